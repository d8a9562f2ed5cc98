/*
 * Maps each row of the EMPRESA table to one JPA entity object keyed by the EMPCODIGO string,
 * holding the row's values as nullable wrapper, String, date and Blob properties. All mapping
 * metadata sits on the getters, so the persistence provider reads and writes state through the
 * getter and setter pairs rather than through the fields. A provider builds instances with the
 * no-argument constructor and then calls setters, while application code can use either of two
 * positional constructors that fill most properties at once. No method validates, converts or
 * derives anything: each accessor only reads or assigns its field, so limits such as nullable =
 * false or a length live in the annotations alone.
 */
package co.com.sysato.entity;

import java.io.Serializable;
import java.sql.Blob;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Properties without annotations still follow JPA defaults, which treat every getter and setter
 * pair as persistent unless it is marked otherwise. equals and hashCode are not overridden, so two
 * instances holding the same EMPCODIGO compare unequal unless they are the same object. This
 * matters whenever instances go into sets or serve as map keys.
 */
@Entity
@Table(name = "EMPRESA")
public class Empresa implements Serializable {
        
        /**
         * The fields carry no annotations. Under property access the provider works through the
         * accessors, so any new field needs a getter and setter pair, annotated on the getter,
         * before it reaches the database.
         */
        private String empcodigo;
        private String empnombre;
        private String empnit;
        private String empdirec;
        private String emptelef;
        private String emppropi;
        private String empadm1;
        private String empadm2;
        /**
         * Holds the java.sql.Blob reference as given. Only the longer constructor and setEmplogo
         * assign it, so an instance built with the shorter constructor has a null logo.
         */
        private Blob emplogo;
        private Integer empview;
        private String empmoneda;
        /**
         * Declared as java.util.Date even though both constructors accept a Timestamp here.
         * Timestamp extends Date, so the assignment compiles, and the stored object keeps its
         * Timestamp runtime type.
         */
        private Date empfecini;
        private Date empfecfin;
        private Integer empregim;
        private Integer emprtefte;
        /**
         * empnewuser, empnewfec, empmoduser and empmodfec are set only by the longer constructor
         * or their setters. Nothing in this class fills them when a row is created or changed, so
         * callers must assign them.
         */
        private String empnewuser;
        private Date empnewfec;
        private String empmoduser;
        private Date empmodfec;
        private String empciudad;
        private Integer empctrlusu;
        private Integer empclafac;
        private Integer empsncxcbl;
        private String empcxcpoli;
        private Integer empclapos;
        private Integer emptpcosto;
        private Integer empnmsalmn;
        private Integer empnmauxtr;
        private Double emptarafp;
        private Double emptareps;
        private Double emptarfsp;
        private Double emptarccf;
        private Double emptarsena;
        private Double emptaricbf;
        private Integer empdgracia;
        private Integer empfcptafp;
        private Integer empfcemafp;
        private Integer empfcpteps;
        private Integer empfcemeps;
        /**
         * fec is the only field declared as Timestamp. Like empivaint and empinteres after it, it
         * is left null by the shorter constructor.
         */
        private Timestamp fec;
        private Double empivaint;
        private Double empinteres;
        private Integer empredoncl;
        private Double empredonvr;
        private String empctaint;
        private String empctainvi;
        private String empctainvf;
        private String empctacxci;
        private String empctacxcf;
        private String empctacosi;
        private String empctacosf;
        private Integer empctaiii;
        private String empncpcesa;
        private String empncpices;
        private String empncpprim;
        private String empncpvaca;
        private String emplqctdev;
        private String emplqctded;
        private Integer empclasol;
        private String empdigito;
        private String empplnnomb;
        private Integer empplntpdc;
        private Integer empplnpres;
        private String empplnarp;
        private Integer empplntpap;
        private String empplnoper;
        private String emprutrpt;
        private Integer empsnpunts;
        private String emprutpos;
        private String emprutimg;
        private Integer empsnrssl;
        private Integer empsninvtr;
        private String emppunpoli;
        private String empctaptdb;
        private String empctaptcr;
        private String empempinv;
        private Integer emptpvinnm;
        private Integer emptipo;
        private Integer empcalccat;
        private Integer empuvt;
        private Integer empepsempl;
        private Integer empafpempl;
        /**
         * Neither constructor assigns empniif, so it is null on every newly built instance until
         * setEmpniif is called or the provider loads it from a row.
         */
        private Integer empniif;
        private Integer empfrzacm;

        /**
         * JPA requires this constructor: the provider instantiates the entity with it when loading
         * a row and then fills each property through its setter. Every field, including the key,
         * starts null.
         */
        public Empresa() {
        }

