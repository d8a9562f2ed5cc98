/*
 * Holds seven values, four strings, two Integers and a date, through public fields and getters and
 * setters that only read or assign them; all seven start null.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewMtequip {
    public String micclase;
    public String mictipo;
    public Integer micnumero;
    public String micdestino;
    public String dnonombre;   
    /**
     * micnewfec keeps the caller's Date object itself, so a later setTime on that object, or on
     * the one getMicnewfec returns, changes the value held here.
     */
    public Date   micnewfec;
    /**
     * miccantreg is nullable, so code that uses it as a count must treat null separately from 0.
     */
    public Integer miccantreg;

    public String getMicclase() {
        return micclase;
    }

    public void setMicclase(String micclase) {
        this.micclase = micclase;
    }

    public String getMictipo() {
        return mictipo;
    }

    public void setMictipo(String mictipo) {
        this.mictipo = mictipo;
    }

    public Integer getMicnumero() {
        return micnumero;
    }

    public void setMicnumero(Integer micnumero) {
        this.micnumero = micnumero;
    }

    public String getMicdestino() {
        return micdestino;
    }

    public void setMicdestino(String micdestino) {
        this.micdestino = micdestino;
    }

    public String getDnonombre() {
        return dnonombre;
    }

    public void setDnonombre(String dnonombre) {
        this.dnonombre = dnonombre;
    }    

    public Date getMicnewfec() {
        return micnewfec;
    }

    public void setMicnewfec(Date micnewfec) {
        this.micnewfec = micnewfec;
    }

    public Integer getMiccantreg() {
        return miccantreg;
    }

    public void setMiccantreg(Integer miccantreg) {
        this.miccantreg = miccantreg;
    }
}
