/*
 * Links one double-pendulum model to its view and the simulation framework, then sets the timing,
 * runs a first reset and picks the locale. The constructor fills the model's _simulation and _view
 * fields itself, so the model and view see each other before the model's own constructor returns.
 * The two window names and the main window returned here are the names the view and the model use
 * for their windows. setViewLocale pushes localized titles, sizes and formats into view elements
 * by name.
 */
package LanriVan.Differentialgleichungen_Chaos.Doppelpendel_Antrieb_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/************************************************************************************************
 ***** Simulation class                                                                     *****
 ************************************************************************************************/

class Doppelpendel_AntriebSimulation extends Simulation {
  public Doppelpendel_AntriebSimulation (Doppelpendel_Antrieb _model, String _windowName,Frame _frame,URL _codebase,boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();

    // Detect if executing under the authoring tool!
    try { this.setUnderEjs( "true".equals( System.getProperty("osp_ejs") ) ); }
    catch (Exception exc) { this.setUnderEjs(false); }

    // The model is set before the view is built, and the view is handed this simulation, so the
    // view can reach the model while it is being built.
    this.setCodebase(_codebase);
    this.setModel(_model);
    _model._simulation = this;
    // The assignment inside the call stores the view in the model before setView runs, so the
    // reset below, and the model code it triggers, finds _view already set.
    this.setView(_model._view = new Doppelpendel_AntriebView (this, _windowName,_frame));

    // "frameBasic" must match getMainWindow and the window the applet hands to the model.
    if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"frameBasic"); }

    // With the preferred 4 steps per display and the model's dt of 0.01, this gives 25 * 4 * 0.01
    // = 1 unit of model time per second on screen, until _constraints1 sets the step count from
    // speed.
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches leave autoplay off. They differ only in whether it is already off while reset
    // runs.
    if (_autoplayBeforeReset) {
      this.setAutoplay(false);
      this.reset();
    }
    else {
      this.reset();
      this.setAutoplay(false);
    }

    // An applet "locale" parameter, if present, chooses the locale. Otherwise the current locale
    // item is applied again, so setViewLocale still runs once.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem( _model._getApplet().getParameter("locale") ), false);
    else this.setLocaleItem(this.getLocaleItem(), false);
  }
      @Override
      public List<String> getWindowsList() {
        // Each name must be a window element of the view: the frame and the 3D dialog.
        List<String> list = new ArrayList<String>();
        list.add("frameBasic");
        list.add("dialog3D");
        return list;
      }
      @Override
      public String getMainWindow() { return "frameBasic"; }

  /**
   * Each property is looked up under "View.<element>.<property>", with the same defaults the view
   * uses. The superclass call runs last, after every element has its localized values.
   */
  protected void setViewLocale() {
    this.getView().getElement("frameBasic").setProperty("title",translateString("View.frameBasic.title","\"Doppelpendel (mit periodischem Antrieb)\"")).setProperty("size",translateString("View.frameBasic.size","\"700,400\""));
      this.getView().getElement("panel").setProperty("size",translateString("View.panel.size","\"700,380\""));
          this.getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","\"350,350\""));
              // These elements get no localized property. Only the lookup by name is made, so a
              // renamed element shows up here.
              this.getView().getElement("L1");
              this.getView().getElement("L2");
              this.getView().getElement("Pfad_P2");
              this.getView().getElement("Null");
              this.getView().getElement("ANTRIEB");
              this.getView().getElement("P1");
              this.getView().getElement("P2");
          // The axis titles name the angle and the angular velocity of the first pendulum. Each
          // default string is used when no translation for its key exists.
          this.getView().getElement("Panel_y").setProperty("title",translateString("View.Panel_y.title","\"Phasenraum- Projektion Primaerpendel\"")).setProperty("titleX",translateString("View.Panel_y.titleX","\"Winkel _1\"")).setProperty("titleY",translateString("View.Panel_y.titleY","\"Winkelgeschwindigkeit _1\"")).setProperty("size",translateString("View.Panel_y.size","\"350,350\""));
              this.getView().getElement("y2_x1");
              this.getView().getElement("shape");
      this.getView().getElement("panel_P1_P2").setProperty("size",translateString("View.panel_P1_P2.size","\"700,35\""));
          this.getView().getElement("slider_vL").setProperty("format",translateString("View.slider_vL.format","\"L2/L1=0.000\""));
          this.getView().getElement("mass").setProperty("format",translateString("View.mass.format","\"m2/m1 = 0.0\""));
          this.getView().getElement("sliderA").setProperty("format",translateString("View.sliderA.format","\"A=0.0\""));
          this.getView().getElement("sliderdelta").setProperty("format",translateString("View.sliderdelta.format","\"delta=0.00\""));
          this.getView().getElement("speed").setProperty("format",translateString("View.speed.format","\"Speed  \""));
          this.getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
          this.getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset"));
          this.getView().getElement("clear").setProperty("text",translateString("View.clear.text","\"clear\""));
          this.getView().getElement("DreiD").setProperty("text",translateString("View.DreiD.text","\"3D-Phasenraum\""));
    // The 3D dialog shares the frame's default size of 700 by 400. Its two phase diagrams below
    // carry the same axis labels.
    this.getView().getElement("dialog3D").setProperty("title",translateString("View.dialog3D.title","\"3D- Phasenraum  2;  rot 1,  blau 2\"")).setProperty("size",translateString("View.dialog3D.size","\"700,400\""));
      this.getView().getElement("PhaseDiagrams").setProperty("axesLabels",translateString("View.PhaseDiagrams.axesLabels","\"y, y´, y´´\""));
          this.getView().getElement("Spur");
          this.getView().getElement("Kopf");
      this.getView().getElement("PhaseDiagrams2").setProperty("axesLabels",translateString("View.PhaseDiagrams2.axesLabels","\"y, y´, y´´\""));
          this.getView().getElement("Spur2");
          this.getView().getElement("Kopf2");
    super.setViewLocale();
  }
}
