/*
 * Serves filled JasperReports output for the cash-total and cash-transfer screens. The "Reporte"
 * parameter names a compiled .jasper template under the reportes folder. processRequest picks that
 * report's rows from a managed bean already stored in the HTTP session and adds header parameters
 * from the request and from MessageBundleLoader keys. It then writes the result as HTML straight
 * to the response, or as an XLS or PDF file on disk followed by a redirect, chosen by "tipor".
 * doGet and doPost both delegate to processRequest and wrap JRException in ServletException.
 */
package co.com.sysato.report;

import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.view.T0001AsistConteo_MB;
import co.com.sysato.view.T0003TotalCaja_MB;
import co.com.sysato.view.T0006TrasEfec2_MB;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRHtmlExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

public class conexionReportes extends HttpServlet {

    /** 
     * Processes requests for both HTTP <code>GET</code> and <code>POST</code>
     * methods.
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    protected void processRequest(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException, JRException {
        // Per the servlet spec, the charset is fixed when getWriter is called on the next line, so
        // the later "text/html" reset in the html branch does not change the writer's UTF-8
        // encoding.
        response.setContentType("text/html;charset=UTF-8");
        // The writer is taken up front for every request, but only the HTML exporter writes to it;
        // it is closed at the end of the method.
        PrintWriter out = response.getWriter();
        HttpServletRequest httpServletRequest = request;
        // "Reporte" is the base name used three ways: e.g. "T0003TotCaja" selects
        // reportes/T0003TotCaja.jasper, picks the branch below, and prefixes the exported file
        // name.
        String value = request.getParameter("Reporte");
        String presenta = request.getParameter("presenta");
        String tipor = request.getParameter("tipor");
        String REPORT_PREFIX = null;
        HashMap masterParams = null;
        // Folder of compiled templates, with a trailing "/" so REPORT_PREFIX can be appended
        // directly.
        String pathJasper = getServletContext().getRealPath("reportes") + "/";
        // getRealPath("/") ends in a separator on some containers only (not on Jetty): add it once.
        String path = new File(this.getServletContext().getRealPath("/")).getPath() + File.separator;
        // Both checks run before any session lookup or file write, and a failure returns 400. The
        // first covers the template being read; the second covers the export folder where xls and
        // pdf files are named after the same value.
        if (!dentroDe(pathJasper, value + ".jasper") || !dentroDe(path + "reportes/", value + ".xls")) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // A source built from null. It stays in use, with masterParams still null, when value
        // matches none of the branches below.
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(null);
        // Transfer report: rows come from the TrasEfec2_MB session bean, and only "estacion" comes
        // from the request.
        if (value.equals("T0006TrasEfc")) {
            T0006TrasEfec2_MB trasEfc = (T0006TrasEfec2_MB) httpServletRequest.getSession().getAttribute("TrasEfec2_MB");
            dataSource = new JRBeanCollectionDataSource(trasEfc.getListTras());
            masterParams = new HashMap();
            // REPORT_LOCALE is the JasperReports locale parameter; fixing it to en_US keeps
            // template number and date formatting independent of the server default.
            Locale locale = new Locale("en", "US");
            masterParams.put("REPORT_LOCALE", locale);
            masterParams.put("estacion", request.getParameter("estacion"));
        } else if (value.equals("T0003TotCaja") || value.equals("T0003TotCajaConteo")) {
            T0003TotalCaja_MB tot = (T0003TotalCaja_MB) httpServletRequest.getSession().getAttribute("TotalCaja_MB");
            Collection listtotal = tot.getListMcn();
            dataSource = new JRBeanCollectionDataSource(listtotal);
            masterParams = new HashMap();
            Locale locale = new Locale("en", "US");
            masterParams.put("REPORT_LOCALE", locale);
            masterParams.put("empresa", request.getParameter("empresa"));
            masterParams.put("nit", request.getParameter("nit"));
            masterParams.put("direccion", request.getParameter("direccion"));
            masterParams.put("telefono", request.getParameter("telefono"));
            masterParams.put("fecini", request.getParameter("fecini"));
            masterParams.put("fecfin", request.getParameter("fecfin"));
            masterParams.put("ciudad", request.getParameter("ciudad"));
            masterParams.put("caja", request.getParameter("caja"));
            masterParams.put("cajanom", request.getParameter("cajanom"));
            masterParams.put("nombrepc", request.getParameter("nombrepc"));
            masterParams.put("userpc", request.getParameter("userpc"));
            masterParams.put("saldoini", request.getParameter("saldoini"));
            masterParams.put("saldofin", request.getParameter("saldofin"));
            masterParams.put("user", request.getParameter("user"));
            // The annex list and global balance go in as parameters, not rows, so the template
            // reads them apart from the data source.
            masterParams.put("listAnex", tot.getListAnex());
            masterParams.put("saldoGlobal", tot.getSaldoGlobal());
            //Se agrega parametros para reporte de conteo de efectivo//
            if (MessageBundleLoader.getMessage("conteo").equals("1") || MessageBundleLoader.getMessage("conteo").equals("2")) {
                T0001AsistConteo_MB conteo = (T0001AsistConteo_MB) httpServletRequest.getSession().getAttribute("AsistConteo_MB");
                masterParams.put("ListBilletes", conteo.getListBilletes());
                masterParams.put("ListMonedas", conteo.getListMonedas());
                masterParams.put("valor", conteo.getValor());
                masterParams.put("conteo", conteo.getConteo());
                masterParams.put("descuadre", conteo.getDescuadre());
                masterParams.put("billetes", conteo.getBilletes());
                masterParams.put("monedas", conteo.getMonedas());
                // "labels" is set only when infolabels is "1", and its value is then that same
                // "1"; otherwise the parameter is absent from the map.
                if (MessageBundleLoader.getMessage("infolabels").equals("1")) {
                    masterParams.put("labels", MessageBundleLoader.getMessage("infolabels"));
                }
            }
        } else if (value.equals("T0003TotCajaR")) {
            T0003TotalCaja_MB tot = (T0003TotalCaja_MB) httpServletRequest.getSession().getAttribute("TotalCaja_MB");
            Collection listresum = tot.getListResum();
            dataSource = new JRBeanCollectionDataSource(listresum);
            masterParams = new HashMap();
            Locale locale = new Locale("en", "US");
            masterParams.put("REPORT_LOCALE", locale);
            masterParams.put("empresa", request.getParameter("empresa"));
            masterParams.put("nit", request.getParameter("nit"));
            masterParams.put("direccion", request.getParameter("direccion"));
            masterParams.put("telefono", request.getParameter("telefono"));
            masterParams.put("fecini", request.getParameter("fecini"));
            masterParams.put("fecfin", request.getParameter("fecfin"));
            masterParams.put("ciudad", request.getParameter("ciudad"));
            masterParams.put("caja", request.getParameter("caja"));
            masterParams.put("cajanom", request.getParameter("cajanom"));
            masterParams.put("nombrepc", request.getParameter("nombrepc"));
            masterParams.put("userpc", request.getParameter("userpc"));
            masterParams.put("saldoini", request.getParameter("saldoini"));
            masterParams.put("saldofin", request.getParameter("saldofin"));
            masterParams.put("user", request.getParameter("user"));
            //Se agrega parametros para reporte de conteo de efectivo//
            if (MessageBundleLoader.getMessage("conteo").equals("1")) {
                T0001AsistConteo_MB conteo = (T0001AsistConteo_MB) httpServletRequest.getSession().getAttribute("AsistConteo_MB");
                masterParams.put("ListBilletes", conteo.getListBilletes());
                masterParams.put("ListMonedas", conteo.getListMonedas());
                masterParams.put("valor", conteo.getValor());
                masterParams.put("conteo", conteo.getConteo());
                masterParams.put("descuadre", conteo.getDescuadre());
                masterParams.put("billetes", conteo.getBilletes());
                masterParams.put("monedas", conteo.getMonedas());
                if (MessageBundleLoader.getMessage("infolabels").equals("1")) {
                    masterParams.put("labels", MessageBundleLoader.getMessage("infolabels"));
                }
            }
        } else if (value.equals("T0003TotCjaAnx")) {
            T0003TotalCaja_MB tot = (T0003TotalCaja_MB) httpServletRequest.getSession().getAttribute("TotalCaja_MB");
            Collection listAnex = tot.getListAnex();
            dataSource = new JRBeanCollectionDataSource(listAnex);
            masterParams = new HashMap();
            Locale locale = new Locale("en", "US");
            masterParams.put("REPORT_LOCALE", locale);
            masterParams.put("empresa", request.getParameter("empresa"));
            masterParams.put("nit", request.getParameter("nit"));
            masterParams.put("direccion", request.getParameter("direccion"));
            masterParams.put("telefono", request.getParameter("telefono"));
            masterParams.put("fecini", request.getParameter("fecini"));
            masterParams.put("fecfin", request.getParameter("fecfin"));
            masterParams.put("ciudad", request.getParameter("ciudad"));
            masterParams.put("nombrepc", request.getParameter("nombrepc"));
            masterParams.put("userpc", request.getParameter("userpc"));
            masterParams.put("user", request.getParameter("user"));
        }
        REPORT_PREFIX = value + ".jasper";
        // The compiled template is loaded from disk and filled on every request; nothing is cached
        // here.
        JasperPrint impressao = JasperFillManager.fillReport(pathJasper + REPORT_PREFIX, masterParams, dataSource);
        // tipor is matched exactly. Any value other than "xls", "html" or "pdf" produces no
        // report, and only the writer is closed.
        if (tipor.equals("xls")) {
            JRXlsExporter xlsReporter = new JRXlsExporter();
            xlsReporter.setParameter(JRExporterParameter.JASPER_PRINT, impressao);
            // The random UUID suffix gives every export its own file, so two requests for the same
            // report do not overwrite each other, e.g. reportes/T0003TotCaja_<uuid>.xls. The same
            // relative path serves as the disk location after "path" and as the redirect URL.
            String archivoXls = "reportes/" + value + "_" + UUID.randomUUID().toString() + ".xls";
            xlsReporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, path + archivoXls);
            // FALSE keeps all pages on one sheet, and the next two settings drop empty rows and
            // columns so the grid stays compact.
            xlsReporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
            xlsReporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
            xlsReporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
            // With presenta "no" the forced white background is turned off, leaving cell
            // backgrounds as the template defines them.
            if (presenta.equals("no")) {
                xlsReporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
            }
            xlsReporter.exportReport();
            // The browser is sent to fetch the file just written. The URL is relative, so it
            // resolves against the current request path.
            response.sendRedirect(archivoXls);
        } else if (tipor.equals("html")) {
            response.setContentType("text/html");

            JRHtmlExporter exporter = new JRHtmlExporter();

            exporter.setParameter(JRExporterParameter.JASPER_PRINT, impressao);
            exporter.setParameter(JRExporterParameter.OUTPUT_WRITER, out);
            // Image references in the HTML are built by appending each image name to this prefix.
            exporter.setParameter(JRHtmlExporterParameter.IMAGES_URI, "image?image=");

            exporter.exportReport();
        } else if (tipor.equals("pdf")) {
            String archivoPdf = "reportes/" + value + "_" + UUID.randomUUID().toString() + ".pdf";
            // The PDF goes to the same export folder under a UUID name, then the browser is
            // redirected to it as in the xls branch.
            JasperManager.printReportToPdfFile(impressao, path + archivoPdf);
            response.sendRedirect(archivoPdf);
        }
        // The writer is closed on every path, including after a redirect.
        out.close();
    }

    /**
     * Resolves base and base/nombre to canonical paths, which removes ".." and resolves links. It
     * returns true only when the file lies below base. Appending the separator stops a sibling
     * such as "reportesX" from matching "reportes". Example: base /app/reportes with nombre
     * "../web.xml.jasper" resolves to /app/web.xml.jasper, so the result is false.
     */
    private static boolean dentroDe(String base, String nombre) throws IOException {
        File dir = new File(base).getCanonicalFile();
        File archivo = new File(dir, nombre).getCanonicalFile();
        return archivo.getPath().startsWith(dir.getPath() + File.separator);
    }

    // <editor-fold defaultstate="collapsed" desc="HttpServlet methods. Click on the + sign on the left to edit the code.">
    /** 
     * Handles the HTTP <code>GET</code> method.
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        // doGet cannot declare JRException, so it is rethrown as ServletException with the cause
        // kept.
        try {
            processRequest(request, response);
        } catch (JRException ex) {
            throw new ServletException(ex.getMessage(), ex);
        }
    }

    /** 
     * Handles the HTTP <code>POST</code> method.
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doPost(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException {
        try {
            processRequest(request, response);
        } catch (JRException ex) {
            throw new ServletException(ex.getMessage(), ex);
        }
    }

    /** 
     * Returns a short description of the servlet.
     * @return a String containing servlet description
     */
    @Override
    public String getServletInfo() {
        return "Short description";
    }// </editor-fold>
}
