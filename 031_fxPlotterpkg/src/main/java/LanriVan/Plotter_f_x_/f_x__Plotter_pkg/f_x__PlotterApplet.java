package LanriVan.Plotter_f_x_.f_x__Plotter_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A class to represent a LauncherApplet
 */
public class f_x__PlotterApplet extends LauncherApplet {
	
	static {
		// These are set in the static block so they apply before the applet is initialised.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	
	
	/**
	 * Initialize the applet (calls the super)
     */
	public void init() { 
		super.init();
		// Search paths are tried in order: applet path, then codebase, then model directory.
		ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_f(x)/");// To load from the Applet 
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Plotter_f(x)/"); // loading from codebase
		ResourceLoader.addSearchPath("LanriVan/Plotter_f(x)/"); // loading from the model directory
// The applet path does not call _common_initialization, so the HTML pages are registered here.
f_x__Plotter._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./f_x__Plotter_Intro 1.html");
f_x__Plotter._addHtmlPageInfo("Experimente","_default_","Experimente","./f_x__Plotter_Intro 2.html");
f_x__Plotter._addHtmlPageInfo("Autoren","_default_","Autoren","./f_x__Plotter_Intro 3.html");
		// With a parent frame the model opens in "plottingFrame". Without one it gets no window
		// name or owner.
		if (getParentFrame()!=null) {
			_model = new f_x__Plotter("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new f_x__Plotter((String) null,(java.awt.Frame) null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
 	_simulation.initEmersion();
}
	
	/**
	 * Reset the applet
     */
	public void _reset() { ((f_x__Plotter) _model)._reset(); }
	
	/**
	 * Initialize the applet
     */
	public void _initialize() { ((f_x__Plotter) _model)._initialize(); }

	
	/**
	 * Stop the applet
     */
	public void stop() { 
		((f_x__Plotter) _model)._onExit();
	}
		

}
