/*
 * Runs the stored procedures that close one caja or open cajas, and reads mngdno rows through JPQL
 * and native SQL into Mngdno or ViewCaja objects. Each method gets its EntityManager from
 * EntityManagerHelper. The native-SQL and procedure methods cast it to Hibernate's
 * EntityManagerImpl to reach the Session and its JDBC connection. When a procedure call returns an
 * empty result, the message is shown through an ICEfaces JavaScript alert on the current
 * FacesContext, so those two methods need an active JSF request. Query rows arrive as Object[] in
 * select order and are copied by position into ViewCaja setters.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.persistence.view.ViewCaja;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngdnoDAO {

	/**
	 * Every method below calls this again, so each one works with whatever manager
	 * EntityManagerHelper hands out at that moment.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();

	}

	/**
	 * Returns the first output parameter of the close procedure, or "" when the connection is
	 * null, the output is null, or any exception is caught and printed.
	 */
	public String cuadrar_caja(String usuario, String caja) {

		Connection connection = null;
		String retorno = "";
		CallableStatement procedure = null;

		try {

			EntityManager em = getEntityManager();
			EntityManagerImpl emi = (EntityManagerImpl) em;
			Session session = emi.getSession();
			// Borrows the JDBC connection owned by the Hibernate session; only the statement is
			// closed here, never the connection.
			connection = session.connection();

			if (connection == null) {
				return retorno;
			} else {

				procedure = connection
						.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_cerrar_ind(?,?,?,?,?)}");
				procedure.setString(1, usuario);
				procedure.setString(2, caja);
				// Output slots 3 and 4 are text and slot 5 is an integer; slot 5 is read back with
				// getString and used as the alert message.
				procedure.registerOutParameter(3, java.sql.Types.VARCHAR);
				procedure.registerOutParameter(4, java.sql.Types.VARCHAR);
				procedure.registerOutParameter(5, java.sql.Types.INTEGER);
				procedure.execute();

				System.out.println("3:" + procedure.getString(3));
				System.out.println("4:" + procedure.getString(4));
				System.out.println("5:" + procedure.getString(5));

				retorno = procedure.getString(3) != null ? procedure.getString(3) : "";
				System.out.println("---##PROC5##  Cierre Cja. ----" + usuario
						+ "---" + caja + "---- Procedure sp_mng_QBL_cajas_cerrar_ind ---- ");

				// An empty result means the procedure gave no value in slot 3, so the user sees
				// slot 5 in a browser alert instead.
				if (retorno.equals("")) {
					System.out
							.println("----- Procedure sp_mng_QBL_cajas_cerrar_ind ----"
									+ procedure.getString(5) + "----- ");
					JavascriptContext.addJavascriptCall(FacesContext
							.getCurrentInstance(), "alert('"
							+ procedure.getString(5) + "');");

				} else {
					procedure.close();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path that created the statement, including after an exception.
			if (procedure != null) {
				try {
					procedure.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return retorno;
	}

	/**
	 * Same contract as cuadrar_caja, but for the open procedure: returns output slot 4, or "" on a
	 * null connection, a null output or a caught exception.
	 */
	public String abrir_cajas(String usuario, Integer diasTras, Date fecAper) {

		Connection connection = null;
		String retorno = "";

		// Runs before the try, so a null fecAper throws NullPointerException to the caller instead
		// of being printed.
		Timestamp fecha = new Timestamp(fecAper.getTime());
		CallableStatement procedure = null;

		EntityManager em = getEntityManager();
		EntityManagerImpl emi = (EntityManagerImpl) em;
		Session session = emi.getSession();
		try {
			connection = session.connection();

			if (connection == null) {

				return retorno;
			} else {

				procedure = connection
						.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_abrir(?,?,?,?,?,?)}");
				procedure.setString(1, usuario);
				// A null diasTras fails while unboxing here; that exception is caught below and
				// the method returns "".
				procedure.setInt(2, diasTras);
				procedure.setTimestamp(3, fecha);
				procedure.registerOutParameter(4, java.sql.Types.VARCHAR);
				procedure.registerOutParameter(5, java.sql.Types.VARCHAR);
				// Slot 6 holds the integer shown in the alert when slot 4 comes back null.
				procedure.registerOutParameter(6, java.sql.Types.INTEGER);
				procedure.execute();

				System.out.println("4:" + procedure.getString(4));
				System.out.println("5:" + procedure.getString(5));
				System.out.println("6:" + procedure.getString(6));

				retorno = procedure.getString(4) != null ? procedure.getString(4) : "";
				System.out.println("retorno:" + retorno);
				if (retorno.equals("")) {
					JavascriptContext.addJavascriptCall(FacesContext
							.getCurrentInstance(), "alert('"
							+ procedure.getString(6) + "');");
				} else {
					procedure.close();

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (procedure != null) {
				try {
					procedure.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return retorno;
	}

	/**
	 * Looks up one Mngdno by code and returns null when no row matches.
	 */
	public Mngdno consultaCaja(String propertyName) {
		EntityManagerHelper.log(
				"finding Mngdno instance with property: " + propertyName,
				Level.INFO, null);
		try {


			// Detaches all managed entities so the query reads current database state rather than
			// cached instances.
			getEntityManager().clear();
			String queryString = "select model from Mngdno model where trim(model.dnocodigo) = :codigo";
			Query query = getEntityManager().createQuery(queryString);
			// The input is trimmed and upper-cased, and the column is trimmed in the query, so "
			// ab1 " matches a stored "AB1  ". A null propertyName throws NullPointerException,
			// which is logged and rethrown.
			query.setParameter("codigo", propertyName.trim().toUpperCase());

			Mngdno result = new Mngdno();
			// The query runs twice. If more than one row matches, getSingleResult throws
			// NonUniqueResultException, which the catch logs and rethrows.
			if (query.getResultList().size() > 0) {
				result = (Mngdno) query.getSingleResult();
			} else {
				result = null;
			}

			return result;

		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",
					Level.SEVERE, re);
			throw re;
		}

	}

	/**
	 * Returns matching rows as ViewCaja, or an empty list when columna is null or fails the
	 * pattern check.
	 */
	public List<ViewCaja> consultarCajas(String columna, String valor, String estado) {

		List ListCaja = null;
		List<ViewCaja> ListViewCaja = new ArrayList<ViewCaja>();
		// columna is concatenated into the SQL text, so it must start with a letter or underscore
		// and contain only letters, digits, _, $, # or dots; for example "dnonombre" passes and
		// "dnonombre desc" does not.
		if (columna == null || !columna.matches("[A-Za-z_][A-Za-z0-9_$#.]*")) {
			return ListViewCaja;
		}
		// An empty estado limits results to states 'a' or 'c'. Any other non-null value drops the
		// state filter entirely, and the value itself is not used. A null estado throws
		// NullPointerException.
		if (estado.equals("")) {

			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery(
							"select cast(dnocodigo as varchar2(10)), dnonombre, dnofecreg, dnocjestad, cast(dnocajero as varchar2(8)), cast(dnoccosto as varchar2(10))"
									+ " from mngdno where "
									+ columna
									+ " like :valor "
									+ "and (dnocjestad = 'a' or dnocjestad = 'c') order by " + columna)
					.setParameter("valor", "%" + valor + "%").list();

		} else {
			
			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
			.createSQLQuery(
					"select cast(dnocodigo as varchar2(10)), dnonombre, dnofecreg, dnocjestad, cast(dnocajero as varchar2(8)), cast(dnoccosto as varchar2(10))"
							+ " from mngdno where "
							+ columna
							+ " like :valor " + "order by " + columna)
			.setParameter("valor", "%" + valor + "%").list();

		}

		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {

				ViewCaja Obj = null;
				// The inner while drains the iterator on the first outer pass, so each row is
				// mapped exactly once and later passes add nothing.
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {

						Obj = new ViewCaja();

						Object[] row = (Object[]) resultado.next();
						String dnocodigo = (String) row[0];
						String dnonombre = (String) row[1];
						Date dnofecreg = (Date) row[2];
						// dnocjestad is converted with toString rather than cast, so a non-String
						// column value still works; a null state throws NullPointerException.
						String dnocjestad = (String) row[3].toString();
						String dnocajero = (String) row[4];
						String dnoccosto = (String) row[5];

						Obj.setDnocodigo(dnocodigo);
						Obj.setDnonombre(dnonombre);
						Obj.setDnofecreg(dnofecreg);
						Obj.setDnocjestad(dnocjestad);
						Obj.setDnocajero(dnocajero);
						Obj.setDnoccosto(dnoccosto);

						ListViewCaja.add(Obj);
					}
				}
				return ListViewCaja;

			} else {
				return ListViewCaja;
			}
		} else {
			return ListViewCaja;
		}

	}
	
	/**
	 * Lists each mngdno row whose account equals ctaCaja, together with the joined account name.
	 */
	public List<ViewCaja> consultaCtaCaja(String ctaCaja) {

		List ListCaja = null;
		List<ViewCaja> ListViewCaja = new ArrayList<ViewCaja>();
			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery(
							"select cast(dnoctacaja as varchar(14)), ctanombre " +
							"from mngdno left join mngcta on dnoctacaja = ctacodigo where dnoctacaja = :ctaCaja")
					.setParameter("ctaCaja", ctaCaja).list();

		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {

				ViewCaja Obj = null;
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {
						Obj = new ViewCaja();
						Object[] row = (Object[]) resultado.next();
					
						String dnoctacaja = (String) row[0];
						String ctanombre = (String) row[1];
						
						Obj.setDnoctacaja(dnoctacaja);		
						Obj.setCtanombre(ctanombre);
						
						
						
						ListViewCaja.add(Obj);
					}
				}
				return ListViewCaja;

			} else {
				return ListViewCaja;
			}
		} else {
			return ListViewCaja;
		}

	}
	
	//Datos de una Caja Buscada
	public ViewCaja consultaCja(String codigo) {

		List ListCaja = null;
		ViewCaja Obj = null;
	 	ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(
				"select cast(dnocodigo as varchar2(10)), cast(dnoctacaja as varchar(14)), dnofecreg, cast(dnotping as varchar2(4)), cast(dnoccosto as varchar2(10)), cast(Dn1snctdc1 as varchar2(4)), cast(Dn1snctdc2 as varchar2(4)) " +
				" from mngdno left join MNGDNO1CJA on dnocodigo = DN1DESTINO where dnocodigo = :codigo")
		.setParameter("codigo", codigo).list();

		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {
				
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {

						Obj = new ViewCaja();
						
						Object[] row = (Object[]) resultado.next();
						String dnocodigo = (String) row[0];
						String dnoctacaja = (String) row[1];
						Date dnofecreg = (Date) row[2];
						String dnotping = (String) row[3];
						String dnoccosto = (String) row[4];
						String dn1snctdc1 = (String) row[5];
						String dn1snctdc2 = (String) row[6];
						
						Obj.setDnocodigo(dnocodigo);						
						Obj.setDnoctacaja(dnoctacaja);		
						Obj.setDnofecreg(dnofecreg);
						Obj.setDnoccosto(dnoccosto);
						Obj.setDn1snctdc1(dn1snctdc1);
						Obj.setDn1snctdc2(dn1snctdc2);
		
					}
				}
				return Obj;

			} else {
				return Obj;
			}
		} else {
			return Obj;
		}

	}
	
	//Datos del activo fijo y su destino por placa
	public ViewCaja consultaPlaca(String placa) {

		List ListCaja = null;
		ViewCaja Obj = null;
	 	ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(
				"select MEQNOMBRE,cast(MEQDESTINO as varchar2(10)),DNONOMBRE,UBICA_NOMBRE,MEQSERIE  from VW_PK_MNG_QBL_ACTFIJO_LISTDNO left join MNGDNO on dnocodigo = meqdestino where meqplaca  = :placa")
		.setParameter("placa", placa).list();

		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {
				
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {

						Obj = new ViewCaja();
						
						Object[] row = (Object[]) resultado.next();
						// Columns are copied by position: MEQNOMBRE, MEQDESTINO, DNONOMBRE,
						// UBICA_NOMBRE and MEQSERIE go to the five setters in that order.
						String dnocodigo = (String) row[0];
						String dnonombre = (String) row[1];	
						String dnoccosto = (String) row[2];
						String dnozona = (String) row[3];
						String dnociudad = (String) row[4];
						
						
						Obj.setDnocodigo(dnocodigo);						
						Obj.setDnonombre(dnonombre);		
						Obj.setDnoccosto(dnoccosto);
						Obj.setDnozona(dnozona);
						Obj.setDnociudad(dnociudad);
		
					}
				}
				return Obj;

			} else {
				return Obj;
			}
		} else {
			return Obj;
		}

	}
	
