/*
 * Represents one row of the VINCULADO table as a JPA entity keyed by the VINCEDULA column, with
 * one private field and one getter/setter pair per column. The @Id annotation sits on a getter, so
 * the persistence provider uses property access. It reads state through the getters when writing
 * rows and fills it through the setters when loading them, which is why each @Column setting sits
 * on its getter rather than on the field. Two constructors build instances in code: a shorter one
 * that takes exactly the properties whose columns are declared nullable = false, and a full one
 * that takes every field. The no-argument constructor serves the provider, which creates an empty
 * instance before populating it.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * POJO class
 *
 */
@Entity
@Table(name = "VINCULADO")
public class Vinculado implements Serializable {

	/**
	 * None of these fields carries a mapping annotation, and the provider reaches them only
	 * through the accessor pairs below. A field renamed without touching its getter and setter
	 * keeps its column, while a renamed getter changes the property name the provider sees. Every
	 * field has a reference type (String, Integer, Double or Date), so each can hold null, and it
	 * stays null until a constructor or setter assigns it.
	 */
	private String vincedula;
	private String vingrupo;
	private String vincatalog;
	private String vinzona;
	private String vinvende;
	private String vincobra;
	private String vinciudad;
	private String vintipoced;
	private String vindedonde;
	private String vinnombre;
	private String vintelefon;
	private String vinreprese;
	private String vindirecci;
	private String vinempres;
	private String vindirec2;
	private String vintelefo2;
	private Integer vinsalemp;
	private String vincargo;
	private String vinfax;
	private String vinemail;
	private Integer vincliente;
	private Integer vinprovee;
	private Integer vinemplea;
	private Integer vinactivo;
	private Date vinfechain;
	private String vindoconyu;
	private String vinnomcony;
	private String vinconyemp;
	private String vinconydir;
	private String vinconytel;
	private Integer vinconysal;
	private Integer vinviviend;
	private Integer vinarriend;
	private String vinnomarr;
	private String vintelarr;
	private String vinrfnom1;
	private String vinrfdir1;
	private String vinrftel1;
	private String vinrfpar1;
	private String vinrfnota;
	private String vinrfnom2;
	private String vinrfdir2;
	private String vinrftel2;
	private String vinrfpar2;
	private String vinrcnom1;
	private String vinrccont1;
	private String vinrctel1;
	private Integer vinrcval1;
	private String vinrcnota;
	private String vinrcnom2;
	private String vinrccont2;
	private String vinrctel2;
	private Integer vinrcval2;
	private String vinnota;
	private Date vinfnacio;
	private String vinfoto;
	private Integer vinplazo;
	private Integer vinplazopr;
	private Integer vincupo;
	private Integer vincupopo;
	private Integer vintipoper;
	private String vindigito;
	private String vincont1n;
	private String vincont1e;
	private String vincont1c;
	private String vincont2n;
	private String vincont2e;
	private String vincont2c;
	private String vincont3n;
	private String vincont3e;
	private String vincont3c;
	private Integer vinretfte;
	private Integer vinretiva;
	private Integer vinretica;
	private Integer vinauretft;
	private Integer vinauretiv;
	private Integer vinauretic;
	private Integer vintipocon;
	/**
	 * Double holds binary floating-point values, so decimal fractions such as 0.1 are kept only
	 * approximately. Comparisons of this, the other dcto fields, vingaran, vindctoC1 or vindctoC2
	 * against exact decimal amounts have to allow for that rounding.
	 */
	private Double vindcto1;
	private Double vindcto2;
	private Double vindctopp;
	private Double vingaran;
	private String vinclase;
	private Integer vinentrega;
	private String vinnitcasa;
	private Date vinfecing;
	private Date vinfecret;
	private String vincuenta;
	private String vinbanco;
	private String vinanomde;
	private String vinnewuser;
	private Date vinnewfec;
	private String vinmoduser;
	private Date vinmodfec;
	private Integer vinsucvin;
	private String vinccosto;
	private String vinbarrio;
	private Integer vinotros;
	private String vincodint;
	private String vintelefo3;
	private Integer vinsexo;
	private Double vindctoC1;
	private Integer vinsnpunts;
	private Double vindctoC2;
	private String vincodcgn;
	private String vinbloqueo;
	private String vindirtrib;
	private String vinruta;
	private Integer vinrutaord;
	private String vinrutahrr;
	private Integer vinasocia;
	private Integer vintpctt;
	private Integer vinnvescol;
	private Integer vinestrato;
	private Integer vinestcvil;
	private Integer vinmcabfam;
	private Integer vinocupa;
	private Integer vinsececom;
	private Integer vinjorlab;
	private Date vinfretaso;
	private Integer vinclcxctp;
	private String vinclcxc;
	private Integer vingracia;
	private String vinfpago;
	private Integer vinexciva;
	private Integer vinasambl;
	private String vindestino;

	/**
	 * JPA requires a no-argument constructor so the provider can create the instance before
	 * calling the setters with a loaded row. It leaves every field null, including the 41 whose
	 * columns are declared nullable = false, so an instance made this way needs those set before
	 * it is persisted.
	 */
	public Vinculado() {
	}

