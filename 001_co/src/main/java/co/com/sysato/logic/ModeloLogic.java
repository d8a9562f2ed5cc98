/*
 * Returns the ViewModelo list for a connection and class by delegating to a new QueryModeloDAO on
 * each call; nothing is kept between calls.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryModeloDAO;
import co.com.sysato.persistence.view.ViewModelo;

import java.util.ArrayList;
import java.util.List;

public class ModeloLogic {
	public List<ViewModelo> consultaModelos(String conexion,String clase){
		QueryModeloDAO ModeloQDAO=new QueryModeloDAO();
		List<ViewModelo> ListViewModelo=new ArrayList<ViewModelo>();
		ListViewModelo=ModeloQDAO.consultaModelos(conexion, clase);
		return ListViewModelo;
	}
}
