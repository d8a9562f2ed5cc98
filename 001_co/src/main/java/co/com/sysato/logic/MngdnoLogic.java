/*
 * Thin service layer for the caja records. Every method builds a fresh QueryMngdnoDAO, forwards
 * its arguments unchanged and returns that DAO's result, so no state carries over between calls.
 * Only the two methods that return strings change the result: they turn null into an empty string.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Mngdno;
import co.com.sysato.persistence.query.QueryMngdnoDAO;
import co.com.sysato.persistence.view.ViewCaja;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MngdnoLogic {

	public String cuadrar_caja(String usuario, String caja) {
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		String retorno = CajaQDAO.cuadrar_caja(usuario, caja);
		// A null reply from the DAO becomes an empty string, so callers can test the text without
		// a null check. For example, a null result comes out as "".
		if (retorno == null) {
			retorno = "";
		}
		return retorno;
	}

	public String abrir_cajas(String usuario, Integer diasTras, Date fecAper) {
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		String retorno = CajaQDAO.abrir_cajas(usuario, diasTras, fecAper);
		// Same null-to-empty rule as cuadrar_caja, applied to the result of opening the cajas.
		if (retorno == null) {
			retorno = "";
		}
		return retorno;
	}

	public Mngdno consultaCaja(String codigo) {
		// The new Mngdno is only a placeholder that the DAO result replaces, so the caller gets
		// exactly what consultaCaja returns.
		Mngdno Caja = new Mngdno();
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		Caja = CajaQDAO.consultaCaja(codigo);
		return Caja;
	}

	public List<ViewCaja> consultarCajas(String criterio1, String criterio2, String criterio3) {
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		// The empty list is replaced by the DAO's list, so this method does not itself guarantee
		// an empty list in place of null.
		List<ViewCaja> ListCaja = new ArrayList<ViewCaja>();
		ListCaja = CajaQDAO.consultarCajas(criterio1, criterio2, criterio3);
		return ListCaja;
	}

	public List<ViewCaja> consultaCtaCaja(String codigo) {
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		List<ViewCaja> ListCaja = new ArrayList<ViewCaja>();
		ListCaja = CajaQDAO.consultaCtaCaja(codigo);
		return ListCaja;
	}

	public ViewCaja consultaCja(String codigo) {
		ViewCaja Caja = new ViewCaja();
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		Caja = CajaQDAO.consultaCja(codigo);
		return Caja;
	}

	public List<ViewCaja> consultarCajaSincro(String codigo) {
		QueryMngdnoDAO CajaQDAO = new QueryMngdnoDAO();
		List<ViewCaja> ListCaja = new ArrayList<ViewCaja>();
		ListCaja = CajaQDAO.consultarCajaSincro(codigo);
		return ListCaja;
	}

}
