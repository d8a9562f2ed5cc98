/*
 * Looks up Vinsucur rows by a branch code and a vinculado code, either as the mapped entity
 * through JPQL or as a ViewVinsucur built from a native SQL row. Both methods trim their arguments
 * before binding them and return null when nothing matches.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Vinsucur;
import co.com.sysato.persistence.view.ViewVinsucur;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryVinsucurDAO {
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	/**
	 * property1 is matched against the branch part of the entity's id and property2 against the
	 * vinculado part.
	 */
	public Vinsucur findById(String property1, String property2) {
		EntityManagerHelper.log("finding Vinsucur instance with property: "
						+ property1 + " "
						+ property2, Level.INFO, null);
		try {
			// Clearing first makes the entity come back freshly loaded; unflushed changes to
			// managed entities are discarded.
			this.getEntityManager().clear();
			// rtrim strips only trailing spaces from the stored codes while the arguments are
			// fully trimmed, so a stored "01 " matches an argument " 01", but a stored " 01" does
			// not.
			final String queryString = "select model from Vinsucur model where rtrim(id.vscsucur) = :sucursal"
					+ " and rtrim(id.vscvincul) = :vinculado";
			
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("sucursal", property1.trim());
			query.setParameter("vinculado", property2.trim());
			Vinsucur result= new Vinsucur();
			// The query runs twice; getSingleResult throws if several rows match, and the catch
			// logs and rethrows that.
			if(query.getResultList().size()>0){
                result = (Vinsucur) query.getSingleResult();
			}else{
				   result = null;
			}
			return result; 
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",
					Level.SEVERE, re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public ViewVinsucur findcod( String codSucursal, String codVinculado) {
		ViewVinsucur ViewVsc = null ;
		// This matches both columns against the trimmed codes, and the casts return the codes as
		// strings for the (String) casts below. A null argument throws at trim.
		List<?> ListVsc = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(vscsucur as varchar(3)), cast(vscvincul as varchar(15)), vscnombre from vinsucur where vscsucur = :sucursal and vscvincul = :vinculado").setString("sucursal", codSucursal.trim()).setString("vinculado", codVinculado.trim()).list();
		//Se verifica que la lista no sea nula, es decir que la consulta si haya encontrado registros en la base de datos.
		if(ListVsc != null && ListVsc.size() > 0)
	    {
		    //Se inicailiza el iterador.
			Iterator resultado = ListVsc.iterator();
			ViewVsc = new ViewVinsucur();
			    // Only the first row is read; further matches are ignored.
			    Object fila[]=(Object[])resultado.next();
			    String VSCSUCUR      = (String) fila[0];
			    String VSCVINCUL     = (String) fila[1];
			    String VSCNOMBRE     = (String) fila[2];
			    ViewVsc.setVscsucur(VSCSUCUR);
			    ViewVsc.setVscvincul(VSCVINCUL);
			    ViewVsc.setVscnombre(VSCNOMBRE);
		}
		//Se devuelve el primer registro encontrado, o nulo si no hay ninguno.
		return ViewVsc;
	}
}