	/**
	 * Takes exactly the 41 properties whose getters are mapped with nullable = false, in the same
	 * relative order as the field declarations, and leaves the other 86 fields null. For example,
	 * vinfretaso maps to the nullable VINFRETASO column and stays null until setVinfretaso is
	 * called. Arguments are positional and many neighbours share a type, so swapping two String
	 * arguments such as vinzona and vinvende compiles and stores each value in the other's column.
	 */
	public Vinculado(String vincedula, String vingrupo, String vincatalog,
			String vinzona, String vinvende, String vincobra,
			String vinciudad, String vinnombre, Date vinnewfec,
			Date vinmodfec, Integer vinsucvin, String vinccosto,
			String vinbarrio, String vincodint, String vintelefo3,
			Integer vinsexo, Double vindctoC1, Integer vinsnpunts,
			Double vindctoC2, String vincodcgn, String vinbloqueo,
			String vindirtrib, String vinruta, Integer vinrutaord,
			String vinrutahrr, Integer vinasocia, Integer vintpctt,
			Integer vinnvescol, Integer vinestrato, Integer vinestcvil,
			Integer vinmcabfam, Integer vinocupa, Integer vinsececom,
			Integer vinjorlab,Integer vinclcxctp, String vinclcxc,
			Integer vingracia, String vinfpago, Integer vinexciva,
			Integer vinasambl, String vindestino) {
		// These assignments write the fields directly instead of calling the setters, so a check
		// added later to a setter does not apply to values passed through this constructor.
		this.vincedula = vincedula;
		this.vingrupo = vingrupo;
		this.vincatalog = vincatalog;
		this.vinzona = vinzona;
		this.vinvende = vinvende;
		this.vincobra = vincobra;
		this.vinciudad = vinciudad;
		this.vinnombre = vinnombre;
		this.vinnewfec = vinnewfec;
		this.vinmodfec = vinmodfec;
		this.vinsucvin = vinsucvin;
		this.vinccosto = vinccosto;
		this.vinbarrio = vinbarrio;
		this.vincodint = vincodint;
		this.vintelefo3 = vintelefo3;
		this.vinsexo = vinsexo;
		this.vindctoC1 = vindctoC1;
		this.vinsnpunts = vinsnpunts;
		this.vindctoC2 = vindctoC2;
		this.vincodcgn = vincodcgn;
		this.vinbloqueo = vinbloqueo;
		this.vindirtrib = vindirtrib;
		this.vinruta = vinruta;
		this.vinrutaord = vinrutaord;
		this.vinrutahrr = vinrutahrr;
		this.vinasocia = vinasocia;
		this.vintpctt = vintpctt;
		this.vinnvescol = vinnvescol;
		this.vinestrato = vinestrato;
		this.vinestcvil = vinestcvil;
		this.vinmcabfam = vinmcabfam;
		this.vinocupa = vinocupa;
		this.vinsececom = vinsececom;
		this.vinjorlab = vinjorlab;
		this.vinclcxctp = vinclcxctp;
		this.vinclcxc = vinclcxc;
		this.vingracia = vingracia;
		this.vinfpago = vinfpago;
		this.vinexciva = vinexciva;
		this.vinasambl = vinasambl;
		this.vindestino = vindestino;
	}
	
	/**
	 * Takes one argument for each of the 127 fields, in declaration order, and assigns each
	 * unchanged. With this many positional parameters of repeated types, the compiler cannot catch
	 * two arguments given in swapped positions, so callers must follow this order exactly. No
	 * argument is checked, so null is accepted even for properties whose columns are declared
	 * nullable = false.
	 */
	public Vinculado(String vincedula, String vingrupo, String vincatalog,
			String vinzona, String vinvende, String vincobra,
			String vinciudad, String vintipoced, String vindedonde,
			String vinnombre, String vintelefon, String vinreprese,
			String vindirecci, String vinempres, String vindirec2,
			String vintelefo2, Integer vinsalemp, String vincargo,
			String vinfax, String vinemail, Integer vincliente,
			Integer vinprovee, Integer vinemplea, Integer vinactivo,
			Date vinfechain, String vindoconyu, String vinnomcony,
			String vinconyemp, String vinconydir, String vinconytel,
			Integer vinconysal, Integer vinviviend, Integer vinarriend,
			String vinnomarr, String vintelarr, String vinrfnom1,
			String vinrfdir1, String vinrftel1, String vinrfpar1,
			String vinrfnota, String vinrfnom2, String vinrfdir2,
			String vinrftel2, String vinrfpar2, String vinrcnom1,
			String vinrccont1, String vinrctel1, Integer vinrcval1,
			String vinrcnota, String vinrcnom2, String vinrccont2,
			String vinrctel2, Integer vinrcval2, String vinnota,
			Date vinfnacio, String vinfoto, Integer vinplazo,
			Integer vinplazopr, Integer vincupo, Integer vincupopo,
			Integer vintipoper, String vindigito, String vincont1n,
			String vincont1e, String vincont1c, String vincont2n,
			String vincont2e, String vincont2c, String vincont3n,
			String vincont3e, String vincont3c, Integer vinretfte,
			Integer vinretiva, Integer vinretica, Integer vinauretft,
			Integer vinauretiv, Integer vinauretic, Integer vintipocon,
			Double vindcto1, Double vindcto2, Double vindctopp,
			Double vingaran, String vinclase, Integer vinentrega,
			String vinnitcasa, Date vinfecing, Date vinfecret,
			String vincuenta, String vinbanco, String vinanomde,
			String vinnewuser, Date vinnewfec, String vinmoduser,
			Date vinmodfec, Integer vinsucvin, String vinccosto,
			String vinbarrio, Integer vinotros, String vincodint,
			String vintelefo3, Integer vinsexo, Double vindctoC1,
			Integer vinsnpunts, Double vindctoC2, String vincodcgn,
			String vinbloqueo, String vindirtrib, String vinruta,
			Integer vinrutaord, String vinrutahrr, Integer vinasocia,
			Integer vintpctt, Integer vinnvescol, Integer vinestrato,
			Integer vinestcvil, Integer vinmcabfam, Integer vinocupa,
			Integer vinsececom, Integer vinjorlab, Date vinfretaso,
			Integer vinclcxctp, String vinclcxc, Integer vingracia,
			String vinfpago, Integer vinexciva, Integer vinasambl,
			String vindestino) {
		this.vincedula = vincedula;
		this.vingrupo = vingrupo;
		this.vincatalog = vincatalog;
		this.vinzona = vinzona;
		this.vinvende = vinvende;
		this.vincobra = vincobra;
		this.vinciudad = vinciudad;
		this.vintipoced = vintipoced;
		this.vindedonde = vindedonde;
		this.vinnombre = vinnombre;
		this.vintelefon = vintelefon;
		this.vinreprese = vinreprese;
		this.vindirecci = vindirecci;
		this.vinempres = vinempres;
		this.vindirec2 = vindirec2;
		this.vintelefo2 = vintelefo2;
		this.vinsalemp = vinsalemp;
		this.vincargo = vincargo;
		this.vinfax = vinfax;
		this.vinemail = vinemail;
		this.vincliente = vincliente;
		this.vinprovee = vinprovee;
		this.vinemplea = vinemplea;
		this.vinactivo = vinactivo;
		// Date arguments are stored as the same object the caller passed, not a copy. A caller
		// that later changes that Date, for instance through setTime, changes this entity's value
		// too.
		this.vinfechain = vinfechain;
		this.vindoconyu = vindoconyu;
		this.vinnomcony = vinnomcony;
		this.vinconyemp = vinconyemp;
		this.vinconydir = vinconydir;
		this.vinconytel = vinconytel;
		this.vinconysal = vinconysal;
		this.vinviviend = vinviviend;
		this.vinarriend = vinarriend;
		this.vinnomarr = vinnomarr;
		this.vintelarr = vintelarr;
		this.vinrfnom1 = vinrfnom1;
		this.vinrfdir1 = vinrfdir1;
		this.vinrftel1 = vinrftel1;
		this.vinrfpar1 = vinrfpar1;
		this.vinrfnota = vinrfnota;
		this.vinrfnom2 = vinrfnom2;
		this.vinrfdir2 = vinrfdir2;
		this.vinrftel2 = vinrftel2;
		this.vinrfpar2 = vinrfpar2;
		this.vinrcnom1 = vinrcnom1;
		this.vinrccont1 = vinrccont1;
		this.vinrctel1 = vinrctel1;
		this.vinrcval1 = vinrcval1;
		this.vinrcnota = vinrcnota;
		this.vinrcnom2 = vinrcnom2;
		this.vinrccont2 = vinrccont2;
		this.vinrctel2 = vinrctel2;
		this.vinrcval2 = vinrcval2;
		this.vinnota = vinnota;
		this.vinfnacio = vinfnacio;
		this.vinfoto = vinfoto;
		this.vinplazo = vinplazo;
		this.vinplazopr = vinplazopr;
		this.vincupo = vincupo;
		this.vincupopo = vincupopo;
		this.vintipoper = vintipoper;
		this.vindigito = vindigito;
		this.vincont1n = vincont1n;
		this.vincont1e = vincont1e;
		this.vincont1c = vincont1c;
		this.vincont2n = vincont2n;
		this.vincont2e = vincont2e;
		this.vincont2c = vincont2c;
		this.vincont3n = vincont3n;
		this.vincont3e = vincont3e;
		this.vincont3c = vincont3c;
		this.vinretfte = vinretfte;
		this.vinretiva = vinretiva;
		this.vinretica = vinretica;
		this.vinauretft = vinauretft;
		this.vinauretiv = vinauretiv;
		this.vinauretic = vinauretic;
		this.vintipocon = vintipocon;
		this.vindcto1 = vindcto1;
		this.vindcto2 = vindcto2;
		this.vindctopp = vindctopp;
		this.vingaran = vingaran;
		this.vinclase = vinclase;
		this.vinentrega = vinentrega;
		this.vinnitcasa = vinnitcasa;
		this.vinfecing = vinfecing;
		this.vinfecret = vinfecret;
		this.vincuenta = vincuenta;
		this.vinbanco = vinbanco;
		this.vinanomde = vinanomde;
		this.vinnewuser = vinnewuser;
		this.vinnewfec = vinnewfec;
		this.vinmoduser = vinmoduser;
		this.vinmodfec = vinmodfec;
		this.vinsucvin = vinsucvin;
		this.vinccosto = vinccosto;
		this.vinbarrio = vinbarrio;
		this.vinotros = vinotros;
		this.vincodint = vincodint;
		this.vintelefo3 = vintelefo3;
		this.vinsexo = vinsexo;
		this.vindctoC1 = vindctoC1;
		this.vinsnpunts = vinsnpunts;
		this.vindctoC2 = vindctoC2;
		this.vincodcgn = vincodcgn;
		this.vinbloqueo = vinbloqueo;
		this.vindirtrib = vindirtrib;
		this.vinruta = vinruta;
		this.vinrutaord = vinrutaord;
		this.vinrutahrr = vinrutahrr;
		this.vinasocia = vinasocia;
		this.vintpctt = vintpctt;
		this.vinnvescol = vinnvescol;
		this.vinestrato = vinestrato;
		this.vinestcvil = vinestcvil;
		this.vinmcabfam = vinmcabfam;
		this.vinocupa = vinocupa;
		this.vinsececom = vinsececom;
		this.vinjorlab = vinjorlab;
		this.vinfretaso = vinfretaso;
		this.vinclcxctp = vinclcxctp;
		this.vinclcxc = vinclcxc;
		this.vingracia = vingracia;
		this.vinfpago = vinfpago;
		this.vinexciva = vinexciva;
		this.vinasambl = vinasambl;
		this.vindestino = vindestino;
	}

