/*
 * Plain data holder of twenty String fields, each with a getter and setter that read or write it
 * directly. Every value is text, including saldocja and vinfnacio, so number or date formatting
 * happens wherever values are produced or read, not here. The fields have package access, so other
 * classes in co.com.sysato.persistence.view can read and write them without the accessors.
 */
package co.com.sysato.persistence.view;

public class ViewA06Vinculado {
	
		  String             vincedula;
		  String             vintipoced;
		  /**
		   * saldocja is a String, so comparing or sorting it as text puts "100" before "20"; parse
		   * it before any arithmetic.
		   */
		  String             saldocja;
		  String             vnxnombre1;
		  String             vnxnombre2;
		  String             vnxapell1;
		  String             vnxapell2;
		  String             vindirecci;
		  String             vintelefon;
		  /**
		   * vinfnacio is also plain text; no date type or format is enforced.
		   */
		  String             vinfnacio;
		  /**
		   * There are two separate city code/name pairs, suffixed 1 and 2, and nothing here ties a
		   * code to its name.
		   */
		  String             ciucodigo1;
		  String             ciunombre1;
		  String             ciucodigo2;
		  String             ciunombre2;
		  /**
		   * vinnombre sits beside the separate vnxnombre and vnxapell parts; no accessor derives
		   * one from the others, so each must be set on its own.
		   */
		  String             vinnombre;
		  String             vinsexo;
		  String             vincajero;
		  String             vincajeropre;
		  String             vinccosto;
		  String             vinactivo;
		
		public String getVincedula() {
			return vincedula;
		}
		public void setVincedula(String vincedula) {
			this.vincedula = vincedula;
		}
		public String getVintipoced() {
			return vintipoced;
		}
		public void setVintipoced(String vintipoced) {
			this.vintipoced = vintipoced;
		}
		public String getSaldocja() {
			return saldocja;
		}
		public void setSaldocja(String saldocja) {
			this.saldocja = saldocja;
		}
		public String getVnxnombre1() {
			return vnxnombre1;
		}
		public void setVnxnombre1(String vnxnombre1) {
			this.vnxnombre1 = vnxnombre1;
		}
		public String getVnxnombre2() {
			return vnxnombre2;
		}
		public void setVnxnombre2(String vnxnombre2) {
			this.vnxnombre2 = vnxnombre2;
		}
		public String getVnxapell1() {
			return vnxapell1;
		}
		public void setVnxapell1(String vnxapell1) {
			this.vnxapell1 = vnxapell1;
		}
		public String getVnxapell2() {
			return vnxapell2;
		}
		public void setVnxapell2(String vnxapell2) {
			this.vnxapell2 = vnxapell2;
		}
		public String getVindirecci() {
			return vindirecci;
		}
		public void setVindirecci(String vindirecci) {
			this.vindirecci = vindirecci;
		}
		public String getVintelefon() {
			return vintelefon;
		}
		public void setVintelefon(String vintelefon) {
			this.vintelefon = vintelefon;
		}
		public String getVinfnacio() {
			return vinfnacio;
		}
		public void setVinfnacio(String vinfnacio) {
			this.vinfnacio = vinfnacio;
		}
		public String getCiucodigo1() {
			return ciucodigo1;
		}
		public void setCiucodigo1(String ciucodigo1) {
			this.ciucodigo1 = ciucodigo1;
		}
		public String getCiunombre1() {
			return ciunombre1;
		}
		public void setCiunombre1(String ciunombre1) {
			this.ciunombre1 = ciunombre1;
		}
		public String getCiucodigo2() {
			return ciucodigo2;
		}
		public void setCiucodigo2(String ciucodigo2) {
			this.ciucodigo2 = ciucodigo2;
		}
		public String getCiunombre2() {
			return ciunombre2;
		}
		public void setCiunombre2(String ciunombre2) {
			this.ciunombre2 = ciunombre2;
		}
		/**
		 * The accessors are not in field order: getVinsexo comes before the vinnombre pair, and
		 * getVinactivo before the vincajero accessors, with setVinactivo last.
		 */
		public String getVinsexo() {
			return vinsexo;
		}
		public String getVinnombre() {
			return vinnombre;
		}
		public void setVinnombre(String vinnombre) {
			this.vinnombre = vinnombre;
		}
		public void setVinsexo(String vinsexo) {
			this.vinsexo = vinsexo;
		}
		public String getVinactivo() {
			return vinactivo;
		}
		public String getVincajero() {
			return vincajero;
		}
		public void setVincajero(String vincajero) {
			this.vincajero = vincajero;
		}
		public String getVincajeropre() {
			return vincajeropre;
		}
		public void setVincajeropre(String vincajeropre) {
			this.vincajeropre = vincajeropre;
		}
		public String getVinccosto() {
			return vinccosto;
		}
		public void setVinccosto(String vinccosto) {
			this.vinccosto = vinccosto;
		}
		public void setVinactivo(String vinactivo) {
			this.vinactivo = vinactivo;
		}


}
