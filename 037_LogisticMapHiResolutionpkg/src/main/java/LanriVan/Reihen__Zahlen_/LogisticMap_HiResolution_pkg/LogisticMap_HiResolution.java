/*
 * Models the logistic map x → 4·r·x·(1−x) as a slow sweep of r from rmin to rmax, and holds the
 * static setup used to launch it. The constructor creates the simulation, which in turn creates
 * the view and resets the model. Reset sets the variables and arrays, and initialization starts r
 * at rmin and opens the description after a delay. Each step raises r by a fixed fraction of the
 * range and pauses at rmax, and each update recomputes an orbit of points values from a random
 * start. A static map, also filled by the applet, holds html page info per page and locale.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg;

import java.awt.Color;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class LogisticMap_HiResolution extends Model {

  public LogisticMap_HiResolutionSimulation _simulation = null;
  public LogisticMap_HiResolutionView _view = null;
  public LogisticMap_HiResolution _model = this;

  public double r;

  // static methods to add internationalized html pages
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Registers one html description page for a locale. The set for pageRef is created even when the
   * locale name is unknown, and in that case nothing is added to it. It needs __htmlPagesMap to
   * exist already, which the static initializer ensures.
   */
  public static void _addHtmlPageInfo(String pageRef, String localeName, String title, String filename) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageRef);
    if (infoSet==null) {
      infoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageRef,infoSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    if (item==null) return;
    infoSet.add(new HtmlPageInfo(item,title,filename));
  }

  /**
   * An entry whose locale equals targetLocale is returned at once. Otherwise the entry marked as
   * default is returned, and failing that null; an unknown pageRef also gives null. HashSet order
   * is unspecified, so if there are several default entries, any one of them may win.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageRef, LocaleItem targetLocale) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageRef);
    if (infoSet==null) return null;
    HtmlPageInfo defaultItem = null;
    for (HtmlPageInfo htmlInfo : infoSet) {
      if (htmlInfo.getLocaleItem().isDefaultItem()) defaultItem = htmlInfo;
      if (htmlInfo.getLocaleItem().equals(targetLocale)) {
        return htmlInfo;
      }
    }
    return defaultItem;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageRef, LocaleItem targetLocale) { return _getHtmlPageClassInfo(pageRef, targetLocale); }

  public static String _getEjsModel() { return "/LanriVan/Reihen_(Zahlen)/LogisticMap_HiResolution.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Reihen_(Zahlen)/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(717,651); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }
  /**
   * Parses the launcher flags. "-_lookAndFeel name" consumes the next argument and is ignored when
   * it is the last one. The decorate flags switch window decoration, which defaults to on. The
   * method then adds the model directory to the search path, sets the library path, picks the
   * screen and registers the four description pages.
   */
  public static boolean _common_initialization(String arg[]) { // initialize with a particular look&feel
    String lf = null;
    boolean dec = true;
    if (arg!=null) { for (int i=0; i<arg.length; i++) {
        if (arg[i].equals("-_lookAndFeel") && i+1 < arg.length) { lf = arg[++i]; }
        else if (arg[i].equals("-_decorateWindows")) { dec = true; }
        else if (arg[i].equals("-_doNotDecorateWindows")) { dec = false; }
      }
    }
    // The look and feel changes only when one was given.
    if (lf!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(dec,lf);
    ResourceLoader.addSearchPath(_getModelDirectory());
    // To know whether under EJS, check for the existence of a system property named "osp_ejs"
    boolean libraryPathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        libraryPathSet = true;
      }
    } catch (Exception exc) { libraryPathSet = false; }
    // A missing or non-numeric "screen" property makes parseInt throw; the exception is swallowed,
    // so the default screen stays.
    try { 
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    } catch (Exception exc) { }
    // Add the LibraryPath
    if (!libraryPathSet) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); }
    // These page names are the same ones the simulation adds as description pages, so each page
    // can find its html file.
    _addHtmlPageInfo("Introduction","_default_","Introduction","./LogisticMap_HiResolution_Intro 1.html");
    _addHtmlPageInfo("Hohe Aufloesung","_default_","Hohe Aufloesung","./LogisticMap_HiResolution_Intro 2.html");
    _addHtmlPageInfo("Experimente","_default_","Experimente","./LogisticMap_HiResolution_Intro 3.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./LogisticMap_HiResolution_Intro 4.html");
    return true;
  }

  static { // initialize the class
    // set the default data tool
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    // set the default translator util
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg.LogisticMap_HiResolution");
    // The map is created at class load, so _addHtmlPageInfo can be called statically before any
    // model exists.
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Initializes and then builds a model from the arguments. If initialization reports failure, it
   * returns under a launcher and otherwise exits with status -1.
   */
  public static void main(String[] args) {
    // first run the common part of the initialization
    if (!LogisticMap_HiResolution._common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    @SuppressWarnings("unused") 
    LogisticMap_HiResolution _model = new LogisticMap_HiResolution(args);
  }

  /**
   * Builds the model inside the given parent frame and returns its "Frame" view element as an
   * embeddable component, or null if initialization fails.
   */
  public static JComponent getModelPane(String[] args, javax.swing.JFrame parent) {
    if (!LogisticMap_HiResolution._common_initialization(args)) return null;
    LogisticMap_HiResolution _model = new LogisticMap_HiResolution("Frame",parent,null,null,args,true);
    return (JComponent) _model._getView().getComponent("Frame");
  }

  // constructors for the model
  public LogisticMap_HiResolution() { this(null,null,null,null,null,false); }
  public LogisticMap_HiResolution(String arg[]) { 
    this(null,null,null,null,arg,true); 
  }

  /**
   * Stores the arguments and applet, then creates the simulation, which also creates the view and
   * resets the model, so _view can only be used after that call. Command-line arguments are
   * applied last.
   */
  public LogisticMap_HiResolution(final String _windowName, final java.awt.Frame _parentFrame, java.net.URL _codebase, LauncherApplet _applet, String []_arg, final boolean _autoplayBeforeReset) { 
    super();
    __theArguments = _arg;
    __theApplet = _applet;
    java.text.NumberFormat nFormat = java.text.DecimalFormat.getInstance();
    if (nFormat instanceof java.text.DecimalFormat) {
        java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)nFormat).getDecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
    }
    _simulation = new LogisticMap_HiResolutionSimulation(this,_windowName,_parentFrame,_codebase,_autoplayBeforeReset);
    _view       = (LogisticMap_HiResolutionView) _simulation.getView();
    _simulation.processArguments(_arg);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public org.colos.ejs.library.View _getView() { return _view; }
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 5; }

  /**
   * Re-enables all four pages and restores dr, points and the range. It also allocates fresh
   * 250-element arrays, so orbit holds the default points count.
   */
  public void _resetModel() {
        _isEnabled_initialization1=true;
        _isEnabled_initialization2=true;
        _isEnabled_evolution1=true;
        _isEnabled_constraints1=true;
    // set the initial values of the model variables
    dr = 0.0005;
    points=      250;
        // initialize the arrays
    indexes      = new int[  250];
    orbit      = new double[  250];
    k=            1;
    // These bounds give map factors 4·r of 3.548752 and about 3.67934.
    rmin=      0.887188;
    rmax=      0.91983500000000010;
  }

  
  public void _initializeSolvers() {
  }
  /**
   * Runs the enabled initialization pages in order. A page that sets __shouldBreak stops the rest,
   * and solvers are initialized only if none does.
   */
  public void _initializeModel() {
    __shouldBreak = false;
      if ( _isEnabled_initialization1 ) {
        _initialization1();
      }
      if ( __shouldBreak) { return; }
      if ( _isEnabled_initialization2 ) {
        _initialization2();
      }
      if ( __shouldBreak) { return; }
    _initializeSolvers();
  }

  public void _automaticResetSolvers() { }
  // Reset all the solvers (that are not updated automatically within the vector field)
  public void _resetSolvers() {
  }

  /**
   * One step runs the evolution page, if it is enabled.
   */
  public void _stepModel() {
    __shouldBreak = false;
      if ( _isEnabled_evolution1 ) {
        _evolution1();
      }
      if ( __shouldBreak) { return; }
  }

  /**
   * Recomputes the orbit from the current r through the constraints page, if it is enabled.
   */
  public void _updateModel() {
    __shouldBreak = false;
      if ( _isEnabled_constraints1 ) {
        _constraints1();
      }
      if ( __shouldBreak) { return; }
  }

  // Free all the memory arrays (except for some minimal number of elements). Methods start/_initialize will have to build them again
  public void _freeMemory() { 
    // _constraints1 and the Datenraster_2 index accessor read these arrays, so a reset has to
    // rebuild them before the next update.
    indexes = null;
    orbit = null;
    // default action: suggest that the memory is free
    java.lang.System.gc();
  }
      // variable definitions
  public double dr =        0.0005;
  /**
   * Number of iterations discarded before the orbit is recorded.
   */
  public int m;
  /**
   * Number of orbit values computed per update; it must not exceed orbit's length.
   */
  public int points =        250;
  public int [] indexes;
  public double [] orbit;
  public double k =          1.0;
  public double rmin =        0.887188;
  public double rmax =        0.91983500000000010;
  // enabled variables
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_initialization2=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;

  /**
   * Each page name maps to one flag. An unknown name changes nothing and only prints a warning.
   */
  public void _setPageEnabled(String pageName, boolean isEnabled) {
    boolean pageFound = false;
    if ( "Init Page".equals(pageName)) { pageFound=true;_isEnabled_initialization1=isEnabled; }
    if ( "html-start".equals(pageName)) { pageFound=true;_isEnabled_initialization2=isEnabled; }
    if ( "Pagina Evol".equals(pageName)) { pageFound=true;_isEnabled_evolution1=isEnabled; }
    if ( "Cons Page".equals(pageName)) { pageFound=true;_isEnabled_constraints1=isEnabled; }
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }
  

  // Initialization Routines
    

  public void _initialization1() {
    // Starts the sweep at the low end of the range.
    r=           rmin;
  }


  public void _initialization2() {
        // Shows the description from a separate thread after about half a second, so
        // initialization returns without waiting. An interrupted sleep is ignored and the page
        // still opens.
        new Thread( new Runnable() {
                        public void run() {
                                try {Thread.sleep(500);} catch (Exception exc) {};
                _view.showDescription(true) ;
            } } 
        ).start();
  }


    

   // Evolution Routines
  public void _evolution1() {
    // Example: with the default range of 0.032647, each step adds about 0.0000163. Once r reaches
    // or passes rmax the run pauses itself, after about 2000 steps.
    r=           r+dr*(rmax-rmin);
        if ((r-rmax)>=0) { 
            _pause();
        }
     
  }


    

   // Constraint Routines
  public void _constraints1() {
    // Starts from a random x in [0,1) and runs m transient iterations. It then stores points
    // successive iterates, each computed from the previous entry. For r between 0 and 1, every
    // value stays in [0,1].
    double x=           Math.random();
      for (int  ii=0;ii< m;ii++){ 
        x=          (4*r*x*(1-x));
      }
            orbit[0]=           x;
      for (int  ii=1;ii< points;ii++){ 
        orbit[ii]=          4*r*orbit[ii-1]*(1-orbit[ii-1]);
      }
            _view. Datenraster_2.setColor(1,Color.RED);
    
  }


    
  /**
   * Initializes and then resumes running; the points field and the start button both use it.
   */
  public void iniplay(){
    _initialize();
    _play();
  }
  

    // Outlet Accessor Routines 
      public int _method_for_Datenraster_2_index(){ 
        // Needs indexes to hold at least two entries; after reset it has 250.
        return indexes[ 1] ; 
      }
    
  // Input Value Changed Routines
        
      public void _method_for_points_action(){ 
        // Changing the number of points restarts the run through iniplay.
        iniplay() ;
      }
    
  // Button Action Routines
      public void _method_for_startStopButton_actionOn(){
        // Switching the button on restarts the run rather than resuming it.
        iniplay();
      }
      public void _method_for_startStopButton_actionOff(){
        _pause();
      }
    

}
