/*
 * Checks that the POS option of the cash-count print menu opens the laser receipt page in a second
 * window. That page must show the box name and the opening and closing balances of the two
 * consulted days.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;

/** Tirilla POS del cuadre (imprimirCuadrePos): la pagina del recibo laser muestra el saldo de la caja. */
public class ReciboPosIT extends CuadreCajaBase {

	@Test
	public void elReciboMuestraElSaldoDeLaCaja() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		consultar(diaDeCaja(-2), diaDeCaja(-1));
		esperarTexto("form:saldofin", "765,000.00");
		String pantalla = driver.getWindowHandle();
		campo("form:imprimir").click();
		campo("form:impPos").click();
		// Waits for the second window, then switches to whichever handle is not the count screen.
		espera.until(ExpectedConditions.numberOfWindowsToBe(2));
		for (String w : driver.getWindowHandles())
			if (!w.equals(pantalla))
				driver.switchTo().window(w);
		assertTrue(driver.getCurrentUrl(), driver.getCurrentUrl().endsWith("View/frmt_pos_laser.jsp"));
		String recibo = espera.until(d -> d.findElement(By.tagName("body"))).getText();
		assertTrue(recibo, recibo.contains("CAJA: CAJACU1 CAJA CUADRE UNO"));
		assertTrue(recibo, recibo.contains("SALDO INICIAL: 600,000"));
		// The regex allows any run of spaces before the closing amount, and (?s) lets .* cross
		// line breaks.
		assertTrue(recibo, recibo.matches("(?s).*SALDO FINAL: +765,000.*"));
		driver.close();
		driver.switchTo().window(pantalla);
	}
}
