/*
 * Defines the model of a 3D surface plotter built on the EJS and Open Source Physics libraries. It
 * holds a fixed table of formula strings in x and y, each with a name and axis bounds, plus an
 * animation time t. Static setup in _common_initialization registers resource paths, the library
 * path and five description pages, and a constructor then builds the simulation, which creates the
 * view and resets the model. Model initialization builds the table through Listen and selects its
 * first row through initFunctions, and each step advances t by p*0.1. View callbacks switch
 * formulas through changeFunction, reset parameters, toggle play and pause, and supply negated
 * bounds as axis minimums.
 */
package LanriVan.Plotter_f_x_y_._D_Grundfunktionen_pkg;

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

public class _D_Grundfunktionen extends Model {
		/**
		 * Assigned by the simulation's constructor while this model is being constructed, and
		 * again from its return value; null before that.
		 */
		public _D_GrundfunktionenSimulation _simulation=null;
			public _D_GrundfunktionenView _view=null;
		public _D_Grundfunktionen _model=this;
//----------------------------------------------------------------------------
// 	description / html page info
//----------------------------------------------------------------------------
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Creates the set for a page name on first use. Entries whose locale name resolves to no
	 * LocaleItem are dropped without notice.
	 */
	public static void _addHtmlPageInfo(String pageName, String localeName,String title, String url) {
		Set<HtmlPageInfo>  infoSet = __htmlPagesMap.get(pageName);
		if (infoSet==null) {
			infoSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, infoSet);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		if (item!=null) infoSet.add(new HtmlPageInfo(item,title,url));
	}

	/**
	 * An exact locale match is returned at once. Otherwise the default-locale entry is returned,
	 * and null if the page name was never registered. With several default entries, which one wins
	 * depends on HashSet iteration order.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
		Set<HtmlPageInfo>  infoSet = __htmlPagesMap.get(pageName);
		if (infoSet==null) return null;
		HtmlPageInfo result = null;
		for (HtmlPageInfo info : infoSet) {
			// A default entry is only remembered, and the loop keeps looking for an exact match;
			// an entry that is both default and exact is returned at once.
			if (info.getLocaleItem().isDefaultItem()) result = info;
			if (info.getLocaleItem().equals(item)) return info;
		}
		return result;
	}
	/**
	 * Instance form of the class lookup, so code holding a model object reads the same static map.
	 */
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
		return _getHtmlPageClassInfo(pageName,item);
	}
