/*
 * Runs the model as an applet. It adds the model directory to the applet and codebase search paths
 * and registers the four description pages. It then builds the model inside the parent frame when
 * one exists, and with no window name otherwise. Reset and initialize are forwarded to the model,
 * and stop calls the model's exit handler.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class LogisticMap_HiResolutionApplet extends LauncherApplet {

  static { 
    // Set in a static block so they apply at class load, before any applet instance starts.
    OSPRuntime.loadTranslatorTool= false;
    OSPRuntime.loadExportTool= false;
  }


  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Reihen_(Zahlen)/");
    // The directory is added both relative to the codebase and as a plain path.
    ResourceLoader.addSearchPath(getCodeBase()+LogisticMap_HiResolution._getModelDirectory());
    ResourceLoader.addSearchPath(LogisticMap_HiResolution._getModelDirectory());
    LogisticMap_HiResolution._addHtmlPageInfo("Introduction","_default_","Introduction","./LogisticMap_HiResolution_Intro 1.html");
    LogisticMap_HiResolution._addHtmlPageInfo("Hohe Aufloesung","_default_","Hohe Aufloesung","./LogisticMap_HiResolution_Intro 2.html");
    LogisticMap_HiResolution._addHtmlPageInfo("Experimente","_default_","Experimente","./LogisticMap_HiResolution_Intro 3.html");
    LogisticMap_HiResolution._addHtmlPageInfo("Authors","_default_","Authors","./LogisticMap_HiResolution_Intro 4.html");
    // Create the Model
    // This model has a general constructor, which expects an id and a window
    if (getParentFrame()!=null) {
      _model      = new LogisticMap_HiResolution("Frame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    } else {
      _model      = new LogisticMap_HiResolution(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    _simulation.initEmersion(); 
  }


  public void _reset() { ((LogisticMap_HiResolution) _model)._reset(); }
 
  public void _initialize() { ((LogisticMap_HiResolution) _model)._initialize(); }

  public void stop() { ((LogisticMap_HiResolution) _model)._onExit(); }

}
