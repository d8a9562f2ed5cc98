/*
 * Reads and writes Mngmcn entities through JPA, using two entity managers obtained from
 * EntityManagerHelper and EntityManagerHelper2. The save, delete, update and findById methods take
 * a conexion flag: 1 selects the first manager and any other value selects the second. Each of
 * those four clears the chosen manager's persistence context before it acts. The property finders
 * and findAll always query through the first manager, using a shared pattern that adds optional
 * paging. Failures are logged at SEVERE level through EntityManagerHelper and rethrown unchanged.
 */
package co.com.sysato.persistence;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngmcn;
import co.com.sysato.entity.MngmcnId;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.HibernateException;

/**
 * Data access object (DAO) for domain model class Mngmcn.
 */
public class MngmcnDAO {

	/**
	 * Attribute names of Mngmcn that findByProperty splices into its query text. Each must match
	 * the entity field spelling exactly, because JPQL attribute names are case-sensitive.
	 */
	public static final String MCNCLACRU1 = "mcnclacru1";
	public static final String MCNTIPCRU1 = "mcntipcru1";
	public static final String MCNNUMCRU1 = "mcnnumcru1";
	public static final String MCNVALDEBI = "mcnvaldebi";
	public static final String MCNVALCRED = "mcnvalcred";
	public static final String MCNTASA = "mcntasa";
	public static final String MCNBASE = "mcnbase";
	public static final String MCNCLACRU2 = "mcnclacru2";
	public static final String MCNTIPCRU2 = "mcntipcru2";
	public static final String MCNNUMCRU2 = "mcnnumcru2";
	public static final String MCNSALDODB = "mcnsaldodb";
	public static final String MCNSALDOCR = "mcnsaldocr";
	public static final String MCNNEWUSER = "mcnnewuser";
	public static final String MCNNEWFEC = "mcnnewfec";
	public static final String MCNMODUSER = "mcnmoduser";
	public static final String MCNMODFEC = "mcnmodfec";
	/**
	 * The string keeps the capital O of the entity attribute, while the constant name uses an
	 * underscore. Altering the string breaks findByMcncantiO.
	 */
	public static final String MCNCANTI_O = "mcncantiO";
	public static final String MCNPARCI_O = "mcnparciO";
	public static final String MCNCANTID = "mcncantid";
	public static final String MCNPRECIOB = "mcnpreciob";
	public static final String MCNFACTOR = "mcnfactor";
	public static final String MCNDCTO1 = "mcndcto1";
	public static final String MCNDCTO2 = "mcndcto2";
	public static final String MCNDCTO3 = "mcndcto3";
	public static final String MCNDCTO4 = "mcndcto4";
	public static final String MCNIMPOCON = "mcnimpocon";
	public static final String MCNPRCOSVT = "mcnprcosvt";
	public static final String MCNIVAPORC = "mcnivaporc";
	public static final String MCNCOSTORE = "mcncostore";
	public static final String MCNDIMEORI = "mcndimeori";
	public static final String MCNINDINV = "mcnindinv";
	public static final String MCNLOTEPRO = "mcnlotepro";
	public static final String MCNPRECIOX = "mcnpreciox";
	public static final String MCNREF1 = "mcnref1";
	public static final String MCNREF2 = "mcnref2";
	public static final String MCNESTADO = "mcnestado";
	public static final String MCNDETALLE = "mcndetalle";
	public static final String MCNFTE = "mcnfte";

