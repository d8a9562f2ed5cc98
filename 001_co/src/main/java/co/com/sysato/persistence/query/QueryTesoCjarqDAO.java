/*
 * Reads and writes teso_cjarq rows with native Oracle SQL on the Hibernate session behind the
 * shared entity manager. save inserts one row. delete and consultaArqueo act on all rows for one
 * destination, date, shift and cashier. consultaConteo totals values per denomination for one
 * destination and day. Dates are written into the SQL text as to_Date literals and shift and
 * amounts are concatenated as numbers, while text fields are bound as named parameters.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.TesoCjarq;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

public class QueryTesoCjarqDAO {

   private EntityManager getEntityManager() {
      return EntityManagerHelper.getEntityManager();
   }
   
    /**
     * Inserts with a VALUES list that has no column names, so the eleven values must follow the
     * table's column order: taqdestino, taqfecha, taqturno, cajero, denomin, taqdenomvl, taqvalor,
     * newuser, taqnewfec, moduser, taqmodfec.
     */
    public void save(TesoCjarq Obj) {
       Session session = ((EntityManagerImpl) getEntityManager()).getSession();
       try{
         // The taqfecha value keeps only the day. The two audit stamps keep time to the second on
         // a 24-hour clock, written HH in Java and hh24 in Oracle.
         SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");  
         SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
         
         String quer = "INSERT INTO teso_cjarq VALUES (:destino,"+
                                                   "to_Date('"+formato.format(Obj.getTaqfecha())+"','dd/MM/yyyy'),"+
                                                    Obj.getTaqturno()+","+
                                                   ":cajero,"+
                                                   ":denomin,"+
                                                    Obj.getTaqdenomvl()+","+
                                                    Obj.getTaqvalor()+","+ 
                                                   ":newuser,"+
                                                   "to_Date('"+formato2.format(Obj.getTaqnewfec())+"','dd/MM/yyyy hh24:mi:ss'),"+
                                                   ":moduser,"+
                                                   "to_Date('"+formato2.format(Obj.getTaqmodfec())+"','dd/MM/yyyy hh24:mi:ss'))";
          
          // The SQL text is built before the transaction begins, so a formatting failure throws
          // before any transaction is opened and still reaches the catch.
          session.beginTransaction();
          SQLQuery sqlQuery = session.createSQLQuery(quer); 
          sqlQuery.setParameter("destino", Obj.getTaqdestino());
          sqlQuery.setParameter("cajero", Obj.getTaqcajero());
          sqlQuery.setParameter("denomin", Obj.getTaqdenomin());
          sqlQuery.setParameter("newuser", Obj.getTaqnewuser());
          sqlQuery.setParameter("moduser", Obj.getTaqmoduser());
          sqlQuery.executeUpdate(); 
          session.getTransaction().commit();
       }catch (RuntimeException re) {
           session.close();
           System.out.println("save failed " + re);
           throw re;
       }
    }
    
    
    /**
     * Returns every row for one destination, date, shift and cashier, or null rather than an empty
     * list when there are none. Text columns are cast to varchar2 so they arrive as String.
     * Numeric columns arrive as BigDecimal and are converted to int or double, so every row needs
     * a non-null shift, denomination value and value.
     */
    public List<TesoCjarq> consultaArqueo(String caja, Date fecha, Integer turno, String cajero){
       TesoCjarq obj = null;
       List ListTesoCjarq = null;
       List<TesoCjarq> ListCjarq = null;
       SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
       
       ListTesoCjarq = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(taqdestino as varchar2(10)), taqfecha, taqturno, cast(taqcajero as varchar2(8)), cast(taqdenomin as varchar2(10)), taqdenomvl, taqvalor "+
                  "from teso_cjarq where taqdestino = :caja "+
                  "and taqfecha = to_Date('"+formato.format(fecha)+"','dd/MM/yyyy') "+
                  "and taqturno = "+turno+" "+
                  "and taqcajero = :cajero").setParameter("caja", caja).setParameter("cajero", cajero).list();
       if(ListTesoCjarq != null && ListTesoCjarq.size() > 0)
       {
           ListCjarq = new ArrayList<TesoCjarq>();
           Iterator resultado = ListTesoCjarq.iterator();
           while(resultado.hasNext()){
               obj = new TesoCjarq();
               Object[] row = (Object[] ) resultado.next();
               String taqdestino = (String) row[0];
               Date taqfecha = (Date) row[1];
               BigDecimal taqturno = (BigDecimal) row[2];
               String taqcajero = (String) row[3];
               String taqdenomin = (String) row[4];
               BigDecimal taqdenomvl = (BigDecimal) row[5];
               BigDecimal taqvalor = (BigDecimal) row[6];
               obj.setTaqdestino(taqdestino);
               obj.setTaqfecha(taqfecha);
               obj.setTaqturno(taqturno.intValue());
               obj.setTaqcajero(taqcajero);
               obj.setTaqdenomin(taqdenomin);
               obj.setTaqdenomvl(taqdenomvl.doubleValue());
               obj.setTaqvalor(taqvalor.doubleValue());
               ListCjarq.add(obj);
           }
           return ListCjarq;
       }
       return ListCjarq;
   }
   
    /**
     * Sums taqvalor per destination, denomination and denomination value for one day, across all
     * shifts and cashiers. For example, two rows of the same denomination with values 5 and 3 come
     * back as one object with value 8. The returned objects carry no date, shift or cashier, and
     * the method returns null when no row matches.
     */
    public List<TesoCjarq> consultaConteo(String caja, Date fecfin){
       TesoCjarq obj = null;
       List ListTesoCjarq = null;
       List<TesoCjarq> ListCjarq = null;
       SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
       
       ListTesoCjarq = ((EntityManagerImpl)getEntityManager()).getSession().createSQLQuery("select cast(taqdestino as varchar2(10)), cast(taqdenomin as varchar2(10)), taqdenomvl, sum(taqvalor) "+
                  "from teso_cjarq where taqdestino = :caja "+
                  "and taqfecha = to_Date('"+formato.format(fecfin)+"','dd/MM/yyyy') "+
                  "group by taqdestino, taqdenomin, taqdenomvl").setParameter("caja", caja).list();
       if(ListTesoCjarq != null && ListTesoCjarq.size() > 0)
       {
           ListCjarq = new ArrayList<TesoCjarq>();
           Iterator resultado = ListTesoCjarq.iterator();
           while(resultado.hasNext()){
               obj = new TesoCjarq();
               Object[] row = (Object[] ) resultado.next();
               String taqdestino = (String) row[0];
               String taqdenomin = (String) row[1]; 
               BigDecimal taqdenomvl = (BigDecimal) row[2];
               BigDecimal taqvalor = (BigDecimal) row[3];
               obj.setTaqdestino(taqdestino);
               obj.setTaqdenomin(taqdenomin);
               obj.setTaqdenomvl(taqdenomvl.doubleValue());
               obj.setTaqvalor(taqvalor.doubleValue());
               ListCjarq.add(obj);
           }
           return ListCjarq;
       }
       return ListCjarq;
   }
  
    
    /**
     * Deletes every row for the same destination, date, shift and cashier selection that
     * consultaArqueo reads, and commits in its own transaction. A failure closes the session and
     * rethrows.
     */
    public void delete(String caja, Date fecha, Integer turno, String cajero) {
       Session session = ((EntityManagerImpl) getEntityManager()).getSession();
       try{
       SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");  
       String quer = "DELETE FROM teso_cjarq WHERE taqdestino = :caja "+
                     "AND taqfecha = to_Date('"+formato.format(fecha)+"','dd/MM/yyyy') "+
                     "AND taqturno = "+turno+" AND taqcajero = :cajero";
       session.beginTransaction();
       SQLQuery sqlQuery = session.createSQLQuery(quer); 
       sqlQuery.setParameter("caja", caja);
       sqlQuery.setParameter("cajero", cajero);
       sqlQuery.executeUpdate(); 
       session.getTransaction().commit();
        }catch (RuntimeException re) {
                session.close();
                System.out.println("delete failed " + re);
                throw re;
        }
   }
    
    
}
