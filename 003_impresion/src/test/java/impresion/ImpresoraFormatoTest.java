package impresion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Reglas de formato del recibo que arma Impresora antes de enviarlo a la impresora. */
public class ImpresoraFormatoTest {

	@Test
	public void lineasConMarcadorN() {
		// Sin marcadores el texto sale tal cual mas un salto; <N> parte lineas y conserva las vacias.
		assertEquals("a\nb\n\n", Impresora.formatearStringParaImprimir("a\nb\n", 10));
		assertEquals("\na\n\n\n", Impresora.formatearStringParaImprimir("<N>a<N><N>", 10));
	}

	@Test
	public void marcadoresDeAlineacionAlInicioDeLinea() {
		assertEquals("Total\n   abcd   \nab        \n        ab\n",
				Impresora.formatearStringParaImprimir("Total<N><C>abcd<N><I>ab<N><D>ab", 10));
		// Un marcador solo, o en medio de la linea, no se interpreta.
		assertEquals("<C>\nx<D>y\n", Impresora.formatearStringParaImprimir("<C><N>x<D>y", 6));
		// El texto mas ancho que la linea no se corta.
		assertEquals("abcdefgh\n", Impresora.formatearStringParaImprimir("<I>abcdefgh", 4));
	}

	@Test
	public void columnasConMarcadorR() {
		// RD alinea a la derecha y RI a la izquierda, cada segmento en su propio ancho.
		assertEquals("Cant  Valor\n   2  1.500\n",
				Impresora.formatearStringParaImprimir("<RI6>Cant<RD5>Valor<N><RD4>2<RD7>1.500", 40));
	}

	@Test
	public void centrarPoneElEspacioSobranteALaDerecha() {
		assertEquals("  abc   ", Impresora.centrar("abc", 8));
	}

	@Test
	public void rellenarSegunModo() {
		assertEquals("**ab", Impresora.rellenarConCaracter("ab", 4, "*", "I"));
		assertEquals("ab**", Impresora.rellenarConCaracter("ab", 4, "*", "D"));
		assertEquals("ab", Impresora.rellenarConCaracter("ab", 4, "*", "X"));
	}
}
