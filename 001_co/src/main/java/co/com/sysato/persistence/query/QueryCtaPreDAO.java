/*
 * Reads rows of the vw_mngtdcpre view for a given model and type and turns each one into a
 * ViewCtaPre. When Utilidades.conexion("") returns "1", the same query also runs through the
 * secondary entity manager. Rows from both sources are appended to one list, with the primary rows
 * first. A literal conex column, 1 for the primary query and 2 for the secondary, records which
 * database each row came from.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewCtaPre;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryCtaPreDAO {
	
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}
	
	/**
	 * Always returns a list, which is empty when neither query finds rows.
	 */
	public List<ViewCtaPre> consultaCtaPres(String modelo, String tipo)
	{
		ViewCtaPre Obj = null;

		@SuppressWarnings("unchecked")
		List<Object> ListCtaPre = null;
		List<Object> ListCtaPre2 = null;
		List<ViewCtaPre> ListViewCtaPre = new ArrayList<ViewCtaPre>();
		Utilidades Utilidades = new Utilidades();
		
		// Only the exact string "1" takes the two-database branch. Any other value queries the
		// primary manager alone.
		String privado = Utilidades.conexion("");
		getEntityManager().clear();
		
		if (privado.equals("1")){
			
			// Both native queries select the same thirteen columns in the same order, differing
			// only in the conex literal. The index-based row mapping below depends on that order.
			ListCtaPre =
					((EntityManagerImpl) getEntityManager())
					.getSession()
					.createSQLQuery("select tdptitulo, cast(tdpvincula as varchar(15)), tdpdebi, tdpcred, cast(tdpcuenta as varchar(14)), " +
							"cast(tdpdestino as varchar(10)), tdpdetalle, cast(tdpempresa as varchar(3)), ctacruce, cast(tdpccosto as varchar(10)), cast(tdpsucurs as varchar(5)), " +
							"cast(tdpzona as varchar(5)), 1 as conex from vw_mngtdcpre where tdpmodelo = :modelo and tdptipo = :tipo")
					.setString("modelo", modelo)
					.setString("tipo", tipo)
					.list();
			
			// A HibernateException from the secondary query is printed and swallowed. ListCtaPre2
			// then stays null and only primary rows are returned. Other runtime exceptions still
			// propagate.
			try {
				ListCtaPre2 =
						((EntityManagerImpl) getEntityManager2())
						.getSession()
						.createSQLQuery("select tdptitulo, cast(tdpvincula as varchar(15)), tdpdebi, tdpcred, cast(tdpcuenta as varchar(14)), " +
								"cast(tdpdestino as varchar(10)), tdpdetalle, cast(tdpempresa as varchar(3)), ctacruce, cast(tdpccosto as varchar(10)), cast(tdpsucurs as varchar(5)), " +
								"cast(tdpzona as varchar(5)), 2 as conex from vw_mngtdcpre where tdpmodelo = :modelo and tdptipo = :tipo")
						.setString("modelo", modelo)
						.setString("tipo", tipo)
						.list();
			} catch (HibernateException e) {
				e.printStackTrace();
			}

		}
		else {
			ListCtaPre =
					((EntityManagerImpl) getEntityManager())
					.getSession()
					.createSQLQuery("select tdptitulo, cast(tdpvincula as varchar(15)), tdpdebi, tdpcred, cast(tdpcuenta as varchar(14)), " +
							"cast(tdpdestino as varchar(10)), tdpdetalle, cast(tdpempresa as varchar(3)), ctacruce, cast(tdpccosto as varchar(10)), cast(tdpsucurs as varchar(5)), " +
							"cast(tdpzona as varchar(5)), 1 as conex from vw_mngtdcpre where tdpmodelo = :modelo and tdptipo = :tipo")
					.setString("modelo", modelo)
					.setString("tipo", tipo)
					.list();
		}
						
						if (ListCtaPre != null)
						{
							if (ListCtaPre.size() > 0)
							{
								
								Iterator<Object> resultado = ((List<Object>)ListCtaPre).iterator();								
								
								while (resultado.hasNext()) 
								{									
									Obj = new ViewCtaPre();
									// The casts follow the select order. Columns cast to varchar
									// arrive as Strings, while tdpdebi, tdpcred, ctacruce and the
									// conex literal are read as BigDecimal. Changing a column's
									// type or position shows up here as a ClassCastException.
									Object[] row = (Object[]) resultado.next();
									
									String tdptitulo  = (String) row[0];
									String tdpvincula  = (String) row[1];
									BigDecimal tdpdebi = (BigDecimal) row[2];
									BigDecimal tdpcred = (BigDecimal) row[3];
									String tdpcuenta  = (String) row[4];
									String tdpdestino  = (String) row[5];
									String tdpdetalle  = (String) row[6];
									String tdpempresa  = (String) row[7];
									BigDecimal ctacruce = (BigDecimal) row[8];
									String tdpccosto  = (String) row[9];
									String tdpsucurs  = (String) row[10];
									String tdpzona  = (String) row[11];
									BigDecimal conex = (BigDecimal) row[12];
									
									
									Obj.setTdptitulo(tdptitulo);
									Obj.setTdpvincula(tdpvincula);
									Obj.setTdpdebi(tdpdebi.intValue());
									Obj.setTdpcred(tdpcred.intValue());
									// A flag of 1 starts the matching amount at 0.0, and any other
									// flag leaves it null. For example, tdpdebi 1 and tdpcred 0
									// give a debit value of 0.0 and a null credit value.
									if (tdpdebi.intValue() == 1)	
										Obj.setTdpvaldebi(0.0);
									else
										Obj.setTdpvaldebi(null);
									
									if (tdpcred.intValue() == 1)	
										Obj.setTdpvalcred(0.0);
									else
										Obj.setTdpvalcred(null);
									Obj.setTdpcuenta(tdpcuenta);
									Obj.setTdpdestino(tdpdestino);
									Obj.setTdpdetalle(tdpdetalle);
									Obj.setTdpempresa(tdpempresa);
									Obj.setCtacruce(ctacruce.intValue());
									Obj.setTdpccosto(tdpccosto);	
									Obj.setTdpsucurs(tdpsucurs);
									Obj.setTdpzona(tdpzona);
									Obj.setConex(conex.intValue());
									
									ListViewCtaPre.add(Obj);
									
								}
							}
						}
						
						// Secondary rows go through the same mapping as the primary rows, so a
						// change to one loop needs the same change in the other.
						if (ListCtaPre2 != null)
						{
							if (ListCtaPre2.size() > 0)
							{
								
								Iterator<Object> resultado = ((List<Object>)ListCtaPre2).iterator();								
								
								while (resultado.hasNext()) 
								{									
									Obj = new ViewCtaPre();
									Object[] row = (Object[]) resultado.next();
									
									String tdptitulo  = (String) row[0];
									String tdpvincula  = (String) row[1];
									BigDecimal tdpdebi = (BigDecimal) row[2];
									BigDecimal tdpcred = (BigDecimal) row[3];
									String tdpcuenta  = (String) row[4];
									String tdpdestino  = (String) row[5];
									String tdpdetalle  = (String) row[6];
									String tdpempresa  = (String) row[7];
									BigDecimal ctacruce = (BigDecimal) row[8];
									String tdpccosto  = (String) row[9];
									String tdpsucurs  = (String) row[10];
									String tdpzona  = (String) row[11];
									BigDecimal conex = (BigDecimal) row[12];
									
									
									Obj.setTdptitulo(tdptitulo);
									Obj.setTdpvincula(tdpvincula);
									Obj.setTdpdebi(tdpdebi.intValue());
									Obj.setTdpcred(tdpcred.intValue());
									if (tdpdebi.intValue() == 1)	
										Obj.setTdpvaldebi(0.0);
									else
										Obj.setTdpvaldebi(null);
									
									if (tdpcred.intValue() == 1)	
										Obj.setTdpvalcred(0.0);
									else
										Obj.setTdpvalcred(null);
									Obj.setTdpcuenta(tdpcuenta);
									Obj.setTdpdestino(tdpdestino);
									Obj.setTdpdetalle(tdpdetalle);
									Obj.setTdpempresa(tdpempresa);
									Obj.setCtacruce(ctacruce.intValue());
									Obj.setTdpccosto(tdpccosto);	
									Obj.setTdpsucurs(tdpsucurs);
									Obj.setTdpzona(tdpzona);
									Obj.setConex(conex.intValue());
									
									ListViewCtaPre.add(Obj);
									
								}
								// All three returns give back the same list. When ListCtaPre2 is
								// null or empty, that list holds only the primary rows.
								return ListViewCtaPre;
							}
							else
								return ListViewCtaPre;
						}
						else
							return ListViewCtaPre;
	}


}
