/*
 * Plain data holder of eighteen public String fields with pass-through getters and setters. Six
 * id/name pairs (ubica, clase, tipo, responsable, cargo, marca) sit beside the meq fields. Each id
 * and name is set separately, and nothing keeps a pair in step. Because the fields are public,
 * callers can also bypass the setters entirely.
 */
package co.com.sysato.persistence.view;

public class ViewActivoFijoDestino {
	
		public String meqcodigo;
		public String meqnombre;
		public String meqplaca; 
		/**
		 * Ids are strings, so "10" and "010" are different values, and ids sort as text rather
		 * than as numbers.
		 */
		public String ubica_id;
		public String ubica_nombre;
		public String clase_id;
		public String clase_nombre;
		public String tipo_id;
		public String tipo_nombre;
		public String responsable_id;
		public String responsable_nombre;
		public String cargo_id;
		public String cargo_nombre;
		public String meqdestino;
		public String marca_id;
		public String marca_nombre;
		public String meqserie;
		/**
		 * meqcmpfec is kept as text with no date type or format enforced, so parsing falls to
		 * whoever reads it.
		 */
		public String meqcmpfec;
		
		public String getMeqcodigo() {
			return meqcodigo;
		}
		public void setMeqcodigo(String meqcodigo) {
			this.meqcodigo = meqcodigo;
		}
		public String getMeqnombre() {
			return meqnombre;
		}
		public void setMeqnombre(String meqnombre) {
			this.meqnombre = meqnombre;
		}
		public String getMeqplaca() {
			return meqplaca;
		}
		public void setMeqplaca(String meqplaca) {
			this.meqplaca = meqplaca;
		}
		/**
		 * Accessor names keep the underscores of their fields, so bean tools that derive property
		 * names from getters see getUbica_id as the property ubica_id.
		 */
		public String getUbica_id() {
			return ubica_id;
		}
		public void setUbica_id(String ubica_id) {
			this.ubica_id = ubica_id;
		}
		public String getUbica_nombre() {
			return ubica_nombre;
		}
		public void setUbica_nombre(String ubica_nombre) {
			this.ubica_nombre = ubica_nombre;
		}
		public String getClase_id() {
			return clase_id;
		}
		public void setClase_id(String clase_id) {
			this.clase_id = clase_id;
		}
		public String getClase_nombre() {
			return clase_nombre;
		}
		public void setClase_nombre(String clase_nombre) {
			this.clase_nombre = clase_nombre;
		}
		public String getTipo_id() {
			return tipo_id;
		}
		public void setTipo_id(String tipo_id) {
			this.tipo_id = tipo_id;
		}
		public String getTipo_nombre() {
			return tipo_nombre;
		}
		public void setTipo_nombre(String tipo_nombre) {
			this.tipo_nombre = tipo_nombre;
		}
		public String getResponsable_id() {
			return responsable_id;
		}
		public void setResponsable_id(String responsable_id) {
			this.responsable_id = responsable_id;
		}
		public String getResponsable_nombre() {
			return responsable_nombre;
		}
		public void setResponsable_nombre(String responsable_nombre) {
			this.responsable_nombre = responsable_nombre;
		}
		public String getCargo_id() {
			return cargo_id;
		}
		public void setCargo_id(String cargo_id) {
			this.cargo_id = cargo_id;
		}
		public String getCargo_nombre() {
			return cargo_nombre;
		}
		public void setCargo_nombre(String cargo_nombre) {
			this.cargo_nombre = cargo_nombre;
		}
		public String getMeqdestino() {
			return meqdestino;
		}
		public void setMeqdestino(String meqdestino) {
			this.meqdestino = meqdestino;
		}
		public String getMarca_id() {
			return marca_id;
		}
		public void setMarca_id(String marca_id) {
			this.marca_id = marca_id;
		}
		public String getMarca_nombre() {
			return marca_nombre;
		}
		public void setMarca_nombre(String marca_nombre) {
			this.marca_nombre = marca_nombre;
		}
		public String getMeqserie() {
			return meqserie;
		}
		public String getMeqcmpfec() {
			return meqcmpfec;
		}
		public void setMeqcmpfec(String meqcmpfec) {
			this.meqcmpfec = meqcmpfec;
		}
		public void setMeqserie(String meqserie) {
			this.meqserie = meqserie;
		}
		
		
		
}