        /**
         * Positional constructor for the core settings. It leaves fourteen fields null: emplogo,
         * empnewuser, empnewfec, empmoduser, empmodfec, empcxcpoli, fec, empivaint, empinteres,
         * emprutrpt, emprutpos, emprutimg, emppunpoli and empniif. Many adjacent parameters share
         * the type String or Integer, so swapping two of them still compiles and stores each value
         * in the wrong column. Callers must follow the parameter order exactly.
         */
        public Empresa(String empcodigo, String empnombre, String empnit, String empdirec, String emptelef, String emppropi     
                     , String empadm1, String empadm2, Integer empview, String empmoneda, Timestamp empfecini, Timestamp empfecfin
                     , Integer empregim, Integer emprtefte, String empciudad, Integer empctrlusu, Integer empclafac
                     , Integer empsncxcbl, Integer empclapos, Integer emptpcosto, Integer empnmsalmn, Integer empnmauxtr, Double emptarafp
                     , Double emptareps, Double emptarfsp, Double emptarccf, Double emptarsena, Double emptaricbf, Integer empdgracia
                     , Integer empfcptafp, Integer empfcemafp, Integer empfcpteps, Integer empfcemeps, Integer empredoncl
                     , Double empredonvr, String empctaint, String empctainvi, String empctainvf, String empctacxci, String empctacxcf
                     , String empctacosi, String empctacosf, Integer empctaiii, String empncpcesa, String empncpices, String empncpprim
                     , String empncpvaca, String emplqctdev, String emplqctded, Integer empclasol, String empdigito, String empplnnomb
                     , Integer empplntpdc, Integer empplnpres, String empplnarp, Integer empplntpap, String empplnoper
                     , Integer empsnpunts, Integer empsnrssl, Integer empsninvtr, String empctaptdb, String empctaptcr, String empempinv
                     , Integer emptpvinnm, Integer emptipo, Integer empcalccat, Integer empuvt, Integer empepsempl, Integer empafpempl, Integer empfrzacm
                     ) {
            // Each argument is stored as passed, with no null or length check. A null given for a
            // column declared nullable = false is not rejected here; it surfaces only when the row
            // is written.
            this.empcodigo = empcodigo;
            this.empnombre = empnombre;
            this.empnit = empnit;
            this.empdirec = empdirec;
            this.emptelef = emptelef;
            this.emppropi = emppropi;
            this.empadm1 = empadm1;
            this.empadm2 = empadm2;
            this.empview = empview;
            this.empmoneda = empmoneda;
            // The reference is kept, not copied, so changing the caller's Timestamp afterwards
            // changes this entity's start and end dates as well.
            this.empfecini = empfecini;
            this.empfecfin = empfecfin;            
            this.empregim = empregim;
            this.emprtefte = emprtefte;
            this.empciudad = empciudad;
            this.empctrlusu = empctrlusu;
            this.empclafac = empclafac;
            this.empsncxcbl = empsncxcbl;
            this.empclapos = empclapos;
            this.emptpcosto = emptpcosto;
            this.empnmsalmn = empnmsalmn;
            this.empnmauxtr = empnmauxtr;
            this.emptarafp = emptarafp;
            this.emptareps = emptareps;
            this.emptarfsp = emptarfsp;
            this.emptarccf = emptarccf;
            this.emptarsena = emptarsena;
            this.emptaricbf = emptaricbf;
            this.empdgracia = empdgracia;
            this.empfcptafp = empfcptafp;
            this.empfcemafp = empfcemafp;
            this.empfcpteps = empfcpteps;
            this.empfcemeps = empfcemeps;
            this.empredoncl = empredoncl;
            this.empredonvr = empredonvr;
            this.empctaint = empctaint;
            this.empctainvi = empctainvi;
            this.empctainvf = empctainvf;
            this.empctacxci = empctacxci;
            this.empctacxcf = empctacxcf;
            this.empctacosi = empctacosi;
            this.empctacosf = empctacosf;
            this.empctaiii = empctaiii;
            this.empncpcesa = empncpcesa;
            this.empncpices = empncpices;
            this.empncpprim = empncpprim;
            this.empncpvaca = empncpvaca;
            this.emplqctdev = emplqctdev;
            this.emplqctded = emplqctded;
            this.empclasol = empclasol;
            this.empdigito = empdigito;
            this.empplnnomb = empplnnomb;
            this.empplntpdc = empplntpdc;
            this.empplnpres = empplnpres;
            this.empplnarp = empplnarp;
            this.empplntpap = empplntpap;
            this.empplnoper = empplnoper;
            this.empsnpunts = empsnpunts;
            this.empsnrssl = empsnrssl;
            this.empsninvtr = empsninvtr;
            this.empctaptdb = empctaptdb;
            this.empctaptcr = empctaptcr;
            this.empempinv = empempinv;
            this.emptpvinnm = emptpvinnm;
            this.emptipo = emptipo;
            this.empcalccat = empcalccat;
            this.empuvt = empuvt;
            this.empepsempl = empepsempl;
            this.empafpempl = empafpempl;
            this.empfrzacm = empfrzacm;
        }
           /**
            * Positional constructor covering every property except empniif, with parameters in the
            * same order as the field declarations. Unlike the shorter one, it also sets emplogo,
            * the empnew and empmod values, empcxcpoli, fec, empivaint, empinteres, emprutrpt,
            * emprutpos, emprutimg and emppunpoli. empnewfec and empmodfec arrive as Date, while
            * empfecini and empfecfin still arrive as Timestamp.
            */
           public Empresa(String empcodigo, String empnombre, String empnit, String empdirec, String emptelef, String emppropi
                    , String empadm1, String empadm2, Blob emplogo, Integer empview, String empmoneda, Timestamp empfecini, Timestamp empfecfin
                    , Integer empregim, Integer emprtefte, String empnewuser, Date empnewfec, String empmoduser, Date empmodfec
                    , String empciudad, Integer empctrlusu, Integer empclafac, Integer empsncxcbl, String empcxcpoli, Integer empclapos
                    , Integer emptpcosto, Integer empnmsalmn, Integer empnmauxtr, Double emptarafp, Double emptareps, Double emptarfsp
                    , Double emptarccf, Double emptarsena, Double emptaricbf, Integer empdgracia, Integer empfcptafp, Integer empfcemafp
                    , Integer empfcpteps, Integer empfcemeps, Timestamp fec, Double empivaint, Double empinteres, Integer empredoncl
                    , Double empredonvr, String empctaint, String empctainvi, String empctainvf, String empctacxci, String empctacxcf
                    , String empctacosi, String empctacosf, Integer empctaiii, String empncpcesa, String empncpices, String empncpprim
                    , String empncpvaca, String emplqctdev, String emplqctded, Integer empclasol, String empdigito, String empplnnomb
                    , Integer empplntpdc, Integer empplnpres, String empplnarp, Integer empplntpap, String empplnoper, String emprutrpt
                    , Integer empsnpunts, String emprutpos, String emprutimg, Integer empsnrssl, Integer empsninvtr, String emppunpoli
                    , String empctaptdb, String empctaptcr, String empempinv, Integer emptpvinnm, Integer emptipo, Integer empcalccat
                    , Integer empuvt, Integer empepsempl, Integer empafpempl, Integer empfrzacm
                    ) {
           // The assignments follow the parameter order one for one. Adding a property means
           // extending both the parameter list and this block in step.
           this.empcodigo = empcodigo;
           this.empnombre = empnombre;
           this.empnit = empnit;
           this.empdirec = empdirec;
           this.emptelef = emptelef;
           this.emppropi = emppropi;
           this.empadm1 = empadm1;
           this.empadm2 = empadm2;
           // The Blob is stored by reference; this constructor neither reads nor copies its bytes.
           this.emplogo = emplogo;
           this.empview = empview;
           this.empmoneda = empmoneda;
           this.empfecini = empfecini;
           this.empfecfin = empfecfin;
           this.empregim = empregim;
           this.emprtefte = emprtefte;
           this.empnewuser = empnewuser;
           this.empnewfec = empnewfec;
           this.empmoduser = empmoduser;
           this.empmodfec = empmodfec;
           this.empciudad = empciudad;
           this.empctrlusu = empctrlusu;
           this.empclafac = empclafac;
           this.empsncxcbl = empsncxcbl;
           this.empcxcpoli = empcxcpoli;
           this.empclapos = empclapos;
           this.emptpcosto = emptpcosto;
           this.empnmsalmn = empnmsalmn;
           this.empnmauxtr = empnmauxtr;
           this.emptarafp = emptarafp;
           this.emptareps = emptareps;
           this.emptarfsp = emptarfsp;
           this.emptarccf = emptarccf;
           this.emptarsena = emptarsena;
           this.emptaricbf = emptaricbf;
           this.empdgracia = empdgracia;
           this.empfcptafp = empfcptafp;
           this.empfcemafp = empfcemafp;
           this.empfcpteps = empfcpteps;
           this.empfcemeps = empfcemeps;
           // fec takes the caller's Timestamp object unchanged.
           this.fec = fec;
           this.empivaint = empivaint;
           this.empinteres = empinteres;
           this.empredoncl = empredoncl;
           this.empredonvr = empredonvr;
           this.empctaint = empctaint;
           this.empctainvi = empctainvi;
           this.empctainvf = empctainvf;
           this.empctacxci = empctacxci;
           this.empctacxcf = empctacxcf;
           this.empctacosi = empctacosi;
           this.empctacosf = empctacosf;
           this.empctaiii = empctaiii;
           this.empncpcesa = empncpcesa;
           this.empncpices = empncpices;
           this.empncpprim = empncpprim;
           this.empncpvaca = empncpvaca;
           this.emplqctdev = emplqctdev;
           this.emplqctded = emplqctded;
           this.empclasol = empclasol;
           this.empdigito = empdigito;
           this.empplnnomb = empplnnomb;
           this.empplntpdc = empplntpdc;
           this.empplnpres = empplnpres;
           this.empplnarp = empplnarp;
           this.empplntpap = empplntpap;
           this.empplnoper = empplnoper;
           this.emprutrpt = emprutrpt;
           this.empsnpunts = empsnpunts;
           this.emprutpos = emprutpos;
           this.emprutimg = emprutimg;
           this.empsnrssl = empsnrssl;
           this.empsninvtr = empsninvtr;
           this.emppunpoli = emppunpoli;
           this.empctaptdb = empctaptdb;
           this.empctaptcr = empctaptcr;
           this.empempinv = empempinv;
           this.emptpvinnm = emptpvinnm;
           this.emptipo = emptipo;
           this.empcalccat = empcalccat;
           this.empuvt = empuvt;
           this.empepsempl = empepsempl;
           this.empafpempl = empafpempl;
           // When this constructor returns, empniif is still null, along with any field whose
           // argument was null.
           this.empfrzacm = empfrzacm;
       }
        
        
        @Id
        @Column(name = "EMPCODIGO", unique = true, nullable = false, length = 3)
        public String getEmpcodigo() {
            return empcodigo;
        }

