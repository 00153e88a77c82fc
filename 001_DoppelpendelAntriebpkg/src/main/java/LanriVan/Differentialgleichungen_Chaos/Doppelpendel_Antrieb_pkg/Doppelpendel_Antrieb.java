package LanriVan.Differentialgleichungen_Chaos.Doppelpendel_Antrieb_pkg;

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
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for a double pendulum with a periodic drive. Mass m1 hangs on a rod of length L1 from the
 * fixed pivot (0,0), mass m2 on a rod of length L2 = vL*L1 from m1. The angles a1, a2 are measured
 * from the downward vertical, so P1 = (L1 sin a1, -L1 cos a1) and P2 = P1 + (L2 sin a2, -L2 cos a2).
 * The drive is a horizontal force F(t) = A (m1+m2) g sin(delta t) acting on P1: A is its amplitude
 * as a fraction of the total weight and delta its angular frequency. The Lagrange equations give
 * the angular accelerations y1ZweiStrich and y2ZweiStrich; the state (a1, va1, a2, va2, t) is
 * integrated with the fixed step dt.
 */
public class Doppelpendel_Antrieb extends Model {
//--------------------------------------------------------------------------------------------------
// Instance variables
//--------------------------------------------------------------------------------------------------

	public Doppelpendel_AntriebSimulation _simulation = null;
	public Doppelpendel_AntriebView _view = null;
	public Doppelpendel_Antrieb _model = this;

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
	public static String _getEjsModel() { return "/LanriVan/Differentialgleichungen_Chaos/Doppelpendel_Antrieb.xml";}

	/** Get the directory name containing the model */
	public static String _getModelDirectory() { return "LanriVan/Differentialgleichungen_Chaos/";}

