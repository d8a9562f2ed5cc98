/*
 * Thin service layer over the movement persistence code: nearly every method creates a new
 * QueryMngmcnDAO, stores it in the public McnQDAO field, forwards its arguments in order and
 * returns the DAO's answer. Many list results are also kept in public fields such as ListMcn,
 * ListViewMcn or ListVinculado. Several methods write to the same field, so each field holds the
 * result of the latest call that assigned it. Only eliminarMcn uses MngmcnDAO and touches
 * transactions itself, picking one of two entity-manager helpers by connection number. The
 * connection argument is a String in some methods and an Integer in others, and only eliminarMcn
 * inspects it.
 */
package co.com.sysato.logic;

import RalbeTec.ViewSvrLog;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.EntityManagerHelper2;
import co.com.sysato.entity.Mngmcn;
import co.com.sysato.persistence.MngmcnDAO;
import co.com.sysato.persistence.query.QueryMngmcnDAO;
import co.com.sysato.persistence.view.ViewA06Vinculado;
import co.com.sysato.persistence.view.ViewConsultaDoc;
import co.com.sysato.persistence.view.ViewImpre;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMcnreg;
import co.com.sysato.persistence.view.ViewSaldoCja;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.ViewModelo;
import co.com.sysato.persistence.view.Viewmngtdcpre;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;

public class MngmcnLogic {
	/**
	 * Replaced by a new instance on every call, so no state held by an earlier QueryMngmcnDAO
	 * instance is reused through this field.
	 */
	public QueryMngmcnDAO McnQDAO;
	/**
	 * Assigned only by eliminarMcn, which creates a fresh instance each time it runs.
	 */
	public MngmcnDAO McnDAO;
	/**
	 * eliminarMcn has a parameter with this same name, which shadows the field, so a deletion acts
	 * on the argument rather than on this field.
	 */
	public Mngmcn Mcn;
	/**
	 * Written only by consultarMncs, so it is not disturbed by the traslados and cuadre queries
	 * that share ListMcn.
	 */
	public List<ViewMcn> ListViewMcn;
	public List<ViewImpre> ListViewImprePagos;
	/**
	 * Shared by trasladosr, traslados, consultaCtas, cuadre, cuadreAnex, cuadre2, consuSaldoCja
	 * and consultaCtas_x_cobrar; each overwrites it, so reading the field after one of these calls
	 * returns the most recent result.
	 */
	public List<ViewMcn> ListMcn;
	public List<ViewConsultaDoc> ListMcnSaldo;
	/**
	 * Shared by consulta_vinculado, consulta_sucursal, consulta_centroCosto, consulta_destino and
	 * consultaUsuario, each of which overwrites it.
	 */
	public List<ViewA06Vinculado> ListVinculado;
	public List<ViewSvrLog>Listtransaccion;
	/**
	 * Written by both consulta_tiposDocs and consulta_tipoDoc.
	 */
	public List<ViewTipoDoc> ListTipoDoc;
	public List<ViewModelo>ListModelos;
	public List<Viewmngtdcpre>ListModelosCuentas;
	
	public List<ViewMcn> trasladosr(String conexion,String empresa){
		McnQDAO=new QueryMngmcnDAO();
		// The empty list created here is replaced on the next line by the DAO's list, so the
		// caller gets exactly what the DAO returns, null included; the same pattern repeats in the
		// other list queries.
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.trasladosr(conexion, empresa);
		return ListMcn;
	}
	public List<ViewMcn> traslados(String conexion,String empresa){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.traslados(conexion, empresa);
		return ListMcn;
	}
	public List<ViewMcn> consultaCtas(String conexion,String empresa,String cuenta){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.consultaCtas(conexion, empresa,cuenta);
		return ListMcn;
	}
	/**
	 * All filters, nivel and acumula included, pass through unchanged. cuadreAnex is the same call
	 * without a connection argument, and cuadre2 is the same call without acumula.
	 */
	public List<ViewMcn> cuadre(String conexion,String empresa,String clase,String tipo,String cuenta,String caja,Integer nivel,Integer acumula){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.cuadre(conexion, empresa, clase, tipo, cuenta, caja, nivel, acumula);
		return ListMcn;
	}
	public List<ViewMcn> cuadreAnex(String empresa,String clase,String tipo,String cuenta,String caja,Integer nivel,Integer acumula){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.cuadreAnex(empresa, clase, tipo, cuenta, caja, nivel, acumula);
		return ListMcn;
	}
	public List<ViewMcn> cuadre2(String conexion,String empresa,String clase,String tipo,String cuenta,String caja,Integer nivel){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.cuadre2(conexion, empresa, clase, tipo, cuenta, caja, nivel);
		return ListMcn;
	}
	/**
	 * tpcons is handed to the DAO as is, together with the document keys.
	 */
	public List<ViewMcn> consultarMncs(String mcnempresa,String mcnclase,String mcnvinkey,String mcntipodoc,Integer mcnnumedoc,Integer mcnreg, Integer tpcons){
		McnQDAO=new QueryMngmcnDAO();
		ListViewMcn=new ArrayList<ViewMcn>();
		ListViewMcn=McnQDAO.consultarMncs(mcnempresa, mcnclase, mcnvinkey, mcntipodoc, mcnnumedoc, mcnreg, tpcons);
		return ListViewMcn;		
	}
	
