/*
 * Reads fixed-asset data with native SQL on the Hibernate session behind the shared entity
 * manager, and calls procedures of the PKG_MNG_QBL_ACTFIJO database package to record events,
 * physical inventory and destination changes. Each query method runs one SQL statement, walks the
 * returned Object[] rows by column position and copies them into view objects, returning an empty
 * list when nothing comes back. Each procedure method takes the session's JDBC connection, binds
 * inputs, registers outputs, executes, and turns an error-number output into a ViewRespProcesure.
 * An exception inside the try becomes error -1 with the exception text. Every call asks
 * EntityManagerHelper for the entity manager again.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewActivoFijoDestino;
import co.com.sysato.persistence.view.ViewMtequip;
import co.com.sysato.persistence.view.ViewRespProcesure;
import co.com.sysato.persistence.view.viewDestinosxCCosto;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryActivosFijos {
public Utilidades Utilidades;
	
	/**
	 * Every method goes through this. The result is cast to EntityManagerImpl to reach the
	 * Hibernate session, so the helper must return that implementation or a ClassCastException
	 * follows.
	 */
	private EntityManager getEntityManager() {
        return EntityManagerHelper.getEntityManager();
    }
	
	//************* AF_Usuarios *****************//
	@SuppressWarnings("unchecked")
	public List<ViewActivoFijoDestino> AF_Usuarios() {		
		List<Object[]>  Listobjet  = null;
		
		List<ViewActivoFijoDestino> Listactivos = new ArrayList<ViewActivoFijoDestino>(); 
		System.out.print("--ruta:::K1::---------XXW---------\n");
		// Selects active users (USRACTIVO = 1) whose usraplica contains ACTIVOSMOV. The code is
		// cast to varchar(8) so row[0] arrives as a String. Only that code is kept, stored in the
		// meqcodigo field; the name and flag columns are read but not copied.
		Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select  cast(USRCODIGO as varchar(8)),usrnombre,USRACTIVO " + 
				" from Dlluser where  USRACTIVO = 1 and usraplica like '%ACTIVOSMOV%' ").list();	 			
		System.out.print("--ruta:::K2::---------XXW---------\n");
		if (Listobjet != null){
			Iterator<Object[]> resultado = Listobjet.iterator();
			if(Listobjet.size()>0){
				System.out.print("--ruta:::K3::---------XXW---------\n");
				ViewActivoFijoDestino Obj = null;
				
				// The index loop and the iterator advance together, and size() bounds the loop, so
				// next() is never called past the last row.
				for (int i = 0; i < Listobjet.size(); i++) {
					Obj = new ViewActivoFijoDestino();					
					Object[] row = (Object[]) resultado.next();
					String meqcodigo = (String) row[0];
					Obj.setMeqcodigo(meqcodigo);				
					Listactivos.add(Obj);
				}				
			}
		}		
		System.out.print("--ruta:::K4::---------XXW---------\n");
		return Listactivos;
	}
	/************ AF_dno_listaActivos ***************/
	@SuppressWarnings("unchecked")
	public  List<ViewActivoFijoDestino> AF_dno_listaActivos(String empresa,String destino){
		List<Object[]> Listobjet  = null;
		List<ViewActivoFijoDestino> Listactivos = new ArrayList<ViewActivoFijoDestino>(); 
		// The value is pasted verbatim into NOT IN(...), so it must already be a valid SQL list,
		// such as quoted codes separated by commas. Any syntax error surfaces when the query runs.
		String Dno_excluidos = MessageBundleLoader.getMessage("dno_exclu");
		System.out.print("--ruta:::w0::---------XXW---------\n");
		// The value * selects every destination; any other value filters on meqdestino. A null
		// destino throws NullPointerException here, before any query runs.
		if (destino.equals("*")){
			System.out.print("--ruta:::w1::---------XXW---------\n");
			// Each column is cast to varchar so rows 0 to 16 arrive as Strings. MEQCMPFEC is left
			// as a date. The row indexes below depend on this exact column order.
			Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select  cast(MEQCODIGO as varchar(20)) as MEQCODIGO,MEQNOMBRE, cast(MEQPLACA as varchar(20)) as MEQPLACA,cast(UBICA_ID as varchar(20)) as UBICA_ID ,UBICA_NOMBRE,cast(CLASE_ID as varchar(10)) as CLASE_ID  ,CLASE_NOMBRE, cast(TIPO_ID as varchar(10)) as TIPO_ID  ,TIPO_NOMBRE, cast(RESPONSABLE_ID as varchar(15)) as RESPONSABLE_ID  ,RESPONSABLE_NOMBRE, cast(CARGO_ID as varchar(10)) as CARGO_ID  ,CARGO_NOMBRE, cast(MEQDESTINO as varchar(10)) as MEQDESTINO , cast(MARCA_ID as varchar(10)) , MARCA_NOMBRE ,MEQSERIE, MEQCMPFEC   from VW_PK_MNG_QBL_ACTFIJO_LISTDNO where trim(MEQDESTINO) NOT IN("+Dno_excluidos+")  ").list();
		}else{
			System.out.print("--ruta:::w2::---------XXW---------\n");
			// Same column list as the * branch. The bound destination value is trimmed first.
			Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select  cast(MEQCODIGO as varchar(20)) as MEQCODIGO,MEQNOMBRE, cast(MEQPLACA as varchar(20)) as MEQPLACA,cast(UBICA_ID as varchar(20)) as UBICA_ID ,UBICA_NOMBRE,cast(CLASE_ID as varchar(10)) as CLASE_ID  ,CLASE_NOMBRE, cast(TIPO_ID as varchar(10)) as TIPO_ID  ,TIPO_NOMBRE, cast(RESPONSABLE_ID as varchar(15)) as RESPONSABLE_ID  ,RESPONSABLE_NOMBRE, cast(CARGO_ID as varchar(10)) as CARGO_ID  ,CARGO_NOMBRE, cast(MEQDESTINO as varchar(10)) as MEQDESTINO , cast(MARCA_ID as varchar(10)) , MARCA_NOMBRE ,MEQSERIE, MEQCMPFEC   from VW_PK_MNG_QBL_ACTFIJO_LISTDNO where  meqdestino = :destino and trim(MEQDESTINO) NOT IN("+Dno_excluidos+")  ")
					.setParameter("destino", destino.trim()).list();
		}
		System.out.print("--ruta:::w3::---------XXW---------\n");
		if (Listobjet != null){
			Iterator<Object[]> resultado = Listobjet.iterator();
			if(Listobjet.size()>0){		
				ViewActivoFijoDestino Obj = null;
				System.out.print("--ruta:::w4::---------XXW---------\n");
				for (int i = 0; i < Listobjet.size(); i++) {
					Obj = new ViewActivoFijoDestino();					
					Object[] row = (Object[]) resultado.next();
					String meqcodigo = (String) row[0];
					String meqnombre = (String) row[1];
					String meqplaca = (String) row[2];
					String ubica_id = (String) row[3];
					String ubica_nombre = (String) row[4];
					String clase_id = (String) row[5];
					String clase_nombre = (String) row[6];
					String tipo_id = (String) row[7];
					String tipo_nombre = (String) row[8];
					String responsable_id = (String) row[9];
					String responsable_nombre = (String) row[10];
					String cargo_id = (String) row[11];
					String cargo_nombre = (String) row[12];
					// Index 13 is MEQDESTINO, even though the setter for it is called between the
					// tipo and responsable setters.
					String meqdestino = (String) row[13];
					String marca_id = (String) row[14];
					String marca_nombre = (String) row[15];
					String meqserie = (String) row[16];
					System.out.print("--ruta:::w5::---------XXW---------\n");
					// MEQCMPFEC must come back as java.util.Date. A null value leaves the date
					// field null.
					Date meqcmpfec = (Date) row[17];  
					
					Obj.setMeqcodigo(meqcodigo);
					Obj.setMeqnombre(meqnombre);
					Obj.setMeqplaca(meqplaca);
					Obj.setUbica_id(ubica_id);
					Obj.setUbica_nombre(ubica_nombre);  
					Obj.setClase_id(clase_id);
					Obj.setClase_nombre(clase_nombre);
					Obj.setTipo_id(tipo_id);
					Obj.setTipo_nombre(tipo_nombre);
					Obj.setMeqdestino(meqdestino);
					Obj.setResponsable_id(responsable_id);
					Obj.setResponsable_nombre(responsable_nombre);
					Obj.setCargo_id(cargo_id);
					Obj.setCargo_nombre(cargo_nombre);
					System.out.print("--ruta:::w6::---------XXW---------\n");
					// Only brand id, brand name and serial are trimmed, and a null stays null. The
					// other strings are stored exactly as the database returned them, padding
					// included.
					if (marca_id != null){marca_id = marca_id.trim();}
					if (marca_nombre != null){marca_nombre = marca_nombre.trim();}
					if (meqserie != null){meqserie = meqserie.trim();}
					
					Obj.setMarca_id(marca_id);
					Obj.setMarca_nombre(marca_nombre);
					Obj.setMeqserie(meqserie);
					System.out.print("--ruta:::w7::---------XXW---------\n");
						
					// The pattern is year-month-day with zero padding, so month 3 and day 5 become
					// 03 and 05. A null date is stored as null instead of being formatted.
					SimpleDateFormat formato_reg = new SimpleDateFormat("yyyy-MM-dd");
					  
					Obj.setMeqcmpfec(meqcmpfec != null ? formato_reg.format(meqcmpfec) : null);
					System.out.print("--ruta:::w8::---------XXW---------\n");
					Listactivos.add(Obj);
				}
				System.out.print("--ruta:::w999::---------XXW---------\n");
				// Returns the same list as the final return; the early exit only skips the outer
				// checks.
				return Listactivos;
			}
		}	
		return Listactivos;
	}
	
	/************ AF_dno_listaActivosNombre ***************/
	@SuppressWarnings("unchecked")
	public  List<ViewActivoFijoDestino> AF_dno_listaActivosNombre(){
		List<Object[]> Listobjet  = null;
		List<ViewActivoFijoDestino> Listactivos = new ArrayList<ViewActivoFijoDestino>(); 
	
		// GROUP BY MEQNOMBRE gives one row per distinct name. The name is selected twice so that
		// each row is an Object[] of two columns rather than a bare scalar, which the Object[]
		// cast below relies on.
		Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select  MEQNOMBRE as MEQNOMBRE2, MEQNOMBRE  from VW_PK_MNG_QBL_ACTFIJO_LISTDNO group by  MEQNOMBRE ").list();
		if (Listobjet != null){
			Iterator<Object[]> resultado = Listobjet.iterator();
			if(Listobjet.size()>0){		
				ViewActivoFijoDestino Obj = null;
				for (int i = 0; i < Listobjet.size(); i++) {
					Obj = new ViewActivoFijoDestino();					
					Object[] row = (Object[]) resultado.next();
					String meqcodigo = (String) row[0];
					String meqnombre = (String) row[1];
				
					// The code is set to an empty string, so each entry carries only a name.
					Obj.setMeqcodigo( "" );
					Obj.setMeqnombre( meqnombre );
				
					Listactivos.add(Obj);
				}
				return Listactivos;
			}
		}	
		return Listactivos;
	}
	
	/*************** Destinos con cantidad de activos **************************/
	@SuppressWarnings("unchecked")
	public  List<ViewActivoFijoDestino> AF_destinos(){
		List<Object[]> Listobjet  = null;
		List<ViewActivoFijoDestino> Listactivos = new ArrayList<ViewActivoFijoDestino>(); 
		String Dno_excluidos = MessageBundleLoader.getMessage("dno_exclu");
		// Counts active equipment (meqactivo = 1) per destination through a left join to mngdno.
		// Equipment with no mngdno match gets a null dnocodigo. In SQL, trim(null) NOT IN (...) is
		// not true, so those rows drop out.
		Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery("  select cast(dnocodigo as varchar(10)) as DNOcodigo,dnonombre,count(mtequipo.meqdestino)  FROM mtequipo left join mngdno on meqdestino = dnocodigo where meqactivo = 1 and trim(dnocodigo) NOT IN("+Dno_excluidos+")  group by dnocodigo,dnonombre order by dnocodigo ").list();
		
		if (Listobjet != null){
			Iterator<Object[]> resultado = Listobjet.iterator();
			if(Listobjet.size()>0){		
				ViewActivoFijoDestino Obj = null;
				for (int i = 0; i < Listobjet.size(); i++) {
					Obj = new ViewActivoFijoDestino();					
					Object[] row = (Object[]) resultado.next();
					String meqcodigo = (String) row[0];
					String meqnombre = (String) row[1];
					// The count column must come back as BigDecimal, or this cast throws
					// ClassCastException.
					BigDecimal meqplaca = (BigDecimal) row[2];					
				
					Obj.setMeqcodigo( meqcodigo );
					Obj.setMeqnombre( meqnombre );
					// The count is stored as text in the placa field, so a count of 12 becomes the
					// string "12".
					Obj.setMeqplaca( meqplaca.toString() );					
				
					Listactivos.add(Obj);
				}
				return Listactivos;
			}
		}	
		return Listactivos;
	}
	
	/*** ************ Registra un evento sobre un activo (sp_insert_mtevento) ******************* ***/
	@SuppressWarnings("deprecation")
	public ViewRespProcesure sp_insert_mtevento(String pc_idusuario, String pc_tipodoc,String pc_empresa, String pc_equipo,Date pd_fecha ,String pc_campo,String pc_nuevocodigo, String pc_detalle) {
	// Converted before the try, so a null pd_fecha throws NullPointerException to the caller
	// instead of being reported through resp.
	Timestamp fecha = new Timestamp(pd_fecha.getTime());
	CallableStatement call = null;
    Connection connection= null;
    ViewRespProcesure resp = new ViewRespProcesure(); 
	
	try {
	
		// Session.connection() is deprecated, which the SuppressWarnings covers. The connection
		// belongs to the session and is never closed here; only the statement is closed.
		connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();				
	    // With no connection, resp is returned untouched, carrying whatever defaults
	    // ViewRespProcesure has.
	    if(connection != null){ 	    	
			         
	    	// Twelve placeholders: eight inputs followed by four outputs. Positions must match the
	    	// procedure's parameter order exactly.
	    	call = connection.prepareCall("{call PKG_MNG_QBL_ACTFIJO.sp_insert_mtevento(?,?,?,?,?,?,?,?,?,?,?,?)}");
			call.setString(1, pc_idusuario );
			call.setString(2, pc_tipodoc );
			call.setString(3, pc_empresa );
			call.setString(4, pc_equipo );
			call.setTimestamp(5, fecha );
			call.setString(6, pc_campo );
			call.setString(7, pc_nuevocodigo );
			call.setString(8, pc_detalle );
			// Outputs 9 and 10 are integers, and 11 and 12 are text. Reading an output with the
			// wrong getter, or before execute, fails.
			call.registerOutParameter(9, java.sql.Types.INTEGER);
			call.registerOutParameter(10, java.sql.Types.INTEGER);
			call.registerOutParameter(11, java.sql.Types.VARCHAR);
            call.registerOutParameter(12, java.sql.Types.VARCHAR);
			call.execute();
            
           
			System.out.println("9:"+call.getInt(9));
			System.out.println("10:"+call.getInt(10));
            System.out.println("11:"+call.getString(11));
            System.out.println("12:"+call.getString(12));
     
            // Output 10 is the error number. On 0 the message is the fixed success text followed
            // by output 12. Otherwise output 11 becomes the message. Output 9 is only printed.
            resp.setPn_NroError(call.getInt(10));
            if (call.getInt(10) == 0){
            	resp.setPc_DesError("Registro actualizado exitosamente,"+call.getString(12) );
            } else{
                resp.setPn_NroError(call.getInt(10));
                resp.setPc_DesError(call.getString(11));
            }                     
            // The statement is closed here and again in finally. JDBC makes a second close on a
            // closed statement have no effect.
            call.close();
	    }	    
	} catch (Exception e) {			
		e.printStackTrace();
		// Whatever resp held is overwritten, so a failure after execute still reports -1 with the
		// exception text.
		resp.setPn_NroError(-1);
		resp.setPc_DesError(e.toString());
	} finally {
		if (call != null) {
			try { call.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}	
	return resp;	
	}
	
	/*** ************ INSERTAR REGISTRO DE INVENTARIO FISICO ******************* ***/
	public ViewRespProcesure sp_insert_invfis(String pc_user, String pc_tipodoc,String pc_empresa, String pc_destino,Date pd_fecha ,Integer pc_numer,String pc_placas ) {
	CallableStatement call = null;
	// As in sp_insert_mtevento, a null pd_fecha throws here, before the try, to the caller.
	Timestamp fecha = new Timestamp(pd_fecha.getTime());
    Connection connection= null;
    ViewRespProcesure resp = new ViewRespProcesure(); 
	
	try {	
		connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();				
	    if(connection != null){ 
	    	// Logs every input to standard output before the call.
	    	System.out.print("------------llamando-------sp_insert_invfis----"+pc_user+"----"+pc_tipodoc+"---"+pc_empresa+"---"+pc_destino+"---"+fecha+"-----"+pc_numer+"---"+pc_placas+"----\n");  
	    	// Eleven placeholders: seven inputs, then outputs 8 to 11.
	    	call = connection.prepareCall("{call PKG_MNG_QBL_ACTFIJO.sp_insert_invfis(?,?,?,?,?,?,?,?,?,?,?)}");
			call.setString(1, pc_user );
			call.setString(2, pc_tipodoc );
			call.setString(3, pc_empresa );
			call.setString(4, pc_destino );
			call.setTimestamp(5, fecha );
			// The Integer is unboxed and sent as a double, so 7 becomes 7.0. A null pc_numer
			// throws inside the try and is reported through resp.
			call.setDouble(6, Double.valueOf(pc_numer) );
			call.setString(7, pc_placas );
			// Output 8 is the error number, 9 the error text, and 11 an integer used in the
			// success text. Output 10 is only printed.
			call.registerOutParameter( 8, java.sql.Types.INTEGER);
			call.registerOutParameter( 9,  java.sql.Types.VARCHAR);
			call.registerOutParameter(10,  java.sql.Types.VARCHAR);
			call.registerOutParameter(11, java.sql.Types.INTEGER);			
			call.execute();            
           
			System.out.println("8:"+call.getInt(8));
			System.out.println("9:"+call.getString(9));
            System.out.println("10:"+call.getString(10));            
			System.out.println("11:"+call.getInt(11));
			
			
            resp.setPn_NroError(call.getInt(8));
            if (call.getInt(8) == 0){
            	// On success the text is pc_tipodoc, then output 11, then the fixed message,
            	// joined by commas. For example, output 11 equal to 45 gives pc_tipodoc followed
            	// by ",45,Registro actualizado exitosamente,".
            	resp.setPc_DesError(pc_tipodoc+","+call.getInt(11)+","+"Registro actualizado exitosamente,");
            } else{
                resp.setPn_NroError(call.getInt(8));
                resp.setPc_DesError(call.getString(9));
            }                     
            call.close();
	    }	    
	} catch (Exception e) {			
		e.printStackTrace();
		resp.setPn_NroError(-1);
		resp.setPc_DesError(e.toString());
	} finally {
		if (call != null) {
			try { call.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}	
	return resp;	
	}
	/**********************  Cargar las Destinos por centro de costo ******************** */
	@SuppressWarnings("unchecked")
	public  List<viewDestinosxCCosto> AF_destinosxccosto(String ccosto){
		List<Object[]> Listobjet  = null;
		List<viewDestinosxCCosto> Listdestinosxccosto = new ArrayList<viewDestinosxCCosto>(); 
		
		// The value * loads every destination; any other value filters DNOCCOSTO by the trimmed
		// argument. A null ccosto throws NullPointerException here.
		if (ccosto.equals("*")) {
			Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select cast(DNOCODIGO as varchar2(10)), DNONOMBRE, cast(DNOCCOSTO as varchar2(10)), DNODIREC from VW_PK_MNG_QBL_ACTFIJO_DNO ").list();			
		}else {
			Listobjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(" select cast(DNOCODIGO as varchar(10)), DNONOMBRE, cast(DNOCCOSTO as varchar(10)), DNODIREC from VW_PK_MNG_QBL_ACTFIJO_DNO where DNOCCOSTO = :ccosto ")
					.setParameter("ccosto", ccosto.trim()).list();		
		}		
		if (Listobjet != null){
			Iterator<Object[]> resultado = Listobjet.iterator();
			if(Listobjet.size()>0){		
				viewDestinosxCCosto Obj = null;
				for (int i = 0; i < Listobjet.size(); i++) {
					Obj = new viewDestinosxCCosto();					
					Object[] row = (Object[]) resultado.next();
					
					String dnocodigo = (String) row[0];
					String dnonombre = (String) row[1];
					String dnoccosto = (String) row[2];   
		            // DNODIREC is read through toString, so it works whatever type the driver
		            // returns. A null stays null until the next step.
		            String dnodirec = row[3] != null ? row[3].toString() : null;
		            
		            // Nulls become empty strings and the other values are trimmed, so every setter
		            // below receives a non-null value.
		            if (dnocodigo != null ){     dnocodigo = dnocodigo.trim(); }else{dnocodigo = "";   } 
		            if (dnonombre != null ){     dnonombre = dnonombre.trim(); }else{dnonombre = "";   }
		            if (dnoccosto != null ){     dnoccosto = dnoccosto.trim(); }else{dnoccosto = "";   }
		            if (dnodirec != null ){     dnodirec = dnodirec.trim(); }else{ dnodirec = ""; }
			
		            Obj.setDnocodigo( dnocodigo ); 
					Obj.setDnonombre(dnonombre.trim() );
					Obj.setDnoccosto(dnoccosto.trim() ); 
					Obj.setDnodirec(dnodirec.trim() );
					
					Listdestinosxccosto.add(Obj); 
				} 
				return Listdestinosxccosto;
			}
		}
		return  Listdestinosxccosto;		
    }
	/*************  Cargar resumen documentos de Inventario fisico *************** */
	@SuppressWarnings("unchecked")
	public  List<ViewMtequip> docsInvFis(String empresa , String tipo, Date fecha, String destino, String usuario ){
		List<Object[]> ListObjet = null;
		List<ViewMtequip> ListViewMtequip = new ArrayList<ViewMtequip>();
		// The date is formatted and pasted into to_Date as a literal, so only the day counts. A
		// null fecha throws while the query string is built.
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		// "ALL" (after trimming) selects the given user's documents across all destinations. Any
		// other value filters by that destination instead, with no user filter. A null destino
		// throws here.
		if (destino.trim().equals("ALL")){
			// Returns one row per inventory header with the number of joined detail rows. COUNT
			// uses the header's MICNUMERO, so a header with no detail rows still counts 1.
			ListObjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager())
			.getSession().createSQLQuery("SELECT CAST(MICCLASE AS VARCHAR2(4)), " 
					+ "CAST(MICTIPO AS VARCHAR2(4)), MICNUMERO, CAST(MICDESTINO AS VARCHAR2(10)), DNONOMBRE, MICNEWFEC, COUNT(MICNUMERO) MICCANTREG "
					+ "FROM MTEQUIP_INVFISCAB "
					+ "LEFT JOIN MNGDNO ON MICDESTINO = DNOCODIGO "
					+ "LEFT JOIN MTEQUIP_INVFISDET2 ON MICEMPRESA = MD2EMPRESA AND MICCLASE = MD2CLASE AND MICTIPO = MD2TIPO AND MICNUMERO = MD2NUMERO "
					+ "WHERE MICEMPRESA = :empresa AND MICTIPO = :tipo AND MICNEWUSER = :usuario "
					+ "AND MICFECHA = to_Date('" +formato.format(fecha)+"','yyyy-MM-dd') "
					+ "GROUP BY MICCLASE, MICTIPO, MICNUMERO, MICDESTINO, DNONOMBRE, MICNEWFEC,MICNEWUSER")
			.setParameter("empresa", empresa)
			.setParameter("tipo", tipo)
			.setParameter("usuario", usuario).list();
		}else{ 
			// Same columns and joins as the ALL branch, but filtered by MICDESTINO. MICNEWUSER is
			// neither filtered nor grouped.
			ListObjet = (List<Object[]>) ((EntityManagerImpl) getEntityManager())
				.getSession().createSQLQuery("SELECT CAST(MICCLASE AS VARCHAR2(4)), " 
						+ "CAST(MICTIPO AS VARCHAR2(4)), MICNUMERO, CAST(MICDESTINO AS VARCHAR2(10)), DNONOMBRE, MICNEWFEC, COUNT(MICNUMERO) MICCANTREG "
						+ "FROM MTEQUIP_INVFISCAB "
						+ "LEFT JOIN MNGDNO ON MICDESTINO = DNOCODIGO "
						+ "LEFT JOIN MTEQUIP_INVFISDET2 ON MICEMPRESA = MD2EMPRESA AND MICCLASE = MD2CLASE AND MICTIPO = MD2TIPO AND MICNUMERO = MD2NUMERO "
						+ "WHERE MICEMPRESA = :empresa AND MICTIPO = :tipo "
						+ "AND MICFECHA = to_Date('" +formato.format(fecha)+"','yyyy-MM-dd') " 
						+ "AND MICDESTINO = :destino " 
						+"GROUP BY MICCLASE, MICTIPO, MICNUMERO, MICDESTINO, DNONOMBRE, MICNEWFEC")
				.setParameter("empresa", empresa)
				.setParameter("tipo", tipo)
				.setParameter("destino", destino).list();
		}
	
		if (ListObjet != null){
			Iterator<Object[]> resultado = ListObjet.iterator();
			if(ListObjet.size()>0){		
				ViewMtequip Obj = null;
				for (int i = 0; i < ListObjet.size(); i++) {
					Obj = new ViewMtequip();					
					Object[] row = (Object[]) resultado.next();
					
					String micclase = (String) row[0];
					String mictipo = (String) row[1];
					// MICNUMERO and the count arrive as BigDecimal. intValue drops any fraction,
					// and a null value throws NullPointerException.
					Integer micnumero = ((BigDecimal)row[2]).intValue();
					String micdestino = (String) row[3];
					String dnonombre = (String) row[4];
					// MICNEWFEC is kept as a Date, unlike the list methods above, which store
					// dates as formatted text.
					Date micnewfec = (Date) row[5];   
		            Integer miccantreg = ((BigDecimal) row[6]).intValue();
		            
		            Obj.setMicclase( micclase );
					Obj.setMictipo(mictipo );
					Obj.setMicnumero(micnumero ); 
					Obj.setDnonombre(dnonombre);
					Obj.setMicdestino(micdestino);	
					Obj.setMicnewfec(micnewfec);
					Obj.setMiccantreg(miccantreg);
					ListViewMtequip.add(Obj);
				}
				return (ListViewMtequip);
			}
		}
		return (ListViewMtequip);
	}
	
	/*** ************ insertar DNO HISTORIAL ******************* ***/
	public ViewRespProcesure sp_insert_ch2_dno(String pc_idusuario, String pc_tipodoc,String pc_empresa, String pc_equipo,Date pd_fecha ,String pc_newdno, String pc_detalle) {
	CallableStatement call = null;
	// A null pd_fecha throws here, outside the try, to the caller.
	Timestamp fecha = new Timestamp(pd_fecha.getTime());
    Connection connection= null;
    ViewRespProcesure resp = new ViewRespProcesure(); 
	
	try {	
		connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();				
	    if(connection != null){ 	    	
			         
	    	// Eleven placeholders: seven inputs, then outputs 8 to 11.
	    	call = connection.prepareCall("{call PKG_MNG_QBL_ACTFIJO.sp_insert_ch2_dno(?,?,?,?,?,?,?,?,?,?,?)}");
			call.setString(1, pc_idusuario );
			call.setString(2, pc_tipodoc );
			call.setString(3, pc_empresa );
			call.setString(4, pc_equipo );
			call.setTimestamp(5, fecha );
			call.setString(6, pc_newdno );
			call.setString(7, pc_detalle );
			call.registerOutParameter(8, java.sql.Types.INTEGER);
		    call.registerOutParameter(9, java.sql.Types.INTEGER);
			call.registerOutParameter(10, java.sql.Types.VARCHAR);
            call.registerOutParameter(11, java.sql.Types.VARCHAR);
			call.execute();
            
           
			System.out.println("8:"+call.getInt(8));
			System.out.println("9:"+call.getInt(9));
            System.out.println("10:"+call.getString(10));
            System.out.println("11:"+call.getString(11));
     
            // Output 9 is the error number. On 0 the message is the success text followed by
            // output 11; otherwise it is output 10. Output 8 is only printed.
            resp.setPn_NroError(call.getInt(9));
            if (call.getInt(9) == 0){
            	resp.setPc_DesError("Registro actualizado exitosamente,"+call.getString(11) );
            } else{
                resp.setPn_NroError(call.getInt(9));
                resp.setPc_DesError(call.getString(10));
            }                     
            call.close();
	    }	    
	} catch (Exception e) {			
		e.printStackTrace();
		resp.setPn_NroError(-1);
		resp.setPc_DesError(e.toString());
	} finally {
		if (call != null) {
			try { call.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}	
	return resp;	
	}
	/*** ************ Obtener el codigo de ACTIVO por PLACA ******************* ***/
	public ViewRespProcesure sp_placa_idactivo(String pc_user, String pc_placa) {
	// No date is converted, so every failure after this point, a null input included, goes through
	// the catch.
	CallableStatement call = null;
	
    Connection connection= null;
    ViewRespProcesure resp = new ViewRespProcesure(); 
	
	try {	
		connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();				
	    if(connection != null){ 	    	
			         
	    	// Six placeholders: user and plate as inputs. Output 3 holds the asset code, 4 the
	    	// error number, 5 the error text, and 6 is only printed.
	    	call = connection.prepareCall("{call PKG_MNG_QBL_ACTFIJO.sp_placa_idactivo(?,?,?,?,?,?)}");
			call.setString(1, pc_user );
			call.setString(2, pc_placa );
            call.registerOutParameter(3, java.sql.Types.VARCHAR);
			call.registerOutParameter(4, java.sql.Types.INTEGER);
			call.registerOutParameter(5, java.sql.Types.VARCHAR);
            call.registerOutParameter(6, java.sql.Types.VARCHAR);
			call.execute();
            
            
           
			System.out.println("3:"+call.getString(3));
			System.out.println("4:"+call.getInt(4));
            System.out.println("5:"+call.getString(5));
            System.out.println("6:"+call.getString(6));
     
            // Output 4 decides the result. On 0 the message is a label followed by the trimmed
            // output 3; otherwise it is output 5.
            resp.setPn_NroError(call.getInt(4));
            if (call.getInt(4) == 0){
            	// The code is trimmed before use. If output 3 is null while output 4 is 0, the
            	// trim throws. The exception is caught and reported through resp as an error.
            	resp.setPc_DesError("C\u00f3digo Activo,"+call.getString(3).trim() );
            } else{
                resp.setPn_NroError(call.getInt(4));
                resp.setPc_DesError(call.getString(5));
            }                     
            call.close();
	    }	    
	} catch (Exception e) {			
		e.printStackTrace();
		resp.setPn_NroError(-1);
		resp.setPc_DesError(e.toString());
	} finally {
		if (call != null) {
			try { call.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}	
	return resp;	
	}
}
