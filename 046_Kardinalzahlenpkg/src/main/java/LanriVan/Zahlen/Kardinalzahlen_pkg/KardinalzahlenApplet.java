/*
 * Starts the model inside a browser applet. It registers resource search paths and the four
 * description pages, then builds a Kardinalzahlen model and keeps its simulation and view. Reset,
 * initialize and stop are passed on to that model.
 */
package LanriVan.Zahlen.Kardinalzahlen_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class KardinalzahlenApplet extends LauncherApplet {
	static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool = false; }
	public void init() {
		super.init();

		ResourceLoader.addAppletSearchPath("/LanriVan/Zahlen/");
	ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Zahlen/");
	ResourceLoader.addSearchPath("LanriVan/Zahlen/");
	Kardinalzahlen._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Kardinalzahlen_Intro 1.html");
	Kardinalzahlen._addHtmlPageInfo("Rechnen mit Zahlen","_default_","Rechnen mit Zahlen","./Kardinalzahlen_Intro 2.html");
	Kardinalzahlen._addHtmlPageInfo("Experimente","_default_","Experimente","./Kardinalzahlen_Intro 3.html");
	Kardinalzahlen._addHtmlPageInfo("Authors","_default_","Authors","./Kardinalzahlen_Intro 4.html");
	// With a parent frame, the model gets the window name "drawingFrame" and that frame, so its
	// view is built into it; without one, the window name and frame are passed as null.
	if(getParentFrame()!=null) {
		_model = new Kardinalzahlen("drawingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	else {
		_model = new Kardinalzahlen(null,null,getCodeBase(),this,(String[])null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
 _simulation.initEmersion();

	}

	public void _reset() { ((Kardinalzahlen) _model)._reset(); }
	public void _initialize() { ((Kardinalzahlen) _model)._initialize(); }
	public void stop() { ((Kardinalzahlen) _model)._onExit(); }
}
