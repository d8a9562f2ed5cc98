/*
 * Reads one payroll run's detail lines for one linked person with a native SQL query against one
 * of two databases and maps each row into a ViewNomina. consuNomina picks the database through the
 * two private helpers, runs the same query text on it and turns the positional Object[] rows into
 * view objects in query order. Each row pairs one earning with one deduction side by side, so a
 * caller can show them as two columns. The class keeps no state of its own, and entity managers
 * are fetched from the helper classes on every call.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewNomina;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryNominaDAO {

	/**
	 * Entity manager for the primary database, used when opcion is 1.
	 */
	private EntityManager getEntityManager() {

		return EntityManagerHelper.getEntityManager();

	}

	/**
	 * Entity manager for the secondary database, used for every other opcion value.
	 */
	private EntityManager getEntityManager2() {

		return EntityManagerHelper2.getEntityManager();

	}

	/**
	 * Returns null, not an empty list, when the query yields no rows. opcion is unboxed for the
	 * comparison, so a null opcion throws NullPointerException before any query runs. vinculacion
	 * and tipo are bound as named parameters, and each is bound once for all its occurrences.
	 * numero is concatenated into the SQL text as a literal.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewNomina> consuNomina(Integer opcion, String vinculacion,
			String tipo, Integer numero) {

		// Raw rows; each holds 16 columns in the order of the select list.
		List<Object[]> ListNomina = null;

		// Stays null unless at least one row comes back.
		List<ViewNomina> ListVNomina = null;

		// opcion 1 reads from the primary data source, any other value from the secondary one
		if (opcion == 1) {

			// The dev subquery takes concepts of type '+' and the ded subquery takes type '-',
			// both with value above zero, and each numbers its rows with rownum from 1. The full
			// outer join on reg pairs the nth earning with the nth deduction. With 3 earnings and
			// 2 deductions it gives reg 1 to 3, and reg 3 has cpto2 ' ' and valor2 0 through nvl.
			// The quantity column uses nmvdias when nmvclase is 1 and nmvdias is above 0,
			// otherwise nmvdiaslab; for class 2 or ncpcantimp=1 it uses nmvcanti; otherwise 0.
			ListNomina = ((EntityManagerImpl) this.getEntityManager())
					.getSession().createSQLQuery(
							"select nnm.nnmnombre, cast(vin.vincedula as varchar(15)),vin.vinnombre, cast(emp.nemcargo as varchar(4)), car.ncrnombre,"
									+ "max(nmv.nmvdiaslab) as diaslab, max(nmv.nmvsalemp) as salario,"
									+ "case when dev.reg is not null then dev.reg else ded.reg end as registro,"
									+ " cast(nvl(dev.nmvconcept,' ') as varchar(3)) as cpto1, nvl(cpto1.ncpnombre,' ') as nombrecpto1,"
									+ "nvl(dev.nmvcantimp,0) as cpto1unimed, nvl(dev.nmvvalor,0) as valor1, cast(nvl(ded.nmvconcept,' ') as varchar(3)) as cpto2,"
									+ "nvl(cpto2.ncpnombre,' ') as nombrecpto2,nvl(ded.nmvcantimp,0) as cpto2unimed, nvl(ded.nmvvalor,0) as valor2 "
									+ "from nmnomimov nmv left join nmnomina nnm on nmv.nmvtipo=nnm.nnmtipo and nmv.nmvnumero=nnm.nnmnumero "
									+ "left join vinculado vin on nmv.nmvvincula=vin.vincedula "
									+ "left join nmempleado emp on nmv.nmvvincula=emp.nemcedula "
									+ "left join nmcargo car on emp.nemcargo=car.ncrcodigo, "
									+ "(select rownum as reg,nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
									+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
									+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end nmvcantimp "
									+ ",sum(nmvvalor) as nmvvalor,nmvclase, nmvtipocpt from nmnomimov,nmconcepto "
									+ "where nmvvincula=:vinculacion"
									+ " AND NMVTIPO=:tipo"
									+ " AND NMVNUMERO="
									+ numero
									+ " and nmvtipocpt='+' AND NMVVALOR>0 "
									+ "and nmvconcept=ncpcodigo "
									+ "group by rownum,nmvconcept, nmvdiaslab, nmvdias, nmvcanti "
									+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
									+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end ,nmvclase,nmvtipocpt) dev "
									+ "full outer join "
									+ "(select rownum as reg,nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
									+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
									+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end nmvcantimp "
									+ ",sum(nmvvalor) as nmvvalor,nmvclase,nmvtipocpt "
									+ "from nmnomimov,nmconcepto "
									+ "where nmvvincula=:vinculacion"
									+ " AND NMVTIPO=:tipo"
									+ " AND NMVNUMERO="
									+ numero
									+ " and nmvtipocpt='-' AND NMVVALOR>0 "
									+ "and nmvconcept=ncpcodigo "
									+ "group by rownum, nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
									+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
									+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end ,nmvclase,nmvtipocpt) ded "
									+ "on dev.reg=ded.reg "
									+ "LEFT JOIN nmconcepto cpto1 ON dev.nmvconcept=cpto1.ncpcodigo LEFT JOIN nmconcepto cpto2 ON ded.nmvconcept=cpto2.ncpcodigo "
									+ "where nmv.nmvvincula=:vinculacion"
									+ " AND nmv.NMVTIPO=:tipo"
									+ " AND nmv.NMVNUMERO="
									+ numero
									+ " GROUP BY nnm.nnmnombre,vin.vincedula, "
									+ "vin.vinnombre,emp.nemcargo,car.ncrnombre, "
									+ "case when dev.reg is not null then dev.reg else ded.reg end ,dev.reg, "
									+ "dev.nmvconcept,cpto1.ncpnombre,dev.nmvcantimp, "
									+ "dev.nmvvalor,ded.reg,ded.nmvconcept,cpto2.ncpnombre,"
									+ "ded.nmvcantimp,ded.nmvvalor "
									+ "ORDER BY case when dev.reg is not null then dev.reg else ded.reg end")
					.setString("vinculacion", vinculacion)
					.setString("tipo", tipo).list();

		} else {

			// Only this branch catches HibernateException. The trace is printed and the exception
			// is thrown again, so failures on either source reach the caller.
			try {
				// Same query text as the primary branch, run on the secondary database, so any
				// change to one string must be made in both to keep the column positions the
				// mapping below expects.
				ListNomina = ((EntityManagerImpl) this.getEntityManager2())
						.getSession()
						.createSQLQuery(
								"select nnm.nnmnombre, cast(vin.vincedula as varchar(15)),vin.vinnombre, cast(emp.nemcargo as varchar(4)), car.ncrnombre,"
										+ "max(nmv.nmvdiaslab) as diaslab, max(nmv.nmvsalemp) as salario,"
										+ "case when dev.reg is not null then dev.reg else ded.reg end as registro,"
										+ " cast(nvl(dev.nmvconcept,' ') as varchar(3)) as cpto1, nvl(cpto1.ncpnombre,' ') as nombrecpto1,"
										+ "nvl(dev.nmvcantimp,0) as cpto1unimed, nvl(dev.nmvvalor,0) as valor1, cast(nvl(ded.nmvconcept,' ') as varchar(3)) as cpto2,"
										+ "nvl(cpto2.ncpnombre,' ') as nombrecpto2,nvl(ded.nmvcantimp,0) as cpto2unimed, nvl(ded.nmvvalor,0) as valor2 "
										+ "from nmnomimov nmv left join nmnomina nnm on nmv.nmvtipo=nnm.nnmtipo and nmv.nmvnumero=nnm.nnmnumero "
										+ "left join vinculado vin on nmv.nmvvincula=vin.vincedula "
										+ "left join nmempleado emp on nmv.nmvvincula=emp.nemcedula "
										+ "left join nmcargo car on emp.nemcargo=car.ncrcodigo, "
										+ "(select rownum as reg,nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
										+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
										+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end nmvcantimp "
										+ ",sum(nmvvalor) as nmvvalor,nmvclase, nmvtipocpt from nmnomimov,nmconcepto "
										+ "where nmvvincula=:vinculacion"
										+ " AND NMVTIPO=:tipo"
										+ " AND NMVNUMERO="
										+ numero
										+ " and nmvtipocpt='+' AND NMVVALOR>0 "
										+ "and nmvconcept=ncpcodigo "
										+ "group by rownum,nmvconcept, nmvdiaslab, nmvdias, nmvcanti "
										+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
										+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end ,nmvclase,nmvtipocpt) dev "
										+ "full outer join "
										+ "(select rownum as reg,nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
										+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
										+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end nmvcantimp "
										+ ",sum(nmvvalor) as nmvvalor,nmvclase,nmvtipocpt "
										+ "from nmnomimov,nmconcepto "
										+ "where nmvvincula=:vinculacion"
										+ " AND NMVTIPO=:tipo"
										+ " AND NMVNUMERO="
										+ numero
										+ " and nmvtipocpt='-' AND NMVVALOR>0 "
										+ "and nmvconcept=ncpcodigo "
										+ "group by rownum, nmvconcept,nmvdiaslab,nmvdias,nmvcanti "
										+ ",case when nmvclase=1 then case when nmvdias>0 then nmvdias else nmvdiaslab end "
										+ "when nmvclase=2 or ncpcantimp=1 then nmvcanti else 0 end ,nmvclase,nmvtipocpt) ded "
										+ "on dev.reg=ded.reg "
										+ "LEFT JOIN nmconcepto cpto1 ON dev.nmvconcept=cpto1.ncpcodigo LEFT JOIN nmconcepto cpto2 ON ded.nmvconcept=cpto2.ncpcodigo "
										+ "where nmv.nmvvincula=:vinculacion"
										+ " AND nmv.NMVTIPO=:tipo"
										+ " AND nmv.NMVNUMERO="
										+ numero
										+ " GROUP BY nnm.nnmnombre,vin.vincedula, "
										+ "vin.vinnombre,emp.nemcargo,car.ncrnombre, "
										+ "case when dev.reg is not null then dev.reg else ded.reg end ,dev.reg, "
										+ "dev.nmvconcept,cpto1.ncpnombre,dev.nmvcantimp, "
										+ "dev.nmvvalor,ded.reg,ded.nmvconcept,cpto2.ncpnombre,"
										+ "ded.nmvcantimp,ded.nmvvalor "
										+ "ORDER BY case when dev.reg is not null then dev.reg else ded.reg end")
						.setString("vinculacion", vinculacion)
						.setString("tipo", tipo)
								.list();
			} catch (HibernateException e) {

				// Prints the stack trace to standard error before the exception is thrown again.
				e.printStackTrace();

				throw e;

			}
		}

		// ListNomina holds the rows returned by whichever query ran.
		if (ListNomina != null) {

			// The iterator is advanced once per loop pass, and the loop runs exactly size() times,
			// so next() never runs past the end.
			Iterator resultado = ListNomina.iterator();

			// An empty result also falls through to return the still-null ListVNomina.
			if (ListNomina.size() > 0) {

				ViewNomina obj = null;

				ListVNomina = new ArrayList<ViewNomina>();

				for (int i = 0; i < ListNomina.size(); i++) {

					obj = new ViewNomina();

					Object[] row = (Object[]) resultado.next();

					// The varchar columns are cast in SQL, including cedula and cargo, so they
					// arrive as String. Casting a non-string value here would throw
					// ClassCastException.
					String nnmnombre = (String) row[0];

					String vincedula = (String) row[1];

					String vinnombre = (String) row[2];

					String nemcargo = (String) row[3];

					String ncrnombre = (String) row[4];

					// Numeric columns are read as BigDecimal, the type the driver returns here for
					// numeric SQL values.
					BigDecimal diaslab = (BigDecimal) row[5];

					BigDecimal salario = (BigDecimal) row[6];

					// registro is never null: the full outer join yields rows with at least one
					// side present, and the select takes whichever reg exists.
					BigDecimal regsitro = (BigDecimal) row[7];

					String cpto1 = (String) row[8];

					String nombrecpto1 = (String) row[9];

					BigDecimal cpto1unimed = (BigDecimal) row[10];

					BigDecimal valor1 = (BigDecimal) row[11];

					String cpto2 = (String) row[12];

					String nombrecpto2 = (String) row[13];

					BigDecimal cpto2unimed = (BigDecimal) row[14];

					BigDecimal valor2 = (BigDecimal) row[15];

					obj.setNnmnombre(nnmnombre);

					obj.setVincedula(vincedula);

					obj.setVinnombre(vinnombre);

					obj.setNemcargo(nemcargo);

					obj.setNcrnombre(ncrnombre);

					// intValue drops any fraction, so a salary of 1234.7 is stored as 1234.
					obj.setDiaslab(diaslab.intValue());

					obj.setSalario(salario.intValue());

					obj.setRegsitro(regsitro.intValue());

					obj.setCpto1(cpto1);

					obj.setNombrecpto1(nombrecpto1);

					// These four columns are wrapped in nvl in the query, so they are 0 rather
					// than null when one side of the pair is missing.
					obj.setCpto1unimed(cpto1unimed.doubleValue());

					obj.setValor1(valor1.doubleValue());

					obj.setCpto2(cpto2);

					obj.setNombrecpto2(nombrecpto2);

					obj.setCpto2unimed(cpto2unimed.doubleValue());

					obj.setValor2(valor2.doubleValue());

					ListVNomina.add(obj);

				}

				// The rows are in the query's ORDER BY registro order, so earning and deduction
				// pairs appear from reg 1 upward.
				return ListVNomina;

			} else {

				// Returns null here because the list is only created when rows exist.
				return ListVNomina;

			}

		} else {

			// The query's list() returns a list, so ListNomina is only null if neither branch
			// assigned it.
			return ListVNomina;

		}

	}

}
