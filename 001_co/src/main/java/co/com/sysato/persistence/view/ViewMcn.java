/*
 * Holds one set of values for a single entry, mostly strings, Integers, Doubles and dates, and
 * contains no logic. Every field is public and has a getter and setter that only read or assign
 * it, so direct field access and bean access share the same storage. Most fields start null
 * through the implicit no-argument constructor. pagar, valor, detalle, mcnvaldebi and mcnvalcred
 * are given non-null starting values, and seleccionado is a primitive boolean, so on a fresh
 * object those six read false, 0.0, 0.0, 0.0, an empty string and false.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

/**
 * No equals or hashCode is declared, so two instances with identical field values are still
 * distinct objects, and List.contains or a HashSet compares them by identity.
 */
public class ViewMcn {
    public String docsucurs;
    public String mcnvincula;
    public String vinculado;
    public String mcncuenta;
    public String ctanombre;
    public String mcnclacru1;
    public String mcntipcru1;
    public Integer mcnnumcru1;
    public Integer mcncuocru1;
    /**
     * mcnfecini, mcnfecven, mcnfecha, hora and mcnnewfec all store java.util.Date references as
     * given. Nothing here derives mcnfecven from mcnfecini and mcnplazo, so a caller that changes
     * one of them must set the others itself.
     */
    public Date mcnfecini;
    public Integer mcnplazo;
    public Date mcnfecven;
    /**
     * valini, saldo_reg and saldo_apr stay null until set, unlike valor, mcnvaldebi and mcnvalcred
     * further down, so code that sums them must handle null.
     */
    public Double valini;
    /**
     * The accessor names getSaldo_reg and getSaldo_apr keep the underscore, so JavaBeans
     * introspection exposes the properties as saldo_reg and saldo_apr, matching the field names
     * exactly.
     */
    public Double saldo_reg;
    public Double saldo_apr;   
    public String mcnempresa;
    public String mcnclase;
    public String mcnvinkey;
    public String mcntipodoc;
    public Integer mcnnumedoc;
    public Integer mcnreg;    
    public String ctanatu;
    public Integer ctatpcruce;
    public String tdcequicla;
    public String tdcequitip;
    public Double mcndimeori;
    public Integer ctaaprpago;
    public Date mcnfecha;    
    /**
     * pagar is a Boolean wrapper initialised to false, so getPagar returns false rather than null
     * on a new object. setPagar(null) is accepted, however, and a caller that then writes if
     * (getPagar()) gets a NullPointerException when the value is unboxed.
     */
    public Boolean pagar = false;
    /**
     * valor, mcnvaldebi and mcnvalcred start at 0D, so a fresh object can be added into a running
     * total at once. For example, two fresh objects where only the first is given valor 25.0 sum
     * to 25.0 with no null check, as long as no setter has stored null.
     */
    public Double valor = 0D;
    /**
     * hora has no starting value, unlike the fields around it, so it is null until set.
     */
    public Date hora;
    /**
     * detalle starts as an empty string, not null, so calls such as length or concatenation work
     * on a fresh object; mcndetalle further down has no starting value and is null.
     */
    public String detalle = "";
    public Double mcnvaldebi = 0D;
    public Double mcnvalcred = 0D;
    public String vinnombre;
    public String mcnccosto;
    public String mcndestino;
    public String mcnclacru2;
    public String mcntipcru2;
    public Integer mcnnumcru2;
    public Integer mcncuocru2;
    public String mcnbodega;
    public String mcnproduct;
    /**
     * mcncanti_o is a Double, while the other counts in this class are Integers. Its accessors
     * keep the underscore, which gives the bean property name mcncanti_o.
     */
    public Double mcncanti_o;
    public String mcnindinv;
    public String mcnzona;
    public String mcnestado;
    public String mcndetalle;
    public String mcnsucvin;
    public Date mcnnewfec;
    public String style;
    public String agrupar;
    public Integer conexion;
    public Integer ctacrubqvl;
    public String tdcagrega;
    /**
     * seleccionado is a primitive boolean, so it always holds true or false, starts false and
     * cannot be null, unlike pagar. Its getter is therefore named isSeleccionado, which JavaBeans
     * tools read as the property seleccionado.
     */
    public boolean seleccionado;

    public String getDocsucurs() {
        return docsucurs;
    }

    public void setDocsucurs(String docsucurs) {
        this.docsucurs = docsucurs;
    }

        public String getMcnvincula() {
        return mcnvincula;
    }

    public void setMcnvincula(String mcnvincula) {
        this.mcnvincula = mcnvincula;
    }
    
