/*
 * Maps one row of the MNGMCN table to a JPA entity whose key is the composite MngmcnId and whose
 * other sixty columns are plain properties. The @EmbeddedId annotation sits on a getter, so the
 * persistence provider uses property access for the whole class: it reads and writes every column
 * through the getter/setter pairs, not through the fields. No method computes or checks anything.
 * Values pass unchanged between callers, the constructors and the provider. A row is built either
 * with the no-argument constructor plus setters, or with one of two positional all-values
 * constructors that differ only in whether the four audit columns are filled.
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
 * The persistent class for the MNGMCN database table.
 * 
 */
@Entity
@Table(name="MNGMCN")
public class Mngmcn implements Serializable {

	/**
	 * Composite key whose six parts are bound to columns by the overrides on getId. No generator
	 * is declared anywhere, so the caller must supply this object before the entity is persisted
	 * or looked up.
	 */
	private MngmcnId id;
	private String mcnzona;
	private String mcnbodega;
	private String mcnuni_o;
	private String mcnpropadr;
	private String mcnunidad;
	private String mcnvincula;
	private String mcnsucvin;
	private String mcncuenta;
	private String mcncobra;
	private String mcnsucurs;
	private String mcndestino;
	private String mcnccosto;
	private String mcnvende;
	private String mcnproduct;
	private String mcnivatipo;
	private Date mcnfecha;
	private String mcnclacru1;
	private String mcntipcru1;
	/**
	 * Integer and Double wrappers rather than primitives let each numeric column round-trip a SQL
	 * NULL. Unboxing one of them while it is null throws a NullPointerException.
	 */
	private Integer mcnnumcru1;
	private Integer mcncuocru1;
	private Date mcnfecini;
	private Integer mcnplazo;
	private Double mcnvaldebi;
	private Double mcnvalcred;
	private Double mcntasa;
	private Double mcnbase;
	private String mcnclacru2;
	private String mcntipcru2;
	private Integer mcnnumcru2;
	private Integer mcncuocru2;
	private Double mcnsaldodb;
	private Double mcnsaldocr;
	/**
	 * The four audit properties from here to mcnmodfec are filled only by the longer constructor
	 * or their setters. Nothing in the class sets them automatically.
	 */
	private String mcnnewuser;
	private Date mcnnewfec;
	private String mcnmoduser;
	private Date mcnmodfec;
	private Double mcncanti_o;
	private Double mcnparci_o;
	private Double mcncantid;
	private Double mcnpreciob;
	private Double mcnfactor;
	private Double mcndcto1;
	private Double mcndcto2;
	private Double mcndcto3;
	private Double mcndcto4;
	private Double mcnimpocon;
	private Double mcnprcosvt;
	private Double mcnivaporc;
	private Integer mncnivainc;
	private Double mcncostore;
	private Double mcndimeori;
	private String mcnindinv;
	private String mcnlotepro;
	private Double mcnpreciox;
	private String mcnref1;
	private String mcnref2;
	private String mcnestado;
	private String mcndetalle;
	private String mcnfte;
	private Double mcntpreg;

	/**
	 * JPA needs this no-argument constructor to instantiate the entity before it fills the
	 * properties through the setters. Every property starts out null.
	 */
	public Mngmcn() {}

