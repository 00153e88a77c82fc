package LanriVan.Zahlen.Kardinalzahlen_pkg;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for a display of n random points; each step draws a fresh set by rerunning the
 * initialization.
 */
public class Kardinalzahlen extends Model {
	public Kardinalzahlen() { this(null,null,null,null,null,false); }
	public Kardinalzahlen(String[] _theArguments) { this(null,null,null,null,_theArguments,true); }
	/**
	 * The simulation must exist before _view is read from it, and the arguments are processed only
	 * once the view is built.
	 */
	public Kardinalzahlen(String _windowName,java.awt.Frame _theFrame, java.net.URL _theCodebase, LauncherApplet _theApplet, String[] _theArguments,boolean _autoplayBeforeReset) {
		__theArguments = _theArguments; 
		__theApplet = _theApplet;
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		if(format instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		_simulation = new KardinalzahlenSimulation(this,_windowName,_theFrame,_theCodebase,_autoplayBeforeReset);
		_view = (KardinalzahlenView) _simulation.getView();
		_simulation.processArguments(_theArguments);
	}

	public KardinalzahlenSimulation _simulation = null;
	public KardinalzahlenView _view = null;
	public Kardinalzahlen _model = this;

	public Simulation _getSimulation() { return _simulation; }

	// ----------------------------------
	// Attribute methods
	// ----------------------------------

	public int n = 200;
	/**
	 * Both hold point coordinates; _resetModel allocates them with length n, and _freeMemory sets
	 * them to null.
	 */
	public double x[];
	public double y[];
	public int k;
	public boolean sichtbar = true;
	public double t;
	public int s = 20;

	// ----------------------------------
	// Enabled conditions
	// ----------------------------------

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;

	/**
	 * Maps a page name to its enable flag; an unknown name only prints a warning and changes
	 * nothing.
	 */
	public void _setPageEnabled(String pageName, boolean isEnabled) {
		boolean pageExists = false;
		if("Init Page".equals(pageName)) { 
			_isEnabled_initialization1 = isEnabled;
			pageExists = true; 
		}
		if("html-start".equals(pageName)) { 
			_isEnabled_initialization2 = isEnabled;
			pageExists = true; 
		}
		if("Evol Page".equals(pageName)) { 
			_isEnabled_evolution1 = isEnabled;
			pageExists = true; 
		}
		if(!pageExists) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	// ----------------------------------
	// Initialization methods
	// ----------------------------------

	public void _initializeSolvers() {
	}

	/**
	 * Needs x and y to hold at least n entries. Point i takes x from its index and y from a random
	 * k, both scaled by 3/sqrt(n).
	 */
	public void _initialization1() {
		// points placed along x, each with a random height
		for (int i=0;i<n;i++){
		// k falls in 1..n because Math.random() lies in [0,1); with n = 200 it ranges over 1..200.
		k = (int) ( 1+(n)*(java.lang.Math.random()));
		// With n = 200 the scale is about 0.212, so x runs from about -6.36 at i = 0 to about 8.41
		// at i = 199.
		x[i] = (3/java.lang.Math.sqrt(n))*(-0.15*n+0.35*i);
		// Same mapping as x but using k, so for n = 200 y runs from about -6.29 (k = 1) to 8.49 (k
		// = 200).
		y[i] = (3/java.lang.Math.sqrt(n))*(-0.15*n+0.35*k);
		
		}
		// The frame rate is reapplied from s on every initialization, so a changed s takes effect
		// at the next one.
		_setFPS(s);
	}
	public void _initialization2() {
		// Runs on its own thread so initialization does not wait the 500 ms; an interrupted sleep
		// is ignored and the description still shows.
		new Thread( new Runnable() { public void run() {
			try { Thread.sleep(500); } catch(Exception exc) {};
			_view.showDescription(true);
		} }).start();
	}

	// ----------------------------------
	// evolution methods
	// ----------------------------------


	public void _evolution1() {
		// Each step counts t up and reruns the point initialization, which gives a new random set
		// of points.
		t = t + 1;
		_initialization1();
	}

	// ----------------------------------
	// Other methods
	// ----------------------------------

	public void _method_for_Geschwindigkeit_action() {
{
_initialize();
}

	}

	public void _method_for_number_dragaction() {
{
_initialize();
}

	}

	public void _method_for_Maximal_action() {
{
_initialize();
}

	}

	public void _method_for_twoStateButton_actionOn() {
{
_play();
}

	}

	public void _method_for_twoStateButton_actionOff() {
{
_pause();
}

	}

	// ----------------------------------
	// Reset method
	// ----------------------------------

	public void _resetModel() {
		// Restores defaults and reallocates x and y at length n, which _initialization1 relies on
		// after n changed or memory was freed.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		n = 200;
		x = new double[n];
		y = new double[n];
		sichtbar = true;
		s = 20;
	}

	// ----------------------------------
	// Initialize method
	// ----------------------------------

	public void _initializeModel() {
		// Pages run in order, and a page that sets __shouldBreak stops the pages after it.
		__shouldBreak = false;
		if(//<editor-fold defaultstate="collapsed" desc="initialization1">
_isEnabled_initialization1//</editor-fold>
) { _initialization1(); }
		if(__shouldBreak) return;
		if(//<editor-fold defaultstate="collapsed" desc="html-start">
_isEnabled_initialization2//</editor-fold>
) { _initialization2(); }
		if(__shouldBreak) return;
		_initializeSolvers();
	}

	// ----------------------------------
	// Step method
	// ----------------------------------

	public void _stepModel() {
		__shouldBreak = false;
		if(//<editor-fold defaultstate="collapsed" desc="evolution1">
_isEnabled_evolution1//</editor-fold>
) { _evolution1(); }
		if(__shouldBreak) return;
	}

	// ----------------------------------
	// Update method
	// ----------------------------------

	public void _updateModel() {
		__shouldBreak = false;
	}

	// ----------------------------------
	// FreeMemory method
	// ----------------------------------

	public void _freeMemory() {
		// x and y stay null until _resetModel allocates them again.
		x = null;
		y = null;
		System.gc();
	}

	// ----------------------------------
	// Solver methods
	// ----------------------------------

	public void _resetSolvers() {
	}

	public void _automaticResetSolvers() {
	}

	/** Map to store the different HTML info for each page */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;



	/**
	 * Adds info of an HTML page 
	 * @param pageName The name of the page
	 * @param language The name of the language
	 * @param title The title of the page
	 * @param link The link to the page
	 */
	public static void _addHtmlPageInfo(String pageName,String language,String title,String link) {
		// The set for a page is created on first use; a language without a LocaleItem adds
		// nothing, though the empty set is still stored.
		Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(pageName);
		if(pagesSet == null) {
			pagesSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pagesSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(language);
		if(localeItem!=null) pagesSet.add(new HtmlPageInfo(localeItem,title,link));
	}

	/**
	 * Gets the HTML info of a page for the given locale.
	 * Returns the default info if no locale-specific info is found
	 * @param pageName The name of the page
	 * @param locItem The locale for the desired info
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem locItem) {
		// An exact locale match returns at once; otherwise the default entry is returned, or null
		// if the page is unknown or has no default.
		Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(pageName);
		if(pagesSet==null) return null;
		HtmlPageInfo defaultInfo = null;
		for(HtmlPageInfo hpinfo : pagesSet) {
			if(hpinfo.getLocaleItem().isDefaultItem()) defaultInfo = hpinfo;
			if(hpinfo.getLocaleItem().equals(locItem)) return hpinfo;
		}
		return defaultInfo;
	}

	/** Gets the HTML info for each class and language.
	 *  Returns the default info if no language-specific info are found
	 * @param name The name of the page to find
	 * @param locItem The locale for the desired info
	 * 
	 * For internal use of the class
	 */
	public HtmlPageInfo _getHtmlPageInfo(String name,LocaleItem locItem) {
		return _getHtmlPageClassInfo(name,locItem);
	}

	public static String _getEjsModel() { return "/LanriVan/Zahlen/Kardinalzahlen.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Zahlen/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(357,452); }
	public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	/** Common setup for the program: look and feel, search paths and HTML pages */
	public static boolean _common_initialization(String[] _args) {
		// Sets look and feel, search paths, library path, screen and description pages; always
		// returns true.
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if(_args!=null) for(int i=0; i<_args.length; i++) {
			// The value after -_lookAndFeel is consumed as its argument; of the two window flags
			// the last one given wins.
			if(_args[i].equals("-_lookAndFeel") && i+1 < _args.length) lookAndFeel = _args[++i];
			else if(_args[i].equals("-_decorateWindows")) decorateWindows = true;
			else if(_args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
		if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Zahlen/");
		boolean libraryPathSet = false;
		try {
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch(Exception exc) { libraryPathSet = false; }
		// A missing or non-numeric screen property is ignored and the default screen kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
		if(!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// These page names must match the description pages added in KardinalzahlenSimulation.
		_addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Kardinalzahlen_Intro 1.html");
		_addHtmlPageInfo("Rechnen mit Zahlen","_default_","Rechnen mit Zahlen","./Kardinalzahlen_Intro 2.html");
		_addHtmlPageInfo("Experimente","_default_","Experimente","./Kardinalzahlen_Intro 3.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./Kardinalzahlen_Intro 4.html");
		return true;
	}
	/** main routine  */
	public static void main(String[] _theArguments) {
		if(!_common_initialization(_theArguments)) {
			if(!org.opensourcephysics.display.OSPRuntime.isLauncherMode()) System.exit(-1);
		}
		else new Kardinalzahlen(_theArguments);
	}
	public String _getClassEjsModel() { return _getEjsModel(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public View _getView() { return _view; }
	public int _getPreferredStepsPerDisplay() { return 1; }
	public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame mainFrame) {
		// Returns null if the common setup fails; otherwise the component of the drawingFrame
		// window.
		if(!_common_initialization(args)) return null;
		Kardinalzahlen model = new Kardinalzahlen("drawingFrame",mainFrame,null,null,args,true);
		return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
	}

	static {
	  	ToolForData.setTool(new ToolForDataFull());
	__translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Zahlen.Kardinalzahlen_pkg.Kardinalzahlen");
	// The map is created here so that every _addHtmlPageInfo call finds it.
	__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

};

} // end of Kardinalzahlen class
