package co.com.sysato.view;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Base de las pruebas de pantalla: Chromium sin ventana contra la aplicacion que jetty levanta en
 * "mvn verify" (puerto jetty.port), una sesion nueva por prueba, y el ingreso por la pagina de login.
 */
public abstract class NavegadorBase {

	public static final String URL = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/tesoreria/";
	public static ChromeDriver driver;
	public static WebDriverWait espera;

	@BeforeClass
	public static void abrirNavegador() {
		ChromeOptions opciones = new ChromeOptions();
		opciones.setBinary("/usr/bin/chromium");
		opciones.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
				"--disable-component-update", "--disable-sync", "--no-first-run", "--window-size=1200,900");
		ChromeDriverService servicio = new ChromeDriverService.Builder()
				.usingDriverExecutable(new java.io.File("/usr/bin/chromedriver")).build();
		driver = new ChromeDriver(servicio, opciones);
		espera = new WebDriverWait(driver, Duration.ofSeconds(20));
		espera.ignoring(StaleElementReferenceException.class);
	}

	@AfterClass
	public static void cerrarNavegador() {
		if (driver != null)
			driver.quit();
	}

	/** Guarda en target/pantallas la pantalla de cada prueba fallida. */
	@Rule
	public TestWatcher pantallaAlFallar = new TestWatcher() {
		protected void failed(Throwable e, Description d) {
			try {
				java.nio.file.Path destino = java.nio.file.Paths.get("target", "pantallas", d.getMethodName() + ".png");
				java.nio.file.Files.createDirectories(destino.getParent());
				java.nio.file.Files.write(destino, driver.getScreenshotAs(OutputType.BYTES));
			} catch (Exception ignorada) {
			}
		}
	};

	@Before
	public void sesionNueva() {
		driver.get(URL);
		driver.manage().deleteAllCookies();
		driver.get(URL);
	}

	@After
	public void sinAlertas() {
		try {
			driver.switchTo().alert().accept();
		} catch (Exception e) {
		}
	}

	public WebElement campo(String id) {
		return espera.until(ExpectedConditions.elementToBeClickable(By.id(id)));
	}

	/** Reemplaza el texto del campo como lo haria el usuario (sin el blur de clear(), que dispara partialSubmit). */
	public void escribir(String id, String texto) {
		// lo que quede pendiente (p. ej. tras una alerta) termina antes de escribir: su respuesta mueve el foco
		espera.until(d -> (Boolean) driver.executeScript("return window.env === undefined || " + QUIETA));
		campo(id).sendKeys(Keys.chord(Keys.CONTROL, "a"), texto);
	}

	/**
	 * Sin peticiones pendientes ni foco por poner: ICEfaces pone el foco que pide una respuesta
	 * (Ice.Focus.setFocus, y al cerrar un popup Ice.modal.stop el del boton que lo abrio) 100 ms
	 * despues, y lo quitaria del campo que se esta escribiendo.
	 */
	static final String QUIETA = "window.fin == window.env && Date.now() - window.foco > 150";

	/** Cuenta las peticiones Ajax de la pagina (instala el contador la primera vez) y devuelve cuantas van. */
	long contar() {
		String cuenta = "if(window.env===undefined){window.env=0;window.fin=0;window.foco=0;var s=XMLHttpRequest.prototype.send;"
				+ "XMLHttpRequest.prototype.send=function(){window.env++;this.addEventListener('loadend',function(){"
				+ "if(/Ice\\.Focus\\.setFocus\\(|Ice\\.modal\\.stop\\(/.test(this.responseText||''))window.foco=Date.now();window.fin++;});"
				+ "return s.apply(this,arguments);};} return window.env;";
		return (Long) driver.executeScript(cuenta);
	}

	/** Espera a que el servidor haya respondido mas de antes peticiones y ninguna quede pendiente. */
	void esperarRespuesta(long antes) {
		espera.until(d -> (Boolean) driver.executeScript("return window.env > arguments[0] && " + QUIETA, antes));
	}

	/** Escribe el texto y una tecla (TAB o ENTER) que envia el campo, y espera la respuesta del servidor. */
	public void enviar(String id, String texto, Keys tecla) {
		long antes = contar();
		escribir(id, texto + tecla);
		esperarRespuesta(antes);
	}

	/** Pulsa el boton y espera la respuesta del servidor, que habilita o cambia los campos siguientes. */
	public void pulsar(String id) {
		long antes = contar();
		campo(id).click();
		esperarRespuesta(antes);
	}

	public void esperarTexto(String id, String texto) {
		espera.until(ExpectedConditions.textToBePresentInElementLocated(By.id(id), texto));
	}

	/** Espera la siguiente alerta, la acepta y devuelve su texto. */
	public String alerta() {
		String texto = espera.until(ExpectedConditions.alertIsPresent()).getText();
		driver.switchTo().alert().accept();
		return texto;
	}

	/** Selecciona la fila (desde 0) de una tabla con ice:rowSelector y espera que el servidor la marque. */
	public void elegirFila(String tabla, int fila) {
		campo(tabla + ":" + fila).click();
		espera.until(ExpectedConditions.attributeContains(By.id(tabla + ":" + fila), "class", "Selected"));
	}

	/** Escribe el codigo (Enter muestra el nombre), la contrasena y pulsa Aceptar en el login. */
	public void ingresar(String usuario, String clave) {
		enviar("form:login", usuario, Keys.ENTER);
		espera.until(d -> !d.findElement(By.id("form:nomUsu")).getText().isEmpty());
		escribir("form:passw", clave);
		campo("form:aceptar").click();
	}

	/** Espera el menu (View/Index.xhtml). */
	public void esperarMenu() {
		espera.until(ExpectedConditions.urlContains("View/Index.xhtml"));
		campo("form:mnuSalir");
	}
}
