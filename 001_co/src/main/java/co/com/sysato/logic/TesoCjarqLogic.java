/*
 * Passes save, query and delete requests for TesoCjarq rows straight to QueryTesoCjarqDAO. Each
 * method creates its own DAO, so calls share no state.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryTesoCjarqDAO;
import co.com.sysato.persistence.view.TesoCjarq;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TesoCjarqLogic {
	
	public void save(TesoCjarq Obj){
		QueryTesoCjarqDAO CjarqQDAO = new QueryTesoCjarqDAO();
		CjarqQDAO.save(Obj);
	}
	
	/**
	 * Filters on the same four values (caja, fecha, turno, cajero) that delete takes, in the same
	 * order.
	 */
	public List<TesoCjarq> consultaArqueo(String caja, Date fecha, Integer turno, String cajero){
		QueryTesoCjarqDAO CjarqQDAO = new QueryTesoCjarqDAO();
		List<TesoCjarq> ListCjarq = new ArrayList<TesoCjarq>();
		ListCjarq = CjarqQDAO.consultaArqueo(caja, fecha, turno, cajero);
		return ListCjarq;
	}
	
	/**
	 * Takes only a caja and an end date fecfin, and returns the DAO's list unchanged.
	 */
	public List<TesoCjarq> consultaConteo(String caja, Date fecfin){
		QueryTesoCjarqDAO CjarqQDAO = new QueryTesoCjarqDAO();
		List<TesoCjarq> ListCjarq = new ArrayList<TesoCjarq>();
		ListCjarq = CjarqQDAO.consultaConteo(caja, fecfin);
		return ListCjarq;
	}
	
	public void delete(String caja, Date fecha, Integer turno, String cajero){
		QueryTesoCjarqDAO CjarqQDAO = new QueryTesoCjarqDAO();
		CjarqQDAO.delete(caja, fecha, turno, cajero);
	}
	
	
	
}
