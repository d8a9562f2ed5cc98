/*
 * Drives cash transfers between two boxes through the Traslados pages. entrar starts a fresh
 * session as a cashier and opens a menu option. buscar, abrir and esperarEstado find a transfer by
 * number in the list. saldo reads a box's closing balance from the cash count and then returns.
 * Tests compare balances taken before and after sending, approving, rejecting, annulling or
 * receiving seeded transfers. Page changes go through navegar, which waits for the old page to go
 * stale, and Ajax clicks go through pulsar, which waits for the server's reply.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Cookie;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;

/**
 * Traslados de efectivo entre las cajas CAJA11 (TRASCJ01) y CAJA12 (TRASCJ02): envio y aprobacion,
 * rechazo y anulacion, valor sobre el disponible, impresion, recepcion y aprobacion masiva.
 */
public class TrasladosIT extends NavegadorBase {

	/** Ingresa con el usuario (clave = codigo en minusculas), confirma su caja y abre la opcion del menu. */
	void entrar(String usuario, String opcion) {
		// Clearing cookies and reloading starts a new server session, so one test can switch
		// cashiers midway.
		driver.manage().deleteAllCookies();
		driver.get(URL);
		// Passwords are the user code in lower case; for example, TRASCJ01 logs in with trascj01.
		ingresar(usuario, usuario.toLowerCase());
		esperarMenu();
		navegar("form:aceptarCaja");
		navegar("form:" + opcion);
	}

	/** Pulsa un boton que cambia de pagina y espera la pagina nueva. */
	void navegar(String id) {
		WebElement boton = campo(id);
		boton.click();
		// The button kept from before the click goes stale only once the page is replaced, which
		// marks the navigation as finished.
		espera.until(ExpectedConditions.stalenessOf(boton));
	}

	double numero(String id) {
		// Thousands separators are removed before parsing; for example, "12,345.00" gives 12345.0.
		return Double.parseDouble(campo(id).getText().replace(",", ""));
	}

	/** Saldo final del dia de la caja en el cuadre (libro principal, sin consolidar); vuelve a Traslados. */
	double saldo() {
		navegar("form:mnuCuadre");
		// Unticks the consolidated view when it is on, so the balance read is the main book's.
		if (campo("form:consolidado").isSelected())
			campo("form:consolidado").click();
		pulsar(campo("form:consultar"));
		double saldo = numero("form:saldofin");
		// Callers continue on the Traslados page, so saldo has to end there.
		navegar("form:mnuTrasEfec");
		return saldo;
	}

	/** Busca el traslado por numero entre todos los de la caja: la lista queda con solo esa fila. */
	void buscar(int numero) {
		new Select(campo("form:tipoConsulta")).selectByValue("1");
		escribir("form:numero", String.valueOf(numero));
		campo("form:buscar").click();
		espera.until(d -> {
			List<WebElement> filas = d.findElements(By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr"));
			// Requiring exactly one row with that number keeps an earlier, unfiltered list from
			// satisfying the wait.
			return filas.size() == 1 && filas.get(0).findElement(By.xpath("td[2]")).getText().equals(String.valueOf(numero));
		});
	}

	/** Busca el traslado y lo abre. */
	void abrir(int numero) {
		buscar(numero);
		elegir(numero);
		navegar("form:propiedades");
		esperarTexto("form:numero", String.valueOf(numero));
	}

	/** Elige la fila del traslado en la tabla. */
	void elegir(int numero) {
		// Clicks the first cell of the row whose second cell is the number, then waits for the
		// selection's Ajax reply.
		pulsar(espera.until(ExpectedConditions.elementToBeClickable(By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='"
				+ numero + "']]/td[1]"))));
	}

	/** Pulsa y espera que terminen los envios al servidor que el clic provoca. */
	void pulsar(WebElement e) {
		long antes = contar();
		e.click();
		esperarRespuesta(antes);
	}

	/** Espera que la lista muestre el traslado en ese estado. */
	void esperarEstado(int numero, String estado) {
		buscar(numero);
		esperarTexto("form:tablaTras:0:estado", estado);
	}

