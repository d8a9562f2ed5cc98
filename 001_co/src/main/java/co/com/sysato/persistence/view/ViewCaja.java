/*
 * Holds one row of fourteen values as a mutable bean with public fields and plain accessors. All
 * values are Strings except dnofecreg, a Date, and seleccionado, a primitive boolean that starts
 * false.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewCaja {

	public String dnocodigo;
	public String dnonombre;
	/**
	 * The getter returns the same mutable Date object that was set, not a copy, so changes made
	 * through either reference show up in both.
	 */
	public Date dnofecreg;
	public String dnocjestad;
	public String dnocajero;
	public String dnoctacaja;
	public String ctanombre;
	public String dnocjropre;
	public String dnoccosto;
	public String dnozona;
	public String dnociudad;
	/**
	 * These two fields begin with an upper-case D, but their accessors are getDn1snctdc1 and
	 * setDn1snctdc1. Bean introspection takes the property name from the accessor, which gives
	 * dn1snctdc1, while code that uses the public field directly must write the capitalised name.
	 */
	public String Dn1snctdc1;
	public String Dn1snctdc2;
	
	public boolean seleccionado;

	public String getDnocodigo() {
		return dnocodigo;
	}

	public void setDnocodigo(String dnocodigo) {
		this.dnocodigo = dnocodigo;
	}

	public String getDnonombre() {
		return dnonombre;
	}

	public void setDnonombre(String dnonombre) {
		this.dnonombre = dnonombre;
	}

	public Date getDnofecreg() {
		return dnofecreg;
	}

	public void setDnofecreg(Date dnofecreg) {
		this.dnofecreg = dnofecreg;
	}

	public String getDnocjestad() {
		return dnocjestad;
	}

	public void setDnocjestad(String dnocjestad) {
		this.dnocjestad = dnocjestad;
	}

	public String getDnocajero() {
		return dnocajero;
	}

	public void setDnocajero(String dnocajero) {
		this.dnocajero = dnocajero;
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

	public String getDnocjropre() {
		return dnocjropre;
	}

	public void setDnocjropre(String dnocjropre) {
		this.dnocjropre = dnocjropre;
	}

	public String getDnoccosto() {
		return dnoccosto;
	}

	public void setDnoccosto(String dnoccosto) {
		this.dnoccosto = dnoccosto;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

	public String getDnozona() {
		return dnozona;
	}

	public void setDnozona(String dnozona) {
		this.dnozona = dnozona;
	}

	public String getDnociudad() {
		return dnociudad;
	}

	public String getDn1snctdc1() {
		return Dn1snctdc1;
	}

	public void setDn1snctdc1(String dn1snctdc1) {
		// The parameter dn1snctdc1 differs from the field Dn1snctdc1 only in case. Java names are
		// case-sensitive, so this assignment writes the field even without this.
		Dn1snctdc1 = dn1snctdc1;
	}

	public String getDn1snctdc2() {
		return Dn1snctdc2;
	}

	public void setDn1snctdc2(String dn1snctdc2) {
		Dn1snctdc2 = dn1snctdc2;
	}

	public void setDnociudad(String dnociudad) {
		this.dnociudad = dnociudad;
	}

}