	/**
	 * Returns the DAO's Integer result for the payment insert, after the null rule below.
	 */
	public Integer pago_abono_insertar(String emp,String cla,String tipo,String dno,String vin,Date fec,String det,Double val,String usr,String pago,Integer conexion){
		McnQDAO=new QueryMngmcnDAO();
		Integer numero=McnQDAO.pago_abono_insertar(emp, cla, tipo, dno, vin, fec, det, val, usr, pago,conexion);
		// A null from the DAO becomes 0, so callers can unbox the result safely: a DAO null gives
		// 0 and a DAO 57 gives 57. A real 0 from the DAO therefore looks the same as null.
		if (numero==null)numero=0;
		return numero;
	}
		
	/**
	 * acumula is the second argument here but the last one in consultaSaldoCja; each method keeps
	 * its own order when forwarding, so the order must match the DAO method being called.
	 */
	public List<ViewMcn> consuSaldoCja(String conexion,Integer acumula,String empresa,String cuenta,String caja,String fecha){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.consuSaldoCja(conexion,acumula, empresa, cuenta, caja, fecha);
		return ListMcn;		
	}
	
	public List<ViewImpre> consultaImprePagos(String conexion,String empresa,Integer numero,String clase, Integer cuota,Integer tratamiento){
		McnQDAO=new QueryMngmcnDAO();
		ListViewImprePagos=new ArrayList<ViewImpre>();
		ListViewImprePagos=McnQDAO.consultaImprePagos(conexion, empresa,numero,clase,cuota,tratamiento);
		return ListViewImprePagos;
	}
	
	/**
	 * The twenty values are forwarded in declared order, and the same null-to-0 rule as
	 * pago_abono_insertar is applied to the result.
	 */
	public Integer cnt_premod_insertar(String emp,String clase,String tipo,Integer num,String vin,String sucvin,String sucurs,String cco,String dno,String zona,String vende,
			String cobra,Date fec,String modelo,String detalle,Double valor,String user,String cadena,Integer conex,Integer docrespal){
		
		McnQDAO=new QueryMngmcnDAO();
		Integer numero=McnQDAO.cnt_premod_insertar(emp,clase,tipo,num,vin,sucvin,sucurs,cco,dno,zona,vende,cobra,fec, modelo,detalle,valor,user,cadena,conex,docrespal);
		if (numero==null)numero=0;
		return numero;
	}
	/**
	 * Unlike the insert methods, this one passes a null saldo straight back, so a caller that
	 * unboxes it to double must check for null first.
	 */
	public Double saldo_cta_cpto(String empresa,String vinculado,String cuenta,String fecha){
		McnQDAO=new QueryMngmcnDAO();
		Double saldo = McnQDAO.saldo_cta_cpto(empresa, vinculado, cuenta, fecha);
		return saldo;		
	}
	
