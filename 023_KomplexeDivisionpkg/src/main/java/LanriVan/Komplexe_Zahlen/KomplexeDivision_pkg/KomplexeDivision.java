/*
 * Builds an interactive picture of complex division: an n-by-n grid of points forming a square in
 * the z-plane is divided point by point by a complex divisor, and the quotients are kept for a
 * second plane. _resetModel allocates the arrays, then _initializeModel fills the grid with
 * makeQuadrat and then the quotients with calcQuadrat. _updateModel re-pins the grid corner and
 * recomputes the plot extent after each change. Drag, slider and button callbacks from the view
 * funnel into quadratmitfuehren or initialisieren, which rebuild both arrays from the current
 * corner, width and divisor. The static part handles launch options and keeps a per-page map of
 * help pages.
 */
package LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class KomplexeDivision extends org.colos.ejs.library.Model {

    /**
     * Common initialization for standalone and pane use
     */
    public static boolean _common_initialization(String[] _args) {
      // Arguments are scanned once. "-_lookAndFeel" consumes the following argument as its value
      // and is ignored when it is the last argument. The last decoration flag seen wins.
      String lookAndFeel = null;
      boolean decorated = true;
      if (_args!=null) {
        for (int i=0; i<_args.length; i++) {
          if (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) {
            i++;
            lookAndFeel = _args[i];
          }
          else if (_args[i].equals("-_decorateWindows")) decorated = true;
          else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
        }
      }
      // The decoration flag only takes effect when a look and feel was given.
      if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
      ResourceLoader.addSearchPath("LanriVan/Komplexe_Zahlen/");
      boolean libraryPathSet = false;
      try {
        if (System.getProperty("osp_ejs")!=null) {
          Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
          libraryPathSet = true;
        }
      } catch (Exception exc) {
        libraryPathSet = false;
      }
      try {
        EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
      } catch (Exception exc) {} // The "screen" property is optional
      // The library path is set here whenever the "osp_ejs" branch above did not set it, so it
      // is set on every run.
      if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      // Registers the three help pages under the default locale; the simulation later adds
      // description pages under these same names.
      _addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./KomplexeDivision_Intro 1.html");
      _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./KomplexeDivision_Intro 2.html");
      _addHtmlPageInfo("Author", "_default_", "Author", "./KomplexeDivision_Intro 3.html");
      return true;
    }

    public static void main(String[] _args) {
      if (!_common_initialization(_args)) {
        if (OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
      }
      new KomplexeDivision(_args);
    }

    /**
     * Creates the model and returns its main window as a component
     */
    public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
      if (!_common_initialization(_args)) return null;
      KomplexeDivision __theModel = new KomplexeDivision("Fenster", _parentFrame, null, null, _args, true);
      return (JComponent) __theModel._getView().getComponent("Fenster");
    }

    /**
     * Model Constructor
     */
    public KomplexeDivision() {
        this(null, null, null, null, null, false);
    }

    /**
     * Model JApplet/Standalone Constructor
     */
    public KomplexeDivision(String[] _arguments) {
        this(null, null, null, null, _arguments, true);
    }

    /**
     * Model Constructor receiving the simulation
     */
    public KomplexeDivision(String _windowName, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
        __theArguments = _arguments; // Set the arguments
        __theApplet = _applet; // Set the applet, if any
        java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
        if (_nf instanceof java.text.DecimalFormat) {
          ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
        }
        // Create the simulation
        _simulation = new KomplexeDivisionSimulation(this, _windowName, _frame, _codebase, _autoplayBeforeReset);
        _view = (KomplexeDivisionView) _simulation.getView();
        // Arguments are processed only after the simulation and its view exist.
        _simulation.processArguments(_arguments);
    }

    /**
     * Gets the ejsModel resource for this model
     *
     * @return String
     */
    public String _getClassEjsModel() {
        return _getEjsModel();
    }

    public static String _getEjsModel() {
        return "/LanriVan/Komplexe_Zahlen/KomplexeDivision.xml";
    }

    /**
     * Gets the preferred applet dimension
     */
    public static Dimension _getEjsAppletDimension() {
        return new Dimension(800, 623);
    }

    /**
     * Gets the resources for this model
     *
     * @return Set<String>
     */
    public Set<String> _getClassEjsResources() {
        return _getEjsResources();
    }

    public static Set<String> _getEjsResources() {
        String[] names = { };
        return new java.util.HashSet<String>(java.util.Arrays.asList(names));
    }

    /**
     * Gets the ejsDirectory for this model
     *
     * @return String
     */
    public String _getClassModelDirectory() {
        return _getModelDirectory();
    }

    public static String _getModelDirectory() {
        return "LanriVan/Komplexe_Zahlen/";
    }

    /**
     * Gets the view
     *
     * @return View
     */
    public org.colos.ejs.library.View _getView() {
        return _view;
    }

    /**
     * Gets the simulation for this model
     *
     * @return Simulation
     */
    public org.colos.ejs.library.Simulation _getSimulation() {
        return _simulation;
    }

    /**
     * Gets the preferred number of steps per display
     */
    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    /**
     * Resets the model
     */
    @Override
    public void _resetModel() {
        // Re-enables all three pages and restores every variable to its starting value. Arrays are
        // reallocated at n*n entries, which also restores any that _freeMemory cleared.
        _isEnabled_initialization1 = true;
        _isEnabled_initialization2 = true;
        _isEnabled_constraints1 = true;
m = 0.9999604;
n = 10;
// With m = 0.9999604 and n = 10 this gives step = 0.9999604/9, about 0.1111067, so ten points per
// side span a width of m.
step = m / (n - 1);
x = new double [n * n];
y = new double [n * n];
x0 = 1;
y0 = 2;
xe = 1;
ye = 0;
xvektor = 0;
yvektor = 1;
colors = new Object [n * n];
r = new double [n * n];
winkel = new double [n * n];
f = new double [n * n];
R = new double [n * n];
F = new double [n * n];
v = new double [n * n];
w = new double [n * n];
Potenz = 2;
    }

    /**
     * Prepares all the solvers for a new run
     */
    public void _initializeSolvers() {
    }

    /**
     * Actually initializes the model before a run
     */
    public void _initializeModel() {
        // __shouldBreak is cleared so a page can stop the ones after it. calcQuadrat reads the x
        // and y that makeQuadrat writes, so initialization1 must run before initialization2.
        __shouldBreak = false;
        if (_isEnabled_initialization1) {
_initialization1();
        }
        if (__shouldBreak) {
          return;
        }
        if (_isEnabled_initialization2) {
_initialization2();
        }
        if (__shouldBreak) {
          return;
        }
        _initializeSolvers();
    }

    /**
     * Resets the solvers automatically (this model has none)
     */
    public void _automaticResetSolvers() {
    }

    /**
     * Actually reset the solvers
     */
    public void _resetSolvers() {
    }

    /**
     * Steps the model
     */
    public void _stepModel() {
        __shouldBreak = false;
    }

    /**
     * Checks the user fixed relations and the conditional pages
     */
    public void _updateModel() {
        __shouldBreak = false;
        if (_isEnabled_constraints1) {
_constraints1();
        }
        if (__shouldBreak) {
          return;
        }
    }

    /**
     * Frees large memory variables
     */
    public void _freeMemory() {
      // After this the arrays are null, so _constraints1 and the grid methods would throw until
      // _resetModel allocates them again.
      x = null;
      y = null;
      colors = null;
      r = null;
      winkel = null;
      f = null;
      R = null;
      F = null;
      v = null;
      w = null;
      System.gc();
    }

    /**
     * Adds an HTML page info for the given page and locale
     */
    public static void _addHtmlPageInfo(String pageName, String localeName, String pageTitle, String pageURL) {
      // A set is created for the page even when the locale lookup fails, so an unknown locale
      // leaves the page present with no entries.
      Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(pageName);
      if (htmlPageSet==null) {
        htmlPageSet = new java.util.HashSet<HtmlPageInfo>();
        __htmlPagesMap.put(pageName, htmlPageSet);
      }
      LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
      if (localeItem==null) return;
      htmlPageSet.add(new HtmlPageInfo(localeItem, pageTitle, pageURL));
    }

    public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
      Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(pageName);
      if (htmlPageSet==null) return null;
      HtmlPageInfo defaultItem = null;
      // Returns the entry whose locale equals the requested one. Failing that, it returns the last
      // default-locale entry seen in the set's iteration, or null if there is neither or the page
      // is unknown.
      for (HtmlPageInfo htmlInfo : htmlPageSet) {
        if (htmlInfo.getLocaleItem().isDefaultItem()) defaultItem = htmlInfo;
        if (htmlInfo.getLocaleItem().equals(localeItem)) return htmlInfo;
      }
      return defaultItem;
    }

    public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem) {
      return _getHtmlPageClassInfo(pageName, localeItem);
    }

  /**
   * A handle to the simulation
   */
  public KomplexeDivisionSimulation _simulation = null;
  
  /**
   * A handle to the view
   */
  public KomplexeDivisionView _view = null;

  /**
   * A reference to the model for internal use (avoids having to use KomplexeDivision.this for that)
   */
  public KomplexeDivision _model = KomplexeDivision.this;

  /**
   * The html pages information for this model
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg.KomplexeDivision");
    // The map is created here, before any static _addHtmlPageInfo call can use it.
    __htmlPagesMap = new java.util.HashMap<String,Set<HtmlPageInfo>>();
  }

// User code for Variables
public double m = 0.9999604;
/**
 * n is the number of grid points per side. Arrays hold n*n entries indexed i*n+j, with i stepping
 * along the real axis and j along the imaginary axis.
 */
