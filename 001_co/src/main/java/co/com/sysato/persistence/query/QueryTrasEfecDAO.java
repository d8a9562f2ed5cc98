/*
 * Handles cash transfers between boxes: it reads transfer rows from tesosltrs and drives the
 * PKG_MNG_QBL_TESORERIA stored procedures that insert, approve, reject or cancel them. Every query
 * and call borrows the Hibernate session, or its JDBC connection, of the entity manager from
 * EntityManagerHelper, so the caller's session and transaction context apply. The procedure
 * wrappers return a status string built from OUT parameters and, on the non-success branch, queue
 * a JavaScript alert on the current FacesContext, so they need an active JSF request. The read
 * methods map native query rows, by column position, into ViewTesosltrs or ViewClase objects.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewClase;
import co.com.sysato.persistence.view.ViewTesosltrs;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryTrasEfecDAO {
	
	/**
	 * Each call asks the helper again rather than caching, so every method uses whatever manager
	 * the helper holds at that moment.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}
	
	/**
	 * Returns the procedure's OUT parameter 8 as text; "" means no connection or an exception
	 * before that value was read. When the code is non-zero the message in OUT 9 is also shown to
	 * the user as an alert.
	 */
	public String rechazar(String empresa, String clase, String tipo, Integer numero, Double valor, String usuario, String nota) {
		Connection c = null;
		CallableStatement cst = null;
		String retorno = "";

		try {
			
			c = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.connection();
			// Returning here skips the procedure and yields the empty string.
			if (c == null) {
				return retorno;
			}

			String sql = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_rechazar(?,?,?,?,?,?,?,?,?,?)}";
			cst = c.prepareCall(sql);					
			
			cst.setString(1, empresa); 			//empresa
			cst.setString(2, clase);			//clase
			cst.setString(3, tipo); 			//tipo
			cst.setInt(4, numero);				//numero
			cst.setDouble(5, valor);			//valor
			cst.setString(6, usuario);			//usuario
			cst.setString(7, nota); 			//nota				
			// Parameters 8 to 10 are OUT values and must be registered before execute, or reading
			// them fails.
			cst.registerOutParameter(8, Types.INTEGER)	;	
			cst.registerOutParameter(9, Types.VARCHAR)	;
			cst.registerOutParameter(10, Types.VARCHAR)	;					
	
			cst.execute();
			
			System.out.println("8:" + cst.getInt(8));
			System.out.println("9:" + cst.getString(9));
			System.out.println("10:" + cst.getString(10));
			
			// desicion de control
			retorno = String.valueOf(cst.getInt(8));
			// Example: OUT 8 = 0 returns "0" without an alert; OUT 8 = 3 returns "3" and alerts
			// the text of OUT 9.
			System.out.println("retorno:" + retorno);
			if (cst.getInt(8) == 0) {
				cst.close();
				return retorno;
			}
			
			// The message is placed inside a single-quoted JavaScript string, so a quote in it
			// ends that string.
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('" + cst.getString(9)	+ "');");
							
		} catch (Exception e) {
			// Exceptions are printed and swallowed; the caller sees only retorno, which may be ""
			// or the already read code.
			e.printStackTrace();			
		} finally {
			try {
				if (cst != null) cst.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return retorno;
	}
	
	/**
	 * Same flow as rechazar, but calls the cancel procedure; OUT 8 is the status code and OUT 9
	 * the alert text.
	 */
	public String anular(String empresa, String clase, String tipo, Integer numero, Double valor, String usuario, String nota) {
		Connection c = null;
		CallableStatement cst = null;
		String retorno = "";

		try {
			
			c = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.connection();
			if (c == null) {
				return retorno;
			}

			String sql = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_anular(?,?,?,?,?,?,?,?,?,?)}";
			cst = c.prepareCall(sql);					
			
			cst.setString(1, empresa); 			//empresa
			cst.setString(2, clase);			//clase
			cst.setString(3, tipo); 			//tipo
			cst.setInt(4, numero);				//numero
			cst.setDouble(5, valor);			//valor
			cst.setString(6, usuario);			//usuario
			cst.setString(7, nota); 			//nota				
			cst.registerOutParameter(8, Types.INTEGER)	;	
			cst.registerOutParameter(9, Types.VARCHAR)	;
			cst.registerOutParameter(10, Types.VARCHAR)	;					
	
			cst.execute();
			
			System.out.println("8:" + cst.getInt(8));
			System.out.println("9:" + cst.getString(9));
			System.out.println("10:" + cst.getString(10));
			
			// desicion de control
			retorno = String.valueOf(cst.getInt(8));
			System.out.println("retorno:" + retorno);
			if (cst.getInt(8) == 0) {
				cst.close();
				return retorno;
			}
			
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('" + cst.getString(9)	+ "');");
							
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			try {
				if (cst != null) cst.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return retorno;
	}	
	
	/**
	 * Dates are dd/MM/yyyy strings. condicion is appended as raw SQL right after the date range,
	 * so it must be empty or a valid continuation such as an extra "and" clause. An empty caja
	 * means the box is taken from the session attribute "caja".
	 */
	public List<ViewTesosltrs> consultaTrasEfec(String fechaIni, String fechaFin, String condicion, String caja) throws Exception
	{
		List<ViewTesosltrs> ListTrasEfec = new ArrayList<ViewTesosltrs>();
		// The casts make text columns come back as String, while numeric columns come back as
		// BigDecimal; the row mapping below relies on these column positions and types.
		List ListTesosltr =((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(
				"select cast(tstclase as varchar (4)), cast(tsttipo as varchar(4)), tstnumero, tstfecha, usrnombre, cast(tstcjaori as varchar(10)), cast(tstcjadno as varchar(10)), " +
				"tstvalor, tstestado, cast(tstcjroori as varchar(10)), cast(tstcjrodno as varchar(10)), tstsaldo, cast(tstrspuser as varchar(8)), tstrspfec, tstrspnota, " +
				"tstnimpre, cast(tstnewuser as varchar(8)), tstnewfec, cast(tstmoduser as varchar(8)), tstmodfec, tstenvnota, cast(tsttptrs as varchar(10)), cast(tsttranspt as varchar(10)), " +
				"cast(tstced_ori as varchar2(15)), vinnombre " +
				"from tesosltrs left join dlluser on tstcjroori = usrcodigo " +
					"left join vinculado on trim(tstced_ori) = trim(vincedula) " +
				"where tstfecha between to_Date(:fechaIni,'dd/MM/yyyy') and to_Date(:fechaFin,'dd/MM/yyyy') " + condicion)
				.setString("fechaIni", fechaIni)
				.setString("fechaFin", fechaFin)
				.list();
		
		// Both early returns give an empty list, never null.
		if (ListTesosltr == null){return ListTrasEfec;}		
		Iterator resultado = ListTesosltr.iterator();
		if (ListTesosltr.size()<=0){return ListTrasEfec;}
		ViewTesosltrs obj = null;
		String cajaActual = "";		
		if (caja.equals(""))
			cajaActual = (String)FacesUtils.getObjectInsession("caja");
		else
			cajaActual = caja.trim();
		
        while (resultado.hasNext()) {
        	obj = new ViewTesosltrs();
        	
            Object[] row = (Object[]) resultado.next();
			
            String tstclase = (String)row[0];
            String tsttipo = (String)row[1];
            BigDecimal tstnumero = (BigDecimal)row[2];
            Date tstfecha = (Date)row[3];
            String usrnombre = (String)row[4];
            String tstcjaori = (String)row[5];
            String tstcjadno = (String)row[6];
            BigDecimal tstvalor = (BigDecimal)row[7];
            // tstestado is read with toString instead of a cast, so it works whatever Java type
            // the driver returns for that column.
            String tstestado = row[8].toString();
            String tstcjroori = (String)row[9];
            String tstcjrodno = (String)row[10];
            BigDecimal tstsaldo = (BigDecimal)row[11];
            String tstrspuser = (String)row[12];
            Date tstrspfec = (Date)row[13];
            String tstrspnota = (String)row[14];
            BigDecimal tstnimpre = (BigDecimal)row[15];
            String tstnewuser = (String)row[16];
            Date tstnewfec = (Date)row[17];
            String tstmoduser = (String)row[18];
            Date tstmodfec = (Date)row[19];
            String tstenvnota = (String)row[20];
            String tsttptrs = (String)row[21];
            String tsttranspt = (String)row[22];
            String tstced_ori = (String)row[23];
            String vinnombre = (String)row[24];            
			
			obj.setTstclase(tstclase);
			obj.setTsttipo(tsttipo);
			// intValue drops any fractional part of the number.
			obj.setTstnumero(tstnumero.intValue());
			obj.setTstfecha(tstfecha);
			obj.setUsrnombre(usrnombre);
			obj.setTstcjaori(tstcjaori);
			obj.setTstcjadno(tstcjadno);
			obj.setTstvalor(tstvalor.doubleValue());
			obj.setTstestado(tstestado);
			
			// Maps the single-letter state to its display name; any other code leaves the display
			// name unset.
			if (tstestado.equals("u")) obj.setTstnomestado("Aprobada");
			else if (tstestado.equals("e")) obj.setTstnomestado("Anulada");
			else if (tstestado.equals("r")) obj.setTstnomestado("Rechazada");
			else if (tstestado.equals("p")) obj.setTstnomestado("Por Recibir");
			else if (tstestado.equals("c")) obj.setTstnomestado("Por Aprobar");			
		
			// The row is marked by its direction relative to the current box: origin gives
			// "Salida", destination gives "Entrada". If both match, "Entrada" wins because it is
			// set last; if neither matches, nothing is set.
			if (tstcjaori.trim().equals(cajaActual))
				obj.setTstentrasale("Salida");
			
			if (tstcjadno.trim().equals(cajaActual))
				obj.setTstentrasale("Entrada");						
			
			obj.setTstcjroori(tstcjroori);
			obj.setTstcjrodno(tstcjrodno);
			obj.setTstsaldo(tstsaldo.doubleValue());
			obj.setTstrspuser(tstrspuser);
			obj.setTstrspfec(tstrspfec);
			obj.setTstrspnota(tstrspnota);
			obj.setTstnimpre(tstnimpre.intValue());
			obj.setTstnewuser(tstnewuser);
			obj.setTstnewfec(tstnewfec);
			obj.setTstmoduser(tstmoduser);
			obj.setTstmodfec(tstmodfec);
			obj.setTstenvnota(tstenvnota);
			obj.setTsttptrs(tsttptrs);
			obj.setTsttranspt(tsttranspt);
			obj.setTstced_ori(tstced_ori);
			obj.setVinnombre(vinnombre);
			
			ListTrasEfec.add(obj);           
        }		
        return ListTrasEfec;
	} 
	
	/**
	 * Returns "OUT8,OUT9,OUT10" joined with commas, for example "A,B,5" when OUT 8 is "A", OUT 9
	 * is "B" and OUT 10 is 5. When OUT 10 is 0, the text of OUT 12 is also alerted. It returns ""
	 * when there is no connection or the call fails before retorno is built.
	 */
	public String traslado_aprobar(String empresa, String clase, String tipo, Integer numero, Double valor, String usuario, String nota) {
		Connection c = null;
		CallableStatement cst = null;
		String retorno = "";

		try {
			
			c = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.connection();
			if (c == null) {
				return retorno;
			}

			// Thirteen placeholders: seven IN values, then six OUT values, registered below in
			// order.
			String sql = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_aprobar(?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			cst = c.prepareCall(sql);					
			
			cst.setString(1, empresa); 			//empresa
			cst.setString(2, clase);			//clase
			cst.setString(3, tipo); 			//tipo
			cst.setInt(4, numero);				//numero
			cst.setDouble(5, valor);			//valor
			cst.setString(6, usuario);			//usuario
			cst.setString(7, nota); 			//nota				
			cst.registerOutParameter(8, Types.VARCHAR)	;	
			cst.registerOutParameter(9, Types.VARCHAR)	;
			cst.registerOutParameter(10, Types.INTEGER)	;					
			cst.registerOutParameter(11, Types.INTEGER)	;					
			cst.registerOutParameter(12, Types.VARCHAR)	;					
			cst.registerOutParameter(13, Types.VARCHAR)	;					
	
			cst.execute();
			
			System.out.println("8:" + cst.getString(8));
			System.out.println("9:" + cst.getString(9));
			System.out.println("10:" + cst.getInt(10));
			System.out.println("11:" + cst.getInt(11));
			System.out.println("12:" + cst.getString(12));
			System.out.println("13:" + cst.getString(13));				
			
			// desicion de control
			retorno = String.valueOf(cst.getString(8)) + "," + cst.getString(9) + "," + String.valueOf(cst.getInt(10));
			System.out.println("retorno:" + retorno);
			// A non-zero OUT 10 returns at once without any alert.
			if (cst.getInt(10) != 0) {
				cst.close();
				return retorno;
			}
						
			// si el numero de la intrusion es cero envia el mensaje de advertencia de lo contraro continua
			
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('" + cst.getString(12)	+ "');");
							
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			try {
				if (cst != null) cst.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return retorno;
	}
	
	/**
	 * Follows the same pattern as traslado_aprobar, with IN 1 to 11 and OUT 12 to 17. It returns
	 * "OUT12,OUT13,OUT14" and alerts OUT 16 only when OUT 14 is 0.
	 */
	public String traslado_insertar(String empresa, Date fecha, String cjaOri, String cjaDno, String cjroOri, String cjroDno, Double saldo, Double valor, String nota, String usuario, String tipotrs) {
		Connection c = null;
		CallableStatement cst = null;
		String retorno = "";
		// Converting to Timestamp keeps the time of day in the bound value. It runs outside the
		// try, so a null fecha throws NullPointerException to the caller.
		Timestamp fec = new Timestamp(fecha.getTime()); 
		
		

		try {
			
			c = ((EntityManagerImpl) this.getEntityManager()).getSession()
					.connection();
			if (c == null) {
				return retorno;
			}

			String sql = "{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			cst = c.prepareCall(sql);					
			
			cst.setString(1, empresa); 			//empresa
			cst.setTimestamp(2, fec);			//fecha
			cst.setString(3, cjaOri); 			//cajaOrigen
			cst.setString(4, cjaDno);			//cajaDestino
			cst.setString(5, cjroOri);			//cajeroOrigen
			cst.setString(6, cjroDno);			//cajeroDestino
			cst.setDouble(7, saldo); 			//saldo	
			cst.setDouble(8, valor); 			//valor			
			cst.setString(9, nota); 			//nota				
			cst.setString(10, usuario); 		//usuario				
			cst.setString(11, tipotrs); 		//tipo transferencia				
			cst.registerOutParameter(12, Types.VARCHAR)	;	
			cst.registerOutParameter(13, Types.VARCHAR)	;
			cst.registerOutParameter(14, Types.INTEGER)	;					
			cst.registerOutParameter(15, Types.INTEGER)	;					
			cst.registerOutParameter(16, Types.VARCHAR)	;					
			cst.registerOutParameter(17, Types.VARCHAR)	;					
	
			cst.execute();
			
			System.out.println("12:" + cst.getString(12));
			System.out.println("13:" + cst.getString(13));
			System.out.println("14:" + cst.getInt(14));
			System.out.println("15:" + cst.getInt(15));
			System.out.println("16:" + cst.getString(16));
			System.out.println("17:" + cst.getString(17));				
			
			// desicion de control
			retorno = String.valueOf(cst.getString(12)) + "," + cst.getString(13) + "," + String.valueOf(cst.getInt(14));
			System.out.println("retorno:" + retorno);
			// Any non-zero OUT 14 returns the status string straight away.
			if (cst.getInt(14) != 0) {
				cst.close();
				return retorno;
			}
						
			// si el numero de la intrusion es cero envia el mensaje de advertencia de lo contraro continua
			
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('" + cst.getString(16)	+ "');");
							
		} catch (Exception e) {
			e.printStackTrace();			
		} finally {
			try {
				if (cst != null) cst.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return retorno;
	}
	 
	/**
	 * Sums the value of the origin box's transfers in state 'c'. It returns null when there is no
	 * such row, otherwise a ViewTesosltrs whose only set field is tstvalor.
	 */
	public ViewTesosltrs valorTras(String caja) {
		ViewTesosltrs ViewTras = null;
		List ListTesosltr =((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(
				"select tstcjaori, sum(tstvalor) from tesosltrs where tstestado = 'c' and tstcjaori = :caja group by tstcjaori")
				.setString("caja", caja)
				.list();
		
		// Grouping by the one filtered box yields at most one row, so reading only the first row
		// loses nothing.
		if ((ListTesosltr == null) || (ListTesosltr.size()<=0)){return ViewTras;}		
		ViewTras = new ViewTesosltrs();		
		
		Iterator resultado = ListTesosltr.iterator();
		
		// solo se toma la primera fila
		Object[] row = (Object[]) resultado.next();			            
		BigDecimal tstvalor = (BigDecimal)row[1];            
		ViewTras.setTstvalor(tstvalor.doubleValue());                       
        return ViewTras;
	}
	
	/**
	 * Tells whether any of the user's comma-separated profiles appears in the document type's
	 * comma-separated TDCANULA list for the given class and type. A missing row or a null list
	 * means no profile matches, so the result is false.
	 */
	public boolean doc_permisos(String clase, String tipo, String usrperfil) {
		boolean resp = false;
		String perfilesdoc = "";
		ViewTesosltrs ViewTras = null;
		List ListTesosltr =((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(
				"select TDCTIPO,CAST(TDCANULA AS VARCHAR2(2000)) from MNGTDC where tdcclase = :clase and tdctipo = :tipo ")
				.setString("clase", clase)
				.setString("tipo", tipo)
				.list();
		
		// Only the first matching row is read; with no row, perfilesdoc stays "".
		if ((ListTesosltr != null) && (ListTesosltr.size() > 0)) {
			ViewTras = new ViewTesosltrs();		
		
			Iterator resultado = ListTesosltr.iterator();
		
			// perfiles autorizados de la primera fila
			Object[] row = (Object[]) resultado.next();			            
			perfilesdoc = (String)row[1];            			            
		}
        
        String[] perfUsu = usrperfil.split(",");  
        // Splitting "" gives one empty element, and the length check below keeps it from ever
        // matching.
        String[] perfDoc = (perfilesdoc == null ? "" : perfilesdoc).split(",");

		int val=0;		
		
		// Profiles must match exactly, including spaces, and be longer than one character.
		// Example: usrperfil "AD,X" against "AD,CJ" counts "AD" once and gives true; "X" never
		// counts, even if it is listed.
		for (int i=0; i<perfUsu.length; i++)  
			for (int k=0; k<perfDoc.length; k++)			  
				if (perfDoc[k].equals(perfUsu[i]) && perfUsu[i].length() > 1)
					val=val+1;
		
		if (val > 0)
			resp=true;
		else
			resp=false;
		
		return resp;
	} 
	
	/**
	 * Lists the distinct transport codes of transfers in state 'p' headed to the given destination
	 * box, ordered by code. Each entry holds the box in Nombre and the transport in Codigo.
	 */
	public List<ViewClase> consTranspt(String cajaDno) throws Exception
	{
		List<ViewClase> ListTrasEfec = new ArrayList<ViewClase>();
		List ListTesosltr =((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(
				"SELECT CAST(TSTCJADNO AS VARCHAR2(10)), CAST(TSTTRANSPT AS VARCHAR2(10)) FROM TESOSLTRS WHERE TSTCJADNO = " +
				":cajaDno AND TSTESTADO = 'p' GROUP BY TSTCJADNO, TSTTRANSPT ORDER BY TSTTRANSPT")
				.setString("cajaDno", cajaDno)
				.list();
		
		if (ListTesosltr == null){return ListTrasEfec;}		
		Iterator resultado = ListTesosltr.iterator();
		if (ListTesosltr.size()<=0){return ListTrasEfec;}
		ViewClase obj = null;		
		
        while (resultado.hasNext()) {
        	obj = new ViewClase();
        	
            Object[] row = (Object[]) resultado.next();
			            
            String tstcjadno = (String)row[0];
            String tsttranspt = (String)row[1];            

            // The box is stored in Nombre and the transport code in Codigo, the reverse of what
            // those setter names suggest.
            obj.setNombre(tstcjadno);
            obj.setCodigo(tsttranspt);			            			
			
			ListTrasEfec.add(obj);           
        }		
        return ListTrasEfec;
	} 
	
	/**
	 * Same as consTranspt, but selects transfers in state 'c' instead of 'p'.
	 */
	public List<ViewClase> consTransptApro(String cajaDno) throws Exception
	{
		List<ViewClase> ListTrasEfec = new ArrayList<ViewClase>();
		List ListTesosltr =((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(
				"SELECT CAST(TSTCJADNO AS VARCHAR2(10)), CAST(TSTTRANSPT AS VARCHAR2(10)) FROM TESOSLTRS WHERE TSTCJADNO = " +
				":cajaDno AND TSTESTADO = 'c' GROUP BY TSTCJADNO, TSTTRANSPT ORDER BY TSTTRANSPT")
				.setString("cajaDno", cajaDno)
				.list();
		
		if (ListTesosltr == null){return ListTrasEfec;}		
		Iterator resultado = ListTesosltr.iterator();
		if (ListTesosltr.size()<=0){return ListTrasEfec;}
		ViewClase obj = null;		
		
        while (resultado.hasNext()) {
        	obj = new ViewClase();
        	
            Object[] row = (Object[]) resultado.next();
			            
            String tstcjadno = (String)row[0];
            String tsttranspt = (String)row[1];            

            obj.setNombre(tstcjadno);
            obj.setCodigo(tsttranspt);			            			
			
			ListTrasEfec.add(obj);           
        }		
        return ListTrasEfec;
	}
	
}
