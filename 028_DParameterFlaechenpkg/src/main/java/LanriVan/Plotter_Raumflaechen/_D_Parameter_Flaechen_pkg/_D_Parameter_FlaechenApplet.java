package LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet wrapper. It sets up resources and page info itself, because this path does not run
 * _common_initialization.
 */
public class _D_Parameter_FlaechenApplet extends LauncherApplet
{
  static {
    // Set in a static block so the flags apply before the applet's init runs.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init()
  {
    super.init();
    // Initialization of resources (images):
    ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_Raumflaechen/");
    // Resources are searched in the jar, then under the codebase URL, then relative to the working
    // directory.
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Plotter_Raumflaechen/");
    ResourceLoader.addSearchPath("LanriVan/Plotter_Raumflaechen/");
      // Initialization of HTML pages identification
      _D_Parameter_Flaechen._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./_D_Parameter_Flaechen_Intro 1.html");
      _D_Parameter_Flaechen._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./_D_Parameter_Flaechen_Intro 2.html");
      _D_Parameter_Flaechen._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./_D_Parameter_Flaechen_Intro 3.html");
      _D_Parameter_Flaechen._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./_D_Parameter_Flaechen_Intro 4.html");
      _D_Parameter_Flaechen._addHtmlPageInfo("Authors", "_default_", "Authors", "./_D_Parameter_Flaechen_Intro 5.html");
    // Creates the model and the simulation
    // Specific ones when this applet is standalone (launched as a frame)
    if(getParentFrame()!=null) {
      _model = new _D_Parameter_Flaechen("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
    // Specific ones when this applet is NOT standalone (launched as a frame)
    } else {
      _model = new _D_Parameter_Flaechen(null, null, getCodeBase(), this, (String[]) null, true);
    }
    _simulation = _model._getSimulation();
    _view = _model._getView();
    // Called only after the model, simulation and view exist.
    _simulation.initEmersion();
  }

  public void _reset()
  {
     ((_D_Parameter_Flaechen) _model)._reset();
  }
  
  public void _initialize()
  {
     ((_D_Parameter_Flaechen) _model)._initialize();
  }
  
  public void stop()
  {
     ((_D_Parameter_Flaechen) _model)._onExit();
  }
  
} // End of the _D_Parameter_FlaechenApplet class.
