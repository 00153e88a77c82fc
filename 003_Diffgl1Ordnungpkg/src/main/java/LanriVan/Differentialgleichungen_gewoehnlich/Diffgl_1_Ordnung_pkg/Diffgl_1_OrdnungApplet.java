package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Diffgl_1_Ordnung: A simple Easy Java Simulations application
 */
public class Diffgl_1_OrdnungApplet extends LauncherApplet {
	
	static {
	    // Runs once when the class loads, before any applet instance exists, so the runtime never
	    // loads its translator or export tools.
	    OSPRuntime.loadTranslatorTool = false;
	    OSPRuntime.loadExportTool = false;
	}


	/**
	 * Constructor Diffgl_1_OrdnungApplet
	 */
	public Diffgl_1_OrdnungApplet() {
		super();
	}

  	/**
   	* Called by the browser or applet viewer to inform this applet that it has been loaded.
     */
	public void init() {
		super.init();
    
  		// Resources are searched under the jar path, the codebase URL and a relative path, all
  		// registered before the model is built.
  		ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_gewoehnlich/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Differentialgleichungen_gewoehnlich/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_gewoehnlich/");//just in case ...
		
		  // These page keys must match the names passed to addDescriptionPage in the simulation
		  // constructor.
		  Diffgl_1_Ordnung._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_1_Ordnung_Intro 1.html");
		  Diffgl_1_Ordnung._addHtmlPageInfo("Berechnung", "_default_", "Berechnung", "./Diffgl_1_Ordnung_Intro 2.html");
		  Diffgl_1_Ordnung._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_1_Ordnung_Intro 3.html");
		  Diffgl_1_Ordnung._addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_1_Ordnung_Intro 4.html");
		
		// Begin EJS modifications  
 		if (getParentFrame()!=null) {
  			// With a parent frame the model gets "plottingFrame", the name getMainWindow returns;
  			// without one, no view name or frame is passed.
  			_model = new Diffgl_1_Ordnung("plottingFrame", getParentFrame(), getCodeBase(), this,(String[]) null,  true);
  			_simulation = _model._getSimulation();
  			_view = _model._getView(); 
			} 
			else {
  			_model = new Diffgl_1_Ordnung(null, null, getCodeBase(), this,(String[]) null, true);
		        _simulation = _model._getSimulation();
  		      	_view = _model._getView(); 
		}
		// End EJS modifications  
  	
		_simulation.initEmersion();
	}
	
	
	/**
	* Calls the reset method in user interface class.
	*/
	public void _reset() {
	   ((Diffgl_1_Ordnung) _model)._reset();
	}
	
	/**
	* Calls the initialize method in user interface class.
	*/
	public void _initialize() {
	   ((Diffgl_1_Ordnung) _model)._initialize();
	}
	
	/**
	 * Leaving the page ends the model through _onExit instead of only pausing it.
	 */
	public void stop() {
		((Diffgl_1_Ordnung) _model)._onExit();
	}

}
