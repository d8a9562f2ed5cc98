package RalbeTec;

import java.util.Date;

/**
 * Plain holder with public fields as well as getters and setters, so direct field access and the
 * accessors read and write the same state. No method checks or converts a value.
 */
public class ViewSvrLog {
	  /**
	   * Boxed Double, like svlnumero, so it may be null; unboxing a null into a double throws
	   * NullPointerException.
	   */
	  public Double svlid;
	  public String  svlidtrs;
	  public String  svlcodigo;
	  public String  svlempresa;
	  public String  svlclase;
	  public String  svlvinkey;
	  public String  svltipo;
	  public Double  svlnumero;
	  public String  svldetalle;
	  public String  svlnewuser;
	  /**
	   * The date getters return the stored Date itself, so changing the returned object changes
	   * this holder too. A Date passed to a setter is likewise stored as given.
	   */
	  public Date svlnewfec;
	  public Date svlfecini;
	  public Date svlfecfin;
	  public String  svlestado;
	  public String  svliderror;


	
	  /**
	   * @return the svlidtrs
	   */
	  public String getSvlidtrs()  {
	    return svlidtrs;
	  }

	  /**
	   * @param svlidtrs the svlidtrs to set
	   */
	  public void setSvlidtrs(String svlidtrs)  {
	    this.svlidtrs = svlidtrs;
	  }


	
	  /**
	   * @return the svlcodigo
	   */
	  public String getSvlcodigo()  {
	    return this.svlcodigo;
	  }

	  /**
	   * @param svlcodigo the svlcodigo to set
	   */
	  public void setSvlcodigo(String svlcodigo)  {
	    this.svlcodigo = svlcodigo;
	  }
	  
	  /**
	   * @return the svlempresa
	   */
	  public String getSvlempresa()  {
	    return this.svlempresa;
	  }

	  /**
	   * @param svlempresa the svlempresa to set
	   */
	  public void setSvlempresa(String svlempresa)  {
	    this.svlempresa = svlempresa;
	  }
	  
	  
	  
	  /**
	   * @return the svlclase
	   */
	  public String getSvlclase()  {
	    return this.svlclase;
	  }

	  /**
	   * @param svlclase the svlclase to set
	   */
	  public void setSvlclase(String svlclase)  {
	    this.svlclase = svlclase;
	  }
	  


	  /**
	   * @return the svlvinkey
	   */
	  public String getSvlvinkey()  {
	    return svlvinkey;
	  }

	  /**
	   * @param svlvinkey the svlvinkey to set
	   */
	  public void setSvlvinkey(String svlvinkey)  {
	    this.svlvinkey = svlvinkey;
	  }
	  
	  /**
	   * @return the svltipo
	   */
	  public String getSvltipo()  {
	    return svltipo;
	  }

	  /**
	   * @param svltipo the svltipo to set
	   */
	  public void setSvltipo(String svltipo)  {
	    this.svltipo = svltipo;
	  }  
	  
	  /**
	   * @return the svlnumero
	   */
	  public Double getSvlnumero()  {
	    return svlnumero;
	  }

	  /**
	   * @param svlnumero the svlnumero to set
	   */
	  public void setSvlnumero(Double svlnumero)  {
	    this.svlnumero = svlnumero;
	  } 

	  public String getSvldetalle()  {
	    return svldetalle;
	  }

	  /**
	   * @param svldetalle the svldetalle to set
	   */
	  public void setSvldetalle(String svldetalle)  {
	    this.svldetalle = svldetalle;
	  } 
	  
	  public String getSvlnewuser()  {
	    return svlnewuser;
	  }

	  /**
	   * @param svlnewuser the svlnewuser to set
	   */
	  public void setSvlnewuser(String svlnewuser)  {
	    this.svlnewuser = svlnewuser;
	  }

	 
	  public Date getSvlnewfec()  {
	    return svlnewfec;
	  }

	
	  public void setSvlnewfec(Date svlnewfec)  {
	    this.svlnewfec = svlnewfec;
	  } 
	  
	  public Date getSvlfecini()  {
	    return svlfecini;
	  }

	 
	  public void setSvlfecini(Date svlfecini)  {
	    this.svlfecini = svlfecini;
	  }
  

	  public Date getSvlfecfin()  {
	    return svlfecfin;
	  }

	 
	  public void setSvlfecfin(Date svlfecfin)  {
	    this.svlfecfin = svlfecfin;
	  } 

		  /**
		   * @return the svlid
		   */
		  public Double getSvlid() {
		    return svlid;
		  }

	  /**
	   * @param svlid the svlid to set
	   */
	  public void setSvlid(Double svlid) {
	    this.svlid = svlid;
	  }
	  

	  public String getSvlestado() {
	    return svlestado;
	  }

	
	  public void setSvlestado(String svlestado) {
	    this.svlestado = svlestado;
	  }

	  public String getSvliderror() {
		return svliderror;
	  }

	  public void setSvliderror(String svliderror) {
	    this.svliderror = svliderror;
	  }  
}
