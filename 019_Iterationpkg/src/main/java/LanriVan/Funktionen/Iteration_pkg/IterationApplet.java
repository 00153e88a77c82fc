package LanriVan.Funktionen.Iteration_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class IterationApplet
      extends LauncherApplet {


  static {
  	// Set in the static block, so the tools are disabled before any applet instance initializes.
  	OSPRuntime.loadTranslatorTool  = false;
  	OSPRuntime.loadExportTool      = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Funktionen/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Funktionen/");
    ResourceLoader.addSearchPath("LanriVan/Funktionen/");
    Iteration._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Iteration_Intro 1.html");
    Iteration._addHtmlPageInfo("Iterationsverfahren","_default_","Iterationsverfahren","./Iteration_Intro 2.html");
    Iteration._addHtmlPageInfo("Experimente","_default_","Experimente","./Iteration_Intro 3.html");
    Iteration._addHtmlPageInfo("Authors","_default_","Authors","./Iteration_Intro 4.html");
    // With a parent frame, plottingFrame is passed as the window name. Without one, no window name
    // is passed.
    if(getParentFrame()!=null) {
      _model = new Iteration("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Iteration(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();

    }
    _simulation.initEmersion();
  }

  public void _reset() {
     ((Iteration) _model)._reset();
  }

  
  public void _initialize() {
     ((Iteration) _model)._initialize();
  }


  /** Called by the browser or the appletviewer to inform this applet that it should stop its execution. */
  public void stop() {
     ((Iteration) _model)._onExit();
  }

}
