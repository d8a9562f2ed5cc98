/*
 * Maps each row of table MNGCLASE to a Mngclase object through JPA, keyed by the four-character
 * CLACODIGO. The annotations sit on the getters, so the provider moves data through the
 * getter/setter pairs. The shorter constructor fills the five columns marked nullable = false and
 * leaves clanewuser, clanewfec, clamoduser and clamodfec null, which their mappings allow; the
 * longer constructor fills all nine fields.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MNGCLASE")
public class Mngclase implements Serializable {

  private String clacodigo;
  private String clanombre;
  private Integer claprede;
  private String clanewuser;
  private Date clanewfec;
  private String clamoduser;
  private Date clamodfec;
  private String claordeninv;
  private String claordinv;

  /**
   * Needed by the provider to create instances before it calls the setters; all fields start null.
   */
  public Mngclase() {
  }

  /**
   * Covers exactly the required columns, so non-null arguments here satisfy every NOT NULL column
   * of a generated schema.
   */
  public Mngclase(String clacodigo, String clanombre, Integer claprede,  String claordeninv, String claordinv) {
    this.clacodigo = clacodigo;
    this.clanombre = clanombre;
    this.claprede = claprede;
    this.claordeninv = claordeninv;
    this.claordinv = claordinv;
  }

  public Mngclase(String clacodigo, String clanombre, Integer claprede, String clanewuser, Date clanewfec, String clamoduser, Date clamodfec, String claordeninv, String claordinv) {
    this.clacodigo = clacodigo;
    this.clanombre = clanombre;
    this.claprede = claprede;
    this.clanewuser = clanewuser;
    this.clanewfec = clanewfec;
    this.clamoduser = clamoduser;
    this.clamodfec = clamodfec;
    this.claordeninv = claordeninv;
    this.claordinv = claordinv;
  }

  @Id
  @Column(name = "CLACODIGO", unique = true, nullable = false, length = 4)
  public String getClacodigo() {
    return this.clacodigo;
  }

  public void setClacodigo(String clacodigo) {
    this.clacodigo = clacodigo;
  }

  @Column(name = "CLANOMBRE", nullable = false, length = 50)
  public String getClanombre() {
    return this.clanombre;
  }

  public void setClanombre(String clanombre) {
    this.clanombre = clanombre;
  }

  /**
   * Integer wrapper on a nullable = false column: a null fails the insert against a NOT NULL
   * column, and unboxing a null to int throws a NullPointerException.
   */
  @Column(name = "CLAPREDE", nullable = false, precision = 22, scale = 0)
  public Integer getClaprede() {
    return this.claprede;
  }

  public void setClaprede(Integer claprede) {
    this.claprede = claprede;
  }

  @Column(name = "CLANEWUSER", length = 8)
  public String getClanewuser() {
    return this.clanewuser;
  }

  public void setClanewuser(String clanewuser) {
    this.clanewuser = clanewuser;
  }

  @Column(name = "CLANEWFEC")
  public Date getClanewfec() {
    return this.clanewfec;
  }

  public void setClanewfec(Date clanewfec) {
    this.clanewfec = clanewfec;
  }

  @Column(name = "CLAMODUSER", length = 8)
  public String getClamoduser() {
    return this.clamoduser;
  }

  public void setClamoduser(String clamoduser) {
    this.clamoduser = clamoduser;
  }

  @Column(name = "CLAMODFEC")
  public Date getClamodfec() {
    return this.clamodfec;
  }

  public void setClamodfec(Date clamodfec) {
    this.clamodfec = clamodfec;
  }

  /**
   * claordeninv and claordinv map to two separate required three-character columns, so both must
   * be set; the constructors take each as its own argument.
   */
  @Column(name = "CLAORDENINV", nullable = false, length = 3)
  public String getClaordeninv() {
    return this.claordeninv;
  }

  public void setClaordeninv(String claordeninv) {
    this.claordeninv = claordeninv;
  }

  @Column(name = "CLAORDINV", nullable = false, length = 3)
  public String getClaordinv() {
    return this.claordinv;
  }

  public void setClaordinv(String claordinv) {
    this.claordinv = claordinv;
  }

}
