package co.com.sysato.utils;

/**
 * Every value, including amounts and dates, is held as already formatted text. This class does no
 * formatting, arithmetic or validation.
 */
public class Imprimir {

	/**
	 * All fields start as the empty string, so a field the caller never sets prints as nothing
	 * rather than the text "null" when concatenated.
	 */
	public String impempresa = "";
	public String impnit = "";
	public String impdir = "";
	public String imptel = "";
	public String implineas = "";
	public String impmcn = "";
	public String impregimen = "";
	public String imptipo = "";
	public String impnumero = "";
	public String impfecha = "";

	public String imptercero = "";
	public String impccnit = "";
	public String impdirter = "";
	public String imptelter = "";
	public String impciuter = "";
	public String impdetalle = "";
	public String imptotales = "";
	public String impmontoLetras = "";

	public String impuserimp = "";
	public String impestacion = "";
	public String impfechaimp = "";
	public String impsoftware = "";
	public String impqs = "";
	public String impfirma = "";
	public String impdno = "";
	/**
	 * These three fields are declared on one line but behave like the others: public, defaulting
	 * to "", each with its own accessor pair.
	 */
	public String impfecini="", impfecfin="", impcaja="";

	public String impsaldoini = "";
	public String imptraslado = "";
	public String imptrastot = "";
	public String imptitulo = "";
	public String imptitulo2 = "";
	public String imptitulo3 = "";
	/**
	 * The accessors for txtfactura are split: its getter sits before the impdocrespal pair and its
	 * setter after it.
	 */
	public String txtfactura = "";
	//Numero de documento respaldado.
	public String impdocrespal="";

	/**
	 * @return the impempresa
	 */
	public String getImpempresa() {
		return impempresa;
	}

	/**
	 * @param impempresa
	 *            the impempresa to set
	 */
	public void setImpempresa(String impempresa) {
		// Setters store the reference as given. None trims or rejects null, so passing null
		// replaces the "" default and later concatenation prints "null".
		this.impempresa = impempresa;
	}

	/**
	 * @return the impnit
	 */
	public String getImpnit() {
		return impnit;
	}

	/**
	 * @param impnit
	 *            the impnit to set
	 */
	public void setImpnit(String impnit) {
		this.impnit = impnit;
	}

	/**
	 * @return the impdir
	 */
	public String getImpdir() {
		return impdir;
	}

	/**
	 * @param impdir
	 *            the impdir to set
	 */
	public void setImpdir(String impdir) {
		this.impdir = impdir;
	}

	/**
	 * @return the imptel
	 */
	public String getImptel() {
		return imptel;
	}

	/**
	 * @param imptel
	 *            the imptel to set
	 */
	public void setImptel(String imptel) {
		this.imptel = imptel;
	}

	/**
	 * @return the implineas
	 */
	public String getImplineas() {
		return implineas;
	}

	/**
	 * @param implineas
	 *            the implineas to set
	 */
	public void setImplineas(String implineas) {
		this.implineas = implineas;
	}

	/**
	 * @return the impmcn
	 */
	public String getImpmcn() {
		return impmcn;
	}

	/**
	 * @param impmcn
	 *            the impmcn to set
	 */
	public void setImpmcn(String impmcn) {
		this.impmcn = impmcn;
	}

	/**
	 * @return the impregimen
	 */
	public String getImpregimen() {
		return impregimen;
	}

	/**
	 * @param impregimen
	 *            the impregimen to set
	 */
	public void setImpregimen(String impregimen) {
		this.impregimen = impregimen;
	}

	/**
	 * @return the imptipo
	 */
	public String getImptipo() {
		return imptipo;
	}

	/**
	 * @param imptipo
	 *            the imptipo to set
	 */
	public void setImptipo(String imptipo) {
		this.imptipo = imptipo;
	}

	/**
	 * @return the impfecha
	 */
	public String getImpfecha() {
		return impfecha;
	}

