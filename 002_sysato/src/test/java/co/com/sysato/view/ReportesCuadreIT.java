/*
 * Downloads the cash-count letter reports and checks their text. texto turns each response into
 * plain text according to its format. tresFormatos reopens the print window and requests html, pdf
 * and xls in turn. The test runs the movements, count and summary reports from the screen and
 * fetches the annex report straight by address.
 */
package co.com.sysato.view;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Reportes carta del cuadre por conexionReportes (Imprimir_MB) en html, pdf y xls: T0003TotCaja (movimientos),
 * T0003TotCajaConteo (con el conteo), T0003TotCajaR (resumen) y T0003TotCjaAnx (anexos, que ninguna pantalla pide).
 */
public class ReportesCuadreIT extends CuadreCajaBase {

	/** Texto del reporte segun su formato. */
	String texto(String direccion) throws Exception {
		byte[] b = bajar(direccion);
		// The format is read from the tipor parameter of the address; anything that is neither pdf
		// nor xls is read as UTF-8 html.
		if (direccion.contains("tipor=pdf")) {
			PdfReader pdf = new PdfReader(b);
			StringBuilder s = new StringBuilder();
			// PDF pages are numbered from 1, so the loop runs up to getNumberOfPages inclusive.
			for (int p = 1; p <= pdf.getNumberOfPages(); p++)
				s.append(new PdfTextExtractor(pdf).getTextFromPage(p)).append('\n');
			return s.toString();
		}
		if (direccion.contains("tipor=xls"))
			return new ExcelExtractor(new HSSFWorkbook(new ByteArrayInputStream(b))).getText();
		return new String(b, StandardCharsets.UTF_8);
	}

	/** Abre la ventana de Imprimir_MB y pide en ella html, pdf y xls; cada salida debe traer los textos. */
	void tresFormatos(Runnable abrir, String reporte, String... textos) throws Exception {
		for (String boton : new String[] { "formImp:vistaprevia", "formImp:pdf", "formImp:xls" }) {
			// abrir runs before each button, so every format starts from a freshly opened print
			// window.
			abrir.run();
			retenerVentanas();
			campo(boton).click();
			String u = abierta(0);
			// The trailing & makes the match exact, so T0003TotCaja does not also match
			// T0003TotCajaConteo or T0003TotCajaR.
			assertTrue(u, u.contains("Reporte=" + reporte + "&"));
			String t = texto(u);
			for (String esperado : textos)
				assertTrue(boton + " sin " + esperado + ":\n" + t, t.contains(esperado));
		}
	}

	@Test
	public void cadaReporteSaleEnHtmlPdfYXlsConLasFilasDeLaCaja() throws Exception {
		entrarAlCuadre("CUADRE01", "cuadre01");
		consultar(diaDeCaja(-2), diaDeCaja(-1));
		esperarTexto("form:saldofin", "765,000.00");

		Runnable carta = () -> {
			campo("form:imprimir").click();
			campo("form:impCarta").click();
		};
		tresFormatos(carta, "T0003TotCaja", "CAJA CUADRE UNO", "INGRESO POR SERVICIOS", "765,000");
		carta.run();
		retenerVentanas();
		campo("formImp:impConteo").click();
		String conteo = abierta(0);
		assertTrue(conteo, conteo.contains("Reporte=T0003TotCajaConteo&"));
		assertTrue(texto(conteo).contains("CONTEO DE EFECTIVO"));

		// Switching to the second tab makes imprimir produce the summary report instead of the
		// movements.
		campo("form:tabs:0.1").click();
		esperarTexto("form:tabs", "COMPROBANTE DE EGRESO");
		tresFormatos(() -> campo("form:imprimir").click(), "T0003TotCajaR", "RESUMEN BOLETIN DIARIO DE CAJA", "RECIBO DE CAJA CLIENTES", "80,000.00");

		for (String tipo : new String[] { "html", "pdf", "xls" }) {
			// The annex report is requested straight from conexionReportes, with the company and
			// user in the query, once per format.
			String t = texto(URL + "conexionReportes?tipor=" + tipo + "&Reporte=T0003TotCjaAnx&presenta=si&empresa=TESORERIA&user=CUADRE01");
			assertTrue(tipo + ":\n" + t, t.contains("ANTICIPO A PROVEEDOR") && t.contains("133015"));
		}
	}
}
