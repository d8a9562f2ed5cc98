/*
 * Drives MngmcnLogic's register services as an outside caller would: creating and opening a
 * cashier's register, closing and squaring registers across the two ledgers, income and expense by
 * concept, transfers, users and linked parties, lookups of types, models and balances, the service
 * log, integration documents and collection on an invoice. Results come back either as
 * comma-separated strings or as view objects holding an error code in a text field. Each test
 * checks the returned value and what reached the tables, read through LecturaLibros on connection
 * 1 or 2. The tests share the ledgers, so balances are read before and after a call rather than
 * assumed.
 */
package co.com.sysato.logic;

import static co.com.sysato.logic.LecturaLibros.hoy;
import static co.com.sysato.logic.LecturaLibros.numero;
import static co.com.sysato.logic.LecturaLibros.saldoCaja;
import static co.com.sysato.logic.LecturaLibros.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import RalbeTec.ViewSvrLog;
import co.com.sysato.persistence.view.ViewA06Vinculado;
import co.com.sysato.persistence.view.ViewConsultaDoc;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewModelo;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.Viewmngtdcpre;

/**
 * The register service calls of MngmcnLogic, made as a caller outside this tree makes them, against
 * the stand-in ledgers (registers CAJASV1..5, sale FV 7701 and authorisation AP 7701 of third party
 * 1010101002 of the seed).
 */
public class MngmcnServiciosTest {

	/**
	 * JUnit 4 builds a new test object per method, so each test has its own instance.
	 */
	private final MngmcnLogic logica = new MngmcnLogic();

	@Test
	public void creaYAbreLaCajaDeUnCajeroEnLasDosContabilidades() {
		// Success is the string "0". The register is named after the id number, the four name
		// parts are joined in argument order, and it is created closed ("c") in both ledgers,
		// which the loop checks.
		assertEquals("0", logica.crear_caja("1010101099", "GOMEZ", "RUIZ", "LUIS", "ALBERTO", "CAJERO09"));
		for (String conexion : new String[] { "1", "2" }) {
			ViewA06Vinculado caja = logica.consulta_destino(conexion, "1010101099").get(0);
			assertEquals("GOMEZ RUIZ LUIS ALBERTO", caja.getVinnombre());
			assertEquals("CAJERO09", caja.getVincajeropre());
			assertEquals("c", caja.getVinactivo());
		}
		// Creating again with the same id is refused. The message names the cashier already
		// recorded, CAJERO09, not the CAJERO10 just sent.
		assertEquals("CAJERO09,Registro YA EXISTE", logica.crear_caja("1010101099", "GOMEZ", "RUIZ", "LUIS", "ALBERTO", "CAJERO10"));

		// Opening sets state "a" in ledger 1 and writes exactly one AUD_CJAPER audit row. A second
		// open is refused with "2,Caja ya abierta: <register>".
		assertEquals("0", logica.abrir_caja("ADMIN", "1010101099", "CAJERO09", new Date(), 3));
		assertEquals("a", logica.consulta_destino("1", "1010101099").get(0).getVinactivo());
		assertEquals(1, numero(1, "select count(*) from AUD_CJAPER where trim(acadestino) = ? and acacajero = 'CAJERO09'", "1010101099"), 0);
		assertEquals("2,Caja ya abierta: 1010101099", logica.abrir_caja("ADMIN", "1010101099", "CAJERO09", new Date(), 3));
	}

