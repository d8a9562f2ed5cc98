/*
 * Searches table model names on connection 1, and also on connection 2 when Utilidades reports
 * "1", and merges both sets into one list of ViewModelo. Each query adds a literal conex column, 1
 * or 2, so every entry records which connection it came from.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewModelo;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryModeloDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * Returns rows of type tipo whose tdmnombre contains nombre. The list is never null and is
	 * empty when nothing matches.
	 */
	public List<ViewModelo> consultaModelos(String tipo, String nombre) {
		List ListModelo = null;
		List ListModelo2 = null;
		List<ViewModelo> ListViewModelo = new ArrayList<ViewModelo>();

		Utilidades Utilidades1 = new Utilidades();
		String privado = "";
		// conexion receives an empty string, and its returned string picks between one query and
		// two.
		privado = Utilidades1.conexion(privado);

		String tdmmodelo = "";
		String tdmnombre = "";
		BigDecimal conex;

		// "1" also queries the second connection
		if (privado.equals("1")) {
			ListModelo = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.createSQLQuery("select cast(tdmmodelo as varchar(" + 2 + ")), tdmnombre, 1 as conex "
							+ "from vw_mngtdcmlpr where tdmclase = '0000' and tdmtipo = :tipo"
							+ " and tdmnombre like :nombre order by tdmmodelo")
					.setParameter("tipo", tipo).setParameter("nombre", "%" + nombre + "%")
					.list();
			try {
				// A failure on the second connection is printed and swallowed, and only the first
				// connection's rows are returned.
				ListModelo2 = ((EntityManagerImpl) this.getEntityManager2()).getSession()
						.createSQLQuery("select cast(tdmmodelo as varchar(" + 2 + ")), tdmnombre, 2 as conex "
								+ "from vw_mngtdcmlpr where tdmclase = '0000' and tdmtipo = :tipo"
								+ " and tdmnombre like :nombre order by tdmmodelo")
						.setParameter("tipo", tipo).setParameter("nombre", "%" + nombre + "%")
						.list();
			} catch (HibernateException e) {
				e.printStackTrace();
			}

		} else {
			ListModelo = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.createSQLQuery("select cast(tdmmodelo as varchar(" + 2 + ")), tdmnombre, 1 as conex "
							+ "from vw_mngtdcmlpr where tdmclase = '0000' and tdmtipo = :tipo"
							+ " and tdmnombre like :nombre order by tdmmodelo")
					.setParameter("tipo", tipo).setParameter("nombre", "%" + nombre + "%")
					.list();

		}

		if (ListModelo != null) {
			Iterator resultado = ListModelo.iterator();

			if (ListModelo.size() > 0) {
				ViewModelo Obj = null;
				for (int count = 0; count < ListModelo.size(); count++) {
					Obj = new ViewModelo();
					Object[] row = (Object[]) resultado.next();
					tdmmodelo = (String) row[0];
					tdmnombre = (String) row[1];
					// The literal conex column comes back as BigDecimal and is stored as an int.
					conex = (BigDecimal) row[2];

					Obj.setTdmmodelo(tdmmodelo);
					Obj.setTdmnombre(tdmnombre);
					Obj.setConex(conex.intValue());
					ListViewModelo.add(Obj);
				}
			}
		}

		// The second connection's rows are appended after the first. Each block is ordered by
		// tdmmodelo, but the combined list is not re-sorted.
		if (ListModelo2 != null) {
			Iterator resultado = ListModelo2.iterator();

			if (ListModelo2.size() > 0) {
				ViewModelo Obj = null;
				for (int count = 0; count < ListModelo2.size(); count++) {
					Obj = new ViewModelo();
					Object[] row = (Object[]) resultado.next();
					tdmmodelo = (String) row[0];
					tdmnombre = (String) row[1];
					conex = (BigDecimal) row[2];

					Obj.setTdmmodelo(tdmmodelo);
					Obj.setTdmnombre(tdmnombre);
					Obj.setConex(conex.intValue());
					ListViewModelo.add(Obj);
				}
				return ListViewModelo;
			} else {
				return ListViewModelo;
			}
		} else {
			return ListViewModelo;
		}
	}
}
