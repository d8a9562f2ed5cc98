/*
 * Holds a String code and three Integer values as a mutable bean with public fields and plain
 * accessors. The Integers start null, so callers must check them before unboxing.
 */
package co.com.sysato.persistence.view;

public class ViewCta {

	public String ctacodigo;
	public Integer ctasnvin;
	public Integer ctasncco;
	public Integer ctasndno;

	public String getCtacodigo() {
		return ctacodigo;
	}

	public void setCtacodigo(String ctacodigo) {
		this.ctacodigo = ctacodigo;
	}

	public Integer getCtasnvin() {
		return ctasnvin;
	}

	public void setCtasnvin(Integer ctasnvin) {
		this.ctasnvin = ctasnvin;
	}

	public Integer getCtasncco() {
		return ctasncco;
	}

	public void setCtasncco(Integer ctasncco) {
		this.ctasncco = ctasncco;
	}

	public Integer getCtasndno() {
		return ctasndno;
	}

	public void setCtasndno(Integer ctasndno) {
		this.ctasndno = ctasndno;
	}

}
