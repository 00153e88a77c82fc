/*
 * Builds the view of a Taylor-expansion demo and keeps it in step with its model: a plotting
 * window with the sampled base function, ten polynomial curves and two point markers, plus two
 * panels of radio buttons, a button and number fields. The constructor links view and model,
 * builds every element on the Swing event thread and then registers one listener per model
 * variable. Values travel from model to view in propagateValues and from view to model in
 * read(String). A per-variable flag, cleared by blockVariable, keeps propagateValues from
 * overwriting one view value until read(String) or reset sets the flag again. reset restores the
 * constant element properties and all nineteen flags before handing over to the base reset.
 */
package LanriVan.Reihenentwicklung.TaylorExpansion_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the TaylorExpansion model. The plotting panel shows the base function (Function) and
 * its Taylor polynomials of orders 0..9 (_0_ .. _9_), each an analytic curve in x built from y0,
 * f1..fn and x0. The radio buttons on the right choose the base function, those below the order
 * shown (or all). The fields show x0 (editable), y0 and the factors f1..f9.
 */
class TaylorExpansionView extends EjsControl implements View
{
  /**
   * Kept so propagateValues can ask it for its playing and paused state; also registered under the
   * target name "_simulation".
   */
  private TaylorExpansionSimulation _simulation;
  /**
   * The model whose fields read(String) writes and propagateValues reads; registered under the
   * target name "_model", which every action string in createControl uses.
   */
  private TaylorExpansion _model;

  /**
   * Held as a plain Component, the type the cast in createControl produces; its children are
   * attached by element name, not through this field.
   */
  public Component plottingFrame;
  /**
   * The drawing area that holds every curve and both markers; its x range is bound to the model's
   * xmin and xmax.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * The polygon drawn from the model's xWerte and yWerte arrays.
   */
  public InteractivePoligon Function;
  /**
   * One analytic curve per polynomial order; the trailing underscore sets these curves apart from
   * the radio buttons _0 to _9 declared further down.
   */
  public InteractivePoligon _0_, _1_, _2_, _3_, _4_, _5_, _6_, _7_, _8_, _9_;
  /**
   * The marker at the origin.
   */
  public ElementShape Zero;
  /**
   * The marker that follows the model's x0 and y0.
   */
  public ElementShape shape;
  /**
   * The east-hand panel that stacks the base-function buttons, the Reset button and the number
   * fields.
   */
  public JPanel functionSelection;
  public JLabel Name;
  /**
   * Base-function radio buttons; each one calls its own model method when it is switched on.
   */
  public JRadioButton E, B, H, C, F, G, D, I;
  public JButton Reset;
  /**
   * These text fields share their names with the model variables x0 and y0; element names and
   * variable names live apart, so addListener("x0", ...) refers to the variable.
   */
  public JTextField x0, y0;
  public JLabel factors;
  /**
   * The numbering is shifted by one: field2 shows f1 and field10 shows f9.
   */
  public JTextField field2, field3, field4, field5, field6, field7, field8, field9, field10;
  /**
   * The south panel that holds the order buttons.
   */
  public JPanel Selection;
  public JLabel label;
  /**
   * Order buttons: _0 to _9 pick a single polynomial order, and all shows every order at once.
   */
  public JRadioButton _0, _1, _2, _3, _4, _5, _6, _7, _8, _9, all;

  /**
   * One flag per model variable. blockVariable clears a flag, and propagateValues then leaves the
   * view value alone until read() or reset() sets the flag again.
   */
  private boolean __punkte_canBeChanged__ = true,
            __xmin_canBeChanged__ = true,
            __xmax_canBeChanged__ = true,
            __xWerte_canBeChanged__ = true,
            __yWerte_canBeChanged__ = true,
            __funktion_canBeChanged__ = true,
            __x0_canBeChanged__ = true,
            __y0_canBeChanged__ = true,
            __f1_canBeChanged__ = true,
            __f2_canBeChanged__ = true,
            __f3_canBeChanged__ = true,
            __f4_canBeChanged__ = true,
            __f5_canBeChanged__ = true,
            __f6_canBeChanged__ = true,
            __f7_canBeChanged__ = true,
            __f8_canBeChanged__ = true,
            __f9_canBeChanged__ = true,
            __ordnung_canBeChanged__ = true,
            __alle_canBeChanged__ = true;

