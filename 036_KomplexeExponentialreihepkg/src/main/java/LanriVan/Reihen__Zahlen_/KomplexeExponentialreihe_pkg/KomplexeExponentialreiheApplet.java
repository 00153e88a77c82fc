package LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * KomplexeExponentialreiheApplet launches the model as an applet
 *
 */
public class KomplexeExponentialreiheApplet extends LauncherApplet
{
	/** Disables the translator and export tools for the applet */
	static {
		// Static, so the tools are switched off before any model or view is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/** The init method at the applet level calls this method*/
	@Override
	public void init() {
		super.init();

		// The model directory is added both as an absolute applet path and relative to the code
		// base, so resources resolve either way.
		ResourceLoader.addAppletSearchPath("/"+KomplexeExponentialreihe._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase()+KomplexeExponentialreihe._getModelDirectory());
		ResourceLoader.addSearchPath(KomplexeExponentialreihe._getModelDirectory());

		// Registered here as well because an applet starts in init without going through
		// _common_initialization.
		KomplexeExponentialreihe._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./"+"KomplexeExponentialreihe_Intro 1.html");  //$NON-NLS-1$
		KomplexeExponentialreihe._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./"+"KomplexeExponentialreihe_Intro 2.html");  //$NON-NLS-1$
		KomplexeExponentialreihe._addHtmlPageInfo("Author", "_default_", "Author", "./"+"KomplexeExponentialreihe_Intro 3.html");  //$NON-NLS-1$

	// Create the Model and the Simulation.
	// All this must be done only once.
		if (getParentFrame()!=null) {  // launched as applet from web page
			_model = new KomplexeExponentialreihe("Folge_und_Reihe", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view		= _model._getView();
		}
		else { // launched nested (parent of component is either null, or something else)
			_model = new KomplexeExponentialreihe((String) null, (java.awt.Frame) null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view		= _model._getView();
		}

	// All Done: Activate the simulation
		_simulation.initEmersion();

	}
	/** Resets the model */
	public void _reset() { ((KomplexeExponentialreihe) _model)._reset(); }

	/** Initializes the model */
	public void _initialize() { ((KomplexeExponentialreihe) _model)._initialize(); }

	/** Called by the browser when the applet stops; lets the model exit */
	public void stop() { ((KomplexeExponentialreihe) _model)._onExit(); }

}  // End of class KomplexeExponentialreiheApplet
