/*
 * Reads and updates Dlluser records. findByCodigo and consultaUser query through QueryDlluserDAO,
 * returning the entity and a ViewUser respectively. editarDlluser updates through DlluserDAO
 * inside a transaction on EntityManagerHelper's manager. Each call replaces the public field it
 * uses.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.DlluserDAO;
import co.com.sysato.persistence.query.QueryDlluserDAO;
import co.com.sysato.persistence.view.ViewUser;

public class DlluserLogic {

    public Dlluser User;
    public DlluserDAO UserDAO;
    public QueryDlluserDAO UserQDAO;
	
	public DlluserLogic() {
       
    }

	/**
	 * commit sits inside the try, so a failure in either update or commit rolls back a
	 * still-active transaction and rethrows the exception.
	 */
	public void editarDlluser(Dlluser mnguser){
		UserDAO = new DlluserDAO();
    	EntityManagerHelper.getEntityManager().getTransaction().begin();            		
    	try {
    		UserDAO.update(mnguser);
    		EntityManagerHelper.getEntityManager().getTransaction().commit();
    	} catch (RuntimeException e) {
    		if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
    			EntityManagerHelper.getEntityManager().getTransaction().rollback();
    		}
    		throw e;
    	}
	}
	
	public Dlluser findByCodigo(String codigo){
		User = new Dlluser();
		UserQDAO = new QueryDlluserDAO();			
		User = UserQDAO.findById(codigo);
		return User;
		
	}
	
	public ViewUser consultaUser(String codigo){
		// This local User shadows the public field, so consultaUser leaves that field unchanged.
		// It only replaces UserQDAO.
		ViewUser User = new ViewUser();
		UserQDAO = new QueryDlluserDAO();	
		User = UserQDAO.consultaUser(codigo);			
		return User;
	}
	
}
