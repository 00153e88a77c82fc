/*
 * Sets up a simulation with two windows, one plotting y against x and one plotting y´ against y.
 * The constructor links itself to the model, builds the view, captures the main window when the
 * model runs as an applet, sets timing, resets, adds description pages and then applies a locale.
 * setViewLocale pushes localized titles, sizes, button texts and number formats onto named view
 * elements. The element names used here must match those created by the view.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Diffgl_1_Ordnung_Simulation: an EJS Simulation
 */
class Diffgl_1_OrdnungSimulation extends Simulation {

	/**
	 * Method getWindowsList
	 * @return List
	 */
	public List<String> getWindowsList() { 
		// The two names returned here are the two frame elements that setViewLocale configures.
		List<String> windowList = new ArrayList<String>();	
		windowList.add("plottingFrame");
		windowList.add("plottingFrame2");
		return windowList;	
	}

	/**
	 * Method getMainWindow
	 * @return String
	 */
	public String getMainWindow() { 
		// This name matches the window the constructor captures and the window name the applet
		// passes in when it has a parent frame.
		return "plottingFrame";	
	}

	/**
	 * Method setViewLocale
	 */
	protected void setViewLocale() { 
		// Each translateString call passes a lookup key and the default value to use, so the
		// quoted literals are the fallback texts and sizes.
		getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Gewoehnliche Differentialgleichungen\""))
			.setProperty("size", translateString("View.plottingFrame.size", "\"497,588\""));
		getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"explizit, erster Ordnung\""))
			.setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
			.setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
		getView().getElement("plot");
		getView().getElement("plot2");
		getView().getElement("particle");
		getView().getElement("controlPanel");
		// Size values are given as width,height strings, for example "60,40".
		getView().getElement("Kontrollen").setProperty("size", translateString("View.Kontrollen.size", "\"60,40\""));
		getView().getElement("playPauseButton").setProperty("textOn", translateString("View.playPauseButton.textOn", "\"Start\""))
			.setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("textOff", translateString("View.playPauseButton.textOff", "\"Stop\""))
			.setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("resetPunkt").setProperty("text", translateString("View.resetPunkt.text", "\"zurueck\""));
		getView().getElement("erase").setProperty("text", translateString("View.erase.text", "\"loeschen\""));
		getView().getElement("restart").setProperty("text", translateString("View.restart.text", "\"reset\""));
		// Format strings set how numeric fields are shown, for example "Schritt 0.000" shows three
		// decimal places after the label text.
		getView().getElement("Anfangswert").setProperty("format", translateString("View.Anfangswert.format", "\"Anfangswert = 0.0\""))
			.setProperty("size", translateString("View.Anfangswert.size", "\"120,0\""));
		getView().getElement("y_Anfang").setProperty("size", translateString("View.y_Anfang.size", "\"50,30\""));
		getView().getElement("Funktionen").setProperty("size", translateString("View.Funktionen.size", "\"300,40\""));
		getView().getElement("dxdtLabel").setProperty("text", translateString("View.dxdtLabel.text", "\"  y \u00B4 =\""));
		getView().getElement("dxdtFunction").setProperty("size", translateString("View.dxdtFunction.size", "\"150,20\""));
		getView().getElement("xo").setProperty("format", translateString("View.xo.format", "\"xo = 0.0\""))
			.setProperty("size", translateString("View.xo.size", "\"40,20\""));
		getView().getElement("xmax").setProperty("format", translateString("View.xmax.format", "\"xmax = \""))
			.setProperty("size", translateString("View.xmax.size", "\"40,30\""));
		getView().getElement("speed").setProperty("format", translateString("View.speed.format", "\"Schritt 0.000\""))
			.setProperty("size", translateString("View.speed.size", "\"100,30\""));
		getView().getElement("panel");
		getView().getElement("Auswahlliste").setProperty("size", translateString("View.Auswahlliste.size", "\"500,30\""));
		getView().getElement("Funktionstyp").setProperty("text", translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""));
		getView().getElement("Punktezeigen").setProperty("text", translateString("View.Punktezeigen.text", "\"Punkte\""));
		getView().getElement("Liniezeigen").setProperty("text", translateString("View.Liniezeigen.text", "\"Linie\""));
		getView().getElement("plottingFrame2").setProperty("title", translateString("View.plottingFrame2.title", "\"Phasenraum- Projektion\""))
			.setProperty("size", translateString("View.plottingFrame2.size", "\"440,477\""));
		getView().getElement("plottingPanel2").setProperty("title", translateString("View.plottingPanel2.title", "\" y \u00B4 ( y )\""))
			.setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"y\""))
			.setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y \u00B4 = dy / dx\""));
		getView().getElement("plot3");
		getView().getElement("plot22");
		getView().getElement("particle2");
		// The superclass call runs last, after every element has been given its properties.
		super.setViewLocale();
	}

	/** 
	* Constructor Diffgl_1_OrdnungSimulation
	*/
	public Diffgl_1_OrdnungSimulation(Diffgl_1_Ordnung _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) { 

		// Constructs the VideoUtilClass
		videoUtil = new VideoUtilClass();
		try { 
			// Reading a system property can throw a SecurityException under an applet sandbox, so
			// any exception falls back to not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} catch(Exception e) { 
		setUnderEjs(false);
	}
	setCodebase(_codebase);		
		setModel(_model);
		// The model's _simulation field is set before the view is built, and its _view field right
		// after, so the model can reach both.
		_model._simulation = this;
		setView(new Diffgl_1_OrdnungView(this, _windowName, _frame));
		_model._view = (Diffgl_1_OrdnungView) getView(); 				
		if(_model._isApplet()){
		_model._getApplet().captureWindow(_model, "plottingFrame");
		}
		// The frame rate is fixed at 25, while the steps per display come from the model.
		setFPS(25);
		setStepsPerDisplay( _model._getPreferredStepsPerDisplay() );
		// This is some first initialization: No inputs have changed!
		if(_autoplayBeforeReset) {
			// Both branches leave autoplay off. They differ only in whether autoplay is turned off
			// before or after the first reset runs.
			setAutoplay(false);
			reset();
		} else {
			reset();	
			setAutoplay(false);
		}
		// These four page names are the same ones the applet registers with HTML files in init.
		// Each page is sized 647 by 321.
		addDescriptionPage("Beschreibung",647, 321, true);
		addDescriptionPage("Berechnung",647, 321, true);
		addDescriptionPage("Experimente",647, 321, true);
		addDescriptionPage("Authors",647, 321, true);
		// The description panel is rebuilt only after all four pages have been added.
		recreateDescriptionPanel();
		// An applet "locale" parameter, when present, picks the locale. Otherwise the current
		// locale item is applied again.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) { 
				setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else setLocaleItem(getLocaleItem(), false);
	}			 

}
