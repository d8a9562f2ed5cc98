package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewImpre;
import co.com.sysato.persistence.view.ViewMcn;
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

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Native SQL queries and a stored procedure call for document movements. Work is spread over two
 * entity managers, selected by a connection number of 1 or 2.
 */
public class QueryMngmcnDAO {

	
	/**
	 * Replaced with a new instance on each consuSaldoCja call that takes the connection 2 path.
	 */
	public Utilidades Utilidades_2;
	
	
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
		
		System.out.println(":"+emp+":"+clase+":"+tipo+":"+num+":"+vin+":"+sucvin+":"+sucurs+":"+cco+":DES:"+dno+":"+zona+":"+vende+":"+cobra+":"+modelo+":"+detalle+":"+valor+":"+user+":"+"cadena_enviada:"+cadena+":");
		
		Connection 		connection 	= 	null;
		CallableStatement call;
		Integer retorno = 0;
		// This is built before the try block, so a null fec throws to the caller instead of
		// returning 0.
		Timestamp fecha = new Timestamp(fec.getTime());
		
		try {
			
			// Only conex 1 or 2 selects an entity manager. Any other value leaves connection null,
			// and the method returns 0 without calling the procedure.
			if(conex==1)		connection 	= 	((EntityManagerImpl)getEntityManager()).getSession().connection();
			else if(conex==2)	connection 	= 	((EntityManagerImpl)getEntityManager2()).getSession().connection();
						
			if(connection==null){		
				return retorno;
			
			} else{
				// The 23 placeholders are 19 inputs followed by 4 outputs, and their positions
				// must match the procedure's parameter order exactly, because every value below is
				// bound by index.
				call = connection.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cnt_premod_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				
				call.setString(1, emp);
				call.setString(2, clase);
				call.setString(3, tipo);
				// setInt unboxes num, so a null num (or a null docrespal or valor below) throws
				// inside the try block and the method returns 0.
				call.setInt(4, num);
				call.setString(5, vin);
				call.setString(6, sucvin);
				call.setString(7, sucurs);
				call.setString(8, cco);
				call.setString(9, dno);
				call.setString(10, zona);
				call.setString(11, vende);
				call.setString(12, cobra);
				call.setTimestamp(13,fecha);	
				call.setString(14, modelo);
				call.setString(15, detalle);
				call.setDouble(16, valor);
				call.setString(17, user);
				call.setString(18, cadena);
				call.setInt(19, docrespal);
				call.registerOutParameter(20,java.sql.Types.INTEGER);
				call.registerOutParameter(21, java.sql.Types.INTEGER);
				call.registerOutParameter(22, java.sql.Types.VARCHAR);
				call.registerOutParameter(23, java.sql.Types.VARCHAR);
				call.execute();					

				System.out.println("19:"+call.getInt(20));
				System.out.println("20:"+call.getInt(21));
				System.out.println("21:"+call.getString(22));
				System.out.println("22:"+call.getString(23));
				
				// Output 20 is the procedure's result code and is what the method returns. A
				// nonzero code is returned as is. On zero, the text in output 22 is shown to the
				// user as a browser alert.
				retorno = call.getInt(20);
				
				
				if(retorno!=0){
					call.close();
					return retorno;
				}
				else{
					
					// This alert goes through the current Faces context, so this branch only works
					// when called on a JSF request thread.
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('"+call.getString(22)+"');");
					return retorno;
				}	
			}
		} catch (Exception e) {
			// Any failure in the call is printed and swallowed, and the method returns 0.
			e.printStackTrace();			
		}	