	public ViewMcn consuMcn(Integer conexion,String mcnempresa,String mcnclase,String mcntipodoc,Integer mcnnumedoc, String mcncuenta){
		McnQDAO=new QueryMngmcnDAO();
		// This new object is replaced by the DAO result on the next line, so a null from the DAO
		// reaches the caller.
		ViewMcn VMcn=new ViewMcn();
		VMcn=McnQDAO.consuMcn(conexion, mcnempresa, mcnclase, mcntipodoc,mcnnumedoc,mcncuenta);
		return VMcn;
	}
	/**
	 * Deletes through a fresh MngmcnDAO on the given connection, then runs a begin/commit pair on
	 * the matching helper's entity manager. 1 selects EntityManagerHelper, and any other value,
	 * for example 2, selects EntityManagerHelper2. conexion must not be null, because comparing
	 * the Integer with 1 unboxes it.
	 */
	public void eliminarMcn(Mngmcn Mcn,Integer conexion) {
		
		McnDAO=new MngmcnDAO();
		McnDAO.delete(Mcn,conexion);
		if(conexion==1){
			EntityManagerHelper.getEntityManager().getTransaction().begin();
			EntityManagerHelper.getEntityManager().getTransaction().commit();
		}else{
			try{
			EntityManagerHelper2.getEntityManager().getTransaction().begin();
			EntityManagerHelper2.getEntityManager().getTransaction().commit();
			}catch(HibernateException e){
				e.printStackTrace();
				throw e;
			}
		}
}
	
	public ViewSaldoCja consultaSaldoCja(String conexion, String empresa, String clase, String cuenta, Integer acumula) {
		ViewSaldoCja SaldoCja = new ViewSaldoCja();
		McnQDAO = new QueryMngmcnDAO();
		SaldoCja =McnQDAO.consultaSaldoCja(conexion, empresa, clase, cuenta, acumula);
		return SaldoCja;
	}
	/**
	 * Every parameter is forwarded in declared order. The int parameters (numero, reg, numero1,
	 * cuota1, plazo, numero2, cuota2, ivainc) can never be null, unlike the Double, String and
	 * Date ones.
	 */
	public String sp_mng_trs_cnt_Insertar(
			String empresa,
			String clase,
			String vinKey,
			String tipo,
			int numero,
			int reg,
			java.util.Date fec ,
			String clase1,
			String tipo1,
			int numero1,
			int cuota1,
			String suc,
			String cta,
			String vin,
			String sucVin,
			String cco,
			String dno,
			String vdor,
			String cdor,
			String zona,
			java.util.Date fecIni,
			int plazo,
			Double debito,
			Double credito,
			Double tasa,
			Double base,
			String clase2,
			String tipo2,
			int numero2,
			int cuota2,
			Double saldodb,
			Double saldocr,
			String newuser,
			java.util.Date newfec,
			String moduser,
			java.util.Date modfec,
			String bodega,
			String propadr,
			String product,
			Double cantio,
			String uni,
			Double parci,
			Double cantid,
			String unid,
			Double preciob,
			Double factor,
			Double dcto1,
			Double dcto2,
			Double dcto3,
			Double dcto4,
			Double impocon,
			Double prcosvt,
			String ivatipo,
			Double ivaporc,
			int ivainc,
			Double costore,
			Double dimeori,
			String indinv,
			String lotepro,
			Double preciox,
			String ref1,
			String ref2,

			String estado,
			String detalle,
			String fte,
			String conexion
			) {
		   McnQDAO = new QueryMngmcnDAO();
		   McnQDAO.sp_mng_trs_cnt_Insertar(empresa, clase, vinKey, tipo, numero, reg, fec, clase1, tipo1, numero1, cuota1, suc, cta, vin, sucVin, 
				   cco, dno, vdor, cdor, zona, fecIni, plazo, debito, credito, tasa, base, clase2, tipo2, numero2, cuota2, saldodb, saldocr, newuser, newfec, 
				   moduser, modfec, bodega, propadr, product, cantio, uni, parci, cantid, unid, preciob, factor, dcto1, dcto2, dcto3, dcto4, impocon, prcosvt, 
				   ivatipo, ivaporc, ivainc, costore, dimeori, indinv, lotepro, preciox, ref1, ref2,
				   estado, detalle, fte, conexion);
		
		// Any result of the DAO call is dropped; this fixed return value says nothing about
		// whether the insert succeeded.
		return "";
	}
	
	/**
	 * Every value, numero, fec and registros included, arrives as a String and is handed over
	 * unconverted. The returned array comes straight from the DAO, so the DAO decides its length
	 * and contents.
	 */
	public String[] sp_insert_documento_md1(
    		   String usuario,
    		   String empresa,
    		   String conexion,
			   String clase,
			   String tipo,
			   String numero,
			   String fec ,
 			   String vin,
			   String sucVin,
			   String sucursal,
			   String cco,
			   String dno,
			   String vdor,
			   String cdor,
			   String zona,
			   String loteDoc,
			   String docRespaldo,
			   String notaDoc,
			   String registros,
			   String detalle			   
			) {
		   McnQDAO = new QueryMngmcnDAO();
		   String[] resp=McnQDAO.sp_insert_documento_md1(usuario, empresa, conexion, clase, tipo, numero, fec, vin, sucVin, sucursal, cco,
				   dno, vdor, cdor, zona, loteDoc, docRespaldo, notaDoc, registros, detalle);
		
		return resp;
	}
	public ViewMcnreg consultaMcnreg(String conexion, String empresa, String clase, Integer numero) {
		ViewMcnreg Mcnreg = new ViewMcnreg();
		McnQDAO = new QueryMngmcnDAO();
		Mcnreg=McnQDAO.consultaMcnreg(conexion, empresa, clase, numero);
		return Mcnreg;
	}
	
