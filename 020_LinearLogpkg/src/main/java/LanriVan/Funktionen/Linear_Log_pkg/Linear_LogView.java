/*
 * Builds a Swing frame in which one analytic curve, the formula held in y_functions with
 * parameters a and b, is drawn three times, on linear-linear, linear-logarithmic and
 * double-logarithmic axes, above a strip for picking the function type and setting a and b. Values
 * move in two directions: propagateValues pushes model fields into named view variables unless
 * blockVariable has switched one off, and read(name) copies a view variable back into the model
 * and switches it on again. The constructor keeps a strict order: link and register model and
 * simulation, reset the model, build every element on the event thread, then turn simulation
 * updates on and attach one listener per variable. reset re-sends the constant element properties
 * and unblocks every variable before the library reset runs.
 */
package LanriVan.Funktionen.Linear_Log_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Linear_LogView is the view class for the model 'Linear_Log': the chosen function y = f(x)
 * with parameters a and b in linear - linear, linear - logarithmic and double logarithmic axes.
 */
class Linear_LogView extends EjsControl implements View {
  /**
   * Used for the play and pause state sent in propagateValues and for translateString, which
   * supplies every title, size and format text.
   */
  private Linear_LogSimulation _simulation = null;
  /**
   * The model whose public fields read(name) writes and propagateValues reads; it comes from
   * simulation.getModel() in the constructor.
   */
  private Linear_Log _model = null;

