/*
 * Writes AutImpredoc rows through the per-thread entity managers. save chooses the first or second
 * ledger by conexion, while update always goes through the first. Neither method begins or commits
 * a transaction, so the caller must wrap them in one. Failures are logged and rethrown unchanged.
 */
package co.com.sysato.persistence;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.AutImpredocId;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage AutImpredoc marshaling.
 *
 * @see co.com.sysato.entity.AutImpredoc
 */
public class AutImpredocDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * Persist the given AutImpredoc instance; it is written when the caller's transaction commits.
	 */
	public void save(AutImpredoc entity, Integer conexion) {
		EntityManagerHelper.log("saving AutImpredoc instance", Level.INFO, null);
		try {
			// A null conexion throws NullPointerException on unboxing; it is caught below, logged
			// as a failed save and rethrown. Any value other than 1, such as 0 or 2, uses the
			// second ledger.
			if (conexion == 1) {
				getEntityManager().persist(entity);
			} else {
				getEntityManager2().persist(entity);
			}
			EntityManagerHelper.log("save successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("save failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Merge the given AutImpredoc instance and return the managed copy.
	 */
	public AutImpredoc update(AutImpredoc entity) {
		EntityManagerHelper.log("updating AutImpredoc instance", Level.INFO, null);
		try {
			// Clearing detaches every entity this thread's manager holds, so merge loads current
			// state instead of reusing a stale copy. Any unflushed changes to other entities in
			// this manager are dropped.
			getEntityManager().clear();
			AutImpredoc result = getEntityManager().merge(entity);
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}

}
