/*
 * Provides create, read, update and delete operations for Mngtdc entities through the JPA
 * EntityManager supplied by EntityManagerHelper, logging each operation at INFO and each failure
 * at SEVERE before rethrowing the same exception. save, delete, update and findById first clear
 * the persistence context of the manager they obtain, so they act on the database state rather
 * than on instances left over from earlier work in that context. Searches run through
 * findByProperty, which puts a checked property name into a JPQL equality query and binds the
 * value as a parameter. The one-line finders each pass one of the string constants to it. findAll
 * and findByProperty handle the optional offset and row limit in the same way.
 */
package co.com.sysato.persistence;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Mngtdc;
import co.com.sysato.entity.MngtdcId;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Mngtdc entities.
 * 
 * @see co.com.sysato.entity.Mngtdc
 */
public class MngtdcDAO {

	/**
	 * These strings are Mngtdc attribute names that findByProperty writes into JPQL, so each must
	 * spell a persistent attribute exactly. A misspelt name still compiles and is only rejected
	 * when its query is created. Every one of them passes the identifier pattern in
	 * findByProperty.
	 */
	public static final String TDCNOMBRE = "tdcnombre", TDCNUMERO = "tdcnumero", TDCVINPRED = "tdcvinpred",
			TDCCABNOTA = "tdccabnota", TDCRESMNN = "tdcresmnn", TDCRESMXN = "tdcresmxn",
			TDCRESOL = "tdcresol", TDCPREFIJO = "tdcprefijo", TDCMSG1 = "tdcmsg1", TDCMSG2 = "tdcmsg2",
			TDCMSG3 = "tdcmsg3", TDCFORMATO = "tdcformato", TDCCPBANTE = "tdccpbante",
			TDCNEWUSER = "tdcnewuser", TDCNEWFEC = "tdcnewfec", TDCMODUSER = "tdcmoduser",
			TDCMODFEC = "tdcmodfec", TDCPREBOD = "tdcprebod", TDCPRESUC = "tdcpresuc",
			TDCPREDEST = "tdcpredest", TDCPRECCO = "tdcprecco", TDCPRELOTE = "tdcprelote",
			TDCPREVEN = "tdcpreven", TDCPRECOB = "tdcprecob", TDCENC1 = "tdcenc1", TDCENC2 = "tdcenc2",
			TDCENC3 = "tdcenc3", TDCENC4 = "tdcenc4", TDCENC5 = "tdcenc5", TDCPIE1 = "tdcpie1",
			TDCPIE2 = "tdcpie2", TDCPIE3 = "tdcpie3", TDCPIE4 = "tdcpie4", TDCPIE5 = "tdcpie5",
			TDCPREZONA = "tdcprezona", TDCCTAIMPRE = "tdcctaimpre", TDCFORMAT2 = "tdcformat2",
			TDCCTRLEMP = "tdcctrlemp", TDCCTAING = "tdcctaing", TDCINT2 = "tdcint2",
			TDCCTADCTO = "tdcctadcto", TDCPREFPAG = "tdcprefpag", TDCPRECATA = "tdcprecata",
			TDCCTRTFTE = "tdcctrtfte", TDCCTRTIVA = "tdcctrtiva", TDCCTRTICA = "tdcctrtica",
			TDCPREBOD2 = "tdcprebod2", TDCAUXCTA1 = "tdcauxcta1", TDCAJUPESO = "tdcajupeso",
			TDCCTAINV = "tdcctainv", TDCAGREGA = "tdcagrega", TDCCONSULT = "tdcconsult",
			TDCANULA = "tdcanula", TDCELIMINA = "tdcelimina", TDCREABRE = "tdcreabre",
			TDCIMPRIME = "tdcimprime", TDCNOTA = "tdcnota", TDCBODEGAS = "tdcbodegas",
			TDCCHGFEC = "tdcchgfec", TDCCUENTAS = "tdccuentas", TDCEDITA = "tdcedita",
			TDCFPAGOS = "tdcfpagos", TDCEJEEXT1 = "tdcejeext1", TDCEJEEXT2 = "tdcejeext2",
			TDCEQUICLA = "tdcequicla", TDCEQUITIP = "tdcequitip", TDCAUTDNO = "tdcautdno",
			TDCAUTCCO = "tdcautcco", TDCAUTSUC = "tdcautsuc", TDCMNGCTA = "tdcmngcta",
			TDCPRODUCT = "tdcproduct";

