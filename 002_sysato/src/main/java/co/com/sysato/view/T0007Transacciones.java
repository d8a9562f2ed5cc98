/*
 * Loads one accounting document picked on an earlier page, shows its header and movement lines
 * with debit and credit totals, and prints it under a per-type copy limit. The constructor reads
 * the user, company and selected line from the session. It picks a connection from the document
 * type, loads the document, resolves the names of its linked records and sums the lines.
 * tratamiento re-runs the line query when the treatment choice changes, and imprimirDoc counts the
 * print, saves the document and hands off to the print bean. Both later methods rely on fields the
 * constructor fills, so they need a document that was found.
 */
package co.com.sysato.view;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngcco;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.entity.Mngdoc;
import co.com.sysato.entity.MngdocId;
import co.com.sysato.entity.Mngmcn;
import co.com.sysato.entity.MngmcnId;
import co.com.sysato.entity.Mngtdc;
import co.com.sysato.entity.Sucursal;
import co.com.sysato.entity.Vinculado;
import co.com.sysato.logic.AutImpredocLogic;
import co.com.sysato.logic.CCostoLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.logic.MngdocLogic;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.MngtdcianxLogic;
import co.com.sysato.logic.SucursalLogic;
import co.com.sysato.logic.TipoDocLogic;
import co.com.sysato.logic.VinculadoLogic;
import co.com.sysato.logic.VinsucurLogic;
import co.com.sysato.persistence.view.ViewAutImpredoc;
import co.com.sysato.persistence.view.ViewImpre;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMngtdcianx;
import co.com.sysato.persistence.view.ViewNomina;
import co.com.sysato.persistence.view.ViewVinsucur;
import co.com.sysato.persistence.view.ViewXImprimir;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.Utilidades;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

public class T0007Transacciones {
	
	public MngdocLogic logicaDoc;
	public MngdocId DocId;
	public Mngdoc mngdoc;
	public MngmcnLogic logicaMcn;	
	public MngmcnId mcnId;
	public Mngmcn mngmcn;
	public Vinculado Vin;
	public VinculadoLogic logicaVinculado;
	public ViewVinsucur Vinsuc;
	public VinsucurLogic logicaVinsucur;
	public Sucursal Sucur;
	public SucursalLogic logicaSucur;
	public Mngcco Cco;
	public CCostoLogic logicaCco;
	public Mngdno Dno;
	public MngdnoLogic logicaDno;
	public TipoDocLogic logicaTdc;
	public Mngtdc Mngtdc;
	public String clase = "";
	public Empresa Emp;
	public String empresa;
	public String nomTipo;
	public String tipo="";
	public Integer numero;
	public Date fecha;
	public String vin;
	public String nomVin;
	public String sucur;
	public String nomSucur;
	public String cco;
	public String nomCco;
	public String dno;
	public String nomDno;
	public String sucurVin;
	public Integer docRespald;
	public String nomSucurVin;
	public String detalle;
	public Boolean anulado=false;
	public Boolean deshabilitado= true;
	public Double debito=0.0;
	public Double credito=0.0;
	/**
	 * Debit total minus credit total. For example, lines of 100/0 and 0/80 give debito 100,
	 * credito 80 and descuadre 20.
	 */
	public Double descuadre=0.0;
	public Double mcndetalle;
	public ViewMcn objdoc;
	public Dlluser User;
	public List<ViewMcn> ListViewMcn;
	public List<ViewImpre> ListViewImp;
	/**
	 * Print counter copied from the document's docnimpre. imprimirDoc compares it with the type's
	 * tdccopias and adds one for each print that goes through before saving it back.
	 */
	public Integer numImpre = 0;	
	public Utilidades Utilidades;
	public List<ViewImpre> ListViewImpre;
	public List<ViewXImprimir> ListViewXImprimir;
	public String request = "";
	public List<ViewNomina> ListVNomina;
	public List<ViewMngtdcianx> ListVMngtdcianx;
	public List<ViewMngtdcianx> ListAnexo;
	public ViewMngtdcianx VMngtdcianx;
	public String tipoImp = "";
	/**
	 * Connection selector passed to the type, document, line and save calls. It stays 0 until the
	 * constructor sets it to 1 when the type's tdcpresuc isn't "02", or to 2 when it is.
	 */
	public Integer conexion = 0;
	public Integer impreso = 0;
	/**
	 * Treatment code passed to consultarMncs and shared in the session under "tipoTratamiento". It
	 * is 0 unless the company's empniif is 1, in which case it is 1 at load and later whatever
	 * value tratamiento receives.
	 */
	public Integer tipoTratamiento;
	
