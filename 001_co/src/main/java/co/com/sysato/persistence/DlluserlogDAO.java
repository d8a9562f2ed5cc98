package co.com.sysato.persistence;

import co.com.sysato.entity.Dlluserlog;
import co.com.sysato.entity.EntityManagerHelper;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage Dlluserlog marshaling.
 *
 * @see co.com.sysato.entity.Dlluserlog
 */
public class DlluserlogDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Persist the given Dlluserlog instance; it is written when the caller's transaction commits.
	 */
	public void save(Dlluserlog entity) {
		EntityManagerHelper.log("saving Dlluserlog instance", Level.INFO, null);
		try {
			getEntityManager().clear();
			getEntityManager().persist(entity);
			EntityManagerHelper.log("save successful", Level.INFO, null);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("save failed", Level.SEVERE, re);
			throw re;
		}
	}

}