        /**
         * Assigns the key without checks. A null value, or one longer than three characters,
         * conflicts with the column declared above.
         */
        public void setEmpcodigo(String empcodigo) {
            this.empcodigo = empcodigo;
        }

        /**
         * Required name of up to 80 characters. As with the other nullable = false columns, the
         * limit is enforced by the database or the provider, not by this setter.
         */
        @Column(name = "EMPNOMBRE", nullable = false, length = 80)
        public String getEmpnombre() {
            return empnombre;
        }

        public void setEmpnombre(String empnombre) {
            this.empnombre = empnombre;
        }

        /**
         * Required, up to 20 characters. This class never computes EMPDIGITO from this value or
         * this value from EMPDIGITO.
         */
        @Column(name = "EMPNIT", nullable = false, length = 20)
        public String getEmpnit() {
            return empnit;
        }

        public void setEmpnit(String empnit) {
            this.empnit = empnit;
        }

        @Column(name = "EMPDIREC", nullable = false, length = 50)
        public String getEmpdirec() {
            return empdirec;
        }

        public void setEmpdirec(String empdirec) {
            this.empdirec = empdirec;
        }

        @Column(name = "EMPTELEF", nullable = false, length = 50)
        public String getEmptelef() {
            return emptelef;
        }

        public void setEmptelef(String emptelef) {
            this.emptelef = emptelef;
        }

