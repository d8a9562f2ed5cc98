package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.WindowType;
import org.openqa.selenium.support.ui.ExpectedConditions;

/**
 * Pagos y recaudos (Pagos_MB) desde el menu: pago de cuentas abiertas, pagos e ingresos por concepto,
 * documento desde un modelo y su impresion con el limite de copias.
 */
public class PagosIT extends NavegadorBase {

	/** Ingresa, confirma la caja del cajero en el menu y espera la pantalla de pagos. */
	private void entrarAPagos(String usuario, String clave) {
		ingresar(usuario, clave);
		esperarMenu();
		campo("form:aceptarCaja").click();
		campo("form:vin");
	}

	/** Un elemento dentro de las pestanas, por el final de su id (form:tabs:N:...). */
	private WebElement enTab(String sufijo) {
		return espera.until(ExpectedConditions.presenceOfElementLocated(By.cssSelector("[id$=':" + sufijo + "']")));
	}

	@Test
	public void pagaDosCuentasAbiertasYSalenDeLaLista() {
		entrarAPagos("PAGCAJ01", "pagcaj01");
		pulsar("form:buscarVin");
		escribir("formVin:vinConsulta", "TORNILLO");
		campo("formVin:vinBuscar").click();
		seleccionarFila("vinLista", "800111222");
		campo("formVin:vinSeleccionar").click();
		espera.until(ExpectedConditions.numberOfElementsToBe(By.xpath("//table[contains(@id,'tablaPagar')]/tbody/tr"), 2));
		enTab("tablaPagar:0:abonarPagar").click();
		espera.until(d -> enTab("tablaPagar:0:abonarPagar").getDomProperty("value").equals("Quitar"));
		enTab("tablaPagar:1:abonarPagar").click();
		esperarTexto("form:total", "200,000.00");
		campo("form:pagar").click();
		campo("form:ctasAceptar").click();
		esperarTexto("form:popupDocs", "CE");
		campo("form:docsImprimir").click();
		esperarTexto("form:tipoImp", "CE");
		campo("form:imprimirSiguiente").click();
		assertTrue(recibo().contains("DESPRENDIBLE DE PAGO A PROVEEDOR"));
		// tras el desprendible la pantalla queda vacia: nada pagado queda marcado para pagarse otra vez
		espera.until(d -> texto("form:total").equals("0.00"));
		teclear("form:vin", "800111222" + Keys.TAB);
		espera.until(d -> enTab("totalPagar").getText().equals("0.00"));
		assertTrue(driver.findElements(By.xpath("//table[contains(@id,'tablaPagar')]/tbody/tr/td[contains(.,'FP')]")).isEmpty());
	}

	/** Registra por la pestana de conceptos: busca el concepto, elige su fila, detalle y valor, y confirma. */
	private void registrarConcepto(String busqueda, String codigo, String detalle, String valor) {
		clic(By.xpath("//a[.//td[text()='Conceptos']]"));
		escribirEnTab("consulta", busqueda);
		enTab("buscarCpto").click();
		seleccionarFila("tablaConceptos", codigo);
		espera.until(d -> enTab("concepto").getText().length() > 0);
		escribirEnTab("detalle", detalle);
		escribirEnTab("valor", valor);
		enTab("generar").click();
	}

	private void escribirEnTab(String sufijo, String texto) {
		WebElement e = enTab(sufijo);
		driver.executeScript("arguments[0].value = '';", e);
		e.sendKeys(texto);
	}

	/** Escribe en el campo id, de nuevo si ICEfaces lo redibujo entretanto. */
	private void teclear(String id, CharSequence texto) {
		espera.until(d -> {
			try {
				WebElement e = d.findElement(By.id(id));
				e.clear();
				e.sendKeys(texto);
				return true;
			} catch (WebDriverException e) {
				return false;
			}
		});
	}

	/** Pulsa lo que halle by, de nuevo si ICEfaces lo redibujo entretanto. */
	private void clic(By by) {
		espera.until(d -> {
			try {
				d.findElement(by).click();
				return true;
			} catch (WebDriverException e) {
				return false;
			}
		});
	}

	/** Pulsa la primera fila de la tabla con una celda igual a texto y espera que quede seleccionada. */
	private void seleccionarFila(String tabla, String texto) {
		String fila = "(//table[contains(@id,'" + tabla + "')]//tr[td[normalize-space(.)='" + texto + "']])[1]";
		clic(By.xpath(fila + "/td[1]"));
		espera.until(ExpectedConditions.presenceOfElementLocated(By.xpath(fila + "[contains(@class,'Selected')]")));
	}

	/** Texto de un elemento, sin la comprobacion de visibilidad que choca con el Prototype de ICEfaces. */
	private String texto(String id) {
		return espera.until(d -> d.findElement(By.id(id)).getText());
	}

	/** El texto del ultimo recibo impreso, que frmt_pos.jsp muestra, leido en otra pestana. */
	private String recibo() {
		String ventana = driver.getWindowHandle();
		driver.switchTo().newWindow(WindowType.TAB);
		driver.get(URL + "View/frmt_pos.jsp");
		String recibo = campo("recibo").getText();
		driver.close();
		driver.switchTo().window(ventana);
		return recibo;
	}

	private String saldo() {
		return texto("form:saldoCja");
	}

