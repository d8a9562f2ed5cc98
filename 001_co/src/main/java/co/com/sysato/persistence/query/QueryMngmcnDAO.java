package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngmcn;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;
import co.com.sysato.utils.FacesUtils;
import java.util.HashMap;
import java.util.Map;
import com.icesoft.faces.context.effects.JavascriptContext;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import javax.faces.context.FacesContext;
import co.com.sysato.persistence.view.ViewImpre;
import org.hibernate.SQLQuery;
import co.com.sysato.persistence.view.ViewMcnreg;
import co.com.sysato.persistence.view.ViewSaldoCja;
import co.com.sysato.utils.MessageBundleLoader;
import java.sql.Types;
import java.text.SimpleDateFormat;
import co.com.sysato.persistence.view.ViewConsultaDoc;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import org.hibernate.Query;
import co.com.sysato.persistence.view.ViewA06Vinculado;
import org.hibernate.Session;
import RalbeTec.ViewSvrLog;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.ViewModelo;
import co.com.sysato.persistence.view.Viewmngtdcpre;

/**
 * The only state is utilidades. Each method that calls conexion or llenar first replaces it with a
 * new Utilidades.
 */
public class QueryMngmcnDAO {
	/**
	 * Public and reassigned right before use. No method reads a value left in it by an earlier
	 * call.
	 */
	public Utilidades utilidades;

