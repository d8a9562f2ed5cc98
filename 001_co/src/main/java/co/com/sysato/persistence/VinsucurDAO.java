package co.com.sysato.persistence;

import co.com.sysato.entity.Vinsucur;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.VinsucurId;

import java.util.logging.Level;

import javax.persistence.EntityManager;

/**
 * DAO to manage Vinsucur marshaling.
 *
 * @see co.com.sysato.entity.Vinsucur
 */
public class VinsucurDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Find Vinsucur instance by its primary key; null when no row has it.
	 */
	public Vinsucur findById(VinsucurId id) {
		EntityManagerHelper.log("finding Vinsucur instance with id: " + id, Level.INFO, null);
		try {
			getEntityManager().clear();
			return getEntityManager().find(Vinsucur.class, id);
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find failed", Level.SEVERE, re);
			throw re;
		}
	}

}
