/*
 * Holds one row of sixteen values as a mutable bean with public fields and plain accessors. The
 * constructor is the only place that sets a starting value; every other field stays null until
 * assigned.
 */
package co.com.sysato.persistence.view;

public class ViewCtaPre {

	/**
	 * A Boolean wrapper rather than a boolean, so it can hold null. Its getter is getTdpsnfla, not
	 * isTdpsnfla, because the JavaBeans convention uses the is form only for primitive booleans.
	 */
	public Boolean tdpsnfla;
	public String tdptitulo;
	public String tdpvincula;
	/**
	 * tdpvaldebi and tdpvalcred are Double wrappers that start null, as do the Integers tdpdebi,
	 * tdpcred, ctacruce and conex. Arithmetic or comparisons on them before they are set throw
	 * NullPointerException on unboxing.
	 */
	public Double tdpvaldebi;
	public Double tdpvalcred;
	public String tdpcuenta;
	public String tdpdestino;
	public String tdpdetalle;
	public String tdpempresa;
	public Integer tdpdebi;
	public Integer tdpcred;
	public Integer ctacruce;
	public String tdpccosto;
	public String tdpsucurs;
	public String tdpzona;
	public Integer conex;

	/**
	 * Sets tdpsnfla to true, so every new row starts flagged.
	 */
	public ViewCtaPre() {
		tdpsnfla = true;
	}

	public Boolean getTdpsnfla() {
		return tdpsnfla;
	}

	/**
	 * This setter accepts null, which replaces the constructor's true. After that, reading
	 * getTdpsnfla() where a boolean is needed, such as in an if, throws NullPointerException on
	 * unboxing.
	 */
	public void setTdpsnfla(Boolean snfla) {
		this.tdpsnfla = snfla;
	}

	public String getTdptitulo() {
		return tdptitulo;
	}

	public void setTdptitulo(String tdptitulo) {
		this.tdptitulo = tdptitulo;
	}

	public String getTdpvincula() {
		return tdpvincula;
	}

	public void setTdpvincula(String tdpvincula) {
		this.tdpvincula = tdpvincula;
	}

	public Double getTdpvaldebi() {
		return tdpvaldebi;
	}

	public void setTdpvaldebi(Double tdpvaldebi) {
		this.tdpvaldebi = tdpvaldebi;
	}

	public Double getTdpvalcred() {
		return tdpvalcred;
	}

	public void setTdpvalcred(Double tdpvalcred) {
		this.tdpvalcred = tdpvalcred;
	}

	public String getTdpcuenta() {
		return tdpcuenta;
	}

	public void setTdpcuenta(String tdpcuenta) {
		this.tdpcuenta = tdpcuenta;
	}

	public String getTdpdestino() {
		return tdpdestino;
	}

	public void setTdpdestino(String tdpdestino) {
		this.tdpdestino = tdpdestino;
	}

	public String getTdpdetalle() {
		return tdpdetalle;
	}

	public void setTdpdetalle(String tdpdetalle) {
		this.tdpdetalle = tdpdetalle;
	}

	public String getTdpempresa() {
		return tdpempresa;
	}

	public void setTdpempresa(String tdpempresa) {
		this.tdpempresa = tdpempresa;
	}

	public Integer getTdpdebi() {
		return tdpdebi;
	}

	public void setTdpdebi(Integer tdpdebi) {
		this.tdpdebi = tdpdebi;
	}

	public Integer getTdpcred() {
		return tdpcred;
	}

	public void setTdpcred(Integer tdpcred) {
		this.tdpcred = tdpcred;
	}

	public Integer getCtacruce() {
		return ctacruce;
	}

	public void setCtacruce(Integer ctacruce) {
		this.ctacruce = ctacruce;
	}

	public String getTdpccosto() {
		return tdpccosto;
	}

	public void setTdpccosto(String tdpccosto) {
		this.tdpccosto = tdpccosto;
	}

	public String getTdpsucurs() {
		return tdpsucurs;
	}

	public void setTdpsucurs(String tdpsucurs) {
		this.tdpsucurs = tdpsucurs;
	}

	public String getTdpzona() {
		return tdpzona;
	}

	public void setTdpzona(String tdpzona) {
		this.tdpzona = tdpzona;
	}

	public Integer getConex() {
		return conex;
	}

	public void setConex(Integer conex) {
		this.conex = conex;
	}

}
