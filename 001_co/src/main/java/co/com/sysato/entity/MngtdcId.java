/*
 * Carries two String column values that together form a composite key for an embedding entity.
 * equals and hashCode both use the two properties, and both treat two nulls as a match.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class MngtdcId implements Serializable {

	private String tdcclase;
	private String tdctipo;

	public MngtdcId() {
	}

	public MngtdcId(final String tdcclase, final String tdctipo) {
		this.tdcclase = tdcclase;
		this.tdctipo = tdctipo;
	}

	@Column(name = "TDCCLASE", nullable = false, length = 4)

	public String getTdcclase() {
		return this.tdcclase;
	}

	public void setTdcclase(final String tdcclase) {
		this.tdcclase = tdcclase;
	}

	@Column(name = "TDCTIPO", nullable = false, length = 4)

	public String getTdctipo() {
		return this.tdctipo;
	}

	public void setTdctipo(final String tdctipo) {
		this.tdctipo = tdctipo;
	}

	public boolean equals(final Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof MngtdcId))
			return false;
		final MngtdcId castOther = (MngtdcId) other;

		// Two nulls match, a null against a value does not, and otherwise String equals decides
		// for each of the two components.
		return ((this.getTdcclase() == castOther.getTdcclase())
				|| (this.getTdcclase() != null
						&& castOther.getTdcclase() != null
						&& this.getTdcclase().equals(castOther.getTdcclase())))
				&& ((this.getTdctipo() == castOther.getTdctipo())
						|| (this.getTdctipo() != null
								&& castOther.getTdctipo() != null && this
								.getTdctipo().equals(castOther.getTdctipo())));
	}

	public int hashCode() {
		// With both components null, the fold gives 17 * 37 = 629 and then 629 * 37 = 23273.
		int result = 17;

		result = 37 * result
				+ (getTdcclase() == null ? 0 : this.getTdcclase().hashCode());
		result = 37 * result
				+ (getTdctipo() == null ? 0 : this.getTdctipo().hashCode());
		
		return result;
	}

}
