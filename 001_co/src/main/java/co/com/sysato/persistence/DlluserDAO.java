package co.com.sysato.persistence;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.EntityManagerHelper;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO to manage Dlluser marshaling. 
 * 
 * @see co.com.sysato.entity.Dlluser
 */
public class DlluserDAO  {

	/**
	 * Values are Dlluser attribute names spliced into JPQL by findByProperty, so each must match
	 * its field exactly, case included, as in usringIp.
	 */
	public static final String USRNOMBRE = "usrnombre";
	public static final String USRPASSWD = "usrpasswd";
	public static final String USRNEWUSER = "usrnewuser";
	public static final String USRMODUSER = "usrmoduser";
	public static final String USRAPLICA = "usraplica";
	public static final String USRPERFIL = "usrperfil";
	public static final String USRPASSINT = "usrpassint";
	public static final String USRCCOSTO = "usrccosto";
	public static final String USREMPRESA = "usrempresa";
	public static final String USRINTPASS = "usrintpass";
	public static final String USRBODEGA = "usrbodega";
	public static final String USRDESTINO = "usrdestino";
	public static final String USRFOTO = "usrfoto";
	public static final String USRLISPRE = "usrlispre";
	public static final String USRCEDULA = "usrcedula";
	public static final String USRINGMAQ = "usringmaq";
	public static final String USRINGUSR = "usringusr";
	public static final String USRING_IP = "usringIp";
	
	
	/**
	 * Entity Manager Facade Helper Class. 
	 * @see EntityManagerHelper
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	/**
	 * Persist the given Dlluser instance. 
	 * @see EntityManagerHelper
	 * @param entity Dlluser instance to persist. 
	 */
	public void save(Dlluser entity) {
		EntityManagerHelper.log(
			"saving Dlluser instance", Level.INFO, null);
		try {
			// clear() detaches every entity this manager holds, so their unflushed changes are
			// dropped and instances loaded earlier become detached.
			getEntityManager().clear();
			// No transaction is begun or committed here; the insert is written only when a
			// transaction on this manager commits.
			getEntityManager().persist(entity);
			EntityManagerHelper.log(
				"save successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log(
				"save failed", Level.SEVERE, re);
			// The exception is rethrown unchanged after logging, so callers still see the failure;
			// every method here does the same.
			throw re;
		}
	}

