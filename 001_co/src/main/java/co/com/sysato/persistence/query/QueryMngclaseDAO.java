/*
 * Looks up class records in the mngclase table. One method searches a caller-chosen column with a
 * substring match and maps the rows to ViewClase. The other loads one Mngclase entity by its
 * trimmed code through JPQL.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Mngclase;
import co.com.sysato.persistence.view.ViewClase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.ejb.EntityManagerImpl;

@SuppressWarnings("unchecked")
public class QueryMngclaseDAO {

	private EntityManager getEntityManager()
	{
		return EntityManagerHelper.getEntityManager();
	}
	
	public List<ViewClase> consultarClases(String sufijo, String valor)
	{
		ViewClase Obj = null;
		List listClase = null ;
		List <ViewClase> listClasedoc = null;
		
		// A column name cannot be a bound parameter, so it is spliced into the SQL text for both
		// WHERE and ORDER BY after columnaClase checks it. Only the search value is bound, wrapped
		// as %valor%, so "ab" matches any value containing ab.
		String columna = columnaClase(sufijo);
		listClase = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(clacodigo as varchar(4)), clanombre from mngclase where " + columna + " like ? order by " + columna)
		.setString(0, "%" + valor + "%").list();
		
		// Returns null, not an empty list, when nothing matches.
		if(listClase != null && listClase.size()>0)
		{
			listClasedoc = new ArrayList <ViewClase>();
			for (Iterator resultado = listClase.iterator(); resultado.hasNext();) 
		    {		
				Obj = new ViewClase();
				Object[] row = (Object[]) resultado.next();
				String codigo = (String) row [0];
				String nombre = (String) row [1];
				
				Obj.setCodigo(codigo);
				Obj.setNombre(nombre);
				
				listClasedoc.add(Obj);
			}
		}
		
		return listClasedoc;
	}
	
	/**
	 * Accepts only letters, digits and underscores, and adds the prefix cla, so "nombre" gives
	 * clanombre. Null, empty, or anything with spaces or quotes throws IllegalArgumentException
	 * before any SQL is built.
	 */
	private static String columnaClase(String sufijo)
	{
		if (sufijo == null || !sufijo.matches("[A-Za-z0-9_]+"))
		{
			throw new IllegalArgumentException("Columna no valida");
		}
		return "cla" + sufijo;
	}
	
	/*
	 * Busca el registro indicado como parametro
	 */
	public Mngclase findById(String propertyName) 
	{
		EntityManagerHelper.log("finding User instance with property: " + propertyName,
				Level.INFO, null);
		try 
		{
			// Clearing detaches every entity the shared manager holds, so the lookup reads rows
			// from the database rather than cached instances. A null propertyName fails at trim
			// below and is logged and rethrown.
			EntityManagerHelper.getEntityManager().clear();			
			String queryString = "select model from Mngclase model where trim(model.clacodigo) = :codigo";
			
			Query query = EntityManagerHelper.getEntityManager().createQuery(queryString);
			query.setParameter("codigo", propertyName.trim());
			Mngclase result = new Mngclase();
			// The query runs once to count rows and again to fetch the result. If more than one
			// row matches, getSingleResult throws, and that is logged and rethrown.
			if (query.getResultList().size()>0)
			{
				result = (Mngclase) query.getSingleResult();
			} 
			else 
			{
				result = null;
			}
			return result;
		} 
		catch (RuntimeException re) 
		{
			EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}
}
