/*
 * Applet entry point that repeats the static setup: it registers search paths and description
 * pages, then builds the model, using the plottingFrame window name only when a parent frame
 * exists. It keeps the model's simulation and view, and its reset, initialize and stop hooks
 * forward to the model.
 */
package LanriVan.Zahlen.Rotation_Spiegelung_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Rotation_SpiegelungApplet extends LauncherApplet {
	public Rotation_SpiegelungApplet() {}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/LanriVan/Zahlen/");
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Zahlen/");
		ResourceLoader.addSearchPath("LanriVan/Zahlen/");
		Rotation_Spiegelung._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung","./Rotation_Spiegelung_Intro 1.html");
		Rotation_Spiegelung._addHtmlPageInfo("Authors", "_default_", "Authors","./Rotation_Spiegelung_Intro 2.html");
		if (getParentFrame() != null) {
			_model = new Rotation_Spiegelung("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new Rotation_Spiegelung(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called last because it works on the _simulation set just above.
		_simulation.initEmersion();
	}

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void _reset() {
		((Rotation_Spiegelung) _model)._reset();
	}

	public void _initialize() {
		((Rotation_Spiegelung) _model)._initialize();
	}

	public void stop() {  // Called when the applet leaves the browser page
		((Rotation_Spiegelung) _model)._onExit();
	}
}
