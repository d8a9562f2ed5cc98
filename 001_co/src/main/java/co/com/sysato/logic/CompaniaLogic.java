/*
 * Fetches the single Compania record that the DAO's argumentless findByCodigo yields, using a new
 * QueryCompaniaDAO on every call.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Compania;
import co.com.sysato.persistence.query.QueryCompaniaDAO;

public class CompaniaLogic {

	public CompaniaLogic() {
       
    }
	
	public Compania findByCodigo(){
		Compania Compa = new Compania();
		QueryCompaniaDAO CompaQDAO = new QueryCompaniaDAO();		
		Compa= CompaQDAO.findByCodigo();	
		return Compa;
		
	}
	
}