        /**
         * Explicitly nullable, unlike the neighbouring EMPDIREC, EMPTELEF, EMPADM1 and EMPADM2, so
         * a null value is acceptable here.
         */
        @Column(name="EMPPROPI",nullable=true,length=50)
        public String getEmppropi() {
            return emppropi;
        }
        
        public void setEmppropi(String emppropi) {
            this.emppropi = emppropi;
        }

        @Column(name = "EMPADM1", nullable = false, length = 30)
        public String getEmpadm1() {
            return empadm1;
        }

        public void setEmpadm1(String empadm1) {
            this.empadm1 = empadm1;
        }

        @Column(name = "EMPADM2", nullable = false, length = 30)
        public String getEmpadm2() {
            return empadm2;
        }

        public void setEmpadm2(String empadm2) {
            this.empadm2 = empadm2;
        }

        /**
         * Only the column name is given, so the column is nullable by default. The value passes
         * through as a JDBC Blob.
         */
        @Column(name="EMPLOGO")
        public Blob getEmplogo() {
            return emplogo;
        }

        /**
         * The parameter name differs from the property, but the mapping is driven by the method
         * name setEmplogo, so the parameter name has no effect.
         */
        public void setEmplogo(Blob elogo) {
            this.emplogo = elogo;
        }
        
        /**
         * Integer columns with precision 22 and scale 0 hold whole numbers. The Integer wrapper
         * can still be null in memory even though this column cannot.
         */
        @Column(name = "EMPVIEW", nullable = false, precision = 22, scale = 0)
        public Integer getEmpview() {
            return empview;
        }

        public void setEmpview(Integer empview) {
            this.empview = empview;
        }

        /**
         * Stored as free text of up to 20 characters rather than as a java.util.Currency, so no
         * currency code is checked here.
         */
        @Column(name = "EMPMONEDA", nullable = false, length = 20)
        public String getEmpmoneda() {
            return empmoneda;
        }

        public void setEmpmoneda(String empmoneda) {
            this.empmoneda = empmoneda;
        }

        /**
         * Returns the stored Date object itself, so a caller that mutates the returned Date
         * changes the entity.
         */
        @Column(name = "EMPFECINI", nullable = false, length = 7)
        public Date getEmpfecini() {
            return empfecini;
        }

        /**
         * Stores the caller's Date reference; later changes the caller makes to that object show
         * up in this entity.
         */
        public void setEmpfecini(Date fechacreacion) {
            this.empfecini = fechacreacion;
        }

        @Column(name = "EMPFECFIN", nullable = false, length = 7)
        public Date getEmpfecfin() {
            return empfecfin;
        }

        /**
         * Uses the same by-reference storage as setEmpfecini. Nothing here checks that the end
         * date is not earlier than the start date.
         */
        public void setEmpfecfin(Date fecha_final) {
            this.empfecfin = fecha_final;
        }

        /**
         * EMPREGIM and EMPRTEFTE are required whole numbers; what each value selects is not
         * decided in this class.
         */
        @Column(name = "EMPREGIM", nullable = false, precision = 22, scale = 0)
        public Integer getEmpregim() {
            return empregim;
        }

        public void setEmpregim(Integer empregim) {
            this.empregim = empregim;
        }

        @Column(name = "EMPRTEFTE", nullable = false, precision = 22, scale = 0)
        public Integer getEmprtefte() {
            return emprtefte;
        }

        public void setEmprtefte(Integer emprtefte) {
            this.emprtefte = emprtefte;
        }

        /**
         * EMPNEWUSER and EMPMODUSER allow up to eight characters and are nullable, so an instance
         * built with the shorter constructor can be saved with them empty.
         */
        @Column(name="EMPNEWUSER",length=8)
        public String getEmpnewuser() {
            return empnewuser;
        }
        public void setEmpnewuser(String empnewuser){
            this.empnewuser = empnewuser;
        }
            
        /**
         * No length or nullability is given, so the column is nullable by default and holds
         * whatever Date the caller sets.
         */
        @Column(name = "EMPNEWFEC")
        public Date getEmpnewfec(){
            return empnewfec;
        }
        public void setEmpnewfec(Date empnewfec){
            this.empnewfec=empnewfec;
        }
        
