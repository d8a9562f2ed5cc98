/*
 * Backs a screen that searches cash transfers for the cash box stored in session and opens one for
 * viewing or a blank one for creation. The constructor takes the box code and company from session
 * and defaults the date range to the company's dates. buscar then turns the user's filters into a
 * condition fragment, passes it with the formatted dates to TrasEfecLogic and keeps the rows in
 * ListTrasEfec. The row listener picks one of those rows, and propiedades or nuevo hand control to
 * the TrasEfec2 outcome through the session key "TrasEfec".
 */
package co.com.sysato.view;

import co.com.sysato.entity.Empresa;
import co.com.sysato.logic.TrasEfecLogic;
import co.com.sysato.persistence.view.ViewTesosltrs;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Saldos;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Holds filter input, results and the current selection between requests, so the fields persist
 * across the search, select and open steps.
 */
public class T0005TrasEfec_MB {

	public String tipo;
	public Integer numero;
	public Date fecIni;
	public Date fecFin;
	/**
	 * Chooses which of four condition variants buscar builds; the constructor starts it at "2".
	 */
	public String tipoConsulta;
	public String consulta;

	public List<ViewTesosltrs> ListTrasEfec;
	public TrasEfecLogic logicaTrasEfec;
	public Empresa Empre;
	
	public String caja;
	/**
	 * Last condition fragment built by buscar, reused as is when tipoConsulta matches none of "1"
	 * to "4".
	 */
	public String traslado;

	public ViewTesosltrs TrasEfec; // Almacena el traslado seleccionado
	/**
	 * True when the last search returned 12 or more rows.
	 */
	public Boolean paginador;

	public T0005TrasEfec_MB() throws Exception {
		tipoConsulta = "2";
		traslado = "";
		consulta = "";
		tipo = "";
		numero = 0;
		paginador = false;
		// The box code filters every search below, both as origin (tstcjaori) and destination
		// (tstcjadno).
		caja = (String) FacesUtils.getObjectInsession("caja");
		Empre = (Empresa) FacesUtils.getObjectInsession("Empre"); 	// Extrayendo datos de la sesión
		// Without a company in session the dates stay null, and buscar needs both set before it
		// can format them.
		if (Empre != null) {
			fecIni = Empre.getEmpfecini();
			fecFin = Empre.getEmpfecfin();
		}
	}

	// Muestra el selector de tipos de documento
	public String seleccionandoTipoDoc() {
		// Sets fields on the TipoDoc_MB bean so its selector shows with the "tras" choice and
		// class "TST0"; returning null keeps JSF on the current view.
		T0009TipoDoc_MB tdc = (T0009TipoDoc_MB) FacesUtils.getManagedBean("TipoDoc_MB");
		tdc.visibleTipoDoc = true;
		tdc.borde = false;
		tdc.elegir = "tras";
		tdc.clase = "TST0";
		return null;
	}

