/*
 * Runs the model as an applet: the static block turns off the translator and export tools before
 * any other OSPRuntime use. init adds resource search paths, registers the same three description
 * pages as the application start-up, and builds a Linear_Log tied to this applet. The reset,
 * initialize and stop calls are passed on to that model.
 */
package LanriVan.Funktionen.Linear_Log_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Linear_LogApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	public void init() {
		super.init();

		ResourceLoader.addAppletSearchPath ("/LanriVan/Funktionen/");
		ResourceLoader.addSearchPath (getCodeBase () + "LanriVan/Funktionen/");
		ResourceLoader.addSearchPath ("LanriVan/Funktionen/");
		Linear_Log._addHtmlPageInfo ("Beschreibung", "_default_", "Beschreibung", "./Linear_Log_Intro 1.html");
		Linear_Log._addHtmlPageInfo ("Experimente", "_default_", "Experimente", "./Linear_Log_Intro 2.html");
		Linear_Log._addHtmlPageInfo ("Authors", "_default_", "Authors", "./Linear_Log_Intro 3.html");

		if (getParentFrame()!=null) {
				// With a parent frame the model gets the "plottingFrame" window name and that
				// frame; without one both are null.
				_model = new Linear_Log("plottingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
				_simulation = _model._getSimulation();
				_view = _model._getView();
		} else {
				_model = new Linear_Log(null, null, getCodeBase(), this, (String[]) null, true);
				_simulation = _model._getSimulation();
				_view = _model._getView();
			}
		// Called only after _model, _simulation and _view are all assigned in either branch.
		_simulation.initEmersion();
	}

	public void _reset() {
	((Linear_Log) _model)._reset();
  }

  	public void _initialize() {
	((Linear_Log) _model)._initialize();
  }

	public void stop() {
		((Linear_Log) _model)._onExit();
	}
}
