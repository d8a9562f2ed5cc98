package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.support.ui.ExpectedConditions;

/** Menu (Menu_MB): consulta de cajas, salida; cambio de contrasena (T0013CambiarPass_MB) con auditoria. */
public class MenuIT extends NavegadorBase {

	@Test
	public void eligeLaCajaEnLaConsultaYLaConfirma() {
		ingresar("WEBCAJ2", "Clave123");
		esperarMenu();
		campo("form:cancelarCaja").click();
		campo("form:buscarCaja").click();
		escribir("formCaja:consultaCja", "WEB2" + Keys.ENTER);
		driver.findElement(By.xpath("//table[contains(@id,'tablaCja')]//tbody/tr[1]/td[1]")).click();
		campo("formCaja:seleccionarCja").click();
		campo("form:iniciarCja").click();
		esperarTexto("form:confCaja", "WEB2");
	}

	@Test
	public void salirConConfirmacionVuelveAlLogin() {
		ingresar("WEBCAJ2", "Clave123");
		esperarMenu();
		campo("form:cancelarCaja").click();
		campo("form:mnuSalir").click();
		campo("form:salirSi").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));
		campo("form:login");
		driver.get(URL + "View/Index.xhtml");
		assertEquals("Debes Iniciar Sesión", alerta());
	}

	@Test
	public void cambioDeClaveConReglasEHistorial() {
		ingresar("WEBPAS", "Clave123");
		esperarMenu();
		campo("form:cancelarCaja").click();
		campo("form:mnuCambiarPass").click();
		campo("form:auditoria").click();
		esperarTexto("formAud:nomNewUser", "ADMINISTRADOR");
		campo("formAud:cerrarAud").click();
		campo("form:editar").click();
		escribir("form:passwOld", "Clave123" + Keys.TAB);
		String[][] casos = { { "abcdefgh", "minúsculas, mayúsculas y números" }, { "Ab1", "minimo" }, { "Vieja789", "ya fue usada" } };
		for (String[] caso : casos) {
			escribir("form:passwNew", caso[0] + Keys.TAB);
			escribir("form:confirmPassw", caso[0] + Keys.TAB);
			campo("form:guardar").click();
			assertTrue(alerta().contains(caso[1]));
		}
		escribir("form:passwNew", "Nueva456" + Keys.TAB);
		escribir("form:confirmPassw", "Nueva456" + Keys.TAB);
		campo("form:guardar").click();
		espera.until(ExpectedConditions.urlMatches("/tesoreria/$"));
		ingresar("WEBPAS", "Nueva456");
		esperarMenu();
	}
}
