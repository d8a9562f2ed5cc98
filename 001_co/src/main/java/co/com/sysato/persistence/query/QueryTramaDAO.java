/*
 * Writes one record of a service exchange into the TRAMA table through a native SQL insert on the
 * Hibernate session behind the shared entity manager. save turns each Trama field into text, binds
 * it to a named parameter and commits in its own transaction, rolling back and rethrowing on a
 * runtime failure.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.Trama;
import co.com.sysato.utils.Utilidades;

import java.text.SimpleDateFormat;

import javax.persistence.EntityManager;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryTramaDAO {

	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	public void save(Trama trama) {
		// Casting to EntityManagerImpl requires the Hibernate provider; another EntityManager
		// implementation fails here with ClassCastException, before the try block is entered.
		Session session = ((EntityManagerImpl) this.getEntityManager()).getSession();
		try {
			String quer = "";
			Utilidades utilidades = new Utilidades();
			SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			// The date is bound as text and Oracle's to_Date parses it with a pattern matching
			// formato, so the two patterns must change together.
			quer = "INSERT INTO TRAMA (traserv, trauser, trapass, traip, traenv, traret, trafec) "+
			"VALUES (:traserv,"+
			":trauser,"+
			":trapass,"+
			":traip,"+
			":traenv,"+
			":traret,"+
			"to_Date(:trafec,'dd/MM/yyyy hh24:mi:ss'))";
			// String.valueOf turns a null field into the text "null", not a SQL null.
			String traserv = String.valueOf(trama.getTraserv());
			String trauser = String.valueOf(trama.getTrauser());
			String trapass = String.valueOf(trama.getTrapass());
			String traip = String.valueOf(trama.getTraip());
			// Semicolons become "--" before the text goes through utilidades.llenar; substring(0,
			// 3999) then keeps the first 3999 characters and throws if llenar returned fewer.
			String traenv = utilidades.llenar(trama.getTraenv().replace(";", "--"), " ", 4000, "de").substring(0, 3999);
			String traret = utilidades.llenar(trama.getTraret().replace(";", "--"), " ", 4000, "de").substring(0, 3999);
			String trafec = formato.format(trama.getTrafec());
									
			
			session.beginTransaction();
			SQLQuery sqlQuery = session.createSQLQuery(quer);
			sqlQuery.setString("traserv", traserv);
			sqlQuery.setString("trauser", trauser);
			sqlQuery.setString("trapass", trapass);
			sqlQuery.setString("traip", traip);
			sqlQuery.setString("traenv", traenv);
			sqlQuery.setString("traret", traret);
			sqlQuery.setString("trafec", trafec);
			sqlQuery.executeUpdate();
			session.getTransaction().commit();			
		} catch(RuntimeException re) {
			// Rollback runs only when a transaction is still open, so a failure before
			// beginTransaction leaves nothing to undo.
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			System.out.print("-----------xxxxx----2-----------\n");

			System.out.println("save failed " + re);
			throw re;
		}
		
	}
	
}
