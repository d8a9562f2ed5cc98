/*
 * Exercises TrasEfecLogic's cash-transfer routines through the states of a transfer. Only a
 * pending transfer may be approved, rejected or annulled. A new transfer may not exceed the
 * origin's available amount. Replies are short strings, either a comma-separated class, type and
 * number or a "0"/"1" flag. Effects are read back from mngmcn and tesosltrs.
 */
package co.com.sysato.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/**
 * The transfer routines of the stand-in through TrasEfecLogic (seed tras.sql): what each state allows.
 */
public class TrasEfecLogicTest {

	@Test
	public void soloUnTrasladoPendienteSeApruebaRechazaOAnula() {
		TrasEfecLogic logica = new TrasEfecLogic();
		// Approving pending transfer 6 replies with class, CU and the number, and posts two CU
		// lines of 100.000. Approving it again replies "0000,null,0".
		assertEquals("0000,CU,6", logica.traslado_aprobar("001", "TST0", "TR", 6, 100000.0, "TRASCJ02", "RECIBIDO"));
		assertEquals(2.0, LecturaLibros.numero(1, "select count(*) from mngmcn where mcntipodoc = 'CU' and mcnnumedoc = 6"
				+ " and mcnvaldebi + mcnvalcred = 100000"), 0);
		assertEquals("0000,null,0", logica.traslado_aprobar("001", "TST0", "TR", 6, 100000.0, "TRASCJ02", "OTRA VEZ"));
		// Once approved, rejection is refused with "1". Annulling 13, already annulled, is also
		// "1".
		assertEquals("1", logica.rechazar("001", "TST0", "TR", 6, 100000.0, "TRASCJ02", "TARDE"));
		assertEquals("1", logica.anular("001", "TST0", "TR", 13, 10000.0, "TRASCJ01", "YA ANULADO"));
		// Pending transfer 7 is annulled ("0") and its state becomes "e".
		assertEquals("0", logica.anular("001", "TST0", "TR", 7, 50000.0, "TRASCJ01", "ERRADO"));
		assertEquals("e", LecturaLibros.valor(1, "select tstestado from tesosltrs where tstnumero = 7 and tstclase = 'TST0'").toString());
	}

	@Test
	public void unTrasladoSobreElSaldoNoSeRegistra() {
		TrasEfecLogic logica = new TrasEfecLogic();
		// 1000.01 against a balance of 1000.0 is refused with number 0. The full 1000.0 is
		// accepted and numbered above those already in the table.
		assertEquals("TST0,TR,0", logica.traslado_insertar("001", new Date(), "CAJA11", "CAJA12", "TRASCJ01", "TRASCJ02",
				1000.0, 1000.01, "SOBRE EL SALDO", "TRASCJ01", "TS0302"));
		String[] nuevo = logica.traslado_insertar("001", new Date(), "CAJA11", "CAJA12", "TRASCJ01", "TRASCJ02",
				1000.0, 1000.0, "TODO EL SALDO", "TRASCJ01", "TS0302").split(",");
		assertTrue(nuevo[0].equals("TST0") && Integer.parseInt(nuevo[2]) > 14);
	}
}
