/*
 * Connects the model to its view. The constructor sets EJS mode and codebase, links the model,
 * creates the view window, sets frame rate and steps, resets, adds description pages and chooses a
 * locale. The view methods report the single window "Fenster" and apply translated titles, sizes
 * and formats to the view elements.
 */
package LanriVan.Feld_Skalar.Potential_Kontur_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Potential_KonturSimulation extends Simulation  {
  public Potential_KonturSimulation(Potential_Kontur model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset ) {
    videoUtil = new VideoUtilClass();
    boolean underEjs = true;
    // underEjs is true only when osp_ejs is exactly "true". Potential_Kontur instead sets the
    // library path early for any non-null value.
    try { underEjs = "true".equals(System.getProperty("osp_ejs")); } catch (Exception e) { underEjs = false; }
    setUnderEjs(underEjs);
    setCodebase(_codeBase);
    // The model is set before the view is created, because the view constructor receives this
    // simulation.
    setModel(model);
    // Assigns the model's fields directly, so the model constructor finds them already set when
    // this constructor returns.
    model._simulation = this;
    model._view = new Potential_KonturView(this,_windowName, _frame);
    setView(model._view);
    // In an applet, the applet captures the "Fenster" window.
    if (model._isApplet()) model._getApplet().captureWindow(model,"Fenster");
    setFPS(25);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
  	// Either branch leaves autoplay off; they differ only in whether it is switched off before or
  	// after reset.
  	if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
  	else { reset(); setAutoplay(false); }
    // Adds the four pages, each 647 by 321, under the names registered in the model, then rebuilds
    // the description panel.
    addDescriptionPage("Beschreibung", 647, 321, true);addDescriptionPage("Formeln", 647, 321, true);addDescriptionPage("Experimente", 647, 321, true);addDescriptionPage("Author", 647, 321, true); recreateDescriptionPanel();
    // An applet "locale" parameter overrides the current locale; otherwise the current locale is
    // applied again.
    if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

// --- View methods

  public List<String> getWindowsList() {
    // Lists one window, the same one getMainWindow returns.
    List<String> _winlist = new ArrayList<String>();
    _winlist.add("Fenster");
    return _winlist;
  }

  public String getMainWindow() {
    return "Fenster";
  }

  protected void setViewLocale() {
      // Each translateString looks up the key and falls back to the given default text; all
      // element properties are set before the superclass runs.
      getView().getElement("Fenster")
               .setProperty("title",translateString("View.Fenster.title","\"Potentiale in xy- Ebene\""))
               .setProperty("size",translateString("View.Fenster.size","\"491,555\""));
      getView().getElement("SliderR")
               .setProperty("format",translateString("View.SliderR.format","\"R = 0.00\""))
               .setProperty("size",translateString("View.SliderR.size","\"0,40\""));
      getView().getElement("sliderz")
               .setProperty("format",translateString("View.sliderz.format","\"z = 0.0\""))
               .setProperty("ticksFormat",translateString("View.sliderz.ticksFormat","\"0.00\""));
      getView().getElement("drawingPanel");
      getView().getElement("analyticScalarField");
      getView().getElement("Panel");
      getView().getElement("Eingabebehaelter")
               .setProperty("size",translateString("View.Eingabebehaelter.size","\"400,50\""));
      getView().getElement("Namen");
      getView().getElement("Funktionstyp")
               .setProperty("text",translateString("View.Funktionstyp.text","\"   Funktionstyp\""))
               .setProperty("size",translateString("View.Funktionstyp.size","\"100,30\""));
      getView().getElement("Auswahl")
               .setProperty("text",translateString("View.Auswahl.text","\"   f(x,y) = \""));
      getView().getElement("Funktionen");
      getView().getElement("Auswahlliste")
               .setProperty("value",translateString("View.Auswahlliste.value","\"null\""))
               .setProperty("size",translateString("View.Auswahlliste.size","350,30"));
      getView().getElement("function")
               .setProperty("size",translateString("View.function.size","\"100,30\""));
      getView().getElement("Schieberbehaelter")
               .setProperty("size",translateString("View.Schieberbehaelter.size","\"40,50\""));
      getView().getElement("zurueck")
               .setProperty("text",translateString("View.zurueck.text","\"zuruecksetzen\""));
      getView().getElement("SliderB")
               .setProperty("format",translateString("View.SliderB.format","\"b = 0.0\""));
      getView().getElement("SliderC")
               .setProperty("format",translateString("View.SliderC.format","c = 0.0"));
    super.setViewLocale();
  }
}
