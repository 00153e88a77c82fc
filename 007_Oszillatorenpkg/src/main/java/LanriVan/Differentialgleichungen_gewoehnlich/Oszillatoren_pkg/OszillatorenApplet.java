/*
 * Starts the Oszillatoren model inside an applet. A static block clears two OSPRuntime tool flags
 * when the class loads. init registers resource search paths and four HTML description pages,
 * builds the model with or without the parent frame, and keeps its simulation and view. The
 * remaining methods forward reset, initialize and stop to the model.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Oszillatoren_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/************************************************************************************************
 ***** Java Applet                                                                          *****
 ************************************************************************************************/

public class OszillatorenApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }


    public void init () {
        super.init();

        // Three search paths are added: an applet-relative one, one under the code base URL, and a
        // plain relative path.
        ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_gewoehnlich/");
        ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Differentialgleichungen_gewoehnlich/");
        ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_gewoehnlich/");

        // These four keys are the same ones OszillatorenSimulation passes to addDescriptionPage,
        // so the two lists have to stay in step.
        Oszillatoren._addHtmlPageInfo("Beschreibung", "_default_","Beschreibung","./Oszillatoren_Intro 1.html");
        Oszillatoren._addHtmlPageInfo("Beispiele", "_default_","Beispiele","./Oszillatoren_Intro 2.html");
        Oszillatoren._addHtmlPageInfo("Experimente", "_default_","Experimente","./Oszillatoren_Intro 3.html");
        Oszillatoren._addHtmlPageInfo("Authors", "_default_","Authors","./Oszillatoren_Intro 4.html");

        // With a parent frame, the model gets the window name plottingFrame and that frame;
        // otherwise both are null. Both branches fetch the simulation and view in the same way.
        if ( this.getParentFrame() != null) {
            _model = new Oszillatoren("plottingFrame",this.getParentFrame(),this.getCodeBase(),this,(String []) null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        } else {
            _model = new Oszillatoren(null,null,this.getCodeBase(),this,(String []) null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }

        // This runs only after _simulation has been assigned in one of the branches above.
        _simulation.initEmersion();
    }
  public void _reset() {
    ((Oszillatoren)_model)._reset();
  }
  public void _initialize() {
    ((Oszillatoren)_model)._initialize();
  }
      /**
       * Stopping the applet calls the model's exit hook rather than the superclass stop.
       */
      public void stop() {
        ((Oszillatoren)_model)._onExit();   }
}
