/*
 * Returns the ViewCtaPre list that a new QueryCtaPreDAO yields for a company and filter. The empty
 * list made first is replaced, so a null from the DAO passes straight through.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryCtaPreDAO;
import co.com.sysato.persistence.view.ViewCtaPre;

import java.util.ArrayList;
import java.util.List;

public class CtaPreLogic {
	
	public CtaPreLogic() {
       
    }
	
	public List<ViewCtaPre> consultaCtaPres(String empresa,String filtro) {		
		QueryCtaPreDAO CtaPreQDAO = new QueryCtaPreDAO();
		List<ViewCtaPre> ListViewCtaPre = new ArrayList<ViewCtaPre>();
		ListViewCtaPre = CtaPreQDAO.consultaCtaPres(empresa,filtro);
		return ListViewCtaPre;
	}

}
