/*
 * Computes escape-time pictures of the set of points c for which z -> z^k + c stays bounded, on an
 * n by n grid, and lets a mouse drag zoom into a rectangle of the complex plane. The simulation
 * framework calls _resetModel to restore the default bounds and k and to reallocate data, then
 * _initializeModel, whose first page fills data through computeSet. computeSet maps each grid cell
 * to a point c and stores a shifted count from iteration. The pointer handlers share
 * firstPointTaken, re1, im1, dx and dy: a press clears them, drags record an anchor and an extent,
 * and a release narrows the bounds and recomputes.
 */
package LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Mandelbrot_zPot_k extends Model {

	public Mandelbrot_zPot_kSimulation _simulation = null;
	public Mandelbrot_zPot_kView _view = null;
	public Mandelbrot_zPot_k _model = this;

	/**
	 * Maps a page title to its localized variants; filled by _addHtmlPageInfo and read by
	 * _getHtmlPageClassInfo.
	 */
	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg.Mandelbrot_zPot_k");
	}

	public static void _addHtmlPageInfo(String title, String locale, String htmlPageTitle, String htmlPageUrl) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> infoSet = __htmlPagesMap.get(title);
		if (infoSet == null) {
			infoSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(title,infoSet);
		}
		// An unrecognized locale yields no locale item, so that page is silently not recorded,
		// although its title still gets an empty set.
		org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(locale);
		if (localeItem != null) infoSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(localeItem,htmlPageTitle,htmlPageUrl));
	}

	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String title, org.colos.ejs.library.utils.LocaleItem locale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> infoSet = __htmlPagesMap.get(title);
		if (infoSet == null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultInfo = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo info : infoSet) {
			// The loop keeps going after finding a default entry so that an exact locale match
			// later in the set can still win.
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(locale)) return info;
		}
		// Reached when no entry matches the locale, so the default-locale page is the fallback; it
		// is null if none was registered.
		return defaultInfo;
	}

	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String title, org.colos.ejs.library.utils.LocaleItem locale) {
		return _getHtmlPageClassInfo(title,locale);
	}

	public static String _getEjsModel() {
		return "/LanriVan/Reihen_(Zahlen)/Mandelbrot_zPot_k.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Reihen_(Zahlen)/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
	  return new java.awt.Dimension(441,499);
	}

	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}

	public static boolean _common_initialization(String[] _args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if (_args != null) {
			for (int i=0; i<_args.length; i++) {
		// "-_lookAndFeel" consumes the following argument; as the last one it is ignored. The
		// decoration flags take effect only together with a look and feel.
		if (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) { lookAndFeel = _args[++i]; }
		else 	if (_args[i].equals("-_decorateWindows")) { decorateWindows = true; }
		else 	if (_args[i].equals("-_doNotDecorateWindows")) { decorateWindows = false; }
			}
		}
		if (lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean libraryPathSet = false;
		// The library path is set either here or on the next fallback line, so it ends up set
		// whether or not the osp_ejs property exists.
		try { if (System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); libraryPathSet = true; } } catch (Exception _err) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is then left unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// These titles must match those passed to addDescriptionPage in the simulation for the
		// description pages to find their HTML.
		_addHtmlPageInfo("Mandelbrotfolge","_default_","Mandelbrotfolge","./" + "Mandelbrot_zPot_k_Intro 1.html");
		_addHtmlPageInfo("Mandelbrotfolge mit variabler Potenz","_default_","Mandelbrotfolge mit variabler Potenz","./" + "Mandelbrot_zPot_k_Intro 2.html");
		_addHtmlPageInfo("Experimente","_default_","Experimente","./" + "Mandelbrot_zPot_k_Intro 3.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./" + "Mandelbrot_zPot_k_Intro 4.html");
		return true;
	}

	public static void main(String[] _args) {
		if (!_common_initialization(_args)) { if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new Mandelbrot_zPot_k(_args);
	}

	static public javax.swing.JComponent getModelPane(String[] _args, javax.swing.JFrame aFrame) {
		if (!_common_initialization(_args)) return null;
		// Building the model with the window name "Frame" and the host frame lets the caller embed
		// that window's component.
		Mandelbrot_zPot_k model = new Mandelbrot_zPot_k("Frame", aFrame ,null,null,_args,true);
	  return (javax.swing.JComponent) model._getView().getComponent("Frame");
	}

	public Mandelbrot_zPot_k() { this(null,null,null,null,null,false); }

	public Mandelbrot_zPot_k(String[] _arguments) { this(null,null,null,null,_arguments,true); }

	public Mandelbrot_zPot_k(String _windowName, java.awt.Frame frame, java.net.URL codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat defNumberFormat = NumberFormat.getInstance();
		if (defNumberFormat instanceof DecimalFormat) ((DecimalFormat) defNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new Mandelbrot_zPot_kSimulation(this,_windowName,frame,codeBase,_autoplayBeforeReset);
		// The simulation constructor has already built the view, so it is fetched back here rather
		// than created.
		_view = (Mandelbrot_zPot_kView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

  public String _getClassEjsModel() { return _getEjsModel(); }

  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

// ---------------------------------------------
// Auxiliary methods for the simulation control.
// ---------------------------------------------

	public org.colos.ejs.library.View _getView() { return _view; }

	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores every default and reallocates data at n by n, because computeSet writes
	 * data[xi][eta] for every xi and eta below n.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		n = 300;
		data = new int[n][n];
		reMin = -2.0;
		reMax = 1;
		imMin = -1.5;
		imMax = 1.5;
		k = 10;
		firstPointTaken = false;
		x = 1.3812709030100332;
		y = 1.2483221476510067;
	}

	public void _initializeSolvers() { }

	/**
	 * Runs the enabled pages in order; if __shouldBreak is true after a page, the remaining steps
	 * are skipped.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() { }

	public void _resetSolvers() { }

	public void _stepModel() {
		__shouldBreak = false;
	}

	public void _updateModel() {
		__shouldBreak = false;
	}

	/**
	 * Dropping the grid releases its memory; computeSet cannot run again until _resetModel
	 * reallocates data.
	 */
	public void _freeMemory() {
		data = null;
		System.gc();
	}

// ----------------------------------------
// Definition of variables for this model
// ----------------------------------------


  public int    n = 300; // Display size
  /**
   * Each cell holds -128 plus the value returned by iteration.
   */
  public int[][]data;    // Array: rows (xi), columns (eta)
  public double reMin = -2.0;
  public double reMax = 1;
  public double imMin = -1.5;
  public double imMax = 1.5;
  /**
   * Power used in z^k + c; it need not be an integer, because iteration raises the modulus with
   * Math.pow and multiplies the angle by k.
   */
  public double k = 10;
  public double r;
  public double r1;
  public double phi;
  public double chi;
  public boolean firstPointTaken = false;
  public double x = 1.3812709030100332;
  public double y = 1.2483221476510067;
  public double re1;
  public double im1;
  public double dx;
  public double dy;


	// Enables or disables an initialization page by its name
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean _found = false;
		if("Init Page".equals(pageName)) { _found = true; _isEnabled_initialization1 = enabled; }
		if("html-start".equals(pageName)) { _found = true; _isEnabled_initialization2 = enabled; }
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	private boolean _isEnabled_initialization1 = true;

	public void _initialization1() {
		k = 10;
		computeSet();
	}

	private boolean _isEnabled_initialization2 = true;

	/**
	 * The description is shown on a separate thread after a 500 ms pause, so the caller is not
	 * blocked while the other pages get ready.
	 */
	public void _initialization2() {
		new Thread(new Runnable() {
		public void run()  { // Do not pause the calling thread
			try { Thread.sleep(500); } catch (Exception exc) { } // sleep to wait for other pages
			_view.showDescription(true);
		}
	}).start();
	}

/**
 * Each index maps linearly onto its range through (n-1): with n = 300, eta 0 gives imMin and eta
 * 299 gives imMax, and xi does the same from reMin to reMax. The real part goes to the first index
 * and the imaginary part to the second.
 */
public void computeSet() {
	for(int eta = 0; eta < n; eta++) {
    double c2 = imMin + (imMax-imMin)*eta / (n-1);
    for(int xi = 0; xi < n; xi++) {
      double c1 = reMin + (reMax-reMin)*xi / (n-1);
      data[xi][eta] = -128 + iteration(c1,c2);
    }
  }
}

/**
 * Computes z^k + c in polar form, starting from z = 0: the modulus becomes |z|^k and the angle
 * becomes k times atan2. The count starts at -128 and stops at 127 or at the first r > 4. Because
 * r is taken from z before c is added, escape is seen one pass late. For c = (-2, -1.5) with k =
 * 10, the first pass gives z = c with r = 0. The second pass has r = 2.5^10, about 9537, so the
 * loop breaks with it = -127 and returns -1270. For c = 0, z stays 0, so the result is 1270.
 */
public int iteration(double c1, double c2) {
	int it;
  double z1 = 0;
	double z2 = 0;
	for (it = -128;it < 127; it++) {
	  r1 = Math.sqrt(z1*z1 + z2*z2);
		r = Math.pow(r1,k);
		phi = Math.atan2(z2,z1);
		chi = Math.atan2(z2,z1);
		z1 = r*Math.cos(k*phi) + c1;
		z2 = r*Math.sin(k*chi) + c2;
    if (r > 4) break;
  }
  return 10 * it;
}

/**
 * The first drag event after a press fixes the anchor (re1, im1) at the current x and y. Later
 * events store the extent, with dx positive when x moves right and dy positive when y moves below
 * the anchor.
 */
public void mouseDragged() {
if (firstPointTaken) {
  dx = x - re1;
  dy = im1 - y;
} else {
  re1 = x;
  im1 = y;
  dx = dy = 0;
  firstPointTaken = true;
}
}

/**
 * Clearing the flag makes the next drag start a new anchor; a click without a drag leaves no extent.
 */
public void mousePressed() {
  firstPointTaken = false;
  dx = dy = 0;
}

/**
 * The bounds change only for a drag that goes right and downward. An anchor at (-1, 0.5) with a
 * last point at (-0.5, 0) gives dx = dy = 0.5, and therefore re from -1 to -0.5 and im from 0 to
 * 0.5. Any other direction leaves the view as it was.
 */
public void mouseReleased() {
  firstPointTaken = false;
  if (dx > 0 && dy > 0){
    reMin = re1;
    reMax = re1 + dx;
    imMax = im1;
    imMin = im1 - dy;
    computeSet();
 }
}

//________________________________ automatic code _________________________________

	public void _method_for_PlottingPanel_pressaction() {
mousePressed()
			;
	}

	public void _method_for_PlottingPanel_dragaction() {
mouseDragged()
			;
	}

	public void _method_for_PlottingPanel_action() {
mouseReleased()
			;
	}

	public void _method_for_resetButton_action() {
_reset();
	}

	public void _method_for_slider_action() {
computeSet();
	}

	public void _method_for_field_action() {
computeSet();
	}
//_____________________________ end of automatic code _______________________________

}
