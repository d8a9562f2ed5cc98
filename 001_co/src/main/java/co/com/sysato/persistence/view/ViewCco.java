/*
 * Holds a code, a name, a destination and a selection flag as a mutable bean with public fields
 * and plain accessors; the three Strings start null and seleccionado starts false.
 */
package co.com.sysato.persistence.view;

public class ViewCco {

	public String ccocodigo;
	public String cconombre;
	public String ccodestino;
	public boolean seleccionado;

	public String getCcocodigo() {
		return ccocodigo;
	}

	public void setCcocodigo(String ccocodigo) {
		this.ccocodigo = ccocodigo;
	}

	public String getCconombre() {
		return cconombre;
	}

	public void setCconombre(String cconombre) {
		this.cconombre = cconombre;
	}

	public String getCcodestino() {
		return ccodestino;
	}

	public void setCcodestino(String ccodestino) {
		this.ccodestino = ccodestino;
	}

	public boolean isSeleccionado() {
		return seleccionado;
	}

	public void setSeleccionado(boolean seleccionado) {
		this.seleccionado = seleccionado;
	}

}
