/*
 * Holds the six values that together identify one AUT_IMPREDOC row, and is embedded in AutImpredoc
 * as its id. equals compares all six with null-safe checks, and hashCode mixes the same six. Two
 * instances built from the same values therefore act as one key in hash-based collections and in
 * the persistence context. JPA requires a composite key class to be Serializable, to define equals
 * and hashCode, and to have the public no-argument constructor present here.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of the AUT_IMPREDOC entity.
 */
@Embeddable
public class AutImpredocId implements Serializable {

	// Fields

	private String aidempresa;
	private String aidclase;
	private String aidvinkey;
	private String aidtipo;
	/**
	 * Because this part is a Double, key equality follows Double.equals, which compares bit
	 * patterns. So 0.0 and -0.0 count as different keys, while NaN matches NaN.
	 */
	private Double aidnumero;
	private Integer aidreg;

	// Constructors

	/** default constructor */
	public AutImpredocId() {
	}

	/** full constructor */
	public AutImpredocId(String aidempresa, String aidclase, String aidvinkey,
			String aidtipo, Double aidnumero, Integer aidreg) {
		// Arguments follow field order. The first four are all Strings, so mixing them up compiles
		// without any warning.
		this.aidempresa = aidempresa;
		this.aidclase = aidclase;
		this.aidvinkey = aidvinkey;
		this.aidtipo = aidtipo;
		this.aidnumero = aidnumero;
		this.aidreg = aidreg;
	}

	// Property accessors

	@Column(name = "AIDEMPRESA", nullable = false, length = 3)
	public String getAidempresa() {
		return this.aidempresa;
	}

	public void setAidempresa(String aidempresa) {
		this.aidempresa = aidempresa;
	}

	@Column(name = "AIDCLASE", nullable = false, length = 4)
	public String getAidclase() {
		return this.aidclase;
	}

	public void setAidclase(String aidclase) {
		this.aidclase = aidclase;
	}

	@Column(name = "AIDVINKEY", nullable = false, length = 15)
	public String getAidvinkey() {
		return this.aidvinkey;
	}

	public void setAidvinkey(String aidvinkey) {
		this.aidvinkey = aidvinkey;
	}

	@Column(name = "AIDTIPO", nullable = false, length = 4)
	public String getAidtipo() {
		return this.aidtipo;
	}

	public void setAidtipo(String aidtipo) {
		this.aidtipo = aidtipo;
	}

	@Column(name = "AIDNUMERO", nullable = false, precision = 15)
	public Double getAidnumero() {
		return this.aidnumero;
	}

	public void setAidnumero(Double aidnumero) {
		this.aidnumero = aidnumero;
	}

	@Column(name = "AIDREG", nullable = false, precision = 22, scale = 0)
	public Integer getAidreg() {
		return this.aidreg;
	}

	public void setAidreg(Integer aidreg) {
		this.aidreg = aidreg;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// Any other type returns false, but an instance of a subclass passes this check.
		if (!(other instanceof AutImpredocId))
			return false;
		AutImpredocId castOther = (AutImpredocId) other;

		// Each of the six clauses holds when both values are the same reference, which covers both
		// being null, or when both are non-null and equals agrees. One null against one non-null
		// fails. The && chain stops at the first part that differs.
		return ((this.getAidempresa() == castOther.getAidempresa()) || (this
				.getAidempresa() != null
				&& castOther.getAidempresa() != null && this.getAidempresa()
				.equals(castOther.getAidempresa())))
				&& ((this.getAidclase() == castOther.getAidclase()) || (this
						.getAidclase() != null
						&& castOther.getAidclase() != null && this
						.getAidclase().equals(castOther.getAidclase())))
				&& ((this.getAidvinkey() == castOther.getAidvinkey()) || (this
						.getAidvinkey() != null
						&& castOther.getAidvinkey() != null && this
						.getAidvinkey().equals(castOther.getAidvinkey())))
				&& ((this.getAidtipo() == castOther.getAidtipo()) || (this
						.getAidtipo() != null
						&& castOther.getAidtipo() != null && this.getAidtipo()
						.equals(castOther.getAidtipo())))
				&& ((this.getAidnumero() == castOther.getAidnumero()) || (this
						.getAidnumero() != null
						&& castOther.getAidnumero() != null && this
						.getAidnumero().equals(castOther.getAidnumero())))
				&& ((this.getAidreg() == castOther.getAidreg()) || (this
						.getAidreg() != null && castOther.getAidreg() != null && this
						.getAidreg().equals(castOther.getAidreg())));
	}

	@Override
	public int hashCode() {
		// Starts from 17 and, for each part in turn, multiplies by 37 and adds that part's hash,
		// with null adding 0. Equal ids therefore always hash alike. An id with every part null
		// gives 17 × 37^6, which wraps in int arithmetic to 667675993.
		int result = 17;

		result = 37 * result
				+ (getAidempresa() == null ? 0 : this.getAidempresa().hashCode());
		result = 37 * result
				+ (getAidclase() == null ? 0 : this.getAidclase().hashCode());
		result = 37 * result
				+ (getAidvinkey() == null ? 0 : this.getAidvinkey().hashCode());
		result = 37 * result
				+ (getAidtipo() == null ? 0 : this.getAidtipo().hashCode());
		result = 37 * result
				+ (getAidnumero() == null ? 0 : this.getAidnumero().hashCode());
		result = 37 * result
				+ (getAidreg() == null ? 0 : this.getAidreg().hashCode());
		return result;
	}

}
