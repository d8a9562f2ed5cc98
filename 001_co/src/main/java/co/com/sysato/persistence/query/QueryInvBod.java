/*
 * Reads warehouse stock balances with a native SQL query and runs four procedures of the
 * PKG_MNG_QBL_INV package over JDBC. Each method gets the current EntityManager from
 * EntityManagerHelper and casts it to Hibernate's EntityManagerImpl to reach the Session, either
 * to build the SQL query or to borrow its JDBC connection. The procedure methods all follow one
 * pattern: bind the inputs, register the outputs, execute, then copy a result value and an error
 * code into a ViewRespProcesure. A non-zero code adds a description built from two more outputs.
 * Exceptions do not leave those methods; they come back as error -1 with the exception text.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewInvBod;
import co.com.sysato.persistence.view.ViewRespProcesure;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.ejb.EntityManagerImpl;

@SuppressWarnings("unchecked")
public class QueryInvBod {

	private EntityManager getEntityManager()
	{
		return EntityManagerHelper.getEntityManager();
	}
	
	/**
	 * Closes a statement without letting a close failure escape, so it can run in a finally block
	 * after either success or an exception. A null statement is skipped, as when the connection
	 * was null or prepareCall was never reached.
	 */
	private void closeCall(CallableStatement call)
	{
		if(call != null)
		{
			try
			{
				call.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	//consulta de saldos de inventario de bodega
	public List<ViewInvBod> consInvBod(String pbdempresa, String pbdbodega)
	{
		ViewInvBod Obj = null;
		List ListObj = null;
		List<ViewInvBod> ListViewInvBod = null;
		
		// Hibernate's positional parameters here start at 0, unlike the 1-based JDBC indexes in
		// the procedure calls below. Each row comes back as Object[] in select order: product,
		// name, unit, existence. The casts make the first and third columns arrive as String,
		// which the String casts on the row rely on.
		ListObj = ((EntityManagerImpl) getEntityManager())
		.getSession().createSQLQuery("select cast(pbdproduct as varchar2(15)), pronombre, cast(prounidad as varchar2(4)), pbdexiste from VW_PK_MNG_QBL_INV_BODSDO where pbdempresa = ? and pbdbodega = ?")
		.setString(0, pbdempresa).setString(1, pbdbodega).list();
		
		// When there are no rows, ListViewInvBod stays null, so callers get null rather than an
		// empty list.
		if(ListObj != null && ListObj.size() > 0)
		{
			ListViewInvBod = new ArrayList <ViewInvBod>();
			for (Iterator resultado = ListObj.iterator(); resultado.hasNext();) 
			{		
				Obj = new ViewInvBod();
				Object[] row = (Object[]) resultado.next();
				String pbdproduct = (String) row [0];
				String pronombre = (String) row [1];
				String prounidad = (String) row [2];
				BigDecimal pbdexiste = (BigDecimal)row[3];
				
				Obj.setPbdproduct(pbdproduct);
				Obj.setPronombre(pronombre);
				Obj.setProunidad(prounidad);
				// intValue drops any fraction, so an existence of 12.75 is stored as 12.
				Obj.setPbdexiste(pbdexiste.intValue());
				
				ListViewInvBod.add(Obj);
			}
		}
		
		return ListViewInvBod;
	}	
	
	//consulta existencia de producto
	public ViewRespProcesure sp_existencia(String psnempresa, String psnbodega, String psnproducto)
	{
		// Calls sp_existencia with three inputs and six outputs. Any failure is reported through
		// resp as error -1; a null connection returns resp with its defaults.
		Connection connection = null;
		CallableStatement call = null;
		ViewRespProcesure resp = new ViewRespProcesure();
		
		try
		{
			connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();
			if(connection!=null)
			{
				 call = connection
	                        .prepareCall("{call PKG_MNG_QBL_INV.sp_existencia(?,?,?,?,?,?,?,?,?)}");

				 call.setString(1, psnempresa);
				 call.setString(2, psnbodega);
				 call.setString(3, psnproducto);
				 // Outputs must be registered before execute. Positions 4 to 6 carry the results
				 // copied into Pn_var4, Pc_var1 and Pc_var2, and positions 7 to 9 carry the error
				 // code and its two text parts.
				 call.registerOutParameter(4, Types.INTEGER);
				 call.registerOutParameter(5, Types.VARCHAR);				 
				 call.registerOutParameter(6, Types.VARCHAR);
				 
				 call.registerOutParameter(7, Types.INTEGER);
				 call.registerOutParameter(8, Types.VARCHAR);
				 call.registerOutParameter(9, Types.VARCHAR);				 
				 
				 call.execute();
				 
				 // respuesta de error
				 System.out.println("7:"+call.getInt(7));
				 System.out.println("8:"+call.getString(8));
				 System.out.println("9:"+call.getString(9));
				 
				 resp.setPn_var4(call.getInt(4));
				 resp.setPc_var1(call.getString(5));	 
				 resp.setPc_var2(call.getString(6));
				 
				 // respuesta de error
				 resp.setPn_NroError(call.getInt(7));
				 // Zero means success and leaves Pc_DesError at its default. Otherwise the two
				 // texts are joined with a space, and a null part prints as "null", so "ABC" and
				 // null give "ABC null".
				 if(resp.getPn_NroError()!=0){
					 resp.setPc_DesError(call.getString(8) +" "+ call.getString(9));
				 }
				 // The finally block closes the statement again through closeCall, and closing an
				 // already closed JDBC statement has no effect.
				 call.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Every exception ends here, whether it comes from the cast, prepareCall, binding,
			// execute or reading outputs. Values that were copied into resp before the failure
			// stay there, next to error -1.
			resp.setPn_NroError(-1);
			resp.setPc_DesError(e.toString());
		}
		finally
		{
			closeCall(call);
		}
		
		return resp;
	}	
	
	/**
	 * Runs sp_traslado with nine inputs bound in argument order to positions 1 to 9. It has four
	 * outputs: 10 is the result value, and 11 to 13 are the error code and its two texts.
	 */
	public ViewRespProcesure sp_traslado(String pc_empresa, String pc_tipodoc, String pc_bodega_ori, String pc_bodega_dno,
			String pc_product, Integer pn_cantidad, String pc_unimed, String pc_seriales, String pc_user)
	{
		Connection connection = null;
		CallableStatement call = null;
		ViewRespProcesure resp = new ViewRespProcesure();
		
		try
		{
			connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();
			if(connection!=null)
			{
				call = connection
	                        .prepareCall("{call PKG_MNG_QBL_INV.sp_traslado(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				
				 call.setString(1, pc_empresa);
				 call.setString(2, pc_tipodoc);
				 call.setString(3, pc_bodega_ori);
				 call.setString(4, pc_bodega_dno);
				 call.setString(5, pc_product);
				 // A null pn_cantidad fails on unboxing. The exception is caught below and
				 // reported through resp.
				 call.setInt(6, pn_cantidad);
				 call.setString(7, pc_unimed);
				 call.setString(8, pc_seriales);
				 call.setString(9, pc_user);
				 
				 call.registerOutParameter(10, Types.INTEGER);				 
				 
				 call.registerOutParameter(11, Types.INTEGER);
				 call.registerOutParameter(12, Types.VARCHAR);
				 call.registerOutParameter(13, Types.VARCHAR);
				 
				 call.execute();
				 
				 // respuesta de error
				 System.out.println("11:"+call.getInt(11));
				 System.out.println("12:"+call.getString(12));
				 System.out.println("13:"+call.getString(13));
				 
				 // Only the numeric result at position 10 is copied, so Pc_var1 and Pc_var2 keep
				 // their defaults for this call.
				 resp.setPn_var4(call.getInt(10));
				 // respuesta de error
				 resp.setPn_NroError(call.getInt(11));
				 // Uses the same rule as sp_existencia: a non-zero code from position 11 adds the
				 // texts from 12 and 13, joined by a space.
				 if(resp.getPn_NroError()!=0){
					 resp.setPc_DesError(call.getString(12) +" "+ call.getString(13));
				 }
				 call.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			resp.setPn_NroError(-1);
			resp.setPc_DesError(e.toString());
		}
		finally
		{
			closeCall(call);
		}
		
		return resp;
	}
	
	//aplica procedimiento consumo
	public ViewRespProcesure sp_consumo(String pc_empresa, String pc_tipodoc, String pc_concepto,
			String pc_bodega, String pc_sucurs, String pc_ccosto, String pc_destino, String pc_product, 
			Double pn_cantidad, String pc_unimed, String pc_seriales, String pc_user)
	{
		Connection connection = null;
		CallableStatement call = null;
		ViewRespProcesure resp = new ViewRespProcesure();
		
		try
		{
			connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();
			if(connection!=null)
			{
				 // Twelve inputs go to positions 1 to 12 in argument order. Output 13 is the
				 // result value, and 14 to 16 are the error code and texts. The sixteen
				 // placeholders must match these positions one for one.
				 call = connection
	                        .prepareCall("{call PKG_MNG_QBL_INV.sp_consumo(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				 
				 call.setString(1, pc_empresa);
				 call.setString(2, pc_tipodoc);
				 call.setString(3, pc_concepto);
				 call.setString(4, pc_bodega);
				 call.setString(5, pc_sucurs);
				 call.setString(6, pc_ccosto);
				 call.setString(7, pc_destino);
				 call.setString(8, pc_product);
				 // setDouble unboxes pn_cantidad, so a null quantity throws here and is reported
				 // as error -1. A quantity of 2.5 is passed with its fraction, unlike the Integer
				 // quantity of sp_traslado.
				 call.setDouble(9, pn_cantidad);
				 call.setString(10, pc_unimed);
				 call.setString(11, pc_seriales);
				 call.setString(12, pc_user);
				 
				 call.registerOutParameter(13, Types.INTEGER);				 
				 
				 call.registerOutParameter(14, Types.INTEGER);
				 call.registerOutParameter(15, Types.VARCHAR);
				 call.registerOutParameter(16, Types.VARCHAR);
				 
				 call.execute();
				 
				 // respuesta de error
				 System.out.println("14:"+call.getInt(14));
				 System.out.println("15:"+call.getString(15));
				 System.out.println("16:"+call.getString(16));
				 
				 resp.setPn_var4(call.getInt(13));
				 // respuesta de error
				 resp.setPn_NroError(call.getInt(14));
				 if(resp.getPn_NroError()!=0){
					 resp.setPc_DesError(call.getString(15) +" "+ call.getString(16));
				 }
				 call.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			resp.setPn_NroError(-1);
			resp.setPc_DesError(e.toString());
		}
		finally
		{
			closeCall(call);
		}
		
		return resp;
	}
	
	//aplica procedimiento conversion
	public ViewRespProcesure sp_conversion(String pc_empresa, String pc_tipodoc, String pc_forpago,
			String pc_bodega, String pc_sucurs, String pc_ccosto, String pc_destino, String pc_product, 
			Integer pn_cantidad, String pc_unimed, String pc_lotepro, String pc_seriales, String pc_tptransac, 
			Double pn_valorparcial, String pc_user, String pc_detalle) {
		Connection connection = null;
		CallableStatement call = null;
		ViewRespProcesure resp = new ViewRespProcesure();
		
		try
		{
			connection = ((EntityManagerImpl) getEntityManager()).getSession().connection();
			if(connection!=null) {
				// Sixteen inputs go to positions 1 to 16 in argument order. There are four
				// outputs: 17 is the result value, 18 the error code, and 19 and 20 the texts.
				call = connection.prepareCall("{call PKG_MNG_QBL_INV.sp_conversion(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
				
				 call.setString(1, pc_empresa);
				 call.setString(2, pc_tipodoc);
				 call.setString(3, pc_forpago);
				 call.setString(4, pc_bodega);
				 call.setString(5, pc_sucurs);
				 call.setString(6, pc_ccosto);
				 call.setString(7, pc_destino);
				 call.setString(8, pc_product);
				 // Both pn_cantidad here and pn_valorparcial at position 14 are unboxed, so either
				 // being null ends in error -1.
				 call.setInt(9, pn_cantidad);
				 call.setString(10, pc_unimed);
				 call.setString(11, pc_lotepro);
				 call.setString(12, pc_seriales);
				 call.setString(13, pc_tptransac);
				 call.setDouble(14, pn_valorparcial);
				 call.setString(15, pc_user);
				 call.setString(16, pc_detalle);
				 call.registerOutParameter(17, Types.INTEGER);				 
				 call.registerOutParameter(18, Types.INTEGER);
				 call.registerOutParameter(19, Types.VARCHAR);
				 call.registerOutParameter(20, Types.VARCHAR);
				 call.execute();
				 
				 System.out.println("pc_forpago:"+pc_forpago);
				 System.out.println("17:"+call.getInt(17));
				 System.out.println("18:"+call.getInt(18));
				 System.out.println("19:"+call.getString(19));
				 System.out.println("20:"+call.getString(20));
				 
				 resp.setPn_var4(call.getInt(17));
				 // respuesta de error
				 resp.setPn_NroError(call.getInt(18));
				 // A non-zero code from position 18 adds the texts from 19 and 20, joined by a
				 // space.
				 if(resp.getPn_NroError()!=0) {
					 resp.setPc_DesError(call.getString(19) +" "+ call.getString(20));
				 }
				 call.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			resp.setPn_NroError(-1);
			resp.setPc_DesError(e.toString());
		}
		finally
		{
			closeCall(call);
		}
		
		return resp;
	}
	
}
