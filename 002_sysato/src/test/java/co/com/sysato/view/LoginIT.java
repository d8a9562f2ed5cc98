package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.support.ui.ExpectedConditions;

/** Ingreso (Login_MB) y eleccion de empresa (Valida); cada prueba usa sus propios usuarios del seed. */
public class LoginIT extends NavegadorBase {

	@Test
	public void cajeroLlegaAlMenuConLaCajaConfirmada() {
		ingresar("WEBCAJ1", "Clave123");
		esperarMenu();
		esperarTexto("form:confCaja", "WEB1");
		campo("form:aceptarCaja").click();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(By.id("form:aceptarCaja")));
		driver.get(URL + "View/Index.xhtml");
		esperarTexto("form:cajero", "WEBCAJ1");
		assertEquals("WEB1", driver.findElement(By.id("form:caja")).getAttribute("value"));
		assertFalse(driver.findElement(By.id("form:caja")).isEnabled());
		assertTrue(driver.findElement(By.id("form:mnuPagos")).getAttribute("class").indexOf("disabled") < 0);
	}

	@Test
	public void claveErradaSubeElContadorHastaBloquear() {
		for (int i = 0; i < 3; i++) {
			ingresar("WEBERR", "mala");
			assertEquals("Contraseña incorrecta", alerta());
		}
		ingresar("WEBERR", "Clave123");
		assertTrue(alerta().startsWith("Usuario Bloqueado"));
	}

	@Test
	public void usuarioInactivoNoSeEncuentra() {
		escribir("form:login", "WEBINA" + Keys.ENTER);
		assertEquals("Usuario incorrecto", alerta());
	}

	@Test
	public void usuarioSinPerfil() {
		ingresar("WEBSPF", "Clave123");
		assertEquals("Lo siento, Usuario sin perfil autorizado.", alerta());
	}

	@Test
	public void aplicacionNoAutorizada() {
		ingresar("WEBAPL", "Clave123");
		assertEquals("Lo siento, apliación no autorizada.", alerta());
	}

	@Test
	public void claveVencidaBloquea() {
		ingresar("WEBVEN", "Clave123");
		assertTrue(alerta().endsWith("Debe ser activada por el administrador del sistema."));
	}

	@Test
	public void cambioForzadoEnElPopupYNuevoIngreso() {
		ingresar("WEBNWP", "Clave123");
		assertEquals("Es necesario cambiar su contraseña por favor.", alerta());
		campo("formPass:editar").click();
		escribir("formPass:passwOld", "Clave123" + Keys.TAB);
		escribir("formPass:passwNew", "Nueva456" + Keys.TAB);
		escribir("formPass:confirmPassw", "Nueva456" + Keys.TAB);
		campo("formPass:guardar").click();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(By.id("formPass:guardar")));
		ingresar("WEBNWP", "Nueva456");
		esperarMenu();
	}

	@Test
	public void usuarioConDosEmpresasEligeUna() {
		ingresar("WEBEMP", "Clave123");
		espera.until(ExpectedConditions.textToBePresentInElementLocated(By.id("form:tablaEmp"), "02"));
		driver.findElement(By.xpath("//table[contains(@id,'tablaEmp')]//tbody/tr[2]/td[1]")).click();
		campo("form:aceptarEmp").click();
		esperarMenu();
		esperarTexto("form:empresa", "02");
	}
}
