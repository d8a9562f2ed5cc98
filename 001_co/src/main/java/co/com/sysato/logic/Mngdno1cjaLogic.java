/*
 * Returns the ViewMngdno1cja that the consulta1cja method of a new QueryMngdno1cjaDAO yields for a
 * code. The placeholder object made first is discarded.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryMngdno1cjaDAO;
import co.com.sysato.persistence.view.ViewMngdno1cja;

public class Mngdno1cjaLogic {
	
	public Mngdno1cjaLogic() {
       
    }

	public ViewMngdno1cja consulta1cja(String codigo){
		ViewMngdno1cja Caja = new ViewMngdno1cja();
		QueryMngdno1cjaDAO CajaQDAO = new QueryMngdno1cjaDAO();		
		Caja = CajaQDAO.consulta1cja(codigo);			
		return Caja;
	}

}
