/*
 * Sets up and localizes the simulation that drives the Einzelvektor model and its view. The
 * constructor links model, simulation and view to each other, fixes the frame rate and steps per
 * display, and resets once with autoplay off. It then registers two description pages and applies
 * a locale. setViewLocale pushes translated titles, texts and sizes onto named view elements. The
 * window list and the main window both name only "Frame", the same element the applet captures.
 */
package LanriVan.Vektoren.Einzelvektor_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class is generated automatically. It contains the simulation for the model. 
 */

class EinzelvektorSimulation extends Simulation {

	public EinzelvektorSimulation(Einzelvektor _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
		videoUtil = new VideoUtilClass();
		// System.getProperty can throw a SecurityException in a restricted environment such as an
		// applet; the catch then treats the run as not under EJS.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { this.setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view fields are filled here as well as by the model
		// constructor after this returns, so they are already set for the rest of this
		// constructor, such as captureWindow and reset.
		_model._simulation = this;
		setView(_model._view = new EinzelvektorView(this,_windowName,_frame));
		// The name "Frame" must match the element name used in getWindowsList and getMainWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame"); // Capture the frame
		setFPS(25);
		// The model returns 1 here, so each displayed frame at 25 frames per second advances the
		// model by one step.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; they differ only in whether autoplay is switched
		// off before reset runs or after it.
		if (_autoplayBeforeReset) {
			setAutoplay(false);
			reset(); 
		}
		else {
			reset(); 
			setAutoplay(false);
		}
		// These names match the variables registered through Einzelvektor._addHtmlPageInfo, which
		// map each page to its html file; both pages get the same 647 and 321 arguments.
		addDescriptionPage("Beschreibung",647,321, true);
		addDescriptionPage("Authors",647,321, true);
		// Called only after both pages are added, so the rebuilt panel includes them.
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again. Both branches pass false as the second argument.
		if (_model._getApplet()!=null &&  _model._getApplet().getParameter("locale")!=null) 
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);

	}
	
	/** Get the title for each frame window (used in Ejs to define the windowName) */
	@Override
	public List<String> getWindowsList() {
		List<String> theList = new ArrayList<String>();
		theList.add("Frame");
		return theList;
	}
	
	/** Get default window name */
	@Override
	public String getMainWindow() { return "Frame"; }	

	/** Update the GUI based on the locale */
	@Override
	protected void setViewLocale() {
		// Each translateString call pairs a resource key with a default string. Several defaults
		// keep embedded quotes, for example "\"500,500\"", while others such as "200,80" have
		// none.
		getView().getElement("Frame").setProperty("title",              translateString("View.Frame.title",             "\"Vektoren und ihre Komponenten\"")).setProperty("size",translateString("View.Frame.size","\"500,500\""));
		// Elements that are only fetched get no translated property.
		getView().getElement("DrawingPanel3D");
		getView().getElement("Arrow");
		getView().getElement("axez");
		getView().getElement("axex");
		getView().getElement("Axey");
		getView().getElement("grillexy");
		getView().getElement("grilleyx");
		getView().getElement("grilleyz");
		getView().getElement("grillezy");
		getView().getElement("grillezx");
		getView().getElement("grillexz");
		getView().getElement("Text").setProperty("text",                translateString("View.Text.text",               "z"));
		getView().getElement("Text2").setProperty("text",               translateString("View.Text2.text",              "x"));
		getView().getElement("Text3").setProperty("text",               translateString("View.Text3.text",              "y"));
		getView().getElement("projx");
		getView().getElement("proj1");
		getView().getElement("projz");
		getView().getElement("projy");
		getView().getElement("proj2");
		getView().getElement("Proj5");
		getView().getElement("proj3");
		getView().getElement("proj4");
		getView().getElement("Panel2").setProperty("size",              translateString("View.Panel2.size",    "\"150,300\""));
		getView().getElement("Panel").setProperty("size",               translateString("View.Panel.size",     "200,80"));
		getView().getElement("Label").setProperty("size",               translateString("View.Label.size",     "100,30"));
		getView().getElement("Label2").setProperty("text",              translateString("View.Label2.text",             "\"Komponenten\"")).setProperty("size",         translateString("View.Label2.size","100,30"));
		getView().getElement("Label3").setProperty("text",              translateString("View.Label3.text",             "\"des roten Vektors\"")).setProperty("size",   translateString("View.Label3.size","100,30"));
		getView().getElement("Panel3").setProperty("size",              translateString("View.Panel3.size",    "100,100"));
		getView().getElement("Panneau").setProperty("size",             translateString("View.Panneau.size",   "60,80"));
		getView().getElement("coordx").setProperty("text",              translateString("View.coordx.text",             "\"x\""));
		getView().getElement("coordy").setProperty("text",              translateString("View.coordy.text",             "\"y\""));
		getView().getElement("coordz").setProperty("text",              translateString("View.coordz.text",             "\"z\""));
		getView().getElement("Panneau2").setProperty("size",            translateString("View.Panneau2.size",  "100,80"));
		getView().getElement("NumberField");
		getView().getElement("NumberField2");
		getView().getElement("NumberField3");
		getView().getElement("Panneau3").setProperty("size",            translateString("View.Panneau3.size",  "200,90"));
		getView().getElement("BoutonNouveau").setProperty("text",       translateString("View.BoutonNouveau.text",      "\"Zufalls- Vektor\"")).setProperty("size",     translateString("View.BoutonNouveau.size","100,30"));
		getView().getElement("bproj").setProperty("size",               translateString("View.bproj.size",     "100,30"));
		getView().getElement("Panel4").setProperty("size",              translateString("View.Panel4.size",    "200,120"));
		getView().getElement("Label4").setProperty("text",              translateString("View.Label4.text",             "\"Ansicht\"")).setProperty("size",             translateString("View.Label4.size","0,0"));
		getView().getElement("RadioButton").setProperty("text",         translateString("View.RadioButton.text",        "\"Perspektivisch\""));
		getView().getElement("RadioButton2").setProperty("text",        translateString("View.RadioButton2.text",       "\"Ohne Perspektive perspective\""));
		getView().getElement("RadioButton3").setProperty("text",        translateString("View.RadioButton3.text",       "\"xy Projektion\""));
		getView().getElement("RadioButton4").setProperty("text",        translateString("View.RadioButton4.text",       "\"yz Projektion\""));
		getView().getElement("RadioButton5").setProperty("text",        translateString("View.RadioButton5.text",       "\"xz Projektion\""));
		// The superclass step runs last, after every element property above has been set.
		super.setViewLocale();
	}

}
