/*
 * Asks the snVin method of a new QueryMngctaDAO for the ViewCta of ctacaja under the given
 * conexion, and returns it unchanged.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryMngctaDAO;
import co.com.sysato.persistence.view.ViewCta;

public class MngctaLogic {

	public MngctaLogic() {
       
    }

	
	public ViewCta snVin(String ctacaja,Integer conexion){
		ViewCta Cta= new ViewCta();
		QueryMngctaDAO QMngctaDAO = new QueryMngctaDAO();		
		Cta = QMngctaDAO.snVin(ctacaja,conexion);			
		return Cta;
	}
	
}
