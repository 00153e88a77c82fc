/*
 * Runs the model inside a browser applet. Loading the class turns off the translator and export
 * tools. init adds resource search paths, registers the description pages, builds the model and
 * starts the simulation. Reset, initialize and stop are forwarded to the model.
 */
package LanriVan.Feld_Skalar.Potential_Kontur_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Potential_KonturApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }

  @Override
  public void init() {
    super.init();
    // The model directory is searched three ways: as an applet resource path, relative to the
    // codebase, and as a plain relative path.
    ResourceLoader.addAppletSearchPath("/"+Potential_Kontur._getModelDirectory());
    ResourceLoader.addSearchPath(getCodeBase()+Potential_Kontur._getModelDirectory());
    ResourceLoader.addSearchPath(Potential_Kontur._getModelDirectory());

    Potential_Kontur._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Potential_Kontur_Intro 1.html");Potential_Kontur._addHtmlPageInfo("Formeln","_default_","Formeln","./Potential_Kontur_Intro 2.html");Potential_Kontur._addHtmlPageInfo("Experimente","_default_","Experimente","./Potential_Kontur_Intro 3.html");Potential_Kontur._addHtmlPageInfo("Author","_default_","Author","./Potential_Kontur_Intro 4.html");

    // With a parent frame, the model's "Fenster" window is built in that frame; without one, no
    // window name or frame is passed.
    if (getParentFrame()!=null) {
      _model = new Potential_Kontur("Fenster",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    else {
      _model = new Potential_Kontur(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation(); _view = _model._getView();
    }
    // initEmersion runs only after _model, _simulation and _view are all assigned.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((Potential_Kontur)_model)._reset(); }

  @Override
  public void _initialize() { ((Potential_Kontur)_model)._initialize(); }

  @Override
  public void stop() { ((Potential_Kontur)_model)._onExit(); }

}
