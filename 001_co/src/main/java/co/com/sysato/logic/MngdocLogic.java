/*
 * Service layer for Mngdoc documents. Lookups, balance queries, an insert procedure and an annul
 * procedure go to QueryMngdocDAO, and document updates go to MngdocDAO inside a transaction. The
 * methods reassign the three public fields as they use them, so after a call these fields hold the
 * DAO and document from that latest call. Most methods take a conexion number and hand it on to
 * the DAO unchanged.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngdoc;
import co.com.sysato.persistence.MngdocDAO;
import co.com.sysato.persistence.query.QueryMngdocDAO;
import co.com.sysato.persistence.view.ViewDoc;
import co.com.sysato.persistence.view.ViewRespProcesure;

import java.util.Date;

public class MngdocLogic {

	/**
	 * Holds the document from the most recent findByCodigo or findByCodigoCon call. consuDocSaldos
	 * uses a local variable of the same name instead.
	 */
	public Mngdoc Doc;
	public MngdocDAO DocDAO;
	public QueryMngdocDAO DocQDAO;

	public Mngdoc findByCodigo(String emp, String clase, String vinkey, String tipo, Integer numero) {
		Doc = new Mngdoc();
		DocQDAO = new QueryMngdocDAO();
		Doc = DocQDAO.findById(emp, clase, vinkey, tipo, numero);
		return Doc;
	}

	public Mngdoc findByCodigoCon(String emp, String clase, String vinkey, String tipo, Integer numero,
			Integer conexion) {
		Doc = new Mngdoc();
		DocQDAO = new QueryMngdocDAO();
		Doc = DocQDAO.findByIdCon(emp, clase, vinkey, tipo, numero, conexion);
		return Doc;
	}

	/**
	 * conexion must not be null, because comparing it with 1 unboxes the Integer.
	 */
	public void editarDoc(Mngdoc mngdoc, Integer conexion) {
		DocDAO = new MngdocDAO();
		// conexion 1 uses the primary entity manager, any other value the secondary one
		if (conexion == 1) {
			EntityManagerHelper.getEntityManager().getTransaction().begin();
			try {
				DocDAO.update(mngdoc, conexion);
				EntityManagerHelper.getEntityManager().getTransaction().commit();
			} finally {
				if (EntityManagerHelper.getEntityManager().getTransaction().isActive()) {
					EntityManagerHelper.getEntityManager().getTransaction().rollback();
				}
			}
		} else {
			EntityManagerHelper2.getEntityManager().getTransaction().begin();
			try {
				DocDAO.update(mngdoc, conexion);
				EntityManagerHelper2.getEntityManager().getTransaction().commit();
			} finally {
				if (EntityManagerHelper2.getEntityManager().getTransaction().isActive()) {
					EntityManagerHelper2.getEntityManager().getTransaction().rollback();
				}
			}
		}
	}

	public ViewDoc consuDocSaldos(String emp, String clase, String vinkey, String tipo, Integer conexion) {
		// This local shadows the Doc field, so the balance query leaves the field untouched.
		ViewDoc Doc = new ViewDoc();
		DocQDAO = new QueryMngdocDAO();
		Doc = DocQDAO.consuDocSaldos(emp, clase, vinkey, tipo, conexion);
		return Doc;
	}

	public Integer sp_mng_trs_mngdoc_insertar(String emp, String cla, String vinkey, String tipo, Integer num,
			String sucurs, Date fecha, String vin, String sucvin, String cco, String dno, String lote, String vende,
			String zona, String cobra, Integer respal, String det, String newuser, String moduser, Integer plazo,
			String estado, Integer respal2, Integer nimpre, String codeu1, String codeu2, String forpago, Integer tarifa,
			String respal3, String bod1, String bod2, Integer interes, String nota2, String product, Integer canti,
			String unimed, Integer conexion) {
		DocQDAO = new QueryMngdocDAO();
		Integer numero = DocQDAO.sp_mng_trs_mngdoc_insertar(emp, cla, vinkey, tipo, num, sucurs, fecha, vin, sucvin, cco,
				dno, lote, vende, zona, cobra, respal, det, newuser, moduser, plazo, estado, respal2, nimpre, codeu1,
				codeu2, forpago, tarifa, respal3, bod1, bod2, interes, nota2, product, canti, unimed, conexion);
		// A null number from the procedure call is reported as 0, so callers always receive a
		// non-null Integer. For example, null becomes 0.
		if (numero == null) {
			numero = 0;
		}
		return numero;

	}

	public ViewRespProcesure sp_mng_QBL_cnt_mngdoc_Anular(String empresa, String clase, String vinkey, String tipo,
			Integer numero, String user, Integer conexion) {
		DocQDAO = new QueryMngdocDAO();
		// The procedure response is returned as the DAO gives it, with no null replacement, unlike
		// the insert method.
		ViewRespProcesure resp = DocQDAO.sp_mng_QBL_cnt_mngdoc_Anular(empresa, clase, vinkey, tipo, numero, user,
				conexion);
		return resp;

	}

}