	/**
	 * Takes the same inputs as pago_abono_insertar plus idsrvlog, but calls the DAO's
	 * pago_abono_insertar_ViewError and returns its String unchanged, with no null substitution.
	 */
	public String pago_abono_insertar_ViewErrors(String emp,String cla,String tipo,String dno,String vin,Date fec,String det,Double val,String usr,String pago,Integer conexion,Integer idsrvlog){
		McnQDAO=new QueryMngmcnDAO();
		String numero=McnQDAO.pago_abono_insertar_ViewError(emp, cla, tipo, dno, vin, fec, det, val, usr, pago,conexion,idsrvlog);
		return numero;
	}
	
	public List<ViewMcn> consultaCtas_x_cobrar(String conexion,String empresa){
		McnQDAO=new QueryMngmcnDAO();
		ListMcn=new ArrayList<ViewMcn>();
		ListMcn=McnQDAO.consultaCtas_x_cobrar(conexion, empresa);
		return ListMcn;
	}
	
	/**
	 * nit comes first here, whereas most other queries start with conexion or empresa; the order
	 * must stay aligned with the DAO signature. The result is also stored in ListMcnSaldo.
	 */
	public List<ViewConsultaDoc>consulta_docsaldo(String nit,String conexion,String tipotrans,String empresa,String clase,String tipo,Integer numerodoc,
				Integer cuotadoc,String cuenta){
		McnQDAO=new QueryMngmcnDAO();
		ListMcnSaldo=new ArrayList<ViewConsultaDoc>();
		ListMcnSaldo=McnQDAO.consulta_docsaldo(nit,conexion,tipotrans, empresa, clase, tipo, numerodoc, cuotadoc,
				cuenta);
		return ListMcnSaldo;
		
	}
	
	public String crear_caja(String cedula,String apellido1,String apellido2,String nombre1,String otrosnombres,String dlluser) {
		McnQDAO=new QueryMngmcnDAO();
		String res=McnQDAO.crear_caja(cedula,apellido1,apellido2,nombre1,otrosnombres,dlluser);
		return res;
		
	}
	
	/**
	 * wfecha is a Date here, while cierre_caja_serv and cuadre_de_cajas_pubpri take fecha as a
	 * String; each is forwarded without conversion.
	 */
	public String abrir_caja(String usuario,String caja, String usercaja,Date wfecha,Integer diastrasl) {
		McnQDAO=new QueryMngmcnDAO();
		String res=McnQDAO.abrir_caja(usuario, caja, usercaja, wfecha, diastrasl);
		return res;
		
	}
	
	
	/**
	 * wfecha is a Date here but a String in sum_SaldoCuentaVin. Both methods return the DAO's
	 * single ViewConsultaDoc, so a null from the DAO replaces the placeholder.
	 */
	public ViewConsultaDoc sum_DocVin(String emp,String tipo,String vin,String conexion, Date wfecha){
		McnQDAO = new QueryMngmcnDAO();
		ViewConsultaDoc McnSaldo = new ViewConsultaDoc();
		McnSaldo=McnQDAO.sum_DocVin(emp, tipo, vin, conexion, wfecha);
		return McnSaldo;
	}
	public ViewConsultaDoc sum_SaldoCuentaVin(String emp,String cuenta,String vin,String conexion,String wfecha) {
		McnQDAO = new QueryMngmcnDAO();
		ViewConsultaDoc McnSaldo = new ViewConsultaDoc();
		McnSaldo=McnQDAO.sum_SaldoCuentaVin(emp,cuenta,vin, conexion, wfecha);
		return McnSaldo;
	}
	
