/*
 * Computes and animates the wave function of an equal-weight superposition of two or three energy
 * eigenstates, in an infinite well or a harmonic oscillator, as a model in the EJS framework. The
 * static _common_initialization reads the arguments and registers the description pages before the
 * constructor builds the simulation and its view. The framework then calls _resetModel to set the
 * variables, _initializeModel to select the first superposition, _stepModel to advance t, and
 * _updateModel, whose _constraints1 rebuilds x, re, im, psi, colors and psiMax for the current t.
 * choice and isISW decide which states energy and eigenstate use, and the view reads the public
 * fields.
 */
package LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg;

import java.awt.Color;

import org.colos.ejs.library.Model;

/**
 * model of the position-space wave function of a superposition of energy eigenstates,
 * Psi(x,t) = sum c_n psi_n(x) exp(-i E_n t / hbar), sampled at nPoints points over [0, a].
 * Units: hbar = 1 and particle mass m = 1.
 * Infinite square well (ISW) on [0, a]: psi_n = sqrt(2/a) sin(n pi x/a), E_n = n^2 pi^2/(2 a^2).
 * Harmonic oscillator (SHO) centred at a/2 with ground-state width sigma = a/10, so omega =
 * 1/sigma^2: psi_n = H_n(xi) exp(-xi^2/2)/sqrt(2^n n! sqrt(pi) sigma), xi = (x - a/2)/sigma,
 * E_n = omega (n + 1/2).
 */
public class SuperpositionDemo extends Model {
  public SuperpositionDemoSimulation _simulation = null;
  public SuperpositionDemoView _view = null;
  public SuperpositionDemo _model = this;

  /** Translator utility object for all models. */
  static {
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg.SuperpositionDemo");
  }
  /** Map of the HtmlClassInfo for all models. */
  private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

