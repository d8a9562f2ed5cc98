/*
 * Runs a cash-box payment screen for the company, user, cash box and date that the session holds.
 * For a chosen third party (vin) it loads open payable and receivable items, a list of accounting
 * concepts and document-type templates, and posts three kinds of document through the logic
 * classes. Payment rows are chosen one by one into running totals, confirmed in a popup and posted
 * once per equivalent document type. A single concept is posted as a transaction, and a template's
 * account rows are balanced against the cash-box account and posted as a pre-document. Where an
 * outgoing amount exceeds available cash (saldoCja minus traslados) the code refuses or rereads
 * balances, and created documents wait in ListViewXImprimir to be printed one at a time. An
 * optional identity-card check, set by CONTROL_CEDULA and scanned through changeInCC, gates most
 * actions through bloqueocc, bloqueoPagos and ccValidada.
 */
package co.com.sysato.view;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngcco;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.entity.Mngdoc;
import co.com.sysato.entity.Mngtdc;
import co.com.sysato.entity.Vinculado;
import co.com.sysato.logic.CCostoLogic;
import co.com.sysato.logic.CtaPreLogic;
import co.com.sysato.logic.MngcntcptoLogic;
import co.com.sysato.logic.MngctaLogic;
import co.com.sysato.logic.Mngdno1cjaLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.logic.MngdocLogic;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.MngtdcianxLogic;
import co.com.sysato.logic.ModeloLogic;
import co.com.sysato.logic.TipoDocLogic;
import co.com.sysato.logic.TrasEfecLogic;
import co.com.sysato.logic.VinculadoLogic;
import co.com.sysato.persistence.view.RalbeTec;
import co.com.sysato.persistence.view.ViewCta;
import co.com.sysato.persistence.view.ViewCtaPre;
import co.com.sysato.persistence.view.ViewImpre;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMngdno1cja;
import co.com.sysato.persistence.view.ViewMngtdcianx;
import co.com.sysato.persistence.view.ViewModelo;
import co.com.sysato.persistence.view.ViewNomina;
import co.com.sysato.persistence.view.ViewTesosltrs;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.ViewXImprimir;
import co.com.sysato.utils.FacesUtils;
import co.com.sysato.utils.MessageBundleLoader;
import co.com.sysato.utils.Saldos;
import co.com.sysato.utils.Utilidades;

import com.icesoft.faces.component.ext.ClickActionEvent;
import com.icesoft.faces.component.ext.HtmlDataTable;
import com.icesoft.faces.component.ext.RowSelectorEvent;
import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

/**
 * State sits in public fields that the page binds to and that later actions read, so the order of
 * actions matters: consuVincul must fill the item lists before abonarCtasPagar, abrirPopupCtas and
 * guardarTotalCtas use them, and the popup flags tie each open step to its accept step.
 */
public  class  T0002Pagos_MB {
	
	public Utilidades Utilidades;
	/**
	 * Document type code for the template path; consultaTipoDoc and consuTdc check it and set it
	 * back to empty when the type does not exist or the user's profile may not create it.
	 */
	public String tipo ="";
	public String nomTipo ="";
	public String cco ="";
	public String nomCco = "";
	/**
	 * Account rows of the selected model; rowSelectionListenerMod appends the cash-box row as the
	 * last element, and suma and guardarModelos depend on that row being last.
	 */
	public List<ViewCtaPre> ListViewCtaPre;
	public ViewModelo ViewMod;
	/**
	 * Totals of the template rows, recomputed by suma; descuadre is debito minus credito and must
	 * be 0 before guardarModelos opens the confirm popup.
	 */
	public Double debito = 0.00;
	public Double credito = 0.00;
	public Double descuadre = 0.00;
	public String nota = "";
	/**
	 * Passed as the last argument of cnt_premod_insertar and set back to 0 by closePopupDoc.
	 */
	public Integer docrespaldo = 0;
	public Boolean visibleModelos = false;
	/**
	 * Set in the constructor from the cash box's dn1tptrs: "1" gives cxc only, "2" gives cxp only,
	 * "3" gives neither.
	 */
	public Boolean cxp = false;
	public Boolean cxc = false;
	
	public Mngdno1cjaLogic logicadno1cja;
	
	/**
	 * Bound data table; getRowData on it in seleccionandoVinMod and seleccionandoDestino returns
	 * the row whose button was clicked.
	 */
	public HtmlDataTable tableCtapre;
	public ViewCtaPre VCtapre;
	
	/**
	 * Document type found by consultaTipoDoc or consuTdc; aceptarModelos reads its class both for
	 * the document header and for rows that carry a cross reference.
	 */
	public ViewTipoDoc ViewTdc;
	public Integer numeroMod = 0;
	public Boolean popupdoc = false;
	public String consultaMod; 
	/**
	 * SQL fragment built in the constructor from the session profiles and passed to every concept
	 * query, so only concepts whose ccpperfil contains one of the user's profiles are listed.
	 */
	public String perfiles = "";
	public String tipoImp;
	public String request = "";
	/**
	 * False when the chosen document type needs a cost centre (tdcsncco 1);
	 * rowSelectionListenerMod then refuses a model until cco is filled.
	 */
	public Boolean ccoDismod=true;
	public String detalleCtas = "";
	public String natuCpto = "";
	public List<ViewNomina> ListVNomina;
	public ViewMngtdcianx VMngtdcianx;
	public List<ViewMngtdcianx> ListAnexo;
	/**
	 * 0 when the cash box works on receivables, 1 when it works on payables; other box kinds keep
	 * 0.
	 */
	public Integer selectIndex = 0;
	/**
	 * Set true after guardarTotalCtas posts payments and false after a concept transaction is
	 * posted.
	 */
	public Boolean visibleDosCres = false;
	public ViewMngdno1cja Dno1cja;
	/**
	 * Destination of the chosen cost centre, set by consultaCco or consuCco and copied into
	 * template rows whose account needs a destination but has none.
	 */
	public String ccodestino = "";
	/**
	 * 1 when the company's empniif flag is 1, otherwise 0; the constructor also stores it in the
	 * session as "tipoTratamiento".
	 */
	public Integer tipoTratamiento;
	
	//---- los siguientes son ayudas para definir si se valida numero de cedula
	public Boolean visibleValidaCC=false;
	/**
	 * Cleared together with cedulaxValidar whenever validation is reset; apart from its setter
	 * nothing here gives it another value.
	 */
	public String cedulaValidada="";
	/**
	 * Raw scanner text bound to the validation popup; changeInCC replaces it with the parsed card
	 * number or empty, and validacedulaAceptar copies it into vin.
	 */
	public String cedulaxValidar="";
	/**
	 * True after changeInCC rejected text that did not look like a scan, false after a successful
	 * parse.
	 */
	public Boolean digitando=false;
	/**
	 * True only after changeInCC parsed a card number; every confirm step resets it, so with a
	 * lock active each new document needs a new scan.
	 */
	public Boolean ccValidada=false;
	/**
	 * Locks derived from control_cedula: 1 sets both bloqueocc and bloqueoPagos, 2 sets only
	 * bloqueoPagos, any other value clears both; consuVincul recomputes them for each third party.
	 */
	public Boolean bloqueocc=false;
	public Boolean bloqueoPagos=false;
	/**
	 * Read as an integer from the CONTROL_CEDULA bundle key and forced to 0 for cash boxes of type
	 * 3, which turns the card check off for them.
	 */
	public Integer control_cedula=0;
	/**
	 * Box type copied from the cash-box record; type 3 disables the card check.
	 */
	public Integer dn1tpcaja_act=0;

	/**
	 * Everything is read from the session, so "Empre", "Usuario", "caja", "fecha" and "Per" must
	 * be stored before the bean is created. Without a cash box the balance, the profile filter and
	 * the cxp/cxc flags keep their defaults.
	 */
	public T0002Pagos_MB() throws Exception{
		
		this.Empre = (Empresa)FacesUtils.getObjectInsession("Empre");
		this.User = (Dlluser)FacesUtils.getObjectInsession("Usuario");
		if(this.User != null){
			usu=User.getUsrcodigo().trim();
		}
		this.caja = (String)FacesUtils.getObjectInsession("caja");
		if(this.caja != null){
			Dno1cja = new ViewMngdno1cja();
			logicadno1cja = new Mngdno1cjaLogic();
			// consulta1cja may return null; then the type flags and dn1tpcaja_act stay at their
			// defaults.
			Dno1cja = logicadno1cja.consulta1cja(this.caja);
			if(Dno1cja != null){
				this.dn1tpcaja_act=this.Dno1cja.dn1tpcaja;
				
				// The three ifs test values that cannot match at once; any other code leaves cxp
				// and cxc false and selectIndex 0.
				if(this.Dno1cja.getDn1tptrs().toString().equals("1")){
					this.cxp=false;
					this.cxc=true;
					this.selectIndex=0;
				}if(this.Dno1cja.getDn1tptrs().toString().equals("2")){
					this.cxp=true;
					this.cxc=false;
					this.selectIndex=1;
				}if(this.Dno1cja.getDn1tptrs().toString().equals("3")){
					this.cxp=false;
					this.cxc=false;
				}
			}
		}
		if(this.caja != null){
			Caja = new Mngdno();
    		logicaCaja = new MngdnoLogic();
			Caja = logicaCaja.consultaCaja(caja);
			// visibleFecha is true only when the session date is today; both dates are formatted
			// as yyyy-MM-dd, so the time of day plays no part.
			fecha = (Date)FacesUtils.getObjectInsession("fecha");
			Date ahora = new Date();
			SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
			String now = formato.format(ahora);
			String fec = formato.format(fecha);
			if(now.equals(fec)){
				this.visibleFecha = true;
			}else{
				this.visibleFecha = false;
			}
			logicaMcn = new MngmcnLogic();
			List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
			SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
			String fec2 = formato2.format(fecha);
    		// Cash balance up to the session date for the box's cash account with this box as
    		// destination. The filter goes in once as a where clause and again as separate
    		// arguments, and only the first row's saldo_apr is used, so an empty result leaves
    		// saldoCja at 0.
    		ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"' and " +
		    		"mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') " +
		    		" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'" +	
		    		" and trim(mcndestino) = '"+caja.trim()+"' "+
		    		" group by mcncuenta",Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
    		if(ListMcn.size()>0){
				this.saldoCja = ListMcn.get(0).getSaldo_apr();
			}
    		TrasEfecLogic logicaTras = new TrasEfecLogic();
			ViewTesosltrs ViewTras = new ViewTesosltrs();
			// valorTras gives the transfer amount recorded for the box; a null result leaves
			// traslados at its previous value.
			ViewTras=logicaTras.valorTras(caja);
			if(ViewTras != null){
				this.traslados=ViewTras.getTstvalor();
			}
			// Available cash is the balance less transfers, e.g. saldoCja 1000000 and traslados
			// 250000 give disponible 750000.
			this.disponible = this.saldoCja - this.traslados;
			// Empty profile codes are dropped by joining the others with commas, and split then
			// discards the trailing empty piece: {"A","","B"} gives "A,B," and then [A, B].
			String usuarios[] = (String[]) FacesUtils.getObjectInsession("Per");
			String perfil = "";
			for (int i = 0; i < usuarios.length; i++){
				if (! usuarios[i].equals("")) {
					perfil = perfil + usuarios[i] + ",";
				}
			}
			String[] Perf = perfil.split(",");
			// Trace for [A, B]: a=0 starts "and (ccpperfil like '%A%'" and adds " or ccpperfil
			// like '%A%'"; a=1 adds the B term and, being last, the B term again with the closing
			// bracket. Repeated terms do not change an OR. With no non-empty profile split yields
			// one empty element and the pattern becomes '%%'.
			for (int a =0; a< Perf.length ;a++){
				if (a==0){
					perfiles = "and (ccpperfil like '%"+Perf[a]+"%'";
				}if(Perf.length>1){
					perfiles = perfiles+" or ccpperfil like '%"+Perf[a]+"%'";
				}if(Perf.length-1 == a){
					perfiles = perfiles + " or ccpperfil like '%"+Perf[a]+"%')";
				}
			}
			
		}
		// Defaults to 0 and becomes 1 only when the company's empniif is exactly 1.
		tipoTratamiento =0;
		System.out.println("Empre.getEmpniifPagos():"+Empre.getEmpniif());
		if(Empre.getEmpniif() ==1 ){
			tipoTratamiento =1;
		}

    	FacesUtils.setObjectInsession("tipoTratamiento", tipoTratamiento);
    	System.out.println("tipoTratamientoPagos:"+tipoTratamiento);
    	
		// A bundle value that is not an integer makes parseInt throw, so the bean cannot be built.
		control_cedula = Integer.parseInt(MessageBundleLoader.getMessage("CONTROL_CEDULA"));
		// Type 3 cash boxes skip the card check whatever the bundle says.
		if(this.dn1tpcaja_act.equals(3)){
			control_cedula=0;
		}
    	// Maps the setting to the initial locks: 1 locks both, 2 locks payments only, anything
    	// else unlocks both.
    	if(control_cedula.equals(1)){
			bloqueocc=true;
			bloqueoPagos=true;
    	}else if(control_cedula.equals(2)){
			bloqueoPagos=true;    		
    	}else{
			bloqueocc=false;
			bloqueoPagos=false;
    	}	
		if(control_cedula.equals("0")){
			control_cedula=0;
			bloqueocc=false;
			bloqueoPagos=false;
		}
	}

	/**
	 * Value-change listener for the third-party field: it stores the new value and reloads only
	 * when it has more than one character. consuVincul gets a null event here, so an already
	 * validated card is kept.
	 */
	public void validChangeCC(javax.faces.event.ValueChangeEvent event) throws Exception {
			vin = event.getNewValue().toString();
			if(vin != null && vin.length()>1){
				System.out.print("-----1-----CHANGE--CORRIENDO-------"+vin+"-------\n");
				consuVincul(null);
			}
	}	

	/**
	 * Code of the current third party; consuVincul, the template rows and both posting paths read
	 * it, and aceptarPopupTrans may replace it with a concept's fixed third party.
	 */
	public String vin = "";
	public String nomVin;
	public String direccion;
	public String telefono;
	public Date fecha;
	public Vinculado Vin;
	public VinculadoLogic logicaVinculado;
	/**
	 * Minimum detail length copied from the selected concept; generarTransaccion refuses shorter
	 * detail text.
	 */
	public Integer detmin;
    public MngmcnLogic logicaMcn;
    /**
     * Every open item that consultaCtas returned for the third party. ListCtasPagar and
     * ListCtasCobrar hold these same objects, so a valor or pagar set through either list is what
     * guardarTotalCtas reads here.
     */
    public List<ViewMcn> ListCtas;
    public ViewMcn Pagos;
    public String caja;
    public Empresa Empre;
    public Dlluser User;
    
