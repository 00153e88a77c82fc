/*
 * Launches the model as an applet. The static block switches off two OSPRuntime tools before any
 * instance exists. init adds resource search paths and four description pages, builds the model,
 * takes its simulation and view, and starts the simulation. Reset, initialize and stop pass
 * straight on to the model.
 */
package LanriVan.Feld_Vektor.homog_EB_Feld_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * An EJS-Applet
 */
public class homog_EB_FeldApplet extends LauncherApplet {
  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Feld_Vektor/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Feld_Vektor/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Feld_Vektor/");
    // These four page names are the same ones the simulation constructor passes to
    // addDescriptionPage.
    homog_EB_Feld._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./homog_EB_Feld_Intro 1.html");
    homog_EB_Feld._addHtmlPageInfo("Hintergrund","_default_","Hintergrund","./homog_EB_Feld_Intro 2.html");
    homog_EB_Feld._addHtmlPageInfo("Experimente","_default_","Experimente","./homog_EB_Feld_Intro 3.html");
    homog_EB_Feld._addHtmlPageInfo("Author","_default_","Author","./homog_EB_Feld_Intro 4.html");
    // With a parent frame the model gets the window name "drawingFrame" and that frame. Without
    // one, both arguments are null.
    _model = getParentFrame() != null ?
      new homog_EB_Feld("drawingFrame",getParentFrame(),getCodeBase(),this,null,true) :
      new homog_EB_Feld(null,null,getCodeBase(),this,null,true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
    _simulation.initEmersion();
  }

  public void _reset() { ((LanriVan.Feld_Vektor.homog_EB_Feld_pkg.homog_EB_Feld) _model)._reset(); }
  public void _initialize() { ((LanriVan.Feld_Vektor.homog_EB_Feld_pkg.homog_EB_Feld) _model)._initialize(); }
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop() { ((LanriVan.Feld_Vektor.homog_EB_Feld_pkg.homog_EB_Feld) _model)._onExit(); }
}
