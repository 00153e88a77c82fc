/*
 * Launches the model inside a web applet. The static block turns off the translator and export
 * tools before any applet code runs. init adds resource search paths for the model directory and
 * registers the same three description pages as the application start. It then builds the model,
 * attached to the parent frame when one exists, takes the model's simulation and view, and calls
 * initEmersion. Reset, initialization and stop are passed on to the model.
 */
package LanriVan.Feld_Vektor.Vektorfeld_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Vektorfeld_3DApplet extends LauncherApplet {


  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/"+ Vektorfeld_3D._getModelDirectory());
    ResourceLoader.addSearchPath(getCodeBase()+Vektorfeld_3D._getModelDirectory());
    ResourceLoader.addSearchPath(Vektorfeld_3D._getModelDirectory());

    Vektorfeld_3D._addHtmlPageInfo("Einfuehrung","_default_","Einfuehrung","./Vektorfeld_3D_Intro 1.html");
    Vektorfeld_3D._addHtmlPageInfo("Experimente","_default_","Experimente","./Vektorfeld_3D_Intro 2.html");
    Vektorfeld_3D._addHtmlPageInfo("Auhor","_default_","Auhor","./Vektorfeld_3D_Intro 3.html");

    if (getParentFrame()!=null) // run with a parent frame
           /* windowName, ownerFrame, codebase, applet, args, autoplayBeforeReset*/
      _model = new Vektorfeld_3D("mainFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
    else // run without a parent frame
      _model = new Vektorfeld_3D(null,null,getCodeBase(),this,(String[]) null,true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
    _simulation.initEmersion();
  }


  // Delegates the reset to the model
  public void _reset() {
    ((Vektorfeld_3D) _model)._reset();
  }
  
  // Delegates the initialization to the model
  public void _initialize() {
    ((Vektorfeld_3D) _model)._initialize();
  }

  public void stop() {
    ((Vektorfeld_3D) _model)._onExit();
  }

}
