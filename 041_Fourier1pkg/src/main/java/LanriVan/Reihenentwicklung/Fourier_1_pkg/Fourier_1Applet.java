/*
 * Launches the Fourier_1 simulation as a browser applet. The static block switches off two
 * OSPRuntime tools before any instance exists. init registers resource search paths and four HTML
 * description pages, then builds the model and takes the simulation and view from it. Reset,
 * initialize and stop are forwarded to the model.
 */
package LanriVan.Reihenentwicklung.Fourier_1_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Fourier_1Applet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public Fourier_1Applet() { super(); }

  public void init() {
    super.init();

    // The same folder is registered as an applet path, relative to the code base, and as a plain
    // relative path.
    ResourceLoader.addAppletSearchPath("/LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath(getCodeBase()+ "LanriVan/Reihenentwicklung/");
    ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
    // These titles must match those passed to addDescriptionPage in Fourier_1Simulation.
    Fourier_1._addHtmlPageInfo("Fourierkoeffizienten","_default_","Fourierkoeffizienten", "./Fourier_1_Intro 1.html");
    Fourier_1._addHtmlPageInfo("Beschreibung der Simulation","_default_","Beschreibung der Simulation", "./Fourier_1_Intro 2.html");
    Fourier_1._addHtmlPageInfo("Experimente","_default_","Experimente", "./Fourier_1_Intro 3.html");
    Fourier_1._addHtmlPageInfo("Authors","_default_","Authors", "./Fourier_1_Intro 4.html");

    // With a parent frame, the model's window named "Frame" is tied to it; otherwise no window
    // name or frame is passed.
    if (getParentFrame()!=null) {
      _model = new Fourier_1(  "Frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else { // no parent frame
      _model = new Fourier_1( null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This runs only after _simulation has been set by one of the branches above.
    _simulation.initEmersion();
  }

  public void _reset() { ((Fourier_1)_model)._reset(); } // call the same method in model

  public void _initialize() { ((Fourier_1)_model)._initialize(); } // call the same method in model

  public void stop() { //override to call the model's _onExit method
    ((Fourier_1)_model)._onExit();
  }
}
