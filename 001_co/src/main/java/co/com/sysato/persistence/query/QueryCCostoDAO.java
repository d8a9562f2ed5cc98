/*
 * Looks up cost-center records in the mngcco table through the primary entity manager. It can
 * fetch one entity by trimmed code, or a filtered list of code, name and destination projected
 * into ViewCco objects. The list search builds its SQL around a column the caller chooses, so
 * checkColumnName has to run before that column is concatenated into the statement.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Mngcco;
import co.com.sysato.persistence.view.ViewCco;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryCCostoDAO {
	
	public List<Mngcco> ListCCosto;
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	@SuppressWarnings("unchecked")
	public Mngcco findById(String propertyName){

		EntityManagerHelper.log("finding CCosto instance with property: "	+ propertyName, Level.INFO, null);
		try {				
			// Detaching all managed entities first means the returned entity is loaded from the
			// database and is not an earlier managed copy.
			getEntityManager().clear();
			String queryString = "select model from Mngcco model where trim(model.ccocodigo) = :codigo";								
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("codigo", propertyName.trim());
			Mngcco result = new Mngcco();	
			if (query.getResultList().size() > 0)
				result = (Mngcco) query.getSingleResult();
			else
				result = null;
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",	Level.SEVERE, re);
			throw re;
		}
	}
	
	/**
	 * Accepts only a letter or underscore followed by letters, digits or underscores. For example
	 * "ccocodigo" passes, while null, "1abc" or "cconombre desc" throw IllegalArgumentException.
	 */
	private static void checkColumnName(String column) {
		if (column == null || !column.matches("[A-Za-z_][A-Za-z0-9_]*"))
			throw new IllegalArgumentException("Invalid column name: " + column);
	}
	
	/**
	 * The column is used both to filter and to order the rows. With column "cconombre" and
	 * searchText "ven", the statement ends in "where cconombre like '%ven%' order by cconombre".
	 * Returns null, not an empty list, when no row matches.
	 */
	public List<ViewCco> consultaCcos(String column, String searchText){
		
		ViewCco Obj = null;

		@SuppressWarnings("unchecked")
		List<Object> ListCco = null;
		List<ViewCco> ListViewCco = null;
				

				// the column name cannot be bound, only the search text
				checkColumnName(column);
				ListCco =
						((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery("select cast(ccocodigo as varchar2(10)), cconombre, cast(ccodestino as varchar2(10)) from mngcco where " + column + " like :texto order by " + column)
						.setString("texto", "%" + searchText + "%")
						.list();						


						if (ListCco != null)
						{
							if (ListCco.size() > 0)
							{
								ListViewCco = new ArrayList<ViewCco>();
								Iterator<Object> resultado = ((List<Object>)ListCco).iterator();
								while (resultado.hasNext()) 
								{
									Obj = new ViewCco();
									Object[] row = (Object[]) resultado.next();
									
									String ccocodigo  = (String) row[0];

									String cconombre = (String) row[1];

									String ccodestino = (String) row[2];
									
									
									Obj.setCcocodigo(ccocodigo);
									Obj.setCconombre(cconombre);
									Obj.setCcodestino(ccodestino);
									
									ListViewCco.add(Obj);
								}
								return ListViewCco;
							}
							else
								return ListViewCco;
						}
						else
							return ListViewCco;
						
												
	}

}
