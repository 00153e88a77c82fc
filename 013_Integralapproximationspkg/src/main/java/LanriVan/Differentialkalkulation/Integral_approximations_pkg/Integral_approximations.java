/*
 * Integral_approximations is the model behind an interactive comparison of three numerical
 * integrals of sin(x) over [x1, x1+2·delta]: rectangles, trapezoids and a parabola (Simpson's
 * rule). Startup runs _common_initialization, then the constructor. The constructor builds the
 * simulation, which creates the view and triggers a reset. Each reset runs _resetModel, then
 * _initializeModel, which calls _initialization1 to recompute the sample points, the parabola
 * coefficients and the three area estimates into public fields the view reads. Drag handlers call
 * _initialize, which reruns the computation from the dragged values. The reset button restores the
 * defaults through _reset.
 */
package LanriVan.Differentialkalkulation.Integral_approximations_pkg;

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

public class Integral_approximations extends Model {
	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil =new TranslatorResourceUtil("LanriVan.Differentialkalkulation.Integral_approximations_pkg.Integral_approximations"); //$NON-NLS-1$
		__htmlPagesMap = new HashMap <String,Set<HtmlPageInfo>>(); //$NON-NLS-1$
	}
	public int n;
	public double x,y;
	/**
	 * The set for a key is created lazily on first use. If _loc_str does not resolve to a
	 * LocaleItem, the key still gets an empty set but no page is added.
	 */
	public static void _addHtmlPageInfo(String _key_str, String _loc_str, String _title_str,String _pageName) { //$NON-NLS-1$
		Set<HtmlPageInfo> html_set = __htmlPagesMap.get(_key_str);
		if (html_set==null) {
			html_set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(_key_str,html_set);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(_loc_str);
		if (locale!=null) html_set.add(new HtmlPageInfo(locale, _title_str, _pageName));
	}
	/**
	 * Returns the page whose locale equals _loc, otherwise the default-locale page, or null if the
	 * key was never registered. Because sets are unordered, if several default pages exist, which
	 * one is returned is not fixed.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String _key_str, LocaleItem _loc) { //$NON-NLS-1$
		Set<HtmlPageInfo> html_set = __htmlPagesMap.get(_key_str);
		if (html_set==null) return null;
		HtmlPageInfo default_page = null;
		for (HtmlPageInfo page : html_set) { //$NON-NLS-1$
			if (page.getLocaleItem().isDefaultItem()) default_page = page;
			if (page.getLocaleItem().equals(_loc)) return page;
		}
		return default_page;
	}
	public HtmlPageInfo _getHtmlPageInfo(String _key_str, LocaleItem _loc) { //$NON-NLS-1$
		return Integral_approximations._getHtmlPageClassInfo(_key_str,_loc);
	}
	private static Map <String,Set<HtmlPageInfo> > __htmlPagesMap;
	public static String _getEjsModel() { //$NON-NLS-1$
		return "/LanriVan/Differentialkalkulation/Integral_approximations.xml"; //$NON-NLS-1$
	}
	public        String _getClassEjsModel() { //$NON-NLS-1$
		return Integral_approximations._getEjsModel();
	}
	public static String _getModelDirectory() { //$NON-NLS-1$
		return "LanriVan/Differentialkalkulation/"; //$NON-NLS-1$
	}
	public        String _getClassModelDirectory() { //$NON-NLS-1$
		return Integral_approximations._getModelDirectory();
	}
	public static Dimension _getEjsAppletDimension() { //$NON-NLS-1$
		return new Dimension(900,404);
	}
	public static Set<String> _getEjsResources() { //$NON-NLS-1$
		return new HashSet<String>();
	}
	public        Set<String> _getClassEjsResources() { //$NON-NLS-1$
		return Integral_approximations._getEjsResources();
	}
	public Integral_approximationsView _view = null;
	public Integral_approximationsSimulation _simulation = null;
	public Integral_approximations _model = this;
	/**
	 * Parses startup flags: "-_lookAndFeel" consumes the following argument as its value, and the
	 * decorate flags toggle window decoration, with the last one winning. It also registers the
	 * three HTML description pages under the default locale. It currently always returns true.
	 */
	public static boolean _common_initialization(String[] _args) {
		String _lookAndFeel_str = null;
		boolean _decorateWindows = true;
		if (_args!=null) {
			for (int _n=0; _n<_args.length; _n++) {
				if (_args[_n].equals("-_lookAndFeel") && _n+1 < _args.length) _lookAndFeel_str = _args[++_n]; //$NON-NLS-1$
				else if (_args[_n].equals("-_decorateWindows")) _decorateWindows = true; //$NON-NLS-1$
				else if (_args[_n].equals("-_doNotDecorateWindows")) _decorateWindows = false; //$NON-NLS-1$
			} 
		}
		if (_lookAndFeel_str!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel_str);
		ResourceLoader.addSearchPath(Integral_approximations._getModelDirectory());
		boolean libraryPathSet = false;
		try {
			if (System.getProperty("osp_ejs")!=null) { //$NON-NLS-1$
				libraryPathSet = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			}
		} catch (Exception exc) { libraryPathSet = false; }
		try { // Default screen taken from the "screen" system property
		    // A missing or non-numeric "screen" property makes parseInt throw, and the empty catch
		    // keeps the library's default screen.
		    int osp_default_screen = Integer.parseInt(System.getProperty("screen")); //$NON-NLS-1$
		    EjsControl.setDefaultScreen(osp_default_screen);
		} catch (Exception exc) { } //$NON-NLS-1$
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		Integral_approximations._addHtmlPageInfo("Einfuehrung", "_default_","Einfuehrung", "./Integral_approximations_Intro 1.html");
		Integral_approximations._addHtmlPageInfo("Experimente", "_default_","Experimente", "./Integral_approximations_Intro 2.html");
		Integral_approximations._addHtmlPageInfo("Author", "_default_","Author", "./Integral_approximations_Intro 3.html");
		return true;
	}
	public static void main(String[] _args) {
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Integral_approximations(_args);
	}
	/**
	 * Builds the model with window name "plottingFrame" and returns that window's component so
	 * another frame can embed the simulation.
	 */
	public static JComponent getModelPane(String[] _args, JFrame frame) {
		if (!_common_initialization(_args)) return null;
		Integral_approximations _model = new Integral_approximations("plottingFrame",frame, null, null, _args, true);
		return (JComponent) _model._getView().getComponent("plottingFrame");
	}
	public Integral_approximations() {
		this(null, null, null, null,null, false);
	}
	public Integral_approximations(String[] _args) {
		this(null, null, null, null,_args, true);
	}
	public Integral_approximations(String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayBeforeReset) {
		__theArguments = _args ; __theApplet = _applet;
		NumberFormat nF = NumberFormat.getInstance();
		if (nF instanceof DecimalFormat) ((DecimalFormat) nF ).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The simulation constructor assigns _view and _simulation on this object itself, so
		// getView is already valid here.
		_simulation = new Integral_approximationsSimulation(this, _windowName, _frame, _codebase, _autoplayBeforeReset);
		_view = (Integral_approximationsView) _simulation.getView();
		_simulation.processArguments(_args);
	}
	public View             _getView() { return _view; }
	public Simulation   _getSimulation() { return _simulation; }
	/* <implementation> */
	public int _getPreferredStepsPerDisplay() { return 1; }
	/**
	 * Restores the editable inputs to their declared defaults. The x3 value is overwritten in
	 * _initialization1, because x3 is derived from x2 + delta.
	 */
	public void _resetModel() { /* called at each reset */ 
		_isEnabled_initialization1=true;
		_isEnabled_initialization2=true;
		x1=0.6986424;
		y2=0;
		x3=4;
		delta=1.3;
		I=0;
		Summe=0;
		abs1=0;
	}
	public void _initializeSolvers() { /* called after a solver is created*/ }
	/**
	 * Runs the enabled initialization pages in order. A page can set __shouldBreak to stop the
	 * remaining pages and skip _initializeSolvers.
	 */
	public void _initializeModel() { /* called at each reset before _initializeView() */ 
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() { /* called after _initializeModel */ }
	public void _resetSolvers() { /* called after each reset */ }
	public void _stepModel() { /* called at each step before the solvers */
		__shouldBreak = false;
	}
	public void _updateModel() { /* called at each step after the solvers */
		__shouldBreak = false;
	}
	public void _freeMemory() { /* called under reinit, after closing */
		System.gc();
	}
/*</implementation>*/
/*<variables>*/
	public double x1 = 0.6986424;
	public double y1,x2;
	public double y2 = 0;
	public double x3 = 4;
	public double y3;
	public double delta = 1.3;
	public double I = 0;
	public double Summe = 0;
	public double formal;
	public double a,b,c;
	public double yp;
	public double ylinear;
	public double yconst;
	public double abs1 = 0;
/*</variables>*/
/*<initialization>*/
	public void _setPageEnabled(String _name_,boolean _value_) {
		boolean _recognized_ = false;
		if ("Initialisierung".equals(_name_)) { _recognized_ = true; _isEnabled_initialization1 = _value_; } //$NON-NLS-1$
		if ("html-start".equals(_name_)) { _recognized_ = true; _isEnabled_initialization2 = _value_; } //$NON-NLS-1$
		if (!_recognized_) System.out.println("_setPageEnabled() warning. Page not found: "+_name_); //$NON-NLS-1$
	}
	private boolean _isEnabled_initialization1 = true;
	/**
	 * Uses three equally spaced points on sin, each delta apart, so the whole interval has width
	 * 2·delta. If delta is 0, x2-x1 and x1-x3 are zero, so a and b come out as NaN or infinite.
	 */
	public void _initialization1() { 
		x2=x1+delta;
		x3=x2+delta;
		y1=Math.sin(x1);
		y2=Math.sin(x2);
		y3=Math.sin(x3);
		
		// Fits y = a·x² + b·x + c through the three points using divided differences. Example:
		// (0,0), (1,1), (2,0) give slopes 1 and -1, so a=(1-(-1))/(0-2)=-1, b=1-(-1)(0+1)=2 and
		// c=0-2·2-(-1)·4=0, which is y = -x² + 2x.
		a=((y2-y1)/(x2-x1)-(y3-y2)/(x3-x2))/(x1-x3);
		b=(y2-y1)/(x2-x1)-a*(x1+x2);
		c=y3-b*x3-a*x3*x3;
		// Simpson's rule (delta/3)(y1+4y2+y3). Trapezoids average the endpoints of each strip, and
		// rectangles take each strip's left height. For y1=0, y2=1, y3=0 with delta=1, this gives
		// yp=4/3, ylinear=1 and yconst=1.
		yp=2*delta*(y1+4*y2+y3)/6;
		ylinear=delta*((y1+y2)/2+(y2+y3)/2);
		yconst=delta*(y1+y2);
		abs1=y2-y1;
	}
	private boolean _isEnabled_initialization2 = true;
	public void _initialization2() { 
		// A background thread waits half a second and then opens the description pages.
		new Thread(new Runnable() {public void run() {
			try { Thread.sleep(500); } // 500 ms delay
			catch(Exception exc) { }
			_view.showDescription(true);
		}}).start();
	}
/*</initialization>*/
/*<customCode>*/
	public void _method_for_begin3_dragaction() {
		// Each drag action reruns _initializeModel, so the points, coefficients and areas follow
		// the dragged handle.
		_initialize();
	}
	public void _method_for_end3_dragaction() {
		_initialize();
	}
	public double _method_for_finis1_sizey() {
		 return y2-y1; 
	}
	public void _method_for_begin2_dragaction() {
		_initialize();
	}
	public void _method_for_end2_dragaction() {
		_initialize();
	}
	/**
	 * These size callbacks return the horizontal and vertical extents between neighbouring sample
	 * points, used to draw the segments joining them.
	 */
	public double _method_for_y1y2_sizex() {
		 return x2-x1; 
	}
	public double _method_for_y1y2_sizey() {
		 return y2-y1; 
	}
	public double _method_for_y2y3_sizex() {
		 return x3-x2; 
	}
	public double _method_for_y2y3_sizey() {
		 return y3-y2; 
	}
	public void _method_for_begin_dragaction() {
		_initialize();
	}
	public void _method_for_end_dragaction() {
		_initialize();
	}
	public void _method_for_reset_action() {
		_reset();
	}
	public void _method_for_Anfangswert_dragaction() {
		_initialize();
	}
	public void _method_for_x1_dragaction() {
		_initialize();
	}
/*</customCode>*/
}
