/*
 * Runs the model as an applet: it registers resource search paths and description pages, builds
 * the model inside or outside the parent frame, and forwards reset, initialize and stop to the
 * model. The applet path does not go through _common_initialization, so it registers the same HTML
 * pages itself.
 */
package LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class Mandelbrot_zPot_kApplet extends LauncherApplet {

	static {
		// Set in the static block so the flags are in place before any applet instance
		// initializes.
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// The model directory is searched as an applet resource, relative to the code base, and as
		// a plain path.
		ResourceLoader.addAppletSearchPath("/" + Mandelbrot_zPot_k._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase() + Mandelbrot_zPot_k._getModelDirectory());
		ResourceLoader.addSearchPath(Mandelbrot_zPot_k._getModelDirectory());
		Mandelbrot_zPot_k._addHtmlPageInfo("Mandelbrotfolge","_default_","Mandelbrotfolge","./" + "Mandelbrot_zPot_k_Intro 1.html");
		Mandelbrot_zPot_k._addHtmlPageInfo("Mandelbrotfolge mit variabler Potenz","_default_","Mandelbrotfolge mit variabler Potenz","./" + "Mandelbrot_zPot_k_Intro 2.html");
		Mandelbrot_zPot_k._addHtmlPageInfo("Experimente","_default_","Experimente","./" + "Mandelbrot_zPot_k_Intro 3.html");
		Mandelbrot_zPot_k._addHtmlPageInfo("Authors","_default_","Authors","./" + "Mandelbrot_zPot_k_Intro 4.html");
		// With a parent frame the model captures the "Frame" window into it; without one, no
		// window name is given.
		if (getParentFrame() != null) {
			_model = new Mandelbrot_zPot_k("Frame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Mandelbrot_zPot_k(null,null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((Mandelbrot_zPot_k) _model)._reset();
	}

	public void _initialize() {
		((Mandelbrot_zPot_k) _model)._initialize();
	}

	/**
	 * Stopping the applet triggers the model's exit handling.
	 */
	public void stop() {
		((Mandelbrot_zPot_k) _model)._onExit();
	}

}