	// Este metodo invoca del logicaTrasEfec 'consultaTrasEfec' la consulta con los filtros definidos
	// y retorna la lista ListTrasEfec
	public void buscar(ActionEvent event) throws Exception {
		// A new logic object and list on every search, so no rows from an earlier search survive.
		logicaTrasEfec = new TrasEfecLogic(); 		// Inicialización(crea atributos) del objeto TrasEfecLogic.java
		ListTrasEfec = new ArrayList<ViewTesosltrs>(); // Inicializando objeto ArrayList de tipo ViewTesosltrs
		// Formatea las fechas del rango de consulta
		SimpleDateFormat fec = new SimpleDateFormat("dd-MM-yyyy");
		String fecDesde = fec.format(fecIni);
		String fecHasta = fec.format(fecFin);

		/************************************
		 *   N a v e g a c i ó n    d u r a n t e    l a    a p l i c a c i ó n
		 * 
		 * Si no se ingresa tipo, numero, ni consultas adicionales, entonces se consulta solo con el filtro de
		 * tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "'
		 **/
		if (tipo == null) {
			// The null checks matter only for values put straight into the public fields, since
			// the setters call toUpperCase and a null argument there throws.
			tipo = "";
		}
		if (numero == null) {
			numero = 0;
		}
		if (consulta == null) {
			consulta = "";
		}
		// Comillas duplicadas para que los filtros del usuario queden como literales SQL
		String tipo = this.tipo.replace("'", "''");
		// These locals shadow the fields, so the fields keep what the user typed and only the
		// query text carries the doubled quotes.
		String consulta = this.consulta.replace("'", "''");

		// The else-if chain covers the eight mixes of the three filters: none, only tipo, only
		// numero, only consulta, tipo with numero, numero with consulta, tipo with consulta, then
		// all three. Each test relies on earlier ones, so reordering changes the result; the
		// branch at "consulta is empty", for instance, is reached only when tipo and numero are
		// both set.
		if ((tipo.trim().equals("")) && (numero == 0) && (consulta.trim().equals(""))) {

			// "1" takes transfers where the box is origin or destination; "2" adds tstestado =
			// 'c'; "3" keeps the box as origin with states 'u' or 'r'; "4" the same as
			// destination.
			if (tipoConsulta.equals("1")) {
				traslado = "and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') and tstestado = 'c' "
						+ "order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tstcjaori = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') "
						+ "order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tstcjadno = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') "
						+ "order by tstestado desc";
			}
		}

		else if ((numero == 0) && (consulta.trim().equals(""))) {

			if (tipoConsulta.equals("1")) {
				// Example: tipo "TS", numero 0, consulta "", tipoConsulta "2" and caja "01" give
				// "and tsttipo = 'TS' and (tstcjaori = '01' or tstcjadno = '01') and tstestado =
				// 'c' order by tstnumero".
				traslado = "and tsttipo = '" + tipo + "' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja
						+ "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tsttipo = '" + tipo + "' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja
						+ "') and tstestado = 'c' order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tsttipo = '" + tipo + "' and tstcjaori = '" + caja + "' and (tstestado = 'u' "
						+ "or tstestado = 'r') order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tsttipo = '" + tipo + "' and tstcjadno = '" + caja + "' and (tstestado = 'u' "
						+ "or tstestado = 'r') order by tstestado desc";
			}
		}

		else if ((tipo.trim().equals("")) && (consulta.trim().equals(""))) {

			if (tipoConsulta.equals("1")) {
				// The number is written between quotes like the text filters, so tstnumero is
				// compared against a quoted literal.
				traslado = "and tstnumero = '" + numero + "' and (tstcjaori = '" + caja + "' or tstcjadno = '"
						+ caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tstnumero = '" + numero + "' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja
						+ "') and tstestado = 'c' order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tstnumero = '" + numero + "' and tstcjaori = '" + caja + "' and (tstestado = 'u' or " +
						"tstestado = 'r') order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tstnumero = '" + numero + "' and tstcjadno = '" + caja + "' and (tstestado = 'u' or " +
						"tstestado = 'r') order by tstestado desc";
			}
		}

		else if ((tipo.trim().equals("")) && (numero == 0)) {
			if (tipoConsulta.equals("1")) {
				// The name filter is wrapped in % on both sides, so it matches any usrnombre
				// containing the uppercased text.
				traslado = "and usrnombre like '%" + consulta + "%' and (tstcjaori = '" + caja + "' or tstcjadno = '"
						+ caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and usrnombre like '%" + consulta + "%' and (tstcjaori = '" + caja + "' or tstcjadno = '"
						+ caja + "') and tstestado = 'c' order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and usrnombre like '%" + consulta + "%' and tstcjaori = '" + caja + "' and " +
						"(tstestado = 'u'" + " or tstestado = 'r') order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and usrnombre like '%" + consulta + "%' and tstcjadno = '" + caja + "' and " +
						"(tstestado = 'u' or tstestado = 'r') order by tstestado desc";
			}
		} else if (consulta.trim().equals("")) {

			if (tipoConsulta.equals("1")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and (tstcjaori = '" +
						caja + "' or tstcjadno = '" + caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and (tstcjaori = '" +
						caja + "' or tstcjadno = '" + caja + "') and tstestado = 'c' order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and tstcjaori = '" +
						caja + "' and " + "(tstestado = 'u' or tstestado = 'r') order by tstestado";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and tstcjadno = '" +
						caja + "' and " + "(tstestado = 'u' or tstestado = 'r') order by tstestado";
			}
		} else if (tipo.trim().equals("")) {
			if (tipoConsulta.equals("1")) {
				traslado = "and tstnumero = '" + numero + "' and usrnombre like '%" + consulta +
						"%' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tstnumero = '" + numero + "' and usrnombre like '%" + consulta +
						"%' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') and tstestado = 'c' " +
						"order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tstnumero = '" + numero + "' and usrnombre like '%" + consulta + "%' and " +
						"tstcjaori = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tstnumero = '" + numero + "' and usrnombre like '%" + consulta + "%' and " +
						"tstcjadno = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order by tstestado desc";
			}
		} else if (numero == 0) {

			if (tipoConsulta.equals("1")) {
				traslado = "and tsttipo = '" + tipo + "' and usrnombre like '%" + consulta + "%' and (tstcjaori " +
						"= '" + caja + "' or tstcjadno = '" + caja + "') order by tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tsttipo = '" + tipo + "' and usrnombre like '%" + consulta +
						"%' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') and tstestado = 'c' " +
						"order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tsttipo = '" + tipo + "' and usrnombre like '%" + consulta + "%' and " +
						"tstcjaori = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tsttipo = '" + tipo + "' and usrnombre like '%" + consulta +
						"%' and tstcjadno = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order by " +
						"tstestado desc";
			}
		} else {

			if (tipoConsulta.equals("1")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and usrnombre like '%" +
						consulta + "%' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') order by " +
						"tstnumero";
			}
			if (tipoConsulta.equals("2")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and usrnombre like '%" +
						consulta + "%' and (tstcjaori = '" + caja + "' or tstcjadno = '" + caja + "') and tstestado = " +
						"'c' order by tstnumero";
			}
			if (tipoConsulta.equals("3")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and usrnombre like '%" +
						consulta + "%' and tstcjaori = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order" +
						" by tstestado desc";
			}
			if (tipoConsulta.equals("4")) {
				traslado = "and tsttipo = '" + tipo + "' and tstnumero = '" + numero + "' and usrnombre like '%" +
						consulta + "%' and tstcjadno = '" + caja + "' and (tstestado = 'u' or tstestado = 'r') order" +
						" by tstestado desc";
			}
		}
		/*****************************
		 *  C o n s u l t a   S Q L   E X E C
		 *  
		 ********************************/

		ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fecDesde, fecHasta, traslado, "");
		// Example: 11 rows leave the pager hidden, while 12 rows show it.
		if (ListTrasEfec.size() < 12) {
			paginador = false;
		} else {
			paginador = true;
		}
	}

	/**********************************************************
	 * Guarda en TrasEfec el primer traslado marcado como seleccionado en la lista
	 * 
	 **************************************************************/
	public void rowSelectionListener(RowSelectorEvent event) {

		// Cleared first so that, when no row is marked, the selection ends up null rather than
		// keeping the previous row. The loop relies on buscar having filled ListTrasEfec.
		TrasEfec = null;
		for (ViewTesosltrs ViewTesosltrs : ListTrasEfec) {
			if (ViewTesosltrs.isSeleccionado()) {
				TrasEfec = ViewTesosltrs;
				break;
			}
		}
	}

	public void rowSelect(ClickActionEvent event) {
		boolean doubleClick;
		// The double-click flag is read into a local and not used further.
		doubleClick = event.isDblClick();
	}

	/**
	 * Opens the selected transfer: it is placed in session under "TrasEfec", the TrasEfec2_MB
	 * binding is set to null and the local selection is cleared before navigating. With nothing
	 * selected, a browser alert is queued and null keeps the user on this view.
	 */
	public String propiedades() throws Exception {
		if (TrasEfec != null) {
			FacesUtils.setObjectInsession("TrasEfec", TrasEfec);
			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{TrasEfec2_MB}")
					.setValue(FacesContext.getCurrentInstance(), null);
			TrasEfec = null;
			return "TrasEfec2";
		}

		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
				"alert('No ha seleccionado algun registro');");
		return null;
	}

	/**
	 * Starts a new transfer. The "saldos" message value decides which balance queries run first:
	 * "1" runs consultaSaldos("2"), "2" runs "2" then "1", and any other value skips them.
	 */
	public String nuevo() throws Exception {
		// Consulta los saldos segun el parametro 'saldos'
		if (MessageBundleLoader.getMessage("saldos").equals("1") || MessageBundleLoader.getMessage("saldos").equals("2")) {
			Saldos s = new Saldos();
			if (MessageBundleLoader.getMessage("saldos").equals("1")) {
				s.consultaSaldos("2");
			} else if (MessageBundleLoader.getMessage("saldos").equals("2")) {
				s.consultaSaldos("2");
				s.consultaSaldos("1");
			}
		}

		// A null "TrasEfec" in session is what separates a new transfer from one opened by
		// propiedades, which stores the selected row under the same key.
		FacesUtils.setObjectInsession("TrasEfec", null);
		FacesContext.getCurrentInstance().getApplication().createValueBinding("#{TrasEfec2_MB}")
				.setValue(FacesContext.getCurrentInstance(), null);
		return "TrasEfec2";
	}

	// Metodos GETTER and SETTER
	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		// Stored uppercase so the tsttipo comparison in buscar uses the uppercased code.
		this.tipo = tipo.toUpperCase();
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Date getFecIni() {
		return fecIni;
	}

	public void setFecIni(Date fecIni) {
		this.fecIni = fecIni;
	}

	public Date getFecFin() {
		return fecFin;
	}

	public void setFecFin(Date fecFin) {
		this.fecFin = fecFin;
	}

	public String getTipoConsulta() {
		return tipoConsulta;
	}

	public void setTipoConsulta(String tipoConsulta) {
		this.tipoConsulta = tipoConsulta;
	}

	public String getConsulta() {
		return consulta;
	}

	public void setConsulta(String consulta) {
		// Uppercased before buscar puts it into the usrnombre like pattern.
		this.consulta = consulta.toUpperCase();
	}

	public List<ViewTesosltrs> getListTrasEfec() {
		return ListTrasEfec;
	}

	public void setListTrasEfec(List<ViewTesosltrs> listTrasEfec) {
		ListTrasEfec = listTrasEfec;
	}

	public ViewTesosltrs getTrasEfec() {
		return TrasEfec;
	}

	public void setTrasEfec(ViewTesosltrs trasEfec) {
		TrasEfec = trasEfec;
	}

	public Boolean getPaginador() {
		return paginador;
	}

	public void setPaginador(Boolean paginador) {
		this.paginador = paginador;
	}
}
