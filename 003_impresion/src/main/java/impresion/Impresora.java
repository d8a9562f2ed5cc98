/*
 * Turns tagged text into fixed-width lines and sends it as a raw byte document to a print service.
 * Both imprimir overloads run the text through formatearStringParaImprimir, which splits it into
 * lines on <N> and aligns each line by its leading tag. The padding itself comes from centrar,
 * formatearLinea and rellenarConCaracter. The service comes either from the default lookup or from
 * buscarImpresora and is stored in printService, which each call overwrites.
 */
package impresion;

import java.io.File;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterName;
import javax.swing.JApplet;

public class Impresora extends JApplet{


    private static final long serialVersionUID = 1L;
    /**
     * Set by each imprimir call before use; it holds only the service of the latest job.
     */
    PrintService	printService;

    public Impresora(){
    }
    public void imprimir(String pTexto, int cantCaracteres) {
        // AUTOSENSE leaves it to the print service to detect the format of the bytes.
        DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
        printService = PrintServiceLookup.lookupDefaultPrintService();
        DocPrintJob docPrintJob = printService.createPrintJob();
        String textoFormateado = formatearStringParaImprimir(pTexto,cantCaracteres);
        System.out.println("Imprimiendo el siguiente texto: "+ textoFormateado);
        // getBytes uses the platform default charset, so non-ASCII text prints correctly only if
        // the printer reads that encoding.
        Doc doc = new SimpleDoc(textoFormateado.getBytes(), flavor, null);
        try {
            docPrintJob.print(doc, new HashPrintRequestAttributeSet());
        } catch (PrintException e) {
            System.out.println(e.getMessage());
            throw new IllegalStateException(e);
        }
    }
    public void imprimir(String pTexto,String pNombreImpresora, int cantCaracteres) {
        // Unlike the other overload, any exception here, including one from the printer lookup, is
        // wrapped in IllegalStateException.
        try {
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            printService = buscarImpresora(pNombreImpresora);
            DocPrintJob docPrintJob = printService.createPrintJob();
            String textoFormateado = formatearStringParaImprimir(pTexto,cantCaracteres);
            System.out.println("Imprimiendo el siguiente texto: "+ textoFormateado);
            Doc doc = new SimpleDoc(textoFormateado.getBytes(), flavor, null);
            docPrintJob.print(doc, new HashPrintRequestAttributeSet());
        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new IllegalStateException(e);
        }
    }
    // Cada segmento tiene la forma <R{D|I}{ancho}>texto; D alinea a la derecha, I a la izquierda
    public static String formatearLinea(String valor){
        String[] palabras = valor.split("<R");
        String texto = "";
        String temp = "";
        String orientacion = "";
        int numero = 0;
        for(String palabrasFiltro: palabras) {
            if(!palabrasFiltro.equals("")){
                // Each segment must hold its width digits between the one-letter mode and '>', or
                // parsing throws; for example, "I5>ab" gives width 5.
                numero = Integer.parseInt(palabrasFiltro.substring(1, palabrasFiltro.indexOf(">")));
                orientacion = palabrasFiltro.substring(0,1);
                // The letter is flipped because rellenarConCaracter names the side that receives
                // the padding, so "D4>cd" pads on the left to "  cd".
                if(orientacion.equals("D"))
                    { orientacion="I"; }
                else
                    { orientacion="D"; }
                temp = palabrasFiltro.substring(palabrasFiltro.indexOf(">")+1, palabrasFiltro.length());
                texto += rellenarConCaracter(temp,numero," ",orientacion);
            }
        }
        // Segments are joined with no overall width: "<RI5>ab<RD4>cd" yields "ab     cd", which is
        // 9 characters.
        return texto;
    }
    public static String formatearStringParaImprimir(String valor, int cantCaracteres){
        // split drops trailing empty strings; the <S> marker keeps every break producing a line,
        // so "a<N><N>" gives "a", "" and "" once <S> is removed.
        valor = valor.replace("<N>", "<N><S>");
        String[] palabras = valor.split("<N>");
        String texto = "";
        String temp = "";
        for(String palabrasFiltro: palabras) {
            temp = "";
            temp = palabrasFiltro.replace("<S>", "");
            // A tag counts only within the first three characters, and a line holding just a tag
            // (length 3) is left as it is.
            if(temp.length() > 3 && temp.substring(0, 3).contains("<C>")){
                temp = temp.substring(3, temp.length());
                temp = centrar(temp,cantCaracteres);
            }
            else if(temp.length() > 3 && temp.substring(0, 3).contains("<I>")){
                temp = temp.substring(3, temp.length());
                // <I> pads on the right, leaving the text left-aligned; the <D> branch below pads
                // on the left.
                temp = rellenarConCaracter(temp,cantCaracteres," ","D");
            }
            else if(temp.length() > 3 && temp.substring(0, 3).contains("<D>")){
                temp = temp.substring(3, temp.length());
                temp = rellenarConCaracter(temp,cantCaracteres," ","I");
            }
            else if(temp.length() > 3 && temp.contains("<R")){
                temp = formatearLinea(temp);
            }
            // Every line, including the last, ends with a newline.
            texto += temp+"\n";
        }
        return texto;
    }
    public static String centrar(String valor, int cantCaracteres) {
        // An odd leftover space goes to the right: "abc" at width 8 gives cant 5 and x 2, so two
        // spaces go left and three go right. Text longer than the width gives negative counts and
        // comes back unchanged.
        int cant = cantCaracteres - valor.length();
        int x = cant/2;
        valor = rellenarConCaracter(valor,valor.length()+x," ","I");
        if((cant % 2) != 0) {
            valor = rellenarConCaracter(valor,valor.length()+x+1," ","D");
        }
        else{
            valor = rellenarConCaracter(valor,valor.length()+x," ","D");
        }
        return valor;
    }
    public static String rellenarConCaracter(String c, int hasta, String pad,String modo) {
        char arrPad = modo.toCharArray()[0];
        String tmp_c = c;
        // When c is already at least hasta long, no padding is added and nothing is cut.
        int cantRellenar = hasta - c.length();
        int i = 0;
        switch (arrPad) {
            case 'I':
                for(i = 0; i < cantRellenar; i++) {
                    tmp_c = pad+tmp_c;
                }
                break;
            case 'D':
                for(i = 0; i < cantRellenar; i++) {
                    tmp_c+= pad;
                }
                break;
            default:
                break;
        }
        return tmp_c;
    }
    public PrintService buscarImpresora(String nombreImpresora) {
        PrintService service[] = PrintServiceLookup.lookupPrintServices(null,
                null);

        AttributeSet aset = new HashAttributeSet();
        PrinterName printer = null;

        String separador = File.separator;
        for (int i = 0; i < service.length; i++) {
            // The suffix match accepts a service whose name is a path-like string ending in the
            // given name after the platform file separator.
            if (service[i].getName().equals(nombreImpresora) || service[i].getName().endsWith(separador+nombreImpresora)) {
                printer = new PrinterName(service[i].getName(), null);
                break;
            }
        }
        if (printer == null) {
            // With no match, the given name is still tried as a PrinterName attribute.
            printer = new PrinterName(nombreImpresora, null);
        }
        aset.add(printer);
        service = PrintServiceLookup.lookupPrintServices(null,
                aset);
        // Both zero matches and several matches fall back to the default print service.
        if (service.length != 1) {
            System.out
                    .println("No se encontr\ufffd impresora con nombre '"
                            + nombreImpresora + "'");
            service = new PrintService[1];
            service[0] = PrintServiceLookup.lookupDefaultPrintService();
        }
        return service[0];
    }

}
