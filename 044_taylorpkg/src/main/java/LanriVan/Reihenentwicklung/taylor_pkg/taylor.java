/*
 * Holds the state and actions of an interactive Taylor-polynomial plot. A function is read from
 * the view and sampled on a grid. Its nested difference quotients are evaluated at the expansion
 * point aufpunkt, and the partial sums and their errors are stored per number of terms. The static
 * part parses launch arguments, sets library paths and keeps a table of HTML description pages
 * keyed by item and locale. The constructor creates taylorSimulation, which builds taylorView and
 * stores both into _simulation and _view; view callbacks then route into restart, calculate and
 * the order buttons, with restart needed whenever the function text changes because only initAbl
 * reads it from the view.
 */
package LanriVan.Reihenentwicklung.taylor_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class taylor extends Model{

/** Constructor */
  public taylor() {
    this(null,null,null,null,null,false);
  } // end of constructor

  public taylor(String[] args) {
    this(null,null,null,null,args,true);
  } // end of constructor

  /**
   * Stores the arguments and applet before creating the simulation, whose constructor calls back
   * into this model. The view is then fetched from that simulation, and the launch arguments are
   * handed to processArguments last.
   */
  public taylor(String _windowName,Frame _frame,URL _codeBase,LauncherApplet _applet,String[] _args, boolean _autoplayBeforeReset) {
    __theArguments = _args;
    __theApplet = _applet;

    // change decimal symbol to point when needed
    java.text.NumberFormat _formatter =java.text.NumberFormat.getInstance();
    if (_formatter instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _decimal_symbols =((java.text.DecimalFormat) _formatter).getDecimalFormatSymbols();
      _decimal_symbols.setDecimalSeparator('.');
    }

    _simulation = new taylorSimulation(this,_windowName,_frame, _codeBase, _autoplayBeforeReset);
    _view = (taylorView) _simulation.getView();
    _simulation.processArguments(_args);
  } // end of constructor
  // static methods

  public static String _getEjsModel()          { return "/LanriVan/Reihenentwicklung/taylor.xml"; }

  public static String _getModelDirectory()    { return "LanriVan/Reihenentwicklung/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(655,623); }

  public static Set<String> _getEjsResources() {
    return new HashSet<String> (); }

  /**
   * Sets look and feel, the resource search path, the library path and the default screen, then
   * registers the three description pages; every path shown returns true. Options are scanned left
   * to right, so if both window-decoration flags are given the later one wins. -_lookAndFeel
   * consumes the following argument and is ignored when it is the last one.
   */
  public static boolean _common_initialization(String[] _args) {
    // initialize this basic information before creating any classes

    // initialize look and feel
    String _look_and_feel = null;
    boolean _decorate_windows = true;
    if (_args!=null) {
      for (int i=0;i<_args.length;i++) {
        if      (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) _look_and_feel = _args[++i];
        else if (_args[i].equals("-_decorateWindows")) _decorate_windows = true;
        else if (_args[i].equals("-_doNotDecorateWindows")) _decorate_windows = false;
      }
    }
    // The look and feel changes only when -_lookAndFeel was given; a decoration flag on its own
    // has no effect.
    if (_look_and_feel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate_windows,_look_and_feel);

    // Add class-based search to load resources
    ResourceLoader.addSearchPath("LanriVan/Reihenentwicklung/");
    // set the path to the library
    boolean _libraryPathSet = false;
    try {
      if (System.getProperty("osp_ejs")!= null) { // Running under Ejs
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _libraryPathSet = true;
      }
    } catch (Exception exc) { _libraryPathSet = false; }
    // Set the default monitor for fullscreen
    try {
      // A missing or non-numeric screen property makes parseInt throw, which is swallowed, so the
      // default screen stays unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    // Reached when the osp_ejs property is absent or reading it failed; it sets the same library
    // path as the branch above.
    if (!_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

      // Add specific HTML documentation on the classes.
    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./taylor_Intro 1.html");
    // Each first argument is the lookup key later passed to _getHtmlPageClassInfo, and
    // taylorSimulation adds description pages under the same three names; all three use the
    // _default_ locale item.
    _addHtmlPageInfo("Experimente","_default_","Experimente","./taylor_Intro 2.html");
    _addHtmlPageInfo("Autoren","_default_","Autoren","./taylor_Intro 3.html");
        return true;
  } // end of common_initialization

  /** Main method */
  public static void main(String[] _args) {
    // Without braces the `else` binds to the inner `if`, so the exit only happens outside launcher
    // mode, and only if initialization fails, which never happens since it always returns true.
    if (!_common_initialization(_args))
    if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
    else System.exit(-1);
    new taylor(_args);
  } // end of main method

  /**
   * Builds a complete model and returns only its view component named Taylorentwicklung, so it can
   * be embedded in another window; returns null if initialization reports failure.
   */
  public static JComponent getModelPane(String[] _args,JFrame _window) {
    if (!_common_initialization(_args))
	return null;
    return (JComponent) (new taylor("Taylorentwicklung", _window,null,null,_args,true))._getView().getComponent("Taylorentwicklung");
  }

  /**
   * Maps an item key to its registered pages, one per locale item. It is static, so it is shared
   * by every model instance and filled by both the application start and the applet.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>> ();

  /** For internal use of the framework.
   * Adds  HTML page information to HTML documentation lookup table
   */
  public static void _addHtmlPageInfo(String itemRef,String localeItemRef,String title, String pageURL) {
    // A set is created for a new key even when the locale item below is not found, so a key can
    // map to an empty set.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(itemRef);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(itemRef, set);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeItemRef);
    // When getLocaleItem yields null, the page is dropped without notice.
    if (item!=null) set.add(new HtmlPageInfo(item,title,pageURL));
  }


  /** For internal use of the framework. Returns HTML page information from dynamic lookup table */
  public static HtmlPageInfo _getHtmlPageClassInfo(String itemRef,LocaleItem localeItem) {
    // Returns the page whose locale item equals the requested one. Failing that, it returns the
    // default-locale page met during the scan, or null if there is none. With several default
    // pages the last one iterated wins, and HashSet iteration order is unspecified.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(itemRef);
    if (set==null) return null;
      HtmlPageInfo defaultOne = null;
      for (HtmlPageInfo pageInfo: set) {
        if (pageInfo.getLocaleItem().isDefaultItem()) defaultOne = pageInfo;
        if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
     }
     return defaultOne;
  }

  /**
   * Gets HTML page information from dynamic lookup table,
   * overrides _getHtmlPageInfo in Model
   */
  public HtmlPageInfo _getHtmlPageInfo(String itemRef,LocaleItem localeItem) {
    return _getHtmlPageClassInfo(itemRef,localeItem);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /** The translation utility */
  static { __translatorUtil = new TranslatorResourceUtil("LanriVan.Reihenentwicklung.taylor_pkg.taylor"); }
  /**
   * Only Init Page and html-start are recognised; they switch _initialization1 and
   * _initialization2 on or off for later _initializeModel calls. Any other name just prints a
   * warning.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean found = false;
    if ("Init Page".equals(pageName)) {found = true; _isEnabled_initialization1 = enabled;}
    if ("html-start".equals(pageName)) {found = true; _isEnabled_initialization2 = enabled;}
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
  }

  public Simulation _getSimulation() { return _simulation; }
  public View       _getView()       { return _view; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  // generic fields
  public taylorSimulation _simulation=null;
  public taylorView       _view=null;
  public taylor           _model=this; // to be used by the inner classes
  static { ToolForData.setTool(new ToolForDataFull()); }
  // protected and public variables

  public int n = 100;
  /**
   * Row count of naeherung and fehler and length of delta and dy; ableitung gets d+1 entries.
   * Because nextorder caps ordnung at 8, the row indices used stay below d.
   */
  public int d = 10;
  /**
   * Number of series terms, so the highest power is ordnung-1; calculate fills rows 0 through
   * ordnung-1.
   */
  public int ordnung = 5;
  public double aufpunkt = 4.5004;
  public double yAufpunkt = 0;
  public double min = 0;
  public double max = 10;
  public double[] x;
  public double[] y;
  public double[] yFehler;
  public double[] yNaeherung;
  public double[] yAbl1;
  public double[] yAbl2;
  public double[] yAbl3;
  public double[] yAbl4;
  /**
   * Row j of naeherung holds the partial sum through term j at each grid point, and row j of
   * fehler holds y minus that sum.
   */
  public double[][] fehler;
  public double[][] naeherung;
  public double[] dy;
  /**
   * Term j of the series for the current grid point, overwritten for each point.
   */
  public double[] delta;
  /**
   * Inside calculate, q accumulates j! and p holds the current power j; both are only scratch
   * values.
   */
  public double q=0;
  public double p=0 ;
  public Function f = null;
  /**
   * ableitung[0] is f itself, and ableitung[k] is the k-th nested difference quotient built by
   * initAbl.
   */
  public Function[] ableitung;
  public double a=0.2549000000000001;
  public double b=0.2549000000000001;
  public int m=3;
  public boolean showNAE = true;
  public boolean showERR = true;
  public boolean showINT = false;
  public String fAuswahl="";
  public String auswahlANI = "";

  public String Fx = "" ;
  public String functions="";
  public String description="";
  public ArrayList functionList;
  public ArrayList descriptionList;
  public ArrayList  minList;
  public ArrayList  maxList;
  /**
   * Gate for calculate; it stays false until the last step of _initialization1.
   */
  public boolean init=false;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

/** Method resetModel */
  public void _resetModel() {
    // Restores the field defaults and then reallocates the arrays, so n and d must be set before
    // the allocations use them. The zero-fill loops repeat Java's default array values.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    n = 100;
    d = 10;
    ordnung = 5;
    aufpunkt = 4.5004;
    yAufpunkt = 0.0;
    min = 0.0;
    max = 10.0;
    x = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { x[i]=0.0; }
    y = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { y[i]=0.0; }
    yFehler = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yFehler[i]=0.0; }
    yNaeherung = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yNaeherung[i]=0.0; }
    yAbl1 = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yAbl1[i]=0.0; }
    yAbl2 = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yAbl2[i]=0.0; }
    yAbl3 = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yAbl3[i]=0.0; }
    yAbl4 = new double[n];
    for (int i = 0, n_ = n; i<n_; i++) { yAbl4[i]=0.0; }
    fehler = new double[d][n];
    for (int dim1=0, n_ = d; dim1<n_; dim1++) {
      for (int dim2=0, m_ = n; dim2<m_; dim2++)  {
        fehler[dim1][dim2]=0.0;
      }
    }
    naeherung = new double[d][n];
    for (int dim1=0, n_ = d; dim1<n_; dim1++) {
      for (int dim2=0, m_ = n; dim2<m_; dim2++)  {
        naeherung[dim1][dim2]=0.0;
      }
    }
    dy = new double[d];
    for (int i = 0, n_ = d; i<n_; i++) { dy[i]=0.0; }
    delta = new double[d];
    for (int i = 0, n_ = d; i<n_; i++) { delta[i]=0.0; }
    q = 0.0 ;
    p = 0.0 ;
    f = null;
    // One more slot than d, so initAbl's loop over indices 0 to d fits.
    ableitung = new Function[d+1];
    for (int i = 0, n_ = d+1; i<n_; i++) {  ableitung[i]= null ; }
    a = 0.2549000000000001 ;
    b = 0.2549000000000001 ;
    m = 3;
    showNAE = true;
    showERR = true;
    showINT = false;
    fAuswahl = "";
    auswahlANI = "" ;
    Fx = "" ;
    init = false;
  }

  public void _initializeSolvers() {
  }


