/*
 * Connects a KomplexePotenzen model to a new KomplexePotenzenView inside an EJS Simulation runner
 * and configures that runner. The constructor links model, simulation and view, sets frame rate
 * and steps per display, resets with autoplay off, adds four description pages and picks a locale.
 * The simulation has a single window, "Fenster", which is both its main window and the one
 * captured when running as an applet. setViewLocale pushes translated titles, formats and sizes
 * onto named view elements, then hands over to the base class.
 */
package LanriVan.Konforme_Abbildungen.KomplexePotenzen_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class KomplexePotenzenSimulation extends Simulation {

  public KomplexePotenzenSimulation(KomplexePotenzen _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
    super();
    this.videoUtil = new VideoUtilClass();
    // The osp_ejs system property decides the under-EJS flag; System.getProperty can throw a
    // SecurityException in a restricted environment, so any exception falls back to false.
    try {
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      this.setUnderEjs(false);
    }
    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model receives its back-reference to this simulation before the view is built, and the
    // new view is stored on both the model and the simulation.
    _model._simulation = this;
    this.setView(_model._view = new KomplexePotenzenView(this,_windowName,_frame));
    // Only when the model runs as an applet is the "Fenster" window captured by that applet.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
    // The display is refreshed five times per second, and each refresh advances the model by its
    // own preferred number of steps.
    this.setFPS(5);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The two branches differ only in whether autoplay is switched off before or after reset; in
    // both cases autoplay ends up false.
    if(_autoplayBeforeReset) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    // Four description pages of 647 by 321 are added, and the panel is rebuilt once after all of
    // them.
    this.addDescriptionPage("Einfuehrung",647,321,true);
    this.addDescriptionPage("Komplexe Potenzen",647,321,true);
    this.addDescriptionPage("Experimente",647,321,true);
    this.addDescriptionPage("Authors",647,321,true);
    this.recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again, both times with false as the second argument.
    if((_model._getApplet() != null) && (_model._getApplet().getParameter("locale")!=null)) {
      this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else this.setLocaleItem(this.getLocaleItem(),false);
  }
  
  @Override
  public List<String> getWindowsList() {
    // The list holds just the one window name, matching getMainWindow and the applet capture.
    List<String> _windowList = new ArrayList<String>();
	_windowList.add("Fenster");
    return _windowList;
  } 
  
  @Override
  public String getMainWindow() { return "Fenster";}
  
  @Override
  protected void setViewLocale() {
    // Each translateString call pairs a View key with the text used for that property, so a
    // translation can replace titles, formats and sizes such as 885 by 518.
    getView().getElement("Fenster")
      .setProperty("title",translateString("View.Fenster.title","\"Konforme Abbildung:  Potenzfunktionen  z ^n\""))
      .setProperty("size",translateString("View.Fenster.size","\"885,518\""));
    // Elements fetched without a setProperty call have no localized property; the returned element
    // is discarded.
    getView().getElement("Koordinatenbereich");
    getView().getElement("y_slider")
      .setProperty("format",translateString("View.y_slider.format","\"y=0.00\""))
      .setProperty("size",translateString("View.y_slider.size","\"50,300\""));
    getView().getElement("Koordinatenfeld1")
      .setProperty("title",translateString("View.Koordinatenfeld1.title","z-Ebene"))
      .setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"Realteil (z)\""))
      .setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"Imaginaerteil (z)\""))
      .setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""));
    getView().getElement("Quadratarray1");
    getView().getElement("Kreisarray1");
    getView().getElement("Eckpfeil1");
    getView().getElement("Vektor1");
    getView().getElement("Einheitskreis1");
    getView().getElement("Eckpunkt1");
    getView().getElement("mpKreis1");
    getView().getElement("ersterKreispunkt1");
    getView().getElement("Kreis_Spiegelpunkt1");
    getView().getElement("Koordinatenfeld2")
      .setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Ebene\""))
      .setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"Realteil (u)\""))
      .setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"Imaginaerteil (u)\""))
      .setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""));
    getView().getElement("Quadratarray2");
    getView().getElement("Kreisarray2");
    getView().getElement("Eckpfeil2");
    getView().getElement("Vektor2");
    getView().getElement("Einheitskreis2");
    getView().getElement("Eckpunkt2");
    getView().getElement("ersterKreispunkt2");
    getView().getElement("Kreis_Spiegelpunkt2");
    getView().getElement("Bedienungsbereich")
      .setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""));
    getView().getElement("x_");
    getView().getElement("y_field")
      .setProperty("format",translateString("View.y_field.format","\"y = 0.000\""))
      .setProperty("size",translateString("View.y_field.size","\"70,30\""));
    getView().getElement("x_field")
      .setProperty("format",translateString("View.x_field.format","\"x = 0.000\""))
      .setProperty("size",translateString("View.x_field.size","\"70,30\""));
    getView().getElement("Skala_z")
      .setProperty("format",translateString("View.Skala_z.format","\"Skala_z = 0\""));
    getView().getElement("x_slider")
      .setProperty("format",translateString("View.x_slider.format","\"x = 0.00\""))
      .setProperty("size",translateString("View.x_slider.size","\"450,30\""));
    getView().getElement("Skala_u")
      .setProperty("format",translateString("View.Skala_u.format","\"Skala_u = 0\""));
    getView().getElement("Potenz")
      .setProperty("format",translateString("View.Potenz.format","\"Potenz n = 0.00\""));
    getView().getElement("panel");
    getView().getElement("Initialisieren")
      .setProperty("text",translateString("View.Initialisieren.text","Initialisieren"));
    getView().getElement("twoStateButton")
      .setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
    getView().getElement("Quadratbreite")
      .setProperty("format",translateString("View.Quadratbreite.format","Quadratbreite: 0.00"))
      .setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""));
    getView().getElement("Kreisdurchmesser")
      .setProperty("format",translateString("View.Kreisdurchmesser.format","\"Kreisradius : 0.00\""))
      .setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""));
    // The base class runs its own locale handling only after all of these properties have been
    // set.
    super.setViewLocale();
  }
  
}
