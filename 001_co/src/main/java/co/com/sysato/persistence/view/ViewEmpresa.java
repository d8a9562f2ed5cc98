/*
 * Holds one row of thirteen values as a mutable bean with public fields and plain accessors: seven
 * Strings, two Dates, three Integers and one primitive boolean. The accessors are declared in no
 * particular order, and none of them checks its value.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewEmpresa {

	public String empcodigo;
	public String empnombre;
	/**
	 * empfecini and empfecfin are independent Date fields. Nothing here checks that one comes
	 * before the other, and each getter returns the same Date object that was set.
	 */
	public Date empfecini;
	public Date empfecfin;
	public String empnit;
	public String empdigito;
	public String emptelef;
	public String empdirecci;
	public String empciudad;
	/**
	 * empregim, empniif and empfrzacm are Integers and start null. Callers must test for null
	 * before comparing one with an int, because unboxing a null throws NullPointerException.
	 */
	public Integer empregim;
	public Integer empniif;
	/**
	 * A primitive boolean, so it starts false and is exposed through isSeleccionado rather than a
	 * get method.
	 */
	public boolean seleccionado;
	public Integer empfrzacm;

	public String getEmpcodigo() {
		return empcodigo;
	}

	public void setEmpcodigo(String empcodigo) {
		this.empcodigo = empcodigo;
	}

	public String getEmpnombre() {
		return empnombre;
	}

	public void setEmpnombre(String empnombre) {
		this.empnombre = empnombre;
	}

	public Date getEmpfecini() {
		return empfecini;
	}

	public void setEmpfecini(Date empfecini) {
		this.empfecini = empfecini;
	}

	public Date getEmpfecfin() {
		return empfecfin;
	}

	public void setEmpfecfin(Date empfecfin) {
		this.empfecfin = empfecfin;
	}

	public String getEmpnit() {
		return empnit;
	}

	public void setEmpnit(String empnit) {
		this.empnit = empnit;
	}

	public String getEmpdigito() {
		return empdigito;
	}

	public void setEmpdigito(String empdigito) {
		this.empdigito = empdigito;
	}

	public String getEmptelef() {
		return emptelef;
	}

	public void setEmptelef(String emptelef) {
		this.emptelef = emptelef;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

	public String getEmpdirecci() {
		return empdirecci;
	}

	public void setEmpdirecci(String empdirecci) {
		this.empdirecci = empdirecci;
	}

	public String getEmpciudad() {
		return empciudad;
	}

	public void setEmpciudad(String empciudad) {
		this.empciudad = empciudad;
	}

	public Integer getEmpregim() {
		return empregim;
	}

	public void setEmpregim(Integer empregim) {
		this.empregim = empregim;
	}

	public Integer getEmpniif() {
		return empniif;
	}

	public Integer getEmpfrzacm() {
		return empfrzacm;
	}

	public void setEmpfrzacm(Integer empfrzacm) {
		this.empfrzacm = empfrzacm;
	}

	public void setEmpniif(Integer empniif) {
		this.empniif = empniif;
	}

}
