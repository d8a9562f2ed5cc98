package co.com.sysato.logic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.SQLQuery;
import org.hibernate.ejb.EntityManagerImpl;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;

/**
 * Reads the stand-in ledgers through the program's own entity managers (1 main, 2 second), to see
 * what the calls under test wrote.
 */
final class LecturaLibros {

	private LecturaLibros() {
	}

	static List<?> filas(int conexion, String sql, Object... parametros) {
		EntityManager em = conexion == 1 ? EntityManagerHelper.getEntityManager() : EntityManagerHelper2.getEntityManager();
		SQLQuery consulta = ((EntityManagerImpl) em).getSession().createSQLQuery(sql);
		for (int i = 0; i < parametros.length; i++) {
			consulta.setParameter(i, parametros[i]);
		}
		return consulta.list();
	}

	static Object valor(int conexion, String sql, Object... parametros) {
		List<?> filas = filas(conexion, sql, parametros);
		return filas.isEmpty() ? null : filas.get(0);
	}

	static double numero(int conexion, String sql, Object... parametros) {
		Object v = valor(conexion, sql, parametros);
		return v == null ? 0 : ((Number) v).doubleValue();
	}

	/** Cash balance of a register in a ledger, as the balance view gives it. */
	static double saldoCaja(int conexion, String caja) {
		return numero(conexion, "select sum(mcnvaldebi - mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcndestino) = ? and mcncuenta = '110505'", caja);
	}

	static String hoy(String formato) {
		return new SimpleDateFormat(formato).format(new Date());
	}
}
