/*
 * Entry point for running as an applet. It registers the same search paths and description pages
 * as _common_initialization, then builds an Eye_catcher model tied to this applet. The static
 * block turns off optional tools before any instance exists.
 */
package LanriVan.Plotter_Raumflaechen.Eye_catcher_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Eye_catcherApplet extends LauncherApplet {
  static {
      OSPRuntime.loadTranslatorTool = false;
      OSPRuntime.loadVideoTool = false;
      OSPRuntime.loadDataTool = false;
      OSPRuntime.loadFourierTool = false;
      OSPRuntime.loadExportTool = false;
  }
  public void init () {
    super.init ();
    ResourceLoader.addAppletSearchPath ("/LanriVan/Plotter_Raumflaechen/");
    ResourceLoader.addSearchPath (getCodeBase ()+"LanriVan/Plotter_Raumflaechen/");
    ResourceLoader.addSearchPath ("LanriVan/Plotter_Raumflaechen/");
    Eye_catcher._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Eye_catcher_Intro 1.html");
    Eye_catcher._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./Eye_catcher_Intro 2.html");
    Eye_catcher._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./Eye_catcher_Intro 3.html");
    Eye_catcher._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Eye_catcher_Intro 4.html");
    Eye_catcher._addHtmlPageInfo("Authors", "_default_", "Authors", "./Eye_catcher_Intro 5.html");
    // With a parent frame, the model opens in the window "drawingFrame" under that frame;
    // otherwise the window name and frame are null. In both cases the simulation and view are read
    // back from the model.
    if(getParentFrame ()!=null) {
      _model = new Eye_catcher("drawingFrame", getParentFrame (), getCodeBase (), this,(String[]) null, true);
      _simulation = _model._getSimulation ();
      _view = _model._getView ();
    } else {
      _model = new Eye_catcher(null,null,getCodeBase (),this,(String[]) null,true);
      _simulation = _model._getSimulation ();
      _view = _model._getView ();
    }
    // Called only after the model, simulation and view are all in place.
    _simulation.initEmersion ();
  }
  public void _reset () {
    ((Eye_catcher) _model)._reset ();
  }
  public void _initialize () {
    ((Eye_catcher) _model)._initialize ();
  }
  /**
   * Stopping the applet runs the model's exit handling.
   */
  public void stop () {
    ((Eye_catcher) _model)._onExit ();
  }
}
