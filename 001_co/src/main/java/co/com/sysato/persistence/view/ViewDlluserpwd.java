/*
 * Wraps a single Date value, uspfechora, in a mutable bean with a public field and plain
 * accessors.
 */
package co.com.sysato.persistence.view;

import java.util.Date;

public class ViewDlluserpwd {

	public Date uspfechora;

	public Date getUspfechora() {
		return uspfechora;
	}

	public void setUspfechora(Date uspfechora) {
		this.uspfechora = uspfechora;
	}

}
