/*
 * Exercises InvBodLogic stock calls for company 001: listing a warehouse, querying one product,
 * moving units between warehouses, consuming and converting, and the error number each refusal
 * returns. The helper existencia reads pn_var4 of sp_existencia as the current quantity. Each
 * movement is checked by comparing that quantity before and after. The steps share one stock
 * state, so every expected value builds on the calls before it.
 */
package co.com.sysato.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import co.com.sysato.persistence.view.ViewInvBod;
import co.com.sysato.persistence.view.ViewRespProcesure;

/**
 * Inventory calls of InvBodLogic against the stand-in's stock by warehouse (company 001, warehouses
 * B01 and B02 of the seed).
 */
public class InvBodLogicTest {

	/**
	 * One instance serves both the test and the existencia helper.
	 */
	private final InvBodLogic logica = new InvBodLogic();

	@Test
	public void existenciasTrasladoConsumoYConversionMuevenElInventario() {
		List<ViewInvBod> b01 = logica.consInvBod("001", "B01");
		assertEquals(3, b01.size());
		// Baselines are read first, so the checks hold whatever quantities the tables start with.
		int papel = existencia("B01", "PAP001"), papelB02 = existencia("B02", "PAP001");
		assertEquals("RESMA DE PAPEL CARTA", logica.sp_existencia("001", "B01", "PAP001").getPc_var1());
		// An unknown warehouse gives null, not an empty list.
		assertNull(logica.consInvBod("001", "B77"));

		ViewRespProcesure tr = logica.sp_traslado("001", "TB", "B01", "B02", "PAP001", 12, "UND", "S1,S2", "ADMIN");
		assertEquals(0, tr.getPn_NroError());
		assertTrue(tr.getPn_var4() > 0);
		assertEquals(papel - 12, existencia("B01", "PAP001"));
		assertEquals(papelB02 + 12, existencia("B02", "PAP001"));

		// After 12 units left B01, asking for the original quantity exceeds what remains and is
		// refused with error 5. The message quotes the remainder: with 50 at the start, it reads
		// "Existencia insuficiente en B01: 38 PAP001". Stock stays unchanged.
		ViewRespProcesure sinExistencia = logica.sp_traslado("001", "TB", "B01", "B02", "PAP001", papel, "UND", ".", "ADMIN");
		assertEquals(5, sinExistencia.getPn_NroError());
		assertEquals("Existencia insuficiente en B01: " + (papel - 12) + " PAP001", sinExistencia.getPc_DesError());
		assertEquals(papel - 12, existencia("B01", "PAP001"));

		assertEquals(0, logica.sp_consumo("001", "CS", "CAFETERIA", "B02", "01", "02", "CAJA01", "PAP001", 2.0, "UND", ".", "ADMIN").getPn_NroError());
		// B02 first gained 12 from the transfer and then lost 2 to consumption, so it ends at
		// baseline plus 10.
		assertEquals(papelB02 + 10, existencia("B02", "PAP001"));

		int formularios = existencia("B01", "FOR001");
		ViewRespProcesure entrada = logica.sp_conversion("001", "CV", "EF", "B01", "01", "02", "CAJA01", "FOR001", 30, "PAQ", "LT1", ".", "E", 60000.0, "ADMIN", "CONVERSION");
		assertEquals(0, entrada.getPn_NroError());
		assertEquals(formularios + 30, existencia("B01", "FOR001"));
		// Movement kind E adds the 30 packages. The same call with kind X is refused with error 6.
		assertEquals(6, logica.sp_conversion("001", "CV", "EF", "B01", "01", "02", "CAJA01", "FOR001", 30, "PAQ", "LT1", ".", "X", 0.0, "ADMIN", ".").getPn_NroError());
		// A product the warehouse does not hold gives error 3.
		assertEquals(3, logica.sp_existencia("001", "B01", "NOHAY").getPn_NroError());
	}

	private int existencia(String bodega, String producto) {
		return logica.sp_existencia("001", bodega, producto).getPn_var4();
	}
}
