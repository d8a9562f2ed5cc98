/*
 * Holds two boxed Double amounts, both null until set; check for null before unboxing them in
 * arithmetic.
 */
package co.com.sysato.persistence.view;

public class ViewSaldoCja {

	public Double saldopb;
	public Double saldopr;

	public Double getSaldopb() {
		return saldopb;
	}

	public void setSaldopb(Double saldopb) {
		this.saldopb = saldopb;
	}

	public Double getSaldopr() {
		return saldopr;
	}

	public void setSaldopr(Double saldopr) {
		this.saldopr = saldopr;
	}

}
