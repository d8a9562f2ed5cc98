package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewA06Vinculado;
import co.com.sysato.persistence.view.ViewConsultaDoc;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Native SQL lookups and treasury transfer calls against the two databases reached through
 * getEntityManager and getEntityManager2.
 */
public class QueryMngmcnDAO {

	public Utilidades Utilidades_2;

	/**
	 * Compares the caja balance for its account at fecha in the first and second database. When
	 * they differ, it posts a transfer between the caja and its comodin through the first
	 * connection. Returns TR with document type and number, or ERROR with code 17 (date), 18
	 * (failure), 19 (balances match) or 20 (no account or comodin).
	 */
	public ViewConsultaDoc cuadre_de_cajas_pubpri(String emp ,String caja,String fecha, String usuario,String nota, Integer acumula) {
		
		ViewConsultaDoc retorno = null;
		
		BigDecimal BIG_FALSE = BigDecimal.valueOf(0.0);
		BigDecimal Saldo1 = BIG_FALSE;
		BigDecimal Saldo2 = BIG_FALSE;
		
		String sqlconsulta = "";
		
		// Used only when acumula is 1, where they bind :ano and :mes.
		String var_ano = (fecha.substring(fecha.length()-4,fecha.length()));
		String var_mes = (fecha.substring(3,5));
		
		Connection connection1 = null;
		Connection connection2 = null;
		
		String cuentacaja = "";
		String cajacomodin = "";
		
		// Se convierte la fecha a java.util.Date para llamar al procedimiento
		DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		
		retorno = new ViewConsultaDoc();
		
    	try {
    		date = formatter2.parse(fecha);
		} catch (ParseException e) {
			retorno = new ViewConsultaDoc();
			retorno.setMcnclase("ERROR");
			retorno.setMcntipodoc("17");
			retorno.setMcndetalle("Error en formato de fecha.");
			e.printStackTrace();
		}
    	
    	// A failed parse leaves date null and retorno marked ERROR 17; this check keeps getTime
    	// from being reached in that case.
    	if  (retorno.getMcnclase() == null || (!retorno.getMcnclase().equals("ERROR"))) {
			java.sql.Date sqlDate = new java.sql.Date(date.getTime());
			
			try{
				connection1 = ((EntityManagerImpl) getEntityManager()).getSession().connection();		
				connection2 = ((EntityManagerImpl) getEntityManager2()).getSession().connection();		
				
				
				/**Obtiene datos de la caja comodin	  */
				if (connection1 != null)
				{
					// Column 0 is the comodin caja code and column 3 the caja account. The left
					// join yields a null comodin code when the caja has none.
					List Listcajas = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(DN1CJAMATR as varchar(10)), dnonombre, dnocjestad,cast(dnoctacaja as varchar(14)) as cuenta from mngdno " +
																	" left join mngdno1cja on dnocodigo = dn1destino " +
																	 " where   dnocodigo = :caja ").setString("caja", String.valueOf(caja)).list();
					
			        if (Listcajas != null && Listcajas.size()>0){					        	
				        Object[] row ;
				        Iterator resultado = Listcajas.iterator();
				        row = (Object[]) resultado.next();
				        
				        if (row[3]!= null && row[3].toString().length()>0)
				        	cuentacaja = (String)row[3]; 
				        if (row[0]!= null && row[0].toString().length()>0)
				        	cajacomodin = (String)row[0]; 
					}
		        	

					// Both the account and the comodin code are required; otherwise the result is
					// ERROR 20.
					if (cuentacaja != null && cuentacaja.length()>0 && cajacomodin != null && cajacomodin.length()>0 ){
						
						/**Obtiene el tipo de documento de la caja comodin  */
						List Listcajamatrix = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery("select cast(Dnotpdccua as varchar(4)),dnocodigo  from mngdno  where  dnocodigo = :caja ").setString("caja", cajacomodin.trim()).list();
						// Stays "." when the comodin has no document type, and is passed as
						// parameter 2 of the procedure.
						String doccajamatrix = ".";
						if (Listcajamatrix != null && Listcajamatrix.size()>0){					        	
						        Iterator resultado = Listcajamatrix.iterator();
						        Object[] row = (Object[]) resultado.next();
						        
						        if (row[0]!= null && row[0].toString().length()>0)
						        	doccajamatrix = (String)row[0]; 
						}								        	

						/**Consulta el saldo de la caja a la fecha*/
						
						if (acumula.equals(1)){
							// Opening balance is the sum of monthly accumulations for periods
							// before the month of fecha, keyed as year*100+month (e.g. 2024*100+3
							// = 202403). Movements from the first of that month up to fecha are
							// then added. The FULL OUTER JOIN keeps the account when either side
							// is missing, and coalesce turns the missing side into 0.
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
							// Without accumulation every movement up to fecha is summed from the
							// view, and mcnempresa is compared untrimmed.
							sqlconsulta = "Select mcncuenta, SUM(mcnvaldebi-mcnvalcred) from VW_TESO_SALDOCAJA_TMP where trim(mcncuenta) = :cuenta and trim(mcndestino) = :caja and mcnfecha <= to_date(:fecha,'yyyy-MM-dd') and mcnempresa = :emp " +
										  "group by mcncuenta ";
						}	
						
						// The same SQL and parameters run on both sessions so the two balances are
						// comparable.
						List ListSaldo1 = consultaSaldo(((EntityManagerImpl) getEntityManager()).getSession(), sqlconsulta, acumula.equals(1), emp, cuentacaja.trim(), caja.trim(), fecha.trim(), var_ano, var_mes);
						if (ListSaldo1 != null){					        	
							if (ListSaldo1.size()>0){
						        Object[] row ;
						        Iterator resultado = ListSaldo1.iterator();
						        row = (Object[]) resultado.next();
						        // Column 1 is the summed balance; only the first row is read.
						        Saldo1 = (BigDecimal)row[1];
							}else
								Saldo1 = BIG_FALSE;
						}else
							Saldo1 = BIG_FALSE;
						// Without a second connection Saldo2 stays zero, so saldofin is minus
						// Saldo1 and the whole caja balance is moved to the comodin.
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
						// Positive means the second database holds more, so the transfer goes from
						// the comodin to the caja. E.g. Saldo1 100, Saldo2 250 gives 150 from
						// comodin to caja; Saldo1 300, Saldo2 250 gives -50, moved as 50 from caja
						// to comodin.
						Double saldofin = Saldo2.doubleValue()-Saldo1.doubleValue();
						String cajaori = "";
						String cajades = "";
						if (saldofin > 0){
							cajaori = cajacomodin.trim();
							cajades = caja.trim();
						}else{
							cajaori = caja.trim();
							cajades = cajacomodin.trim();
						}
						
				        // intValue truncates toward zero, so a difference under one unit either
				        // way (e.g. 0.75 or -0.4) counts as matching and no transfer is posted.
				        if (saldofin.intValue() == 0) {
				        	retorno = new ViewConsultaDoc();
							retorno.setMcnclase("ERROR");
							retorno.setMcntipodoc("19");
							retorno.setMcndetalle("No se genera transacción. Los saldos de las cajas coinciden.");
				        }else{
							if (connection1 != null)
							{
								// Direction is already fixed by cajaori and cajades, so the
								// procedure always receives a positive amount.
								saldofin = java.lang.Math.abs(saldofin);
								// Parameters 1 to 8 are inputs and 9 to 13 outputs. Only 9
								// (document type), 10 (document number) and 12 (note appended to
								// the detail) reach the result.
								CallableStatement call = connection1.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_cja_hacer(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
							    call.setString(1, emp);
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
							   
								retorno = new ViewConsultaDoc();
								retorno.setMcnclase("TR");
								retorno.setMcntipodoc(call.getString(9));
								retorno.setMcnnumedoc(call.getInt(10));
								retorno.setMcndetalle("transacción exitosa." + call.getString(12));
								call.close();
							}
				        }
					}else{//Cuenta no valida, o no hay caja comodin
						retorno.setMcnclase("ERROR");
						retorno.setMcntipodoc("20");
						retorno.setMcndetalle("Los datos de cuenta o caja comodín no son válidos.");
					}
				}			
			}catch (Exception e){
				retorno.setMcnclase("ERROR");
				retorno.setMcntipodoc("18");
				retorno.setMcndetalle("Error en creación de traslado.");
				e.printStackTrace();

			}
		}
		return retorno;
    }

