package LanriVan.Differentialgleichungen_Chaos.periodic_pkg;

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
 * Planar periodic orbits of the gravitational n-body problem, G = 1 and all masses 1:
 * d(x_i,y_i)/dt = (vx_i,vy_i), d(vx_i,vy_i)/dt = sum_j G m_j (r_j - r_i)/|r_j - r_i|^3.
 * Each orbit of the table starts with its centre of mass at rest in the origin and is periodic
 * with period T; dt is set to T/500 when an orbit is chosen, so one period is a whole number of
 * steps. The adaptive Cash-Karp solver keeps the error of each step below tol.
 */
public class periodic extends Model {
//--------------------------------------------------------------------------------------------------
// Instance variables
//--------------------------------------------------------------------------------------------------

	public periodicSimulation _simulation = null;
	public periodicView _view = null;
	public periodic _model = this;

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
	public static String _getEjsModel() { return "/LanriVan/Differentialgleichungen_Chaos/periodic.xml";}

	/** Get the directory name containing the model */
	public static String _getModelDirectory() { return "LanriVan/Differentialgleichungen_Chaos/";}

	/** Get the Dimension used for the applet */
	public static Dimension _getEjsAppletDimension() { return new Dimension(600, 417);}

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

		// HTML PAGE
		_addHtmlPageInfo("Introduction", "_default_", "Introduction", "./periodic_Intro 1.html");
		_addHtmlPageInfo("Activities", "_default_", "Activities", "./periodic_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./periodic_Intro 3.html");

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
		new periodic(startOptions);
	}

	public static JComponent getModelPane(String[] startOptions,JFrame frame) {
		if (!_common_initialization(startOptions)) return null;
		return (JComponent)(new periodic("Main",frame,null,null,startOptions,true)._getView().getComponent("Main"));
	}

	public periodic() { this(null,null,null,null,null,false); }
	public periodic(String[] startOptions) { this(null,null,null,null,startOptions,true); }

	public periodic(String windowName,Frame container,URL codePath,
	               LauncherApplet applet,String[] startOptions,boolean autoplayBeforeReset) {
		__theArguments = startOptions;
		__theApplet = applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		_simulation = new periodicSimulation(this,windowName,container,codePath,autoplayBeforeReset);
		_view = (periodicView)_simulation.getView();
		_simulation.processArguments(startOptions);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	/**
	 * @return the preferred number of Java steps per display redraw (2)
	 */
	public int _getPreferredStepsPerDisplay() {
	  return 2;
	}

	/**
	 * Reset the model to its initial values
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		G = 1.0;
		tol = 1.0e-8;
		N = 300;
		zoom = 1.0;
		orbit = "";
		orbits = "";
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

	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}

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

	public void _updateModel() {
		__shouldBreak = false;
	}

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
	// convenience methods
	public ODEInterpolatorEventSolver _getEventSolver(String name)  {
		try {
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

	public double G = 1.0;
	public int n;
	public double[] m;
	public double[] x;
	public double[] y;
	public double[] vx;
	public double[] vy;
	public double t;
	public double dt;
	public double tol = 1.0e-8;
	public int N = 300;
	public double T;
	public double size;
	public double zoom = 1.0;
	public String orbit = "";
	public String orbits = "";
	public ArrayList<String> orbitList;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	static {
		ToolForData.setTool(new ToolForDataFull());
		// For internationalization
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialgleichungen_Chaos.periodic_pkg.periodic");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); // HTML addresses for the various locales
	}

	/**
	 * Enable/Disable pages
	 */
	public void _setPageEnabled(String pageName,boolean forEnabling) {
		boolean found = false;
		if ("Init".equals(pageName)) { found = true;
			_isEnabled_initialization1 = forEnabling;
		}
		if ("html-start".equals(pageName)) { found = true;
			_isEnabled_initialization2 = forEnabling;
		}
		if ("Evolution".equals(pageName)) { found = true;
			_isEnabled_evolution1 = forEnabling;
			_automaticResetSolvers();
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Actions performed at the initialization of the simulation
	 */
	public void _initialization1() { // Init
		orbitList = new ArrayList<String>();
		for (String name : NAMES) orbitList.add(name);
		String all = NAMES[0];
		for (int i=1; i<NAMES.length; i++) all = all+"; "+NAMES[i];
		orbits = all;
		orbit = NAMES[0];
		setOrbit(0);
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

	// **********************
	// * Orbit table        *
	// **********************

	/** The orbits of the Type list; all masses 1, G = 1. */
	public static final String[] NAMES = {
		"Zwei Koerper: Kreis",
		"Zwei Koerper: Ellipse e = 0.6",
		"Lagrange: gleichseitiges Dreieck",
		"Euler: drei Koerper auf einer Geraden",
		"Vier Koerper: Quadrat",
		"Drei Koerper: Acht"};

	/**
	 * Puts the bodies of orbit k at their start (t = 0) and sets its period T, its size (the
	 * largest start distance from the centre of mass) and dt = T/500.
	 * Circular orbits of k equal masses on a circle of radius R rotate with omega^2 = G*F/R^3,
	 * F the sum over the other bodies of the radial parts of their pulls.
	 */
	public void setOrbit(int k) {
		switch (k) {
			case 0: // two bodies at +-1 on a circle: omega^2 = G*m/(4R^3)
				ring(2, 1.0, 0.25);
				break;
			case 1: { // two bodies, relative ellipse with a = 1, e = 0.6, started at apocentre 1.6
				bodies(2);
				double mu = 2*G, a = 1.0, e = 0.6;
				double va = Math.sqrt(mu*(1-e)/(a*(1+e)));
				x[0] = a*(1+e)/2;  vy[0] = va/2;
				x[1] = -x[0];      vy[1] = -vy[0];
				T = 2*Math.PI*Math.sqrt(a*a*a/mu);
				break;
			}
			case 2: // equilateral triangle: F = sqrt(3)/3 for R = 1
				ring(3, 1.0, Math.sqrt(3)/3);
				break;
			case 3: { // collinear: outer bodies at +-d, the middle one at rest; omega^2 = 5Gm/(4d^3)
				bodies(3);
				double omega = Math.sqrt(5*G/4);
				x[0] = 1;  vy[0] = omega;
				x[2] = -1; vy[2] = -omega;
				T = 2*Math.PI/omega;
				break;
			}
			case 4: // square: F = sqrt(2)/2 + 1/4 for R = 1
				ring(4, 1.0, Math.sqrt(2)/2+0.25);
				break;
			default: { // figure eight of three equal masses (numerical start values and period)
				bodies(3);
				x[0] = 0.97000436;  y[0] = -0.24308753;
				x[1] = -x[0];       y[1] = -y[0];
				vx[2] = -0.93240737; vy[2] = -0.86473146;
				vx[0] = -vx[2]/2;   vy[0] = -vy[2]/2;
				vx[1] = vx[0];      vy[1] = vy[0];
				T = 6.32591398;
				break;
			}
		}
		size = 0;
		for (int i=0; i<n; i++) size = Math.max(size, Math.sqrt(x[i]*x[i]+y[i]*y[i]));
		t = 0;
		dt = T/500;
	}

	/** k bodies of mass 1 at rest in the origin. */
	private void bodies(int k) {
		n = k;
		m = new double[n];
		x = new double[n];
		y = new double[n];
		vx = new double[n];
		vy = new double[n];
		for (int i=0; i<n; i++) m[i] = 1;
	}

	/** k bodies on a circle of radius r, rotating counterclockwise with omega^2 = G*f/r^3. */
	private void ring(int k, double r, double f) {
		bodies(k);
		double omega = Math.sqrt(G*f/(r*r*r));
		for (int i=0; i<n; i++) {
			double phi = 2*Math.PI*i/n;
			x[i] = r*Math.cos(phi);
			y[i] = r*Math.sin(phi);
			vx[i] = -omega*y[i];
			vy[i] = omega*x[i];
		}
		T = 2*Math.PI/omega;
	}

	/**
	 * Switches to the orbit selected in Type
	 */
	public void changeOrbit() {
		int i = orbitList == null ? -1 : orbitList.indexOf(orbit.trim());
		if (i < 0) return;
		_pause();
		setOrbit(i);
		_view.resetTraces();
	}

	/**
	 * Puts the chosen orbit back to its start and erases the orbits
	 */
	public void resetOrbit() {
		_pause();
		int i = orbitList == null ? 0 : Math.max(0, orbitList.indexOf(orbit.trim()));
		setOrbit(i);
		_view.resetTraces();
	}

	// **********************
	// * Evolution Pages    *
	// **********************

	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver=null;
		private ODEInterpolatorEventSolver __eventSolver=null;
		@SuppressWarnings({ "rawtypes" })
		private Class __solverClass=null;
		private double[] __state=null;
		private boolean __ignoreErrors=false;
		private boolean __mustInitialize=true;
		private boolean __isEnabled=true;
		private boolean __mustUserReinitialize=false,__mustReinitialize=true;

		_ODE_evolution1() {
			__solverClass = CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Evolution",this);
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
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		private void __instantiateSolver() {
			__state = new double[4*n+1];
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
			return true;
		}

		public void initializeSolver() {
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
		 * The state is x[0..n-1], y[0..n-1], vx[0..n-1], vy[0..n-1], t. A new orbit with another
		 * number of bodies gets a state array of the new length.
		 */
		private void __pushState() {
			if (__state.length != 4*n+1) {
				__state = new double[4*n+1];
				__mustReinitialize = true;
			}
			int p = 0;
			for (int i=0; i<n; i++) { if (__state[p] != x[i]) __mustReinitialize = true; __state[p++] = x[i]; }
			for (int i=0; i<n; i++) { if (__state[p] != y[i]) __mustReinitialize = true; __state[p++] = y[i]; }
			for (int i=0; i<n; i++) { if (__state[p] != vx[i]) __mustReinitialize = true; __state[p++] = vx[i]; }
			for (int i=0; i<n; i++) { if (__state[p] != vy[i]) __mustReinitialize = true; __state[p++] = vy[i]; }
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
		 * One step of dt in internal steps of at most dt; tol bounds the error of each internal step
		 * (absolute and relative to the size of the state).
		 */
		private double __privateStep(boolean completeStep) {
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(tol,tol);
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
			for (int i=0; i<n; i++) x[i] = __state[p++];
			for (int i=0; i<n; i++) y[i] = __state[p++];
			for (int i=0; i<n; i++) vx[i] = __state[p++];
			for (int i=0; i<n; i++) vy[i] = __state[p++];
			t = __state[p++];
			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeAdvanced;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * Positions change with the velocities; each velocity with the pull G*m_j/r^2 of every
		 * other body j towards it. t has rate 1.
		 */
		public void getRate(double[] _state_,double[] _rate_) {
			int k = (_state_.length-1)/4;
			for (int i=0; i<k; i++) {
				_rate_[i] = _state_[2*k+i];
				_rate_[k+i] = _state_[3*k+i];
				double ax = 0, ay = 0;
				for (int j=0; j<k; j++) {
					if (j == i) continue;
					double dx = _state_[j]-_state_[i];
					double dy = _state_[k+j]-_state_[k+i];
					double r = Math.sqrt(dx*dx+dy*dy);
					double f = G*m[j]/(r*r*r);
					ax += f*dx;
					ay += f*dy;
				}
				_rate_[2*k+i] = ax;
				_rate_[3*k+i] = ay;
			}
			_rate_[4*k] = 1;
		}

	} // end of _ODE_evolution1 class

	/**
	 * The plot shows the square of half width 1.5*size/zoom around the centre of mass.
	 */
	public double _method_for_Graph_minimumX() {
		return -1.5*size/zoom;
	}

	public double _method_for_Graph_maximumX() {
		return 1.5*size/zoom;
	}

	public double _method_for_Graph_minimumY() {
		return -1.5*size/zoom;
	}

	public double _method_for_Graph_maximumY() {
		return 1.5*size/zoom;
	}

	public void _method_for_startButton_actionOn() {
		_play();
	}

	public void _method_for_startButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		resetOrbit();
	}

	public void _method_for_Type_action() {
		changeOrbit();
	}

	public void _method_for_Graph_pressaction() {
		_view.resetTraces();
	}

}
