/*
 * Maps each row of the AUT_IMPREDOC table to an object through JPA. The key is the six-column
 * AutImpredocId embedded in it. The id annotation sits on a getter, so the provider reads and
 * writes every column through the get/set pairs below and not through the fields. New mappings
 * therefore belong on getters too.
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

/**
 * AUT_IMPREDOC entity.
 */
@Entity
@Table(name = "AUT_IMPREDOC")
public class AutImpredoc implements Serializable {

	// Fields

	private AutImpredocId id;
	/**
	 * Holds the only non-key column that the mapping declares nullable = false.
	 */
	private Integer aidcopias;
	private Integer aidimpreso;
	private String aiduser;
	private String aidnota1;
	private Date aidvence;
	private String aidestado;
	private String aidnewuser;
	private Date aidnewfec;
	private String aidnota2;
	private String aidmoduser;
	private Date aidmodfec;

	// Constructors

	/** default constructor */
	public AutImpredoc() {
	}

	/** minimal constructor */
	public AutImpredoc(AutImpredocId id, Integer aidcopias) {
		// Fills just the key and aidcopias, the values the mapping requires to be non-null. Every
		// other column stays null until its setter is called.
		this.id = id;
		this.aidcopias = aidcopias;
	}

	/** full constructor */
	public AutImpredoc(AutImpredocId id, Integer aidcopias,
			Integer aidimpreso, String aiduser, String aidnota1, Date aidvence,
			String aidestado, String aidnewuser, Date aidnewfec,
			String aidnota2, String aidmoduser, Date aidmodfec) {
		// Assigns the arguments one to one in field order. Neighbouring parameters share types
		// (Integer, Integer and runs of Strings), so swapped arguments compile without complaint.
		this.id = id;
		this.aidcopias = aidcopias;
		this.aidimpreso = aidimpreso;
		this.aiduser = aiduser;
		this.aidnota1 = aidnota1;
		this.aidvence = aidvence;
		this.aidestado = aidestado;
		this.aidnewuser = aidnewuser;
		this.aidnewfec = aidnewfec;
		this.aidnota2 = aidnota2;
		this.aidmoduser = aidmoduser;
		this.aidmodfec = aidmodfec;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Each override restates one key column's name, nullability and size inside
			// AUT_IMPREDOC. The name attribute must match a property of AutImpredocId exactly, or
			// the override does not apply.
			@AttributeOverride(name = "aidempresa", column = @Column(name = "AIDEMPRESA", nullable = false, length = 3)),
			@AttributeOverride(name = "aidclase", column = @Column(name = "AIDCLASE", nullable = false, length = 4)),
			@AttributeOverride(name = "aidvinkey", column = @Column(name = "AIDVINKEY", nullable = false, length = 15)),
			@AttributeOverride(name = "aidtipo", column = @Column(name = "AIDTIPO", nullable = false, length = 4)),
			@AttributeOverride(name = "aidnumero", column = @Column(name = "AIDNUMERO", nullable = false, precision = 15)),
			@AttributeOverride(name = "aidreg", column = @Column(name = "AIDREG", nullable = false, precision = 22, scale = 0)) })
	public AutImpredocId getId() {
		return this.id;
	}

	public void setId(AutImpredocId id) {
		this.id = id;
	}

	/**
	 * Precision and scale govern numeric columns. Scale 0 keeps the values whole, which fits an
	 * Integer.
	 */
	@Column(name = "AIDCOPIAS", nullable = false, precision = 22, scale = 0)
	public Integer getAidcopias() {
		return this.aidcopias;
	}

	public void setAidcopias(Integer aidcopias) {
		this.aidcopias = aidcopias;
	}

	@Column(name = "AIDIMPRESO", precision = 22, scale = 0)
	public Integer getAidimpreso() {
		return this.aidimpreso;
	}

	public void setAidimpreso(Integer aidimpreso) {
		this.aidimpreso = aidimpreso;
	}

	@Column(name = "AIDUSER", length = 8)
	public String getAiduser() {
		return this.aiduser;
	}

	public void setAiduser(String aiduser) {
		this.aiduser = aiduser;
	}

	@Column(name = "AIDNOTA1", length = 1000)
	public String getAidnota1() {
		return this.aidnota1;
	}

	public void setAidnota1(String aidnota1) {
		this.aidnota1 = aidnota1;
	}

	/**
	 * JPA applies length only to string-valued columns, so the 7 has no effect on this Date
	 * mapping.
	 */
	@Column(name = "AIDVENCE", length = 7)
	public Date getAidvence() {
		return this.aidvence;
	}

	public void setAidvence(Date aidvence) {
		this.aidvence = aidvence;
	}

	@Column(name = "AIDESTADO", length = 1)
	public String getAidestado() {
		return this.aidestado;
	}

	public void setAidestado(String aidestado) {
		this.aidestado = aidestado;
	}

	@Column(name = "AIDNEWUSER", length = 8)
	public String getAidnewuser() {
		return this.aidnewuser;
	}

	public void setAidnewuser(String aidnewuser) {
		this.aidnewuser = aidnewuser;
	}

	@Column(name = "AIDNEWFEC")
	public Date getAidnewfec() {
		return this.aidnewfec;
	}

	public void setAidnewfec(Date aidnewfec) {
		this.aidnewfec = aidnewfec;
	}

	@Column(name = "AIDNOTA2", length = 1000)
	public String getAidnota2() {
		return this.aidnota2;
	}

	public void setAidnota2(String aidnota2) {
		this.aidnota2 = aidnota2;
	}

	/**
	 * Like AIDUSER and AIDNEWUSER, this column is 8 characters long, so a longer user string does
	 * not fit it.
	 */
	@Column(name = "AIDMODUSER", length = 8)
	public String getAidmoduser() {
		return this.aidmoduser;
	}

	public void setAidmoduser(String aidmoduser) {
		this.aidmoduser = aidmoduser;
	}

	@Column(name = "AIDMODFEC")
	public Date getAidmodfec() {
		return this.aidmodfec;
	}

	public void setAidmodfec(Date aidmodfec) {
		this.aidmodfec = aidmodfec;
	}

}
