/*
 * Connects the Weltereignis model to a new WeltereignisView and prepares the simulation. The
 * constructor sets the back references, frame rate and steps per display, resets once with
 * autoplay off, adds four description pages and picks a locale. getWindowsList and getMainWindow
 * both name the single window Weltlinie, matching the name used to capture the window.
 * setViewLocale pushes translated strings into view elements by name, with the shown texts as
 * defaults.
 */
package LanriVan.Funktionen.Weltereignis_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class WeltereignisSimulation extends Simulation  {

  public WeltereignisSimulation(Weltereignis _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {

    videoUtil = new VideoUtilClass();

     try {
        // The osp_ejs system property must equal exactly "true"; if it is absent or different, the
        // result is false. If reading it throws, for example a SecurityException in a sandboxed
        // applet, the flag also falls back to false.
        this.setUnderEjs(("true".equals(java.lang.System.getProperty("osp_ejs"))));
      } catch (Exception exc) { this.setUnderEjs(false); }

    setCodebase(_codebase);

    // Set the model and the view
    this.setModel(_model);
    // The model's simulation reference and view are both set before reset() runs below, so reset
    // sees a complete model and view.
    _model._simulation = this; // Back reference
    _model._view = new WeltereignisView(this,_windowName,_frame);
    this.setView(_model._view);
    // The window is only captured when the model runs as an applet, under the same name that
    // getMainWindow returns.
    if (_model._isApplet()) {
        _model._getApplet().captureWindow(_model,"Weltlinie"); // Capture window
    }

    setFPS(20);
    // The steps per display come from the model, while the frame rate stays fixed at 20.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // The two branches only change the order of the steps. When the flag is true, autoplay is
    // cleared before the reset; otherwise the reset runs first. Either way, autoplay ends up
    // false.
    if (_autoplayBeforeReset) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // ============================================================================================
    // Adds the description pages in HTML format
    // ============================================================================================

             addDescriptionPage("Hintergrund",647,321,true);
addDescriptionPage("Beschreibung",647,321,true);
addDescriptionPage("Experimente",647,321,true);
addDescriptionPage("Author",647,321,true);



    // The panel is rebuilt once, after all four pages (each 647 by 321) have been added.
    recreateDescriptionPanel();

    // ============================================================================================
    // End of description pages
    // ============================================================================================

    // Checks if a different language has been requested in the html parameter
    if ( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale") != null) ) {
          // An applet locale parameter takes precedence; the false argument is passed the same way
          // in both branches.
          setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else {
        // With no applet or no locale parameter, the current locale item is applied again.
        setLocaleItem( getLocaleItem(), false);
    }

  } // end of constructor


    @Override
    public List<String> getWindowsList()  {
       List<String> windows = new ArrayList<>();
       windows.add("Weltlinie");
       return windows;
    }
    @Override
    public String getMainWindow() {
        return "Weltlinie";
    }


    @Override
    protected void setViewLocale() {
        // Each translateString call takes a key and a default; the defaults hold their own quote
        // marks, such as "506,604" for the window size.
        this.getView().getElement("Weltlinie").setProperty("title",translateString("View.Weltlinie.title","\"Relativitaetstheorie\"")) 
        .setProperty("size",translateString("View.Weltlinie.size","\"506,604\""));
        this.getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Weltlinie\"")) 
        .setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\"")) 
        .setProperty("titleY",translateString("View.plottingPanel.titleY","\"ct\"")) 
        .setProperty("TLmessage",translateString("View.plottingPanel.TLmessage","\"schwarz: klassisch; magenta: relativistisch; rot: Lichtsignal \""));
        this.getView().getElement("classic");
        this.getView().getElement("classic2");
        this.getView().getElement("limit_c");
        this.getView().getElement("limit_c2");
        this.getView().getElement("arrow");
        this.getView().getElement("arrow2");
        this.getView().getElement("relativisticTrace");
        this.getView().getElement("relativistic_particle");
        this.getView().getElement("arrow5");
        this.getView().getElement("arrow3");
        this.getView().getElement("Null");
        this.getView().getElement("xaxis");
        this.getView().getElement("yaxis");
        this.getView().getElement("photon");
        this.getView().getElement("classic_particle");
        this.getView().getElement("buttonsPanel");
        this.getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\"")) 
        .setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
        this.getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"Reset\""));
        // The format default has no extra quotes, unlike the other defaults; its 0.00 pattern
        // shows the value with two decimals.
        this.getView().getElement("beschleunigung").setProperty("format",translateString("View.beschleunigung.format","Beschleunigung b = 0.00"));
 
        // The superclass call comes after all element properties have been set.
        super.setViewLocale();
    }

}
