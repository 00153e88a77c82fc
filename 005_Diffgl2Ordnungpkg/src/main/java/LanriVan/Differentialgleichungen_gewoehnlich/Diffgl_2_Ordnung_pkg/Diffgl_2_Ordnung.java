package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for the explicit second-order equation y´´ = f(y, y´, x). The right-hand side is the text
 * of the view's function field dxdtFunction, with the independent variables in the order y,
 * yStrich, x. The solution runs from (xo, Anfangswert_y, Anfangswert_yStrich) with step dx and
 * pauses once x reaches xmax.
 */
public class Diffgl_2_Ordnung extends Model {
//--------------------------------------------------------------------------------------------------
// Instance variables
//--------------------------------------------------------------------------------------------------
 
	public Diffgl_2_OrdnungSimulation _simulation = null;
	public Diffgl_2_OrdnungView _view = null; 
	public Diffgl_2_Ordnung _model = this;

//--------------------------------------------------------------------------------------------------
// Static fields
//--------------------------------------------------------------------------------------------------
 
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap; // will be filled in _common_initialization, for all locales

	/** Add HtmlPageInfo to __htmlPagesMap */
	static public void _addHtmlPageInfo(String page,String locale,String tab,String address) {
		// A set is created for the page even when the locale is unknown. An unknown locale simply
		// adds nothing to it.
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(page);
		if (theSet==null) { // create a set of HtmlPageInfo: one for each locale
			theSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(page,theSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem!=null) theSet.add(new HtmlPageInfo(localeItem,tab,address));
	}

	/** Get HtmlPageInfo */
	static public HtmlPageInfo _getHtmlPageClassInfo(String name,LocaleItem locale) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
		if (set==null) return null;
		HtmlPageInfo _default = null;
		// An exact locale match returns at once. Otherwise the default-locale entry is returned,
		// or null if there is none.
		for (HtmlPageInfo item: set) { // try to get the info for this locale; if not, return default (if there is one)
			if (item.getLocaleItem().isDefaultItem()) _default = item;
			if (item.getLocaleItem().equals(locale)) return item;
		}
		return _default;
	}

	/** Get HtmlPageInfo */
	public HtmlPageInfo _getHtmlPageInfo(String name,LocaleItem locale) {
		return _getHtmlPageClassInfo(name,locale);
	}

	/** Get the model file */
	public static String _getEjsModel() { return "/LanriVan/Differentialgleichungen_gewoehnlich/Diffgl_2_Ordnung.xml";}

	/** Get the directory name containing the model */
	public static String _getModelDirectory() { return "LanriVan/Differentialgleichungen_gewoehnlich/";}

	/** Get the Dimension used for the applet */
	public static Dimension _getEjsAppletDimension() { return new Dimension(478, 600);}

	public static Set<String> _getEjsResources() { 
		Set<String> resources = new HashSet<String>();

		return resources;
	}

//--------------------------------------------------------------------------------------------------
// Initialization
//--------------------------------------------------------------------------------------------------

