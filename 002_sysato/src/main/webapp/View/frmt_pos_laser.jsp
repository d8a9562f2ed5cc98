<%@ page contentType="text/html; charset=UTF-8" import="co.com.sysato.utils.Imprimir" %><%
	// Recibo para impresora laser: el texto de la sesion Imprimir (lineas separadas por <N>) se
	// muestra y se imprime con la impresion del navegador.
	Imprimir imp = (Imprimir) session.getAttribute("Imprimir");
	String texto = imp == null ? "" : imp.txtfactura;
	String html = texto.replace("&", "&amp;").replace("<N>", "\n").replace("<", "&lt;").replace(">", "&gt;");
%><html>
<head><title>Recibo</title></head>
<body>
<pre id="recibo" style="font-family: monospace; font-size: 11px;"><%= html %></pre>
<input type="button" id="imprimir" value="Imprimir" onclick="window.print();"/>
<input type="button" value="Cerrar" onclick="window.close();"/>
</body>
</html>
