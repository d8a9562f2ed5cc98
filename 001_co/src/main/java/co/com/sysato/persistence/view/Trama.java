/*
 * Plain data holder for eight values: an Integer code, six strings and a Date. Each value is a
 * public field with a pass-through getter and setter.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class Trama {
	

	
	          /**
	           * tracodigo is a boxed Integer that is null until set, so unboxing it without a
	           * check throws NullPointerException.
	           */
	          public  Integer    tracodigo;
	          public  String     traserv  ; 
	          public  String     trauser  ;
	          public  String     trapass  ;
	          public  String     traip    ;
	          public  String     traenv   ;
	          public  String     traret   ;
	          /**
	           * setTrafec stores the caller's Date object itself, so later changes to that object
	           * show through getTrafec.
	           */
	          public  Date       trafec   ;
			public Integer getTracodigo() {
				return tracodigo;
			}
			public void setTracodigo(Integer tracodigo) {
				this.tracodigo = tracodigo;
			}
			public String getTraserv() {
				return traserv;
			}
			public void setTraserv(String traserv) {
				this.traserv = traserv;
			}
			public String getTrauser() {
				return trauser;
			}
			public void setTrauser(String trauser) {
				this.trauser = trauser;
			}
			public String getTrapass() {
				return trapass;
			}
			public void setTrapass(String trapass) {
				this.trapass = trapass;
			}
			public String getTraip() {
				return traip;
			}
			public void setTraip(String traip) {
				this.traip = traip;
			}
			public String getTraenv() {
				return traenv;
			}
			public void setTraenv(String traenv) {
				this.traenv = traenv;
			}
			public String getTraret() {
				return traret;
			}
			public void setTraret(String traret) {
				this.traret = traret;
			}
			public Date getTrafec() {
				return trafec;
			}
			public void setTrafec(Date trafec) {
				this.trafec = trafec;
			}
	          
}