public int n = 10;
public double step = m / (n - 1);
public double[] x, y;
/**
 * (x0, y0) is the grid corner at index 0 and (xe, ye) the draggable corner point. (xvektor,
 * yvektor) is the divisor z2, (ve, we) the quotient at the corner, and pMax the half-extent of the
 * first plot.
 */
public double x0 = 1,
        y0 = 2,
        xe = 1,
        ye = 0,
        pMax,
        xvektor = 0,
        yvektor = 1,
        ve,
        we;
public Object[] colors;
public double[] r,
        winkel,
        f,
        R,
        F,
        v,
        w;
public double Potenz = 2;

/**
 * Page names must match exactly. Each known name toggles one flag; an unknown name only prints a
 * warning.
 */
public void _setPageEnabled(String _pageName, boolean _isEnabled) {
   boolean _found = false;
   if("Init Page".equals(_pageName)) {
      _found = true;
      _isEnabled_initialization1 = _isEnabled;
   }      
   if("html-start".equals(_pageName)) {
      _found = true;
      _isEnabled_initialization2 = _isEnabled;
   }      
   if("FixRel Page".equals(_pageName)) {
      _found = true;
      _isEnabled_constraints1 = _isEnabled;
   }      
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
}
public void _initialization1() {
makeQuadrat();
}
public void _initialization2() {
calcQuadrat();
}
public void _constraints1() {
// Keeps grid point 0 on the dragged corner and copies its quotient. It then recomputes pMax and
// recomputes step from the current m, so the next rebuild uses the new width.
x[0] = xe ;
y[0] = ye ;
pMax = getMaxP(); 
ve = v[0] ;
we = w[0] ;
step = m/(n-1);
}
public void makeQuadrat() {
for (int i = 0; i < n; i++){
for (int j = 0; j < n; j++){
// Point i*n+j sits at (x0 + i*step, y0 + j*step). For example, with x0 = 1, y0 = 2 and step of
// about 0.1111, point 12 (i = 1, j = 2) is at about (1.111, 2.222).
x[i*n+j] = x0 + step * i;
y[i*n+j] = y0 + step * j; 
// This is an integer colour ramp per row. Color requires each component to be in 0..255, which
// holds only while n is at most 11; at i = 9, j = 9 the components are 229, 30 and 174.
colors[i*n+j] = new Color(i*255/10, 255-i*25, 255-i*j);
}
}
// The corner point is reset to point 0, which is (x0, y0).
xe = x[0];
ye = y[0];
}
public void calcQuadrat() {
for (int i = 0; i < n; i++){
for (int j = 0; j < n; j++){
// r is the modulus and winkel the ratio y/x, which is infinite or NaN where x is 0.
r[i*n+j] = Math.sqrt(x[i*n+j] * x[i*n+j] + y[i*n+j] * y[i*n+j]);
winkel[i*n+j] = y[i*n+j]/x[i*n+j];
// Divides z = x + iy by z2 = a + ib as ((x*a + y*b) + i(y*a - x*b)) / (a*a + b*b). With the
// default z2 = i and z = 1 + 2i this gives v = 2, w = -1, that is 2 - i. A zero divisor yields NaN
// or infinite values.
v[i*n+j]= (x[i*n+j]*xvektor + y[i*n+j]*yvektor)/(xvektor*xvektor+yvektor*yvektor);
w[i*n+j]= (y[i*n+j]*xvektor - x[i*n+j]*yvektor)/(xvektor*xvektor+yvektor*yvektor);
}
}
ve = v[0] ;
we = w[0] ;
}
/**
 * Moves the grid origin to wherever the corner was dragged and rebuilds both arrays. step is not
 * recomputed here, so the rebuild uses the value from the last _constraints1 or initialisieren.
 */
