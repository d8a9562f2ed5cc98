/*
 * Reads and writes Vinculado rows through JPA, using the EntityManager that EntityManagerHelper
 * supplies. save, delete, update and findById first clear that shared manager, then call persist,
 * getReference plus remove, merge or find. findByProperty and findAll build JPQL strings, bind the
 * value and apply optional paging, and they skip the clear. Every findByX wrapper forwards its
 * property-name constant to findByProperty. Each operation logs its start at INFO; on a
 * RuntimeException it logs at SEVERE and rethrows the same exception. The class begins and commits
 * no transaction, so writes reach the database only through a transaction the caller manages on
 * the same manager.
 */
package co.com.sysato.persistence;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Vinculado;

import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no instance fields, so instances carry no state; all state lives in the EntityManager
 * returned by the helper at call time.
 */
public class VinculadoDAO {

	// property constants
	public static final String VINTIPOCED = "vintipoced";
	/**
	 * Each constant is a Vinculado property name that findByProperty pastes into the JPQL text. It
	 * must match the entity's persistent attribute name exactly, including letter case, or query
	 * creation fails.
	 */
	public static final String VINDEDONDE = "vindedonde";
	public static final String VINNOMBRE = "vinnombre";
	public static final String VINTELEFON = "vintelefon";
	public static final String VINREPRESE = "vinreprese";
	public static final String VINDIRECCI = "vindirecci";
	public static final String VINEMPRES = "vinempres";
	public static final String VINDIREC2 = "vindirec2";
	public static final String VINTELEFO2 = "vintelefo2";
	public static final String VINSALEMP = "vinsalemp";
	public static final String VINCARGO = "vincargo";
	public static final String VINFAX = "vinfax";
	public static final String VINEMAIL = "vinemail";
	public static final String VINDOCONYU = "vindoconyu";
	public static final String VINNOMCONY = "vinnomcony";
	public static final String VINCONYEMP = "vinconyemp";
	public static final String VINCONYDIR = "vinconydir";
	public static final String VINCONYTEL = "vinconytel";
	public static final String VINCONYSAL = "vinconysal";
	public static final String VINARRIEND = "vinarriend";
	public static final String VINNOMARR = "vinnomarr";
	public static final String VINTELARR = "vintelarr";
	public static final String VINRFNOM1 = "vinrfnom1";
	public static final String VINRFDIR1 = "vinrfdir1";
	public static final String VINRFTEL1 = "vinrftel1";
	public static final String VINRFPAR1 = "vinrfpar1";
	public static final String VINRFNOTA = "vinrfnota";
	public static final String VINRFNOM2 = "vinrfnom2";
	public static final String VINRFDIR2 = "vinrfdir2";
	public static final String VINRFTEL2 = "vinrftel2";
	public static final String VINRFPAR2 = "vinrfpar2";
	public static final String VINRCNOM1 = "vinrcnom1";
	public static final String VINRCCONT1 = "vinrccont1";
	public static final String VINRCTEL1 = "vinrctel1";
	public static final String VINRCVAL1 = "vinrcval1";
	public static final String VINRCNOTA = "vinrcnota";
	public static final String VINRCNOM2 = "vinrcnom2";
	public static final String VINRCCONT2 = "vinrccont2";
	public static final String VINRCTEL2 = "vinrctel2";
	public static final String VINRCVAL2 = "vinrcval2";
	public static final String VINNOTA = "vinnota";
	public static final String VINFOTO = "vinfoto";
	public static final String VINCUPO = "vincupo";
	public static final String VINCUPOPO = "vincupopo";
	public static final String VINDIGITO = "vindigito";
	public static final String VINCONT1N = "vincont1n";
	public static final String VINCONT1E = "vincont1e";
	public static final String VINCONT1C = "vincont1c";
	public static final String VINCONT2N = "vincont2n";
	public static final String VINCONT2E = "vincont2e";
	public static final String VINCONT2C = "vincont2c";
	public static final String VINCONT3N = "vincont3n";
	public static final String VINCONT3E = "vincont3e";
	public static final String VINCONT3C = "vincont3c";
	public static final String VINDCTO1 = "vindcto1";
	public static final String VINDCTO2 = "vindcto2";
	public static final String VINDCTOPP = "vindctopp";
	public static final String VINGARAN = "vingaran";
	public static final String VINCLASE = "vinclase";
	public static final String VINNITCASA = "vinnitcasa";
	public static final String VINCUENTA = "vincuenta";
	public static final String VINBANCO = "vinbanco";
	public static final String VINANOMDE = "vinanomde";
	public static final String VINNEWUSER = "vinnewuser";
	public static final String VINNEWFEC = "vinnewfec";
	public static final String VINMODUSER = "vinmoduser";
	public static final String VINMODFEC = "vinmodfec";
	public static final String VINCCOSTO = "vinccosto";
	public static final String VINBARRIO = "vinbarrio";
	public static final String VINCODINT = "vincodint";
	public static final String VINTELEFO3 = "vintelefo3";
	/**
	 * The value keeps an uppercase C ("vindctoC1", "vindctoC2") while the other constants are all
	 * lowercase; JPQL attribute names are case-sensitive, so the spelling must stay as the entity
	 * declares it.
	 */
	public static final String VINDCTO_C1 = "vindctoC1";
	public static final String VINDCTO_C2 = "vindctoC2";
	public static final String VINCODCGN = "vincodcgn";
	public static final String VINBLOQUEO = "vinbloqueo";
	public static final String VINDIRTRIB = "vindirtrib";
	public static final String VINRUTA = "vinruta";
	public static final String VINRUTAHRR = "vinrutahrr";
	public static final String VINCLCXC = "vinclcxc";
	public static final String VINGRACIA = "vingracia";
	public static final String VINFPAGO = "vinfpago";
	public static final String VINDESTINO = "vindestino";

