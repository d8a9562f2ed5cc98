/*
 * Backing bean that asks the browser to open reports in a window named conexionReportes, using the
 * report query in request, the format in tiporep and the presenta flag. Each public action
 * (vistaprevia, xls, pdf, print, conteo) first sets tiporep and presenta, then calls actionPrint,
 * which queues JavaScript on the current FacesContext, and finally hides the popup. HTML output is
 * also printed and closed automatically, and setting expulsar to "1" adds a redirect once the
 * report opens.
 */
package co.com.sysato.view;

import com.icesoft.faces.context.effects.JavascriptContext;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public class Imprimir_MB {
	
	/**
	 * Report query sent as the Reporte parameter; conteo requires it to contain "&", because it
	 * rewrites everything before the first "&".
	 */
	public String request = "";
    public String tiporep =""; 
    public Boolean popup = false;
    /**
     * Only read by xls: when false, the Excel request carries presenta "no" instead of "si".
     */
    public Boolean presentacion = true;
    public String presenta = "";
    /**
     * When "1", actionPrint also sends the page to the tesoreria path one second later.
     */
    public String expulsar = "";

    
    public Imprimir_MB(){
    	presentacion = true;
    	presenta = "si";
    	popup = false;
    	
    }
    public String vistaprevia(){
    	tiporep = "html";
    	presenta = "si";
    	actionPrint(null);
    	popup = false;
		return "";
    }
    
    public String xls(){
    	tiporep = "xls";
    	if(!presentacion){
    		presenta = "no";
    	}
    	else{
    		presenta = "si";
    	}
    	actionPrint(null);
    	popup = false;
		return "";
    }
    
    public String pdf(){
    	tiporep = "pdf";
    	presenta = "si";
    	actionPrint(null);
    	popup = false;
		return "";
    }
       
    public String print(){
    	tiporep = "html";
    	presenta = "si";
        actionPrint(null);
        popup = false;
		return "";
    	
    }
    
    public String conteo(){
    	tiporep = "pdf";
    	presenta = "si";
    	if(request!=null){
    		// Keeps the parameters from the first "&" and replaces the report name; for example
    		// "R1&cco=5" becomes "T0003TotCajaConteo&cco=5". With no "&", indexOf gives -1 and
    		// substring throws.
    		request = "T0003TotCajaConteo"+request.substring(request.indexOf("&"), request.length());
            System.out.print(request+ "--------------------------\n");
    	}
    	else{
    		System.out.print("-----------NOOO entroe---------------\n");
    	}
        actionPrint(null);
        popup = false;
		return "";
    	
    }
    
    public void actionPrint(ActionEvent ae) {
    	
    	// Both tiporep and presenta must be non-null, because equals is called on the field and
    	// textoJs turns null into the text "null".
    	if(tiporep.equals("xls") || tiporep.equals("pdf")){
    		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "window.open('../conexionReportes?tipor="+textoJs(tiporep)+"&Reporte="+textoJs(request)+"&presenta="+textoJs(presenta)+"','conexionReportes','_blank');");
    	}
    	else{
    		// HTML reports open in the same named window, are printed after 1000 ms and the window
    		// is closed 1 ms later.
    		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"var ventana = window.open('../conexionReportes?tipor="+textoJs(tiporep)+"&Reporte="+textoJs(request)+"&presenta="+textoJs(presenta)+"','conexionReportes','_blank');" +
        	"setTimeout(function(){imprimir();},1000);" +
        	"function imprimir() {" +
            "ventana.print();" +
            "setTimeout('ventana.close()', 1);" +
            "}");
    	}
    	
    	
    	if(expulsar.equals("1")){
        	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "setTimeout(function(){redireccion();},1000);function redireccion() {location = '../../tesoreria/';}");
    	}
    	
    	System.out.println("parametros: tipor="+tiporep+"&Reporte="+request+"&presenta="+presenta);
    }
    
    private static String textoJs(String valor) {
    	String texto = String.valueOf(valor);
    	StringBuilder sb = new StringBuilder(texto.length());
    	for (int i = 0; i < texto.length(); i++) {
    		char c = texto.charAt(i);
    		// Control characters, quotes and backslash could end or break the literal, angle
    		// brackets could close the script, and U+2028/U+2029 end lines in older JavaScript.
    		if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
    			sb.append(String.format("\\u%04x", (int) c));
    		} else {
    			sb.append(c);
    		}
    	}
    	return sb.toString();
    }
    
    public String cerrar(){
    	popup = false;
    	return "";
    }
 
	public Boolean getPopup() {
		return popup;
	}
	public void setPopup(Boolean popup) {
		this.popup = popup;
	}
	public Boolean getPresentacion() {
		return presentacion;
	}
	public void setPresentacion(Boolean presentacion) {
		this.presentacion = presentacion;
	}
	public String getRequest() {
		return request;
	}
	public void setRequest(String request) {
		this.request = request;
	}
	public String getTiporep() {
		return tiporep;
	}
	public void setTiporep(String tiporep) {
		this.tiporep = tiporep;
	}
	public String getPresenta() {
		return presenta;
	}
	public void setPresenta(String presenta) {
		this.presenta = presenta;
	}
	public String getExpulsar() {
		return expulsar;
	}
	public void setExpulsar(String expulsar) {
		this.expulsar = expulsar;
	}
    
    
    
    

}
