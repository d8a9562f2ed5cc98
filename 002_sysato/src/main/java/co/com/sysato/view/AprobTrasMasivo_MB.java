/*
 * Backs a bulk approve-or-reject screen for cash transfers. The constructor reads the register,
 * company and user from the session, defaults the date range to the company period, and loads
 * transport codes into a dropdown. buscar turns the filters into an SQL condition string and loads
 * matching transfers. Rows are marked through their seleccionado flag; aprobarTraslado and
 * rechazarTraslado then pass each marked row to TrasEfecLogic and rerun buscar so the list shows
 * the new states. paginador is switched on whenever a loaded list has 12 or more entries.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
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
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class AprobTrasMasivo_MB {

    /**
     * tipo and consulta are matched with LIKE '%...%', so an empty value matches every row.
     */
    public String tipo = "";
    /**
     * 0 means no filter on transfer number.
     */
    public Integer numero = 0;
    public Date fecIni;
    public Date fecFin;
    public String consulta = "";
    public List<ViewTesosltrs> ListTrasEfec = new ArrayList<ViewTesosltrs>();
    public TrasEfecLogic logicaTrasEfec;
    public Empresa Empre;
    public String caja;
    /**
     * Holds the last condition built by buscar, which is appended to the query in
     * consultaTrasEfec.
     */
    public String traslado = "";
    public ViewTesosltrs TrasEfec;
    public Boolean paginador = false;
    public String usu;
    /**
     * Filled only by rowSelectionListener and never cleared in this class; each selection event
     * appends every row currently marked.
     */
    public List<ViewTesosltrs> ListRecepTras;
    public String tipoConsulta = "Todos";
    public List<SelectItem> ListItems;

    public AprobTrasMasivo_MB() throws Exception {
        ListRecepTras = new ArrayList<ViewTesosltrs>();
        // Session values are read once, at construction. The dates default to the company period
        // only when a company is present.
        caja = (String) FacesUtils.getObjectInsession("caja");
        Empre = (Empresa) FacesUtils.getObjectInsession("Empre");
        if (Empre != null) {
            fecIni = Empre.getEmpfecini();
            fecFin = Empre.getEmpfecfin();
        }
        Dlluser User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
        if (User != null) {
            usu = User.getUsrcodigo().trim();
        }
        logicaTrasEfec = new TrasEfecLogic();
        List<ViewClase> ListTranstp = new ArrayList<ViewClase>();
        ListTranstp = logicaTrasEfec.consTransptApro(caja);
        // Twelve is the row count at which the page shows a paginator; buscar applies the same
        // rule to the transfer list.
        if (ListTranstp.size() < 12) {
            paginador = false;
        } else {
            paginador = true;
        }
        ListItems = new ArrayList<SelectItem>();
        for (int i = 0; i < ListTranstp.size(); i++) {
            // Each transport code serves as both the option value and its label.
            SelectItem item = new SelectItem(ListTranstp.get(i).getCodigo(), ListTranstp.get(i).getCodigo());
            ListItems.add(item);
        }
    }

    /**
     * Opens the document-type popup of TipoDoc_MB in "masivo" mode for class "TST0"; returning
     * null keeps the current view.
     */
    public String seleccionandoTipoDoc() {
        T0009TipoDoc_MB tdc = (T0009TipoDoc_MB) FacesUtils.getManagedBean("TipoDoc_MB");
        tdc.visibleTipoDoc = true;
        tdc.borde = false;
        tdc.elegir = "masivo";
        tdc.clase = "TST0";
        return null;
    }

    public String buscar() throws Exception {
        logicaTrasEfec = new TrasEfecLogic();
        ListTrasEfec = new ArrayList<ViewTesosltrs>();
        // Dates are passed to consultaTrasEfec as dd-MM-yyyy text, e.g. 5 March 2024 becomes
        // "05-03-2024".
        SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
        String fechaIni = formato.format(fecIni);
        String fechaFin = formato.format(fecFin);
        // user input goes into the SQL fragment, so single quotes are escaped
        String tipoSql = tipo.replace("'", "''");
        String consultaSql = consulta.replace("'", "''");
        String tsttranspt = "";
        if (tipoConsulta.equals("Todos")) {
            tsttranspt = "";
        } else {
            tsttranspt = "and tsttranspt = '" + tipoConsulta.replace("'", "''") + "'";
        }
        // An empty number field can arrive as null; it is treated as 0, so no number filter is
        // applied.
        if (numero == null) {
            numero = 0;
        }
        if (numero == 0) {
            traslado = "and tsttipo like '%" + tipoSql + "%' and vinnombre like '%" + consultaSql + "%' and tstcjadno = '" + caja + "' and tstestado = 'c' " + tsttranspt + " order by tstnumero";
        } else {
            // Same condition plus an exact tstnumero match, with the number written as a quoted
            // literal.
            traslado = "and tsttipo like '%" + tipoSql + "%' and tstnumero = '" + numero + "' and vinnombre like '%" + consultaSql + "%' and tstcjadno = '" + caja + "' and tstestado = 'c' " + tsttranspt + " order by tstnumero";
        }
        ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni, fechaFin, traslado, "");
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
     * Each event rescans the whole loaded list rather than using the row in the event.
     */
    public void rowSelectionListener(RowSelectorEvent event) {
        for (ViewTesosltrs view : ListTrasEfec) {
            if (view.isSeleccionado()) {
                ListRecepTras.add(view);
            }
        }
    }

    public String aprobarTraslado() {
        this.logicaTrasEfec = new TrasEfecLogic();
        for (int i = 0; i < ListTrasEfec.size(); i++) {
            // Reads the public seleccionado field directly, the same flag rowSelectionListener
            // checks through isSeleccionado.
            if (ListTrasEfec.get(i).seleccionado) {

                System.out.println("-Aprobado-Masivo-1----" + Empre.getEmpcodigo() + "--" + ListTrasEfec.get(i).getTstclase() + "--" + ListTrasEfec.get(i).getTsttipo() + "--" + ListTrasEfec.get(i).getTstnumero() + "--------\n");


                // A fresh TrasEfecLogic is made per marked row. This local shadows the field
                // assigned above.
                TrasEfecLogic logicaTrasEfec = new TrasEfecLogic();
                logicaTrasEfec.traslado_aprobar(Empre.getEmpcodigo(), ListTrasEfec.get(i).getTstclase(), ListTrasEfec.get(i).getTsttipo(), ListTrasEfec.get(i).getTstnumero(), ListTrasEfec.get(i).getTstvalor(), usu, " Aprobación Masiva de recaudo.");
               
               
            }

        }
        // The alert is queued whatever the number of marked rows, including none.
        JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Recepción de Traslados ha sido exitosa.');");
        try {
            // Reloading with the same filters shows the updated list; a failure here is only
            // printed, and the action still returns ".".
            buscar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".";
    }

    public String rechazarTraslado() {
        this.logicaTrasEfec = new TrasEfecLogic();
        for (int i = 0; i < ListTrasEfec.size(); i++) {
            if (ListTrasEfec.get(i).seleccionado) {
                TrasEfecLogic logicaTrasEfec = new TrasEfecLogic();
                // Same per-row pattern as approval, calling rechazar with a fixed note text.
                logicaTrasEfec.rechazar(Empre.getEmpcodigo(), ListTrasEfec.get(i).getTstclase(), ListTrasEfec.get(i).getTsttipo(), ListTrasEfec.get(i).getTstnumero(), ListTrasEfec.get(i).getTstvalor(), usu, " Rechazo Masivo de recaudo.");              
            }

        }
        JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Recepción de Traslados ha sido exitosa.');");
        try {
            buscar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".";
    }

    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @param tipo the tipo to set
     */
    public void setTipo(String tipo) {
        // Stored uppercased, so the LIKE filter built in buscar always compares uppercase text.
        this.tipo = tipo.toUpperCase();
    }

    /**
     * @return the numero
     */
    public Integer getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    /**
     * @return the fecIni
     */
    public Date getFecIni() {
        return fecIni;
    }

    /**
     * @param fecIni the fecIni to set
     */
    public void setFecIni(Date fecIni) {
        this.fecIni = fecIni;
    }

    /**
     * @return the fecFin
     */
    public Date getFecFin() {
        return fecFin;
    }

    /**
     * @param fecFin the fecFin to set
     */
    public void setFecFin(Date fecFin) {
        this.fecFin = fecFin;
    }

    /**
     * @return the consulta
     */
    public String getConsulta() {
        return consulta;
    }

    /**
     * @param consulta the consulta to set
     */
    public void setConsulta(String consulta) {
        // Uppercased like tipo before it reaches the vinnombre LIKE filter.
        this.consulta = consulta.toUpperCase();
    }

    /**
     * @return the ListTrasEfec
     */
    public List<ViewTesosltrs> getListTrasEfec() {
        return ListTrasEfec;
    }

    /**
     * @param ListTrasEfec the ListTrasEfec to set
     */
    public void setListTrasEfec(List<ViewTesosltrs> ListTrasEfec) {
        this.ListTrasEfec = ListTrasEfec;
    }

    /**
     * @return the TrasEfec
     */
    public ViewTesosltrs getTrasEfec() {
        return TrasEfec;
    }

    /**
     * @param TrasEfec the TrasEfec to set
     */
    public void setTrasEfec(ViewTesosltrs TrasEfec) {
        this.TrasEfec = TrasEfec;
    }

    /**
     * @return the paginador
     */
    public Boolean getPaginador() {
        return paginador;
    }

    /**
     * @param paginador the paginador to set
     */
    public void setPaginador(Boolean paginador) {
        this.paginador = paginador;
    }

    /**
     * @return the usu
     */
    public String getUsu() {
        return usu;
    }

    /**
     * @param usu the usu to set
     */
    public void setUsu(String usu) {
        this.usu = usu;
    }

    /**
     * @return the tipoConsulta
     */
    public String getTipoConsulta() {
        return tipoConsulta;
    }

    /**
     * @param tipoConsulta the tipoConsulta to set
     */
    public void setTipoConsulta(String tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    /**
     * @return the ListItems
     */
    public List<SelectItem> getListItems() {
        return ListItems;
    }

    /**
     * @param ListItems the ListItems to set
     */
    public void setListItems(List<SelectItem> ListItems) {
        this.ListItems = ListItems;
    }
}
