package LanriVan.Reihenentwicklung.TaylorExpansion_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for the Taylor polynomials of eight base functions at the expansion point (x0, y0 =
 * f(x0)). The factors f1..f9 are the Taylor coefficients f^(k)(x0)/k!, so the polynomial of order
 * n is y0 + f1*(x-x0) + ... + fn*(x-x0)^n. They are computed exactly with truncated power series
 * in h = x - x0, not with difference quotients.
 */
public class TaylorExpansion extends Model{

/** Constructor */
  public TaylorExpansion() {
    this(null,null,null,null,null,false);
  } // end of constructor

  public TaylorExpansion(String[] args) {
    this(null,null,null,null,args,true);
  } // end of constructor

  public TaylorExpansion(String _windowName,Frame _frame,URL _codeBase,LauncherApplet _applet,String[] _args, boolean _autoplayBeforeReset) {
    __theArguments = _args;
    __theApplet = _applet;

    // change decimal symbol to point when needed
    java.text.NumberFormat _formatter =java.text.NumberFormat.getInstance();
    if (_formatter instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _decimal_symbols =((java.text.DecimalFormat) _formatter).getDecimalFormatSymbols();
      _decimal_symbols.setDecimalSeparator('.');
    }

    // The simulation constructor stores itself and its view into this model.
    _simulation = new TaylorExpansionSimulation(this,_windowName,_frame, _codeBase, _autoplayBeforeReset);
    _view = (TaylorExpansionView) _simulation.getView();
    _simulation.processArguments(_args);
  } // end of constructor
  // static methods

  public static String _getEjsModel()          { return "/LanriVan/Reihenentwicklung/TaylorExpansion.xml"; }

