/*
 * Maps one row of the DLLUSER table to a JPA entity whose key is USRCODIGO, holding 35 string,
 * date and numeric values. Because @Id sits on a getter, the provider reads and writes state
 * through the getter/setter pairs, so the @Column annotations on the getters define the mapping
 * and the plain fields carry none. The provider builds instances with the no-argument constructor
 * and then calls the setters, while application code can use either of two constructors: one fills
 * only the not-null columns, the other fills every annotated property.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Serializable lets instances leave the persistence context. No serial version is declared, so the
 * JVM derives one from the class shape, and adding or removing a member changes it.
 */
@Entity
@Table(name = "DLLUSER")
public class Dlluser implements Serializable {

    /**
     * These backing fields carry no mapping of their own. Under property access every load and
     * flush goes through the matching accessor, so any logic added to a getter or setter also runs
     * when the provider reads or writes the row.
     */
    private String usrcodigo;
    private String usrnombre;
    private String usrpasswd;
    /**
     * Only usrnewfec is typed java.sql.Timestamp; the other date fields use java.util.Date.
     * Callers setting this property must pass a Timestamp.
     */
    private Timestamp usrnewfec;
    private String usrnewuser;
    private Date usrmodfec;
    private String usrmoduser;
    private Integer usractivo;
    private Date usrfecnace;
    private Date usrfeccamb;
    private Integer usrdiasven;
    private BigDecimal usrctrltip;
    private BigDecimal usrminutos;
    private String usraplica;
    private String usrperfil;
    private String usrpassint;
    private String usrccosto;
    private String usrempresa;
    private String usrintpass;
    private String usrbodega;
    private BigDecimal usrlotedoc;
    private String usrdestino;
    private String usrfoto;
    private String usrlispre;
    private String usrcedula;
    private BigDecimal usrmaxses;
    private Integer usringerr;
    private Date usringfec;
    private String usringmaq;
    private String usringusr;
    private String usringIp;
    private Integer usrbloq;
    private BigDecimal usrmenustd;
    private Integer usrsolnwps;
    /**
     * This is the one field that neither constructor sets; it is reachable only through its
     * setter.
     */
    private String usrimpmtx;

    /**
     * JPA needs this constructor: the provider creates an empty instance and then fills it through
     * the setters.
     */
    public Dlluser() {
    }

    /**
     * Sets exactly the 23 properties whose columns are declared nullable = false. The eleven
     * nullable ones and usrimpmtx stay null, so this form covers the columns the mapping marks as
     * not-null.
     */
    public Dlluser(String usrcodigo, String usrnombre, String usrpasswd, Timestamp usrnewfec, String usrnewuser,
        Date usrmodfec, String usrmoduser, Integer usractivo, Integer usrdiasven, BigDecimal usrctrltip,
        BigDecimal usrminutos, BigDecimal usrlotedoc, String usrdestino, String usrlispre, String usrcedula,
        BigDecimal usrmaxses, Integer usringerr, String usringmaq, String usringusr, String usringIp,
        Integer usrbloq, BigDecimal usrmenustd, Integer usrsolnwps) {
        this.usrcodigo = usrcodigo;
        this.usrnombre = usrnombre;
        this.usrpasswd = usrpasswd;
        this.usrnewfec = usrnewfec;
        this.usrnewuser = usrnewuser;
        this.usrmodfec = usrmodfec;
        this.usrmoduser = usrmoduser;
        this.usractivo = usractivo;
        this.usrdiasven = usrdiasven;
        this.usrctrltip = usrctrltip;
        this.usrminutos = usrminutos;
        this.usrlotedoc = usrlotedoc;
        this.usrdestino = usrdestino;
        this.usrlispre = usrlispre;
        this.usrcedula = usrcedula;
        this.usrmaxses = usrmaxses;
        this.usringerr = usringerr;
        this.usringmaq = usringmaq;
        this.usringusr = usringusr;
        this.usringIp = usringIp;
        this.usrbloq = usrbloq;
        this.usrmenustd = usrmenustd;
        this.usrsolnwps = usrsolnwps;
    }

