/*
 * Holds one listing row: text columns, a boxed tdcnumero, three int flags tdcsncco, tdcsndno and
 * tdcsnvin, a conexion value and a selection flag. The accessors pass values through unchanged.
 */
package co.com.sysato.persistence.view;

public class ViewTipoDoc {

	public String tdcclase;
	public String tdctipo;
	public String tdcnombre;
	public String clanombre;
	public String tdccpbante;
	/**
	 * tdcnumero and conexion are boxed and start null, while the three int flags start 0. Only the
	 * boxed fields can show that no value was loaded.
	 */
	public Integer tdcnumero;
	public String tdcagrega;
	/**
	 * An int, not a boolean, so any value fits; code reading it as a flag must decide how to treat
	 * values other than 0 and 1.
	 */
	public int tdcsncco;
	public int tdcsndno;
	public int tdcsnvin;
	/**
	 * If passed as the conexion argument of AutImpredocDAO.save or MngdocDAO.update, 1 selects the
	 * first ledger and any other value the second; null fails there on unboxing.
	 */
	public Integer conexion;
	public boolean seleccionado;

	public String getTdcclase() {
		return tdcclase;
	}

	public void setTdcclase(String tdcclase) {
		this.tdcclase = tdcclase;
	}

	public String getTdctipo() {
		return tdctipo;
	}

	public void setTdctipo(String tdctipo) {
		this.tdctipo = tdctipo;
	}

	public String getTdcnombre() {
		return tdcnombre;
	}

	public void setTdcnombre(String tdcnombre) {
		this.tdcnombre = tdcnombre;
	}

	public String getClanombre() {
		return clanombre;
	}

	public void setClanombre(String clanombre) {
		this.clanombre = clanombre;
	}

	public String getTdccpbante() {
		return tdccpbante;
	}

	public void setTdccpbante(String tdccpbante) {
		this.tdccpbante = tdccpbante;
	}

	public Integer getTdcnumero() {
		return tdcnumero;
	}

	public void setTdcnumero(Integer tdcnumero) {
		this.tdcnumero = tdcnumero;
	}

	public String getTdcagrega() {
		return tdcagrega;
	}

	public void setTdcagrega(String tdcagrega) {
		this.tdcagrega = tdcagrega;
	}

	public int getTdcsncco() {
		return tdcsncco;
	}

	public void setTdcsncco(int tdcsncco) {
		this.tdcsncco = tdcsncco;
	}

	public int getTdcsndno() {
		return tdcsndno;
	}

	public void setTdcsndno(int tdcsndno) {
		this.tdcsndno = tdcsndno;
	}

	public int getTdcsnvin() {
		return tdcsnvin;
	}

	public void setTdcsnvin(int tdcsnvin) {
		this.tdcsnvin = tdcsnvin;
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

}