	/**
	 * ccoequiva and idsrvlog are Integer objects, so a null reaches the DAO unchanged.
	 */
	public String ingre_egre_serv(String emp,String concepto,String ccosto,String caja, String cedula, String fecha,String detalle,
			Double valor,String usuario,Integer ccoequiva,String conexion,Integer idsrvlog) {
		McnQDAO=new QueryMngmcnDAO();
		String resp=McnQDAO.ingre_egre_serv(emp, concepto, ccosto, caja, cedula, fecha, detalle, valor, usuario, ccoequiva, conexion, idsrvlog);
		return resp;
		
	}
	
	/**
	 * Unlike most methods here it takes no connection argument; the two cash-box identifiers and
	 * acumula are forwarded as given.
	 */
	public String cierre_caja_serv(String emp, String caja1, String caja2, String fecha,String turno,String usuario,Integer acumula) {
		McnQDAO=new QueryMngmcnDAO();
		String resp=McnQDAO.cierre_caja_serv(emp, caja1, caja2, fecha, turno, usuario, acumula);
		return resp;
	}
	public ViewConsultaDoc cuadre_de_cajas_pubpri(String emp,String caja,String fecha,String usuario, String nota,Integer acumula) {
		McnQDAO=new QueryMngmcnDAO();
		ViewConsultaDoc McnSaldo = new ViewConsultaDoc();
		McnSaldo = McnQDAO.cuadre_de_cajas_pubpri(emp, caja, fecha,usuario, nota, acumula);
		return McnSaldo;
	}
	
	/**
	 * conex is an Integer while the document, box and date values are Strings; valor and idsrvlog
	 * are forwarded with them in the DAO's order.
	 */
	public ViewConsultaDoc traslado_cajas(String emp, String doc, String cajaorigen, String destino, String fecha,Integer conex,String usuario,
				String nota,Double valor,Integer idsrvlog) {
		McnQDAO=new QueryMngmcnDAO();
		ViewConsultaDoc McnSaldo = new ViewConsultaDoc();
		McnSaldo = McnQDAO.traslado_cajas(emp, doc, cajaorigen, destino, fecha,conex,usuario,nota,valor,idsrvlog);
		return McnSaldo;
	}
	public List<ViewA06Vinculado> consulta_vinculado(String conexion, String cedula) {
		McnQDAO=new QueryMngmcnDAO();
		ListVinculado = new ArrayList<ViewA06Vinculado>();
		ListVinculado = McnQDAO.consultaVinculado(conexion,cedula);
		return ListVinculado;
	}
	public List<ViewA06Vinculado> consulta_sucursal(String conexion, String sucursal) {
		McnQDAO=new QueryMngmcnDAO();
		ListVinculado = new ArrayList<ViewA06Vinculado>();
		ListVinculado = McnQDAO.consultaSucursal(conexion,sucursal);
		return ListVinculado;
	}
	public List<ViewA06Vinculado> consulta_centroCosto(String conexion, String ccosto) {
		McnQDAO=new QueryMngmcnDAO();
		ListVinculado = new ArrayList<ViewA06Vinculado>();
		ListVinculado = McnQDAO.consultaCcosto(conexion,ccosto);
		return ListVinculado;
	}
	public List<ViewA06Vinculado> consulta_destino(String conexion, String destino) {
		McnQDAO=new QueryMngmcnDAO();
		ListVinculado = new ArrayList<ViewA06Vinculado>();
		ListVinculado = McnQDAO.consultaDestino(conexion,destino);
		return ListVinculado;
	}
	
	/**
	 * Current and new values come in pairs (dnoact/dnonew, ccoact/cconew) and must stay in that
	 * order when calling the DAO.
	 */
	public String actualizarDestinoUsuarioCco(String conex,String dnoact,String dnonew,String ccoact,String cconew,String user) {
		McnQDAO=new QueryMngmcnDAO();
		String res = McnQDAO.actualizarDestinoUsuarioCco(conex, dnoact, dnonew, ccoact, cconew, user);
		return res;
	}
	public String activaUsuario(String conex,String user,String estado) {
		McnQDAO=new QueryMngmcnDAO();
		String res = McnQDAO.activaUsuario(conex, user, estado);
		return res;
	}
	public String insertUsuario(String conex,String user,String nombre,String cedula,String contrasena,String destino,String ccosto,String useractual,
			String empresa) {
		McnQDAO=new QueryMngmcnDAO();
		String res =  McnQDAO.insertUsuario(conex, user, nombre, cedula, contrasena, destino, ccosto, useractual, empresa);
		return res;
	}
	
