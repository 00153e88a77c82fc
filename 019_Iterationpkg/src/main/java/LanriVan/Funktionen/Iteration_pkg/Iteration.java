/*
 * Finds zeros of a function typed into the view by stepping x to the right and shrinking the step
 * tenfold whenever f changes sign, as a model run by the EJS simulation loop. Startup goes through
 * _common_initialization (arguments, look and feel, search and library paths, description pages)
 * and then the constructor, which builds an IterationSimulation that creates the IterationView and
 * links both back into this model. On each step, _stepModel moves x and _updateModel recomputes y
 * = f(x) from the view's Funktion element. The _method_for_* callbacks derive plot ranges from x,
 * dx, xmax and ymax, and they forward button actions. Flags set through _setPageEnabled decide
 * which initialization, evolution and constraint pages run.
 */
package LanriVan.Funktionen.Iteration_pkg;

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

public class Iteration
      extends Model
{

  // ---------------------------------------------
  // Instance/Static Fields and variables
  // ---------------------------------------------

  public IterationSimulation  _simulation = null;
  public IterationView        _view       = null;
  public Iteration            _model      = this;

  /**
   * Maps each description page name to its per-locale entries. It is created in the static block,
   * so the static registration methods can use it from their first call.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  public double x;

  public double x1;



  // ---------------------------------------------
  // Methods for the Html pages
  // ---------------------------------------------

  public static void _addHtmlPageInfo(String pageName, String LocaleItemName, String title, String url) {
    // Creates the set the first time a page name is seen. If the locale name does not resolve,
    // nothing is added, but the empty set stays in the map.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if(pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName,pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(LocaleItemName);
    if(item!=null) pageSet.add(new HtmlPageInfo(item,title,url));
  }


  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item ) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if(pageSet==null) return null;
    HtmlPageInfo defaultPage = null;
    // Scans every entry. An exact locale match is returned at once; otherwise the last
    // default-locale entry seen is kept, so without a match the result is that default page or
    // null. HashSet iteration order is unspecified, so this matters only when several default
    // entries exist.
    for(HtmlPageInfo info : pageSet) {
      if(info.getLocaleItem().isDefaultItem())
        defaultPage = info;
      if(info.getLocaleItem().equals(item))
        return info;          // return the correct one
    }
    return defaultPage;              // return the default-locale one (if existing) or null (if no default set available)
  }


  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
    return _getHtmlPageClassInfo(pageName,item);
  }


  // ---------------------------------------------
  // Methods of class Any Model
  // ---------------------------------------------

  public static String _getEjsModel() {
    return "/LanriVan/Funktionen/Iteration.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Funktionen/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(717,453);
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Parses launcher options, sets up resource and library paths, and registers the four
   * description pages that IterationSimulation later adds by the same names.
   */
  public static boolean _common_initialization(String[] _theArguments) {
    String _lookAndFeelClassName = null;
    boolean _decorateFrames = true;
    	
	if(_theArguments!=null) { 
		for(int i=0; i<_theArguments.length; i++) {
			// The ++i consumes the class name so it is not read again as an option. A trailing
			// -_lookAndFeel with no value is ignored.
			if(_theArguments[i].equals("-_lookAndFeel") && i+1 < _theArguments.length) _lookAndFeelClassName = _theArguments[++i]; // get the L&F class 
			else if(_theArguments[i].equals("-_decorateWindows"))     _decorateFrames=true;   // decorate Windows
			else if(_theArguments[i].equals("-_doNotDecorateWindows")) _decorateFrames=false; // do not decorate Windows
		}
	}
    
	if(_lookAndFeelClassName!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateFrames,_lookAndFeelClassName);
    	
    ResourceLoader.addSearchPath(_getModelDirectory()); // Model dir always in the search
    
    boolean _libraryPathSet = false;
    // Reading a system property can throw a SecurityException; that case lands in the catch, and
    // the fallback below then sets the library path anyway.
    try { 
    	// We check first whether this instance is running inside EJS
    	String _propertyString = System.getProperty("osp_ejs");
  		if(_propertyString!=null) { 
  			_libraryPathSet = true;
  			Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
  		}
    } catch (Exception _exc_) { _libraryPathSet = false; }
    
    // When the screen property is absent, parseInt(null) throws; the exception is swallowed and
    // the default screen is left unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {} 
    
    if(!_libraryPathSet) { 
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    
    // Register the Html pages
    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Iteration_Intro 1.html");
    _addHtmlPageInfo("Iterationsverfahren","_default_","Iterationsverfahren","./Iteration_Intro 2.html");
    _addHtmlPageInfo("Experimente","_default_","Experimente","./Iteration_Intro 3.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./Iteration_Intro 4.html");
    // Every path returns true, so the failure branches in main and getModelPane are not taken with
    // this code.
    return true;
  }


  /** Main standalone flow */
  public static void main(String[] theArguments) {
  	if(!_common_initialization(theArguments)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new Iteration(theArguments);
  }

  
  /** Returns just a panel to be integrated within another one */
  public static JComponent getModelPane(String[] theArguments, JFrame parentFrame) 
  {
      if(!_common_initialization(theArguments))  return null;
      // Uses plottingFrame as the window name, which is the component fetched on the next line and
      // the main window named by IterationSimulation.
      Iteration model = new Iteration("plottingFrame",parentFrame,null,null,theArguments,true);
      return (JComponent)model._getView().getComponent("plottingFrame");
  }
  
  public Iteration() { this(null,null,null,null,null,false); }

  public Iteration(String[] theArguments) { this(null,null,null,null,theArguments,true); }
  
  public Iteration(String windowName, Frame parentFrame, URL parentCodebase, LauncherApplet applet,
                     String[] theArguments,  boolean autoplayBeforeReset) {

    this.__theArguments = theArguments;	// keep the arguments
    this.__theApplet = applet;
    
    // Define the decimal point format
    NumberFormat decimalFormat = NumberFormat.getInstance();
    if(decimalFormat instanceof DecimalFormat) {
      ((DecimalFormat)decimalFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    // The simulation constructor already assigns this._simulation and this._view and runs reset(),
    // so these assignments store the same objects again.
    _simulation = new IterationSimulation(this, windowName,parentFrame,parentCodebase,autoplayBeforeReset);
    _view       = (IterationView) _simulation.getView();
    
    // Arguments are processed only after the view exists, because the simulation may need to apply
    // them to it.
    _simulation.processArguments(theArguments);
  }

  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }


  /**
  * Resets all variables to their initial values
  */
  public void _resetModel() {
  	_isEnabled_initialization1 = true;
	_isEnabled_initialization2 = true;
	_isEnabled_evolution1 = true;
	_isEnabled_constraints1 = true;
    // Restores the parameters to the same values as their field initializers. x, y, y0 and x1 are
    // not touched here; _initialization1 and _constraints1 recompute x, y and y0.
    xmax = 5.0;
    dx = 0.25;
    n = 1;
    x0 = -4.5;
    ymax = 12.0;
    speed = 2;
    delta = 1.0E-5;
    einzel = true;
    fTyp = "0.1*(x+4)*(x+1)*(x-2)*(x-3)";
  }


  public void _initializeSolvers() {

  }

  // ---------------------------------------------
  // Methods of class Non-Static Model
  // ---------------------------------------------


  /**
  * Initializes all variables before starting the simulation.
  */
  public void _initializeModel() {
  	// A page can set __shouldBreak to stop the remaining pages. The order is fixed: the start
  	// values are set first, then the delayed description popup is launched.
  	__shouldBreak = false;
	if(_isEnabled_initialization1) { _initialization1(); if(__shouldBreak) return; }
	if(_isEnabled_initialization2) { _initialization2(); if(__shouldBreak) return; }
    _initializeSolvers();
  }


  public void _automaticResetSolvers() {

  }


  public void _resetSolvers() {


  }

  /** Executes the main tasks of the model at each step*/
  public void _stepModel() {
  	// Only one evolution page exists; the flag lets _setPageEnabled switch the search off without
  	// removing it.
  	__shouldBreak = false;
	if(_isEnabled_evolution1) { _evolution1(); if(__shouldBreak) return; }

    
  }


  /** Updates all variables so the View can display them*/
  public void _updateModel() {
  	__shouldBreak = false;
	if(_isEnabled_constraints1) { _constraints1(); if(__shouldBreak) return; }

    
  }


  /**
   * Frees unused memory for garbage collection.
   */
  public void _freeMemory() {
    System.gc();
  }



  /**
   * Half-width of the overview plot; x passing this value makes the search pause.
   */
  public double xmax =  5.0;


  public double y;


  /**
   * Current step width, always set to 0.1/n while the search runs. The value 0.25 applies only
   * until the first step and sets the initial magnifier range.
   */
  public double  dx =  0.25;


  /**
   * Refinement factor. It multiplies by 10 at each detected sign change, so the step goes 0.1,
   * 0.01, 0.001 and so on.
   */
  public int  n =  1;


  /**
   * Start abscissa of a search; after a root is found it is moved just past that root.
   */
  public double  x0 =  -4.5;


  /**
   * f(x0). Its sign tells _evolution1 which sign change marks a crossing.
   */
  public double y0;


  /**
   * Half-height of the overview plot.
   */
  public double ymax =  12.0;


  /**
   * Frame rate passed to _setFPS, at initialization and when the Speed control changes.
   */
  public int  speed =  2;


  /**
   * Tolerance: |y| below delta counts as a root. One tenth of it is the offset for the next start
   * point.
   */
  public double  delta =  1.0E-5;


  /**
   * When true, the run pauses after each root instead of continuing to search for the next one.
   */
  public boolean einzel =  true;


  public String fTyp =  "0.1*(x+4)*(x+1)*(x-2)*(x-3)";


  /**
   * These flags mirror the four page names handled in _setPageEnabled; _resetModel turns them all
   * back on.
   */
  private boolean _isEnabled_initialization1 = true;


  private boolean _isEnabled_initialization2 = true;


  private boolean _isEnabled_evolution1 = true;


  private boolean _isEnabled_constraints1 = true;

  static {
    // Runs once at class load, before any static method body, so __htmlPagesMap and the translator
    // exist before _common_initialization or the applet registers pages.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Funktionen.Iteration_pkg.Iteration");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * The page names are distinct, so at most one branch matches. An unknown name only prints a
   * warning and changes no flag.
   */
  public void _setPageEnabled(String _model_page,boolean _model_enabled) {
  	boolean _model_containsPage = false;
  	if(("Init Page").equals(_model_page)) {
  		_model_containsPage = true;
  		_isEnabled_initialization1 = _model_enabled ;
  	}
  	if(("html-start").equals(_model_page)) {
  		_model_containsPage = true;
  		_isEnabled_initialization2 = _model_enabled ;
  	}
  	if(("Evol Page").equals(_model_page)) {
  		_model_containsPage = true;
  		_isEnabled_evolution1 = _model_enabled ;
  	}
  	if(("FixRel Page").equals(_model_page)) {
  		_model_containsPage = true;
  		_isEnabled_constraints1 = _model_enabled ;
  	}
  	if(!_model_containsPage)
  		System.out.println("_setPageEnabled() warning. Page not found: "+_model_page);
  }

	// ---------------------------------------------
  // Methods for the Model (and/or View) Pages
  // ---------------------------------------------

	// ---------------------------------------------
  // Methods for Page: Init Page
  // ---------------------------------------------

	public void _initialization1() {
    // Resets the search to the start point: n = 1 makes the first step 0.1. y0 records the sign of
    // f at the start for _evolution1.
    _setFPS(speed);
    x = x0;
    y0 = _view.Funktion.evaluate(x0);
    n =  1;


	}


	// ---------------------------------------------
  // Methods for Page: html-start
  // ---------------------------------------------

	public void _initialization2() {
    // The description is shown from a separate thread after a 500 ms sleep, so initialization
    // returns without waiting.
    new Thread(new Runnable() {
      public void run() {
        try { Thread.sleep(500); } catch(Exception ex) {}
        _view.showDescription(true);
      }
    }).start();


	}


	// ---------------------------------------------
  // Methods for Page: Evol Page
  // ---------------------------------------------

	public void _evolution1() {
      // _pause is requested when x runs off the right edge, but the rest of this step still
      // executes.
      if(x>xmax)   _pause();
      // Root found: the start point moves by delta/10 (1e-6 with delta = 1e-5) and the search
      // restarts from there, pausing first if einzel is set.
      if(Math.abs(y)<delta) {
      	x0 = x+delta/10;
      	_initialize();
      	if(einzel) _pause();
        
      }
      // y still holds f at the x of the previous step. When its sign differs from y0, x was
      // already one step past the crossing; adding dx and then subtracting 2*dx returns x to the
      // last point before the crossing, and the step becomes ten times finer. Example: with f
      // negative at -4.1 and positive at -4.0 (y0 < 0, n = 1), the step from -4.0 first goes to
      // -3.9 and then back to -4.1, and stepping continues by 0.01.
      if(y0<0)   {
        dx = 0.1/n;
        x = x+dx;
        if(y>0)  {
          x = x-2*dx;
          n = 10*n;
          
        }
        
      }
      else   {
        // Mirror case for a start with f(x0) >= 0: the search refines when y turns negative.
        dx = 0.1/n;
        x = x+dx;
        if(y<0)  {
          x = x-2*dx;
          n = 10*n;
          
        }
        
      }



	}


	// ---------------------------------------------
  // Methods for Page: FixRel Page
  // ---------------------------------------------

	public void _constraints1() {
      // Recomputes y at the current x from the expression in the view's Funktion element, giving
      // the value that the next _evolution1 call tests.
      y = _view.Funktion.evaluate(x);



	}


  // ---------------------------------------------
  // Methods for Interactive windows
  // ---------------------------------------------

  public double _method_for_plottingPanel2_minimumX() {
    // The overview plot and its curve and axis segment span -xmax to xmax horizontally and -ymax
    // to ymax vertically.
    return -xmax;
  }

  public double _method_for_plottingPanel2_minimumY() {
    return -ymax;
  }

  public double _method_for_analyticCurve2_min() {
    return -xmax;
  }

  public double _method_for_segment2_x() {
    return -xmax;
  }

  public double _method_for_segment2_sizeX() {
    return 2*xmax;
  }

  /**
   * The start marker's width scales with the plot width, for example 0.3 when xmax = 5.
   */
  public double _method_for_Startwert_sizeX() {
    return 0.06*xmax;
  }

  /**
   * Dragging the start marker restarts the search from the new position.
   */
  public void _method_for_Startwert_dragAction() {
    _initialize();
  }

  public double _method_for_plottingPanel_minimumX() {
    // The magnifier follows x with a window of ten steps on each side, so it zooms as dx shrinks.
    // For example, dx = 0.1 gives x ± 1 and y ± 12.5, and dx = 0.01 gives x ± 0.1 and y ± 1.25.
    return x-10*dx;
  }

  public double _method_for_plottingPanel_maximumX() {
    return x+10*dx;
  }

  public double _method_for_plottingPanel_minimumY() {
    return -125*dx;
  }

  public double _method_for_plottingPanel_maximumY() {
    return 125*dx;
  }

  public double _method_for_analyticCurve_min() {
    return x-10*dx;
  }

  public double _method_for_analyticCurve_max() {
    return x+10*dx;
  }

  public double _method_for_segment_x() {
    return -xmax;
  }

  public double _method_for_segment_sizeX() {
    return 2*xmax;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  /**
   * Applies a changed speed at once, without waiting for the next initialization.
   */
  public void _method_for_Speed_action() {
    _setFPS(speed);
  }

  /**
   * Editing the function pauses the run; y follows the new expression on the next update.
   */
  public void _method_for_Funktion_action() {
    _pause();
  }

  /**
   * A new xmax reinitializes the search from x0.
   */
  public void _method_for_Abszisse_action() {
    _initialize();
  }

}
