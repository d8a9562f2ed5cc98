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

public class QueryMngmcnDAO {
	public Utilidades Utilidades_2;

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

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
		List<Mngmcn> ListMcn = new ArrayList<Mngmcn>();
		List<ViewMcn> ListViewMcn = new ArrayList<ViewMcn>();
		String tratamiento = "";
		// tipoTratamiento picks which mcntpreg values are kept: 1, 2 and 3 each allow a different
		// set, and any other value adds no filter so every row of the document is returned. A null
		// here or in modo throws NullPointerException on unboxing.
		if(tipoTratamiento == 1)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 2 or mcntpreg > 6)";
		else if(tipoTratamiento == 2)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 6)";
		else if(tipoTratamiento == 3)
			tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 5)";

		if(modo == 1){
			// Both queries are the same except for the constant conex column, 1 here and 2 for the
			// secondary connection, which ends up in ViewMcn.conexion so callers can tell which
			// database a row came from. The column order must match the row[] indices read below.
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

			// The EntityManager is cast to reach the Hibernate Session for a native SQL query.
			// Each result row comes back as an Object[] in select order.
			ListMcn = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(pSQL)
					.setParameter("empresa", empresa).setParameter("clase", clase)
					.setParameter("vinkey", vinkey).setParameter("tipodoc", tipodoc)
					.setParameter("numedoc", numedoc).list();
		} else {

			// Only the secondary connection catches HibernateException. On failure the trace is
			// printed and ListMcn stays the empty list, so an empty result is returned.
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
				ListMcn = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(pSQL)
						.setParameter("empresa", empresa).setParameter("clase", clase)
						.setParameter("vinkey", vinkey).setParameter("tipodoc", tipodoc)
						.setParameter("numedoc", numedoc).list();
			}catch (HibernateException e) {
				e.printStackTrace();
			}
		}
		Iterator resultado = ListMcn.iterator();
		if (ListMcn != null) {
			if (ListMcn.size() > 0) {
				ViewMcn Obj = null;
				// The inner while drains the shared iterator on the first pass, so later passes of
				// the for loop add nothing and each row is mapped once.
				for (int i = 0; i < ListMcn.size(); i++) {
					while(resultado.hasNext()) {
						Obj = new ViewMcn(); Object[] row = (Object[]) resultado.next(); 
						String mcnempresa = (String) row[0]; String mcnclase = (String) row[1]; 
						String mcnvinkey = (String) row[2]; String mcntipodoc = (String) row[3]; 
						// Numeric columns are cast to BigDecimal and narrowed with intValue or
						// doubleValue on the view object.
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
						// mcnindinv and mcnestado go through toString, so any column type is
						// accepted for them.
						BigDecimal mcncanti_o = (BigDecimal) row[28]; String mcnindinv = row[29].toString(); 
						String mcnzona = (String) row[30]; String mcnestado = row[31].toString(); 
						String mcndetalle = (String) row[32]; BigDecimal conexion = (BigDecimal) row[33];
						Obj.setMcnempresa(mcnempresa); Obj.setMcnclase(mcnclase); 
						Obj.setMcnvinkey(mcnvinkey); Obj.setMcntipodoc(mcntipodoc); 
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
		// Only transfers with tstestado 'c' from the given source cash box and company are read.
		// They are summed per class and type, so each group yields one row with its total as
		// credit and zero debit.
		strSQL = "select cast(tstclase as varchar(4)), cast(tsttipo as varchar(4)), sum(tstvalor) " +
				"from TESOSLTRS where  tstcjaori = :cajaOrigen and tstestado = 'c' and tstempresa=:empresa "+
				"group by tstclase, tsttipo";
		List Listtras = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(strSQL)
				.setParameter("cajaOrigen", cajaOrigen).setParameter("empresa", empresa).list();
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
						BigDecimal credito = (BigDecimal)row[2];
						obj.setMcnclase(clase);
						obj.setMcntipodoc(tipo);
						obj.setCtanombre("");
						obj.setMcnvaldebi(0.0); 
						obj.setMcnvalcred(credito.doubleValue());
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
		// The aliases use the names of the movement columns, but rows are read by position: 0
		// fecha, 1 clase, 2 tipo, 3 numero, 4 caja destino, 5 nombre, 6 valor, 7 tstnewfec.
		strSQL = "select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, "
				+ "tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, "
				+ "tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs "
				+ "from TESOSLTRS left join mngdno on tstcjadno = dnocodigo "
				+ "where tstcjaori = :cajaOrigen and tstestado = 'c' and tstempresa=:empresa";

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
						// Both hora and newfec read row[7], which is tstnewfec. tstfecha at row[0]
						// goes to mcnfecha.
						Date hora=(Date)row[7]; Date fecha = (Date) row[0]; 
						String tipo = (String) row[2]; BigDecimal numero = (BigDecimal)row[3];
						String cedula = (String) row[4]; String nombre = (String) row[5];
						BigDecimal credito = (BigDecimal)row[6];String clase = (String) row[1]; 
						Date newfec=(Date)row[7];
						obj.setHora(hora);
						obj.setMcnfecha(fecha); 
						obj.setMcntipodoc(tipo); 
						obj.setMcnnumedoc(numero.intValue());
						obj.setMcnvincula(cedula); 
						// rellena con espacios para dejar el nombre en 34 caracteres
						for (int j = 0; j < 34; j++) {	nombre = nombre + " ";	}
						// Names longer than 34 characters are cut at 34. "ANA" becomes "ANA"
						// followed by 31 spaces. A null name is concatenated as the text "null"
						// and padded.
						obj.setVinculado(nombre.substring(0, 34));
						obj.setDetalle(" ");
						obj.setMcnvaldebi(0.0); 
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						// Style "t" and the group label mark these rows as pending transfers in
						// the list view.
						obj.setStyle("t");
						obj.setAgrupar("TRASLADOS PENDIENTES");
						ListTras.add(obj);
					}
				}  
			}
		}
		return ListTras;
	}

}
