/*
 * Connects an Eye_catcher model to a new Eye_catcherView and sets up playback. It sets 20 frames
 * per second and takes the steps per display from the model, which gives 1. It also adds five
 * description pages and picks the locale. setViewLocale applies the window title, sizes and German
 * labels.
 */
package LanriVan.Plotter_Raumflaechen.Eye_catcher_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class Eye_catcherSimulation extends Simulation 
{
  public Eye_catcherSimulation(Eye_catcher _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset)
  {
    videoUtil = new VideoUtil();
    // The flag is true only when the property osp_ejs is exactly "true". If reading the property
    // throws, the flag is false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // Sets the model's fields before setView, so the model already holds its view by the time the
    // view is registered.
    _model._simulation = this;
    _model._view = new Eye_catcherView(this,_windowName,_frame);
    setView(_model._view);
    // When running as an applet, the applet takes over the "drawingFrame" window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether autoplay is turned off
    // before or after reset runs.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Each page name must match a name registered through Eye_catcher._addHtmlPageInfo, because
    // the lookup returns null for any other name.
    addDescriptionPage("Beschreibung",647,321, true);
    addDescriptionPage("Visualisierung",647,321, true);
    addDescriptionPage("Funktionen",647,321, true);
    addDescriptionPage("Experimente",647,321, true);
    addDescriptionPage("Authors",647,321, true);
    recreateDescriptionPanel();
    // Uses the applet's "locale" parameter when it is present; otherwise it reapplies the current
    // locale.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  public List<String> getWindowsList()
  {
    List<String> windows = new ArrayList<String>();
    windows.add("drawingFrame");
    return windows;
  }

  public String getMainWindow()
  {
    return "drawingFrame";
  }

  protected void setViewLocale()
  {
    // Sets the window title and size to 600 by 600.
    getView().getElement("drawingFrame").setProperty("title","Animierte Baender im Raum").setProperty("size","600,600"); // Drawing Frame
    getView().getElement("drawingPanel3D"); // Drawing 3D Panel
    getView().getElement("xyEbene"); // Drawing 3D Element
    getView().getElement("Raumflaeche"); // Drawing 3D Element
    getView().getElement("buttonsPanel").setProperty("size","600,135");
    getView().getElement("Eingabebehaelter").setProperty("size","400,50");
    getView().getElement("x").setProperty("text","   fx (p, q, t) = ");
    getView().getElement("y").setProperty("text","                  fy (p, q, t) =");
    getView().getElement("z").setProperty("text","                 fz (p, q, t) = ");
    getView().getElement("xFunktion");
    getView().getElement("yFunktion");
    getView().getElement("zFunktion");
    getView().getElement("Schieberbehaelter").setProperty("size","0,45");
    getView().getElement("SliderA").setProperty("format","Windungszahl a = 0.00");
    getView().getElement("SliderB").setProperty("format","Bandhoehe b = 0.00");
    getView().getElement("SchieberP").setProperty("format","Geschwindigkeit v = 0.0").setProperty("size","160,50");
    getView().getElement("PanelButtons").setProperty("size","40,40");
    getView().getElement("textField").setProperty("size","70,0");
    getView().getElement("twoStateButton").setProperty("textOn","Play").setProperty("textOff","Pause");
    getView().getElement("Reset").setProperty("text","Reset");
    getView().getElement("xy_ebene").setProperty("text","xy_Ebene zeigen");
    // The superclass runs after these properties are set.
    super.setViewLocale();
  }

}
