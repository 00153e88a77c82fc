package LanriVan.Konforme_Abbildungen.KomplexeExponentialfunktion_pkg;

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

/**
 * Conformal map u = e^(a·z): a coloured square grid and a circle of the z-plane and their images
 * in the u-plane. e^(a·(x+iy)) = e^(a·x)·(cos(a·y) + i·sin(a·y)) for a real parameter a.
 */
public class KomplexeExponentialfunktion extends org.colos.ejs.library.Model {

    /**
     * Common initialization for standalone and pane use
     */
    public static boolean _common_initialization(String[] _args) {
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
      if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
      ResourceLoader.addSearchPath("LanriVan/Konforme_Abbildungen/");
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
      if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      // The page names must match the description pages the simulation adds.
      _addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./KomplexeExponentialfunktion_Intro 1.html");
      _addHtmlPageInfo("Exponentialfunktion", "_default_", "Exponentialfunktion", "./KomplexeExponentialfunktion_Intro 2.html");
      _addHtmlPageInfo("Experimente mit n = 1", "_default_", "Experimente mit n = 1", "./KomplexeExponentialfunktion_Intro 3.html");
      _addHtmlPageInfo("Experimente mit n ungleich 1", "_default_", "Experimente mit n ungleich 1", "./KomplexeExponentialfunktion_Intro 4.html");
      _addHtmlPageInfo("Authors", "_default_", "Authors", "./KomplexeExponentialfunktion_Intro 5.html");
      return true;
    }

    public static void main(String[] _args) {
      if (!_common_initialization(_args)) {
        if (OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
      }
      new KomplexeExponentialfunktion(_args);
    }

    /**
     * Creates the model and returns its main window as a component
     */
    public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
      if (!_common_initialization(_args)) return null;
      KomplexeExponentialfunktion __theModel = new KomplexeExponentialfunktion("Fenster", _parentFrame, null, null, _args, true);
      return (JComponent) __theModel._getView().getComponent("Fenster");
    }

    /**
     * Model Constructor
     */
    public KomplexeExponentialfunktion() {
        this(null, null, null, null, null, false);
    }

    /**
     * Model JApplet/Standalone Constructor
     */
    public KomplexeExponentialfunktion(String[] _arguments) {
        this(null, null, null, null, _arguments, true);
    }

    /**
     * Model Constructor receiving the simulation
     */
    public KomplexeExponentialfunktion(String _windowName, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
        __theArguments = _arguments; // Set the arguments
        __theApplet = _applet; // Set the applet, if any
        java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
        if (_nf instanceof java.text.DecimalFormat) {
          ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
        }
        // Create the simulation
        _simulation = new KomplexeExponentialfunktionSimulation(this, _windowName, _frame, _codebase, _autoplayBeforeReset);
        _view = (KomplexeExponentialfunktionView) _simulation.getView();
        _simulation.processArguments(_arguments);
    }

    public String _getClassEjsModel() {
        return _getEjsModel();
    }

    public static String _getEjsModel() {
        return "/LanriVan/Konforme_Abbildungen/KomplexeExponentialfunktion.xml";
    }

    /**
     * Gets the preferred applet dimension: the window size plus 23 pixels in height
     */
    public static Dimension _getEjsAppletDimension() {
        return new Dimension(874, 541);
    }

    public Set<String> _getClassEjsResources() {
        return _getEjsResources();
    }

    public static Set<String> _getEjsResources() {
        String[] names = { };
        return new java.util.HashSet<String>(java.util.Arrays.asList(names));
    }

    public String _getClassModelDirectory() {
        return _getModelDirectory();
    }

    public static String _getModelDirectory() {
        return "LanriVan/Konforme_Abbildungen/";
    }

    public org.colos.ejs.library.View _getView() {
        return _view;
    }

    public org.colos.ejs.library.Simulation _getSimulation() {
        return _simulation;
    }

    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    /**
     * Resets the model
     */
    @Override
    public void _resetModel() {
        _isEnabled_initialization1 = true;
        _isEnabled_initialization2 = true;
        _isEnabled_evolution1 = true;
// Keep these values in step with the field initialisers and with initialisieren().
m = 1;
n = 10;
step = m / (n - 1);
x = new double [n * n];
y = new double [n * n];
xe = 0;
ye = 0;
colors = new Object [n * n];
v = new double [n * n];
w = new double [n * n];
a = 1;
nk = 72;
xm = -1;
ym = 1;
Kreisradius = 0.5;
phi = 0;
dphi = 2 * Math.PI / 36;
xk = new double [nk];
yk = new double [nk];
uk = new double [nk];
vk = new double [nk];
Skala_z = 4;
Skala_u = 4;
    }

    public void _initializeSolvers() {
    }