    /**
     * Positional constructor for every property except the four audit ones (mcnnewuser, mcnnewfec,
     * mcnmoduser, mcnmodfec), which stay null. Many neighbouring parameters share a type, such as
     * the fifteen Strings between id and mcnfecha. Swapped arguments therefore still compile and
     * land in the wrong column. Each value is stored by plain assignment, so Date arguments are
     * kept as the same objects and nothing is checked.
     */
    public Mngmcn(MngmcnId id, String mcnzona, String mcnbodega, String mcnuni_o, String mcnpropadr, String mcnunidad,
            String mcnvincula, String mcnsucvin, String mcncuenta, String mcncobra, String mcnsucurs, String mcndestino,
            String mcnccosto, String mcnvende, String mcnproduct, String mcnivatipo, Date mcnfecha, String mcnclacru1,
            String mcntipcru1, Integer mcnnumcru1, Integer mcncuocru1, Date mcnfecini, Integer mcnplazo,
            Double mcnvaldebi, Double mcnvalcred, Double mcntasa, Double mcnbase, String mcnclacru2, String mcntipcru2,
            Integer mcnnumcru2, Integer mcncuocru2, Double mcnsaldodb, Double mcnsaldocr, Double mcncanti_o,
            Double mcnparci_o, Double mcncantid, Double mcnpreciob, Double mcnfactor, Double mcndcto1, Double mcndcto2,
            Double mcndcto3, Double mcndcto4, Double mcnimpocon, Double mcnprcosvt, Double mcnivaporc,
            Integer mncnivainc, Double mcncostore, Double mcndimeori, String mcnindinv, String mcnlotepro,
            Double mcnpreciox, String mcnref1, String mcnref2, String mcnestado, String mcndetalle, String mcnfte,
            Double mcntpreg) {
        super();
        this.id = id;
        this.mcnzona = mcnzona;
        this.mcnbodega = mcnbodega;
        this.mcnuni_o = mcnuni_o;
        this.mcnpropadr = mcnpropadr;
        this.mcnunidad = mcnunidad;
        this.mcnvincula = mcnvincula;
        this.mcnsucvin = mcnsucvin;
        this.mcncuenta = mcncuenta;
        this.mcncobra = mcncobra;
        this.mcnsucurs = mcnsucurs;
        this.mcndestino = mcndestino;
        this.mcnccosto = mcnccosto;
        this.mcnvende = mcnvende;
        this.mcnproduct = mcnproduct;
        this.mcnivatipo = mcnivatipo;
        this.mcnfecha = mcnfecha;
        this.mcnclacru1 = mcnclacru1;
        this.mcntipcru1 = mcntipcru1;
        this.mcnnumcru1 = mcnnumcru1;
        this.mcncuocru1 = mcncuocru1;
        this.mcnfecini = mcnfecini;
        this.mcnplazo = mcnplazo;
        this.mcnvaldebi = mcnvaldebi;
        this.mcnvalcred = mcnvalcred;
        this.mcntasa = mcntasa;
        this.mcnbase = mcnbase;
        this.mcnclacru2 = mcnclacru2;
        this.mcntipcru2 = mcntipcru2;
        this.mcnnumcru2 = mcnnumcru2;
        this.mcncuocru2 = mcncuocru2;
        this.mcnsaldodb = mcnsaldodb;
        this.mcnsaldocr = mcnsaldocr;
        this.mcncanti_o = mcncanti_o;
        this.mcnparci_o = mcnparci_o;
        this.mcncantid = mcncantid;
        this.mcnpreciob = mcnpreciob;
        this.mcnfactor = mcnfactor;
        this.mcndcto1 = mcndcto1;
        this.mcndcto2 = mcndcto2;
        this.mcndcto3 = mcndcto3;
        this.mcndcto4 = mcndcto4;
        this.mcnimpocon = mcnimpocon;
        this.mcnprcosvt = mcnprcosvt;
        this.mcnivaporc = mcnivaporc;
        this.mncnivainc = mncnivainc;
        this.mcncostore = mcncostore;
        this.mcndimeori = mcndimeori;
        this.mcnindinv = mcnindinv;
        this.mcnlotepro = mcnlotepro;
        this.mcnpreciox = mcnpreciox;
        this.mcnref1 = mcnref1;
        this.mcnref2 = mcnref2;
        this.mcnestado = mcnestado;
        this.mcndetalle = mcndetalle;
        this.mcnfte = mcnfte;
        this.mcntpreg = mcntpreg;
    }

