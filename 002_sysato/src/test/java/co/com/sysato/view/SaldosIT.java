package co.com.sysato.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Cuadre de caja con "saldos" = 2: al consultar, la caja trae del sistema de ventas y del servidor de
 * giros el dia del cajero como el documento SG de sus movimientos, en cada libro. Montos de SALDOS01
 * (1010101031) de hoy en standin/gamble/GMIPR.sql (consolidado: segundo libro), GMIPB.sql (primer
 * libro) y standin/giros.txt (ambos).
 */
public class SaldosIT extends CuadreCajaBase {

	@Test
	public void laCajaMuestraVentasRecaudosPremiosYGirosDelDia() {
		entrarAlCuadre("SALDOS01", "saldos01");
		consultarElDia("120,000.00 0.00", "25,000.00 0.00", "0.00 45,000.00");
		campo("form:consolidado").click();
		consultarElDia("430,000.00 0.00", "142,000.00 0.00", "0.00 500,000.00");
	}

	/** Consulta el dia de la caja y busca las lineas del documento SG con estos montos (debito credito). */
	private void consultarElDia(String ventas, String recaudos, String premios) {
		String dia = campo("form:fechaini").getAttribute("value");
		escribir("form:fechafin", dia);
		campo("form:consultar").click();
		String[][] lineas = { { "VENTAS", ventas }, { "RECAUDOS", recaudos }, { "PREMIOS PAGADOS", premios },
				{ "GIROS ENVIADOS", "3,521,200.00 0.00" }, { "GIROS PAGADOS", "0.00 2,850,122.00" } };
		String mov = espera.until(d -> movimientos().contains(ventas) ? movimientos() : null);
		for (String[] l : lineas)
			assertTrue(l[0] + " en\n" + mov, mov.matches("(?s).*SG \\d+ .*TOTAL " + l[0] + " DEL DIA \\S+ " + l[1] + " .*"));
	}

	private String movimientos() {
		StringBuilder r = new StringBuilder();
		for (WebElement fila : driver.findElements(By.xpath("//table[contains(@id,'tablaMcn')]//tbody/tr")))
			r.append(fila.getText().replaceAll("\\s+", " ")).append('\n');
		return r.toString();
	}
}
