package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;

/**
 * Traslados de efectivo entre las cajas CAJA11 (TRASCJ01) y CAJA12 (TRASCJ02): envio y aprobacion,
 * rechazo y anulacion, valor sobre el disponible, impresion, recepcion y aprobacion masiva.
 */
public class TrasladosIT extends NavegadorBase {

	/** Ingresa con el usuario (clave = codigo en minusculas), confirma su caja y abre la opcion del menu. */
	void entrar(String usuario, String opcion) {
		driver.manage().deleteAllCookies();
		driver.get(URL);
		ingresar(usuario, usuario.toLowerCase());
		esperarMenu();
		campo("form:aceptarCaja").click();
		campo("form:" + opcion).click();
	}

	double numero(String id) {
		return Double.parseDouble(campo(id).getText().replace(",", ""));
	}

	/** Saldo de la caja en la pantalla de traslado nuevo; vuelve a la lista. */
	double saldo() {
		campo("form:nuevo").click();
		double saldo = numero("form:saldoCja");
		campo("form:cancelar").click();
		campo("form:nuevo");
		return saldo;
	}

	/** Busca el traslado por numero entre todos los de la caja y lo abre. */
	void abrir(int numero) {
		new Select(campo("form:tipoConsulta")).selectByValue("1");
		escribir("form:numero", String.valueOf(numero));
		campo("form:buscar").click();
		fila("tablaTras", numero).click();
		campo("form:propiedades").click();
		esperarTexto("form:numero", String.valueOf(numero));
	}

	org.openqa.selenium.WebElement fila(String tabla, int numero) {
		return espera.until(ExpectedConditions.elementToBeClickable(By.xpath("//table[contains(@id,'" + tabla
				+ "')]//tbody/tr[td[2][normalize-space()='" + numero + "']]/td[1]")));
	}

	/** Estado que muestra la lista para el traslado. */
	String estado(int numero) {
		new Select(campo("form:tipoConsulta")).selectByValue("1");
		escribir("form:numero", String.valueOf(numero));
		campo("form:buscar").click();
		return fila("tablaTras", numero).findElement(By.xpath("../td[8]")).getText();
	}

	@Test
	public void unCajeroEnviaYOtroApruebaMoviendoAmbosSaldos() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		entrar("TRASCJ01", "mnuTrasEfec");
		double origen = saldo();
		campo("form:nuevo").click();
		esperarTexto("form:nomCjaDno", "CAJA 12");
		new Select(campo("form:tipoTras")).selectByValue("TS0302");
		escribir("form:valor", "12345");
		escribir("form:notaenv", "PRUEBA DE TRASLADO");
		campo("form:guardar").click();
		campo("form:aceptarTraslado").click();
		String numero = espera.until(ExpectedConditions.visibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[1]/td[2]"))).getText();
		assertEquals("Por Aprobar", estado(Integer.parseInt(numero)));

		entrar("TRASCJ02", "mnuTrasEfec");
		abrir(Integer.parseInt(numero));
		campo("form:aprobar").click();
		campo("form:aceptarAprobacion").click();
		esperarTexto("form:tablaDocs:0:docNumero", numero);
		campo("form:aceptarDocs").click();
		esperarTexto("formDoc:docNumero", numero);
		campo("formDoc:docCerrar").click();
		assertEquals("Aprobada", estado(Integer.parseInt(numero)));
		assertEquals(destino + 12345, saldo(), 0.001);
		entrar("TRASCJ01", "mnuTrasEfec");
		assertEquals(origen - 12345, saldo(), 0.001);
	}

	@Test
	public void rechazoYAnulacionDejanLosSaldos() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		abrir(8);
		escribir("form:nota", "NO CORRESPONDE");
		campo("form:rechazar").click();
		campo("form:rechazarTraslado").click();
		assertEquals("Solicitud Rechazada.", alerta());
		assertEquals("Rechazada", estado(8));
		assertEquals(destino, saldo(), 0.001);

		entrar("TRASCJ01", "mnuTrasEfec");
		double origen = saldo();
		abrir(9);
		campo("form:anular").click();
		campo("form:anularTraslado").click();
		assertEquals("Solicitud Anulada.", alerta());
		assertEquals("Anulada", estado(9));
		assertEquals(origen, saldo(), 0.001);
	}

	@Test
	public void unValorSobreElDisponibleSeRechaza() {
		entrar("TRASCJ01", "mnuTrasEfec");
		campo("form:nuevo").click();
		double disponible = numero("form:disponible");
		new Select(campo("form:tipoTras")).selectByValue("TS0301");
		escribir("form:valor", String.valueOf((long) disponible + 1000));
		campo("form:guardar").click();
		campo("form:aceptarTraslado").click();
		assertTrue(alerta().contains("es superior al saldo de la caja"));
	}

	@Test
	public void imprimeElReporteYPasadoElLimitePideAutorizacion() {
		entrar("TRASCJ01", "mnuTrasEfec");
		abrir(10);
		campo("form:imprimir").click();
		String principal = driver.getWindowHandle();
		campo("formImp:pdf").click();
		espera.until(d -> d.getWindowHandles().size() > 1);
		for (String w : driver.getWindowHandles())
			if (!w.equals(principal))
				driver.switchTo().window(w);
		espera.until(ExpectedConditions.urlContains("T0006TrasEfc"));
		driver.close();
		driver.switchTo().window(principal);
		campo("formImp:cerrarImp").click();
		campo("form:imprimir").click();
		assertTrue(alerta().contains("no puede ser impreso mas de 1 vez"));
		campo("formSol:solSi").click();
		escribir("formSol:solJustifi", "COPIA PARA ARCHIVO");
		campo("formSol:solGuardar").click();
		assertFalse(alerta().isEmpty());
	}

	@Test
	public void recepcionMarcaRecibidoElTrasladoPendiente() {
		entrar("TRASCJ01", "mnuRecepTras");
		campo("form:buscar").click();
		fila("tablaTras", 11).click();
		campo("form:recibido").click();
		assertEquals("Recepción de Traslados ha sido exitosa.", alerta());
		espera.until(ExpectedConditions.invisibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='11']]")));
		campo("form:mnuTrasEfec").click();
		assertEquals("Por Aprobar", estado(11));
	}

	@Test
	public void aprobacionMasivaApruebaLosElegidosYMueveElSaldo() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		campo("form:mnuAprobTras").click();
		campo("form:buscar").click();
		fila("tablaTras", 6).click();
		fila("tablaTras", 7).click();
		campo("form:aprobarTraslado").click();
		alerta();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='6' or normalize-space()='7']]")));
		campo("form:mnuTrasEfec").click();
		assertEquals("Aprobada", estado(6));
		assertEquals("Aprobada", estado(7));
		assertEquals(destino + 150000, saldo(), 0.001);
	}
}
