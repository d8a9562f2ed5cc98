/*
 * Exercises MngActivosFijos on company 001's fixed assets: listing assets with their class, holder
 * and post, lookups of destinations and plates, and the writing calls for events, destination
 * changes, physical counts and plate-to-asset resolution. Writing calls return a ViewRespProcesure
 * whose pn_NroError is 0 on success. Its pc_DesError then carries comma-separated results, such as
 * the new count number. Later lookups in the same test read what the writes changed, so the order
 * of steps matters.
 */
package co.com.sysato.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import co.com.sysato.persistence.view.ViewActivoFijoDestino;
import co.com.sysato.persistence.view.ViewMtequip;
import co.com.sysato.persistence.view.ViewRespProcesure;

/**
 * Fixed-asset calls of MngActivosFijos against the stand-in's equipment (AF0001..AF0003 of the
 * seed, at registers CAJA01 and CAJA02).
 */
public class MngActivosFijosTest {

	/**
	 * JUnit 4 creates a new test object per test method, so each test gets its own instance.
	 */
	private final MngActivosFijos logica = new MngActivosFijos();

	@Test
	public void listaActivosYDestinos() {
		ViewActivoFijoDestino portatil = null;
		// The loop keeps the last asset whose trimmed code is AF0003. If none is listed, portatil
		// stays null and the next line throws a NullPointerException.
		for (ViewActivoFijoDestino activo : logica.AF_dno_listaActivos("001", "CAJA02")) {
			portatil = activo.getMeqcodigo().trim().equals("AF0003") ? activo : portatil;
		}
		assertEquals("EQUIPO DE COMPUTO", portatil.getClase_nombre());
		assertEquals("CAMILA CAJERA DOS", portatil.getResponsable_nombre());
		assertEquals("CAJERO", portatil.getCargo_nombre());
		// The purchase date comes back as a yyyy-MM-dd string, not a Date.
		assertEquals("2023-04-01", portatil.getMeqcmpfec());
		// "*" lists assets of all registers. The lower bounds let rows added by other tests pass.
		assertTrue(logica.AF_dno_listaActivos("001", "*").size() >= 3);
		assertTrue(logica.AF_dno_listaActivosNombre().size() >= 3);
		assertEquals("ACTIVO01", logica.AF_usuarios().get(0).getMeqcodigo());
		assertTrue(logica.AF_destinos().size() >= 2);
		assertEquals("CAJA03", logica.AF_destinosxccosto("03").get(0).getDnocodigo());
		assertEquals("CAJA 02 NORTE", logica.consultaDestino("CAJA02").getDnonombre());
		// dnonombre of the plate lookup holds the register code, padded, hence trim.
		assertEquals("CAJA02", logica.consultaPlaca("P0003").getDnonombre().trim());
	}

	@Test
	public void registraEventosInventarioFisicoYCambioDeDestino() {
		ViewRespProcesure evento = logica.sp_insert_mtevento("ADMIN", "EV", "001", "AF0001", new Date(), "MEQSERIE", "SN-1001B", "CAMBIO DE SERIE");
		assertEquals(0, evento.getPn_NroError());
		// The description is also the failure message. On success it reads "Registro actualizado
		// exitosamente,AF0001," followed by further fields.
		assertTrue(evento.getPc_DesError(), evento.getPc_DesError().startsWith("Registro actualizado exitosamente,AF0001,"));
		// The same event on field MEQCOLOR is refused with error 2, so only some fields are
		// accepted.
		assertEquals(2, logica.sp_insert_mtevento("ADMIN", "EV", "001", "AF0001", new Date(), "MEQCOLOR", "ROJO", ".").getPn_NroError());

		assertEquals(0, logica.sp_insert_ch2_dno("ADMIN", "EV", "001", "AF0002", new Date(), "CAJA02", "TRASLADO A CAJA 02").getPn_NroError());
		// The destination change is seen through plate P0002, which now resolves to CAJA02. An
		// unknown destination gives error 4.
		assertEquals("CAJA02", logica.consultaPlaca("P0002").getDnonombre().trim());
		assertEquals(4, logica.sp_insert_ch2_dno("ADMIN", "EV", "001", "AF0002", new Date(), "NOEXISTE", ".").getPn_NroError());

		// The declared count 3 matches the three plates sent, P0999 included. The new count number
		// is the second comma field of the message, and the latest document returned by docsInvFis
		// must carry it with three records. Declaring 2 for the same three plates gives error 3.
		ViewRespProcesure inventario = logica.sp_insert_invfis("ADMIN", "IF", "001", "CAJA01", new Date(), 3, "P0001,P0002,P0999");
		assertEquals(0, inventario.getPn_NroError());
		String numero = inventario.getPc_DesError().split(",")[1];
		List<ViewMtequip> docs = logica.docsInvFis("001", "IF", new Date(), "CAJA01", "ADMIN");
		ViewMtequip doc = docs.get(docs.size() - 1);
		assertEquals(numero, String.valueOf(doc.getMicnumero()));
		assertEquals(3, doc.getMiccantreg().intValue());
		assertEquals(3, logica.sp_insert_invfis("ADMIN", "IF", "001", "CAJA01", new Date(), 2, "P0001,P0002,P0999").getPn_NroError());

		// A known plate returns "Código Activo,<code>" in the message. An unknown one gives error
		// 1.
		assertEquals("Código Activo,AF0003", logica.sp_placa_idactivo("ADMIN", "P0003").getPc_DesError());
		assertEquals(1, logica.sp_placa_idactivo("ADMIN", "P9999").getPn_NroError());
	}
}
