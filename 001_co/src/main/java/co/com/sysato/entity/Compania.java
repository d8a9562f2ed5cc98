/*
 * Maps each row of the COMPANIA table to an object through JPA, with CMPNIT as the single-column
 * primary key. The @Id sits on a getter, so the provider reads and writes every column through the
 * get/set pairs and not through the fields. Both non-default constructors copy their arguments
 * straight into the fields. The shorter one leaves cmpemail and cmplogo null, and those are the
 * only two columns the mapping allows to be null.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Compania entity.
 */
@Entity
@Table(name = "COMPANIA")
public class Compania implements Serializable {

	// Fields

	private String cmpnombre;
	/**
	 * Holds the primary key value. It is the second constructor argument in both constructors,
	 * after cmpnombre.
	 */
	private String cmpnit;
	private String cmpdirec;
	private String cmptelef;
	private String cmppropi;
	private String cmpadm1;
	private String cmpadm2;
	/**
	 * These two use java.sql.Timestamp, whereas the other entities here use java.util.Date.
	 */
	private Timestamp cmpfecini;
	private Timestamp cmpfecfin;
	private String cmpversdb;
	private String cmpemail;
	private String cmpnewuser;
	/**
	 * cmpnewfec and cmpmodfec are plain Strings, so this class never parses or checks them as
	 * dates.
	 */
	private String cmpnewfec;
	private String cmpmoduser;
	private String cmpmodfec;
	private BigDecimal cmpmulti;
	private String cmplogo2;
	private String cmplogo;
	private String cmpconfig;
	private String cmpfnc1;
	private BigDecimal cmpusrpsz;
	private Integer cmpusrpcm;
	private Integer cmpusrplg;
	private BigDecimal cmpusrpcr;
	private Integer cmpusrpbq;
	private BigDecimal cmpusrvcbq;

	// Constructors

	/** default constructor */
	public Compania() {
	}

	/** constructor without email and logo */
	public Compania(String cmpnombre, String cmpnit, String cmpdirec,
			String cmptelef, String cmppropi, String cmpadm1, String cmpadm2,
			Timestamp cmpfecini, Timestamp cmpfecfin, String cmpversdb,
			String cmpnewuser, String cmpnewfec, String cmpmoduser,
			String cmpmodfec, BigDecimal cmpmulti, String cmplogo2,
			String cmpconfig, String cmpfnc1, BigDecimal cmpusrpsz,
			Integer cmpusrpcm, Integer cmpusrplg, BigDecimal cmpusrpcr,
			Integer cmpusrpbq, BigDecimal cmpusrvcbq) {
		// Parameters match the full constructor with cmpemail (after cmpversdb) and cmplogo (after
		// cmplogo2) left out, so every later argument sits one or two places earlier. Most
		// neighbouring parameters are Strings, so an argument in the wrong place still compiles.
		this.cmpnombre = cmpnombre;
		this.cmpnit = cmpnit;
		this.cmpdirec = cmpdirec;
		this.cmptelef = cmptelef;
		this.cmppropi = cmppropi;
		this.cmpadm1 = cmpadm1;
		this.cmpadm2 = cmpadm2;
		this.cmpfecini = cmpfecini;
		this.cmpfecfin = cmpfecfin;
		this.cmpversdb = cmpversdb;
		this.cmpnewuser = cmpnewuser;
		this.cmpnewfec = cmpnewfec;
		this.cmpmoduser = cmpmoduser;
		this.cmpmodfec = cmpmodfec;
		this.cmpmulti = cmpmulti;
		this.cmplogo2 = cmplogo2;
		this.cmpconfig = cmpconfig;
		this.cmpfnc1 = cmpfnc1;
		this.cmpusrpsz = cmpusrpsz;
		this.cmpusrpcm = cmpusrpcm;
		this.cmpusrplg = cmpusrplg;
		this.cmpusrpcr = cmpusrpcr;
		this.cmpusrpbq = cmpusrpbq;
		this.cmpusrvcbq = cmpusrvcbq;
	}

