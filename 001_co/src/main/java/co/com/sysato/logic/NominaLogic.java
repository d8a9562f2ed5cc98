/*
 * Fetches the ViewNomina rows for a connection number, company, class and number through a new
 * QueryNominaDAO on each call, returning that DAO's list unchanged.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryNominaDAO;
import co.com.sysato.persistence.view.ViewNomina;

import java.util.ArrayList;
import java.util.List;

public class NominaLogic {
	
	public List<ViewNomina> consuNomina(Integer conexion,String empresa,String clase,Integer numero){
		QueryNominaDAO NominaQDAO=new QueryNominaDAO();
		List<ViewNomina> ListVNomina=new ArrayList<ViewNomina>();
		ListVNomina=NominaQDAO.consuNomina(conexion, empresa, clase, numero);
		return ListVNomina;
	}
}