/** Method initializeModel */
  public void _initializeModel() {
  // Runs the two initialization pages in order, each only if enabled, and stops early if a page
  // sets __shouldBreak.
  __shouldBreak = false;
  if (_isEnabled_initialization1)  _initialization1(); if (__shouldBreak) return;
  if (_isEnabled_initialization2)  _initialization2(); if (__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }

/** Method stepModel */
  public void _stepModel() {
  __shouldBreak = false;
  }

/** Method updateModel */
  public void _updateModel() {
  __shouldBreak = false;
  }


/** Method freeMemory */
  public void _freeMemory() {
    // Drops all arrays, so calculate needs _resetModel to reallocate them before it can run again.
    x = null;
    y = null;
    yFehler = null;
    yNaeherung = null;
    yAbl1 = null;
    yAbl2 = null;
    yAbl3 = null;
    yAbl4 = null;
    fehler = (double[][]) null;
    naeherung = (double[][]) null;
    dy = null;
    delta = null;
    ableitung = null;
    System.gc();
  }

  /**
   * Fixed to the same -π..π range that _initialization1 assigns to min and max.
   */
  public double _method_for_plottingPanel2_minimumX() {
    return -Math.PI;
  }

  public double _method_for_plottingPanel2_maximumX() {
    return Math.PI;
  }

  /**
   * n-1 points, which is 99 with n = 100.
   */
  public int _method_for_naeherung22_maxpoints() {
    return n-1;
  }

  public int _method_for_funktion22_maxpoints() {
    return n-1;
  }

  public int _method_for_fehler22_maxpoints() {
    return n-1;
  }

  public void _initialization1() {
  {
          // min, max and aufpunkt are set before initFunctions, whose restart uses min and max for
          // the step size in initAbl. calculate does nothing during these calls because init
          // becomes true only on the last line, so the first curves appear on a later action.
          min = -Math.PI ;
          max = +Math.PI ;
          aufpunkt = 0.5;
          initFunctions();
          restart ();
          init = true;
        }  }

  public void _initialization2() {
  {
          // Opens the description after a 500 ms pause on a new thread, so _initializeModel
          // returns without waiting.
          new Thread(new Runnable() { public void run() {
          try { Thread.sleep(500); } catch (Exception exc) {}
          _view.showDescription(true);
         }} ).start();
           }  }

  public void initFunctions(){
          // The two lists are parallel: entry i of one matches entry i of the other, and entry 0
          // is a prompt with a blank description.
          functionList = new ArrayList();
          descriptionList = new ArrayList();
          functionList.add("      waehlen Sie eine Funktion !");
          descriptionList.add(" ");

          functionList.add("a*sin(b*x)");
          descriptionList.add("Sinusfunktion");

          functionList.add("a/10*exp(b*x)");
          descriptionList.add("Exponentialfunktion");

          functionList.add("a*(x^m)");
          descriptionList.add("Potenzfunktion");

          functionList.add("a*exp(-x^2/b^2)");
          descriptionList.add("Gaußfunktion");

          functionList.add("a/10*(exp(x)-exp(-x))");
          descriptionList.add("HyperbelSinus");

          functionList.add("a/10*(exp(x)+exp(-x))");
          descriptionList.add("HyperbelCosinus");

          functionList.add("a*sin(x^2)");
          descriptionList.add("sinus(x^2)");

      // functions joins all entries with "; ", trimming each entry except the first.
      functions=(String) functionList.get(0);

         for (int i=1; i<functionList.size(); i++) {
          functions=functions+"; "+((String) functionList.get(i)).trim();
         }

      // restart rebuilds the derivative chain from the view's current function. init then
      // overwrites a, b, aufpunkt, ordnung and m with its own values.
      restart();
      init();
  }

  public void changeFunction(){

               // Relies on the two lists sharing indices. An Fx that equals no listed entry after
               // trimming, such as the prompt, gets entry 0.
               int index = functionList.indexOf(Fx.trim());
               if (index<0) index = 0;
               description=((String)descriptionList.get(index));

             // Recomputes with the existing derivative chain; the function itself is re-read from
             // the view only by restart.
             calculate();


  }

/**
 * Wraps a Function as its symmetric difference quotient with step h. Wrapping an Ableitung again
 * gives the next higher quotient.
 */
class Ableitung extends Function {

  private Function basis;
  private double h;

  public Ableitung(Function basis, double h){
    this.basis = basis;
    this.h = h;
  }

  public Ableitung(Function basis){
    this.basis = basis;
    h=0.1;
  }

  public void setH(double h){ this.h = h; }

  // central difference quotient
  public double eval(double x){
    // The result is (f(x+h)-f(x-h))/(u-l), where u-l is 2h up to rounding. For example, f(x)=x² at
    // x=1 with h=0.1 gives (1.21-0.81)/0.2 = 2. Each call evaluates basis twice, so k nested
    // levels evaluate the innermost function 2^k times.
    double l=x-h;
    double u = x+h;
    double lower = basis.eval(l);
    return (basis.eval(u)-lower)/(u-l);
  }
}

/**
 * The overload below supplies a default step of 0.1.
 */
public Function getAbleitung(Function f ,double h){
  return new Ableitung(f,h);
}

public Function getAbleitung(Function f){
        return getAbleitung(f,0.1);
}

/**
 * Reads the function from view element FieldFx2 and fills ableitung[0..d], each entry being the
 * difference quotient of the previous one.
 */
public void initAbl(){
  f=_view.getFunction("FieldFx2","function");
  // With min = -π, max = π and n = 100, the step is 2π/500 ≈ 0.0126.
  double h=(Math.abs(min)+Math.abs(max))/(n*5);

  Function ableitungFun = f;
  for (int i = 0; i <= d; i++) {
    ableitung[i]=ableitungFun;
    ableitungFun = getAbleitung(ableitungFun,h);
  }
}

public void calculate(){

        if(init){

          // The spacing divides by n, not n-1, so x runs from min up to max-deltaX. For -π..π with
          // n = 100, deltaX ≈ 0.0628 and x[99] ≈ 3.079.
          double deltaX=(max-min)/(n);
     System.out.println("CALCULATE");
          // Term 0 is f(aufpunkt), which is the same at every grid point.
          delta[0]=f.eval(aufpunkt);
          yAufpunkt=delta[0];

          for( int i=0; i<n; i++)

           {
            x[i]=min+deltaX*i;
            y[i]=f.eval(x[i]);
            q = 1;
                    // When term j is formed, q holds j!: it is 1 for j = 1, then 1·2 = 2, then 2·3
                    // = 6. So term j is ableitung[j](aufpunkt)·(x-aufpunkt)^j/j!. The derivatives
                    // are re-evaluated at aufpunkt for every grid point.
                    for (int j = 1; j<ordnung; j++){
                    double h= x[i]-aufpunkt;
                    p= j ;
                    delta[j]=ableitung[j].eval(aufpunkt)*Math.pow(h,p)/q;
                    q=q*(p+1);

                    }
                    naeherung[0][i]=delta[0];
                    fehler[0][i]=y[i]-naeherung[0][i];

                    // Each row adds one term to the previous row's sum; with ordnung = 4, rows 0
                    // to 3 hold the sums through the cubic term.
                    for (int j = 1; j<ordnung ; j++){
                    naeherung[j][i]=naeherung[j-1][i]+delta[j];
                    fehler[j][i]=y[i]-naeherung[j][i];
             }
            }
        // These assign references to the highest computed row, not copies, so after an order
        // change they point at a different row.
        yNaeherung=naeherung[ordnung-1];
        yFehler=fehler[ordnung-1];

        }

  }

  public void nextorder(){
          // Capped at 8 terms, within the d = 10 rows; lowerorder keeps at least the constant
          // term.
          if (ordnung<8){
            ordnung ++;
            calculate();}
  }

  public void lowerorder(){
          if (ordnung>1){
            ordnung --;
            calculate();}
  }

  public void init(){
          // These values differ from the field initializers and _resetModel, for example 4 terms
          // instead of 5; this method does not recalculate by itself.
          a=1;
          b=1;
          aufpunkt = 0.5;
          ordnung=4;
          m=2;

  }

  public void restart(){
          initAbl();
          calculate();
  }

  public void resetParams(){
    init();
    calculate();
  }


  public void changeParam(){
          // While a slider is dragged, recalculation happens only for up to 4 terms; the slider's
          // release action calls calculate at any order.
          if (ordnung<=4)
            calculate();
  }

  public void moveAp(){
          // Both branches recalculate; above 4 terms, yAufpunkt is also set first from f at the
          // new point.
          if (ordnung>4){
            yAufpunkt=f.eval(aufpunkt);
            calculate();                                  }
          else
            calculate();
  }

  public void _method_for_Aufpunkt22_dragaction() {
    moveAp();
  }

  public void _method_for_cBFunktion_action() {
    changeFunction();
  }

  public void _method_for_SliderA_dragaction() {
    changeParam();
  }

  public void _method_for_SliderA_action() {
    calculate();
  }

  public void _method_for_SliderB_dragaction() {
    changeParam();
  }

  public void _method_for_SliderB_action() {
    calculate();
  }

  public void _method_for_m_action() {
    changeParam();
  }

  /**
   * A new function text goes through restart, so the derivative chain is rebuilt from it.
   */
  public void _method_for_FieldFx2_action() {
    restart();
  }

  public void _method_for_minus_action() {
    lowerorder();
  }

  /**
   * Shows the highest power, which is one less than the number of terms.
   */
  public double _method_for_Ordnung_variable() {
    return ordnung-1;
  }

  public void _method_for_Ordnung_action() {
    calculate();
  }

  public void _method_for_plus_action() {
    nextorder();
  }

  public void _method_for_buttonReset_action() {
    resetParams();
  }

} // end of taylor class
