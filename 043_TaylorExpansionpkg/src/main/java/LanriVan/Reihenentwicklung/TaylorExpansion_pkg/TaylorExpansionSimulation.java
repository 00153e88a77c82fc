/*
 * Builds the simulation for the Taylor expansion model. It links itself to the model, creates the
 * view, fixes the frame rate and steps per display, resets, adds four description pages and
 * applies a locale. setViewLocale pushes translated titles, sizes, labels and number formats into
 * view elements, looking each one up by its name. "plottingFrame" is both the only listed window
 * and the main window.
 */
package LanriVan.Reihenentwicklung.TaylorExpansion_pkg;

class TaylorExpansionSimulation extends org.colos.ejs.library.Simulation {

  public TaylorExpansionSimulation(TaylorExpansion _model, String _windowName, java.awt.Frame _mainFrame,
                                     java.net.URL _codeBase, boolean _autoplayBeforeReset) {
				videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
				// System.getProperty can throw a SecurityException in restricted applet settings,
				// so any exception falls back to "not under EJS".
				try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
			  catch (Exception ex) { setUnderEjs(false); }
        setCodebase(_codeBase);
        setModel(_model);
        // The model's back-reference is set before the view is built and before reset runs.
        _model._simulation=this;
        // The view is assigned to the model's field and handed to the simulation in one step.
        setView( _model._view=new TaylorExpansionView(this, _windowName, _mainFrame) );
        // In applet mode the main window "plottingFrame" is captured by the applet.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // The flag only changes the order: when true, autoplay is switched off before reset; when
        // false, reset runs first. Both paths end with autoplay off.
        if (_autoplayBeforeReset) {
            setAutoplay(false);
            reset();
        }
        else {
    			reset();
            setAutoplay(false);
        }
         // Description Panel
			addDescriptionPage("Beschreibung", 647, 321, true);
			addDescriptionPage("Algorithmus", 647, 321, true);
			addDescriptionPage("Experiments", 647, 321, true);
			addDescriptionPage("Authors", 647, 321, true);
        
	// This is called after all four pages are added, so the panel is rebuilt with every page; each
	// page uses the same size, 647 by 321.
	recreateDescriptionPanel();
        
        // A "locale" applet parameter overrides the locale. Otherwise the current locale item is
        // applied again, which still runs the locale setup.
        if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
        	setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        else setLocaleItem(getLocaleItem(), false);
  }

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> windows = new java.util.ArrayList<String>();
    windows.add("plottingFrame");
    return windows;
  }

  @Override
  public String getMainWindow() {
    return "plottingFrame";
  }

  @Override
    protected void setViewLocale() {
    	// Each translateString call takes a key and a default literal that includes its own
    	// quotes; the chained setProperty calls apply to the same element.
    	getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Taylorentwicklung\"")).
      setProperty("size", translateString("View.plottingFrame.size", "\"787,549\""));
    	getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"Taylorentwicklungen ( n = 0 : konstanter Wert y0)\"")).
      setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\"")).
      setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y(n)\"")) ;
    	getView().getElement("Function");
    	getView().getElement("_0_");
    	getView().getElement("_1_");
    	getView().getElement("_2_");
    	getView().getElement("_3_");
    	getView().getElement("_4_");
    	getView().getElement("_5_");
    	getView().getElement("_6_");
    	getView().getElement("_7_");
    	getView().getElement("_8_");
    	getView().getElement("_9_");
    	getView().getElement("Zero");
    	getView().getElement("shape");
    	// Panel size is given as "width,height", as with the frame size above.
    	getView().getElement("functionSelection").setProperty("size", translateString("View.functionSelection.size", "\"190,533\""));
    	getView().getElement("Name").setProperty("text", translateString("View.Name.text", "\"Grundfunktion     \""));
    	getView().getElement("E").setProperty("text", translateString("View.E.text", "\"Gaussfunktion\""));
    	getView().getElement("B").setProperty("text", translateString("View.B.text", "\"sin(x)\""));
    	getView().getElement("H").setProperty("text", translateString("View.H.text", "\"[sin(x)] square\""));
    	getView().getElement("C").setProperty("text", translateString("View.C.text", "\"sin(x*x)\"")).
      setProperty("selectedimage", translateString("View.C.selectedimage", "\"Sine(x*x)\""));
    	getView().getElement("F").setProperty("text", translateString("View.F.text", "\"(sin(x))/x\""));
    	getView().getElement("G").setProperty("text", translateString("View.G.text", "\"[(sin(x))/x] quadrat\""));
    	getView().getElement("D").setProperty("text", translateString("View.D.text", "\"Potenz(x,7)\""));
    	getView().getElement("I").setProperty("text", translateString("View.I.text", "\"exp(x)\""));
    	getView().getElement("Reset").setProperty("text", translateString("View.Reset.text", "\"Reset Aufpunkt (xo, yo)\""));
    	// The trailing 0.0000 in each format gives four decimal places after the fixed label text.
    	getView().getElement("x0").setProperty("format", translateString("View.x0.format", "\"     xo = 0.0000\""));
    	getView().getElement("y0").setProperty("format", translateString("View.y0.format", "\"     yo = 0.0000\"")) ;
    	getView().getElement("factors").setProperty("text", translateString("View.factors.text", "\"    Faktoren der Glieder bei  xo, yo \""));
    	// Element names and labels are off by one: field2 shows f1 and so on, up to field10
    	// showing f9.
    	getView().getElement("field2").setProperty("format", translateString("View.field2.format", "\"             f1 = 0.0000\""));
    	getView().getElement("field3").setProperty("format", translateString("View.field3.format", "\"             f2 = 0.0000\""));
    	getView().getElement("field4").setProperty("format", translateString("View.field4.format", "\"             f3 = 0.0000\""));
    	getView().getElement("field5").setProperty("format", translateString("View.field5.format", "\"             f4 = 0.0000\""));
    	getView().getElement("field6").setProperty("format", translateString("View.field6.format", "\"             f5 = 0.0000\""));
    	getView().getElement("field7").setProperty("format", translateString("View.field7.format", "\"             f6 = 0.0000\""));
    	getView().getElement("field8").setProperty("format", translateString("View.field8.format", "\"             f7 = 0.0000\""));
    	getView().getElement("field9").setProperty("format", translateString("View.field9.format", "\"             f8 = 0.0000\""));
    	getView().getElement("field10").setProperty("format", translateString("View.field10.format", "\"             f9 = 0.0000\""));
    	getView().getElement("Selection");
    	getView().getElement("label").setProperty("text", translateString("View.label.text", "\"Naeherungsindex  n     \""));
    	// The digit labels 0 to 9 and "alle" belong under the "Naeherungsindex n" label.
    	getView().getElement("_0").setProperty("text", translateString("View._0.text", "\"0\"")) ;
    	getView().getElement("_1").setProperty("text", translateString("View._1.text", "\"1\"")) ;
    	getView().getElement("_2").setProperty("text", translateString("View._2.text", "\"2\"")) ;
    	getView().getElement("_3").setProperty("text", translateString("View._3.text", "\"3\"")) ;
    	getView().getElement("_4").setProperty("text", translateString("View._4.text", "\"4\"")) ;
    	getView().getElement("_5").setProperty("text", translateString("View._5.text", "\"5\"")) ;
    	getView().getElement("_6").setProperty("text", translateString("View._6.text", "\"6\"")) ;
    	getView().getElement("_7").setProperty("text", translateString("View._7.text", "\"7\"")) ;
    	getView().getElement("_8").setProperty("text", translateString("View._8.text", "\"8\"")) ;
    	getView().getElement("_9").setProperty("text", translateString("View._9.text", "\"9\"")) ;
    	getView().getElement("all").setProperty("text", translateString("View.all.text", "\"alle\"")) ;
    	// The base-class locale handling runs after all element properties here are set.
    	super.setViewLocale();
  }

}
