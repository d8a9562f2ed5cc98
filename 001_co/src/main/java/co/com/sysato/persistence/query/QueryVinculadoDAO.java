/*
 * Runs lookups on the Vinculado table through EntityManagerHelper, either as native SQL mapped
 * into ViewVinculado rows or as a JPQL query that returns the Vinculado entity. findByProperty
 * picks one of eight SQL shapes from its string arguments and runs it through the Hibernate
 * session behind the EntityManager. It then copies each six-column row into a new ViewVinculado.
 * findById clears the EntityManager's persistence context and then matches on a trimmed cedula, so
 * the entity it returns is not one already managed there.
 */
package co.com.sysato.persistence.query;

import co.com.sysato.entity.EntityManagerHelper;
import co.com.sysato.entity.Vinculado;
import co.com.sysato.persistence.view.ViewVinculado;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.ejb.EntityManagerImpl;

public class QueryVinculadoDAO {
	/**
	 * Both lookups get their EntityManager through this method on every use, so a change here
	 * changes where every query runs.
	 */
	private EntityManager getEntityManager() {
		return EntityManagerHelper.getEntityManager();
	}

	

	/**
	 * Busca vinculados por nombre, codigo interno o cedula segun los
	 * criterios recibidos; property1 "4" arma la consulta con fragmentos SQL
	 * y "vingrupo" busca por grupo.
	 * 
	 * @return List<ViewVinculado> con los registros encontrados
	 */
	@SuppressWarnings("unchecked")
	public List<ViewVinculado> findByProperty(String property1, String property2, String property3, String property4, String property5,String property6, String property7, String property8) { 
		// This is the list that is filled and returned; it is never null and stays empty when the
		// query finds nothing.
		List<ViewVinculado> ListVin= new ArrayList<ViewVinculado>();
		List<?> Listvin;
		// Branches are tested in order and the first match wins. The three exact-match branches
		// need property3 "1", then property2 alone selects a LIKE search on name ("2") or internal
		// code ("3"), and only after that is property1 checked for "4" or "vingrupo". For example,
		// property1 "4" with property2 "2" runs the name search for "%4%". property3 is read on
		// every call, so it must not be null.
		if(property3.equals("1") && property2.equals("2"))
		{
		// This is an exact name match. The casts return vincedula and vincodint as text, so every
		// column reaches the (String) casts in the loop below as a string. Rows whose vincedula is
		// '.' are left out.
		String consulta2= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vinnombre = :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vinnombre asc";
		// The five flag filters are wrapped in % on both sides, so "S" matches any value
		// containing S, and an empty string gives "%%", which matches any non-null value of that
		// column.
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta2).setString("valor", property1)
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		} else
		if(property3.equals("1") && property2.equals("3"))
		{
		// This is the same query but matches the internal code exactly and orders by it.
		String consulta2= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vincodint = :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vincodint asc";
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta2).setString("valor", property1)
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		}else
		if(property3.equals("1") && property2.equals("1"))
		{
		
		// This matches the cedula exactly and orders by cedula.
		String consulta2= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vincedula = :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vincedula asc";
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta2).setString("valor", property1)
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		}else
		if(property2.equals("2"))
		{
		// This is a substring search: property1 becomes %property1%, so "ana" matches any name
		// containing "ana".
		String consulta= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vinnombre like :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vinnombre asc";
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta).setString("valor", "%"+ property1 +"%")
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		}else
		if(property2.equals("3"))
		{
		// This is a substring search on the internal code with the same flag filters.
		String consulta= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vincodint like :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vincodint asc";
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta).setString("valor", "%"+ property1 +"%")
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		}else
		if(property1.equals("4")==true)
		{
		// property2, property3 and property4 are inserted as SQL text, each in parentheses and
		// joined with AND, and property5 to property7 are appended directly after them, so the
		// caller supplies any further clauses. property8 is not used, and the '.' exclusion and
		// flag filters do not apply here.
		String consulta= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where ("+ property2 + ") and "
							+ "("+ property3 +") and ("+ property4 +")"+ property5 + property6 + property7 ;
		// No parameters are bound; the statement runs exactly as built.
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta).list();
		}
		else if(property1.equals("vingrupo"))
		{
		// This matches vingrupo to property2 exactly, with no flag filters, no '.' exclusion and
		// no ordering.
		String consulta= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vingrupo = :grupo" ;
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta).setString("grupo", property2).list();
		}
		else
		{
		// This is the fallback when no earlier branch matches: a substring search on the cedula
		// with the flag filters, ordered by cedula.
		String consulta= "select cast(vincedula as varchar(15)), vinnombre, vintelefon, vindirecci, cast(vincodint as varchar(10)), ciunombre from Vinculado left join Ciudad on vinciudad = ciucodigo where vincedula like :valor "
							+ "and vincedula <> '.' and vinactivo like :activo and vincliente like :cliente and vinprovee like :provee "
							+ "and vinemplea like :emplea and vinasocia like :asocia order by vincedula asc";
		Listvin = ((EntityManagerImpl) getEntityManager()).getSession()
		.createSQLQuery(consulta).setString("valor", "%"+ property1 +"%")
		.setString("activo", "%"+ property4 +"%").setString("cliente", "%"+ property5 +"%").setString("provee", "%"+ property6 +"%")
		.setString("emplea", "%"+ property7 +"%").setString("asocia", "%"+ property8 +"%").list();
		   }
		//Se inicailiza el iterador.
		Iterator resultado = Listvin.iterator();
		
		//Se verifica que la lista no sea nula, es decir que la consulta si haya encontrado registros en la base de datos.
		if(Listvin != null && Listvin.size() > 0)
	    {
			// A new ViewVinculado is made per row, so list entries never share an object. The
			// inner while drains the iterator during the first pass of the outer for, so later
			// passes add nothing and each row is added once.
			ViewVinculado obj = null;
			//Se realiza un recorrido en for por la cantidad de registros encontrados.
			for(int i=0;i<Listvin.size();i++)
			{
				//Se realiza la exploración del iterador mientras haya un siguiente elemento a explorar.
			    while (resultado.hasNext()){
			    	//Se inicializa el objeto ViewVinculado
			    	obj = new ViewVinculado();
			        //Extraemos el primer elemento.
				    Object fila[]=(Object[])resultado.next();
				    //Se casta el tipo de dato de cada dato ingresado.
				    String CEDULA       = (String) fila[0];
				    // Columns arrive in select order: cedula, name, phone, address, internal code,
				    // city name.
				    String NOMBRE       = (String) fila[1];
				    String TELEFONO     = (String) fila[2];
				    String DIRECCION    = (String) fila[3];
				    String CODINT      	= (String) fila[4];
				    // The city name is null when the left join finds no matching Ciudad row.
				    String CIUDAD		= (String) fila[5];
				    //Se post-procesa cada registro, guardando los datos dada su respectiva columna.
				    obj.setCedula(CEDULA);
				    obj.setNombre(NOMBRE);
				    obj.setTelefono(TELEFONO);
				    obj.setDireccion(DIRECCION);
				    obj.setCiudad(CIUDAD);
				    obj.setCodint(CODINT);
				    //Se añade los datos del registro obtenido en un List.
				    ListVin.add(obj);
				}
			}
			//Se devuelve el listado con todos los registros en el iterador.
			return ListVin;
		}
		else
		{
			//En caso de no encontrar ningun registro, se devuelve la lista vacia.
			return ListVin;
		}
	}

	/**
	 * Busca el Vinculado cuya cedula coincide con el valor recibido.
	 * 
	 * @param propertyName
	 *            la cedula a buscar
	 * @return el Vinculado encontrado, o null si no existe
	 */
	@SuppressWarnings("unchecked")
	public Vinculado findById( String propertyName) {
		// The requested cedula is logged at INFO first; a null argument still logs, then fails at
		// the trim below.
		EntityManagerHelper.log("finding Vinculado instance with property: "
				+  propertyName  , Level.INFO, null);
		// Any RuntimeException in this block, including one from a null cedula, is logged at
		// SEVERE and rethrown unchanged.
		try {
			// Clearing detaches every managed entity, so changes not yet flushed are discarded,
			// and the result is freshly loaded instead of being one already in the context.
			this.getEntityManager().clear();
			// Both sides are trimmed, so a stored "123   " matches an argument " 123 ".
			final String queryString = "select model from Vinculado model where trim(model.vincedula) = :cedula" ;
			Query query = getEntityManager().createQuery(queryString);
			query.setParameter("cedula", propertyName.trim());
		
			Vinculado result= new Vinculado();
			// The query runs twice: getResultList checks for any row, then getSingleResult fetches
			// it. If several rows match, getSingleResult throws NonUniqueResultException, which
			// the catch logs and rethrows.
			if(query.getResultList().size()>0){
                result = (Vinculado) query.getSingleResult();
			}else{
				   // When nothing matches, the method returns null, not the placeholder instance.
				   result = null;
			}
			return result; 
		} catch (RuntimeException re) {
			EntityManagerHelper.log("find by property name failed",
					Level.SEVERE, re);
			throw re;
		}
	}
	

	
	
}
