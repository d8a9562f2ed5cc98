/*
 * Checks that a user is logged in and lets them pick which of their authorized companies to work
 * in, keeping the choice in the session. validar and empresaAut both read the "Usuario" session
 * object. empresaAut turns the user's comma-separated company codes into rows for a selection
 * table. When exactly one company is found, it stores that company, logs the entry and redirects
 * straight away. Otherwise rowSelectionListener copies the chosen row into Empresa, and
 * aceptarEmpAut (also reached by a double-click through seleccionar) puts it in the session.
 * aceptarEmpAut uses the logicaEmpresa instance created by empresaAut, so empresaAut must run
 * first on the same bean.
 */
package co.com.sysato.utils;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Dlluserlog;
import co.com.sysato.entity.Empresa;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.DlluserlogLogic;
import co.com.sysato.logic.EmpresaLogic;
import co.com.sysato.persistence.view.ViewEmpresa;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;

public class Valida {
    /**
     * Session user, re-read from "Usuario" at the start of validar and empresaAut.
     */
    public Dlluser User;
    /**
     * Set together with modificado to the user code by validar, for audit fields.
     */
    public String creado;
    public String modificado;
    /**
     * One row per non-empty code in the user's company string, including codes whose lookup found
     * nothing.
     */
    public List<ViewEmpresa> ListEmpresa;
    /**
     * Drives the table's visibility: false once a single company is auto-selected or when the user
     * has no companies.
     */
    public boolean visibleemp=true;
    public Empresa Emp;
    /**
     * The row picked in the table; null means nothing is chosen yet, which aceptarEmpAut checks.
     */
    public ViewEmpresa Empre;
    public EmpresaLogic logicaEmpresa;
    public String emp;
    /**
     * Entity stored in the session under "Empre" once a company is confirmed.
     */
    public Empresa Empresa;
    /**
     * Stays 0 unless the "conexion" setting is "2", in which case it becomes 2 or 1 depending on
     * utilidades.conexion. Written to the session either way.
     */
    public Integer conexiones=0;

