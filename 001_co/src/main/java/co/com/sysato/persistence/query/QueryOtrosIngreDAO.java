/*
 * Builds a comma-separated balance summary for one person on one day. It first reads Oracle
 * connection settings from a `conexion` row through one of two entity managers and opens a JDBC
 * connection with them. Three queries then total sales, collections and prizes. When the `saldos`
 * bundle message is "1" or "2", it also loads the active socket settings for `codigoConfig`, sends
 * each a request and parses the last reply into sent and paid transfer totals. Failures are
 * printed rather than thrown, so any total not reached stays 0.0.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.viewTesomonConfg;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.SocketClient;
import co.com.sysato.utils.Utilidades;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import oracle.jdbc.driver.OracleDriver;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryOtrosIngreDAO {

	/**
	 * Entity manager used to read the GMIPB connection row and the socket settings in TESOMONCONF.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Entity manager used only when `conexion` is not 1, to read the GMIPR connection row.
	 */
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * `fec` must be in dd-MM-yyyy form and is used as both bounds of every date filter, so each
	 * total covers exactly one day. `persona` must be numeric. A `conexion` of 1 picks the first
	 * entity manager and any other value picks the second. A null `conexion` throws
	 * NullPointerException, because the catch block compares it again.
	 */
	@SuppressWarnings("rawtypes")
	public String consultaSaldos(String caja, String fec, String persona,
			String codigoConfig, Integer conexion) {
		// The settings start empty so the URL can still be built after a failed lookup. An empty
		// lookup yields "jdbc:oracle:thin:@::". `getConnection` then throws, and the method
		// returns "0.0,0.0,0.0,".
		String cnxserver = "";
		String cnxuser = "";
		String cnxpass = "";
		String cnxpuerto = "";
		String cnxsid = "";
		String cnxesquema = "";

		try {
			List Listdatos;
			if (conexion == 1) {
				System.out
						.print("---------------------Consulta xxxxxxxxxxxxxGMIPBxxxxxxxxxx-------------------------------------\n");
				Listdatos = ((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery(
								"select cnxserver, cnxuser, cnxpass, cnxpuerto, cnxsid, cnxesquema from conexion where cnxid = 'GMIPB'")
						.list();
			} else {
				System.out
						.print("---------------------Consulta xxxxxxxxxxxxxGMIPRxxxxxxxxxx-------------------------------------\n");
				Listdatos = ((EntityManagerImpl) getEntityManager2())
						.getSession()
						.createSQLQuery(
								"select cnxserver, cnxuser, cnxpass, cnxpuerto, cnxsid, cnxesquema from conexion where cnxid = 'GMIPR'")
						.list();
			}
			if (Listdatos != null) {
				Iterator resultadot = Listdatos.iterator();
				if (Listdatos.size() > 0) {
					// The inner loop drains the iterator on the first pass, so later passes of the
					// for loop do nothing. With several matching rows, the last row's values are
					// kept.
					for (int i = 0; i < Listdatos.size(); i++) {
						while (resultadot.hasNext()) {
							Object[] row = (Object[]) resultadot.next();
							cnxserver = (String) row[0];
							cnxuser = (String) row[1];
							cnxpass = (String) row[2];
							cnxpuerto = (String) row[3];
							cnxsid = (String) row[4];
							cnxesquema = (String) row[5];
						}
					}
				}
			}
		} catch (Exception e) {
			if (conexion == 1) {
				System.out
						.println("---Error en consulta de base de datos -GMBPB------> \n");
			} else {
				System.out
						.println("---Error en consulta de base de datos -GMBPR------> \n");
			}
		}
		// Generamos la cadena de coneccion y variables de conexion
		String Cadena_conex = "jdbc:oracle:thin:@" + cnxserver + ":"
				+ cnxpuerto + ":" + cnxsid;
		String Cadena_user = cnxuser;
		String Cadena_pass = cnxpass;
		// Only the URL and user are logged; the password is masked.
		System.out.println("Cadena_conex:" + Cadena_conex);
		System.out.println("Cadena_user:" + Cadena_user + " Cadena_pass:"
				+ "****");

		String giros = "";
		String saldos = "";
		// Each accumulator starts at 0.0 so a section that fails or finds no rows still
		// contributes a number to the result.
		Double ventas = 0.0;
		Double premios = 0.0;
		Double girosEnv = 0.0;
		Double girosPag = 0.0;
		Double recaudos = 0.0;

		// This parse sits outside the try blocks, so a non-numeric `persona` throws
		// NumberFormatException to the caller before any query runs. Trimming and parsing also
		// normalise the value pasted into the SQL: " 0123 " becomes 123.
		Integer vin = Integer.parseInt(persona.trim());
		Connection conn = null;

		try {
			/* VENTAS */
			DriverManager.registerDriver(new OracleDriver());
			conn = DriverManager.getConnection(Cadena_conex,
					Cadena_user, Cadena_pass);
			// Sales are grouped by zone, cost centre and sales group, limited to groups 0 through
			// 120 for this person.
			PreparedStatement stmt = conn
					.prepareStatement("SELECT vdc.ZONA ZONA, vdc.NOMBZONA NOMBZONA, vdc.CCOSTO CCOSTO, vdc.NOMBCCOSTO NOMBCCOSTO, vdc.GRUPOVENTAS GRUPOVENTAS, vdc.NOMBGRUPOVENTAS NOMBGRUPOVENTAS, vdc.PERSONA PERSONA, "
							+ "SUM(vdc.ventabruta) vtabruta, SUM(vdc.vtabrutasiniva) vtabrutasiniva, SUM(vdc.iva) iva, SUM(vdc.comision) comision, "
							+ "SUM(vdc.ventaneta) vtaneta, SUM(vdc.formularios) formularios, SUM(vdc.ahorro) ahorro, SUM(vdc.pagoencaja) pagoencaja, "
							+ "SUM(vdc.ventaneta) - SUM(vdc.pagoencaja) diferencia "
							+ "FROM   V_VENTASEFECTIVO_88 vdc "
							+ "WHERE  vdc.fecha                                  >=   to_date(?,'dd-MM-yyyy')  "
							+ " AND        vdc.fecha                             <=   to_date(?,'dd-MM-yyyy')  "
							+ " AND        vdc.PERSONA                            =    "
							+ vin
							+ " AND        vdc.GRUPOVENTAS                       >=    0 "
							+ " AND        vdc.GRUPOVENTAS                       <=    120  "
							+ " GROUP BY vdc.ZONA, vdc.NOMBZONA, vdc.CCOSTO, vdc.NOMBCCOSTO, vdc.GRUPOVENTAS, vdc.NOMBGRUPOVENTAS, vdc.PERSONA "
							+ " ORDER BY 1, 3, 5, 7");
			// Both placeholders get the same date, which turns the range into a single day.
			stmt.setString(1, fec);
			stmt.setString(2, fec);
			ResultSet rset = stmt.executeQuery();

			// This print shows the query with the date inlined, for the log only. The executed
			// statement binds the date.
			System.out
					.println("SELECT vdc.ZONA ZONA, vdc.NOMBZONA NOMBZONA, vdc.CCOSTO CCOSTO, vdc.NOMBCCOSTO NOMBCCOSTO, vdc.GRUPOVENTAS GRUPOVENTAS, vdc.NOMBGRUPOVENTAS NOMBGRUPOVENTAS, vdc.PERSONA PERSONA, "
							+ "SUM(vdc.ventabruta) vtabruta, SUM(vdc.vtabrutasiniva) vtabrutasiniva, SUM(vdc.iva) iva, SUM(vdc.comision) comision, "
							+ "SUM(vdc.ventaneta) vtaneta, SUM(vdc.formularios) formularios, SUM(vdc.ahorro) ahorro, SUM(vdc.pagoencaja) pagoencaja, "
							+ "SUM(vdc.ventaneta) - SUM(vdc.pagoencaja) diferencia "
							+ "FROM   V_VENTASEFECTIVO_88 vdc "
							+ "WHERE  vdc.fecha                                  >=   to_date('"
							+ fec
							+ "','dd-MM-yyyy')  "
							+ " AND        vdc.fecha                             <=   to_date('"
							+ fec
							+ "','dd-MM-yyyy')  "
							+ " AND        vdc.PERSONA                            =    "
							+ vin
							+ " AND        vdc.GRUPOVENTAS                       >=    0 "
							+ " AND        vdc.GRUPOVENTAS                       <=    120  "
							+ " GROUP BY vdc.ZONA, vdc.NOMBZONA, vdc.CCOSTO, vdc.NOMBCCOSTO, vdc.GRUPOVENTAS, vdc.NOMBGRUPOVENTAS, vdc.PERSONA "
							+ " ORDER BY 1, 3, 5, 7");

			while (rset.next()) {
				// When the `venta` message is "2`, column 12 (`vtaneta`) is summed; otherwise
				// column 8 (`vtabruta`) is summed. The message is read again for each row, and
				// every group row adds into the same total.
				if (MessageBundleLoader.getMessage("venta").equals("2")) {
					ventas = ventas + rset.getDouble(12);
				} else {
					ventas = ventas + rset.getDouble(8);
				}
			}

			stmt.close();
			/* FIN VENTAS */

			/* RECAUDOS */
			stmt = conn
					.prepareStatement("SELECT ALL A.LOGIN, GAMBLEDBV10_2.DATOSLOGIN(A.LOGIN) AS NLOGIN, sum(A.VALOR*CASE WHEN B.OPERACION<>'-' THEN -1 ELSE 1 END) AS VALOR FROM CAJASDIARIAS A left join estructuratransacciones B on A.trans_codigo=B.trans_codigo and A.trans_codigo_padre=B.trans_codigo_padre_de and A.prc_codigo=B.prc_codigo "
							+ "WHERE A.LOGIN =  'CP'  ||  '"
							+ vin
							+ "' "
							+ "AND A.PRS_DOCUMENTO <> "
							+ vin
							+ " "
							+ "AND A.FECHA >=    to_date(?,'dd-MM-yyyy') "
							+ "AND A.FECHA <=    to_date(?,'dd-MM-yyyy') "
							+ "AND A.TRANS_CODIGO NOT IN ("
							+ MessageBundleLoader.getMessage("cptos_recau_exclu")
							+ ") "
							+ "GROUP BY A.LOGIN, GAMBLEDBV10_2.DATOSLOGIN(A.LOGIN) "
							+ "ORDER BY A.LOGIN ASC");
			// The `cptos_recau_exclu` message is pasted verbatim inside NOT IN ( ), so it must be
			// a comma-separated SQL list. The CASE flips the sign unless the operation is '-'.
			// When the left join finds no match, OPERACION is null, `<>` is not true and the ELSE
			// keeps the value positive. For example, VALOR 100 with '+' adds -100, and with '-' or
			// no match it adds 100.
			stmt.setString(1, fec);
			stmt.setString(2, fec);
			rset = stmt.executeQuery();

			System.out
					.println("SELECT ALL A.LOGIN, GAMBLEDBV10_2.DATOSLOGIN(A.LOGIN) AS NLOGIN, sum(A.VALOR*CASE WHEN B.OPERACION<>'-' THEN -1 ELSE 1 END) AS VALOR FROM CAJASDIARIAS A left join estructuratransacciones B on A.trans_codigo=B.trans_codigo and A.trans_codigo_padre=B.trans_codigo_padre_de and A.prc_codigo=B.prc_codigo "
							+ "WHERE A.LOGIN =  'CP'  ||  '"
							+ vin
							+ "' "
							+ "AND A.PRS_DOCUMENTO <> "
							+ vin
							+ " "
							+ "AND A.FECHA >=    to_date('"
							+ fec
							+ "','dd-MM-yyyy') "
							+ "AND A.FECHA <=    to_date('"
							+ fec
							+ "','dd-MM-yyyy') "
							+ "AND A.TRANS_CODIGO NOT IN ("
							+ MessageBundleLoader.getMessage("cptos_recau_exclu")
							+ ") "
							+ "GROUP BY A.LOGIN, GAMBLEDBV10_2.DATOSLOGIN(A.LOGIN) "
							+ "ORDER BY A.LOGIN ASC");

			// LOGIN is fixed by the WHERE clause and grouped on, so at most one row comes back. No
			// row leaves `recaudos` at 0.0.
			while (rset.next()) {
				recaudos = rset.getDouble(3);
			}

			stmt.close();
			/* FIN RECAUDOS */

			/* PREMIOS */
			stmt = conn
					.prepareStatement("SELECT pf.contprs_prs_documento AS DOCUMENTOCAJERO, es.fechainicio AS FECHA ,sum(pf.totalpremio-pf.RETENCIONFUENTE) as VALOR_NETO FROM  gamble.premioformularios pf LEFT JOIN gamble.estadopremios es ON pf.frm_serie = es.prmfor_frm_serie AND pf.frm_numero = es.prmfor_frm_numero AND pf.frm_dat_ent_codigo = es.prmfor_frm_dat_ent_codigo AND pf.frm_dat_dto_codigo = es.prmfor_frm_dat_dto_codigo AND pf.frm_tpovta_codigo = es.prmfor_frm_tpovta_codigo AND pf.ltry_codigo = es.prmfor_ltry_codigo "
							+ "WHERE es.fechainicio=to_date(?, 'dd-MM-yyyy') "
							+ "and pf.contprs_prs_documento = "
							+ vin
							+ "and es.DAT_DTO_CODIGO IN ("
							+ MessageBundleLoader.getMessage("cptos_premios_exclu")
							+ ") "
							+ "GROUP BY pf.contprs_prs_documento, es.fechainicio");
			// The net prize is total prize minus withholding. Only rows whose DAT_DTO_CODIGO is
			// listed in the `cptos_premios_exclu` message are kept, and the start date must equal
			// `fec`.
			stmt.setString(1, fec);
			rset = stmt.executeQuery();

			System.out
					.println("SELECT pf.contprs_prs_documento AS DOCUMENTOCAJERO, es.fechainicio AS FECHA ,sum(pf.totalpremio-pf.RETENCIONFUENTE) as VALOR_NETO FROM  gamble.premioformularios pf LEFT JOIN gamble.estadopremios es ON pf.frm_serie = es.prmfor_frm_serie AND pf.frm_numero = es.prmfor_frm_numero AND pf.frm_dat_ent_codigo = es.prmfor_frm_dat_ent_codigo AND pf.frm_dat_dto_codigo = es.prmfor_frm_dat_dto_codigo AND pf.frm_tpovta_codigo = es.prmfor_frm_tpovta_codigo AND pf.ltry_codigo = es.prmfor_ltry_codigo "
							+ "WHERE es.fechainicio=to_date('"
							+ fec
							+ "', 'dd-MM-yyyy') "
							+ "and pf.contprs_prs_documento = "
							+ vin
							+ "and es.DAT_DTO_CODIGO IN ("
							+ MessageBundleLoader.getMessage("cptos_premios_exclu")
							+ ") "
							+ "GROUP BY pf.contprs_prs_documento, es.fechainicio");

			while (rset.next()) {
				// The query groups on the fixed document and the single date, so at most one row
				// is read.
				premios = rset.getDouble(3);
			}

			stmt.close();
			conn.close();
			/* FIN PREMIOS */
			System.out.print("GAMBLE----venta----" + ventas
					+ "----recaudos------" + recaudos + "--------Premios--------"
					+ premios + "--------------\n");
			// For any other value of `saldos`, both transfer totals stay 0.0, and `giros` still
			// becomes "0.0,0.0,".
			if (MessageBundleLoader.getMessage("saldos").equals("1")
					|| MessageBundleLoader.getMessage("saldos").equals("2")) {

				/* CONSULTA GIROS SIMS */
				String resp_trama = "";

				List<viewTesomonConfg> listaConfig = new ArrayList<viewTesomonConfg>();
				viewTesomonConfg obj;

				// The socket settings are always read through the first entity manager, whatever
				// `conexion` is. Only active rows for `codigoConfig` are used.
				List Listregs = ((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery(
								"SELECT TMCCODIGO,TMCEMPRESA,TMCNIT,TMCNOMBRE,TMCUSUARIO,TMCPASSWD,TMCCCTOINI,TMCCCTOFIN,TMCIPSOCK,TMCPUERTO FROM TESOMONCONF WHERE TMCCODIGO = ? "
										+ "AND TMCACTIVO = 1")
						.setParameter(0, codigoConfig).list();

				System.out
						.print("#############SELECT TMCCODIGO,TMCEMPRESA,TMCNIT,TMCNOMBRE,TMCUSUARIO,TMCPASSWD,TMCCCTOINI,TMCCCTOFIN,TMCIPSOCK,TMCPUERTO FROM TESOMONCONF WHERE TMCCODIGO = '"
								+ codigoConfig + "' " + "AND TMCACTIVO = 1"
								+ "-------\n");

				// With no matching configuration no request is sent, and `resp_trama` stays "".
				if ((Listregs != null)
						&& (Listregs.size() > 0)) {
					obj = null;
					Iterator resultadotx1 = Listregs.iterator();
					/* Cargamos la configuracion de conexion al socket */
					while (resultadotx1.hasNext()) {
						obj = new viewTesomonConfg();
						obj = new viewTesomonConfg();
						Object[] row = (Object[]) resultadotx1.next();

						String codigo = (String) row[0];
						String empresa = (String) row[1];
						String nit = (String) row[2];
						String nombre = (String) row[3];
						String usuario = (String) row[4];
						String pass = (String) row[5];
						String costoini = (String) row[6];
						String costofin = (String) row[7];
						String ipsocket = (String) row[8];
						String puertosocket = (String) row[9];

						obj.setTmccodigo(codigo);
						obj.setTmcempresa(empresa);
						obj.setTmcnit(nit);
						obj.setTmcnombre(nombre);
						obj.setTmcusuario(usuario);
						obj.setTmcpasswd(pass);
						obj.setTmccctoini(costoini);
						obj.setTmccctofin(costofin);
						obj.setTmctmcipsock(ipsocket);
						obj.setTmcpuerto(puertosocket);

						listaConfig.add(obj);
					}
					// Every active configuration is contacted in turn. Each reply overwrites
					// `resp_trama`, so only the last successful reply is parsed. A bad port or a
					// send failure is printed, and the loop goes on with the next configuration.
					for (int i = 0; i < listaConfig.size(); i++) {
						String LOG_USER = listaConfig.get(i).getTmcusuario()
								.trim();
						String PAS_USER = listaConfig.get(i).getTmcpasswd()
								.trim();
						String IP_SOCKET = listaConfig.get(i).getTmctmcipsock()
								.trim();
						String PUERTO_SOCKET = listaConfig.get(i)
								.getTmcpuerto().trim();

						try {
							int puerto = Integer.parseInt(PUERTO_SOCKET);
							SocketClient cliente = new SocketClient();

							// The logged frame masks the password; the frame actually sent carries
							// it.
							System.out.println("A,B,C,8|" + LOG_USER + "|"
									+ "****" + ",137," + vin + "," + fec
									+ "," + IP_SOCKET + "," + puerto);

							resp_trama = cliente.sendTrama("A,B,C,8|"
									+ LOG_USER + "|" + PAS_USER + ",137," + vin
									+ "," + fec, IP_SOCKET, puerto, "", 30,
									false);

						} catch (Exception e) {
							System.out.print("-- Error Envio Trama ------------\n");
							e.printStackTrace();
						}
					}
				}

				System.out.print("-Respuesta--Trama-----" + resp_trama
						+ "-----\n");

				/* ACA PEGAMOS LA RESPUESTA DEL SOCKET */
				String respTrama = resp_trama;
				// A null reply is treated as an empty one before it is split.
				if (resp_trama == null) {
					respTrama = "";
				}

				girosEnv = 0.0;
				girosPag = 0.0;

				Utilidades utl = new Utilidades();
				// Reply field 8 holds the incoming concept entries and field 9 the outgoing ones.
				// Entries are separated by "~" and their cells by "|".
				String[] Giros = utl.split(respTrama, ",");

				if (Giros.length > 8) {
					String girosIngre = Giros[8];
					String[] Ingre = utl.split(girosIngre, "~");
					// The last "~" piece and the last "|" piece of each entry are skipped by the
					// `length - 1` bounds. With three "~" pieces, only the first two become rows.
					// Cell 0 is matched as the concept code and cell 3 is parsed as the amount.
					String[][] CptosIngre = new String[Ingre.length - 1][9];

					for (int i = 0; i < Ingre.length - 1; i++) {
						String[] TempIngre = utl.split(Ingre[i], "|");
						for (int z = 0; z < TempIngre.length - 1; z++) {
							CptosIngre[i][z] = TempIngre[z];
						}
					}

					String[] CptosIngreExclu = utl.split(
							MessageBundleLoader.getMessage("cptos_ingre_exclu"), ",");
					// Incoming amounts are summed for every code not in `cptos_ingre_exclu`. With
					// exclusions "1,2" and rows coded 1 and 5 carrying 10 and 20, `girosEnv` is
					// 20.0. A non-numeric amount throws and jumps to the outer catch.
					for (int i = 0; i < CptosIngre.length; i++) {
						if (!Arrays.asList(CptosIngreExclu).contains(
								CptosIngre[i][0].trim())) {
							System.out.println("CptosIngre[i][3]:"
									+ CptosIngre[i][3]);
							girosEnv += Double.parseDouble(CptosIngre[i][3]);
						}
					}

					// A reply without field 9 is treated as having no outgoing entries.
					String girosEgre = Giros.length > 9 ? Giros[9] : "";
					String[] Egre = utl.split(girosEgre, "~");
					String[][] CptosEgre = new String[Egre.length - 1][9];

					for (int i = 0; i < Egre.length - 1; i++) {
						String[] TempEgre = utl.split(Egre[i], "|");
						for (int z = 0; z < TempEgre.length - 1; z++) {
							CptosEgre[i][z] = TempEgre[z];
						}
					}

					String[] CptosEgreInclu = utl.split(
							MessageBundleLoader.getMessage("cptos_egre_inclu"), ",");
					// Outgoing amounts are summed only for codes listed in `cptos_egre_inclu`, the
					// reverse of the incoming rule.
					for (int i = 0; i < CptosEgre.length; i++) {
						if (Arrays.asList(CptosEgreInclu).contains(
								CptosEgre[i][0].trim())) {
							System.out.println("CptosEgre[i][3]:"
									+ CptosEgre[i][3]);
							girosPag += Double.parseDouble(CptosEgre[i][3]);
						}
					}

				}
			}

			// The trailing comma lets `giros` be appended directly after `premios` in the final
			// string.
			giros = girosEnv.toString() + "," + girosPag.toString() + ",";
			System.out.print("SIMS----GIR-ENVIADOS----" + girosEnv
					+ "----GIR-PAGDOS------" + girosPag + "------\n");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is also closed when an exception skipped the earlier close.
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// The result is "ventas,recaudos,premios,girosEnv,girosPag,". An example is
		// "150.0,-20.0,30.0,5.0,7.0,". When the transfer step is not reached, only the first three
		// values and a trailing comma remain.
		saldos = ventas.toString() + "," + recaudos.toString() + ","
				+ premios.toString() + "," + giros;
		System.out.println("saldos:" + saldos);
		return saldos;
	}

}
