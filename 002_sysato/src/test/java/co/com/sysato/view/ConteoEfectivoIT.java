/*
 * Fills the count assistant with notes and coins and checks the subtotals, the total and the
 * difference from the consulted balance.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openqa.selenium.By;

/** Conteo de efectivo por billetes y monedas (AsistConteo_MB): subtotales, totales y diferencia con el saldo. */
public class ConteoEfectivoIT extends CuadreCajaBase {

	@Test
	public void laDiferenciaEsLoContadoMenosElSaldo() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		// The range runs from three days before the register's date up to that date.
		consultar(diaDeCaja(-3), diaDeCaja(0));
		esperarTexto("form:saldofin", "788,200.00");
		campo("form:asistente").click();
		esperarTexto("formConteo:valor", "788,200.00");
		contar("tablaBilletes", "BILLETE DE 100.000", 7, 100000);
		contar("tablaBilletes", "BILLETE DE 50.000", 1, 50000);
		contar("tablaBilletes", "BILLETE DE 10.000", 3, 10000);
		contar("tablaMonedas", "MONEDA DE 1.000", 5, 1000);
		contar("tablaMonedas", "MONEDA DE 500", 4, 500);
		// Notes give 7×100,000 + 50,000 + 3×10,000 = 780,000 and coins 5×1,000 + 4×500 = 7,000, so
		// the total is 787,000.
		esperarTexto("formConteo:conteo", "787,000.00");
		assertEquals("780,000.00", driver.findElement(By.id("formConteo:billetes")).getText());
		assertEquals("7,000.00", driver.findElement(By.id("formConteo:monedas")).getText());
		// Counted minus balance: 787,000 - 788,200 = -1,200.
		assertEquals("-1,200.00", driver.findElement(By.id("formConteo:descuadre")).getText());
		campo("formConteo:conteoCerrar").click();
	}
}
