package co.com.sysato.utils;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

/**
 * Session and managed bean access for the current Faces request. Outside a Faces request there
 * is no FacesContext and these calls throw NullPointerException; callers run from the timer
 * catch it.
 */
public class FacesUtils {

	public static HttpSession getHttpSession() {
		return (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
	}

	public static Object getObjectInsession(String key) {
		return getHttpSession().getAttribute(key);
	}

	public static void setObjectInsession(String key, Object value) {
		getHttpSession().setAttribute(key, value);
	}

	/**
	 * Resolves #{name} as EL does: a scoped attribute, or a managed bean created on first use.
	 */
	public static Object getManagedBean(String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context.getApplication().getELResolver().getValue(context.getELContext(), null, name);
	}

}
