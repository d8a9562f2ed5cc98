package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewConsultaDoc;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngmcnDAO {

	public String crear_caja(String cedula, String apellido1, String apellido2, String nombre1, String otrosnombres,
			String dlluser) {
		String retorno = null;
		Connection conn = null;
		Connection conn2 = null;
		CallableStatement call;
		try {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			if (conn != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_crear_bcjro(?,?,?,?,?,?,?,?,?)}";
				call = conn.prepareCall(sp);
				call.setString(1, cedula);
				call.setString(2, apellido1);
				call.setString(3, apellido2);
				call.setString(4, nombre1);
				call.setString(5, otrosnombres);
				call.setString(6, dlluser);
				call.registerOutParameter(7, java.sql.Types.INTEGER);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.registerOutParameter(9, java.sql.Types.VARCHAR);
				call.execute();
				// A zero code and a null out parameter 8 both collapse to "0". Otherwise the
				// result is "code,message", so 12 and "abc" give "12,abc".
				if (call.getInt(7) == 0 || call.getString(8) == null) {
					retorno = "0";
				} else {
					retorno = String.valueOf(call.getInt(7)) + "," + call.getString(8);
				}
				call.close();
				conn.close();
			}

		} catch (Exception e) {
			e.printStackTrace();			
		}
		
		try {
		    // The same procedure runs again through the second entity manager, and its result
		    // replaces the first one. The first call's value survives only if this block throws or
		    // gets no connection.
		    conn2 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
			if (conn2 != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_crear_bcjro(?,?,?,?,?,?,?,?,?)}";
				call = conn2.prepareCall(sp);
				call.setString(1, cedula);
				call.setString(2, apellido1);
				call.setString(3, apellido2);
				call.setString(4, nombre1);
				call.setString(5, otrosnombres);
				call.setString(6, dlluser);
				call.registerOutParameter(7, java.sql.Types.INTEGER);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.registerOutParameter(9, java.sql.Types.VARCHAR);
				call.execute();
				if (call.getInt(7) == 0 || call.getString(8) == null) {
					retorno = "0";
				} else {
					retorno = String.valueOf(call.getInt(7)) + "," + call.getString(8);
				}
				call.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// When the procedure reports an existing record, the answer is rebuilt from mngdno as
		// "<DNOCJROPRE>,Registro YA EXISTE". With no matching row the prefix is empty, giving
		// ",Registro YA EXISTE".
		if(retorno.contains("Registro YA EXISTE")) {
			String wsql, usua = "";
			
			wsql = "Select cast(DNOCJROPRE as varchar(8)) from mngdno where TRIM(dnocodigo) = :cedula  ";
			
			List ListUsu = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(wsql)
					.setString("cedula", cedula.trim()).list();

			if (ListUsu != null) {
				if (ListUsu.size() > 0) {
					Object tb = ListUsu.get(0);

					usua = tb.toString();
					usua = usua.trim();
				}
			}
			retorno = usua + ",Registro YA EXISTE";
		}

		return retorno;
	}

	/**
	 * Returns "0" when status parameter 6 is 0, "code,message" otherwise, and null if no
	 * connection is obtained or the call throws. wfecha and diastrasl must not be null, since both
	 * are dereferenced or unboxed.
	 */
	public String abrir_caja(String usuario, String caja, String usercaja,
			Date wfecha, Integer diastrasl) {
		String retorno = null;
		Connection conn = null;
        CallableStatement call;
		Timestamp fecha = new Timestamp(wfecha.getTime());
		try {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			if (conn != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_abrir_ind(?,?,?,?,?,?,?,?)}";
				call = conn.prepareCall(sp);
				call.setString(1, usuario);
				call.setString(2, caja);
				call.setString(3, usercaja);
				call.setTimestamp(4, fecha);
				call.setInt(5, diastrasl);
				call.registerOutParameter(6, java.sql.Types.INTEGER);
				call.registerOutParameter(7, java.sql.Types.VARCHAR);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.execute();
				if (call.getInt(6) == 0) {
					retorno = "0";
				} else {
					retorno = String.valueOf(call.getInt(6)) + "," + call.getString(7);
				}
				call.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retorno;
	}

	/**
	 * conexion "1" selects the first entity manager and any other value the second; conexion and
	 * wfecha must not be null. Returns null when the call fails. Otherwise saldo comes from
	 * parameter 5, and detalle is "code:message", so 3 and "x" give "3:x".
	 */
	public ViewConsultaDoc sum_DocVin(String emp, String tipo, String vin,
			String conexion, Date wfecha) {
		ViewConsultaDoc retorno = null;
		Timestamp fecha = new Timestamp(wfecha.getTime());
		Connection conn = null;

		try {
			// Only the exact text "1" selects the first entity manager; "01" or " 1" go to the
			// second.
			if (conexion.equals("1")) {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			} else {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
			}
			if (conn != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_sum_cta_fecha_tpdoc(?,?,?,?,?,?,?,?)}";
				CallableStatement call = conn.prepareCall(sp);
				call.setString(1, emp);
				call.setString(2, vin);
				call.setTimestamp(3, fecha);
				call.setString(4, tipo);
				call.registerOutParameter(5, java.sql.Types.DOUBLE);
				call.registerOutParameter(6, java.sql.Types.INTEGER);
				call.registerOutParameter(7, java.sql.Types.VARCHAR);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.execute();
				retorno = new ViewConsultaDoc();
				// The double is passed through its string form and parsed back, so the stored
				// saldo equals call.getDouble(5).
				retorno.setMcnsaldo(Double.parseDouble(String.valueOf(call.getDouble(5))));
				retorno.setMcndetalle(String.valueOf(call.getInt(6)) + ":" + call.getString(7));
				call.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return retorno;
	}

	/**
	 * wfecha is passed as text to to_Date, so it must be yyyy-MM-dd. The result object is returned
	 * even without a connection, with no saldo set, and an empty result gives 0.0.
	 */
	public ViewConsultaDoc sum_SaldoCuentaVin(String emp, String cuenta,
			String vin, String conexion, String wfecha) {

		ViewConsultaDoc retorno = null;
		Connection conn = null;

		try {
			if (conexion.equals("1")) {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			} else {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
			}

			retorno = new ViewConsultaDoc();
			if (conn != null) {
				List ListSaldo = null;
				// The query runs through the session of the chosen entity manager, not through
				// conn; conn only gates whether it runs.
				if (conexion.equals("1")) {
					ListSaldo = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession()
							.createSQLQuery(
							"SELECT /*+INDEX(MNGMCN IDX_MNGMCN_MCNRELA2)*/"
							+ "SUM(MCNVALDEBI-MCNVALCRED) as LN_SALDOFINAL,"
							+ "MCNEMPRESA,MCNCUENTA "
							+ "FROM MNGMCN WHERE MCNEMPRESA=:emp"
							+ " AND MCNCUENTA=:cuenta AND "
							+ "MCNVINCULA=:vin "
							+ "AND MCNSUCVIN='.' AND MCNFECHA <= "
							+ "to_Date(:fecha,'yyyy-MM-dd')"
							+ "  group by MCNEMPRESA,MCNCUENTA ")
							.setString("emp", emp).setString("cuenta", cuenta)
							.setString("vin", vin).setString("fecha", wfecha).list();
				} else {
					ListSaldo = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession()
							.createSQLQuery(
							"SELECT /*+INDEX(MNGMCN IDX_MNGMCN_MCNRELA2)*/"
							+ "SUM(MCNVALDEBI-MCNVALCRED) as LN_SALDOFINAL,"
							+ "MCNEMPRESA,MCNCUENTA "
							+ "FROM MNGMCN WHERE MCNEMPRESA=:emp"
							+ " AND MCNCUENTA=:cuenta AND "
							+ "MCNVINCULA=:vin "
							+ "AND MCNSUCVIN='.' AND MCNFECHA <= "
							+ "to_Date(:fecha,'yyyy-MM-dd')"
							+ "  group by MCNEMPRESA,MCNCUENTA ")
							.setString("emp", emp).setString("cuenta", cuenta)
							.setString("vin", vin).setString("fecha", wfecha).list();
				}
				// empresa and cuenta are fixed by the filter and grouped on, so at most one row
				// comes back. Its first column is the debit minus credit sum, read as BigDecimal.
				if (ListSaldo != null) {
					if (ListSaldo.size() > 0) {
						Iterator resultado = ListSaldo.iterator();
						Object[] row = (Object[]) resultado.next();
						BigDecimal Saldo = (BigDecimal) row[0];
						retorno.setMcnsaldo(Saldo.doubleValue());

					} else {
						retorno.setMcnsaldo(0.0);
					}
				} else {
					retorno.setMcnsaldo(0.0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retorno;
	}

	public String ingre_egre_serv(String emp, String concepto, String ccosto,
			String caja, String cedula, String fecha, String detalle,
			Double valor, String usuario, Integer ccoequiva,
			String conexion, Integer id_svrlo) {
		String resp = "";
		Connection conn = null;

		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date wfechax = null;

		// fecha must parse as yyyy-MM-dd for the Timestamp below to be built. A parse failure is
		// only printed here.
		try {
			wfechax = formatter.parse(fecha);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		Timestamp Rfecha = new Timestamp(wfechax.getTime());

		String trs_clase = "";
		String trs_tipo = "";
		Integer trs_numero = 0;

		// The connection is obtained outside the try, so a failure here propagates to the caller
		// instead of producing the W09 response.
		if (conexion.equals("1")) {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
		} else {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
		}
		try {
			if (conn != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cntcpto_insertar_3(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
				CallableStatement call = conn.prepareCall(sp);
				call.setString(1, emp);
				call.setString(2, concepto);
				call.setString(3, ccosto);
				call.setString(4, caja);
				call.setString(5, cedula);
				call.setTimestamp(6, Rfecha);
				call.setString(7, detalle);
				call.setDouble(8, valor);
				call.setString(9, usuario);
				call.setString(10, null);
				call.setInt(11, ccoequiva);
				call.registerOutParameter(12, java.sql.Types.VARCHAR);
				call.registerOutParameter(13, java.sql.Types.VARCHAR);
				call.registerOutParameter(14, java.sql.Types.INTEGER);
				call.registerOutParameter(15, java.sql.Types.INTEGER);
				call.registerOutParameter(16, java.sql.Types.VARCHAR);
				call.registerOutParameter(17, java.sql.Types.VARCHAR);
				call.execute();
				// Status 0 in parameter 15 means success. The reply is
				// "RES:0,DOC,emp,clase,tipo,numero,valor", for example
				// "RES:0,DOC,01,A,B,77,2500.0".
				if (call.getInt(15) == 0) {
					trs_clase = call.getString(12);
					trs_tipo = call.getString(13);
					trs_numero = call.getInt(14);
					resp = "RES:0,DOC," + emp + "," + trs_clase + ","
							+ trs_tipo + "," + trs_numero + "," + valor;
					// id_svrlo 0 means no service-log entry is written. It and ccoequiva are
					// unboxed, so neither may be null.
					if (id_svrlo != 0) {
						UpdateSvrLogEstado(id_svrlo, "-SERV-09-->Inserta:"
								+ resp + "" + "  USR:" + usuario, "e", "13");
					}
				} else {
					resp = "ERROR:W13:Error al insertar concepto. "
							+ call.getString(16);
					if (id_svrlo != 0) {
						UpdateSvrLogEstado(id_svrlo,
								"ERROR:W09:Error al insertar concepto. "
										+ call.getString(16), "e", "13");
					}
				}
				call.close();
			}
		} catch (Exception e) {
			resp = "ERROR:W09:Error en Conexión.";
			if (id_svrlo != 0) {
				String det = e.getMessage();
				// The exception message is cut to 200 characters before it goes to the log.
				if (det != null && det.length() > 200) {
					det = det.substring(0, 200);
				}
				UpdateSvrLogEstado(id_svrlo, "ERROR:W09:Error en Conexión."
						+ det, "e", "09");
			}
		}
		return resp;
	}

	public String cierre_caja_serv(String emp, String caja1, String caja2,
			String fecha, String turno, String usuario, Integer acumula) {
		String resp = ".";
		List caja1c = null;
		List caja2c = null;
		String sqlconsulta = "";
		// var_ano is the last four characters of fecha and var_mes the characters at positions 3
		// and 4. They are bound only in the accumulated query.
		String var_ano =  fecha.substring((fecha.length() - 4),fecha.length());
		String var_mes =  fecha.substring(3, 5);
		// All three procedures share this connection from the first entity manager. It is closed
		// once at the end, whichever branch ran.
		Connection conn =  null;
		conn =  ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().connection();

		// Consulta cuenta contable de la caja 1
		String wsql = "";
		wsql = "select dnocodigo, cast(dnoctacaja as varchar(14)) from mngdno where trim(dnocodigo) = :caja  ";
		caja1c = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery(wsql).setString("caja", caja1.trim()).list();

		// Consulta cuenta contable de la caja 2
		wsql = "select dnocodigo, cast(dnoctacaja as varchar(14))  from mngdno where trim(dnocodigo) = :caja  ";
		caja2c = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery(wsql).setString("caja", caja2.trim()).list();

		String cuentacaja1 = ".";
		if (caja1c != null && !caja1c.isEmpty()) {
			// caja2 only has to exist in mngdno; its account is never read.
			if (caja2c != null && !caja2c.isEmpty()) {
				Object row_cta[] = (Object[]) caja1c.get(0);
				cuentacaja1 = (String) row_cta[1];

				BigDecimal saldo1 = new BigDecimal("0");
				BigDecimal saldo2 = new BigDecimal("0");

				getEntityManager().clear();
				// acumula is unboxed here and again below, so it must not be null.
				if (acumula == 1) {
					// With acumula 1 the balance is the accumulated table for periods before the
					// month of fecha, plus movements from the first of that month through fecha.
					// Periods compare as year*100+month, so 2024 and 5 give 202405, and only
					// 202404 and earlier are summed. The full outer join keeps an account found on
					// only one side, and coalesce turns the missing side into 0.
					sqlconsulta = "select case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta ,"
							+ "sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo "
							+ "from  "
							+ "(select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ "
							+ "ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini "
							+ "from mngmcn_acum3 "
							+ "where trim(ma3empresa)=:emp"
							+ " and trim(ma3cuenta)= :cuenta"
							+ " and trim(ma3destino)= :caja"
							+ " "
							+ "and ((ma3year*100)+ma3month)<(("
							+ ":ano"
							+ "*100)+"
							+ ":mes"
							+ ") "
							+ "group by ma3cuenta) ma3  "
							+ "FULL OUTER JOIN  "
							+ " (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ "
							+ "mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov "
							+ "from mngmcn "
							+ "where trim(mcnempresa)=:emp"
							+ " and trim(mcncuenta)= :cuenta"
							+ " and trim(mcndestino)= :caja"
							+ " "
							+ "and mcnfecha>=to_date("
							+ ":ano"
							+ "||'/'||"
							+ ":mes"
							+ "||'/01','yyyy/mm/dd') "
							+ "and mcnfecha<= to_Date("
							+ ":fecha"
							+ ",'yyyy-MM-dd') group by mcncuenta) mcn "
							+ "ON ma3.cuenta=mcn.cuenta "
							+ "group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end "
							+ "order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ";
				} else {
					// Any other acumula value reads the view directly up to fecha and binds
					// neither ano nor mes.
					sqlconsulta = "select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = :cuenta"
							+ " and trim(mcndestino) = :caja"
							+ " and mcnfecha <= to_Date(:fecha"
							+ ",'yyyy-MM-dd') and trim(mcnempresa)=:emp"
							+ " group by mcncuenta";

				}
				// Solo la consulta acumulada usa los parametros de año y mes
				Query querySaldo1 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
						.getSession().createSQLQuery(sqlconsulta);
				querySaldo1.setString("emp", emp.trim()).setString("cuenta", cuentacaja1.trim())
						.setString("caja", caja1.trim()).setString("fecha", fecha);
				if (acumula == 1) {
					querySaldo1.setString("ano", var_ano).setString("mes", var_mes);
				}
				List ListSaldo1 = querySaldo1.list();

				getEntityManager2().clear();
				// The second balance reads the same account and caja1 through the second entity
				// manager. valor_res below is the difference between the two sources.
				Query querySaldo2 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2())
						.getSession().createSQLQuery(sqlconsulta);
				querySaldo2.setString("emp", emp.trim()).setString("cuenta", cuentacaja1.trim())
						.setString("caja", caja1.trim()).setString("fecha", fecha);
				if (acumula == 1) {
					querySaldo2.setString("ano", var_ano).setString("mes", var_mes);
				}
				List ListSaldo2 = querySaldo2.list();

				// Both balances stay 0 unless both queries return a row. Column 1 holds the summed
				// balance in either query shape.
				if (ListSaldo1 != null) {
					if (ListSaldo1.size() > 0) {
						if (ListSaldo2 != null && ListSaldo2.size() > 0) {
							Object row_sal1[] = (Object[]) ListSaldo1.get(0);
							Object row_sal2[] = (Object[]) ListSaldo2.get(0);
							saldo1 = (BigDecimal) row_sal1[1];
							saldo2 = (BigDecimal) row_sal2[1];
						}
						
					}
				}

				DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				Date wfechax = null;

				try {
					wfechax = formatter.parse(fecha);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Timestamp Rfecha = new Timestamp(wfechax.getTime());

				int crea_tras = 0;
				int apro_tras = 0;
				String trs_clase = "";
				String trs_tipo = "";
				Integer trs_numero = 0;
				Double valor_res = 0d;
				try {
					if (conn != null) {
						String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
						CallableStatement call = conn.prepareCall(sp);
						call.setString(1, emp);
						call.setTimestamp(2, Rfecha);
						call.setString(3, caja1);
						call.setString(4, caja2);
						call.setString(5, "MngQBL");
						call.setString(6, "MngQBL");
						call.setDouble(7, saldo1.doubleValue());
						// With saldo1 1500 and saldo2 1200 the transfer value is 300. A negative
						// difference is passed as is.
						valor_res = saldo1.doubleValue() - saldo2.doubleValue();
						call.setDouble(8, valor_res);
						call.setString(9, saldo1.toString() + " , "
								+ saldo2.toString() + "");
						call.setString(10, "MngQBL");
						call.setString(11, ".");
						call.registerOutParameter(12, java.sql.Types.VARCHAR);
						call.registerOutParameter(13, java.sql.Types.VARCHAR);
						call.registerOutParameter(14, java.sql.Types.INTEGER);
						call.registerOutParameter(15, java.sql.Types.INTEGER);
						call.registerOutParameter(16, java.sql.Types.VARCHAR);
						call.registerOutParameter(17, java.sql.Types.VARCHAR);
						call.execute();
						System.out.println("--trs--12:" + call.getString(12));
						System.out.println("--trs--13:" + call.getString(13));
						System.out.println("--trs--14:" + call.getInt(14));
						System.out.println("--trs--15:" + call.getInt(15));
						if (call.getInt(15) == 0) {
							crea_tras = 1;
							trs_clase = call.getString(12);
							trs_tipo = call.getString(13);
							trs_numero = call.getInt(14);
						} else {
							resp = "ERROR:W09:Error al crear traslado."
									+ call.getInt(15) + ":"
									+ call.getString(16);

						}
						call.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Insert, approve and close are chained: each runs only when the previous
				// procedure returned 0 in its status parameter. A step that throws leaves resp at
				// its last value, "." if nothing set it.
				if (crea_tras == 1) {
					System.out.print("------------Traslado Insertado\t------1---------------\n");
					try {
						if (conn != null) {
							System.out.print("------------Inicia Aprobacion\t------2---------------\n");
							String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_aprobar"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?)}";
							CallableStatement call = conn.prepareCall(sp);
							call.setString(1, emp);
							call.setString(2, trs_clase);
							call.setString(3, trs_tipo);
							call.setInt(4, trs_numero);
							call.setDouble(5, valor_res);
							call.setString(6, "MngQBL");
							call.setString(7, ".");
							call.registerOutParameter(8, java.sql.Types.VARCHAR);
							call.registerOutParameter(9, java.sql.Types.VARCHAR);
							call.registerOutParameter(10, java.sql.Types.INTEGER);
							call.registerOutParameter(11, java.sql.Types.INTEGER);
							call.registerOutParameter(12, java.sql.Types.VARCHAR);
							call.registerOutParameter(13, java.sql.Types.VARCHAR);
							call.execute();
							System.out.println("--APRO--8:" + call.getString(8));
							System.out.println("--APRO--9:" + call.getString(9));
							System.out.println("--APRO--10:" + call.getInt(10));
							System.out.println("--APRO--11:" + call.getInt(11));
							System.out.println("--APRO--12:" + call.getString(12));
							System.out.println("--APRO--13:" + call.getString(13));
							if (call.getInt(11) == 0) {
								apro_tras = 1;
							} else {
								resp = "ERROR:W10:Error al aprobar traslado."
										+ call.getInt(11) + ":"
										+ call.getString(12);
							}
							call.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				System.out.print("------------Inicia Cierre caja\t------3----------" +
				apro_tras + "-----\n");

				if (apro_tras == 1) {
					if (conn != null) {
						try {
						
							String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_cerrar_ind(?,?,?,?,?)}";
							CallableStatement call = conn.prepareCall(sp);
							call.setString(1, "MngQBL");
							call.setString(2, caja1);
							call.registerOutParameter(3, java.sql.Types.INTEGER);
							call.registerOutParameter(4, java.sql.Types.VARCHAR);
							call.registerOutParameter(5, java.sql.Types.VARCHAR);
							call.execute();
							System.out.println("--cierreCJ--3:" + call.getInt(3));
							System.out.println("--cierreCJ--4:" + call.getString(4));
							System.out.println("--cierreCJ--5:" + call.getString(5));
							if (call.getInt(3) == 0) {
								resp="RES:0,transacción exitosa,";
								System.out.println("\n Documento cerrado.");
							} else { 
								System.out.println("3:" + call.getInt(3));
								System.out.println("4:" + call.getString(4));
								System.out.println("5:" + call.getString(5));
								resp = "ERROR:W10:Error al cerrar cajas."
										+ "::" + call.getInt(3) + ":"
										+ call.getString(4);
							}
							call.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				resp = "ERROR:W13,Error en codigo de caja de sincronización.";
			}
		} else {
			resp = "ERROR:W14,Error en codigo de caja a cerrar.";
		}

		try {
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return resp;
	}

}