	public List<ViewA06Vinculado> consultaUsuario(String conexion, String filtro, String valor) {
		McnQDAO=new QueryMngmcnDAO();
		ListVinculado = new ArrayList<ViewA06Vinculado>();
		ListVinculado = McnQDAO.consultaUsuario(conexion, filtro, valor);
		return ListVinculado;
	}
	
	public List<ViewModelo> consultaModelosConta(String conexion, String clase,String tipo) {
		McnQDAO=new QueryMngmcnDAO();
		 ListModelos = new ArrayList<ViewModelo>();
		 ListModelos = McnQDAO.consultaModelosConta(conexion, clase, tipo);
		return ListModelos;
	}
	/**
	 * Delegates to the DAO's consultaCuentasModeloConta and keeps the rows in ListModelosCuentas.
	 */
	public List<Viewmngtdcpre> consultaModelosCuentas(String conexion, String clase,String tipo,String modelo) {
		McnQDAO=new QueryMngmcnDAO();
		 ListModelosCuentas = new ArrayList<Viewmngtdcpre>();
		 ListModelosCuentas = McnQDAO.consultaCuentasModeloConta(conexion, clase, tipo, modelo);
		return ListModelosCuentas;
	}
	
	/**
	 * Runs the same DAO query as consulta_tipoDoc, but passes "." for both clase and tipo instead
	 * of caller values.
	 */
	public List<ViewTipoDoc> consulta_tiposDocs(String conexion) {
		McnQDAO=new QueryMngmcnDAO();
		 ListTipoDoc = new ArrayList<ViewTipoDoc>();
		 ListTipoDoc = McnQDAO.consultaTipoDocs(conexion,".",".");
		return ListTipoDoc;
	}
	public List<ViewTipoDoc> consulta_tipoDoc(String conexion,String clase,String tipo) {
		McnQDAO=new QueryMngmcnDAO();
		 ListTipoDoc = new ArrayList<ViewTipoDoc>();
		 ListTipoDoc = McnQDAO.consultaTipoDocs(conexion,clase,tipo);
		return ListTipoDoc;
	}
	/**
	 * Takes no connection argument; id is a String here, while UpdateSvrLogEstado takes an Integer
	 * id.
	 */
	public List<ViewSvrLog>consulta_idTransaccion(String id,String estado){
		McnQDAO=new QueryMngmcnDAO();
		Listtransaccion=new ArrayList<ViewSvrLog>();
		Listtransaccion=McnQDAO.consultaSvrLog(id,estado);
		return Listtransaccion;
	}
	
	public int InsertSvrLog(ViewSvrLog re){
		int val;
		McnQDAO=new QueryMngmcnDAO();
		val=McnQDAO.InsertSvrLog(re);
		return val;		
	}
	/**
	 * Takes the same record and returns the same int as InsertSvrLog, but calls the DAO's
	 * InsertSvrLog_proc variant.
	 */
	public int InsertSvrLog_proc(ViewSvrLog re){
		int val;
		McnQDAO=new QueryMngmcnDAO();
		val=McnQDAO.InsertSvrLog_proc(re);
		return val;		
	}
	public int UpdateSvrLog(ViewSvrLog re) {
		int val;
		McnQDAO=new QueryMngmcnDAO();
		val=McnQDAO.UpdateSvrLog(re);
		return val;		
				
	}
	/**
	 * Identifies the log row by an Integer id; UpdateSvrLogEstadoIDCodesa below takes the id as a
	 * String and calls a separate DAO method.
	 */
	public int UpdateSvrLogEstado(Integer id,String detalle,String estado,String idError) {
		int val;
		McnQDAO=new QueryMngmcnDAO();
		val=McnQDAO.UpdateSvrLogEstado(id,detalle,estado,idError);
		return val;
	}
	
	public int UpdateSvrLogEstadoIDCodesa(String id,String detalle,String estado,String idError){
		int val;
		McnQDAO=new QueryMngmcnDAO();
		val=McnQDAO.UpdateSvrLogEstadoIDCodesa(id,detalle,estado,idError);
		return val;
	}
	
	/**
	 * Forwards the person data positionally and returns the DAO's String result unchanged.
	 */
	public String InsertVinculado(Integer id,String cedula,String nombre1,String nombre2,String apellido1,String apellido2,String direccion,String telefono,String codigoint) {
		McnQDAO=new QueryMngmcnDAO();
		String val=McnQDAO.InsertVinculado(id, cedula, nombre1, nombre2, apellido1, apellido2, direccion, telefono, codigoint);
		return val;
		
	}
}
