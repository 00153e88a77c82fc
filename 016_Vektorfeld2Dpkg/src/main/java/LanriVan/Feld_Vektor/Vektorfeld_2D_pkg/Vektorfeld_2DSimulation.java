/*
 * Connects the model, its view and the run loop. The constructor stores itself and a new view on
 * the model, captures the applet window, sets the frame rate and steps per display, orders reset
 * and autoplay, adds the description pages and picks a locale. getWindowsList and getMainWindow
 * both name the single window "plottingFrame". setViewLocale pushes translated titles, sizes,
 * formats and texts onto the named view elements and then hands over to the superclass.
 */
package LanriVan.Feld_Vektor.Vektorfeld_2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Vektorfeld_2DSimulation extends Simulation {

  // CONSTRUCTOR
  public Vektorfeld_2DSimulation(Vektorfeld_2D _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass(); // video util class
    // Reading the "osp_ejs" system property can throw, for example under applet security. In that
    // case the simulation is treated as not running under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation and _view fields are assigned here, before reset() runs below.
    _model._simulation = this;
    setView(_model._view = new Vektorfeld_2DView(this, _windowName, _frame));

    // The window is captured only when the model reports it runs as an applet.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "plottingFrame"); 
    }

    setFPS(19);
    // Steps per display come from the model, and the rate is fixed at 19 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // When the flag is true, autoplay is turned on before the first reset. Otherwise reset runs
    // first and autoplay is enabled afterwards. The applet in this program passes true.
    if (_autoplayBeforeReset) {
      setAutoplay(true);
      reset();
    } else {
      reset();
      setAutoplay(true);
    }

    // Each of the four pages is 647 by 321. The description panel is rebuilt only after all four
    // pages have been added.
    addDescriptionPage("Beschreibung", 647, 321, true);
    addDescriptionPage("Formeln", 647, 321, true);
    addDescriptionPage("Experimente", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    recreateDescriptionPanel();
    // A "locale" applet parameter overrides the locale only when an applet exists and the
    // parameter is set. Otherwise the current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }

// Class members
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("plottingFrame");
  return list;
}

public String getMainWindow() { return "plottingFrame"; }

// Class members
   protected void setViewLocale() {
    // Each translateString takes the key "View.<element>.<property>" and a default value. Most
    // default values carry their own literal quotes, for example "\"548,588\"" for the frame size.
    getView().getElement("plottingFrame").setProperty("title",   translateString("View.plottingFrame.title", "\"Geschwindigkeitsfelder\"")  ).setProperty("size",translateString("View.plottingFrame.size", "\"548,588\"")  );
    getView().getElement("plottingPanel").setProperty("title",   translateString("View.plottingPanel.title", "\"Vektorfeld und Bewegung\"")  ).setProperty("titleX",translateString("View.plottingPanel.titleX", "\"x\"")  ).setProperty("titleY",translateString("View.plottingPanel.titleY", "\"y\"")  );
    // These lookups set no property, because these elements have no translatable text.
    getView().getElement("plot");
    getView().getElement("analyticVectorField2D");
    getView().getElement("particle");
    getView().getElement("Skalierung").setProperty("format",   translateString("View.Skalierung.format", "\"Zoom =  0.0\"")  ).setProperty("size",translateString("View.Skalierung.size", "\"70,0\"")  );
    getView().getElement("controlPanel");
    getView().getElement("Kontrollen").setProperty("size",   translateString("View.Kontrollen.size", "\"60,40\"")  );
    // The play/pause button gets translated texts and image paths for both states. The "On" state
    // shows Start with the play image, and the "Off" state shows Stop with the pause image.
    getView().getElement("playPauseButton").setProperty("textOn",   translateString("View.playPauseButton.textOn", "\"Start\"")  ).setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")  ).setProperty("textOff",translateString("View.playPauseButton.textOff", "\"Stop\"")  ).setProperty("imageOff",translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")  );
    getView().getElement("resetPunkt").setProperty("text",   translateString("View.resetPunkt.text", "\"reset_Punkt\"")  );
    getView().getElement("stepButton").setProperty("text",   translateString("View.stepButton.text", "Step")  );
    getView().getElement("init").setProperty("text",   translateString("View.init.text", "\"init\"")  );
    getView().getElement("showFieldCheckBox").setProperty("text",   translateString("View.showFieldCheckBox.text", "\"Vektorpfeile\"")  );
    getView().getElement("Pfeil").setProperty("format",   translateString("View.Pfeil.format", "\"Pfeillänge =  0.00\"")  );
    getView().getElement("Funktionen").setProperty("size",   translateString("View.Funktionen.size", "\"300,30\"")  );
    getView().getElement("divergenz").setProperty("text",   translateString("View.divergenz.text", "\" divergenz=\"")  );
    getView().getElement("divergenzanzeige").setProperty("size",   translateString("View.divergenzanzeige.size", "\"70,20\"")  );
    getView().getElement("rotation").setProperty("text",   translateString("View.rotation.text", "\" rotation =\"")  );
    getView().getElement("rotationsanzeige").setProperty("size",   translateString("View.rotationsanzeige.size", "\"80,20\"")  );
    getView().getElement("dxdtLabel").setProperty("text",   translateString("View.dxdtLabel.text", "\"a_x=\"")  );
    getView().getElement("dxdtFunction").setProperty("size",   translateString("View.dxdtFunction.size", "\"100,20\"")  );
    getView().getElement("dydtLabel").setProperty("text",   translateString("View.dydtLabel.text", "\"  a_y=\"")  );
    getView().getElement("dydtFunction").setProperty("size",   translateString("View.dydtFunction.size", "\"100,20\"")  );
    getView().getElement("panel");
    getView().getElement("Funktionstyp").setProperty("text",   translateString("View.Funktionstyp.text", "\"Funktionstyp und Vektor (a_x, a_y)\"")  );
    getView().getElement("Auswahlliste").setProperty("size",   translateString("View.Auswahlliste.size", "\"500,30\"")  );
    
    // The superclass call comes last, after every element property above has been set.
    super.setViewLocale();
  }

// End of class

}
