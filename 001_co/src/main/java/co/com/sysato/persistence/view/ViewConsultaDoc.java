/*
 * Holds one document row of seven values as a mutable bean with public fields and plain accessors.
 * Every field except mcnsaldo starts null until it is set.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewConsultaDoc {

	public String mcnempresa;
	public String mcnclase;
	public String mcntipodoc;
	public Integer mcnnumedoc;
	public Date mcnfecha;
	/**
	 * Initialised to 0d, so an instance built without setting it reports a zero saldo rather than
	 * null. setMcnsaldo(null) or a direct write to the field can still make it null, since nothing
	 * guards the value.
	 */
	public Double mcnsaldo = 0d;
	public String mcndetalle;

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

	public Date getMcnfecha() {
		return mcnfecha;
	}

	public void setMcnfecha(Date mcnfecha) {
		this.mcnfecha = mcnfecha;
	}

	public Double getMcnsaldo() {
		return mcnsaldo;
	}

	public void setMcnsaldo(Double mcnsaldo) {
		this.mcnsaldo = mcnsaldo;
	}

	public String getMcndetalle() {
		return mcndetalle;
	}

	public void setMcndetalle(String mcndetalle) {
		this.mcndetalle = mcndetalle;
	}

}
