/*
 * Pairs a vscsucur value with a vscvincul value and a display name vscnombre. All three are
 * Strings that start null and pass through the accessors unchanged.
 */
package co.com.sysato.persistence.view;

public class ViewVinsucur {

	public String vscsucur;
	public String vscvincul;
	public String vscnombre;

	public String getVscsucur() {
		return vscsucur;
	}

	public void setVscsucur(String vscsucur) {
		this.vscsucur = vscsucur;
	}

	public String getVscvincul() {
		return vscvincul;
	}

	public void setVscvincul(String vscvincul) {
		this.vscvincul = vscvincul;
	}

	public String getVscnombre() {
		return vscnombre;
	}

	public void setVscnombre(String vscnombre) {
		this.vscnombre = vscnombre;
	}

}
