package LanriVan.Reihenentwicklung.taylor_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet launcher that builds the taylor model inside the browser.
 */
public class taylorApplet extends LauncherApplet {

  public taylorApplet() {

  } // end of constructor

  static {
    // Set in a static block so the flags are in place before any instance is created.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  /** initialization including GUI components */
  public void init() {
    super.init();

    // Add class-based search to load resources.
    ResourceLoader.addAppletSearchPath("/LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
    // Add specific HTML documentation on the classes.
    taylor._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./taylor_Intro 1.html");
    taylor._addHtmlPageInfo("Experimente","_default_","Experimente","./taylor_Intro 2.html");
    taylor._addHtmlPageInfo("Autoren","_default_","Autoren","./taylor_Intro 3.html");
     // Only with a parent frame does the model get the named window.
     if (getParentFrame()!=null) {
       _model  = new taylor("Taylorentwicklung",getParentFrame(),getCodeBase(),this,(String[])null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    } else {
       _model = new taylor(null,null,getCodeBase(),this,(String[])null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
    }
    // Called after model, simulation and view all exist.
    _simulation.initEmersion();
  }

  /** Reset the model */
  public void _reset() { ((taylor) _model)._reset(); }

  /** Initialize the model */
  public void _initialize() { ((taylor) _model)._initialize(); }

  /** Stops the simulation */
  public void stop() { ((taylor) _model)._onExit(); }


} // end of taylorApplet class
