/*
 * Keeps a catalogue of twenty preset expressions in x, each with parameters a, b, c and p, a
 * default x range, y range and integral start value, and lets the view switch between them. When a
 * checkbox is switched on, it samples the chosen function on n points across [-max, max] and fills
 * arrays with central-difference first or second derivatives or a Simpson running integral. The
 * static part reads launch arguments, sets resource and library paths, and keeps a registry of
 * HTML pages keyed by page id and locale. _resetModel must allocate the arrays and
 * _initializeModel must fill the lists and fetch f from the view before any calculation runs.
 * Steps compute nothing, so all work is driven by view callbacks.
 */
package LanriVan.Plotter_f_x_.f_x__Plotter_pkg;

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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * A class to represent the simulation model
 */
public class f_x__Plotter extends Model {

	/**
	 * Set once by the full constructor; _view is the simulation's view cast to the generated view
	 * type and is used by initFunctions, changeFunction and the delayed description thread.
	 */
	public f_x__PlotterSimulation _simulation = null;
	public f_x__PlotterView 		_view = null;
	public f_x__Plotter 			_model = this;

 	static {
		// Runs once when the class loads, so the data tool, the translator keyed by this class's
		// full name and the page map exist before any static method runs.
		ToolForData.setTool(new ToolForDataFull()); 
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_.f_x__Plotter_pkg.f_x__Plotter");
		__htmlPagesMap= new HashMap<String, Set<HtmlPageInfo>>();
	}
	
