/*
 * Backs a popup that searches document classes and passes the chosen one to the reprint request
 * form. buscarClase loads the list from ClasedocLogic, and rowSelectionListener records the
 * selected row. A double click or seleccionar copies the class code and name into SolicitudImp_MB,
 * whatever elegir holds.
 */
package co.com.sysato.view;

import co.com.sysato.logic.ClasedocLogic;
import co.com.sysato.persistence.view.ViewClase;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;

import java.util.ArrayList;
import java.util.List;

public class T0012mngclase_MB {
	public String tipoConsulta;
	public String consulta;
	public ViewClase clase;
	public ClasedocLogic logica;
	public boolean visiblepopup = false;
	public Boolean borde = true;
	public String elegir = "";
	public List<ViewClase> ListClase;
	public Boolean paginador = false;
	
	public String buscarClase() throws Exception {
		
		logica = new ClasedocLogic();
		ListClase = new ArrayList<ViewClase>();

		ListClase = logica.consultarClases(tipoConsulta,consulta);
		// More than 10 rows turns on the paginator: 11 rows shows it, 10 rows does not.
		if(ListClase.size()>10)
			paginador=true;
		else
			paginador=false;
		
		return null;

	}
	
	public void rowSelectionListener(RowSelectorEvent event) {
		// Cleared first so that an empty selection leaves nothing behind; if several rows are
		// flagged, the last one in list order wins.
		clase = null;
		for (ViewClase View : ListClase) {
			if (View.isSeleccionado()) {
				clase = View;
			}
		}
	}

	public void seleccionarDato(ClickActionEvent event){
		if(event.isDblClick())
			seleccionar();
	}
	
	public String seleccionar() {
		
		if (clase != null) {
			
			T0011SolicitudImp_MB sol = ((T0011SolicitudImp_MB) FacesUtils.getManagedBean("SolicitudImp_MB"));
			sol.clase = clase.getCodigo();
			sol.claseNom = clase.getNombre();
				
		}
		// Runs even with no selection. elegir is cleared, so the next caller must set it again.
		visiblepopup = false;
		elegir = "";
		borde = true;
		return null;
		
	}

	public String closePopup() {
		// Only hides the popup; unlike seleccionar, it leaves borde and elegir as they are.
		visiblepopup = false;
		return null;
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
		// Search text is stored upper-cased; a null value throws NullPointerException.
		this.consulta = consulta.toUpperCase();
	}

	public ViewClase getClase() {
		return clase;
	}

	public void setClase(ViewClase clase) {
		this.clase = clase;
	}

	public boolean isVisiblepopup() {
		return visiblepopup;
	}

	public void setVisiblepopup(boolean visiblepopup) {
		this.visiblepopup = visiblepopup;
	}

	public Boolean getBorde() {
		return borde;
	}

	public void setBorde(Boolean borde) {
		this.borde = borde;
	}

	public String getElegir() {
		return elegir;
	}

	public void setElegir(String elegir) {
		this.elegir = elegir;
	}

	public List<ViewClase> getListClase() {
		return ListClase;
	}

	public void setListClase(List<ViewClase> listClase) {
		ListClase = listClase;
	}

	public Boolean getPaginador() {
		return paginador;
	}

	public void setPaginador(Boolean paginador) {
		this.paginador = paginador;
	}
	
	
}
