package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Runs the native cash balance queries through the Hibernate session behind the entity manager.
 */
public class QueryMngmcnDAO {

	public Utilidades Utilidades_2;
	
	/**
	 * Builds the cash balance report as summary rows from VW_TESO_CUADRECAJA_RESUM, followed by
	 * pending transfer rows from TESOSLTRS when modo is "1". modo, consolidado, cuenta, caja and
	 * empresa must be non-null. Both dates must be 'dd/MM/yyyy' strings.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadre2(String modo, String fechaInicio, String fechaFin, String caja, 
			String empresa, String cuenta, Integer consolidado){
		@SuppressWarnings("rawtypes")
		List listResum = null, listTras = null;
		List<ViewMcn> listMcn = new ArrayList<ViewMcn>();
		this.Utilidades_2 = new Utilidades();
		Integer conexiones = 0;
		try {
			// The session attribute "conexiones" picks the path. Any exception while reading it
			// falls back to 2, the path that may use the second entity manager.
			conexiones = (Integer)FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {
			conexiones = 2;
		}
		
		// With 2, a consolidated request asks Utilidades_2.conexion("") which manager to use. Any
		// other value always queries getEntityManager().
		if (conexiones == 2) {
			if (modo.equals("1")) {
				if (consolidado == 1) {
					String privado = this.Utilidades_2.conexion("");
					// Only the exact string "1" routes the summary to getEntityManager2().
					// Transfers still always come from getEntityManager().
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
						// After falling back to the default manager, 1 is stored in the session.
						// Later calls then take the branch at the final else and skip conexion("")
						// entirely. A failure to store is only printed, so the next call checks
						// again.
						conexiones = 1;
						try {
							FacesUtils.setObjectInsession("conexiones"
									, conexiones);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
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
				if (consolidado == 1) {
					String privado = this.Utilidades_2.conexion("");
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
		if (listResum != null) {
			Iterator resultado = listResum.iterator();
			if (listResum.size() > 0) {
				for (int i = 0; i < listResum.size(); i++) {
					ViewMcn obj = null;
					while (resultado.hasNext()) {
						obj = new ViewMcn();
						// Row positions follow the select list: class, document type, name, debit
						// sum, credit sum. The varchar(4) casts make the first two columns arrive
						// as String.
						Object[] row = (Object[]) resultado.next();
						String clase = (String) row[0];
						String tipo = (String) row[1];
						String nombre = (String) row[2];
						BigDecimal debito = (BigDecimal) row[3];
						BigDecimal credito = (BigDecimal) row[4];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						obj.setCtanombre(nombre);
						// Amounts are converted from BigDecimal to double, so values beyond double
						// precision are rounded.
						obj.setMcnvaldebi(debito.doubleValue());
						obj.setMcnvalcred(credito.doubleValue());
						// This label is how callers tell summary rows apart from transfer rows.
						obj.setAgrupar("RESUMEN BOLETIN DIARIO DE CAJA");
						listMcn.add(obj);
					}
				}
			}
		}
		if (listTras != null) {
			Iterator resultadot = listTras.iterator();
			// Transfer rows are appended only when the summary returned at least one row. An empty
			// summary yields an empty list even if transfers exist.
			if (listResum.size() > 0) {
				for (int i = 0; i < listTras.size(); i++) {
					ViewMcn obj = null;
					while (resultadot.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadot.next();
						String clase = (String) row[0];
						String tipo = (String) row[1];
						// The third column is the transfer total. It fills the credit side, with
						// debit fixed at 0.0 and an empty name.
						BigDecimal credito = (BigDecimal) row[2];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						obj.setCtanombre("");
						obj.setMcnvaldebi(0.0);
						obj.setMcnvalcred(credito.doubleValue());
						// Transfer rows always follow all summary rows in the returned list.
						obj.setAgrupar("TRASLADOS PENDIENTES");
						listMcn.add(obj);
					}
				}
				return listMcn;
			}
		}
		// Never returns null. An empty list means no rows matched.
		return listMcn;
	}

}
