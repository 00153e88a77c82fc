/*
 * Builds and configures an EJS simulation that ties a KomplexeExponentialfunktion model to its
 * KomplexeExponentialfunktionView and then applies localized labels to the view. The constructor
 * links model, simulation and view to each other, sets the display rate, resets the model,
 * registers the description pages and selects a locale. setViewLocale then writes translated
 * titles, sizes and number formats onto named view elements before handing over to the superclass.
 * The single window "Fenster" is reported as both the only window and the main window.
 */
package LanriVan.Konforme_Abbildungen.KomplexeExponentialfunktion_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation class for KomplexeExponentialfunktion.
 */
class KomplexeExponentialfunktionSimulation extends Simulation {
	/**
	 * Setup order matters: the model must be set and linked before the view is built, and reset
	 * runs only after the view and frame rate exist.
	 */
	public KomplexeExponentialfunktionSimulation (KomplexeExponentialfunktion _model, String _windowName, Frame frame, URL _codebase, boolean _autoplayBeforeReset) {
		videoUtil = new VideoUtilClass();
		try {
			// Reading a system property can throw a SecurityException, for example inside an
			// applet sandbox; the catch then treats the run as not under EJS.
			this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			this.setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		setView(_model._view=new KomplexeExponentialfunktionView(this,_windowName, frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
		// The display refreshes three frames per second, and the steps run per frame come from the
		// model.
		setFPS(3);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; the flag only decides whether autoplay is switched off
		// before or after the reset.
		if (_autoplayBeforeReset) {
			this.setAutoplay(false);
			this.reset();
		} else {
			this.reset();
			this.setAutoplay(false);
		}
		// Five description pages are registered, each 647 by 321; the panel is rebuilt afterwards
		// so it shows them.
		addDescriptionPage("Einfuehrung",647,321,true);
		addDescriptionPage("Exponentialfunktion",647,321,true);
		addDescriptionPage("Experimente mit n = 1",647,321,true);
		addDescriptionPage("Experimente mit n ungleich 1",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again so the view labels still get set.
		if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
			this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			this.setLocaleItem(this.getLocaleItem(),false);
	}
	
	
		/**
		 * Gets the list of windows.
		 * @return List<String>
		 */
		@Override
		public List<String> getWindowsList(){ List<String> windows = new ArrayList<String>(); windows.add("Fenster"); return windows; }
		/**
		 * Gets the main window.
		 * @return String
		 */
		@Override
		public String getMainWindow(){ return "Fenster"; }


	@Override
	protected void setViewLocale() {
		

		// Each translateString call uses a key of the form View.<element>.<property> and falls
		// back to the quoted default; setProperty returns the element, which allows the chained
		// calls.
		getView().getElement("Fenster")
			.setProperty("title",translateString("View.Fenster.title","\"Konforme Abbildung:  Komplexe  Exponentialfunktion e^az\""))
			.setProperty("size",translateString("View.Fenster.size","\"874,518\""));
		// Elements fetched without setProperty have no translatable properties, and the lookup
		// result is discarded.
		getView().getElement("Koordinatenbereich");
		getView().getElement("y_slider")
			.setProperty("format",translateString("View.y_slider.format","\"y=0.00\""))
			.setProperty("size",translateString("View.y_slider.size","\"50,300\""));
		getView().getElement("Koordinatenfeld1")
			.setProperty("title",translateString("View.Koordinatenfeld1.title","z-Ebene"))
			.setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"Realteil (z)\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"Imaginaerteil (z)\""))
			.setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""));
		getView().getElement("Quadratarray1");
		getView().getElement("Kreisarray1");
		getView().getElement("Eckpfeil1");
		getView().getElement("Vektor1");
		getView().getElement("Einheitskreis1");
		getView().getElement("Eckpunkt1");
		getView().getElement("mpKreis1");
		getView().getElement("ersterKreispunkt1");
		getView().getElement("Kreis_Spiegelpunkt1");
		getView().getElement("segment2");
		getView().getElement("segment");
		getView().getElement("Koordinatenfeld2")
			.setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Ebene\""))
			.setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"Realteil (u)\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"Imaginaerteil (u)\""))
			.setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""));
		getView().getElement("Quadratarray2");
		getView().getElement("Kreisarray2");
		getView().getElement("Eckpfeil2");
		getView().getElement("Vektor2");
		getView().getElement("Einheitskreis2");
		getView().getElement("Eckpunkt2");
		getView().getElement("ersterKreispunkt2");
		getView().getElement("Kreis_Spiegelpunkt2");
		getView().getElement("Bedienungsbereich")
			.setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""));
		getView().getElement("x_");
		getView().getElement("y_field")
			.setProperty("format",translateString("View.y_field.format","\"y = 0.000\""))
			.setProperty("size",translateString("View.y_field.size","\"70,30\""));
		getView().getElement("x_field")
			.setProperty("format",translateString("View.x_field.format","\"x = 0.000\""))
			.setProperty("size",translateString("View.x_field.size","\"70,30\""));
		getView().getElement("Skala_z")
			.setProperty("format",translateString("View.Skala_z.format","\"Skala_z = 0\""));
		getView().getElement("x_slider")
			.setProperty("format",translateString("View.x_slider.format","\"x = 0.00\""))
			.setProperty("size",translateString("View.x_slider.size","\"500,30\""));
		getView().getElement("Skala_u")
			.setProperty("format",translateString("View.Skala_u.format","\"Skala_u = 0\""));
		getView().getElement("Potenz")
			.setProperty("format",translateString("View.Potenz.format","\"a = 0.00\""));
		getView().getElement("panel");
		getView().getElement("Initialisieren")
			.setProperty("text",translateString("View.Initialisieren.text","Initialisieren"));
		// The two-state button shows "Play" in its on state and "Pause" in its off state.
		getView().getElement("twoStateButton")
			.setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\""))
			.setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
		getView().getElement("Quadratbreite")
			.setProperty("format",translateString("View.Quadratbreite.format","Quadratbreite: 0.00"))
			.setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""));
		getView().getElement("Kreisdurchmesser")
			.setProperty("format",translateString("View.Kreisdurchmesser.format","\"Kreisradius: 0.00\""))
			.setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""));
		// The superclass step runs last, after all element properties above have been set.
		super.setViewLocale();
	}
}
