/*
 * Holds six values, five strings and one Integer, in public fields with matching getters and
 * setters that only read or assign them; with no declared constructor, all six start null.
 */
package co.com.sysato.persistence.view;

public class ViewInvBod {
public String pbdbempresa;
public String pbdbodega;
public String pbdproduct;
public String pronombre;
/**
 * pbdexiste is the only numeric field and is a boxed Integer, so it stays null rather than 0 when
 * never set, and unboxing it in that state throws a NullPointerException.
 */
public Integer pbdexiste;
public String prounidad;

    public String getPbdbempresa() {
        return pbdbempresa;
    }

    public void setPbdbempresa(String pbdbempresa) {
        this.pbdbempresa = pbdbempresa;
    }

    public String getPbdbodega() {
        return pbdbodega;
    }

    public void setPbdbodega(String pbdbodega) {
        this.pbdbodega = pbdbodega;
    }

    public String getPbdproduct() {
        return pbdproduct;
    }

    public void setPbdproduct(String pbdproduct) {
        this.pbdproduct = pbdproduct;
    }

    public String getPronombre() {
        return pronombre;
    }

    public void setPronombre(String pronombre) {
        this.pronombre = pronombre;
    }

    public Integer getPbdexiste() {
        return pbdexiste;
    }

    public void setPbdexiste(Integer pbdexiste) {
        this.pbdexiste = pbdexiste;
    }

    public String getProunidad() {
        return prounidad;
    }

    public void setProunidad(String prounidad) {
        this.prounidad = prounidad;
    }
}
