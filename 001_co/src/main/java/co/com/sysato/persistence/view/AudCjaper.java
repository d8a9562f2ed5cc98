/*
 * Plain data holder for seven values: three strings, two Dates and two Integers. Each is a public
 * field that also has a getter and setter reading or writing it directly, so callers can use
 * either way.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class AudCjaper {
               public  String             acadestino      ;
               /**
                * setAcafecha and setAcanewfec keep the caller's Date object, so later changes to
                * that object show through the getters.
                */
               public  Date               acafecha        ;
               /**
                * acaturno and acaatpreg are boxed Integers that are null until set, so unboxing
                * them into int without a check throws.
                */
               public  Integer            acaturno        ;
               public  String             acacajero       ;
               public  Integer            acaatpreg       ;
               public  String             acanewuser      ;
               public  Date               acanewfec       ;
               
            public String getAcadestino() {
				return acadestino;
			}
			public void setAcadestino(String acadestino) {
				this.acadestino = acadestino;
			}
			public Date getAcafecha() {
				return acafecha;
			}
			public void setAcafecha(Date acafecha) {
				this.acafecha = acafecha;
			}
			public Integer getAcaturno() {
				return acaturno;
			}
			public void setAcaturno(Integer acaturno) {
				this.acaturno = acaturno;
			}
			public String getAcacajero() {
				return acacajero;
			}
			public void setAcacajero(String acacajero) {
				this.acacajero = acacajero;
			}
			public Integer getAcaatpreg() {
				return acaatpreg;
			}
			public void setAcaatpreg(Integer acaatpreg) {
				this.acaatpreg = acaatpreg;
			}
			public String getAcanewuser() {
				return acanewuser;
			}
			public void setAcanewuser(String acanewuser) {
				this.acanewuser = acanewuser;
			}
			public Date getAcanewfec() {
				return acanewfec;
			}
			public void setAcanewfec(Date acanewfec) {
				this.acanewfec = acanewfec;
			}


}
