/*
 * Maps one row of the MNGTDC table to a JPA entity whose key is the embedded MngtdcId, stored in
 * the TDCCLASE and TDCTIPO columns. Every mapping annotation sits on a getter, and because the
 * embedded id is declared on getId the provider uses property access. When it loads a row it
 * builds the object through the no-argument constructor and then calls each setter; when it
 * inserts, updates or checks for changes it reads each getter. The two long constructors are for
 * code that builds a row by hand, and the shorter one leaves sixteen nullable text columns unset.
 * No method does more than store or return its field, so every rule on values comes from the
 * column mappings and the database.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Without a name attribute the entity name defaults to the simple class name. JPQL therefore
 * refers to Mngtdc, while the generated SQL targets the table named on the next line.
 */
@Entity
@Table(name = "MNGTDC")
public class Mngtdc  implements Serializable {

    /**
     * The composite key has no generator behind it: JPA fills nothing in for an embedded id. It
     * must be set through setId or a constructor, with both parts present, before the entity is
     * persisted.
     */
    private MngtdcId id;
    /**
     * None of these fields carries an annotation; the column each one feeds is declared on its
     * getter. Renaming a field alone leaves the mapping unchanged, but renaming a getter and
     * setter pair changes the persistent property name that queries and overrides refer to.
     */
    private String tdcnombre;
    private Integer tdcdocsys;
    private Integer tdcactivo;
    private Integer tdcnumerar;
    private Integer tdcnumero;
    private String tdcvinpred;
    private Integer tdcimppre;
    private Integer tdcclaimp;
    private Integer tdcclaimp2;
    private Integer tdcnumreg;
    private Integer tdccopias;
    private String tdccabnota;
    private Double tdcresmnn;
    private Double tdcresmxn;
    /**
     * TDCRESFEC is one of three java.util.Date properties, with TDCNEWFEC and TDCMODFEC; all other
     * properties are String, Integer or Double.
     */
    private Date tdcresfec;
    private String tdcresol;
    private String tdcprefijo;
    private String tdcmsg1;
    private String tdcmsg2;
    private String tdcmsg3;
    private Integer tdcexterno;
    private String tdcformato;
    private Integer tdcedpreci;
    private Integer tdcabrecaj;
    private Integer tdcinterno;
    private Integer tdcvaraux;
    private String tdccpbante;
    private Integer tdcsnvin;
    private Integer tdcsnsuc;
    private Integer tdcsndno;
    private Integer tdcsncco;
    private Integer tdcsnzona;
    private Integer tdcafcjpos;
    private Integer tdcsnvende;
    private Integer tdccjatipo;
    private Integer tdcsncobra;
    /**
     * TDCNEWUSER and TDCMODUSER are both NOT NULL strings capped at eight characters in the
     * mapping. Each is paired with a NOT NULL Date column declared right after it.
     */
    private String tdcnewuser;
    private Date tdcnewfec;
    private String tdcmoduser;
    private Date tdcmodfec;
    private Integer tdcsnlote;
    private String tdcprebod;
    private String tdcpresuc;
    private String tdcpredest;
    private String tdcprecco;
    private String tdcprelote;
    private String tdcpreven;
    private String tdcprecob;
    private String tdcenc1;
    private String tdcenc2;
    private String tdcenc3;
    private String tdcenc4;
    private String tdcenc5;
    private String tdcpie1;
    private String tdcpie2;
    private String tdcpie3;
    private String tdcpie4;
    private String tdcpie5;
    private String tdcprezona;
    private String tdcctaimpre;
    private String tdcformat2;
    private Integer tdcobprbod;
    private Integer tdcobprsuc;
    private Integer tdcobprcco;
    private Integer tdcobprdno;
    private String tdcctrlemp;
    private Integer tdcivainc;
    private String tdcctaing;
    private Integer tdcint2;
    private String tdcctadcto;
    private Integer tdcdiasgra;
    private String tdcprefpag;
    private Integer tdcprcfijo;
    private Integer tdcprcorig;
    private String tdcprecata;
    private Integer tdcdcto1;
    private Integer tdcdcto2;
    private Integer tdcdcto3;
    private Integer tdcdcto4;
    private Integer tdctarifa;
    private String tdcctrtfte;
    private String tdcctrtiva;
    private String tdcctrtica;
    private Integer tdcmultifp;
    private Integer tdctipocru;
    private Integer tdcswctapr;
    private Integer tdcsnctrl;
    private String tdcprebod2;
    private String tdcauxcta1;
    private Integer tdccntmode;
    private String tdcajupeso;
    private Integer tdcconfinv;
    private Integer tdccamfech;
    private String tdcctainv;
    private String tdcagrega;
    private String tdcconsult;
    private String tdcanula;
    private String tdcelimina;
    private String tdcreabre;
    private String tdcimprime;
    private String tdcnota;
    private String tdcbodegas;
    private String tdcchgfec;
    private String tdccuentas;
    private String tdcedita;
    private String tdcfpagos;
    private Integer tdcreppro;
    private String tdcejeext1;
    private String tdcejeext2;
    private Integer tdcobprfpg;
    private Integer tdcflujcja;
    private Integer tdcserial;
    private Integer tdcreserva;
    private String tdcequicla;
    private String tdcequitip;
    private String tdcautdno;
    private String tdcautcco;
    private String tdcautsuc;
    private String tdcmngcta;
    private Integer tdcobprcvt;
    private Integer tdcobprvdd;
    private String tdcproduct;
    private Integer tdccfplazo;

    /**
     * JPA needs this no-argument constructor to instantiate the entity before it calls the setters
     * for each loaded column. It must stay, and must remain public or protected, or reading rows
     * fails.
     */
    public Mngtdc() {
    }

