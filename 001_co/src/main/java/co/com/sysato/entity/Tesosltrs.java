/*
 * Maps one row of table TESOSLTRS to a JPA entity whose identity is the four-column key held in
 * TesosltrsId. The mapping annotations sit on the getters, so the persistence provider reads and
 * writes state through each getter/setter pair rather than through the fields. One constructor
 * fills every column; the other leaves the optional date and note columns null. No method checks
 * values, and the setters do not enforce the nullable and length settings declared in the
 * annotations.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "TESOSLTRS")
public class Tesosltrs implements Serializable {
	/**
	 * Composite key with no generation strategy declared, so the caller must set it before the
	 * entity is persisted.
	 */
	private TesosltrsId id;
	private String tstcjaori;
	private String tstccosto;
	private String tstcjadno;
	private String tstsucurs;
	/**
	 * Declared as Date although both constructors take a Timestamp; Timestamp is a subclass of
	 * Date, so the argument is assigned directly.
	 */
	private Date tstfecha;
	private String tstcjroori;
	private String tstcjrodno;
	private Double tstsaldo;
	private Double tstvalor;
	private String tstestado;
	private String tstnewuser;
	private Date tstnewfec;
	private String tstrspnota;
	private String tstenvnota;
	private String tstrspuser;
	private Date tstrspfec;
	private String tstmoduser;
	private Date tstmodfec;
	private Integer tstnimpre;
	private String tsttptrs;

	public Tesosltrs() {
	}

	/**
	 * Builds a row without the optional columns: tstnewfec, tstrspnota, tstenvnota, tstrspfec and
	 * tstmodfec stay null. The mapping allows this because none of those columns is marked
	 * nullable = false.
	 */
	public Tesosltrs(TesosltrsId id, String tstcjaori, String tstccosto, String tstcjadno, String tstsucurs,
			Timestamp tstfecha, String tstcjroori, String tstcjrodno, Double tstsaldo, Double tstvalor,
			String tstestado,
			String tstnewuser, String tstrspuser, String tstmoduser, Integer tstnimpre, String tsttptrs) {
		this.id = id;
		this.tstcjaori = tstcjaori;
		this.tstccosto = tstccosto;
		this.tstcjadno = tstcjadno;
		this.tstsucurs = tstsucurs;
		this.tstfecha = tstfecha;
		this.tstcjroori = tstcjroori;
		this.tstcjrodno = tstcjrodno;
		this.tstsaldo = tstsaldo;
		this.tstvalor = tstvalor;
		this.tstestado = tstestado;
		this.tstnewuser = tstnewuser;
		this.tstrspuser = tstrspuser;
		this.tstmoduser = tstmoduser;
		this.tstnimpre = tstnimpre;
		this.tsttptrs = tsttptrs;
	}

	/**
	 * Sets every column in field order. Many neighbouring arguments are Strings, so two swapped by
	 * a caller still compile and are stored in the wrong columns.
	 */
	public Tesosltrs(TesosltrsId id, String tstcjaori, String tstccosto, String tstcjadno, String tstsucurs,
			Timestamp tstfecha, String tstcjroori, String tstcjrodno, Double tstsaldo, Double tstvalor,
			String tstestado,
			String tstnewuser, Date tstnewfec, String tstrspnota, String tstenvnota, String tstrspuser,
			Date tstrspfec,
			String tstmoduser, Date tstmodfec, Integer tstnimpre, String tsttptrs) {
		this.id = id;
		this.tstcjaori = tstcjaori;
		this.tstccosto = tstccosto;
		this.tstcjadno = tstcjadno;
		this.tstsucurs = tstsucurs;
		this.tstfecha = tstfecha;
		this.tstcjroori = tstcjroori;
		this.tstcjrodno = tstcjrodno;
		this.tstsaldo = tstsaldo;
		this.tstvalor = tstvalor;
		this.tstestado = tstestado;
		this.tstnewuser = tstnewuser;
		this.tstnewfec = tstnewfec;
		this.tstrspnota = tstrspnota;
		this.tstenvnota = tstenvnota;
		this.tstrspuser = tstrspuser;
		this.tstrspfec = tstrspfec;
		this.tstmoduser = tstmoduser;
		this.tstmodfec = tstmodfec;
		this.tstnimpre = tstnimpre;
		this.tsttptrs = tsttptrs;
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "tstempresa", column = @Column(name = "TSTEMPRESA", nullable = false, length = 3)),
			@AttributeOverride(name = "tstclase", column = @Column(name = "TSTCLASE", nullable = false, length = 4)),
			@AttributeOverride(name = "tsttipo", column = @Column(name = "TSTTIPO", nullable = false, length = 4)),
			@AttributeOverride(name = "tstnumero", column = @Column(name = "TSTNUMERO", nullable = false, precision = 15, scale = 0)) })
	public TesosltrsId getId() {
		return this.id;
	}

	public void setId(TesosltrsId id) {
		this.id = id;
	}

	@Column(name = "TSTCJAORI", nullable = false)
	public String getTstcjaori() {
		return this.tstcjaori;
	}

	public void setTstcjaori(String tstcjaori) {
		this.tstcjaori = tstcjaori;
	}

	@Column(name = "TSTCCOSTO", nullable = false)
	public String getTstccosto() {
		return this.tstccosto;
	}

	public void setTstccosto(String tstccosto) {
		this.tstccosto = tstccosto;
	}

	@Column(name = "TSTCJADNO", nullable = false)
	public String getTstcjadno() {
		return this.tstcjadno;
	}

	public void setTstcjadno(String tstcjadno) {
		this.tstcjadno = tstcjadno;
	}

	@Column(name = "TSTSUCURS", nullable = false)
	public String getTstsucurs() {
		return this.tstsucurs;
	}

	public void setTstsucurs(String tstsucurs) {
		this.tstsucurs = tstsucurs;
	}

	@Column(name = "TSTFECHA", nullable = false, length = 7)
	public Date getTstfecha() {
		return this.tstfecha;
	}

	public void setTstfecha(Date tstfecha) {
		this.tstfecha = tstfecha;
	}

	@Column(name = "TSTCJROORI", nullable = false, length = 10)
	public String getTstcjroori() {
		return this.tstcjroori;
	}

	public void setTstcjroori(String tstcjroori) {
		this.tstcjroori = tstcjroori;
	}

	@Column(name = "TSTCJRODNO", nullable = false, length = 10)
	public String getTstcjrodno() {
		return this.tstcjrodno;
	}

	public void setTstcjrodno(String tstcjrodno) {
		this.tstcjrodno = tstcjrodno;
	}

	/**
	 * Precision 15 with scale 0 declares a whole-number column of up to 15 digits, although the
	 * Java type is Double.
	 */
	@Column(name = "TSTSALDO", nullable = false, precision = 15, scale = 0)
	public Double getTstsaldo() {
		return this.tstsaldo;
	}

	public void setTstsaldo(Double tstsaldo) {
		this.tstsaldo = tstsaldo;
	}

	@Column(name = "TSTVALOR", nullable = false, precision = 15, scale = 0)
	public Double getTstvalor() {
		return this.tstvalor;
	}

	public void setTstvalor(Double tstvalor) {
		this.tstvalor = tstvalor;
	}

	@Column(name = "TSTESTADO", nullable = false, length = 1)
	public String getTstestado() {
		return this.tstestado;
	}

	public void setTstestado(String tstestado) {
		this.tstestado = tstestado;
	}

	@Column(name = "TSTNEWUSER", nullable = false, length = 8)
	public String getTstnewuser() {
		return this.tstnewuser;
	}

	public void setTstnewuser(String tstnewuser) {
		this.tstnewuser = tstnewuser;
	}

	/**
	 * Unlike the user columns, the date columns tstnewfec, tstrspfec and tstmodfec carry no
	 * nullable = false, so they may remain null after the shorter constructor.
	 */
	@Column(name = "TSTNEWFEC")
	public Date getTstnewfec() {
		return this.tstnewfec;
	}

	public void setTstnewfec(Date tstnewfec) {
		this.tstnewfec = tstnewfec;
	}

	/**
	 * Both note columns are declared with length 1000 and may be null. The setters store the text
	 * without truncating it or checking its length.
	 */
	@Column(name = "TSTRSPNOTA", length = 1000)
	public String getTstrspnota() {
		return this.tstrspnota;
	}

	public void setTstrspnota(String tstrspnota) {
		this.tstrspnota = tstrspnota;
	}

	@Column(name = "TSTENVNOTA", length = 1000)
	public String getTstenvnota() {
		return this.tstenvnota;
	}

	public void setTstenvnota(String tstenvnota) {
		this.tstenvnota = tstenvnota;
	}

	@Column(name = "TSTRSPUSER", nullable = false, length = 8)
	public String getTstrspuser() {
		return this.tstrspuser;
	}

	public void setTstrspuser(String tstrspuser) {
		this.tstrspuser = tstrspuser;
	}

	@Column(name = "TSTRSPFEC")
	public Date getTstrspfec() {
		return this.tstrspfec;
	}

	public void setTstrspfec(Date tstrspfec) {
		this.tstrspfec = tstrspfec;
	}

	@Column(name = "TSTMODUSER", nullable = false, length = 8)
	public String getTstmoduser() {
		return this.tstmoduser;
	}

	public void setTstmoduser(String tstmoduser) {
		this.tstmoduser = tstmoduser;
	}

	@Column(name = "TSTMODFEC")
	public Date getTstmodfec() {
		return this.tstmodfec;
	}

	public void setTstmodfec(Date tstmodfec) {
		this.tstmodfec = tstmodfec;
	}

	/**
	 * A null left here by the no-argument constructor reaches a column declared NOT NULL
	 * unchanged, since nothing in this class supplies a default.
	 */
	@Column(name = "TSTNIMPRE", nullable = false, precision = 22, scale = 0)
	public Integer getTstnimpre() {
		return this.tstnimpre;
	}

	public void setTstnimpre(Integer tstnimpre) {
		this.tstnimpre = tstnimpre;
	}

	@Column(name = "TSTTPTRS", nullable = false, length = 10)
	public String getTsttptrs() {
		return this.tsttptrs;
	}

	public void setTsttptrs(String tsttptrs) {
		this.tsttptrs = tsttptrs;
	}

}