	/**
	 * Every access goes through this method, and the DAO stores no manager of its own, so each
	 * call works with whatever manager the helper returns at that moment.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	/**
     * Perform an initial save of a previously unsaved Mngtdc entity. All
     * subsequent persist actions of this entity should use the #update()
     * method.
     * 
     * @param entity
     *            Mngtdc entity to persist
     */
    public void save(Mngtdc entity) {
        // The null third argument means no throwable goes with this INFO entry; only the catch
        // blocks pass one.
        EntityManagerHelper.log("saving Mngtdc instance", Level.INFO, null);
        try {
        	// clear detaches every entity managed by this context and drops their unflushed
        	// changes, so persist is not affected by a managed copy of the same row from earlier
        	// work.
        	getEntityManager().clear();
            // persist makes the passed instance itself managed and returns nothing. Callers keep
            // using their own object, unlike update, which hands back a possibly different
            // instance.
            getEntityManager().persist(entity);
            EntityManagerHelper.log("save successful", Level.INFO, null);
        } catch (RuntimeException re) {
            // The exception is logged here and then rethrown unchanged, so callers still see the
            // original failure type.
            EntityManagerHelper.log("save failed", Level.SEVERE, re);
          
            throw re;
        }
    }

    /**
     * Delete a persistent Mngtdc entity.
     * 
     * @param entity
     *            Mngtdc entity to delete
     */
    public void delete(Mngtdc entity) {
        // The argument is reassigned in the lines below. The caller's object is only used for its
        // id and is never removed itself.
        EntityManagerHelper.log("deleting Mngtdc instance", Level.INFO, null);
        try {
        	// After this clear the caller's object cannot be managed by this context, and remove
        	// rejects detached instances. That is why the next line fetches a managed reference by
        	// id instead of passing the argument directly.
        	getEntityManager().clear();
            // getReference can return a proxy without reading the row. If no row has this id, an
            // EntityNotFoundException can be raised here or later, when the removal is flushed. A
            // null entity fails with a NullPointerException on getId before any database work.
            entity = getEntityManager().getReference(Mngtdc.class, entity.getId());
            getEntityManager().remove(entity);
            EntityManagerHelper.log("delete successful", Level.INFO, null);
            
        } catch (RuntimeException re) {
            // Failures from getReference or remove both end up here, are logged at SEVERE, and are
            // passed on to the caller.
            EntityManagerHelper.log("delete failed", Level.SEVERE, re);
           
            throw re;
        }
    }

    /**
     * Persist a previously saved Mngtdc entity and return it or a copy of it
     * to the sender. A copy of the Mngtdc entity parameter is returned when
     * the JPA persistence mechanism has not previously been tracking the
     * updated entity.
     * 
     * @param entity
     *            Mngtdc entity to update
     * @return Mngtdc the persisted Mngtdc entity instance, may not be the same
     */
    public Mngtdc update(Mngtdc entity) {
        EntityManagerHelper.log("updating Mngtdc instance", Level.INFO, null);
        try {
        	// Clearing first means merge never finds the argument already managed. It therefore
        	// always copies the argument's state onto a managed instance, loaded by id or newly
        	// created.
        	getEntityManager().clear();
            // merge returns the managed instance and leaves the argument detached. Later changes
            // must be made on the returned object, or they will not be tracked.
            Mngtdc result = getEntityManager().merge(entity);
            EntityManagerHelper.log("update successful", Level.INFO, null);
       
            // Callers must replace their reference with this result, because edits to the object
            // they passed in are not tracked after the call.
            return result;
        } catch (RuntimeException re) {
            EntityManagerHelper.log("update failed", Level.SEVERE, re);
            
            throw re;
        }
    }

    /**
     * id must be the composite MngtdcId key. find looks up by primary key and does not run a JPQL
     * query.
     */
    public Mngtdc findById(MngtdcId id) {
        EntityManagerHelper.log("finding Mngtdc instance with id: " + id, Level.INFO,
                null);
        try {
        	// Clearing the context first means find cannot return an instance cached from earlier
        	// work. It loads the row again, which costs one database read per call.
        	getEntityManager().clear();
            Mngtdc instance = getEntityManager()
                    .find(Mngtdc.class, id);
            // find returns null when no row has this key, so callers must check for null instead
            // of expecting an exception.
            return instance;
        } catch (RuntimeException re) {
            EntityManagerHelper.log("find failed", Level.SEVERE, re);
            throw re;
        }
    }
    