public void quadratmitfuehren() {
   x0 =xe; 
   y0 = ye;
  makeQuadrat(); 
  calcQuadrat();
}
public void initialisieren() {
m = 1;
xe = 1;
ye = 0;
xvektor = 0;
yvektor = 1;
// step has to be recomputed before the rebuild because quadratmitfuehren does not do it; with m =
// 1 and n = 10 it is 1/9.
step = m/(n-1);
quadratmitfuehren(); 
}
/**
 * Takes the larger of the x and y extents, choosing y on a tie. For example, xe = 1, ye = 0, m = 1
 * gives 2.1 from getMaxX and 1 from getMaxY, so pMax = 2.1.
 */
public double getMaxP(){
double pMax = 0.0;
double xMax = getMaxX();
double yMax = getMaxY();
if (xMax > yMax){
     pMax = xMax;
} else {
    pMax = yMax;
}
return pMax;
}
public double getMaxX(){
double xMax = 0.0; 
double XValue1 = Math.abs(xe);
double XValue2 = Math.abs(xe+m);
if (XValue1 > XValue2){
     xMax = XValue1;
} else {
    xMax = XValue2;
}
// The x extent is the larger of |xe| and |xe + m|, but never less than 1 + m + 0.1. For xe = 1 and
// m = 1, both 1 and 2 fall below that floor, so the result is 2.1.
if(xMax < (1+m+0.1)){
    xMax=1+m+0.1;
}
return xMax;
}
/**
 * The y extent has no lower bound, so it is 0 when ye = 0 and m = 0.
 */
