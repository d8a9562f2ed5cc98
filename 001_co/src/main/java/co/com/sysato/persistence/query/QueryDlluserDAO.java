/*
 * Looks up users in dlluser through the primary entity manager, either as an active Dlluser entity
 * or as a projection of code, id number and company into ViewUser. The entity lookup also sets the
 * Oracle session time zone to -05:00 on the primary database, and on the secondary one under a
 * two-database configuration.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewUser;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Utilidades;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryDlluserDAO {
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}
	
	@SuppressWarnings("unchecked")
	public Dlluser findById(String propertyName){

		EntityManagerHelper.log("finding User instance with property: "	+ propertyName, Level.INFO, null);
		try {				
			getEntityManager().clear();
			String queryString = "select model from Dlluser model where trim(model.usrcodigo) = :codigo  and USRACTIVO = 1  ";								
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("codigo", propertyName.trim());
			Dlluser result = new Dlluser();	
			if (query.getResultList().size() > 0)
				result = (Dlluser) query.getSingleResult();
			else
				result = null;
			
			// The time-zone change runs after the lookup, whether or not a user was found, in its
			// own committed transaction. It therefore affects later statements on that session,
			// not this query.
			Session session = ((EntityManagerImpl) getEntityManager()).getSession();
			session.beginTransaction();
			String quer = "alter session set time_zone = '-05:00'";
			SQLQuery sqlQuery = session.createSQLQuery(quer);
			sqlQuery.executeUpdate();
			session.getTransaction().commit();
			
			
			
			// The secondary database is adjusted only when the bundle's "conexion" entry is "2"
			// and Utilidades.conexion("") returns "1".
			if (MessageBundleLoader.getMessage("conexion").equals("2")){
				Utilidades Utilidades = new Utilidades();
				String privado = Utilidades.conexion("");
				if (privado.equals("1")){
					session = ((EntityManagerImpl) getEntityManager2()).getSession();
					session.beginTransaction();
					sqlQuery = session.createSQLQuery(quer);
					sqlQuery.executeUpdate();
					session.getTransaction().commit();
				}
			}

			
			
			
			return result;
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/**
	 * Returns null when no row matches. When several rows share the code, the ViewUser built from
	 * the last one iterated is returned.
	 */
	public ViewUser consultaUser(String userCode)
	{
		ViewUser Obj = null;

		@SuppressWarnings("unchecked")
		List<Object> ListUser = null;
		
						ListUser =
						((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery("select cast(usrcodigo as varchar2(8)), cast(usrcedula as varchar2(15)), usrempresa from dlluser where usrcodigo = :codigo")
						.setString("codigo", userCode)
						.list();
						

						if (ListUser != null)
						{
							if (ListUser.size() > 0)
							{
								Iterator<Object> resultado = ((List<Object>)ListUser).iterator();								
								while (resultado.hasNext()) 
								{									
									Obj = new ViewUser();
									Object[] row = (Object[]) resultado.next();
									String usrcodigo  = (String) row[0];
									String usrcedula = (String) row[1];
									String usrempresa = (String) row[2];
									Obj.setUsrcodigo(usrcodigo);
									Obj.setUsrcedula(usrcedula);
									Obj.setUsrempresa(usrempresa);
							}
								return Obj;
							}
							else
								return Obj;							
						}
						else
							return Obj;						
	}


}