    /**
     * Full positional constructor taking all sixty-one properties in declaration order, with the
     * audit parameters placed between mcnsaldocr and mcncanti_o. It differs from the shorter
     * constructor only by those four parameters. A call switched from one constructor to the other
     * must therefore shift every later argument as well.
     */
    public Mngmcn(MngmcnId id, String mcnzona, String mcnbodega, String mcnuni_o, String mcnpropadr, String mcnunidad,
            String mcnvincula, String mcnsucvin, String mcncuenta, String mcncobra, String mcnsucurs, String mcndestino,
            String mcnccosto, String mcnvende, String mcnproduct, String mcnivatipo, Date mcnfecha, String mcnclacru1,
            String mcntipcru1, Integer mcnnumcru1, Integer mcncuocru1, Date mcnfecini, Integer mcnplazo,
            Double mcnvaldebi, Double mcnvalcred, Double mcntasa, Double mcnbase, String mcnclacru2, String mcntipcru2,
            Integer mcnnumcru2, Integer mcncuocru2, Double mcnsaldodb, Double mcnsaldocr, String mcnnewuser,
            Date mcnnewfec, String mcnmoduser, Date mcnmodfec, Double mcncanti_o, Double mcnparci_o, Double mcncantid,
            Double mcnpreciob, Double mcnfactor, Double mcndcto1, Double mcndcto2, Double mcndcto3, Double mcndcto4,
            Double mcnimpocon, Double mcnprcosvt, Double mcnivaporc, Integer mncnivainc, Double mcncostore,
            Double mcndimeori, String mcnindinv, String mcnlotepro, Double mcnpreciox, String mcnref1, String mcnref2,
            String mcnestado, String mcndetalle, String mcnfte, Double mcntpreg) {
        super();
        this.id = id;
        this.mcnzona = mcnzona;
        this.mcnbodega = mcnbodega;
        this.mcnuni_o = mcnuni_o;
        this.mcnpropadr = mcnpropadr;
        this.mcnunidad = mcnunidad;
        this.mcnvincula = mcnvincula;
        this.mcnsucvin = mcnsucvin;
        this.mcncuenta = mcncuenta;
        this.mcncobra = mcncobra;
        this.mcnsucurs = mcnsucurs;
        this.mcndestino = mcndestino;
        this.mcnccosto = mcnccosto;
        this.mcnvende = mcnvende;
        this.mcnproduct = mcnproduct;
        this.mcnivatipo = mcnivatipo;
        this.mcnfecha = mcnfecha;
        this.mcnclacru1 = mcnclacru1;
        this.mcntipcru1 = mcntipcru1;
        this.mcnnumcru1 = mcnnumcru1;
        this.mcncuocru1 = mcncuocru1;
        this.mcnfecini = mcnfecini;
        this.mcnplazo = mcnplazo;
        this.mcnvaldebi = mcnvaldebi;
        this.mcnvalcred = mcnvalcred;
        this.mcntasa = mcntasa;
        this.mcnbase = mcnbase;
        this.mcnclacru2 = mcnclacru2;
        this.mcntipcru2 = mcntipcru2;
        this.mcnnumcru2 = mcnnumcru2;
        this.mcncuocru2 = mcncuocru2;
        this.mcnsaldodb = mcnsaldodb;
        this.mcnsaldocr = mcnsaldocr;
        // These four assignments are the only difference from the shorter constructor.
        this.mcnnewuser = mcnnewuser;
        this.mcnnewfec = mcnnewfec;
        this.mcnmoduser = mcnmoduser;
        this.mcnmodfec = mcnmodfec;
        this.mcncanti_o = mcncanti_o;
        this.mcnparci_o = mcnparci_o;
        this.mcncantid = mcncantid;
        this.mcnpreciob = mcnpreciob;
        this.mcnfactor = mcnfactor;
        this.mcndcto1 = mcndcto1;
        this.mcndcto2 = mcndcto2;
        this.mcndcto3 = mcndcto3;
        this.mcndcto4 = mcndcto4;
        this.mcnimpocon = mcnimpocon;
        this.mcnprcosvt = mcnprcosvt;
        this.mcnivaporc = mcnivaporc;
        this.mncnivainc = mncnivainc;
        this.mcncostore = mcncostore;
        this.mcndimeori = mcndimeori;
        this.mcnindinv = mcnindinv;
        this.mcnlotepro = mcnlotepro;
        this.mcnpreciox = mcnpreciox;
        this.mcnref1 = mcnref1;
        this.mcnref2 = mcnref2;
        this.mcnestado = mcnestado;
        this.mcndetalle = mcndetalle;
        this.mcnfte = mcnfte;
        this.mcntpreg = mcntpreg;
    }
	
