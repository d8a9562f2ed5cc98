/*
 * Forwards caja, fec, empresa, cuenta and the Integer connection to a new QueryOtrosIngreDAO and
 * returns its String result without parsing it.
 */
package co.com.sysato.logic;

import co.com.sysato.persistence.query.QueryOtrosIngreDAO;

public class OtrosIngreLogic {
	public String consultaSaldos(String caja, String fec, String empresa,String cuenta,Integer conexion){
		QueryOtrosIngreDAO OtrosIngreDAO=new QueryOtrosIngreDAO();
		String saldos=OtrosIngreDAO.consultaSaldos(caja, fec, empresa, cuenta,conexion);
		return saldos;
	}

}