        @Column(name="EMPMODUSER",length=8)
        public String getEmpmoduser() {
            return empmoduser;
        }

        public void setEmpmoduser(String empmoduser) {
            this.empmoduser = empmoduser;
        }
       
        @Column(name = "EMPMODFEC")
        public Date getEmpmodfec() {
            return empmodfec;
        }

        /**
         * Any Date may be passed, and this class never sets one itself.
         */
        public void setEmpmodfec(Date ahora) {
            this.empmodfec = ahora;
        }
    
        @Column(name = "EMPCIUDAD", nullable = false, length = 30)
        public String getEmpciudad() {
            return empciudad;
        }

        public void setEmpciudad(String empciudad) {
            this.empciudad = empciudad;
        }
        
        /**
         * Required whole number. The setter accepts any Integer, including negative values.
         */
        @Column(name="EMPCTRLUSU",nullable=false,precision=22,scale=0)
        public Integer getEmpctrlusu() {
            return empctrlusu;
        }
            
        public void setEmpctrlusu(Integer empctrlusu) {
            this.empctrlusu = empctrlusu;
        }

        /**
         * EMPCLAFAC, EMPSNCXCBL, EMPCLAPOS and EMPTPCOSTO are required Integers with precision 22,
         * and both constructors set all four.
         */
        @Column(name="EMPCLAFAC",nullable=false,precision=22,scale=0)
        public Integer getEmpclafac() {
            return empclafac;
        }

        public void setEmpclafac(Integer empclafac) {
            this.empclafac = empclafac;
        }

        @Column(name="EMPSNCXCBL",nullable=false,precision=22,scale=0)
        public Integer getEmpsncxcbl() {
            return empsncxcbl;
        }

        public void setEmpsncxcbl(Integer empsncxcbl) {
            this.empsncxcbl = empsncxcbl;
        }

        /**
         * With no length attribute, the JPA default of 255 characters applies, and the column is
         * nullable. Only the longer constructor or this setter fills it.
         */
        @Column(name="EMPCXCPOLI")
        public String getEmpcxcpoli() {
            return empcxcpoli;
        }

        public void setEmpcxcpoli(String empcxcpoli) {
            this.empcxcpoli = empcxcpoli;
        }

        @Column(name="EMPCLAPOS",nullable=false,precision=22,scale=0)
        public Integer getEmpclapos() {
            return empclapos;
        }

        public void setEmpclapos(Integer empclapos) {
            this.empclapos = empclapos;
        }

        @Column(name="EMPTPCOSTO",nullable=false,precision=22,scale=0)
        public Integer getEmptpcosto() {
            return emptpcosto;
        }

        public void setEmptpcosto(Integer emptpcosto) {
            this.emptpcosto = emptpcosto;
        }
        
        /**
         * EMPNMSALMN is declared nullable while EMPNMAUXTR below is not, although both are
         * Integers with precision 12. Both constructors fill both.
         */
        @Column(name="EMPNMSALMN",nullable=true,precision=12,scale=0)
        public Integer getEmpnmsalmn() {
            return empnmsalmn;
        }

        public void setEmpnmsalmn(Integer empnmsalmn) {
            this.empnmsalmn = empnmsalmn;
        }

        /**
         * Required, unlike EMPNMSALMN just above.
         */
        @Column(name="EMPNMAUXTR",nullable=false,precision=12,scale=0)
        public Integer getEmpnmauxtr() {
            return empnmauxtr;
        }

        public void setEmpnmauxtr(Integer empnmauxtr) {
            this.empnmauxtr = empnmauxtr;
        }

        /**
         * The six Double columns from EMPTARAFP to EMPTARICBF share precision 6, scale 0 and
         * nullable = false. Their setters accept any Double, including null and fractional values.
         */
        @Column(name="EMPTARAFP",nullable=false,precision=6,scale=0)
        public Double getEmptarafp() {
            return emptarafp;
        }

        public void setEmptarafp(Double emptarafp) {
            this.emptarafp = emptarafp;
        }

        @Column(name="EMPTAREPS",nullable=false,precision=6,scale=0)
        public Double getEmptareps() {
            return emptareps;
        }

        public void setEmptareps(Double emptareps) {
            this.emptareps = emptareps;
        }

        @Column(name="EMPTARFSP",nullable=false,precision=6,scale=0)
        public Double getEmptarfsp() {
            return emptarfsp;
        }

        public void setEmptarfsp(Double emptarfsp) {
            this.emptarfsp = emptarfsp;
        }

        @Column(name="EMPTARCCF",nullable=false,precision=6,scale=0)
        public Double getEmptarccf() {
            return emptarccf;
        }

        public void setEmptarccf(Double emptarccf) {
            this.emptarccf = emptarccf;
        }

        @Column(name="EMPTARSENA",nullable=false,precision=6,scale=0)
        public Double getEmptarsena() {
            return emptarsena;
        }

        public void setEmptarsena(Double emptarsena) {
            this.emptarsena = emptarsena;
        }

        @Column(name="EMPTARICBF",nullable=false,precision=6,scale=0)
        public Double getEmptaricbf() {
            return emptaricbf;
        }

        public void setEmptaricbf(Double emptaricbf) {
            this.emptaricbf = emptaricbf;
        }