    public void _initializeModel() {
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

    public void _automaticResetSolvers() {
    }

    public void _resetSolvers() {
    }

    /**
     * Steps the model
     */
    public void _stepModel() {
        __shouldBreak = false;
        if (_isEnabled_evolution1) {
_evolution1();
        }
        if (__shouldBreak) {
          return;
        }
    }

    public void _updateModel() {
        __shouldBreak = false;
    }

    /**
     * Frees large memory variables
     */
    public void _freeMemory() {
      x = null;
      y = null;
      colors = null;
      v = null;
      w = null;
      xk = null;
      yk = null;
      uk = null;
      vk = null;
      System.gc();
    }

    public static void _addHtmlPageInfo(String pageName, String localeName, String pageTitle, String pageURL) {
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
  public KomplexeExponentialfunktionSimulation _simulation = null;

  /**
   * A handle to the view
   */
  public KomplexeExponentialfunktionView _view = null;

  /**
   * A reference to the model for internal use
   */
  public KomplexeExponentialfunktion _model = KomplexeExponentialfunktion.this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Konforme_Abbildungen.KomplexeExponentialfunktion_pkg.KomplexeExponentialfunktion");
    __htmlPagesMap = new java.util.HashMap<String,Set<HtmlPageInfo>>();
  }

// User code for Variables
/**
 * Width of the square (slider Quadratbreite) and number of grid points per side.
 */
public double m = 1;
public int n = 10;
public double step = m / (n - 1);
/**
 * The n*n grid of the z-plane, its corner z = xe + i·ye (Eckpunkt1) and the colour of each point.
 */
public double[] x, y;
public double xe = 0,
        ye = 0;
public Object[] colors;
/**
 * The images u = e^(a·z) of the grid points and of the corner (Eckpunkt2).
 */
public double[] v, w;
public double ve, we;
/**
 * The parameter a of e^(a·z) (slider Potenz).
 */
public double a = 1;
/**
 * The circle: nk points round the centre xm + i·ym (mpKreis1) with radius Kreisradius. Its first
 * point (ersterKreispunkt1) lies at the angle phi, which each Play step turns by dphi.
 */
public int nk = 72;
public double xm = -1,
        ym = 1,
        Kreisradius = 0.5,
        phi = 0,
        dphi = 2 * Math.PI / 36;
public double[] xk, yk;
/**
 * The images of the circle points.
 */
public double[] uk, vk;
/**
 * Half the width of the plotted range of the z-plane and of the u-plane.
 */
public int Skala_z = 4,
        Skala_u = 4;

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
   if("Evol Page".equals(_pageName)) {
      _found = true;
      _isEnabled_evolution1 = _isEnabled;
   }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
}
public void _initialization1() {
abbilden();
}
public void _initialization2() {
}
/**
 * A Play step turns phi by dphi: the first circle point (ersterKreispunkt1) runs round the circle
 * and its image (ersterKreispunkt2) follows.
 */
public void _evolution1() {
phi = phi + dphi;
if (phi >= 2 * Math.PI) phi = phi - 2 * Math.PI;
kreismitfuehren();
}
/**
 * Real part of e^(a·(x+iy)).
 */
public double realteil(double x, double y) {
return Math.exp(a * x) * Math.cos(a * y);
}
/**
 * Imaginary part of e^(a·(x+iy)).
 */
public double imaginaerteil(double x, double y) {
return Math.exp(a * x) * Math.sin(a * y);
}
public void makeQuadrat() {
for (int i = 0; i < n; i++){
for (int j = 0; j < n; j++){
// Element i*n+j has x growing with i and y growing with j, an n by n grid from the corner (xe, ye).
x[i*n+j] = xe + step * i;
y[i*n+j] = ye + step * j;
// Colour components stay within 0..255 only while n <= 11.
colors[i*n+j] = new Color(i*255/10, 255-i*25, 255-i*j);
}
}
}
public void calcQuadrat() {
for (int k = 0; k < n * n; k++){
v[k] = realteil(x[k], y[k]);
w[k] = imaginaerteil(x[k], y[k]);
}
ve = v[0] ;
we = w[0] ;
}
public void quadratmitfuehren() {
  // step must be updated before makeQuadrat, which spaces the grid with it.
  step = m/(n-1);
  makeQuadrat();
  calcQuadrat();
}
public void makeKreis() {
for (int k = 0; k < nk; k++){
double angle = phi + 2 * Math.PI * k / nk;
xk[k] = xm + Kreisradius * Math.cos(angle);
yk[k] = ym + Kreisradius * Math.sin(angle);
}
}
public void calcKreis() {
for (int k = 0; k < nk; k++){
uk[k] = realteil(xk[k], yk[k]);
vk[k] = imaginaerteil(xk[k], yk[k]);
}
}
public void kreismitfuehren() {
  makeKreis();
  calcKreis();
}
/**
 * Maps square and circle again, as needed after a change of a.
 */
public void abbilden() {
  quadratmitfuehren();
  kreismitfuehren();
}
public void initialisieren() {
a = 1;
m = 1;
xe = 0;
ye = 0;
xm = -1;
ym = 1;
Kreisradius = 0.5;
phi = 0;
Skala_z = 4;
Skala_u = 4;
abbilden();
}
public double _method_for_y_slider_minimum() {
return -Skala_z;
}
public double _method_for_y_slider_maximum() {
return Skala_z;
}
public void _method_for_y_slider_dragaction() {
quadratmitfuehren();
}
public void _method_for_y_slider_action() {
quadratmitfuehren();
}
public double _method_for_Koordinatenfeld1_minimumX() {
return -Skala_z;
}
public double _method_for_Koordinatenfeld1_minimumY() {
return -Skala_z;
}
public int _method_for_Quadratarray1_elementnumber() {
return n*n;
}
public void _method_for_Eckpfeil1_pressaction() {
quadratmitfuehren();
}
public void _method_for_Eckpfeil1_dragaction() {
quadratmitfuehren();
}
// Vektor1 and Vektor2 point from the origin to the running circle point and to its image, as
// Eckpfeil1 and Eckpfeil2 do for the corner.
public double _method_for_Vektor1_sizex() {
return xk[0];
}
public double _method_for_Vektor1_sizey() {
return yk[0];
}
public void _method_for_Eckpunkt1_dragaction() {
quadratmitfuehren();
}
public void _method_for_mpKreis1_dragaction() {
kreismitfuehren();
}
public double _method_for_ersterKreispunkt1_x() {
return xk[0];
}
public double _method_for_ersterKreispunkt1_y() {
return yk[0];
}
// The mirror point of the first circle point at the centre: 2·M - P, the opposite circle point.
public double _method_for_Kreis_Spiegelpunkt1_x() {
return 2 * xm - xk[0];
}
public double _method_for_Kreis_Spiegelpunkt1_y() {
return 2 * ym - yk[0];
}
// The lines Im z = ±π/a bound the strip that e^(a·z) maps one to one onto the plane without 0.
public double _method_for_segment2_x() {
return -Skala_z;
}
public double _method_for_segment2_y() {
return Math.PI / a;
}
public double _method_for_segment2_sizeX() {
return 2 * Skala_z;
}
public double _method_for_segment_x() {
return -Skala_z;
}
public double _method_for_segment_y() {
return -Math.PI / a;
}
public double _method_for_segment_sizeX() {
return 2 * Skala_z;
}
public double _method_for_Koordinatenfeld2_minimumX() {
return -Skala_u;
}
public double _method_for_Koordinatenfeld2_minimumY() {
return -Skala_u;
}
public int _method_for_Quadratarray2_elementnumber() {
return n*n;
}
public double _method_for_Vektor2_sizex() {
return uk[0];
}
public double _method_for_Vektor2_sizey() {
return vk[0];
}
public double _method_for_ersterKreispunkt2_x() {
return uk[0];
}
public double _method_for_ersterKreispunkt2_y() {
return vk[0];
}
public double _method_for_Kreis_Spiegelpunkt2_x() {
return realteil(2 * xm - xk[0], 2 * ym - yk[0]);
}
public double _method_for_Kreis_Spiegelpunkt2_y() {
return imaginaerteil(2 * xm - xk[0], 2 * ym - yk[0]);
}
public void _method_for_y_field_action() {
quadratmitfuehren();
}
public void _method_for_x_field_action() {
quadratmitfuehren();
}
public double _method_for_x_slider_minimum() {
return -Skala_z;
}
public double _method_for_x_slider_maximum() {
return Skala_z;
}
public void _method_for_x_slider_dragaction() {
quadratmitfuehren();
}
public void _method_for_x_slider_action() {
quadratmitfuehren();
}
public void _method_for_Potenz_dragaction() {
abbilden();
}
public void _method_for_Potenz_action() {
abbilden();
}
public void _method_for_Initialisieren_action() {
initialisieren();
}
public void _method_for_twoStateButton_actionOn() {
_play();
}
public void _method_for_twoStateButton_actionOff() {
_pause();
}
public void _method_for_Quadratbreite_dragaction() {
quadratmitfuehren();
}
public void _method_for_Quadratbreite_action() {
quadratmitfuehren();
}
public void _method_for_Kreisdurchmesser_dragaction() {
kreismitfuehren();
}
public void _method_for_Kreisdurchmesser_action() {
kreismitfuehren();
}

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
}
