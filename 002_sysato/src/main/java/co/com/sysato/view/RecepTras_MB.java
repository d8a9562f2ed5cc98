/*
 * Lists cash transfers waiting for the register stored in session and lets the user mark selected
 * ones as received. The constructor loads the carrier options from that register and the default
 * date range from the company. buscar builds a filter clause and fills ListTrasEfec.
 * rowSelectionListener copies the flagged rows into ListRecepTras, and recibido updates each of
 * those rows to state "c" and searches again.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Tesosltrs;
import co.com.sysato.entity.TesosltrsId;
import co.com.sysato.logic.TrasEfecLogic;
import co.com.sysato.persistence.view.ViewClase;
import co.com.sysato.persistence.view.ViewTesosltrs;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class RecepTras_MB {

	public ViewTesosltrs TrasEfec;
	public TrasEfecLogic logicaTrasEfec;
	public String tipo;
	public Integer numero;
	public Date fecIni;
	public Date fecFin;
	public String consulta;
	public List<ViewTesosltrs> ListTrasEfec;
	public Boolean paginador;
	public String usu;
	public List<ViewTesosltrs> ListRecepTras;
	public String tipoConsulta;
	public List<SelectItem> ListItems;
	public Empresa Empre;
	public String caja;
	public String traslado = "";

	/**
	 * The carrier options use the carrier code as both value and label. The register code comes
	 * from the "caja" session key that Menu_MB.aceptarCaja sets.
	 */
	public RecepTras_MB() throws Exception {
		ListRecepTras = new ArrayList<ViewTesosltrs>();
		tipo = "";
		numero = 0;
		consulta = "";
		tipoConsulta = "Todos";

		caja = (String) FacesUtils.getObjectInsession("caja");

		Empre = (Empresa) FacesUtils.getObjectInsession("Empre");
		if (Empre != null) {
			fecIni = Empre.getEmpfecini();
			fecFin = Empre.getEmpfecfin();
		}

		Dlluser User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
		if (User != null)
			usu = User.getUsrcodigo().trim();

		logicaTrasEfec = new TrasEfecLogic();
		List<ViewClase> ListTranstp = new ArrayList<ViewClase>();
		ListTranstp = logicaTrasEfec.consTranspt(caja);
		// A carrier count of 12 or more turns the paginator on; buscar later recomputes this from
		// the search results.
		if (ListTranstp.size() < 12) {
			paginador = false;
		} else {
			paginador = true;
		}

		ListItems = new ArrayList<SelectItem>();
		// Agregar transportadora
		for (int i = 0; i < ListTranstp.size(); i++) {
			SelectItem item = new SelectItem(ListTranstp.get(i).getCodigo(),
					ListTranstp.get(i).getCodigo());
			ListItems.add(item);
		}

	}

	// Selecciona el Tipo de Documento
	public String seleccionandoTipoDoc() {
		// Opens the document-type picker limited to class "TST0".
		T0009TipoDoc_MB tdc = (T0009TipoDoc_MB) FacesUtils
				.getManagedBean("TipoDoc_MB");
		tdc.visibleTipoDoc = true;
		tdc.borde = false;
		tdc.elegir = "recep";
		tdc.clase = "TST0";
		return null;
	}

	// duplica las comillas simples para usar el valor dentro de la consulta
	private static String escapar(String valor) {
		// For example O'BRIEN becomes O''BRIEN, so the value stays inside its quoted literal. Null
		// is returned as null, which concatenation writes as the text null.
		return valor == null ? null : valor.replace("'", "''");
	}

	// buscar
	public String buscar() throws Exception {
		logicaTrasEfec = new TrasEfecLogic();

		ListTrasEfec = new ArrayList<ViewTesosltrs>();
		SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
		String fechaIni = formato.format(fecIni);
		String fechaFin = formato.format(fecFin);

		String tsttranspt = "";
		if (tipoConsulta.equals("Todos")) {
			tsttranspt = "";
		} else {

			tsttranspt = "and tsttranspt = '" + escapar(tipoConsulta) + "'";
		}

		if (numero == null)
			numero = 0;

		// A null or zero number means any number. A value such as 15 adds "and tstnumero = '15'"
		// to the same filters.
		if (numero == 0)
			traslado = "and tsttipo like '%" + escapar(tipo) + "%' "
					+ "and vinnombre like '%" + escapar(consulta) + "%' "
					+ "and tstcjadno = '" + escapar(caja) + "' "
					+ "and tstestado = 'p' " + tsttranspt
					+ " order by tstnumero";

		else
			traslado = "and tsttipo like '%" + escapar(tipo) + "%' "
					+ "and tstnumero = '" + numero + "' "
					+ "and vinnombre like '%" + escapar(consulta) + "%' "
					+ "and tstcjadno = '" + escapar(caja) + "' "
					+ "and tstestado = 'p' " + tsttranspt
					+ " order by tstnumero";

		// The trailing empty argument is passed as given to consultaTrasEfec.
		ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni, fechaFin,
				traslado, "");

		if (ListTrasEfec.size() < 12) {
			paginador = false;
		} else {
			paginador = true;
		}

		return "";
	}

	public void rowSelect(ClickActionEvent event) {

		event.isDblClick();

	}

	/**
	 * Rebuilds the list from scratch using the selection flag of every row, so it reflects all
	 * selected rows and not only the clicked one.
	 */
	public void rowSelectionListener(RowSelectorEvent event) {
		// Codigo a ejecutar cuando ocurre un evento de seleccion
		// de fila en la tabla

		ListRecepTras.clear();
		Iterator<ViewTesosltrs> it = ListTrasEfec.iterator();
		while (it.hasNext()) {
			ViewTesosltrs view = it.next();
			if (view.isSeleccionado()) {
				ListRecepTras.add(view);
			}
		}
	}

	// recibir
	public String recibido() throws Exception {
		// The key combines the session company code with the row's clase, tipo and numero. The
		// stored record is loaded by that key, given state "c" and saved.
		logicaTrasEfec = new TrasEfecLogic();
		for (int i = 0; i < ListRecepTras.size(); i++) {
			Tesosltrs Trs = new Tesosltrs();
			TesosltrsId TrsId = new TesosltrsId();

			TrsId.setTstempresa(Empre.getEmpcodigo());
			TrsId.setTstclase(ListRecepTras.get(i).getTstclase());
			TrsId.setTsttipo(ListRecepTras.get(i).getTsttipo());
			TrsId.setTstnumero(ListRecepTras.get(i).getTstnumero());

			Trs = logicaTrasEfec.findById(TrsId);

			Trs.setTstestado("c");

			logicaTrasEfec.editarTrasEfec(Trs);

		}
		// Clearing the selection first and then searching again drops the received rows, because
		// the search keeps only state 'p'.
		ListRecepTras.clear();
		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
				"alert('Recepción de Traslados ha sido exitosa.');");
		buscar();
		return "";
	}

	// get & set
	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		// Uppercased to match the stored type in the like filter; the value must not be null.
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

	public String getConsulta() {
		return consulta;
	}

	public void setConsulta(String consulta) {
		// Uppercased so the name search in buscar matches uppercase values; the value must not be
		// null.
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

	public String getUsu() {
		return usu;
	}

	public void setUsu(String usu) {
		this.usu = usu;
	}

	public String getTipoConsulta() {
		return tipoConsulta;
	}

	public void setTipoConsulta(String tipoConsulta) {
		this.tipoConsulta = tipoConsulta;
	}

	public List<SelectItem> getListItems() {
		return ListItems;
	}

	public void setListItems(List<SelectItem> listItems) {
		ListItems = listItems;
	}

}
