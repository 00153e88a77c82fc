/*
 * Builds the simulation for the periodic model and wires it to its view. The constructor links the
 * model and the simulation to each other and creates the view. When running as an applet, it
 * captures the "Main" window. It then sets the frame rate and the steps per display, resets with
 * autoplay off, and adds three description pages. It finishes by choosing a locale, using the
 * applet's "locale" parameter when one is given. "Main" is the only window listed. setViewLocale
 * sets the translated text, format, tooltip and image properties on the view's elements.
 */
package LanriVan.Differentialgleichungen_Chaos.periodic_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class periodicSimulation extends Simulation {

  public periodicSimulation(periodic model, String windowName, Frame parent, URL codeBase, boolean autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();
    try {
      // Running under the EJS environment is detected only when the system property osp_ejs is
      // exactly "true". Any exception from reading the property falls back to false.
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      this.setUnderEjs(false);
    }
    this.setCodebase(codeBase);
    this.setModel(model);
    // The model gets a back-reference before the view is built, and the view is stored in
    // model._view in the same step. Both are set before the reset below runs.
    model._simulation = this;
    this.setView(model._view = new periodicView(this, windowName, parent));
    if(model._isApplet())
      model._getApplet().captureWindow(model, "Main");
    this.setFPS(25);
    // Steps per display come from the model's preferred value rather than a constant.
    this.setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off. Only the order differs: with autoplayBeforeReset
    // autoplay is cleared before the reset.
    if(autoplayBeforeReset) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    // Each page uses the same 647 by 321 size. The panel is rebuilt only after all three pages
    // have been added.
    this.addDescriptionPage("Introduction", 647, 321, true);
    this.addDescriptionPage("Activities", 647, 321, true);
    this.addDescriptionPage("Author", 647, 321, true);
    this.recreateDescriptionPanel();
    if(model._getApplet() != null && model._getApplet().getParameter("locale") != null)
      this.setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
    else
      this.setLocaleItem(this.getLocaleItem(), false);
  }

  public List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("Main");
    return list;
  }

  public String getMainWindow() {
    return "Main";
  }

  protected void setViewLocale() {
               
    // Each translateString call takes a key of the form View.<element>.<property> and the default
    // text to use when that key has no translation.
    this.getView().getElement("Main").setProperty("title", translateString("View.Main.title", "\"Ebene periodische Umlaufbahnen\"")).setProperty("size", translateString("View.Main.size", "\"600,394\""));
    // Elements with no translatable properties are only looked up here, and nothing is set on
    // them.
    this.getView().getElement("Down");
    this.getView().getElement("Controls");
    this.getView().getElement("bdt").setProperty("format", translateString("View.bdt.format", "\"$\\Delta$t = 0.###\"")).setProperty("tooltip", translateString("View.bdt.tooltip", "Integration step length"));
    this.getView().getElement("btol").setProperty("format", translateString("View.btol.format", "tol = 0.0E0")).setProperty("tooltip", translateString("View.btol.tooltip", "Maximum relative error"));
    this.getView().getElement("bOrbits").setProperty("format", translateString("View.bOrbits.format", "N = 0")).setProperty("tooltip", translateString("View.bOrbits.tooltip", "Number of points in each orbit"));
    this.getView().getElement("startButton").setProperty("tooltip", translateString("View.startButton.tooltip", "\"Start and stop the simulation.\"")).setProperty("imageOn", translateString("View.startButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("mnemonicOn", translateString("View.startButton.mnemonicOn", "\"g\"")).setProperty("imageOff", translateString("View.startButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("mnemonicOff", translateString("View.startButton.mnemonicOff", "\"s\""));
    this.getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Single step the simulation\""));
    this.getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("mnemonic", translateString("View.resetButton.mnemonic", "r")).setProperty("tooltip", translateString("View.resetButton.tooltip", "Resets the initial conditions."));
    this.getView().getElement("Types");
    this.getView().getElement("NameLabel").setProperty("text", translateString("View.NameLabel.text", "\"Configuration\"")).setProperty("tooltip", translateString("View.NameLabel.tooltip", "Orbit selected above"));
    this.getView().getElement("Type").setProperty("tooltip", translateString("View.Type.tooltip", "Select here an orbit"));
    this.getView().getElement("Graph").setProperty("title", translateString("View.Graph.title", "\"Umlaufbahnen\"")).setProperty("titleX", translateString("View.Graph.titleX", "X")).setProperty("titleY", translateString("View.Graph.titleY", "Y")).setProperty("tooltip", translateString("View.Graph.tooltip", "Click to erase"));
    this.getView().getElement("Orbits");
    this.getView().getElement("Particles");
    this.getView().getElement("bZoom").setProperty("tooltip", translateString("View.bZoom.tooltip", "Zoom"));
    // The superclass version runs after every element's properties have been set.
    super.setViewLocale();
  }
}  // end of class periodicSimulation
