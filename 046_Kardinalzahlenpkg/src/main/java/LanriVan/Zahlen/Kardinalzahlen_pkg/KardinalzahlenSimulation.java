/*
 * Sets up the simulation that runs a Kardinalzahlen model. The constructor links the model to a
 * new view, resets, adds four description pages and picks a locale. getWindowsList and
 * getMainWindow name the frames that are shown. setViewLocale puts translated titles, sizes,
 * formats and button texts on the view elements before the base class finishes.
 */
package LanriVan.Zahlen.Kardinalzahlen_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.VideoUtilClass;

class KardinalzahlenSimulation extends Simulation {
  public KardinalzahlenSimulation(Kardinalzahlen _model, String _windowName,java.awt.Frame _theFrame,java.net.URL _theCodebase,boolean _autoplayBeforeReset)
  {
    videoUtil = new VideoUtilClass();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_theCodebase);
    setModel(_model);
    // The model's constructor assigns its own _simulation only after this constructor returns, so
    // the link is set here, before the view and reset need the model.
    _model._simulation = this;
    setView(_model._view = new KardinalzahlenView(this,_windowName,_theFrame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");

    setFPS(1);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // With _autoplayBeforeReset autoplay is turned off before reset, otherwise after it.
    if(_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // These page names match the ones registered through Kardinalzahlen._addHtmlPageInfo, which
    // lets each page find its HTML info; every page gets the same 647 by 321 size.
    addDescriptionPage("Beschreibung",647, 321, true);
    addDescriptionPage("Rechnen mit Zahlen",647, 321, true);
    addDescriptionPage("Experimente",647, 321, true);
    addDescriptionPage("Authors",647, 321, true);
    recreateDescriptionPanel();

	  // A "locale" parameter on the applet takes precedence. Otherwise the current locale item is
	  // applied again, so that setViewLocale texts are set either way.
	  if(_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null) {
			setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
	  }
  	else setLocaleItem(getLocaleItem(),false);
  }

  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("drawingFrame");
    list.add("Zahl");
    return list;
  }
  public String getMainWindow() { return "drawingFrame"; }

  protected void setViewLocale() {
    View view = getView();
    // Each translateString call pairs a resource key with a quoted default text; chained
    // setProperty calls set several properties on the same element.
    view.getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Erkennen von Kardinalzahlen\"")).setProperty("size",translateString("View.drawingFrame.size","\"357,429\""));
    view.getElement("drawingPanel");
    view.getElement("Punktesatz");
    view.getElement("buttonsPanel");
    view.getElement("Geschwindigkeit").setProperty("format",translateString("View.Geschwindigkeit.format","\"Schritt / s  = 0 \""));
    view.getElement("number").setProperty("format",translateString("View.number.format","\"max = 0\""));
    view.getElement("Maximal").setProperty("format",translateString("View.Maximal.format","\"0\"")).setProperty("size",translateString("View.Maximal.size","\"40,0\""));
    view.getElement("checkBox").setProperty("text",translateString("View.checkBox.text","\"Zahl\""));
    view.getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
    view.getElement("Zahl").setProperty("title",translateString("View.Zahl.title","\"Zahl\"")).setProperty("size",translateString("View.Zahl.size","\"60,431\""));
    view.getElement("aField").setProperty("format",translateString("View.aField.format","\" 0\"")).setProperty("size",translateString("View.aField.size","\"60,431\""));
    super.setViewLocale();
  }
}
