/*
 * Holds usrcodigo, usrcedula and usrempresa as Strings, all null until set; the setters store the
 * argument with no trimming or check.
 */
package co.com.sysato.persistence.view;

public class ViewUser {

	public String usrcodigo;
	public String usrcedula;
	public String usrempresa;

	public String getUsrcodigo() {
		return usrcodigo;
	}

	public void setUsrcodigo(String usrcodigo) {
		this.usrcodigo = usrcodigo;
	}

	public String getUsrcedula() {
		return usrcedula;
	}

	public void setUsrcedula(String usrcedula) {
		this.usrcedula = usrcedula;
	}

	public String getUsrempresa() {
		return usrempresa;
	}

	public void setUsrempresa(String usrempresa) {
		this.usrempresa = usrempresa;
	}

}
