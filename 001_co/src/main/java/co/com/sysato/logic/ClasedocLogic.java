/*
 * Looks up document classes through QueryMngclaseDAO: one Mngclase by code, or a ViewClase list by
 * company and filter. Each call builds a new DAO and overwrites the matching public fields.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Mngclase;
import co.com.sysato.persistence.MngclaseDAO;
import co.com.sysato.persistence.query.QueryMngclaseDAO;
import co.com.sysato.persistence.view.ViewClase;

import java.util.ArrayList;
import java.util.List;

public class ClasedocLogic {


	/**
	 * Holds the last result of findByCodigo, which each call replaces, possibly with null.
	 */
	public Mngclase Clase;
	public MngclaseDAO ClaseDAO;
	public QueryMngclaseDAO ClaseQDAO;
	public List<ViewClase> ListClase;
	
	public ClasedocLogic() {
       
    }
	
	public Mngclase findByCodigo(String codigo){
		Clase = new Mngclase();
		ClaseQDAO = new QueryMngclaseDAO();			
		Clase = ClaseQDAO.findById(codigo);
		return Clase;
		
	}
	
	/**
	 * empresa and filtro are forwarded in that order. ListClase ends up holding the DAO's list
	 * itself, not the empty one created first.
	 */
	public List<ViewClase> consultarClases(String empresa, String filtro) {		
		ClaseQDAO = new QueryMngclaseDAO();
		ListClase = new ArrayList<ViewClase>();
		ListClase = ClaseQDAO.consultarClases(empresa,filtro);
		return ListClase;
	}
	
}
