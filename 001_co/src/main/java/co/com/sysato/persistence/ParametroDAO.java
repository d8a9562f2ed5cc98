package co.com.sysato.persistence;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Parametro;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * A data access object (DAO) providing persistence and search support for Parametro entities.
  */

public class ParametroDAO {

	//property constants
	public static final String PARNOMBRE = "parnombre";
	public static final String PARVALOR = "parvalor";
	public static final String PARUNIDAD = "parunidad";
	public static final String PARVINCULA = "parvincula";
	public static final String PARNEWUSER = "parnewuser";
	public static final String PARNEWFEC = "parnewfec";
	public static final String PARMODUSER = "parmoduser";
	public static final String PARMODFEC = "parmodfec";
	public static final String PARCTADB = "parctadb";
	public static final String PARCTACR = "parctacr";
	public static final String PARCIUDAD1 = "parciudad1";
	public static final String PARCIUDAD2 = "parciudad2";
	public static final String PARDETALLE = "pardetalle";
	public static final String PARFORMULA = "parformula";

	private EntityManager getEntityManager() {
		return	EntityManagerHelper.getEntityManager();
	}
	
	/**
	 * Perform an initial save of a previously unsaved Parametro entity. All subsequent persist actions of this entity should use the #update() method.
This method uses the {@link javax.persistence.EntityManager#persist(Object) EntityManager#persist} method.
	 * @param entity Parametro entity to persist
	 */
	public void save(Parametro entity) {
		
		EntityManagerHelper.log("saving Parametro instance", 
				Level.INFO, null);
		try {
			getEntityManager().clear();
			getEntityManager().persist(entity);
			EntityManagerHelper.log("save successful", 
					Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("save failed", 
					Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Delete a persistent Parametro entity. This method uses the 
     * {@link javax.persistence.EntityManager#remove(Object) EntityManager#remove} 
     * method.
     * 
     * @param entity Parametro entity to delete         
	 */
	public void delete(Parametro entity) {
		
		EntityManagerHelper.log("deleting Parametro instance", 
				Level.INFO, null);
		try {
			getEntityManager().clear();
			entity = getEntityManager().getReference(Parametro.class, 
					entity.getParcodigo());
			getEntityManager().remove(entity);
			EntityManagerHelper.log("delete successful", 
					Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("delete failed", 
					Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Persist a previously saved Parametro entity and return it or a copy of it to the sender. 
     * A copy of the Parametro entity parameter is returned when the JPA 
     * persistence mechanism has not previously been tracking the updated entity.
	 * 
     * @param entity Parametro entity to update
	 * @return Parametro the persisted Parametro entity instance, may not be the same
	 */
	public Parametro update(Parametro entity) {
		
		EntityManagerHelper.log("updating Parametro instance", 
				Level.INFO, null);
		try {
			getEntityManager().clear();
			Parametro result = getEntityManager().merge(entity);
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}
	
	public Parametro findById(String id) {
		
		EntityManagerHelper.log("finding Parametro instance with id: " + id, 
				Level.INFO, null);
		try {
			getEntityManager().clear();
			Parametro instance = getEntityManager().find(Parametro.class, 
					id);
			return instance;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Find all Parametro entities with a specific property value.  
	 
	 * @param propertyName the name of the Parametro property to query
	 * @param value the property value to match
	 * @param rowStartIdxAndCount optional first row index and maximum number of rows
	 	 * @return List<Parametro> found by query
	 */
	public List<Parametro> findByProperty(String propertyName, final Object value, final int... rowStartIdxAndCount) {
		
		EntityManagerHelper.log("finding Parametro instance with property: " + propertyName + ", value: " + value, 
				Level.INFO, null);
		try {
			final String queryString = "select model from Parametro model where model." 
								+ propertyName + "= :propertyValue";
								
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("propertyValue", value);
			
			if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
        		int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
        		if (rowStartIdx > 0) {
        			query.setFirstResult(rowStartIdx);
        		}

        		if (rowStartIdxAndCount.length > 1) {
        			int rowCount = Math.max(0, rowStartIdxAndCount[1]);
        			if (rowCount > 0) {
        				query.setMaxResults(rowCount);
        			}
        		}
        	}
			
			return query.getResultList();
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed", 
					Level.SEVERE, re);
			throw re;
		}
	}

	
	public List<Parametro> findByParnombre(Object parnombre, int... rowStartIdxAndCount
	) {
		return findByProperty(PARNOMBRE, parnombre, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParvalor(Object parvalor, int... rowStartIdxAndCount
	) {
		return findByProperty(PARVALOR, parvalor, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParunidad(Object parunidad, int... rowStartIdxAndCount
	) {
		return findByProperty(PARUNIDAD, parunidad, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParvincula(Object parvincula, int... rowStartIdxAndCount
	) {
		return findByProperty(PARVINCULA, parvincula, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParnewuser(Object parnewuser, int... rowStartIdxAndCount
	) {
		return findByProperty(PARNEWUSER, parnewuser, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParnewfec(Object parnewfec, int... rowStartIdxAndCount
	) {
		return findByProperty(PARNEWFEC, parnewfec, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParmoduser(Object parmoduser, int... rowStartIdxAndCount
	) {
		return findByProperty(PARMODUSER, parmoduser, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParmodfec(Object parmodfec, int... rowStartIdxAndCount
	) {
		return findByProperty(PARMODFEC, parmodfec, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParctadb(Object parctadb, int... rowStartIdxAndCount
	) {
		return findByProperty(PARCTADB, parctadb, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParctacr(Object parctacr, int... rowStartIdxAndCount
	) {
		return findByProperty(PARCTACR, parctacr, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParciudad1(Object parciudad1, int... rowStartIdxAndCount
	) {
		return findByProperty(PARCIUDAD1, parciudad1, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParciudad2(Object parciudad2, int... rowStartIdxAndCount
	) {
		return findByProperty(PARCIUDAD2, parciudad2, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByPardetalle(Object pardetalle, int... rowStartIdxAndCount
	) {
		return findByProperty(PARDETALLE, pardetalle, rowStartIdxAndCount
		);
	}
	
	public List<Parametro> findByParformula(Object parformula, int... rowStartIdxAndCount
	) {
		return findByProperty(PARFORMULA, parformula, rowStartIdxAndCount
		);
	}
	
	
	/**
	 * Find all Parametro entities.
	  	  @return List<Parametro> all Parametro entities
	 */
	@SuppressWarnings("unchecked")
	public List<Parametro> findAll(final int... rowStartIdxAndCount) {
		
		EntityManagerHelper.log("finding all Parametro instances", 
				Level.INFO, null);
		try {
			final String queryString = "select model from Parametro model";
			
				 Query query = getEntityManager().createQuery(queryString);
				 
				if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
	        		int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
	        		if (rowStartIdx > 0) {
	        			query.setFirstResult(rowStartIdx);
	        		}
	
	        		if (rowStartIdxAndCount.length > 1) {
	        			int rowCount = Math.max(0, rowStartIdxAndCount[1]);
	        			if (rowCount > 0) {
	        				query.setMaxResults(rowCount);
	        			}
	        		}
	        	}
				 
				return query.getResultList();
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find all failed", 
					Level.SEVERE, re);
			throw re;
		}
	}
}