	@Test
	public void cierraLaCajaTrasladandoLaDiferenciaEntreContabilidades() {
		// CAJASV1 holds 150.000 in the main ledger and 100.000 in the second: 50.000 go to CAJASV2
		assertEquals("RES:0,transacción exitosa,", logica.cierre_caja_serv("001", "CAJASV1", "CAJASV2", hoy("yyyy-MM-dd"), "1", "ADMIN", 0));
		// 150.000 − 100.000 = 50.000 is recorded in TESOSLTRS from CAJASV1 to CAJASV2. Afterwards
		// both ledgers show the same balance and the register is closed.
		assertEquals(50000, numero(1, "select tstvalor from TESOSLTRS where trim(tstcjaori) = 'CAJASV1' and trim(tstcjadno) = 'CAJASV2'"), 0);
		assertEquals(saldoCaja(2, "CAJASV1"), saldoCaja(1, "CAJASV1"), 0);
		assertEquals("c", logica.consulta_destino("1", "CAJASV1").get(0).getVinactivo());
		// An unknown register to close gives code W14.
		assertEquals("ERROR:W14,Error en codigo de caja a cerrar.", logica.cierre_caja_serv("001", "NOEXISTE", "CAJASV2", hoy("yyyy-MM-dd"), "1", "ADMIN", 0));
	}

	@Test
	public void registraIngresosYEgresosPorConceptoYLoAnotaEnElLog() {
		// The log entry is inserted first and its id passed as the last argument. ingre_egre_serv
		// then marks the entry with state "e" and error 13 and stores its own result there, with
		// commas turned into semicolons.
		ViewSvrLog log = registro("SVC-INGRESO", "ingreso, por servicio");
		int id = logica.InsertSvrLog_proc(log);
		assertTrue(id > 0);
		double antes = saldoCaja(1, "CAJASV2");

		// the cost centre comes as its equivalence code ADM (centre 01)
		String res = logica.ingre_egre_serv("001", "IN01", "ADM", "CAJASV2", "80123456", hoy("yyyy-MM-dd"), "INGRESO POR SERVICIO", 25000.0, "ADMIN", 1, "1", id);
		// The result fields are status, DOC, company, class, type, document number and value.
		// Index 5, the document number, locates the credit line on account 413595 with cost centre
		// 01.
		assertTrue(res, res.matches("RES:0,DOC,001,0000,IN,\\d+,25000.0"));
		String numero = res.split(",")[5];
		assertEquals(25000, numero(1, "select mcnvalcred from MNGMCN where mcntipodoc = 'IN' and mcnnumedoc = ? and mcncuenta = '413595' and mcnccosto = '01'", Integer.valueOf(numero)), 0);
		ViewSvrLog anotado = logica.consulta_idTransaccion("SVC-INGRESO", "e").get(0);
		assertEquals("13", anotado.getSvliderror());
		assertTrue(anotado.getSvldetalle(), anotado.getSvldetalle().contains("RES:0;DOC;001;0000;IN;" + numero));

		// An expense with a blank cost centre and log id 0 is accepted. The main-ledger balance
		// then moves by +25.000 − 8.000 = +17.000 from the reading taken before.
		assertTrue(logica.ingre_egre_serv("001", "EG02", "", "CAJASV2", "900123456", hoy("yyyy-MM-dd"), "GASTO POR SERVICIO", 8000.0, "ADMIN", 0, "1", 0).startsWith("RES:0,DOC,001,0000,EG,"));
		assertEquals(antes + 25000 - 8000, saldoCaja(1, "CAJASV2"), 0);

		// An unknown concept gives W13 with the code in the message. A date in dd/MM/yyyy gives
		// W17, because only yyyy-MM-dd is accepted.
		assertEquals("ERROR:W13:Error al insertar concepto. Concepto no existe o inactivo: XX99",
				logica.ingre_egre_serv("001", "XX99", "", "CAJASV2", "900123456", hoy("yyyy-MM-dd"), "GASTO", 8000.0, "ADMIN", 0, "1", 0));
		assertEquals("ERROR:W17:Error en formato de fecha.",
				logica.ingre_egre_serv("001", "EG02", "", "CAJASV2", "900123456", hoy("dd/MM/yyyy"), "GASTO", 8000.0, "ADMIN", 0, "1", 0));
	}

