/*
 * Holds the state and control handlers of a 3D parametric-surface plotter run on the EJS library:
 * model fields, the selectable surfaces as parallel lists of x, y and z expression strings, and
 * the callbacks the view's controls use. Static setup in _common_initialization reads window
 * arguments, sets the library path and registers five default-locale HTML pages in a shared map,
 * which _getHtmlPageClassInfo later searches. Each constructor builds a
 * _D_Parameter_FlaechenSimulation, which creates the view and writes itself and the view back into
 * _simulation and _view. Initialization fills the surface lists and selects the first surface, and
 * each step advances t by 0.1.
 */
package LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class _D_Parameter_Flaechen extends Model
// Public properties
{
	public _D_Parameter_FlaechenSimulation _simulation = null;
	public _D_Parameter_FlaechenView _view = null;
	public _D_Parameter_Flaechen _model = this;
// end of public section


  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Relies on __htmlPagesMap, which the static block creates at class load. An id gets a new set
   * on first use even when the locale name yields no LocaleItem. In that case nothing is added,
   * and _getHtmlPageClassInfo returns null for that id.
   */
  public static void _addHtmlPageInfo(String id, String localeItem, String title, String path)
  {
    Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(id);
    if(htmlPageInfoSet==null) {
      htmlPageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(id, htmlPageInfoSet);
    }
    LocaleItem localeItemObject = LocaleItem.getLocaleItem(localeItem);
    if(localeItemObject!=null) htmlPageInfoSet.add(new HtmlPageInfo(localeItemObject, title, path));
  }
  
  /**
   * Returns an entry whose locale equals the requested one. Otherwise it returns a default-locale
   * entry met while iterating, or null when the id is unknown. With only "_default_" pages
   * registered, a request for any other locale falls back to the default entry.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem locale)
  {
    Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(id);
    if(htmlPageInfoSet==null) return null;
    HtmlPageInfo backupInfo = null;
    for(HtmlPageInfo pageInfo : htmlPageInfoSet) {
      if(pageInfo.getLocaleItem().isDefaultItem()) backupInfo = pageInfo;
      if(pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    return backupInfo;
  }
  
  // Here is the identification of the class
  public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem item) { return _getHtmlPageClassInfo(id, item); }
  public static String _getEjsModel() { return "/LanriVan/Plotter_Raumflaechen/3D_Parameter_Flaechen.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Plotter_Raumflaechen/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(600, 623); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }
    
  /**
   * Always returns true. Arguments are scanned left to right. "-_lookAndFeel" consumes the next
   * argument and is ignored when it comes last. Of the two decoration flags, the later one wins.
   * So {"-_doNotDecorateWindows", "-_lookAndFeel", "X"} applies look and feel X without window
   * decoration.
   */
  public static boolean _common_initialization(String[] args)
  {
    String lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) { // Look for special arguments
      for(int i = 0; i<args.length; i++) {
        if(args[i].equals("-_lookAndFeel") && i+1 < args.length) lookAndFeel = args[++i];
        else if(args[i].equals("-_decorateWindows")) _decorateWindows = true;
        else if(args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    if(lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Plotter_Raumflaechen/");
    
    // Init default ejs properties
    boolean libraryPathSet = false; // Whether the library path has already been set
    // Reading a system property can throw under a security manager. Then libraryPathSet stays
    // false and the fallback call below still sets the library path.
    try {
        if(System.getProperty("osp_ejs")!=null) { // under ejs
            org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
            libraryPathSet = true; // Found ejs directory
        }
    } catch(Exception e) { libraryPathSet = false; }
    // A missing or non-numeric "screen" property makes parseInt throw. The exception is swallowed
    // and the default screen stays as it was.
    try {
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception e) { };
    if(!libraryPathSet) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

      // Identification of the HTML pages per language (default)
      _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./_D_Parameter_Flaechen_Intro 1.html");
      // These ids are the same five, in the same order, that the simulation's constructor
      // registers as description pages.
      _addHtmlPageInfo("Visualisierung", "_default_", "Visualisierung", "./_D_Parameter_Flaechen_Intro 2.html");
      _addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./_D_Parameter_Flaechen_Intro 3.html");
      _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./_D_Parameter_Flaechen_Intro 4.html");
      _addHtmlPageInfo("Authors", "_default_", "Authors", "./_D_Parameter_Flaechen_Intro 5.html");

    return true;
  }
  

  // The main() method is used only in an application
  public static void main(String[] args) {
    if(!_common_initialization(args)) { // This check precedes running:
      if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; // Nothing to do if we are in the OSP Launcher!
      System.exit(-1);
    }
    new _D_Parameter_Flaechen(args);
  }

  // Creates the model and returns the component of its main window
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame parent)
  {
    if(!_common_initialization(args)) return null; // This check precedes running
    // Embeds the model under a parent frame and returns its "drawingFrame" component. Like the args
    // constructor, it switches autoplay off before the reset.
    _D_Parameter_Flaechen model = new _D_Parameter_Flaechen("drawingFrame", parent, null, null, args, true);
    return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
  }


  /**
   * Unlike the other constructors, this one switches autoplay off after the reset, not before it.
   */
  public _D_Parameter_Flaechen() { this(null, null, null, null, null, false); }
  public _D_Parameter_Flaechen(String[] args) { this(null, null, null, null, args, true); }

  /**
   * Stores the arguments and applet for the inherited Model, then builds the simulation. The
   * simulation's constructor creates the view and assigns _simulation and _view on this model, so
   * the view is read back afterwards. Arguments are processed only once both exist.
   */
  public _D_Parameter_Flaechen(String _windowName, Frame _windowFrame, URL _windowCodeBase, LauncherApplet _windowApplet, String[] args, boolean _autoplayBeforeReset)
  {
    __theArguments = args; 
    __theApplet = _windowApplet;
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols sfs = ((java.text.DecimalFormat)format).getDecimalFormatSymbols();
      sfs.setDecimalSeparator('.');
    }

    // Creates the simulation and the view.
    _simulation = new _D_Parameter_FlaechenSimulation(this, _windowName, _windowFrame, _windowCodeBase, _autoplayBeforeReset);
    _view = (_D_Parameter_FlaechenView) _simulation.getView();
 
    _simulation.processArguments(args);
  }

  public String _getClassEjsModel()
  {
    return _getEjsModel();
  }
  
  public java.util.Set<String> _getClassEjsResources()
  {
    return _getEjsResources();
  }

  
  public String _getClassModelDirectory()
  {
    return _getModelDirectory();
  }

  
  public View _getView()
  {
    return _view;
  }

  
  public Simulation _getSimulation()
  {
    return _simulation;
  }

  
  public int _getPreferredStepsPerDisplay()
  {
    return 1;
  }

/**
 * Each of the three names is compared independently against its enable flag. A name matching none
 * only prints a warning and leaves every flag unchanged. _initializeModel and _stepModel skip
 * disabled pages.
 */
public void _setPageEnabled(String name, boolean enabled) {
  boolean found = false;
 if("Init Page".equals(name)) {
   found = true;
    _isEnabled_initialization1 = enabled;
 }
 if("html-start".equals(name)) {
   found = true;
    _isEnabled_initialization2 = enabled;
 }
 if("Zeitverlauf".equals(name)) {
   found = true;
    _isEnabled_evolution1 = enabled;
 }
 if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  
}

/**
 * Restores the flags, n, m, t, p, q, max and the function strings to their declared values. a, b,
 * c, v and the surface lists are set by _initialization1, not here.
 */
public void _resetModel() {
	_isEnabled_initialization1 = true;
	_isEnabled_initialization2 = true;
	_isEnabled_evolution1 = true;
n=50;
m=50;
t= 0.0;
p= 0.0;
q= 0.0;
max=1;
fTyp="";
x_functions="";
y_functions="";
z_functions="";
description="";
}

public void _initializeSolvers() {
}

/**
 * Runs the enabled pages in order: parameters and surface lists first, then the delayed
 * description display. __shouldBreak is cleared first and checked after each page, so a page that
 * sets it skips the rest, including solver initialization.
 */
public void _initializeModel() {
	__shouldBreak = false;
	if(_isEnabled_initialization1) {
		_initialization1();
	}
	if(__shouldBreak) return;
	if(_isEnabled_initialization2) {
		_initialization2();
	}
	if(__shouldBreak) return;
	_initializeSolvers();
}

public void _automaticResetSolvers() {
}

public void _resetSolvers() {
}

/**
 * With the simulation's 10 frames per second and one step per display, each step adds 0.1, so t
 * grows by about 1.0 per second of play.
 */
public void _stepModel() {
	__shouldBreak = false;
	if(_isEnabled_evolution1) {
		_evolution1();
	}
	if(__shouldBreak) return;
}

public void _updateModel() {
	__shouldBreak = false;
}

public void _freeMemory() {
  System.gc();
}

public int n=50;
public int m=50;
public double t= 0.0;
public double p= 0.0;
public double q= 0.0;
/**
 * The minimum-bound methods return -max, so after a reset each axis starts at -1.
 */
public double max=1;
public double c= 0;
public double a= 0;
public double b= 0;
public double v= 0;
public boolean zeigen;
public String fTyp="";
public String x_functions="";
public String y_functions="";
public String z_functions="";
public String description="";
public java.util.ArrayList<String> x_functionList;
public java.util.ArrayList<String> y_functionList;
public java.util.ArrayList<String> z_functionList;
public java.util.ArrayList<String> descriptionList;
public int pos;
public Function fx;
public Function fy;
public Function fz;
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_initialization2 = true;
private boolean _isEnabled_evolution1 = true;

static {
  // Runs at class load, before any static method, so __htmlPagesMap exists when _addHtmlPageInfo
  // is first called.
  ToolForData.setTool(new ToolForDataFull());
  __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg._D_Parameter_Flaechen");
  __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
}

/**
 * Listen must run before initFunctions, which reads the lists it fills.
 */
public void _initialization1() {
	a=0.5;
	b=0.5;
	c=0.5;
	v=1;
	t=0.0;

    Listen();
    initFunctions();
}
/**
 * Sleeps 500 ms on a separate thread so initialization returns at once. An interrupted sleep is
 * ignored and the description is still shown.
 */
public void _initialization2() {
    new Thread(new Runnable() {
			public void run() {
			    try { Thread.sleep(500); } catch(Exception _exc) { }
	            _view.showDescription(true); // Show the description
			}
	}).start();
}
public void _evolution1() {
	t = t+0.1; 
 }

/**
 * Rebuilds four parallel lists in which index i holds one surface: x, y and z expressions in p and
 * q with a, b, c, v and t, plus its name. Thirteen surfaces are added, and every one uses v*t, so
 * it moves while t runs. Adding or removing a surface means editing all four lists at the same
 * position. Example for entry 0 at p=pi, q=0, a=0.5, t=0: x = 1, y = 0, z = (0.5/pi - 0.6)*pi ≈
 * -1.385.
 */
public void Listen() {
    descriptionList = new ArrayList<String>();
    x_functionList = new ArrayList<String>();
    y_functionList = new ArrayList<String>();
    z_functionList = new ArrayList<String>();
      x_functionList.add("p/pi");
      y_functionList.add("q/pi");
      z_functionList.add("cos(v*t)*(a/pi-0.6)*p");
      descriptionList.add("Kipp-Ebene");
  
      //Sattel
      x_functionList.add("p/pi");
      y_functionList.add("q/pi");
      z_functionList.add("cos(v*t)*p*q/pi^2");
      descriptionList.add("Sattel");
      
      //Zylinder
      x_functionList.add("cos(v*t)*a*cos(p)");
      y_functionList.add("b*sin(p)");
      z_functionList.add("c*q/(2*pi)");       
      descriptionList.add("Zylinder");
      
      //Moebius-Band
      x_functionList.add("a*cos(p)*(1+q/(2*pi)*cos(p/2))");
      y_functionList.add("2*b*sin(p)*(1+q/(2*pi)*cos(p/2))");
      z_functionList.add("c*q/(pi)*sin(p/2-v*t)");      
      descriptionList.add("Moebius- Band");
      
      //Spirale
      x_functionList.add("a*sin(pi*c*q-v*t)*cos(b/2*p)");
      y_functionList.add("a*cos(pi*c*q-v*t)*cos(b/2*p)");
      z_functionList.add("q/pi");    
      descriptionList.add("Spirale");
      
      //Kugel
      x_functionList.add("cos(v*t)*a*cos(p)*abs(cos(q))");
      y_functionList.add("cos(v*t)*a*sin(p)*abs(cos(q))");
      z_functionList.add("cos(v*t)*a*sin(q)");       
      descriptionList.add("Kugel");
      
      //Ellipsoid
      x_functionList.add("a*cos(p)*abs(cos(q))");
      y_functionList.add("cos(v*t)*b*sin(p)*abs(cos(q))");
      z_functionList.add("c*sin(q)");       
      descriptionList.add("Ellipsoid");
      
      //Doppel-Kegel
      x_functionList.add("a/pi*q*cos(p)*cos(v*t)");
      y_functionList.add("b/pi*q*sin(p)*cos(v*t)");
      z_functionList.add("c*q/pi");    
      descriptionList.add("Doppel- Kegel");
      
      //Torus
      x_functionList.add("(a+0.6*cos(v*t)*b*cos(q))*sin(p)");
      y_functionList.add("(c+0.6*cos(v*t)*b*cos(q))*cos(p)");
      z_functionList.add("0.6*b*sin(q)");
      descriptionList.add("Torus");
      
            //8er-Torus
      x_functionList.add("2*(a+0.3*b*cos(q))*sin(p)*cos(p)");
      y_functionList.add("2*((cos(v*t)^2)*c+0.3*b*cos(q))*cos(p)*cos(p)*cos(p)");      
      z_functionList.add("0.6*b*sin(q)");
      descriptionList.add("8er- Torus");
      
      //Mund
      x_functionList.add("(cos(v*t)*c+0.3*b*cos(q))*cos(p)*cos(p)*cos(p)");
      y_functionList.add("(a+0.3*b*cos(q))*sin(p)");      
      z_functionList.add("b*0.3*sin(q)");
      descriptionList.add("Mund");
      
      //Boot
      x_functionList.add("(0.4*c+0.4*b*cos(q))*cos(p)*cos(p)*cos(p)");
      y_functionList.add("(2*a+0.4*b*cos(q))*sin(p)");      
      z_functionList.add("cos(v*t)*0.4*b*cos(q)");
      descriptionList.add("Boot_1");
      
            //Boot
      x_functionList.add("(0.4*c+0.4*b*cos(q))*cos(p)*cos(p)*cos(p)");
      y_functionList.add("(2*a+0.4*b*cos(q))*sin(p)");      
      z_functionList.add("cos(v*t)*0.4*b*cos(q)*cos(q)");
      descriptionList.add("Boot_2");
}

/**
 * Joins the names with "; ", trimming all but the first, for example "Kipp-Ebene; Sattel;
 * Zylinder; …". It then selects entry 0. get(0) throws if Listen has not filled the lists.
 */
public void initFunctions() {
    String s = descriptionList.get(0);
    for(int i = 1;i<descriptionList.size();i++){ 
        s +="; "+ descriptionList.get(i).trim();
    }
    description= s;
    x_functions = x_functionList.get(0);
    y_functions = y_functionList.get(0);
    z_functions = z_functionList.get(0);
}


/**
 * Resets a, b, c and t, sets p to 1 and leaves v unchanged. It then looks up the trimmed fTyp.
 * fTyp must equal a name in descriptionList; otherwise indexOf gives -1 and get throws
 * IndexOutOfBoundsException. Before Listen has run the lists are null, and only the parameters
 * change.
 */
public void changeFunction() {
    a=0.5;    b=0.5;    c=0.5;  p=1;    t=0.0;
    
    if(descriptionList != null) {
      pos = descriptionList.indexOf(fTyp.trim());
      x_functions = x_functionList.get(pos);
      y_functions = y_functionList.get(pos);
      z_functions = z_functionList.get(pos);
    }
}
    
 /**
  * Unlike changeFunction, this also restores v to 1, and it leaves p and the selected surface as
  * they are.
  */
 public void ParamReset(){
    a=0.5;    b=0.5;    c=0.5;   v=1;    t=0.0;
 }   

  public double _method_for_drawingPanel3D_minimumX() {
return -max; 
  }
  
  public double _method_for_drawingPanel3D_minimumY() {
return -max; 
  }
  
  public double _method_for_drawingPanel3D_minimumZ() {
return -max; 
  }
  
  /**
   * Both surface parameters run over [-pi, pi], so terms such as p/pi and q/pi span [-1, 1].
   */
  public double _method_for_Raumflaeche_min1() {
return -Math.PI;
  }
  
  public double _method_for_Raumflaeche_max1() {
return Math.PI; 
  }
  
  public double _method_for_Raumflaeche_min2() {
return -Math.PI; 
  }
  
  public double _method_for_Raumflaeche_max2() {
return Math.PI; 
  }
  
  public void _method_for_Auswahlliste_action() {
 changeFunction(); // Schreibt die zu betrachtenden Funktionen aus Liste in x-,y- und zFunktion rein, sodass sie so in main gelesen werden können. Zudem wird der Funktionsentwicklungsparameter t zurückgesetzt.
  }
  
  /**
   * The on state starts playback and the off state pauses it. t keeps its value across a pause.
   */
  public void _method_for_twoStateButton_actionOn() {
 _play(); 
  }
  
  public void _method_for_twoStateButton_actionOff() {
 _pause();
  }
  
  public void _method_for_Reset_action() {
ParamReset();
  }

} // End of the Model class.
