/*
 * Holds the state and update rules for an interactive view of the difference quotient of sin(x).
 * The state is two points x1 and x2 on the curve, their sine values, the chord slope m and a
 * derived value t. The static initialization and main or getModelPane build the model, whose
 * constructor creates the simulation and through it the view. The EJS library then drives
 * _resetModel, _initializeModel and _updateModel, while the view reads the public fields and the
 * _method_for_ size helpers. A static map, filled during initialization, links each description
 * page name to its per-locale HTML page.
 */
package LanriVan.Differentialkalkulation.Diff_limes_1_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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

public class Diff_limes_1 extends Model {

  public Diff_limes_1Simulation _simulation = null;

  public Diff_limes_1View _view = null;

  public Diff_limes_1 _model = this;

  /**
   * Shared by every instance and by the applet: maps a page name to the set of locale variants
   * registered through _addHtmlPageInfo.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * The set for a new page name is created before the locale is checked, so an unrecognised locale
   * still leaves an empty set behind, and a lookup of that page then returns null.
   */
  public static void _addHtmlPageInfo(String pageName, String locale, String title, String address) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, set);
    }
    LocaleItem item = LocaleItem.getLocaleItem(locale);
    if (item!=null) {
      set.add(new HtmlPageInfo(item, title, address));
    }
  }

  /**
   * Scans the page's variants once. An exact locale match returns at once; otherwise the last
   * default-locale variant seen is returned, or null if the page is unknown or has no default.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set==null) {
      return null;
    }
    HtmlPageInfo theDefault = null;
    for (HtmlPageInfo it : set) {
      if (it.getLocaleItem().isDefaultItem()) {
        theDefault = it;
      }
      if (it.getLocaleItem().equals(item)) {
        return it;
      }
    }
    return theDefault;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
    return _getHtmlPageClassInfo(pageName, item);
  }



  public static String _getEjsModel() {
    return "/LanriVan/Differentialkalkulation/Diff_limes_1.xml"; 

  }

  public static String _getModelDirectory() {
    return "LanriVan/Differentialkalkulation/"; 

  }

  public static Dimension _getEjsAppletDimension() { return new Dimension(500,515); }

  public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    // Add the name of every resource loaded sometimes by the model
    return set;
  }

  /**
   * Returns true on every path here; main and getModelPane go on to build the model only when it
   * does.
   */
  public static boolean _common_initialization(String[] _args) {
    boolean lookAndFeelDecorated = true;
    String lookAndFeelType = null;

    if (_args!=null) {
     for (int i = 0; i<_args.length; i++) {
       // -_lookAndFeel consumes the next argument as its value; as the last argument it has no
       // value and is skipped. The decoration flags may come in any order and the last one wins,
       // so "-_doNotDecorateWindows -_decorateWindows" leaves decoration on.
       if (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) {
         i++;
         lookAndFeelType = _args[i];
       } else if (_args[i].equals("-_decorateWindows")) {
          lookAndFeelDecorated = true;
       } else if (_args[i].equals("-_doNotDecorateWindows")) {
          lookAndFeelDecorated = false;
       } 
    }
   
   }
   // The look and feel changes only when a type was given; decoration flags on their own have no
   // effect.
   if (lookAndFeelType!=null) {
     OSPRuntime.setLookAndFeel(lookAndFeelDecorated, lookAndFeelType);
   } 

    ResourceLoader.addSearchPath("LanriVan/Differentialkalkulation/"); 

    // Either branch ends with the same library path: it is set here when the osp_ejs property
    // exists, or below when it is absent or reading it threw.
    boolean libraryPathSet = false;
    try {
      if(System.getProperty("osp_ejs")!=null ) {
        libraryPathSet = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    }
    catch (Exception exc) {
        libraryPathSet = false;
    }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // then left unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception exc) {}

    if(!libraryPathSet) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

    // These page names match those the simulation passes to addDescriptionPage.
    _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diff_limes_1_Intro 1.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diff_limes_1_Intro 2.html");
    _addHtmlPageInfo("Author", "_default_", "Author", "./Diff_limes_1_Intro 3.html");
    return true;
  }

  public static void main(String[] _args) {
    if (!_common_initialization(_args)) { 
      if(OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new Diff_limes_1(_args);
  }

  public static JComponent getModelPane(String[] _args, JFrame _frame) {
    if (!_common_initialization(_args)) { 
      return null;
    }
    // The window is named "Frame", the main window name the simulation reports, so the same key
    // fetches its component below.
    Diff_limes_1 _model = new Diff_limes_1("Frame", _frame, null, null, _args, true);
    return (JComponent) _model._getView().getComponent("Frame");
  }

  public Diff_limes_1() {
    this(null, null, null, null, null, false);
  }

  public Diff_limes_1(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  /**
   * The simulation constructor assigns _simulation and _view on this model itself and runs reset,
   * so both fields are usable once it returns; command-line arguments are applied only afterwards.
   */
  public Diff_limes_1(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _holder, String[] _args, boolean _autoplayBeforeReset) {
     __theArguments = _args; 
     __theApplet = _holder; 
      NumberFormat _nf = NumberFormat.getInstance();
      if (_nf instanceof DecimalFormat) {
        ((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
      }
      _simulation = new Diff_limes_1Simulation(this, _windowName, _frame, _codeBase, _autoplayBeforeReset);
      _view = (Diff_limes_1View) _simulation.getView();
      _simulation.processArguments(_args);
  }

  public String _getClassEjsModel () {
    return _getEjsModel(); 
  }

  public Set<String> _getClassEjsResources () {
    return _getEjsResources(); 
  }

  public String _getClassModelDirectory () {
    return _getModelDirectory(); 
  }

  public View _getView() {
    return _view; 
  }

  public Simulation _getSimulation() {
    return _simulation; 
  }

  public int _getPreferredStepsPerDisplay() {
    return 1; 
  }

  /**
   * Restores the starting values. y1, y2 and t are left alone because _constraints1 recomputes
   * them from x1 and x2.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    x1 = (0.5);
    x2 = (2.0);
    xt = (1.0);
    yt = (2.0);
    m = (0.0);
  }

  public void _initializeSolvers() {
  }

  /**
   * Runs the enabled initialization pages in order and stops early if one sets __shouldBreak.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) {
      _initialization2();
    }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  /**
   * Nothing evolves over time here; every derived value comes from _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  public void _freeMemory() {
    System.gc();
  }

  /**
   * x1 is the base point and x2 the second point; the defaults give a chord over [0.5, 2.0].
   */
  public double x1 = (0.5);

  public double x2 = (2.0);

  public double y1;

  public double y2;

  public double xt = (1.0);

  public double yt = (2.0);

  public double m = (0.0);

  /**
   * Set only by _constraints1, as y1 divided by x1 and then by m.
   */
  public double t;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialkalkulation.Diff_limes_1_pkg.Diff_limes_1");
  }

  /**
   * Maps each page name to its enabled flag. The checks are independent, and an unknown name only
   * prints a warning.
   */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean found = false;
    if ("Initialisierung".equals(_pageName)) {
      found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if ("html-start".equals(_pageName)) {
      found = true;
      _isEnabled_initialization2 = _enabled;
    }
    if ("FixRel Page".equals(_pageName)) {
      found = true;
      _isEnabled_constraints1 = _enabled;
    }
    if (!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
    }

  }

  public void _initialization1() {
    x1 = (0.5);
    x2 = (2.0);
  }

  /**
   * The delay runs on its own thread, so initialization does not wait the 500 ms before the
   * description is shown.
   */
  public void _initialization2() {
    (new Thread(new Runnable() { // show the description after a short delay
           public void run() {
               try { Thread.sleep(500); } 
               catch (Exception exc) {}
               _view.showDescription(true); 
           }
        })).start();
  }

  /**
   * With the defaults, y1 = sin 0.5 ≈ 0.479 and y2 = sin 2.0 ≈ 0.909, so m = 0.430/1.5 ≈ 0.287 and
   * t = 0.479/0.5/0.287 ≈ 3.35. When x2 equals x1, both differences are zero, and m becomes NaN in
   * double arithmetic, which carries into t. When x1 is 0, y1/x1 is 0/0, so t is NaN.
   */
  public void _constraints1() {
    y1 = (Math.sin (x1));
    y2 = (Math.sin (x2));
    m = (y2-y1)/(x2-x1);
    t = y1/x1/m;
  }

  /**
   * These return the chord's horizontal and vertical extents, x2 − x1 and y2 − y1, which the view
   * reads to size its elements; they go negative when x2 lies left of x1.
   */
  public double _method_for_Sehne_sizex() {
    return (x2 - x1); 
  }

  public double _method_for_Sehne_sizey() {
    return (y2 - y1); 
  }

  /**
   * Five times the chord slope, which is about 1.43 with the defaults.
   */
  public double _method_for_Sekante_sizey() {
    return (5*m); 
  }

  public double _method_for_y2_y1_sizey() {
    return (y2-y1); 
  }

  public double _method_for_x2_x1_sizex() {
    return (x2-x1); 
  }


}