//----------------------------------------------------------------------------
// 	static methods
//----------------------------------------------------------------------------
	public static String _getEjsModel() { return "/LanriVan/Plotter_f(x,y)/3D_Grundfunktionen.XML"; }
	/**
	 * Also added as a resource search path by _common_initialization and by the applet's init.
	 */
	public static String _getModelDirectory() { return "LanriVan/Plotter_f(x,y)/"; }
	public static Dimension _getEjsAppletDimension()  { return new Dimension(600,623); }
	/**
	 * Returns a new empty set on each call, so a caller may change it without affecting later
	 * calls.
	 */
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }
//----------------------------------------------------------------------------
// 	Main methods
//----------------------------------------------------------------------------
	static { 
		// Runs once when the class loads, before main or the applet can call _addHtmlPageInfo, so
		// the page map exists by then.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil(_D_Grundfunktionen.class.getName());
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	/**
	 * Prepares process-wide state shared by main and getModelPane: the look-and-feel from the
	 * arguments, the model directory as a search path, the library path and the five description
	 * pages. Every path through it returns true.
	 */
	public static boolean _common_initialization(String[] args) {
		String lookAndFeelName = null;
		boolean decorateWindows = true;

		if (args!=null) for (int k=0; k<args.length; k++) {
			// The flag takes the next argument as the look-and-feel name. A trailing
			// "-_lookAndFeel" with no value is ignored.
			if (args[k].equals("-_lookAndFeel") && k+1 < args.length) lookAndFeelName = args[++k];
			else if (args[k].equals("-_decorateWindows")) decorateWindows = true;
			else if (args[k].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
		// The decoration flags take effect only together with a look-and-feel name; given alone
		// they change nothing.
		if (lookAndFeelName!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeelName);

		ResourceLoader.addSearchPath(_getModelDirectory());
		
		boolean libraryPathSet = false;
		try {
			// If reading the property throws, libraryPathSet stays false, and the path is then set
			// further down instead.
			if (System.getProperty("osp_ejs")!=null) { libraryPathSet = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); }
		} catch (Exception exc) { libraryPathSet = false; }
		// Optional default screen taken from the "screen" system property
		try {
			// A missing or non-numeric property makes parseInt throw; the exception is swallowed
			// and the default screen stays unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// The same five page names are passed to addDescriptionPage in the simulation constructor.
		_addHtmlPageInfo("Einfuehrung", "_default_", "Einfuehrung", "./_D_Grundfunktionen_Intro 1.html");
		_addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./_D_Grundfunktionen_Intro 2.html");
		_addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./_D_Grundfunktionen_Intro 3.html");
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./_D_Grundfunktionen_Intro 4.html");
		_addHtmlPageInfo("Autoren", "_default_", "Autoren", "./_D_Grundfunktionen_Intro 5.html");
		return true;
	}

	public static void main(String[] args)  { 
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new _D_Grundfunktionen(args);
	}
//----------------------------------------------------------------------------
// 	Integrated Development Environment methods
//----------------------------------------------------------------------------
	public static JComponent getModelPane(String[] args,JFrame topFrame) {
		if (!_common_initialization(args)) return null;
		// Uses the window name "Fenster", which the simulation reports as its main window, and
		// returns that element's component from the view.
		_D_Grundfunktionen model = new _D_Grundfunktionen("Fenster",topFrame,null,null,args,true);
		return (JComponent) model._getView().getComponent("Fenster");
	}
//----------------------------------------------------------------------------
// 	Constructors
//----------------------------------------------------------------------------
	public _D_Grundfunktionen() {
		this(null,null,null,null,null,false);
	}
	public _D_Grundfunktionen(String[] args) {
		this(null,null,null,null,args,true);
	}
	/**
	 * Order matters: the arguments and applet are stored first, then the simulation constructor
	 * attaches itself and a new view to this model and resets it, and only afterwards are the
	 * command-line arguments processed.
	 */
	public _D_Grundfunktionen(String windowName, Frame frame, URL url, LauncherApplet applet, String[] args, boolean autoplayBeforeReset) {
		__theArguments=args;
		__theApplet=applet;
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		_simulation = new _D_GrundfunktionenSimulation(this,windowName,frame,url,autoplayBeforeReset);
		// Re-reads the view from the simulation, although the simulation constructor has already
		// stored a view in _view.
		_view = (_D_GrundfunktionenView) _simulation.getView();
		_simulation.processArguments(args);
	}
//----------------------------------------------------------------------------
// 	Methods to implement
//----------------------------------------------------------------------------
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
		public int _getPreferredStepsPerDisplay() { return 1; }

	public double t = 0;
	/**
	 * _initialization1 and changeFunction set p to 1, while _resetModel restores 2.27005.
	 */
	public double a = 1 ,b = 1,c = 1,p = 2.27005;
/**
 * Half-widths of the plotted box. The view minimums are their negatives, and changeFunction
 * reloads them from the selected row.
 */
public double xmax = 2.5, ymax = 2.5, zmax = 2.5 ;
public double x,y;
public boolean xy;
/**
 * Compared, after trimming, with descriptionList in changeFunction, so it must equal one row name
 * exactly.
 */
public String fTyp = "";
	public String functions = "";

	/**
	 * Holds all row names joined by "; ", filled in by initFunctions.
	 */
	public String description = "";
	/**
	 * These five lists are filled in parallel by Listen, so index i refers to the same row in
	 * each; rows must be appended to all of them together.
	 */
	public ArrayList<String> functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> ymaxList;
	public ArrayList<Double> xmaxList;
	public ArrayList<Double> zmaxList;

	/**
	 * Re-enables all three pages and restores the scalar defaults but leaves the five lists alone;
	 * _initialization1 rebuilds them.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		t = 0;
		a = 1;
		b = 1;
		c = 1;
		p = 2.27005;
		xmax = 2.5;
		ymax = 2.5;
		zmax = 2.5;
		fTyp = "";
		functions = "";
		description = "";	
	}
	public void _initializeSolvers() {
	}
	public void _initializeModel() {
		// Cleared first and checked after each page, so a page that sets it skips the remaining
		// pages and _initializeSolvers.
		__shouldBreak = false;
		if(_isEnabled_initialization1) 
		_initialization1();
		if (__shouldBreak) return;
		if(_isEnabled_initialization2) 
		_initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
	}
	public void _resetSolvers() {
	}
	public void _stepModel() {
		// Same break handling as in _initializeModel, for the single evolution page.
		__shouldBreak = false;
		if(_isEnabled_evolution1) 
		_evolution1();
		if (__shouldBreak) return;

	}
	public void _updateModel() {
		__shouldBreak = false;
	}
	public void _freeMemory() {
		System.gc();
	}

	/**
	 * Each known page name maps to one flag; the names differ, so at most one branch matches. An
	 * unknown name only prints a warning.
	 */
	public void _setPageEnabled(String page, boolean value) {
		boolean pageFound = false;
		if ("Initialisierung".equals(page)) { pageFound = true ;  _isEnabled_initialization1 = value; }
		if ("html-Page".equals(page)) { pageFound = true ;  _isEnabled_initialization2 = value; }
		if ("Zeitverlauf".equals(page)) { pageFound = true ;  _isEnabled_evolution1 = value; }
		if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+page);
	}
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_initialization2=true;
	private boolean _isEnabled_evolution1=true;

	public void _initialization1() {
	// Listen must run before initFunctions, because initFunctions reads the lists that Listen
	// creates.
	a=1; b=1;c=1;p=1;	
	Listen();	
	initFunctions();
	}
	  
	public void _initialization2() {
	       // Shows the description from a separate thread after about 500 ms, so the caller
	       // returns at once; an interrupted sleep just shows it sooner.
	       new Thread(new Runnable() { public void run() {
	       		try { Thread.sleep(500); } catch(Exception exc)  { }
	       		_view.showDescription(true);
	      		} }).start();
	}
	public void _evolution1() {
	// With p = 1 after initialization, t grows by 0.1 per step, so ten steps give t of about 1.0,
	// subject to floating-point rounding.
	t = t + p * 0.1;	
	}

/**
 * Creates fresh lists on every call, dropping the earlier ones, then appends 13 rows, each with
 * 2.5 for all three bounds.
 */
public void Listen() {
	functionList = new ArrayList<String>();
	descriptionList = new ArrayList<String>();
	ymaxList = new ArrayList<Double>();
	xmaxList = new ArrayList<Double>();
	zmaxList = new ArrayList<Double>();


functionList.add ("cos(t)*((b*x) + (a*y)) - c"); 
descriptionList.add("Ebene im Raum"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add ("a*cos(t)*(x^2 + y^2) - c"); 
descriptionList.add("Rotations- Paraboloid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("cos(t)*((b*x)^2 + (a*y)^2) - c"); 
descriptionList.add ("allgemeines Paraboloid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("cos(t)*((b*x)^2 - (a*y)^2) - c"); 
descriptionList.add ("parabolischer Sattel"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("sqrt((a)^2*abs(cos(t)) - x^2 - y^2)"); 
descriptionList.add ("Kugel"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("sqrt(c^2 - (c/a*x*cos(t))^2 - (c/a*y*cos(t))^2)"); 
descriptionList.add ("Rotations - Ellipsoid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("sqrt(c^2 - (c/a*x)^2 - (c/b*y*cos(t))^2)"); 
descriptionList.add("allgemeines Ellipsoid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add ("sqrt(a*cos(t)^2 + x^2 + y^2)-c"); 
descriptionList.add ("Rotations- Hyperboloid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add("sqrt(a^2 + b*x^2 + c*y^2)-p"); 
descriptionList.add ("allgemeines Hyperboloid"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 


functionList.add ("sqrt(a^2 - cos(t)*(b*x^2 - c*y^2))"); 
descriptionList.add ("elliptisch hyperbolischer Sattel"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 

functionList.add ("cos(t)*x*y"); 
descriptionList.add ("hyperpolischer Sattel"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 


functionList.add ("a*(sin(pi*x+t)+sin(pi*x-t))");
descriptionList.add ("stehende Welle"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 


functionList.add ("a*sin(pi*(x^2+y^2)-t)/sqrt(0.1+x^2+y^2)"); 
descriptionList.add ("radiale Oberflaechenwelle"); 
ymaxList.add (2.5) ; 
xmaxList.add (2.5) ; 
zmaxList.add (2.5) ; 


}
public void initFunctions() {
	// Reads row 0 without a size check, so an empty list throws. Only the names after the first
	// are trimmed; after two rows the result is "Ebene im Raum; Rotations- Paraboloid".
	String joined = descriptionList.get(0);
	for (int i = 1; i <descriptionList.size(); i++) {
	joined = joined + "; " + descriptionList.get(i).trim();
	}
	description = joined;
	functions = functionList.get(0);
	xmax = xmaxList.get (0);
	ymax = ymaxList.get (0);
	zmax = zmaxList.get(0);
}
public void changeFunction() { 
	// Resets a, b, c and p to 1 before switching; t keeps running from its current value.
	a=1; b=1; c=1; p=1;
		if(descriptionList != null) {
			// indexOf needs an exact match, and only fTyp is trimmed. No match gives -1, and
			// get(-1) then throws IndexOutOfBoundsException. While descriptionList is still null,
			// only the parameter reset above takes effect.
			int index = descriptionList.indexOf(fTyp.trim());
			xmax = xmaxList.get(index);
			ymax = ymaxList.get(index);
			zmax = zmaxList.get(index);
			functions = functionList.get(index);  
	}	
 }

/**
 * Unlike changeFunction, this also sets t back to 0, and it keeps the selected formula and bounds.
 */
public void ParamReset () {  a=1; b=1; c=1; p=1; t=0 ;    }


/**
 * Each axis minimum is the negated bound, so xmax = 2.5 gives -2.5.
 */
public double _method_for_drawingPanel3D_minimumX() {
  return -xmax;
}
public double _method_for_drawingPanel3D_minimumY() {
  return -ymax;
}
public double _method_for_drawingPanel3D_minimumZ() {
  return -zmax;
}
/**
 * The surface and plane elements get the same negated bounds as the axes.
 */
public double _method_for_Raumflaeche_min1() {
  return -xmax;
}
public double _method_for_Raumflaeche_min2() {
  return -ymax;
}
public double _method_for_xy_plane_min1() {
  return -xmax;
}
public double _method_for_xy_plane_min2() {
  return -ymax;
}
/**
 * Each action handler only forwards to a model method or to the simulation's play or pause.
 */
public void _method_for_Auswahlliste_action() {
  changeFunction();
}
public void _method_for_twoStateButton_actionOn() {
  _play();
}
public void _method_for_twoStateButton_actionOff() {
  _pause();
}
public void _method_for_Reset_action() {
  ParamReset();
}
}
