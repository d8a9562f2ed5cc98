/*
 * Reads the three flag columns for one account code from mngcta, on either of two databases, and
 * returns them as a ViewCta, or null when the code is not found.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewCta;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngctaDAO {

	private EntityManager getEntityManager()
	{
		return EntityManagerHelper.getEntityManager();
	}
	
	private EntityManager getEntityManager2()
	{
		return EntityManagerHelper2.getEntityManager();
	}
	
	//Consulta cuentas..SN requiere vinculos, CCo requerida, Dno requerido
	public ViewCta snVin(String codigo, Integer conexion)
	{
		List ListCta = null;
		ViewCta Obj = null;
		// A conexion of 1 selects the EntityManagerHelper database, and any other value selects
		// the one from EntityManagerHelper2. A null conexion fails on unboxing in this comparison.
		if (conexion==1)
		{
			ListCta = ((EntityManagerImpl) getEntityManager())
			.getSession().createSQLQuery("select cast(ctacodigo as varchar(14)), ctasnvin, ctasncco, ctasndno from mngcta where ctacodigo = ?")
			.setString(0, codigo).list();
		}
		else{
			try{
				ListCta = ((EntityManagerImpl) getEntityManager2())
				.getSession().createSQLQuery("select cast(ctacodigo as varchar(14)), ctasnvin, ctasncco, ctasndno from mngcta where ctacodigo = ?")
				.setString(0, codigo).list();
			}
			catch(HibernateException e){
				// A Hibernate failure on the second connection is printed and passed on to the caller,
				// as on the main connection.
				e.printStackTrace();
				throw e;
			}
		}
		if(ListCta != null){
			Iterator resultado = ListCta.iterator();
			if(ListCta.size()>0)
			{
				// The while loop drains the shared iterator on the first pass of the for loop, so
				// later passes do nothing. Each row is read once, and Obj ends up holding the last
				// one.
				for( int i=0; i<ListCta.size();i++)
				{
					while (resultado.hasNext()) 
					{
						Obj = new ViewCta();
						Object[] row = (Object[]) resultado.next();
						String ctacodigo = (String)row[0];
						BigDecimal ctasnvin = (BigDecimal)row[1];
						BigDecimal ctasncco = (BigDecimal)row[2];
						BigDecimal ctasndno = (BigDecimal)row[3];
						Obj.setCtacodigo(ctacodigo);
						// Native SQL numbers arrive as BigDecimal, and intValue keeps only the
						// integer part.
						Obj.setCtasnvin(ctasnvin.intValue());
						Obj.setCtasncco(ctasncco.intValue());
						Obj.setCtasndno(ctasndno.intValue());
					}
				}
			}
		}
		return Obj;		
	}	
}