	/**
	 * Runs a balance query on the given session; acumulado must match the SQL chosen, since it
	 * decides which parameters are bound.
	 */
	private List consultaSaldo(Session session, String sql, boolean acumulado, String emp, String cuenta,
			String caja, String fecha, String ano, String mes) {
		SQLQuery query = session.createSQLQuery(sql);
		// The accumulated query compares trim(ma3empresa), so emp is trimmed there; the view query
		// compares mcnempresa as stored, so emp is bound as given.
		query.setString("emp", acumulado ? emp.trim() : String.valueOf(emp));
		query.setString("cuenta", cuenta);
		query.setString("caja", caja);
		query.setString("fecha", fecha);
		// Only the accumulated query declares :ano and :mes, so they are bound only for it.
		if (acumulado) {
			query.setString("ano", ano);
			query.setString("mes", mes);
		}
		return query.list();
	}
	
	/**
	 * Posts a transfer of valor from cajaorigen to cajadestino with document type doc. Returns TR
	 * on success or ERROR 17 or 19, mirroring the outcome into the log entry when id_svrlo is not
	 * 0.
	 */
	public ViewConsultaDoc traslado_cajas(String emp, String doc,String cajaorigen,String cajadestino,String fecha, 
   		 Integer conex, String usuario, String nota, Double valor,Integer id_svrlo) {
		ViewConsultaDoc retorno = null;
		Connection connection1 = null;
		
		// intValue truncates, so a valor such as 0.9 counts as zero and is rejected with code 19.
		if (valor.intValue() <= 0){
			// id_svrlo is unboxed here, so it must not be null; 0 means there is no log entry to
			// update.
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
			
			retorno = new ViewConsultaDoc();
			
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
				return retorno;
			}
			java.sql.Date sqlDate = new java.sql.Date(date.getTime());

	    	
			/**genera transacción de traslado*/
			if (conex.equals(1)) 
				connection1 =  ((EntityManagerImpl) getEntityManager()).getSession().connection();
			else
				connection1 =  ((EntityManagerImpl) getEntityManager2()).getSession().connection();
			
			// With no connection the blank result is returned with no class set.
			if (connection1 != null)
			{
				valor = java.lang.Math.abs(valor);
				try{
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
				   
					retorno = new ViewConsultaDoc();
					retorno.setMcnclase("TR");
					retorno.setMcntipodoc(call.getString(9));
					retorno.setMcnnumedoc(call.getInt(10));
					retorno.setMcndetalle("transacción exitosa."+ call.getString(12));
					call.close();
					
				}catch (SQLException e){
					
					retorno = new ViewConsultaDoc();
					retorno.setMcnclase("ERROR");
					retorno.setMcntipodoc("19");
					retorno.setMcndetalle("Error en transacción.");
					
					if (id_svrlo != 0)
					{					
						String det = e.getMessage();
						
						// The message is cut to its first 200 characters before being written to
						// the log entry.
						if (det.length()>200)
							det = det.substring(0,200);
						
						UpdateSvrLogEstado(id_svrlo,"Error en transacción." + det,"e","19");
					}
						
					e.printStackTrace();
				}
			}
		}
		return retorno;		 
	}

	/**
	 * Looks up an active person by cedula, joining the auxiliary names and the two city rows.
	 */
	public List<ViewA06Vinculado> consultaVinculado(String conexion,String cedula) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		String SQLConsulta = "select cast(vincedula as varchar(15)) ,cast(vintipoced as varchar(15)) ,vnxnombre1,vnxnombre2,vnxapell1,vnxapell2,vindirecci,vintelefon,vinfnacio, " +
					  " cast(c1.ciucodigo as varchar(5)) ,c1.ciunombre, cast(c2.ciucodigo as varchar(5))  ,c2.ciunombre,vinsexo,vinnombre " +
					  " from vinculado" +
				      " left join vinculaux on vincedula = vnxcedula" +
				      " left join ciudad c1 on vindedonde = c1.ciucodigo" +
				      " left join ciudad c2 on vinciudad = c2.ciucodigo" +
				      " where vincedula = :cedula " +
				      " and vinactivo = 1  ";

		// "2" selects the second entity manager; any other value the first.
		if (conexion.equals("2"))
		{	
			Utilidades_2 = new Utilidades();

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
		
		// A failed query leaves the list null, so the result is empty, the same as when nothing
		// matches.
		if (ListVinculados != null){					        	
	        Iterator resultado = ListVinculados.iterator();
			if (ListVinculados.size()>0){
	        	ViewA06Vinculado obj = null;
		        while (resultado.hasNext()) {
		        	obj = new ViewA06Vinculado();
		        	Object[] row = (Object[]) resultado.next();
			
		        	String vincedula = (String)row[0];
					String vintipoced = (String)row[1];
					String vnxnombre1 = "";
					// Name, address, phone and city columns default to "" when null. Birth date
					// (8) and sex (13) are dereferenced below and are expected non-null.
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
								
					Date vinfnacio = (Date)row[8];
								
					String ciucodigo1 = "";
					if (row[9]!= null)	ciucodigo1 = (String)row[9];
					String ciunombre1 = "";
					if (row[10]!= null)	ciunombre1 = (String)row[10];
					String ciucodigo2 = "";
					if (row[11]!= null)	ciucodigo2 = (String)row[11];
					String ciunombre2 = "";
					if (row[12]!= null)	ciunombre2 = (String)row[12];
								
					BigDecimal vinsexo = (BigDecimal)row[13];
					String vinnombre = (String)row[14];
								
					obj.setVincedula(vincedula);obj.setVintipoced(vintipoced);
					obj.setVnxnombre1(vnxnombre1);obj.setVnxnombre2(vnxnombre2);
					obj.setVnxapell1(vnxapell1);obj.setVnxapell2(vnxapell2);
					obj.setVindirecci(vindirecci);obj.setVintelefon(vintelefon);

					SimpleDateFormat formato_reg = new SimpleDateFormat("yyyy-MM-dd");
					obj.setVinfnacio(formato_reg.format(vinfnacio));
								
					obj.setCiucodigo1(ciucodigo1);obj.setCiunombre1(ciunombre1);
					obj.setCiucodigo2(ciucodigo2);obj.setCiunombre2(ciunombre2);
					// Sex is numeric; the fraction is dropped, so 1.0 becomes "1".
					obj.setVinsexo(String.valueOf(vinsexo.toBigInteger()));obj.setVinnombre(vinnombre);
		        	
					ListVinculado.add(obj);
		        }
				return ListVinculado;
			}
		}
		return ListVinculado;
	}

	/**
	 * Looks up a sucursal by code. The code is stored in Vincedula and the name in Vinnombre.
	 */
	public List<ViewA06Vinculado> consultaSucursal(String conexion,String sucursal) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		String SQLConsulta = "select cast(SUCCODIGO as varchar(5)) ,SUCNOMBRE " +
					  " from SUCURSAL" +
				      " where SUCCODIGO = :sucursal " +
					  "  ";
		if (conexion.equals("2"))
		{	
			Utilidades_2 = new Utilidades();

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
					
					obj.setVincedula(vincedula);obj.setVinnombre(vinnombre);
		        	
					ListVinculado.add(obj);
		        }
				return ListVinculado;
			}
		}
		return ListVinculado;
	}

	/**
	 * Looks up an active destination by code. The fields are reused: code in Vincedula, name in
	 * Vinnombre, caja account in Ciucodigo1 and caja status in Vinactivo.
	 */
	public List<ViewA06Vinculado> consultaDestino(String conexion,String destino) {

		List ListVinculados = null;
		List<ViewA06Vinculado> ListVinculado = new ArrayList<>();
		
		String SQLConsulta = "select cast(DNOCODIGO as varchar(10)) ,DNONOMBRE,cast(DNOCTACAJA as varchar(14)),  " +
					  " cast(DNOCAJERO as varchar(8)),cast(DNOCCOSTO as varchar(10)),cast(DNOCJESTAD as varchar(1)),cast(DNOCJROPRE as varchar(8)) from MNGDNO" +
					  " where DNOCODIGO = :destino and DNOACTIVO = 1 " +
					  " ";
		if (conexion.equals("2"))
		{	
			Utilidades_2 = new Utilidades();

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

}