    public String getMcncuenta() {
        return mcncuenta;
    }

    public void setMcncuenta(String mcncuenta) {
        this.mcncuenta = mcncuenta;
    }

    public String getCtanombre() {
        return ctanombre;
    }

    public void setCtanombre(String ctanombre) {
        this.ctanombre = ctanombre;
    }

    public String getMcnclacru1() {
        return mcnclacru1;
    }

    public void setMcnclacru1(String mcnclacru1) {
        this.mcnclacru1 = mcnclacru1;
    }

    public String getMcntipcru1() {
        return mcntipcru1;
    }

    public void setMcntipcru1(String mcntipcru1) {
        this.mcntipcru1 = mcntipcru1;
    }

    public Integer getMcnnumcru1() {
        return mcnnumcru1;
    }

    public void setMcnnumcru1(Integer mcnnumcru1) {
        this.mcnnumcru1 = mcnnumcru1;
    }

    public Integer getMcncuocru1() {
        return mcncuocru1;
    }

    public void setMcncuocru1(Integer mcncuocru1) {
        this.mcncuocru1 = mcncuocru1;
    }

    public Date getMcnfecini() {
        return mcnfecini;
    }

    public void setMcnfecini(Date mcnfecini) {
        this.mcnfecini = mcnfecini;
    }

    public Integer getMcnplazo() {
        return mcnplazo;
    }

    public void setMcnplazo(Integer mcnplazo) {
        this.mcnplazo = mcnplazo;
    }    

    public Double getValini() {
        return valini;
    }

    public void setValini(Double valini) {
        this.valini = valini;
    }

    public Double getSaldo_reg() {
        return saldo_reg;
    }

    public void setSaldo_reg(Double saldo_reg) {
        this.saldo_reg = saldo_reg;
    }

    public Double getSaldo_apr() {
        return saldo_apr;
    }

    public void setSaldo_apr(Double saldo_apr) {
        this.saldo_apr = saldo_apr;
    }

    public String getMcnempresa() {
        return mcnempresa;
    }

    public void setMcnempresa(String mcnempresa) {
        this.mcnempresa = mcnempresa;
    }

    public String getMcnclase() {
        return mcnclase;
    }

    public void setMcnclase(String mcnclase) {
        this.mcnclase = mcnclase;
    }

    public String getMcnvinkey() {
        return mcnvinkey;
    }

    public void setMcnvinkey(String mcnvinkey) {
        this.mcnvinkey = mcnvinkey;
    }

    public String getMcntipodoc() {
        return mcntipodoc;
    }

    public void setMcntipodoc(String mcntipodoc) {
        this.mcntipodoc = mcntipodoc;
    }

    public Integer getMcnnumedoc() {
        return mcnnumedoc;
    }

    public void setMcnnumedoc(Integer mcnnumedoc) {
        this.mcnnumedoc = mcnnumedoc;
    }

    public Integer getMcnreg() {
        return mcnreg;
    }

    public void setMcnreg(Integer mcnreg) {
        this.mcnreg = mcnreg;
    }    

    public String getCtanatu() {
        return ctanatu;
    }

    public void setCtanatu(String ctanatu) {
        this.ctanatu = ctanatu;
    }

    public Integer getCtatpcruce() {
        return ctatpcruce;
    }

    public void setCtatpcruce(Integer ctatpcruce) {
        this.ctatpcruce = ctatpcruce;
    }

    public String getTdcequicla() {
        return tdcequicla;
    }

    public void setTdcequicla(String tdcequicla) {
        this.tdcequicla = tdcequicla;
    }

    public String getTdcequitip() {
        return tdcequitip;
    }

    public void setTdcequitip(String tdcequitip) {
        this.tdcequitip = tdcequitip;
    }

    public Double getMcndimeori() {
        return mcndimeori;
    }

    public void setMcndimeori(Double mcndimeori) {
        this.mcndimeori = mcndimeori;
    }

    public Integer getCtaaprpago() {
        return ctaaprpago;
    }

    public void setCtaaprpago(Integer ctaaprpago) {
        this.ctaaprpago = ctaaprpago;
    }

    public Date getMcnfecha() {
        return mcnfecha;
    }

    public void setMcnfecha(Date mcnfecha) {
        this.mcnfecha = mcnfecha;
    }

    public Date getMcnfecven() {
        return mcnfecven;
    }

    public void setMcnfecven(Date mcnfecven) {
        this.mcnfecven = mcnfecven;
    }

    /**
     * Returns the wrapper as stored, which is false by default but may be null after
     * setPagar(null). For a Boolean wrapper, JavaBeans introspection uses this getPagar name
     * rather than isPagar.
     */
    public Boolean getPagar() {
        return pagar;
    }

