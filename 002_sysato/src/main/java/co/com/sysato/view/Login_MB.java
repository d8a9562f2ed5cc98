/*
 * Login bean that checks a user's code and password against the stored user and company settings,
 * then prepares the session for the treasury application. The constructor clears the logged-in
 * user and many per-page beans from the session, so every login starts from fresh state. aceptar
 * reads the user by code, handles blocked accounts, wrong passwords, inactive users, missing
 * profiles and unauthorised applications, and works out password expiry from the last change date.
 * Failed attempts are logged and counted, and a successful login stores the user, cost centres and
 * profiles in the session before returning the "EmpAut" outcome. Messages reach the browser as
 * queued JavaScript alerts.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Compania;
import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Dlluserlog;
import co.com.sysato.logic.CompaniaLogic;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.DlluserlogLogic;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;
import co.com.sysato.utils.Valida;

import com.icesoft.faces.component.ext.HtmlInputText;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpSession;

public class Login_MB {

	public String login = "";
	public String passw = "";
	public Dlluser User;
	public DlluserLogic logicaUsuario;
	public String nomUsu = "";
	public HtmlInputText focoPass;
	
	/**
	 * Removing these attributes forces each listed bean to be created again; "Usuario" is cleared
	 * so no earlier user stays in the session.
	 */
	public Login_MB() throws Exception{		
		FacesUtils.setObjectInsession("Usuario", null);
        HttpSession sesionOk = FacesUtils.getHttpSession();
        sesionOk.removeAttribute("AsistConteo_MB");
        sesionOk.removeAttribute("Pagos_MB");
        sesionOk.removeAttribute("Vinculado_MB");
        sesionOk.removeAttribute("Sessions_MB");
        sesionOk.removeAttribute("TrasEfec_MB");
        sesionOk.removeAttribute("Transacciones_MB");
        sesionOk.removeAttribute("TotalCaja_MB");
        sesionOk.removeAttribute("TrasEfec2_MB");
        sesionOk.removeAttribute("Caja_MB");
        sesionOk.removeAttribute("TipoDoc_MB");
        sesionOk.removeAttribute("SolicitudImp_MB");
        sesionOk.removeAttribute("Reversar_MB");
        sesionOk.removeAttribute("mngclase_MB");
        sesionOk.removeAttribute("Auditoria_MB");
        sesionOk.removeAttribute("Cco_MB");
        sesionOk.removeAttribute("Imprimir");
        sesionOk.removeAttribute("Imprimir_MB");
        sesionOk.removeAttribute("conexionReportes");
        sesionOk.removeAttribute("Valida");
        sesionOk.removeAttribute("TipoImpresion_MB");
        sesionOk.removeAttribute("RecepTras_MB");
        sesionOk.removeAttribute("Menu_MB");
	}
	
	/**
	 * Returns "EmpAut" only on a full successful login. Every rejection that shows an alert
	 * returns an empty string, and a wrong password or unknown user returns null.
	 */
	public String aceptar() throws Exception{
		
		User = new Dlluser();
		logicaUsuario = new DlluserLogic();
		// login is already upper-cased by setLogin, so the lookup uses the upper-case code.
		User = logicaUsuario.findByCodigo(login);
		if (User!=null){
			System.out.print("----USUARIO-ENCONTADO----"+User.getUsrnombre()+"--------\n");
			String password = new Utilidades().formato_ingreso(passw);
			Compania compania = new Compania();
			CompaniaLogic logicaComp = new CompaniaLogic();
			compania = logicaComp.findByCodigo();
			// The lockout check runs before the password comparison, so a blocked user is refused
			// even with the right password. The attempt is logged and both fields are cleared.
			if (User.getUsringerr()>=compania.getCmpusrpbq()){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Usuario Bloqueado, límite de contraseñas erradas, Consulte con el administrador del sistema.');");
				login="";
				passw="";
				InetAddress localHost = InetAddress.getLocalHost();
				DlluserlogLogic logicaUserlog = new DlluserlogLogic();
				Dlluserlog Userlog = new Dlluserlog();
				Date ahora = new Date();
				Userlog.setUsluser(User.getUsrcodigo());		
				// Event 2 is written for attempts on a blocked account; event 1 is written further
				// down for a wrong password.
				Userlog.setUslevento(2);
				// InetAddress.getLocalHost and the user.name property describe the machine and
				// account running this code, not the browser's client.
				Userlog.setUslsoMaq(localHost.getHostName().toUpperCase());
				Userlog.setUslsoUsr(System.getProperty("user.name"));			
				Userlog.setUslsoIp(localHost.getHostAddress());
				Userlog.setUslfechora(ahora);
				logicaUserlog.insertar(Userlog);
				return "";
			}
			if (login.trim().equals(User.getUsrcodigo().trim()) && password.equals(User.getUsrpasswd())){
				
				if (User.getUsractivo()==1){
					// The "laser" session flag is true when the user's print setting contains
					// "<seleccionar>", and false otherwise, including when it is null.
					if(User.getUsrimpmtx()!=null && User.getUsrimpmtx().indexOf("<seleccionar>")>=0){
						FacesUtils.setObjectInsession("laser", true);
					}
					else{
						FacesUtils.setObjectInsession("laser", false);
					}
					String[] Cco;
					if(User.getUsrccosto()!=null && !User.getUsrccosto().trim().equals("") && !User.getUsrccosto().trim().equals(".")){
						String centrocosto = User.getUsrccosto().trim();
						Cco = centrocosto.split(",");
						FacesUtils.setObjectInsession("Cco", Cco);
					}
					else{
						Cco = ",todos,".split(",");
						FacesUtils.setObjectInsession("Cco", Cco);
					}
					
					String perfil = User.getUsrperfil();
					FacesUtils.setObjectInsession("Perfiles", perfil);
					if(perfil != null){
						String[] Per = perfil.split(",");
						FacesUtils.setObjectInsession("Per", Per);					    					    	
					}
					else{
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Lo siento, Usuario sin perfil autorizado.');");
						return "";
					}
					
					if(User.getUsraplica() != null && !User.getUsraplica().equals("")){
						
						// The commas around each code require a whole entry in a comma-framed
						// list, so ",CAJATESO," matches but "CAJATESO2" does not.
						if(User.getUsraplica().indexOf(",CAJATESO,")>=0  || User.getUsraplica().indexOf(",AUXTESO,")>=0){	
							FacesUtils.setObjectInsession("Usuario", User);
							// Sets the password-change bean to null so a new one is built for this
							// user.
							FacesContext.getCurrentInstance().getApplication().createValueBinding("#{CambiarPass_MB}").setValue(FacesContext.getCurrentInstance(), null);
							// Días que faltan para que venza la contraseña, comparando solo fechas
							Date fechaHoy = new Date(); 
							// Formatting and parsing through dd/MM/yyyy drops the time of day, so
							// both dates stand at midnight and the difference is in whole days.
							SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");		
							String feccamb = formato.format(User.getUsrfeccamb());			
							String ahor = formato.format(fechaHoy);			
							Calendar feccambio = Calendar.getInstance();
							feccambio.setTime(formato.parse(feccamb));
							feccambio.add(Calendar.DATE, User.getUsrdiasven());			
							Calendar ahora = Calendar.getInstance();
							ahora.setTime(formato.parse(ahor));
							
							long vence = feccambio.getTimeInMillis();
							long hoy = ahora.getTimeInMillis();
							long dif = vence-hoy;
							// For example, a change on 1 March plus 30 validity days expires on 31
							// March; on 25 March dif is 6 days, so difDias is 6 and the 10-day
							// warning shows.
							long difDias = (dif/(1000 * 60 * 60 * 24));
							String dia = "días";
							if(difDias==1 || difDias==-1) dia = "día";
							
							// When the company setting is 1, an expired password blocks the user.
							// The block is saved only once, and the login is refused.
							if(compania.getCmpusrvcbq().intValue()==1 && vence<hoy){
								if(User.getUsrbloq()==0){
									DlluserLogic logicaUser = new DlluserLogic();
									User.setUsrbloq(1);
									logicaUser.editarDlluser(User);
								}
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Su contraseña venció hace "+Math.abs(difDias)+" "+dia+", Debe ser activada por el administrador del sistema.');");
								return "";
							}
							// When the setting is 0, an expired password marks the user as needing
							// a new one, and the change-password popup opens instead of the login
							// going ahead.
							if(compania.getCmpusrvcbq().intValue()==0 && vence<hoy){
								if(User.getUsrsolnwps()==0){
									DlluserLogic logicaUser = new DlluserLogic();
									User.setUsrsolnwps(1);
									logicaUser.editarDlluser(User);
								}
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Su contraseña venció hace "+Math.abs(difDias)+" "+dia+". Es necesario cambiarla por favor.');");
								T0013CambiarPass_MB pass = (T0013CambiarPass_MB)FacesUtils.getManagedBean("CambiarPass_MB");
								pass.borde = false;
								pass.popupCambpass = true;
								return "";
							}
							if(User.getUsringerr().equals(compania.getCmpusrpbq())){
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Número de contraseñas incorrectas superado, Usuario Bloqueado, Comuníquese con el administrador del sistema.');");
								return "";
							}
							
							// These warnings do not stop the login; it goes on to the checks
							// below.
							if(vence>hoy && difDias<=10){
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Su Contraseña Vence en "+difDias+" "+dia+", Cambiela cuanto antes por favor.');");	
							}
							if(vence==hoy){
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Su Contraseña Vence hoy, Cambiela cuanto antes por favor.');");	
							}
							// A pending change request, set here or elsewhere, stops the login
							// until the password has been changed.
							if(User.getUsrsolnwps()==1 ){
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Es necesario cambiar su contraseña por favor.');");
								T0013CambiarPass_MB pass = (T0013CambiarPass_MB)FacesUtils.getManagedBean("CambiarPass_MB");
								pass.borde = false;
								pass.popupCambpass = true;
								return "";
							}
							
							// Gets the Valida bean and calls empresaAut before "EmpAut" is
							// returned.
							Valida Valid = (Valida)FacesUtils.getManagedBean("Valida");
							Valid.empresaAut();
						 
				    		return "EmpAut";
				    	}
						else{
						    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Lo siento, apliación no autorizada.');");
					    	return "";
						}
					}
					else{
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Aplicación sin configurar.');");
				    	return "";
					}
					
				}
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert(\"Usuario inactivo\");");
				return "";
				
			}
			else{
				if (User.getUsringerr()>=compania.getCmpusrpbq()){
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Usuario Bloqueado, límite de contraseñas erradas, Consulte con el administrador del sistema.');");
					login="";
					passw="";
					InetAddress localHost = InetAddress.getLocalHost();
					DlluserlogLogic logicaUserlog = new DlluserlogLogic();
					Dlluserlog Userlog = new Dlluserlog();
					Date ahora = new Date();
					Userlog.setUsluser(User.getUsrcodigo());		
					Userlog.setUslevento(2);
					Userlog.setUslsoMaq(localHost.getHostName().toUpperCase());
					Userlog.setUslsoUsr(System.getProperty("user.name"));			
					Userlog.setUslsoIp(localHost.getHostAddress());
					Userlog.setUslfechora(ahora);
					logicaUserlog.insertar(Userlog);
					return "";
				}
				// Wrong password on an account that is not yet blocked: only the password field is
				// cleared, the attempt is logged as event 1 and the error counter is raised.
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert(\"Contraseña incorrecta\");");
				passw = "";	
				InetAddress localHost = InetAddress.getLocalHost();
				DlluserlogLogic logicaUserlog = new DlluserlogLogic();
				Dlluserlog Userlog = new Dlluserlog();
				Date ahora = new Date();
				Userlog.setUsluser(User.getUsrcodigo());		
				Userlog.setUslevento(1);
				Userlog.setUslsoMaq(localHost.getHostName().toUpperCase());
				Userlog.setUslsoUsr(System.getProperty("user.name"));			
				Userlog.setUslsoIp(localHost.getHostAddress());
				Userlog.setUslfechora(ahora);
				logicaUserlog.insertar(Userlog);
				DlluserLogic logicaUser = new DlluserLogic();
				// Each failure adds one to usringerr. Once it reaches the company's cmpusrpbq
				// limit, the check at the top of the method blocks every later attempt.
				Integer ingerr = User.getUsringerr()+1;
				User.setUsringerr(ingerr);
				logicaUser.editarDlluser(User);
				// Moves the cursor back to the password field; the method then ends with a null
				// outcome.
				focoPass.requestFocus();			
			}			
		}else{
		    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert(\"Usuario incorrecto\");");	
            login = "";
		}
       
		return null;
	}
	
	/**
	 * Shows the user's name as soon as the code is entered and moves focus to the password field.
	 * An unknown code clears the login and shows an alert.
	 */
	public void nombreUsuario(ActionEvent event){		
		User = new Dlluser();
		logicaUsuario = new DlluserLogic();
		User = logicaUsuario.findByCodigo(login);
		if (User!=null){
			nomUsu = User.getUsrnombre();
			focoPass.requestFocus();
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert(\"Usuario incorrecto\");");	
            login = "";
		}
	}
	
	/**
	 * Codes of five characters or fewer clear the login. Longer ones are only echoed to standard
	 * error, cut to at most 10 characters.
	 */
	public void filtrerParNom(ValueChangeEvent event){
		String nom = (String)event.getNewValue();
		if(nom.length() > 5){
			System.err.println("APROBADO----"+nom.substring(0, Math.min(10, nom.length()))+"-----");
		}else{
			System.err.println("RECHAZADO "+nom);
			login = "";
		}
	}
	
	/**
	 * Sends the browser to an external page and returns null.
	 */
	public String cancelar(){
		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "location = 'http://www.empresa.example/';");
		return null;
	}
	
	public String getLogin() {
		return login;
	}

	/**
	 * Upper-cases the code as it is set, so the lookup and the later comparison both use upper
	 * case; a null value throws here.
	 */
	public void setLogin(String login) {
		this.login = login.toUpperCase();
	}

	public String getPassw() {
		return passw;
	}

	public void setPassw(String passw) {
		this.passw = passw;
	}

	public String getNomUsu() {
		return nomUsu;
	}

	public void setNomUsu(String nomUsu) {
		this.nomUsu = nomUsu;
	}

	public HtmlInputText getFocoPass() {
		return focoPass;
	}

	public void setFocoPass(HtmlInputText focoPass) {
		this.focoPass = focoPass;
	}

	
}
