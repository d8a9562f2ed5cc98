package co.com.sysato.utils;

import co.com.sysato.entity.Dlluser;
import co.com.sysato.entity.Empresa;
import co.com.sysato.entity.Mngdno;
import co.com.sysato.entity.Mngmcn;
import co.com.sysato.entity.MngmcnId;
import co.com.sysato.logic.AudCjaperLogic;
import co.com.sysato.logic.DlluserLogic;
import co.com.sysato.logic.MngctaLogic;
import co.com.sysato.logic.Mngdno1cjaLogic;
import co.com.sysato.logic.MngdnoLogic;
import co.com.sysato.logic.MngdocLogic;
import co.com.sysato.logic.MngmcnLogic;
import co.com.sysato.logic.OtrosIngreLogic;
import co.com.sysato.logic.TipoDocLogic;
import co.com.sysato.persistence.view.AudCjaper;
import co.com.sysato.persistence.view.ViewCaja;
import co.com.sysato.persistence.view.ViewCta;
import co.com.sysato.persistence.view.ViewDoc;
import co.com.sysato.persistence.view.ViewMcn;
import co.com.sysato.persistence.view.ViewMcnreg;
import co.com.sysato.persistence.view.ViewMngdno1cja;
import co.com.sysato.persistence.view.ViewSaldoCja;
import co.com.sysato.persistence.view.ViewTipoDoc;
import co.com.sysato.persistence.view.ViewUser;

import com.icesoft.faces.context.effects.JavascriptContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Builds the daily balance document of a caja and the closing transfer to its matrix caja. Each
 * method works on the caja in session when there is one, and otherwise loops over a list of cajas.
 * Both methods always return "".
 */
public class Saldos {

	public String empareja="";
	/**
	 * METODO QUE CONSULTA EL SALDO DE LAS CAJAS Y LO SINCRONIZA CON EL GENERADO EN LA TESORERIA 
	 */
	public String consultaSaldos(String conexion) throws Exception {
		String fec = "";
		String user = "";
		Date fecha = null;
		String cedula = "";
		String ctacaja = "";
		String totales = "";
		String empresa="";
		Integer niif=0;
		String tpDocOtroIng="";
		ViewCaja Caja = new ViewCaja();
		MngdnoLogic logicaCaja = new MngdnoLogic();
		OtrosIngreLogic logicaOtros = new OtrosIngreLogic();
		// SI LLEGA UNA CAJA DOY POR SENTADO QUE SERA UNA CAJA INDEPENDIENTE
		String caja=null;
		try {
			// A failed session lookup is only logged, and caja stays null, so the batch path over
			// all listed cajas runs instead.
			caja = (String) FacesUtils.getObjectInsession("caja");	
		} catch (Exception e) {
			System.out.println("Sincronizacion : "+e.getMessage());
		}
		
		if(caja!=null)
		{	
			Empresa Emp=null;
			try {
				Emp=(Empresa) FacesUtils.getObjectInsession("Empre");
			} catch (Exception e) {e.printStackTrace();}
			if(Emp!=null)
			{
				empresa=Emp.getEmpcodigo();
				niif=Emp.getEmpniif();
			}
			/**
			 * SE SACA EL USUARIO DE LA SESSION
			 */		
			Dlluser User=null;
			try {
				User=(Dlluser) FacesUtils.getObjectInsession("Usuario");
			} catch (Exception e) {e.printStackTrace();}		
			// With no user in session, user and cedula stay empty and processing continues. Only a
			// user present without a cedula stops the sync.
			if (User != null) {
				user = User.getUsrcodigo().trim();
				// A null, empty or "." cedula means none is assigned; "." is the placeholder for
				// "no value" throughout these inserts.
				if (User.getUsrcedula() == null
						|| User.getUsrcedula().trim().equals(".")
						|| User.getUsrcedula().trim().equals("")) {
					JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
							"alert('Usuario sin cédula asignada.');");
					return "";
				}else
					cedula = User.getUsrcedula();
			}
			
			Caja=logicaCaja.consultaCja(caja);
			ctacaja = Caja.getDnoctacaja();			
			// conexion "1" selects dn1snctdc2 and any other value selects dn1snctdc1. conexion
			// must also parse as an integer for every later call.
			if(conexion.equals("1"))
			{
				tpDocOtroIng=Caja.getDn1snctdc2();	
			}else
			{	
				tpDocOtroIng = Caja.getDn1snctdc1();
			}		
			
			fecha = Caja.getDnofecreg();
			SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
			fec = formato.format(fecha);		
			
			Mngdno1cjaLogic logicaDno1 = new Mngdno1cjaLogic();
			ViewMngdno1cja Cja1 = logicaDno1.consulta1cja(caja);
			
			// The returned string is expected to hold at least five comma-separated numbers. A
			// non-numeric field throws NumberFormatException out of this method.
			totales=logicaOtros.consultaSaldos(caja, fec, cedula, Cja1.getDn1tesocfg().trim(),Integer.parseInt(conexion));
					
			String[] Totales = totales.split(",");
			// Row order is ventas, recaudos, premios pagados, giros enviados, giros pagados,
			// diferencia. Column 0 is passed as the first amount to the insert and column 1 as the
			// second.
			Double[][] Tots=new Double[6][2];
			//VALIDACION PARA QUE NO SE GUARDEN MONTOS NEGATIVOS
			if(Double.parseDouble(Totales[0].trim())<0)
			{
				Tots[0][0] =0.0;
				Tots[0][1] =Math.abs(Double.parseDouble(Totales[0].trim()));
			}else{
				Tots[0][0] =Double.parseDouble(Totales[0].trim());//TOTAL VENTAS
				Tots[0][1] =0.0;
			}
			
			if(Double.parseDouble(Totales[1].trim())<0)
			{
				Tots[1][0] =0.0;
				Tots[1][1] =Math.abs(Double.parseDouble(Totales[1].trim()));
			}else{
				Tots[1][0] =Double.parseDouble(Totales[1].trim());//TOTAL RECAUDOS
				Tots[1][1] =0.0;
			}	
			
			Tots[2][0] =0.0;
			Tots[2][1] =Double.parseDouble(Totales[2].trim());//TOTAL PREMIOS PAGADOS
			Tots[3][0] =Double.parseDouble(Totales[3].trim());//TOTAL GIROS ENVIADOS
			Tots[3][1] =0.0;
			Tots[4][0] =0.0;
			Tots[4][1] =Double.parseDouble(Totales[4].trim()); //TOTAL GIROS PAGADOS
			Tots[5][0] =0.0;
			Tots[5][1] =0.0; //total DIFERENCIAL

			String detalles = "TOTAL VENTAS DEL DIA " + fec
					+ ", TOTAL RECAUDOS DEL DIA " + fec
					+ ", TOTAL PREMIOS PAGADOS DEL DIA " + fec + ", "
					+ "TOTAL GIROS ENVIADOS DEL DIA " + fec
					+ ", TOTAL GIROS PAGADOS DEL DIA " + fec + ",.,";
			// The trailing ",.," makes the split yield six entries: five labels and ".".
			// String.split drops the trailing empty string, so Detalles[5] is "." and lines up
			// with the difference row.
			String[] Detalles = detalles.split(",");

			ViewTipoDoc Tdc=new ViewTipoDoc();
			TipoDocLogic logicaTipoDoc =new TipoDocLogic();
			Tdc = logicaTipoDoc.consuSn(tpDocOtroIng,Integer.parseInt(conexion));
			
			ViewDoc Doc = new ViewDoc();
			// A missing document type, or one whose tipo is ".", means nothing is posted for this
			// caja.
			if (Tdc != null && !Tdc.getTdctipo().trim().equals(".")) {				
				
				MngdocLogic logicaDoc = new MngdocLogic();
				MngmcnLogic logicaMcn = new MngmcnLogic();
				// PRIMERO CONSULTO SI YA SE GENERO EL DOC SALDOS
				// PARA ESTA CAJA EN LA FECHA
				Doc = logicaDoc.consuDocSaldos(Tdc.getTdcclase(), Tdc
						.getTdctipo(), fec, caja,Integer.parseInt(conexion));
				List<ViewMcn> ListViewMcn=new ArrayList<ViewMcn>();
				// tpcons becomes 1 only when the session company has niif == 1.
				if (Doc != null) {
					Integer tpcons=0;
					if(niif==1)
						tpcons=1;
					//SE CONSULTAN LOS MOVIMIENTOS YA REGISTRADOS DEL DOCUMENTO
			        ListViewMcn=logicaMcn.consultarMncs(empresa, Doc.getDocclase(),".", Doc.getDoctipo(), Doc.getDocnumero(),Integer.parseInt(conexion),tpcons);
				}
				
				ViewCta Cta=new ViewCta();
				MngctaLogic logicaCta=new MngctaLogic();
				// This account receives rows 0 to 4. It is replaced by the auxiliar 1 account only
				// for row 5.
				Cta=logicaCta.snVin(ctacaja,Integer.parseInt(conexion));
				// The auxiliar 1 account is checked before anything is deleted or posted.
				if (logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion))==null)
					return "";
				//VARIABLES PARA LA TABLA MNGMCN
				Date ahora =new Date();
				Integer numero=0;
				String vin="";
				String cco="";
				String dno="";
				// Numbering can start at 1 because the document is either new or has just had all
				// its lines deleted.
				Integer reg=1;
			
