/*
 * Links a diffusion model to its diffusionView and sets up how the simulation runs. The
 * constructor wires the model and view together in both directions, sets 10 frames per second with
 * one step per display, and resets with autoplay off. It then adds four description pages and
 * chooses the locale. setViewLocale applies translated titles, labels, images and formats to named
 * view elements before the superclass finishes the locale update.
 */
package LanriVan.Differentialgleichungen_partiell.diffusion_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A Simulation object for the EJS model
 */
class diffusionSimulation extends Simulation {

  public diffusionSimulation(diffusion _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    try{
      // Only the exact value "true" counts here, whereas diffusion._common_initialization reacts
      // to any non-null osp_ejs value.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's fields are filled before setView, so the model can reach the simulation and view
    // from this point on.
    _model._simulation = this;
    _model._view = new diffusionView(this,_windowName,_frame);
    setView(_model._view);
    if(_model._isApplet()) { _model._getApplet().captureWindow(_model,"plottingFrame"); }
    setFPS(10);
    // At 10 frames per second, one step per frame and dt = 0.01, t grows by 0.1 per second, and
    // the t field (10*t) rises by 1 per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay ends up off either way; only its order relative to reset() depends on
    // _autoplayBeforeReset.
    if(_autoplayBeforeReset) { setAutoplay(false); reset(); } else {  reset(); setAutoplay(false); }
    // These page names match the ones registered through diffusion._addHtmlPageInfo, each shown at
    // 647 by 321.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Formeln",647,321,true);
    addDescriptionPage("Experimente",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    // An applet's "locale" parameter overrides the simulation's current locale item.
    if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem( LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  public List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<String>();
    _windowsList.add("plottingFrame");
      return _windowsList;
  }
  public String getMainWindow() {
    return "plottingFrame";
  }
  protected void setViewLocale() {
    // Each translateString call looks up a key and falls back to the quoted default text when no
    // translation exists.
    getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Partielle Differentialgleichungen: Diffusionsgleichung\"")).
      setProperty("size",translateString("View.plottingFrame.size","\"502,535\""));
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"eindimensional, fuer delta- Impuls\""));
    getView().getElement("analyticCurve");
    getView().getElement("arrow");
    getView().getElement("arrow2");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("textOn",translateString("View.playPauseButton.textOn","\"Start\"")).
      setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).
      setProperty("textOff",translateString("View.playPauseButton.textOff","\"Stop\"")).
      setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("aFieldLabel").setProperty("text",translateString("View.aFieldLabel.text","\"   t =  \""));
    getView().getElement("aField").setProperty("format",translateString("View.aField.format","\"  0\""));
    getView().getElement("slider").setProperty("format",translateString("View.slider.format","\"Diffusionskonstante a = 0.0\""));
    // The superclass runs only after the element properties above have been set.
    super.setViewLocale();
  }



}