    /**
     * Takes every property except sixteen columns mapped without nullable=false: TDCAGREGA,
     * TDCCONSULT, TDCANULA, TDCELIMINA, TDCREABRE, TDCIMPRIME, TDCBODEGAS, TDCCHGFEC, TDCCUENTAS,
     * TDCEDITA, TDCFPAGOS, TDCEJEEXT1, TDCEJEEXT2, TDCAUTDNO, TDCAUTCCO and TDCAUTSUC. Those
     * fields keep their default null. Arguments are stored without any check, so a null passed for
     * a NOT NULL column only surfaces when the row is written.
     */
    public Mngtdc(MngtdcId id, String tdcnombre, Integer tdcdocsys, Integer tdcactivo, Integer tdcnumerar, Integer tdcnumero, String tdcvinpred, Integer tdcimppre, Integer tdcclaimp, Integer tdcclaimp2, Integer tdcnumreg, Integer tdccopias, String tdccabnota, Double tdcresmnn, Double tdcresmxn, Date tdcresfec, String tdcresol, String tdcprefijo, String tdcmsg1, String tdcmsg2, String tdcmsg3, Integer tdcexterno, String tdcformato, Integer tdcedpreci, Integer tdcabrecaj, Integer tdcinterno, Integer tdcvaraux, String tdccpbante, Integer tdcsnvin, Integer tdcsnsuc, Integer tdcsndno, Integer tdcsncco, Integer tdcsnzona, Integer tdcafcjpos, Integer tdcsnvende, Integer tdccjatipo, Integer tdcsncobra, String tdcnewuser, Date tdcnewfec, String tdcmoduser, Date tdcmodfec, Integer tdcsnlote, String tdcprebod, String tdcpresuc, String tdcpredest, String tdcprecco, String tdcprelote, String tdcpreven, String tdcprecob, String tdcenc1, String tdcenc2, String tdcenc3, String tdcenc4, String tdcenc5, String tdcpie1, String tdcpie2, String tdcpie3, String tdcpie4, String tdcpie5, String tdcprezona, String tdcctaimpre, String tdcformat2, Integer tdcobprbod, Integer tdcobprsuc, Integer tdcobprcco, Integer tdcobprdno, String tdcctrlemp, Integer tdcivainc, String tdcctaing, Integer tdcint2, String tdcctadcto, Integer tdcdiasgra, String tdcprefpag, Integer tdcprcfijo, Integer tdcprcorig, String tdcprecata, Integer tdcdcto1, Integer tdcdcto2, Integer tdcdcto3, Integer tdcdcto4, Integer tdctarifa, String tdcctrtfte, String tdcctrtiva, String tdcctrtica, Integer tdcmultifp, Integer tdctipocru, Integer tdcswctapr, Integer tdcsnctrl, String tdcprebod2, String tdcauxcta1, Integer tdccntmode, String tdcajupeso, Integer tdcconfinv, Integer tdccamfech, String tdcctainv, String tdcnota, Integer tdcreppro, Integer tdcobprfpg, Integer tdcflujcja, Integer tdcserial, Integer tdcreserva, String tdcequicla, String tdcequitip, String tdcmngcta, Integer tdcobprcvt, Integer tdcobprvdd, String tdcproduct, Integer tdccfplazo) {
       // Each parameter has the same name as its field, so the this. prefix is what sends each
       // value to the field instead of assigning the parameter to itself.
       this.id = id;
       this.tdcnombre = tdcnombre;
       this.tdcdocsys = tdcdocsys;
       this.tdcactivo = tdcactivo;
       this.tdcnumerar = tdcnumerar;
       this.tdcnumero = tdcnumero;
       this.tdcvinpred = tdcvinpred;
       this.tdcimppre = tdcimppre;
       this.tdcclaimp = tdcclaimp;
       this.tdcclaimp2 = tdcclaimp2;
       this.tdcnumreg = tdcnumreg;
       this.tdccopias = tdccopias;
       this.tdccabnota = tdccabnota;
       // The two Double arguments are stored as boxed objects. Passing null is accepted here even
       // though both columns are mapped NOT NULL.
       this.tdcresmnn = tdcresmnn;
       this.tdcresmxn = tdcresmxn;
       this.tdcresfec = tdcresfec;
       this.tdcresol = tdcresol;
       this.tdcprefijo = tdcprefijo;
       this.tdcmsg1 = tdcmsg1;
       this.tdcmsg2 = tdcmsg2;
       this.tdcmsg3 = tdcmsg3;
       this.tdcexterno = tdcexterno;
       this.tdcformato = tdcformato;
       this.tdcedpreci = tdcedpreci;
       this.tdcabrecaj = tdcabrecaj;
       this.tdcinterno = tdcinterno;
       this.tdcvaraux = tdcvaraux;
       this.tdccpbante = tdccpbante;
       this.tdcsnvin = tdcsnvin;
       this.tdcsnsuc = tdcsnsuc;
       this.tdcsndno = tdcsndno;
       this.tdcsncco = tdcsncco;
       this.tdcsnzona = tdcsnzona;
       this.tdcafcjpos = tdcafcjpos;
       this.tdcsnvende = tdcsnvende;
       this.tdccjatipo = tdccjatipo;
       this.tdcsncobra = tdcsncobra;
       this.tdcnewuser = tdcnewuser;
       this.tdcnewfec = tdcnewfec;
       this.tdcmoduser = tdcmoduser;
       this.tdcmodfec = tdcmodfec;
       this.tdcsnlote = tdcsnlote;
       this.tdcprebod = tdcprebod;
       this.tdcpresuc = tdcpresuc;
       this.tdcpredest = tdcpredest;
       this.tdcprecco = tdcprecco;
       this.tdcprelote = tdcprelote;
       this.tdcpreven = tdcpreven;
       this.tdcprecob = tdcprecob;
       this.tdcenc1 = tdcenc1;
       this.tdcenc2 = tdcenc2;
       this.tdcenc3 = tdcenc3;
       this.tdcenc4 = tdcenc4;
       this.tdcenc5 = tdcenc5;
       this.tdcpie1 = tdcpie1;
       this.tdcpie2 = tdcpie2;
       this.tdcpie3 = tdcpie3;
       this.tdcpie4 = tdcpie4;
       this.tdcpie5 = tdcpie5;
       this.tdcprezona = tdcprezona;
       this.tdcctaimpre = tdcctaimpre;
       this.tdcformat2 = tdcformat2;
       this.tdcobprbod = tdcobprbod;
       this.tdcobprsuc = tdcobprsuc;
       this.tdcobprcco = tdcobprcco;
       this.tdcobprdno = tdcobprdno;
       this.tdcctrlemp = tdcctrlemp;
       this.tdcivainc = tdcivainc;
       this.tdcctaing = tdcctaing;
       this.tdcint2 = tdcint2;
       this.tdcctadcto = tdcctadcto;
       this.tdcdiasgra = tdcdiasgra;
       this.tdcprefpag = tdcprefpag;
       this.tdcprcfijo = tdcprcfijo;
       this.tdcprcorig = tdcprcorig;
       this.tdcprecata = tdcprecata;
       this.tdcdcto1 = tdcdcto1;
       this.tdcdcto2 = tdcdcto2;
       this.tdcdcto3 = tdcdcto3;
       this.tdcdcto4 = tdcdcto4;
       this.tdctarifa = tdctarifa;
       this.tdcctrtfte = tdcctrtfte;
       this.tdcctrtiva = tdcctrtiva;
       this.tdcctrtica = tdcctrtica;
       this.tdcmultifp = tdcmultifp;
       this.tdctipocru = tdctipocru;
       this.tdcswctapr = tdcswctapr;
       this.tdcsnctrl = tdcsnctrl;
       this.tdcprebod2 = tdcprebod2;
       this.tdcauxcta1 = tdcauxcta1;
       this.tdccntmode = tdccntmode;
       this.tdcajupeso = tdcajupeso;
       this.tdcconfinv = tdcconfinv;
       this.tdccamfech = tdccamfech;
       this.tdcctainv = tdcctainv;
       // TDCNOTA is mapped nullable=false, which is why this shorter constructor takes it even
       // though it sits among the optional 2000-character columns.
       this.tdcnota = tdcnota;
       this.tdcreppro = tdcreppro;
       this.tdcobprfpg = tdcobprfpg;
       this.tdcflujcja = tdcflujcja;
       this.tdcserial = tdcserial;
       this.tdcreserva = tdcreserva;
       this.tdcequicla = tdcequicla;
       this.tdcequitip = tdcequitip;
       this.tdcmngcta = tdcmngcta;
       this.tdcobprcvt = tdcobprcvt;
       this.tdcobprvdd = tdcobprvdd;
       this.tdcproduct = tdcproduct;
       this.tdccfplazo = tdccfplazo;
    }
    /**
     * Sets every field of the entity, including id. Both constructors accept long runs of
     * same-typed Integer and String arguments, so swapping two neighbours still compiles and
     * stores each value in the other column. Callers have to line arguments up by parameter name.
     */
    public Mngtdc(MngtdcId id, String tdcnombre, Integer tdcdocsys, Integer tdcactivo, Integer tdcnumerar, Integer tdcnumero, String tdcvinpred, Integer tdcimppre, Integer tdcclaimp, Integer tdcclaimp2, Integer tdcnumreg, Integer tdccopias, String tdccabnota, Double tdcresmnn, Double tdcresmxn, Date tdcresfec, String tdcresol, String tdcprefijo, String tdcmsg1, String tdcmsg2, String tdcmsg3, Integer tdcexterno, String tdcformato, Integer tdcedpreci, Integer tdcabrecaj, Integer tdcinterno, Integer tdcvaraux, String tdccpbante, Integer tdcsnvin, Integer tdcsnsuc, Integer tdcsndno, Integer tdcsncco, Integer tdcsnzona, Integer tdcafcjpos, Integer tdcsnvende, Integer tdccjatipo, Integer tdcsncobra, String tdcnewuser, Date tdcnewfec, String tdcmoduser, Date tdcmodfec, Integer tdcsnlote, String tdcprebod, String tdcpresuc, String tdcpredest, String tdcprecco, String tdcprelote, String tdcpreven, String tdcprecob, String tdcenc1, String tdcenc2, String tdcenc3, String tdcenc4, String tdcenc5, String tdcpie1, String tdcpie2, String tdcpie3, String tdcpie4, String tdcpie5, String tdcprezona, String tdcctaimpre, String tdcformat2, Integer tdcobprbod, Integer tdcobprsuc, Integer tdcobprcco, Integer tdcobprdno, String tdcctrlemp, Integer tdcivainc, String tdcctaing, Integer tdcint2, String tdcctadcto, Integer tdcdiasgra, String tdcprefpag, Integer tdcprcfijo, Integer tdcprcorig, String tdcprecata, Integer tdcdcto1, Integer tdcdcto2, Integer tdcdcto3, Integer tdcdcto4, Integer tdctarifa, String tdcctrtfte, String tdcctrtiva, String tdcctrtica, Integer tdcmultifp, Integer tdctipocru, Integer tdcswctapr, Integer tdcsnctrl, String tdcprebod2, String tdcauxcta1, Integer tdccntmode, String tdcajupeso, Integer tdcconfinv, Integer tdccamfech, String tdcctainv, String tdcagrega, String tdcconsult, String tdcanula, String tdcelimina, String tdcreabre, String tdcimprime, String tdcnota, String tdcbodegas, String tdcchgfec, String tdccuentas, String tdcedita, String tdcfpagos, Integer tdcreppro, String tdcejeext1, String tdcejeext2, Integer tdcobprfpg, Integer tdcflujcja, Integer tdcserial, Integer tdcreserva, String tdcequicla, String tdcequitip, String tdcautdno, String tdcautcco, String tdcautsuc, String tdcmngcta, Integer tdcobprcvt, Integer tdcobprvdd, String tdcproduct, Integer tdccfplazo) {
       // Assigned in parameter order with no validation or copying; each object passed in becomes
       // the field's value as it is.
       this.id = id;
       this.tdcnombre = tdcnombre;
       this.tdcdocsys = tdcdocsys;
       this.tdcactivo = tdcactivo;
       this.tdcnumerar = tdcnumerar;
       this.tdcnumero = tdcnumero;
       this.tdcvinpred = tdcvinpred;
       this.tdcimppre = tdcimppre;
       this.tdcclaimp = tdcclaimp;
       this.tdcclaimp2 = tdcclaimp2;
       this.tdcnumreg = tdcnumreg;
       this.tdccopias = tdccopias;
       this.tdccabnota = tdccabnota;
       this.tdcresmnn = tdcresmnn;
       this.tdcresmxn = tdcresmxn;
       this.tdcresfec = tdcresfec;
       this.tdcresol = tdcresol;
       this.tdcprefijo = tdcprefijo;
       this.tdcmsg1 = tdcmsg1;
       this.tdcmsg2 = tdcmsg2;
       this.tdcmsg3 = tdcmsg3;
       this.tdcexterno = tdcexterno;
       this.tdcformato = tdcformato;
       this.tdcedpreci = tdcedpreci;
       this.tdcabrecaj = tdcabrecaj;
       this.tdcinterno = tdcinterno;
       this.tdcvaraux = tdcvaraux;
       this.tdccpbante = tdccpbante;
       this.tdcsnvin = tdcsnvin;
       this.tdcsnsuc = tdcsnsuc;
       this.tdcsndno = tdcsndno;
       this.tdcsncco = tdcsncco;
       this.tdcsnzona = tdcsnzona;
       this.tdcafcjpos = tdcafcjpos;
       this.tdcsnvende = tdcsnvende;
       this.tdccjatipo = tdccjatipo;
       this.tdcsncobra = tdcsncobra;
       this.tdcnewuser = tdcnewuser;
       this.tdcnewfec = tdcnewfec;
       this.tdcmoduser = tdcmoduser;
       this.tdcmodfec = tdcmodfec;
       this.tdcsnlote = tdcsnlote;
       this.tdcprebod = tdcprebod;
       this.tdcpresuc = tdcpresuc;
       this.tdcpredest = tdcpredest;
       this.tdcprecco = tdcprecco;
       this.tdcprelote = tdcprelote;
       this.tdcpreven = tdcpreven;
       this.tdcprecob = tdcprecob;
       this.tdcenc1 = tdcenc1;
       this.tdcenc2 = tdcenc2;
       this.tdcenc3 = tdcenc3;
       this.tdcenc4 = tdcenc4;
       this.tdcenc5 = tdcenc5;
       this.tdcpie1 = tdcpie1;
       this.tdcpie2 = tdcpie2;
       this.tdcpie3 = tdcpie3;
       this.tdcpie4 = tdcpie4;
       this.tdcpie5 = tdcpie5;
       this.tdcprezona = tdcprezona;
       this.tdcctaimpre = tdcctaimpre;
       this.tdcformat2 = tdcformat2;
       this.tdcobprbod = tdcobprbod;
       this.tdcobprsuc = tdcobprsuc;
       this.tdcobprcco = tdcobprcco;
       this.tdcobprdno = tdcobprdno;
       this.tdcctrlemp = tdcctrlemp;
       this.tdcivainc = tdcivainc;
       this.tdcctaing = tdcctaing;
       this.tdcint2 = tdcint2;
       this.tdcctadcto = tdcctadcto;
       this.tdcdiasgra = tdcdiasgra;
       this.tdcprefpag = tdcprefpag;
       this.tdcprcfijo = tdcprcfijo;
       this.tdcprcorig = tdcprcorig;
       this.tdcprecata = tdcprecata;
       this.tdcdcto1 = tdcdcto1;
       this.tdcdcto2 = tdcdcto2;
       this.tdcdcto3 = tdcdcto3;
       this.tdcdcto4 = tdcdcto4;
       this.tdctarifa = tdctarifa;
       this.tdcctrtfte = tdcctrtfte;
       this.tdcctrtiva = tdcctrtiva;
       this.tdcctrtica = tdcctrtica;
       this.tdcmultifp = tdcmultifp;
       this.tdctipocru = tdctipocru;
       this.tdcswctapr = tdcswctapr;
       this.tdcsnctrl = tdcsnctrl;
       this.tdcprebod2 = tdcprebod2;
       this.tdcauxcta1 = tdcauxcta1;
       this.tdccntmode = tdccntmode;
       this.tdcajupeso = tdcajupeso;
       this.tdcconfinv = tdcconfinv;
       this.tdccamfech = tdccamfech;
       this.tdcctainv = tdcctainv;
       // From here the assignments include the sixteen nullable columns that the other constructor
       // leaves out, interleaved with NOT NULL ones in declaration order.
       this.tdcagrega = tdcagrega;
       this.tdcconsult = tdcconsult;
       this.tdcanula = tdcanula;
       this.tdcelimina = tdcelimina;
       this.tdcreabre = tdcreabre;
       this.tdcimprime = tdcimprime;
       this.tdcnota = tdcnota;
       this.tdcbodegas = tdcbodegas;
       this.tdcchgfec = tdcchgfec;
       this.tdccuentas = tdccuentas;
       this.tdcedita = tdcedita;
       this.tdcfpagos = tdcfpagos;
       this.tdcreppro = tdcreppro;
       this.tdcejeext1 = tdcejeext1;
       this.tdcejeext2 = tdcejeext2;
       this.tdcobprfpg = tdcobprfpg;
       this.tdcflujcja = tdcflujcja;
       this.tdcserial = tdcserial;
       this.tdcreserva = tdcreserva;
       this.tdcequicla = tdcequicla;
       this.tdcequitip = tdcequitip;
       // TDCAUTDNO, TDCAUTCCO and TDCAUTSUC are set only through this constructor or their
       // setters. The shorter constructor leaves them null, which their mapping allows.
       this.tdcautdno = tdcautdno;
       this.tdcautcco = tdcautcco;
       this.tdcautsuc = tdcautsuc;
       this.tdcmngcta = tdcmngcta;
       this.tdcobprcvt = tdcobprcvt;
       this.tdcobprvdd = tdcobprvdd;
       this.tdcproduct = tdcproduct;
       this.tdccfplazo = tdccfplazo;
    }
   