	@Test
	public void trasladaEntreCajasYCuadraLaCajaContraSuComodin() {
		double origen = saldoCaja(1, "CAJASV2"), destino = saldoCaja(1, "CAJASV4");
		// On success the document class is "TR" and a positive number is returned. mcndetalle
		// serves as the failure message. 20.000 leave CAJASV2 and enter CAJASV4.
		ViewConsultaDoc tr = logica.traslado_cajas("001", "TR", "CAJASV2", "CAJASV4", hoy("yyyy-MM-dd"), 1, "ADMIN", "TRASLADO SERVICIO", 20000.0, 0);
		assertEquals(tr.getMcndetalle(), "TR", tr.getMcnclase());
		assertTrue(tr.getMcnnumedoc() > 0);
		assertEquals(origen - 20000, saldoCaja(1, "CAJASV2"), 0);
		assertEquals(destino + 20000, saldoCaja(1, "CAJASV4"), 0);
		// A zero value creates no document, and the error code comes back in mcntipodoc as "19".
		assertEquals("19", logica.traslado_cajas("001", "TR", "CAJASV2", "CAJASV4", hoy("yyyy-MM-dd"), 1, "ADMIN", "SIN VALOR", 0.0, 0).getMcntipodoc());

		// CAJASV3: 300.000 in the main ledger, 250.000 in the second; 50.000 go to its wildcard CAJASV2
		ViewConsultaDoc cu = logica.cuadre_de_cajas_pubpri("001", "CAJASV3", hoy("yyyy-MM-dd"), "ADMIN", "CUADRE SERVICIO", 0);
		assertEquals(cu.getMcndetalle(), "TR", cu.getMcnclase());
		assertEquals(saldoCaja(2, "CAJASV3"), saldoCaja(1, "CAJASV3"), 0);
		// Squaring CAJASV3 again finds no difference and gives "19". An unknown register gives
		// "20".
		assertEquals("19", logica.cuadre_de_cajas_pubpri("001", "CAJASV3", hoy("yyyy-MM-dd"), "ADMIN", "CUADRE SERVICIO", 0).getMcntipodoc());
		assertEquals("20", logica.cuadre_de_cajas_pubpri("001", "NOEXISTE", hoy("yyyy-MM-dd"), "ADMIN", "CUADRE", 0).getMcntipodoc());
	}

	@Test
	public void cierraYCuadraConLosSaldosAcumuladosDelMesAnterior() {
		// acumula 1: last month's MNGMCN_ACUM3 balances. CAJASV6: 120.000 and 90.000, 30.000 go to CAJASV2
		assertEquals("RES:0,transacción exitosa,", logica.cierre_caja_serv("001", "CAJASV6", "CAJASV2", hoy("yyyy-MM-dd"), "1", "ADMIN", 1));
		assertEquals(30000, numero(1, "select tstvalor from TESOSLTRS where trim(tstcjaori) = 'CAJASV6'"), 0);
		// CAJASV7: 80.000 and 100.000, 20.000 come from its wildcard CAJASV2
		ViewConsultaDoc cu = logica.cuadre_de_cajas_pubpri("001", "CAJASV7", hoy("yyyy-MM-dd"), "ADMIN", "CUADRE ACUMULADO", 1);
		assertEquals(cu.getMcndetalle(), "TR", cu.getMcnclase());
		// After the 20.000 come in, the main-ledger balance view must read exactly 20.000 for
		// CAJASV7.
		assertEquals(20000, saldoCaja(1, "CAJASV7"), 0);
	}

