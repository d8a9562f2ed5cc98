/*
 * Looks up and changes document rows of table mngdoc over one of two database connections, where 1
 * selects EntityManagerHelper's manager and another value selects EntityManagerHelper2's. Two
 * lookups build a JPQL query on the composite key, and one runs native SQL through the Hibernate
 * session. Two stored procedures are called through that session's JDBC connection: one inserts a
 * document and one annuls it. Results come back as Mngdoc, ViewDoc, an integer code or a
 * ViewRespProcesure. Apart from a public list that none of these methods read or fill, no state is
 * kept between calls.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngdoc;
import co.com.sysato.persistence.view.ViewDoc;
import co.com.sysato.persistence.view.ViewRespProcesure;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngdocDAO {

	public List<Mngdoc> ListMngdoc = new ArrayList<Mngdoc>();

	/**
	 * Manager for connection 1. Each method fetches it again at each use instead of holding it in
	 * a field.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Manager for connection 2. The two lookups also use it for any value other than 1.
	 */
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}

	/**
	 * Returns the document whose trimmed company, class, link key and type match property1 to
	 * property4 and whose number is property5, or null when no row matches.
	 */
	public Mngdoc findById(String property1, String property2, String property3, String property4, Integer property5) {
		EntityManagerHelper.log("finding Doc instance with property: " + property1 + ", " + property2 + ", " + property3
				+ ", " + property4 + ", " + property5, Level.INFO, null);
		try {

			// Clearing detaches entities loaded by earlier calls on this manager, so the result
			// reflects the database and not cached instances.
			getEntityManager().clear();

			final String queryString;
			// Trimming the columns lets padded stored values such as 'AB  ' match 'AB'. property5
			// is written into the text as a quoted literal, so 12 becomes docnumero = '12' and
			// null becomes 'null'.
			queryString = "select model from Mngdoc model " + "where trim(model.id.docempresa)=:empresa"
					+ " and trim(model.id.docclase)=:clase " + "and trim(model.id.docvinkey) = :vinkey"
					+ " and trim(model.id.doctipo) = :tipo " + "and model.id.docnumero = '" + property5 + "'";
			Query query = getEntityManager().createQuery(queryString);
			// property1 to property4 must not be null, because trim() on null throws a
			// NullPointerException, which the catch logs and rethrows.
			query.setParameter("empresa", property1.trim());
			query.setParameter("clase", property2.trim());
			query.setParameter("vinkey", property3.trim());
			query.setParameter("tipo", property4.trim());
			Mngdoc result = new Mngdoc();

			// The query runs twice, once to test for rows and once to fetch. If two or more rows
			// match, getSingleResult throws NonUniqueResultException, which is logged and
			// rethrown.
			if (query.getResultList().size() > 0) {
				result = (Mngdoc) query.getSingleResult();
			} else {
				result = null;
			}
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Same lookup as findById, with property6 choosing the manager: 1 selects the first and any
	 * other value the second. A null property6 fails unboxing inside the try and is logged and
	 * rethrown.
	 */
	public Mngdoc findByIdCon(String property1, String property2, String property3, String property4, Integer property5,
			Integer property6) {
		EntityManagerHelper.log("finding Doc instance with property: " + property1 + ", " + property2 + ", " + property3
				+ ", " + property4 + ", " + property5, Level.INFO, null);
		try {

			Query query = null;

			if (property6 == 1) {
				getEntityManager().clear();

				final String queryString;
				queryString = "select model from Mngdoc model " + "where trim(model.id.docempresa)=:empresa"
						+ " and trim(model.id.docclase)=:clase " + "and trim(model.id.docvinkey) = :vinkey"
						+ " and trim(model.id.doctipo) = :tipo " + "and model.id.docnumero = '" + property5 + "'";
				query = getEntityManager().createQuery(queryString);
			} else {
				getEntityManager2().clear();

				final String queryString;
				queryString = "select model from Mngdoc model " + "where trim(model.id.docempresa)=:empresa"
						+ " and trim(model.id.docclase)=:clase " + "and trim(model.id.docvinkey) = :vinkey"
						+ " and trim(model.id.doctipo) = :tipo " + "and model.id.docnumero = '" + property5 + "'";
				query = getEntityManager2().createQuery(queryString);
			}

			// The parameters are bound after the branch because both query texts use the same
			// parameter names.
			query.setParameter("empresa", property1.trim());
			query.setParameter("clase", property2.trim());
			query.setParameter("vinkey", property3.trim());
			query.setParameter("tipo", property4.trim());

			Mngdoc result = new Mngdoc();

			if (query.getResultList().size() > 0) {
				result = (Mngdoc) query.getSingleResult();
			} else {
				result = null;
			}
			return result;
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
			throw re;
		}
	}

	/**
	 * Returns a ViewDoc built from a document row matching class, type, date and destination on
	 * connection 1 or the other, or null when no row comes back.
	 */
	public ViewDoc consuDocSaldos(String clase, String tipo, String fecha, String destino, Integer conexion) {
		List ListDoc = null;
		ViewDoc Obj = null;
		String docclase = "";
		String doctipo = "";
		BigDecimal docnumero;
		Date docfecha;
		String docdestino = "";

		// Prints the statement to standard output with the values written inline. The statement
		// actually executed binds them as parameters.
		System.out.print("------select cast(docclase as varchar(4)), "
				+ "cast(doctipo as varchar(4)), docnumero, docfecha, cast(docdestino as varchar(10)) from mngdoc "
				+ "where docclase = '" + clase + "' and " + "doctipo = '" + tipo + "' and docfecha = to_Date('" + fecha
				+ "','dd/MM/yyyy') and " + "docdestino = '" + destino + "'--------------------" + "\n");

		if (conexion == 1) {
			// fecha is text in day/month/four-digit-year form for to_Date. The casts make the code
			// columns arrive as String for the casts below, while docnumero arrives as BigDecimal.
			// A null conexion throws on unboxing.
			ListDoc = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.createSQLQuery("select cast(docclase as varchar(4)), cast(doctipo as varchar(4)), docnumero, "
							+ "docfecha, cast(docdestino as varchar(10)) from mngdoc where docclase = :clase"
							+ " and " + "doctipo = :tipo and docfecha = to_Date(:fecha"
							+ ",'dd/MM/yyyy') and " + "docdestino = :destino")
					.setParameter("clase", clase).setParameter("tipo", tipo).setParameter("fecha", fecha)
					.setParameter("destino", destino)
					.list();
		} else {
			// The second connection's HibernateException is printed and passed on to the caller,
			// as on the first connection.
			try {
				ListDoc = ((EntityManagerImpl) this.getEntityManager2()).getSession()
						.createSQLQuery("select cast(docclase as varchar(4)), cast(doctipo as varchar(4)), docnumero, "
								+ "docfecha, cast(docdestino as varchar(10)) from mngdoc where docclase = :clase"
								+ " and " + "doctipo = :tipo and docfecha = to_Date(:fecha"
								+ ",'dd/MM/yyyy') and " + "docdestino = :destino")
						.setParameter("clase", clase).setParameter("tipo", tipo).setParameter("fecha", fecha)
						.setParameter("destino", destino)
						.list();
			} catch (HibernateException e) {
				e.printStackTrace();
				throw e;
			}
		}

		if (ListDoc != null) {

			if (ListDoc.size() > 0) {
				// Only the last row is kept
				for (Iterator iterator = ListDoc.iterator(); iterator.hasNext();) {
					Obj = new ViewDoc();
					Object[] row = (Object[]) iterator.next();

					docclase = (String) row[0];
					doctipo = (String) row[1];
					docnumero = (BigDecimal) row[2];
					docfecha = (Date) row[3];
					docdestino = (String) row[4];

					Obj.setDocclase(docclase);
					Obj.setDoctipo(doctipo);
					// intValue() drops any fraction and wraps numbers outside the int range.
					Obj.setDocnumero(docnumero.intValue());
					Obj.setDocfecha(docfecha);
					Obj.setDocdestino(docdestino);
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
	 * Calls the insert procedure with 39 inputs and returns output 40: its value when non-zero,
	 * otherwise 0. It also returns 0 when conexion is neither 1 nor 2, when no connection is
	 * available, or when an exception is caught.
	 */
	public Integer sp_mng_trs_mngdoc_insertar(String emp, String cla, String vinkey, String tipo, Integer num,
			String sucurs, Date fecha, String vin, String sucvin, String cco, String dno, String lote, String vende,
			String zona, String cobra, Integer respal, String det, String newuser, String moduser, Integer plazo,
			String estado, Integer respal2, Integer nimpre, String codeu1, String codeu2, String forpago,
			Integer tarifa, String respal3, String bod1, String bod2, Integer interes, String nota2, String product,
			Integer canti, String unimed, Integer conexion) {
		java.sql.Connection connection = null;
		Integer retorno = 0;
		Date ahora = new Date();

		// fecha must not be null. getTime() here runs outside any try, so a NullPointerException
		// reaches the caller.
		java.sql.Timestamp fec = new java.sql.Timestamp(fecha.getTime());
		java.sql.Timestamp fecnow = new java.sql.Timestamp(ahora.getTime());

		if (conexion == 1) {
			try {
				// The connection belongs to the manager's Hibernate session and is not closed
				// here. Only the statement is closed.
				connection = ((EntityManagerImpl) this.getEntityManager()).getSession().connection();
				if (connection != null) {

					// The 43 placeholders are 39 inputs followed by 4 outputs, and the positions
					// below must follow the procedure's parameter order.
					CallableStatement call = connection.prepareCall(
							"{call PKG_MNG_FINANCIERO.sp_mng_trs_mngdoc_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					try {
					call.setString(1, emp);
					call.setString(2, cla);
					call.setString(3, vinkey);
					call.setString(4, tipo);
					// setInt unboxes its Integer argument, so any null numeric argument throws.
					// That exception is caught below, and the method returns 0.
					call.setInt(5, num);
					call.setString(6, sucurs);
					// fecha fills positions 7, 18 and 35. The current time, fecnow, fills
					// positions 20 and 22.
					call.setTimestamp(7, fec);
					call.setString(8, vin);
					call.setString(9, sucvin);
					call.setString(10, cco);
					call.setString(11, dno);
					call.setString(12, lote);
					call.setString(13, vende);
					call.setString(14, zona);
					call.setString(15, cobra);
					call.setInt(16, respal);
					call.setString(17, det);
					call.setTimestamp(18, fec);
					call.setString(19, newuser);
					call.setTimestamp(20, fecnow);
					call.setString(21, moduser);
					call.setTimestamp(22, fecnow);
					call.setInt(23, plazo);
					call.setString(24, estado);
					call.setInt(25, respal2);
					call.setInt(26, nimpre);
					call.setString(27, codeu1);
					call.setString(28, codeu2);
					call.setString(29, forpago);
					call.setInt(30, tarifa);
					call.setString(31, respal3);
					call.setString(32, bod1);
					call.setString(33, bod2);
					call.setInt(34, interes);
					call.setTimestamp(35, fec);
					call.setString(36, nota2);
					call.setString(37, product);
					call.setInt(38, canti);
					call.setString(39, unimed);
					// Positions 40 and 41 return integers and 42 and 43 return text, but only 40
					// decides what the method returns.
					call.registerOutParameter(40, Types.INTEGER);
					call.registerOutParameter(41, Types.INTEGER);
					call.registerOutParameter(42, Types.VARCHAR);
					call.registerOutParameter(43, Types.VARCHAR);

					call.execute();

					Integer retorno1 = call.getInt(40);
					System.out.println("40:" + retorno1);
					Integer retorno2 = call.getInt(41);
					System.out.println("41:" + retorno2);
					String retorno3 = call.getString(42);
					System.out.println("42:" + retorno3);
					String retorno4 = call.getString(43);
					System.out.println("43:" + retorno4);

					retorno = call.getInt(40);

					// A non-zero code is returned straight away. On zero, the text of output 42 is
					// queued as a browser alert on the current FacesContext, so this path expects
					// to run inside a JSF request.
					if (retorno != 0) {
						call.close();
						return retorno;
					}

					System.out.print(" " + call.getString(42));
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
							"alert('" + call.getString(42) + "');");
					return retorno;
					} finally {
						call.close();
					}
				}
			} catch (Exception ex) {
				// The exception is printed and swallowed. retorno is still 0 here, because a
				// non-zero code has already been returned, so the method returns 0.
				ex.printStackTrace();
			}
		} else if (conexion == 2) {
			try {
				// This branch repeats the connection 1 call on the second manager.
				connection = ((EntityManagerImpl) this.getEntityManager2()).getSession().connection();

				if (connection != null) {

					CallableStatement call = connection.prepareCall(
							"{call PKG_MNG_FINANCIERO.sp_mng_trs_mngdoc_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					try {
					call.setString(1, emp);
					call.setString(2, cla);
					call.setString(3, vinkey);
					call.setString(4, tipo);
					call.setInt(5, num);
					call.setString(6, sucurs);
					call.setTimestamp(7, fec);
					call.setString(8, vin);
					call.setString(9, sucvin);
					call.setString(10, cco);
					call.setString(11, dno);
					call.setString(12, lote);
					call.setString(13, vende);
					call.setString(14, zona);
					call.setString(15, cobra);
					call.setInt(16, respal);
					call.setString(17, det);
					call.setTimestamp(18, fec);
					call.setString(19, newuser);
					call.setTimestamp(20, fecnow);
					call.setString(21, moduser);
					call.setTimestamp(22, fecnow);
					call.setInt(23, plazo);
					call.setString(24, estado);
					call.setInt(25, respal2);
					call.setInt(26, nimpre);
					call.setString(27, codeu1);
					call.setString(28, codeu2);
					call.setString(29, forpago);
					call.setInt(30, tarifa);
					call.setString(31, respal3);
					call.setString(32, bod1);
					call.setString(33, bod2);
					call.setInt(34, interes);
					call.setTimestamp(35, fec);
					call.setString(36, nota2);
					call.setString(37, product);
					call.setInt(38, canti);
					call.setString(39, unimed);
					call.registerOutParameter(40, Types.INTEGER);
					call.registerOutParameter(41, Types.INTEGER);
					call.registerOutParameter(42, Types.VARCHAR);
					call.registerOutParameter(43, Types.VARCHAR);

					call.execute();

					Integer retorno1 = call.getInt(40);
					System.out.println("40:" + retorno1);
					Integer retorno2 = call.getInt(41);
					System.out.println("41:" + retorno2);
					String retorno3 = call.getString(42);
					System.out.println("42:" + retorno3);
					String retorno4 = call.getString(43);
					System.out.println("43:" + retorno4);

					retorno = call.getInt(40);

					if (retorno != 0) {
						call.close();
						return retorno;

					}
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
							"alert('" + call.getString(42) + "');");
					return retorno;
					} finally {
						call.close();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		return retorno;

	}

	/**
	 * Calls the annul procedure for one document and returns its outcome: error number from output
	 * 7, description from 8 and additional text from 9.
	 */
	public ViewRespProcesure sp_mng_QBL_cnt_mngdoc_Anular(String empresa, String clase, String vinkey, String tipo,
			Integer numero, String user, Integer conexion) {
		java.sql.Connection connection = null;
		ViewRespProcesure resp = new ViewRespProcesure();
		if (conexion == 1) {
			// The connection is fetched before the try, so failures here reach the caller instead
			// of becoming error -1. A conexion other than 1 or 2 leaves the connection null, and
			// an untouched ViewRespProcesure is returned.
			connection = ((EntityManagerImpl) this.getEntityManager()).getSession().connection();
		} else if (conexion == 2) {
			connection = ((EntityManagerImpl) this.getEntityManager2()).getSession().connection();
		}
		try {
			if (connection != null) {
				CallableStatement call = connection.prepareCall(
						"{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cnt_mngdoc_Anular(?,?,?,?,?,?,?,?,?)}");
				try {
				call.setString(1, empresa);
				call.setString(2, clase);
				call.setString(3, vinkey);
				call.setString(4, tipo);
				call.setInt(5, numero);
				call.setString(6, user);
				call.registerOutParameter(7, Types.INTEGER);
				call.registerOutParameter(8, Types.VARCHAR);
				call.registerOutParameter(9, Types.VARCHAR);
				call.execute();

				Integer retorno1 = call.getInt(7);
				System.out.println("7:" + retorno1);
				String retorno2 = call.getString(8);
				System.out.println("8:" + retorno2);
				String retorno3 = call.getString(9);
				System.out.println("9:" + retorno3);
				resp.setPn_NroError(call.getInt(7));
				resp.setPc_DesError(call.getString(8));
				resp.setPc_DesError_Adi(call.getString(9));
				// On a non-zero error, the description is output 8 and output 9 joined by a space,
				// so "A" and "B" give "A B". Output 9 is also kept in its own field.
				if (resp.getPn_NroError() != 0) {
					resp.setPc_DesError(call.getString(8) + " " + call.getString(9));
				}
				} finally {
					call.close();
				}
			}
		} catch (Exception e) {
			// Exceptions are printed and reported through the response as error -1.
			e.printStackTrace();
			resp.setPn_NroError(-1);
			resp.setPc_DesError(e.toString());
		}
		return resp;

	}
}