	@SuppressWarnings("unchecked")
	public T0007Transacciones () throws Exception {
		
		// Recuperando las variables de la page anterior
		this.User = (Dlluser) FacesUtils.getObjectInsession("Usuario");
		this.Emp = (Empresa) FacesUtils.getObjectInsession("Empre");
		if (Emp != null) {
			empresa= Emp.getEmpcodigo();
		}
		// When no "Doc" is in the session, the whole block is skipped and the document, lists and
		// lookup helpers stay null.
		this.objdoc = (ViewMcn) FacesUtils.getObjectInsession("Doc");
		
		if (objdoc!=null)
		 {
			mngdoc= new Mngdoc();
			Vin = new Vinculado();
			Vinsuc = new ViewVinsucur();
			Dno = new Mngdno();
			Cco = new Mngcco();
			Sucur = new Sucursal();
			
			// The document key comes from the selected line's class, number, type and party key,
			// plus the company code from the session.
			DocId = new MngdocId();
			DocId.setDocclase(objdoc.getMcnclase());
			DocId.setDocempresa(this.empresa);
			DocId.setDocnumero(objdoc.getMcnnumedoc());
			DocId.setDoctipo(objdoc.getMcntipodoc());
			DocId.setDocvinkey(objdoc.getMcnvinkey());
			
			logicaDoc = new MngdocLogic();		
			logicaVinculado = new VinculadoLogic();
			logicaVinsucur = new VinsucurLogic();
			logicaDno = new MngdnoLogic();
			logicaCco = new CCostoLogic();
			logicaSucur = new SucursalLogic();
			
			Mngtdc TipoDoc = new Mngtdc();
			TipoDocLogic logicaTipoDoc = new TipoDocLogic();
			TipoDoc = logicaTipoDoc.findById(objdoc.getMcnclase(), objdoc.getMcntipodoc(), objdoc.getConexion());
			conexion=0;
			// The code is trimmed before the comparison, so "02 " counts as "02" and gives
			// conexion 2. Any other value gives 1.
			if (!TipoDoc.getTdcpresuc().trim().equals("02"))//pregunto si es contable no esta atado a sucursal
			{
				conexion=1;
			}
			else
			{
				conexion=2;
			}				
			
			// The party key is trimmed before the lookup. If no document matches, the header
			// fields stay unset and ListViewMcn stays null.
			mngdoc = logicaDoc.findByCodigoCon(DocId.getDocempresa(), DocId.getDocclase(), DocId.getDocvinkey().trim(), DocId.getDoctipo(), DocId.getDocnumero(), conexion);
			// Revisando que existe
			if (mngdoc!=null) {
				clase= mngdoc.getId().getDocclase();
				tipo= mngdoc.getId().getDoctipo();				
				
				logicaTdc = new TipoDocLogic();
				Mngtdc = new Mngtdc();
			
				Mngtdc = logicaTdc.findById(clase, tipo, conexion);
				nomTipo = Mngtdc.getTdcnombre();	
				
				numero=mngdoc.getId().getDocnumero();				
				fecha=mngdoc.getDocfecha();
				
				vin=mngdoc.getDocvincula();
				// Each name below comes from a separate lookup on a code stored in the document.
				// The destination name comes from consultaCaja.
				Vin = logicaVinculado.findByCodigo(vin);
				nomVin = this.Vin.getVinnombre();
						
				sucurVin= mngdoc.getDocsucvin();
				Vinsuc = logicaVinsucur.findcod(sucurVin, vin);
				nomSucurVin = Vinsuc.getVscnombre();
						
				docRespald = mngdoc.getDocrespald();
				
				sucur=mngdoc.getDocsucurs();
				Sucur = logicaSucur.findByCodigo(sucur);
				nomSucur = this.Sucur.getSucnombre();
						
				cco=mngdoc.getDocccosto();
				Cco = logicaCco.findByCodigo(cco);
				nomCco = this.Cco.getCconombre();
						
				dno=mngdoc.getDocdestino();
				Dno = logicaDno.consultaCaja(dno);
				nomDno = this.Dno.getDnonombre();
				
				detalle=mngdoc.getDocdetalle();
				numImpre = mngdoc.getDocnimpre();
						
				mngmcn = new Mngmcn();
				mcnId = new MngmcnId();
				logicaMcn = new MngmcnLogic();
				ListViewMcn = new ArrayList<ViewMcn>();
				anulado=false;
				tipoTratamiento = 0;
                // Treatment starts at 1 only for companies whose empniif is 1. It is stored in the
                // session before the lines are queried, so the value is available there by the
                // time the lines load.
                System.out.println("Empre.getEmpniifTransacciones1():"+this.Emp.getEmpniif());
				if (this.Emp.getEmpniif()==1) {
    				tipoTratamiento = 1;
    			}
    			FacesUtils.setObjectInsession("tipoTratamiento", tipoTratamiento);
                System.out.println("tipoTratamientoTransacciones1:"+tipoTratamiento);
				// The lines are fetched with "." in the party key slot instead of the document's
				// own key.
				ListViewMcn = logicaMcn.consultarMncs(mngdoc.getId().getDocempresa(), mngdoc.getId().getDocclase(), ".", mngdoc.getId().getDoctipo(), mngdoc.getId().getDocnumero(),conexion,tipoTratamiento);    			
    			// The sums add onto the field initial values of 0.0. This is correct only because
    			// the constructor runs once per instance.
    			if (ListViewMcn.size()>0)
    			{
    				for (int i=0; i< ListViewMcn.size(); i++){
    					debito= this.debito + this.ListViewMcn.get(i).getMcnvaldebi();
    					credito = this.credito + this.ListViewMcn.get(i).getMcnvalcred();
    				}
    				descuadre= this.debito - this.credito;    				
    			}
			}
		}				
	}

