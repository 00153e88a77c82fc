/*
 * Starts the plotter as an applet. It loads without the translator and export tools, adds resource
 * search paths and the same five description pages as the application start-up, builds the model,
 * and starts the simulation through initEmersion. Reset, initialize and stop forward to the model.
 */
package LanriVan.Plotter_f_x_y_._D_Grundfunktionen_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class _D_GrundfunktionenApplet extends LauncherApplet {
	static { 
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/"+_D_Grundfunktionen._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase()+_D_Grundfunktionen._getModelDirectory());
		ResourceLoader.addSearchPath(_D_Grundfunktionen._getModelDirectory());
	// description pages
		_D_Grundfunktionen._addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./_D_Grundfunktionen_Intro 1.html");
		_D_Grundfunktionen._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./_D_Grundfunktionen_Intro 2.html");
		_D_Grundfunktionen._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./_D_Grundfunktionen_Intro 3.html");
		_D_Grundfunktionen._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./_D_Grundfunktionen_Intro 4.html");
		_D_Grundfunktionen._addHtmlPageInfo("Autoren", "_default_", "Autoren", "./_D_Grundfunktionen_Intro 5.html");
		// With a parent frame the model is built with the "Fenster" window in that frame;
		// otherwise no window name or frame is passed.
		if(getParentFrame() != null) {
			_model = new _D_Grundfunktionen("Fenster",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new _D_Grundfunktionen(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();  
	}
	/**
	 * The casts rely on _model having been set by init.
	 */
	public void _reset() { ((_D_Grundfunktionen) _model)._reset(); }
	public void _initialize() { ((_D_Grundfunktionen) _model)._initialize(); }
	
	public void stop() {
		((_D_Grundfunktionen) _model)._onExit();
	}
}
