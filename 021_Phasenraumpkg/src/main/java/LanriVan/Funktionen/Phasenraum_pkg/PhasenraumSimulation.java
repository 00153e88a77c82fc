/*
 * Connects a Phasenraum model to a new PhasenraumView and prepares the run before the model
 * constructor processes its arguments. The constructor sets the codebase, model and view, runs at
 * 20 frames per second with the model's one step per display, resets once with autoplay off, then
 * adds two description pages and picks a locale. setViewLocale pushes translated titles, sizes and
 * formats into named view elements.
 */
package LanriVan.Funktionen.Phasenraum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class that creates and describes the simulation
 */
class PhasenraumSimulation extends Simulation {
  public PhasenraumSimulation(Phasenraum _model,String _windowName,Frame _mainFrame,URL _codebase,boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
	// A missing "osp_ejs" property yields false, as does any value other than exactly "true".
	try {
      setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
     } catch (Exception exc) {
       setUnderEjs (false); // When using an applet
    }
   setCodebase(_codebase);
   setModel(_model);
   // Both model fields are filled before reset() below, so model code reached during that reset
   // can use _view.
   _model._simulation = this;
   _model._view = new PhasenraumView(this,_windowName,_mainFrame);
    setView(_model._view);
	if (_model._isApplet()) {
	    _model._getApplet().captureWindow(_model,"plottingFrame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // The flag only decides whether autoplay is switched off before or after the single reset.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // These names must match the pages registered through Phasenraum._addHtmlPageInfo, or no page
    // info is found for them.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();

    // An applet "locale" parameter takes precedence; otherwise the current locale item is
    // reapplied.
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }

  public List<String> getWindowsList() {
    ArrayList<String> list = new ArrayList<String>();
    list.add("plottingFrame");
    return list;
  }

  public String getMainWindow() {
    return "plottingFrame";
  }

  protected void setViewLocale() {
    // Each translateString call falls back to its quoted default, for example "684,385", when no
    // translation exists for the key.
    getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Funktionen / Phasenraum- Projektionen\""))    .setProperty("size", translateString("View.plottingFrame.size", "\"684,385\""));
    getView().getElement("__windows").setProperty("size", translateString("View.__windows.size", "\"900,310\""));
    getView().getElement("sinus").setProperty("title", translateString("View.sinus.title", "\"blau y = sin(nx),  gruen y ´ = ncos(nx)\""))        .setProperty("titleX", translateString("View.sinus.titleX", "\"x\""))        .setProperty("titleY", translateString("View.sinus.titleY", "\"y, y ´\""));
    getView().getElement("Funktion3");
    getView().getElement("Nullinie3");
    getView().getElement("Ableitung2");
    getView().getElement("exp_1").setProperty("title", translateString("View.exp_1.title", "\"y´( y )\""))        .setProperty("titleX", translateString("View.exp_1.titleX", "\"y\""))        .setProperty("titleY", translateString("View.exp_1.titleY", "\"y ´\""));
    getView().getElement("Nullinie2");
    getView().getElement("Ableitung");
    getView().getElement("shape");
    getView().getElement("buttonsPanel");
    getView().getElement("reset").setProperty("text", translateString("View.reset.text", "\"Reset\""));
    getView().getElement("Anfangswert2").setProperty("format", translateString("View.Anfangswert2.format", "\"x range (* 2PI ) = 0.00\""));
    getView().getElement("Anfangswert").setProperty("format", translateString("View.Anfangswert.format", "\"n = 0.00\""));
    super.setViewLocale();
  }
}
