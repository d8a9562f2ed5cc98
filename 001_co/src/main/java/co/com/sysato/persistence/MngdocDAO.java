/*
 * Merges Mngdoc changes into the first or second ledger, as chosen by conexion, using that
 * thread's manager. The caller owns the transaction that writes them; failures are logged and
 * rethrown.
 */
package co.com.sysato.persistence;

import co.com.sysato.entity.Mngdoc;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage Mngdoc marshaling.
 *
 * @see co.com.sysato.entity.Mngdoc
 */
public class MngdocDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * Merge the given Mngdoc instance and return the managed copy.
	 */
	public Mngdoc update(Mngdoc entity, Integer conexion) {
		EntityManagerHelper.log("updating Mngdoc instance", Level.INFO, null);
		try {
			Mngdoc result;
			// A null conexion fails on unboxing and is logged as a failed update. Every value but
			// 1 selects the second ledger. Each branch clears its own manager before merging, so
			// merge reads current state.
			if (conexion == 1) {
				getEntityManager().clear();
				result = getEntityManager().merge(entity);
			} else {
				getEntityManager2().clear();
				result = getEntityManager2().merge(entity);
			}
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}

}
