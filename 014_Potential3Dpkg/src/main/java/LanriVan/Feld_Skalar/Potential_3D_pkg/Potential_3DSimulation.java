/*
 * Simulation that links the Potential_3D model to its Potential_3DView and sets the run
 * parameters. The constructor sets the model and the model's _simulation before the view is
 * created. It runs one reset with autoplay off and adds four description pages. It finishes by
 * choosing a locale. setViewLocale later pushes translated titles, texts, sizes and formats onto
 * named view elements, falling back to built-in strings.
 */
package LanriVan.Feld_Skalar.Potential_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Potential_3DSimulation extends Simulation {

  /**
   * The view is assigned to _model._view inline, so the model has it before its own constructor
   * resumes.
   */
  public Potential_3DSimulation(Potential_3D _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs")) ); }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    _model._simulation = this;
    setView(_model._view = new Potential_3DView(this, _windowName, _frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model, "Fenster");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off after one reset. With the flag true, autoplay is already
    // off while reset runs.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // These names match the pages registered through _addHtmlPageInfo, each shown at 647 by 321.
    addDescriptionPage("Beschreibung", 647, 321, true);
    addDescriptionPage("Formeln", 647, 321, true);
    addDescriptionPage("Experimente", 647, 321, true);
    addDescriptionPage("Author", 647, 321, true);
    recreateDescriptionPanel();
    // An applet's locale parameter takes precedence. Otherwise the current locale item is applied
    // again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    }
    else setLocaleItem(getLocaleItem(), false);
  }

  /**
   * "Fenster" is the only window and also the main window.
   */
  public List<String> getWindowsList() {
    List<String> _windows = new ArrayList<String>();
    _windows.add("Fenster");
    return _windows;
  }

  public String getMainWindow() {
    return "Fenster";
  }

  /**
   * Each translateString call uses the key, or else the quoted default that follows it. Elements
   * fetched without setProperty get no translated properties. The super call comes last.
   */
  protected void setViewLocale() {
    View _aView1 = getView();
    _aView1.getElement("Fenster")
      .setProperty("title", translateString("View.Fenster.title", "\"Potentiale von Punktquellen\""))
      .setProperty("size", translateString("View.Fenster.size", "\"633,589\""));
    _aView1.getElement("SliderR")
      .setProperty("format", translateString("View.SliderR.format", "\"R = 0.00\""))
      .setProperty("size", translateString("View.SliderR.size", "\"0,40\""));
    _aView1.getElement("slider_z")
      .setProperty("format", translateString("View.slider_z.format", "\"z = 0.0\""))
      .setProperty("ticksFormat", translateString("View.slider_z.ticksFormat", "\"0.0\""));
    _aView1.getElement("SchieberP")
      .setProperty("format", translateString("View.SchieberP.format", "\"V = 0.0\""))
      .setProperty("ticksFormat", translateString("View.SchieberP.ticksFormat", "\"0.0\""));
    _aView1.getElement("drawingPanel3D");
    _aView1.getElement("Raumflaeche1");
    _aView1.getElement("Schnittebene");
    _aView1.getElement("xy_Ebene");
    _aView1.getElement("x")
      .setProperty("text", translateString("View.x.text", "\"x\""));
    _aView1.getElement("y")
      .setProperty("text", translateString("View.y.text", "\"y\""));
    _aView1.getElement("z")
      .setProperty("text", translateString("View.z.text", "\"f ( V ) in xy- Ebene\""));
    _aView1.getElement("xPfeil");
    _aView1.getElement("yPfeil");
    _aView1.getElement("Panel");
    _aView1.getElement("Eingabebehaelter")
      .setProperty("size", translateString("View.Eingabebehaelter.size", "\"400,50\""));
    _aView1.getElement("Namen");
    _aView1.getElement("Funktionstyp")
      .setProperty("text", translateString("View.Funktionstyp.text", "\"   Funktionstyp\""))
      .setProperty("size", translateString("View.Funktionstyp.size", "\"100,30\""));
    _aView1.getElement("Auswahl")
      .setProperty("text", translateString("View.Auswahl.text", "\"   f(x,y) = \""));
    _aView1.getElement("Funktionen");
    _aView1.getElement("Auswahlliste")
      .setProperty("value", translateString("View.Auswahlliste.value", "\"null\""))
      .setProperty("size", translateString("View.Auswahlliste.size", "350,30"));
    _aView1.getElement("function")
      .setProperty("size", translateString("View.function.size", "\"100,30\""));
    _aView1.getElement("Schieberbehaelter")
      .setProperty("size", translateString("View.Schieberbehaelter.size", "\"40,40\""));
    _aView1.getElement("SliderB")
      .setProperty("format", translateString("View.SliderB.format", "\"b = 0.0\""));
    _aView1.getElement("SliderC")
      .setProperty("format", translateString("View.SliderC.format", "c = 0.0"));
    _aView1.getElement("WahlAnblick")
      .setProperty("size", translateString("View.WahlAnblick.size", "\"150,30\""));
    _aView1.getElement("Anblick")
      .setProperty("text", translateString("View.Anblick.text", "\"Projektion\""))
      .setProperty("size", translateString("View.Anblick.size", "0,0"));
    _aView1.getElement("persp")
      .setProperty("text", translateString("View.persp.text", "\"Perspektive\""));
    _aView1.getElement("nopersp")
      .setProperty("text", translateString("View.nopersp.text", "\"keine Perspektive\""));
    _aView1.getElement("xy")
      .setProperty("text", translateString("View.xy.text", "\"XY\""));
    _aView1.getElement("yz")
      .setProperty("text", translateString("View.yz.text", "\"YZ\""));
    _aView1.getElement("xz")
      .setProperty("text", translateString("View.xz.text", "\"XZ\""));
    _aView1.getElement("Initialisierung")
      .setProperty("text", translateString("View.Initialisierung.text", "\"zuruecksetzen\""));
      super.setViewLocale();
    }


}
