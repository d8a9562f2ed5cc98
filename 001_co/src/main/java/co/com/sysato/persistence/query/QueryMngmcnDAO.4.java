package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryMngmcnDAO {

	public Utilidades Utilidades_2;

	/**
	 * Builds the report rows for one account: opening-balance rows, then one row per movement in
	 * mcnnewfec order, then closing-balance rows. The opening balance counts entries strictly
	 * before fecha, the movements run from fecha through fechaHasta inclusive, and the closing
	 * balance counts entries up to and including fechaHasta, so opening plus movements equals
	 * closing when the bounds line up. cuenta, destino, consolidado and acumula must not be null,
	 * or trim and unboxing throw.
	 */
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadreAnex(String fecha, String fechaHasta, String destino,
			String empresa, String cuenta, Integer consolidado, Integer acumula) {
		List<ViewMcn> list;
		List Listsaldo = null;
		List ListMovimiento = null;
		List<ViewMcn> ListMcn  = new ArrayList<ViewMcn>();
		ViewMcn  obj;
		Iterator resultado;
		String sqlConsulta="";
		// fecha must be in dd/MM/yyyy form, the same pattern the queries pass to to_Date. The year
		// is taken from the last four characters and the month from characters 3 and 4. A null
		// fecha or one shorter than five characters throws here.
		String var_ano = fecha.substring(fecha.length()-4,fecha.length());
		String var_mes = fecha.substring(3, 5);
		// Valores que se enlazan como parametros en las consultas de saldo
		Map<String, Object> parametros = new HashMap<String, Object>();
		parametros.put("empresa", empresa);
		parametros.put("empresaTrim", empresa != null ? empresa.trim() : null);
		parametros.put("cuentaTrim", cuenta.trim());
		parametros.put("destinoTrim", destino.trim());
		parametros.put("fecha", fecha);
		parametros.put("fechaHasta", fechaHasta);
		parametros.put("ano", var_ano);
		parametros.put("mes", var_mes);
		// If the session lookup throws, two connections are assumed. If it returns null instead,
		// unboxing in the comparison below throws a NullPointerException.
		Integer conexiones=0;
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}
		if (conexiones==2){
			if (consolidado==1) {
				Utilidades_2=new Utilidades();
				String privado=Utilidades_2.conexion("");
					
				if(acumula.equals(1)){
					// Opening balance in accumulated mode is the sum of whole months in
					// mngmcn_acum3 before the month of fecha, plus mngmcn entries from the first
					// day of that month up to but excluding fecha. Months compare as
					// year*100+month, so December of year Y (Y*100+12) comes before January of Y+1
					// ((Y+1)*100+1). The full outer join keeps the account when only one side has
					// rows, and coalesce turns the missing side into zero.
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
					// Non-accumulated mode reads the whole history from the view, everything
					// before fecha, with no monthly totals.
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha < to_Date(:fecha,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";	
				}
			    // In two-connection consolidated mode, Utilidades decides the manager: "1" uses
			    // the second entity manager, and any other value uses the default one.
			    if(privado.equals("1")){
					// The cast requires the entity manager to be Hibernate's EntityManagerImpl, or
					// a ClassCastException is thrown.
					Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			    }else{
			    	Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
					// When the secondary connection is not chosen, the value 1 is stored in the
					// session. The re-reads before the movement and closing-balance steps then
					// take the single-connection branch, and so do later calls in the same
					// session. If storing fails, the error is only printed and the re-reads get
					// whatever the session already held.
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
				// Without consolidation, the default entity manager is always used and the session
				// flag is left unchanged.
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
		Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
		}
		    Object row[];			
			// Carries the opening balance into the movement loop. If the opening query returns
			// more than one row, the last row's value is the one kept.
			Double saldoPar = 0.00;
		//Saldo Inicial	
		if ( Listsaldo!= null) {
			resultado = Listsaldo.iterator();
			if (Listsaldo.size() > 0) { 
				obj = null;					
			    for (int i = 0; i < Listsaldo.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		BigDecimal saldo = (BigDecimal) row[1];
			    		saldoPar = saldo.doubleValue();
			    		// Style "a" marks summary rows and "." marks movement rows.
			    		obj.setStyle("a");
						obj.setAgrupar(cuenta);
						obj.setMcnvincula("Cuenta : ");
						obj.setVinculado(cuenta);
						obj.setDetalle("Saldo Inicial : ");
						obj.setMcnvaldebi(null);
						obj.setMcnvalcred(null);
						obj.setValor(saldo.doubleValue());
						obj.setSaldo_reg(0.00);
						// Only the opening row fills valini, and only the closing row fills
						// saldo_apr.
						obj.setValini(saldo.doubleValue());
						
			    		ListMcn.add(obj);
			    	}
			    }
			}else{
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
		// The flag is read again because the opening-balance step may have changed it to 1.
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}		
		if(conexiones==2){			
			if (consolidado==1) {
				Utilidades_2=new Utilidades();
				String privado=Utilidades_2.conexion("");
							    
			    if(privado.equals("1")){
					// The movement query compares cuenta, destino and empresa with the stored
					// columns without trim, unlike the balance queries, so these values must match
					// the stored padding exactly.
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
				ListMovimiento = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select " + 
						"mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, " + 
						"docmcndetalledetalle, " + 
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
			resultado = ListMovimiento.iterator();
			if (ListMovimiento.size() > 0) { 
				obj = null;					
			    for (int i = 0; i < ListMovimiento.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		
			    		// The indexes follow the column order of the movement select: 10 is
			    		// mcnnewfec, which fills both hora and newfec, 17 is docvinkey and 18 is
			    		// the literal connection marker. Reordering the select breaks these casts.
			    		// The number in column 2 must be non-null for intValue.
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
			    		// The literal 1 or 2 in the select records which connection produced the
			    		// row.
			    		conexion = (BigDecimal)row[18];
			    		obj.setHora(hora);
			    		obj.setMcnfecha(fechaMov);
			    		obj.setMcntipodoc(tipo);
			    		obj.setMcnnumedoc(numero.intValue());
			    		obj.setMcnvincula(cedula);
						// Appends 34 spaces and then cuts to 34 characters, so the name always
						// comes out exactly 34 wide. A 3-character name gets 31 trailing spaces,
						// and a longer name is truncated. A null name becomes the text "null".
						for (int j = 0; j < 34; j++) {
							nombre = String.valueOf(nombre) + " ";
						}
			    		obj.setVinculado(nombre.substring(0, 34));
				    	// Same padding to a fixed width of 64 for the detail.
				    	for (int k = 0; k < 64; k++) {
				    		detalle = String.valueOf(detalle) + " ";
						}
						obj.setDetalle(detalle.substring(0,64));
			    		obj.setMcnvaldebi(debito.doubleValue());
			    		obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
			    		obj.setMcnnewfec(newfec);
			    		obj.setStyle(".");
						obj.setAgrupar(cuenta);
			    		obj.setMcnvinkey(vinkey);
			    		obj.setConexion(conexion.intValue());
			    		// Running balance that starts from the opening balance. Each movement adds
			    		// its debit minus its credit: opening 100, debit 50, credit 20 gives 130.
			    		// mcnvaldebi and mcnvalcred must be non-null, or doubleValue throws.
			    		saldoPar = saldoPar + (obj.getMcnvaldebi()-obj.getMcnvalcred());
			    		obj.setValor(saldoPar);   
			    	    obj.setSaldo_reg(0.00);
			    		ListMcn.add(obj);
			    	}
			    }
			}
		}
		
		
		/*Saldo Final*/
		try {
			// Read again for the same reason before the closing balance.
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		} catch (Exception e1) {		
			conexiones=2;
		}		
		if(conexiones==2){			
			if (consolidado==1) {
				Utilidades_2=new Utilidades();
				String privado=Utilidades_2.conexion("");
					
				if(acumula.equals(1)){
					// Same as the opening-balance query, but the mngmcn part runs through
					// fechaHasta inclusive, which turns it into the closing balance.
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
					// Closing balance from the view, including entries on fechaHasta.
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";	
				}			    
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
					sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
						+" from VW_TESO_SALDOCAJA_TMP " 
						+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
						+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
						+" group by mcncuenta";
				}
			Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
			}
		}else{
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
				sqlConsulta= "select mcncuenta, SUM(mcnvaldebi-mcnvalcred)" 
					+" from VW_TESO_SALDOCAJA_TMP " 
					+" where trim(mcncuenta) = :cuentaTrim and trim(mcndestino) = :destinoTrim" 
					+" and mcnfecha <= to_Date(:fechaHasta,'dd/MM/yyyy') and trim(mcnempresa)=:empresaTrim" 
					+" group by mcncuenta";
			}
		Listsaldo = vincular(((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta), parametros).list();
		}	
		/*Fin Saldo Final*/
		if ( Listsaldo!= null) {
			resultado = Listsaldo.iterator();
			if (Listsaldo.size() > 0) { 
				obj = null;	
				Double saldoFin = 0.0;
			    for (int i = 0; i < Listsaldo.size(); i++) {
			    	while (resultado.hasNext()) {
			    		obj = new ViewMcn();
			    		row = (Object[]) resultado.next();
			    		saldo = (BigDecimal) row[1];
			    		saldoFin = saldo.doubleValue();
			    		obj.setStyle("a");
						obj.setAgrupar(cuenta);
						obj.setMcnvincula("");
						obj.setVinculado("");
						obj.setDetalle("Saldo Final : ");
						obj.setMcnvaldebi(null);
						obj.setMcnvalcred(null);
						obj.setValor(saldo.doubleValue());
						// The closing row carries the final balance in valor, saldo_reg and
						// saldo_apr alike.
						obj.setSaldo_reg(saldoFin);	
						obj.setSaldo_apr(saldo.doubleValue());
			    		ListMcn.add(obj);
			    	}
			    }
			}else{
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
		
		list=ListMcn;
		return list;
	}
	
	/**
	 * Binds every named parameter the query declares, taking its value from the map. Map entries
	 * the query does not use are ignored, so one map serves every query variant. A name missing
	 * from the map is bound as null.
	 */
	private static org.hibernate.SQLQuery vincular(org.hibernate.SQLQuery consulta, Map<String, Object> parametros) {
		for (String nombre : consulta.getNamedParameters()) {
			consulta.setParameter(nombre, parametros.get(nombre));
		}
		return consulta;
	}
	
	
	
}
