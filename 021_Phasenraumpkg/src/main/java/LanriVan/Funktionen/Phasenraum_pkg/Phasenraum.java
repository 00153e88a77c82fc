package LanriVan.Funktionen.Phasenraum_pkg;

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

/**
 * EJS model for y = sin(nx), its derivative and the phase point (y, y′); n and m come from the
 * init page, and m sets every axis limit below.
 */
public class Phasenraum extends Model {
  public PhasenraumSimulation _simulation = null;
  public PhasenraumView _view = null;
  public Phasenraum _model = this;

  static { // Initialization of the static resources of the simulation
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Funktionen.Phasenraum_pkg.Phasenraum");
  } // end of static section

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = 
      new HashMap<String, Set<HtmlPageInfo>>();
    
  /**
   * Add an html page information for this model's pages and a given locale
   * @param pageName the short name of the page
   * @param locale the name of a locale, or _default_ for default
   * @param title the title of the page
   * @param page the path to the html page or an html code
   */  
  static public void _addHtmlPageInfo(String pageName,String locale,String title,String page) {
    // The entry for pageName is created even when the locale is not recognized, so an unknown
    // locale leaves an empty set under that name.
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages == null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName,pages);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
    if (localeItem!=null) {
      pages.add(new HtmlPageInfo(localeItem,title,page));
    }
  }

  /**
   * Get an html page information for this model's pages and a given locale
   * @param pageName the short name of the page
   * @param locale a locale item or null for default
   * @return the html page information
   */  
  static public HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem locale) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages==null) return null;
    HtmlPageInfo defaultPage = null;
    // An entry whose locale item equals locale is returned at once; the default-locale entry is
    // used only when none matches, and null when the page has neither.
    for (HtmlPageInfo info : pages) {
      if (info.getLocaleItem().isDefaultItem()) defaultPage = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultPage; // Return the default if the locale is not found
  }

  /**
   * Get an html page information for this model's pages and a given locale
   * @param pageName the short name of the page
   * @param locale a locale item or null for default
   * @return the html page information
   */  
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName,locale);
  }
  
  static public String _getEjsModel ()         { return "/LanriVan/Funktionen/Phasenraum.xml"; }
  static public String _getModelDirectory()    { return "LanriVan/Funktionen/"; }
  static public Dimension _getEjsAppletDimension() { return new Dimension(684, 408); }

  static public Set<String>  _getEjsResources() {
    Set<String> __resources = new HashSet<String>();
    return __resources;
  }

  static public boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean useDecoratedWindows = true;
    if (_args != null) { // read the look and feel and window decoration
      for (int n = 0; n < _args.length; ++n) {
        // This option takes the following argument as its value, so the loop steps over it.
        if (_args[n].equals("-_lookAndFeel") && n+1 < _args.length) {
          ++n; lookAndFeel = _args[n];
        } else if (_args[n].equals("-_decorateWindows"))   { useDecoratedWindows = true;
        } else if (_args[n].equals("-_doNotDecorateWindows"))   { useDecoratedWindows = false;
        }
      }
    }
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(useDecoratedWindows, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory()); 
    boolean libraryPathSet = false;
    // Reading system properties can throw under a restrictive security manager; the library path
    // is then still set below.
    try {
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        libraryPathSet = true;
      }
    } catch (Exception exc) { libraryPathSet = false; }
    try {
      // With "screen" unset or not an integer, parseInt throws and the default screen stays as it
      // was.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
    if (!libraryPathSet) { 
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

	// Information for all the languages: Html pages and proper order
	_addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Phasenraum_Intro 1.html");
	_addHtmlPageInfo("Authors","_default_","Authors","./Phasenraum_Intro 2.html");

    return true;
  }

  static public void main(String[] _args) {
    if (!_common_initialization(_args)) {
	  if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Phasenraum(_args); // the model
  }

  public static JComponent getModelPane(String[] _args,JFrame theFrame) {
    if (!_common_initialization(_args)) return null;
    // Builds the model with plottingFrame as its window and theFrame as main frame, then hands out
    // that element's component for embedding.
    Phasenraum _model = new Phasenraum("plottingFrame",theFrame,null,null,_args,true);
    return (JComponent) _model._getView().getComponent("plottingFrame");
  }

  public Phasenraum() { this(null,null,null,null,null,false); }
  public Phasenraum(String[] _args) { this(null,null,null,null,_args,true); }

  public Phasenraum(String _windowName,Frame _mainFrame,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayBeforeReset) {
    __theArguments = _args;
    __theApplet = _applet;
  NumberFormat _defaultFormat = NumberFormat.getInstance();
  if (_defaultFormat instanceof DecimalFormat) ((DecimalFormat) _defaultFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new PhasenraumSimulation(this,_windowName,_mainFrame,_codebase,_autoplayBeforeReset);
    // The simulation constructor already stores the view on this model; arguments are processed
    // only once the view exists.
    _view = (PhasenraumView) _simulation.getView();
    _simulation.processArguments(_args);  // start the simulation
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  // Methods to be implemented
  public View _getView() { return _view; }
  public Simulation   _getSimulation() { return _simulation; }
  public int          _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Re-enables both initialization pages so a reset runs them again even after _setPageEnabled
   * switched one off.
   */
  public void _resetModel()       { _isEnabled_initialization1 = true;     _isEnabled_initialization2 = true; }
  public void _initializeSolvers() {}
  public void _initializeModel() {
    // __shouldBreak is checked after each page, so a page that sets it skips the remaining pages
    // and solver setup.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {}
  public void _resetSolvers() {}
  public void _stepModel() { __shouldBreak = false; }
  public void _updateModel() {
    __shouldBreak = false;
  }
  
  public void _freeMemory() { System.gc(); }

  // Model Variables
  public double n;
  public double x;
  public double y;
  public double m;

  private boolean  _isEnabled_initialization1 = true;
  private boolean  _isEnabled_initialization2 = true;

  public void _setPageEnabled(String pageName,boolean enabled) {
    boolean found = false;
    // Page names must match exactly; an unknown name only prints a warning.
    if ("Init Page".equals(pageName)) { found = true; _isEnabled_initialization1 = enabled;}
    if ("html-start".equals(pageName)) { found = true; _isEnabled_initialization2 = enabled;}
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Start values n = 1 and m = 0.75 give an x range of 0.75 · 2π ≈ 4.71.
   */
  public void _initialization1()  {
  n = 1.0;
  m = 0.75;
  }

  public void _initialization2()  {
      // Runs on its own thread so initialization is not held up by the 500 ms wait before the
      // description appears.
      Thread t = new Thread(new Runnable() {
         public void run(){
	         // Show the description pages after a short delay
            try{ Thread.sleep(500); } catch (Exception ignored){}
	        _view.showDescription(true);
         }
      });
      t.start();
  }

  /**
   * Axis maximum in radians: m counts multiples of 2π, so m = 0.75 gives ≈ 4.712.
   */
  public double _method_for_sinus_maximumX() { return m*2*Math.PI; }

  public double _method_for_Funktion3_max() { return m*2*Math.PI; }

  public double _method_for_Nullinie3_max() { return m*2*Math.PI; }

  public double _method_for_Ableitung2_max() { return m*2*Math.PI; }

  public double _method_for_Ableitung_max() { return m*2*Math.PI; }

  /**
   * Phase point abscissa y = sin(nx) at x = 2πm; with n = 1, m = 0.75 this is sin(1.5π) = −1.
   */
  public double _method_for_shape_x() { return Math.sin(n*m*2*Math.PI); }

  /**
   * Matching y′ = n·cos(nx) at the same x; for n = 1, m = 0.75 it is 0, placing the point at (−1,
   * 0).
   */
  public double _method_for_shape_y() { return n*Math.cos(n*m*2*Math.PI); }

  public void _method_for_reset_action() { _reset(); }

}
