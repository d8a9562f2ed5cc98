/*
 * Carries five column values that together form a composite key, for embedding in an entity as its
 * identifier. The getters hold the column mappings, and the setters or the full constructor fill
 * the values. equals and hashCode both read the same five properties in the same order, so two
 * keys built from equal values match in hash-based collections and in a persistence context.
 */
package co.com.sysato.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Under JPA a composite key class must be Serializable and define equals and hashCode, and the
 * no-argument constructor lets the provider create an instance before it calls the setters.
 */
@Embeddable
public class MngdocId implements Serializable {

	private String docempresa;
	private String docclase;
	private String docvinkey;
	private String doctipo;
	private Integer docnumero;

	public MngdocId() {
	}

	/**
	 * Each argument is stored without any check, so nothing here rejects null even though every
	 * column below is declared nullable = false; those attributes describe the schema and do not
	 * validate this object.
	 */
	public MngdocId(final String docempresa, final String docclase,
			final String docvinkey, final String doctipo, final Integer docnumero) {
		
		this.docempresa = docempresa;
		this.docclase = docclase;
		this.docvinkey = docvinkey;
		this.doctipo = doctipo;
		this.docnumero = docnumero;
	}

	@Column(name = "DOCEMPRESA", nullable = false, length = 3)
	public String getDocempresa() {
		return docempresa;
	}


	public void setDocempresa(final String docempresa) {
		this.docempresa = docempresa;
	}

	@Column(name = "DOCCLASE", nullable = false, length = 4)
	public String getDocclase() {
		return docclase;
	}


	public void setDocclase(final String docclase) {
		this.docclase = docclase;
	}

	@Column(name = "DOCVINKEY", nullable = false, length = 15)
	public String getDocvinkey() {
		return docvinkey;
	}


	public void setDocvinkey(final String docvinkey) {
		this.docvinkey = docvinkey;
	}

	@Column(name = "DOCTIPO", nullable = false, length = 4)
	public String getDoctipo() {
		return doctipo;
	}


	public void setDoctipo(final String doctipo) {
		this.doctipo = doctipo;
	}

	/**
	 * Precision 15 describes the column, but the property is an Integer, so on the Java side it
	 * only holds values from -2147483648 to 2147483647.
	 */
	@Column(name = "DOCNUMERO", nullable = false, precision = 15, scale = 0)
	public Integer getDocnumero() {
		return docnumero;
	}


	public void setDocnumero(final Integer docnumero) {
		this.docnumero = docnumero;
	}

	public boolean equals(final Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof MngdocId))
			return false;
		final MngdocId castOther = (MngdocId) other;

		// Compares the components in order and stops at the first mismatch. Two nulls count as
		// equal, and a null against a value counts as unequal; otherwise String or Integer equals
		// decides, so two distinct Integer objects that both hold 7 still match.
		return ((this.getDocempresa() == castOther.getDocempresa()) 
				|| (this.getDocempresa() != null 
					&& castOther.getDocempresa() != null 
					&& this.getDocempresa().equals(castOther.getDocempresa()))) 
					&& ((this.getDocclase() == castOther.getDocclase()) 
						|| (this.getDocclase() != null 
							&& castOther.getDocclase() != null 
							&& this.getDocclase().equals(castOther.getDocclase()))) 
					&& ((this.getDocvinkey() == castOther.getDocvinkey()) 
						|| (this.getDocvinkey() != null 
							&& castOther.getDocvinkey() != null 
							&& this.getDocvinkey().equals(castOther.getDocvinkey()))) 
					&& ((this.getDoctipo() == castOther.getDoctipo()) 
							|| (this.getDoctipo() != null 
								&& castOther.getDoctipo() != null 
								&& this.getDoctipo().equals(castOther.getDoctipo()))) 
					&& ((this.getDocnumero() == castOther.getDocnumero()) 
							|| (this.getDocnumero() != null 
									&& castOther.getDocnumero() != null && this.getDocnumero()
										.equals(castOther.getDocnumero())));
	}

	public int hashCode() {
		// Each component is folded in as result = 37 * result + its hash, with null adding 0. With
		// all five null the result is 17 * 37^5 = 1178847269. Any int overflow wraps silently,
		// which does not matter for a hash.
		int result = 17;

		result = 37 * result + (getDocempresa() == null ? 0 : this.getDocempresa().hashCode());
		result = 37 * result + (getDocclase() == null ? 0 : this.getDocclase().hashCode());
		result = 37 * result + (getDocvinkey() == null ? 0 : this.getDocvinkey().hashCode());
		result = 37 * result + (getDoctipo() == null ? 0 : this.getDoctipo().hashCode());
		result = 37 * result + (getDocnumero() == null ? 0 : this.getDocnumero().hashCode());
		
		return result;
	}

}
