/*
 * Backs a screen for moving cash between two cash boxes, either starting a new transfer request or
 * working on one already stored. The constructor reads the session: a "TrasEfec" record there puts
 * the bean in view mode and loads that record into the fields, otherwise it prepares a new request
 * from the session box, with its balance and next number. The destination box is checked by the
 * ancestor and authorization rules in consultaCaja and guardarTraslado, and aceptarTraslado
 * rechecks the balance and inserts the request. Approval, rejection, voiding and printing go
 * through TrasEfecLogic and then refill the list held by T0005TrasEfec_MB. Most actions read
 * fields the constructor set, such as Empre, TrasEfec, logicaCaja and ctaCja, so they depend on
 * the branch it took.
 */
package co.com.sysato.view;

import co.com.sysato.entity.AutImpredoc;
import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.entity.MngdocId;
import co.com.sysato.entity.Mngtdc;
import co.com.sysato.entity.Tesosltrs;
import co.com.sysato.entity.TesosltrsId;
import co.com.sysato.logic.AutImpredocLogic;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.Mngdno1cjaLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.ParametroLogic;
import co.com.sysato.logic.TipoDocLogic;
import co.com.sysato.logic.TrasEfecLogic;
import co.com.sysato.persistence.view.ViewAutImpredoc;
import co.com.sysato.persistence.view.ViewCaja;
import co.com.sysato.persistence.view.ViewClase;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMngdno1cja;
import co.com.sysato.persistence.view.ViewTesosltrs;
import co.com.sysato.persistence.view.ViewTras;
import co.com.sysato.persistence.view.ViewXImprimir;
import co.com.sysato.utils.FacesUtils;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

public class T0006TrasEfec2_MB {

	public Boolean visAud;
	/**
	 * Origin box code, taken from the session key "caja" or, in view mode, from the loaded
	 * record's tstcjaori.
	 */
	public String cjaOri;
	public String nomCjaOri;
	public String usur="";
	public String nomUsur="";
	/**
	 * Origin box balance: in view mode the record's tstsaldo, otherwise saldo_apr from the first
	 * row of consuSaldoCja.
	 */
	public Double saldoCja = 0.;
	public String tipo = "";
	public Integer numero = 0;
	public Date fecha;
	public String cjaDno = "";
	public String nomCjaDno = "";
	public String usurAsig ="";
	public String nomUsurAsig = "";
	public Double valor =  0.;
	public String nota = "";
	public String notaenv = "";
	/**
	 * Record read from the session; when it is non-null the bean is in view mode, and rejecting,
	 * voiding, approving, printing and auditing read its clase and audit fields.
	 */
	public ViewTesosltrs TrasEfec;
	public Boolean editar = false;
	public Boolean permisoAnularSoltras = false;
	public Boolean imprimir = false;
	/**
	 * Reused for several lookups; after the constructor it may hold the origin box or the
	 * destination box, and documento reads its dnotpdccua.
	 */
	public Mngdno Caja;
	public MngdnoLogic logicaCaja;
	public Dlluser User;
	public DlluserLogic logicaUsuario;
	public Empresa Empre;
	public MngmcnLogic logicaMcn;
	public List<ViewMcn> ListMcn;
	public String ctaCja;
	public TrasEfecLogic logicaTrasEfec;
	public  List<ViewTesosltrs> ListTrasEfec;
	/**
	 * Set only in the constructor's new-request branch; cancelarDatos uses it to leave the screen
	 * instead of reloading the record.
	 */
	public Boolean insertando = false;
	public String nomest ;
	public String rspuser;
	public Date rspfec;
	/**
	 * True only for a record in state "c" or "p" whose tstentrasale is "Entrada".
	 */
	public Boolean tras = false;
	/**
	 * Number of times the record has been printed; imprimirTrasEfc compares it with the document
	 * type's copy limit and raises it after each print.
	 */
	public Integer nimpre = 0;
	/**
	 * True when the record's state is neither "c" nor "p"; for example state "c" gives false.
	 */
	public Boolean aprobado = false;
	public String usu;
	public Mngtdc TipoDoc;
	public TipoDocLogic logicaTipoDoc;
	public String ctaCja2;
	public List<ViewTras> ListTras;
	public Boolean popupdoc = false;
	/**
	 * Reply of traslado_aprobar in the form clase,tipo,numero; closePopupDoc treats a non-empty
	 * value as a finished approval.
	 */
	public String docApro = "";
	public Boolean visibleAprobar = false;
	public Boolean visibleDocs = false;
	public List<ViewXImprimir> ListViewXImprimir;
	/**
	 * Split of docApro, filled by aceptarAprobacion and read by aceptarDocs, so aceptarDocs needs
	 * a successful approval first.
	 */
	public String[] cadena; 
	public Boolean visibleTraslado = false;
	public String traslado = "";
	public Boolean visibleRechazar = false;
	public Boolean visibleSaldo = true;
	/**
	 * saldoCja minus traslados; aceptarTraslado refuses a valor above it.
	 */
	public Double disponible = 0.;
	/**
	 * Total returned by valorTras for the origin box, subtracted from the balance to get
	 * disponible.
	 */
	public Double traslados = 0.;
	public Boolean visibleAnular = false;
	/**
	 * Options for the transfer type list, built from consultaTipotras as code and name pairs.
	 */
	public List<SelectItem> Items;
	public String TipoTras;
	public Integer impreso = 0;
	/**
	 * Set to "1" by aprobar and switched to "2" at the start of aceptarAprobacion, so a repeated
	 * accept does not approve twice until aprobar runs again.
	 */
	public String bandera = "";