	@Test
	public void creaActivaYReasignaUsuarios() {
		// The user calls report success as ".". In consultaUsuario the second argument picks the
		// search key: "2" here with the user code, "1" below with the id number.
		assertEquals(".", logica.insertUsuario("1", "SVCUSR01", "USUARIO SERVICIO", "1010101098", "clave01", "CAJASV4", "02", "ADMIN", "001"));
		ViewA06Vinculado usuario = logica.consultaUsuario("1", "2", "SVCUSR01").get(0);
		assertEquals("USUARIO SERVICIO", usuario.getVinnombre());
		assertEquals("1010101098", usuario.getVincedula());
		assertEquals("1", usuario.getVinactivo());
		// Inserting the same user code again returns an error text containing "SQL" instead of
		// ".".
		assertTrue(logica.insertUsuario("1", "SVCUSR01", "OTRO", "1", "clave01", "CAJASV4", "02", "ADMIN", "001").contains("SQL"));

		// Passing "0" leaves the user with vinactivo "0".
		assertEquals(".", logica.activaUsuario("1", "SVCUSR01", "0"));
		assertEquals("0", logica.consultaUsuario("1", "1", "1010101098").get(0).getVinactivo());

		// Moving the user from CAJASV4 (centre 02) to CAJASV5 (centre 03) sets the cashier and
		// centre on the new register and "." on the old one. It also stores the destination
		// comma-wrapped in DLLUSER.
		assertEquals(".", logica.actualizarDestinoUsuarioCco("1", "CAJASV4", "CAJASV5", "02", "03", "SVCUSR01"));
		ViewA06Vinculado nueva = logica.consulta_destino("1", "CAJASV5").get(0);
		assertEquals("SVCUSR01", nueva.getVincajero());
		assertEquals("03", nueva.getVinccosto().trim());
		assertEquals(".", logica.consulta_destino("1", "CAJASV4").get(0).getVincajero().trim());
		assertEquals(",CAJASV5,", valor(1, "select usrdestino from DLLUSER where usrcodigo = 'SVCUSR01'"));
	}

	@Test
	public void registraYConsultaUnVinculado() throws InterruptedException {
		// The reply echoes the request number 7. The full name is kept surname-first in the case
		// sent, while vnxapell1 and the address are upper-cased. The birth date defaults to
		// 1900-01-01, and one branch row is added in VINSUCUR.
		assertEquals("RES:W07,7,Vinculado registrado exitosamente;",
				logica.InsertVinculado(7, "1010101097", "ana", "maria", "torres", "diaz", "calle 5 # 6-7", "3001112233", "CI-77"));
		ViewA06Vinculado vin = logica.consulta_vinculado("1", "1010101097").get(0);
		assertEquals("torres diaz ana maria", vin.getVinnombre());
		assertEquals("TORRES", vin.getVnxapell1());
		assertEquals("CALLE 5 # 6-7", vin.getVindirecci());
		assertEquals("1900-01-01", vin.getVinfnacio());
		assertEquals(1, numero(1, "select count(*) from VINSUCUR where vscvincul = '1010101097'"), 0);

		// the refused insert closes the session of its thread's entity manager, as the code does: made
		// from a thread of its own, it leaves this thread's manager usable
		final String[] repetido = new String[1];
		// The one-element array lets the lambda hand its result back. join() makes the written
		// value visible before it is read.
		Thread llamada = new Thread(() -> repetido[0] = logica.InsertVinculado(8, "1010101097", "ana", "maria", "torres", "diaz", "calle 5", "300", "CI-77"));
		llamada.start();
		llamada.join();
		assertTrue(repetido[0], repetido[0].startsWith("ERROR:W28:"));

		// a blank document number is refused; a blank second name or surname is not
		assertEquals("ERROR:W27:Error en datos de envío Cedula/Nit vinculado",
				logica.InsertVinculado(9, " ", "luis", "", "gomez", "", "calle 8", "300", "CI-78"));
		// Blank second name and second surname are accepted, and the reply echoes request number
		// 10.
		assertEquals("RES:W07,10,Vinculado registrado exitosamente;",
				logica.InsertVinculado(10, "1010101098", "luis", " ", "gomez", " ", "calle 8", "300", "CI-78"));
	}