	@Id 
    
        @Column(name = "VINCEDULA", unique = true, nullable = false, length = 15)
	public String getVincedula() {
		// The provider calls each getter when it writes the entity, so anything a getter computes
		// instead of returning the field becomes the stored column value.
		return this.vincedula;
	}

	/**
	 * Under JPA the application must not change the primary key of an entity the persistence
	 * context already manages; a different key calls for a separate instance persisted on its own.
	 */
	public void setVincedula(String vincedula) {
		this.vincedula = vincedula;
	}
        
        /**
         * No length is given, so JPA's default of 255 characters sizes the generated column. The
         * same default holds for VINCATALOG, VINZONA, VINVENDE, VINCOBRA and VINCIUDAD, which also
         * omit length.
         */
        @Column(name = "VINGRUPO", nullable = false)
	public String getVingrupo() {
		return this.vingrupo;
	}

	public void setVingrupo(String vingrupo) {
		this.vingrupo = vingrupo;
	}

        @Column(name = "VINCATALOG", nullable = false)
	public String getVincatalog() {
		return this.vincatalog;
	}

	public void setVincatalog(String vincatalog) {
		this.vincatalog = vincatalog;
	}
        
        @Column(name = "VINZONA", nullable = false)
	public String getVinzona() {
		return this.vinzona;
	}

	public void setVinzona(String vinzona) {
		this.vinzona = vinzona;
	}
        
        @Column(name = "VINVENDE", nullable = false)
	public String getVinvende() {
		return this.vinvende;
	}

	public void setVinvende(String vinvende) {
		this.vinvende = vinvende;
	}
        
        @Column(name = "VINCOBRA", nullable = false)
	public String getVincobra() {
		return this.vincobra;
	}

	public void setVincobra(String vincobra) {
		this.vincobra = vincobra;
	}
        
        @Column(name = "VINCIUDAD", nullable = false)
	public String getVinciudad() {
		return this.vinciudad;
	}

	public void setVinciudad(String vinciudad) {
		this.vinciudad = vinciudad;
	}

        /**
         * A length of 1 limits the generated column to a single character; VINDIGITO and VINCLCXC
         * are mapped the same way.
         */
        @Column(name = "VINTIPOCED", length = 1)
	public String getVintipoced() {
		return this.vintipoced;
	}

	public void setVintipoced(String vintipoced) {
		this.vintipoced = vintipoced;
	}

        @Column(name = "VINDEDONDE", length = 5)
	public String getVindedonde() {
		return this.vindedonde;
	}

	public void setVindedonde(String vindedonde) {
		this.vindedonde = vindedonde;
	}

        /**
         * Required besides the key: nullable = false marks the column NOT NULL in generated
         * schema. Its 100-character limit matches VINREPRESE, VINDIRECCI, VINEMPRES and VINDIREC2.
         */
        @Column(name = "VINNOMBRE", nullable = false, length = 100)
	public String getVinnombre() {
		return this.vinnombre;
	}

