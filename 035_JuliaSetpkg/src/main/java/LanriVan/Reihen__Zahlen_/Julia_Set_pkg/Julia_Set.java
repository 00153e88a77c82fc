package LanriVan.Reihen__Zahlen_.Julia_Set_pkg;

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

/**
 * Model of the Mandelbrot set of z -> z^2 + c (orbit from z = 0, over the window reMin..reMax x
 * imMin..imMax) and of the Julia set of the point c = k + i*m picked in it (orbit from every z of
 * the window reMinJ..reMaxJ x imMinJ..imMaxJ). Each raster cell holds a value in the byte range
 * derived from the escape step count; 127 marks a cell whose orbit stays bounded.
 */
public class Julia_Set extends Model {

	public Julia_SetSimulation _simulation = null;
	public Julia_SetView _view = null;
	public Julia_Set _model = this;

	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.Julia_Set_pkg.Julia_Set");
	}

	/**
	 * Registers a description page per title and locale. The set for a title is created even when
	 * the locale is not recognized, and the entry is then dropped.
	 */
	public static void _addHtmlPageInfo(String title, String locale, String htmlPageTitle, String htmlPageUrl) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> infoSet = __htmlPagesMap.get(title);
		if (infoSet == null) {
			infoSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(title,infoSet);
		}
		org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(locale);
		if (localeItem != null) infoSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(localeItem,htmlPageTitle,htmlPageUrl));
	}

	/**
	 * An exact locale match wins. Otherwise the entry marked as default is returned, or null when
	 * the title has no entry.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String title, org.colos.ejs.library.utils.LocaleItem locale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> infoSet = __htmlPagesMap.get(title);
		if (infoSet == null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultInfo = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo info : infoSet) {
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(locale)) return info;
		}
		return defaultInfo;
	}

	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String title, org.colos.ejs.library.utils.LocaleItem locale) {
		return _getHtmlPageClassInfo(title,locale);
	}

	public static String _getEjsModel() {
		return "/LanriVan/Reihen_(Zahlen)/Julia_Set.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Reihen_(Zahlen)/";
	}

	public static java.awt.Dimension _getEjsAppletDimension() {
	  return new java.awt.Dimension(450,516);
	}

	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}

	/**
	 * Always returns true, so the callers' failure paths are not reached from here.
	 */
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
		try { if (System.getProperty("osp_ejs") != null) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); libraryPathSet = true; } } catch (Exception _err) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property is ignored and the default screen kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		return true;
	}

	public static void main(String[] _args) {
		if (!_common_initialization(_args)) { if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new Julia_Set(_args);
	}

	static public javax.swing.JComponent getModelPane(String[] _args, javax.swing.JFrame aFrame) {
		if (!_common_initialization(_args)) return null;
		Julia_Set model = new Julia_Set("Frame", aFrame ,null,null,_args,true);
	  return (javax.swing.JComponent) model._getView().getComponent("Frame");
	}

	public Julia_Set() { this(null,null,null,null,null,false); }

	public Julia_Set(String[] _arguments) { this(null,null,null,null,_arguments,true); }

	public Julia_Set(String _windowName, java.awt.Frame frame, java.net.URL codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
		// Arguments and applet are stored first because building the simulation already queries
		// them.
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat defNumberFormat = NumberFormat.getInstance();
		if (defNumberFormat instanceof DecimalFormat) ((DecimalFormat) defNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new Julia_SetSimulation(this,_windowName,frame,codeBase,_autoplayBeforeReset);
		_view = (Julia_SetView) _simulation.getView();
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
	 * Restores the field initializer values and reallocates both rasters to match n; they must
	 * stay n x n for computeSet and computeJulia.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		n = 300;
		data = new int[n][n];
		dataJulia = new int[n][n];
		reMin = -2.0;
		reMax = 1;
		imMin = -1.5;
		imMax = 1.5;
		reMinJ = -2.0;
		reMaxJ = 2.0;
		imMinJ = -2.0;
		imMaxJ = 2.0;
		k = 0;
		m = 0;
		close = 0.1;
		firstPointTaken = false;
		x = 0;
		y = 0;
	}

	public void _initializeSolvers() { }

	/**
	 * Each page may set __shouldBreak to skip the remaining pages.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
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
	 * After this, computeSet and computeJulia fail until _resetModel allocates the rasters again.
	 */
	public void _freeMemory() {
		data = null;
		dataJulia = null;
		System.gc();
	}

// ----------------------------------------
// Definition of variables for this model
// ----------------------------------------


  public int    n = 300; // Display size
  public int[][]data;      // Mandelbrot raster: rows (xi), columns (eta)
  public int[][]dataJulia; // Julia raster: rows (xi), columns (eta)
  public double reMin = -2.0;
  public double reMax = 1;
  public double imMin = -1.5;
  public double imMax = 1.5;
  // The filled Julia set of any c with |c| <= 2 lies in the disk |z| <= 2.
  public double reMinJ = -2.0;
  public double reMaxJ = 2.0;
  public double imMinJ = -2.0;
  public double imMaxJ = 2.0;
  public double k = 0;   // real part of c
  public double m = 0;   // imaginary part of c
  public double close = 0.1; // an orbit step shorter than this counts as converged (inside)
  public boolean firstPointTaken = false;
  public double x = 0;
  public double y = 0;
  public double re1;
  public double im1;
  public double dx;
  public double dy;


	// Enables or disables an initialization page by its name
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean _found = false;
		if("Init Page".equals(pageName)) { _found = true; _isEnabled_initialization1 = enabled; }
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	private boolean _isEnabled_initialization1 = true;

	public void _initialization1() {
		computeSet();
		computeJulia();
	}

/**
 * Maps xi to the real axis and eta to the imaginary axis, endpoints included; n must be at least
 * 2. Each cell holds the result of iteration for the orbit of z = 0 under z^2 + c, c the cell.
 */
public void computeSet() {
	for(int eta = 0; eta < n; eta++) {
    double c2 = imMin + (imMax-imMin)*eta / (n-1);
    for(int xi = 0; xi < n; xi++) {
      double c1 = reMin + (reMax-reMin)*xi / (n-1);
      data[xi][eta] = iteration(0,0,c1,c2);
    }
  }
}

/**
 * Same grid over the Julia window; each cell holds the result of iteration for the orbit of the
 * cell's z under z^2 + c with the fixed c = k + i*m.
 */
public void computeJulia() {
	for(int eta = 0; eta < n; eta++) {
    double z2 = imMinJ + (imMaxJ-imMinJ)*eta / (n-1);
    for(int xi = 0; xi < n; xi++) {
      double z1 = reMinJ + (reMaxJ-reMinJ)*xi / (n-1);
      dataJulia[xi][eta] = iteration(z1,z2,k,m);
    }
  }
}

/**
 * Iterates z -> z^2 + c from z = z1 + i*z2 with c = c1 + i*c2, at most 255 steps, it counting
 * from -128. Once |z| > 2 the orbit escapes and the count reached is returned (-128 .. 126). An
 * orbit that never escapes, or whose step |z_new - z| falls below close (it has settled on an
 * attracting fixed point), returns 127. Example c = 1: 0, 1, 2, 5 escapes at the third step and
 * returns -126.
 */
public int iteration(double z1, double z2, double c1, double c2) {
	int it;
	for (it = -128; it < 127; it++) {
		double z3 = z1*z1 - z2*z2 + c1;
		double z4 = 2*z1*z2 + c2;
		if (z3*z3 + z4*z4 > 4) break;
		if ((z3-z1)*(z3-z1) + (z4-z2)*(z4-z2) < close*close) return 127;
		z1 = z3;
		z2 = z4;
	}
	return it;
}

/**
 * The first drag event after a press fixes the anchor (re1, im1) at the mouse position; later
 * events store the extent from it. dx and dy are positive only when dragging right and down.
 * Both panels share these variables.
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
 * Only a rectangle dragged right and down zooms the Mandelbrot window, with the anchor as its
 * top-left corner.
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

/**
 * The same zoom for the Julia window.
 */
public void mouseReleasedJulia() {
  firstPointTaken = false;
  if (dx > 0 && dy > 0){
    reMinJ = re1;
    reMaxJ = re1 + dx;
    imMaxJ = im1;
    imMinJ = im1 - dy;
    computeJulia();
 }
}

/**
 * Gives back the start window of the Mandelbrot set.
 */
public void resetSet() {
  reMin = -2.0;
  reMax = 1;
  imMin = -1.5;
  imMax = 1.5;
  computeSet();
}

/**
 * Gives back the start window of the Julia set; c is kept.
 */
public void resetJulia() {
  reMinJ = -2.0;
  reMaxJ = 2.0;
  imMinJ = -2.0;
  imMaxJ = 2.0;
  computeJulia();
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

	/**
	 * c moved, so the Julia set of the new c is computed.
	 */
	public void _method_for_c_dragaction() {
computeJulia();
	}

	public void _method_for_resetButton_action() {
resetSet();
	}

	public void _method_for_field2_action() {
computeJulia();
	}

	public void _method_for_PlottingPanel2_pressaction() {
mousePressed()
			;
	}

	public void _method_for_PlottingPanel2_dragaction() {
mouseDragged()
			;
	}

	public void _method_for_PlottingPanel2_action() {
mouseReleasedJulia()
			;
	}

	/**
	 * Rectangle2 is disabled, so no user gesture reaches this; the zoom is done by the panel's
	 * release action.
	 */
	public void _method_for_Rectangle2_action() {
	}

	public void _method_for_resetButton2_action() {
resetJulia();
	}

	public void _method_for_field22_action() {
computeJulia();
	}

	/**
	 * close changed, so both sets are recomputed.
	 */
	public void _method_for_Abbruchkriterium__innen_dragaction() {
computeSet();
computeJulia();
	}

	public void _method_for_Abbruchkriterium__innen_action() {
computeSet();
computeJulia();
	}
//_____________________________ end of automatic code _______________________________

}
