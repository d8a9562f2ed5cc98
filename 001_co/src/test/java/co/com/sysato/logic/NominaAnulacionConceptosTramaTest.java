/*
 * Covers four services against the ledgers: the payroll slip of NominaLogic, annulling an income
 * document through MngdocLogic, the income and expense concept lists of MngcntcptoLogic, and
 * storing a socket frame with TramaLogic. The annulment test first creates its document through
 * MngmcnLogic.ingre_egre_serv. It then checks the register balance before, after the income and
 * after the annulment. Results are read through LecturaLibros on the main ledger.
 */
package co.com.sysato.logic;

import static co.com.sysato.logic.LecturaLibros.hoy;
import static co.com.sysato.logic.LecturaLibros.saldoCaja;
import static co.com.sysato.logic.LecturaLibros.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import co.com.sysato.persistence.view.RalbeTecLista;
import co.com.sysato.persistence.view.Trama;
import co.com.sysato.persistence.view.ViewNomina;
import co.com.sysato.persistence.view.ViewRespProcesure;

/**
 * Payroll slip (NominaLogic), annulment of a document (MngdocLogic), income and expense concept
 * lists (MngcntcptoLogic) and the socket-frame log (TramaLogic) against the stand-in ledgers.
 */
public class NominaAnulacionConceptosTramaTest {

	@Test
	public void desprendibleDeNominaEmparejaDevengosYDeducciones() {
		// Each slip row pairs an earning concept (cpto1, valor1) with a deduction (cpto2, valor2).
		// Row one pays 900.000 of the 1.800.000 salary under 001 and deducts under 101. Row two
		// holds earning 002 and a deduction of 36.000.
		List<ViewNomina> nomina = new NominaLogic().consuNomina(1, "1010101001", "NOM", 1);
		assertEquals(2, nomina.size());
		ViewNomina primera = nomina.get(0);
		assertEquals("NOMINA PRIMERA QUINCENA", primera.getNnmnombre());
		assertEquals("CAJERO", primera.getNcrnombre());
		assertEquals(1800000, primera.getSalario());
		assertEquals("001", primera.getCpto1());
		assertEquals(900000, primera.getValor1(), 0);
		assertEquals("101", primera.getCpto2());
		assertEquals("002", nomina.get(1).getCpto1());
		assertEquals(36000, nomina.get(1).getValor2(), 0);
		// A period with no slip gives null, not an empty list.
		assertNull(new NominaLogic().consuNomina(1, "1010101001", "NOM", 2));
	}

	@Test
	public void anulaUnDocumentoUnaSolaVez() {
		double antes = saldoCaja(1, "CAJASV4");
		String res = new MngmcnLogic().ingre_egre_serv("001", "IN01", "", "CAJASV4", "80123456", hoy("yyyy-MM-dd"), "INGRESO A ANULAR", 7000.0, "ADMIN", 0, "1", 0);
		// The document number is field 5 of the comma-separated reply.
		Integer numero = Integer.valueOf(res.split(",")[5]);
		assertEquals(antes + 7000, saldoCaja(1, "CAJASV4"), 0);

		MngdocLogic docs = new MngdocLogic();
		ViewRespProcesure anulado = docs.sp_mng_QBL_cnt_mngdoc_Anular("001", "0000", ".", "IN", numero, "ADMIN", 1);
		assertEquals(0, anulado.getPn_NroError());
		// Annulling sets docestado to "e" and reverses the movement, so the balance returns to its
		// earlier reading.
		assertEquals("e", valor(1, "select docestado from MNGDOC where doctipo = 'IN' and docnumero = ?", numero));
		assertEquals(antes, saldoCaja(1, "CAJASV4"), 0);
		ViewRespProcesure otraVez = docs.sp_mng_QBL_cnt_mngdoc_Anular("001", "0000", ".", "IN", numero, "ADMIN", 1);
		// A second annulment is refused with error 2, and the message names class, type and
		// number.
		assertEquals(2, otraVez.getPn_NroError());
		assertEquals("Documento ya anulado: 0000-IN-" + numero, otraVez.getPc_DesError());
	}

	@Test
	public void listasDeConceptosDeIngresoYEgresoDeLasDosContabilidades() {
		int ingresos = 0;
		for (RalbeTecLista c : new MngcntcptoLogic().consultaConceptos_Ingre()) {
			assertEquals("IN", c.getCcptipodoc().trim());
			// Each row carries its ledger number. IN01 totals 3 (1 + 2), so it appears in both
			// ledgers, and every listed row must be of type IN.
			ingresos += c.getCcpcodigo().trim().equals("IN01") ? c.getConexion() : 0;
		}
		assertEquals(3, ingresos);
		int egresos = 0;
		for (RalbeTecLista c : new MngcntcptoLogic().consultaConceptos_Egre()) {
			assertEquals("EG", c.getCcptipodoc().trim());
			// Likewise EG02 must come from both ledgers, and every expense row must be of type EG.
			egresos += c.getCcpcodigo().trim().equals("EG02") ? c.getConexion() : 0;
		}
		assertEquals(3, egresos);
	}

	@Test
	public void guardaLaTramaEnviadaYRecibida() {
		Trama trama = new Trama();
		trama.setTraserv("SVC-137");
		trama.setTrauser("CAJERO01");
		trama.setTrapass("x");
		trama.setTraip("127.0.0.1");
		trama.setTraenv("137;1010101001;20261217");
		trama.setTraret("0~11|3219400~");
		trama.setTrafec(new Date());
		new TramaLogic().save(trama);
		String enviada = (String) valor(1, "select traenv from TRAMA where traserv = 'SVC-137'");
		// The stored frame has each ";" replaced by "--" and is padded with spaces to 3999
		// characters, hence the trailing space in the prefix check.
		assertEquals(3999, enviada.length());
		assertTrue(enviada.startsWith("137--1010101001--20261217 "));
	}
}