	/**
	 * @param impfecha
	 *            the impfecha to set
	 */
	public void setImpfecha(String impfecha) {
		this.impfecha = impfecha;
	}

	/**
	 * @return the imptercero
	 */
	public String getImptercero() {
		return imptercero;
	}

	/**
	 * @param imptercero
	 *            the imptercero to set
	 */
	public void setImptercero(String imptercero) {
		this.imptercero = imptercero;
	}

	/**
	 * @return the impccnit
	 */
	public String getImpccnit() {
		return impccnit;
	}

	/**
	 * @param impccnit
	 *            the impccnit to set
	 */
	public void setImpccnit(String impccnit) {
		this.impccnit = impccnit;
	}

	/**
	 * @return the impdirter
	 */
	public String getImpdirter() {
		return impdirter;
	}

	/**
	 * @param impdirter
	 *            the impdirter to set
	 */
	public void setImpdirter(String impdirter) {
		this.impdirter = impdirter;
	}

	/**
	 * @return the imptelter
	 */
	public String getImptelter() {
		return imptelter;
	}

	/**
	 * @param imptelter
	 *            the imptelter to set
	 */
	public void setImptelter(String imptelter) {
		this.imptelter = imptelter;
	}

	/**
	 * @return the impciuter
	 */
	public String getImpciuter() {
		return impciuter;
	}

	/**
	 * @param impciuter
	 *            the impciuter to set
	 */
	public void setImpciuter(String impciuter) {
		this.impciuter = impciuter;
	}

	/**
	 * @return the impdetalle
	 */
	public String getImpdetalle() {
		return impdetalle;
	}

	/**
	 * @param impdetalle
	 *            the impdetalle to set
	 */
	public void setImpdetalle(String impdetalle) {
		this.impdetalle = impdetalle;
	}

	/**
	 * @return the imptotales
	 */
	public String getImptotales() {
		return imptotales;
	}

	/**
	 * @param imptotales
	 *            the imptotales to set
	 */
	public void setImptotales(String imptotales) {
		this.imptotales = imptotales;
	}

	/**
	 * @return the impmontoLetras
	 */
	public String getImpmontoLetras() {
		return impmontoLetras;
	}

	/**
	 * @param impmontoLetras
	 *            the impmontoLetras to set
	 */
	public void setImpmontoLetras(String impmontoLetras) {
		this.impmontoLetras = impmontoLetras;
	}

	/**
	 * @return the impuserimp
	 */
	public String getImpuserimp() {
		return impuserimp;
	}

	/**
	 * @param impuserimp
	 *            the impuserimp to set
	 */
	public void setImpuserimp(String impuserimp) {
		this.impuserimp = impuserimp;
	}

	/**
	 * @return the impestacion
	 */
	public String getImpestacion() {
		return impestacion;
	}

	/**
	 * @param impestacion
	 *            the impestacion to set
	 */
	public void setImpestacion(String impestacion) {
		this.impestacion = impestacion;
	}

	/**
	 * @return the impfechaimp
	 */
	public String getImpfechaimp() {
		return impfechaimp;
	}

	/**
	 * @param impfechaimp
	 *            the impfechaimp to set
	 */
	public void setImpfechaimp(String impfechaimp) {
		this.impfechaimp = impfechaimp;
	}

	/**
	 * @return the impsoftware
	 */
	public String getImpsoftware() {
		return impsoftware;
	}

	/**
	 * @param impsoftware
	 *            the impsoftware to set
	 */
	public void setImpsoftware(String impsoftware) {
		this.impsoftware = impsoftware;
	}

	/**
	 * @return the impqs
	 */
	public String getImpqs() {
		return impqs;
	}

	/**
	 * @param impqs
	 *            the impqs to set
	 */
	public void setImpqs(String impqs) {
		this.impqs = impqs;
	}

	/**
	 * @return the impnumero
	 */
	public String getImpnumero() {
		return impnumero;
	}