     @EmbeddedId
    
    @AttributeOverrides( {
        // The override names tdcclase and tdctipo must match property names inside MngtdcId, or
        // the provider cannot map the key. Both key columns are NOT NULL and four characters long,
        // so a five-character value such as "ABCDE" is wider than a column generated from this
        // mapping.
        @AttributeOverride(name="tdcclase", column=@Column(name="TDCCLASE", nullable=false, length=4) ), 
        @AttributeOverride(name="tdctipo", column=@Column(name="TDCTIPO", nullable=false, length=4) ) } )
    public MngtdcId getId() {
        // Returns the stored key object itself. The provider uses it to identify the row, so its
        // parts should not be altered while the entity is managed.
        return this.id;
    }
    
    /**
     * JPA does not support changing the identity of a managed entity. Use this setter on a new or
     * detached instance, before persist or merge.
     */
    public void setId(MngtdcId id) {
        this.id = id;
    }

    
    /**
     * TDCNOMBRE is NOT NULL and up to 50 characters. Column length only shapes a generated schema
     * and nothing in this class checks it, so a longer string reaches the database unchanged.
     */
    @Column(name="TDCNOMBRE", nullable=false, length=50)
    public String getTdcnombre() {
        return this.tdcnombre;
    }
    
    /**
     * The provider calls setters while loading a row, so any logic added to one also runs on every
     * read from the database.
     */
    public void setTdcnombre(String tdcnombre) {
        this.tdcnombre = tdcnombre;
    }

    
    /**
     * precision=22, scale=0 describes a whole-number NUMERIC column for schema generation, while
     * the Java side holds the value as Integer. Being NOT NULL, it must be set before insert,
     * because a fresh instance starts with null.
     */
    @Column(name="TDCDOCSYS", nullable=false, precision=22, scale=0)
    public Integer getTdcdocsys() {
        return this.tdcdocsys;
    }
    
