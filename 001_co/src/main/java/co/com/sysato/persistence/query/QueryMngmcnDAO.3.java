package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngmcnDAO {

	public Utilidades Utilidades_2;
	
	@SuppressWarnings("unchecked")
	public List<ViewMcn> cuadre(String opcion,String fechaInicio,String fechaFin, String destino,String empresa,String cuenta,Integer consolidado, Integer acumula) {
		List ListSaldo = null;
		List ListMovimiento = null;
		List ListTraslados = null;
		List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
		String sqlConsulta = "";
		String ano = fechaInicio.substring(fechaInicio.length()-4, fechaInicio.length());
		String mes = fechaInicio.substring(3, 5);
		Integer conexiones=0;
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		}catch (Exception e) {
			conexiones = 2;
		}
		if (conexiones == 2){
			if (consolidado == 1){
				Utilidades_2 = new Utilidades();
				String privado = Utilidades_2.conexion("");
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
		
				if (privado.equals("1")){
					ListSaldo = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlConsulta).list();
				}else{
					ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
					conexiones = 1;
					try {
						FacesUtils.setObjectInsession("conexiones", conexiones);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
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
				ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
			}
		}else{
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
			ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlConsulta).list();
		}
		if (ListSaldo != null) {
			Iterator resultado = ListSaldo.iterator();
			if (ListSaldo.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListSaldo.size(); i++) {
						while (resultado.hasNext()) {
							obj = new ViewMcn();
							Object[] row = (Object[]) resultado.next();
							BigDecimal Saldo = (BigDecimal) row[1];
				
							obj.setValor(Saldo.doubleValue());
							obj.setMcnclase("1");
							obj.setStyle(".");
							obj.setAgrupar(".");
							ListMcn.add(obj);
						}
					}
			} else {
				ViewMcn obj = null;
				obj = new ViewMcn();
				obj.setValor(0);
				obj.setMcnclase("1");
				obj.setStyle(".");
				obj.setAgrupar(".");
				ListMcn.add(obj);
			}
		}
		try {
			conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
		}catch (Exception e) {
			conexiones = 2;
		}
		if (conexiones == 2){
			if (opcion.equals("1")) {
				if (consolidado == 1) {
					Utilidades_2 = new Utilidades();
					String privado = Utilidades_2.conexion("");
					if (privado.equals("1")){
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
					ListTraslados = ((EntityManagerImpl)getEntityManager()).getSession()
					.createSQLQuery(new StringBuilder("select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs from TESOSLTRS left join mngdno on tstcjadno = dnocodigo where tstcjaori = '").append(destino)
									.append("' and tstestado = 'c' and tstempresa='")
									.append(empresa).append("' and tstfecha <= to_Date('")
									.append(fechaFin).append("','dd/MM/yyyy')").toString())
									.list();
				} else {					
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
				if (consolidado == 1) {
					Utilidades_2 = new Utilidades();
					String privado = Utilidades_2.conexion("");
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
					ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
								.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
								.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
								.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
				}
			}	
		}else{
			if (opcion.equals("1")) {							
					ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
								.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
								.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)											
								.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
					ListTraslados = ((EntityManagerImpl)getEntityManager()).getSession()
						.createSQLQuery(new StringBuilder("select tstfecha as mcnfecha, cast(tstclase as varchar(4)) as mcnclase, cast(tsttipo as varchar(4)) as mcntipodoc, tstnumero as mcnnumedoc, cast(TSTCJADNO as varchar(10)) as mcnvincula, dnonombre as vinnombre, tstvalor as mcnvalcred , tstnewfec as mcnnewfec, 1 as trs , cast(TSTSUCURS as varchar(5)) as docsucurs from TESOSLTRS left join mngdno on tstcjadno = dnocodigo where tstcjaori = '").append(destino)
								.append("' and tstestado = 'c' and tstempresa='")
								.append(empresa).append("' and tstfecha <= to_Date('")
								.append(fechaFin).append("','dd/MM/yyyy')").toString())
								.list();
			}else{									
				ListMovimiento = ((EntityManagerImpl)getEntityManager()).getSession()
					.createSQLQuery(new StringBuilder("select  mcnfecha,cast(mcntipodoc as varchar(4)),mcnnumedoc,cast(mcnvincula as varchar(15)),vinnombre, mcndetalle, mcnvaldebi,mcnvalcred, mcnparci_o as saldo , cast(mcnclase as varchar(4)), mcnnewfec, 0 as ind, 0 as trs , mcnempresa, mcnvinkey , mcnsucurs, docsucurs, cast(docvinkey as varchar(15)), 1 as conexion from mngmcn left join mngdoc on mcnempresa = docempresa and mcnclase = docclase and mcnvinkey = docvinkey and mcntipodoc = doctipo and mcnnumedoc = docnumero left join vinculado on mcnvincula = vincedula  where mcncuenta = '")
						.append(cuenta).append("' and mcndestino = '").append(destino).append("' and mcnempresa='")
						.append(empresa).append("' and mcnfecha between to_Date('").append(fechaInicio).append("','dd/MM/yyyy') and to_Date('").append(fechaFin)
						.append("','dd/MM/yyyy') order by mcnnewfec").toString()).list();
			}
		}
		if (ListMovimiento != null) {
			Iterator resultado2 = ListMovimiento.iterator();
			if (ListMovimiento.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListMovimiento.size(); i++) {
					while (resultado2.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultado2.next();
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
						obj.setVinculado(nombre.substring(0, 34));
						for (int k = 0; k < 64; k++) {
							detalle = detalle + " ";
						}
						obj.setDetalle(detalle.substring(0, 64));

						obj.setMcnvaldebi(debito.doubleValue());
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						obj.setStyle(".");
						obj.setAgrupar("BOLETIN DIARIO DE CAJA");
						obj.setMcnvinkey(vinkey);
						obj.setConexion(conexion.intValue());
						ListMcn.add(obj);
					}
				}
			}
		}
		if (ListTraslados != null) {
			Iterator resultadoT = ListTraslados.iterator();
			if (ListTraslados.size() > 0) {
				ViewMcn obj = null;
				for (int i = 0; i < ListTraslados.size(); i++) {
					while (resultadoT.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultadoT.next();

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
						obj.setDetalle(" ");
						obj.setMcnvaldebi(0);
						obj.setMcnvalcred(credito.doubleValue());
						obj.setMcnclase(clase);
						obj.setMcnnewfec(newfec);
						obj.setStyle("t");
						obj.setAgrupar("TRASLADOS PENDIENTES");
						ListMcn.add(obj);
					}
				}
			}
		}		
		return ListMcn;
	}
}
