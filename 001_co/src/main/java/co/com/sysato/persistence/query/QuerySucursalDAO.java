/*
 * Looks up a branch entity by its code through the shared entity manager from EntityManagerHelper.
 * It also holds a branch list that callers set and read through the getter and setter.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Sucursal;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class QuerySucursalDAO {
   
    public List<Sucursal> ListSucursal = new ArrayList<Sucursal>();

       private EntityManager getEntityManager() {
    return EntityManagerHelper.getEntityManager();
}
    
    /**
     * Returns the branch whose right-trimmed code equals the trimmed argument, or null when none
     * matches. clear() first detaches cached entities, so the row is read fresh. The query runs
     * twice, once to count and once to fetch. If more than one row matches, getSingleResult
     * throws, and that error is logged and rethrown like any runtime failure.
     */
    public Sucursal findById(String propertyName) {
      EntityManagerHelper.log("finding Sucursal instance with property: " + propertyName, Level.INFO,null);
      try {
         getEntityManager().clear();
         String queryString = "select model from Sucursal model where rtrim(model.succodigo) = :codigo"; 
         Query query = getEntityManager().createQuery(queryString);
         query.setParameter("codigo", propertyName.trim());
         Sucursal result = new Sucursal();
         if(query.getResultList().size()>0){
         result = (Sucursal)query.getSingleResult();
         }else{
         result=null;
         }
         return result; 
      }catch (RuntimeException re) {
         EntityManagerHelper.log("find by property name failed", Level.SEVERE, re);
         throw re;
      }
   }
    
        public List<Sucursal> getListSucursal() {
        return ListSucursal;
    }

    public void setListSucursal(List<Sucursal> ListSucursal) {
        this.ListSucursal = ListSucursal;
    }
   
    
}
