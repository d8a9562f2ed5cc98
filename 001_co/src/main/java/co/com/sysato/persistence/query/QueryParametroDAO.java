/*
 * Lists the `parametro` rows whose code starts with TS03, ordered by code, each mapped into a
 * ViewClase holding code and name. The code is cast to varchar in SQL so it reads as a String.
 * Both branches return the same list, which is empty when no row matches.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewClase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryParametroDAO {

	private EntityManager getEntityManager(){
		return EntityManagerHelper.getEntityManager();
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
	public List<ViewClase> consultaTipotras() {
		
		List<ViewClase> ListPa = new ArrayList<ViewClase>();
		List ListTipo = ((EntityManagerImpl) getEntityManager()).getSession()
			.createSQLQuery("select cast(parcodigo as varchar(10)), parnombre from parametro where parcodigo like 'TS03%' order by parcodigo")
			.list();
		
		Iterator resultado = ListTipo.iterator();
		if ((ListTipo != null) && (ListTipo.size() > 0)) {
			ViewClase obj = null;
			
			// The inner loop drains the iterator on the first pass, so each row is added once and
			// the later passes of the for loop do nothing.
			for (int i = 0; i < ListTipo.size(); i++) {
				while (resultado.hasNext()) {
					obj = new ViewClase();
					
					Object[] row = (Object[]) resultado.next();
					String parcodigo = (String) row[0];
					String parnombre = (String) row[1];
					
					obj.setCodigo(parcodigo);
					obj.setNombre(parnombre);
					
					ListPa.add(obj);
				}
			}
			
			return ListPa;
			
		} else {
			return ListPa;
		}
	}
}
