package co.com.sysato.persistence;

import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.EntityManagerHelper;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Data access object (DAO) for domain model
 * class Empresa.
 * 
 * @see co.com.sysato.entity.Empresa
 */
public class EmpresaDAO {

	/**
	 * Obtiene la unidad de persistencia para cada consulta
	 */
	private EntityManager getEntityManager() {
		// Every method calls this several times and expects the same manager each time. Otherwise
		// the clear() and the persist, merge, find or remove after it act on different persistence
		// contexts.
		return EntityManagerHelper.getEntityManager();
	}

	// property constants
	public static final String EMPNOMBRE = "empnombre";
	public static final String EMPNIT = "empnit";
	public static final String EMPDIREC = "empdirec";
	public static final String EMPTELEF = "emptelef";
	public static final String EMPPROPI = "emppropi";
	public static final String EMPADM1 = "empadm1";
	public static final String EMPADM2 = "empadm2";
	public static final String EMPLOGO = "emplogo";
	public static final String EMPMONEDA = "empmoneda";
	public static final String EMPNEWUSER = "empnewuser";
	public static final String EMPNEWFEC = "empnewfec";
	public static final String EMPMODUSER = "empmoduser";
	public static final String EMPMODFEC = "empmodfec";
	public static final String EMPCIUDAD = "empciudad";
	public static final String EMPCXCPOLI = "empcxcpoli";
	public static final String EMPNMSALMN = "empnmsalmn";
	public static final String EMPNMAUXTR = "empnmauxtr";
	public static final String EMPTARAFP = "emptarafp";
	public static final String EMPTAREPS = "emptareps";
	public static final String EMPTARFSP = "emptarfsp";
	public static final String EMPTARCCF = "emptarccf";
	public static final String EMPTARSENA = "emptarsena";
	public static final String EMPTARICBF = "emptaricbf";
	public static final String EMPFCPTAFP = "empfcptafp";
	public static final String EMPFCEMAFP = "empfcemafp";
	public static final String EMPFCPTEPS = "empfcpteps";
	public static final String EMPFCEMEPS = "empfcemeps";
	public static final String EMPIVAINT = "empivaint";
	public static final String EMPINTERES = "empinteres";
	public static final String EMPREDONVR = "empredonvr";
	public static final String EMPCTAINT = "empctaint";
	public static final String EMPCTAINVI = "empctainvi";
	public static final String EMPCTAINVF = "empctainvf";
	public static final String EMPCTACXCI = "empctacxci";
	public static final String EMPCTACXCF = "empctacxcf";
	public static final String EMPCTACOSI = "empctacosi";
	public static final String EMPCTACOSF = "empctacosf";
	public static final String EMPNCPCESA = "empncpcesa";
	public static final String EMPNCPICES = "empncpices";
	public static final String EMPNCPPRIM = "empncpprim";
	public static final String EMPNCPVACA = "empncpvaca";
	public static final String EMPLQCTDEV = "emplqctdev";
	public static final String EMPLQCTDED = "emplqctded";
	public static final String EMPDIGITO = "empdigito";
	public static final String EMPPLNNOMB = "empplnnomb";
	public static final String EMPPLNARP = "empplnarp";
	public static final String EMPPLNOPER = "empplnoper";
	public static final String EMPRUTRPT = "emprutrpt";
	public static final String EMPRUTPOS = "emprutpos";
	public static final String EMPRUTIMG = "emprutimg";
	public static final String EMPPUNPOLI = "emppunpoli";
	public static final String EMPCTAPTDB = "empctaptdb";
	public static final String EMPCTAPTCR = "empctaptcr";
	public static final String EMPEMPINV = "empempinv";
	public static final String EMPUVT = "empuvt";
	public static final String EMPEPSEMPL = "empepsempl";
	public static final String EMPAFPEMPL = "empafpempl";

