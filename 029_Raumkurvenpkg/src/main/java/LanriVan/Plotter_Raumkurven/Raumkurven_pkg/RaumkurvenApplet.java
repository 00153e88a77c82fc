/*
 * Runs the model as an applet. Its static block turns off the translator and export tools before
 * any applet code runs. init adds the resource search paths, registers the same five description
 * pages as _common_initialization, builds the model, and starts it with initEmersion. The reset,
 * initialize and stop calls go straight to the model.
 */
package LanriVan.Plotter_Raumkurven.Raumkurven_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet wrapper for the Raumkurven application
 */
public class RaumkurvenApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// Adds the model folder as an applet path, then relative to the code base, then as a plain
		// relative path, so page files resolve in each setting.
		ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_Raumkurven/");
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Plotter_Raumkurven/");
		ResourceLoader.addSearchPath("LanriVan/Plotter_Raumkurven/");
		Raumkurven._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Raumkurven_Intro 1.html");
		Raumkurven._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./Raumkurven_Intro 2.html");
		Raumkurven._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./Raumkurven_Intro 3.html");
		Raumkurven._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Raumkurven_Intro 4.html");
		Raumkurven._addHtmlPageInfo("Authors", "_default_", "Authors", "./Raumkurven_Intro 5.html");
		// With a parent frame the model's window is named "drawingFrame"; without one, no window
		// name is passed.
		if (getParentFrame() != null) {
			_model = new Raumkurven("drawingFrame",getParentFrame(), getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Raumkurven(null,null, getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
			}
		// Runs only after _simulation has been set in one of the two branches above.
		_simulation.initEmersion();
		}

	public void _reset () {
		((Raumkurven)_model)._reset();
	}

	public void _initialize () {
		((Raumkurven)_model)._initialize();
	}

	/**
	 * Stopping the applet runs the model's exit handling.
	 */
	public void stop () {
		((Raumkurven)_model)._onExit();
	}

}
