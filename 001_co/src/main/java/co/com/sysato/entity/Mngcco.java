/*
 * Maps each row of table MNGCCO to one Mngcco object through JPA, with CCOCODIGO as the
 * single-column primary key. Because @Id sits on a getter, the provider reads and writes state
 * through the getter/setter pairs rather than the fields, so every column rule lives on the
 * getters. Callers can use the no-argument constructor the provider needs and then the setters.
 * They can also use one of two constructors: the shorter fills exactly the columns declared
 * nullable = false, and the longer also fills the optional dates, ccoactivo and ccoarea.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MNGCCO")
public class Mngcco implements Serializable {

  /**
   * Backing fields only; under property access the mapping follows the annotated getters, so
   * renaming a field alone leaves the mapped property and column unchanged.
   */
  private String ccocodigo;
  private String cconombre;
  private String ccodirecci;
  private String ccotelefon;
  private String ccociudad;
  private String ccovinc1;
  private String ccovinc2;
  private String cconewuser;
  private Date cconewfec;
  private String ccomoduser;
  private Date ccomodfec;
  private Date ccopromini;
  private Date ccopromfin;
  private Date ccofecini;
  private Date ccofecfin;
  private String ccoequiv;
  private Integer ccoactivo;
  private Double ccoarea;
  private Double ccocntlote;
  private String ccodestino;

  /**
   * Required by JPA so the provider can create the entity before filling it through the setters;
   * every property starts null.
   */
  public Mngcco() {
  }

  /**
   * Takes exactly the thirteen columns marked nullable = false and leaves ccopromini, ccopromfin,
   * ccofecini, ccofecfin, ccoactivo, ccoarea and ccodestino null, so non-null arguments are enough
   * for an insert against a schema generated from these annotations.
   */
  public Mngcco(String ccocodigo, String cconombre, String ccodirecci, String ccotelefon, String ccociudad, String ccovinc1, String ccovinc2, String cconewuser, Date cconewfec, String ccomoduser, Date ccomodfec, String ccoequiv, Double ccocntlote) {
    this.ccocodigo = ccocodigo;
    this.cconombre = cconombre;
    this.ccodirecci = ccodirecci;
    this.ccotelefon = ccotelefon;
    this.ccociudad = ccociudad;
    this.ccovinc1 = ccovinc1;
    this.ccovinc2 = ccovinc2;
    this.cconewuser = cconewuser;
    this.cconewfec = cconewfec;
    this.ccomoduser = ccomoduser;
    this.ccomodfec = ccomodfec;
    this.ccoequiv = ccoequiv;
    this.ccocntlote = ccocntlote;
  }

  /**
   * Sets every field except ccodestino, which neither constructor touches and which stays null
   * until setCcodestino is called.
   */
  public Mngcco(String ccocodigo, String cconombre, String ccodirecci, String ccotelefon, String ccociudad, String ccovinc1, String ccovinc2, String cconewuser, Date cconewfec, String ccomoduser, Date ccomodfec, Date ccopromini, Date ccopromfin, Date ccofecini, Date ccofecfin, String ccoequiv, Integer ccoactivo, Double ccoarea, Double ccocntlote) {
    this.ccocodigo = ccocodigo;
    this.cconombre = cconombre;
    this.ccodirecci = ccodirecci;
    this.ccotelefon = ccotelefon;
    this.ccociudad = ccociudad;
    this.ccovinc1 = ccovinc1;
    this.ccovinc2 = ccovinc2;
    this.cconewuser = cconewuser;
    this.cconewfec = cconewfec;
    this.ccomoduser = ccomoduser;
    this.ccomodfec = ccomodfec;
    this.ccopromini = ccopromini;
    this.ccopromfin = ccopromfin;
    this.ccofecini = ccofecini;
    this.ccofecfin = ccofecfin;
    this.ccoequiv = ccoequiv;
    this.ccoactivo = ccoactivo;
    this.ccoarea = ccoarea;
    this.ccocntlote = ccocntlote;
  }

  /**
   * Primary key, at most ten characters in a generated schema; JPA does not allow changing the key
   * of a managed instance, so set it only before persist.
   */
  @Id
  @Column(name = "CCOCODIGO", unique = true, nullable = false, length = 10)
  public String getCcocodigo() {
    return this.ccocodigo;
  }

  /**
   * Use only on a new or detached object, for the key reason given on the getter.
   */
  public void setCcocodigo(String ccocodigo) {
    this.ccocodigo = ccocodigo;
  }

  @Column(name = "CCONOMBRE", nullable = false, length = 50)
  public String getCconombre() {
    return this.cconombre;
  }

  public void setCconombre(String cconombre) {
    this.cconombre = cconombre;
  }

  @Column(name = "CCODIRECCI", nullable = false, length = 50)
  public String getCcodirecci() {
    return this.ccodirecci;
  }

  public void setCcodirecci(String ccodirecci) {
    this.ccodirecci = ccodirecci;
  }

  @Column(name = "CCOTELEFON", nullable = false, length = 220)
  public String getCcotelefon() {
    return this.ccotelefon;
  }

  public void setCcotelefon(String ccotelefon) {
    this.ccotelefon = ccotelefon;
  }

  /**
   * Length 5 limits CCOCIUDAD to five characters in a generated schema, so a six-character value
   * does not fit the column as declared.
   */
  @Column(name = "CCOCIUDAD", nullable = false, length = 5)
  public String getCcociudad() {
    return this.ccociudad;
  }

  public void setCcociudad(String ccociudad) {
    this.ccociudad = ccociudad;
  }

  /**
   * The property ccovinc1 maps to a column with an underscore, CCOVINC_1, so JPQL uses ccovinc1
   * while native SQL uses CCOVINC_1; the same split holds for ccovinc2.
   */
  @Column(name = "CCOVINC_1", nullable = false, length = 15)
  public String getCcovinc1() {
    return this.ccovinc1;
  }

  public void setCcovinc1(String ccovinc1) {
    this.ccovinc1 = ccovinc1;
  }

  @Column(name = "CCOVINC_2", nullable = false, length = 15)
  public String getCcovinc2() {
    return this.ccovinc2;
  }

  public void setCcovinc2(String ccovinc2) {
    this.ccovinc2 = ccovinc2;
  }

  @Column(name = "CCONEWUSER", nullable = false, length = 8)
  public String getCconewuser() {
    return this.cconewuser;
  }

  public void setCconewuser(String cconewuser) {
    this.cconewuser = cconewuser;
  }

  @Column(name = "CCONEWFEC", nullable = false)
  public Date getCconewfec() {
    return this.cconewfec;
  }

  public void setCconewfec(Date cconewfec) {
    this.cconewfec = cconewfec;
  }

  @Column(name = "CCOMODUSER", nullable = false, length = 8)
  public String getCcomoduser() {
    return this.ccomoduser;
  }

  public void setCcomoduser(String ccomoduser) {
    this.ccomoduser = ccomoduser;
  }

  @Column(name = "CCOMODFEC", nullable = false)
  public Date getCcomodfec() {
    return this.ccomodfec;
  }

  public void setCcomodfec(Date ccomodfec) {
    this.ccomodfec = ccomodfec;
  }

  /**
   * The four date properties from here through CCOFECFIN carry no nullable = false, so they may
   * stay null, which is why the shorter constructor omits them.
   */
  @Column(name = "CCOPROMINI", length = 7)
  public Date getCcopromini() {
    return this.ccopromini;
  }

  public void setCcopromini(Date ccopromini) {
    this.ccopromini = ccopromini;
  }

  @Column(name = "CCOPROMFIN", length = 7)
  public Date getCcopromfin() {
    return this.ccopromfin;
  }

  public void setCcopromfin(Date ccopromfin) {
    this.ccopromfin = ccopromfin;
  }

  @Column(name = "CCOFECINI", length = 7)
  public Date getCcofecini() {
    return this.ccofecini;
  }

  public void setCcofecini(Date ccofecini) {
    this.ccofecini = ccofecini;
  }

  @Column(name = "CCOFECFIN", length = 7)
  public Date getCcofecfin() {
    return this.ccofecfin;
  }

  public void setCcofecfin(Date ccofecfin) {
    this.ccofecfin = ccofecfin;
  }

  @Column(name = "CCOEQUIV", nullable = false, length = 30)
  public String getCcoequiv() {
    return this.ccoequiv;
  }

  public void setCcoequiv(String ccoequiv) {
    this.ccoequiv = ccoequiv;
  }

  /**
   * Optional Integer: it can be null, so code that unboxes it to int must check first or get a
   * NullPointerException.
   */
  @Column(name = "CCOACTIVO", precision = 22, scale = 0)
  public Integer getCcoactivo() {
    return this.ccoactivo;
  }

  public void setCcoactivo(Integer ccoactivo) {
    this.ccoactivo = ccoactivo;
  }

  @Column(name = "CCOAREA", precision = 12)
  public Double getCcoarea() {
    return this.ccoarea;
  }

  public void setCcoarea(Double ccoarea) {
    this.ccoarea = ccoarea;
  }

  /**
   * Required column; if it is created as a decimal, precision 15 and scale 1 allow fourteen digits
   * before the point and one after, e.g. 12345678901234.5, while the Java Double holds a binary
   * approximation of values like 0.1.
   */
  @Column(name = "CCOCNTLOTE", nullable = false, precision = 15,scale = 1)
  public Double getCcocntlote() {
    return this.ccocntlote;
  }

  public void setCcocntlote(Double ccocntlote) {
    this.ccocntlote = ccocntlote;
  }

  public String getCcodestino() {
    return ccodestino;
  }

  public void setCcodestino(String ccodestino) {
    this.ccodestino = ccodestino;
  }

}