  /**
   * The order of steps matters: the model needs its back-reference and its start values before
   * initialize and the first update run, the elements must exist before the second update fills
   * them, and listeners are attached last, once the elements are present.
   */
  public TaylorExpansionView(TaylorExpansionSimulation _simulation, String _name, Frame _frame)
  {
    // The base class receives the simulation, the view name and the parent frame.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // getModel must return a TaylorExpansion, or this cast throws ClassCastException and the view
    // is never built.
    this._model = (TaylorExpansion) _simulation.getModel();
    // The model gets its back-reference before _resetModel and initialize run.
    this._model._view = this;
    // The action strings in createControl, such as "_model._method_for_E_actionon()", resolve
    // their first word through these two target names, so both must be registered before the
    // elements are created.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model's fields get their start values before initialize, so the view begins from a known
    // state.
    _model._resetModel();
    initialize();
    // Updating the simulation stays switched off while the elements are built and is switched on
    // again only after the second update.
    setUpdateSimulation(false);
    // If jnlp.codebase is missing or is not a valid URL, the exception is swallowed and the
    // codebase stays as it was.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // This first update runs before any element exists; the second one, after createControl,
    // pushes the values into the new elements.
    update();
    // The elements are created on the Swing event thread; invokeAndWait blocks until they exist.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Runs after createControl has returned on either path, so every element is registered by
    // then.
    addElementsMenuEntries();
    // The second update now reaches the elements built in createControl.
    update();
    setUpdateSimulation(true);
    // Each of these nineteen calls pairs one model variable with the action apply("name"); the
    // names match the flags above and the cases in read(String), propagateValues and
    // blockVariable, so a new variable needs an entry in all five places.
    addListener( "punkte", "apply(\"punkte\")");
    addListener( "xmin", "apply(\"xmin\")");
    addListener( "xmax", "apply(\"xmax\")");
    addListener( "xWerte", "apply(\"xWerte\")");
    addListener( "yWerte", "apply(\"yWerte\")");
    addListener( "funktion", "apply(\"funktion\")");
    addListener( "x0", "apply(\"x0\")");
    addListener( "y0", "apply(\"y0\")");
    addListener( "f1", "apply(\"f1\")");
    addListener( "f2", "apply(\"f2\")");
    addListener( "f3", "apply(\"f3\")");
    addListener( "f4", "apply(\"f4\")");
    addListener( "f5", "apply(\"f5\")");
    addListener( "f6", "apply(\"f6\")");
    addListener( "f7", "apply(\"f7\")");
    addListener( "f8", "apply(\"f8\")");
    addListener( "f9", "apply(\"f9\")");
    addListener( "ordnung", "apply(\"ordnung\")");
    addListener( "alle", "apply(\"alle\")");
  }

  /** The no-argument form does nothing; only read(String) copies a view value into the model. */
  public void read() {}

