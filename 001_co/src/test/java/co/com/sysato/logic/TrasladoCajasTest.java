/*
 * Checks MngmcnLogic.traslado_cajas for an immediate cash transfer between two registers. A
 * successful call returns a TR document whose two ledger lines are read back through lineas: the
 * origin credited first, the destination debited second. A failing call returns document number 0
 * and the reason in mcndetalle.
 */
package co.com.sysato.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.hibernate.ejb.EntityManagerImpl;
import org.junit.Test;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.persistence.view.ViewConsultaDoc;

/**
 * Immediate cash transfer between two registers (MngmcnLogic.traslado_cajas, the routine
 * PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_cja_hacer of the stand-in).
 */
public class TrasladoCajasTest {

	/**
	 * Reads the TR document's lines in mcnreg order, with the destination cast to text. The
	 * amounts come back as BigDecimal.
	 */
	@SuppressWarnings("unchecked")
	List<Object[]> lineas(Integer numero) {
		return ((EntityManagerImpl) EntityManagerHelper.getEntityManager()).getSession()
				.createSQLQuery("select cast(mcndestino as varchar(10)), mcnvaldebi, mcnvalcred from mngmcn"
						+ " where mcntipodoc = 'TR' and mcnnumedoc = :n order by mcnreg")
				.setInteger("n", numero).list();
	}

	@Test
	public void elTrasladoSacaDeUnaCajaYEntraALaOtra() {
		String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		ViewConsultaDoc doc = new MngmcnLogic().traslado_cajas("001", "TR", "CAJACU1", "CAJAPPAL", hoy, 1, "CUADRE01", "PRUEBA", 2500.0, 0);
		assertEquals("TR", doc.getMcntipodoc());
		assertTrue(doc.getMcnnumedoc() > 0);
		// Exactly two lines: the first credits 2500 to CAJACU1, the second debits 2500 to
		// CAJAPPAL. compareTo ignores scale, so 2500 equals 2500.00.
		List<Object[]> l = lineas(doc.getMcnnumedoc());
		assertEquals(2, l.size());
		assertEquals("CAJACU1", ((String) l.get(0)[0]).trim());
		assertEquals(0, new BigDecimal(2500).compareTo((BigDecimal) l.get(0)[2]));
		assertEquals("CAJAPPAL", ((String) l.get(1)[0]).trim());
		assertEquals(0, new BigDecimal(2500).compareTo((BigDecimal) l.get(1)[1]));
	}

	@Test
	public void unaCajaQueNoExisteNoRecibeDocumento() {
		String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		ViewConsultaDoc doc = new MngmcnLogic().traslado_cajas("001", "TR", "CAJACU1", "NOEXISTE", hoy, 1, "CUADRE01", "PRUEBA", 2500.0, 0);
		// An unknown destination writes no document. The number is 0 and mcndetalle names the
		// missing register.
		assertEquals(0, doc.getMcnnumedoc().intValue());
		assertTrue(doc.getMcndetalle(), doc.getMcndetalle().contains("NOEXISTE no existe"));
	}
}
