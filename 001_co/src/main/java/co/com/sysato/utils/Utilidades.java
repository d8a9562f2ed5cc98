package co.com.sysato.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.regex.Pattern;

import org.hibernate.ejb.EntityManagerImpl;

import co.com.sysato.entity.EntityManagerHelper2;

public class Utilidades {

	/**
	 * Stored form of a typed password: the SHA-256 digest as 64 lowercase hex digits, the same
	 * for the same text, so it is compared with equals and with SQL "=".
	 */
	public static String formato_ingreso(String texto) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(texto.getBytes("UTF-8"));
			return String.format("%064x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * "1" when the bundle configures the second ledger (conexion=2) and it answers; "0" otherwise.
	 */
	public String conexion(String texto) {
		try {
			if (MessageBundleLoader.getMessage("conexion").equals("2")
					&& ((EntityManagerImpl) EntityManagerHelper2.getEntityManager()).getSession().connection().isValid(5)) {
				return "1";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0";
	}

	/**
	 * Pads valor to largo positions with one relleno per missing position: "de" fills on the
	 * right, "iz" on the left. Longer values are kept whole.
	 */
	public String llenar(String valor, String relleno, int largo, String lado) {
		StringBuilder fill = new StringBuilder();
		for (int i = valor.length(); i < largo; i++) {
			fill.append(relleno);
		}
		return lado.equals("iz") ? fill + valor : valor + fill;
	}

	/**
	 * Splits on the literal separator, keeping empty pieces, the last one included.
	 */
	public String[] split(String cadena, String sep) {
		return cadena.split(Pattern.quote(sep), -1);
	}

}