	/**
	 * Find all Mngtdc entities with a specific property value.  
	 
	  @param propertyName the name of the Mngtdc property to query
	  @param value the property value to match
	  	  @param rowStartIdxAndCount Optional int varargs. rowStartIdxAndCount[0] specifies the the row index in the query result-set to begin collecting the results. rowStartIdxAndCount[1] specifies the the maximum number of results to return.
	  @return List<Mngtdc> found by query
	 */
	@SuppressWarnings("unchecked")
    public List<Mngtdc> findByProperty(String propertyName, final Object value,
         final int... rowStartIdxAndCount) {
		// Both the property name and the value are concatenated into the log text through their
		// string form before any validation is done.
		EntityManagerHelper.log("finding Mngtdc instance with property: " + propertyName
				+ ", value: " + value, Level.INFO, null);
		try {
			// the property name is placed into the query text, so only plain identifiers are accepted
			if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("invalid property name: " + propertyName);
			}
			// For example, "tdcnombre" gives "select model from Mngtdc model where
			// model.tdcnombre= :propertyValue". Dotted names such as "id.x" pass the pattern and
			// navigate into nested attributes.
			final String queryString = "select model from Mngtdc model where model." 
			 						+ propertyName + "= :propertyValue";
			Query query = getEntityManager().createQuery(queryString);
			// The value is bound as a parameter and never pasted into the query text. If its type
			// does not fit the attribute, JPA throws an IllegalArgumentException, which the catch
			// below logs and rethrows.
			query.setParameter("propertyValue", value);
			// The varargs array is empty, not null, when the caller passes no paging numbers, so
			// the length test is the check that normally decides this.
			if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
				// Negative offsets are clamped to 0, and an offset of 0 leaves the query
				// untouched. For example, -3 behaves like no offset at all.
				int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
				if (rowStartIdx > 0) {
					query.setFirstResult(rowStartIdx);
				}

				// A single number means offset only, so (10) skips 10 rows and returns everything
				// after them. (10, 5) skips 10 rows and returns at most 5.
				if (rowStartIdxAndCount.length > 1) {
					int rowCount = Math.max(0, rowStartIdxAndCount[1]);
					// A count of 0 or less sets no limit, so (0, 0) returns every matching row,
					// not an empty list.
					if (rowCount > 0) {
						query.setMaxResults(rowCount);
					}
				}
			}
			// Query returns a raw List, which is why the method suppresses the unchecked warning.
			// When nothing matches, the list is empty rather than null.
			return query.getResultList();
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",
					Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Each finder of this kind only forwards one constant, the value and the paging array to
	 * findByProperty. The value is typed Object, so a wrong type is caught at query time, not at
	 * compile time. Omitting the paging numbers passes an empty array, which means no offset and
	 * no limit.
	 */
	public List<Mngtdc> findByTdcnombre(Object tdcnombre, int... rowStartIdxAndCount) {
		return findByProperty(TDCNOMBRE, tdcnombre, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcnumero(Object tdcnumero, int... rowStartIdxAndCount) {
		return findByProperty(TDCNUMERO, tdcnumero, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcvinpred(Object tdcvinpred, int... rowStartIdxAndCount) {
		return findByProperty(TDCVINPRED, tdcvinpred, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdccabnota(Object tdccabnota, int... rowStartIdxAndCount) {
		return findByProperty(TDCCABNOTA, tdccabnota, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcresmnn(Object tdcresmnn, int... rowStartIdxAndCount) {
		return findByProperty(TDCRESMNN, tdcresmnn, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcresmxn(Object tdcresmxn, int... rowStartIdxAndCount) {
		return findByProperty(TDCRESMXN, tdcresmxn, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcresol(Object tdcresol, int... rowStartIdxAndCount) {
		return findByProperty(TDCRESOL, tdcresol, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprefijo(Object tdcprefijo, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREFIJO, tdcprefijo, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmsg1(Object tdcmsg1, int... rowStartIdxAndCount) {
		return findByProperty(TDCMSG1, tdcmsg1, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmsg2(Object tdcmsg2, int... rowStartIdxAndCount) {
		return findByProperty(TDCMSG2, tdcmsg2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmsg3(Object tdcmsg3, int... rowStartIdxAndCount) {
		return findByProperty(TDCMSG3, tdcmsg3, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcformato(Object tdcformato, int... rowStartIdxAndCount) {
		return findByProperty(TDCFORMATO, tdcformato, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdccpbante(Object tdccpbante, int... rowStartIdxAndCount) {
		return findByProperty(TDCCPBANTE, tdccpbante, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcnewuser(Object tdcnewuser, int... rowStartIdxAndCount) {
		return findByProperty(TDCNEWUSER, tdcnewuser, rowStartIdxAndCount);
	}

	/**
	 * Like the other finders, this matches by equality only, so a value of a date or time type
	 * must equal the stored value exactly; ranges need their own query.
	 */
	public List<Mngtdc> findByTdcnewfec(Object tdcnewfec, int... rowStartIdxAndCount) {
		return findByProperty(TDCNEWFEC, tdcnewfec, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmoduser(Object tdcmoduser, int... rowStartIdxAndCount) {
		return findByProperty(TDCMODUSER, tdcmoduser, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmodfec(Object tdcmodfec, int... rowStartIdxAndCount) {
		return findByProperty(TDCMODFEC, tdcmodfec, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprebod(Object tdcprebod, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREBOD, tdcprebod, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpresuc(Object tdcpresuc, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRESUC, tdcpresuc, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpredest(Object tdcpredest, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREDEST, tdcpredest, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprecco(Object tdcprecco, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRECCO, tdcprecco, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprelote(Object tdcprelote, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRELOTE, tdcprelote, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpreven(Object tdcpreven, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREVEN, tdcpreven, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprecob(Object tdcprecob, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRECOB, tdcprecob, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcenc1(Object tdcenc1, int... rowStartIdxAndCount) {
		return findByProperty(TDCENC1, tdcenc1, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcenc2(Object tdcenc2, int... rowStartIdxAndCount) {
		return findByProperty(TDCENC2, tdcenc2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcenc3(Object tdcenc3, int... rowStartIdxAndCount) {
		return findByProperty(TDCENC3, tdcenc3, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcenc4(Object tdcenc4, int... rowStartIdxAndCount) {
		return findByProperty(TDCENC4, tdcenc4, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcenc5(Object tdcenc5, int... rowStartIdxAndCount) {
		return findByProperty(TDCENC5, tdcenc5, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpie1(Object tdcpie1, int... rowStartIdxAndCount) {
		return findByProperty(TDCPIE1, tdcpie1, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpie2(Object tdcpie2, int... rowStartIdxAndCount) {
		return findByProperty(TDCPIE2, tdcpie2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpie3(Object tdcpie3, int... rowStartIdxAndCount) {
		return findByProperty(TDCPIE3, tdcpie3, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpie4(Object tdcpie4, int... rowStartIdxAndCount) {
		return findByProperty(TDCPIE4, tdcpie4, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcpie5(Object tdcpie5, int... rowStartIdxAndCount) {
		return findByProperty(TDCPIE5, tdcpie5, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprezona(Object tdcprezona, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREZONA, tdcprezona, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctaimpre(Object tdcctaimpre, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTAIMPRE, tdcctaimpre, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcformat2(Object tdcformat2, int... rowStartIdxAndCount) {
		return findByProperty(TDCFORMAT2, tdcformat2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctrlemp(Object tdcctrlemp, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTRLEMP, tdcctrlemp, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctaing(Object tdcctaing, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTAING, tdcctaing, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcint2(Object tdcint2, int... rowStartIdxAndCount) {
		return findByProperty(TDCINT2, tdcint2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctadcto(Object tdcctadcto, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTADCTO, tdcctadcto, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprefpag(Object tdcprefpag, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREFPAG, tdcprefpag, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcprecata(Object tdcprecata, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRECATA, tdcprecata, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctrtfte(Object tdcctrtfte, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTRTFTE, tdcctrtfte, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctrtiva(Object tdcctrtiva, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTRTIVA, tdcctrtiva, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctrtica(Object tdcctrtica, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTRTICA, tdcctrtica, rowStartIdxAndCount);
	}

	/**
	 * Omitted paging numbers arrive as an empty array, which findByProperty treats as no offset
	 * and no limit.
	 */
	public List<Mngtdc> findByTdcprebod2(Object tdcprebod2, int... rowStartIdxAndCount) {
		return findByProperty(TDCPREBOD2, tdcprebod2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcauxcta1(Object tdcauxcta1, int... rowStartIdxAndCount) {
		return findByProperty(TDCAUXCTA1, tdcauxcta1, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcajupeso(Object tdcajupeso, int... rowStartIdxAndCount) {
		return findByProperty(TDCAJUPESO, tdcajupeso, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcctainv(Object tdcctainv, int... rowStartIdxAndCount) {
		return findByProperty(TDCCTAINV, tdcctainv, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcagrega(Object tdcagrega, int... rowStartIdxAndCount) {
		return findByProperty(TDCAGREGA, tdcagrega, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcconsult(Object tdcconsult, int... rowStartIdxAndCount) {
		return findByProperty(TDCCONSULT, tdcconsult, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcanula(Object tdcanula, int... rowStartIdxAndCount) {
		return findByProperty(TDCANULA, tdcanula, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcelimina(Object tdcelimina, int... rowStartIdxAndCount) {
		return findByProperty(TDCELIMINA, tdcelimina, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcreabre(Object tdcreabre, int... rowStartIdxAndCount) {
		return findByProperty(TDCREABRE, tdcreabre, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcimprime(Object tdcimprime, int... rowStartIdxAndCount) {
		return findByProperty(TDCIMPRIME, tdcimprime, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcnota(Object tdcnota, int... rowStartIdxAndCount) {
		return findByProperty(TDCNOTA, tdcnota, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcbodegas(Object tdcbodegas, int... rowStartIdxAndCount) {
		return findByProperty(TDCBODEGAS, tdcbodegas, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcchgfec(Object tdcchgfec, int... rowStartIdxAndCount) {
		return findByProperty(TDCCHGFEC, tdcchgfec, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdccuentas(Object tdccuentas, int... rowStartIdxAndCount) {
		return findByProperty(TDCCUENTAS, tdccuentas, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcedita(Object tdcedita, int... rowStartIdxAndCount) {
		return findByProperty(TDCEDITA, tdcedita, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcfpagos(Object tdcfpagos, int... rowStartIdxAndCount) {
		return findByProperty(TDCFPAGOS, tdcfpagos, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcejeext1(Object tdcejeext1, int... rowStartIdxAndCount) {
		return findByProperty(TDCEJEEXT1, tdcejeext1, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcejeext2(Object tdcejeext2, int... rowStartIdxAndCount) {
		return findByProperty(TDCEJEEXT2, tdcejeext2, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcequicla(Object tdcequicla, int... rowStartIdxAndCount) {
		return findByProperty(TDCEQUICLA, tdcequicla, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcequitip(Object tdcequitip, int... rowStartIdxAndCount) {
		return findByProperty(TDCEQUITIP, tdcequitip, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcautdno(Object tdcautdno, int... rowStartIdxAndCount) {
		return findByProperty(TDCAUTDNO, tdcautdno, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcautcco(Object tdcautcco, int... rowStartIdxAndCount) {
		return findByProperty(TDCAUTCCO, tdcautcco, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcautsuc(Object tdcautsuc, int... rowStartIdxAndCount) {
		return findByProperty(TDCAUTSUC, tdcautsuc, rowStartIdxAndCount);
	}

	public List<Mngtdc> findByTdcmngcta(Object tdcmngcta, int... rowStartIdxAndCount) {
		return findByProperty(TDCMNGCTA, tdcmngcta, rowStartIdxAndCount);
	}

	/**
	 * This is the last finder of the forwarding kind. A new attribute needs a constant above and a
	 * method like this one to be searchable by name.
	 */
	public List<Mngtdc> findByTdcproduct(Object tdcproduct, int... rowStartIdxAndCount) {
		return findByProperty(TDCPRODUCT, tdcproduct, rowStartIdxAndCount);
	}
	

	/**
	 * Find all Mngtdc entities.
	 	  @param rowStartIdxAndCount Optional int varargs. rowStartIdxAndCount[0] specifies the the row index in the query result-set to begin collecting the results. rowStartIdxAndCount[1] specifies the the maximum number of results to return.
	  @return List<Mngtdc> all Mngtdc entities
	 */
    @SuppressWarnings("unchecked")
	public List<Mngtdc> findAll(
        final int... rowStartIdxAndCount) {
		// Unlike findById, this method does not clear the context, so the returned list can
		// contain instances that were already managed before the call.
		EntityManagerHelper.log("finding all Mngtdc instances", Level.INFO, null);
		try {
			// The query has no where clause and no order by. The database decides the row order,
			// so an offset only selects consistent pages if that order does not change between
			// calls.
			final String queryString = "select model from Mngtdc model";
		 	Query query = getEntityManager().createQuery(queryString);
		 	// Paging follows the same rules as findByProperty. For example, (0, 20) gives the
		 	// first 20 rows, (20, 20) the next 20, and (-5) or (0, 0) return every row.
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
			// All matching rows are loaded into memory at once, so calling this without a count
			// reads the whole table. An empty table gives an empty list.
			return query.getResultList();
		} catch (RuntimeException re) {
			// The failure is logged with its exception and rethrown, so callers never receive a
			// partial or null list.
			EntityManagerHelper.log("find all failed", Level.SEVERE, re);
			throw re;
		}
	}
}