	/**
	 * Perform an initial save of a previously unsaved Empresa entity. All
	 * subsequent persist actions of this entity should use the #update()
	 * method. This operation must be performed within the a database
	 * transaction context for the entity's data to be permanently saved to the
	 * persistence store, i.e., database. This method uses the
	 * {@link javax.persistence.EntityManager#persist(Object) EntityManager#persist}
	 * operation.
	 * 
	 * <pre>
	 * EntityManagerHelper.beginTransaction();
	 * new EmpresaDAO().save(entity);
	 * EntityManagerHelper.commit();
	 * entity = null;
	 * </pre>
	 * 
	 * @param entity
	 *            Empresa entity to persist
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void save(Empresa entity) {
		EntityManagerHelper
				.log("saving Empresa instance", Level.INFO, null);
		try {
			// Clearing detaches every instance the shared manager was tracking. Unflushed changes
			// made to them earlier in the same transaction are then not written by the commit.
			// Flush first if you need them saved.
			getEntityManager().clear();
			// After the clear, no instance with this id is managed. Persist then works only on a
			// new entity with its key set; a detached or already stored one may be rejected with
			// an exception at this call or at commit.
			getEntityManager().persist(entity);
			EntityManagerHelper.log("save successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("save failed", Level.SEVERE, re);
			// The exception is rethrown unchanged after logging, so callers still decide whether
			// to roll back.
			throw re;
		}
	}

	/**
	 * Delete a persistent Empresa entity. This operation must be performed
	 * within the a database transaction context for the entity's data to be
	 * permanently deleted from the persistence store, i.e., database. This
	 * method uses the
	 * {@link javax.persistence.EntityManager#remove(Object) EntityManager#delete}
	 * operation.
	 * 
	 * <pre>
	 * EntityManagerHelper.beginTransaction();
	 * EmpresaDAO.delete(entity);
	 * EntityManagerHelper.commit();
	 * entity = null;
	 * </pre>
	 * 
	 * @param entity
	 *            Empresa entity to delete
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void delete(Empresa entity) {
		EntityManagerHelper.log("deleting Empresa instance",
				Level.INFO, null);
		try {
			// This clear has the same effect as in save: pending changes on other managed
			// instances are discarded.
			getEntityManager().clear();
			// The passed entity is detached after the clear, and remove only accepts a managed
			// instance. A reference is therefore built from the key alone, without loading the
			// row. A null entity fails here with NullPointerException, which is logged and
			// rethrown.
			entity = getEntityManager().getReference(Empresa.class,
					entity.getEmpcodigo());
			getEntityManager().remove(entity);
			EntityManagerHelper.log("delete successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("delete failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Persist a previously saved Empresa entity and return it or a copy of it
	 * to the sender. A copy of the Empresa entity parameter is returned when
	 * the JPA persistence mechanism has not previously been tracking the
	 * updated entity. This operation must be performed within the a database
	 * transaction context for the entity's data to be permanently saved to the
	 * persistence store, i.e., database. This method uses the
	 * {@link javax.persistence.EntityManager#merge(Object) EntityManager#merge}
	 * operation.
	 * 
	 * <pre>
	 * EntityManagerHelper.beginTransaction();
	 * entity = EmpresaDAO.update(entity);
	 * EntityManagerHelper.commit();
	 * </pre>
	 * 
	 * @param entity
	 *            Empresa entity to update
	 * @return Empresa the persisted Empresa entity instance, may not be the
	 *         same
	 * @throws RuntimeException
	 *             if the operation fails
	 */
	public Empresa update(Empresa entity) {
		EntityManagerHelper.log("updating Empresa instance",
				Level.INFO, null);
		try {
			// This clear has the same effect as in save. Because of it, nothing is managed when
			// merge runs, so the returned instance is always a different object from the argument.
			getEntityManager().clear();
			// Only the returned instance is tracked. Further changes made to the argument after
			// this call are not saved; callers must keep the result.
			Empresa result = getEntityManager().merge(entity);
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}

	public Empresa findById(String id) {
		EntityManagerHelper
				.log("finding Empresa instance with id: " + id,
						Level.INFO, null);
		try {
			// Clearing first means find does not hand back an instance already held in this
			// context. It builds a new one instead. It also drops unflushed changes, as in save.
			getEntityManager().clear();
			// The key type is String. When no row matches, find returns null rather than throwing.
			Empresa instance = getEntityManager().find(Empresa.class, id);
			return instance;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Find all Empresa entities with a specific property value.
	 * 
	 * @param propertyName
	 *            the name of the Empresa property to query
	 * @param value
	 *            the property value to match
	 * @param rowStartIdxAndCount
	 *            Optional int varargs. rowStartIdxAndCount[0] specifies the the
	 *            row index in the query result-set to begin collecting the
	 *            results. rowStartIdxAndCount[1] specifies the the maximum
	 *            number of results to return.
	 * @return List<Empresa> found by query
	 */
	@SuppressWarnings("unchecked")
	public List<Empresa> findByProperty(String propertyName,
			final Object value, final int... rowStartIdxAndCount) {
		EntityManagerHelper.log(
				"finding Empresa instance with property: " + propertyName
						+ ", value: " + value, Level.INFO, null);
		try {
			// The property name is concatenated into the query text, while the value is bound as a
			// parameter. Only the constants above are known to form a valid query. Unlike
			// findById, this method does not clear the context, so already managed instances come
			// back as those same objects.
			final String queryString = "select model from Empresa model where model."
					+ propertyName + "= :propertyValue";
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("propertyValue", value);
			// With no varargs, the array is empty and all matches are returned. Passing an
			// explicit null array behaves the same way.
			if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
				// A negative start is treated as 0. A start of 0 leaves the offset unset, which
				// gives the same result.
				int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
				if (rowStartIdx > 0) {
					query.setFirstResult(rowStartIdx);
				}

				// With only one element, just the offset is applied and the count stays unlimited.
				// Extra elements beyond the second are ignored.
				if (rowStartIdxAndCount.length > 1) {
					int rowCount = Math.max(0, rowStartIdxAndCount[1]);
					// A count of 0 or less means no limit, not an empty page. For example, (20,
					// 10) skips 20 rows and returns at most 10: rows 21 through 30 in result
					// order. No ORDER BY is given, so the order, and therefore the page contents,
					// depend on the database.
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

	/**
	 * Each of the finders below passes its field constant and the same paging varargs to
	 * findByProperty. They share its matching and paging rules, and only exact equality is tested.
	 */
	public List<Empresa> findByEmpnombre(Object empnombre,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNOMBRE, empnombre, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpnit(Object empnit, int... rowStartIdxAndCount) {
		return findByProperty(EMPNIT, empnit, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpdirec(Object empdirec,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPDIREC, empdirec, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptelef(Object emptelef,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTELEF, emptelef, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmppropi(Object emppropi,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPPROPI, emppropi, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpadm1(Object empadm1,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPADM1, empadm1, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpadm2(Object empadm2,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPADM2, empadm2, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmplogo(Object emplogo,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPLOGO, emplogo, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpmoneda(Object empmoneda,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPMONEDA, empmoneda, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpnewuser(Object empnewuser,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNEWUSER, empnewuser, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpnewfec(Object empnewfec,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNEWFEC, empnewfec, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpmoduser(Object empmoduser,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPMODUSER, empmoduser, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpmodfec(Object empmodfec,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPMODFEC, empmodfec, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpciudad(Object empciudad,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCIUDAD, empciudad, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpcxcpoli(Object empcxcpoli,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCXCPOLI, empcxcpoli, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpnmsalmn(Object empnmsalmn,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNMSALMN, empnmsalmn, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpnmauxtr(Object empnmauxtr,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNMAUXTR, empnmauxtr, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptarafp(Object emptarafp,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTARAFP, emptarafp, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptareps(Object emptareps,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTAREPS, emptareps, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptarfsp(Object emptarfsp,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTARFSP, emptarfsp, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptarccf(Object emptarccf,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTARCCF, emptarccf, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptarsena(Object emptarsena,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTARSENA, emptarsena, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmptaricbf(Object emptaricbf,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPTARICBF, emptaricbf, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpfcptafp(Object empfcptafp,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPFCPTAFP, empfcptafp, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpfcemafp(Object empfcemafp,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPFCEMAFP, empfcemafp, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpfcpteps(Object empfcpteps,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPFCPTEPS, empfcpteps, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpfcemeps(Object empfcemeps,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPFCEMEPS, empfcemeps, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpivaint(Object empivaint,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPIVAINT, empivaint, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpinteres(Object empinteres,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPINTERES, empinteres, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpredonvr(Object empredonvr,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPREDONVR, empredonvr, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctaint(Object empctaint,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTAINT, empctaint, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctainvi(Object empctainvi,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTAINVI, empctainvi, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctainvf(Object empctainvf,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTAINVF, empctainvf, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctacxci(Object empctacxci,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTACXCI, empctacxci, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctacxcf(Object empctacxcf,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTACXCF, empctacxcf, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctacosi(Object empctacosi,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTACOSI, empctacosi, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctacosf(Object empctacosf,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTACOSF, empctacosf, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpncpcesa(Object empncpcesa,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNCPCESA, empncpcesa, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpncpices(Object empncpices,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNCPICES, empncpices, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpncpprim(Object empncpprim,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNCPPRIM, empncpprim, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpncpvaca(Object empncpvaca,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPNCPVACA, empncpvaca, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmplqctdev(Object emplqctdev,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPLQCTDEV, emplqctdev, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmplqctded(Object emplqctded,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPLQCTDED, emplqctded, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpdigito(Object empdigito,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPDIGITO, empdigito, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpplnnomb(Object empplnnomb,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPPLNNOMB, empplnnomb, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpplnarp(Object empplnarp,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPPLNARP, empplnarp, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpplnoper(Object empplnoper,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPPLNOPER, empplnoper, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmprutrpt(Object emprutrpt,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPRUTRPT, emprutrpt, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmprutpos(Object emprutpos,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPRUTPOS, emprutpos, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmprutimg(Object emprutimg,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPRUTIMG, emprutimg, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmppunpoli(Object emppunpoli,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPPUNPOLI, emppunpoli, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctaptdb(Object empctaptdb,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTAPTDB, empctaptdb, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpctaptcr(Object empctaptcr,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPCTAPTCR, empctaptcr, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpempinv(Object empempinv,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPEMPINV, empempinv, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpuvt(Object empuvt, int... rowStartIdxAndCount) {
		return findByProperty(EMPUVT, empuvt, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpepsempl(Object empepsempl,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPEPSEMPL, empepsempl, rowStartIdxAndCount);
	}

	public List<Empresa> findByEmpafpempl(Object empafpempl,
			int... rowStartIdxAndCount) {
		return findByProperty(EMPAFPEMPL, empafpempl, rowStartIdxAndCount);
	}

	/**
	 * Find all Empresa entities.
	 * 
	 * @param rowStartIdxAndCount
	 *            Optional int varargs. rowStartIdxAndCount[0] specifies the the
	 *            row index in the query result-set to begin collecting the
	 *            results. rowStartIdxAndCount[1] specifies the the maximum
	 *            count of results to return.
	 * @return List<Empresa> all Empresa entities
	 */
	@SuppressWarnings("unchecked")
	public List<Empresa> findAll(final int... rowStartIdxAndCount) {
		EntityManagerHelper.log("finding all Empresa instances",
				Level.INFO, null);
		try {
			// No ORDER BY is given, so pages taken with an offset may overlap or skip rows between
			// calls if the database returns rows in a different order.
			final String queryString = "select model from Empresa model";
			Query query = getEntityManager().createQuery(queryString);
			// The paging rules are the same as in findByProperty: negative values become 0, a zero
			// start is ignored, and a count of 0 or less means no limit. For example, findAll(0,
			// 5) returns at most 5 rows from the start.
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
