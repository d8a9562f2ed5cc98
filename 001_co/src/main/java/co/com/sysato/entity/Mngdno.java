/*
 * Maps one row of the MNGDNO table to a plain object of String, Integer, Double and Date fields,
 * one field per column, with DNOCODIGO as the key. Because @Id sits on a getter, the persistence
 * provider uses property access: it reads values through the getters when writing a row and fills
 * a loaded object through the setters. Each @Column on a getter fixes that column's name and
 * declared limits. A new instance is built empty, or through the short constructor that leaves all
 * date fields unset, or through the long constructor that also takes the dates; the remaining
 * fields are then filled with setters before persisting. No method checks lengths, ranges or
 * nulls, so the limits in the annotations are enforced by the persistence layer or the database at
 * flush, not by this class. Neither constructor assigns dnotptst or dnocjappal, yet both columns
 * are NOT NULL, so their setters must run before an insert.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Instances become managed rows of MNGDNO. The class overrides neither equals nor hashCode, so two
 * objects holding the same dnocodigo compare unequal unless they are the same instance; compare
 * rows by getDnocodigo() instead. Every field type is String, Integer, Double or Date, all
 * serializable, so the Serializable contract holds without extra handling.
 */
@Entity
@Table(name = "MNGDNO")
public class Mngdno implements Serializable {

    private String dnocodigo;//Codigo del deudor
    private String dnonombre;    //Nombre del deudor
    /**
     * The code attaches no meaning to its values. DNOACTIVO is a NOT NULL whole-number column, so
     * a null Integer left here cannot be inserted, and nothing in this class limits it to
     * particular numbers.
     */
    private Integer dnoactivo;    
    /**
     * Supplied by whoever builds the instance; no callback in this class fills it on insert.
     * DNONEWUSER takes at most 8 characters.
     */
    private String dnonewuser;    //Usuario de creacion
    /**
     * The column allows null. Only the long constructor or the setter ever assigns it, so the
     * short constructor leaves it null.
     */
    private Date dnonewfec;    //Fecha de creacion
    /**
     * No setter in this class refreshes it, so an update keeps the old value unless the caller
     * sets it again.
     */
    private String dnomoduser; //Usuario de modificacion
    /**
     * Like dnonewfec, it is nullable and set only by the long constructor or its setter. Nothing
     * stamps it automatically when other fields change.
     */
    private Date dnomodfec; //Fecha de ultima modificacion
    private String dnodirec;    /*dir del predio*/
    /**
     * Kept as text rather than a number, so leading zeros and separators survive. DNOTEL_NRO
     * allows 20 characters.
     */
    private String dnotelNro;    /*telefono del predio*/
    /**
     * DNOFORPAGO is a 10-character column. This class does not check the value against any list.
     */
    private String dnoforpago;    /*forma de pago del deudor*/
    private String dnoccosto;    /*centro de costo que tiene el deudor*/
    /*----------Datos Basicos del Deudor--------------*/
    private String dnocjestad;
    /**
     * DNOSG_NIT holds up to 15 characters; a 16-character value passes the setter and fails only
     * when the row is written.
     */
    private String dnosgNit;    /*cedula o nit del deudor*/
    private String dnoescritu;    /*no escritura publica*/
    /**
     * Free text of up to 50 characters in DNOVIS_DT; nothing here trims longer input.
     */
    private String dnovisDt;    /*corto datos de donde fue visto*/
    private String dnoadmnit;    /*nit de la administracion*/
    private String dnoarrenda;    /*datos del arrendamiento*/
    private String dnocmnista;    /*asesor rural y facturador*/
    /**
     * This is the only String whose column may hold null. Besides dnotptst and dnocjappal, it is
     * the only String the short constructor skips, so rows built that way store null here.
     */
    private String dnopropiet;    /*propiestario del arrendamiento*/
    /**
     * DNOBARRIO and DNOCIUDAD each allow 5 characters and DNOZONA only 3, so a 4-character zona or
     * a 6-character barrio no longer fits.
     */
    private String dnobarrio;    /*barrio donde se encuentra el inmueble*/
    private String dnozona;    /*zona*/
    private String dnociudad;    /*ciudad donde se localiza el inmueble*/
    /**
     * Stored as a whole-number code with no enum or check in this class, so any Integer the caller
     * passes, including 0 or a negative, is stored as given.
     */
    private Integer dnoclase;    /*clase de inmueble*/
    private Integer dnotipo;    /*tipo de inmueble del deudor*/
    private Integer dnoestado;    /*estado del imnueble*/
    /**
     * Declared with precision 14. A Double holds whole numbers exactly up to
     * 9,007,199,254,740,992, so any 14-digit whole value such as 99,999,999,999,999 round-trips
     * exactly.
     */
    private Double dnoavaluo;    /*avaluo del inmueble*/
    private String dnocatas;    /*codigo catastral del inmueble*/
    private String dnomatricu;    /*matricula inmobiliaria del imnueble*/
    /**
     * Stored as an Integer rather than a Boolean, and the same holds for the other yes/no style
     * fields below. This class does not fix which numbers mean yes or no, so all callers must
     * agree on the encoding.
     */
    private Integer dnosala;    /*cuenta con sala*/
    private Integer dnocomedor;    /*cuenta con comedor*/
    private Integer dnosalacom;    /*cuenta con sala comedor*/
    /**
     * A plain count column; no method here checks it against the other room counts.
     */
    private Integer dnoplantas;    /*nro de plantas de la casa*/
    private Integer dnoalcobas;    /*No de alcobas*/
    private Integer dnobanos;    /*No banos*/
    private Integer dnoclosets;    /*closets que cuenta*/
    private Integer dnoalcoban;    /*alcobas sin closets*/
    private Integer dnoalcoclo;    /*alcobas con closets*/
    /**
     * A whole-number column like the other codes, with no range enforced here.
     */
    private Integer dnoestrato;    /*estrato del imnueble*/
    private Integer dnotpcocin;    /*tipo de cocina q cuenta*/
    private Integer dnotppiso;    /*tipo de piso que cuenta la casa*/
    private Integer dnogassn;    /*cuenta con gas si o no*/
    private Integer dnoluzsn;    /*cuenta con luz o no*/
    private Integer dnoaguasn;    /*cuenta con agua o no*/
    private Integer dnotelSn;    /*cuenta con telefono o no*/
    private Integer dnotelLdn;    /*cuenta con ldn o no*/
    /**
     * Unlike the Integer telephone fields around it, this is a String of up to 10 characters in
     * DNOTEL_COD.
     */
    private String dnotelCod;
    private Integer dnoadmsn;    /*cuenta con administracion*/
    private Integer dnoadmresp;    /*quien responde por la administracion*/
    /**
     * The amount is kept separately from the flags dnoadmsn and dnoadmresp; no method ties them,
     * so a value here is stored even when the flag holds any other number.
     */
    private Double dnoadmval;    /*valor de la administracion*/
    private Integer dnoivainc;    /*incluida o no el iva en la factura*/
    private Integer dnotvSn;    /*cuenta con tv o no*/
    /**
     * Its column has precision 10, smaller than the 14 used on most other Double columns.
     */
    private Double dnotvVal;    /*valor del tv*/
    private Integer dnotvOper;    /*operador del tv*/
    private Integer dnoasensor;    /*cuenta con ascensor*/
    private Integer dnoparq;    /*cuenta con parqueadero*/
    private Integer dnogaraje;    /*cuenta con garaje o no*/
    private Integer dnopatio;    /*cuenta con patio o no*/
    private Integer dnoterraza;    /*cuenta con terraza o no*/
    private Integer dnohalltv;    /*cuenta con salta de tv*/
    private Integer dnoaireac;    /*cuenta con aire acondicionado*/
    private Integer dnojacuzzi;    /*cuenta con jacuzzi*/
    private Integer dnogimnas;    /*cuenta con gimnasio*/
    private Integer dnopiscina;    /*cuenta con piscina*/
    private Integer dnosalon;    /*salones de fiestas*/
    private Integer dnosauna;    /*cuenta con sauna turco*/
    private Integer dnozonaver;    /*cuenta con zona verde*/
    private Integer dnocomerci;    /*cuenta con centros comerciales*/
    private Integer dnosalud;    /*cuenta con centro salud*/
    private Integer dnocolegio;    /*cuenta con colegio*/
    private Integer dnobancos;    /*cuenta con bancos o no*/
    /**
     * Three separate amount columns. No method keeps them in step: setting dnocanon does not move
     * the previous value into dnocnnold or change dnovalcom.
     */
    private Double dnocanon;    /*valor del canon*/
    private Double dnocnnold;    /*valor del canon antiguo*/
    private Double dnovalcom;    /*valor del canon a comercializar*/
    /**
     * The four area columns use precision 8. No method checks dnoareaCn against dnoareaTt or
     * multiplies dnofrente by dnofondo; each is stored as the caller supplies it.
     */
    private Double dnoareaTt;    /*area total*/
    private Double dnofrente;    /*area del frente*/
    private Double dnofondo;    /*area del fondo*/
    private Double dnoareaCn;    /*area construida*/
    /**
     * Typed Date here but received as a Timestamp by the long constructor. When built that way,
     * the field holds a Timestamp and the getter returns that same object.
     */
    private Date dnofecCns;    /*fecha de construccion*/
    /**
     * Whatever dnohipSn holds, the four columns after it are NOT NULL. The caller must still
     * supply placeholder values for them when they do not apply.
     */
    private Integer dnohipSn;    /*cuenta con hipoteca o no*/
    private String dnohipNum;    /*numero de la hipoteca*/
    private Double dnohipVal;    /*valor de la hipoteca*/
    private String dnohipEnt;    /*entidad de la hipoteca*/
    private Double dnohipCuo;    /*valor de la cuota hipoteca*/
    /**
     * Integer code column; no list of allowed values exists in this class.
     */
    private Integer dnotipCsg;    /*tipo de consignacion*/
    private Integer dnovisTp;    /*tipo de visita*/
    private Integer dnopropio;    /*propio o no*/
    /**
     * String of at most 2 characters, unlike the Integer dnoivainc that sits beside it in the
     * table.
     */
    private String dnoiva;    /*responsable o no de iva*/
    private String dnoproCon;    /*procedencia del contacto*/
    private Date dnofeCnsg;    /*fecha de consignacion*/
    private Date dnofeLega;    /*fecha legalizacion*/
    /**
     * Precision 8 Double; no method in this class computes it from dnocanon or any other amount.
     */
    private Double dnocomiPr;    /*comision proveedor*/
    private Integer dnoproPla;    /*plata del proveedor*/
    private Date dnofeDsoc;    /*fecha desocupacion*/
    /**
     * Nullable like all other Date columns here, so a row may be written without it.
     */
    private Date dnosolFec;    /*fecha de solicitud*/
    private String dnosolNum;    /*numero de la solicitud*/
    /**
     * A 20-character text column, not a Boolean, so any text up to that length is accepted.
     */
    private String dnosolApr;    /*solicitud aprobada o no*/
    /**
     * Precision 8 Double with no range check in this class.
     */
    private Double dnoclauPr;    /*clausula permanencia*/
    private String dnoconArr;    /*contrato arrendamiento*/
    private Date dnofecArr;    /*fecha del arrendamiento*/
    /**
     * Nothing here derives an end date from dnofecArr and this count; both are stored
     * independently.
     */
    private Integer dnomeses;    /*meses del arrendamiento*/
    private String dnollaves;    /*llaves del arrendamiento*/
    /*agua luz gas le */
    private String dnoaguaLe;    /*aguas le*/
    private String dnoluzLe;    /*luz le*/
    private String dnogasLe;    /*gas le*/
    /*agua luz gas mt */
    private String dnoaguaMt;    /*aguas mt*/
    private String dnoluzMt;    /*luz mt*/
    private String dnogasMt;    /*gas mt*/
    /**
     * A 20-character text column stored as given.
     */
    private String dnosgNro;    /*nro de sgcobra*/
    /**
     * The amounts come in suffix groups: those ending in m and v have precision 14, and those
     * ending in p have precision 6. The class never derives one group from another, so each must
     * be set independently.
     */
    private Double dnosgDanm;    /*danos modificado*/
    private Double dnosgSpdm;    /*servpublicos modificado*/
    private Double dnosgAdmm;
    private Double dnosgArrm;    /*arrendamiento modificado*/
    private Double dnosgDanv;    /*danos vigente*/
    private Double dnosgSpdv;    /*servpublicos vigente*/
    private Double dnosgAdmv;    
    private Double dnosgArrv;    /*arrendamiento vigente*/
    private Double dnosgArrp;    
    private Double dnosgAdmp;    
    private Double dnosgSpdp;    
    private Double dnosgDanp;    
    /**
     * Both dates are nullable and set only by the long constructor or their setters.
     */
    private Date dnofePror;   
    private Date dnofeVenc; 
    /**
     * At most 8 characters, the same limit as DNONEWUSER and DNOMODUSER, so a value that fits one
     * fits the others.
     */
    private String dnocajero; 
    /**
     * Nullable; the short constructor leaves it null.
     */
    private Date dnofecreg; 
    
