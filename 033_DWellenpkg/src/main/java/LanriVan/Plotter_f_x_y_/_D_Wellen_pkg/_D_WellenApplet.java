/*
 * Applet entry point that registers resource search paths and five HTML pages for the _D_Wellen
 * model, then builds the model in a drawing frame when a parent frame exists or embedded
 * otherwise, and forwards reset, initialize and stop to it.
 */
package LanriVan.Plotter_f_x_y_._D_Wellen_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet that launches a simulation.
 */
public class _D_WellenApplet extends LauncherApplet {

  static {
     // A static block sets these flags once, at class load, before any instance runs init.
     OSPRuntime.loadTranslatorTool = false; // Does not allow translator tool
     OSPRuntime.loadExportTool = false; // Does not allow exporting to applet
  }

  public void init() {
    super.init();
    // The model directory is added three ways: under the applet root, under the code base URL, and
    // as a plain relative path.
    ResourceLoader.addAppletSearchPath("/" + _D_Wellen._getModelDirectory());

    ResourceLoader.addSearchPath(getCodeBase() + _D_Wellen._getModelDirectory());
    ResourceLoader.addSearchPath(_D_Wellen._getModelDirectory());
    _D_Wellen._addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./_D_Wellen_Intro 1.html");
    _D_Wellen._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./_D_Wellen_Intro 2.html");
    _D_Wellen._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./_D_Wellen_Intro 3.html");
    _D_Wellen._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./_D_Wellen_Intro 4.html");
    _D_Wellen._addHtmlPageInfo("Authors", "_default_", "Authors", "./_D_Wellen_Intro 5.html");
    // With a parent frame the model gets a "drawingFrame" name and that frame; otherwise both are
    // null.
    if (getParentFrame()!=null) {
      _model = new _D_Wellen("drawingFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else  // applet
    {
      _model = new _D_Wellen(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after either branch has assigned _simulation.
    _simulation.initEmersion();
  }

  /**
   * The cast holds because init always stores a _D_Wellen in _model, so init must run first.
   */
  public void _reset() {
    ((_D_Wellen) _model)._reset();
  }

  public void _initialize() {
    ((_D_Wellen) _model)._initialize();
  }

  /**
   * Stopping the applet calls the model's exit handler.
   */
  public void stop() {
    ((_D_Wellen) _model)._onExit();
  }
}
