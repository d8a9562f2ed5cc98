/*
 * Runs QueryPruebas.main with standard output captured and checks the printed sent and paid
 * money-order totals.
 */
package co.com.sysato.persistence.query;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class QueryPruebasTest {

	@Test
	public void tramaImprimeLosTotalesDeGiros() {
		PrintStream salida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto));
		try {
			QueryPruebas.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main still gives System.out back to later tests.
			System.setOut(salida);
		}
		assertTrue(texto.toString().contains("girosEnv: 3,371,200.00"));
		assertTrue(texto.toString().contains("girosPag: 18,850,122.00"));
	}

}