    /**
     * These four fields, with dnotpdev and dnotptst further down, map to 4-character NOT NULL
     * columns.
     */
    private String dnotpven;
    private String dnotpegr;
    private String dnotping;
    private String dnotpdccua;
    /**
     * Both map to 14-character NOT NULL columns.
     */
    private String dnoctacaja;
    private String dnoctacuad;
    
    /**
     * Neither value is used in any calculation inside this class. DNOBASE has precision 14 and
     * DNOPORCEN precision 6, and both are NOT NULL.
     */
    private Double dnobase;
    private Double dnoporcen;
    
    /**
     * dnotpdev takes 4 characters and dnosucurs 5; both are covered by both constructors.
     */
    private String dnotpdev;
    private String dnosucurs;


    /**
     * Left out of both constructors. Their columns are NOT NULL, so every new instance must
     * receive them through setters before it is persisted.
     */
    private String dnotptst;
    private String dnocjappal;

    /**
     * JPA needs this constructor to instantiate a row before filling it through the setters. All
     * fields start null here, so every NOT NULL column must be set before persisting.
     */
    public Mngdno() {
    }

    /**
     * Fills every field except the eleven Date fields, dnopropiet, dnotptst and dnocjappal. The
     * dates and DNOPROPIET may stay null, while dnotptst and dnocjappal still need their setters.
     * Arguments are positional and many share a type, so swapping two adjacent String or Double
     * arguments compiles and silently stores values in the wrong columns.
     */
    public Mngdno(String dnocodigo, String dnonombre, Integer dnoactivo, String dnonewuser, String dnomoduser, String dnodirec, String dnotelNro, String dnoforpago, String dnoccosto, String dnocjestad, String dnosgNit, String dnoescritu, String dnovisDt, String dnoadmnit, String dnoarrenda, String dnocmnista, String dnobarrio, String dnozona, String dnociudad, Integer dnoclase, Integer dnotipo, Integer dnoestado, Double dnoavaluo, String dnocatas, String dnomatricu, Integer dnosala, Integer dnocomedor, Integer dnosalacom, Integer dnoplantas, Integer dnoalcobas, Integer dnobanos, Integer dnoclosets, Integer dnoalcoban, Integer dnoalcoclo, Integer dnoestrato, Integer dnotpcocin, Integer dnotppiso, Integer dnogassn, Integer dnoluzsn, Integer dnoaguasn, Integer dnotelSn, Integer dnotelLdn, String dnotelCod, Integer dnoadmsn, Integer dnoadmresp, Double dnoadmval, Integer dnoivainc, Integer dnotvSn, Double dnotvVal, Integer dnotvOper, Integer dnoasensor, Integer dnoparq, Integer dnogaraje, Integer dnopatio, Integer dnoterraza, Integer dnohalltv, Integer dnoaireac, Integer dnojacuzzi, Integer dnogimnas, Integer dnopiscina, Integer dnosalon, Integer dnosauna, Integer dnozonaver, Integer dnocomerci, Integer dnosalud, Integer dnocolegio, Integer dnobancos, Double dnocanon, Double dnocnnold, Double dnovalcom, Double dnoareaTt, Double dnofrente, Double dnofondo, Double dnoareaCn, Integer dnohipSn, String dnohipNum, Double dnohipVal, String dnohipEnt, Double dnohipCuo, Integer dnotipCsg, Integer dnovisTp, Integer dnopropio, String dnoiva, String dnoproCon, Double dnocomiPr, Integer dnoproPla, String dnosolNum, String dnosolApr, Double dnoclauPr, String dnoconArr, Integer dnomeses, String dnollaves, String dnoaguaLe, String dnoluzLe, String dnogasLe, String dnoaguaMt, String dnoluzMt, String dnogasMt, String dnosgNro, Double dnosgDanm, Double dnosgSpdm, Double dnosgAdmm, Double dnosgArrm, Double dnosgDanv, Double dnosgSpdv, Double dnosgAdmv, Double dnosgArrv, Double dnosgArrp, Double dnosgAdmp, Double dnosgSpdp, Double dnosgDanp, String dnocajero, String dnotpven, String dnotpegr, String dnotping, String dnotpdccua, String dnoctacaja, String dnoctacuad, Double dnobase, Double dnoporcen, String dnotpdev,String dnosucurs) {
        // Each argument is stored as given, with no trimming, length check or null check;
        // violations show up only when the row is flushed.
        this.dnocodigo = dnocodigo;
        this.dnonombre = dnonombre;
        this.dnoactivo = dnoactivo;
        this.dnonewuser = dnonewuser;
        this.dnomoduser = dnomoduser;
        this.dnodirec = dnodirec;
        this.dnotelNro = dnotelNro;
        this.dnoforpago = dnoforpago;
        this.dnoccosto = dnoccosto;
        this.dnocjestad = dnocjestad;
        this.dnosgNit = dnosgNit;
        this.dnoescritu = dnoescritu;
        this.dnovisDt = dnovisDt;
        this.dnoadmnit = dnoadmnit;
        this.dnoarrenda = dnoarrenda;
        this.dnocmnista = dnocmnista;
        this.dnobarrio = dnobarrio;
        this.dnozona = dnozona;
        this.dnociudad = dnociudad;
        this.dnoclase = dnoclase;
        this.dnotipo = dnotipo;
        this.dnoestado = dnoestado;
        this.dnoavaluo = dnoavaluo;
        this.dnocatas = dnocatas;
        this.dnomatricu = dnomatricu;
        this.dnosala = dnosala;
        this.dnocomedor = dnocomedor;
        this.dnosalacom = dnosalacom;
        this.dnoplantas = dnoplantas;
        this.dnoalcobas = dnoalcobas;
        this.dnobanos = dnobanos;
        this.dnoclosets = dnoclosets;
        this.dnoalcoban = dnoalcoban;
        this.dnoalcoclo = dnoalcoclo;
        this.dnoestrato = dnoestrato;
        this.dnotpcocin = dnotpcocin;
        this.dnotppiso = dnotppiso;
        this.dnogassn = dnogassn;
        this.dnoluzsn = dnoluzsn;
        this.dnoaguasn = dnoaguasn;
        this.dnotelSn = dnotelSn;
        this.dnotelLdn = dnotelLdn;
        this.dnotelCod = dnotelCod;
        this.dnoadmsn = dnoadmsn;
        this.dnoadmresp = dnoadmresp;
        this.dnoadmval = dnoadmval;
        this.dnoivainc = dnoivainc;
        this.dnotvSn = dnotvSn;
        this.dnotvVal = dnotvVal;
        this.dnotvOper = dnotvOper;
        this.dnoasensor = dnoasensor;
        this.dnoparq = dnoparq;
        this.dnogaraje = dnogaraje;
        this.dnopatio = dnopatio;
        this.dnoterraza = dnoterraza;
        this.dnohalltv = dnohalltv;
        this.dnoaireac = dnoaireac;
        this.dnojacuzzi = dnojacuzzi;
        this.dnogimnas = dnogimnas;
        this.dnopiscina = dnopiscina;
        this.dnosalon = dnosalon;
        this.dnosauna = dnosauna;
        this.dnozonaver = dnozonaver;
        this.dnocomerci = dnocomerci;
        this.dnosalud = dnosalud;
        this.dnocolegio = dnocolegio;
        this.dnobancos = dnobancos;
        this.dnocanon = dnocanon;
        this.dnocnnold = dnocnnold;
        this.dnovalcom = dnovalcom;
        this.dnoareaTt = dnoareaTt;
        this.dnofrente = dnofrente;
        this.dnofondo = dnofondo;
        this.dnoareaCn = dnoareaCn;
        this.dnohipSn = dnohipSn;
        this.dnohipNum = dnohipNum;
        this.dnohipVal = dnohipVal;
        this.dnohipEnt = dnohipEnt;
        this.dnohipCuo = dnohipCuo;
        this.dnotipCsg = dnotipCsg;
        this.dnovisTp = dnovisTp;
        this.dnopropio = dnopropio;
        this.dnoiva = dnoiva;
        this.dnoproCon = dnoproCon;
        this.dnocomiPr = dnocomiPr;
        this.dnoproPla = dnoproPla;
        this.dnosolNum = dnosolNum;
        this.dnosolApr = dnosolApr;
        this.dnoclauPr = dnoclauPr;
        this.dnoconArr = dnoconArr;
        this.dnomeses = dnomeses;
        this.dnollaves = dnollaves;
        this.dnoaguaLe = dnoaguaLe;
        this.dnoluzLe = dnoluzLe;
        this.dnogasLe = dnogasLe;
        this.dnoaguaMt = dnoaguaMt;
        this.dnoluzMt = dnoluzMt;
        this.dnogasMt = dnogasMt;
        this.dnosgNro = dnosgNro;
        this.dnosgDanm = dnosgDanm;
        this.dnosgSpdm = dnosgSpdm;
        this.dnosgAdmm = dnosgAdmm;
        this.dnosgArrm = dnosgArrm;
        this.dnosgDanv = dnosgDanv;
        this.dnosgSpdv = dnosgSpdv;
        this.dnosgAdmv = dnosgAdmv;
        this.dnosgArrv = dnosgArrv;
        this.dnosgArrp = dnosgArrp;
        this.dnosgAdmp = dnosgAdmp;
        this.dnosgSpdp = dnosgSpdp;
        this.dnosgDanp = dnosgDanp;
        this.dnocajero = dnocajero;
        this.dnotpven = dnotpven;
        this.dnotpegr = dnotpegr;
        this.dnotping = dnotping;
        this.dnotpdccua = dnotpdccua;
        this.dnoctacaja = dnoctacaja;
        this.dnoctacuad = dnoctacuad;
        this.dnobase = dnobase;
        this.dnoporcen = dnoporcen;
        this.dnotpdev=dnotpdev;
        this.dnosucurs=dnosucurs;
    }