	@EmbeddedId
	@AttributeOverrides({
	    // Each override binds one property of MngmcnId to a column of this table and replaces
	    // whatever mapping the embeddable declares for it. If a property in MngmcnId is renamed,
	    // the matching name attribute here must change too, or the override no longer matches it.
	    // The two numeric key parts use precision 22 and scale 0, so they hold whole numbers of up
	    // to 22 digits with no fractional part.
	    @AttributeOverride(name="mcnempresa", column=@Column(name="MCNEMPRESA", nullable=true, length=3)),
	    @AttributeOverride(name="mcnclase", column=@Column(name="MCNCLASE", nullable=true, length=4)),
	    @AttributeOverride(name="mcnvinkey", column=@Column(name="MCNVINKEY", nullable=true, length=15)),
	    @AttributeOverride(name="mcntipodoc", column=@Column(name="MCNTIPODOC", nullable=true, length=4)),
	    @AttributeOverride(name="mcnnumedoc", column=@Column(name="MCNNUMEDOC", nullable=true, precision=22, scale=0)),
	    @AttributeOverride(name="mcnreg", column=@Column(name="MCNREG", nullable=true, precision=22, scale=0))
	})
	public MngmcnId getId() {
		// Returns the key object itself rather than a copy, so changes made through this reference
		// alter the entity's identity directly.
		return this.id;
	}

	/**
	 * JPA does not allow the application to change the primary key of an entity that is already
	 * managed. Set the key on a new or detached instance only.
	 */
	public void setId(MngmcnId id) {
		this.id = id;
	}
	
	/**
	 * Every property names its column explicitly. String columns given no length fall back to the
	 * JPA default of 255 when DDL is generated from these annotations.
	 */
	@Column(name="MCNZONA", nullable=true)
	public String getMcnzona() {
		return this.mcnzona;
	}

	public void setMcnzona(String mcnzona) {
		this.mcnzona = mcnzona;
	}


	@Column(name="MCNBODEGA", nullable=true)
	public String getMcnbodega() {
		return this.mcnbodega;
	}

	public void setMcnbodega(String mcnbodega) {
		this.mcnbodega = mcnbodega;
	}


	@Column(name="MCNUNI_O", nullable=true)
	public String getMcnuni_o() {
		return this.mcnuni_o;
	}

	public void setMcnuni_o(String mcnuni_o) {
		this.mcnuni_o = mcnuni_o;
	}


	@Column(name="MCNPROPADR", nullable=true)
	public String getMcnpropadr() {
		return this.mcnpropadr;
	}

	public void setMcnpropadr(String mcnpropadr) {
		this.mcnpropadr = mcnpropadr;
	}


	@Column(name="MCNUNIDAD", nullable=true)
	public String getMcnunidad() {
		return this.mcnunidad;
	}

	public void setMcnunidad(String mcnunidad) {
		this.mcnunidad = mcnunidad;
	}


	@Column(name="MCNVINCULA", nullable=true)
	public String getMcnvincula() {
		return this.mcnvincula;
	}

	public void setMcnvincula(String mcnvincula) {
		this.mcnvincula = mcnvincula;
	}


	@Column(name="MCNSUCVIN", nullable=true)
	public String getMcnsucvin() {
		return this.mcnsucvin;
	}

	public void setMcnsucvin(String mcnsucvin) {
		this.mcnsucvin = mcnsucvin;
	}


	@Column(name="MCNCUENTA", nullable=true)
	public String getMcncuenta() {
		return this.mcncuenta;
	}

	public void setMcncuenta(String mcncuenta) {
		this.mcncuenta = mcncuenta;
	}


	@Column(name="MCNCOBRA", nullable=true)
	public String getMcncobra() {
		return this.mcncobra;
	}

