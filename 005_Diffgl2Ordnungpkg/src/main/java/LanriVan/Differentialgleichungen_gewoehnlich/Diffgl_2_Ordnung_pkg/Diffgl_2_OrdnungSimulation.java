/*
 * Builds the simulation for the Diffgl_2_Ordnung model. The constructor links model, simulation
 * and view, sets the frame rate and steps per display, and resets. It then adds four description
 * pages and picks a locale. getWindowsList and getMainWindow name the two frames. setViewLocale
 * writes translated titles, sizes, formats and button texts into named view elements, with a
 * default text given for each key.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Diffgl_2_OrdnungSimulation extends Simulation {

  public Diffgl_2_OrdnungSimulation(final Diffgl_2_Ordnung _model, final String _windowName, final Frame _parentFrame, final URL _codebase, final boolean _autoplayBeforeReset) {
    super();
    videoUtil = new VideoUtilClass();
    // EJS mode is on only when the system property osp_ejs is exactly "true". If reading the
    // property throws, for example a SecurityException under a security manager, it falls back to
    // false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's simulation field is set before the view is built, and its view field before
    // reset, so both links exist when reset runs.
    _model._simulation = this;
    // Build the view
    final Diffgl_2_OrdnungView _view = new Diffgl_2_OrdnungView(this, _windowName, _parentFrame);
    _model._view = _view;
    setView(_view);
    // The main window plottingFrame goes to the applet's captureWindow only when the model runs as
    // an applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame");

    // The frame rate is fixed at 25 frames per second, while the steps per display come from the
    // model.
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The flag only changes the order of the calls. With true, autoplay is turned off before
    // reset; otherwise reset runs first and autoplay is turned off after it. In both cases
    // autoplay ends up false.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false); 
    }
    // All four pages get the same 647 by 321 size, and their names match the HTML pages the applet
    // registers.
    addDescriptionPage("Beschreibung", 647, 321, true);
    addDescriptionPage("Formeln", 647, 321, true);
    addDescriptionPage("Experimente", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    // The panel is rebuilt once, after all four pages have been added.
    recreateDescriptionPanel();
    // An applet parameter named locale takes precedence. With no applet, or no such parameter, the
    // simulation's current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else
      setLocaleItem(getLocaleItem(), false);
  }

  /**
   * A new list is built on each call, holding the two frame names in the order main frame first,
   * then plottingFrame2.
   */
  @Override
  public List <String> getWindowsList() {
    List <String> _winList = new ArrayList <String>();
    _winList.add("plottingFrame");
    _winList.add("plottingFrame2");
    return _winList;
  }

  /**
   * This is the same name the constructor passes to captureWindow.
   */
  @Override
  public String getMainWindow() {
    return "plottingFrame";
  }


  /**
   * Each translateString call takes a key of the form View.element.property and a default. The
   * defaults are quoted strings, except the play/pause image paths, which are plain resource
   * paths. Each setProperty call returns the element, so several properties are chained on one
   * element.
   */
  protected void setViewLocale() {
    getView().getElement("plottingFrame")
              .setProperty("title", translateString("View.plottingFrame.title", "\"Gewoehnliche Differentialgleichungen\""))
              .setProperty("size", translateString("View.plottingFrame.size", "\"478,600\""));
    getView().getElement("plottingPanel")
              .setProperty("title", translateString("View.plottingPanel.title", "\"explizit, zweite Ordnung\""))
              .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
              .setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
    // Elements without a translatable property are only fetched, and the result is not used.
    getView().getElement("plot");
    getView().getElement("plot2");
    getView().getElement("particle");
    getView().getElement("Tangente");
    getView().getElement("controlPanel")
              .setProperty("size", translateString("View.controlPanel.size", "\"250,160\""));
    getView().getElement("panel");
    getView().getElement("Auswahlliste")
              .setProperty("size", translateString("View.Auswahlliste.size", "\"500,30\""));
    getView().getElement("Funktionstyp")
              .setProperty("text", translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""));
    getView().getElement("Punktezeigen")
              .setProperty("text", translateString("View.Punktezeigen.text", "\"Punkte\""));
    getView().getElement("Liniezeigen")
              .setProperty("text", translateString("View.Liniezeigen.text", "\"Linie\""));
    getView().getElement("Funktionen")
              .setProperty("size", translateString("View.Funktionen.size", "\"300,50\""));
    getView().getElement("dxdtLabel")
              .setProperty("text", translateString("View.dxdtLabel.text", "\"y \u00B4\u00B4 =\""));
    getView().getElement("dxdtFunction")
              .setProperty("size", translateString("View.dxdtFunction.size", "\"150,20\""));
    getView().getElement("xo")
              .setProperty("format", translateString("View.xo.format", "\" xo = 0.0\""))
              .setProperty("size", translateString("View.xo.size", "\"30,20\""));
    getView().getElement("xmax")
              .setProperty("format", translateString("View.xmax.format", "\" xmax = \""))
              .setProperty("size", translateString("View.xmax.size", "\"30,20\""));
    getView().getElement("speed")
              .setProperty("format", translateString("View.speed.format", "\"Schritt 0.000\""))
              .setProperty("size", translateString("View.speed.size", "\"90,30\""));
    getView().getElement("panel2");
    getView().getElement("Anfangswer_y")
              .setProperty("format", translateString("View.Anfangswer_y.format", "\"Anfangswert_ y = 0\""))
              .setProperty("size", translateString("View.Anfangswer_y.size", "\"150,0\""));
    getView().getElement("y_Anfang")
              .setProperty("size", translateString("View.y_Anfang.size", "\"50,30\""));
    getView().getElement("Anfangswert_yStrich")
              .setProperty("format", translateString("View.Anfangswert_yStrich.format", "\"Anfangswert_ y\u00b4 = 0.\""))
              .setProperty("size", translateString("View.Anfangswert_yStrich.size", "\"150,0\""));
    getView().getElement("yStrich_Anfang")
              .setProperty("size", translateString("View.yStrich_Anfang.size", "\"50,30\""));
    getView().getElement("Kontrollen")
              .setProperty("size", translateString("View.Kontrollen.size", "\"60,40\""));
    // The on state shows Start with the play image, and the off state shows Stop with the pause
    // image.
    getView().getElement("playPauseButton")
              .setProperty("textOn", translateString("View.playPauseButton.textOn", "\"Start\""))
              .setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
              .setProperty("textOff", translateString("View.playPauseButton.textOff", "\"Stop\""))
              .setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetPunkt")
              .setProperty("text", translateString("View.resetPunkt.text", "\"zurueck\""));
    getView().getElement("erase")
              .setProperty("text", translateString("View.erase.text", "\"loeschen\""));
    getView().getElement("restart")
              .setProperty("text", translateString("View.restart.text", "\"reset\""));
    getView().getElement("plottingFrame2")
              .setProperty("title", translateString("View.plottingFrame2.title", "\"Phasenraumkurven\""))
              .setProperty("size", translateString("View.plottingFrame2.size", "\"461,467\""));
    // Going by the panel title, this panel draws two curves against y: y´ in blue and y´´ in red.
    getView().getElement("plottingPanel2")
              .setProperty("title", translateString("View.plottingPanel2.title", "\"blau y \u00b4 ( y ),   rot  y\u00b4\u00b4 ( y )\""))
              .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"y\""))
              .setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y \u00b4 = dy / dx  &  y\u00b4\u00b4 = dy\u00b4 / dx\""));
    getView().getElement("plot3");
    getView().getElement("plot22");
    getView().getElement("particle2");
    getView().getElement("plot32");
    getView().getElement("plot222");
    getView().getElement("particle22");
    // The superclass version runs last, after all the element properties above are set.
    super.setViewLocale();
  }


};
