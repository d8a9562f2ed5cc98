/*
 * Fetches Parametro records for bills, for coins, or for a single code. Each call creates a new
 * QueryAsistConteoDAO and returns whatever it yields. The two list methods also store that DAO and
 * its result in public fields, so those fields keep the last call's values.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Parametro;
import co.com.sysato.persistence.query.QueryAsistConteoDAO;

import java.util.ArrayList;
import java.util.List;

public class AsistConteoLogic {

     public QueryAsistConteoDAO AsistConteoQDAO;
     public List<Parametro> ListAsistConteo;
	
	public AsistConteoLogic() {
       
    }
	
	public List<Parametro> consultaBilletes() {		
		AsistConteoQDAO = new QueryAsistConteoDAO();  
		ListAsistConteo = new ArrayList<Parametro>();
		// The empty ArrayList from the line above is replaced right away. The method returns
		// exactly what the DAO returns, null included.
		ListAsistConteo = AsistConteoQDAO.consultaBilletes();
		return ListAsistConteo;
	}

	public List<Parametro> consultaMonedas() {		
		AsistConteoQDAO = new QueryAsistConteoDAO();
		ListAsistConteo = new ArrayList<Parametro>();
		ListAsistConteo = AsistConteoQDAO.consultaMonedas();
		return ListAsistConteo;
	}
	
	/**
	 * Unlike the list methods, this lookup uses local variables only and leaves the public fields
	 * untouched.
	 */
	public Parametro findByCodigo(String codigo){
		Parametro Para = new Parametro();
		QueryAsistConteoDAO ParaQDAO = new QueryAsistConteoDAO();	
		Para= ParaQDAO.findByCodigo(codigo);	
		return Para;
	}
	
}
