/*
 * Exercises the main menu through the NavegadorBase browser helpers. Each test logs in with
 * ingresar and waits for the menu with esperarMenu. It then picks a cash box through its lookup,
 * logs out with confirmation, or changes a password. Every step waits on the page (a clickable
 * field, text, URL or alert) rather than sleeping.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.Keys;
import org.openqa.selenium.support.ui.ExpectedConditions;

/** Menu (Menu_MB): consulta de cajas, salida; cambio de contrasena (T0013CambiarPass_MB) con auditoria. */
public class MenuIT extends NavegadorBase {

	@Test
	public void eligeLaCajaEnLaConsultaYLaConfirma() {
		ingresar("WEBCAJ01", "webcaj01");
		esperarMenu();
		// Dismisses the box prompt so that the box is chosen through the lookup instead.
		campo("form:cancelarCaja").click();
		// pulsar waits for the Ajax reply, so the lookup popup exists before its query field is
		// typed into.
		pulsar("form:buscarCaja");
		escribir("formCaja:consultaCja", "CAJA05" + Keys.ENTER);
		esperarTexto("formCaja:tablaCja", "CAJA05");
		elegirFila("formCaja:tablaCja", 0);
		campo("formCaja:seleccionarCja").click();
		campo("form:iniciarCja").click();
		esperarTexto("form:confCaja", "CAJA05");
	}

	@Test
	public void salirConConfirmacionVuelveAlLogin() {
		ingresar("WEBCAJ01", "webcaj01");
		esperarMenu();
		campo("form:cancelarCaja").click();
		campo("form:mnuSalir").click();
		campo("form:salirSi").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));
		campo("form:login");
		// Asking for the menu after logout must raise the login alert, which shows that the
		// session ended.
		driver.get(URL + "View/Index.xhtml");
		assertEquals("Debes Iniciar Sesión", alerta());
	}

	@Test
	public void cambioDeClaveConReglasEHistorial() {
		ingresar("WEBPAS01", "webpas01");
		esperarMenu();
		campo("form:mnuCambiarPass").click();
		campo("form:auditoria").click();
		esperarTexto("formAud:nomNewUser", "TERESA TESORERA");
		campo("formAud:cerrarAud").click();
		pulsar("form:editar");
		enviar("form:passwOld", "webpas01", Keys.TAB);
		// Each case pairs a rejected password with part of its alert: no capitals or digits, too
		// short, and already used.
		String[][] casos = { { "abcdefgh", "minúsculas, mayúsculas y números" }, { "Ab1", "minimo" }, { "Vieja789", "ya fue usada" } };
		for (String[] caso : casos) {
			enviar("form:passwNew", caso[0], Keys.TAB);
			enviar("form:confirmPassw", caso[0], Keys.TAB);
			campo("form:guardar").click();
			assertTrue(alerta().contains(caso[1]));
		}
		enviar("form:passwNew", "Nueva456", Keys.TAB);
		enviar("form:confirmPassw", "Nueva456", Keys.TAB);
		campo("form:guardar").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));
		// Logging in with the new password shows that it was saved.
		ingresar("WEBPAS01", "Nueva456");
		esperarMenu();
	}
}
