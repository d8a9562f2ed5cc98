/*
 * Holds two strings, an Integer and a selection flag through public fields and plain accessors.
 */
package co.com.sysato.persistence.view;

public class ViewModelo {

    public String tdmmodelo;
    public String tdmnombre;
    public Integer conex;
    /**
     * seleccionado is a primitive boolean, so it starts false and can never be null, while conex
     * starts null; the flag is read through isSeleccionado.
     */
    public boolean seleccionado;

    public String getTdmmodelo() {
        return tdmmodelo;
    }

    public void setTdmmodelo(String tdmmodelo) {
        this.tdmmodelo = tdmmodelo;
    }

    public String getTdmnombre() {
        return tdmnombre;
    }

    public void setTdmnombre(String tdmnombre) {
        this.tdmnombre = tdmnombre;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    public Integer getConex() {
        return conex;
    }

    public void setConex(Integer conex) {
        this.conex = conex;
    }
}
