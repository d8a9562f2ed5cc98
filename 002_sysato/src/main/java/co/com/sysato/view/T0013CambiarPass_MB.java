/*
 * Drives the change-password screen for the user held in the session under "Usuario", which the
 * constructor copies into the form fields. Two blur listeners give early feedback: consultaPassw
 * checks the current password and unlocks the new-password fields, and confirmarPassw warns when
 * the confirmation differs. guardarCambio then runs every check again in a fixed order, applies
 * the company's complexity, length and reuse policies, updates the user and appends a
 * password-history row. The borde flag picks between full-page mode (Valida check, redirect,
 * "Index" outcome) and popup mode (closing popupCambpass).
 */
package co.com.sysato.view;

import co.com.sysato.entity.Compania;
import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Dlluserpwd;
import co.com.sysato.logic.CompaniaLogic;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.DlluserpwdLogic;
import co.com.sysato.persistence.view.ViewDlluserpwd;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;
import co.com.sysato.utils.Valida;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpServletRequest;

public class T0013CambiarPass_MB {
    public Boolean visibleaudi = true; //Nombre - Fecha Creación - Creado Por -Fecha Modificación - Modificado por
    public Boolean activo;
    public String usuario;
    public String nombre;
    public String passwOld = "";
    public String passwNew = "";
    public String confirmPassw = "";
    /**
     * Session user loaded by the constructor; cancelarDatos, consultaPassw, guardarCambio and
     * auditoria dereference it, so they need a user to have been found in the session.
     */
    public Dlluser User;
    public Boolean editar = true;
    public Boolean editarPassw = true;
    public Date ahora;
    public DlluserLogic logicaUser;
    /**
     * True means full-page mode and false means popup mode; it changes how guardarCambio sets the
     * modifier and ends, and what salir returns.
     */
    public Boolean borde = true;
    /**
     * Popup visibility flag; cerrarCambiarpass, salir and guardarCambio close the popup when not
     * in page mode.
     */
    public Boolean popupCambpass = false;
    
    
    public T0013CambiarPass_MB() throws Exception
    {
        // If the session has no "Usuario", every form field stays null.
        this.User = (Dlluser)FacesUtils.getObjectInsession("Usuario");
        if(this.User != null)
        {
            this.usuario = this.User.getUsrcodigo();
            this.nombre = this.User.getUsrnombre();
            // activo is only ever set to true here; any other status leaves it null.
            if(this.User.getUsractivo() == 1)
                this.setActivo(true);    
        }
    }
    
    /**
     * Also sets borde back to true, so a later guardarCambio behaves in page mode.
     */
    public String cerrarCambiarpass()
    {
        this.popupCambpass = false;
        this.borde = true;
        return "";
    }
    
    public String editarDatos()
    {
        this.editar = false;
        return null;
    }
    
    /**
     * Discards edits by reloading code and name from User and locking both edit flags; activo is
     * not cleared when the user is inactive.
     */
    public String cancelarDatos()
    {
        this.editar = true;
        this.editarPassw = true;
        
        this.usuario = this.User.getUsrcodigo();
        this.nombre = this.User.getUsrnombre();
        if(this.User.getUsractivo() == 1)
            this.setActivo(true);
        
        return null;
    }
    