    /**
     * Used when conexion is 1. It is also used by findByProperty and findAll whatever connection
     * the caller works with.
     */
    private EntityManager getEntityManager() {
    	return EntityManagerHelper.getEntityManager();
    }
    /**
     * Used for every conexion value other than 1, including 0 and negative numbers.
     */
    private EntityManager getEntityManager2() {
    	return EntityManagerHelper2.getEntityManager();
 }
	/**
	 * Makes the new entity managed in the chosen context. No transaction is begun or committed
	 * here, so the insert reaches the database only when a transaction handled outside this method
	 * flushes it. A null conexion fails with a NullPointerException when it is unboxed for the
	 * comparison, and the outer catch logs and rethrows it.
	 */
	public void save(Mngmcn entity,Integer conexion) 
	{
		EntityManagerHelper.log("saving Mngmcn instance", Level.INFO, null);
		try {
		
			if(conexion==1){
			// Clearing detaches every entity the manager was holding. Unflushed changes on those
			// entities are dropped, and objects other callers obtained from this manager stop
			// being tracked.
			getEntityManager().clear();
			getEntityManager().persist(entity);
			}
			else
			{
				// HibernateException is unchecked, so after its stack trace is printed it is
				// caught again by the outer block and logged. Errors from the second manager are
				// therefore reported twice.
				try{
				getEntityManager2().clear();
				getEntityManager2().persist(entity);
				}
				catch (HibernateException e){e.printStackTrace(); throw e;}
			}
			
			EntityManagerHelper.log("save successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("save failed", Level.SEVERE, re);
			throw re;
		}
	}
	
    /**
     * Removes the row whose key equals entity.getId(). Other fields of the argument play no part
     * in the delete.
     */
    public void delete(Mngmcn entity,Integer conexion) {
    	
    	EntityManagerHelper.log("deleting Mngmcn instance", Level.INFO, null);
		try 
		{
			if(conexion==1)
			{
				 getEntityManager().clear();
				 // After clear the argument is detached, and remove accepts only managed
				 // instances. A managed reference is therefore fetched by id and removed in place
				 // of the caller's object.
				 entity = getEntityManager().getReference(Mngmcn.class, entity.getId());
				 getEntityManager().remove(entity);
			}
			else
			{
				 try{
				getEntityManager2().clear();
				entity = getEntityManager2().getReference(Mngmcn.class, entity.getId());
				getEntityManager2().remove(entity);
				}
				catch (HibernateException e){e.printStackTrace(); throw e;}
			}
           
            EntityManagerHelper.log("delete successful", Level.INFO, null);
        } catch (RuntimeException re) {
        	EntityManagerHelper.log("delete failed", Level.SEVERE, re);
            throw re;
        }
       
    }

   /**
    * Copies the argument's state onto a managed instance and returns that instance. The argument
    * itself stays detached, so later changes must be made on the returned object to be tracked.
    */
   public Mngmcn update(Mngmcn entity, Integer conexion) 
   {
		EntityManagerHelper.log("updating Mngmcn instance", Level.INFO, null);
        try {
        	Mngmcn result =  null; 
        	if(conexion==1)
			{
				 getEntityManager().clear();
				 result = getEntityManager().merge(entity);
			}
			else
			{
				try{
				getEntityManager2().clear();
				result = getEntityManager2().merge(entity);}
				catch (HibernateException e){e.printStackTrace(); throw e;}
			}
            EntityManagerHelper.log("update successful", Level.INFO, null);
            return result;
        } catch (RuntimeException re) {
        	EntityManagerHelper.log("update failed", Level.SEVERE, re);
            throw re;
        }
    }

    /**
     * Returns null when no row has the given composite key. Only the request and any failure are
     * logged, not a successful result.
     */
    public Mngmcn findById( MngmcnId id ,Integer conexion) {
    	EntityManagerHelper.log("finding Mngmcn instance with id: " + id, Level.INFO, null);
		try {
			 Mngmcn instance = null; 
		        if(conexion==1)
				{
					 getEntityManager().clear();
					 instance = getEntityManager().find(Mngmcn.class, id);
				}
				else
				{
					try{
					getEntityManager2().clear();
					 instance = getEntityManager2().find(Mngmcn.class, id);}
					catch (HibernateException e){e.printStackTrace(); throw e;}
				}
		            return instance;
		        
        } catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
    }

    @SuppressWarnings("unchecked")
	public List<Mngmcn> findByProperty(String propertyName, final Object value, final int... rowStartIdxAndCount) {
    	EntityManagerHelper.log("finding Mngmcn instance with property: " + propertyName + ", value: " + value, Level.INFO, null);
		try {
			final String queryString = "select model from Mngmcn model where model." + propertyName + "= :propertyValue";
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("propertyValue", value);
			// The first number gives the rows to skip and the second the maximum rows returned.
			// For (20, 10), twenty rows are skipped and at most ten returned. Without an ORDER BY,
			// which rows fall in that window is left to the database.
			if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
		        // A negative start such as -5 becomes 0, and no offset is set at all for 0.
		        int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
		        if (rowStartIdx > 0) {
		        	query.setFirstResult(rowStartIdx);
		        }

		        if (rowStartIdxAndCount.length > 1) {
		        	// A count of 0 or below leaves the result unlimited. Giving only one number,
		        	// or none, has the same effect.
		        	int rowCount = Math.max(0, rowStartIdxAndCount[1]);
		            if (rowCount > 0) {
		            	query.setMaxResults(rowCount);
		            }
		        }
		    }
		    // When value is null the SQL comparison with NULL matches nothing. An empty list comes
		    // back, not the rows where the attribute is null.
		    return query.getResultList();
        } catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Each findBy wrapper passes its attribute constant and arguments unchanged to findByProperty,
	 * so the same paging and null rules apply to all of them.
	 */
	public List<Mngmcn> findByMcnclacru1(Object mcnclacru1, int... rowStartIdxAndCount) {
		return findByProperty(MCNCLACRU1, mcnclacru1, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcntipcru1(Object mcntipcru1, int... rowStartIdxAndCount) {
		return findByProperty(MCNTIPCRU1, mcntipcru1, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnnumcru1(Object mcnnumcru1, int... rowStartIdxAndCount) {
		return findByProperty(MCNNUMCRU1, mcnnumcru1, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnvaldebi(Object mcnvaldebi, int... rowStartIdxAndCount) {
		return findByProperty(MCNVALDEBI, mcnvaldebi, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnvalcred(Object mcnvalcred, int... rowStartIdxAndCount) {
		return findByProperty(MCNVALCRED, mcnvalcred, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcntasa(Object mcntasa, int... rowStartIdxAndCount) {
		return findByProperty(MCNTASA, mcntasa, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnbase(Object mcnbase, int... rowStartIdxAndCount) {
		return findByProperty(MCNBASE, mcnbase, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnclacru2(Object mcnclacru2, int... rowStartIdxAndCount) {
		return findByProperty(MCNCLACRU2, mcnclacru2, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcntipcru2(Object mcntipcru2, int... rowStartIdxAndCount) {
		return findByProperty(MCNTIPCRU2, mcntipcru2, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnnumcru2(Object mcnnumcru2, int... rowStartIdxAndCount) {
		return findByProperty(MCNNUMCRU2, mcnnumcru2, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnsaldodb(Object mcnsaldodb, int... rowStartIdxAndCount) {
		return findByProperty(MCNSALDODB, mcnsaldodb, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnsaldocr(Object mcnsaldocr, int... rowStartIdxAndCount) {
		return findByProperty(MCNSALDOCR, mcnsaldocr, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnnewuser(Object mcnnewuser, int... rowStartIdxAndCount) {
		return findByProperty(MCNNEWUSER, mcnnewuser, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnnewfec(Object mcnnewfec, int... rowStartIdxAndCount) {
		return findByProperty(MCNNEWFEC, mcnnewfec, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnmoduser(Object mcnmoduser, int... rowStartIdxAndCount) {
		return findByProperty(MCNMODUSER, mcnmoduser, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnmodfec(Object mcnmodfec, int... rowStartIdxAndCount) {
		return findByProperty(MCNMODFEC, mcnmodfec, rowStartIdxAndCount);
	}
	
	/**
	 * The constant's string carries the capital O that this attribute name needs.
	 */
	public List<Mngmcn> findByMcncantiO(Object mcncantiO, int... rowStartIdxAndCount) {
		return findByProperty(MCNCANTI_O, mcncantiO, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnparciO(Object mcnparciO, int... rowStartIdxAndCount) {
		return findByProperty(MCNPARCI_O, mcnparciO, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcncantid(Object mcncantid, int... rowStartIdxAndCount) {
		return findByProperty(MCNCANTID, mcncantid, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnpreciob(Object mcnpreciob, int... rowStartIdxAndCount) {
		return findByProperty(MCNPRECIOB, mcnpreciob, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnfactor(Object mcnfactor, int... rowStartIdxAndCount) {
		return findByProperty(MCNFACTOR, mcnfactor, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndcto1(Object mcndcto1, int... rowStartIdxAndCount) {
		return findByProperty(MCNDCTO1, mcndcto1, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndcto2(Object mcndcto2, int... rowStartIdxAndCount) {
		return findByProperty(MCNDCTO2, mcndcto2, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndcto3(Object mcndcto3, int... rowStartIdxAndCount) {
		return findByProperty(MCNDCTO3, mcndcto3, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndcto4(Object mcndcto4, int... rowStartIdxAndCount) {
		return findByProperty(MCNDCTO4, mcndcto4, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnimpocon(Object mcnimpocon, int... rowStartIdxAndCount) {
		return findByProperty(MCNIMPOCON, mcnimpocon, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnprcosvt(Object mcnprcosvt, int... rowStartIdxAndCount) {
		return findByProperty(MCNPRCOSVT, mcnprcosvt, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnivaporc(Object mcnivaporc, int... rowStartIdxAndCount) {
		return findByProperty(MCNIVAPORC, mcnivaporc, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcncostore(Object mcncostore, int... rowStartIdxAndCount) {
		return findByProperty(MCNCOSTORE, mcncostore, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndimeori(Object mcndimeori, int... rowStartIdxAndCount) {
		return findByProperty(MCNDIMEORI, mcndimeori, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnindinv(Object mcnindinv, int... rowStartIdxAndCount) {
		return findByProperty(MCNINDINV, mcnindinv, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnlotepro(Object mcnlotepro, int... rowStartIdxAndCount) {
		return findByProperty(MCNLOTEPRO, mcnlotepro, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnpreciox(Object mcnpreciox, int... rowStartIdxAndCount) {
		return findByProperty(MCNPRECIOX, mcnpreciox, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnref1(Object mcnref1, int... rowStartIdxAndCount) {
		return findByProperty(MCNREF1, mcnref1, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnref2(Object mcnref2, int... rowStartIdxAndCount) {
		return findByProperty(MCNREF2, mcnref2, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnestado(Object mcnestado, int... rowStartIdxAndCount) {
		return findByProperty(MCNESTADO, mcnestado, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcndetalle(Object mcndetalle, int... rowStartIdxAndCount) {
		return findByProperty(MCNDETALLE, mcndetalle, rowStartIdxAndCount);
	}
	
	public List<Mngmcn> findByMcnfte(Object mcnfte, int... rowStartIdxAndCount) {
		return findByProperty(MCNFTE, mcnfte, rowStartIdxAndCount);
	}
	

	
	/**
	 * Loads Mngmcn rows through the first manager with the same paging rules as findByProperty.
	 * Called with no arguments, it returns the whole table in one list.
	 */
	@SuppressWarnings("unchecked")
	public List<Mngmcn> findAll(final int... rowStartIdxAndCount) {
		EntityManagerHelper.log("finding all Mngmcn instances", Level.INFO, null);
		try {
			// The query has no WHERE or ORDER BY, so a page taken from it depends on the order the
			// database returns rows in.
			final String queryString = "select model from Mngmcn model";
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
		    // An empty table gives an empty list, not null.
		    return query.getResultList();
        } catch (RuntimeException re) {
			EntityManagerHelper.log("find all failed", Level.SEVERE, re);
			throw re;
		}
	}
}
