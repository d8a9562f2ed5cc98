/*
 * Runs a cost-centre lookup popup. buscarCco loads matches for tipoConsulta and consulta
 * (upper-cased by its setter) and turns on paging past ten rows. Row selection keeps the first
 * flagged row in VCco. A double click or seleccionarDato copies that row's code and name into
 * Pagos_MB fields chosen by elegir, then closes the popup.
 */
package co.com.sysato.view;

import co.com.sysato.logic.CCostoLogic;
import co.com.sysato.persistence.view.ViewCco;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.MessageBundleLoader;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;

import java.util.ArrayList;
import java.util.List;

public class T0014Cco_MB {
    public String tipoConsulta = ""; 
    public String consulta = ""; 
    /**
     * Target key: "pagos" fills the cost centre, "pagosCpto" the concept cost centre; any other
     * value copies nothing.
     */
    public String elegir = ""; 
    public Boolean paginador = false; 
    public Boolean visiblecco;
    public Boolean borde = false;
    
    public ViewCco VCco;
    public List<ViewCco> ListViewCco;
    
    // Botón para Buscar Centro de Costo
    public String buscarCco()
    {
        CCostoLogic logicaCco = new CCostoLogic();
        
        this.ListViewCco = new ArrayList<ViewCco>();
        // size() is read right after this call, so it relies on consultaCcos returning a list.
        // Example: 10 rows leave paging off, 11 turn it on.
        this.ListViewCco = logicaCco.consultaCcos(this.tipoConsulta, this.consulta);
        
        if(ListViewCco.size() <= 10)
            paginador = false;
        else
            paginador = true;

        return "";
    }
    
    // evento para capturar evento de seleccionar toda la fila
    public void rowSelectionListener(RowSelectorEvent event) 
    {
        // Reset first, so when no row is flagged VCco stays null and seleccionarDato only closes
        // the popup; this relies on buscarCco having filled ListViewCco.
        this.VCco = null;
        for(ViewCco View : this.ListViewCco)
        {
            if(View.isSeleccionado() )
            {
                this.VCco = View;
                break;
            }
        }
    }
    
    // evento para seleccionar Centro de costo
    public void seleccionar(ClickActionEvent event)
    {
        if (event.isDblClick())
           this.seleccionarDato();
    }
    
    public String seleccionarDato()
    {
        if(this.VCco != null)
        {
            if(elegir.equals("pagos"))
            {
                T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
                // The code is trimmed before being stored; ccodestino is copied only when the
                // message bundle key "dno_cco" equals "1".
                pagos.cco = this.VCco.getCcocodigo().trim();
                pagos.nomCco = this.VCco.getCconombre();
                
                if(MessageBundleLoader.getMessage("dno_cco").equals("1"))
                    pagos.ccodestino = this.VCco.getCcodestino();
            }
            
            if(elegir.equals("pagosCpto"))
            {
                T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
                pagos.ccoCpto = this.VCco.getCcocodigo().trim();
                pagos.ccoCptoNom = this.VCco.getCconombre();
            }
        }
        
        // The popup closes whether or not anything was copied.
        this.visiblecco = false;
        this.borde = true;
        
        return "";
    }
    
    //evento para cerrar popup de Centro de Costo
    public String closePopupCco()
    {
        this.visiblecco = false;
        this.borde = true;
        
        return "";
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
        this.consulta = consulta.toUpperCase();
    }

    public String getElegir() {
        return elegir;
    }

    public void setElegir(String elegir) {
        this.elegir = elegir;
    }

    public Boolean getPaginador() {
        return paginador;
    }

    public void setPaginador(Boolean paginador) {
        this.paginador = paginador;
    }

    public Boolean getVisiblecco() {
        return visiblecco;
    }

    public void setVisiblecco(Boolean visiblecco) {
        this.visiblecco = visiblecco;
    }

    public Boolean getBorde() {
        return borde;
    }

    public void setBorde(Boolean borde) {
        this.borde = borde;
    }

    public ViewCco getVCco() {
        return VCco;
    }

    public void setVCco(ViewCco vCco) {
        VCco = vCco;
    }

    public List<ViewCco> getListViewCco() {
        return ListViewCco;
    }

    public void setListViewCco(List<ViewCco> listViewCco) {
        ListViewCco = listViewCco;
    }
}
