/*
 * Sets up the run for one Geometrische_Reihe model. The constructor links model and simulation,
 * builds the view with this simulation, resets, adds three description pages and picks the locale,
 * in that order. getWindowsList and getMainWindow name the two windows. setViewLocale writes
 * translated titles, axis labels, window sizes and the number format of Parameter_a into the view
 * elements.
 */
package LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Geometrische_ReiheSimulation extends Simulation {

 public Geometrische_ReiheSimulation(Geometrische_Reihe _model, String _windowName, Frame parent, URL _codebase, boolean _autoplayBeforeReset) {
	videoUtil = new VideoUtilClass();
	try {
		// Any exception while reading the property leaves the flag false.
		setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} catch(Exception exc) { setUnderEjs(false); }
	
	setCodebase(_codebase);
	setModel(_model);
	// The model fields are set directly so that the view constructor and later calls find them
	// filled.
	_model._simulation = this;
	_model._view = new Geometrische_ReiheView(this,_windowName,parent);
	setView(_model._view);
	// In an applet, the main window is handed to the applet.
	if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Grenzwertformel");

	setFPS(20);
	setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

	// initializes model and resets view
	if(_autoplayBeforeReset) {
		setAutoplay(false);
		reset();
	} else {
		reset();
		setAutoplay(false);
	}

	// add description pages
	addDescriptionPage("Beschreibung",647,321,true);
	addDescriptionPage("Experimente",647,321,true);
	addDescriptionPage("Authors",647,321,true);
	recreateDescriptionPanel();

	// add translations
	if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
		setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
	} else setLocaleItem(this.getLocaleItem(),false);
}

	@Override
	public List<String> getWindowsList() {
		List<String> windows = new ArrayList<String>();
		windows.add("Grenzwertformel");
		windows.add("Folge_und_Reihe");
		return windows;
	}

	@Override
	public String getMainWindow() {
		return "Grenzwertformel";
	}


	/**
	 * Each translateString call looks up its key and falls back to the quoted default text;
	 * elements fetched without a setProperty get no properties here.
	 */
	@Override
	protected void setViewLocale() {

		getView().getElement("Grenzwertformel")
			.setProperty("title",translateString("View.Grenzwertformel.title","\"Grenzwertformel\""))
			.setProperty("size",translateString("View.Grenzwertformel.size","\"284,307\""));
		getView().getElement("Grenzwert")
			.setProperty("title",translateString("View.Grenzwert.title","\"Limes der geometrischen Reihe\""))
			.setProperty("titleX",translateString("View.Grenzwert.titleX","\"Parameter a\""))
			.setProperty("titleY",translateString("View.Grenzwert.titleY","\"Limes: 1/(1-a)\""));
		getView().getElement("Grenzwertkurve");
		getView().getElement("a");
		getView().getElement("Folge_und_Reihe")
			.setProperty("title",translateString("View.Folge_und_Reihe.title","\"Geometrische Folge und Reihe\""))
			.setProperty("size",translateString("View.Folge_und_Reihe.size","\"592,366\""));
		getView().getElement("Koordinatenbereich");
		getView().getElement("Koordinatenfeld1")
			.setProperty("title",translateString("View.Koordinatenfeld1.title","\"Folge\""))
			.setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"Index n\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"Folge Fn\""));
		getView().getElement("Folgeglieder");
		getView().getElement("erstesGlied");
		getView().getElement("Koordinatenfeld2")
			.setProperty("title",translateString("View.Koordinatenfeld2.title","\"Reihe\""))
			.setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"Index n\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"Teilsumme Sn\""));
		getView().getElement("Teilsummen_und_limes");
		getView().getElement("limes");
		getView().getElement("Bedienbereich");
		getView().getElement("reset")
			.setProperty("text",translateString("View.reset.text","\"reset\""));
		getView().getElement("Parameter_a")
			.setProperty("format",translateString("View.Parameter_a.format","a = 0.000"));

		// Refreshes the view
		super.setViewLocale();
  }
}
