package co.com.sysato.persistence.query;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryMngmcnDAO {
	public Utilidades Utilidades_2;

    public List<ViewMcn> consultaCtas(String mcn_vinculo, String mcn_empresa,String filtro_to) {
    	List ctasCxp = null;
        List autoriz = null;
        List ctasCxpLocal = null;
        List autorizLocal = null;
        List<ViewMcn> listMcn = new ArrayList();
        Utilidades_2 = new Utilidades();
        mcn_vinculo= Utilidades_2.llenar(mcn_vinculo," ",15,"de");
        String resultadoConexion;
        Integer conexiones=0;
        try{
        	conexiones = (Integer) FacesUtils.getObjectInsession("conexiones");
        }catch(Exception e){
        	conexiones=2;
        }
        if(conexiones==2){
        	resultadoConexion = Utilidades_2.conexion("");
        	if(resultadoConexion.equals("1")){
        		ctasCxp = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 2 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		try{
        			ctasCxpLocal = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		}catch(HibernateException e){
        			e.printStackTrace();
        		}
        		autoriz = ((EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 2 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		try{
	   			 autorizLocal = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        		}catch(HibernateException e){
        			e.printStackTrace();
        		}
        	}else{
        		ctasCxp = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
            	autoriz = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
            	conexiones=1;
            	try{
               	 FacesUtils.setObjectInsession("conexiones", conexiones);
               	}catch(Exception e){
               		e.printStackTrace();
               	}
        	}
        }else{
    		ctasCxp = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(mcncuenta as varchar(14)), ctanombre, cast(mcnclacru1 as varchar(4)), cast(mcntipcru1 as varchar(4)), mcnnumcru1, mcncuocru1, mcnfecini, mcnplazo, mcnfecven, saldo_apr, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), ctanatu, cast(mcnsucvin as varchar(3)), mcndetalle, ctacrubqvl, 1 as conex, tdcagrega from VW_TESO_APROBADO_CXP_CXC where mcnvincula = :vinculo ").append(" and saldo_apr>0 and abs(valini)>=saldo_apr and ((valini<0 and saldo_reg<0 and ctanatu='C') or (valini>0 and saldo_reg>0 and ctanatu='D')) and ((ctaaprpago=1 and mcndimeori>0) or (ctaaprpago=0)) and mcnempresa = :empresa ").append(filtro_to).append(" order by mcnreg").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        	autoriz = ((EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(new StringBuilder().append("select cast(pdcdetalle as varchar(250)), cast(pdcclase as varchar(4)), cast(pdctipo as varchar(4)), pdcnumero, pdcfecha, pdcvalor, cast(tdcequicla as varchar(4)), cast(tdcequitip as varchar(4)), 1 as conex, tdcagrega from VW_TESO_APROBADO_AUTORIZ where pdcvincula = :vinculo and pdcempresa = :empresa").toString()).setString("vinculo", mcn_vinculo).setString("empresa", mcn_empresa).list();
        	conexiones=1;
        	try{
           	 FacesUtils.setObjectInsession("conexiones", conexiones);
           	}catch(Exception e){
           	}
        }
            	     
        if(ctasCxp!=null){
        	Iterator resultado3 = ctasCxp.iterator();
        	
        	
        	if(ctasCxp.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < ctasCxp.size(); uu++){
        			while(resultado3.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado3.next();
        				
        				String vmc_mcncuenta = (String)results[0];
        				String vmc_ctanombre = (String)results[1];
        				String vmc_mcnclacru = (String)results[2];
        				String vmc_mcntipcru = (String)results[3];
        				BigDecimal vmc_mcnnumcru = (BigDecimal)results[4];
        				BigDecimal vmc_mcncuocru = (BigDecimal)results[5];
        				Date vmc_mcnfecini = (Date)results[6];
        				BigDecimal vmc_mcnplazo = (BigDecimal)results[7];
        				Date vmc_mcnfecven = (Date)results[8];
        				BigDecimal vmc_saldo_apg = (BigDecimal)results[9];
        				String vmc_tdcequicla = (String)results[10];
        				String vmc_tdcequitip = (String)results[11];
        				String vmc_ctanatu = results[12].toString();
        				String vmc_mcnsucvin = (String)results[13];
        				String vmc_mcndetalle = (String)results[14];
        				BigDecimal vmc_ctacrubqvl = (BigDecimal)results[15];
        				
        				BigDecimal vmc_conexion = (BigDecimal)results[16];
        				String vmc_tdcagrega = (String)results[17];
                        view.setMcncuenta(vmc_mcncuenta);
                        view.setCtanombre(vmc_ctanombre);
                        view.setMcnclacru1(vmc_mcnclacru);
                        view.setMcntipcru1(vmc_mcntipcru);
                        view.setMcnnumcru1(vmc_mcnnumcru.intValue());
                        view.setMcncuocru1(vmc_mcncuocru.intValue());
                        view.setMcnfecini(vmc_mcnfecini);
                        view.setMcnplazo(vmc_mcnplazo.intValue());
                        view.setMcnfecven(vmc_mcnfecven);
                        view.setSaldo_apr(vmc_saldo_apg.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setCtanatu(vmc_ctanatu);
                        view.setMcnsucvin(vmc_mcnsucvin);
                        view.setMcndetalle(vmc_mcndetalle);
                        view.setCtacrubqvl(vmc_ctacrubqvl.intValue());
                        view.setConexion(vmc_conexion.intValue());
                        if(vmc_tdcagrega!=null){
                            view.setTdcagrega(vmc_tdcagrega.trim());	
                        }else{
                        	view.setTdcagrega("");
                        }
                        
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        
        
        if(ctasCxpLocal!=null){
        	Iterator resultado4 = ctasCxpLocal.iterator();
        	
        	
        	if(ctasCxpLocal.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < ctasCxpLocal.size(); uu++){
        			while(resultado4.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado4.next();
        				
        				String vmc_mcncuenta = (String)results[0];
        				String vmc_ctanombre = (String)results[1];
        				String vmc_mcnclacru = (String)results[2];
        				String vmc_mcntipcru = (String)results[3];
        				BigDecimal vmc_mcnnumcru = (BigDecimal)results[4];
        				BigDecimal vmc_mcncuocru = (BigDecimal)results[5];
        				Date vmc_mcnfecini = (Date)results[6];
        				BigDecimal vmc_mcnplazo = (BigDecimal)results[7];
        				Date vmc_mcnfecven = (Date)results[8];
        				BigDecimal vmc_saldo_apg = (BigDecimal)results[9];
        				String vmc_tdcequicla = (String)results[10];
        				String vmc_tdcequitip = (String)results[11];
        				String vmc_ctanatu = results[12].toString();
        				String vmc_mcnsucvin = (String)results[13];
        				String vmc_mcndetalle = (String)results[14];
        				BigDecimal vmc_ctacrubqvl = (BigDecimal)results[15];
        				
        				BigDecimal vmc_conexion = (BigDecimal)results[16];
        				String vmc_tdcagrega = (String)results[17];
                        view.setMcncuenta(vmc_mcncuenta);
                        view.setCtanombre(vmc_ctanombre);
                        view.setMcnclacru1(vmc_mcnclacru);
                        view.setMcntipcru1(vmc_mcntipcru);
                        view.setMcnnumcru1(vmc_mcnnumcru.intValue());
                        view.setMcncuocru1(vmc_mcncuocru.intValue());
                        view.setMcnfecini(vmc_mcnfecini);
                        view.setMcnplazo(vmc_mcnplazo.intValue());
                        view.setMcnfecven(vmc_mcnfecven);
                        view.setSaldo_apr(vmc_saldo_apg.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setCtanatu(vmc_ctanatu);
                        view.setMcnsucvin(vmc_mcnsucvin);
                        view.setMcndetalle(vmc_mcndetalle);
                        view.setCtacrubqvl(vmc_ctacrubqvl.intValue());
                        view.setConexion(vmc_conexion.intValue());
                        if(vmc_tdcagrega!=null){
                            view.setTdcagrega(vmc_tdcagrega.trim());
                        }else{
                        	view.setTdcagrega("");
                        }
                        
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        if(autoriz!=null){
        	Iterator resultado5 = autoriz.iterator();
        	
        	
        	if(autoriz.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < autoriz.size(); uu++){
        			while(resultado5.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado5.next();
        				
        				String vmc_pdcdetalle = (String)results[0];
        				String vmc_pdcdclase = (String)results[1];
        				String vmc_pdctipo = (String)results[2];
        				BigDecimal vmc_pdcnumero = (BigDecimal)results[3];
        				Date vmc_pdcfecha = (Date)results[4];
        				BigDecimal vmc_pdcvalor = (BigDecimal)results[5];
        				String vmc_tdcequicla = (String)results[6];
        				String vmc_tdcequitip = (String)results[7];
        				BigDecimal vmc_conexion = (BigDecimal)results[8];
        				String vmc_tdcagrega = (String)results[9];
                        view.setMcncuenta(".");
                        view.setCtanombre(vmc_pdcdetalle.trim());
                        view.setMcnclacru1(vmc_pdcdclase);
                        view.setMcntipcru1(vmc_pdctipo);
                        view.setMcnnumcru1(vmc_pdcnumero.intValue());
                        view.setMcncuocru1(0);
                        view.setMcnfecini(vmc_pdcfecha);
                        view.setMcnplazo(0);
                        view.setMcndetalle(vmc_pdcdetalle);
                        view.setMcnfecven(vmc_pdcfecha);
                        view.setSaldo_apr(vmc_pdcvalor.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setConexion(vmc_conexion.intValue());
                        view.setTdcagrega(vmc_tdcagrega.trim());
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        if(autorizLocal!=null){
        	Iterator resultado6 = autorizLocal.iterator();
        	
        	
        	if(autorizLocal.size()>0){
        		ViewMcn view=null;
        		
        		for(int uu = 0; uu < autorizLocal.size(); uu++){
        			while(resultado6.hasNext()){
        				view=  new ViewMcn();
        				Object[] results = (Object[]) resultado6.next();
        				
        				String vmc_pdcdetalle = (String)results[0];
        				String vmc_pdcdclase = (String)results[1];
        				String vmc_pdctipo = (String)results[2];
        				BigDecimal vmc_pdcnumero = (BigDecimal)results[3];
        				Date vmc_pdcfecha = (Date)results[4];
        				BigDecimal vmc_pdcvalor = (BigDecimal)results[5];
        				String vmc_tdcequicla = (String)results[6];
        				String vmc_tdcequitip = (String)results[7];
        				BigDecimal vmc_conexion = (BigDecimal)results[8];
        				String vmc_tdcagrega = (String)results[9];
                        view.setMcncuenta(".");
                        view.setCtanombre(vmc_pdcdetalle.trim());
                        view.setMcnclacru1(vmc_pdcdclase);
                        view.setMcntipcru1(vmc_pdctipo);
                        view.setMcndetalle(vmc_pdcdetalle);
                        view.setMcnnumcru1(vmc_pdcnumero.intValue());
                        view.setMcncuocru1(0);
                        view.setMcnfecini(vmc_pdcfecha);
                        view.setMcnplazo(0);
                        view.setMcnfecven(vmc_pdcfecha);
                        view.setSaldo_apr(vmc_pdcvalor.doubleValue());
                        view.setTdcequicla(vmc_tdcequicla);
                        view.setTdcequitip(vmc_tdcequitip);
                        view.setConexion(vmc_conexion.intValue());
                        view.setTdcagrega(vmc_tdcagrega.trim());
        				
						listMcn.add(view);
        			}
        		}
        	}
        
        }
        
        
        
        			
		//Ordena la lista por numero de credito.
		Collections.sort(listMcn,new Comparator<ViewMcn> (){
		      public int compare(ViewMcn o1, ViewMcn o2) {
		    	  return o1.getMcnnumcru1().compareTo(o2.getMcnnumcru1());
		      }
		});
		
		
		return listMcn;		
        
    }
    
    public Integer pago_abono_insertar(String mcn_empresa, String mcnpagper_clase, String mcnpagper_docto, String mcnpagper_numaut, String mcnpagper_vinculo, java.util.Date mcnpagper_fecha, String mcnpagper_detalle, Double mcnpagper_valor, String mcnpagper_loguser, String esAbono,Integer conexiones) {
    	CallableStatement cstmt = null;
    	Connection c=null;
        Integer retorno=0;
        Timestamp mcnpagper_fechaT = new Timestamp(mcnpagper_fecha.getTime()); 
        if(conexiones==1){
        	c = ((EntityManagerImpl) getEntityManager()).getSession().connection();            		
        }else if(conexiones==2){
        	c = ((EntityManagerImpl) getEntityManager2()).getSession().connection();            			
        }
        try {
        	if(c!=null){
         	   	cstmt = c.prepareCall("{call PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
                cstmt.setString(1,mcn_empresa);
                cstmt.setString(2,mcnpagper_clase);
                cstmt.setString(3,mcnpagper_docto);
                cstmt.setString(4,mcnpagper_numaut);
                cstmt.setString(5,mcnpagper_vinculo);
                cstmt.setTimestamp(6,mcnpagper_fechaT);
                cstmt.setString(7,mcnpagper_detalle);
                cstmt.setDouble(8,mcnpagper_valor);
                cstmt.setString(9,mcnpagper_loguser);
                cstmt.setString(10,esAbono);
                cstmt.registerOutParameter(11,java.sql.Types.INTEGER);
                cstmt.registerOutParameter(12,java.sql.Types.INTEGER);
                cstmt.registerOutParameter(13,java.sql.Types.VARCHAR);
                cstmt.registerOutParameter(14,java.sql.Types.VARCHAR);
                cstmt.execute();
                System.out.println("11:"+cstmt.getInt(11));
                System.out.println("12:"+cstmt.getInt(12));
                System.out.println("13:"+cstmt.getString(13));
                System.out.println("14:"+cstmt.getString(14));
                retorno = cstmt.getInt(11);
                if(retorno==0){
                	FacesContext facesContext=FacesContext.getCurrentInstance();
	     			//Muestra al usuario el mensaje devuelto por el procedimiento
					JavascriptContext.addJavascriptCall(facesContext, 
					    "alert('"+cstmt.getString(13)+"');");
                	return retorno;
                }else{
                	cstmt.close();
                	return retorno;
                }
                
        	}else{
         		return retorno;
         	}
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return retorno;

    }
	
}
