/*
 * Builds and drives the Swing window of the taylor simulation. The window holds a plot of three
 * curves and a draggable point, plus a control panel with a combo box, sliders, number fields,
 * check boxes and buttons; each element is bound to model variables by name through string
 * properties. The constructor must run in a fixed order: reset the model, initialize, create the
 * elements on the Swing event thread, update, then register one listener per variable. After that,
 * read(String) copies view values into the model and propagateValues copies model values back. A
 * per-variable flag, cleared by blockVariable and set again by read(String) or reset(), decides
 * whether propagateValues may overwrite a view value.
 */
package LanriVan.Reihenentwicklung.taylor_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the taylor model. The plotting panel shows the function (red), its Taylor polynomial
 * at the draggable point Aufpunkt22 (blue) and their difference (green). The combo box writes the
 * chosen expression into Fx; the function field FieldFx2 is bound to the same Fx, so the model's
 * getFunction("FieldFx2","function") evaluates it in x with the current a, b and m. A new text
 * typed into FieldFx2 restarts the calculation.
 */
class taylorView extends EjsControl implements View
{
  /**
   * The simulation that owns this view; propagateValues asks it for the play and pause state on
   * every call.
   */
  private taylorSimulation _simulation;
  /**
   * The model whose public fields read and propagateValues access directly; the constructor also
   * sets its _view field, so the two objects reference each other.
   */
  private taylor _model;

  /**
   * These public fields hold the Swing objects that createControl gets back from getObject, so
   * other code can reach the widgets without looking them up by name. They stay null until
   * createControl has run.
   */
  public Component Taylorentwicklung;
  public PlottingPanel2D plottingPanel2;
  public InteractivePoligon naeherung22, funktion22, fehler22;
  public InteractiveParticle Aufpunkt22;
  public JPanel Panel, PanelFx;
  public JLabel Funktion, Beschreibung;
  public JComboBox cBFunktion;
  public JTextField beschreibung;
  public JPanel PanelParameters;
  public JSliderDouble SliderA, SliderB;
  public JLabel ParamM;
  public JTextField m;
  public JPanel panelSelection;
  public JCheckBox Naeherung, Fehler;
  public JPanel hiddenPanel;
  public FunctionTextField FieldFx2;
  public JLabel hoechste_Ordnung;
  public JButton minus;
  public JTextField Ordnung;
  public JButton plus, buttonReset;

  /**
   * One flag per model variable. blockVariable clears a flag, and propagateValues then leaves the
   * view value alone until read() or reset() sets the flag again.
   */
  private boolean __n_canBeChanged__ = true,
            __d_canBeChanged__ = true,
            __ordnung_canBeChanged__ = true,
            __aufpunkt_canBeChanged__ = true,
            __yAufpunkt_canBeChanged__ = true,
            __min_canBeChanged__ = true,
            __max_canBeChanged__ = true,
            __x_canBeChanged__ = true,
            __y_canBeChanged__ = true,
            __yFehler_canBeChanged__ = true,
            __yNaeherung_canBeChanged__ = true,
            __yAbl1_canBeChanged__ = true,
            __yAbl2_canBeChanged__ = true,
            __yAbl3_canBeChanged__ = true,
            __yAbl4_canBeChanged__ = true,
            __fehler_canBeChanged__ = true,
            __naeherung_canBeChanged__ = true,
            __dy_canBeChanged__ = true,
            __delta_canBeChanged__ = true,
            __q_canBeChanged__ = true,
            __p_canBeChanged__ = true,
            __f_canBeChanged__ = true,
            __ableitung_canBeChanged__ = true,
            __a_canBeChanged__ = true,
            __b_canBeChanged__ = true,
            __m_canBeChanged__ = true,
            __showNAE_canBeChanged__ = true,
            __showERR_canBeChanged__ = true,
            __showINT_canBeChanged__ = true,
            __fAuswahl_canBeChanged__ = true,
            __auswahlANI_canBeChanged__ = true,
            __Fx_canBeChanged__ = true,
            __functions_canBeChanged__ = true,
            __description_canBeChanged__ = true,
            __functionList_canBeChanged__ = true,
            __descriptionList_canBeChanged__ = true,
            __minList_canBeChanged__ = true,
            __maxList_canBeChanged__ = true,
            __init_canBeChanged__ = true;