  // Variable declarations
  public Component plottingFrame;
  public JPanel panel;
  /**
   * Each plotting panel has fixed scales because autoscale is off on both axes; only bound limits
   * such as max move them.
   */
  public PlottingPanel2D plottingPanel1;
  /**
   * The curves are the InteractivePoligon objects that ControlAnalyticCurve creates; all three
   * share the same formula and sampling count.
   */
  public InteractivePoligon linlin;
  /**
   * Horizontal segment along y = 0 in plottingPanel1, its start and length supplied by model
   * methods.
   */
  public ElementSegment y_achse;
  /**
   * Vertical segment along x = 0 in plottingPanel1, its start and height supplied by model
   * methods.
   */
  public ElementSegment x_achse;
  /**
   * Green horizontal segment at y = 1 in plottingPanel1.
   */
  public ElementSegment eins;
  public PlottingPanel2D plottingPanel2;
  public InteractivePoligon linlog;
  public PlottingPanel2D plottingPanel3;
  public InteractivePoligon loglog;
  public JPanel Funktionen;
  public JLabel Funktionstyp;
  public JComboBox Auswahlliste;
  public JLabel Funktion;
  /**
   * Read-only display of the current formula.
   */
  public JTextField Formel;
  /**
   * Slider bound to a, running from 0.1 to 5, so a stays positive.
   */
  public JSliderDouble Parameter_a;
  public JSliderDouble Parameter_b;
  /**
   * Bound to the same variable b as Parameter_b, so the slider and this field show one shared
   * value.
   */
  public JTextField b_Feld;

  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __max_canBeChanged__ = true, __a_canBeChanged__ = true,
                  __b_canBeChanged__ = true, __c_canBeChanged__ = true,
                  __fTyp_canBeChanged__ = true, __y_functions_canBeChanged__ = true,
                  __description_canBeChanged__ = true, __y_functionList_canBeChanged__ = true,
                  __descriptionList_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  @SuppressWarnings("unchecked")
  public void read(String _name) { // Copies a single variable from the view into the model
    // Each test puts the constant first, so a null name matches no branch and raises no exception;
    // a name matching none leaves the model and every flag untouched.
    if ("max".equals(_name)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      // c is the only variable read with getInt; the rest are doubles, strings or lists.
      _model.c = getInt("c");
      __c_canBeChanged__ = true;
    }
    if ("fTyp".equals(_name)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("y_functions".equals(_name)) {
      _model.y_functions = getString("y_functions");
      __y_functions_canBeChanged__ = true;
    }
    if ("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("y_functionList".equals(_name)) {
      // The view keeps the list as a plain Object, so this unchecked cast holds only while the
      // value stored under that name is an ArrayList of strings.
      _model.y_functionList = (ArrayList<String>) getObject("y_functionList");
      __y_functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_name)) {
      _model.descriptionList = (ArrayList<String>) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    // The play and pause state has no flag, so it cannot be blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    // Example: after blockVariable("max") a new _model.max no longer reaches the view, and every
    // element bound to max keeps the old value until read("max") or reset sets the flag again.
    if (__max_canBeChanged__) setValue("max", _model.max);
    if (__a_canBeChanged__) setValue("a", _model.a);
    if (__b_canBeChanged__) setValue("b", _model.b);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
    if (__y_functions_canBeChanged__) setValue("y_functions", _model.y_functions);
    if (__description_canBeChanged__) setValue("description", _model.description);
    if (__y_functionList_canBeChanged__) setValue("y_functionList", _model.y_functionList);
    if (__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
  }

  /**
   * Stops the named variable from being propagated to the view until it is read again.
   */
  public void blockVariable(final String _name) {
    // A null or unknown name matches nothing; blocking an already blocked variable changes
    // nothing, since each flag is a plain boolean.
    if ("max".equals(_name)) __max_canBeChanged__ = false;
    if ("a".equals(_name)) __a_canBeChanged__ = false;
    if ("b".equals(_name)) __b_canBeChanged__ = false;
    if ("c".equals(_name)) __c_canBeChanged__ = false;
    if ("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
    if ("y_functions".equals(_name)) __y_functions_canBeChanged__ = false;
    if ("description".equals(_name)) __description_canBeChanged__ = false;
    if ("y_functionList".equals(_name)) __y_functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
  }

  /**
   * Creates a new Linear_LogView and associates it with a Linear_LogSimulation.
   */
  public Linear_LogView(Linear_LogSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // EjsControl receives the simulation, the interface name and the main frame before any field
    // of this class is set.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    // getModel() must return a Linear_Log, otherwise this cast throws ClassCastException and no
    // view is built.
    _model = (Linear_Log) simulation.getModel();
    // Model, simulation and view are linked and registered as targets before createControl, so
    // the action and binding strings used there resolve.
    _model._view = this;
    // These two names are how property strings such as "_model._onExit()" or
    // "%_model._method_for_y_achse_x()%" reach the objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before initialize and the first update, so the first values the view sees
    // come from the freshly reset model.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, getProperty returns null and new URL(null) throws
    // MalformedURLException; the empty catch then leaves the codebase as it was.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // This first update runs before any element exists; the second one, after createControl,
    // reaches the built elements.
    update();

    // Creates all the elements
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event thread, so the menu
      // entries and the second update below see every element; a failure is only printed and
      // construction goes on.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // Needs the finished element tree, so it comes after createControl.
    addElementsMenuEntries();

    // Updates of the simulation are switched back on only after this update, once all elements are
    // in place.
    update();
    setUpdateSimulation(true);
    // Each listener ties a view variable to an action string that calls apply with that variable's
    // name; they are attached last, once every element exists.
    addListener("max","apply(\"max\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("c","apply(\"c\")");
    addListener("fTyp","apply(\"fTyp\")");
    addListener("y_functions","apply(\"y_functions\")");
    addListener("description","apply(\"description\")");
    addListener("y_functionList","apply(\"y_functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // A hidden 100 by 100 frame that is built like the others but never shown.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Defaults for translateString carry inner quotes, so the property receives a string literal;
    // plain names such as max bind to a variable, text in percent signs binds to a model method or
    // variable, and bare numbers are constants.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"graphische Darstellungsmoeglichkeiten   y = f ( x )\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"886,405\""))
        .getObject();
    // The three plotting panels side by side.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","HBOX")
        .setProperty("size",_simulation.translateString("View.panel.size","\"700,360\""))
        .getObject();
    // Linear axes from -max to max.
    plottingPanel1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel1_minimumX()%")
        .setProperty("maximumX","max")
        .setProperty("minimumY","%_model._method_for_plottingPanel1_minimumY()%")
        .setProperty("maximumY","max")
        .setProperty("title",_simulation.translateString("View.plottingPanel1.title","\"linear - linear\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel1.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel1.titleY","\"y\""))
        .setProperty("size",_simulation.translateString("View.plottingPanel1.size","\"200,300\""))
        .getObject();
    // The formula y_functions reads the view variables a and b; x is the curve's own variable.
    linlin = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"linlin")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel1")
        .setProperty("points","500")
        .setProperty("min","-6.28")
        .setProperty("max","max")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%y_functions%")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // The line y = 0 from -max to max.
    y_achse = (ElementSegment) addElement(new ControlSegment2D(),"y_achse")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel1")
        .setProperty("x","%_model._method_for_y_achse_x()%")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_y_achse_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK")
        .getObject();
    // The line x = 0 from -max up to 10.
    x_achse = (ElementSegment) addElement(new ControlSegment2D(),"x_achse")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel1")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_x_achse_y()%")
        .setProperty("sizeX","0")
        .setProperty("sizeY","%_model._method_for_x_achse_sizeY()%")
        .setProperty("lineColor","BLACK")
        .getObject();
    // The line y = 1.
    eins = (ElementSegment) addElement(new ControlSegment2D(),"eins")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel1")
        .setProperty("x","%_model._method_for_eins_x()%")
        .setProperty("y","1")
        .setProperty("sizeX","%_model._method_for_eins_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("lineColor","GREEN")
        .getObject();
    // Linear x, logarithmic y; only the positive values of the function show.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel2_minimumX()%")
        .setProperty("maximumX","max")
        .setProperty("minimumY","0.001")
        .setProperty("maximumY","1000")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"linear - logarithmisch\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"log y\""))
        .setProperty("yaxisType","LOG10")
        .setProperty("size",_simulation.translateString("View.plottingPanel2.size","\"200,300\""))
        .getObject();
    // Sampled like linlin, 500 points from -6.28 up to max; with max = 5 the spacing is about
    // 11.28 / 500, roughly 0.023. Points with y not above zero have no place on the LOG10 axis.
    linlog = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"linlog")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("points","500")
        .setProperty("min","-6.28")
        .setProperty("max","max")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%y_functions%")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // Both axes logarithmic; x runs over positive values only.
    plottingPanel3 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0.01")
        .setProperty("maximumX","10")
        .setProperty("minimumY","0.001")
        .setProperty("maximumY","1000")
        .setProperty("title",_simulation.translateString("View.plottingPanel3.title","\"doppelt - logarithmisch\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel3.titleX","\"log x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel3.titleY","\"log y\""))
        .setProperty("xaxisType","LOG10")
        .setProperty("yaxisType","LOG10")
        .getObject();
    // Starts at 0.01, matching minimumX of plottingPanel3, because the LOG10 x axis has no place
    // for zero or negative x. The end follows max while the panel's maximumX stays at 10.
    loglog = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"loglog")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel3")
        .setProperty("points","500")
        .setProperty("min","0.01")
        .setProperty("max","max")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%y_functions%")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // The control strip below the plots, flowing its children to the centre with no gaps.
    Funktionen = (JPanel) addElement(new ControlPanel(),"Funktionen")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,30\""))
        .getObject();
    Funktionstyp = (JLabel) addElement(new ControlLabel(),"Funktionstyp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   Funktionstyp \""))
        .getObject();
    // The options come from description, the "; "-joined names; the choice goes to fTyp and
    // changeFunction() then picks the matching formula.
    Auswahlliste = (JComboBox) addElement(new ControlComboBox(),"Auswahlliste")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("options","%description%")
        .setProperty("variable","%fTyp%")
        .setProperty("editable","false")
        .setProperty("action","_model._method_for_Auswahlliste_action()")
        .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"200,30\""))
        .setProperty("background","WHITE")
        .getObject();
    Funktion = (JLabel) addElement(new ControlLabel(),"Funktion")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("text",_simulation.translateString("View.Funktion.text","\"   Funktion =\""))
        .getObject();
    // Shows the current formula; it cannot be edited.
    Formel = (JTextField) addElement(new ControlTextField(),"Formel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("variable","%y_functions%")
        .setProperty("editable","false")
        .setProperty("size",_simulation.translateString("View.Formel.size","\"100,30\""))
        .getObject();
    // The format string sets how the slider labels its value, here one decimal after "a = ".
    Parameter_a = (JSliderDouble) addElement(new ControlSlider(),"Parameter_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("variable","a")
        .setProperty("value","1")
        .setProperty("minimum","0.1")
        .setProperty("maximum","5")
        .setProperty("format",_simulation.translateString("View.Parameter_a.format","\"a = 0.0\""))
        .setProperty("size",_simulation.translateString("View.Parameter_a.size","\"120,30\""))
        .getObject();
    // Whole steps from -3 to 3; b_Feld takes any value.
    Parameter_b = (JSliderDouble) addElement(new ControlSlider(),"Parameter_b")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("variable","b")
        .setProperty("value","1")
        .setProperty("minimum","-3")
        .setProperty("maximum","3")
        .setProperty("format",_simulation.translateString("View.Parameter_b.format","\"b = \""))
        .setProperty("ticks","7")
        .setProperty("closest","true")
        .setProperty("size",_simulation.translateString("View.Parameter_b.size","\"120,30\""))
        .getObject();
    // A parsed number field for b, shown with two decimals.
    b_Feld = (JTextField) addElement(new ControlParsedNumberField(),"b_Feld")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Funktionen")
        .setProperty("variable","b")
        .setProperty("format",_simulation.translateString("View.b_Feld.format","\"b = 0.00\""))
        .setProperty("size",_simulation.translateString("View.b_Feld.size","\"70,30\""))
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // Only constant properties are re-sent here; bound ones such as maximumX tied to max or the
    // percent-sign model methods are left to follow their variables.
    getElement("plottingFrame")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"graphische Darstellungsmoeglichkeiten   y = f ( x )\""))
        .setProperty("visible","true");
    getElement("panel")
        .setProperty("size",_simulation.translateString("View.panel.size","\"700,360\""));
    getElement("plottingPanel1")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("title",_simulation.translateString("View.plottingPanel1.title","\"linear - linear\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel1.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel1.titleY","\"y\""))
        .setProperty("size",_simulation.translateString("View.plottingPanel1.size","\"200,300\""));
    // functiony and max are bound and so not repeated; the curve gets back its sampling count,
    // start, colour and disabled state.
    getElement("linlin")
        .setProperty("points","500")
        .setProperty("min","-6.28")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    // The segments' positions and lengths are bound to model methods, so only the fixed
    // coordinate, zero extent and colour are restored.
    getElement("y_achse")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK");
    getElement("x_achse")
        .setProperty("x","0")
        .setProperty("sizeX","0")
        .setProperty("lineColor","BLACK");
    getElement("eins")
        .setProperty("y","1")
        .setProperty("sizeY","0")
        .setProperty("lineColor","GREEN");
    // The LOG10 y axis and its fixed range 0.001 to 1000 are restored; minimumX and maximumX stay
    // bound.
    getElement("plottingPanel2")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumY","0.001")
        .setProperty("maximumY","1000")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"linear - logarithmisch\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"log y\""))
        .setProperty("yaxisType","LOG10")
        .setProperty("size",_simulation.translateString("View.plottingPanel2.size","\"200,300\""));
    getElement("linlog")
        .setProperty("points","500")
        .setProperty("min","-6.28")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    getElement("plottingPanel3")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0.01")
        .setProperty("maximumX","10")
        .setProperty("minimumY","0.001")
        .setProperty("maximumY","1000")
        .setProperty("title",_simulation.translateString("View.plottingPanel3.title","\"doppelt - logarithmisch\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel3.titleX","\"log x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel3.titleY","\"log y\""))
        .setProperty("xaxisType","LOG10")
        .setProperty("yaxisType","LOG10");
    getElement("loglog")
        .setProperty("points","500")
        .setProperty("min","0.01")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    getElement("Funktionen")
        .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,30\""));
    getElement("Funktionstyp")
        .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   Funktionstyp \""));
    // options, variable and action stay bound to description, fTyp and the model method, so only
    // appearance is restored.
    getElement("Auswahlliste")
        .setProperty("editable","false")
        .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"200,30\""))
        .setProperty("background","WHITE");
    getElement("Funktion")
        .setProperty("text",_simulation.translateString("View.Funktion.text","\"   Funktion =\""));
    getElement("Formel")
        .setProperty("editable","false")
        .setProperty("size",_simulation.translateString("View.Formel.size","\"100,30\""));
    // Sets the slider's value property back to 1 along with its range and format.
    getElement("Parameter_a")
        .setProperty("value","1")
        .setProperty("minimum","0.1")
        .setProperty("maximum","5")
        .setProperty("format",_simulation.translateString("View.Parameter_a.format","\"a = 0.0\""))
        .setProperty("size",_simulation.translateString("View.Parameter_a.size","\"120,30\""));
    // Restores the seven ticks from -3 to 3 and closest, which snaps the slider to whole steps.
    getElement("Parameter_b")
        .setProperty("value","1")
        .setProperty("minimum","-3")
        .setProperty("maximum","3")
        .setProperty("format",_simulation.translateString("View.Parameter_b.format","\"b = \""))
        .setProperty("ticks","7")
        .setProperty("closest","true")
        .setProperty("size",_simulation.translateString("View.Parameter_b.size","\"120,30\""));
    getElement("b_Feld")
        .setProperty("format",_simulation.translateString("View.b_Feld.format","\"b = 0.00\""))
        .setProperty("size",_simulation.translateString("View.b_Feld.size","\"70,30\""));
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __max_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    super.reset();
  }

}

