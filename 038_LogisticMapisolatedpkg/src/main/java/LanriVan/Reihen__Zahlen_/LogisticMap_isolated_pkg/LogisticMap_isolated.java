/*
 * Models the logistic map y → 4·r·y·(1−y), with a growth parameter r swept upward from 0 towards
 * 1, and keeps two independent copies of the orbit calculation. The constructor hands itself to
 * LogisticMap_isolatedSimulation, which builds the view and resets the model. _resetModel
 * allocates the arrays, _initializeModel runs the enabled initialization pages, _stepModel raises
 * r, and _updateModel recomputes both orbits from the current r. Each copy first iterates its
 * start value n_max times and then stores a visible stretch of the orbit in its array. The static
 * HTML page map is filled by _common_initialization or by the applet before description pages are
 * looked up.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class LogisticMap_isolated extends Model {

    /**
     * Both fields are set by the simulation constructor while this constructor is still running,
     * and _view is then assigned again from getView.
     */
    public LogisticMap_isolatedSimulation _simulation = null;
	public LogisticMap_isolatedView _view = null;
	public LogisticMap_isolated _model = this;
	
    
    /**
     * Maps a view name to its HTML description pages, one entry per locale; it is created in the
     * static initializer.
     */
    private static Map<String, Set<HtmlPageInfo> > __htmlPagesMap;

    /**
     * Registers a description page for a view and creates the view's set on first use; a locale
     * string that LocaleItem cannot resolve gives null, and the page is then dropped without
     * notice.
     */
    public static void _addHtmlPageInfo( String associatedView, String locale, String title, String file) {
        Set<HtmlPageInfo> set = __htmlPagesMap.get( associatedView );
        if (set == null) {
            set = new HashSet<HtmlPageInfo>();
            __htmlPagesMap.put(associatedView, set);
        }
        LocaleItem locale_item = LocaleItem.getLocaleItem(locale);
        if (locale_item != null)
            set.add( new HtmlPageInfo( locale_item, title, file) );
    }

    /**
     * An exact locale match is returned at once, otherwise the entry whose locale is the default
     * one, otherwise null; null also comes back when the view has no pages at all. If several
     * default entries exist, the last one met in the set's unordered iteration wins.
     */
    public static HtmlPageInfo _getHtmlPageClassInfo( String associatedView, LocaleItem locale_item ) {
        Set<HtmlPageInfo> infos = __htmlPagesMap.get( associatedView );
        if (infos == null) return null;
        HtmlPageInfo defaultInfo = null;
        for (HtmlPageInfo info : infos ) {
            if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
            if (info.getLocaleItem().equals(locale_item)) return info;
        }
        return defaultInfo;
    }

    public HtmlPageInfo _getHtmlPageInfo( String associatedView, LocaleItem locale_item ) {
        return _getHtmlPageClassInfo( associatedView, locale_item );
    }
    
    
    public static String _getEjsModel() { return "/LanriVan/Reihen_(Zahlen)/LogisticMap_isolated.xml"; }
    public static String _getModelDirectory() { return "LanriVan/Reihen_(Zahlen)/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension( 772, 462); }

	/**
	 * Builds a new empty set on each call, so a caller can change it without affecting later
	 * calls.
	 */
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}
	
  /** Common initialization code used in main and getModelPane */
    
    
	public static boolean _common_initialization( String[] _theArguments ) {
        // Scans the arguments left to right: -_lookAndFeel takes the next argument as its value
        // and skips over it, and is ignored when it is the last argument; of -_decorateWindows and
        // -_doNotDecorateWindows, the later one wins. Example:
        // {"-_doNotDecorateWindows","-_lookAndFeel","X"} sets look and feel X with undecorated
        // frames.
        String forcedLookAndFeel = null;
        boolean decorateFrames = true;
        if( _theArguments != null ) { // Check if a L&F argument has been sent
            for( int i = 0; i < _theArguments.length; i++ ) {
                if( _theArguments[i].equals( "-_lookAndFeel" ) && i+1 < _theArguments.length ) forcedLookAndFeel = _theArguments[++i];
                else if( _theArguments[i].equals( "-_decorateWindows" ) ) decorateFrames = true;
                else if( _theArguments[i].equals( "-_doNotDecorateWindows" ) ) decorateFrames = false;
            }
        }
        // The decoration flag is used only here, so it has no effect unless -_lookAndFeel was
        // given.
        if( forcedLookAndFeel != null ) OSPRuntime.setLookAndFeel( decorateFrames, forcedLookAndFeel );
		
	 org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Reihen_(Zahlen)/");
		boolean libraryPathSet = false;
			try {
				libraryPathSet = (System.getProperty("osp_ejs")!=null);
				if (libraryPathSet) {
				  org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				}
			} catch (Exception exc) { libraryPathSet = false; }
			// A missing or non-numeric screen property makes parseInt throw, and the default
			// screen is then left unchanged.
			try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));} catch (Exception exc) { }
		if (!libraryPathSet) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
  		
		
				// Registers the three description pages under the default locale; the applet
				// registers the same three itself, because it does not run this method.
				_addHtmlPageInfo( "Einfuehrung", "_default_", "Einfuehrung", "./LogisticMap_isolated_Intro 1.html");		
				_addHtmlPageInfo( "Erweiterung", "_default_", "Erweiterung", "./LogisticMap_isolated_Intro 2.html");		
				_addHtmlPageInfo( "Author", "_default_", "Author", "./LogisticMap_isolated_Intro 3.html");		
        // Every path through this method returns true.
        return true;
	}

	/**
	 * Runs the shared setup and then builds the model from the command-line arguments; on failure
	 * it returns in launcher mode instead of exiting, and otherwise exits with -1.
	 */
	public static void main( String[] _theArguments ) {
		if( !_common_initialization(_theArguments) ) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new LogisticMap_isolated(_theArguments); 
    }
	
	/**
	 * Builds the model with "Hauptfenster" as window name and returns that window's component
	 * for embedding in another frame.
	 */
	public static JComponent getModelPane( String[] _theArguments, JFrame theFrame ) {
		if( !_common_initialization(_theArguments) ) {
			return null;
		}
		// Builds the model with autoplay-before-reset enabled and returns the component named
		// Hauptfenster from its view; a null result means setup failed.
		return (JComponent) (new LogisticMap_isolated("Hauptfenster",theFrame,null,null, _theArguments, true))._getView().getComponent("Hauptfenster");
    }

	/**
	 * The no-argument constructor passes false for _autoplayBeforeReset and the array constructor
	 * passes true; the simulation uses this flag to order setAutoplay and reset.
	 */
	public LogisticMap_isolated() { this(null, null, null, null, null, false); }
	public LogisticMap_isolated( String[] args) { this(null, null, null, null, args, true); }
    public LogisticMap_isolated( String _windowName, Frame _holderFrame, URL _codebase,
                     LauncherApplet _applet, String[] args, boolean _autoplayBeforeReset) {
        super();
        __theArguments = args;
        __theApplet = _applet;
        // Get the local number format
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {
            // use a point as decimal separator
            DecimalFormatSymbols symbols = (( DecimalFormat ) format).getDecimalFormatSymbols();
            symbols.setDecimalSeparator( '.' );
         }
        // Creating the simulation builds the view and resets the model, so processArguments runs
        // on a model that has already been reset.
        _simulation = new LogisticMap_isolatedSimulation(this, _windowName, _holderFrame, _codebase, _autoplayBeforeReset);
        _view = (LogisticMap_isolatedView) _simulation.getView();
        _simulation.processArguments( args );
    }

    public String _getClassEjsModel() { return _getEjsModel(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }


    /****************************************************************************************
     * View
     ****************************************************************************************/

    public View _getView() {
        return _view;
    }

    public Simulation _getSimulation() {
        return _simulation;
    }

    /**
     * The model takes five steps per display update; the simulation constructor reads this value.
     */
    public int _getPreferredStepsPerDisplay() { return 5; }

    /****************************************************************************************
     * Model Variables
     ****************************************************************************************/

	// Variable declarations
    
    public double r = 0.1;
    /**
     * dr is how much r grows per step; points is the length of indexes and of both orbit arrays.
     */
    public double dr = 1E-3;
    public int points = 1000;
    public int [] indexes;
    public double [] orbit_1;
    /**
     * Start value of the first orbit. y_1 holds the value left after n_max_1 discarded iterations,
     * and a_1 is the number of orbit entries filled.
     */
    public double xo_1 = 0.49551600000000007;
    public int n_max_1;
    public double y_1;
    public int a_1;
    public double [] orbit_2;
    /**
     * Same roles as the fields above, for the second orbit.
     */
    public double xo_2 = 0.49551600000000007;
    public int n_max_2;
    public double y_2;
    public int a_2;

    /****************************************************************************************
     * Enabling/Disabling of pages
     ****************************************************************************************/
    
    private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;
	
	/**
	 * Restores the page flags and the initial values. The arrays are allocated zero-filled with
	 * length 1000, because points is assigned just before them.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		// Initial assignments
		r = 0.1;
		dr = 1E-3;
		points = 1000;
		indexes = new int [points];
		orbit_1 = new double [points];
		xo_1 = 0.49551600000000007;
		orbit_2 = new double [points];
		xo_2 = 0.49551600000000007;
	}
	
	public void _initializeSolvers( ) {
	}
	
	/**
	 * Runs the enabled initialization pages in order; a page that sets __shouldBreak stops the
	 * rest, including _initializeSolvers.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
			if (_isEnabled_initialization1) _initialization1();if (__shouldBreak) return;
			if (_isEnabled_initialization2) _initialization2();if (__shouldBreak) return;
			_initializeSolvers();
	}
	
	public void _automaticResetSolvers() {
	}
	
	public void _resetSolvers() {
	}
	
	
	/**
	 * A step runs only the evolution page; the orbits are recomputed in _updateModel.
	 */
	public void _stepModel() {
		__shouldBreak = false;
			if (_isEnabled_evolution1) _evolution1();if (__shouldBreak) return;
	}
	
	/**
	 * Recomputes the first orbit and then the second, each only if its page is enabled.
	 */
	public void _updateModel() {
		__shouldBreak = false;
			if (_isEnabled_constraints1) _constraints1();if (__shouldBreak) return;
			if (_isEnabled_constraints2) _constraints2();if (__shouldBreak) return;
	}
	
	
	/**
	 * Afterwards the arrays are null, so the constraint pages and the index methods would throw
	 * until _resetModel allocates them again.
	 */
	public void _freeMemory() {
		// dereference all objects
        
        indexes = null;
        orbit_1 = null;
        orbit_2 = null;
	    System.gc();
	}
	
    

/**
 * Static initializer.
 * Installs the data tool, the translator and the HTML page map.
 */
    static {
        ToolForData.setTool(new ToolForDataFull());
        __translatorUtil = new TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg.LogisticMap_isolated");
        __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo> >();
    }
    
    
    // Pages and actions. The actions are commands to be executed
    // They are wrapped in order to easily separate them from the view
    
    public void _setPageEnabled(String name, boolean value) {
		// Each known page name switches one flag. The checks are not chained, but since the names
		// differ, at most one matches; an unknown name only prints a warning and changes nothing.
		boolean ok = false;
		if ("Init Page".equals(name)) {ok = true; _isEnabled_initialization1 = value;}
			if ("html-start".equals(name)) {ok = true; _isEnabled_initialization2 = value;}
			if ("Pagina Evol".equals(name)) {ok = true; _isEnabled_evolution1 = value;}
			if ("Cons Page".equals(name)) {ok = true; _isEnabled_constraints1 = value;}
			if ("Cons Page 2".equals(name)) {ok = true; _isEnabled_constraints2 = value;}
		if (!ok) System.out.println("_setPageEnabled() warning. Page not found: " + name);
	}
	
    
  /**
   * Starts the sweep at r = 0 in place of the 0.1 set by _resetModel.
   */
  public void _initialization1() { 
  r=0; }

  /**
   * Shows the description pages from a separate thread after about 500 ms, so initialization does
   * not wait for them; if the sleep is interrupted, the pages are still shown.
   */
  public void _initialization2() { 
	  // show the description pages shortly after start
		new Thread(new Runnable() {
			public void run() {
				try { Thread.sleep(500);
				} catch(Exception exc) {/* do nothing */;}
				_view.showDescription(true);
			}
		}).start();} 

  /**
   * Raises r by dr each step and pauses once r reaches 1. Starting from r = 0 with dr = 0.001 this
   * takes about 1000 steps; the exact count depends on floating-point rounding of the running sum.
   */
  public void _evolution1() { 
/*Condição do parâmetro: 0 <= r <= 1.*/
 r+=dr;
 if (r>=1) 
 _pause();
} 

  /**
   * Discards n_max_1 iterations from xo_1 to get y_1, stores y_1 as orbit_1[0], and fills
   * orbit_1[1..a_1−1] by continuing the map. Example: r = 0.5 and y = 0.5 give 4·0.5·0.5·0.5 =
   * 0.5, so every entry stays 0.5. With r and y in [0,1], y stays in [0,1]. a_1 must not exceed
   * points (1000), the array length, and orbit_1[0] is written even when a_1 is 0.
   */
  public void _constraints1() { 
y_1=xo_1;
    for (int i=0;i<n_max_1;i++) {
        
        y_1 = 4*r*y_1*(1-y_1); 
     
    }
    orbit_1[0]=y_1;
    	for (int i=1;i<a_1;i++) orbit_1[i]=4*r*orbit_1[i-1]*(1-orbit_1[i-1]);

  // These colours are set again on every update.
  _view.Datenraster_1.setColor(0, Color.BLUE);
_view.Datenraster_2.setColor(1, Color.RED);


} 

  /**
   * Same calculation as _constraints1, using the second set of fields and writing orbit_2; a_2
   * must not exceed points.
   */
  public void _constraints2() { 
y_2=xo_2;
    for (int i=0;i<n_max_2;i++) {
        
        y_2 = 4*r*y_2*(1-y_2); 
     
    }
    orbit_2[0]=y_2;
    	for (int i=1;i<a_2;i++) orbit_2[i]=4*r*orbit_2[i-1]*(1-orbit_2[i-1]);

  _view.Datenraster_3.setColor(0, Color.BLUE);
_view.Datenraster_4.setColor(1, Color.RED);


} 

  /**
   * Returns indexes[0]. _resetModel fills the array with zeros and no method in this class writes
   * to it, so this is 0 after a reset.
   */
  public int _method_for_Datenraster_1_index() { 
  return indexes[0]; }

  public int _method_for_Datenraster_2_index() { 
  return indexes[1]; }

  /**
   * Both start/stop buttons drive the same run state: switching on plays and switching off pauses.
   */
  public void _method_for_startStopButton_actionOn() { 
   _play();} 

  public void _method_for_startStopButton_actionOff() { 
   _pause();} 

  /**
   * The slider and the number fields reinitialize the model after a start value or count changes.
   */
  public void _method_for_Schieberegler_action() { 
  _initialize(); } 

  public void _method_for_Zahleneingabe_1_action() { 
  _initialize(); } 

  public void _method_for_Zahleneingabe_2_action() { 
  _initialize(); } 

  public int _method_for_Datenraster_3_index() { 
  return indexes[0]; }

  public int _method_for_Datenraster_4_index() { 
  return indexes[1]; }

  public void _method_for_startStopButton2_actionOn() { 
   _play();} 

  public void _method_for_startStopButton2_actionOff() { 
   _pause();} 

  /**
   * The second window's controls behave the same as the first window's.
   */
  public void _method_for_Schieberegler2_action() { 
  _initialize(); } 

  public void _method_for_Zahleneingabe_12_action() { 
  _initialize(); } 

  public void _method_for_Zahleneingabe_22_action() { 
  _initialize(); } 
}
