/*
 * Runs the model as an applet. Loading the class turns off two optional tools. init registers
 * resource paths and description pages and then builds the model, and reset, initialize and stop
 * are passed on to that model.
 */
package LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Geometrische_ReiheApplet extends LauncherApplet {

	static {
		// Set in a static block so that both flags are in place before init builds any view.
		OSPRuntime.loadTranslatorTool = false; 
		OSPRuntime.loadExportTool     = false; 

	}

	@Override
	public void init() {
		super.init();
		// The model directory is searched at the applet root, under the codebase and relative to
		// the current location.
		ResourceLoader.addAppletSearchPath("/"+Geometrische_Reihe._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase()+Geometrische_Reihe._getModelDirectory());
		ResourceLoader.addSearchPath(Geometrische_Reihe._getModelDirectory());

		// init does not call _common_initialization, so the three pages are registered here.
		Geometrische_Reihe._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Geometrische_Reihe_Intro 1.html");
		Geometrische_Reihe._addHtmlPageInfo("Experimente","_default_","Experimente","./Geometrische_Reihe_Intro 2.html");
		Geometrische_Reihe._addHtmlPageInfo("Authors","_default_","Authors","./Geometrische_Reihe_Intro 3.html");
		// With a parent frame, the view is placed in the window "Grenzwertformel"; otherwise no
		// window name is passed.
		if(getParentFrame()!=null) {
			_model = new Geometrische_Reihe("Grenzwertformel",getParentFrame(),getCodeBase(),Geometrische_ReiheApplet.this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Geometrische_Reihe(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}
	
// Replace the methods that use models
	@Override
	public void _reset() { ((Geometrische_Reihe) _model)._reset(); }
	
	@Override
	public void _initialize() { ((Geometrische_Reihe) _model)._initialize(); }

	@Override
	public void stop() { ((Geometrische_Reihe) _model)._onExit(); }

}