		return retorno;
	}


	/**
	 * Returns the balance (debits minus credits) of one account for one linked party, up to and
	 * including fecha (dd/MM/yyyy). Only rows with mcnsucvin '.' are counted. Debits of 500 and
	 * credits of 200 give 300.0. With no rows the result is 0.0.
	 */
	public Double saldo_cta_cpto(String empresa, String vinculado, String cuenta, String fecha) {
		
		Double saldo = 0.0;
		
		System.out.println("select /*+index(mngmcn idx_mngmcn_emp_fec_cta)*/ mcncuenta, sum(mcnvaldebi-mcnvalcred)" +
				" from mngmcn" +
				" where mcnempresa='"+empresa+"' and mcnvincula='"+vinculado+"' and mcncuenta='"+cuenta+"'"+
					  " and mcnfecha <= to_Date('"+fecha+"','dd/MM/yyyy') group by mcncuenta");
		
		List ListSaldo = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select /*+index(mngmcn idx_mngmcn_emp_fec_cta)*/ mcncuenta, sum(mcnvaldebi-mcnvalcred)" +
				" from mngmcn" +
				" where mcnempresa=:empresa and mcnsucvin='.' and mcnvincula=:vinculado and mcncuenta=:cuenta"+
				" and mcnfecha <= to_Date(:fecha,'dd/MM/yyyy') group by mcncuenta")
				.setParameter("empresa", empresa)
				.setParameter("vinculado", vinculado)
				.setParameter("cuenta", cuenta)
				.setParameter("fecha", fecha)
				.list();
		
		if(ListSaldo!=null) {
			if(ListSaldo.size()>0) {
				
				Iterator resultado = ListSaldo.iterator();

				// Grouping by a single account yields at most one row, so only the first one is
				// read.
				Object[] row  = (Object[]) resultado.next();
				
				BigDecimal valor = (BigDecimal)row[1];
				saldo = valor.doubleValue();
			}
		}
		
		return saldo;
	}
	
	
	
	/*CONSULTA LA FECHA DE NUEVO VALOR DE UN MOVIMIENTO*/
	public ViewMcn consuMcn(Integer conexion, String mcnempre, String mcncla, String mcntipo, Integer mcnnume, String mcncuenta){
		
		List ListMcn = null;
		ViewMcn     Obj 		  = null;	
		
		if(conexion==1){
			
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
				// A Hibernate failure on the second connection is printed and swallowed, and the
				// method then returns null.
				e.printStackTrace();
			}
			
		}
		
		if(ListMcn!=null){
			
			Iterator resultado = ListMcn.iterator();
			
			if(ListMcn.size()>0){
				for(int i=0;i<ListMcn.size();i++) {
					// The inner loop consumes the whole iterator on the first outer pass, so Obj
					// ends up holding the last row read.
					while( resultado.hasNext()) {
						Obj = new ViewMcn();
						Object[] row  		   = (Object[]) resultado.next();						
						String mcnempresa 	   =  (String)row[0];
						String mcnclase 	   =  (String)row[1];
						String mcnvinkey 	   =  (String)row[2];
						String mcntipodoc 	   =  (String)row[3];
						BigDecimal mcnnumedoc  = (BigDecimal)row[4];
						BigDecimal mcnreg      = (BigDecimal)row[5];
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
		
		List ListSaldoCja = null;
		String sqlconsulta= "";
		// This assumes fecha is in dd/MM/yyyy form. The year is taken from the last four
		// characters and the month from characters 3 and 4.
		String var_ano 		= fecha.substring(fecha.length() - 4,fecha.length());
		String var_mes      = fecha.substring(3,5);
		List<ViewMcn>    ListMcn	  = new ArrayList<ViewMcn>();
		Integer conexiones=0;
		
		
		try{
			// The connection number is read from the session. Any failure reading it defaults to
			// 2.
			conexiones = (Integer)FacesUtils.getObjectInsession("conexiones");

		}catch(Exception e1){
			conexiones=2;
		}
		
		if(acumula.equals(1)){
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
			sqlconsulta = "select mcncuenta, sum(mcnvaldebi - mcnvalcred) from VW_TESO_SALDOCAJA_TMP"+ 
					" where trim(mcnempresa) = :empresa and trim(mcncuenta) = :cuenta and trim(mcndestino) = :caja "+
					"and mcnfecha <= to_Date(:fecha,'dd/MM/yyyy') group by mcncuenta";
		}

		if(conexiones==2){
			Utilidades_2 =new Utilidades();
			String privado= Utilidades_2.conexion("");
			// If conexion("") does not return "1", the query runs on the first entity manager
			// instead. 1 is then stored in the session, so later calls in this session skip this
			// check.
			if (privado.equals("1")){
				try{
					ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha);
				}catch(HibernateException e){
					e.printStackTrace();
				}
			}else{
				ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha); 
				conexiones=1;
				try {
					FacesUtils.setObjectInsession("conexiones", conexiones);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}else{
			ListSaldoCja = listarSaldoCja(((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery(sqlconsulta), acumula, empresa, cuenta, caja, var_ano, var_mes, fecha); 
		}
		
		// The result is never null. It is empty when no rows come back.
		if(ListSaldoCja!=null) {
			Iterator resultado = ListSaldoCja.iterator();
			if(ListSaldoCja.size()>0) {
				ViewMcn        		obj 			  = null;	
				for(int i=0;i<ListSaldoCja.size();i++) {
					while( resultado.hasNext()) {
						obj = new ViewMcn();
						Object[] row = (Object[]) resultado.next();	
						// Only the balance column is kept. The account in row[0] is not copied
						// into the view.
						BigDecimal saldocja = (BigDecimal)row[1];	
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
	
	private List listarSaldoCja(SQLQuery query, Integer acumula, String empresa, String cuenta, String caja, String var_ano, String var_mes, String fecha) {
		// These three values are trimmed because both queries compare against trim(column), so
		// padding on either side can't cause a miss.
		query.setParameter("empresa", empresa.trim());
		query.setParameter("cuenta", cuenta.trim());
		query.setParameter("caja", caja.trim());
		query.setParameter("fecha", fecha);
		// The accumulated query uses :ano and :mes and the view query does not, so those two are
		// bound only when acumula is 1. Binding a name the query does not contain would make
		// Hibernate reject it.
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
			
		List ListImprePagos = null;
		List<ViewImpre>    ListViewImprePagos	  = new ArrayList<ViewImpre>();
		String tratamiento = "";
		
		// Each option limits which mcntpreg values are printed: 1 keeps 0, 1, 2 and anything above
		// 6; 2 keeps 0, 1, 3 and 6; 3 keeps 0, 1, 3 and 5. Any other value applies no filter.
		if(tratamientoOpcion==1) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 2 or mcntpreg > 6)";
		else if(tratamientoOpcion==2) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 6)";
		else if(tratamientoOpcion==3) tratamiento = "and (mcntpreg = 0 or mcntpreg = 1 or mcntpreg = 3 or mcntpreg = 5)";
		
		// A conexion other than 1 or 2 runs no query and returns an empty list. Only the conexion
		// 2 branch catches HibernateException.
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
				e.printStackTrace();
			}
		}
		
		
		if(ListImprePagos!=null){
			
			Iterator resultado = ListImprePagos.iterator();
			
			if(ListImprePagos.size()>0){
				
				ViewImpre         Obj 		  = null;	
				
				// Each pass takes exactly one row, so the list size and the iterator stay in step.
				for(int i=0;i<ListImprePagos.size();i++) {
					
					Obj = new ViewImpre();	
					
					// Row indices 0 to 23 follow the select column order, so both queries must
					// keep the same column list and order.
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
					BigDecimal mcnnumcru2 	=(BigDecimal)row[15];
					BigDecimal mcncuocru2 	=(BigDecimal)row[16];
					BigDecimal mcnvaldebi 	=(BigDecimal)row[17];
					BigDecimal mcnvalcred 	=(BigDecimal)row[18];
					String     docclase     =      (String)row[19];
					String     doctipo       =     (String)row[20];
					String     tdcnombre	   =     (String)row[21];				
					String     mcndetalle	   =     (String)row[22];	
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
		
		return ListViewImprePagos;
	}
	
}
