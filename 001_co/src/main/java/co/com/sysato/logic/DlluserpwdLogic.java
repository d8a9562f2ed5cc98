/*
 * Stores Dlluserpwd entries and queries them by user and key. insertar follows a begin, save,
 * commit order, and on a RuntimeException it rolls back an active transaction and rethrows.
 * consultaPass returns the ViewDlluserpwd list the query DAO yields for that pair.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Dlluserpwd;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.DlluserpwdDAO;
import co.com.sysato.persistence.query.QueryDlluserpwdDAO;
import co.com.sysato.persistence.view.ViewDlluserpwd;

import java.util.ArrayList;
import java.util.List;

public class DlluserpwdLogic {
	
	
	public DlluserpwdLogic() {
       
    }
	
	public void insertar(Dlluserpwd Userpwd) {
		DlluserpwdDAO UserpwdDAO = new DlluserpwdDAO();
    	EntityManagerHelper.getEntityManager().getTransaction().begin();       		
    	try {
    		UserpwdDAO.save(Userpwd);
    		EntityManagerHelper.getEntityManager().getTransaction().commit();
    	} catch (RuntimeException e) {
    		if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
    			EntityManagerHelper.getEntityManager().getTransaction().rollback();
    		}
    		throw e;
    	}
	}
	
	/**
	 * usuario and clave are passed straight to the DAO with no checking or transformation here.
	 * Whatever list the DAO returns, empty or null, reaches the caller.
	 */
	public List<ViewDlluserpwd> consultaPass(String usuario,String clave) {
		QueryDlluserpwdDAO DlluserpwdQDAO = new QueryDlluserpwdDAO();		
		List<ViewDlluserpwd> ListViewDlluserpwd = new ArrayList<ViewDlluserpwd>();		
		ListViewDlluserpwd = DlluserpwdQDAO.consultaPass(usuario,clave);
		return ListViewDlluserpwd;
	}

}
