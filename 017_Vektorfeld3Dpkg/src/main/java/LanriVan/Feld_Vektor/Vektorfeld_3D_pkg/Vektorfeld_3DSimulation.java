/*
 * Builds and configures the simulation for the vector field model. The constructor links model and
 * simulation both ways and creates the view. It captures the main window when running as an
 * applet, sets 20 frames per second with the model's steps per display, and resets. It then adds
 * the three description pages, rebuilds the description panel and applies a locale. setViewLocale
 * pushes texts, sizes and formats onto the named view elements through translateString, passing
 * the literal text as the fallback argument.
 */
package LanriVan.Feld_Vektor.Vektorfeld_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Vektorfeld_3DSimulation extends Simulation {


  public Vektorfeld_3DSimulation(Vektorfeld_3D _model,String _windowName,Frame _ownerFrame,URL _codebase,boolean _autoplayBeforeReset) {

    videoUtil = new VideoUtilClass();
 
    try {
        // Only the exact string true enables the under-EJS mode; a failing property read falls
        // back to false.
        this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { this.setUnderEjs(false); }

    this.setCodebase(_codebase);

    this.setModel(_model);
    _model._simulation = this;
    // The view is stored on the model before setView, so model code that reads _view during the
    // reset below finds it.
    setView(_model._view = new Vektorfeld_3DView(this,_windowName,_ownerFrame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether autoplay is switched off
    // before or after the reset runs.
    if (_autoplayBeforeReset) {
        this.setAutoplay(false);
        this.reset();
    } else {
        this.reset(); this.setAutoplay(false);
    }


    this.addDescriptionPage("Einfuehrung", 647,321,true);
    this.addDescriptionPage("Experimente", 647,321,true);
    this.addDescriptionPage("Auhor", 647,321,true);
    this.recreateDescriptionPanel(); // As we add the description pages after creating the view we need to recreate it
    // An applet locale parameter takes priority; otherwise the current locale item is applied
    // again so that the view texts get set.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale") != null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>(); list.add("mainFrame"); return list;
  }
  public String getMainWindow() {
    return "mainFrame";
  }


  protected void setViewLocale() {
    getView().getElement("mainFrame")
      .setProperty("title",translateString("View.mainFrame.title","\"Vektorfeld geladener Partikel\""))
      .setProperty("size",translateString("View.mainFrame.size","\"625,600\""));
    // These four elements are fetched but receive no localized properties.
    getView().getElement("drawingPanel3D");
    getView().getElement("vectorField3D");
    getView().getElement("particleSet3D");
    getView().getElement("analyticSurface3D");
    getView().getElement("chargePanel")
      .setProperty("size",translateString("View.chargePanel.size","\"80,80\""));
    getView().getElement("resetButton")
      .setProperty("text",translateString("View.resetButton.text","\"reset\""))
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("nLabel")
      .setProperty("text",translateString("View.nLabel.text","\"  Partikelzahl = \""));
    getView().getElement("nChargeField")
      .setProperty("format",translateString("View.nChargeField.format","00"))
      .setProperty("size",translateString("View.nChargeField.size","40,24"));
    getView().getElement("Polarity")
      .setProperty("textOn",translateString("View.Polarity.textOn","\"   Polaritaet gleich  \""))
      .setProperty("textOff",translateString("View.Polarity.textOff","\"Polaritaet ungleich\""));
    getView().getElement("slider")
      .setProperty("size",translateString("View.slider.size","\"600,50\""));
    getView().getElement("arrowLength")
      .setProperty("format",translateString("View.arrowLength.format","\"Vektorlaenge = 0.00\""));
    getView().getElement("supressedLevels")
      .setProperty("format",translateString("View.supressedLevels.format","\"unterdrueckte Niveaus = 0\""));
    getView().getElement("zLevel")
      .setProperty("format",translateString("View.zLevel.format","\"Tastebene z = 0.0\""));
    getView().getElement("WahlAnblick")
      .setProperty("size",translateString("View.WahlAnblick.size","\"0,60\""));
    getView().getElement("persp")
      .setProperty("text",translateString("View.persp.text","\"Perspektive\""));
    getView().getElement("nopersp")
      .setProperty("text",translateString("View.nopersp.text","\"keine Perspektive\""));
    getView().getElement("xy")
      .setProperty("text",translateString("View.xy.text","\"XY Projektion\""));
    getView().getElement("yz")
      .setProperty("text",translateString("View.yz.text","\"YZ Projektion\""));
    getView().getElement("xz")
      .setProperty("text",translateString("View.xz.text","\"XZ Projektion\""));
    // The base class runs last, after the element texts here are set.
    super.setViewLocale();
  }
}
