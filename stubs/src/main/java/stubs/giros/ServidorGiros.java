/*
 * Stand-in for the money-order server (the socket server of the TESOMONCONF rows) that
 * co.com.sysato.utils.SocketClient calls. A TCP server on 127.0.0.1 that answers, from its own
 * records (the resource standin/giros.txt), the
 * request "A,B,C,8|user|password,137,person,dd-MM-yyyy" (ended by CR or LF) with the person's
 * money orders of that day in the layout that persistence.query.QueryPruebas parses:
 *   echo of the first five fields (the password as its MD5),status,person,office|1|EFECTIVO PESOS COLOMBIANOS|opening|in|out|closing|PESOS COLOMBIANOS~,
 *   incomes (code|name|1|amount|count|EFECOL|key|office|office name~ each),expenses (same),
 * ended by LF; a reply longer than PARTE characters is sent in parts: each part but the last ends
 * with CR, and the client asks for the next one with "99,<second field of its request>".
 * A refused request (unknown user or password, other operation) gets status 1 or 2 and a message.
 * Start: java -cp <stubs jar> stubs.giros.ServidorGiros [port] (default 9150), or iniciar(port).
 */
package stubs.giros;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorGiros {

	public static final int PUERTO = 9150;
	static final int PARTE = 200;
	private static ServerSocket servidor;
	private final Map<String, String> usuarios = new HashMap<String, String>();
	private final Map<String, String[]> oficinas = new HashMap<String, String[]>();
	private final List<String[]> movimientos = new ArrayList<String[]>();
	private final Map<String, String> pendientes = new HashMap<String, String>();

	public static void main(String[] args) throws Exception {
		iniciar(args.length > 0 ? Integer.parseInt(args[0]) : PUERTO);
		if (servidor != null && !servidor.isClosed())
			Thread.currentThread().join();
	}

	/** Starts the server in a daemon thread; if the port is taken, the server already there answers. */
	public static synchronized void iniciar(int puerto) throws IOException {
		if (servidor != null)
			return;
		final ServidorGiros s = new ServidorGiros();
		s.cargar();
		try {
			servidor = new ServerSocket(puerto, 50, InetAddress.getByName("127.0.0.1"));
		} catch (BindException e) {
			System.out.println("ServidorGiros: port " + puerto + " in use, left to the server there");
			return;
		}
		System.out.println("ServidorGiros: listening on 127.0.0.1:" + puerto);
		Thread t = new Thread(() -> {
			while (!servidor.isClosed()) {
				try (Socket c = servidor.accept()) {
					s.atender(c);
				} catch (IOException e) {
					if (!servidor.isClosed())
						e.printStackTrace();
				}
			}
		}, "ServidorGiros");
		t.setDaemon(true);
		t.start();
	}

	private void cargar() throws IOException {
		InputStream in = ServidorGiros.class.getClassLoader().getResourceAsStream("standin/giros.txt");
		try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String l; (l = br.readLine()) != null;) {
				String[] f = l.trim().split(";");
				if (f[0].equals("U"))
					usuarios.put(f[1], f[2]);
				else if (f[0].equals("O"))
					oficinas.put(f[1], new String[] { f[2], f[3] });
				else if (f[0].equals("M"))
					movimientos.add(f);
			}
		}
	}

	private void atender(Socket c) throws IOException {
		c.setSoTimeout(10000);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		InputStream in = c.getInputStream();
		for (int x; (x = in.read()) != -1 && x != 13 && x != 10;)
			b.write(x);
		String respuesta = responder(new String(b.toByteArray(), StandardCharsets.ISO_8859_1));
		OutputStream out = c.getOutputStream();
		out.write(respuesta.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** The part to send now (ended by CR when more follows, by LF when it is the last). */
	synchronized String responder(String pedido) {
		String[] f = pedido.split(",", -1);
		String completa;
		if (f[0].equals("99") && f.length > 1) {
			completa = pendientes.remove(f[1]);
			if (completa == null)
				completa = "";
		} else {
			completa = consultar(f);
			if (f.length < 2)
				return completa + "\n";
		}
		int corte = Math.min(PARTE, completa.length());
		// a part must not end in blanks: the client trims them away
		while (corte < completa.length() && Character.isWhitespace(completa.charAt(corte - 1)))
			corte++;
		if (corte >= completa.length())
			return completa + "\n";
		pendientes.put(f[1], completa.substring(corte));
		return completa.substring(0, corte) + "\r";
	}

	private String consultar(String[] f) {
		if (f.length < 7 || !f[4].equals("137"))
			return String.join(",", f) + ",1,OPERACION NO SOPORTADA,";
		String[] cred = f[3].split("\\|");
		if (cred.length < 3 || !cred[2].equals(usuarios.get(cred[1])))
			return String.join(",", f[0], f[1], f[2], f[3].replaceAll("\\|[^|]*$", "|"), f[4]) + ",2,USUARIO O CLAVE INVALIDA,";
		// the echo carries the password's MD5 instead of the password
		String eco = String.join(",", f[0], f[1], f[2], cred[0] + "|" + cred[1] + "|" + md5(cred[2]), f[4]);
		String persona = f[5].trim();
		int dia;
		try {
			dia = dias(new SimpleDateFormat("dd-MM-yyyy").parse(f[6].trim()).getTime());
		} catch (java.text.ParseException e) {
			return eco + ",1,FECHA INVALIDA,";
		}
		String[] ofi = oficinas.containsKey(persona) ? oficinas.get(persona) : new String[] { "0", "SIN OFICINA" };
		long anterior = 0, ingresos = 0, egresos = 0;
		Map<String, long[]> ing = new LinkedHashMap<String, long[]>(), egr = new LinkedHashMap<String, long[]>();
		Map<String, String> nombres = new HashMap<String, String>();
		// M;persona;day (0 today, -1 yesterday...);I|E;code;name;key;amount
		for (String[] m : movimientos) {
			if (!m[1].equals(persona))
				continue;
			int d = Integer.parseInt(m[2]);
			long valor = Long.parseLong(m[7]);
			boolean entra = m[3].equals("I");
			if (d < dia)
				anterior += entra ? valor : -valor;
			else if (d == dia) {
				if (entra)
					ingresos += valor;
				else
					egresos += valor;
				long[] t = (entra ? ing : egr).computeIfAbsent(m[4], k -> new long[2]);
				t[0] += valor;
				t[1]++;
				nombres.put(m[3] + m[4], m[5] + "|" + m[6]);
			}
		}
		StringBuilder r = new StringBuilder(eco).append(",0,").append(persona).append(',')
				.append(ofi[0]).append("|1|EFECTIVO PESOS COLOMBIANOS|").append(anterior).append('|').append(ingresos)
				.append('|').append(egresos).append('|').append(anterior + ingresos - egresos).append("|PESOS COLOMBIANOS~,");
		for (int k = 0; k < 2; k++) {
			for (Map.Entry<String, long[]> e : (k == 0 ? ing : egr).entrySet()) {
				String[] nc = nombres.get((k == 0 ? "I" : "E") + e.getKey()).split("\\|");
				r.append(k == 0 ? "\t" : "").append(e.getKey()).append('|').append(nc[0]).append("|1|").append(e.getValue()[0])
						.append('|').append(e.getValue()[1]).append("|EFECOL|").append(nc[1]).append('|').append(ofi[0])
						.append('|').append(ofi[1]).append('~');
			}
			r.append(',');
		}
		return r.toString();
	}

	private static String md5(String s) {
		try {
			return String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Days from today to the given instant's day (0 today, -1 yesterday). */
	private static int dias(long instante) {
		Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
		b.setTimeInMillis(instante);
		for (Calendar x : new Calendar[] { a, b }) {
			x.set(Calendar.HOUR_OF_DAY, 12);
			x.set(Calendar.MINUTE, 0);
		}
		return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
	}
}
