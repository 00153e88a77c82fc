/*
 * Connects the model to its view and the run loop. It records whether it runs under EJS, links the
 * model both ways and creates the view inside an optional parent frame. It then sets the timing,
 * resets with autoplay off, adds the description pages and applies a locale. setViewLocale pushes
 * translated titles, formats and sizes onto view elements, each falling back to the given default
 * text.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class LogisticMap_HiResolutionSimulation extends Simulation {

  public LogisticMap_HiResolutionSimulation(LogisticMap_HiResolution _model, String _windowName, Frame _parentFrame, URL _codebase, boolean _autoplayBeforeReset) {
    super();
    videoUtil = new VideoUtilClass();
    // Only the exact value "true" marks EJS; if reading the property throws, the flag is false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's fields are set here, so the model can reach its simulation and view before its
    // own constructor assigns them.
    _model._simulation= this;

    setView(_model._view= new LogisticMap_HiResolutionView(this,_windowName,_parentFrame));
    // When running in an applet, the applet captures the "Frame" window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");

                // 25 frames per second times 5 steps per display gives 125 steps per second, so a
                // 2000-step sweep from rmin to rmax lasts about 16 seconds.
                setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With _autoplayBeforeReset autoplay is turned off before reset, otherwise after it; in both
    // cases autoplay ends up off.
    if (_autoplayBeforeReset) { setAutoplay(false); reset(); }
    else       { reset(); setAutoplay(false); }
    // The page names are the same ones registered with _addHtmlPageInfo, each shown at 647 by 321.
    this.addDescriptionPage("Introduction",647,321,true);
    this.addDescriptionPage("Hohe Aufloesung",647,321,true);
    this.addDescriptionPage("Experimente",647,321,true);
    this.addDescriptionPage("Authors",647,321,true);
    // After the panel is recreated, the locale comes from the applet's "locale" parameter when one
    // is given, and otherwise stays the current one.
    this.recreateDescriptionPanel();
    // set the locale
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * There is a single window, "Frame", which is also the main window.
   */
  public List<String> getWindowsList() { List<String> _names = new ArrayList<String>();  _names.add("Frame");return _names; }
  public String getMainWindow() { return "Frame"; }

  /**
   * Each translateString looks up its key and uses the quoted default when no translation exists.
   * The superclass call comes last.
   */
  protected void setViewLocale() {
    getView().getElement("Frame")
      .setProperty("title",translateString("View.Frame.title","Logistic Map"))
      .setProperty("size",translateString("View.Frame.size","\"717,628\""));
    getView().getElement("panel");
    getView().getElement("eingeengte_Skala")
      .setProperty("title",translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich\""))
      .setProperty("titleY",translateString("View.eingeengte_Skala.titleY","x"));
    getView().getElement("Datenraster_2");
    getView().getElement("Bedienfeld");
    getView().getElement("points")
      .setProperty("format",translateString("View.points.format","\"unterdrueckt =0000000\""));
    getView().getElement("startStopButton")
      .setProperty("textOn",translateString("View.startStopButton.textOn","\"Start\""))
      .setProperty("textOff",translateString("View.startStopButton.textOff","Pause"));
    getView().getElement("slider")
      .setProperty("format",translateString("View.slider.format","rmin = 0.000"))
      .setProperty("size",translateString("View.slider.size","\"150,50\""));
    getView().getElement("rmin")
      .setProperty("format",translateString("View.rmin.format","\"rmin = 0.00000\""));
    getView().getElement("slider2")
      .setProperty("format",translateString("View.slider2.format","rmax = 0.000"))
      .setProperty("size",translateString("View.slider2.size","\"150,50\""));
    getView().getElement("rmax")
      .setProperty("format",translateString("View.rmax.format","\"rmax= 0.00000\""));
    super.setViewLocale();
  }
}
