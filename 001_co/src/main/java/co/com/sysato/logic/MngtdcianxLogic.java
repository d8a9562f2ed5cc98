/*
 * Fetches one ViewMngtdcianx row for a connection number, company, class and type through a new
 * QueryMngtdcianxDAO, and returns that DAO's result in place of the placeholder.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryMngtdcianxDAO;
import co.com.sysato.persistence.view.ViewMngtdcianx;

public class MngtdcianxLogic {

	public ViewMngtdcianx consuMngtdcianx(Integer conexion,String empresa,String clase,String tipo){
		QueryMngtdcianxDAO MngtdcianxQDAO=new QueryMngtdcianxDAO();
		ViewMngtdcianx VMngtdcianx=new ViewMngtdcianx();
		VMngtdcianx=MngtdcianxQDAO.consuMngtdcianx(conexion, empresa, clase, tipo);
		return VMngtdcianx;
	}
}
