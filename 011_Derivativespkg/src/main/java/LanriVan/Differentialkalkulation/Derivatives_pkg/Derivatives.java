package LanriVan.Differentialkalkulation.Derivatives_pkg;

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

import org.colos.ejs.library.Function;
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
 * Model of the derivative machine: one of eight base functions and its derivatives of order 1 to
 * 9, sampled for the curves of orders 0 to 9, and the values a1..a9 of the derivatives at the
 * Aufpunkt (xo, yo). The derivatives are central difference quotients, each order taken of the
 * one before it, with the steps h and h/2 combined by Richardson extrapolation.
 */
public class Derivatives extends Model {

  public DerivativesSimulation _simulation = null;

  public DerivativesView _view = null;

  public Derivatives _model = this;

  /**
   * Maps a page name to its localized infos; shared by every instance.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * The set for a page is created even when the locale is unknown; such a locale then adds
   * nothing.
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
   * An exact locale match is returned at once; otherwise the entry marked default is used, or null
   * if there is none or the page is unknown.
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
    return "/LanriVan/Differentialkalkulation/Derivatives.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Differentialkalkulation/";
  }

  public static Dimension _getEjsAppletDimension() { return new Dimension(787,556); }

  public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    // Add the name of every resource loaded sometimes by the model
    return set;
  }

  public static boolean _common_initialization(String[] _args) {
    boolean lookAndFeelDecorated = true;
    String lookAndFeelType = null;

    if (_args!=null) {
     for (int i = 0; i<_args.length; i++) {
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
   if (lookAndFeelType!=null) {
     OSPRuntime.setLookAndFeel(lookAndFeelDecorated, lookAndFeelType);
   }

    ResourceLoader.addSearchPath("LanriVan/Differentialkalkulation/");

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
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception exc) {}

    if(!libraryPathSet) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

    // These page names must match those passed to addDescriptionPage in the simulation.
    _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Derivatives_Intro 1.html");
    _addHtmlPageInfo("Algorithmus", "_default_", "Algorithmus", "./Derivatives_Intro 2.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Derivatives_Intro 3.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./Derivatives_Intro 4.html");
    return true;
  }

  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new Derivatives(_args);
  }

  public static JComponent getModelPane(String[] _args, JFrame _frame) {
    if (!_common_initialization(_args)) {
      return null;
    }
    Derivatives _model = new Derivatives("plottingFrame", _frame, null, null, _args, true);
    return (JComponent) _model._getView().getComponent("plottingFrame");
  }

  public Derivatives() {
    this(null, null, null, null, null, false);
  }

  public Derivatives(String[] _args) {
    this(null, null, null, null, _args, true);
  }

  public Derivatives(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _holder, String[] _args, boolean _autoplayBeforeReset) {
     // Stored before the simulation is created, because its constructor asks this model for the
     // applet and its parameters.
     __theArguments = _args;
     __theApplet = _holder;
      NumberFormat _nf = NumberFormat.getInstance();
      if (_nf instanceof DecimalFormat) {
        ((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
      }
      _simulation = new DerivativesSimulation(this, _windowName, _frame, _codeBase, _autoplayBeforeReset);
      _view = (DerivativesView) _simulation.getView();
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
   * Restores the declared values and allocates the sampled curves.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    typ = 0;
    xo = 0.5;
    h = 0.05;
    punkte = 201;
    xmin = -3.5;
    xmax = 3.5;
    zeige0 = true;
    zeige1 = false;
    zeige2 = false;
    zeige3 = false;
    zeige4 = false;
    zeige5 = false;
    zeige6 = false;
    zeige7 = false;
    zeige8 = false;
    zeige9 = false;
    x = new double[punkte];
    abl0 = new double[punkte];
    abl1 = new double[punkte];
    abl2 = new double[punkte];
    abl3 = new double[punkte];
    abl4 = new double[punkte];
    abl5 = new double[punkte];
    abl6 = new double[punkte];
    abl7 = new double[punkte];
    abl8 = new double[punkte];
    abl9 = new double[punkte];
  }

  public void _initializeSolvers() {
  }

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
   * Nothing evolves; the values change only through the radio buttons, the drag of the Aufpunkt
   * and the Reset button.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
  }

  public void _freeMemory() {
    System.gc();
  }

  /**
   * The chosen base function: 0 Gaussfunktion, 1 sin(x), 2 [sin(x)]², 3 sin(x*x), 4 sin(x)/x,
   * 5 [sin(x)/x]², 6 Potenz(x,9), 7 exp(x).
   */
  public int typ = 0;

  /**
   * The Aufpunkt: yo is the base function at xo.
   */
  public double xo = 0.5;

  public double yo;

  /**
   * Values of the derivatives of order 1 to 9 at xo.
   */
  public double a1;

  public double a2;

  public double a3;

  public double a4;

  public double a5;

  public double a6;

  public double a7;

  public double a8;

  public double a9;

  /**
   * Step h of the central difference quotient (f(x+h) - f(x-h)) / 2h.
   */
  public double h = 0.05;

  /**
   * The curves are sampled at punkte points from xmin to xmax.
   */
  public int punkte = 201;

  public double xmin = -3.5;

  public double xmax = 3.5;

  public double[] x;

  /**
   * abl0 is the base function, ablK its derivative of order K, at the points x.
   */
  public double[] abl0;

