/*
 * Backs a popup that searches cash boxes and hands the chosen box to the screen that opened it.
 * consultarCajas loads the list from MngdnoLogic using tipoConsulta, consulta and dir, and
 * rowSelectionListener remembers the selected row. A double click or seleccionarDato then copies
 * box data into the session bean named by elegir. Selecting or closing hides the popup by clearing
 * visibleCaja and setting borde back to true.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.MngctaLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.persistence.view.ViewCaja;
import co.com.sysato.persistence.view.ViewCta;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;

import java.util.ArrayList;
import java.util.List;

public class T0008Caja_MB {
	public String tipoConsulta = "";
	public String consulta = "";
	public List<ViewCaja> ListCaja;
	public ViewCaja Caja;
	public Dlluser User;
	public DlluserLogic logicaUser;
	public Boolean visibleCaja = false;
	public Boolean borde = true;
	public MngdnoLogic logicaCaja;
	public Boolean paginador = false;

	public String elegir = "";
	public String dir = "";

	public String consultarCajas() {
		logicaCaja = new MngdnoLogic();
		ListCaja = new ArrayList<ViewCaja>();

		ListCaja = logicaCaja.consultarCajas(tipoConsulta, consulta, dir);
		// More than 11 rows turns on the paginator: 12 rows shows it, 11 rows does not.
		if (ListCaja.size() > 11) {
			paginador = true;
		} else {
			paginador = false;
		}

		return null;

	}

	public void rowSelectionListener(RowSelectorEvent event) {
		// Cleared first so that an empty selection leaves no earlier box behind; if several rows
		// are flagged, the last one in list order wins.
		Caja = null;
		for (ViewCaja View : ListCaja) {
			if (View.isSeleccionado()) {
				Caja = View;
			}
		}
	}

	public void seleccionar(ClickActionEvent event) throws Exception {
		if (event.isDblClick()) {
			seleccionarDato();
		}
	}

	public String seleccionarDato() throws Exception {
		if (Caja != null) {
			// The transfer screen gets the box code, name and assigned cashier. The cashier's name
			// is looked up by code and copied only when a user is found, then the transfer screen
			// reloads its box data.
			if (elegir.equals("traslado")) {
				T0006TrasEfec2_MB trasEfc = (T0006TrasEfec2_MB) FacesUtils
						.getManagedBean("TrasEfec2_MB");
				trasEfc.cjaDno = Caja.getDnocodigo().trim();
				trasEfc.nomCjaDno = Caja.getDnonombre();
				trasEfc.usurAsig = Caja.getDnocajero();

				 User = new Dlluser();
				 logicaUser = new DlluserLogic();
				 User = logicaUser.findByCodigo(Caja.getDnocajero());
				 if(User!=null){
					 trasEfc.nomUsurAsig = User.getUsrnombre();
				 }
				trasEfc.consultaCaja(null);
				
			} else if(elegir.equals("menu_cja")) {
				Menu_MB menu = ((Menu_MB) FacesUtils.getManagedBean("Menu_MB"));
				menu.caja = Caja.getDnocodigo().trim();
				
				} else if (elegir.equals("pagosdestino")) {
				
				T0002Pagos_MB pagos = (T0002Pagos_MB) FacesUtils.getManagedBean("Pagos_MB");
				
				MngctaLogic logicaCta = new MngctaLogic();
				Integer conex = 0;
				
				// Only the row equal to the pagos screen's current VCtapre is changed. The account
				// flags from snVin decide what it gets: the box code as destination when the
				// destination flag is 1, and the box cost centre when the cost-centre flag is 1.
				// The last row of the list is left unchanged.
				for(int i=0; i<pagos.ListViewCtaPre.size(); i++)
					if(pagos.ListViewCtaPre.get(i).equals(pagos.VCtapre)){
						conex = pagos.ListViewCtaPre.get(i).getConex();
						
						ViewCta Cta = new ViewCta();
						Cta = logicaCta.snVin(pagos.ListViewCtaPre.get(i).getTdpcuenta(), conex);
						
						if(i != pagos.ListViewCtaPre.size()-1) {
							if(Cta.getCtasndno().intValue() == 1){
								pagos.ListViewCtaPre.get(i).setTdpdestino(Caja.getDnocodigo().trim());
							}
							if(Cta.getCtasncco().intValue() == 1){
								pagos.ListViewCtaPre.get(i).setTdpccosto(Caja.getDnoccosto().trim());
							}
						}
					}
					
			}
				
				}
		
		// Runs even when no box is selected or elegir matches no branch, so the popup always
		// closes.
		visibleCaja = false;
		borde = true;
		return null;
	}

	public String closePopupCja() {
		visibleCaja = false;
		borde = true;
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
		// Search text is stored upper-cased; a null value throws NullPointerException because
		// toUpperCase is called on it.
		this.consulta = consulta.toUpperCase();
	}

	public List<ViewCaja> getListCaja() {
		return ListCaja;
	}

	public void setListCaja(List<ViewCaja> listCaja) {
		ListCaja = listCaja;
	}

	public Boolean getVisibleCaja() {
		return visibleCaja;
	}

	public void setVisibleCaja(Boolean visibleCaja) {
		this.visibleCaja = visibleCaja;
	}

	public Boolean getBorde() {
		return borde;
	}

	public void setBorde(Boolean borde) {
		this.borde = borde;
	}

	public Boolean getPaginador() {
		return paginador;
	}

	public void setPaginador(Boolean paginador) {
		this.paginador = paginador;
	}

}