	/**
	 * Looked up on every call rather than cached in a field, so each method works on whatever
	 * manager the helper hands out at that moment.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Perform an initial save of a previously unsaved Vinculado entity. This
	 * method clears the entity manager and then uses the
	 * {@link javax.persistence.EntityManager#persist(Object)
	 * EntityManager#persist} operation.
	 * 
	 * @param entity
	 *            Vinculado entity to persist
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void save(Vinculado entity) {
		EntityManagerHelper.log("saving Vinculado instance", Level.INFO, null);
		// clear() detaches every entity this manager holds and drops changes not yet flushed. A
		// caller that has edited managed Vinculado or other entities must flush before calling
		// save, or those edits are lost.
		getEntityManager().clear();

		try {
			// persist makes the given new instance managed, and the row is inserted at flush or
			// commit. If a row with the same primary key already exists, JPA raises
			// EntityExistsException, either here or at flush/commit time.
			getEntityManager().persist(entity);

			EntityManagerHelper.log("save successful", Level.INFO, null);
		} catch (RuntimeException re) {

			EntityManagerHelper.log("save failed", Level.SEVERE, re);
			// Rethrowing the caught exception unchanged keeps its original type and stack trace
			// for the caller, after the SEVERE log entry is written.
			throw re;

		}
	}

	/**
	 * Delete a persistent Vinculado entity. This method clears the entity
	 * manager, obtains a reference by the entity's id and uses the
	 * {@link javax.persistence.EntityManager#remove(Object)
	 * EntityManager#remove} operation.
	 * 
	 * @param entity
	 *            Vinculado entity to delete
	 * @throws RuntimeException
	 *             when the operation fails
	 */
	public void delete(Vinculado entity) {
		EntityManagerHelper.log("deleting Vinculado instance", Level.INFO, null);
		// Clearing first means the passed entity, even if it was managed before, is now detached.
		// remove accepts only managed instances, so the next line must obtain a managed reference.
		getEntityManager().clear();
		try {
			// getReference looks up by the primary key read from getVincedula and may return a
			// proxy without hitting the database. If no row has that key, JPA throws
			// EntityNotFoundException here, at remove or at flush. Reassigning the parameter
			// leaves the caller's own object untouched.
			entity = getEntityManager().getReference(Vinculado.class, entity.getVincedula());
			// The row is scheduled for deletion and is removed at flush or commit; until then a
			// find in another context still sees it.
			getEntityManager().remove(entity);
			EntityManagerHelper.log("delete successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("delete failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Persist a previously saved Vinculado entity and return it or a copy of
	 * it to the sender. This method clears the entity manager and then uses
	 * the {@link javax.persistence.EntityManager#merge(Object)
	 * EntityManager#merge} operation.
	 * 
	 * @param entity
	 *            Vinculado entity to update
	 * @return Vinculado the persisted Vinculado entity instance, may not be the
	 *         same
	 * @throws RuntimeException
	 *             if the operation fails
	 */
	public Vinculado update(Vinculado entity) {
		EntityManagerHelper.log("updating Vinculado instance", Level.INFO, null);
		// Because the context was just cleared, merge cannot reuse a cached copy. It loads the row
		// by id from the database, or, when no row has that id, treats the entity as new and
		// inserts it.
		getEntityManager().clear();
		try {
			// merge copies the argument's state onto a managed instance and returns that instance.
			// The argument itself stays detached, so later changes must be made on the returned
			// object to be tracked.
			Vinculado result = getEntityManager().merge(entity);
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has the given primary key, per EntityManager.find; callers must
	 * check for null. A null id makes find throw IllegalArgumentException, which is logged and
	 * rethrown.
	 */
	public Vinculado findById(String id) {
		EntityManagerHelper.log("finding Vinculado instance with id: " + id, Level.INFO, null);
		// Clearing before find means the instance is read from the database instead of from this
		// manager's persistence context. Any unflushed changes held by that manager are discarded
		// as in save.
		getEntityManager().clear();
		try {
			// The Vinculado primary key is passed as a String here; find expects the id's runtime
			// type to match the entity's declared id type.
			Vinculado instance = getEntityManager().find(Vinculado.class, id);
			return instance;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Find all Vinculado entities with a specific property value.
	 * 
	 * @param propertyName
	 *            the name of the Vinculado property to query
	 * @param value
	 *            the property value to match
	 * @return List<Vinculado> found by query
	 */
	@SuppressWarnings("unchecked")
	public List<Vinculado> findByProperty(String propertyName, final Object value, final int... rowStartIdxAndCount) {
		// The value is joined into the log message with string concatenation, so a null value
		// appears as the text "null".
		EntityManagerHelper.log("finding Vinculado instance with property: " + propertyName + ", value: " + value,
				Level.INFO, null);
		try {
			// Only the value is bound as a parameter; propertyName becomes part of the query text.
			// An unknown attribute name makes createQuery throw IllegalArgumentException, which
			// the catch below logs and rethrows. Because SQL comparison with null is never true, a
			// null value returns an empty list rather than rows with null in that column.
			final String queryString = "select model from Vinculado model where model." + propertyName
					+ "= :propertyValue";
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("propertyValue", value);

			// Paging is optional: the first element is the start offset and the second is the
			// maximum count. Examples: (10, 5) skips 10 rows and returns at most 5; (20) skips 20
			// with no limit; no arguments gives an empty array and returns all matches. An
			// explicit (int[]) null is also accepted.
			if (rowStartIdxAndCount != null && rowStartIdxAndCount.length > 0) {
				// Negative starts are clamped to 0, so (-3, 5) behaves like (0, 5).
				int rowStartIdx = Math.max(0, rowStartIdxAndCount[0]);
				// Offset 0 is already the query default, so setFirstResult is called only for a
				// positive start.
				if (rowStartIdx > 0) {
					query.setFirstResult(rowStartIdx);
				}

				if (rowStartIdxAndCount.length > 1) {
					int rowCount = Math.max(0, rowStartIdxAndCount[1]);
					// A count of zero or less sets no limit at all, so (0, 0) returns every match
					// instead of an empty page. Elements past the second are ignored.
					if (rowCount > 0) {
						query.setMaxResults(rowCount);
					}
				}
			}

			// The raw Query returns an untyped list, hence the unchecked cast suppressed above; no
			// matches give an empty list. No clear() precedes this query, so results may be
			// instances this manager already holds, carrying their in-memory state.
			return query.getResultList();
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Each findByX wrapper passes its constant and forwards the varargs array unchanged, so the
	 * paging rules of findByProperty apply. The value's runtime type must suit the attribute's
	 * mapped type for the query to run.
	 */
	public List<Vinculado> findByVintipoced(Object vintipoced, int... rowStartIdxAndCount) {
		return findByProperty(VINTIPOCED, vintipoced, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindedonde(Object vindedonde, int... rowStartIdxAndCount) {
		return findByProperty(VINDEDONDE, vindedonde, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnombre(Object vinnombre, int... rowStartIdxAndCount) {
		return findByProperty(VINNOMBRE, vinnombre, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVintelefon(Object vintelefon, int... rowStartIdxAndCount) {
		return findByProperty(VINTELEFON, vintelefon, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinreprese(Object vinreprese, int... rowStartIdxAndCount) {
		return findByProperty(VINREPRESE, vinreprese, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindirecci(Object vindirecci, int... rowStartIdxAndCount) {
		return findByProperty(VINDIRECCI, vindirecci, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinempres(Object vinempres, int... rowStartIdxAndCount) {
		return findByProperty(VINEMPRES, vinempres, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindirec2(Object vindirec2, int... rowStartIdxAndCount) {
		return findByProperty(VINDIREC2, vindirec2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVintelefo2(Object vintelefo2, int... rowStartIdxAndCount) {
		return findByProperty(VINTELEFO2, vintelefo2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinsalemp(Object vinsalemp, int... rowStartIdxAndCount) {
		return findByProperty(VINSALEMP, vinsalemp, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincargo(Object vincargo, int... rowStartIdxAndCount) {
		return findByProperty(VINCARGO, vincargo, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinfax(Object vinfax, int... rowStartIdxAndCount) {
		return findByProperty(VINFAX, vinfax, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinemail(Object vinemail, int... rowStartIdxAndCount) {
		return findByProperty(VINEMAIL, vinemail, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindoconyu(Object vindoconyu, int... rowStartIdxAndCount) {
		return findByProperty(VINDOCONYU, vindoconyu, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnomcony(Object vinnomcony, int... rowStartIdxAndCount) {
		return findByProperty(VINNOMCONY, vinnomcony, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinconyemp(Object vinconyemp, int... rowStartIdxAndCount) {
		return findByProperty(VINCONYEMP, vinconyemp, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinconydir(Object vinconydir, int... rowStartIdxAndCount) {
		return findByProperty(VINCONYDIR, vinconydir, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinconytel(Object vinconytel, int... rowStartIdxAndCount) {
		return findByProperty(VINCONYTEL, vinconytel, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinconysal(Object vinconysal, int... rowStartIdxAndCount) {
		return findByProperty(VINCONYSAL, vinconysal, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinarriend(Object vinarriend, int... rowStartIdxAndCount) {
		return findByProperty(VINARRIEND, vinarriend, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnomarr(Object vinnomarr, int... rowStartIdxAndCount) {
		return findByProperty(VINNOMARR, vinnomarr, rowStartIdxAndCount);
	}

	/**
	 * The match is plain equality on the whole value; there is no partial or pattern matching.
	 */
	public List<Vinculado> findByVintelarr(Object vintelarr, int... rowStartIdxAndCount) {
		return findByProperty(VINTELARR, vintelarr, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfnom1(Object vinrfnom1, int... rowStartIdxAndCount) {
		return findByProperty(VINRFNOM1, vinrfnom1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfdir1(Object vinrfdir1, int... rowStartIdxAndCount) {
		return findByProperty(VINRFDIR1, vinrfdir1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrftel1(Object vinrftel1, int... rowStartIdxAndCount) {
		return findByProperty(VINRFTEL1, vinrftel1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfpar1(Object vinrfpar1, int... rowStartIdxAndCount) {
		return findByProperty(VINRFPAR1, vinrfpar1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfnota(Object vinrfnota, int... rowStartIdxAndCount) {
		return findByProperty(VINRFNOTA, vinrfnota, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfnom2(Object vinrfnom2, int... rowStartIdxAndCount) {
		return findByProperty(VINRFNOM2, vinrfnom2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfdir2(Object vinrfdir2, int... rowStartIdxAndCount) {
		return findByProperty(VINRFDIR2, vinrfdir2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrftel2(Object vinrftel2, int... rowStartIdxAndCount) {
		return findByProperty(VINRFTEL2, vinrftel2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrfpar2(Object vinrfpar2, int... rowStartIdxAndCount) {
		return findByProperty(VINRFPAR2, vinrfpar2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrcnom1(Object vinrcnom1, int... rowStartIdxAndCount) {
		return findByProperty(VINRCNOM1, vinrcnom1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrccont1(Object vinrccont1, int... rowStartIdxAndCount) {
		return findByProperty(VINRCCONT1, vinrccont1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrctel1(Object vinrctel1, int... rowStartIdxAndCount) {
		return findByProperty(VINRCTEL1, vinrctel1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrcval1(Object vinrcval1, int... rowStartIdxAndCount) {
		return findByProperty(VINRCVAL1, vinrcval1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrcnota(Object vinrcnota, int... rowStartIdxAndCount) {
		return findByProperty(VINRCNOTA, vinrcnota, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrcnom2(Object vinrcnom2, int... rowStartIdxAndCount) {
		return findByProperty(VINRCNOM2, vinrcnom2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrccont2(Object vinrccont2, int... rowStartIdxAndCount) {
		return findByProperty(VINRCCONT2, vinrccont2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrctel2(Object vinrctel2, int... rowStartIdxAndCount) {
		return findByProperty(VINRCTEL2, vinrctel2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrcval2(Object vinrcval2, int... rowStartIdxAndCount) {
		return findByProperty(VINRCVAL2, vinrcval2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnota(Object vinnota, int... rowStartIdxAndCount) {
		return findByProperty(VINNOTA, vinnota, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinfoto(Object vinfoto, int... rowStartIdxAndCount) {
		return findByProperty(VINFOTO, vinfoto, rowStartIdxAndCount);
	}

	/**
	 * The parameter is typed Object for every wrapper. Passing, for example, a String for an
	 * attribute mapped to a number is not caught at compile time and fails only when the query is
	 * bound or run.
	 */
	public List<Vinculado> findByVincupo(Object vincupo, int... rowStartIdxAndCount) {
		return findByProperty(VINCUPO, vincupo, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincupopo(Object vincupopo, int... rowStartIdxAndCount) {
		return findByProperty(VINCUPOPO, vincupopo, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindigito(Object vindigito, int... rowStartIdxAndCount) {
		return findByProperty(VINDIGITO, vindigito, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont1n(Object vincont1n, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT1N, vincont1n, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont1e(Object vincont1e, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT1E, vincont1e, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont1c(Object vincont1c, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT1C, vincont1c, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont2n(Object vincont2n, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT2N, vincont2n, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont2e(Object vincont2e, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT2E, vincont2e, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont2c(Object vincont2c, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT2C, vincont2c, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont3n(Object vincont3n, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT3N, vincont3n, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont3e(Object vincont3e, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT3E, vincont3e, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincont3c(Object vincont3c, int... rowStartIdxAndCount) {
		return findByProperty(VINCONT3C, vincont3c, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindcto1(Object vindcto1, int... rowStartIdxAndCount) {
		return findByProperty(VINDCTO1, vindcto1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindcto2(Object vindcto2, int... rowStartIdxAndCount) {
		return findByProperty(VINDCTO2, vindcto2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindctopp(Object vindctopp, int... rowStartIdxAndCount) {
		return findByProperty(VINDCTOPP, vindctopp, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVingaran(Object vingaran, int... rowStartIdxAndCount) {
		return findByProperty(VINGARAN, vingaran, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinclase(Object vinclase, int... rowStartIdxAndCount) {
		return findByProperty(VINCLASE, vinclase, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnitcasa(Object vinnitcasa, int... rowStartIdxAndCount) {
		return findByProperty(VINNITCASA, vinnitcasa, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincuenta(Object vincuenta, int... rowStartIdxAndCount) {
		return findByProperty(VINCUENTA, vincuenta, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinbanco(Object vinbanco, int... rowStartIdxAndCount) {
		return findByProperty(VINBANCO, vinbanco, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinanomde(Object vinanomde, int... rowStartIdxAndCount) {
		return findByProperty(VINANOMDE, vinanomde, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnewuser(Object vinnewuser, int... rowStartIdxAndCount) {
		return findByProperty(VINNEWUSER, vinnewuser, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinnewfec(Object vinnewfec, int... rowStartIdxAndCount) {
		return findByProperty(VINNEWFEC, vinnewfec, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinmoduser(Object vinmoduser, int... rowStartIdxAndCount) {
		return findByProperty(VINMODUSER, vinmoduser, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinmodfec(Object vinmodfec, int... rowStartIdxAndCount) {
		return findByProperty(VINMODFEC, vinmodfec, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinccosto(Object vinccosto, int... rowStartIdxAndCount) {
		return findByProperty(VINCCOSTO, vinccosto, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinbarrio(Object vinbarrio, int... rowStartIdxAndCount) {
		return findByProperty(VINBARRIO, vinbarrio, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincodint(Object vincodint, int... rowStartIdxAndCount) {
		return findByProperty(VINCODINT, vincodint, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVintelefo3(Object vintelefo3, int... rowStartIdxAndCount) {
		return findByProperty(VINTELEFO3, vintelefo3, rowStartIdxAndCount);
	}

	/**
	 * Forwards VINDCTO_C1, whose value keeps the mixed-case attribute name; renaming the entity
	 * field requires changing the constant, not this method.
	 */
	public List<Vinculado> findByVindctoC1(Object vindctoC1, int... rowStartIdxAndCount) {
		return findByProperty(VINDCTO_C1, vindctoC1, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindctoC2(Object vindctoC2, int... rowStartIdxAndCount) {
		return findByProperty(VINDCTO_C2, vindctoC2, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVincodcgn(Object vincodcgn, int... rowStartIdxAndCount) {
		return findByProperty(VINCODCGN, vincodcgn, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinbloqueo(Object vinbloqueo, int... rowStartIdxAndCount) {
		return findByProperty(VINBLOQUEO, vinbloqueo, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVindirtrib(Object vindirtrib, int... rowStartIdxAndCount) {
		return findByProperty(VINDIRTRIB, vindirtrib, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinruta(Object vinruta, int... rowStartIdxAndCount) {
		return findByProperty(VINRUTA, vinruta, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinrutahrr(Object vinrutahrr, int... rowStartIdxAndCount) {
		return findByProperty(VINRUTAHRR, vinrutahrr, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinclcxc(Object vinclcxc, int... rowStartIdxAndCount) {
		return findByProperty(VINCLCXC, vinclcxc, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVingracia(Object vingracia, int... rowStartIdxAndCount) {
		return findByProperty(VINGRACIA, vingracia, rowStartIdxAndCount);
	}

	public List<Vinculado> findByVinfpago(Object vinfpago, int... rowStartIdxAndCount) {
		return findByProperty(VINFPAGO, vinfpago, rowStartIdxAndCount);
	}

	/**
	 * Like every other wrapper, it carries no logic of its own; logging, exception handling and
	 * paging all happen in findByProperty.
	 */
	public List<Vinculado> findByVindestino(Object vindestino, int... rowStartIdxAndCount) {
		return findByProperty(VINDESTINO, vindestino, rowStartIdxAndCount);
	}

	/**
	 * Find all Vinculado entities.
	 * 
	 * @return List<Vinculado> all Vinculado entities
	 */
	@SuppressWarnings("unchecked")
	public List<Vinculado> findAll(final int... rowStartIdxAndCount) {
		// Unlike the write and findById methods, this does not clear the manager first. Without
		// paging arguments it loads the whole table into one list.
		EntityManagerHelper.log("finding all Vinculado instances", Level.INFO, null);
		try {
			// The query has no ORDER BY, so the database chooses row order, and the offset and
			// count are applied to rows in that order.
			final String queryString = "select model from Vinculado model";
			Query query = getEntityManager().createQuery(queryString);

			// The same clamping as in findByProperty applies: findAll(20) skips 20 rows with no
			// limit, findAll(0, 50) returns at most 50, and findAll(5, -1) skips 5 with no limit.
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

			// Returns an empty list, not null, when the table has no rows; the list is produced by
			// the provider for this query.
			return query.getResultList();
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find all failed", Level.SEVERE, re);
			// As elsewhere, the exception is rethrown unchanged after logging, so paging or query
			// errors reach the caller with their original type.
			throw re;
		}
	}
}
