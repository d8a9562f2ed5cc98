package co.com.sysato.persistence.view;

/**
 * Holds the values of one configuration row. All fields are public, and the setters store values
 * as given without checks.
 */
public class viewTesomonConfg {

	public String tmccodigo;
	public String tmcempresa;
	public String tmcnit;
	public String tmcnombre;
	public String tmcusuario;
	public String tmcpasswd;
	public String tmccctoini;
	public String tmccctofin;
	/**
	 * The address and port are kept as Strings. SocketClient.sendTrama takes an int port, so
	 * tmcpuerto must be parsed first, and a non-numeric value fails at that point.
	 */
	public String tmctmcipsock;
	public String tmcpuerto;
	/**
	 * tmcactivo is a primitive int, so it defaults to 0 when never set, while every String field
	 * defaults to null.
	 */
	public int tmcactivo;
	/**
	 * @return the tmccodigo
	 */
	public String getTmccodigo() {
		return tmccodigo;
	}
	/**
	 * @param tmccodigo the tmccodigo to set
	 */
	public void setTmccodigo(String tmccodigo) {
		this.tmccodigo = tmccodigo;
	}
	/**
	 * @return the tmcempresa
	 */
	public String getTmcempresa() {
		return tmcempresa;
	}
	/**
	 * @param tmcempresa the tmcempresa to set
	 */
	public void setTmcempresa(String tmcempresa) {
		this.tmcempresa = tmcempresa;
	}
	/**
	 * @return the tmcnit
	 */
	public String getTmcnit() {
		return tmcnit;
	}
	/**
	 * @param tmcnit the tmcnit to set
	 */
	public void setTmcnit(String tmcnit) {
		this.tmcnit = tmcnit;
	}
	/**
	 * @return the tmcnombre
	 */
	public String getTmcnombre() {
		return tmcnombre;
	}
	/**
	 * @param tmcnombre the tmcnombre to set
	 */
	public void setTmcnombre(String tmcnombre) {
		this.tmcnombre = tmcnombre;
	}
	/**
	 * @return the tmcusuario
	 */
	public String getTmcusuario() {
		return tmcusuario;
	}
	/**
	 * @param tmcusuario the tmcusuario to set
	 */
	public void setTmcusuario(String tmcusuario) {
		this.tmcusuario = tmcusuario;
	}
	/**
	 * @return the tmcpasswd
	 */
	public String getTmcpasswd() {
		return tmcpasswd;
	}
	/**
	 * @param tmcpasswd the tmcpasswd to set
	 */
	public void setTmcpasswd(String tmcpasswd) {
		this.tmcpasswd = tmcpasswd;
	}
	/**
	 * @return the tmccctoini
	 */
	public String getTmccctoini() {
		return tmccctoini;
	}
	/**
	 * @param tmccctoini the tmccctoini to set
	 */
	public void setTmccctoini(String tmccctoini) {
		this.tmccctoini = tmccctoini;
	}
	/**
	 * @return the tmccctofin
	 */
	public String getTmccctofin() {
		return tmccctofin;
	}
	/**
	 * @param tmccctofin the tmccctofin to set
	 */
	public void setTmccctofin(String tmccctofin) {
		this.tmccctofin = tmccctofin;
	}
	/**
	 * @return the tmcactivo
	 */
	public int getTmcactivo() {
		return tmcactivo;
	}
	/**
	 * @param tmcactivo the tmcactivo to set
	 */
	public void setTmcactivo(int tmcactivo) {
		this.tmcactivo = tmcactivo;
	}
	/**
	 * @return the tmctmcipsock
	 */
	public String getTmctmcipsock() {
		return tmctmcipsock;
	}
	/**
	 * @param tmctmcipsock the tmctmcipsock to set
	 */
	public void setTmctmcipsock(String tmctmcipsock) {
		this.tmctmcipsock = tmctmcipsock;
	}
	/**
	 * @return the tmcpuerto
	 */
	public String getTmcpuerto() {
		return tmcpuerto;
	}
	/**
	 * @param tmcpuerto the tmcpuerto to set
	 */
	public void setTmcpuerto(String tmcpuerto) {
		this.tmcpuerto = tmcpuerto;
	}
	
	
	
	
	
}
