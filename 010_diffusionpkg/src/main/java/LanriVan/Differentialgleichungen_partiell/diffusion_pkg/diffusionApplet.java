/*
 * Runs the diffusion model inside an applet. The applet registers search paths and the four HTML
 * description pages itself, because it does not go through diffusion._common_initialization. It
 * then builds the model, attached to the parent frame when one exists, and forwards reset,
 * initialize and stop to that model.
 */
package LanriVan.Differentialgleichungen_partiell.diffusion_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An extension of the LauncherApplet class, to show this simulation as an Applet
 */
public class diffusionApplet extends LauncherApplet {

  static {
    // Both static flags are set when the class loads, before any applet instance runs init.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public diffusionApplet() { }
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_partiell/");
    // Resources are searched in the applet path, relative to the code base, and in the plain
    // relative directory.
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differentialgleichungen_partiell/");
    ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_partiell/");
    diffusion._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./diffusion_Intro 1.html");
    diffusion._addHtmlPageInfo("Formeln","_default_","Formeln","./diffusion_Intro 2.html");
    diffusion._addHtmlPageInfo("Experimente","_default_","Experimente","./diffusion_Intro 3.html");
    diffusion._addHtmlPageInfo("Authors","_default_","Authors","./diffusion_Intro 4.html");
    if(getParentFrame()!=null) {
      // With a parent frame, the model's main window is named "plottingFrame" and bound to that
      // frame; without one, it gets no window name.
      _model = new diffusion("plottingFrame",getParentFrame(), getCodeBase(),this,(String[]) null, true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    } else {
      _model = new diffusion(null, null, getCodeBase(),this,(String[]) null, true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    // The embedding step runs only after _simulation and _view are set for either branch.
    _simulation.initEmersion();
  }
  
  // Methods of the superclass that must be overridden.

  public void _reset() { ((diffusion) _model)._reset(); }
  public void _initialize() { ((diffusion) _model)._initialize(); }
  /**
   * Stopping the applet calls the model's exit handling.
   */
  public void stop() { ((diffusion) _model)._onExit(); }

}
