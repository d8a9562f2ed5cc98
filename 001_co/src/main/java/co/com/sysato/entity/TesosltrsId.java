/*
 * Holds the four-part composite key of a TESOSLTRS row. It supplies the value-based equals and
 * hashCode that the persistence provider and hash collections use to match keys. Two keys are
 * equal only when all four parts match, where a null part matches only another null. Each part has
 * a setter, so the key can change after it has been stored somewhere.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TesosltrsId implements Serializable {
	private String tstempresa;
	private String tstclase;
	private String tsttipo;
	private Integer tstnumero;

	public TesosltrsId() {
	}

	public TesosltrsId(String tstempresa, String tstclase, String tsttipo, Integer tstnumero) {
		this.tstempresa = tstempresa;
		this.tstclase = tstclase;
		this.tsttipo = tsttipo;
		this.tstnumero = tstnumero;
	}

	@Column(name = "TSTEMPRESA", nullable = false, length = 3)
	public String getTstempresa() {
		return this.tstempresa;
	}

	public void setTstempresa(String tstempresa) {
		this.tstempresa = tstempresa;
	}

	@Column(name = "TSTCLASE", nullable = false, length = 4)
	public String getTstclase() {
		return this.tstclase;
	}

	public void setTstclase(String tstclase) {
		this.tstclase = tstclase;
	}

	@Column(name = "TSTTIPO", nullable = false, length = 4)
	public String getTsttipo() {
		return this.tsttipo;
	}

	public void setTsttipo(String tsttipo) {
		this.tsttipo = tsttipo;
	}

	@Column(name = "TSTNUMERO", nullable = false, precision = 15, scale = 0)
	public Integer getTstnumero() {
		return this.tstnumero;
	}

	public void setTstnumero(Integer tstnumero) {
		this.tstnumero = tstnumero;
	}

	/**
	 * Each part counts as equal when both sides are the same reference (both null included), or
	 * when both are non-null and equals() holds. The instanceof check also lets a subclass
	 * instance compare equal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TesosltrsId))
			return false;
		TesosltrsId castOther = (TesosltrsId) other;

		return ((this.getTstempresa() == castOther.getTstempresa())
				|| (this.getTstempresa() != null && castOther.getTstempresa() != null
						&& this.getTstempresa().equals(castOther.getTstempresa())))
				&& ((this.getTstclase() == castOther.getTstclase()) || (this.getTstclase() != null
						&& castOther.getTstclase() != null && this.getTstclase().equals(castOther.getTstclase())))
				&& ((this.getTsttipo() == castOther.getTsttipo()) || (this.getTsttipo() != null
						&& castOther.getTsttipo() != null && this.getTsttipo().equals(castOther.getTsttipo())))
				&& ((this.getTstnumero() == castOther.getTstnumero()) || (this.getTstnumero() != null
						&& castOther.getTstnumero() != null && this.getTstnumero().equals(castOther.getTstnumero())));
	}

	/**
	 * Folds the four parts in the order equals checks them, using multiplier 37 and 0 for a null
	 * part, so keys that are equal get equal hashes. With all parts null the result is 17*37^4 =
	 * 31860737. Changing a part while the key sits in a HashSet or HashMap leaves the entry filed
	 * under its old hash.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getTstempresa() == null ? 0 : this.getTstempresa().hashCode());
		result = 37 * result + (getTstclase() == null ? 0 : this.getTstclase().hashCode());
		result = 37 * result + (getTsttipo() == null ? 0 : this.getTsttipo().hashCode());
		result = 37 * result + (getTstnumero() == null ? 0 : this.getTstnumero().hashCode());
		return result;
	}

}
