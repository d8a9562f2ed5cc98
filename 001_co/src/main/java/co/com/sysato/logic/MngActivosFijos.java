/*
 * Serves fixed-asset data. List queries return asset, user and destination rows, ViewCaja lookups
 * go by destination code or plate, and several wrappers are named after stored procedures. Each
 * call makes its own QueryActivosFijos or QueryMngdnoDAO and keeps no state. The procedure
 * wrappers differ from the rest in one rule: a null reply becomes a new ViewRespProcesure, so they
 * never return null. List and lookup methods pass the DAO's result through unchanged.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryActivosFijos;
import co.com.sysato.persistence.query.QueryMngdnoDAO;
import co.com.sysato.persistence.view.ViewActivoFijoDestino;
import co.com.sysato.persistence.view.ViewCaja;
import co.com.sysato.persistence.view.ViewMtequip;
import co.com.sysato.persistence.view.ViewRespProcesure;
import co.com.sysato.persistence.view.viewDestinosxCCosto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MngActivosFijos {
	
	public MngActivosFijos() {
       
    }

	/**
	 * The empty list created first is overwritten, so a null from the DAO reaches the caller.
	 */
	public List<ViewActivoFijoDestino> AF_dno_listaActivos(String empresa,String destino) {		
		
		List<ViewActivoFijoDestino> ListViewActivos = new ArrayList<ViewActivoFijoDestino>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
    	ListViewActivos = ActivosQDAO.AF_dno_listaActivos(empresa,destino);		
		return ListViewActivos;
	}
	
	public List<ViewActivoFijoDestino> AF_dno_listaActivosNombre() {
		List<ViewActivoFijoDestino> ListViewActivos = new ArrayList<ViewActivoFijoDestino>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
    	ListViewActivos = ActivosQDAO.AF_dno_listaActivosNombre();		
		return ListViewActivos;
    }
	

	/**
	 * Forwards to the DAO's AF_Usuarios. The two method names differ only in letter case.
	 */
	public List<ViewActivoFijoDestino> AF_usuarios() {
		List<ViewActivoFijoDestino> ListViewActivos = new ArrayList<ViewActivoFijoDestino>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
    	ListViewActivos = ActivosQDAO.AF_Usuarios();		
		return ListViewActivos;
    }

	/**
	 * Takes no arguments, so any filtering is left to the DAO.
	 */
	public List<ViewActivoFijoDestino> AF_destinos() {
		List<ViewActivoFijoDestino> ListViewActivos = new ArrayList<ViewActivoFijoDestino>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
    	ListViewActivos = ActivosQDAO.AF_destinos();		
		return ListViewActivos;
    }
	
	public ViewRespProcesure sp_insert_mtevento(String pc_idusuario,String pc_tipodoc,String pc_empresa,String pc_equipo,Date pd_fecha,String pc_campo,String pc_nuevocodigo,String pc_detalle) {		
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
		ViewRespProcesure resp = ActivosQDAO.sp_insert_mtevento(pc_idusuario, pc_tipodoc,pc_empresa,pc_equipo, pd_fecha, pc_campo,pc_nuevocodigo, pc_detalle);
		// Replacing null with a new ViewRespProcesure lets callers read the result without a null
		// check. That object then carries none of the DAO's reply.
		if (resp == null){
			resp = new ViewRespProcesure();
		}
		return resp;		
	}
	
	/**
	 * numreg and pc_placas go to the DAO unchanged. The same null-to-empty rule as in
	 * sp_insert_mtevento applies.
	 */
	public ViewRespProcesure sp_insert_invfis(String pc_user, String pc_tipodoc,String pc_empresa,String pc_destino,Date pd_fecha,Integer numreg,String pc_placas) {
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
		ViewRespProcesure resp = ActivosQDAO.sp_insert_invfis(pc_user, pc_tipodoc, pc_empresa, pc_destino, pd_fecha, numreg, pc_placas);
		if (resp == null){
			resp = new ViewRespProcesure();
		}
		return resp;		
	}
	
	
	/**
	 * Only desCcosto is forwarded, and no empresa argument is taken, unlike AF_dno_listaActivos.
	 */
	public List<viewDestinosxCCosto> AF_destinosxccosto(String desCcosto) {
		List<viewDestinosxCCosto> ListViewActivos = new ArrayList<viewDestinosxCCosto>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
    	ListViewActivos = ActivosQDAO.AF_destinosxccosto(desCcosto);		
		return ListViewActivos;
    }
	
	/**
	 * The five filters are forwarded in order. The result list comes straight from the DAO, with
	 * no null replacement.
	 */
	public List<ViewMtequip> docsInvFis(String empresa, String tipo, Date fecha, String destino,String usuario) {
		List<ViewMtequip> ListViewMtequip = new ArrayList<ViewMtequip>();
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
		ListViewMtequip = ActivosQDAO.docsInvFis(empresa,tipo,fecha,destino,usuario);		
		return ListViewMtequip;
    }
 
	
	/**
	 * Uses QueryMngdnoDAO rather than QueryActivosFijos, and returns its ViewCaja without
	 * replacing a null.
	 */
	public ViewCaja consultaDestino(String codigo){
		ViewCaja Caja = new ViewCaja();
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();		
		Caja = CajaQDAO.consultaDestino(codigo);			
		return Caja;
	}

	/**
	 * Same DAO and behaviour as consultaDestino, but queried by placa.
	 */
	public ViewCaja consultaPlaca(String placa){
		ViewCaja Caja = new ViewCaja();
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();		
		Caja = CajaQDAO.consultaPlaca(placa);			
		return Caja;
	}

	/**
	 * Applies the same null-to-empty rule. pc_newdno is forwarded after pd_fecha, following the
	 * DAO's parameter order.
	 */
	public ViewRespProcesure sp_insert_ch2_dno(String  pc_idusuario,String  pc_tipodoc,String  pc_empresa,String  pc_equipo,Date  pd_fecha,
			                                   String  pc_newdno,String  pc_detalle) {
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
		ViewRespProcesure resp = ActivosQDAO.sp_insert_ch2_dno(pc_idusuario, pc_tipodoc, pc_empresa, pc_equipo, pd_fecha, pc_newdno, pc_detalle);
		if (resp == null){
			resp = new ViewRespProcesure();
		}
		return resp;		
	}


	/**
	 * Takes only a user and a plate, and also turns a null reply into an empty ViewRespProcesure.
	 */
	public ViewRespProcesure sp_placa_idactivo(String pc_user,String pc_placa) {
		QueryActivosFijos ActivosQDAO = new QueryActivosFijos();
		ViewRespProcesure resp = ActivosQDAO.sp_placa_idactivo(pc_user,pc_placa);
		if (resp == null){
			resp = new ViewRespProcesure();
		}
		return resp;		
	}
	
}
