/*
 * Connects the model to its view and configures the run. The constructor creates the view,
 * registers both objects on the model, sets 10 frames per second with the model's steps per
 * display, resets with autoplay off, adds five description pages and applies a locale.
 * setViewLocale pushes titles, labels, sizes and formats to named view elements, passing each
 * translateString call its second argument as the default text.
 */
package LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg;

import org.colos.ejs.library.utils.LocaleItem;

/*

Class for the Simulation

*/
class _D_Parameter_FlaechenSimulation  extends org.colos.ejs.library.Simulation {

  // The constructor
  public _D_Parameter_FlaechenSimulation(_D_Parameter_Flaechen _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // Reading the system property may throw under a security manager; that case is treated as
      // not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception _exc) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);

    setModel(_model);
    // _simulation is set before the view is built, and _view as soon as the view exists, so both
    // are in place when reset runs below.
    _model._simulation = this;
    setView(_model._view = new _D_Parameter_FlaechenView(this, _windowName, _frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(10);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay ends up off either way; the flag only decides whether it is switched off before or
    // after the reset.
    if(_autoplayBeforeReset) { setAutoplay(false); reset(); }
    else          { reset(); setAutoplay(false); }
      // Each id matches a page registered through _addHtmlPageInfo, shown at 647 by 321.
      addDescriptionPage("Beschreibung", 647, 321, true); 
      addDescriptionPage("Visualisierung", 647, 321, true); 
      addDescriptionPage("Funktionen", 647, 321, true); 
      addDescriptionPage("Experimente", 647, 321, true); 
      addDescriptionPage("Authors", 647, 321, true); 
    recreateDescriptionPanel();
    // An applet "locale" parameter, when present, selects the locale; otherwise the current locale
    // item is applied again.
    if((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * The single window listed is also the one getMainWindow names.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
      list.add("drawingFrame");
    return list;
  }

  public String getMainWindow() { return "drawingFrame"; }

  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"3D - Flaechen fx, fy, fz\"")).setProperty("size",translateString("View.drawingFrame.size","\"600,600\""));
    getView().getElement("drawingPanel3D").setProperty("axesLabels",translateString("View.drawingPanel3D.axesLabels","\"  x,  y,z\""));
    // Elements with nothing to translate are only looked up.
    getView().getElement("xyEbene");
    getView().getElement("Raumflaeche");
    getView().getElement("buttonsPanel");
    getView().getElement("Eingabebehaelter").setProperty("size",translateString("View.Eingabebehaelter.size","400,50"));
    getView().getElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text","Funktionstyp"));
    getView().getElement("x").setProperty("text",translateString("View.x.text","\"x = \""));
    getView().getElement("y").setProperty("text",translateString("View.y.text","\"y =\""));
    getView().getElement("z").setProperty("text",translateString("View.z.text","\"z = \""));
    getView().getElement("Auswahlliste").setProperty("value",translateString("View.Auswahlliste.value","\"null\"")).setProperty("size",translateString("View.Auswahlliste.size","350,30"));
    getView().getElement("xFunktion");
    getView().getElement("yFunktion");
    getView().getElement("zFunktion");
    getView().getElement("Schieberbehaelter").setProperty("size",translateString("View.Schieberbehaelter.size","\"0,40\""));
    getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","\"a = 0.00\""));
    getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","\"b = 0.00\""));
    getView().getElement("SliderC").setProperty("format",translateString("View.SliderC.format","\"c = 0.00\""));
    getView().getElement("PanelButtons").setProperty("size",translateString("View.PanelButtons.size","\"40,30\""));
    getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
    getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","Reset"));
    getView().getElement("SchieberP").setProperty("format",translateString("View.SchieberP.format","\"Geschwindigkeit v = 0.0\"")).setProperty("size",translateString("View.SchieberP.size","\"150,50\""));
    getView().getElement("Zeit").setProperty("format",translateString("View.Zeit.format","t = 0.00")).setProperty("size",translateString("View.Zeit.size","60,20"));
    getView().getElement("xy_ebene").setProperty("text",translateString("View.xy_ebene.text","\"xy_Ebene zeigen\""));

    super.setViewLocale(); // Calls to translate specific to each view class
   }

} // End of the Simulation class
