/*
 * Applet entry point for the model. A static block turns off two optional runtime tools before any
 * instance exists. init adds resource search paths and the description pages, builds the model,
 * then starts it. The other methods forward reset, initialization and stop to that model.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg;

import org.colos.ejs.library.LauncherApplet;

public class Diffgl_VerfahrenApplet extends LauncherApplet {

	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		String _modelDirectory = "/LanriVan/Differentialgleichungen_gewoehnlich/";
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath(_modelDirectory);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differentialgleichungen_gewoehnlich/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_gewoehnlich/");

		Diffgl_Verfahren._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_Verfahren_Intro 1.html");
		Diffgl_Verfahren._addHtmlPageInfo("Codebeschreibung", "_default_", "Codebeschreibung", "./Diffgl_Verfahren_Intro 2.html");
		Diffgl_Verfahren._addHtmlPageInfo("Euler & Heun_Codebeschreibung", "_default_", "Euler & Heun_Codebeschreibung", "./Diffgl_Verfahren_Intro 3.html");
		Diffgl_Verfahren._addHtmlPageInfo("Runge-Kutta_Codebeschreibung", "_default_", "Runge-Kutta_Codebeschreibung", "./Diffgl_Verfahren_Intro 4.html");
		Diffgl_Verfahren._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_Verfahren_Intro 5.html");
		Diffgl_Verfahren._addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_Verfahren_Intro 6.html");

		// With a parent frame, the main window "plottingFrame" is placed in it; otherwise no
		// window name or frame is passed. Both cases pass the applet code base and this applet.
		if (getParentFrame()!=null) {
			_model = new Diffgl_Verfahren("plottingFrame",getParentFrame(), getCodeBase(), this, (String []) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Diffgl_Verfahren(null, null, getCodeBase(), this, (String []) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Runs only after the model, simulation and view fields are all set.
		_simulation.initEmersion();
	}

	public void _reset() {
		((Diffgl_Verfahren) _model)._reset();
	}

	public void _initialize() {
		((Diffgl_Verfahren) _model)._initialize();
	}

	/**
	 * Stopping the applet ends the model through _onExit.
	 */
	public void stop() {
		((Diffgl_Verfahren) _model)._onExit();
	}

}
