/*
 * Flat display row holding the tstclase, tsttipo and tstnumero columns, dates, amounts, state
 * texts, audit users and timestamps, a linked name and a selection flag. Every field is public and
 * paired with a plain getter and setter, so UI bindings and direct assignment share one state.
 * Boxed Integer, Double and Date fields start null; seleccionado starts false.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewTesosltrs {

	public String tstclase;
	public String tsttipo;
	/**
	 * Boxed, so == between two numbers compares references; use equals, because Integer caches
	 * only -128 to 127.
	 */
	public Integer tstnumero;
	/**
	 * java.util.Date is mutable and the getter returns the stored object itself. A caller changing
	 * the returned Date therefore changes this row too; the same holds for tstrspfec, tstnewfec
	 * and tstmodfec.
	 */
	public Date tstfecha;
	public String usrnombre;
	public String tstcjaori;
	public String tstcjadno;
	/**
	 * Double amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so compare sums
	 * with a tolerance or round them before display.
	 */
	public Double tstvalor;
	public String tstestado;
	/**
	 * Stored apart from tstestado; nothing here keeps the two in step, so setting one leaves the
	 * other as it was.
	 */
	public String tstnomestado;
	public String tstentrasale;
	public String tstcjroori;
	public String tstcjrodno;
	/**
	 * Null until set, like tstvalor; unboxing a null here in arithmetic throws
	 * NullPointerException.
	 */
	public Double tstsaldo;
	public String tstrspuser;
	public Date tstrspfec;
	public String tstrspnota;
	/**
	 * A boxed count starting null, not 0; incrementing it without a null check throws
	 * NullPointerException.
	 */
	public Integer tstnimpre;
	public String tstnewuser;
	public Date tstnewfec;
	public String tstmoduser;
	public Date tstmodfec;
	public String tstenvnota;
	public String tsttptrs;
	public String tsttranspt;
	/**
	 * The underscore carries into getTstced_ori and setTstced_ori, so an EL or bean binding must
	 * name the property tstced_ori.
	 */
	public String tstced_ori;
	public String vinnombre;
	/**
	 * The one primitive field here, false on a new row; it changes only through setSeleccionado or
	 * direct assignment.
	 */
	public boolean seleccionado;

	public String getTstclase() {
		return tstclase;
	}

	public void setTstclase(String tstclase) {
		this.tstclase = tstclase;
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

	public Date getTstfecha() {
		return tstfecha;
	}

	public void setTstfecha(Date tstfecha) {
		this.tstfecha = tstfecha;
	}

	public String getUsrnombre() {
		return usrnombre;
	}

	public void setUsrnombre(String usrnombre) {
		this.usrnombre = usrnombre;
	}

	public String getTstcjaori() {
		return tstcjaori;
	}

	public void setTstcjaori(String tstcjaori) {
		this.tstcjaori = tstcjaori;
	}

	public String getTstcjadno() {
		return tstcjadno;
	}

	public void setTstcjadno(String tstcjadno) {
		this.tstcjadno = tstcjadno;
	}

	public Double getTstvalor() {
		return tstvalor;
	}

	public void setTstvalor(Double tstvalor) {
		this.tstvalor = tstvalor;
	}

	public String getTstestado() {
		return tstestado;
	}

	public void setTstestado(String tstestado) {
		this.tstestado = tstestado;
	}

	public String getTstnomestado() {
		return tstnomestado;
	}

	public void setTstnomestado(String tstnomestado) {
		this.tstnomestado = tstnomestado;
	}

	public String getTstentrasale() {
		return tstentrasale;
	}

	public void setTstentrasale(String tstentrasale) {
		this.tstentrasale = tstentrasale;
	}

	public String getTstcjroori() {
		return tstcjroori;
	}

	public void setTstcjroori(String tstcjroori) {
		this.tstcjroori = tstcjroori;
	}

	public String getTstcjrodno() {
		return tstcjrodno;
	}

	public void setTstcjrodno(String tstcjrodno) {
		this.tstcjrodno = tstcjrodno;
	}

	public Double getTstsaldo() {
		return tstsaldo;
	}

	public void setTstsaldo(Double tstsaldo) {
		this.tstsaldo = tstsaldo;
	}

	public String getTstrspuser() {
		return tstrspuser;
	}

	public void setTstrspuser(String tstrspuser) {
		this.tstrspuser = tstrspuser;
	}

	public Date getTstrspfec() {
		return tstrspfec;
	}

	public void setTstrspfec(Date tstrspfec) {
		this.tstrspfec = tstrspfec;
	}

	public String getTstrspnota() {
		return tstrspnota;
	}

	public void setTstrspnota(String tstrspnota) {
		this.tstrspnota = tstrspnota;
	}

	public Integer getTstnimpre() {
		return tstnimpre;
	}

	public void setTstnimpre(Integer tstnimpre) {
		this.tstnimpre = tstnimpre;
	}

	public String getTstnewuser() {
		return tstnewuser;
	}

	public void setTstnewuser(String tstnewuser) {
		this.tstnewuser = tstnewuser;
	}

	public Date getTstnewfec() {
		return tstnewfec;
	}

	public void setTstnewfec(Date tstnewfec) {
		this.tstnewfec = tstnewfec;
	}

	public String getTstmoduser() {
		return tstmoduser;
	}

	public void setTstmoduser(String tstmoduser) {
		this.tstmoduser = tstmoduser;
	}

	public Date getTstmodfec() {
		return tstmodfec;
	}

	public void setTstmodfec(Date tstmodfec) {
		this.tstmodfec = tstmodfec;
	}

	public String getTstenvnota() {
		return tstenvnota;
	}

	public void setTstenvnota(String tstenvnota) {
		this.tstenvnota = tstenvnota;
	}

	public String getTsttptrs() {
		return tsttptrs;
	}

	public void setTsttptrs(String tsttptrs) {
		this.tsttptrs = tsttptrs;
	}

	public String getTsttranspt() {
		return tsttranspt;
	}

	public void setTsttranspt(String tsttranspt) {
		this.tsttranspt = tsttranspt;
	}

	public String getTstced_ori() {
		return tstced_ori;
	}

	public void setTstced_ori(String tstced_ori) {
		this.tstced_ori = tstced_ori;
	}

	public String getVinnombre() {
		return vinnombre;
	}

	public void setVinnombre(String vinnombre) {
		this.vinnombre = vinnombre;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

}
