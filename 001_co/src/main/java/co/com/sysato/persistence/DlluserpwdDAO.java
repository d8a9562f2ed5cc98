package co.com.sysato.persistence;

import co.com.sysato.entity.Dlluserpwd;
import co.com.sysato.entity.EntityManagerHelper;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage Dlluserpwd marshaling.
 *
 * @see co.com.sysato.entity.Dlluserpwd
 */
public class DlluserpwdDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Persist the given Dlluserpwd instance; it is written when the caller's transaction commits.
	 */
	public void save(Dlluserpwd entity) {
		EntityManagerHelper.log("saving Dlluserpwd instance", Level.INFO, null);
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
