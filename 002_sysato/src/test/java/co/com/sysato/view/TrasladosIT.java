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
public class TrasladosIT extends CuadreCajaBase {
	@org.junit.Rule public org.junit.rules.TestWatcher DEBUG = new org.junit.rules.TestWatcher() {
		protected void failed(Throwable e, org.junit.runner.Description d) {
			try { try { driver.switchTo().alert().accept(); } catch (Exception x) {}
				java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/trs/" + d.getMethodName() + ".png"), driver.getScreenshotAs(org.openqa.selenium.OutputType.BYTES));
				java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/trs/" + d.getMethodName() + ".html"), driver.getPageSource().getBytes()); } catch (Exception x) {}
		}
	};

	/** Ingresa con el usuario (clave = codigo en minusculas), confirma su caja y abre la opcion del menu. */
	void entrar(String usuario, String opcion) {
		driver.manage().deleteAllCookies();
		driver.get(URL);
		espera.ignoring(org.openqa.selenium.StaleElementReferenceException.class);
		ingresar(usuario, usuario.toLowerCase());
		esperarMenu();
		navegar("form:aceptarCaja");
		navegar("form:" + opcion);
	}

	/** Pulsa un boton que cambia de pagina y espera la pagina nueva. */
	void navegar(String id) {
		org.openqa.selenium.WebElement boton = campo(id);
		boton.click();
		espera.until(ExpectedConditions.stalenessOf(boton));
	}

	double numero(String id) {
		return Double.parseDouble(campo(id).getText().replace(",", ""));
	}

	/** Saldo final del dia de la caja en el cuadre (libro principal, sin consolidar); vuelve a Traslados. */
	double saldo() {
		navegar("form:mnuCuadre");
		if (campo("form:consolidado").isSelected())
			campo("form:consolidado").click();
		String antes = campo("form:saldofin").getText();
		campo("form:consultar").click();
		espera.until(d -> !d.findElement(By.id("form:saldofin")).getText().equals(antes) || d.findElements(By.xpath("//table[contains(@id,'tablaMcn')]//tbody/tr")).size() > 1);
		double saldo = numero("form:saldofin");
		navegar("form:mnuTrasEfec");
		return saldo;
	}

	/** Busca el traslado por numero entre todos los de la caja: la lista queda con solo esa fila. */
	void buscar(int numero) {
		new Select(campo("form:tipoConsulta")).selectByValue("1");
		escribir("form:numero", String.valueOf(numero));
		campo("form:buscar").click();
		espera.until(d -> {
			java.util.List<org.openqa.selenium.WebElement> filas = d.findElements(By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr"));
			return filas.size() == 1 && filas.get(0).findElement(By.xpath("td[2]")).getText().equals(String.valueOf(numero));
		});
	}

	/** Busca el traslado y lo abre. */
	void abrir(int numero) {
		buscar(numero);
		fila("tablaTras", numero).click();
		navegar("form:propiedades");
		esperarTexto("form:numero", String.valueOf(numero));
	}

	org.openqa.selenium.WebElement fila(String tabla, int numero) {
		return espera.until(ExpectedConditions.elementToBeClickable(By.xpath("//table[contains(@id,'" + tabla
				+ "')]//tbody/tr[td[2][normalize-space()='" + numero + "']]/td[1]")));
	}

	/** Espera que la lista muestre el traslado en ese estado. */
	void esperarEstado(int numero, String estado) {
		buscar(numero);
		esperarTexto("form:tablaTras:0:estado", estado);
	}

	@Test
	public void unCajeroEnviaYOtroApruebaMoviendoAmbosSaldos() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		entrar("TRASCJ01", "mnuTrasEfec");
		double origen = saldo();
		navegar("form:nuevo");
		esperarTexto("form:nomCjaDno", "CAJA 12");
		new Select(campo("form:tipoTras")).selectByVisibleText("TRASLADO ENTRE CAJAS");
		escribir("form:valor", "12345");
		escribir("form:notaenv", "PRUEBA DE TRASLADO");
		campo("form:guardar").click();
		navegar("form:aceptarTraslado");
		String numero = espera.until(ExpectedConditions.visibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[1]/td[2]"))).getText();
		esperarEstado(Integer.parseInt(numero), "Por Aprobar");

		entrar("TRASCJ02", "mnuTrasEfec");
		abrir(Integer.parseInt(numero));
		campo("form:aprobar").click();
		campo("form:aceptarAprobacion").click();
		esperarTexto("form:tablaDocs:0:docNumero", numero);
		campo("form:aceptarDocs").click();
		esperarTexto("formDoc:docNumero", numero);
		navegar("formDoc:docCerrar");
		esperarEstado(Integer.parseInt(numero), "Aprobada");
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
		esperarEstado(8, "Rechazada");
		assertEquals(destino, saldo(), 0.001);

		entrar("TRASCJ01", "mnuTrasEfec");
		double origen = saldo();
		abrir(9);
		campo("form:anular").click();
		campo("form:anularTraslado").click();
		assertEquals("Solicitud Anulada.", alerta());
		esperarEstado(9, "Anulada");
		assertEquals(origen, saldo(), 0.001);
	}

	@Test
	public void unValorSobreElDisponibleSeRechaza() {
		entrar("TRASCJ01", "mnuTrasEfec");
		navegar("form:nuevo");
		double disponible = numero("form:disponible");
		new Select(campo("form:tipoTras")).selectByVisibleText("TRASLADO A CAJA PRINCIPAL");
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
		navegar("form:mnuTrasEfec");
		esperarEstado(11, "Por Aprobar");
	}

	@Test
	public void aprobacionMasivaApruebaLosElegidosYMueveElSaldo() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		navegar("form:mnuAprobTras");
		campo("form:buscar").click();
		fila("tablaTras", 6).click();
		fila("tablaTras", 7).click();
		campo("form:aprobarTraslado").click();
		alerta();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='6' or normalize-space()='7']]")));
		navegar("form:mnuTrasEfec");
		esperarEstado(6, "Aprobada");
		esperarEstado(7, "Aprobada");
		assertEquals(destino + 150000, saldo(), 0.001);
	}
}
