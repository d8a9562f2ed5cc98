package co.com.sysato.view;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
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
	}

	@AfterClass
	public static void cerrarNavegador() {
		if (driver != null)
			driver.quit();
	}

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

	public void escribir(String id, String texto) {
		WebElement e = campo(id);
		e.clear();
		e.sendKeys(texto);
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

	/** Escribe el codigo (Enter muestra el nombre), la contrasena y pulsa Aceptar en el login. */
	public void ingresar(String usuario, String clave) {
		escribir("form:login", usuario + Keys.ENTER);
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
