/*
 * Starts the simulation as an applet. A static block turns off two runtime tools. init adds
 * resource search paths and four HTML pages, builds the model and keeps its simulation and view.
 * stop tells the simulation to exit, and the reset and initialize hooks forward to the model.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Diffgl_2_Ordnung_3DApplet extends LauncherApplet {


    static {
        // Runs once when the class loads, before any init, so both flags hold for every model
        // built here.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadExportTool = false;
    }

    public void init() {
        super.init();
        ResourceLoader.addAppletSearchPath("/LanriVan/Differentialgleichungen_gewoehnlich/");
        ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differentialgleichungen_gewoehnlich/");
    ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_gewoehnlich/");

		Diffgl_2_Ordnung_3D._addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Diffgl_2_Ordnung_3D_Intro 1.html");
		Diffgl_2_Ordnung_3D._addHtmlPageInfo("Formeln","_default_","Formeln","./Diffgl_2_Ordnung_3D_Intro 2.html");
		Diffgl_2_Ordnung_3D._addHtmlPageInfo("Experimente","_default_","Experimente","./Diffgl_2_Ordnung_3D_Intro 3.html");
		Diffgl_2_Ordnung_3D._addHtmlPageInfo("Authors","_default_","Authors","./Diffgl_2_Ordnung_3D_Intro 4.html");


		// With a parent frame the model gets the window name "plottingFrame" and that frame;
		// without one, both are passed as null.
		if (getParentFrame()!=null) {
			_model = new Diffgl_2_Ordnung_3D("plottingFrame", getParentFrame(), getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new Diffgl_2_Ordnung_3D(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}

        _simulation.initEmersion();
    }

    public void _reset() {
        ((Diffgl_2_Ordnung_3D) _model)._reset();
    }


    public void _initialize() {
        ((Diffgl_2_Ordnung_3D) _model)._initialize();
    }

	public void stop() {
		_model.getSimulation().onExit();
	}

}
