/*
 * Wires the model to its view and to framework settings. The constructor registers model and view
 * with each other, sets the frame rate and steps per display, resets, adds three description pages
 * and picks a locale. The view has two windows, with Hauptfenster as the main one. setViewLocale
 * sets each translatable property, falling back to the default string given beside its key.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class LogisticMap_isolatedSimulation extends Simulation {

	public LogisticMap_isolatedSimulation(LogisticMap_isolated _model, String _windowName, Frame _holderFrame, URL _codebase, boolean _autoplayBeforeReset ) {

		videoUtil = new VideoUtilClass();

		try {
			// A missing osp_ejs property gives false, because "true".equals(null) is false; a
			// lookup that throws also gives false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		}
		catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation is already set before the view is built.
		_model._simulation = this;

		_model._view = new LogisticMap_isolatedView(this, _windowName, _holderFrame);
		setView(_model._view);
		// Inside an applet, the applet captures the main window.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Hauptfenster");
		
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		
        // With _autoplayBeforeReset true, autoplay is turned off before the reset, otherwise after
        // it.
        if (_autoplayBeforeReset) { setAutoplay(false); reset(); }
        else { reset(); setAutoplay(false); }
 
		// Adds three description pages of 647 by 321, named like the pages registered through
		// _addHtmlPageInfo, then rebuilds the panel so it includes them.
		addDescriptionPage( "Einfuehrung",647,321,true );		
addDescriptionPage( "Erweiterung",647,321,true );		
addDescriptionPage( "Author",647,321,true );		
		recreateDescriptionPanel();

		// An applet's locale parameter chooses the locale; without that parameter, or outside an
		// applet, the current locale item is applied again.
		if (_model._getApplet() != null) {
			String loc = _model._getApplet().getParameter("locale");
			if (loc != null) {
				setLocaleItem(LocaleItem.getLocaleItem(loc),false);
			}
			else setLocaleItem(getLocaleItem(),false);
		}
		else setLocaleItem(getLocaleItem(),false);

	}


    /**
     * Returns a new list on each call.
     */
    public List<String> getWindowsList() {
	    List<String> l = new ArrayList<String>();
	    l.add("Hauptfenster");
	    l.add("Hauptfenster2");
	    return l;
    }
    public String getMainWindow() {return "Hauptfenster";}

	/**
	 * Reads each element's title, size, format or button texts through translateString, with a key
	 * and a default string. Elements fetched without setProperty get no translated properties
	 * here. The superclass call comes last.
	 */
	protected void setViewLocale() {
		getView().getElement("Hauptfenster").setProperty("title",translateString("View.Hauptfenster.title","Logistic Map"))
		.setProperty("size",translateString("View.Hauptfenster.size","\"772,439\""))
		;
		getView().getElement("Bildschirme");
		getView().getElement("volle_Skala").setProperty("title",translateString("View.volle_Skala.title","\"Voller Bereich I\""))
		.setProperty("titleY",translateString("View.volle_Skala.titleY","x"))
		;
		getView().getElement("Datenraster_1");
		getView().getElement("eingeengte_Skala").setProperty("title",translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich I\""))
		.setProperty("titleY",translateString("View.eingeengte_Skala.titleY","x"))
		;
		getView().getElement("Datenraster_2");
		getView().getElement("Bedienfeld");
		getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","Play"))
		.setProperty("textOff",translateString("View.startStopButton.textOff","Pause"))
		;
		getView().getElement("Schieberegler").setProperty("format",translateString("View.Schieberegler.format","xo = 0.00"))
		;
		getView().getElement("Zahleneingabe_1").setProperty("format",translateString("View.Zahleneingabe_1.format","\"unterdrueckt =\""))
		.setProperty("size",translateString("View.Zahleneingabe_1.size","\"120,30\""))
		;
		getView().getElement("Zahleneingabe_2").setProperty("format",translateString("View.Zahleneingabe_2.format","\"sichtbar =\""))
		.setProperty("size",translateString("View.Zahleneingabe_2.size","\"120,30\""))
		;
		getView().getElement("Hauptfenster2").setProperty("title",translateString("View.Hauptfenster2.title","Logistic Map"))
		.setProperty("size",translateString("View.Hauptfenster2.size","\"772,439\""))
		;
		getView().getElement("Bildschirme2");
		getView().getElement("volle_Skala2").setProperty("title",translateString("View.volle_Skala2.title","\"Voller Bereich II\""))
		.setProperty("titleY",translateString("View.volle_Skala2.titleY","x"))
		;
		getView().getElement("Datenraster_3");
		getView().getElement("eingeengte_Skala2").setProperty("title",translateString("View.eingeengte_Skala2.title","\"Bifurkationsbereich II\""))
		.setProperty("titleY",translateString("View.eingeengte_Skala2.titleY","x"))
		;
		getView().getElement("Datenraster_4");
		getView().getElement("Bedienfeld2");
		getView().getElement("startStopButton2").setProperty("textOn",translateString("View.startStopButton2.textOn","Play"))
		.setProperty("textOff",translateString("View.startStopButton2.textOff","Pause"))
		;
		getView().getElement("Schieberegler2").setProperty("format",translateString("View.Schieberegler2.format","xo = 0.00"))
		;
		getView().getElement("Zahleneingabe_12").setProperty("format",translateString("View.Zahleneingabe_12.format","\"unterdrueckt =\""))
		.setProperty("size",translateString("View.Zahleneingabe_12.size","\"120,30\""))
		;
		getView().getElement("Zahleneingabe_22").setProperty("format",translateString("View.Zahleneingabe_22.format","\"sichtbar =\""))
		.setProperty("size",translateString("View.Zahleneingabe_22.size","\"120,30\""))
		;
		super.setViewLocale();
	}

}
