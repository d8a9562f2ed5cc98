/*
 * Looks up cost-center data. findByCodigo returns one Mngcco by code, and consultaCcos returns a
 * ViewCco list for a company and filter text. Each uses a new QueryCCostoDAO. The placeholder
 * objects created first are discarded, so results come straight from the DAO.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Mngcco;
import co.com.sysato.persistence.query.QueryCCostoDAO;
import co.com.sysato.persistence.view.ViewCco;

import java.util.ArrayList;
import java.util.List;

public class CCostoLogic {

	
	public CCostoLogic() {
       
    }
	
	public Mngcco findByCodigo(String codigo){
		Mngcco Cco = new Mngcco();
		QueryCCostoDAO CCoQDAO = new QueryCCostoDAO();			
		Cco = CCoQDAO.findById(codigo);
		return Cco;
		
	}
	
	public List<ViewCco> consultaCcos(String empresa,String filtro) {		
		QueryCCostoDAO CcoQDAO = new QueryCCostoDAO();
		List<ViewCco> ListViewCco = new ArrayList<ViewCco>();
		ListViewCco = CcoQDAO.consultaCcos(empresa,filtro);
		return ListViewCco;
	}

}
