/*
 * Reads and writes the aud_cjaper table through native SQL on Hibernate's Session. consultaCjaper
 * returns acadestino and acacajero from the latest row for a destination. save inserts one row
 * inside its own transaction, formatting dates as text that the SQL converts back into dates.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.AudCjaper;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * A data access object (DAO) providing persistence and search support for AudCjaper entities.
  */

public class QueryAudCjaperDAO {
	private EntityManager getEntityManager(){
		return EntityManagerHelper.getEntityManager();
	}
	
	public AudCjaper consultaCjaper(String destino){
		List  ListAudCjaper = null;
		AudCjaper Obj = null;

		// The subquery finds the greatest acanewfec for the same destino, so only rows with that
		// latest timestamp are returned. acanewfec is selected but never copied onto the result.
		ListAudCjaper = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		  createSQLQuery("select cast(acadestino as varchar2(10)), cast(acacajero as varchar2(8)), acanewfec from aud_cjaper where"+
				         " acadestino = :destino and acanewfec = (select max(acanewfec) from aud_cjaper "+
				    	 "where acadestino = :destino )").setString("destino", destino).list();

		 if(ListAudCjaper!=null && ListAudCjaper.size()>0){
			 Iterator resultado=ListAudCjaper.iterator();
			 // If several rows tie on the latest acanewfec, each pass overwrites Obj and the last
			 // one read is returned; with no rows the method returns null.
			 while(resultado.hasNext()){			       
				 Obj = new AudCjaper();
				 Object[] row = (Object[]) resultado.next();
				 String acadestino = (String) row[0];
				 String acacajero = (String) row[1];
					
				 Obj.setAcadestino(acadestino);
				 Obj.setAcacajero(acacajero);

			 }
			 return Obj;
		  }else{
			 return Obj;
		} 
	}
	
	public void save(AudCjaper Obj){		
		Session session = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession();
		try {

			SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			
			// The INSERT names no columns, so its seven values must follow the table's column
			// order. The Java patterns dd/MM/yyyy and HH:mm:ss produce text in the shape the
			// to_Date masks parse, so a change to one side needs the same change on the other.
			String quer = "INSERT INTO aud_cjaper VALUES (:acadestino,"+
		                  "to_Date(:acafecha,'dd/MM/yyyy'),"+
	                       ":acaturno,"+
	                       ":acacajero,"+ 
	                       ":acaatpreg,"+ 
	                       ":acanewuser,"+                      
	                       "to_Date(:acanewfec,'dd/MM/yyyy hh24:mi:ss'))";
			
			session.beginTransaction();
			SQLQuery sqlQuery=session.createSQLQuery(quer);
			sqlQuery.setString("acadestino", String.valueOf(Obj.getAcadestino()));
			sqlQuery.setString("acafecha", formato.format(Obj.getAcafecha()));
			sqlQuery.setString("acaturno", String.valueOf(Obj.getAcaturno()));
			sqlQuery.setString("acacajero", String.valueOf(Obj.getAcacajero()));
			sqlQuery.setString("acaatpreg", String.valueOf(Obj.getAcaatpreg()));
			sqlQuery.setString("acanewuser", String.valueOf(Obj.getAcanewuser()));
			sqlQuery.setString("acanewfec", formato2.format(Obj.getAcanewfec()));
			sqlQuery.executeUpdate();
			session.getTransaction().commit();

		} catch (RuntimeException re) {
			// On failure the transaction is rolled back only if it is still active, the session is
			// closed, and the exception is rethrown to the caller.
			if (session.getTransaction() != null && session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			session.close();
		    System.out.println("save failed "+re);
			throw re;
			
		}
	}
		
}
