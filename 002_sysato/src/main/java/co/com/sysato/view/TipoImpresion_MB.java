/*
 * Builds a receipt text from the first document waiting in the payments or transactions screen and
 * opens a print window for it. imprimir reads the document's lines through MngmcnLogic, and
 * encabezado restarts the Imprimir bean's txtfactura with the company header. The document header,
 * the account lines, the payroll concepts, the totals and the signature are then appended in that
 * order. abrir appends the user, the station and the print time, replaces entities and breaks, and
 * picks the POS or laser page from the session. The annex path follows the same steps with the
 * screen's ListAnexo instead of account lines.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.NominaLogic;
import co.com.sysato.persistence.view.ViewImpre;
import co.com.sysato.persistence.view.ViewMngtdcianx;
import co.com.sysato.persistence.view.ViewNomina;
import co.com.sysato.persistence.view.ViewXImprimir;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Imprimir;
import co.com.sysato.utils.Utilidades;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Prints the first document waiting in the calling screen's ListViewXImprimir (viene "pagos":
 * Pagos_MB, "trans": Transacciones_MB) in the session bean Imprimir, and opens frmt_pos.jsp or
 * frmt_pos_laser.jsp by the session flag laser, as the cash balance print does.
 */
public class TipoImpresion_MB {

	/**
	 * "trans" reads Transacciones_MB; any other value, null included, reads Pagos_MB, and only
	 * "pagos" clears the payments bean after an annex.
	 */
	public String viene;
	/**
	 * Bound to the document popup; imprimirAnexo sets it to false before printing.
	 */
	public boolean visibleDesprendible;

	/** Receipt of 40 columns with every line of the document. */
	public void imprimirPOS() throws Exception {
		imprimir(40, false);
	}

	/** Letter-size layout, 80 columns. */
	public void imprimirGrande() throws Exception {
		imprimir(80, false);
	}

	/** Summary receipt: the header and the totals, without the lines. */
	public void imprimirPOS_res() throws Exception {
		imprimir(40, true);
	}