    public void setTdcdocsys(Integer tdcdocsys) {
        this.tdcdocsys = tdcdocsys;
    }

    
    /**
     * Follows the same NOT NULL precision=22, scale=0 integer pattern used by most Integer
     * properties of this entity.
     */
    @Column(name="TDCACTIVO", nullable=false, precision=22, scale=0)
    public Integer getTdcactivo() {
        return this.tdcactivo;
    }
    
    public void setTdcactivo(Integer tdcactivo) {
        this.tdcactivo = tdcactivo;
    }

    
    /**
     * TDCNUMERAR is another NOT NULL whole-number column. Its value is stored as given with no
     * range check in this class.
     */
    @Column(name="TDCNUMERAR", nullable=false, precision=22, scale=0)
    public Integer getTdcnumerar() {
        return this.tdcnumerar;
    }
    
    public void setTdcnumerar(Integer tdcnumerar) {
        this.tdcnumerar = tdcnumerar;
    }

    
    /**
     * TDCNUMERO is declared with precision=15 and no scale, unlike the precision=22, scale=0
     * pattern of most other Integer columns here.
     */
    @Column(name="TDCNUMERO", nullable=false, precision=15)
    public Integer getTdcnumero() {
        return this.tdcnumero;
    }
    
    public void setTdcnumero(Integer tdcnumero) {
        this.tdcnumero = tdcnumero;
    }

    
    /**
     * TDCVINPRED is a NOT NULL string of up to 15 characters, the same width declared later for
     * TDCPRODUCT.
     */
    @Column(name="TDCVINPRED", nullable=false, length=15)
    public String getTdcvinpred() {
        return this.tdcvinpred;
    }
    
    public void setTdcvinpred(String tdcvinpred) {
        this.tdcvinpred = tdcvinpred;
    }

    
    /**
     * TDCIMPPRE, TDCCLAIMP, TDCCLAIMP2, TDCNUMREG and TDCCOPIAS are consecutive NOT NULL Integer
     * columns with identical precision=22, scale=0 mappings.
     */
    @Column(name="TDCIMPPRE", nullable=false, precision=22, scale=0)
    public Integer getTdcimppre() {
        return this.tdcimppre;
    }
    
    public void setTdcimppre(Integer tdcimppre) {
        this.tdcimppre = tdcimppre;
    }

    
    /**
     * TDCCLAIMP and TDCCLAIMP2 map to two separate columns with the same definition. Each needs
     * its own non-null value before insert.
     */
    @Column(name="TDCCLAIMP", nullable=false, precision=22, scale=0)
    public Integer getTdcclaimp() {
        return this.tdcclaimp;
    }
    
    public void setTdcclaimp(Integer tdcclaimp) {
        this.tdcclaimp = tdcclaimp;
    }

    
    @Column(name="TDCCLAIMP2", nullable=false, precision=22, scale=0)
    public Integer getTdcclaimp2() {
        return this.tdcclaimp2;
    }
    
    public void setTdcclaimp2(Integer tdcclaimp2) {
        this.tdcclaimp2 = tdcclaimp2;
    }

    
    @Column(name="TDCNUMREG", nullable=false, precision=22, scale=0)
    public Integer getTdcnumreg() {
        return this.tdcnumreg;
    }
    
    public void setTdcnumreg(Integer tdcnumreg) {
        this.tdcnumreg = tdcnumreg;
    }

    
    /**
     * TDCCOPIAS, like the other Integer columns, accepts any int value at this level; no bound is
     * applied by the accessors.
     */
    @Column(name="TDCCOPIAS", nullable=false, precision=22, scale=0)
    public Integer getTdccopias() {
        return this.tdccopias;
    }
    
    public void setTdccopias(Integer tdccopias) {
        this.tdccopias = tdccopias;
    }

    
    /**
     * TDCCABNOTA is NOT NULL and 50 characters wide, the width shared with TDCNOMBRE, TDCRESOL and
     * TDCMSG1 to TDCMSG3.
     */
    @Column(name="TDCCABNOTA", nullable=false, length=50)
    public String getTdccabnota() {
        return this.tdccabnota;
    }
    
    public void setTdccabnota(String tdccabnota) {
        this.tdccabnota = tdccabnota;
    }

    
    /**
     * TDCRESMNN and TDCRESMXN are the only Double properties. precision=14 without a scale leaves
     * the scale of a generated column to the provider's default.
     */
    @Column(name="TDCRESMNN", nullable=false, precision=14)
    public Double getTdcresmnn() {
        return this.tdcresmnn;
    }
    
    public void setTdcresmnn(Double tdcresmnn) {
        this.tdcresmnn = tdcresmnn;
    }

    
    /**
     * Mapped like TDCRESMNN. The class does not compare the two values, so any ordering between
     * them is up to callers or the database.
     */
    @Column(name="TDCRESMXN", nullable=false, precision=14)
    public Double getTdcresmxn() {
        return this.tdcresmxn;
    }
    
    public void setTdcresmxn(Double tdcresmxn) {
        this.tdcresmxn = tdcresmxn;
    }

    
    /**
     * TDCRESFEC is a Date with length=7. JPA applies length only to string-valued columns, so for
     * this Date property it does not change the generated column.
     */
    @Column(name="TDCRESFEC", nullable=false, length=7)
    public Date getTdcresfec() {
        return this.tdcresfec;
    }
    
    public void setTdcresfec(Date tdcresfec) {
        this.tdcresfec = tdcresfec;
    }

    
    @Column(name="TDCRESOL", nullable=false, length=50)
    public String getTdcresol() {
        return this.tdcresol;
    }
    
    public void setTdcresol(String tdcresol) {
        this.tdcresol = tdcresol;
    }

    
    /**
     * TDCPREFIJO is NOT NULL and limited to four characters, matching the width of the two key
     * columns and of TDCEQUICLA and TDCEQUITIP.
     */
    @Column(name="TDCPREFIJO", nullable=false, length=4)
    public String getTdcprefijo() {
        return this.tdcprefijo;
    }
    
    public void setTdcprefijo(String tdcprefijo) {
        this.tdcprefijo = tdcprefijo;
    }

    
    /**
     * TDCMSG1, TDCMSG2 and TDCMSG3 are three separate NOT NULL 50-character columns with their own
     * accessor pairs. Code that handles all three must call each pair by name.
     */
    @Column(name="TDCMSG1", nullable=false, length=50)
    public String getTdcmsg1() {
        return this.tdcmsg1;
    }
    
    public void setTdcmsg1(String tdcmsg1) {
        this.tdcmsg1 = tdcmsg1;
    }

    
    @Column(name="TDCMSG2", nullable=false, length=50)
    public String getTdcmsg2() {
        return this.tdcmsg2;
    }
    
    public void setTdcmsg2(String tdcmsg2) {
        this.tdcmsg2 = tdcmsg2;
    }

    
    @Column(name="TDCMSG3", nullable=false, length=50)
    public String getTdcmsg3() {
        return this.tdcmsg3;
    }
    
    public void setTdcmsg3(String tdcmsg3) {
        this.tdcmsg3 = tdcmsg3;
    }

    
    /**
     * TDCEXTERNO, TDCEDPRECI, TDCABRECAJ, TDCINTERNO and TDCVARAUX share the NOT NULL whole-number
     * mapping.
     */
    @Column(name="TDCEXTERNO", nullable=false, precision=22, scale=0)
    public Integer getTdcexterno() {
        return this.tdcexterno;
    }
    
    public void setTdcexterno(Integer tdcexterno) {
        this.tdcexterno = tdcexterno;
    }

    
    /**
     * TDCFORMATO is NOT NULL and 100 characters wide, the same width as TDCCTRLEMP; TDCFORMAT2
     * further down is declared wider, at 150.
     */
    @Column(name="TDCFORMATO", nullable=false, length=100)
    public String getTdcformato() {
        return this.tdcformato;
    }
    
