package LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg;

class KomplexeDivisionSimulation extends org.colos.ejs.library.Simulation {

    /**
     * Simulation constructor
     *
     * @param _model KomplexeDivision
     * @param _windowName String
     * @param _frame Frame
     * @param _codebase URL
     * @param _autoplayBeforeReset boolean
     */
    public KomplexeDivisionSimulation(KomplexeDivision _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayBeforeReset) {
        super(); // Creates a new simulation
        videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
        boolean ejs = false;
          try {
              // Only the exact string "true" counts here, while the model's own initialisation
              // tests only that the property is present.
              ejs = "true".equals(System.getProperty("osp_ejs"));
          }catch(Exception exc) {}
          setUnderEjs(ejs);
        setCodebase(_codebase); // Set the codebase for this simulation
        setModel(_model); // Sets the model for this simulation
        // The model's simulation and view fields are filled here, before the model constructor
        // reads the view back.
        _model._simulation = this; // allow the model to find the simulation
        // Create the simulation's view
        _model._view = new KomplexeDivisionView(this, _windowName, _frame);
        setView(_model._view);

        if (_model._isApplet()) {
            // The applet takes over the main window, which is found by the same name as in
            // getWindowsList().
            _model._getApplet().captureWindow(_model, "Fenster"); // Lets the applet capture the main window
        }
        setFPS(20); // Sets the initial fps for the simulation (in frames/second)
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Sets the number of simulation steps before repainting the view
        // Both branches turn autoplay off. They differ only in whether it is off before or after
        // the reset.
        if (_autoplayBeforeReset) {
          setAutoplay(false); // Sets whether the simulation should run automatically or not
          reset();
        } else {
          reset();
          setAutoplay(false); // Sets whether the simulation should start running or not
        }

        // These names must match the pages registered with _addHtmlPageInfo, or no HTML is found
        // for them.
        addDescriptionPage("Einfuehrung", 647, 321, true); // Add an 'info' page using a global html page
        addDescriptionPage("Experimente", 647, 321, true); // Add an 'info' page using a global html page
        addDescriptionPage("Author", 647, 321, true); // Add an 'info' page using a global html page
        recreateDescriptionPanel(); // creates the description dialog

        // A "locale" applet parameter overrides the simulation's current locale item.
        if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
          setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        } else setLocaleItem(getLocaleItem(), false);
    }

  /**
   * Returns the list of runtime windows in this simulation
   */
  public java.util.List<String> getWindowsList() {
    // This simulation has a single runtime window.
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("Fenster");
    return list;
  }

  /**
   * Returns the name of the main window in this simulation
   */
  public String getMainWindow() {  return "Fenster";}

  /**
   * Set the title and any other view element that would need translation
   */
  protected void setViewLocale() {
// Each translateString key falls back to its default, which is a quoted literal.
getView().getElement("Fenster").setProperty("title", translateString("View.Fenster.title", "\"Komplexe Division\"")).setProperty("size", translateString("View.Fenster.size", "\"800,600\""));
// Elements with no translatable property are only looked up here.
getView().getElement("Koordinatenbereich");
getView().getElement("Koordinatenfeld1").setProperty("title", translateString("View.Koordinatenfeld1.title", "\"z- Ebene: z1, z2\"")).setProperty("titleX", translateString("View.Koordinatenfeld1.titleX", "\"Real (z)\"")).setProperty("titleY", translateString("View.Koordinatenfeld1.titleY", "\"Imaginaer (z)\""));
getView().getElement("Quadratarray1");
getView().getElement("Eckpfeil1");
getView().getElement("Vektor1");
getView().getElement("Einheitskreis1");
getView().getElement("Eckpunkt1");
getView().getElement("Ursprung1");
getView().getElement("z1").setProperty("text", translateString("View.z1.text", "\"z 1\""));
getView().getElement("z2").setProperty("text", translateString("View.z2.text", "\"z 2\""));
getView().getElement("Koordinatenfeld2").setProperty("title", translateString("View.Koordinatenfeld2.title", "\"u- Ebene;  z1/z2\"")).setProperty("titleX", translateString("View.Koordinatenfeld2.titleX", "\"Real (u)\"")).setProperty("titleY", translateString("View.Koordinatenfeld2.titleY", "\"Imaginaer (u)\""));
getView().getElement("Quadratarray2");
getView().getElement("Eckpfeil2");
getView().getElement("Vektor2");
getView().getElement("Einheitskreis2");
getView().getElement("Eckpunkt2");
getView().getElement("Summenvektor");
getView().getElement("Ursprung2");
getView().getElement("u").setProperty("text", translateString("View.u.text", "\"z1/z2\""));
getView().getElement("Bedienungsbereich");
getView().getElement("Initialisieren").setProperty("text", translateString("View.Initialisieren.text", "\"Initialisieren\""));
getView().getElement("Quadratbreite").setProperty("format", translateString("View.Quadratbreite.format", "\"Arraybreite: 0.00\""));
        // The superclass applies its own locale handling after the texts above are set.
        super.setViewLocale();
  }

}