	public void setVinnombre(String vinnombre) {
		this.vinnombre = vinnombre;
	}

        /**
         * Phone columns differ in width: VINTELEFON and VINTELEFO2 allow 80 characters, VINTELEFO3
         * and the VINRF and VINRC phone columns 20, and VINTELARR only 12. A value that fits one
         * of them may therefore not fit another.
         */
        @Column(name = "VINTELEFON", length = 80)
	public String getVintelefon() {
		return this.vintelefon;
	}

	public void setVintelefon(String vintelefon) {
		this.vintelefon = vintelefon;
	}

        @Column(name = "VINREPRESE", length = 100)
	public String getVinreprese() {
		return this.vinreprese;
	}

	public void setVinreprese(String vinreprese) {
		this.vinreprese = vinreprese;
	}

        @Column(name = "VINDIRECCI", length = 100)
	public String getVindirecci() {
		return this.vindirecci;
	}

	public void setVindirecci(String vindirecci) {
		this.vindirecci = vindirecci;
	}

        @Column(name = "VINEMPRES", length = 100)
	public String getVinempres() {
		return this.vinempres;
	}

	public void setVinempres(String vinempres) {
		this.vinempres = vinempres;
	}

        @Column(name = "VINDIREC2", length = 100)
	public String getVindirec2() {
		return this.vindirec2;
	}

	public void setVindirec2(String vindirec2) {
		this.vindirec2 = vindirec2;
	}

        @Column(name = "VINTELEFO2", length = 80)
	public String getVintelefo2() {
		return this.vintelefo2;
	}

	public void setVintelefo2(String vintelefo2) {
		this.vintelefo2 = vintelefo2;
	}

        /**
         * JPA defines precision for decimal columns, and with scale at its default of 0, precision
         * 14 describes whole numbers of up to 14 digits. The Integer property itself carries only
         * values from -2,147,483,648 to 2,147,483,647, ten digits at most.
         */
        @Column(name = "VINSALEMP", precision = 14)
	public Integer getVinsalemp() {
		return this.vinsalemp;
	}

	public void setVinsalemp(Integer vinsalemp) {
		this.vinsalemp = vinsalemp;
	}

        @Column(name = "VINCARGO", length = 35)
	public String getVincargo() {
		return this.vincargo;
	}

	public void setVincargo(String vincargo) {
		this.vincargo = vincargo;
	}

        @Column(name = "VINFAX", length = 20)
	public String getVinfax() {
		return this.vinfax;
	}

	public void setVinfax(String vinfax) {
		this.vinfax = vinfax;
	}

        @Column(name = "VINEMAIL", length = 40)
	public String getVinemail() {
		return this.vinemail;
	}

	public void setVinemail(String vinemail) {
		this.vinemail = vinemail;
	}

        /**
         * Precision 22 with scale 0 describes whole numbers in a decimal column. The value reaches
         * Java as an Integer, which can be null here because this column is not declared nullable
         * = false.
         */
        @Column(name = "VINCLIENTE", precision = 22, scale = 0)
	public Integer getVincliente() {
		return this.vincliente;
	}

	public void setVincliente(Integer vincliente) {
		this.vincliente = vincliente;
	}

        @Column(name = "VINPROVEE", precision = 22, scale = 0)
	public Integer getVinprovee() {
		return this.vinprovee;
	}

	public void setVinprovee(Integer vinprovee) {
		this.vinprovee = vinprovee;
	}

        @Column(name = "VINEMPLEA", precision = 22, scale = 0)
	public Integer getVinemplea() {
		return this.vinemplea;
	}

	public void setVinemplea(Integer vinemplea) {
		this.vinemplea = vinemplea;
	}

        /**
         * Like every nullable Integer property here, this getter can return null. Unboxing that
         * result into an int, as in int a = getVinactivo(), throws NullPointerException, so a null
         * check has to come first.
         */
        @Column(name = "VINACTIVO", precision = 22, scale = 0)
	public Integer getVinactivo() {
		return this.vinactivo;
	}

	public void setVinactivo(Integer vinactivo) {
		this.vinactivo = vinactivo;
	}

        /**
         * The getter hands back the stored Date object itself, so code that mutates the returned
         * Date alters the entity's own value; the other Date getters return their fields the same
         * way.
         */
        @Column(name = "VINFECHAIN", length = 7)
	public Date getVinfechain() {
		return this.vinfechain;
	}

	public void setVinfechain(Date vinfechain) {
		this.vinfechain = vinfechain;
	}

        @Column(name = "VINDOCONYU", length = 15)
	public String getVindoconyu() {
		return this.vindoconyu;
	}

	public void setVindoconyu(String vindoconyu) {
		this.vindoconyu = vindoconyu;
	}

        @Column(name = "VINNOMCONY", length = 40)
	public String getVinnomcony() {
		return this.vinnomcony;
	}

	public void setVinnomcony(String vinnomcony) {
		this.vinnomcony = vinnomcony;
	}

        @Column(name = "VINCONYEMP", length = 40)
	public String getVinconyemp() {
		return this.vinconyemp;
	}

	public void setVinconyemp(String vinconyemp) {
		this.vinconyemp = vinconyemp;
	}

        @Column(name = "VINCONYDIR", length = 40)
	public String getVinconydir() {
		return this.vinconydir;
	}

	public void setVinconydir(String vinconydir) {
		this.vinconydir = vinconydir;
	}

        @Column(name = "VINCONYTEL", length = 20)
	public String getVinconytel() {
		return this.vinconytel;
	}

	public void setVinconytel(String vinconytel) {
		this.vinconytel = vinconytel;
	}

        /**
         * Shares VINSALEMP's precision of 14 with the default scale of 0, so both describe whole
         * numbers, and both are read into Integer with the same ten-digit range.
         */
        @Column(name = "VINCONYSAL", precision = 14)
	public Integer getVinconysal() {
		return this.vinconysal;
	}

	public void setVinconysal(Integer vinconysal) {
		this.vinconysal = vinconysal;
	}

        @Column(name = "VINVIVIEND", precision = 22, scale = 0)
	public Integer getVinviviend() {
		return this.vinviviend;
	}

	public void setVinviviend(Integer vinviviend) {
		this.vinviviend = vinviviend;
	}

        @Column(name = "VINARRIEND", precision = 14)
	public Integer getVinarriend() {
		return this.vinarriend;
	}

	public void setVinarriend(Integer vinarriend) {
		this.vinarriend = vinarriend;
	}

        @Column(name = "VINNOMARR", length = 40)
	public String getVinnomarr() {
		return this.vinnomarr;
	}