    public void setTdcformato(String tdcformato) {
        this.tdcformato = tdcformato;
    }

    
    @Column(name="TDCEDPRECI", nullable=false, precision=22, scale=0)
    public Integer getTdcedpreci() {
        return this.tdcedpreci;
    }
    
    public void setTdcedpreci(Integer tdcedpreci) {
        this.tdcedpreci = tdcedpreci;
    }

    
    @Column(name="TDCABRECAJ", nullable=false, precision=22, scale=0)
    public Integer getTdcabrecaj() {
        return this.tdcabrecaj;
    }
    
    public void setTdcabrecaj(Integer tdcabrecaj) {
        this.tdcabrecaj = tdcabrecaj;
    }

    
    @Column(name="TDCINTERNO", nullable=false, precision=22, scale=0)
    public Integer getTdcinterno() {
        return this.tdcinterno;
    }
    
    public void setTdcinterno(Integer tdcinterno) {
        this.tdcinterno = tdcinterno;
    }

    
    @Column(name="TDCVARAUX", nullable=false, precision=22, scale=0)
    public Integer getTdcvaraux() {
        return this.tdcvaraux;
    }
    
    public void setTdcvaraux(Integer tdcvaraux) {
        this.tdcvaraux = tdcvaraux;
    }

    
    /**
     * TDCCPBANTE is the only column explicitly marked nullable=true and the only nullable one the
     * shorter constructor still takes. A null here is written as SQL NULL instead of failing.
     */
    @Column(name="TDCCPBANTE", nullable=true, length=3)
    public String getTdccpbante() {
        return this.tdccpbante;
    }
    
    public void setTdccpbante(String tdccpbante) {
        this.tdccpbante = tdccpbante;
    }

    
    /**
     * TDCSNVIN, TDCSNSUC, TDCSNDNO, TDCSNCCO and TDCSNZONA form a run of NOT NULL Integer columns
     * with identical mappings, each with its own getter and setter.
     */
    @Column(name="TDCSNVIN", nullable=false, precision=22, scale=0)
    public Integer getTdcsnvin() {
        return this.tdcsnvin;
    }
    
    public void setTdcsnvin(Integer tdcsnvin) {
        this.tdcsnvin = tdcsnvin;
    }

    
    @Column(name="TDCSNSUC", nullable=false, precision=22, scale=0)
    public Integer getTdcsnsuc() {
        return this.tdcsnsuc;
    }
    
    public void setTdcsnsuc(Integer tdcsnsuc) {
        this.tdcsnsuc = tdcsnsuc;
    }

    
    @Column(name="TDCSNDNO", nullable=false, precision=22, scale=0)
    public Integer getTdcsndno() {
        return this.tdcsndno;
    }
    
    public void setTdcsndno(Integer tdcsndno) {
        this.tdcsndno = tdcsndno;
    }

    
    @Column(name="TDCSNCCO", nullable=false, precision=22, scale=0)
    public Integer getTdcsncco() {
        return this.tdcsncco;
    }
    
    public void setTdcsncco(Integer tdcsncco) {
        this.tdcsncco = tdcsncco;
    }

    
    @Column(name="TDCSNZONA", nullable=false, precision=22, scale=0)
    public Integer getTdcsnzona() {
        return this.tdcsnzona;
    }
    
    public void setTdcsnzona(Integer tdcsnzona) {
        this.tdcsnzona = tdcsnzona;
    }

    
    /**
     * TDCAFCJPOS, TDCSNVENDE, TDCCJATIPO and TDCSNCOBRA continue the same NOT NULL precision=22,
     * scale=0 integer mapping.
     */
    @Column(name="TDCAFCJPOS", nullable=false, precision=22, scale=0)
    public Integer getTdcafcjpos() {
        return this.tdcafcjpos;
    }
    
    public void setTdcafcjpos(Integer tdcafcjpos) {
        this.tdcafcjpos = tdcafcjpos;
    }

    
    @Column(name="TDCSNVENDE", nullable=false, precision=22, scale=0)
    public Integer getTdcsnvende() {
        return this.tdcsnvende;
    }
    
    public void setTdcsnvende(Integer tdcsnvende) {
        this.tdcsnvende = tdcsnvende;
    }

    
    @Column(name="TDCCJATIPO", nullable=false, precision=22, scale=0)
    public Integer getTdccjatipo() {
        return this.tdccjatipo;
    }
    
    public void setTdccjatipo(Integer tdccjatipo) {
        this.tdccjatipo = tdccjatipo;
    }

    
    @Column(name="TDCSNCOBRA", nullable=false, precision=22, scale=0)
    public Integer getTdcsncobra() {
        return this.tdcsncobra;
    }
    
    public void setTdcsncobra(Integer tdcsncobra) {
        this.tdcsncobra = tdcsncobra;
    }

    
    /**
     * TDCNEWUSER allows at most eight characters, so a nine-character string is wider than a
     * column generated from this mapping.
     */
    @Column(name="TDCNEWUSER", nullable=false, length=8)
    public String getTdcnewuser() {
        return this.tdcnewuser;
    }
    
    public void setTdcnewuser(String tdcnewuser) {
        this.tdcnewuser = tdcnewuser;
    }

    
    @Column(name="TDCNEWFEC", nullable=false)
    public Date getTdcnewfec() {
        return this.tdcnewfec;
    }
    
    public void setTdcnewfec(Date tdcnewfec) {
        this.tdcnewfec = tdcnewfec;
    }

    
    @Column(name="TDCMODUSER", nullable=false, length=8)
    public String getTdcmoduser() {
        return this.tdcmoduser;
    }
    
    public void setTdcmoduser(String tdcmoduser) {
        this.tdcmoduser = tdcmoduser;
    }

    
    /**
     * Mapped like TDCNEWFEC. Nothing in this class fills it automatically, so callers must set it
     * before each insert or update that needs a value.
     */
    @Column(name="TDCMODFEC", nullable=false)
    public Date getTdcmodfec() {
        return this.tdcmodfec;
    }
    
    public void setTdcmodfec(Date tdcmodfec) {
        this.tdcmodfec = tdcmodfec;
    }

    
    /**
     * TDCSNLOTE is a NOT NULL whole number, placed next to the short code columns TDCPREBOD
     * through TDCPRECOB that follow.
     */
    @Column(name="TDCSNLOTE", nullable=false, precision=22, scale=0)
    public Integer getTdcsnlote() {
        return this.tdcsnlote;
    }
    
    public void setTdcsnlote(Integer tdcsnlote) {
        this.tdcsnlote = tdcsnlote;
    }

    
    /**
     * TDCPREBOD, TDCPRESUC, TDCPREVEN, TDCPRECOB, TDCPRECATA and TDCPREBOD2 are NOT NULL strings
     * capped at five characters.
     */
    @Column(name="TDCPREBOD", nullable=false, length=5)
    public String getTdcprebod() {
        return this.tdcprebod;
    }
    
    public void setTdcprebod(String tdcprebod) {
        this.tdcprebod = tdcprebod;
    }

    
    @Column(name="TDCPRESUC", nullable=false, length=5)
    public String getTdcpresuc() {
        return this.tdcpresuc;
    }
    
    public void setTdcpresuc(String tdcpresuc) {
        this.tdcpresuc = tdcpresuc;
    }

    
    /**
     * TDCPREDEST and TDCPRECCO are NOT NULL and ten characters wide, twice the width of the
     * neighbouring five-character columns.
     */
    @Column(name="TDCPREDEST", nullable=false, length=10)
    public String getTdcpredest() {
        return this.tdcpredest;
    }
    
    public void setTdcpredest(String tdcpredest) {
        this.tdcpredest = tdcpredest;
    }

    
    @Column(name="TDCPRECCO", nullable=false, length=10)
    public String getTdcprecco() {
        return this.tdcprecco;
    }
    
    public void setTdcprecco(String tdcprecco) {
        this.tdcprecco = tdcprecco;
    }

    
    /**
     * TDCPRELOTE is NOT NULL with a width of eight characters.
     */
    @Column(name="TDCPRELOTE", nullable=false, length=8)
    public String getTdcprelote() {
        return this.tdcprelote;
    }
    
    public void setTdcprelote(String tdcprelote) {
        this.tdcprelote = tdcprelote;
    }

    
    @Column(name="TDCPREVEN", nullable=false, length=5)
    public String getTdcpreven() {
        return this.tdcpreven;
    }
    