	public void setMcncobra(String mcncobra) {
		this.mcncobra = mcncobra;
	}


	@Column(name="MCNSUCURS", nullable=true)
	public String getMcnsucurs() {
		return this.mcnsucurs;
	}

	public void setMcnsucurs(String mcnsucurs) {
		this.mcnsucurs = mcnsucurs;
	}


	@Column(name="MCNDESTINO", nullable=true)
	public String getMcndestino() {
		return this.mcndestino;
	}

	public void setMcndestino(String mcndestino) {
		this.mcndestino = mcndestino;
	}


	@Column(name="MCNCCOSTO", nullable=true)
	public String getMcnccosto() {
		return this.mcnccosto;
	}

	public void setMcnccosto(String mcnccosto) {
		this.mcnccosto = mcnccosto;
	}


	@Column(name="MCNVENDE", nullable=true)
	public String getMcnvende() {
		return this.mcnvende;
	}

	public void setMcnvende(String mcnvende) {
		this.mcnvende = mcnvende;
	}

	@Column(name="MCNPRODUCT", nullable=true)
	public String getMcnproduct() {
		return this.mcnproduct;
	}

	public void setMcnproduct(String mcnproduct) {
		this.mcnproduct = mcnproduct;
	}


	@Column(name="MCNIVATIPO", nullable=true)
	public String getMcnivatipo() {
		return this.mcnivatipo;
	}

	public void setMcnivatipo(String mcnivatipo) {
		this.mcnivatipo = mcnivatipo;
	}

	@Column(name="MCNFECHA", nullable=true, length=7)
	public Date getMcnfecha() {
		return this.mcnfecha;
	}

	public void setMcnfecha(Date mcnfecha) {
		this.mcnfecha = mcnfecha;
	}
	
	@Column(name="MCNCLACRU1", nullable=true, length=4)
	public String getMcnclacru1() {
		return this.mcnclacru1;
	}

	public void setMcnclacru1(String mcnclacru1) {
		this.mcnclacru1 = mcnclacru1;
	}
	
	@Column(name="MCNTIPCRU1", nullable=true, length=4)
	public String getMcntipcru1() {
		return this.mcntipcru1;
	}

	public void setMcntipcru1(String mcntipcru1) {
		this.mcntipcru1 = mcntipcru1;
	}
	
	/**
	 * The column precision is 15 digits. The Java Integer still limits values to the int range of
	 * ±2,147,483,647, which is ten digits.
	 */
	@Column(name="MCNNUMCRU1", nullable=true, precision=15)
	public Integer getMcnnumcru1() {
		return this.mcnnumcru1;
	}

	public void setMcnnumcru1(Integer mcnnumcru1) {
		this.mcnnumcru1 = mcnnumcru1;
	}
	
	/**
	 * Precision 22 with scale 0 stores whole numbers only. On the Java side the property still
	 * holds only the int range up to 2,147,483,647.
	 */
	@Column(name="MCNCUOCRU1", nullable=true, precision=22, scale=0)
	public Integer getMcncuocru1() {
		return this.mcncuocru1;
	}

	public void setMcncuocru1(Integer mcncuocru1) {
		this.mcncuocru1 = mcncuocru1;
	}


	@Column(name="MCNFECINI", nullable=true, length=7)
	public Date getMcnfecini() {
		return this.mcnfecini;
	}

	public void setMcnfecini(Date mcnfecini) {
		this.mcnfecini = mcnfecini;
	}


	@Column(name="MCNPLAZO", nullable=true, precision=22, scale=0)
	public Integer getMcnplazo() {
		return this.mcnplazo;
	}

	public void setMcnplazo(Integer mcnplazo) {
		this.mcnplazo = mcnplazo;
	}

	/**
	 * Double properties carry decimal columns through binary floating point. A value such as 0.1
	 * becomes the nearest double, so sums computed in Java are not guaranteed to be exact
	 * decimals.
	 */
	@Column(name="MCNVALDEBI", nullable=true, precision=15)
	public Double getMcnvaldebi() {
		return this.mcnvaldebi;
	}