	public void setVinnomarr(String vinnomarr) {
		this.vinnomarr = vinnomarr;
	}

        @Column(name = "VINTELARR", length = 12)
	public String getVintelarr() {
		return this.vintelarr;
	}

	public void setVintelarr(String vintelarr) {
		this.vintelarr = vintelarr;
	}
        
        /**
         * The VINRF columns come in two parallel sets suffixed 1 and 2 with matching widths: 40
         * for VINRFNOM and VINRFDIR, 20 for VINRFTEL and 12 for VINRFPAR. A single VINRFNOTA
         * column is shared between the two sets.
         */
        @Column(name = "VINRFNOM1", length = 40)
	public String getVinrfnom1() {
		return this.vinrfnom1;
	}

	public void setVinrfnom1(String vinrfnom1) {
		this.vinrfnom1 = vinrfnom1;
	}

        @Column(name = "VINRFDIR1", length = 40)
	public String getVinrfdir1() {
		return this.vinrfdir1;
	}

	public void setVinrfdir1(String vinrfdir1) {
		this.vinrfdir1 = vinrfdir1;
	}

        @Column(name = "VINRFTEL1", length = 20)
	public String getVinrftel1() {
		return this.vinrftel1;
	}

	public void setVinrftel1(String vinrftel1) {
		this.vinrftel1 = vinrftel1;
	}

        @Column(name = "VINRFPAR1", length = 12)
	public String getVinrfpar1() {
		return this.vinrfpar1;
	}

	public void setVinrfpar1(String vinrfpar1) {
		this.vinrfpar1 = vinrfpar1;
	}

        /**
         * No length is mapped, so the generated column falls back to JPA's 255-character default,
         * the same as VINRCNOTA, VINNOTA and VINFOTO.
         */
        @Column(name = "VINRFNOTA")
	public String getVinrfnota() {
		return this.vinrfnota;
	}

	public void setVinrfnota(String vinrfnota) {
		this.vinrfnota = vinrfnota;
	}

        @Column(name = "VINRFNOM2", length = 40)
	public String getVinrfnom2() {
		return this.vinrfnom2;
	}

	public void setVinrfnom2(String vinrfnom2) {
		this.vinrfnom2 = vinrfnom2;
	}

        @Column(name = "VINRFDIR2", length = 40)
	public String getVinrfdir2() {
		return this.vinrfdir2;
	}

	public void setVinrfdir2(String vinrfdir2) {
		this.vinrfdir2 = vinrfdir2;
	}

        @Column(name = "VINRFTEL2", length = 20)
	public String getVinrftel2() {
		return this.vinrftel2;
	}

	public void setVinrftel2(String vinrftel2) {
		this.vinrftel2 = vinrftel2;
	}

        @Column(name = "VINRFPAR2", length = 12)
	public String getVinrfpar2() {
		return this.vinrfpar2;
	}

	public void setVinrfpar2(String vinrfpar2) {
		this.vinrfpar2 = vinrfpar2;
	}

        /**
         * The VINRC columns repeat the VINRF layout in two sets suffixed 1 and 2: VINRCNOM and
         * VINRCCONT at 40 characters each, VINRCTEL at 20 and VINRCVAL as an Integer of precision
         * 14, plus one shared VINRCNOTA.
         */
        @Column(name = "VINRCNOM1", length = 40)
	public String getVinrcnom1() {
		return this.vinrcnom1;
	}

	public void setVinrcnom1(String vinrcnom1) {
		this.vinrcnom1 = vinrcnom1;
	}

        @Column(name = "VINRCCONT1", length = 40)
	public String getVinrccont1() {
		return this.vinrccont1;
	}

	public void setVinrccont1(String vinrccont1) {
		this.vinrccont1 = vinrccont1;
	}

        @Column(name = "VINRCTEL1", length = 20)
	public String getVinrctel1() {
		return this.vinrctel1;
	}

	public void setVinrctel1(String vinrctel1) {
		this.vinrctel1 = vinrctel1;
	}

        /**
         * Same precision 14 as VINRCVAL2. Values outside Integer's range cannot pass through
         * either property, whatever the column allows.
         */
        @Column(name = "VINRCVAL1", precision = 14)
	public Integer getVinrcval1() {
		return this.vinrcval1;
	}

	public void setVinrcval1(Integer vinrcval1) {
		this.vinrcval1 = vinrcval1;
	}

        @Column(name = "VINRCNOTA")
	public String getVinrcnota() {
		return this.vinrcnota;
	}

	public void setVinrcnota(String vinrcnota) {
		this.vinrcnota = vinrcnota;
	}

        @Column(name = "VINRCNOM2", length = 40)
	public String getVinrcnom2() {
		return this.vinrcnom2;
	}

	public void setVinrcnom2(String vinrcnom2) {
		this.vinrcnom2 = vinrcnom2;
	}

        @Column(name = "VINRCCONT2", length = 40)
	public String getVinrccont2() {
		return this.vinrccont2;
	}

	public void setVinrccont2(String vinrccont2) {
		this.vinrccont2 = vinrccont2;
	}

        @Column(name = "VINRCTEL2", length = 20)
	public String getVinrctel2() {
		return this.vinrctel2;
	}

	public void setVinrctel2(String vinrctel2) {
		this.vinrctel2 = vinrctel2;
	}

        @Column(name = "VINRCVAL2", precision = 14)
	public Integer getVinrcval2() {
		return this.vinrcval2;
	}

	public void setVinrcval2(Integer vinrcval2) {
		this.vinrcval2 = vinrcval2;
	}

        @Column(name = "VINNOTA")
	public String getVinnota() {
		return this.vinnota;
	}

	public void setVinnota(String vinnota) {
		this.vinnota = vinnota;
	}

        @Column(name = "VINFNACIO", length = 7)
	public Date getVinfnacio() {
		return this.vinfnacio;
	}

	public void setVinfnacio(Date vinfnacio) {
		this.vinfnacio = vinfnacio;
	}

        @Column(name = "VINFOTO")
	public String getVinfoto() {
		return this.vinfoto;
	}

	public void setVinfoto(String vinfoto) {
		this.vinfoto = vinfoto;
	}

        @Column(name = "VINPLAZO", precision = 22, scale = 0)
	public Integer getVinplazo() {
		return this.vinplazo;
	}

	public void setVinplazo(Integer vinplazo) {
		this.vinplazo = vinplazo;
	}

        @Column(name = "VINPLAZOPR", precision = 22, scale = 0)
	public Integer getVinplazopr() {
		return this.vinplazopr;
	}

