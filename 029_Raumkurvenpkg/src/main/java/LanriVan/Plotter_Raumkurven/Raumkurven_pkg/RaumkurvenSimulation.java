/*
 * Builds and configures the model's simulation. The constructor attaches the model and creates the
 * RaumkurvenView, which it assigns both to itself and to the model. It then sets the frame rate
 * and steps per display, resets, and registers the five description pages. Last, it picks the
 * locale from the applet's "locale" parameter, or otherwise keeps the current one. setViewLocale
 * applies translated titles, sizes, labels and formats to the named view elements, each with a
 * built-in fallback string, and then hands off to the superclass.
 */
package LanriVan.Plotter_Raumkurven.Raumkurven_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to extend the simulation
 */
class RaumkurvenSimulation extends Simulation {

	public RaumkurvenSimulation (Raumkurven _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset) {
		videoUtil = new VideoUtilClass();
		// Runs as under EJS only when the "osp_ejs" property is exactly "true"; any exception
		// reading it counts as false.
		try { setUnderEjs (("true".equals(System.getProperty("osp_ejs")))); }
			catch(Exception _exc) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel (_model);

		// The model's fields are set here, before the view is built, because building the view
		// needs the simulation linked to the model.
		_model._simulation = this;
		setView (_model._view = new RaumkurvenView (this, _windowName, _frame));
		// In an applet, the drawingFrame window is captured into the applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");

		// At 25 frames per second with the model's single step per display, the model advances 25
		// steps per second.
		setFPS (25);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		// The two branches differ only in whether autoplay is turned off before or after reset;
		// both leave autoplay off.
		if (_autoplayBeforeReset) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// Page names must match the keys registered with _addHtmlPageInfo; each page is 647 by
		// 321.
		addDescriptionPage ("Beschreibung", 647, 321, true);
		addDescriptionPage ("Visualisierung", 647, 321, true);
		addDescriptionPage ("Funktionen", 647, 321, true);
		addDescriptionPage ("Experimente", 647, 321, true);
		addDescriptionPage ("Authors", 647, 321, true);
		recreateDescriptionPanel ();
		// An applet "locale" parameter overrides the current locale item; without an applet or
		// parameter the current one is re-applied.
		if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * drawingFrame is the only window listed, and it is also the main window.
	 */
	public List<String> getWindowsList() {
		List<String> _myWindows = new ArrayList<String>();
		_myWindows.add("drawingFrame");
		return _myWindows;
	}

	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		// Each translateString call looks up the key and falls back to the given literal, so an
		// untranslated view keeps these titles, sizes and texts.
		getView().getElement("drawingFrame")
						.setProperty("title",translateString("View.drawingFrame.title","\"Raum_Bahnen\""))
						.setProperty("size",translateString("View.drawingFrame.size","\"605,677\""));
		// Elements looked up with no property set get no locale-dependent values here.
		getView().getElement("drawingPanel3D");
		getView().getElement("Kopf");
		getView().getElement("zmax");
		getView().getElement("zmin");
		getView().getElement("Bahn");
		getView().getElement("xy_Ebene");
		getView().getElement("Bedienfeld");
		getView().getElement("Eingabebehaelter")
						.setProperty("size",translateString("View.Eingabebehaelter.size","\"400,100\""));
		getView().getElement("Namen")
						.setProperty("size",translateString("View.Namen.size","\"40,30\""));
		getView().getElement("Funktionstyp")
						.setProperty("text",translateString("View.Funktionstyp.text","\"  Funktionstyp  \""));
		getView().getElement("Auswahlliste")
						.setProperty("value",translateString("View.Auswahlliste.value","\"null\""))
						.setProperty("size",translateString("View.Auswahlliste.size","\"400,30\""));
		getView().getElement("Funktionen")
						.setProperty("size",translateString("View.Funktionen.size","\"40,60\""));
		getView().getElement("x")
						.setProperty("text",translateString("View.x.text","\"   x = \""));
		getView().getElement("y")
						.setProperty("text",translateString("View.y.text","\"   y =\""));
		getView().getElement("z")
						.setProperty("text",translateString("View.z.text","\"   z = \""));
		getView().getElement("xFunction");
		getView().getElement("yFunction");
		getView().getElement("zFunction");
		getView().getElement("Schieberbehaelter")
						.setProperty("size",translateString("View.Schieberbehaelter.size","\"40,40\""));
		getView().getElement("SliderA")
						.setProperty("format",translateString("View.SliderA.format","\"hundert * a = 0\""));
		getView().getElement("SliderB")
						.setProperty("format",translateString("View.SliderB.format","\"hundert * b = 0\""));
		getView().getElement("SliderC")
						.setProperty("format",translateString("View.SliderC.format","\"hundert * c = 0\""));
		getView().getElement("Buttons")
						.setProperty("size",translateString("View.Buttons.size","\"600,50\""));
		getView().getElement("Start")
						.setProperty("text",translateString("View.Start.text","\"Start\""));
		getView().getElement("PlayStop")
						.setProperty("textOn",translateString("View.PlayStop.textOn","\"Play\""))
						.setProperty("textOff",translateString("View.PlayStop.textOff","\"Pause\""));
		getView().getElement("clear")
						.setProperty("text",translateString("View.clear.text","\"clear\""));
		getView().getElement("Reset")
						.setProperty("text",translateString("View.Reset.text","\"Reset a b c\""));
		getView().getElement("Zeit")
						.setProperty("format",translateString("View.Zeit.format","\"t = 0\""))
						.setProperty("size",translateString("View.Zeit.size","60,20"));
		getView().getElement("SchieberP")
						.setProperty("format",translateString("View.SchieberP.format","\"Animation = 0.0\""));
		getView().getElement("xy_Ebene2")
						.setProperty("text",translateString("View.xy_Ebene2.text","\"xy_Ebene\""));

		// Runs after the element properties above, so the superclass locale handling follows them.
		super.setViewLocale();
	}

}