	/**
	 * Manager for connection number 1. Native queries reach its Hibernate Session by casting it to
	 * EntityManagerImpl, and procedure calls use that session's JDBC connection.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	/**
	 * Manager for connection number 2. Views built from its rows carry conexion 2 where the select
	 * includes a constant connection column.
	 */
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}
	/**
	 * Metodo para llenar el ListView de los movimientos
	 * @param empresa
	 * @param clase
	 * @param vinkey
	 * @param tipodoc
	 * @param numedoc
	 * @param modo 1 usa la conexion principal, otro valor la secundaria
	 * @param tipoTratamiento
	 * @return lista de objetos ViewMcn con los movimientos
	 */
	@SuppressWarnings({ "unchecked" })
	public List<ViewMcn> consultarMncs(String empresa, String clase, 
			String vinkey, String tipodoc, Integer numedoc, Integer modo, 
			Integer tipoTratamiento) {
		String pSQL = "";
		// Despite the declared element type, this list receives the raw Object[] rows of the
		// native query, one array per movement in select order.
		List<Mngmcn> ListMcn = new ArrayList<Mngmcn>();
		List<ViewMcn> ListViewMcn = new ArrayList<ViewMcn>();
		// Extra filter on mcntpreg chosen by tipoTratamiento: 1 keeps values 0, 1, 2 and above 6;
		// 2 keeps 0, 1, 3 and 6; 3 keeps 0, 1, 3 and 5; any other number adds no filter. The
		// comparisons unbox tipoTratamiento, so it must not be null.
		String tratamiento = "";
		if(tipoTratamiento == 1)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 2 or mcntpreg > 6)";
		else if(tipoTratamiento == 2)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 6)";
		else if(tipoTratamiento == 3)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 5)";

		// modo 1 queries the first manager and tags each row with conex 1. Any other value queries
		// the second manager and tags 2. The comparison unboxes modo, so a null modo throws.
		if(modo == 1){
			// The casts fix the code columns to varchar so Hibernate returns them as String. The
			// twenty-second column is computed as mcnfecini + mcnplazo and is read back as the due
			// date. Rows are ordered by register number, and the fixed tratamiento text is placed
			// just before that order clause.
			pSQL = "select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/ cast(mcnempresa as varchar(3)), cast(mcnclase as varchar(4)), "
					+ "cast(mcnvinkey as varchar(15)), cast(mcntipodoc as varchar(4)), mcnnumedoc, mcnreg, cast(mcncuenta as varchar(14)), ctanombre, "
					+ "vinnombre, mcnvaldebi, mcnvalcred, cast(mcnvincula as varchar(15)), cast(mcnccosto as varchar(10)), "
					+ "cast(mcndestino as varchar(10)), cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, "
					+ "mcnfecha, mcnfecini, mcnplazo, mcnfecini + mcnplazo, cast(mcnclacru2 as varchar(4)), "
					+ "cast(mcntipcru2 as varchar(4)), mcnnumcru2, mcncuocru2, cast(mcnbodega as varchar(5)), cast(mcnproduct as varchar(15)), "
					+ "mcncanti_o, mcnindinv, cast(mcnzona as varchar(5)), mcnestado, mcndetalle, 1 as conex "
					+ "from mngmcn left join mngcta on mcncuenta = ctacodigo left join vinculado on mcnvincula = vincedula "
					+ "where mcnempresa = :empresa "
					+ "and mcnclase = :clase "
					+ "and mcnvinkey = :vinkey "
					+ "and mcntipodoc = :tipodoc "
					+ "and mcnnumedoc = :numedoc "
					+ tratamiento + " "
					+ "order by mcnreg asc";

			// Parameters are bound by name. With the first manager a HibernateException is not
			// caught and reaches the caller.
			ListMcn = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(pSQL)
					.setParameter("empresa", empresa).setParameter("clase", clase)
					.setParameter("vinkey", vinkey).setParameter("tipodoc", tipodoc)
					.setParameter("numedoc", numedoc).list();
		} else {

			// On the second manager a query failure is caught, so the screen still gets a list.
			try{
				pSQL = "select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/ cast(mcnempresa as varchar(3)), cast(mcnclase as varchar(4)), "
						+ "cast(mcnvinkey as varchar(15)), cast(mcntipodoc as varchar(4)), mcnnumedoc, mcnreg, cast(mcncuenta as varchar(14)), ctanombre, "
						+ "vinnombre, mcnvaldebi, mcnvalcred, cast(mcnvincula as varchar(15)), cast(mcnccosto as varchar(10)), "
						+ "cast(mcndestino as varchar(10)), cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, "
						+ "mcnfecha, mcnfecini, mcnplazo, mcnfecini + mcnplazo, cast(mcnclacru2 as varchar(4)), "
						+ "cast(mcntipcru2 as varchar(4)), mcnnumcru2, mcncuocru2, cast(mcnbodega as varchar(5)), cast(mcnproduct as varchar(15)), "
						+ "mcncanti_o, mcnindinv, cast(mcnzona as varchar(5)), mcnestado, mcndetalle, 2 as conex "
						+ "from mngmcn left join mngcta on mcncuenta = ctacodigo left join vinculado on mcnvincula = vincedula "
						+ "where mcnempresa = :empresa "
						+ "and mcnclase = :clase "
						+ "and mcnvinkey = :vinkey "
						+ "and mcntipodoc = :tipodoc "
						+ "and mcnnumedoc = :numedoc "
						+ tratamiento + " "
						+ "order by mcnreg asc";
				// Same statement as the first branch, except the constant conex column is 2.
				ListMcn = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(pSQL)
						.setParameter("empresa", empresa).setParameter("clase", clase)
						.setParameter("vinkey", vinkey).setParameter("tipodoc", tipodoc)
						.setParameter("numedoc", numedoc).list();
			}catch (HibernateException e) {
				// The error is printed and ListMcn keeps the empty list created above, so the
				// method returns an empty list.
				e.printStackTrace();
			}
		}
		Iterator resultado = ListMcn.iterator();
		if (ListMcn != null) {
			if (ListMcn.size() > 0) {
				ViewMcn Obj = null;
				for (int i = 0; i < ListMcn.size(); i++) {
					while(resultado.hasNext()) {
						// Each row's positions follow the select list: 0-3 the document key, 4
						// number, 5 register, 6-8 account, account name and party name, 9 and 10
						// debit and credit, then the cross references, dates, warehouse, product,
						// quantity, zone, state, detail and connection.
						Obj = new ViewMcn(); Object[] row = (Object[]) resultado.next(); 
						String mcnempresa = (String) row[0]; String mcnclase = (String) row[1]; 
						String mcnvinkey = (String) row[2]; String mcntipodoc = (String) row[3]; 
						BigDecimal mcnnumedoc = (BigDecimal) row[4]; BigDecimal mcnreg = (BigDecimal) row[5]; 
						String mcncuenta = (String) row[6]; String ctanombre = (String) row[7]; 
						String vinnombre = (String) row[8]; BigDecimal mcnvaldebi = (BigDecimal)row[9]; 
						BigDecimal mcnvalcred = (BigDecimal) row[10]; String mcnvincula = (String) row[11]; 
						String mcnccosto = (String) row[12]; String mcndestino = (String) row[13]; 
						String mcnclacru1 = (String) row[14]; String mcntipcru1 = (String) row[15]; 
						BigDecimal mcnnumcru1 = (BigDecimal) row[16]; BigDecimal mcncuocru1 = (BigDecimal) row[17]; 
						Date mcnfecha = (Date) row[18]; Date mcnfecini = (Date) row[19]; 
						BigDecimal mcnplazo = (BigDecimal) row[20]; Date mcnfecven = (Date) row[21]; 
						String mcnclacru2 = (String) row[22]; String mcntipcru2 = (String) row[23]; 
						BigDecimal mcnnumcru2 = (BigDecimal) row[24]; BigDecimal mcncuocru2 = (BigDecimal) row[25]; 
						String mcnbodega = (String) row[26]; String mcnproduct = (String) row[27]; 
						// mcnindinv and mcnestado are not cast in the select, so they are turned
						// into text with toString; a null in either throws NullPointerException.
						BigDecimal mcncanti_o = (BigDecimal) row[28]; String mcnindinv = row[29].toString(); 
						String mcnzona = (String) row[30]; String mcnestado = row[31].toString(); 
						// conexion is the constant 1 or 2 from the select, so later calls know
						// which manager holds this movement.
						String mcndetalle = (String) row[32]; BigDecimal conexion = (BigDecimal) row[33];
						Obj.setMcnempresa(mcnempresa); Obj.setMcnclase(mcnclase); 
						Obj.setMcnvinkey(mcnvinkey); Obj.setMcntipodoc(mcntipodoc); 
						// Numbers, registers, cross numbers, quotas and terms become int through
						// intValue, which drops any fraction; money and quantity become double.
						Obj.setMcnnumedoc(mcnnumedoc.intValue()); Obj.setMcnreg(mcnreg.intValue()); 
						Obj.setMcncuenta(mcncuenta); Obj.setCtanombre(ctanombre); 
						Obj.setVinnombre(vinnombre); Obj.setMcnvaldebi(mcnvaldebi.doubleValue()); 
						Obj.setMcnvalcred(mcnvalcred.doubleValue()); Obj.setMcnvincula(mcnvincula); 
						Obj.setMcnccosto(mcnccosto); Obj.setMcndestino(mcndestino);
						Obj.setMcnclacru1(mcnclacru1); Obj.setMcntipcru1(mcntipcru1); 
						Obj.setMcnnumcru1(mcnnumcru1.intValue()); Obj.setMcncuocru1(mcncuocru1.intValue()); 
						Obj.setMcnfecha(mcnfecha); Obj.setMcnfecini(mcnfecini); 
						Obj.setMcnplazo(mcnplazo.intValue()); Obj.setMcnfecven(mcnfecven); 
						Obj.setMcnclacru2(mcnclacru2); Obj.setMcntipcru2(mcntipcru2); 
						Obj.setMcnnumcru2(mcnnumcru2.intValue()); Obj.setMcncuocru2(mcncuocru2.intValue()); 
						Obj.setMcnbodega(mcnbodega); Obj.setMcnproduct(mcnproduct); 
						Obj.setMcncanti_o(mcncanti_o.doubleValue()); Obj.setMcnindinv(mcnindinv); 
						Obj.setMcnzona(mcnzona); Obj.setMcnestado(mcnestado); 
						Obj.setMcndetalle(mcndetalle); Obj.setConexion(conexion.intValue()); 
						ListViewMcn.add(Obj);
					}
				} 
				// The same list comes back whether or not rows were found. Callers never get null
				// from this method.
				return ListViewMcn;
			}
		}
		return ListViewMcn;
	}
	/**
	 * Metodo query para cargar la informacion de al listview de traslados
	 * @param cajaOrigen
	 * @param empresa
	 * @return retornar la lista llenada de objetos ViewMcn
	 */
	@SuppressWarnings({ "unchecked" })
	public List<ViewMcn> trasladosr(String cajaOrigen,String empresa){
		String strSQL;
		List<ViewMcn> ListTras = new ArrayList<ViewMcn>();
		// Sums the value of transfers leaving cajaOrigen in state 'c' for one company, one row per
		// class and transfer type.
		strSQL = "select cast(tstclase as varchar(4)), cast(tsttipo as varchar(4)), sum(tstvalor) " +
				"from TESOSLTRS where  tstcjaori = :cajaOrigen and tstestado = 'c' and tstempresa=:empresa "+
				"group by tstclase, tsttipo";
		// Always runs on the first manager, whatever the session's connection mode.
		List Listtras = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(strSQL)
				.setParameter("cajaOrigen", cajaOrigen).setParameter("empresa", empresa).list();
		// The iterator is created only when the list is not null. The loop below reads each row
		// once.
		Iterator resultadot =null;
		if (Listtras != null) {
			resultadot = Listtras.iterator();
			if (Listtras.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < Listtras.size(); i++) {
					while(resultadot.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadot.next(); 
						String clase = (String) row[0]; String tipo = (String) row[1]; 
						// Column 2 is the BigDecimal sum. It becomes the credit value of the row.
						BigDecimal credito = (BigDecimal)row[2];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						// Transfer total rows carry no account name and a debit of 0.0; the summed
						// amount goes in the credit column.
						obj.setCtanombre("");
						obj.setMcnvaldebi(0.0); 
						obj.setMcnvalcred(credito.doubleValue());
						// This agrupar text is also used by cuadre2 and cuadre, so transfer rows
						// from every source fall in the same group.
						obj.setAgrupar("TRASLADOS PENDIENTES");
						ListTras.add(obj);
					}
				}  
			}
		}
		return ListTras;
	}
	/**
	 * Metodo para cargar los traslados en un listview
	 * @param cajaOrigen
	 * @param empresa
	 * @return lista de objetos ViewMcn con los traslados pendientes
	 */
	@SuppressWarnings({ "unchecked" })
	public List<ViewMcn> traslados(String cajaOrigen,String empresa){
		String strSQL;
		List<ViewMcn> ListTras = new ArrayList<ViewMcn>();
		// Aliases mirror the mngmcn column names so transfer rows have the same shape as movement
		// rows in cuadre. trs is the constant 1, and the mngdno join supplies the destination box
		// name.
		strSQL = "select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, "
				+ "tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, "
				+ "tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs "
				+ "from TESOSLTRS left join mngdno on tstcjadno = dnocodigo "
				+ "where tstcjaori = :cajaOrigen and tstestado = 'c' and tstempresa=:empresa";

		// Always runs on the first manager. There is no date filter, so every pending transfer of
		// the box is listed.
		List Listtras = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(strSQL)
				.setParameter("cajaOrigen", cajaOrigen).setParameter("empresa", empresa).list();
		Iterator resultadoT = null;
		if (Listtras != null) {
			resultadoT = Listtras.iterator();
			if (Listtras.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < Listtras.size(); i++) {
					while(resultadoT.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadoT.next(); 
						// Position 7, tstnewfec, fills both hora and mcnnewfec. Positions 8 (trs)
						// and 9 (docsucurs) are not read.
						Date hora=(Date)row[7]; Date fecha = (Date) row[0]; 
						String tipo = (String) row[2]; BigDecimal numero = (BigDecimal)row[3];
						String cedula = (String) row[4]; String nombre = (String) row[5];
						BigDecimal credito = (BigDecimal)row[6];String clase = (String) row[1]; 
						// Same value as hora. The report uses mcnnewfec for ordering and hora for
						// display.
						Date newfec=(Date)row[7];
						obj.setHora(hora);
						obj.setMcnfecha(fecha); 
						obj.setMcntipodoc(tipo); 
						// tstnumero is narrowed to int. A transfer without a number would throw
						// here.
						obj.setMcnnumedoc(numero.intValue());
						obj.setMcnvincula(cedula); 
						// rellena con espacios para dejar el nombre en 34 caracteres
						for (int j = 0; j < 34; j++) {	nombre = nombre + " ";	}
						// Example: a 10-character name plus 34 spaces is 44 characters, and the
						// first 34 are kept. A name longer than 34 characters is cut.
						obj.setVinculado(nombre.substring(0, 34));
						// Transfers have no detail text; one space keeps the field non-empty.
						obj.setDetalle(" ");
						obj.setMcnvaldebi(0.0); 
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						// Style t marks transfer rows, while movement rows use a dot. The page can
						// style the two kinds apart from this field alone.
						obj.setStyle("t");
						obj.setAgrupar("TRASLADOS PENDIENTES");
						ListTras.add(obj);
					}
				}  
			}
		}
		return ListTras;
	}



	
	/**
	 * Builds the cash-box summary: debit and credit totals per class and document type from
	 * VW_TESO_CUADRECAJA_RESUM between fechaInicio and fechaFin (dd/MM/yyyy, inclusive). When modo
	 * is "1" it adds pending transfer totals up to fechaFin. Summary rows are headed RESUMEN
	 * BOLETIN DIARIO DE CAJA and transfer rows TRASLADOS PENDIENTES.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadre2(String modo, String fechaInicio, String fechaFin, String caja, 
			String empresa, String cuenta, Integer consolidado){
		@SuppressWarnings("rawtypes")
		List listResum = null, listTras = null;
		// The list returned to the caller. It starts empty and receives summary rows first and
		// transfer rows after them.
		List<ViewMcn> listMcn = new ArrayList<ViewMcn>();
		// A new Utilidades for this call. Only the consolidated branches ask it which manager to
		// use.
		this.utilidades = new Utilidades();
		// Replaced right away by the session value, or by 2 when reading it throws.
		Integer conexiones = 0;
		try {
			conexiones = (Integer)FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {
			// Any exception while reading the session attribute falls back to 2, the mode that
			// asks utilidades.conexion before choosing a manager.
			conexiones = 2;
		}
		
		// With 2, a consolidated request asks utilidades.conexion("") which manager to use. Any
		// other value always queries getEntityManager().
		if (conexiones == 2) {
			// modo must not be null. Only "1" adds pending transfers.
			if (modo.equals("1")) {
				if (consolidado == 1) {
					// A "1" answer reads the summary from the second manager. Any other answer
					// reads it from the first and then stores 1 in the session.
					String privado = this.utilidades.conexion("");
					if (privado.equals("1")) {
						// Account, box and company are trimmed both in the SQL and in the bound
						// values, so padding on either side does not prevent a match.
						listResum = ((EntityManagerImpl) getEntityManager2())
								.getSession()
								.createSQLQuery(
										"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
										+ "where trim(mcncuenta) = :cuenta"
										+ " and trim(mcndestino) = :caja"
										+ " and trim(mcnempresa)= :empresa"
										+ " and mcnfecha between "
										+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
										+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
								.setParameter("cuenta", cuenta.trim())
								.setParameter("caja", caja.trim())
								.setParameter("empresa", empresa.trim())
								.setParameter("fechaInicio", fechaInicio)
								.setParameter("fechaFin", fechaFin)
								.list();
					}else {
						listResum = ((EntityManagerImpl) getEntityManager())
								.getSession()
								.createSQLQuery(
										"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
										+ "where trim(mcncuenta) = :cuenta"
										+ " and trim(mcndestino) = :caja"
										+ " and trim(mcnempresa)= :empresa"
										+ " and mcnfecha between "
										+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
										+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
								.setParameter("cuenta", cuenta.trim())
								.setParameter("caja", caja.trim())
								.setParameter("empresa", empresa.trim())
								.setParameter("fechaInicio", fechaInicio)
								.setParameter("fechaFin", fechaFin)
								.list();
						// Storing 1 makes later reads of the attribute skip the two-manager
						// branches for the rest of this session. A failure to store it is only
						// printed.
						conexiones = 1;
						try {
							FacesUtils.setObjectInsession("conexiones"
									, conexiones);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Transfers are read from the first manager even when the summary came from
					// the second. tstfecha has only an upper bound, so every pending transfer up
					// to fechaFin counts. Box and company are bound untrimmed here.
					listTras = ((EntityManagerImpl) getEntityManager())
							.getSession()
							.createSQLQuery(
									"select cast(tstclase as varchar(4)), cast(tsttipo as varchar(4)), sum(tstvalor)"
											+ " from TESOSLTRS"
											+ " where  tstcjaori = :caja"
											+ " and tstestado = 'c' and tstempresa= :empresa"
											+ " and tstfecha <= to_Date(:fechaFin"
											+ ",'dd/MM/yyyy') group by tstclase, tsttipo")
							.setParameter("caja", caja)
							.setParameter("empresa", empresa)
							.setParameter("fechaFin", fechaFin)
							.list();
				}else {
					// Without consolidation the first manager answers both the summary and the
					// transfer query.
					listResum = ((EntityManagerImpl) getEntityManager())
							.getSession()
							.createSQLQuery(
									"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
									+ "where trim(mcncuenta) = :cuenta"
									+ " and trim(mcndestino) = :caja"
									+ " and trim(mcnempresa)= :empresa"
									+ " and mcnfecha between "
									+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
									+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
							.setParameter("cuenta", cuenta.trim())
							.setParameter("caja", caja.trim())
							.setParameter("empresa", empresa.trim())
							.setParameter("fechaInicio", fechaInicio)
							.setParameter("fechaFin", fechaFin)
							.list();
					listTras = ((EntityManagerImpl) getEntityManager())
							.getSession()
							.createSQLQuery(
									"select cast(tstclase as varchar(4)), cast(tsttipo as varchar(4)), sum(tstvalor)"
											+ " from TESOSLTRS"
											+ " where  tstcjaori = :caja"
											+ " and tstestado = 'c' and tstempresa= :empresa"
											+ " and tstfecha <= to_Date(:fechaFin"
											+ ",'dd/MM/yyyy') group by tstclase, tsttipo")
							.setParameter("caja", caja)
							.setParameter("empresa", empresa)
							.setParameter("fechaFin", fechaFin)
							.list();
				}
			}else {
				// Same choice of manager as for modo "1", but no transfers are read.
				if (consolidado == 1) {
					String privado = this.utilidades.conexion("");
					if (privado.equals("1")) {
						listResum = ((EntityManagerImpl) getEntityManager2())
								.getSession()
								.createSQLQuery(
										"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
										+ "where trim(mcncuenta) = :cuenta"
										+ " and trim(mcndestino) = :caja"
										+ " and trim(mcnempresa)= :empresa"
										+ " and mcnfecha between "
										+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
										+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
								.setParameter("cuenta", cuenta.trim())
								.setParameter("caja", caja.trim())
								.setParameter("empresa", empresa.trim())
								.setParameter("fechaInicio", fechaInicio)
								.setParameter("fechaFin", fechaFin)
								.list();
					}else {
						listResum = ((EntityManagerImpl) getEntityManager())
								.getSession()
								.createSQLQuery(
										"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
										+ "where trim(mcncuenta) = :cuenta"
										+ " and trim(mcndestino) = :caja"
										+ " and trim(mcnempresa)= :empresa"
										+ " and mcnfecha between "
										+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
										+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
								.setParameter("cuenta", cuenta.trim())
								.setParameter("caja", caja.trim())
								.setParameter("empresa", empresa.trim())
								.setParameter("fechaInicio", fechaInicio)
								.setParameter("fechaFin", fechaFin)
								.list();
						conexiones = 1;
						try {
							FacesUtils.setObjectInsession("conexiones"
									, conexiones);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Modes other than "1" return the summary rows only.
					listTras = null;
				}else {
					listResum = ((EntityManagerImpl) getEntityManager())
							.getSession()
							.createSQLQuery(
									"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
									+ "where trim(mcncuenta) = :cuenta"
									+ " and trim(mcndestino) = :caja"
									+ " and trim(mcnempresa)= :empresa"
									+ " and mcnfecha between "
									+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
									+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
							.setParameter("cuenta", cuenta.trim())
							.setParameter("caja", caja.trim())
							.setParameter("empresa", empresa.trim())
							.setParameter("fechaInicio", fechaInicio)
							.setParameter("fechaFin", fechaFin)
							.list();
					listTras = null;
				}
			}
		}else{
			// Outside the two-manager mode everything runs on the first manager and the session is
			// not touched.
			if (modo.equals("1")) {
				listResum = ((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery(
								"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
								+ "where trim(mcncuenta) = :cuenta"
								+ " and trim(mcndestino) = :caja"
								+ " and trim(mcnempresa)= :empresa"
								+ " and mcnfecha between "
								+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
								+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
						.setParameter("cuenta", cuenta.trim())
						.setParameter("caja", caja.trim())
						.setParameter("empresa", empresa.trim())
						.setParameter("fechaInicio", fechaInicio)
						.setParameter("fechaFin", fechaFin)
						.list();
				// Same transfer totals as in the other branches: box, company, state 'c' and
				// tstfecha up to fechaFin.
				listTras = ((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery(
								"select cast(tstclase as varchar(4)), cast(tsttipo as varchar(4)), sum(tstvalor)"
										+ " from TESOSLTRS"
										+ " where  tstcjaori = :caja"
										+ " and tstestado = 'c' and tstempresa= :empresa"
										+ " and tstfecha <= to_Date(:fechaFin"
										+ ",'dd/MM/yyyy') group by tstclase, tsttipo")
						.setParameter("caja", caja)
						.setParameter("empresa", empresa)
						.setParameter("fechaFin", fechaFin)
						.list();
			}else{
				// Summary only; listTras stays null, so the transfer block below adds nothing.
				listResum = ((EntityManagerImpl) getEntityManager())
						.getSession()
						.createSQLQuery(
								"select cast(mcnclase as varchar(4)), cast(mcntipodoc as varchar(4)),tdcnombre, sum(mcnvaldebi),sum(mcnvalcred) from VW_TESO_CUADRECAJA_RESUM "
								+ "where trim(mcncuenta) = :cuenta"
								+ " and trim(mcndestino) = :caja"
								+ " and trim(mcnempresa)= :empresa"
								+ " and mcnfecha between "
								+ "to_Date(:fechaInicio,'dd/MM/yyyy') and to_Date(:fechaFin"
								+ ",'dd/MM/yyyy') group by mcnclase, mcntipodoc, tdcnombre")
						.setParameter("cuenta", cuenta.trim())
						.setParameter("caja", caja.trim())
						.setParameter("empresa", empresa.trim())
						.setParameter("fechaInicio", fechaInicio)
						.setParameter("fechaFin", fechaFin)
						.list();
				listTras = null;
			}
		}
		// A null list adds nothing. An empty list adds nothing either, so the result can be empty.
		if (listResum != null) {
			Iterator resultado = listResum.iterator();
			if (listResum.size() > 0) {
				for (int i = 0; i < listResum.size(); i++) {
					ViewMcn obj = null;
					while (resultado.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultado.next();
						// Columns: 0 class, 1 type, 2 type name from tdcnombre, 3 summed debit, 4
						// summed credit.
						String clase = (String) row[0];
						String tipo = (String) row[1];
						String nombre = (String) row[2];
						BigDecimal debito = (BigDecimal) row[3];
						BigDecimal credito = (BigDecimal) row[4];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						obj.setCtanombre(nombre);
						obj.setMcnvaldebi(debito.doubleValue());
						obj.setMcnvalcred(credito.doubleValue());
						// This label groups the per-type totals apart from the transfer totals
						// that follow.
						obj.setAgrupar("RESUMEN BOLETIN DIARIO DE CAJA");
						listMcn.add(obj);
					}
				}
			}
		}
		// Transfer rows come after the summary rows, with the class and type, an empty account
		// name, zero debit and the summed value as credit.
		if (listTras != null) {
			Iterator resultadot = listTras.iterator();
			if (listResum.size() > 0) {
				for (int i = 0; i < listTras.size(); i++) {
					ViewMcn obj = null;
					while (resultadot.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadot.next();
						String clase = (String) row[0];
						String tipo = (String) row[1];
						BigDecimal credito = (BigDecimal) row[2];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						// Same row shape as in trasladosr, so both methods produce matching
						// transfer totals.
						obj.setCtanombre("");
						obj.setMcnvaldebi(0.0);
						obj.setMcnvalcred(credito.doubleValue());
						obj.setAgrupar("TRASLADOS PENDIENTES");
						listMcn.add(obj);
					}
				}
				return listMcn;
			}
		}
		// Reached when there are no transfers to add. The list holds only the summary rows, or
		// nothing.
		return listMcn;
	}



	
	/**
	 * Builds the daily cash report for one account (cuenta) and box (destino): one opening-balance
	 * row, then each movement between fechaInicio and fechaFin (dd/MM/yyyy), then, when opcion is
	 * "1", each pending transfer leaving the box up to fechaFin. acumula 1 takes the opening
	 * balance from the monthly totals plus the current month's movements; any other value sums
	 * VW_TESO_SALDOCAJA_TMP.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadre(String opcion,String fechaInicio,String fechaFin, String destino,String empresa,String cuenta,Integer consolidado, Integer acumula) {
		// Rows of the balance query: account and signed balance. The balance is read from the
		// second column.
		List ListSaldo = null;
		List ListMovimiento = null;
		List ListTraslados = null;
		// Result in report order: balance row, movement rows, then transfer rows.
		List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
		String sqlConsulta = "";
		// ano is the last four characters of fechaInicio, read as a number and written back with
		// four digits. Text that is not digits throws NumberFormatException before any query runs.
		String ano = String.format("%04d", Integer.parseInt(fechaInicio.substring(fechaInicio.length()-4, fechaInicio.length())));
		// mes comes from characters 3 and 4, the month of a dd/MM/yyyy date, written back with two
		// digits.
		String mes = String.format("%02d", Integer.parseInt(fechaInicio.substring(3, 5)));
		// The values below are concatenated into the SQL text, so each is first passed through
		// escaparTextoSql, which doubles single quotes. ano and mes are already digit strings
		// after String.format.
		cuenta = escaparTextoSql(cuenta);
		destino = escaparTextoSql(destino);
		empresa = escaparTextoSql(empresa);
		fechaInicio = escaparTextoSql(fechaInicio);
		// fechaFin is escaped the same way; it is used only in the movement and transfer queries.
		fechaFin = escaparTextoSql(fechaFin);
		// Overwritten by the session attribute, or by 2 when reading it throws.
		Integer conexiones=0;
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		}catch (Exception e) {
			conexiones = 2;
		}
		// First phase: the opening balance, which covers everything dated before fechaInicio.
		if (conexiones == 2){
			// consolidado is unboxed, so it must not be null. Only 1 asks utilidades which manager
			// to use.
			if (consolidado == 1){
				// A fresh Utilidades; the answer of conexion("") decides the manager for the
				// balance.
				utilidades = new Utilidades();
				String privado = utilidades.conexion("");
				// acumula must not be null. Only 1 selects the monthly-total form.
				if (acumula.equals(1)){
					// Monthly totals of closed months before ano/mes come from mngmcn_acum3, and
					// movements from the first day of that month up to the day before fechaInicio
					// come from mngmcn. A full outer join keeps an account present on only one
					// side, and coalesce counts the missing side as 0. Example: 500 in closed
					// months and -120 this month give 380. Months are compared as year*100+month,
					// so month 12 of a year gives a key 89 below month 1 of the next year.
					sqlConsulta =  new StringBuilder("select  case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta ,")
					.append("sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo ")
					.append("from ")
					.append(" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini ")
					.append("from mngmcn_acum3 ")
					.append("where trim(ma3empresa)='")
					.append(empresa)
					.append("' and trim(ma3cuenta)= '").append(cuenta.trim())
					.append("' and trim(ma3destino)= '").append(destino.trim())
					.append("' ")
					.append("and ((ma3year*100)+ma3month)<((").append(ano).append("*100)+").append(mes).append(") ")
					.append("group by ma3cuenta) ma3  ")
					.append("FULL OUTER JOIN  ")
					.append(" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov ")
					.append("from mngmcn ")
					.append("where trim(mcnempresa)='")
					.append(empresa).append("' and trim(mcncuenta)= '")
					.append(cuenta.trim())
					.append("' and trim(mcndestino)= '")
					.append(destino.trim())
					.append("' ")
					.append("and mcnfecha>=to_date('").append(ano).append("'||'/'||'").append(mes).append("'||'/01','yyyy/mm/dd') ")										
					.append("and mcnfecha < to_Date('")
					.append(fechaInicio)
					.append("','dd/MM/yyyy') ")
					.append("group by mcncuenta) mcn ")
					.append("ON ma3.cuenta=mcn.cuenta ")
					.append("group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ")
					.append("order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ").toString();
					
				}else{
					// Without monthly totals the balance is debit minus credit over every movement
					// in the view dated before fechaInicio.
					sqlConsulta = new StringBuilder("select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = '")
					.append(cuenta.trim())
					.append("' and trim(mcndestino) = '")
					.append(destino.trim())
					.append("' and mcnfecha < to_Date('")
					.append(fechaInicio)
					.append("','dd/MM/yyyy') and trim(mcnempresa)='")
					.append(empresa.trim())
					.append("' group by mcncuenta").toString();	
				}
		
				// A "1" answer runs the balance on the second manager. Any other answer runs it on
				// the first and switches the session to 1.
				if (privado.equals("1")){
					ListSaldo = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlConsulta).list();
				}else{
					ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
					// From here on, this session's reads of the attribute take the single-manager
					// branches.
					conexiones = 1;
					try {
						FacesUtils.setObjectInsession("conexiones", conexiones);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				// Same two SQL forms as above; only the manager differs, since without
				// consolidation the first one always answers.
				if (acumula.equals(1)){
					sqlConsulta =  new StringBuilder("select  case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta ,")
					.append("sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo ")
					.append("from ")
					.append(" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini ")
					.append("from mngmcn_acum3 ")
					.append("where trim(ma3empresa)='")
					.append(empresa)
					.append("' and trim(ma3cuenta)= '").append(cuenta.trim())
					.append("' and trim(ma3destino)= '").append(destino.trim())
					.append("' ")
					.append("and ((ma3year*100)+ma3month)<((").append(ano).append("*100)+").append(mes).append(") ")
					.append("group by ma3cuenta) ma3  ")
					.append("FULL OUTER JOIN  ")
					.append(" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov ")
					.append("from mngmcn ")
					.append("where trim(mcnempresa)='")
					.append(empresa).append("' and trim(mcncuenta)= '")
					.append(cuenta.trim())
					.append("' and trim(mcndestino)= '")
					.append(destino.trim())
					.append("' ")
					.append("and mcnfecha>=to_date('").append(ano).append("'||'/'||'").append(mes).append("'||'/01','yyyy/mm/dd') ")										
					.append("and mcnfecha < to_Date('")
					.append(fechaInicio)
					.append("','dd/MM/yyyy') ")
					.append("group by mcncuenta) mcn ")
					.append("ON ma3.cuenta=mcn.cuenta ")
					.append("group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ")
					.append("order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ").toString();
					
				}else{
					sqlConsulta = new StringBuilder("select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = '")
					.append(cuenta.trim())
					.append("' and trim(mcndestino) = '")
					.append(destino.trim())
					.append("' and mcnfecha < to_Date('")
					.append(fechaInicio)
					.append("','dd/MM/yyyy') and trim(mcnempresa)='")
					.append(empresa.trim())
					.append("' group by mcncuenta").toString();	
				}
				// Without consolidation the balance runs on the first manager and the session is
				// not changed.
				ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
			}
		}else{
			// Single-manager mode: same SQL forms, first manager only.
			if (acumula.equals(1)){
				sqlConsulta =  new StringBuilder("select  case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta ,")
				.append("sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo ")
				.append("from ")
				.append(" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini ")
				.append("from mngmcn_acum3 ")
				.append("where trim(ma3empresa)='")
				.append(empresa)
				.append("' and trim(ma3cuenta)= '").append(cuenta.trim())
				.append("' and trim(ma3destino)= '").append(destino.trim())
				.append("' ")
				.append("and ((ma3year*100)+ma3month)<((").append(ano).append("*100)+").append(mes).append(") ")
				.append("group by ma3cuenta) ma3  ")
				.append("FULL OUTER JOIN  ")
				.append(" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov ")
				.append("from mngmcn ")
				.append("where trim(mcnempresa)='")
				.append(empresa).append("' and trim(mcncuenta)= '")
				.append(cuenta.trim())
				.append("' and trim(mcndestino)= '")
				.append(destino.trim())
				.append("' ")
				.append("and mcnfecha>=to_date('").append(ano).append("'||'/'||'").append(mes).append("'||'/01','yyyy/mm/dd') ")										
				.append("and mcnfecha < to_Date('")
				.append(fechaInicio)
				.append("','dd/MM/yyyy') ")
				.append("group by mcncuenta) mcn ")
				.append("ON ma3.cuenta=mcn.cuenta ")
				.append("group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ")
				.append("order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ").toString();
				
			}else{
				sqlConsulta = new StringBuilder("select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = '")
				.append(cuenta.trim())
				.append("' and trim(mcndestino) = '")
				.append(destino.trim())
				.append("' and mcnfecha < to_Date('")
				.append(fechaInicio)
				.append("','dd/MM/yyyy') and trim(mcnempresa)='")
				.append(empresa.trim())
				.append("' group by mcncuenta").toString();	
			}
			// The balance query has no bind parameters; all values are already in the SQL text.
			ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
		}
		// A null list adds no balance row. Otherwise the report starts with one balance row, worth
		// 0 when no movement matched.
		if (ListSaldo != null) {
			Iterator resultado = ListSaldo.iterator();
			if (ListSaldo.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListSaldo.size(); i++) {
						while (resultado.hasNext()) {
							obj = new ViewMcn();
							Object[] row = (Object[]) resultado.next();
							BigDecimal Saldo = (BigDecimal) row[1];
				
							// The signed balance goes in valor. Debit and credit stay unset on
							// this row.
							obj.setValor(Saldo.doubleValue());
							// Class "1" with dot style and group marks the opening-balance row for
							// the page.
							obj.setMcnclase("1");
							obj.setStyle(".");
							obj.setAgrupar(".");
							ListMcn.add(obj);
						}
					}
			} else {
				// With no rows, a zero balance row still opens the report.
				ViewMcn obj = null;
				obj = new ViewMcn();
				obj.setValor(0d);
				obj.setMcnclase("1");
				obj.setStyle(".");
				obj.setAgrupar(".");
				ListMcn.add(obj);
			}
		}
		// Read again because the balance phase may just have stored 1, which moves the movement
		// phase to the single-manager branches.
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		}catch (Exception e) {
			conexiones = 2;
		}
		// Second phase: movements of the period, plus pending transfers when opcion is "1".
		if (conexiones == 2){
			// opcion must not be null. Only "1" also reads transfers.
			if (opcion.equals("1")) {
				if (consolidado == 1) {
					utilidades = new Utilidades();
					String privado = utilidades.conexion("");
					if (privado.equals("1")){
						// mcnparci_o is selected as saldo, and ind and trs are constant 0; the
						// mapping below does not read them. The constant conexion column records
						// which manager produced the row, here 2.
						ListMovimiento = ((EntityManagerImpl)getEntityManager2()).getSession()
						.createSQLQuery(new StringBuilder("select mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 2 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
											.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
											.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)											
											.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					}else{
						ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
							.createSQLQuery(new StringBuilder("select mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
									.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
									.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)											
									.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					}
					// Transfers are read from the first manager with only an upper date bound, as
					// in traslados.
					ListTraslados = ((EntityManagerImpl)getEntityManager()).getSession()
					.createSQLQuery(new StringBuilder("select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs from TESOSLTRS left join mngdno on tstcjadno = dnocodigo where tstcjaori = '").append(destino)
									.append("' and tstestado = 'c' and tstempresa='")
									.append(empresa).append("' and tstfecha <= to_Date('")
									.append(fechaFin).append("','dd/MM/yyyy')").toString())
									.list();
				} else {					
					// Without consolidation, movements and transfers both come from the first
					// manager, tagged conexion 1.
					ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
								.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
								.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)											
								.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					ListTraslados = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs from TESOSLTRS left join mngdno on tstcjadno = dnocodigo where tstcjaori = '").append(destino)
								.append("' and tstestado = 'c' and tstempresa='")
								.append(empresa).append("' and tstfecha <= to_Date('")
								.append(fechaFin).append("','dd/MM/yyyy')").toString())
								.list();
				}
			} else {
				// Same manager choice as for opcion "1", but without transfers.
				if (consolidado == 1) {
					utilidades = new Utilidades();
					String privado = utilidades.conexion("");
					if (privado.equals("1")){
						ListMovimiento = ((EntityManagerImpl)getEntityManager2()).getSession()
						.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 2 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
											.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
											.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
											.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					}else{
						ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
							.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
											.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
											.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
											.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					}
				} else {										
					// Movements only, first manager.
					ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
								.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
								.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
								.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
				}
			}	
		}else{
			// Single-manager mode: movements from the first manager, plus transfers when opcion is
			// "1".
			if (opcion.equals("1")) {							
					ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
								.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
								.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)											
								.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					// Same transfer query as the other branches, bound through the escaped box,
					// company and end date.
					ListTraslados = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs from TESOSLTRS left join mngdno on tstcjadno = dnocodigo where tstcjaori = '").append(destino)
								.append("' and tstestado = 'c' and tstempresa='")
								.append(empresa).append("' and tstfecha <= to_Date('")
								.append(fechaFin).append("','dd/MM/yyyy')").toString())
								.list();
			}else{									
				// Movements only, first manager; ListTraslados stays null.
				ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
					.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
						.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
						.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
						.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
			}
		}
		// Movement row positions: 0 date, 1 type, 2 number, 3 party id, 4 party name, 5 detail, 6
		// debit, 7 credit, 9 class, 10 mcnnewfec (also used as hora), 17 docvinkey, 18 connection.
		if (ListMovimiento != null) {
			Iterator resultado2 = ListMovimiento.iterator();
			if (ListMovimiento.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListMovimiento.size(); i++) {
					while (resultado2.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultado2.next();
						// hora and newfec both come from mcnnewfec, the field the query orders by.
						Date hora = (Date) row[10];
						Date fecha = (Date) row[0];
						String tipo = (String) row[1];
						BigDecimal numero = (BigDecimal) row[2];
						String cedula = (String) row[3];
						String nombre = (String) row[4];
						String detalle = (String) row[5];
						BigDecimal debito = (BigDecimal) row[6];
						BigDecimal credito = (BigDecimal) row[7];
						String clase = (String) row[9];
						Date newfec = (Date) row[10];
						String vinkey = (String) row[17];
						// The constant 1 or 2 from the select, kept so a later action on this row
						// goes to the same manager.
						BigDecimal conexion = (BigDecimal) row[18];
						
						obj.setHora(hora);
						obj.setMcnfecha(fecha);
						obj.setMcntipodoc(tipo);						
						obj.setMcnnumedoc(numero.intValue());
						obj.setMcnvincula(cedula);
						
						// pad to a fixed width before cutting
						for (int j = 0; j < 34; j++) {
							nombre = nombre + " ";
						}
						// Names become exactly 34 characters: shorter ones are padded with spaces
						// and longer ones cut.
						obj.setVinculado(nombre.substring(0, 34));
						for (int k = 0; k < 64; k++) {
							detalle = detalle + " ";
						}
						// Details are padded or cut to exactly 64 characters the same way.
						// Example: a 70-character detail loses its last 6.
						obj.setDetalle(detalle.substring(0, 64));

						obj.setMcnvaldebi(debito.doubleValue());
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						obj.setStyle(".");
						// Movement rows are headed BOLETIN DIARIO DE CAJA with dot style. Transfer
						// rows below use TRASLADOS PENDIENTES and style t.
						obj.setAgrupar("BOLETIN DIARIO DE CAJA");
						obj.setMcnvinkey(vinkey);
						obj.setConexion(conexion.intValue());
						ListMcn.add(obj);
					}
				}
			}
		}
		// Transfer row positions follow traslados(): 0 date, 1 class, 2 type, 3 number, 4 box
		// code, 5 box name, 6 value, 7 tstnewfec.
		if (ListTraslados != null) {
			Iterator resultadoT = ListTraslados.iterator();
			if (ListTraslados.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListTraslados.size(); i++) {
					while (resultadoT.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadoT.next();

						// tstnewfec fills both hora and mcnnewfec, as in traslados.
						Date hora = (Date) row[7];
						Date fecha = (Date) row[0];						
						String tipo = (String) row[2];
						BigDecimal numero = (BigDecimal) row[3];
						String cedula = (String) row[4];
						String nombre = (String) row[5];
						BigDecimal credito = (BigDecimal) row[6];
						String clase = (String) row[1];
						Date newfec = (Date) row[7];
						
						obj.setHora(hora);
						obj.setMcnfecha(fecha);
						obj.setMcntipodoc(tipo);
						obj.setMcnnumedoc(numero.intValue());
						obj.setMcnvincula(cedula);												
						for (int j = 0; j < 34; j++) {
							nombre = nombre + " ";
						}
						obj.setVinculado(nombre.substring(0, 34));
						// Transfers have no detail, so a single space is stored.
						obj.setDetalle(" ");
						obj.setMcnvaldebi(0d);
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						// Style t and the TRASLADOS PENDIENTES group set these rows apart from the
						// movements above.
						obj.setStyle("t");
						obj.setAgrupar("TRASLADOS PENDIENTES");
						ListMcn.add(obj);
					}
				}
			}
		}		
		// Never null. With no balance list, movements or transfers the list can still be empty.
		return ListMcn;
	}



	/**
	 * Builds the per-account annex of the cash report: an opening-balance row, each movement
	 * between fecha and fechaHasta with a running balance, and a closing-balance row, all grouped
	 * under cuenta. Unlike cuadre, values are bound as query parameters through vincular. The
	 * connection attribute is read again before each of the three phases, since an earlier phase
	 * may have set it to 1.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadreAnex(String fecha, String fechaHasta, String destino,
			String empresa, String cuenta, Integer consolidado, Integer acumula) {
		// Points at ListMcn only at the end. It is the value returned.
		List<ViewMcn> list;
		List Listsaldo = null;
		List ListMovimiento = null;
		List<ViewMcn> ListMcn  = new ArrayList<ViewMcn>();
		ViewMcn  obj;
		Iterator resultado;
		String sqlConsulta="";
		// var_ano and var_mes are sliced from fecha as dd/MM/yyyy without parsing. The
		// monthly-total queries turn them into numbers with to_number.
		String var_ano = fecha.substring(fecha.length()-4,fecha.length());
		String var_mes = fecha.substring(3, 5);
		// Valores que se enlazan como parametros en las consultas de saldo
		Map<String, Object> parametros = new HashMap<String, Object>();
		// Holds every name any balance query uses. vincular binds only the names a query declares,
		// so one map serves both query forms and both dates.
		parametros.put("empresa", empresa);
		// The monthly-total form compares trim(ma3empresa) with the untrimmed :empresa, while the
		// view form uses :empresaTrim. empresaTrim is null when empresa is null.
		parametros.put("empresaTrim", empresa != null ? empresa.trim() : null);
		// cuenta and destino must not be null, since they are trimmed here before any query runs.
		parametros.put("cuentaTrim", cuenta.trim());
		parametros.put("destinoTrim", destino.trim());
		parametros.put("fecha", fecha);
		// Only the closing-balance queries declare fechaHasta; the opening queries use fecha.
		parametros.put("fechaHasta", fechaHasta);
		// Used by both halves of the monthly-total form: to pick closed months and to build the
		// first day of the current month.
		parametros.put("ano", var_ano);
		parametros.put("mes", var_mes);
		// Overwritten by the session attribute, or by 2 when the read throws.
		Integer conexiones=0;
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}
		// Opening balance: two-manager mode asks utilidades only when consolidado is 1.
		if (conexiones==2){
			if (consolidado==1) {
				// The answer decides whether the opening balance comes from the second manager.
				utilidades=new Utilidades();
				String privado=utilidades.conexion("");
					
				// acumula must not be null. 1 selects the monthly-total form.
				if(acumula.equals(1)){
					// Opening balance: closed months before var_ano/var_mes plus movements from
					// the first of that month up to the day before fecha, joined so an account on
					// either side still yields a row.
					sqlConsulta="select " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end cuenta, " 
						+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
						+" from " 
						+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
						+"  ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
						+" from mngmcn_acum3 " 
						+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
						+" and trim(ma3destino)= :destinoTrim " 
						+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
						+" group by ma3cuenta) ma3 " 
						+" FULL OUTER JOIN " 
						+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
						+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
						+" from mngmcn " 
						+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
						+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
						+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') " 
						+" group by mcncuenta) mcn " 
						+" ON ma3.cuenta=mcn.cuenta " 
						+" group by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end " 
						+" order by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end ";
				}else{
					// View form: debit minus credit over all movements dated before fecha.
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";	
				}
			    // A "1" answer uses the second manager. Any other answer uses the first and
			    // switches the session to 1.
			    if(privado.equals("1")){
					Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			    }else{
			    	Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
					// Later phases of this call read the attribute again and then take the
					// single-manager branches.
					conexiones=1;
					/*agnado variable de sesion para cambiar conexion*/				
							try {
								FacesUtils.setObjectInsession("conexiones", conexiones);	
							} catch (Exception e) {								
								e.printStackTrace();	
							}	

			    }
			}else{
				/*Sin consolidacion de sucursales*/
				if(acumula.equals(1)){
					sqlConsulta="select " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end cuenta, " 
						+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
						+" from " 
						+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
						+"  ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
						+" from mngmcn_acum3 " 
						+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
						+" and trim(ma3destino)= :destinoTrim " 
						+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
						+" group by ma3cuenta) ma3 " 
						+" FULL OUTER JOIN " 
						+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
						+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
						+" from mngmcn " 
						+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
						+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
						+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') " 
						+" group by mcncuenta) mcn " 
						+" ON ma3.cuenta=mcn.cuenta " 
						+" group by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end " 
						+" order by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end ";
				}else{
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";		
				}
				// Without consolidation the first manager answers and the session is left as it
				// was.
				Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			}
		}else{
			/*si la conexion es 1*/
			if(acumula.equals(1)){
				sqlConsulta="select " 
					+" case when ma3.cuenta  is null then mcn.cuenta " 
					+" else ma3.cuenta " 
					+" end cuenta, " 
					+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
					+" from " 
					+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
					+"  ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
					+" from mngmcn_acum3 " 
					+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
					+" and trim(ma3destino)= :destinoTrim " 
					+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
					+" group by ma3cuenta) ma3 " 
					+" FULL OUTER JOIN " 
					+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
					+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
					+" from mngmcn " 
					+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
					+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
					+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') " 
					+" group by mcncuenta) mcn " 
					+" ON ma3.cuenta=mcn.cuenta " 
					+" group by " 
					+" case when ma3.cuenta  is null then mcn.cuenta " 
					+" else ma3.cuenta " 
					+" end " 
					+" order by " 
					+" case when ma3.cuenta  is null then mcn.cuenta " 
					+" else ma3.cuenta " 
					+" end ";
			}else{
				sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
					+" from VW_TESO_SALDOCAJA_TMP " 
					+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
					+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
					+" group by mcncuenta";
			}
		// Single-manager mode: the chosen form runs on the first manager.
		Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
		}
		    // Shared by the three result loops of this method.
		    Object row[];			
			// Seeds the running balance with the opening value. It stays 0.00 when no balance row
			// comes back.
			Double saldoPar = 0.00;
		//Saldo Inicial	
		if ( Listsaldo!= null) {
			resultado = Listsaldo.iterator();
			// Each balance row becomes the opening row. The balance query groups by account, so
			// with one account there is at most one row.
			if (Listsaldo.size() > 0) { 
				obj = null;					
			    for (int i = 0; i < Listsaldo.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		BigDecimal saldo = (BigDecimal) row[1];
			    		saldoPar = saldo.doubleValue();
			    		// Style a with the account as group marks a balance line; mcnvincula and
			    		// vinculado hold the label "Cuenta : " and the account code.
			    		obj.setStyle("a");
						obj.setAgrupar(cuenta);
						obj.setMcnvincula("Cuenta : ");
						obj.setVinculado(cuenta);
						obj.setDetalle("Saldo Inicial : ");
						// Debit and credit are null on balance lines so that only valor shows.
						obj.setMcnvaldebi(null);
						obj.setMcnvalcred(null);
						// valor and valini both hold the opening balance; saldo_reg is 0 on this
						// line.
						obj.setValor(saldo.doubleValue());
						obj.setSaldo_reg(0.00);
						obj.setValini(saldo.doubleValue());
						
			    		ListMcn.add(obj);
			    	}
			    }
			}else{
				// With no balance rows an opening line of 0.00 is still added, so the annex always
				// opens with a balance.
				obj = new ViewMcn();
				obj.setStyle("a");
				obj.setAgrupar(cuenta);
				obj.setMcnvincula("Cuenta : ");
				obj.setVinculado(cuenta);
				obj.setDetalle("Saldo Inicial : ");
				obj.setMcnvaldebi(null);
				obj.setMcnvalcred(null);
				obj.setValor(0.00);
				obj.setSaldo_reg(0.00);
				obj.setValini(0.00);
				ListMcn.add(obj);
			}
		}
		// Read again because the opening phase may have stored 1.
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}		
		// Movement phase: two-manager mode asks utilidades only when consolidado is 1.
		if(conexiones==2){			
			if (consolidado==1) {
				utilidades=new Utilidades();
				String privado=utilidades.conexion("");
							    
			    if(privado.equals("1")){
					// Movement queries compare cuenta, destino and empresa with the columns
					// directly and without trimming, unlike the balance queries, which trim both
					// sides. Rows are ordered by mcnnewfec, so the running balance follows that
					// order.
					ListMovimiento = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select " + 
						"mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, " + 
						"mcndetalle, " + 
						"mcnvaldebi,mcnvalcred, " + 
						"mcnparci_o as saldo , " + 
						"cast(mcnclase as varchar(4)), " +
						"mcnnewfec, " + 
						"0 as ind, " + 
						"0 as trs , " +
						"mcnempresa, " +
						"mcnvinkey , " +
						"mcnsucurs, " +
						"docsucurs, " +
						"cast(docvinkey as varchar(15)), " +
						"2 as conexion " +
						"from mngmcn " +
						"left join mngdoc " +
						"on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero " +
						"left join vinculado " +
						"on mcnvincula = vincedula " +
						"where mcncuenta = :cuenta and mcndestino = :destino and mcnempresa=:empresa " +
						"and mcnfecha between to_Date(:fecha,'dd/MM/yyyy') and to_Date(:fechaHasta,'dd/MM/yyyy') " +
						"order by mcnnewfec")
						.setParameter("cuenta", cuenta).setParameter("destino", destino).setParameter("empresa", empresa)
						.setParameter("fecha", fecha).setParameter("fechaHasta", fechaHasta).list();
			    }else{
				// Same query on the first manager, tagged conexion 1. Unlike the balance phases,
				// this branch does not write the session attribute.
				ListMovimiento = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select " + 
						"mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, " + 
						"mcndetalle, " + 
						"mcnvaldebi,mcnvalcred, " + 
						"mcnparci_o as saldo , " + 
						"cast(mcnclase as varchar(4)), " +
						"mcnnewfec, " + 
						"0 as ind, " + 
						"0 as trs , " +
						"mcnempresa, " +
						"mcnvinkey , " +
						"mcnsucurs, " +
						"docsucurs, " +
						"cast(docvinkey as varchar(15)), " +
						"1 as conexion " +
						"from mngmcn " +
						"left join mngdoc " +
						"on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero " +
						"left join vinculado " +
						"on mcnvincula = vincedula " +
						"where mcncuenta = :cuenta and mcndestino = :destino and mcnempresa=:empresa " +
						"and mcnfecha between to_Date(:fecha,'dd/MM/yyyy') and to_Date(:fechaHasta,'dd/MM/yyyy') " +
						"order by mcnnewfec")
						.setParameter("cuenta", cuenta).setParameter("destino", destino).setParameter("empresa", empresa)
						.setParameter("fecha", fecha).setParameter("fechaHasta", fechaHasta).list();
			    }
			}else{
			// Without consolidation the first manager lists the movements.
			ListMovimiento = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select " + 
					"mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, " + 
					"mcndetalle, " + 
					"mcnvaldebi,mcnvalcred, " + 
					"mcnparci_o as saldo , " + 
					"cast(mcnclase as varchar(4)), " +
					"mcnnewfec, " + 
					"0 as ind, " + 
					"0 as trs , " +
					"mcnempresa, " +
					"mcnvinkey , " +
					"mcnsucurs, " +
					"docsucurs, " +
					"cast(docvinkey as varchar(15)), " +
					"1 as conexion " +
					"from mngmcn " +
					"left join mngdoc " +
					"on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero " +
					"left join vinculado " +
					"on mcnvincula = vincedula " +
					"where mcncuenta = :cuenta and mcndestino = :destino and mcnempresa=:empresa " +
					"and mcnfecha between to_Date(:fecha,'dd/MM/yyyy') and to_Date(:fechaHasta,'dd/MM/yyyy') " +
					"order by mcnnewfec")
					.setParameter("cuenta", cuenta).setParameter("destino", destino).setParameter("empresa", empresa)
					.setParameter("fecha", fecha).setParameter("fechaHasta", fechaHasta).list();
			}
		}else{
			// Single-manager mode: movements from the first manager.
			ListMovimiento = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select " + 
					"mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, " + 
					"mcndetalle, " + 
					"mcnvaldebi,mcnvalcred, " + 
					"mcnparci_o as saldo , " + 
					"cast(mcnclase as varchar(4)), " +
					"mcnnewfec, " + 
					"0 as ind, " + 
					"0 as trs , " +
					"mcnempresa, " +
					"mcnvinkey , " +
					"mcnsucurs, " +
					"docsucurs, " +
					"cast(docvinkey as varchar(15)), " +
					"1 as conexion " +
					"from mngmcn " +
					"left join mngdoc " +
					"on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero " +
					"left join vinculado " +
					"on mcnvincula = vincedula " +
					"where mcncuenta = :cuenta and mcndestino = :destino and mcnempresa=:empresa " +
					"and mcnfecha between to_Date(:fecha,'dd/MM/yyyy') and to_Date(:fechaHasta,'dd/MM/yyyy') " +
					"order by mcnnewfec")
					.setParameter("cuenta", cuenta).setParameter("destino", destino).setParameter("empresa", empresa)
					.setParameter("fecha", fecha).setParameter("fechaHasta", fechaHasta).list();
		}
		
		
			Date  hora ;
			Date  fechaMov;
			String  tipo;
			BigDecimal  numero;
			String  cedula;
			String  nombre;
			String  detalle;
			BigDecimal  debito;
			BigDecimal  credito;
			String  clase;
			Date  newfec;
			String vinkey;
			BigDecimal  saldo;
			BigDecimal conexion;
		//Movimientos del periodo
		if ( ListMovimiento!= null) {
			// A null movement list adds nothing between the two balance lines.
			resultado = ListMovimiento.iterator();
			if (ListMovimiento.size() > 0) { 
				obj = null;					
			    for (int i = 0; i < ListMovimiento.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		
			    		// Positions match cuadre's movement query: 10 is mcnnewfec, used for both
			    		// hora and newfec, and 18 is the connection constant.
			    		hora = (Date) row[10];
			    		fechaMov = (Date) row[0];
			    		tipo = (String) row[1];
			    		numero = (BigDecimal) row[2];
			    		cedula = (String) row[3];
			    		nombre = (String) row[4];
			    		detalle = (String) row[5];
			    		debito = (BigDecimal) row[6];
			    		credito = (BigDecimal) row[7];
			    		clase = (String) row[9];
			    		newfec = (Date) row[10];
			    		vinkey = (String) row[17];
			    		// Kept on the row so a later action on it uses the same manager.
			    		conexion = (BigDecimal)row[18];
			    		obj.setHora(hora);
			    		obj.setMcnfecha(fechaMov);
			    		obj.setMcntipodoc(tipo);
			    		obj.setMcnnumedoc(numero.intValue());
			    		obj.setMcnvincula(cedula);
						for (int j = 0; j < 34; j++) {
							// String.valueOf lets the padding run on a null name; the result is
							// then cut to 34 characters.
							nombre = String.valueOf(nombre) + " ";
						}
			    		obj.setVinculado(nombre.substring(0, 34));
				    	for (int k = 0; k < 64; k++) {
				    		detalle = String.valueOf(detalle) + " ";
						}
						// Details are padded or cut to exactly 64 characters, with String.valueOf
						// covering null as for the name.
						obj.setDetalle(detalle.substring(0,64));
			    		obj.setMcnvaldebi(debito.doubleValue());
			    		obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
			    		obj.setMcnnewfec(newfec);
			    		obj.setStyle(".");
						// Movements are grouped under the account, as the two balance lines are.
						obj.setAgrupar(cuenta);
			    		obj.setMcnvinkey(vinkey);
			    		obj.setConexion(conexion.intValue());
			    		// Running balance: each movement adds debit minus credit. Example: opening
			    		// 1000, a debit of 200 gives 1200, then a credit of 50 gives 1150.
			    		saldoPar = saldoPar + (obj.getMcnvaldebi()-obj.getMcnvalcred());
			    		// valor carries the balance after this movement. saldo_reg stays 0 on
			    		// movement lines.
			    		obj.setValor(saldoPar);   
			    	    obj.setSaldo_reg(0.00);
			    		ListMcn.add(obj);
			    	}
			    }
			}
		}
		
		
		/*Saldo Final*/
		try {
			// Read again before the closing balance, for the same reason as before the movements.
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}		
		// Closing balance: same manager choice as the opening balance.
		if(conexiones==2){			
			if (consolidado==1) {
				utilidades=new Utilidades();
				String privado=utilidades.conexion("");
					
				if(acumula.equals(1)){
					// Same monthly-total form as the opening, but movements run through fechaHasta
					// inclusive. Closed months still end before the month of fecha, which still
					// covers every day because movements start on the first of that month.
					sqlConsulta="select " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end cuenta, " 
						+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
						+" from " 
						+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
						+" ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
						+" from mngmcn_acum3 " 
						+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
						+" and trim(ma3destino)= :destinoTrim " 
						+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
						+" group by ma3cuenta) ma3 " 
						+" FULL OUTER JOIN " 
						+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
						+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
						+" from mngmcn " 
						+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
						+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
						+" and mcnfecha<= to_Date(:fechaHasta,'dd/MM/yyyy') " 
						+" group by mcncuenta) mcn " 
						+" ON ma3.cuenta=mcn.cuenta " 
						+" group by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end " 
						+" order by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end ";
				}else{
					// View form through fechaHasta inclusive.
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";	
				}			    
			    // A "1" answer uses the second manager. Any other answer uses the first and
			    // switches the session to 1.
			    if(privado.equals("1")){
					Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			    }else{
			    	Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			    	conexiones=1;
					/*agnado variable de sesion para cambiar conexion*/				
							try {
								FacesUtils.setObjectInsession("conexiones", conexiones);	
							} catch (Exception e) {								
								e.printStackTrace();	
							}			    	
			    }
			}else{
				/*Sin consolidacion de sucursales*/
				if(acumula.equals(1)){
					// Without consolidation: same closing forms on the first manager.
					sqlConsulta="select " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end cuenta, " 
						+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
						+" from " 
						+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
						+" ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
						+" from mngmcn_acum3 " 
						+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
						+" and trim(ma3destino)= :destinoTrim " 
						+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
						+" group by ma3cuenta) ma3 " 
						+" FULL OUTER JOIN " 
						+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
						+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
						+" from mngmcn " 
						+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
						+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
						+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') " 
						+" group by mcncuenta) mcn " 
						+" ON ma3.cuenta=mcn.cuenta " 
						+" group by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end " 
						+" order by " 
						+" case when ma3.cuenta  is null then mcn.cuenta " 
						+" else ma3.cuenta " 
						+" end ";
				}else{
					// View form of the closing balance, first manager.
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";
				}
			// The map still holds fechaHasta, which these queries declare.
			Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			}
		}else{
			// Single-manager mode: closing balance from the first manager.
			if(acumula.equals(1)){
			/*Si la conexion es 1*/
			sqlConsulta="select " 
				+" case when ma3.cuenta  is null then mcn.cuenta " 
				+" else ma3.cuenta " 
				+" end cuenta, " 
				+" sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo " 
				+" from " 
				+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ " 
				+" ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini " 
				+" from mngmcn_acum3 " 
				+" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuentaTrim " 
				+" and trim(ma3destino)= :destinoTrim " 
				+" and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
				+" group by ma3cuenta) ma3 " 
				+" FULL OUTER JOIN " 
				+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ " 
				+" mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
				+" from mngmcn " 
				+" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuentaTrim and trim(mcndestino)= :destinoTrim " 
				+" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
				+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') " 
				+" group by mcncuenta) mcn " 
				+" ON ma3.cuenta=mcn.cuenta " 
				+" group by " 
				+" case when ma3.cuenta  is null then mcn.cuenta " 
				+" else ma3.cuenta " 
				+" end " 
				+" order by " 
				+" case when ma3.cuenta  is null then mcn.cuenta " 
				+" else ma3.cuenta " 
				+" end ";
			}else{
				// View form, first manager, through fechaHasta.
				sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
					+" from VW_TESO_SALDOCAJA_TMP " 
					+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
					+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
					+" group by mcncuenta";
			}
		// The closing result replaces Listsaldo; the opening rows were already copied into
		// ListMcn.
		Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
		}	
		/*Fin Saldo Final*/
		if ( Listsaldo!= null) {
			// A null list adds no closing line.
			resultado = Listsaldo.iterator();
			if (Listsaldo.size() > 0) { 
				obj = null;	
				// Holds the value of the last row read. The query groups by account, so that is
				// the account's closing balance.
				Double saldoFin = 0.0;
			    for (int i = 0; i < Listsaldo.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		saldo = (BigDecimal) row[1];
			    		// The closing value comes from the database, not from the running balance,
			    		// so the two can be compared on screen.
			    		saldoFin = saldo.doubleValue();
			    		obj.setStyle("a");
						obj.setAgrupar(cuenta);
						obj.setMcnvincula("");
						obj.setVinculado("");
						obj.setDetalle("Saldo Final : ");
						obj.setMcnvaldebi(null);
						obj.setMcnvalcred(null);
						obj.setValor(saldo.doubleValue());
						// saldo_reg and saldo_apr both repeat the closing value on this line;
						// debit and credit stay null.
						obj.setSaldo_reg(saldoFin);	
						obj.setSaldo_apr(saldo.doubleValue());
			    		ListMcn.add(obj);
			    	}
			    }
			}else{
				// With no rows the closing line shows 0.00 in valor, saldo_reg and saldo_apr.
				obj = new ViewMcn();
				obj.setStyle("a");
				obj.setAgrupar(cuenta);
				obj.setMcnvincula("");
				obj.setVinculado("");
				obj.setDetalle("Saldo Final : ");
				obj.setMcnvaldebi(null);
				obj.setMcnvalcred(null);
				obj.setValor(0.00);
				obj.setSaldo_reg(0.00);
				obj.setSaldo_apr(0.00);
				ListMcn.add(obj);
			}
		}
		
		// Never null: at least the two balance lines are present whenever both balance lists were
		// non-null.
		list=ListMcn;
		return list;
	}
	
	/**
	 * Binds each named parameter the query declares to the map entry of the same name. A name
	 * missing from the map gets null from get and is passed on as null; extra entries are ignored.
	 */
	private static org.hibernate.SQLQuery vincular(org.hibernate.SQLQuery consulta, Map<String, Object> parametros) {
		// getNamedParameters lists the names parsed from the SQL text, so the loop depends only on
		// the query, not on the map's contents.
		for (String nombre : consulta.getNamedParameters()) {
			// setParameter works out the type from the value.
			consulta.setParameter(nombre, parametros.get(nombre));
		}
		// Returns the same query so the call can be chained with list().
		return consulta;
	}
	
	
	


    /**
     * Lists the open receivables and payables of a party plus its pending authorizations, sorted
     * by cross-reference number. filtro_to is appended to the SQL text as given, so callers pass
     * either an empty string or a full condition that begins with and.
     */
    public List<ViewMcn> consultaCtas(String mcn_vinculo, String mcn_empresa,String filtro_to) {
    	List ctasCxp = null;
        List autoriz = null;
        List ctasCxpLocal = null;
        List autorizLocal = null;
        // Collects account rows from each manager and then authorization rows, before the final
        // sort.
        List<ViewMcn> listMcn = new ArrayList();
        // A fresh Utilidades for llenar and the connection question.
        utilidades = new Utilidades();
        // Utilidades.llenar sets the party id to 15 characters with spaces, using the "de" option,
        // before it is bound.
        mcn_vinculo= utilidades.llenar(mcn_vinculo," ",15,"de");
        String resultadoConexion;
        // Overwritten by the session attribute, or by 2 when reading it throws.
        Integer conexiones=0;
        try{
        	conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
        }catch(Exception e){
        	conexiones=2;
        }
        // In two-manager mode the utilidades answer decides whether one or both managers are read.
        if(conexiones==2){
        	// "1" queries accounts and authorizations on both managers, second then first, tagging
        	// rows 2 and 1. Any other answer queries the first manager only and stores 1 in the
        	// session.
        	resultadoConexion = utilidades.conexion("");
        	if(resultadoConexion.equals("1")){
        		// Rows must have a positive approved balance no larger than the absolute original
        		// value, and a balance sign matching the account nature: negative for C, positive
        		// for D. Accounts that require payment approval also need mcndimeori above 0.
        		ctasCxp = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 2 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		// Failures on the first manager are printed and leave its list null; the second
        		// manager's rows are still returned.
        		try{
        			// Same filter on the first manager, tagged conex 1.
        			ctasCxpLocal = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		}catch(HibernateException e){
        			e.printStackTrace();
        		}
        		// Authorizations of the party and company from the second manager, tagged conex 2.
        		// A failure here is not caught.
        		autoriz = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 2 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		try{
	   			 // Authorizations from the first manager; a failure is printed and leaves
	   			 // autorizLocal null.
	   			 autorizLocal = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		}catch(HibernateException e){
        			e.printStackTrace();
        		}
        	}else{
        		// Single-answer path: first manager only, tagged conex 1.
        		ctasCxp = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
            	autoriz = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
            	// From now on this session takes the single-manager branches.
            	conexiones=1;
            	try{
               	 FacesUtils.setObjectInsession("conexiones", conexiones);
               	}catch(Exception e){
               		e.printStackTrace();
               	}
        	}
        }else{
    		// Single-manager mode: accounts and authorizations from the first manager, and 1 is
    		// stored again.
    		ctasCxp = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        	autoriz = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        	// Here a failure to store the attribute is swallowed without printing.
        	conexiones=1;
        	// Storing 1 again keeps the attribute set for later calls.
        	try{
           	 FacesUtils.setObjectInsession("conexiones", conexiones);
           	}catch(Exception e){
           	}
        }
            	     
        // Account rows: positions 0-17 follow the select list.
        if(ctasCxp!=null){
        	Iterator resultado3 = ctasCxp.iterator();
        	
        	
        	if(ctasCxp.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < ctasCxp.size(); uu++){
        			while(resultado3.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado3.next();
        				
        				String vmc_mcncuenta = (String)results[0];
        				String vmc_ctanombre = (String)results[1];
        				String vmc_mcnclacru = (String)results[2];
        				String vmc_mcntipcru = (String)results[3];
        				BigDecimal vmc_mcnnumcru = (BigDecimal)results[4];
        				BigDecimal vmc_mcncuocru = (BigDecimal)results[5];
        				Date vmc_mcnfecini = (Date)results[6];
        				BigDecimal vmc_mcnplazo = (BigDecimal)results[7];
        				Date vmc_mcnfecven = (Date)results[8];
        				BigDecimal vmc_saldo_apg = (BigDecimal)results[9];
        				String vmc_tdcequicla = (String)results[10];
        				String vmc_tdcequitip = (String)results[11];
        				// ctanatu is not cast in the select, so it is turned into text with
        				// toString.
        				String vmc_ctanatu = results[12].toString();
        				String vmc_mcnsucvin = (String)results[13];
        				String vmc_mcndetalle = (String)results[14];
        				BigDecimal vmc_ctacrubqvl = (BigDecimal)results[15];
        				
        				// The constant connection column, so a payment on this row can go back to
        				// the same manager.
        				BigDecimal vmc_conexion = (BigDecimal)results[16];
        				String vmc_tdcagrega = (String)results[17];
                        view.setMcncuenta(vmc_mcncuenta);
                        view.setCtanombre(vmc_ctanombre);
                        view.setMcnclacru1(vmc_mcnclacru);
                        view.setMcntipcru1(vmc_mcntipcru);
                        view.setMcnnumcru1(vmc_mcnnumcru.intValue());
                        view.setMcncuocru1(vmc_mcncuocru.intValue());
                        view.setMcnfecini(vmc_mcnfecini);
                        view.setMcnplazo(vmc_mcnplazo.intValue());
                        view.setMcnfecven(vmc_mcnfecven);
                        view.setSaldo_apr(vmc_saldo_apg.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setCtanatu(vmc_ctanatu);
                        view.setMcnsucvin(vmc_mcnsucvin);
                        view.setMcndetalle(vmc_mcndetalle);
                        // ctacrubqvl arrives as a number and is stored as int.
                        view.setCtacrubqvl(vmc_ctacrubqvl.intValue());
                        view.setConexion(vmc_conexion.intValue());
                        // tdcagrega is trimmed, or becomes an empty string when null, so the page
                        // never sees null there.
                        if(vmc_tdcagrega!=null){
                            view.setTdcagrega(vmc_tdcagrega.trim());	
                        }else{
                        	view.setTdcagrega("");
                        }
                        
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        
        
        // Rows read from the first manager when both were queried; same mapping as above.
        if(ctasCxpLocal!=null){
        	Iterator resultado4 = ctasCxpLocal.iterator();
        	
        	
        	if(ctasCxpLocal.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < ctasCxpLocal.size(); uu++){
        			while(resultado4.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado4.next();
        				
        				String vmc_mcncuenta = (String)results[0];
        				String vmc_ctanombre = (String)results[1];
        				String vmc_mcnclacru = (String)results[2];
        				String vmc_mcntipcru = (String)results[3];
        				BigDecimal vmc_mcnnumcru = (BigDecimal)results[4];
        				BigDecimal vmc_mcncuocru = (BigDecimal)results[5];
        				Date vmc_mcnfecini = (Date)results[6];
        				BigDecimal vmc_mcnplazo = (BigDecimal)results[7];
        				Date vmc_mcnfecven = (Date)results[8];
        				BigDecimal vmc_saldo_apg = (BigDecimal)results[9];
        				String vmc_tdcequicla = (String)results[10];
        				String vmc_tdcequitip = (String)results[11];
        				String vmc_ctanatu = results[12].toString();
        				String vmc_mcnsucvin = (String)results[13];
        				String vmc_mcndetalle = (String)results[14];
        				BigDecimal vmc_ctacrubqvl = (BigDecimal)results[15];
        				
        				BigDecimal vmc_conexion = (BigDecimal)results[16];
        				String vmc_tdcagrega = (String)results[17];
                        view.setMcncuenta(vmc_mcncuenta);
                        view.setCtanombre(vmc_ctanombre);
                        view.setMcnclacru1(vmc_mcnclacru);
                        view.setMcntipcru1(vmc_mcntipcru);
                        view.setMcnnumcru1(vmc_mcnnumcru.intValue());
                        view.setMcncuocru1(vmc_mcncuocru.intValue());
                        view.setMcnfecini(vmc_mcnfecini);
                        view.setMcnplazo(vmc_mcnplazo.intValue());
                        view.setMcnfecven(vmc_mcnfecven);
                        view.setSaldo_apr(vmc_saldo_apg.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setCtanatu(vmc_ctanatu);
                        view.setMcnsucvin(vmc_mcnsucvin);
                        view.setMcndetalle(vmc_mcndetalle);
                        view.setCtacrubqvl(vmc_ctacrubqvl.intValue());
                        view.setConexion(vmc_conexion.intValue());
                        if(vmc_tdcagrega!=null){
                            view.setTdcagrega(vmc_tdcagrega.trim());
                        }else{
                        	view.setTdcagrega("");
                        }
                        
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        // Authorization rows are shaped like account rows: the account is a dot, the trimmed
        // detail doubles as account name, pdcnumero fills the cross-reference number, quota and
        // term are 0, and pdcfecha is both start and due date.
        if(autoriz!=null){
        	Iterator resultado5 = autoriz.iterator();
        	
        	
        	if(autoriz.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < autoriz.size(); uu++){
        			while(resultado5.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado5.next();
        				
        				String vmc_pdcdetalle = (String)results[0];
        				String vmc_pdcdclase = (String)results[1];
        				String vmc_pdctipo = (String)results[2];
        				BigDecimal vmc_pdcnumero = (BigDecimal)results[3];
        				Date vmc_pdcfecha = (Date)results[4];
        				BigDecimal vmc_pdcvalor = (BigDecimal)results[5];
        				String vmc_tdcequicla = (String)results[6];
        				String vmc_tdcequitip = (String)results[7];
        				BigDecimal vmc_conexion = (BigDecimal)results[8];
        				String vmc_tdcagrega = (String)results[9];
                        // The dot in mcncuenta is what tells an authorization row from an account
                        // row.
                        view.setMcncuenta(".");
                        view.setCtanombre(vmc_pdcdetalle.trim());
                        view.setMcnclacru1(vmc_pdcdclase);
                        view.setMcntipcru1(vmc_pdctipo);
                        view.setMcnnumcru1(vmc_pdcnumero.intValue());
                        // Authorizations have no quota, so 0 is stored.
                        view.setMcncuocru1(0);
                        view.setMcnfecini(vmc_pdcfecha);
                        view.setMcnplazo(0);
                        // The untrimmed detail goes to mcndetalle, while the trimmed one went to
                        // the account name.
                        view.setMcndetalle(vmc_pdcdetalle);
                        view.setMcnfecven(vmc_pdcfecha);
                        view.setSaldo_apr(vmc_pdcvalor.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setConexion(vmc_conexion.intValue());
                        // Same null handling for tdcagrega as for account rows.
                        view.setTdcagrega(vmc_tdcagrega != null ? vmc_tdcagrega.trim() : "");
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        // Authorizations from the first manager when both were queried; same mapping.
        if(autorizLocal!=null){
        	Iterator resultado6 = autorizLocal.iterator();
        	
        	
        	if(autorizLocal.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < autorizLocal.size(); uu++){
        			while(resultado6.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado6.next();
        				
        				String vmc_pdcdetalle = (String)results[0];
        				String vmc_pdcdclase = (String)results[1];
        				String vmc_pdctipo = (String)results[2];
        				BigDecimal vmc_pdcnumero = (BigDecimal)results[3];
        				Date vmc_pdcfecha = (Date)results[4];
        				BigDecimal vmc_pdcvalor = (BigDecimal)results[5];
        				String vmc_tdcequicla = (String)results[6];
        				String vmc_tdcequitip = (String)results[7];
        				BigDecimal vmc_conexion = (BigDecimal)results[8];
        				String vmc_tdcagrega = (String)results[9];
                        view.setMcncuenta(".");
                        view.setCtanombre(vmc_pdcdetalle.trim());
                        view.setMcnclacru1(vmc_pdcdclase);
                        view.setMcntipcru1(vmc_pdctipo);
                        view.setMcndetalle(vmc_pdcdetalle);
                        view.setMcnnumcru1(vmc_pdcnumero.intValue());
                        view.setMcncuocru1(0);
                        view.setMcnfecini(vmc_pdcfecha);
                        view.setMcnplazo(0);
                        view.setMcnfecven(vmc_pdcfecha);
                        view.setSaldo_apr(vmc_pdcvalor.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setConexion(vmc_conexion.intValue());
                        view.setTdcagrega(vmc_tdcagrega != null ? vmc_tdcagrega.trim() : "");
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        
        
        			
		//Ordena la lista por numero de credito.
		Collections.sort(listMcn,new Comparator<ViewMcn> (){
		      // Compares the boxed cross-reference numbers. Collections.sort is stable, so rows
		      // with equal numbers keep the order in which the lists were appended.
		      public int compare(ViewMcn o1, ViewMcn o2) {
		    	  return o1.getMcnnumcru1().compareTo(o2.getMcnnumcru1());
		      }
		});
		
		
		// Holds account rows and authorization rows together, sorted by cross-reference number.
		return listMcn;		
        
    }
    
    /**
     * Calls the procedure that records a payment or credit (esAbono) on connection 1 or 2 and
     * returns its first OUT value. 0 means failure, and then the procedure's message is shown in
     * the browser with an alert. Any other conexiones value leaves c null and returns 0 without
     * calling anything.
     */
    public Integer pago_abono_insertar(String mcn_empresa, String mcnpagper_clase, String mcnpagper_docto, String mcnpagper_numaut, String mcnpagper_vinculo, java.util.Date mcnpagper_fecha, String mcnpagper_detalle, Double mcnpagper_valor, String mcnpagper_loguser, String esAbono,Integer conexiones) {
    	CallableStatement cstmt = null;
    	Connection c=null;
        Integer retorno=0;
        // mcnpagper_fecha must not be null. The Timestamp keeps its time of day.
        Timestamp mcnpagper_fechaT = new Timestamp(mcnpagper_fecha.getTime()); 
        // conexiones is unboxed, so it must not be null.
        if(conexiones==1){
        	c = ((EntityManagerImpl) getEntityManager()).getSession().connection();            		
        }else if(conexiones==2){
        	c = ((EntityManagerImpl) getEntityManager2()).getSession().connection();            			
        }
        // Exceptions from preparing, binding or executing are printed, and the method returns the
        // value read so far, 0 if none.
        try {
        	if(c!=null){
         	   	// Fourteen placeholders: ten inputs in the order of the parameters, then OUT
         	   	// 11-14.
         	   	cstmt = c.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
                cstmt.setString(1,mcn_empresa);
                cstmt.setString(2,mcnpagper_clase);
                cstmt.setString(3,mcnpagper_docto);
                cstmt.setString(4,mcnpagper_numaut);
                cstmt.setString(5,mcnpagper_vinculo);
                // The date goes as a Timestamp at position 6.
                cstmt.setTimestamp(6,mcnpagper_fechaT);
                cstmt.setString(7,mcnpagper_detalle);
                // mcnpagper_valor is unboxed by setDouble, so a null amount fails inside the try
                // and yields 0.
                cstmt.setDouble(8,mcnpagper_valor);
                cstmt.setString(9,mcnpagper_loguser);
                cstmt.setString(10,esAbono);
                // OUT 11 is the result returned to the caller; 13 also feeds the alert, and the
                // others are only printed.
                cstmt.registerOutParameter(11,java.sql.Types.INTEGER);
                cstmt.registerOutParameter(12,java.sql.Types.INTEGER);
                cstmt.registerOutParameter(13,java.sql.Types.VARCHAR);
                cstmt.registerOutParameter(14,java.sql.Types.VARCHAR);
                cstmt.execute();
                // Trace output of the four OUT values.
                System.out.println("11:"+cstmt.getInt(11));
                System.out.println("12:"+cstmt.getInt(12));
                System.out.println("13:"+cstmt.getString(13));
                System.out.println("14:"+cstmt.getString(14));
                // A non-zero value is the procedure's answer for success.
                retorno = cstmt.getInt(11);
                // On 0 the user sees the procedure's message through a JavaScript alert queued on
                // the current JSF context.
                if(retorno==0){
                	// Requires a current JSF request; outside one getCurrentInstance gives null.
                	FacesContext facesContext=FacesContext.getCurrentInstance();
	     			//Muestra al usuario el mensaje devuelto por el procedimiento
					JavascriptContext.addJavascriptCall(facesContext, 
					    "alert('"+cstmt.getString(13)+"');");
                	return retorno;
                }else{
                	// The finally block also closes the statement on this path.
                	cstmt.close();
                	return retorno;
                }
                
        	}else{
         		// No connection was obtained, so nothing was called and 0 is returned.
         		return retorno;
         	}
        } catch (Exception e) {
        	// The stack trace is the only trace of the failure; the caller just sees the returned
        	// value.
        	e.printStackTrace();
        } finally {
        	// Runs on every path that prepared the statement. Under JDBC, closing an already
        	// closed statement has no effect.
        	if (cstmt != null) {
        		try {
        			cstmt.close();
        		} catch (SQLException e) {
        			e.printStackTrace();
        		}
        	}
        }
        // Reached after an exception: the value read before the failure, or 0.
        return retorno;

    }
	


	
	
	
	/**
	 * M\ufffdtodo que llama al procedimiento almacenado que registra un documento
	 * @param emp		Empresa a la que pertenece el documento
	 * @param clase		Tipo de la clase del documento
	 * @param tipo		Tipo de documento
	 * @param num		Numero del documento 
	 * @param vin		Vinculo
	 * @param sucvin	Sucursal del vinculo
	 * @param sucurs	Sucursal de direcci\ufffdn
	 * @param cco		Centro de costo
	 * @param dno		Detalle del documento
	 * @param zona		Zona
	 * @param vende		Vendedor
	 * @param cobra		Cobrador
	 * @param fec		Fecha del documento
	 * @param modelo	Modelo 
	 * @param detalle	Detalle del documento
	 * @param valor		Valor 
	 * @param user		Usuario que solicita el proceso
	 * @param cadena	Detalle de las cuentas asignadas 
	 * @param conex		Numero de la conexi\ufffdn a la base de datos 
	 * @param docrespal	La respaldo principal del documento 
	 * @return C\ufffddigo devuelto por el procedimiento almacenado 
	 * (0 tambi\ufffdn cuando no hay conexi\ufffdn o falla el llamado)
	 */
	public Integer cnt_premod_insertar(	String emp, 
										String clase, 
										String tipo, 
										Integer num, 
										String vin, 
										String sucvin, 
										String sucurs, 
										String cco, 
										String dno, 
										String zona,
										String vende, 
										String cobra,
										Date fec, 
										String modelo, 
										String detalle, 
										Double valor, 
										String user, 
										String cadena,
										Integer conex,
										Integer docrespal) {
		
		// Trace line with every argument, cadena included, printed before the call.
		System.out.println(":"+emp+":"+clase+":"+tipo+":"+num+":"+vin+":"+sucvin+":"+sucurs+":"+cco+":DES:"+dno+":"+zona+":"+vende+":"+cobra+":"+modelo+":"+detalle+":"+valor+":"+user+":"+"cadena_enviada:"+cadena+":");
		
		Connection 		connection 	= 	null;
		CallableStatement call = null;
		Integer retorno = 0;
		// fec must not be null. It is passed as a Timestamp at position 13.
		Timestamp fecha = new Timestamp(fec.getTime());
		
		// Any exception inside, including from unboxing a null num, valor or docrespal, is printed
		// and the method returns 0.
		try {
			
			// conex 1 or 2 picks the manager. Any other value leaves connection null and returns 0
			// without a call.
			if(conex==1)		connection 	= 	((EntityManagerImpl)getEntityManager()).getSession().connection();
			else if(conex==2)	connection 	= 	((EntityManagerImpl)getEntityManager2()).getSession().connection();
						
			// No connection, no call: 0 is returned.
			if(connection==null){		
				return retorno;
			
			} else{
				// Twenty-three placeholders: 19 inputs in the order of the parameters and OUT
				// values at 20-23.
				call = connection.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cnt_premod_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				
				call.setString(1, emp);
				call.setString(2, clase);
				call.setString(3, tipo);
				call.setInt(4, num);
				call.setString(5, vin);
				call.setString(6, sucvin);
				call.setString(7, sucurs);
				call.setString(8, cco);
				call.setString(9, dno);
				call.setString(10, zona);
				call.setString(11, vende);
				call.setString(12, cobra);
				// The document date with its time of day.
				call.setTimestamp(13,fecha);	
				call.setString(14, modelo);
				call.setString(15, detalle);
				// Document value as double; a null valor fails here.
				call.setDouble(16, valor);
				call.setString(17, user);
				call.setString(18, cadena);
				// docrespal is unboxed by setInt.
				call.setInt(19, docrespal);
				// OUT 20 is the result code returned; 22 carries the message shown on failure.
				call.registerOutParameter(20,java.sql.Types.INTEGER);
				call.registerOutParameter(21, java.sql.Types.INTEGER);
				call.registerOutParameter(22, java.sql.Types.VARCHAR);
				call.registerOutParameter(23, java.sql.Types.VARCHAR);
				// The procedure does the inserts; this method reads only its OUT values.
				call.execute();					

				System.out.println("19:"+call.getInt(20));
				System.out.println("20:"+call.getInt(21));
				System.out.println("21:"+call.getString(22));
				System.out.println("22:"+call.getString(23));
				
				// Non-zero means the procedure accepted the document.
				retorno = call.getInt(20);
				
				
				// Non-zero is returned after closing the statement; the finally block closes it
				// again, which JDBC allows.
				if(retorno!=0){
					call.close();
					return retorno;
				}
				else{
					
					// On 0 the procedure message (OUT 22) is shown in the browser before
					// returning.
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('"+call.getString(22)+"');");
					return retorno;
				}	
			}
		} catch (Exception e) {
			// Printed only; the caller receives 0.
			e.printStackTrace();			
		} finally {
			// Closes the statement whenever it was prepared.
			if (call != null) {
				try {
					call.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		// Reached only after an exception, with retorno still 0.
		return retorno;
	}


	/**
	 * Returns debit minus credit for one account and party up to fecha inclusive (dd/MM/yyyy),
	 * counting only movements with mcnsucvin '.', on the first manager.
	 */
	public Double saldo_cta_cpto(String empresa, String vinculado, String cuenta, String fecha) {
		
		// The answer when no movement matches.
		Double saldo = 0.0;
		
		// Trace output only. The query that runs below binds its values as parameters and also
		// filters on mcnsucvin.
		System.out.println("select /*+index(mngmcn idx_mngmcn_emp_fec_cta)*/ mcncuenta, sum(mcnvaldebi-mcnvalcred)" +
				" from mngmcn" +
				" where mcnempresa='"+empresa+"' and mcnvincula='"+vinculado+"' and mcncuenta='"+cuenta+"'"+
					  " and mcnfecha <= to_Date('"+fecha+"','dd/MM/yyyy') group by mcncuenta");
		
		// Grouped by account with a single account filter, so at most one row comes back.
		List ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select /*+index(mngmcn idx_mngmcn_emp_fec_cta)*/ mcncuenta, sum(mcnvaldebi-mcnvalcred)" +
				" from mngmcn" +
				" where mcnempresa=:empresa and mcnsucvin='.' and mcnvincula=:vinculado and mcncuenta=:cuenta"+
				" and mcnfecha <= to_Date(:fecha,'dd/MM/yyyy') group by mcncuenta")
				.setParameter("empresa", empresa)
				.setParameter("vinculado", vinculado)
				.setParameter("cuenta", cuenta)
				.setParameter("fecha", fecha)
				.list();
		
		// A null or empty list keeps 0.0.
		if(ListSaldo!=null) {
			if(ListSaldo.size()>0) {
				
				Iterator resultado = ListSaldo.iterator();

				// Only the first row is read, which is the only possible row.
				Object[] row  = (Object[]) resultado.next();
				
				// Column 1 is the signed sum; column 0 is the account code.
				BigDecimal valor = (BigDecimal)row[1];
				saldo = valor.doubleValue();
			}
		}
		
		return saldo;
	}
	
	
	
	/*CONSULTA LA FECHA DE NUEVO VALOR DE UN MOVIMIENTO*/
	public ViewMcn consuMcn(Integer conexion, String mcnempre, String mcncla, String mcntipo, Integer mcnnume, String mcncuenta){
		
		// Finds the movements of a document with mcnvinkey '.' on one account and returns a view
		// of the last row read, with its key, register and mcnnewfec. Returns null when nothing
		// matches, or when the query fails on connection 2.
		List ListMcn = null;
		// Stays null unless at least one row is read.
		ViewMcn     Obj 		  = null;	
		
		// conexion is unboxed: 1 uses the first manager, any other value the second.
		if(conexion==1){
			
			// On the first manager a HibernateException is not caught and reaches the caller.
			ListMcn = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/" +
					" cast(mcnempresa as varchar(3)), cast(mcnclase as varchar(4)), cast(mcnvinkey as varchar(15)), cast(mcntipodoc as varchar(4)), mcnnumedoc, mcnreg, mcnnewfec" +
					" from mngmcn" +
					" where mcnempresa = :mcnempre and mcnclase = :mcncla and mcnvinkey = '.'"+
			  	    " and mcntipodoc = :mcntipo and mcnnumedoc = :mcnnume "+
					"and mcncuenta = :mcncuenta")
					.setParameter("mcnempre", mcnempre)
					.setParameter("mcncla", mcncla)
					.setParameter("mcntipo", mcntipo)
					.setParameter("mcnnume", mcnnume)
					.setParameter("mcncuenta", mcncuenta)
					.list();
			
		}else{
			
			// On the second manager a failure is printed and the method returns null.
			try{
				ListMcn = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/" +
						" cast(mcnempresa as varchar(3)), cast(mcnclase as varchar(4)), cast(mcnvinkey as varchar(15)), cast(mcntipodoc as varchar(4)), mcnnumedoc, mcnreg, mcnnewfec" +
						" from mngmcn" +
						" where mcnempresa = :mcnempre and mcnclase = :mcncla and mcnvinkey = '.'"+
				  	    " and mcntipodoc = :mcntipo and mcnnumedoc = :mcnnume "+
						"and mcncuenta = :mcncuenta")
						.setParameter("mcnempre", mcnempre)
						.setParameter("mcncla", mcncla)
						.setParameter("mcntipo", mcntipo)
						.setParameter("mcnnume", mcnnume)
						.setParameter("mcncuenta", mcncuenta)
						.list();
			}catch(HibernateException e){
				e.printStackTrace();
			}
			
		}
		
		// A null list returns null.
		if(ListMcn!=null){
			
			Iterator resultado = ListMcn.iterator();
			
			if(ListMcn.size()>0){
				for(int i=0;i<ListMcn.size();i++) {
					// Obj is replaced on each row, so the result is the last row in the order the
					// database returned them; the query has no order by.
					while( resultado.hasNext()) {
						Obj = new ViewMcn();
						Object[] row  		   = (Object[]) resultado.next();						
						String mcnempresa 	   =  (String)row[0];
						String mcnclase 	   =  (String)row[1];
						String mcnvinkey 	   =  (String)row[2];
						String mcntipodoc 	   =  (String)row[3];
						BigDecimal mcnnumedoc  = (BigDecimal)row[4];
						BigDecimal mcnreg      = (BigDecimal)row[5];
						// mcnnewfec is the value callers use, matching the comment above the
						// method.
						Date mcnnewfec 		   =	   (Date)row[6];
						
						Obj.setMcnempresa(mcnempresa);
						Obj.setMcnclase(mcnclase);
						Obj.setMcnvinkey(mcnvinkey);
						Obj.setMcntipodoc(mcntipodoc);
						Obj.setMcnnumedoc(mcnnumedoc.intValue());
						Obj.setMcnreg(mcnreg.intValue());
						Obj.setMcnnewfec(mcnnewfec);
						
					}
				}return Obj;
			}
		}return Obj;
	}
	
	
	
	/**
	 * Metodo que obtiene los saldos de una caja al corte
	 * @param variable	Valor no usado en la consulta
	 * @param acumula	Valor para utilizar o no las tablas de acum3
	 * @param empresa	Empresa a la que pertenece el saldo 
	 * @param cuenta	Cuenta del mov de caja
	 * @param caja		Caja del movimiento
	 * @param fecha		Fecha del movimiento maximo 
	 * @return List<ViewMcn> lista con los saldos 
	 */
	public List<ViewMcn> consuSaldoCja(String variable, Integer acumula, String empresa, String cuenta, String caja, String fecha){
		
		// Raw balance rows before they are copied into ViewMcn.
		List ListSaldoCja = null;
		String sqlconsulta= "";
		// fecha is read as dd/MM/yyyy: var_ano is its last four characters.
		String var_ano 		= fecha.substring(fecha.length() - 4,fecha.length());
		// var_mes is the characters at positions 3 and 4, the month.
		String var_mes      = fecha.substring(3,5);
		List<ViewMcn>    ListMcn	  = new ArrayList<ViewMcn>();
		Integer conexiones=0;
		
		
		// Overwritten by the session attribute, or by 2 when the read throws.
		try{
			conexiones = (Integer)FacesUtils.getObjectInsession("conexiones");

		}catch(Exception e1){
			conexiones=2;
		}
		
		// acumula 1: closed months before the month of fecha plus that month's movements through
		// fecha inclusive. Any other value sums every view movement through fecha.
		if(acumula.equals(1)){
			// Both halves filter on trimmed company, account and box and bind the trimmed values,
			// so padding on either side does not matter.
			sqlconsulta=" select "+
								" case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta "+
								" ,sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo"+
								" from "+
								" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini "+
								" from mngmcn_acum3 "+
								" where trim(ma3empresa)=:empresa and trim(ma3cuenta)= :cuenta and trim(ma3destino)= :caja "+
								" and ((ma3year*100)+ma3month)<((:ano*100)+:mes) "+
								" group by ma3cuenta) ma3  "+
								" FULL OUTER JOIN  "+
								" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov "+
								" from mngmcn "+
								" where trim(mcnempresa)=:empresa and trim(mcncuenta)= :cuenta and trim(mcndestino)= :caja "+
								" and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') "+
								" and mcnfecha <= to_Date(:fecha,'dd/MM/yyyy') group by mcncuenta) mcn "+
								" ON ma3.cuenta=mcn.cuenta "+
								" group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end "+
								" order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ";
			
		}else{
			// View form with the same names except ano and mes.
			sqlconsulta = "select mcncuenta, sum(mcnvaldebi - mcnvalcred) from VW_TESO_SALDOCAJA_TMP"+ 
					" where trim(mcnempresa) = :empresa and trim(mcncuenta) = :cuenta and trim(mcndestino) = :caja "+
					"and mcnfecha <= to_Date(:fecha,'dd/MM/yyyy') group by mcncuenta";
		}

		// In two-manager mode utilidades decides the manager; consolidation plays no part here.
		if(conexiones==2){
			utilidades =new Utilidades();
			String privado= utilidades.conexion("");
			// On the second manager a failure is printed and leaves the list null, which gives an
			// empty result.
			if (privado.equals("1")){
				try{
					ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha);
				}catch(HibernateException e){
					e.printStackTrace();
				}
			}else{
				ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha); 
				// The first-manager answer switches the session to 1, as in cuadre.
				conexiones=1;
				try {
					FacesUtils.setObjectInsession("conexiones", conexiones);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else{
			// Single-manager mode: first manager, with query errors reaching the caller.
			ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha); 
		}
		
		// Each balance row becomes a ViewMcn with only saldo_apr set. No match gives an empty
		// list.
		if(ListSaldoCja!=null) {
			Iterator resultado = ListSaldoCja.iterator();
			if(ListSaldoCja.size()>0) {
				ViewMcn        		obj 			  = null;	
				for(int i=0;i<ListSaldoCja.size();i++) {
					while( resultado.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultado.next();	
						BigDecimal saldocja = (BigDecimal)row[1];	
						// The signed balance is column 1; column 0 is the account.
						obj.setSaldo_apr(saldocja.doubleValue());	
						ListMcn.add(obj);							
					}					
				}							
				return ListMcn;				
			}else{
				return ListMcn;
			}
		}else{
			return ListMcn;
		}
	}
	
	/**
	 * Binds the names shared by both query forms, with company, account and box trimmed. ano and
	 * mes exist only in the monthly-total form, and Hibernate rejects a name the query does not
	 * declare, hence the check.
	 */
	private List listarSaldoCja(SQLQuery query, Integer acumula, String empresa, String cuenta, String caja, String var_ano, String var_mes, String fecha) {
		// empresa, cuenta and caja must not be null, since they are trimmed here.
		query.setParameter("empresa", empresa.trim());
		query.setParameter("cuenta", cuenta.trim());
		query.setParameter("caja", caja.trim());
		query.setParameter("fecha", fecha);
		// acumula was already unboxed by the caller's test.
		if(acumula.equals(1)){
			query.setParameter("ano", var_ano);
			query.setParameter("mes", var_mes);
		}
		return query.list();
	}
		
	
	/**
	 * Consulta para la impresion de todos los pagos 
	 * @param clase				Clase del documento
	 * @param tipo				Tipo del documento
	 * @param numero			Numero del documento
	 * @param empresa			Empresa del documento
	 * @param conexion			Numero de la conexi\ufffdn de la base de datos
	 * @param tratamientoOpcion	Numero de la operaci\ufffdn que se realizo sobre el documento 
	 * @return List<ViewImpre>	Lista con los datos del documento
	 */
	public List<ViewImpre> consultaImprePagos(String clase, String tipo, Integer numero, String empresa, Integer conexion, Integer tratamientoOpcion) {
			
		// Returns the printable lines of one payment document (docvinkey '.'): header, party, city
		// and each movement line, ordered by register. tratamientoOpcion filters mcntpreg as in
		// consultarMncs.
		List ListImprePagos = null;
		List<ViewImpre>    ListViewImprePagos	  = new ArrayList<ViewImpre>();
		// Empty unless tratamientoOpcion is 1, 2 or 3.
		String tratamiento = "";
		
		// The filter applies to a left-joined mngmcn column in the where clause, so a document
		// with no matching movement lines yields no rows.
		if(tratamientoOpcion==1) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 2 or mcntpreg > 6)";
		else if(tratamientoOpcion==2) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 6)";
		else if(tratamientoOpcion==3) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 5)";
		
		// conexion 1 queries the first manager, 2 the second; any other value returns an empty
		// list.
		if(conexion==1)
			ListImprePagos = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/"+
			" docfecha, cast(docvincula as varchar(15)), docdetalle, cast(docccosto as varchar(10)), vinnombre, vindirecci,"+
			" vintelefon, ciunombre, cast(mcncuenta as varchar(14)), ctanombre, cast(mcnvincula as varchar(15)), cast(mcndestino as varchar(10)), cast(mcnccosto as varchar(10)), cast(mcnsucvin as varchar(3)),"+
			" cast(mcntipcru2 as varchar(4)), mcnnumcru2, mcncuocru2, mcnvaldebi, mcnvalcred,"+
			" cast(docclase as varchar(4)), cast(doctipo as varchar(4)), tdcnombre, mcndetalle,docrespald"+
			" from mngdoc"+
			" left join mngtdc on (doctipo = tdctipo and docclase = tdcclase)"+
			" left join mngmcn on (doctipo = mcntipodoc and docclase = mcnclase and docnumero = mcnnumedoc and docempresa = mcnempresa and docvinkey = mcnvinkey)"+
			" left join mngcta on mcncuenta = ctacodigo"+
			" left join vinculado on docvincula = vincedula"+
			" left join ciudad on vinciudad = ciucodigo"+
		    " where docclase = :clase and doctipo = :tipo and docnumero = :numero and docempresa = :empresa "+
		    "and docvinkey = '.' "+tratamiento+" order by mcnreg")
			.setParameter("clase", clase)
			.setParameter("tipo", tipo)
			.setParameter("numero", numero)
			.setParameter("empresa", empresa)
			.list();
		
		else if(conexion==2){
			
			// A failure on the second manager is printed and gives an empty list.
			try{
					ListImprePagos = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select /*+INDEX(MNGMCN FK_MNGMCN_RELA_MNGDOC)*/"+
					" docfecha, cast(docvincula as varchar(15)), docdetalle, cast(docccosto as varchar(10)), vinnombre, vindirecci,"+
					" vintelefon, ciunombre, cast(mcncuenta as varchar(14)), ctanombre, cast(mcnvincula as varchar(15)), cast(mcndestino as varchar(10)), cast(mcnccosto as varchar(10)), cast(mcnsucvin as varchar(3)),"+
					" cast(mcntipcru2 as varchar(4)), mcnnumcru2, mcncuocru2, mcnvaldebi, mcnvalcred,"+
					" cast(docclase as varchar(4)), cast(doctipo as varchar(4)), tdcnombre, mcndetalle,docrespald"+
					" from mngdoc"+
					" left join mngtdc on (doctipo = tdctipo and docclase = tdcclase)"+
					" left join mngmcn on (doctipo = mcntipodoc and docclase = mcnclase and docnumero = mcnnumedoc and docempresa = mcnempresa and docvinkey = mcnvinkey)"+
					" left join mngcta on mcncuenta = ctacodigo"+
					" left join  vinculado on docvincula = vincedula"+
					" left join ciudad on vinciudad = ciucodigo"+
					" where docclase = :clase and doctipo = :tipo and docnumero = :numero and docempresa = :empresa "+
					"and docvinkey = '.' "+tratamiento+"order by mcnreg")
					.setParameter("clase", clase)
					.setParameter("tipo", tipo)
					.setParameter("numero", numero)
					.setParameter("empresa", empresa)
					.list();
				
				
			}catch(HibernateException e){
				// Printed only; ListImprePagos stays null.
				e.printStackTrace();
			}
		}
		
		
		// Null or empty lists give an empty result.
		if(ListImprePagos!=null){
			
			Iterator resultado = ListImprePagos.iterator();
			
			if(ListImprePagos.size()>0){
				
				ViewImpre         Obj 		  = null;	
				
				// The for loop runs once per row and advances the iterator itself with next.
				for(int i=0;i<ListImprePagos.size();i++) {
					
					Obj = new ViewImpre();	
					
					// Positions: 0-3 document date, party, detail and cost center; 4-7 party name,
					// address, phone and city; 8-18 movement account and amounts; 19-21 document
					// class, type and type name; 22 line detail; 23 supporting document number.
					Object[] row  		   = (Object[]) resultado.next();
					
					Date      docfecha 		=       (Date)row[0];
					String 	  docvincula 	    =	 (String)row[1];			
					String 	  docdetalle 	    =	 (String)row[2];
					String 	  doccosto 		=	 (String)row[3];
					String 	  vinnombre     	=	 (String)row[4];
					String 	  vindirecci 	=	 (String)row[5];
					String 	  vintelefon 	=	 (String)row[6];
					String 	  ciunombre 	=	 (String)row[7];
					String 	  mcncuenta 	=	 (String)row[8];
					String 	  ctanombre 	=	 (String)row[9];
					String 	  mcnvincula 	   =  (String)row[10];
					String 	  mcndestino 	  =	  (String)row[11];
					String 	  mcnccosto 	  =	  (String)row[12];
					String 	  mcnsucvin 	  =	  (String)row[13];
					String 	  mcntipcru2 	  =	  (String)row[14];
					// Cross number, quota, debit, credit and docrespald are unboxed, so a document
					// line missing any of them throws here.
					BigDecimal mcnnumcru2 	=(BigDecimal)row[15];
					BigDecimal mcncuocru2 	=(BigDecimal)row[16];
					BigDecimal mcnvaldebi 	=(BigDecimal)row[17];
					BigDecimal mcnvalcred 	=(BigDecimal)row[18];
					String     docclase     =      (String)row[19];
					String     doctipo       =     (String)row[20];
					String     tdcnombre	   =     (String)row[21];				
					String     mcndetalle	   =     (String)row[22];	
					// docrespald arrives as a number and is stored as int.
					BigDecimal     docrespaldo  =  (BigDecimal)row[23];	
					
					Obj.setDocfecha(docfecha);
					Obj.setDocvincula(docvincula);
					Obj.setDocdetalle(docdetalle);
					Obj.setDoccosto(doccosto);
					Obj.setVinnombre(vinnombre);
					Obj.setVindirecci(vindirecci);
					Obj.setVintelefon(vintelefon);
					Obj.setCiunombre(ciunombre);
					Obj.setMcncuenta(mcncuenta);
					Obj.setCtanombre(ctanombre);
					Obj.setMcnvincula(mcnvincula);
					Obj.setMcndestino(mcndestino);
					Obj.setMcnccosto(mcnccosto);
					Obj.setMcnsucvin(mcnsucvin);
					Obj.setMcntipcru2(mcntipcru2);
					Obj.setMcnnumcru2(mcnnumcru2.intValue());
					Obj.setMcncuocru2(mcncuocru2.intValue());
					Obj.setMcnvaldebi(mcnvaldebi.doubleValue());
					Obj.setMcnvalcred(mcnvalcred.doubleValue());
					Obj.setDocclase(docclase);
					Obj.setDoctipo(doctipo);
					Obj.setTdcnombre(tdcnombre);
					Obj.setMcndetalle(mcndetalle);
					Obj.setDocrespaldo(docrespaldo.intValue());
					ListViewImprePagos.add(Obj);
				}
				
			}
			
		}
		
		// Never null.
		return ListViewImprePagos;
	}
	


	/**
	 * Returns the box balance through fecha split by manager: saldopb from the first manager, and
	 * saldopr from the second in two-manager mode only. Other modes leave saldopr at 0.
	 */
	public ViewSaldoCja consultaSaldoCja(String cuenta, String destino,
			String empresa, String fecha, Integer acumula) {

		ViewSaldoCja Obj = null;
		List ListSaldoCja = null;
		List ListSaldoCja2 = null;
		// anio is the last four characters of fecha (dd/MM/yyyy).
		String anio = fecha.substring(fecha.length() - 4, fecha.length());
		String mes = fecha.substring(3, 5);
		String sqlConsulta = "";
		// Valores de los parametros de la consulta, en el orden de los '?'
		String[] parametros = null;

		// Null until read; a null attribute is handled just below.
		Integer conexiones = null;

		// An exception while reading falls back to 2.
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e) {
			conexiones = 2;
		}

		// A null attribute falls back to the conexion entry of the message bundle, which must be
		// integer text.
		if (conexiones == null) {
			conexiones = Integer.valueOf(MessageBundleLoader
					.getMessage("conexion"));
		}

		// acumula must not be null. 1 selects the monthly-total form.
		if (acumula.equals(1)) {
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
			// Eleven positional values: untrimmed empresa, cuenta, destino, anio and mes for the
			// closed months, then the same five for the current month's movements, then fecha.
			parametros = new String[] { empresa, cuenta.trim(),
					destino.trim(), anio, mes, empresa, cuenta.trim(),
					destino.trim(), anio, mes, fecha };

		} else {
			// View form with four placeholders: account, box, company and date.
			sqlConsulta = "select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = ? "
					+ "and trim(mcndestino) = ? "
					+ "and trim(mcnempresa)=? "
					+ "and mcnfecha <= to_Date(?,'dd/MM/yyyy') group by mcncuenta";
			// Values in the order of the placeholders: account, box, company, date.
			parametros = new String[] { cuenta.trim(), destino.trim(),
					empresa.trim(), fecha };
		}

		// Two-manager mode runs the same query and values on both managers.
		if (conexiones == 2) {

			/**
			 * Conexion 1
			 */
			SQLQuery consulta = ((EntityManagerImpl) this.getEntityManager())
					.getSession().createSQLQuery(sqlConsulta);
			// Hibernate numbers positional parameters from 0, unlike JDBC, which starts at 1.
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
			// Second manager's rows, which become saldopr.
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
			// Single-manager mode: only the first manager is read.
			ListSaldoCja = consulta.list();

		}

		// Always returned, never null.
		Obj = new ViewSaldoCja();

		// With several rows, the last one read wins.
		if ((ListSaldoCja != null) && (ListSaldoCja.size() > 0)) {

			Iterator resultado = ListSaldoCja.iterator();

			while (resultado.hasNext()) {

				Object[] row = (Object[]) resultado.next();
				BigDecimal saldopb = (BigDecimal) row[1];
				// First-manager balance.
				Obj.setSaldopb(saldopb.doubleValue());
				// saldopr is reset to 0 here and overwritten below when the second list has rows.
				Obj.setSaldopr(0.0);

			}
		} else {
			Obj.setSaldopb(0.0);
			Obj.setSaldopr(0.0);
		}
		// Null only outside two-manager mode, or when nothing matched on the second manager.
		if ((ListSaldoCja2 != null) && (ListSaldoCja2.size() > 0)) {

			Iterator resultado = ListSaldoCja2.iterator();

			while (resultado.hasNext()) {

				Object[] row = (Object[]) resultado.next();
				BigDecimal saldopr = (BigDecimal) row[1];
				// Second-manager balance; with several rows the last one read wins.
				Obj.setSaldopr(saldopr.doubleValue());

			}
			return Obj;
		} else {
			// No rows from the second manager: saldopr is 0.
			Obj.setSaldopr(0.0);
			return Obj;
		}

	}

	/**
	 * Inserts one accounting movement through a procedure, taking every column of the movement as
	 * an argument.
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

		// The method returns an empty string on every path. Procedure failures are reported only
		// through the browser alert and the printed OUT values.
		String retorno = "";
		Connection connection = null;

		// fec, fecIni, newfec and modfec must not be null, since each becomes a Timestamp before
		// the manager is chosen.
		java.sql.Timestamp fecha = new java.sql.Timestamp(fec.getTime());
		java.sql.Timestamp fechaIni = new java.sql.Timestamp(fecIni.getTime());
		java.sql.Timestamp newfecha = new java.sql.Timestamp(newfec.getTime());
		java.sql.Timestamp modfecha = new java.sql.Timestamp(modfec.getTime());

		// conexion "1" uses the first manager and "2" the second; any other value makes no call.
		if (conexion.equals("1")) {

			try {

				// Exceptions from here to the close are printed and the method still returns an
				// empty string.
				connection = ((EntityManagerImpl) this.getEntityManager())
						.getSession().connection();
				// Without a connection nothing is called.
				if (connection != null) {

					// Sixty-eight placeholders: 65 inputs and OUT 66-68. The input order differs
					// from the parameter order, since detalle goes at 33, ahead of the audit
					// fields.
					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_FINANCIERO.sp_mng_trs_cnt_Insertar"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

					call.setString(1, empresa);
					call.setString(2, clase);
					call.setString(3, vinKey);
					call.setString(4, tipo);
					call.setInt(5, numero);
					call.setInt(6, reg);
					// The movement date with its time of day.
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
					// plazo is unboxed by setInt, so it must not be null; the Double values are
					// unboxed the same way.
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
					// detalle goes here, after the second cross-reference and the two balances,
					// not in its place in the signature.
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
					// OUT 67 is read as text and compared with "0"; 66 and 68 are only printed.
					call.registerOutParameter(66, Types.INTEGER);
					call.registerOutParameter(67, Types.VARCHAR);
					call.registerOutParameter(68, Types.VARCHAR);

					// The procedure performs the insert; this method reads only its OUT values.
					call.execute();

					System.out.println("66:" + call.getInt(66));
					System.out.println("67:" + call.getString(67));
					System.out.println("68:" + call.getString(68));

					// A null OUT 67 would make the comparison below throw, and that is caught and
					// printed.
					retorno = call.getString(67);

					// Any answer other than "0" is shown as an alert on the current JSF page.
					if (!retorno.equals("0")) {
						JavascriptContext.addJavascriptCall(FacesContext
								.getCurrentInstance(), "alert('" + retorno
								+ "');");
					}

					// Closed on the success path only; after an exception the statement is left to
					// the connection.
					call.close();

				}
			} catch (Exception e) {
				// Printed only; the caller still receives an empty string.
				e.printStackTrace();

			}
		} else if (conexion.equals("2")) {
			// Same binding on the second manager.
			try {

				// The second manager's connection.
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
		// The result is discarded, so callers get no status from the return value.
		return "";
	}

	/**
	 * Registers a document header through a procedure from text arguments and returns its four OUT
	 * values as strings.
	 */
	public String[] sp_insert_documento_md1(String usuario, String empresa,
			String conexion, String clase, String tipo, String numero,
			String fec, String vin, String sucVin, String sucursal,
			String cco, String dno, String vdor, String cdor, String zona,
			String loteDoc, String docRespaldo, String notaDoc,
			String registros, String detalle) {

		String retorno = "";
		Connection connection = null;
		// Index 0 and 1 hold OUT 20 and 21 as decimal text, 2 and 3 OUT 22 and 23. All four stay
		// null when conexion is neither "1" nor "2", when there is no connection, or when the call
		// fails.
		String resultado[] = new String[4];

		// "1" uses the first manager, "2" the second.
		if (conexion.equals("1")) {

			try {

				connection = ((EntityManagerImpl) this.getEntityManager())
						.getSession().connection();
				if (connection != null) {

					// Twenty-three placeholders: 19 inputs and OUT 20-23.
					CallableStatement call = connection
							.prepareCall("{call PKG_MNG_INTEGRACION.sp_insert_documento_md1"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					// fec must be yyyyMMdd. A parse failure is caught by the handler below and
					// leaves the result empty.
					SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
					java.util.Date fnDate = f.parse(fec);
					java.sql.Date sqlDate = new java.sql.Date(fnDate.getTime());

					call.setString(1, usuario);
					call.setString(2, empresa);
					call.setString(3, clase);
					call.setString(4, tipo);
					// numero must be integer text; a NumberFormatException is caught the same way.
					call.setInt(5, Integer.parseInt(numero));
					// The document date is passed with setDate, with no time part.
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
					// registros, the number of lines, must also be integer text.
					call.setInt(18, Integer.parseInt(registros));
					call.setString(19, detalle);
					// OUT 20 and 21 are registered as NUMERIC and read with getInt.
					call.registerOutParameter(20, Types.NUMERIC);
					call.registerOutParameter(21, Types.NUMERIC);
					call.registerOutParameter(22, Types.VARCHAR);
					call.registerOutParameter(23, Types.VARCHAR);

					call.execute();

					// Results are read before the trace lines print the same values.
					resultado[0] = String.valueOf(call.getInt(20));
					resultado[1] = String.valueOf(call.getInt(21));
					resultado[2] = call.getString(22);
					resultado[3] = call.getString(23);

					System.out.println("20:" + call.getInt(20));
					System.out.println("21:" + call.getInt(21));
					System.out.println("22:" + call.getString(22));
					System.out.println("23:" + call.getString(23));

					// Closed after reading; an exception before this leaves the statement to the
					// connection.
					call.close();

				}
			} catch (Exception e) {
				// Printed only; the caller receives the array with null entries.
				e.printStackTrace();

			}
		} else if (conexion.equals("2")) {
			// Same call on the second manager.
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
		// Never null, but entries are null when no call completed.
		return resultado;
	}

	/**
	 * Returns the register number of a document line with mcnvinkey '.', on the first manager.
	 */
	public ViewMcnreg consultaMcnreg(String empresa, String clase,
			String tipoDoc, Integer numeroDoc) {
		// Stays null when no row matches.
		ViewMcnreg Obj = null;
		List ListSaldoCja = null;
		// numeroDoc is written into the SQL text as a number; company, class and type are bound at
		// positions 0-2.
		SQLQuery consulta = ((EntityManagerImpl) this.getEntityManager())
				.getSession().createSQLQuery(
				"select mcnreg from mngmcn where mcnempresa = ? "
						+ "and mcnclase = ? "
						+ "and mcnvinkey = '.' and mcntipodoc = ? "
						+ "and mcnnumedoc = " + numeroDoc);
		// Positional parameters are numbered from 0 in Hibernate.
		consulta.setString(0, empresa);
		consulta.setString(1, clase);
		consulta.setString(2, tipoDoc);
		ListSaldoCja = consulta.list();

		if (ListSaldoCja != null) {

			Iterator resultado = ListSaldoCja.iterator();

			// With several lines the loop keeps the last one read, and the query has no order by.
			if (ListSaldoCja.size() > 0) {
				for (int i = 0; i < ListSaldoCja.size(); i++) {
					while (resultado.hasNext()) {
						Obj = new ViewMcnreg();
						// Con una sola columna la fila llega como valor escalar
						Object row = resultado.next();
						BigDecimal mcnreg = (BigDecimal) (row instanceof Object[] ? ((Object[]) row)[0]
								: row);
						// Only mcnreg is kept.
						Obj.setMcnreg(mcnreg.intValue());
					}
				}
				return Obj;

			}
		}

		// Null when the list is null or empty.
		return Obj;
	}




	/**
	 * Same payment procedure as pago_abono_insertar, but returns text: "<number>-." on success or
	 * "0-ERROR..." with the procedure message. Example: OUT 11 of 345 gives 345-. A connection
	 * failure updates the SRVLOG row idsrvlog with code 09 and leaves the result empty.
	 */
	public String pago_abono_insertar_ViewError(String emp, String cla, String tipo, String dno, String vin, Date fecs, String det,
			Double val, String usr, String pago,Integer conexion,Integer idsrvlog) {

		Connection connection = null;

		String retorno = "";
		// OUT 11, the created document number; 0 means the procedure failed.
		Integer numedoc = 0;
		// The date is passed with setDate, not setTimestamp as in pago_abono_insertar.
		java.sql.Date sqlDate=new java.sql.Date(fecs.getTime());

		// conexion is unboxed: 1 uses the first manager, 2 the second, and other values return an
		// empty string.
		if (conexion == 1) {

			try {
				connection = ((EntityManagerImpl) this.getEntityManager()).getSession().connection();
				if (connection != null) {
					// Trace line of the values sent, printed before the call.
					System.out.print("-SERV 02 "+"-REG----"+emp+"--"+cla+"---"+tipo+"---"+dno+"---"+vin+"---"+sqlDate+"-----"+det+"----"+val+"--"+usr+"-----"+pago+"--------------------------");
					CallableStatement call = connection.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					// On connection 1 a detail made of a single dot is sent as ..NOTA.. instead.
					// Connection 2 sends the detail unchanged.
					if(det.equals(".")){
						det = "..NOTA..";
					}
					call.setString(1, emp);
					call.setString(2, cla);
					call.setString(3, tipo);
					call.setString(4, dno);
					call.setString(5, vin);
					// A null fecs would already have failed when sqlDate was built, before this
					// branch.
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
					
					// The number of the created document, or 0.
					numedoc = call.getInt(11);
					// Success format: the number followed by "-.".
					retorno = numedoc + "-.";
					
					// On connection 1 a failure is tagged W19 in both the trace and the result.
					if (numedoc.equals(0)) {
						System.out.print("-ERROR:W19:--Error-sp_mng_QBL_pago_abono_insertar----->"+  call.getString(13) +"-------");
						retorno = "0-ERROR:W19:"+  call.getString(13);
					}
					call.close();
				}
			} catch (Exception e) {
				// The log text includes the detail, possibly replaced by ..NOTA.., and marks the
				// row e with code 09.
				this.UpdateSvrLogEstado(idsrvlog,"ERROR:W09:Error en Conexión..1"+det, "e", "09");
				e.printStackTrace();
			}
		}else if (conexion == 2) {
			// Second manager: same call without the dot replacement.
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
					// On connection 2 the failure text is "0-ERROR:" followed by the message,
					// without W19.
					if (numedoc == 0) {
						System.out.print("--Error-sp_mng_QBL_pago_abono_insertar----->"+  call.getString(13) +"-------");
						retorno = "0-ERROR:"+  call.getString(13);
					}
					call.close();
				}
			} catch (Exception e) {
				// Log update for a connection failure on the second manager.
				this.UpdateSvrLogEstado(idsrvlog,"ERROR:W09:Error en Conexión..2"+det, "e", "09");
				e.printStackTrace();
			}
		}

		// Empty when no call completed.
		return retorno;
	}

	/**
	 * Lists a party's open accounts, like consultaCtas but only with debit nature (ctanatu 'D'),
	 * with no authorizations and no extra filter. The manager is chosen by Utilidades.conexion
	 * alone, without the session attribute.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> consultaCtas_x_cobrar(String vinculo, String empresa) {
		List<Object> ListCtaMcn3 = null;
		List<Object> ListCtaMcn4 = null;
		List<ViewMcn> ListMcn2 = new ArrayList<ViewMcn>();
		// A fresh Utilidades for padding and the connection choice.
		utilidades = new Utilidades();
		
		// The value from llenar is trimmed again when bound below.
		vinculo = utilidades.llenar(vinculo, " ", 15, "de");
		
		// Asked on every call; the session attribute is neither read nor written here.
		String privado = utilidades.conexion("");
		
		// A "1" answer reads the second manager, tagged 2, and then the first, tagged 1, where a
		// failure is printed and skipped. Any other answer reads only the first.
		if (privado.equals("1")) {
			// Same approval filter as consultaCtas, plus ctanatu 'D'; a failure on the second
			// manager reaches the caller.
			ListCtaMcn3 = ((EntityManagerImpl) this.getEntityManager2()).getSession().createSQLQuery(
					"select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 2 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where   mcnvincula = :vinculo"
							+ "  and saldo_apr>0 and abs(valini)>=saldo_apr and "
							+ " ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0))"
							+ " and mcnempresa = :empresa and ctanatu='D' order by mcnreg ")
					.setString("vinculo", vinculo.trim())
					.setString("empresa", empresa.trim()).list();
	
			// A failure here leaves ListCtaMcn4 null, so only the second manager's rows are
			// returned.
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
			// Single answer: first manager only.
			ListCtaMcn4 = ((EntityManagerImpl) this.getEntityManager()).getSession().createSQLQuery(
					"select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where  mcnvincula = :vinculo"
							+ "  and saldo_apr>0 and abs(valini)>=saldo_apr and "
							+ " ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0))"
							+ " and mcnempresa = :empresa and ctanatu='D' order by mcnreg ")
					.setString("vinculo", vinculo.trim())
					.setString("empresa", empresa.trim()).list();
		}
	
		// Second-manager rows are mapped first; the sort below decides the final order.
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
					// ctanatu is not cast in the select, so toString turns it into text.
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
					// A null tdcagrega becomes an empty string and other values are trimmed.
					if (tdcagrega != null) {
						obj.setTdcagrega(tdcagrega.trim());
					} else {
						obj.setTdcagrega("");
					}
	
					ListMcn2.add(obj);
				}
			}
		}
	
		// First-manager rows, same mapping.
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
	
		// Collections.sort is stable, so equal cross-reference numbers keep the second manager's
		// rows ahead of the first's.
		Collections.sort(ListMcn2, new Comparator<ViewMcn>() {
			@Override
			public int compare(ViewMcn one, ViewMcn other) {
				return one.getMcnnumcru1().compareTo(other.getMcnnumcru1());
			}
		});
		// Never null.
		return ListMcn2;
	}

	/**
	 * Looks up the open balance of one document for a party.
	 */
	public List<ViewConsultaDoc> consulta_docsaldo(String nit, String conexion, String tipotrans, String empresa,
			String clase, String tipo, Integer numerodoc, Integer cuotadoc, String cuenta) {
		// Empty unless the chosen query finds rows.
		List<ViewConsultaDoc> ListMcn = new ArrayList<>();
		
		// tipotrans "1" searches approved receivables and payables by account, class, type, number
		// and quota. Any other value searches approved authorizations by class, type and number.
		if (tipotrans.equals("1")) {
			@SuppressWarnings("unchecked")
			List<Object> ListMovimiento ;
			// conexion "1" uses the first manager, anything else the second. The conex column is
			// the constant 1 in both queries.
			if (conexion.equals("1")) {
				// numerodoc and cuotadoc are written into the SQL text as numbers; party, company,
				// account, class and type are bound trimmed.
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
				// Same query on the second manager.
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

			// A null or empty list falls through to the empty result.
			if (ListMovimiento != null) {
				Iterator<Object> resultado = ListMovimiento.iterator();
				if (ListMovimiento.size() > 0) {
					ViewConsultaDoc obj = null;
					for (int i = 0; i < ListMovimiento.size(); i++) {
						while (resultado.hasNext()) {
							obj = new ViewConsultaDoc();
							Object[] row = (Object[]) resultado.next();
							// Mapping: position 6 (mcnfecini) is reported as the date, 10 the
							// company, 2 and 3 the cross class and type, 4 the cross number and 9
							// the approved balance.
							Date wfecha = (Date)row[6];
							String wempresa = (String) row[10];
							String wclase = (String) row[2];
							String wtipo = (String) row[3];
							BigDecimal wnumero = (BigDecimal) row[4];
							// saldo_apr becomes mcnsaldo.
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
					// Returns as soon as rows were mapped.
					return ListMcn;
				}
			}
		} else {
			// Authorization branch.
			@SuppressWarnings("unchecked")
			List<Object> ListMovimiento;
			if (conexion.equals("1")) {
				// pdcnumero is compared with the number written as quoted text.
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
				// Same authorization query on the second manager.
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
							// Positions: 3 date, 7 company, 0 class, 1 type, 2 number, 4 value.
							Date wfecha = (Date)row[3];
							String wempresa = (String) row[7];
							String wclase = (String) row[0];
							String wtipo = (String) row[1];
							BigDecimal wnumero = (BigDecimal) row[2];
							// The authorized value plays the role of the balance.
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
		// Empty when nothing matched.
		return ListMcn;
	}



	/**
	 * Creates the cash box for a cashier through a procedure, first on the first manager and then
	 * on the second.
	 */
	public String crear_caja(String cedula, String apellido1, String apellido2, String nombre1, String otrosnombres,
			String dlluser) {
		// The second call's answer overwrites the first. Null only when neither call completed.
		String retorno = null;
		Connection conn = null;
		Connection conn2 = null;
		CallableStatement call;
		// A failure on the first manager is printed and the second call is still tried.
		try {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			if (conn != null) {
				// Six inputs and OUT 7-9: code, message and a third value that is not read.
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
				// "0" when the code is 0 or no message came back.
				if (call.getInt(7) == 0 || call.getString(8) == null) {
					retorno = "0";
				} else {
					// Otherwise "<code>,<message>".
					retorno = String.valueOf(call.getInt(7)) + "," + call.getString(8);
				}
				call.close();
				conn.close();
			}

		} catch (Exception e) {
			e.printStackTrace();			
		}
		
		// Same call on the second manager; its answer replaces the first.
		try {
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
				// Same rule for turning the OUT values into the answer.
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
		
		// When the message reports an existing record, the answer is rebuilt from the box's
		// current DNOCJROPRE.
		if(retorno != null && retorno.contains("Registro YA EXISTE")) {
			String wsql, usua = "";
			
			// Single column, so each row is a scalar, not an array.
			wsql = "Select cast(DNOCJROPRE as varchar(8)) from mngdno where TRIM(dnocodigo) = :cedula  ";
			
			// Looked up on the first manager with the trimmed id number.
			List ListUsu = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(wsql)
					.setString("cedula", cedula.trim()).list();

			if (ListUsu != null) {
				if (ListUsu.size() > 0) {
					// The single-column row is the value itself; toString and trim give the code.
					Object tb = ListUsu.get(0);

					usua = tb.toString();
					usua = usua.trim();
				}
			}
			// Example: a stored code C01 gives "C01,Registro YA EXISTE". With no matching box the
			// code part is empty.
			retorno = usua + ",Registro YA EXISTE";
		}

		// "0", "<code>,<message>", the existing-record form, or null.
		return retorno;
	}

	/**
	 * Opens a box through a procedure on the first manager, passing the number of transfer days.
	 */
	public String abrir_caja(String usuario, String caja, String usercaja,
			Date wfecha, Integer diastrasl) {
		String retorno = null;
		Connection conn = null;
        CallableStatement call;
		// wfecha must not be null.
		Timestamp fecha = new Timestamp(wfecha.getTime());
		try {
		    // Exceptions, including a null diastrasl unboxed by setInt, are printed and the method
		    // returns null.
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			if (conn != null) {
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_abrir_ind(?,?,?,?,?,?,?,?)}";
				call = conn.prepareCall(sp);
				call.setString(1, usuario);
				call.setString(2, caja);
				call.setString(3, usercaja);
				call.setTimestamp(4, fecha);
				// diastrasl is unboxed here.
				call.setInt(5, diastrasl);
				call.registerOutParameter(6, java.sql.Types.INTEGER);
				call.registerOutParameter(7, java.sql.Types.VARCHAR);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.execute();
				// OUT 6 of 0 gives "0".
				if (call.getInt(6) == 0) {
					retorno = "0";
				} else {
					// Otherwise "<code>,<message>" from OUT 6 and 7.
					retorno = String.valueOf(call.getInt(6)) + "," + call.getString(7);
				}
				call.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when no call completed.
		return retorno;
	}

	/**
	 * Asks a procedure for a party's sum up to a date for one document type.
	 */
	public ViewConsultaDoc sum_DocVin(String emp, String tipo, String vin,
			String conexion, Date wfecha) {
		ViewConsultaDoc retorno = null;
		// wfecha must not be null; it becomes a Timestamp before the try.
		Timestamp fecha = new Timestamp(wfecha.getTime());
		Connection conn = null;

		try {
			// "1" uses the first manager, anything else the second.
			if (conexion.equals("1")) {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			} else {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
			}
			if (conn != null) {
				// Four inputs and OUT 5-8: the sum, a code, a message and a value that is not
				// read.
				String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_sum_cta_fecha_tpdoc(?,?,?,?,?,?,?,?)}";
				CallableStatement call = conn.prepareCall(sp);
				call.setString(1, emp);
				call.setString(2, vin);
				call.setTimestamp(3, fecha);
				call.setString(4, tipo);
				// The sum comes back as DOUBLE.
				call.registerOutParameter(5, java.sql.Types.DOUBLE);
				call.registerOutParameter(6, java.sql.Types.INTEGER);
				call.registerOutParameter(7, java.sql.Types.VARCHAR);
				call.registerOutParameter(8, java.sql.Types.VARCHAR);
				call.execute();
				retorno = new ViewConsultaDoc();
				// getDouble gives 0 for an SQL NULL; the round trip through text leaves the value
				// unchanged.
				retorno.setMcnsaldo(Double.parseDouble(String.valueOf(call.getDouble(5))));
				// Code and message are joined as "<code>:<message>".
				retorno.setMcndetalle(String.valueOf(call.getInt(6)) + ":" + call.getString(7));
				call.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null when the call did not complete.
		return retorno;
	}

	/**
	 * Returns a party's balance on one account as of a date.
	 */
	public ViewConsultaDoc sum_SaldoCuentaVin(String emp, String cuenta,
			String vin, String conexion, String wfecha) {

		// Null only when fetching the connection throws; otherwise a view with mcnsaldo set.
		ViewConsultaDoc retorno = null;
		Connection conn = null;

		// "1" uses the first manager, anything else the second. The connection is fetched only to
		// check that one exists; the query runs through the session.
		try {
			if (conexion.equals("1")) {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
			} else {
			    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
			}

			// Created before the query, so a query failure returns a view with no balance set.
			retorno = new ViewConsultaDoc();
			if (conn != null) {
				List ListSaldo = null;
				if (conexion.equals("1")) {
					// Debit minus credit for one company, account and party up to wfecha inclusive
					// (yyyy-MM-dd), counting only movements with MCNSUCVIN '.'.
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
				// No rows, or a null list, give a balance of 0.0.
				if (ListSaldo != null) {
					if (ListSaldo.size() > 0) {
						Iterator resultado = ListSaldo.iterator();
						Object[] row = (Object[]) resultado.next();
						// The sum is the first column here, unlike the other balance queries,
						// where it is the second.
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
		// A view with mcnsaldo set, or null when the connection could not be fetched.
		return retorno;
	}

	/**
	 * Records an income or expense concept for a box through a procedure and reports back in the
	 * text format of the service responses.
	 */
	public String ingre_egre_serv(String emp, String concepto, String ccosto,
			String caja, String cedula, String fecha, String detalle,
			Double valor, String usuario, Integer ccoequiva,
			String conexion, Integer id_svrlo) {
		// Success gives "RES:0,DOC,emp,class,type,number,valor"; example: class X, type Y, number
		// 12 and valor 50.0 give RES:0,DOC,emp,X,Y,12,50.0. Failures give ERROR texts. When
		// id_svrlo is not 0 the SRVLOG row is updated with the outcome.
		String resp = "";
		Connection conn = null;

		// Only the date part is parsed, so the Timestamp falls at midnight.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date wfechax = null;

		// fecha must parse as yyyy-MM-dd for the Timestamp below to be built. A parse failure is
		// answered with the W17 date-format response.
		try {
			wfechax = formatter.parse(fecha);

		} catch (ParseException e) {
			e.printStackTrace();
			if (id_svrlo != 0) {
				UpdateSvrLogEstado(id_svrlo, "Error en formato de fecha.", "e", "17");
			}
			return "ERROR:W17:Error en formato de fecha.";
		}
		// Built only after a successful parse.
		Timestamp Rfecha = new Timestamp(wfechax.getTime());

		String trs_clase = "";
		String trs_tipo = "";
		Integer trs_numero = 0;

		// "1" uses the first manager, anything else the second. Fetching the connection is outside
		// the try, so a failure there reaches the caller.
		if (conexion.equals("1")) {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().connection();
		} else {
		    conn = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().connection();
		}
		try {
			if (conn != null) {
				// Eleven inputs and OUT 12-17.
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
				// Parameter 10 is sent as SQL NULL.
				call.setString(10, null);
				// ccoequiva is unboxed, so it must not be null.
				call.setInt(11, ccoequiva);
				call.registerOutParameter(12, java.sql.Types.VARCHAR);
				call.registerOutParameter(13, java.sql.Types.VARCHAR);
				call.registerOutParameter(14, java.sql.Types.INTEGER);
				call.registerOutParameter(15, java.sql.Types.INTEGER);
				call.registerOutParameter(16, java.sql.Types.VARCHAR);
				call.registerOutParameter(17, java.sql.Types.VARCHAR);
				call.execute();
				// OUT 15 is the error code. 0 means success, with OUT 12-14 holding the class,
				// type and number of the created document; otherwise OUT 16 holds the message.
				if (call.getInt(15) == 0) {
					trs_clase = call.getString(12);
					trs_tipo = call.getString(13);
					trs_numero = call.getInt(14);
					// valor is concatenated as a Double, so 50 prints as 50.0.
					resp = "RES:0,DOC," + emp + "," + trs_clase + ","
							+ trs_tipo + "," + trs_numero + "," + valor;
					// Success is also written to the log, with code 13.
					if (id_svrlo != 0) {
						UpdateSvrLogEstado(id_svrlo, "-SERV-09-->Inserta:"
								+ resp + "" + "  USR:" + usuario, "e", "13");
					}
				} else {
					// W13 carries the procedure message.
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
			// Any exception, SQL errors from the call included, is reported as W09.
			resp = "ERROR:W09:Error en Conexión.";
			if (id_svrlo != 0) {
				String det = e.getMessage();
				// The message is cut to 200 characters before it goes into the log update.
				if (det != null && det.length() > 200) {
					det = det.substring(0, 200);
				}
				UpdateSvrLogEstado(id_svrlo, "ERROR:W09:Error en Conexión."
						+ det, "e", "09");
			}
		}
		// Empty only when there was no connection.
		return resp;
	}

	/**
	 * Closes a cash box by moving its balance through a transfer and then closing it.
	 */
	public String cierre_caja_serv(String emp, String caja1, String caja2,
			String fecha, String turno, String usuario, Integer acumula) {
		// Closes caja1 against caja2: reads caja1's accounting account, computes its balance on
		// both managers, creates and approves a transfer from caja1 to caja2 for the difference,
		// then closes caja1. Each step runs only if the previous one succeeded. The answer starts
		// as "." and becomes an ERROR text at the first failing step, or RES:0 when the close
		// succeeds.
		String resp = ".";
		List caja1c = null;
		List caja2c = null;
		String sqlconsulta = "";
		// fecha is yyyy-MM-dd: var_ano is its first four characters and var_mes the characters at
		// positions 5 and 6. They are bound only in the accumulated query.
		String var_ano =  fecha.substring(0, 4);
		String var_mes =  fecha.substring(5, 7);
		Connection conn =  null;
		// The first manager's JDBC connection carries all three procedure calls and is closed at
		// the end.
		conn =  ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().connection();

		// Consulta cuenta contable de la caja 1
		String wsql = "";
		// Box code and its accounting account, looked up by trimmed code.
		wsql = "select dnocodigo, cast(dnoctacaja as varchar(14)) from mngdno where trim(dnocodigo) = :caja  ";
		caja1c = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery(wsql).setString("caja", caja1.trim()).list();

		// Consulta cuenta contable de la caja 2
		wsql = "select dnocodigo, cast(dnoctacaja as varchar(14))  from mngdno where trim(dnocodigo) = :caja  ";
		// caja2 is looked up only to confirm it exists; its own account is not used.
		caja2c = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery(wsql).setString("caja", caja2.trim()).list();

		// Stays "." unless caja1 is found.
		String cuentacaja1 = ".";
		// A missing caja1 answers W14 and a missing caja2 answers W13.
		if (caja1c != null && !caja1c.isEmpty()) {
			if (caja2c != null && !caja2c.isEmpty()) {
				// The account is column 1 of the first matching row.
				Object row_cta[] = (Object[]) caja1c.get(0);
				cuentacaja1 = (String) row_cta[1];

				// Both balances default to 0.
				BigDecimal saldo1 = new BigDecimal("0");
				BigDecimal saldo2 = new BigDecimal("0");

				// clear() detaches every entity the first manager holds before the balance read.
				getEntityManager().clear();
				// acumula is unboxed, so it must not be null.
				if (acumula == 1) {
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
					sqlconsulta = "select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = :cuenta"
							+ " and trim(mcndestino) = :caja"
							+ " and mcnfecha <= to_Date(:fecha"
							+ ",'yyyy-MM-dd') and trim(mcnempresa)=:emp"
							+ " group by mcncuenta";

				}
				// Solo la consulta acumulada usa los parametros de año y mes
				Query querySaldo1 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager())
						.getSession().createSQLQuery(sqlconsulta);
				// Both forms use emp, cuenta, caja and fecha (yyyy-MM-dd).
				querySaldo1.setString("emp", emp.trim()).setString("cuenta", cuentacaja1.trim())
						.setString("caja", caja1.trim()).setString("fecha", fecha);
				// Only the monthly-total form declares ano and mes.
				if (acumula == 1) {
					querySaldo1.setString("ano", var_ano).setString("mes", var_mes);
				}
				List ListSaldo1 = querySaldo1.list();

				// The same box and account are read on the second manager for the other balance.
				getEntityManager2().clear();
				Query querySaldo2 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2())
						.getSession().createSQLQuery(sqlconsulta);
				querySaldo2.setString("emp", emp.trim()).setString("cuenta", cuentacaja1.trim())
						.setString("caja", caja1.trim()).setString("fecha", fecha);
				if (acumula == 1) {
					querySaldo2.setString("ano", var_ano).setString("mes", var_mes);
				}
				List ListSaldo2 = querySaldo2.list();

				// Balances stay 0 unless both managers return a row.
				if (ListSaldo1 != null) {
					if (ListSaldo1.size() > 0) {
						// Only the first row of each list is read; grouping by account gives at
						// most one.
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
				// If fecha does not parse, wfechax stays null and this line throws
				// NullPointerException out of the method.
				Timestamp Rfecha = new Timestamp(wfechax.getTime());

				// Flags for the two steps that must succeed before the box is closed.
				int crea_tras = 0;
				int apro_tras = 0;
				String trs_clase = "";
				String trs_tipo = "";
				Integer trs_numero = 0;
				Double valor_res = 0d;
				try {
					if (conn != null) {
						// Eleven inputs and OUT 12-17: class, type and number of the transfer,
						// then code, message and a value that is not read.
						String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
						CallableStatement call = conn.prepareCall(sp);
						call.setString(1, emp);
						call.setTimestamp(2, Rfecha);
						call.setString(3, caja1);
						call.setString(4, caja2);
						// The literal MngQBL is passed as the user in several positions.
						call.setString(5, "MngQBL");
						call.setString(6, "MngQBL");
						call.setDouble(7, saldo1.doubleValue());
						// The transfer value is the first-manager balance minus the second-manager
						// balance, while parameter 7 carries the full first balance.
						valor_res = saldo1.doubleValue() - saldo2.doubleValue();
						call.setDouble(8, valor_res);
						// The note records both balances. Example: 800 and 650 give a value of 150
						// and the note "800 , 650".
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
						// OUT 15 of 0 means the transfer exists, and its class, type and number
						// are kept for the approval.
						if (call.getInt(15) == 0) {
							crea_tras = 1;
							trs_clase = call.getString(12);
							trs_tipo = call.getString(13);
							trs_numero = call.getInt(14);
						} else {
							// Creation error with code and message; approval and close are
							// skipped.
							resp = "ERROR:W09:Error al crear traslado."
									+ call.getInt(15) + ":"
									+ call.getString(16);

						}
						call.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Approval runs only after a successful creation.
				if (crea_tras == 1) {
					System.out.print("------------Traslado Insertado\t------1---------------\n");
					try {
						if (conn != null) {
							System.out.print("------------Inicia Aprobacion\t------2---------------\n");
							// Seven inputs and OUT 8-13; OUT 11 is the error code.
							String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_aprobar"
									+ "(?,?,?,?,?,?,?,?,?,?,?,?,?)}";
							CallableStatement call = conn.prepareCall(sp);
							call.setString(1, emp);
							call.setString(2, trs_clase);
							call.setString(3, trs_tipo);
							call.setInt(4, trs_numero);
							// The approval uses the same difference as the transfer.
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
							// OUT 11 of 0 means approved.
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

				// Trace line printed whether or not approval succeeded.
				System.out.print("------------Inicia Cierre caja\t------3----------" +
				apro_tras + "-----\n");

				// The box is closed only after the transfer was approved. If creation or approval
				// failed, resp keeps the error text, or "." when an exception was only printed.
				if (apro_tras == 1) {
					if (conn != null) {
						try {
						
							// Closing caja1 as user MngQBL.
							String sp = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_cerrar_ind(?,?,?,?,?)}";
							CallableStatement call = conn.prepareCall(sp);
							// Two inputs and OUT 3-5; OUT 3 is the error code.
							call.setString(1, "MngQBL");
							call.setString(2, caja1);
							call.registerOutParameter(3, java.sql.Types.INTEGER);
							call.registerOutParameter(4, java.sql.Types.VARCHAR);
							call.registerOutParameter(5, java.sql.Types.VARCHAR);
							call.execute();
							System.out.println("--cierreCJ--3:" + call.getInt(3));
							System.out.println("--cierreCJ--4:" + call.getString(4));
							System.out.println("--cierreCJ--5:" + call.getString(5));
							// OUT 3 of 0 means the box is closed, and this is the only path that
							// answers RES:0.
							if (call.getInt(3) == 0) {
								resp="RES:0,transacción exitosa,";
								System.out.println("\n Documento cerrado.");
							} else { 
								System.out.println("3:" + call.getInt(3));
								System.out.println("4:" + call.getString(4));
								System.out.println("5:" + call.getString(5));
								// Close error with code and message.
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
				// caja1 exists but caja2 does not.
				resp = "ERROR:W13,Error en codigo de caja de sincronización.";
			}
		} else {
			// caja1 does not exist in mngdno.
			resp = "ERROR:W14,Error en codigo de caja a cerrar.";
		}

		try {
			// Reached on every path that did not throw; the connection is closed here.
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// ".", an ERROR text, or RES:0.
		return resp;
	}




	/**
	 * Brings a box's balance into line with its companion box through one transfer.
	 */
	public ViewConsultaDoc cuadre_de_cajas_pubpri(String emp ,String caja,String fecha, String usuario,String nota, Integer acumula) {
		
		// The companion is DN1CJAMATR. The method reads the box's accounting account, computes the
		// box balance on both managers and creates one transfer for the absolute difference, from
		// the companion to the box when the second balance is higher and the other way otherwise.
		// mcnclase TR marks success; ERROR carries a code in mcntipodoc: 17 bad date, 18 any
		// failure, 19 equal balances, 20 missing account or companion.
		ViewConsultaDoc retorno = null;
		
		// Zero, the value of a balance with no rows.
		BigDecimal BIG_FALSE = BigDecimal.valueOf(0.0);
		BigDecimal Saldo1 = BIG_FALSE;
		BigDecimal Saldo2 = BIG_FALSE;
		
		String sqlconsulta = "";
		
		// Year and month of fecha (yyyy-MM-dd), used only when acumula is 1, where they bind :ano and :mes.
		String var_ano = (fecha.substring(0,4));
		String var_mes = (fecha.substring(5,7));
		
		// Both managers' connections; a null second one leaves Saldo2 at 0.
		Connection connection1 = null;
		Connection connection2 = null;
		
		// Both must end up non-empty before any balance is read.
		String cuentacaja = "";
		String cajacomodin = "";
		
		// Se convierte la fecha a java.util.Date para llamar al procedimiento
		DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		
		// Default result; its fields are set by the branch that ends the work.
		retorno = new ViewConsultaDoc();
		
    	// fecha must be yyyy-MM-dd.
    	try {
    		date = formatter2.parse(fecha);
		} catch (ParseException e) {
			// A parse failure marks the result ERROR 17, which stops the work below.
			retorno = new ViewConsultaDoc();
			retorno.setMcnclase("ERROR");
			retorno.setMcntipodoc("17");
			retorno.setMcndetalle("Error en formato de fecha.");
			e.printStackTrace();
		}
    	
    	// Continues only when the date parsed.
    	if  (retorno.getMcnclase() == null || (!retorno.getMcnclase().equals("ERROR"))) {
			// The procedure takes only the date part.
			java.sql.Date sqlDate = new java.sql.Date(date.getTime());
			
			try{
				// Any exception from here on turns the result into ERROR 18.
				connection1 = ((EntityManagerImpl) getEntityManager()).getSession().connection();		
				connection2 = ((EntityManagerImpl) getEntityManager2()).getSession().connection();		
				
				
				/**Obtiene datos de la caja comodin	  */
				if (connection1 != null)
				{
					// The box row, joined with its companion table, gives the companion code at
					// position 0 and the account at position 3.
					List Listcajas = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(DN1CJAMATR as varchar(10)), dnonombre, dnocjestad,cast(dnoctacaja as varchar(14)) as cuenta from mngdno " +
																	" left join mngdno1cja on dnocodigo = dn1destino " +
																	 " where   dnocodigo = :caja ").setString("caja", String.valueOf(caja)).list();
					
			        if (Listcajas != null && Listcajas.size()>0){					        	
				        Object[] row ;
				        Iterator resultado = Listcajas.iterator();
				        row = (Object[]) resultado.next();
				        
				        // Empty values keep the defaults and lead to ERROR 20.
				        if (row[3]!= null && row[3].toString().length()>0)
				        	cuentacaja = (String)row[3]; 
				        // Companion box code.
				        if (row[0]!= null && row[0].toString().length()>0)
				        	cajacomodin = (String)row[0]; 
					}
		        	

					// Both account and companion are required.
					if (cuentacaja != null && cuentacaja.length()>0 && cajacomodin != null && cajacomodin.length()>0 ){
						
						/**Obtiene el tipo de documento de la caja comodin  */
						List Listcajamatrix = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(Dnotpdccua as varchar(4)),dnocodigo  from mngdno  where  dnocodigo = :caja ").setString("caja", cajacomodin.trim()).list();
						// A dot when the companion has no type.
						String doccajamatrix = ".";
						if (Listcajamatrix != null && Listcajamatrix.size()>0){					        	
						        Iterator resultado = Listcajamatrix.iterator();
						        Object[] row = (Object[]) resultado.next();
						        
						        if (row[0]!= null && row[0].toString().length()>0)
						        	doccajamatrix = (String)row[0]; 
						}								        	

						/**Consulta el saldo de la caja a la fecha*/
						
						if (acumula.equals(1)){
							// Monthly-total form through fecha inclusive (yyyy-MM-dd), with ano
							// and mes turned into numbers in the SQL.
							sqlconsulta = "select case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end cuenta ,sum(coalesce(saldomov,0)+coalesce(saldoini,0)) saldo from "  
							+" (select /*+INDEX(MNGMCN_ACUM3 IDX_MNGMCN_ACUM3_RELADNO_TRIM)*/ ma3cuenta cuenta,sum(ma3valdebi-ma3valcred) saldoini from mngmcn_acum3 where trim(ma3empresa)=:emp and trim(ma3cuenta)= :cuenta and trim(ma3destino)= :caja "  
							+"and ((ma3year*100)+ma3month)<((to_number(:ano)*100)+to_number(:mes)) " 
							+"group by ma3cuenta) ma3  "   
							+"FULL OUTER JOIN  " 
							+" (select /*+INDEX(MNGMCN IDX_MNGMCN_RELADNO_TRIM)*/ mcncuenta cuenta,sum(mcnvaldebi-mcnvalcred) saldomov " 
							+"from mngmcn " 
							+"where trim(mcnempresa)=:emp and trim(mcncuenta)= :cuenta and trim(mcndestino)= :caja " 
							+"and mcnfecha>=to_date(:ano||'/'||:mes||'/01','yyyy/mm/dd') " 
							+"and mcnfecha<= to_date(:fecha,'yyyy-MM-dd') "
							+"group by mcncuenta) mcn " 
							+"ON ma3.cuenta=mcn.cuenta " 
							+"group by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end " 
							+"order by case when ma3.cuenta  is null then mcn.cuenta  else ma3.cuenta  end ";
						}else{
							// The view form compares mcnempresa untrimmed, and consultaSaldo binds
							// emp unchanged for it.
							sqlconsulta = "Select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = :cuenta and trim(mcndestino) = :caja and mcnfecha <= to_date(:fecha,'yyyy-MM-dd') and mcnempresa = :emp " +
										  "group by mcncuenta ";
						}	
						
						// First-manager balance; no rows give 0.
						List ListSaldo1 = consultaSaldo(((EntityManagerImpl) getEntityManager()).getSession(), sqlconsulta, acumula.equals(1), emp, cuentacaja.trim(), caja.trim(), fecha.trim(), var_ano, var_mes);
						if (ListSaldo1 != null){					        	
							if (ListSaldo1.size()>0){
						        Object[] row ;
						        Iterator resultado = ListSaldo1.iterator();
						        row = (Object[]) resultado.next();
						        Saldo1 = (BigDecimal)row[1];
							}else
								Saldo1 = BIG_FALSE;
						}else
							Saldo1 = BIG_FALSE;
						// Without a second connection Saldo2 stays 0.
						if (connection2 != null)
						{
							List ListSaldo2 = consultaSaldo(((EntityManagerImpl) getEntityManager2()).getSession(), sqlconsulta, acumula.equals(1), emp, cuentacaja.trim(), caja.trim(), fecha.trim(), var_ano, var_mes);
							if (ListSaldo2 != null){					        	
								if (ListSaldo2.size()>0){
							        Object[] row ;
							        Iterator resultado = ListSaldo2.iterator();
							        row = (Object[]) resultado.next();
							        Saldo2 = (BigDecimal)row[1]; 
								}else
									Saldo2 = BIG_FALSE;
							}else
								Saldo2 = BIG_FALSE;
							
						}	
						// saldofin is the second balance minus the first.
						Double saldofin = Saldo2.doubleValue()-Saldo1.doubleValue();
						String cajaori = "";
						String cajades = "";
						// Example: Saldo1 300 and Saldo2 450 give 150, so the transfer goes from
						// the companion to this box. Saldo1 450 and Saldo2 300 give -150, the
						// reverse direction, and 150 is sent after abs.
						if (saldofin > 0){
							cajaori = cajacomodin.trim();
							cajades = caja.trim();
						}else{
							cajaori = caja.trim();
							cajades = cajacomodin.trim();
						}
						
				        // intValue truncates toward zero, so a difference below 1 in absolute
				        // value, such as 0.75, also counts as equal and no transfer is made.
				        if (saldofin.intValue() == 0) {
				        	retorno = new ViewConsultaDoc();
							retorno.setMcnclase("ERROR");
							retorno.setMcntipodoc("19");
							retorno.setMcndetalle("No se genera transacción. Los saldos de las cajas coinciden.");
				        }else{
							if (connection1 != null)
							{
								// The direction is already set, so the procedure gets a positive
								// amount.
								saldofin = java.lang.Math.abs(saldofin);
								// Eight inputs and OUT 9-13.
								CallableStatement call = connection1.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_cja_hacer(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
							    call.setString(1, emp);
							    // The companion's document type, or a dot.
							    call.setString(2, doccajamatrix);
							    call.setDate(3,sqlDate);
							    call.setString(4, cajaori);
							    call.setString(5, cajades);
							    call.setDouble(6, saldofin);
							    call.setString(7, usuario);
							    call.setString(8, nota);
							    call.registerOutParameter(9, java.sql.Types.VARCHAR);
							    call.registerOutParameter(10, java.sql.Types.INTEGER);
							    call.registerOutParameter(11, java.sql.Types.INTEGER);
							    call.registerOutParameter(12, java.sql.Types.VARCHAR);
							    call.registerOutParameter(13, java.sql.Types.VARCHAR);
							    
							    call.execute();
							    System.out.println("9:"+call.getString(9));
							    System.out.println("10:"+call.getInt(10));
							    System.out.println("11:"+call.getInt(11));
							    System.out.println("12:" + "Nota Error:"+ call.getString(12));
							    System.out.println("13:" + call.getString(13));
							   
								// OUT 9 and 10 give the type and number of the created document,
								// and OUT 12 is appended to the success text.
								retorno = new ViewConsultaDoc();
								retorno.setMcnclase("TR");
								retorno.setMcntipodoc(call.getString(9));
								retorno.setMcnnumedoc(call.getInt(10));
								retorno.setMcndetalle("transacción exitosa." + call.getString(12));
								call.close();
							}
				        }
					}else{//Cuenta no valida, o no hay caja comodin
						// Missing account or companion box.
						retorno.setMcnclase("ERROR");
						retorno.setMcntipodoc("20");
						retorno.setMcndetalle("Los datos de cuenta o caja comodín no son válidos.");
					}
				}			
			}catch (Exception e){
				// Any exception, SQL errors included, becomes ERROR 18.
				retorno.setMcnclase("ERROR");
				retorno.setMcntipodoc("18");
				retorno.setMcndetalle("Error en creación de traslado.");
				e.printStackTrace();

			}
		}
		// Never null.
		return retorno;
    }

	/**
	 * Binds the four shared names and, for the monthly-total form only, ano and mes. emp is
	 * trimmed in that form and passed through String.valueOf in the other.
	 */
	private List consultaSaldo(Session session, String sql, boolean acumulado, String emp, String cuenta,
			String caja, String fecha, String ano, String mes) {
		SQLQuery query = session.createSQLQuery(sql);
		// The two SQL forms compare the company differently, hence the two ways of binding emp.
		query.setString("emp", acumulado ? emp.trim() : String.valueOf(emp));
		query.setString("cuenta", cuenta);
		query.setString("caja", caja);
		query.setString("fecha", fecha);
		// ano and mes exist only in the monthly-total SQL, and Hibernate rejects a name the query
		// does not declare.
		if (acumulado) {
			query.setString("ano", ano);
			query.setString("mes", mes);
		}
		return query.list();
	}
	
	/**
	 * Creates a transfer between two given boxes for a given amount.
	 */
	public ViewConsultaDoc traslado_cajas(String emp, String doc,String cajaorigen,String cajadestino,String fecha, 
   		 Integer conex, String usuario, String nota, Double valor,Integer id_svrlo) {
		// Moves valor between two boxes with document type doc, using the procedure of
		// cuadre_de_cajas_pubpri, on connection 1 or otherwise 2. Non-positive values, bad dates
		// and SQL errors give ERROR views with codes 19, 17 and 19, and update the SRVLOG row when
		// id_svrlo is not 0.
		ViewConsultaDoc retorno = null;
		Connection connection1 = null;
		
		// intValue truncates, so 0.5 counts as 0 and is rejected.
		if (valor.intValue() <= 0){
			// The log is updated only for a real log id.
			if (id_svrlo != 0)
				UpdateSvrLogEstado(id_svrlo,"No se genera transacción. valor a trasladar es menor o igual a 0.","e","19");
			
			retorno = new ViewConsultaDoc();
			retorno.setMcnclase("ERROR");
			retorno.setMcntipodoc("19");
			retorno.setMcndetalle("No se genera transacción. valor a trasladar es menor o igual a 0.");
			
		}else{
			// Se convierte la fecha a java.util.Date para llamar al procedimiento
			DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
			Date date = null;
			
			// Returned with no fields set when no connection is available.
			retorno = new ViewConsultaDoc();
			
	    	// fecha must be yyyy-MM-dd; a failure returns ERROR 17 at once.
	    	try {
	    		date = formatter2.parse(fecha);
			} catch (ParseException e) {
				retorno = new ViewConsultaDoc();
				retorno.setMcnclase("ERROR");
				retorno.setMcntipodoc("17");
				retorno.setMcndetalle("Error en formato de fecha.");
				
				if (id_svrlo != 0)
					UpdateSvrLogEstado(id_svrlo,"Error en formato de fecha..","e","17");
				
				e.printStackTrace();
				// Returns at once, so no connection is fetched.
				return retorno;
			}
			java.sql.Date sqlDate = new java.sql.Date(date.getTime());

	    	
			/**genera transacción de traslado*/
			if (conex.equals(1)) 
				connection1 =  ((EntityManagerImpl) getEntityManager()).getSession().connection();
			else
				connection1 =  ((EntityManagerImpl) getEntityManager2()).getSession().connection();
			
			// Without a connection nothing is called.
			if (connection1 != null)
			{
				valor = java.lang.Math.abs(valor);
				try{
					// Eight inputs and OUT 9-13, as in cuadre_de_cajas_pubpri.
					CallableStatement call = connection1.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_cja_hacer(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				    call.setString(1, emp);
				    call.setString(2, doc);
				    call.setDate(3,sqlDate);
				    call.setString(4, cajaorigen);
				    call.setString(5, cajadestino);
				    call.setDouble(6, valor);
				    call.setString(7, usuario);
				    call.setString(8, nota);
				    call.registerOutParameter(9, java.sql.Types.VARCHAR);
				    call.registerOutParameter(10, java.sql.Types.INTEGER);
				    call.registerOutParameter(11, java.sql.Types.INTEGER);
				    call.registerOutParameter(12, java.sql.Types.VARCHAR);
				    call.registerOutParameter(13, java.sql.Types.VARCHAR);
				    
				    call.execute();
				    System.out.println("9:"+call.getString(9));
				    System.out.println("10:"+call.getInt(10));
				    System.out.println("11:"+call.getInt(11));
				    System.out.println("12:Nota Error:"+call.getString(12));
				    System.out.println("13:"+call.getString(13));
				   
					// Success view with the created type and number; the OUT 12 text is appended
					// to the detail.
					retorno = new ViewConsultaDoc();
					retorno.setMcnclase("TR");
					retorno.setMcntipodoc(call.getString(9));
					retorno.setMcnnumedoc(call.getInt(10));
					retorno.setMcndetalle("transacción exitosa."+ call.getString(12));
					call.close();
					
				}catch (SQLException e){
					
					// Only SQLException is caught here.
					retorno = new ViewConsultaDoc();
					retorno.setMcnclase("ERROR");
					retorno.setMcntipodoc("19");
					retorno.setMcndetalle("Error en transacción.");
					
					if (id_svrlo != 0)
					{					
						String det = e.getMessage();
						
						// The log detail is cut to 200 characters.
						if (det.length()>200)
							det = det.substring(0,200);
						
						UpdateSvrLogEstado(id_svrlo,"Error en transacción." + det,"e","19");
					}
						
					e.printStackTrace();
				}
			}
		}
		// Never null.
		return retorno;		 
	}

	/**
	 * Looks up an active party by id number, with its separate names and two cities.
	 */
	public List<ViewA06Vinculado> consultaVinculado(String conexion,String cedula) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		// Joins the auxiliary names and the cities of origin (vindedonde) and residence
		// (vinciudad); only active parties (vinactivo 1).
		String SQLConsulta = "select cast(vincedula as varchar(15)) ,cast(vintipoced as varchar(15)) ,vnxnombre1,vnxnombre2,vnxapell1,vnxapell2,vindirecci,vintelefon,vinfnacio, " +
					  " cast(c1.ciucodigo as varchar(5)) ,c1.ciunombre, cast(c2.ciucodigo as varchar(5))  ,c2.ciunombre,vinsexo,vinnombre " +
					  " from vinculado" +
				      " left join vinculaux on vincedula = vnxcedula" +
				      " left join ciudad c1 on vindedonde = c1.ciucodigo" +
				      " left join ciudad c2 on vinciudad = c2.ciucodigo" +
				      " where vincedula = :cedula " +
				      " and vinactivo = 1  ";

		// "2" uses the second manager, anything else the first; a failure is printed and gives an
		// empty list.
		if (conexion.equals("2"))
		{	
			// Created but not used by this lookup.
			utilidades = new Utilidades();

			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("cedula", cedula.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}else{
			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("cedula", cedula.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}
		
		// Null or empty results give an empty list.
		if (ListVinculados != null){					        	
	        Iterator resultado = ListVinculados.iterator();
			if (ListVinculados.size()>0){
	        	ViewA06Vinculado obj = null;
		        while (resultado.hasNext()) {
		        	obj = new ViewA06Vinculado();
		        	Object[] row = (Object[]) resultado.next();
			
		        	String vincedula = (String)row[0];
					String vintipoced = (String)row[1];
					// Optional text columns become an empty string when null.
					String vnxnombre1 = "";
					if (row[2]!= null)	vnxnombre1 = (String)row[2];
					String vnxnombre2 = "";
					if (row[3]!= null)	vnxnombre2 = (String)row[3];
					String vnxapell1 = "";
					if (row[4]!= null)	vnxapell1 = (String)row[4];
					String vnxapell2 = "";
					if (row[5]!= null)	vnxapell2 = (String)row[5];
					String vindirecci = "";
					if (row[6]!= null)	vindirecci = (String)row[6];
					String vintelefon = "";
					if (row[7]!= null)	vintelefon = (String)row[7];
								
					// The birth date is formatted below as yyyy-MM-dd.
					Date vinfnacio = (Date)row[8];
								
					String ciucodigo1 = "";
					if (row[9]!= null)	ciucodigo1 = (String)row[9];
					String ciunombre1 = "";
					if (row[10]!= null)	ciunombre1 = (String)row[10];
					String ciucodigo2 = "";
					if (row[11]!= null)	ciucodigo2 = (String)row[11];
					String ciunombre2 = "";
					if (row[12]!= null)	ciunombre2 = (String)row[12];
								
					// vinsexo arrives as a number.
					BigDecimal vinsexo = (BigDecimal)row[13];
					String vinnombre = (String)row[14];
								
					obj.setVincedula(vincedula);obj.setVintipoced(vintipoced);
					obj.setVnxnombre1(vnxnombre1);obj.setVnxnombre2(vnxnombre2);
					obj.setVnxapell1(vnxapell1);obj.setVnxapell2(vnxapell2);
					obj.setVindirecci(vindirecci);obj.setVintelefon(vintelefon);

					// A new formatter per row; the date is stored as text.
					SimpleDateFormat formato_reg = new SimpleDateFormat("yyyy-MM-dd");
					obj.setVinfnacio(formato_reg.format(vinfnacio));
								
					obj.setCiucodigo1(ciucodigo1);obj.setCiunombre1(ciunombre1);
					obj.setCiucodigo2(ciucodigo2);obj.setCiunombre2(ciunombre2);
					// toBigInteger drops any fraction, so 1 gives "1".
					obj.setVinsexo(String.valueOf(vinsexo.toBigInteger()));obj.setVinnombre(vinnombre);
		        	
					ListVinculado.add(obj);
		        }
				return ListVinculado;
			}
		}
		// Never null.
		return ListVinculado;
	}

	/**
	 * Looks up a branch by code.
	 */
	public List<ViewA06Vinculado> consultaSucursal(String conexion,String sucursal) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		// The view reuses vincedula for the branch code and vinnombre for its name.
		String SQLConsulta = "select cast(SUCCODIGO as varchar(5)) ,SUCNOMBRE " +
					  " from SUCURSAL" +
				      " where SUCCODIGO = :sucursal " +
					  "  ";
		// "2" uses the second manager, anything else the first.
		if (conexion.equals("2"))
		{	
			utilidades = new Utilidades();

			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("sucursal", sucursal.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}else{
			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("sucursal", sucursal.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}
		
		if (ListVinculados != null){					        	
	        Iterator resultado = ListVinculados.iterator();
			if (ListVinculados.size()>0){
	        	ViewA06Vinculado obj = null;
		        while (resultado.hasNext()) {
		        	obj = new ViewA06Vinculado();
		        	Object[] row = (Object[]) resultado.next();
			
		        	String vincedula = (String)row[0];
					String vinnombre = (String)row[1];
					
					// Only code and name are set.
					obj.setVincedula(vincedula);obj.setVinnombre(vinnombre);
		        	
					ListVinculado.add(obj);
		        }
				return ListVinculado;
			}
		}
		return ListVinculado;
	}

	/**
	 * Looks up an active cash box (DNOACTIVO 1) by code.
	 */
	public List<ViewA06Vinculado> consultaDestino(String conexion,String destino) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		// Fields are mapped onto ViewA06Vinculado: code to vincedula, account to ciucodigo1,
		// cashier to vincajero, cost center to vinccosto, state to vinactivo, previous cashier to
		// vincajeropre.
		String SQLConsulta = "select cast(DNOCODIGO as varchar(10)) ,DNONOMBRE,cast(DNOCTACAJA as varchar(14)),  " +
					  " cast(DNOCAJERO as varchar(8)),cast(DNOCCOSTO as varchar(10)),cast(DNOCJESTAD as varchar(1)),cast(DNOCJROPRE as varchar(8)) from MNGDNO" +
					  " where DNOCODIGO = :destino and DNOACTIVO = 1 " +
					  " ";
		// "2" uses the second manager, anything else the first.
		if (conexion.equals("2"))
		{	
			utilidades = new Utilidades();

			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("destino", destino.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}else{
			try{	
				ListVinculados = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("destino", destino.trim()).list();
			}catch (HibernateException e){
				e.printStackTrace();
			}
		}
		
		if (ListVinculados != null){					        	
	        Iterator resultado = ListVinculados.iterator();
			if (ListVinculados.size()>0){
	        	ViewA06Vinculado obj = null;
		        while (resultado.hasNext()) {
		        	obj = new ViewA06Vinculado();
		        	Object[] row = (Object[]) resultado.next();
			
		        	String vincedula = (String)row[0];
					String vinnombre = (String)row[1];
					String ciucodigo1 = (String)row[2];
					String cajero = (String)row[3];
					String ccosto = (String)row[4];
					String estado = (String)row[5];
					String cajeropre = (String)row[6];
								
					// The state is a one-character code cast in the select.
					obj.setVincedula(vincedula);obj.setVinnombre(vinnombre);
					obj.setCiucodigo1(ciucodigo1);obj.setVincajero(cajero);
					obj.setVinccosto(ccosto);obj.setVinactivo(estado);
					obj.setVincajeropre(cajeropre);

					ListVinculado.add(obj);
		        }
				return ListVinculado;
			}
		}
		return ListVinculado;
	}


	/**
 * Native SQL queries that look up users, cost centers, document types, models,
 * accounts and service logs, and the updates that change user and cost-center
 * assignments. Connection "2" goes through getEntityManager2(), the others
 * through getEntityManager().
 */


    /**
     * *******************************************************
     * CONSULTA USUARIO INFORMACION USUARIO *******************************************************
     */
    public List<ViewA06Vinculado> consultaUsuario(String conexion, String filtro, String consulta) {
        // Built from one of two fixed statements; consulta is always bound, never concatenated.
        String SQLConsulta = "";
        List ListVinculados = null;
        List<ViewA06Vinculado> ListVinculado = new ArrayList<ViewA06Vinculado>();
        // filtro "1" looks the user up by trimmed id number (USRCEDULA), anything else by trimmed
        // user code.
        if (filtro.equals("1")) {
            SQLConsulta = "select cast(USRCODIGO as varchar(10)) ,USRNOMBRE,cast(USRCEDULA as varchar(15)),USRACTIVO   from DLLUSER where trim(USRCEDULA) = :consulta   ";
        } else {
            SQLConsulta = "select cast(USRCODIGO as varchar(10)) ,USRNOMBRE,cast(USRCEDULA as varchar(15)),USRACTIVO   from DLLUSER where trim(USRCODIGO) = :consulta   ";
        }
        // "2" uses the second manager, anything else the first.
        if (conexion.equals("2")) {
            utilidades = new Utilidades();
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("consulta", consulta.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("consulta", consulta.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (ListVinculados != null) {
            Iterator resultado = ListVinculados.iterator();
            if (ListVinculados.size() > 0) {
                ViewA06Vinculado obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewA06Vinculado();

                    Object[] row = (Object[]) resultado.next();

                    // The id number goes to vincedula and the name to vinnombre.
                    String vincedula = (String) row[2];
                    String vinnombre = (String) row[1];
                    String usrcodigo = (String) row[0];
                    BigDecimal usrestado = (BigDecimal) row[3];
                    obj.setVincedula(vincedula);
                    obj.setVinnombre(vinnombre);
                    // The user code is stored in ciucodigo1.
                    obj.setCiucodigo1(usrcodigo);
                    // USRACTIVO is a number, stored as its text.
                    obj.setVinactivo(usrestado.toString());
                    ListVinculado.add(obj);
                }
                return ListVinculado;
            }
        }
        return ListVinculado;
    }

    /**
     * *******************************************************
     * CONSULTA DEL CCOSTO SELECCIONADO *******************************************************
     */
    public List<ViewA06Vinculado> consultaCcosto(String conexion, String ccosto) {
        // Empty unless an active cost center matches.
        List ListVinculados = null;
        List<ViewA06Vinculado> ListVinculado = new ArrayList<ViewA06Vinculado>();
        // Only active cost centers (CCOACTIVO 1).
        String SQLConsulta = "select cast(CCOCODIGO as varchar(10)) ,CCONOMBRE  from MNGCCO where CCOCODIGO = :ccosto and CCOACTIVO = 1  ";
        // "2" uses the second manager, anything else the first.
        if (conexion.equals("2")) {
            utilidades = new Utilidades();
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("ccosto", ccosto.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("ccosto", ccosto.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (ListVinculados != null) {
            Iterator resultado = ListVinculados.iterator();
            if (ListVinculados.size() > 0) {
                ViewA06Vinculado obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewA06Vinculado();

                    Object[] row = (Object[]) resultado.next();

                    String vincedula = (String) row[0];
                    String vinnombre = (String) row[1];

                    // Code to vincedula, name to vinnombre.
                    obj.setVincedula(vincedula);
                    obj.setVinnombre(vinnombre);

                    ListVinculado.add(obj);
                }
                return ListVinculado;
            }
        }
        return ListVinculado;
    }

    /**
     * ********************************************************
     * CONSULTA TIPOS DE DOCUMENTOS *******************************************************
     */
    public List<ViewTipoDoc> consultaTipoDocs(String conexion, String clase, String tipo) {
        // Added to the SQL only when both clase and tipo are given.
        String filtro = "";
        // A dot in either argument means no filter, so every active type is listed.
        if (!clase.equals(".") && !tipo.equals(".")) {
            filtro = " and trim(tdcclase) = :clase and trim(tdctipo) = :tipo ";
        }
        List Listtipodocs1 = null;
        List Listtipodocs2 = null;
        List<ViewTipoDoc> ListtipodocsResp = new ArrayList<ViewTipoDoc>();
        // Active document types ordered by class.
        String sqlView = "select cast(tdcclase as varchar(4)) ,cast(tdctipo as varchar(4)),tdcnombre  from mngtdc  where  tdcactivo = 1  " + filtro + " order by  tdcclase  ";
        // "0" queries both managers, "1" and "2" one each. First-manager rows come first, tagged
        // 1, then second-manager rows, tagged 2.
        if (conexion.equals("2") || conexion.equals("0")) {
            utilidades = new Utilidades();
            try {
                SQLQuery query2 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView);
                // The named parameters exist only when the filter was added.
                if (!filtro.isEmpty()) {
                    query2.setString("clase", clase.trim());
                    query2.setString("tipo", tipo.trim());
                }
                Listtipodocs2 = query2.list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        // The first manager is queried for "1" and "0".
        if (conexion.equals("1") || conexion.equals("0")) {
            try {
                SQLQuery query1 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView);
                if (!filtro.isEmpty()) {
                    query1.setString("clase", clase.trim());
                    query1.setString("tipo", tipo.trim());
                }
                Listtipodocs1 = query1.list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        // Rows keep their trimmed codes and name.
        if (Listtipodocs1 != null) {
            Iterator resultado = Listtipodocs1.iterator();
            if (Listtipodocs1.size() > 0) {
                ViewTipoDoc obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewTipoDoc();
                    Object[] row = (Object[]) resultado.next();
                    String tdcclase = (String) row[0];
                    String tdctipo = (String) row[1];
                    String tdcnombre = (String) row[2];
                    obj.setTdcclase(tdcclase.trim());
                    obj.setTdctipo(tdctipo.trim());
                    obj.setTdcnombre(tdcnombre.trim());
                    // Tag telling later calls which manager knows this type.
                    obj.setConexion(1);
                    ListtipodocsResp.add(obj);
                }
            }
        }

        // Second-manager rows are appended after the first-manager ones.
        if (Listtipodocs2 != null) {
            Iterator resultado2 = Listtipodocs2.iterator();
            if (Listtipodocs2.size() > 0) {
                ViewTipoDoc obj = null;
                while (resultado2.hasNext()) {
                    obj = new ViewTipoDoc();
                    Object[] row = (Object[]) resultado2.next();
                    String tdcclase = (String) row[0];
                    String tdctipo = (String) row[1];
                    String tdcnombre = (String) row[2];
                    obj.setTdcclase(tdcclase.trim());
                    obj.setTdctipo(tdctipo.trim());
                    obj.setTdcnombre(tdcnombre.trim());
                    // Tagged 2.
                    obj.setConexion(2);
                    ListtipodocsResp.add(obj);
                }
                return ListtipodocsResp;
            }
        }
        return ListtipodocsResp;
    }

    /**
     * ********************************************************
     * CONSULTA MODELOS CONTABLES POR TIPO DE DOCUMENTO
     * *******************************************************
     */
    public List<ViewModelo> consultaModelosConta(String conexion, String clase, String tipo) {

        // Active accounting models of one document type, ordered by model code.
        List Listtipodocs = null;
        List<ViewModelo> Listtipodoc = new ArrayList<ViewModelo>();
        // The two statements differ only in spacing; connection "2" uses the first, the others the
        // second.
        String sqlView_progress = "select cast(TDMMODELO as varchar(2)) ,TDMNOMBRE  from MNGTDCMLPR  where  trim(TDMCLASE) = :clase and   trim(TDMTIPO) = :tipo and tdmactivo = 1 order by  TDMMODELO  ";
        String sqlView = "select cast(TDMMODELO as varchar(2)) ,TDMNOMBRE  from MNGTDCMLPR  where   trim(TDMCLASE) = :clase and   trim(TDMTIPO) = :tipo and tdmactivo = 1 order by  TDMMODELO  ";

        // "2" uses the second manager, anything else the first.
        if (conexion.equals("2")) {
            utilidades = new Utilidades();
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView_progress).setString("clase", clase.trim()).setString("tipo", tipo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView).setString("clase", clase.trim()).setString("tipo", tipo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (Listtipodocs != null) {
            Iterator resultado = Listtipodocs.iterator();
            if (Listtipodocs.size() > 0) {
                ViewModelo obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewModelo();
                    Object[] row = (Object[]) resultado.next();

                    String tdmmodelo = (String) row[0];
                    String tdmnombre = (String) row[1];

                    // Code and name are trimmed.
                    obj.setTdmmodelo(tdmmodelo.trim());
                    obj.setTdmnombre(tdmnombre.trim());

                    Listtipodoc.add(obj);
                }
                return Listtipodoc;
            }
        }
        return Listtipodoc;
    }

    /**
     * ********************************************************
     * CONSULTA CUENTAS CONTABLE DE MODELOS CONTABLES
     * *******************************************************
     */
    public List<Viewmngtdcpre> consultaCuentasModeloConta(String conexion, String clase, String tipo, String modelo) {
        // Lines of an accounting model, with each account's flags from mngcta.
        List Listtipodocs = null;
        List<Viewmngtdcpre> Listtipodoc = new ArrayList<Viewmngtdcpre>();
        // Both statements have the same text; one is used per manager.
        String sqlView_progress = "select cast(TDPCLASE as varchar(4)) ,cast(TDPTIPO as varchar(4)) ,cast(TDPMODELO as varchar(2)) ,tdpreg,tdporden,cast(tdpcuenta as varchar(14)),tdptitulo,ctasncco,ctasndno,ctasnvin,ctasnsucur,cast(tdpccosto as varchar(10)) ,cast(tdpdestino as varchar(10)) ,cast(tdpvincula as varchar(15)) ,cast(tdpsucurs as varchar(5)) ,tdpdebi,tdpcred,ctanombre from MNGTDCPRE left join mngcta on tdpcuenta = CTACODIGO where trim(TDPCLASE) = :clase and  trim(TDPTIPO) = :tipo and trim(TDPMODELO) = :modelo ";
        String sqlView = "select cast(TDPCLASE as varchar(4)) ,cast(TDPTIPO as varchar(4)) ,cast(TDPMODELO as varchar(2)) ,tdpreg,tdporden,cast(tdpcuenta as varchar(14)),tdptitulo,ctasncco,ctasndno,ctasnvin,ctasnsucur,cast(tdpccosto as varchar(10)) ,cast(tdpdestino as varchar(10)) ,cast(tdpvincula as varchar(15)) ,cast(tdpsucurs as varchar(5)) ,tdpdebi,tdpcred,ctanombre from MNGTDCPRE left join mngcta on tdpcuenta = CTACODIGO where trim(TDPCLASE) = :clase and  trim(TDPTIPO) = :tipo and trim(TDPMODELO) = :modelo ";

        // "2" uses the second manager, anything else the first.
        if (conexion.equals("2")) {
            utilidades = new Utilidades();
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView_progress).setString("clase", clase.trim()).setString("tipo", tipo.trim()).setString("modelo", modelo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView).setString("clase", clase.trim()).setString("tipo", tipo.trim()).setString("modelo", modelo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        // Null or empty results give an empty list.
        if (Listtipodocs != null) {
            Iterator resultado = Listtipodocs.iterator();
            if (Listtipodocs.size() > 0) {
                Viewmngtdcpre obj = null;
                while (resultado.hasNext()) {
                    obj = new Viewmngtdcpre();
                    Object[] row = (Object[]) resultado.next();
                    // Positions 0-4 (class, type, model, register, order) and 17 (account name)
                    // are selected but not mapped.
                    String tdpcuenta = (String) row[5];
                    String tdptitulo = (String) row[6];
                    BigDecimal ctasncco = (BigDecimal) row[7];
                    BigDecimal ctasndno = (BigDecimal) row[8];
                    BigDecimal ctasnvin = (BigDecimal) row[9];
                    BigDecimal ctasnsucur = (BigDecimal) row[10];
                    String tdpccosto = (String) row[11];
                    String tdpdestino = (String) row[12];
                    String tdpvincula = (String) row[13];
                    String tdpsucurs = (String) row[14];
                    BigDecimal tdpdebi = (BigDecimal) row[15];
                    BigDecimal tdpcred = (BigDecimal) row[16];
                    obj.setTdpcuenta(tdpcuenta.trim());
                    obj.setTdptitulo(tdptitulo.trim());
                    // The four ctasn flags from mngcta become int.
                    obj.setCtasncco(ctasncco.intValue());
                    obj.setCtasndno(ctasndno.intValue());
                    obj.setCtasnvin(ctasnvin.intValue());
                    obj.setCtasnsucur(ctasnsucur.intValue());
                    obj.setTdpccosto(tdpccosto.trim());
                    obj.setTdpdestino(tdpdestino.trim());
                    obj.setTdpvincula(tdpvincula.trim());
                    obj.setTdpsucurs(tdpsucurs.trim());
                    // Debit and credit of the model line become int through intValue, which drops
                    // any fraction.
                    obj.setTdpdebi(tdpdebi.intValue());
                    obj.setTdpcred(tdpcred.intValue());
                    Listtipodoc.add(obj);
                }
                return Listtipodoc;
            }//FIN SIZE
        }
        return Listtipodoc;
    }

    /**
     * ********************************************************
     * CONSULTA SVRLOG *******************************************************
     */
    public List<ViewSvrLog> consultaSvrLog(String id, String estado) {
        // Log rows of one transaction id, oldest first by svlnewfec.
        List ListTransaccion = null;
        List<ViewSvrLog> ListTransaccion_list = new ArrayList<ViewSvrLog>();
        String sqlVar = "";
        boolean filtraEstado = false;
        // estado "all" lists every row, "act" only states a and c, and any other value only that
        // exact state.
        if (estado.equals("all")) {
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) , svliderror from SRVLOG where trim(svlidtrs) = :id  order by svlnewfec  ";
        } else if (estado.equals("act")) {
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) , svliderror from SRVLOG where trim(svlidtrs) = :id and ( svlestado = 'a' or svlestado = 'c' )  order by svlnewfec  ";
        } else {
            // Only this form declares :estado.
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) ,svliderror from SRVLOG where trim(svlidtrs) = :id and svlestado = :estado  order by svlnewfec  ";
            // Binds estado only for the form that declares it.
            filtraEstado = true;
        }
        try {
            // The log always lives on the first manager.
            SQLQuery query = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlVar);
            query.setString("id", id.trim());
            // Bound only when the SQL has the name.
            if (filtraEstado) {
                query.setString("estado", estado);
            }
            ListTransaccion = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();
        }
        if (ListTransaccion != null) {
            Iterator resultado = ListTransaccion.iterator();
            if (ListTransaccion.size() > 0) {
                ViewSvrLog obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewSvrLog();
                    Object[] row = (Object[]) resultado.next();
                    String svlidtrs = (String) row[0];
                    String svlcodigo = (String) row[1];
                    String svlempresa = (String) row[2];
                    String svlclase = (String) row[3];
                    String svlvinkey = (String) row[4];
                    String svltipo = (String) row[5];
                    BigDecimal svlnumero = (BigDecimal) row[6];
                    String svldetalle = (String) row[7];
                    String svlnewuser = (String) row[8];
                    Date svlnewfec = (Date) row[9];
                    BigDecimal svlid = (BigDecimal) row[10];
                    String svlestado = (String) row[11];
                    String svliderror = (String) row[12];
                    // A null svlnumero becomes 0.
                    Double numdoc = 0.;
                    if (svlnumero != null) {
                        numdoc = svlnumero.doubleValue();
                    }
                    obj.setSvlidtrs(svlidtrs);
                    obj.setSvlcodigo(svlcodigo);
                    obj.setSvlempresa(svlempresa);
                    obj.setSvlclase(svlclase);
                    obj.setSvlvinkey(svlvinkey);
                    obj.setSvltipo(svltipo);
                    obj.setSvlnumero(numdoc);
                    obj.setSvldetalle(svldetalle);
                    obj.setSvlnewuser(svlnewuser);
                    obj.setSvlnewfec(svlnewfec);
                    // svlid must not be null.
                    obj.setSvlid(svlid.doubleValue());
                    obj.setSvlestado(svlestado);
                    obj.setSvliderror(svliderror);
                    ListTransaccion_list.add(obj);
                }
                return ListTransaccion_list;
            }//FIN SIZE
        }
        return ListTransaccion_list;
    }

    /**
     * ***********************************************
     * ACTUALIZAR DESTINO EN USER Y DNO - CC EN USER
     * ************************************************
     */
    public String actualizarDestinoUsuarioCco(String conex, String dnoact, String dnonew, String ccoact, String cconew, String user) {
        /*---------------------------------------------------
		SE CAMBIA LA AGENCIA AL CAJERO
		---------------------------------------------------*/
        String respuesta = "";
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        Session session = null;
        // "2" uses the second manager, anything else the first.
        if (conex.equals("2")) {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession();
        } else {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession();
        }
        try {
            // The new box gets the user as cashier and previous cashier plus the new cost center.
            // The user row gets the new box and center, and in a second step the old box is
            // cleared to dots.
            String sql1 = " update MNGDNO set DNOCAJERO = :user,DNOCJROPRE= :user,DNOCCOSTO= :cconew where trim(DNOCODIGO) = :dnonew ";
            String sql2 = " update DLLUSER set USRDESTINO = :destino,USRCCOSTO= :ccosto where trim(USRCODIGO) = :user ";
            String sql3 = " update MNGDNO set DNOCAJERO = '.',DNOCJROPRE= '.' where trim(DNOCODIGO) = :dnoact ";
            // First transaction: the new box and the user.
            session.beginTransaction();
            SQLQuery sqlQuery1 = session.createSQLQuery(sql1);
            sqlQuery1.setString("user", user);
            sqlQuery1.setString("cconew", cconew);
            sqlQuery1.setString("dnonew", dnonew.trim());
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            // destination and cost center are stored wrapped in commas
            sqlQuery2.setString("destino", "," + dnonew + ",");
            sqlQuery2.setString("ccosto", "," + cconew + ",");
            sqlQuery2.setString("user", user.trim());
            // Both updates run before the first commit.
            sqlQuery1.executeUpdate();
            sqlQuery2.executeUpdate();
            // This commit happens before the old box is cleared, so a failure in the second
            // transaction leaves the new assignment in place.
            session.getTransaction().commit();
            // Second transaction: the old box loses its cashier.
            session.beginTransaction();
            SQLQuery sqlQuery3 = session.createSQLQuery(sql3);
            sqlQuery3.setString("dnoact", dnoact.trim());
            sqlQuery3.executeUpdate();
            session.getTransaction().commit();
            // A dot means success.
            respuesta = ".";
        } catch (RuntimeException re) {
            // On failure the session is closed and the exception rethrown, so respuesta is not
            // returned.
            respuesta = re.toString();
            session.close();
            System.out.println("save failed " + re);
            throw re;
        }
        return respuesta;
    }

    /**
     * ********************************************
     * ACTIVA O INACTIVA UN USUARIO
     * *********************************************
     */
    public String activaUsuario(String conex, String user, String estado) {
        // A dot on success; failures are rethrown instead of returned.
        String respuesta = "";
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        Session session = null;
        // "2" uses the second manager, anything else the first.
        if (conex.equals("2")) {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession();
        } else {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession();
        }
        try {
            // Sets USRACTIVO for the trimmed user code.
            String sql1 = " update DLLUSER set USRACTIVO = :estado where trim(USRCODIGO) = :user ";
            session.beginTransaction();
            SQLQuery sqlQuery1 = session.createSQLQuery(sql1);
            // estado must be numeric text. Null sets USRACTIVO to null; non-numeric text throws
            // NumberFormatException, which the handler rethrows.
            sqlQuery1.setBigDecimal("estado", estado == null ? null : new BigDecimal(estado.trim()));
            sqlQuery1.setString("user", user.trim());
            sqlQuery1.executeUpdate();
            // Committed at once.
            session.getTransaction().commit();
            respuesta = ".";
        } catch (RuntimeException re) {
            // The session is closed before the exception is rethrown.
            respuesta = re.toString();
            session.close();
            System.out.println("save failed " + re);
            throw re;
        }
        return respuesta;
    }


	public String insertUsuario(String conex,String user,String nombre,String cedula,String contrasena,String destino,String ccosto,
			String useractual,String empresa){
		
		// A dot on success, otherwise the exception text.
		String respuesta = "";
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		
		Session session =null;
		
		// "2" uses the second manager, anything else the first.
		if(conex.equals("2")){
		
       
		   session = ((EntityManagerImpl) getEntityManager2()).getSession();			
		}else{
			
			session = ((EntityManagerImpl) getEntityManager()).getSession();
		}
		

        try {
        	
        	Utilidades();
        	
			try {
				
			   // With a null session nothing is inserted and an empty string is returned.
			   if (session != null) {
				Connection con= null;
		         // The insert runs through the session's JDBC connection, outside a Hibernate
		         // transaction.
		         con = session.connection();
				Timestamp fechaini = new Timestamp(new java.util.Date().getTime()); // hora de la transaccion
				String sql = ("insert into DLLUSER(USRCODIGO,USRNOMBRE,USRPASSWD,USRCEDULA,USRDESTINO,USRCCOSTO,"+
				"USRNEWUSER,USRMODUSER,USRAPLICA,USRPERFIL,USRDIASVEN,USROBLCHPW,USRINTPASS,USRBODEGA,USREMPRESA) "+
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			    // Prepared with positional placeholders 1-15.
			    CallableStatement ps2=con.prepareCall( "insert into DLLUSER(USRCODIGO,USRNOMBRE,USRPASSWD,USRCEDULA,USRDESTINO,USRCCOSTO,"+
				"USRNEWUSER,USRMODUSER,USRAPLICA,USRPERFIL,USRDIASVEN,USROBLCHPW,USRINTPASS,USRBODEGA,USREMPRESA) "+
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			    
				// The password is stored as transformed by Utilidades.formato_ingreso.
				ps2.setString(1, user);ps2.setString(2, nombre);ps2.setString(3, Utilidades.formato_ingreso(contrasena));
				// Box and cost center are stored wrapped in commas, as actualizarDestinoUsuarioCco
				// writes them.
				ps2.setString(4, cedula);ps2.setString(5, ","+destino+",");ps2.setString(6, ","+ccosto+",");
				// Creator and modifier are both the current user; the application is CAJATESO,
				// wrapped in commas.
				ps2.setString(7, useractual);ps2.setString(8, useractual);ps2.setString(9, ","+ "CAJATESO"+",");
				// Profile CAJERO, 999 in USRDIASVEN, 5 in USROBLCHPW, and single spaces for
				// USRINTPASS and USRBODEGA.
				ps2.setString(10, ",CAJERO,");ps2.setInt(11, 999);ps2.setInt(12, 5);ps2.setString(13, " ");ps2.setString(14, " ");
				// Company also wrapped in commas.
				ps2.setString(15, ","+empresa+",");
				ps2.executeUpdate();
			    ps2.close();
				
				// A dot means the row was inserted.
				respuesta = ".";    
			  }
		} catch (Exception e) {
			// Any exception from the insert is printed and returned as its text.
			e.printStackTrace();
			respuesta = e.toString();
		}
     	   return respuesta;
     	   
        } catch (RuntimeException re) {
        	// The session is closed before the exception is rethrown.
        	respuesta = re.toString();
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
		
	}

	private Utilidades Utilidades() {
		return null;
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal
	private static String escaparTextoSql(String valor) {
		// Doubles each single quote, so it's becomes it''s. String.valueOf turns a null value into
		// the text null.
		return String.valueOf(valor).replace("'", "''");
	}

	/**
	 * Inserts a log row in state a and returns 1; on failure closes the session and rethrows.
	 */
	public int InsertSvrLog(ViewSvrLog reg){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		// The log always lives on the first manager.
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
		
		
        try {
        	
        	String detalle ="" ;
        	// Commas in the detail become semicolons; a null detail throws here and is rethrown.
        	detalle = reg.getSvldetalle().replace(",",";");
        	
        	// SVLID comes from the sequence, SVLFECINI from the record and SVLFECFIN is now. Text
        	// values are escaped and svlnumero is written as a number.
        	String quer ="insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,SVLTIPO,SVLNUMERO,SVLDETALLE,"+
			"SVLNEWUSER,SVLFECINI,SVLFECFIN,SVLESTADO)"+
			"values (SQ_SVRLOG_SVLID.NextVal,'"+escaparTextoSql(reg.getSvlidtrs())+"','"+escaparTextoSql(reg.getSvlcodigo())+"','"+escaparTextoSql(reg.getSvlempresa())+"','"+escaparTextoSql(reg.getSvlclase())+"','"+
    		escaparTextoSql(reg.getSvlvinkey())+"','"+escaparTextoSql(reg.getSvltipo())+"',"+reg.getSvlnumero()+",'"+escaparTextoSql(detalle)+"','"+escaparTextoSql(reg.getSvlnewuser())+"',"+
		    " to_Date('"+formato.format(reg.getSvlfecini())+"','dd/MM/yyyy hh:mi:ss'), to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss'),'a')";
        	
                 // One transaction per insert.
                 session.beginTransaction();
	    SQLQuery  sqlQuery = session.createSQLQuery(quer);
	    sqlQuery.executeUpdate();
		session.getTransaction().commit();
	   
        // 1 means committed.
        respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	// The caller gets the exception, not this value.
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
		
	}
	
	/**
	 * Inserts a log row through an anonymous block and returns the new SVLID.
	 */
	public Integer InsertSvrLog_proc(ViewSvrLog reg) {

		Connection con = null;

		// Returned as 0 when anything fails.
		Integer retorno = 0;

		try {
			// First manager's connection; all values are bound here.
			Session session = ((EntityManagerImpl) getEntityManager()).getSession();
			con = session.connection();

			if (con != null) {
				
				// Trace line of the values, printed before the insert.
				System.out.println("----msginsert-V2---ww-- Inserción de registro--insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,'"+reg.getSvlidtrs()+"','"+reg.getSvlcodigo()+"','"+reg.getSvlempresa()+"','"+reg.getSvlclase()+"',"+
			    "'"+reg.getSvlvinkey()+"','"+reg.getSvltipo()+"',"+reg.getSvlnumero()+",'"+reg.getSvldetalle()+"','"+reg.getSvlnewuser()+"',"+
				"'"+reg.getSvlestado()+"','"+reg.getSvliderror()+"') ---------\n");
				
				String detalle ="" ;
	        	// Commas in the detail become semicolons, as in InsertSvrLog.
	        	detalle = reg.getSvldetalle().replace(",",";");
	        	
				// SVLFECINI is the current time.
				Timestamp fechaini = new Timestamp(new java.util.Date().getTime());
				String sql="BEGIN insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLFECINI,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING SVLID INTO ?; END;";
				
				// RETURNING fills OUT parameter 13 with the sequence value used.
				CallableStatement ps2=con.prepareCall( "BEGIN insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLFECINI,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING SVLID INTO ?; END;");
			    
				ps2.setString(1, reg.getSvlidtrs());
				ps2.setString(2, reg.getSvlcodigo());ps2.setString(3, reg.getSvlempresa());
				ps2.setString(4, reg.getSvlclase());ps2.setString(5, reg.getSvlvinkey());
				// svlnumero must not be null; it is sent as an int.
				ps2.setString(6, reg.getSvltipo());ps2.setInt(7, reg.getSvlnumero().intValue());ps2.setString(8, detalle);
				// SVLFECINI with date and time.
				ps2.setString(9, reg.getSvlnewuser());ps2.setTimestamp(10, fechaini);
				ps2.setString(11, reg.getSvlestado());ps2.setString(12, reg.getSvliderror());
               
				// The new id comes back as NUMERIC.
				ps2.registerOutParameter(13, java.sql.Types.NUMERIC);
				
			    // One statement that inserts and returns the id.
			    ps2.execute(); 
			    
			    String wslcodigo=Integer.valueOf(ps2.getInt(13)).toString();
							
				if(wslcodigo!=null){
					 // getInt gives 0 if the database returned no id.
					 retorno= ps2.getInt(13);
					System.out.println("executeUpdate: Respuesta , id: "+wslcodigo);				
				}
				else{
					
					System.out.println("executeUpdate: Respuesta ERROR id:0");
					retorno= 0;
				}
				
			    ps2.close();
			    
			}

		} catch (Exception e) {
			// Printed only; the caller receives 0.
			e.printStackTrace();
		}

		return retorno;
	}
	/**
	 * Rewrites a log row by SVLID and stamps SVLFECFIN with the current time.
	 */
	public int UpdateSvrLog(ViewSvrLog reg){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
		
        try {
        	String detalle ="" ;
        	// Commas in the detail become semicolons.
        	detalle = reg.getSvldetalle().replace(",",";");
        	// Overwrites company, key, type, number, detail and state. Text values are escaped,
        	// while svlnumero and svlid are written as numbers.
        	String quer =" UPDATE SRVLOG set  SVLEMPRESA = '"+escaparTextoSql(reg.getSvlempresa())+"',SVLVINKEY = '"+escaparTextoSql(reg.getSvlvinkey())+"' ,"+
        	"SVLTIPO= '"+escaparTextoSql(reg.getSvltipo())+"',SVLNUMERO = "+reg.getSvlnumero()+",SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss'),"+
        	"SVLESTADO= '"+escaparTextoSql(reg.getSvlestado())+"' WHERE SVLID = "+reg.getSvlid()+"  ";
        	
        	  // One transaction per update.
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	// The session is closed and the exception rethrown.
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	/**
	 * Sets detail, state and error code of one log row, but only while its state is still a. A row
	 * already in another state is left unchanged, and the method still returns 1.
	 */
	public int UpdateSvrLogEstado(Integer id,String detalle,String estado,String idError){
		int respuesta = 0;
		// detalle must not be null; commas become semicolons.
		detalle = detalle.replace(",",";");
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
        try {
        	
        	// The state check lets only the first outcome recorded for a row stay.
        	String quer =" UPDATE SRVLOG set SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLESTADO= '"+escaparTextoSql(estado)+"', SVLIDERROR = '"+escaparTextoSql(idError)+"',SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss') WHERE SVLID = "+id+" and SVLESTADO = 'a' ";
        	
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	/**
	 * Same update keyed by the transaction id SVLIDTRS, so every still-active row of that
	 * transaction changes.
	 */
	public int UpdateSvrLogEstadoIDCodesa(String id,String detalle,String estado,String idError){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
        try {
        	detalle = detalle.replace(",",";");
        	// The id is compared as escaped text.
        	String quer =" UPDATE SRVLOG set SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLESTADO= '"+escaparTextoSql(estado)+"', SVLIDERROR = '"+escaparTextoSql(idError)+"',SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss') WHERE SVLIDTRS = '"+escaparTextoSql(id)+"' and SVLESTADO = 'a' ";
        	
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	


	/**
	 * Creates a party from a web-service call by inserting into VINCULADO, VINCULAUX and VINSUCUR
	 * after checking the essential fields.
	 */
	public String InsertVinculado(Integer id, String cedula, String nombre1, String nombre2, String apellido1, String apellido2, String direccion, String telefono, String codigoint) 
	{
	 	// Success gives "RES:W07,<id>,..."; missing data gives W23-W27, a failed insert W28, and
	 	// any other runtime failure W29.
	 	String resp = "";
		SimpleDateFormat formato_df = new SimpleDateFormat ("dd/MM/yyyy hh:mm:ss");
		// Inserts go to the first manager.
		org.hibernate.Session session = ((EntityManagerImpl)this.getEntityManager()).getSession();
		try {
			SimpleDateFormat formato_reg = new SimpleDateFormat("yyyy-MM-dd");
			// Today as yyyy-MM-dd, kept in several locals.
			String fechareg = formato_reg.format(new Date());
			// 1 while the data is valid; otherwise the code of the first failing check.
			Integer aprobadoSV = 1;
			String nombrefin = "";
			String msgerror = "";
			//VALIDAR QUE LOS CAMPOS ESPECIALES NO SOBREPASEN EL TAMAÑO DE LA BASE DE DATOS
			if (nombre1 != null && nombre1.length() > 50) nombre1 = nombre1.substring(0,39);
			// Names longer than 50 characters keep their first 39. Example: a 60-character second
			// name keeps 39.
			if (nombre2 != null && nombre2.length() > 50) nombre2 = nombre2.substring(0,39);
			if (apellido1 != null && apellido1.length() > 50) apellido1 = apellido1.substring(0,39);
			if (apellido2 != null && apellido2.length() > 50) apellido2 = apellido2.substring(0,39);
			//VALIDAR ESENCIALES
			if (cedula == null || cedula.trim().length() <= 1) {
				aprobadoSV = 27;
				msgerror = "ERROR:W27:Error en datos de envío Cedula/Nit vinculado";
			}
			else
			if (nombre1 == null || nombre1.trim().length() <= 1) {
				aprobadoSV = 26;
				msgerror = "ERROR:W26:Error en datos de envío Nombre1 vinculado .";
			}
			else
			if (nombre2 == null) {
				// An empty second name passes; only null is rejected.
				aprobadoSV = 25;
				msgerror = "ERROR:W25:Error en datos de envío Nombre2 vinculado .";
			}
			else
			if (apellido1 == null || apellido1.trim().length() <= 1) {
				aprobadoSV = 24;
				msgerror = "ERROR:W24:Error en datos de envío Apellido vinculado .";
			}  
			else
			if (apellido2 == null) {
				aprobadoSV = 23;
				msgerror = "ERROR:W23:Error en datos de envío Apellido 2 vinculado .";
			}
			else {
				//armar el nombre
				nombrefin = apellido1 + " " + apellido2 + " " + nombre1  + " " + nombre2;
			}
			// An id over 15 characters keeps its first 14.
			if (cedula != null && cedula.length()>15) cedula = cedula.substring(0,14);
			// The full name is surname1 surname2 name1 name2, and over 80 characters it keeps 79.
			// It stays empty when validation failed.
			if (nombrefin.length()>80) nombrefin = nombrefin.substring(0,79);
			// Phone and address over 50 characters keep 49.
			if (telefono != null && telefono.length()>50) telefono = telefono.substring(0,49);
			if (direccion != null && direccion.length()>50) direccion = direccion.substring(0,49);
			// Nothing is inserted unless every check passed.
			if (aprobadoSV == 1) {
					// los valores recibidos se envían como parámetros de la consulta
					String wxVINCEDULA = cedula.toUpperCase().trim();
					String wxNOMBRES = nombrefin.toUpperCase().trim();
					String wxAPELLIDO1 = apellido1.toUpperCase().trim();
					String wxAPELLIDO2 = apellido2.toUpperCase().trim();
					String wxVINTIPOCED = " ";
					String wxVINDEDONDE = ".";
					String wxVINNOMBRE = nombrefin;
					// telefono and direccion must not be null here, since they are upper-cased.
					String wxVINTELEFON = telefono.toUpperCase().trim();
					String wxVINREPRESE = ".";
					String wxVINDIRECCI = direccion.toUpperCase().trim();
					String wxVINEMPRES = ".";
					String wxVINDIREC2 = ".";
					String wxVINTELEFO2 = ".";
					String wxVINSALEMP = "0";
					String wxVINCARGO = ".";
					String wxVINCIUDAD = ".";
					String wxVINZONA = ".";
					String wxVINVENDE = ".";
					String wxVINFAX = ".";
					String wxVINEMAIL = ".";
					String wxVINCLIENTE = "0";
					String wxVINPROVEE = "0";
					String wxVINEMPLEA = "0";
					String wxVINACTIVO = "1";
					String wxVINFECHAIN = fechareg;
					String wxVINDOCONYU = ".";
					String wxVINNOMCONY = ".";
					String wxVINCONYEMP = ".";
					String wxVINCONYDIR = ".";
					String wxVINCONYTEL = ".";
					String wxVINCONYSAL = "0";
					String wxVINVIVIEND = "0";
					String wxVINARRIEND = "0";
					String wxVINNOMARR = ".";
					String wxVINTELARR = ".";
					String wxVINRFNOM1 = ".";
					String wxVINRFDIR1 = ".";
					String wxVINRFTEL1 = ".";
					String wxVINRFPAR1 = ".";
					String wxVINRFNOM2 = ".";
					String wxVINRFDIR2 = ".";
					String wxVINRFTEL2 = ".";
					String wxVINRFPAR2 = ".";
					String wxVINRCNOM1 = ".";
					String wxVINRCCONT1 = ".";
					String wxVINRCTEL1 = ".";
					String wxVINRCVAL1 = "0";
					String wxVINRCNOM2 = ".";
					String wxVINRCCONT2 = ".";
					String wxVINRCTEL2 = ".";
					String wxVINRCVAL2 = "0";
					String wxVINFNACIO = fechareg;
					String wxVINPLAZO = "0";
					String wxVINPLAZOPR = "0";
					String wxVINCUPO = "0";
					String wxVINCUPOPO = "0";
					String wxVINTIPOPER = "1";
					String wxVINDIGITO = " ";
					String wxVINCONT1N = ".";
					String wxVINCONT1E = ".";
					String wxVINCONT1C = ".";
					String wxVINCONT2N = ".";
					String wxVINCONT2E = ".";
					String wxVINCONT2C = ".";
					String wxVINCONT3N = ".";
					String wxVINCONT3E = ".";
					String wxVINCONT3C = ".";
					String wxVINRETFTE = "0";
					String wxVINRETIVA = "0";
					String wxVINRETICA = "0";
					String wxVINAURETFT = "0";
					String wxVINAURETIV = "0";
					String wxVINAURETIC = "0";
					String wxVINTIPOCON = "0";
					String wxVINDCTO1 = "0";
					String wxVINDCTO2 = "0";
					String wxVINDCTOPP = "0";
					String wxVINGARAN = "0";
					String wxVINCLASE = " ";
					String wxVINGRUPO = ".";
					String wxVINENTREGA = "0";
					String wxVINNITCASA = ".";
					String wxVINFECING = fechareg;
					// Far-future withdrawal date in text form; the SQL below writes its own
					// literal instead.
					String wxVINFECRET = "9999/12/31";
					String wxVINCUENTA = ".";
					String wxVINBANCO = ".";
					String wxVINANOMDE = ".";
					String wxVINCATALOG = ".";
					String wxVINNEWUSER = "MNGWS";
					String wxVINNEWFEC = fechareg;
					String wxVINMODUSER = "MNGWS";
					String wxVINMODFEC = fechareg;
					String wxVINSUCVIN = "0";
					String wxVINCCOSTO = ".";
					String wxVINBARRIO = ".";
					String wxVINOTROS = "0";
					String wxVINCOBRA = ".";
					// codigoint is turned into text, so a null becomes the text null.
					String wxVINCODINT = String.valueOf(codigoint);
					String wxVINTELEFO3 = ".";
					String wxVINSEXO = "1";
					String wxVINDCTO_C1 = "0";
					String wxVINSNPUNTS = "0";
					String wxVINDCTO_C2 = "0";
					String wxVINCODCGN = ".";
					// The lock code written for every new party.
					String wxVINBLOQUEO = "VN0100";
					String wxVINDIRTRIB = ".";
					String wxVINRUTA = ".";
					String wxVINRUTAORD = "0";
					String wxVINRUTAHRR = ".";
					String wxVINASOCIA = "0";
					String wxVINTPCTT = "0";
					String wxVINNVESCOL = "0";
					String wxVINESTRATO = "0";
					String wxVINESTCVIL = "0";
					String wxVINMCABFAM = "0";
					String wxVINOCUPA = "0";
					String wxVINSECECOM = "0";
					String wxVINJORLAB = "0";
					String wxVINFRETASO = "9999/12/31";
					String wxVINCLCXCTP = "0";
					String wxVINCLCXC = "A";
					String wxVINGRACIA = "0";
					String wxVINFPAGO = " ";
					String wxVINEXCIVA = "0";
					String wxVINASAMBL = "0"; 
					String wxVINRFNOTA = " ";
					String wxVINRCNOTA = " ";
					String wxVINNOTA = "Creado MNGWS";
					String wxVINFOTO = " ";
					String wxVINDESTINO = ".";
	
					// Only cedula, nombre, telefono, direccion and codint are bound. Every other
					// value is a constant from the locals above, written into the SQL text.
					String GSQLA01 = "INSERT INTO VINCULADO(VINCEDULA,VINTIPOCED,VINDEDONDE,VINNOMBRE,VINTELEFON,VINREPRESE,VINDIRECCI,VINEMPRES,VINDIREC2,VINTELEFO2"; 
					String GSQLA02 = ",VINSALEMP,VINCARGO,VINCIUDAD,VINZONA,VINVENDE,VINFAX,VINEMAIL,VINCLIENTE,VINPROVEE,VINEMPLEA,VINACTIVO,VINFECHAIN"; 
					String GSQLA03 = ",VINDOCONYU,VINNOMCONY,VINCONYEMP,VINCONYDIR,VINCONYTEL,VINCONYSAL,VINVIVIEND,VINARRIEND,VINNOMARR,VINTELARR"; 
					String GSQLA04 = ",VINRFNOM1,VINRFDIR1,VINRFTEL1,VINRFPAR1,VINRFNOM2,VINRFDIR2,VINRFTEL2,VINRFPAR2,VINRCNOM1,VINRCCONT1,VINRCTEL1,VINRCVAL1"; 
					String GSQLA05 = ",VINRCNOM2,VINRCCONT2,VINRCTEL2,VINRCVAL2,VINFNACIO,VINPLAZO,VINPLAZOPR,VINCUPO,VINCUPOPO,VINTIPOPER,VINDIGITO"; 
					String GSQLA06 = ",VINCONT1N,VINCONT1E,VINCONT1C,VINCONT2N,VINCONT2E,VINCONT2C,VINCONT3N,VINCONT3E,VINCONT3C,VINRETFTE,VINRETIVA,VINRETICA"; 
					String GSQLA07 = ",VINAURETFT,VINAURETIV,VINAURETIC,VINTIPOCON,VINDCTO1,VINDCTO2,VINDCTOPP,VINGARAN,VINCLASE,VINGRUPO,VINENTREGA,VINNITCASA"; 
					String GSQLA08 = ",VINFECING,VINFECRET,VINCUENTA,VINBANCO,VINANOMDE,VINCATALOG,VINNEWUSER,VINNEWFEC,VINMODUSER,VINMODFEC,VINSUCVIN,VINCCOSTO"; 
					String GSQLA09 = ",VINBARRIO,VINOTROS,VINCOBRA,VINCODINT,VINTELEFO3,VINSEXO,VINDCTO_C1,VINSNPUNTS,VINDCTO_C2,VINCODCGN,VINBLOQUEO,VINDIRTRIB"; 
					String GSQLA10 = ",VINRUTA,VINRUTAORD,VINRUTAHRR,VINASOCIA,VINTPCTT,VINNVESCOL,VINESTRATO,VINESTCVIL,VINMCABFAM,VINOCUPA,VINSECECOM,VINJORLAB"; 
					String GSQLA11 = ",VINFRETASO,VINCLCXCTP,VINCLCXC,VINGRACIA,VINFPAGO,VINEXCIVA,VINASAMBL,VINRFNOTA,VINRCNOTA,VINNOTA,VINDESTINO)"; 
					// Values list in the column order of GSQLA01-GSQLA11; the named markers are
					// bound below.
					String GSQLA12 = " VALUES(" + ":cedula" + "," + "'" + wxVINTIPOCED + "'" + "," + "'" + 
								wxVINDEDONDE + "'" + "," + ":nombre" + "," + 
								":telefono" + "," + "'" + wxVINREPRESE + "'" + "," + 
								":direccion" + "," + "'" + wxVINEMPRES + "'" + "," + "'" + 
								wxVINDIREC2 + "'" + "," + "'" + wxVINTELEFO2 + "'";		
					// VINFECHAIN is written as CURRENT_TIMESTAMP instead of wxVINFECHAIN.
					String GSQLA13 = "" + "," + 
									wxVINSALEMP + "," + "'" + wxVINCARGO + "'" + "," + "'" + 
									wxVINCIUDAD + "'" + "," + "'" + wxVINZONA + "'" + "," + "'" + 
									wxVINVENDE + "'" + "," + "'" + wxVINFAX + "'" + "," + "'" + 
									wxVINEMAIL + "'" + "," + wxVINCLIENTE + "," + wxVINPROVEE + "," +
								 	wxVINEMPLEA + "," + wxVINACTIVO + "," + "CURRENT_TIMESTAMP";
					String GSQLA14 = "" + "," + 
									"'" + wxVINDOCONYU + "'" + "," + "'" + 
									wxVINNOMCONY + "'" + "," + "'" + wxVINCONYEMP + "'" + "," + "'" + 
									wxVINCONYDIR + "'" + "," + "'" + wxVINCONYTEL + "'" + "," + 
									wxVINCONYSAL + "," + wxVINVIVIEND + "," +
									wxVINARRIEND + "," + "'" + wxVINNOMARR + "'" + "," + "'" + 
									wxVINTELARR + "'";
					String GSQLA15 = "" + "," + 
									"'" + wxVINRFNOM1 + "'" + "," + "'" + wxVINRFDIR1 + "'" + "," + "'" + 
									wxVINRFTEL1 + "'" + "," + "'" + wxVINRFPAR1 + "'" + "," + "'" + 
									wxVINRFNOM2 + "'" + "," + "'" + wxVINRFDIR2 + "'" + "," + "'" + 
									wxVINRFTEL2 + "'" + "," + "'" + wxVINRFPAR2 + "'" + "," + "'" +
									wxVINRCNOM1 + "'" + "," + "'" + wxVINRCCONT1 + "'" + "," + "'" +
									wxVINRCTEL1 + "'" + "," + wxVINRCVAL1;
					// VINFNACIO is written as a fixed date literal in the SQL, not from
					// wxVINFNACIO.
					String GSQLA16 = "" + "," + 
								    "'" + wxVINRCNOM2 + "'" + "," + "'" + wxVINRCCONT2 + "'" +"," +"'" +
								    wxVINRCTEL2 + "'" + "," + wxVINRCVAL2 + "," + 
									"  to_Date('01/01/1900','dd/MM/yyyy') " + "," +
									wxVINPLAZO + "," + wxVINPLAZOPR + "," +
									wxVINCUPO + "," + wxVINCUPOPO + "," +
									wxVINTIPOPER + "," + "'" + wxVINDIGITO + "'";
					String GSQLA17 = "" + "," + 
									"'" + wxVINCONT1N + "'" + "," + "'" + wxVINCONT1E + "'" + "," + "'" + 
									wxVINCONT1C + "'" + "," + "'" + wxVINCONT2N + "'" + "," + "'" + 
									wxVINCONT2E + "'" + "," + "'" + wxVINCONT2C + "'" + "," + "'" + 
									wxVINCONT3N + "'" + "," + "'" + wxVINCONT3E + "'" + "," + "'" + 
									wxVINCONT3C + "'" + "," + 
									wxVINRETFTE + "," + 
									wxVINRETIVA + "," + 
									wxVINRETICA;
					String GSQLA18 = "" + "," + 
									wxVINAURETFT + "," + 
									wxVINAURETIV + "," + 
									wxVINAURETIC + "," + 
									wxVINTIPOCON + "," + 
									wxVINDCTO1 + "," + 
									wxVINDCTO2 + "," + 
									wxVINDCTOPP + "," +
									wxVINGARAN + "," + "'" + 
									wxVINCLASE + "'" + "," + "'" + 
									wxVINGRUPO + "'" + "," + 
									wxVINENTREGA + "," + "'" + 
									wxVINNITCASA + "'";
					// Entry, creation and modification dates use CURRENT_TIMESTAMP, and VINFECRET
					// a fixed far-future date.
					String GSQLA19 = "" + "," + "CURRENT_TIMESTAMP" + "," + "to_Date('31/12/9999','dd/MM/yyyy')" + "," + "'" + 
									wxVINCUENTA + "'" + "," + "'" + wxVINBANCO + "'" + "," + "'" + 
									wxVINANOMDE + "'" + "," + "'" + wxVINCATALOG + "'" + "," + "'" + 
									wxVINNEWUSER + "'" + "," + "CURRENT_TIMESTAMP" + "," + "'" +
									wxVINMODUSER + "'" + "," + "CURRENT_TIMESTAMP" + "," + wxVINSUCVIN + "," + 
									"'" + wxVINCCOSTO + "'";
					String GSQLA20 = "" + "," + "'" + wxVINBARRIO + "'" + "," + 
								 	 wxVINOTROS + "," + "'" + wxVINCOBRA + "'" + "," + 
								 	 ":codint" + "," + "'" + wxVINTELEFO3 + "'" +","+ 
								 	 wxVINSEXO + "," + 
									wxVINDCTO_C1 + "," +
									wxVINSNPUNTS + "," + 
									wxVINDCTO_C2 + "," + "'" + 
									wxVINCODCGN + "'" + "," + "'" +
									wxVINBLOQUEO + "'" + "," + "'" + 
									wxVINDIRTRIB + "'";
					String GSQLA21 = "" + "," + "'" + wxVINRUTA + "'" + "," + 
									wxVINRUTAORD + "," + "'" + 
									wxVINRUTAHRR + "'" + "," +
									wxVINASOCIA + "," + 
									wxVINTPCTT + "," +
									wxVINNVESCOL + "," + 
									wxVINESTRATO + "," +
									wxVINESTCVIL + "," + 
									wxVINMCABFAM + "," +
									wxVINOCUPA + "," + 
									wxVINSECECOM + "," +
									wxVINJORLAB;
					String GSQLA22 = "" + "," + "to_Date('31/12/9999','dd/MM/yyyy')" + "," + 
									wxVINCLCXCTP + "," + "'" +
									wxVINCLCXC + "'" + "," + 
									wxVINGRACIA + "," + "'" + 
									wxVINFPAGO + "'" + "," + 
									wxVINEXCIVA + "," + wxVINASAMBL + "," + 
									"'" + wxVINRFNOTA + "'" + "," + "'" + wxVINRCNOTA + "'" + "," + "'" + 
									wxVINNOTA + "'"	+ "," +"'" + wxVINDESTINO + "')";		

					// The full insert for VINCULADO.
					String GCADENAA1 = GSQLA01+GSQLA02+GSQLA03+GSQLA04+GSQLA05+GSQLA06+GSQLA07+GSQLA08+GSQLA09+GSQLA10+GSQLA11+GSQLA12+GSQLA13+GSQLA14+GSQLA15+GSQLA16+GSQLA17+GSQLA18+GSQLA19+GSQLA20+GSQLA21+GSQLA22;
					
					// The auxiliary row reuses the normalized id and surnames.
					String wxVNXCEDULA = wxVINCEDULA;
					String wxVNXNOMBRE1 = wxNOMBRES;
					String wxVNXAPELL1 = wxAPELLIDO1;
					String wxVNXAPELL2 = wxAPELLIDO2;
					String wxVNXCOMERC = " ";
					String wxVNXNEWUSER = wxVINNEWUSER;
					String wxVNXMODUSER = wxVINNEWUSER;
					
					// VINCULAUX keeps the separate names.
					String GSQLB01 = "INSERT INTO VINCULAUX(VNXCEDULA,VNXNOMBRE1,VNXNOMBRE2,VNXAPELL1,VNXAPELL2,VNXCOMERC,VNXNEWUSER,VNXNEWFEC,VNXMODUSER,VNXMODFEC)"; 
					String GSQLB02 = " VALUES(" + ":cedula" + "," + 
							 				":nombre1" + "," + ":nombre2" + "," + 
							 				":apellido1" + "," + ":apellido2" + "," + "'" +
									wxVNXCOMERC + "'" + "," + "'" + wxVNXNEWUSER + "'" + "," +
									"CURRENT_TIMESTAMP" + "," + "'" + wxVNXNEWUSER + "'" + "," + "CURRENT_TIMESTAMP)";		
					
					
					// The full insert for VINCULAUX.
					String GCADENAA2 = GSQLB01+GSQLB02;
					
			    	String wxVSCVINCUL = wxVINCEDULA;
					String wxVSCSUCUR = ".";
					String wxVSCNOMBRE = ".";
					String wxVSCDIRECCI = ".";
					String wxVSCTELEFON = ".";
					String wxVSCFAX = ".";
					String wxVSCCIUDAD = ".";
					String wxVSCCONTAC = ".";
					String wxVSCNEWUSER = wxVINNEWUSER;
					String wxVSCMODUSER = wxVINNEWUSER;
					String wxVSCVENDE = ".";
					String wxVSCCOBRA = ".";
					String wxVSCZONA = ".";
					String wxVSCCCOSTO = ".";
					String wxVSCPLAZO = "0";
					String wxVSCCUPO = "0";
					String wxVSCACTIVO = "1";
			    	
			    	// A VINSUCUR row for branch ".", with dots and zeros elsewhere and active 1.
			    	String GSQLC01 = "INSERT INTO VINSUCUR(VSCVINCUL,VSCSUCUR,VSCNOMBRE,VSCDIRECCI,VSCTELEFON,VSCFAX,VSCCIUDAD,VSCCONTAC,VSCNEWUSER,VSCNEWFEC,VSCMODUSER,VSCMODFEC"; 
			    	String GSQLC02 = ",VSCVENDE,VSCCOBRA,VSCZONA,VSCCCOSTO,VSCPLAZO,VSCCUPO,VSCACTIVO) "; 
			    	String GSQLC03 = " VALUES " + "(" + ":cedula" + "," + "'" + 
			    			 				wxVSCSUCUR +"'" + "," + "'" + wxVSCNOMBRE + "'" + "," +  "'" + 
			    			 				wxVSCDIRECCI + "'" + "," +  "'" + wxVSCTELEFON + "'" + "," + "'" +
			    					wxVSCFAX + "'" + "," + "'" + wxVSCCIUDAD + "'" + "," +
			    					"'" + wxVSCCONTAC + "'"  + "," + "'" + wxVSCNEWUSER + "'" + "," +
											"CURRENT_TIMESTAMP" + "," + "'" + wxVSCMODUSER + "'" + "," + "CURRENT_TIMESTAMP";		
					
			    	String GSQLC04 = "" + "," + "'" + wxVSCVENDE + "'" + "," +  "'" + wxVSCCOBRA + "'" + "," + "'" +
									wxVSCZONA + "'" + "," + "'" + wxVSCCCOSTO + "'" + "," +
									wxVSCPLAZO + "," + wxVSCCUPO + "," + wxVSCACTIVO + ")" ;		
					
					
					// The full insert for VINSUCUR.
					String GCADENAA3 = GSQLC01+GSQLC02+GSQLC03+GSQLC04;
					try
					{	
						    // The three inserts run on one session, and a single commit follows
						    // the third.
						    session.beginTransaction();
							SQLQuery sqlQuery1 = session.createSQLQuery(GCADENAA1);
							// The normalized, upper-cased id.
							sqlQuery1.setString("cedula", wxVINCEDULA);
							sqlQuery1.setString("nombre", wxVINNOMBRE);
							sqlQuery1.setString("telefono", wxVINTELEFON);
							sqlQuery1.setString("direccion", wxVINDIRECCI);
							sqlQuery1.setString("codint", wxVINCODINT);
			                sqlQuery1.executeUpdate();
					
		                    // Second insert, VINCULAUX.
		                    session.beginTransaction();
				            SQLQuery sqlQuery2 = session.createSQLQuery(GCADENAA2);
				            sqlQuery2.setString("cedula", wxVINCEDULA);
				            // Names go as received, after the length cut, while the surnames go
				            // upper-cased and trimmed.
				            sqlQuery2.setString("nombre1", nombre1);
				            sqlQuery2.setString("nombre2", nombre2);
				            sqlQuery2.setString("apellido1", wxAPELLIDO1);
				            sqlQuery2.setString("apellido2", wxAPELLIDO2);
				            sqlQuery2.executeUpdate();
	
		                    // Third insert, VINSUCUR, bound only by the id.
		                    session.beginTransaction();
					        SQLQuery sqlQuery3 = session.createSQLQuery(GCADENAA3);
					        sqlQuery3.setString("cedula", wxVSCVINCUL);
					        sqlQuery3.executeUpdate();
					    
					    // The only commit of this method.
					    session.getTransaction().commit();
					    
				        // id must not be null here.
				        resp = "RES:W07," + id.toString() + ",Vinculado registrado exitosamente;";
	
					}
					catch (Exception e)	{
						// An insert failure closes the session and returns W28 with the exception
						// text.
						resp = "ERROR:W28:" + e ;
						session.close();
						System.out.println("save failed sql " + e);
					}	
			}
			else {
				// The message of the first failed check.
				resp = msgerror;
			}
		}
		catch (RuntimeException re) {
			// Catches runtime failures from statement building, before any insert runs.
			resp = "ERROR:W29:" + re.getMessage() ;
			// W29 carries only the exception message, and the session stays open.
			System.out.println("save failed " + re);
		}
		return resp;	
	}
	

}
