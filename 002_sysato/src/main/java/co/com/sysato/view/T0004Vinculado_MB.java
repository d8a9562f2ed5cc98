/*
 * Drives a popup that searches linked parties and hands the chosen one to the payments bean.
 * buscarVinculado turns the filter selections into flag strings, passes them with the search text
 * to VinculadoLogic.consultarVinculado and stores the result in ListVin. Row selection records the
 * chosen row in vinview. seleccionar, reached by a button or a double-click, copies that party
 * into Pagos_MB according to selvin and then closes the popup. selvin is cleared after each
 * selection or close, so a later selection only reaches Pagos_MB once selvin is set again.
 */
package co.com.sysato.view;

import co.com.sysato.logic.MngctaLogic;
import co.com.sysato.logic.VinculadoLogic;
import co.com.sysato.persistence.view.ViewCta;
import co.com.sysato.persistence.view.ViewVinculado;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class T0004Vinculado_MB {
    /**
     * Target of the selection: "pagosvin" fills the payment header, "pagosvinmod" links the party
     * to the account row being edited, and any other value makes seleccionar only close the popup.
     */
    public String selvin = "";
    public boolean borde = true;
    public Boolean botseleccionar = false;
    public Boolean botones = true;
    public Boolean visiblevin = false;
    /**
     * Search field: "nombre" sends search type "2", "interno" sends "3", and anything else sends
     * "", or "1" in the default match mode.
     */
    public String tipoConsulta = "nombre";
    public String tipoConsulta2;
    /**
     * Status filter, mapped in buscarVinculado to "1", "0", "" or "9".
     */
    public String tipoConsulta3 = "activo";
    /**
     * Role filter; it starts null, so it and tipoConsulta2 need values before buscarVinculado
     * reads them.
     */
    public String tipoConsulta4;
    public String consulta;
    /**
     * Set true when the last search returned more than 10 rows.
     */
    public Boolean verpaginador;
    public VinculadoLogic logica;
    public String activo;
    public String cliente = "";
    public String proveedor = "";
    public String empleado = "";
    public String asociado = "";
    public List<ViewVinculado> ListVin;
    /**
     * Row picked in the results table; null until a row is selected.
     */
    public ViewVinculado vinview;

    /**
     * Scans all rows and keeps the last one flagged seleccionado, or null if none is flagged.
     */
    public void rowSelectionListener(RowSelectorEvent event) {
        vinview = null;
        for (ViewVinculado working : ListVin) {
            if (working.isSeleccionado())
                vinview = working;
        }
    }

    /**
     * Only a double-click selects here; single clicks are ignored by this handler.
     */
    public void seleccionarDato(ClickActionEvent event) throws Exception {
        if (event.isDblClick())
            seleccionar();
    }

    /**
     * Returns null so JSF stays on the current view; with no row picked it only closes the popup.
     */
    public String seleccionar() throws Exception {
        if (vinview != null) {
            if (selvin.equals("pagosvin")) {
                T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
                pagos.vin = vinview.getCedula();
                pagos.nomVin = vinview.getNombre();
                pagos.direccion = vinview.getDireccion();
                pagos.telefono = vinview.getTelefono();
                // consuVincul is invoked with a null event after the party fields are filled, so
                // it sees the new values.
                pagos.consuVincul(null);
            } else if (selvin.equals("pagosvinmod")) {
                Integer conex = 0;
                MngctaLogic logicaCta = new MngctaLogic();
                T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
                // Finds the account row being edited by equality with VCtapre; every matching row
                // is processed.
                for (int i = 0; i < pagos.ListViewCtaPre.size(); i++) {
                    if (pagos.ListViewCtaPre.get(i).equals(pagos.VCtapre)) {
                        conex = pagos.ListViewCtaPre.get(i).getConex();
                        ViewCta Cta = new ViewCta();
                        Cta = logicaCta.snVin(pagos.ListViewCtaPre.get(i).getTdpcuenta(), conex);
                        // snVin reports, for the account and conex, whether the account takes a
                        // linked party; only when ctasnvin is 1 does the row receive the party's
                        // trimmed cedula, otherwise it stays unchanged.
                        if (Cta.getCtasnvin().intValue() == 1) {
                            pagos.ListViewCtaPre.get(i).setTdpvincula(vinview.getCedula().trim());
                        }
                    }
                }

            }
        }
        // Closing and clearing selvin happen on every path, including when no row was picked.
        visiblevin = false;
        selvin = "";
        return null;
    }

    public String buscarVinculado() throws Exception {

        logica = new VinculadoLogic();

        // Results are cleared first, so a rejected short query leaves an empty table rather than
        // the previous results.
        ListVin = new ArrayList<ViewVinculado>();

        // Example: "inactivo" gives activo "0", and an unrecognized value gives "9".
        if (tipoConsulta3.equals("activo"))
            activo = "1";
        else if (tipoConsulta3.equals("inactivo"))
            activo = "0";
        else if (tipoConsulta3.equals("todos"))
            activo = "";
        else
            activo = "9";

        // Exactly one role flag is "1" and the other three are "", or all four are "" when no
        // known role is chosen.
        if (tipoConsulta4.equals("cliente")) {
            cliente = "1";
            proveedor = "";
            empleado = "";
            asociado = "";
        } else if (tipoConsulta4.equals("proveedor")) {
            proveedor = "1";
            cliente = "";
            empleado = "";
            asociado = "";
        } else if (tipoConsulta4.equals("empleado")) {
            empleado = "1";
            proveedor = "";
            cliente = "";
            asociado = "";
        } else if (tipoConsulta4.equals("asociado")) {
            asociado = "1";
            proveedor = "";
            empleado = "";
            cliente = "";
        } else {
            cliente = "";
            proveedor = "";
            empleado = "";
            asociado = "";
        }

        if (tipoConsulta2.equals("todos")) {
            if (tipoConsulta.equals("nombre")) {
                ListVin = logica.consultarVinculado(consulta, "2", "", activo, cliente, proveedor, empleado, asociado);
                if (ListVin.size() <= 10)
                    verpaginador = false;
                else
                    verpaginador = true;
            } else if (tipoConsulta.equals("interno")) {
                ListVin = logica.consultarVinculado(consulta, "3", "", activo, cliente, proveedor, empleado, asociado);
                if (ListVin.size() <= 10)
                    verpaginador = false;
                else
                    verpaginador = true;
            } else {
                ListVin = logica.consultarVinculado(consulta, "", "", activo, cliente, proveedor, empleado, asociado);
                if (ListVin.size() <= 10)
                    verpaginador = false;
                else
                    verpaginador = true;
            }
            
            
        } 
        else if (tipoConsulta2.equals("cont")) 
        {

            // More than 3 characters means at least 4, matching the alert text; shorter input
            // shows an alert and skips the query.
            if (consulta.length() > 3) {

                if (tipoConsulta.equals("nombre")) {
                    ListVin =
                            logica.consultarVinculado(consulta, "2", "", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                } 
                else if (tipoConsulta.equals("interno")) 
                {
                    ListVin =
                            logica.consultarVinculado(consulta, "3", "", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                } 
                else 
                {
                    ListVin =
                            logica.consultarVinculado(consulta, "", "", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                }
            } 
            else 
            {
                // The alert is queued as JavaScript for the ICEfaces response rather than thrown,
                // so the action still returns normally.
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
                                                    "alert(\"Por favor digite al menos 4 caracteres.\");");
            }
        } 
        else {
            if (consulta.length() > 3) {
                if (tipoConsulta.equals("nombre")) {
                    ListVin =
                            logica.consultarVinculado(consulta, "2", "1", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                } 
                else if (tipoConsulta.equals("interno")) 
                {
                    ListVin = logica.consultarVinculado(consulta, "3", "1", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                } 
                else 
                {
                    ListVin = logica.consultarVinculado(consulta, "1", "1", activo, cliente, proveedor, empleado, asociado);
                    if (ListVin.size() <= 10)
                        verpaginador = false;
                    else
                        verpaginador = true;
                }
            } 
            else 
            {
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
                                                    "alert(\"Por favor digite al menos 4 caracteres.\");");
            }
        }
        return null;
    }

    /**
     * Closes without touching Pagos_MB; vinview and ListVin are kept.
     */
    public String closePopupVin() {
        visiblevin = false;
        selvin = "";
        return null;
    }

    public void setBorde(boolean borde) {
        this.borde = borde;
    }

    public boolean isBorde() {
        return borde;
    }

    public void setBotseleccionar(Boolean botseleccionar) {
        this.botseleccionar = botseleccionar;
    }

    public Boolean getBotseleccionar() {
        return botseleccionar;
    }

    public void setBotones(Boolean botones) {
        this.botones = botones;
    }

    public Boolean getBotones() {
        return botones;
    }

    public void setVisiblevin(Boolean visiblevin) {
        this.visiblevin = visiblevin;
    }

    public Boolean getVisiblevin() {
        return visiblevin;
    }

    public void setTipoConsulta(String tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    public String getTipoConsulta() {
        return tipoConsulta;
    }

    public void setTipoConsulta2(String tipoConsulta2) {
        this.tipoConsulta2 = tipoConsulta2;
    }

    public String getTipoConsulta2() {
        return tipoConsulta2;
    }

    public void setTipoConsulta3(String tipoConsulta3) {
        this.tipoConsulta3 = tipoConsulta3;
    }

    public String getTipoConsulta3() {
        return tipoConsulta3;
    }

    public void setTipoConsulta4(String tipoConsulta4) {
        this.tipoConsulta4 = tipoConsulta4;
    }

    public String getTipoConsulta4() {
        return tipoConsulta4;
    }

    public void setConsulta(String consulta) {
        // Text set through here is stored upper-cased before consultarVinculado receives it.
        this.consulta = consulta.toUpperCase();
    }

    public String getConsulta() {
        return consulta;
    }

    public void setVerpaginador(Boolean verpaginador) {
        this.verpaginador = verpaginador;
    }

    public Boolean getVerpaginador() {
        return verpaginador;
    }

    public void setListVin(List<ViewVinculado> listVin) {
        ListVin = listVin;
    }

    public List<ViewVinculado> getListVin() {
        return ListVin;
    }
}