	/** full constructor */
	public Compania(String cmpnombre, String cmpnit, String cmpdirec,
			String cmptelef, String cmppropi, String cmpadm1, String cmpadm2,
			Timestamp cmpfecini, Timestamp cmpfecfin, String cmpversdb,
			String cmpemail, String cmpnewuser, String cmpnewfec,
			String cmpmoduser, String cmpmodfec, BigDecimal cmpmulti,
			String cmplogo2, String cmplogo, String cmpconfig, String cmpfnc1,
			BigDecimal cmpusrpsz, Integer cmpusrpcm, Integer cmpusrplg,
			BigDecimal cmpusrpcr, Integer cmpusrpbq, BigDecimal cmpusrvcbq) {
		// This constructor sets all 26 fields. Keep its parameter order in step with the field
		// list when adding a column.
		this.cmpnombre = cmpnombre;
		this.cmpnit = cmpnit;
		this.cmpdirec = cmpdirec;
		this.cmptelef = cmptelef;
		this.cmppropi = cmppropi;
		this.cmpadm1 = cmpadm1;
		this.cmpadm2 = cmpadm2;
		this.cmpfecini = cmpfecini;
		this.cmpfecfin = cmpfecfin;
		this.cmpversdb = cmpversdb;
		this.cmpemail = cmpemail;
		this.cmpnewuser = cmpnewuser;
		this.cmpnewfec = cmpnewfec;
		this.cmpmoduser = cmpmoduser;
		this.cmpmodfec = cmpmodfec;
		this.cmpmulti = cmpmulti;
		this.cmplogo2 = cmplogo2;
		this.cmplogo = cmplogo;
		this.cmpconfig = cmpconfig;
		this.cmpfnc1 = cmpfnc1;
		this.cmpusrpsz = cmpusrpsz;
		this.cmpusrpcm = cmpusrpcm;
		this.cmpusrplg = cmpusrplg;
		this.cmpusrpcr = cmpusrpcr;
		this.cmpusrpbq = cmpusrpbq;
		this.cmpusrvcbq = cmpusrvcbq;
	}

	// Property accessors

	@Column(name = "CMPNOMBRE", nullable = false, length = 60)
	public String getCmpnombre() {
		return this.cmpnombre;
	}

	public void setCmpnombre(String cmpnombre) {
		this.cmpnombre = cmpnombre;
	}

	@Id
	@Column(name = "CMPNIT", nullable = false, length = 20)
	public String getCmpnit() {
		return this.cmpnit;
	}

	public void setCmpnit(String cmpnit) {
		this.cmpnit = cmpnit;
	}

	@Column(name = "CMPDIREC", nullable = false, length = 50)
	public String getCmpdirec() {
		return this.cmpdirec;
	}

	public void setCmpdirec(String cmpdirec) {
		this.cmpdirec = cmpdirec;
	}

	@Column(name = "CMPTELEF", nullable = false, length = 50)
	public String getCmptelef() {
		return this.cmptelef;
	}

	public void setCmptelef(String cmptelef) {
		this.cmptelef = cmptelef;
	}

	@Column(name = "CMPPROPI", nullable = false, length = 50)
	public String getCmppropi() {
		return this.cmppropi;
	}

	public void setCmppropi(String cmppropi) {
		this.cmppropi = cmppropi;
	}

	@Column(name = "CMPADM1", nullable = false, length = 30)
	public String getCmpadm1() {
		return this.cmpadm1;
	}

	public void setCmpadm1(String cmpadm1) {
		this.cmpadm1 = cmpadm1;
	}

	@Column(name = "CMPADM2", nullable = false, length = 30)
	public String getCmpadm2() {
		return this.cmpadm2;
	}

	public void setCmpadm2(String cmpadm2) {
		this.cmpadm2 = cmpadm2;
	}

	/**
	 * JPA applies length only to string-valued columns, so the 7 has no effect on this Timestamp
	 * mapping; the same holds for CMPFECFIN.
	 */
	@Column(name = "CMPFECINI", nullable = false, length = 7)
	public Timestamp getCmpfecini() {
		return this.cmpfecini;
	}

	public void setCmpfecini(Timestamp cmpfecini) {
		this.cmpfecini = cmpfecini;
	}

	@Column(name = "CMPFECFIN", nullable = false, length = 7)
	public Timestamp getCmpfecfin() {
		return this.cmpfecfin;
	}

	public void setCmpfecfin(Timestamp cmpfecfin) {
		this.cmpfecfin = cmpfecfin;
	}

	@Column(name = "CMPVERSDB", nullable = false, length = 15)
	public String getCmpversdb() {
		return this.cmpversdb;
	}

	public void setCmpversdb(String cmpversdb) {
		this.cmpversdb = cmpversdb;
	}

	/**
	 * This is one of the two nullable columns, and the shorter constructor leaves it null.
	 */
	@Column(name = "CMPEMAIL", length = 60)
	public String getCmpemail() {
		return this.cmpemail;
	}

	public void setCmpemail(String cmpemail) {
		this.cmpemail = cmpemail;
	}

	@Column(name = "CMPNEWUSER", nullable = false, length = 8)
	public String getCmpnewuser() {
		return this.cmpnewuser;
	}

	public void setCmpnewuser(String cmpnewuser) {
		this.cmpnewuser = cmpnewuser;
	}

	/**
	 * No length is given, so the JPA default of 255 characters applies to this text column;
	 * CMPMODFEC is the same.
	 */
	@Column(name = "CMPNEWFEC", nullable = false)
	public String getCmpnewfec() {
		return this.cmpnewfec;
	}

