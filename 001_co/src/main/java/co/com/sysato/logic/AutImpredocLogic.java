/*
 * Handles AutImpredoc records. Searches and single lookups go through QueryAutImpredocDAO, while
 * inserts and edits go through AutImpredocDAO. The query methods keep the DAO and the list in
 * public fields, which every call overwrites. insertar picks a transaction helper by the conexion
 * number. editar wraps its update in one EntityManagerHelper transaction that is rolled back on a
 * RuntimeException.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.AutImpredocDAO;
import co.com.sysato.persistence.query.QueryAutImpredocDAO;
import co.com.sysato.persistence.view.ViewAutImpredoc;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;

public class AutImpredocLogic {

	public QueryAutImpredocDAO AutImpredocQDAO;
	public List<ViewAutImpredoc> ListAutImpredoc;

	public AutImpredocLogic() {
       
    }
	
	/**
	 * conexion is passed to the DAO unchanged. The result is returned as-is, possibly null, and is
	 * also kept in ListAutImpredoc.
	 */
	public List<ViewAutImpredoc> buscarAut(String empresa, String tipodoc, String numero, String estado,Integer sucursal, Integer conexion) {		
		AutImpredocQDAO = new QueryAutImpredocDAO();
		ListAutImpredoc = new ArrayList<ViewAutImpredoc>();
		ListAutImpredoc = AutImpredocQDAO.buscarAut(empresa,tipodoc,numero,estado,sucursal,conexion);
		return ListAutImpredoc;
	}
	
	/**
	 * Here numero is an Integer, while buscarAut takes it as a String. The empty ViewAutImpredoc
	 * is discarded in favour of the DAO's result.
	 */
	public ViewAutImpredoc buscarApr(String empresa, String tipodoc, Integer numero, String usuario,String estado) {
		AutImpredocQDAO = new QueryAutImpredocDAO();
		ViewAutImpredoc AutImp = new ViewAutImpredoc();
		AutImp = AutImpredocQDAO.buscarApr(empresa,tipodoc,numero,usuario,estado);
		return AutImp;
	}
	
	/**
	 * Looks up by five keys: empresa, tipodoc, numero, sucursal and estado. They are forwarded in
	 * that order, and the DAO's object is returned as it comes.
	 */
	public AutImpredoc findById(String empresa, String tipodoc,Integer numero,Integer sucursal, String estado){
		AutImpredoc AutImp = new AutImpredoc();
		AutImpredocQDAO = new QueryAutImpredocDAO();
		AutImp= AutImpredocQDAO.findById(empresa, tipodoc, numero, sucursal, estado);
		return AutImp;
		
	}

	/**
	 * AutImpredocDAO.save receives conexion as well, so the same number selects both the DAO's
	 * path and the helper used below. save is called before the begin/commit pair.
	 */
	public void insertar(AutImpredoc autimpre,Integer conexion) {
		AutImpredocDAO AutimpDAO = new AutImpredocDAO();
		AutimpDAO.save(autimpre,conexion);
		// A value of 1 uses EntityManagerHelper; any other value uses EntityManagerHelper2. Only
		// that second branch catches HibernateException, printing it and rethrowing it.
		if (conexion == 1){
	    	EntityManagerHelper.getEntityManager().getTransaction().begin();       		
	    	EntityManagerHelper.getEntityManager().getTransaction().commit();       		
	    } else {
	    	try {
	    	   	EntityManagerHelper2.getEntityManager().getTransaction().begin();       		
	        	EntityManagerHelper2.getEntityManager().getTransaction().commit();
			} catch (HibernateException e) {
				e.printStackTrace();
				throw e;
			}
		}		
	}

	/**
	 * The transaction is begun before update, so the change falls inside it. commit runs only
	 * after update returns normally.
	 */
	public void editar(AutImpredoc autimpre) {   
		AutImpredocDAO AutimpDAO = new AutImpredocDAO();
	    EntityManagerHelper.getEntityManager().getTransaction().begin();       		
	    try {
	    	AutimpDAO.update(autimpre);
	    } catch (RuntimeException e) {
	    	// rollback is called only while the transaction is still active, because JPA throws
	    	// IllegalStateException on rolling back an inactive one. The original exception is
	    	// then rethrown.
	    	if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
	    		EntityManagerHelper.getEntityManager().getTransaction().rollback();
	    	}
	    	throw e;
	    }
	    EntityManagerHelper.getEntityManager().getTransaction().commit();       		
	}
}
