/*
 * Applet entry point for the same simulation. Class loading turns off the translator and export
 * tools. init adds resource search paths and registers the four description pages. It then builds
 * the model, bound to the parent frame when one exists, and takes its simulation and view. The
 * reset, initialize and stop calls are forwarded to the model.
 */
package LanriVan.Feld_Skalar.Potential_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Potential_3DApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }
  public Potential_3DApplet() {
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Feld_Skalar/");
    ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Feld_Skalar/");
    ResourceLoader.addSearchPath("LanriVan/Feld_Skalar/");
    Potential_3D._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Potential_3D_Intro 1.html");
    Potential_3D._addHtmlPageInfo("Formeln", "_default_", "Formeln", "./Potential_3D_Intro 2.html");
    Potential_3D._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Potential_3D_Intro 3.html");
    Potential_3D._addHtmlPageInfo("Author", "_default_", "Author", "./Potential_3D_Intro 4.html");
    // Only the window name and frame differ between the two branches; the codebase and applet are
    // passed in both.
    if(getParentFrame()!=null) {
      _model = new Potential_3D("Fenster", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Potential_3D(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((Potential_3D)_model)._reset();
  }

  public void _initialize() {
    ((Potential_3D)_model)._initialize();
  }

  public void stop() {
    ((Potential_3D)_model)._onExit();
  }

}
