package co.com.sysato.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;

/** Conteo de efectivo por billetes y monedas (AsistConteo_MB): subtotales, totales y diferencia con el saldo. */
public class ConteoEfectivoIT extends CuadreCajaBase {

	/** Escribe la cantidad en la fila de la denominacion y pulsa Enter. */
	void contar(String tabla, String denominacion, int cantidad) {
		String fila = "//table[contains(@id,'" + tabla + "')]//tr[td[1][normalize-space()='" + denominacion + "']]";
		driver.findElement(By.xpath(fila + "//input")).sendKeys(Keys.chord(Keys.CONTROL, "a"), cantidad + "", Keys.ENTER);
		espera.until(d -> !d.findElement(By.xpath(fila + "/td[3]")).getText().equals("0"));
	}

	@Test
	public void laDiferenciaEsLoContadoMenosElSaldo() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		consultar(diaDeCaja(-3), diaDeCaja(0));
		esperarTexto("form:saldofin", "788,200.00");
		campo("form:asistente").click();
		esperarTexto("formConteo:valor", "788,200.00");
		contar("tablaBilletes", "BILLETE DE 100.000", 7);
		contar("tablaBilletes", "BILLETE DE 50.000", 1);
		contar("tablaBilletes", "BILLETE DE 10.000", 3);
		contar("tablaMonedas", "MONEDA DE 1.000", 5);
		contar("tablaMonedas", "MONEDA DE 500", 4);
		esperarTexto("formConteo:conteo", "787,000.00");
		assertEquals("780,000.00", driver.findElement(By.id("formConteo:billetes")).getText());
		assertEquals("7,000.00", driver.findElement(By.id("formConteo:monedas")).getText());
		assertEquals("-1,200.00", driver.findElement(By.id("formConteo:descuadre")).getText());
		campo("formConteo:conteoCerrar").click();
	}
}