    /**
     * Sets all 34 annotated properties in field order; only usrimpmtx is left for its setter.
     * Several neighbouring parameters share a type (String or Date), so a swapped pair still
     * compiles and lands in the wrong column.
     */
    public Dlluser(String usrcodigo, String usrnombre, String usrpasswd, Timestamp usrnewfec, String usrnewuser,
        Date usrmodfec, String usrmoduser, Integer usractivo, Date usrfecnace, Date usrfeccamb,
        Integer usrdiasven, BigDecimal usrctrltip, BigDecimal usrminutos, String usraplica, String usrperfil,
        String usrpassint, String usrccosto, String usrempresa, String usrintpass, String usrbodega,
        BigDecimal usrlotedoc, String usrdestino, String usrfoto, String usrlispre, String usrcedula,
        BigDecimal usrmaxses, Integer usringerr, Date usringfec, String usringmaq, String usringusr,
        String usringIp, Integer usrbloq, BigDecimal usrmenustd, Integer usrsolnwps) {
        this.usrcodigo = usrcodigo;
        this.usrnombre = usrnombre;
        this.usrpasswd = usrpasswd;
        this.usrnewfec = usrnewfec;
        this.usrnewuser = usrnewuser;
        this.usrmodfec = usrmodfec;
        this.usrmoduser = usrmoduser;
        this.usractivo = usractivo;
        this.usrfecnace = usrfecnace;
        this.usrfeccamb = usrfeccamb;
        this.usrdiasven = usrdiasven;
        this.usrctrltip = usrctrltip;
        this.usrminutos = usrminutos;
        this.usraplica = usraplica;
        this.usrperfil = usrperfil;
        this.usrpassint = usrpassint;
        this.usrccosto = usrccosto;
        this.usrempresa = usrempresa;
        this.usrintpass = usrintpass;
        this.usrbodega = usrbodega;
        this.usrlotedoc = usrlotedoc;
        this.usrdestino = usrdestino;
        this.usrfoto = usrfoto;
        this.usrlispre = usrlispre;
        this.usrcedula = usrcedula;
        this.usrmaxses = usrmaxses;
        this.usringerr = usringerr;
        this.usringfec = usringfec;
        this.usringmaq = usringmaq;
        this.usringusr = usringusr;
        this.usringIp = usringIp;
        this.usrbloq = usrbloq;
        this.usrmenustd = usrmenustd;
        this.usrsolnwps = usrsolnwps;
    }

    @Id

    @Column(name = "USRCODIGO", unique = true, nullable = false, length = 8)
    public String getUsrcodigo() {
        return this.usrcodigo;
    }

    public void setUsrcodigo(String usrcodigo) {
        this.usrcodigo = usrcodigo;
    }

    @Column(name = "USRNOMBRE", nullable = false, length = 50)
    public String getUsrnombre() {
        return this.usrnombre;
    }

    public void setUsrnombre(String usrnombre) {
        this.usrnombre = usrnombre;
    }

    /**
     * Holds up to 300 characters. The entity stores whatever string it is given and does no
     * hashing or checking itself.
     */
    @Column(name = "USRPASSWD", nullable = false, length = 300)
    public String getUsrpasswd() {
        return this.usrpasswd;
    }

    public void setUsrpasswd(String usrpasswd) {
        this.usrpasswd = usrpasswd;
    }

    /**
     * JPA applies length only to string-valued columns, so length = 11 here and on the other date
     * columns has no effect.
     */
    @Column(name = "USRNEWFEC", nullable = false, length = 11)
    public Timestamp getUsrnewfec() {
        return this.usrnewfec;
    }

    public void setUsrnewfec(Timestamp usrnewfec) {
        this.usrnewfec = usrnewfec;
    }

    /**
     * The creator (USRNEWUSER) and the last modifier (USRMODUSER) are both limited to 8
     * characters, the same width as the USRCODIGO key.
     */
    @Column(name = "USRNEWUSER", nullable = false, length = 8)
    public String getUsrnewuser() {
        return this.usrnewuser;
    }

    public void setUsrnewuser(String usrnewuser) {
        this.usrnewuser = usrnewuser;
    }

    @Column(name = "USRMODFEC", nullable = false, length = 11)
    public Date getUsrmodfec() {
        return this.usrmodfec;
    }