    /**
     * Takes the short constructor's values plus dnonewfec, dnomodfec, dnopropiet and the nine
     * other date fields. Those nine dates are typed Timestamp, so callers holding a plain
     * java.util.Date must convert it, while dnonewfec and dnomodfec accept any Date. Only dnotptst
     * and dnocjappal remain unset.
     */
    public Mngdno(String dnocodigo, String dnonombre, Integer dnoactivo, String dnonewuser, Date dnonewfec, String dnomoduser, Date dnomodfec, String dnodirec, String dnotelNro, String dnoforpago, String dnoccosto, String dnocjestad, String dnosgNit, String dnoescritu, String dnovisDt, String dnoadmnit, String dnoarrenda, String dnocmnista, String dnopropiet, String dnobarrio, String dnozona, String dnociudad, Integer dnoclase, Integer dnotipo, Integer dnoestado, Double dnoavaluo, String dnocatas, String dnomatricu, Integer dnosala, Integer dnocomedor, Integer dnosalacom, Integer dnoplantas, Integer dnoalcobas, Integer dnobanos, Integer dnoclosets, Integer dnoalcoban, Integer dnoalcoclo, Integer dnoestrato, Integer dnotpcocin, Integer dnotppiso, Integer dnogassn, Integer dnoluzsn, Integer dnoaguasn, Integer dnotelSn, Integer dnotelLdn, String dnotelCod, Integer dnoadmsn, Integer dnoadmresp, Double dnoadmval, Integer dnoivainc, Integer dnotvSn, Double dnotvVal, Integer dnotvOper, Integer dnoasensor, Integer dnoparq, Integer dnogaraje, Integer dnopatio, Integer dnoterraza, Integer dnohalltv, Integer dnoaireac, Integer dnojacuzzi, Integer dnogimnas, Integer dnopiscina, Integer dnosalon, Integer dnosauna, Integer dnozonaver, Integer dnocomerci, Integer dnosalud, Integer dnocolegio, Integer dnobancos, Double dnocanon, Double dnocnnold, Double dnovalcom, Double dnoareaTt, Double dnofrente, Double dnofondo, Double dnoareaCn, Timestamp dnofecCns, Integer dnohipSn, String dnohipNum, Double dnohipVal, String dnohipEnt, Double dnohipCuo, Integer dnotipCsg, Integer dnovisTp, Integer dnopropio, String dnoiva, String dnoproCon, Timestamp dnofeCnsg, Timestamp dnofeLega, Double dnocomiPr, Integer dnoproPla, Timestamp dnofeDsoc, Timestamp dnosolFec, String dnosolNum, String dnosolApr, Double dnoclauPr, String dnoconArr, Timestamp dnofecArr, Integer dnomeses, String dnollaves, String dnoaguaLe, String dnoluzLe, String dnogasLe, String dnoaguaMt, String dnoluzMt, String dnogasMt, String dnosgNro, Double dnosgDanm, Double dnosgSpdm, Double dnosgAdmm, Double dnosgArrm, Double dnosgDanv, Double dnosgSpdv, Double dnosgAdmv, Double dnosgArrv, Double dnosgArrp, Double dnosgAdmp, Double dnosgSpdp, Double dnosgDanp, Timestamp dnofePror, Timestamp dnofeVenc, String dnocajero, Timestamp dnofecreg, String dnotpven, String dnotpegr, String dnotping, String dnotpdccua, String dnoctacaja, String dnoctacuad, Double dnobase, Double dnoporcen,String dnotpdev,String dnosucurs) {
        this.dnocodigo = dnocodigo;
        this.dnonombre = dnonombre;
        this.dnoactivo = dnoactivo;
        this.dnonewuser = dnonewuser;
        this.dnonewfec = dnonewfec;
        this.dnomoduser = dnomoduser;
        this.dnomodfec = dnomodfec;
        this.dnodirec = dnodirec;
        this.dnotelNro = dnotelNro;
        this.dnoforpago = dnoforpago;
        this.dnoccosto = dnoccosto;
        this.dnocjestad = dnocjestad;
        this.dnosgNit = dnosgNit;
        this.dnoescritu = dnoescritu;
        this.dnovisDt = dnovisDt;
        this.dnoadmnit = dnoadmnit;
        this.dnoarrenda = dnoarrenda;
        this.dnocmnista = dnocmnista;
        this.dnopropiet = dnopropiet;
        this.dnobarrio = dnobarrio;
        this.dnozona = dnozona;
        this.dnociudad = dnociudad;
        this.dnoclase = dnoclase;
        this.dnotipo = dnotipo;
        this.dnoestado = dnoestado;
        this.dnoavaluo = dnoavaluo;
        this.dnocatas = dnocatas;
        this.dnomatricu = dnomatricu;
        this.dnosala = dnosala;
        this.dnocomedor = dnocomedor;
        this.dnosalacom = dnosalacom;
        this.dnoplantas = dnoplantas;
        this.dnoalcobas = dnoalcobas;
        this.dnobanos = dnobanos;
        this.dnoclosets = dnoclosets;
        this.dnoalcoban = dnoalcoban;
        this.dnoalcoclo = dnoalcoclo;
        this.dnoestrato = dnoestrato;
        this.dnotpcocin = dnotpcocin;
        this.dnotppiso = dnotppiso;
        this.dnogassn = dnogassn;
        this.dnoluzsn = dnoluzsn;
        this.dnoaguasn = dnoaguasn;
        this.dnotelSn = dnotelSn;
        this.dnotelLdn = dnotelLdn;
        this.dnotelCod = dnotelCod;
        this.dnoadmsn = dnoadmsn;
        this.dnoadmresp = dnoadmresp;
        this.dnoadmval = dnoadmval;
        this.dnoivainc = dnoivainc;
        this.dnotvSn = dnotvSn;
        this.dnotvVal = dnotvVal;
        this.dnotvOper = dnotvOper;
        this.dnoasensor = dnoasensor;
        this.dnoparq = dnoparq;
        this.dnogaraje = dnogaraje;
        this.dnopatio = dnopatio;
        this.dnoterraza = dnoterraza;
        this.dnohalltv = dnohalltv;
        this.dnoaireac = dnoaireac;
        this.dnojacuzzi = dnojacuzzi;
        this.dnogimnas = dnogimnas;
        this.dnopiscina = dnopiscina;
        this.dnosalon = dnosalon;
        this.dnosauna = dnosauna;
        this.dnozonaver = dnozonaver;
        this.dnocomerci = dnocomerci;
        this.dnosalud = dnosalud;
        this.dnocolegio = dnocolegio;
        this.dnobancos = dnobancos;
        this.dnocanon = dnocanon;
        this.dnocnnold = dnocnnold;
        this.dnovalcom = dnovalcom;
        this.dnoareaTt = dnoareaTt;
        this.dnofrente = dnofrente;
        this.dnofondo = dnofondo;
        this.dnoareaCn = dnoareaCn;
        // Timestamp is a subclass of Date, so the argument is stored as is and getDnofecCns later
        // returns that same Timestamp object.
        this.dnofecCns = dnofecCns;
        this.dnohipSn = dnohipSn;
        this.dnohipNum = dnohipNum;
        this.dnohipVal = dnohipVal;
        this.dnohipEnt = dnohipEnt;
        this.dnohipCuo = dnohipCuo;
        this.dnotipCsg = dnotipCsg;
        this.dnovisTp = dnovisTp;
        this.dnopropio = dnopropio;
        this.dnoiva = dnoiva;
        this.dnoproCon = dnoproCon;
        this.dnofeCnsg = dnofeCnsg;
        this.dnofeLega = dnofeLega;
        this.dnocomiPr = dnocomiPr;
        this.dnoproPla = dnoproPla;
        this.dnofeDsoc = dnofeDsoc;
        this.dnosolFec = dnosolFec;
        this.dnosolNum = dnosolNum;
        this.dnosolApr = dnosolApr;
        this.dnoclauPr = dnoclauPr;
        this.dnoconArr = dnoconArr;
        this.dnofecArr = dnofecArr;
        this.dnomeses = dnomeses;
        this.dnollaves = dnollaves;
        this.dnoaguaLe = dnoaguaLe;
        this.dnoluzLe = dnoluzLe;
        this.dnogasLe = dnogasLe;
        this.dnoaguaMt = dnoaguaMt;
        this.dnoluzMt = dnoluzMt;
        this.dnogasMt = dnogasMt;
        this.dnosgNro = dnosgNro;
        this.dnosgDanm = dnosgDanm;
        this.dnosgSpdm = dnosgSpdm;
        this.dnosgAdmm = dnosgAdmm;
        this.dnosgArrm = dnosgArrm;
        this.dnosgDanv = dnosgDanv;
        this.dnosgSpdv = dnosgSpdv;
        this.dnosgAdmv = dnosgAdmv;
        this.dnosgArrv = dnosgArrv;
        this.dnosgArrp = dnosgArrp;
        this.dnosgAdmp = dnosgAdmp;
        this.dnosgSpdp = dnosgSpdp;
        this.dnosgDanp = dnosgDanp;
        this.dnofePror = dnofePror;
        this.dnofeVenc = dnofeVenc;
        this.dnocajero = dnocajero;
        this.dnofecreg = dnofecreg;
        this.dnotpven = dnotpven;
        this.dnotpegr = dnotpegr;
        this.dnotping = dnotping;
        this.dnotpdccua = dnotpdccua;
        this.dnoctacaja = dnoctacaja;
        this.dnoctacuad = dnoctacuad;
        this.dnobase = dnobase;
        this.dnoporcen = dnoporcen;
        this.dnotpdev = dnotpdev;
        this.dnosucurs= dnosucurs;
    }



