/*
 * Starts the model as an applet. init registers the resource search paths and the description
 * pages itself, builds the model inside the parent frame when there is one, and starts the
 * simulation with initEmersion. reset, initialize and stop are forwarded to the model.
 */
package LanriVan.Differentialkalkulation.Diff_limes_1_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Diff_limes_1Applet extends LauncherApplet {

  static {
    // Set in a static block so both take effect before any instance is created.
    OSPRuntime.loadTranslatorTool = false; // don't load default translator
    OSPRuntime.loadExportTool = false; // don't load default exporter
  }

   public void init() {
     super.init();
     ResourceLoader.addAppletSearchPath("/LanriVan/Differentialkalkulation/"); 
     ResourceLoader.addSearchPath(getCodeBase()+ "LanriVan/Differentialkalkulation/"); 
     ResourceLoader.addSearchPath("LanriVan/Differentialkalkulation/"); 

     Diff_limes_1._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diff_limes_1_Intro 1.html");
     Diff_limes_1._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diff_limes_1_Intro 2.html");
     Diff_limes_1._addHtmlPageInfo("Author", "_default_", "Author", "./Diff_limes_1_Intro 3.html");

     // With a parent frame, the window named "Frame" is created inside it; otherwise neither a
     // window name nor a frame is passed.
     if(this.getParentFrame() != null) { 
       _model = new Diff_limes_1("Frame", this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     } else {
       _model = new Diff_limes_1(null, null, this.getCodeBase(), this, (String[]) null, true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     }
     _simulation.initEmersion();
   }

   public void _reset() { ((Diff_limes_1) _model)._reset(); }

   public void _initialize() { ((Diff_limes_1) _model)._initialize(); }

   /**
    * Stopping the applet runs the model's exit handling.
    */
   public void stop() { ((Diff_limes_1) _model)._onExit(); }


}