	@Test
	public void consultaTiposCentrosModelosYSaldosDeDocumentos() {
		int ambas = 0;
		for (ViewTipoDoc tipo : logica.consulta_tiposDocs("0")) {
			// Each type row carries the number of its ledger. FV must total 3, that is 1 + 2, so
			// it exists in both ledgers.
			ambas += tipo.getTdctipo().equals("FV") ? tipo.getConexion() : 0;
		}
		assertEquals(3, ambas);
		assertEquals("FACTURA DE PROVEEDOR", logica.consulta_tipoDoc("1", "0000", "FC").get(0).getTdcnombre());
		assertEquals("VENTAS", logica.consulta_centroCosto("1", "02").get(0).getVinnombre());
		assertEquals("NORTE", logica.consulta_sucursal("1", "02").get(0).getVinnombre());
		// Type NC of class 0000 has two accounting models, the first being "01". Model 01's first
		// line posts to 513525 and its second line is a credit (tdpcred 1).
		List<ViewModelo> modelos = logica.consultaModelosConta("1", "0000", "NC");
		assertEquals("01", modelos.get(0).getTdmmodelo());
		assertEquals(2, modelos.size());
		List<Viewmngtdcpre> lineas = logica.consultaModelosCuentas("1", "0000", "NC", "01");
		assertEquals("513525", lineas.get(0).getTdpcuenta());
		assertEquals(1, lineas.get(1).getTdpcred().intValue());

		// The first receivable is FV 7701 with 90.000 pending. pendiente adds every receivable and
		// must equal both sums below.
		List<ViewMcn> porCobrar = logica.consultaCtas_x_cobrar("1010101002", "001");
		assertEquals(7701, porCobrar.get(0).getMcnnumcru1().intValue());
		assertEquals(90000, porCobrar.get(0).getSaldo_apr(), 0);
		double pendiente = 0;
		for (ViewMcn item : porCobrar) {
			pendiente += item.getSaldo_apr();
		}
		assertEquals(90000, logica.consulta_docsaldo("1010101002", "1", "1", "001", "0000", "FV", 7701, 1, "130505").get(0).getMcnsaldo(), 0);
		assertEquals(45000, logica.consulta_docsaldo("1010101002", "1", "2", "001", "0000", "AP", 7701, 0, ".").get(0).getMcnsaldo(), 0);
		// A document with no pending balance gives an empty list, not null.
		assertEquals(0, logica.consulta_docsaldo("1010101002", "1", "1", "001", "0000", "FV", 7703, 1, "130505").size());
		assertEquals(1, logica.consuMcn(1, "001", "0000", "FV", 7701, "130505").getMcnreg().intValue());

		ViewConsultaDoc suma = logica.sum_DocVin("001", "FV", "1010101002", "1", new Date());
		assertEquals(pendiente, suma.getMcnsaldo(), 0);
		// The detail reports "0:OK" on success, or "1:Vinculado no existe: <id>" for an unknown
		// party.
		assertEquals("0:OK", suma.getMcndetalle());
		assertEquals("1:Vinculado no existe: 999", logica.sum_DocVin("001", "FV", "999", "1", new Date()).getMcndetalle());
		assertEquals(pendiente, logica.sum_SaldoCuentaVin("001", "130505", "1010101002", "1", hoy("yyyy-MM-dd")).getMcnsaldo(), 0);
	}

	@Test
	public void anotaYCierraTransaccionesEnElLogDeServicio() {
		// Commas in the detail are stored as semicolons. The "act" filter finds the entry because
		// registro creates it in state "a".
		assertEquals(1, logica.InsertSvrLog(registro("SVC-LOG", "consulta, de saldo")));
		ViewSvrLog activo = logica.consulta_idTransaccion("SVC-LOG", "act").get(0);
		assertEquals("a", activo.getSvlestado());
		assertEquals("consulta; de saldo", activo.getSvldetalle());

		activo.setSvldetalle("terminada, sin novedad");
		activo.setSvlestado("c");
		// UpdateSvrLog writes both the detail and the state back, and reports one row changed.
		assertEquals(1, logica.UpdateSvrLog(activo));
		assertEquals("terminada; sin novedad", logica.consulta_idTransaccion("SVC-LOG", "c").get(0).getSvldetalle());

		// only an active entry takes a new state
		assertEquals(1, logica.UpdateSvrLogEstadoIDCodesa("SVC-LOG", "rechazada", "e", "07"));
		assertEquals(0, logica.consulta_idTransaccion("SVC-LOG", "e").size());
		// By id, the freshly inserted active entry takes state "e" and error 19. "all" returns
		// entries whatever their state.
		int id = logica.InsertSvrLog_proc(registro("SVC-LOG2", "pago"));
		assertEquals(1, logica.UpdateSvrLogEstado(id, "pago, rechazado", "e", "19"));
		assertEquals("pago; rechazado", logica.consulta_idTransaccion("SVC-LOG2", "all").get(0).getSvldetalle());
	}

