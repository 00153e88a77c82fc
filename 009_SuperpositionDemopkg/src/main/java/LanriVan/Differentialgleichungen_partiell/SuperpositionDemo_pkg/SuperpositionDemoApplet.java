/*
 * Launches the SuperpositionDemo model as an applet. A static block switches off two optional OSP
 * tools. init registers resource search paths and HTML description pages, then builds the model
 * either inside the applet's parent frame or with no window name and no frame, and finally starts
 * the simulation. The remaining methods pass reset, initialize and stop requests on to that model.
 */
package LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SuperpositionDemoApplet extends LauncherApplet {
static {
	// A static block runs once when the class loads, so these flags are already set when init
	// builds the model.
	OSPRuntime.loadTranslatorTool = false;
	OSPRuntime.loadExportTool = false;
}


/** Initializes the applet */
public void init() {
	super.init();
	// Resources can be found under the jar root, under the code base URL, or under a relative
	// path.
	ResourceLoader.addAppletSearchPath ("/LanriVan/Differentialgleichungen_partiell/");
	ResourceLoader.addSearchPath (getCodeBase()+"LanriVan/Differentialgleichungen_partiell/");
	ResourceLoader.addSearchPath ("LanriVan/Differentialgleichungen_partiell/");
  // Each first argument matches a page name that the simulation later passes to
  // addDescriptionPage.
  SuperpositionDemo._addHtmlPageInfo ("SuperpositionDemo", "_default_", "SuperpositionDemo", "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SuperpositionDemo.html");
  SuperpositionDemo._addHtmlPageInfo ("ISW", "_default_", "ISW", "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/ISW_Superposition.html");
  SuperpositionDemo._addHtmlPageInfo ("SHO", "_default_", "SHO", "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SHO_Superposition.html");
  SuperpositionDemo._addHtmlPageInfo ("ISW Exercises", "_default_", "ISW Exercises", "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/ISW_Superposition_Ex.html");
  SuperpositionDemo._addHtmlPageInfo ("SHO Exercises", "_default_", "SHO Exercises", "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SHO_Superposition_Ex.html");
  SuperpositionDemo._addHtmlPageInfo ("Authors", "_default_", "Authors", "./SuperpositionDemo_Intro 6.html");
	// With a parent frame, the window "wavefunctionFrame" is placed in it; otherwise the model
	// gets a null window name and a null frame.
	if (getParentFrame()!=null) {
    _model = new SuperpositionDemo ("wavefunctionFrame", getParentFrame(), getCodeBase(), this, (java.lang.String[]) null, true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
	} else {
    _model = new SuperpositionDemo (null, null, getCodeBase(), this,  (java.lang.String[]) null, true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
	}
  // Both branches set _simulation before this call.
  _simulation.initEmersion();
}
/** Resets the model to initial conditions */
public void _reset() {
  ((SuperpositionDemo)_model)._reset();
}

/** Called by EjsS to set the initial conditions. */
public void _initialize() {
  ((SuperpositionDemo)_model)._initialize();
}

/** Called by EjsS to stop the simulation. */
public void stop() {
  ((SuperpositionDemo)_model)._onExit();
}

}
