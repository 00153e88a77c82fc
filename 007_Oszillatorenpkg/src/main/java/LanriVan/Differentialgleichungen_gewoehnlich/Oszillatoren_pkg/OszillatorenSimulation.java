/*
 * Couples the Oszillatoren model to its view and runs it at a fixed frame rate. The constructor
 * links model, simulation and view to each other, captures the main window when running as an
 * applet, and resets. It then adds four description pages and sets the locale. The locale hook
 * fills titles, sizes, formats and labels of named view elements through translateString, with
 * German default texts. Three windows are reported, and plottingFrame is the main one.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Oszillatoren_pkg;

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

class OszillatorenSimulation extends Simulation {
  /**
   * The window name and frame come from the caller and may be null, as the applet passes them when
   * it has no parent frame.
   */
  public OszillatorenSimulation (Oszillatoren _model, String _windowName,Frame _frame,URL _codebase,boolean _autoplayBeforeReset) {
    videoUtil = new VideoUtilClass();

    // Detect if executing under EJS!
    try { this.setUnderEjs( "true".equals( System.getProperty("osp_ejs") ) ); }
    catch (Exception exc) { this.setUnderEjs(false); }

    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model's _simulation and _view fields are assigned here, so the model holds both once
    // construction ends.
    _model._simulation = this;
    this.setView(_model._view = new OszillatorenView (this, _windowName,_frame));

    // The captured name plottingFrame is the same one getMainWindow returns.
    if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"plottingFrame"); }

    // The display is refreshed 25 times per second, and each refresh runs the number of steps the
    // model prefers.
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // The flag only changes whether autoplay is switched off before or after reset(). In both
    // cases autoplay ends up false.
    if (_autoplayBeforeReset) {
      this.setAutoplay(false);
      this.reset();
    }
    else {
      this.reset();
      this.setAutoplay(false);
    }

        // Each page is added with the size 647 by 321 and the same boolean. The keys match the
        // HTML pages that the applet registers with _addHtmlPageInfo.
        addDescriptionPage("Beschreibung", 647, 321, true);
        addDescriptionPage("Beispiele", 647, 321, true);
        addDescriptionPage("Experimente", 647, 321, true);
        addDescriptionPage("Authors", 647, 321, true);

        // The panel is rebuilt once, after all four pages have been added.
        recreateDescriptionPanel();
    // If the applet has a locale parameter, that locale is used. Otherwise the current locale item
    // is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem( _model._getApplet().getParameter("locale") ), false);
    else this.setLocaleItem(this.getLocaleItem(), false);
  }
      /**
       * These three names are also the windows that setViewLocale looks up, so each must exist as
       * a view element.
       */
      @Override
      public List<String> getWindowsList() {
        List<String> list = new ArrayList<String>();
        list.add("plottingFrame");
        list.add("plottingFrame2");
        list.add("dialog3D");
        return list;
      }
      @Override
      public String getMainWindow() { return "plottingFrame"; }





  /**
   * Each translateString call pairs a key of the form View.element.property with a default value.
   * Most text defaults carry their own quote characters, for example "480,589" for the main frame
   * size.
   */
  protected void setViewLocale() {
    this.getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Gewoehnliche Differentialgleichungen\"")).setProperty("size",translateString("View.plottingFrame.size","\"480,589\""));
      this.getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Oszillatoren\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"y\""));
          // Elements without translatable properties are only looked up, and nothing is set on
          // them.
          this.getView().getElement("plot");
          this.getView().getElement("plot2");
          this.getView().getElement("particle");
          this.getView().getElement("Tangente");
      this.getView().getElement("controlPanel").setProperty("size",translateString("View.controlPanel.size","\"250,120\""));
          this.getView().getElement("panel");
              this.getView().getElement("Auswahlliste").setProperty("size",translateString("View.Auswahlliste.size","\"500,30\""));
                  this.getView().getElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text","\"  Funktionstyp  \""));
                  this.getView().getElement("Punktezeigen").setProperty("text",translateString("View.Punktezeigen.text","\"Punkte\""));
                  this.getView().getElement("Liniezeigen").setProperty("text",translateString("View.Liniezeigen.text","\"Linie\""));
              this.getView().getElement("Funktionen").setProperty("size",translateString("View.Funktionen.size","\"300,30\""));
                  this.getView().getElement("dxdtLabel").setProperty("text",translateString("View.dxdtLabel.text","\"y \u00B4\u00B4 =\""));
                  this.getView().getElement("dxdtFunction").setProperty("size",translateString("View.dxdtFunction.size","\"150,20\""));
                  this.getView().getElement("xmax").setProperty("format",translateString("View.xmax.format","\" xmax = \"")).setProperty("size",translateString("View.xmax.size","\"30,20\""));
                  this.getView().getElement("speed").setProperty("format",translateString("View.speed.format","\"Schritt 0.000\"")).setProperty("size",translateString("View.speed.size","\"90,30\""));
              this.getView().getElement("panel2");
                  // The format strings hold both a fixed label and a number pattern, for example
                  // "Anfangswert_ y = 0".
                  this.getView().getElement("Anfangswer_y").setProperty("format",translateString("View.Anfangswer_y.format","\"Anfangswert_ y = 0\"")).setProperty("size",translateString("View.Anfangswer_y.size","\"150,0\""));
                  this.getView().getElement("y_Anfang").setProperty("format",translateString("View.y_Anfang.format","\"0.00000000\"")).setProperty("size",translateString("View.y_Anfang.size","\"50,30\""));
                  this.getView().getElement("Anfangswert_yStrich").setProperty("format",translateString("View.Anfangswert_yStrich.format","\"Anfangswert_ y\u00B4 = 0.\"")).setProperty("size",translateString("View.Anfangswert_yStrich.size","\"150,0\""));
                  this.getView().getElement("yStrich_Anfang").setProperty("size",translateString("View.yStrich_Anfang.size","\"50,30\""));
              this.getView().getElement("Kontrollen").setProperty("size",translateString("View.Kontrollen.size","\"60,40\""));
                  // The button shows Start with the play icon in its on state and Stop with the
                  // pause icon in its off state. The image defaults are resource paths without
                  // quotes.
                  this.getView().getElement("playPauseButton").setProperty("textOn",translateString("View.playPauseButton.textOn","\"Start\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff",translateString("View.playPauseButton.textOff","\"Stop\"")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
                  this.getView().getElement("resetPunkt").setProperty("text",translateString("View.resetPunkt.text","\"zurueck\""));
                  this.getView().getElement("erase").setProperty("text",translateString("View.erase.text","\"loeschen\""));
                  this.getView().getElement("DreiD").setProperty("text",translateString("View.DreiD.text","\"3D-Phasenraum\""));
      this.getView().getElement("plottingFrame2").setProperty("title",translateString("View.plottingFrame2.title","\"Phasenraumprojektionen\"")).setProperty("size",translateString("View.plottingFrame2.size","\"294,298\""));
          // The title names the two projections drawn in this panel: y´ against y in blue and y´´
          // against y in red.
          this.getView().getElement("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title","\"blau y \u00B4 ( y ),   rot  y\u00B4\u00B4 ( y )\"")).setProperty("titleX",translateString("View.plottingPanel2.titleX","\"y\"")).setProperty("titleY",translateString("View.plottingPanel2.titleY","\"y \u00B4 = dy / dx  &  y\u00B4\u00B4 = dy\u00B4 / dx\""));
              this.getView().getElement("plot3");
              this.getView().getElement("plot22");
              this.getView().getElement("particle2");
              this.getView().getElement("plot32");
              this.getView().getElement("plot222");
              this.getView().getElement("particle22");
      // The 3D dialog gets its title and a size of 294 by 292. Its phase-space children are only
      // looked up.
      this.getView().getElement("dialog3D").setProperty("title",translateString("View.dialog3D.title","\"3D- Phasenraum\"")).setProperty("size",translateString("View.dialog3D.size","\"294,292\""));
          this.getView().getElement("PhaseSpace");
              this.getView().getElement("Spur");
              this.getView().getElement("Kopf");
    // The superclass hook runs last, after all element properties have been set.
    super.setViewLocale();
  }
}
