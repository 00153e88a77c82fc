/*
 * Joins the model to its view and the runtime. The constructor links both ways, sets frame rate,
 * steps per display and autoplay, adds six description pages and picks a locale. getWindowsList
 * and getMainWindow name the two frames. setViewLocale applies translated titles, sizes and
 * formats to the view elements, falling back to built-in defaults.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class Diffgl_VerfahrenSimulation extends Simulation {
	public Diffgl_VerfahrenSimulation (Diffgl_Verfahren _model, String _windowName, java.awt.Frame _frame, java.net.URL _url, boolean _autoplayBeforeReset) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			// Runs under EJS only when osp_ejs is exactly "true"; a missing property or an
			// exception both give false.
			if ("true".equals(System.getProperty("osp_ejs"))) setUnderEjs(true);
			else setUnderEjs(false);
		} catch(Exception exc){ setUnderEjs(false);}

		setCodebase(_url);
		setModel(_model);
		// The model's back-links and view are set before setView and before the applet window
		// capture that uses them.
		_model._simulation = this;
		_model._view = new Diffgl_VerfahrenView(this,_windowName,_frame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    	// Twenty frames per second, with the model's preferred one step per display.
    	setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// With _autoplayBeforeReset, autoplay is turned off before resetting; otherwise the reset
		// runs first.
		if (_autoplayBeforeReset) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Each page opens at 647 by 321; recreateDescriptionPanel runs after all six are added.
		addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Codebeschreibung",647,321,true);
		addDescriptionPage("Euler & Heun_Codebeschreibung",647,321,true);
		addDescriptionPage("Runge-Kutta_Codebeschreibung",647,321,true);
		addDescriptionPage("Experimente",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter overrides the locale; otherwise the current locale item is
		// applied again. Both calls pass false.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}

	/**
	 * Lists the main plot window and the error comparison window.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> result = new java.util.ArrayList<String>();
		result.add("plottingFrame");
		result.add("plottingFrame2");
		return result;
	}

	public String getMainWindow () {
		return "plottingFrame";
	}

	/**
	 * Each translateString looks up its key and falls back to the quoted default. Elements fetched
	 * without setProperty get nothing set. super.setViewLocale runs last.
	 */
	protected void setViewLocale() {
		getView().getElement("plottingFrame")
					.setProperty("title",translateString("View.plottingFrame.title","\"Verfahrensvergleich zur numerischen Loesung von Differentialgleichungen \""))
					.setProperty("size",translateString("View.plottingFrame.size","\"615,497\""));
		getView().getElement("plottingPanel")
					.setProperty("title",translateString("View.plottingPanel.title","\"Exponentialfunktion: Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
					.setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\""))
					.setProperty("titleY",translateString("View.plottingPanel.titleY","\"y\""));
		getView().getElement("Funktion");
		getView().getElement("Euler");
		getView().getElement("Heun");
		getView().getElement("Runge_Kutta");
		getView().getElement("arrow");
		getView().getElement("arrow2");
		getView().getElement("arrow3");
		getView().getElement("arrow4");
		getView().getElement("panel");
		getView().getElement("zurueck")
					.setProperty("text",translateString("View.zurueck.text","\"zurueck\""));
		getView().getElement("Intervallzahl")
					.setProperty("format",translateString("View.Intervallzahl.format","\"(Intervallzahl +1):  n = 0\""));
		getView().getElement("Anfangswert2")
					.setProperty("format",translateString("View.Anfangswert2.format","\"Anfangswert = 0.00\""));
		getView().getElement("plottingFrame2")
					.setProperty("title",translateString("View.plottingFrame2.title","\" Vergleich Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
					.setProperty("size",translateString("View.plottingFrame2.size","\"462,456\""));
		getView().getElement("field")
					.setProperty("format",translateString("View.field.format","\"relativer Endfehler Runge-Kutta = 0.000000\""));
		getView().getElement("plottingPanel2")
					.setProperty("title",translateString("View.plottingPanel2.title","\"Relativer Fehler\""));
		getView().getElement("Euler2");
		getView().getElement("Heun2");
		getView().getElement("Runge_Kutta2");
		getView().getElement("Nullinie");
		super.setViewLocale();
	}
} // end of Diffgl_VerfahrenSimulation
