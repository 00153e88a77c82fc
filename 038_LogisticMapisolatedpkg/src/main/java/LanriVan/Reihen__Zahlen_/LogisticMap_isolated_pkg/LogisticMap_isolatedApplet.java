/*
 * Runs the model as an applet. The static block turns off the translator and export tools. init
 * adds resource search paths, registers the three description pages and builds the model with this
 * applet attached. The other methods pass reset, initialize and stop on to the model.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class LogisticMap_isolatedApplet extends LauncherApplet {

	static {
		   OSPRuntime.loadTranslatorTool = false;
		   OSPRuntime.loadExportTool = false;
		}

	public void init () {
		super.init();
	
		// Resources are searched under the applet root, under the code base, and relative to the
		// working directory.
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Reihen_(Zahlen)/");
	    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Reihen_(Zahlen)/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Reihen_(Zahlen)/");

		
			LogisticMap_isolated._addHtmlPageInfo( "Einfuehrung", "_default_", "Einfuehrung", "./LogisticMap_isolated_Intro 1.html");		
				LogisticMap_isolated._addHtmlPageInfo( "Erweiterung", "_default_", "Erweiterung", "./LogisticMap_isolated_Intro 2.html");		
				LogisticMap_isolated._addHtmlPageInfo( "Author", "_default_", "Author", "./LogisticMap_isolated_Intro 3.html");		
				
	
		// With a parent frame the model gets the window name "Hauptfenster"; otherwise no window name
		// is given.
		if (getParentFrame() != null) {
			_model = new LogisticMap_isolated("Hauptfenster", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new LogisticMap_isolated(null, null, getCodeBase(),this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((LogisticMap_isolated) _model)._reset();
	}
	
	
	public void _initialize() {
		((LogisticMap_isolated) _model)._initialize();
	}

	/**
	 * Stopping the applet triggers the model's exit handling.
	 */
	public void stop() {
		((LogisticMap_isolated) _model)._onExit();
	}

}
