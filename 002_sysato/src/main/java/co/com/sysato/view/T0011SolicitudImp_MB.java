/*
 * Drives a request for permission to reprint a document. Building the bean runs the Valida check
 * and reads the company from the session. solicitudsi takes the document from the ViewXImp bean,
 * fills the form from it and opens the request popup. seleccionandoClase and seleccionandoTipoDoc
 * open pickers that write their choice back into this bean's fields. guardar turns the form into
 * an AutImpredoc record, inserts it through AutImpredocLogic on the saved connection and closes
 * the popup.
 */
package co.com.sysato.view;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.AutImpredocId;
import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngclase;
import co.com.sysato.logic.AutImpredocLogic;
import co.com.sysato.logic.ClasedocLogic;
import co.com.sysato.persistence.view.ViewAutImpredoc;
import co.com.sysato.persistence.view.ViewXImprimir;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Valida;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;

public class T0011SolicitudImp_MB {

	public String clase;
	public String claseNom;
	public String tipo;
	public String tipoNom;
	public String vinkey;
	public String vinkeyNom;
	public Integer numero;
	public Date vence;
	/**
	 * Set once when the bean is built; guardar stamps both the creation and modification dates
	 * with this same value.
	 */
	public Date hoy = new Date();
	public Integer copias;
	public Integer usadas;
	public String justifi;
	/**
	 * popupsino controls the yes/no question, and popupsol controls the request form itself.
	 */
	public Boolean popupsino = false;
	public Boolean popupsol = false;
	public Empresa Empre;
	public AutImpredocLogic logicaAut;
	public Integer conexion;

	public T0011SolicitudImp_MB() throws Exception {
		Valida Valid = (Valida) FacesUtils.getManagedBean("Valida");
		Valid.validar();
		Empre = (Empresa) FacesUtils.getObjectInsession("Empre");

		
	}

	public String solicitudsi() {
		popupsino = false;
		
		Mngclase ClaseDoc = new Mngclase();
		ClasedocLogic logicaClaseDoc = new ClasedocLogic();
		

		ViewXImprimir ViewXImp = ((ViewXImprimir) FacesUtils
				.getManagedBean("ViewXImp"));
		// The class record supplies only the display name; every other field comes straight from
		// ViewXImp.
		ClaseDoc = logicaClaseDoc.findByCodigo(ViewXImp.getClase());
		
		popupsol = true;
		clase = ViewXImp.getClase();
		claseNom = ClaseDoc.getClanombre();
		tipo = ViewXImp.getTipo();
		tipoNom = ViewXImp.getEmpresa();
		// A new request starts with vinkey ".", one copy and today as the expiry date. The setters
		// let the form change these before guardar runs.
		vinkey = ".";
		numero = ViewXImp.getNumero();
		conexion = ViewXImp.getConexion();
		vence = new Date();
		copias = 1;
		
		return "";
	}

	public String solicitudno() {
		popupsino = false;
		return "";
	}

	public String closePopup() {
		popupsol = false;
		return null;
	}

	public String seleccionandoClase() {
		T0012mngclase_MB clas = ((T0012mngclase_MB) FacesUtils
				.getManagedBean("mngclase_MB"));
		clas.visiblepopup = true;
		clas.borde = false;
		// The "solic" value makes the class picker write its choice back into clase and claseNom
		// here.
		clas.elegir = "solic";
		return null;
	}
	
	public String seleccionandoTipoDoc() {
		T0009TipoDoc_MB tdc = ((T0009TipoDoc_MB) FacesUtils
				.getManagedBean("TipoDoc_MB"));
		tdc.visibleTipoDoc = true;
		tdc.borde = false;
		tdc.elegir = "solic";
		// Passing the current class makes the type picker list only types of that class, so a
		// class should be chosen first.
		tdc.clase = clase;
		return null;
	}

	public String guardar() throws Exception {
		AutImpredoc autimp = new AutImpredoc();
		AutImpredocId autimpId = new AutImpredocId();
		
		
		AutImpredocLogic logicaAut = new AutImpredocLogic();
		List<ViewAutImpredoc> listAut = new ArrayList<ViewAutImpredoc>();
		listAut=logicaAut.buscarAut(Empre.getEmpcodigo(),clase, vinkey,tipo,numero,conexion);
		
		// The record sequence is one past the number of existing authorisations with the same
		// company, class, vinkey, type, number and connection. With 2 found, the new one gets 3;
		// with none or a null result, it gets 1.
		if(listAut!=null && listAut.size()>0)
			autimpId.setAidreg(listAut.size()+1);
		else
			autimpId.setAidreg(1);
		
		// Expects a Dlluser stored under "Usuario" in the session; its code fills the user,
		// creator and modifier fields.
		Dlluser User = ((Dlluser) FacesUtils.getObjectInsession("Usuario"));
		
		autimpId.setAidclase(clase);
		autimpId.setAidempresa(Empre.getEmpcodigo());
		autimpId.setAidnumero(numero.doubleValue());
		autimpId.setAidtipo(tipo);
		autimpId.setAidvinkey(vinkey);
		autimp.setId(autimpId);
		autimp.setAidcopias(copias);
		// A new request starts in state "c" with zero copies printed.
		autimp.setAidestado("c");
		autimp.setAidimpreso(0);
		autimp.setAidmodfec(hoy);
		autimp.setAidmoduser(User.getUsrcodigo());
		autimp.setAidnewfec(hoy);
		autimp.setAidnewuser(User.getUsrcodigo());
		autimp.setAidnota1(justifi);
		autimp.setAidnota2(" ");
		autimp.setAiduser(User.getUsrcodigo());
		autimp.setAidvence(vence);
		
		
		logicaAut.insertar(autimp, conexion);
		
		// Reached only after insertar returns; if it throws an exception, the popup stays open and
		// no alert is shown.
		popupsol=false;
		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Solicitud realizada satisfactoriamente');");
		
		return "";
	}

	public String getClase() {
		return clase;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getVinkey() {
		return vinkey;
	}

	public void setVinkey(String vinkey) {
		this.vinkey = vinkey;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Date getVence() {
		return vence;
	}

	public void setVence(Date vence) {
		this.vence = vence;
	}

	public Integer getCopias() {
		return copias;
	}

	public void setCopias(Integer copias) {
		this.copias = copias;
	}

	public Integer getUsadas() {
		return usadas;
	}

	public void setUsadas(Integer usadas) {
		this.usadas = usadas;
	}

	public String getJustifi() {
		return justifi;
	}

	public void setJustifi(String justifi) {
		this.justifi = justifi;
	}

	public String getClaseNom() {
		return claseNom;
	}

	public void setClaseNom(String claseNom) {
		this.claseNom = claseNom;
	}

	public String getTipoNom() {
		return tipoNom;
	}

	public void setTipoNom(String tipoNom) {
		this.tipoNom = tipoNom;
	}

	public String getVinkeyNom() {
		return vinkeyNom;
	}

	public void setVinkeyNom(String vinkeyNom) {
		this.vinkeyNom = vinkeyNom;
	}

	public Boolean getPopupsino() {
		return popupsino;
	}

	public void setPopupsino(Boolean popupsino) {
		this.popupsino = popupsino;
	}

	public Boolean getPopupsol() {
		return popupsol;
	}

	public void setPopupsol(Boolean popupsol) {
		this.popupsol = popupsol;
	}

}
