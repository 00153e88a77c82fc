package LanriVan.Vektoren.Einzelvektor_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the Applet that wraps the simulation of the model.
 */
@SuppressWarnings("serial")
public class EinzelvektorApplet extends LauncherApplet {

    static {
        OSPRuntime.loadTranslatorTool = false; // we do not need it...
    	OSPRuntime.loadExportTool     = false; // we do not need it...
    }

	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/LanriVan/Vektoren/");
		// The codebase-relative path is added before the plain relative one.
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Vektoren/");
		ResourceLoader.addSearchPath("LanriVan/Vektoren/");
	    // init never calls _common_initialization, so the description pages are registered here.
	    Einzelvektor._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Einzelvektor_Intro 1.html");
	    Einzelvektor._addHtmlPageInfo("Authors","_default_","Authors","./Einzelvektor_Intro 2.html");
		if (getParentFrame() != null) {
			// With a parent frame the view is built into the window "Frame". Without one, no
			// window name is given.
			_model = new Einzelvektor("Frame",getParentFrame(),getCodeBase(),this,(String[])null,true);  // autoplay off before reset
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new Einzelvektor(null,null,getCodeBase(),this,(String[])null,true);  // autoplay off before reset
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called only after the model, simulation and view have all been assigned.
		_simulation.initEmersion();
	}

	/** The simulation is stopped; to be reset again */
	@Override
	public void _reset() {
		((Einzelvektor)_model)._reset();
	}

	/** Initializes the model */
	@Override
	public void _initialize() {
		((Einzelvektor)_model)._initialize();
	}
	
	/** The simulation is stopped forever; free the memory */
	@Override
	public void stop() {
		((Einzelvektor)_model)._onExit();
	}

}
