/*
 * Builds and wires the run-time for the Fourier_2 model. The constructor links the model, this
 * simulation and a new Fourier_2View, sets the frame rate and steps per display, and runs reset.
 * It then registers three description pages and picks a locale. setViewLocale pushes translated
 * titles, sizes and slider formats into named view elements before handing over to the superclass.
 * The window queries report a single window named "Frame".
 */
package LanriVan.Reihenentwicklung.Fourier_2_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class Fourier_2Simulation extends Simulation {
  /**
   * Creates the simulation and the view of the model
   */
  public Fourier_2Simulation (Fourier_2 _model, String _windowName, java.awt.Frame frame, java.net.URL _codebase, boolean _autoplayBeforeReset) {
	videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // If "osp_ejs" is unset, getProperty returns null and equals throws, so the catch sets the
      // flag to false; only the exact string "true" turns it on.
      setUnderEjs (System.getProperty ("osp_ejs").equals ("true"));
    } catch (Exception exc) {
      setUnderEjs (false);
    }
    setCodebase (_codebase);
    setModel (_model);
    // The model's back references to simulation and view are set here, before reset runs, so model
    // code reached from reset can use them.
    _model._simulation = this;
    setView (_model._view = new Fourier_2View (this,_windowName,frame));
    // The "Frame" window is handed to the applet only when the model reports it runs as an applet.
    if (_model._isApplet ()) _model._getApplet ().captureWindow (_model, "Frame");
    setFPS (25);
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());
    // With _autoplayBeforeReset, autoplay is switched off before reset runs; otherwise afterwards.
    if (_autoplayBeforeReset) { setAutoplay (false); reset (); } else { reset (); setAutoplay (false); }
  
    // These names match the three pages the applet registers with _addHtmlPageInfo; the panel is
    // rebuilt only after all three are added.
    addDescriptionPage ("Fourierkoeffizienten" ,647,321,true);
    addDescriptionPage ("Experimente" ,647,321,true);
    addDescriptionPage ("Authors" ,647,321,true);
    recreateDescriptionPanel ();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again.
    if ((_model._getApplet () != null) && (_model._getApplet ().getParameter ("locale") != null))
      setLocaleItem (LocaleItem.getLocaleItem (_model._getApplet ().getParameter ("locale")),false);
    else
      setLocaleItem (getLocaleItem(),false);
  } 

  /**
   * Each call returns a new list holding the one window name.
   */
  public List<String> getWindowsList () {
    List<String> _windows = new ArrayList<String>();
    _windows.add("Frame");
    return _windows;
  } 

  public String getMainWindow () { return "Frame"; } 

  /**
   * Sets locale dependent objects.
   */
  protected void setViewLocale() {

    // Each translateString call pairs a key with a default text; some defaults keep embedded
    // quotes, while the slider formats and the hidden panel size do not.
    getView().getElement("Frame").setProperty("title", translateString("View.Frame.title","\"Fourierreihe_2\"")).setProperty("size", translateString("View.Frame.size","\"640,600\""));
    getView().getElement("Koordinatensystem").setProperty("title", translateString("View.Koordinatensystem.title","\"Berechnung der Koeffizienten (*PI)\"")).setProperty("titleX", translateString("View.Koordinatensystem.titleX","\"x\"")).setProperty("titleY", translateString("View.Koordinatensystem.titleY","\"f(x)\""));
    // Elements fetched without setProperty get no locale-dependent properties here.
    getView().getElement("funktion");
    getView().getElement("integral");
    getView().getElement("Integrationsende");
    getView().getElement("Panel");
    getView().getElement("PanelFx");
    getView().getElement("Label").setProperty("text", translateString("View.Label.text","\"Funktion\""));
    getView().getElement("labelDescription").setProperty("text", translateString("View.labelDescription.text","\"Beschreibung\""));
    getView().getElement("comboBoxFunktion");
    getView().getElement("textFieldDescription");
    getView().getElement("PanelParameters").setProperty("size", translateString("View.PanelParameters.size","\"0,60\""));
    getView().getElement("SliderA").setProperty("format", translateString("View.SliderA.format","a = 0.00")).setProperty("ticksFormat", translateString("View.SliderA.ticksFormat","0.##"));
    getView().getElement("SliderB").setProperty("format", translateString("View.SliderB.format","b = 0.00")).setProperty("ticksFormat", translateString("View.SliderB.ticksFormat","0.##"));
    getView().getElement("SliderC").setProperty("format", translateString("View.SliderC.format","c = 0")).setProperty("ticksFormat", translateString("View.SliderC.ticksFormat","0"));
    getView().getElement("SliderN").setProperty("format", translateString("View.SliderN.format","Ordnung n = 0")).setProperty("ticksFormat", translateString("View.SliderN.ticksFormat","0"));
    getView().getElement("panelSelection");
    getView().getElement("Funktion").setProperty("text", translateString("View.Funktion.text","\"Funktion\""));
    getView().getElement("checkBoxIntegral").setProperty("text", translateString("View.checkBoxIntegral.text","Integral"));
    getView().getElement("HiddenPanel").setProperty("size", translateString("View.HiddenPanel.size","0,0"));
    getView().getElement("FieldFx2");
    // The base class runs last, after all element properties above are set.
    super.setViewLocale();
  } 

}
