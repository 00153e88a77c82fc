package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg;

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
 * Model for the explicit first-order equation y´ = f(y, x). The right-hand side is the text of the
 * view's function field dxdtFunction, with the independent variables in the order y, x. The
 * solution runs from (xo, Anfangswert_y) with step dx and pauses once x reaches xmax.
 */
public class Diffgl_1_Ordnung extends Model {
//--------------------------------------------------------------------------------------------------
// Instance variables
//--------------------------------------------------------------------------------------------------

	public Diffgl_1_OrdnungSimulation _simulation = null;
	public Diffgl_1_OrdnungView _view = null;
	public Diffgl_1_Ordnung _model = this;

//--------------------------------------------------------------------------------------------------
// Static fields
//--------------------------------------------------------------------------------------------------

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap; // will be filled in _common_initialization, for all locales

	/** Add HtmlPageInfo to __htmlPagesMap */
	static public void _addHtmlPageInfo(String page,String locale,String tab,String address) {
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
	public static String _getEjsModel() { return "/LanriVan/Differentialgleichungen_gewoehnlich/Diffgl_1_Ordnung.xml";}

	/** Get the directory name containing the model */
	public static String _getModelDirectory() { return "LanriVan/Differentialgleichungen_gewoehnlich/";}

	/** Get the Dimension used for the applet */
	public static Dimension _getEjsAppletDimension() { return new Dimension(497, 588);}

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

		// HTML PAGE: the same names the simulation passes to addDescriptionPage
		_addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_1_Ordnung_Intro 1.html");
		_addHtmlPageInfo("Berechnung", "_default_", "Berechnung", "./Diffgl_1_Ordnung_Intro 2.html");
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_1_Ordnung_Intro 3.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_1_Ordnung_Intro 4.html");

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
		new Diffgl_1_Ordnung(startOptions);
	}

	public static JComponent getModelPane(String[] startOptions,JFrame frame) {
		if (!_common_initialization(startOptions)) return null;
		return (JComponent)(new Diffgl_1_Ordnung("plottingFrame",frame,null,null,startOptions,true)._getView().getComponent("plottingFrame"));
	}

	public Diffgl_1_Ordnung() { this(null,null,null,null,null,false); }
	public Diffgl_1_Ordnung(String[] startOptions) { this(null,null,null,null,startOptions,true); }

