/*
 * Models a particle drifting through a chosen two-dimensional vector field and supplies that
 * field's expressions, divergence and rotation text for display. Five parallel lists hold the
 * predefined fields, and a user selection copies one entry's strings into shared fields. The inner
 * ODE class integrates x' and y' from the view's two function evaluators, with t' = 1. It copies
 * the public fields x, y and t into its state array before each step and back out afterwards. The
 * constraints page pauses and re-centres the particle once it leaves the square from -max to max
 * on both axes.
 */
package LanriVan.Feld_Vektor.Vektorfeld_2D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Vektorfeld_2D extends Model {

	/**
	 * Reference to the Simulation and View objects
	 */
	public Vektorfeld_2DSimulation _simulation = null;
	public Vektorfeld_2DView _view = null;
	/** The model variable */
	public Vektorfeld_2D _model = this;

	/** Html pages of this model, per page name and locale */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Creates the page's locale set on first use, even if the locale name is unknown; such a name
	 * adds nothing because getLocaleItem gave null. Depends on the static block having created
	 * __htmlPagesMap first.
	 */
	public static void _addHtmlPageInfo(String pageName,String localeName,String pageTitle,String pageURL) {
		Set<HtmlPageInfo> localeSet = __htmlPagesMap.get(pageName);
		if (localeSet == null) {
			localeSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, localeSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if (localeItem!=null) 
			localeSet.add(new HtmlPageInfo(localeItem,pageTitle,pageURL));
	}
	/**
	 * Prefers an entry whose locale equals the request, otherwise falls back to the default-locale
	 * entry seen during the full scan. Returns null if the page name was never registered, or if
	 * it has neither a matching nor a default entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem localeName) {
		Set<HtmlPageInfo> localeSet = __htmlPagesMap.get(pageName);
		if (localeSet==null) return null;
		HtmlPageInfo defaultItem = null;
		for (HtmlPageInfo pageInfo:localeSet) {
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultItem = pageInfo;
			if (pageInfo.getLocaleItem().equals(localeName)) return pageInfo;
		}
		return defaultItem;
	}
	public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem localeName) {
		return _getHtmlPageClassInfo(pageName,localeName);
	}

	public static String _getEjsModel() {
		return "/LanriVan/Feld_Vektor/Vektorfeld_2D.xml";
	}
	public static String _getModelDirectory() {
		return "LanriVan/Feld_Vektor/";
	}
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(548,611);
	}
	public static Set<String> _getEjsResources() {
		Set<String> result = new HashSet<String>();
		return result;
	}
	/**
	 * Reads launcher flags: "-_lookAndFeel" consumes the following argument as a class name, and
	 * the decoration flags may repeat, with the last one winning. The look and feel is applied
	 * only when a class name was given. It then registers the model directory as a resource search
	 * path, sets the library path, picks the default screen and registers the four HTML pages.
	 */
	public static boolean _common_initialization(String[] args) {
		String lookAndFeelClassName = null;
		boolean useDecorations = true;
		if (args!=null) {
			for (int i=0;i<args.length;i++) {
				// The bound check keeps a trailing "-_lookAndFeel" with no value from reading past
				// the array; it is then ignored.
				if (args[i].equals("-_lookAndFeel") && i+1 < args.length) lookAndFeelClassName = args[++i];
				else if (args[i].equals("-_decorateWindows")) useDecorations = true;
				else if (args[i].equals("-_doNotDecorateWindows")) useDecorations = false;
			}
		}
		if (lookAndFeelClassName!=null) OSPRuntime.setLookAndFeel(useDecorations,lookAndFeelClassName);
		ResourceLoader.addSearchPath(_getModelDirectory());
		// Tracks whether the osp_ejs branch already set the library path, so the fallback below
		// sets it only when that branch did not run or threw.
		boolean libraryPathSet = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) {  libraryPathSet = false; }
		try {
			String screenNum = System.getProperty("screen"); // e.g. -1 or 0. 1, 
			// A missing "screen" property gives null, and parseInt then throws
			// NumberFormatException; the catch below leaves the default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(screenNum));
		} catch (Exception exc) {} // ignore errors
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		_addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Vektorfeld_2D_Intro 1.html");
		_addHtmlPageInfo("Formeln","_default_","Formeln","./Vektorfeld_2D_Intro 2.html");
		_addHtmlPageInfo("Experimente","_default_","Experimente","./Vektorfeld_2D_Intro 3.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./Vektorfeld_2D_Intro 4.html");

		return true;
	}

	/**
	 * main method that runs the simulation
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		if (! _common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new Vektorfeld_2D(args);
	}
	/**
	 * Returns a JComponent specifically composed for embedding in a visualization program
	 * @param args String[]
	 * @param frame JFrame is the parent of the model pane
	 * @return JComponent
	 */
	static public JComponent getModelPane(String[] args, JFrame frame) {
		if (! _common_initialization(args)) return null;
		// Builds the model with "plottingFrame" as its window name and returns that named
		// component, so a host window can embed the plot instead of opening a frame.
		Vektorfeld_2D model = new Vektorfeld_2D("plottingFrame",frame,null,null,args,true);
		return (JComponent) model._getView().getComponent("plottingFrame");
	}
	/**
	 * Empty constructor
	 */
	public Vektorfeld_2D() {
		this(null,null,null,null,null,false);
	}
	/**
	 * Constructor for the Simulation main method
	 * @param args String[]
	 */
	public Vektorfeld_2D(String[] args) {
		this(null,null,null,null,args,true);
	}

	/**
	 * Constructor specifying the name and frame of the window,
	 * the codebase, the applet, the arguments and whether autoplay is set before the reset
	 * @param _windowName
	 * @param _frame
	 * @param _codebase URL
	 * @param _applet LauncherApplet
	 * @param _arguments String[]
	 * @param _autoplayBeforeReset
	 */
	public Vektorfeld_2D(String _windowName, Frame _frame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _autoplayBeforeReset) {

		__theArguments = _arguments;
		__theApplet = _applet;

		// Adjust formating for floating point numbers: we want decimal point not comma
		NumberFormat decimalFormat = NumberFormat.getInstance();
		if (decimalFormat instanceof DecimalFormat) {
			DecimalFormatSymbols dfs = ((DecimalFormat) decimalFormat).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}

		_simulation = new Vektorfeld_2DSimulation(this,_windowName, _frame, _codebase, _autoplayBeforeReset);
		_view = (Vektorfeld_2DView) _simulation.getView();

		// Runs after simulation and view exist, because argument processing may act on either of
		// them.
		_simulation.processArguments(_arguments);
	}
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	public String _getClassModelDirectory() {
		return  _getModelDirectory();
	}
	public View _getView() {
		return _view;
	}
	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() { return 1; }
	/** Resets the model to its initial state */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		max = 5.0;
		showFlow = true;
		l = 0.1;
		x = 0.5;
		y = 0.0;
		t = 0.0;
		dt = 0.05;
		fTyp = "";
		x_functions = "";
		y_functions = "";
		description = "";
		divergenz = "";
		rotation = "";
		_ODEi_evolution1 = new _ODE_evolution1();

	}
	/** Initializes the solvers of all ODEs */
	public void _initializeSolvers() {
		// Now initialize solvers
		for (EJSODE anODE : _privateOdesList.values()) anODE.initializeSolver();
	}
	/** Initializes the model. Calls the initialize page actions */
	@SuppressWarnings("unchecked")
	public void _initializeModel() {
		// Runs the three initialization pages in order. A page can end the sequence by setting
		// __shouldBreak, and solvers are initialized only if all pages ran.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		if (_isEnabled_initialization3) _initialization3();
		if (__shouldBreak) return;

		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}

	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}
	/** Steps the model. Calls the evolution page actions */
	@SuppressWarnings("unchecked")
	public void _stepModel() {
		// Clears the break flag and advances the ODE by one solver step when the "Bewegung" page
		// is enabled.
		__shouldBreak = false;
		// Call evolution page 1
		if (_isEnabled_evolution1) {
			_ODEi_evolution1.step();
		}
	}
	/** Updates the model. Calls the constraints page actions */
	public void _updateModel() {
		// After each state change, the constraints page may pause the run and reset the particle.
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}
	/** Frees memory */
	public void _freeMemory() {
		_ODEi_evolution1 = null;
		System.gc();
	}

	/**
	 * Maps ODE page names to their solver wrappers; the one shown ODE registers itself here under
	 * "Bewegung".
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	public EJSODE _getODE(String name) {
		try {
			// Hashtable rejects a null key with NullPointerException; the catch turns that into a
			// null result.
			return _privateOdesList.get(name);
		} catch (Exception exc) {
			return null;
		}
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		try {
			// An unknown name makes get return null, so the chained call throws and the method
			// returns null.
			return _privateOdesList.get(name).getEventSolver();
		} catch (Exception exc) {
			return null;
		}
	}

	public void _setSolverClass(String name,Class<?> solverClass) {
		try {
			_privateOdesList.get(name).setSolverClass(solverClass);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
		}
	}

	/**
	 * Returns the full class name that the ODE resolved from the short name. It returns null for a
	 * null name, an unknown ODE, or a name no solver pattern matches.
	 */
	public String _setSolverClass(String name,String solverClassName) {
		if (solverClassName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(name).setSolverClass(solverClassName);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
		}
		return null;
	}

	/** Returns the minimum value of the horizontal coordinate of the visible plotting area
	 * @return double
	 */
	public double _method_for_plottingPanel_minimumX() {
		// The visible area is the square from -max to max; for example, max = 2.0 shows -2 to 2 on
		// both axes.
		return (-max);
	}

	/** Returns the minimum value of the vertical coordinate of the visible plotting area
	 * @return double
	 */
	public double _method_for_plottingPanel_minimumY() {
		return (-max);
	}

	public double r;

	/**
	 * Half-width of the visible square; the constraints page also uses it as the boundary beyond
	 * which the particle is reset.
	 */
	public double max = 5.0;

	public boolean showFlow = true;

	public double l = 0.1;

	/**
	 * Particle position and time: the ODE state array mirrors these three values in the order x,
	 * y, t.
	 */
	public double x = 0.5;

	public double y = 0.0;

	public double t = 0.0;

	public double dt = 0.05;

	/**
	 * Selected field description; changeFunction looks it up, trimmed, in descriptionList to find
	 * the entry's index.
	 */
	public String fTyp = "";

	/**
	 * Expression strings for the field's x and y components, copied from the lists at the selected
	 * index.
	 */
	public String x_functions = "";

	public String y_functions = "";

	/**
	 * All field descriptions joined with "; " by initFunctions.
	 */
	public String description = "";

	/**
	 * The five lists are parallel: index i in each of them describes the same field.
	 */
	public ArrayList<String> x_functionList;

	public ArrayList<String> y_functionList;

	public ArrayList<String> descriptionList;

	public ArrayList<String> divergenzList;

	public ArrayList<String> rotationList;

	public String divergenz = "";

	public String rotation = "";

	/** Data tool, translator utilities and html pages map */
	static {
		// A static initializer runs when the class loads, so __htmlPagesMap exists before
		// _common_initialization registers pages into it.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Feld_Vektor.Vektorfeld_2D_pkg.Vektorfeld_2D");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	// ---------------------------------
	// Enable/Disable page stuff
	// ---------------------------------

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * The checks are separate ifs rather than else-ifs, but the names differ, so at most one
	 * matches. An unknown name only prints a warning.
	 */
	public void _setPageEnabled(String _pageName,boolean _flag) {
		boolean pageFound = false;
		if ("Feld".equals(_pageName)) {
			pageFound = true;
			_isEnabled_initialization1 = _flag; 
		}
		if ("Init Page".equals(_pageName)) {
			pageFound = true;
			_isEnabled_initialization2 = _flag; 
		}
		if ("html-start".equals(_pageName)) {
			pageFound = true;
			_isEnabled_initialization3 = _flag; 
		}
		if ("Bewegung".equals(_pageName)) {
			pageFound = true;
			_isEnabled_evolution1 = _flag;
			// Flags the solver for reinitialization so the next step restarts from the current x,
			// y and t after the page is toggled.
			_automaticResetSolvers();
		}
		if ("FixRel Page".equals(_pageName)) {
			pageFound = true;
			_isEnabled_constraints1 = _flag; 
		}
		if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	// -----------------------------------------
	// "Feld" page
	// -----------------------------------------

	public void _initialization1() {
		{
		}
	}

	// -----------------------------------------
	// "Init Page" page
	// -----------------------------------------

	/**
	 * Method for the "initialization2" page ("Init Page")
	 */
	public void _initialization2() {
		{
			// Replaces the max of 5.0 set by _resetModel whenever this page runs during
			// initialization.
			max = 2.0;
			// Listen must run before initFunctions, which reads element 0 of the lists it fills.
			Listen();
			initFunctions();
		}
	}

	// -----------------------------------------
	// "html-start" page
	// -----------------------------------------

	/**
	 * Method for the "initialization3" page ("html-start")
	 */
	public void _initialization3() {
		{
			// Shows the description from a separate thread after a 500 ms pause, so initialization
			// returns without waiting for it.
			new Thread(new Runnable() {
				public void run() {
					try { Thread.sleep(500); } catch(Exception exc) {}
					_view.showDescription(true);
				}
			}).start();
		}
	}

	/**
	 * Holds the solver for the system x' = dxdtFunction(x, y), y' = dydtFunction(x, y), t' = 1. It
	 * tracks whether the solver must be initialized, reinitialized automatically, or reinitialized
	 * at the user's request.
	 */
	final private class _ODE_evolution1 implements EJSODE {

		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;

		/**
		 * EulerRichardson is the default solver class; registering under "Bewegung" is what makes
		 * _getODE and _setSolverClass find this instance.
		 */
		_ODE_evolution1() {
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("Bewegung",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}

		/**
		 * Matches lowercase substrings in the order shown, so the first pattern that appears wins.
		 * For example, "Euler-Richardson" contains "euler" and "rich" and picks
		 * rk.EulerRichardson. "Fehlberg78" contains "7" and picks rk.Fehlberg78, while "Dopri853"
		 * contains "8" and picks rk.Dopri853. "Runge-Kutta" and "RK4" both map to rk.RK4.
		 */
		public String setSolverClass(String solverClassName) {
			final String solverDirectory = "org.opensourcephysics.numerics.";
			String fullSolverClassName;
			solverClassName = solverClassName.trim().toLowerCase();
			if (solverClassName.indexOf("euler")>=0) {
				if (solverClassName.indexOf("rich")>=0) fullSolverClassName = solverDirectory+"rk.EulerRichardson";
				else fullSolverClassName = solverDirectory+"rk.Euler";
			} else if (solverClassName.indexOf("verlet")>=0) {
				fullSolverClassName = solverDirectory+"symplectic.VelocityVerlet";
			} else if (solverClassName.indexOf("runge")>=0) {
				fullSolverClassName = solverDirectory+"rk.RK4";
			} else if (solverClassName.indexOf("rk4")>=0) {
				fullSolverClassName = solverDirectory+"rk.RK4";
			} else if (solverClassName.indexOf("boga")>=0) {
				fullSolverClassName = solverDirectory+"rk.BogackiShampine23";
			} else if (solverClassName.indexOf("cash")>=0) {
				fullSolverClassName = solverDirectory+"rk.CashKarp45";
			} else if (solverClassName.indexOf("fehl")>=0) {
				if (solverClassName.indexOf("7")>=0) fullSolverClassName = solverDirectory+"rk.Fehlberg78";
				else fullSolverClassName = solverDirectory+"rk.Fehlberg8";
			} else if ((solverClassName.indexOf("dorm")>=0)||(solverClassName.indexOf("dopri")>=0)) {
				if (solverClassName.indexOf("8")>=0) fullSolverClassName = solverDirectory+"rk.Dopri853";
				else fullSolverClassName = solverDirectory+"rk.Dopri5";
			} else if (solverClassName.indexOf("radau")>=0) {
				fullSolverClassName = solverDirectory+"rk.Radau5";
			} else if (solverClassName.indexOf("qss")>=0) {
				fullSolverClassName = solverDirectory+"qss.Qss3";
			} else {
				System.err.println("There is no solver with this name "+solverClassName);
				return null;
			}
			try {
				setSolverClass(Class.forName(fullSolverClassName));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return fullSolverClassName;
		}

		/**
		 * Makes a new three-slot state array and fills it from x, y and t. It builds the solver
		 * through its constructor that takes an ODE, passing this object, and wraps it in an event
		 * solver. The flag set at the end makes the next step run initializeSolver first.
		 */
		private void __instantiateSolver() {
			double[] state = new double[3];
			__state = state;
			__pushState(); // copy the state to the array 
			try {
				__solver = (ODESolverInterpolator)  __solverClass.getDeclaredConstructor(new Class[] {ODE.class}).newInstance(new Object[] {this});
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean enable) { __isEnabled = enable; }
		public double getIndependentVariableValue() {
			return  __eventSolver.getIndependentVariableValue();
		}
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}
		public boolean isAccelerationIndependentOfVelocity() { return false; }

		/**
		 * Uses a fixed 0.05 initial step, not the dt field. It clears events, sets solver options
		 * and flags a reinitialize so the next step starts from the pushed state.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(0.05);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Any difference between a model field and its array slot marks the solver for
		 * reinitialization. For example, resetObject setting x to 0.5 while state[0] holds 1.3
		 * makes the next step reinitialize from the new position.
		 */
		private void __pushState() {
			int index = 0;
			double[] state = __state;
			if (state[index]!=x) __mustReinitialize = true;
			state[index++] = x;
			if (state[index]!=y) __mustReinitialize = true;
			state[index++] = y;
			if (state[index]!=t) __mustReinitialize = true;
			state[index++] = t;
		}

		public void resetSolver() { __mustUserReinitialize = true; }
		public void automaticResetSolver() { __mustReinitialize = true; }

		/**
		 * Once errors are set to be ignored, nothing more is reported. Otherwise the error is
		 * printed and a dialog offers three choices: Yes ignores later errors, No continues, and
		 * Cancel pauses the simulation. Every reported error forces a reinitialize.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int chosen = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (chosen==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (chosen==JOptionPane.CANCEL_OPTION) {
				_pause();
			}
			__mustReinitialize = true;
		}
		public double step() { return __privateStep(false); }

		public double solverStep() { return __privateStep(true); }

		/**
		 * Runs in a fixed order: initialize if needed, set the step sizes, push the fields into
		 * the array, then reinitialize if flagged, with the user request taking precedence. After
		 * that it takes one step and pulls the array back into x, y and t. A disabled ODE returns
		 * 0 and leaves everything unchanged.
		 */
		private double __privateStep(boolean isSolver) {
			if (!__isEnabled) return 0.0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(0.05);
			__eventSolver.setInternalStepSize(0.05);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState(); // copy the state to the array
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// The solver variant advances by the largest step allowed, the normal variant by one
			// step. Either value is returned as the elapsed independent-variable amount.
			double dt = (isSolver)?(__eventSolver.maxStep()):(__eventSolver.step());
			int index = 0;
			x = __state[index++]; // pull the state from the array
			y = __state[index++];
			t = __state[index++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();

			return dt;
		}

		public double[] getState() { return __state; }
		/**
		 * Reads x, y and t from the given state, not from the fields, because solvers evaluate
		 * rates at intermediate states. The time rate of 1 keeps t advancing with the independent
		 * variable.
		 */
		public void getRate(double[] state, double[] rate) {
			rate[rate.length-1] = 0;
			int index = -1; // index is the position minus 1 to simplify navigation
			double x = state[++index];
			double y = state[++index];
			double t = state[++index];
			index = -1;
			rate[++index] = _view.dxdtFunction.evaluate(x, y);
			rate[++index] = _view.dydtFunction.evaluate(x, y);
			rate[++index] = 1;
		}

	}

	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Method for the "constraints1" page ("FixRel Page")
	 */
	public void _constraints1() {
		{
			// Example: with max = 2.0, a particle at x = 2.1 pauses the run and returns to (0.5,
			// 0).
			if (Math.abs(x) > max || Math.abs(y) > max) {
				_pause();
				resetObject();
			}
		}
	}

	/**
	 * Rebuilds all five lists from scratch, appending one entry to each list per field so their
	 * indices stay aligned. Entry 0 is the double-vortex field, which is also the last entry.
	 * Entry 1 is "eigene Funktion", with empty expressions.
	 */
	public void Listen(){
		descriptionList = new ArrayList<String>();
		x_functionList = new ArrayList<String>();
		y_functionList = new ArrayList<String>();
		divergenzList = new ArrayList<String>();
		rotationList = new ArrayList<String>();
		
		// hier kommt die Doppelwirbel-Funktion! Dabei die Funktionen "verdoppelt"
		x_functionList.add("-y^2+y");
		y_functionList.add("x^2+x");
		descriptionList.add("Doppelwirbel (-y^2 + y, x^2 + x)");
		divergenzList.add("0 + 0 = 0 ");
		rotationList.add("(0,0, 2x+2y) ");
		
		// Hier kommt das Feld hin (und nur so!)
		x_functionList.add("");
		y_functionList.add("");
		descriptionList.add("eigene Funktion");
		divergenzList.add("");
		rotationList.add("(  ,  , )");
		
		x_functionList.add("1");
		y_functionList.add("0");
		descriptionList.add("konstant nach rechts  (1 , 0)");
		divergenzList.add("0 + 0 = 0");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("-1");
		y_functionList.add("0");
		descriptionList.add("konstant nach links  (-1 , 0)");
		divergenzList.add("0 + 0 = 0");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("1");
		y_functionList.add("1");
		descriptionList.add("konstant diagonal  (1 , 1)");
		divergenzList.add("0 + 0 = 0");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("x");
		y_functionList.add("y");
		descriptionList.add("radial nach außen  (x , y)");
		divergenzList.add("? ?");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("-x");
		y_functionList.add("-y");
		descriptionList.add("radial nach innen (-x , -y)");
		divergenzList.add("? ?");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("y");
		y_functionList.add("-x");
		descriptionList.add("Wirbel rechtsdrehend (y , -x)");
		divergenzList.add("0 + 0 = 0");
		rotationList.add("(0,0,-1-1) = (0,0,-2)");
		x_functionList.add("-y");
		y_functionList.add("x");
		descriptionList.add("Wirbel linksdrehend (-y , x)");
		divergenzList.add("0 + 0 = 0");
		rotationList.add("(0,0,1+1) = (0,0,2)");
		x_functionList.add("0");
		y_functionList.add("-y");
		descriptionList.add("x-Ebene anziehend (0 , -y)");
		divergenzList.add("0 - 1 = -1");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("x");
		y_functionList.add("0");
		descriptionList.add("y_Ebene abstoßend (x , 0)");
		divergenzList.add("1 + 0 = +1");
		rotationList.add("(0,0,0) = 0");
		x_functionList.add("y*(1-x)");
		y_functionList.add("-x*(1-y)");
		descriptionList.add("Wirbel & Quelle (y (1-x) , -x (1-y))");
		divergenzList.add("x - y");
		rotationList.add("(0, 0, x + y - 2)");
		x_functionList.add("x^2+x");
		y_functionList.add("-y^2+y");
		descriptionList.add("Doppelquelle (x^2 + x , -y^2 + y)");
		divergenzList.add("2x -2y +2");
		rotationList.add("(0,0,0) = 0");

		x_functionList.add("-y^2+y");
		y_functionList.add("x^2+x");
		descriptionList.add("Doppelwirbel (-y^2 + y, x^2 + x)");
		divergenzList.add("0 + 0 = 0 ");
		rotationList.add("(0,0, 2x+2y) ");
		
	}
	
	public void initFunctions(){
		int i;
		// Starts with the untrimmed first description and appends each later one trimmed. For
		// example, "A" followed by " B " gives "A; B".
		String liste = descriptionList.get(0);
		for ( i= 1; i < descriptionList.size(); i++) {
			liste = liste + "; " + descriptionList.get(i).trim() ;			
		};		
		
		description = liste ;
		
		// Startfunktion 
		x_functions = x_functionList.get(0);
		y_functions = y_functionList.get(0);
		divergenz = divergenzList.get(0);
		rotation = rotationList.get(0);
	}
	
	/**
	 * Expects the trimmed fTyp to equal one of the stored descriptions; indexOf returns -1
	 * otherwise, and get(-1) then throws. The double-vortex description appears twice, and indexOf
	 * always resolves it to index 0.
	 */
	public void changeFunction(){
		//Erst mal abklären, ob das mit der Description klappt
		if (descriptionList != null){
			int listenIndex = descriptionList.indexOf(fTyp.trim());
			x_functions = x_functionList.get(listenIndex);
			y_functions = y_functionList.get(listenIndex);
			divergenz = divergenzList.get(listenIndex);
			rotation = rotationList.get(listenIndex);
		};	
		
	}
	
	/**
	 * Moves the particle back to (0.5, 0) and clears the plotted traces. The changed x is picked
	 * up by the next push into the solver, which then reinitializes.
	 */
	public void resetObject(){
		x = 0.5;
		y = 0.0;
		_view.resetTraces();
	}
	
	/**
	 * Hand-edited component expressions no longer match any stored divergence or rotation, so both
	 * are marked unknown.
	 */
	public void editieren(){
		divergenz = "? ?";
		rotation = "? ?";
	}
	
	/**
	 * Restores the view half-width of 2 set during initialization, along with the default l of
	 * 0.1.
	 */
	public void zurueck(){
		max = 2;
		l = 0.1;
	}
	

	/**
	 * Clears the drawn trail when the particle element triggers its action.
	 */
	public void _method_for_particle_action() {
		_view.resetTraces();
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetPunkt_action() {
		resetObject();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_init_action() {
		_initialize();
	}

	public void _method_for_dxdtFunction_action() {
		editieren();
	}

	public void _method_for_dydtFunction_action() {
		editieren();
	}

	/**
	 * A selection in the field list copies that entry's expressions and texts via changeFunction.
	 */
	public void _method_for_Auswahlliste_action() {
		changeFunction();
	}


}
