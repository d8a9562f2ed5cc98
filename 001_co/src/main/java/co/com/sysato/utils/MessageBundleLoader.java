package co.com.sysato.utils;

import java.util.ResourceBundle;

/**
 * Reads the application settings from the bundle mensajes.properties on the classpath; it needs no
 * FacesContext, so the timer task reads it too.
 */
public class MessageBundleLoader {

	public static String getMessage(String key) {
		return ResourceBundle.getBundle("mensajes").getString(key);
	}

}
