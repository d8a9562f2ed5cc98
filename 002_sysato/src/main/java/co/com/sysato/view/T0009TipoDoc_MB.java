/*
 * Backs a popup listing document types for one document class and the session's company, and sends
 * the chosen type back to the screen that opened it. buscarTipoDoc loads the list, and
 * rowSelectionListener records the selected row. A double click or seleccionarDato writes the type
 * code, plus its name or number depending on the screen, into the bean that elegir names.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Empresa;
import co.com.sysato.logic.TipoDocLogic;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;

import java.util.ArrayList;
import java.util.List;

public class T0009TipoDoc_MB {
	public Boolean borde = true;
	public String tipoConsulta = "";
	public String consulta = "";
	public List<ViewTipoDoc> ListTipoDoc;
	public Boolean visibleTipoDoc = false;
	public ViewTipoDoc TipoDoc;
	public TipoDocLogic logicaTipoDoc;
	public String clase;
	public String elegir;

	public String buscarTipoDoc() throws Exception {
		// Expects an Empresa stored under "Empre" in the session. Its trimmed code and the clase
		// set by the caller narrow the query.
		Empresa Emp = (Empresa) FacesUtils.getObjectInsession("Empre");

		logicaTipoDoc = new TipoDocLogic();
		ListTipoDoc = new ArrayList<ViewTipoDoc>();

		ListTipoDoc = logicaTipoDoc.consultarTipos(tipoConsulta, consulta,clase, Emp
				.getEmpcodigo().trim());
		return null;

	}

	

	public void rowSelectionListener(RowSelectorEvent event) {
		// Cleared first so that an empty selection leaves nothing behind; if several rows are
		// flagged, the last one in list order wins.
		TipoDoc = null;
		for (ViewTipoDoc View : ListTipoDoc) {
			if (View.isSeleccionado()) {
				TipoDoc = View;
			}
		}
	}

	public void seleccionar(ClickActionEvent event) {
		if (event.isDblClick())
			seleccionarDato();
	}

	public String seleccionarDato() {
		
		// elegir has no default, so it must be set before a type is chosen because equals is
		// called on it. A value matching no branch copies nothing and only closes the popup.
		if (TipoDoc != null) {
			if(elegir.equals("tras")){
				T0005TrasEfec_MB trasEfc = ((T0005TrasEfec_MB) FacesUtils.getManagedBean("TrasEfec_MB"));
				trasEfc.tipo = TipoDoc.getTdctipo();
				trasEfc.numero = TipoDoc.getTdcnumero();
			}
			
			else if(elegir.equals("solic")){
				 T0011SolicitudImp_MB solic = ((T0011SolicitudImp_MB) FacesUtils.getManagedBean("SolicitudImp_MB"));
				 solic.tipo = TipoDoc.getTdctipo();
				 solic.tipoNom = TipoDoc.getTdcnombre();
				 // Solicitudes get the number after the type's current one, for example 41 becomes
				 // 42. "tras", "recep" and "masivo" receive the number unchanged.
				 solic.numero = TipoDoc.getTdcnumero().intValue()+1;
				 
			}
			else if(elegir.equals("pagos")){
				
				T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
				pagos.tipo = TipoDoc.getTdctipo();
				pagos.nomTipo = TipoDoc.getTdcnombre();
			
			} else if(elegir.equals("recep")){
							
					RecepTras_MB RecepTras = ((RecepTras_MB)FacesUtils.getManagedBean("RecepTras_MB"));
					RecepTras.tipo = TipoDoc.getTdctipo();
					RecepTras.numero = TipoDoc.getTdcnumero();
				
			} else if(elegir.equals("masivo")){
				AprobTrasMasivo_MB masivo = ((AprobTrasMasivo_MB)FacesUtils.getManagedBean("AprobTrasMasivo_MB"));
				masivo.tipo = TipoDoc.getTdctipo();
				masivo.numero = TipoDoc.getTdcnumero();
			}
		}

		// Runs whether or not a type was chosen, closing the popup and restoring the border.
		visibleTipoDoc = false;
		borde = true;
		return null;

	}

	public String closePopupTipoDoc() {
		visibleTipoDoc = false;
		borde = true;
		return null;
	}
	

	public Boolean getBorde() {
		return borde;
	}

	public void setBorde(Boolean borde) {
		this.borde = borde;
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

	public List<ViewTipoDoc> getListTipoDoc() {
		return ListTipoDoc;
	}

	public void setListTipoDoc(List<ViewTipoDoc> listTipoDoc) {
		ListTipoDoc = listTipoDoc;
	}

	public Boolean getVisibleTipoDoc() {
		return visibleTipoDoc;
	}

	public void setVisibleTipoDoc(Boolean visibleTipoDoc) {
		this.visibleTipoDoc = visibleTipoDoc;
	}

	

}
