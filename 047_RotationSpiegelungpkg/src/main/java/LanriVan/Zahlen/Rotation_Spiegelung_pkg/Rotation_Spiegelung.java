/*
 * Keeps the state and does the coordinate math for a two-panel figure that compares rotating then
 * mirroring with mirroring then rotating. _resetModel allocates the arrays. The enabled
 * initialization pages set the two angles. _updateModel runs _constraints1, which fills six
 * coordinate pairs from ori and basic, and the _method_for_* getters expose them. A static page
 * map shares the HTML description pages across instances. The static entry points prepare the
 * environment before they build a model.
 */
package LanriVan.Zahlen.Rotation_Spiegelung_pkg;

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

public class Rotation_Spiegelung extends Model {
	public Rotation_SpiegelungSimulation _simulation = null;
	public Rotation_SpiegelungView _view = null;
	public Rotation_Spiegelung _model = this;

	public Rotation_Spiegelung() {
		this(null,null,null,null,null,false);
	}

	public Rotation_Spiegelung(String[] _arguments) {
		this(null,null,null,null,_arguments,true);
	}

	/**
	 * The arguments and applet are stored first because the simulation constructor asks this model
	 * whether it is an applet. The simulation also sets _simulation and _view itself, and the
	 * arguments are processed only after the view exists.
	 */
	public Rotation_Spiegelung(String _windowName, Frame _frame, URL _url, LauncherApplet _applet,String[] _arguments,boolean _autoplayBeforeReset) {
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat _numberFormat = NumberFormat.getInstance();
		if (_numberFormat instanceof DecimalFormat) ((DecimalFormat) _numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new Rotation_SpiegelungSimulation(this,_windowName,_frame,_url,_autoplayBeforeReset);
		_view = (Rotation_SpiegelungView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	public String _getClassEjsModel() { return Rotation_Spiegelung._getEjsModel(); }
	public Set<String> _getClassEjsResources() { return Rotation_Spiegelung._getEjsResources(); }
	public String _getClassModelDirectory() { return Rotation_Spiegelung._getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; } 
	public int _getPreferredStepsPerDisplay() { return 1; }

	// ------------------------------------------
	// Variables
	// ------------------------------------------

	public void _resetModel() {
		// Re-enables all three pages and reallocates every array with length n, which undoes an
		// earlier _freeMemory. When its page is enabled, _initialization1 then overrides both
		// starting angles with 0.
		_isEnabled_initialization = true;
		_isEnabled_initialization2 = true;
		_isEnabled_constraints = true;
		n = 3;
		x1 = new double[n] ;
		y1 = new double[n] ;
		x2 = new double[n] ;
		y2 = new double[n] ;
		x3 = new double[n] ;
		y3 = new double[n] ;
		basic = -0.0008796459430051584 ;
		ori = -0.3498477579037593 ;
		angle = new double[n] ;
		x4 = new double[n] ;
		y4 = new double[n] ;
		x5 = new double[n] ;
		y5 = new double[n] ;
		x6 = new double[n] ;
		y6 = new double[n] ;
	}

	public int n = 3;
	public double[] x1 ;
	public double[] y1 ;
	public double[] x2 ;
	public double[] y2 ;
	public double[] x3 ;
	public double[] y3 ;
	public double basic = -0.0008796459430051584;
	public double ori = -0.3498477579037593;
	public double[] angle ;
	/**
	 * Complementary flags set at the end of _constraints1: a is true and b is false once the
	 * magnitude of basic reaches 0.01.
	 */
	public boolean a;
	public boolean b;
	public double[] x4;
	public double[] y4 ;
	public double[] x5;
	public double[] y5 ;
	public double[] x6 ;
	public double[] y6 ;

	// ------------------------------------------
	// Initialization and reset
	// ------------------------------------------

	public void _initializeSolvers() {
	}

	/**
	 * Runs the enabled pages in order. A page can set __shouldBreak to skip the rest, so the flag
	 * is cleared first and checked after each step.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	// ------------------------------------------
	// Automatic Reset of Solvers
	// ------------------------------------------

	public void _automaticResetSolvers() {
	}

	// ------------------------------------------
	// ODE reset
	// ------------------------------------------

	public void _resetSolvers() {
		// No solvers to reset
	}

	// ------------------------------------------
	// Step
	// ------------------------------------------

	public void _stepModel() {
		__shouldBreak = false;
	}

	// ------------------------------------------
	// Update the model
	// ------------------------------------------

	public void _updateModel() {
		// Recomputes every coordinate from the current angles unless the ROT_REF page is disabled.
		__shouldBreak = false;
		if(_isEnabled_constraints) _constraints1();
		if (__shouldBreak) return;
	}

	// ------------------------------------------
	// Free memory
	// ------------------------------------------

	public void _freeMemory() {
		// After this, nothing may index the arrays until _resetModel reallocates them.
		x1 = null;
		y1 = null;
		x2 = null;
		y2 = null;
		x3 = null;
		y3 = null;
		angle = null;
		x4 = null;
		y4 = null;
		x5 = null;
		y5 = null;
		x6 = null;
		y6 = null;
		System.gc();
	}

	// ------------------------------------------
	// Utility methods to manage html pages
	// ------------------------------------------

	static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Creates the set for a page name on first use. A locale string that LocaleItem cannot resolve
	 * adds nothing.
	 */
	static public void _addHtmlPageInfo(String pageName, String localeString, String title, String path) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, set);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeString);
		if (item != null) set.add(new HtmlPageInfo(item, title, path));
	}

