package co.com.sysato.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.giros.ServidorGiros;

/**
 * The automatic task inside its window (the test bundle mensajes_es_CO_TAREA.properties makes it the
 * whole day): it refreshes the registers' balances, closes the open registers that have an opening
 * (AUD_CJAPER) and reopens every closed register for the next day.
 */
public class TaskManagerTest {

	@BeforeClass
	public static void servidorDeGiros() throws Exception {
		ServidorGiros.iniciar(ServidorGiros.PUERTO);
	}

	@Test
	public void enSuVentanaSincronizaCierraYReabreLasCajas() throws Exception {
		Locale antes = Locale.getDefault();
		Locale.setDefault(new Locale("es", "CO", "TAREA"));
		try {
			new TaskManager().run();
		} finally {
			Locale.setDefault(antes);
		}
		assertTrue(SaldosTest.lineas("TESO", "CAJASA1").startsWith("110505 D430000 TOTAL VENTAS|"));
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:TESO", "tesoreria", "tesoreria");
				Statement st = c.createStatement()) {
			// CAJASA1 was open (closed and reopened), CAJA04 was closed (reopened): both for tomorrow, turn 1
			ResultSet rs = st.executeQuery("select count(*) from mngdno where dnocodigo in ('CAJASA1', 'CAJA04') and dnocjestad = 'a'"
					+ " and dnofecreg = trunc(sysdate) + 1 and dnomeses = 1");
			rs.next();
			assertEquals(2, rs.getInt(1));
			rs = st.executeQuery("select count(*) from aud_cjaper where acadestino in ('CAJASA1', 'CAJA04') and acanewuser = 'TESOWEB'"
					+ " and acafecha = trunc(sysdate) + 1 and acaturno = 1 and acacajero in ('SALDOS01', 'CAJERO02')");
			rs.next();
			assertEquals(2, rs.getInt(1));
		}
	}
}