        /**
         * EMPDGRACIA is nullable, so unlike most Integer columns here it may stay null.
         */
        @Column(name="EMPDGRACIA",nullable=true,precision=22,scale=0)
        public Integer getEmpdgracia() {
            return empdgracia;
        }

        public void setEmpdgracia(Integer empdgracia) {
            this.empdgracia = empdgracia;
        }                

        /**
         * EMPFCPTAFP, EMPFCEMAFP, EMPFCPTEPS and EMPFCEMEPS declare scale 4, yet their properties
         * are Integer. Every value written through this class is therefore a whole number.
         */
        @Column(name="EMPFCPTAFP",nullable=false,precision = 8,scale=4)
        public Integer getEmpfcptafp() {
            return empfcptafp;
        }
        
        public void setEmpfcptafp(Integer fcptafp) {
            this.empfcptafp = fcptafp;
        }
        
        @Column(name="EMPFCEMAFP",nullable=false,precision = 8,scale=4)
        public Integer getEmpfcemafp() {
            return empfcemafp;
        }
        
        public void setEmpfcemafp(Integer fcemafp) {
            this.empfcemafp = fcemafp;
        }
        
        @Column(name="EMPFCPTEPS",nullable=false,precision = 8,scale=4)
        public Integer getEmpfcpteps() {
            return empfcpteps;
        }
        
        public void setEmpfcpteps(Integer fcpteps) {
            this.empfcpteps = fcpteps;
        }
        
        @Column(name="EMPFCEMEPS",nullable=false,precision = 8,scale=4)
        public Integer getEmpfcemeps() {
            return empfcemeps;
        }
        
        public void setEmpfcemeps(Integer fcemeps) {
            this.empfcemeps = fcemeps;
        }
        
        /**
         * Nullable by default; the longer constructor and this setter are the only places that
         * assign it.
         */
        @Column(name="FEC",length=7)
        public Timestamp getFec() {
            return fec;
        }

        public void setFec(Timestamp fec) {
            this.fec = fec;
        }

        /**
         * EMPIVAINT allows 8 digits with 3 after the point, and EMPINTERES 12 digits with 4. Both
         * are nullable and left null by the shorter constructor.
         */
        @Column(name="EMPIVAINT",precision = 8, scale=3)
        public Double getEmpivaint() {
            return empivaint;
        }
        
        public void setEmpivaint(Double empivaint) {
            this.empivaint = empivaint;
        }

        @Column(name="EMPINTERES",precision = 12, scale=4)
        public Double getEmpinteres() {
            return empinteres;
        }
        
        public void setEmpinteres(Double empinteres) {
            this.empinteres = empinteres;
        }

        /**
         * EMPREDONCL and EMPREDONVR are both required. EMPREDONVR is a Double with scale 0, and
         * nothing in this class applies it to any other value.
         */
        @Column(name="EMPREDONCL", nullable = false, precision = 22, scale = 0)
        public Integer getEmpredoncl() {
            return empredoncl;
        }

        public void setEmpredoncl(Integer empredoncl) {
            this.empredoncl = empredoncl;
        }

        @Column(name="EMPREDONVR", nullable = false, precision = 7, scale = 0)
        public Double getEmpredonvr() {
            return empredonvr;
        }
        
        public void setEmpredonvr(Double empredonvr) {
            this.empredonvr = empredonvr;
        }
        
        /**
         * This column and the following CTA columns are required strings of up to 14 characters.
         * These setters do not trim or pad what the caller passes.
         */
        @Column(name="EMPCTAINT", nullable = false, length = 14)
        public String getEmpctaint() {
            return empctaint;
        }

        public void setEmpctaint(String empctaint) {
            this.empctaint = empctaint;
        }

        @Column(name="EMPCTAINVI", nullable = false, length = 14)
        public String getEmpctainvi() {
            return empctainvi;
        }

        public void setEmpctainvi(String empctainvi) {
            this.empctainvi = empctainvi;
        }
        
        @Column(name="EMPCTAINVF", nullable = false, length = 14)
        public String getEmpctainvf() {
            return empctainvf;
        }

        public void setEmpctainvf(String empctainvf) {
            this.empctainvf = empctainvf;
        }

        @Column(name="EMPCTACXCI", nullable = false, length = 14)
        public String getEmpctacxci() {
            return empctacxci;
        }

        public void setEmpctacxci(String empctacxci) {
            this.empctacxci = empctacxci;
        }

        @Column(name="EMPCTACXCF", nullable=false, length = 14)
        public String getEmpctacxcf() {
            return empctacxcf;
        }

        public void setEmpctacxcf(String empctacxcf) {
            this.empctacxcf = empctacxcf;
        }

        @Column(name="EMPCTACOSI", nullable = false, length = 14)
        public String getEmpctacosi() {
            return empctacosi;
        }

        public void setEmpctacosi(String empctacosi) {
            this.empctacosi = empctacosi;
        }

        @Column(name="EMPCTACOSF", nullable = false, length = 14)
        public String getEmpctacosf() {
            return empctacosf;
        }

        public void setEmpctacosf(String empctacosf) {
            this.empctacosf = empctacosf;
        }
        
        /**
         * EMPCTAIII sits among the 14-character columns but is a required Integer.
         */
        @Column(name="EMPCTAIII", nullable = false, precision = 22, scale = 0)
        public Integer getEmpctaiii() {
            return empctaiii;
        }

