/*
 * Sets up an applet that registers resource search paths and four HTML description pages, then
 * builds the TaylorExpansion model and takes its simulation and view from it. Finally it starts
 * the simulation, and forwards reset, initialize and stop to the model.
 */
package LanriVan.Reihenentwicklung.TaylorExpansion_pkg;

public class TaylorExpansionApplet extends org.colos.ejs.library.LauncherApplet {

	// Stop JAR tools from loading
  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool  = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool  = false;
  }

  @Override
  public void init() {
    super.init();
    // The same folder is registered three ways (applet-relative, under the code base URL and as a
    // plain relative path), so resources can be found in each setting.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Reihenentwicklung/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Reihenentwicklung/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
    // These four page keys match the description pages the simulation constructor adds.
    TaylorExpansion.
    		  _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung",
    		    "./TaylorExpansion_Intro 1.html");

    TaylorExpansion.
    		  _addHtmlPageInfo("Algorithmus", "_default_", "Algorithmus",
    		    "./TaylorExpansion_Intro 2.html");

    TaylorExpansion.
    		  _addHtmlPageInfo("Experiments", "_default_", "Experiments",
    		    "./TaylorExpansion_Intro 3.html");

    TaylorExpansion.
    		  _addHtmlPageInfo("Authors", "_default_", "Authors",
    		    "./TaylorExpansion_Intro 4.html");
    // With a parent frame the model gets the window name "plottingFrame" and that frame; without
    // one both are null.
    if (getParentFrame()!=null) {
      _model = new TaylorExpansion("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new TaylorExpansion(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This runs only after model, simulation and view are all assigned.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    ((TaylorExpansion)_model)._reset();
  }

  @Override
  public void _initialize() {
    ((TaylorExpansion)_model)._initialize();
  }
  @Override
  public void stop() {
  	((TaylorExpansion)_model)._onExit();
  }

}
