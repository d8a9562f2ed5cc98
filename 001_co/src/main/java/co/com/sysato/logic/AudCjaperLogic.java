/*
 * Forwards an AudCjaper lookup by code, or a save, to a new QueryAudCjaperDAO on each call. The
 * class holds no state and opens no transaction of its own.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryAudCjaperDAO;
import co.com.sysato.persistence.view.AudCjaper;

public class AudCjaperLogic  {

	public AudCjaperLogic() {
       
    }
	
	public AudCjaper consultaCjaper(String codigo){
		AudCjaper Cjaper = new AudCjaper();
		QueryAudCjaperDAO CjaperQDAO = new QueryAudCjaperDAO();	
		Cjaper = CjaperQDAO.consultaCjaper(codigo);			
		return Cjaper;
	}

	public void save(AudCjaper Obj){
		QueryAudCjaperDAO CjaperQDAO = new QueryAudCjaperDAO();     		
		CjaperQDAO.save(Obj);
	}
	
}
