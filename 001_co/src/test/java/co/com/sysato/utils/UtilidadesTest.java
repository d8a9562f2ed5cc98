/*
 * Checks Utilidades padding, splitting with a literal separator, and the fixed-length,
 * case-sensitive result of formato_ingreso.
 */
package co.com.sysato.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UtilidadesTest {

	private final Utilidades utl = new Utilidades();

	@Test
	public void llenarCuentaCadaRellenoComoUnaPosicion() {
		// Each "&#160;" counts as one position, so "ab" plus two entities reaches width 4, and
		// "larga" (5 > 3) comes back uncut.
		assertEquals("ab&#160;&#160;", utl.llenar("ab", "&#160;", 4, "de"));
		assertEquals("  12", utl.llenar("12", " ", 4, "iz"));
		assertEquals("larga", utl.llenar("larga", "-", 3, "de"));
	}

	@Test
	public void splitUsaElSeparadorLiteralYConservaLosVacios() {
		// The trailing empty piece is kept, and "|" is taken literally rather than as a pattern.
		assertArrayEquals(new String[] { "a", "", "b", "" }, utl.split("a||b|", "|"));
		assertArrayEquals(new String[] { "" }, utl.split("", ","));
	}

	@Test
	public void formatoIngresoEsFijoYDistingueClaves() {
		assertEquals(Utilidades.formato_ingreso("Clave123"), Utilidades.formato_ingreso("Clave123"));
		assertNotEquals(Utilidades.formato_ingreso("Clave123"), Utilidades.formato_ingreso("clave123"));
		// Even a one-character key gives 64 characters.
		assertEquals(64, Utilidades.formato_ingreso("x").length());
	}

}