    /**
     * Always returns null, so JSF stays on the current view. With no session user, usuario stays
     * "" and the script alerts and sends the browser to the login path.
     */
    public    String validar() throws Exception{
        User=(Dlluser)FacesUtils.getObjectInsession("Usuario");
        String usuario="";
        if(User!=null){
        usuario= User.getUsrcodigo();
        }
        if(!usuario.equals("")){
            creado=User.getUsrcodigo();
            modificado=User.getUsrcodigo();
        }else{
            JavascriptContext.addJavascriptCall( FacesContext.getCurrentInstance(),
          "alert('Debes Iniciar Sesión'); location = '../../tesoreria/';");
        }
        return null;
    }
    /**
     * Does nothing when there is no session user.
     */
    public void empresaAut() throws Exception{
        User=(Dlluser)FacesUtils.getObjectInsession("Usuario");
        if(User!=null){
            String empresa=User.getUsrempresa();
            if(empresa!=null&&!empresa.isEmpty()){
                visibleemp=true;
                ListEmpresa=new ArrayList<ViewEmpresa>();
                String []Bod=null;
                // For example "01,,02" splits into "01", "" and "02". The empty entry is skipped
                // by the check below.
                Bod=empresa.split(",");
                 for (int i = 0; i < Bod.length; i++) {
                    if(!Bod[i].equals("")){
                        Emp=new Empresa();
                        Empre=new ViewEmpresa();
                        logicaEmpresa=new EmpresaLogic();
                        Empre.setEmpcodigo(Bod[i]);
                        // When the lookup returns null, the row is still added but carries only
                        // its code.
                        Emp=logicaEmpresa.findByCodigo(Bod[i],1);
                        if(Emp!=null){
                            Empre.setEmpnombre(Emp.getEmpnombre());
                            Empre.setEmpfecini(Emp.getEmpfecini());
                            Empre.setEmpfecfin(Emp.getEmpfecfin());
                            Empre.setEmpnit(Emp.getEmpnit());
                            Empre.setEmpdigito(Emp.getEmpdigito());
                            Empre.setEmptelef(Emp.getEmptelef());
                            Empre.setEmpdirecci(Emp.getEmpdirec());
                            Empre.setEmpciudad(Emp.getEmpciudad());
                            Empre.setEmpregim(Emp.getEmpregim());
                            Empre.setEmpniif(Emp.getEmpniif());
                            Empre.setEmpfrzacm(Emp.getEmpfrzacm());
                        }
                        ListEmpresa.add(Empre);
                    }
                }
                // Cleared so that aceptarEmpAut reports "no selection" until rowSelectionListener
                // picks a row.
                Empre=null;
            // With a single company that the lookup finds there is nothing to choose. The selection
            // table is hidden and that company is stored straight away. Emp is the last lookup,
            // which is that company.
            if(ListEmpresa.size()<2&&Emp!=null){
             visibleemp=false;
             Empresa=new Empresa();
             Empresa.setEmpcodigo(Emp.getEmpcodigo());
             Empresa.setEmpnombre(Emp.getEmpnombre());
             Empresa.setEmpfecini(Emp.getEmpfecini());
             Empresa.setEmpfecfin(Emp.getEmpfecfin());
             Empresa.setEmpnit(Emp.getEmpnit());
             Empresa.setEmpdigito(Emp.getEmpdigito());
             Empresa.setEmptelef(Emp.getEmptelef());
             Empresa.setEmpdirec(Emp.getEmpdirec());
             Empresa.setEmpciudad(Emp.getEmpciudad());
             Empresa.setEmpregim(Emp.getEmpregim());
             Empresa.setEmpniif(Emp.getEmpniif());
             Empresa.setEmpfrzacm(Emp.getEmpfrzacm());
             FacesUtils.setObjectInsession("Empre",Empresa);
             // Only when the "conexion" message is "2" is a second company record prepared and
             // stored under "Empre2". If conexion("") returns "1", it is looked up by the same
             // code with 2. Otherwise a placeholder of "." fields and today's dates is stored.
             if(MessageBundleLoader.getMessage("conexion").equals("2"))
             {
                 Utilidades utilidades=new Utilidades();
                 String privado= utilidades.conexion("");
                 Empresa Emp2=new Empresa();
                 Empresa Empresa2=new Empresa();
                 if(privado.equals("1"))
                 {
                     conexiones=2;
                     Emp2=logicaEmpresa.findByCodigo(Empresa.getEmpcodigo(),2);
                     Empresa2.setEmpcodigo(Emp2.getEmpcodigo());
                     Empresa2.setEmpnombre(Emp2.getEmpnombre());
                     Empresa2.setEmpfecini(Emp2.getEmpfecini());
                     Empresa2.setEmpfecfin(Emp2.getEmpfecfin());
                     Empresa2.setEmpnit(Emp2.getEmpnit());
                     Empresa2.setEmpdigito(Emp2.getEmpdigito());
                     Empresa2.setEmptelef(Emp2.getEmptelef());
                     Empresa2.setEmpdirec(Emp2.getEmpdirec());
                     Empresa2.setEmpciudad(Emp2.getEmpciudad());
                     Empresa2.setEmpregim(Emp2.getEmpregim());
                     Empresa2.setEmpniif(Emp2.getEmpniif());
                     Empresa2.setEmpfrzacm(Emp2.getEmpfrzacm());
                 }
                 else{
                     conexiones=1;
                     Empresa2.setEmpcodigo(".");
                     Empresa2.setEmpnombre(".");
                     Date hoy=new Date();
                     Empresa2.setEmpfecini(hoy);
                     Empresa2.setEmpfecfin(hoy);
                     Empresa2.setEmpnit(".");
                     Empresa2.setEmpdigito(".");
                     Empresa2.setEmptelef(".");
                     Empresa2.setEmpdirec(".");
                     Empresa2.setEmpciudad(".");
                     Empresa2.setEmpregim(9);
                     Empresa2.setEmpniif(0);
                     Empresa2.setEmpfrzacm(0);
                 }
                 FacesUtils.setObjectInsession("Empre2",Empresa2);
             }
             FacesUtils.setObjectInsession("conexiones",conexiones);
             // getLocalHost describes the machine running this code, not the browser's client, so
             // the log and user record get the server's host name, OS user and IP.
             InetAddress localHost=InetAddress.getLocalHost();
             DlluserlogLogic logicaUserlog=new DlluserlogLogic();
             Dlluserlog Userlog=new Dlluserlog();
             Date ahora=new Date();
             Userlog.setUsluser(User.getUsrcodigo());
             // The same timestamp is used for the log entry and for the user's last-entry date
             // below, so the two records match.
             Userlog.setUslevento(4);
             Userlog.setUslsoMaq(localHost.getHostName().toUpperCase());
             Userlog.setUslsoUsr(System.getProperty("user.name"));
             Userlog.setUslsoIp(localHost.getHostAddress());
             Userlog.setUslfechora(ahora);
             logicaUserlog.insertar(Userlog);
             DlluserLogic logicaUser=new DlluserLogic();
             User.setUsringfec(ahora);
             User.setUsringmaq(localHost.getHostName().toUpperCase());
             User.setUsringusr(System.getProperty("user.name"));
             User.setUsringIp(localHost.getHostAddress());
             // Persists the entry fields on the session user object itself, which is the same
             // instance held under "Usuario".
             logicaUser.editarDlluser(User);
             // Navigation happens in the browser through a queued script, since the method returns
             // nothing for JSF to follow.
             JavascriptContext.addJavascriptCall( FacesContext.getCurrentInstance(),
            "location = '../../tesoreria/View/Index.xhtml';");
            }
            }
            else{
              // Reached when the user's company string is null or empty. "Empre" is cleared so no
              // earlier choice survives in the session.
              visibleemp=false;
              FacesUtils.setObjectInsession("Empre",null);
              JavascriptContext.addJavascriptCall( FacesContext.getCurrentInstance(),
            "alert(\"Usuario sin Empresas Autorizadas\"); location = '../../tesoreria/';");
            }
        }
    }
    /**
     * Scans the whole list, so if several rows are flagged the last one wins. Expects at least one
     * flagged row, because Empre is dereferenced below.
     */
    public void rowSelectionListener(RowSelectorEvent event) {
        Empre=null;
        for(ViewEmpresa working: ListEmpresa)
        {
            if (working.isSeleccionado()){
                Empre =working;
            }
        }
        // A fresh entity is built from the view row. The view's getEmpdirecci feeds the entity's
        // setEmpdirec.
        Empresa=new Empresa();
        Empresa.setEmpcodigo(Empre.getEmpcodigo());
        Empresa.setEmpnombre(Empre.getEmpnombre());
        Empresa.setEmpfecini(Empre.getEmpfecini());
        Empresa.setEmpfecfin(Empre.getEmpfecfin());
        Empresa.setEmpnit(Empre.getEmpnit());
        Empresa.setEmpdigito(Empre.getEmpdigito());
        Empresa.setEmptelef(Empre.getEmptelef());
        Empresa.setEmpdirec(Empre.getEmpdirecci());
        Empresa.setEmpciudad(Empre.getEmpciudad());
        Empresa.setEmpregim(Empre.getEmpregim());
        Empresa.setEmpniif(Empre.getEmpniif());
        Empresa.setEmpfrzacm(Empre.getEmpfrzacm());
    }
    public void seleccionar(ClickActionEvent event) throws Exception{
        // Single clicks are ignored here; the selection itself comes from rowSelectionListener.
        if(event.isDblClick())  {
            aceptarEmpAut();
        }
    }
    /**
     * Guards on Empre but stores Empresa; both are set together by rowSelectionListener. Unlike
     * the single-company path in empresaAut, no log entry or user update is written here.
     */
    public String aceptarEmpAut() throws Exception{
       if (Empre!=null){
          FacesUtils.setObjectInsession("Empre",Empresa);
          if(MessageBundleLoader.getMessage("conexion").equals("2"))
          {
               Utilidades utilidades=new Utilidades();
               String privado= utilidades.conexion("");
               Empresa Emp2=new Empresa();
               Empresa Empresa2=new Empresa();
               if(privado.equals("1"))
               {
                   conexiones=2;
                   // logicaEmpresa is only assigned inside empresaAut's loop.
                   Emp2=logicaEmpresa.findByCodigo(Empresa.getEmpcodigo(),2);
                   Empresa2.setEmpcodigo(Emp2.getEmpcodigo());
                   Empresa2.setEmpnombre(Emp2.getEmpnombre());
                   Empresa2.setEmpfecini(Emp2.getEmpfecini());
                   Empresa2.setEmpfecfin(Emp2.getEmpfecfin());
                   Empresa2.setEmpnit(Emp2.getEmpnit());
                   Empresa2.setEmpdigito(Emp2.getEmpdigito());
                   Empresa2.setEmptelef(Emp2.getEmptelef());
                   Empresa2.setEmpdirec(Emp2.getEmpdirec());
                   Empresa2.setEmpciudad(Emp2.getEmpciudad());
                   Empresa2.setEmpregim(Emp2.getEmpregim());
                   Empresa2.setEmpniif(Emp2.getEmpniif());
                   Empresa2.setEmpfrzacm(Emp2.getEmpfrzacm());
               }
               else{
                   conexiones=1;
                   Empresa2.setEmpcodigo(".");
                   Empresa2.setEmpnombre(".");
                   Date hoy=new Date();
                   Empresa2.setEmpfecini(hoy);
                   Empresa2.setEmpfecfin(hoy);
                   Empresa2.setEmpnit(".");
                   Empresa2.setEmpdigito(".");
                   Empresa2.setEmptelef(".");
                   Empresa2.setEmpdirec(".");
                   Empresa2.setEmpciudad(".");
                   Empresa2.setEmpregim(9);
                   Empresa2.setEmpniif(0);
                   Empresa2.setEmpfrzacm(0);
               }
               FacesUtils.setObjectInsession("Empre2",Empresa2);
          }
          FacesUtils.setObjectInsession("conexiones",conexiones);
           JavascriptContext.addJavascriptCall( FacesContext.getCurrentInstance(),
            "location = '../../tesoreria/View/Index.xhtml';");
       }else{
           JavascriptContext.addJavascriptCall( FacesContext.getCurrentInstance(),
            "alert(\"No has seleccionado ningún registro\");");
       }
       return null;
    }
    /**
     * The outcome string "Login" is resolved by the application's JSF navigation rules.
     */
    public String cancelarEmpAut(){
      return "Login";
    }
    public boolean isVisibleemp() {
        return visibleemp;
    }

    public void setVisibleemp(boolean visibleemp) {
        this.visibleemp = visibleemp;
    }

    public String getEmp() {
        return emp;
    }

    public void setEmp(String emp) {
        this.emp = emp;
    }

    public List<ViewEmpresa> getListEmpresa() {
        return ListEmpresa;
    }

    public void setListEmpresa(List<ViewEmpresa> listEmpresa) {
        ListEmpresa = listEmpresa;
    }
}
