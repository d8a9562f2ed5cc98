/*
 * Checks the program's data classes against both ledgers: user lookup by code, company and firm
 * lookup per ledger, writing a login log entry, and today's state of a register. Each test builds
 * its logic objects fresh. Reads go through the same EntityManagerHelper manager the writes use,
 * so they see rows written earlier in the test. Expected values are the seeded rows named in the
 * literals.
 */
package co.com.sysato.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.ejb.EntityManagerImpl;
import org.junit.Test;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Dlluserlog;
import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.persistence.view.ViewMngdno1cja;

/**
 * The program's own logic against the two ledgers of the database stand-in and their seed.
 */
public class BaseDatosTest {

	@Test
	public void elIngresoEncuentraSoloUsuariosActivos() {
		DlluserLogic logica = new DlluserLogic();
		// The code passed here carries a trailing space and must still find CAJERO01. INACTI01
		// must come back null like an unknown code, so an inactive user is expected to be
		// indistinguishable from a missing one.
		Dlluser usuario = logica.findByCodigo("CAJERO01 ");
		assertEquals("CARLOS CAJERO UNO", usuario.getUsrnombre());
		assertNull(logica.findByCodigo("INACTI01"));
		assertNull(logica.findByCodigo("NOEXISTE"));
	}

	@Test
	public void companiaYEmpresaEnLosDosLibros() {
		assertEquals(3, new CompaniaLogic().findByCodigo().getCmpusrpbq().intValue());
		EmpresaLogic logica = new EmpresaLogic();
		// The numeric argument goes with the firm code. 001 is found with 1 and 002 with 2, while
		// 009 with 2 gives null rather than an exception.
		assertEquals("TESORERIA DEMO S.A.", logica.findByCodigo("001", 1).getEmpnombre());
		assertEquals("SERVICIOS DEMO LTDA", logica.findByCodigo("002", 2).getEmpnombre());
		assertNull(logica.findByCodigo("009", 2));
	}

	@Test
	public void elRegistroDeIngresoQuedaYLosConteosSonNumber() {
		Dlluserlog log = new Dlluserlog();
		log.setUsluser("CAJERO02");
		log.setUslevento(4);
		log.setUslsoMaq("PRUEBA");
		log.setUslsoUsr("prueba");
		log.setUslsoIp("127.0.0.1");
		log.setUslfechora(new Date());
		new DlluserlogLogic().insertar(log);
		// The native query runs on the session the insert used, so the new row is visible without
		// a commit. The count must be exactly 1, so CAJERO02 must have no earlier event-4 rows.
		// Both columns come back as BigDecimal, hence the comparison with new BigDecimal(1) rather
		// than an Integer.
		Object[] fila = (Object[]) ((EntityManagerImpl) EntityManagerHelper.getEntityManager()).getSession()
				.createSQLQuery("select 1 as conex, count(*) from dlluserlog where usluser = :u and uslevento = 4")
				.setString("u", "CAJERO02").list().get(0);
		assertEquals(new BigDecimal(1), fila[0]);
		assertEquals(new BigDecimal(1), fila[1]);
	}

	@Test
	public void laCajaDelCajeroEstaAbiertaHoy() {
		// The code is given in lower case here and in upper case to consulta1cja below, and both
		// calls are expected to find the register.
		Mngdno caja = new MngdnoLogic().consultaCaja("caja01");
		assertEquals("CAJERO01", caja.getDnocajero().trim());
		assertEquals("a", caja.getDnocjestad());
		// Midnight today in the default time zone. dnofecreg must match it to the millisecond, so
		// the stored date must carry no time part.
		Calendar hoy = Calendar.getInstance();
		hoy.set(Calendar.HOUR_OF_DAY, 0);
		hoy.set(Calendar.MINUTE, 0);
		hoy.set(Calendar.SECOND, 0);
		hoy.set(Calendar.MILLISECOND, 0);
		assertEquals(hoy.getTimeInMillis(), caja.getDnofecreg().getTime());
		ViewMngdno1cja cja = new Mngdno1cjaLogic().consulta1cja("CAJA01");
		assertNotNull(cja);
		assertEquals(1, cja.getDn1tptrs().intValue());
		// startsWith lets the destination column carry trailing padding.
		assertTrue(cja.getDn1destino().startsWith("CAJA01"));
	}
}
