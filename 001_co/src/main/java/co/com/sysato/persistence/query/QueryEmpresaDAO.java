/*
 * Loads one Empresa by trimmed code, through either the primary or the secondary entity manager as
 * chosen by the caller's connection number.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;

import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class QueryEmpresaDAO {
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}
	
	@SuppressWarnings("unchecked")
	public Empresa findById(String propertyName, Integer conexion){
		Query query; 

		EntityManagerHelper.log("finding Empresa instance with property: "	+ propertyName, Level.INFO, null);
		try {				
			getEntityManager().clear();
			String queryString = "select model from Empresa model where trim(model.empcodigo) = :codigo";
			
			if (conexion == 1)
				query = getEntityManager().createQuery(queryString);
			else
				query = getEntityManager2().createQuery(queryString);
			query.setParameter("codigo", propertyName.trim());
			
			Empresa result = new Empresa();	
			if (query.getResultList().size() > 0)
				result = (Empresa) query.getSingleResult();
			else
				result = null;
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",	Level.SEVERE, re);
			throw re;
		}
	}
	

}
