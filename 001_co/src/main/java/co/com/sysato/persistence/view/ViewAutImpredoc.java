/*
 * Carries one record of eighteen values as a mutable bean whose public fields each have a plain
 * getter and setter with no checks, mixing Strings, Integers and three Dates.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewAutImpredoc {

	public String empresa;
	public String clase;
	public String vinkey;
	public String tipo;
	/**
	 * numero, registro, copias, impreso and adicional are Integer wrappers and start as null.
	 * Unboxing one before it is set, for example in copias > 0, throws NullPointerException.
	 */
	public Integer numero;
	public Integer registro;
	public Integer copias;
	public Integer impreso;
	public String user;
	public String nota1;
	/**
	 * vence is only stored; nothing in this class compares it with the current time or with any
	 * other date.
	 */
	public Date vence;
	public String estado;
	public String newuser;
	public Date newfecha;
	public String nota2;
	public String moduser;
	public Date modfecha;
	public Integer adicional;

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getClase() {
		return clase;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public String getVinkey() {
		return vinkey;
	}

	public void setVinkey(String vinkey) {
		this.vinkey = vinkey;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getRegistro() {
		return registro;
	}

	public void setRegistro(Integer registro) {
		this.registro = registro;
	}

	public Integer getCopias() {
		return copias;
	}

	public void setCopias(Integer copias) {
		this.copias = copias;
	}

	public Integer getImpreso() {
		return impreso;
	}

	public void setImpreso(Integer impreso) {
		this.impreso = impreso;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getNota1() {
		return nota1;
	}

	public void setNota1(String nota1) {
		this.nota1 = nota1;
	}

	public Date getVence() {
		return vence;
	}

	public void setVence(Date vence) {
		this.vence = vence;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getNewuser() {
		return newuser;
	}

	public void setNewuser(String newuser) {
		this.newuser = newuser;
	}

	public Date getNewfecha() {
		return newfecha;
	}

	public void setNewfecha(Date newfecha) {
		this.newfecha = newfecha;
	}

	public String getNota2() {
		return nota2;
	}

	public void setNota2(String nota2) {
		this.nota2 = nota2;
	}

	public String getModuser() {
		return moduser;
	}

	public void setModuser(String moduser) {
		this.moduser = moduser;
	}

	public Date getModfecha() {
		return modfecha;
	}

	public void setModfecha(Date modfecha) {
		this.modfecha = modfecha;
	}

	public Integer getAdicional() {
		return adicional;
	}

	public void setAdicional(Integer adicional) {
		this.adicional = adicional;
	}

}
