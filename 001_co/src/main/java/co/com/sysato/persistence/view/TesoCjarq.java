/*
 * Plain data holder for eleven values: six strings, three Dates, one Integer and two Double
 * amounts, including the pairs taqnewuser/taqnewfec and taqmoduser/taqmodfec. Every field is
 * public and has a getter and setter that pass the value straight through, with no check or
 * conversion.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class TesoCjarq {
		
	    public  String             taqdestino;
	    /**
	     * The Date setters store the caller's object itself, so changing it afterwards changes the
	     * value held here.
	     */
	    public  Date               taqfecha;
	    /**
	     * taqturno is a boxed Integer and is null until set.
	     */
	    public  Integer            taqturno;
	    public  String             taqcajero;
	    public  String             taqdenomin;
	    /**
	     * taqdenomvl and taqvalor are binary floating point, so 0.1 + 0.2 gives
	     * 0.30000000000000004 and long sums can drift. Both are null until set.
	     */
	    public  Double             taqdenomvl;
	    public  Double             taqvalor;
	    public  String             taqnewuser;
	    public  Date               taqnewfec;
	    public  String             taqmoduser;
	    public  Date               taqmodfec;
	    
	    
		public String getTaqdestino() {
			return taqdestino;
		}
		public void setTaqdestino(String taqdestino) {
			this.taqdestino = taqdestino;
		}
		public Date getTaqfecha() {
			return taqfecha;
		}
		public void setTaqfecha(Date taqfecha) {
			this.taqfecha = taqfecha;
		}
		public Integer getTaqturno() {
			return taqturno;
		}
		public void setTaqturno(Integer taqturno) {
			this.taqturno = taqturno;
		}
		public String getTaqcajero() {
			return taqcajero;
		}
		public void setTaqcajero(String taqcajero) {
			this.taqcajero = taqcajero;
		}
		public String getTaqdenomin() {
			return taqdenomin;
		}
		public void setTaqdenomin(String taqdenomin) {
			this.taqdenomin = taqdenomin;
		}
		public Double getTaqdenomvl() {
			return taqdenomvl;
		}
		public void setTaqdenomvl(Double taqdenomvl) {
			this.taqdenomvl = taqdenomvl;
		}
		public Double getTaqvalor() {
			return taqvalor;
		}
		public void setTaqvalor(Double taqvalor) {
			this.taqvalor = taqvalor;
		}
		public String getTaqnewuser() {
			return taqnewuser;
		}
		public void setTaqnewuser(String taqnewuser) {
			this.taqnewuser = taqnewuser;
		}
		public Date getTaqnewfec() {
			return taqnewfec;
		}
		public void setTaqnewfec(Date taqnewfec) {
			this.taqnewfec = taqnewfec;
		}
		public String getTaqmoduser() {
			return taqmoduser;
		}
		public void setTaqmoduser(String taqmoduser) {
			this.taqmoduser = taqmoduser;
		}
		public Date getTaqmodfec() {
			return taqmodfec;
		}
		public void setTaqmodfec(Date taqmodfec) {
			this.taqmodfec = taqmodfec;
		}
		
	    
}
