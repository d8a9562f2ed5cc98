package co.com.sysato.persistence.query;

import co.com.sysato.persistence.view.ViewMcnreg;
import co.com.sysato.persistence.view.ViewSaldoCja;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.MessageBundleLoader;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import org.hibernate.SQLQuery;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Runs the cash-balance query and the two financial stored procedures against either of two entity
 * managers, chosen by a connection count or a "1"/"2" flag.
 */
public class QueryMngmcnDAO {

	/**
	 * fecha must be in dd/MM/yyyy form. With acumula equal to 1, the balance is the accumulated
	 * months before fecha's month plus the movements from that month's first day up to fecha.
	 * Otherwise it is all movements up to fecha.
	 */
	public ViewSaldoCja consultaSaldoCja(String cuenta, String destino,
			String empresa, String fecha, Integer acumula) {

		ViewSaldoCja Obj = null;
		List ListSaldoCja = null;
		List ListSaldoCja2 = null;
		// In a dd/MM/yyyy string, the last four characters are the year and characters 3 to 4 are
		// the month. Any other layout gives wrong parts or a StringIndexOutOfBoundsException.
		String anio = fecha.substring(fecha.length() - 4, fecha.length());
		String mes = fecha.substring(3, 5);
		String sqlConsulta = "";
		// Valores de los parametros de la consulta, en el orden de los '?'
		String[] parametros = null;

		Integer conexiones = null;

		// If reading the session value throws, two connections are assumed. If it is simply
		// absent, the "conexion" bundle entry is used, and that entry must parse as an integer.
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e) {
			conexiones = 2;
		}

		if (conexiones == null) {
			conexiones = Integer.valueOf(MessageBundleLoader
					.getMessage("conexion"));
		}

		if (acumula.equals(1)) {
			// year*100+month turns each month into one sortable number, e.g. year 1 month 12 gives
			// 112 and year 2 month 1 gives 201. The "<" therefore keeps only the months before
			// fecha's month. The FULL OUTER JOIN keeps the account when only one of the two sides
			// has rows.
			sqlConsulta = "select  case when ma3.cuenta  is null "
					+ "then mcn.cuenta  "
					+ "else ma3.cuenta  end cuenta"
					+ " ,sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo "
					+ "from  "
					+ "(select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ "
					+ "ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini "
					+ "from mngmcn_acum3 " + "where trim(ma3empresa)=? "
					+ "and trim(ma3cuenta)= ? and trim(ma3destino)= ? "
					+ "and ((ma3year*100)+ma3month)<((? *100)+?) "
					+ "group by ma3cuenta) ma3  "
					+ "FULL OUTER JOIN  "
					+ " (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ "
					+ "mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov "
					+ "from " + "mngmcn " + "where trim(mcnempresa)=? "
					+ "and trim(mcncuenta)= ? and trim(mcndestino)= ? "
					+ "and mcnfecha>=to_date(?||'/'||?||'/01','yyyy/mm/dd') "
					+ "and mcnfecha <= to_Date(?,'dd/MM/yyyy') "
					+ "group by mcncuenta) mcn "
					+ "ON ma3.cuenta=mcn.cuenta "
					+ "group by case when ma3.cuenta  is null "
					+ "then mcn.cuenta  "
					+ "else ma3.cuenta  end "
					+ "order by case when ma3.cuenta  is null "
					+ "then mcn.cuenta  "
					+ "else ma3.cuenta  end ";
			// Eleven values in the same order as the '?' marks above: the accumulated subquery
			// first, then the movements subquery, then the closing date.
			parametros = new String[] { empresa, cuenta.trim(),
					destino.trim(), anio, mes, empresa, cuenta.trim(),
					destino.trim(), anio, mes, fecha };

		} else {
			sqlConsulta = "select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = ? "
					+ "and trim(mcndestino) = ? "
					+ "and trim(mcnempresa)=? "
					+ "and mcnfecha <= to_Date(?,'dd/MM/yyyy') group by mcncuenta";
			// Order follows this query's '?' marks (account, destination, company, date), not the
			// order used in the accumulated query.
			parametros = new String[] { cuenta.trim(), destino.trim(),
					empresa.trim(), fecha };
		}

