/*
 * Queries Vinculado data through QueryVinculadoDAO, either as a list of ViewVinculado matching
 * eight criteria or as one Vinculado by its code. Each call creates a new DAO and leaves it,
 * together with the result, in the public fields.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Vinculado;
import co.com.sysato.persistence.query.QueryVinculadoDAO;
import co.com.sysato.persistence.view.ViewVinculado;

import java.util.ArrayList;
import java.util.List;

public class VinculadoLogic {
	public Vinculado Vin;
    public QueryVinculadoDAO VinQDAO;
    public List<ViewVinculado> ListVin = new ArrayList<ViewVinculado>();
    
    
    
    /**
     * The eight criteria go to findByProperty in the same order; ListVin is replaced on each call,
     * not appended to.
     */
    public List<ViewVinculado> consultarVinculado(String criterio1, String criterio2, String criterio3,
    		String criterio4, String criterio5,String criterio6,String criterio7, String criterio8) throws Exception{
    	VinQDAO = new QueryVinculadoDAO();
    	ListVin = new ArrayList<ViewVinculado>();
		ListVin = VinQDAO.findByProperty(criterio1,criterio2,criterio3,criterio4,criterio5,criterio6,criterio7,criterio8);
		return ListVin;
    }
    
    /**
     * The result also stays in the Vin field until the next call.
     */
    public Vinculado findByCodigo(String codigo){
    	Vin = new Vinculado();
    	VinQDAO = new QueryVinculadoDAO();
    	Vin = VinQDAO.findById(codigo);
    	return Vin;
    }
 
    
}
