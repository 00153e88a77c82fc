/*
 * Simulates a plucked string by stepping the one-dimensional wave equation with an explicit
 * finite-difference scheme on a grid of m+2 points, and wires that model into the EJS library
 * lifecycle. The library calls _resetModel to assign defaults and allocate the arrays, then
 * _initializeModel, which builds the parallel lists of starting formulas and descriptions and
 * fills u0 by evaluating the view's function element at every grid point. Each _stepModel advances
 * one time step dt through the three arrays um1, u0 and u1, and _updateModel sets how many steps
 * are drawn per frame from speed. Button and slider handlers re-evaluate the starting shape, which
 * also resets t to zero so the next step uses the start-up formula.
 */
package LanriVan.Differentialgleichungen_partiell.R_VibratingString_pkg;

import java.util.ArrayList;

import org.colos.ejs.library.Model;

public class R_VibratingString extends Model {
  public R_VibratingStringSimulation _simulation = null;
  public R_VibratingStringView _view = null;
  public R_VibratingString _model = this;

  /** Translator utility object for all models. */
  static {
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
  }
  /** Map of the HtmlClassInfo for all models. */
  private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

  /**
   *  Add an html page info object to the pages set.
   * @param page String
   * @param localeStr String
   * @param text String
   * @param file String
   */
  public static void _addHtmlPageInfo(String page, String localeStr, String text, String file) {
    // Pages are grouped by name; the set is created on first use, so later calls for the same page
    // add further locale variants to it.
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set == null) {
      set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(page, set);
    }
    org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeStr);
    // A locale string that getLocaleItem cannot resolve adds nothing, though the page's set,
    // possibly empty, stays in the map.
    if (localeItem != null) {
      set.add(new org.colos.ejs.library.utils.HtmlPageInfo(localeItem, text, file));
    }
  }

  /**
   * Obtain the HtmlPageInfo object for the specified page and locale.
   * @param page String
   * @param localeItem LocaleItem
   * @return HtmlPageInfo
   */
  public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String page,
    org.colos.ejs.library.utils.LocaleItem localeItem) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set == null) {
      return null;
    }
    org.colos.ejs.library.utils.HtmlPageInfo def = null;
    // An exact locale match returns at once; otherwise the last default-locale entry met in the
    // set's iteration order is the fallback, and the result is null if there is none.
    for (org.colos.ejs.library.utils.HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) {
        def = info;
      }
      if (info.getLocaleItem().equals(localeItem)) {
        return info;
      }
    }
    return def; // default: may be null
  }

  /**
   * Obtain the HtmlPageInfo object for the specified locale.
   * @param page String
   * @param localeItem LocaleItem
   * @return HtmlPageInfo
   */
  @Override
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String page,
    org.colos.ejs.library.utils.LocaleItem localeItem) {
    return _getHtmlPageClassInfo(page, localeItem);
  }

  /**
   * Get the Ejs model path and name.
   * @return String
   */
  public static String _getEjsModel() {
    return "/LanriVan/Differentialgleichungen_partiell/R_VibratingString.xml";
  }

  /**
   * Get the model directory.
   * @return String
   */
  public static String _getModelDirectory() {
    return "LanriVan/Differentialgleichungen_partiell/";
  }

  /**
   * Get the preferred dimensions for the default Ejs view of this model.
   * @return Dimension
   */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(665, 494);
  }

  /**
   * Get a set of resources used by the Ejs Model
   * @return Set
   */
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> set = new java.util.HashSet<String>();
    return set;
  }

  /**
   * Common initialization for the model
   * @param args String[]
   * @return boolean
   */
  public static boolean _common_initialization(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if (args != null) {
      // Flags are read left to right, so a later -_decorateWindows or -_doNotDecorateWindows
      // overrides an earlier one; -_lookAndFeel consumes the following argument and is ignored
      // when it is the last one.
      for (int _i = 0; _i < args.length; _i++) {
        if (args[_i].equals("-_lookAndFeel") && _i+1 < args.length) {
          _lookAndFeel = args[++_i];
        }
        else if (args[_i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        }
        else if (args[_i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    // The look and feel changes only when a name was given; a decoration flag given alone has no
    // effect.
    if (_lookAndFeel != null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _libraryPathSet = false;
    boolean _runningOnline = false;
    try {
      // Reading the property can throw a SecurityException, which leaves _libraryPathSet false so
      // the fallback below still sets the library path.
      _runningOnline = System.getProperty("osp_ejs") != null;
      if (_runningOnline) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _libraryPathSet = true;
      }
    }
    catch (Exception _exc) { _libraryPathSet = false; }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // then left unchanged.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch(Exception _exc) {}
    if (!_libraryPathSet) {
      org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // Registers the five description pages under the default locale, using the same page names as
    // the simulation's addDescriptionPage calls.
    _addHtmlPageInfo("Introduction",
                                    "_default_",
                                    "Introduction",
               "./R_VibratingString_Intro 1.html");
    _addHtmlPageInfo("Erweiterung des Originals",
                                    "_default_",
                                    "Erweiterung des Originals",
               "./R_VibratingString_Intro 2.html");
    _addHtmlPageInfo("Beschreibung",
                                    "_default_",
                                    "Beschreibung",
               "./R_VibratingString_Intro 3.html");
    _addHtmlPageInfo("Experimente",
                                    "_default_",
                                    "Experimente",
               "./R_VibratingString_Intro 4.html");
    _addHtmlPageInfo("Authors",
                                    "_default_",
                                    "Authors",
               "./R_VibratingString_Intro 5.html");
    return true;
  }

  /**
   * Main method, for running outside ejs
   * @param args String[]
   */
  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      java.lang.System.exit(-1);
    }
    new R_VibratingString(args);
  }

  /**
   * Special main method to return a JComponent with a model pane with a simulation with a view
   * @param args String[]
   * @param _frame JFrame
   * @return JComponent
   */
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame _frame) {
    if (!_common_initialization(args)) return null;
    // Builds the model with its window named plottingFrame inside the caller's frame, so that
    // named component can be returned as the pane.
    R_VibratingString theModel = new R_VibratingString("plottingFrame",_frame,null,null,args,true);
    return (javax.swing.JComponent) theModel._getView().getComponent("plottingFrame");
  }

  // Constructors
  public R_VibratingString() {
    this(null,null,null,null,null,false);
  }

  public R_VibratingString(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  /**
   * Stores the arguments and applet, then lets the simulation constructor attach itself and build
   * the view; the view is read back only after that, and arguments are processed last.
   */
  public R_VibratingString(String _windowName, java.awt.Frame _frame, java.net.URL _codebase,
              org.colos.ejs.library.LauncherApplet _applet, String[] _args, boolean _autoplayBeforeReset) {

    __theArguments = _args;
    __theApplet = _applet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      final java.text.DecimalFormatSymbols _dfs = ((java.text.DecimalFormat)_nf).getDecimalFormatSymbols();
      _dfs.setDecimalSeparator('.');
    }
    _simulation = new R_VibratingStringSimulation(this,_windowName,_frame,_codebase,_autoplayBeforeReset);
    _view = (R_VibratingStringView) _simulation.getView();
    _simulation.processArguments(_args);
  }

//--------------------------------------------------------------------------------------------------
// Methods for the Ejs Element "tag"
//--------------------------------------------------------------------------------------------------

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  @Override
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  @Override
  public org.colos.ejs.library.View _getView() { return _view; }

  @Override
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() { return 10; }

//--------------------------------------------------------------------------------------------------
// Methods for the Model
//--------------------------------------------------------------------------------------------------

  @Override
  public void _resetModel() {
    // Re-enables all four model pages and restores each default; the arrays are freshly allocated,
    // so each reset leaves u0, um1 and u1 at zero.
    for (int i=0; i<_isEnabled.length; i++) _isEnabled[i] = true;

    L = 2.0;
    c = 4.0;
    m = 1000;
    t = 0.0;
    dt = 0.0001;
    // With L = 2 and m = 1000 the spacing is 2/1001 ≈ 0.001998, and x runs from x[0] = 0 to x[m+1]
    // = (m+1)·dx = L.
    dx = L/(m+1);
    // r is the squared Courant number (c·dt/dx)²: 4·0.0001/0.001998 ≈ 0.2002, so r ≈ 0.0401; the
    // explicit scheme stays stable while c·dt/dx is at most 1.
    r = c*c*dt*dt/(dx*dx);
    x = new double[m+2];
    for (int ix=0; ix<m+2; ix++) {
      x[ix] = ix*dx;
    }
    um1 = new double[m+2];
    u0 = new double[m+2];
    u1 = new double[m+2];
    fTyp = "null";
    y_functions = "exp(-5*w*(x-1)*(x-1))";
    description = "";
    speed = 1;
    w = 2.0;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    // Runs the enabled initialization pages in order; a page that sets __shouldBreak skips the
    // remaining ones.
    __shouldBreak = false;

    if (_isEnabled[0]) {
      _initialization1();
    }
    if (__shouldBreak) return;

    if (_isEnabled[1]) {
      _initialization2();
    }
    if (__shouldBreak) return;

    _initializeSolvers();
  }

  @Override
  public void _automaticResetSolvers() {
  }

  @Override
  public void _resetSolvers() {
  }

  @Override
  public void _stepModel() {
    __shouldBreak = false;

    if (_isEnabled[2]) {
      _evolution1();
    }
    if (__shouldBreak) return;
  }

  @Override
  public void _updateModel() {
    __shouldBreak = false;

    if (_isEnabled[3]) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  @Override
  public void _freeMemory() {
    // Releases the grid arrays; they are recreated only by _resetModel.
    x = null;
    um1 = null;
    u0 = null;
    u1 = null;
    System.gc();
  }

//------------------------------------------------------------------------------------------------------
// Model variables
//------------------------------------------------------------------------------------------------------

  public double  L = 2.0;
  public double  c = 4.0;
  public int  m = 1000;
  public double  t = 0.0;
  public double  dt = 0.0001;
  public double  dx = L/(m+1);
  public double  r = c*c*dt*dt/(dx*dx);
  /**
   * Grid positions and three time levels of displacement: um1 is the previous step, u0 the current
   * one and u1 the next, each with m+2 entries including both ends.
   */
  public double [] x;
  public double [] um1;
  public double [] u0;
  public double [] u1;
  /**
   * fTyp holds the chosen description text; changeFunction looks it up in descriptionList to pick
   * the matching formula.
   */
  public String fTyp = "null";
  public String y_functions = "exp(-5*w*(x-1)*(x-1))";
  public String description = "";
  public ArrayList<String> y_functionList;
  public ArrayList<String> descriptionList;
  public double  a;

  public int speed = 1;

  public double  b;

  public double  w = 2.0;


//------------------------------------------------------------------------------------------------------
// Internal variables
//------------------------------------------------------------------------------------------------------

  /** Enabled flags of the model pages, in the order initialization, description, evolution, constraints */
  private boolean _isEnabled[] = new boolean[4];

  /**
   * Maps each page name to its slot in _isEnabled; an unknown name changes nothing and only prints
   * a warning.
   */
  public void _setPageEnabled(String _pageName, boolean _value) {
    boolean _found = false;
    if ("R_init".equals(_pageName)) {
      _found = true;
      _isEnabled[0] = _value;
    }
    if ("html-start".equals(_pageName)) {
      _found = true;
      _isEnabled[1] = _value;
    }
    if ("Evolution".equals(_pageName)) {
      _found = true;
      _isEnabled[2] = _value;
    }
    if ("FixRel Page".equals(_pageName)) {
      _found = true;
      _isEnabled[3] = _value;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

//------------------------------------------------------------------------------------------------------
// Methods in the model
//------------------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------
// Void methods
//-----------------------------------------------------------------------------------------------

  public void _initialization1() {
    // The lists must exist before initFunctions reads their first entries; a and w are assigned
    // before the starting shape is evaluated.
    Listen();
    initFunctions();
    a = 0.4;
    w = 1.0;
    Formel_ausfuehren();
  }

  public void _initialization2() {
    // Shows the description window from a separate thread after a 500 ms pause, so initialization
    // returns without waiting; an interrupted sleep still goes on to show it.
    new Thread(new Runnable() {
      public void run() {
        try {
          Thread.sleep(500);
        }
        catch (Exception ex) {}
        _view.showDescription(true);
      }
    }).start();
  }

  public void _evolution1() {
    // At t = 0 there is no earlier time level, so the first step uses the start-up form u0[i] +
    // (r/2)(u0[i+1] − 2u0[i] + u0[i−1]) + dt·g(x[i]), which needs no um1; the exact comparison
    // holds because t is reset only by assigning 0.
    if (t==0) {
      for (int i=1; i<=m; i++) {
        u1[i] = 0.5*(r*(u0[i+1]+u0[i-1])+2*(1-r)*u0[i]) + dt*g(x[i]);
      }
    }
    else {
      for (int i=1; i<=m; i++) {
        // Leapfrog update u1 = r(u0[i+1]+u0[i−1]) + 2(1−r)u0[i] − um1[i]; only interior points
        // 1..m change, so u0[0] and u0[m+1] keep the values Formel_ausfuehren gave them.
        u1[i] = r*(u0[i+1]+u0[i-1])+2*(1-r)*u0[i]-um1[i];
      }
    }
    t=t+dt;
    // The time levels are shifted only after the whole new row is computed; shifting inside the
    // update loop would feed already-updated neighbours into later points.
    for (int i=1; i<=m; i++) {
      um1[i]=u0[i];
      u0[i]=u1[i];
    }
  }

  public void _constraints1() {
    // Example: speed 1 gives 10 steps per frame and speed 5 gives 50, that is 50·0.0001 = 0.005
    // time units per frame.
    _setStepsPerDisplay(speed * 10);                // update the step per display value
  }

//----------------------------------------------------------------------------------------------
// double methods
//-----------------------------------------------------------------------------------------------

  public double g(double xg) {
    // Initial velocity, used only by the first step; returning 0 starts the string from rest.
    return 0;
  }

//----------------------------------------------------------------------------------------------
// User defined methods
//-----------------------------------------------------------------------------------------------

  public void Listen() {
    // Builds two parallel lists in which the formula at index i belongs to the description at
    // index i, seven pairs in all.
    descriptionList = new ArrayList<String>();
    y_functionList  = new ArrayList<String>();
    y_functionList.add("exp(-1/a^2*(x-1)^2)");
    descriptionList.add("Symmetrischer Gauss-Impuls");
    y_functionList.add("exp(-1/a^2*(x-2*a)^2)");
    descriptionList.add("Unsymmetrischer Gauss-Impuls");
    y_functionList.add("1/(1-a)*((x-a)*step(x-a)-2*(x-1)*step(x-1))*(1-step(x-2+a))");
    descriptionList.add("Symmetrisches Dreieck");
    y_functionList.add("1/a*(x-2*(x-a)*step(x-a)+(x-2*a)*step(x-2*a))");
    descriptionList.add("Unsymmetrisches Dreieck");
    y_functionList.add("x/1.8*(1-step(x-1.8))+step(x-1.8)*exp(-100*(x-1.8)^2)");
    descriptionList.add("Vollstaendiger Saegezahn");
    y_functionList.add("(x-2*a)/(2-4*a)*(step(x-2*a)-step(x-2+2*a))+step(x-2+2*a)*exp(-200*(x-2+2*a)^2)");
    descriptionList.add("Kurzer Saegezahn");
    y_functionList.add("sin(w*pi/2*x)");
    descriptionList.add("Sinuswelle");
  }

  public void initFunctions() {
    // Joins the descriptions with "; ", e.g. "Symmetrischer Gauss-Impuls; Unsymmetrischer
    // Gauss-Impuls; …", and selects the first formula; descriptionList must not be empty.
    String desc = descriptionList.get(0);

    for (int i = 1; i < descriptionList.size(); ++i) {
      desc += "; " + descriptionList.get(i).trim();
    }
    description = desc;
    y_functions = y_functionList.get(0);
  }

  public void changeFunction() {
    if (descriptionList != null) {
      // fTyp must equal one of the descriptions after trimming; its index selects the formula from
      // the parallel list, and zuruecksetzen then re-evaluates the shape.
      int choice = descriptionList.indexOf(fTyp.trim());
      y_functions = y_functionList.get(choice);

      zuruecksetzen();
    }
  }

  public void Formel_ausfuehren() {
    /********** Calculate Function-values at u0 *************/
    t = 0;
    // Evaluates all m+2 points, ends included, the only place boundary values are set; t = 0 makes
    // the next step use the start-up formula.
    final int n = m+1;
    for (int i = 0; i <= n; i++) {
      u0[i]=_view.function.evaluate(x[i]);
    }
  }

  public void zuruecksetzen() {
    // Pauses before touching the state; speed is forced to 5, and the view is updated before a is
    // set back to 0.4 and the shape is evaluated.
    _pause();
    t = 0;
    speed = 5;
    _view.update();
    a = 0.4;
    Formel_ausfuehren();

  }

//----------------------------------------------------------------------------------------------
// Methods for the buttons
//-----------------------------------------------------------------------------------------------

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_stepButton_action() {
    _step();
  }

  public void _method_for_resetButton_action() {
     zuruecksetzen();
  }

  /**
   * These handlers re-evaluate the starting shape from the current values, which also restarts
   * time at zero but does not pause the run.
   */
  public void _method_for_speed_dragaction() {
    Formel_ausfuehren();
  }

  public void _method_for_param_a_dragaction() {
    Formel_ausfuehren();
  }

  
  public void _method_for_Sine_w_action() {
    Formel_ausfuehren();
  }


  public void _method_for_function_action() {
     zuruecksetzen();
  }

  public void _method_for_comboBox2_action() {
    changeFunction();
  }

}