  /**
   * The order of the steps matters. The model must be reset and the control initialized before the
   * first update, and the elements must exist before the menu entries are added and before the
   * second update fills them. Listeners come last, so that building the view does not fire them.
   */
  public taylorView(taylorSimulation _simulation, String _name, Frame _frame)
  {
    // The base control receives the simulation, the view name and the parent frame before any
    // field of this class is set.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a taylor; any other model type throws
    // ClassCastException here, before anything is built.
    this._model = (taylor) _simulation.getModel();
    // The model gets its back-reference before _resetModel and initialize run.
    this._model._view = this;
    // Registers the simulation and the model under the names used in the property strings, such as
    // "_model._onExit()" or "_model._method_for_minus_action()". Without these targets those
    // action strings would name nothing.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the values sent to the
    // view come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Updates are kept from reaching the simulation while the view is being built; this is
    // switched back on only after createControl and the second update.
    setUpdateSimulation(false);
    // The codebase is taken from the jnlp.codebase system property. If the property is missing or
    // not a valid URL, the exception is swallowed and no codebase is set.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // This first update runs before any element exists.
    update();
    // The elements are created on the Swing event thread; invokeAndWait blocks until they exist.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Menu entries for the elements can only be added once createControl has created them, on
    // either branch above.
    addElementsMenuEntries();
    // This second update fills the newly created elements with the current model values.
    update();
    // From here on, changes made in the view are passed to the simulation again.
    setUpdateSimulation(true);
    // Each model variable gets one listener whose action string is apply with that variable's
    // name. There is one call for each of the 39 names that read, propagateValues and
    // blockVariable handle.
    addListener( "n", "apply(\"n\")");
    addListener( "d", "apply(\"d\")");
    addListener( "ordnung", "apply(\"ordnung\")");
    addListener( "aufpunkt", "apply(\"aufpunkt\")");
    addListener( "yAufpunkt", "apply(\"yAufpunkt\")");
    addListener( "min", "apply(\"min\")");
    addListener( "max", "apply(\"max\")");
    addListener( "x", "apply(\"x\")");
    addListener( "y", "apply(\"y\")");
    addListener( "yFehler", "apply(\"yFehler\")");
    addListener( "yNaeherung", "apply(\"yNaeherung\")");
    addListener( "yAbl1", "apply(\"yAbl1\")");
    addListener( "yAbl2", "apply(\"yAbl2\")");
    addListener( "yAbl3", "apply(\"yAbl3\")");
    addListener( "yAbl4", "apply(\"yAbl4\")");
    addListener( "fehler", "apply(\"fehler\")");
    addListener( "naeherung", "apply(\"naeherung\")");
    addListener( "dy", "apply(\"dy\")");
    addListener( "delta", "apply(\"delta\")");
    addListener( "q", "apply(\"q\")");
    addListener( "p", "apply(\"p\")");
    addListener( "f", "apply(\"f\")");
    addListener( "ableitung", "apply(\"ableitung\")");
    addListener( "a", "apply(\"a\")");
    addListener( "b", "apply(\"b\")");
    addListener( "m", "apply(\"m\")");
    addListener( "showNAE", "apply(\"showNAE\")");
    addListener( "showERR", "apply(\"showERR\")");
    addListener( "showINT", "apply(\"showINT\")");
    addListener( "fAuswahl", "apply(\"fAuswahl\")");
    addListener( "auswahlANI", "apply(\"auswahlANI\")");
    addListener( "Fx", "apply(\"Fx\")");
    addListener( "functions", "apply(\"functions\")");
    addListener( "description", "apply(\"description\")");
    addListener( "functionList", "apply(\"functionList\")");
    addListener( "descriptionList", "apply(\"descriptionList\")");
    addListener( "minList", "apply(\"minList\")");
    addListener( "maxList", "apply(\"maxList\")");
    addListener( "init", "apply(\"init\")");
  }

  /** The no-argument form does nothing; only read(String) copies a view value into the model. */
  public void read() {}

