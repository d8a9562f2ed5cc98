package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.logic.DlluserLogic;

import java.util.Date;

/**
 * Managed Bean Auditoria de registros de la aplicaci&oacute;n.
 */
public class Auditoria_MB {

    public boolean visibleAud;
    public Date fechaCreacion;
    public Date fechaMod;
    public String newUser;
    public String modUser;
    public String nomNewUser;
    public String nomModUser;
    public Dlluser User;
    public DlluserLogic logicaUser;

    public void nombreUser() {
        User = new Dlluser();
        logicaUser = new DlluserLogic();
        User = logicaUser.findByCodigo(newUser);
        if (User != null) {
            nomNewUser = User.getUsrnombre();
        } else {
            nomNewUser = "NO EXISTE";
        }
        User = logicaUser.findByCodigo(modUser);
        if (User != null) {
            nomModUser = User.getUsrnombre();
        } else {
            nomModUser = "NO EXISTE";
        }
        visibleAud = true;
    }

    public String closePopupAud() {
        visibleAud = false;
        return null;
    }

    /**
     * @return the visibleAud
     */
    public boolean isVisibleAud() {
        return visibleAud;
    }

    /**
     * @param visibleAud the visibleAud to set
     */
    public void setVisibleAud(boolean visibleAud) {
        this.visibleAud = visibleAud;
    }

    /**
     * @return the fechaCreacion
     */
    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    /**
     * @param fechaCreacion the fechaCreacion to set
     */
    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    /**
     * @return the fechaMod
     */
    public Date getFechaMod() {
        return fechaMod;
    }

    /**
     * @param fechaMod the fechaMod to set
     */
    public void setFechaMod(Date fechaMod) {
        this.fechaMod = fechaMod;
    }

    /**
     * @return the newUser
     */
    public String getNewUser() {
        return newUser;
    }

    /**
     * @param newUser the newUser to set
     */
    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    /**
     * @return the modUser
     */
    public String getModUser() {
        return modUser;
    }

    /**
     * @param modUser the modUser to set
     */
    public void setModUser(String modUser) {
        this.modUser = modUser;
    }

    /**
     * @return the nomNewUser
     */
    public String getNomNewUser() {
        return nomNewUser;
    }

    /**
     * @param nomNewUser the nomNewUser to set
     */
    public void setNomNewUser(String nomNewUser) {
        this.nomNewUser = nomNewUser;
    }

    /**
     * @return the nomModUser
     */
    public String getNomModUser() {
        return nomModUser;
    }

    /**
     * @param nomModUser the nomModUser to set
     */
    public void setNomModUser(String nomModUser) {
        this.nomModUser = nomModUser;
    }
}
