/*
 * Maps each row of table MNGDOC to a Mngdoc object through JPA, identified by a five-part
 * composite key held in an embedded MngdocId. Mapping metadata sits on the getters, so the
 * provider moves data through the getter/setter pairs. The overrides on the id getter fix the
 * column name, length and nullability of each key part. Of the 34 non-key fields, only docfecha2,
 * docnota2 and docdetalle may be null; the shorter constructor takes every other field and the
 * longer one takes them all.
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
@Table(name = "MNGDOC")
public class Mngdoc implements Serializable {

  /**
   * Composite key object: two Mngdoc objects refer to the same row only when all five key parts
   * match, and each part maps to a NOT NULL column, so none may be null at persist.
   */
  private MngdocId id;
  private String docvende;
  private String docsucurs;
  private String doccodeu_2;
  private String doccodeu_1;
  private String doclote;
  private String doczona;
  private String docccosto;
  private String doccobra;
  private String docproduct;
  private String docvincula;
  private String docdestino;
  private String docunimed;
  private String docforpago;
  private Date docfecha;
  private String docsucvin;
  private Integer docrespald;
  private Date docpostfec;
  private String docnewuser;
  private Date docnewfec;
  private String docmoduser;
  private Date docmodfec;
  private Integer docplazod;
  private String docestado;
  private Double docrespal2;
  private Integer docnimpre;
  private Integer doctarifa;
  private String docbod1e;
  private String docbod2s;
  private Double docinteres;
  private Date docfecha2;
  private Double doccanti;
  private String docrespal3;
  private String docnota2;
  private String docdetalle;

  /**
   * Needed by the provider, which builds the object empty and then fills the id and the other
   * properties through the setters.
   */
  public Mngdoc() {
  }

  /**
   * Takes the id plus every field mapped nullable = false and leaves docfecha2, docnota2 and
   * docdetalle null, which their mappings allow.
   */
  public Mngdoc(MngdocId id, String docvende, String docsucurs, String doccodeu_2, String doccodeu_1, String doclote, String doczona, String docccosto, String doccobra, String docproduct, String docvincula, String docdestino, String docunimed, String docforpago, Date docfecha, String docsucvin, Integer docrespald, Date docpostfec, String docnewuser, Date docnewfec, String docmoduser, Date docmodfec, Integer docplazod, String docestado, Double docrespal2, Integer docnimpre, Integer doctarifa, String docbod1e, String docbod2s, Double docinteres, Double doccanti, String docrespal3) {
    this.id = id;
    this.docvende = docvende;
    this.docsucurs = docsucurs;
    this.doccodeu_2 = doccodeu_2;
    this.doccodeu_1 = doccodeu_1;
    this.doclote = doclote;
    this.doczona = doczona;
    this.docccosto = docccosto;
    this.doccobra = doccobra;
    this.docproduct = docproduct;
    this.docvincula = docvincula;
    this.docdestino = docdestino;
    this.docunimed = docunimed;
    this.docforpago = docforpago;
    this.docfecha = docfecha;
    this.docsucvin = docsucvin;
    this.docrespald = docrespald;
    this.docpostfec = docpostfec;
    this.docnewuser = docnewuser;
    this.docnewfec = docnewfec;
    this.docmoduser = docmoduser;
    this.docmodfec = docmodfec;
    this.docplazod = docplazod;
    this.docestado = docestado;
    this.docrespal2 = docrespal2;
    this.docnimpre = docnimpre;
    this.doctarifa = doctarifa;
    this.docbod1e = docbod1e;
    this.docbod2s = docbod2s;
    this.docinteres = docinteres;
    this.doccanti = doccanti;
    this.docrespal3 = docrespal3;
  }

  /**
   * Same order as the shorter constructor, with docfecha2 inserted after docinteres and docnota2
   * and docdetalle appended, so it sets the id and all 34 other fields.
   */
  public Mngdoc(MngdocId id, String docvende, String docsucurs, String doccodeu_2, String doccodeu_1, String doclote, String doczona, String docccosto, String doccobra, String docproduct, String docvincula, String docdestino, String docunimed, String docforpago, Date docfecha, String docsucvin, Integer docrespald, Date docpostfec, String docnewuser, Date docnewfec, String docmoduser, Date docmodfec, Integer docplazod, String docestado, Double docrespal2, Integer docnimpre, Integer doctarifa, String docbod1e, String docbod2s, Double docinteres, Date docfecha2, Double doccanti, String docrespal3, String docnota2, String docdetalle) {
    this.id = id;
    this.docvende = docvende;
    this.docsucurs = docsucurs;
    this.doccodeu_2 = doccodeu_2;
    this.doccodeu_1 = doccodeu_1;
    this.doclote = doclote;
    this.doczona = doczona;
    this.docccosto = docccosto;
    this.doccobra = doccobra;
    this.docproduct = docproduct;
    this.docvincula = docvincula;
    this.docdestino = docdestino;
    this.docunimed = docunimed;
    this.docforpago = docforpago;
    this.docfecha = docfecha;
    this.docsucvin = docsucvin;
    this.docrespald = docrespald;
    this.docpostfec = docpostfec;
    this.docnewuser = docnewuser;
    this.docnewfec = docnewfec;
    this.docmoduser = docmoduser;
    this.docmodfec = docmodfec;
    this.docplazod = docplazod;
    this.docestado = docestado;
    this.docrespal2 = docrespal2;
    this.docnimpre = docnimpre;
    this.doctarifa = doctarifa;
    this.docbod1e = docbod1e;
    this.docbod2s = docbod2s;
    this.docinteres = docinteres;
    this.docfecha2 = docfecha2;
    this.doccanti = doccanti;
    this.docrespal3 = docrespal3;
    this.docnota2 = docnota2;
    this.docdetalle = docdetalle;
  }

  @EmbeddedId

  @AttributeOverrides(
          {
            // Each override names a property of the embedded id and replaces its column mapping,
            // so these names must match MngdocId's own property names; for example docnumero
            // becomes DOCNUMERO with precision 15, up to fifteen digits, and docempresa is limited
            // to three characters.
            @AttributeOverride(name = "docempresa", column
                    =
                    @Column(name = "DOCEMPRESA", nullable = false, length = 3)),
          @AttributeOverride(name = "docclase", column
                    =
                    @Column(name = "DOCCLASE", nullable = false, length = 4)),
          @AttributeOverride(name = "docvinkey", column
                    =
                    @Column(name = "DOCVINKEY", nullable = false, length = 15)),
          @AttributeOverride(name = "doctipo", column
                    =
                    @Column(name = "DOCTIPO", nullable = false, length = 4)),
          @AttributeOverride(name = "docnumero", column
                    =
                    @Column(name = "DOCNUMERO", nullable = false, precision = 15))})
  public MngdocId getId() {
    return this.id;
  }

  /**
   * JPA does not allow replacing the key of a managed instance, so call this only on a new or
   * detached object.
   */
  public void setId(MngdocId id) {
    this.id = id;
  }

  @Column(name = "DOCVENDE", nullable = false)
  public String getDocvende() {
    return this.docvende;
  }

  public void setDocvende(String docvende) {
    this.docvende = docvende;
  }

  @Column(name = "DOCSUCURS", nullable = false)
  public String getDocsucurs() {
    return this.docsucurs;
  }

  public void setDocsucurs(String docsucurs) {
    this.docsucurs = docsucurs;
  }

  /**
   * The getter names keep the underscore, so the properties are doccodeu_2 and doccodeu_1 in JPQL,
   * matching their column names.
   */
  @Column(name = "DOCCODEU_2", nullable = false)
  public String getDoccodeu_2() {
    return this.doccodeu_2;
  }

  public void setDoccodeu_2(String doccodeu_2) {
    this.doccodeu_2 = doccodeu_2;
  }

  @Column(name = "DOCCODEU_1", nullable = false)
  public String getDoccodeu_1() {
    return this.doccodeu_1;
  }

  public void setDoccodeu_1(String doccodeu_1) {
    this.doccodeu_1 = doccodeu_1;
  }

  @Column(name = "DOCLOTE", nullable = false)
  public String getDoclote() {
    return this.doclote;
  }

  public void setDoclote(String doclote) {
    this.doclote = doclote;
  }

  @Column(name = "DOCZONA", nullable = false)
  public String getDoczona() {
    return this.doczona;
  }

  public void setDoczona(String doczona) {
    this.doczona = doczona;
  }

  @Column(name = "DOCCCOSTO", nullable = false)
  public String getDocccosto() {
    return this.docccosto;
  }

  public void setDocccosto(String docccosto) {
    this.docccosto = docccosto;
  }

  @Column(name = "DOCCOBRA", nullable = false)
  public String getDoccobra() {
    return this.doccobra;
  }

  public void setDoccobra(String doccobra) {
    this.doccobra = doccobra;
  }

  @Column(name = "DOCPRODUCT", nullable = false)
  public String getDocproduct() {
    return this.docproduct;
  }

  public void setDocproduct(String docproduct) {
    this.docproduct = docproduct;
  }

  @Column(name = "DOCVINCULA", nullable = false)
  public String getDocvincula() {
    return this.docvincula;
  }

  public void setDocvincula(String docvincula) {
    this.docvincula = docvincula;
  }

  @Column(name = "DOCDESTINO", nullable = false)
  public String getDocdestino() {
    return this.docdestino;
  }

  public void setDocdestino(String docdestino) {
    this.docdestino = docdestino;
  }

  @Column(name = "DOCUNIMED", nullable = false)
  public String getDocunimed() {
    return this.docunimed;
  }

  public void setDocunimed(String docunimed) {
    this.docunimed = docunimed;
  }

  @Column(name = "DOCFORPAGO", nullable = false)
  public String getDocforpago() {
    return this.docforpago;
  }

  public void setDocforpago(String docforpago) {
    this.docforpago = docforpago;
  }

  /**
   * Required date; because it is mapped nullable = false, an object built with the no-argument
   * constructor must have it set before insert.
   */
  @Column(name = "DOCFECHA", nullable = false, length = 7)
  public Date getDocfecha() {
    return this.docfecha;
  }

  public void setDocfecha(Date docfecha) {
    this.docfecha = docfecha;
  }

  /**
   * Three-character required column, the same width as the docempresa key part.
   */
  @Column(name = "DOCSUCVIN", nullable = false, length = 3)
  public String getDocsucvin() {
    return this.docsucvin;
  }

  public void setDocsucvin(String docsucvin) {
    this.docsucvin = docsucvin;
  }

  @Column(name = "DOCRESPALD", nullable = false, precision = 15)
  public Integer getDocrespald() {
    return this.docrespald;
  }

  public void setDocrespald(Integer docrespald) {
    this.docrespald = docrespald;
  }

  @Column(name = "DOCPOSTFEC", nullable = false, length = 7)
  public Date getDocpostfec() {
    return this.docpostfec;
  }

  public void setDocpostfec(Date docpostfec) {
    this.docpostfec = docpostfec;
  }

  @Column(name = "DOCNEWUSER", nullable = false, length = 8)
  public String getDocnewuser() {
    return this.docnewuser;
  }

  public void setDocnewuser(String docnewuser) {
    this.docnewuser = docnewuser;
  }

  @Column(name = "DOCNEWFEC", nullable = false)
  public Date getDocnewfec() {
    return this.docnewfec;
  }

  public void setDocnewfec(Date docnewfec) {
    this.docnewfec = docnewfec;
  }

  @Column(name = "DOCMODUSER", nullable = false, length = 8)
  public String getDocmoduser() {
    return this.docmoduser;
  }

  public void setDocmoduser(String docmoduser) {
    this.docmoduser = docmoduser;
  }

  @Column(name = "DOCMODFEC", nullable = false)
  public Date getDocmodfec() {
    return this.docmodfec;
  }

  public void setDocmodfec(Date docmodfec) {
    this.docmodfec = docmodfec;
  }

  /**
   * Required Integer with precision 22 and scale 0; getDocplazod returns null on an object built
   * with the no-argument constructor until the setter runs, so unboxing callers must check.
   */
  @Column(name = "DOCPLAZOD", nullable = false, precision = 22, scale = 0)
  public Integer getDocplazod() {
    return this.docplazod;
  }

  public void setDocplazod(Integer docplazod) {
    this.docplazod = docplazod;
  }

  /**
   * DOCESTADO holds a single character, so any longer value does not fit the column as declared.
   */
  @Column(name = "DOCESTADO", nullable = false, length = 1)
  public String getDocestado() {
    return this.docestado;
  }

  public void setDocestado(String docestado) {
    this.docestado = docestado;
  }

  @Column(name = "DOCRESPAL2", nullable = false, precision = 15)
  public Double getDocrespal2() {
    return this.docrespal2;
  }

  public void setDocrespal2(Double docrespal2) {
    this.docrespal2 = docrespal2;
  }

  @Column(name = "DOCNIMPRE", nullable = false, precision = 22, scale = 0)
  public Integer getDocnimpre() {
    return this.docnimpre;
  }

  public void setDocnimpre(Integer docnimpre) {
    this.docnimpre = docnimpre;
  }

  @Column(name = "DOCTARIFA", nullable = false, precision = 22, scale = 0)
  public Integer getDoctarifa() {
    return this.doctarifa;
  }

  public void setDoctarifa(Integer doctarifa) {
    this.doctarifa = doctarifa;
  }

  /**
   * docbod1e and docbod2s are separate required five-character columns, and both must be set
   * before insert.
   */
  @Column(name = "DOCBOD1E", nullable = false, length = 5)
  public String getDocbod1e() {
    return this.docbod1e;
  }

  public void setDocbod1e(String docbod1e) {
    this.docbod1e = docbod1e;
  }

  @Column(name = "DOCBOD2S", nullable = false, length = 5)
  public String getDocbod2s() {
    return this.docbod2s;
  }

  public void setDocbod2s(String docbod2s) {
    this.docbod2s = docbod2s;
  }

  /**
   * If created as a decimal, precision 9 and scale 4 allow five digits before the point and four
   * after, e.g. 12345.6789; the Java Double keeps a binary approximation, so a value like 0.0125
   * is not exact in memory.
   */
  @Column(name = "DOCINTERES", nullable = false, precision = 9, scale = 4)
  public Double getDocinteres() {
    return this.docinteres;
  }

  public void setDocinteres(Double docinteres) {
    this.docinteres = docinteres;
  }

  /**
   * One of only three optional non-key columns, which is why the shorter constructor omits it.
   */
  @Column(name = "DOCFECHA2", length = 7)
  public Date getDocfecha2() {
    return this.docfecha2;
  }

  public void setDocfecha2(Date docfecha2) {
    this.docfecha2 = docfecha2;
  }

  /**
   * Precision 15 with scale 4 leaves eleven digits before the point and four after, e.g.
   * 12345678901.2345, when the column is created as a decimal.
   */
  @Column(name = "DOCCANTI", nullable = false, precision = 15, scale = 4)
  public Double getDoccanti() {
    return this.doccanti;
  }

  public void setDoccanti(Double doccanti) {
    this.doccanti = doccanti;
  }

  /**
   * Required text of up to 70 characters; nothing in this class checks that limit, since the
   * constructors and setter store whatever they receive.
   */
  @Column(name = "DOCRESPAL3", nullable = false, length = 70)
  public String getDocrespal3() {
    return this.docrespal3;
  }

  public void setDocrespal3(String docrespal3) {
    this.docrespal3 = docrespal3;
  }

  /**
   * Optional text of up to 2000 characters; like docdetalle, it is absent from the shorter
   * constructor, so objects built that way start with it null.
   */
  @Column(name = "DOCNOTA2", length = 2000)
  public String getDocnota2() {
    return docnota2;
  }

  public void setDocnota2(String docnota2) {
    this.docnota2 = docnota2;
  }

  @Column(name = "DOCDETALLE", length = 2000)
  public String getDocdetalle() {
    return docdetalle;
  }

  public void setDocdetalle(String docdetalle) {
    this.docdetalle = docdetalle;
  }

}