	public void setMcnvaldebi(Double mcnvaldebi) {
		this.mcnvaldebi = mcnvaldebi;
	}

	@Column(name="MCNVALCRED" ,nullable=true, precision=15)
	public Double getMcnvalcred() {
		return this.mcnvalcred;
	}

	public void setMcnvalcred(Double mcnvalcred) {
		this.mcnvalcred = mcnvalcred;
	}
	
	@Column(name="MCNTASA" ,nullable=true, precision=6)
	public Double getMcntasa() {
		return this.mcntasa;
	}

	public void setMcntasa(Double mcntasa) {
		this.mcntasa = mcntasa;
	}
	
	@Column(name="MCNBASE" ,nullable=true, precision=18)
	public Double getMcnbase() {
		return this.mcnbase;
	}

	public void setMcnbase(Double mcnbase) {
		this.mcnbase = mcnbase;
	}
	
	@Column(name="MCNCLACRU2", nullable=true, length=4)
	public String getMcnclacru2() {
		return this.mcnclacru2;
	}

	public void setMcnclacru2(String mcnclacru2) {
		this.mcnclacru2 = mcnclacru2;
	}
	
	@Column(name="MCNTIPCRU2", nullable=true, length=4)
	public String getMcntipcru2() {
		return this.mcntipcru2;
	}

	public void setMcntipcru2(String mcntipcru2) {
		this.mcntipcru2 = mcntipcru2;
	}
	
	@Column(name="MCNNUMCRU2", nullable=true, precision=15)
	public Integer getMcnnumcru2() {
		return this.mcnnumcru2;
	}

	public void setMcnnumcru2(Integer mcnnumcru2) {
		this.mcnnumcru2 = mcnnumcru2;
	}
	
	@Column(name="MCNCUOCRU2", nullable=true, precision=22, scale=0)
	public Integer getMcncuocru2() {
		return this.mcncuocru2;
	}

	public void setMcncuocru2(Integer mcncuocru2) {
		this.mcncuocru2 = mcncuocru2;
	}

	@Column(name="MCNSALDODB", nullable=true, precision=15)
	public Double getMcnsaldodb() {
		return this.mcnsaldodb;
	}

	public void setMcnsaldodb(Double mcnsaldodb) {
		this.mcnsaldodb = mcnsaldodb;
	}


	@Column(name="MCNSALDOCR", nullable=true, precision=15)
	public Double getMcnsaldocr() {
		return this.mcnsaldocr;
	}

	public void setMcnsaldocr(Double mcnsaldocr) {
		this.mcnsaldocr = mcnsaldocr;
	}


	/**
	 * Audit user columns are declared with length 8 and no nullable flag; the JPA default for
	 * nullable is true. A value longer than 8 characters would not fit a schema generated from
	 * this length.
	 */
	@Column(name="MCNNEWUSER", length=8)
	public String getMcnnewuser() {
		return this.mcnnewuser;
	}

	public void setMcnnewuser(String mcnnewuser) {
		this.mcnnewuser = mcnnewuser;
	}


	/**
	 * The audit date columns set neither length nor nullable, so the JPA defaults apply to them.
	 */
	@Column(name="MCNNEWFEC")
	public Date getMcnnewfec() {
		return this.mcnnewfec;
	}

	public void setMcnnewfec(Date mcnnewfec) {
		this.mcnnewfec = mcnnewfec;
	}


	@Column(name="MCNMODUSER", length=8)
	public String getMcnmoduser() {
		return this.mcnmoduser;
	}

	public void setMcnmoduser(String mcnmoduser) {
		this.mcnmoduser = mcnmoduser;
	}


	@Column(name="MCNMODFEC")
	public Date getMcnmodfec() {
		return this.mcnmodfec;
	}

	public void setMcnmodfec(Date mcnmodfec) {
		this.mcnmodfec = mcnmodfec;
	}