  /**
   * Copies the view value of one named variable into the model field and unblocks it. Arrays are
   * copied element by element into the model's own array, never longer than it.
   */
  public void read(String _vName)
  {
    // Every test runs on its own and at most one can match; an unknown name changes neither the
    // model nor any flag. For example, read("f3") stores the view's double in _model.f3 and
    // unblocks f3.
    if ("punkte".equals(_vName)) {_model.punkte = getInt("punkte"); __punkte_canBeChanged__ = true;}
    if ("xmin".equals(_vName)) {_model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true;}
    if ("xmax".equals(_vName)) {_model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true;}
    // The arrays are copied into the model's existing arrays rather than replacing them, so the
    // model keeps its array objects and their lengths.
    if ("xWerte".equals(_vName)) {copy((double[]) getValue("xWerte").getObject(), _model.xWerte); __xWerte_canBeChanged__ = true;}
    if ("yWerte".equals(_vName)) {copy((double[]) getValue("yWerte").getObject(), _model.yWerte); __yWerte_canBeChanged__ = true;}
    // funktion, punkte and ordnung are read as int, alle as boolean, and the others as double.
    if ("funktion".equals(_vName)) {_model.funktion = getInt("funktion"); __funktion_canBeChanged__ = true;}
    if ("x0".equals(_vName)) {_model.x0 = getDouble("x0"); __x0_canBeChanged__ = true;}
    if ("y0".equals(_vName)) {_model.y0 = getDouble("y0"); __y0_canBeChanged__ = true;}
    if ("f1".equals(_vName)) {_model.f1 = getDouble("f1"); __f1_canBeChanged__ = true;}
    if ("f2".equals(_vName)) {_model.f2 = getDouble("f2"); __f2_canBeChanged__ = true;}
    if ("f3".equals(_vName)) {_model.f3 = getDouble("f3"); __f3_canBeChanged__ = true;}
    if ("f4".equals(_vName)) {_model.f4 = getDouble("f4"); __f4_canBeChanged__ = true;}
    if ("f5".equals(_vName)) {_model.f5 = getDouble("f5"); __f5_canBeChanged__ = true;}
    if ("f6".equals(_vName)) {_model.f6 = getDouble("f6"); __f6_canBeChanged__ = true;}
    if ("f7".equals(_vName)) {_model.f7 = getDouble("f7"); __f7_canBeChanged__ = true;}
    if ("f8".equals(_vName)) {_model.f8 = getDouble("f8"); __f8_canBeChanged__ = true;}
    if ("f9".equals(_vName)) {_model.f9 = getDouble("f9"); __f9_canBeChanged__ = true;}
    if ("ordnung".equals(_vName)) {_model.ordnung = getInt("ordnung"); __ordnung_canBeChanged__ = true;}
    if ("alle".equals(_vName)) {_model.alle = getBoolean("alle"); __alle_canBeChanged__ = true;}
  }

  /**
   * Copies min(_from.length, _to.length) elements. With five source values and a target of three,
   * three are copied; with two source values and a target of three, _to[2] keeps its old value. A
   * null array throws NullPointerException at .length.
   */
  private static void copy(double[] _from, double[] _to) {
    int length = _from.length;
    // Clamping to the target length keeps the loop inside _to when the view supplies a longer
    // array.
    if (length > _to.length) length = _to.length;
    for (int i=0; i<length; i++) _to[i] = _from[i];
  }

  /** Writes the model values into the view, skipping blocked variables. */
  public void propagateValues()
  {
    // The playing and paused state have no flag and are sent on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A blocked variable keeps whatever the view holds now; every other variable is overwritten
    // with the model's current value.
    if (__punkte_canBeChanged__) setValue("punkte",_model.punkte);
    if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    // The model's arrays themselves are handed to the view here.
    if (__xWerte_canBeChanged__) setValue("xWerte",_model.xWerte);
    if (__yWerte_canBeChanged__) setValue("yWerte",_model.yWerte);
    if (__funktion_canBeChanged__) setValue("funktion",_model.funktion);
    if (__x0_canBeChanged__) setValue("x0",_model.x0);
    if (__y0_canBeChanged__) setValue("y0",_model.y0);
    if (__f1_canBeChanged__) setValue("f1",_model.f1);
    if (__f2_canBeChanged__) setValue("f2",_model.f2);
    if (__f3_canBeChanged__) setValue("f3",_model.f3);
    if (__f4_canBeChanged__) setValue("f4",_model.f4);
    if (__f5_canBeChanged__) setValue("f5",_model.f5);
    if (__f6_canBeChanged__) setValue("f6",_model.f6);
    if (__f7_canBeChanged__) setValue("f7",_model.f7);
    if (__f8_canBeChanged__) setValue("f8",_model.f8);
    if (__f9_canBeChanged__) setValue("f9",_model.f9);
    if (__ordnung_canBeChanged__) setValue("ordnung",_model.ordnung);
    if (__alle_canBeChanged__) setValue("alle",_model.alle);
  }