/**
 * Reads one destination by exact code and returns null when the code is absent.
 */
public ViewCaja consultaDestino(String codigo) {

		
		List ListCaja = null;
		ViewCaja Obj = null;
	 	ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(
				"select cast(dnocodigo as varchar2(10)), cast(dnonombre as varchar2(50)), cast(dnoccosto as varchar2(10)) , cast(dnozona as varchar2(5)) , cast(dnociudad as varchar2(5))   from mngdno where dnocodigo = :codigo")
		.setParameter("codigo", codigo).list();

		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {
				
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {

						Obj = new ViewCaja();
						
						Object[] row = (Object[]) resultado.next();
						String dnocodigo = (String) row[0];
						String dnonombre = (String) row[1];	
						String dnoccosto = (String) row[2];
						String dnozona = (String) row[3];
						String dnociudad = (String) row[4];
						
						
						Obj.setDnocodigo(dnocodigo);						
						Obj.setDnonombre(dnonombre);		
						Obj.setDnoccosto(dnoccosto);
						Obj.setDnozona(dnozona);
						Obj.setDnociudad(dnociudad);
		
					}
				}
				return Obj;

			} else {
				return Obj;
			}
		} else {
			return Obj;
		}

	}

	/**
	 * opcion "1" lists every active class-'01' box of type 1 or 3, "2" only those in state 'a',
	 * and "3" only those in state 'c'. Any other value leaves ListCaja null and returns an empty
	 * list. A null opcion throws NullPointerException.
	 */
	public List<ViewCaja> consultarCajaSincro(String opcion) {

		List ListCaja = null;
		List<ViewCaja> ListViewCaja = new ArrayList<ViewCaja>();
		if (opcion.equals("1")) {

			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery(
							"select cast(dnocodigo as varchar(10)), dnofecreg, cast(dnocjropre as varchar(8)), cast(dnoctacaja as varchar(14)), cast(dnotping as varchar2(4)), cast(dnoccosto as varchar2(10)), dnocjestad , cast(Dn1snctdc1 as varchar2(4)), cast(Dn1snctdc2 as varchar2(4)) "
									+ "from mngdno left join mngdno1cja on dn1destino = dnocodigo where dnocls = '01' and dnoactivo = 1 and (dn1tpcaja = 1 or  dn1tpcaja = 3)  "
									+ "   order by dnocodigo").list();

		} else if (opcion.equals("2")) {

			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery(
							"select cast(dnocodigo as varchar(10)), dnofecreg, cast(dnocjropre as varchar(8)), cast(dnoctacaja as varchar(14)), cast(dnotping as varchar2(4)), cast(dnoccosto as varchar2(10)), dnocjestad , cast(Dn1snctdc1 as varchar2(4)), cast(Dn1snctdc2 as varchar2(4)) "
									+ "from mngdno left join mngdno1cja on dn1destino = dnocodigo where dnocls = '01' and dnoactivo = 1  and dnocjestad = 'a' and (dn1tpcaja = 1 or  dn1tpcaja = 3) order by dnocodigo").list();

		} else if (opcion.equals("3")) {

			ListCaja = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery(
							"select cast(dnocodigo as varchar(10)), dnofecreg, cast(dnocjropre as varchar(8)), cast(dnoctacaja as varchar(14)), cast(dnotping as varchar2(4)), cast(dnoccosto as varchar2(10)), dnocjestad , cast(Dn1snctdc1 as varchar2(4)), cast(Dn1snctdc2 as varchar2(4)) "
									+ "from mngdno left join mngdno1cja on dn1destino = dnocodigo where dnocls = '01' and dnoactivo = 1  and dnocjestad = 'c' and (dn1tpcaja = 1 or  dn1tpcaja = 3) order by dnocodigo").list();

		}

		// A null ListCaja means no query branch ran.
		if (ListCaja != null) {
			Iterator resultado = ListCaja.iterator();
			if (ListCaja.size() > 0) {

				ViewCaja Obj = null;
				for (int i = 0; i < ListCaja.size(); i++) {
					while (resultado.hasNext()) {

						Obj = new ViewCaja();

						Object[] row = (Object[]) resultado.next();
						String dnocodigo = (String) row[0];
						Date dnofecreg = (Date) row[1];
						String dnocjropre = (String) row[2];
						String dnoctacaja = (String) row[3];
						String dnotping = (String) row[4];
						String dnoccosto = (String) row[5];
						// As in consultarCajas, the state goes through toString, so a null
						// dnocjestad throws NullPointerException.
						String dnocjestad = (String) row[6].toString();
						String dn1snctdc1 = (String) row[7];
						String dn1snctdc2 = (String) row[8];

						Obj.setDnocodigo(dnocodigo);
						Obj.setDnofecreg(dnofecreg);
						Obj.setDnocjropre(dnocjropre);
						Obj.setDnoctacaja(dnoctacaja);
						Obj.setDnoccosto(dnoccosto);
						Obj.setDnocjestad(dnocjestad);
						Obj.setDn1snctdc1(dn1snctdc1);
						Obj.setDn1snctdc2(dn1snctdc2);

						ListViewCaja.add(Obj);
					}
				}
				return ListViewCaja;

			} else {
				return ListViewCaja;
			}
		} else {
			return ListViewCaja;
		}

	}

}
