/*
 * Drives a simulation that traces a point along a parametric space curve, where each curve is a
 * triple of x, y, z expression strings. Listen fills four parallel lists of expressions and
 * descriptions, initFunctions loads the first curve, and changeFunction loads the curve whose
 * description matches fTyp. Each step adds p*0.1 to t, and each update turns the slider integers
 * Ga, Gb, Gc into a, b, c. The update then evaluates the view's three function elements at t into
 * u, v, w, and the step pauses once any of them passes 2.0. A static map of HTML description pages
 * is shared by every instance and filled by _common_initialization or by the applet.
 */
package LanriVan.Plotter_Raumkurven.Raumkurven_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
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

/**
 * Raumkurven Modell
 */
public class Raumkurven extends Model {

	public RaumkurvenSimulation _simulation = null;
	public RaumkurvenView _view = null;
	public Raumkurven _model = this; // to allow user access
	/**
	 * Maps a page name to its per-locale entries; static, so pages registered once are seen by
	 * every model instance.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();

  /**
	 * Add an url or html text for a given locale
	 * @param pageName the page, depending on the model variables
	 * @param localeKey String the locale for this text (or "_default_")
	 * @param pageTitle
	 * @param where URL or html text
	 */
	public static void _addHtmlPageInfo (String pageName, String localeKey, String pageTitle, String where)
  {
  	// Creates the page's set on first use, so an unknown locale key still leaves an empty set
  	// under the page name.
  	Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
  	if (infoSet == null) {
  		infoSet = new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(pageName,infoSet);
  	}
  	LocaleItem localeItem = LocaleItem.getLocaleItem(localeKey);
  	if (localeItem != null) infoSet.add(new HtmlPageInfo(localeItem,pageTitle,where));
  }

