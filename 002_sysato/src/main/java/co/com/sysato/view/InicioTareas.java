package co.com.sysato.view;

import co.com.sysato.utils.TaskManager;

import java.util.Date;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Arranca una vez, al iniciar la aplicacion, la tarea automatica de saldos y cierre de cajas.
 */
public class InicioTareas implements ServletContextListener {

	public TaskManager tarea;

	public void contextInitialized(ServletContextEvent event) {
		tarea = new TaskManager(new Date());
	}

	public void contextDestroyed(ServletContextEvent event) {
		if (tarea.getTimer() != null)
			tarea.getTimer().cancel();
	}
}
