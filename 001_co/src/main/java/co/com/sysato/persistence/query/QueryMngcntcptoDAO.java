/*
 * Reads accounting concept records from one or two databases and inserts concept movements through
 * a stored procedure. Each public method picks the primary persistence context
 * (EntityManagerHelper) or the second one (EntityManagerHelper2). The choice comes from an
 * explicit connection number, from the session attribute "conexiones", or from the string returned
 * by Utilidades.conexion(""). Query methods run native SQL against the VW_MNGCNTCPTO and
 * VW_TESO_mngcntcpto_* views and copy each Object[] row into a RalbeTec or RalbeTecLista bean,
 * tagging it 1 or 2 for the database it came from. The public Utilidades field is replaced with a
 * fresh instance at the start of each query method, before conexion is called.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.RalbeTecLista;
import co.com.sysato.persistence.view.RalbeTec;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngcntcptoDAO {
	
	/**
	 * Reassigned with a new instance by consultaConcepto, consultaConceptos_Ingre and
	 * consultaConceptos_Egre on every call, just before conexion("") is read from it.
	 */
	public Utilidades Utilidades;
	
	/**
	 * Primary context; every query below tags rows read through it with conexion 1.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}	
		
	/**
	 * Second context, used for connection 2 in the insert, or when Utilidades.conexion returns "1"
	 * in the queries; rows read through it are tagged 2.
	 */
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}
	
	/**
	 * Inserts one concept movement by calling PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cntcpto_insertar_2
	 * on the JDBC connection of the context chosen by conexion (1 primary, 2 second). A non-zero
	 * out-parameter 13 is returned as is; a zero status queues a browser alert carrying
	 * out-parameter 15 and returns 0. Any other conexion value, or a caught exception, also ends
	 * in 0, so a 0 result covers all three cases.
	 */
	public Integer sp_mng_trs_cntcpto_insertar(String empresa, String concepto,
			String ccosto, String destino, String vinculado, Date fec, String detalle, Double valor, String user, Integer conexion) 
	{
		
		Connection con = null;
		// Stays 0 unless the procedure runs and reports a status in parameter 13.
		Integer retorno = 0;
		
		//Para agregar un número de hora a la fecha tenemos que importar la clase:
		//java.sql.Timestamp y convertimos la fecha Date a Timestamp
		Timestamp fecha = new Timestamp(fec.getTime());
		
		// conexion must be non-null, because comparing the Integer with 1 unboxes it; a value
		// other than 1 or 2 leaves con null, skips the database entirely and returns 0.
		if (conexion == 1){
			// The connection belongs to the Hibernate session, so this method never closes it;
			// only the statement is closed below.
			con =((EntityManagerImpl)getEntityManager()).getSession().connection();
		}		
		if (conexion == 2){
			con =((EntityManagerImpl)getEntityManager2()).getSession().connection();
		}
		
		CallableStatement call = null;
		try {
			if (con != null) {
				// Sixteen placeholders: positions 1 to 10 are inputs bound below and 11 to 16 are
				// outputs registered after them, in the order the procedure declares them.
				call = con.prepareCall( "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cntcpto_insertar_2(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}" );
				call.setString(1, empresa);
				call.setString(2, concepto);
				call.setString(3, ccosto);
				call.setString(4, destino);
				call.setString(5, vinculado);
				call.setTimestamp(6, fecha);
				call.setString(7, detalle);
				// setDouble takes a primitive, so a null valor unboxes into a
				// NullPointerException, which the catch below turns into a 0 result.
				call.setDouble(8, valor);
				call.setString(9, user);
				// Input 10 is always sent as SQL NULL.
				call.setString(10, null);
				
				// Console trace of the inputs; it does not affect the call.
				System.out.println(empresa);
				System.out.println(concepto);
				System.out.println(ccosto);
				System.out.println(destino);
				System.out.println(vinculado);
				System.out.println(fecha);
				System.out.println(detalle);
				System.out.println(valor);
				System.out.println(user);
				
				
				
				// Registro el parámetro de salida
				call.registerOutParameter( 11, java.sql.Types.VARCHAR );
				// Outputs 11, 12, 15 and 16 are read as strings and 13, 14 as integers; only 13
				// and 15 influence the result.
				call.registerOutParameter( 12, java.sql.Types.VARCHAR );
				call.registerOutParameter( 13, java.sql.Types.INTEGER );
				call.registerOutParameter( 14, java.sql.Types.INTEGER );
				call.registerOutParameter( 15, java.sql.Types.VARCHAR );
				call.registerOutParameter( 16, java.sql.Types.VARCHAR );
				
				
				 
				// Ejecuto el procedimiento almacenado
				call.execute();
				
				// Console trace of every output; getInt yields 0 when an integer output is SQL
				// NULL, which here counts as the zero status.
				System.out.println("11:"+call.getString(11));
				System.out.println("12:"+call.getString(12));
				System.out.println("13:"+call.getInt(13));
				System.out.println("14:"+call.getInt(14));
				System.out.println("15:"+call.getString(15));
				System.out.println("16:"+call.getString(16));
				
				// Parameter 13 decides the outcome: a status of, say, 57 is returned at once,
				// while 0 takes the alert branch.
				retorno = call.getInt(13);
				if (retorno != 0)
				{
					// The finally block closes the statement again; JDBC defines a second close on
					// a closed statement as having no effect.
					call.close();
					return retorno;
				}
				else
				{
					// Zero status: the text of parameter 15 is placed inside single quotes in a
					// JavaScript alert that ICEfaces runs in the browser with the current Faces
					// response, so this needs an active FacesContext on the calling thread.
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
							"alert('" + (String)call.getString(15) + "');"
					);
				
				}
				return retorno;
			}
		} catch (Exception e) {

			// Failures are only printed; retorno then holds 0 unless parameter 13 was already
			// read, and that value is what the method returns.
			e.printStackTrace();
		} finally {
			try {
				// Runs on every exit, including the early return above, so the statement is closed
				// even when the procedure fails.
				if (call != null) call.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached when no connection was chosen or an exception was caught.
		return retorno;
	}
	
	/**
	 * Searches active concepts (ccpactivo = 1, ccpfteinf 1 or 2) of companies matching %empresa%,
	 * filtered by var: "1" matches concepto inside the upper-cased name, "2" inside the code, "3"
	 * the code exactly, any other value applies no concept filter. With session value conexiones 2
	 * and Utilidades.conexion returning "1", both databases are queried and the second database's
	 * rows come first; otherwise only the primary is read. Rows are ordered by name within each
	 * database, not across both.
	 */
	public List<RalbeTec> consultaConcepto(String var, String concepto, String perfiles, String empresa) {
		List ListMngcntcpto = null;
		List ListMngcntcpto2 = null;
		RalbeTec obj = null;
		List<RalbeTec> ListConcepto = new ArrayList<RalbeTec>();
		// The string this instance returns from conexion("") decides, in every branch under
		// conexiones 2, whether the second database is included.
		Utilidades = new Utilidades();
		// If reading the session throws, this 0 default sends the search to the primary-only
		// branch.
		Integer conexiones = (int)0;		
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {
			
			e1.printStackTrace();
		}
		
		// Only the value 2 opens the two-database path; any other number uses the primary database
		// alone. var is compared with equals, so it must be non-null.
		if (conexiones == 2){
			//Consultar por nombre
			if (var.equals("1")){
				// privado "1" queries the second database and then the primary; any other value
				// queries the primary only and resets the session value.
				String privado = Utilidades.conexion("");
				if (privado.equals("1")){
					// Name search: concepto is wrapped as %concepto% but not upper-cased, so it
					// must already be upper case to match upper(ccpnombre); PAGO becomes %PAGO%
					// and matches a name like Pago Nomina. perfiles is spliced verbatim after the
					// ccpfteinf test, so it must be empty or a complete extra condition such as
					// one starting with and. The literal 2 as conexion tags these rows.
					ListMngcntcpto = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
							"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 2 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo from " +
							"VW_MNGCNTCPTO where upper(ccpnombre) like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) " +perfiles+" and ccpempresa like :empresa " +
							"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
					try {
						// Primary copy of the same query, tagged 1; a HibernateException here is
						// printed and leaves ListMngcntcpto2 null, so the result then holds only
						// the second database's rows.
						ListMngcntcpto2 = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
								"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
								"VW_MNGCNTCPTO where upper(ccpnombre) like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2)" +perfiles+" and ccpempresa like :empresa " +
								"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
					} catch (HibernateException ex) {
						ex.printStackTrace();
					}
					
				}else{
					// Primary only; the session value is then lowered to 1, so later searches in
					// this session take the primary-only path until something stores 2 again.
					ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
							"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
							"VW_MNGCNTCPTO where upper(ccpnombre) like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
							"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
					conexiones = (int)1;
					try {
						// A failure to store the value is only printed; the current result is
						// unaffected.
						FacesUtils.setObjectInsession("conexiones", conexiones);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				if (var.equals("2")){	
					String privado = Utilidades.conexion("");
					if (privado.equals("1")){
						// Code search with a partial match: concepto 12 becomes %12% and matches
						// codes such as 120 or 312.
						ListMngcntcpto = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
								"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 2 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
								"VW_MNGCNTCPTO where ccpcodigo like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
								"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
						try {
							// Primary copy tagged 1, with the same error handling as in the name
							// search.
							ListMngcntcpto2 = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
									"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
									"VW_MNGCNTCPTO where ccpcodigo like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2)" +perfiles+" and ccpempresa like :empresa " +
									"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();	
						} catch (HibernateException ex) {
							ex.printStackTrace();
						}
					}else{
						// Primary-only partial code search, which also lowers the session value to
						// 1.
						ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
								"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
								"VW_MNGCNTCPTO where ccpcodigo like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
								"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();							
						conexiones = (int)1;
						try {
							FacesUtils.setObjectInsession("conexiones", conexiones);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}else{
					if (var.equals("3")){
						String privado = Utilidades.conexion("");
						if (privado.equals("1")){
							// Exact code match: concepto is bound without wildcards, so 12 matches
							// only code 12.
							ListMngcntcpto = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
									"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 2 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
									"VW_MNGCNTCPTO where ccpcodigo = :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " + 
									"order by ccpnombre").setString("concepto", concepto).setString("empresa", "%"+empresa+"%").list();
							try {
								// Primary copy of the exact match, tagged 1; a failure leaves
								// ListMngcntcpto2 null.
								ListMngcntcpto2 = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
										"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
										"VW_MNGCNTCPTO where ccpcodigo = :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " + 
										"order by ccpnombre").setString("concepto", concepto).setString("empresa", "%"+empresa+"%").list();	
							} catch (HibernateException ex) {
								ex.printStackTrace();
							}
						}else{
							// Primary-only exact match; unlike the other primary-only branches
							// under conexiones 2, this one leaves the session value at 2.
							ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
									"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
									"VW_MNGCNTCPTO where ccpcodigo = :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " + 
									"order by ccpnombre").setString("concepto", concepto).setString("empresa", "%"+empresa+"%").list();
						}
					}
					else {					
						String privado = Utilidades.conexion("");
						if (privado.equals("1")){
							// No concept filter: every active concept of the matching companies,
							// so only the empresa parameter is bound.
							ListMngcntcpto = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
									"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 2 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
									"VW_MNGCNTCPTO where ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
									"order by ccpnombre").setString("empresa", "%"+empresa+"%").list();
							try {
								// Primary copy of the unfiltered listing, tagged 1.
								ListMngcntcpto2 = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
										"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
										"VW_MNGCNTCPTO where ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
										"order by ccpnombre").setString("empresa", "%"+empresa+"%").list();
							} catch (HibernateException ex) {
								ex.printStackTrace();
							}
						}else{
							// Primary-only unfiltered listing, again setting the session value to
							// 1.
							ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
									"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
									"VW_MNGCNTCPTO where ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
									"order by ccpnombre").setString("empresa", "%"+empresa+"%").list();
							conexiones = (int)1;
							try {
								FacesUtils.setObjectInsession("conexiones", conexiones);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}				
				}
			}			
		}else{
			//Consultar por nombre
			if (var.equals("1")){
				// conexiones not 2: the same four searches run against the primary database only,
				// each tagged 1, and the session value is never changed.
				ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
						"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
						"VW_MNGCNTCPTO where upper(ccpnombre) like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
						"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
			}else{
				if (var.equals("2")){
					ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
							"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
							"VW_MNGCNTCPTO where ccpcodigo like :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
							"order by ccpnombre").setString("concepto", "%"+concepto+"%").setString("empresa", "%"+empresa+"%").list();
				}else{
					if(var.equals("3")){
						// Exact code match with concepto bound unchanged.
						ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
								"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo  from " +
								"VW_MNGCNTCPTO where ccpcodigo = :concepto and ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
								"order by ccpnombre").setString("concepto", concepto).setString("empresa", "%"+empresa+"%").list();
						}
				else {
						// No concept filter; only empresa is bound.
						ListMngcntcpto = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(ccpcodigo as varchar(10)), ccpnombre, ccpperfil, " +
								"cast(ccpclsedoc as varchar(4)), cast(ccptipodoc as varchar(4)), ccpdetalle, ccpempresa, ccpsucurs, ccpdetmin, ccpctadb, ccpctacr, 1 as conexion, SNCCOCTADB, SNCCOCTACR, cast(ccpccosto as varchar(10)), cast(ccpvincula as varchar(15)), ccpsnsaldo from " +
								"VW_MNGCNTCPTO where ccpactivo = 1 and (ccpfteinf = 1 or ccpfteinf = 2) "+perfiles+" and ccpempresa like :empresa " +
								"order by ccpnombre").setString("empresa", "%"+empresa+"%").list();
					}
				}			
			}
		}	
		
		// Every branch fills ListMngcntcpto from a query outside any try, so a failure there
		// leaves the method before this point; reaching here means it holds the query result.
		Iterator resultado = ListMngcntcpto.iterator();
		if (ListMngcntcpto!=null && ListMngcntcpto.size() > 0) {
			// The while loop drains the iterator during the first pass of the for loop, so later
			// passes find hasNext false and each row is mapped once; 3 rows give 3 beans, not 9.
			for (int i = 0; i < ListMngcntcpto.size(); i++) {
				while (resultado.hasNext()) {
					obj = new RalbeTec();
					Object[] row = (Object[]) resultado.next();
					// Positions follow the select list; columns 2 (ccpperfil), 6 (ccpempresa) and
					// 7 (ccpsucurs) are fetched but not copied.
					String ccpcodigo = (String)row[0];
					String ccpnombre = (String)row[1];
					String ccpclsedoc = (String)row[3];
					String ccptipodoc = (String)row[4];
					String ccpdetalle = (String)row[5];
					// Numeric columns are cast to BigDecimal; a null in ccpdetmin, conexion,
					// SNCCOCTADB, SNCCOCTACR or ccpsnsaldo throws at intValue below and ends the
					// whole search.
					BigDecimal ccpdetmin = (BigDecimal)row[8];
					String ccpctadb = (String)row[9];
					String ccpctacr = (String)row[10];
					// The literal 1 or 2 from the select, recording which database the row came
					// from.
					BigDecimal conexion = (BigDecimal)row[11];
					BigDecimal snccodb = (BigDecimal)row[12];
					BigDecimal snccocr = (BigDecimal)row[13];
					String ccpccosto = (String)row[14];
					String ccpvincula = (String)row[15];
					BigDecimal ccpsnsaldo = (BigDecimal)row[16];
					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpdetalle(ccpdetalle);					
					obj.setCcpdetmin(ccpdetmin.intValue());
					obj.setConexion(conexion.intValue());
					obj.setCcpctadb(ccpctadb);
					obj.setCcpctacr(ccpctacr);
					obj.setSnccodb(snccodb.intValue());
					obj.setSnccocr(snccocr.intValue());
					obj.setCcpccosto(ccpccosto);
					obj.setCcpvincula(ccpvincula);
					obj.setCcpsnsaldo(ccpsnsaldo.intValue());
					ListConcepto.add(obj);
				}
			}
		}
		
		// Filled only when both databases were queried and the primary query succeeded; its rows
		// are appended after those of the first list.
		if (ListMngcntcpto2 != null){
			Iterator resultado2 = ListMngcntcpto2.iterator();
			if (ListMngcntcpto2.size() > 0) {
				// Same single-pass draining as the first loop.
				for (int i = 0; i < ListMngcntcpto2.size(); i++) {
					while (resultado2.hasNext()) {
						obj = new RalbeTec();
						Object[] row = (Object[]) resultado2.next();
						String ccpcodigo = (String)row[0];
						String ccpnombre = (String)row[1];
						String ccpclsedoc = (String)row[3];
						String ccptipodoc = (String)row[4];
						String ccpdetalle = (String)row[5];
						BigDecimal ccpdetmin = (BigDecimal)row[8];
						String ccpctadb = (String)row[9];
						String ccpctacr = (String)row[10];
						BigDecimal conexion = (BigDecimal)row[11];
						BigDecimal snccodb = (BigDecimal)row[12];
						BigDecimal snccocr = (BigDecimal)row[13];
						String ccpccosto = (String)row[14];
						String ccpvincula = (String)row[15];
						BigDecimal ccpsnsaldo = (BigDecimal)row[16];
						obj.setCcpcodigo(ccpcodigo);
						obj.setCcpnombre(ccpnombre);
						obj.setCcpclsedoc(ccpclsedoc);
						obj.setCcptipodoc(ccptipodoc);
						obj.setCcpdetalle(ccpdetalle);
						obj.setCcpdetmin(ccpdetmin.intValue());
						obj.setConexion(conexion.intValue());
						obj.setCcpctadb(ccpctadb);
						obj.setCcpctacr(ccpctacr);
						obj.setSnccodb(snccodb.intValue());
						obj.setSnccocr(snccocr.intValue());
						obj.setCcpccosto(ccpccosto);
						obj.setCcpvincula(ccpvincula);
						obj.setCcpsnsaldo(ccpsnsaldo.intValue());
						ListConcepto.add(obj);
					}
				}
			}
		}
		// Never null; empty when the queries returned no rows.
		return ListConcepto;
	}


	
	
  /**
   * Lists every row of the VW_TESO_mngcntcpto_INGRESOS view, ordered by name, as RalbeTecLista
   * beans. When Utilidades.conexion returns "1" the primary rows (tagged 1) come first and the
   * second database's rows (tagged 2) follow; otherwise only the primary is read. No filter,
   * company parameter or session value is involved.
   */
  public List<RalbeTecLista> consultaConceptos_Ingre() {
	List ListMngcntcpto = null;
	List ListMngcntcpto2 = null;
	RalbeTecLista obj = null;
	List<RalbeTecLista> ListConcepto = new ArrayList<RalbeTecLista>();
	Utilidades = new Utilidades();
	String privado = Utilidades.conexion("");
	// In this branch the second database is queried first, but its rows are added last.
	if (privado.equals("1")) {
		
			// Not wrapped in a try, so a failure on the second database propagates to the caller,
			// whereas a failure on the primary below is only printed.
			ListMngcntcpto2 = ((EntityManagerImpl) getEntityManager2()).getSession()
					.createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , " +
					"ccpnombre, cast(ccpclsedoc as varchar(4)) , cast(ccptipodoc as varchar(4))  " +
					"from  VW_TESO_mngcntcpto_INGRESOS  order by ccpnombre")
					.list();

			try {
				ListMngcntcpto = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , "
						+ "ccpnombre, cast(ccpclsedoc as varchar(4)) , cast(ccptipodoc as varchar(4))  "
						+ "from  VW_TESO_mngcntcpto_INGRESOS  order by ccpnombre").list();
			} catch (HibernateException ex) {
				ex.printStackTrace();
			}

			// Primary rows first, each tagged 1; an empty or failed primary query contributes
			// nothing.
			if (ListMngcntcpto != null && ListMngcntcpto.size() > 0) {
				Iterator resultado2 = ListMngcntcpto.iterator();
				while (resultado2.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado2.next();
					// Column order: company, code as text, name, and the two document fields as
					// text.
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(1);
					ListConcepto.add(obj);
				}
			}

			// Second-database rows appended with tag 2.
			if (ListMngcntcpto2 != null && ListMngcntcpto2.size() > 0) {
				Iterator resultado = ListMngcntcpto2.iterator();
				while (resultado.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado.next();
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(2);
					ListConcepto.add(obj);
				}
			}

	} else {
		try {
			// Primary only; a failure is printed and leaves the list null.
			ListMngcntcpto = ((EntityManagerImpl) getEntityManager()).getSession()
					.createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , " +
							"ccpnombre, " +
							"cast(ccpclsedoc as varchar(4)) , " +
							"cast(ccptipodoc as varchar(4))  " +
							"from  VW_TESO_mngcntcpto_INGRESOS  order by ccpnombre")
					.list();
		} catch (HibernateException ex) {
			ex.printStackTrace();
		}

		// The null check avoids creating an iterator when the query failed, which yields an empty
		// result.
		Iterator resultado = ListMngcntcpto != null ? ListMngcntcpto.iterator() : null;
		if (ListMngcntcpto != null && ListMngcntcpto.size() > 0) {
			// As in consultaConcepto, the inner while consumes every row on the first outer pass.
			for (int i = 0; i < ListMngcntcpto.size(); i++) {
				while (resultado.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado.next();
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(1);
					ListConcepto.add(obj);
				}
			}
		}
	}
	// Never null; empty when no rows came back or the primary-only query failed.
	return ListConcepto;
}

  /**
   * Same shape as consultaConceptos_Ingre but reads VW_TESO_mngcntcpto_EGRESOS: primary rows
   * tagged 1, followed, when Utilidades.conexion returns "1", by second-database rows tagged 2.
   */
  public List<RalbeTecLista> consultaConceptos_Egre() {
	List ListMngcntcpto = null;
	List ListMngcntcpto2 = null;
	RalbeTecLista obj = null;
	List<RalbeTecLista> ListConcepto = new ArrayList<RalbeTecLista>();
	Utilidades = new Utilidades();
	String privado = Utilidades.conexion("");
	if (privado.equals("1")) {
			
			// A failure here propagates to the caller; the primary query below catches its own
			// HibernateException.
			ListMngcntcpto2 = ((EntityManagerImpl) getEntityManager2()).getSession()
					.createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , " +
					"ccpnombre, cast(ccpclsedoc as varchar(4)) , cast(ccptipodoc as varchar(4))  " +
					"from  VW_TESO_mngcntcpto_EGRESOS   order by ccpnombre")
					.list();

			try {
				ListMngcntcpto = ((EntityManagerImpl) getEntityManager()).getSession()
						.createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , " +
								"ccpnombre, cast(ccpclsedoc as varchar(4)) , cast(ccptipodoc as varchar(4))  " +
								"from  VW_TESO_mngcntcpto_EGRESOS  order by ccpnombre").list();
			} catch (HibernateException ex) {
				ex.printStackTrace();
			}

			// Primary rows go first with tag 1, even though the second database was queried first.
			if (ListMngcntcpto != null && ListMngcntcpto.size() > 0) {
				Iterator resultado2 = ListMngcntcpto.iterator();
				while (resultado2.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado2.next();
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(1);
					ListConcepto.add(obj);
				}
			}

			// Second-database rows appended with tag 2.
			if (ListMngcntcpto2 != null && ListMngcntcpto2.size() > 0) {
				Iterator resultado = ListMngcntcpto2.iterator();
				while (resultado.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado.next();
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(2);
					ListConcepto.add(obj);
				}
			}
	} else {
		
		try {
			// Primary only, used whenever conexion("") returns anything other than "1".
			ListMngcntcpto = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select ccpempresa, cast(ccpcodigo as varchar(10)) , " +
					"ccpnombre, cast(ccpclsedoc as varchar(4)) , cast(ccptipodoc as varchar(4))  " +
					"from  VW_TESO_mngcntcpto_EGRESOS  order by ccpnombre").list();
		} catch (HibernateException ex) {
			ex.printStackTrace();
			// An empty list replaces the failed result so the iterator below can be created; the
			// method then returns no rows.
			ListMngcntcpto = new ArrayList();
		}
		
		Iterator resultado = ListMngcntcpto.iterator();
		if (ListMngcntcpto != null && ListMngcntcpto.size() > 0) {
			
				// A single while loop maps one bean per row.
				while (resultado.hasNext()) {
					obj = new RalbeTecLista();
					Object[] row = (Object[]) resultado.next();
					String ccpempresa = (String) row[0];
					String ccpcodigo = (String) row[1];
					String ccpnombre = (String) row[2];
					String ccpclsedoc = (String) row[3];
					String ccptipodoc = (String) row[4];

					obj.setCcpcodigo(ccpcodigo);
					obj.setCcpnombre(ccpnombre);
					obj.setCcpclsedoc(ccpclsedoc);
					obj.setCcptipodoc(ccptipodoc);
					obj.setCcpempresa(ccpempresa);
					obj.setConexion(1);
					ListConcepto.add(obj);
				}
			
		}
	}
	// Never null; empty when no rows came back or the primary-only query failed.
	return ListConcepto;
}
	
	
}
