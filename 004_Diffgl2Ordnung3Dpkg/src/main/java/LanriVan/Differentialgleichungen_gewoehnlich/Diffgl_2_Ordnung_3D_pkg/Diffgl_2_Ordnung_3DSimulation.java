/*
 * Builds the simulation that joins the model to its view. The constructor registers itself on the
 * model, creates the view, sets timing, resets, adds the four description pages and picks a
 * locale. getWindowsList and getMainWindow name the windows the view defines. setViewLocale pushes
 * translated titles, sizes and labels into view elements. initEmersion adds a Moodle connection
 * when the applet supplies the needed parameters. The constructor is what creates the view, so it
 * must run before the view is used.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * Implements the Simulation tab of the Model Tree
 */
class Diffgl_2_Ordnung_3DSimulation extends Simulation {

	/**
	 * Order matters here. The model and codebase are set first, and the model receives this
	 * simulation before the view is built from it. The view is attached before reset is called.
	 */
	public Diffgl_2_Ordnung_3DSimulation(Diffgl_2_Ordnung_3D _model, String _windowName, java.awt.Frame _parentFrame, java.net.URL _codeBase, boolean _autoplayBeforeReset) {
		super();
	        videoUtil = new org.colos.ejs.library.utils.VideoUtilClass(); 
		try {
			// The property read is guarded because getProperty can throw a SecurityException where
			// system properties are not readable; any failure counts as not running under EJS.
			setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
		} catch(Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase);
		setModel(_model);
		_model._simulation = this;
		_model._view       = new Diffgl_2_Ordnung_3DView(this,_windowName,_parentFrame);
		setView(_model._view);
		// As an applet, the main window "plottingFrame" is captured by the applet; getMainWindow
		// returns the same name.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
		setFPS(25);
		// Frames per second are fixed at 25, while steps per display come from the model.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and turn autoplay off. Only the order differs: with _autoplayBeforeReset,
		// autoplay is disabled before the reset.
		if (_autoplayBeforeReset) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Start and finalize
		addDescriptionPage("Beschreibung",647,321,true); // Last element is if it is html
		addDescriptionPage("Formeln",647,321,true); // Last element is if it is html
		addDescriptionPage("Experimente",647,321,true); // Last element is if it is html
		addDescriptionPage("Authors",647,321,true); // Last element is if it is html
		// Rebuilds the description panel only after all four pages are added, so each appears in
		// it.
		recreateDescriptionPanel();
		// A "locale" applet parameter, when present, decides the locale; otherwise the current
		// locale item is applied again, with the same false argument in both cases.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) 
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * Builds a new list on each call, so a caller that changes it does not affect later results.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("plottingFrame");
		list.add("plottingFrame2");
		list.add("dialog3D");
		return list;
	}

	public String getMainWindow() {
		return "plottingFrame";
	}

