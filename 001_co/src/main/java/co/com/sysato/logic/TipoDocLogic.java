/*
 * Looks up ViewTipoDoc views and Mngtdc entities through QueryTipoDocDAO; the view lookups
 * findbyView and consultarTipos take an emp value, while findById and consuSn take a conexion
 * number. Each method builds a new DAO and stores it in the public TipoDocQDAO field. findById and
 * consultarTipos also leave their results in the TipoDoc and ListTipoDoc fields.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Mngtdc;
import co.com.sysato.persistence.MngtdcDAO;
import co.com.sysato.persistence.query.QueryTipoDocDAO;
import co.com.sysato.persistence.view.ViewTipoDoc;

import java.util.ArrayList;
import java.util.List;

public class TipoDocLogic {
	public Mngtdc TipoDoc;
	public MngtdcDAO TipoDocDAO;
	public QueryTipoDocDAO TipoDocQDAO;
	public List<ViewTipoDoc> ListTipoDoc;

	public ViewTipoDoc findbyView(String clase, String tipo, String emp) {
		TipoDocQDAO = new QueryTipoDocDAO();
		ViewTipoDoc ViewTdc=new ViewTipoDoc();
		ViewTdc = TipoDocQDAO.findbyView(clase, tipo, emp);
		return ViewTdc;
	}

	public Mngtdc findById(String clase, String tipo, Integer conexion) {
		TipoDoc = new Mngtdc();
		TipoDocQDAO = new QueryTipoDocDAO();
		TipoDoc = TipoDocQDAO.findById(clase, tipo, conexion);
		return TipoDoc;
	}
	
	public List<ViewTipoDoc> consultarTipos(String clase, String tipo, String subtipo, String emp){
		TipoDocQDAO = new QueryTipoDocDAO();
		ListTipoDoc = new ArrayList<ViewTipoDoc>();
		ListTipoDoc = TipoDocQDAO.consultarTipos(clase, tipo, subtipo, emp);
		return ListTipoDoc;
	}
	
	/**
	 * The local TipoDoc here hides the field of the same name, so this call leaves the field's
	 * previous value untouched.
	 */
	public ViewTipoDoc consuSn(String tipo, Integer conexion) {
		ViewTipoDoc TipoDoc = new ViewTipoDoc();
		TipoDocQDAO = new QueryTipoDocDAO();
		TipoDoc = TipoDocQDAO.consuSn(tipo, conexion);
		return TipoDoc;
	}
}
