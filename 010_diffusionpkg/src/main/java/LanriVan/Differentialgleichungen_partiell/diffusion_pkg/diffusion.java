/*
 * Runs a one-dimensional diffusion simulation in which the time t grows by dt on each step and two
 * arrows display values computed from the diffusion constant a and t. Static setup, through
 * _common_initialization or the applet, registers search paths and the four HTML description pages
 * in a class-wide map. The constructor then builds a diffusionSimulation, which creates the view
 * and resets the model. After that the simulation drives the model through _resetModel,
 * _initializeModel and _stepModel. The view reads the arrow and field values through the
 * _method_for_* callbacks, and its buttons and slider call back into play, pause, reset and
 * zurueck.
 */
package LanriVan.Differentialgleichungen_partiell.diffusion_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * An Ejs Model object that represents the simulation model
 */
public class diffusion extends Model {

  // Attributes of the model
  public diffusionSimulation _simulation = null;
  public diffusionView _view = null;
  public diffusion           _model = this;

  // Extra initialization
  static {
    // The static block runs once per class load, before main, getModelPane or the applet can
    // register pages, so __htmlPagesMap exists before any _addHtmlPageInfo call.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil(
      "LanriVan.Differentialgleichungen_partiell.diffusion_pkg.diffusion");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Creates the set for a page the first time that page is named. An entry is added only if
   * LocaleItem knows localeName; for an unknown locale nothing is stored and no error is raised.
   */
  public static void _addHtmlPageInfo(String pageName, String localeName, String title, String pageFile) {
    Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(pageName);
    if(pageInfo==null) { pageInfo = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,pageInfo); }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    if(item!=null) pageInfo.add(new HtmlPageInfo(item,title,pageFile));
  }
  /**
   * Returns the entry whose locale equals localeItem as soon as it is found. Otherwise it returns
   * a default-locale entry, or null if the page was never registered or has neither kind of entry.
   * With several default entries, the one returned depends on HashSet iteration order.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem){
    Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(pageName);
    if(pageInfo==null) return null;
    HtmlPageInfo found = null;
    for(HtmlPageInfo next : pageInfo) {
      if(next.getLocaleItem().isDefaultItem()) found = next;
      if(next.getLocaleItem().equals(localeItem)) return next;
    }
    return found;
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem){
    return _getHtmlPageClassInfo(pageName,localeItem);
  }
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  public static String _getEjsModel() { return "/LanriVan/Differentialgleichungen_partiell/diffusion.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Differentialgleichungen_partiell/"; }

  // Auxiliary methods
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(502,558);
  }
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    return resources;
  }

  /*
   *  Common initialization for this model.
   *  Parses the arguments and sets up the look and feel, the search paths and the HTML pages
   */
  static public boolean _common_initialization(String[] _theArguments) {
    String _lookAndFeelClassName=null;
    boolean _decorateWindow=true, _libraryPathSet=false;
    // Flags are read left to right. "-_lookAndFeel" consumes the following argument and is ignored
    // when it is the last one. If both decoration flags appear, the later one wins.
    if(_theArguments!=null) for(int _i=0; _i<_theArguments.length;_i++){
      if(_theArguments[_i].equals("-_lookAndFeel") && _i+1 < _theArguments.length) _lookAndFeelClassName = _theArguments[++_i];
      else if(_theArguments[_i].equals("-_decorateWindows")) _decorateWindow=true;
      else if(_theArguments[_i].equals("-_doNotDecorateWindows")) _decorateWindow=false;
    }
    // The decoration flag only takes effect together with a look-and-feel class name.
    if(_lookAndFeelClassName!=null) OSPRuntime.setLookAndFeel(_decorateWindow,_lookAndFeelClassName);
    ResourceLoader.addSearchPath("LanriVan/Differentialgleichungen_partiell/");
    try{
      // Reading a system property can throw, for example a SecurityException. In that case
      // _libraryPathSet stays false and the library path is set below.
      if(System.getProperty("osp_ejs")!=null) {
        _libraryPathSet = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    } catch (Exception _exc) { _libraryPathSet = false; }
    // When the "screen" property is missing or not an integer, parseInt throws and the default
    // screen stays unchanged.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) { }
    // This covers both a missing osp_ejs property and a failed property read, so the library path
    // is set on every run.
    if(!_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./diffusion_Intro 1.html");
    _addHtmlPageInfo("Formeln","_default_","Formeln","./diffusion_Intro 2.html");
    _addHtmlPageInfo("Experimente","_default_","Experimente","./diffusion_Intro 3.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./diffusion_Intro 4.html");
    // Every path through this method that finishes returns true, so the failure branches in main
    // and getModelPane are taken only if this changes.
    return true;
  }

  public static void main(String[] _theArguments) {
    // In launcher mode a failed initialization only returns instead of ending the whole JVM.
    if(!_common_initialization(_theArguments)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new diffusion(_theArguments);
  }

  public static JComponent getModelPane(String[] _theArguments, JFrame _parent) {
    if(!_common_initialization(_theArguments)) return null;
    diffusion _theModel = new diffusion("plottingFrame",_parent, null, null, _theArguments, true);
    // The model is built with the window name "plottingFrame", and that same element is fetched
    // from the view and returned as the embeddable pane.
    return (JComponent) _theModel._getView().getComponent("plottingFrame");
  }

  /**
   * No window name and no arguments; the reset runs before autoplay is switched off.
   */
  public diffusion() {
    this(null, null, null, null, null, false);
  }


  public diffusion(String[] _theArguments) {
    this(null, null, null, null, _theArguments, true);
  }

  public diffusion(String _windowName, Frame _theJFrame, URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean _autoplayBeforeReset) {
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      DecimalFormat dformat = (DecimalFormat) format;
      DecimalFormatSymbols symbols = dformat.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.'); // period decimal separator
    }
    _simulation = new diffusionSimulation(this, _windowName, _theJFrame, _theCodeBase, _autoplayBeforeReset);
    // The simulation constructor has already assigned _view; this reads it back through getView.
    _view = (diffusionView) _simulation.getView();
    // Arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_theArguments);
  }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources();}
  public String _getClassModelDirectory() { return _getModelDirectory();}


  /// -------------------------------------------------------
  /// Access methods for interfacing to the View
  /// -------------------------------------------------------

  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }


  /// -------------------------------------------------------
  /// Methods for resetting and initializing the model
  /// -------------------------------------------------------

  public void _resetModel() {
    // Restores the enabling flags and the starting t and dt. The diffusion constant a is left
    // unchanged, so it keeps its value across resets.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    // t starts just above zero because the arrow height divides by sqrt(12.56*a*t). At t = 0 that
    // would be 1/0.0, which is infinite.
    t = 1.0E-5;
    dt = .01;
  }
  public void _initializeSolvers() {
  }
  public void _initializeModel() {
    __shouldBreak=false;
    if(_isEnabled_initialization1) _initialization1();
    // Solvers are initialized only if the initialization action did not set __shouldBreak.
    if(__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }


  /// ------------------------------------
  /// Methods for moving from one step to the next
  /// ------------------------------------

  public void _stepModel() {
    __shouldBreak=false;
    // Each step adds dt to t. With dt = 0.01, a hundred steps advance t by 1.
    if(_isEnabled_evolution1) _evolution1();
    if(__shouldBreak) return;
  }

  /// ------------------------------------------------
  /// Methods for updating the model before views are updated
  /// ------------------------------------------------

  public void _updateModel() {
    __shouldBreak=false;
    }
    public void _freeMemory() {
    System.gc();
    }

  // Attributes of the model
  public double t = 1.0E-5;
  public double dt = .01;
  public double a;

  // Enabling variables
  private boolean _isEnabled_initialization1 = true; // Enables initialization page 1
  private boolean _isEnabled_evolution1 = true; // Enables evolution page 1

  // Method of the Model
  public void _setPageEnabled(String pageName, boolean enable) {
    // Every name is checked against both pages, and the warning is printed only when it matches
    // neither.
    boolean done = false;
    // Next, for every html page
    if("html-start".equals(pageName)) {
      // "html-start" controls the initialization action and "Zeit" controls the evolution action.
      done = true; _isEnabled_initialization1 = enable;
    }
    if("Zeit".equals(pageName)) {
      done = true; _isEnabled_evolution1 = enable;
    }
    if(!done) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // Methods for the Actions
  public void _initialization1() {
    // Show the first page of the HTML starter
    new Thread(new Runnable(){
      // The description is shown on a separate thread after a 500 ms pause, so initialization
      // returns at once. An interrupted sleep is ignored and the description is still shown.
      public void run() {
        try { Thread.sleep(500); } catch(Exception exc) {}
        _view.showDescription(true);
      }
    }).start();
  }

  public void _evolution1() {
    // Next, for the assignments
    t=t+dt;
  }
  public void zurueck() {
    // Pausing first keeps steps from advancing t while it is rewound. Unlike _resetModel, this
    // leaves dt, a and the enabling flags alone.
    _pause();
    t=1.0E-5;
    _initialize();
  }
  public double _method_for_arrow_y() {
    // For a = 1 and t = 1 this gives 1/sqrt(12.56)/2.718 ≈ 0.282/2.718 ≈ 0.104. For a = 0 the
    // divisor is zero and the result is infinite.
    return 1/Math.sqrt(12.56*a*t)/2.718;              
  }

  public double _method_for_arrow_sizeX() {
    // The arrow width is sqrt(a*t), so for a = 2 and t = 0.5 it is 1.
    return Math.sqrt(a*t);
  }

  public double _method_for_arrow2_y() {
    // Returns the same height as the first arrow, so both arrows end at one level.
    return 1/Math.sqrt(12.56*a*t)/2.718;              
  }

  public double _method_for_arrow2_sizeX() {
    // The negated width makes this arrow mirror the first one, pointing to the left.
    return -Math.sqrt(a*t);
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  public double _method_for_aField_variable() {
    // The field shows ten times the current time; at t = 0.5 it reads 5.
    return 10*t;              
  }

  public void _method_for_slider_dragaction() {
    // Moving the slider that sets a restarts the time at t = 1.0E-5, so the display starts over
    // for the new constant.
    zurueck();
  }

}