  public double[] abl1;

  public double[] abl2;

  public double[] abl3;

  public double[] abl4;

  public double[] abl5;

  public double[] abl6;

  public double[] abl7;

  public double[] abl8;

  public double[] abl9;

  /**
   * zeigeK tells whether the curve of order K is drawn.
   */
  public boolean zeige0 = true;

  public boolean zeige1 = false;

  public boolean zeige2 = false;

  public boolean zeige3 = false;

  public boolean zeige4 = false;

  public boolean zeige5 = false;

  public boolean zeige6 = false;

  public boolean zeige7 = false;

  public boolean zeige8 = false;

  public boolean zeige9 = false;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialkalkulation.Derivatives_pkg.Derivatives");
  }

  /**
   * An unknown name prints a warning and changes nothing.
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
    if (!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
    }

  }

  public void _initialization1() {
    initAbl();
    kurven();
    aufpunkt();
  }

  /**
   * Runs on its own thread so initialization does not wait for the 500 ms delay.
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
   * ableitung[0] is the base function and ableitung[k] its derivative of order k.
   */
  private Function[] ableitung = new Function[10];

  public double grundfunktion(double x) {
    switch (typ) {
      case 0: return Math.exp(-x*x);
      case 1: return Math.sin(x);
      case 2: return Math.sin(x)*Math.sin(x);
      case 3: return Math.sin(x*x);
      // sin(x)/x is continued by its limit 1 at x = 0.
      case 4: return (x==0) ? 1 : Math.sin(x)/x;
      case 5: {
        double s = (x==0) ? 1 : Math.sin(x)/x;
        return s*s;
      }
      case 6: return Math.pow(x,9);
      default: return Math.exp(x);
    }
  }

  /**
   * The base function as a Function; it reads typ at each call, so it follows the choice.
   */
  class Grundfunktion extends Function {
    public double eval(double x) {
      return grundfunktion(x);
    }
  }

  /**
   * Central difference quotient of another function: (f(x+h) - f(x-h)) / 2h. Taken of itself k
   * times it gives the derivative of order k from f at the points x + (k-2j)h, j = 0..k.
   */
  class Ableitung extends Function {

    private Function basis;
    private double h;

    public Ableitung(Function basis, double h) {
      this.basis = basis;
      this.h = h;
    }

    public double eval(double x) {
      return (basis.eval(x+h)-basis.eval(x-h))/(2*h);
    }
  }

  /**
   * Combines the quotients of steps h and h/2 of the same order k: their errors begin with c*h^2
   * and c*h^2/4, so (4*fein - grob)/3 removes that term.
   */
  class Extrapolation extends Function {

    private Function grob;
    private Function fein;

    public Extrapolation(Function grob, Function fein) {
      this.grob = grob;
      this.fein = fein;
    }

    public double eval(double x) {
      return (4*fein.eval(x)-grob.eval(x))/3;
    }
  }

  public void initAbl() {
    Function grob = new Grundfunktion();
    Function fein = grob;
    ableitung[0] = grob;
    for (int k = 1; k<=9; k++) {
      grob = new Ableitung(grob, h);
      fein = new Ableitung(fein, h/2);
      ableitung[k] = new Extrapolation(grob, fein);
    }
  }

  /**
   * Samples the base function and its nine derivatives at punkte points from xmin to xmax.
   */
  public void kurven() {
    double[][] kurve = {abl0, abl1, abl2, abl3, abl4, abl5, abl6, abl7, abl8, abl9};
    double dx = (xmax-xmin)/(punkte-1);
    for (int i = 0; i<punkte; i++) {
      x[i] = xmin+i*dx;
      for (int k = 0; k<=9; k++) {
        kurve[k][i] = ableitung[k].eval(x[i]);
      }
    }
  }

  /**
   * Puts yo on the base function at xo and computes the derivative values a1..a9 there.
   */
  public void aufpunkt() {
    yo = ableitung[0].eval(xo);
    a1 = ableitung[1].eval(xo);
    a2 = ableitung[2].eval(xo);
    a3 = ableitung[3].eval(xo);
    a4 = ableitung[4].eval(xo);
    a5 = ableitung[5].eval(xo);
    a6 = ableitung[6].eval(xo);
    a7 = ableitung[7].eval(xo);
    a8 = ableitung[8].eval(xo);
    a9 = ableitung[9].eval(xo);
  }

  public void waehlen(int neuerTyp) {
    typ = neuerTyp;
    kurven();
    aufpunkt();
  }

  public void _method_for_E_actionon() {
    waehlen(0);
  }

  public void _method_for_B_actionon() {
    waehlen(1);
  }

  public void _method_for_H_actionon() {
    waehlen(2);
  }

  public void _method_for_C_actionon() {
    waehlen(3);
  }

  public void _method_for_F_actionon() {
    waehlen(4);
  }

  public void _method_for_G_actionon() {
    waehlen(5);
  }

  public void _method_for_D_actionon() {
    waehlen(6);
  }

  public void _method_for_I_actionon() {
    waehlen(7);
  }

  /**
   * The drag has written xo (and yo); yo is put back on the curve.
   */
  public void _method_for_shape_dragAction() {
    aufpunkt();
  }

  public void _method_for_Reset_action() {
    xo = 0.5;
    aufpunkt();
  }

}
