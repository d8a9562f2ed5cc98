package co.com.sysato.utils;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.giros.ServidorGiros;

/**
 * consultaSaldos without a session (the task's path over the registers): the day's sales,
 * collections and prizes of the sales databases GMIPB/GMIPR and the money orders of the
 * money-order server become the lines of the register's balance document (type SG) in each ledger.
 * Expected amounts are SALDOS01's (1010101031) of today in standin/gamble/*.sql and standin/giros.txt.
 */
public class SaldosTest {

	@BeforeClass
	public static void servidorDeGiros() throws Exception {
		ServidorGiros.iniciar(ServidorGiros.PUERTO);
	}

	@Test
	public void traeVentasRecaudosPremiosYGirosComoDocumentoDeLaCaja() throws Exception {
		// money orders: sent 3219400 + 150000 + 145500 + 6300 (code 11 excluded), paid 1850122 + 1000000 (only code 1)
		new Saldos().consultaSaldos("1");
		assertEquals("110505 D430000 TOTAL VENTAS|110505 D142000 TOTAL RECAUDOS|110505 C500000 TOTAL PREMIOS PAGADOS|"
				+ "110505 D3521200 TOTAL GIROS ENVIADOS|110505 C2850122 TOTAL GIROS PAGADOS|280595 C743078 .|", lineas("TESO", "CAJASA1"));
		new Saldos().consultaSaldos("2");
		assertEquals("110505 D120000 TOTAL VENTAS|110505 D25000 TOTAL RECAUDOS|110505 C45000 TOTAL PREMIOS PAGADOS|"
				+ "110505 D3521200 TOTAL GIROS ENVIADOS|110505 C2850122 TOTAL GIROS PAGADOS|280595 C771078 .|", lineas("TESOPRI", "CAJASA1"));
		// a second refresh replaces the lines of the same document
		new Saldos().consultaSaldos("1");
		assertEquals(6, lineas("TESO", "CAJASA1").split("\\|").length);
	}

	@Test
	public void conElServidorDeGirosQueRehusaLaClaveSoloTraeLasVentas() throws Exception {
		ejecutar("update tesomonconf set tmcpasswd = 'otra' where tmccodigo = 'GIROS'");
		try {
			new Saldos().consultaSaldos("1");
		} finally {
			ejecutar("update tesomonconf set tmcpasswd = 'tesoreria' where tmccodigo = 'GIROS'");
		}
		// SALDOS02 (1010101032): the reply carries no money orders, so only sales, collections and prizes
		assertEquals("110505 D300000 TOTAL VENTAS|110505 D85000 TOTAL RECAUDOS|110505 C90000 TOTAL PREMIOS PAGADOS|280595 C295000 .|",
				lineas("TESO", "CAJASA2"));
	}

	private static void ejecutar(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:TESO", "tesoreria", "tesoreria")) {
			c.createStatement().executeUpdate(sql);
		}
	}

	/** The lines of today's SG documents of a register: account, side and amount, and the start of the detail. */
	static String lineas(String sid, String caja) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "tesoreria", "tesoreria");
				PreparedStatement ps = c.prepareStatement("select m.mcncuenta, m.mcnvaldebi, m.mcnvalcred, m.mcndetalle from mngmcn m"
						+ " join mngdoc d on d.docempresa = m.mcnempresa and d.docclase = m.mcnclase and d.doctipo = m.mcntipodoc"
						+ " and d.docnumero = m.mcnnumedoc where d.doctipo = 'SG' and d.docdestino = ?"
						+ " and d.docfecha = trunc(sysdate) order by m.mcnnumedoc, m.mcnreg")) {
			ps.setString(1, caja);
			StringBuilder r = new StringBuilder();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					boolean debito = rs.getBigDecimal(2).signum() != 0;
					r.append(rs.getString(1).trim()).append(debito ? " D" : " C")
							.append(rs.getBigDecimal(debito ? 2 : 3).toBigInteger()).append(' ')
							.append(rs.getString(4).replaceAll(" DEL DIA.*", "").trim()).append('|');
				}
			}
			return r.toString();
		}
	}
}
