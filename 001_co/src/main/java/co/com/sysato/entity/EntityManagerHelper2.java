/*
 * Gives each calling thread its own EntityManager from one shared factory. The same manager is
 * reused across calls until it, or the Hibernate session under it, is closed; then a fresh manager
 * is created and stored for that thread.
 */
package co.com.sysato.entity;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.ejb.EntityManagerImpl;

/**
 * Entity manager of the second ledger (persistence unit "tesoreriaPrivado", conexion 2), one per
 * thread like EntityManagerHelper.
 */
public class EntityManagerHelper2 {

	/**
	 * Built once when the class loads. If this persistence unit fails to start, class
	 * initialization fails and every later use of this class throws.
	 */
	private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("tesoreriaPrivado");
	private static final ThreadLocal<EntityManager> threadLocal = new ThreadLocal<EntityManager>();

	public static EntityManager getEntityManager() {
		EntityManager manager = threadLocal.get();
		// The cast assumes Hibernate's JPA implementation. The session check also replaces a
		// manager that still reports open while its underlying session has been closed.
		if (manager == null || !manager.isOpen() || !((EntityManagerImpl) manager).getSession().isOpen()) {
			manager = emf.createEntityManager();
			threadLocal.set(manager);
		}
		return manager;
	}

}