  /** Blocks one variable until read() or reset() unblocks it. An unknown name is ignored. */
  public void blockVariable(String _vName)
  {
    // Only clears a flag; the value in the view and in the model stays as it is.
    if ("punkte".equals(_vName)) __punkte_canBeChanged__ = false;
    if ("xmin".equals(_vName)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_vName)) __xmax_canBeChanged__ = false;
    if ("xWerte".equals(_vName)) __xWerte_canBeChanged__ = false;
    if ("yWerte".equals(_vName)) __yWerte_canBeChanged__ = false;
    if ("funktion".equals(_vName)) __funktion_canBeChanged__ = false;
    if ("x0".equals(_vName)) __x0_canBeChanged__ = false;
    if ("y0".equals(_vName)) __y0_canBeChanged__ = false;
    if ("f1".equals(_vName)) __f1_canBeChanged__ = false;
    if ("f2".equals(_vName)) __f2_canBeChanged__ = false;
    if ("f3".equals(_vName)) __f3_canBeChanged__ = false;
    if ("f4".equals(_vName)) __f4_canBeChanged__ = false;
    if ("f5".equals(_vName)) __f5_canBeChanged__ = false;
    if ("f6".equals(_vName)) __f6_canBeChanged__ = false;
    if ("f7".equals(_vName)) __f7_canBeChanged__ = false;
    if ("f8".equals(_vName)) __f8_canBeChanged__ = false;
    if ("f9".equals(_vName)) __f9_canBeChanged__ = false;
    if ("ordnung".equals(_vName)) __ordnung_canBeChanged__ = false;
    if ("alle".equals(_vName)) __alle_canBeChanged__ = false;
  }

  /**
   * Creates the elements, each parent before its children. Unquoted values such as "x0" or
   * "xWerte" are model variables; quoted values are constants.
   */
  private void createControl()
  {
    // An invisible 100 by 100 frame created first; none of the elements below names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    // The frame is reached again by its element name, since no field holds it.
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    plottingFrame = (Component)addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Taylorentwicklung\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"787,549\""))
      .getObject();
    // A fixed window: the polynomials of high order leave it quickly, autoscaling would follow them.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","-3")
      .setProperty("maximumY","3")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Taylorentwicklungen ( n = 0 : konstanter Wert y0)\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""))
      .getObject();
    // The base function, sampled by the model (sin(x)/x takes its limit at 0).
    Function = (InteractivePoligon)addElement(new ControlPoligon(),"Function")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("maxpoints","punkte")
      .setProperty("x","xWerte")
      .setProperty("y","yWerte")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .getObject();
    // The Taylor polynomial of order 0; shown alone when n = 0 is chosen, or with "alle".
    _0_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_0_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__0__visible()%")
      .setProperty("color","BLACK")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 1.
    _1_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_1_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__1__visible()%")
      .setProperty("color","BLUE")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 2.
    _2_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_2_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__2__visible()%")
      .setProperty("color","GREEN")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 3.
    _3_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_3_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__3__visible()%")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 4.
    _4_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_4_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__4__visible()%")
      .setProperty("color","CYAN")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 5.
    _5_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_5_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__5__visible()%")
      .setProperty("color","255,128,0")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 6.
    _6_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_6_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__6__visible()%")
      .setProperty("color","128,0,255")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 7.
    _7_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_7_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__7__visible()%")
      .setProperty("color","0,128,128")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 8.
    _8_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_8_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7+f8*(x-x0)^8")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__8__visible()%")
      .setProperty("color","128,128,0")
      .setProperty("enabled","false")
      .getObject();
    // The Taylor polynomial of order 9, the highest.
    _9_ = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"_9_")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","200")
      .setProperty("min","xmin")
      .setProperty("max","xmax")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7+f8*(x-x0)^8+f9*(x-x0)^9")
      .setProperty("javaSyntax","false")
      .setProperty("visible","%_model._method_for__9__visible()%")
      .setProperty("color","0,0,128")
      .setProperty("enabled","false")
      .getObject();
    // Marks the origin.
    Zero = (ElementShape)addElement(new ControlShape2D(),"Zero")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0.15")
      .setProperty("sizeY","0.15")
      .setProperty("style","WHEEL")
      .setProperty("fillColor","None")
      .setProperty("enabledPosition","false")
      .getObject();
    // The expansion point (x0, y0).
    shape = (ElementShape)addElement(new ControlShape2D(),"shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x0")
      .setProperty("y","y0")
      .setProperty("sizeX","0.15")
      .setProperty("sizeY","0.15")
      .setProperty("style","ELLIPSE")
      .setProperty("fillColor","BLACK")
      .setProperty("enabledPosition","false")
      .getObject();
    // Lays its children out as a vertical box in the order they are added below: Name, the eight
    // base-function buttons, Reset, x0, y0, factors and field2 to field10. Moving an addElement
    // call moves the control on screen.
    functionSelection = (JPanel)addElement(new ControlPanel(),"functionSelection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","VBOX")
      .setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""))
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // The heading above the base-function buttons.
    Name = (JLabel)addElement(new ControlLabel(),"Name")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.Name.text","\"Grundfunktion     \""))
      .getObject();
    // One radio button per base function; E (Gauss) is chosen at the start.
    E = (JRadioButton)addElement(new ControlRadioButton(),"E")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.E.text","\"Gaussfunktion\""))
      .setProperty("actionon","_model._method_for_E_actionon()")
      .getObject();
    // Every base-function button follows the pattern of E but without selected, so only E is on at
    // the start.
    B = (JRadioButton)addElement(new ControlRadioButton(),"B")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""))
      .setProperty("actionon","_model._method_for_B_actionon()")
      .getObject();
    // Calls its own model method when switched on, like the other base-function buttons.
    H = (JRadioButton)addElement(new ControlRadioButton(),"H")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""))
      .setProperty("actionon","_model._method_for_H_actionon()")
      .getObject();
    // The only button that also sets a selectedimage property, from its own translation key.
    C = (JRadioButton)addElement(new ControlRadioButton(),"C")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""))
      .setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""))
      .setProperty("actionon","_model._method_for_C_actionon()")
      .getObject();
    // Calls _model._method_for_F_actionon() when switched on.
    F = (JRadioButton)addElement(new ControlRadioButton(),"F")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""))
      .setProperty("actionon","_model._method_for_F_actionon()")
      .getObject();
    // Calls _model._method_for_G_actionon() when switched on.
    G = (JRadioButton)addElement(new ControlRadioButton(),"G")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""))
      .setProperty("actionon","_model._method_for_G_actionon()")
      .getObject();
    // Calls _model._method_for_D_actionon() when switched on.
    D = (JRadioButton)addElement(new ControlRadioButton(),"D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.D.text","\"Potenz(x,7)\""))
      .setProperty("actionon","_model._method_for_D_actionon()")
      .getObject();
    // The last base-function button in the column.
    I = (JRadioButton)addElement(new ControlRadioButton(),"I")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""))
      .setProperty("actionon","_model._method_for_I_actionon()")
      .getObject();
    // Pressing it calls _model._method_for_Reset_action(); the button sits below the base-function
    // buttons and above the x0 field.
    Reset = (JButton)addElement(new ControlButton(),"Reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.Reset.text","\"Reset Aufpunkt (xo, yo)\""))
      .setProperty("action","_model._method_for_Reset_action()")
      .getObject();
    // The element x0 edits the variable x0; a new value recomputes y0 and the factors.
    x0 = (JTextField)addElement(new ControlParsedNumberField(),"x0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","x0")
      .setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""))
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_x0_action()")
      .getObject();
    // y0 = f(x0) is only shown.
    y0 = (JTextField)addElement(new ControlParsedNumberField(),"y0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","y0")
      .setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // The heading above the nine coefficient fields.
    factors = (JLabel)addElement(new ControlLabel(),"factors")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("text",_simulation.translateString("View.factors.text","\"    Faktoren der Glieder bei  xo, yo \""))
      .getObject();
    // field2 .. field10 show the factors f1 .. f9.
    field2 = (JTextField)addElement(new ControlParsedNumberField(),"field2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f1")
      .setProperty("format",_simulation.translateString("View.field2.format","\"             f1 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f2, the coefficient of (x-x0)^2; like every other coefficient field it cannot be
    // edited.
    field3 = (JTextField)addElement(new ControlParsedNumberField(),"field3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f2")
      .setProperty("format",_simulation.translateString("View.field3.format","\"             f2 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f3.
    field4 = (JTextField)addElement(new ControlParsedNumberField(),"field4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f3")
      .setProperty("format",_simulation.translateString("View.field4.format","\"             f3 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f4.
    field5 = (JTextField)addElement(new ControlParsedNumberField(),"field5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f4")
      .setProperty("format",_simulation.translateString("View.field5.format","\"             f4 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f5.
    field6 = (JTextField)addElement(new ControlParsedNumberField(),"field6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f5")
      .setProperty("format",_simulation.translateString("View.field6.format","\"             f5 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f6.
    field7 = (JTextField)addElement(new ControlParsedNumberField(),"field7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f6")
      .setProperty("format",_simulation.translateString("View.field7.format","\"             f6 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f7.
    field8 = (JTextField)addElement(new ControlParsedNumberField(),"field8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f7")
      .setProperty("format",_simulation.translateString("View.field8.format","\"             f7 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f8.
    field9 = (JTextField)addElement(new ControlParsedNumberField(),"field9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f8")
      .setProperty("format",_simulation.translateString("View.field9.format","\"             f8 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Shows f9, the coefficient of the highest term, (x-x0)^9.
    field10 = (JTextField)addElement(new ControlParsedNumberField(),"field10")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","functionSelection")
      .setProperty("variable","f9")
      .setProperty("format",_simulation.translateString("View.field10.format","\"             f9 = 0.0000\""))
      .setProperty("editable","false")
      .getObject();
    // Sits south of the plot and lays out its children left to right, with zero gaps both ways.
    Selection = (JPanel)addElement(new ControlPanel(),"Selection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // The text that stands in front of the order buttons.
    label = (JLabel)addElement(new ControlLabel(),"label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View.label.text","\"Naeherungsindex  n     \""))
      .getObject();
    // _0 .. _9 show the polynomial of that order alone.
    _0 = (JRadioButton)addElement(new ControlRadioButton(),"_0")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._0.text","\"0\""))
      .setProperty("actionon","_model._method_for__0_actionon()")
      .getObject();
    // Each order button calls the model method named for its digit; the choice reaches the curves
    // through their visible properties.
    _1 = (JRadioButton)addElement(new ControlRadioButton(),"_1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._1.text","\"1\""))
      .setProperty("actionon","_model._method_for__1_actionon()")
      .getObject();
    // Calls _model._method_for__2_actionon() when switched on.
    _2 = (JRadioButton)addElement(new ControlRadioButton(),"_2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._2.text","\"2\""))
      .setProperty("actionon","_model._method_for__2_actionon()")
      .getObject();
    // Calls _model._method_for__3_actionon() when switched on.
    _3 = (JRadioButton)addElement(new ControlRadioButton(),"_3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._3.text","\"3\""))
      .setProperty("actionon","_model._method_for__3_actionon()")
      .getObject();
    // Calls _model._method_for__4_actionon() when switched on.
    _4 = (JRadioButton)addElement(new ControlRadioButton(),"_4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._4.text","\"4\""))
      .setProperty("actionon","_model._method_for__4_actionon()")
      .getObject();
    // Calls _model._method_for__5_actionon() when switched on.
    _5 = (JRadioButton)addElement(new ControlRadioButton(),"_5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._5.text","\"5\""))
      .setProperty("actionon","_model._method_for__5_actionon()")
      .getObject();
    // Calls _model._method_for__6_actionon() when switched on.
    _6 = (JRadioButton)addElement(new ControlRadioButton(),"_6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._6.text","\"6\""))
      .setProperty("actionon","_model._method_for__6_actionon()")
      .getObject();
    // Calls _model._method_for__7_actionon() when switched on.
    _7 = (JRadioButton)addElement(new ControlRadioButton(),"_7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._7.text","\"7\""))
      .setProperty("actionon","_model._method_for__7_actionon()")
      .getObject();
    // Calls _model._method_for__8_actionon() when switched on.
    _8 = (JRadioButton)addElement(new ControlRadioButton(),"_8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._8.text","\"8\""))
      .setProperty("actionon","_model._method_for__8_actionon()")
      .getObject();
    // The last single-order button, ahead of all.
    _9 = (JRadioButton)addElement(new ControlRadioButton(),"_9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("text",_simulation.translateString("View._9.text","\"9\""))
      .setProperty("actionon","_model._method_for__9_actionon()")
      .getObject();
    // Shows all orders; chosen at the start.
    all = (JRadioButton)addElement(new ControlRadioButton(),"all")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Selection")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.all.text","\"alle\""))
      .setProperty("actionon","_model._method_for_all_actionon()")
      .getObject();
  }

  /**
   * Sets the constant properties back to their createControl values. Bound properties follow the
   * model on the next update.
   */
  public void reset()
  {
    // Sets exit, title, visible and size again; onExit, layout and location are not set here and
    // keep their current values.
    getElement("plottingFrame")
      .setProperty("exit","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Taylorentwicklung\""))
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"787,549\""));
    // minimumX and maximumX are left out because they are bound to the model's xmin and xmax and
    // follow them on the next update.
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumY","-3")
      .setProperty("maximumY","3")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Taylorentwicklungen ( n = 0 : konstanter Wert y0)\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""));
    // The bound properties maxpoints, x and y are left out; only the closed flag and the two
    // colours are constants.
    getElement("Function")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED");
    // Each curve gets its constant points, formula and colour again; min, max and visible are
    // bound and left out. The formulas must match createControl exactly, or a reset changes the
    // curve that is drawn. Traced for _2_ with x0 = 1, y0 = 2, f1 = 3, f2 = 0.5 at x = 3: 2 + 3*2
    // + 0.5*4 = 10.
    getElement("_0_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0")
      .setProperty("javaSyntax","false")
      .setProperty("color","BLACK")
      .setProperty("enabled","false");
    // Order 1 is the straight line through (x0, y0) with slope f1.
    getElement("_1_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)")
      .setProperty("javaSyntax","false")
      .setProperty("color","BLUE")
      .setProperty("enabled","false");
    // Each following formula repeats the one before it and adds the next term, fk*(x-x0)^k.
    getElement("_2_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2")
      .setProperty("javaSyntax","false")
      .setProperty("color","GREEN")
      .setProperty("enabled","false");
    // Order 3 adds f3*(x-x0)^3.
    getElement("_3_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3")
      .setProperty("javaSyntax","false")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false");
    // Order 4 adds f4*(x-x0)^4.
    getElement("_4_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4")
      .setProperty("javaSyntax","false")
      .setProperty("color","CYAN")
      .setProperty("enabled","false");
    // From order 5 onward, colours are given as R,G,B triples instead of names.
    getElement("_5_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5")
      .setProperty("javaSyntax","false")
      .setProperty("color","255,128,0")
      .setProperty("enabled","false");
    // Order 6 adds f6*(x-x0)^6.
    getElement("_6_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6")
      .setProperty("javaSyntax","false")
      .setProperty("color","128,0,255")
      .setProperty("enabled","false");
    // Order 7 adds f7*(x-x0)^7.
    getElement("_7_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7")
      .setProperty("javaSyntax","false")
      .setProperty("color","0,128,128")
      .setProperty("enabled","false");
    // Order 8 adds f8*(x-x0)^8.
    getElement("_8_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7+f8*(x-x0)^8")
      .setProperty("javaSyntax","false")
      .setProperty("color","128,128,0")
      .setProperty("enabled","false");
    // Order 9 carries all nine terms.
    getElement("_9_")
      .setProperty("points","200")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","y0+f1*(x-x0)+f2*(x-x0)^2+f3*(x-x0)^3+f4*(x-x0)^4+f5*(x-x0)^5+f6*(x-x0)^6+f7*(x-x0)^7+f8*(x-x0)^8+f9*(x-x0)^9")
      .setProperty("javaSyntax","false")
      .setProperty("color","0,0,128")
      .setProperty("enabled","false");
    // Every property of the origin marker is a constant, so all of them are set again.
    getElement("Zero")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0.15")
      .setProperty("sizeY","0.15")
      .setProperty("style","WHEEL")
      .setProperty("fillColor","None")
      .setProperty("enabledPosition","false");
    // x and y are left out because they are bound to x0 and y0.
    getElement("shape")
      .setProperty("sizeX","0.15")
      .setProperty("sizeY","0.15")
      .setProperty("style","ELLIPSE")
      .setProperty("fillColor","BLACK")
      .setProperty("enabledPosition","false");
    // The layout and position set in createControl are not set again here.
    getElement("functionSelection")
      .setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // Labels and buttons get their translated text again, so a changed language setting would show
    // up after a reset.
    getElement("Name")
      .setProperty("text",_simulation.translateString("View.Name.text","\"Grundfunktion     \""));
    // E is switched on again, matching the start state that createControl sets.
    getElement("E")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.E.text","\"Gaussfunktion\""));
    // Only the text is set again; the actionon binding stays as it is.
    getElement("B")
      .setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""));
    // Only the text is set again.
    getElement("H")
      .setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""));
    // C gets both its text and its selectedimage again, as in createControl.
    getElement("C")
      .setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""))
      .setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""));
    // Only the text is set again.
    getElement("F")
      .setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""));
    // Only the text is set again.
    getElement("G")
      .setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
    // Only the text is set again.
    getElement("D")
      .setProperty("text",_simulation.translateString("View.D.text","\"Potenz(x,7)\""));
    // Only the text is set again.
    getElement("I")
      .setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""));
    // The button's text is set again; its action stays bound.
    getElement("Reset")
      .setProperty("text",_simulation.translateString("View.Reset.text","\"Reset Aufpunkt (xo, yo)\""));
    // Stays editable after a reset; its variable and action bindings are not touched.
    getElement("x0")
      .setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""))
      .setProperty("editable","true");
    // Stays read-only after a reset.
    getElement("y0")
      .setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""))
      .setProperty("editable","false");
    // Only the heading text is set again.
    getElement("factors")
      .setProperty("text",_simulation.translateString("View.factors.text","\"    Faktoren der Glieder bei  xo, yo \""));
    // Each coefficient field gets its translated format again and stays read-only.
    getElement("field2")
      .setProperty("format",_simulation.translateString("View.field2.format","\"             f1 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f2 field.
    getElement("field3")
      .setProperty("format",_simulation.translateString("View.field3.format","\"             f2 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f3 field.
    getElement("field4")
      .setProperty("format",_simulation.translateString("View.field4.format","\"             f3 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f4 field.
    getElement("field5")
      .setProperty("format",_simulation.translateString("View.field5.format","\"             f4 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f5 field.
    getElement("field6")
      .setProperty("format",_simulation.translateString("View.field6.format","\"             f5 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f6 field.
    getElement("field7")
      .setProperty("format",_simulation.translateString("View.field7.format","\"             f6 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f7 field.
    getElement("field8")
      .setProperty("format",_simulation.translateString("View.field8.format","\"             f7 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f8 field.
    getElement("field9")
      .setProperty("format",_simulation.translateString("View.field9.format","\"             f8 = 0.0000\""))
      .setProperty("editable","false");
    // Format and read-only state for the f9 field.
    getElement("field10")
      .setProperty("format",_simulation.translateString("View.field10.format","\"             f9 = 0.0000\""))
      .setProperty("editable","false");
    // Only the border is set again; the flow layout and the south position stay as they are.
    getElement("Selection")
      .setProperty("borderType","LOWERED_ETCHED");
    // Only the text is set again.
    getElement("label")
      .setProperty("text",_simulation.translateString("View.label.text","\"Naeherungsindex  n     \""));
    // Only the text is set again; _1 to _9 below follow the same pattern.
    getElement("_0")
      .setProperty("text",_simulation.translateString("View._0.text","\"0\""));
    getElement("_1")
      .setProperty("text",_simulation.translateString("View._1.text","\"1\""));
    getElement("_2")
      .setProperty("text",_simulation.translateString("View._2.text","\"2\""));
    getElement("_3")
      .setProperty("text",_simulation.translateString("View._3.text","\"3\""));
    getElement("_4")
      .setProperty("text",_simulation.translateString("View._4.text","\"4\""));
    getElement("_5")
      .setProperty("text",_simulation.translateString("View._5.text","\"5\""));
    getElement("_6")
      .setProperty("text",_simulation.translateString("View._6.text","\"6\""));
    getElement("_7")
      .setProperty("text",_simulation.translateString("View._7.text","\"7\""));
    getElement("_8")
      .setProperty("text",_simulation.translateString("View._8.text","\"8\""));
    getElement("_9")
      .setProperty("text",_simulation.translateString("View._9.text","\"9\""));
    // all is switched on again, so both button groups return to their start choice.
    getElement("all")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.all.text","\"alle\""));
    // Every variable is unblocked before the base reset, so the next propagateValues sends all.
    __punkte_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __xWerte_canBeChanged__ = true;
    __yWerte_canBeChanged__ = true;
    __funktion_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __f1_canBeChanged__ = true;
    __f2_canBeChanged__ = true;
    __f3_canBeChanged__ = true;
    __f4_canBeChanged__ = true;
    __f5_canBeChanged__ = true;
    __f6_canBeChanged__ = true;
    __f7_canBeChanged__ = true;
    __f8_canBeChanged__ = true;
    __f9_canBeChanged__ = true;
    __ordnung_canBeChanged__ = true;
    __alle_canBeChanged__ = true;
    // Runs last, after every flag is true, so no variable stays blocked through the base reset.
    super.reset();
  }
}
