package impresion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import org.junit.Test;

/**
 * Imprime por la impresora POS que deja stubs/printer/setup.sh (cola CUPS que escribe en
 * /tmp/impresora-pos.txt). Se omite sin esa cola o sin pantalla (el applet la pide: xvfb-run).
 */
public class ImpresoraImpresionTest {

	@Test
	public void imprimeElReciboFormateadoEnLaImpresoraPorNombre() throws Exception {
		File salida = new File("/tmp/impresora-pos.txt");
		boolean hayCola = false;
		for (PrintService s : PrintServiceLookup.lookupPrintServices(null, null))
			hayCola |= s.getName().equals("POS");
		assumeTrue(hayCola && salida.canWrite() && !GraphicsEnvironment.isHeadless());
		Files.write(salida.toPath(), new byte[0]);
		new Impresora().imprimir("<C>RECIBO<N><RI6>Total<RD6>1.500", "POS", 12);
		String esperado = "   RECIBO   \nTotal  1.500\n", impreso = "";
		for (int i = 0; i < 100 && !impreso.equals(esperado); i++, Thread.sleep(100))
			impreso = new String(Files.readAllBytes(salida.toPath()));
		assertEquals(esperado, impreso);
	}
}
