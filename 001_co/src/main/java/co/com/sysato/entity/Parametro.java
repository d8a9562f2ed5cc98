/*
 * Maps one row of the PARAMETRO table, keyed by the single String column PARCODIGO, with getters
 * carrying the column mappings and setters storing values unchecked. One constructor fills exactly
 * the columns declared nullable = false plus pardetalle. The other also fills the two Timestamp
 * columns, the creation and modification user and Date pairs, and parformula. No equals or
 * hashCode is declared, so instances compare by identity.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Without its own equals, two instances loaded for the same PARCODIGO in different persistence
 * contexts are unequal, and a HashSet keeps both.
 */
@Entity
@Table(name = "PARAMETRO")
public class Parametro implements Serializable {

	private String parcodigo;
	private String parnombre;
	private Timestamp parfecini;
	private Timestamp parfecfin;
	private Integer parlargo;
	private Double parvalor;
	private String parunidad;
	private String parvincula;
	private Integer paractivo;
	private String parnewuser;
	private Date parnewfec;
	private String parmoduser;
	private Date parmodfec;
	private String parctadb;
	private String parctacr;
	private Integer parclase;
	private Integer parpolo;
	private String parciudad1;
	private String parciudad2;
	private String pardetalle;
	private String parformula;

	public Parametro() {
	}

	/**
	 * The columns left null here are parfecini, parfecfin, parnewuser, parnewfec, parmoduser,
	 * parmodfec and parformula, and each of them is mapped without nullable = false. An object
	 * built this way can therefore be saved once its key and required values are non-null.
	 */
	public Parametro(final String parcodigo, final String parnombre,
			final Integer parlargo, final Double parvalor, final String parunidad,
			final String parvincula, final Integer paractivo, 
			final String parctadb, final String parctacr,
			final Integer parclase, final Integer parpolo,
			final String parciudad1, final String parciudad2, 
			final String pardetalle) {
		
		this.parcodigo = parcodigo;
		this.parnombre = parnombre;
		this.parlargo = parlargo;
		this.parvalor = parvalor;
		this.parunidad = parunidad;
		this.parvincula = parvincula;
		this.paractivo = paractivo;
		this.parctadb = parctadb;
		this.parctacr = parctacr;
		this.parclase = parclase;
		this.parpolo = parpolo;
		this.parciudad1 = parciudad1;
		this.parciudad2 = parciudad2;
		this.pardetalle = pardetalle;
	}

	/**
	 * Every field is assigned directly from its argument. The Timestamp and Date arguments are
	 * stored by reference, so changing those objects later also changes this entity.
	 */
	public Parametro(final String parcodigo, final String parnombre, 
			final Timestamp parfecini, final Timestamp parfecfin,
			final Integer parlargo, final Double parvalor,
			final String parunidad, final String parvincula, final Integer paractivo,
			final String parnewuser, final Date parnewfec, final String parmoduser,
			final Date parmodfec, final String parctadb, final String parctacr,
			final Integer parclase, final Integer parpolo, final String parciudad1,
			final String parciudad2, final String pardetalle, 
			final String parformula) {
		
		this.parcodigo = parcodigo;
		this.parnombre = parnombre;
		this.parfecini = parfecini;
		this.parfecfin = parfecfin;
		this.parlargo = parlargo;
		this.parvalor = parvalor;
		this.parunidad = parunidad;
		this.parvincula = parvincula;
		this.paractivo = paractivo;
		this.parnewuser = parnewuser;
		this.parnewfec = parnewfec;
		this.parmoduser = parmoduser;
		this.parmodfec = parmodfec;
		this.parctadb = parctadb;
		this.parctacr = parctacr;
		this.parclase = parclase;
		this.parpolo = parpolo;
		this.parciudad1 = parciudad1;
		this.parciudad2 = parciudad2;
		this.pardetalle = pardetalle;
		this.parformula = parformula;
	}

	/**
	 * PARCODIGO is the whole primary key. Two Parametro objects with the same code refer to the
	 * same row, and setting it after the row has been saved changes the identifier the provider
	 * tracks.
	 */
	@Id
	@Column(name = "PARCODIGO", unique = true, nullable = false, length = 10)
	public String getParcodigo() {
		return this.parcodigo;
	}

	public void setParcodigo(final String parcodigo) {
		this.parcodigo = parcodigo;
	}

	@Column(name = "PARNOMBRE", nullable = false, length = 100)
	public String getParnombre() {
		return this.parnombre;
	}

	public void setParnombre(final String parnombre) {
		this.parnombre = parnombre;
	}

	/**
	 * The length attribute is ignored for non-String types in schema generation, so this column's
	 * size comes from the database type the provider chooses for a Timestamp.
	 */
	@Column(name = "PARFECINI", length = 7)
	public Timestamp getParfecini() {
		return this.parfecini;
	}