	protected void setViewLocale() {
		// Each translateString call takes a key and a default text. The default keeps its own
		// quote marks, so the size default is the text "481,586" wrapped in quotes, and the inline
		// comment shows the unquoted form.
		getView().getConfigurableElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title",/*Gewöhnliche Differentialgleichungen*/"\"Gewöhnliche Differentialgleichungen\"")).setProperty("size",translateString("View.plottingFrame.size","\"481,586\""));
		getView().getConfigurableElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title",/*explizit, zweite Ordnung*/"\"explizit, zweite Ordnung\"")).setProperty("titleX",translateString("View.plottingPanel.titleX",/*x*/"\"x\"")).setProperty("titleY",translateString("View.plottingPanel.titleY",/*y*/"\"y\""));
		// Elements fetched without setProperty get no translated text here, and the lookup result
		// is discarded.
		getView().getConfigurableElement("plot");
		getView().getConfigurableElement("plot2");
		getView().getConfigurableElement("particle");
		getView().getConfigurableElement("Tangente");
		getView().getConfigurableElement("controlPanel").setProperty("size",translateString("View.controlPanel.size",/*250,120*/"\"250,120\""));
		getView().getConfigurableElement("panel");
		getView().getConfigurableElement("Auswahlliste").setProperty("size",translateString("View.Auswahlliste.size",/*500,30*/"\"500,30\""));
		getView().getConfigurableElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text",/*  Funktionstyp  */"\"  Funktionstyp  \""));
		getView().getConfigurableElement("Punktezeigen").setProperty("text",translateString("View.Punktezeigen.text",/*Punkte*/"\"Punkte\""));
		getView().getConfigurableElement("Liniezeigen").setProperty("text",translateString("View.Liniezeigen.text",/*Linie*/"\"Linie\""));
		getView().getConfigurableElement("Funktionen").setProperty("size",translateString("View.Funktionen.size",/*300,30*/"\"300,30\""));
		getView().getConfigurableElement("dxdtLabel").setProperty("text",translateString("View.dxdtLabel.text",/*y ´´ =*/"\"y ´´ =\""));
		getView().getConfigurableElement("dxdtFunction").setProperty("size",translateString("View.dxdtFunction.size",/*150,20*/"\"150,20\""));
		getView().getConfigurableElement("xmax").setProperty("format",translateString("View.xmax.format",/* xmax = */"\" xmax = \"")).setProperty("size",translateString("View.xmax.size","\"30,20\""));
		getView().getConfigurableElement("xo").setProperty("format",translateString("View.xo.format",/* xo = 0.0*/"\" xo = 0.0\"")).setProperty("size",translateString("View.xo.size","\"30,20\""));
		getView().getConfigurableElement("speed").setProperty("format",translateString("View.speed.format",/*Schritt 0.000*/"\"Schritt 0.000\"")).setProperty("size",translateString("View.speed.size","\"90,30\""));
		getView().getConfigurableElement("panel2");
		getView().getConfigurableElement("Anfangswer_y").setProperty("format",translateString("View.Anfangswer_y.format",/*Anfangswert_ y = 0*/"\"Anfangswert_ y = 0\"")).setProperty("size",translateString("View.Anfangswer_y.size",/*150,0*/"\"150,0\""));
		getView().getConfigurableElement("y_Anfang").setProperty("size",translateString("View.y_Anfang.size","\"50,30\""));
		getView().getConfigurableElement("Anfangswert_yStrich").setProperty("format",translateString("View.Anfangswert_yStrich.format",/*Anfangswert_ y´ = 0.*/"\"Anfangswert_ y´ = 0.\"")).setProperty("size",translateString("View.Anfangswert_yStrich.size",/*150,0*/"\"150,0\""));
		getView().getConfigurableElement("yStrich_Anfang").setProperty("size",translateString("View.yStrich_Anfang.size","\"50,30\""));
		getView().getConfigurableElement("Kontrollen").setProperty("size",translateString("View.Kontrollen.size","\"60,40\""));
		getView().getConfigurableElement("playPauseButton").setProperty("textOn",translateString("View.playPauseButton.textOn",/*Start*/"\"Start\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff",translateString("View.playPauseButton.textOff",/*Stop*/"\"Stop\"")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getConfigurableElement("resetPunkt").setProperty("text",translateString("View.resetPunkt.text",/*zurück*/"\"zurück\""));
		getView().getConfigurableElement("erase").setProperty("text",translateString("View.erase.text",/*löschen*/"\"löschen\""));
		getView().getConfigurableElement("restart").setProperty("text",translateString("View.restart.text",/*reset*/"\"reset\""));
		getView().getConfigurableElement("PD").setProperty("text",translateString("View.PD.text",/*Phasendiagr.*/"\"Phasendiagr.\""));
		getView().getConfigurableElement("_D").setProperty("text",translateString("View._D.text",/*2D*/"\"2D\""));
		getView().getConfigurableElement("_D2").setProperty("text",translateString("View._D2.text",/*3D*/"\"3D\""));
		getView().getConfigurableElement("plottingFrame2").setProperty("title",translateString("View.plottingFrame2.title",/*2D- Phasenraumkurven*/"\"2D- Phasenraumkurven\"")).setProperty("size",translateString("View.plottingFrame2.size",/*312,295*/"\"312,295\""));
		getView().getConfigurableElement("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title",/*blau y ´ ( y ),   rot  y´´ ( y )*/"\"blau y ´ ( y ),   rot  y´´ ( y )\"")).setProperty("titleX",translateString("View.plottingPanel2.titleX",/*y*/"\"y\"")).setProperty("titleY",translateString("View.plottingPanel2.titleY",/*y ´ = dy / dx  &  y´´ = dy´ / dx */"\"y ´ = dy / dx  &  y´´ = dy´ / dx\""));
		getView().getConfigurableElement("plot3");
		getView().getConfigurableElement("plot22");
		getView().getConfigurableElement("particle2");
		getView().getConfigurableElement("plot32");
		getView().getConfigurableElement("plot222");
		getView().getConfigurableElement("particle22");
		getView().getConfigurableElement("dialog3D").setProperty("title",translateString("View.dialog3D.title",/*3D- Phasenraum*/"\"3D- Phasenraum\"")).setProperty("size",translateString("View.dialog3D.size",/*312,295*/"\"312,295\""));
		getView().getConfigurableElement("PhaseSpace");
		getView().getConfigurableElement("Spur");
		getView().getConfigurableElement("Kopf");
		// The superclass step runs only after all element properties above are set.
		super.setViewLocale();
	}

  /**
   * Returns the applet from the superclass unchanged, which may be null.
   */
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // EMERSION-SPECIFIC
    if (applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null) {
        eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
    }
    return applet;
  }


} // End of class Diffgl_2_Ordnung_3DSimulation