	public List<ViewMcn> ListCtasPagar;
	/**
	 * totalPagar and autorizaciones add up the balances that consuVincul loads; valorPagar adds
	 * the chosen values of payable rows that have an account, and pagarAutorizado adds the
	 * balances of chosen authorization rows, those with an empty account.
	 */
	public Double totalPagar = 0.00;
	public Double valorPagar = 0.00;
	public Double autorizaciones= 0.00;
	public Double pagarAutorizado = 0.00;
	public HtmlDataTable tablePagar;
	/**
	 * Net amount of the payment: valorPagar + pagarAutorizado - valorCobrar, recomputed by each
	 * row action, e.g. 500 + 100 - 200 = 400.
	 */
	public Double total =0.00;
	
	/**
	 * Loads the third party named by vin and rebuilds everything tied to it: contact data, lock
	 * flags, open items split into payables and receivables, and the concept list. Each call sets
	 * every running total back to 0, so rows chosen before are no longer counted.
	 */
	public void consuVincul(ActionEvent event){
		Vin = new Vinculado();
		logicaVinculado = new VinculadoLogic();
		Vin = logicaVinculado.findByCodigo(vin);
		System.out.print("-----2-----CHANGE--CORRIENDO-------"+vin+"-------\n");
		
		// A single dot removes the #{Pagos_MB} binding so the next resolution builds a new bean;
		// this call still continues on the current instance.
		if(vin.trim().equals(".")){
			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Pagos_MB}").setValue(FacesContext.getCurrentInstance(),null);
		}
		// An unknown code raises an alert and empties the third-party data, every total and all
		// three lists.
		if( Vin == null){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Vinculado "+textoJs(vin.trim())+" no existe');");
			vin = "";
			nomVin = "";
			direccion = "";
			telefono =""; 
			totalPagar = 0.00;
			valorPagar = 0.00;
			autorizaciones= 0.00;
			pagarAutorizado = 0.00;
			totalCobrar = 0.00;
			valorCobrar = 0.00;
			total =0.00;
			ListCtasPagar = new ArrayList<ViewMcn>();
			ListCtasCobrar = new ArrayList<ViewMcn>();
			ListConcepto = new ArrayList<RalbeTec>();
		}else{
			System.out.print("----------Validando---------"+Vin.getVinnombre()+"-------\n");
			nomVin = Vin.getVinnombre().trim();
			direccion = Vin.getVindirecci();
			telefono = Vin.getVintelefon(); 
			totalPagar = 0.00;
			valorPagar = 0.00;
			autorizaciones= 0.00;
			pagarAutorizado = 0.00;
			totalCobrar = 0.00;
			valorCobrar = 0.00;
			total =0.00;
			// The card lock applies only to third parties with vintipoper 1 and card type C or N;
			// every other third party gets both locks switched off, whatever control_cedula says.
			if(Vin.getVintipoper().equals(1) && (Vin.getVintipoced().equals("C") || Vin.getVintipoced().equals("N"))  ){
			       if(! control_cedula.equals(0)){
						System.out.print("-------Bloqueo-De-CC-Activado-----------\n");
							if(control_cedula.equals(1)){
								bloqueocc=true;
								bloqueoPagos=true;
				        	}else if(control_cedula.equals(2)){
								bloqueoPagos=true;    		
				        	}else{
								bloqueocc=false;
								bloqueoPagos=false;
				        	}	
							if(control_cedula.equals("0")){
								bloqueocc=false;
								bloqueoPagos=false;
							}
			       }else{
						System.out.print("-------Bloqueo-Inactivo-----------\n");
			    	   bloqueocc=false;
			    	   bloqueoPagos=false;
			       }
			}else{
				System.out.print("-------Bloqueo-Inactivo-----------\n");
		    	   bloqueocc=false;
		    	   bloqueoPagos=false;
			}
    		
			String ctaut = "";
			// dn1autctpg is a comma list of account prefixes allowed for this box; null, empty or
			// dot leaves ctaut empty and no prefix filter is added.
			if(this.Dno1cja.getDn1autctpg() != null && ! this.Dno1cja.getDn1autctpg().trim().equals("") && ! this.Dno1cja.getDn1autctpg().trim().equals(".")){
				String autcta[] = this.Dno1cja.getDn1autctpg().split(",");
				String autctpg = "";
				for (int i = 0; i < autcta.length; i++) {
					if(! autcta[i].equals("")){
						autctpg = autctpg + autcta[i]+",";
					}
				}
				String[] ctaaut = autctpg.split(",");
				// For prefixes [22, 2335] this builds "and (substr(mcncuenta,1,2)='22' or …='22'
				// or substr(mcncuenta,1,4)='2335' or …='2335')", so each prefix is compared over
				// its own length and repeated terms do not change the OR.
				for (int i=0; i< ctaaut.length ;i++){
					if(i==0){
						ctaut = "and (substr(mcncuenta,1,"+ctaaut[i].length()+")='"+ctaaut[i]+"'";
					}
					if(ctaaut.length > 1){
						ctaut = ctaut+" or substr(mcncuenta,1,"+ctaaut[i].length()+")='"+ctaaut[i]+"'";
					}
					if(ctaaut.length-1 == i){
						ctaut = ctaut + " or substr(mcncuenta,1,"+ctaaut[i].length()+")='"+ctaaut[i]+"')";
					}
				}
			}
			logicaMcn = new MngmcnLogic();
			ListCtas = new ArrayList<ViewMcn>();
			ListCtasPagar = new ArrayList<ViewMcn>();
			ListCtasCobrar = new ArrayList<ViewMcn>();
			ListCtas = logicaMcn.consultaCtas(vin,Empre.getEmpcodigo(),ctaut);
			if(ListCtas.size()>0){
				for(int i = 0; i < ListCtas.size(); i++){
					// Rows without an account (empty or dot) are authorizations: they are listed
					// as payables and summed into autorizaciones. Other rows go by account nature,
					// C to payables and anything else to receivables.
					if(ListCtas.get(i).getMcncuenta().equals("") || ListCtas.get(i).getMcncuenta().equals(".")){
						ListCtasPagar.add(ListCtas.get(i));
						this.autorizaciones = this.autorizaciones + ListCtas.get(i).getSaldo_apr();
					}else{
						if(ListCtas.get(i).getCtanatu().equals("C")){
							ListCtasPagar.add(ListCtas.get(i));
							this.totalPagar =this.totalPagar + ListCtas.get(i).getSaldo_apr();
						}else{
						    this.ListCtasCobrar.add(ListCtas.get(i));
						    this.totalCobrar =this.totalCobrar + ListCtas.get(i).getSaldo_apr();
						}
					}
				}
			}

			// Loads the concepts with an empty mode and search text, filtered by the profile
			// fragment built in the constructor.
			logicaConcepto = new MngcntcptoLogic();
			this.ListConcepto = new ArrayList<RalbeTec>();
			this.ListConcepto =logicaConcepto.consultaConcepto("","",perfiles,Empre.getEmpcodigo());
		} 
	   // Only a direct UI call, with a non-null event, clears the card validation; internal
	   // callers pass null to keep it.
	   if(event != null){
		   cedulaValidada="";
		   cedulaxValidar="";
		   ccValidada=false;
	   }
		
	}
	
	
	/**
	 * Prepares the third-party picker bean for selection: selection button on, other buttons and
	 * border off, popup visible, selvin set to "pagosvin". Returning null keeps the current view.
	 */
	public String seleccionandoVin() throws Exception{
		T0004Vinculado_MB vin = (T0004Vinculado_MB) FacesUtils.getManagedBean("Vinculado_MB");
		vin.selvin = "pagosvin";
		vin.borde = false;
		vin.botseleccionar = true;
		vin.botones = false;
		vin.visiblevin = true;
		return null;
    }

	
	

	/**
	 * Clears the third party and every loaded list, resets validation and opens the card popup
	 * with focus on form:validcc, so a scan always starts from an empty screen.
	 */
	public String validacedula() throws Exception{
		this.vin="";
		this.ListCtas = new ArrayList<ViewMcn>();
		this.ListCtasPagar = new ArrayList<ViewMcn>();
		this.ListCtasCobrar = new ArrayList<ViewMcn>();
		this.ListConcepto =new ArrayList<RalbeTec>();
		this.nomVin="";
		this.direccion="";
		this.telefono="";
		ccValidada=false;
		cedulaxValidar="";
		this.visibleValidaCC=true;
		cedulaValidada="";
        JavascriptContext.applicationFocus(FacesContext.getCurrentInstance(), "form:validcc");
		return null;
	}
	
	/**
	 * Accepts only a validated card: its number becomes vin and consuVincul runs with a null
	 * event, which keeps ccValidada true for the following actions. Without validation the popup
	 * stays open and nothing changes.
	 */
	public String validacedulaAceptar() throws Exception{
		if(ccValidada){
			this.vin = cedulaxValidar;    	
			consuVincul(null);
			this.visibleValidaCC=false;
			System.out.println("Enviando CC "+ cedulaxValidar);
			
		}
		return null;
	}
	
	/**
	 * Drops the scan and the validated flag and closes the popup; the third party cleared by
	 * validacedula stays empty.
	 */
	public String validacedulaCancelar() throws Exception{
		ccValidada=false;
		cedulaxValidar="";
		cedulaValidada="";
		this.visibleValidaCC=false;
		return null;
	}

	/**
	 * Clears the scan and the validated flag but keeps the popup open for another attempt.
	 */
	public String validacedulaReintentar() throws Exception{
		ccValidada=false;
		cedulaxValidar="";
		return null;
	}
	
	
	/**
	 * Switches the clicked payable row between chosen and not chosen, then recomputes valorPagar
	 * and total over all rows. With a lock on and no validated card it shows an alert and opens
	 * the card popup instead.
	 */
	public String abonarCtasPagar() throws Exception{
		System.out.print("----"+MessageBundleLoader.getMessage("CONTROL_CEDULA")+"-----"+bloqueocc+"-----------"+ccValidada+"------------------"+bloqueoPagos+"------------"+ccValidada+"--------------\n");
		// Passes when each active lock is matched by a validated card; with both locks off it
		// always passes.
		if( (bloqueocc== false || (bloqueocc == true && ccValidada==true)) && (bloqueoPagos== false || (bloqueoPagos== true && ccValidada==true)) ){
			this.Pagos = new ViewMcn();
			// getRowData gives the row of the clicked table line, which is found in the list by
			// equals.
			Pagos = (ViewMcn)tablePagar.getRowData();
			this.valorPagar = 0.00;
			Integer spers = 0;
			for (int i = 0; i < ListCtasPagar.size(); i++) {
				if (ListCtasPagar.get(i).equals(Pagos)){
					// The row's document type must list one of the session profiles in tdcagrega;
					// a null or empty list refuses at once.
					if(ListCtasPagar.get(i).getTdcagrega()==null || ListCtasPagar.get(i).getTdcagrega()==""){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						return "";
					}
					String[] Per = (String[]) FacesUtils.getObjectInsession("Per");
					for (int j = 0; j < Per.length; j++) {
						// Commas on both sides prevent prefix matches: profile 1 is found in
						// ",1,12," but not in ",12,".
						if(ListCtasPagar.get(i).getTdcagrega().indexOf(","+Per[j]+",") >= 0){
							spers++;
						}
					}
					if(spers < 1){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						return "";				
					}
					String cta = ListCtasPagar.get(i).getMcncuenta();	
					Double saldo = ListCtasPagar.get(i).getSaldo_apr();
					// Choosing a row: a null value counts as 0, a negative one is made positive, 0
					// takes the whole balance, and a value above the balance is reset to 0 and the
					// method stops without choosing. With balance 500: typed 0 becomes 500, typed
					// -200 becomes 200, typed 700 becomes 0.
					if( ! ListCtasPagar.get(i).getPagar()){
						Double valor = ListCtasPagar.get(i).getValor();
						// An authorization row adds its whole balance to pagarAutorizado when
						// chosen, whatever value was typed.
						if(cta.equals("")){
							Double pagarAutoriz = saldo;
							this.pagarAutorizado = this.pagarAutorizado + pagarAutoriz;
						}
						if(valor == null){
							valor = 0.00;
							ListCtasPagar.get(i).setValor(valor);
						}
						if(valor < 0){
							valor = valor * -1;
						}
						if(valor == 0){
							ListCtasPagar.get(i).setValor(saldo);
						}else{
							if(saldo>=valor){
								ListCtasPagar.get(i).setValor(valor);
							}else{
								ListCtasPagar.get(i).setValor(0.00);
								if(cta.equals("")){
									// The balance added a few lines above is taken off again
									// because the row is not chosen.
									this.pagarAutorizado = this.pagarAutorizado - saldo;
								}
								return null;
							}
						}					
					}else{
						// Unchoosing sets the value to 0 and removes an authorization row's
						// balance from pagarAutorizado.
						ListCtasPagar.get(i).setValor(0.00);
						if(cta.equals("")){
							Double pagarAutoriz = saldo;
							this.pagarAutorizado = this.pagarAutorizado - pagarAutoriz;
						}
					}
					
					Boolean click = ListCtasPagar.get(i).getPagar();
					// The flag flips only after the value rules above pass, so a refused value
					// leaves the row unchosen.
					ListCtasPagar.get(i).setPagar(!click);
				}
				// Only rows with an account count toward valorPagar; authorization rows reach
				// total through pagarAutorizado.
				if(! ListCtasPagar.get(i).getMcncuenta().equals("")){
					this.valorPagar = this.valorPagar + ListCtasPagar.get(i).getValor(); 
				}
			   this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
			}
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			validacedula();
		}		
		return null;
	}
	
	/**
	 * Runs when a payable value is edited: a non-zero value within the balance marks the row
	 * chosen, one above the balance zeroes and unmarks it, and 0 leaves the chosen flag as it was.
	 * It uses the same lock and profile checks as abonarCtasPagar but does not change
	 * pagarAutorizado.
	 */
	public void valorCtasPagar(ActionEvent event) throws Exception{
		if( (bloqueocc== false || (bloqueocc == true && ccValidada==true)) && (bloqueoPagos== false || (bloqueoPagos== true && ccValidada==true)) ){
			this.Pagos = new ViewMcn();
			Pagos = (ViewMcn)tablePagar.getRowData();
			this.valorPagar = 0.00;
			Integer spers = 0;
			for (int i = 0; i < ListCtasPagar.size(); i++) {
				if (ListCtasPagar.get(i).equals(Pagos)){
					if(ListCtasPagar.get(i).getTdcagrega()==null || ListCtasPagar.get(i).getTdcagrega()==""){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						return;
					}
					String[] Per = (String[]) FacesUtils.getObjectInsession("Per");
					for (int j = 0; j < Per.length; j++) {
						if(ListCtasPagar.get(i).getTdcagrega().indexOf(","+Per[j]+",") >= 0){
							spers++;
						}
					}
					if(spers < 1){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						return;				
					}				
					Double saldo = ListCtasPagar.get(i).getSaldo_apr();
					Double valor = ListCtasPagar.get(i).getValor();
					if(valor == null){
						valor = 0.00;
						ListCtasPagar.get(i).setValor(valor);
					}
					if(valor < 0){
						valor = valor * -1;
					}
					// E.g. balance 500: typed 300 is kept and chosen, typed -300 becomes 300 and
					// chosen, typed 600 becomes 0 and unchosen.
					if(valor != 0){
						if(saldo>=valor){
							ListCtasPagar.get(i).setValor(valor);
							ListCtasPagar.get(i).setPagar(true);
						}else{
							ListCtasPagar.get(i).setValor(0.00);
							ListCtasPagar.get(i).setPagar(false);
						}
					}				
				}
				if(! ListCtasPagar.get(i).getMcncuenta().equals("")){
					this.valorPagar = this.valorPagar + ListCtasPagar.get(i).getValor(); 
				}
			   this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
			}
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			validacedula();
		}		
		return;
	}
	
	//------CONCEPTOS--------------------------------------
	
	public List<RalbeTec> ListConcepto;
	/**
	 * Recreated by each concept action; aceptarPopupTrans and imprimirConcepto use it to post and
	 * to read class and type.
	 */
	public MngcntcptoLogic logicaConcepto;
	public String codigo;
	public String concepto;
	public String detalle = "";
	public Double valor = 0.00;
	/**
	 * Concept chosen by row selection; aceptarPopupTrans prefers it to cptoobj, which consultaCpto
	 * fills when a code is typed.
	 */
	public RalbeTec Concepto;
	public Boolean visibleTrans = false;
	public String consulta;
	public Mngdno Caja;
	public MngdnoLogic logicaCaja;
	public Boolean visibleFecha;
	/**
	 * Cost centre of the concept. During a permission check it briefly holds the code wrapped in
	 * commas and is stored plain afterwards.
	 */
	public String ccoCpto = "";
	public String ccoCptoNom = "";
	/**
	 * True when the concept's account side does not ask for a cost centre; generarTransaccion
	 * checks ccoCpto only when it is false.
	 */
	public Boolean ccoDisabled = true;
	public RalbeTec cptoobj;
	/**
	 * Third party's balance on the concept's account up to the session date, or 0 when the concept
	 * does not ask for it.
	 */
	public Double saldoctacpto = 0.00;
	
	/**
	 * Mode "1" searches concepts by the text in consulta under the same profile filter.
	 */
	public void consultaConcepto(ActionEvent event){
		logicaConcepto = new MngcntcptoLogic();
		ListConcepto = new ArrayList<RalbeTec>();
		ListConcepto =logicaConcepto.consultaConcepto("1",consulta,perfiles,Empre.getEmpcodigo());
	}
	
	/**
	 * Looks up a typed concept code in mode "2" and loads it from the first match: code, name,
	 * detail, minimum detail length, connection, account side, balance and cost centre. No match
	 * leaves every field as it was.
	 */
	public void consultaCpto(ActionEvent event) throws Exception{
		logicaConcepto = new MngcntcptoLogic();
		List<RalbeTec> ListCpto = new ArrayList<RalbeTec>();
		ListCpto = logicaConcepto.consultaConcepto("2",codigo,perfiles,Empre.getEmpcodigo());
		cptoobj = new RalbeTec();
		if(ListCpto.size()>0){
			cptoobj = ListCpto.get(0);
			// A concept may set a debit account or a credit account, not both; one with both is
			// refused and the concept fields are cleared.
			if( ! cptoobj.getCcpctadb().trim().equals("") && ! cptoobj.getCcpctadb().trim().equals(".") && ! cptoobj.getCcpctacr().trim().equals("") && ! cptoobj.getCcpctacr().trim().equals(".")){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Concepto NO debe tener asignada cuenta débito y cuenta crédito');");
				ccoDisabled = true;
				ccoCpto = "";
				ccoCptoNom = "";
				codigo = "";
				concepto = "";
				detalle = "";
				return;
			}
			MngmcnLogic logicaMcn = new MngmcnLogic();
			SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
			String fec2 = formato2.format(fecha);
			// natuCpto "cr" marks a credit side of dot, and only such concepts are checked against
			// available cash in aceptarPopupTrans. When ccpsnsaldo is 1 the balance is read on
			// whichever account the concept sets, up to the session date.
			if(cptoobj.getCcpctacr().trim().equals(".")){
    			this.natuCpto = "cr";
    			if(cptoobj.getCcpsnsaldo() == 1){
       				this.saldoctacpto = logicaMcn.saldo_cta_cpto(Empre.getEmpcodigo(),vin,cptoobj.getCcpctadb(),fec2);
    			}else{
    				this.saldoctacpto =0.00;
    			}
			}else{
    			this.natuCpto = "";
    			if(cptoobj.getCcpsnsaldo() == 1){
       				this.saldoctacpto = logicaMcn.saldo_cta_cpto(Empre.getEmpcodigo(),vin,cptoobj.getCcpctacr(),fec2);
    			}else{
    				this.saldoctacpto =0.00;
    			}
			}
			codigo = cptoobj.getCcpcodigo().trim();
			concepto = cptoobj.getCcpnombre();
			detalle = cptoobj.getCcpdetalle();
			detmin = cptoobj.getCcpdetmin();
			this.conexion = cptoobj.getConexion();
			CCostoLogic logicaCco = new CCostoLogic();
			Mngcco ccoobj = new Mngcco();
			// Debit side: with snccodb 1 the cost-centre field is enabled and filled from the
			// concept's ccpccosto, or from the cash box's cost centre when that is empty or dot;
			// otherwise the field is disabled and cleared.
			if( ! cptoobj.getCcpctadb().trim().equals("") && ! cptoobj.getCcpctadb().trim().equals(".")){
	        	if (cptoobj.getSnccodb() == 1){
		    		this.ccoDisabled = false;
		    		if(this.caja != null){
		        		Caja = new Mngdno();
		        		logicaCaja = new MngdnoLogic();
		        		Caja = logicaCaja.consultaCaja(caja);
		    		}
					if(this.Caja != null){
						Integer spers = 0;
						if(cptoobj.getCcpccosto() != null && ! cptoobj.getCcpccosto().trim().equals("") && ! cptoobj.getCcpccosto().trim().equals(".")){
							this.ccoCpto = ","+cptoobj.getCcpccosto().trim()+",";
						}else{
							this.ccoCpto = ","+this.Caja.getDnoccosto().trim()+",";
						}
						if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
							JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
							return;
						}
			    		String[] Cco = (String[]) FacesUtils.getObjectInsession("Cco");
					    for (int j = 0; j < Cco.length; j++) {
					    	if(Cco[j].equals("todos")){
					    		spers++;
					    	}else if(this.ccoCpto.indexOf(","+Cco[j]+",")>=0){
					    		spers++;
					    	}
					    }
					    if(spers < 1){
					    	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    	this.ccoCpto = "";
					    	return ;
					    }
			    	}
					// Commas are removed again so the plain code is stored and its name looked up.
					this.ccoCpto = this.ccoCpto.replace(",","");
					ccoobj = logicaCco.findByCodigo(this.ccoCpto);
					if(ccoobj != null){
						this.ccoCptoNom = ccoobj.getCconombre();
					}
	        	}else{
	        		this.ccoDisabled = true;
	        		this.ccoCpto = "";
	        		this.ccoCptoNom = "";
	        	}
			}
			// Credit side, with the same steps as the debit side but driven by snccocr.
			if( ! cptoobj.getCcpctacr().trim().equals("") && ! cptoobj.getCcpctacr().trim().equals(".")){
				if (cptoobj.getSnccocr() == 1){
		    		this.ccoDisabled = false;
		    		if(this.caja != null){
		        		Caja = new Mngdno();
		        		logicaCaja = new MngdnoLogic();
		        		Caja = logicaCaja.consultaCaja(caja);
		    		}
					if(this.Caja != null){
						Integer spers = 0;
						if(cptoobj.getCcpccosto() != null && ! cptoobj.getCcpccosto().trim().equals("") && ! cptoobj.getCcpccosto().trim().equals(".")){
							this.ccoCpto = ","+cptoobj.getCcpccosto().trim()+",";
						}else{
							this.ccoCpto = ","+this.Caja.getDnoccosto().trim()+",";
						}
						if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
							JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
							return;
						}
			    		String[] Cco = (String[]) FacesUtils.getObjectInsession("Cco");
					    if(Cco != null){
						    for (int j = 0; j < Cco.length; j++) {
						    	if(Cco[j].equals("todos")){
						    		spers++;
						    	}else if(this.ccoCpto.indexOf(","+Cco[j]+",")>=0){
						    		spers++;
						    	}
						    }
					    }
					    if(spers < 1){
					    	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    	this.ccoCpto = "";
					    	return ;
					    }
			    	}
					this.ccoCpto = this.ccoCpto.replace(",","");
					ccoobj = logicaCco.findByCodigo(this.ccoCpto);
					if(ccoobj != null){
						this.ccoCptoNom = ccoobj.getCconombre();
					}
	        	}else{
	        		this.ccoDisabled = true;
	        		this.ccoCpto = "";
	        		this.ccoCptoNom = "";
	        	}
			}
		}
	}

	/**
	 * Loads the concept selected in the table in the same way as consultaCpto, and also refuses a
	 * concept whose debit and credit accounts are both dot. Concepto is reset first, and when
	 * several rows are selected the last one that passes wins.
	 */
	public void rowSelectionListener(RowSelectorEvent event)throws Exception{ 
		// Blocks only when the card lock is on, no card is validated and control_cedula is 1.
		if( bloqueocc== false || ccValidada==true || ! control_cedula.toString().trim().equals("1")){
			Concepto = null;
			for (RalbeTec working : ListConcepto) {
				if(working.isSeleccionado()){
					Concepto = working;
					if( ! Concepto.getCcpctadb().trim().equals("") && ! Concepto.getCcpctadb().trim().equals(".") && ! Concepto.getCcpctacr().trim().equals("") && ! Concepto.getCcpctacr().trim().equals(".")){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Concepto NO debe tener asignada cuenta débito y cuenta crédito');");
						ccoDisabled = true;
						ccoCpto = "";
						ccoCptoNom = "";
						codigo = "";
						concepto = "";
						detalle = "";
						return;
					}
					if(Concepto.getCcpctadb().trim().equals(".") && Concepto.getCcpctacr().trim().equals(".")){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Concepto NO tiene configurada cuenta débito o cuenta crédito');");
						return;
					}
					MngmcnLogic logicaMcn = new MngmcnLogic();
					SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
					String fec2 = formato2.format(fecha);
					if(Concepto.getCcpctacr().trim().equals(".")){
		    			this.natuCpto = "cr";
		    			if(Concepto.getCcpsnsaldo() == 1){
		       				this.saldoctacpto = logicaMcn.saldo_cta_cpto(Empre.getEmpcodigo(),vin,Concepto.getCcpctadb(),fec2);
		    			}else{
		    				this.saldoctacpto =0.00;
		    			}
					}else{
		    			this.natuCpto = "";
		    			if(Concepto.getCcpsnsaldo() == 1){
		       				this.saldoctacpto = logicaMcn.saldo_cta_cpto(Empre.getEmpcodigo(),vin,Concepto.getCcpctacr(),fec2);
		    			}else{
		    				this.saldoctacpto =0.00;
		    			}
					}
					codigo = Concepto.getCcpcodigo().trim();
					concepto = Concepto.getCcpnombre();
					detalle = Concepto.getCcpdetalle();
					detmin = Concepto.getCcpdetmin();
					this.conexion = Concepto.getConexion();
					CCostoLogic logicaCco = new CCostoLogic();
					Mngcco ccoobj = new Mngcco();
					if( ! Concepto.getCcpctadb().trim().equals("") && ! Concepto.getCcpctadb().trim().equals(".")){	
				        if (Concepto.getSnccodb() == 1){
				    		this.ccoDisabled = false;
				    		if(this.caja != null){
				        		Caja = new Mngdno();
				        		logicaCaja = new MngdnoLogic();
				        		Caja = logicaCaja.consultaCaja(caja);
				    		}
							if(this.Caja != null){
								Integer spers = 0;
								if(Concepto.getCcpccosto() != null && ! Concepto.getCcpccosto().trim().equals("") && ! Concepto.getCcpccosto().trim().equals(".")){
									this.ccoCpto = ","+Concepto.getCcpccosto().trim()+",";
								}else{
									this.ccoCpto = ","+this.Caja.getDnoccosto().trim()+",";
								}
								if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
									JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
									return;
								}
					    		String[] Cco = (String[]) FacesUtils.getObjectInsession("Cco");
							    if(Cco != null){							    	
								    for (int j = 0; j < Cco.length; j++) {
								    	if(Cco[j].equals("todos")){
								    		spers++;
								    	}else if(this.ccoCpto.indexOf(","+Cco[j]+",")>=0){
								    		spers++;
								    	}
								    }
							    }
							    if(spers < 1){
							    	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
							    	this.ccoCpto = "";
							    	return ;
							    }
					    	}
							this.ccoCpto = this.ccoCpto.replace(",","");
							ccoobj = logicaCco.findByCodigo(this.ccoCpto);
							if(ccoobj != null){
								this.ccoCptoNom = ccoobj.getCconombre();
							}
				        }else{
				        	this.ccoDisabled = true;
				        	this.ccoCpto = "";
				        	this.ccoCptoNom = "";
				        }
					}
					if( ! Concepto.getCcpctacr().trim().equals("") && ! Concepto.getCcpctacr().trim().equals(".")){	
				        if (Concepto.getSnccocr() == 1){
				    		this.ccoDisabled = false;
				    		if(this.caja != null){
				        		Caja = new Mngdno();
				        		logicaCaja = new MngdnoLogic();
				        		Caja = logicaCaja.consultaCaja(caja);
				    		}
							if(this.Caja != null){	
								Integer spers = 0;
								if(Concepto.getCcpccosto() != null && ! Concepto.getCcpccosto().trim().equals("") && ! Concepto.getCcpccosto().trim().equals(".")){
									this.ccoCpto = ","+Concepto.getCcpccosto().trim()+",";
								}else{
									this.ccoCpto = ","+this.Caja.getDnoccosto().trim()+",";
								}
								if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
									JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
									return;
								}
					    		String[] Cco = (String[]) FacesUtils.getObjectInsession("Cco");
							    if(Cco != null){							    	
								    for (int j = 0; j < Cco.length; j++) {
								    	if(Cco[j].equals("todos")){
								    		spers++;
								    	}else if(this.ccoCpto.indexOf(","+Cco[j]+",")>=0){
								    		spers++;
								    	}
								    }
							    }
							    if(spers < 1){
							    	JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
							    	this.ccoCpto = "";
							    	return ;
							    }
					    	}
							this.ccoCpto = this.ccoCpto.replace(",","");
							ccoobj = logicaCco.findByCodigo(this.ccoCpto);
							if(ccoobj != null){
								this.ccoCptoNom = ccoobj.getCconombre();
							}
				        }else{
				        	this.ccoDisabled = true;
				        	this.ccoCpto = "";
				        	this.ccoCptoNom = "";
				        }
					}
				}
			}
		}else{
		   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento (Cédula), para poder realizar el pago.');");
		}		
	}  
	
	/**
	 * Set to "1" when a confirm popup opens and to "2" once accepted, so aceptarPopupTrans and
	 * guardarTotalCtas post only once for each opening even if clicked twice.
	 */
	public String bandera = "";
	/**
	 * Number returned by the last insert; 0 means nothing was posted and the flow stops.
	 */
	public Integer numero = 0;
	public Double traslados = 0.00;
	/**
	 * saldoCja minus traslados; it is refreshed after each posting and before a failed cash check
	 * is tried again.
	 */
	public Double disponible = 0.00;
	/**
	 * Connection value of the chosen concept, passed to the concept insert; aceptarPopupDocs also
	 * writes the printed document's connection here.
	 */
	public Integer conexion = 0;
	
	/**
	 * Checks the concept form and opens the confirm popup; nothing is posted here. The checks run
	 * in order: third party, concept code, non-empty detail of at least detmin characters,
	 * non-zero value, and a permitted cost centre when that field is enabled. Passing sets bandera
	 * "1" and clears the card validation.
	 */
	public String generarTransaccion() throws Exception{
	if(bloqueocc== true && ccValidada==false  && control_cedula.toString().trim().equals("1")){
			 JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			 validacedula();
		 }else{
			if(vin == null || vin.equals("")){
			   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Vinculado');");
			   return "";
			}
			if(codigo == null || codigo.equals("")){
			   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Codigo del Concepto');");
			   return "";
			}
			if(detalle.equals("")){
			   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Detalle del Concepto');");
			   return "";			
			}
			// E.g. with detmin 10, a detail of four characters is refused.
			if(detalle.length() < detmin){
			   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('La longitud del Detalle es insuficiente');");
			   return "";			
			}
			if(valor == null || valor == 0){
			   JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha indicado el valor');");
			   return "";
			}
			if(! ccoDisabled){
			   if(ccoCpto.trim() == null || ccoCpto.trim().equals("") || ccoCpto.trim().equals(".")){
			   	  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Centro de Costo del Concepto');");
			   	  this.ccoCpto = "";
			   	  this.ccoCptoNom = "";
			      return "";
			   }
			   if(this.caja != null){
	        		Caja = new Mngdno();
	        		logicaCaja = new MngdnoLogic();
	        		Caja = logicaCaja.consultaCaja(caja);
			   }
			   if(this.Caja != null){
				    Integer spers = 0;
				    // The plain code is wrapped in commas for the same ",code," match used when
				    // the concept was chosen.
				    this.ccoCpto = ","+this.ccoCpto+",";
				    if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    return "";
					}
		    		String[] Cco = (String[]) FacesUtils.getObjectInsession("Cco");
				    if(Cco != null){
					    for (int j = 0; j < Cco.length; j++) {
					    	if(Cco[j].equals("todos")){
					    		spers++;
					    	}else if(this.ccoCpto.indexOf(","+Cco[j]+",")>=0){
					    		spers++;
					    	}
					    }
				    }
				    if(spers < 1){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    this.ccoCpto = "";
					    this.ccoCptoNom = "";
					    return "";
				    }
		    	}
				this.ccoCpto = this.ccoCpto.replace(",","");
				CCostoLogic logicaCco = new CCostoLogic();
				Mngcco ccoobj = new Mngcco();
				ccoobj = logicaCco.findByCodigo(this.ccoCpto);
				if(ccoobj != null){
					this.ccoCptoNom = ccoobj.getCconombre();
				}
			}
			bandera = "1";
			visibleTrans = true;
			cedulaValidada="";
			cedulaxValidar="";
			ccValidada=false;
		 }
		    return "";
	}

	/**
	 * Posts the concept transaction confirmed in the popup; bandera moves from "1" to "2" before
	 * anything else, so a second click does nothing.
	 */
	public String aceptarPopupTrans() throws Exception{
		if(bandera.equals("1")){
			bandera = "2";
			if(this.natuCpto.equals("cr")){
				// Cash check for "cr" concepts whose value exceeds disponible: if the saldos
				// bundle key is not 1 or 2 the post is refused. With 1 or 2, Saldos.consultaSaldos
				// runs ("2", or "2" then "1"), balance and transfers are read again and the check
				// is repeated.
				if(disponible<valor){
					if( ! MessageBundleLoader.getMessage("saldos").equals("1") && ! MessageBundleLoader.getMessage("saldos").equals("2")){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
						visibleTrans = false;
						return "";
					}else{
						Saldos sal = new Saldos();						
					    if( MessageBundleLoader.getMessage("saldos").equals("1")){
					    	sal.consultaSaldos("2");
						}else{
						if( MessageBundleLoader.getMessage("saldos").equals("2")){
							sal.consultaSaldos("2");
					    	sal.consultaSaldos("1");
						}	
						}
			    		logicaMcn = new MngmcnLogic();
						List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
						SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
						String fec2 = formato2.format(fecha);
			    		ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"' and " +
				    		"mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') " +
				    		" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'" +	
				    		" and trim(mcndestino) = '"+caja.trim()+"' "+
				    		" group by mcncuenta",Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
			    		if(ListMcn.size()>0){
							this.saldoCja = ListMcn.get(0).getSaldo_apr();
						}
			    		TrasEfecLogic logicaTras = new TrasEfecLogic();
						ViewTesosltrs ViewTras = new ViewTesosltrs();
						ViewTras=logicaTras.valorTras(caja);
						if(ViewTras != null){
							this.traslados=ViewTras.getTstvalor();
						}
						this.disponible = this.saldoCja - this.traslados;
						if(disponible<valor){
							JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
							visibleTrans = false;
							return "";
						}
					}
				}
			}
			logicaConcepto = new MngcntcptoLogic();
			// A concept with a fixed third party (ccpvincula not dot) posts to that third party
			// and replaces vin.
			if(Concepto != null){
				if( ! Concepto.getCcpvincula().trim().equals(".")){
					this.vin = Concepto.getCcpvincula();
				}
			}else{
				if( ! cptoobj.getCcpvincula().trim().equals(".")){
					this.vin = cptoobj.getCcpvincula();
				}
			}
			// The insert returns the new document number; 0 closes the popup with no message and
			// no print entry.
			numero = logicaConcepto.sp_mng_trs_cntcpto_insertar(Empre.getEmpcodigo(),
					this.codigo,this.ccoCpto,caja,vin,fecha,detalle,valor,User.getUsrcodigo(),this.conexion);
			if(numero==0){
				visibleTrans = false;
				return "";
			}
			logicaConcepto = new MngcntcptoLogic();
			List<RalbeTec> ListCpto = new ArrayList<RalbeTec>();
			// Mode "3" lookup gives the concept's document class and type, which are needed for
			// the print queue entry.
			ListCpto = logicaConcepto.consultaConcepto("3",codigo,perfiles,Empre.getEmpcodigo());
			String clase = ListCpto.get(0).getCcpclsedoc();
			String tipo = ListCpto.get(0).getCcptipodoc();
			FacesContext.getCurrentInstance().addMessage("msg", new FacesMessage("Documento creado satisfactoriamente"));
				for (RalbeTec working : ListConcepto) {
					working.setSeleccionado(false);
				}
				List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
				SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
				String fec2 = formato2.format(fecha);
				
				// Balance and transfers are read again so disponible reflects the document just
				// posted.
				ListMcn= logicaMcn.consuSaldoCja(	
						"where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"'"+
						" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'"+
				    		" and trim(mcndestino) = '"+caja.trim()+"'"+
						" and mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') group by mcncuenta",
						Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
				if(ListMcn.size()>0){
					this.saldoCja = ListMcn.get(0).getSaldo_apr();
				}
				TrasEfecLogic logicaTras = new TrasEfecLogic();
				ViewTesosltrs ViewTras = new ViewTesosltrs();
				ViewTras=logicaTras.valorTras(caja);
				if(ViewTras != null){
					this.traslados=ViewTras.getTstvalor();
				}
				
			    Integer conexion = ListCpto.get(0).getConexion();
				// The new document becomes the only entry of the print queue, which
				// imprimirConcepto or aceptarPopupDocs prints.
				ViewXImprimir ViewXImp = new ViewXImprimir();
				ViewXImp.setClase(clase);
				ViewXImp.setTipo(tipo);
				ViewXImp.setNumero(numero);
				ViewXImp.setEmpresa(Empre.getEmpcodigo());
				ViewXImp.setConexion(conexion);
				ListViewXImprimir = new ArrayList<ViewXImprimir>(); 
				ListViewXImprimir.add(ViewXImp);
				
				this.disponible = this.saldoCja - this.traslados;
				this.visibleDocs = true;
				visibleTrans = false;
				this.visibleDosCres = false;
		}
		return "";
	}
	
	public String closePopupTrans() {
		visibleTrans = false;
		return "";
	}
	
	//-------------------POPUP DOCUMENTOS-cada concepto------------------------------------------	
	
	public List<ViewImpre> ListViewImprePagos;
	public Boolean visibleDocs = false;
	/**
	 * Queue of created documents waiting to print; each print action takes the first entry and
	 * removes it.
	 */
	public List<ViewXImprimir> ListViewXImprimir;
	public Double saldoCja = 0.00;
	/**
	 * Trimmed user code from the constructor, passed to cnt_premod_insertar.
	 */
	public String usu;
	public Boolean visibleImprimir = false;
	
	/**
	 * Prints the document from the last concept post. The concept's class, type and connection
	 * give the document type, whose tdcclaimp2 picks the layout: 0 or 1 imprimirPOS, 2
	 * imprimirGrande, 3 imprimirPOS_res, any other value prints nothing. After printing it adds
	 * one to the document's print count, saves it and removes the head of the queue.
	 */
	public String imprimirConcepto() throws Exception{
		this.visibleDocs = false;
		logicaConcepto = new MngcntcptoLogic();
		List<RalbeTec> ListCpto = new ArrayList<RalbeTec>();
		ListCpto = logicaConcepto.consultaConcepto("3",codigo,perfiles,Empre.getEmpcodigo());
		String clase = ListCpto.get(0).getCcpclsedoc();
		String tipo = ListCpto.get(0).getCcptipodoc();	
		Integer conexion = ListCpto.get(0).getConexion();
		TipoDocLogic logicaTdc = new TipoDocLogic();
		Mngtdc tdc = new Mngtdc();
		tdc = logicaTdc.findById(clase,tipo,conexion);
		if(tdc.getTdcclaimp2()==1 || tdc.getTdcclaimp2()==0){
			
			// Print label, e.g. type RC, name Recibo and number 57 give "RC  Recibo Nro. 57".
			tipoImp = tipo+"  "+tdc.getTdcnombre()+" Nro. "+numero;	
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirPOS();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),
					".",ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);
			Integer numImpre = Doc.getDocnimpre();
			// The print count is read, incremented and written back through editarDoc on the
			// document's own connection.
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);			
			ListViewXImprimir.remove(0);			
			visibleImprimir=true;
		}else if(tdc.getTdcclaimp2()==2){
			tipoImp = tipo+"  "+tdc.getTdcnombre()+" Nro. "+numero;	
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirGrande();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),
					".",ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);
			Integer numImpre = Doc.getDocnimpre();
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);			
			ListViewXImprimir.remove(0);			
			visibleImprimir=true;
		}else if(tdc.getTdcclaimp2()==3){
			tipoImp = tipo+"  "+tdc.getTdcnombre()+" Nro. "+numero;	
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirPOS_res();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),
					".",ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);
			Integer numImpre = Doc.getDocnimpre();
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);			
			ListViewXImprimir.remove(0);			
			visibleImprimir=true;
		}
		return "";
	}
	
	//-------------------CUENTAS POR COBRAR----------------------------------
		
	public Double totalCobrar = 0.00;
	/**
	 * Sum of the chosen receivable values; total subtracts it.
	 */
	public Double valorCobrar = 0.00;
	public List<ViewMcn> ListCtasCobrar;
	public HtmlDataTable tableCobrar;
	
	/**
	 * Switches the clicked receivable row like abonarCtasPagar, with no profile check and no
	 * authorization rows; valorCobrar adds every receivable value. Only bloqueocc gates it, and
	 * only a validated card lets it through.
	 */
	public String abonarCtasCobrar(){
		if(bloqueocc== false || ccValidada==true){
			Pagos = new ViewMcn();
			Pagos = (ViewMcn)tableCobrar.getRowData();
			this.valorCobrar = 0.00;
			for (int i = 0; i < ListCtasCobrar.size(); i++) {
				if (ListCtasCobrar.get(i).equals(Pagos)){
					Double saldo = ListCtasCobrar.get(i).getSaldo_apr();
					Double valor = ListCtasCobrar.get(i).getValor();
					if( ! ListCtasCobrar.get(i).getPagar()){
						if(valor < 0){
							valor = valor * -1;
						}
						// E.g. balance 300: value 0 becomes 300, value 100 stays, value 400 resets
						// to 0 and the row stays unchosen.
						if(valor == 0){
							ListCtasCobrar.get(i).setValor(saldo);
						}else{
							if(saldo>=valor){
								ListCtasCobrar.get(i).setValor(valor);
							}else{
								ListCtasCobrar.get(i).setValor(0.00);
								return null;
							}
						}
					}else{
						ListCtasCobrar.get(i).setValor(0.00);
					}
					Boolean click = ListCtasCobrar.get(i).getPagar();
					ListCtasCobrar.get(i).setPagar(!click);
				}
				this.valorCobrar = this.valorCobrar + ListCtasCobrar.get(i).getValor(); 
				this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
			}
	}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			// validacedula declares Exception while this method declares none, so any failure is
			// printed and swallowed here.
			try {
				validacedula();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}		
		return null;
	}

	/**
	 * Runs when a receivable value is edited: a non-zero value within the balance chooses the row,
	 * one above the balance zeroes and unchooses it, and 0 leaves the flag as it was.
	 */
	public void valorCtasCobrar(ActionEvent event) {
		if(bloqueocc== false || ccValidada==true){
			Pagos = new ViewMcn();
			Pagos = (ViewMcn)tableCobrar.getRowData();
			this.valorCobrar = 0.00;
			for (int i = 0; i < ListCtasCobrar.size(); i++) {
				if (ListCtasCobrar.get(i).equals(Pagos)){
					Double saldo = ListCtasCobrar.get(i).getSaldo_apr();
					Double valor = ListCtasCobrar.get(i).getValor();
					if(valor < 0){
						valor = valor * -1;
					}
					if(valor != 0){
						if(saldo>=valor){
							ListCtasCobrar.get(i).setValor(valor);
							ListCtasCobrar.get(i).setPagar(true);
						}else{
							ListCtasCobrar.get(i).setValor(0.00);
							ListCtasCobrar.get(i).setPagar(false);
						}
					}
				}
				this.valorCobrar = this.valorCobrar + ListCtasCobrar.get(i).getValor(); 
				this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
			}
	}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			try {
				validacedula();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}		
		return;
	}
	
	
	public Boolean visibleCtas = false;
	
	/**
	 * Checks the chosen items before the payment confirm popup. A third party and a non-zero total
	 * are required, then every payable and every receivable row is checked in list order, and the
	 * first failure alerts and stops. Passing sets bandera "1" and shows the popup.
	 */
	public String abrirPopupCtas()throws Exception{
		if(this.vin != null && ! this.vin.equals("")){
			if(total == 0){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Valor Total de la transacción es 0');");
				return "";				
			}

			String cta = "";
			String tipo = "";
			Integer num = 0;
			Integer cuota = 0;
			String nomCta = "";
			Double saldo = 0.00;
			Double valor = 0.00;
			// valorPagar is rebuilt from scratch during the loop, so total ends up recomputed from
			// the current row values.
			valorPagar = 0.00;
			for (int i = 0; i < ListCtasPagar.size(); i++) {
				cta = ListCtasPagar.get(i).getMcncuenta().trim();
				nomCta = ListCtasPagar.get(i).getCtanombre().trim();
				tipo = ListCtasPagar.get(i).getMcntipcru1().trim();
				num = ListCtasPagar.get(i).getMcnnumcru1();
				cuota = ListCtasPagar.get(i).getMcncuocru1();
				saldo = ListCtasPagar.get(i).getSaldo_apr();
				valor = ListCtasPagar.get(i).getValor();
				// A payable row with no value yet receives the whole total as its value.
				if(valor == null){
					valor = total;
					ListCtasPagar.get(i).setValor(valor);
				}
				if(! ListCtasPagar.get(i).getMcncuenta().equals("")){
					this.valorPagar = this.valorPagar + ListCtasPagar.get(i).getValor(); 
				}
				this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
				// Each row's value is checked against disponible with the same saldos handling as
				// aceptarPopupTrans.
				if(disponible<valor){
					if( ! MessageBundleLoader.getMessage("saldos").equals("1") && ! MessageBundleLoader.getMessage("saldos").equals("2")){
						visibleCtas = false;
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
						return "";
					}else{
						Saldos sal = new Saldos();						
					    if( MessageBundleLoader.getMessage("saldos").equals("1")){
					    	sal.consultaSaldos("2");
						}else{
						if( MessageBundleLoader.getMessage("saldos").equals("2")){
							sal.consultaSaldos("2");
					    	sal.consultaSaldos("1");
						}	
						}
			    		logicaMcn = new MngmcnLogic();
						List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
						SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
						String fec2 = formato2.format(fecha);					
						ListMcn= logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"' and " +
					    		"mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') " +
					    		" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'" +
					    		" and trim(mcndestino) = '"+caja.trim()+"' "+
					    		" group by mcncuenta",Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
						if(ListMcn.size()>0){
							this.saldoCja = ListMcn.get(0).getSaldo_apr();
						}
						TrasEfecLogic logicaTras = new TrasEfecLogic();
						ViewTesosltrs ViewTras = new ViewTesosltrs();
						ViewTras=logicaTras.valorTras(caja);
						if(ViewTras != null){
							this.traslados=ViewTras.getTstvalor();
						}
						this.disponible = this.saldoCja - this.traslados;
						if(disponible<valor){
							visibleCtas = false;
							JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
							return "";
						}
					}
				}
				// A value above the row balance zeroes that row and stops, e.g. balance 300 with
				// value 350.
				if(saldo < valor){
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Valor de la transacción: "+
							" Cuenta:"+textoJs(cta)+" "+textoJs(nomCta)+"  Tipo:"+textoJs(tipo)+"  Numero:"+num+"  Cuota:"+cuota+", es superior al Saldo');");
					ListCtasPagar.get(i).setValor(0.00);
					return "";
				}
				// A chosen row whose start date (mcnfecini) is after the session date cannot be
				// paid; the dates are compared as milliseconds.
				if(ListCtasPagar.get(i).getPagar()){
					java.util.Date fechaJava = fecha;
				    long feccja = fechaJava.getTime();
					java.util.Date fechaJava1 = ListCtasPagar.get(i).getMcnfecini();
				    long fecini = fechaJava1.getTime(); 
					if(fecini > feccja){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Esta cuenta no puede ser cancelada, "+
								"está causada con una fecha posterior a la fecha de apertura de la caja; Tipo: "+textoJs(tipo)+" "+
								"Número: "+num+"');");
						return "";
					}
				}
			}
			valorCobrar = 0.00;
			// Receivables are checked after payables, and valorCobrar is rebuilt from their
			// current values.
			for (int i = 0; i < ListCtasCobrar.size(); i++) {
				cta = ListCtasCobrar.get(i).getMcncuenta().trim();
				nomCta = ListCtasCobrar.get(i).getCtanombre().trim();
				tipo = ListCtasCobrar.get(i).getMcntipcru1().trim();
				num = ListCtasCobrar.get(i).getMcnnumcru1();
				cuota = ListCtasCobrar.get(i).getMcncuocru1();
				saldo = ListCtasCobrar.get(i).getSaldo_apr();
				valor = ListCtasCobrar.get(i).getValor();
				this.valorCobrar = this.valorCobrar + ListCtasCobrar.get(i).getValor();
				this.total = this.valorPagar + this.pagarAutorizado - this.valorCobrar;
				if(saldo < valor){
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('El Valor de la transacción: "+
							" Cuenta:"+textoJs(cta)+" "+textoJs(nomCta)+"  Tipo:"+textoJs(tipo)+"  Numero:"+num+"  Cuota:"+cuota+", es superior al Saldo');");
					ListCtasCobrar.get(i).setValor(0.00);
					return "";
				}
			}
			this.bandera = "1";
			this.visibleCtas = true;
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Vinculado');");
			return "";
		}			
		return "";
	}
	
	public String closePopupCtas() {
		visibleCtas = false;
		return "";
	}
	
	/**
	 * Posts the confirmed payment as one document per distinct equivalent document type
	 * (tdcequitip) among rows with a positive value. Each pago_abono_insertar call gets that
	 * type's rows packed into the pagos string, and the created document is queued for printing. A
	 * returned number of 0 closes the popup and stops, leaving documents already created in the
	 * queue.
	 */
	public void guardarTotalCtas(ActionEvent event) {
		if(bandera.equals("1")){
			bandera = "2";
			String cta = "";
			String tipo = "";
			Integer num = 0;
			Integer cuota = 0;
			Double valor = 0.00;
			String tipos = "";
			String tipoTran = "";
			String claseC = "";
			String tipoC = "";
			String sucVin = ".";
			String clase = "";
			String natPag = "";
			String pagos = "";
			Integer conexion = 0;
			// Distinct types: rows of type RC, RC, CE give tipos "RC," then "RC,CE," because
			// ",RC," is already in ",RC,"; the split gives [RC, CE].
			for (int i = 0; i < ListCtas.size(); i++) {
				if(ListCtas.get(i).getValor()>0){
					if( ! (","+tipos).contains(","+ListCtas.get(i).getTdcequitip()+",")){
						tipo = ListCtas.get(i).getTdcequitip();
						tipos = tipos+tipo+",";		
					}
				}
			}
			String[] Tipos = tipos.split(",");
			
			logicaMcn = new MngmcnLogic();
			ListViewXImprimir = new ArrayList<ViewXImprimir>();
			String detaCaus = "";
			String detaApro = "";
			String detaCtas = "";
			for (int i = 0; i < Tipos.length; i++) {
				detaCaus = "";
				detaApro = "";
				detaCtas = "";
				ViewXImprimir ViewXImp = new ViewXImprimir();
				for (int z = 0; z < ListCtas.size(); z++) {
					if(ListCtas.get(z).getValor() > 0 && Tipos[i].equals(ListCtas.get(z).getTdcequitip())){
						// Authorization rows (empty or dot account) go in as kind "2" with account
						// dot and instalment 0; rows with an account go in as kind "1".
						if(ListCtas.get(z).getMcncuenta().equals("") || ListCtas.get(z).getMcncuenta().equals(".")){
							tipoTran = "2";
							cta = ".";
							cuota = 0;
							// detalleCtas, when filled, is the document detail; otherwise the
							// names or details of the rows are joined with spaces.
							if(! detalleCtas.trim().equals("") && ! detalleCtas.trim().equals(".")){
								detaApro = detalleCtas;
							}else{
								detaApro = detaApro+" "+ListCtas.get(z).getCtanombre().trim();
							}							
							if(ListCtas.get(z).getCtanatu() != null){
								natPag = ListCtas.get(z).getCtanatu();
							}
						}else{
							tipoTran = "1";
							cta = ListCtas.get(z).getMcncuenta().trim();
							cuota = ListCtas.get(z).getMcncuocru1();
							natPag = ListCtas.get(z).getCtanatu();
							if(! detalleCtas.trim().equals("") && ! detalleCtas.trim().equals(".")){
								detaCaus = detalleCtas;
							}else{
								detaCaus = detaCaus+" "+ListCtas.get(z).getMcndetalle().trim();
							}							
						}
						claseC = ListCtas.get(z).getTdcequicla();
						tipoC = ListCtas.get(z).getTdcequitip();						
						// sucVin is only overwritten when the row has one, so a null keeps the
						// previous row's value, which starts as dot.
						if(ListCtas.get(z).getMcnsucvin() != null){
							sucVin = ListCtas.get(z).getMcnsucvin().trim();
						}
						clase = ListCtas.get(z).getMcnclacru1();
						tipo = ListCtas.get(z).getMcntipcru1();
						num = ListCtas.get(z).getMcnnumcru1();
						valor = ListCtas.get(z).getValor();
						// The nature is inverted for the payment: C becomes D and anything else
						// becomes C.
						if(natPag.equals("C")){
							natPag = "D";
						}else{
							natPag = "C";
						}					
						// DecimalFormat uses the default locale, so a comma decimal separator is
						// replaced by a dot: 1234.5 gives "1234.50". Each record reads
						// kind!sucVin!account!class!type!number!instalment!value!nature!~.
						DecimalFormat decimales = new DecimalFormat("###0.00");
						String valorFormat = decimales.format(valor).replace(",",".");
						pagos = pagos+tipoTran+"!"+sucVin+"!"+cta+"!"+clase+"!"+tipo+"!"+
								 num.toString()+"!"+cuota.toString()+"!"+valorFormat+"!"+natPag+"!~";
						// A row without a connection is posted on connection 1.
						if(ListCtas.get(z).getConexion() != null){
							conexion = ListCtas.get(z).getConexion();
						}else{
							conexion = 1;
						}
					}
				}
				// The kind of the last matched row decides which detail text the document gets.
				if(tipoTran.equals("1")){
					detaCtas = detaCaus;
				}else if(tipoTran.equals("2")){
					detaCtas = detaApro;
				}
    			// Dated with the cash box's dnofecreg, and given total, the net of all chosen
    			// rows, for each type.
    			numero = logicaMcn.pago_abono_insertar(Empre.getEmpcodigo(), claseC, tipoC,
    					caja, vin, Caja.getDnofecreg(), detaCtas,total, User.getUsrcodigo().trim(), pagos, conexion);
    			if(numero==0){
					visibleCtas = false;
					return;
				}
    			// pagos is emptied so the next type starts a new record string.
    			pagos = "";
				ViewXImp.setClase(claseC);
				ViewXImp.setTipo(tipoC);
				ViewXImp.setNumero(numero);
				ViewXImp.setEmpresa(Empre.getEmpcodigo());
				ViewXImp.setConexion(conexion);
				ListViewXImprimir.add(ViewXImp);
			}
			// Validation is reset so the next document needs a new scan when a lock is active.
			this.cedulaValidada="";
			this.cedulaxValidar="";
			this.ccValidada=false;
			this.visibleCtas = false;
			visibleDocs = true;	
			this.visibleDosCres = true;
		}
		return;
	}
	
	/**
	 * Each call prints and removes the first queued document, with the same layout choice and
	 * print count update as imprimirConcepto. Once the queue is empty it resets #{Imprimir_MB} and
	 * collects attachment settings for the paid payable rows. When any exist a stub is printed;
	 * otherwise #{Pagos_MB} is reset so a fresh screen starts.
	 */
	public String aceptarPopupDocs() throws Exception{
		visibleDocs = false;
		if(ListViewXImprimir == null || ListViewXImprimir.size() <= 0){
			visibleImprimir=false;
			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Imprimir_MB}").setValue(FacesContext.getCurrentInstance(),null);
	    	MngtdcianxLogic logicaMngtdcianx = new MngtdcianxLogic();
	    	this.ListAnexo = new ArrayList<ViewMngtdcianx>();
    		for (int i = 0; i < ListCtasPagar.size(); i++) {
    			// Only payable rows with a positive value and an account are looked up.
    			if(ListCtasPagar.get(i).getValor() > 0 && ! ListCtasPagar.get(i).getMcncuenta().equals("")){
					VMngtdcianx = logicaMngtdcianx.
							consuMngtdcianx(ListCtasPagar.get(i).getConexion(),
							ListCtasPagar.get(i).getTdcequicla(),
							ListCtasPagar.get(i).getTdcequitip(),
							ListCtasPagar.get(i).getMcncuenta());
					if(VMngtdcianx != null){
						// Connection, cross type and cross number are copied from the row onto the
						// attachment record before it joins ListAnexo.
						VMngtdcianx.setConexion(ListCtasPagar.get(i).getConexion());
						VMngtdcianx.setMcntipcru1(ListCtasPagar.get(i).getMcntipcru1());
						VMngtdcianx.setMcnnumcru1(ListCtasPagar.get(i).getMcnnumcru1());
						ListAnexo.add(VMngtdcianx);
					}
    			}
			}
    		if(ListAnexo != null && ListAnexo.size()>0){
             	TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
             	TipoImpre.viene = "pagos";
             	TipoImpre.imprimirDesprendible();
    		}else{
    			FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Pagos_MB}").setValue(FacesContext.getCurrentInstance(),null);
    		}
			return "";
		}
		
		TipoDocLogic logicaTdc = new TipoDocLogic();
		Mngtdc tdc = new Mngtdc();
		tdc = logicaTdc.findById(ListViewXImprimir.get(0).getClase(),ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getConexion());
		if(tdc.getTdcclaimp2()==1 || tdc.getTdcclaimp2()==0){
			tipoImp = ListViewXImprimir.get(0).getTipo()+"  "+tdc.getTdcnombre()+" Nro. "+ListViewXImprimir.get(0).getNumero();			
			// The document's connection is kept in the bean field conexion and used for the lookup
			// and the print count update.
			conexion = ListViewXImprimir.get(0).getConexion();
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirPOS();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),".",
					ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);				
			Integer numImpre = Doc.getDocnimpre();
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);
			ListViewXImprimir.remove(0);
			visibleImprimir=true;
		}else if(tdc.getTdcclaimp2()==2){
			tipoImp = ListViewXImprimir.get(0).getTipo()+"  "+tdc.getTdcnombre()+" Nro. "+ListViewXImprimir.get(0).getNumero();			
			conexion = ListViewXImprimir.get(0).getConexion();			
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirGrande();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),".",
					ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);				
			Integer numImpre = Doc.getDocnimpre();
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);
			ListViewXImprimir.remove(0);
			visibleImprimir=true;
		}else if(tdc.getTdcclaimp2()==3){
			tipoImp = ListViewXImprimir.get(0).getTipo()+"  "+tdc.getTdcnombre()+" Nro. "+ListViewXImprimir.get(0).getNumero();			
			conexion = ListViewXImprimir.get(0).getConexion();			
			TipoImpresion_MB TipoImpre = (TipoImpresion_MB) FacesUtils.getManagedBean("TipoImpresion_MB");
			TipoImpre.viene = "pagos";
			TipoImpre.imprimirPOS_res();
			MngdocLogic logicaDoc = new MngdocLogic();
			Mngdoc Doc = new Mngdoc();	
			Doc = logicaDoc.findByCodigoCon(Empre.getEmpcodigo(),ListViewXImprimir.get(0).getClase(),".",
					ListViewXImprimir.get(0).getTipo(),ListViewXImprimir.get(0).getNumero(),conexion);				
			Integer numImpre = Doc.getDocnimpre();
			Doc.setDocnimpre(numImpre=numImpre+1);
			logicaDoc.editarDoc(Doc,conexion);
			ListViewXImprimir.remove(0);
			visibleImprimir=true;
		}
			return "";
	}
	
	//---------TABLA MODELOS---------------------------	
	public List<ViewModelo> ListViewModelo;
	
	
	/**
	 * Loads the account rows of the first selected model, fills their missing third party,
	 * destination and cost centre, and appends the cash-box row; the debit, credit and difference
	 * totals start again at 0.
	 */
	public void rowSelectionListenerMod(RowSelectorEvent event){
		if(vin ==null || vin.trim().equals("")){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Vinculado');");
			return;
		}
		// When the document type needs a cost centre and none is set, the selection is undone and
		// the rows cleared.
		if( ! ccoDismod && (cco == null || cco.trim().equals("") || cco.trim().equals("."))){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Centro de Costo');");
			for (ViewModelo View : ListViewModelo) {
				if(View.isSeleccionado()){
					View.setSeleccionado(false);
					this.ListViewCtaPre = null;
					break;
				}
			}
			return;
		}
		ViewMod = null;
		for (ViewModelo View : ListViewModelo) {
			if(View.isSeleccionado()){
				ViewMod = View;
				break;
			}
		}
		if(ViewMod != null){				
			ViewCtaPre ViewCtaCaja = new ViewCtaPre();
			CtaPreLogic logicaCtaPre = new CtaPreLogic(); 
			ListViewCtaPre = new ArrayList<ViewCtaPre>();
			// Rows come from the model code and the current document type.
			ListViewCtaPre = logicaCtaPre.consultaCtaPres(ViewMod.getTdmmodelo(),tipo);
			String vincula = "";
			String destino = "";
			String ccosto = "";
			Integer conex = 0;
			MngctaLogic logicaCta = new MngctaLogic();
			// For each row the account's flags decide which defaults apply: an account that needs
			// a third party, destination or cost centre gets vin, ccodestino or cco when that row
			// field is null, empty or dot.
			for(int i=0; i<ListViewCtaPre.size(); i++){
				conex = ListViewCtaPre.get(i).getConex();
				ViewCta Cta = new ViewCta();
				Cta = logicaCta.snVin(ListViewCtaPre.get(i).getTdpcuenta(),conex);
				if(Cta.getCtasnvin()==1){
					vincula = ListViewCtaPre.get(i).getTdpvincula();
					if(vincula == null || vincula.trim().equals("") || vincula.trim().equals(".")){
						ListViewCtaPre.get(i).setTdpvincula(this.vin);						
					}
				}
				if(Cta.getCtasndno()==1){
					destino = ListViewCtaPre.get(i).getTdpdestino();
					if(destino == null || destino.trim().equals("") || destino.trim().equals(".")){
						ListViewCtaPre.get(i).setTdpdestino(this.ccodestino);						
					}
				}
				if(Cta.getCtasncco()==1){
					ccosto = ListViewCtaPre.get(i).getTdpccosto();
					if(ccosto == null || ccosto.trim().equals("") || ccosto.trim().equals(".")){
						ListViewCtaPre.get(i).setTdpccosto(this.cco);						
					}
				}
			}
			// The cash-box row has zero values, the box's cash account, this box as destination
			// and the screen's cost centre; suma later puts the balancing amount on it.
			ViewCtaCaja.setTdptitulo(Caja.getDnonombre());
			ViewCtaCaja.setTdpdebi(0);
			ViewCtaCaja.setTdpcred(0);
			ViewCtaCaja.setTdpvaldebi(0.00);
			ViewCtaCaja.setTdpvalcred(0.00);
			ViewCtaCaja.setTdpvincula(this.vin);
			ViewCtaCaja.setTdpcuenta(Caja.getDnoctacaja());
			ViewCtaCaja.setTdpdestino(caja);
			ViewCtaCaja.setTdpdetalle("");
			ViewCtaCaja.setTdpempresa(Empre.getEmpcodigo());
			ViewCtaCaja.setCtacruce(0);	
			ViewCtaCaja.setTdpccosto(cco);
			ViewCtaCaja.setTdpsucurs(".");
			ViewCtaCaja.setTdpzona(".");
			// conex is the last loaded row's value, or 0 when the model has no rows.
			ViewCtaCaja.setConex(conex);
			ListViewCtaPre.add(ViewCtaCaja);
			
			debito = 0.00;
			credito = 0.00;
			descuadre = 0.00;
		}else{
			ListViewCtaPre = null;	
		}
	}

	
	public void seleccionar(ClickActionEvent event) {
		event.isDblClick();
	}
	
	/**
	 * Parses the scanner text in cedulaxValidar. Text under 4 characters is cleared. Text shorter
	 * than 30 characters with fewer than four space-separated parts is refused as typed, not
	 * scanned. Otherwise the first part must parse as an integer of at most 12 characters. E.g.
	 * "0012345678 AAA BBB CCC" has four parts and gives "12345678", because parsing drops the
	 * leading zeros.
	 */
	public void changeInCC(){
		String[] reg = cedulaxValidar.split(" ");
		String val = "";
		// Text longer than 30 characters first loses any earlier validation, then goes on to the
		// parse below.
		if(cedulaxValidar != null && cedulaxValidar.length() >30 ){
			this.ccValidada=false;
		}
		if(cedulaxValidar != null && cedulaxValidar.length() < 4 ){
			cedulaxValidar="";
		}
		if(cedulaxValidar != null && cedulaxValidar.length() < 30 && reg.length < 4 ){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento por el Scanner');");
				this.ccValidada=false;	
				this.digitando=true;
				cedulaxValidar="";
		}else{	
				Integer ccnumber=0;
				Integer errorcc=0;
				try{
					// A first part that is not a number, or that is too large for an Integer,
					// clears the text and leaves ccValidada unchanged.
					ccnumber = Integer.parseInt(reg[0]);
				}catch ( java.lang.NumberFormatException e ) {
						errorcc=2;
						cedulaxValidar="";
						System.out.print("Error numero--2--"+e.getMessage());
				}catch(Exception e){
					cedulaxValidar="";
					System.out.print("Error numero--3--"+e.getMessage());
					errorcc=3;
				}
				
				if(errorcc== 0){
					cedulaxValidar= String.valueOf(ccnumber.toString());
					this.ccValidada=true;
					this.digitando=false;
					System.out.println("VALIDADA CC "+ cedulaxValidar);
					val = reg[0];
					// The length check uses the text as scanned, leading zeros included.
					if(val.length()>12){
						this.ccValidada=false;
						cedulaxValidar="";
					}					
				}
		}
		
		
	}
	
	/**
	 * Looks up the typed document type in class "0000" for the company, sets whether a cost centre
	 * is needed, checks that a session profile appears in the type's tdcagrega, checks the third
	 * party again and loads the type's models. Any failure alerts and clears the type or the
	 * lists.
	 */
	public void consultaTipoDoc(ActionEvent event) throws Exception{
		if(bloqueocc== true && ccValidada==false){
			 JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			 validacedula();
		 }else{
			ViewTdc = new ViewTipoDoc();
			TipoDocLogic logicaTipoDoc = new TipoDocLogic();
			ViewTdc=logicaTipoDoc.findbyView("0000",tipo,Empre.getEmpcodigo().trim());
			if(ViewTdc != null){
				if(ViewTdc.getTdcsncco()==1){
					this.ccoDismod=false;
				}else{
					this.ccoDismod=true;
					cco="";
					nomCco="";
				}
				Integer spers = 0;
				// A null or empty profile list refuses, just as a list that names none of the
				// user's profiles.
				if(ViewTdc.getTdcagrega() != null && ViewTdc.getTdcagrega() != ""){	
					String[] Per = (String[]) FacesUtils.getObjectInsession("Per");
					for (int i = 0; i < Per.length; i++) {
						if(ViewTdc.getTdcagrega().indexOf(","+Per[i]+",") >= 0){
							spers++;
						}
					}
					if(spers < 1){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						this.tipo = "";
						if(ListViewModelo != null){
							ListViewModelo.clear();
						}
						if(ListViewCtaPre != null){
							ListViewCtaPre.clear();
						}
						return;				
					}
	
					// The third party is read again so models are loaded only for one that exists.
					Vin = new Vinculado();
					logicaVinculado = new VinculadoLogic();
					Vin = logicaVinculado.findByCodigo(vin);
					if(Vin == null){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Vinculado "+textoJs(vin.trim())+" no existe');");
						this.ListViewModelo = new ArrayList<ViewModelo>();
						this.ListViewCtaPre = new ArrayList<ViewCtaPre>();
						return;
					}
					this.nomTipo = ViewTdc.getTdcnombre();
					ModeloLogic logicaModelo = new ModeloLogic();
					this.ListViewModelo = new ArrayList<ViewModelo>();
					this.ListViewModelo = logicaModelo.consultaModelos(tipo,"");
				}else{
					  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
					  this.tipo = "";
				}
			}else{
			  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Tipo Documento "+textoJs(tipo.trim())+" no existe');");
			  this.tipo = "";
			  this.nomTipo = "";
			  this.ListViewModelo = new ArrayList<ViewModelo>();
			  this.ListViewCtaPre = new ArrayList<ViewCtaPre>();
			}
		 }
	}

	/**
	 * Value-change form of consultaTipoDoc: it takes the type from the event when there is one and
	 * does the same checks, but leaves ccoDismod as it was.
	 */
	public void consuTdc(ValueChangeEvent event) throws Exception{
		if(bloqueocc== true && ccValidada==false){
			 JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			 validacedula();
		 }else{
			ViewTdc = new ViewTipoDoc();
			TipoDocLogic logicaTipoDoc = new TipoDocLogic();
			if(event != null){
				tipo = event.getNewValue().toString();
			}
			ViewTdc=logicaTipoDoc.findbyView("0000",tipo,Empre.getEmpcodigo().trim());
			if(ViewTdc != null){
				Integer spers = 0;
				if(ViewTdc.getTdcagrega() != null && ViewTdc.getTdcagrega() != ""){	
					String[] Per = (String[]) FacesUtils.getObjectInsession("Per");
					for (int i = 0; i < Per.length; i++) {
						if(ViewTdc.getTdcagrega().indexOf(","+Per[i]+",") >= 0){
							spers++;
						}
					}
					if(spers < 1){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
						this.tipo = "";
						if(ListViewModelo != null){
							ListViewModelo.clear();
						}
						if(ListViewCtaPre != null){
							ListViewCtaPre.clear();
						}
						return;				
					}
					
					Vin = new Vinculado();
					logicaVinculado = new VinculadoLogic();
					Vin = logicaVinculado.findByCodigo(vin);
					if(Vin == null){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Vinculado "+textoJs(vin.trim())+" no existe');");
						this.ListViewModelo = new ArrayList<ViewModelo>();
						this.ListViewCtaPre = new ArrayList<ViewCtaPre>();
						return;
					}
					this.nomTipo = ViewTdc.getTdcnombre();
					ModeloLogic logicaModelo = new ModeloLogic();
					this.ListViewModelo = new ArrayList<ViewModelo>();
					this.ListViewModelo = logicaModelo.consultaModelos(tipo,"");
				}else{
					  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, su perfil NO esta autorizado para Elaborar este Tipo de Documento');");
					  this.tipo = "";
				}
			}else{
			  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Tipo Documento "+textoJs(tipo.trim())+" no existe');");
			  this.tipo = "";
			  this.nomTipo = "";
			  this.ListViewModelo = new ArrayList<ViewModelo>();
			  this.ListViewCtaPre = new ArrayList<ViewCtaPre>();
			}
		 }
	}

	/**
	 * Opens the document-type picker in class "0000" with elegir set to "pagos".
	 */
	public String  seleccionandoTipoDoc(){
		T0009TipoDoc_MB tdc = (T0009TipoDoc_MB) FacesUtils.getManagedBean("TipoDoc_MB");
		tdc.visibleTipoDoc = true;
		tdc.borde = false;
		tdc.elegir = "pagos";
		tdc.clase = "0000";
		return "";
	}

	
	/**
	 * Reloads the models of the current type filtered by consultaMod.
	 */
	public void consultaModelo(ActionEvent event){
		ModeloLogic logicaModelo = new ModeloLogic();
		this.ListViewModelo =logicaModelo.consultaModelos(tipo,consultaMod.trim());
	}
		

	/**
	 * Looks up cco; a found cost centre sets its name and ccodestino, which
	 * rowSelectionListenerMod copies into rows that need a destination.
	 */
	public void consultaCco(ActionEvent event){
		Mngcco Cco = new Mngcco();
		CCostoLogic logicaCco = new CCostoLogic();
		Cco = logicaCco.findByCodigo(cco);
		if(Cco == null){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Centro Costo "+textoJs(cco.trim())+" no existe');");
			cco = "";
			nomCco = "";						
		}else{
			this.nomCco = Cco.getCconombre();
			this.ccodestino = Cco.getCcodestino();
		}
	}	

	/**
	 * Value-change form of consultaCco; the new value is upper-cased before lookup.
	 */
	public void consuCco(ValueChangeEvent event){
		Mngcco Cco = new Mngcco();
		CCostoLogic logicaCco = new CCostoLogic();
		if(event != null){
			cco = event.getNewValue().toString().toUpperCase();
		}
		Cco = logicaCco.findByCodigo(cco);
		if(Cco == null){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Centro Costo "+textoJs(cco.trim())+" no existe');");
			cco = "";
			nomCco = "";						
		}else{
			this.nomCco = Cco.getCconombre();
			this.ccodestino = Cco.getCcodestino();
		}
	}	

	/**
	 * Checks the concept cost centre typed by the user: it must exist and pass the same session
	 * "Cco" permission as in consultaCpto. It ends with the plain code and its name, or with both
	 * cleared after an alert.
	 */
	public void consultaCcoCpto(ActionEvent event) throws Exception{
		Mngcco Cco = new Mngcco();
		CCostoLogic logicaCco = new CCostoLogic();
		Cco = logicaCco.findByCodigo(ccoCpto);
		if(Cco == null){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Centro Costo "+textoJs(ccoCpto.trim())+" no existe');");
			ccoCpto = "";
			ccoCptoNom = "";						
			return;
		}else{
			this.ccoCptoNom = Cco.getCconombre();			
		}
		if(ccoCpto != null && ! ccoCpto.trim().equals("") && ! ccoCpto.trim().equals(".")){
				if(this.caja != null){
	        		Caja = new Mngdno();
	        		logicaCaja = new MngdnoLogic();
	        		Caja = logicaCaja.consultaCaja(caja);
			   }
			   if(this.Caja != null){
				    Integer spers = 0;
				    this.ccoCpto = ","+this.ccoCpto+",";
				    if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    return;
					}
		    		String[] Ccos = (String[]) FacesUtils.getObjectInsession("Cco");
				    for (int j = 0; j < Ccos.length; j++) {
				    	if(Ccos[j].equals("todos")){
				    		spers++;
				    	}else if(this.ccoCpto.indexOf(","+Ccos[j]+",")>=0){
				    		spers++;
				    	}
				    }
				    if(spers < 1){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    this.ccoCpto = "";
					    this.ccoCptoNom = "";
					    return;
				    }
		    	}
				this.ccoCpto = this.ccoCpto.replace(",","");
				Mngcco ccoobj = new Mngcco();
				ccoobj = logicaCco.findByCodigo(this.ccoCpto);
				if(ccoobj != null){
					this.ccoCptoNom = ccoobj.getCconombre();
				}
		}else{
			  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Centro de Costo del Concepto');");
			  this.ccoCpto = "";
			  this.ccoCptoNom = "";						
		}
	}	

	/**
	 * Value-change form of consultaCcoCpto, taking the code from the event when there is one.
	 */
	public void consuCcoCpto(ValueChangeEvent event) throws Exception {
		Mngcco Cco = new Mngcco();
		CCostoLogic logicaCco = new CCostoLogic();
		if(event != null){
			ccoCpto = event.getNewValue().toString();
		}
		Cco = logicaCco.findByCodigo(ccoCpto);
		if(Cco == null){
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Centro Costo "+textoJs(ccoCpto.trim())+" no existe');");
			ccoCpto = "";
			ccoCptoNom = "";						
			return;
		}else{
			this.ccoCptoNom = Cco.getCconombre();			
		}
		if(ccoCpto.trim() != null && ! ccoCpto.trim().equals("") && ! ccoCpto.trim().equals(".")){
				if(this.caja != null){
	        		Caja = new Mngdno();
	        		logicaCaja = new MngdnoLogic();
	        		Caja = logicaCaja.consultaCaja(caja);
			   }
			   if(this.Caja != null){
				    Integer spers = 0;
				    this.ccoCpto = ","+this.ccoCpto+",";
				    if(this.ccoCpto == null || this.ccoCpto.trim().equals("") || this.ccoCpto.trim().equals(".")){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    return;
					}
		    		String[] Ccos = (String[]) FacesUtils.getObjectInsession("Cco");
				    for (int j = 0; j < Ccos.length; j++) {
				    	if(Ccos[j].equals("todos")){
				    		spers++;
				    	}else if(this.ccoCpto.indexOf(","+Ccos[j]+",")>=0){
				    		spers++;
				    	}
				    }
				    if(spers < 1){
					    JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Lo siento, Centro de Costo NO autorizado para el usuario');");
					    this.ccoCpto = "";
					    this.ccoCptoNom = "";
					    return;
				    }
		    	}
				this.ccoCpto = this.ccoCpto.replace(",","");
				Mngcco ccoobj = new Mngcco();
				ccoobj = logicaCco.findByCodigo(this.ccoCpto);
				if(ccoobj != null){
					this.ccoCptoNom = ccoobj.getCconombre();
				}
		}else{
			  JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Centro de Costo del Concepto');");
			  this.ccoCpto = "";
			  this.ccoCptoNom = "";						
		}
	}	
	
	/**
	 * Opens the cost-centre picker with elegir "pagos"; seleccionandoCcoCpto uses "pagosCpto" for
	 * the concept field.
	 */
	public String  seleccionandoCco(){
		T0014Cco_MB cco = (T0014Cco_MB) FacesUtils.getManagedBean("Cco_MB");
		cco.elegir = "pagos";
		cco.visiblecco = true;
		cco.borde = false;
		return "";
	}
	
	public String  seleccionandoCcoCpto(){
		T0014Cco_MB cco = (T0014Cco_MB) FacesUtils.getManagedBean("Cco_MB");
		cco.elegir = "pagosCpto";
		cco.visiblecco = true;
		cco.borde = false;
		return "";
	}
	 
	/**
	 * Balances the template on the cash-box row: debits and credits of every row but the last are
	 * summed and the difference goes to the last row. E.g. debits 300 and credits 100 give a
	 * difference of 200, so the cash row gets credit 200 and debit 0; then debito 300, credito 300
	 * and descuadre 0.
	 */
	public void suma(ActionEvent event){
		if(ListViewCtaPre != null && ListViewCtaPre.size()>0){
			Double debi = 0.00;
			Double cred = 0.00;
			Double diferencia =0.00;
			// The loop stops before the last row so the cash row's own old values do not enter the
			// difference.
			for(int i=0; i < (ListViewCtaPre.size()-1); i++){
				if(ListViewCtaPre.get(i).getTdpvaldebi() != null){
					debi = debi + ListViewCtaPre.get(i).getTdpvaldebi();
				}
				if(ListViewCtaPre.get(i).getTdpvalcred() != null){
					cred = cred + ListViewCtaPre.get(i).getTdpvalcred();
				}
			}
			diferencia = debi - cred;
			Integer fila = (ListViewCtaPre.size()-1);
			// More credits than debits put the shortfall on the cash row's debit side as a
			// positive number.
			if(diferencia < 0){					
				ListViewCtaPre.get(fila).setTdpvaldebi(Math.abs(diferencia));
				ListViewCtaPre.get(fila).setTdpvalcred(0.00);
			}else{
				ListViewCtaPre.get(fila).setTdpvaldebi(0.00);
				ListViewCtaPre.get(fila).setTdpvalcred(diferencia);
			}	
	
			this.debito = 0.00;
			this.credito = 0.00;
			this.descuadre = 0.00;
	
			// Rows marked as debit or credit with no value are set to 0, then all rows, cash row
			// included, are summed into debito and credito.
			for (int i = 0; i< ListViewCtaPre.size(); i++) {
					if(ListViewCtaPre.get(i).getTdpdebi() == 1 && ListViewCtaPre.get(i).getTdpvaldebi() == null ){
							ListViewCtaPre.get(i).setTdpvaldebi(0.00);
					}
					if(ListViewCtaPre.get(i).getTdpcred() == 1 && ListViewCtaPre.get(i).getTdpvalcred() == null){
							ListViewCtaPre.get(i).setTdpvalcred(0.00);
					}
					if(ListViewCtaPre.get(i).getTdpvaldebi() != null){
							debito = debito + ListViewCtaPre.get(i).getTdpvaldebi();								
					}
					if(ListViewCtaPre.get(i).getTdpvalcred() != null){
							credito = credito + ListViewCtaPre.get(i).getTdpvalcred();
					}
			}
			this.descuadre = debito - credito;	
		}
	}
		
	/**
	 * Opens the third-party picker with selvin "pagosvinmod" and keeps the clicked template row in
	 * VCtapre.
	 */
	public String seleccionandoVinMod() throws Exception{
		T0004Vinculado_MB vin = (T0004Vinculado_MB) FacesUtils.getManagedBean("Vinculado_MB");
		vin.selvin = "pagosvinmod";
		vin.borde = false;
		vin.botseleccionar = true;
		vin.botones = false;
		vin.visiblevin = true;
		VCtapre = (ViewCtaPre)tableCtapre.getRowData();
		return null;
    }
			
	/**
	 * Opens the cash-box picker with elegir "pagosdestino" and dir "1", keeping the clicked
	 * template row in VCtapre.
	 */
	public String  seleccionandoDestino(){
		T0008Caja_MB cja = (T0008Caja_MB) FacesUtils.getManagedBean("Caja_MB");
		cja.visibleCaja = true;
		cja.borde = false;
		cja.elegir = "pagosdestino";
		cja.dir = "1";
		VCtapre = (ViewCtaPre)tableCtapre.getRowData();
		return "";
	}

	/**
	 * Checks the template before its confirm popup: each row with a positive debit or credit needs
	 * a destination, the rows are balanced through suma, and a third party, non-zero totals and a
	 * zero difference are required. A credit on the cash row above disponible gets the same saldos
	 * handling as the other cash checks. Passing clears the validation and opens the popup.
	 */
	public String guardarModelos() throws Exception {	 
		if(bloqueocc== false || ccValidada==true){
			int validaDestino =0;
			for (int i = 0; i < ListViewCtaPre.size(); i++) {
					int temdebito = 0;
					int temcredito = 0;
						if(ListViewCtaPre.get(i).getTdpvaldebi() != null && ListViewCtaPre.get(i).getTdpvaldebi() > 0){
								temdebito=1;
						}
						if(ListViewCtaPre.get(i).getTdpvalcred() != null && ListViewCtaPre.get(i).getTdpvalcred() > 0){
								temcredito=1;
						}
				   temcredito=temcredito+temdebito;
				   if(temcredito >0){
					   if( ListViewCtaPre.get(i).getTdpdestino() == null || ListViewCtaPre.get(i).getTdpdestino().trim().equals("") ){
						   validaDestino=validaDestino+1;
					   }
				   }
			}
			if(validaDestino >0){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe seleccionar el destino del concepto.');");
				return "";				
			}
	
			this.suma(null);
			if(this.vin == null || this.vin.equals("")){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No ha definido el Vinculado');");
				return "";				
			}
			if(this.debito == 0 && this.credito == 0){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No se puede Guardar Documento en 0');");
				return "";				
			}
			if(this.descuadre != 0){
				JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Documento Descuadrado');");
				return "";				
			}

			// The cash row is the last one, and a credit on it is the amount compared with
			// available cash.
			Integer fila = (ListViewCtaPre.size()-1);
			if(ListViewCtaPre.get(fila).getTdpvalcred() > 0 && disponible < ListViewCtaPre.get(fila).getTdpvalcred()){
					if( ! MessageBundleLoader.getMessage("saldos").equals("1") && ! MessageBundleLoader.getMessage("saldos").equals("2")){
						JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
						return "";
					}else{
						Saldos sal = new Saldos();						
					    if( MessageBundleLoader.getMessage("saldos").equals("1")){
					    	sal.consultaSaldos("2");
						}else{
						if( MessageBundleLoader.getMessage("saldos").equals("2")){
							sal.consultaSaldos("2");
					    	sal.consultaSaldos("1");
						}	
						}
			    		logicaMcn = new MngmcnLogic();
						List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
						SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
						String fec2 = formato2.format(fecha);
			    		ListMcn = logicaMcn.consuSaldoCja("where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"' and " +
				    		"mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') " +
				    		" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'" +
				    		" and trim(mcndestino) = '"+caja.trim()+"' "+
				    		" group by mcncuenta",Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
			    		if(ListMcn.size()>0){
							this.saldoCja = ListMcn.get(0).getSaldo_apr();
						}
			    		TrasEfecLogic logicaTras = new TrasEfecLogic();
						ViewTesosltrs ViewTras = new ViewTesosltrs();
						ViewTras=logicaTras.valorTras(caja);
						if(ViewTras != null){
							this.traslados=ViewTras.getTstvalor();
						}
						this.disponible = this.saldoCja - this.traslados;
						if(disponible<ListViewCtaPre.get(fila).getTdpvalcred()){
							JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('No hay dinero disponible para efectuar esta transacción');");
							return "";
						}
					}
			}
				
			cedulaValidada="";
			cedulaxValidar="";
			this.ccValidada=false;
			visibleModelos = true;
		}else{
			JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),"alert('Debe validar el documento para poder realizar el pago.');");
			 validacedula();
		}		
		return "";								
	}


	/**
	 * Posts the confirmed template as a pre-document, refreshes the cash figures and opens the
	 * document popup. A blank note is sent as a single space.
	 */
	public String aceptarModelos() throws Exception {
		if(this.nota.equals("")){
			this.nota = " ";
		}
		String cta = "";
		// These locals shadow the fields of the same name, so the header values sent below come
		// from the last row with a value, not from the screen's vin, cco or conex.
		String vin = "";
		String dno = "";
		String cco = "";
		String sucurs = "";
		String zona = "";
		String sucvin = ".";
		String vende = ".";
		String cobra = ".";
		String clacru1 = ".";
		String tipcru1 = ".";	
		Integer numcru1 = 0;
		Integer cuocru1 = 0;
		Integer plazo = 0;
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		String fec = formato.format(fecha);
		String clacru2 = ".";
		String tipcru2 = ".";
		Integer numcru2 = 0;
		Integer cuocru2 = 0;
		String cadena = "";
		Integer conex = 0;
		// Each row with a positive debit or credit adds 21 fields separated by "!" and ending in
		// "!~", in the order written below; rows with no value are skipped.
		for (int i = 0; i < ListViewCtaPre.size(); i++) {			
			if(ListViewCtaPre.get(i).getTdpvaldebi() == null){
				ListViewCtaPre.get(i).setTdpvaldebi(0.00);
			}
			if(ListViewCtaPre.get(i).getTdpvalcred() == null){
				ListViewCtaPre.get(i).setTdpvalcred(0.00);
			}
			if(ListViewCtaPre.get(i).getTdpvaldebi()>0 || ListViewCtaPre.get(i).getTdpvalcred()>0){
				cta=ListViewCtaPre.get(i).getTdpcuenta();
				vin=ListViewCtaPre.get(i).getTdpvincula();
				dno=ListViewCtaPre.get(i).getTdpdestino();
				cco=ListViewCtaPre.get(i).getTdpccosto();
				sucurs=ListViewCtaPre.get(i).getTdpsucurs();
				zona=ListViewCtaPre.get(i).getTdpzona();
				conex = ListViewCtaPre.get(i).getConex();
				if(cco==null || cco.trim().equals("")){
					cco=".";
				}				
				// Rows flagged ctacruce 1 cross against the document itself (its class and type);
				// others get dot.
				if(ListViewCtaPre.get(i).getCtacruce()==1){
					clacru1=this.ViewTdc.getTdcclase();
					tipcru1=this.tipo;
				}else{
					clacru1=".";
					tipcru1 = ".";
				}
				// The debit and credit flags are set from the values, so a row that has a debit
				// value is sent as "d" with that value even if it also has a credit.
				if(ListViewCtaPre.get(i).getTdpvaldebi() != 0.00){
					ListViewCtaPre.get(i).setTdpdebi(1);
				}
				if(ListViewCtaPre.get(i).getTdpvalcred() != 0.00){
					ListViewCtaPre.get(i).setTdpcred(1);
				}
				String natu = "";
				Double valor=0.00;
				if(ListViewCtaPre.get(i).getTdpdebi()==1){
					natu = "d";
					valor=ListViewCtaPre.get(i).getTdpvaldebi();
				}else{
					natu = "c";
					valor=ListViewCtaPre.get(i).getTdpvalcred();
				}
				// Formatted as in guardarTotalCtas: 1234.5 becomes "1234.50" with a dot separator.
				DecimalFormat decimales = new DecimalFormat("###0.00");
				String valorFormat = decimales.format(valor).replace(",",".");
				cadena = cadena + cta+"!"+vin+"!"+sucvin+"!"+sucurs+"!"+cco+"!"+
				dno+"!"+vende+"!"+cobra+"!"+zona+"!"+clacru1+"!"+tipcru1+"!"+
			    numcru1.toString()+"!"+cuocru1.toString()+"!"+plazo.toString()+"!"+fec+"!"+
				clacru2+"!"+tipcru2+"!"+numcru2.toString()+"!"+cuocru2.toString()+"!"+
				natu+"!"+ valorFormat+"!~";
			}	
		}
		logicaMcn = new MngmcnLogic();
		
		// The header carries the debit total as the document amount and the model code; the
		// returned number identifies the new document.
		numeroMod = logicaMcn.cnt_premod_insertar(Empre.getEmpcodigo(),ViewTdc.getTdcclase(), tipo, 0,
				vin, ".",sucurs, cco, this.caja, zona, ".", ".",this.fecha, ViewMod.getTdmmodelo(),
				this.nota, this.debito, this.usu, cadena, conex,this.docrespaldo);
		this.visibleModelos = false;
		SimpleDateFormat formato2 = new SimpleDateFormat("dd/MM/yyyy");
		List<ViewMcn> ListMcn = new ArrayList<ViewMcn>();
		String fec2 = formato2.format(fecha);		
		ListMcn= logicaMcn.consuSaldoCja(	
				"where trim(mcnempresa) = '"+Empre.getEmpcodigo().trim()+"'"+
				" and trim(mcncuenta) = '"+Caja.getDnoctacaja().trim()+"'"+
				" and trim(mcndestino) = '"+caja.trim()+"'"+
				" and mcnfecha <= to_Date('"+fec2+"','dd/MM/yyyy') group by mcncuenta",
				Empre.getEmpfrzacm(),Empre.getEmpcodigo().trim(),Caja.getDnoctacaja().trim(),caja.trim(),fec2);
		if(ListMcn.size()>0){
			this.saldoCja = ListMcn.get(0).getSaldo_apr();
		}
		TrasEfecLogic logicaTras = new TrasEfecLogic();
		ViewTesosltrs ViewTras = new ViewTesosltrs();
		ViewTras=logicaTras.valorTras(caja);
		if(ViewTras != null){
			this.traslados=ViewTras.getTstvalor();
		}

		this.disponible = this.saldoCja - this.traslados;
		// Doc identifies the new pre-document by class, number, type and connection for the bean
		// that opens next.
		ViewMcn Doc = new ViewMcn();
		Doc.setMcnclase(ViewTdc.getTdcclase());
		Doc.setMcnnumedoc(numeroMod);
		Doc.setMcntipodoc(tipo);
		Doc.setMcnvinkey(".              ");
		Doc.setConexion(conex);
		// Doc goes to the session first: clearing #{Transacciones_MB} already builds the new bean,
		// and its constructor reads Doc.
		FacesUtils.setObjectInsession("Doc",Doc);
		FacesContext.getCurrentInstance().getApplication().createValueBinding("#{Transacciones_MB}").setValue(FacesContext.getCurrentInstance(),null);
		popupdoc = true;
		return "";
	}
	
	/**
	 * Clears every template-side field so the next template starts empty; the payment lists are
	 * left as they are.
	 */
	public String closePopupDoc() throws Exception {
		this.vin = "";
		this.nomVin = "";
		this.direccion = "";
		this.telefono = "";		
		this.tipo = "";
		this.nomTipo = "";
		this.cco = "";
		this.nomCco = "";
		this.nota = "";
		this.docrespaldo = 0;
		this.ListViewModelo = new ArrayList<ViewModelo>();
		this.ListViewCtaPre = new ArrayList<ViewCtaPre>();
		this.debito = 0.00;
		this.credito = 0.00;
		this.descuadre = 0.00;
		this.popupdoc = false;
		return "";
	}
	
	public String cancelarModelos(){
		this.visibleModelos = false;
		return "";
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

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}


	public List<ViewMcn> getListCtasPagar() {
		return ListCtasPagar;
	}

	public void setListCtasPagar(List<ViewMcn> listCtasPagar) {
		ListCtasPagar = listCtasPagar;
	}

	public List<ViewMcn> getListCtasCobrar() {
		return ListCtasCobrar;
	}

	public void setListCtasCobrar(List<ViewMcn> listCtasCobrar) {
		ListCtasCobrar = listCtasCobrar;
	}

	public List<RalbeTec> getListConcepto() {
		return ListConcepto;
	}

	public void setListConcepto(List<RalbeTec> listConcepto) {
		ListConcepto = listConcepto;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		// Stored upper-case; a null value throws NullPointerException.
		this.codigo = codigo.toUpperCase();
	}

	public String getConcepto() {
		return concepto;
	}

	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}

	public String getDetalle() {
		return detalle;
	}

	public void setDetalle(String detalle) {
		// Stored upper-case, so the detmin check in generarTransaccion counts the upper-cased
		// text.
		this.detalle = detalle.toUpperCase();
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public Boolean getVisibleTrans() {
		return visibleTrans;
	}

	public void setVisibleTrans(Boolean visibleTrans) {
		this.visibleTrans = visibleTrans;
	}

	public String getConsulta() {
		return consulta;
	}

	public void setConsulta(String consulta) {
		// Search text for consultaConcepto, stored upper-case.
		this.consulta = consulta.toUpperCase();
	}

	public Boolean getVisibleFecha() {
		return visibleFecha;
	}

	public void setVisibleFecha(Boolean visibleFecha) {
		this.visibleFecha = visibleFecha;
	}
	
	public Double getTotalPagar() {
		return totalPagar;
	}

	public void setTotalPagar(Double totalPagar) {
		this.totalPagar = totalPagar;
	}

	public Double getValorPagar() {
		return valorPagar;
	}

	public void setValorPagar(Double valorPagar) {
		this.valorPagar = valorPagar;
	}

	public Double getAutorizaciones() {
		return autorizaciones;
	}

	public void setAutorizaciones(Double autorizaciones) {
		this.autorizaciones = autorizaciones;
	}

	public Double getPagarAutorizado() {
		return pagarAutorizado;
	}

	public void setPagarAutorizado(Double pagarAutorizado) {
		this.pagarAutorizado = pagarAutorizado;
	}

	public Double getTotalCobrar() {
		return totalCobrar;
	}

	public void setTotalCobrar(Double totalCobrar) {
		this.totalCobrar = totalCobrar;
	}

	public Double getValorCobrar() {
		return valorCobrar;
	}

	public void setValorCobrar(Double valorCobrar) {
		this.valorCobrar = valorCobrar;
	}

	public HtmlDataTable getTablePagar() {
		return tablePagar;
	}

	public void setTablePagar(HtmlDataTable tablePagar) {
		this.tablePagar = tablePagar;
	}

	public HtmlDataTable getTableCobrar() {
		return tableCobrar;
	}

	public void setTableCobrar(HtmlDataTable tableCobrar) {
		this.tableCobrar = tableCobrar;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public List<ViewImpre> getListViewImprePagos() {
		return ListViewImprePagos;
	}

	public void setListViewImprePagos(List<ViewImpre> listViewImprePagos) {
		ListViewImprePagos = listViewImprePagos;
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

	public Double getSaldoCja() {
		return saldoCja;
	}

	public void setSaldoCja(Double saldoCja) {
		this.saldoCja = saldoCja;
	}

	public String getUsu() {
		return usu;
	}

	public void setUsu(String usu) {
		this.usu = usu;
	}

	public Boolean getVisibleCtas() {
		return visibleCtas;
	}

	public void setVisibleCtas(Boolean visibleCtas) {
		this.visibleCtas = visibleCtas;
	}

	public Double getTraslados() {
		return traslados;
	}

	public void setTraslados(Double traslados) {
		this.traslados = traslados;
	}

	public Double getDisponible() {
		return disponible;
	}

	public void setDisponible(Double disponible) {
		this.disponible = disponible;
	}

	public Boolean getVisibleImprimir() {
		return visibleImprimir;
	}

	public void setVisibleImprimir(Boolean visibleImprimir) {
		this.visibleImprimir = visibleImprimir;
	}


	public List<ViewModelo> getListViewModelo() {
		return ListViewModelo;
	}

	public void setListViewModelo(List<ViewModelo> listViewModelo) {
		ListViewModelo = listViewModelo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNomTipo() {
		return nomTipo;
	}

	public void setNomTipo(String nomTipo) {
		this.nomTipo = nomTipo;
	}

	public String getCco() {
		return cco;
	}

	public void setCco(String cco) {
		// Stored upper-case before consultaCco looks it up.
		this.cco = cco.toUpperCase();
	}

	public String getNomCco() {
		return nomCco;
	}

	public void setNomCco(String nomCco) {
		this.nomCco = nomCco;
	}

	public List<ViewCtaPre> getListViewCtaPre() {
		return ListViewCtaPre;
	}

	public void setListViewCtaPre(List<ViewCtaPre> listViewCtaPre) {
		ListViewCtaPre = listViewCtaPre;
	}

	public Double getDebito() {
		return debito;
	}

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

	public String getNota() {
		return nota;
	}

	public void setNota(String nota) {
		this.nota = nota;
	}


	public Boolean getVisibleModelos() {
		return visibleModelos;
	}

	public void setVisibleModelos(Boolean visibleModelos) {
		this.visibleModelos = visibleModelos;
	}
	

	public Boolean getCxp() {
		return cxp;
	}

	public void setCxp(Boolean cxp) {
		this.cxp = cxp;
	}

	public Boolean getCxc() {
		return cxc;
	}

	public void setCxc(Boolean cxc) {
		this.cxc = cxc;
	}

	public HtmlDataTable getTableCtapre() {
		return tableCtapre;
	}

	public void setTableCtapre(HtmlDataTable tableCtapre) {
		this.tableCtapre = tableCtapre;
	}

	public Boolean getPopupdoc() {
		return popupdoc;
	}

	public void setPopupdoc(Boolean popupdoc) {
		this.popupdoc = popupdoc;
	}



	public String getConsultaMod() {
		return consultaMod;
	}

	public void setConsultaMod(String consultaMod) {
		// Stored upper-case for consultaModelo.
		this.consultaMod = consultaMod.toUpperCase();
	}

	public String getTipoImp() {
		return tipoImp;
	}

	public void setTipoImp(String tipoImp) {
		this.tipoImp = tipoImp;
	}

	public String getCcoCptoNom() {
		return ccoCptoNom;
	}

	public void setCcoCptoNom(String ccoCptoNom) {
		this.ccoCptoNom = ccoCptoNom;
	}

	public String getCcoCpto() {
		return ccoCpto;
	}

	public void setCcoCpto(String ccoCpto) {
		this.ccoCpto = ccoCpto;
	}

	public Boolean getCcoDisabled() {
		return ccoDisabled;
	}

	public void setCcoDisabled(Boolean ccoDisabled) {
		this.ccoDisabled = ccoDisabled;
	}
	
	public Boolean getCcoDismod() {
		return ccoDismod;
	}

	public void setCcoDismod(Boolean ccoDismod) {
		this.ccoDismod = ccoDismod;
	}
	
	public String getDetalleCtas() {
		return detalleCtas;
	}

	public void setDetalleCtas(String detalleCtas) {
		this.detalleCtas = detalleCtas;
	}

	public Double getSaldoctacpto() {
		return saldoctacpto;
	}

	public void setSaldoctacpto(Double saldoctacpto) {
		this.saldoctacpto = saldoctacpto;
	}

	public List<ViewNomina> getListVNomina() {
		return ListVNomina;
	}

	public void setListVNomina(List<ViewNomina> listVNomina) {
		ListVNomina = listVNomina;
	}

	public Integer getSelectIndex() {
		return selectIndex;
	}

	public void setSelectIndex(Integer selectIndex) {
		this.selectIndex = selectIndex;
	}
	
	public Boolean getVisibleDosCres() {
		return visibleDosCres;
	}

	public Integer getDocrespaldo() {
		return docrespaldo;
	}

	public void setDocrespaldo(Integer docrespaldo) {
		this.docrespaldo = docrespaldo;
	}

	public void setVisibleDosCres(Boolean visibleDosCres) {
		this.visibleDosCres = visibleDosCres;
	}

	



	
    public Boolean getVisibleValidaCC() {
        return this.visibleValidaCC;
    }
    
    
    public void setVisibleValidaCC(Boolean visibleValidaCC) {
    		this.visibleValidaCC = visibleValidaCC;
    }
    
    public String getCedulaValidada() {
        return this.cedulaValidada;
    }
    
    
    
    public String getCedulaxValidar() {
        return this.cedulaxValidar;
    }
	    
 
	  public Boolean getDigitando() {
	        return this.digitando;
	    }
	    
	    
	    
	    public void setDigitando(Boolean digitando) {
	    	this.digitando = digitando;
	    }
    
    
    
    
    
    public void setCedulaxValidar(String cedulaxValidar) {
    	this.cedulaxValidar = cedulaxValidar;
    }
    
    public Boolean getCcValidada() {
        return this.ccValidada;
    }
    
    
    public void setCcValidada(Boolean ccValidada) {
    	this.ccValidada = ccValidada;
    }
    
    
    
    public Boolean getBloqueocc() {
        return this.bloqueocc;
    }
    
    
    public void setBloqueocc(Boolean bloqueocc) {
    	this.bloqueocc = bloqueocc;
    }


    public Boolean getBloqueoPagos() {
        return this.bloqueoPagos;
    }
    
    
    public void setBloqueoPagos(Boolean bloqueoPagos) {
    	this.bloqueoPagos = bloqueoPagos;
    }
    
    



	public Integer getControl_cedula() {
		return control_cedula;
	}


	public void setControl_cedula(Integer control_cedula) {
		this.control_cedula = control_cedula;
	}

  
	public Integer getDn1tpcaja_act() {
		return dn1tpcaja_act;
	}

	public void setDn1tpcaja_act(Integer dn1tpcaja_act) {
		this.dn1tpcaja_act = dn1tpcaja_act;
	}

	public void setCedulaValidada(String cedulaValidada) {
		this.cedulaValidada = cedulaValidada;
	}

	private static String textoJs(Object valor) {
		if (valor == null) {
			return "";
		}
		String s = valor.toString();
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