		// With two connections, the same SQL and parameters run on both. The first result feeds
		// saldopb and the second feeds saldopr. With any other count, saldopr stays 0.
		if (conexiones == 2) {

			/**
			 * Conexion 1
			 */
			SQLQuery consulta = ((EntityManagerImpl) this.getEntityManager())
					.getSession().createSQLQuery(sqlConsulta);
			for (int i = 0; i < parametros.length; i++) {
				consulta.setString(i, parametros[i]);
			}
			ListSaldoCja = consulta.list();
			/**
			 * Conexion 2
			 */
			SQLQuery consulta2 = ((EntityManagerImpl) this.getEntityManager2())
					.getSession().createSQLQuery(sqlConsulta);
			for (int i = 0; i < parametros.length; i++) {
				consulta2.setString(i, parametros[i]);
			}
			ListSaldoCja2 = consulta2.list();

		} else {
			/**
			 * Conexion 1
			 */
			SQLQuery consulta = ((EntityManagerImpl) this.getEntityManager())
					.getSession().createSQLQuery(sqlConsulta);
			for (int i = 0; i < parametros.length; i++) {
				consulta.setString(i, parametros[i]);
			}
			ListSaldoCja = consulta.list();

		}

		Obj = new ViewSaldoCja();

		if ((ListSaldoCja != null) && (ListSaldoCja.size() > 0)) {

			Iterator resultado = ListSaldoCja.iterator();

			while (resultado.hasNext()) {

				// Column 1 is the summed balance. When several rows come back, only the last row's
				// value is kept.
				Object[] row = (Object[]) resultado.next();
				BigDecimal saldopb = (BigDecimal) row[1];
				Obj.setSaldopb(saldopb.doubleValue());
				Obj.setSaldopr(0.0);

			}
		} else {
			Obj.setSaldopb(0.0);
			Obj.setSaldopr(0.0);
		}
		if ((ListSaldoCja2 != null) && (ListSaldoCja2.size() > 0)) {

			Iterator resultado = ListSaldoCja2.iterator();

			while (resultado.hasNext()) {

				Object[] row = (Object[]) resultado.next();
				BigDecimal saldopr = (BigDecimal) row[1];
				Obj.setSaldopr(saldopr.doubleValue());

			}
			return Obj;
		} else {
			Obj.setSaldopr(0.0);
			return Obj;
		}

	}

	/**
	 * Sends one transaction line to PKG_MNG_FINANCIERO.sp_mng_trs_cnt_Insertar on connection "1"
	 * or "2". Any other value does nothing. The procedure's message is shown as a browser alert,
	 * but the method always returns "".
	 */
	public String sp_mng_trs_cnt_Insertar(String empresa, String clase,
			String vinKey, String tipo, int numero, int reg, Date fec,
			String clase1, String tipo1, int numero1, int cuota1, String suc,
			String cta, String vin, String sucVin, String cco, String dno,
			String vdor, String cdor, String zona, Date fecIni, Integer plazo,
			Double debito, Double credito, Double tasa, Double base,
			String clase2, String tipo2, int numero2, int cuota2,
			Double saldodb, Double saldocr, String newuser, Date newfec,
			String moduser, Date modfec, String bodega, String propadr,
			String product, Double cantio, String uni, Double parci,
			Double cantid, String unid, Double preciob, Double factor,
			Double dcto1, Double dcto2, Double dcto3, Double dcto4,
			Double impocon, Double prcosvt, String ivatipo, Double ivaporc,
			int ivainc, Double costore, Double dimeori, String indinv,
			String lotepro, Double preciox, String ref1, String ref2,
			String estado, String detalle, String fte, String conexion) {

		String retorno = "";
		Connection connection = null;

		// fec, fecIni, newfec and modfec must be non-null, or this fails before any connection is
		// opened. plazo and the Double arguments are unboxed into setInt/setDouble, so they must
		// be non-null too.
		java.sql.Timestamp fecha = new java.sql.Timestamp(fec.getTime());
		java.sql.Timestamp fechaIni = new java.sql.Timestamp(fecIni.getTime());
		java.sql.Timestamp newfecha = new java.sql.Timestamp(newfec.getTime());
		java.sql.Timestamp modfecha = new java.sql.Timestamp(modfec.getTime());

		if (conexion.equals("1")) {

			try {

				connection = ((EntityManagerImpl) this.getEntityManager())
						.getSession().connection();
				if (connection != null) {

					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_FINANCIERO.sp_mng_trs_cnt_Insertar"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

					// The 65 input positions follow the procedure's signature, not this method's
					// argument order. For example, detalle goes in at 33, between saldocr and
					// newuser.
					call.setString(1, empresa);
					call.setString(2, clase);
					call.setString(3, vinKey);
					call.setString(4, tipo);
					call.setInt(5, numero);
					call.setInt(6, reg);
					call.setTimestamp(7, fecha);
					call.setString(8, clase1);
					call.setString(9, tipo1);
					call.setInt(10, numero1);
					call.setInt(11, cuota1);
					call.setString(12, suc);
					call.setString(13, cta);
					call.setString(14, vin);
					call.setString(15, sucVin);
					call.setString(16, cco);
					call.setString(17, dno);
					call.setString(18, vdor);
					call.setString(19, cdor);
					call.setString(20, zona);
					call.setTimestamp(21, fechaIni);
					call.setInt(22, plazo);
					call.setDouble(23, debito);
					call.setDouble(24, credito);
					call.setDouble(25, tasa);
					call.setDouble(26, base);
					call.setString(27, clase2);
					call.setString(28, tipo2);
					call.setInt(29, numero2);
					call.setInt(30, cuota2);
					call.setDouble(31, saldodb);
					call.setDouble(32, saldocr);
					call.setString(33, detalle);
					call.setString(34, newuser);
					call.setTimestamp(35, newfecha);
					call.setString(36, moduser);
					call.setTimestamp(37, modfecha);
					call.setString(38, bodega);
					call.setString(39, propadr);
					call.setString(40, product);
					call.setDouble(41, cantio);
					call.setString(42, uni);
					call.setDouble(43, parci);
					call.setDouble(44, cantid);
					call.setString(45, unid);
					call.setDouble(46, preciob);
					call.setDouble(47, factor);
					call.setDouble(48, dcto1);
					call.setDouble(49, dcto2);
					call.setDouble(50, dcto3);
					call.setDouble(51, dcto4);
					call.setDouble(52, impocon);
					call.setDouble(53, prcosvt);
					call.setString(54, ivatipo);
					call.setDouble(55, ivaporc);
					call.setInt(56, ivainc);
					call.setDouble(57, costore);
					call.setDouble(58, dimeori);
					call.setString(59, indinv);
					call.setString(60, lotepro);
					call.setDouble(61, preciox);
					call.setString(62, ref1);
					call.setString(63, ref2);
					call.setString(64, estado);
					call.setString(65, fte);
					// Positions 66 to 68 are outputs. The placeholder count is 68, so adding an
					// argument means changing both the marks and these indices.
					call.registerOutParameter(66, Types.INTEGER);
					call.registerOutParameter(67, Types.VARCHAR);
					call.registerOutParameter(68, Types.VARCHAR);

					call.execute();

					System.out.println("66:" + call.getInt(66));
					System.out.println("67:" + call.getString(67));
					System.out.println("68:" + call.getString(68));

					retorno = call.getString(67);

					// The procedure reports success as the string "0". Any other text is shown to
					// the user in a browser alert.
					if (!retorno.equals("0")) {
						JavascriptContext.addJavascriptCall(FacesContext
								.getCurrentInstance(), "alert('" + retorno
								+ "');");
					}

					call.close();

				}
			} catch (Exception e) {
				// Failures are only printed. The caller gets "" either way.
				e.printStackTrace();

			}
		} else if (conexion.equals("2")) {
			try {

				connection = ((EntityManagerImpl) this.getEntityManager2())
						.getSession().connection();
				if (connection != null) {

					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_FINANCIERO.sp_mng_trs_cnt_Insertar"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

					call.setString(1, empresa);
					call.setString(2, clase);
					call.setString(3, vinKey);
					call.setString(4, tipo);
					call.setInt(5, numero);
					call.setInt(6, reg);
					call.setTimestamp(7, fecha);
					call.setString(8, clase1);
					call.setString(9, tipo1);
					call.setInt(10, numero1);
					call.setInt(11, cuota1);
					call.setString(12, suc);
					call.setString(13, cta);
					call.setString(14, vin);
					call.setString(15, sucVin);
					call.setString(16, cco);
					call.setString(17, dno);
					call.setString(18, vdor);
					call.setString(19, cdor);
					call.setString(20, zona);
					call.setTimestamp(21, fechaIni);
					call.setInt(22, plazo);
					call.setDouble(23, debito);
					call.setDouble(24, credito);
					call.setDouble(25, tasa);
					call.setDouble(26, base);
					call.setString(27, clase2);
					call.setString(28, tipo2);
					call.setInt(29, numero2);
					call.setInt(30, cuota2);
					call.setDouble(31, saldodb);
					call.setDouble(32, saldocr);
					call.setString(33, detalle);
					call.setString(34, newuser);
					call.setTimestamp(35, newfecha);
					call.setString(36, moduser);
					call.setTimestamp(37, modfecha);
					call.setString(38, bodega);
					call.setString(39, propadr);
					call.setString(40, product);
					call.setDouble(41, cantio);
					call.setString(42, uni);
					call.setDouble(43, parci);
					call.setDouble(44, cantid);
					call.setString(45, unid);
					call.setDouble(46, preciob);
					call.setDouble(47, factor);
					call.setDouble(48, dcto1);
					call.setDouble(49, dcto2);
					call.setDouble(50, dcto3);
					call.setDouble(51, dcto4);
					call.setDouble(52, impocon);
					call.setDouble(53, prcosvt);
					call.setString(54, ivatipo);
					call.setDouble(55, ivaporc);
					call.setInt(56, ivainc);
					call.setDouble(57, costore);
					call.setDouble(58, dimeori);
					call.setString(59, indinv);
					call.setString(60, lotepro);
					call.setDouble(61, preciox);
					call.setString(62, ref1);
					call.setString(63, ref2);
					call.setString(64, estado);
					call.setString(65, fte);
					call.registerOutParameter(66, Types.INTEGER);
					call.registerOutParameter(67, Types.VARCHAR);
					call.registerOutParameter(68, Types.VARCHAR);

					call.execute();

					System.out.println("66:" + call.getInt(66));
					System.out.println("67:" + call.getString(67));
					System.out.println("68:" + call.getString(68));

					retorno = call.getString(67);

					if (!retorno.equals("0")) {
						JavascriptContext.addJavascriptCall(FacesContext
								.getCurrentInstance(), "alert('" + retorno
								+ "');");
					}

					call.close();
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		return "";
	}

	/**
	 * Calls PKG_MNG_INTEGRACION.sp_insert_documento_md1 on connection "1" or "2". Returns the four
	 * output values in order: two numeric outputs as text, then two text outputs. The slots stay
	 * null if conexion is neither "1" nor "2" or the call throws.
	 */
	public String[] sp_insert_documento_md1(String usuario, String empresa,
			String conexion, String clase, String tipo, String numero,
			String fec, String vin, String sucVin, String sucursal,
			String cco, String dno, String vdor, String cdor, String zona,
			String loteDoc, String docRespaldo, String notaDoc,
			String registros, String detalle) {

		String retorno = "";
		Connection connection = null;
		String resultado[] = new String[4];

		if (conexion.equals("1")) {

			try {

				connection = ((EntityManagerImpl) this.getEntityManager())
						.getSession().connection();
				if (connection != null) {

					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_INTEGRACION.sp_insert_documento_md1"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					// fec must be yyyyMMdd. numero and registros must be integer text, or the
					// exception is caught and nothing is sent.
					SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
					java.util.Date fnDate = f.parse(fec);
					java.sql.Date sqlDate = new java.sql.Date(fnDate.getTime());

					call.setString(1, usuario);
					call.setString(2, empresa);
					call.setString(3, clase);
					call.setString(4, tipo);
					call.setInt(5, Integer.parseInt(numero));
					call.setDate(6, sqlDate);
					call.setString(7, loteDoc);
					call.setString(8, vin);
					call.setString(9, sucVin);
					call.setString(10, sucursal);
					call.setString(11, cco);
					call.setString(12, dno);
					call.setString(13, vdor);
					call.setString(14, cdor);
					call.setString(15, zona);
					call.setString(16, docRespaldo);
					call.setString(17, notaDoc);
					call.setInt(18, Integer.parseInt(registros));
					call.setString(19, detalle);
					// Positions 1 to 19 are inputs and 20 to 23 are outputs, matching the 23
					// placeholders.
					call.registerOutParameter(20, Types.NUMERIC);
					call.registerOutParameter(21, Types.NUMERIC);
					call.registerOutParameter(22, Types.VARCHAR);
					call.registerOutParameter(23, Types.VARCHAR);

					call.execute();

					resultado[0] = String.valueOf(call.getInt(20));
					resultado[1] = String.valueOf(call.getInt(21));
					resultado[2] = call.getString(22);
					resultado[3] = call.getString(23);

					System.out.println("20:" + call.getInt(20));
					System.out.println("21:" + call.getInt(21));
					System.out.println("22:" + call.getString(22));
					System.out.println("23:" + call.getString(23));

					call.close();

				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		} else if (conexion.equals("2")) {
			try {

				connection = ((EntityManagerImpl) this.getEntityManager2())
						.getSession().connection();
				if (connection != null) {

					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_INTEGRACION.sp_insert_documento_md1"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
					java.util.Date fnDate = f.parse(fec);
					java.sql.Date sqlDate = new java.sql.Date(fnDate.getTime());

					call.setString(1, usuario);
					call.setString(2, empresa);
					call.setString(3, clase);
					call.setString(4, tipo);
					call.setInt(5, Integer.parseInt(numero));
					call.setDate(6, sqlDate);
					call.setString(7, loteDoc);
					call.setString(8, vin);
					call.setString(9, sucVin);
					call.setString(10, sucursal);
					call.setString(11, cco);
					call.setString(12, dno);
					call.setString(13, vdor);
					call.setString(14, cdor);
					call.setString(15, zona);
					call.setString(16, docRespaldo);
					call.setString(17, notaDoc);
					call.setInt(18, Integer.parseInt(registros));
					call.setString(19, detalle);
					call.registerOutParameter(20, Types.NUMERIC);
					call.registerOutParameter(21, Types.NUMERIC);
					call.registerOutParameter(22, Types.VARCHAR);
					call.registerOutParameter(23, Types.VARCHAR);

					call.execute();

					resultado[0] = String.valueOf(call.getInt(20));
					resultado[1] = String.valueOf(call.getInt(21));
					resultado[2] = call.getString(22);
					resultado[3] = call.getString(23);

					System.out.println("20:" + call.getInt(20));
					System.out.println("21:" + call.getInt(21));
					System.out.println("22:" + call.getString(22));
					System.out.println("23:" + call.getString(23));

					call.close();

				}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		return resultado;
	}

	/**
	 * Looks up mcnreg for a document whose mcnvinkey is '.'. Returns null when no row matches, and
	 * the last row's value when several do.
	 */
	public ViewMcnreg consultaMcnreg(String empresa, String clase,
			String tipoDoc, Integer numeroDoc) {
		ViewMcnreg Obj = null;
		List ListSaldoCja = null;
		// numeroDoc is appended as text, so a null value produces "= null" and matches no row.
		SQLQuery consulta = ((EntityManagerImpl) this.getEntityManager())
				.getSession().createSQLQuery(
				"select mcnreg from mngmcn where mcnempresa = ? "
						+ "and mcnclase = ? "
						+ "and mcnvinkey = '.' and mcntipodoc = ? "
						+ "and mcnnumedoc = " + numeroDoc);
		consulta.setString(0, empresa);
		consulta.setString(1, clase);
		consulta.setString(2, tipoDoc);
		ListSaldoCja = consulta.list();

		if (ListSaldoCja != null) {

			Iterator resultado = ListSaldoCja.iterator();

			if (ListSaldoCja.size() > 0) {
				// The iterator is exhausted during the first pass, so later passes of this loop do
				// nothing.
				for (int i = 0; i < ListSaldoCja.size(); i++) {
					while (resultado.hasNext()) {
						Obj = new ViewMcnreg();
						// Con una sola columna la fila llega como valor escalar
						Object row = resultado.next();
						BigDecimal mcnreg = (BigDecimal) (row instanceof Object[] ? ((Object[]) row)[0]
								: row);
						Obj.setMcnreg(mcnreg.intValue());
					}
				}
				return Obj;

			}
		}

		return Obj;
	}

}