	/**
	 * Returns the first entry whose locale equals item. Otherwise it returns the last
	 * default-locale entry met, or null for an unknown page. HashSet order is unspecified, so
	 * among several defaults the winner is not fixed.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) return null;
		HtmlPageInfo defaultItem = null;
		for (HtmlPageInfo htmlPageInfo : set) {
			if (htmlPageInfo.getLocaleItem().isDefaultItem()) defaultItem = htmlPageInfo;
			if (htmlPageInfo.getLocaleItem().equals(item)) {
				return htmlPageInfo;
			}
		}
		return defaultItem;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
		return _getHtmlPageClassInfo(pageName, item);
	}

	// ------------------------------------------
	// Other methods
	// ------------------------------------------

	private boolean _isEnabled_initialization = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_constraints = true;

	/**
	 * Names must match exactly, and an unknown name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean _enabled) {
		boolean succeeded = false;
		if ("Init Page".equals(pageName)) {
			succeeded = true;
			_isEnabled_initialization = _enabled;
		}
		if ("html-start".equals(pageName)) {
			succeeded = true;
			_isEnabled_initialization2 = _enabled;
		}
		if ("ROT_REF".equals(pageName)) {
			succeeded = true;
			_isEnabled_constraints = _enabled;
		}
		if (!succeeded) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}

	public void _initialization1() {
		ori = 0;
		basic = 0;
	}

	/**
	 * Shows the description from a separate thread after a 500 ms pause. An interrupted sleep is
	 * ignored, and the description is still shown.
	 */
	public void _initialization2() {
		(new Thread(new Runnable() {

			        public void run() {
					try { Thread.sleep(500); }
					catch (Exception exc)     {    };
					_view.showDescription(true);
				}
			}

		)).start();
	}

	/**
	 * The offsets (-1+4i)π/6 put points i=0,1,2 at -π/6, π/2 and 7π/6, 120 degrees apart on the
	 * unit circle around (-1,0). The first loop stores the figure at orientation ori (x1,y1), the
	 * same figure turned by basic (x2,y2), and that result mirrored in x = 0 (x3,y3).
	 */
	public void _constraints1() {
		for (int i=0;i<n;i++) {
			double phi=ori+basic+(-1+4*i)*Math.PI/6;
			x1[i]=-1+Math.cos(phi-basic);
			y1[i]=Math.sin(phi-basic);
			x2[i]=-1+Math.cos(phi);
			y2[i]=Math.sin(phi);
			// -2-x2+2 reduces to -x2. With ori = basic = 0 and i = 1, phi = π/2, so (x2,y2) =
			// (-1,1) and (x3,y3) = (1,1).
			x3[i]=-2-x2[i]+2;
			y3[i]=y2[i];
			}
		for (int i=0;i<n;i++) {
			// The second panel mirrors first: (x4,y4) is the unturned figure and (x5,y5) is its
			// reflection in x = 0, on the circle around (1,0).
			double phi=ori+basic+(-1+4*i)*Math.PI/6;
			x4[i]=-1+Math.cos(phi-basic);
			y4[i]=Math.sin(phi-basic);
			x5[i]=-x4[i];
			y5[i]=y4[i];
			// For i = 1, the mirrored angle is π/2-ori and phi-2*ori equals π/2-ori+basic, so
			// (x6,y6) is the mirror image turned by basic. With basic = 0 it coincides with
			// (x5,y5).
			x6[i]=1+Math.cos(phi-2*ori);
			y6[i]=Math.sin((phi-2*ori));	
			}
		if (Math.abs(basic)<0.01){
			a=false;
			b=true;
			}
		else {
			a=true;
			b=false;
			}
		}

