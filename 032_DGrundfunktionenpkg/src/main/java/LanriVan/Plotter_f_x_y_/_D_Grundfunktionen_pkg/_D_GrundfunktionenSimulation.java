/*
 * Links the model to its view and supplies the translated view properties. The constructor
 * connects the model in both directions, creates the view, sets 25 frames per second, resets,
 * registers five description pages and picks a locale. setViewLocale pushes translated titles,
 * sizes, texts and formats onto named view elements before the library's own locale handling runs.
 */
package LanriVan.Plotter_f_x_y_._D_Grundfunktionen_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class _D_GrundfunktionenSimulation extends Simulation {
	public _D_GrundfunktionenSimulation(_D_Grundfunktionen _model,
			String _windowName, Frame _frame,
			URL _codebase,boolean _autoplayBeforeReset) {
		this.videoUtil = new VideoUtilClass();
		// Whether the simulation runs under EJS
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch(Exception exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// Stored on the model before the view is built, so the model already refers to this
		// simulation while the view constructor runs.
		_model._simulation = this;
		_model._view = new _D_GrundfunktionenView(this,_windowName,_frame);
		this.setView(_model._view);
		// Runs only when the model reports an applet, and only after the view exists.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
		this.setFPS(25);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// The flag decides only the order: with it, autoplay is switched off before the reset, and
		// without it, after. Either way autoplay ends up false.
		if (_autoplayBeforeReset) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
 		// The page names match those registered in _common_initialization and in the applet's
 		// init; each page gets 647 by 321 and true.
 		addDescriptionPage("Einfuehrung",647,321,true);
		addDescriptionPage("Visualisierung",647,321,true);
		addDescriptionPage("Funktionen",647,321,true);
		addDescriptionPage("Experimente",647,321,true);
		addDescriptionPage("Autoren",647,321,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence, and its LocaleItem lookup may yield null;
		// otherwise the current locale item is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			this.setLocaleItem(LocaleItem.getLocaleItem( _model._getApplet().getParameter("locale") ),false);
		else 
			this.setLocaleItem(getLocaleItem(),false);
	}
/**
 * Returns a new single-entry list on each call, naming the main window.
 */
public List<String> getWindowsList() {
		ArrayList<String> windowsList = new ArrayList<String>();
		windowsList.add("Fenster");
		return windowsList;
	}

public String getMainWindow() { return "Fenster"; }
	protected void setViewLocale() { 
		// Each translateString call looks up a key of the form View.element.property and falls
		// back to the literal default, with any quotes inside it kept as part of the string.
		getView().getElement("Fenster").setProperty("title",translateString("View.Fenster.title","\"Basic Functions 3D\"") ).setProperty("size",translateString("View.Fenster.size","\"600,600\"") );;
		// Element lookups with no setProperty after them change nothing here.
		getView().getElement("drawingPanel3D");;
			getView().getElement("Raumflaeche");;
			getView().getElement("xy_plane");;
			getView().getElement("zmax");;
			getView().getElement("zmin");;
		getView().getElement("Panel");;
			getView().getElement("Eingabebehaelter").setProperty("size",translateString("View.Eingabebehaelter.size","400,50") );;
				getView().getElement("Typ").setProperty("size",translateString("View.Typ.size","\"20,40\"") );;
				getView().getElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text","\"  Funktionstyp  \"") );;
				getView().getElement("Auswahlliste").setProperty("value",translateString("View.Auswahlliste.value","\"null\"") ).setProperty("size",translateString("View.Auswahlliste.size","350,30") );;
			getView().getElement("Formel").setProperty("size",translateString("View.Formel.size","\"0,30\"") );;
				getView().getElement("Auswahl").setProperty("text",translateString("View.Auswahl.text","\"f(x,y) = \"") ).setProperty("size",translateString("View.Auswahl.size","\"84,30\"") );;
				getView().getElement("function");;
			getView().getElement("Schieberbehaelter").setProperty("size",translateString("View.Schieberbehaelter.size","\"40,50\"") );;
				getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","a = 0.0") );;
				getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","b = 0.0") );;
				getView().getElement("SliderC").setProperty("format",translateString("View.SliderC.format","c = 0.0") );;
			getView().getElement("PanelButtons").setProperty("size",translateString("View.PanelButtons.size","\"40,40\"") );;
				getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\"") ).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\"") );;
				getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","Reset") );;
			getView().getElement("SchieberP").setProperty("format",translateString("View.SchieberP.format","\"Geschwindigkeit p = 0.0\"") );;
				getView().getElement("Zeit").setProperty("format",translateString("View.Zeit.format","t = 0.00") ).setProperty("size",translateString("View.Zeit.size","\"60,30\"") );;
				getView().getElement("xy_ebene").setProperty("text",translateString("View.xy_ebene.text","\"xy_Ebene zeigen\"") );;
		 
		// Called last, so the library's locale handling runs after the element updates above.
		super.setViewLocale();
	}
}
