/*
 * Carries empresa, clase, tipo and numero values plus a conexion number, each null until set and
 * stored without checks.
 */
package co.com.sysato.persistence.view;

public class ViewXImprimir {

	public String empresa;
	public String clase;
	public String tipo;
	public Integer numero;
	/**
	 * If used as a DAO conexion argument, 1 picks the first ledger and any other value the second;
	 * a null fails there on unboxing.
	 */
	public Integer conexion;

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getClase() {
		return clase;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getConexion() {
		return conexion;
	}

	public void setConexion(Integer conexion) {
		this.conexion = conexion;
	}

}
