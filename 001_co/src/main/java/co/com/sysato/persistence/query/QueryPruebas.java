/*
 * Parses a fixed sample response string and prints two totals from it. The string is split on
 * commas; the ninth and tenth pieces are each split into '~'-separated items and then
 * '|'-separated fields. Field 3 of those items is summed, leaving out code 11 in the first group
 * and keeping only code 1 in the second. main builds an instance and calls trama, which prints
 * both amounts and returns an empty string.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.utils.Utilidades;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class QueryPruebas {  


  public static void main(String[] args) {
    
   QueryPruebas pru = new QueryPruebas();
   pru.trama();
   
    
  }
    
    public String trama(){
    
       String resp_trama= "A,B,C,8|800180706|6A546E980CCB00BE34FAF1356B4B9861,137,0,38870618,24965|1|EFECTIVO PESOS COLOMBIANOS|29263794|23371200|18850122|33784872|PESOS COLOMBIANOS~,	2|GIRO POSTAL|1|3219400|19|EFECOL|INGGIROP|24965|BUGA 5 CAJA PPAL~	3|FLETE|1|145500|19|EFECOL|INGFLETE|24965|BUGA 5 CAJA PPAL~	11|11_INGRESO X PROVISION DE CAJA|1|20000000|1|EFECOL|11_INGPR|24965|BUGA 5 CAJA PPAL~	56|OTROS|1|6300|9|EFECOL|INGOTROS|24965|BUGA 5 CAJA PPAL~,1|PAGO DE GIRO|1|18850122|123|EFECOL|EGRPAGOG|24965|BUGA 5 CAJA PPAL~,";

       Utilidades utl = new Utilidades();
       String Giros[] = utl.split(resp_trama,",");
       
       String girosIngre = Giros[8];
       String Ingre[] = utl.split(girosIngre,"~"); 
       // The last '~' piece is left out because each group ends with '~'. The inner loop copies
       // every field except the final one of each item.
       String CptosIngre[][] = new String[Ingre.length-1][9];
       
       for(int i=0;i<Ingre.length-1;i++){
            String TempIngre[] =  utl.split(Ingre[i],"|");
            for(int z=0;z<TempIngre.length-1;z++){
                CptosIngre[i][z] = TempIngre[z];
            }
        }
        
       Double girosEnv=0.0;
       
       String CptosIngreExclu[] = utl.split("11",",");
       
       for(int i=0;i<CptosIngre.length;i++){
            // Codes are trimmed because the items in this group begin with a tab. With the sample,
            // items 2, 3 and 56 add 3219400 + 145500 + 6300 = 3371200, and item 11 is skipped.
            if(Arrays.asList(CptosIngreExclu).contains(CptosIngre[i][0].trim()) != true){
                System.out.println("CptosIngre[i][3]:"+CptosIngre[i][3]);
                girosEnv+=Double.parseDouble(CptosIngre[i][3]);
            }
       }
        
       String girosEgre = Giros[9];
       String Egre[] = utl.split(girosEgre,"~"); 
       String CptosEgre[][] = new String[Egre.length-1][9];
       
       for(int i=0;i<Egre.length-1;i++){
            String TempEgre[] =  utl.split(Egre[i],"|");
            for(int z=0;z<TempEgre.length-1;z++){
                CptosEgre[i][z] = TempEgre[z];
            }
       }

        Double girosPag=0.0;
        
        String CptosEgreInclu[] = utl.split("1",",");
        
        
        for(int i=0;i<CptosEgre.length;i++){
           // Only the item with code 1 counts, which gives 18850122 for the sample.
           if(Arrays.asList(CptosEgreInclu).contains(CptosEgre[i][0].trim())){
                  System.out.println("CptosEgre[i][3]:"+CptosEgre[i][3]);
                   girosPag+=Double.parseDouble(CptosEgre[i][3]);
            }
        }
        
        // English symbols fix ',' for grouping and '.' for decimals whatever the default locale,
        // so 3371200 prints as 3,371,200.00.
        DecimalFormat decimales = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)); 
        
        System.out.println("girosEnv: "+decimales.format(girosEnv));
        System.out.println("girosPag: "+decimales.format(girosPag));
        
        return "";
    }
    
    
}
