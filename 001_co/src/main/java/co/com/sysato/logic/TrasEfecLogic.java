/*
 * Routes requests to two DAOs: QueryTrasEfecDAO for the string-returning actions, the list queries
 * and the permission check, and TesosltrsDAO for loading and updating one Tesosltrs by key. Each
 * method creates a new DAO and stores it in a public field, so the fields reflect only the latest
 * call. Only editarTrasEfec runs transaction code here, on the entity manager from
 * EntityManagerHelper.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Tesosltrs;
import co.com.sysato.entity.TesosltrsId;
import co.com.sysato.persistence.TesosltrsDAO;
import co.com.sysato.persistence.query.QueryTrasEfecDAO;
import co.com.sysato.persistence.view.ViewClase;
import co.com.sysato.persistence.view.ViewTesosltrs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrasEfecLogic {

	public Tesosltrs Tras;
	public TesosltrsDAO TrasEfecDAO;
	public QueryTrasEfecDAO TrasEfecQDAO;
	/**
	 * Holds the list from the latest consultaTrasEfec call.
	 */
	public List<ViewTesosltrs> ListTrasEfec;
	
	/**
	 * Returns the DAO's message, or an empty string when the DAO gives null, so callers never
	 * receive null from this method.
	 */
	public String rechazar(String empresa,String clase,String tipo,Integer numero, Double valor, String usuario, String nota){
		TrasEfecQDAO = new QueryTrasEfecDAO();
		String retorno=TrasEfecQDAO.rechazar(empresa, clase, tipo, numero, valor, usuario, nota);
		if (retorno == null){
			retorno=""; 
		}
		return retorno;
	}
	
	/**
	 * Uses the same null-to-empty rule as rechazar and passes the same seven arguments to the DAO
	 * in the same order.
	 */
	public String anular(String empresa,String clase,String tipo,Integer numero, Double valor, String usuario, String nota){
		TrasEfecQDAO = new QueryTrasEfecDAO();
		String retorno=TrasEfecQDAO.anular(empresa, clase, tipo, numero, valor, usuario, nota);
		if (retorno == null){
			retorno=""; 
		}
		return retorno;
	}
	
	/**
	 * Filters on empresa, clase, tipo and estado; the result is also kept in ListTrasEfec.
	 */
	public List<ViewTesosltrs> consultaTrasEfec(String empresa, String clase, String tipo,String estado ) throws Exception{
		TrasEfecQDAO = new QueryTrasEfecDAO();
		ListTrasEfec = new ArrayList<ViewTesosltrs>();
		ListTrasEfec = TrasEfecQDAO.consultaTrasEfec(empresa,clase,tipo,estado);
		return ListTrasEfec;
	}
	
	 public List<ViewClase> consTranspt(String empresa) throws Exception{
	    	TrasEfecQDAO = new QueryTrasEfecDAO();
	    	List<ViewClase> ListTranspt = new ArrayList<ViewClase>();
			ListTranspt = TrasEfecQDAO.consTranspt(empresa);
			return ListTranspt;
	    }
	 
	 /**
	  * Differs from consTranspt only in the DAO method it calls; both take just empresa.
	  */
	 public List<ViewClase> consTransptApro(String empresa) throws Exception{
	    	TrasEfecQDAO = new QueryTrasEfecDAO();
	    	List<ViewClase> ListTranspt = new ArrayList<ViewClase>();
			ListTranspt = TrasEfecQDAO.consTransptApro(empresa);
			return ListTranspt;
	    }
	
	/**
	 * Loads the entity by its composite TesosltrsId through the entity DAO, not the query DAO; the
	 * result is also kept in Tras.
	 */
	public Tesosltrs findById(TesosltrsId TrasId){
		Tras = new Tesosltrs();
		TrasEfecDAO = new TesosltrsDAO();   
		Tras = TrasEfecDAO.findById(TrasId);
		return Tras;
	}
	
	/**
	 * Callers must not have begun a transaction on the same entity manager, because
	 * EntityTransaction.begin throws IllegalStateException when a transaction is already active.
	 */
	public void editarTrasEfec(Tesosltrs TrasEfec){
	  TrasEfecDAO = new TesosltrsDAO();   
	  // Begin and commit bracket the update; if update or commit throws, an active transaction is
	  // rolled back before the exception propagates.
	  EntityManagerHelper.getEntityManager().getTransaction().begin();
	  try {
	    TrasEfecDAO.update(TrasEfec);
	    EntityManagerHelper.getEntityManager().getTransaction().commit();
	  } catch (RuntimeException e) {
	    if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
	      EntityManagerHelper.getEntityManager().getTransaction().rollback();
	    }
	    throw e;
	  }
	}
	
	/**
	 * A null result from the DAO becomes an empty string, as in rechazar.
	 */
	public String traslado_aprobar(String empresa,String clase,String tipo,Integer numero, Double valor,String usuario, String nota  ) {
		 TrasEfecQDAO = new QueryTrasEfecDAO(); 
		 String retorno= TrasEfecQDAO.traslado_aprobar(empresa,clase,tipo,numero,valor,usuario,nota);
		 if (retorno == null){
			 retorno="";
		 }
		 return retorno;
	}
	
	/**
	 * All eleven values go to the DAO in this exact order, with cjaOri before cjaDno, cjroOri
	 * before cjroDno, and tipotrs last; a null result becomes an empty string.
	 */
	public String traslado_insertar(String empresa,Date fecha,  String cjaOri, String cjaDno, String cjroOri,  String cjroDno,
		 Double saldo,	Double valor, String nota,String usuario, String tipotrs){
		  TrasEfecQDAO = new QueryTrasEfecDAO(); 
		  String retorno= TrasEfecQDAO.traslado_insertar(empresa,fecha,cjaOri,cjaDno,cjroOri,cjroDno,saldo,valor ,nota,usuario,tipotrs);
		  if (retorno == null){
			  retorno="";
		  }
		  return retorno;
	}
	
	/**
	 * Returns the single ViewTesosltrs that the DAO gives for one caja.
	 */
	public ViewTesosltrs valorTras(String caja){
		TrasEfecQDAO = new QueryTrasEfecDAO();
		ViewTesosltrs ViewTras = new ViewTesosltrs();
		ViewTras = TrasEfecQDAO.valorTras(caja);
		return ViewTras;
	}
	
	/**
	 * The result is exactly the DAO's answer for this clase, tipo and usrperfil; false is only the
	 * starting value.
	 */
	public boolean doc_permisos(String clase, String tipo, String usrperfil){
		TrasEfecQDAO = new QueryTrasEfecDAO();
		boolean resp = false;
		resp = TrasEfecQDAO.doc_permisos(clase, tipo, usrperfil);
		return resp;
	}
}
