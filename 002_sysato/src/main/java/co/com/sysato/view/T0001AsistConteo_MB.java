/*
 * Backs a cash-count assistant that loads bill and coin denominations, keeps the counts entered
 * for each in two tables, and compares the counted total with an expected balance. The constructor
 * fills the working and reference lists and takes the expected amount from the TotalCaja_MB bean.
 * Each count action recomputes the touched row's amount from its count and the reference unit
 * value, then re-sums that table's subtotal. It then updates conteo and descuadre using the other
 * table's last subtotal.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Parametro;
import co.com.sysato.logic.AsistConteoLogic;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.component.ext.HtmlDataTable;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

public class T0001AsistConteo_MB {
    /**
     * Expected amount the count is checked against; the constructor replaces it with the
     * cash-total bean's saldofin, and it is reset to 0.0 if null when a difference is computed.
     */
    public Double valor = 0.0;
    public Double conteo = 0.0;
    /**
     * Counted total minus valor: positive means more cash was counted than expected, negative
     * means less.
     */
    public Double descuadre = 0.0;
    public Double billetes = 0.0;
    public Double monedas = 0.0; 
    /**
     * Working bill rows: parlargo holds the entered count and parvalor is overwritten with count
     * times unit value.
     */
    public List<Parametro> ListBilletes;
    public List<Parametro> ListMonedas;
    public AsistConteoLogic logicaAsistConteo = new AsistConteoLogic();
    public HtmlDataTable tableBilletes;
    public HtmlDataTable tableMonedas; 
    public Parametro Par;
    /**
     * Reference rows, read at the same index i in the count methods for the unit value, so they
     * must list denominations in the same order as the working lists.
     */
    public List<Parametro> ListBilletesOri;
    public List<Parametro> ListMonedasOri;
    

   public T0001AsistConteo_MB(){
      ListBilletes = new ArrayList<Parametro>();
     
      ListBilletes = logicaAsistConteo.consultaBilletes();
      ListBilletesOri = logicaAsistConteo.consultaBilletes();
      ListMonedas = new ArrayList<Parametro>();
      ListMonedas = logicaAsistConteo.consultaMonedas();
      ListMonedasOri = logicaAsistConteo.consultaMonedas();
      
      // The cash-total bean must be resolvable here, since its saldofin becomes the expected
      // amount.
      T0003TotalCaja_MB tcja = (T0003TotalCaja_MB) FacesUtils.getManagedBean("TotalCaja_MB");
      valor = tcja.saldofin;

   }

    /**
     * Handles a count edit in the bills table, finding the clicked row by name. For example, a
     * count of 3 on a row whose reference value is 50000 becomes 150000. Every row with a positive
     * count then adds its current parvalor to billetes, so rows at zero drop out of the subtotal.
     */
    public void cantidadBilletes(ActionEvent event) {
        
        Par = new Parametro();
        Par = (Parametro)tableBilletes.getRowData();
       
        billetes = 0.0;
        descuadre = 0.0;
        
        for (int i = 0; i < ListBilletes.size(); i++) {
            
           // A blank count is stored as 0 so the multiplication and the positive-count test below
           // never see null.
           if(ListBilletes.get(i).getParlargo() == null) ListBilletes.get(i).setParlargo(0); 
             Integer cantidad = ListBilletes.get(i).getParlargo();
             if(ListBilletes.get(i).getParnombre().equals(Par.getParnombre()))
             {
              ListBilletes.get(i).setParvalor(cantidad.intValue() * ListBilletesOri.get(i).getParvalor());
               }
           if(cantidad.intValue() >0)
           {
            billetes = billetes + ListBilletes.get(i).getParvalor();
           }
           }
        
       // Coins keep their last computed subtotal, so conteo covers both tables even though only
       // bills were re-summed.
       conteo = billetes + monedas;
      if(valor == null)
      {
          valor =0.0;
          }
       descuadre = conteo - valor; 
    }
    
    
    /**
     * Same recomputation for coins, except the clicked row is found with equals on the whole
     * Parametro rather than by name.
     */
    public void cantidadMonedas(ActionEvent event) {
        
        Par = new Parametro();
        Par = (Parametro)tableMonedas.getRowData();
       
      
        monedas = 0.0;
        descuadre = 0.0;
        
        for (int i = 0; i < ListMonedas.size(); i++) {
            
            if(ListMonedas.get(i).getParlargo() == null) ListMonedas.get(i).setParlargo(0);              
            Integer cantidad = ListMonedas.get(i).getParlargo();
                if(ListMonedas.get(i).equals(Par) )
                 {
                 ListMonedas.get(i).setParvalor(cantidad.intValue() * ListMonedasOri.get(i).getParvalor());
                 }
            if(cantidad.intValue() >0)
           {
             monedas = monedas + ListMonedas.get(i).getParvalor();
           }
        }
        
       conteo = billetes + monedas;
       if(valor == null)
       {
           valor =0.0;
          }
       descuadre = conteo - valor; 
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getConteo() {
        return conteo;
    }

    public void setConteo(Double conteo) {
        this.conteo = conteo;
    }

    public Double getDescuadre() {
        return descuadre;
    }

    public void setDescuadre(Double descuadre) {
        this.descuadre = descuadre;
    }

    public Double getBilletes() {
        return billetes;
    }

    public void setBilletes(Double billetes) {
        this.billetes = billetes;
    }

    public Double getMonedas() {
        return monedas;
    }

    public void setMonedas(Double monedas) {
        this.monedas = monedas;
    }

    public List<Parametro> getListBilletes() {
        return ListBilletes;
    }

    public void setListBilletes(List<Parametro> listBilletes) {
        ListBilletes = listBilletes;
    }

    public List<Parametro> getListMonedas() {
        return ListMonedas;
    }

    public void setListMonedas(List<Parametro> listMonedas) {
        ListMonedas = listMonedas;
    }

    public HtmlDataTable getTableBilletes() {
        return tableBilletes;
    }

    public void setTableBilletes(HtmlDataTable tableBilletes) {
        this.tableBilletes = tableBilletes;
    }

    public HtmlDataTable getTableMonedas() {
        return tableMonedas;
    }

    public void setTableMonedas(HtmlDataTable tableMonedas) {
        this.tableMonedas = tableMonedas;
    }
}
