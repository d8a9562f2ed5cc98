/*
 * Fetches Vinsucur data in two ways: the entity by its composite VinsucurId through VinsucurDAO,
 * or a ViewVinsucur by empresa and codigo through QueryVinsucurDAO.
 */
package co.com.sysato.logic;

import co.com.sysato.entity.Vinsucur;
import co.com.sysato.entity.VinsucurId;
import co.com.sysato.persistence.VinsucurDAO;
import co.com.sysato.persistence.query.QueryVinsucurDAO;
import co.com.sysato.persistence.view.ViewVinsucur;

public class VinsucurLogic {

public Vinsucur Vinsucur;
	
	public VinsucurDAO VinsDAO;
	public QueryVinsucurDAO VinsQDAO;
	
	/**
	 * The result also stays in the public Vinsucur field, which has the same name as its type.
	 */
	public Vinsucur findByCodigo(VinsucurId codigo){
		Vinsucur = new Vinsucur();
		VinsDAO = new VinsucurDAO();
		Vinsucur = VinsDAO.findById(codigo);
		return Vinsucur;
	}
	
	public ViewVinsucur findcod(String empresa, String codigo){
		ViewVinsucur ViewVcs=new ViewVinsucur(); 
		VinsQDAO= new QueryVinsucurDAO();                                                
		ViewVcs=VinsQDAO.findcod(empresa,codigo);
		return ViewVcs;
	}
	
	
	
	
}
