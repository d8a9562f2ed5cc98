/*
 * Maps a row of DLLUSERLOG to a JPA entity: a user code, an integer event value, three
 * 50-character strings (USLSO_MAQ, USLSO_USR, USLSO_IP), a date-time and an optional second user
 * code. As in DLLUSER, @Id on a getter makes the accessors carry the mapping. The provider loads
 * rows through the no-argument constructor and the setters.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "DLLUSERLOG")
public class Dlluserlog implements Serializable {

    private String usluser;
    private Integer uslevento;
    private String uslsoMaq;
    private String uslsoUsr;
    private String uslsoIp;
    private Date uslfechora;
    private String uslnewuser;

    public Dlluserlog() {
    }

    /**
     * Fills the six columns marked nullable = false and leaves uslnewuser null, since it is the
     * only optional column.
     */
    public Dlluserlog(
        String usluser, Integer uslevento, String uslsoMaq, String uslsoUsr, String uslsoIp, Date uslfechora) {
        this.usluser = usluser;
        this.uslevento = uslevento;
        this.uslsoMaq = uslsoMaq;
        this.uslsoUsr = uslsoUsr;
        this.uslsoIp = uslsoIp;
        this.uslfechora = uslfechora;
    }

    /**
     * Same as the six-argument form, plus uslnewuser.
     */
    public Dlluserlog(String usluser, Integer uslevento, String uslsoMaq, String uslsoUsr, String uslsoIp, Date uslfechora,
        String uslnewuser) {
        this.usluser = usluser;
        this.uslevento = uslevento;
        this.uslsoMaq = uslsoMaq;
        this.uslsoUsr = uslsoUsr;
        this.uslsoIp = uslsoIp;
        this.uslfechora = uslfechora;
        this.uslnewuser = uslnewuser;
    }

    /**
     * USLUSER alone is the key, so the persistence context treats two instances with the same user
     * code as one entity, whatever their event or time.
     */
    @Id

    @Column(name = "USLUSER", nullable = false, length = 8)
    public String getUsluser() {
        return this.usluser;
    }

    public void setUsluser(String usluser) {
        this.usluser = usluser;
    }

    @Column(name = "USLEVENTO", nullable = false, precision = 22, scale = 0)
    public Integer getUslevento() {
        return this.uslevento;
    }

    public void setUslevento(Integer uslevento) {
        this.uslevento = uslevento;
    }

    @Column(name = "USLSO_MAQ", nullable = false, length = 50)
    public String getUslsoMaq() {
        return this.uslsoMaq;
    }

    public void setUslsoMaq(String uslsoMaq) {
        this.uslsoMaq = uslsoMaq;
    }

    @Column(name = "USLSO_USR", nullable = false, length = 50)
    public String getUslsoUsr() {
        return this.uslsoUsr;
    }

    public void setUslsoUsr(String uslsoUsr) {
        this.uslsoUsr = uslsoUsr;
    }

    @Column(name = "USLSO_IP", nullable = false, length = 50)
    public String getUslsoIp() {
        return this.uslsoIp;
    }

    public void setUslsoIp(String uslsoIp) {
        this.uslsoIp = uslsoIp;
    }

    @Column(name = "USLFECHORA", nullable = false, length = 11)
    public Date getUslfechora() {
        return this.uslfechora;
    }

    public void setUslfechora(Date uslfechora) {
        this.uslfechora = uslfechora;
    }

    @Column(name = "USLNEWUSER", length = 8)
    public String getUslnewuser() {
        return this.uslnewuser;
    }

    public void setUslnewuser(String uslnewuser) {
        this.uslnewuser = uslnewuser;
    }

}
