package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewConsultaDoc;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Runs treasury queries and the payment procedure on two connections, getEntityManager (1) and
 * getEntityManager2 (2); each result row records the connection it came from.
 */
public class QueryMngmcnDAO {

	/**
	 * Reassigned on every consultaCtas_x_cobrar call, so the instance keeps the last Utilidades
	 * created.
	 */
	public Utilidades Utilidades_2;

	public String pago_abono_insertar_ViewError(String emp, String cla, String tipo, String dno, String vin, Date fecs, String det,
			Double val, String usr, String pago,Integer conexion,Integer idsrvlog) {

		Connection connection = null;

		String retorno = "";
		Integer numedoc = 0;
		// fecs is read before any try block, so a null date throws straight to the caller and
		// UpdateSvrLogEstado is not called.
		java.sql.Date sqlDate=new java.sql.Date(fecs.getTime());

		// conexion is unboxed against an int, so null throws here; any value other than 1 or 2
		// skips both calls and returns the empty string.
		if (conexion == 1) {

			try {
				connection = ((EntityManagerImpl) this.getEntityManager()).getSession().connection();
				if (connection != null) {
					System.out.print("-SERV 02 "+"-REG----"+emp+"--"+cla+"---"+tipo+"---"+dno+"---"+vin+"---"+sqlDate+"-----"+det+"----"+val+"--"+usr+"-----"+pago+"--------------------------");
					CallableStatement call = connection.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					// A detail of exactly "." is replaced by "..NOTA.." before binding; connection
					// 2 passes det unchanged.
					if(det.equals(".")){
						det = "..NOTA..";
					}
					call.setString(1, emp);
					call.setString(2, cla);
					call.setString(3, tipo);
					call.setString(4, dno);
					call.setString(5, vin);
					call.setDate(6, sqlDate);
					call.setString(7, det);
					call.setDouble(8, val);
					call.setString(9, usr);
					call.setString(10, pago);
					// 11: document number (0 on failure), 13: error message
					call.registerOutParameter(11, java.sql.Types.INTEGER);
					call.registerOutParameter(12, java.sql.Types.INTEGER);
					call.registerOutParameter(13, java.sql.Types.VARCHAR);
					call.registerOutParameter(14, java.sql.Types.VARCHAR);
					call.execute();
					
					System.out.println("11:"+call.getInt(11));
					System.out.println("12:"+call.getInt(12));
					System.out.println("13:"+call.getString(13));
					System.out.println("14:"+call.getString(14));
					
					// getInt returns 0 for an SQL NULL, so a NULL document number from the
					// procedure is handled the same as a failed insert.
					numedoc = call.getInt(11);
					retorno = numedoc + "-.";
					
					if (numedoc.equals(0)) {
						System.out.print("-ERROR:W19:--Error-sp_mng_QBL_pago_abono_insertar----->"+  call.getString(13) +"-------");
						retorno = "0-ERROR:W19:"+  call.getString(13);
					}
					call.close();
				}
			} catch (Exception e) {
				// Any failure inside the call, including a null det or val, is logged against
				// idsrvlog with state "09", and the empty retorno is returned.
				this.UpdateSvrLogEstado(idsrvlog,"ERROR:W09:Error en Conexión..1"+det, "e", "09");
				e.printStackTrace();
			}
		}else if (conexion == 2) {
			try {
				connection = ((EntityManagerImpl) this.getEntityManager2()).getSession().connection();
				if (connection != null) {
					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					call.setString(1, emp);
					call.setString(2, cla);
					call.setString(3, tipo);
					call.setString(4, dno);
					call.setString(5, vin);
					call.setDate(6, sqlDate);
					call.setString(7, det);
					call.setDouble(8, val);
					call.setString(9, usr);
					call.setString(10, pago);
					call.registerOutParameter(11, java.sql.Types.INTEGER);
					call.registerOutParameter(12, java.sql.Types.INTEGER);
					call.registerOutParameter(13, java.sql.Types.VARCHAR);
					call.registerOutParameter(14, java.sql.Types.VARCHAR);
					call.execute();
					
					System.out.println("11:"+call.getInt(11));
					System.out.println("12:"+call.getInt(12));
					System.out.println("13:"+call.getString(13));
					System.out.println("14:"+call.getString(14));
					
					numedoc = call.getInt(11);
					retorno = numedoc + "-.";
					if (numedoc == 0) {
						System.out.print("--Error-sp_mng_QBL_pago_abono_insertar----->"+  call.getString(13) +"-------");
						retorno = numedoc + "0-ERROR:"+  call.getString(13);
					}
					call.close();
				}
			} catch (Exception e) {
				this.UpdateSvrLogEstado(idsrvlog,"ERROR:W09:Error en Conexión..2"+det, "e", "09");
				e.printStackTrace();
			}
		}

		return retorno;
	}

