/*
 * A smaller mutable bean with six public fields and plain accessors that carries the same code,
 * name, conexion, clsedoc and tipodoc fields as RalbeTec and adds ccpempresa; neither class
 * extends the other, so one cannot stand in for the other.
 */
package co.com.sysato.persistence.view;

public class RalbeTecLista {

	public String ccpcodigo;
	public String ccpnombre;
	public String ccpempresa;
	public Integer conexion;
	public String ccpclsedoc;
	public String ccptipodoc;
	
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
	public String getCcpempresa() {
		return ccpempresa;
	}
	public void setCcpempresa(String ccpempresa) {
		this.ccpempresa = ccpempresa;
	}
	public Integer getConexion() {
		return conexion;
	}
	public void setConexion(Integer conexion) {
		this.conexion = conexion;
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
	
	
}