	/**
	 * The static block above assigns this map, and the declaration has no initializer, so the
	 * value stays; an initializer added here would run after the block and replace it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * The set for pageId is created on first use even when the locale name is unknown; in that
	 * case nothing is added and the empty set later makes _getHtmlPageClassInfo return null.
	 */
	public static void _addHtmlPageInfo(String pageId,String localeName, String title,String link) {
		Set<HtmlPageInfo> pagesInfo = __htmlPagesMap.get(pageId);
		if (pagesInfo==null) {
			pagesInfo = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageId, pagesInfo);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName); 
 		if (localeItem!=null) {
	 			pagesInfo.add(new HtmlPageInfo(localeItem,title,link));
		}
	}
	
	/**
	 * Returns the entry whose locale equals item, otherwise the default-locale entry (the last one
	 * met in the set's iteration order if several exist), and null when pageId was never
	 * registered or neither kind is present.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageId,LocaleItem item) {
		Set<HtmlPageInfo> pagesInfo = __htmlPagesMap.get(pageId);
		if (pagesInfo==null) return null;
		HtmlPageInfo defaultInfo = null;
		for (HtmlPageInfo pageInfo : pagesInfo) {
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
			if (pageInfo.getLocaleItem().equals(item)) {
				return pageInfo;
			}
		}
		return defaultInfo;
	}
	
	public HtmlPageInfo _getHtmlPageInfo(String pageId,LocaleItem item) {
		return _getHtmlPageClassInfo(pageId,item);
	}
	
	public static String _getEjsModel() {
		return "/LanriVan/Plotter_f(x)/f(x)_Plotter.xml";
	}
	
	public static String _getModelDirectory() {
		return "LanriVan/Plotter_f(x)/";
	}
	
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(700,623);
	}
	
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		return resources;
	}

	
	/**
	 * This method implements a static "common" initialization,
	 * that can be used by a main or template initialization method
	 */
	public static boolean _common_initialization(String[] __theArguments) {
		{
			String lookAndFeel = null;
			boolean decorate=true;
			// Later decoration flags override earlier ones, and the decoration choice only takes
			// effect when a look and feel is also given.
			if (__theArguments!=null) for (int i=0; i<__theArguments.length; i++) {
				if (__theArguments[i].equals("-_lookAndFeel") && i+1 < __theArguments.length) {
					// "-_lookAndFeel" consumes the next argument; as the last argument it is ignored.
					lookAndFeel = __theArguments[++i];
				} else if (__theArguments[i].equals("-_decorateWindows")) {
					decorate=true;
				} else if (__theArguments[i].equals("-_doNotDecorateWindows")) {
					decorate=false;
				}

			}
			if (lookAndFeel!=null) {
				OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
			}

		}
		ResourceLoader.addSearchPath(_getModelDirectory());

		boolean libraryPathSet = false;
		// If reading the property throws, for example a SecurityException, the library path counts
		// as not set and is set further down.
		try {
			if (System.getProperty("osp_ejs")!=null) { // running from Ejs
				libraryPathSet = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			}
		} catch (Exception exc) {
			libraryPathSet = false;			
		}
		
		try {
			// If the "screen" property is absent or not an integer, parseInt throws and the
			// default screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }
			
		if (!libraryPathSet) { // required in case of local/package based libraries
			Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		}

	
// These default-locale entries are what _getHtmlPageClassInfo falls back to when no entry matches
// the requested locale.
_addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./f_x__Plotter_Intro 1.html");
_addHtmlPageInfo("Experimente","_default_","Experimente","./f_x__Plotter_Intro 2.html");
_addHtmlPageInfo("Autoren","_default_","Autoren","./f_x__Plotter_Intro 3.html");
		return true;
	}
		
	/**
	 * Generates a Frame to run a standalone Model
	 */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new f_x__Plotter(args);
	}
	
	/**
	 * Generates a JComponent to embed in a JFrame
	 */
	public static JComponent getModelPane(String[] __theArguments,JFrame theFrame) {
		if (!_common_initialization(__theArguments)) return null;
		// Builds the model inside the "plottingFrame" window owned by theFrame and returns that
		// view element so a host frame can embed it.
		f_x__Plotter __theModel = new f_x__Plotter("plottingFrame",theFrame,null,null,__theArguments,true);
		return (JComponent) __theModel._getView().getComponent("plottingFrame");
	}


	/**
	 * Constructor f_x__Plotter
	 */
	public f_x__Plotter() {
		this(null,null,null,null,null,false);
	}
		
	/**
	 * Constructor f_x__Plotter
	 * @param __theArguments String[]
	 */
	public f_x__Plotter(String[] __theArguments) {
		this(null,null,null,null,__theArguments,true);
	}
	
	/**
	 * Constructor f_x__Plotter with more parameters
	 * In this case the model does not view show itself but can be embedded in arbitrary places
	 */
	public f_x__Plotter(String _windowName, Frame _window_owner, URL _my_codebase, LauncherApplet theAppletLauncher,String[] __theArguments,boolean _autoplayBeforeReset) {
		this.__theArguments = __theArguments;
		__theApplet = theAppletLauncher;
		NumberFormat defaultNumberFormat = NumberFormat.getInstance();
		if (defaultNumberFormat instanceof DecimalFormat) {
			((DecimalFormat) defaultNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation is built from this model and the view is read back from it, so _view
		// exists only from here on; arguments are processed last, once both exist.
		_simulation = new f_x__PlotterSimulation(this,_windowName,_window_owner,_my_codebase,_autoplayBeforeReset);
		_view = (f_x__PlotterView) _simulation.getView();
		_simulation.processArguments(__theArguments);
	}
		
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
    
    public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

    public int _getPreferredStepsPerDisplay() {
      return 1;
    }

	/**
	 * Resets all variables
	 */
	public void _resetModel() {
		
		// Each reset re-enables both initialization pages, undoing earlier _setPageEnabled calls.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;

n = 500;
max = 1.5;
ya0 = 0.0;
ymax = 1.5;
a = 1.0;
b = 1.0;
c = 0.0;
p = 1;
// Arrays get n+1 entries because the loops fill indices 0..n-1 while calculate_I also writes I[n];
// with n=500 each array holds 501 values.
x =new double[n + 1];
y =new double[n + 1];
y1 =new double[n + 1];
y2 =new double[n + 1];
y_1 =new double[n + 1];
y_2 =new double[n + 1];
y_halb =new double[n + 1];
y_ganz =new double[n + 1];
A_1 =new double[n + 1];
A_2 =new double[n + 1];
I =new double[n + 1];
deltaI =new double[n + 1];
m = 100;
showUKF = false;
showABL1 = false;
showABL2 = false;
showINT = false;
fTyp = "";
functions = "";
description = "";
	}
	
	/**
	 * Initializes the solvers. It is called by _initializeModel()
	 */
	public void _initializeSolvers() {}
	
	/** 
	 * Initializes the model, i.e, creates solvers and sets the initial values
	 */
	public void _initializeModel() {
		// The flag is checked after each page, so a page can stop the remaining pages and solver
		// setup.
		__shouldBreak = false;
        
			// Page one fills the preset lists and f, which later calculations need; page two only
			// schedules the description display.
			if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
			if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
		
	}

	public void _automaticResetSolvers() {  }
	
	public void _resetSolvers() { }

	/**
	 * Called to do one step of the simulation
	 */
	public void _stepModel() {
		// Nothing is integrated per step; recalculation happens only in the checkbox callbacks.
		__shouldBreak = false;
		
	}
	
	public void _updateModel() {
		__shouldBreak = false;
		
	}
	
	public void _freeMemory() {
		// After this the calculate methods throw NullPointerException until _resetModel allocates
		// the arrays again.
		x = null;
		y = null;
		y1 = null;
		y2 = null;
		y_1 = null;
		y_2 = null;
		y_halb = null;
		y_ganz = null;
		A_1 = null;
		A_2 = null;
		I = null;
		deltaI = null;

		System.gc();
	}
	
		
	/**
	 * n must be at least 2 because step divides by n-1, and at most the arrays' length minus one,
	 * or the loops index past their end.
	 */
	public int n = 500; 
	/**
	 * The x grid runs from -max to max; ymax sets the symmetric y range.
	 */
	public double max = 1.5; 
	/**
	 * step and epsilon are recomputed by each calculate method from max, n and m.
	 */
	public double step; 
	/**
	 * Start value of the running integral, stored in I[0] at x = -max.
	 */
	public double ya0 = 0.0; 
	public double ymax = 1.5; 
	public double a = 1.0; 
	public double b = 1.0; 
	public double c = 0.0; 
	public int p = 1; 
	public double[] x; 
	public double[] y; 
	public double[] y1; 
	public double[] y2; 
	public double[] y_1; 
	public double[] y_2; 
	public double[] y_halb; 
	public double[] y_ganz; 
	public double[] A_1; 
	public double[] A_2; 
	public double[] I; 
	public double[] deltaI; 
	/**
	 * epsilon = step/m; with max 1.5, n 500 and m 100, step is about 0.006012 and epsilon about
	 * 0.0000601.
	 */
	public int m = 100; 
	public double epsilon; 
	public boolean showUKF = false; 
	public boolean showABL1 = false; 
	public boolean showABL2 = false; 
	public boolean showINT = false; 
	public String fTyp = ""; 
	public String functions = ""; 
	public String description = ""; 
	/**
	 * All five lists are parallel: index i describes the same preset in each.
	 */
	public ArrayList<String> functionList; 
	public ArrayList<String> descriptionList; 
	public ArrayList<Double> ymaxList; 
	public ArrayList<Double> xmaxList; 
	public ArrayList<Double> startwertList; 
	/**
	 * Fetched from the view element "x_function"; each calculate method evaluates it at the grid
	 * points.
	 */
	public Function f; 
	
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	
	/**
	 * Both names are tested independently; an unmatched name only prints a warning and leaves both
	 * flags unchanged.
	 */
	public void _setPageEnabled(String source,boolean enabled) {
		boolean pageFound= false;
		
		if ("Init Page".equals(source)) {
			pageFound=true;
			_isEnabled_initialization1 = enabled;
		}
		if ("html-start".equals(source)) {
			pageFound=true;
			_isEnabled_initialization2 = enabled;
		}

		if (!pageFound) {
	    System.out.println("_setPageEnabled() warning. Page not found: "+source);
	    }	  
	}
	

public void _initialization1() {  
a = 1;
b = 1;
c = 0;
p = 1;

// Listen must run first because initFunctions reads the lists it builds.
Listen();
initFunctions();
 }

public void _initialization2() {  
//der Thread zeigt die Beschreibung verzoegert an
//0,5 Sekunden Wartezeit fuer Java
new Thread(new Runnable() {
	  public void run() {
        try {
            // An interrupted sleep is swallowed, so the description still appears, only sooner.
            Thread.sleep(500);
        } catch (Exception exc) { };
				// This call runs on the new thread, not on the thread that ran the initialization.
				_view.showDescription(true); // calls Ejs Control Element 'showDescription'
      }
    }).start();
  
 }

/**
 * Each block below appends exactly one entry to every list, keeping them aligned for
 * changeFunction's index lookup; there are twenty presets.
 */
public void Listen() {  
// Liste der Funktionen
functionList = new ArrayList<String>();
// Liste der Beschreibungen
descriptionList = new ArrayList<String>();
// Liste der y-Achsengrenzen für Definitionsuebersicht (bei max aufloesung)
ymaxList = new ArrayList<Double>();
xmaxList = new ArrayList<Double>();
startwertList = new ArrayList<Double>();

// Per preset: the expression in x with parameters a, b, c and p, its description, the y range, the
// x range and the integral start value.
functionList.add("-a*x^5-0.2*b*x^2+(c+1)*x+p-1");
descriptionList.add("Polynom");
ymaxList.add(1.5);
xmaxList.add(1.5);
startwertList.add(0.00);

functionList.add("a");
descriptionList.add("Konstante");
ymaxList.add(3.0);
xmaxList.add(3.0);
startwertList.add(1.0);

functionList.add("a*x^p");
descriptionList.add("Potenz mit Grad int p > 0");
ymaxList.add(1.0);
xmaxList.add(1.0);
startwertList.add(0.0);

functionList.add("a*x^b");
descriptionList.add("Potenz, Grad b, x > 0");
ymaxList.add(1.2);
xmaxList.add(1.5);
startwertList.add(0.0);

functionList.add("sin(x)");
descriptionList.add("Sinus");
ymaxList.add(Math.PI);
xmaxList.add(2*Math.PI);
startwertList.add(-1.0);

functionList.add("cos(x)");
descriptionList.add("Cosinus");
ymaxList.add(Math.PI);
xmaxList.add(2*Math.PI);
startwertList.add(0.0);

functionList.add("a*sin(b*x+c)");
descriptionList.add("Sinus 3 Parameter");
ymaxList.add(Math.PI);
xmaxList.add(Math.PI);
startwertList.add(-1.0);

functionList.add("a*cos(b*x+c)");
descriptionList.add("Cosinus 3 Parameter");
ymaxList.add(Math.PI);
xmaxList.add(Math.PI);
startwertList.add(0.0);

functionList.add("a*(sin(b*x+c))^p");
descriptionList.add("Sinuspotenz");
ymaxList.add(2.0);
xmaxList.add(Math.PI);
startwertList.add(0.0);

functionList.add("a*(cos(b*x+c))^p");
descriptionList.add("Cosinuspotenz");
ymaxList.add(2.0);
xmaxList.add(Math.PI);
startwertList.add(0.0);

functionList.add("a*tan(b*x+c)");
descriptionList.add("Tangens");
ymaxList.add(2.0);
xmaxList.add(Math.PI);
startwertList.add(0.0);

functionList.add("a*exp(b*x)");
descriptionList.add("Exponentialfunktion");
ymaxList.add(5.0);
xmaxList.add(5.0);
startwertList.add(0.0);

functionList.add("a*exp(-b*x)");
descriptionList.add("Exponentielle Daempfung");
ymaxList.add(5.0);
xmaxList.add(5.0);
startwertList.add(0.0);

functionList.add("a*ln(b*x)");
descriptionList.add("Logarithmus");
ymaxList.add(5.0);
xmaxList.add(5.0);
startwertList.add(0.0);

functionList.add("a*(exp(x)-exp(-x))/2");
descriptionList.add("Hyperbelsinus");
ymaxList.add(10.0);
xmaxList.add(3.0);
startwertList.add(0.0);

functionList.add("a*(exp(x)+exp(-x))/2");
descriptionList.add("Hyperbelcosinus");
ymaxList.add(10.0);
xmaxList.add(3.0);
startwertList.add(0.0);

functionList.add("a*(exp(x)-exp(-x))/(exp(x)+exp(-x))");
descriptionList.add("Hyperbeltangens");
ymaxList.add(2.0);
xmaxList.add(2.0);
startwertList.add(0.0);

functionList.add("a*exp(-b^2*(x-c)^2)");
descriptionList.add("Gaußverteilung 3 Parameter");
ymaxList.add(2.0);
xmaxList.add(3.0);
startwertList.add(0.0);

functionList.add("a*sin(b*x)/(b*x)");
descriptionList.add("Sinx/x");
ymaxList.add(2.0);
xmaxList.add(4*Math.PI);
startwertList.add(0.0);

functionList.add("a*(sin(b*x)/(b*x))^2");
descriptionList.add("(Sinx/x)^2");
ymaxList.add(2.0);
xmaxList.add(4*Math.PI);
startwertList.add(0.0);
 }

public void initFunctions() {  
// Joins all descriptions with "; " (the first is not trimmed), then loads preset 0, giving
// max=1.5, ymax=1.5 and ya0=0.0.
String description = descriptionList.get(0);
	    
	    for (int i=1; i< descriptionList.size(); i++) {
	        description = description +"; "+descriptionList.get(i).trim();
	    }
	    
	    this.description = description;
	    functions = functionList.get(0);
	    max = xmaxList.get(0);
	    ymax = ymaxList.get(0);
	    ya0 = startwertList.get(0);
	    // Needs the view to exist, so initFunctions can run only after the constructor has set
	    // _view.
	    f = _view.getFunction("x_function","function");
	    
	    // The session starts with all derived curves switched off.
	    noOption();
 }

public void changeFunction() {  
// Parameters and n return to their defaults before the new preset's ranges are loaded.
a = 1;
b = 1; 
c = 0; 
p = 1;
n=500;
noOption();

// fTyp, once trimmed, must equal a stored description; otherwise indexOf gives -1 and get throws
// IndexOutOfBoundsException before max and the rest change. For example, "Sinus" is index 4 and
// gives max=2π, ymax=π and ya0=-1.
int index = descriptionList.indexOf(fTyp.trim());
max = xmaxList.get(index);
ymax = ymaxList.get(index);
ya0 = startwertList.get(index);
functions = functionList.get(index);
//ohne diese Zeile funktioniert comboBox nur einmal
f = _view.getFunction("x_function","function");
 }

public void calculateA_1() {  
// With the defaults, step = 3/499, so x[0] = -1.5 and x[499] reaches 1.5 up to rounding.
step = 2*max/(n-1);
epsilon = step/m;

for( int i=0 ; i<n ; i++ ) 
{   
    //  1.Werte berechnen
    x[i] = -max + step*i; // x

    y[i] =   f.eval(x[i]);//f(x)
    y1[i] =  f.eval(x[i]+epsilon); //f(x+e)
    // The derivative is the central difference (f(x+e)-f(x-e))/(2e); for f=x^2 this gives exactly
    // 2x.
    y_1[i] = f.eval(x[i]-epsilon); //f(x-e)
    
    //  2.Ableitung berechnen
    A_1[i] = (y1[i]-y_1[i])/(2*epsilon);
}
 }

public void calculateA_2() {  
// Same grid and epsilon as calculate_A_1.
step = 2*max/(n-1);
epsilon = step/m;

for( int i=0 ; i<n ; i++ ) 
{   
    //  1.Werte berechnen
    x[i] = -max + step*i; // x

    y[i] =   f.eval(x[i]);//f(x)
    y1[i] =  f.eval(x[i]+epsilon); //f(x+e)
    y2[i] =  f.eval(x[i]+2*epsilon); //f(x+2e)
    y_1[i] = f.eval(x[i]-epsilon); //f(x-e)
    // The second difference uses spacing 2e: for f=x^2 the numerator is 8e² and the result is 2.
    y_2[i] = f.eval(x[i]-2*epsilon); //f(x-2e)

    //  2.Ableitung berechnen
    A_2[i] = (y2[i]+y_2[i]-2*y[i])/(4*epsilon*epsilon);
}
 }

public void calculate_I() {  
// Only step is needed; the integral does not use epsilon.
step = 2*max/(n-1);

for( int i=0 ; i<n ; i++ ) 
{   
    //  1.Werte berechnen
    x[i] = -max + step*i; // x
    
    y[i] =    f.eval(x[i]);//f(x)
    y_halb[i] = f.eval(x[i]+step/2); //f(x+h/2)
    // x[i]+step is the next grid point, so each Simpson piece covers [x[i], x[i+1]] with midpoint
    // y_halb[i].
    y_ganz[i] = f.eval(x[i]+step); // f(x+h)
    
    //  2.Simpson
    deltaI[i] = step/6*(y[i]+4*y_halb[i]+y_ganz[i]);
    // I[i] ends up as ya0 plus the integral from -max to x[i]; for f=1 with the defaults, deltaI
    // equals step and I[499] = ya0 + 3.0, while I[n] reaches one step past max.
    I[0] = ya0;
    I[i+1] = I[i] + deltaI[i];
}

 }

public void noOption() {  
// Clears all four display flags; the derivative and integral arrays are refilled only when a
// checkbox action runs again.
showUKF = false; 
showABL1 = false; 
showABL2 = false; 
showINT = false;
 }

/**
 * The minima mirror max and ymax, so both axes span symmetric ranges.
 */
public double _method_for_Koordinatensystem_minimumX() {
return -max;
}

public double _method_for_Koordinatensystem_minimumY() {
return -ymax;
}

public double _method_for_Funktion3_min() {
return -max;
}

public double _method_for_Umkehrfunktion_min() {
return -max;
}

public double _method_for_Winkelhalbierende_min() {
return -max;
}

/**
 * These positions and sizes scale with max and ymax; with max = ymax = 1.5 this pair gives 1.35
 * and 0.075.
 */
public double _method_for_x_x() {
return max*0.9;
}

public double _method_for_x_y() {
return ymax*0.05;
}

public double _method_for_x_sizeX() {
return max/30;
}

public double _method_for_x_sizeY() {
return ymax/30;
}

public double _method_for_y_x() {
return max*0.11;
}

public double _method_for_y_y() {
return ymax*0.9;
}

public double _method_for_y_sizeX() {
return max/5;
}

public double _method_for_y_sizeY() {
return ymax/20;
}

/**
 * A combo selection loads a whole new preset, including its ranges and expression.
 */
public void _method_for_comboBoxFunktion_action() {  
changeFunction();

 }

/**
 * Editing the expression hides derived curves, because their arrays were computed for the old
 * expression.
 */
public void _method_for_x_function_action() {  
noOption();

 }

public void _method_for_SliderA_pressaction() {  
noOption();

 }

public void _method_for_SliderB_pressaction() {  
noOption();

 }

public void _method_for_SliderC_pressaction() {  
noOption();

 }

public void _method_for_SliderP_pressaction() {  
noOption();

 }

/**
 * The derivative is computed once, with the current parameters, at the moment the box is checked;
 * later slider presses clear the flags instead of recomputing.
 */
public void _method_for_checkBoxAbleitung_actionon() {  
calculateA_1();

 }

public void _method_for_checkBoxAbleitung2_actionon() {  
calculateA_2();

 }

public void _method_for_checkBoxIntegral_actionon() {  
calculate_I();

 }

/**
 * A new range takes effect in the arrays only when a checkbox computes them again.
 */
public void _method_for_xmaxField_action() {  
noOption();

 }

public void _method_for_ymaxField_action() {  
noOption();

 }

public void _method_for_y0Field_action() {  
noOption();

 }



}