	/**
	 * Lists approved debit-nature ('D') items for a vinculo and empresa that still have an
	 * approved balance, sorted by mcnnumcru1. Returns an empty list when nothing matches.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> consultaCtas_x_cobrar(String vinculo, String empresa) {
		List<Object> ListCtaMcn3 = null;
		List<Object> ListCtaMcn4 = null;
		List<ViewMcn> ListMcn2 = new ArrayList<ViewMcn>();
		Utilidades_2 = new Utilidades();
		
		vinculo = Utilidades_2.llenar(vinculo, " ", 15, "de");
		
		// "1" reads from both connections; any other value reads only from getEntityManager.
		String privado = Utilidades_2.conexion("");
		
		if (privado.equals("1")) {
			// The literal "2 as conex" tags these rows so that later calls can go back to
			// getEntityManager2.
			ListCtaMcn3 = ((EntityManagerImpl) this.getEntityManager2()).getSession().createSQLQuery(
					"select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 2 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where   mcnvincula = :vinculo"
							+ "  and saldo_apr>0 and abs(valini)>=saldo_apr and "
							+ " ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0))"
							+ " and mcnempresa = :empresa and ctanatu='D' order by mcnreg ")
					.setString("vinculo", vinculo.trim())
					.setString("empresa", empresa.trim()).list();
	
			// Only the second query is guarded here, so a failure on getEntityManager still
			// returns the rows already read through getEntityManager2; the first query and the
			// single query in the else branch throw to the caller.
			try {
				ListCtaMcn4 = ((EntityManagerImpl) this.getEntityManager()).getSession().createSQLQuery(
						"select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo"
								+ "  and saldo_apr>0 and abs(valini)>=saldo_apr and "
								+ " ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0))"
								+ " and mcnempresa = :empresa and ctanatu='D'  order by mcnreg ")
								.setString("vinculo", vinculo.trim())
								.setString("empresa", empresa.trim())
								.list();
			} catch (HibernateException e) {
				e.printStackTrace();
			}
	
		} else {
			ListCtaMcn4 = ((EntityManagerImpl) this.getEntityManager()).getSession().createSQLQuery(
					"select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where  mcnvincula = :vinculo"
							+ "  and saldo_apr>0 and abs(valini)>=saldo_apr and "
							+ " ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0))"
							+ " and mcnempresa = :empresa and ctanatu='D' order by mcnreg ")
					.setString("vinculo", vinculo.trim())
					.setString("empresa", empresa.trim()).list();
		}
	
		if (ListCtaMcn3 != null) {
			Iterator<Object> resultado3 = ListCtaMcn3.iterator();
			if (ListCtaMcn3.size() > 0) {
				ViewMcn obj = null;
				while (resultado3.hasNext()) {
					obj = new ViewMcn();
					Object[] row = (Object[]) resultado3.next();
	
					String mcncuenta = (String) row[0];
					String ctanombre = (String) row[1];
					String mcnclacru1 = (String) row[2];
					String mcntipcru1 = (String) row[3];
					BigDecimal mcnnumcru1 = (BigDecimal) row[4];
					BigDecimal mcncuocru1 = (BigDecimal) row[5];
					Date mcnfecini = (Date) row[6];
					BigDecimal mcnplazo = (BigDecimal) row[7];
					Date mcnfecven = (Date) row[8];
					BigDecimal saldo_apr = (BigDecimal) row[9];
					String tdcequicla = (String) row[10];
					String tdcequitip = (String) row[11];
					// The query filters on ctanatu='D', so this column is never null and toString
					// cannot throw.
					String ctanatu = row[12].toString();
					String mcnsucvin = (String) row[13];
					String mcndetalle = (String) row[14];
					BigDecimal ctacrubqvl = (BigDecimal) row[15];
					// The conex literal is read as a BigDecimal; a driver that returns another
					// numeric type would make this cast fail.
					BigDecimal conexion = (BigDecimal) row[16];
					String tdcagrega = (String) row[17];
	
					obj.setMcncuenta(mcncuenta);
					obj.setCtanombre(ctanombre);
					obj.setMcnclacru1(mcnclacru1);
					obj.setMcntipcru1(mcntipcru1);
					// intValue drops any fractional part; a null numeric column throws
					// NullPointerException here.
					obj.setMcnnumcru1(mcnnumcru1.intValue());
					obj.setMcncuocru1(mcncuocru1.intValue());
					obj.setMcnfecini(mcnfecini);
					obj.setMcnplazo(mcnplazo.intValue());
					obj.setMcnfecven(mcnfecven);
					obj.setSaldo_apr(saldo_apr.doubleValue());
					obj.setTdcequicla(tdcequicla);
					obj.setTdcequitip(tdcequitip);
					obj.setCtanatu(ctanatu);
					obj.setMcnsucvin(mcnsucvin);
					obj.setMcndetalle(mcndetalle);
					obj.setCtacrubqvl(ctacrubqvl.intValue());
					obj.setConexion(conexion.intValue());
					// A null tdcagrega becomes the empty string so that callers can trim or
					// compare it without a null check.
					if (tdcagrega != null) {
						obj.setTdcagrega(tdcagrega.trim());
					} else {
						obj.setTdcagrega("");
					}
	
					ListMcn2.add(obj);
				}
			}
		}
	
		if (ListCtaMcn4 != null) {
			Iterator<Object> resultado4 = ListCtaMcn4.iterator();
			if (ListCtaMcn4.size() > 0) {
				ViewMcn obj = null;
				while (resultado4.hasNext()) {
					obj = new ViewMcn();
					Object[] row = (Object[]) resultado4.next();
	
					String mcncuenta = (String) row[0];
					String ctanombre = (String) row[1];
					String mcnclacru1 = (String) row[2];
					String mcntipcru1 = (String) row[3];
					BigDecimal mcnnumcru1 = (BigDecimal) row[4];
					BigDecimal mcncuocru1 = (BigDecimal) row[5];
					Date mcnfecini = (Date) row[6];
					BigDecimal mcnplazo = (BigDecimal) row[7];
					Date mcnfecven = (Date) row[8];
					BigDecimal saldo_apr = (BigDecimal) row[9];
					String tdcequicla = (String) row[10];
					String tdcequitip = (String) row[11];
					String ctanatu = row[12].toString();
					String mcnsucvin = (String) row[13];
					String mcndetalle = (String) row[14];
					BigDecimal ctacrubqvl = (BigDecimal) row[15];
					BigDecimal conexion = (BigDecimal) row[16];
					String tdcagrega = (String) row[17];
	
					obj.setMcncuenta(mcncuenta);
					obj.setCtanombre(ctanombre);
					obj.setMcnclacru1(mcnclacru1);
					obj.setMcntipcru1(mcntipcru1);
					obj.setMcnnumcru1(mcnnumcru1.intValue());
					obj.setMcncuocru1(mcncuocru1.intValue());
					obj.setMcnfecini(mcnfecini);
					obj.setMcnplazo(mcnplazo.intValue());
					obj.setMcnfecven(mcnfecven);
					obj.setSaldo_apr(saldo_apr.doubleValue());
					obj.setTdcequicla(tdcequicla);
					obj.setTdcequitip(tdcequitip);
					obj.setCtanatu(ctanatu);
					obj.setMcnsucvin(mcnsucvin);
					obj.setMcndetalle(mcndetalle);
					obj.setCtacrubqvl(ctacrubqvl.intValue());
					obj.setConexion(conexion.intValue());
					if (tdcagrega != null) {
						obj.setTdcagrega(tdcagrega.trim());
					} else {
						obj.setTdcagrega("");
					}
	
					ListMcn2.add(obj);
				}
			}
		}
	
		// Collections.sort is stable, so rows with equal mcnnumcru1 keep their insertion order:
		// connection 2 rows first, then connection 1, each in mcnreg order.
		Collections.sort(ListMcn2, new Comparator<ViewMcn>() {
			@Override
			public int compare(ViewMcn one, ViewMcn other) {
				return one.getMcnnumcru1().compareTo(other.getMcnnumcru1());
			}
		});
		return ListMcn2;
	}

	/**
	 * tipotrans "1" looks up one installment in VW_TESO_APROBADO_CXP_CXC; any other value looks up
	 * an authorization in VW_TESO_APROBADO_AUTORIZ. conexion "1" uses getEntityManager, anything
	 * else getEntityManager2.
	 */
	public List<ViewConsultaDoc> consulta_docsaldo(String nit, String conexion, String tipotrans, String empresa,
			String clase, String tipo, Integer numerodoc, Integer cuotadoc, String cuenta) {
		List<ViewConsultaDoc> ListMcn = new ArrayList<>();
		
		if (tipotrans.equals("1")) {
			@SuppressWarnings("unchecked")
			List<Object> ListMovimiento ;
			if (conexion.equals("1")) {
				ListMovimiento= ((EntityManagerImpl) this.getEntityManager()).getSession()
						.createSQLQuery(" select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr,cast(mcnempresa as varchar(3)), cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :nit"
								+ " and saldo_apr > 0 and mcnempresa = :empresa"
								+ "  and mcncuenta = :cuenta  and  mcnclacru1= :clase"
								+ "   and mcntipcru1= :tipo and mcnnumcru1 = " + numerodoc
								+ " and mcncuocru1 = " + cuotadoc + " order by mcnreg")
						.setString("nit", nit.trim())
						.setString("empresa", empresa.trim())
						.setString("cuenta", cuenta.trim())
						.setString("clase", clase.trim())
						.setString("tipo", tipo.trim())
						.list();
			} else {
				ListMovimiento= ((EntityManagerImpl) this.getEntityManager2()).getSession()
						.createSQLQuery(" select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr,cast(mcnempresa as varchar(3)), cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :nit"
								+ " and saldo_apr > 0 and mcnempresa = :empresa"
								+ "  and mcncuenta = :cuenta  and  mcnclacru1= :clase"
								+ "   and mcntipcru1= :tipo and mcnnumcru1 = " + numerodoc
								+ " and mcncuocru1 = " + cuotadoc + " order by mcnreg")
						.setString("nit", nit.trim())
						.setString("empresa", empresa.trim())
						.setString("cuenta", cuenta.trim())
						.setString("clase", clase.trim())
						.setString("tipo", tipo.trim())
						.list();
			}

			if (ListMovimiento != null) {
				Iterator<Object> resultado = ListMovimiento.iterator();
				if (ListMovimiento.size() > 0) {
					ViewConsultaDoc obj = null;
					// The inner while drains the iterator on the first pass, so each row is added
					// once and the later passes add nothing.
					for (int i = 0; i < ListMovimiento.size(); i++) {
						while (resultado.hasNext()) {
							obj = new ViewConsultaDoc();
							Object[] row = (Object[]) resultado.next();
							// Indexes follow this select list, where mcnempresa at 10 shifts the
							// later columns by one compared with consultaCtas_x_cobrar.
							Date wfecha = (Date)row[6];
							String wempresa = (String) row[10];
							String wclase = (String) row[2];
							String wtipo = (String) row[3];
							BigDecimal wnumero = (BigDecimal) row[4];
							BigDecimal Saldo = (BigDecimal) row[9];

							obj.setMcnempresa(wempresa);
							obj.setMcnclase(wclase);
							obj.setMcntipodoc(wtipo);
							obj.setMcnnumedoc(wnumero.intValue());
							obj.setMcnfecha(wfecha);
							obj.setMcnsaldo(Saldo.doubleValue());

							ListMcn.add(obj);
						}
					}
					return ListMcn;
				}
			}
		} else {
			@SuppressWarnings("unchecked")
			List<Object> ListMovimiento;
			if (conexion.equals("1")) {
				ListMovimiento= ((EntityManagerImpl) this.getEntityManager()).getSession()
						.createSQLQuery(
							"select  cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), cast(pdcempresa as varchar(3)),  tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :nit"
								+ " and pdcempresa = :empresa and pdcclase  = :clase"
								+ " and pdctipo  = :tipo and pdcnumero  = '"
								+ numerodoc + "' "
						)
						.setString("nit", nit.trim())
						.setString("empresa", empresa.trim())
						.setString("clase", clase.trim())
						.setString("tipo", tipo.trim())
						.list();
			} else {
				ListMovimiento = ((EntityManagerImpl) this.getEntityManager2()).getSession()
						.createSQLQuery(
							"select  cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), cast(pdcempresa as varchar(3)),  tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :nit"
								+ " and pdcempresa = :empresa and pdcclase  = :clase"
								+ " and pdctipo  = :tipo and pdcnumero  = '"
								+ numerodoc + "' "
						)
						.setString("nit", nit.trim())
						.setString("empresa", empresa.trim())
						.setString("clase", clase.trim())
						.setString("tipo", tipo.trim())
						.list();
			}

			if (ListMovimiento != null) {
				Iterator<Object> resultado = ListMovimiento.iterator();
				if (ListMovimiento.size() > 0) {
					ViewConsultaDoc obj = null;
					for (int i = 0; i < ListMovimiento.size(); i++) {
						while (resultado.hasNext()) {
							obj = new ViewConsultaDoc();
							Object[] row = (Object[]) resultado.next();
							// The authorization view has its own column order; the balance set
							// here is pdcvalor at index 4.
							Date wfecha = (Date)row[3];
							String wempresa = (String) row[7];
							String wclase = (String) row[0];
							String wtipo = (String) row[1];
							BigDecimal wnumero = (BigDecimal) row[2];
							BigDecimal Saldo = (BigDecimal) row[4];

							obj.setMcnempresa(wempresa);
							obj.setMcnclase(wclase);
							obj.setMcntipodoc(wtipo);
							obj.setMcnnumedoc(wnumero.intValue());
							obj.setMcnfecha(wfecha);
							obj.setMcnsaldo(Saldo.doubleValue());

							ListMcn.add(obj);
						}
					}
					return ListMcn;
				}
			}
		}
		// Reached when the query returns no rows, giving an empty list rather than null.
		return ListMcn;
	}

}