    public void setTdcpreven(String tdcpreven) {
        this.tdcpreven = tdcpreven;
    }

    
    @Column(name="TDCPRECOB", nullable=false, length=5)
    public String getTdcprecob() {
        return this.tdcprecob;
    }
    
    public void setTdcprecob(String tdcprecob) {
        this.tdcprecob = tdcprecob;
    }

    
    /**
     * TDCENC1 to TDCENC5 are five NOT NULL columns of 132 characters each. There is no indexed
     * access, so code working on all five must call each accessor pair by name.
     */
    @Column(name="TDCENC1", nullable=false, length=132)
    public String getTdcenc1() {
        return this.tdcenc1;
    }
    
    public void setTdcenc1(String tdcenc1) {
        this.tdcenc1 = tdcenc1;
    }

    
    @Column(name="TDCENC2", nullable=false, length=132)
    public String getTdcenc2() {
        return this.tdcenc2;
    }
    
    public void setTdcenc2(String tdcenc2) {
        this.tdcenc2 = tdcenc2;
    }

    
    @Column(name="TDCENC3", nullable=false, length=132)
    public String getTdcenc3() {
        return this.tdcenc3;
    }
    
    public void setTdcenc3(String tdcenc3) {
        this.tdcenc3 = tdcenc3;
    }

    
    @Column(name="TDCENC4", nullable=false, length=132)
    public String getTdcenc4() {
        return this.tdcenc4;
    }
    
    public void setTdcenc4(String tdcenc4) {
        this.tdcenc4 = tdcenc4;
    }

    
    @Column(name="TDCENC5", nullable=false, length=132)
    public String getTdcenc5() {
        return this.tdcenc5;
    }
    
    public void setTdcenc5(String tdcenc5) {
        this.tdcenc5 = tdcenc5;
    }

    
    /**
     * TDCPIE1 to TDCPIE5 mirror the TDCENC set: five NOT NULL 132-character columns, each handled
     * through its own getter and setter.
     */
    @Column(name="TDCPIE1", nullable=false, length=132)
    public String getTdcpie1() {
        return this.tdcpie1;
    }
    
    public void setTdcpie1(String tdcpie1) {
        this.tdcpie1 = tdcpie1;
    }

    
    @Column(name="TDCPIE2", nullable=false, length=132)
    public String getTdcpie2() {
        return this.tdcpie2;
    }
    
    public void setTdcpie2(String tdcpie2) {
        this.tdcpie2 = tdcpie2;
    }

    
    @Column(name="TDCPIE3", nullable=false, length=132)
    public String getTdcpie3() {
        return this.tdcpie3;
    }
    
    public void setTdcpie3(String tdcpie3) {
        this.tdcpie3 = tdcpie3;
    }

    
    @Column(name="TDCPIE4", nullable=false, length=132)
    public String getTdcpie4() {
        return this.tdcpie4;
    }
    
    public void setTdcpie4(String tdcpie4) {
        this.tdcpie4 = tdcpie4;
    }

    
    @Column(name="TDCPIE5", nullable=false, length=132)
    public String getTdcpie5() {
        return this.tdcpie5;
    }
    
    public void setTdcpie5(String tdcpie5) {
        this.tdcpie5 = tdcpie5;
    }

    
    /**
     * TDCPREZONA is NOT NULL and only three characters wide, the same width as TDCCPBANTE.
     */
    @Column(name="TDCPREZONA", nullable=false, length=3)
    public String getTdcprezona() {
        return this.tdcprezona;
    }
    
    public void setTdcprezona(String tdcprezona) {
        this.tdcprezona = tdcprezona;
    }

    
    /**
     * TDCCTAIMPRE and TDCFORMAT2 are NOT NULL 150-character columns. TDCEJEEXT1 and TDCEJEEXT2 are
     * also 150 wide but nullable.
     */
    @Column(name="TDCCTAIMPRE", nullable=false, length=150)
    public String getTdcctaimpre() {
        return this.tdcctaimpre;
    }
    
    public void setTdcctaimpre(String tdcctaimpre) {
        this.tdcctaimpre = tdcctaimpre;
    }

    
    @Column(name="TDCFORMAT2", nullable=false, length=150)
    public String getTdcformat2() {
        return this.tdcformat2;
    }
    
    public void setTdcformat2(String tdcformat2) {
        this.tdcformat2 = tdcformat2;
    }

    
    /**
     * TDCOBPRBOD, TDCOBPRSUC, TDCOBPRCCO and TDCOBPRDNO are consecutive NOT NULL Integer columns.
     * TDCOBPRFPG, TDCOBPRCVT and TDCOBPRVDD follow the same mapping further down.
     */
    @Column(name="TDCOBPRBOD", nullable=false, precision=22, scale=0)
    public Integer getTdcobprbod() {
        return this.tdcobprbod;
    }
    
    public void setTdcobprbod(Integer tdcobprbod) {
        this.tdcobprbod = tdcobprbod;
    }

    
    @Column(name="TDCOBPRSUC", nullable=false, precision=22, scale=0)
    public Integer getTdcobprsuc() {
        return this.tdcobprsuc;
    }
    
    public void setTdcobprsuc(Integer tdcobprsuc) {
        this.tdcobprsuc = tdcobprsuc;
    }

    
    @Column(name="TDCOBPRCCO", nullable=false, precision=22, scale=0)
    public Integer getTdcobprcco() {
        return this.tdcobprcco;
    }
    
    public void setTdcobprcco(Integer tdcobprcco) {
        this.tdcobprcco = tdcobprcco;
    }

    
    @Column(name="TDCOBPRDNO", nullable=false, precision=22, scale=0)
    public Integer getTdcobprdno() {
        return this.tdcobprdno;
    }
    
    public void setTdcobprdno(Integer tdcobprdno) {
        this.tdcobprdno = tdcobprdno;
    }

    
    /**
     * TDCCTRLEMP is NOT NULL and 100 characters wide.
     */
    @Column(name="TDCCTRLEMP", nullable=false, length=100)
    public String getTdcctrlemp() {
        return this.tdcctrlemp;
    }
    
    public void setTdcctrlemp(String tdcctrlemp) {
        this.tdcctrlemp = tdcctrlemp;
    }

    
    /**
     * TDCIVAINC, TDCINT2 and TDCDIASGRA are NOT NULL whole numbers declared between the
     * 14-character string columns.
     */
    @Column(name="TDCIVAINC", nullable=false, precision=22, scale=0)
    public Integer getTdcivainc() {
        return this.tdcivainc;
    }
    
    public void setTdcivainc(Integer tdcivainc) {
        this.tdcivainc = tdcivainc;
    }

    
    /**
     * TDCCTAING is one of several NOT NULL 14-character string columns. The others are TDCCTADCTO,
     * TDCCTRTFTE, TDCCTRTIVA, TDCCTRTICA, TDCAUXCTA1, TDCAJUPESO and TDCCTAINV.
     */
    @Column(name="TDCCTAING", nullable=false, length=14)
    public String getTdcctaing() {
        return this.tdcctaing;
    }
    
    public void setTdcctaing(String tdcctaing) {
        this.tdcctaing = tdcctaing;
    }

    
    @Column(name="TDCINT2", nullable=false, precision=22, scale=0)
    public Integer getTdcint2() {
        return this.tdcint2;
    }
    
    public void setTdcint2(Integer tdcint2) {
        this.tdcint2 = tdcint2;
    }

    
    /**
     * Same 14-character NOT NULL mapping as TDCCTAING; a 15-character value exceeds the generated
     * width.
     */
    @Column(name="TDCCTADCTO", nullable=false, length=14)
    public String getTdcctadcto() {
        return this.tdcctadcto;
    }
    
    public void setTdcctadcto(String tdcctadcto) {
        this.tdcctadcto = tdcctadcto;
    }

    
    @Column(name="TDCDIASGRA", nullable=false, precision=22, scale=0)
    public Integer getTdcdiasgra() {
        return this.tdcdiasgra;
    }
    
    public void setTdcdiasgra(Integer tdcdiasgra) {
        this.tdcdiasgra = tdcdiasgra;
    }

    
    /**
     * TDCPREFPAG is NOT NULL and ten characters wide, like TDCPREDEST and TDCPRECCO.
     */
    @Column(name="TDCPREFPAG", nullable=false, length=10)
    public String getTdcprefpag() {
        return this.tdcprefpag;
    }
    