    // evento cuando sale de foco en campo de password
    public void consultaPassw(ValueChangeEvent event)
    {
        // The entered text goes through formato_ingreso before being compared, so the check is
        // against the stored, transformed form, not the raw text.
        this.passwOld = event.getNewValue().toString();
        Utilidades util = new Utilidades();
        String password = util.formato_ingreso(passwOld);
        
        if(password.equals(this.User.getUsrpasswd()))
            this.editarPassw = false;
        else
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Contraseña no valida');");
            this.editarPassw = true;
        }
    }
    
    //evento cuando sale de foco en el campo de confirmación de password
    public void confirmarPassw(ValueChangeEvent event)
    {
        this.confirmPassw = event.getNewValue().toString();
        
        // Only warns; nothing is blocked here, because guardarCambio checks the match again before
        // saving.
        if(!this.passwNew.equals(this.confirmPassw))
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Las Contraseñas no Coinciden');");
        }
    }
    
    // evento para guardar el nuevo password 
    public String guardarCambio() throws Exception
    {
        // In page mode Valida.validar runs before any password check.
        if(this.borde)
        {
            Valida Valid = (Valida)FacesUtils.getManagedBean("Valida");
            Valid.validar();
        }
        
        // Each failed check shows an alert and returns "", keeping the user on the page; the order
        // of the checks decides which message appears first.
        if(this.passwOld.equals(""))
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Ingrese la Contraseña Actual.');");
            return "";
        }
        
        Utilidades utilActual = new Utilidades();
        // The current password is checked again whatever consultaPassw decided, because
        // editarPassw alone does not block saving.
        if(!utilActual.formato_ingreso(this.passwOld).equals(this.User.getUsrpasswd()))
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Contraseña no valida');");
            this.editarPassw = true;
            return "";
        }
        
        if(this.passwNew.equals("") || this.confirmPassw.equals(""))
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Ingrese la nueva Contraseña.');");
            return "";
        }
        
        Compania compania = new Compania();
        CompaniaLogic logicaComp = new CompaniaLogic();
        // The company record holds three policies: Cmpusrpcm (1 = require complexity), Cmpusrpsz
        // (minimum length) and Cmpusrplg (1 = forbid reuse).
        compania = logicaComp.findByCodigo();
        
        
        if(compania.getCmpusrpcm() == 1)
        {
            Integer sminus = 0;
            Integer smayus = 0;
            Integer snumeros = 0;
            String minus="abcdefghijklmnñopqrstuvwxyz";
            String mayus="ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
            String numeros="0123456789";

            // Counts classes on confirmPassw, not passwNew; equality is only enforced later.
            // Example: "abc1" gives sminus 3, smayus 0, snumeros 1, so it is rejected. Characters
            // outside the three sets, such as accented letters or symbols, count toward none.
            for ( int i=0; i<confirmPassw.length(); i++) 
            {
                if ( minus.indexOf(this.confirmPassw.charAt(i)) >= 0) 
                {
                    sminus = sminus + 1;
                }
                if ( mayus.indexOf(this.confirmPassw.charAt(i)) >= 0) 
                {
                    smayus = smayus + 1;
                }
                if ( numeros.indexOf(this.confirmPassw.charAt(i)) >= 0) 
                {
                    snumeros = snumeros + 1;
                }
            }
            if ( sminus < 1 || smayus < 1 ||  snumeros < 1) 
            {
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Esta contraseña incumple las Directivas de seguridad debe " +
                        "contener minúsculas, mayúsculas y números');");
                return "";
            }
        }
        
        // Length is measured on passwNew; with Cmpusrpsz 8, "Abc12" (length 5) is rejected.
        if(this.passwNew.length() < compania.getCmpusrpsz().intValue())
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La contraseña debe contener minimo "+compania.getCmpusrpsz()+" caracteres.');");
            return "";
        }
        
        if( !this.passwNew.equals(this.confirmPassw))
        {
            JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Las Contraseñas no Coinciden.');");
            return "";
        }
        
        Utilidades util = new Utilidades();
        // This transformed value is both what gets stored and the key for the history lookup.
        String password = util.formato_ingreso(this.confirmPassw);
        
        
        if(compania.getCmpusrplg() == 1)
        {
            DlluserpwdLogic logicaUserpwd = new DlluserpwdLogic();
            List<ViewDlluserpwd> ListViewDlluserpwd = new ArrayList<ViewDlluserpwd>();
            // Any history row for this user and transformed password means the password was used
            // before; the first row's Uspfechora appears in the alert as yyyy/MM/dd HH:mm:ss.
            ListViewDlluserpwd = logicaUserpwd.consultaPass(this.User.getUsrcodigo(), password);
            
            if(ListViewDlluserpwd != null && ListViewDlluserpwd.size() > 0)
            {
                SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String fecha = formato.format(ListViewDlluserpwd.get(0).getUspfechora());
                JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Contraseña ya fue usada en "+fecha+"');");
                return "";
            }
        }
        
    	//fecha Actualizacion
    	this.ahora = new Date();
    	
    	//Logica
    	this.logicaUser = new DlluserLogic();
    	
    	// Password and change date share the same timestamp as Usrmodfec below.
    	this.User.setUsrpasswd(password);
    	this.User.setUsrfeccamb(this.ahora);
    	// Page mode records Valida.modificado as modifier; popup mode records the user's own code.
    	if(borde)
    	{
        	Valida Valid = (Valida)FacesUtils.getManagedBean("Valida");
        	Valid.validar();
        	this.User.setUsrmoduser(Valid.modificado);
    	}
    	else
    	{
        	this.User.setUsrmoduser(this.User.getUsrcodigo());
        	this.User.setUsrsolnwps(0);
    	}
    	this.User.setUsrmodfec(this.ahora);
    	// Usrsolnwps is cleared in both modes before the user is saved.
    	this.User.setUsrsolnwps(0);
        // The history row is written only after editarDlluser returns without throwing.
        this.logicaUser.editarDlluser(this.User);
        
        
        //guardo el password en el historial
        InetAddress localHost = InetAddress.getLocalHost();
        DlluserpwdLogic logicaUserpwd = new DlluserpwdLogic();
        Dlluserpwd Userpwd = new Dlluserpwd();
        // A separate local Date, so the history timestamp can differ slightly from the user's
        // Usrfeccamb.
        Date ahora = new Date();
        
        Userpwd.setUspuser(this.User.getUsrcodigo());
        Userpwd.setUsppwd(password);
        Userpwd.setUspsoMaq(localHost.getHostName().toUpperCase());
        Userpwd.setUspsoUsr(System.getProperty("user.name"));
        Userpwd.setUspsoIp(((HttpServletRequest)(FacesContext.getCurrentInstance().getExternalContext().getRequest())).getRemoteAddr());
        Userpwd.setUspfechora(ahora);
        logicaUserpwd.insertar(Userpwd);
        

    	// Page mode sends the browser to a relative path through JavaScript, and popup mode just
    	// hides the popup.
    	if(borde)
    	     JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "location = '../../tesoreria/';");
    	else
    	    this.popupCambpass = false;
    	
        return "";
    }
    
    //evento para salir de la ventana
    public String salir()
    {
        if(this.borde)
            return "Index";
        else
        {
            this.popupCambpass = false;
            return "";
        }
    }
    
    /**
     * Copies the user's creation and modification data into Auditoria_MB and asks it to resolve
     * user names, then stays on the page.
     */
    public String auditoria() throws Exception
    {
        Auditoria_MB audit = (Auditoria_MB)FacesUtils.getManagedBean("Auditoria_MB");
        audit.setNewUser(this.User.getUsrnewuser());
        audit.setModUser(this.User.getUsrmoduser());
        audit.setFechaCreacion(this.User.getUsrnewfec());
        audit.setFechaMod(this.User.getUsrmodfec());
        audit.nombreUser();
        return null;
    }

    public Boolean getVisibleaudi() {
        return visibleaudi;
    }

    public void setVisibleaudi(Boolean visibleaudi) {
        this.visibleaudi = visibleaudi;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPasswOld() {
        return passwOld;
    }

    public void setPasswOld(String passwOld) {
        this.passwOld = passwOld;
    }

    public String getPasswNew() {
        return passwNew;
    }

    public void setPasswNew(String passwNew) {
        this.passwNew = passwNew;
    }

    public String getConfirmPassw() {
        return confirmPassw;
    }

    public void setConfirmPassw(String confirmPassw) {
        this.confirmPassw = confirmPassw;
    }

    public Boolean getEditar() {
        return editar;
    }

    public void setEditar(Boolean editar) {
        this.editar = editar;
    }

    public Boolean getEditarPassw() {
        return editarPassw;
    }

    public void setEditarPassw(Boolean editarPassw) {
        this.editarPassw = editarPassw;
    }

    public Boolean getBorde() {
        return borde;
    }

    public void setBorde(Boolean borde) {
        this.borde = borde;
    }

    public Boolean getPopupCambpass() {
        return popupCambpass;
    }

    public void setPopupCambpass(Boolean popupCambpass) {
        this.popupCambpass = popupCambpass;
    }
}
