/*
 * Fetches the tixanexo value of the mngtdcianx row matching a class, type and account, over
 * connection 1 or the other, and returns it in a ViewMngtdcianx, or null when there is none.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewMngtdcianx;

import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngtdcianxDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * A conexion of 1 uses the first manager and any other value the second. A null conexion
	 * throws on unboxing.
	 */
	public ViewMngtdcianx consuMngtdcianx(Integer conexion, String clase, String tipo, String cuenta) {
		List ListMngtdcianx = null;
		ViewMngtdcianx obj = null;
		String tixanexo = "";

		if (conexion == 1) {
			ListMngtdcianx = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.createSQLQuery("select cast(tixclase as varchar(4)), cast(tixtipo as varchar(" + 4 + ")), "
							+ "cast(tixcuenta as varchar(14)), tixanexo " + "from mngtdcianx where tixclase = :clase"
							+ " and tixtipo = :tipo " + "and tixcuenta = :cuenta")
					.setParameter("clase", clase).setParameter("tipo", tipo).setParameter("cuenta", cuenta)
					.list();
		} else {
			try {
				ListMngtdcianx = ((EntityManagerImpl) this.getEntityManager2()).getSession()
						.createSQLQuery("select cast(tixclase as varchar(4)), cast(tixtipo as varchar(" + 4 + ")), "
								+ "cast(tixcuenta as varchar(14)), tixanexo " + "from mngtdcianx where tixclase = :clase"
								+ " and tixtipo = :tipo " + "and tixcuenta = :cuenta")
						.setParameter("clase", clase).setParameter("tipo", tipo).setParameter("cuenta", cuenta)
						.list();
			} catch (HibernateException e) {
				// Errors on the second connection are printed and swallowed, leaving the list
				// null, so the method returns null.
				e.printStackTrace();
			}
		}

		if (ListMngtdcianx != null) {
			Iterator resultado = ListMngtdcianx.iterator();
			if (ListMngtdcianx.size() > 0) {
				// Only the last row is kept
				for (int i = 0; i < ListMngtdcianx.size(); i++) {
					obj = new ViewMngtdcianx();

					Object[] row = (Object[]) resultado.next();

					// Only the fourth column, tixanexo, is read. The three cast key columns are
					// fetched but not used.
					tixanexo = (String) row[3];

					obj.setTixanexo(tixanexo);
				}
				return obj;
			} else {
				return obj;
			}
		} else {
			return obj;
		}
	}

}
