/*
 * Computes a three-dimensional grid of electric field vectors for point charges placed on a
 * circle, and holds the state and user actions of the simulation. _resetModel allocates the
 * m-by-m-by-m arrays ex, ey, ez and mag and the per-charge arrays. _initializeModel then places
 * the charges and opens the description after a delay, and _updateModel recomputes every grid cell
 * from the current charges. Button and field actions route into initializeCharge, view and
 * zurueck, which change the shared fields read on the next update. Static helpers keep a map of
 * description html pages per key and locale, filled by _common_initialization or by the applet.
 */
package LanriVan.Feld_Vektor.Vektorfeld_3D_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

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

public class Vektorfeld_3D extends Model {

  // Internal variables

  public Vektorfeld_3DSimulation _simulation = null;
  public Vektorfeld_3DView _view = null;
  public Vektorfeld_3D _model = this;

  // Information about the html pages related to this class and its resources

  private static java.util.Map<String, java.util.Set<HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String, java.util.Set<HtmlPageInfo>>();

  /**
   * Adds a page to the set for pageKey, creating that set on first use. If LocaleItem cannot
   * resolve the locale string it returns null, and the page is then dropped without notice.
   */
  public static void _addHtmlPageInfo(String pageKey,String localeString,String title,String pageFile) {
    java.util.Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(pageKey);
    if (htmlSet==null) {
      htmlSet = new java.util.HashSet<HtmlPageInfo>();
     __htmlPagesMap.put(pageKey,htmlSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeString);
    if (item!=null) htmlSet.add(new HtmlPageInfo(item,title,pageFile));  }

  /**
   * Returns the page whose locale equals item, falls back to an entry with the default locale, and
   * returns null when the key was never registered. The loop keeps scanning after it sees a
   * default entry because an exact match can still appear later in the unordered set.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem item) {
    java.util.Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(key);
    if (htmlSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : htmlSet) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if ( info.getLocaleItem().equals(item) ) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem item) {
    return _getHtmlPageClassInfo(key,item);
  }

  // Resources and methods related to the model

  public static String _getEjsModel() { return "/LanriVan/Feld_Vektor/Vektorfeld_3D.xml"; }

  static { ToolForData.setTool(new ToolForDataFull()); }
  public static String _getModelDirectory() { return "LanriVan/Feld_Vektor/"; }

  static { __translatorUtil = new TranslatorResourceUtil("LanriVan.Feld_Vektor.Vektorfeld_3D_pkg.Vektorfeld_3D"); } // resource utility
  
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(625,623); }
  public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

  /**
   * "-_lookAndFeel" takes the next argument as its name. The decoration flags only matter if a
   * look and feel is named. This always returns true.
   */
  public static boolean _common_initialization(String[] args) {
    String lnfName =  null; // The name of the look and feel if any
    boolean decorateWindows = true; // Whether the windows must be decorated if a look and feel is set
    if (args!=null) { // Check for look and feel and decorations
      for (int i=0;i<args.length;i++) {
        // A trailing -_lookAndFeel with nothing after it is ignored, and when decoration flags
        // repeat, the last one wins.
        if (args[i].equals("-_lookAndFeel") && i+1 < args.length) {			  
          lnfName = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    if (lnfName!=null) OSPRuntime.setLookAndFeel(decorateWindows,lnfName);
    ResourceLoader.addSearchPath(Vektorfeld_3D._getModelDirectory());

    // The library path ends up set to the same directory whether or not osp_ejs is present,
    // because the second call covers both a missing property and an exception from the first call.
    boolean _libraryPathSet=false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
 	    Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _libraryPathSet = true;	  
      }
    } catch (Exception _exc) { _libraryPathSet = false; }
    try {
	  // A missing or non-numeric screen property makes parseInt throw; the exception is swallowed
	  // and the default screen stays unchanged.
	  EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) { }
    if (!_libraryPathSet) { // osp_ejs absent, or setting the path above failed
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

      // Registers the three description pages under the default locale; the same keys are passed
      // to addDescriptionPage in the simulation.
      Vektorfeld_3D._addHtmlPageInfo("Einfuehrung","_default_","Einfuehrung","./Vektorfeld_3D_Intro 1.html");
      Vektorfeld_3D._addHtmlPageInfo("Experimente","_default_","Experimente","./Vektorfeld_3D_Intro 2.html");
      Vektorfeld_3D._addHtmlPageInfo("Auhor","_default_","Auhor","./Vektorfeld_3D_Intro 3.html");

    return true;

  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Vektorfeld_3D(args);
  }

  public static JComponent getModelPane(String[] args,JFrame frame) {
    if (!_common_initialization(args)) return null;
    // Builds a model whose window is named mainFrame, owned by the given frame, and returns that
    // window's component for embedding.
    return (JComponent) new Vektorfeld_3D("mainFrame",frame,null,null,args,true)._getView().getComponent("mainFrame");
  }

  public Vektorfeld_3D() { this(null,null,null,null,null,false); }

  public Vektorfeld_3D(String[] args) { this(null,null,null,null,args,true); }

  public Vektorfeld_3D(String windowName,Frame ownerFrame,URL codebase,LauncherApplet applet,String[] args,boolean autoplayBeforeReset) {
  	__theArguments = args;
  	__theApplet = applet;
    NumberFormat theFormat = NumberFormat.getInstance();
    if (theFormat instanceof DecimalFormat) ((DecimalFormat) theFormat).getDecimalFormatSymbols().setDecimalSeparator('.'); // for properly reading numbers and X format all over

    // Creates the animation
    _simulation = new Vektorfeld_3DSimulation(this,windowName,ownerFrame,codebase,autoplayBeforeReset);
    _view = (Vektorfeld_3DView) _simulation.getView();

    // Arguments are handed to the simulation only after the view and model state are in place.
    _simulation.processArguments(args);
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }


  // Model variables
  public int o = 4;
  public boolean pol = true;
  public double l = 0.1;
  public int perspektive = 12;
  public int m = 16;
  /**
   * Field components at each grid cell, indexed [i][j][k] with every index below m; allocated by
   * _resetModel and overwritten by _constraints1.
   */
  public double [][][] ey;
  public double [][][] ex;
  public double [][][] ez;
  /**
   * Length of the field vector at each cell, derived from ex, ey and ez.
   */
  public double [][][] mag;
  public int n = 2;
  /**
   * Charge coordinates, written by initializeCharge and read by _constraints1 for each p below n.
   */
  public double [] x;
  public double [] y;
  public double [] z;
  /**
   * Signed strength of each charge, set by initializeCharge: +1 or -1 when pol is true, +1 for
   * every charge otherwise.
   */
  public double [] q;
  /**
   * Display colour of each charge, parallel to q: red for positive and blue for negative.
   */
  public Object [] colors;
  public double x1;
  public double y1;
  public double z1;
  public double h;


  // Methods related to the model

  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    o = 4;
    pol = true;
    l = 0.1;
    perspektive = 12;
    m = 16;
    // All four grid arrays are sized from m, so _constraints1 relies on m staying the same between
    // reset and update.
    ey = new double[m][m][m];
    for (int i=0;i<m;i++) {
      for (int j=0;j<m;j++) {
        for (int k=0;k<m;k++) {
          ey[i][j][k] = 0.0;
        }
      }
    }
    ex = new double[m][m][m];
    for (int i=0;i<m;i++) {
      for (int j=0;j<m;j++) {
        for (int k=0;k<m;k++) {
          ex[i][j][k] = 0.0;
        }
      }
    }
    ez = new double[m][m][m];
    for (int i=0;i<m;i++) {
      for (int j=0;j<m;j++) {
        for (int k=0;k<m;k++) {
          ez[i][j][k] = 0.0;
        }
      }
    }
    mag = new double[m][m][m];
    for (int i=0;i<m;i++) {
      for (int j=0;j<m;j++) {
        for (int k=0;k<m;k++) {
          mag[i][j][k] = 0.0;
        }
      }
    }
    n = 2;
    x = new double[] {0.0,0.0,0.0,0.0,0.0,0.0};
    y = new double[] {0.0,0.0,0.0,0.0,0.0};
    z = new double[] {0.0,0.0,0.0,0.0,0.0};
    // q and colors are sized to n, and initializeCharge compares q.length with n to decide whether
    // to reallocate them.
    q = new double[n];
    for (int i=0;i<n;i++) {
      q[i] = 0.0;
    }
    colors = new Object[n];
    for (int i=0;i<n;i++) {
      colors[i] = Color.BLACK;
    }
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    __shouldBreak = false;
    // __shouldBreak is checked after each page so that a page can stop the remaining
    // initialization; the solvers start only if both pages finish.
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) {
      _initialization2();
    }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  /**
   * Stepping does no work beyond clearing the break flag; the field changes only through
   * _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  /**
   * Afterwards the arrays are null, so _constraints1 or initializeCharge would fail until
   * _resetModel allocates them again.
   */
  public void _freeMemory() {
    ey = null;
    ex = null;
    ez = null;
    mag = null;
    x = null;
    y = null;
    z = null;
    q = null;
    colors = null;
    System.gc();
  }

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Page names map to the enable flags checked in _initializeModel and _updateModel; an unknown
   * name changes nothing and only prints a warning.
   */
  public void _setPageEnabled(final String _page, final boolean _enabled) {
    boolean _found = false;
    if ("Place charge".equals(_page)) {
      _found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if ("html-page".equals(_page)) {
      _found = true;
      _isEnabled_initialization2 = _enabled;
    }
    if ("Compute Potential".equals(_page)) {
      _found = true;
      _isEnabled_constraints1 = _enabled;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
  }

  // Methods for actions
  public void _method_for_resetButton_action() {
    zurueck();
  }

  public void _method_for_nChargeField_action() {
    initializeCharge();
  }

  public void _method_for_Polarity_actionOn() {
    initializeCharge();
  }

  public void _method_for_Polarity_actionOff() {
    initializeCharge();
  }

  /**
   * The upper bound grows with the charge count; for example n = 4 gives 20.
   */
  public double _method_for_supressedLevels_maximum() {
    return 5*n;
  }

  /**
   * The view buttons store a code in perspektive: 12 for persp, 10 for nopersp, 0 for xy, 1 for xz
   * and 2 for yz.
   */
  public void _method_for_persp_actionon() {
    view(12);
  }

  public void _method_for_nopersp_actionon() {
    view(10);
  }

  public void _method_for_xy_actionon() {
    view(0);
  }

  public void _method_for_yz_actionon() {
    view(2);
  }

  public void _method_for_xz_actionon() {
    view(1);
  }

  // Custom methods
public void _initialization1() {
    // INITIALISIERUNG: Aufsetzen der Ladungen

  initializeCharge();

  // The first placement uses the pol value left by reset, which is true, so the signs alternate;
  // pol is then set to false, and later calls give every charge +1 unless pol is set back to true.
  pol = false;

  }
public void _initialization2() {
  // The description opens on a separate thread after a 500 ms pause, so initialization returns
  // without waiting; an interrupted sleep is ignored and the description still opens.
  new Thread(new Runnable() { 
        public void run() { 
          try { Thread.sleep(500); } catch(Exception exc) { }
          _view.showDescription(true); 
        } 
      }).start();
  }
public void _constraints1() {
// ------------------------------------------------------------------------------
//
//                  EIGENTLICHE BERECHNUNG DER FELDVEKTOREN 
//
// ------------------------------------------------------------------------------

    // LOOP UEBER ALLE ZELLEN DES VEKTORFELDS
    for (int i=0; i<m; i++) {
    	// The view's vector field element converts each cell index to a world coordinate, so the
    	// view must be built before this runs.
    	final double xVal = _view.vectorField3D.indexToX(i);
    	for (int j=0; j<m; j++) {
         final double yVal = _view.vectorField3D.indexToY(j);
    	        for (int k=0; k<m; k++) {
               final double zVal = _view.vectorField3D.indexToZ(k);

      // Loeschen jeglicher Felder
      ey[i][j][k] = 0.;
      // The cell is cleared first because the charge loop below adds into it.
      ex[i][j][k] = 0.;
      ez[i][j][k] = 0.;
      mag[i][j][k] = 0.;
       
      // geg. sind Ladung x[p], y[p], z[p], Staerke q[p], und der aktuelle Punkt (xVal, yVal, zVal)!
      // Addiere die durch jede einzelne Ladung bei xVal, yVal, zVal hervorgerufenen Felder auf!

    	  for (int p=0; p<n; p++) { // Schleife ueber die Ladungen p
    		  double rx = xVal-x[p];
    	    double ry = yVal-y[p];
					double rz = zVal-z[p];

          // Berechnung des Abstandsquadrats vom Punkt xVal, yVal, zVal zum Partikel p
          double rho =  rx*rx+ry*ry+rz*rz;
          // r holds the cube of the distance, rho * sqrt(rho), so q * d / r is the inverse-square
          // field of one charge. Example: a +1 charge at the origin and a cell at (0.5, 0, 0) give
          // rho = 0.25, r = 0.125 and ex = 0.5 / 0.125 = 4.
          double r   =rho*Math.sqrt(rho);

          // For a cell lying exactly on a charge, r would be zero, so that charge adds nothing
          // there.
          if (rho !=0.) {
            ex[i][j][k] += q[p]*(rx)/r; // eigentliche Berechnung der Feldstaerke in x - Richtung
            ey[i][j][k] += q[p]*(ry)/r; // eigentliche Berechnung der Feldstaerke in y - Richtung
            ez[i][j][k] += q[p]*(rz)/r; // eigentliche Berechnung der Feldstaerke in z - Richtung
          }
    	  }        // Schleife fuer Partikel p - ENDE

    	  // die Staerke dieses Feldes an dieser Stelle ist:
    	        mag[i][j][k] = Math.sqrt(ex[i][j][k]*ex[i][j][k]+ey[i][j][k]*ey[i][j][k]+ez[i][j][k]*ez[i][j][k]);

    	  }
    	}       // Schleife fuer die Kaestchen - ENDE
  }      
}
/**
 * Places n charges evenly on a circle of radius 0.25 in the z = 0 plane, starting at angle 0 and
 * stepping by 2π/n. Example: n = 4 gives (0.25,0), (0,0.25), (-0.25,0) and (0,-0.25), with
 * strengths 1, -1, 1, -1 when pol is true.
 */
public void initializeCharge()  {
        double a =0.25; 
        double w = 0;
        double dw = 2.*Math.PI/n;
        
	// The arrays are replaced only when the count differs from the last placement; otherwise the
	// existing arrays are overwritten in place.
	if(n != q.length)  {
          x = new double[n];               // Alles noch mal neu initialisieren, falls sich nChargeField verrandert haben 
          y = new double[n];               // sollte
          z = new double[n];
          q = new double[n];
          colors = new Color[n];
		}
    	for(int p=0; p<n; p++)   {         //  INITIAL FESTLEGUNG DER LADUNGEN - AUF EINEM KREIS
    		x[p] = a*Math.cos(w);           //  RADIUS FEST, WINKEL VARIIERBAR
    		y[p] = a*Math.sin(w);
    		z[p] = 0.;
    		if(pol == true)  {              //  ABWECHSELND POSITIV UND NEGATIV
    		 // Odd indices become negative and blue, even ones positive and red.
    		 q[p] = p%2==1?-1:1;
    		 colors[p] = p%2==1?Color.BLUE:Color.RED;
    		}
    		else {
       		 q[p] = p%2==1?1:1;
       		 colors[p] = p%2==1?Color.RED:Color.RED;
    		}
    		w += dw;
    	}
  }
public void view(int persp)   {
          perspektive = persp;
		}
/**
 * Runs the inherited reset, then forces pol to false and n to 2, overriding whatever the reset
 * left in those two fields.
 */
public void zurueck()   { 
	_reset(); 
	pol = false;
	n = 2;
}

}
