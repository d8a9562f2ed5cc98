/*
 * Holds a code and a name with a selection flag that starts false. The public fields and the
 * accessors read and write the same state, with no checks.
 */
package co.com.sysato.persistence.view;

public class ViewClase {

	public String codigo;
	public String nombre;
	public boolean seleccionado;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

}
