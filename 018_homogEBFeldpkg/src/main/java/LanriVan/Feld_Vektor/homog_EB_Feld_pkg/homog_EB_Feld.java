/*
 * Integrates the motion of an electron in uniform electric and magnetic fields and feeds the
 * result to an EJS view. The public fields are the state shared with the view: sliders write E, B,
 * the start velocity and speed, and the view reads position, velocity and force. _resetModel
 * restores defaults and builds the ODE wrapper, _initializeModel moves the electron to the origin
 * and primes the solver, and _stepModel advances x, y, z, vx, vy, vz and t by one solver step, RK4
 * unless changed. _updateModel rederives dt and the force from the current values, while static
 * code registers the description pages per locale and prepares look and feel and search paths.
 */
package LanriVan.Feld_Vektor.homog_EB_Feld_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Electron in uniform electric and magnetic fields: m*dv/dt = q*(E + v x B), dr/dt = v.
 * Units: charge in elementary charges and mass in electron masses, so the electron has q = -1 and
 * m = 1; E and B are in units where q*E/m and q*B/m are the accelerations and angular frequencies.
 * With B along z the electron circles with omega = |q|*Bz/m and radius m*|v|/(|q|*Bz).
 */
public class homog_EB_Feld extends Model {

	/**
	 * Both are set in the constructor; _view is fetched from the simulation, so it is null until
	 * the simulation exists.
	 */
	public homog_EB_FeldSimulation _simulation = null;
	public homog_EB_FeldView _view = null;
	public homog_EB_Feld _model = this; // to allow user access

	/**
	 * Static, so pages registered once in _common_initialization are seen by every instance; keyed
	 * by page name, each set holding one entry per locale.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();

	public static void _addHtmlPageInfo (String pageName, String localeKey, String pageTitle, String pageFile)
  {
  	// The set for a page name is created on its first use.
  	Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
  	if (infoSet == null) {
  		infoSet = new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(pageName,infoSet);
  	}
  	LocaleItem localeItem = LocaleItem.getLocaleItem(localeKey);
  	// Entries whose locale key yields no LocaleItem are dropped without notice.
  	if (localeItem != null) infoSet.add(new HtmlPageInfo(localeItem,pageTitle,pageFile));
  }

	public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem localeItem) {
		Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
		if (infoSet == null) return null;
		HtmlPageInfo retval = null;
		// An exact locale match returns at once; otherwise the default-locale entry found during
		// the scan is the fallback, and the result is null when the page is unknown or neither
		// entry exists.
		for (HtmlPageInfo info : infoSet) {
			if (info.getLocaleItem().isDefaultItem()) retval = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return retval;
	}

	public HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem localeItem) {
		return _getHtmlPageClassInfo (pageName, localeItem);
	}

	public static String _getEjsModel() { return "/LanriVan/Feld_Vektor/homog_EB_Feld.xml"; }

	public static String _getModelDirectory() { return "LanriVan/Feld_Vektor/"; }

	public static Dimension _getEjsAppletDimension() { return  new Dimension(563,584); }

	public static Set<String> _getEjsResources() {
		// A fresh empty set on each call.
		Set<String> resourceSet = new HashSet<>();
		return resourceSet;
	}

	static {
		// Runs once when the class loads, before any instance or _common_initialization.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Feld_Vektor.homog_EB_Feld_pkg.homog_EB_Feld");
	}

	public static boolean _common_initialization(String [] _args) {
		String _lookFeel = null;
		boolean _forceDecorations = true;
	  if (_args != null) {
			for (int _i=0; _i<_args.length; _i++) {
				// -_lookAndFeel takes the next argument as its value, and given last with nothing
				// after it the flag is ignored; later decoration flags override earlier ones.
				if (_args[_i].equals("-_lookAndFeel") && _i+1 < _args.length) { _i++; _lookFeel = _args[_i]; }
				else if (_args[_i].equals("-_decorateWindows")) _forceDecorations = true;
				else if (_args[_i].equals("-_doNotDecorateWindows")) _forceDecorations = false;
			}
	  }
		// Look and feel changes only when one was named, so a decoration flag alone has no effect.
		if (_lookFeel != null) OSPRuntime.setLookAndFeel(_forceDecorations,_lookFeel);
		ResourceLoader.addSearchPath("LanriVan/Feld_Vektor/");
		boolean libraryPathSet = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) { libraryPathSet = false; }
		try {
			// A missing or non-numeric screen property makes parseInt throw, which leaves the
			// default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// These page names must match those passed to addDescriptionPage in homog_EB_FeldSimulation.
		homog_EB_Feld._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./homog_EB_Feld_Intro 1.html");
		homog_EB_Feld._addHtmlPageInfo("Hintergrund", "_default_", "Hintergrund", "./homog_EB_Feld_Intro 2.html");
		homog_EB_Feld._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./homog_EB_Feld_Intro 3.html");
		homog_EB_Feld._addHtmlPageInfo("Author", "_default_", "Author", "./homog_EB_Feld_Intro 4.html");
		return true;
	}

	public static void main(String[] _args) {
	  if (!_common_initialization(_args)) {
	    if (OSPRuntime.isLauncherMode()) return;
	    System.exit(-1);
	  }
		// The args constructor starts with autoplay set.
		new homog_EB_Feld(_args);
	}

	public static JComponent getModelPane (String [] _args, JFrame frame) {
	  if (!_common_initialization(_args)) return null;
		// Builds the model inside the given frame under the window name drawingFrame and returns
		// that component for embedding; null when initialization fails.
		homog_EB_Feld _model = new homog_EB_Feld("drawingFrame",frame,null,null,_args,true);
		return (JComponent) _model._getView().getComponent("drawingFrame");
	}

	/**
	 * Without arguments autoplay is off.
	 */
	public homog_EB_Feld() { this(null, null, null, null, null, false); }

