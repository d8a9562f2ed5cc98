package co.com.sysato.entity;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.ejb.EntityManagerImpl;

/**
 * Entity manager of the main ledger (persistence unit "tesoreria"). Each thread keeps its own
 * manager, so the begin, save and commit that callers make in separate calls share it; a manager
 * whose session the code closed is replaced.
 */
public class EntityManagerHelper {

	private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("tesoreria");
	private static final ThreadLocal<EntityManager> threadLocal = new ThreadLocal<EntityManager>();
	private static final Logger logger = Logger.getLogger("tesoreria");

	public static EntityManager getEntityManager() {
		EntityManager manager = threadLocal.get();
		if (manager == null || !manager.isOpen() || !((EntityManagerImpl) manager).getSession().isOpen()) {
			manager = emf.createEntityManager();
			threadLocal.set(manager);
		}
		return manager;
	}

	public static void log(String info, Level level, Throwable ex) {
		logger.log(level, info, ex);
	}

}
