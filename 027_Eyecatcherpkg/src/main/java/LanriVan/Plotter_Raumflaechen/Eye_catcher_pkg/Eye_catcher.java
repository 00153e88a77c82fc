/*
 * Holds the state of an animated parametric surface in 3D and runs it through the model lifecycle
 * of the simulation library. The constructor builds an Eye_catcherSimulation, which creates the
 * view and resets the simulation; after that, each _stepModel call advances the time t. The
 * surface is kept as three formula strings in p, q, t, a, b and v, and the _method_for_ hooks give
 * the view its axis and parameter ranges. A static map, shared by every instance, stores
 * description pages by name and locale, and it is filled before a model is created.
 */
package LanriVan.Plotter_Raumflaechen.Eye_catcher_pkg;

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
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Eye_catcher extends Model 
{
  /**
   * The Eye_catcherSimulation constructor assigns _simulation and _view on this object, and the
   * constructor below assigns them again from the simulation.
   */
  public Eye_catcherSimulation  _simulation = null;
  public Eye_catcherView        _view = null;
  public Eye_catcher            _model = this;
// Variables
    public int n = 50;
    public int m = 50;
    /**
     * Time in the formulas: it is set to 0 on reset and by _initialization1, and each step adds
     * 0.1.
     */
    public double t = 0;
    public double p;
    public double q;
    /**
     * Half-width of the drawing box: all three minimum hooks return -max, so with max = 1 each
     * axis starts at -1.
     */
    public double max = 1;
    public double a;
    public double b;
    public double v;
    public boolean zeigen;
    /**
     * All three formula strings are emptied on reset and filled again by _initialization1.
     */
    public String x_functions = "";
    public String y_functions = "";
    public String z_functions = "";
    public String description = "";
//===================================
// Interaction with HTML
//===================================

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  
  /**
   * Creates the set for a name the first time that name is seen. An entry whose locale name
   * LocaleItem cannot resolve is dropped without any error.
   */
  public static void _addHtmlPageInfo(String name, String localeName, String title, String fileName)
  { Set<HtmlPageInfo> infoForKey = __htmlPagesMap.get(name);
    if (infoForKey==null) {
      infoForKey = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name, infoForKey);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem!=null) infoForKey.add(new HtmlPageInfo(localeItem, title, fileName));
  }
  
  /**
   * Returns an entry whose locale matches exactly as soon as it is found. Otherwise it returns the
   * last default-locale entry it saw, and it returns null for a name that was never registered.
   * With only "_default_" pages registered, every locale gets the default page.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale)
  { Set<HtmlPageInfo> infoForKey = __htmlPagesMap.get(name);
    if (infoForKey==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo info: infoForKey) {
      if (info.getLocaleItem().isDefaultItem())  defaultPage = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultPage; // not found: use default page
  }
  
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale)
  {  return _getHtmlPageClassInfo(name, locale);
  }
  
//===================================
// Constructor and initialization
//===================================

  public Eye_catcher()
  {
    this(null,null,null,null,null,false);
  }

  public Eye_catcher(String[] _arguments)
  {
    this(null,null,null,null,_arguments,true);
  }

  public Eye_catcher(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset)
  {
    __theArguments = _arguments;
    __theApplet =_applet;
    NumberFormat df = NumberFormat.getInstance(); 
    if (df instanceof DecimalFormat) {
      DecimalFormatSymbols sym = ((DecimalFormat)df).getDecimalFormatSymbols();
      sym.setDecimalSeparator('.');
	}
    // The simulation constructor needs this model, and it sets _simulation and _view on it before
    // returning, so the cast of getView() finds the Eye_catcherView it created.
    _simulation = new Eye_catcherSimulation(this,_windowName, _frame, _codeBase, _autoplayBeforeReset);
    _view = (Eye_catcherView) _simulation.getView();
    
    // Command-line arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() { return Eye_catcher._getEjsModel(); }
  public Set<String> _getClassEjsResources () { return Eye_catcher._getEjsResources(); }
  public String _getClassModelDirectory () { return Eye_catcher._getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Resets only these fields. The page flags are re-enabled here, so a _setPageEnabled(false) call
   * holds only until the next reset. a, v and zeigen are set again by _initialization1, while b, p
   * and q are left unchanged.
   */
  public void _resetModel()
  { // Initialize all enabled variables to default value, except for inputs
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    n = 50;
    m = 50;
    t = 0;
    max = 1;
    x_functions = "";
    y_functions = "";
    z_functions = "";
    description = "";
  }
  public void _initializeSolvers() { }
  /**
   * Runs the enabled initialization pages in order. The break flag is cleared first so that a
   * break from an earlier call does not carry over; if a page sets it, the later pages and the
   * solver setup are skipped.
   */
  public void _initializeModel()
  {
    __shouldBreak=false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
      _initializeSolvers();
  }
  public void _automaticResetSolvers() { }
  public void _resetSolvers() { }

  public void _stepModel()
  {
    __shouldBreak=false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  public void _updateModel()
  {
    __shouldBreak=false;
  }

  public void _freeMemory()
  {
    System.gc();
  }

  static {
      __translatorUtil = new TranslatorUtil();
  }
  public static String _getEjsModel() {
      return "/LanriVan/Plotter_Raumflaechen/Eye_catcher.xml";
  }
  public static String _getModelDirectory() {
     return "LanriVan/Plotter_Raumflaechen/";
  }
  public static Dimension _getEjsAppletDimension () { return new Dimension(600, 623); }
  public static Set<String> _getEjsResources() {
	    Set<String> resourcesList = new HashSet<String>();
	    return resourcesList;
  }
  /**
   * The argument "-_lookAndFeel" takes the next argument as its value and is ignored when it comes
   * last. When both decorate flags are given, the last one wins.
   */
  public static boolean _common_initialization(String[] _arguments)
  { // To be called from main() and from getModelPane() before new Model()
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_arguments!=null) {
      for (int i=0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel") && i+1 < _arguments.length) {
          lookAndFeel = _arguments[++i];
        }
        else if (_arguments[i].equals("-_decorateWindows")) decorateWindows = true; 
        else if (_arguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Plotter_Raumflaechen/");
    boolean libraryPathSet = false;
    try { if (System.getProperty("osp_ejs")!=null) {libraryPathSet = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");} } catch (Exception exc) { libraryPathSet = false; }
                  // If the "screen" property is missing or is not an integer, parseInt throws and
                  // the default screen stays as it is.
                  try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
    if (!libraryPathSet) {
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // These names must match the addDescriptionPage names in Eye_catcherSimulation.
    _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Eye_catcher_Intro 1.html");
    _addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./Eye_catcher_Intro 2.html");
    _addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./Eye_catcher_Intro 3.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Eye_catcher_Intro 4.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./Eye_catcher_Intro 5.html");
    return true;
  }
  public static void main(String[] _arguments)
  {
    if (!_common_initialization(_arguments)) {
    	if (OSPRuntime.isLauncherMode()) return;
    	System.exit(-1);
    }
    // Create the model
    new Eye_catcher(_arguments);
  }
  /**
   * Builds the model in the window "drawingFrame" under the given frame and returns that element,
   * so it can be embedded in another window.
   */
  public static JComponent getModelPane(String[] _arguments, JFrame parentFrame)
  { if (!_common_initialization(_arguments)) return null;
    // Create the model
    Eye_catcher model = new Eye_catcher("drawingFrame",parentFrame,null,null,_arguments,true);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }

  /**
   * Each matching name sets one flag. An unknown name only prints a warning and changes nothing.
   */
  public void _setPageEnabled(String pageName, boolean enabled)
  {  boolean found = false;
     if ("Init Page".equals(pageName)) { _isEnabled_initialization1 = enabled; found = true; } 
     if ("html-start".equals(pageName)) { _isEnabled_initialization2 = enabled; found = true; } 
     if ("Zeitverlauf".equals(pageName)) { _isEnabled_evolution1 = enabled; found = true; } 
     if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  private boolean _isEnabled_initialization1 = true;
  public void _initialization1()
  {
        a = 1;
        v = 0.5;
        t = 0;
        zeigen = false;
        description = "           Moebiusband & andere Baender";
        x_functions ="cos(p)*(1+q/(2*pi)*cos(a/2*p-v*t))";
        y_functions ="sin(p)*(1+q/(2*pi)*cos(a/2*p-v*t))";
        z_functions ="b*q/(2*pi)*sin(a/2*p-v*t)";
  }
  private boolean _isEnabled_initialization2 = true;
  /**
   * Shows the description 500 ms later on a separate thread, so initialization returns without
   * waiting. An interrupt cuts the wait short.
   */
  public void _initialization2()
  {
        new Thread(new Runnable(){ public void run() {
          try {Thread.sleep(500);} catch (Exception exc) {}
          _view.showDescription(true);
        }}).start();
  }
  private boolean _isEnabled_evolution1 = true;
  /**
   * With v = 0.5, the phase v*t in the formulas grows by 0.05 per step. At 20 frames per second
   * and 1 step per display, that is 1 radian per second.
   */
  public void _evolution1()
  {   t = t+0.1;}
  public double _method_for_drawingPanel3D_minimumX()
  {   return -max;}
  public double _method_for_drawingPanel3D_minimumY()
  {   return -max;}
  public double _method_for_drawingPanel3D_minimumZ()
  {   return -max;}
  /**
   * Both p and q run from -π to π. At q = π, q/(2π) = 0.5, so the radius factor 1+0.5·cos(...) in
   * the x and y formulas stays between 0.5 and 1.5.
   */
  public double _method_for_Raumflaeche_min1()
  {   return -Math.PI;}
  public double _method_for_Raumflaeche_max1()
  {   return Math.PI;}
  public double _method_for_Raumflaeche_min2()
  {   return -Math.PI;}
  public double _method_for_Raumflaeche_max2()
  {   return Math.PI;}
  /**
   * The two-state button plays while on and pauses while off.
   */
  public void _method_for_twoStateButton_actionOn()
  {
    _play();
  }
  public void _method_for_twoStateButton_actionOff()
  {
    _pause();
  }
  public void _method_for_Reset_action()
  {
    _reset();
  }
}