	/**
	 * Constructor for this model
	 * @param windowName
	 * @param container
	 * @param codePath
	 * @param applet
	 * @param startOptions
	 * @param autoplayBeforeReset
	 */
	public Diffgl_1_Ordnung(String windowName,Frame container,URL codePath,
	               LauncherApplet applet,String[] startOptions,boolean autoplayBeforeReset) {
		__theArguments = startOptions;
		__theApplet = applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');            
		}
		_simulation = new Diffgl_1_OrdnungSimulation(this,windowName,container,codePath,autoplayBeforeReset);
		_view = (Diffgl_1_OrdnungView)_simulation.getView();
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
		Anfangswert_y = 1.0;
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
		_ODEi_evolution1 = null;
		System.gc();
	}

	protected Hashtable <String,EJSODE>  _privateOdesList = new Hashtable <String,EJSODE> () ;
	public EJSODE _getODE(String name)  {
		try {
			return (EJSODE) _privateOdesList.get(name) ;
		} catch (Exception exc) {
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
	public double Anfangswert_y = 1.0;
	public boolean Linie;
	public boolean keineLinie;
	public double x;
	public double y;
	public double dx = 0.1;
	public double xo = 0.0;
	public double yStrich;
	public String fTyp = "";
	public String y_functions = "";
	public String description = "";
	public ArrayList<String> y_functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> xmaxList;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	static {
		ToolForData.setTool(new ToolForDataFull());
		// For internationalization
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg.Diffgl_1_Ordnung");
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
		// Listen must run before initFunctions, which reads the lists. Punktezeigen starts
		// selected, so the dots (keineLinie) are shown first.
		Listen();
		initFunctions();
		_view.clearData();
		keineLinie = true;
		Linie = false;
		loeschen();
	}

	/**
	 * Actions performed at the initialization of the simulation
	 */
	public void _initialization2() { // html-start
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
	 * Method for the Anfangswert_dragaction interactive variable
	 */
	public void _method_for_Anfangswert_dragaction() {
		resetObject();
	}

	/**
	 * Method for the y_Anfang_action interactive variable
	 */
	public void _method_for_y_Anfang_action() {
		resetObject();
	}

	/**
	 * Method for the dxdtFunction_action interactive variable
	 */
	public void _method_for_dxdtFunction_action() {
		_play();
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
		 * The name is matched by lowercase substring, so the first match wins.
		 */
		public String setSolverClass(String solverName) {
			String className = "org.opensourcephysics.numerics.";
			String name = solverName.trim().toLowerCase();
			if (name.indexOf("euler")>=0) { // Euler
				if (name.indexOf("rich")>=0) className += "rk.EulerRichardson";
				else className += "rk.Euler";
			} else if (name.indexOf("runge")>=0 || name.indexOf("rk4")>=0) {
				className += "rk.RK4";
			} else if (name.indexOf("cash")>=0) { // CK45
				className += "rk.CashKarp45";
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
			__state = new double[2];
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
			// dx is the initial step size here and is set again on every __privateStep.
			__eventSolver.initialize(dx);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * The slot order y, x must match getRate and the copy-back in __privateStep. A field that
		 * differs from the stored slot marks the solver for reinitialization, so edits made from
		 * outside between steps (zurueck, a new xo) are picked up.
		 */
		private void __pushState() {
			int p = 0;
			if (__state[p] != y) __mustReinitialize = true;
			__state[p++] = y;
			if (__state[p] != x) __mustReinitialize = true;
			__state[p++] = x;
		}

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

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
		 * If dx is zero, this returns 0 without touching the solver or the fields.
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
			double timeAdvanced = (completeStep)? __eventSolver.maxStep(): __eventSolver.step();
			int p = 0;
			y = __state[p++];
			x = __state[p++];

			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeAdvanced;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * The state layout is [y, x]. x has rate 1, so it advances with the solver's independent
		 * variable, and y´ = f(y, x) is read from the function field.
		 */
		public void getRate(double[] _state_,double[] _rate_) {
			int p = -1;
			double y = _state_[++p];
			double x = _state_[++p];
			p = -1;
			_rate_[++p] = _view.dxdtFunction.evaluate(y,x); // Ableitung von y = f(y,x)

			_rate_[++p] = 1; // Ableitung von x = 1 
		}


	} // end of _ODE_evolution1 class

	/**
	 * Constraints evaluated after every step of the simulation
	 */
	public void _constraints1() { // FixRel Page
		// This pauses once x reaches xmax. yStrich uses the same function as the ODE rate, so it is
		// the slope at the current point.
		if(x>=xmax) _pause();
		yStrich = _view.dxdtFunction.evaluate(y,x);
	}

	/**
	 * Builds the lists of example functions, descriptions and end values
	 */
	public void Listen() {
		descriptionList = new ArrayList<String>();
		y_functionList = new ArrayList<String>();
		xmaxList = new ArrayList<Double>();

		//exponentielles Wachstum
		y_functionList.add("y");
		descriptionList.add("exponentielles Wachstum  y´ = y");
		xmaxList.add(Double.valueOf(3.0));

		//exponentieller Zerfall
		y_functionList.add("-y");
		descriptionList.add("exponentieller Zerfall  y´ = -y");
		xmaxList.add(Double.valueOf(5.0));

		//beschraenktes Wachstum
		y_functionList.add("2-y");
		descriptionList.add("beschraenktes Wachstum  y´ = 2 - y");
		xmaxList.add(Double.valueOf(6.0));

		//logistisches Wachstum
		y_functionList.add("y*(2-y)");
		descriptionList.add("logistisches Wachstum  y´ = y (2 - y)");
		xmaxList.add(Double.valueOf(6.0));

		//Steigung haengt nur von x ab
		y_functionList.add("cos(x)");
		descriptionList.add("nur von x abhaengig  y´ = cos(x)");
		xmaxList.add(Double.valueOf(10.0));

		//lineare Dgl. mit Stoerglied
		y_functionList.add("x-y");
		descriptionList.add("linear mit Stoerglied  y´ = x - y");
		xmaxList.add(Double.valueOf(6.0));
	}

	/**
	 * Joins the descriptions and selects the first example
	 */
	public void initFunctions() {
		// The descriptions are joined with "; ", the form the combo box reads its options in.
		String anfang = descriptionList.get(0);
		for(int i=1; i<descriptionList.size();i++){
			anfang = anfang+"; "+descriptionList.get(i).trim();
		}
		description = anfang;
		fTyp = descriptionList.get(0);
		y_functions = y_functionList.get(0);
		xmax = xmaxList.get(0).doubleValue();
		resetObject();
	}

	/**
	 * Switches to the example selected in fTyp
	 */
	public void changeFunction() {
		if (descriptionList!=null) {
			int i = descriptionList.indexOf(fTyp.trim());
			y_functions = y_functionList.get(i);
			xmax = xmaxList.get(i).doubleValue();
			resetObject();
			_view.resetTraces();
		}
	}

	/**
	 * Pauses and restores the start point (xo, Anfangswert_y)
	 */
	public void resetObject() {
		_pause();
		x = xo;
		y = Anfangswert_y;
	}

	/**
	 * Resets the object and clears the traces
	 */
	public void loeschen() {
		resetObject();
		_view.resetTraces();
	}

}
