/*
 * Holds four values, two strings and two Integers, through public fields and plain accessors; all
 * four start null.
 */
package co.com.sysato.persistence.view;

public class ViewMngtdcianx {
    public String tixanexo;
    /**
     * conexion, mcntipcru1 and mcnnumcru1 share names and types with fields of ViewMcn, so they
     * can be copied across using the matching getters and setters.
     */
    public Integer conexion;
    public String mcntipcru1;
    public Integer mcnnumcru1;

    public String getTixanexo() {
        return tixanexo;
    }

    public void setTixanexo(String tixanexo) {
        this.tixanexo = tixanexo;
    }

    public Integer getConexion() {
        return conexion;
    }

    public void setConexion(Integer conexion) {
        this.conexion = conexion;
    }

    public String getMcntipcru1() {
        return mcntipcru1;
    }

    public void setMcntipcru1(String mcntipcru1) {
        this.mcntipcru1 = mcntipcru1;
    }

    public Integer getMcnnumcru1() {
        return mcnnumcru1;
    }

    public void setMcnnumcru1(Integer mcnnumcru1) {
        this.mcnnumcru1 = mcnnumcru1;
    }
    
}