    /**
     * Stores the value without checking it, so passing null replaces the false default.
     */
    public void setPagar(Boolean pagar) {
        this.pagar = pagar;
    }

    public Double getValor() {
        return valor;
    }

    /**
     * Overwrites the 0D default with whatever is passed, including null, so the no-null guarantee
     * of a fresh object lasts only until a setter is given null.
     */
    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getVinculado() {
        return vinculado;
    }

    public void setVinculado(String vinculado) {
        this.vinculado = vinculado;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public Double getMcnvaldebi() {
        return mcnvaldebi;
    }

    public void setMcnvaldebi(Double mcnvaldebi) {
        this.mcnvaldebi = mcnvaldebi;
    }

    public Double getMcnvalcred() {
        return mcnvalcred;
    }

    public void setMcnvalcred(Double mcnvalcred) {
        this.mcnvalcred = mcnvalcred;
    }

    public Date getHora() {
        return hora;
    }

    public void setHora(Date hora) {
        this.hora = hora;
    }
    
    public String getMcnsucvin() {
        return mcnsucvin;
    }

    public void setMcnsucvin(String mcnsucvin) {
        this.mcnsucvin = mcnsucvin;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    public String getVinnombre() {
        return vinnombre;
    }

    public void setVinnombre(String vinnombre) {
        this.vinnombre = vinnombre;
    }

    public String getMcnccosto() {
        return mcnccosto;
    }

    public void setMcnccosto(String mcnccosto) {
        this.mcnccosto = mcnccosto;
    }

    public String getMcndestino() {
        return mcndestino;
    }

    public void setMcndestino(String mcndestino) {
        this.mcndestino = mcndestino;
    }

    public String getMcnclacru2() {
        return mcnclacru2;
    }

    public void setMcnclacru2(String mcnclacru2) {
        this.mcnclacru2 = mcnclacru2;
    }

    public String getMcntipcru2() {
        return mcntipcru2;
    }

    public void setMcntipcru2(String mcntipcru2) {
        this.mcntipcru2 = mcntipcru2;
    }

    public Integer getMcnnumcru2() {
        return mcnnumcru2;
    }

    public void setMcnnumcru2(Integer mcnnumcru2) {
        this.mcnnumcru2 = mcnnumcru2;
    }

    public Integer getMcncuocru2() {
        return mcncuocru2;
    }

    public void setMcncuocru2(Integer mcncuocru2) {
        this.mcncuocru2 = mcncuocru2;
    }

    public String getMcnbodega() {
        return mcnbodega;
    }

    public void setMcnbodega(String mcnbodega) {
        this.mcnbodega = mcnbodega;
    }

    public String getMcnproduct() {
        return mcnproduct;
    }

    public void setMcnproduct(String mcnproduct) {
        this.mcnproduct = mcnproduct;
    }

    public Double getMcncanti_o() {
        return mcncanti_o;
    }

    public void setMcncanti_o(Double mcncanti_o) {
        this.mcncanti_o = mcncanti_o;
    }

    public String getMcnindinv() {
        return mcnindinv;
    }

    public void setMcnindinv(String mcnindinv) {
        this.mcnindinv = mcnindinv;
    }

    public String getMcnzona() {
        return mcnzona;
    }

    public void setMcnzona(String mcnzona) {
        this.mcnzona = mcnzona;
    }

    public String getMcnestado() {
        return mcnestado;
    }

    public void setMcnestado(String mcnestado) {
        this.mcnestado = mcnestado;
    }

    public String getMcndetalle() {
        return mcndetalle;
    }

    public void setMcndetalle(String mcndetalle) {
        this.mcndetalle = mcndetalle;
    }

    public Date getMcnnewfec() {
        return mcnnewfec;
    }

    public void setMcnnewfec(Date mcnnewfec) {
        this.mcnnewfec = mcnnewfec;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getAgrupar() {
        return agrupar;
    }

    public void setAgrupar(String agrupar) {
        this.agrupar = agrupar;
    }

    public Integer getConexion() {
        return conexion;
    }

    public void setConexion(Integer conexion) {
        this.conexion = conexion;
    }

    public Integer getCtacrubqvl() {
        return ctacrubqvl;
    }

    public void setCtacrubqvl(Integer ctacrubqvl) {
        this.ctacrubqvl = ctacrubqvl;
    }

    public String getTdcagrega() {
        return tdcagrega;
    }

    public void setTdcagrega(String tdcagrega) {
        this.tdcagrega = tdcagrega;
    }    
    
}