	/**
	 * Precision 18 with scale 7 leaves 11 digits before the decimal point, so the largest value is
	 * 99,999,999,999.9999999. A double keeps only about 15 to 17 significant digits, so near that
	 * limit the last fractional digits are not carried exactly.
	 */
	@Column(name="MCNCANTI_O", nullable=true, precision=18, scale=7)
	public Double getMcncanti_o() {
		return mcncanti_o;
	}

	public void setMcncanti_o(Double mcncanti_o) {
		this.mcncanti_o = mcncanti_o;
	}

	/**
	 * Scale 4 out of precision 18 leaves 14 integer digits, for example 12345678901234.5678. That
	 * is wider before the point than the scale-7 quantity columns beside it.
	 */
	@Column(name="MCNPARCI_O", nullable=true, precision=18, scale=4)
	public Double getMcnparci_o() {
		return mcnparci_o;
	}

	public void setMcnparci_o(Double mcnparci_o) {
		this.mcnparci_o = mcnparci_o;
	}

	@Column(name="MCNCANTID", nullable=true, precision=18, scale=7)
	public Double getMcncantid() {
		return mcncantid;
	}

	public void setMcncantid(Double mcncantid) {
		this.mcncantid = mcncantid;
	}

	/**
	 * Precision 16 with scale 4 allows up to 999,999,999,999.9999, which is 12 integer digits. The
	 * same definition is used by mcndcto4, mcnimpocon, mcncostore and mcnpreciox.
	 */
	@Column(name="MCNPRECIOB", nullable=true, precision=16, scale=4)
	public Double getMcnpreciob() {
		return mcnpreciob;
	}

	public void setMcnpreciob(Double mcnpreciob) {
		this.mcnpreciob = mcnpreciob;
	}

	/**
	 * Precision 10 with scale 3 caps the value at 9,999,999.999, with three fractional digits
	 * kept.
	 */
	@Column(name="MCNFACTOR", nullable=true, precision=10, scale=3)
	public Double getMcnfactor() {
		return mcnfactor;
	}

	public void setMcnfactor(Double mcnfactor) {
		this.mcnfactor = mcnfactor;
	}

	/**
	 * Precision 7 with scale 3 caps each of mcndcto1, mcndcto2 and mcndcto3 at 9,999.999. mcndcto4
	 * uses the wider 16,4 definition instead, so a value that fits mcndcto4, such as 12345.5, does
	 * not fit these three.
	 */
	@Column(name="MCNDCTO1", nullable=true, precision=7, scale=3)
	public Double getMcndcto1() {
		return mcndcto1;
	}

	public void setMcndcto1(Double mcndcto1) {
		this.mcndcto1 = mcndcto1;
	}
	
	@Column(name="MCNDCTO2", nullable=true, precision=7, scale=3)
	public Double getMcndcto2() {
		return mcndcto2;
	}

	public void setMcndcto2(Double mcndcto2) {
		this.mcndcto2 = mcndcto2;
	}
	
	@Column(name="MCNDCTO3", nullable=true, precision=7, scale=3)
	public Double getMcndcto3() {
		return mcndcto3;
	}

	public void setMcndcto3(Double mcndcto3) {
		this.mcndcto3 = mcndcto3;
	}
	
	@Column(name="MCNDCTO4", nullable=true, precision=16, scale=4)
	public Double getMcndcto4() {
		return mcndcto4;
	}

	public void setMcndcto4(Double mcndcto4) {
		this.mcndcto4 = mcndcto4;
	}
	
	@Column(name="MCNIMPOCON", nullable=true, precision=16, scale=4)
	public Double getMcnimpocon() {
		return mcnimpocon;
	}

	public void setMcnimpocon(Double mcnimpocon) {
		this.mcnimpocon = mcnimpocon;
	}
	
	/**
	 * Precision 18 with scale 4 matches mcnparci_o and allows 14 integer digits.
	 */
	@Column(name="MCNPRCOSVT", nullable=true, precision=18, scale=4)
	public Double getMcnprcosvt() {
		return mcnprcosvt;
	}

	public void setMcnprcosvt(Double mcnprcosvt) {
		this.mcnprcosvt = mcnprcosvt;
	}
	
