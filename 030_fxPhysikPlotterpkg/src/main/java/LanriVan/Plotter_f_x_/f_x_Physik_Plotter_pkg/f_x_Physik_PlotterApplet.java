/*
 * Runs the plotter model as an applet. `init` registers resource search paths and the HTML pages,
 * then builds the model, with or without the "plottingFrame" window depending on whether a parent
 * frame exists. Reset, initialize and stop are forwarded to the model.
 */
package LanriVan.Plotter_f_x_.f_x_Physik_Plotter_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class f_x_Physik_PlotterApplet extends LauncherApplet {

	/**
	 * Turn off some EJS tools
	 */
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	/**
	 * init
	 */
	@Override
	public void init()
	{
		super.init();
		// Three search paths are registered: the applet-relative path, the code-base path and the
		// plain relative path, so resources resolve in each setting.
		ResourceLoader.addAppletSearchPath ("/LanriVan/Plotter_f(x)/");
		ResourceLoader.addSearchPath (getCodeBase() + "LanriVan/Plotter_f(x)/");
		ResourceLoader.addSearchPath ("LanriVan/Plotter_f(x)/");
		
        // Prepare the Html info
        f_x_Physik_Plotter._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./f_x_Physik_Plotter_Intro 1.html");
        // These registrations repeat those in `_common_initialization`, which the applet path does
        // not call.
        f_x_Physik_Plotter._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./f_x_Physik_Plotter_Intro 2.html");
        f_x_Physik_Plotter._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./f_x_Physik_Plotter_Intro 3.html");
        f_x_Physik_Plotter._addHtmlPageInfo("Autoren", "_default_", "Autoren", "./f_x_Physik_Plotter_Intro 4.html");

		// With a parent frame the simulation is built around the "plottingFrame" window; without
		// one, no window name is passed.
		if (this.getParentFrame()!=null) {
			 _model = new f_x_Physik_Plotter("plottingFrame", this.getParentFrame(), getCodeBase(), this,
		                                (String[]) null, true);
	         _simulation = _model._getSimulation();
			 _view = _model._getView();
		}
	    else {
	          _model = new f_x_Physik_Plotter(null, null, getCodeBase(), this, (String[]) null, true);
	          _simulation = _model._getSimulation();
	          _view = _model._getView();
	    }

		// `initEmersion` runs only after the model and view have been stored in the applet's
		// fields.
		_simulation.initEmersion();
	}

	/**
	 * reset
	 */
	@Override
	public void _reset()
	{
		((f_x_Physik_Plotter)_model)._reset();
	}

	/**
	 * initialize
	 */
	@Override
	public void _initialize()
	{
		((f_x_Physik_Plotter)_model)._initialize();
	}

	/**
	 * stop
	 */
	@Override
	public void stop()
	{
		((f_x_Physik_Plotter)_model)._onExit();
	}
}
