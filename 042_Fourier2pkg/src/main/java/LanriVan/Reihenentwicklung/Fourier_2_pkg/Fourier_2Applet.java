package LanriVan.Reihenentwicklung.Fourier_2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An EJS Applet that wraps and runs a Fourier_2
 */
public class Fourier_2Applet extends LauncherApplet {

  static {
    // Disabling the translator tool
    OSPRuntime.loadTranslatorTool = false;

    // Disabling the Export tool
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Default constructor
   */
  public Fourier_2Applet () { }

  /**
   * Initializes the applet
   */
  public void init() {
    // The superclass initialization runs before anything here reads the code base or the parent
    // frame.
    super.init();
    
    // Resources under the package root are looked up on the applet path, relative to the code
    // base, and by bare relative path.
    ResourceLoader.addAppletSearchPath ("/LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath (getCodeBase()+"LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath ("LanriVan/Reihenentwicklung/");
    
        // These page keys must match the description pages added in Fourier_2Simulation, or a page
        // gets no HTML.
        Fourier_2._addHtmlPageInfo ("Fourierkoeffizienten" ,"_default_","Fourierkoeffizienten","./Fourier_2_Intro 1.html");
        Fourier_2._addHtmlPageInfo ("Experimente" ,"_default_","Experimente","./Fourier_2_Intro 2.html");
        Fourier_2._addHtmlPageInfo ("Authors" ,"_default_","Authors","./Fourier_2_Intro 3.html");
    

    // Only with a parent frame is the view built for the window named "Frame"; otherwise no window
    // name or frame is passed.
    if (getParentFrame()!=null) {
      _model = new Fourier_2 ("Frame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation ();
      _view = _model._getView ();
    } else {
      _model = new Fourier_2 (null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation ();
      _view = _model._getView ();
    } 
    // This needs _simulation, so it must follow the model construction.
    _simulation. initEmersion ();
  } 

  /**
   * Resets the model
   */
  public void _reset () {
    ((Fourier_2) _model)._reset ();
  }

  /**
   * Initializes the model
   */
  public void _initialize () {
    ((Fourier_2) _model)._initialize ();
  }

  /**
   * Terminates the model when the HTML page is unloaded.
   */
  public void stop() {
    ((Fourier_2) _model)._onExit ();
  }
  
}