    public void setUsrmodfec(Date usrmodfec) {
        this.usrmodfec = usrmodfec;
    }

    @Column(name = "USRMODUSER", nullable = false, length = 8)
    public String getUsrmoduser() {
        return this.usrmoduser;
    }

    public void setUsrmoduser(String usrmoduser) {
        this.usrmoduser = usrmoduser;
    }

    /**
     * Columns declared with precision 22 and scale 0 are mapped either to Integer, as here, or to
     * BigDecimal, as with usrctrltip. An Integer property can only hold values within Integer's
     * range of about ±2.1 billion, while a BigDecimal property takes all 22 digits.
     */
    @Column(name = "USRACTIVO", nullable = false, precision = 22, scale = 0)
    public Integer getUsractivo() {
        return this.usractivo;
    }

    public void setUsractivo(Integer usractivo) {
        this.usractivo = usractivo;
    }

    /**
     * As with the other date columns, length = 7 has no effect. Unlike USRMODFEC, this date and
     * USRFECCAMB may be null.
     */
    @Column(name = "USRFECNACE", length = 7)
    public Date getUsrfecnace() {
        return this.usrfecnace;
    }

    public void setUsrfecnace(Date usrfecnace) {
        this.usrfecnace = usrfecnace;
    }

    @Column(name = "USRFECCAMB", length = 7)
    public Date getUsrfeccamb() {
        return this.usrfeccamb;
    }

    public void setUsrfeccamb(Date usrfeccamb) {
        this.usrfeccamb = usrfeccamb;
    }

    @Column(name = "USRDIASVEN", nullable = false, precision = 22, scale = 0)
    public Integer getUsrdiasven() {
        return this.usrdiasven;
    }

    public void setUsrdiasven(Integer usrdiasven) {
        this.usrdiasven = usrdiasven;
    }

    @Column(name = "USRCTRLTIP", nullable = false, precision = 22, scale = 0)
    public BigDecimal getUsrctrltip() {
        return this.usrctrltip;
    }

    public void setUsrctrltip(BigDecimal usrctrltip) {
        this.usrctrltip = usrctrltip;
    }

    @Column(name = "USRMINUTOS", nullable = false, precision = 22, scale = 0)
    public BigDecimal getUsrminutos() {
        return this.usrminutos;
    }

    public void setUsrminutos(BigDecimal usrminutos) {
        this.usrminutos = usrminutos;
    }

    /**
     * USRAPLICA through USRBODEGA are nullable strings between 1000 and 3000 characters wide. The
     * mapping imposes no format on their contents.
     */
    @Column(name = "USRAPLICA", length = 1000)
    public String getUsraplica() {
        return this.usraplica;
    }

    public void setUsraplica(String usraplica) {
        this.usraplica = usraplica;
    }

    @Column(name = "USRPERFIL", length = 2000)
    public String getUsrperfil() {
        return this.usrperfil;
    }

    public void setUsrperfil(String usrperfil) {
        this.usrperfil = usrperfil;
    }

    @Column(name = "USRPASSINT", length = 2000)
    public String getUsrpassint() {
        return this.usrpassint;
    }

    public void setUsrpassint(String usrpassint) {
        this.usrpassint = usrpassint;
    }

    @Column(name = "USRCCOSTO", length = 2000)
    public String getUsrccosto() {
        return this.usrccosto;
    }

    public void setUsrccosto(String usrccosto) {
        this.usrccosto = usrccosto;
    }

    @Column(name = "USREMPRESA", length = 2000)
    public String getUsrempresa() {
        return this.usrempresa;
    }

    public void setUsrempresa(String usrempresa) {
        this.usrempresa = usrempresa;
    }

    @Column(name = "USRINTPASS", length = 2000)
    public String getUsrintpass() {
        return this.usrintpass;
    }

    public void setUsrintpass(String usrintpass) {
        this.usrintpass = usrintpass;
    }

    @Column(name = "USRBODEGA", length = 3000)
    public String getUsrbodega() {
        return this.usrbodega;
    }

    public void setUsrbodega(String usrbodega) {
        this.usrbodega = usrbodega;
    }

    @Column(name = "USRLOTEDOC", nullable = false, precision = 22, scale = 0)
    public BigDecimal getUsrlotedoc() {
        return this.usrlotedoc;
    }

