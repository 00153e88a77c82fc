/*
 * Starts the periodic-orbit model inside an applet. The static block turns off the translator and
 * export tools before any instance exists. init registers resource search paths and three
 * description pages, builds the model (named "Main" with the parent frame when one exists), takes
 * its simulation and view, and then starts the simulation. _reset, _initialize and stop forward to
 * the model.
 */
package LanriVan.Differentialgleichungen_Chaos.periodic_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class periodicApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public periodicApplet() {
  }

  public void init() {
    super.init();
    // Three search paths are added: one for the applet's own resources, one under the code base
    // URL, and one relative path.
    ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_Chaos/");
    ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Differentialgleichungen_Chaos/");
    ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_Chaos/");
    // The three page names match the description pages the simulation constructor adds.
    periodic._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./periodic_Intro 1.html");
    periodic._addHtmlPageInfo("Activities", "_default_", "Activities", "./periodic_Intro 2.html");
    periodic._addHtmlPageInfo("Author", "_default_", "Author", "./periodic_Intro 3.html");
    if(this.getParentFrame() != null) {
      _model = new periodic("Main", this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }                                                                            
    else {
      _model = new periodic(null, null, this.getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Both branches have set _simulation by this point, so this call always has a simulation to
    // act on.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((periodic) _model)._reset();
  }

  public void _initialize() {
    ((periodic) _model)._initialize();
  }

  public void stop() {
    ((periodic) _model)._onExit();
  }

}  // end of applet periodic