    public void setTdcprefpag(String tdcprefpag) {
        this.tdcprefpag = tdcprefpag;
    }

    
    /**
     * TDCPRCFIJO and TDCPRCORIG are separate NOT NULL whole-number columns. This class does not
     * relate their values to each other.
     */
    @Column(name="TDCPRCFIJO", nullable=false, precision=22, scale=0)
    public Integer getTdcprcfijo() {
        return this.tdcprcfijo;
    }
    
    public void setTdcprcfijo(Integer tdcprcfijo) {
        this.tdcprcfijo = tdcprcfijo;
    }

    
    @Column(name="TDCPRCORIG", nullable=false, precision=22, scale=0)
    public Integer getTdcprcorig() {
        return this.tdcprcorig;
    }
    
    public void setTdcprcorig(Integer tdcprcorig) {
        this.tdcprcorig = tdcprcorig;
    }

    
    @Column(name="TDCPRECATA", nullable=false, length=5)
    public String getTdcprecata() {
        return this.tdcprecata;
    }
    
    public void setTdcprecata(String tdcprecata) {
        this.tdcprecata = tdcprecata;
    }

    
    /**
     * TDCDCTO1 to TDCDCTO4 are four NOT NULL Integer columns with identical mappings and
     * independent accessors.
     */
    @Column(name="TDCDCTO1", nullable=false, precision=22, scale=0)
    public Integer getTdcdcto1() {
        return this.tdcdcto1;
    }
    
    public void setTdcdcto1(Integer tdcdcto1) {
        this.tdcdcto1 = tdcdcto1;
    }

    
    @Column(name="TDCDCTO2", nullable=false, precision=22, scale=0)
    public Integer getTdcdcto2() {
        return this.tdcdcto2;
    }
    
    public void setTdcdcto2(Integer tdcdcto2) {
        this.tdcdcto2 = tdcdcto2;
    }

    
    @Column(name="TDCDCTO3", nullable=false, precision=22, scale=0)
    public Integer getTdcdcto3() {
        return this.tdcdcto3;
    }
    
    public void setTdcdcto3(Integer tdcdcto3) {
        this.tdcdcto3 = tdcdcto3;
    }

    
    @Column(name="TDCDCTO4", nullable=false, precision=22, scale=0)
    public Integer getTdcdcto4() {
        return this.tdcdcto4;
    }
    
    public void setTdcdcto4(Integer tdcdcto4) {
        this.tdcdcto4 = tdcdcto4;
    }

    
    /**
     * TDCTARIFA follows the NOT NULL precision=22, scale=0 integer mapping.
     */
    @Column(name="TDCTARIFA", nullable=false, precision=22, scale=0)
    public Integer getTdctarifa() {
        return this.tdctarifa;
    }
    
    public void setTdctarifa(Integer tdctarifa) {
        this.tdctarifa = tdctarifa;
    }

    
    /**
     * TDCCTRTFTE, TDCCTRTIVA and TDCCTRTICA are three adjacent NOT NULL 14-character strings.
     */
    @Column(name="TDCCTRTFTE", nullable=false, length=14)
    public String getTdcctrtfte() {
        return this.tdcctrtfte;
    }
    
    public void setTdcctrtfte(String tdcctrtfte) {
        this.tdcctrtfte = tdcctrtfte;
    }

    
    @Column(name="TDCCTRTIVA", nullable=false, length=14)
    public String getTdcctrtiva() {
        return this.tdcctrtiva;
    }
    
    public void setTdcctrtiva(String tdcctrtiva) {
        this.tdcctrtiva = tdcctrtiva;
    }

    
    @Column(name="TDCCTRTICA", nullable=false, length=14)
    public String getTdcctrtica() {
        return this.tdcctrtica;
    }
    
    public void setTdcctrtica(String tdcctrtica) {
        this.tdcctrtica = tdcctrtica;
    }

    
    /**
     * TDCMULTIFP, TDCTIPOCRU, TDCSWCTAPR and TDCSNCTRL are NOT NULL Integer columns stored without
     * any range check.
     */
    @Column(name="TDCMULTIFP", nullable=false, precision=22, scale=0)
    public Integer getTdcmultifp() {
        return this.tdcmultifp;
    }
    
    public void setTdcmultifp(Integer tdcmultifp) {
        this.tdcmultifp = tdcmultifp;
    }

    
    @Column(name="TDCTIPOCRU", nullable=false, precision=22, scale=0)
    public Integer getTdctipocru() {
        return this.tdctipocru;
    }
    
    public void setTdctipocru(Integer tdctipocru) {
        this.tdctipocru = tdctipocru;
    }

    
    @Column(name="TDCSWCTAPR", nullable=false, precision=22, scale=0)
    public Integer getTdcswctapr() {
        return this.tdcswctapr;
    }
    
    public void setTdcswctapr(Integer tdcswctapr) {
        this.tdcswctapr = tdcswctapr;
    }

    
    @Column(name="TDCSNCTRL", nullable=false, precision=22, scale=0)
    public Integer getTdcsnctrl() {
        return this.tdcsnctrl;
    }
    
    public void setTdcsnctrl(Integer tdcsnctrl) {
        this.tdcsnctrl = tdcsnctrl;
    }

    
    /**
     * TDCPREBOD2 repeats the five-character NOT NULL mapping of TDCPREBOD but maps to its own
     * column.
     */
    @Column(name="TDCPREBOD2", nullable=false, length=5)
    public String getTdcprebod2() {
        return this.tdcprebod2;
    }
    
    public void setTdcprebod2(String tdcprebod2) {
        this.tdcprebod2 = tdcprebod2;
    }

    
    @Column(name="TDCAUXCTA1", nullable=false, length=14)
    public String getTdcauxcta1() {
        return this.tdcauxcta1;
    }
    
    public void setTdcauxcta1(String tdcauxcta1) {
        this.tdcauxcta1 = tdcauxcta1;
    }

    
    /**
     * TDCCNTMODE, TDCCONFINV and TDCCAMFECH are NOT NULL whole numbers declared among the
     * 14-character string columns.
     */
    @Column(name="TDCCNTMODE", nullable=false, precision=22, scale=0)
    public Integer getTdccntmode() {
        return this.tdccntmode;
    }
    
    public void setTdccntmode(Integer tdccntmode) {
        this.tdccntmode = tdccntmode;
    }

    
    @Column(name="TDCAJUPESO", nullable=false, length=14)
    public String getTdcajupeso() {
        return this.tdcajupeso;
    }
    
    public void setTdcajupeso(String tdcajupeso) {
        this.tdcajupeso = tdcajupeso;
    }

    
    @Column(name="TDCCONFINV", nullable=false, precision=22, scale=0)
    public Integer getTdcconfinv() {
        return this.tdcconfinv;
    }
    
    public void setTdcconfinv(Integer tdcconfinv) {
        this.tdcconfinv = tdcconfinv;
    }

    
    @Column(name="TDCCAMFECH", nullable=false, precision=22, scale=0)
    public Integer getTdccamfech() {
        return this.tdccamfech;
    }
    
    public void setTdccamfech(Integer tdccamfech) {
        this.tdccamfech = tdccamfech;
    }

    
    @Column(name="TDCCTAINV", nullable=false, length=14)
    public String getTdcctainv() {
        return this.tdcctainv;
    }
    
    public void setTdcctainv(String tdcctainv) {
        this.tdcctainv = tdcctainv;
    }

    
    /**
     * This starts a run of 2000-character columns mapped without nullable, so JPA's default of
     * nullable=true applies and null is written as SQL NULL. These are among the properties the
     * shorter constructor leaves unset.
     */
    @Column(name="TDCAGREGA", length=2000)
    public String getTdcagrega() {
        return this.tdcagrega;
    }
    
    public void setTdcagrega(String tdcagrega) {
        this.tdcagrega = tdcagrega;
    }

    
    @Column(name="TDCCONSULT", length=2000)
    public String getTdcconsult() {
        return this.tdcconsult;
    }
    
    public void setTdcconsult(String tdcconsult) {
        this.tdcconsult = tdcconsult;
    }

    
    @Column(name="TDCANULA", length=2000)
    public String getTdcanula() {
        return this.tdcanula;
    }
    
    public void setTdcanula(String tdcanula) {
        this.tdcanula = tdcanula;
    }

    
    @Column(name="TDCELIMINA", length=2000)
    public String getTdcelimina() {
        return this.tdcelimina;
    }
    
