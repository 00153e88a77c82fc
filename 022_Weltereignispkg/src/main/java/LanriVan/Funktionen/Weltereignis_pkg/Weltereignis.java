package LanriVan.Funktionen.Weltereignis_pkg;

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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model of the world lines of a body that starts at rest at x = 0 with constant acceleration b,
 * drawn in an x-ct diagram: classically x = b*t^2/2, relativistically (constant proper
 * acceleration) x = (c^2/b)*(sqrt(1+(b*t/c)^2)-1), and a light signal x = c*t sent off at the same
 * event. Units: lengths in light seconds (Ls), times in s, so c = 1 Ls/s and b is in Ls/s^2.
 */
public class Weltereignis extends Model
{
  public WeltereignisSimulation  _simulation = null;
  public WeltereignisView        _view = null;
  public Weltereignis            _model = this;
// Variables
    public double t = 0;
    public double dt = 0.02;
    public double c = 1;
    public double b = 1;
    public double ctmax = 4;
    public double ct;
    public double x_klassisch;
    public double x_relativistisch;
    public double x_Licht;
    public double v_klassisch;
    public double v_relativistisch;
//===================================
// Interaction with HTML
//===================================

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String name, String localeName, String title, String fileName)
  { Set<HtmlPageInfo> infoForKey = __htmlPagesMap.get(name);
    if (infoForKey==null) {
      infoForKey = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name, infoForKey);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem!=null) infoForKey.add(new HtmlPageInfo(localeItem, title, fileName));
  }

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

  public Weltereignis()
  {
    this(null,null,null,null,null,false);
  }

  public Weltereignis(String[] _arguments)
  {
    this(null,null,null,null,_arguments,true);
  }

  public Weltereignis(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset)
  {
    __theArguments = _arguments;
    __theApplet =_applet;
    NumberFormat df = NumberFormat.getInstance();
    if (df instanceof DecimalFormat) {
      DecimalFormatSymbols sym = ((DecimalFormat)df).getDecimalFormatSymbols();
      sym.setDecimalSeparator('.');
    }
    _simulation = new WeltereignisSimulation(this,_windowName, _frame, _codeBase, _autoplayBeforeReset);
    _view = (WeltereignisView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() { return Weltereignis._getEjsModel(); }
  public Set<String> _getClassEjsResources () { return Weltereignis._getEjsResources(); }
  public String _getClassModelDirectory () { return Weltereignis._getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * b is an input (slider) and keeps its value across a reset.
   */
  public void _resetModel()
  { // Initialize all enabled variables to default value, except for inputs
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0;
    dt = 0.02;
    c = 1;
    ctmax = 4;
  }
  public void _initializeSolvers() { }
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
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  public void _freeMemory()
  {
    System.gc();
  }

  static {
      ToolForData.setTool(new ToolForDataFull());
      __translatorUtil = new TranslatorResourceUtil("LanriVan.Funktionen.Weltereignis_pkg.Weltereignis");
  }
  public static String _getEjsModel() {
      return "/LanriVan/Funktionen/Weltereignis.xml";
  }
  public static String _getModelDirectory() {
     return "LanriVan/Funktionen/";
  }
  public static Dimension _getEjsAppletDimension () { return new Dimension(506, 627); }
  public static Set<String> _getEjsResources() {
	    Set<String> resourcesList = new HashSet<String>();
	    return resourcesList;
  }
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
    ResourceLoader.addSearchPath("LanriVan/Funktionen/");
    boolean libraryPathSet = false;
    try { if (System.getProperty("osp_ejs")!=null) {libraryPathSet = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");} } catch (Exception exc) { libraryPathSet = false; }
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
    if (!libraryPathSet) {
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // These page names must match the description pages added in WeltereignisSimulation.
    _addHtmlPageInfo("Hintergrund", "_default_", "Hintergrund", "./Weltereignis_Intro 1.html");
    _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Weltereignis_Intro 2.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Weltereignis_Intro 3.html");
    _addHtmlPageInfo("Author", "_default_", "Author", "./Weltereignis_Intro 4.html");
    return true;
  }
  public static void main(String[] _arguments)
  {
    if (!_common_initialization(_arguments)) {
    	if (OSPRuntime.isLauncherMode()) return;
    	System.exit(-1);
    }
    // Create the model
    new Weltereignis(_arguments);
  }
  public static JComponent getModelPane(String[] _arguments, JFrame parentFrame)
  { if (!_common_initialization(_arguments)) return null;
    // Create the model
    Weltereignis model = new Weltereignis("Weltlinie",parentFrame,null,null,_arguments,true);
    return (JComponent) model._getView().getComponent("Weltlinie");
  }

  public void _setPageEnabled(String pageName, boolean enabled)
  {  boolean found = false;
     if ("Init Page".equals(pageName)) { _isEnabled_initialization1 = enabled; found = true; }
     if ("html-start".equals(pageName)) { _isEnabled_initialization2 = enabled; found = true; }
     if ("Zeitverlauf".equals(pageName)) { _isEnabled_evolution1 = enabled; found = true; }
     if ("Weltlinien".equals(pageName)) { _isEnabled_constraints1 = enabled; found = true; }
     if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  private boolean _isEnabled_initialization1 = true;
  public void _initialization1()
  {
        t = 0;
  }
  private boolean _isEnabled_initialization2 = true;
  public void _initialization2()
  {
        new Thread(new Runnable(){ public void run() {
          try {Thread.sleep(500);} catch (Exception exc) {}
          _view.showDescription(true);
        }}).start();
  }
  private boolean _isEnabled_evolution1 = true;
  public void _evolution1()
  {   t = t+dt;}
  private boolean _isEnabled_constraints1 = true;
  /**
   * The three events at time t. The classical body overtakes the light signal at t = 2c/b; its
   * speed b*t exceeds c already at t = c/b. The relativistic speed b*t/sqrt(1+(b*t/c)^2) stays
   * below c, so its x stays below c*t for t > 0.
   */
  public void _constraints1()
  {
        ct = c*t;
        x_klassisch = b*t*t/2;
        x_relativistisch = c*c/b*(Math.sqrt(1+(b*t/c)*(b*t/c))-1);
        x_Licht = c*t;
        v_klassisch = b*t;
        v_relativistisch = b*t/Math.sqrt(1+(b*t/c)*(b*t/c));
  }
  /**
   * The classical world line is drawn in two parts: classic for v <= c (0 <= t <= c/b) and
   * classic2 for v > c (c/b <= t <= ctmax/c).
   */
  public double _method_for_classic_max()
  {   return c/b;}
  public double _method_for_classic2_min()
  {   return c/b;}
  public double _method_for_classic2_max()
  {   return ctmax/c;}
  /**
   * arrow and arrow5 point from the ct axis to the classical and the relativistic body at the
   * current time; arrow2 and arrow3 are the tangents of the two world lines there, direction
   * (v/c, 1) in the x-ct diagram, with a fixed ct length of 0.5.
   */
  public double _method_for_arrow2_sizex()
  {   return 0.5*v_klassisch/c;}
  public double _method_for_arrow3_sizex()
  {   return 0.5*v_relativistisch/c;}
  public void _method_for_twoStateButton_actionOn()
  {
    _play();
  }
  public void _method_for_twoStateButton_actionOff()
  {
    _pause();
  }
  public void _method_for_resetButton_action()
  {
    _reset();
  }
}