	/**
	 * Handles a change of treatment. If the company's empniif isn't 1, the event value is ignored,
	 * the treatment stays 0 and the session isn't updated. Otherwise the new value must parse as
	 * an integer. The lines are then re-queried and the totals rebuilt.
	 */
	public void tratamiento (ValueChangeEvent event)throws Exception{
		tipoTratamiento = 0;
		System.out.println("Empre.getEmpniifTransacciones2():"+this.Emp.getEmpniif());
		if (this.Emp.getEmpniif()==1) {
			if(event!=null){
				tipoTratamiento =Integer.valueOf(event.getNewValue().toString());
			}
			FacesUtils.setObjectInsession("tipoTratamiento", tipoTratamiento);
		}
		System.out.println("tipoTratamientoTransacciones2:"+tipoTratamiento);
		ListViewMcn = logicaMcn.consultarMncs(mngdoc.getId().getDocempresa(), mngdoc.getId().getDocclase(), ".", mngdoc.getId().getDoctipo(), mngdoc.getId().getDocnumero(),conexion,tipoTratamiento);    			
			// When the new query returns no lines, debito, credito and descuadre are all 0.
			// The totals are reset here because the loop adds onto the current field values.
			debito= 0.0;
			credito=0.0;
			descuadre=0.0;
			if (ListViewMcn.size()>0)
			{
				for (int i=0; i< ListViewMcn.size(); i++){
					debito= this.debito + this.ListViewMcn.get(i).getMcnvaldebi();
					credito = this.credito + this.ListViewMcn.get(i).getMcnvalcred();
				}
				descuadre= this.debito - this.credito;    				
			}
		
	}
	