	/**
	 * The detachable annex: one slip with each annex text of the calling screen's ListAnexo. After a
	 * payment the payments screen is cleared, as it is when there is no annex.
	 */
	public void imprimirDesprendible() throws Exception {
		List<ViewMngtdcianx> anexos = "trans".equals(viene)
				? ((T0007Transacciones) FacesUtils.getManagedBean("Transacciones_MB")).ListAnexo
				: ((T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB")).ListAnexo;
		Imprimir imp = encabezado();
		Utilidades utl = new Utilidades();
		imp.implineas = utl.llenar("", "-", 40, "de") + "<br/>";
		imp.impmcn = "";
		for (ViewMngtdcianx anexo : anexos) {
			imp.impmcn = imp.impmcn + anexo.getTixanexo().trim() + "<br/>" + anexo.getMcntipcru1() + " Nro. "
					+ anexo.getMcnnumcru1() + "<br/>" + imp.implineas;
		}
		imp.txtfactura = imp.txtfactura + imp.implineas + imp.impmcn;
		abrir(imp);
		// Setting #{Pagos_MB} to null removes the payments bean from its scope, which clears the
		// payments screen; transactions keep their bean.
		if ("pagos".equals(viene)) {
			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Pagos_MB}").setValue(FacesContext.getCurrentInstance(), null);
		}
	}

	/** The annex button of the document popup: prints the annex and closes the popup. */
	public String imprimirAnexo() throws Exception {
		visibleDesprendible = false;
		imprimirDesprendible();
		return "";
	}

	public boolean getVisibleDesprendible() {
		return visibleDesprendible;
	}

	public void setVisibleDesprendible(boolean visibleDesprendible) {
		this.visibleDesprendible = visibleDesprendible;
	}

	private void imprimir(int ancho, boolean resumen) throws Exception {
		ViewXImprimir doc;
		if ("trans".equals(viene)) {
			// Only the first waiting document is printed; an empty list makes get(0) throw
			// IndexOutOfBoundsException.
			doc = ((T0007Transacciones) FacesUtils.getManagedBean("Transacciones_MB")).ListViewXImprimir.get(0);
		} else {
			doc = ((T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB")).ListViewXImprimir.get(0);
		}
		// With no treatment in the session, 0 is passed.
		Integer tratamiento = (Integer) FacesUtils.getObjectInsession("tipoTratamiento");
		// The logic forwards its arguments in the DAO's order: clase, tipo, numero, empresa,
		// conexion, tratamiento.
		List<ViewImpre> lineas = new MngmcnLogic().consultaImprePagos(doc.getClase(), doc.getTipo(), doc.getNumero(),
				doc.getEmpresa(), doc.getConexion(), tratamiento == null ? 0 : tratamiento);
		Imprimir imp = encabezado();
		Utilidades utl = new Utilidades();
		DecimalFormat formato = new DecimalFormat("###,##0");
		// The separator is as wide as the layout: 40 dashes on the receipt, 80 on letter size.
		imp.implineas = utl.llenar("", "-", ancho, "de") + "<br/>";
		// Header fields come from the first returned line, so an empty result throws here before
		// anything is opened.
		ViewImpre cab = lineas.get(0);
		imp.imptipo = cab.getDoctipo().trim() + " " + cab.getTdcnombre().trim() + "<br/>";
		imp.impnumero = "Nro. " + doc.getNumero() + "<br/>";
		imp.impfecha = "FECHA: " + new SimpleDateFormat("dd-MM-yyyy").format(cab.getDocfecha()) + "<br/>";
		imp.imptercero = "TERCERO: " + cab.getVinnombre() + "<br/>";
		imp.impccnit = "CC/NIT: " + cab.getDocvincula().trim() + "<br/>";
		imp.impdirter = "DIR: " + cab.getVindirecci() + "<br/>";
		imp.imptelter = "TEL: " + cab.getVintelefon() + "<br/>";
		imp.impciuter = "CIUDAD: " + cab.getCiunombre() + "<br/>";
		imp.impdetalle = "DETALLE: " + cab.getDocdetalle() + "<br/>";
		// The backup line is left out entirely when the document has none.
		imp.impdocrespal = cab.getDocrespaldo() == null ? "" : "RESPALDO: " + cab.getDocrespaldo() + "<br/>";
		imp.txtfactura = imp.txtfactura + imp.implineas + imp.imptipo + imp.impnumero + imp.impfecha + imp.imptercero
				+ imp.impccnit + imp.impdirter + imp.imptelter + imp.impciuter + imp.impdetalle + imp.impdocrespal
				+ imp.implineas;
		// The account column gets what the two 14-wide amount columns leave: 40 - 28 = 12 on the
		// receipt, 80 - 28 = 52 on letter size.
		int cuenta = ancho - 28;
		imp.impmcn = utl.llenar("CUENTA", "&#160;", cuenta, "de") + utl.llenar("DEBITO", "&#160;", 14, "iz")
				+ utl.llenar("CREDITO", "&#160;", 14, "iz") + "<br/>" + imp.implineas;
		// Totals add up every line even in summary mode, so the summary receipt still shows the
		// full debits and credits.
		Double debitos = 0d, creditos = 0d;
		for (ViewImpre linea : lineas) {
			debitos += linea.getMcnvaldebi();
			creditos += linea.getMcnvalcred();
			if (!resumen) {
				String nombre = (linea.getMcncuenta().trim() + " " + linea.getCtanombre().trim());
				// Account and name are cut to the column width to keep the amounts aligned:
				// "110505 CAJA GENERAL" (19 characters) becomes "110505 CAJA " at 12.
				imp.impmcn = imp.impmcn + utl.llenar(nombre.length() > cuenta ? nombre.substring(0, cuenta) : nombre, "&#160;", cuenta, "de")
						+ utl.llenar(formato.format(linea.getMcnvaldebi()), "&#160;", 14, "iz")
						+ utl.llenar(formato.format(linea.getMcnvalcred()), "&#160;", 14, "iz") + "<br/>";
			}
		}
		// Payroll concepts are appended after the account lines, also in summary mode; a null list
		// adds nothing.
		List<ViewNomina> nomina = new NominaLogic().consuNomina(doc.getConexion(), cab.getDocvincula(), doc.getTipo(), doc.getNumero());
		if (nomina != null) {
			for (ViewNomina nom : nomina) {
				imp.impmcn = imp.impmcn + nom.getNombrecpto1().trim() + " " + formato.format(nom.getValor1()) + " / "
						+ nom.getNombrecpto2().trim() + " " + formato.format(nom.getValor2()) + "<br/>";
			}
		}
		// The totals row uses the same widths as the lines, between two separators.
		imp.imptotales = imp.implineas + utl.llenar("TOTALES", "&#160;", cuenta, "de")
				+ utl.llenar(formato.format(debitos), "&#160;", 14, "iz") + utl.llenar(formato.format(creditos), "&#160;", 14, "iz")
				+ "<br/>" + imp.implineas;
		imp.impfirma = "<br/><br/>___________________&#160;&#160;__________________<br/>Firma&#160;Cajero&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;Firma&#160;Tercero<br/>";
		imp.txtfactura = imp.txtfactura + imp.impmcn + imp.imptotales + imp.impfirma;
		abrir(imp);
	}

	/** Company header and the session bean Imprimir, emptied for a new receipt. */
	private Imprimir encabezado() {
		// Company data comes from the session object "Empre"; the register name comes from "caja".
		Empresa emp = (Empresa) FacesUtils.getObjectInsession("Empre");
		Imprimir imp = (Imprimir) FacesUtils.getManagedBean("Imprimir");
		imp.impempresa = emp.getEmpnombre().trim() + "<br/>";
		imp.impnit = "NIT: " + emp.getEmpnit().trim() + "<br/>";
		imp.impdir = emp.getEmpdirec().trim() + " " + emp.getEmpciudad().trim() + "<br/>";
		imp.imptel = "TELF: " + emp.getEmptelef() + "<br/>";
		imp.impdno = "CAJA: " + FacesUtils.getObjectInsession("caja") + "<br/>";
		// Assigning rather than appending drops whatever the shared bean held from a previous
		// receipt, so every print must start here.
		imp.txtfactura = imp.impempresa + imp.impnit + imp.impdir + imp.imptel + imp.impdno;
		return imp;
	}

	private void abrir(Imprimir imp) throws Exception {
		Dlluser user = (Dlluser) FacesUtils.getObjectInsession("Usuario");
		imp.impuserimp = "Usuario Imp: " + user.getUsrcodigo() + "<br/>";
		imp.impestacion = "Estacion: " + ((javax.servlet.http.HttpServletRequest) FacesContext.getCurrentInstance()
				.getExternalContext().getRequest()).getRemoteAddr() + "<br/>";
		imp.impfechaimp = "Fecha Imp: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "<br/>";
		// The stored text carries plain spaces and <N> markers instead of "&#160;" and "<br/>";
		// the fields keep their HTML form.
		imp.txtfactura = (imp.txtfactura + imp.impuserimp + imp.impestacion + imp.impfechaimp)
				.replace("&#160;", " ").replace("<br/>", "<N>");
		Boolean laser = (Boolean) FacesUtils.getObjectInsession("laser");
		// false opens the POS page, true the laser page; both windows have the same size and
		// position.
		if (!laser) {
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "window.open('frmt_pos.jsp', '', 'scrollbars=no, height=530, left=450, width=400, top=70');");
		} else {
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "window.open('frmt_pos_laser.jsp', '', 'scrollbars=no, height=530, left=450, width=400, top=70');");
		}
	}

}
