/*
 * Runs balance and cash-closing jobs on a repeating timer, but only inside a daily time window
 * configured in the message bundle. The Date constructor creates a Timer and schedules a separate
 * instance built with the no-argument constructor. That instance's run compares the current minute
 * of the day with the window and calls Saldos. The window and the job flags are fetched from
 * MessageBundleLoader again on every run.
 */
package co.com.sysato.utils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Clase para manejar el concepto de tarea en el funcionamiento de la aplicacion
 * de saldos.
 * 
 */
public class TaskManager extends TimerTask {

	private Timer timer = null;
	private String repeatHour;
	private String factorConvertHourMiliseg;

	/**
	 * Constructor que programa la tarea para repetirse cada cierto numero de
	 * horas.
	 */
	public TaskManager(Date time) {
		try {

			repeatHour = MessageBundleLoader.getMessage("REPETICION_TAREA_AUTOMATICA_HORAS");
			factorConvertHourMiliseg = "3600000";

			float repeticionHoras = Float.parseFloat(repeatHour);
			float factorConversion = Float.parseFloat(factorConvertHourMiliseg);

			// Hours become milliseconds; for example, 0.5 times 3600000 gives 1800000, so the task
			// repeats every half hour.
			long repeticionMiliseg = (long) (repeticionHoras * factorConversion);

			this.setTimer(new Timer());
			// Zero delay runs the first check at once. A non-numeric or non-positive interval
			// throws, and the catch below only logs it.
			this.getTimer().scheduleAtFixedRate(new TaskManager(), 0, repeticionMiliseg);

		} catch (Exception e) {
			Logger.getLogger(TaskManager.class.getName()).log(Level.SEVERE, null, e);
		}
	}

	public TaskManager() {
	}

	/**
	 * Cancela esta tarea y su temporizador.
	 */
	public void killTarea() {
		// Only the instance created by the Date constructor holds the timer; cancelling that Timer
		// also discards the scheduled inner task.
		super.cancel();
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void run() {

		Date fechaActual = new Date();

		int horaActual = Integer.parseInt(ManipulacionFechas.getHora(fechaActual));
		int minutosActual = Integer.parseInt(ManipulacionFechas.getMinutos(fechaActual));

		int horaInicialRangoEjecucion = Integer.parseInt(MessageBundleLoader.getMessage("HORA_INICIAL_RANGO_EJECUCION"));
		int minutosInicialRangoEjecucion = Integer
				.parseInt(MessageBundleLoader.getMessage("MINUTOS_INICIAL_RANGO_EJECUCION"));
		int horaFinalRangoEjecucion = Integer.parseInt(MessageBundleLoader.getMessage("HORA_FINAL_RANGO_EJECUCION"));
		int minutosFinalRangoEjecucion = Integer
				.parseInt(MessageBundleLoader.getMessage("MINUTOS_FINAL_RANGO_EJECUCION"));

		// Times are compared as minutes since midnight; for example, 06:30 gives 390 and 22:00
		// gives 1320.
		int tiempoActual = horaActual * 60 + minutosActual;
		int rangoInicial = horaInicialRangoEjecucion * 60 + minutosInicialRangoEjecucion;
		int rangoFinal = horaFinalRangoEjecucion * 60 + minutosFinalRangoEjecucion;

		System.out.println("horaActual: " + horaActual);
		System.out.println("minutosActual: " + minutosActual);
		System.out.println("horaInicialRangoEjecucion: " + horaInicialRangoEjecucion);
		System.out.println("minutosInicialRangoEjecucion: " + minutosInicialRangoEjecucion);
		System.out.println("horaFinalRangoEjecucion: " + horaFinalRangoEjecucion);
		System.out.println("minutosFinalRangoEjecucion: " + minutosFinalRangoEjecucion);

		System.out.println("tiempoActual: " + tiempoActual);
		System.out.println("rangoInicial: " + rangoInicial);
		System.out.println("rangoFinal: " + rangoFinal);

		// The window is half-open: a run exactly at the final minute is skipped. If the start is
		// later than the end, no time matches.
		if (tiempoActual >= rangoInicial && tiempoActual < rangoFinal) {
			System.out.println("Inicia Tarea de Sincronizacion.");

			// A value of 1 queries type 2 only, and 2 queries type 2 and then type 1; any other
			// value skips balances.
			if (MessageBundleLoader.getMessage("saldos").equals("1") || MessageBundleLoader.getMessage("saldos").equals("2")) {
				try {
					Saldos sal = new Saldos();
					if (MessageBundleLoader.getMessage("saldos").equals("1")){
						sal.consultaSaldos("2");
					}else if (MessageBundleLoader.getMessage("saldos").equals("2")){
						sal.consultaSaldos("2");						
						sal.consultaSaldos("1");						
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Kept in its own try block so that a failed balance query does not stop the closing
			// step.
			if (MessageBundleLoader.getMessage("cierre").equals("1")) {
				try {
					Saldos sal = new Saldos();
					System.out.println("##PROC1##  Cierre y apertura de cajas.");
					sal.cierreCajas();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			System.out.println("Finaliza Tarea de Sincronizacion.");

		} else {
			System.out.println("--- Tarea Automatica en espera ... " + (new Date()) + " ----");
		}
		
		//Limpieza Variables
		fechaActual = null;
	}

	public Timer getTimer() {
		return timer;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public String getRepeatHour() {
		return repeatHour;
	}

	public void setRepeatHour(String repeatHour) {
		this.repeatHour = repeatHour;
	}

	public String getFactorConvertHourMiliseg() {
		return factorConvertHourMiliseg;
	}

	public void setFactorConvertHourMiliseg(String factorConvertHourMiliseg) {
		this.factorConvertHourMiliseg = factorConvertHourMiliseg;
	}

}
