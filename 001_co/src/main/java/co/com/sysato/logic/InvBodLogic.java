/*
 * Handles inventory by warehouse. One list query and several wrappers named after stored
 * procedures each forward their arguments unchanged to a new QueryInvBod. They return its
 * ViewInvBod list or ViewRespProcesure. No state is shared between calls and no transaction is
 * opened here.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryInvBod;
import co.com.sysato.persistence.view.ViewInvBod;
import co.com.sysato.persistence.view.ViewRespProcesure;

import java.util.ArrayList;
import java.util.List;

public class InvBodLogic {

	

	public InvBodLogic() {
       
    }
	
	/**
	 * pbdempresa and pbdbodega are forwarded in that order. The DAO's list replaces the empty one,
	 * so a null result is returned as null.
	 */
	public List<ViewInvBod> consInvBod(String pbdempresa,String pbdbodega) {		
		List<ViewInvBod> ListViewInvBod = new ArrayList<ViewInvBod>();
		QueryInvBod InvBodQDAO = new QueryInvBod();
    	ListViewInvBod = InvBodQDAO.consInvBod(pbdempresa,pbdbodega);		
		return ListViewInvBod;
	}
	
	/**
	 * Unlike the wrappers in MngActivosFijos, this one does not replace a null response, so
	 * callers receive whatever the DAO returns.
	 */
	public ViewRespProcesure sp_existencia(String psnempresa,String psnbodega,String psnproducto) { 
		QueryInvBod InvBodQDAO = new QueryInvBod();
		ViewRespProcesure resp = InvBodQDAO.sp_existencia(psnempresa,psnbodega,psnproducto);	
		return resp;		
	}
 	
	/**
	 * The quantity is an Integer here and in sp_conversion, but a Double in sp_consumo. All nine
	 * arguments keep their positional order when forwarded.
	 */
	public ViewRespProcesure sp_traslado(String pc_empresa,String pc_tipodoc,String pc_bodega_ori,String pc_bodega_dno,
			                             String pc_product,Integer pn_cantidad,String pc_unimed, String pc_seriales, String pc_user) { 
		QueryInvBod InvBodQDAO = new QueryInvBod();
		ViewRespProcesure resp = InvBodQDAO.sp_traslado(pc_empresa,pc_tipodoc,pc_bodega_ori,pc_bodega_dno,pc_product,pn_cantidad,
				                                        pc_unimed,pc_seriales,pc_user);
    	return resp;		
	}
	
	/**
	 * The twelve arguments go to the DAO in the same order. Most are Strings, so swapping two
	 * would still compile but would send wrong values.
	 */
	public ViewRespProcesure sp_consumo(String pc_empresa,String pc_tipodoc,String pc_concepto,String pc_bodega,String pc_sucurs,
			String pc_ccosto,String pc_destino,String pc_product,Double pn_cantidad,String pc_unimed,String pc_seriales,
			String pc_user) {		
		QueryInvBod InvBodQDAO = new QueryInvBod();
    	ViewRespProcesure resp = InvBodQDAO.sp_consumo(pc_empresa,pc_tipodoc,pc_concepto,pc_bodega,pc_sucurs,pc_ccosto,pc_destino,
    			                                       pc_product,pn_cantidad,pc_unimed,pc_seriales,pc_user);
    	return resp;		
	}
	
	/**
	 * All sixteen arguments are passed positionally. pn_cantidad is an Integer and pn_valorparcial
	 * a Double, and the other fourteen are Strings whose order alone keeps them apart.
	 */
	public ViewRespProcesure sp_conversion(String pc_empresa,String pc_tipodoc,String pc_forpago,String pc_bodega,String pc_sucurs,
										   String pc_ccosto,String pc_destino,String pc_product,Integer pn_cantidad,String pc_unimed,
			                               String pc_lotepro,String pc_seriales,String pc_tptransac,Double pn_valorparcial,String pc_user,
			                               String pc_detalle) {		
		QueryInvBod InvBodQDAO = new QueryInvBod();
    	ViewRespProcesure resp = InvBodQDAO.sp_conversion(pc_empresa,pc_tipodoc,pc_forpago,pc_bodega,pc_sucurs,pc_ccosto,pc_destino,
    			                                          pc_product, pn_cantidad,pc_unimed,pc_lotepro,pc_seriales,pc_tptransac,
    			                                          pn_valorparcial,pc_user,pc_detalle);
    	return resp;		
	}
}