    @Id

    @Column(name = "DNOCODIGO", unique = true, nullable = false, length = 10)
    public String getDnocodigo() {
        // Under property access the provider calls this getter when flushing, so any logic added
        // here changes what is written to the key column.
        return this.dnocodigo;
    }

    /**
     * JPA does not support changing the key of an already persistent instance. To rekey a row,
     * remove it and persist a new instance with the new code.
     */
    public void setDnocodigo(String dnocodigo) {
        this.dnocodigo = dnocodigo;
    }

    /**
     * At most 50 characters. The setter below does not check length, so an overlong name is
     * accepted here and fails only when the row is written.
     */
    @Column(name = "DNONOMBRE", nullable = false, length = 50)
    public String getDnonombre() {
        return this.dnonombre;
    }

    /**
     * The provider also calls this setter when loading a row, so validation added to any setter
     * here would run on every read from MNGDNO as well.
     */
    public void setDnonombre(String dnonombre) {
        this.dnonombre = dnonombre;
    }

    /**
     * Precision 22 with scale 0 declares a whole-number column far wider than Integer. Only values
     * from -2,147,483,648 to 2,147,483,647 can be read into this field, and the same bound applies
     * to every Integer column below.
     */
    @Column(name = "DNOACTIVO", nullable = false, precision = 22, scale = 0)
    public Integer getDnoactivo() {
        return this.dnoactivo;
    }

    public void setDnoactivo(Integer dnoactivo) {
        this.dnoactivo = dnoactivo;
    }

    /**
     * The setter accepts a 9-character value, which fails only when the row is written to this
     * 8-character column.
     */
    @Column(name = "DNONEWUSER", nullable = false, length = 8)
    public String getDnonewuser() {
        return this.dnonewuser;
    }

    public void setDnonewuser(String dnonewuser) {
        this.dnonewuser = dnonewuser;
    }

