/*
 * Flat record with company header fields from empnombre to empciudad, a document's name, type,
 * number, value and date, and two parallel groups of cash, user and account fields. The second
 * group repeats the first with names ending in 2. All fields are public, start null, and are set
 * and read through plain accessors with no checks.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewTras {

	public String empnombre;
	/**
	 * Kept as a String, so leading zeros and separators in the value survive as given.
	 */
	public String empnit;
	public String empdirec;
	public String emptelef;
	public String empciudad;
	public String tdcnombre;
	public String tsttipo;
	/**
	 * Boxed Integer, null until set; compare with equals, as == matches only cached values from
	 * -128 to 127.
	 */
	public Integer tstnumero;
	/**
	 * Double sums drift, for example 0.1 + 0.2 is 0.30000000000000004, so round to a fixed scale
	 * before printing.
	 */
	public Double tstvalor;
	/**
	 * The getter returns the stored Date itself, not a copy, so mutating the returned object
	 * changes this record.
	 */
	public Date tstfecha;
	public String tstcjaori;
	/**
	 * dnonombre, usrcedula, usrnombre, dnoctacaja and ctanombre each have a twin ending in 2.
	 * Nothing links a field to its twin, so each must be set on its own.
	 */
	public String dnonombre;
	/**
	 * Held as a String, so "0123" keeps its leading zero; converting it to a number would turn it
	 * into 123.
	 */
	public String usrcedula;
	public String usrnombre;
	public String tstcjadno;
	public String dnonombre2;
	public String usrcedula2;
	public String usrnombre2;
	public String tstrspnota;
	public String dnoctacaja;
	public String ctanombre;
	public String dnoctacaja2;
	public String ctanombre2;
	/**
	 * usrcodigo stands apart from both groups and has no twin ending in 2.
	 */
	public String usrcodigo;

	public String getEmpnombre() {
		return empnombre;
	}

	public void setEmpnombre(String empnombre) {
		this.empnombre = empnombre;
	}

	public String getEmpnit() {
		return empnit;
	}

	public void setEmpnit(String empnit) {
		this.empnit = empnit;
	}

	public String getEmpdirec() {
		return empdirec;
	}

	public void setEmpdirec(String empdirec) {
		this.empdirec = empdirec;
	}

	public String getEmptelef() {
		return emptelef;
	}

	public void setEmptelef(String emptelef) {
		this.emptelef = emptelef;
	}

	public String getEmpciudad() {
		return empciudad;
	}

	public void setEmpciudad(String empciudad) {
		this.empciudad = empciudad;
	}

	public String getTdcnombre() {
		return tdcnombre;
	}

	public void setTdcnombre(String tdcnombre) {
		this.tdcnombre = tdcnombre;
	}

	public String getTsttipo() {
		return tsttipo;
	}

	public void setTsttipo(String tsttipo) {
		this.tsttipo = tsttipo;
	}

	public Integer getTstnumero() {
		return tstnumero;
	}

	public void setTstnumero(Integer tstnumero) {
		this.tstnumero = tstnumero;
	}

	public Double getTstvalor() {
		return tstvalor;
	}

	public void setTstvalor(Double tstvalor) {
		this.tstvalor = tstvalor;
	}

	public Date getTstfecha() {
		return tstfecha;
	}

	public void setTstfecha(Date tstfecha) {
		this.tstfecha = tstfecha;
	}

	public String getTstcjaori() {
		return tstcjaori;
	}

	public void setTstcjaori(String tstcjaori) {
		this.tstcjaori = tstcjaori;
	}

	public String getDnonombre() {
		return dnonombre;
	}

	public void setDnonombre(String dnonombre) {
		this.dnonombre = dnonombre;
	}

	public String getUsrcedula() {
		return usrcedula;
	}

	public void setUsrcedula(String usrcedula) {
		this.usrcedula = usrcedula;
	}

	public String getUsrnombre() {
		return usrnombre;
	}

	public void setUsrnombre(String usrnombre) {
		this.usrnombre = usrnombre;
	}

	public String getTstcjadno() {
		return tstcjadno;
	}

	public void setTstcjadno(String tstcjadno) {
		this.tstcjadno = tstcjadno;
	}

	public String getDnonombre2() {
		return dnonombre2;
	}

	public void setDnonombre2(String dnonombre2) {
		this.dnonombre2 = dnonombre2;
	}

	public String getUsrcedula2() {
		return usrcedula2;
	}

	public void setUsrcedula2(String usrcedula2) {
		this.usrcedula2 = usrcedula2;
	}

	public String getUsrnombre2() {
		return usrnombre2;
	}

	public void setUsrnombre2(String usrnombre2) {
		this.usrnombre2 = usrnombre2;
	}

	public String getTstrspnota() {
		return tstrspnota;
	}

	public void setTstrspnota(String tstrspnota) {
		this.tstrspnota = tstrspnota;
	}

	public String getDnoctacaja() {
		return dnoctacaja;
	}

	public void setDnoctacaja(String dnoctacaja) {
		this.dnoctacaja = dnoctacaja;
	}

	public String getCtanombre() {
		return ctanombre;
	}

	public void setCtanombre(String ctanombre) {
		this.ctanombre = ctanombre;
	}

	public String getDnoctacaja2() {
		return dnoctacaja2;
	}

	public void setDnoctacaja2(String dnoctacaja2) {
		this.dnoctacaja2 = dnoctacaja2;
	}

	public String getCtanombre2() {
		return ctanombre2;
	}

	public void setCtanombre2(String ctanombre2) {
		this.ctanombre2 = ctanombre2;
	}

	public String getUsrcodigo() {
		return usrcodigo;
	}

	public void setUsrcodigo(String usrcodigo) {
		this.usrcodigo = usrcodigo;
	}

}
