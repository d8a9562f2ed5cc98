/*
 * Prints a sample receipt on the default printer at a width of 48 characters. The text has no <N>
 * or alignment tags, so it reaches the printer as one unchanged segment followed by a newline.
 */
package impresion;

public class PruebaImpresion {

	public static void main(String[] args) {
		String strRecibo;
		Impresora impresora;
		impresora = new Impresora();
 		strRecibo  = "Fecha: 12/12/2012 \n"
				+"Cajero: 9991112 Perez Carlos\n\n"
				+"CCosto : Buga la grande\n"
				+"GrpVtas : Buguita \n\n"
				+"Vendedor   :  199912 Gomez Luis\n"
				+"Fecha Trans: 31/12/2013\n"
				+"Mvto#      : 5\n"
				+"Transaccion: Recaudo\n"
				+"Valor      : 100000 \n\n\n\n\n"
				+"___________________  __________________\n"
				+"Firma Cajero         Firma Vendedor\n"
				+"----------------------------------------\n"
				+"   \n   \n   \n   \n";

 		impresora.imprimir(strRecibo, 48);
	}

}