	public homog_EB_Feld(String[] _args) { this(null, null, null, null, _args, true); }

	public homog_EB_Feld(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args,
	    boolean _autoplayBeforeReset) {
	  __theArguments = _args;
	  __theApplet = _applet;
 	  NumberFormat nf = NumberFormat.getInstance();
	  if (nf instanceof DecimalFormat){
	    java.text.DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
		  decimalFormatSymbols.setDecimalSeparator('.');
	  }
		// The simulation must exist before the view can be taken from it and before arguments are
		// applied.
		_simulation = new homog_EB_FeldSimulation(this, _windowName, _frame, _codeBase, _autoplayBeforeReset);
		_view = (homog_EB_FeldView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }

	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() { return _view; }

	public Simulation _getSimulation() { return _simulation; }

	/**
	 * One model step per display refresh.
	 */
	public int _getPreferredStepsPerDisplay() { return  1; }

	public void _resetModel () {
			// Re-enables every page and sets the slider values to their defaults; position,
			// velocity and t are left to resetObject.
			_isEnabled_initialization1 = true;
			_isEnabled_initialization2 = true;
			_isEnabled_evolution1 = true;
			_isEnabled_constraints1 = true;
		q = -1.0;
		m = 1.0;
		Ex = 0.0;
		Ey = 0.0;
		Ez = 0.0;
		Bx = 0.0;
		By = 0.0;
		Bz = 1.0;
		vx0 = 0.5;
		vy0 = 0.0;
		vz0 = 0.0;
		speed = 1.0;
		dt = 0.05;
		// A new ODE wrapper replaces the old one, including its entry under Bewegung in
		// _privateOdesList, so solver choice and error settings start over.
		_ODEi_evolution1 = new _ODE_evolution1();
  }

	public void _initializeSolvers () {
		// Each registered ODE is initialized with the current dt.
		for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
  }

	public void _initializeModel () {
			// Pages run in order, and one that sets __shouldBreak stops the rest; solvers are
			// initialized last so they start from the state resetObject has set.
			__shouldBreak = false;
			if (_isEnabled_initialization1) _initialization1 ();
			if (__shouldBreak) return;
			if (_isEnabled_initialization2) _initialization2 ();
			if (__shouldBreak) return;
			_initializeSolvers ();
  }

  public void _automaticResetSolvers () {
		// Only marks the solver for reinitialization at the next step.
		_ODEi_evolution1.automaticResetSolver();
	}

  public void _resetSolvers () {
		// Requests the stronger user reinitialization, carried out at the next step.
		_ODEi_evolution1.resetSolver();
  }

	public void _stepModel () {
			__shouldBreak = false;
			// One integration step of length dt.
			if (_isEnabled_evolution1) _ODEi_evolution1.step();
			if (__shouldBreak) return;
  }

	public void _updateModel () {
			__shouldBreak = false;
			// Keeps dt and the force in step with the current speed slider and velocity.
			if (_isEnabled_constraints1) _constraints1 ();
			if (__shouldBreak) return;
  }

	public void _freeMemory () {
		// _stepModel and both solver resets use this field, so _resetModel must run again before
		// any of them is called.
		_ODEi_evolution1 = null;
  	System.gc();
  }

	/**
	 * Maps an evolution page name to its ODE; the only entry is put by _ODE_evolution1 under
	 * Bewegung.
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	public EJSODE _getODE(String name) {
		// An unknown name returns null, and a null name makes the Hashtable throw, which is also
		// caught and turned into null.
		try { return _privateOdesList.get(name); }
		catch (Exception exc) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		// get yields null for an unknown name, the call on it throws, and the result is null.
		try { return _privateOdesList.get(name).getEventSolver(); }
		catch (Exception exc) { return null; }
	}

	public void _setSolverClass(String name, Class<?> clss) {
		try { _privateOdesList.get(name).setSolverClass(clss); }
		catch (Exception exc) { System.err.println("There is no ODE with this name "+name); }
	}

	public String _setSolverClass(String name, String solverName) {
		if (solverName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		// Returns the class name chosen from solverName, or null when no ODE or no solver keyword
		// matches.
		try { return _privateOdesList.get(name).setSolverClass(solverName); }
		catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
			return null;
		}
	}

  public double t = 0.0;
  /**
   * Step length; _constraints1 sets it to 0.05 times speed, so speed 2 gives 0.1.
   */
  public double dt = 0.05;
  public double x;
  public double y;
  public double z;
  public double vx;
  public double vy;
  public double vz;
  /**
   * Start velocity set by the sliders and copied into vx, vy and vz by resetObject.
   */
  public double vx0 = 0.5;
  public double vy0 = 0.0;
  public double vz0 = 0.0;
  public double Ex = 0.0;
  public double Ey = 0.0;
  public double Ez = 0.0;
  public double Bx = 0.0;
  public double By = 0.0;
  public double Bz = 1.0;
  /**
   * Charge and mass in electron units; q/m = -1 sets the sense of rotation.
   */
  public double q = -1.0;
  public double m = 1.0;
  /**
   * Derived force, not integrated; written only by _constraints1 and drawn by arrow3D2.
   */
  public double Fx;
  public double Fy;
  public double Fz;
  public double speed = 1.0;

  /**
   * Page switches, each tested before its page runs and set true again by _resetModel.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  private _ODE_evolution1 _ODEi_evolution1;

  public void _setPageEnabled (String pageName, boolean isEnabled) {
     boolean found = false;
     // The checks are independent, and an unknown name only prints a warning; switching Bewegung
     // also flags the solver for reinitialization.
     if ("Init".equals(pageName)) { found = true; _isEnabled_initialization1 = isEnabled; }
     if ("html-start".equals(pageName)) { found = true; _isEnabled_initialization2 = isEnabled; }
     if ("Bewegung".equals(pageName)) { found = true; _isEnabled_evolution1 = isEnabled; _automaticResetSolvers(); }
     if ("Zuordnungen".equals(pageName)) { found = true; _isEnabled_constraints1 = isEnabled; }
     if (found == false) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  public void _initialization1 () {
    resetObject ();
  }

  public void _initialization2 () {
		  // Shows the description after a 500 ms pause on a separate thread, so initialization
		  // returns without waiting.
		  new Thread(new Runnable() {
		    public void run() {
				try { Thread.sleep(500); }catch (Exception _exc) {}
      				_view.showDescription (true);
      }
		  }).start();
	}

  /**
   * The step follows the speed slider; the force on the electron is shown by arrow3D2.
   */
  public void _constraints1 () {
    dt = 0.05*speed;
    // F = q(E + v x B). At the start, with v = (0.5, 0, 0), B = (0, 0, 1) and q = -1, Fy = -1*(0 -
    // 0.5) = 0.5 while Fx and Fz are 0.
    Fx = q*(Ex + vy*Bz - vz*By);
    Fy = q*(Ey + vz*Bx - vx*Bz);
    Fz = q*(Ez + vx*By - vy*Bx);
  }

  /**
   * Puts the electron back to its start: the origin, with the start velocity of the sliders.
   */
  public void resetObject ()
  {
    // Zeroing t as well lets __pushState see changed slots on the next step and reinitialize the
    // solver.
    t = 0.0;
    x = 0.0;
    y = 0.0;
    z = 0.0;
    vx = vx0;
    vy = vy0;
    vz = vz0;
  }

	// **********************
	// * Evolution Pages    *
	// **********************

	private class _ODE_evolution1 implements EJSODE {
		/**
		 * The event solver wraps __solver and does the stepping; both are rebuilt whenever the
		 * solver class changes.
		 */
		private ODESolverInterpolator __solver=null;
		private ODEInterpolatorEventSolver __eventSolver=null;
		@SuppressWarnings({ "rawtypes" })
		private Class __solverClass=null;
		/**
		 * Seven slots mirroring x, y, z, vx, vy, vz and t; the solver integrates this array in
		 * place.
		 */
		private double[] __state=null;
		private boolean __ignoreErrors=false;
		/**
		 * __mustInitialize holds until initializeSolver runs, __mustReinitialize marks state
		 * changed outside the solver, and __mustUserReinitialize comes from resetSolver.
		 */
		private boolean __mustInitialize=true;
		private boolean __isEnabled=true;
		private boolean __mustUserReinitialize=false,__mustReinitialize=true;

		_ODE_evolution1() {
			// RK4 by default; the put replaces any wrapper stored under Bewegung by an earlier
			// instance.
			__solverClass = RK4.class;
			__instantiateSolver();
			_privateOdesList.put("Bewegung",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}

		@SuppressWarnings({ "rawtypes"})
		public void setSolverClass(Class clss) {
			__solverClass = clss;
			__instantiateSolver();
		}

		public String setSolverClass(String solverName) {
			String className = "org.opensourcephysics.numerics.";
			// Matches keywords in the lowercased name in this order: euler with rich gives
			// EulerRichardson, runge or rk4 gives RK4, fehl with a 7 gives Fehlberg78, and dorm or
			// dopri with an 8 gives Dopri853, otherwise Dopri5.
			String name = solverName.trim().toLowerCase();
			if (name.indexOf("euler")>=0) {
				if (name.indexOf("rich")>=0) className += "rk.EulerRichardson";
				else className += "rk.Euler";
			} else if (name.indexOf("verlet")>=0) {
				className += "symplectic.VelocityVerlet";
			} else if (name.indexOf("runge")>=0) {
				className += "rk.RK4";
			} else if (name.indexOf("rk4")>=0) {
				className += "rk.RK4";
			} else if (name.indexOf("boga")>=0) {
				className += "rk.BogackiShampine23";
			} else if (name.indexOf("cash")>=0) {
				className += "rk.CashKarp45";
			} else if (name.indexOf("fehl")>=0) {
				if (name.indexOf("7")>=0) className += "rk.Fehlberg78";
				else className += "rk.Fehlberg8";
			} else if ((name.indexOf("dorm")>=0) || (name.indexOf("dopri")>=0)) {
				if (name.indexOf("8")>=0) className += "rk.Dopri853";
				else className += "rk.Dopri5";
			} else if (name.indexOf("radau")>=0) {
				className += "rk.Radau5";
			} else if (name.indexOf("qss")>=0) {
				className += "qss.Qss3";
			} else {
				System.err.println("There is no solver with this name "+name);
				return null;
			}
			try {
				// If the class cannot be loaded or built, the stack trace is printed and the name
				// is still returned.
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		private void __instantiateSolver() {
			// The new array starts at zero, and __pushState fills it from the fields, so a solver
			// switch keeps the current position and velocity.
			__state = new double[7];
			__pushState();
			try {
				Class[] argTypes = new Class[] {ODE.class};
				Object[] args = new Object[] {this};
				// Solvers are built by reflection through a constructor that takes the ODE.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argTypes).newInstance(args);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// The next step calls initializeSolver for the new solver.
			__mustInitialize = true;
		}

		public void setEnabled(boolean enable) {
			__isEnabled = enable;
		}

		@Override
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}

		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		@Override
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		public void initializeSolver() {
			// Errors are not thrown but left in getErrorCode, which __privateStep checks; each
			// step allows at most 10000 internal steps.
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * The slot order x, y, z, vx, vy, vz, t must match getRate and the copy-back in
		 * __privateStep.
		 */
		private void __pushState() {
			int p = 0;
			// Each slot is compared before it is overwritten, so any value changed outside the
			// solver, by a reset or a slider, flags reinitialization.
			if (__state[p] != x) __mustReinitialize = true;
			__state[p++] = x;
			if (__state[p] != y) __mustReinitialize = true;
			__state[p++] = y;
			if (__state[p] != z) __mustReinitialize = true;
			__state[p++] = z;
			if (__state[p] != vx) __mustReinitialize = true;
			__state[p++] = vx;
			if (__state[p] != vy) __mustReinitialize = true;
			__state[p++] = vy;
			if (__state[p] != vz) __mustReinitialize = true;
			__state[p++] = vz;
			if (__state[p] != t) __mustReinitialize = true;
			__state[p++] = t;
		}

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		private void __errorAction() {
			// Yes stops further dialogs for this wrapper, Cancel pauses, and No keeps running and
			// asks again on the next error; every answer leads to reinitialization.
			if (__ignoreErrors) return;
			String msg = __eventSolver.getErrorMessage();
			System.err.println(msg);
			int response = JOptionPane.showConfirmDialog(_view.
			    getComponent(_simulation.getMainWindow()),
			      Simulation.getEjsString("ODEError.Continue"),
			      Simulation.getEjsString("Error"),
			      JOptionPane.YES_NO_CANCEL_OPTION);
			if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (response==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}

		public double step() {
			return __privateStep(false);
		}

		public double solverStep() {
			return __privateStep(true);
		}

		private double __privateStep(boolean completeStep) {
			// When the wrapper is disabled or dt is 0, the method returns 0 and leaves the state
			// untouched.
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			// Step sizes are set on every call, so a change of speed takes effect at once.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState();
			// A user reinitialization takes precedence and also clears the automatic flag.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize() ;
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			}
			// solverStep takes the path through maxStep, and step takes the solver's regular step.
			double timeAdvanced = (completeStep)? __eventSolver.maxStep(): __eventSolver.step();
			int p = 0;
			// Values are copied back in the slot order of __pushState; an error after the step
			// still leaves the new values in the fields.
			x = __state[p++];
			y = __state[p++];
			z = __state[p++];
			vx = __state[p++];
			vy = __state[p++];
			vz = __state[p++];
			t = __state[p++];
			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeAdvanced;
		}

		public double[] getState() {
			// Returns the live array, not a copy.
			return __state;
		}

		/**
		 * dr/dt = v and dv/dt = q/m*(E + v x B); t has rate 1.
		 */
		public void getRate(double[] _state_,double[] _rate_) {
			_rate_[_rate_.length-1] = 0;
			int p = -1;
			// These locals shadow the fields, so the rates use the solver's trial state while E,
			// B, q and m come from the fields.
			double x = _state_[++p];
			double y = _state_[++p];
			double z = _state_[++p];
			double vx = _state_[++p];
			double vy = _state_[++p];
			double vz = _state_[++p];
			double t = _state_[++p];
			p = -1;
			_rate_[++p] = vx;
			_rate_[++p] = vy;
			_rate_[++p] = vz;
			// With the start values, dvx/dt = 0 and dvy/dt = 0.5, giving a circle of radius 0.5
			// about (0, 0.5) with period 2*pi, about 126 steps of 0.05.
			_rate_[++p] = q/m*(Ex + vy*Bz - vz*By);
			_rate_[++p] = q/m*(Ey + vz*Bx - vx*Bz);
			_rate_[++p] = q/m*(Ez + vx*By - vy*Bx);
			_rate_[++p] = 1;
		}

	} // end of _ODE_evolution1 class

  /**
   * The arrows of B and E at the origin and of the velocity and the force at the electron are
   * drawn at half their value.
   */
  public double _method_for_B_Field_sizeX () {
    return 0.5*Bx;
  }

  public double _method_for_B_Field_sizeY () {
    return 0.5*By;
  }

  public double _method_for_B_Field_sizeZ () {
    return 0.5*Bz;
  }

  public double _method_for_E_Feld_sizeX () {
    return 0.5*Ex;
  }

  public double _method_for_E_Feld_sizeY () {
    return 0.5*Ey;
  }

  public double _method_for_E_Feld_sizeZ () {
    return 0.5*Ez;
  }

  public double _method_for_arrow3D_sizeX () {
    return 0.5*vx;
  }

  public double _method_for_arrow3D_sizeY () {
    return 0.5*vy;
  }

  public double _method_for_arrow3D_sizeZ () {
    return 0.5*vz;
  }

  public double _method_for_arrow3D2_sizeX () {
    // Uses F from the last _constraints1 run.
    return 0.5*Fx;
  }

  public double _method_for_arrow3D2_sizeY () {
    return 0.5*Fy;
  }

  public double _method_for_arrow3D2_sizeZ () {
    return 0.5*Fz;
  }

  public void _method_for_StartStop_actionOn () {
    // StartStop plays when switched on and pauses when switched off.
    _play ();
  }

  public void _method_for_StartStop_actionOff () {
    _pause ();
  }

  public void _method_for_reset_action () {
    // Hands over to the library reset, unlike resetObject, which only returns the electron to the
    // origin and keeps the slider values.
    _reset ();
  }

  public void _method_for_resetObject_action () {
    resetObject ();
  }

  public void _method_for_clear_action () {
    // Clears only the drawn traces; the electron's state is unchanged.
    _view.resetTraces ();
  }

  /**
   * A new start velocity puts the electron back to its start with it.
   */
  public void _method_for_vx_dragaction () {
    resetObject ();
  }

  public void _method_for_vy_dragaction () {
    resetObject ();
  }

  public void _method_for__vz_dragaction () {
    resetObject ();
  }
}
