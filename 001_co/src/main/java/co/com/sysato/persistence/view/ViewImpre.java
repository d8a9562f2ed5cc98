/*
 * Carries one set of values, mostly strings plus a date, three Integers and two Doubles, and has
 * no behaviour of its own. Every field is public and also has a plain JavaBeans getter and setter,
 * so code may read or write either way and both reach the same storage. No constructor is
 * declared, so the implicit no-argument one leaves every field null until something assigns it.
 * Nothing here checks, trims or converts a value.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

/**
 * Every field is a reference type, so any of them may be null; a caller that unboxes one of the
 * Integer or Double fields into int or double gets a NullPointerException when that field was
 * never set.
 */
public class ViewImpre {
    /**
     * Stored as a mutable java.util.Date reference: the setter keeps the caller's object and the
     * getter hands the same object back, so calling setTime on either side also changes the value
     * seen here.
     */
    public Date docfecha;      
    public String docvincula;         
    public String docdetalle;             
    public String doccosto;               
    public String vinnombre;           
    public String vindirecci;           
    public String vintelefon;          
    public String ciunombre;            
    public String mcncuenta;            
    public String ctanombre;                        
    public String mcnvincula;           
    public String mcndestino;           
    public String mcnccosto;            
    public String mcnsucvin;            
    /**
     * mcntipcru2, mcnnumcru2 and mcncuocru2 have the same names and types as the matching fields
     * in ViewMcn, so values can be copied between the two classes field by field with no
     * conversion.
     */
    public String mcntipcru2;           
    public Integer mcnnumcru2;          
    public Integer mcncuocru2;          
    /**
     * The same-named fields in ViewMcn start at 0D, but mcnvaldebi and mcnvalcred here start null,
     * so adding them up needs a null check first; for example, an object with only mcnvalcred set
     * to 50.0 still has mcnvaldebi null, not 0.0.
     */
    public Double mcnvaldebi;          
    public Double mcnvalcred;
    public String docclase;
    public String doctipo;
    public String tdcnombre;
    public String mcndetalle;
    public Integer docrespaldo;

    public Date getDocfecha() {
        return docfecha;
    }

    public void setDocfecha(Date docfecha) {
        this.docfecha = docfecha;
    }

    public String getDocvincula() {
        return docvincula;
    }

    public void setDocvincula(String docvincula) {
        this.docvincula = docvincula;
    }

    public String getDocdetalle() {
        return docdetalle;
    }

    public void setDocdetalle(String docdetalle) {
        this.docdetalle = docdetalle;
    }

    public String getDoccosto() {
        return doccosto;
    }

    public void setDoccosto(String doccosto) {
        this.doccosto = doccosto;
    }

    public String getVinnombre() {
        return vinnombre;
    }

    public void setVinnombre(String vinnombre) {
        this.vinnombre = vinnombre;
    }

    public String getVindirecci() {
        return vindirecci;
    }

    public void setVindirecci(String vindirecci) {
        this.vindirecci = vindirecci;
    }

    public String getVintelefon() {
        return vintelefon;
    }

    public void setVintelefon(String vintelefon) {
        this.vintelefon = vintelefon;
    }

    public String getCiunombre() {
        return ciunombre;
    }

    public void setCiunombre(String ciunombre) {
        this.ciunombre = ciunombre;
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

    public String getMcnvincula() {
        return mcnvincula;
    }

    public void setMcnvincula(String mcnvincula) {
        this.mcnvincula = mcnvincula;
    }

    public String getMcndestino() {
        return mcndestino;
    }

    public void setMcndestino(String mcndestino) {
        this.mcndestino = mcndestino;
    }

    public String getMcnccosto() {
        return mcnccosto;
    }

    public void setMcnccosto(String mcnccosto) {
        this.mcnccosto = mcnccosto;
    }

    public String getMcnsucvin() {
        return mcnsucvin;
    }

    public void setMcnsucvin(String mcnsucvin) {
        this.mcnsucvin = mcnsucvin;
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

    public String getDocclase() {
        return docclase;
    }

    public void setDocclase(String docclase) {
        this.docclase = docclase;
    }

    public String getDoctipo() {
        return doctipo;
    }

    public void setDoctipo(String doctipo) {
        this.doctipo = doctipo;
    }

    public String getTdcnombre() {
        return tdcnombre;
    }

    public void setTdcnombre(String tdcnombre) {
        this.tdcnombre = tdcnombre;
    }

    public String getMcndetalle() {
        return mcndetalle;
    }

    public void setMcndetalle(String mcndetalle) {
        this.mcndetalle = mcndetalle;
    }

    public Integer getDocrespaldo() {
        return docrespaldo;
    }

    public void setDocrespaldo(Integer docrespaldo) {
        this.docrespaldo = docrespaldo;
    }



}
