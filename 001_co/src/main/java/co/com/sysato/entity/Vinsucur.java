/*
 * Maps one row of table VINSUCUR to a JPA entity keyed by the two-column VinsucurId. The
 * annotations are on the getters, so the provider accesses state through the getter/setter pairs.
 * The two constructors differ only in whether vscfax is passed; both set every other column. The
 * setters do not check the lengths or NOT NULL settings declared in the annotations.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VINSUCUR")
public class Vinsucur implements Serializable {
	/**
	 * Two-part composite key with no generation strategy declared, so the caller must supply it
	 * before persisting.
	 */
	private VinsucurId id;
	private String vsccobra;
	private String vscvende;
	private String vscciudad;
	private String vsczona;
	private String vscccosto;
	private String vscnombre;
	private String vscdirecci;
	private String vsctelefon;
	private String vscfax;
	private String vsccontac;
	private String vscnewuser;
	private Date vscnewfec;
	private String vscmoduser;
	private Date vscmodfec;
	private Integer vscplazo;
	private Double vsccupo;
	private Integer vscactivo;
	
	public Vinsucur() {
	}

	/**
	 * Omits vscfax, leaving it null. Its column is the only one in this entity without nullable =
	 * false, so this constructor still produces a row the mapping accepts.
	 */
	public Vinsucur(VinsucurId id, String vsccobra, String vscvende, String vscciudad, String vsczona,
			String vscccosto, String vscnombre, String vscdirecci, String vsctelefon, String vsccontac,
			String vscnewuser, Date vscnewfec, String vscmoduser, Date vscmodfec, Integer vscplazo, Double vsccupo,
			Integer vscactivo) {
		this.id = id;
		this.vsccobra = vsccobra;
		this.vscvende = vscvende;
		this.vscciudad = vscciudad;
		this.vsczona = vsczona;
		this.vscccosto = vscccosto;
		this.vscnombre = vscnombre;
		this.vscdirecci = vscdirecci;
		this.vsctelefon = vsctelefon;
		this.vsccontac = vsccontac;
		this.vscnewuser = vscnewuser;
		this.vscnewfec = vscnewfec;
		this.vscmoduser = vscmoduser;
		this.vscmodfec = vscmodfec;
		this.vscplazo = vscplazo;
		this.vsccupo = vsccupo;
		this.vscactivo = vscactivo;
	}

	/**
	 * Same as the previous constructor, with vscfax inserted between vsctelefon and vsccontac. All
	 * three are Strings, so a caller switching constructors who forgets to shift the arguments
	 * still compiles but fills the wrong columns.
	 */
	public Vinsucur(VinsucurId id, String vsccobra, String vscvende, String vscciudad, String vsczona,
			String vscccosto, String vscnombre, String vscdirecci, String vsctelefon, String vscfax, String vsccontac,
			String vscnewuser, Date vscnewfec, String vscmoduser, Date vscmodfec, Integer vscplazo, Double vsccupo,
			Integer vscactivo) {
		this.id = id;
		this.vsccobra = vsccobra;
		this.vscvende = vscvende;
		this.vscciudad = vscciudad;
		this.vsczona = vsczona;
		this.vscccosto = vscccosto;
		this.vscnombre = vscnombre;
		this.vscdirecci = vscdirecci;
		this.vsctelefon = vsctelefon;
		this.vscfax = vscfax;
		this.vsccontac = vsccontac;
		this.vscnewuser = vscnewuser;
		this.vscnewfec = vscnewfec;
		this.vscmoduser = vscmoduser;
		this.vscmodfec = vscmodfec;
		this.vscplazo = vscplazo;
		this.vsccupo = vsccupo;
		this.vscactivo = vscactivo;
	}
	
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "vscvincul", column = @Column(name = "VSCVINCUL", nullable = false, length = 15)),
			@AttributeOverride(name = "vscsucur", column = @Column(name = "VSCSUCUR", nullable = false, length = 3))
		})
	public VinsucurId getId() {
		return this.id;
	}

	public void setId(VinsucurId id) {
		this.id = id;
	}
	
	@Column(name = "VSCCOBRA", nullable = false)
	public String getVsccobra() {
		return this.vsccobra;
	}

	public void setVsccobra(String vsccobra) {
		this.vsccobra = vsccobra;
	}

	@Column(name = "VSCVENDE", nullable = false)
	public String getVscvende() {
		return this.vscvende;
	}

	public void setVscvende(String vscvende) {
		this.vscvende = vscvende;
	}
	
	@Column(name = "VSCCIUDAD", nullable = false)
	public String getVscciudad() {
		return this.vscciudad;
	}

	public void setVscciudad(String vscciudad) {
		this.vscciudad = vscciudad;
	}
	
	@Column(name = "VSCZONA", nullable = false)
	public String getVsczona() {
		return this.vsczona;
	}

	public void setVsczona(String vsczona) {
		this.vsczona = vsczona;
	}
	
	@Column(name = "VSCCCOSTO", nullable = false)
	public String getVscccosto() {
		return this.vscccosto;
	}

	public void setVscccosto(String vscccosto) {
		this.vscccosto = vscccosto;
	}
	
	@Column(name = "VSCNOMBRE", nullable = false, length = 80)
	public String getVscnombre() {
		return this.vscnombre;
	}

	public void setVscnombre(String vscnombre) {
		this.vscnombre = vscnombre;
	}
	
	@Column(name = "VSCDIRECCI", nullable = false, length = 50)
	public String getVscdirecci() {
		return this.vscdirecci;
	}

	public void setVscdirecci(String vscdirecci) {
		this.vscdirecci = vscdirecci;
	}
	
	@Column(name = "VSCTELEFON", nullable = false, length = 20)
	public String getVsctelefon() {
		return this.vsctelefon;
	}

	public void setVsctelefon(String vsctelefon) {
		this.vsctelefon = vsctelefon;
	}
	
	@Column(name = "VSCFAX", length = 20)
	public String getVscfax() {
		return this.vscfax;
	}

	public void setVscfax(String vscfax) {
		this.vscfax = vscfax;
	}
	
	@Column(name = "VSCCONTAC", nullable = false, length = 30)
	public String getVsccontac() {
		return this.vsccontac;
	}

	public void setVsccontac(String vsccontac) {
		this.vsccontac = vsccontac;
	}
	
	@Column(name = "VSCNEWUSER", nullable = false, length = 8)
	public String getVscnewuser() {
		return this.vscnewuser;
	}

	public void setVscnewuser(String vscnewuser) {
		this.vscnewuser = vscnewuser;
	}
	
	/**
	 * Unlike the date columns of Tesosltrs, both the creation and modification dates here are
	 * declared NOT NULL. Both constructors take them as arguments rather than filling them in, so
	 * the caller must supply them even for a new row.
	 */
	@Column(name = "VSCNEWFEC", nullable = false, length = 7)
	public Date getVscnewfec() {
		return this.vscnewfec;
	}

	public void setVscnewfec(Date vscnewfec) {
		this.vscnewfec = vscnewfec;
	}
	
	@Column(name = "VSCMODUSER", nullable = false, length = 8)
	public String getVscmoduser() {
		return this.vscmoduser;
	}

	public void setVscmoduser(String vscmoduser) {
		this.vscmoduser = vscmoduser;
	}
	
	@Column(name = "VSCMODFEC", nullable = false, length = 7)
	public Date getVscmodfec() {
		return this.vscmodfec;
	}

	public void setVscmodfec(Date vscmodfec) {
		this.vscmodfec = vscmodfec;
	}
	
	/**
	 * vscplazo, vsccupo and vscactivo have no default in this class, so a null left by the
	 * no-argument constructor reaches their NOT NULL columns unchanged.
	 */
	@Column(name = "VSCPLAZO", nullable = false, precision = 22, scale = 0)
	public Integer getVscplazo() {
		return this.vscplazo;
	}

	public void setVscplazo(Integer vscplazo) {
		this.vscplazo = vscplazo;
	}
	
	@Column(name = "VSCCUPO", nullable = false, precision = 15, scale = 0)
	public Double getVsccupo() {
		return this.vsccupo;
	}

	public void setVsccupo(Double vsccupo) {
		this.vsccupo = vsccupo;
	}
	
	@Column(name = "VSCACTIVO", nullable = false, precision = 22, scale = 0)
	public Integer getVscactivo() {
		return this.vscactivo;
	}

	public void setVscactivo(Integer vscactivo) {
		this.vscactivo = vscactivo;
	}

}
