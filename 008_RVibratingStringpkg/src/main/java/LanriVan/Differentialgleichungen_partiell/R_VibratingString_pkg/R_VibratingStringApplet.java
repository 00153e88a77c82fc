/*
 * Runs the vibrating-string model inside an applet page. The static block turns off loading of
 * several optional OSP tools before any instance exists; init then adds resource search paths,
 * registers the same five HTML description pages that _common_initialization registers for desktop
 * runs, and builds the model, embedding plottingFrame in the parent frame when there is one. The
 * reset, initialize and stop callbacks are passed on to the model.
 */
package LanriVan.Differentialgleichungen_partiell.R_VibratingString_pkg;

public class R_VibratingStringApplet
       extends org.colos.ejs.library.LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool      = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool       = false;
    org.opensourcephysics.display.OSPRuntime.loadFourierTool    = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool     = false;
  }

  /**
   * Init method
   */
  @Override
  public void init() {
    super.init();

    // Set the resources
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_partiell/");
    // Resources are looked up relative to the applet's code base as well as the model directory
    // used on the desktop.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differentialgleichungen_partiell/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(R_VibratingString._getModelDirectory());

    // Load the HTML pages info
    R_VibratingString._addHtmlPageInfo("Introduction",
                                          "_default_",
                                          "Introduction", 
                 "./R_VibratingString_Intro 1.html");
    R_VibratingString._addHtmlPageInfo("Erweiterung des Originals",
                                          "_default_",
                                          "Erweiterung des Originals", 
                 "./R_VibratingString_Intro 2.html");
    R_VibratingString._addHtmlPageInfo("Beschreibung",
                                          "_default_",
                                          "Beschreibung", 
                 "./R_VibratingString_Intro 3.html");
    R_VibratingString._addHtmlPageInfo("Experimente",
                                          "_default_",
                                          "Experimente", 
                 "./R_VibratingString_Intro 4.html");
    R_VibratingString._addHtmlPageInfo("Authors",
                                          "_default_",
                                          "Authors", 
                 "./R_VibratingString_Intro 5.html");

    // Create the model
    if (getParentFrame()!=null) {
      // With a parent frame the model's window is named plottingFrame so it is placed in that
      // frame; otherwise neither a window name nor a frame is passed.
      _model = new R_VibratingString("plottingFrame",getParentFrame(),getCodeBase(),this, (String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new R_VibratingString(null,null,getCodeBase(),this, (String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // initEmersion runs only after _model, _simulation and _view have been assigned in either
    // branch.
    _simulation.initEmersion();
  }

  /**
   * Reset method
   */
  @Override
  public void _reset() {
    ((R_VibratingString) _model)._reset();
  }

  /**
   * Initialize method
   */
  @Override
  public void _initialize() {
     ((R_VibratingString) _model)._initialize();
  }

  /**
   * Stop method
   */
  @Override
  public void stop() {
     ((R_VibratingString) _model)._onExit();
  }

}