	/**
	 * Prints the loaded document once. A pending "u" authorization with a positive adicional
	 * bypasses the copy limit. Otherwise, reaching tdccopias shows an alert and opens the request
	 * popup instead of printing. Every print that goes through raises the document's counter by
	 * one and saves it.
	 */
	@SuppressWarnings("unchecked")
	public String imprimirDoc() throws Exception
	{				
		logicaDoc = new MngdocLogic();
		String nveces;
		Mngtdc TipoDoc = new Mngtdc();
		TipoDocLogic logicaTipoDoc = new TipoDocLogic();
		TipoDoc = logicaTipoDoc.findById(clase, tipo, conexion);
		ViewAutImpredoc ViewAutImp = new ViewAutImpredoc();
		AutImpredocLogic LogicaAut = new AutImpredocLogic();
		//controla autorizacion detalle imprimir		
		ViewAutImp=LogicaAut.buscarApr(clase, tipo, numero, "u",empresa);
		//revisa si es posible reimprimir y busca el registro para realizar el update
		if (ViewAutImp!=null && ViewAutImp.getAdicional()>0 && ViewAutImp.getEstado().equals("u"))
		{
			// Authorized reprint path. The authorization row is fetched by its registro, so the
			// update goes to that exact record.
			AutImpredoc AutImp = new AutImpredoc();
			AutImp = LogicaAut.findById(clase, tipo, numero, ViewAutImp.getRegistro(), empresa);					
			// The authorization's print count is taken from the view and raised by one before
			// saving. For example, 3 becomes 4 in aidimpreso.
			impreso= ViewAutImp.getImpreso();
			AutImp.setAidimpreso(impreso=impreso+1);
			//actualiza la autorizacion
			LogicaAut.editar(AutImp);
			// The document counter goes up here too, but unlike the normal path the document state
			// is left as it was.
			mngdoc.setDocnimpre(numImpre =numImpre+1);
			logicaDoc.editarDoc(mngdoc, conexion);
			ViewXImprimir ViewXImp = new ViewXImprimir();
			ViewXImp.setClase(this.clase);
			ViewXImp.setTipo(this.tipo);					
			ViewXImp.setNumero(this.numero);
			ViewXImp.setEmpresa(Emp.getEmpcodigo());
			ViewXImp.setConexion(conexion);
			ListViewXImprimir = new ArrayList<ViewXImprimir>();
			ListViewXImprimir.add(ViewXImp);			
		}
		else
		{
			// The limit check uses >=. With tdccopias 2, counters 0 and 1 print and 2 is refused.
			// With tdccopias 1, only the first print goes through.
			if (numImpre >= TipoDoc.getTdccopias())
			{								
				// The alert uses the singular "vez" only when the limit is exactly 1, and "veces"
				// otherwise.
				if (TipoDoc.getTdccopias()==1)
				{
					nveces="vez";
				}
				else
				{
					nveces="veces";
				}			
				
				String script = "alert('Este documento no puede ser impreso mas de "+TipoDoc.getTdccopias()+" "+nveces+"');"; 				
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),script);
				ViewXImprimir ViewXImp = new ViewXImprimir();
				ViewXImp.setClase(this.clase);
				ViewXImp.setTipo(this.tipo);					
				ViewXImp.setNumero(this.numero);
				ViewXImp.setEmpresa(this.nomTipo);
				ViewXImp.setConexion(conexion);
				// The request data is left in the session under "ViewXImp" and the request popup
				// is switched on. The method then returns early, with no print and the counter
				// unchanged.
				FacesUtils.setObjectInsession("ViewXImp", ViewXImp);
				
				T0011SolicitudImp_MB solimp = (T0011SolicitudImp_MB) FacesUtils.getManagedBean("SolicitudImp_MB");
				solimp.popupsino = true;
				return "";			
			}
			else
			{
				// A normal print marks the document with state "c" before the counter is saved.
				if (!mngdoc.getDocestado().equals("c"))
				{
					mngdoc.setDocestado("c");
				}
				mngdoc.setDocnimpre(numImpre =numImpre+1);
				logicaDoc.editarDoc(mngdoc, conexion);
				
			}
			ViewXImprimir ViewXImp = new ViewXImprimir();
			ViewXImp.setClase(clase);
			ViewXImp.setTipo(tipo);					
			ViewXImp.setNumero(numero);
			ViewXImp.setEmpresa(Emp.getEmpcodigo());
			ViewXImp.setConexion(conexion);
			ListViewXImprimir = new ArrayList<ViewXImprimir>();
			ListViewXImprimir.add(ViewXImp);	
		}
		
		// Either path that reaches this point has just built a list with one entry.
		if (ListViewXImprimir.size()>0)
		{			
			// The request is tagged with "trans" on the print bean before the print call.
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene="trans";			
			
			// The type's tdcclaimp2 picks the format: 0 or 1 gives POS, 2 gives the large format
			// and 3 gives POS_res. Any other value makes no print call.
			if (TipoDoc.getTdcclaimp2()==1 || TipoDoc.getTdcclaimp2()==0)
				TipoImpre.imprimirPOS();
			else if (TipoDoc.getTdcclaimp2()==2)
				TipoImpre.imprimirGrande();
			else if (TipoDoc.getTdcclaimp2()==3)
				TipoImpre.imprimirPOS_res();
			
			// The entry is removed after the print call, so the list is empty again until the next
			// print.
			ListViewXImprimir.remove(0);
			
			//Ingreso de cosulta para formato anexo de cuentas contables
			MngtdcianxLogic logicaMngtdcianx = new MngtdcianxLogic();
			ListAnexo = new ArrayList<ViewMngtdcianx>();
			// Only the first movement line is checked for a linked annex. An empty ListViewMcn
			// or a blank mcncuenta skips the lookup.
			if(ListViewMcn.size()>0 && !ListViewMcn.get(0).getMcncuenta().equals("")){
				VMngtdcianx = logicaMngtdcianx.consuMngtdcianx(ListViewMcn.get(0).getConexion(), ListViewMcn.get(0).getMcnclacru1(), ListViewMcn.get(0).getMcntipcru1(), ListViewMcn.get(0).getMcncuenta());
				// An annex is queued only when the lookup returns a row whose tixanexo isn't
				// blank.
				if(VMngtdcianx!=null&&VMngtdcianx.getTixanexo()!=null&&!VMngtdcianx.getTixanexo().trim().equals("")){
					VMngtdcianx.setConexion(ListViewMcn.get(0).getConexion());
					// The first line's second cross-reference type and number are written into the
					// annex's first cross-reference slots.
					VMngtdcianx.setMcntipcru1(ListViewMcn.get(0).getMcntipcru2());
					VMngtdcianx.setMcnnumcru1(ListViewMcn.get(0).getMcnnumcru2());
					ListAnexo.add(VMngtdcianx);
				}
			}
			
			// A queued annex makes the print bean show its detachable section.
			if (ListAnexo!=null && ListAnexo.size()>0)
			{
				TipoImpre.visibleDesprendible = true;
			}			
		}
		else
		{
			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Imprimir_MB}").setValue(FacesContext.getCurrentInstance(), null);				
		}				
		return "";
	}

	/**
	 * Plain accessors. None of them reloads or recomputes anything, so setting a code such as vin
	 * or sucur doesn't refresh its matching name.
	 */
	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getNomVin() {
		return nomVin;
	}

	public void setNomVin(String nomVin) {
		this.nomVin = nomVin;
	}

	public String getSucur() {
		return sucur;
	}

	public void setSucur(String sucur) {
		this.sucur = sucur;
	}

	public String getNomSucur() {
		return nomSucur;
	}

	public void setNomSucur(String nomSucur) {
		this.nomSucur = nomSucur;
	}

	public String getCco() {
		return cco;
	}

	public void setCco(String cco) {
		this.cco = cco;
	}

	public String getNomCco() {
		return nomCco;
	}

	public void setNomCco(String nomCco) {
		this.nomCco = nomCco;
	}

	public String getDno() {
		return dno;
	}

	public void setDno(String dno) {
		this.dno = dno;
	}

	public String getNomDno() {
		return nomDno;
	}

	public void setNomDno(String nomDno) {
		this.nomDno = nomDno;
	}

	public String getSucurVin() {
		return sucurVin;
	}

	public void setSucurVin(String sucurVin) {
		this.sucurVin = sucurVin;
	}

	public String getNomSucurVin() {
		return nomSucurVin;
	}

	public void setNomSucurVin(String nomSucurVin) {
		this.nomSucurVin = nomSucurVin;
	}

	public String getDetalle() {
		return detalle;
	}

	public void setDetalle(String detalle) {
		this.detalle = detalle;
	}

	public Boolean getAnulado() {
		return anulado;
	}

	public void setAnulado(Boolean anulado) {
		this.anulado = anulado;
	}

	public String getClase() {
		return clase;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getNomTipo() {
		return nomTipo;
	}

	public void setNomTipo(String nomTipo) {
		this.nomTipo = nomTipo;
	}

	public Boolean getDeshabilitado() {
		return deshabilitado;
	}

	public void setDeshabilitado(Boolean deshabilitado) {
		this.deshabilitado = deshabilitado;
	}

	public Double getDebito() {
		return debito;
	}

	/**
	 * Setting debito or credito here leaves descuadre unchanged. Only the constructor and
	 * tratamiento derive it.
	 */
	public void setDebito(Double debito) {
		this.debito = debito;
	}

	public Double getCredito() {
		return credito;
	}

	public void setCredito(Double credito) {
		this.credito = credito;
	}

	public Double getDescuadre() {
		return descuadre;
	}

	public void setDescuadre(Double descuadre) {
		this.descuadre = descuadre;
	}

	public Double getMcndetalle() {
		return mcndetalle;
	}

	public void setMcndetalle(Double mcndetalle) {
		this.mcndetalle = mcndetalle;
	}

	public List<ViewMcn> getListViewMcn() {
		return ListViewMcn;
	}

	public void setListViewMcn(List<ViewMcn> listViewMcn) {
		ListViewMcn = listViewMcn;
	}

	public Dlluser getUser() {
		return User;
	}

	public void setUser(Dlluser user) {
		User = user;
	}

	public Integer getNumImpre() {
		return numImpre;
	}

	public void setNumImpre(Integer numImpre) {
		this.numImpre = numImpre;
	}

	public List<ViewImpre> getListViewImp() {
		return ListViewImp;
	}

	public void setListViewImp(List<ViewImpre> listViewImp) {
		ListViewImp = listViewImp;
	}

	public List<ViewNomina> getListVNomina() {
		return ListVNomina;
	}

	public void setListVNomina(List<ViewNomina> listVNomina) {
		ListVNomina = listVNomina;
	}

	public String getTipoImp() {
		return tipoImp;
	}

	public void setTipoImp(String tipoImp) {
		this.tipoImp = tipoImp;
	}

	public Integer getTipoTratamiento() {
		return tipoTratamiento;
	}

	public void setTipoTratamiento(Integer tipoTratamiento) {
		this.tipoTratamiento = tipoTratamiento;
	}

	public List<ViewXImprimir> getListViewXImprimir() {
		return ListViewXImprimir;
	}

	public Integer getDocRespald() {
		return docRespald;
	}

	public void setDocRespald(Integer docRespald) {
		this.docRespald = docRespald;
	}

	public void setListViewXImprimir(List<ViewXImprimir> listViewXImprimir) {
		ListViewXImprimir = listViewXImprimir;
	}
	
	
		
}
