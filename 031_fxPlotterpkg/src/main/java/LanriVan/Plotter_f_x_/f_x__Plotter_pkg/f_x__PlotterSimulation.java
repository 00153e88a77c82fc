/*
 * Connects a plotting model to its view and to the simulation runtime. The constructor links
 * model, simulation and view to one another, sets the frame rate and steps per display, performs
 * the first reset, adds three description pages and applies a locale. Both the window list and the
 * main-window name report only "plottingFrame", which is also the window an applet captures.
 * setViewLocale pushes translated titles, texts, sizes and formats into named view elements and
 * then hands over to the superclass.
 */
package LanriVan.Plotter_f_x_.f_x__Plotter_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class f_x__PlotterSimulation extends Simulation  {
        
  public f_x__PlotterSimulation(f_x__Plotter _model, final String _windowName, final java.awt.Frame _parentFrame, 
                                   final java.net.URL _codebase, boolean _autoplayBeforeReset) {
    super();
    videoUtil = new VideoUtilClass();
	// Reading the osp_ejs system property can throw, for example a SecurityException in a
	// restricted context, so any exception falls back to not running under the authoring
	// environment.
	try {
		setUnderEjs( "true".equals(System.getProperty("osp_ejs")));
	} catch(Exception exc) {
		setUnderEjs(false);
	}
   	setCodebase(_codebase);
    setModel(_model);
    // The back-reference is set before the view is built, so the model already points at this
    // simulation when f_x__PlotterView is constructed with it.
    _model._simulation = this;
    _model._view = new f_x__PlotterView(this, _windowName, _parentFrame);
    setView(_model._view);
    // Only in applet mode is the main frame handed to the applet, under the same name that
    // getMainWindow returns.
    if(_model._isApplet()) 
      _model._getApplet().captureWindow (_model, "plottingFrame");

    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // Both branches reset once and leave autoplay off; the flag only decides whether autoplay is
    // switched off before or after that reset.
    if (_autoplayBeforeReset) {
      setAutoplay(false); // without automatic start
      reset();
    }
    else {
      reset();
      setAutoplay(false); // without automatic start
    }
    // Three description pages are registered first, so that the panel rebuilt on the next line
    // contains them.
    addDescriptionPage("Beschreibung", 647, 321, true);
    addDescriptionPage("Experimente", 647, 321, true);
    addDescriptionPage("Autoren", 647, 321, true);
    recreateDescriptionPanel();
    // A locale parameter supplied by the applet takes precedence; otherwise the current locale
    // item is applied again, so the view strings are set either way.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) { //set the locale for the applet
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else { // try to set the locale
      setLocaleItem(getLocaleItem(),false);
    }
  } // constructor
   
	@Override
	public java.util.List<String> getWindowsList () {
		// A new list is built on each call, so a caller that changes it does not affect later
		// calls.
		java.util.List <String> windows = new java.util.ArrayList <String> ();
		windows.add ("plottingFrame");
		return windows;
	}

	@Override
	public String getMainWindow()     { return "plottingFrame"; } 


  /** 
   * Sets the translatable strings 
   */
  @Override
  protected void setViewLocale () {
		// Each key has the form View.<element>.<property>, and the second argument to
		// translateString is the default value, here the German title and a size of 700,600.
		getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Funktionenzeichner  y = f(x)\"")).setProperty("size",translateString("View.plottingFrame.size","\"700,600\""));
		getView().getElement("Koordinatensystem").setProperty("title",translateString("View.Koordinatensystem.title","\"Funktion\""));
		getView().getElement("ableitung1");
		getView().getElement("ableitung2");
		getView().getElement("integral");
		getView().getElement("Funktion3");
		getView().getElement("Umkehrfunktion");
		getView().getElement("Winkelhalbierende");
		getView().getElement("x").setProperty("text",translateString("View.x.text","\"x\""));
		getView().getElement("y").setProperty("text",translateString("View.y.text","\"y = f(x)\""));
		getView().getElement("Panel");
		getView().getElement("PanelFx").setProperty("size",translateString("View.PanelFx.size","\"800,30\""));
		getView().getElement("Funktion2").setProperty("text",translateString("View.Funktion2.text","\"  Funktion  \""));
		getView().getElement("comboBoxFunktion").setProperty("size",translateString("View.comboBoxFunktion.size","\"350,0\""));
		getView().getElement("equ").setProperty("text",translateString("View.equ.text","\"  Formel  \""));
		getView().getElement("x_function");
		getView().getElement("PanelParameters").setProperty("size",translateString("View.PanelParameters.size","\"800,60\""));
		getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","a = 0.00")).setProperty("ticksFormat",translateString("View.SliderA.ticksFormat","0.##"));
		getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","b = 0.00")).setProperty("ticksFormat",translateString("View.SliderB.ticksFormat","0.#"));
		getView().getElement("SliderC").setProperty("format",translateString("View.SliderC.format","c = 0.00")).setProperty("ticksFormat",translateString("View.SliderC.ticksFormat","0.##"));
		getView().getElement("SliderP").setProperty("format",translateString("View.SliderP.format","p = 0")).setProperty("ticksFormat",translateString("View.SliderP.ticksFormat","0"));
		getView().getElement("Potenz").setProperty("format",translateString("View.Potenz.format","\"p = \"")).setProperty("size",translateString("View.Potenz.size","\"60,0\""));
		getView().getElement("panelSelection").setProperty("size",translateString("View.panelSelection.size","\"0,30\""));
		getView().getElement("Funktion").setProperty("text",translateString("View.Funktion.text","\"Funktion\""));
		getView().getElement("checkBoxUmkehr").setProperty("text",translateString("View.checkBoxUmkehr.text","Umkehrfunktion"));
		getView().getElement("checkBoxAbleitung").setProperty("text",translateString("View.checkBoxAbleitung.text","\"1. Ableitung\""));
		getView().getElement("checkBoxAbleitung2").setProperty("text",translateString("View.checkBoxAbleitung2.text","\"2. Ableitung\""));
		getView().getElement("checkBoxIntegral").setProperty("text",translateString("View.checkBoxIntegral.text","Integral"));
		getView().getElement("xmaxField").setProperty("format",translateString("View.xmaxField.format","\"xmax = 0.0\""));
		getView().getElement("ymaxField").setProperty("format",translateString("View.ymaxField.format","\"ymax = 0.0\""));
		getView().getElement("y0Field").setProperty("format",translateString("View.y0Field.format","\"yo = 0.0\""));
    // The superclass step runs last, after all the element properties above have been set.
    super.setViewLocale ();
  }

}