	/**
	 * Throws whatever the logic lookups throw; a missing company, box or user in the session
	 * leaves the matching fields unset.
	 */
	public T0006TrasEfec2_MB() throws Exception { 
		
		cjaOri = (String)FacesUtils.getObjectInsession("caja");   
		Empre =  (Empresa)FacesUtils.getObjectInsession("Empre");    	    	    	    
		User = (Dlluser)FacesUtils.getObjectInsession("Usuario");			      			
		// usu is the acting user's trimmed code, sent as the responsible user on insert, approve,
		// reject and void.
		if(User != null){
			usu	 = User.getUsrcodigo().trim();
		}	
		// Each ViewClase becomes one SelectItem, with codigo as the value and nombre as the label.
		ParametroLogic logicaParametro = new ParametroLogic();
		List<ViewClase> ListTipotras = new ArrayList<ViewClase>();
		ListTipotras = logicaParametro.consultaTipotras();
		Items = new ArrayList<SelectItem>();
		for(int i = 0;i<ListTipotras.size();i++){
			SelectItem item = new SelectItem(ListTipotras.get(i).getCodigo(),ListTipotras.get(i).getNombre());
			Items.add(item);
		} 
		// The stored record decides the mode: non-null means view an existing transfer, null means
		// prepare a new one.
		TrasEfec = (ViewTesosltrs)FacesUtils.getObjectInsession("TrasEfec");			
		if(TrasEfec != null){				
			Caja =  new Mngdno();
			User = new Dlluser();
			logicaCaja = new MngdnoLogic();
			logicaUsuario = new DlluserLogic();				
			// Trimmed codes are used in the lookups; the origin account ctaCja is kept for the
			// balance query and printing.
			cjaOri = TrasEfec.getTstcjaori().trim();							
			Caja = logicaCaja.consultaCaja(cjaOri);
			nomCjaOri = Caja.getDnonombre();
			ctaCja = Caja.getDnoctacaja().trim();			
			usur = TrasEfec.getTstcjroori();					
			User = logicaUsuario.findByCodigo(usur);
			if(User != null){
				nomUsur = User.getUsrnombre();				
			}						
			saldoCja = TrasEfec.getTstsaldo(); 
			tipo = TrasEfec.getTsttipo().trim(); 
			numero = TrasEfec.getTstnumero();	
			fecha = TrasEfec.getTstfecha();	
			cjaDno = TrasEfec.getTstcjadno().trim();			
			// Caja is overwritten with the destination box here, and ctaCja2 keeps its account for
			// the printed form.
			Caja = logicaCaja.consultaCaja(cjaDno);
			nomCjaDno = Caja.getDnonombre();
			ctaCja2 = Caja.getDnoctacaja().trim();	
			usurAsig = TrasEfec.getTstcjrodno(); 
			User =   logicaUsuario.findByCodigo(usurAsig);
			if(User != null){
				nomUsurAsig =User.getUsrnombre();				
			}
			valor = TrasEfec.getTstvalor();
			nomest = TrasEfec.getTstnomestado();
			nota = TrasEfec.getTstrspnota() ;	
			notaenv = TrasEfec.getTstenvnota();
			rspuser = TrasEfec.getTstrspuser();	
			rspfec = TrasEfec.getTstrspfec();	
			nimpre =TrasEfec.getTstnimpre();
			System.out.println("tipo traslado - "+TrasEfec.getTsttptrs());
			TipoTras = TrasEfec.getTsttptrs();
			// Any state other than "c" or "p" counts as approved; for example state "a" sets
			// aprobado to true.
			if(!TrasEfec.getTstestado().equals("c") && !TrasEfec.getTstestado().equals("p")){
				aprobado = true;	
			}else{
				aprobado = false;
			}
			// Only open states ("c" or "p") can set tras, and only when the movement is marked
			// "Entrada".
			if(TrasEfec.getTstestado().equals("c") || TrasEfec.getTstestado().equals("p")){
				if(TrasEfec.getTstentrasale().equals("Entrada"))		{		
					tras = true;
				}								
			}		
			// View mode shows the audit data and the edit and print controls, and hides the
			// balance panel.
			visAud = true; 
			editar = true; 
			imprimir = true;     
			visibleSaldo = false;
			// The void permission is computed once here from the session profiles for document
			// class "TST0" and this tipo; in new mode it stays false.
			String perfiles = (String)FacesUtils.getObjectInsession("Perfiles");     
			TrasEfecLogic logicaTras = new TrasEfecLogic();     
			permisoAnularSoltras = logicaTras.doc_permisos("TST0", tipo, perfiles);			
		} else{   
			// New-request branch: the origin box comes from the session key "caja" and its cashier
			// becomes the origin user.
			if(cjaOri != null){
				Caja =  new Mngdno();
				User = new Dlluser();
				logicaCaja = new MngdnoLogic();
				logicaUsuario = new DlluserLogic();				
				Caja = logicaCaja.consultaCaja(cjaOri);
				nomCjaOri = Caja.getDnonombre();   
				// The working date comes from the session key "fecha"; when it is null the balance
				// query below is skipped and saldoCja stays 0.
				fecha = (Date)FacesUtils.getObjectInsession("fecha");
				usur = Caja.getDnocajero();
				User = logicaUsuario.findByCodigo(usur);
				nomUsur = User.getUsrnombre();
				ctaCja = Caja.getDnoctacaja();
				// The transfer document type is taken from the origin box's dnotptst.
				tipo = Caja.getDnotptst();
				// A parent code of "." means the box has no parent; otherwise the parent is filled
				// in as the default destination with its cashier.
				if(!Caja.getDnocjappal().trim().equals(".")){
					cjaDno = Caja.getDnocjappal().trim(); 
					Caja = logicaCaja.consultaCaja(cjaDno);
					if(Caja != null){
						nomCjaDno = Caja.getDnonombre();   
						usurAsig = Caja.getDnocajero();  
						User = logicaUsuario.findByCodigo(usurAsig);
						if(User != null){
							nomUsurAsig = User.getUsrnombre();
						}  
					}					
				}
			}
			if(Empre != null){
				logicaMcn = new MngmcnLogic(); 
				ListMcn = new ArrayList<ViewMcn>();		         
				SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
				// The balance counts movements of this company, account and origin box dated on or
				// before fecha, grouped by account; only the first row's saldo_apr is used.
				if(fecha != null){				
					String fec = formato.format(fecha);
					ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"'" +
							" and trim(mcncuenta) = '"+ctaCja.trim()+"'"+" and trim(mcndestino) = '"+cjaOri.trim()+"'" +
									" and mcnfecha <= to_Date('"+fec+"','dd/MM/yyyy')" +
									" group by mcncuenta",
									Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),
									ctaCja.trim(),cjaOri.trim(),fec);  
					if(ListMcn.size()>0){
						saldoCja = ListMcn.get(0).getSaldo_apr();
					}   
				}				
				TrasEfecLogic logicaTras = new TrasEfecLogic();
				ViewTesosltrs ViewTras = new ViewTesosltrs();
				// Subtracting the amount already committed in transfers gives what can still be
				// moved; for example saldo 500000 and traslados 120000 give disponible 380000.
				ViewTras = logicaTras.valorTras(cjaOri);
				if(ViewTras != null){
					traslados = ViewTras.getTstvalor();
				}
				disponible = saldoCja - traslados;				
				// The company's start and end dates bound the search for transfers in which this
				// box is origin or destination, ordered by number.
				String fechaIni = formato.format(Empre.getEmpfecini());
				String fechaFin = formato.format(Empre.getEmpfecfin());
				logicaTrasEfec  = new TrasEfecLogic();	
				ListTrasEfec = new ArrayList<ViewTesosltrs>();                
				ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni, fechaFin, "and (tstcjaori = '"+cjaOri+"' or tstcjadno = '"+cjaOri+"') order by tstnumero", ""); 							
				// Each pass assigns the same value, the last row's tstnumero plus one, so 41 as
				// the highest number gives 42; an empty list leaves numero at 0.
				for(int i = 0; i<ListTrasEfec.size(); i++){
					numero = (ListTrasEfec.get(ListTrasEfec.size()-1).getTstnumero()+1);
				}  
			}
			insertando = true;			               
		}       
	}

	/**
	 * Value-change listener for the destination box field; with a null event it revalidates the
	 * current cjaDno. It needs logicaCaja set by the constructor.
	 */
	public void consultaCaja(ValueChangeEvent event)  {   	
    	// Builds the origin's ancestor chain: Cja is the origin, CjaAbue its parent and CjaAbue2
    	// the grandparent, each falling back to the level below when the lookup returns null.
    	Mngdno Cja = new Mngdno();
    	Cja = logicaCaja.consultaCaja(cjaOri);  
    	Mngdno CjaAbue = new Mngdno();
    	CjaAbue = logicaCaja.consultaCaja(Cja.getDnocjappal());   
    	if(CjaAbue == null) CjaAbue = Cja;
    	Mngdno CjaAbue2 = new Mngdno();
    	CjaAbue2 = logicaCaja.consultaCaja(CjaAbue.getDnocjappal());
    	if(CjaAbue2 == null) CjaAbue2 = CjaAbue;
    	Caja =  new Mngdno();
    	// A new logic instance is created only after the origin chain is read, so the first
    	// lookups use the one from the constructor.
    	logicaCaja = new MngdnoLogic(); 
    	if (event != null){
    		// Box codes are compared in upper case, so the typed value is uppercased, just as
    		// setCjaDno does.
    		cjaDno = event.getNewValue().toString().toUpperCase();  
    	}        
		Caja = logicaCaja.consultaCaja(cjaDno);		
		// An unknown destination alerts and clears every destination field so the form shows no
		// stale data.
		if(Caja==null){			
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('La Caja Destino "+cjaDno.trim()+" No existe');");
			cjaDno = "";
			nomCjaDno = "";  
			usurAsig = "";  
			nomUsurAsig = "";				
			return;
		}else {					
			// Same three-level chain for the destination, used by the ancestor rule below.
			Mngdno CajaAbue = new Mngdno();
	    	CajaAbue = logicaCaja.consultaCaja(Caja.getDnocjappal());   
	    	if(CajaAbue == null) CajaAbue = Caja;
	    	Mngdno CajaAbue2 = new Mngdno();
	    	CajaAbue2 = logicaCaja.consultaCaja(CajaAbue.getDnocjappal()); 
	    	if(CajaAbue2 == null) CajaAbue2 = CajaAbue;
	    	// A destination cashier that is null, blank or "." counts as none; in that case only
	    	// an alert is shown and the fields are left as they are.
	    	if(Caja.getDnocajero()!=null && !Caja.getDnocajero().trim().equals("") && !Caja.getDnocajero().trim().equals(".")){
	    		Mngdno1cjaLogic logicaDno1 = new Mngdno1cjaLogic();
				// The origin's extra record may list the boxes it is allowed to send to; when that
				// list is set, it replaces the ancestor rule.
				ViewMngdno1cja Cja1 = logicaDno1.consulta1cja(cjaOri);
				String cajasautori = Cja1.getDn1cjautrs();
	        	if(cjaDno.equals(cjaOri)){
	        		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja Destino debe ser distinta a la Caja Origen');");
	     			cjaDno = "";
	     			nomCjaDno = "";  
					usurAsig = "";  
					nomUsurAsig = "";
	     			return ;
	     		}else if(cajasautori!=null && !cajasautori.equals("") && !cajasautori.equals(".") && !cajasautori.trim().equals("")){
					// Wrapping the code in commas keeps "C1" from matching inside "C12"; for
					// example the list ",C02,C05," accepts "C05".
					String cajadesaut = ","+cjaDno+",";
					if(cajasautori.contains(cajadesaut)){														
						nomCjaDno = Caja.getDnonombre();   
						usurAsig = Caja.getDnocajero();  
						User = new Dlluser();
						logicaUsuario = new DlluserLogic();
						User =   logicaUsuario.findByCodigo(usurAsig);
						nomUsurAsig =User.getUsrnombre();					
					}else{
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Verifique, La Caja "+cjaDno+" no se encuentra Auotizada para realizar traslados');");
						cjaDno = "";
						nomCjaDno = "";  
						usurAsig = "";  
						nomUsurAsig = ""; 	
					}
				}else if(!Caja.getDnocjappal().trim().equals(cjaOri.trim())
		     	   && !CajaAbue.getDnocjappal().trim().equals(cjaOri.trim()) && !CajaAbue2.getDnocjappal().trim().equals(cjaOri.trim())
		     	   && !Cja.getDnocjappal().trim().equals(cjaDno.trim()) && !CjaAbue.getDnocjappal().trim().equals(cjaDno.trim())
		     	   && !CjaAbue2.getDnocjappal().trim().equals(cjaDno.trim())){
		     	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja no es válida, debe ser a su Caja principal o una Caja subordinada');");
		     	cjaDno = "";
	     		nomCjaDno = "";  
	     		usurAsig = "";  
	     		nomUsurAsig = ""; 
		     	}else{				
					// The destination passed, so its name, cashier and cashier name are shown.
					nomCjaDno = Caja.getDnonombre();   
					usurAsig = Caja.getDnocajero();  
					User = new Dlluser();
					logicaUsuario = new DlluserLogic();
					User =   logicaUsuario.findByCodigo(usurAsig);
					nomUsurAsig =User.getUsrnombre();				
				}
	        }else{
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('La Caja Destino "+cjaDno.trim()+" No tiene cajero asignado.');");
			} 			
		}	
    }
	
	/**
	 * Opens the box picker owned by Caja_MB in "traslado" mode, so the picked box is meant for
	 * this screen's destination.
	 */
	public String seleccionandoCaja(){		
		T0008Caja_MB cja =(T0008Caja_MB)FacesUtils.getManagedBean("Caja_MB");
		cja.visibleCaja = true;
		cja.borde = false;
		cja.elegir = "traslado";
		return "";		
	}

	/**
	 * Prints a stored transfer; it needs view mode because it reads TrasEfec and ctaCja2.
	 */
	public String imprimirTrasEfc() throws Exception { 
		User = new Dlluser();
		TipoDoc = new Mngtdc();
		logicaCaja =   new MngdnoLogic();
		ViewTras Tras = new ViewTras();     
		logicaTipoDoc = new TipoDocLogic();		
		logicaUsuario = new DlluserLogic();
		ListTras = new ArrayList<ViewTras>();  
		List<ViewCaja> ListCja = new ArrayList<ViewCaja>();  
		Tesosltrs Trs = new Tesosltrs();
		logicaTrasEfec = new TrasEfecLogic();    	
    	TesosltrsId TrsId = new TesosltrsId();	
    	// Loads the stored record by company, clase, tipo and numero, so the state check uses what
    	// is saved rather than what the bean holds.
    	TrsId.setTstempresa(Empre.getEmpcodigo());
    	TrsId.setTstclase(TrasEfec.getTstclase());
    	TrsId.setTsttipo(TrasEfec.getTsttipo());
    	TrsId.setTstnumero(numero);
    	Trs = logicaTrasEfec.findById(TrsId);
    	// Only documents in state "c" can be printed.
    	if(!Trs.getTstestado().equals("c")){    			
    		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Este Documento solo puede ser impreso en estado cerrado');");
    		return "";
    	}	    	
		// The document type supplies the allowed number of copies (tdccopias) and the printed
		// title.
		TipoDoc =   logicaTipoDoc.findById(TrasEfec.getTstclase(),tipo,1);   
		
		ViewAutImpredoc ViewAutImp = new ViewAutImpredoc();
		AutImpredocLogic LogicaAut = new AutImpredocLogic();
		// A reprint authorization in state "u" with adicional above 0 lets the print go through
		// even past the copy limit, and raises both its impreso count and the record's nimpre.
		ViewAutImp = LogicaAut.buscarApr(TrasEfec.getTstclase(), tipo, numero, "u", Empre.getEmpcodigo());//trae la autorizacion de reimpresion del documento
		if(ViewAutImp != null && ViewAutImp.getAdicional()>0 && ViewAutImp.getEstado().equals("u")){
			AutImpredoc AutImp = new AutImpredoc();
			AutImp = LogicaAut.findById(TrasEfec.getTstclase(), tipo, numero, ViewAutImp.getRegistro(), Empre.getEmpcodigo());
			impreso = ViewAutImp.getImpreso();
			// impreso += 1 raises the field before the value is stored, so the authorization keeps
			// the new count.
			AutImp.setAidimpreso(impreso+=1); 
			LogicaAut.editar(AutImp);
			Trs.setTstnimpre(nimpre+=1);
			logicaTrasEfec.editarTrasEfec(Trs);
		}else if(nimpre >= TipoDoc.getTdccopias())
		{	
			String nveces = "";
			// Chooses the singular or plural word for the count in the alert.
			if(TipoDoc.getTdccopias()==1){
				nveces = "vez"; 
			}else{
				nveces = "veces";
			}
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Este documento no puede ser impreso mas de "+TipoDoc.getTdccopias()+" "+nveces+"');");
			// The pending document is placed in the session as "ViewXImp" for SolicitudImp_MB to
			// build the reprint request.
			ViewXImprimir ViewXImp = new ViewXImprimir();
			ViewXImp.setClase(TrasEfec.getTstclase()); 
			ViewXImp.setTipo(tipo);   
			ViewXImp.setNumero(numero); 
			ViewXImp.setEmpresa(TipoDoc.getTdcnombre());
			ViewXImp.setConexion(1); // SolicitudImp_MB lee la conexion de la solicitud
			FacesUtils.setObjectInsession("ViewXImp", ViewXImp);
			T0011SolicitudImp_MB solimp = (T0011SolicitudImp_MB)FacesUtils.getManagedBean("SolicitudImp_MB");
			solimp.popupsino = true;
			return ""; 
		}
		else{
			// Within the limit the count is raised and saved before printing; for example nimpre 1
			// becomes 2.
			Trs.setTstnimpre(nimpre+=1);
			logicaTrasEfec.editarTrasEfec(Trs);
		}		
		// The cashiers' ID numbers and names are looked up again by code for the printed form.
		User = logicaUsuario.findByCodigo(usur);
		String vinCjroOri= User.getUsrcedula().trim(); 
		String nomCjroOri = User.getUsrnombre();		
		User = logicaUsuario.findByCodigo(usurAsig);
		String vinCjroDno= User.getUsrcedula().trim(); 
		String nomCjroDno = User.getUsrnombre();   
		// Account names come from the first row returned for each box account.
		ListCja = logicaCaja.consultaCtaCaja(ctaCja);
		String nomCtaCja = ListCja.get(0).getCtanombre();  
		ListCja = logicaCaja.consultaCtaCaja(ctaCja2);
		String nomCtaCja2 = ListCja.get(0).getCtanombre(); 
		// Fills the one report row with company data, both boxes, both cashiers, both accounts,
		// the amount and the reply note.
		Tras.setEmpnombre(Empre.getEmpnombre().trim());
        Tras.setEmpnit(Empre.getEmpnit().trim() + " - " + Empre.getEmpdigito());  
        Tras.setTdcnombre(TipoDoc.getTdcnombre());	
        Tras.setTsttipo(tipo); 
        Tras.setEmpdirec(Empre.getEmpdirec().trim()); 
        Tras.setEmptelef(Empre.getEmptelef().trim());
        Tras.setEmpciudad(Empre.getEmpciudad().trim()); 
        Tras.setTstnumero(numero);
        Tras.setTstvalor(valor);  
        Tras.setTstfecha(fecha);
        Tras.setTstcjaori(cjaOri);
        Tras.setDnonombre(nomCjaOri); 
        Tras.setUsrcedula(vinCjroOri);
        Tras.setUsrnombre(nomCjroOri);
        Tras.setTstcjadno(cjaDno);
        Tras.setDnonombre2(nomCjaDno); 
        Tras.setUsrcedula2(vinCjroDno); 
        Tras.setUsrnombre2(nomCjroDno); 
        Tras.setTstrspnota(nota);
        Tras.setDnoctacaja(ctaCja); 
        Tras.setCtanombre(nomCtaCja); 
        Tras.setDnoctacaja2(ctaCja2);
        Tras.setCtanombre2(nomCtaCja2);
        Tras.setUsrcodigo(usu);
        ListTras.add(Tras);         
        System.out.println("ListTras:"+ListTras.get(0).getEmpnit());
		System.out.println("ListTras2:"+ListTras.get(0));
        // The report request names "T0006TrasEfc" and a station made of the local host name and
        // the OS user name; Imprimir_MB shows it in a popup.
        InetAddress localHost = InetAddress.getLocalHost();	
	    Imprimir_MB imp = (Imprimir_MB)FacesUtils.getManagedBean("Imprimir_MB"); 
	    imp.request = "T0006TrasEfc&estacion="+localHost.getHostName()+"/"+System.getProperty("user.name");  
	    imp.presentacion = true;
	    imp.popup = true;	         
		return "";       
	}

	/**
	 * Checks the new request before asking for confirmation; it applies the same destination rules
	 * as consultaCaja, but checks for a cashier first and returns at the first failure.
	 */
	public String guardarTraslado(){
		Mngdno Cja = new Mngdno();
    	Cja = logicaCaja.consultaCaja(cjaOri);  
    	Mngdno CjaAbue = new Mngdno();
    	CjaAbue = logicaCaja.consultaCaja(Cja.getDnocjappal());   
    	if(CjaAbue == null) CjaAbue = Cja;
    	Mngdno CjaAbue2 = new Mngdno();
    	CjaAbue2 = logicaCaja.consultaCaja(CjaAbue.getDnocjappal());
    	if(CjaAbue2 == null) CjaAbue2 = CjaAbue;
		Caja =  new Mngdno();
	    logicaCaja = new MngdnoLogic();
		Caja = logicaCaja.consultaCaja(cjaDno);		
		if(Caja==null){				
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('La Caja Destino "+cjaDno.trim()+" No existe');");			
			cjaDno = "";
			nomCjaDno = "";  
			usurAsig = "";  
			nomUsurAsig = "";				
			return "";
		}else if(Caja.getDnocajero()!=null && !Caja.getDnocajero().trim().equals("") && !Caja.getDnocajero().trim().equals(".")){				
				nomCjaDno = Caja.getDnonombre();   
				usurAsig = Caja.getDnocajero();  
				User = new Dlluser();
				logicaUsuario = new DlluserLogic();
				User =   logicaUsuario.findByCodigo(usurAsig);
				nomUsurAsig =User.getUsrnombre();		
				Mngdno CajaAbue = new Mngdno();
		    	CajaAbue = logicaCaja.consultaCaja(Caja.getDnocjappal());   
		    	if(CajaAbue == null) CajaAbue = Caja;
		    	Mngdno CajaAbue2 = new Mngdno();
		    	CajaAbue2 = logicaCaja.consultaCaja(CajaAbue.getDnocjappal());
		    	if(CajaAbue2 == null) CajaAbue2 = CajaAbue;
		    	Mngdno1cjaLogic logicaDno1 = new Mngdno1cjaLogic();
				ViewMngdno1cja Cja1 = logicaDno1.consulta1cja(cjaOri);
				String cajasautori = Cja1.getDn1cjautrs();
		    	if(cjaDno.equals(cjaOri)){
		     		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja Destino debe ser distinta a la Caja Origen');");
		     		cjaDno = "";
		     		nomCjaDno = "";  
					usurAsig = "";  
					nomUsurAsig = ""; 
		     		return "";
		     	}else if(cajasautori!=null && !cajasautori.equals("") && !cajasautori.equals(".") && !cajasautori.trim().equals("")){
					String cajadesaut = ","+cjaDno+",";
					if(!cajasautori.contains(cajadesaut)){		
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Verifique, La Caja "+cjaDno+" no se encuentra Auotizada para realizar traslados');");
						cjaDno = "";
						nomCjaDno = "";  
						usurAsig = "";  
						nomUsurAsig = ""; 	
						return "";
					}else{
						nomCjaDno = Caja.getDnonombre();   
						usurAsig = Caja.getDnocajero();  
						User = new Dlluser();
						logicaUsuario = new DlluserLogic();
						User =   logicaUsuario.findByCodigo(usurAsig);
						nomUsurAsig =User.getUsrnombre();				
					}
				} 
			    else if(!Caja.getDnocjappal().trim().equals(cjaOri.trim())
			     	   && !CajaAbue.getDnocjappal().trim().equals(cjaOri.trim()) && !CajaAbue2.getDnocjappal().trim().equals(cjaOri.trim())
			     	   && !Cja.getDnocjappal().trim().equals(cjaDno.trim()) && !CjaAbue.getDnocjappal().trim().equals(cjaDno.trim())
			     	   && !CjaAbue2.getDnocjappal().trim().equals(cjaDno.trim())){
			     		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('La Caja no es válida, debe ser a su Caja principal o una Caja subordinada');");
			     		cjaDno = "";
			     		nomCjaDno = "";  
			     		usurAsig = "";  
			     		nomUsurAsig = "";
			     		return "";
			    }
			    // A zero or negative amount is refused.
			    if(valor <= 0){
		     		JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Valor debe ser mayor a cero (0)');");
		     		return "";
				}
				// "vacio" is the type value that means no transfer type has been chosen.
				if(TipoTras.equals("vacio")){
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('No ha definido Tipo Traslado');");
					return "";	
				}
				// All checks passed: the confirmation dialog opens, and aceptarTraslado does the
				// insert.
				visibleTraslado = true;
				return "";
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('La Caja Destino "+cjaDno.trim()+" No tiene cajero asignado.');");
			return "";
		}
	}
	
	/**
	 * Recomputes the balance at confirm time, since other transfers may have changed it since the
	 * constructor ran; it needs fecha set.
	 */
	public String aceptarTraslado() throws Exception{
		logicaMcn = new MngmcnLogic(); 
		ListMcn = new ArrayList<ViewMcn>();		         
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		String fec = formato.format(fecha);
		ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"'" +
				" and trim(mcncuenta) = '"+ctaCja.trim()+"'"+" and trim(mcndestino) = '"+cjaOri.trim()+"'" +
						" and mcnfecha <= to_Date('"+fec+"','dd/MM/yyyy')" +
						" group by mcncuenta",
						Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),
						ctaCja.trim(),cjaOri.trim(),fec);  
		if(ListMcn.size()>0){
			saldoCja = ListMcn.get(0).getSaldo_apr();
		}		
		TrasEfecLogic logicaTras = new TrasEfecLogic();
		ViewTesosltrs ViewTras = new ViewTesosltrs();
		ViewTras = logicaTras.valorTras(cjaOri);
		if(ViewTras != null){
			traslados = ViewTras.getTstvalor();
		}
		disponible = saldoCja - traslados;	 
		// For example disponible 380000 against valor 400000 alerts and closes the confirmation
		// without inserting.
		if(disponible<valor){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('El valor a trasladar "+valor+", es superior al saldo de la caja "+disponible+"');");
			visibleTraslado = false;
			return "";	
		}
		logicaTrasEfec = new TrasEfecLogic();   
		// The available amount is sent as the balance of the new request, with the sender note
		// notaenv and the chosen type.
		traslado = logicaTrasEfec.traslado_insertar(Empre.getEmpcodigo(),fecha,cjaOri,cjaDno,usur,usurAsig,disponible,valor,notaenv,usu,TipoTras);
		// respuesta con el formato clase,tipo,numero
		String[] cadena = traslado.split(",");
		// A number of "0" in the reply means no document was created, so the dialog closes and the
		// screen stays.
		if(cadena[2].equals("0")){
			visibleTraslado = false;
			return "";	
		} 
		String fechaIni = formato.format(Empre.getEmpfecini());
		String fechaFin = formato.format(Empre.getEmpfecfin());
		T0005TrasEfec_MB trasEfc = (T0005TrasEfec_MB)FacesUtils.getManagedBean("TrasEfec_MB");      
		// The list screen is narrowed to the new document by clase, tipo and numero, with paging
		// turned off, before navigating there.
		trasEfc.ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni,fechaFin,"and tstclase = '"+cadena[0]+"' and tsttipo = '"+cadena[1]+"' and tstnumero = "+cadena[2]+"","");				
		trasEfc.paginador = false ;	
		TesosltrsId TrasId = new TesosltrsId();
		TrasId.setTstempresa(Empre.getEmpcodigo());
		TrasId.setTstclase(cadena[0]);
		TrasId.setTsttipo(cadena[1]);
		TrasId.setTstnumero(Integer.valueOf(cadena[2]));
		return "TrasEfec"; 
	}
	
	public String cancelarTraslado(){
		visibleTraslado = false;
		return "";
	}
	
	/**
	 * Opens the approval dialog and arms bandera for a single approval.
	 */
	public String aprobar(){
		bandera = "1"; 
		visibleAprobar = true;
		return "";
	}
	
	public String rechazar(){
		visibleRechazar = true;
		return "";
	}
	
	public String cancelarRechazo(){
		visibleRechazar = false;
		return "";
	}
	
	public String rechazarTraslado() throws Exception{
		logicaTrasEfec = new TrasEfecLogic();
    	// Sends the reply note with the rejection; here a reply of "0" means success, unlike the
    	// clase,tipo,numero reply of insert and approve.
    	String retorno = logicaTrasEfec.rechazar(Empre.getEmpcodigo(),TrasEfec.getTstclase(),tipo,numero,valor,usu,nota);
        if(retorno.equals("0")){
        	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Solicitud Rechazada.');");	        	
        	SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
        	String fechaIni = formato.format(Empre.getEmpfecini());
    		String fechaFin = formato.format(Empre.getEmpfecfin());
    		visibleRechazar = false;
    		T0005TrasEfec_MB trasEfc = (T0005TrasEfec_MB)FacesUtils.getManagedBean("TrasEfec_MB");   
    		// After success the list screen is narrowed to this tipo and numero, without a clase
    		// filter.
    		trasEfc.ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni, fechaFin, " and tsttipo = '"+tipo+"' and tstnumero = "+numero+"","");
    		trasEfc.paginador = false ;
    		return "TrasEfec";
        }else{
	        return "";
        }
	}
	
	/**
	 * Only users whose profiles passed doc_permisos in the constructor see the void dialog.
	 */
	public String anular(){
		if(permisoAnularSoltras){		
			visibleAnular = true;			
		}else{		
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Su cuenta de Usuario, No cuenta con permisos para anular este documento.');");		
		}		
		return "";
	}
	
	public String cancelarAnular(){
		visibleAnular = false;
		return "";
	}
	
	public String anularTraslado() throws Exception{
		logicaTrasEfec = new TrasEfecLogic();
    	// Same reply and refresh pattern as rechazarTraslado, but voids the request.
    	String retorno = logicaTrasEfec.anular(Empre.getEmpcodigo(),TrasEfec.getTstclase(),tipo,numero,valor,usu,nota);
        if(retorno.equals("0")){
        	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "alert('Solicitud Anulada.');");	        	
        	SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
        	String fechaIni = formato.format(Empre.getEmpfecini());
    		String fechaFin = formato.format(Empre.getEmpfecfin());
    		visibleAnular = false;
    		T0005TrasEfec_MB trasEfc = (T0005TrasEfec_MB)FacesUtils.getManagedBean("TrasEfec_MB");   
    		trasEfc.ListTrasEfec = logicaTrasEfec.consultaTrasEfec(fechaIni, fechaFin, " and tsttipo = '"+tipo+"' and tstnumero = "+numero+"","");
    		trasEfc.paginador = false ;
    		return "TrasEfec";
        }else{
	        return "";
        }
	}
	
	public String aceptarAprobacion(){
		// Runs only while bandera is "1"; it turns "2" before the call, so a failed approval needs
		// aprobar again before it can be retried.
		if(bandera.equals("1")){
			bandera = "2"; 		
			logicaTrasEfec = new TrasEfecLogic();	
			ViewXImprimir ViewXImp = new ViewXImprimir();
			ListViewXImprimir = new ArrayList<ViewXImprimir>();
			// The reply names the document created by the approval as clase,tipo,numero; a number
			// of "0" leaves the dialog open and creates nothing to show.
			docApro = logicaTrasEfec.traslado_aprobar(Empre.getEmpcodigo(),TrasEfec.getTstclase(),tipo,numero,valor,usu,nota);
			cadena = docApro.split(",");
			if(cadena[2].equals("0")){
				return "";			
			}    
			// The created document becomes the single entry of the list shown in the documents
			// panel.
			ViewXImp.setClase(cadena[0]); 
			ViewXImp.setTipo(cadena[1]);   
			ViewXImp.setNumero(Integer.valueOf(cadena[2])); 
			ViewXImp.setEmpresa(Empre.getEmpcodigo());
			ViewXImp.setConexion(1);
			ListViewXImprimir.add(ViewXImp);
			visibleAprobar = false;
			visibleDocs = true;
		}			
		return "";
	}
	
	public String cancelarAprobacion(){		
		visibleAprobar = false;
		return "";
	}
	
	/**
	 * Shows the document created by the approval, so it needs cadena from a successful
	 * aceptarAprobacion.
	 */
	public String aceptarDocs() throws Exception{
		ViewMcn Doc = new ViewMcn();
		Doc.setMcnclase(cadena[0]);
		Doc.setMcnnumedoc(Integer.valueOf(cadena[2]));
		Doc.setMcntipodoc(cadena[1]);
		// Uses the same space-padded "." key as documento.
		Doc.setMcnvinkey(".              "); 
		Doc.setConexion(1);
	    FacesUtils.setObjectInsession("Doc", Doc);
        // Setting the Transacciones_MB binding to null drops the current bean so it is built again
        // and reads the new "Doc" from the session.
        FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Transacciones_MB}").setValue(FacesContext.getCurrentInstance(),null);
		visibleDocs = false;	        
		// The "tipoimp" value "tras" is read by the document viewer.
		FacesUtils.setObjectInsession("tipoimp" , "tras");
		popupdoc = true; 	
		return "";
	}
	
	public String documento() throws Exception{
		// Doc va como ViewMcn, el tipo que lee Transacciones_MB
		ViewMcn DocId = new ViewMcn();
		// Shows the document of class "0000" with this transfer's number and the type from the box
		// in Caja.
		DocId.setMcnclase("0000");
		DocId.setConexion(1);
		DocId.setMcnnumedoc(numero);
		DocId.setMcntipodoc(Caja.getDnotpdccua());
		DocId.setMcnvinkey(".              "); 
		FacesUtils.setObjectInsession("Doc" , DocId);
		FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Transacciones_MB}").setValue(FacesContext.getCurrentInstance(),null);
		popupdoc = true;
		return "";
	}
	
	/**
	 * After an approval the popup's close leaves for the list screen; otherwise it only hides the
	 * popup.
	 */
	public String closePopupDoc() throws Exception{               
		if(!docApro.equals("")){
			salir();
			return "TrasEfec";
		}else{ 
			popupdoc = false;	
			return "";
		}
	}
	
	/**
	 * A new request is abandoned by leaving; a stored one reloads its origin box, cashier and
	 * balance.
	 */
	public String cancelarDatos() throws Exception{	
		editar = true;
		imprimir = true;    
		if(insertando){
			salir();
			return "TrasEfec";
		}
		Caja =  new Mngdno();
		User = new Dlluser();
		logicaCaja = new MngdnoLogic();
		logicaUsuario = new DlluserLogic();				
		cjaOri = TrasEfec.getTstcjaori();							
		Caja = logicaCaja.consultaCaja(cjaOri);
		nomCjaOri = Caja.getDnonombre();  
		usur = Caja.getDnocajero();
		User = logicaUsuario.findByCodigo(usur);
		nomUsur = User.getUsrnombre();
		logicaMcn = new MngmcnLogic(); 
		ListMcn = new ArrayList<ViewMcn>();		         
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		String fec = formato.format(fecha);
		// This reload counts movements strictly before fecha (<), where the constructor and
		// aceptarTraslado count those on or before it (<=).
		ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"'" +
				" and trim(mcncuenta) = '"+ctaCja.trim()+"'"+" and trim(mcndestino) = '"+cjaOri.trim()+"'" +
						" and mcnfecha < to_Date('"+fec+"','dd/MM/yyyy')" +
						" group by mcncuenta",
						Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),
						ctaCja.trim(),cjaOri.trim(),fec);   
		if(ListMcn.size()>0){
			saldoCja = ListMcn.get(0).getSaldo_apr();
		}
		visAud = true; 
		editar = true; 
		imprimir = true;
		return "";
	}

	/**
	 * Both branches go to "TrasEfec"; before that, each selected row in the list screen triggers a
	 * buscar(null) refresh and is unselected.
	 */
	public String salir() throws Exception{ 
		T0005TrasEfec_MB trasEfc = (T0005TrasEfec_MB)FacesUtils.getManagedBean("TrasEfec_MB");
		if(trasEfc.ListTrasEfec != null){
			for(ViewTesosltrs View : trasEfc.ListTrasEfec)	{
				if(View.isSeleccionado()){
					trasEfc.buscar(null);
					View.setSeleccionado(false);
				}
			}
			return "TrasEfec";
		}  
		else{	                
			return "TrasEfec";
		}			
	}
	
	/**
	 * Copies the record's creation and change users and dates into Auditoria_MB, which then
	 * resolves the user names.
	 */
	public String auditoria(){        
		Auditoria_MB aud = (Auditoria_MB) FacesUtils.getManagedBean("Auditoria_MB");
		aud.setNewUser(TrasEfec.getTstnewuser());
		aud.setFechaCreacion(TrasEfec.getTstnewfec());
		aud.setModUser(TrasEfec.getTstmoduser()); 
		aud.setFechaMod(TrasEfec.getTstmodfec());  
		aud.nombreUser();		
		return "";
	}

	public Boolean getVisAud() {
		return visAud;
	}

	public void setVisAud(Boolean visAud) {
		this.visAud = visAud;
	}

	public String getCjaOri() {
		return cjaOri;
	}

	public void setCjaOri(String cjaOri) {
		this.cjaOri = cjaOri;
	}

	public String getNomCjaOri() {
		return nomCjaOri;
	}

	public void setNomCjaOri(String nomCjaOri) {
		this.nomCjaOri = nomCjaOri;
	}

	public String getUsur() {
		return usur;
	}

	public void setUsur(String usur) {
		this.usur = usur;
	}

	public String getNomUsur() {
		return nomUsur;
	}

	public void setNomUsur(String nomUsur) {
		this.nomUsur = nomUsur;
	}

	public Double getSaldoCja() {
		return saldoCja;
	}

	public void setSaldoCja(Double saldoCja) {
		this.saldoCja = saldoCja;
	}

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

	public String getCjaDno() {
		return cjaDno;
	}

	/**
	 * Uppercases on input so a typed code compares the same way as in consultaCaja; a null value
	 * throws.
	 */
	public void setCjaDno(String cjaDno) {
		this.cjaDno = cjaDno.toUpperCase();
	}

	public String getNomCjaDno() {
		return nomCjaDno;
	}

	public void setNomCjaDno(String nomCjaDno) {
		this.nomCjaDno = nomCjaDno;
	}

	public String getUsurAsig() {
		return usurAsig;
	}

	public void setUsurAsig(String usurAsig) {
		this.usurAsig = usurAsig;
	}

	public String getNomUsurAsig() {
		return nomUsurAsig;
	}

	public void setNomUsurAsig(String nomUsurAsig) {
		this.nomUsurAsig = nomUsurAsig;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getNota() {
		return nota;
	}

	public void setNota(String nota) {
		this.nota = nota;
	}

	public Boolean getEditar() {
		return editar;
	}

	public void setEditar(Boolean editar) {
		this.editar = editar;
	}

	public Boolean getImprimir() {
		return imprimir;
	}

	public void setImprimir(Boolean imprimir) {
		this.imprimir = imprimir;
	}

	/**
	 * Shows the state name in upper case; it needs nomest, which is set only in view mode.
	 */
	public String getNomest() {
		return nomest.toUpperCase();
	}

	public void setNomest(String nomest) {
		this.nomest = nomest;
	}

	public String getRspuser() {
		return rspuser;
	}

	public void setRspuser(String rspuser) {
		this.rspuser = rspuser;
	}

	public Date getRspfec() {
		return rspfec;
	}

	public void setRspfec(Date rspfec) {
		this.rspfec = rspfec;
	}

	public Boolean getInsertando() {
		return insertando;
	}

	public void setInsertando(Boolean insertando) {
		this.insertando = insertando;
	}

	public Boolean getTras() {
		return tras;
	}

	public void setTras(Boolean tras) {
		this.tras = tras;
	}

	public Integer getNimpre() {
		return nimpre;
	}

	public void setNimpre(Integer nimpre) {
		this.nimpre = nimpre;
	}

	public Boolean getAprobado() {
		return aprobado;
	}

	public void setAprobado(Boolean aprobado) {
		this.aprobado = aprobado;
	}

	public String getUsu() {
		return usu;
	}

	public void setUsu(String usu) {
		this.usu = usu;
	}

	public List<ViewTras> getListTras() {
		return ListTras;
	}

	public void setListTras(List<ViewTras> listTras) {
		ListTras = listTras;
	}

	public Boolean getPopupdoc() {
		return popupdoc;
	}

	public void setPopupdoc(Boolean popupdoc) {
		this.popupdoc = popupdoc;
	}

	public Boolean getVisibleAprobar() {
		return visibleAprobar;
	}

	public void setVisibleAprobar(Boolean visibleAprobar) {
		this.visibleAprobar = visibleAprobar;
	}

	public Boolean getVisibleDocs() {
		return visibleDocs;
	}

	public void setVisibleDocs(Boolean visibleDocs) {
		this.visibleDocs = visibleDocs;
	}

	public List<ViewXImprimir> getListViewXImprimir() {
		return ListViewXImprimir;
	}

	public void setListViewXImprimir(List<ViewXImprimir> listViewXImprimir) {
		ListViewXImprimir = listViewXImprimir;
	}
	
	public Boolean getVisibleTraslado() {
		return visibleTraslado;
	}

	public void setVisibleTraslado(Boolean visibleTraslado) {
		this.visibleTraslado = visibleTraslado;
	}

	public Boolean getVisibleRechazar() {
		return visibleRechazar;
	}

	public void setVisibleRechazar(Boolean visibleRechazar) {
		this.visibleRechazar = visibleRechazar;
	}

	public Boolean getVisibleSaldo() {
		return visibleSaldo;
	}

	public void setVisibleSaldo(Boolean visibleSaldo) {
		this.visibleSaldo = visibleSaldo;
	}
	
	public Double getDisponible() {
		return disponible;
	}

	public void setDisponible(Double disponible) {
		this.disponible = disponible;
	}

	public Double getTraslados() {
		return traslados;
	}

	public void setTraslados(Double traslados) {
		this.traslados = traslados;
	}

	public String getNotaenv() {
		return notaenv;
	}

	public void setNotaenv(String notaenv) {
		this.notaenv = notaenv;
	}

	public Boolean getVisibleAnular() {
		return visibleAnular;
	}

	public void setVisibleAnular(Boolean visibleAnular) {
		this.visibleAnular = visibleAnular;
	}

	public List<SelectItem> getItems() {
		return Items;
	}

	public Boolean getPermisoAnularSoltras() {
		return permisoAnularSoltras;
	}

	public void setPermisoAnularSoltras(Boolean permisoAnularSoltras) {
		this.permisoAnularSoltras = permisoAnularSoltras;
	}

	public void setItems(List<SelectItem> items) {
		Items = items;
	}

	public String getTipoTras() {
		return TipoTras;
	}

	public void setTipoTras(String tipoTras) {
		TipoTras = tipoTras;
	}
	
}
