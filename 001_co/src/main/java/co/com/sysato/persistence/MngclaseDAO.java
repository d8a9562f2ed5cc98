package co.com.sysato.persistence;

import co.com.sysato.entity.Mngclase;

/**
 * DAO to manage Mngclase marshaling.
 *
 * @see co.com.sysato.entity.Mngclase
 */
public class MngclaseDAO {

}
