/*
 * Starts the Diffgl_2_Ordnung model as an applet or, when a parent frame exists, as an
 * application. It adds resource search paths and four HTML description pages, builds the model
 * with this applet as host, takes the model's simulation and view, and then calls the simulation's
 * initEmersion. Reset, initialize and stop are passed on to the model.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Diffgl_2_OrdnungApplet extends LauncherApplet {
  static{
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public Diffgl_2_OrdnungApplet() { }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_gewoehnlich/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differentialgleichungen_gewoehnlich/");
    ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_gewoehnlich/");
    // These pages are registered before the model is built; the simulation constructor adds
    // description pages with the same four names.
    Diffgl_2_Ordnung._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_2_Ordnung_Intro 1.html");
    Diffgl_2_Ordnung._addHtmlPageInfo("Formeln", "_default_", "Formeln", "./Diffgl_2_Ordnung_Intro 2.html");
    Diffgl_2_Ordnung._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_2_Ordnung_Intro 3.html");
    Diffgl_2_Ordnung._addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_2_Ordnung_Intro 4.html");
    // The two branches differ only in the window name and parent frame passed to the model; the
    // applet branch passes null for both.
    if (getParentFrame() != null) { // application
      _model = new Diffgl_2_Ordnung("plottingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else { // applet
      _model = new Diffgl_2_Ordnung(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() { ((Diffgl_2_Ordnung) _model)._reset(); }

  public void _initialize() { ((Diffgl_2_Ordnung) _model)._initialize(); }

  public void stop() { ((Diffgl_2_Ordnung) _model)._onExit(); }

}
