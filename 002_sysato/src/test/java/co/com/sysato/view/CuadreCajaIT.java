/*
 * Checks the cash balance screen of CAJACU1 between two dates, including the movements with their
 * running balance and one movement's document popup. It also covers the summary tab with a type's
 * detail and the annex tab with the global balance.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.openqa.selenium.By;

/** Cuadre de caja entre dos fechas: movimientos con saldo corrido y su documento, resumen por tipo con su detalle y anexos. */
public class CuadreCajaIT extends CuadreCajaBase {

	@Test
	public void saldoEntreDosFechasCuadraConSusMovimientos() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		esperarTexto("form:nombrecaja", "CAJA CUADRE UNO");
		// The range runs from two days before the register's date to one day before it.
		consultar(diaDeCaja(-2), diaDeCaja(-1));
		// CAJACU1: 600,000 antes de las fechas; +150,000 -45,000 el primer dia, +80,000 -20,000 el segundo
		esperarTexto("form:saldofin", "765,000.00");
		assertEquals("600,000.00", driver.findElement(By.id("form:saldoant")).getText());
		// Income is 150,000 + 80,000 = 230,000.
		assertEquals("230,000.00", driver.findElement(By.id("form:totingreso")).getText());
		// Expenses are 45,000 + 20,000 = 65,000, so 600,000 + 230,000 - 65,000 = 765,000.
		assertEquals("65,000.00", driver.findElement(By.id("form:totgasto")).getText());
		List<String> mov = filas("tablaMcn");
		// Row 0 is not checked; rows 1 to 4 carry the running balance 750,000, 705,000, 785,000
		// and 765,000.
		assertEquals(5, mov.size());
		assertTrue(mov.get(1), mov.get(1).matches(".*IN 901 JUAN PEREZ GOMEZ INGRESO POR SERVICIOS 150,000.00 0.00 750,000.00.*"));
		assertTrue(mov.get(2), mov.get(2).matches(".*EG 901 SUMINISTROS.* 0.00 45,000.00 705,000.00.*"));
		assertTrue(mov.get(3), mov.get(3).matches(".*RC 901 MARIA .* 80,000.00 0.00 785,000.00.*"));
		assertTrue(mov.get(4), mov.get(4).matches(".*EG 902 .* 0.00 20,000.00 765,000.00.*"));

		// el documento de un movimiento, en su ventana
		driver.findElement(By.xpath("//table[contains(@id,'tablaMcn')]//tbody/tr[2]/td[2]")).click();
		// The document button is pressed only once the row shows as selected.
		espera.until(d -> d.findElement(By.xpath("//table[contains(@id,'tablaMcn')]//tbody/tr[2]")).getAttribute("class").contains("Selected"));
		campo("form:documento").click();
		esperarTexto("formDoc:docNumero", "901");
		assertTrue(driver.findElement(By.id("formDoc:docDetalle")).getText().contains("INGRESO POR SERVICIOS"));
		campo("formDoc:docCerrar").click();

		campo("form:tabs:0.1").click();
		esperarTexto("form:tabs", "COMPROBANTE DE EGRESO");
		// Choosing the EG row of the summary fills the detail table with two rows, the second one
		// being EG 902.
		driver.findElement(By.xpath("//table[contains(@id,'tablaResum')]//tr[td[2][normalize-space()='EG']]/td[1]")).click();
		espera.until(d -> filas("tablaDet").size() == 2);
		assertTrue(filas("tablaDet").get(1).contains("EG 902"));

		campo("form:tabs:0.2").click();
		esperarTexto("form:tabs", "ANTICIPO A PROVEEDOR POR LEGALIZAR");
		assertTrue(String.join("\n", filas("tablaAnex")).contains("133015"));
		assertEquals("815,000.00", driver.findElement(By.cssSelector("[id$=':saldoGlobal']")).getText());
	}

	@Test
	public void abreElDocumentoSinTercero() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		// A single day, three days before the register's date, holds the opening document.
		consultar(diaDeCaja(-3), diaDeCaja(-3));
		// SI 901 lleva el tercero '.', el "ninguno" del codigo
		String fila = "//table[contains(@id,'tablaMcn')]//tbody/tr[td[2][normalize-space()='SI']]";
		driver.findElement(By.xpath(fila + "/td[2]")).click();
		espera.until(d -> d.findElement(By.xpath(fila)).getAttribute("class").contains("Selected"));
		campo("form:documento").click();
		esperarTexto("formDoc:docNumero", "901");
		assertTrue(driver.findElement(By.id("formDoc:docDetalle")).getText().contains("SALDO INICIAL CAJA CUADRE UNO"));
	}
}
