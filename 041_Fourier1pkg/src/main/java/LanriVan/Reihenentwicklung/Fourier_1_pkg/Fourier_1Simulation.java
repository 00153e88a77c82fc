/*
 * Builds the simulation that links a Fourier_1 model to a new Fourier_1View, then sets its run
 * options, adds four description pages and applies a locale. The constructor's order matters: the
 * model is linked both ways before the view is built, and the view exists before the applet
 * captures its window and before reset runs. setViewLocale pushes translated strings into view
 * elements looked up by name, each with a default, then leaves the model strings to the
 * superclass. Only one window, "Frame", is listed, and it is also the main window and the one the
 * applet captures.
 */
package LanriVan.Reihenentwicklung.Fourier_1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Fourier_1Simulation extends Simulation {

  // Link the EJS model with the simulation and view
  public Fourier_1Simulation ( Fourier_1 _model, String _windowName, Frame _mainFrame, URL _codeBase, boolean _autoplayBeforeReset) {
    super();

    videoUtil= new VideoUtilClass();
    try {
      // If reading the property throws, for example under an applet security manager, the catch
      // treats the run as not under EJS.
      setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
    }
    catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codeBase);

    setModel(_model);
    // The model gets a back-reference to this simulation, and the view is assigned into the model
    // in the next step, so all three point at each other.
    _model._simulation = this;

    setView( _model._view = new Fourier_1View( this, _windowName, _mainFrame) );

    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");

    setFPS(25);

    // The model supplies its preferred number of steps per display.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    if(_autoplayBeforeReset) { // autoplay is turned off before the reset
      setAutoplay(false);
      reset();
    } else {
      // Here reset runs while autoplay still has its previous value, and autoplay is turned off
      // only afterwards.
      reset();
      setAutoplay(false);
    }

    // The titles match the pages registered by the applet's init. Each page is 647 by 321.
    addDescriptionPage("Fourierkoeffizienten",647,321, true);
    addDescriptionPage("Beschreibung der Simulation",647,321, true);
    addDescriptionPage("Experimente",647,321, true);
    addDescriptionPage("Authors",647,321, true);

    // The panel is rebuilt only once, after all four pages exist.
    recreateDescriptionPanel();

    // An applet "locale" parameter overrides the default. Otherwise the current locale item is
    // applied again so that the view strings get set.
    if ( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null) )
      setLocaleItem( LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false );
    else
      setLocaleItem( getLocaleItem(), false );
  }

  /* The following methods set the strings of the view with the locale chosen, in addition to the model strings */
  public List<String> getWindowsList() {
    List<String> dest = new ArrayList<String>();
    dest.add("Frame");
    return dest;
  }

  public String getMainWindow() { return "Frame"; }

  protected void setViewLocale () {
    // translateString looks up the key and falls back to the given default. Some defaults carry
    // literal quotes, as property expressions.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Fourierreihe_1\"")).setProperty("size",translateString("View.Frame.size","\"650,600\""));
    getView().getElement("Koordinatensystem").setProperty("title",translateString("View.Koordinatensystem.title","\"Teilintegrale bei der Koeffizientenberechnung\"")).setProperty("titleX",translateString("View.Koordinatensystem.titleX","\"x\"")).setProperty("titleY",translateString("View.Koordinatensystem.titleY","\"f(x)\""));
    getView().getElement("funktion");
    getView().getElement("integral");
    getView().getElement("Integrationsende");
    getView().getElement("Panel");
    getView().getElement("PanelFx");
    getView().getElement("Label").setProperty("text",translateString("View.Label.text","\"Funktionstyp\""));
    getView().getElement("labelDescription").setProperty("text",translateString("View.labelDescription.text","\"Beschreibung\""));
    getView().getElement("comboBoxFunktion");
    getView().getElement("textFieldDescription");
    getView().getElement("PanelParameters").setProperty("size",translateString("View.PanelParameters.size","\"0,60\""));
    getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","a = 0.00")).setProperty("ticksFormat",translateString("View.SliderA.ticksFormat","0.##"));
    getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","b = 0.00")).setProperty("ticksFormat",translateString("View.SliderB.ticksFormat","0.##"));
    getView().getElement("SliderM").setProperty("format",translateString("View.SliderM.format","m = 0")).setProperty("ticksFormat",translateString("View.SliderM.ticksFormat","0"));
    getView().getElement("SliderN").setProperty("format",translateString("View.SliderN.format","n = 0")).setProperty("ticksFormat",translateString("View.SliderN.ticksFormat","0"));
    getView().getElement("panelSelection");
    getView().getElement("Funktion").setProperty("text",translateString("View.Funktion.text","\"Funktion\""));
    getView().getElement("checkBoxIntegral").setProperty("text",translateString("View.checkBoxIntegral.text","Integral"));
    getView().getElement("HiddenPanel").setProperty("size",translateString("View.HiddenPanel.size","0,0"));
    getView().getElement("FieldFx2");
    // Model strings are set after the view strings.
    super.setViewLocale(); //Now, the strings from the model
  }
}
