/*
 * Checks a user and password pair against dlluserpwd and returns the timestamps of the matching
 * entries, newest first, as ViewDlluserpwd objects.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewDlluserpwd;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryDlluserpwdDAO {
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	

	/**
	 * Returns null when the pair matches no row. Otherwise the first element carries the most
	 * recent uspfechora.
	 */
	public List<ViewDlluserpwd> consultaPass(String user, String password)
	{
		ViewDlluserpwd Obj = null;

		@SuppressWarnings("unchecked")
		List<Object> ListDlluserpwd = null;
		List<ViewDlluserpwd> ListViewDlluserpwd = null;
				

						ListDlluserpwd =
						((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery("select uspuser, uspfechora from dlluserpwd where uspuser = :usuario and usppwd = :clave order by uspfechora desc")
						.setString("usuario", user)
						.setString("clave", password)
						.list();						


						if (ListDlluserpwd != null)
						{
							if (ListDlluserpwd.size() > 0)
							{
								Iterator<Object> resultado = ((List<Object>)ListDlluserpwd).iterator();
								ListViewDlluserpwd = new ArrayList<ViewDlluserpwd>();
								while (resultado.hasNext()) 
								{									
									Obj = new ViewDlluserpwd();
									Object[] row = (Object[]) resultado.next();
									
									// Each view carries only the timestamp from column 1. Column 0
									// is not mapped.
									Date uspfechora  = (Date) row[1];
									Obj.setUspfechora(uspfechora);
									
									ListViewDlluserpwd.add(Obj);
								}
								return ListViewDlluserpwd;
							}
							else
								return ListViewDlluserpwd;
						}
						else
							return ListViewDlluserpwd;
						
												
	}

}
