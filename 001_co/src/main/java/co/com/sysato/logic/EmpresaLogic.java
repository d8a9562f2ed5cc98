/*
 * Finds one Empresa by code through QueryEmpresaDAO, passing conexion along. The DAO and the
 * result are kept in public fields that every call replaces.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Empresa;
import co.com.sysato.persistence.query.QueryEmpresaDAO;

public class EmpresaLogic {

	public Empresa Emp;
	public QueryEmpresaDAO EmpQDAO;	
	
	public EmpresaLogic() {
       
    }
	
	public Empresa findByCodigo(String codigo, Integer conexion){
		Emp = new Empresa();
		EmpQDAO = new QueryEmpresaDAO();					
		Emp= EmpQDAO.findById(codigo, conexion);	
		return Emp;
		
	}
	
}