    public void setTdcelimina(String tdcelimina) {
        this.tdcelimina = tdcelimina;
    }

    
    @Column(name="TDCREABRE", length=2000)
    public String getTdcreabre() {
        return this.tdcreabre;
    }
    
    public void setTdcreabre(String tdcreabre) {
        this.tdcreabre = tdcreabre;
    }

    
    @Column(name="TDCIMPRIME", length=2000)
    public String getTdcimprime() {
        return this.tdcimprime;
    }
    
    public void setTdcimprime(String tdcimprime) {
        this.tdcimprime = tdcimprime;
    }

    
    /**
     * TDCNOTA is the one 2000-character column in this run marked nullable=false. It must hold a
     * non-null string before insert, even an empty one.
     */
    @Column(name="TDCNOTA", nullable=false, length=2000)
    public String getTdcnota() {
        return this.tdcnota;
    }
    
    public void setTdcnota(String tdcnota) {
        this.tdcnota = tdcnota;
    }

    
    /**
     * TDCBODEGAS is nullable and declared 3000 characters wide, longer than the 2000-character
     * columns around it.
     */
    @Column(name="TDCBODEGAS", length=3000)
    public String getTdcbodegas() {
        return this.tdcbodegas;
    }
    
    public void setTdcbodegas(String tdcbodegas) {
        this.tdcbodegas = tdcbodegas;
    }

    
    @Column(name="TDCCHGFEC", length=2000)
    public String getTdcchgfec() {
        return this.tdcchgfec;
    }
    
    public void setTdcchgfec(String tdcchgfec) {
        this.tdcchgfec = tdcchgfec;
    }

    
    @Column(name="TDCCUENTAS", length=2000)
    public String getTdccuentas() {
        return this.tdccuentas;
    }
    
    public void setTdccuentas(String tdccuentas) {
        this.tdccuentas = tdccuentas;
    }

    
    @Column(name="TDCEDITA", length=2000)
    public String getTdcedita() {
        return this.tdcedita;
    }
    
    public void setTdcedita(String tdcedita) {
        this.tdcedita = tdcedita;
    }

    
    @Column(name="TDCFPAGOS", length=2000)
    public String getTdcfpagos() {
        return this.tdcfpagos;
    }
    
    public void setTdcfpagos(String tdcfpagos) {
        this.tdcfpagos = tdcfpagos;
    }

    
    /**
     * TDCREPPRO is a NOT NULL Integer sitting between the nullable text columns, so the shorter
     * constructor takes it.
     */
    @Column(name="TDCREPPRO", nullable=false, precision=22, scale=0)
    public Integer getTdcreppro() {
        return this.tdcreppro;
    }
    
    public void setTdcreppro(Integer tdcreppro) {
        this.tdcreppro = tdcreppro;
    }

    
    /**
     * TDCEJEEXT1 and TDCEJEEXT2 are nullable 150-character columns. Only the full constructor or
     * their setters give them a value.
     */
    @Column(name="TDCEJEEXT1", length=150)
    public String getTdcejeext1() {
        return this.tdcejeext1;
    }
    
    public void setTdcejeext1(String tdcejeext1) {
        this.tdcejeext1 = tdcejeext1;
    }

    
    @Column(name="TDCEJEEXT2", length=150)
    public String getTdcejeext2() {
        return this.tdcejeext2;
    }
    
    public void setTdcejeext2(String tdcejeext2) {
        this.tdcejeext2 = tdcejeext2;
    }

    
    /**
     * TDCOBPRFPG, TDCFLUJCJA, TDCSERIAL and TDCRESERVA are NOT NULL whole-number columns sharing
     * the precision=22, scale=0 mapping.
     */
    @Column(name="TDCOBPRFPG", nullable=false, precision=22, scale=0)
    public Integer getTdcobprfpg() {
        return this.tdcobprfpg;
    }
    
    public void setTdcobprfpg(Integer tdcobprfpg) {
        this.tdcobprfpg = tdcobprfpg;
    }

    
    @Column(name="TDCFLUJCJA", nullable=false, precision=22, scale=0)
    public Integer getTdcflujcja() {
        return this.tdcflujcja;
    }
    
    public void setTdcflujcja(Integer tdcflujcja) {
        this.tdcflujcja = tdcflujcja;
    }

    
    @Column(name="TDCSERIAL", nullable=false, precision=22, scale=0)
    public Integer getTdcserial() {
        return this.tdcserial;
    }
    
    public void setTdcserial(Integer tdcserial) {
        this.tdcserial = tdcserial;
    }

    
    @Column(name="TDCRESERVA", nullable=false, precision=22, scale=0)
    public Integer getTdcreserva() {
        return this.tdcreserva;
    }
    
    public void setTdcreserva(Integer tdcreserva) {
        this.tdcreserva = tdcreserva;
    }

    
    /**
     * TDCEQUICLA and TDCEQUITIP are NOT NULL four-character strings, the same width as the two key
     * columns.
     */
    @Column(name="TDCEQUICLA", nullable=false, length=4)
    public String getTdcequicla() {
        return this.tdcequicla;
    }
    
    public void setTdcequicla(String tdcequicla) {
        this.tdcequicla = tdcequicla;
    }

    
    @Column(name="TDCEQUITIP", nullable=false, length=4)
    public String getTdcequitip() {
        return this.tdcequitip;
    }
    
    public void setTdcequitip(String tdcequitip) {
        this.tdcequitip = tdcequitip;
    }

    
    /**
     * TDCAUTDNO, TDCAUTCCO and TDCAUTSUC are nullable 3000-character columns. The shorter
     * constructor does not take them.
     */
    @Column(name="TDCAUTDNO", length=3000)
    public String getTdcautdno() {
        return this.tdcautdno;
    }
    
    public void setTdcautdno(String tdcautdno) {
        this.tdcautdno = tdcautdno;
    }

    
    @Column(name="TDCAUTCCO", length=3000)
    public String getTdcautcco() {
        return this.tdcautcco;
    }
    
    public void setTdcautcco(String tdcautcco) {
        this.tdcautcco = tdcautcco;
    }

    
    @Column(name="TDCAUTSUC", length=3000)
    public String getTdcautsuc() {
        return this.tdcautsuc;
    }
    
    public void setTdcautsuc(String tdcautsuc) {
        this.tdcautsuc = tdcautsuc;
    }

    
    /**
     * TDCMNGCTA has the widest declared length in the entity, 4000 characters, and unlike the
     * other long text columns it is NOT NULL.
     */
    @Column(name="TDCMNGCTA", nullable=false, length=4000)
    public String getTdcmngcta() {
        return this.tdcmngcta;
    }
    
    public void setTdcmngcta(String tdcmngcta) {
        this.tdcmngcta = tdcmngcta;
    }

    
    /**
     * TDCOBPRCVT and TDCOBPRVDD close the series of NOT NULL Integer columns whose names start
     * with TDCOBPR.
     */
    @Column(name="TDCOBPRCVT", nullable=false, precision=22, scale=0)
    public Integer getTdcobprcvt() {
        return this.tdcobprcvt;
    }
    
    public void setTdcobprcvt(Integer tdcobprcvt) {
        this.tdcobprcvt = tdcobprcvt;
    }

    
    @Column(name="TDCOBPRVDD", nullable=false, precision=22, scale=0)
    public Integer getTdcobprvdd() {
        return this.tdcobprvdd;
    }
    
    public void setTdcobprvdd(Integer tdcobprvdd) {
        this.tdcobprvdd = tdcobprvdd;
    }

    
    /**
     * TDCPRODUCT is NOT NULL and 15 characters wide, like TDCVINPRED.
     */
    @Column(name="TDCPRODUCT", nullable=false, length=15)
    public String getTdcproduct() {
        return this.tdcproduct;
    }
    
    public void setTdcproduct(String tdcproduct) {
        this.tdcproduct = tdcproduct;
    }

    
    /**
     * TDCCFPLAZO is the last mapped property and follows the NOT NULL precision=22, scale=0
     * integer pattern. Both constructors take it as their final argument.
     */
    @Column(name="TDCCFPLAZO", nullable=false, precision=22, scale=0)
    public Integer getTdccfplazo() {
        return this.tdccfplazo;
    }
    
    public void setTdccfplazo(Integer tdccfplazo) {
        // As with every setter here, the value is stored as given; a null for this NOT NULL column
        // is only refused when the row is written.
        this.tdccfplazo = tdccfplazo;
    }




}