	@Test
	public void creaDocumentosDeIntegracion() {
		// The date goes as yyyyMMdd here. The reply array holds the document number, an error flag
		// ("0" on success) and a message.
		String[] resp = logica.sp_insert_documento_md1("ADMIN", "001", "1", "0000", "NC", "0", hoy("yyyyMMdd"), "1010101001", ".", "01", "01",
				"CAJASV4", ".", ".", ".", "L1", "R-77", "NOTA", "2", "DOCUMENTO DE INTEGRACION");
		assertEquals("0", resp[1]);
		assertEquals("DOCUMENTO DE INTEGRACION", valor(1, "select docdetalle from MNGDOC where doctipo = 'NC' and docnumero = ?", Integer.valueOf(resp[0])));
		resp = logica.sp_insert_documento_md1("ADMIN", "001", "1", "0000", "ZZ", "0", hoy("yyyyMMdd"), "1010101001", ".", "01", "01",
				"CAJASV4", ".", ".", ".", "L1", "R-77", "NOTA", "2", "DOCUMENTO DE INTEGRACION");
		// An unknown type gives flag "1" and the message "Tipo de documento no existe:
		// <class>-<type>".
		assertEquals("1", resp[1]);
		assertEquals("Tipo de documento no existe: 0000-ZZ", resp[2]);
	}

	@Test
	public void cobraUnaFacturaYAnotaElRechazo() {
		// collection of 40.000 of sale FV 7702 (60.000) at CAJASV4, document type RC (FV's payment type)
		String pago = "1!.!130505!0000!FV!7702!1!40000!C!~";
		String res = logica.pago_abono_insertar_ViewErrors("001", "0000", "RC", "CAJASV4", "1010101002", new Date(), "ABONO FV 7702", 40000.0, "ADMIN", pago, 1, 0);
		// Success is "<number>-.". The account, class, type, number and amount travel among the
		// "!"-separated fields of the payment string. 60.000 − 40.000 leaves 20.000 pending.
		assertTrue(res, res.matches("\\d+-\\."));
		assertEquals(20000, logica.consulta_docsaldo("1010101002", "1", "1", "001", "0000", "FV", 7702, 1, "130505").get(0).getMcnsaldo(), 0);

		res = logica.pago_abono_insertar_ViewErrors("001", "0000", "RC", "CAJASV4", "1010101002", new Date(), "ABONO FV 7702", 30000.0, "ADMIN",
				"1!.!130505!0000!FV!7702!1!30000!C!~", 1, 0);
		// 30.000 exceeds the 20.000 still due, so the payment is refused with "0-ERROR:W19:" and
		// the balance stays at 20.000.
		assertTrue(res, res.startsWith("0-ERROR:W19:"));
		assertEquals(20000, logica.consulta_docsaldo("1010101002", "1", "1", "001", "0000", "FV", 7702, 1, "130505").get(0).getMcnsaldo(), 0);
	}

	/**
	 * Builds an entry in state "a" with fixed code, company, class and type, number 0 and error
	 * ".". The "act" lookups depend on that state.
	 */
	private static ViewSvrLog registro(String idtrs, String detalle) {
		ViewSvrLog log = new ViewSvrLog();
		log.setSvlidtrs(idtrs);
		log.setSvlcodigo("09");
		log.setSvlempresa("001");
		log.setSvlclase("0000");
		log.setSvlvinkey(".");
		log.setSvltipo("IN");
		log.setSvlnumero(0d);
		log.setSvldetalle(detalle);
		log.setSvlnewuser("ADMIN");
		log.setSvlfecini(new Date());
		log.setSvlestado("a");
		log.setSvliderror(".");
		return log;
	}
}