        public void setEmpctaiii(Integer empctaiii) {
            this.empctaiii = empctaiii;
        }
        
        /**
         * The four EMPNCP columns are required strings of at most three characters, the same width
         * as the EMPCODIGO key.
         */
        @Column(name="EMPNCPCESA", nullable = false, length=3)
        public String getEmpncpcesa() {
            return empncpcesa;
        }

        public void setEmpncpcesa(String empncpcesa) {
            this.empncpcesa = empncpcesa;
        }

        @Column(name="EMPNCPICES", nullable = false, length = 3)
        public String getEmpncpices() {
            return empncpices;
        }

        public void setEmpncpices(String empncpices) {
            this.empncpices = empncpices;
        }
        
        @Column(name="EMPNCPPRIM", nullable = false, length = 3)
        public String getEmpncpprim() {
            return empncpprim;
        }

        public void setEmpncpprim(String empncpprim) {
            this.empncpprim = empncpprim;
        }

        @Column(name="EMPNCPVACA", nullable = false, length = 3)
        public String getEmpncpvaca() {
            return empncpvaca;
        }

        public void setEmpncpvaca(String empncpvaca) {
            this.empncpvaca = empncpvaca;
        }

        /**
         * EMPLQCTDEV and EMPLQCTDED are required strings of up to 1000 characters. These accessors
         * pass the text through unchanged, so any structure inside it is left to the callers.
         */
        @Column(name="EMPLQCTDEV", nullable=false, length = 1000)
        public String getEmplqctdev() {
            return emplqctdev;
        }
        
        public void setEmplqctdev(String emplqctdev) {
            this.emplqctdev = emplqctdev;
        }
        
        @Column(name="EMPLQCTDED", nullable=false, length = 1000)
        public String getEmplqctded() {
            return emplqctded;
        }
        
        public void setEmplqctded(String emplqctded) {
            this.emplqctded = emplqctded;
        }
        
        /**
         * Required Integer, set by both constructors.
         */
        @Column(name="EMPCLASOL", nullable = false, precision = 22, scale = 0)
        public Integer getEmpclasol() {
            return empclasol;
        }

        public void setEmpclasol(Integer empclasol) {
            this.empclasol = empclasol;
        }

        /**
         * Required one-character value typed as String rather than char, so null and longer
         * strings pass the setter and are stopped only at the column.
         */
        @Column(name="EMPDIGITO", nullable = false, length = 1)
        public String getEmpdigito() {
            return empdigito;
        }

        public void setEmpdigito(String empdigito) {
            this.empdigito = empdigito;
        }

        /**
         * Required, up to 200 characters.
         */
        @Column(name="EMPPLNNOMB", nullable = false, length = 200)
        public String getEmpplnnomb() {
            return empplnnomb;
        }

        public void setEmpplnnomb(String empplnnomb) {
            this.empplnnomb = empplnnomb;
        }
        
        /**
         * EMPPLNTPDC, EMPPLNPRES and EMPPLNTPAP are required Integers with precision 22, and both
         * constructors set them.
         */
        @Column(name="EMPPLNTPDC", nullable = false, precision = 22, scale = 0)
        public Integer getEmpplntpdc() {
            return empplntpdc;
        }
        
        public void setEmpplntpdc(Integer empplntpdc) {
            this.empplntpdc = empplntpdc;
        }
        
        @Column(name="EMPPLNPRES", nullable = false, precision = 22, scale = 0)
        public Integer getEmpplnpres() {
            return empplnpres;
        }
        
        public void setEmpplnpres(Integer empplnpres) {
            this.empplnpres = empplnpres;
        }
        
        /**
         * EMPPLNARP allows six characters and EMPPLNOPER two; both are required.
         */
        @Column(name="EMPPLNARP", nullable = false, length = 6)
        public String getEmpplnarp() {
            return empplnarp;
        }
        
        public void setEmpplnarp(String empplnarp) {
            this.empplnarp = empplnarp;
        }
        
        @Column(name="EMPPLNTPAP", nullable = false, precision = 22, scale = 0)
        public Integer getEmpplntpap() {
            return empplntpap;
        }

        public void setEmpplntpap(Integer empplntpap) {
            this.empplntpap = empplntpap;
        }

        @Column(name="EMPPLNOPER", nullable = false, length = 2)
        public String getEmpplnoper() {
            return empplnoper;
        }

        public void setEmpplnoper(String empplnoper) {
            this.empplnoper = empplnoper;
        }

        /**
         * EMPRUTRPT, EMPRUTPOS and EMPRUTIMG are nullable strings of up to 500 characters, filled
         * only by the longer constructor or their setters.
         */
        @Column(name="EMPRUTRPT", length = 500)
        public String getEmprutrpt() {
            return emprutrpt;
        }

        public void setEmprutrpt(String emprutrpt) {
            this.emprutrpt = emprutrpt;
        }

        /**
         * Required Integer placed between the 500-character columns. The shorter constructor sets
         * it even though it leaves those strings null.
         */
        @Column(name="EMPSNPUNTS", nullable = false, precision = 22, scale = 0)
        public Integer getEmpsnpunts() {
            return empsnpunts;
        }

        public void setEmpsnpunts(Integer empsnpunts) {
            this.empsnpunts = empsnpunts;
        }
        