	@Test
	public void unCajeroEnviaYOtroApruebaMoviendoAmbosSaldos() {
		entrar("TRASCJ02", "mnuTrasEfec");
		// Both balances are taken before the transfer so that the final assertions can compare
		// differences.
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
		// The new transfer's number is read from the first row of the list shown after confirming.
		String numero = espera.until(ExpectedConditions.visibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[1]/td[2]"))).getText();
		esperarEstado(Integer.parseInt(numero), "Por Aprobar");

		entrar("TRASCJ02", "mnuTrasEfec");
		campo("form:buscarTipo").click();
		pulsar(campo("formTdc:tdcBuscar"));
		pulsar(campo("formTdc:tdcLista:0"));
		navegar("formTdc:tdcSeleccionar");
		// The type lookup is expected to fill in the number of the transfer just sent.
		assertEquals(numero, campo("form:numero").getAttribute("value"));
		abrir(Integer.parseInt(numero));
		campo("form:aprobar").click();
		campo("form:aceptarAprobacion").click();
		esperarTexto("form:tablaDocs:0:docNumero", numero);
		campo("form:aceptarDocs").click();
		esperarTexto("formDoc:docNumero", numero);
		navegar("formDoc:docCerrar");
		esperarEstado(Integer.parseInt(numero), "Aprobada");
		// Approving 12345 must raise the destination balance by that amount, and lower the origin
		// balance by the same amount.
		assertEquals(destino + 12345, saldo(), 0.001);
		entrar("TRASCJ01", "mnuTrasEfec");
		assertEquals(origen - 12345, saldo(), 0.001);
	}

	@Test
	public void laCajaPrincipalSinCajaSuperiorEsDestinoValido() {
		entrar("TRASCJ01", "mnuTrasEfec");
		navegar("form:nuevo");
		esperarTexto("form:nomCjaDno", "CAJA 12");
		enviar("form:cjaDno", "CAJAPPAL", Keys.TAB);
		esperarTexto("form:nomCjaDno", "CAJA PRINCIPAL TESORERIA");
	}

	@Test
	public void abrirOtroTrasladoMuestraElElegido() {
		entrar("TRASCJ01", "mnuTrasEfec");
		abrir(12);
		navegar("form:mnuTrasEfec");
		// Opening 13 right after 12 checks that abrir's wait on form:numero sees the newly chosen
		// transfer.
		abrir(13);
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
		// A rejected transfer leaves the destination balance unchanged.
		assertEquals(destino, saldo(), 0.001);

		entrar("TRASCJ01", "mnuTrasEfec");
		double origen = saldo();
		abrir(9);
		campo("form:anular").click();
		campo("form:anularTraslado").click();
		assertEquals("Solicitud Anulada.", alerta());
		esperarEstado(9, "Anulada");
		// An annulled transfer leaves the origin balance unchanged.
		assertEquals(origen, saldo(), 0.001);
	}

	@Test
	public void unValorSobreElDisponibleSeRechaza() {
		entrar("TRASCJ01", "mnuTrasEfec");
		navegar("form:nuevo");
		double disponible = numero("form:disponible");
		new Select(campo("form:tipoTras")).selectByVisibleText("TRASLADO A CAJA PRINCIPAL");
		// One thousand over the available amount; for example, 250,000.00 available gives
		// "251000".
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
		// Replaces window.open to record addresses and to return a stub with print and close, so
		// no window opens. It is installed on the current page before vistaprevia is pressed.
		driver.executeScript("window.abiertas = []; window.open = function(u) { window.abiertas.push(u); return { print: function() {}, close: function() {} }; };");
		campo("formImp:vistaprevia").click();
		// A synchronous request from the page fetches the recorded report within the same session.
		// The wait retries while nothing has been recorded yet.
		String reporte = (String) espera.until(d -> driver.executeScript("if (!window.abiertas.length) return null;"
				+ " var x = new XMLHttpRequest(); x.open('GET', window.abiertas[0], false); x.send(); return x.responseText;"));
		assertTrue(reporte.contains("CAJA 11 TRASLADOS") && reporte.contains("25,000"));
		campo("form:imprimir").click();
		// The second print is refused because the limit is one copy, and the refusal leads to the
		// authorization request.
		assertEquals("Este documento no puede ser impreso mas de 1 vez", alerta());
		pulsar("formSol:solSi");
		escribir("formSol:solJustifi", "COPIA PARA ARCHIVO");
		campo("formSol:solGuardar").click();
		assertEquals("Solicitud realizada satisfactoriamente", alerta());
	}

	@Test
	public void recepcionMarcaRecibidoElTrasladoPendienteUnaVez() {
		entrar("TRASCJ01", "mnuRecepTras");
		campo("form:buscar").click();
		elegir(11);
		campo("form:recibido").click();
		assertEquals("Recepción de Traslados ha sido exitosa.", alerta());
		espera.until(ExpectedConditions.invisibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='11']]")));
		// Keeps the reception session's cookie, because entrar below starts another session.
		Cookie recepcion = driver.manage().getCookieNamed("JSESSIONID");
		// en otra sesion se aprueba; de vuelta en la recepcion, otro "Recibido" no lo devuelve a por aprobar
		entrar("TRASCJ01", "mnuTrasEfec");
		esperarEstado(11, "Por Aprobar");
		abrir(11);
		campo("form:aprobar").click();
		campo("form:aceptarAprobacion").click();
		// Only waits for the documents popup to appear, which confirms that the approval went
		// through.
		campo("form:aceptarDocs");
		driver.manage().deleteAllCookies();
		// Restoring the old cookie returns to the reception session, whose list may still offer
		// transfer 11.
		driver.manage().addCookie(recepcion);
		driver.get(URL + "View/RecepTras.xhtml");
		campo("form:recibido").click();
		alerta();
		navegar("form:mnuTrasEfec");
		// The second Recibido must leave the transfer Aprobada rather than sending it back to
		// pending.
		esperarEstado(11, "Aprobada");
	}

	@Test
	public void aprobacionMasivaApruebaLosElegidosYMueveElSaldo() {
		entrar("TRASCJ02", "mnuTrasEfec");
		double destino = saldo();
		navegar("form:mnuAprobTras");
		campo("form:buscar").click();
		elegir(6);
		elegir(7);
		campo("form:aprobarTraslado").click();
		alerta();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(
				By.xpath("//table[contains(@id,'tablaTras')]//tbody/tr[td[2][normalize-space()='6' or normalize-space()='7']]")));
		navegar("form:mnuTrasEfec");
		esperarEstado(6, "Aprobada");
		esperarEstado(7, "Aprobada");
		// Transfers 6 and 7 together are expected to add 150,000 to the destination balance.
		assertEquals(destino + 150000, saldo(), 0.001);
	}

	@Test
	public void laConsultaDeTiposDelMasivoLlenaSuTipo() {
		entrar("TRASCJ02", "mnuAprobTras");
		campo("form:buscarTipo").click();
		pulsar(campo("formTdc:tdcBuscar"));
		pulsar(campo("formTdc:tdcLista:0"));
		navegar("formTdc:tdcSeleccionar");
		assertEquals("TR", campo("form:tipo").getAttribute("value").trim());
	}
}
