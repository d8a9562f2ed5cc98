/*
 * Holds six text fields and a selection flag that starts false. They are read and written through
 * plain accessors or through the public fields themselves.
 */
package co.com.sysato.persistence.view;

public class ViewVinculado {

	/**
	 * cedula and codint are Strings, so a value like "0045" keeps its leading zeros, and equality
	 * must use equals rather than ==.
	 */
	public String cedula;
	public String nombre;
	public String telefono;
	public String direccion;
	public String ciudad;
	public String codint;
	/**
	 * A primitive flag, so it never reads null; it stays false until setSeleccionado(true) runs or
	 * the field is assigned.
	 */
	public boolean seleccionado;

	public String getCedula() {
		return cedula;
	}

	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getCiudad() {
		return ciudad;
	}

	public void setCiudad(String ciudad) {
		this.ciudad = ciudad;
	}

	public String getCodint() {
		return codint;
	}

	public void setCodint(String codint) {
		this.codint = codint;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

}
