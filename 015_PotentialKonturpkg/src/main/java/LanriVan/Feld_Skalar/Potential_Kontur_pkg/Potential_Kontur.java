/*
 * Builds and runs a model that plots the scalar potential of one, two or three point bodies, a
 * dipole or a quadrupole in an xy plane at height z. Static setup parses launch arguments, sets
 * look and feel and the search and library paths, and registers four description pages. The
 * constructor then creates the simulation, which builds the view and resets the model. Reset and
 * initialization build parallel lists of formulas and names and select the first formula. The
 * selection list calls changeFunction and the reset button calls zurueck; both rewrite the public
 * fields b, c, R, z, v and functions.
 */
package LanriVan.Feld_Skalar.Potential_Kontur_pkg;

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

public class Potential_Kontur extends Model {

  static {
    // Runs once at class load, so the data tool, translator and page map exist before any static
    // method or constructor uses them.
    ToolForData.setTool (new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Feld_Skalar.Potential_Kontur_pkg.Potential_Kontur");
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * Adds an entry under pageName and creates its set on first use. If localeName is not a known
   * locale item, the entry is dropped, but the empty set is still stored.
   */
  public static void _addHtmlPageInfo(String pageName, String localeName, String pageTitle, String pageFilename) {
    Set<HtmlPageInfo> pageList = __htmlPagesMap.get(pageName);
    if (pageList == null) {
      pageList = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName,pageList);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale!=null) pageList.add(new HtmlPageInfo(locale,pageTitle,pageFilename));
  }

  /**
   * Returns an exact locale match as soon as the scan finds one. Otherwise it returns the
   * default-locale entry seen during the scan, or null when the name is unknown. Example: with
   * only "_default_" entries registered, any other locale gets the default page.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
    Set<HtmlPageInfo> allList = __htmlPagesMap.get(pageName);
    if (allList==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo htmlPageInfo : allList) {
      if (htmlPageInfo.getLocaleItem().isDefaultItem()) defaultPage = htmlPageInfo;
      if (htmlPageInfo.getLocaleItem().equals(locale)) return htmlPageInfo;
    }
    return defaultPage; // Can be null
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName,locale);
  }

  public static String _getEjsModel() {
    return "/LanriVan/Feld_Skalar/Potential_Kontur.XML";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Feld_Skalar/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(491,578);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }

// --- Constructors and Initializers

  /**
   * Standalone constructor with no arguments
   */
  public Potential_Kontur() {
    this(null,null,null,null,null,false);
  }

  /**
   * Constructor with arguments
   */
  public Potential_Kontur(String[] args) {
    this(null,null,null,null,args,true);
  }

  /**
   * Constructor to launch several models
   */
  public Potential_Kontur(String _windowName, Frame _frame, URL _codeBase,
                              LauncherApplet _applet,
                              String[] _arguments, boolean _autoplayBeforeReset) {
    // The applet and arguments are stored before the simulation is built, because the simulation
    // constructor asks the model whether it runs as an applet.
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      DecimalFormat df = (DecimalFormat) nf;
      java.text.DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    // The simulation constructor also creates the view and assigns model._simulation and
    // model._view itself. The cast below holds because that view is a Potential_KonturView.
    _simulation = new Potential_KonturSimulation( this, _windowName, _frame, _codeBase, _autoplayBeforeReset );
    _view = (Potential_KonturView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }


// --- Static launching

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  public static Set<String> _getEjsResources() {
    Set<String> resourceList = new HashSet<String>();
    return resourceList;
  }

  /**
   * "-_lookAndFeel" takes the following argument as its value; if repeated, the last one wins, and
   * it is ignored when it is the final element. For the decoration flags, the later flag wins.
   * Every path returns true, so the failure branches in main and getModelPane are never taken.
   */
  public static boolean _common_initialization (String[] _theArguments) {
    String _lookAndFeelArg = null;
    boolean _decorateWindows = true;
    if (_theArguments != null) {
      for (int i=0; i<_theArguments.length; i++) {
        if (_theArguments[i].equals ("-_lookAndFeel") && i+1 < _theArguments.length) {
          _lookAndFeelArg = _theArguments[++i];
        }
		else if (_theArguments[i].equals ("-_decorateWindows")) _decorateWindows = true;
		else if (_theArguments[i].equals ("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    if (_lookAndFeelArg!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeelArg);
    ResourceLoader.addSearchPath(_getModelDirectory());
		
		
    // The library path ends up set whether or not the osp_ejs property exists: early when it is
    // non-null, otherwise by the check after the screen lookup.
    boolean libraryPathSet = false;
    String ejs_path = "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/";
    try {
      String _ejs_ = System.getProperty("osp_ejs");
      if (_ejs_!=null) { libraryPathSet = true; Simulation.setPathToLibrary(ejs_path); }
    } catch (Exception e) { libraryPathSet = false; }
    try {
      // When "screen" is missing, parseInt throws on the null value, and the empty catch keeps the
      // default screen.
      int screenNumber = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(screenNumber);
    } catch (Exception e) {}
			
    if (!libraryPathSet) Simulation.setPathToLibrary(ejs_path);

    // Registers the four pages under the default locale, using the same names the simulation
    // passes to addDescriptionPage.
    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Potential_Kontur_Intro 1.html");_addHtmlPageInfo("Formeln","_default_","Formeln","./Potential_Kontur_Intro 2.html");_addHtmlPageInfo("Experimente","_default_","Experimente","./Potential_Kontur_Intro 3.html");_addHtmlPageInfo("Author","_default_","Author","./Potential_Kontur_Intro 4.html");

    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Potential_Kontur(args);
  }

  /**
   * Builds the model with window name "Fenster" inside the given frame and returns that window's
   * component, so a caller can host it elsewhere.
   */
  public static JComponent getModelPane(String[] args, JFrame _frame) {
    if (!_common_initialization(args)) {
      return null;
    }
    Potential_Kontur _theModel = new Potential_Kontur("Fenster",_frame,null,null,args,true);
    return (JComponent)_theModel._getView().getComponent("Fenster");
  }

// --- Standalone vars

  public Potential_KonturSimulation _simulation = null;
  public Potential_KonturView _view = null;
  /**
   * b and c weight the second and third body terms of the formulas, R sets their distance from the
   * origin, and z is the height of the plotted plane.
   */
  public double  b = 1, c = 1, max = 2.5, x, y, z = 0, R = 1;
  public double  v;
  /**
   * fTyp holds the chosen list entry, functions the active formula text, and description the
   * entries joined with "; ".
   */
  public String  fTyp = "", functions = "", description = "";
  public ArrayList<String> functionList, descriptionList;
  public Potential_Kontur _model = this;
  private   boolean _isEnabled_initialization1 = true, _isEnabled_initialization2 = true;
  /**
   * Only "Initialisierung" and "html-start" are recognised. Any other name leaves both flags
   * unchanged and prints a warning.
   */
  public    void _setPageEnabled(String _name, boolean _enabled) { 
    boolean _processed = false;
	if ("Initialisierung".equals(_name)) { _processed = true; _isEnabled_initialization1 = _enabled; }
	if ("html-start".equals(_name)) { _processed = true; _isEnabled_initialization2 = _enabled; }
	if (!_processed) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
  }

// --- Standalone methods


	
  @Override
  public void _resetModel () {
	// Restores the declared start values; v and the two lists keep their current contents.
	_isEnabled_initialization1 = true;
	_isEnabled_initialization2 = true;b = 1;c = 1;max = 2.5;z = 0;R = 1;fTyp = "";functions = "";description = "";
  }

  public void _initializeSolvers() {
    
  }

  @Override
  public void _initializeModel() {
    // Runs the enabled initialization pages in order. __shouldBreak lets an earlier page stop the
    // later ones and the solver setup.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
	if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
	if (__shouldBreak) return;
	_initializeSolvers();
  }

  public void _automaticResetSolvers() {
    
  }

  public void _resetSolvers() {
    
  }

  @Override
  public void _stepModel() {
    __shouldBreak = false;
    
  }

  @Override
  public void _updateModel() {
    __shouldBreak = false;
  }

  @Override
  public void _freeMemory() {
    System.gc();
  }

  /**
   * Listen must run before initFunctions, because initFunctions reads both lists.
   */
  public void _initialization1() { b = 1;c = 1;R = 1;Listen();initFunctions(); 
		}

  // Shows the description pages shortly after start-up
public void _initialization2() { new Thread(new Runnable() { public void run() 
		                            	{ try { Thread.sleep(500); }catch(Exception e){}; _view.showDescription(true); }
		                            	}).start(); 
		}

  // Fills the list of potential functions and their matching descriptions
  public void Listen() {
    functionList = new ArrayList<String>();
    descriptionList = new ArrayList<String>();
    // The lists are parallel: entry i of descriptionList names formula i, which lets
    // changeFunction map a chosen name to its formula by index.
    functionList.add("1/sqrt(x^2+y^2+z^2)"); descriptionList.add("1 Koerper");
    functionList.add("1/sqrt(x^2+(y-R)^2+z^2)+b/sqrt(x^2+(y+R)^2+z^2)"); descriptionList.add("2 Koerper");
    // With v = sqrt(3)/2 the bodies sit at (0.866R, R), (0.866R, -R) and (-0.866R, 0). Each pair
    // is 2R apart, so they form an equilateral triangle.
    functionList.add("1/sqrt((x-v*R)^2+(y-R)^2+z^2)+b/sqrt((x-v*R)^2+(y+R)^2+z^2)+c/sqrt((x+v*R)^2+y^2+z^2)"); descriptionList.add("3 Koerper");
    functionList.add("1/sqrt(x^2+(y-R)^2+z^2)-b/sqrt(x^2+(y+R)^2+z^2)"); descriptionList.add("Dipol");
    functionList.add("1/sqrt((x-R)^2+(y-R)^2+z^2)-1/sqrt((x-R)^2+(y+R)^2+z^2)-1/sqrt((x+R)^2+(y-R)^2+z^2)+1/sqrt((x+R)^2+(y+R)^2+z^2)"); descriptionList.add("Quadrupol");
  }

  // Joins the descriptions for the selection list and selects the first function
  public void initFunctions() {
    // Example: the text becomes "1 Koerper; 2 Koerper; 3 Koerper; Dipol; Quadrupol". Only entries
    // after the first are trimmed.
    String text = descriptionList.get(0);
    for (int i=1; i<descriptionList.size(); i++) {
      String entry = descriptionList.get(i).trim();
      text = text + "; " + entry;
    }
    description = text;
    // At z = 0 a term divides by zero wherever (x, y) lands on a body position; a small z keeps
    // the plotted values finite.
    z = 0.001;
    functions = functionList.get(0);
  }

  public void changeFunction() {
    b = 1;c = 1;R = 1;
    // v is only set here, so it stays 0 until the first selection; only the three-body formula
    // uses it.
    v = Math.sqrt(3)/2;
    // The null check skips the lookup when the action fires before the lists have been built.
    if (descriptionList!=null) {
      // Example: fTyp " Dipol " trims to "Dipol", giving index 3 and the dipole formula. Index 4
      // (Quadrupol) also resets z to 0.001, while the other entries keep the current z.
      int index = descriptionList.indexOf(fTyp.trim());
      if (index==4) z = 0.001;
      functions = functionList.get(index);
    }
  }

  /**
   * Restores the slider start values but keeps the selected formula and v.
   */
  public void zurueck() { b = 1;c = 1;z = 0.001;R = 1; }

  public void _method_for_Auswahlliste_action() { changeFunction(); }

  public void _method_for_zurueck_action() { zurueck(); }

} // End of class
