package co.com.sysato.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.support.ui.ExpectedConditions;

/**
 * Cierre de la caja (cuadrar, conteo, cuadreArqueo, Saldos.cierreCajas): guarda el conteo, pasa a la caja
 * principal la diferencia entre los dos libros, cierra la caja y el menu ya no la acepta.
 */
public class CierreCajaIT extends CuadreCajaBase {

	@Test
	public void cerrarLaCajaLaDejaCerradaConSuDocumentoDeTraslado() throws Exception {
		entrarAlCuadre("CIERRE01", "cierre01");
		campo("form:cuadrar").click();
		// CAJACU2 tiene 460,000 en el libro principal; se cuentan 4 de 100,000, 1 de 50,000 y 1 de 10,000
		esperarTexto("formConteo:valor", "460,000.00");
		for (String[] c : new String[][] { { "BILLETE DE 100.000", "4" }, { "BILLETE DE 50.000", "1" }, { "BILLETE DE 10.000", "1" } }) {
			String fila = "//table[contains(@id,'tablaBilletes')]//tr[td[1][normalize-space()='" + c[0] + "']]";
			driver.findElement(By.xpath(fila + "//input")).sendKeys(Keys.chord(Keys.CONTROL, "a"), c[1], Keys.ENTER);
			espera.until(d -> !d.findElement(By.xpath(fila + "/td[3]")).getText().equals("0"));
		}
		espera.until(d -> d.findElement(By.id("formConteo:descuadre")).getText().equals("0.00"));
		campo("formConteo:conteoCuadrar").click();
		esperarTexto("form:cerrada", "CAJACU2");
		// no imprimir: vuelve al ingreso
		campo("form:impreNo").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));

		ingresar("CIERRE01", "cierre01");
		assertTrue(alerta().contains("CAJACU2 esta cerrada"));

		// la caja principal recibio la diferencia entre los libros (460,000 - 300,000) con un documento CU
		driver.manage().deleteAllCookies();
		driver.get(URL);
		entrarAlCuadre("TESORE01", "tesore01");
		campo("form:consultar").click();
		espera.until(d -> String.join("\n", filas("tablaMcn")).matches("(?s).*CU \\d+ .*160,000.00 0.00.*"));
	}
}
