/*
 * Hands a Trama to a new QueryTramaDAO to save; nothing is kept between calls.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryTramaDAO;
import co.com.sysato.persistence.view.Trama;

public class TramaLogic {
	
	public void save(Trama Obj){
		QueryTramaDAO TramaQDAO = new QueryTramaDAO();
		TramaQDAO.save(Obj);
	}
	
	
	
}
