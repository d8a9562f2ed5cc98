/*
 * Looks up document-type rows in the mngtdc table across two databases: the manager from
 * EntityManagerHelper and a second one from EntityManagerHelper2. The second database is consulted
 * only when Utilidades.conexion("") returns "1", and rows from it are limited to tdcpresuc = '02'.
 * findbyView tags its result with a conexion of 1 or 2 naming the source. findById and consuSn
 * take such a number back and use the first manager for 1 and the second for any other value.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngtdc;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.HibernateException;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryTipoDocDAO {
    
    private EntityManager getEntityManager() {
            return EntityManagerHelper.getEntityManager();
    }
    
    private EntityManager getEntityManager2() {
            return EntityManagerHelper2.getEntityManager();
    }
    
    /**
     * Checks the column name that consultarTipos writes into both its WHERE and ORDER BY text,
     * because a column name cannot be bound as a parameter. The name must start with a letter or
     * underscore and then hold only letters, digits, _, $, # or dots. So "tdcnombre" and
     * "mngtdc.tdcnombre" pass, while null, "", "1x" or "tdcnombre desc" throw
     * IllegalArgumentException.
     */
    private static String columnaOrden(String campo) {
            if (campo == null || !campo.matches("[A-Za-z_][A-Za-z0-9_$#.]*")) {
                throw new IllegalArgumentException("Campo de busqueda no valido: " + campo);
            }
            return campo;
    }
    
    /**
     * Returns the first matching type from the first database, where emp may appear anywhere
     * inside tdcctrlemp (for example, emp "05" matches "01,05"). Only when that query finds no
     * rows and privado is "1" is the second database tried. The literal 1 or 2 in each select
     * records which database answered. Returns null when neither matches.
     */
    public ViewTipoDoc findbyView(String clase, String tipo, String emp){
        ViewTipoDoc ViewTdc = null;
        Utilidades Utilidades1 = new Utilidades();
        String privado = Utilidades1.conexion("");
        List Listtdc = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(tdcclase as varchar(4)), cast(tdctipo as varchar(4)), cast(tdcnombre as varchar(50)), cast(tdcagrega as varchar(2000)), 1 as conexion, tdcsncco from mngtdc where tdcclase = :clase and tdctipo = :tipo and tdcctrlemp like :emp").setParameter("clase", clase).setParameter("tipo", tipo).setParameter("emp", "%"+emp+"%").list();
        if (Listtdc != null){
            if (Listtdc.size() > 0) 
            {
                ViewTdc = new ViewTipoDoc();
                Iterator result = Listtdc.iterator();
                // Only the first row is used; any further matches are ignored.
                Object[] row = (Object[]) result.next();
                String cla = (String) row[0];
                String tip = (String) row[1];
                String tdcnombre = (String) row[2];
                String tdcagrega = (String) row[3];
                // The literal conexion column is read as BigDecimal like tdcsncco, and both are
                // narrowed with intValue.
                BigDecimal conex = (BigDecimal) row[4];
                BigDecimal sncco = (BigDecimal) row[5]; 
                ViewTdc.setTdcclase(cla);
                ViewTdc.setTdctipo(tip);
                ViewTdc.setTdcnombre(tdcnombre);
                ViewTdc.setTdcagrega(tdcagrega);
                ViewTdc.setConexion(conex.intValue());
                ViewTdc.setTdcsncco(sncco.intValue()); 
            }else{
             if(privado.equals("1")){   
              List Listtdc2 = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(tdcclase as varchar(4)), cast(tdctipo as varchar(4)), cast(tdcnombre as varchar(50)), cast(tdcagrega as varchar(2000)), 2 as conexion, tdcsncco from mngtdc where tdcclase = :clase and tdctipo = :tipo and tdcctrlemp like :emp and tdcpresuc = '02'").setParameter("clase", clase).setParameter("tipo", tipo).setParameter("emp", "%"+emp+"%").list();
              if (Listtdc2 != null){
               if (Listtdc2.size() > 0) 
               {
                ViewTdc = new ViewTipoDoc();
                Iterator result = Listtdc2.iterator();
                Object[] row = (Object[]) result.next();
                String cla = (String) row[0];
                String tip = (String) row[1];
                String tdcnombre = (String) row[2];
                String tdcagrega = (String) row[3];
                BigDecimal conex = (BigDecimal) row[4];
                BigDecimal sncco = (BigDecimal) row[5]; 
                ViewTdc.setTdcclase(cla);
                ViewTdc.setTdctipo(tip);
                ViewTdc.setTdcnombre(tdcnombre);
                ViewTdc.setTdcagrega(tdcagrega);
                ViewTdc.setConexion(conex.intValue());
                ViewTdc.setTdcsncco(sncco.intValue()); 
                }
              }
             }
            }
        }
        return ViewTdc;
    }
    
    /**
     * Loads the mngtdc entity whose trimmed class and type equal the trimmed arguments, from the
     * database chosen by conexion, or returns null when none matches. A null class or type throws
     * at the log call before the try. A null conexion throws on unboxing inside the try and is
     * logged and rethrown.
     */
    public Mngtdc findById(String property1, String property2, Integer conexion) {
      EntityManagerHelper.log("finding Tipo Doc instance with property: " + property1.trim() +" "+ property2.trim(), Level.INFO,null);
      try {
         getEntityManager().clear();
         
         String queryString = "select model from Mngtdc model where trim(model.id.tdcclase) = :clase and trim(model.id.tdctipo) = :tipo"; 
         
         Query query = null;
         if(conexion==1){
            query = getEntityManager().createQuery(queryString);
         }
         else{
            query = getEntityManager2().createQuery(queryString);
         }
         query.setParameter("clase", property1.trim());
         query.setParameter("tipo", property2.trim());
         Mngtdc result = new Mngtdc();
         // More than one match makes getSingleResult throw, which the catch logs and rethrows.
         if(query.getResultList().size()>0){
         result = (Mngtdc)query.getSingleResult();
         }else{
         result=null;
         }
         return result; 
      }catch (RuntimeException re) {
         EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
         throw re;
      }
   } 
    
    /**
     * Searches for types whose chosen column contains valorBusqueda, whose class contains
     * claseBusqueda and whose tdcctrlemp contains emp, all as LIKE '%...%'. An empty search value
     * therefore matches any non-null value. The column is validated first, so a bad campo fails
     * before any database call. The result is never null; it is empty when nothing matches.
     */
    public List<ViewTipoDoc> consultarTipos(String campo, String valorBusqueda, String claseBusqueda, String emp){
        List ListTdc = null; 
        List ListTdc2 = null; 
        List<ViewTipoDoc> ListTipoDoc = new ArrayList<ViewTipoDoc>(); 
        
        Utilidades Utilidades1 = new Utilidades();
        String privado = Utilidades1.conexion("");
        String columna = columnaOrden(campo);
        // When privado is "1" both databases are searched. A HibernateException from the second is
        // only printed, which leaves ListTdc2 null so only rows from the first database are
        // returned.
        if(privado.equals("1")){ 
         ListTdc = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(tdctipo as varchar(4)), tdcnombre, cast(tdcclase as varchar(4)), clanombre, cast(tdccpbante as varchar(3)), tdcnumero from mngtdc left join mngclase on tdcclase = clacodigo where "+columna+" like :valor and tdcclase like :clase and tdcctrlemp like :emp order by "+columna).setParameter("valor", "%"+valorBusqueda+"%").setParameter("clase", "%"+claseBusqueda+"%").setParameter("emp", "%"+emp+"%").list();

         try {
          ListTdc2 = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(tdctipo as varchar(4)), tdcnombre, cast(tdcclase as varchar(4)), clanombre, cast(tdccpbante as varchar(3)), tdcnumero from mngtdc left join mngclase on tdcclase = clacodigo where "+columna+" like :valor and tdcclase like :clase and tdcctrlemp like :emp and tdcpresuc = '02' order by "+columna).setParameter("valor", "%"+valorBusqueda+"%").setParameter("clase", "%"+claseBusqueda+"%").setParameter("emp", "%"+emp+"%").list();
         } catch (HibernateException e) { e.printStackTrace(); }
        }else{
          ListTdc = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(tdctipo as varchar(4)), tdcnombre, cast(tdcclase as varchar(4)), clanombre, cast(tdccpbante as varchar(3)), tdcnumero from mngtdc left join mngclase on tdcclase = clacodigo where "+columna+" like :valor and tdcclase like :clase and tdcctrlemp like :emp order by "+columna).setParameter("valor", "%"+valorBusqueda+"%").setParameter("clase", "%"+claseBusqueda+"%").setParameter("emp", "%"+emp+"%").list();
        }
        // Rows from the first database are added before those from the second, and each block is
        // sorted by the column on its own. So the combined list is not sorted as a whole:
        // first-database rows B, D and second-database rows A, C give B, D, A, C.
        if(ListTdc != null)
        {
            Iterator resultado = ListTdc.iterator();
            if(ListTdc.size() > 0)
            {
                ViewTipoDoc Obj = null;
               
                while(resultado.hasNext())
                {
                    Obj = new ViewTipoDoc();
                    Object[] row = (Object[] ) resultado.next();
                    String tdctipo = (String) row[0];
                    String tdcnombre = (String) row[1];
                    String tdcclase = (String) row[2];
                    String clanombre = (String) row[3];
                    String tdccpbante = (String) row[4];
                    // tdcnumero must be non-null in every row, since intValue is called on it.
                    BigDecimal tdcnumero = (BigDecimal) row[5];
                    
                    Obj.setTdctipo(tdctipo);
                    Obj.setTdcnombre(tdcnombre);
                    Obj.setTdcclase(tdcclase);
                    Obj.setClanombre(clanombre);
                    Obj.setTdccpbante(tdccpbante);
                    Obj.setTdcnumero(tdcnumero.intValue());
                    
                    ListTipoDoc.add(Obj);
                }
            }
        }
        if(ListTdc2 != null)
        {
            Iterator resultado = ListTdc2.iterator();
            if(ListTdc2.size() > 0)
            {
                ViewTipoDoc Obj = null;
               
                while(resultado.hasNext())
                {
                    Obj = new ViewTipoDoc();
                    Object[] row = (Object[] ) resultado.next();
                    String tdctipo = (String) row[0];
                    String tdcnombre = (String) row[1];
                    String tdcclase = (String) row[2];
                    String clanombre = (String) row[3];
                    String tdccpbante = (String) row[4];
                    BigDecimal tdcnumero = (BigDecimal) row[5];
                    
                    Obj.setTdctipo(tdctipo);
                    Obj.setTdcnombre(tdcnombre);
                    Obj.setTdcclase(tdcclase);
                    Obj.setClanombre(clanombre);
                    Obj.setTdccpbante(tdccpbante);
                    Obj.setTdcnumero(tdcnumero.intValue());
                    
                    ListTipoDoc.add(Obj);
                }
                 return ListTipoDoc;
            }
        }
        return ListTipoDoc;
    }
    
    /**
     * Reads tdcsnvin, tdcsncco and tdcsndno for a type code from the database chosen by conexion.
     * Every matching row is converted, but each replaces the one before, so the last row in the
     * database's order is returned. The method returns null when there are no rows, or when the
     * second database throws a HibernateException, which is only printed.
     */
    public ViewTipoDoc consuSn(String tipo, Integer conexion){
       ViewTipoDoc Obj = null;
       List ListTipoDoc = null;
       if(conexion==1){
         ListTipoDoc = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(tdcclase as varchar(4)), cast(tdctipo as varchar(4)), tdcsnvin, tdcsncco, tdcsndno from mngtdc where tdctipo = :tipo ").setParameter("tipo", tipo).list();
       }
       else{
        try {
         ListTipoDoc = ((EntityManagerImpl)getEntityManager2()).getSession().createSQLQuery("select cast(tdcclase as varchar(4)), cast(tdctipo as varchar(4)), tdcsnvin, tdcsncco, tdcsndno from mngtdc where tdctipo = :tipo ").setParameter("tipo", tipo).list();
        } catch (HibernateException e) { e.printStackTrace(); }
       } 
       if(ListTipoDoc != null)
       {
           Iterator resultado = ListTipoDoc.iterator();
           if(ListTipoDoc.size() > 0)
           {
               while(resultado.hasNext())
               {
                   Obj = new ViewTipoDoc();
                   Object[] row = (Object[] ) resultado.next();
                   String tdcclase = (String) row[0];
                   String tdctipo = (String) row[1];
                   BigDecimal tdcsnvin = (BigDecimal) row[2];
                   BigDecimal tdcsncco = (BigDecimal) row[3];
                   BigDecimal tdcsndno = (BigDecimal) row[4];
                   Obj.setTdcclase(tdcclase);
                   Obj.setTdctipo(tdctipo);
                   Obj.setTdcsnvin(tdcsnvin.intValue());
                   Obj.setTdcsncco(tdcsncco.intValue());
                   Obj.setTdcsndno(tdcsndno.intValue());
               }
               return Obj;
           }
        }
      return Obj;
   }
   
    
}
