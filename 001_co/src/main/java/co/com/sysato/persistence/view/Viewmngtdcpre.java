package co.com.sysato.persistence.view;

/**
 * Plain data holder. Every field is public and also has accessors, so values may be set either
 * way; nothing is checked or converted.
 */
public class Viewmngtdcpre {

	public String tdpclase;
	public String tdptipo;
	public String tdpmodelo;
	public String tdpcuenta;
	public String tdptitulo;
	/**
	 * The ctasn* values are boxed Integers, so an unset one reads as null rather than 0. Unboxing
	 * it into an int without a check throws NullPointerException.
	 */
	public Integer ctasncco;
	public Integer ctasndno;
	public Integer ctasnvin;
	public Integer ctasnsucur;
	/**
	 * The String fields start as null, not "", so string concatenation of an unset field yields
	 * the text "null".
	 */
	public String tdpccosto;
	public String tdpdestino;
	public String tdpvincula;
	public String tdpsucurs;
	/**
	 * tdpdebi and tdpcred are boxed as well. Arithmetic on them needs a null check first.
	 */
	public Integer tdpdebi;
	public Integer tdpcred;
	public String tdpreg;
	public String tdporden;
	public String ctanombre;
	
	/**
	 * @return the tdpclase
	 */
	public String getTdpclase() {
		return tdpclase;
	}
	/**
	 * @param tdpclase the tdpclase to set
	 */
	public void setTdpclase(String tdpclase) {
		this.tdpclase = tdpclase;
	}
	/**
	 * @return the tdptipo
	 */
	public String getTdptipo() {
		return tdptipo;
	}
	/**
	 * @param tdptipo the tdptipo to set
	 */
	public void setTdptipo(String tdptipo) {
		this.tdptipo = tdptipo;
	}
	/**
	 * @return the tdpmodelo
	 */
	public String getTdpmodelo() {
		return tdpmodelo;
	}
	/**
	 * @param tdpmodelo the tdpmodelo to set
	 */
	public void setTdpmodelo(String tdpmodelo) {
		this.tdpmodelo = tdpmodelo;
	}
	/**
	 * @return the tdpcuenta
	 */
	public String getTdpcuenta() {
		return tdpcuenta;
	}
	/**
	 * @param tdpcuenta the tdpcuenta to set
	 */
	public void setTdpcuenta(String tdpcuenta) {
		this.tdpcuenta = tdpcuenta;
	}
	/**
	 * @return the tdptitulo
	 */
	public String getTdptitulo() {
		return tdptitulo;
	}
	/**
	 * @param tdptitulo the tdptitulo to set
	 */
	public void setTdptitulo(String tdptitulo) {
		this.tdptitulo = tdptitulo;
	}
	/**
	 * @return the tdpdebi
	 */
	public Integer getTdpdebi() {
		return tdpdebi;
	}
	/**
	 * @param tdpdebi the tdpdebi to set
	 */
	public void setTdpdebi(Integer tdpdebi) {
		this.tdpdebi = tdpdebi;
	}
	/**
	 * @return the tdpcred
	 */
	public Integer getTdpcred() {
		return tdpcred;
	}
	/**
	 * @param tdpcred the tdpcred to set
	 */
	public void setTdpcred(Integer tdpcred) {
		this.tdpcred = tdpcred;
	}
	/**
	 * @return the tdpccosto
	 */
	public String getTdpccosto() {
		return tdpccosto;
	}
	/**
	 * @param tdpccosto the tdpccosto to set
	 */
	public void setTdpccosto(String tdpccosto) {
		this.tdpccosto = tdpccosto;
	}
	/**
	 * @return the tdpdestino
	 */
	public String getTdpdestino() {
		return tdpdestino;
	}
	/**
	 * @param tdpdestino the tdpdestino to set
	 */
	public void setTdpdestino(String tdpdestino) {
		this.tdpdestino = tdpdestino;
	}
	/**
	 * @return the tdpvincula
	 */
	public String getTdpvincula() {
		return tdpvincula;
	}
	/**
	 * @param tdpvincula the tdpvincula to set
	 */
	public void setTdpvincula(String tdpvincula) {
		this.tdpvincula = tdpvincula;
	}
	/**
	 * @return the ctasncco
	 */
	public Integer getCtasncco() {
		return ctasncco;
	}
	/**
	 * @param ctasncco the ctasncco to set
	 */
	public void setCtasncco(Integer ctasncco) {
		this.ctasncco = ctasncco;
	}
	/**
	 * @return the ctasndno
	 */
	public Integer getCtasndno() {
		return ctasndno;
	}
	/**
	 * @param ctasndno the ctasndno to set
	 */
	public void setCtasndno(Integer ctasndno) {
		this.ctasndno = ctasndno;
	}
	/**
	 * @return the ctasnvin
	 */
	public Integer getCtasnvin() {
		return ctasnvin;
	}
	/**
	 * @param ctasnvin the ctasnvin to set
	 */
	public void setCtasnvin(Integer ctasnvin) {
		this.ctasnvin = ctasnvin;
	}
	/**
	 * @return the tdpsucurs
	 */
	public String getTdpsucurs() {
		// The setter for tdpsucurs is declared at the end of the class, after setCtanombre.
		return tdpsucurs;
	}
	/**
	 * @return the ctasnsucur
	 */
	public Integer getCtasnsucur() {
		return ctasnsucur;
	}
	/**
	 * @param ctasnsucur the ctasnsucur to set
	 */
	public void setCtasnsucur(Integer ctasnsucur) {
		this.ctasnsucur = ctasnsucur;
	}
	/**
	 * @return the tdpreg
	 */
	public String getTdpreg() {
		return tdpreg;
	}
	/**
	 * @param tdpreg the tdpreg to set
	 */
	public void setTdpreg(String tdpreg) {
		this.tdpreg = tdpreg;
	}
	/**
	 * @return the tdporden
	 */
	public String getTdporden() {
		return tdporden;
	}
	/**
	 * @param tdporden the tdporden to set
	 */
	public void setTdporden(String tdporden) {
		this.tdporden = tdporden;
	}
	/**
	 * @return the ctanombre
	 */
	public String getCtanombre() {
		return ctanombre;
	}
	/**
	 * @param ctanombre the ctanombre to set
	 */
	public void setCtanombre(String ctanombre) {
		this.ctanombre = ctanombre;
	}
	/**
	 * @param tdpsucurs the tdpsucurs to set
	 */
	public void setTdpsucurs(String tdpsucurs) {
		this.tdpsucurs = tdpsucurs;
	}

	
	
}
