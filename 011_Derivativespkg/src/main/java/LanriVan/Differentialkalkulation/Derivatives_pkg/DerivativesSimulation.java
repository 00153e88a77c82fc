/*
 * Sets up the simulation controller for a derivative-plotting model. The constructor links the
 * model to this object and to a new DerivativesView, sets frame rate and steps per display, resets
 * the model, adds four description pages and picks a locale. setViewLocale writes translated
 * titles, label texts, sizes and number formats into named view elements, then calls the base
 * class. Only one window, plottingFrame, is listed, and it is also the main window.
 */
package LanriVan.Differentialkalkulation.Derivatives_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class DerivativesSimulation extends Simulation {
 // wird von Derivatives selbst globalbezeichnet als _simulation
  public DerivativesSimulation(Derivatives _model, String _windowName, Frame frame, URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    // Reads the osp_ejs system property; any exception thrown while reading it, such as a
    // SecurityException in a restricted applet, leaves the flag false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc0) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The same view object is stored in the model's _view field and registered with the base
    // class.
    setView(_model._view = new DerivativesView(this,_windowName,frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame"); 
    setFPS(20);
    // The number of model steps between screen refreshes comes from the model's own preference
    // rather than a fixed value.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; the flag only decides whether autoplay is switched off
    // before the reset or after it.
    if(_autoplayBeforeReset) {
    	setAutoplay(false);
        reset();
    }
    else {
    	reset();
    	setAutoplay(false);
    }
    // All four pages share the same size, 647 by 321, and the same boolean flag.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Algorithmus",647,321,true);
    addDescriptionPage("Experimente",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    // An applet locale parameter takes precedence; otherwise the current locale item is applied
    // again, and both calls pass false as the second argument.
    if( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null) ) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * A new list is built on each call, so a caller that edits it does not change what later callers
   * receive.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("plottingFrame");
    return list;
  }

  /**
   * Returns the same name that the constructor passes to captureWindow when running as an applet.
   */
  public String getMainWindow() { return "plottingFrame"; }

  protected void setViewLocale() {
    getView().getElement("plottingFrame")
       .setProperty("title", translateString("View.plottingFrame.title", "\"Ableitungs-Maschine\""))
       .setProperty("size", translateString("View.plottingFrame.size", "\"787,533\""));
    getView().getElement("plottingPanel")
       .setProperty("title", translateString("View.plottingPanel.title", "\"Ableitungen ( n = 0 : Grundfunktion)\""))
       .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
       .setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y(n)\""));
    // The elements _0_ to _9_, Zero, shape and Selection are looked up but get no translated
    // property here.
    getView().getElement("_0_");
    getView().getElement("_1_");
    getView().getElement("_2_");
    getView().getElement("_3_");
    getView().getElement("_4_");
    getView().getElement("_5_");
    getView().getElement("_6_");
    getView().getElement("_7_");
    getView().getElement("_8_");
    getView().getElement("_9_");
    getView().getElement("Zero");
    getView().getElement("shape");
    getView().getElement("Selection");
    getView().getElement("label")
       .setProperty("text", translateString("View.label.text", "\"Ordnung der Ableitung\""));
    getView().getElement("_0")
       .setProperty("text", translateString("View._0.text", "\"0\""));
    getView().getElement("_1")
       .setProperty("text", translateString("View._1.text", "\"1\""));
    getView().getElement("_2")
       .setProperty("text", translateString("View._2.text", "\"2\""));
    getView().getElement("_3")
       .setProperty("text", translateString("View._3.text", "\"3\""));
    getView().getElement("_4")
       .setProperty("text", translateString("View._4.text", "\"4\""));
    getView().getElement("_5")
       .setProperty("text", translateString("View._5.text", "\"5\""));
    getView().getElement("_6")
       .setProperty("text", translateString("View._6.text", "\"6\""));
    getView().getElement("_7")
       .setProperty("text", translateString("View._7.text", "\"7\""));
    getView().getElement("_8")
       .setProperty("text", translateString("View._8.text", "\"8\""));
    getView().getElement("_9")
       .setProperty("text", translateString("View._9.text", "\"9\""));
    getView().getElement("functionSelection")
       .setProperty("size", translateString("View.functionSelection.size", "\"190,533\""));
    getView().getElement("Name")
       .setProperty("text", translateString("View.Name.text", "\"Grundfunktion     \""));
    getView().getElement("E")
       .setProperty("text", translateString("View.E.text", "\"Gaussfunktion\""));
    getView().getElement("B")
       .setProperty("text", translateString("View.B.text", "\"sin(x)\""));
    getView().getElement("H")
       .setProperty("text", translateString("View.H.text", "\"[sin(x)] square\""));
    // Element C is the only one here whose selectedimage is translated along with its text.
    getView().getElement("C")
       .setProperty("text", translateString("View.C.text", "\"sin(x*x)\""))
        .setProperty("selectedimage", translateString("View.C.selectedimage", "\"Sine(x*x)\""));
    getView().getElement("F")
       .setProperty("text", translateString("View.F.text", "\"(sin(x))/x\""));
    getView().getElement("G")
       .setProperty("text", translateString("View.G.text", "\"[(sin(x))/x] quadrat\""));
    getView().getElement("D")
       .setProperty("text", translateString("View.D.text", "\"Potenz(x,9)\""));
    getView().getElement("I")
       .setProperty("text", translateString("View.I.text", "\"exp(x)\""));
    getView().getElement("Reset")
       .setProperty("text", translateString("View.Reset.text", "\"Reset Aufpunkt (xo, yo)\""));
    // In these format patterns the 0.0000 part gives four decimal places, and the leading spaces
    // and text are shown in front of the number.
    getView().getElement("x0")
       .setProperty("format", translateString("View.x0.format", "\"     xo = 0.0000\""));
    getView().getElement("y0")
       .setProperty("format", translateString("View.y0.format", "\"     yo = 0.0000\""));
    getView().getElement("factors")
       .setProperty("text", translateString("View.factors.text", "\"    Wert der Ableitung bei  xo, yo \""));
    // The field numbers run one ahead of the labels: field2 shows a1 and field10 shows a9, so nine
    // fields cover derivatives one to nine.
    getView().getElement("field2")
       .setProperty("format", translateString("View.field2.format", "\"             a1 = 0.0000\""));
    getView().getElement("field3")
       .setProperty("format", translateString("View.field3.format", "\"             a2 = 0.0000\""));
    getView().getElement("field4")
       .setProperty("format", translateString("View.field4.format", "\"             a3 = 0.0000\""));
    getView().getElement("field5")
       .setProperty("format", translateString("View.field5.format", "\"             a4 = 0.0000\""));
    getView().getElement("field6")
       .setProperty("format", translateString("View.field6.format", "\"             a5 = 0.0000\""));
    getView().getElement("field7")
       .setProperty("format", translateString("View.field7.format", "\"             a6 = 0.0000\""));
    getView().getElement("field8")
       .setProperty("format", translateString("View.field8.format", "\"             a7 = 0.0000\""));
    getView().getElement("field9")
       .setProperty("format", translateString("View.field9.format", "\"             a8 = 0.0000\""));
    getView().getElement("field10")
       .setProperty("format", translateString("View.field10.format", "\"             a9 = 0.0000\""));

    // The base implementation runs only after every element property above has been set.
    super.setViewLocale();
  }


}
