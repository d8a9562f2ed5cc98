/*
 * Maps one row of the SUCURSAL table, keyed by the String column SUCCODIGO. The getters carry the
 * column mappings, and the setters or the single full constructor fill the values without checks.
 * The audit pairs, two user Strings and two Dates, are all mapped nullable = false, while the
 * address, phone and city columns may be null. No equals or hashCode is declared, so instances
 * compare by identity.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Because equality is by identity, collections and comparisons treat two loaded copies of the same
 * branch row as different objects.
 */
@Entity
@Table(name = "SUCURSAL")
public class Sucursal implements Serializable {


	private String succodigo;
	private String sucnombre;
	private String sucdirecci;
	private String suctelefon;
	private String succiudad;
	private String sucnewuser;
	private Date sucnewfec;
	private String sucmoduser;
	private Date sucmodfec;

	public Sucursal() {
	}

	/**
	 * The constructor takes every field, so the four audit values must be supplied non-null here
	 * or through their setters before the row is written.
	 */
	public Sucursal(final String succodigo, final String sucnombre,
			 		final String sucdirecci, final String suctelefon, 
			 		final String succiudad, 
			 		final String sucnewuser, final Date sucnewfec,
			 		final String sucmoduser, final Date sucmodfec) {
		
		this.succodigo = succodigo;
		this.sucnombre = sucnombre;
		this.sucdirecci = sucdirecci;
		this.suctelefon = suctelefon;
		this.succiudad = succiudad;
		this.sucnewuser = sucnewuser;
		this.sucnewfec = sucnewfec;
		this.sucmoduser = sucmoduser;
		this.sucmodfec = sucmodfec;
	}

	/**
	 * SUCCODIGO alone identifies the row, and at length 5 it is the shortest String column in this
	 * entity.
	 */
	@Id
	@Column(name = "SUCCODIGO", unique = true, nullable = false, length = 5)
	public String getSuccodigo() {
		return this.succodigo;
	}

	public void setSuccodigo(final String succodigo) {
		this.succodigo = succodigo;
	}

	@Column(name = "SUCNOMBRE", nullable = false, length = 50)
	public String getSucnombre() {
		return this.sucnombre;
	}

	public void setSucnombre(final String sucnombre) {
		this.sucnombre = sucnombre;
	}

	/**
	 * This column, SUCTELEFON and SUCCIUDAD are the only ones besides the key that accept null.
	 * The others, apart from the key, are all declared nullable = false.
	 */
	@Column(name = "SUCDIRECCI", nullable = true, length = 50)
	public String getSucdirecci() {
		return this.sucdirecci;
	}

	public void setSucdirecci(final String sucdirecci) {
		this.sucdirecci = sucdirecci;
	}

	@Column(name = "SUCTELEFON", nullable = true, length = 30)
	public String getSuctelefon() {
		return this.suctelefon;
	}

	public void setSuctelefon(final String suctelefon) {
		this.suctelefon = suctelefon;
	}

	@Column(name = "SUCCIUDAD", nullable = true, length = 30)
	public String getSucciudad() {
		return this.succiudad;
	}

	public void setSucciudad(final String succiudad) {
		this.succiudad = succiudad;
	}

	@Column(name = "SUCNEWUSER", nullable = false, length = 8)
	public String getSucnewuser() {
		return this.sucnewuser;
	}

	public void setSucnewuser(final String sucnewuser) {
		this.sucnewuser = sucnewuser;
	}

	@Column(name = "SUCNEWFEC", nullable = false)
	public Date getSucnewfec() {
		return this.sucnewfec;
	}

	public void setSucnewfec(final Date sucnewfec) {
		this.sucnewfec = sucnewfec; 
	}

	@Column(name = "SUCMODUSER", nullable = false, length = 8)
	public String getSucmoduser() {
		return this.sucmoduser;
	}

	public void setSucmoduser(final String sucmoduser) {
		this.sucmoduser = sucmoduser;
	}

	@Column(name = "SUCMODFEC", nullable = false)
	public Date getSucmodfec() {
		return this.sucmodfec;
	}

	/**
	 * The Date is stored by reference, so changing the passed object afterwards also changes this
	 * entity's SUCMODFEC value.
	 */
	public void setSucmodfec(Date ahora) {
		this.sucmodfec = ahora;
	}

}
