/*
 * Holds an int code with two describing texts, plus two free text values and one more int, each
 * readable and writable through plain accessors.
 */
package co.com.sysato.persistence.view;

public class ViewRespProcesure {

	/**
	 * Both ints default to 0, so a fresh instance reads pn_NroError as 0 until a setter runs.
	 */
	public int pn_NroError;
	public String pc_DesError;
	public String pc_DesError_Adi;
	public String pc_var1;
	public String pc_var2;
	/**
	 * The numbered names skip from pc_var2 to pn_var4; use them as spelled.
	 */
	public int pn_var4;

	public int getPn_NroError() {
		return pn_NroError;
	}

	public void setPn_NroError(int pn_NroError) {
		this.pn_NroError = pn_NroError;
	}

	public String getPc_DesError() {
		return pc_DesError;
	}

	public void setPc_DesError(String pc_DesError) {
		this.pc_DesError = pc_DesError;
	}

	public String getPc_DesError_Adi() {
		return pc_DesError_Adi;
	}

	public void setPc_DesError_Adi(String pc_DesError_Adi) {
		this.pc_DesError_Adi = pc_DesError_Adi;
	}

	public String getPc_var1() {
		return pc_var1;
	}

	public void setPc_var1(String pc_var1) {
		this.pc_var1 = pc_var1;
	}

	public String getPc_var2() {
		return pc_var2;
	}

	public void setPc_var2(String pc_var2) {
		this.pc_var2 = pc_var2;
	}

	public int getPn_var4() {
		return pn_var4;
	}

	public void setPn_var4(int pn_var4) {
		this.pn_var4 = pn_var4;
	}

}