	/**
	 * @param impnumero
	 *            the impnumero to set
	 */
	public void setImpnumero(String impnumero) {
		this.impnumero = impnumero;
	}

	/**
	 * @return the impfirma
	 */
	public String getImpfirma() {
		return impfirma;
	}

	/**
	 * @param impfirma
	 *            the impfirma to set
	 */
	public void setImpfirma(String impfirma) {
		this.impfirma = impfirma;
	}

	/**
	 * @return the impdno
	 */
	public String getImpdno() {
		return impdno;
	}

	/**
	 * @param impdno
	 *            the impdno to set
	 */
	public void setImpdno(String impdno) {
		this.impdno = impdno;
	}

	/**
	 * @return the impfecini
	 */
	public String getImpfecini() {
		return impfecini;
	}

	/**
	 * @param impfecini
	 *            the impfecini to set
	 */
	public void setImpfecini(String impfecini) {
		this.impfecini = impfecini;
	}

	/**
	 * @return the impfecfin
	 */
	public String getImpfecfin() {
		return impfecfin;
	}

	/**
	 * @param impfecfin
	 *            the impfecfin to set
	 */
	public void setImpfecfin(String impfecfin) {
		this.impfecfin = impfecfin;
	}

	/**
	 * @return the impcaja
	 */
	public String getImpcaja() {
		return impcaja;
	}

	/**
	 * @param impcaja
	 *            the impcaja to set
	 */
	public void setImpcaja(String impcaja) {
		this.impcaja = impcaja;
	}

	/**
	 * @return the impsaldoini
	 */
	public String getImpsaldoini() {
		return impsaldoini;
	}

	/**
	 * @param impsaldoini
	 *            the impsaldoini to set
	 */
	public void setImpsaldoini(String impsaldoini) {
		this.impsaldoini = impsaldoini;
	}

	/**
	 * @return the imptraslado
	 */
	public String getImptraslado() {
		return imptraslado;
	}

	/**
	 * @param imptraslado
	 *            the imptraslado to set
	 */
	public void setImptraslado(String imptraslado) {
		this.imptraslado = imptraslado;
	}

	/**
	 * @return the imptrastot
	 */
	public String getImptrastot() {
		return imptrastot;
	}

	/**
	 * @param imptrastot
	 *            the imptrastot to set
	 */
	public void setImptrastot(String imptrastot) {
		this.imptrastot = imptrastot;
	}

	/**
	 * @return the imptitulo
	 */
	public String getImptitulo() {
		return imptitulo;
	}

	/**
	 * @param imptitulo
	 *            the imptitulo to set
	 */
	public void setImptitulo(String imptitulo) {
		this.imptitulo = imptitulo;
	}

	/**
	 * @return the imptitulo2
	 */
	public String getImptitulo2() {
		return imptitulo2;
	}

	/**
	 * @param imptitulo2
	 *            the imptitulo2 to set
	 */
	public void setImptitulo2(String imptitulo2) {
		this.imptitulo2 = imptitulo2;
	}

	/**
	 * @return the imptitulo3
	 */
	public String getImptitulo3() {
		return imptitulo3;
	}

	/**
	 * @param imptitulo3
	 *            the imptitulo3 to set
	 */
	public void setImptitulo3(String imptitulo3) {
		this.imptitulo3 = imptitulo3;
	}

	/**
	 * @return the txtfactura
	 */
	public String getTxtfactura() {
		// Getters return the field directly. Because the fields are public, a value can also
		// change without passing through any setter.
		return txtfactura;
	}

	/**
	 * @return the impdocrespal
	 */
	public String getImpdocrespal() {
		return impdocrespal;
	}

	/**
	 * @param impdocrespal the impdocrespal to set
	 */
	public void setImpdocrespal(String impdocrespal) {
		this.impdocrespal = impdocrespal;
	}

	/**
	 * @param txtfactura the txtfactura to set
	 */
	public void setTxtfactura(String txtfactura) {
		this.txtfactura = txtfactura;
	}

}
