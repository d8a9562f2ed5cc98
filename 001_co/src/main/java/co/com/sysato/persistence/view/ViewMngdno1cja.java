/*
 * Holds twelve values, seven strings and five Integers, in public fields each paired with a getter
 * and setter that only read or assign the field. Every field starts null through the implicit
 * constructor, and nothing here validates a value or relates one value to another.
 */
package co.com.sysato.persistence.view;

public class ViewMngdno1cja {
    /**
     * The five Integer fields are boxed, so a value that was never set reads as null rather than
     * 0. Comparing two of them with == tests object identity, so use equals or intValue instead;
     * for example, two Integers holding 1000 are generally not ==.
     */
    public Integer dn1tptrs;
    public Integer dn1snmxcua;
    public String dn1ctaaux1;
    public String dn1autctpg;
    public Integer dn1snmxccl;
    public String dn1cjamatr;
    public String dn1tesocfg;
    public String dn1ctaanex;
    public String dn1destino;
    public Integer dn1tpcaja;
    public Integer dn1docact;
    public String dn1cjautrs;

    public Integer getDn1tptrs() {
        return dn1tptrs;
    }

    public void setDn1tptrs(Integer dn1tptrs) {
        this.dn1tptrs = dn1tptrs;
    }

    /**
     * The accessors for dn1cjautrs sit out of field order, which has no effect, because bean tools
     * find properties by method name, not by position.
     */
    public String getDn1cjautrs() {
        return dn1cjautrs;
    }

    public void setDn1cjautrs(String dn1cjautrs) {
        this.dn1cjautrs = dn1cjautrs;
    }

    public Integer getDn1snmxcua() {
        return dn1snmxcua;
    }

    public void setDn1snmxcua(Integer dn1snmxcua) {
        this.dn1snmxcua = dn1snmxcua;
    }

    public String getDn1ctaaux1() {
        return dn1ctaaux1;
    }

    public void setDn1ctaaux1(String dn1ctaaux1) {
        this.dn1ctaaux1 = dn1ctaaux1;
    }

    public String getDn1autctpg() {
        return dn1autctpg;
    }

    public void setDn1autctpg(String dn1autctpg) {
        this.dn1autctpg = dn1autctpg;
    }

    public Integer getDn1snmxccl() {
        return dn1snmxccl;
    }

    public void setDn1snmxccl(Integer dn1snmxccl) {
        this.dn1snmxccl = dn1snmxccl;
    }

    public String getDn1cjamatr() {
        return dn1cjamatr;
    }

    public void setDn1cjamatr(String dn1cjamatr) {
        this.dn1cjamatr = dn1cjamatr;
    }

    public String getDn1tesocfg() {
        return dn1tesocfg;
    }

    public void setDn1tesocfg(String dn1tesocfg) {
        this.dn1tesocfg = dn1tesocfg;
    }

    public String getDn1ctaanex() {
        return dn1ctaanex;
    }

    public void setDn1ctaanex(String dn1ctaanex) {
        this.dn1ctaanex = dn1ctaanex;
    }

    public String getDn1destino() {
        return dn1destino;
    }

    public void setDn1destino(String dn1destino) {
        this.dn1destino = dn1destino;
    }

    public Integer getDn1tpcaja() {
        return dn1tpcaja;
    }

    public void setDn1tpcaja(Integer dn1tpcaja) {
        this.dn1tpcaja = dn1tpcaja;
    }

    public Integer getDn1docact() {
        return dn1docact;
    }

    public void setDn1docact(Integer dn1docact) {
        this.dn1docact = dn1docact;
    }
    
}
