/*
 * Inserts a concept transaction through a stored-procedure call and reads concept lists, all via
 * QueryMngcntcptoDAO. Each method builds a new DAO and stores it in a public field, along with any
 * list result, so those fields hold the last call's values. The two argumentless list methods
 * share ListConceptoLista and overwrite each other's result.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryMngcntcptoDAO;
import co.com.sysato.persistence.view.RalbeTecLista;
import co.com.sysato.persistence.view.RalbeTec;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MngcntcptoLogic {

	public QueryMngcntcptoDAO ConceptoQDAO;
	public List<RalbeTec> ListConcepto;
	public List<RalbeTecLista> ListConceptoLista;
	
	public MngcntcptoLogic() {
       
    }

	/**
	 * Returns the Integer the DAO yields, unchanged and possibly null. conexion is only forwarded
	 * here and chooses nothing in this class.
	 */
	public Integer sp_mng_trs_cntcpto_insertar(String empresa, String concepto, String ccosto, String destino, String vinculado,
			                                   Date fec, String detalle, Double valor, String user, Integer conexion) {
		ConceptoQDAO = new QueryMngcntcptoDAO();      		
		Integer numero = ConceptoQDAO.sp_mng_trs_cntcpto_insertar(empresa, concepto, ccosto, destino, vinculado, fec, detalle, valor, user, conexion);
		
		return numero;
	}

	/**
	 * var, concepto, perfiles and empresa are forwarded in that order. The DAO's list replaces the
	 * empty one in ListConcepto.
	 */
	public List<RalbeTec> consultaConcepto(String var,String concepto, String perfiles,String empresa) {	
		ConceptoQDAO = new QueryMngcntcptoDAO();
		ListConcepto = new ArrayList<RalbeTec>();
		ListConcepto = ConceptoQDAO.consultaConcepto(var ,concepto,perfiles,empresa); 		
		return ListConcepto;
	}
	
	
	
	public List<RalbeTecLista> consultaConceptos_Ingre() {	
		ConceptoQDAO = new QueryMngcntcptoDAO();
		ListConceptoLista = new ArrayList<RalbeTecLista>();
		ListConceptoLista = ConceptoQDAO.consultaConceptos_Ingre(); 		
		return ListConceptoLista;
	}
	
	/**
	 * Writes into the same ListConceptoLista as consultaConceptos_Ingre, so a later call of either
	 * method replaces the list the other one left there.
	 */
	public List<RalbeTecLista> consultaConceptos_Egre() {	
		ConceptoQDAO = new QueryMngcntcptoDAO();
		ListConceptoLista = new ArrayList<RalbeTecLista>();
		ListConceptoLista = ConceptoQDAO.consultaConceptos_Egre(); 		
		return ListConceptoLista;
	}
	
}
