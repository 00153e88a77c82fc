/*
 * Builds and configures the simulation for the SuperpositionDemo model. The constructor links the
 * model, this simulation and a new view, then sets the frame rate and steps per display. It resets
 * with the autoplay order chosen by a flag, registers six description pages and picks a locale.
 * getWindowsList and getMainWindow both report the single window "wavefunctionFrame".
 * setViewLocale looks up named view elements and sets translated titles, tooltips, icons, formats
 * and sizes, giving translateString a key and a default text each time, then hands over to the
 * superclass.
 */
package LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class SuperpositionDemoSimulation extends Simulation {
public SuperpositionDemoSimulation (SuperpositionDemo _model, String _windowName, Frame _viewFrame, URL _codebase, boolean _autoplayBeforeReset) {
  videoUtil = new VideoUtilClass();
  // The system property osp_ejs equal to "true" marks a run under EjsS. If reading it throws, for
  // example a SecurityException inside an applet sandbox, the flag falls back to false.
  try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
  catch (Exception e) { setUnderEjs( false ); }
  setCodebase(_codebase);
  setModel(_model);
  // Links the model back to this simulation. The next line likewise stores the new view in the
  // model's _view field before passing it to setView.
  _model._simulation = this;
  setView(_model._view = new SuperpositionDemoView(this, _windowName, _viewFrame));
  // In applet mode the applet captures the window named "wavefunctionFrame", the same name
  // getMainWindow returns.
  if (_model._isApplet()) _model._getApplet().captureWindow (_model, "wavefunctionFrame");
  setFPS (20);
  setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
  // When the flag is true, autoplay is cleared before reset runs; otherwise reset runs first and
  // autoplay is cleared afterwards. Either way autoplay ends up false.
  if (_autoplayBeforeReset) {
    setAutoplay (false);
    reset();
  } else {
    reset();
    setAutoplay (false);
  }
  // Each page is 647 by 321, and its name matches one registered with _addHtmlPageInfo in the
  // applet.
  addDescriptionPage ("SuperpositionDemo", 647, 321, true);
  addDescriptionPage ("ISW", 647, 321, true);
  addDescriptionPage ("SHO", 647, 321, true);
  addDescriptionPage ("ISW Exercises", 647, 321, true);
  addDescriptionPage ("SHO Exercises", 647, 321, true);
  addDescriptionPage ("Authors", 647, 321, true);
  // The panel is rebuilt once, after all six pages have been added.
  recreateDescriptionPanel();
  // A "locale" applet parameter takes precedence; without it the current locale item is applied
  // again. Both branches pass false.
  if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
     setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);  
   } else setLocaleItem(getLocaleItem(), false);
}

/**
 * Builds a new list on each call, holding only the one window.
 */
public List<String> getWindowsList() {
  List<String> answer = new ArrayList<String>();
  answer.add ("wavefunctionFrame");
  return answer;
}

public String getMainWindow() { return "wavefunctionFrame"; }

/**
 * Most default texts carry literal quote characters, for example "\"676,427\"" for the frame size.
 * The plotting panel titles, the image paths and the slider format have none. translateString
 * receives every default exactly as written.
 */
protected void setViewLocale() {
  getView().getElement("wavefunctionFrame")
    .setProperty("title", translateString("View.wavefunctionFrame.title",
                                          "\"Eigenstate Superposition Demo\""))
    .setProperty("size", translateString("View.wavefunctionFrame.size",
                                         "\"676,427\""));
  getView().getElement("wavefunctionPlottingPanel")
    .setProperty("title", translateString("View.wavefunctionPlottingPanel.title",
                                          "Position Space Wave Function"))
    .setProperty("titleY", translateString("View.wavefunctionPlottingPanel.titleY",
                                           "|$\\Psi$|"));
    // These elements have no localized properties; they are looked up, but the results are
    // discarded.
    getView().getElement("psiDataset");
    getView().getElement("leftWall");
    getView().getElement("rightWall");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    // imageOn is the play icon and imageOff is the pause icon.
    getView().getElement("startStopButton")
    .setProperty("tooltip", translateString("View.startStopButton.tooltip",
                                            "\"Starts and stops the simulation.\""))
    .setProperty("imageOn", translateString("View.startStopButton.imageOn",
                                            "/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff", translateString("View.startStopButton.imageOff",
                                             "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton")
    .setProperty("image", translateString("View.stepButton.image",
                                          "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    .setProperty("tooltip", translateString("View.stepButton.tooltip",
                                            "\"Single steps the simulation.\""));
    getView().getElement("resetTime")
    .setProperty("image", translateString("View.resetTime.image",
                                          "/org/opensourcephysics/resources/controls/images/reset1.gif"))
    .setProperty("tooltip", translateString("View.resetTime.tooltip",
                                            "\"Reset time.\""));
    getView().getElement("resetButton")
    .setProperty("image", translateString("View.resetButton.image",
                                          "/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("tooltip", translateString("View.resetButton.tooltip",
                                            "\"Resets the simulation.\""));
    getView().getElement("paramPanel");
    getView().getElement("tPanel");
    getView().getElement("tLabel")
    .setProperty("text", translateString("View.tLabel.text",
                                         "\"  t = \""));
    // Shows t with four decimals in a 50 by 25 field; dtField below uses the same format and size.
    getView().getElement("tField")
    .setProperty("format", translateString("View.tField.format",
                                           "\"0.0000\""))
    .setProperty("size", translateString("View.tField.size",
                                         "\"50,25\""));
    getView().getElement("dtPanel");
    getView().getElement("dtLabel")
    .setProperty("text", translateString("View.dtLabel.text",
                                         "\"  dt = \""));
    getView().getElement("dtField")
    .setProperty("format", translateString("View.dtField.format",
                                           "\"0.0000\""))
    .setProperty("size", translateString("View.dtField.size",
                                         "\"50,25\""));
    getView().getElement("colorCheckBox")
    .setProperty("text", translateString("View.colorCheckBox.text",
                                         "\"phase as color\""));
    // The default value is the quoted text null, not a Java null.
    getView().getElement("comboBox")
    .setProperty("value", translateString("View.comboBox.value",
                                          "\"null\""))
    .setProperty("size", translateString("View.comboBox.size",
                                         "\"150,22\""));
    getView().getElement("topPanel");
    // The format puts "a=" before the value and shows two decimals, so a width of 1.5 reads
    // a=1.50.
    getView().getElement("widthSlider")
    .setProperty("format", translateString("View.widthSlider.format",
                                           "a=0.00"))
    .setProperty("tooltip", translateString("View.widthSlider.tooltip",
                                            "\"Width of potential energy well.\""));
  // Called last, after every element property above has been set.
  super.setViewLocale();
}
}
