/*
 * Integral_approximationsApplet starts the model when it is hosted by LauncherApplet. init
 * registers the resource search paths and description pages, which standalone startup handles in
 * _common_initialization. It then builds the model, using window "plottingFrame" when a parent
 * frame exists and no window name otherwise, and starts the simulation with initEmersion. Reset,
 * initialize and stop are forwarded to the model.
 */
package LanriVan.Differentialkalkulation.Integral_approximations_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Integral_approximationsApplet extends LauncherApplet {
    static {
    	OSPRuntime.loadTranslatorTool = false;
    	OSPRuntime.loadExportTool = false;
	}

   public void init() {
      super.init() ;
      /* Search paths for resources when running as an applet */
      ResourceLoader.addAppletSearchPath("/"+Integral_approximations._getModelDirectory()); //$NON-NLS-1$
	  ResourceLoader.addSearchPath(this.getCodeBase()+Integral_approximations._getModelDirectory());
	  ResourceLoader.addSearchPath(Integral_approximations._getModelDirectory());
	  // These keys must match the description page names that the simulation adds.
	  Integral_approximations._addHtmlPageInfo("Einfuehrung", "_default_","Einfuehrung", "./Integral_approximations_Intro 1.html");
	  Integral_approximations._addHtmlPageInfo("Experimente", "_default_","Experimente", "./Integral_approximations_Intro 2.html");
	  Integral_approximations._addHtmlPageInfo("Author", "_default_","Author", "./Integral_approximations_Intro 3.html");

      if (getParentFrame()!=null) { // Running as an application
          _model    = new Integral_approximations("plottingFrame",getParentFrame(), getCodeBase(), this, (String[]) null, true) ; 
          _simulation = _model._getSimulation();
          _view     = _model._getView();
      }
      else { // running as applet
         String windowName = null;
          _model    = new Integral_approximations(windowName, null, getCodeBase(), this, (String[]) null, true);
          _simulation = _model._getSimulation();
          _view     = _model._getView();
      }
      _simulation.initEmersion() ;
   }
   public void _reset() { ((Integral_approximations) _model)._reset();   }
   public void _initialize() { ((Integral_approximations) _model)._initialize(); }
   /**
    * Stopping the applet tells the model to exit.
    */
   public void stop() { ((Integral_approximations) _model)._onExit(); }
}
