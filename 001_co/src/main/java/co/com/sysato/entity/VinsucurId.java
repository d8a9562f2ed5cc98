/*
 * Holds the two-part composite key of a VINSUCUR row and supplies value-based equals and hashCode.
 * Keys built separately from the same two strings therefore match in hash collections and in the
 * provider's identity lookups.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class VinsucurId implements Serializable {
	private String vscvincul;
	private String vscsucur;

	public VinsucurId() {
	}

	public VinsucurId(String vscvincul, String vscsucur) {
		this.vscvincul = vscvincul;
		this.vscsucur = vscsucur;
	}

	@Column(name = "VSCVINCUL", nullable = false, length = 15)
	public String getVscvincul() {
		return this.vscvincul;
	}

	public void setVscvincul(String vscvincul) {
		this.vscvincul = vscvincul;
	}

	@Column(name = "VSCSUCUR", nullable = false, length = 3)
	public String getVscsucur() {
		return this.vscsucur;
	}

	public void setVscsucur(String vscsucur) {
		this.vscsucur = vscsucur;
	}

	/**
	 * Compares each part null-safely: two null parts count as equal, but a null part never equals
	 * a non-null one.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VinsucurId))
			return false;
		VinsucurId castOther = (VinsucurId) other;

		return ((this.getVscvincul() == castOther.getVscvincul()) || (this.getVscvincul() != null
				&& castOther.getVscvincul() != null && this.getVscvincul().equals(castOther.getVscvincul())))
				&& ((this.getVscsucur() == castOther.getVscsucur()) || (this.getVscsucur() != null
						&& castOther.getVscsucur() != null && this.getVscsucur().equals(castOther.getVscsucur())));
	}

	/**
	 * Uses the same 17/37 scheme and part order as equals. For example, with both parts null the
	 * result is 37*(37*17) = 23273.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getVscvincul() == null ? 0 : this.getVscvincul().hashCode());
		result = 37 * result + (getVscsucur() == null ? 0 : this.getVscsucur().hashCode());
		return result;
	}

}
