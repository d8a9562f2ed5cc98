package co.com.sysato.persistence;

import co.com.sysato.entity.Tesosltrs;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.TesosltrsId;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage Tesosltrs marshaling.
 *
 * @see co.com.sysato.entity.Tesosltrs
 */
public class TesosltrsDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Find Tesosltrs instance by its primary key; null when no row has it.
	 */
	public Tesosltrs findById(TesosltrsId id) {
		EntityManagerHelper.log("finding Tesosltrs instance with id: " + id, Level.INFO, null);
		try {
			getEntityManager().clear();
			return getEntityManager().find(Tesosltrs.class, id);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Merge the given Tesosltrs instance and return the managed copy.
	 */
	public Tesosltrs update(Tesosltrs entity) {
		EntityManagerHelper.log("updating Tesosltrs instance", Level.INFO, null);
		try {
			getEntityManager().clear();
			Tesosltrs result = getEntityManager().merge(entity);
			EntityManagerHelper.log("update successful", Level.INFO, null);
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("update failed", Level.SEVERE, re);
			throw re;
		}
	}

}