	@Column(name="MCNIVAPORC", nullable=true, precision=7, scale=3)
	public Double getMcnivaporc() {
		return mcnivaporc;
	}

	public void setMcnivaporc(Double mcnivaporc) {
		this.mcnivaporc = mcnivaporc;
	}
	
	@Column(name="MNCNIVAINC", nullable=true, precision=22, scale=0)
	public Integer getMncnivainc() {
		return mncnivainc;
	}

	public void setMncnivainc(Integer mncnivainc) {
		this.mncnivainc = mncnivainc;
	}
	
	@Column(name="MCNCOSTORE", nullable=true, precision=16, scale=4)
	public Double getMcncostore() {
		return mcncostore;
	}

	public void setMcncostore(Double mcncostore) {
		this.mcncostore = mcncostore;
	}
	
	@Column(name="MCNDIMEORI", nullable=true, precision=18, scale=7)
	public Double getMcndimeori() {
		return mcndimeori;
	}

	public void setMcndimeori(Double mcndimeori) {
		this.mcndimeori = mcndimeori;
	}
	
	/**
	 * Columns of length 1 (this one, mcnestado and mcnfte) hold a single character as a String.
	 * Nothing here checks the length, so only the database can reject a longer value.
	 */
	@Column(name="MCNINDINV", nullable=true, length=1)
	public String getMcnindinv() {
		return mcnindinv;
	}

	public void setMcnindinv(String mcnindinv) {
		this.mcnindinv = mcnindinv;
	}
	
	@Column(name="MCNLOTEPRO", nullable=true, length=12)
	public String getMcnlotepro() {
		return mcnlotepro;
	}

	public void setMcnlotepro(String mcnlotepro) {
		this.mcnlotepro = mcnlotepro;
	}
	
	@Column(name="MCNPRECIOX", nullable=true, precision=16, scale=4)
	public Double getMcnpreciox() {
		return mcnpreciox;
	}

	public void setMcnpreciox(Double mcnpreciox) {
		this.mcnpreciox = mcnpreciox;
	}
	
	/**
	 * mcnref1 allows 30 characters while mcnref2 below allows only 10. Values moved between the
	 * two must respect the smaller bound.
	 */
	@Column(name="MCNREF1", nullable=true, length=30)
	public String getMcnref1() {
		return mcnref1;
	}

	public void setMcnref1(String mcnref1) {
		this.mcnref1 = mcnref1;
	}
	
	@Column(name="MCNREF2", nullable=true, length=10)
	public String getMcnref2() {
		return mcnref2;
	}

	public void setMcnref2(String mcnref2) {
		this.mcnref2 = mcnref2;
	}
	
	@Column(name="MCNESTADO", nullable=true, length=1)
	public String getMcnestado() {
		return mcnestado;
	}

	public void setMcnestado(String mcnestado) {
		this.mcnestado = mcnestado;
	}
	
	/**
	 * At 4000 characters this is the widest String column in the entity. A Java String has no such
	 * limit, so the bound is enforced only by the database or by DDL generated from this
	 * annotation.
	 */
	@Column(name="MCNDETALLE", nullable=true, length=4000)
	public String getMcndetalle() {
		return mcndetalle;
	}

	public void setMcndetalle(String mcndetalle) {
		this.mcndetalle = mcndetalle;
	}

	@Column(name="MCNFTE", nullable=true, length=1)
	public String getMcnfte() {
		return mcnfte;
	}

	public void setMcnfte(String mcnfte) {
		this.mcnfte = mcnfte;
	}
	
	/**
	 * Precision 1 with scale 0 gives a single whole digit, 0 to 9 or its negative, even though the
	 * property is a Double. A value such as 2.5 cannot keep its fractional part in this column,
	 * and 10 needs more digits than the column allows.
	 */
	@Column(name="MCNTPREG", nullable=true, precision=1, scale=0)
	public Double getMcntpreg() {
		return mcntpreg;
	}

	public void setMcntpreg(Double mcntpreg) {
		this.mcntpreg = mcntpreg;
	}

}