				// When the document already exists, all of its stored lines are deleted before
				// reposting. Running the sync again for the same caja and date therefore replaces
				// the lines instead of adding duplicates.
				if (Doc != null) {
					if(ListViewMcn!=null && ListViewMcn.size()>0 )
					{
						 for (int z = 0; z < ListViewMcn.size(); z++) {
							Mngmcn Mcn= new Mngmcn();
							MngmcnId McnId=new MngmcnId();
							McnId.setMcnclase(ListViewMcn.get(z).getMcnclase());
							McnId.setMcnempresa(ListViewMcn.get(z).getMcnempresa());
							McnId.setMcnnumedoc(ListViewMcn.get(z).getMcnnumedoc());
							McnId.setMcnreg(ListViewMcn.get(z).getMcnreg());
							McnId.setMcntipodoc(ListViewMcn.get(z).getMcntipodoc());
							McnId.setMcnvinkey(ListViewMcn.get(z).getMcnvinkey());
							Mcn.setId(McnId);
							logicaMcn.eliminarMcn(Mcn,Integer.parseInt(conexion));
						}						
					}	
				}else
				{	
					//SI EL TIPO DOCUMENTO TIENE MARCADO QUE MANEJA VINCULADOS ENTONCES LE MANDO LA CEDULA DEL CAJERO DE LO CONTRARIO NO MANDO NADA
					if(Tdc.getTdcsnvin()==1)
						vin=cedula;
					else
						vin=".";
					
					//SI EL TIPO DOCUMENTO QUE MANDA VIENE MARCADO COMO QUE MANEJA C.COSTO ENTONCES LE MANDO EL DE LA CAJA SI NO LE MANDO .
					if(Tdc.getTdcsncco()==1)
						cco=Caja.getDnoccosto();
					else
						cco=".";
					
					//SI EL TIPO DOCUMENTO VIENE MARCADO COMO QUE MANEJA D/NO ENTONCES LE MANDO EL D/NO DE LA CAJA SI NO LE MANDO .
					if(Tdc.getTdcsndno()==1)
						dno=caja;
					else
						dno=".";
					
					numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc
							.getTdcclase(), ".", Tdc.getTdctipo(), 0, ".", fecha,
							vin, ".", cco, dno, ".", ".", ".", ".", 0,
							"Saldos Gamble y Sims", user, user, 0, "c", 0, 0,
							".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",Integer.parseInt(conexion));
					
