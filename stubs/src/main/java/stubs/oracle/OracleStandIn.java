/*
 * Stand-in for the Oracle database servers (the ledgers TESO and TESOPRI, and any other SID a
 * CONEXION row names). A java.sql.Driver for the production URLs jdbc:oracle:thin:@host:port:SID
 * and jdbc:oracle:thin:@//host:port/SID that maps each SID to an HSQLDB database in Oracle syntax
 * mode, built on first use from the classpath files listed in standin/<SID>.list (one resource
 * path a line, '#' starts a comment; statements in a file end with a line holding only '/').
 * In memory by default; with -Dstandin.oracle.port=<port> the databases live in an HSQLDB server
 * on 127.0.0.1:<port> (started by the first process that finds none) so that two processes share
 * them. The connections it hands out also do what HSQLDB cannot do as Oracle does:
 * - "alter session set time_zone = '-05:00'" becomes SET TIME ZONE LOCAL: in Oracle the session
 *   zone moves only CURRENT_DATE/CURRENT_TIMESTAMP, and DATE values reach Java in the JVM's zone;
 *   HSQLDB converts them in the session zone, so the session keeps the JVM's (run the JVM with
 *   -Duser.timezone=America/Bogota for the -05:00 clock);
 * - NUMBER values come back without trailing zeros, as Oracle's do;
 * - TO_DATE(x, mask with '/') also takes x written with '-', as Oracle does (dd-MM-yyyy for dd/MM/yyyy);
 * - the block "BEGIN insert ... RETURNING col INTO ?; END;" runs the insert and answers the new
 *   value of col as the last (OUT) parameter;
 * - integer-typed result columns (literals, COUNT(*), ROWNUM) are reported as NUMERIC and read as
 *   BigDecimal, as Oracle's NUMBER is.
 * Like Oracle, readers never wait for writers (MVCC).
 * It registers itself through META-INF/services/java.sql.Driver and deregisters every other
 * driver visible to it that accepts jdbc:oracle: URLs (the real Oracle driver is also on the
 * classpath), so that DriverManager hands these URLs to it.
 */
