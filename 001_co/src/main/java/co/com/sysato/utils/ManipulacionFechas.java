package co.com.sysato.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Clase utilizada para manipulacion de fechas.
 */
public class ManipulacionFechas {

	
	
	/**
	 * Metodo para obtener la hora de un {@link Date}.
	 */
	public static String getHora(Date fecha){
		// A new formatter is built per call because SimpleDateFormat is not thread-safe. The
		// output is always two digits, for example 9 gives "09".
		SimpleDateFormat formatoHora = new SimpleDateFormat("HH");
		
		// Null input returns "". Callers that parse the result with Integer.parseInt would then
		// get a NumberFormatException.
		if(fecha != null)
			return formatoHora.format(fecha);
		else
			return "";
	}
	
	/**
	 * Metodo para obtener los minutos de un {@link Date}.
	 */
	public static String getMinutos(Date fecha){
		SimpleDateFormat formatoMinuto = new SimpleDateFormat("mm"); 
		
		if(fecha != null)
			return formatoMinuto.format(fecha);
		else
			return "";
	}
	
}
