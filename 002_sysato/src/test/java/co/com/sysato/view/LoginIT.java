/*
 * Drives the login screen with seeded users, one per case. The cases cover the cashier reaching
 * the menu and confirming the register, the wrong-password count reaching the block, and an
 * inactive user, a user without a profile and an unauthorized application. They also cover expired
 * and forced password changes in the popup and the choice between two companies.
 */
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
		ingresar("WEBCAJ01", "webcaj01");
		esperarMenu();
		esperarTexto("form:empresa", "001 TESORERIA DEMO S.A.");
		assertTrue(driver.findElement(By.id("form:usuario")).getText().startsWith("WEBCAJ01 "));
		esperarTexto("form:confCaja", "CAJA05");
		campo("form:aceptarCaja").click();
		// la caja queda confirmada y el menu pasa a la pantalla de pagos (View/Pagos.xhtml)
		espera.until(ExpectedConditions.not(ExpectedConditions.titleIs("Tesorería - Menú")));
		assertFalse(driver.getPageSource().contains("HTTP ERROR"));
	}

	@Test
	public void claveErradaSubeElContadorHastaBloquear() {
		// The first failure; the loop adds two more, reaching the limit of three.
		ingresar("WEBERR01", "mala");
		assertEquals("Contraseña incorrecta", alerta());
		for (int i = 1; i < 3; i++) { // COMPANIA.CMPUSRPBQ = 3
			escribir("form:passw", "mala");
			campo("form:aceptar").click();
			assertEquals("Contraseña incorrecta", alerta());
		}
		// After three failures the correct password is refused as blocked.
		escribir("form:passw", "weberr01");
		campo("form:aceptar").click();
		assertTrue(alerta().startsWith("Usuario Bloqueado"));
	}

	@Test
	public void usuarioInactivoNoSeEncuentra() {
		// Enter on the login field alone triggers the lookup, before any password is typed.
		escribir("form:login", "INACTI01" + Keys.ENTER);
		assertEquals("Usuario incorrecto", alerta());
	}

	@Test
	public void usuarioSinPerfil() {
		ingresar("SINPER01", "sinper01");
		assertEquals("Lo siento, Usuario sin perfil autorizado.", alerta());
	}

	@Test
	public void aplicacionNoAutorizada() {
		ingresar("OTRAPL01", "otrapl01");
		assertEquals("Lo siento, apliación no autorizada.", alerta());
	}

	@Test
	public void claveVencidaObligaACambiarlaEnElPopup() {
		ingresar("VENCID01", "vencid01");
		assertEquals("Su contraseña venció hace 10 días. Es necesario cambiarla por favor.", alerta());
		esperarTexto("formPass:usuario", "VENCID01");
	}

	@Test
	public void cambioForzadoEnElPopupYNuevoIngreso() {
		ingresar("CAMBIO01", "cambio01");
		assertEquals("Es necesario cambiar su contraseña por favor.", alerta());
		pulsar("formPass:editar");
		// Tab after each field moves the focus away before the next field is filled.
		enviar("formPass:passwOld", "cambio01", Keys.TAB);
		enviar("formPass:passwNew", "Nueva456", Keys.TAB);
		enviar("formPass:confirmPassw", "Nueva456", Keys.TAB);
		campo("formPass:guardar").click();
		espera.until(ExpectedConditions.invisibilityOfElementLocated(By.id("formPass:guardar")));
		// The new password is accepted on the next login.
		ingresar("CAMBIO01", "Nueva456");
		alerta(); // su caja CAJA02 es de otro cajero: el menu lo avisa
		assertTrue(driver.getCurrentUrl().endsWith("View/Index.xhtml"));
	}

	@Test
	public void usuarioConDosEmpresasEligeUna() {
		ingresar("MULTIE01", "multie01");
		espera.until(ExpectedConditions.textToBePresentInElementLocated(By.id("form:tablaEmp"), "002"));
		// without a chosen row the list's last company is not taken
		campo("form:aceptarEmp").click();
		assertEquals("No has seleccionado ningún registro", alerta());
		// A row is chosen explicitly before accepting, and the menu then shows that company.
		elegirFila("form:tablaEmp", 1);
		campo("form:aceptarEmp").click();
		esperarMenu();
		esperarTexto("form:empresa", "002 SERVICIOS DEMO LTDA");
	}
}
