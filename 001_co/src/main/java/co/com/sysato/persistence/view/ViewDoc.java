/*
 * Holds one document row of five values as a mutable bean with public fields and plain accessors.
 * docnumero starts null, and docfecha is returned as the same mutable Date object that was set,
 * not a copy.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewDoc {

	public String docclase;
	public String doctipo;
	public Integer docnumero;
	public Date docfecha;
	public String docdestino;

	public String getDocclase() {
		return docclase;
	}

	public void setDocclase(String docclase) {
		this.docclase = docclase;
	}

	public String getDoctipo() {
		return doctipo;
	}

	public void setDoctipo(String doctipo) {
		this.doctipo = doctipo;
	}

	public Integer getDocnumero() {
		return docnumero;
	}

	public void setDocnumero(Integer docnumero) {
		this.docnumero = docnumero;
	}

	public Date getDocfecha() {
		return docfecha;
	}

	public void setDocfecha(Date docfecha) {
		this.docfecha = docfecha;
	}

	public String getDocdestino() {
		return docdestino;
	}

	public void setDocdestino(String docdestino) {
		this.docdestino = docdestino;
	}

}