        @Column(name="EMPRUTPOS", length = 500)
        public String getEmprutpos() {
            return emprutpos;
        }

        public void setEmprutpos(String emprutpos) {
            this.emprutpos = emprutpos;
        }
        
        @Column(name="EMPRUTIMG", length = 500)
        public String getEmprutimg() {
            return emprutimg;
        }

        public void setEmprutimg(String emprutimg) {
            this.emprutimg = emprutimg;
        }

        /**
         * EMPSNRSSL and EMPSNINVTR are required Integers. Any Integer passes these setters, not
         * only 0 or 1.
         */
        @Column(name="EMPSNRSSL", nullable = false, precision = 22, scale = 0)
        public Integer getEmpsnrssl() {
            return empsnrssl;
        }

        public void setEmpsnrssl(Integer empsnrssl) {
            this.empsnrssl = empsnrssl;
        }

        @Column(name="EMPSNINVTR", nullable = false, precision = 22, scale = 0)
        public Integer getEmpsninvtr() {
            return empsninvtr;
        }

        public void setEmpsninvtr(Integer empsninvtr) {
            this.empsninvtr = empsninvtr;
        }

        /**
         * At 4000 characters this is the widest String column here, and it is nullable.
         */
        @Column(name="EMPPUNPOLI", length = 4000)
        public String getEmppunpoli() {
            return emppunpoli;
        }

        public void setEmppunpoli(String emppunpoli) {
            this.emppunpoli = emppunpoli;
        }

        /**
         * EMPCTAPTDB and EMPCTAPTCR are required strings of up to 14 characters, like the earlier
         * CTA columns.
         */
        @Column(name="EMPCTAPTDB", nullable = false, length = 14)
        public String getEmpctaptdb() {
            return empctaptdb;
        }

        public void setEmpctaptdb(String empctaptdb) {
            this.empctaptdb = empctaptdb;
        }

        @Column(name="EMPCTAPTCR", nullable = false, length = 14)
        public String getEmpctaptcr() {
            return empctaptcr;
        }

        public void setEmpctaptcr(String empctaptcr) {
            this.empctaptcr = empctaptcr;
        }

        /**
         * Required three-character string, the same width as the EMPCODIGO key. No relationship
         * annotation links it to another Empresa row.
         */
        @Column(name="EMPEMPINV", nullable = false, length = 3)
        public String getEmpempinv() {
            return empempinv;
        }

        public void setEmpempinv(String empempinv) {
            this.empempinv = empempinv;
        }

        /**
         * EMPTPVINNM, EMPTIPO and EMPCALCCAT are required Integers with precision 22 and scale 0.
         */
        @Column(name="EMPTPVINNM", nullable = false, precision = 22, scale = 0)
        public Integer getEmptpvinnm() {
            return emptpvinnm;
        }

        public void setEmptpvinnm(Integer emptpvinnm) {
            this.emptpvinnm = emptpvinnm;
        }

        @Column(name="EMPTIPO", nullable = false, precision = 22, scale = 0)
        public Integer getEmptipo() {
            return emptipo;
        }

        public void setEmptipo(Integer emptipo) {
            this.emptipo = emptipo;
        }

        @Column(name="EMPCALCCAT", nullable = false, precision = 22, scale = 0)
        public Integer getEmpcalccat() {
            return empcalccat;
        }
        
        public void setEmpcalccat(Integer empcalccat) {
            this.empcalccat = empcalccat;
        }
        
        /**
         * The column allows 12 digits, but Integer tops out at 2147483647, which is ten digits.
         */
        @Column(name="EMPUVT", nullable = false, precision = 12, scale=0)
        public Integer getEmpuvt() {
            return empuvt;
        }        
        
        public void setEmpuvt(Integer empuvt) {
            this.empuvt = empuvt;
        }
        
        /**
         * Required, capped at six digits by the column.
         */
        @Column(name="EMPEPSEMPL", nullable = false, precision = 6, scale = 0)
        public Integer getEmpepsempl() {
            return empepsempl;
        }
        
        public void setEmpepsempl(Integer empepsempl) {
            this.empepsempl = empepsempl;
        }
        
        /**
         * The mapping sits on this getter, while setEmpafpempl appears further down, after the
         * EMPFRZACM accessors. Property access pairs a getter with its setter by name, so their
         * order in the file does not matter.
         */
        @Column(name="EMPAFPEMPL", nullable = false, precision = 6, scale = 0)
        public Integer getEmpafpempl() {
            return empafpempl;
        }
        
        /**
         * Precision 1 with scale 0 fits a single digit, from -9 to 9, though the setter accepts
         * any Integer.
         */
        @Column(name="EMPFRZACM", nullable = false, precision = 1, scale = 0)
        public Integer getEmpfrzacm() {
            return empfrzacm;
        }

        public void setEmpfrzacm(Integer empfrzacm) {
            this.empfrzacm = empfrzacm;
        }
        
        /**
         * Setter for the EMPAFPEMPL mapping declared on getEmpafpempl above; its parameter name
         * has no effect.
         */
        public void setEmpafpempl(Integer afpempl) {
            this.empafpempl = afpempl;
        }

        public Integer getEmpniif() {
            return empniif;
        }
        
        /**
         * The only way to set empniif, since neither constructor takes it.
         */
        public void setEmpniif(Integer empniif) {
            this.empniif = empniif;
        }
        
    
    
}
