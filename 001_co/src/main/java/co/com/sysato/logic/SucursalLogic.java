/*
 * Looks up a Sucursal by its code through a new QuerySucursalDAO on each call and returns what
 * that DAO finds.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Sucursal;
import co.com.sysato.persistence.SucursalDAO;
import co.com.sysato.persistence.query.QuerySucursalDAO;

public class SucursalLogic {
	
	/**
	 * Holds the result of the latest findByCodigo call; each call replaces it.
	 */
	public Sucursal Suc;
	public SucursalDAO SucDAO;
	public QuerySucursalDAO SucQDAO;
	
	public Sucursal findByCodigo(String codigo){
		Suc = new Sucursal();
		SucQDAO = new QuerySucursalDAO();
		Suc = SucQDAO.findById(codigo);
		return Suc;
	}

}