					if (numero!= 0) {
						// Si se creo el doc se arma la informacion para dejarlo
						// como si lo hubiera traido de la consulta de arriba, para
						// evitar consultar nuevamente el doc
						Doc=new ViewDoc();
						Doc.setDocclase(Tdc.getTdcclase());
						Doc.setDoctipo(Tdc.getTdctipo());
						Doc.setDocnumero(numero);
						Doc.setDocfecha(fecha);						
					}
					System.out.println("###1# DOCSALDOS empresa: "+empresa+" clase: "+Tdc.getTdcclase()+" tipo: "+Tdc.getTdctipo()+" Numero:"+numero+" fecha: "+fecha+" vin: "+vin+" cco: "+cco+" dno: "+dno+" user: "+user+"  REG"+Totales);
					// Without a document there is nothing to post.
					if (Doc == null)
						return "";
				}
				/**
				 * SE CONTABILIZA CADA TOTAL CONTRA LA CUENTA DE LA CAJA Y AL FINAL
				 * LA DIFERENCIA ACUMULADA CONTRA LA CUENTA DEL AUXILIAR 1
				 */
                Double diferencia=0.0;
				// Six passes for five totals: rows 0 to 4 hold the parsed totals and row 5 the
				// balancing line, so this relies on the totals string having exactly five
				// comma-separated fields.
				for (int z = 0; z < Totales.length+1; z++) {
					// Running debit minus credit over rows 0 to 4. Example: ventas 1000, recaudos
					// 200, premios 300, giros enviados 50, giros pagados 100 gives 1000 + 200 -
					// 300 + 50 - 100 = 850. At z == 5 row 5 is still 0/0, so the sum does not
					// change.
					diferencia=diferencia+(Tots[z][0]-Tots[z][1]);
					/* SE CONSULTA LA CUENTA DEL AUXILIAR 1 DE LA CAJA PARA CONTABILIZAR EL SALDO DE 
					*  LA CAJA A FIN DE DIA */								
					if(z==5)
					{		
						// Row 5 takes the opposite side of the accumulated difference so the
						// document balances. A negative difference goes to the first amount as its
						// absolute value; otherwise it goes to the second. In the example, 850
						// lands in column 1. Only this row is posted against the auxiliar 1
						// account; rows 0 to 4 use the caja account.
						if(diferencia<0)
						{
							Tots[5][0]=Math.abs(diferencia);
							Tots[5][1]=0.0;
						    Cta=logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion));
						    // The account was already checked before posting, so this return is
						    // not expected to be reached.
						    if (Cta==null)
						    	return "";
						}else
						{
							Tots[5][0]=0.0;
							Tots[5][1]=diferencia;	
							Cta=logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion));
							if (Cta==null)
						    	return "";
						}						
					}
					
					// Zero rows are skipped without advancing reg, so line numbers stay
					// consecutive.
					if (Tots[z][0] != 0 || Tots[z][1] != 0) {
						// SOLO SE CONTABILIZAN LOS VALORES DISTINTOS DE CERO
						
						//SI LA CTA TIENE MARCADO QUE MANEJA VINCULADOS ENTONCES LE MANDO LA CEDULA DEL CAJERO DE LO CONTRARIO NO MANDO NADA
						if(Cta.getCtasnvin()==1)
							vin=cedula;
						else
							vin=".";
						
						//SI LA CUENTA VIENE MARCADA COMO QUE MANEJA C.COSTO ENTONCES LE MANDO EL DE LA CAJA SI NO LE MANDO .
						if(Cta.getCtasncco()==1)
							cco=Caja.getDnoccosto();
						else
							cco=".";
						
						//SI LA CUENTA MANDADA VIENE MARCADA COMO QUE MANEJA D/NO ENTONCES LE MANDO EL D/NO DE LA CAJA SI NO LE MANDO .
						if(Cta.getCtasndno()==1)
							dno=caja;
						else
							dno=".";						
						
						// The same document supplies both the posting and the source reference
						// fields. Detalles[z] labels each line, and the difference row gets ".".
						logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Doc.getDocclase(),
								".", Doc.getDoctipo(), Doc.getDocnumero(),
								reg++, Doc.getDocfecha(), Doc.getDocclase(), Doc
										.getDoctipo(), Doc.getDocnumero(), 0, ".",
								Cta.getCtacodigo(), vin, ".",
								cco, dno, ".", ".", ".",
								Doc.getDocfecha(), 0, Tots[z][0], Tots[z][1],
								0.0, 0.0, ".", ".", 0, 0, 0.0, 0.0, user, ahora,
								user,
								ahora, ".", ".", ".", 0.0, ".", 0.0, 0.0, ".",
								0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".",
								0.0, 0, 0.0, 0.0, "E", ".", 0.0, ".", ".",
								"c", Detalles[z], " ",conexion);
					}					
				}
		   }
		}else
		{
			/**
			 * PROCESO PARA SINCRONIZAR SALDOS DE LAS CAJAS CUANDO NO HAY CAJA EN SESSION
			 */
			List<ViewCaja> ListViewCaja =new ArrayList<ViewCaja>();			
			ListViewCaja=logicaCaja.consultarCajaSincro("1");
			if(ListViewCaja!=null && ListViewCaja.size()>0)
			{
				ViewUser VUser=new ViewUser();
				AudCjaper Cjaper=new AudCjaper();
				AudCjaperLogic logicaAudCjaper=new AudCjaperLogic();
				DlluserLogic logicaUser=new DlluserLogic();
				for (int i = 0; i < ListViewCaja.size(); i++) {
					
					 Cjaper=logicaAudCjaper.consultaCjaper(ListViewCaja.get(i).getDnocodigo());
					 if(Cjaper!=null)
					 {
						 //CONSULTO LA EMPRESA DEL CAJERO				
						 VUser=logicaUser.consultaUser(Cjaper.getAcacajero());					
						if(ListViewCaja.get(i).getDn1snctdc2()!=null && !ListViewCaja.get(i).getDn1snctdc2().trim().equals("") && !ListViewCaja.get(i).getDn1snctdc2().trim().equals(".") )
						{
							/**
							 * SOLO SE PROCESA SI EL USUARIO TIENE 
							 * EMPRESA A LA QUE PERTENECE
							 */
							tpDocOtroIng=ListViewCaja.get(i).getDn1snctdc2();
							if(VUser!=null && VUser.getUsrempresa()!=null && !VUser.getUsrempresa().trim().equals("") && !VUser.getUsrempresa().trim().equals("."))
							{
								/** 
								 * SE SACA LA EMPRESA DEL USUARIO
								 */
						        empresa=VUser.getUsrempresa().trim().replace(",", "");
								if(VUser.getUsrcedula()!=null && !VUser.getUsrcedula().trim().equals("") && !VUser.getUsrcedula().trim().equals("."))
								{
									/**
									 * DATOS DEL CAJERO Y DE LA CAJA
									 */						
									cedula = VUser.getUsrcedula();					
									user = VUser.getUsrcodigo();
									Caja=ListViewCaja.get(i);
									
									caja=Caja.getDnocodigo().trim();
									ctacaja = Caja.getDnoctacaja();
									/**
									 * SI LA CAJA ESTA CERRADA SE TOMA LA FECHA DEL DIA
									 * ANTERIOR, SINO LA FECHA DE REGISTRO DE LA CAJA
									 */
									if (Caja.getDnocjestad().equals("c")) {
										// A closed caja ("c") is posted for yesterday relative to
										// the server clock, not for its own registration date.
										Calendar ahora = Calendar.getInstance();
										ahora.add(Calendar.DATE, -1);
										fecha = ahora.getTime();
									} else
										fecha = Caja.getDnofecreg();
									SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
									fec = formato.format(fecha);
									
									Mngdno1cjaLogic logicaDno1 = new Mngdno1cjaLogic();
									ViewMngdno1cja Cja1 = logicaDno1.consulta1cja(caja);
									
									totales=logicaOtros.consultaSaldos(caja, fec, cedula, Cja1.getDn1tesocfg().trim(),Integer.parseInt(conexion));
							
									String[] Totales = totales.split(",");
									Double[][] Tots=new Double[6][2];
									//VALIDACION PARA QUE NO SE GUARDEN MONTOS NEGATIVOS
									if(Double.parseDouble(Totales[0].trim())<0)
									{
										Tots[0][0] =0.0;
										Tots[0][1] =Math.abs(Double.parseDouble(Totales[0].trim()));
									}else{
										Tots[0][0] =Double.parseDouble(Totales[0].trim());//TOTAL VENTAS
										Tots[0][1] =0.0;
									}
									
									if(Double.parseDouble(Totales[1].trim())<0)
									{
										Tots[1][0] =0.0;
										Tots[1][1] =Math.abs(Double.parseDouble(Totales[1].trim()));
									}else{
										Tots[1][0] =Double.parseDouble(Totales[1].trim());//TOTAL RECAUDOS
										Tots[1][1] =0.0;
									}	
									
									Tots[2][0] =0.0;
									Tots[2][1] =Double.parseDouble(Totales[2].trim());//TOTAL PREMIOS PAGADOS
									Tots[3][0] =Double.parseDouble(Totales[3].trim());//TOTAL GIROS ENVIADOS
									Tots[3][1] =0.0;
									Tots[4][0] =0.0;
									Tots[4][1] =Double.parseDouble(Totales[4].trim()); //TOTAL GIROS PAGADOS
									Tots[5][0] =0.0;
									Tots[5][1] =0.0; //total DIFERENCIAL

									String detalles = "TOTAL VENTAS DEL DIA " + fec
											+ ", TOTAL RECAUDOS DEL DIA " + fec
											+ ", TOTAL PREMIOS PAGADOS DEL DIA " + fec + ", "
											+ "TOTAL GIROS ENVIADOS DEL DIA " + fec
											+ ", TOTAL GIROS PAGADOS DEL DIA " + fec + ",.,";
									String[] Detalles = detalles.split(",");

									ViewTipoDoc Tdc=new ViewTipoDoc();
									TipoDocLogic logicaTipoDoc =new TipoDocLogic();
									Tdc = logicaTipoDoc.consuSn(tpDocOtroIng,Integer.parseInt(conexion));
									
									ViewDoc Doc = new ViewDoc();
									if (Tdc != null && !Tdc.getTdctipo().trim().equals(".")) {				
										
										MngdocLogic logicaDoc = new MngdocLogic();
										MngmcnLogic logicaMcn = new MngmcnLogic();
										// PRIMERO CONSULTO SI YA SE GENERO EL DOC SALDOS
										// PARA ESTA CAJA EN LA FECHA
										Doc = logicaDoc.consuDocSaldos(Tdc.getTdcclase(), Tdc
												.getTdctipo(), fec, caja,Integer.parseInt(conexion));
										List<ViewMcn> ListViewMcn=new ArrayList<ViewMcn>();
										if (Doc != null) {
											Integer tpcons=0;
											// niif is only set from the session company, so in
											// this batch branch it stays 0 and tpcons is always 0.
											if(niif==1)
												tpcons=1;
											//SE CONSULTAN LOS MOVIMIENTOS YA REGISTRADOS DEL DOCUMENTO
									        ListViewMcn=logicaMcn.consultarMncs(empresa, Doc.getDocclase(),".", Doc.getDoctipo(), Doc.getDocnumero(),Integer.parseInt(conexion),tpcons);
										}
										
										ViewCta Cta=new ViewCta();
										MngctaLogic logicaCta=new MngctaLogic();
										Cta=logicaCta.snVin(ctacaja,Integer.parseInt(conexion));
										// The auxiliar 1 account is checked before anything is deleted or posted.
										if (logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion))==null)
											continue;
										//VARIABLES PARA LA TABLA MNGMCN
										Date ahora =new Date();
										Integer numero=0;
										String vin="";
										String cco="";
										String dno="";
										Integer reg=1;
									
										if (Doc != null) {
											if(ListViewMcn!=null && ListViewMcn.size()>0 )
											{
												 for (int z = 0; z < ListViewMcn.size(); z++) {
													Mngmcn Mcn= new Mngmcn();
													MngmcnId McnId=new MngmcnId();
													McnId.setMcnclase(ListViewMcn.get(z).getMcnclase());
													McnId.setMcnempresa(ListViewMcn.get(z).getMcnempresa());
													McnId.setMcnnumedoc(ListViewMcn.get(z).getMcnnumedoc());
													McnId.setMcnreg(ListViewMcn.get(z).getMcnreg());
													McnId.setMcntipodoc(ListViewMcn.get(z).getMcntipodoc());
													McnId.setMcnvinkey(ListViewMcn.get(z).getMcnvinkey());
													Mcn.setId(McnId);
													logicaMcn.eliminarMcn(Mcn,Integer.parseInt(conexion));
												}						
											}	
										}else
										{	
											//SI EL TIPO DOCUMENTO TIENE MARCADO QUE MANEJA VINCULADOS ENTONCES LE MANDO LA CEDULA DEL CAJERO DE LO CONTRARIO NO MANDO NADA
											if(Tdc.getTdcsnvin()==1)
												vin=cedula;
											else
												vin=".";
											
											//SI EL TIPO DOCUMENTO QUE MANDA VIENE MARCADO COMO QUE MANEJA C.COSTO ENTONCES LE MANDO EL DE LA CAJA SI NO LE MANDO .
											if(Tdc.getTdcsncco()==1)
												cco=Caja.getDnoccosto();
											else
												cco=".";
											
											//SI EL TIPO DOCUMENTO VIENE MARCADO COMO QUE MANEJA D/NO ENTONCES LE MANDO EL D/NO DE LA CAJA SI NO LE MANDO .
											if(Tdc.getTdcsndno()==1)
												dno=caja;
											else
												dno=".";
											
											try {
												// Reparsing fec strips the time of day, so the batch
												// document is dated at midnight. The session branch
												// passes fecha with whatever time it holds.
												numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc
														.getTdcclase(), ".", Tdc.getTdctipo(), 0, ".", formato.parse(fec),
														vin, ".", cco, dno, ".", ".", ".", ".", 0,
														"Saldos Gamble y Sims", user, user, 0, "c", 0, 0,
														".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",Integer.parseInt(conexion));
												System.out.println("###2# DOCSALDOS empresa: "+empresa+" clase: "+Tdc.getTdcclase()+" tipo: "+Tdc.getTdctipo()+" Numero:"+numero+" fecha: "+fecha+" vin: "+vin+" cco: "+cco+" dno: "+dno+" user: "+user+"  REG"+Totales);
											} catch (Exception e) 
											{
												e.printStackTrace();
											}
											
											if (numero!= 0) {
												// Si se creo el doc se arma la informacion para dejarlo
												// como si lo hubiera traido de la consulta de arriba, para
												// evitar consultar nuevamente el doc
												Doc=new ViewDoc();
												Doc.setDocclase(Tdc.getTdcclase());
												Doc.setDoctipo(Tdc.getTdctipo());
												Doc.setDocnumero(numero);
												Doc.setDocfecha(formato.parse(fec));
												
											}
										}
										/**
										 * SE CONTABILIZA CADA TOTAL CONTRA LA CUENTA DE LA CAJA Y AL FINAL
										 * LA DIFERENCIA ACUMULADA CONTRA LA CUENTA DEL AUXILIAR 1
										 */
						                Double diferencia=0.0;
										// Without a document there is nothing to post for this caja.
										if (Doc == null)
											continue;
										for (int z = 0; z < Totales.length+1; z++) {
											diferencia=diferencia+(Tots[z][0]-Tots[z][1]);
											/* SE CONSULTA LA CUENTA DEL AUXILIAR 1 DE LA CAJA PARA CONTABILIZAR EL SALDO DE 
											*  LA CAJA A FIN DE DIA */								
											if(z==5)
											{		
												if(diferencia<0)
												{
													Tots[5][0]=Math.abs(diferencia);
													Tots[5][1]=0.0;
												    Cta=logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion));
												    if (Cta==null)
												    	return "";
												}else
												{
													Tots[5][0]=0.0;
													Tots[5][1]=diferencia;	
													Cta=logicaCta.snVin(Cja1.getDn1ctaaux1(),Integer.parseInt(conexion));
													// The account was already checked before posting, so
													// this return is not expected to be reached.
													if (Cta==null)
												    	return "";
												}						
											}
											
											if (Tots[z][0] != 0 || Tots[z][1] != 0) {
												// SOLO SE CONTABILIZAN LOS VALORES DISTINTOS DE CERO
												
												//SI LA CTA TIENE MARCADO QUE MANEJA VINCULADOS ENTONCES LE MANDO LA CEDULA DEL CAJERO DE LO CONTRARIO NO MANDO NADA
												if(Cta.getCtasnvin()==1)
													vin=cedula;
												else
													vin=".";
												
												//SI LA CUENTA VIENE MARCADA COMO QUE MANEJA C.COSTO ENTONCES LE MANDO EL DE LA CAJA SI NO LE MANDO .
												if(Cta.getCtasncco()==1)
													cco=Caja.getDnoccosto();
												else
													cco=".";
												
												//SI LA CUENTA MANDADA VIENE MARCADA COMO QUE MANEJA D/NO ENTONCES LE MANDO EL D/NO DE LA CAJA SI NO LE MANDO .
												if(Cta.getCtasndno()==1)
													dno=caja;
												else
													dno=".";						
												
												try
												{
													// reg++ is evaluated before the call, so a failed
													// insert still uses up that line number. The
													// exception is only printed and the loop continues.
													logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Doc.getDocclase(),
														".", Doc.getDoctipo(), Doc.getDocnumero(),
														reg++, Doc.getDocfecha(), Doc.getDocclase(), Doc
														.getDoctipo(), Doc.getDocnumero(), 0, ".",
														Cta.getCtacodigo(), vin, ".",
														cco, dno, ".", ".", ".",
														Doc.getDocfecha(), 0, Tots[z][0], Tots[z][1],
														0.0, 0.0, ".", ".", 0, 0, 0.0, 0.0, user, ahora,
														user,
														ahora, ".", ".", ".", 0.0, ".", 0.0, 0.0, ".",
														0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".",
														0.0, 0, 0.0, 0.0, "E", ".", 0.0, ".", ".",
														"c", Detalles[z], " ",conexion);
												} catch (Exception e) 
												{
													e.printStackTrace();
												}
											}					
										}
								   }
									
								}
								
							}
						}
					 }				
				}			
			}
		}
		return "";
	}

	/**
	 * Squares the caja in session, or every listed caja, after first moving any difference between
	 * saldopb and saldopr to the matrix caja when the caja is marked for it. The batch path then
	 * opens cajas.
	 */
	public String cierreCajas() {
		String fec="";
		String user="";
		Date fecha=null;
		String cedula="";
		String ctacaja="";
		String empresa="";
		
		ViewCaja Caja=new ViewCaja();
		MngdocLogic logicaDoc=new MngdocLogic();
		MngdnoLogic logicaCaja = new MngdnoLogic();
				
		//SI LLEGA UNA CAJA DOY POR SENTADO QUE SERA UNA CAJA INDEPENDIENTE
		String caja=null;
		try {
			caja = (String) FacesUtils.getObjectInsession("caja");	
		} catch (Exception e) {
			System.out.println("Cierre : "+e.getMessage());
		}
		
		if(caja!=null)
		{	

			Empresa Emp=null;
			try {
				Emp=(Empresa) FacesUtils.getObjectInsession("Empre");
			} catch (Exception e) {e.printStackTrace();}
			if(Emp!=null)
			{
				empresa=Emp.getEmpcodigo();
			}
			/**
			 * SE SACA EL USUARIO DE LA SESSION
			 */		
			Dlluser User=null;
			try {
				User=(Dlluser) FacesUtils.getObjectInsession("Usuario");
			} catch (Exception e) {e.printStackTrace();}
			if(User!=null)
			{
				user=User.getUsrcodigo().trim();
				cedula=User.getUsrcedula();
			}
			
			Caja=logicaCaja.consultaCja(caja);
			ctacaja=Caja.getDnoctacaja();			
	
			fecha=Caja.getDnofecreg();
			SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
			fec=formato.format(fecha);
			
			Mngdno1cjaLogic logicaDno1=new Mngdno1cjaLogic();
			ViewMngdno1cja Cja1=logicaDno1.consulta1cja(caja);				
			
			//SI LA 1CJA NO EXISTE O SI LA CONEXION ES DISTINTA A 2 NO REALIZO NADA
			if(Cja1!=null && MessageBundleLoader.getMessage("conexion").equals("2") ) {// 1
				ViewSaldoCja SaldoCja=new ViewSaldoCja();
				MngmcnLogic logicaMcn=new MngmcnLogic();
				
				//VARIABLES PARA LA TABLA MNGMCN
				Date ahora =new Date();
				SaldoCja= logicaMcn.consultaSaldoCja(ctacaja, caja, empresa, fec, Emp != null ? Emp.getEmpfrzacm() : 0);
				// SI LOS SALDOS SON IGUALES NO SE APLICA EL PROCESO
				if(SaldoCja.getSaldopb()!=null && SaldoCja.getSaldopr()!=null )
				{
					// Equal balances, or either balance null, skip the transfer. The comparison
					// uses Double.equals, so the values must match exactly.
					if(!SaldoCja.getSaldopb().equals(SaldoCja.getSaldopr())) //if 1
					{
						
						
						//SI LA CAJA ESTA MARCADA PARA TRASLADAR LA DIFERENCIA
						//ENTONCES SE INSERTARA UN MNGMCN PARA LA CAJA Y
						//OTRO MNGMCN PARA LA CAJA PRINCIPAL.
						if(Cja1.getDn1snmxccl()==1) //if 2
						{  
							
							logicaCaja = new MngdnoLogic();
							Mngdno Cja=new Mngdno();// CAJA PRINCIPAL
							
							// Without a matrix caja the method returns before cuadrar_caja, so the
							// caja is left unsquared.
							if(Cja1.getDn1cjamatr()==null || Cja1.getDn1cjamatr().trim().equals("")|| Cja1.getDn1cjamatr().trim().equals(".") )
							{
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
				         		"alert('Caja Matriz no existe.');");
					         	return "";
							}else
							{
								Cja=logicaCaja.consultaCaja(Cja1.getDn1cjamatr());
					         	
							}
							
							ViewTipoDoc Tdc=new ViewTipoDoc();
							
							if(Cja.getDnotpdccua()==null || Cja.getDnotpdccua().trim().equals("") || Cja.getDnotpdccua().trim().equals(".") )
							{
								JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(),
				         		"alert('Caja Matriz no tiene configurado el Tipo de Documento.');");
					         	return "";
							}
							
							TipoDocLogic logicaTipoDoc=new TipoDocLogic();
							Tdc = logicaTipoDoc.consuSn(Cja.getDnotpdccua(),1);
							
							//VARIABLES PARA MNGMCN
							Integer reg=0;
							String suc=".";
							String vin = ".";
							String vdor = ".";
							String cdor = ".";
							String zona = ".";
							Double saldo=0.0;
							Integer numero = 0;
							String cco = "";
							String dno = "";
							String sucVin = ".";
							// When saldopb exceeds saldopr, the excess leaves this caja: its
							// account gets the second amount and the matrix account the first.
							// Example: saldopb 500, saldopr 300 gives saldo 200 on both lines, so
							// the document balances.
							if(SaldoCja.getSaldopb()>SaldoCja.getSaldopr())
							{
										
									//FORMULA PARA VER CUANTO ES LO QUE DEBO DE DEJAR EN LA CAJA PARA QUE PUEDA CERRAR
									saldo=SaldoCja.getSaldopb()-SaldoCja.getSaldopr();
									
									// SI EL CAMPO BASE SNVIN DEL TIPODOC APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Tdc.getTdcsnvin()==1)
										vin=cedula;
									else
										vin=".";
									
									// SI EL CAMPO BASE SNCCO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Tdc.getTdcsncco()==1)
										cco=Caja.getDnoccosto();
									else
										cco=".";
									
									// SI EL CAMPO BASE SNDNO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Tdc.getTdcsndno()==1)
										dno=caja;
									else
										dno=".";
									
									logicaDoc = new MngdocLogic();
									numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc.getTdcclase(), ".",
											Tdc.getTdctipo(), 0, ".", 
											fecha, vin, ".", cco, dno, ".", ".", ".", ".", 0, 
											"Traslado de efectivo del día "+fec+" desde la caja " + caja + " hacia la caja " + Cja.getDnocodigo().trim(),
											user, user, 0, "c", 0, 0, ".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",1);
									/**CONSULTAMOS EL REGISTRO DEL MNGMCN*/
									ViewMcnreg Mcnreg=logicaMcn.consultaMcnreg(empresa,Tdc.getTdcclase(),Tdc.getTdctipo(),numero);
									// Lines are numbered after the last existing line of the new
									// document, or from 1 when it has none. The two transfer lines
									// take reg and reg + 1.
									if(Mcnreg!=null)
										reg=Mcnreg.getMcnreg()+1;
									else
									    reg=1;
									
									ViewCta Cta=new ViewCta();
									MngctaLogic logicaCta=new MngctaLogic();
									Cta=logicaCta.snVin(ctacaja,1);
									
									// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Cta.getCtasnvin()==1)
										vin=cedula;
									else
										vin=".";
									
									// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Cta.getCtasncco()==1)
										cco=Caja.getDnoccosto();
									else
										cco=".";
									
									// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
									// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
									if(Cta.getCtasndno()==1)
										dno=Caja.getDnocodigo().trim();
									else
										dno=".";			
									
									//INSERTO PRIMERO LA POSICION DE LA CAJA ORIGEN
									logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
											Tdc.getTdctipo(), numero, reg, fecha, " ", " ", 0, 0, suc, 
											ctacaja,vin, sucVin, cco, dno, vdor, 
											cdor, zona, fecha, 0, 0.0, saldo, 
											0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user, ahora, user, 
											ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
											0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, 
											" ", " ", 0.0, " ", " ", "c", "Traslado", " ", "1");
									
									// AHORA SE CONSULTA POR LA CUENTA DE LA CAJA PRINCIPAL
									Cta=new ViewCta();
									logicaCta=new MngctaLogic();
									Cta=logicaCta.snVin(Cja.getDnoctacaja(),1);
		
									
									if(Cta.getCtasnvin()==1)
										vin=cedula;
									else
										vin=".";
									
									if(Cta.getCtasncco()==1)
										cco=Cja.getDnoccosto();
									else
										cco=".";
									
									if(Cta.getCtasndno()==1)
										dno=Cja.getDnocodigo().trim();
									else
										dno=".";
									
									// The matrix caja's line carries the same saldo on the
									// opposite side and uses the matrix's cost centre and code.
									logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
											Tdc.getTdctipo(), numero, reg.intValue()+1, fecha, " ", " ", 0, 0, suc, 
											Cja.getDnoctacaja(),vin, sucVin, cco, dno, vdor, 
											cdor, zona, fecha, 0, saldo, 0.0, 
											0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user, ahora, user, 
											ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
											0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, 
											" ", " ", 0.0, " ", " ", "c", "Traslado", " ", "1");
									
									
									
							}else if(SaldoCja.getSaldopb()<SaldoCja.getSaldopr())
							{
							
								//FORMULA PARA VER CUANTO ES LO QUE DEBO DE DEJAR EN LA CAJA PROVENIENTE PARA QUE PUEDA CERRAR POR DIA
								//EL DEBITO DE LA CAJA
								saldo= SaldoCja.getSaldopr()-SaldoCja.getSaldopb();
								// SI EL CAMPO BASE SNVIN DEL TIPODOC APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Tdc.getTdcsnvin()==1)
									vin=cedula;
								else
									vin=".";
								
								// SI EL CAMPO BASE SNCCO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Tdc.getTdcsncco()==1)
									cco=Cja.getDnoccosto();
								else
									cco=".";
								
								// SI EL CAMPO BASE SNDNO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Tdc.getTdcsndno()==1)
									dno=Cja.getDnocodigo().trim();
								else
									dno=".";
								
								// The reverse case: the document describes a move from the matrix
								// caja to this one. The matrix account gets the second amount and
								// this caja's account the first. Example: saldopb 300, saldopr 500
								// gives saldo 200.
								logicaDoc = new MngdocLogic();
								numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc.getTdcclase(), ".",
										Tdc.getTdctipo(), 0, ".", 
										fecha, vin, ".", cco, dno, ".", ".", ".", ".", 0, 
										"Traslado de efectivo del día "+fec+" desde la caja " + Cja.getDnocodigo().trim() + " hacia la caja " + caja,
										user, user, 0, "c", 0, 0, ".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",1);
								
								/**CONSULTAMOS EL REGISTRO DEL MNGMCN*/
								ViewMcnreg Mcnreg=logicaMcn.consultaMcnreg(empresa,Tdc.getTdcclase(),Tdc.getTdctipo(),numero);
								if(Mcnreg!=null)
									reg=Mcnreg.getMcnreg()+1;
								else
								    reg=1;
		
								// SE CONSULTA POR LA CUENTA DE LA CAJA PRINCIPAL
								ViewCta Cta=new ViewCta();
								MngctaLogic logicaCta=new MngctaLogic();
								Cta=logicaCta.snVin(Cja.getDnoctacaja(),1);
								
								// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasnvin()==1)
									vin=cedula;
								else
									vin=".";
								
								// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasncco()==1)
									cco=Cja.getDnoccosto();
								else
									cco=".";
								
								// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasndno()==1)
									dno=Cja.getDnocodigo().trim();
								else
									dno=".";
								
								logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
										Tdc.getTdctipo(), numero, reg, fecha, " ", " ", 0, 0, suc, 
										Cja.getDnoctacaja(),vin, sucVin, cco, dno, vdor, 
										cdor, zona, fecha, 0, 0.0, saldo, 
										0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user, ahora, user, 
										ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
										0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, 
										" ", " ", 0.0, " ", " ", "c", "Traslado", " ", "1");
								
								//INSERTO LA POSICION DE LA CAJA DESTINO
								// SE CONSULTA POR LA CUENTA DE LA CAJA QUE CIERRA
								Cta=new ViewCta();
								logicaCta=new MngctaLogic();
								Cta=logicaCta.snVin(ctacaja,1);
								
								// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasnvin()==1)
									vin=cedula;
								else
									vin=".";
								
								// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasncco()==1)
									cco=Caja.getDnoccosto();
								else
									cco=".";
								
								// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
								// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
								if(Cta.getCtasndno()==1)
									dno=caja;
								else
									dno=".";	
								
								// This closing caja's line mirrors the matrix line at reg + 1.
								logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
										Tdc.getTdctipo(), numero, reg.intValue()+1, fecha, " ", " ", 0, 0, suc, 
										ctacaja,vin, sucVin, cco, dno, vdor, 
										cdor, zona, fecha, 0, saldo, 0.0,
										0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user, ahora, user, 
										ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
										0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, 
										" ", " ", 0.0, " ", " ", "c", "Traslado", " ", "1");
									
							}
						
						}// 2
					
					}//1			
				}
			}	
			
			// Squaring runs whether or not a transfer was posted.
			logicaCaja.cuadrar_caja(user, caja);
			
			
		}else
		{
			//CIERRE DE LAS CAJAS PENDIENTES Y APERTURA DE CAJAS
			List<ViewCaja> ListViewCaja =new ArrayList<ViewCaja>();
			
			// The batch list drives both closing and the later opening.
			ListViewCaja=logicaCaja.consultarCajaSincro("2");
			System.out.println("##PROC2##  Cierre y apertura de cajas.  cantidad "+ListViewCaja.size()+" "); 
			Empresa Emp=null;
			//SI HAY CAJAS PARA CERRAR SE PROCESAN
			if(ListViewCaja!=null && ListViewCaja.size()>0)
			{
				ViewUser VUser=new ViewUser();
				AudCjaper Cjaper=new AudCjaper();
				AudCjaperLogic logicaAudCjaper=new AudCjaperLogic();
				DlluserLogic logicaUser=new DlluserLogic();
				for (int i = 0; i < ListViewCaja.size(); i++) {
					
					 Cjaper=logicaAudCjaper.consultaCjaper(ListViewCaja.get(i).getDnocodigo());
					 // A caja without a record in AudCjaper is skipped entirely, including
					 // squaring.
					 if(Cjaper!=null)
					 { 
						 //CONSULTO LA EMPRESA DEL CAJERO				
						 VUser=logicaUser.consultaUser(Cjaper.getAcacajero());	
						 // Only cajas whose cashier has a company and a cedula (neither empty nor
						 // ".") are processed.
						 if(VUser!=null && VUser.getUsrempresa()!=null && !VUser.getUsrempresa().trim().equals("") && !VUser.getUsrempresa().trim().equals("."))
						 {	
							 /** 
							 * SE SACA LA EMPRESA DEL USUARIO
							 */
								empresa=VUser.getUsrempresa().trim().replace(",", "");
									if(VUser.getUsrcedula()!=null && !VUser.getUsrcedula().trim().equals("") && !VUser.getUsrcedula().trim().equals("."))
									{
										/**
										 * DATOS DEL CAJERO Y DE LA CAJA
										 */	
										cedula = VUser.getUsrcedula();		
										System.out.println("---##PROC3##  Cierre y apertura de cajas. ----USER:"+VUser+"----EMPRE:"+ empresa+"----CC:"+cedula+"----- ");
										user=VUser.getUsrcodigo();
										Caja=ListViewCaja.get(i);
										
										caja=Caja.getDnocodigo().trim();
										ctacaja=Caja.getDnoctacaja();			
								
										fecha=Caja.getDnofecreg();
										SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
										fec=formato.format(fecha);
										
										Mngdno1cjaLogic logicaDno1=new Mngdno1cjaLogic();
										ViewMngdno1cja Cja1=logicaDno1.consulta1cja(caja);				
										
										//SI LA 1CJA NO EXISTE O SI LA CONEXION ES DISTINTA A 2 NO REALIZO NADA
										if(Cja1!=null && MessageBundleLoader.getMessage("conexion").equals("2") ) {
											ViewSaldoCja SaldoCja=new ViewSaldoCja();
											MngmcnLogic logicaMcn=new MngmcnLogic();
 
											
											//VARIABLES PARA LA TABLA MNGMCN
											Date ahora =new Date();
											// Batch closing passes 0 for the last argument,
											// whereas the session path passes the company's
											// empfrzacm.
											SaldoCja= logicaMcn.consultaSaldoCja(ctacaja, caja, empresa, fec, 0);
											// SI LOS SALDOS SON IGUALES NO SE APLICA EL PROCESO
											if(SaldoCja.getSaldopb()!=null && SaldoCja.getSaldopr()!=null )
											{
												if(!SaldoCja.getSaldopb().equals(SaldoCja.getSaldopr())) //if 1
												{
													//SI LA CAJA ESTA MARCADA PARA TRASLADAR LA DIFERENCIA
													//ENTONCES SE INSERTARA UN MNGMCN PARA LA CAJA Y
													//OTRO MNGMCN PARA LA CAJA PRINCIPAL.
													if(Cja1.getDn1snmxccl()==1) //if 2
													{  
														
														if(Cja1.getDn1cjamatr()==null || Cja1.getDn1cjamatr().trim().equals("")|| Cja1.getDn1cjamatr().trim().equals(".") )
									                	{
															System.out.println("Caja Matriz no existe");
											         		// continue skips cuadrar_caja for this caja as well.
											         		continue;
									                	}
														logicaCaja = new MngdnoLogic();
														Mngdno Cja=new Mngdno();// CAJA PRINCIPAL
														Cja=logicaCaja.consultaCaja(Cja1.getDn1cjamatr());
												
														ViewTipoDoc Tdc=new ViewTipoDoc();
										         		
												        if(Cja.getDnotpdccua()==null || Cja.getDnotpdccua().trim().equals("") || Cja.getDnotpdccua().trim().equals(".") )
												      	{
												      		System.out.println("Caja Matriz no tiene configurado el Tipo de Documento");
												         	// As above, this caja stays unsquared when the
												         	// matrix has no document type.
												         	continue;
												      	}
																	
														TipoDocLogic logicaTipoDoc=new TipoDocLogic();
														Tdc = logicaTipoDoc.consuSn(Cja.getDnotpdccua(),1);
														
														//VARIABLES PARA MNGMCN
														Integer reg=0;
														String suc=".";
														String vin = ".";
														String vdor = ".";
														String cdor = ".";
														String zona = ".";
														Double saldo=0.0;
														Integer numero = 0;
														String cco = "";
														String dno = "";
														String sucVin = ".";
														// Same transfer rule as the session path: the larger
														// of saldopb and saldopr decides the direction, and
														// saldo is their positive difference.
														if(SaldoCja.getSaldopb()>SaldoCja.getSaldopr())
														{
																//FORMULA PARA VER CUANTO ES LO QUE DEBO DE DEJAR EN LA CAJA PARA QUE PUEDA CERRAR
																saldo=SaldoCja.getSaldopb()-SaldoCja.getSaldopr();
																
																// SI EL CAMPO BASE SNVIN DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsnvin()==1)
																	vin=cedula;
																else
																	vin=".";	
																
																// SI EL CAMPO BASE SNCCO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsncco()==1)
																	cco=Caja.getDnoccosto();
																else
																	cco=".";
																
																// SI EL CAMPO BASE SNDNO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsndno()==1)
																	dno=caja;
																else
																	dno=".";
																
																logicaDoc = new MngdocLogic();
																numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc.getTdcclase(), ".",
																		Tdc.getTdctipo(), 0, ".", 
																		fecha, vin, ".", cco, dno, ".", ".", ".", ".", 0, 
																		"Traslado de efectivo del día "+fec+" desde la caja " + caja + 	" hacia la caja " + Cja.getDnocodigo().trim(),
																		user, user, 0, "c", 0, 0, ".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",1);
																/**CONSULTAMOS EL REGISTRO DEL MNGMCN*/
																ViewMcnreg Mcnreg=logicaMcn.consultaMcnreg(empresa,Tdc.getTdcclase(),Tdc.getTdctipo(),numero);
																// The matrix line is numbered reg + 1 right after
																// this one.
																if(Mcnreg!=null)
																	reg=Mcnreg.getMcnreg()+1;
																else
																    reg=1;
											
																ViewCta Cta=new ViewCta();
																MngctaLogic logicaCta=new MngctaLogic();
																Cta=logicaCta.snVin(ctacaja,1);
																
																// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasnvin()==1)
																	vin=cedula;
																else
																	vin=".";	
																
																// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasncco()==1)
																	cco=Caja.getDnoccosto();
																else
																	cco=".";
																
																// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasndno()==1)
																	dno=Caja.getDnocodigo().trim();
																else
																	dno=".";			
																
																//INSERTO PRIMERO LA POSICION DE LA CAJA ORIGEN
																logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
																		Tdc.getTdctipo(), numero, reg, fecha, " ", 
																		" ", 0, 0, suc, ctacaja,vin, sucVin, cco, dno, vdor, cdor, 			
																		zona, fecha, 0, 0.0, saldo, 0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, 
																		user, ahora, user, ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
																		0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, " ", " ", 
																		0.0, " ", " ", "c", "Traslado", " ", "1");
																
																// AHORA SE CONSULTA POR LA CUENTA DE LA CAJA PRINCIPAL
																Cta=new ViewCta();
																logicaCta=new MngctaLogic();
																Cta=logicaCta.snVin(Cja.getDnoctacaja(),1);
									
																
																if(Cta.getCtasnvin()==1)
																	vin=cedula;
																else
																	vin=".";
																
																if(Cta.getCtasncco()==1)
																	cco=Cja.getDnoccosto();
																else
																	cco=".";
																
																if(Cta.getCtasndno()==1)
																	dno=Cja.getDnocodigo().trim();
																else
																	dno=".";
																
																logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
																		Tdc.getTdctipo(), numero, reg.intValue()+1, fecha, " ", " ", 0, 0, suc, 
																		Cja.getDnoctacaja(),vin, sucVin, cco, dno, vdor, cdor, 
																		zona, fecha, 0, saldo, 0.0, 0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user,
																		ahora, user, ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
																		0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, " ", " ", 
																		0.0, " ", " ", "c", "Traslado", " ", "1");
																
														}else if(SaldoCja.getSaldopb()<SaldoCja.getSaldopr())
														{
																//FORMULA PARA VER CUANTO ES LO QUE DEBO DE DEJAR EN LA CAJA PROVENIENTE PARA QUE PUEDA CERRAR POR DIA
																//EL DEBITO DE LA CAJA
																saldo= SaldoCja.getSaldopr()-SaldoCja.getSaldopb();
																// SI EL CAMPO BASE SNVIN DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsnvin()==1)
																	vin=cedula;
																else
																	vin=".";	
																
																// SI EL CAMPO BASE SNCCO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsncco()==1)
																	cco=Cja.getDnoccosto();
																else
																	cco=".";
																
																// SI EL CAMPO BASE SNDNO DEL TIPODOC APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Tdc.getTdcsndno()==1)
																	dno=Cja.getDnocodigo().trim();
																else
																	dno=".";
																
																logicaDoc = new MngdocLogic();
																numero = logicaDoc.sp_mng_trs_mngdoc_insertar(empresa, Tdc.getTdcclase(), ".",
																		Tdc.getTdctipo(), 0, ".", 
																		fecha, vin, ".", cco, dno, ".", ".", ".", ".", 0, 
																		"Traslado de efectivo del día "+fec+" desde la caja " + Cja.getDnocodigo().trim() + " hacia la caja " + caja,
																		user, user, 0, "c", 0, 0, ".", ".", ".", 0, ".", ".", ".", 0, ".", ".", 0, ".",1);
																
																/**CONSULTAMOS EL REGISTRO DEL MNGMCN*/
																ViewMcnreg Mcnreg=logicaMcn.consultaMcnreg(empresa,Tdc.getTdcclase(),Tdc.getTdctipo(),numero);
																if(Mcnreg!=null)
																	reg=Mcnreg.getMcnreg()+1;
																else
																    reg=1;
										
																// SE CONSULTA POR LA CUENTA DE LA CAJA PRINCIPAL
																ViewCta Cta=new ViewCta();
																MngctaLogic logicaCta=new MngctaLogic();
																Cta=logicaCta.snVin(Cja.getDnoctacaja(),1);
																
																// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasnvin()==1)
																	vin=cedula;
																else
																	vin=".";	
																
																// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasncco()==1)
																	cco=Cja.getDnoccosto();
																else
																	cco=".";
																
																// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA PRINCIPAL DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasndno()==1)
																	dno=Cja.getDnocodigo().trim();
																else
																	dno=".";
																
																logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
																		Tdc.getTdctipo(), numero, reg, fecha, " ", " ", 0, 0, suc, 
																		Cja.getDnoctacaja(),vin, sucVin, cco, dno, vdor, cdor, 
																		zona, fecha, 0, 0.0, saldo, 0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user,
																		ahora, user, ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
																		0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, " ", " ", 
																		0.0, " ", " ", "c", "Traslado", " ", "1");
																
																//INSERTO LA POSICION DE LA CAJA DESTINO
																// SE CONSULTA POR LA CUENTA DE LA CAJA QUE CIERRA
																Cta=new ViewCta();
																logicaCta=new MngctaLogic();
																Cta=logicaCta.snVin(ctacaja,1);
																
																// SI EL CAMPO BASE SNVIN DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON LA CEDULA DEL CAJERO DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasnvin()==1)
																	vin=cedula;
																else
																	vin=".";	
																
																// SI EL CAMPO BASE SNCCO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CCOSTO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasncco()==1)
																	cco=Caja.getDnoccosto();
																else
																	cco=".";
																
																// SI EL CAMPO BASE SNDNO DE LA CTA APARECE COMO UTILIZA INFORMACION
																// CUANDO SE HACE UN MOV SE LLENA CON EL CODIGO DE LA CAJA DE LO CONTRARIO SE LLENA CON UN PUNTO
																if(Cta.getCtasndno()==1)
																	dno=caja;
																else
																	dno=".";	
																
																logicaMcn.sp_mng_trs_cnt_Insertar(empresa, Tdc.getTdcclase(), ".", 
																		Tdc.getTdctipo(), numero, reg.intValue()+1, fecha, " ", " ", 0, 0, suc, 
																		ctacaja,vin, sucVin, cco, dno, vdor, cdor, 
																		zona, fecha, 0, saldo, 0.0,
																		0.0, 0.0, " ", " ", 0, 0, 0.0, 0.0, user, ahora, user, 
																		ahora,".", ".", ".", 0.0, ".", 0.0, 0.0, ".", 0.0, 
																		0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ".", 0.0, 0, 0.0, 0.0, " ", " ", 
																		0.0, " ", " ", "c", "Traslado", " ", "1");
																System.out.println("---##PROC4##  Cierre y apertura de cajas. ---- Se insertan transacciones  ---- ");		
														}
													}// 2
												}//1	
											}
										}
						         		
										// Squaring is reached only for cajas that passed the
										// company and cedula checks and were not skipped by
										// continue.
										logicaCaja.cuadrar_caja(user, caja);
									}
							 }
						}
					} 
				}				
			
			
			Calendar fecAper = Calendar.getInstance();
			fecAper.add(Calendar.DATE,0);// 0 SIGNIFICA QUE LA FECHA QUEDA IGUAL
			// Opening runs with the current date after the loop, even when the list is empty.
			logicaCaja.abrir_cajas("TESOWEB",3, fecAper.getTime());
			System.out.println("Apertura de Cajas Exitosa.");
		}
		return "";
	}
}