	public void setVinplazopr(Integer vinplazopr) {
		this.vinplazopr = vinplazopr;
	}

        @Column(name = "VINCUPO", precision = 14)
	public Integer getVincupo() {
		return this.vincupo;
	}

	public void setVincupo(Integer vincupo) {
		this.vincupo = vincupo;
	}

        @Column(name = "VINCUPOPO", precision = 14)
	public Integer getVincupopo() {
		return this.vincupopo;
	}

	public void setVincupopo(Integer vincupopo) {
		this.vincupopo = vincupopo;
	}

        @Column(name = "VINTIPOPER", precision = 22, scale = 0)
	public Integer getVintipoper() {
		return this.vintipoper;
	}

	public void setVintipoper(Integer vintipoper) {
		this.vintipoper = vintipoper;
	}

        @Column(name = "VINDIGITO", length = 1)
	public String getVindigito() {
		return this.vindigito;
	}

	public void setVindigito(String vindigito) {
		this.vindigito = vindigito;
	}

        /**
         * The VINCONT columns form three sets numbered 1 to 3, each with an N column of 30
         * characters, an E column of 10 and a C column of 20. The mapping ties none of the sets to
         * another, so set 3 can be filled while sets 1 and 2 stay null.
         */
        @Column(name = "VINCONT1N", length = 30)
	public String getVincont1n() {
		return this.vincont1n;
	}

	public void setVincont1n(String vincont1n) {
		this.vincont1n = vincont1n;
	}

        @Column(name = "VINCONT1E", length = 10)
	public String getVincont1e() {
		return this.vincont1e;
	}

	public void setVincont1e(String vincont1e) {
		this.vincont1e = vincont1e;
	}

        @Column(name = "VINCONT1C", length = 20)
	public String getVincont1c() {
		return this.vincont1c;
	}

	public void setVincont1c(String vincont1c) {
		this.vincont1c = vincont1c;
	}

        @Column(name = "VINCONT2N", length = 30)
	public String getVincont2n() {
		return this.vincont2n;
	}

	public void setVincont2n(String vincont2n) {
		this.vincont2n = vincont2n;
	}

        @Column(name = "VINCONT2E", length = 10)
	public String getVincont2e() {
		return this.vincont2e;
	}

	public void setVincont2e(String vincont2e) {
		this.vincont2e = vincont2e;
	}

        @Column(name = "VINCONT2C", length = 20)
	public String getVincont2c() {
		return this.vincont2c;
	}

	public void setVincont2c(String vincont2c) {
		this.vincont2c = vincont2c;
	}

          @Column(name = "VINCONT3N", length = 30)
	public String getVincont3n() {
		return this.vincont3n;
	}

	public void setVincont3n(String vincont3n) {
		this.vincont3n = vincont3n;
	}

        @Column(name = "VINCONT3E", length = 10)
	public String getVincont3e() {
		return this.vincont3e;
	}

	public void setVincont3e(String vincont3e) {
		this.vincont3e = vincont3e;
	}

        @Column(name = "VINCONT3C", length = 20)
	public String getVincont3c() {
		return this.vincont3c;
	}

	public void setVincont3c(String vincont3c) {
		this.vincont3c = vincont3c;
	}

          /**
           * VINRETFTE, VINRETIVA and VINRETICA, and the VINAURET columns after them, are nullable
           * whole-number columns of precision 22. The class enforces no relation between them, so
           * any combination of values can be stored, including all null.
           */
          @Column(name = "VINRETFTE", precision = 22, scale = 0)
	public Integer getVinretfte() {
		return this.vinretfte;
	}

	public void setVinretfte(Integer vinretfte) {
		this.vinretfte = vinretfte;
	}

          @Column(name = "VINRETIVA", precision = 22, scale = 0)
	public Integer getVinretiva() {
		return this.vinretiva;
	}

	public void setVinretiva(Integer vinretiva) {
		this.vinretiva = vinretiva;
	}

          @Column(name = "VINRETICA", precision = 22, scale = 0)
	public Integer getVinretica() {
		return this.vinretica;
	}

	public void setVinretica(Integer vinretica) {
		this.vinretica = vinretica;
	}

        @Column(name = "VINAURETFT", precision = 22, scale = 0)
	public Integer getVinauretft() {
		return this.vinauretft;
	}

	public void setVinauretft(Integer vinauretft) {
		this.vinauretft = vinauretft;
	}

        @Column(name = "VINAURETIV", precision = 22, scale = 0)
	public Integer getVinauretiv() {
		return this.vinauretiv;
	}

	public void setVinauretiv(Integer vinauretiv) {
		this.vinauretiv = vinauretiv;
	}

        @Column(name = "VINAURETIC", precision = 22, scale = 0)
	public Integer getVinauretic() {
		return this.vinauretic;
	}

	public void setVinauretic(Integer vinauretic) {
		this.vinauretic = vinauretic;
	}

        @Column(name = "VINTIPOCON", precision = 22, scale = 0)
	public Integer getVintipocon() {
		return this.vintipocon;
	}

	public void setVintipocon(Integer vintipocon) {
		this.vintipocon = vintipocon;
	}

        /**
         * For this Double property, JPA applies precision only if the column is decimal. With
         * scale at its default of 0, such a column of precision 6 would hold whole numbers up to
         * 999999, unlike VINDCTO_C1 and VINDCTO_C2, which declare scale 3.
         */
        @Column(name = "VINDCTO1", precision = 6)
	public Double getVindcto1() {
		return this.vindcto1;
	}

	public void setVindcto1(Double vindcto1) {
		this.vindcto1 = vindcto1;
	}

        @Column(name = "VINDCTO2", precision = 6)
	public Double getVindcto2() {
		return this.vindcto2;
	}

	public void setVindcto2(Double vindcto2) {
		this.vindcto2 = vindcto2;
	}

        @Column(name = "VINDCTOPP", precision = 6)
	public Double getVindctopp() {
		return this.vindctopp;
	}

	public void setVindctopp(Double vindctopp) {
		this.vindctopp = vindctopp;
	}

        @Column(name = "VINGARAN", precision = 6)
	public Double getVingaran() {
		return this.vingaran;
	}

	public void setVingaran(Double vingaran) {
		this.vingaran = vingaran;
	}

        @Column(name = "VINCLASE", length = 2)
	public String getVinclase() {
		return this.vinclase;
	}

	public void setVinclase(String vinclase) {
		this.vinclase = vinclase;
	}

        @Column(name = "VINENTREGA", precision = 22, scale = 0)
	public Integer getVinentrega() {
		return this.vinentrega;
	}

	public void setVinentrega(Integer vinentrega) {
		this.vinentrega = vinentrega;
	}

