package LanriVan.Funktionen.Phasenraum_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class PhasenraumApplet extends  LauncherApplet  {
  static {
  // Static, so both tools are switched off before any applet instance initializes.
  OSPRuntime.loadTranslatorTool = false;
  OSPRuntime.loadExportTool = false;
  }

  public void init() { // Called by the browser or applet viewer to inform this applet that it has been loaded into the system. 
    super.init();
    // Resources are looked up inside the jar, under the codebase URL, and relative to the working
    // directory.
    ResourceLoader.addAppletSearchPath("/LanriVan/Funktionen/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Funktionen/");
    ResourceLoader.addSearchPath("LanriVan/Funktionen/");

	// Information for all the languages for an html page: page name, locale, title, html file
	Phasenraum._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Phasenraum_Intro 1.html");
	Phasenraum._addHtmlPageInfo("Authors","_default_","Authors","./Phasenraum_Intro 2.html");
	
     // Without a parent frame the model is built with no named window.
     if (getParentFrame() != null) {
       _model = new Phasenraum("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     } else {
       _model = new Phasenraum(null,null,getCodeBase(),this,(String[])null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     }
    _simulation.initEmersion();
  }

  public void _reset()          { ((Phasenraum) _model)._reset(); }
  public void _initialize()     { ((Phasenraum) _model)._initialize(); } 
  public void stop() { ((Phasenraum) _model)._onExit(); }
}
