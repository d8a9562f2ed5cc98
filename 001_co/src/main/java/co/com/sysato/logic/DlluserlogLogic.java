/*
 * Saves one Dlluserlog entry inside a transaction on EntityManagerHelper's manager. On a
 * RuntimeException from save or commit, a still-active transaction is rolled back and the
 * exception is rethrown to the caller.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Dlluserlog;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.DlluserlogDAO;

public class DlluserlogLogic {

	
	public DlluserlogLogic() {
       
    }
	
	public void insertar(Dlluserlog Userlog) {
		DlluserlogDAO UserlogDAO = new DlluserlogDAO();      
    	EntityManagerHelper.getEntityManager().getTransaction().begin();                    		
    	try {
    		UserlogDAO.save(Userlog);
    		EntityManagerHelper.getEntityManager().getTransaction().commit();
    	} catch (RuntimeException e) {
    		if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
    			EntityManagerHelper.getEntityManager().getTransaction().rollback();
    		}
    		throw e;
    	}
	}
	
}
