<%@ page contentType="text/html; charset=UTF-8" import="co.com.sysato.utils.Imprimir, co.com.sysato.entity.Dlluser" %><%
	// Recibo POS: el texto de la sesion Imprimir (lineas separadas por <N>) se muestra y se envia
	// a la impresora del cajero (Dlluser.usrimpmtx; sin ella, la predeterminada) por el applet
	// impresion.Impresora, 40 caracteres por linea.
	Imprimir imp = (Imprimir) session.getAttribute("Imprimir");
	Dlluser user = (Dlluser) session.getAttribute("Usuario");
	String impresora = user == null || user.getUsrimpmtx() == null ? "" : user.getUsrimpmtx().trim();
	String texto = imp == null ? "" : imp.txtfactura;
	String js = texto.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "").replace("\n", "");
	String html = texto.replace("&", "&amp;").replace("<N>", "\n").replace("<", "&lt;").replace(">", "&gt;");
%><html>
<head><title>Recibo</title></head>
<body>
<applet name="Impresora" code="impresion.Impresora" archive="../applet/impresion.jar" width="1" height="1"></applet>
<pre id="recibo" style="font-family: monospace; font-size: 11px;"><%= html %></pre>
<input type="button" id="imprimir" value="Imprimir" onclick="document.Impresora.imprimir('<%= js %>', '<%= impresora.replace("'", "\\'") %>', 40);"/>
<input type="button" value="Cerrar" onclick="window.close();"/>
</body>
</html>
