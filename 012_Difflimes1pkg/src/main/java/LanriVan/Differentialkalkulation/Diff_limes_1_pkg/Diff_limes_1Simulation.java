/*
 * Connects the model to its view. The constructor wires the model, builds the view, sets timing,
 * resets, adds the three description pages and chooses the locale, in that order. setViewLocale
 * later fills in each element's translatable text, passing each key together with a German default
 * string.
 */
package LanriVan.Differentialkalkulation.Diff_limes_1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Diff_limes_1Simulation extends Simulation {

  public Diff_limes_1Simulation(Diff_limes_1 _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    try {
      // Any failure reading the osp_ejs property counts as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
        setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(_model);
    // _simulation and _view are set on the model here, so both are in place before reset runs
    // below.
    _model._simulation = this;
    setView(_model._view = new Diff_limes_1View(this, _windowName, _frame));
    // An applet captures the "Frame" window, the only name getWindowsList reports.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(20);
    // The model asks for 1 step per display, at 20 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With _autoplayBeforeReset autoplay is turned off before reset; otherwise reset runs first
    // and autoplay is switched off afterwards.
    if(_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // These page names match those registered with _addHtmlPageInfo, and each panel is 647 by 321.
    addDescriptionPage("Beschreibung",647, 321, true);
    addDescriptionPage("Experimente",647, 321, true);
    addDescriptionPage("Author",647, 321, true);
    recreateDescriptionPanel();
    // An applet's locale parameter takes priority; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }

  public List<String> getWindowsList() {
     ArrayList<String> list = new ArrayList<String>();
     list.add("Frame");
     return list;
  }

  public String getMainWindow() { return "Frame";  }

  protected void setViewLocale() {
    // Set the translatable text of all elements 
    getView().getElement("Frame")
             .setProperty("title", translateString("View.Frame.title","\"Differentialquotient\""))
             .setProperty("size", translateString("View.Frame.size","\"500,492\""));
    getView().getElement("PlottingPanel")
             .setProperty("title", translateString("View.PlottingPanel.title","\"Differenzen- und Differentialquotient\""))
             .setProperty("titleX", translateString("View.PlottingPanel.titleX","\"x\""))
             .setProperty("titleY", translateString("View.PlottingPanel.titleY","\"y\""))
             .setProperty("BRmessage", translateString("View.PlottingPanel.BRmessage","\"x2 durch Ziehen des roten Punktes einstellen\""));
    // These elements have no translatable properties and are only fetched.
    getView().getElement("Sinus");
    getView().getElement("ersteAbleitung");
    getView().getElement("particle");
    getView().getElement("particle2");
    getView().getElement("Nullinie");
    getView().getElement("Sehne");
    getView().getElement("Sekante");
    getView().getElement("y2_y1");
    getView().getElement("x2_x1");
    getView().getElement("Tangens");
    getView().getElement("Panel");
    getView().getElement("Label")
             .setProperty("text", translateString("View.Label.text","\"Funktion f(x) = \""));
    getView().getElement("TextField")
             .setProperty("value", translateString("View.TextField.value","\"sin (x)\""));
    // Unlike the other defaults, this format string has no inner quotes.
    getView().getElement("slider")
             .setProperty("format", translateString("View.slider.format","Aufpunkt x1 = 0.0"));
    super.setViewLocale();
  }

}
