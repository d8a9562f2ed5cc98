/*
 * Holds one row of fifteen values as a mutable bean: every field is public and also has a plain
 * getter and setter, so callers can read or write either way, and no accessor validates, copies or
 * converts anything.
 */
package co.com.sysato.persistence.view;

public class RalbeTec {

	public String ccpcodigo;
	public String ccpnombre;
	public String ccpdetalle;
	/**
	 * The Integer fields (ccpdetmin, conexion, snccodb, snccocr, ccpsnsaldo) start as null, not 0,
	 * until set. Code that unboxes one into an int, for example in ccpdetmin > 0, must check for
	 * null first or it throws NullPointerException.
	 */
	public Integer ccpdetmin;
	public String ccpclsedoc;
	public String ccptipodoc;
	public Integer conexion;
	/**
	 * This is a primitive boolean, so unlike the wrapper fields it starts false and can never be
	 * null. Its getter is named isSeleccionado, the JavaBeans form for primitive booleans, so
	 * property-based tools see it as the property seleccionado.
	 */
	public boolean seleccionado;
	public String ccpctadb;
	public String ccpctacr;
	public Integer snccodb;
	public Integer snccocr;
	public String ccpccosto;
	public String ccpvincula;
	public Integer ccpsnsaldo;
	
	public String getCcpcodigo() {
		return ccpcodigo;
	}
	public void setCcpcodigo(String ccpcodigo) {
		this.ccpcodigo = ccpcodigo;
	}
	public String getCcpnombre() {
		return ccpnombre;
	}
	public void setCcpnombre(String ccpnombre) {
		this.ccpnombre = ccpnombre;
	}
	public String getCcpdetalle() {
		return ccpdetalle;
	}
	public void setCcpdetalle(String ccpdetalle) {
		this.ccpdetalle = ccpdetalle;
	}
	public Integer getCcpdetmin() {
		return ccpdetmin;
	}
	public void setCcpdetmin(Integer ccpdetmin) {
		this.ccpdetmin = ccpdetmin;
	}
	public String getCcpclsedoc() {
		return ccpclsedoc;
	}
	public void setCcpclsedoc(String ccpclsedoc) {
		this.ccpclsedoc = ccpclsedoc;
	}
	public String getCcptipodoc() {
		return ccptipodoc;
	}
	public void setCcptipodoc(String ccptipodoc) {
		this.ccptipodoc = ccptipodoc;
	}
	
	public Integer getConexion() {
		return conexion;
	}
	
	public void setConexion(Integer conexion) {
		this.conexion = conexion;
	}
	public boolean isSeleccionado() {
		return seleccionado;
	}
	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}
	public String getCcpctadb() {
		return ccpctadb;
	}
	public void setCcpctadb(String ccpctadb) {
		this.ccpctadb = ccpctadb;
	}
	public String getCcpctacr() {
		return ccpctacr;
	}
	public void setCcpctacr(String ccpctacr) {
		this.ccpctacr = ccpctacr;
	}
	public String getCcpccosto() {
		return ccpccosto;
	}
	public void setCcpccosto(String ccpccosto) {
		this.ccpccosto = ccpccosto;
	}
	public Integer getSnccodb() {
		return snccodb;
	}
	public void setSnccodb(Integer snccodb) {
		this.snccodb = snccodb;
	}
	public Integer getSnccocr() {
		return snccocr;
	}
	public void setSnccocr(Integer snccocr) {
		this.snccocr = snccocr;
	}
	public String getCcpvincula() {
		return ccpvincula;
	}
	public void setCcpvincula(String ccpvincula) {
		this.ccpvincula = ccpvincula;
	}
	public Integer getCcpsnsaldo() {
		return ccpsnsaldo;
	}
	public void setCcpsnsaldo(Integer ccpsnsaldo) {
		this.ccpsnsaldo = ccpsnsaldo;
	}
	
	
}
