package LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * KomplexeExponentialreiheSimulation holds a pair (model, view) of the model
 *
 */
class KomplexeExponentialreiheSimulation extends Simulation
{
	/** KomplexeExponentialreiheSimulation constructor */
	public KomplexeExponentialreiheSimulation(KomplexeExponentialreihe _model, String _windowName, Frame _frame, java.net.URL _codebase, boolean _autoplayBeforeReset)
	{
		videoUtil = new VideoUtilClass();

		// Unlike the model, which accepts any non-null "osp_ejs", this requires the exact value
		// "true".
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) {setUnderEjs(false);}

		// Set the Codebase
		this.setCodebase(_codebase);

		// Set the Model
		setModel(_model);
		// Set before the view is built, so the view can reach the simulation through the model.
		_model._simulation = this;

		// Set the View
		_model._view = new KomplexeExponentialreiheView(this, _windowName, _frame);
		this.setView(_model._view);

		// An applet takes over the main window.
		if (_model._isApplet()) {
				_model._getApplet().captureWindow(_model, "Folge_und_Reihe");
			}

		// Same default values
		this.setFPS(20);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Control the initial state
		if (_autoplayBeforeReset) { this.setAutoplay(false); this.reset(); } else { this.reset(); this.setAutoplay(false); }

		// These names must match the keys registered through _addHtmlPageInfo. The numbers are the
		// page width and height.
		addDescriptionPage("Beschreibung", 647, 321, true);
		addDescriptionPage("Experimente", 647, 321, true);
		addDescriptionPage("Author", 647, 321, true);

		recreateDescriptionPanel();

		// An applet "locale" parameter overrides the current locale. Otherwise the current one is
		// applied again so the translated texts get set.
		if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale") != null)) {
			this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else {
			this.setLocaleItem(this.getLocaleItem(), false);
		}
	} //end-KomplexeExponentialreiheSimulation-constructor

	/** Implemented to return the list of windows of the emersion simulationView */
	@Override public List<String> getWindowsList() {
		List<String> windows = new ArrayList<String>();
			windows.add("Folge_und_Reihe");  //$NON-NLS-1$
		return windows;
	}

	/** Implemented to return the main windows for this simulationView */
	@Override public String getMainWindow() { return "Folge_und_Reihe"; }  //$NON-NLS-1$

	/** Sets the translated texts of the view elements */
	@Override protected void setViewLocale() {
		 // Default texts carry their own quotes because they are given in the form the view
		 // parses.
		 getView().getElement("Folge_und_Reihe")  //$NON-NLS-1$
			.setProperty("title", translateString("View.Folge_und_Reihe.title", "\"komplexe Exponentialreihe\""))  //$NON-NLS-1$
			.setProperty("size", translateString("View.Folge_und_Reihe.size", "\"776,490\""));  //$NON-NLS-1$

		 getView().getElement("Koordinatenbereich");  //$NON-NLS-1$

		 getView().getElement("Koordinatenfeld1")  //$NON-NLS-1$
			.setProperty("title", translateString("View.Koordinatenfeld1.title", "\"komplexe Folge\""))  //$NON-NLS-1$
			.setProperty("titleX", translateString("View.Koordinatenfeld1.titleX", "\"Realteil zn\""))  //$NON-NLS-1$
			.setProperty("titleY", translateString("View.Koordinatenfeld1.titleY", "\"Imaginaerteil zn\""));  //$NON-NLS-1$

		 getView().getElement("Folgeglieder");  //$NON-NLS-1$

		 getView().getElement("Einheitskreis_1");  //$NON-NLS-1$

		 getView().getElement("z");  //$NON-NLS-1$

		 getView().getElement("z0");  //$NON-NLS-1$

		 getView().getElement("Koordinatenfeld2")  //$NON-NLS-1$
			.setProperty("title", translateString("View.Koordinatenfeld2.title", "\"komplexe Reihe\""))  //$NON-NLS-1$
			.setProperty("titleX", translateString("View.Koordinatenfeld2.titleX", "\"Realteil Sn\""))  //$NON-NLS-1$
			.setProperty("titleY", translateString("View.Koordinatenfeld2.titleY", "\"Imaginaerteil Sn\""));  //$NON-NLS-1$

		 getView().getElement("Teilsummen_und_limes");  //$NON-NLS-1$

		 getView().getElement("Einheitskreis_2");  //$NON-NLS-1$

		 getView().getElement("Eins");  //$NON-NLS-1$

		 getView().getElement("limes");  //$NON-NLS-1$

		 getView().getElement("Null");  //$NON-NLS-1$

		 getView().getElement("Bedienbereich");  //$NON-NLS-1$

		 getView().getElement("reset")  //$NON-NLS-1$
			.setProperty("text", translateString("View.reset.text", "\"reset\""));  //$NON-NLS-1$


		// Called last, after this class's own texts have been set.
		super.setViewLocale();
	} //end of setViewLocale method

} //end of KomplexeExponentialreiheSimulation class