        /**
         * Its 15-character limit equals that of the key column VINCEDULA, so any key value also
         * fits here.
         */
        @Column(name = "VINNITCASA", length = 15)
	public String getVinnitcasa() {
		return this.vinnitcasa;
	}

	public void setVinnitcasa(String vinnitcasa) {
		this.vinnitcasa = vinnitcasa;
	}

        @Column(name = "VINFECING", length = 7)
	public Date getVinfecing() {
		return this.vinfecing;
	}

	public void setVinfecing(Date vinfecing) {
		this.vinfecing = vinfecing;
	}

        @Column(name = "VINFECRET", length = 7)
	public Date getVinfecret() {
		return this.vinfecret;
	}

	public void setVinfecret(Date vinfecret) {
		this.vinfecret = vinfecret;
	}

        @Column(name = "VINCUENTA", length = 20)
	public String getVincuenta() {
		return this.vincuenta;
	}

	public void setVincuenta(String vincuenta) {
		this.vincuenta = vincuenta;
	}

        @Column(name = "VINBANCO", length = 30)
	public String getVinbanco() {
		return this.vinbanco;
	}

	public void setVinbanco(String vinbanco) {
		this.vinbanco = vinbanco;
	}

        @Column(name = "VINANOMDE", length = 50)
	public String getVinanomde() {
		return this.vinanomde;
	}

	public void setVinanomde(String vinanomde) {
		this.vinanomde = vinanomde;
	}

        /**
         * VINNEWUSER and VINMODUSER hold at most 8 characters each and are nullable, while their
         * companion date columns VINNEWFEC and VINMODFEC are required.
         */
        @Column(name = "VINNEWUSER", length = 8)
	public String getVinnewuser() {
		return this.vinnewuser;
	}

	public void setVinnewuser(String vinnewuser) {
		this.vinnewuser = vinnewuser;
	}

          /**
           * Required by the mapping, and no code in this class fills it from the clock. The caller
           * must supply it through either constructor or the setter before the entity is
           * persisted.
           */
          @Column(name = "VINNEWFEC", nullable = false)
	public Date getVinnewfec() {
		return this.vinnewfec;
	}

	public void setVinnewfec(Date vinnewfec) {
		this.vinnewfec = vinnewfec;
	}

        @Column(name = "VINMODUSER", length = 8)
	public String getVinmoduser() {
		return this.vinmoduser;
	}

	public void setVinmoduser(String vinmoduser) {
		this.vinmoduser = vinmoduser;
	}

         /**
          * Also required. Setters of other properties do not touch it, so it changes only when
          * setVinmodfec or a constructor assigns it.
          */
         @Column(name = "VINMODFEC", nullable = false)
	public Date getVinmodfec() {
		return this.vinmodfec;
	}

	public void setVinmodfec(Date vinmodfec) {
		this.vinmodfec = vinmodfec;
	}

        /**
         * A required whole-number column. Because the property is an Integer, Java code can still
         * assign null even though the column is declared nullable = false.
         */
        @Column(name = "VINSUCVIN", nullable = false, precision = 22, scale = 0)
	public Integer getVinsucvin() {
		return this.vinsucvin;
	}

	public void setVinsucvin(Integer vinsucvin) {
		this.vinsucvin = vinsucvin;
	}

          @Column(name = "VINCCOSTO", nullable = false, length = 10)
	public String getVinccosto() {
		return this.vinccosto;
	}

	public void setVinccosto(String vinccosto) {
		this.vinccosto = vinccosto;
	}

          /**
           * The 3-character limit makes VINBARRIO the narrowest required String column apart from
           * the single-character VINCLCXC.
           */
          @Column(name = "VINBARRIO", nullable = false, length = 3)
	public String getVinbarrio() {
		return this.vinbarrio;
	}

	public void setVinbarrio(String vinbarrio) {
		this.vinbarrio = vinbarrio;
	}

          /**
           * Nullable, so the shorter constructor leaves it out even though it sits among the
           * required columns in declaration order.
           */
          @Column(name = "VINOTROS", precision = 22, scale = 0)
	public Integer getVinotros() {
		return this.vinotros;
	}

	public void setVinotros(Integer vinotros) {
		this.vinotros = vinotros;
	}

          @Column(name = "VINCODINT", nullable = false, length = 16)
	public String getVincodint() {
		return this.vincodint;
	}

	public void setVincodint(String vincodint) {
		this.vincodint = vincodint;
	}

        /**
         * Unlike VINTELEFON and VINTELEFO2, this third phone column is required, so an instance
         * built with the no-argument constructor must have it set before persisting.
         */
        @Column(name = "VINTELEFO3", nullable = false, length = 20)
	public String getVintelefo3() {
		return this.vintelefo3;
	}

	public void setVintelefo3(String vintelefo3) {
		this.vintelefo3= vintelefo3;
	}

        @Column(name = "VINSEXO", nullable = false, precision = 22, scale = 0)
	public Integer getVinsexo() {
		return this.vinsexo;
	}

	public void setVinsexo(Integer vinsexo) {
		this.vinsexo= vinsexo;
	}

        /**
         * The explicit name supplies the underscore in VINDCTO_C1, which default naming would not
         * produce from the property name vindctoC1. Precision 6 with scale 3 leaves three digits
         * on each side of the point, so 999.999 is the largest value and 12.5 becomes 12.500.
         */
        @Column(name = "VINDCTO_C1", nullable = false, precision = 6, scale = 3)
	public Double getVindctoC1() {
		return this.vindctoC1;
	}

	public void setVindctoC1(Double vindctoC1) {
		this.vindctoC1= vindctoC1;
	}

        @Column(name = "VINSNPUNTS", nullable = false, precision = 22, scale = 0)
	public Integer getVinsnpunts() {
		return this.vinsnpunts;
	}

	public void setVinsnpunts(Integer vinsnpunts) {
		this.vinsnpunts= vinsnpunts;
	}

        /**
         * Same shape as VINDCTO_C1: 100.000 fits within precision 6 and scale 3, but 1000.000
         * needs seven digits and does not.
         */
        @Column(name = "VINDCTO_C2", nullable = false, precision = 6, scale = 3)
	public Double getVindctoC2() {
		return this.vindctoC2;
	}

	public void setVindctoC2(Double vindctoC2) {
		this.vindctoC2= vindctoC2;
	}

        @Column(name = "VINCODCGN", nullable = false, length = 15)
	public String getVincodcgn() {
		return this.vincodcgn;
	}

	public void setVincodcgn(String vincodcgn) {
		this.vincodcgn= vincodcgn;
	}