	public void setParfecini(final Timestamp parfecini) {
		this.parfecini = parfecini;
	}

	@Column(name = "PARFECFIN", length = 7)
	public Timestamp getParfecfin() {
		return this.parfecfin;
	}

	public void setParfecfin(final Timestamp parfecfin) {
		this.parfecfin = parfecfin;
	}

	@Column(name = "PARLARGO", nullable = false, precision = 22, scale = 0)
	public Integer getParlargo() {
		return this.parlargo;
	}

	public void setParlargo(final Integer parlargo) {
		this.parlargo = parlargo;
	}

	/**
	 * Precision 15 and scale 4 describe the column, but the value is held as a binary double. A
	 * stored decimal such as 0.1 therefore comes back as the nearest double, not the exact
	 * decimal.
	 */
	@Column(name = "PARVALOR", nullable = false, precision = 15, scale = 4)
	public Double getParvalor() {
		return this.parvalor;
	}

	public void setParvalor(final Double parvalor) {
		this.parvalor = parvalor;
	}

	@Column(name = "PARUNIDAD", nullable = false, length = 4)
	public String getParunidad() {
		return this.parunidad;
	}

	public void setParunidad(final String parunidad) {
		this.parunidad = parunidad;
	}

	@Column(name = "PARVINCULA", nullable = false, length = 15)
	public String getParvincula() {
		return this.parvincula;
	}

	public void setParvincula(final String parvincula) {
		this.parvincula = parvincula;
	}

	@Column(name = "PARACTIVO", nullable = false, precision = 22, scale = 0)
	public Integer getParactivo() {
		return this.paractivo;
	}

	public void setParactivo(final Integer paractivo) {
		this.paractivo = paractivo;
	}

	@Column(name = "PARNEWUSER", length = 8)
	public String getParnewuser() {
		return this.parnewuser;
	}

	public void setParnewuser(final String parnewuser) {
		this.parnewuser = parnewuser;
	}

	/**
	 * Neither this Date nor parmodfec carries a length or nullable setting, so both fall back to
	 * the column defaults and may be null.
	 */
	@Column(name = "PARNEWFEC")
	public Date getParnewfec() {
		return this.parnewfec;
	}

	public void setParnewfec(final Date parnewfec) {
		this.parnewfec = parnewfec;
	}

	@Column(name = "PARMODUSER", length = 8)
	public String getParmoduser() {
		return this.parmoduser;
	}

	public void setParmoduser(final String parmoduser) {
		this.parmoduser = parmoduser;
	}

	@Column(name = "PARMODFEC")
	public Date getParmodfec() {
		return this.parmodfec;
	}

	public void setParmodfec(final Date parmodfec) {
		this.parmodfec = parmodfec;
	}

	@Column(name = "PARCTADB", nullable = false, length = 14)
	public String getParctadb() {
		return this.parctadb;
	}

	public void setParctadb(final String parctadb) {
		this.parctadb = parctadb;
	}

	@Column(name = "PARCTACR", nullable = false, length = 14)
	public String getParctacr() {
		return this.parctacr;
	}

	public void setParctacr(final String parctacr) {
		this.parctacr = parctacr;
	}

	@Column(name = "PARCLASE", nullable = false, precision = 22, scale = 0)
	public Integer getParclase() {
		return this.parclase;
	}

	public void setParclase(final Integer parclase) {
		this.parclase = parclase;
	}

	@Column(name = "PARPOLO", nullable = false, precision = 22, scale = 0)
	public Integer getParpolo() {
		return this.parpolo;
	}

	public void setParpolo(final Integer parpolo) {
		this.parpolo = parpolo;
	}

	@Column(name = "PARCIUDAD1", nullable = false, length = 5)
	public String getParciudad1() {
		return this.parciudad1;
	}

	public void setParciudad1(final String parciudad1) {
		this.parciudad1 = parciudad1;
	}

	@Column(name = "PARCIUDAD2", nullable = false, length = 5)
	public String getParciudad2() {
		return this.parciudad2;
	}

	public void setParciudad2(final String parciudad2) {
		this.parciudad2 = parciudad2;
	}

	/**
	 * pardetalle is the only nullable column that the shorter constructor still sets. Passing null
	 * there is allowed by this mapping.
	 */
	@Column(name = "PARDETALLE", nullable=true, length = 1000)
	public String getPardetalle() {
		return this.pardetalle;
	}

	public void setPardetalle(final String pardetalle) {
		this.pardetalle = pardetalle;
	}

	/**
	 * At 4000, parformula is the widest text column in the entity, and no setter trims or checks
	 * it before the value reaches the database.
	 */
	@Column(name = "PARFORMULA", length = 4000)
	public String getParformula() {
		return this.parformula;
	}

	/**
	 * The setter stores whatever String it gets, including null, which this mapping permits.
	 */
	public void setParformula(final String parformula) {
		this.parformula = parformula;
	}
}
