/*
 * Runs lookups on the aut_impredoc table, turning native SQL rows into ViewAutImpredoc objects or
 * loading the AutImpredoc entity through JPQL. buscarAut queries one of two databases, chosen by
 * its conexion argument; buscarApr and findById always use the one from EntityManagerHelper. Text
 * keys are cast or padded to their column width before comparison, while numeric keys are written
 * into the query text. Each method returns null, not an empty result, when nothing matches.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.persistence.view.ViewAutImpredoc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Clase para el manejo de información mediante consultas especiales a la tabla AUT_IMPREDOC 
  */
public class QueryAutImpredocDAO {

	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}	
	
	/**
	 * Second EntityManager, used only by buscarAut when conexion is not 1.
	 */
	private EntityManager getEntityManager2() {
		return EntityManagerHelper2.getEntityManager();
	}	
	
	/*ESTA CONSULTA TRAE TODA LA INFORMACION DE LA TABLA AUT_IMPREDOC
	 * FILTRANDO POR EMPRESA, CLASE, VINKEY, TIPO Y NUMERO. CON CONEXION 1
	 * USA LA CONEXION PRINCIPAL, CON CUALQUIER OTRO VALOR LA SECUNDARIA*/
	public List<ViewAutImpredoc> buscarAut(String pempresa, String pclase, String pvinkey, String ptipo, Integer pnumero, Integer conexion){
		List ListAutI = null;
		ViewAutImpredoc obj = null;
		List<ViewAutImpredoc> ListAutImp = null;	
       
    // conexion is unboxed for this comparison, so it must not be null; any value other than 1
    // selects the second EntityManager.
    if(conexion==1){
		
		
		ListAutI = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		  
		   createSQLQuery("select cast(aidempresa as varchar(3)), cast(aidclase as varchar(4)), "+
				          "cast(aidvinkey as varchar(15)), cast(aidtipo as varchar(4)), aidnumero, "+
				          "aidreg, aidcopias, aidimpreso, cast(aiduser as varchar(8)), "+
					      "aidnota1, aidvence, cast(aidestado as varchar(1)), cast(aidnewuser as varchar(8)), "+
					      "aidnewfec, aidnota2, cast(aidmoduser as varchar(8)), aidmodfec "+
					      "from aut_impredoc where aidempresa=cast(:empresa as char(3)) and aidclase=cast(:clase as char(4)) "+
					      "and aidvinkey=cast(:vinkey as char(15)) "+
					      "and aidtipo=cast(:tipo as char(4)) and aidnumero="+pnumero).setParameter("empresa", pempresa)
			   .setParameter("clase", pclase).setParameter("vinkey", pvinkey).setParameter("tipo", ptipo).list();		
		
    }else{
		  
		// Same query as the first branch; keep both copies in step, because the mapping below
		// reads columns by position.
		ListAutI = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager2()).getSession().
		  
		   createSQLQuery("select cast(aidempresa as varchar(3)), cast(aidclase as varchar(4)), "+
				          "cast(aidvinkey as varchar(15)), cast(aidtipo as varchar(4)), aidnumero, "+
				          "aidreg, aidcopias, aidimpreso, cast(aiduser as varchar(8)), "+
					      "aidnota1, aidvence, cast(aidestado as varchar(1)), cast(aidnewuser as varchar(8)), "+
					      "aidnewfec, aidnota2, cast(aidmoduser as varchar(8)), aidmodfec "+
					      "from aut_impredoc where aidempresa=cast(:empresa as char(3)) and aidclase=cast(:clase as char(4)) "+
					      "and aidvinkey=cast(:vinkey as char(15)) "+
					      "and aidtipo=cast(:tipo as char(4)) and aidnumero="+pnumero).setParameter("empresa", pempresa)
			   .setParameter("clase", pclase).setParameter("vinkey", pvinkey).setParameter("tipo", ptipo).list();	
    }
     	   
		// The select has no ORDER BY, so the list keeps whatever order the database returns.
		// Numeric columns are narrowed with intValue, and a NULL in any of them would throw.
		if(ListAutI!=null && ListAutI.size()>0){
		 Iterator resultado=ListAutI.iterator();
		 ListAutImp = new ArrayList();
		 while(resultado.hasNext()){			       
			 obj = new ViewAutImpredoc();
			 Object[] row = (Object[]) resultado.next();
			 String empresa = (String) row[0];
			 String clase = (String) row[1];
			 String vinkey = (String) row[2];
			 String tipo = (String) row[3];
			 java.math.BigDecimal numero = (java.math.BigDecimal) row[4];	
			 java.math.BigDecimal registro = (java.math.BigDecimal) row[5];
			 java.math.BigDecimal copias = (java.math.BigDecimal) row[6];	
			 java.math.BigDecimal impreso = (java.math.BigDecimal) row[7];
			 String user = (String) row[8];
			 String nota1 = (String) row[9];
			 java.util.Date vence = (java.util.Date) row[10];	
			 String estado = (String) row[11];
			 String newuser = (String) row[12];
			 java.util.Date newfec = (java.util.Date) row[13];	
			 String nota2 = (String) row[14];
			 String moduser = (String) row[15];
			 java.util.Date modfec = (java.util.Date) row[16];	

			 obj.setEmpresa(empresa);
			 obj.setClase(clase);
			 obj.setVinkey(vinkey);
			 obj.setTipo(tipo);
			 obj.setNumero(numero.intValue());
			 obj.setRegistro(registro.intValue());
			 obj.setCopias(copias.intValue());
			 obj.setImpreso(impreso.intValue());
			 obj.setUser(user);
			 obj.setNota1(nota1);
			 obj.setVence(vence);
			 obj.setEstado(estado);
			 obj.setNewuser(newuser);
			 obj.setNewfecha(newfec);
			 obj.setNota2(nota2);
			 obj.setModuser(moduser);
			 obj.setModfecha(modfec);
			 
			 ListAutImp.add(obj);				   
		 }				
		 return ListAutImp;
	  }else{
		 return ListAutImp;
	} 		
	}
	
	/*ESTA CONSULTA TRAE INFORMACION DE LA TABLA AUT_IMPREDOC FILTRANDO POR
	 * CLASE, TIPO, NUMERO, ESTADO Y EMPRESA, SOLO DE LOS REGISTROS CON COPIAS
	 * PENDIENTES DE IMPRIMIR. DEVUELVE EL ULTIMO REGISTRO ENCONTRADO*/
	public ViewAutImpredoc buscarApr(String clase, String tipo, Integer numero, String estado, String empresa){
		List ListAutImp = null;
		ViewAutImpredoc Obj = null;
		     	
		ListAutImp = ((org.hibernate.ejb.EntityManagerImpl)getEntityManager()).getSession().
		  
		   createSQLQuery("select cast(aidclase as varchar(4)), cast(aidtipo as varchar(4)), "+
				          "aidnumero, aidreg, aidnota1, aidnota2, aidestado, aidcopias, "+
				          "aidimpreso, sum(aidcopias-aidimpreso) from aut_impredoc where "+
				          "aidclase = cast(:clase as char(4)) and aidtipo = cast(:tipo "+
				          "as char(4)) and aidnumero = "+numero+" and aidestado = cast(:estado as char(1)) "+
				          "and aidempresa = cast(:empresa as char(3)) group by aidclase, aidtipo, "+
				          "aidnumero, aidreg, aidnota1, aidnota2, aidestado, aidcopias, aidimpreso "+
                          "having sum(aidcopias-aidimpreso)<>0 order by aidclase, aidtipo, aidnumero, aidreg").setParameter("clase", clase)
		   .setParameter("tipo", tipo).setParameter("estado", estado).setParameter("empresa", empresa).list();
		     
		     if(ListAutImp!=null && ListAutImp.size()>0){
		    	 Iterator resultado=ListAutImp.iterator();
		         // The inner while drains the iterator on the first pass of the for loop, so later
		         // passes do nothing. Obj ends as the last row, which under the ORDER BY has the
		         // highest aidreg for the fixed key.
		         for(int i=0;i<ListAutImp.size();i++){
			       while(resultado.hasNext()){
			    	   Obj = new ViewAutImpredoc();
				       Object[] row = (Object[]) resultado.next();
				       String pclase = (String) row[0];
				       String ptipo = (String) row[1];
				       java.math.BigDecimal pnumero = (java.math.BigDecimal) row[2];	
				       java.math.BigDecimal pregistro = (java.math.BigDecimal) row[3];
				       String pnota1 = (String) row[4];
				       String pnota2 = (String) row[5];
				       // aidestado is not cast to varchar in this select, so it is read with
				       // toString, which works whether it arrives as a Character or a String.
				       String pestado = row[6].toString();	
				       java.math.BigDecimal pcopias = (java.math.BigDecimal) row[7];
				       java.math.BigDecimal pimpreso = (java.math.BigDecimal) row[8];	
				       java.math.BigDecimal padicional = (java.math.BigDecimal) row[9];
				       
			
				       Obj.setClase(pclase);
				       Obj.setTipo(ptipo);
				       Obj.setNumero(pnumero.intValue());
				       Obj.setRegistro(pregistro.intValue());
				       Obj.setNota1(pnota1);
				       Obj.setNota2(pnota2);
				       Obj.setEstado(pestado);
				       Obj.setCopias(pcopias.intValue());
				       Obj.setImpreso(pimpreso.intValue());
				       Obj.setAdicional(padicional.intValue());
				         
				   }
		
		      }
		       
		 return Obj;
	   }else{
 	   return Obj;
    }	
	}
	
	/*BUSCA UN REGISTRO DE AUT_IMPREDOC POR CLASE, TIPO, NUMERO, REGISTRO Y
	 * EMPRESA. DEVUELVE NULL SI NO EXISTE*/
	public AutImpredoc findById(String aidclase, String aidtipo,
			Integer aidnumero, Integer aidreg, String aidempresa) {

		// Clearing the persistence context forces a fresh load from the database and detaches any
		// entities the shared EntityManager was holding.
		getEntityManager().clear();
		
		// rpad pads each bound text key with spaces to its column width, so a clase of AB is
		// compared as AB plus two spaces. aidnumero is written as a number and aidreg as a quoted
		// literal in the query text.
		final String queryString = "select model from AutImpredoc model where model.id.aidclase = rpad(:aidclase, 4)"+
		   " and model.id.aidtipo = rpad(:aidtipo, 4) and model.id.aidnumero = "+aidnumero+" and model.id.aidreg = '"+aidreg+
		   "' and model.id.aidempresa = rpad(:aidempresa, 3)";
		
		 Query query = getEntityManager().createQuery(queryString);
		 query.setParameter("aidclase", aidclase).setParameter("aidtipo", aidtipo).setParameter("aidempresa", aidempresa);
		 AutImpredoc result = new AutImpredoc();
		 
		 // The query runs twice, once to count rows and once through getSingleResult, which throws
		 // if more than one row matches. With no match the method returns null.
		 if(query.getResultList().size()>0){
		  result = (AutImpredoc)query.getSingleResult();
		 }else{
		   result=null;
		 }		 

		return result;
	}  
	
}