  public static String _getModelDirectory()    { return "LanriVan/Reihenentwicklung/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(787,572); }

  public static Set<String> _getEjsResources() {
    return new HashSet<String> (); }

  public static boolean _common_initialization(String[] _args) {
    // initialize this basic information before creating any classes

    // initialize look and feel
    String _look_and_feel = null;
    boolean _decorate_windows = true;
    if (_args!=null) {
      for (int i=0;i<_args.length;i++) {
        if      (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) _look_and_feel = _args[++i];
        else if (_args[i].equals("-_decorateWindows")) _decorate_windows = true;
        else if (_args[i].equals("-_doNotDecorateWindows")) _decorate_windows = false;
      }
    }
    if (_look_and_feel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate_windows,_look_and_feel);

    // Add class-based search to load resources
    ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
    // set the path to the library
    boolean _libraryPathSet = false;
    try {
      if (System.getProperty("osp_ejs")!= null) { // Running under the authoring tool
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _libraryPathSet = true;
      }
    } catch (Exception exc) { _libraryPathSet = false; }
    // Set the default monitor for fullscreen
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (!_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

      // Add specific HTML documentation on the classes; the keys match TaylorExpansionSimulation.
    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./TaylorExpansion_Intro 1.html");
    _addHtmlPageInfo("Algorithmus","_default_","Algorithmus","./TaylorExpansion_Intro 2.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./TaylorExpansion_Intro 3.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./TaylorExpansion_Intro 4.html");
        return true;
  } // end of common_initialization

  /** Main method */
  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new TaylorExpansion(_args);
  } // end of main method

  public static JComponent getModelPane(String[] _args,JFrame _window) {
    if (!_common_initialization(_args))
	return null;
    return (JComponent) (new TaylorExpansion("plottingFrame", _window,null,null,_args,true))._getView().getComponent("plottingFrame");
  }

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>> ();

  /** For internal use of the framework.
   * Adds  HTML page information to HTML documentation lookup table
   */
  public static void _addHtmlPageInfo(String itemRef,String localeItemRef,String title, String pageURL) {
    // A page whose locale item does not resolve is dropped.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(itemRef);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(itemRef, set);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeItemRef);
    if (item!=null) set.add(new HtmlPageInfo(item,title,pageURL));
  }

  /** For internal use of the framework. Returns HTML page information from dynamic lookup table */
  public static HtmlPageInfo _getHtmlPageClassInfo(String itemRef,LocaleItem localeItem) {
    // Prefers an exact locale match, falls back to the default-locale page, and returns null for
    // an unknown itemRef.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(itemRef);
    if (set==null) return null;
      HtmlPageInfo defaultOne = null;
      for (HtmlPageInfo pageInfo: set) {
        if (pageInfo.getLocaleItem().isDefaultItem()) defaultOne = pageInfo;
        if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
     }
     return defaultOne;
  }

  /**
   * Gets HTML page information from dynamic lookup table,
   * overrides _getHtmlPageInfo in Model
   */
  public HtmlPageInfo _getHtmlPageInfo(String itemRef,LocaleItem localeItem) {
    return _getHtmlPageClassInfo(itemRef,localeItem);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /** The translation utility */
  static { __translatorUtil = new TranslatorResourceUtil("LanriVan.Reihenentwicklung.TaylorExpansion_pkg.TaylorExpansion"); }

  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean found = false;
    if ("Init Page".equals(pageName)) {found = true; _isEnabled_initialization1 = enabled;}
    if ("html-start".equals(pageName)) {found = true; _isEnabled_initialization2 = enabled;}
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
  }

  public Simulation _getSimulation() { return _simulation; }
  public View       _getView()       { return _view; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  // generic fields
  public TaylorExpansionSimulation _simulation=null;
  public TaylorExpansionView       _view=null;
  public TaylorExpansion           _model=this; // to be used by the inner classes
  static { ToolForData.setTool(new ToolForDataFull()); }

  /** The base functions, in the order of their radio buttons E, B, H, C, F, G, D, I */
  static final int GAUSS = 0, SINUS = 1, SINUS_QUADRAT = 2, SINUS_X_QUADRAT = 3,
                   SINUS_DURCH_X = 4, SINUS_DURCH_X_QUADRAT = 5, POTENZ_7 = 6, EXPONENTIAL = 7;
  /** Number of Taylor coefficients y0, f1..f9 */
  static final int GLIEDER = 10;

  // protected and public variables

  /** Number of sample points of the base function on [xmin, xmax] */
  public int punkte = 401;
  public double xmin = -4;
  public double xmax = 4;
  public double[] xWerte;
  public double[] yWerte;
  /** The chosen base function, GAUSS .. EXPONENTIAL */
  public int funktion = GAUSS;
  /** Expansion point (x0, y0 = f(x0)) */
  public double x0 = 0;
  public double y0 = 0;
  /** Factors of the terms: fk = f^(k)(x0)/k! */
  public double f1 = 0, f2 = 0, f3 = 0, f4 = 0, f5 = 0, f6 = 0, f7 = 0, f8 = 0, f9 = 0;
  /** The order of the one polynomial shown while alle is false */
  public int ordnung = 0;
  /** Shows the polynomials of all orders 0..9 */
  public boolean alle = true;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

/** Method resetModel */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    punkte = 401;
    xmin = -4.0;
    xmax = 4.0;
    xWerte = new double[punkte];
    for (int i = 0, n_ = punkte; i<n_; i++) { xWerte[i]=0.0; }
    yWerte = new double[punkte];
    for (int i = 0, n_ = punkte; i<n_; i++) { yWerte[i]=0.0; }
    funktion = GAUSS;
    x0 = 0.0;
    y0 = 0.0;
    f1 = f2 = f3 = f4 = f5 = f6 = f7 = f8 = f9 = 0.0;
    ordnung = 0;
    alle = true;
  }

  public void _initializeSolvers() {
  }

/** Method initializeModel */
  public void _initializeModel() {
  __shouldBreak = false;
  if (_isEnabled_initialization1)  _initialization1(); if (__shouldBreak) return;
  if (_isEnabled_initialization2)  _initialization2(); if (__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }

/** Method stepModel */
  public void _stepModel() {
  __shouldBreak = false;
  }

/** Method updateModel */
  public void _updateModel() {
  __shouldBreak = false;
  }


/** Method freeMemory */
  public void _freeMemory() {
    xWerte = null;
    yWerte = null;
    System.gc();
  }

  public void _initialization1() {
  {
          berechne();
        }  }

  public void _initialization2() {
  {
          // The description is shown from a separate thread after 500 ms, so _initializeModel
          // returns without waiting.
          new Thread(new Runnable() { public void run() {
          try { Thread.sleep(500); } catch (Exception exc) {}
          _view.showDescription(true);
         }} ).start();
           }  }

  /** Value of the base function at x; sin(x)/x takes its limit 1 at x = 0 */
  public double wert(double x) {
    switch (funktion) {
      case GAUSS: return Math.exp(-x*x);
      case SINUS: return Math.sin(x);
      case SINUS_QUADRAT: return Math.sin(x)*Math.sin(x);
      case SINUS_X_QUADRAT: return Math.sin(x*x);
      case SINUS_DURCH_X: return x==0 ? 1 : Math.sin(x)/x;
      case SINUS_DURCH_X_QUADRAT: { double s = (x==0 ? 1 : Math.sin(x)/x); return s*s; }
      case POTENZ_7: return Math.pow(x,7);
      default: return Math.exp(x);
    }
  }

  /**
   * Taylor coefficients c[k] = f^(k)(xo)/k!, k = 0..9, of the base function. Each function is
   * built from the series of h -> xo + h with the series rules for products, exp and sin.
   */
  public double[] koeffizienten(double xo) {
    double[] x = new double[GLIEDER];
    x[0] = xo;
    x[1] = 1;
    switch (funktion) {
      case GAUSS: { double[] u = produkt(x,x); for (int k=0; k<GLIEDER; k++) u[k] = -u[k]; return exponential(u); }
      case SINUS: return sinusKosinus(x)[0];
      case SINUS_QUADRAT: { double[] s = sinusKosinus(x)[0]; return produkt(s,s); }
      case SINUS_X_QUADRAT: return sinusKosinus(produkt(x,x))[0];
      case SINUS_DURCH_X: return sinusDurchX(xo);
      case SINUS_DURCH_X_QUADRAT: { double[] s = sinusDurchX(xo); return produkt(s,s); }
      case POTENZ_7: { double[] p = x; for (int i=1; i<7; i++) p = produkt(p,x); return p; }
      default: return exponential(x);
    }
  }

  /** Product of two series, cut after the term h^9 */
  static double[] produkt(double[] u, double[] v) {
    double[] w = new double[GLIEDER];
    for (int k=0; k<GLIEDER; k++) {
      for (int j=0; j<=k; j++) w[k] += u[j]*v[k-j];
    }
    return w;
  }

  /** Series of exp(u): from w' = u'w, k*w[k] = sum over j of j*u[j]*w[k-j] */
  static double[] exponential(double[] u) {
    double[] w = new double[GLIEDER];
    w[0] = Math.exp(u[0]);
    for (int k=1; k<GLIEDER; k++) {
      double sum = 0;
      for (int j=1; j<=k; j++) sum += j*u[j]*w[k-j];
      w[k] = sum/k;
    }
    return w;
  }

  /** Series of sin(u) and cos(u), from s' = u'c and c' = -u's */
  static double[][] sinusKosinus(double[] u) {
    double[] s = new double[GLIEDER], c = new double[GLIEDER];
    s[0] = Math.sin(u[0]);
    c[0] = Math.cos(u[0]);
    for (int k=1; k<GLIEDER; k++) {
      double sumS = 0, sumC = 0;
      for (int j=1; j<=k; j++) {
        sumS += j*u[j]*c[k-j];
        sumC += j*u[j]*s[k-j];
      }
      s[k] = sumS/k;
      c[k] = -sumC/k;
    }
    return new double[][] { s, c };
  }

  /**
   * Series of sin(x)/x at xo. For |xo| >= 1 it follows from q*(xo+h) = sin(xo+h):
   * q[k] = (s[k]-q[k-1])/xo. Near 0 that division loses all digits, so there the power series
   * sin(x)/x = sum of (-1)^j x^(2j)/(2j+1)! is expanded about xo instead:
   * q[k] = sum over i>=k of a[i]*C(i,k)*xo^(i-k). At xo = 0 this gives the limit values.
   */
  static double[] sinusDurchX(double xo) {
    double[] q = new double[GLIEDER];
    if (Math.abs(xo)>=1) {
      double[] s = sinusKosinus(new double[] { xo, 1, 0, 0, 0, 0, 0, 0, 0, 0 })[0];
      q[0] = s[0]/xo;
      for (int k=1; k<GLIEDER; k++) q[k] = (s[k]-q[k-1])/xo;
      return q;
    }
    double a = 1; // a[i] = (-1)^(i/2)/(i+1)! for even i
    for (int i=0; i<=60; i+=2) {
      if (i>0) a = -a/(i*(i+1));
      double binom = 1; // C(i,k)
      for (int k=0; k<GLIEDER && k<=i; k++) {
        q[k] += a*binom*Math.pow(xo,i-k);
        binom = binom*(i-k)/(k+1);
      }
    }
    return q;
  }

  /** Computes y0, the factors f1..f9 at x0 and the samples of the base function */
  public void berechne() {
    double[] c = koeffizienten(x0);
    y0 = c[0];
    f1 = c[1]; f2 = c[2]; f3 = c[3]; f4 = c[4]; f5 = c[5]; f6 = c[6]; f7 = c[7]; f8 = c[8]; f9 = c[9];
    double dx = (xmax-xmin)/(punkte-1);
    for (int i=0; i<punkte; i++) {
      xWerte[i] = xmin + i*dx;
      yWerte[i] = wert(xWerte[i]);
    }
  }

  public void waehleFunktion(int typ) {
    funktion = typ;
    berechne();
  }

  /** Shows only the polynomial of order n */
  public void waehleOrdnung(int n) {
    ordnung = n;
    alle = false;
  }

  public boolean _method_for__0__visible() { return alle || ordnung==0; }
  public boolean _method_for__1__visible() { return alle || ordnung==1; }
  public boolean _method_for__2__visible() { return alle || ordnung==2; }
  public boolean _method_for__3__visible() { return alle || ordnung==3; }
  public boolean _method_for__4__visible() { return alle || ordnung==4; }
  public boolean _method_for__5__visible() { return alle || ordnung==5; }
  public boolean _method_for__6__visible() { return alle || ordnung==6; }
  public boolean _method_for__7__visible() { return alle || ordnung==7; }
  public boolean _method_for__8__visible() { return alle || ordnung==8; }
  public boolean _method_for__9__visible() { return alle || ordnung==9; }

  public void _method_for_E_actionon() { waehleFunktion(GAUSS); }
  public void _method_for_B_actionon() { waehleFunktion(SINUS); }
  public void _method_for_H_actionon() { waehleFunktion(SINUS_QUADRAT); }
  public void _method_for_C_actionon() { waehleFunktion(SINUS_X_QUADRAT); }
  public void _method_for_F_actionon() { waehleFunktion(SINUS_DURCH_X); }
  public void _method_for_G_actionon() { waehleFunktion(SINUS_DURCH_X_QUADRAT); }
  public void _method_for_D_actionon() { waehleFunktion(POTENZ_7); }
  public void _method_for_I_actionon() { waehleFunktion(EXPONENTIAL); }

  /** Back to the start point x0 = 0 of _resetModel */
  public void _method_for_Reset_action() {
    x0 = 0.0;
    berechne();
  }

  public void _method_for_x0_action() {
    berechne();
  }

  public void _method_for__0_actionon() { waehleOrdnung(0); }
  public void _method_for__1_actionon() { waehleOrdnung(1); }
  public void _method_for__2_actionon() { waehleOrdnung(2); }
  public void _method_for__3_actionon() { waehleOrdnung(3); }
  public void _method_for__4_actionon() { waehleOrdnung(4); }
  public void _method_for__5_actionon() { waehleOrdnung(5); }
  public void _method_for__6_actionon() { waehleOrdnung(6); }
  public void _method_for__7_actionon() { waehleOrdnung(7); }
  public void _method_for__8_actionon() { waehleOrdnung(8); }
  public void _method_for__9_actionon() { waehleOrdnung(9); }

  public void _method_for_all_actionon() {
    alle = true;
  }

} // end of TaylorExpansion class
