/*
 * Joins one homog_EB_Feld model to the EJS simulation engine and to a new homog_EB_FeldView. The
 * constructor sets up the engine in a fixed order: codebase, model, view, frame rate and steps per
 * display, autoplay and reset, then the four description pages and the locale. It names
 * "drawingFrame" as the only window and the main window. setViewLocale refreshes the translatable
 * text of the view elements before the superclass locale step runs.
 */
package LanriVan.Feld_Vektor.homog_EB_Feld_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class homog_EB_FeldSimulation extends Simulation {
  
  public homog_EB_FeldSimulation(homog_EB_Feld _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // The simulation counts as running under EJS only when the system property osp_ejs is exactly
    // "true". If reading the property throws, for example a SecurityException in a sandboxed
    // applet, it falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model is linked to this simulation before the view is built, and the setView line below
    // assigns the view to both model and simulation.
    _model._simulation = this;
    setView(_model._view = new homog_EB_FeldView(this,_windowName,_frame));
    // In an applet, the applet takes hold of the model's "drawingFrame" window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(25);
    // The steps per display come from the model's own preference, while the frame rate is fixed at
    // 25.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With _autoplayBeforeReset, autoplay is enabled before reset(); otherwise reset() runs first and
    // only then is autoplay enabled.
    if (_autoplayBeforeReset) {
      setAutoplay(true); reset();
    } else {
      reset(); setAutoplay(true);
    }
    // Each page is 647 by 321, and its name matches a page registered in the applet. The
    // description panel is rebuilt only once, after all four pages have been added.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Hintergrund",647,321,true);
    addDescriptionPage("Experimente",647,321,true);
    addDescriptionPage("Author",647,321,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter overrides the current locale item. Without an applet or that
    // parameter, the simulation reapplies its existing locale item.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * A new list is built on every call, so changing it does not affect the simulation.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  public String getMainWindow() { return "drawingFrame"; }

  /**
   * Each translatable property is looked up with a key of the form View.<element>.<property>, and
   * the given default is used when no translation exists. Elements that have no such property are
   * only fetched.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Elektron im homogenen elektromagnetischen Feld\"")).setProperty("size",translateString("View.drawingFrame.size","\"563,561\""));
    getView().getElement("drawingPanel3D").setProperty("axesLabels",translateString("View.drawingPanel3D.axesLabels","\"x,y,z\"")).setProperty("size",translateString("View.drawingPanel3D.size","\"400,400\""));
    getView().getElement("Electron");
    getView().getElement("Bahn");
    getView().getElement("xyPlane");
    getView().getElement("zero");
    getView().getElement("xAxis");
    getView().getElement("yAxis");
    getView().getElement("zAxis");
    getView().getElement("x").setProperty("text",translateString("View.x.text","\"x\""));
    getView().getElement("y").setProperty("text",translateString("View.y.text","\"y\""));
    getView().getElement("z").setProperty("text",translateString("View.z.text","\"z\""));
    getView().getElement("B_Field");
    getView().getElement("E_Feld");
    getView().getElement("arrow3D");
    getView().getElement("arrow3D2");
    getView().getElement("Schieber").setProperty("size",translateString("View.Schieber.size","\"100,300\""));
    getView().getElement("sliderEx").setProperty("format",translateString("View.sliderEx.format","\"Ex=0.0;Ex=-0.0\""));
    getView().getElement("sliderEy").setProperty("format",translateString("View.sliderEy.format","\"Ey=0.0;Ey=-0.0\""));
    getView().getElement("sliderEz").setProperty("format",translateString("View.sliderEz.format","Ez=0.0;Ez=-0.0"));
    getView().getElement("sliderBx").setProperty("format",translateString("View.sliderBx.format","Bx=0.0;Bx=-0.0"));
    getView().getElement("sliderBy").setProperty("format",translateString("View.sliderBy.format","By=0.0;By=-0.0"));
    getView().getElement("sliderBz").setProperty("format",translateString("View.sliderBz.format","Bz=0.0;Bz=-0.0"));
    getView().getElement("vx").setProperty("format",translateString("View.vx.format","\"vx = 0.00\""));
    getView().getElement("vy").setProperty("format",translateString("View.vy.format","\"vy = 0.00\""));
    getView().getElement("_vz").setProperty("format",translateString("View._vz.format","\"vz = 0.00\""));
    getView().getElement("panel");
    getView().getElement("StartStop").setProperty("textOn",translateString("View.StartStop.textOn","\"Start\"")).setProperty("textOff",translateString("View.StartStop.textOff","\"Stop\""));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"Reset\""));
    getView().getElement("resetObject").setProperty("text",translateString("View.resetObject.text","\"ResetObjekt\""));
    getView().getElement("clear").setProperty("text",translateString("View.clear.text","\"Clear\""));
    getView().getElement("speed").setProperty("format",translateString("View.speed.format","\"Berechnungsgeschwindigkeit = 0.00\""));

    // The superclass step runs only after every element's text, size and format have been set.
    super.setViewLocale();
  }
};