public double getMaxY(){
double yMax = 0.0; 
double YValue1 = Math.abs(ye);
double YValue2 = Math.abs(ye+m);
if (YValue1 > YValue2){
     yMax = YValue1;
} else {
    yMax = YValue2;
}
return yMax;
}
/**
 * Both axes of the first plane start at -pMax.
 */
public double _method_for_Koordinatenfeld1_minimumX() {
return -pMax;
}
public double _method_for_Koordinatenfeld1_minimumY() {
return -pMax;
}
public int _method_for_Quadratarray1_elementnumber() {
return n*n;
}
/**
 * The corner's press and drag handlers, the divisor drag and the width slider all rebuild through
 * quadratmitfuehren.
 */
public void _method_for_Eckpfeil1_pressaction() {
quadratmitfuehren();
}
public void _method_for_Eckpfeil1_dragaction() {
quadratmitfuehren();
}
public void _method_for_Vektor1_dragaction() {
quadratmitfuehren();
}
public void _method_for_Eckpunkt1_dragaction() {
quadratmitfuehren();
}
/**
 * The z1 and z2 labels sit at 0.65 of the way along their vectors; the quotient label u uses 0.5.
 */
public double _method_for_z1_x() {
return xe*0.65;
}
public double _method_for_z1_y() {
return ye*0.65;
}
public double _method_for_z2_x() {
return xvektor*0.65;
}
public double _method_for_z2_y() {
return yvektor*0.65;
}
public double _method_for_Koordinatenfeld2_maximumX() {
return 3;
}
public int _method_for_Quadratarray2_elementnumber() {
return n*n;
}
public double _method_for_u_x() {
return ve*0.5;
}
public double _method_for_u_y() {
return we*0.5;
}
public void _method_for_Initialisieren_action() {
initialisieren();
}
public void _method_for_Quadratbreite_pressaction() {
quadratmitfuehren();
}
public void _method_for_Quadratbreite_dragaction() {
quadratmitfuehren();
}
public void _method_for_Quadratbreite_action() {
quadratmitfuehren();
}

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;
}
