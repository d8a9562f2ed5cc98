/*
 * Reads the mngdno1cja settings for one destino code with a native SQL query and copies them into
 * a ViewMngdno1cja, converting the numeric columns to int.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewMngdno1cja;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngdno1cjaDAO {

	private EntityManager getEntityManager() { return EntityManagerHelper.getEntityManager(); }

	// Consulta datos relacionados con un destino (caja)
	public ViewMngdno1cja consulta1cja(String destino){
		List ListCta = null;
		ViewMngdno1cja Obj = null;		
		// Columns come back as Object[] in select order, so the indexes 0 to 11 below must follow
		// this column list. The varchar2 casts make those columns arrive as String, to match the
		// String casts on the row.
		ListCta = ((EntityManagerImpl) getEntityManager()).getSession()
			.createSQLQuery("select dn1tptrs, dn1snmxcua, cast(dn1ctaaux1 as varchar2(14)), dn1autctpg, dn1snmxccl, cast(dn1cjamatr as varchar2(10)), dn1tesocfg, dn1ctaanex, cast(dn1destino as varchar2(10)), " +
			"dn1tpcaja, dn1docact,dn1cjautrs from mngdno1cja where dn1destino = ?")
			.setString(0, destino).list();
		// An empty result leaves Obj null. With several rows, each loop pass builds a new object,
		// so the last row is the one returned.
		if(ListCta != null){
			for( Iterator resultado = ListCta.iterator(); resultado.hasNext();)			{
				Obj = new ViewMngdno1cja();
				Object[] row = (Object[]) resultado.next();
				BigDecimal dn1tptrs = ((BigDecimal)row[0]);
				BigDecimal dn1snmxcua = ((BigDecimal)row[1]);
				String dn1ctaaux1 = ((String)row[2]);
				String dn1autctpg = ((String)row[3]);
				BigDecimal dn1snmxccl = ((BigDecimal)row[4]);
				String dn1cjamatr = ((String)row[5]);
				String dn1tesocfg = ((String)row[6]);
				String dn1ctaanex = ((String)row[7]);
				String dn1destino = ((String)row[8]);
				// se realiza la conversion en tipo de dato
				BigDecimal dn1tpcaja = ((BigDecimal)row[9]);
				BigDecimal dn1docact = ((BigDecimal)row[10]);
				String dn1cjautrs = ((String)row[11]);
				// intValue drops any fraction, so 3.0 becomes 3 and 2.9 becomes 2.
				Obj.setDn1tptrs(dn1tptrs.intValue());
				Obj.setDn1snmxcua(dn1snmxcua.intValue());
				Obj.setDn1ctaaux1(dn1ctaaux1);
				Obj.setDn1autctpg(dn1autctpg);
				Obj.setDn1snmxccl(dn1snmxccl.intValue());
				Obj.setDn1cjamatr(dn1cjamatr);
				Obj.setDn1tesocfg(dn1tesocfg);
				Obj.setDn1ctaanex(dn1ctaanex);
				Obj.setDn1destino(dn1destino);
				// se realiza la conversion en tipo de dato
				Obj.setDn1tpcaja(dn1tpcaja.intValue());
				Obj.setDn1docact(dn1docact.intValue());
				Obj.setDn1cjautrs(dn1cjautrs);
			}
		}
		return Obj;		
	}	
}
