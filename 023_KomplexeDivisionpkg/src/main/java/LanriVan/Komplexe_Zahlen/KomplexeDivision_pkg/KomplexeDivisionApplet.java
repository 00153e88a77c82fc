/*
 * Runs the model as an applet. It registers resource search paths and the help pages, then builds
 * the model inside the parent frame when there is one and as a stand-alone window otherwise.
 * Reset, initialize and stop are forwarded to the model.
 */
package LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg;

public class KomplexeDivisionApplet extends org.colos.ejs.library.LauncherApplet {

    static {
        // Being in a static block, these flags are set once for the class, before any instance's
        // init runs.
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

    /**
     * Initializes this applet
     */
    public void init() {
        super.init();
        // The model directory is searched as an applet resource, relative to the code base, and as
        // a plain relative path.
        org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Komplexe_Zahlen/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Komplexe_Zahlen/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Komplexe_Zahlen/");
        // These are the same pages the model registers in _common_initialization, which this path
        // never calls.
        KomplexeDivision._addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./KomplexeDivision_Intro 1.html");
        KomplexeDivision._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./KomplexeDivision_Intro 2.html");
        KomplexeDivision._addHtmlPageInfo("Author", "_default_", "Author", "./KomplexeDivision_Intro 3.html");
        if (this.getParentFrame()!=null) {
          // With a parent frame, the main window "Fenster" is named; without one, the window name
          // is null.
          _model = new KomplexeDivision("Fenster", this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
          _simulation = _model._getSimulation();
          _view = _model._getView();
        } else { // Stand-alone applet
          _model = new KomplexeDivision(null, null, this.getCodeBase(), this, (String[]) null, true);
          _simulation = _model._getSimulation();
          _view = _model._getView();
        }
        // initEmersion is called only after the model, simulation and view handles are all set.
        _simulation.initEmersion();
    }

    /**
     * The reset button has been pressed
     */
    public void _reset() {
        ((KomplexeDivision) _model)._reset();
    }

    /**
     * The initialize button has been pressed
     */
    public void _initialize() {
        ((KomplexeDivision) _model)._initialize();
    }

    /**
     * Exits the model when the applet is stopped
     */
    public void stop() {
        ((KomplexeDivision) _model)._onExit();
    }

}
