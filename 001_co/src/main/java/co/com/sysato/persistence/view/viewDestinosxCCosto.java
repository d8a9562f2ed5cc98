/*
 * Holds four string values for one row through getter and setter pairs; the fields have no access
 * modifier, so classes in the same package can also read and write them directly, bypassing the
 * accessors.
 */
package co.com.sysato.persistence.view;

public  class viewDestinosxCCosto {

	String dnocodigo;
	String dnonombre;
	String dnoccosto;
	String dnodirec;

	public String getDnocodigo() {
		return dnocodigo;
	}

	public void setDnocodigo(String dnocodigo) {
		this.dnocodigo = dnocodigo;
	}

	public String getDnonombre() {
		return dnonombre;
	}

	public void setDnonombre(String dnonombre) {
		this.dnonombre = dnonombre;
	}

	public String getDnoccosto() {
		return dnoccosto;
	}

	public void setDnoccosto(String dnoccosto) {
		this.dnoccosto = dnoccosto;
	}

	public String getDnodirec() {
		return dnodirec;
	}

	public void setDnodirec(String dnodirec) {
		this.dnodirec = dnodirec;
	}
	
	
	
	
}