        @Column(name = "VINBLOQUEO", nullable = false, length = 10)
	public String getVinbloqueo() {
		return this.vinbloqueo;
	}

	public void setVinbloqueo(String vinbloqueo) {
		this.vinbloqueo= vinbloqueo;
	}

        @Column(name = "VINDIRTRIB", nullable = false, length = 80)
	public String getVindirtrib() {
		return this.vindirtrib;
	}

	public void setVindirtrib(String vindirtrib) {
		this.vindirtrib= vindirtrib;
	}

        /**
         * VINRUTA (8 characters), VINRUTAORD (a whole number) and VINRUTAHRR (30 characters) are
         * all required, so every instance needs values in all three before it is persisted.
         */
        @Column(name = "VINRUTA", nullable = false, length = 8)
	public String getVinruta() {
		return this.vinruta;
	}

	public void setVinruta(String vinruta) {
		this.vinruta= vinruta;
	}

        @Column(name = "VINRUTAORD", nullable = false, precision = 22, scale = 0)
	public Integer getVinrutaord() {
		return this.vinrutaord;
	}

	public void setVinrutaord(Integer vinrutaord) {
		this.vinrutaord= vinrutaord;
	}

        @Column(name = "VINRUTAHRR", nullable = false, length = 30)
	public String getVinrutahrr() {
		return this.vinrutahrr;
	}

	public void setVinrutahrr(String vinrutahrr) {
		this.vinrutahrr= vinrutahrr;
	}

        @Column(name = "VINASOCIA", nullable = false, precision = 22, scale = 0)
	public Integer getVinasocia() {
		return this.vinasocia;
	}

	public void setVinasocia(Integer vinasocia) {
		this.vinasocia= vinasocia;
	}

        @Column(name = "VINTPCTT", nullable = false, precision = 22, scale = 0)
	public Integer getVintpctt() {
		return this.vintpctt;
	}

	public void setVintpctt(Integer vintpctt) {
		this.vintpctt= vintpctt;
	}

        @Column(name = "VINNVESCOL", nullable = false, precision = 22, scale = 0)
	public Integer getVinnvescol() {
		return this.vinnvescol;
	}

	public void setVinnvescol(Integer vinnvescol) {
		this.vinnvescol= vinnvescol;
	}

        @Column(name = "VINESTRATO", nullable = false, precision = 22, scale = 0)
	public Integer getVinestrato() {
		return this.vinestrato;
	}

	public void setVinestrato(Integer vinestrato) {
		this.vinestrato= vinestrato;
	}

        @Column(name = "VINESTCVIL", nullable = false, precision = 22, scale = 0)
	public Integer getVinestcvil() {
		return this.vinestcvil;
	}

	public void setVinestcvil(Integer vinestcvil) {
		this.vinestcvil= vinestcvil;
	}

        @Column(name = "VINMCABFAM", nullable = false, precision = 22, scale = 0)
	public Integer getVinmcabfam() {
		return this.vinmcabfam;
	}

	public void setVinmcabfam(Integer vinmcabfam) {
		this.vinmcabfam= vinmcabfam;
	}

        @Column(name = "VINOCUPA", nullable = false, precision = 22, scale = 0)
	public Integer getVinocupa() {
		return this.vinocupa;
	}

	public void setVinocupa(Integer vinocupa) {
		this.vinocupa= vinocupa;
	}

        @Column(name = "VINSECECOM", nullable = false, precision = 22, scale = 0)
	public Integer getVinsececom() {
		return this.vinsececom;
	}

	public void setVinsececom(Integer vinsececom) {
		this.vinsececom= vinsececom;
	}

    @Column(name = "VINJORLAB", nullable = false, precision = 22, scale = 0)
    public Integer getVinjorlab() {
		return this.vinjorlab;
	}

	public void setVinjorlab(Integer vinjorlab) {
		this.vinjorlab= vinjorlab;
	}
	
	/**
	 * Nullable and absent from the shorter constructor, so instances built with that constructor
	 * carry null here until setVinfretaso is called.
	 */
	@Column(name = "VINFRETASO", length = 7)
	public Date getVinfretaso() {
		return this.vinfretaso;
	}

	public void setVinfretaso(Date vinfretaso) {
		this.vinfretaso= vinfretaso;
	}

	@Column(name = "VINCLCXCTP", nullable = false, precision = 22, scale = 0)
    public Integer getVinclcxctp() {
		return this.vinclcxctp;
	}

	public void setVinclcxctp(Integer vinclcxctp) {
		this.vinclcxctp= vinclcxctp;
	}
	
	@Column(name = "VINCLCXC", nullable = false, length = 1)
	public String getVinclcxc() {
		return this.vinclcxc;
	}

	public void setVinclcxc(String vinclcxc) {
		this.vinclcxc= vinclcxc;
	}

    @Column(name = "VINGRACIA", nullable = false, precision = 5, scale = 1)
    public Integer getVingracia() {
		return this.vingracia;
	}

	public void setVingracia(Integer vingracia) {
		this.vingracia= vingracia;
	}
	
	/**
	 * Length 4000 makes this by far the widest column. The shorter constructor still requires it,
	 * and a value over 4000 characters does not fit the generated column.
	 */
	@Column(name = "VINFPAGO", nullable = false, length = 4000)
	public String getVinfpago() {
		return this.vinfpago;
	}

	public void setVinfpago(String vinfpago) {
		this.vinfpago= vinfpago;
	}

	/**
	 * A required whole number like VINASAMBL below. Both are Integer, so a value read for either
	 * can be compared only after the null case is ruled out.
	 */
	@Column(name = "VINEXCIVA", nullable = false, precision = 22, scale = 0)
    public Integer getVinexciva() {
		return this.vinexciva;
	}

	public void setVinexciva(Integer vinexciva) {
		this.vinexciva= vinexciva;
	}
	
    @Column(name = "VINASAMBL", nullable = false, precision = 22, scale = 0)
    public Integer getVinasambl() {
		return this.vinasambl;
	}

	public void setVinasambl(Integer vinasambl) {
		this.vinasambl= vinasambl;
	}
	
	 /**
	  * The last of the required columns, with a 10-character limit like VINCCOSTO and VINBLOQUEO,
	  * and the final parameter of both constructors.
	  */
	 @Column(name = "VINDESTINO", nullable = false, length = 10)
	public String getVindestino() {
		return this.vindestino;
	}

	/**
	 * Under property access the provider calls the setters while loading a row. Any check added to
	 * a setter, such as rejecting null, therefore also runs on values read from the database.
	 */
	public void setVindestino(String vindestino) {
		this.vindestino= vindestino;
	}
	

}
