/*
 * Backs a JSF screen that totals a cash box's movements over a date range, checks them against a
 * physical count of bills and coins, stores that count and prints the closing report. The
 * constructor reads the user, box, date and company from the session. consultar() then fills
 * ListMcn with running balances, ListResum with a summary and ListAnex with annex accounts, and
 * every count and print action either calls it or reads what it left. The message key "conteo"
 * picks the flow: with "1" the count happens before printing, through imprimirBefore() and
 * imprimir(). With "2" it happens through cuadrar() and is stored by cuadreArqueo(). Count state
 * is shared through the AsistConteo_MB bean, and print state through the Imprimir_MB and Imprimir
 * beans.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.entity.MngdocId;
import co.com.sysato.entity.Parametro;
import co.com.sysato.logic.AsistConteoLogic;
import co.com.sysato.logic.Mngdno1cjaLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.logic.MngdocLogic;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.TesoCjarqLogic;
import co.com.sysato.persistence.view.TesoCjarq;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMngdno1cja;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Imprimir;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Saldos;
import co.com.sysato.utils.Utilidades;
import co.com.sysato.utils.Valida;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.net.InetAddress;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public class T0003TotalCaja_MB {

    /**
     * Code of the cash box being worked on, read from the session key "caja"; it is cleared to ""
     * when a lookup finds no such box.
     */
    public String caja = "";

    public String nombrecaja = "";

    public Date fechaini;

    public Date fechafin;

    /**
     * When true, consultar() passes "1" instead of "" as the first argument to cuadre and cuadre2.
     * The traslado-inclusion blocks set it before they call consultar().
     */
    public Boolean incluir = false;

    /**
     * Turned into 1 or 0 and passed as the consolidation argument to every cuadre, cuadre2 and
     * cuadreAnex query.
     */
    public Boolean consolidado = true;

    /**
     * Set true only when the box's Dn1snmxcua value is 1, in the constructor.
     */
    public Boolean consolread = false;

    public Integer matriz = 0;

    /**
     * Selected tab. imprimir() treats 0 and 2 as the balance print with a count, and 1 as the
     * report request.
     */
    public Integer tabindex = 0;

    /**
     * Balance carried in from before the range, taken from the valor of the first row that cuadre
     * returns.
     */
    public Double saldoant = 0d;

    public Boolean conteo = false;

    public Double totingreso = 0d;

    public Double totgasto = 0d;

    public Double saldofin = 0d;

    public ViewMcn objmcn;

    public ViewMcn objdoc;

    public Empresa Emp;

    public String empresa;

    public String ctacaja;

    public Boolean popupdoc = false;

    /**
     * True once ListMcn holds the traslado rows. consultar() resets it from incluir, and the three
     * inclusion blocks check it so traslados are appended at most once per consultation.
     */
    public Boolean incluido = false;

    public MngmcnLogic logicaMcn;

    /**
     * Movement rows, each holding its running balance in valor. Filled by consultar() and extended
     * with traslados; the count and print methods index into it.
     */
    public List<ViewMcn> ListMcn;

    /**
     * Summary rows from cuadre2. Selecting one fills ListDet with the matching movements.
     */
    public List<ViewMcn> ListResum;

    public List<ViewMcn> ListDet;

    public MngdnoLogic logicaCaja;

    public Mngdno Caja;

    public MngdocLogic logicaDoc;

    public ViewMngdno1cja Cja1;

    public MngdocId DocId;

    /**
     * True when ListMcn has more than 12 rows, so the table pages.
     */
    public Boolean paginador = false;

    public String user = "";

    /**
     * Registration date of the box. Together with caja, turno and cajero it keys the stored count
     * rows that cuadreArqueo deletes and saves.
     */
    public Date fecha;

    public Integer turno = 0;

    public String cajero = "";

    public Boolean visibleImpCuadre = false;

    public Dlluser User;

    public List<ViewMcn> ListAnex;

    public Boolean paginadorAnex = false;

    /**
     * saldofin plus the saldo_reg of every annex row.
     */
    public Double saldoGlobal = 0d;

    /**
     * Which count flow is open: "0" from asistenteConteo or the non-count branch of
     * imprimirBefore, "1" from imprimirBefore, "2" from cuadrar. impreNo() recalculates and closes
     * only on "0" or "1".
     */
    public String visConteo = "0";

    public Boolean visImpCuadre = false;

    /**
     * Set to "cuadrar" by cuadreArqueo. imprimir() then reloads the count by box, date, shift and
     * cashier instead of by box and end date.
     */
    public String dedonde = "";

    public T0003TotalCaja_MB() throws Exception {
        User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
        if (User != null) {
            user = User.getUsrcodigo().trim();
        }
        // The Valida bean's check runs before any box data is loaded.
        Valida Valid = (Valida) FacesUtils.getManagedBean("Valida");
        Valid.validar();
        caja = (String) FacesUtils.getObjectInsession("caja");
        if (caja != null) {
            // Consulta datos de la caja
            logicaCaja = new MngdnoLogic();
            Caja = new Mngdno();
            // The fresh Mngdno is replaced by the lookup result, which may be null. In that case
            // fecha, turno, cajero, nombrecaja and ctacaja keep their defaults.
            Caja = logicaCaja.consultaCaja(caja);
            if (Caja != null) {
                fecha = Caja.getDnofecreg();
                turno = Caja.getDnomeses();
                cajero = Caja.getDnocajero();
                nombrecaja = Caja.getDnonombre();
                ctacaja = Caja.getDnoctacaja();
            }

            Mngdno1cjaLogic logicaDno1 = new Mngdno1cjaLogic();
            Cja1 = logicaDno1.consulta1cja(caja);
            if (Cja1 != null) {
                // matriz comes from the box's second record. The value 1 makes consolread true,
                // and any other value makes it false.
                matriz = Cja1.getDn1snmxcua();
                if (matriz == 1) {
                    consolread = true;
                } else {
                    consolread = false;
                }
            }
        }

        // Both ends of the range start from the same session date, so the first consultation
        // covers a single day.
        fechaini = (Date) FacesUtils.getObjectInsession("fecha");
        fechafin = (Date) FacesUtils.getObjectInsession("fecha");
        Emp = (Empresa) FacesUtils.getObjectInsession("Empre");
        if (Emp != null) {
            empresa = Emp.getEmpcodigo();
        }

    }

    public String cuadrar() throws Exception { // Hace el cuadre de caja
        // Only the "2" count flow opens the counting assistant here. Any other value closes the
        // box at once through impreNo().
        if (MessageBundleLoader.getMessage("conteo").equals("2")) {

            // Appends pending traslados once, so ListMcn must already have been loaded by
            // consultar(). The totals summed here are recomputed by the consultar() call below,
            // which now passes "1" because incluir is true.
            if (!incluido && ListMcn != null) {
                logicaMcn = new MngmcnLogic();
                ListMcn.addAll(logicaMcn.traslados(caja, empresa)); // Consulta
                ListResum.addAll(logicaMcn.trasladosr(caja, empresa)); // Consulta
                incluir = true;
                incluido = true;
                totingreso = 0d;
                totgasto = 0d;
                for (int j = 0; j < ListMcn.size(); j++) {
                    totingreso = totingreso + ListMcn.get(j).getMcnvaldebi();
                    totgasto = totgasto + ListMcn.get(j).getMcnvalcred();
                }
                saldofin = ListMcn.get(ListMcn.size() - 1).getValor();
            }

            consultar();

            conteo = true;
            visConteo = "2";
            // saldoboletin counts the rows grouped as "BOLETIN DIARIO DE CAJA" and is then used as
            // an index. With 3 such rows the expected balance is read from ListMcn.get(3), so
            // ListMcn must hold more rows than there are matches.
            int saldoboletin = 0;
            for (int i = 0; i < ListMcn.size(); i++) {
                if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                    saldoboletin = saldoboletin + 1;
                }
            }
            Double saldo = ListMcn.get(saldoboletin).getValor();
            // Seeds the shared counting bean with that balance as the expected value. Every bill
            // and coin quantity and amount is then zeroed, so the count starts from nothing.
            T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
            cont.valor = saldo;
            cont.conteo = 0d;
            cont.descuadre = 0d;
            for (int i = 0; i < cont.ListBilletes.size(); i++) {
                cont.ListBilletes.get(i).setParlargo(0);
                cont.ListBilletes.get(i).setParvalor(0d);
            }
            for (int i = 0; i < cont.ListMonedas.size(); i++) {
                cont.ListMonedas.get(i).setParlargo(0);
                cont.ListMonedas.get(i).setParvalor(0d);
            }
            cont.billetes = 0d;
            cont.monedas = 0d;
        } else {
            impreNo();
        }
        return "";
    }

    public String cuadreArqueo() {
        if (MessageBundleLoader.getMessage("conteo").equals("2")) {
            // In the "2" flow the counting dialog closes once the count is being stored.
            conteo = false;
        }

        Imprimir_MB imp = (Imprimir_MB) FacesUtils.getManagedBean("Imprimir_MB");
        // expulsar "1" makes imprimirCuadrePos() send the browser back to the treasury page after
        // it prints.
        imp.expulsar = "1";

        //consolidar conteo cerrado
        TesoCjarqLogic CjarqLogic = new TesoCjarqLogic();
        List<TesoCjarq> ListCjarq = new ArrayList<TesoCjarq>();
        // Any earlier count for the same box, date, shift and cashier is deleted first. Saving a
        // second time therefore replaces the rows rather than adding duplicates.
        ListCjarq = CjarqLogic.consultaArqueo(caja, fecha, turno, cajero);
        if (ListCjarq != null && ListCjarq.size() > 0) {
            CjarqLogic.delete(caja, fecha, turno, cajero);
        }
        T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
        for (int i = 0; i < cont.ListBilletes.size(); i++) {
            // Only bills with a quantity (parlargo) above zero are stored, one TesoCjarq row per
            // denomination.
            if (cont.ListBilletes.get(i).getParlargo() > 0) {
                TesoCjarq Cjarq = new TesoCjarq();

                Cjarq.setTaqdestino(caja);
                Cjarq.setTaqfecha(fecha);
                Cjarq.setTaqturno(turno);
                Cjarq.setTaqcajero(cajero);
                Cjarq.setTaqdenomin(cont.ListBilletes.get(i).getParcodigo());
                //busca la denominacion por el codigo
                AsistConteoLogic logicaAsistConteo = new AsistConteoLogic();
                Parametro Para = new Parametro();
                // The denomination's face value is looked up by its code and kept as taqdenomvl.
                // imprimir() later divides taqvalor by it to recover the quantity.
                Para = logicaAsistConteo.findByCodigo(cont.ListBilletes.get(i).getParcodigo());

                Cjarq.setTaqdenomvl(Para.getParvalor());
                Cjarq.setTaqvalor(cont.ListBilletes.get(i).getParvalor());
                Cjarq.setTaqnewuser(user);
                // Creation and modification are both stamped with the current user and the current
                // time.
                Cjarq.setTaqnewfec(new Date());
                Cjarq.setTaqmoduser(user);
                Cjarq.setTaqmodfec(new Date());
                CjarqLogic.save(Cjarq);
            }
        }
        for (int i = 0; i < cont.ListMonedas.size(); i++) {
            // Same rule as for bills: only coins with a quantity above zero get a row.
            if (cont.ListMonedas.get(i).getParlargo() > 0) {
                TesoCjarq Cjarq = new TesoCjarq();

                Cjarq.setTaqdestino(caja);
                Cjarq.setTaqfecha(fecha);
                Cjarq.setTaqturno(turno);
                Cjarq.setTaqcajero(cajero);
                Cjarq.setTaqdenomin(cont.ListMonedas.get(i).getParcodigo());
                //busca la denominacion por el codigo
                AsistConteoLogic logicaAsistConteo = new AsistConteoLogic();
                Parametro Para = new Parametro();
                Para = logicaAsistConteo.findByCodigo(cont.ListMonedas.get(i).getParcodigo());
                Cjarq.setTaqdenomvl(Para.getParvalor());
                Cjarq.setTaqvalor(cont.ListMonedas.get(i).getParvalor());
                Cjarq.setTaqnewuser(user);
                Cjarq.setTaqnewfec(new Date());
                Cjarq.setTaqmoduser(user);
                Cjarq.setTaqmodfec(new Date());
                CjarqLogic.save(Cjarq);
            }
        }

        // Shows the print choice and marks the stored count as coming from this method.
        visImpCuadre = true;
        dedonde = "cuadrar";

        //GUARDA Y CIERRA LAS CAJAS
        Saldos sal = new Saldos();
        // The boxes are closed only after every count row has been saved.
        sal.cierreCajas();
        return "";
    }

    public String impreNo() throws Exception { // Cierra caja
        // When visConteo is "2" the box is neither recalculated nor closed here. In every case the
        // browser is then sent to the treasury page.
        if (visConteo.equals("0") || visConteo.equals("1")) {
            consultar();
            //GUARDA Y CIERRA LAS CAJAS
            Saldos sal = new Saldos();
            sal.cierreCajas();
        }
        JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "location = '../../tesoreria/';");
        return "";
    }

    public void consultarCaja(ActionEvent event) { // Consulta descripcion de caja
        Caja = new Mngdno();
        logicaCaja = new MngdnoLogic();
        // On a hit, both ends of the range are reset to the box's date and Cja1 is reloaded, so
        // the annex accounts match the new box.
        Caja = logicaCaja.consultaCaja(caja);
        if (Caja != null) {
            fecha = Caja.getDnofecreg();
            nombrecaja = Caja.getDnonombre();
            ctacaja = Caja.getDnoctacaja();

            fechaini = fecha;
            fechafin = fecha;
            Cja1 = new Mngdno1cjaLogic().consulta1cja(caja);
        } else {

            // On a miss, the code is escaped by textoJs before it goes into the alert script, and
            // caja is cleared.
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja " + textoJs(caja) + " No Existe');");
            caja = "";
        }
    } 

    /**
     * Makes a value fit inside a single-quoted JavaScript string. Letters, digits, space, '-', '_'
     * and '.' pass through. Every other character becomes a backslash-u escape with four lowercase
     * hex digits, so an apostrophe becomes backslash, u, 0027 and cannot end the literal. A null
     * value turns into the text "null" through String.valueOf.
     */
    private static String textoJs(String valor) {
        String texto = String.valueOf(valor);
        StringBuilder sb = new StringBuilder(texto.length());
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public String consultar() throws Exception { // Consulta Total Caja

        // The session flag "aux" forces a fresh box lookup. If the box is gone, the method alerts
        // and stops with caja cleared before any query runs.
        Boolean aux = (Boolean) FacesUtils.getObjectInsession("aux");
        if (aux != null && aux) { // consulta nuevamente la caja
            Caja = new Mngdno();
            logicaCaja = new MngdnoLogic();
            Caja = logicaCaja.consultaCaja(caja);
            if (Caja == null) {

                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja " + textoJs(caja) + " No Existe');");
                caja = "";
                return "";
            }
            // The annexes below read Cja1, which the constructor and consultarCaja also load.
            Cja1 = new Mngdno1cjaLogic().consulta1cja(caja);
        }

        logicaMcn = new MngmcnLogic();
        //PARAMETROS PARA CONSULTAR SALDOS Y MOVIMIENTOS
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        String fecini = formato.format(fechaini);
        String fecfin = formato.format(fechafin);

        // With "saldos" set to "1", balances are refreshed once with argument "2". With "2" they
        // are refreshed with "2" and then "1". Other values skip the refresh.
        if (MessageBundleLoader.getMessage("saldos").equals("1") || MessageBundleLoader.getMessage("saldos").equals("2")) {
            Saldos sal = new Saldos();
            if (MessageBundleLoader.getMessage("saldos").equals("1")) {
                sal.consultaSaldos("2");
            } else if (MessageBundleLoader.getMessage("saldos").equals("2")) {
                sal.consultaSaldos("2");
                sal.consultaSaldos("1");
            }

        }

        //SE CONSULTAN LOS DATOS DE MOVIMIENTOS DE DOCUMENTOS
        ListMcn = new ArrayList<ViewMcn>();
        totingreso = 0d;
        totgasto = 0d;
        Integer consol = 0;
        if (consolidado) {
            consol = 1;
        } else {
            consol = 0;
        }
        // incluir picks the query flag, and incluido mirrors it so the inclusion blocks do not
        // append traslados a second time.
        if (!incluir) {
            incluido = false;
            ListMcn = logicaMcn.cuadre("", fecini, fecfin, caja, empresa, ctacaja, consol, Emp.getEmpfrzacm()); //consulta 
        } else {
            incluido = true;
            ListMcn = logicaMcn.cuadre("1", fecini, fecfin, caja, empresa, ctacaja, consol, Emp.getEmpfrzacm()); //consulta
        }

        //SUMATORIA DEL SALDO ANTERIOR
        Double saldoparcial = 0d;
        // An empty result leaves saldoant at its previous value and starts the running balance at
        // 0.
        if (!(ListMcn == null || ListMcn.isEmpty())) {
            saldoant = ListMcn.get(0).getValor();
            saldoparcial = saldoant;
        }

        //SALDO PARCIAL POR DOCUMENTO
        for (int i = 0; i < ListMcn.size(); i++) {
            saldoparcial = saldoparcial + ListMcn.get(i).getMcnvaldebi() - ListMcn.get(i).getMcnvalcred();
            ListMcn.get(i).setValor(saldoparcial);

        }

        //CALCULO DE TOTALES
        for (int j = 0; j < ListMcn.size(); j++) {
            totingreso = totingreso + ListMcn.get(j).getMcnvaldebi();
            totgasto = totgasto + ListMcn.get(j).getMcnvalcred();
        }

        // The final balance is the last row's running balance, or 0 when there are no rows.
        if (!(ListMcn == null || ListMcn.isEmpty())) {
            saldofin = ListMcn.get(ListMcn.size() - 1).getValor();
        } else {
            saldofin = 0d;
        }

        //SE CONSULTAN LOS DATOS DE RESUMEN
        if (!incluir) {
            ListResum = logicaMcn.cuadre2("", fecini, fecfin, caja, empresa, ctacaja, consol);
        } else {
            ListResum = logicaMcn.cuadre2("1", fecini, fecfin, caja, empresa, ctacaja, consol);
        }

        //VALIDA SI SE PAGINA O NO
        if (ListMcn.size() <= 12) {
            paginador = false;
        } else {
            paginador = true;
        }

        //ANEXOS
        String[] ctaanex = Cja1.getDn1ctaanex().split(",");
        ListAnex = new ArrayList<ViewMcn>();
        List<ViewMcn> ListAnexo = new ArrayList<ViewMcn>();
        Double saldosFin = 0d;
        if (ctaanex != null && ctaanex.length > 0) {
            for (int i = 0; i < ctaanex.length; i++) {
                if (!ctaanex[i].trim().equals("") && !ctaanex[i].trim().equals(".")) {
                    System.out.println("ctaanex[i]:" + ctaanex[i]);
                    ListAnexo = logicaMcn.cuadreAnex(fecini, fecfin, caja, empresa, ctaanex[i], consol, Emp.getEmpfrzacm());
                    ListAnex.addAll(ListAnexo);
                }
            }

        }
        // Annex balances are added on top of the box's final balance to give saldoGlobal.
        for (int i = 0; i < ListAnex.size(); i++) {
            saldosFin = saldosFin + ListAnex.get(i).getSaldo_reg();
        }
        saldoGlobal = saldofin + saldosFin;
        // The annex table pages on the same 12-row threshold.
        if (ListAnex.size() <= 12) {
            paginadorAnex = false;
        } else {
            paginadorAnex = true;
        }

        return "";
    }

    public void rowSelectionListener(RowSelectorEvent event) { //Resumen
        objmcn = null;
        // Takes the first selected summary row. Every movement row with the same clase and tipodoc
        // is then copied into ListDet; with nothing selected, ListDet stays empty.
        for (int i = 0; i < ListResum.size(); i++) {
            if (ListResum.get(i).isSeleccionado()) {
                objmcn = ListResum.get(i);
                break;
            }
        }
        ListDet = new ArrayList<ViewMcn>();
        for (int i = 0; i < ListMcn.size(); i++) {
            if (objmcn != null && objmcn.getMcnclase().equals(ListMcn.get(i).getMcnclase()) && objmcn.getMcntipodoc().equals(ListMcn.get(i).getMcntipodoc())) {
                ListDet.add(ListMcn.get(i));
            }
        }
    }

    public void rowSelectionListenerDoc(RowSelectorEvent event) throws Exception { //Detalle
        logicaDoc = new MngdocLogic();
        objdoc = null;
        // The first selected movement row becomes objdoc, which documento() later opens.
        for (int i = 0; i < ListMcn.size(); i++) {
            if (ListMcn.get(i).isSeleccionado()) {
                objdoc = ListMcn.get(i);
                break;
            }
        }
    }

    public void rowSelectionListenerAnex(RowSelectorEvent event) throws Exception { //Anexos
        objdoc = null;
        for (int i = 0; i < ListAnex.size(); i++) {
            if (ListAnex.get(i).isSeleccionado()) {
                objdoc = ListAnex.get(i);
                // A row without a tipodoc is unselected again, but objdoc still points to it.
                // documento() then opens the popup without storing a document.
                if (objdoc.getMcntipodoc() == null) {
                    ListAnex.get(i).setSeleccionado(false);
                }
                break;
            }
        }
    }

    public void rowSelect(ClickActionEvent event) {
        event.isDblClick(); // indica si hubo doble clic
    }

    public String documento() throws Exception { // Llama al documento seleccionado
        // With no row chosen, only an alert is raised and the popup stays closed.
        if (objdoc == null) {

            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Por favor seleccione algun registro.');");
        } else {
            if (objdoc != null) {
                if (objdoc.getMcntipodoc() != null) {
                    // Rows styled "t" are traslados. They get an alert pointing to the traslado
                    // option and return with no popup.
                    if (objdoc.getStyle().equals("t")) {

                        JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Por favor consulte este documento en la opción: Traslado de efectivo.');");
                        return null;

                    } else {
                        // Any other row is stored in the session under "Doc" for the document
                        // view, and the Transacciones_MB bean is set to null.
                        FacesUtils.setObjectInsession("Doc", objdoc);
                        //vacia el bean de transacciones
                        FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Transacciones_MB}").setValue(FacesContext.getCurrentInstance(), null);
                    }
                }
            }
            popupdoc = true;
        }
        return null;
    }

    public String imprimirBefore() throws Exception {
        // Mirror of cuadrar() for the "1" flow: traslados are included, totals are refreshed and
        // the counting assistant is seeded, with visConteo set to "1".
        if (MessageBundleLoader.getMessage("conteo").equals("1")) {
            if (!incluido && ListMcn != null) {
                logicaMcn = new MngmcnLogic();
                ListMcn.addAll(logicaMcn.traslados(caja, empresa)); // Consulta
                ListResum.addAll(logicaMcn.trasladosr(caja, empresa)); // Consulta
                incluir = true;
                incluido = true;
                totingreso = 0d;
                totgasto = 0d;
                for (int j = 0; j < ListMcn.size(); j++) {
                    totingreso = totingreso + ListMcn.get(j).getMcnvaldebi();
                    totgasto = totgasto + ListMcn.get(j).getMcnvalcred();
                }
                saldofin = ListMcn.get(ListMcn.size() - 1).getValor();
            }
            consultar();

            int saldoboletin = 0;
            for (int i = 0; i < ListMcn.size(); i++) {
                if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                    saldoboletin = saldoboletin + 1;
                }
            }
            Double saldo = ListMcn.get(saldoboletin).getValor();
            conteo = true;
            visConteo = "1";
            T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
            cont.valor = saldo;
            cont.conteo = 0d;
            cont.descuadre = 0d;
            for (int i = 0; i < cont.ListBilletes.size(); i++) {
                cont.ListBilletes.get(i).setParlargo(0);
                cont.ListBilletes.get(i).setParvalor(0d);
            }
            for (int i = 0; i < cont.ListMonedas.size(); i++) {
                cont.ListMonedas.get(i).setParlargo(0);
                cont.ListMonedas.get(i).setParvalor(0d);
            }
            cont.billetes = 0d;
            cont.monedas = 0d;
        } else {
            // Without a "1" count flow, printing starts directly.
            visConteo = "0";
            imprimir();
        }

        return "";
    }

    public String imprimir() throws Exception {
        if (MessageBundleLoader.getMessage("conteo").equals("1")) {
            T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
            // In the "1" flow, a count of zero or less, or a count below the expected balance,
            // raises an alert. The print still goes ahead.
            if (cont.conteo <= 0 || cont.descuadre < 0) {
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Por favor cuente de nuevo, se encuentra descuadrado.');");
            }
            conteo = false;
        }
        // Same one-time traslado inclusion as in cuadrar(), followed by a fresh consultation with
        // flag "1".
        if (!incluido && ListMcn != null) {
            logicaMcn = new MngmcnLogic();
            ListMcn.addAll(logicaMcn.traslados(caja, empresa)); // Consulta
            ListResum.addAll(logicaMcn.trasladosr(caja, empresa)); // Consulta
            incluir = true;
            incluido = true;
            totingreso = 0d;
            totgasto = 0d;
            for (int j = 0; j < ListMcn.size(); j++) {
                totingreso = totingreso + ListMcn.get(j).getMcnvaldebi();
                totgasto = totgasto + ListMcn.get(j).getMcnvalcred();
            }
            saldofin = ListMcn.get(ListMcn.size() - 1).getValor();
        }

        consultar();

        // Expected balance read with the same index rule as in cuadrar().
        int saldoboletin = 0;
        for (int i = 0; i < ListMcn.size(); i++) {
            if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                saldoboletin = saldoboletin + 1;
            }
        }
        Double saldo = ListMcn.get(saldoboletin).getValor();
        //GENERA IMPRESION DEPENDIENDO DEL TAB
        if (tabindex == 0 || tabindex == 2) {
            if (MessageBundleLoader.getMessage("conteo").equals("2")) {
                visImpCuadre = false;
                // Recupera el conteo de lo arqueado
                TesoCjarqLogic CjarqLogic = new TesoCjarqLogic();
                List<TesoCjarq> ListCjarq = new ArrayList<TesoCjarq>();
                // A count saved by cuadreArqueo is looked up by box, date, shift and cashier.
                // Otherwise the stored count is looked up by box and range end.
                if (dedonde.equals("cuadrar")) {
                    ListCjarq = CjarqLogic.consultaArqueo(caja, fecha, turno, cajero);
                } else {
                    ListCjarq = CjarqLogic.consultaConteo(caja, fechafin);
                }
                T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
                Integer cant = 0;

                cont.billetes = 0d;
                if (ListCjarq != null && ListCjarq.size() > 0) {
                    for (int i = 0; i < cont.ListBilletes.size(); i++) {
                        for (int z = 0; z < ListCjarq.size(); z++) {
                            if (cont.ListBilletes.get(i).getParcodigo().equals(ListCjarq.get(z).getTaqdenomin())) {
                                // Quantity is the stored amount divided by the face value, both as
                                // ints. For example, 50000 / 10000 gives 5 bills, and any
                                // remainder is dropped.
                                cant = ListCjarq.get(z).getTaqvalor().intValue() / ListCjarq.get(z).getTaqdenomvl().intValue();
                                cont.ListBilletes.get(i).setParlargo(cant);
                                cont.ListBilletes.get(i).setParvalor(ListCjarq.get(z).getTaqvalor());
                                cont.billetes = cont.billetes + ListCjarq.get(z).getTaqvalor();
                            }
                        }
                    }
                    cant = 0;
                    cont.monedas = 0d;
                    for (int i = 0; i < cont.ListMonedas.size(); i++) {
                        for (int z = 0; z < ListCjarq.size(); z++) {
                            if (cont.ListMonedas.get(i).getParcodigo().equals(ListCjarq.get(z).getTaqdenomin())) {
                                cant = ListCjarq.get(z).getTaqvalor().intValue() / ListCjarq.get(z).getTaqdenomvl().intValue();
                                cont.ListMonedas.get(i).setParlargo(cant);
                                cont.ListMonedas.get(i).setParvalor(ListCjarq.get(z).getTaqvalor());
                                cont.monedas = cont.monedas + ListCjarq.get(z).getTaqvalor();
                            }
                        }
                    }

                    // The shortfall is counted minus expected, so a count of 95000 against an
                    // expected 100000 gives -5000. These totals are refreshed only when stored
                    // count rows exist.
                    cont.valor = saldo;
                    cont.conteo = cont.billetes + cont.monedas;
                    cont.descuadre = cont.conteo - cont.valor;
                }
            }
            visibleImpCuadre = true;
        } else if (tabindex == 1) {
            // The report gets dd-MM-yyyy dates, the host name of the machine running this code and
            // the JVM's user.name.
            SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
            String fecini = formato.format(fechaini);
            String fecfin = formato.format(fechafin);
            Dlluser User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
            String user = User.getUsrcodigo();
            InetAddress localHost = InetAddress.getLocalHost();
            String nombrepc = localHost.getHostName();
            String userpc = System.getProperty("user.name");
            Imprimir_MB imp = (Imprimir_MB) FacesUtils.getManagedBean("Imprimir_MB");
            imp.popup = true;
            imp.presentacion = true;
            // Balances are formatted with grouping and at most two decimals.
            DecimalFormat decimales = new DecimalFormat("###,###.##");
            String saldoini = decimales.format(saldoant);
            String saldofinal = decimales.format(saldo);

            ////EMPRESA
            String direc = Emp.getEmpdirec().trim().replace('#', 'N'); // Reemplaza el caracter '#'
            String digito = "";
            if (Emp.getEmpdigito() != null) {
                digito = "-" + Emp.getEmpdigito().trim();
            }
            System.out.print("-------------------------------T0003TotCajaR----------------T0003TotCajaR---------------------\n");
            // The request is the report name followed by &-separated parameters, with each value
            // appended as it is.
            imp.request = "T0003TotCajaR&user=" + user + "&nombrepc=" + nombrepc + "&userpc=" + userpc + "&empresa="
                    + Emp.getEmpnombre().trim() + "&caja=" + caja + "&cajanom=" + nombrecaja + "&saldoini=" + saldoini
                    + "&saldofin=" + saldofinal + "&nit="
                    + Emp.getEmpnit().trim() + digito + "&telefono=" + Emp.getEmptelef().trim() + "&direccion=" + direc
                    + "&ciudad=" + Emp.getEmpciudad().trim() + "&fecini=" + fecini + "&fecfin=" + fecfin;
        }

        return "";
    }

    public String imprimirCuadrePos() throws Exception {
        visibleImpCuadre = false;
        //OBTIENE SALDO FINAL
        int saldoboletin = 0;
        for (int i = 0; i < ListMcn.size(); i++) {
            if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                saldoboletin = saldoboletin + 1;
            }
        }
        // Formato de fecha para la impresion
        SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
        String fecini = formato.format(fechaini);
        String fecfin = formato.format(fechafin);
        Double saldo = ListMcn.get(saldoboletin).getValor();
        Dlluser User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
        Imprimir imp = (Imprimir) FacesUtils.getManagedBean("Imprimir");
        // This print uses up to three decimals for the opening and closing balances.
        DecimalFormat decimales = new DecimalFormat("###,###.###");
        String saldoini = decimales.format(saldoant);
        String saldofinal = decimales.format(saldo);

        ////EMPRESA
        String digito = "";
        if (Emp.getEmpdigito() == null) {
            digito = "";
        } else {
            digito = "-" + Emp.getEmpdigito().trim();
        }

        if (Emp != null) {
            imp.impempresa = Emp.getEmpnombre().trim() + "<br/>";
            imp.txtfactura = imp.impempresa;
            // Regime codes 1, 2 and 3 map to their titles, and any other code prints a lone ".".
            if (Emp.getEmpregim() == 1) {
                imp.impregimen = "REGIMEN SIMPLIFICADO<br/>";
            } else if (Emp.getEmpregim() == 2) {
                imp.impregimen = "REGIMEN COMUN<br/>";
            } else if (Emp.getEmpregim() == 3) {
                imp.impregimen = "GRANDES CONTRIBUYENTES<br/>";
            } else {
                imp.impregimen = ".<br/>";
            }
            imp.txtfactura = imp.txtfactura + imp.impregimen;
            imp.impnit = "NIT: " + Emp.getEmpnit() + digito + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impnit;
            imp.impdir = Emp.getEmpdirec().trim() + " " + Emp.getEmpciudad().trim() + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impdir;
            imp.imptel = "TELF: " + Emp.getEmptelef() + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.imptel;
            imp.impfecini = "DESDE: " + fecini.trim() + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impfecini;
            imp.impfecfin = "HASTA: " + fecfin.trim() + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impfecfin;
            imp.impcaja = "CAJA: " + caja.trim() + " " + nombrecaja.trim() + "<br/><br/>";
            imp.txtfactura = imp.txtfactura + imp.impcaja;

            //DATOS DEL DOCUMENTO
            imp.imptipo = "";
            imp.impnumero = "";
            imp.impfecha = "";
            imp.imptercero = "";
            imp.impccnit = "";
            imp.impdirter = "";
            imp.imptelter = "";
            imp.impciuter = "";
            imp.impdetalle = "";

            //DATOS DE LA FACTURA
            Utilidades Utilidades1 = new Utilidades();
            imp.implineas = "";
            // implineas is a separator line built by llenar from "-" with length 40. It is reused
            // under every section title.
            imp.implineas = Utilidades1.llenar(imp.implineas, "-", 40, "de") + "<br/>";
            imp.imptitulo = "BOLETIN DIARIO DE CAJA<br/>" + imp.implineas;
            imp.impsaldoini = "SALDO INICIAL: " + saldoini.trim() + "<br/>" + imp.implineas;
            imp.imptitulo2 = "TIPO&#160;&#160;NUMERO&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;DEBITO&#160;&#160;&#160;&#160;&#160;&#160;&#160;CREDITO<br/>" + imp.implineas;
            imp.txtfactura = imp.txtfactura + imp.imptitulo + imp.impsaldoini + imp.imptitulo2;

            //MOVIMIENTO CAJA
            imp.impmcn = "";
            imp.imptraslado = "";
            // Rows whose tipodoc equals the box's dnotptst go to the pending-traslado section with
            // their own debit and credit totals. All other rows are movements that add to the
            // income and expense totals.
            String tipoTraslado = Caja.getDnotptst().trim();
            Double totalingreso = 0d, totalegreso = 0d, totaldebito = 0d, totalcredito = 0d;
            DecimalFormat decimalescomas = new DecimalFormat("###,##0");
            // Starts at 1, skipping row 0, whose valor supplied saldoant and is printed above as
            // SALDO INICIAL.
            for (int i = 1; i < ListMcn.size(); i++) {
                if (!ListMcn.get(i).getMcntipodoc().trim().equals(tipoTraslado)) {
                    imp.impmcn = imp.impmcn + Utilidades1.llenar(ListMcn.get(i).getMcntipodoc().trim(), "&#160;", 6, "de");
                    imp.impmcn = imp.impmcn + Utilidades1.llenar(ListMcn.get(i).getMcnnumedoc().toString(), "&#160;", 6, "de");
                    // Amounts use no decimals, and any '.' the format emits is turned into ','.
                    imp.impmcn = imp.impmcn + Utilidades1.llenar(decimalescomas.format(ListMcn.get(i).getMcnvaldebi()).replace(".", ","), "&#160;", 14, "iz");
                    imp.impmcn = imp.impmcn + Utilidades1.llenar(decimalescomas.format(ListMcn.get(i).getMcnvalcred()).replace(".", ","), "&#160;", 14, "iz");
                    imp.impmcn = imp.impmcn + "<br/>";
                    totalingreso += ListMcn.get(i).getMcnvaldebi();
                    totalegreso += ListMcn.get(i).getMcnvalcred();
                } else {
                    imp.imptraslado = imp.imptraslado + Utilidades1.llenar(ListMcn.get(i).getMcntipodoc().trim(), "&#160;", 6, "de");
                    imp.imptraslado = imp.imptraslado + Utilidades1.llenar(ListMcn.get(i).getMcnnumedoc().toString(), "&#160;", 6, "de");
                    imp.imptraslado = imp.imptraslado + Utilidades1.llenar(decimalescomas.format(ListMcn.get(i).getMcnvaldebi()).replace(".", ","), "&#160;", 14, "iz");
                    imp.imptraslado = imp.imptraslado + Utilidades1.llenar(decimalescomas.format(ListMcn.get(i).getMcnvalcred()).replace(".", ","), "&#160;", 14, "iz");
                    imp.imptraslado = imp.imptraslado + "<br/>";
                    totaldebito += ListMcn.get(i).getMcnvaldebi();
                    totalcredito += ListMcn.get(i).getMcnvalcred();
                }
            }
            imp.impmcn = imp.impmcn + imp.implineas;
            imp.imptraslado = imp.imptraslado + imp.implineas;
            imp.txtfactura = imp.txtfactura + imp.impmcn;
            imp.imptotales = "TOTAL INGRESO: " + Utilidades1.llenar(decimalescomas.format(totalingreso).replace(".", ","), "&#160;", 25, "iz") + "<br/>";
            imp.imptotales = imp.imptotales + "TOTAL EGRESO: " + Utilidades1.llenar(decimalescomas.format(totalegreso).replace(".", ","), "&#160;", 26, "iz") + "<br/>";
            // SALDO FINAL shows the balance read by the boletin index rule, not the income and
            // expense totals printed above it.
            imp.imptotales = imp.imptotales + "SALDO FINAL: " + Utilidades1.llenar(saldofinal, "&#160;", 27, "iz") + "<br/>";
            imp.imptotales = imp.imptotales + imp.implineas + "<br/>";
            imp.impmontoLetras = "";

            //TRASLADO
            imp.imptitulo3 = "TRASLADOS PENDIENTES<br/>" + imp.implineas;
            imp.txtfactura = imp.txtfactura + imp.imptotales + imp.imptitulo3 + imp.imptitulo2 + imp.imptraslado;
            imp.imptrastot = "TOTAL:&#160;&#160;&#160;&#160;&#160;&#160;";
            imp.imptrastot = imp.imptrastot + Utilidades1.llenar(decimalescomas.format(totaldebito).replace(".", ","), "&#160;", 14, "iz");
            imp.imptrastot = imp.imptrastot + Utilidades1.llenar(decimalescomas.format(totalcredito).replace(".", ","), "&#160;", 14, "iz") + "<br/>";
            imp.imptrastot = imp.imptrastot + imp.implineas + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.imptrastot;

            imp.impuserimp = "Usuario Imp: " + User.getUsrcodigo() + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impuserimp;
            Date hoy = new Date();
            SimpleDateFormat formatoHora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            imp.impfechaimp = "Fecha Imp: " + formatoHora.format(hoy) + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impfechaimp;
            imp.impsoftware = "Software: " + "Manager Pagos y Recaudos" + "<br/>";
            imp.txtfactura = imp.txtfactura + imp.impsoftware;
            imp.impqs = "www.proveedor.example";
            imp.txtfactura = imp.txtfactura + imp.impqs;
            imp.impfirma = "";
            // In the combined text, non-breaking space entities become plain spaces and each line
            // break becomes "<N>". The separate imp fields keep their HTML form.
            imp.txtfactura = imp.txtfactura.replace("&#160;", " ").replace("<br/>", "<N>");

            System.out.println("imp.txtfactura:" + imp.txtfactura);

            // The session flag "laser" picks between the POS page and the laser page. It is
            // unboxed here, so it must be set.
            Boolean laser = (Boolean) FacesUtils.getObjectInsession("laser");
            if (!laser) {
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "window.open('frmt_pos.jsp', '', 'scrollbars=no, height=530, left=450, width=400, top=70');");
            } else {
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "window.open('frmt_pos_laser.jsp', '', 'scrollbars=no, height=530, left=450, width=400, top=70');");
            }
        }
        
        Imprimir_MB impre = (Imprimir_MB) FacesUtils.getManagedBean("Imprimir_MB");
        // Returns to the treasury page only when cuadreArqueo has set expulsar to "1".
        if (impre.expulsar.equals("1")) {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "location = '../../tesoreria/';");
        }
        
        return "";
    }

    public String imprimirCuadreCarta() throws Exception {

        visibleImpCuadre = false;
        // Expected balance read with the same index rule as in cuadrar().
        int saldoboletin = 0;
        for (int i = 0; i < ListMcn.size(); i++) {
            if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                saldoboletin = saldoboletin + 1;
            }
        }
        // Formato de fecha para la impresion
        SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
        String fecini = formato.format(fechaini);
        String fecfin = formato.format(fechafin);
        Double saldo = ListMcn.get(saldoboletin).getValor();
        // Datos del usuario
        Dlluser User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
        String user = User.getUsrcodigo();
        InetAddress localHost = InetAddress.getLocalHost();
        String nombrepc = localHost.getHostName();
        String userpc = System.getProperty("user.name");
        // Same request layout as tab 1 of imprimir(), but for report "T0003TotCaja" and with up to
        // three decimals.
        DecimalFormat decimales = new DecimalFormat("###,###.###");
        String saldoini = decimales.format(saldoant);
        String saldofinal = decimales.format(saldo);

        ////EMPRESA
        String direc = Emp.getEmpdirec().trim().replace('#', 'N'); // Reemplaza el caracter '#'
        String digito = "";
        if (Emp.getEmpdigito() != null) {
            digito = "-" + Emp.getEmpdigito().trim();
        }
        Imprimir_MB impre = (Imprimir_MB) FacesUtils.getManagedBean("Imprimir_MB");
        impre.request = "T0003TotCaja&user=" + user + "&nombrepc=" + nombrepc + "&userpc=" + userpc + "&empresa="
                + Emp.getEmpnombre().trim() + "&caja=" + caja + "&cajanom=" + nombrecaja + "&saldoini=" + saldoini
                + "&saldofin=" + saldofinal + "&nit="
                + Emp.getEmpnit().trim() + digito + "&telefono=" + Emp.getEmptelef().trim() + "&direccion=" + direc
                + "&ciudad=" + Emp.getEmpciudad().trim() + "&fecini=" + fecini + "&fecfin=" + fecfin;
        System.out.print("----www------" + impre.request.substring(impre.request.indexOf("&"), impre.request.length()) + "---------------------T0003TotCaja----------------T0003TotCaja---------------------\n");
        // Opens the report popup that the Imprimir_MB bean presents from this request.
        impre.presentacion = true;
        impre.popup = true;
        return "";
    }

    public String imprimirNo() {
        // Only hides the print choice; nothing is printed.
        visibleImpCuadre = false;
        return "";
    }

    public String asistenteConteo() {
        // Opens the count in flow "0", so a later impreNo() recalculates and closes the box.
        conteo = true;
        visConteo = "0";
        Double saldo = 0d;

        int saldoboletin = 0;
        // The expected value is read with the boletin index rule. Before any consultation, or when
        // it found no rows, saldofin is used instead.
        if (ListMcn != null && ListMcn.size() > 0) {
            for (int i = 0; i < ListMcn.size(); i++) {
                if (ListMcn.get(i).getAgrupar().equals("BOLETIN DIARIO DE CAJA")) {
                    saldoboletin = saldoboletin + 1;
                }
            }
            saldo = ListMcn.get(saldoboletin).getValor();
        } else {
            saldo = saldofin;
        }
        // Resets the shared counting bean exactly as cuadrar() does.
        T0001AsistConteo_MB cont = (T0001AsistConteo_MB) FacesUtils.getManagedBean("AsistConteo_MB");
        cont.valor = saldo;
        cont.conteo = 0d;
        cont.descuadre = 0d;
        for (int i = 0; i < cont.ListBilletes.size(); i++) {
            cont.ListBilletes.get(i).setParlargo(0);
            cont.ListBilletes.get(i).setParvalor(0d);
        }
        for (int i = 0; i < cont.ListMonedas.size(); i++) {
            cont.ListMonedas.get(i).setParlargo(0);
            cont.ListMonedas.get(i).setParvalor(0d);
        }
        cont.billetes = 0d;
        cont.monedas = 0d;
        return "";
    }

    public String closePopup() {
        // Closes both the counting dialog and the document popup.
        conteo = false;
        popupdoc = false;
        return null;
    }

    public String print() {
        // Returns "print" as the navigation outcome.
        return "print";
    }

    public String getCaja() {
        return caja;
    }

    public void setCaja(String caja) {
        this.caja = caja;
    }

    public String getNombrecaja() {
        return nombrecaja;
    }

    public void setNombrecaja(String nombrecaja) {
        this.nombrecaja = nombrecaja;
    }

    public Boolean getIncluir() {
        return incluir;
    }

    /**
     * Takes effect on the next consultar() call, which picks the query flag from it.
     */
    public void setIncluir(Boolean incluir) {
        this.incluir = incluir;
    }

    public Date getFechaini() {
        return fechaini;
    }

    public void setFechaini(Date fechaini) {
        this.fechaini = fechaini;
    }

    public Date getFechafin() {
        return fechafin;
    }

    public void setFechafin(Date fechafin) {
        this.fechafin = fechafin;
    }

    public Integer getTabindex() {
        return tabindex;
    }

    public void setTabindex(Integer tabindex) {
        this.tabindex = tabindex;
    }

    public Double getSaldoant() {
        return saldoant;
    }

    public void setSaldoant(Double saldoant) {
        this.saldoant = saldoant;
    }

    public List<ViewMcn> getListMcn() {
        return ListMcn;
    }

    public void setListMcn(List<ViewMcn> listMcn) {
        ListMcn = listMcn;
    }

    public Boolean getConteo() {
        return conteo;
    }

    public void setConteo(Boolean conteo) {
        this.conteo = conteo;
    }

    public Double getTotingreso() {
        return totingreso;
    }

    public void setTotingreso(Double totingreso) {
        this.totingreso = totingreso;
    }

    public Double getTotgasto() {
        return totgasto;
    }

    public void setTotgasto(Double totgasto) {
        this.totgasto = totgasto;
    }

    public Double getSaldofin() {
        return saldofin;
    }

    public void setSaldofin(Double saldofin) {
        this.saldofin = saldofin;
    }

    public List<ViewMcn> getListResum() {
        return ListResum;
    }

    public void setListResum(List<ViewMcn> listResum) {
        ListResum = listResum;
    }

    public List<ViewMcn> getListDet() {
        return ListDet;
    }

    public void setListDet(List<ViewMcn> listDet) {
        ListDet = listDet;
    }

    public Boolean getPopupdoc() {
        return popupdoc;
    }

    public void setPopupdoc(Boolean popupdoc) {
        this.popupdoc = popupdoc;
    }

    public Boolean getPaginador() {
        return paginador;
    }

    public void setPaginador(Boolean paginador) {
        this.paginador = paginador;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Boolean getConsolidado() {
        return consolidado;
    }

    /**
     * Takes effect on the next consultar() call, which turns it into the 1 or 0 consolidation
     * argument.
     */
    public void setConsolidado(Boolean consolidado) {
        this.consolidado = consolidado;
    }

    public Boolean getConsolread() {
        return consolread;
    }

    public void setConsolread(Boolean consolread) {
        this.consolread = consolread;
    }

    public Boolean getVisibleImpCuadre() {
        return visibleImpCuadre;
    }

    public void setVisibleImpCuadre(Boolean visibleImpCuadre) {
        this.visibleImpCuadre = visibleImpCuadre;
    }

    public List<ViewMcn> getListAnex() {
        return ListAnex;
    }

    public void setListAnex(List<ViewMcn> listAnex) {
        ListAnex = listAnex;
    }

    public Boolean getPaginadorAnex() {
        return paginadorAnex;
    }

    public void setPaginadorAnex(Boolean paginadorAnex) {
        this.paginadorAnex = paginadorAnex;
    }

    public Double getSaldoGlobal() {
        return saldoGlobal;
    }

    public void setSaldoGlobal(Double saldoGlobal) {
        this.saldoGlobal = saldoGlobal;
    }

    public String getVisConteo() {
        return visConteo;
    }

    /**
     * impreNo() reads this value to decide whether to recalculate and close the box.
     */
    public void setVisConteo(String visConteo) {
        this.visConteo = visConteo;
    }

    public Boolean getVisImpCuadre() {
        return visImpCuadre;
    }

    public void setVisImpCuadre(Boolean visImpCuadre) {
        this.visImpCuadre = visImpCuadre;
    }
}
