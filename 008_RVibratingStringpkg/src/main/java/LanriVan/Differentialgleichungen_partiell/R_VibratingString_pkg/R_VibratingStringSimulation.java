/*
 * Connects the model to its view and starts the EJS simulation. The constructor works in a fixed
 * order: it registers itself with the model, creates the view and stores it in the model, captures
 * the main window for an applet, sets 25 frames per second and the model's preferred 10 steps per
 * display, resets, then adds the five description pages and sets the locale. setViewLocale fills
 * in titles, labels, sizes and formats of the named view elements.
 */
package LanriVan.Differentialgleichungen_partiell.R_VibratingString_pkg;

class R_VibratingStringSimulation extends org.colos.ejs.library.Simulation {

  public R_VibratingStringSimulation(R_VibratingString _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
      try {
          // getProperty can throw a SecurityException, for example in a restricted applet, and the
          // run is then treated as not under EJS.
          setUnderEjs("true".equals(System.getProperty("osp_ejs")));
      } catch(Exception exc) {
          setUnderEjs(false);
      }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation=this;
    // The view is stored in the model before reset() below, since the model's initialization
    // evaluates _view.function.
    setView(_model._view = new R_VibratingStringView(this,_windowName,_frame));
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"plottingFrame");
    }
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether autoplay is already off
    // while reset runs.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // Load description pages
    addDescriptionPage("Introduction", 647, 321, true);
    addDescriptionPage("Erweiterung des Originals", 647, 321, true);
    addDescriptionPage("Beschreibung", 647, 321, true);
    addDescriptionPage("Experimente", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);

    recreateDescriptionPanel();

    // Set the locale
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else { // keep the current locale
      setLocaleItem(getLocaleItem(),false);
    }
  }

//--------------------------------------------------------------------------------------------------
// Methods specific to this model
//--------------------------------------------------------------------------------------------------

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("plottingFrame");
    return list;
  }

  @Override
  public String getMainWindow() {
    return "plottingFrame";
  }



//--------------------------------------------------------------------------------------------------
// Inspectors and locale
//--------------------------------------------------------------------------------------------------

  @Override
  protected void setViewLocale() {
    getView().getElement("plottingFrame").setProperty("title","Vibrating string");
    getView().getElement("plottingFrame").setProperty("size","665,471");
    getView().getElement("plottingPanel").setProperty("title","Schwingende Saite");
    getView().getElement("trail");
    getView().getElement("bottomPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("textOn","Play");
    getView().getElement("playPauseButton").setProperty("textOff","Pause");
    getView().getElement("stepButton").setProperty("text","step");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("speed").setProperty("format","speed = 0.0");
    getView().getElement("speed").setProperty("size","150,50");
    getView().getElement("param_a").setProperty("format","Parameter a = 0.00");
    getView().getElement("param_a").setProperty("size","150,50");
    getView().getElement("Sine_w").setProperty("format","Sinus param  w  =  0.0");
    getView().getElement("Sine_w").setProperty("size","100,50");
    getView().getElement("functionPanel");
    getView().getElement("labelFunction").setProperty("text","   Anfangs-Funktion f(x,0)  =  ");
    // The function field starts with the same formula as the model's default y_functions.
    getView().getElement("function").setProperty("value","exp(-5*w*(x-1)*(x-1))");
    getView().getElement("functionPanel2");
    getView().getElement("comboBox2");
    super.setViewLocale();
  }
}
