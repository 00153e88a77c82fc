/*
 * Builds and configures the EJS simulation around an Iteration model. The constructor links model
 * and view, sets timing, runs the initial reset, adds the description pages and applies the
 * locale. The overridden methods name the single window, plottingFrame, and set its translatable
 * properties. setViewLocale uses the quoted text in each translateString call as the value when no
 * translation applies.
 */
package LanriVan.Funktionen.Iteration_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class IterationSimulation
      extends Simulation {

  /**
   * Order matters: the model must be linked and its view created before captureWindow and reset,
   * which use them.
   */
  public IterationSimulation(Iteration model, String windowName, Frame parentFrame, URL codeBase, boolean autoplayBeforeReset) {
  	// Defines the correct videoUtils
  	videoUtil = new VideoUtilClass();
        
  	// First we need to find if we are running under EJS
  	try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch (Exception _exc_) { setUnderEjs(false); }
  	setCodebase(codeBase);
	setModel(model);
    // Assigned before the view is built, so the model already refers to this simulation while
    // IterationView is constructed.
    model._simulation = this;
    // The inline assignment sets model._view at the same moment the simulation registers the view.
    setView( model._view = new IterationView(this,windowName,parentFrame) );
    // In applet mode, the applet takes over the plottingFrame window.
    if(model._isApplet()) model._getApplet().captureWindow(model,"plottingFrame"); // Captures if necessary
    // The starting rate is 8 frames per second; _initialization1 replaces it with speed once reset
    // initializes the model.
    setFPS(8);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
      // Both branches turn autoplay off; they differ only in whether this happens before or after
      // reset().
      if(autoplayBeforeReset) {
        setAutoplay(false);
        reset();
     }
      else {
        reset();
        setAutoplay(false);
     }
    // These names must match the ones registered through _addHtmlPageInfo, which supplies the
    // localized page for each description.
    addDescriptionPage("Beschreibung",647,321,true);
    addDescriptionPage("Iterationsverfahren",647,321,true);
    addDescriptionPage("Experimente",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();

    // An applet "locale" parameter selects the locale; otherwise the current locale item is
    // applied again. The false argument is passed on to setLocaleItem unchanged.
    if(model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) {
    setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
      }
    else {
    setLocaleItem(getLocaleItem(),false);
   }
  }

  /** Gets the list of windows exported */
  public List<String> getWindowsList() {
    // Builds a new list on each call, holding only plottingFrame.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("plottingFrame");
    return windowsList;
  }

  /** Returns the main window */
  public String getMainWindow() {
    // The same name is used in getModelPane, captureWindow and the constructor's windowName.
    return "plottingFrame";
  }

  /** Sets the locale via the view */
  protected void setViewLocale() {
    // The first argument of each translateString call is the translation key, and the second is
    // the fallback value. The fallback keeps its quotes, matching the property syntax used by the
    // view.
    getView().getElement("plottingFrame")
          .setProperty("title",translateString("View.plottingFrame.title","\"Berechnung von Nullstellen durch Iteration\""))
          .setProperty("size",translateString("View.plottingFrame.size","\"717,430\""));
    getView().getElement("panel")
          .setProperty("size",translateString("View.panel.size","\"600,330\""));
    getView().getElement("plottingPanel2")
          .setProperty("title",translateString("View.plottingPanel2.title","\"Vollsicht\""))
          .setProperty("titleX",translateString("View.plottingPanel2.titleX","\"x\""))
          .setProperty("titleY",translateString("View.plottingPanel2.titleY","\"y\""));
    // These elements are only looked up; no properties are set on them here.
    getView().getElement("plot2");
    getView().getElement("analyticCurve2");
    getView().getElement("segment2");
    getView().getElement("Startwert");
    getView().getElement("plottingPanel")
          .setProperty("title",translateString("View.plottingPanel.title","\"Lupe\""))
          .setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\""))
          .setProperty("titleY",translateString("View.plottingPanel.titleY","\"y\""))
          .setProperty("BRmessage",translateString("View.plottingPanel.BRmessage","\"beachten Sie die wechselnden Koordinatenma\u00DFstaebe!\""));
    getView().getElement("plot");
    getView().getElement("plot3");
    getView().getElement("analyticCurve");
    getView().getElement("segment");
    getView().getElement("buttonsPanel")
          .setProperty("size",translateString("View.buttonsPanel.size","\"717,70\""));
    getView().getElement("panel1")
          .setProperty("size",translateString("View.panel1.size","\"717,35\""));
    getView().getElement("playPauseButton")
          .setProperty("textOn",translateString("View.playPauseButton.textOn","\"Start\""))
          .setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("textOff",translateString("View.playPauseButton.textOff","\"Stop\""))
          .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton")
          .setProperty("text",translateString("View.resetButton.text","\"Reset\""))
          .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("delta")
          .setProperty("format",translateString("View.delta.format","\" delta = 0.000000000000\""))
          .setProperty("size",translateString("View.delta.size","\"160,90\""));
    getView().getElement("Speed")
          .setProperty("format",translateString("View.Speed.format","\"Geschwindigkeit = 0\""))
          .setProperty("size",translateString("View.Speed.size","\"150,50\""));
    getView().getElement("Funktion")
          .setProperty("value",translateString("View.Funktion.value","\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
          .setProperty("size",translateString("View.Funktion.size","\"200,50\""));
    getView().getElement("Abszisse")
          .setProperty("format",translateString("View.Abszisse.format","\" xmax = 0.0\""))
          .setProperty("size",translateString("View.Abszisse.size","\"75,50\""));
    getView().getElement("panel2")
          .setProperty("size",translateString("View.panel2.size","\"0,35\""));
    getView().getElement("x")
          .setProperty("format",translateString("View.x.format","\" x = 0.000000000\""));
    getView().getElement("y")
          .setProperty("format",translateString("View.y.format","\" y = 0.000000000\""));
    getView().getElement("Einzel")
          .setProperty("text",translateString("View.Einzel.text","\"Einzelberechnung\""));
    getView().getElement("x2")
          .setProperty("format",translateString("View.x2.format","\" xo = 0.000000000\""));
    getView().getElement("y2")
          .setProperty("format",translateString("View.y2.format","\" yo = 0.000000000\""));
    // The superclass step runs after the element properties are set.
    super.setViewLocale();
  }
}
