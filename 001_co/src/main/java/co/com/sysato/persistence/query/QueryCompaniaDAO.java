/*
 * Loads the Compania entity through the primary entity manager and returns null when the table is
 * empty.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.Compania;
import co.com.sysato.entity.EntityManagerHelper;

import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class QueryCompaniaDAO {
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	@SuppressWarnings("unchecked")
	public Compania findByCodigo(){

		EntityManagerHelper.log("finding Compania instance", Level.INFO, null);
		try {				
			getEntityManager().clear();
			String queryString = "select model from Compania model";								
			Query query = getEntityManager().createQuery(queryString);
			Compania result = new Compania();	
			if (query.getResultList().size() > 0)
				result = (Compania) query.getSingleResult();
			else
				result = null;
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by failed",	Level.SEVERE, re);
			throw re;
		}
	}
	

}
