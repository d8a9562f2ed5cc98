/*
 * Backs the cashier menu: when built it checks the session, shows the user code with today's date
 * and the company, and tries to open the register named in the user's destination. A register is
 * opened either from a value change (iniciarCaja) or from an action (iniciarCja) on the caja
 * field. The register must exist, must not be in state "c", and must belong to the logged-in
 * cashier; on success the confirmation is shown (visIniCja). aceptarCaja then puts the register
 * code and date into the session for later screens. Every menu link first nulls a fixed list of
 * other beans through limpiarBeans.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Valida;

import com.icesoft.faces.component.ext.HtmlInputText;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

public class Menu_MB {
	public String caja;
	public String cajero;
	public Date fecha;
	public Integer turno;
	public Boolean desCja;
	public Boolean visIniCja;
	public HtmlInputText txtCaja;
	public Dlluser User;
	public Boolean visibleSalir;
	public String empresa;
	public String usuario;
	public String version;
	public Integer conexiones;
	public Mngdno Caja;
	public MngdnoLogic logicaCaja;

	public Boolean aux;

	/**
	 * Valida.validar() runs before the session user is read. A user with a non-blank destination
	 * either becomes a treasury auxiliary or has a register opened at once; a user without one is
	 * sent away by script.
	 */
	public Menu_MB() throws Exception {
		// iniciar variables
		caja = "";
		cajero = "";
		turno = 0;
		desCja = false;
		visIniCja = false;
		visibleSalir = false;
		empresa = "";
		usuario = "";
		version = "";
		conexiones = 0;

		aux = false;

		// asignar usuario
		Valida Valid = (Valida) FacesUtils.getManagedBean("Valida");
		Valid.validar();

		User = (Dlluser) FacesUtils.getObjectInsession("Usuario");

		if (User != null) {

			Date fec = new Date();

			SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd");

			usuario = User.getUsrcodigo().trim() + " " + formato.format(fec);

			if (User.getUsrdestino() != null
					&& !User.getUsrdestino().trim().equals("")) {

				// The token is searched with commas on both sides, so it matches only inside a
				// comma-wrapped list. ",AUXTESO,CAJA," matches, but a bare "AUXTESO" does not.
				// Auxiliaries get the selection locked (desCja) and the "aux" flag in session
				// instead of a register.
				if (User.getUsraplica().indexOf(",AUXTESO,") >= 0) {
					// usuario auxiliar de tesoreria
					desCja = true;
					aux = true;
					FacesUtils.setObjectInsession("aux", aux);
				} else {
					// Takes the second comma-separated entry as the register code, so the
					// destination needs at least two entries. For example "X,C01" gives caja
					// "C01", which iniciarCaja(null) then checks.
					String Cja[] = User.getUsrdestino().trim().split(",");
					caja = Cja[1];
					iniciarCaja(null);
				}

			} else {
				JavascriptContext
						.addJavascriptCall(
								FacesContext.getCurrentInstance(),
								"alert('Usuario sin Caja Autorizada'); location = '../../tesoreria/';");
			}

		}

		// The company is read whether or not a user was found, so the header can show it even when
		// the user branch was skipped.
		Empresa Empre = (Empresa) FacesUtils.getObjectInsession("Empre");
		if (Empre != null) {
			empresa = Empre.getEmpcodigo().trim() + " "
					+ Empre.getEmpnombre().trim();
			version = MessageBundleLoader.getMessage("version");
		}
	}

	/**
	 * With a null event the current caja value is checked. Otherwise the trimmed new value is used
	 * as it is, without the uppercasing setCaja applies. Missing or closed registers clear caja;
	 * another cashier's register clears caja and cajero. Only a match fills fecha and turno and
	 * sets visIniCja.
	 */
	public void iniciarCaja(ValueChangeEvent event) {

		Caja = new Mngdno();
		logicaCaja = new MngdnoLogic();

		if (event != null)
			caja = event.getNewValue().toString().trim();
		Caja = logicaCaja.consultaCaja(caja);

		if (Caja != null) {

			cajero = Caja.getDnocajero();
			if (!Caja.getDnocjestad().equals("c")) {

				// This is an exact equals with no trimming or case folding, so a padded cashier
				// code does not match the user code.
				if (cajero.equals(User.getUsrcodigo())) {
					fecha = Caja.getDnofecreg();
					turno = Caja.getDnomeses();
					//habilita las opciones para la caja seleccionada
					visIniCja = true;

				} else {
					Caja = logicaCaja.consultaCaja(caja);
					JavascriptContext.addJavascriptCall(FacesContext
							.getCurrentInstance(),
							"alert('Lo siento, solo el usuario "
									+ Caja.getDnocajero().trim()
									+ " esta autorizado para registrar en esta caja');");
					caja = "";
					cajero = "";
				}
			} else {
				JavascriptContext.addJavascriptCall(FacesContext
						.getCurrentInstance(),
						"alert('La Caja Registradora: " + caja
								+ " esta cerrada, no se pueden realizar REGISTROS');");
				caja = "";
			}
		} else {

			JavascriptContext.addJavascriptCall(FacesContext
					.getCurrentInstance(), "alert('La Caja " + caja
					+ " No Existe');");
			caja = "";

		}
	}

	/**
	 * Runs the same checks as iniciarCaja, but always on the caja field as bound through setCaja,
	 * and so already uppercased.
	 */
	public void iniciarCja(ActionEvent event) {

		Caja = new Mngdno();
		logicaCaja = new MngdnoLogic();
		Caja = logicaCaja.consultaCaja(caja);

		if (Caja != null) {

			cajero = Caja.getDnocajero();
			if (!Caja.getDnocjestad().equals("c")) {

				if (cajero.equals(User.getUsrcodigo())) {
					fecha = Caja.getDnofecreg();
					turno = Caja.getDnomeses();
					//habilita las opciones para la caja seleccionada
					visIniCja = true;

				} else {
					Caja = logicaCaja.consultaCaja(caja);
					JavascriptContext.addJavascriptCall(FacesContext
							.getCurrentInstance(),
							"alert('Lo siento, solo el usuario "
									+ Caja.getDnocajero().trim()
									+ " esta autorizado para registrar en esta caja');");
					caja = "";
					cajero = "";
				}
			} else {
				JavascriptContext.addJavascriptCall(FacesContext
						.getCurrentInstance(),
						"alert('La Caja Registradora: " + caja
								+ " esta cerrada, no se pueden realizar REGISTROS');");
				caja = "";
			}
		} else {

			JavascriptContext.addJavascriptCall(FacesContext
					.getCurrentInstance(), "alert('La Caja " + caja
					+ " No Existe');");
			caja = "";

		}
	}

	/**
	 * Expects caja to name an existing register, as left by a successful iniciarCaja or
	 * iniciarCja. The result is read without a null check. The session keys "caja" and "fecha" are
	 * what later screens such as RecepTras_MB read. Setting desCja locks the selection.
	 */
	public String aceptarCaja() throws Exception {

		Caja = new Mngdno();
		logicaCaja = new MngdnoLogic();
		Caja = logicaCaja.consultaCaja(caja);
		cajero = Caja.getDnocajero();
		fecha = Caja.getDnofecreg();
		turno = Caja.getDnomeses();
		FacesUtils.setObjectInsession("caja", caja);
		FacesUtils.setObjectInsession("fecha", fecha);
		desCja = true;
		visIniCja = false;
		return "Pagos";
	}

	/**
	 * Clears the register fields and hides the confirmation; the empty outcome keeps the user on
	 * the menu.
	 */
	public String cancelarCaja() {

		visIniCja = false;
		caja = "";
		cajero = "";
		fecha = null;
		turno = null;
		return "";
	}

	// Selecciona la Caja
	public String seleccionandoCaja() {
		// Sets up the shared register picker bean and shows it; returning null keeps the current
		// view.
		T0008Caja_MB cja = (T0008Caja_MB) FacesUtils.getManagedBean("Caja_MB");
		cja.visibleCaja = true;
		cja.borde = false;
		cja.elegir = "menu_cja";
		return null;
	}

	/**
	 * Each navigation method below nulls the listed beans before returning its outcome, so the
	 * target screen does not reuse their current instances.
	 */
	public String transaccionesPagos() {
		limpiarBeans();
		return "Pagos";
	}

	public String totalCaja() {
		limpiarBeans();
		return "CuadreCaja";
	}

	public String trasEfec() {
		limpiarBeans();
		return "TrasEfec";
	}

	public String cambiarPass() {
		limpiarBeans();
		return "CambiarPass";
	}

	public String recepTras() {
		limpiarBeans();
		return "RecepTras";
	}

	public String aprobaTrasMasivo() {
		limpiarBeans();
		return "AprobTrasMasivo";
	}

	// limpiar beans
	public String limpiarBeans() {
		// Writes null through a value binding for each listed bean name, including Caja_MB, Valida
		// and RecepTras_MB. Menu_MB is not in the list, so the menu's own register state survives
		// navigation.
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{CambiarPass_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{AsistConteo_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Pagos_MB}").setValue(FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Vinculado_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{TrasEfec_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Transacciones_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{TotalCaja_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{TrasEfec2_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Caja_MB}").setValue(FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{TipoDoc_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{SolicitudImp_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{mngclase_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Auditoria_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Cco_MB}").setValue(FacesContext.getCurrentInstance(), null);

		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Imprimir}").setValue(FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Imprimir_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{conexionReportes}").setValue(
				FacesContext.getCurrentInstance(), null);

		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{Valida}").setValue(FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{TipoImpresion_MB}").setValue(
				FacesContext.getCurrentInstance(), null);

		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{RecepTras_MB}").setValue(
				FacesContext.getCurrentInstance(), null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding(
				"#{AprobTrasMasivo_MB}").setValue(FacesContext.getCurrentInstance(), null);
		return "";
	}

	// salir
	public String salir() {
		// Only shows the exit confirmation; salirSi or salirNo then closes it.
		visibleSalir = true;
		return null;
	}

	// sisalir
	public String salirSi() {
		visibleSalir = false;
		// Leaves by changing the browser location from script rather than through a navigation
		// outcome.
		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
				"location = '../../tesoreria/';");
		return null;
	}

	// noSalir
	public String salirNo() {
		visibleSalir = false;
		return null;
	}

	// cerrar
	public String cerrar() {
		return "Index";
	}

	// get & set
	public String getCaja() {
		return caja;
	}

	public void setCaja(String caja) {
		// Uppercases the code so typed values match however they were entered; the value must not
		// be null.
		this.caja = caja.toUpperCase();
	}

	public String getCajero() {
		return cajero;
	}

	public void setCajero(String cajero) {
		this.cajero = cajero;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Integer getTurno() {
		return turno;
	}

	public void setTurno(Integer turno) {
		this.turno = turno;
	}

	public Boolean getDesCja() {
		return desCja;
	}

	public void setDesCja(Boolean desCja) {
		this.desCja = desCja;
	}

	public Boolean getVisIniCja() {
		return visIniCja;
	}

	public void setVisIniCja(Boolean visIniCja) {
		this.visIniCja = visIniCja;
	}

	public HtmlInputText getTxtCaja() {
		return txtCaja;
	}

	public void setTxtCaja(HtmlInputText txtCaja) {
		this.txtCaja = txtCaja;
	}

	public Dlluser getUser() {
		return User;
	}

	public void setUser(Dlluser user) {
		User = user;
	}

	public Boolean getVisibleSalir() {
		return visibleSalir;
	}

	public void setVisibleSalir(Boolean visibleSalir) {
		this.visibleSalir = visibleSalir;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getConexiones() {
		return conexiones;
	}

	public void setConexiones(Integer conexiones) {
		this.conexiones = conexiones;
	}

	public Boolean getAux() {
		return aux;
	}

	public void setAux(Boolean aux) {
		this.aux = aux;
	}

}