    /**
     * Has no nullable=false, unlike most columns here, so the null left by the short constructor
     * passes through to the insert.
     */
    @Column(name = "DNONEWFEC")
    public Date getDnonewfec() {
        // Returns the stored Date object itself. A caller calling setTime on the result changes
        // this entity's state without going through the setter.
        return this.dnonewfec;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object also
     * change this field.
     */
    public void setDnonewfec(Date dnonewfec) {
        this.dnonewfec = dnonewfec;
    }

    /**
     * Declared NOT NULL even though DNOMODFEC is nullable, so a new instance needs a value here
     * from its first insert.
     */
    @Column(name = "DNOMODUSER", nullable = false, length = 8)
    public String getDnomoduser() {
        return this.dnomoduser;
    }

    public void setDnomoduser(String dnomoduser) {
        this.dnomoduser = dnomoduser;
    }

    /**
     * Nullable; holds whatever Date object the caller supplied, including a Timestamp.
     */
    @Column(name = "DNOMODFEC")
    public Date getDnomodfec() {
        return this.dnomodfec;
    }

    public void setDnomodfec(Date dnomodfec) {
        this.dnomodfec = dnomodfec;
    }

    /**
     * 60 characters is the largest length declared on any column in this class.
     */
    @Column(name = "DNODIREC", nullable = false, length = 60)
    public String getDnodirec() {
        return this.dnodirec;
    }

    public void setDnodirec(String dnodirec) {
        this.dnodirec = dnodirec;
    }

    /**
     * The property name dnotelNro would default to a column named DNOTELNRO. The explicit name
     * maps it to DNOTEL_NRO, so keep the name attribute when renaming the getter.
     */
    @Column(name = "DNOTEL_NRO", nullable = false, length = 20)
    public String getDnotelNro() {
        return this.dnotelNro;
    }

    public void setDnotelNro(String dnotelNro) {
        this.dnotelNro = dnotelNro;
    }

    @Column(name = "DNOFORPAGO", nullable = false, length = 10)
    public String getDnoforpago() {
        return this.dnoforpago;
    }

    public void setDnoforpago(String dnoforpago) {
        this.dnoforpago = dnoforpago;
    }

    @Column(name = "DNOCCOSTO", nullable = false, length = 10)
    public String getDnoccosto() {
        return this.dnoccosto;
    }

    public void setDnoccosto(String dnoccosto) {
        this.dnoccosto = dnoccosto;
    }

    /**
     * Only one character fits; a two-character value exceeds the column.
     */
    @Column(name = "DNOCJESTAD", nullable = false, length = 1)
    public String getDnocjestad() {
        return this.dnocjestad;
    }

    public void setDnocjestad(String dnocjestad) {
        this.dnocjestad = dnocjestad;
    }

    /**
     * 15 characters; the underscore in DNOSG_NIT comes from the explicit name, not from the getter
     * name.
     */
    @Column(name = "DNOSG_NIT", nullable = false, length = 15)
    public String getDnosgNit() {
        return this.dnosgNit;
    }

    public void setDnosgNit(String dnosgNit) {
        this.dnosgNit = dnosgNit;
    }

    /**
     * Up to 25 characters, stored as text.
     */
    @Column(name = "DNOESCRITU", nullable = false, length = 25)
    public String getDnoescritu() {
        return this.dnoescritu;
    }

    public void setDnoescritu(String dnoescritu) {
        this.dnoescritu = dnoescritu;
    }

    @Column(name = "DNOVIS_DT", nullable = false, length = 50)
    public String getDnovisDt() {
        return this.dnovisDt;
    }

    public void setDnovisDt(String dnovisDt) {
        this.dnovisDt = dnovisDt;
    }

    /**
     * DNOADMNIT, DNOARRENDA and DNOCMNISTA each take up to 15 characters and are NOT NULL.
     */
    @Column(name = "DNOADMNIT", nullable = false, length = 15)
    public String getDnoadmnit() {
        return this.dnoadmnit;
    }

    public void setDnoadmnit(String dnoadmnit) {
        this.dnoadmnit = dnoadmnit;
    }

    @Column(name = "DNOARRENDA", nullable = false, length = 15)
    public String getDnoarrenda() {
        return this.dnoarrenda;
    }

    public void setDnoarrenda(String dnoarrenda) {
        this.dnoarrenda = dnoarrenda;
    }

    @Column(name = "DNOCMNISTA", nullable = false, length = 15)
    public String getDnocmnista() {
        return this.dnocmnista;
    }

    public void setDnocmnista(String dnocmnista) {
        this.dnocmnista = dnocmnista;
    }

    /**
     * The only text column without nullable=false, so it may be written as null.
     */
    @Column(name = "DNOPROPIET", length = 15)
    public String getDnopropiet() {
        return this.dnopropiet;
    }

    public void setDnopropiet(String dnopropiet) {
        this.dnopropiet = dnopropiet;
    }

    /**
     * Five characters; a code such as "123456" is one character too long.
     */
    @Column(name = "DNOBARRIO", nullable = false, length = 5)
    public String getDnobarrio() {
        return this.dnobarrio;
    }

    public void setDnobarrio(String dnobarrio) {
        this.dnobarrio = dnobarrio;
    }

    /**
     * Three characters, the shortest text limit after the 1-character DNOCJESTAD and the
     * 2-character DNOIVA.
     */
    @Column(name = "DNOZONA", nullable = false, length = 3)
    public String getDnozona() {
        return this.dnozona;
    }

    public void setDnozona(String dnozona) {
        this.dnozona = dnozona;
    }

    @Column(name = "DNOCIUDAD", nullable = false, length = 5)
    public String getDnociudad() {
        return this.dnociudad;
    }

    public void setDnociudad(String dnociudad) {
        this.dnociudad = dnociudad;
    }

    /**
     * Integer code with no range check here, so 0, negatives and codes unknown to other tables are
     * all stored as given.
     */
    @Column(name = "DNOCLASE", nullable = false, precision = 22, scale = 0)
    public Integer getDnoclase() {
        return this.dnoclase;
    }

    public void setDnoclase(Integer dnoclase) {
        this.dnoclase = dnoclase;
    }

    @Column(name = "DNOTIPO", nullable = false, precision = 22, scale = 0)
    public Integer getDnotipo() {
        return this.dnotipo;
    }

    public void setDnotipo(Integer dnotipo) {
        this.dnotipo = dnotipo;
    }

    @Column(name = "DNOESTADO", nullable = false, precision = 22, scale = 0)
    public Integer getDnoestado() {
        return this.dnoestado;
    }

    public void setDnoestado(Integer dnoestado) {
        this.dnoestado = dnoestado;
    }

    /**
     * Declared precision 14 on a Double. This class adds no rounding, so fractional parts are
     * stored with binary floating-point accuracy.
     */
    @Column(name = "DNOAVALUO", nullable = false, precision = 14)
    public Double getDnoavaluo() {
        return this.dnoavaluo;
    }

    public void setDnoavaluo(Double dnoavaluo) {
        this.dnoavaluo = dnoavaluo;
    }

    @Column(name = "DNOCATAS", nullable = false, length = 20)
    public String getDnocatas() {
        return this.dnocatas;
    }

    public void setDnocatas(String dnocatas) {
        this.dnocatas = dnocatas;
    }

    @Column(name = "DNOMATRICU", nullable = false, length = 40)
    public String getDnomatricu() {
        return this.dnomatricu;
    }

    public void setDnomatricu(String dnomatricu) {
        this.dnomatricu = dnomatricu;
    }

    /**
     * One of the many NOT NULL Integer flags. Leaving any of them null on a new instance prevents
     * the insert.
     */
    @Column(name = "DNOSALA", nullable = false, precision = 22, scale = 0)
    public Integer getDnosala() {
        return this.dnosala;
    }

    public void setDnosala(Integer dnosala) {
        this.dnosala = dnosala;
    }

    @Column(name = "DNOCOMEDOR", nullable = false, precision = 22, scale = 0)
    public Integer getDnocomedor() {
        return this.dnocomedor;
    }

    public void setDnocomedor(Integer dnocomedor) {
        this.dnocomedor = dnocomedor;
    }

    @Column(name = "DNOSALACOM", nullable = false, precision = 22, scale = 0)
    public Integer getDnosalacom() {
        return this.dnosalacom;
    }

    public void setDnosalacom(Integer dnosalacom) {
        this.dnosalacom = dnosalacom;
    }

    @Column(name = "DNOPLANTAS", nullable = false, precision = 22, scale = 0)
    public Integer getDnoplantas() {
        return this.dnoplantas;
    }

    public void setDnoplantas(Integer dnoplantas) {
        this.dnoplantas = dnoplantas;
    }

    @Column(name = "DNOALCOBAS", nullable = false, precision = 22, scale = 0)
    public Integer getDnoalcobas() {
        return this.dnoalcobas;
    }

    public void setDnoalcobas(Integer dnoalcobas) {
        this.dnoalcobas = dnoalcobas;
    }

    @Column(name = "DNOBANOS", nullable = false, precision = 22, scale = 0)
    public Integer getDnobanos() {
        return this.dnobanos;
    }

    public void setDnobanos(Integer dnobanos) {
        this.dnobanos = dnobanos;
    }

    @Column(name = "DNOCLOSETS", nullable = false, precision = 22, scale = 0)
    public Integer getDnoclosets() {
        return this.dnoclosets;
    }

    public void setDnoclosets(Integer dnoclosets) {
        this.dnoclosets = dnoclosets;
    }

    /**
     * No rule ties dnoalcobas to dnoalcoban plus dnoalcoclo; the counts are stored independently,
     * so 3 with 1 and 1 is accepted.
     */
    @Column(name = "DNOALCOBAN", nullable = false, precision = 22, scale = 0)
    public Integer getDnoalcoban() {
        return this.dnoalcoban;
    }

    public void setDnoalcoban(Integer dnoalcoban) {
        this.dnoalcoban = dnoalcoban;
    }

    @Column(name = "DNOALCOCLO", nullable = false, precision = 22, scale = 0)
    public Integer getDnoalcoclo() {
        return this.dnoalcoclo;
    }

    public void setDnoalcoclo(Integer dnoalcoclo) {
        this.dnoalcoclo = dnoalcoclo;
    }

    @Column(name = "DNOESTRATO", nullable = false, precision = 22, scale = 0)
    public Integer getDnoestrato() {
        return this.dnoestrato;
    }

    public void setDnoestrato(Integer dnoestrato) {
        this.dnoestrato = dnoestrato;
    }

    @Column(name = "DNOTPCOCIN", nullable = false, precision = 22, scale = 0)
    public Integer getDnotpcocin() {
        return this.dnotpcocin;
    }

    public void setDnotpcocin(Integer dnotpcocin) {
        this.dnotpcocin = dnotpcocin;
    }

    @Column(name = "DNOTPPISO", nullable = false, precision = 22, scale = 0)
    public Integer getDnotppiso() {
        return this.dnotppiso;
    }

    public void setDnotppiso(Integer dnotppiso) {
        this.dnotppiso = dnotppiso;
    }

    /**
     * The utility flags DNOGASSN, DNOLUZSN and DNOAGUASN are separate from the _LE and _MT text
     * columns. No method sets one from the other.
     */
    @Column(name = "DNOGASSN", nullable = false, precision = 22, scale = 0)
    public Integer getDnogassn() {
        return this.dnogassn;
    }

    public void setDnogassn(Integer dnogassn) {
        this.dnogassn = dnogassn;
    }

    @Column(name = "DNOLUZSN", nullable = false, precision = 22, scale = 0)
    public Integer getDnoluzsn() {
        return this.dnoluzsn;
    }

    public void setDnoluzsn(Integer dnoluzsn) {
        this.dnoluzsn = dnoluzsn;
    }

    @Column(name = "DNOAGUASN", nullable = false, precision = 22, scale = 0)
    public Integer getDnoaguasn() {
        return this.dnoaguasn;
    }

    public void setDnoaguasn(Integer dnoaguasn) {
        this.dnoaguasn = dnoaguasn;
    }

    @Column(name = "DNOTEL_SN", nullable = false, precision = 22, scale = 0)
    public Integer getDnotelSn() {
        return this.dnotelSn;
    }

    public void setDnotelSn(Integer dnotelSn) {
        this.dnotelSn = dnotelSn;
    }

    @Column(name = "DNOTEL_LDN", nullable = false, precision = 22, scale = 0)
    public Integer getDnotelLdn() {
        return this.dnotelLdn;
    }

    public void setDnotelLdn(Integer dnotelLdn) {
        this.dnotelLdn = dnotelLdn;
    }

    /**
     * Text of up to 10 characters, while its neighbouring telephone columns are Integer.
     */
    @Column(name = "DNOTEL_COD", nullable = false, length = 10)
    public String getDnotelCod() {
        return this.dnotelCod;
    }

    public void setDnotelCod(String dnotelCod) {
        this.dnotelCod = dnotelCod;
    }

    @Column(name = "DNOADMSN", nullable = false, precision = 22, scale = 0)
    public Integer getDnoadmsn() {
        return this.dnoadmsn;
    }

    public void setDnoadmsn(Integer dnoadmsn) {
        this.dnoadmsn = dnoadmsn;
    }

    @Column(name = "DNOADMRESP", nullable = false, precision = 22, scale = 0)
    public Integer getDnoadmresp() {
        return this.dnoadmresp;
    }

    public void setDnoadmresp(Integer dnoadmresp) {
        this.dnoadmresp = dnoadmresp;
    }

    /**
     * Precision 14, stored independently of DNOADMSN and DNOADMRESP.
     */
    @Column(name = "DNOADMVAL", nullable = false, precision = 14)
    public Double getDnoadmval() {
        return this.dnoadmval;
    }

    public void setDnoadmval(Double dnoadmval) {
        this.dnoadmval = dnoadmval;
    }

    @Column(name = "DNOIVAINC", nullable = false, precision = 22, scale = 0)
    public Integer getDnoivainc() {
        return this.dnoivainc;
    }

    public void setDnoivainc(Integer dnoivainc) {
        this.dnoivainc = dnoivainc;
    }

    @Column(name = "DNOTV_SN", nullable = false, precision = 22, scale = 0)
    public Integer getDnotvSn() {
        return this.dnotvSn;
    }

    public void setDnotvSn(Integer dnotvSn) {
        this.dnotvSn = dnotvSn;
    }

    /**
     * With precision 10, a value of up to 10 significant digits such as 9,999,999,999 fits the
     * declared size.
     */
    @Column(name = "DNOTV_VAL", nullable = false, precision = 10)
    public Double getDnotvVal() {
        return this.dnotvVal;
    }

    public void setDnotvVal(Double dnotvVal) {
        this.dnotvVal = dnotvVal;
    }

    @Column(name = "DNOTV_OPER", nullable = false, precision = 22, scale = 0)
    public Integer getDnotvOper() {
        return this.dnotvOper;
    }

    public void setDnotvOper(Integer dnotvOper) {
        this.dnotvOper = dnotvOper;
    }

    @Column(name = "DNOASENSOR", nullable = false, precision = 22, scale = 0)
    public Integer getDnoasensor() {
        return this.dnoasensor;
    }

    public void setDnoasensor(Integer dnoasensor) {
        this.dnoasensor = dnoasensor;
    }

    @Column(name = "DNOPARQ", nullable = false, precision = 22, scale = 0)
    public Integer getDnoparq() {
        return this.dnoparq;
    }

    public void setDnoparq(Integer dnoparq) {
        this.dnoparq = dnoparq;
    }

    /**
     * Like DNOPARQ above, a NOT NULL Integer flag with no encoding fixed in this class.
     */
    @Column(name = "DNOGARAJE", nullable = false, precision = 22, scale = 0)
    public Integer getDnogaraje() {
        return this.dnogaraje;
    }

    public void setDnogaraje(Integer dnogaraje) {
        this.dnogaraje = dnogaraje;
    }

    @Column(name = "DNOPATIO", nullable = false, precision = 22, scale = 0)
    public Integer getDnopatio() {
        return this.dnopatio;
    }

    public void setDnopatio(Integer dnopatio) {
        this.dnopatio = dnopatio;
    }

    @Column(name = "DNOTERRAZA", nullable = false, precision = 22, scale = 0)
    public Integer getDnoterraza() {
        return this.dnoterraza;
    }

    public void setDnoterraza(Integer dnoterraza) {
        this.dnoterraza = dnoterraza;
    }

    @Column(name = "DNOHALLTV", nullable = false, precision = 22, scale = 0)
    public Integer getDnohalltv() {
        return this.dnohalltv;
    }

    public void setDnohalltv(Integer dnohalltv) {
        this.dnohalltv = dnohalltv;
    }

    @Column(name = "DNOAIREAC", nullable = false, precision = 22, scale = 0)
    public Integer getDnoaireac() {
        return this.dnoaireac;
    }

    public void setDnoaireac(Integer dnoaireac) {
        this.dnoaireac = dnoaireac;
    }

    @Column(name = "DNOJACUZZI", nullable = false, precision = 22, scale = 0)
    public Integer getDnojacuzzi() {
        return this.dnojacuzzi;
    }

    public void setDnojacuzzi(Integer dnojacuzzi) {
        this.dnojacuzzi = dnojacuzzi;
    }

    @Column(name = "DNOGIMNAS", nullable = false, precision = 22, scale = 0)
    public Integer getDnogimnas() {
        return this.dnogimnas;
    }

    public void setDnogimnas(Integer dnogimnas) {
        this.dnogimnas = dnogimnas;
    }

    @Column(name = "DNOPISCINA", nullable = false, precision = 22, scale = 0)
    public Integer getDnopiscina() {
        return this.dnopiscina;
    }

    public void setDnopiscina(Integer dnopiscina) {
        this.dnopiscina = dnopiscina;
    }

    @Column(name = "DNOSALON", nullable = false, precision = 22, scale = 0)
    public Integer getDnosalon() {
        return this.dnosalon;
    }

    public void setDnosalon(Integer dnosalon) {
        this.dnosalon = dnosalon;
    }

    @Column(name = "DNOSAUNA", nullable = false, precision = 22, scale = 0)
    public Integer getDnosauna() {
        return this.dnosauna;
    }

    public void setDnosauna(Integer dnosauna) {
        this.dnosauna = dnosauna;
    }

    @Column(name = "DNOZONAVER", nullable = false, precision = 22, scale = 0)
    public Integer getDnozonaver() {
        return this.dnozonaver;
    }

    public void setDnozonaver(Integer dnozonaver) {
        this.dnozonaver = dnozonaver;
    }

    @Column(name = "DNOCOMERCI", nullable = false, precision = 22, scale = 0)
    public Integer getDnocomerci() {
        return this.dnocomerci;
    }

    public void setDnocomerci(Integer dnocomerci) {
        this.dnocomerci = dnocomerci;
    }

    @Column(name = "DNOSALUD", nullable = false, precision = 22, scale = 0)
    public Integer getDnosalud() {
        return this.dnosalud;
    }

    public void setDnosalud(Integer dnosalud) {
        this.dnosalud = dnosalud;
    }

    @Column(name = "DNOCOLEGIO", nullable = false, precision = 22, scale = 0)
    public Integer getDnocolegio() {
        return this.dnocolegio;
    }

    public void setDnocolegio(Integer dnocolegio) {
        this.dnocolegio = dnocolegio;
    }

    @Column(name = "DNOBANCOS", nullable = false, precision = 22, scale = 0)
    public Integer getDnobancos() {
        return this.dnobancos;
    }

    public void setDnobancos(Integer dnobancos) {
        this.dnobancos = dnobancos;
    }

    /**
     * The three amount columns here all use precision 14 and are written independently.
     */
    @Column(name = "DNOCANON", nullable = false, precision = 14)
    public Double getDnocanon() {
        return this.dnocanon;
    }

    public void setDnocanon(Double dnocanon) {
        this.dnocanon = dnocanon;
    }

    @Column(name = "DNOCNNOLD", nullable = false, precision = 14)
    public Double getDnocnnold() {
        return this.dnocnnold;
    }

    public void setDnocnnold(Double dnocnnold) {
        this.dnocnnold = dnocnnold;
    }

    @Column(name = "DNOVALCOM", nullable = false, precision = 14)
    public Double getDnovalcom() {
        return this.dnovalcom;
    }

    public void setDnovalcom(Double dnovalcom) {
        this.dnovalcom = dnovalcom;
    }

    /**
     * Declared precision 8, smaller than the 14 used for the amount columns.
     */
    @Column(name = "DNOAREA_TT", nullable = false, precision = 8)
    public Double getDnoareaTt() {
        return this.dnoareaTt;
    }

    public void setDnoareaTt(Double dnoareaTt) {
        this.dnoareaTt = dnoareaTt;
    }

    @Column(name = "DNOFRENTE", nullable = false, precision = 8)
    public Double getDnofrente() {
        return this.dnofrente;
    }

    public void setDnofrente(Double dnofrente) {
        this.dnofrente = dnofrente;
    }

    @Column(name = "DNOFONDO", nullable = false, precision = 8)
    public Double getDnofondo() {
        return this.dnofondo;
    }

    public void setDnofondo(Double dnofondo) {
        this.dnofondo = dnofondo;
    }

    @Column(name = "DNOAREA_CN", nullable = false, precision = 8)
    public Double getDnoareaCn() {
        return this.dnoareaCn;
    }

    public void setDnoareaCn(Double dnoareaCn) {
        this.dnoareaCn = dnoareaCn;
    }

    /**
     * JPA applies length only to string columns, so length = 7 does not change how this Date is
     * mapped.
     */
    @Column(name = "DNOFEC_CNS", length = 7)
    public Date getDnofecCns() {
        return this.dnofecCns;
    }

    public void setDnofecCns(Date dnofecCns) {
        this.dnofecCns = dnofecCns;
    }

    /**
     * The flag and the four mortgage columns after it are all NOT NULL, so each needs a value on
     * every insert.
     */
    @Column(name = "DNOHIP_SN", nullable = false, precision = 22, scale = 0)
    public Integer getDnohipSn() {
        return this.dnohipSn;
    }

    public void setDnohipSn(Integer dnohipSn) {
        this.dnohipSn = dnohipSn;
    }

    @Column(name = "DNOHIP_NUM", nullable = false, length = 20)
    public String getDnohipNum() {
        return this.dnohipNum;
    }

    public void setDnohipNum(String dnohipNum) {
        this.dnohipNum = dnohipNum;
    }

    @Column(name = "DNOHIP_VAL", nullable = false, precision = 14)
    public Double getDnohipVal() {
        return this.dnohipVal;
    }

    public void setDnohipVal(Double dnohipVal) {
        this.dnohipVal = dnohipVal;
    }

    @Column(name = "DNOHIP_ENT", nullable = false, length = 15)
    public String getDnohipEnt() {
        return this.dnohipEnt;
    }

    public void setDnohipEnt(String dnohipEnt) {
        this.dnohipEnt = dnohipEnt;
    }

    @Column(name = "DNOHIP_CUO", nullable = false, precision = 14)
    public Double getDnohipCuo() {
        return this.dnohipCuo;
    }

    public void setDnohipCuo(Double dnohipCuo) {
        this.dnohipCuo = dnohipCuo;
    }

    @Column(name = "DNOTIP_CSG", nullable = false, precision = 22, scale = 0)
    public Integer getDnotipCsg() {
        return this.dnotipCsg;
    }

    public void setDnotipCsg(Integer dnotipCsg) {
        this.dnotipCsg = dnotipCsg;
    }

    @Column(name = "DNOVIS_TP", nullable = false, precision = 22, scale = 0)
    public Integer getDnovisTp() {
        return this.dnovisTp;
    }

    public void setDnovisTp(Integer dnovisTp) {
        this.dnovisTp = dnovisTp;
    }

    @Column(name = "DNOPROPIO", nullable = false, precision = 22, scale = 0)
    public Integer getDnopropio() {
        return this.dnopropio;
    }

    public void setDnopropio(Integer dnopropio) {
        this.dnopropio = dnopropio;
    }

    /**
     * Two characters at most, so a three-letter value does not fit.
     */
    @Column(name = "DNOIVA", nullable = false, length = 2)
    public String getDnoiva() {
        return this.dnoiva;
    }

    public void setDnoiva(String dnoiva) {
        this.dnoiva = dnoiva;
    }

    @Column(name = "DNOPRO_CON", nullable = false, length = 20)
    public String getDnoproCon() {
        return this.dnoproCon;
    }

    public void setDnoproCon(String dnoproCon) {
        this.dnoproCon = dnoproCon;
    }

    /**
     * Nullable date; the short constructor leaves it null.
     */
    @Column(name = "DNOFE_CNSG", length = 7)
    public Date getDnofeCnsg() {
        return this.dnofeCnsg;
    }

    public void setDnofeCnsg(Date dnofeCnsg) {
        this.dnofeCnsg = dnofeCnsg;
    }

    @Column(name = "DNOFE_LEGA", length = 7)
    public Date getDnofeLega() {
        return this.dnofeLega;
    }

    public void setDnofeLega(Date dnofeLega) {
        this.dnofeLega = dnofeLega;
    }

    /**
     * Precision 8, like the area and clause columns.
     */
    @Column(name = "DNOCOMI_PR", nullable = false, precision = 8)
    public Double getDnocomiPr() {
        return this.dnocomiPr;
    }

    public void setDnocomiPr(Double dnocomiPr) {
        this.dnocomiPr = dnocomiPr;
    }

    @Column(name = "DNOPRO_PLA", nullable = false, precision = 22, scale = 0)
    public Integer getDnoproPla() {
        return this.dnoproPla;
    }

    public void setDnoproPla(Integer dnoproPla) {
        this.dnoproPla = dnoproPla;
    }

    @Column(name = "DNOFE_DSOC", length = 7)
    public Date getDnofeDsoc() {
        return this.dnofeDsoc;
    }

    public void setDnofeDsoc(Date dnofeDsoc) {
        this.dnofeDsoc = dnofeDsoc;
    }

    @Column(name = "DNOSOL_FEC", length = 7)
    public Date getDnosolFec() {
        return this.dnosolFec;
    }

    public void setDnosolFec(Date dnosolFec) {
        this.dnosolFec = dnosolFec;
    }

    /**
     * Up to 15 characters in DNOSOL_NUM.
     */
    @Column(name = "DNOSOL_NUM", nullable = false, length = 15)
    public String getDnosolNum() {
        return this.dnosolNum;
    }

    public void setDnosolNum(String dnosolNum) {
        this.dnosolNum = dnosolNum;
    }

    @Column(name = "DNOSOL_APR", nullable = false, length = 20)
    public String getDnosolApr() {
        return this.dnosolApr;
    }

    public void setDnosolApr(String dnosolApr) {
        this.dnosolApr = dnosolApr;
    }

    /**
     * Precision 8 and NOT NULL, with no default in this class.
     */
    @Column(name = "DNOCLAU_PR", nullable = false, precision = 8)
    public Double getDnoclauPr() {
        return this.dnoclauPr;
    }

    public void setDnoclauPr(Double dnoclauPr) {
        this.dnoclauPr = dnoclauPr;
    }

    @Column(name = "DNOCON_ARR", nullable = false, length = 20)
    public String getDnoconArr() {
        return this.dnoconArr;
    }

    public void setDnoconArr(String dnoconArr) {
        this.dnoconArr = dnoconArr;
    }

    /**
     * Nullable and typed Timestamp in the long constructor.
     */
    @Column(name = "DNOFEC_ARR", length = 7)
    public Date getDnofecArr() {
        return this.dnofecArr;
    }

    public void setDnofecArr(Date dnofecArr) {
        this.dnofecArr = dnofecArr;
    }

    /**
     * Whole-number count; this class never adds it to dnofecArr.
     */
    @Column(name = "DNOMESES", nullable = false, precision = 22, scale = 0)
    public Integer getDnomeses() {
        return this.dnomeses;
    }

    public void setDnomeses(Integer dnomeses) {
        this.dnomeses = dnomeses;
    }

    @Column(name = "DNOLLAVES", nullable = false, length = 10)
    public String getDnollaves() {
        return this.dnollaves;
    }

    public void setDnollaves(String dnollaves) {
        this.dnollaves = dnollaves;
    }

    /**
     * The _LE columns hold 15 characters each.
     */
    @Column(name = "DNOAGUA_LE", nullable = false, length = 15)
    public String getDnoaguaLe() {
        return this.dnoaguaLe;
    }

    public void setDnoaguaLe(String dnoaguaLe) {
        this.dnoaguaLe = dnoaguaLe;
    }

    @Column(name = "DNOLUZ_LE", nullable = false, length = 15)
    public String getDnoluzLe() {
        return this.dnoluzLe;
    }

    public void setDnoluzLe(String dnoluzLe) {
        this.dnoluzLe = dnoluzLe;
    }

    @Column(name = "DNOGAS_LE", nullable = false, length = 15)
    public String getDnogasLe() {
        return this.dnogasLe;
    }

    public void setDnogasLe(String dnogasLe) {
        this.dnogasLe = dnogasLe;
    }

    /**
     * The _MT columns hold 20 characters each.
     */
    @Column(name = "DNOAGUA_MT", nullable = false, length = 20)
    public String getDnoaguaMt() {
        return this.dnoaguaMt;
    }

    public void setDnoaguaMt(String dnoaguaMt) {
        this.dnoaguaMt = dnoaguaMt;
    }

    @Column(name = "DNOLUZ_MT", nullable = false, length = 20)
    public String getDnoluzMt() {
        return this.dnoluzMt;
    }

    public void setDnoluzMt(String dnoluzMt) {
        this.dnoluzMt = dnoluzMt;
    }

    @Column(name = "DNOGAS_MT", nullable = false, length = 20)
    public String getDnogasMt() {
        return this.dnogasMt;
    }

    public void setDnogasMt(String dnogasMt) {
        this.dnogasMt = dnogasMt;
    }

    /**
     * 20-character text, NOT NULL.
     */
    @Column(name = "DNOSG_NRO", nullable = false, length = 20)
    public String getDnosgNro() {
        return this.dnosgNro;
    }

    public void setDnosgNro(String dnosgNro) {
        this.dnosgNro = dnosgNro;
    }

    /**
     * The m columns have precision 14, and each is independent of its v and p partners.
     */
    @Column(name = "DNOSG_DANM", nullable = false, precision = 14)
    public Double getDnosgDanm() {
        return this.dnosgDanm;
    }

    public void setDnosgDanm(Double dnosgDanm) {
        this.dnosgDanm = dnosgDanm;
    }

    @Column(name = "DNOSG_SPDM", nullable = false, precision = 14)
    public Double getDnosgSpdm() {
        return this.dnosgSpdm;
    }

    public void setDnosgSpdm(Double dnosgSpdm) {
        this.dnosgSpdm = dnosgSpdm;
    }

    @Column(name = "DNOSG_ADMM", nullable = false, precision = 14)
    public Double getDnosgAdmm() {
        return this.dnosgAdmm;
    }

    public void setDnosgAdmm(Double dnosgAdmm) {
        this.dnosgAdmm = dnosgAdmm;
    }

    @Column(name = "DNOSG_ARRM", nullable = false, precision = 14)
    public Double getDnosgArrm() {
        return this.dnosgArrm;
    }

    public void setDnosgArrm(Double dnosgArrm) {
        this.dnosgArrm = dnosgArrm;
    }

    @Column(name = "DNOSG_DANV", nullable = false, precision = 14)
    public Double getDnosgDanv() {
        return this.dnosgDanv;
    }

    public void setDnosgDanv(Double dnosgDanv) {
        this.dnosgDanv = dnosgDanv;
    }

    @Column(name = "DNOSG_SPDV", nullable = false, precision = 14)
    public Double getDnosgSpdv() {
        return this.dnosgSpdv;
    }

    public void setDnosgSpdv(Double dnosgSpdv) {
        this.dnosgSpdv = dnosgSpdv;
    }

    @Column(name = "DNOSG_ADMV", nullable = false, precision = 14)
    public Double getDnosgAdmv() {
        return this.dnosgAdmv;
    }

    public void setDnosgAdmv(Double dnosgAdmv) {
        this.dnosgAdmv = dnosgAdmv;
    }

    @Column(name = "DNOSG_ARRV", nullable = false, precision = 14)
    public Double getDnosgArrv() {
        return this.dnosgArrv;
    }

    public void setDnosgArrv(Double dnosgArrv) {
        this.dnosgArrv = dnosgArrv;
    }

    /**
     * The four p columns use precision 6, much smaller than the 14 of the m and v columns.
     */
    @Column(name = "DNOSG_ARRP", nullable = false, precision = 6)
    public Double getDnosgArrp() {
        return this.dnosgArrp;
    }

    public void setDnosgArrp(Double dnosgArrp) {
        this.dnosgArrp = dnosgArrp;
    }

    @Column(name = "DNOSG_ADMP", nullable = false, precision = 6)
    public Double getDnosgAdmp() {
        return this.dnosgAdmp;
    }

    public void setDnosgAdmp(Double dnosgAdmp) {
        this.dnosgAdmp = dnosgAdmp;
    }

    @Column(name = "DNOSG_SPDP", nullable = false, precision = 6)
    public Double getDnosgSpdp() {
        return this.dnosgSpdp;
    }

    public void setDnosgSpdp(Double dnosgSpdp) {
        this.dnosgSpdp = dnosgSpdp;
    }

    @Column(name = "DNOSG_DANP", nullable = false, precision = 6)
    public Double getDnosgDanp() {
        return this.dnosgDanp;
    }

    public void setDnosgDanp(Double dnosgDanp) {
        this.dnosgDanp = dnosgDanp;
    }

    /**
     * Nullable; a Timestamp when built through the long constructor.
     */
    @Column(name = "DNOFE_PROR", length = 7)
    public Date getDnofePror() {
        return this.dnofePror;
    }

    public void setDnofePror(Date dnofePror) {
        this.dnofePror = dnofePror;
    }

    @Column(name = "DNOFE_VENC", length = 7)
    public Date getDnofeVenc() {
        return this.dnofeVenc;
    }

    public void setDnofeVenc(Date dnofeVenc) {
        this.dnofeVenc = dnofeVenc;
    }

    /**
     * 8 characters, NOT NULL, and set by both constructors.
     */
    @Column(name = "DNOCAJERO", nullable = false, length = 8)
    public String getDnocajero() {
        return this.dnocajero;
    }

    public void setDnocajero(String dnocajero) {
        this.dnocajero = dnocajero;
    }

    /**
     * Nullable; only the long constructor or this setter assigns it.
     */
    @Column(name = "DNOFECREG", length = 7)
    public Date getDnofecreg() {
        return this.dnofecreg;
    }

    public void setDnofecreg(Date dnofecreg) {
        this.dnofecreg = dnofecreg;
    }

    /**
     * 4-character NOT NULL column, like the other DNOTP columns.
     */
    @Column(name = "DNOTPVEN", nullable = false, length = 4)
    public String getDnotpven() {
        return this.dnotpven;
    }

    public void setDnotpven(String dnotpven) {
        this.dnotpven = dnotpven;
    }

    @Column(name = "DNOTPEGR", nullable = false, length = 4)
    public String getDnotpegr() {
        return this.dnotpegr;
    }

    public void setDnotpegr(String dnotpegr) {
        this.dnotpegr = dnotpegr;
    }

    @Column(name = "DNOTPING", nullable = false, length = 4)
    public String getDnotping() {
        return this.dnotping;
    }

    public void setDnotping(String dnotping) {
        this.dnotping = dnotping;
    }

    @Column(name = "DNOTPDCCUA", nullable = false, length = 4)
    public String getDnotpdccua() {
        return this.dnotpdccua;
    }

    public void setDnotpdccua(String dnotpdccua) {
        this.dnotpdccua = dnotpdccua;
    }

    /**
     * DNOCTACAJA and DNOCTACUAD each allow 14 characters.
     */
    @Column(name = "DNOCTACAJA", nullable = false, length = 14)
    public String getDnoctacaja() {
        return this.dnoctacaja;
    }

    public void setDnoctacaja(String dnoctacaja) {
        this.dnoctacaja = dnoctacaja;
    }

    @Column(name = "DNOCTACUAD", nullable = false, length = 14)
    public String getDnoctacuad() {
        return this.dnoctacuad;
    }

    public void setDnoctacuad(String dnoctacuad) {
        this.dnoctacuad = dnoctacuad;
    }

    /**
     * Precision 14; no method here combines it with dnoporcen.
     */
    @Column(name = "DNOBASE", nullable = false, precision = 14)
    public Double getDnobase() {
        return this.dnobase;
    }

    public void setDnobase(Double dnobase) {
        this.dnobase = dnobase;
    }

    /**
     * Precision 6; it is stored as given, with no scaling to or from a fraction in this class.
     */
    @Column(name = "DNOPORCEN", nullable = false, precision = 6)
    public Double getDnoporcen() {
        return this.dnoporcen;
    }

    public void setDnoporcen(Double dnoporcen) {
        this.dnoporcen = dnoporcen;
    }

    @Column(name = "DNOTPDEV", nullable = false, length = 4)
    public String getDnotpdev() {
        return dnotpdev;
    }

    public void setDnotpdev(String dnotpdev) {
        this.dnotpdev = dnotpdev;
    }

    /**
     * Five characters and NOT NULL; both constructors set it.
     */
    @Column(name = "DNOSUCURS", nullable = false, length = 5)
    public String getDnosucurs() {
        return dnosucurs;
    }

    public void setDnosucurs(String dnosucurs) {
        this.dnosucurs = dnosucurs;
    }

    /**
     * Neither constructor sets this field, and the column is NOT NULL, so setDnotptst must be
     * called before a new instance is first persisted.
     */
    @Column(name = "DNOTPTST", nullable = false, length = 4)
    public String getDnotptst() {
        return dnotptst;
    }

    public void setDnotptst(String dnotptst) {
        this.dnotptst = dnotptst;
    }

    /**
     * Like DNOTPTST, it is set only through its setter, and without it the insert of a new
     * instance fails.
     */
    @Column(name = "DNOCJAPPAL", nullable = false, length = 10)
    public String getDnocjappal() {
        return dnocjappal;
    }

    /**
     * This is the last mapped property. Under property access a field alone is not persisted, so
     * any new column needs its own annotated getter and setter pair.
     */
    public void setDnocjappal(String dnocjappal) {
        this.dnocjappal = dnocjappal;
    }
    

}