    public void setUsrlotedoc(BigDecimal usrlotedoc) {
        this.usrlotedoc = usrlotedoc;
    }

    /**
     * USRDESTINO and USRLISPRE are not-null strings of up to 4000 characters, the widest in this
     * entity, so both constructors require them.
     */
    @Column(name = "USRDESTINO", nullable = false, length = 4000)
    public String getUsrdestino() {
        return this.usrdestino;
    }

    public void setUsrdestino(String usrdestino) {
        this.usrdestino = usrdestino;
    }

    /**
     * No length is given, so schema generation would use the JPA default of 255 characters for
     * USRFOTO.
     */
    @Column(name = "USRFOTO")
    public String getUsrfoto() {
        return this.usrfoto;
    }

    public void setUsrfoto(String usrfoto) {
        this.usrfoto = usrfoto;
    }

    @Column(name = "USRLISPRE", nullable = false, length = 4000)
    public String getUsrlispre() {
        return this.usrlispre;
    }

    public void setUsrlispre(String usrlispre) {
        this.usrlispre = usrlispre;
    }

    /**
     * Not-null and at most 15 characters, so the short constructor requires it.
     */
    @Column(name = "USRCEDULA", nullable = false, length = 15)
    public String getUsrcedula() {
        return this.usrcedula;
    }

    public void setUsrcedula(String usrcedula) {
        this.usrcedula = usrcedula;
    }

    @Column(name = "USRMAXSES", nullable = false, precision = 22, scale = 0)
    public BigDecimal getUsrmaxses() {
        return this.usrmaxses;
    }

    public void setUsrmaxses(BigDecimal usrmaxses) {
        this.usrmaxses = usrmaxses;
    }

    @Column(name = "USRINGERR", nullable = false, precision = 22, scale = 0)
    public Integer getUsringerr() {
        return this.usringerr;
    }

    public void setUsringerr(Integer usringerr) {
        this.usringerr = usringerr;
    }

    /**
     * USRINGFEC is the only nullable column among the USRING* columns. The others require values,
     * which is why the short constructor takes them but not this one.
     */
    @Column(name = "USRINGFEC", length = 11)
    public Date getUsringfec() {
        return this.usringfec;
    }

    public void setUsringfec(Date usringfec) {
        this.usringfec = usringfec;
    }

    @Column(name = "USRINGMAQ", nullable = false, length = 50)
    public String getUsringmaq() {
        return this.usringmaq;
    }

    public void setUsringmaq(String usringmaq) {
        this.usringmaq = usringmaq;
    }

    @Column(name = "USRINGUSR", nullable = false, length = 50)
    public String getUsringusr() {
        return this.usringusr;
    }

    public void setUsringusr(String usringusr) {
        this.usringusr = usringusr;
    }

    /**
     * The explicit name is what ties the camel-case property usringIp to the underscored column
     * USRING_IP.
     */
    @Column(name = "USRING_IP", nullable = false, length = 64)
    public String getUsringIp() {
        return this.usringIp;
    }

    public void setUsringIp(String usringIp) {
        this.usringIp = usringIp;
    }

    @Column(name = "USRBLOQ", nullable = false, precision = 22, scale = 0)
    public Integer getUsrbloq() {
        return this.usrbloq;
    }

    public void setUsrbloq(Integer usrbloq) {
        this.usrbloq = usrbloq;
    }

    @Column(name = "USRMENUSTD", nullable = false, precision = 22, scale = 0)
    public BigDecimal getUsrmenustd() {
        return this.usrmenustd;
    }

    public void setUsrmenustd(BigDecimal usrmenustd) {
        this.usrmenustd = usrmenustd;
    }

    @Column(name = "USRSOLNWPS", nullable = false, precision = 22, scale = 0)
    public Integer getUsrsolnwps() {
        return this.usrsolnwps;
    }

    public void setUsrsolnwps(Integer usrsolnwps) {
        this.usrsolnwps = usrsolnwps;
    }

    public String getUsrimpmtx() {
        return usrimpmtx;
    }

    public void setUsrimpmtx(String usrimpmtx) {
        this.usrimpmtx = usrimpmtx;
    }

}