	/**
	 * Perform all required initialization pre-Model creation and View creation
	 */
	public static boolean _common_initialization(String[] startOptions) {
		String theLookAndFeel = null;
		boolean decorateWindows = true;
		// Check for Look&Feel and decorateWindows options
		if (startOptions != null) {
			for (int i=0;i<startOptions.length;i++) {
				// "-_lookAndFeel" consumes the next argument through ++i; as the last argument it is
				// ignored.
				if (startOptions[i].equals("-_lookAndFeel") && i+1 < startOptions.length) theLookAndFeel = startOptions[++i];
				else if (startOptions[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (startOptions[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		if (theLookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,theLookAndFeel);

		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean libraryPathSet = false;

		try {
			if (System.getProperty("osp_ejs")!=null) { // if this property is defined (no matter the value) the library path is set here
				String relativeLibPath = "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/";
				Simulation.setPathToLibrary(relativeLibPath); 
				libraryPathSet = true;
			}
		} catch (Exception exc) { libraryPathSet = false; }
		
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {} // this may be ignored

		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// HTML PAGE
		_addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_2_Ordnung_Intro 1.html");
		_addHtmlPageInfo("Formeln", "_default_", "Formeln", "./Diffgl_2_Ordnung_Intro 2.html");
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_2_Ordnung_Intro 3.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_2_Ordnung_Intro 4.html");

		return true;
	}

	/**
	 * Starts the simulation
	 */
	public static void main(String[] startOptions) {
		if (!_common_initialization(startOptions)) {
		  if (OSPRuntime.isLauncherMode()) return;
		  System.exit(-1);
		}
		new Diffgl_2_Ordnung(startOptions);
	}

	public static JComponent getModelPane(String[] startOptions,JFrame frame) {
		if (!_common_initialization(startOptions)) return null;
		return (JComponent)(new Diffgl_2_Ordnung("plottingFrame",frame,null,null,startOptions,true)._getView().getComponent("plottingFrame"));
	}

	public Diffgl_2_Ordnung() { this(null,null,null,null,null,false); }
	public Diffgl_2_Ordnung(String[] startOptions) { this(null,null,null,null,startOptions,true); }

	/**
	 * Constructor for this model
	 * @param windowName
	 * @param container
	 * @param codePath
	 * @param applet
	 * @param startOptions
	 * @param autoplayBeforeReset
	 */
	public Diffgl_2_Ordnung(String windowName,Frame container,URL codePath,
	               LauncherApplet applet,String[] startOptions,boolean autoplayBeforeReset) {
		__theArguments = startOptions;
		__theApplet = applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');            
		}
		_simulation = new Diffgl_2_OrdnungSimulation(this,windowName,container,codePath,autoplayBeforeReset);
		_view = (Diffgl_2_OrdnungView)_simulation.getView();
		_simulation.processArguments(startOptions);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() {
		return _view;
	}

	/**
	 * Get the Simulation subclass associated to this model */
	public Simulation _getSimulation() {
		return _simulation;
	}

	/**
	 * @return the preferred number of Java steps per display redraw (1)
	 */
	public int _getPreferredStepsPerDisplay() { 
	  return 1; 
	}

	/**
	 * Reset the model to its initial values
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		max = 1.1;
		dx = 0.1;
		xo = 0.0;
		fTyp = "";
		y_functions = "";
		description = "";
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Initialize the ODE solvers associated to the model, if any
	 */
	public void _initializeSolvers() {
		for (EJSODE ode : _privateOdesList.values()) {
			ode.initializeSolver();
		}
	}

	/**
	 * Initialize the Model, resulting from a reset or an initialization command
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		// initialization1 runs before initialization2, and the solvers are initialized last so
		// they pick up the state set by the pages.
		if (_isEnabled_initialization1) _initialization1(); if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2(); if (__shouldBreak) return;
		_initializeSolvers();                          
	}

	/**                              
	 * Mark the solvers for automatic reinitialization
	 */
	public void _automaticResetSolvers() {                 
		_ODEi_evolution1.automaticResetSolver();    
	}

	/**              
	 * Reset the solvers (if any)
	 */                       
	public void _resetSolvers() { 
		_ODEi_evolution1.resetSolver();    
	}

	/**
	 * Step the Model, called at every Model step
	 */
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	/**
	 * Update the Model, called at every Model step and after initialization and reset.
	 */
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1(); if (__shouldBreak) return;
	}
                                     
	/**
	 * Release the ODE and run the garbage collector
	 */
	public void _freeMemory() {
		// After this, _automaticResetSolvers and _resetSolvers need _resetModel to run again,
		// because they dereference the ODE.
		_ODEi_evolution1 = null;
		System.gc();
	}

	protected Hashtable <String,EJSODE>  _privateOdesList = new Hashtable <String,EJSODE> () ;
	public EJSODE _getODE(String name)  {
		try {
			// A null name makes Hashtable.get throw, and that is caught here, so the result is
			// null either way.
			return (EJSODE) _privateOdesList.get(name) ;
		} catch (Exception exc) {
			return null;
		}
	}
	// convenience methods
	public ODEInterpolatorEventSolver _getEventSolver(String name)  {
		try {
			// An unknown name gives a null _ode, and the resulting exception becomes a null
			// return.
			EJSODE _ode = (EJSODE) _privateOdesList.get(name) ;
			return _ode.getEventSolver();
		} catch (Exception exc) {
			return null;
		}
	}
	public void _setSolverClass(String name,Class<?> clss)  {
		try {
			EJSODE _ode = (EJSODE) _privateOdesList.get(name) ;
			_ode.setSolverClass(clss);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
		}
	}
	public String _setSolverClass(String name,String solverName)  {
		if (solverName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			EJSODE _ode = (EJSODE) _privateOdesList.get(name) ;
			return _ode.setSolverClass(solverName);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
			return null;
		}
	}

	/**
	 * Method for the plottingPanel_minimumY interactive variable
	 * @return double
	 */
	public double _method_for_plottingPanel_minimumY() {
		// The y axis is symmetric, so max 1.1 gives a minimum of -1.1.
		return -(max);
	}

	public double max = 1.1;
	public double xmax;
	public double Anfangswert_y;
	public double Anfangswert_yStrich;
	public boolean Linie;
	public boolean keineLinie;
	public double x;
	public double y;
	public double dx = 0.1;
	public double xo = 0.0;
	public double yStrich;
	public double yZweiStrich;
	public String fTyp = "";
	public String y_functions = "";
	public String description = "";
	public ArrayList<String> y_functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> xmaxList;
	public ArrayList<Double> yAnfangList;
	public ArrayList<Double> yStrichAnfangList;

	/**
	 * Method for the Tangente_sizeY interactive variable
	 * @return double
	 */
	public double _method_for_Tangente_sizeY() {
		// The tangent height is a tenth of the slope, so an initial slope of 1.0 gives 0.1.
		return 0.1*Anfangswert_yStrich;
	}

	/**
	 * Method for the Anfangswer_y_maximum interactive variable
	 * @return double
	 */
	public double _method_for_Anfangswer_y_maximum() {
		return Math.PI;
	}

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	static {
		ToolForData.setTool(new ToolForDataFull());
		// For internationalization
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_pkg.Diffgl_2_Ordnung");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); // HTML addresses for the various locales
	}

	/**
	 * Enable/Disable pages
	 */
	public void _setPageEnabled(String pageName,boolean forEnabling) {
		boolean found = false;
		if ("Initialisierung".equals(pageName)) { found = true;
			_isEnabled_initialization1 = forEnabling;
		}
		if ("html-start".equals(pageName)) { found = true;
			_isEnabled_initialization2 = forEnabling;
		}
		if ("Bewegung".equals(pageName)) { found = true;
			// Switching the motion page on or off marks the solver to reinitialize on its next
			// step.
			_isEnabled_evolution1 = forEnabling; 
			_automaticResetSolvers();
		}
		if ("FixRel Page".equals(pageName)) { found = true;
			_isEnabled_constraints1 = forEnabling; 
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Actions performed at the initialization of the simulation
	 */
	public void _initialization1() { // Initialisierung
		// Listen must run before initFunctions, which reads the lists. Liniezeigen starts
		// selected, so the line (Linie) is shown first.
		Listen();
		initFunctions();
		_view.clearData();
		Linie = true;
		keineLinie = false;
		loeschen();
	}

	/**
	 * Actions performed at the initialization of the simulation
	 */
	public void _initialization2() { // html-start
		  // This runs on a separate thread so the 500 ms wait does not block initialization.
		  new Thread(new Runnable() {
		    public void run() {
		      try { Thread.sleep(500); } catch (Exception exc) {} // short delay before showing the description
		      _view.showDescription(true);
		    }
		  }).start();
		
	}

	/**
	 * Method for the playPauseButton_actionOn interactive variable
	 */
	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	/**
	 * Method for the playPauseButton_actionOff interactive variable
	 */
	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	/**
	 * Method for the Anfangswert_yStrich_dragaction interactive variable
	 */
	public void _method_for_Anfangswert_yStrich_dragaction() {
		resetObject();
	}

	/**
	 * Method for the resetPunkt_action interactive variable
	 */
	public void _method_for_resetPunkt_action() {
		resetObject();
	}

	/**
	 * Method for the erase_action interactive variable
	 */
	public void _method_for_erase_action() {
		loeschen();
	}

	/**
	 * Method for the restart_action interactive variable
	 */
	public void _method_for_restart_action() {
		_reset();
	}

	/**
	 * Method for the xo_action interactive variable
	 */
	public void _method_for_xo_action() {
		resetObject();
	}

	/**
	 * Method for the Auswahlliste_action interactive variable
	 */
	public void _method_for_Auswahlliste_action() {
		changeFunction();
	}

	/**
	 * Method for the dxdtFunction_action interactive variable
	 */
	public void _method_for_dxdtFunction_action() {
		_play();
	}

	/**
	 * Method for the Anfangswer_y_dragaction interactive variable
	 */
	public void _method_for_Anfangswer_y_dragaction() {
		resetObject();
	}

	// **********************
	// * Evolution Pages    *
	// **********************

	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver=null;
		private ODEInterpolatorEventSolver __eventSolver=null;
		@SuppressWarnings({ "rawtypes", "unchecked" })
		private Class __solverClass=null;
		private double[] __state=null;
		private boolean __ignoreErrors=false;
		private boolean __mustInitialize=true;
		private boolean __isEnabled=true;
		private boolean __mustUserReinitialize=false,__mustReinitialize=true;

		@SuppressWarnings({ "rawtypes" })
		_ODE_evolution1() {
			__solverClass = CashKarp45.class;
			/* instantiates a solver class */
			__instantiateSolver();
			// This registers under "Bewegung" and replaces the entry from any earlier instance,
			// because _resetModel builds a new one on each reset.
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

		/**
		 * The name is matched by lowercase substring in this order, so the first match wins.
		 * "euler" is tested before the others and "rich" picks EulerRichardson. A "7" selects
		 * Fehlberg78 and an "8" selects Dopri853. The class name is returned even if loading it
		 * fails.
		 */
		public String setSolverClass(String solverName) {
			String className = "org.opensourcephysics.numerics.";
			String name = solverName.trim().toLowerCase();

			// first: Euler and Verlet, then RKs
			if (name.indexOf("euler")>=0) { // Euler
				if (name.indexOf("rich")>=0) className += "rk.EulerRichardson";
				else className += "rk.Euler";
			} else if (name.indexOf("verlet")>=0) { // Verlet
				className += "symplectic.VelocityVerlet";
			} else if (name.indexOf("runge")>=0) {
				className += "rk.RK4";
			} else if (name.indexOf("rk4")>=0) { // RK4
				className += "rk.RK4";
			} else if (name.indexOf("boga")>=0) { // BS3
				className += "rk.BogackiShampine23";
			} else if (name.indexOf("cash")>=0) { // CK45
				className += "rk.CashKarp45";
			} else if (name.indexOf("fehl")>=0) { 
				if (name.indexOf("7")>=0) { // Fehlberg78
					className += "rk.Fehlberg78";
				} else { // Fehlberg8
					className += "rk.Fehlberg8";
				}
			} else if ((name.indexOf("dorm")>=0) || (name.indexOf("dopri")>=0)) { 
				if (name.indexOf("8")>=0) { // Dormand Prince 853
					className += "rk.Dopri853";
				} else { // Dormand Prince
					className += "rk.Dopri5";
				}
			} else if (name.indexOf("radau")>=0) { // RADAU 5
				className += "rk.Radau5";
			} else if (name.indexOf("qss")>=0) { // Qss3
				className += "qss.Qss3";
			} else {
				System.err.println("There is no solver with this name "+name);
				return null;
			}
			try {
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		private void __instantiateSolver() {
			__state = new double[3];
			__pushState();
			try {
				Class[] argTypes = new Class[] {ODE.class};
				Object[] args = new Object[] {this};
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argTypes).newInstance(args);
			} catch (Exception exc) { 
				exc.printStackTrace(); 
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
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
			__pushState();
			__eventSolver.removeAllEvents();
			// dx is both the initial step size here and the step and internal step size set again
			// on every __privateStep.
			__eventSolver.initialize(dx);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			// With exceptions disabled, solver failures are reported only through getErrorCode,
			// which __privateStep checks.
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * The slot order y, yStrich, x must match getRate and the copy-back in __privateStep. A
		 * field that differs from the stored slot marks the solver for reinitialization, so edits
		 * made from outside between steps are picked up.
		 */
		private void __pushState() {
			int p = 0;
			if (__state[p] != y) __mustReinitialize = true;
			__state[p++] = y;
			if (__state[p] != yStrich) __mustReinitialize = true;
			__state[p++] = yStrich;
			if (__state[p] != x) __mustReinitialize = true;
			__state[p++] = x;
		}

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		/**
		 * Yes ignores all later errors for this ODE instance, Cancel pauses, and No just
		 * continues. Every answer except an ignored error forces a reinitialization.
		 */
		private void __errorAction() {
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

		/**
		 * If dx is zero, this returns 0 without touching the solver or the fields. A user
		 * reinitialization takes precedence over a parameter reinitialization and clears both
		 * flags.
		 */
		private double __privateStep(boolean completeStep) {
			if (!__isEnabled) return 0;
			if (dx==0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dx);
			__eventSolver.setInternalStepSize(dx);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState();
			if (__mustUserReinitialize) { // state has been modified
				__eventSolver.userReinitialize() ;
				__mustUserReinitialize = false; 
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			} else if (__mustReinitialize) { // some parameter has changed
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			}
			// A complete step uses maxStep and an ordinary step uses step. Either way the solver
			// works on __state, which is copied back into the fields just below.
			double timeAdvanced = (completeStep)? __eventSolver.maxStep(): __eventSolver.step();
			int p = 0;
			y = __state[p++];
			yStrich = __state[p++];
			x = __state[p++];

			// The error code is checked again after the step, because exceptions are disabled in
			// initializeSolver and failures show up only as codes.
			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeAdvanced;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * The state layout is [y, yStrich, x]. x has rate 1, so it advances with the solver's
		 * independent variable. The second-order equation y'' = f(y, y', x) is split into y' =
		 * yStrich and yStrich' = f.
		 */
		public void getRate(double[] _state_,double[] _rate_) {
			// The last slot is zeroed first and then overwritten by the x rate below, so every
			// slot is written on each call.
			_rate_[_rate_.length-1] = 0;
			int p = -1;
			double y = _state_[++p];
			double yStrich = _state_[++p];
			double x = _state_[++p];
			p = -1;
			_rate_[++p] = yStrich; // Ableitung von y = yStrich

			_rate_[++p] = _view.dxdtFunction.evaluate(y,yStrich,x);

			_rate_[++p] = 1; // Ableitung von x = 1 
		}


	} // end of _ODE_evolution1 class

	/**
	 * Constraints evaluated after every step of the simulation
	 */
	public void _constraints1() { // FixRel Page
		// This pauses once x reaches xmax. yZweiStrich uses the same function as the ODE rate, so
		// it matches the acceleration of the current state.
		if(x>=xmax) _pause();
		yZweiStrich = _view.dxdtFunction.evaluate(y,yStrich,x);
	}

	/**
	 * Builds the lists of example functions, descriptions and start values
	 */
	public void Listen() {
		descriptionList = new ArrayList<String>();
		y_functionList = new ArrayList<String>();
		xmaxList = new ArrayList<Double>();
		yAnfangList = new ArrayList<Double>();
		yStrichAnfangList = new ArrayList<Double>();

		//freier Oszillator
		y_functionList.add("-y");
		descriptionList.add("freier Oszillator");
		xmaxList.add(Double.valueOf(20.0));
		yAnfangList.add(Double.valueOf(0.0));
		yStrichAnfangList.add(Double.valueOf(1.0));

		//O. mit dissonantem Antrieb
		y_functionList.add("-y+step(x-20)*0.5*sin(1.1*x)");
		descriptionList.add("O. mit dissonantem Antrieb");
		xmaxList.add(Double.valueOf(150.0));
		yAnfangList.add(Double.valueOf(0.0));
		yStrichAnfangList.add(Double.valueOf(1.0));

		//O. mit resonantem Antrieb
		y_functionList.add("-y+step(x-20)*0.5*sin(1.0*x)");
		descriptionList.add("O mit resonantem Antrieb");
		xmaxList.add(Double.valueOf(150.0));
		yAnfangList.add(Double.valueOf(0.0));
		yStrichAnfangList.add(Double.valueOf(1.0));

		// O. resonanter Antrieb, mit Daempfung
		y_functionList.add("-y+step(x-20)*(0.5*sin(1.0*x)-yStrich/15)");
		descriptionList.add("O. resonanter Antrieb, mit Daempfung");
		xmaxList.add(Double.valueOf(200.0));
		yAnfangList.add(Double.valueOf(0.0));
		yStrichAnfangList.add(Double.valueOf(1.0));

		// O., dissonanter Antrieb, mit Daempfung
		y_functionList.add("-y+step(x-30)*sin(2.0*x)-yStrich/15");
		descriptionList.add("O., dissonanter Antrieb, mit Daempfung");
		xmaxList.add(Double.valueOf(200.0));
		yAnfangList.add(Double.valueOf(0.0));
		yStrichAnfangList.add(Double.valueOf(1.0));

		//Sekundenpendel kleiner Ausschlag
		y_functionList.add("-9.81*sin(y)");
		descriptionList.add("Sekundenpendel kleiner Ausschlag");
		xmaxList.add(Double.valueOf(4*Math.PI));
		yAnfangList.add(Double.valueOf(Math.PI/180));
		yStrichAnfangList.add(Double.valueOf(0.0));

		//Sekundenpendel vor ueberschlag
		y_functionList.add("-9.81*sin(y)");
		descriptionList.add("Sekundenpendel vor ueberschlag");
		xmaxList.add(Double.valueOf(4*Math.PI));
		yAnfangList.add(Double.valueOf(3.1405926535897932));
		yStrichAnfangList.add(Double.valueOf(0.0));

		//Sekundenpendel mit ueberschlag
		y_functionList.add("-9.81*sin(y)");
		descriptionList.add("Sekundenpendel mit ueberschlag");
		xmaxList.add(Double.valueOf(4*Math.PI));
		yAnfangList.add(Double.valueOf(Math.PI));
		yStrichAnfangList.add(Double.valueOf(0.01));
	}

	/**
	 * Joins the descriptions and selects the first example
	 */
	public void initFunctions() {
		// The descriptions are joined with "; ", giving "freier Oszillator; O. mit dissonantem
		// Antrieb; …". At least one example must exist, because entry 0 is read unconditionally.
		String anfang = descriptionList.get(0);
		for(int i=1; i<descriptionList.size();i++){
			anfang = anfang+"; "+descriptionList.get(i).trim();
		}
		description = anfang;
		y_functions = y_functionList.get(0);
		xmax = xmaxList.get(0).doubleValue();
		Anfangswert_y = yAnfangList.get(0).doubleValue();
		Anfangswert_yStrich = yStrichAnfangList.get(0).doubleValue();
		resetObject();
	}

	/**
	 * Switches to the example selected in fTyp
	 */
	public void changeFunction() {
		if (descriptionList!=null) {
			// fTyp.trim() must equal one of the descriptions exactly. If it does not, indexOf
			// returns -1 and the get calls below throw. The null check only skips this before
			// Listen has run.
			int i = descriptionList.indexOf(fTyp.trim());
			y_functions = y_functionList.get(i);
			xmax = xmaxList.get(i).doubleValue();
			Anfangswert_y = yAnfangList.get(i).doubleValue();
			Anfangswert_yStrich = yStrichAnfangList.get(i).doubleValue();
			resetObject();
			_view.resetTraces();
			// The later tests override the earlier ones, so examples 0–4 get dx 0.1, example 5
			// gets 0.05 and examples 6 and up get 0.005. For example, i=6 is first set to 0.05 and
			// then to 0.005. Reordering the examples in Listen changes their step size.
			if(i<5) dx  = 0.1;
			if(i>4) dx  = 0.05;
			if(i>5) dx  = 0.005;
		}
	}

	/**
	 * Pauses and restores the start values
	 */
	public void resetObject() {
		// This pauses first, then restarts x at xo with the chosen start values.
		_pause();
		x = xo;
		y = Anfangswert_y;
		yStrich = Anfangswert_yStrich;
	}

	/**
	 * Resets the object and clears the traces
	 */
	public void loeschen() {
		resetObject();
		_view.resetTraces();
	}

}
