package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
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
		// el saldo consolidado (segundo libro) de CAJACU2 es 300,000: se cuentan 2 de 100,000, 1 de 50,000 y 5 de 10,000
		esperarTexto("formConteo:valor", "300,000.00");
		contar("tablaBilletes", "BILLETE DE 100.000", 2, 100000);
		contar("tablaBilletes", "BILLETE DE 50.000", 1, 50000);
		contar("tablaBilletes", "BILLETE DE 10.000", 5, 10000);
		esperarTexto("formConteo:conteo", "300,000.00");
		assertEquals("0.00", driver.findElement(By.id("formConteo:descuadre")).getText());
		campo("formConteo:conteoCuadrar").click();
		esperarTexto("form:cerrada", "CAJACU2");
		// no imprimir: vuelve al ingreso
		campo("form:impreNo").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));

		ingresar("CIERRE01", "cierre01");
		String aviso = alerta();
		assertTrue(aviso, aviso.contains("CAJACU2 esta cerrada"));

		// en el libro principal la caja tenia 460,000: el cierre paso 160,000 a CAJAPPAL (documento CU) y la dejo en
		// lo contado; el auxiliar de tesoreria lo consulta sin consolidar
		driver.manage().deleteAllCookies();
		driver.get(URL);
		ingresar("AUXTES01", "auxtes01");
		esperarMenu();
		campo("form:mnuCuadre").click();
		// el menu tambien tiene un campo form:caja: se escribe cuando el cuadre ya esta
		campo("form:consultar");
		escribir("form:caja", "CAJACU2" + Keys.ENTER);
		esperarTexto("form:nombrecaja", "CAJA CIERRE DOS");
		campo("form:consolidado").click();
		campo("form:consultar").click();
		esperarTexto("form:saldofin", "300,000.00");
		assertTrue(String.join("\n", filas("tablaMcn")).matches("(?s).*CU \\d+ .* 0.00 160,000.00 .*"));
	}
}
