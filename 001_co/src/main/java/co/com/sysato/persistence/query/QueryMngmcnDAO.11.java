package co.com.sysato.persistence.query;

import RalbeTec.ViewSvrLog;
import co.com.sysato.persistence.view.ViewA06Vinculado;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.Viewmngtdcmlpr;
import co.com.sysato.persistence.view.Viewmngtdcpre;
import co.com.sysato.utils.Utilidades;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Native SQL queries that look up users, cost centers, document types, models,
 * accounts and service logs, and the updates that change user and cost-center
 * assignments. Connection "2" goes through getEntityManager2(), the others
 * through getEntityManager().
 */
public class QueryMngmcnDAO {

    public Utilidades Utilidades_2;

    /**
     * *******************************************************
     * CONSULTA USUARIO INFORMACION USUARIO *******************************************************
     */
    public List<ViewA06Vinculado> consultaUsuario(String conexion, String filtro, String consulta) {
        String SQLConsulta = "";
        List ListVinculados = null;
        List<ViewA06Vinculado> ListVinculado = new ArrayList<ViewA06Vinculado>();
        // Filter "1" searches by cedula, and any other value searches by user code. Both the
        // column and the argument are trimmed, so padding on either side does not prevent a match.
        if (filtro.equals("1")) {
            // Numeric columns are cast to varchar so they come back as strings for the String
            // casts below.
            SQLConsulta = "select cast(USRCODIGO as varchar(10)) ,USRNOMBRE,cast(USRCEDULA as varchar(15)),USRACTIVO   from DLLUSER where trim(USRCEDULA) = :consulta   ";
        } else {
            SQLConsulta = "select cast(USRCODIGO as varchar(10)) ,USRNOMBRE,cast(USRCEDULA as varchar(15)),USRACTIVO   from DLLUSER where trim(USRCODIGO) = :consulta   ";
        }
        if (conexion.equals("2")) {
            Utilidades_2 = new Utilidades();
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("consulta", consulta.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("consulta", consulta.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (ListVinculados != null) {
            // Each row becomes a new view object, and an empty result falls through to the same
            // empty list as a failed query.
            Iterator resultado = ListVinculados.iterator();
            if (ListVinculados.size() > 0) {
                ViewA06Vinculado obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewA06Vinculado();

                    Object[] row = (Object[]) resultado.next();

                    // row[2] holds the cedula and row[0] the user code. The code ends up in
                    // ciucodigo1, not in vincedula.
                    String vincedula = (String) row[2];
                    String vinnombre = (String) row[1];
                    String usrcodigo = (String) row[0];
                    BigDecimal usrestado = (BigDecimal) row[3];
                    obj.setVincedula(vincedula);
                    obj.setVinnombre(vinnombre);
                    obj.setCiucodigo1(usrcodigo);
                    // USRACTIVO arrives as a BigDecimal and is stored as its text, e.g. 1 becomes
                    // "1".
                    obj.setVinactivo(usrestado.toString());
                    ListVinculado.add(obj);
                }
                return ListVinculado;
            }
        }
        return ListVinculado;
    }

    /**
     * *******************************************************
     * CONSULTA DEL CCOSTO SELECCIONADO *******************************************************
     */
    public List<ViewA06Vinculado> consultaCcosto(String conexion, String ccosto) {
        List ListVinculados = null;
        List<ViewA06Vinculado> ListVinculado = new ArrayList<ViewA06Vinculado>();
        // Only active cost centers match. The code in row[0] is stored in vincedula and the name
        // in vinnombre, reusing ViewA06Vinculado as the holder.
        String SQLConsulta = "select cast(CCOCODIGO as varchar(10)) ,CCONOMBRE  from MNGCCO where CCOCODIGO = :ccosto and CCOACTIVO = 1  ";
        if (conexion.equals("2")) {
            Utilidades_2 = new Utilidades();
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(SQLConsulta).setString("ccosto", ccosto.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ListVinculados = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(SQLConsulta).setString("ccosto", ccosto.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (ListVinculados != null) {
            Iterator resultado = ListVinculados.iterator();
            if (ListVinculados.size() > 0) {
                ViewA06Vinculado obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewA06Vinculado();

                    Object[] row = (Object[]) resultado.next();

                    String vincedula = (String) row[0];
                    String vinnombre = (String) row[1];

                    obj.setVincedula(vincedula);
                    obj.setVinnombre(vinnombre);

                    ListVinculado.add(obj);
                }
                return ListVinculado;
            }
        }
        return ListVinculado;
    }

    /**
     * ********************************************************
     * CONSULTA TIPOS DE DOCUMENTOS *******************************************************
     */
    public List<ViewTipoDoc> consultaTipoDocs(String conexion, String clase, String tipo) {
        String filtro = "";
        // A "." in either argument means no filter, and all active types are returned. Both
        // arguments must be real values for the filter to apply.
        if (!clase.equals(".") && !tipo.equals(".")) {
            filtro = " and trim(tdcclase) = :clase and trim(tdctipo) = :tipo ";
        }
        List Listtipodocs1 = null;
        List Listtipodocs2 = null;
        List<ViewTipoDoc> ListtipodocsResp = new ArrayList<ViewTipoDoc>();
        String sqlView = "select cast(tdcclase as varchar(4)) ,cast(tdctipo as varchar(4)),tdcnombre  from mngtdc  where  tdcactivo = 1  " + filtro + " order by  tdcclase  ";
        // Connection "0" queries both databases, "2" only getEntityManager2() and "1" only
        // getEntityManager(). Any other value queries neither and returns an empty list.
        if (conexion.equals("2") || conexion.equals("0")) {
            Utilidades_2 = new Utilidades();
            try {
                SQLQuery query2 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView);
                // Parameters are bound only when the filter text is in the SQL. The unfiltered
                // query has no :clase or :tipo placeholders.
                if (!filtro.isEmpty()) {
                    query2.setString("clase", clase.trim());
                    query2.setString("tipo", tipo.trim());
                }
                Listtipodocs2 = query2.list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (conexion.equals("1") || conexion.equals("0")) {
            try {
                SQLQuery query1 = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView);
                if (!filtro.isEmpty()) {
                    query1.setString("clase", clase.trim());
                    query1.setString("tipo", tipo.trim());
                }
                Listtipodocs1 = query1.list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (Listtipodocs1 != null) {
            Iterator resultado = Listtipodocs1.iterator();
            if (Listtipodocs1.size() > 0) {
                ViewTipoDoc obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewTipoDoc();
                    Object[] row = (Object[]) resultado.next();
                    // Values are trimmed after reading, so fixed-width padding from the varchar
                    // casts does not reach callers.
                    String tdcclase = (String) row[0];
                    String tdctipo = (String) row[1];
                    String tdcnombre = (String) row[2];
                    obj.setTdcclase(tdcclase.trim());
                    obj.setTdctipo(tdctipo.trim());
                    obj.setTdcnombre(tdcnombre.trim());
                    obj.setConexion(1);
                    ListtipodocsResp.add(obj);
                }
            }
        }

        // Rows from getEntityManager() are added first and tagged 1, then rows from
        // getEntityManager2() tagged 2. With "0", each source keeps its own tdcclase order, but
        // the combined list is not sorted again.
        if (Listtipodocs2 != null) {
            Iterator resultado2 = Listtipodocs2.iterator();
            if (Listtipodocs2.size() > 0) {
                ViewTipoDoc obj = null;
                while (resultado2.hasNext()) {
                    obj = new ViewTipoDoc();
                    Object[] row = (Object[]) resultado2.next();
                    String tdcclase = (String) row[0];
                    String tdctipo = (String) row[1];
                    String tdcnombre = (String) row[2];
                    obj.setTdcclase(tdcclase.trim());
                    obj.setTdctipo(tdctipo.trim());
                    obj.setTdcnombre(tdcnombre.trim());
                    obj.setConexion(2);
                    ListtipodocsResp.add(obj);
                }
                // Early return and final return give the same list. The method never returns null.
                return ListtipodocsResp;
            }
        }
        return ListtipodocsResp;
    }

    /**
     * ********************************************************
     * CONSULTA MODELOS CONTABLES POR TIPO DE DOCUMENTO
     * *******************************************************
     */
    public List<Viewmngtdcmlpr> consultaModelosConta(String conexion, String clase, String tipo) {

        List Listtipodocs = null;
        List<Viewmngtdcmlpr> Listtipodoc = new ArrayList<Viewmngtdcmlpr>();
        String sqlView_progress = "select cast(TDMMODELO as varchar(2)) ,TDMNOMBRE  from MNGTDCMLPR  where  trim(TDMCLASE) = :clase and   trim(TDMTIPO) = :tipo and tdmactivo = 1 order by  TDMMODELO  ";
        String sqlView = "select cast(TDMMODELO as varchar(2)) ,TDMNOMBRE  from MNGTDCMLPR  where   trim(TDMCLASE) = :clase and   trim(TDMTIPO) = :tipo and tdmactivo = 1 order by  TDMMODELO  ";

        // Connection "2" runs sqlView_progress and any other value runs sqlView. Both use the same
        // filter, columns and ordering.
        if (conexion.equals("2")) {
            Utilidades_2 = new Utilidades();
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView_progress).setString("clase", clase.trim()).setString("tipo", tipo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView).setString("clase", clase.trim()).setString("tipo", tipo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (Listtipodocs != null) {
            Iterator resultado = Listtipodocs.iterator();
            if (Listtipodocs.size() > 0) {
                Viewmngtdcmlpr obj = null;
                while (resultado.hasNext()) {
                    obj = new Viewmngtdcmlpr();
                    Object[] row = (Object[]) resultado.next();

                    String tdmmodelo = (String) row[0];
                    String tdmnombre = (String) row[1];

                    obj.setTdmmodelo(tdmmodelo.trim());
                    obj.setTdmnombre(tdmnombre.trim());

                    Listtipodoc.add(obj);
                }
                return Listtipodoc;
            }
        }
        return Listtipodoc;
    }

    /**
     * ********************************************************
     * CONSULTA CUENTAS CONTABLE DE MODELOS CONTABLES
     * *******************************************************
     */
    public List<Viewmngtdcpre> consultaCuentasModeloConta(String conexion, String clase, String tipo, String modelo) {
        List Listtipodocs = null;
        List<Viewmngtdcpre> Listtipodoc = new ArrayList<Viewmngtdcpre>();
        // The left join keeps template rows that have no matching mngcta account. Their ctasn
        // columns are then null.
        String sqlView_progress = "select cast(TDPCLASE as varchar(4)) ,cast(TDPTIPO as varchar(4)) ,cast(TDPMODELO as varchar(2)) ,tdpreg,tdporden,cast(tdpcuenta as varchar(14)),tdptitulo,ctasncco,ctasndno,ctasnvin,ctasnsucur,cast(tdpccosto as varchar(10)) ,cast(tdpdestino as varchar(10)) ,cast(tdpvincula as varchar(15)) ,cast(tdpsucurs as varchar(5)) ,tdpdebi,tdpcred,ctanombre from MNGTDCPRE left join mngcta on tdpcuenta = CTACODIGO where trim(TDPCLASE) = :clase and  trim(TDPTIPO) = :tipo and trim(TDPMODELO) = :modelo ";
        String sqlView = "select cast(TDPCLASE as varchar(4)) ,cast(TDPTIPO as varchar(4)) ,cast(TDPMODELO as varchar(2)) ,tdpreg,tdporden,cast(tdpcuenta as varchar(14)),tdptitulo,ctasncco,ctasndno,ctasnvin,ctasnsucur,cast(tdpccosto as varchar(10)) ,cast(tdpdestino as varchar(10)) ,cast(tdpvincula as varchar(15)) ,cast(tdpsucurs as varchar(5)) ,tdpdebi,tdpcred,ctanombre from MNGTDCPRE left join mngcta on tdpcuenta = CTACODIGO where trim(TDPCLASE) = :clase and  trim(TDPTIPO) = :tipo and trim(TDPMODELO) = :modelo ";

        if (conexion.equals("2")) {
            Utilidades_2 = new Utilidades();
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession().createSQLQuery(sqlView_progress).setString("clase", clase.trim()).setString("tipo", tipo.trim()).setString("modelo", modelo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Listtipodocs = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlView).setString("clase", clase.trim()).setString("tipo", tipo.trim()).setString("modelo", modelo.trim()).list();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
        }
        if (Listtipodocs != null) {
            Iterator resultado = Listtipodocs.iterator();
            if (Listtipodocs.size() > 0) {
                Viewmngtdcpre obj = null;
                while (resultado.hasNext()) {
                    obj = new Viewmngtdcpre();
                    Object[] row = (Object[]) resultado.next();
                    // Columns are read by position, so the select list must keep this order.
                    // Positions 0 to 4 and 17 (ctanombre) are selected but not mapped.
                    String tdpcuenta = (String) row[5];
                    String tdptitulo = (String) row[6];
                    BigDecimal ctasncco = (BigDecimal) row[7];
                    BigDecimal ctasndno = (BigDecimal) row[8];
                    BigDecimal ctasnvin = (BigDecimal) row[9];
                    BigDecimal ctasnsucur = (BigDecimal) row[10];
                    String tdpccosto = (String) row[11];
                    String tdpdestino = (String) row[12];
                    String tdpvincula = (String) row[13];
                    String tdpsucurs = (String) row[14];
                    BigDecimal tdpdebi = (BigDecimal) row[15];
                    BigDecimal tdpcred = (BigDecimal) row[16];
                    obj.setTdpcuenta(tdpcuenta.trim());
                    obj.setTdptitulo(tdptitulo.trim());
                    // intValue drops any fraction, e.g. 1.9 becomes 1.
                    obj.setCtasncco(ctasncco.intValue());
                    obj.setCtasndno(ctasndno.intValue());
                    obj.setCtasnvin(ctasnvin.intValue());
                    obj.setCtasnsucur(ctasnsucur.intValue());
                    obj.setTdpccosto(tdpccosto.trim());
                    obj.setTdpdestino(tdpdestino.trim());
                    obj.setTdpvincula(tdpvincula.trim());
                    obj.setTdpsucurs(tdpsucurs.trim());
                    obj.setTdpdebi(tdpdebi.intValue());
                    obj.setTdpcred(tdpcred.intValue());
                    Listtipodoc.add(obj);
                }
                return Listtipodoc;
            }//FIN SIZE
        }
        return Listtipodoc;
    }

    /**
     * ********************************************************
     * CONSULTA SVRLOG *******************************************************
     */
    public List<ViewSvrLog> consultaSvrLog(String id, String estado) {
        List ListTransaccion = null;
        List<ViewSvrLog> ListTransaccion_list = new ArrayList<ViewSvrLog>();
        String sqlVar = "";
        boolean filtraEstado = false;
        // "all" applies no state filter and "act" keeps states 'a' and 'c'. Any other value is
        // compared as is against svlestado. In every case rows come oldest first by svlnewfec.
        if (estado.equals("all")) {
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) , svliderror from SRVLOG where trim(svlidtrs) = :id  order by svlnewfec  ";
        } else if (estado.equals("act")) {
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) , svliderror from SRVLOG where trim(svlidtrs) = :id and ( svlestado = 'a' or svlestado = 'c' )  order by svlnewfec  ";
        } else {
            sqlVar = "select svlidtrs ,svlcodigo , cast(svlempresa as varchar(3)) ,  cast(svlclase as varchar(4)) ,  cast(svlvinkey as varchar(15)) ,  cast(svltipo as varchar(4)),svlnumero,svldetalle, cast(svlnewuser as varchar(10)),svlnewfec,svlid, cast(svlestado as varchar(1)) ,svliderror from SRVLOG where trim(svlidtrs) = :id and svlestado = :estado  order by svlnewfec  ";
            filtraEstado = true;
        }
        try {
            // Service logs are always read through getEntityManager(); there is no connection
            // argument.
            SQLQuery query = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession().createSQLQuery(sqlVar);
            query.setString("id", id.trim());
            if (filtraEstado) {
                // Bound without trimming, so it must match the stored svlestado exactly.
                query.setString("estado", estado);
            }
            ListTransaccion = query.list();
        } catch (HibernateException e) {
            e.printStackTrace();
        }
        if (ListTransaccion != null) {
            Iterator resultado = ListTransaccion.iterator();
            if (ListTransaccion.size() > 0) {
                ViewSvrLog obj = null;
                while (resultado.hasNext()) {
                    obj = new ViewSvrLog();
                    Object[] row = (Object[]) resultado.next();
                    String svlidtrs = (String) row[0];
                    String svlcodigo = (String) row[1];
                    String svlempresa = (String) row[2];
                    String svlclase = (String) row[3];
                    String svlvinkey = (String) row[4];
                    String svltipo = (String) row[5];
                    BigDecimal svlnumero = (BigDecimal) row[6];
                    String svldetalle = (String) row[7];
                    String svlnewuser = (String) row[8];
                    // svlnewfec is read as a Date, and svlid must be non-null because its
                    // doubleValue is taken directly.
                    Date svlnewfec = (Date) row[9];
                    BigDecimal svlid = (BigDecimal) row[10];
                    String svlestado = (String) row[11];
                    String svliderror = (String) row[12];
                    Double numdoc = 0.;
                    // A null svlnumero is reported as 0.0 instead of failing.
                    if (svlnumero != null) {
                        numdoc = svlnumero.doubleValue();
                    }
                    obj.setSvlidtrs(svlidtrs);
                    obj.setSvlcodigo(svlcodigo);
                    obj.setSvlempresa(svlempresa);
                    obj.setSvlclase(svlclase);
                    obj.setSvlvinkey(svlvinkey);
                    obj.setSvltipo(svltipo);
                    obj.setSvlnumero(numdoc);
                    obj.setSvldetalle(svldetalle);
                    obj.setSvlnewuser(svlnewuser);
                    obj.setSvlnewfec(svlnewfec);
                    obj.setSvlid(svlid.doubleValue());
                    obj.setSvlestado(svlestado);
                    obj.setSvliderror(svliderror);
                    ListTransaccion_list.add(obj);
                }
                return ListTransaccion_list;
            }//FIN SIZE
        }
        return ListTransaccion_list;
    }

    /**
     * ***********************************************
     * ACTUALIZAR DESTINO EN USER Y DNO - CC EN USER
     * ************************************************
     */
    public String actualizarDestinoUsuarioCco(String conex, String dnoact, String dnonew, String ccoact, String cconew, String user) {
        /*---------------------------------------------------
		SE CAMBIA LA AGENCIA AL CAJERO
		---------------------------------------------------*/
        String respuesta = "";
        // Session choice follows the same rule as the queries: "2" uses getEntityManager2(),
        // anything else getEntityManager().
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        Session session = null;
        if (conex.equals("2")) {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession();
        } else {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession();
        }
        try {
            // The user becomes both DNOCAJERO and DNOCJROPRE of the new destination, and that
            // destination also takes the new cost center.
            String sql1 = " update MNGDNO set DNOCAJERO = :user,DNOCJROPRE= :user,DNOCCOSTO= :cconew where trim(DNOCODIGO) = :dnonew ";
            String sql2 = " update DLLUSER set USRDESTINO = :destino,USRCCOSTO= :ccosto where trim(USRCODIGO) = :user ";
            String sql3 = " update MNGDNO set DNOCAJERO = '.',DNOCJROPRE= '.' where trim(DNOCODIGO) = :dnoact ";
            session.beginTransaction();
            SQLQuery sqlQuery1 = session.createSQLQuery(sql1);
            sqlQuery1.setString("user", user);
            sqlQuery1.setString("cconew", cconew);
            sqlQuery1.setString("dnonew", dnonew.trim());
            SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
            // destination and cost center are stored wrapped in commas
            sqlQuery2.setString("destino", "," + dnonew + ",");
            // For dnonew "12" and cconew "300" the user row gets ",12," and ",300,".
            sqlQuery2.setString("ccosto", "," + cconew + ",");
            sqlQuery2.setString("user", user.trim());
            // These two updates share one transaction and commit together, before the old
            // destination is touched.
            sqlQuery1.executeUpdate();
            sqlQuery2.executeUpdate();
            session.getTransaction().commit();
            // The old destination is cleared in a second transaction, started only after the first
            // has committed. If this step fails, the new assignment and the user's new destination
            // stay saved. If dnoact and dnonew name the same DNOCODIGO, this update runs last and
            // leaves that row with '.' as cashier.
            session.beginTransaction();
            SQLQuery sqlQuery3 = session.createSQLQuery(sql3);
            sqlQuery3.setString("dnoact", dnoact.trim());
            sqlQuery3.executeUpdate();
            session.getTransaction().commit();
            respuesta = ".";
        } catch (RuntimeException re) {
            respuesta = re.toString();
            session.close();
            System.out.println("save failed " + re);
            throw re;
        }
        return respuesta;
    }

    /**
     * ********************************************
     * ACTIVA O INACTIVA UN USUARIO
     * *********************************************
     */
    public String activaUsuario(String conex, String user, String estado) {
        String respuesta = "";
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        Session session = null;
        if (conex.equals("2")) {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager2()).getSession();
        } else {
            session = ((org.hibernate.ejb.EntityManagerImpl) getEntityManager()).getSession();
        }
        // The single update runs in its own transaction and commits before "." is returned.
        try {
            String sql1 = " update DLLUSER set USRACTIVO = :estado where trim(USRCODIGO) = :user ";
            session.beginTransaction();
            SQLQuery sqlQuery1 = session.createSQLQuery(sql1);
            // estado must be numeric text such as "1" or "0". A null binds SQL NULL. Non-numeric
            // text throws NumberFormatException, which the catch below treats like any other
            // failure: it closes the session and rethrows.
            sqlQuery1.setBigDecimal("estado", estado == null ? null : new BigDecimal(estado.trim()));
            sqlQuery1.setString("user", user.trim());
            sqlQuery1.executeUpdate();
            session.getTransaction().commit();
            respuesta = ".";
        } catch (RuntimeException re) {
            respuesta = re.toString();
            session.close();
            System.out.println("save failed " + re);
            throw re;
        }
        return respuesta;
    }

}