	/**
	 * Return the page info for a locale
	 * @param pageName
	 * @param localeItem
	 * @return
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem localeItem) {
		// Returns the entry whose locale equals the requested one. Otherwise it returns a
		// default-locale entry seen in the loop, or null if the page is unknown or has neither.
		// With several default entries, HashSet order decides which one is kept.
		Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
		if (infoSet == null) return null;
		HtmlPageInfo retval = null;
		for (HtmlPageInfo info : infoSet) {
			if (info.getLocaleItem().isDefaultItem()) retval = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return retval;
	}

	/**
	 * Return the page info for a locale
	 * @param pageName
	 * @param localeItem
	 * @return
	 */
	public HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem localeItem) {
		return _getHtmlPageClassInfo (pageName, localeItem);
	}

	public static String _getEjsModel() { return "/LanriVan/Plotter_Raumkurven/Raumkurven.xml"; }

	public static String _getModelDirectory() { return "LanriVan/Plotter_Raumkurven/"; }

	public static Dimension _getEjsAppletDimension() { return  new Dimension(605,700); }

	/**
	 * Always returns a new empty set, so no extra resources are declared for this model.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> resourceSet = new HashSet<>();
		return resourceSet;
	}

	static {
		ToolForData.setTool(new ToolForDataFull());
		// Runs once at class load, so the data tool and translator exist before any instance or
		// initialization code uses them.
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_Raumkurven.Raumkurven_pkg.Raumkurven");
	}

	/**
	 * Common initalization
	 * @param _args
	 */
	public static boolean _common_initialization(String [] _args) {
		// Parses launcher flags. "-_lookAndFeel" consumes the following argument and is ignored
		// when it is last; a later occurrence overrides an earlier one. Decorations default to
		// true, so the look and feel is applied with decorations unless "-_doNotDecorateWindows"
		// appears.
		String _lookFeel = null;
		boolean _forceDecorations = true;
	  if (_args != null) {
			for (int _i=0; _i<_args.length; _i++) {
				if (_args[_i].equals("-_lookAndFeel") && _i+1 < _args.length) { _i++; _lookFeel = _args[_i]; }
				else if (_args[_i].equals("-_decorateWindows")) _forceDecorations = true;
				else if (_args[_i].equals("-_doNotDecorateWindows")) _forceDecorations = false;
			}
	  }
		if (_lookFeel != null) OSPRuntime.setLookAndFeel(_forceDecorations,_lookFeel);
		ResourceLoader.addSearchPath("LanriVan/Plotter_Raumkurven/");
		boolean libraryPathSet = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw; the empty catch keeps
		// the default screen.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// Registers each description page under the default locale; the page names must match the
		// addDescriptionPage calls in RaumkurvenSimulation.
		Raumkurven._addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Raumkurven_Intro 1.html");
		Raumkurven._addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./Raumkurven_Intro 2.html");
		Raumkurven._addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./Raumkurven_Intro 3.html");
		Raumkurven._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Raumkurven_Intro 4.html");
		Raumkurven._addHtmlPageInfo("Authors", "_default_", "Authors", "./Raumkurven_Intro 5.html");
		// Always true in this code, so main's exit branch and getModelPane's null return are not
		// reached from here.
		return true;
	}

	/**
	 * Start the simulation
	 * @param _args
	 */
	public static void main(String[] _args) {
	  if (!_common_initialization(_args)) {
	    if (OSPRuntime.isLauncherMode()) return;
	    System.exit(-1);
	  }
		new Raumkurven(_args);
	}

	/**
	 * Return a component with dimensions appropriate for embedding in another app
	 * @param _args
	 * @param frame
	 * @return
	 */
	public static JComponent getModelPane (String [] _args, JFrame frame) {
	  // Builds the model with autoplay-before-reset and returns its drawingFrame component for
	  // embedding in the given frame.
	  if (!_common_initialization(_args)) return null;
		Raumkurven _model = new Raumkurven("drawingFrame",frame,null,null,_args,true);
		return (JComponent) _model._getView().getComponent("drawingFrame");
	}

	public Raumkurven() { this(null, null, null, null, null, false); }

	public Raumkurven(String[] _args) { this(null, null, null, null, _args, true); }

	/**
	 * Full contructor: builds the model, view and simulation
	 */
	public Raumkurven(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _args,
	    boolean _autoplayBeforeReset) {
	  __theArguments = _args;
	  __theApplet = _applet;
 	  NumberFormat nf = NumberFormat.getInstance();
	  if (nf instanceof DecimalFormat){
	    java.text.DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
		  decimalFormatSymbols.setDecimalSeparator('.');
	  }

		// The simulation's constructor builds the view and assigns _view itself; the cast here
		// reads it back through the simulation.
		_simulation = new RaumkurvenSimulation(this, _windowName, _frame, _codeBase, _autoplayBeforeReset);
		_view = (RaumkurvenView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }

	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	public String _getClassModelDirectory() { return _getModelDirectory(); }

	public View _getView() { return _view; }

	public Simulation _getSimulation() { return _simulation; }

	public int _getPreferredStepsPerDisplay() { return  1; }

	/**
	 * Restores every page-enable flag and model variable to its declared starting value. p goes
	 * back to 0.95745 here, while ParamReset uses 1.0.
	 */
	public void _resetModel () {
			_isEnabled_initialization1 = true;
			_isEnabled_initialization2 = true;
			_isEnabled_evolution1 = true;
			_isEnabled_constraints1 = true;
		// _init_ variables
		t = (double) 0.0;
		p = (double) 0.95745;
		Ga = (int) 50;
		Gb = (int) 50;
		Gc = (int) 50;
		zeigen = (boolean) true;
		data = (double[][][]) new double[n][m][3];
		n = (int) 100;
		m = (int) 50;
		fTyp = "";
		x_functions = "";
		y_functions = "";
		z_functions = "";
		description = "";
  }

  /**
   * Create the solver objects
   */
	public void _initializeSolvers () {
  }

  /** 
    * Starts the form, sets to a given state, applies the parameters and initializations
    */
	public void _initializeModel () {
			// Each initialization page can set __shouldBreak to stop the remaining pages, so
			// initialization1 (curve lists) runs before initialization2 (description window).
			__shouldBreak = false;
			if (_isEnabled_initialization1) _initialization1 ();
			if (__shouldBreak) return;
			if (_isEnabled_initialization2) _initialization2 ();
			if (__shouldBreak) return;
			_initializeSolvers ();
  }

  public void _automaticResetSolvers () {
	}

  public void _resetSolvers () {
  }

  /** 
   * Advances the model one step
   */
	public void _stepModel () {
			// One step of the evolution page only; no solvers are involved.
			__shouldBreak = false;
			if (_isEnabled_evolution1) _evolution1 ();
			if (__shouldBreak) return;
  }

	public void _updateModel () {
			__shouldBreak = false;
			// Recomputes a, b, c and the curve point from the current t after each step.
			if (_isEnabled_constraints1) _constraints1 ();
			if (__shouldBreak) return;
  }

	public void _freeMemory () {
		data = null;
  	System.gc();
  }

  public double t = 0.0;
  public double u;
  public double v;
  public double w;
  public double a;
  public double b;
  public double c;
  public double p = 0.95745;
  public int Ga = 50;
  public int Gb = 50;
  public int Gc = 50;
  public boolean zeigen = true;
  public double data[][][];
  public int n = 100;
  public int m = 50;
  public String fTyp = "";
  public String x_functions = "";
  public String y_functions = "";
  public String z_functions = "";
  public String description = "";
  
  public ArrayList<String> x_functionList;
  public ArrayList<String> y_functionList;
  public ArrayList<String> z_functionList;
  public ArrayList<String> descriptionList;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * The ifs are independent, so each known name sets exactly one flag. Any other name only prints
   * a warning and changes nothing.
   */
  public void _setPageEnabled (String pageName, boolean isEnabled) {
     boolean found = false;
     if ("Init".equals(pageName)) { found = true; _isEnabled_initialization1 = isEnabled; }
     if ("html-start".equals(pageName)) { found = true; _isEnabled_initialization2 = isEnabled; }
     if ("Zeitverlauf".equals(pageName)) { found = true; _isEnabled_evolution1 = isEnabled; }
     if ("Zuordnungen".equals(pageName)) { found = true; _isEnabled_constraints1 = isEnabled; }
     if (found == false) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Listen must run before initFunctions, which reads the lists it builds.
   */
  public void _initialization1 () {
    Ga = 50;
    Gb = 50;
    Gc = 50;
    Listen ();
    initFunctions ();
  }

  /**
   * Shows the description window from a separate thread after a 500 ms pause; an interrupted sleep
   * is ignored and the window is shown anyway.
   */
  public void _initialization2 () {
			  
		  new Thread(new Runnable() {
								     
								     public void run() {
				try { Thread.sleep(500); }catch (Exception _exc) {}
      				_view.showDescription (true);
      
      }
								     
								     }).start();
			  }

  public void _evolution1 () {
    // With the initial p of 0.95745, each step adds 0.095745 to t; at 25 frames per second and one
    // step per frame that is about 2.39 per second.
    t += p * 0.1;
    // Only an upper bound is checked, so a point moving far into negative values does not pause
    // the run.
    if (u > 2.0 ||v > 2.0 || w > 2.0)
    {
    	_pause ();
    }
  }

  public void _constraints1 () {
    // Sliders hold integers, so a slider value of 50 gives a parameter of 0.5.
    a = Ga * 0.01;
    b = Gb * 0.01;
    c = Gc * 0.01;
    // At t of 0 the functions are not evaluated, so u, v, w keep their previous values, such as
    // the zeros Anistart sets.
    if (t > 0.0)
    {
    u = _view.getFunction ("xFunction","function").eval(t);
    v = _view.getFunction ("yFunction","function").eval(t);
    w = _view.getFunction ("zFunction","function").eval(t);
    }
  }

  public void Listen ()
  {
      // Index i of all four lists describes one curve, so entries must be added to every list
      // together. The thirteenth entry is all empty strings.
      descriptionList = new ArrayList<>();
      
      x_functionList = new ArrayList<>();
      y_functionList = new ArrayList<>();
      z_functionList = new ArrayList<>();

      x_functionList.add("a*t/20*cos(t)");
      y_functionList.add("b*t/20*sin(t)");
      z_functionList.add(" -1+c*t/20");
      descriptionList.add("linear-lineare arithmetische Spirale");

      x_functionList.add("a*t/20*cos(t)");
      y_functionList.add("b*t/20*sin(t)");
      z_functionList.add(" -2+exp(c*t/20)");
      descriptionList.add("exponentiell- arithmetische Spirale");

      x_functionList.add("a*(exp(t/50)-1)*cos(t)");
      y_functionList.add("b*(exp(t/50)-1)*sin(t)");
      z_functionList.add(" -2+exp(c*t/20)");
      descriptionList.add("exponentiell- exponentielle Spirale");

      x_functionList.add("a*cos(t)");
      y_functionList.add("b*sin(c*t)");
      z_functionList.add("0");
      descriptionList.add("ebene Lissajou- Bahn");

      x_functionList.add("a*cos(t)");
      y_functionList.add("b*sin((c+sqrt(2))*t)");
      z_functionList.add("0");
      descriptionList.add("nichtgeschlossene, ebene Lissajou- Bahn");

      x_functionList.add("a*cos(t)");
      y_functionList.add("c*sin(t)");
      z_functionList.add("sin(b*t)");
      descriptionList.add("Lissajou auf Zylinder");

      x_functionList.add("a*(1-cos(b*t))*cos(c*t)");
      y_functionList.add("a*(1-cos(b*t))*sin(c*t)");
      z_functionList.add("cos(b*t)");
      descriptionList.add("Lissajou auf Kegel");

      x_functionList.add("a*cos(b*t)*cos(c*t)");
      y_functionList.add("a*cos(b*t)*sin(c*t)");
      z_functionList.add("cos(b*t)");
      descriptionList.add("Lissajou auf Doppelkegel");

      x_functionList.add("a*(1+(cos(b*t))^2)*cos(c*t)");
      y_functionList.add("a*(1+(cos(b*t))^2)*sin(c*t)");
      z_functionList.add("cos(b*t)");
      descriptionList.add("Lissajou auf Hohlkoerper");

      x_functionList.add("a*(1-(cos(b*t))^2)*cos(c*t)");
      y_functionList.add("a*(1-(cos(b*t))^2)*sin(c*t)");
      z_functionList.add("cos(b*t)");
      descriptionList.add("Lissajou auf Spindel");

      x_functionList.add("a*cos(b*t)*cos(c*t)");
      y_functionList.add("a*cos(b*t)*sin(c*t)");
      z_functionList.add("a*sin(b*t)");
      descriptionList.add("Lissajou auf Kugel");

      x_functionList.add("(a+0.25*cos(b*t))*cos(c*t)");
      y_functionList.add("(a+0.25*cos(b*t))*sin(c*t)");
      z_functionList.add("0.25*sin(b*t)");
      descriptionList.add("Lissajou auf Torus");

      x_functionList.add("");
      y_functionList.add("");
      z_functionList.add("");
      descriptionList.add("");

  }

  public void initFunctions ()
  {
  ParamReset ();
  // Builds one string of every description joined by "; ", for example "linear-lineare
  // arithmetische Spirale; exponentiell- arithmetische Spirale; ...". The final empty entry leaves
  // the string ending in "; ".
  String joined = descriptionList.get(0);

  for (int i = 1; i<descriptionList.size(); i++) 
  {
    joined += "; " + descriptionList.get(i).trim(); 
  }

  description = joined;
  x_functions = x_functionList.get(0);
  y_functions = y_functionList.get(0);
  z_functions = z_functionList.get(0);
  }

  public void changeFunction ()
  {
    // Switching curves resets a, b, c, t and p, so a new curve always starts from the origin of
    // its parameter range.
    ParamReset();

    if (descriptionList != null)
    {
    // fTyp is trimmed before the lookup, and the lookup uses indexOf, so a curve is selected only
    // when fTyp matches a description exactly.
    int idx = descriptionList.indexOf(fTyp.trim());
    x_functions = x_functionList.get(idx);
    y_functions = y_functionList.get(idx);
    z_functions = z_functionList.get(idx);
    }
  }

  /**
   * Puts the sliders back at 50 (a = b = c = 0.5), t at 0 and the speed p at 1.0.
   */
  public void ParamReset ()
  {
    Ga = 50;
    Gb = 50;
    Gc = 50;
    t = 0.0;
    p = 1.0;
  }

  public void Anistart ()
  {
    // Clears the point and time before playing, so the first update starts from t of 0.
    u = 0.0;
    v = 0.0;
    w = 0.0;
    t = 0.0;
    _play ();
    if (t > 0.5)
    {
        _pause ();
    }
    // Clears the drawn traces and plays again, so the new run draws on an empty scene.
    _view.resetTraces ();
    _play ();
  
  }

  public void _method_for_Auswahlliste_action () {
    changeFunction ();
  }

  /**
   * Each slider handler pauses the run, so a, b, c cannot change while the point is moving.
   */
  public void _method_for_SliderA_pressaction () {
    _pause ();
  }

  public void _method_for_SliderA_dragaction () {
    _pause ();
  }

  public void _method_for_SliderA_action () {
    _pause ();
  }

  public void _method_for_SliderB_dragaction () {
    _pause ();
  }

  public void _method_for_SliderC_dragaction () {
    _pause ();
  }

  public void _method_for_Start_action () {
    Anistart ();
  }

  public void _method_for_PlayStop_actionOn () {
    _play ();
  }

  public void _method_for_PlayStop_actionOff () {
    _pause ();
  }

  public void _method_for_clear_action () {
    _view.resetTraces ();
  }

  public void _method_for_Reset_action () {
    ParamReset ();
  }
}
