/*
 * Carries six column values that together form a composite key, for embedding in an entity as its
 * identifier. Four of them are Strings and two are Integers. The mappings sit on the getters, and
 * the setters or the full constructor fill the fields. equals and hashCode both walk the same six
 * properties in declaration order, so keys with equal values agree on both.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The no-argument constructor and Serializable meet the JPA rules for a key class, and they let
 * the provider build the instance and then fill it through the setters.
 */
@Embeddable
public class MngmcnId implements Serializable {

	private String mcnempresa;
	private String mcnclase;
	private String mcnvinkey;
	private String mcntipodoc;
	private Integer mcnnumedoc;
	private Integer mcnreg;

	public MngmcnId() {
	}

	/**
	 * The arguments go into the fields unchecked, so a null passes through here even though all
	 * six columns are mapped nullable = false.
	 */
	public MngmcnId(final String mcnempresa, final String mcnclase,
					final String mcnvinkey, final String mcntipodoc,
					final Integer mcnnumedoc, final Integer mcnreg) {
		
		this.mcnempresa = mcnempresa;
		this.mcnclase = mcnclase;
		this.mcnvinkey = mcnvinkey;
		this.mcntipodoc = mcntipodoc;
		this.mcnnumedoc = mcnnumedoc;
		this.mcnreg = mcnreg;
	}

	@Column(name = "MCNEMPRESA", nullable = false, length = 3)
	public String getMcnempresa() {
		return this.mcnempresa;
	}

	public void setMcnempresa(final String mcnempresa) {
		this.mcnempresa = mcnempresa;
	}

	@Column(name = "MCNCLASE", nullable = false, length = 4)
	public String getMcnclase() {
		return this.mcnclase;
	}

	public void setMcnclase(final String mcnclase) {
		this.mcnclase = mcnclase;
	}

	@Column(name = "MCNVINKEY", nullable = false, length = 15)
	public String getMcnvinkey() {
		return this.mcnvinkey;
	}

	public void setMcnvinkey(final String mcnvinkey) {
		this.mcnvinkey = mcnvinkey;
	}

	@Column(name = "MCNTIPODOC", nullable = false, length = 4)
	public String getMcntipodoc() {
		return this.mcntipodoc;
	}

	public void setMcntipodoc(final String mcntipodoc) {
		this.mcntipodoc = mcntipodoc;
	}

	/**
	 * Precision 22 allows far more digits than the Integer property can hold, so any value read
	 * into it must lie within the int range.
	 */
	@Column(name = "MCNNUMEDOC", nullable = false, precision = 22, scale = 0)
	public Integer getMcnnumedoc() {
		return this.mcnnumedoc;
	}

	public void setMcnnumedoc(final Integer mcnnumedoc) {
		this.mcnnumedoc = mcnnumedoc;
	}

	@Column(name = "MCNREG", nullable = false, precision = 22, scale = 0)
	public Integer getMcnreg() {
		return this.mcnreg;
	}

	public void setMcnreg(final Integer mcnreg) {
		this.mcnreg = mcnreg;
	}

	public boolean equals(final Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof MngmcnId))
			return false;
		final MngmcnId castOther = (MngmcnId) other;

		// Each of the six components is compared null-safely: two nulls match, a null never
		// matches a value, and otherwise String or Integer equals decides. The first unequal
		// component ends the chain with false.
		return ((this.getMcnempresa() == castOther.getMcnempresa())
				|| (this.getMcnempresa() != null
					&& castOther.getMcnempresa() != null
					&& this.getMcnempresa().equals(castOther.getMcnempresa())))
				&& ((this.getMcnclase() == castOther.getMcnclase())
					|| (this.getMcnclase() != null
							&& castOther.getMcnclase() != null
							&& this.getMcnclase().equals(castOther.getMcnclase())))
				&& ((this.getMcnvinkey() == castOther.getMcnvinkey())
					|| (this.getMcnvinkey() != null
							&& castOther.getMcnvinkey() != null
							&& this.getMcnvinkey().equals(castOther.getMcnvinkey())))
				&& ((this.getMcntipodoc() == castOther.getMcntipodoc())
					|| (this.getMcntipodoc() != null
							&& castOther.getMcntipodoc() != null
							&& this.getMcntipodoc().equals(castOther.getMcntipodoc())))
				&& ((this.getMcnnumedoc() == castOther.getMcnnumedoc())
					|| (this.getMcnnumedoc() != null
							&& castOther.getMcnnumedoc() != null
							&& this.getMcnnumedoc().equals(castOther.getMcnnumedoc())))
				&& ((this.getMcnreg() == castOther.getMcnreg())
					|| (this.getMcnreg() != null
							&& castOther.getMcnreg() != null
							&& this.getMcnreg().equals(castOther.getMcnreg())));
	}

	public int hashCode() {
		// Uses the same 17 and 37 fold as the other key classes, with null adding 0. With all six
		// null, 17 * 37^6 = 43617348953 overflows int and wraps to 43617348953 - 10 * 2^32 =
		// 667675993, which is still a consistent hash.
		int result = 17;

		result = 37 * result	+ (getMcnempresa() == null ? 0 : this.getMcnempresa().hashCode());
		result = 37 * result	+ (getMcnclase() == null ? 0 : this.getMcnclase().hashCode());
		result = 37	* result	+ (getMcnvinkey() == null ? 0 : this.getMcnvinkey().hashCode());
		result = 37 * result	+ (getMcntipodoc() == null ? 0 : this.getMcntipodoc().hashCode());
		result = 37	* result	+ (getMcnnumedoc() == null ? 0 : this.getMcnnumedoc().hashCode());
		result = 37	* result	+ (getMcnreg() == null ? 0 : this.getMcnreg().hashCode());
		
		return result;
	}
}
