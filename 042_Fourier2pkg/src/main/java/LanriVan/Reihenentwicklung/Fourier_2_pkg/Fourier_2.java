/*
 * Samples a user-chosen expression on an evenly spaced grid and then integrates it numerically
 * over time, one grid spacing per simulation step, recording the running integral. `main` or
 * `getModelPane` first runs `_common_initialization` and then the constructor, which builds the
 * simulation and its view. `_resetModel` allocates the arrays and the ODE wrapper, and the two
 * init pages build the function list, pick the current function, fill the grid and start playing.
 * Each `_stepModel` call advances the state `[yt, t]` with the solver and then lets `_evolution2`
 * store `yt` into `dy` and count `k`. The public fields are shared state that the solver, the view
 * and the slider or combo-box handlers all read and write.
 */
package LanriVan.Reihenentwicklung.Fourier_2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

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
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Fourier_2 extends Model {
		// Constructors
	/** Null constructor */
	public Fourier_2() {
                // The no-argument constructor passes false: autoplay is turned off after the reset.
                this(null, null, null, null, null, false);
	}
	
	/** Constructor with arguments from main */
	public Fourier_2(final String[] _arguments) {
                // The `main` path passes true for autoplay before reset, unlike the no-argument
                // constructor.
                this(null, null, null, null, _arguments, true);
	}
	
	/** Constructor with a window name, external frame, URL, ejsApplet and arguments */
	public Fourier_2(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
		// Both fields are stored before the simulation is built, so that the simulation and the
		// view can already see them.
		__theArguments = _arguments;
		__theApplet = _applet;
                NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		// The simulation creates the view, which is why `_view` can only be read back from it
		// afterwards.
		_simulation = new Fourier_2Simulation(this, _windowName, _parentFrame, _codeBase, _autoplayBeforeReset);
		_view = (Fourier_2View) _simulation.getView();
                // Arguments are processed only after the model, simulation and view all exist.
                _simulation.processArguments(_arguments);
	}
	
		// Main parameters
	/** The simulation */
	public Fourier_2Simulation _simulation = null;
  /** The view */
  public Fourier_2View _view = null;
  /** The model itself */
  public Fourier_2 _model = this;
	
		// Interface methods
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * Asks for one model step per display refresh, so the plotted integral grows by one sample per
   * frame.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Keyed by HTML key; each set holds one entry per locale registered through `_addHtmlPageInfo`.
   */
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>(); // there is one entry per html key. The values are the corresponding html pages

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Reihenentwicklung.Fourier_2_pkg.Fourier_2");
  }

  /**
   * Creates the set for a new key on first use. A locale name that `LocaleItem` does not resolve
   * adds nothing, though the empty set for the key is still created.
   */
  static public void _addHtmlPageInfo(String htmlKey, String localeName, String title, String htmlPage) {
    Set<HtmlPageInfo> thesePages = __htmlPagesMap.get(htmlKey);
    if (thesePages==null) { thesePages = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(htmlKey,thesePages); }
    LocaleItem theLocale = LocaleItem.getLocaleItem(localeName);
    if (theLocale!=null) thesePages.add(new HtmlPageInfo(theLocale, title,htmlPage));
  }
  /**
   * Returns the page whose locale equals the one asked for, as soon as it is found. Otherwise it
   * returns the last default-locale page met while iterating, or null when the key is unknown or
   * has no default page. For example, `"Experimente"` is registered only with `"_default_"`, so
   * any locale asked for gets that page.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String htmlKey, LocaleItem theLocale) {
    Set<HtmlPageInfo> thesePages = __htmlPagesMap.get(htmlKey);
    if (thesePages==null) return null;
    HtmlPageInfo result = null;
    for (HtmlPageInfo page : thesePages) {
      if (page.getLocaleItem().isDefaultItem()) result = page;
      if (page.getLocaleItem().equals(theLocale)) return page;
    }
    return result;
  }
  public HtmlPageInfo _getHtmlPageInfo(String htmlKey, LocaleItem theLocale) {
    return _getHtmlPageClassInfo(htmlKey,theLocale);
  }

	/**
	 * Gets the ejs model
	 * @return String
	 */
	public static String _getEjsModel() { return "/LanriVan/Reihenentwicklung/Fourier_2.xml"; }
	
	/**
	 * Gets the model directory.
	 * Do not change, since this depends on its location inside the model project
	 */
	public static String _getModelDirectory() {
	  return "LanriVan/Reihenentwicklung/";
	}

	/** Returns the preferred dimension for an html page */
	public static Dimension _getEjsAppletDimension() { return new Dimension( 640, 623 ); }
	
	/** Returns the list of resources used by this model */
	public static Set<String> _getEjsResources() {
		// Returns a new empty set on every call, so this model declares no extra resources.
		return new HashSet<String>();
	}

	/** Set default argument values */
	public static boolean _common_initialization(final String[] _arguments) {
		// Windows are decorated unless an argument turns this off; when both flags appear, the
		// later one wins.
		boolean decorateWindows = true;
		String lookAndFeel = null;
		if (_arguments!=null) { 
			for (int i=0; i<_arguments.length;i++) {
				// `"-_lookAndFeel"` takes the following argument as its value and skips over it.
				// When it is the last argument, it is ignored.
				if (_arguments[i].equals("-_lookAndFeel") && i+1 < _arguments.length) { i++; lookAndFeel = _arguments[i]; }
				else if (_arguments[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (_arguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		// The look and feel is changed only when one was given; the decoration flag has an effect
		// only together with it.
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
		// Reading a system property can throw under a security manager, so the flag records
		// whether the first attempt got through. The fallback below sets the same path either way.
		boolean libraryPathSet = false;
		try { // a security restriction may prevent reading the property
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception _exception) { libraryPathSet = false; }
    // A missing `screen` property makes `parseInt` throw, and that is swallowed, leaving the
    // default screen unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {  }
		if (!libraryPathSet) {
			Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		}
    // Registers the three intro pages under the default locale only, so `_getHtmlPageClassInfo`
    // returns them for every locale.
    _addHtmlPageInfo("Fourierkoeffizienten", "_default_", "Fourierkoeffizienten", "./Fourier_2_Intro 1.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Fourier_2_Intro 2.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./Fourier_2_Intro 3.html");
		// Returns true on every path of this method.
		return true;
	}
	
	/** The main method */
	public static void main(String[] _arguments) {
		// A false result would mean startup was cancelled: inside a launcher only this call
		// returns, while standalone the JVM exits.
		if (!_common_initialization(_arguments)) {
			if (OSPRuntime.isLauncherMode()) return;
			// Exits if there is any indication that it was cancelled
			System.exit(-1);
		}
		// The constructor does all the work; the instance is not kept.
		new Fourier_2(_arguments);
	}

	/** Gets the model panel */
	public static JComponent getModelPane(String[] _arguments, JFrame aJframe) {
		// Builds the model into a caller-supplied frame and hands back only the view component,
		// for embedding.
		if (!_common_initialization(_arguments)) return null;
		// "Frame" is both the window name and the view component returned.
		Fourier_2 model = new Fourier_2("Frame", aJframe, null, null, _arguments, true);
		return (JComponent) model._getView().getComponent("Frame");
	}

		// EJS INITIALIZATION AND RESET 

	public void _resetModel() {
		// Initialization of variables, etc.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		q = 200;
		min = -1.0;
		max = 6.283185307179586;
		// With the defaults, `(max - min) / 200` gives a spacing of about 0.0364. `calculate`
		// later replaces it with a divisor of `q - 1`.
		step = (max - min) / (double) (q);
		ya0 = 0.0;
		yt = (double) (0.0);
		k = 0;
		b = 0.9999000000000002;
		c = 2.0;
		n = 1;
		// All five arrays get `q + 1` entries. `calculate` fills only indices `0..q-1` of `x` and
		// `y`.
		x = new double[(q + 1)];
		{ for (int k0 = 0; k0<(q + 1); k0++)  { x[k0] = (double) (0.0); } }
		y = new double[(q + 1)];
		{ for (int k0 = 0; k0<(q + 1); k0++)  { y[k0] = (double) (0.0); } }
		ya = new double[(q + 1)];
		{ for (int k0 = 0; k0<(q + 1); k0++)  { ya[k0] = (double) (0.0); } }
		ya2 = new double[(q + 1)];
		{ for (int k0 = 0; k0<(q + 1); k0++)  { ya2[k0] = (double) (0.0); } }
		dy = new double[(q + 1)];
		{ for (int k0 = 0; k0<(q + 1); k0++)  { dy[k0] = (double) (0.0); } }
		showINT = true;
		function = ((String) "");
		Fx = ((String) "");
		functions = ((String) "");
		description = ((String) "");
		// Initialization of the ODE objects
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	
	/** Initialize the variable solvers list */
	public void _initializeSolvers() {
		// Each EJSODE that registered itself in `_privateOdesList` is initialized here; in this
		// model that is the single `"Evol Page"` solver.
		Enumeration<EJSODE> elements = _privateOdesList.elements();
		while (elements.hasMoreElements()) {
      EJSODE nextElement = elements.nextElement();
      nextElement.initializeSolver();
    }
	}
	
	public void _initializeModel() {
		// Each enabled init page runs in order. A page that sets `__shouldBreak` stops the rest,
		// including solver initialization.
		__shouldBreak = false;
		if (_isEnabled_initialization1) { _initialization1();  }
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) { _initialization2();  }
		if (__shouldBreak) return;
		// Solvers are initialized last, so they capture the `step`, `yt` and `t` that the init
		// pages (through `calculate`) just set.
		_initializeSolvers();
	}

	// EJS EVOLUTION 

	public void _automaticResetSolvers() {
		// Marks the solver to reinitialize from the current variables on its next step, without
		// starting over from a user reset.
		_ODEi_evolution1.automaticResetSolver();
	}
	
	public void _resetSolvers() {
		// Requests a user reinitialization, which takes precedence over an automatic one in
		// `__privateStep`.
		_ODEi_evolution1.resetSolver();
	}

	public void _stepModel() {
		__shouldBreak = false;
		// The solver step must come first, so that `_evolution2` records the `yt` it just
		// produced.
		if (_isEnabled_evolution1) { _ODEi_evolution1.step();  }
		if (_isEnabled_evolution2) { _evolution2();  }
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
	}

	// EJS FINALIZATION CODE 

	public void _freeMemory() {
		// After this call the arrays and the ODE object are null until `_resetModel` allocates
		// them again.
		x = null;
		y = null;
		ya = null;
		ya2 = null;
		dy = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

	
		// EJS MODEL ODE INTERNAL CLASSES 

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	
	/** Method to extract a reference to a solver from its name */
	public EJSODE _getODE(String  _odeName) {
		// An unknown name gives null from the Hashtable lookup.
		try { return (EJSODE) _privateOdesList.get(_odeName); }
		catch (Exception _exc) { return null; }
	}
	
	/** Method to extract the EventSolver from a solver name */
	public ODEInterpolatorEventSolver _getEventSolver(String  _odeName) {
		// An unknown name makes the `getEventSolver` call throw; the catch turns that into a null
		// result.
		try { return (ODEInterpolatorEventSolver) (_privateOdesList.get(_odeName)).getEventSolver(); }
		catch (Exception _exc) { return null; }
	}
	
	/** Method to set the solver a solver from its name */
	public void _setSolverClass(String _odeName,Class<?> _solverClass) {
		// An unknown name throws inside the try, and the error is reported on stderr instead of
		// being propagated.
		try {	
			((EJSODE) _privateOdesList.get(_odeName)).setSolverClass(_solverClass);
		} catch (Exception _exc) { System.err.println("There is no ODE with this name "+_odeName); }
	}
	
	/** Method to set the solver class name for the solver of a given ode name */
	public String _setSolverClass(String _odeName,String _solverClassName) {
		// A null class name is rejected before the ODE lookup, with its own message.
		if (_solverClassName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		// Returns whatever class name the ODE's string `setSolverClass` produced, or null when the
		// ODE is unknown.
		try { return ((EJSODE) _privateOdesList.get(_odeName)).setSolverClass(_solverClassName);	
		} catch (Exception _exc) { System.err.println("There is no ODE with this name "+_odeName); }
			return null;
	}

	/**
	 * Replaced on every `_resetModel`; the new instance also replaces the `"Evol Page"` entry in
	 * `_privateOdesList`.
	 */
	private _ODE_evolution1 _ODEi_evolution1;

		// Class declarations
	/** Class for solver of ODE _ODE_evolution1 */
	private class _ODE_evolution1 implements EJSODE {
		/**
		 * Does the interpolation stepping; `__eventSolver` wraps it and is what the rest of the
		 * class calls.
		 */
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		/**
		 * Holds `[yt, t]` in that order, and is copied to and from the model fields around each
		 * step.
		 */
		private double[] __state = null;
		/**
		 * Set once the user chooses to continue after an error; later errors are then skipped
		 * silently.
		 */
		private boolean __ignoreErrors = false;
		/**
		 * True after a solver is instantiated, until `initializeSolver` has run.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		/**
		 * Set by `resetSolver`, and checked before `__mustReinitialize` in `__privateStep`.
		 */
		private boolean __mustUserReinitialize = false;
		/**
		 * Set whenever the model fields differ from `__state` or a reset is requested, so the next
		 * step restarts the solver from the current values.
		 */
		private boolean __mustReinitialize = true;
		/** The constructor */
		_ODE_evolution1() {
			 // RK4 is the default until `setSolverClass` is called.
			 __solverClass = RK4.class;
			__instantiateSolver();
      // Registers under the evolution page name, so `_getODE("Evol Page")` and the solver-class
      // setters find this instance.
      _privateOdesList.put("Evol Page",this);
		}
		/** Gets the internal EventSolver */
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		/** Sets the Solver class */
		public void setSolverClass(Class<?> _uSolverClass) { 
			__solverClass = _uSolverClass;
			__instantiateSolver();
		}

		/**
		 * Picks the class by substring tests on the trimmed, lower-cased name, and the first test
		 * that matches wins. For example, `"Euler-Richardson"` contains both `"euler"` and
		 * `"rich"`, so it gives EulerRichardson, while `"Runge-Kutta"` and `"rk4"` both give RK4.
		 */
		public String setSolverClass(String _algorithm) { 
			String _solverClassName = "org.opensourcephysics.numerics.";
			String _newAlgorithm = _algorithm.trim().toLowerCase();
			if (_newAlgorithm.indexOf("euler")>=0) {
				if (_newAlgorithm.indexOf("rich")>=0) {
					_solverClassName += "rk.EulerRichardson"; 
				} else {
					_solverClassName += "rk.Euler";
				}
			} else if (_newAlgorithm.indexOf("verlet")>=0) {
				_solverClassName += "symplectic.VelocityVerlet";
			} else if (_newAlgorithm.indexOf("runge")>=0) {
				_solverClassName += "rk.RK4";
			} else if (_newAlgorithm.indexOf("rk4")>=0) {
				_solverClassName += "rk.RK4";

			} else if (_newAlgorithm.indexOf("boga")>=0) {
				_solverClassName += "rk.BogackiShampine23";
			} else if (_newAlgorithm.indexOf("cash")>=0) {
				_solverClassName += "rk.CashKarp45";
			} else if (_newAlgorithm.indexOf("fehl")>=0) {
				// Any `"fehl"` name that contains a `7` selects Fehlberg78; any other selects
				// Fehlberg8.
				if (_newAlgorithm.indexOf("7")>=0) {
					_solverClassName += "rk.Fehlberg78";
				} else {
					_solverClassName += "rk.Fehlberg8";
				}
			} else if (_newAlgorithm.indexOf("dorm")>=0 || _newAlgorithm.indexOf("dopri")>=0) {
				// For `"dorm"` or `"dopri"`, a digit 8 anywhere selects Dopri853, and otherwise
				// Dopri5 is used.
				if (_newAlgorithm.indexOf("8")>=0) {
					_solverClassName += "rk.Dopri853";
				} else {
					_solverClassName += "rk.Dopri5";
				}
			} else if (_newAlgorithm.indexOf("radau")>=0) {
				_solverClassName += "rk.Radau5";
			} else if (_newAlgorithm.indexOf("qss")>=0) {
				_solverClassName += "qss.Qss3";
			} else {
				System.err.println("There is no solver with this name "+_newAlgorithm);
				return null;
			}
			// A class that fails to load only prints a stack trace, and the solver is not
			// replaced.
			try { 
				setSolverClass(Class.forName(_solverClassName)); 
			}
			catch(Exception _exc) { _exc.printStackTrace(); }
			// The composed class name is returned even when loading it failed.
			return _solverClassName;
		}
		
		/**
		 * Starts a new zeroed state array, then copies the fields into it. Any nonzero `yt` or `t`
		 * therefore sets `__mustReinitialize`.
		 */
		private void __instantiateSolver() {
			__state = new double[2];
			__pushState();
			try {
				Class[] paramTypes = new Class[] { ODE.class };
				Object[] params = new Object[] { this };
				// The solver class is expected to have a constructor taking an `ODE`; this object
				// is passed as that ODE.
				Constructor constructor = __solverClass.getDeclaredConstructor(paramTypes);
				__solver = 
						(ODESolverInterpolator) constructor.newInstance(params);
			} catch(Exception _exc) { _exc.printStackTrace(); }
			// Wraps whatever `__solver` holds after the attempt, so an earlier solver stays in use
			// when reflection fails.
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// Forces `initializeSolver` on the next step, so the new solver is set up with the
			// current step size.
			__mustInitialize = true;
		}
	
		public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }
		// Delegate methods to enclosing class
		public double getIndependentVariableValue() { 
			return __eventSolver.getIndependentVariableValue(); 
			}
		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { 
			return false; }
		/** Initializes the EJSODE.  */
		public void initializeSolver() {
			// Loads the current `yt` and `t` before initialization, so the solver starts from the
			// model's values.
			__pushState();
			__eventSolver.removeAllEvents();
			// Uses the model's current grid spacing as the initial step.
			__eventSolver.initialize(step);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false); // ODExceptions are not thrown during evolution, errors are stored
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		
		/**
		 * Writes `yt`, then `t` into `__state` in the order `getRate` reads them. A value that
		 * differs from what was stored marks the solver for reinitialization, which is how outside
		 * changes such as `calculate` resetting `t` reach the solver.
		 */
		private void __pushState() {
			int _stateIndex = 0;
			// Exact floating-point comparison: any change at all, however small, triggers
			// reinitialization.
			if (__state[_stateIndex]!=yt) { __mustReinitialize = true; }
			__state[_stateIndex++] = yt;
			if (__state[_stateIndex]!=t) { __mustReinitialize = true; }
			__state[_stateIndex++] = t;
		}
		
		/** Resets the EJSODE solver  */
		public void resetSolver() {
			__mustUserReinitialize = true;
		}
		
		/** Resets the EJSODE solver if variables changed outside the ODE */
		public void automaticResetSolver() {
			__mustReinitialize = true;
		}
		
		/** Error action taken on reinitialization or step errors */
		private void __errorAction() {
			// With errors ignored, the state the solver left is kept and no dialog appears.
			if (__ignoreErrors) return; // leave quietly returning the last result
			System.err.println(__eventSolver.getErrorMessage());
			// The dialog is modal. Yes ignores all later errors, Cancel pauses the simulation, and
			// No only carries on.
			int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
					 Simulation.getEjsString("ODEError.Continue"),
					 Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (option==JOptionPane.CANCEL_OPTION) _pause();
			// Every answer that reaches this point forces a reinitialization before the next step.
			__mustReinitialize = true;
		}
		
		/** Advance the ODE solver one step, of appropriate size */
		public double step() { return __privateStep(false); }
		
		/** Advance the ODE solver a single step (for debugging only) */
		public double solverStep() { return __privateStep(true); }
		
		/**
		 * The `singleStep` flag chooses `maxStep` instead of `step` on the event solver;
		 * everything else is shared.
		 */
		private double __privateStep(boolean singleStep) {
			if (!__isEnabled) return 0.0;
			// A zero spacing returns 0 without touching the solver or the fields.
			if (step==0.0) return 0.0;
			if (__mustInitialize) initializeSolver();
			// Step size and internal step size are set again on every call, so slider changes to
			// `step` take effect on the next step.
			__eventSolver.setStepSize(step); // allows step to be changed arbitrarily
			__eventSolver.setInternalStepSize(step);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState(); // careful not to advance twice at a restart
			// A user reinitialization also clears the automatic flag, so only one reinitialization
			// happens per step; each path reports a nonzero error code.
			if (__mustUserReinitialize) { __eventSolver.userReinitialize(); __mustUserReinitialize = false; __mustReinitialize = false; if (__eventSolver.getErrorCode()!=0) { __errorAction(); } }
			else if (__mustReinitialize) { __eventSolver.reinitialize();  __mustReinitialize = false; if (__eventSolver.getErrorCode()!=0) { __errorAction(); } }
			// One solver step advances `t` by the step size and `yt` by the integral of `f` over
			// that interval.
			double result = (singleStep? __eventSolver.maxStep() : __eventSolver.step());
			int _stateIndex = 0;
			// Copies the advanced state back into the model fields, in the same order
			// `__pushState` wrote them.
			yt = __state[_stateIndex++];
			t = __state[_stateIndex++];
			if (__eventSolver.getErrorCode()!=0) { __errorAction(); };
			return result;
		}
		
		/** Gets the internal state of the ODE */
		public double[] getState() { return __state; }
		
		/**
		 * The right-hand side is `d(yt)/dt = f(t)` and `dt/dt = 1`, so `yt` accumulates the
		 * integral of `f` from the starting `t`.
		 */
		public void getRate(double[] _state,double[] _rates) {
			// Guarantees that the last rate has a value even when fewer rates are assigned below.
			_rates[_rates.length-1] = 0.0; // so that last component does not need to get set below
			int _stateIndex = -1;
			final double y = _state[++_stateIndex];
			final double t = _state[++_stateIndex];

			_stateIndex = 0;
			// A null `f` gives a zero rate, leaving `yt` constant.
			_rates[_stateIndex++] = (f==null? 0 : f.eval(t));
			_rates[_stateIndex++] = 1.0;
		}
	
	} // End of _ODE_evolution1 class definition

	// EJS INITIALIZATION CODE 

	/** Model Variables  */
	public int q = 200;
	public double min = -1.0;
	public double max = 6.283185307179586;
	/**
	 * Evaluated from the two fields above, so they must be declared first; with these defaults the
	 * spacing is about 0.0364.
	 */
	public double step = ((double) (max - min))/(double)(q);
	public double ya0 = 0.0;
	/**
	 * Running integral of `f`, integrated by the ODE and reset to `ya0` by `calculate`.
	 */
	public double yt = (double) (0.0);
	/**
	 * Independent variable of the ODE; `calculate` sets it to `min`, and each step advances it by
	 * `step`.
	 */
	public double t;
	/**
	 * Count of recorded integral samples; `_evolution2` increments it, and `calculate` resets it
	 * to 0.
	 */
	public int k = 0;
	public double a;
	public double b = 0.9999000000000002;
	public double c = 2.0;
	/** Variable holding the number of terms in Fourier Serie */
	public int n = 1;
	public double pi = Math.PI;
	public double[] x;
	public double[] y;
	public double[] ya;
	public double[] ya2;
	public double[] dy;
	public boolean showINT = true;
	public String function = ((String) "");
	public String Fx = ((String) "");
	public String functions = ((String) "");
	public String description = ((String) "");
	public ArrayList<String> functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> minList;
	public ArrayList<Double> maxList;
	public ArrayList<Double> startwertList;
	public Function f;
	public Function fa;
	public Function fa2;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution2 = true;

	/**
	 * Each known page name toggles its own flag; a name that matches none of them only prints a
	 * warning.
	 */
	public void _setPageEnabled(String name, boolean enabled) {
		boolean _found_ = false;
		if ("Init Page".equals(name)) {
			_found_ = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("html-start".equals(name)) {
			_found_ = true;
			_isEnabled_initialization2 = enabled;
		}
		if ("Evol Page".equals(name)) {
			_found_ = true;
			_isEnabled_evolution1 = enabled;
			// The evolution page is the ODE page, so toggling it marks the solver to reinitialize
			// from the current fields.
			_automaticResetSolvers();
		}
		if ("Evol Page 2".equals(name)) {
			_found_ = true;
			_isEnabled_evolution2 = enabled;
		}
		if (!_found_) System.out.println("_setPageEnabled() warning. Page not found: "+name);
	}

	/**
	 * Builds the function lists and, through `changeFunction`, fills the grid and starts playing.
	 */
	public void _initialization1() {
		initFunctions();
	}

	/**
	 * Shows the description from a background thread after half a second; an interrupted sleep
	 * still goes on to show it.
	 */
	public void _initialization2() {
		(new Thread( new Runnable() { public void run() { try { Thread.sleep(500);
		} catch(Exception exc) { }
		{
				_view.showDescription(true);
			}

} } ) ).start(); 	}

	/**
	 * Stores the latest integral value at the next free slot while `k < q - 1`. It keeps counting
	 * until `k` reaches `q`, and pauses on the step after that. For example, with `q = 200` the
	 * last sample written is `dy[199]` when `k` is 198.
	 */
	public void _evolution2() {
	if (k<(q-1)) {
		dy[k+1] = yt;
	}
	if (k<q) {
		k++;
	} else {
		_pause();
	}
}

	/** Initialisiert die Stringlisten mit den Funktionen der Combobox */
	public void initFunctions() {
		// Five parallel lists share one index per entry, so every add below has to stay in step
		// across all five.
		functionList = new ArrayList<String>();
		descriptionList = new ArrayList<String>();
		minList = new ArrayList<Double>();
		maxList = new ArrayList<Double>();
		startwertList = new ArrayList<Double>();
		
		// Index 0 is a prompt entry; its start value of -1 differs from the 0 used by every real
		// function.
		functionList.add("          Waehlen Sie hier eine Funktion! ");				// index 0
		descriptionList.add(" ");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(-1.0));

		functionList.add("a * (x - pi + b ) * cos(n*x)");							// index 1
		descriptionList.add("Saegezahn cos");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * (x - pi + b) *  sin(n*x)");							// index 2
		descriptionList.add("Saegezahn sin");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * step(x - pi + b) *  cos(n*x)");					// index 3
		descriptionList.add("Rechteck cos");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * step(x - pi + b) *  sin(n*x)");					// index 4
		descriptionList.add("Rechteck sin");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * (step(x - pi + b)- step(x  -pi + c/4)) *  cos(n*x)");		// index 5
		descriptionList.add("Rechteckpuls cos");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * (step(x - pi + b)- step(x  -pi + c/4)) *  sin(n*x)");		// index 6
		descriptionList.add("Rechteckpuls sin");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * e^(-c^2*(x - pi + b)^2) *  cos(n*x)");	// index 7
		descriptionList.add("Gauß-Impuls cos");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));

		functionList.add("a * e^(-c^2*(x - pi+ b)^2) *  sin(n*x)");		// index 8
		descriptionList.add("Gauß-Impuls sin");
		minList.add(new Double(0.0));														// min
		maxList.add(new Double(2*Math.PI));											// max
		startwertList.add(new Double(0.0));
		

		// Joins the entries with `"; "`; the first entry is kept untrimmed and the rest are
		// trimmed.
		String functionsString = functionList.get(0);
		for (int i = 1; i < functionList.size(); i++) {
			functionsString += "; " + functionList.get(i).trim();
		}
		functions = functionsString;

		// Starts with the prompt's description; `changeFunction` replaces it once `Fx` matches a
		// list entry.
		description = descriptionList.get(0);
		// With `Fx` still empty, the lookup finds no entry, so `min`, `max` and `ya0` keep their
		// current values.
		changeFunction();
	}

	/** Dient dem Austauschen der Funktion */
	public void changeFunction() {
		// Looks up the trimmed `Fx` in `functionList`; a match copies that entry's description,
		// range and start value, while no match leaves them unchanged.
		int index;
		if (functionList!=null) {
			index = functionList.indexOf(Fx.trim());
			if (index>=0) {
				// Die Beschreibung holen
				description = descriptionList.get(index);
				// Der Minimalwert der Integrationsbereichs wird gesetzt
				Double minDouble = minList.get(index);
				if (minDouble!=null) min = minDouble.doubleValue();
				// Der Maximalwert der Integrationsbereichs wird gesetzt
				Double maxDouble = maxList.get(index);
				if (maxDouble!=null) max = maxDouble.doubleValue();
				Double startwertDouble = startwertList.get(index);
				if (startwertDouble!=null) ya0 = startwertDouble.doubleValue();
			}
		} else {
			System.out.println("leere functionList");
		}
		// `f` is taken from the view's input field each time, so edits made there take effect on
		// the next `calculate`.
		f = _view.getFunction("FieldFx2", "function");
	
		// Every change of function resets the parameters to `a = 1`, `b = 0`, `c = 1` and 10
		// terms.
		a = 1;
		b = 0;
		c = 1;
		n = 10;
		calculate();
	}

	/** Calculates the function value */
	public void calculate() {
		// Divides by `q - 1` so that the last sample lands exactly on `max`. For example, with `q
		// = 200`, `min = 0` and `max = 2π`, the spacing is `2π/199` and `x[199] = 2π`.
		step = (max - min)/(double)(q-1);
		for (int i = 0; i < q; i++) {
			x[i] = min + step*i;
			y[i] = f.eval(x[i]);
		}
		// Resetting `t` and `yt` makes `__pushState` see changed values, so the solver
		// reinitializes from `min` and `ya0`.
		t = min;
		k = 0;
		yt = ya0;
		// The first integral sample is the start value; `_evolution2` fills the rest from index 1.
		dy[0] = ya0;
		// Playback restarts after every recalculation, including each slider move.
		_play();
	}
	
	/**
	 * Fixed integration end, independent of the current `max`.
	 */
	public double _method_for_Integrationsende_x() {
		return 2*Math.PI;
	}
	
	/**
	 * `changeFunction` already ends by calling `calculate`, so the grid is computed a second time
	 * here with the same values.
	 */
	public void _method_for_comboBoxFunktion_action() {
		changeFunction();
		calculate();		
	}
	
	/**
	 * The slider handlers only recompute the grid and restart the integration from `ya0`.
	 */
	public void _method_for_SliderA_action() {
		calculate();
	}
	
	public void _method_for_SliderB_action() {
		calculate();
	}
	
	public void _method_for_SliderC_action() {
		calculate();
	}
	
	public void _method_for_SliderN_action() {
		calculate();
	}
	
}
