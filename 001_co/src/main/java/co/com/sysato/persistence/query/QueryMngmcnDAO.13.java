package co.com.sysato.persistence.query;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

/**
 * Runs native SQL through the Hibernate session obtained by casting the JPA entity manager to
 * EntityManagerImpl.
 */
public class QueryMngmcnDAO { 

	/**
	 * Registers one linked party as three rows: VINCULADO, VINCULAUX and VINSUCUR, all keyed by
	 * the uppercased, trimmed cedula. Returns a status string instead of throwing:
	 * "RES:W07,<id>,..." on success, "ERROR:Wnn:..." otherwise. id is only echoed back in the
	 * success text.
	 */
	public String InsertVinculado(Integer id, String cedula, String nombre1, String nombre2, String apellido1, String apellido2, String direccion, String telefono, String codigoint) 
	{
	 	String resp = "";
		SimpleDateFormat formato_df = new SimpleDateFormat ("dd/MM/yyyy hh:mm:ss");
		// The session is taken outside the try, so a failure here leaves the method as an
		// exception rather than becoming a W29 response.
		org.hibernate.Session session = ((EntityManagerImpl)this.getEntityManager()).getSession();
		try {
			SimpleDateFormat formato_reg = new SimpleDateFormat("yyyy-MM-dd");
			String fechareg = formato_reg.format(new Date());
			// A value of 1 means every check passed. Codes 23 to 27 replace it, and the else-if
			// chain keeps only the first failing field and its message.
			Integer aprobadoSV = 1;
			String nombrefin = "";
			String msgerror = "";
			//VALIDAR QUE LOS CAMPOS ESPECIALES NO SOBREPASEN EL TAMAÑO DE LA BASE DE DATOS
			if (nombre1.length() > 50) nombre1 = nombre1.substring(0,39);
			if (nombre2.length() > 50) nombre2 = nombre2.substring(0,39);
			if (apellido1.length() > 50) apellido1 = apellido1.substring(0,39);
			if (apellido2.length() > 50) apellido2 = apellido2.substring(0,39);
			//VALIDAR ESENCIALES
			if (cedula == null && cedula.trim().length() <= 1) {
				aprobadoSV = 27;
				msgerror = "ERROR:W27:Error en datos de envío Cedula/Nit vinculado";
			}
			else
			if (nombre1 == null && nombre1.trim().length() <= 1) {
				aprobadoSV = 26;
				msgerror = "ERROR:W26:Error en datos de envío Nombre1 vinculado .";
			}
			else
			if (nombre2 == null && nombre2.trim().length() <= 1) {
				aprobadoSV = 25;
				msgerror = "ERROR:W25:Error en datos de envío Nombre2 vinculado .";
			}
			else
			if (apellido1 == null && apellido1.trim().length() <= 1) {
				aprobadoSV = 24;
				msgerror = "ERROR:W24:Error en datos de envío Apellido vinculado .";
			}  
			else
			if (apellido2 == null && apellido2.trim().length() <= 1) {
				aprobadoSV = 23;
				msgerror = "ERROR:W23:Error en datos de envío Apellido 2 vinculado .";
			}
			else {
				//armar el nombre
				nombrefin = apellido1 + " " + apellido2 + " " + nombre1  + " " + nombre2;
			}
			if (cedula.length()>15) cedula = cedula.substring(0,14);
			if (nombrefin.length()>80) nombrefin = nombrefin.substring(0,79);
			if (telefono != null && telefono.length()>50) telefono = telefono.substring(0,49);
			if (direccion != null && direccion.length()>50) direccion = direccion.substring(0,49);
			// Nothing is written to the database unless validation kept the approval code at 1.
			if (aprobadoSV == 1) {
					// los valores recibidos se envían como parámetros de la consulta
					String wxVINCEDULA = cedula.toUpperCase().trim();
					String wxNOMBRES = nombrefin.toUpperCase().trim();
					String wxAPELLIDO1 = apellido1.toUpperCase().trim();
					String wxAPELLIDO2 = apellido2.toUpperCase().trim();
					// Text columns with no input get "." or " ", and numeric columns get "0".
					String wxVINTIPOCED = " ";
					String wxVINDEDONDE = ".";
					String wxVINNOMBRE = nombrefin;
					String wxVINTELEFON = telefono.toUpperCase().trim();
					String wxVINREPRESE = ".";
					String wxVINDIRECCI = direccion.toUpperCase().trim();
					String wxVINEMPRES = ".";
					String wxVINDIREC2 = ".";
					String wxVINTELEFO2 = ".";
					String wxVINSALEMP = "0";
					String wxVINCARGO = ".";
					String wxVINCIUDAD = ".";
					String wxVINZONA = ".";
					String wxVINVENDE = ".";
					String wxVINFAX = ".";
					String wxVINEMAIL = ".";
					String wxVINCLIENTE = "0";
					String wxVINPROVEE = "0";
					String wxVINEMPLEA = "0";
					String wxVINACTIVO = "1";
					String wxVINFECHAIN = fechareg;
					String wxVINDOCONYU = ".";
					String wxVINNOMCONY = ".";
					String wxVINCONYEMP = ".";
					String wxVINCONYDIR = ".";
					String wxVINCONYTEL = ".";
					String wxVINCONYSAL = "0";
					String wxVINVIVIEND = "0";
					String wxVINARRIEND = "0";
					String wxVINNOMARR = ".";
					String wxVINTELARR = ".";
					String wxVINRFNOM1 = ".";
					String wxVINRFDIR1 = ".";
					String wxVINRFTEL1 = ".";
					String wxVINRFPAR1 = ".";
					String wxVINRFNOM2 = ".";
					String wxVINRFDIR2 = ".";
					String wxVINRFTEL2 = ".";
					String wxVINRFPAR2 = ".";
					String wxVINRCNOM1 = ".";
					String wxVINRCCONT1 = ".";
					String wxVINRCTEL1 = ".";
					String wxVINRCVAL1 = "0";
					String wxVINRCNOM2 = ".";
					String wxVINRCCONT2 = ".";
					String wxVINRCTEL2 = ".";
					String wxVINRCVAL2 = "0";
					String wxVINFNACIO = fechareg;
					String wxVINPLAZO = "0";
					String wxVINPLAZOPR = "0";
					String wxVINCUPO = "0";
					String wxVINCUPOPO = "0";
					String wxVINTIPOPER = "1";
					String wxVINDIGITO = " ";
					String wxVINCONT1N = ".";
					String wxVINCONT1E = ".";
					String wxVINCONT1C = ".";
					String wxVINCONT2N = ".";
					String wxVINCONT2E = ".";
					String wxVINCONT2C = ".";
					String wxVINCONT3N = ".";
					String wxVINCONT3E = ".";
					String wxVINCONT3C = ".";
					String wxVINRETFTE = "0";
					String wxVINRETIVA = "0";
					String wxVINRETICA = "0";
					String wxVINAURETFT = "0";
					String wxVINAURETIV = "0";
					String wxVINAURETIC = "0";
					String wxVINTIPOCON = "0";
					String wxVINDCTO1 = "0";
					String wxVINDCTO2 = "0";
					String wxVINDCTOPP = "0";
					String wxVINGARAN = "0";
					String wxVINCLASE = " ";
					String wxVINGRUPO = ".";
					String wxVINENTREGA = "0";
					String wxVINNITCASA = ".";
					String wxVINFECING = fechareg;
					String wxVINFECRET = "9999/12/31";
					String wxVINCUENTA = ".";
					String wxVINBANCO = ".";
					String wxVINANOMDE = ".";
					String wxVINCATALOG = ".";
					String wxVINNEWUSER = "MNGWS";
					String wxVINNEWFEC = fechareg;
					String wxVINMODUSER = "MNGWS";
					String wxVINMODFEC = fechareg;
					String wxVINSUCVIN = "0";
					String wxVINCCOSTO = ".";
					String wxVINBARRIO = ".";
					String wxVINOTROS = "0";
					String wxVINCOBRA = ".";
					// String.valueOf on a null String yields the four-character text "null", so a
					// null codigoint is stored as that text.
					String wxVINCODINT = String.valueOf(codigoint);
					String wxVINTELEFO3 = ".";
					String wxVINSEXO = "1";
					String wxVINDCTO_C1 = "0";
					String wxVINSNPUNTS = "0";
					String wxVINDCTO_C2 = "0";
					String wxVINCODCGN = ".";
					String wxVINBLOQUEO = "VN0100";
					String wxVINDIRTRIB = ".";
					String wxVINRUTA = ".";
					String wxVINRUTAORD = "0";
					String wxVINRUTAHRR = ".";
					String wxVINASOCIA = "0";
					String wxVINTPCTT = "0";
					String wxVINNVESCOL = "0";
					String wxVINESTRATO = "0";
					String wxVINESTCVIL = "0";
					String wxVINMCABFAM = "0";
					String wxVINOCUPA = "0";
					String wxVINSECECOM = "0";
					String wxVINJORLAB = "0";
					String wxVINFRETASO = "9999/12/31";
					String wxVINCLCXCTP = "0";
					String wxVINCLCXC = "A";
					String wxVINGRACIA = "0";
					String wxVINFPAGO = " ";
					String wxVINEXCIVA = "0";
					String wxVINASAMBL = "0"; 
					String wxVINRFNOTA = " ";
					String wxVINRCNOTA = " ";
					String wxVINNOTA = "Creado MNGWS";
					String wxVINFOTO = " ";
					String wxVINDESTINO = ".";
	
					// The column lists in GSQLA01 to GSQLA11 and the value fragments in GSQLA12 to
					// GSQLA22 match by position only. Adding or moving a column means placing its
					// value at the same position.
					String GSQLA01 = "INSERT INTO VINCULADO(VINCEDULA,VINTIPOCED,VINDEDONDE,VINNOMBRE,VINTELEFON,VINREPRESE,VINDIRECCI,VINEMPRES,VINDIREC2,VINTELEFO2"; 
					String GSQLA02 = ",VINSALEMP,VINCARGO,VINCIUDAD,VINZONA,VINVENDE,VINFAX,VINEMAIL,VINCLIENTE,VINPROVEE,VINEMPLEA,VINACTIVO,VINFECHAIN"; 
					String GSQLA03 = ",VINDOCONYU,VINNOMCONY,VINCONYEMP,VINCONYDIR,VINCONYTEL,VINCONYSAL,VINVIVIEND,VINARRIEND,VINNOMARR,VINTELARR"; 
					String GSQLA04 = ",VINRFNOM1,VINRFDIR1,VINRFTEL1,VINRFPAR1,VINRFNOM2,VINRFDIR2,VINRFTEL2,VINRFPAR2,VINRCNOM1,VINRCCONT1,VINRCTEL1,VINRCVAL1"; 
					String GSQLA05 = ",VINRCNOM2,VINRCCONT2,VINRCTEL2,VINRCVAL2,VINFNACIO,VINPLAZO,VINPLAZOPR,VINCUPO,VINCUPOPO,VINTIPOPER,VINDIGITO"; 
					String GSQLA06 = ",VINCONT1N,VINCONT1E,VINCONT1C,VINCONT2N,VINCONT2E,VINCONT2C,VINCONT3N,VINCONT3E,VINCONT3C,VINRETFTE,VINRETIVA,VINRETICA"; 
					String GSQLA07 = ",VINAURETFT,VINAURETIV,VINAURETIC,VINTIPOCON,VINDCTO1,VINDCTO2,VINDCTOPP,VINGARAN,VINCLASE,VINGRUPO,VINENTREGA,VINNITCASA"; 
					String GSQLA08 = ",VINFECING,VINFECRET,VINCUENTA,VINBANCO,VINANOMDE,VINCATALOG,VINNEWUSER,VINNEWFEC,VINMODUSER,VINMODFEC,VINSUCVIN,VINCCOSTO"; 
					String GSQLA09 = ",VINBARRIO,VINOTROS,VINCOBRA,VINCODINT,VINTELEFO3,VINSEXO,VINDCTO_C1,VINSNPUNTS,VINDCTO_C2,VINCODCGN,VINBLOQUEO,VINDIRTRIB"; 
					String GSQLA10 = ",VINRUTA,VINRUTAORD,VINRUTAHRR,VINASOCIA,VINTPCTT,VINNVESCOL,VINESTRATO,VINESTCVIL,VINMCABFAM,VINOCUPA,VINSECECOM,VINJORLAB"; 
					String GSQLA11 = ",VINFRETASO,VINCLCXCTP,VINCLCXC,VINGRACIA,VINFPAGO,VINEXCIVA,VINASAMBL,VINRFNOTA,VINRCNOTA,VINNOTA,VINDESTINO)"; 
					String GSQLA12 = " VALUES(" + ":cedula" + "," + "'" + wxVINTIPOCED + "'" + "," + "'" + 
								wxVINDEDONDE + "'" + "," + ":nombre" + "," + 
								":telefono" + "," + "'" + wxVINREPRESE + "'" + "," + 
								":direccion" + "," + "'" + wxVINEMPRES + "'" + "," + "'" + 
								wxVINDIREC2 + "'" + "," + "'" + wxVINTELEFO2 + "'";		
					// VINFECHAIN takes the database's CURRENT_TIMESTAMP, not fechareg.
					String GSQLA13 = "" + "," + 
									wxVINSALEMP + "," + "'" + wxVINCARGO + "'" + "," + "'" + 
									wxVINCIUDAD + "'" + "," + "'" + wxVINZONA + "'" + "," + "'" + 
									wxVINVENDE + "'" + "," + "'" + wxVINFAX + "'" + "," + "'" + 
									wxVINEMAIL + "'" + "," + wxVINCLIENTE + "," + wxVINPROVEE + "," +
								 	wxVINEMPLEA + "," + wxVINACTIVO + "," + "CURRENT_TIMESTAMP";
					String GSQLA14 = "" + "," + 
									"'" + wxVINDOCONYU + "'" + "," + "'" + 
									wxVINNOMCONY + "'" + "," + "'" + wxVINCONYEMP + "'" + "," + "'" + 
									wxVINCONYDIR + "'" + "," + "'" + wxVINCONYTEL + "'" + "," + 
									wxVINCONYSAL + "," + wxVINVIVIEND + "," +
									wxVINARRIEND + "," + "'" + wxVINNOMARR + "'" + "," + "'" + 
									wxVINTELARR + "'";
					String GSQLA15 = "" + "," + 
									"'" + wxVINRFNOM1 + "'" + "," + "'" + wxVINRFDIR1 + "'" + "," + "'" + 
									wxVINRFTEL1 + "'" + "," + "'" + wxVINRFPAR1 + "'" + "," + "'" + 
									wxVINRFNOM2 + "'" + "," + "'" + wxVINRFDIR2 + "'" + "," + "'" + 
									wxVINRFTEL2 + "'" + "," + "'" + wxVINRFPAR2 + "'" + "," + "'" +
									wxVINRCNOM1 + "'" + "," + "'" + wxVINRCCONT1 + "'" + "," + "'" +
									wxVINRCTEL1 + "'" + "," + wxVINRCVAL1;
					// VINFNACIO is always stored as 01/01/1900, whatever wxVINFNACIO holds.
					String GSQLA16 = "" + "," + 
								    "'" + wxVINRCNOM2 + "'" + "," + "'" + wxVINRCCONT2 + "'" +"," +"'" +
								    wxVINRCTEL2 + "'" + "," + wxVINRCVAL2 + "," + 
									"  to_Date('01/01/1900','dd/MM/yyyy') " + "," +
									wxVINPLAZO + "," + wxVINPLAZOPR + "," +
									wxVINCUPO + "," + wxVINCUPOPO + "," +
									wxVINTIPOPER + "," + "'" + wxVINDIGITO + "'";
					String GSQLA17 = "" + "," + 
									"'" + wxVINCONT1N + "'" + "," + "'" + wxVINCONT1E + "'" + "," + "'" + 
									wxVINCONT1C + "'" + "," + "'" + wxVINCONT2N + "'" + "," + "'" + 
									wxVINCONT2E + "'" + "," + "'" + wxVINCONT2C + "'" + "," + "'" + 
									wxVINCONT3N + "'" + "," + "'" + wxVINCONT3E + "'" + "," + "'" + 
									wxVINCONT3C + "'" + "," + 
									wxVINRETFTE + "," + 
									wxVINRETIVA + "," + 
									wxVINRETICA;
					String GSQLA18 = "" + "," + 
									wxVINAURETFT + "," + 
									wxVINAURETIV + "," + 
									wxVINAURETIC + "," + 
									wxVINTIPOCON + "," + 
									wxVINDCTO1 + "," + 
									wxVINDCTO2 + "," + 
									wxVINDCTOPP + "," +
									wxVINGARAN + "," + "'" + 
									wxVINCLASE + "'" + "," + "'" + 
									wxVINGRUPO + "'" + "," + 
									wxVINENTREGA + "," + "'" + 
									wxVINNITCASA + "'";
					// VINFECING and the creation and modification stamps use CURRENT_TIMESTAMP.
					// VINFECRET uses 31/12/9999 as an open-ended date.
					String GSQLA19 = "" + "," + "CURRENT_TIMESTAMP" + "," + "to_Date('31/12/9999','dd/MM/yyyy')" + "," + "'" + 
									wxVINCUENTA + "'" + "," + "'" + wxVINBANCO + "'" + "," + "'" + 
									wxVINANOMDE + "'" + "," + "'" + wxVINCATALOG + "'" + "," + "'" + 
									wxVINNEWUSER + "'" + "," + "CURRENT_TIMESTAMP" + "," + "'" +
									wxVINMODUSER + "'" + "," + "CURRENT_TIMESTAMP" + "," + wxVINSUCVIN + "," + 
									"'" + wxVINCCOSTO + "'";
					String GSQLA20 = "" + "," + "'" + wxVINBARRIO + "'" + "," + 
								 	 wxVINOTROS + "," + "'" + wxVINCOBRA + "'" + "," + 
								 	 ":codint" + "," + "'" + wxVINTELEFO3 + "'" +","+ 
								 	 wxVINSEXO + "," + 
									wxVINDCTO_C1 + "," +
									wxVINSNPUNTS + "," + 
									wxVINDCTO_C2 + "," + "'" + 
									wxVINCODCGN + "'" + "," + "'" +
									wxVINBLOQUEO + "'" + "," + "'" + 
									wxVINDIRTRIB + "'";
					String GSQLA21 = "" + "," + "'" + wxVINRUTA + "'" + "," + 
									wxVINRUTAORD + "," + "'" + 
									wxVINRUTAHRR + "'" + "," +
									wxVINASOCIA + "," + 
									wxVINTPCTT + "," +
									wxVINNVESCOL + "," + 
									wxVINESTRATO + "," +
									wxVINESTCVIL + "," + 
									wxVINMCABFAM + "," +
									wxVINOCUPA + "," + 
									wxVINSECECOM + "," +
									wxVINJORLAB;
					// VINFRETASO receives the same 31/12/9999 literal.
					String GSQLA22 = "" + "," + "to_Date('31/12/9999','dd/MM/yyyy')" + "," + 
									wxVINCLCXCTP + "," + "'" +
									wxVINCLCXC + "'" + "," + 
									wxVINGRACIA + "," + "'" + 
									wxVINFPAGO + "'" + "," + 
									wxVINEXCIVA + "," + wxVINASAMBL + "," + 
									"'" + wxVINRFNOTA + "'" + "," + "'" + wxVINRCNOTA + "'" + "," + "'" + 
									wxVINNOTA + "'"	+ "," +"'" + wxVINDESTINO + "')";		

					// The fragments must be joined in this order to keep columns and values
					// aligned.
					String GCADENAA1 = GSQLA01+GSQLA02+GSQLA03+GSQLA04+GSQLA05+GSQLA06+GSQLA07+GSQLA08+GSQLA09+GSQLA10+GSQLA11+GSQLA12+GSQLA13+GSQLA14+GSQLA15+GSQLA16+GSQLA17+GSQLA18+GSQLA19+GSQLA20+GSQLA21+GSQLA22;
					
					String wxVNXCEDULA = wxVINCEDULA;
					String wxVNXNOMBRE1 = wxNOMBRES;
					String wxVNXAPELL1 = wxAPELLIDO1;
					String wxVNXAPELL2 = wxAPELLIDO2;
					String wxVNXCOMERC = " ";
					String wxVNXNEWUSER = wxVINNEWUSER;
					String wxVNXMODUSER = wxVINNEWUSER;
					
					// VINCULAUX keeps the name parts separately. The given names are bound as
					// received, after the length cut, while the surnames are bound uppercased and
					// trimmed.
					String GSQLB01 = "INSERT INTO VINCULAUX(VNXCEDULA,VNXNOMBRE1,VNXNOMBRE2,VNXAPELL1,VNXAPELL2,VNXCOMERC,VNXNEWUSER,VNXNEWFEC,VNXMODUSER,VNXMODFEC)"; 
					String GSQLB02 = " VALUES(" + ":cedula" + "," + 
							 				":nombre1" + "," + ":nombre2" + "," + 
							 				":apellido1" + "," + ":apellido2" + "," + "'" +
									wxVNXCOMERC + "'" + "," + "'" + wxVNXNEWUSER + "'" + "," +
									"CURRENT_TIMESTAMP" + "," + "'" + wxVNXNEWUSER + "'" + "," + "CURRENT_TIMESTAMP)";		
					
					
					String GCADENAA2 = GSQLB01+GSQLB02;
					
			    	String wxVSCVINCUL = wxVINCEDULA;
					String wxVSCSUCUR = ".";
					String wxVSCNOMBRE = ".";
					String wxVSCDIRECCI = ".";
					String wxVSCTELEFON = ".";
					String wxVSCFAX = ".";
					String wxVSCCIUDAD = ".";
					String wxVSCCONTAC = ".";
					String wxVSCNEWUSER = wxVINNEWUSER;
					String wxVSCMODUSER = wxVINNEWUSER;
					String wxVSCVENDE = ".";
					String wxVSCCOBRA = ".";
					String wxVSCZONA = ".";
					String wxVSCCCOSTO = ".";
					String wxVSCPLAZO = "0";
					String wxVSCCUPO = "0";
					String wxVSCACTIVO = "1";
			    	
			    	// One VINSUCUR row per linked party, with branch code "." and the same cedula
			    	// as its link.
			    	String GSQLC01 = "INSERT INTO VINSUCUR(VSCVINCUL,VSCSUCUR,VSCNOMBRE,VSCDIRECCI,VSCTELEFON,VSCFAX,VSCCIUDAD,VSCCONTAC,VSCNEWUSER,VSCNEWFEC,VSCMODUSER,VSCMODFEC"; 
			    	String GSQLC02 = ",VSCVENDE,VSCCOBRA,VSCZONA,VSCCCOSTO,VSCPLAZO,VSCCUPO,VSCACTIVO) "; 
			    	String GSQLC03 = " VALUES " + "(" + ":cedula" + "," + "'" + 
			    			 				wxVSCSUCUR +"'" + "," + "'" + wxVSCNOMBRE + "'" + "," +  "'" + 
			    			 				wxVSCDIRECCI + "'" + "," +  "'" + wxVSCTELEFON + "'" + "," + "'" +
			    					wxVSCFAX + "'" + "," + "'" + wxVSCCIUDAD + "'" + "," +
			    					"'" + wxVSCCONTAC + "'"  + "," + "'" + wxVSCNEWUSER + "'" + "," +
											"CURRENT_TIMESTAMP" + "," + "'" + wxVSCMODUSER + "'" + "," + "CURRENT_TIMESTAMP";		
					
			    	String GSQLC04 = "" + "," + "'" + wxVSCVENDE + "'" + "," +  "'" + wxVSCCOBRA + "'" + "," + "'" +
									wxVSCZONA + "'" + "," + "'" + wxVSCCCOSTO + "'" + "," +
									wxVSCPLAZO + "," + wxVSCCUPO + "," + wxVSCACTIVO + ")" ;		
					
					
					String GCADENAA3 = GSQLC01+GSQLC02+GSQLC03+GSQLC04;
					try
					{	
						    // Commit is reached only after all three inserts have run. If any
						    // insert throws, control jumps to the catch, which closes the session
						    // without committing.
						    session.beginTransaction();
							SQLQuery sqlQuery1 = session.createSQLQuery(GCADENAA1);
							// The parameter names must match the :cedula, :nombre, :telefono,
							// :direccion and :codint markers in GCADENAA1.
							sqlQuery1.setString("cedula", wxVINCEDULA);
							sqlQuery1.setString("nombre", wxVINNOMBRE);
							sqlQuery1.setString("telefono", wxVINTELEFON);
							sqlQuery1.setString("direccion", wxVINDIRECCI);
							sqlQuery1.setString("codint", wxVINCODINT);
			                sqlQuery1.executeUpdate();
					
		                    session.beginTransaction();
				            SQLQuery sqlQuery2 = session.createSQLQuery(GCADENAA2);
				            // This binds the cedula, given names and surnames to the :cedula,
				            // :nombre1, :nombre2, :apellido1 and :apellido2 markers in GCADENAA2.
				            sqlQuery2.setString("cedula", wxVINCEDULA);
				            sqlQuery2.setString("nombre1", nombre1);
				            sqlQuery2.setString("nombre2", nombre2);
				            sqlQuery2.setString("apellido1", wxAPELLIDO1);
				            sqlQuery2.setString("apellido2", wxAPELLIDO2);
				            sqlQuery2.executeUpdate();
	
		                    session.beginTransaction();
					        SQLQuery sqlQuery3 = session.createSQLQuery(GCADENAA3);
					        sqlQuery3.setString("cedula", wxVSCVINCUL);
					        sqlQuery3.executeUpdate();
					    
					    session.getTransaction().commit();
					    
				        // With id 15 this gives "RES:W07,15,Vinculado registrado exitosamente;". A
				        // null id throws here and becomes an ERROR:W28 response.
				        resp = "RES:W07," + id.toString() + ",Vinculado registrado exitosamente;";
	
					}
					catch (Exception e)	{
						// Appending e gives its toString, which is the exception class name
						// followed by its message.
						resp = "ERROR:W28:" + e ;
						session.close();
						System.out.println("save failed sql " + e);
					}	
			}
			else {
				resp = msgerror;
			}
		}
		catch (RuntimeException re) {
			// Catches runtime failures from validation and statement building, before any insert
			// runs.
			resp = "ERROR:W29:" + re.getMessage() ;
			System.out.println("save failed " + re);
		}
		return resp;	
	}
	

}
