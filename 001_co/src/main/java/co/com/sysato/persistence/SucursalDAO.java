package co.com.sysato.persistence;

import co.com.sysato.entity.Sucursal;

/**
 * DAO to manage Sucursal marshaling.
 *
 * @see co.com.sysato.entity.Sucursal
 */
public class SucursalDAO {

}