	/** Get the Dimension used for the applet */
	public static Dimension _getEjsAppletDimension() { return new Dimension(700, 400);}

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
		new Doppelpendel_Antrieb(startOptions);
	}

	public static JComponent getModelPane(String[] startOptions,JFrame frame) {
		if (!_common_initialization(startOptions)) return null;
		return (JComponent)(new Doppelpendel_Antrieb("frameBasic",frame,null,null,startOptions,true)._getView().getComponent("frameBasic"));
	}

	public Doppelpendel_Antrieb() { this(null,null,null,null,null,false); }
	public Doppelpendel_Antrieb(String[] startOptions) { this(null,null,null,null,startOptions,true); }

	/**
	 * Constructor for this model
	 * @param windowName
	 * @param container
	 * @param codePath
	 * @param applet
	 * @param startOptions
	 * @param autoplayBeforeReset
	 */
	public Doppelpendel_Antrieb(String windowName,Frame container,URL codePath,
	               LauncherApplet applet,String[] startOptions,boolean autoplayBeforeReset) {
		__theArguments = startOptions;
		__theApplet = applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');            
		}
		_simulation = new Doppelpendel_AntriebSimulation(this,windowName,container,codePath,autoplayBeforeReset);
		_view = (Doppelpendel_AntriebView)_simulation.getView();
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
	 * @return the preferred number of Java steps per display redraw, the starting value of speed
	 */
	public int _getPreferredStepsPerDisplay() { 
	  return 4; 
	}

	/**
	 * Reset the model to its initial values
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		_isEnabled_constraints1 = true;
		g = 9.81;
		m1 = 1.0;
		L1 = 4.0;
		a1 = Math.PI/2;
		va1 = 0.0;
		m2 = 1.0;
		a2 = Math.PI/2;
		va2 = 0.0;
		drehen = 0.0;
		DreiD = false;
		delta = 1.0;
		A = 0.1;
		vL = 0.5;
		t = 0.0;
		dt = 0.01;
		N = 1000;
		speed = 4;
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
		// The ODE advances before _evolution2, so drehen grows by 0.01 per model step.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
		if (_isEnabled_evolution2) _evolution2(); if (__shouldBreak) return;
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

	public double g = 9.81;
	public double m1 = 1.0;
	public double L1 = 4.0;
	public double x1;
	public double y1;
	public double a1 = Math.PI/2;
	public double va1 = 0.0;
	public double m2 = 1.0;
	public double L2;
	public double x2;
	public double y2;
	public double a2 = Math.PI/2;
	public double va2 = 0.0;
	public double y1ZweiStrich;
	public double y2ZweiStrich;
	public double drehen = 0.0;
	public boolean DreiD = false;
	public double delta = 1.0;
	public double A = 0.1;
	public double vL = 0.5;
	public double ymax;
	public double t = 0.0;
	public double dt = 0.01;
	public int N = 1000;
	public int speed = 4;

	/**
	 * Method for the drawingPanel_minimumX interactive variable
	 * @return double
	 */
	public double _method_for_drawingPanel_minimumX() {
		return -ymax;
	}

	/**
	 * Method for the drawingPanel_maximumX interactive variable
	 * @return double
	 */
	public double _method_for_drawingPanel_maximumX() {
		return ymax;
	}

	/**
	 * Method for the drawingPanel_minimumY interactive variable
	 * @return double
	 */
	public double _method_for_drawingPanel_minimumY() {
		return -ymax;
	}

	/**
	 * Method for the drawingPanel_maximumY interactive variable
	 * @return double
	 */
	public double _method_for_drawingPanel_maximumY() {
		return ymax;
	}

	/**
	 * Method for the Pfad_P2_x interactive variable
	 * @return double
	 */
	public double _method_for_Pfad_P2_x() {
		return x1+x2;
	}

	/**
	 * Method for the Pfad_P2_y interactive variable
	 * @return double
	 */
	public double _method_for_Pfad_P2_y() {
		return y1+y2;
	}

	/**
	 * Method for the ANTRIEB_sizeX interactive variable
	 * @return double
	 */
	public double _method_for_ANTRIEB_sizeX() {
		// The drive force drawn to scale: a force as large as the total weight is an arrow of
		// length L1.
		return L1*A*Math.sin(delta*t);
	}

	/**
	 * Method for the ANTRIEB_sizeY interactive variable
	 * @return double
	 */
	public double _method_for_ANTRIEB_sizeY() {
		// The drive is horizontal.
		return 0;
	}

	/**
	 * Method for the P1_dragAction interactive variable
	 */
	public void _method_for_P1_dragAction() {
		// The drag has written the mouse position into x1, y1. Its direction from the pivot gives
		// the new angle a1; the pendulum starts from rest there, and P1 goes back onto its rod.
		a1 = Math.atan2(x1,-y1);
		va1 = 0;
		va2 = 0;
		x1 = L1*Math.sin(a1);
		y1 = -L1*Math.cos(a1);
	}

	/**
	 * Method for the P2_x interactive variable
	 * @return double
	 */
	public double _method_for_P2_x() {
		return x1+x2;
	}

	/**
	 * Method for the P2_y interactive variable
	 * @return double
	 */
	public double _method_for_P2_y() {
		return y1+y2;
	}

	/**
	 * Method for the shape_sizeX interactive variable
	 * @return double
	 */
	public double _method_for_shape_sizeX() {
		// A tenth of a radian wide.
		return 0.1;
	}

	/**
	 * Method for the shape_sizeY interactive variable
	 * @return double
	 */
	public double _method_for_shape_sizeY() {
		// The matching angular velocity: a tenth of a radian times the pendulum's own frequency.
		return 0.1*Math.sqrt(g/L1);
	}

	/**
	 * Method for the slider_vL_action interactive variable
	 */
	public void _method_for_slider_vL_action() {
		laengen();
		_automaticResetSolvers();
	}

	/**
	 * Method for the mass_action interactive variable
	 */
	public void _method_for_mass_action() {
		// m2 is already set by the slider; the solver restarts with the new mass.
		_automaticResetSolvers();
	}

	/**
	 * Method for the sliderdelta_maximum interactive variable
	 * @return double
	 */
	public double _method_for_sliderdelta_maximum() {
		// Three times the frequency sqrt(g/L1) of the first pendulum alone.
		return 3*Math.sqrt(g/L1);
	}

	/**
	 * Method for the twoStateButton_actionOn interactive variable
	 */
	public void _method_for_twoStateButton_actionOn() {
		_play();
	}

	/**
	 * Method for the twoStateButton_actionOff interactive variable
	 */
	public void _method_for_twoStateButton_actionOff() {
		_pause();
	}

	/**
	 * Method for the reset_action interactive variable
	 */
	public void _method_for_reset_action() {
		_reset();
	}

	/**
	 * Method for the clear_action interactive variable
	 */
	public void _method_for_clear_action() {
		_view.resetTraces();
	}

	/**
	 * Method for the Spur_x interactive variable
	 * @return double
	 */
	public double _method_for_Spur_x() {
		return a1;
	}

	/**
	 * Method for the Spur_y interactive variable
	 * @return double
	 */
	public double _method_for_Spur_y() {
		return va1;
	}

	/**
	 * Method for the Kopf_x interactive variable
	 * @return double
	 */
	public double _method_for_Kopf_x() {
		return a1;
	}

	/**
	 * Method for the Kopf_y interactive variable
	 * @return double
	 */
	public double _method_for_Kopf_y() {
		return va1;
	}

	/**
	 * Method for the Spur2_x interactive variable
	 * @return double
	 */
	public double _method_for_Spur2_x() {
		return a2;
	}

	/**
	 * Method for the Spur2_y interactive variable
	 * @return double
	 */
	public double _method_for_Spur2_y() {
		return va2;
	}

	/**
	 * Method for the Kopf2_x interactive variable
	 * @return double
	 */
	public double _method_for_Kopf2_x() {
		return a2;
	}

	/**
	 * Method for the Kopf2_y interactive variable
	 * @return double
	 */
	public double _method_for_Kopf2_y() {
		return va2;
	}

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution2 = true;
	private boolean _isEnabled_constraints1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	static {
		ToolForData.setTool(new ToolForDataFull());
		// For internationalization
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialgleichungen_Chaos.Doppelpendel_Antrieb_pkg.Doppelpendel_Antrieb");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); // HTML addresses for the various locales
	}

	/**
	 * Enable/Disable pages
	 */
	public void _setPageEnabled(String pageName,boolean forEnabling) {
		boolean found = false;
		if ("Anfang".equals(pageName)) { found = true;
			_isEnabled_initialization1 = forEnabling;
		}
		if ("Bewegung".equals(pageName)) { found = true;
			_isEnabled_evolution1 = forEnabling; 
			_automaticResetSolvers();
		}
		if ("Drehen".equals(pageName)) { found = true;
			_isEnabled_evolution2 = forEnabling; 
		}
		if ("FixRel Page".equals(pageName)) { found = true;
			_isEnabled_constraints1 = forEnabling; 
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Actions performed at the initialization of the simulation
	 */
	public void _initialization1() { // Anfang
		laengen();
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
			__state = new double[5];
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
			// dt is the initial step size here and is set again on every __privateStep.
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * The slot order a1, va1, a2, va2, t must match getRate and the copy-back in __privateStep.
		 * A field that differs from the stored slot marks the solver for reinitialization, so a drag
		 * of P1 between steps is picked up.
		 */
		private void __pushState() {
			int p = 0;
			if (__state[p] != a1) __mustReinitialize = true;
			__state[p++] = a1;
			if (__state[p] != va1) __mustReinitialize = true;
			__state[p++] = va1;
			if (__state[p] != a2) __mustReinitialize = true;
			__state[p++] = a2;
			if (__state[p] != va2) __mustReinitialize = true;
			__state[p++] = va2;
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
		 * If dt is zero, this returns 0 without touching the solver or the fields.
		 */
		private double __privateStep(boolean completeStep) {
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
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
			a1 = __state[p++];
			va1 = __state[p++];
			a2 = __state[p++];
			va2 = __state[p++];
			t = __state[p++];

			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeAdvanced;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * The state layout is [a1, va1, a2, va2, t]. The angular accelerations come from the
		 * Lagrange equations in winkelBeschleunigungen, and t has rate 1.
		 */
		public void getRate(double[] _state_,double[] _rate_) {
			int p = -1;
			double a1 = _state_[++p];
			double va1 = _state_[++p];
			double a2 = _state_[++p];
			double va2 = _state_[++p];
			double t = _state_[++p];
			double[] beschleunigung = winkelBeschleunigungen(a1,va1,a2,va2,t);
			p = -1;
			_rate_[++p] = va1; // Ableitung von a1
			_rate_[++p] = beschleunigung[0]; // Ableitung von va1
			_rate_[++p] = va2; // Ableitung von a2
			_rate_[++p] = beschleunigung[1]; // Ableitung von va2
			_rate_[++p] = 1; // Ableitung von t = 1 
		}


	} // end of _ODE_evolution1 class

	/**
	 * Actions performed at every evolution step of the simulation
	 */
	public void _evolution2() { // Drehen
		drehen = drehen +0.01;
	}

	/**
	 * Constraints evaluated after every step of the simulation
	 */
	public void _constraints1() { // FixRel Page
		// The positions follow the angles, so P1 stays on its rod, and the accelerations use the
		// same equations as the ODE rate. speed is applied as the number of steps per display.
		x1 = L1*Math.sin(a1);
		y1 = -L1*Math.cos(a1);
		x2 = L2*Math.sin(a2);
		y2 = -L2*Math.cos(a2);
		double[] beschleunigung = winkelBeschleunigungen(a1,va1,a2,va2,t);
		y1ZweiStrich = beschleunigung[0];
		y2ZweiStrich = beschleunigung[1];
		_setStepsPerDisplay(speed);
	}

	/**
	 * Sets the length of the second rod from the ratio vL = L2/L1 and the extent ymax of the
	 * drawing panel, a tenth more than the reach L1 + L2 of the pendulum.
	 */
	public void laengen() {
		L2 = vL*L1;
		ymax = 1.1*(L1+L2);
	}

	/**
	 * The angular accelerations {a1´´, a2´´} from the Lagrange equations of the driven double
	 * pendulum, with M = m1+m2, d = a1-a2 and the drive F = A M g sin(delta t) on P1:
	 *   M L1 a1´´ + m2 L2 cos(d) a2´´ = F cos(a1) - m2 L2 va2² sin(d) - M g sin(a1)   (= R1)
	 *   L1 cos(d) a1´´ + L2 a2´´      = L1 va1² sin(d) - g sin(a2)                     (= R2)
	 * The determinant of this system is L1 L2 (m1 + m2 sin²(d)), which is positive for m1 > 0, so
	 * m2 = 0 is allowed. With L2 = 0 the second mass sits on P1 and only the first equation is left.
	 */
	public double[] winkelBeschleunigungen(double a1, double va1, double a2, double va2, double t) {
		double M = m1+m2;
		double d = a1-a2;
		double c = Math.cos(d);
		double s = Math.sin(d);
		double F = A*M*g*Math.sin(delta*t);
		double R1 = F*Math.cos(a1) - m2*L2*va2*va2*s - M*g*Math.sin(a1);
		if (L2==0) return new double[] {R1/(M*L1), 0};
		double R2 = L1*va1*va1*s - g*Math.sin(a2);
		double nenner = m1+m2*s*s;
		return new double[] {(R1-m2*c*R2)/(L1*nenner), (M*R2-c*R1)/(L2*nenner)};
	}

}