package stubs.oracle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandIn implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:oracle:thin:(?:[^@]*)@(?://)?([^:/]+):(\\d+)[:/](\\w+)");
	private static final Pattern ALTER_TZ = Pattern.compile("\\s*alter\\s+session\\s+set\\s+time_zone\\s*=\\s*'([+-]?\\d{1,2}:\\d{2})'\\s*;?\\s*", Pattern.CASE_INSENSITIVE);
	private static final Pattern RETURNING = Pattern.compile("\\s*BEGIN\\s+(insert\\s.*?)\\s+RETURNING\\s+(\\w+)\\s+INTO\\s+\\?\\s*;\\s*END\\s*;?\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern TO_DATE = Pattern.compile("to_date\\(\\s*(\\?|'[^']*')\\s*,\\s*('[^']*/[^']*')\\s*\\)", Pattern.CASE_INSENSITIVE);
	private static final Set<String> READY = Collections.synchronizedSet(new HashSet<String>());
	private static final OracleStandIn INSTANCE = new OracleStandIn();
	private static org.hsqldb.server.Server server;

	static {
		try {
			DriverManager.registerDriver(INSTANCE);
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
		quitarOtros();
	}

	/** Deregisters the other drivers this class can see that take jdbc:oracle: URLs. */
	private static void quitarOtros() {
		for (Enumeration<Driver> e = DriverManager.getDrivers(); e.hasMoreElements();) {
			Driver d = e.nextElement();
			try {
				if (!(d instanceof OracleStandIn) && d.acceptsURL("jdbc:oracle:thin:@localhost:1521:X"))
					DriverManager.deregisterDriver(d);
			} catch (SQLException | SecurityException ignorada) {
				// a driver that cannot be asked or removed stays; the first one to answer wins
			}
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && URL.matcher(url).lookingAt();
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		quitarOtros();
		Matcher m = URL.matcher(url);
		m.lookingAt();
		String sid = m.group(3).toUpperCase();
		if (OracleStandIn.class.getClassLoader().getResource("standin/" + sid + ".list") == null)
			throw new SQLException("Listener refused the connection with the following error: ORA-12505, TNS:listener does not currently know of SID given in connect descriptor (" + sid + ")", "66000", 12505);
		Connection c = abrir(sid);
		synchronized (READY) {
			if (!READY.contains(sid)) {
				cargar(c, sid);
				READY.add(sid);
			}
		}
		return (Connection) envolver(c, Connection.class);
	}

	private static Connection abrir(String sid) throws SQLException {
		String puerto = System.getProperty("standin.oracle.port");
		String base = "mem:" + sid.toLowerCase();
		String props = ";sql.syntax_ora=true;hsqldb.default_table_type=memory";
		if (puerto == null)
			return DriverManager.getConnection("jdbc:hsqldb:" + base + props, "SA", "");
		String remota = "jdbc:hsqldb:hsql://127.0.0.1:" + puerto + "/" + sid.toLowerCase() + ";filepath=" + base;
		try {
			return DriverManager.getConnection(remota, "SA", "");
		} catch (SQLException sinServidor) {
			synchronized (OracleStandIn.class) {
				if (server == null) {
					org.hsqldb.server.Server s = new org.hsqldb.server.Server();
					s.setLogWriter(null);
					s.setErrWriter(null);
					s.setAddress("127.0.0.1");
					s.setPort(Integer.parseInt(puerto));
					s.setDatabaseName(0, sid.toLowerCase());
					s.setDatabasePath(0, base + props);
					s.setSilent(true);
					s.setDaemon(true);
					s.setNoSystemExit(true);
					org.hsqldb.persist.HsqlProperties abrirRemotas = new org.hsqldb.persist.HsqlProperties();
					abrirRemotas.setProperty("server.remote_open", true);
					try {
						s.setProperties(abrirRemotas);
					} catch (Exception e) {
						throw new SQLException(e);
					}
					s.start();
					server = s;
				}
			}
			return DriverManager.getConnection(remota, "SA", "");
		}
	}

	/** Runs the files of standin/SID.list, unless the database already holds tables. */
	private static void cargar(Connection c, String sid) throws SQLException {
		try (Statement st = c.createStatement();
				ResultSet rs = st.executeQuery("select count(*) from information_schema.tables where table_schema = 'PUBLIC'")) {
			rs.next();
			if (rs.getInt(1) > 0)
				return;
		}
		try (Statement st = c.createStatement()) {
			st.execute("SET DATABASE SQL SYNTAX ORA TRUE");
			st.execute("SET DATABASE TRANSACTION CONTROL MVCC");
		}
		for (String archivo : lineas("standin/" + sid + ".list", false)) {
			StringBuilder sql = new StringBuilder();
			for (String linea : lineas(archivo, true)) {
				if (linea.trim().equals("/")) {
					ejecutar(c, archivo, sql.toString());
					sql.setLength(0);
				} else
					sql.append(linea).append('\n');
			}
			ejecutar(c, archivo, sql.toString());
		}
	}

	private static void ejecutar(Connection c, String archivo, String sql) throws SQLException {
		if (sql.replaceAll("(?m)^\\s*--.*$", "").trim().isEmpty())
			return;
		try (Statement st = c.createStatement()) {
			st.execute(traducir(sql.trim()));
		} catch (SQLException e) {
			throw new SQLException(archivo + ": " + e.getMessage() + "\n" + sql, e);
		}
	}

	private static List<String> lineas(String recurso, boolean todas) throws SQLException {
		List<String> r = new ArrayList<String>();
		InputStream in = OracleStandIn.class.getClassLoader().getResourceAsStream(recurso);
		if (in == null)
			throw new SQLException("stand-in: resource not found: " + recurso);
		try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String l; (l = br.readLine()) != null;)
				if (todas || !(l.trim().isEmpty() || l.trim().startsWith("#")))
					r.add(todas ? l : l.trim());
		} catch (java.io.IOException e) {
			throw new SQLException(e);
		}
		return r;
	}

	/** Oracle statements HSQLDB does not take, turned into what does the same there. */
	static String traducir(String sql) {
		Matcher m = ALTER_TZ.matcher(sql);
		if (m.matches())
			return "SET TIME ZONE LOCAL";
		return TO_DATE.matcher(sql).replaceAll("to_date(replace($1, '-', '/'), $2)");
	}

	private static Object envolver(final Object real, final Class<?> tipo) {
		return Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { tipo }, (p, m, a) -> {
			String n = m.getName();
			if (n.equals("equals") && a.length == 1)
				return p == a[0];
			if (real instanceof Connection && n.equals("prepareCall") && RETURNING.matcher((String) a[0]).matches())
				return returning((Connection) real, (String) a[0]);
			if (a != null && a.length > 0 && a[0] instanceof String && !n.startsWith("set") && !n.startsWith("get")
					&& !n.equals("nativeSQL") && !n.equals("unwrap") && !n.equals("isWrapperFor"))
				a[0] = traducir((String) a[0]);
			Object r = llamar(real, m, a);
			if (r instanceof ResultSetMetaData)
				return envolver(r, ResultSetMetaData.class);
			if ((r instanceof Statement || r instanceof ResultSet) && m.getReturnType().isInterface())
				return envolver(r, m.getReturnType());
			if (real instanceof ResultSetMetaData && n.equals("getColumnType") && entero((Integer) r))
				return Types.NUMERIC;
			if (real instanceof ResultSetMetaData && n.equals("getColumnClassName") && entero(((ResultSetMetaData) real).getColumnType((Integer) a[0])))
				return BigDecimal.class.getName();
			if (real instanceof ResultSetMetaData && n.equals("getColumnTypeName") && entero(((ResultSetMetaData) real).getColumnType((Integer) a[0])))
				return "NUMBER";
			if (r instanceof BigDecimal && ((BigDecimal) r).scale() > 0) {
				BigDecimal b = ((BigDecimal) r).stripTrailingZeros();
				return b.scale() < 0 ? b.setScale(0) : b;
			}
			if (n.equals("getObject") && a.length == 1 && (r instanceof Integer || r instanceof Long || r instanceof Short || r instanceof Byte || r instanceof BigInteger))
				return new BigDecimal(r.toString());
			return r;
		});
	}

	private static boolean entero(int tipo) {
		return tipo == Types.INTEGER || tipo == Types.BIGINT || tipo == Types.SMALLINT || tipo == Types.TINYINT;
	}

	private static Object llamar(Object real, Method m, Object[] a) throws Throwable {
		try {
			return m.invoke(real, a);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** The BEGIN insert ... RETURNING col INTO ?; END; block: the insert, and col as last parameter. */
	private static CallableStatement returning(Connection c, String sql) throws SQLException {
		Matcher m = RETURNING.matcher(sql);
		m.matches();
		final PreparedStatement ps = c.prepareStatement(m.group(1), new String[] { m.group(2).toUpperCase() });
		final int salida = ps.getParameterMetaData().getParameterCount() + 1;
		final Object[] valor = new Object[1];
		return (CallableStatement) Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { CallableStatement.class }, (p, mt, a) -> {
			String n = mt.getName();
			boolean deSalida = a != null && a.length > 0 && a[0] instanceof Integer && (Integer) a[0] == salida;
			if (n.equals("registerOutParameter"))
				return null;
			if (n.equals("execute") || n.equals("executeUpdate")) {
				int filas = ps.executeUpdate();
				try (ResultSet rs = ps.getGeneratedKeys()) {
					valor[0] = rs.next() ? rs.getBigDecimal(1) : null;
				}
				return n.equals("execute") ? (Object) Boolean.FALSE : (Object) filas;
			}
			if (deSalida && n.startsWith("get")) {
				BigDecimal v = (BigDecimal) valor[0];
				switch (n) {
				case "getInt": return v == null ? 0 : v.intValue();
				case "getLong": return v == null ? 0L : v.longValue();
				case "getString": return v == null ? null : v.toString();
				case "wasNull": return v == null;
				default: return v;
				}
			}
			if (n.equals("wasNull"))
				return valor[0] == null;
			Method enPs;
			try {
				enPs = PreparedStatement.class.getMethod(n, mt.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new SQLFeatureNotSupportedException("stand-in: " + n + " on a RETURNING block");
			}
			return llamar(ps, enPs, a);
		});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 19;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
