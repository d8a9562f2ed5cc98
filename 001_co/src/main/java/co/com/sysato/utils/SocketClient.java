package co.com.sysato.utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

public class SocketClient {

	private StringTokenizer stkTramaToken = null;
	private String login = null;
	private String strValue = null;
	private Object objeto = null;

	/**
	 * Variables para la lectura de los bytes
	 */
	private byte trama1;
	private byte[] arrayByte = null;
	private boolean fin;
	private int TIME_OUT_TRANS_2;
	private Vector<Byte> vecByte = null;

	/**
	 * Variables necesarias para conexion con el socket
	 */
	private Socket scliente = null;
	private DataOutputStream toServer = null;
	private DataInputStream fromServer = null;
	String tramaRecibida = null;

	/**
	 * Method que permite enviar la trama al servidor y leer la respuesta. Si la
	 * respuesta termina en retorno de carro, pide el resto con una trama "99".
	 * 
	 * @param trama
	 */
	@SuppressWarnings("deprecation")
	public String sendTrama(String trama, String ip, int port, String url, int timeOutLectura, boolean encript) {
		
		// trama needs at least two comma-separated tokens. The first is skipped and the second is
		// kept as login for the follow-up request. With fewer tokens a NoSuchElementException is
		// thrown here, before the try block.
		stkTramaToken = new StringTokenizer(trama, ",");
		stkTramaToken.nextToken().trim();
		login = stkTramaToken.nextToken().trim();

		try {
			

			scliente = new Socket(ip, port);
			// The arguments rank latency highest, connection time next and bandwidth lowest.
			scliente.setPerformancePreferences(1, 2, 0);
			setTimeOut(scliente);
			toServer = new DataOutputStream(scliente.getOutputStream());
			// A carriage return is appended as the end marker of the outgoing frame.
			trama += "\r";
			toServer.write(trama.getBytes());

			fromServer = new DataInputStream(scliente.getInputStream());
			trama1 = 0;
			arrayByte = getArrayByte_2(fromServer);
			
			// Drops the last byte read, which is always the CR or LF terminator.
			tramaRecibida = new String(arrayByte, 0, arrayByte.length - 1);
			// Prefixing "." makes trim() strip only trailing whitespace. For example, " 00,ok "
			// becomes ". 00,ok", and removing the dot gives " 00,ok".
			tramaRecibida = "." + tramaRecibida;
			tramaRecibida = tramaRecibida.trim();
			tramaRecibida = tramaRecibida.substring(1);

			System.out.println("==>trama recibida: " + tramaRecibida);

			cerrarSocket();

			String tmpTrama = "";

			// trama1 holds the last byte read. A reply ending in CR (13) means more data is
			// pending, so a "99,<login>" request is sent on a new connection and its reply is
			// appended. This repeats until a reply ends in LF.
			if (trama1 == 13) {
				SocketClient socketClientTmp = new SocketClient();
				socketClientTmp.sendTrama("99," + login + "\n", ip, port, url, timeOutLectura, encript);

				tmpTrama = socketClientTmp.getTramaRecibida();
				tramaRecibida += tmpTrama;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			try {

				if (scliente != null)
					scliente.close();

				if (toServer != null)
					toServer.close();

				if (fromServer != null)
					fromServer.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
			throw new RuntimeException(ex);
		}

		return tramaRecibida;
	}

	/**
	 * Method que permite establecer el tiempo de espera del socket.
	 * 
	 * @param scliente
	 * @throws SocketException
	 */
	private void setTimeOut(Socket scliente) throws SocketException {
		try {
			// The value always ends at 150, giving a read timeout of 150 * 1000 = 150000 ms.
			TIME_OUT_TRANS_2 = 0;
			if (TIME_OUT_TRANS_2 == 0)
				TIME_OUT_TRANS_2 = 150;
		} catch (NullPointerException e) {
			TIME_OUT_TRANS_2 = 150;
		}

		TIME_OUT_TRANS_2 = TIME_OUT_TRANS_2 * 1000;

		scliente.setSoTimeout(TIME_OUT_TRANS_2);
	}

	/**
	 * Method que permite obtener el vector de bytes.
	 * 
	 * @param fromServer
	 * @return
	 * @throws Exception
	 */
	private byte[] getArrayByte_2(DataInputStream fromServer) throws Exception {
		fin = false;
		arrayByte = null;
		strValue = null;
		trama1 = (new Byte("1")).byteValue();
		vecByte = getVecByte();

		try {
			// Reads one byte at a time until CR (13) or LF (10). The terminator is kept in the
			// returned array.
			while (!fin) {
				trama1 = fromServer.readByte();
				vecByte.addElement(trama1);

				if (trama1 == 13 || trama1 == 10)
					fin = true;
			}
			arrayByte = new byte[vecByte.size()];
			for (int i = 0; i < vecByte.size(); i++) {
				strValue = vecByte.elementAt(i).toString();
				arrayByte[i] = (new Byte(strValue)).byteValue();
				Byte.parseByte("1");
			}
		} catch (SocketTimeoutException e) {
			// A read timeout is turned into an Exception with message "00137".
			throw new Exception("00137", null);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return arrayByte;
	}

	/**
	 * Genera el Vector de Bytes
	 * 
	 * @return
	 */
	private Vector<Byte> getVecByte() {
		// One Vector is reused per instance and is emptied before each read.
		if (vecByte == null)
			vecByte = new Vector<Byte>();
		else
			vecByte.removeAllElements();

		return vecByte;
	}

	/**
	 * Cierra el socket.
	 */
	public void cerrarSocket() {
		try {
			if (!scliente.isClosed())
				scliente.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Verifica que la URL se encuentre disponible para su consumo.
	 * 
	 * @param server
	 * @return
	 */
	public static boolean netIsAvailable(String server) {
		// A malformed URL is rethrown unchecked, while any I/O failure while connecting returns
		// false.
		try {
			final URL url = new URL(server);
			final URLConnection conn = url.openConnection();
			conn.connect();
			return true;
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			return false;
		}
	}

	public void setObjeto(Object objeto) {
		this.objeto = objeto;
	}

	public Object getObjeto() {
		return objeto;
	}

	public String getTramaRecibida() {
		return tramaRecibida;
	}

	/**
	 * Method mostrar los mensajes de error en pantalla.
	 * 
	 * @param mensaje
	 */
	public void mostrarMensajeError(String mensaje) {
		JOptionPane.showMessageDialog(null, mensaje, "Error!!!", JOptionPane.ERROR_MESSAGE);
	}
}
