/*
 * Wraps a single Integer, mcnreg, which starts null and can be read or set directly or through its
 * accessors.
 */
package co.com.sysato.persistence.view;

public class ViewMcnreg {
    public Integer mcnreg;

    public Integer getMcnreg() {
        return mcnreg;
    }

    public void setMcnreg(Integer mcnreg) {
        this.mcnreg = mcnreg;
    }
    
}
