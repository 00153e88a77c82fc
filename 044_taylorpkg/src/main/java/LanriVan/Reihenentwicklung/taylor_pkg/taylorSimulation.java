/*
 * Connects the taylor model to its view and to the simulation framework. The constructor creates
 * taylorView, stores it and this simulation into the model, resets, registers three description
 * pages and applies a locale. setViewLocale pushes translated titles, labels, sizes and formats
 * into named view elements. Each value is looked up under a key of the form
 * View.<element>.<property>, with the quoted default beside it. The window list and main window
 * both use the name Taylorentwicklung, the same name that getModelPane and the applet use.
 */
package LanriVan.Reihenentwicklung.taylor_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class taylorSimulation extends Simulation {

  public taylorSimulation(taylor _model,String _windowName,Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    // A value of true in osp_ejs marks running under Ejs; if reading the property throws, the flag
    // is set false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The simulation and view are stored in the model before reset() is called, so those model
    // fields are already set for whatever that call reaches.
    _model._simulation = this;
    setView(_model._view = new taylorView(this,_windowName,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Taylorentwicklung");

    setFPS(1);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay ends up off in both branches; the flag only chooses whether it is switched off
    // before or after reset().
    if (_autoplayBeforeReset) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    // The page names match the keys registered through taylor._addHtmlPageInfo; each page is 647
    // by 321.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Experimente",647,321,true);
    addDescriptionPage("Autoren",647,321,true);
    recreateDescriptionPanel();
    // reset the locale
    if ((_model._getApplet()!= null) && (_model._getApplet().getParameter("locale")!= null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false); // to update translations
  } // end of constructor

  public List<String> getWindowsList() {
    java.util.List<String> toReturn = new ArrayList<String>();
    toReturn.add("Taylorentwicklung");
    return toReturn;
  }

  public String getMainWindow() { return "Taylorentwicklung"; }

  protected void setViewLocale() {
    getView().getElement("Taylorentwicklung")
      .setProperty("title",translateString("View.Taylorentwicklung.title","\"Taylorentwicklung\""))
      .setProperty("size",translateString("View.Taylorentwicklung.size","\"655,600\""));
    getView().getElement("plottingPanel2")
      .setProperty("titleX",translateString("View.plottingPanel2.titleX","\"x\""))
      .setProperty("titleY",translateString("View.plottingPanel2.titleY","\"y\""))
      .setProperty("TLmessage",translateString("View.plottingPanel2.TLmessage","\"rot Funktion; blau Taylornaeherung; gruen Abweichung\""));
    // Elements fetched without setProperty receive no translated properties here.
    getView().getElement("naeherung22");
    getView().getElement("funktion22");
    getView().getElement("fehler22");
    getView().getElement("Aufpunkt22");
    getView().getElement("Panel");
    getView().getElement("PanelFx")
      .setProperty("size",translateString("View.PanelFx.size","\"0,60\""));
    getView().getElement("Funktion")
      .setProperty("text",translateString("View.Funktion.text","\"Funktion\""));
    getView().getElement("Beschreibung")
      .setProperty("text",translateString("View.Beschreibung.text","\"Beschreibung\""));
    getView().getElement("cBFunktion")
      .setProperty("size",translateString("View.cBFunktion.size","\"150,0\""));
    getView().getElement("beschreibung");
    getView().getElement("PanelParameters")
      .setProperty("size",translateString("View.PanelParameters.size","\"0,40\""));
    getView().getElement("SliderA")
      .setProperty("format",translateString("View.SliderA.format","Parameter a = 0.00"));
    getView().getElement("SliderB")
      .setProperty("format",translateString("View.SliderB.format","Parameter b = 0.00"));
    getView().getElement("ParamM")
      .setProperty("text",translateString("View.ParamM.text","\"  Parameter m (Ganzzahl)\""));
    getView().getElement("m")
      .setProperty("format",translateString("View.m.format","\"   0\""));
    getView().getElement("panelSelection");
    getView().getElement("Naeherung")
      .setProperty("text",translateString("View.Naeherung.text","Naeherung"));
    getView().getElement("Fehler")
      .setProperty("text",translateString("View.Fehler.text","Fehler"));
    getView().getElement("hiddenPanel");
    getView().getElement("FieldFx2");
    getView().getElement("hoechste_Ordnung")
      .setProperty("text",translateString("View.hoechste_Ordnung.text","\"Ordnung\""));
    getView().getElement("minus")
      .setProperty("text",translateString("View.minus.text","\"- 1 \""));
    getView().getElement("Ordnung")
      .setProperty("format",translateString("View.Ordnung.format","\" 0\""))
      .setProperty("size",translateString("View.Ordnung.size","\"30,30\""));
    getView().getElement("plus")
      .setProperty("text",translateString("View.plus.text","\"+1\""));
    getView().getElement("buttonReset")
      .setProperty("text",translateString("View.buttonReset.text","\"zuruecksetzen\""));
    // The superclass call runs only after all element properties above have been set.
    super.setViewLocale();
  }

} // end of taylorSimulation class