	/**
	 * Removes an entity from the persistent store. 
	 * @see EntityManagerHelper
	 * @param entity Dlluser instance to remove. 
	 */
	public void delete(Dlluser entity) {
		EntityManagerHelper.log(
			"deleting Dlluser instance", Level.INFO, null);
		try {
			getEntityManager().clear();
			// Only the argument's key is used; its other field values are ignored. If no row has
			// that key, EntityNotFoundException may be thrown here or at removal.
			entity = getEntityManager().getReference(Dlluser.class,
								 entity.getUsrcodigo());
			getEntityManager().remove(entity);
			EntityManagerHelper.log(
				"delete successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log(
				"delete failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Merge the given Dlluser instance. 
	 * @see EntityManagerHelper
	 * @param entity Dlluser instance to update. 
	 * @return The updated Dlluser instance. 
	 */
	public Dlluser update(Dlluser entity) {
		EntityManagerHelper.log(
			"updating Dlluser instance", Level.INFO, null);
		try {
			getEntityManager().clear();
			// merge returns a managed copy; the argument stays detached, so callers must use the
			// returned instance.
			Dlluser result = getEntityManager().merge(entity);
			EntityManagerHelper.log(
				"update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log(
				"update failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Find Dlluser instance by its primary key. 
	 * @see EntityManagerHelper
	 * @param id Id with which to find the Dlluser instance. 
	 * @return Dlluser instance found by the given id. 
	 */
	public Dlluser findById(String id) {
		EntityManagerHelper.log(
			"finding Dlluser instance with id: " + id, Level.INFO, null);
		try {
			getEntityManager().clear();
			// Returns null when no row matches; after clear() the row is not taken from this
			// manager's context.
			Dlluser instance = getEntityManager().find(Dlluser.class, id);
			return instance;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Find Dlluser instances by a single property and value. 
	 * The property is specified by propertyName, the value by value. 
	 * It may result in a List of Dlluser. 
	 * The paging parameters allow defining a range of records to be retrieved.
	 * @see EntityManagerHelper
	 * @param propertyName name of the Dlluser property to query. 
	 * @param value value that Dlluser may have for the given property. 
	 * @param rowStartIdxAndCount optional first row and maximal number of rows to get from the query results.
	 * @return A List<Dlluser> found by the query. 
	 */
	@SuppressWarnings("unchecked")
	public List<Dlluser> findByProperty(String propertyName,
			 Object value, int... rowStartIdxAndCount) {
		EntityManagerHelper.log(
			"finding Dlluser instance with property: " + propertyName + 
				", value: " + value, Level.INFO, null);
		try {
			// propertyName must name a Dlluser attribute, or createQuery throws
			// IllegalArgumentException; only the value is bound as a parameter.
			final String queryString = "select model from Dlluser model where model." 
				+ propertyName + "= :propertyValue";
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("propertyValue", value);
			// A negative start counts as 0, and a start of 0 or a count of 0 or less leaves that
			// bound unset. Example: (10, 5) skips 10 rows and returns at most 5; (0, 0) returns
			// all rows; elements past the second are ignored.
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
			EntityManagerHelper.log(
				"find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Each findBy method passes its attribute constant and paging through to findByProperty
	 * unchanged.
	 */
	public List<Dlluser> findByUsrnombre(Object usrnombre, int... rowStartIdxAndCount) {
		return findByProperty(USRNOMBRE, usrnombre, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrpasswd(Object usrpasswd, int... rowStartIdxAndCount) {
		return findByProperty(USRPASSWD, usrpasswd, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrnewuser(Object usrnewuser, int... rowStartIdxAndCount) {
		return findByProperty(USRNEWUSER, usrnewuser, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrmoduser(Object usrmoduser, int... rowStartIdxAndCount) {
		return findByProperty(USRMODUSER, usrmoduser, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsraplica(Object usraplica, int... rowStartIdxAndCount) {
		return findByProperty(USRAPLICA, usraplica, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrperfil(Object usrperfil, int... rowStartIdxAndCount) {
		return findByProperty(USRPERFIL, usrperfil, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrpassint(Object usrpassint, int... rowStartIdxAndCount) {
		return findByProperty(USRPASSINT, usrpassint, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrccosto(Object usrccosto, int... rowStartIdxAndCount) {
		return findByProperty(USRCCOSTO, usrccosto, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrempresa(Object usrempresa, int... rowStartIdxAndCount) {
		return findByProperty(USREMPRESA, usrempresa, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrintpass(Object usrintpass, int... rowStartIdxAndCount) {
		return findByProperty(USRINTPASS, usrintpass, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrbodega(Object usrbodega, int... rowStartIdxAndCount) {
		return findByProperty(USRBODEGA, usrbodega, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrdestino(Object usrdestino, int... rowStartIdxAndCount) {
		return findByProperty(USRDESTINO, usrdestino, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrfoto(Object usrfoto, int... rowStartIdxAndCount) {
		return findByProperty(USRFOTO, usrfoto, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrlispre(Object usrlispre, int... rowStartIdxAndCount) {
		return findByProperty(USRLISPRE, usrlispre, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsrcedula(Object usrcedula, int... rowStartIdxAndCount) {
		return findByProperty(USRCEDULA, usrcedula, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsringmaq(Object usringmaq, int... rowStartIdxAndCount) {
		return findByProperty(USRINGMAQ, usringmaq, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsringusr(Object usringusr, int... rowStartIdxAndCount) {
		return findByProperty(USRINGUSR, usringusr, rowStartIdxAndCount);
	}
	
	public List<Dlluser> findByUsringIp(Object usringIp, int... rowStartIdxAndCount) {
		return findByProperty(USRING_IP, usringIp, rowStartIdxAndCount);
	}
	
	/**
	 * Find all Dlluser entities. 
	 * @param rowStartIdxAndCount optional first row and maximal number of rows to get from the query results.
	 * @return All Dlluser found. 
	 */
	@SuppressWarnings("unchecked")
	public List<Dlluser> findAll(int... rowStartIdxAndCount) {
		EntityManagerHelper.log("finding all Dlluser instances", Level.INFO, null);
		try {
			// No ORDER BY, so row order, and with it page contents, is not fixed by this query.
			final String queryString = "select model from Dlluser model";
			Query query = getEntityManager().createQuery(queryString);
			// Same paging rules as findByProperty.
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
			EntityManagerHelper.log("find all failed", Level.SEVERE, re);
			throw re;
		}
	}

	
	
}
