/*
 * Maps a row of DLLUSERPWD to a JPA entity: a user code, a password string of up to 300 characters
 * (the same width as USRPASSWD in DLLUSER), three 50-character strings and a date-time. Every
 * column is declared not-null, so the single full constructor sets all six properties. The
 * no-argument constructor is for the provider, which fills rows through the setters.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "DLLUSERPWD")
public class Dlluserpwd implements Serializable {

    private String uspuser;
    private String usppwd;
    private String uspsoMaq;
    private String uspsoUsr;
    private String uspsoIp;
    private Date uspfechora;

    public Dlluserpwd() {
    }

    public Dlluserpwd(String uspuser, String usppwd, String uspsoMaq, String uspsoUsr, String uspsoIp,
        Date uspfechora) {
        this.uspuser = uspuser;
        this.usppwd = usppwd;
        this.uspsoMaq = uspsoMaq;
        this.uspsoUsr = uspsoUsr;
        this.uspsoIp = uspsoIp;
        this.uspfechora = uspfechora;
    }

    /**
     * USPUSER is the sole key, so the persistence context holds at most one instance per user
     * code.
     */
    @Id

    @Column(name = "USPUSER", nullable = false, length = 8)
    public String getUspuser() {
        return this.uspuser;
    }

    public void setUspuser(String uspuser) {
        this.uspuser = uspuser;
    }

    /**
     * The entity copies whatever string it is given and transforms nothing.
     */
    @Column(name = "USPPWD", nullable = false, length = 300)
    public String getUsppwd() {
        return this.usppwd;
    }

    public void setUsppwd(String usppwd) {
        this.usppwd = usppwd;
    }

    @Column(name = "USPSO_MAQ", nullable = false, length = 50)
    public String getUspsoMaq() {
        return this.uspsoMaq;
    }

    public void setUspsoMaq(String uspsoMaq) {
        this.uspsoMaq = uspsoMaq;
    }

    @Column(name = "USPSO_USR", nullable = false, length = 50)
    public String getUspsoUsr() {
        return this.uspsoUsr;
    }

    public void setUspsoUsr(String uspsoUsr) {
        this.uspsoUsr = uspsoUsr;
    }

    @Column(name = "USPSO_IP", nullable = false, length = 50)
    public String getUspsoIp() {
        return this.uspsoIp;
    }

    public void setUspsoIp(String uspsoIp) {
        this.uspsoIp = uspsoIp;
    }

    @Column(name = "USPFECHORA", nullable = false, length = 11)
    public Date getUspfechora() {
        return this.uspfechora;
    }

    public void setUspfechora(Date uspfechora) {
        this.uspfechora = uspfechora;
    }

}
