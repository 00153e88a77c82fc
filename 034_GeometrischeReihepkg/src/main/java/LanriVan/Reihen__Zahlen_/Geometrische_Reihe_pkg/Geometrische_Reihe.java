/*
 * Builds a model of a geometric sequence and its partial sums for a factor a, together with the
 * series limit 1/(1-a). _resetModel sets the start values and allocates arrays of length n,
 * _initializeModel fills them through makeArray, and _updateModel recomputes limes from a. Static
 * methods handle command-line setup and a map of description pages keyed by element name and
 * locale, which _common_initialization or the applet fills. The constructor hands the model to
 * Geometrische_ReiheSimulation, which links model and view and calls reset before the arguments
 * are applied.
 */
package LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg;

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

// Preferred stepsPerDisplay is  1
 
public class Geometrische_Reihe extends Model {

	/**
	 * Maps an element name such as "Beschreibung" to its pages in each locale; it is created in
	 * the static block, so the static methods below can use it as soon as the class is loaded.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap; // html page information to assign to each simulation

	/**
	 * Registers a page for an element and creates the element's set on first use; if the locale
	 * name yields no LocaleItem, nothing is added, but the empty set stays in the map.
	 */
	public static void _addHtmlPageInfo(String element, String locale, String title, String resourceName) {
		Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(element);
		if(pageInfo==null) {
			pageInfo = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(element, pageInfo);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if(localeItem!=null) pageInfo.add(new HtmlPageInfo(localeItem,title,resourceName));
	}

	/**
	 * Returns the page whose locale equals the requested one; failing that, a page with the
	 * default locale item (the last one met during iteration if there are several); or null when
	 * the element is unknown or has neither.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String element, LocaleItem locale) {
		Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(element);
		if(pageInfo==null) return null;
		HtmlPageInfo defaultHtmlPage = null;
		for(HtmlPageInfo info:pageInfo) {
			if(info.getLocaleItem().isDefaultItem()) defaultHtmlPage = info;
			if(!info.getLocaleItem().equals(locale)) continue;
			return info;
		}
		return defaultHtmlPage;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String htmlPageKey, LocaleItem locale) {
	  return _getHtmlPageClassInfo(htmlPageKey,locale);
  }

	public static String _getEjsModel() { return "/LanriVan/Reihen_(Zahlen)/Geometrische_Reihe.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Reihen_(Zahlen)/"; }
	public static Dimension _getEjsAppletDimension() { 
			return new Dimension(284,330); 
	}
	/**
	 * Returns a new empty set on every call.
	 */
	public static Set<String>_getEjsResources() {  
		HashSet<String> rsrcs = new HashSet<String>();
		// Add here the name of the resources to be injected in the Map. It does not affect html pages.
	return rsrcs;
	}

	/**
	 * _simulation and _view are assigned by the Geometrische_ReiheSimulation constructor, not
	 * here.
	 */
	public Geometrische_ReiheSimulation _simulation = null;
	public Geometrische_ReiheView _view = null;
	public Geometrische_Reihe _model = this;

	/**
	 * Reads the options "-_lookAndFeel <name>", "-_decorateWindows" and "-_doNotDecorateWindows";
	 * the decoration flag matters only when a look and feel name is given. Then it adds the model
	 * directory to the resource search path, sets the library path, reads the screen property and
	 * registers the three description pages.
	 */
	public static boolean _common_initialization(String[] args) {
		String lafName = null;
		boolean decorate = true;
		// Some commandline arguments. 
		if(args!=null) for(int i=0;i<args.length;i++) {
			// The name comes from the next argument, and ++i skips it so it is not read as an
			// option; a trailing "-_lookAndFeel" with no name is ignored.
			if(args[i].equals("-_lookAndFeel") && i+1 < args.length) lafName = args[++i];
			else if(args[i].equals("-_decorateWindows")) decorate = true;
			else if(args[i].equals("-_doNotDecorateWindows")) decorate = false;
		}
		if(lafName!=null) {
			OSPRuntime.setLookAndFeel(decorate, lafName); // must be called before any GUI is constructed
		}

		ResourceLoader.addSearchPath(Geometrische_Reihe._getModelDirectory());

	  boolean libraryPathSet = false;
	  try {
			// If reading the osp_ejs property throws, libraryPathSet stays false and the path is
			// set further down anyway.
			if(System.getProperty("osp_ejs")!=null)  {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			} 
		} catch(Exception exc) {  libraryPathSet = false; }
		try {
			// With no "screen" property, Integer.parseInt receives null and throws
			// NumberFormatException, which is caught, so the default screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception exc) {}

	  	if (!libraryPathSet) {
	  		Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		
		}
	  

		// HTML pages information
		_addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Geometrische_Reihe_Intro 1.html");
		_addHtmlPageInfo("Experimente","_default_","Experimente","./Geometrische_Reihe_Intro 2.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./Geometrische_Reihe_Intro 3.html");
		return true;
	}
	
	public static void main(String[] args) {
		if(_common_initialization(args)) { 
			new Geometrische_Reihe(args);
			} // Creates model as stand alone 
	  else if(OSPRuntime.isLauncherMode()) return; // the Launcher is running: won't close it 
	  else System.exit(-1);
	}
	
	@Override
	public String _getClassEjsModel() { return Geometrische_Reihe._getEjsModel(); }

	@Override
	public Set<String>_getClassEjsResources() { return Geometrische_Reihe._getEjsResources(); }
	
	@Override
	public String _getClassModelDirectory() { return Geometrische_Reihe._getModelDirectory(); }

	@Override
	public View _getView() { return _view; }

	@Override
	public Simulation _getSimulation() { return _simulation; }

	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores every variable to its start value and allocates x, yF and yS with n elements.
	 * makeArray fills indices 0 to n-1, so it needs this allocation first; a new n reaches the
	 * arrays only through this method.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_constraints1 = true;
		a = 0.36206099999999997;
		n = 20;
		x = new double[n];
		for(int ind=0;ind<n;ind++) {
			x[ind] = 0.0;
		}
		yF = new double[n];
		for(int ind=0;ind<n;ind++) {
			yF[ind] = 1.0;
		}
		yS = new double[n];
		for(int ind=0;ind<n;ind++) {
			yS[ind] = 1.0;
		}
		yF0 = 1.0;
		yS0 = 1.0;
		maxyS = 1.0;
		// This start value lasts only until _updateModel runs _constraints1, which overwrites
		// limes from a.
		limes = -2.364532019704434;
	}

	public void _initializeSolvers() {
	}

	/**
	 * Runs the enabled initialization pages in order, makeArray first and the delayed description
	 * second; a page that sets __shouldBreak skips the rest, including _initializeSolvers.
	 */
	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return;
		if(_isEnabled_initialization2) _initialization2();
		if(__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {
	}

	@Override
	public void _resetSolvers() {
	}

	/**
	 * There is no time evolution: a step only clears the break flag, and every change comes from
	 * _updateModel and the drag action.
	 */
	@Override
	public void _stepModel() {
		__shouldBreak = false;
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return;
	}

	/**
	 * Drops the arrays; makeArray cannot run again until _resetModel allocates them anew.
	 */
	@Override
	public void _freeMemory() {
		x = null;
		yF = null;
		yS = null;
		System.gc();
	}


	// variables here
  /**
   * a ist die Variable, welche den Wert bestimmt, gegen den die geometrische Reihe konvergiert oder divergiert
   */
	public double a = 0.36206099999999997;  
  /**
   * n beschreibt die Anzahl der Zahlen in der geometrischen Reihe
   */
	public int n = 20;  
	/**
	 * x holds the indices 0 to n-1, used as horizontal coordinates.
	 */
	public double[] x; 
	/**
	 * yF holds the sequence terms yF0·a^i.
	 */
	public double[] yF; 
	/**
	 * yS holds the partial sums yF[0]+…+yF[i].
	 */
	public double[] yS; 
	/**
	 * First term, copied into yF[0] and yS[0] by makeArray.
	 */
	public double yF0 = 1.0;  
	public double yS0 = 1.0;  
	public double maxyS = 1.0;  
	public double limes = -2.364532019704434;  
	public double A;

  static {
    // autogenerated translation code
    ToolForData.setTool(new ToolForDataFull()); // sets the default tool
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg.Geometrische_Reihe");
    
    // Runs once when the class loads, so _addHtmlPageInfo never meets a null map.
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); // initialization of the HashMap
  }

	/**
	* Creates model with no inside JFrame and parameters set to passed arguments
	*/
	public Geometrische_Reihe(String[] args) {
		// Passes no window name, parent, codebase or applet, and sets autoplay before the reset.
		this(null,null,null,null,args,true);
	}

	/**
	* Creates model with no inside JFrame and no arguments
	*/
	public Geometrische_Reihe() {
		// Unlike the argument constructor, the reset here comes before autoplay is set.
		this(null,null,null,null,null,false);
	}

	/**
	* Factory method to create a Applet panel containing a model with an inside JFrame
	*/
	public static JComponent getModelPane(String[] args, JFrame parent) {
		// Returns null if setup fails; otherwise builds the model inside parent with the window
		// "Grenzwertformel" and returns that view element as the panel.
		if(!_common_initialization(args)) return null;
		Geometrische_Reihe model = new Geometrische_Reihe("Grenzwertformel", parent, null, null, args, true);
		return (JComponent) model._getView().getComponent("Grenzwertformel");
	}

	/**
	* Creates model with inside JFrame. Complete set of arguments.
	*/
 	public Geometrische_Reihe(String _windowName, Frame parent, URL _codebase, LauncherApplet _applet, String[] args, boolean _autoplayBeforeReset) {
		// Stored before the simulation is built, because its constructor already asks the model
		// for its applet.
		__theArguments = args;
		__theApplet = _applet;
		// Decimal format input/display
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if(_numberFormat instanceof DecimalFormat) ((DecimalFormat) _numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		// Creating simulation
		_simulation = new Geometrische_ReiheSimulation(this,_windowName,parent,_codebase,_autoplayBeforeReset);
		// The simulation constructor has already assigned _view; this reads the same view back
		// through the simulation.
		_view = (Geometrische_ReiheView) _simulation.getView();
		
		// Arguments are applied only after the view exists and the model has been reset.
		_simulation.processArguments(args); // Take into account the arguments
	}
		
	// ---------------------------
	// Pages
	// ---------------------------
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_constraints1 = true;
	/**
	 * Switches one page on or off by name; the flags are read at the next initialization or
	 * update, and an unknown name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean status) {
		boolean found = false;
		if("Init Page".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = status;
		}
		if("html-start".equals(pageName)) {
			found = true;
			_isEnabled_initialization2 = status;
		}
		if("FesteBeziehungen".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = status;
		}
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}

	public void _initialization1() {
		makeArray();
	}

	/**
	 * Shows the description from a separate thread after about 500 ms, so initialization returns
	 * without waiting for it.
	 */
	public void _initialization2() {
		// code to show initial description (automatically generated)
		new Thread(new Runnable() {public void run() {
			try{Thread.sleep(500);}catch(Exception exc) {}
			_view.showDescription(true);
		}}).start();
	}

	/**
	 * Example: a = 0.5 gives 1/(1-0.5) = 2, and a = -0.5 gives 1/1.5 ≈ 0.667; for |a| >= 1 the
	 * series has no finite limit, and limes is set to 100.
	 */
	public void _constraints1() {
		if(Math.abs(a) < 1) {
			limes = 1/(1-a);
		} else {
			limes = 100;
		}
	}

	/**
	 * Fills the arrays by recurrence: each term is the previous one times a, and each partial sum
	 * adds the new term. With yF0 = 1 and a = 0.5: x = 0, 1, 2; yF = 1, 0.5, 0.25; yS = 1, 1.5,
	 * 1.75. It needs n >= 1 and arrays of at least n elements.
	 */
	public void makeArray() {
		// sets the first elements in the arrays
		x[0] = 0.0;
		yF[0] = yF0;
		yS[0] = yF[0];
		for(int i = 1; i < n; i++) {
			x[i] = x[i-1]+1;
			yF[i] = yF[i-1]*a;
			yS[i] = yS[i-1]+yF[i];
		}		// end of for loop
	}

	public void _method_for_reset_action() {
		_reset();
	}

	/**
	 * Recomputes the arrays while a is dragged, so the sequence and the partial sums follow the
	 * new factor.
	 */
	public void _method_for_Parameter_a_dragaction() {
		makeArray();
	}

}