  /**
   * Registers a description page for one locale. The page's set is created on first use, so the
   * page becomes known even when the locale string yields no item and nothing is added.
   */
  public static void _addHtmlPageInfo(String page, String localeStr, String text, String file) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set == null) {
      set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(page, set);
    }
    org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeStr);
    if (localeItem != null) {
      set.add(new org.colos.ejs.library.utils.HtmlPageInfo(localeItem, text, file));
    }
  }

  /**
   * Returns the entry whose locale equals the requested one. Otherwise it falls back to a
   * default-locale entry, or to null when the page is unknown or has no default. HashSet order is
   * not fixed, so with several default entries the one returned depends on iteration.
   */
  public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String page,
    org.colos.ejs.library.utils.LocaleItem localeItem) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set == null) {
      return null;
    }
    org.colos.ejs.library.utils.HtmlPageInfo def = null;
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

  @Override
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String page,
    org.colos.ejs.library.utils.LocaleItem localeItem) {
    return _getHtmlPageClassInfo(page, localeItem);
  }

  public static String _getEjsModel() {
    return "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Differentialgleichungen_partiell/";
  }

  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(676, 450);
  }

  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> set = new java.util.HashSet<String>();
    return set;
  }

  /**
   * Shared set-up for main and getModelPane. It reads the look-and-feel and decoration options,
   * adds the model directory to the resource search path, sets the library path, picks a screen
   * and registers the six description pages. It returns true on every path.
   */
  public static boolean _common_initialization(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if (args != null) {
      for (int _i = 0; _i < args.length; _i++) {
        // The option takes the next argument as its value and skips past it; a trailing option
        // with no value is ignored.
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
    if (_lookAndFeel != null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _libraryPathSet = false;
    boolean _runningOnline = false;
    try {
      // The library path is set here only when the osp_ejs property exists. Any exception leaves
      // the flag false, so the path is set further down instead.
      _runningOnline = System.getProperty("osp_ejs") != null;
      if (_runningOnline) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _libraryPathSet = true;
      }
    }
    catch (Exception _exc) { _libraryPathSet = false; }
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, which is ignored and
      // leaves the default screen.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch(Exception _exc) {}
    if (!_libraryPathSet) {
      org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // Page names must match those passed to addDescriptionPage in the simulation.
    _addHtmlPageInfo("SuperpositionDemo", "_default_", "SuperpositionDemo",
               "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SuperpositionDemo.html");
    _addHtmlPageInfo("ISW", "_default_", "ISW",
               "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/ISW_Superposition.html");
    _addHtmlPageInfo("SHO", "_default_", "SHO",
               "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SHO_Superposition.html");
    _addHtmlPageInfo("ISW Exercises", "_default_", "ISW Exercises",
               "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/ISW_Superposition_Ex.html");
    _addHtmlPageInfo("SHO Exercises", "_default_", "SHO Exercises",
               "/LanriVan/Differentialgleichungen_partiell/SuperpositionDemo/SHO_Superposition_Ex.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors",
               "./SuperpositionDemo_Intro 6.html");
    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      java.lang.System.exit(-1);
    }
    new SuperpositionDemo(args);
  }

  /**
   * Embeds the model in a caller's frame: builds it with the window name wavefunctionFrame and
   * returns that component of the view, or null when set-up fails.
   */
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame _frame) {
    if (!_common_initialization(args)) return null;
    SuperpositionDemo theModel = new SuperpositionDemo("wavefunctionFrame",_frame,null,null,args,true);
    return (javax.swing.JComponent) theModel._getView().getComponent("wavefunctionFrame");
  }

  // Constructors
  public SuperpositionDemo() {
    this(null,null,null,null,null,false);
  }

  public SuperpositionDemo(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  /**
   * Stores the arguments and applet before the simulation is constructed, reads _view back from
   * the simulation, and only then passes the arguments to the simulation.
   */
  public SuperpositionDemo(String _windowName, java.awt.Frame _frame, java.net.URL _codebase,
              org.colos.ejs.library.LauncherApplet _applet, String[] _args, boolean _autoplayBeforeReset) {

    __theArguments = _args;
    __theApplet = _applet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      final java.text.DecimalFormatSymbols _dfs = ((java.text.DecimalFormat)_nf).getDecimalFormatSymbols();
      _dfs.setDecimalSeparator('.');
    }
    _simulation = new SuperpositionDemoSimulation(this,_windowName,_frame,_codebase,_autoplayBeforeReset);
    _view = (SuperpositionDemoView) _simulation.getView();
    _simulation.processArguments(_args);
  }

//--------------------------------------------------------------------------------------------------
// Methods for the view element "tag"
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
  public int _getPreferredStepsPerDisplay() { return 1; }

//--------------------------------------------------------------------------------------------------
// Methods for the Model
//--------------------------------------------------------------------------------------------------

  @Override
  public void _resetModel() {
    // Re-enables every page, then restores each model variable to its declared start value. The
    // arrays are allocated anew with nPoints = 201 entries, which _constraints1 fills.
    for (int i=0; i<_isEnabled.length; i++) _isEnabled[i] = true;

    t = 0.0;
    dt = 0.005;
    a = 1.0;
    nPoints = 201;
    x = new double[nPoints];
    re = new double[nPoints];
    im = new double[nPoints];
    psi = new double[nPoints];
    psiHalf = new double[nPoints];
    colors = new Color[nPoints];
    showPhase = false;
    superposition = "null";
    superpositions = "";
    isISW = true;
    psiMax = 1.0;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    // Cleared first so a stop requested in an earlier pass does not carry over; a set flag after a
    // page ends the pass early.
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
    // Only advances t; Psi is recomputed when _updateModel runs _constraints1.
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
    // After this _resetModel must run again to reallocate the arrays before _constraints1 can use
    // them.
    x = null;
    re = null;
    im = null;
    psi = null;
    psiHalf = null;
    colors = null;
    System.gc();
  }

//------------------------------------------------------------------------------------------------------
// Model variables
//------------------------------------------------------------------------------------------------------

  public double  t = 0.0;
  public double  dt = 0.005;
  public double  a = 1.0;
  public int  nPoints = 201;
  public double [] x;
  public double [] re;
  public double [] im;
  public double [] psi;
  public double [] psiHalf;
  public Color [] colors;
  public boolean showPhase = false;
  public String superposition = "null";
  public String superpositions = "";
  public boolean isISW = true;
  public double  psiMax = 1.0;

//------------------------------------------------------------------------------------------------------
// Internal variables
//------------------------------------------------------------------------------------------------------

  /** Enabled flags of the model pages, in the order initialization, description, evolution, constraints */
  private boolean _isEnabled[] = new boolean[4];

  /** The offered superpositions: name, potential and the quantum numbers n, equal weights. */
  private static final String[] NAMES = {"ISW: n = 1, 2", "ISW: n = 1, 2, 3", "ISW: n = 1, 3", "SHO: n = 0, 1", "SHO: n = 0, 1, 2"};
  /**
   * ISW and STATES run parallel to NAMES by index: entry i gives the potential and quantum numbers
   * of option i, so the three arrays must keep the same length and order.
   */
  private static final boolean[] ISW = {true, true, true, false, false};
  private static final int[][] STATES = {{1, 2}, {1, 2, 3}, {1, 3}, {0, 1}, {0, 1, 2}};
  private int choice = 0;

  /**
   * Maps the page names to _isEnabled slots 0 to 3; an unknown name changes nothing and prints a
   * warning.
   */
  public void _setPageEnabled(String _pageName, boolean _value) {
    boolean _found = false;
    if ("Init".equals(_pageName)) {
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
    if ("Wavefunction".equals(_pageName)) {
      _found = true;
      _isEnabled[3] = _value;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

//------------------------------------------------------------------------------------------------------
// Methods in the model
//------------------------------------------------------------------------------------------------------

  public void _initialization1() {
    // The combo's options, joined with "; ", and the first superposition.
    String desc = NAMES[0];
    for (int i = 1; i < NAMES.length; ++i) desc += "; " + NAMES[i];
    superpositions = desc;
    choice = 0;
    superposition = NAMES[0];
    isISW = ISW[0];
    t = 0;
  }

  public void _initialization2() {
    // Shows the description after a 500 ms delay on a separate thread, so initialization returns
    // at once; an interrupt during the wait only cuts the delay short.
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
    t = t+dt;
  }

  /**
   * Psi(x,t) on the grid: real and imaginary parts, |Psi|, and the phase as hue when showPhase.
   * psiMax = sum |c_n| max|psi_n| bounds |Psi| at every t.
   */
  public void _constraints1() {
    int[] states = STATES[choice];
    // Equal weights c = 1/√N keep Psi normalised, because the eigenstates are orthonormal; for n =
    // 1, 2, c ≈ 0.7071.
    double c = 1/Math.sqrt(states.length);
    for (int i = 0; i < nPoints; i++) {
      // The grid runs from 0 to a inclusive: with a = 1 and 201 points the spacing is 0.005 and
      // x[200] = 1. re and im are cleared because each state adds into them.
      x[i] = i*a/(nPoints-1);
      re[i] = 0;
      im[i] = 0;
    }
    psiMax = 0;
    for (int n : states) {
      double e = energy(n);
      // exp(-iEt) with hbar = 1 is cos(Et) − i·sin(Et); multiplying by the real psi_n gives the +=
      // on re and the −= on im. For example, ISW n = 1 with a = 1 has E = π²/2 ≈ 4.93.
      double cos = Math.cos(e*t), sin = Math.sin(e*t);
      double max = 0;
      for (int i = 0; i < nPoints; i++) {
        double phi = eigenstate(n, x[i]);
        re[i] += c*phi*cos;
        im[i] -= c*phi*sin;
        max = Math.max(max, Math.abs(phi));
      }
      // By the triangle inequality |Psi| ≤ Σ c·max|psi_n| at every grid point and any t. For ISW n
      // = 1, 2 both maxima are √2, at x = 0.5 and x = 0.25, so psiMax = 2·0.7071·1.4142 = 2.
      psiMax += c*max;
    }
    for (int i = 0; i < nPoints; i++) {
      psi[i] = Math.sqrt(re[i]*re[i]+im[i]*im[i]);
      psiHalf[i] = psi[i]/2;
      // atan2 gives the phase from −π to π; adding π and dividing by 2π maps it onto a hue from 0
      // to 1, whose two ends are the same red.
      if (showPhase) colors[i] = Color.getHSBColor((float) ((Math.atan2(im[i], re[i])+Math.PI)/(2*Math.PI)), 1f, 1f);
      else colors[i] = Color.BLUE;
    }
  }

//----------------------------------------------------------------------------------------------
// double methods
//-----------------------------------------------------------------------------------------------

  /** E_n of the chosen potential (hbar = m = 1). */
  public double energy(int n) {
    // ISW: E_n = n²π²/(2a²), so a = 1, n = 2 gives 2π² ≈ 19.74. SHO: sigma = a/10 gives omega =
    // 1/sigma² = 100, so E_0 = 50 and E_1 = 150.
    if (isISW) return n*n*Math.PI*Math.PI/(2*a*a);
    double sigma = a/10;
    return (n+0.5)/(sigma*sigma);
  }

  /** The normalised eigenfunction psi_n at x. */
  public double eigenstate(int n, double xn) {
    if (isISW) return Math.sqrt(2/a)*Math.sin(n*Math.PI*xn/a);
    double sigma = a/10;
    double xi = (xn-a/2)/sigma;
    // Normalised Hermite functions by their recurrence.
    double previous = 0;
    // Starts from the ground state pi^(-1/4)·exp(−xi²/2) with psi_(-1) = 0. Each pass applies
    // psi_(k+1) = √(2/(k+1))·xi·psi_k − √(k/(k+1))·psi_(k−1), instead of evaluating H_n and 2^n n!
    // directly. For n = 1 one pass gives √2·xi·pi^(-1/4)·exp(−xi²/2).
    double current = Math.exp(-xi*xi/2)/Math.pow(Math.PI, 0.25);
    for (int k = 0; k < n; k++) {
      double next = Math.sqrt(2.0/(k+1))*xi*current - Math.sqrt((double) k/(k+1))*previous;
      previous = current;
      current = next;
    }
    // Dividing by √sigma turns a function normalised in xi into one normalised in x, since dx =
    // sigma·dxi.
    return current/Math.sqrt(sigma);
  }

//----------------------------------------------------------------------------------------------
// User defined methods
//-----------------------------------------------------------------------------------------------

  public void changeSuperposition() {
    // Matches the selected text, trimmed, against NAMES. Text that is not one of the names leaves
    // choice, the potential and t unchanged; a match switches the state set and the potential and
    // restarts time at 0.
    int index = java.util.Arrays.asList(NAMES).indexOf(superposition.trim());
    if (index < 0) return;
    choice = index;
    isISW = ISW[index];
    resetTime();
  }

  public void resetTime() {
    t = 0;
  }

//----------------------------------------------------------------------------------------------
// Methods for the view elements
//-----------------------------------------------------------------------------------------------

  public double _method_for_wavefunctionPlottingPanel_minimumX() {
    // Leaves a margin of a/10 on each side of the well [0, a]; with a = 1 the axis runs from −0.1
    // to 1.1.
    return -0.1*a;
  }

  public double _method_for_wavefunctionPlottingPanel_maximumX() {
    return 1.1*a;
  }

  public double _method_for_wavefunctionPlottingPanel_maximumY() {
    // 10% above psiMax, which bounds |Psi| at every grid point; for ISW n = 1, 2 this is 2.2.
    return 1.1*psiMax;
  }

  /** One bar per grid point, as wide as the grid spacing. */
  public double _method_for_psiDataset_sizeX() {
    // With a = 1 and 201 points each bar is 0.005 wide, so adjacent bars touch without
    // overlapping.
    return a/(nPoints-1);
  }

  public double _method_for_leftWall_sizeY() {
    return 1.1*psiMax;
  }

  public double _method_for_rightWall_sizeY() {
    return 1.1*psiMax;
  }

  public void _method_for_startStopButton_actionOn() {
    _play();
  }

  public void _method_for_startStopButton_actionOff() {
    _pause();
  }

  public void _method_for_stepButton_action() {
    _step();
  }

  public void _method_for_resetTime_action() {
    resetTime();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  public void _method_for_comboBox_action() {
    changeSuperposition();
  }

}
