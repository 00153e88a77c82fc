/*
 * Starts the Weltereignis model from an applet. The static block switches off two OSPRuntime
 * tools, and init registers resource search paths and the four HTML intro pages before it builds
 * the model and takes its simulation and view. The _reset, _initialize and stop overrides only
 * cast _model to Weltereignis and forward the call, so they rely on init having set _model.
 */
package LanriVan.Funktionen.Weltereignis_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet wrapper for the model.
 */

public class WeltereignisApplet extends LauncherApplet  {


  //----------------------------------------------------
  // static constructor - to initialize static variables
  //----------------------------------------------------

    static {
        // These are set in a static initializer, so both flags are already false when the class
        // loads, before any applet instance exists.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadExportTool = false;
    }

  //------------------------------------------
  // constructor - basically nothing to be done
  //------------------------------------------

  /**
   * Constructs an applet wrapper.
   */
    public WeltereignisApplet() {

    }

  //-------------------------------
  // initialization - initializes add search paths
  //-------------------------------

  /**
   * initializes the applet.
   */
    @Override
    public void init() {
        super.init();
        // Three search paths point at the same folder: as an applet resource, relative to the code
        // base URL, and as a plain relative path.
        ResourceLoader.addAppletSearchPath("/LanriVan/Funktionen/");
        ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Funktionen/");
        ResourceLoader.addSearchPath("LanriVan/Funktionen/");


    // These pages are registered before the model is built, and their names match the four
    // description pages the simulation adds in its constructor.
    Weltereignis._addHtmlPageInfo("Hintergrund","_default_","Hintergrund","./Weltereignis_Intro 1.html");
Weltereignis._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Weltereignis_Intro 2.html");
Weltereignis._addHtmlPageInfo("Experimente","_default_","Experimente","./Weltereignis_Intro 3.html");
Weltereignis._addHtmlPageInfo("Author","_default_","Author","./Weltereignis_Intro 4.html");


        // With a parent frame, the model gets the window name Weltlinie and that frame; without
        // one, both are passed as null.
        if(getParentFrame()!=null){
            _model = new Weltereignis("Weltlinie", this.getParentFrame(), this.getCodeBase(), this, (String[]) null,true);
            _simulation = _model._getSimulation();
            _view       = _model._getView();
      } else {
            _model = new Weltereignis(null, null, this.getCodeBase(), this, (String[]) null,true);
            _simulation = _model._getSimulation();
            _view       = _model._getView();
      }
          _simulation.initEmersion();
    } // end of init


    @Override
    public void _reset() {
        ((Weltereignis) _model)._reset();
    }
    @Override
    public void _initialize() {
        ((Weltereignis) _model)._initialize();
    }


  //-------------------------------
  // on exit - called when the applet is stopped
  //-------------------------------

  /**
   * Called upon exit.
   */
    @Override
    public void stop() {
       ((Weltereignis) _model)._onExit();
    }


}
