/*
 * Reads rows of the parametro table with native SQL and copies four columns (code, name, parlargo,
 * parvalor) into new Parametro objects that are never persisted. consultaBilletes and
 * consultaMonedas select every code containing a fixed substring, sorted by code, and return a
 * list. findByCodigo selects one exact code and returns a single object. All three share one
 * select list and return null, not an empty result, when nothing matches.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Parametro;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

public class QueryAsistConteoDAO {

	
	/**
	 * The cast to org.hibernate.ejb.EntityManagerImpl in each method only works if the helper
	 * hands back Hibernate's implementation; any other provider fails with a ClassCastException.
	 */
	private EntityManager getEntityManager() {
		return	EntityManagerHelper.getEntityManager();
	}

	/*BUSQUEDA DE TODOS LOS PARAMETROS DE BILLETES (CODIGOS QUE CONTIENEN GN03)*/
	public List<Parametro> consultaBilletes() {
		Parametro obj = null;
		List  ListParametros = null;
		List <Parametro>ListBilletes = null;
		
		// The LIKE pattern matches GN03 anywhere in parcodigo, not only as a prefix. Casting
		// parcodigo to varchar2(10) makes row[0] arrive as a String for the cast below.
		ListParametros = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		   createSQLQuery("select cast(parcodigo as varchar2(10)), parnombre, "+
					        "parlargo, parvalor from parametro where parcodigo "+
						      "like '%GN03%' order by parcodigo").list();

        // ListBilletes stays null unless at least one row is found, so callers must check for null
        // rather than for an empty list.
        if(ListParametros!=null && ListParametros.size()>0){
    	   ListBilletes = new ArrayList();
		       Iterator resultado=ListParametros.iterator();
			   while(resultado.hasNext()){			       
				   obj = new Parametro();
				   Object[] row = (Object[]) resultado.next();
					String parcodigo = (String) row[0];
					String parnombre = (String) row[1];
					// Numeric columns arrive as BigDecimal, and intValue and doubleValue narrow
					// them, so a parlargo of 12.7 becomes 12. A NULL in either column would throw
					// at the conversion.
					java.math.BigDecimal parlargo = (java.math.BigDecimal) row[2];
					java.math.BigDecimal parvalor = (java.math.BigDecimal) row[3];	
					obj.setParcodigo(parcodigo);
					obj.setParnombre(parnombre);
					obj.setParlargo(parlargo.intValue());
					obj.setParvalor(parvalor.doubleValue());
							
					ListBilletes.add(obj);				   	   
			   }			

			   return ListBilletes;
        }else{
     	   return ListBilletes;
        }
	}
	
	/*BUSQUEDA DE TODOS LOS PARAMETROS DE MONEDAS (CODIGOS QUE CONTIENEN GN04)*/
	public List<Parametro> consultaMonedas() {
		Parametro obj = null;
		List  ListParametros = null;
		List <Parametro> ListMonedas = null;
		
		// Same query and mapping as consultaBilletes with only the LIKE pattern changed, so a
		// change to the select list must be made in every method here.
		ListParametros = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		   createSQLQuery("select cast(parcodigo as varchar2(10)), parnombre, "+
					        "parlargo, parvalor from parametro where parcodigo "+
						      "like '%GN04%' order by parcodigo").list();

        if(ListParametros!=null && ListParametros.size()>0){
     	   ListMonedas = new ArrayList();
		       Iterator resultado=ListParametros.iterator();
			   while(resultado.hasNext()){			       
				   obj = new Parametro();
				   Object[] row = (Object[]) resultado.next();
					String parcodigo = (String) row[0];
					String parnombre = (String) row[1];
					java.math.BigDecimal parlargo = (java.math.BigDecimal) row[2];
					java.math.BigDecimal parvalor = (java.math.BigDecimal) row[3];	
					obj.setParcodigo(parcodigo);
					obj.setParnombre(parnombre);
					obj.setParlargo(parlargo.intValue());
					obj.setParvalor(parvalor.doubleValue());
							
					ListMonedas.add(obj);				   
			   }			

			   return ListMonedas;
        }else{
     	   return ListMonedas;
        }
	}

	/*BUSQUEDA DE LA INFORMACION DE UN PARAMETRO HACIENDO EL FILTRADO POR SU 
	 CODIGO (PARCODIGO)*/
	public Parametro findByCodigo(String codigo) {
		Parametro obj = null;
		List  ListParametros = null;
		
		ListParametros = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		   createSQLQuery("select cast(parcodigo as varchar2(10)), parnombre, "+
					        "parlargo, parvalor from parametro where parcodigo = :codigo").setString("codigo", codigo).list();

        // If several rows share the code, each pass overwrites obj and the last row read wins;
        // with no rows obj stays null.
        if(ListParametros!=null && ListParametros.size()>0){
		       Iterator resultado=ListParametros.iterator();
			   while(resultado.hasNext()){			       
				   obj = new Parametro();
				   Object[] row = (Object[]) resultado.next();
					String parcodigo = (String) row[0];
					String parnombre = (String) row[1];
					java.math.BigDecimal parlargo = (java.math.BigDecimal) row[2];
					java.math.BigDecimal parvalor = (java.math.BigDecimal) row[3];	
					obj.setParcodigo(parcodigo);
					obj.setParnombre(parnombre);
					obj.setParlargo(parlargo.intValue());
					obj.setParvalor(parvalor.doubleValue());
			   }	
			   return obj;
        }else{
     	   return obj;
        }
	}

}