	public void setCmpnewfec(String cmpnewfec) {
		this.cmpnewfec = cmpnewfec;
	}

	@Column(name = "CMPMODUSER", nullable = false, length = 8)
	public String getCmpmoduser() {
		return this.cmpmoduser;
	}

	public void setCmpmoduser(String cmpmoduser) {
		this.cmpmoduser = cmpmoduser;
	}

	@Column(name = "CMPMODFEC", nullable = false)
	public String getCmpmodfec() {
		return this.cmpmodfec;
	}

	public void setCmpmodfec(String cmpmodfec) {
		this.cmpmodfec = cmpmodfec;
	}

	/**
	 * Precision 22 with scale 0 describes whole numbers of up to 22 digits, and BigDecimal holds
	 * every one of those digits.
	 */
	@Column(name = "CMPMULTI", nullable = false, precision = 22, scale = 0)
	public BigDecimal getCmpmulti() {
		return this.cmpmulti;
	}

	public void setCmpmulti(BigDecimal cmpmulti) {
		this.cmpmulti = cmpmulti;
	}

	@Column(name = "CMPLOGO2", nullable = false, length = 1000)
	public String getCmplogo2() {
		return this.cmplogo2;
	}

	public void setCmplogo2(String cmplogo2) {
		this.cmplogo2 = cmplogo2;
	}

	/**
	 * With no length given, this column gets the default of 255 characters, unlike CMPLOGO2's
	 * 1000. It is also nullable, so the shorter constructor leaves it null.
	 */
	@Column(name = "CMPLOGO")
	public String getCmplogo() {
		return this.cmplogo;
	}

	public void setCmplogo(String cmplogo) {
		this.cmplogo = cmplogo;
	}

	/**
	 * The column allows 4000 characters. This class stores the text as is and does not interpret
	 * it.
	 */
	@Column(name = "CMPCONFIG", nullable = false, length = 4000)
	public String getCmpconfig() {
		return this.cmpconfig;
	}

	public void setCmpconfig(String cmpconfig) {
		this.cmpconfig = cmpconfig;
	}

	/**
	 * Declares no length, so the 255-character default applies.
	 */
	@Column(name = "CMPFNC1", nullable = false)
	public String getCmpfnc1() {
		return this.cmpfnc1;
	}

	public void setCmpfnc1(String cmpfnc1) {
		this.cmpfnc1 = cmpfnc1;
	}

	@Column(name = "CMPUSRPSZ", nullable = false, precision = 22, scale = 0)
	public BigDecimal getCmpusrpsz() {
		return this.cmpusrpsz;
	}

	public void setCmpusrpsz(BigDecimal cmpusrpsz) {
		this.cmpusrpsz = cmpusrpsz;
	}

	/**
	 * Declared with the same precision 22 as the BigDecimal columns. An Integer, however, only
	 * reaches 2147483647, which is ten digits; CMPUSRPLG and CMPUSRPBQ are the same.
	 */
	@Column(name = "CMPUSRPCM", nullable = false, precision = 22, scale = 0)
	public Integer getCmpusrpcm() {
		return this.cmpusrpcm;
	}

	public void setCmpusrpcm(Integer cmpusrpcm) {
		this.cmpusrpcm = cmpusrpcm;
	}

	@Column(name = "CMPUSRPLG", nullable = false, precision = 22, scale = 0)
	public Integer getCmpusrplg() {
		return this.cmpusrplg;
	}

	public void setCmpusrplg(Integer cmpusrplg) {
		this.cmpusrplg = cmpusrplg;
	}

	@Column(name = "CMPUSRPCR", nullable = false, precision = 22, scale = 0)
	public BigDecimal getCmpusrpcr() {
		return this.cmpusrpcr;
	}

	public void setCmpusrpcr(BigDecimal cmpusrpcr) {
		this.cmpusrpcr = cmpusrpcr;
	}

	@Column(name = "CMPUSRPBQ", nullable = false, precision = 22, scale = 0)
	public Integer getCmpusrpbq() {
		return this.cmpusrpbq;
	}

	public void setCmpusrpbq(Integer cmpusrpbq) {
		this.cmpusrpbq = cmpusrpbq;
	}

	/**
	 * Like CMPUSRPSZ and CMPUSRPCR, this whole-number column is carried as a BigDecimal, not an
	 * Integer.
	 */
	@Column(name = "CMPUSRVCBQ", nullable = false, precision = 22, scale = 0)
	public BigDecimal getCmpusrvcbq() {
		return this.cmpusrvcbq;
	}

	public void setCmpusrvcbq(BigDecimal cmpusrvcbq) {
		this.cmpusrvcbq = cmpusrvcbq;
	}

}
