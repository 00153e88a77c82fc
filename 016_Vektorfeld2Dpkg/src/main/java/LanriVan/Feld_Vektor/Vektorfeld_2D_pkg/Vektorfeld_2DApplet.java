/*
 * Starts the two-dimensional vector-field simulation inside an applet. Before any instance exists,
 * the static block switches off two runtime tools. init registers resource search paths and four
 * HTML description pages, then builds the model and keeps its simulation and view. _reset,
 * _initialize and stop pass straight on to the model.
 */
package LanriVan.Feld_Vektor.Vektorfeld_2D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Vektorfeld_2DApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
      ResourceLoader.addAppletSearchPath("/LanriVan/Feld_Vektor/");
      ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Feld_Vektor/");
      ResourceLoader.addSearchPath("LanriVan/Feld_Vektor/");
    // These four page names are the same names the simulation later passes to addDescriptionPage,
    // so the two lists must be kept in step.
    Vektorfeld_2D._addHtmlPageInfo("Beschreibung",     "_default_", "Beschreibung",      "./Vektorfeld_2D_Intro 1.html" );
    Vektorfeld_2D._addHtmlPageInfo("Formeln",     "_default_", "Formeln",      "./Vektorfeld_2D_Intro 2.html" );
    Vektorfeld_2D._addHtmlPageInfo("Experimente",     "_default_", "Experimente",      "./Vektorfeld_2D_Intro 3.html" );
    Vektorfeld_2D._addHtmlPageInfo("Authors",     "_default_", "Authors",      "./Vektorfeld_2D_Intro 4.html" );
    // With a parent frame, the model gets the window name "plottingFrame" and that frame; without
    // one, it gets null for both.
    if (getParentFrame() != null) {
      _model = new Vektorfeld_2D("plottingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Vektorfeld_2D(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Both branches set _simulation, so this call always has a target.
    _simulation.initEmersion();
  }

  public void _reset() { ((Vektorfeld_2D)_model)._reset(); } // End of method
  public void _initialize() { ((Vektorfeld_2D)_model)._initialize(); } // End of method

  public void stop() { ((Vektorfeld_2D)_model)._onExit(); }

}
