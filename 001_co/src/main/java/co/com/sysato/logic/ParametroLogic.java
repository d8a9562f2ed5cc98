/*
 * Loads the ViewClase list from the argument-free consultaTipotras query. Both the DAO and the
 * list sit in public fields that every call replaces.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryParametroDAO;
import co.com.sysato.persistence.view.ViewClase;

import java.util.ArrayList;
import java.util.List;

public class ParametroLogic {
	public QueryParametroDAO ParametroQDAO;
	public List<ViewClase>ListTipo;

	public List<ViewClase> consultaTipotras(){
		ParametroQDAO=new QueryParametroDAO();
		ListTipo=new ArrayList<ViewClase>();
		ListTipo=ParametroQDAO.consultaTipotras();
		return ListTipo;
	}
}
