package co.com.sysato.persistence.query;

import RalbeTec.ViewSvrLog;
import co.com.sysato.utils.Utilidades;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngmcnDAO {
	public String insertUsuario(String conex,String user,String nombre,String cedula,String contrasena,String destino,String ccosto,
			String useractual,String empresa){
		
		String respuesta = "";
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		
		Session session =null;
		
		if(conex.equals("2")){
		
       
		   session = ((EntityManagerImpl) getEntityManager2()).getSession();			
		}else{
			
			session = ((EntityManagerImpl) getEntityManager()).getSession();
		}
		

        try {
        	
        	Utilidades();
        	
			try {
				
			   if (session != null) {
				Connection con= null;
		         con = session.connection();
				Timestamp fechaini = new Timestamp(new java.util.Date().getTime()); // hora de la transaccion
				String sql = ("insert into DLLUSER(USRCODIGO,USRNOMBRE,USRPASSWD,USRCEDULA,USRDESTINO,USRCCOSTO,"+
				"USRNEWUSER,USRMODUSER,USRAPLICA,USRPERFIL,USRDIASVEN,USROBLCHPW,USRINTPASS,USRBODEGA,USREMPRESA) "+
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			    CallableStatement ps2=con.prepareCall( "insert into DLLUSER(USRCODIGO,USRNOMBRE,USRPASSWD,USRCEDULA,USRDESTINO,USRCCOSTO,"+
				"USRNEWUSER,USRMODUSER,USRAPLICA,USRPERFIL,USRDIASVEN,USROBLCHPW,USRINTPASS,USRBODEGA,USREMPRESA) "+
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			    
				ps2.setString(1, user);ps2.setString(2, nombre);ps2.setString(3, Utilidades.formato_ingreso(contrasena));
				ps2.setString(4, cedula);ps2.setString(5, ","+destino+",");ps2.setString(6, ","+ccosto+",");
				ps2.setString(7, useractual);ps2.setString(8, useractual);ps2.setString(9, ","+ "CAJATESO"+",");
				ps2.setString(10, ",CAJERO,");ps2.setInt(11, 999);ps2.setInt(12, 5);ps2.setString(13, " ");ps2.setString(14, " ");
				ps2.setString(15, ","+empresa+",");
				ps2.executeUpdate();
			    ps2.close();
				
				respuesta = ".";    
			  }
		} catch (Exception e) {
			e.printStackTrace();
			respuesta = e.toString();
		}
     	   return respuesta;
     	   
        } catch (RuntimeException re) {
        	respuesta = re.toString();
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
		
	}

	private Utilidades Utilidades() {
		return null;
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal
	private static String escaparTextoSql(String valor) {
		return String.valueOf(valor).replace("'", "''");
	}

	public int InsertSvrLog(ViewSvrLog reg){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
		
		
        try {
        	
        	String detalle ="" ;
        	detalle = reg.getSvldetalle().replace(",",";");
        	
        	String quer ="insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,SVLTIPO,SVLNUMERO,SVLDETALLE,"+
			"SVLNEWUSER,SVLFECINI,SVLFECFIN,SVLESTADO)"+
			"values (SQ_SVRLOG_SVLID.NextVal,'"+escaparTextoSql(reg.getSvlidtrs())+"','"+escaparTextoSql(reg.getSvlcodigo())+"','"+escaparTextoSql(reg.getSvlempresa())+"','"+escaparTextoSql(reg.getSvlclase())+"','"+
    		escaparTextoSql(reg.getSvlvinkey())+"','"+escaparTextoSql(reg.getSvltipo())+"',"+reg.getSvlnumero()+",'"+escaparTextoSql(detalle)+"','"+escaparTextoSql(reg.getSvlnewuser())+"',"+
		    " to_Date('"+formato.format(reg.getSvlfecini())+"','dd/MM/yyyy hh:mi:ss'), to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss'),'a')";
        	
                 session.beginTransaction();
	    SQLQuery  sqlQuery = session.createSQLQuery(quer);
	    sqlQuery.executeUpdate();
		session.getTransaction().commit();
	   
        respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
		
	}
	
	public Integer InsertSvrLog_proc(ViewSvrLog reg) {

		Connection con = null;

		Integer retorno = 0;

		try {
			Session session = ((EntityManagerImpl) getEntityManager()).getSession();
			con = session.connection();

			if (con != null) {
				
				System.out.println("----msginsert-V2---ww-- Inserción de registro--insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,'"+reg.getSvlidtrs()+"','"+reg.getSvlcodigo()+"','"+reg.getSvlempresa()+"','"+reg.getSvlclase()+"',"+
			    "'"+reg.getSvlvinkey()+"','"+reg.getSvltipo()+"',"+reg.getSvlnumero()+",'"+reg.getSvldetalle()+"','"+reg.getSvlnewuser()+"',"+
				"'"+reg.getSvlestado()+"','"+reg.getSvliderror()+"') ---------\n");
				
				String detalle ="" ;
	        	detalle = reg.getSvldetalle().replace(",",";");
	        	
				Timestamp fechaini = new Timestamp(new java.util.Date().getTime());
				String sql="BEGIN insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLFECINI,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING SVLID INTO ?; END;";
				
				CallableStatement ps2=con.prepareCall( "BEGIN insert into SRVLOG(SVLID,SVLIDTRS,SVLCODIGO,SVLEMPRESA,SVLCLASE,SVLVINKEY,"+
				"SVLTIPO,SVLNUMERO,SVLDETALLE,SVLNEWUSER,SVLFECINI,SVLESTADO,SVLIDERROR) "+
				"values(SQ_SVRLOG_SVLID.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING SVLID INTO ?; END;");
			    
				ps2.setString(1, reg.getSvlidtrs());
				ps2.setString(2, reg.getSvlcodigo());ps2.setString(3, reg.getSvlempresa());
				ps2.setString(4, reg.getSvlclase());ps2.setString(5, reg.getSvlvinkey());
				ps2.setString(6, reg.getSvltipo());ps2.setInt(7, reg.getSvlnumero());ps2.setString(8, detalle);
				ps2.setString(9, reg.getSvlnewuser());ps2.setTimestamp(10, fechaini);
				ps2.setString(11, reg.getSvlestado());ps2.setString(12, reg.getSvliderror());
               
				ps2.registerOutParameter(13, java.sql.Types.NUMERIC);
				
			    ps2.execute(); 
			    
			    String wslcodigo=Integer.valueOf(ps2.getInt(13)).toString();
							
				if(wslcodigo!=null){
					 retorno= ps2.getInt(13);
					System.out.println("executeUpdate: Respuesta , id: "+wslcodigo);				
				}
				else{
					
					System.out.println("executeUpdate: Respuesta ERROR id:0");
					retorno= 0;
				}
				
			    ps2.close();
			    
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return retorno;
	}
	public int UpdateSvrLog(ViewSvrLog reg){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
		
        try {
        	String detalle ="" ;
        	detalle = reg.getSvldetalle().replace(",",";");
        	String quer =" UPDATE SRVLOG set  SVLEMPRESA = '"+escaparTextoSql(reg.getSvlempresa())+"',SVLVINKEY = '"+escaparTextoSql(reg.getSvlvinkey())+"' ,"+
        	"SVLTIPO= '"+escaparTextoSql(reg.getSvltipo())+"',SVLNUMERO = "+reg.getSvlnumero()+",SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss'),"+
        	"SVLESTADO= '"+escaparTextoSql(reg.getSvlestado())+"' WHERE SVLID = "+reg.getSvlid()+"  ";
        	
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	public int UpdateSvrLogEstado(Integer id,String detalle,String estado,String idError){
		int respuesta = 0;
		detalle = detalle.replace(",",";");
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
        try {
        	
        	String quer =" UPDATE SRVLOG set SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLESTADO= '"+escaparTextoSql(estado)+"', SVLIDERROR = '"+escaparTextoSql(idError)+"',SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss') WHERE SVLID = "+id+" and SVLESTADO = 'a' ";
        	
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	public int UpdateSvrLogEstadoIDCodesa(String id,String detalle,String estado,String idError){
		int respuesta = 0;
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
		Session session = ((EntityManagerImpl) getEntityManager()).getSession();
        try {
        	detalle = detalle.replace(",",";");
        	String quer =" UPDATE SRVLOG set SVLDETALLE = '"+escaparTextoSql(detalle)+"' ,"+
        	"SVLESTADO= '"+escaparTextoSql(estado)+"', SVLIDERROR = '"+escaparTextoSql(idError)+"',SVLFECFIN =  to_Date('"+formato.format(new Date())+"','dd/MM/yyyy hh:mi:ss') WHERE SVLIDTRS = '"+escaparTextoSql(id)+"' and SVLESTADO = 'a' ";
        	
        	  session.beginTransaction();
		    SQLQuery  sqlQuery = session.createSQLQuery(quer);
		    sqlQuery.executeUpdate();
			session.getTransaction().commit();
                respuesta = 1;
        
        return respuesta;
        } catch (RuntimeException re) {
        	respuesta = 0;
        	session.close();
            System.out.println("save failed " + re);
            throw re;
        }
	}
	
}