	/**
	 * Each getter reads index 1, the point at offset π/2, so the arrays must be allocated and n
	 * must be at least 2.
	 */
	public double _method_for_A_x() {
		return x1[1] ;
	}

	public double _method_for_A_y() {
		return y1[1] ;
	}

	public double _method_for_B_x() {
		return x2[1] ;
	}

	public double _method_for_B_y() {
		return y2[1] ;
	}

	public double _method_for_C_x() {
		return x3[1] ;
	}

	public double _method_for_C_y() {
		return y3[1] ;
	}

	public double _method_for_A2_x() {
		return x4[1] ;
	}

	public double _method_for_A2_y() {
		return y4[1] ;
	}

	public double _method_for_B2_x() {
		return x5[1] ;
	}

	public double _method_for_B2_y() {
		return y5[1] ;
	}

	public double _method_for_C2_x() {
		return x6[1] ;
	}

	public double _method_for_C2_y() {
		return y6[1] ;
	}

	/**
	 * Both sliders span one full turn, -π to π radians.
	 */
	public double _method_for_slider2_minimum() {
		return -Math.PI;
	}

	public double _method_for_slider2_maximum() {
		return Math.PI;
	}

	public void _method_for_reset_action() {
		_reset();
	}

	public double _method_for_slider_minimum() {
		return -Math.PI;
	}

	public double _method_for_slider_maximum() {
		return Math.PI;
	}

	// ------------------------------------------
	// Main methods
	// ------------------------------------------

	static public String _getEjsModel() { return "/LanriVan/Zahlen/Rotation_Spiegelung.xml" ; }
	static public String _getModelDirectory() { return "LanriVan/Zahlen/" ; }
	static public Dimension _getEjsAppletDimension() { return new Dimension(829,507) ; }
	static public Set<String> _getEjsResources() { return new HashSet<String>() ; }

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Zahlen.Rotation_Spiegelung_pkg.Rotation_Spiegelung");
	}

	/**
	 * Applies the look and feel, search path, library path, default screen and description pages.
	 * -_lookAndFeel takes the next argument only if there is one, and the later decoration flag
	 * wins.
	 */
	static public boolean _common_initialization(String[] arguments) {
		String lookAndFeel=null;
		boolean decorateWindows=true;
		if (arguments != null) {
			for (int i=0;i<arguments.length;i++) {
				if (arguments[i].equals("-_lookAndFeel") && i+1 < arguments.length) lookAndFeel = arguments[++i];
				else if (arguments[i].equals("-_decorateWindows")) decorateWindows=true;
				else if (arguments[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
			}
		}
		if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean libraryPathSet=false;
		boolean runningUnderEJS=false;
		try {
			// Reading a property can throw SecurityException; that is caught here, and the path is
			// then set below.
			runningUnderEJS = (System.getProperty("osp_ejs")!=null);
			if (runningUnderEJS) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet=true;
			}			
		} catch (Exception exc) { libraryPathSet=false; }
		try {
			// A missing or non-numeric property makes parseInt throw, which leaves the default
			// screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception e) {}

		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// These names match the description pages that the simulation adds.
		Rotation_Spiegelung._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung","./Rotation_Spiegelung_Intro 1.html");
		Rotation_Spiegelung._addHtmlPageInfo("Authors", "_default_", "Authors","./Rotation_Spiegelung_Intro 2.html");
		return true;
	}

	static public void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Rotation_Spiegelung(args);
	}

	/**
	 * Builds the model inside the given frame under the name plottingFrame and returns that
	 * window's component, or null if setup fails.
	 */
	static public JComponent getModelPane(String[] args,JFrame frame) {
		if (!_common_initialization(args)) return null;
		Rotation_Spiegelung model = new Rotation_Spiegelung("plottingFrame",frame,null,null,args,true);
		return (JComponent) model._getView().getComponent("plottingFrame");
	}
} // end of class
