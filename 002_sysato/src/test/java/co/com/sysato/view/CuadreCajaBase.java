package co.com.sysato.view;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;

/**
 * Pasos comunes de las pruebas del cuadre de caja (T0003TotalCaja_MB): entrar a la pantalla con la caja
 * del cajero, consultar entre dos fechas y recoger lo que la pantalla abre en otra ventana.
 */
public abstract class CuadreCajaBase extends NavegadorBase {

	/** Ingresa, confirma la caja del cajero en el menu y abre "Cuadre de Caja". */
	public void entrarAlCuadre(String usuario, String clave) {
		ingresar(usuario, clave);
		esperarMenu();
		WebElement aceptar = campo("form:aceptarCaja");
		aceptar.click();
		espera.until(ExpectedConditions.stalenessOf(aceptar));
		driver.get(URL + "View/Index.xhtml");
		campo("form:mnuCuadre").click();
		campo("form:consultar");
	}

	/** La fecha de la caja (la que la pantalla trae en "Fecha inicial") corrida en dias. */
	public String diaDeCaja(int dias) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		Calendar c = Calendar.getInstance();
		c.setTime(f.parse(campo("form:fechaini").getAttribute("value")));
		c.add(Calendar.DATE, dias);
		return f.format(c.getTime());
	}

	public void consultar(String desde, String hasta) {
		escribir("form:fechaini", desde);
		escribir("form:fechafin", hasta);
		campo("form:consultar").click();
		espera.until(d -> d.findElements(By.xpath("//table[contains(@id,'tablaMcn')]//tbody/tr")).size() > 1);
	}

	/**
	 * Escribe la cantidad en la fila de la denominacion del conteo y pulsa Enter (una vez: la respuesta devuelve el
	 * foco al campo, y escribir antes en otro campo lo mezclaria); espera el valor de la fila, cantidad por unidad.
	 */
	public void contar(String tabla, String denominacion, int cantidad, int unidad) {
		String fila = "//table[contains(@id,'" + tabla + "')]//tr[td[1][normalize-space()='" + denominacion + "']]";
		driver.findElement(By.xpath(fila + "//input")).sendKeys(Keys.chord(Keys.CONTROL, "a"), cantidad + "", Keys.ENTER);
		String valor = String.format(java.util.Locale.US, "%,d", cantidad * unidad);
		espera.until(d -> d.findElement(By.xpath(fila + "/td[3]")).getText().equals(valor)
				&& d.findElement(By.xpath(fila + "//input")).equals(d.switchTo().activeElement()));
		// ICEfaces aun puede devolver el foco a este campo una vez mas: se espera antes de escribir en otro
		try {
			Thread.sleep(700);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Textos de las filas de una tabla de la pagina. */
	public List<String> filas(String tabla) {
		return driver.findElements(By.xpath("//table[contains(@id,'" + tabla + "')]//tbody/tr")).stream()
				.map(e -> e.getText().replaceAll("\\s+", " ").trim()).collect(java.util.stream.Collectors.toList());
	}

	/** Desde aqui window.open no abre ventanas: guarda las direcciones pedidas (ver abierta). */
	public void retenerVentanas() {
		driver.executeScript("window.abiertas = []; window.open = function(u) { window.abiertas.push(u);"
				+ " return { print: function() {}, close: function() {} }; };");
	}

	/** La n-esima direccion (desde 0) que la pagina pidio abrir, completa. */
	@SuppressWarnings("unchecked")
	public String abierta(int n) {
		espera.until(d -> ((List<Object>) driver.executeScript("return window.abiertas;")).size() > n);
		String u = (String) ((List<Object>) driver.executeScript("return window.abiertas;")).get(n);
		return URI.create(driver.getCurrentUrl()).resolve(u.replace(" ", "%20")).toString();
	}

	/** Descarga la direccion con la sesion del navegador (sigue las redirecciones del servlet). */
	public byte[] bajar(String direccion) throws Exception {
		String sesion = "JSESSIONID=" + driver.manage().getCookieNamed("JSESSIONID").getValue();
		for (int i = 0; i < 5; i++) {
			HttpURLConnection c = (HttpURLConnection) new URL(direccion).openConnection();
			c.setInstanceFollowRedirects(false);
			c.setRequestProperty("Cookie", sesion);
			if (c.getResponseCode() / 100 == 3) {
				direccion = new URL(new URL(direccion), c.getHeaderField("Location")).toString();
				continue;
			}
			try (InputStream in = c.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0;)
					out.write(b, 0, n);
				return out.toByteArray();
			}
		}
		throw new IllegalStateException("demasiadas redirecciones: " + direccion);
	}
}