  /**
   * Copies the view value of one named variable into the model field and unblocks it. Arrays are
   * copied element by element into the model's own arrays, never longer than they are.
   */
  public void read(String _vName)
  {
    // n, d, ordnung and m are read as ints; a, b, aufpunkt and the other scalars are read as
    // doubles. Each branch sets that variable's flag to true again, undoing blockVariable.
    if ("n".equals(_vName)) {_model.n = getInt("n"); __n_canBeChanged__ = true;}
    if ("d".equals(_vName)) {_model.d = getInt("d"); __d_canBeChanged__ = true;}
    if ("ordnung".equals(_vName)) {_model.ordnung = getInt("ordnung"); __ordnung_canBeChanged__ = true;}
    if ("aufpunkt".equals(_vName)) {_model.aufpunkt = getDouble("aufpunkt"); __aufpunkt_canBeChanged__ = true;}
    if ("yAufpunkt".equals(_vName)) {_model.yAufpunkt = getDouble("yAufpunkt"); __yAufpunkt_canBeChanged__ = true;}
    if ("min".equals(_vName)) {_model.min = getDouble("min"); __min_canBeChanged__ = true;}
    if ("max".equals(_vName)) {_model.max = getDouble("max"); __max_canBeChanged__ = true;}
    // For one-dimensional arrays the view array is copied into the model's existing array rather
    // than replacing it. The number of elements copied is the shorter of the two lengths, so the
    // model array keeps its length; for example, 5 view values into a 3-element model array copy
    // only the first 3.
    if ("x".equals(_vName)) {copy((double[]) getValue("x").getObject(), _model.x); __x_canBeChanged__ = true;}
    if ("y".equals(_vName)) {copy((double[]) getValue("y").getObject(), _model.y); __y_canBeChanged__ = true;}
    if ("yFehler".equals(_vName)) {copy((double[]) getValue("yFehler").getObject(), _model.yFehler); __yFehler_canBeChanged__ = true;}
    if ("yNaeherung".equals(_vName)) {copy((double[]) getValue("yNaeherung").getObject(), _model.yNaeherung); __yNaeherung_canBeChanged__ = true;}
    if ("yAbl1".equals(_vName)) {copy((double[]) getValue("yAbl1").getObject(), _model.yAbl1); __yAbl1_canBeChanged__ = true;}
    if ("yAbl2".equals(_vName)) {copy((double[]) getValue("yAbl2").getObject(), _model.yAbl2); __yAbl2_canBeChanged__ = true;}
    if ("yAbl3".equals(_vName)) {copy((double[]) getValue("yAbl3").getObject(), _model.yAbl3); __yAbl3_canBeChanged__ = true;}
    if ("yAbl4".equals(_vName)) {copy((double[]) getValue("yAbl4").getObject(), _model.yAbl4); __yAbl4_canBeChanged__ = true;}
    // For the two-dimensional fehler array, the row count is the shorter of the two outer lengths,
    // and each row is then trimmed by copy. A view with 2 rows and a model with 4 rows therefore
    // changes only model rows 0 and 1.
    if ("fehler".equals(_vName)) {{ double[][] _input = (double[][]) getValue("fehler").getObject(); for (int i=0; i<_input.length && i<_model.fehler.length; i++) copy(_input[i], _model.fehler[i]); } __fehler_canBeChanged__ = true;}
    // The same trimmed row-by-row copy as for fehler is used here, for the model's naeherung
    // array.
    if ("naeherung".equals(_vName)) {{ double[][] _input = (double[][]) getValue("naeherung").getObject(); for (int i=0; i<_input.length && i<_model.naeherung.length; i++) copy(_input[i], _model.naeherung[i]); } __naeherung_canBeChanged__ = true;}
    if ("dy".equals(_vName)) {copy((double[]) getValue("dy").getObject(), _model.dy); __dy_canBeChanged__ = true;}
    if ("delta".equals(_vName)) {copy((double[]) getValue("delta").getObject(), _model.delta); __delta_canBeChanged__ = true;}
    if ("q".equals(_vName)) {_model.q = getDouble("q"); __q_canBeChanged__ = true;}
    if ("p".equals(_vName)) {_model.p = getDouble("p"); __p_canBeChanged__ = true;}
    // f is assigned by reference: the model receives the very Function object the view holds, not
    // a copy.
    if ("f".equals(_vName)) {_model.f = (Function) getObject("f"); __f_canBeChanged__ = true;}
    // Each ableitung entry is cast to Function and stored in the model's existing array. Only
    // min(view length, model length) entries are replaced, and an entry that is not a Function
    // throws ClassCastException at that index.
    if ("ableitung".equals(_vName)) {{ Object[] _input = (Object[]) getValue("ableitung").getObject(); for (int i=0; i<_input.length && i<_model.ableitung.length; i++) _model.ableitung[i] = (Function) _input[i]; } __ableitung_canBeChanged__ = true;}
    if ("a".equals(_vName)) {_model.a = getDouble("a"); __a_canBeChanged__ = true;}
    if ("b".equals(_vName)) {_model.b = getDouble("b"); __b_canBeChanged__ = true;}
    if ("m".equals(_vName)) {_model.m = getInt("m"); __m_canBeChanged__ = true;}
    if ("showNAE".equals(_vName)) {_model.showNAE = getBoolean("showNAE"); __showNAE_canBeChanged__ = true;}
    if ("showERR".equals(_vName)) {_model.showERR = getBoolean("showERR"); __showERR_canBeChanged__ = true;}
    if ("showINT".equals(_vName)) {_model.showINT = getBoolean("showINT"); __showINT_canBeChanged__ = true;}
    // fAuswahl, auswahlANI, Fx, functions and description are read as strings. Fx is the
    // expression that both the combo box and the function field edit.
    if ("fAuswahl".equals(_vName)) {_model.fAuswahl = getString("fAuswahl"); __fAuswahl_canBeChanged__ = true;}
    if ("auswahlANI".equals(_vName)) {_model.auswahlANI = getString("auswahlANI"); __auswahlANI_canBeChanged__ = true;}
    if ("Fx".equals(_vName)) {_model.Fx = getString("Fx"); __Fx_canBeChanged__ = true;}
    if ("functions".equals(_vName)) {_model.functions = getString("functions"); __functions_canBeChanged__ = true;}
    if ("description".equals(_vName)) {_model.description = getString("description"); __description_canBeChanged__ = true;}
    // The four list variables replace the model's list reference with the object the view holds;
    // no elements are copied, and the cast is to a raw ArrayList.
    if ("functionList".equals(_vName)) {_model.functionList = (java.util.ArrayList) getObject("functionList"); __functionList_canBeChanged__ = true;}
    if ("descriptionList".equals(_vName)) {_model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); __descriptionList_canBeChanged__ = true;}
    if ("minList".equals(_vName)) {_model.minList = (java.util.ArrayList) getObject("minList"); __minList_canBeChanged__ = true;}
    if ("maxList".equals(_vName)) {_model.maxList = (java.util.ArrayList) getObject("maxList"); __maxList_canBeChanged__ = true;}
    // init is read as a boolean, the same as showNAE, showERR and showINT above.
    if ("init".equals(_vName)) {_model.init = getBoolean("init"); __init_canBeChanged__ = true;}
  }

  /**
   * Copies element by element up to the shorter length, so arrays of different sizes never cause
   * an index error. With _from of length 4 and _to of length 2, length becomes 2 and _to[2..] does
   * not exist; with _from of length 2 and _to of length 4, _to[2] and _to[3] keep their old
   * values. A null _from throws NullPointerException at _from.length.
   */
  private static void copy(double[] _from, double[] _to) {
    int length = _from.length;
    if (length > _to.length) length = _to.length;
    for (int i=0; i<length; i++) _to[i] = _from[i];
  }

  /** Writes the model values into the view, skipping blocked variables. */
  public void propagateValues()
  {
    // The play and pause state have no flag, so they are sent on every call whatever has been
    // blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each variable is sent only while its flag is true. A variable the user is editing, after
    // blockVariable, keeps its view value until read or reset sets the flag again.
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__d_canBeChanged__) setValue("d",_model.d);
    if (__ordnung_canBeChanged__) setValue("ordnung",_model.ordnung);
    if (__aufpunkt_canBeChanged__) setValue("aufpunkt",_model.aufpunkt);
    if (__yAufpunkt_canBeChanged__) setValue("yAufpunkt",_model.yAufpunkt);
    if (__min_canBeChanged__) setValue("min",_model.min);
    if (__max_canBeChanged__) setValue("max",_model.max);
    // Arrays are passed as the model's own array objects. The plot curves use x as their
    // horizontal coordinates and y, yNaeherung or yFehler as their vertical ones, so all of these
    // must have matching lengths for sensible curves.
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__yFehler_canBeChanged__) setValue("yFehler",_model.yFehler);
    if (__yNaeherung_canBeChanged__) setValue("yNaeherung",_model.yNaeherung);
    if (__yAbl1_canBeChanged__) setValue("yAbl1",_model.yAbl1);
    if (__yAbl2_canBeChanged__) setValue("yAbl2",_model.yAbl2);
    if (__yAbl3_canBeChanged__) setValue("yAbl3",_model.yAbl3);
    if (__yAbl4_canBeChanged__) setValue("yAbl4",_model.yAbl4);
    // The two-dimensional arrays fehler and naeherung are passed whole, with every row and not
    // only the row for the current order.
    if (__fehler_canBeChanged__) setValue("fehler",_model.fehler);
    if (__naeherung_canBeChanged__) setValue("naeherung",_model.naeherung);
    if (__dy_canBeChanged__) setValue("dy",_model.dy);
    if (__delta_canBeChanged__) setValue("delta",_model.delta);
    if (__q_canBeChanged__) setValue("q",_model.q);
    if (__p_canBeChanged__) setValue("p",_model.p);
    // The Function object f and the array ableitung are handed over as references, just as read
    // takes them.
    if (__f_canBeChanged__) setValue("f",_model.f);
    if (__ableitung_canBeChanged__) setValue("ableitung",_model.ableitung);
    if (__a_canBeChanged__) setValue("a",_model.a);
    if (__b_canBeChanged__) setValue("b",_model.b);
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__showNAE_canBeChanged__) setValue("showNAE",_model.showNAE);
    if (__showERR_canBeChanged__) setValue("showERR",_model.showERR);
    if (__showINT_canBeChanged__) setValue("showINT",_model.showINT);
    if (__fAuswahl_canBeChanged__) setValue("fAuswahl",_model.fAuswahl);
    if (__auswahlANI_canBeChanged__) setValue("auswahlANI",_model.auswahlANI);
    // Fx is the one variable bound to two elements, cBFunktion and FieldFx2, so a single setValue
    // updates both.
    if (__Fx_canBeChanged__) setValue("Fx",_model.Fx);
    // functions supplies the option list of the combo box, and description fills the read-only
    // beschreibung field.
    if (__functions_canBeChanged__) setValue("functions",_model.functions);
    if (__description_canBeChanged__) setValue("description",_model.description);
    if (__functionList_canBeChanged__) setValue("functionList",_model.functionList);
    if (__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
    if (__minList_canBeChanged__) setValue("minList",_model.minList);
    if (__maxList_canBeChanged__) setValue("maxList",_model.maxList);
    // init is the last of the 39 flag-guarded variables; adding a model variable means adding a
    // line here, in read, in blockVariable, in reset and in the constructor.
    if (__init_canBeChanged__) setValue("init",_model.init);
  }

  /** Blocks one variable until read() or reset() unblocks it. An unknown name is ignored. */
  public void blockVariable(String _vName)
  {
    // Every test is a separate if with exact, case-sensitive string equality, so at most one flag
    // changes per call. The name "a" clears only __a_canBeChanged__, not the flag of aufpunkt.
    if ("n".equals(_vName)) __n_canBeChanged__ = false;
    if ("d".equals(_vName)) __d_canBeChanged__ = false;
    if ("ordnung".equals(_vName)) __ordnung_canBeChanged__ = false;
    if ("aufpunkt".equals(_vName)) __aufpunkt_canBeChanged__ = false;
    if ("yAufpunkt".equals(_vName)) __yAufpunkt_canBeChanged__ = false;
    if ("min".equals(_vName)) __min_canBeChanged__ = false;
    if ("max".equals(_vName)) __max_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("yFehler".equals(_vName)) __yFehler_canBeChanged__ = false;
    if ("yNaeherung".equals(_vName)) __yNaeherung_canBeChanged__ = false;
    if ("yAbl1".equals(_vName)) __yAbl1_canBeChanged__ = false;
    if ("yAbl2".equals(_vName)) __yAbl2_canBeChanged__ = false;
    if ("yAbl3".equals(_vName)) __yAbl3_canBeChanged__ = false;
    if ("yAbl4".equals(_vName)) __yAbl4_canBeChanged__ = false;
    if ("fehler".equals(_vName)) __fehler_canBeChanged__ = false;
    if ("naeherung".equals(_vName)) __naeherung_canBeChanged__ = false;
    if ("dy".equals(_vName)) __dy_canBeChanged__ = false;
    if ("delta".equals(_vName)) __delta_canBeChanged__ = false;
    if ("q".equals(_vName)) __q_canBeChanged__ = false;
    if ("p".equals(_vName)) __p_canBeChanged__ = false;
    if ("f".equals(_vName)) __f_canBeChanged__ = false;
    if ("ableitung".equals(_vName)) __ableitung_canBeChanged__ = false;
    if ("a".equals(_vName)) __a_canBeChanged__ = false;
    if ("b".equals(_vName)) __b_canBeChanged__ = false;
    if ("m".equals(_vName)) __m_canBeChanged__ = false;
    if ("showNAE".equals(_vName)) __showNAE_canBeChanged__ = false;
    if ("showERR".equals(_vName)) __showERR_canBeChanged__ = false;
    if ("showINT".equals(_vName)) __showINT_canBeChanged__ = false;
    if ("fAuswahl".equals(_vName)) __fAuswahl_canBeChanged__ = false;
    if ("auswahlANI".equals(_vName)) __auswahlANI_canBeChanged__ = false;
    if ("Fx".equals(_vName)) __Fx_canBeChanged__ = false;
    if ("functions".equals(_vName)) __functions_canBeChanged__ = false;
    if ("description".equals(_vName)) __description_canBeChanged__ = false;
    if ("functionList".equals(_vName)) __functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_vName)) __descriptionList_canBeChanged__ = false;
    if ("minList".equals(_vName)) __minList_canBeChanged__ = false;
    if ("maxList".equals(_vName)) __maxList_canBeChanged__ = false;
    if ("init".equals(_vName)) __init_canBeChanged__ = false;
  }

  /**
   * Creates the elements, each parent before its children. Unquoted values such as "x" or
   * "showNAE" are model variables; quoted values are constants.
   */
  private void createControl()
  {
    // An invisible 100x100 frame is created first, under its fixed name, with waitForReset set;
    // none of the other elements uses it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    Taylorentwicklung = (Component)addElement(new ControlFrame(),"Taylorentwicklung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Taylorentwicklung.title","\"Taylorentwicklung\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Taylorentwicklung.size","\"655,600\""))
      .getObject();
    // x runs over [-pi, pi] as given by the model; y follows the curves.
    plottingPanel2 = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Taylorentwicklung")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","%_model._method_for_plottingPanel2_minimumX()%")
      .setProperty("maximumX","%_model._method_for_plottingPanel2_maximumX()%")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
      .setProperty("TLmessage",_simulation.translateString("View.plottingPanel2.TLmessage","\"rot Funktion; blau Taylornaeherung; gruen Abweichung\""))
      .getObject();
    // The Taylor polynomial; yNaeherung is the row of naeherung for the current order.
    naeherung22 = (InteractivePoligon)addElement(new ControlPoligon(),"naeherung22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("maxpoints","%_model._method_for_naeherung22_maxpoints()%")
      .setProperty("x","x")
      .setProperty("y","yNaeherung")
      .setProperty("visible","showNAE")
      .setProperty("closed","false")
      .setProperty("color","BLUE")
      .setProperty("secondaryColor","BLUE")
      .getObject();
    // The function itself.
    funktion22 = (InteractivePoligon)addElement(new ControlPoligon(),"funktion22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("maxpoints","%_model._method_for_funktion22_maxpoints()%")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .getObject();
    // The difference between function and polynomial.
    fehler22 = (InteractivePoligon)addElement(new ControlPoligon(),"fehler22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("maxpoints","%_model._method_for_fehler22_maxpoints()%")
      .setProperty("x","x")
      .setProperty("y","yFehler")
      .setProperty("visible","showERR")
      .setProperty("closed","false")
      .setProperty("color","GREEN")
      .setProperty("secondaryColor","GREEN")
      .getObject();
    // The expansion point. Dragging it moves aufpunkt; the model then puts it back on the curve.
    Aufpunkt22 = (InteractiveParticle)addElement(new ControlParticle(),"Aufpunkt22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","aufpunkt")
      .setProperty("y","yAufpunkt")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("color","BLACK")
      .setProperty("secondaryColor","BLACK")
      .setProperty("dragaction","_model._method_for_Aufpunkt22_dragaction()")
      .getObject();
    // The south panel uses a border layout and holds three children: PanelFx at north,
    // PanelParameters at center and panelSelection at south.
    Panel = (JPanel)addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Taylorentwicklung")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Labels in the first row, combo box and description below them.
    PanelFx = (JPanel)addElement(new ControlPanel(),"PanelFx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Panel")
      .setProperty("layout","GRID:2,2,0,0")
      .setProperty("size",_simulation.translateString("View.PanelFx.size","\"0,60\""))
      .getObject();
    // The label text goes through translateString like every other fixed text in the view.
    Funktion = (JLabel)addElement(new ControlLabel(),"Funktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.Funktion.text","\"Funktion\""))
      .getObject();
    // The label Beschreibung; the field below is beschreibung, in lower case.
    Beschreibung = (JLabel)addElement(new ControlLabel(),"Beschreibung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.Beschreibung.text","\"Beschreibung\""))
      .getObject();
    // The options are the "; "-joined list functions; the chosen entry is stored in Fx.
    cBFunktion = (JComboBox)addElement(new ControlComboBox(),"cBFunktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("options",_simulation.translateString("View.cBFunktion.options","%functions%"))
      .setProperty("variable","%Fx%")
      .setProperty("editable","false")
      .setProperty("action","_model._method_for_cBFunktion_action()")
      .setProperty("size",_simulation.translateString("View.cBFunktion.size","\"150,0\""))
      .setProperty("background","WHITE")
      .getObject();
    // The field is bound to description and is not editable, so it only shows text that the model
    // sets.
    beschreibung = (JTextField)addElement(new ControlTextField(),"beschreibung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("variable","%description%")
      .setProperty("editable","false")
      .getObject();
    // HBOX lays out the two sliders, the m label and the m field side by side in the order they
    // are added.
    PanelParameters = (JPanel)addElement(new ControlPanel(),"PanelParameters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,40\""))
      .getObject();
    // While dragging the model recalculates only up to order 4; on release it always does.
    SliderA = (JSliderDouble)addElement(new ControlSlider(),"SliderA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","a")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderA.format","Parameter a = 0.00"))
      .setProperty("dragaction","_model._method_for_SliderA_dragaction()")
      .setProperty("action","_model._method_for_SliderA_action()")
      .getObject();
    // b stays above 0: the Gauss function divides by b^2.
    SliderB = (JSliderDouble)addElement(new ControlSlider(),"SliderB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","b")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderB.format","Parameter b = 0.00"))
      .setProperty("dragaction","_model._method_for_SliderB_dragaction()")
      .setProperty("action","_model._method_for_SliderB_action()")
      .getObject();
    // The label text has leading spaces inside its quotes, which serve as a gap after SliderB.
    ParamM = (JLabel)addElement(new ControlLabel(),"ParamM")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("text",_simulation.translateString("View.ParamM.text","\"  Parameter m (Ganzzahl)\""))
      .getObject();
    // The element m edits the integer variable m, the power of a*(x^m).
    m = (JTextField)addElement(new ControlParsedNumberField(),"m")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","m")
      .setProperty("format",_simulation.translateString("View.m.format","\"   0\""))
      .setProperty("action","_model._method_for_m_action()")
      .getObject();
    // FLOW:center,0,0 places the check boxes, the hidden panel, the order label, the minus and
    // plus buttons, the Ordnung field and the reset button in one centered row in their order of
    // creation.
    panelSelection = (JPanel)addElement(new ControlPanel(),"panelSelection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Panel")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    // The check box writes showNAE, which is also the visible property of naeherung22, so
    // unticking it hides the blue curve. selected true is only its starting state.
    Naeherung = (JCheckBox)addElement(new ControlCheckBox(),"Naeherung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("variable","showNAE")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Naeherung.text","Naeherung"))
      .setProperty("foreground","BLUE")
      .getObject();
    // Fehler writes showERR, which is the visible property of fehler22, so this box shows and
    // hides the green curve.
    Fehler = (JCheckBox)addElement(new ControlCheckBox(),"Fehler")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("variable","showERR")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Fehler.text","Fehler"))
      .setProperty("foreground","GREEN")
      .getObject();
    // This panel has a border layout whose only child, FieldFx2, fills its center; no visible
    // property is set here.
    hiddenPanel = (JPanel)addElement(new ControlPanel(),"hiddenPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("layout","border")
      .getObject();
    // Holds Fx as a function of x (plain maths syntax, ^ for powers); the model evaluates it through
    // getFunction("FieldFx2","function"). Typing a new expression restarts the calculation.
    FieldFx2 = (FunctionTextField)addElement(new ControlFunction(),"FieldFx2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","hiddenPanel")
      .setProperty("variable","%Fx%")
      .setProperty("independent","x")
      .setProperty("javaSyntax","false")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_FieldFx2_action()")
      .getObject();
    // This label's text goes through the translation key View.hoechste_Ordnung.text, with
    // "Ordnung" as its default.
    hoechste_Ordnung = (JLabel)addElement(new ControlLabel(),"hoechste_Ordnung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.hoechste_Ordnung.text","\"Ordnung\""))
      .getObject();
    // The minus button calls the model method named in its action; its text keeps the spaces
    // inside the quotes.
    minus = (JButton)addElement(new ControlButton(),"minus")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.minus.text","\"- 1 \""))
      .setProperty("action","_model._method_for_minus_action()")
      .getObject();
    // Shows the degree ordnung-1 of the polynomial, read from the model.
    Ordnung = (JTextField)addElement(new ControlParsedNumberField(),"Ordnung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("variable","%_model._method_for_Ordnung_variable()%")
      .setProperty("format",_simulation.translateString("View.Ordnung.format","\" 0\""))
      .setProperty("action","_model._method_for_Ordnung_action()")
      .setProperty("size",_simulation.translateString("View.Ordnung.size","\"30,30\""))
      .getObject();
    // The plus button calls _method_for_plus_action on the model and keeps no count of its own.
    plus = (JButton)addElement(new ControlButton(),"plus")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.plus.text","\"+1\""))
      .setProperty("action","_model._method_for_plus_action()")
      .getObject();
    // The reset button calls the model's action method; what that method resets is up to the
    // model.
    buttonReset = (JButton)addElement(new ControlButton(),"buttonReset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.buttonReset.text","\"zuruecksetzen\""))
      .setProperty("action","_model._method_for_buttonReset_action()")
      .getObject();
  }

  /**
   * Sets the constant properties back to their createControl values. Bound properties follow the
   * model on the next update.
   */
  public void reset()
  {
    // Only properties with constant values are restored here. Bound ones such as variable, x, y,
    // visible and maxpoints are left out, because the next update takes them from the model.
    getElement("Taylorentwicklung")
      .setProperty("exit","true")
      .setProperty("title",_simulation.translateString("View.Taylorentwicklung.title","\"Taylorentwicklung\""))
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.Taylorentwicklung.size","\"655,600\""));
    // minimumX and maximumX are not reset here, since they come from model methods.
    getElement("plottingPanel2")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","true")
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
      .setProperty("TLmessage",_simulation.translateString("View.plottingPanel2.TLmessage","\"rot Funktion; blau Taylornaeherung; gruen Abweichung\""));
    getElement("naeherung22")
      .setProperty("closed","false")
      .setProperty("color","BLUE")
      .setProperty("secondaryColor","BLUE");
    getElement("funktion22")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED");
    getElement("fehler22")
      .setProperty("closed","false")
      .setProperty("color","GREEN")
      .setProperty("secondaryColor","GREEN");
    // Position and dragaction are not listed, because they are bound to aufpunkt, yAufpunkt and a
    // model method.
    getElement("Aufpunkt22")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("color","BLACK")
      .setProperty("secondaryColor","BLACK");
    getElement("Panel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("PanelFx")
      .setProperty("size",_simulation.translateString("View.PanelFx.size","\"0,60\""));
    getElement("Funktion")
      .setProperty("text",_simulation.translateString("View.Funktion.text","\"Funktion\""));
    getElement("Beschreibung")
      .setProperty("text",_simulation.translateString("View.Beschreibung.text","\"Beschreibung\""));
    // options and variable are left out, so the combo box keeps following functions and Fx.
    getElement("cBFunktion")
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.cBFunktion.size","\"150,0\""))
      .setProperty("background","WHITE");
    getElement("beschreibung")
      .setProperty("editable","false");
    getElement("PanelParameters")
      .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,40\""));
    // The slider's value is not reset here; only its range and format are restored, and a follows
    // the model.
    getElement("SliderA")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderA.format","Parameter a = 0.00"));
    getElement("SliderB")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderB.format","Parameter b = 0.00"));
    getElement("ParamM")
      .setProperty("text",_simulation.translateString("View.ParamM.text","\"  Parameter m (Ganzzahl)\""));
    getElement("m")
      .setProperty("format",_simulation.translateString("View.m.format","\"   0\""));
    // panelSelection and hiddenPanel have no constant properties to restore, so these lookups set
    // nothing.
    getElement("panelSelection");
    // selected is forced back to true, the same as in createControl, even though the box is bound
    // to showNAE.
    getElement("Naeherung")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Naeherung.text","Naeherung"))
      .setProperty("foreground","BLUE");
    getElement("Fehler")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Fehler.text","Fehler"))
      .setProperty("foreground","GREEN");
    getElement("hiddenPanel");
    // The expression text is not touched; FieldFx2 gets Fx again from the model.
    getElement("FieldFx2")
      .setProperty("independent","x")
      .setProperty("javaSyntax","false")
      .setProperty("editable","true");
    getElement("hoechste_Ordnung")
      .setProperty("text",_simulation.translateString("View.hoechste_Ordnung.text","\"Ordnung\""));
    getElement("minus")
      .setProperty("text",_simulation.translateString("View.minus.text","\"- 1 \""));
    // Only format and size are restored; the shown value comes from the model method again.
    getElement("Ordnung")
      .setProperty("format",_simulation.translateString("View.Ordnung.format","\" 0\""))
      .setProperty("size",_simulation.translateString("View.Ordnung.size","\"30,30\""));
    getElement("plus")
      .setProperty("text",_simulation.translateString("View.plus.text","\"+1\""));
    getElement("buttonReset")
      .setProperty("text",_simulation.translateString("View.buttonReset.text","\"zuruecksetzen\""));
    // Every variable is unblocked before the base reset, so the next propagateValues sends all.
    __n_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __ordnung_canBeChanged__ = true;
    __aufpunkt_canBeChanged__ = true;
    __yAufpunkt_canBeChanged__ = true;
    __min_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __yFehler_canBeChanged__ = true;
    __yNaeherung_canBeChanged__ = true;
    __yAbl1_canBeChanged__ = true;
    __yAbl2_canBeChanged__ = true;
    __yAbl3_canBeChanged__ = true;
    __yAbl4_canBeChanged__ = true;
    __fehler_canBeChanged__ = true;
    __naeherung_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __ableitung_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __showNAE_canBeChanged__ = true;
    __showERR_canBeChanged__ = true;
    __showINT_canBeChanged__ = true;
    __fAuswahl_canBeChanged__ = true;
    __auswahlANI_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __minList_canBeChanged__ = true;
    __maxList_canBeChanged__ = true;
    __init_canBeChanged__ = true;
    // The base reset runs last, after every element property and every flag has been restored.
    super.reset();
  }
}
