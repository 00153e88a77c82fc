/*
 * Wires a Linear_Log model to a new Linear_LogView and configures the run: 20 frames per second,
 * steps per display from the model, then a reset. It then registers the three description pages at
 * 647 by 321 and picks the locale, from the applet's "locale" parameter when there is one.
 * setViewLocale gives each view element its translatable title, text, format or size, falling back
 * to the literal default.
 */
package LanriVan.Funktionen.Linear_Log_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Linear_LogSimulation extends Simulation {
	public Linear_LogSimulation (Linear_Log _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
		super ();
		this.videoUtil = new VideoUtilClass ();
		// Only the exact string "true" enables the EJS mode; an exception while reading the
		// property counts as false.
		try { setUnderEjs ("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs (false); }

		setCodebase(_codebase);
		setModel(_model);
		// Stores the simulation and view in the model here, before the Linear_Log constructor
		// assigns them again.
		_model._simulation = this;
		Linear_LogView _view = new Linear_LogView(this, _windowName, _frame);
		_model._view = _view;
		setView (_view);
		if (_model._isApplet () ) {_model._getApplet().captureWindow(_model,"plottingFrame");
		};setFPS (20);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether it is switched off before
		// or after reset.
		if (_autoplayBeforeReset) {
			setAutoplay (false);
			reset();
		;              } else  {
			reset();
			setAutoplay (false);
		;              }
		addDescriptionPage ("Beschreibung" , 647 , 321 , true);
		addDescriptionPage ("Experimente" , 647 , 321 , true);
		addDescriptionPage ("Authors" , 647 , 321 , true);
		recreateDescriptionPanel();
		// && binds tighter than ||, so the current locale is kept when there is no applet or the
		// applet has no "locale" parameter; otherwise that parameter is used.
		if (_model._getApplet()==null || _model._getApplet()!=null
		&& _model._getApplet().getParameter("locale") == null)
		setLocaleItem (getLocaleItem(), false);
		else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);

	}

	/**
	 * plottingFrame is the only window, and also the main one.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("plottingFrame");

		return list;
	}

	public String getMainWindow() {
		return "plottingFrame";
	}

	protected void setViewLocale() {

		// translateString uses the key's translation if one exists, otherwise the quoted literal,
		// so with no translation the frame title stays the German default.
		getView().getElement("plottingFrame")
			.setProperty("title",translateString("View.plottingFrame.title","\"graphische Darstellungsmoeglichkeiten   y = f ( x )\""))
			.setProperty("size",translateString("View.plottingFrame.size","\"886,405\""));
		getView().getElement("panel")
			.setProperty("size",translateString("View.panel.size","\"700,360\""));
		getView().getElement("plottingPanel1")
			.setProperty("title",translateString("View.plottingPanel1.title","\"linear - linear\""))
			.setProperty("titleX",translateString("View.plottingPanel1.titleX","\"x\""))
			.setProperty("titleY",translateString("View.plottingPanel1.titleY","\"y\""))
			.setProperty("size",translateString("View.plottingPanel1.size","\"200,300\""));
		// These elements are looked up but no property is set on them here.
		getView().getElement("linlin");
		getView().getElement("y_achse");
		getView().getElement("x_achse");
		getView().getElement("eins");
		getView().getElement("plottingPanel2")
			.setProperty("title",translateString("View.plottingPanel2.title","\"linear - logarithmisch\""))
			.setProperty("titleX",translateString("View.plottingPanel2.titleX","\"x\""))
			.setProperty("titleY",translateString("View.plottingPanel2.titleY","\"log y\""))
			.setProperty("size",translateString("View.plottingPanel2.size","\"200,300\""));
		getView().getElement("linlog");
		getView().getElement("plottingPanel3")
			.setProperty("title",translateString("View.plottingPanel3.title","\"doppelt - logarithmisch\""))
			.setProperty("titleX",translateString("View.plottingPanel3.titleX","\"log x\""))
			.setProperty("titleY",translateString("View.plottingPanel3.titleY","\"log y\""));
		getView().getElement("loglog");
		getView().getElement("Funktionen")
			.setProperty("size",translateString("View.Funktionen.size","\"300,30\""));
		getView().getElement("Funktionstyp")
			.setProperty("text",translateString("View.Funktionstyp.text","\"   Funktionstyp \""));
		getView().getElement("Auswahlliste")
			.setProperty("size",translateString("View.Auswahlliste.size","\"200,30\""));
		getView().getElement("Funktion")
			.setProperty("text",translateString("View.Funktion.text","\"   Funktion =\""));
		getView().getElement("Formel")
			.setProperty("size",translateString("View.Formel.size","\"100,30\""));
		getView().getElement("Parameter_a")
			.setProperty("format",translateString("View.Parameter_a.format","\"a = 0.0\""))
			.setProperty("size",translateString("View.Parameter_a.size","\"120,30\""));
		getView().getElement("Parameter_b")
			.setProperty("format",translateString("View.Parameter_b.format","\"b = \""))
			.setProperty("size",translateString("View.Parameter_b.size","\"120,30\""));
		getView().getElement("b_Feld")
			.setProperty("format",translateString("View.b_Feld.format","\"b = 0.00\""))
			.setProperty("size",translateString("View.b_Feld.size","\"70,30\""));

		// Called last, after the element properties above are set.
		super.setViewLocale();
	}
}
