/*
 * Carries one flat listing row: text columns for names and id, whole-number day, salary and record
 * counts, and two concept slots. Each slot has a code, a name, a unit measure and a value. Fields
 * are public and the accessors neither check nor convert, so direct assignment and setters change
 * the same state.
 */
package co.com.sysato.persistence.view;

public class ViewNomina {

	public String nnmnombre;
	public String vincedula;
	public String vinnombre;
	public String nemcargo;
	public String ncrnombre;
	/**
	 * The int fields start at 0 and the double fields at 0.0, so an unset number cannot be told
	 * apart from a real zero.
	 */
	public int diaslab;
	/**
	 * Being an int, salario stores whole units only, up to Integer.MAX_VALUE; a fraction such as
	 * 1500.75 cannot be kept.
	 */
	public int salario;
	/**
	 * The field and its accessors are spelled regsitro, so bean-property lookups must use that
	 * exact spelling.
	 */
	public int regsitro;
	public String cpto1;
	public String nombrecpto1;
	/**
	 * Slot 1 is the cpto1, nombrecpto1, cpto1unimed and valor1 group; the cpto2 group below
	 * repeats the same four-field layout for slot 2.
	 */
	public double cpto1unimed;
	public double valor1;
	public String cpto2;
	public String nombrecpto2;
	public double cpto2unimed;
	public double valor2;

	public String getNnmnombre() {
		return nnmnombre;
	}

	public void setNnmnombre(String nnmnombre) {
		this.nnmnombre = nnmnombre;
	}

	public String getVincedula() {
		return vincedula;
	}

	public void setVincedula(String vincedula) {
		this.vincedula = vincedula;
	}

	public String getVinnombre() {
		return vinnombre;
	}

	public void setVinnombre(String vinnombre) {
		this.vinnombre = vinnombre;
	}

	public String getNemcargo() {
		return nemcargo;
	}

	public void setNemcargo(String nemcargo) {
		this.nemcargo = nemcargo;
	}

	public String getNcrnombre() {
		return ncrnombre;
	}

	public void setNcrnombre(String ncrnombre) {
		this.ncrnombre = ncrnombre;
	}

	public int getDiaslab() {
		return diaslab;
	}

	public void setDiaslab(int diaslab) {
		this.diaslab = diaslab;
	}

	public int getSalario() {
		return salario;
	}

	public void setSalario(int salario) {
		this.salario = salario;
	}

	public int getRegsitro() {
		return regsitro;
	}

	public void setRegsitro(int regsitro) {
		this.regsitro = regsitro;
	}

	public String getCpto1() {
		return cpto1;
	}

	public void setCpto1(String cpto1) {
		this.cpto1 = cpto1;
	}

	public String getNombrecpto1() {
		return nombrecpto1;
	}

	public void setNombrecpto1(String nombrecpto1) {
		this.nombrecpto1 = nombrecpto1;
	}

	public double getCpto1unimed() {
		return cpto1unimed;
	}

	public void setCpto1unimed(double cpto1unimed) {
		this.cpto1unimed = cpto1unimed;
	}

	public double getValor1() {
		return valor1;
	}

	public void setValor1(double valor1) {
		this.valor1 = valor1;
	}

	public String getCpto2() {
		return cpto2;
	}

	public void setCpto2(String cpto2) {
		this.cpto2 = cpto2;
	}

	public String getNombrecpto2() {
		return nombrecpto2;
	}

	public void setNombrecpto2(String nombrecpto2) {
		this.nombrecpto2 = nombrecpto2;
	}

	public double getCpto2unimed() {
		return cpto2unimed;
	}

	public void setCpto2unimed(double cpto2unimed) {
		this.cpto2unimed = cpto2unimed;
	}

	public double getValor2() {
		return valor2;
	}

	public void setValor2(double valor2) {
		this.valor2 = valor2;
	}

}