	@Test
	public void ingresoYPagoPorConceptoCambianElSaldoDeLaCaja() {
		entrarAPagos("PAGCAJ01", "pagcaj01");
		teclear("form:vin", "80123456" + Keys.TAB);
		esperarTexto("form:nomVin", "JUAN PEREZ");
		String inicial = saldo();
		registrarConcepto("OTROS", "IN01", "VENTA DE CHATARRA", "50000");
		campo("form:transAceptar").click();
		esperarTexto("form:msg", "Documento creado satisfactoriamente");
		esperarTexto("form:popupDocs", "IN");
		campo("form:cptoImprimir").click();
		campo("form:imprimirSiguiente").click();
		espera.until(d -> !saldo().equals(inicial));
		String conIngreso = saldo();
		teclear("form:vin", "80123456" + Keys.TAB);
		esperarTexto("form:nomVin", "JUAN PEREZ");
		registrarConcepto("GASTOS", "EG02", "CAFE PARA LA OFICINA", "30000");
		campo("form:transAceptar").click();
		esperarTexto("form:popupDocs", "EG");
		campo("form:cptoImprimir").click();
		campo("form:imprimirSiguiente").click();
		espera.until(d -> !saldo().equals(conIngreso));
		double a = numero(inicial), b = numero(conIngreso), c = numero(saldo());
		assertEquals(50000, b - a, 0.001);
		assertEquals(-30000, c - b, 0.001);
	}

	private double numero(String texto) {
		return Double.parseDouble(texto.replace(",", ""));
	}

	@Test
	public void pagoMayorQueElDisponibleSeRechaza() {
		entrarAPagos("PAGCAJ01", "pagcaj01");
		teclear("form:vin", "80123456" + Keys.TAB);
		esperarTexto("form:nomVin", "JUAN PEREZ");
		String inicial = saldo();
		registrarConcepto("GASTOS", "EG02", "COMPRA DE MOBILIARIO", "90000000");
		campo("form:transAceptar").click();
		assertTrue(alerta().contains("No hay dinero disponible"));
		assertEquals(inicial, saldo());
	}

	@Test
	public void detalleMasCortoQueElMinimoDelConceptoSeRechaza() {
		entrarAPagos("PAGCAJ01", "pagcaj01");
		teclear("form:vin", "80123456" + Keys.TAB);
		esperarTexto("form:nomVin", "JUAN PEREZ");
		registrarConcepto("GASTOS", "EG02", "AB", "1000");
		assertEquals("La longitud del Detalle es insuficiente", alerta());
	}

	/**
	 * Documento desde el modelo 01 del tipo NC: tipo, centro de costo por su consulta, el modelo, el
	 * debito de su primera linea (valor, mostrado como texto) y la caja que cuadra; lo guarda.
	 */
	private void guardarDocumentoDeModelo(String valor, String texto) {
		entrarAPagos("PAGCAJ01", "pagcaj01");
		teclear("form:vin", "80123456" + Keys.TAB);
		esperarTexto("form:nomVin", "JUAN PEREZ");
		clic(By.xpath("//a[.//td[text()='Modelos']]"));
		escribirEnTab("tipo", "NC");
		enTab("consultaTdc").click();
		espera.until(d -> enTab("nomTipo").getText().contains("NOTA") && enTab("cco").isEnabled());
		clic(By.cssSelector("[id$=':buscarCco']"));
		campo("formCco:ccoBuscar").click();
		seleccionarFila("ccoLista", "01");
		campo("formCco:ccoSeleccionar").click();
		espera.until(d -> enTab("nomCco").getText().contains("ADMINISTRACION"));
		seleccionarFila("tablaModelos", "01");
		escribirEnTab("tablaCtapre:0:valDebi", valor);
		enTab("sumar").click();
		espera.until(d -> enTab("debito").getText().equals(texto) && enTab("credito").getText().equals(texto));
		enTab("guardarMod").click();
	}

	/** El documento del modelo por 40.000, confirmado; espera el documento. */
	private void crearDocumentoDeModelo() {
		guardarDocumentoDeModelo("40000", "40,000.00");
		campo("form:modAceptar").click();
		espera.until(d -> !texto("formDoc:docNumero").isEmpty());
	}

	@Test
	public void documentoDesdeModeloSeCreaYSeMuestra() {
		crearDocumentoDeModelo();
		assertTrue(texto("formDoc:docTipo").contains("NC"));
		assertEquals("40,000.00", texto("formDoc:docDebito"));
		assertEquals("40,000.00", texto("formDoc:docCredito"));
		assertEquals(2, driver.findElements(By.xpath("//table[contains(@id,'docLineas')]/tbody/tr")).size());
	}

	@Test
	public void documentoDeModeloMayorQueElDisponibleSeRechaza() {
		guardarDocumentoDeModelo("90000000", "90,000,000.00");
		assertTrue(alerta().contains("No hay dinero disponible"));
	}

	@Test
	public void imprimeDentroDelLimiteYPasadoPideAutorizacion() {
		crearDocumentoDeModelo();
		String numero = texto("formDoc:docNumero");
		campo("formDoc:docImprimir").click();
		esperarTexto("formDoc:docImpre", "1");
		String recibo = recibo();
		assertTrue(recibo.contains("NOTA DE CONTABILIDAD") && recibo.contains("Nro. " + numero));
		campo("formDoc:docImprimir").click();
		esperarTexto("formDoc:docImpre", "2");
		campo("formDoc:docImprimir").click();
		assertEquals("Este documento no puede ser impreso mas de 2 veces", alerta());
		campo("formSol:solSi").click();
		esperarTexto("formSol:popupSol", "NOTA DE CONTABILIDAD");
		escribir("formSol:solJustifi", "EL CLIENTE PERDIO SU COPIA");
		campo("formSol:solGuardar").click();
		assertEquals("Solicitud realizada satisfactoriamente", alerta());
	}
}
