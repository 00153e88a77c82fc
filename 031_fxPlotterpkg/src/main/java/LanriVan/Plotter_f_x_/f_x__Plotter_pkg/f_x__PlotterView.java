/*
 * Keeps the f_x__Plotter model and its EJS control elements in step in both directions, by
 * variable name. The constructor links the model to this view, builds the element tree on the
 * Swing event thread and then registers one listener per variable. One flag per variable governs
 * the flow between them. blockVariable clears a flag so propagateValues stops overwriting that
 * control with the model value. read(String) copies the control value into the model and sets the
 * flag again, and reset() restores every flag along with the fixed element properties. Plot
 * ranges, visibility and actions are bound to model fields and model methods through property
 * strings.
 */
package LanriVan.Plotter_f_x_.f_x__Plotter_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Binds the fields of the f_x__Plotter model to the controls built in createControl().
 * read(String) copies one edited control value into the model, propagateValues() copies model
 * values out to the controls. The function y = f(x) is drawn from its formula; its derivatives,
 * integral and inverse are shown on request.
 */
class f_x__PlotterView extends EjsControl implements View {
  /**
   * Set once in the constructor; propagateValues asks it for the play and pause state, and
   * createControl and reset use it for translateString.
   */
  private f_x__PlotterSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; it comes from
   * casting the simulation's model.
   */
  private f_x__Plotter _model = null;

  // Variable declarations
  public java.awt.Component plottingFrame;
  /**
   * These element fields are filled by createControl with the objects returned by getObject(), and
   * they stay null until it has run.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatensystem;
  /**
   * The first three are polygons that draw sampled model arrays; the other three are analytic
   * curves that the library evaluates from a formula.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon ableitung1, ableitung2, integral, Funktion3, Umkehrfunktion, Winkelhalbierende;
  /**
   * Text elements for the axis labels; the model arrays named x and y are reached through _model,
   * not through these fields.
   */
  public org.opensourcephysics.drawing2d.ElementText x, y;
  /**
   * Panel holds the rows below the plot; PanelFx is the row with the function choice and the
   * formula.
   */
  public javax.swing.JPanel Panel, PanelFx;
  public javax.swing.JLabel Funktion2;
  /**
   * A raw JComboBox; its options come from the model's description text.
   */
  public javax.swing.JComboBox comboBoxFunktion;
  public javax.swing.JLabel equ;
  /**
   * Holds the formula text bound to the model's functions string.
   */
  public org.colos.ejs.library.control.swing.FunctionTextField x_function;
  public javax.swing.JPanel PanelParameters;
  /**
   * Each slider writes one model parameter; SliderP writes the int p.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble SliderA, SliderB, SliderC, SliderP;
  /**
   * Read-only display of p.
   */
  public javax.swing.JTextField Potenz;
  public javax.swing.JPanel panelSelection;
  public javax.swing.JLabel Funktion;
  /**
   * Each box is bound to one show flag of the model.
   */
  public javax.swing.JCheckBox checkBoxUmkehr, checkBoxAbleitung, checkBoxAbleitung2, checkBoxIntegral;
  /**
   * Bound to max, ymax and ya0; pressing Enter in one of them runs a model action method.
   */
  public javax.swing.JTextField xmaxField, ymaxField, y0Field;

  // Variable initialization flags
  private boolean __n_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __step_canBeChanged__ = true;
  private boolean __ya0_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __y_1_canBeChanged__ = true;
  private boolean __y_2_canBeChanged__ = true;
  private boolean __y_halb_canBeChanged__ = true;
  private boolean __y_ganz_canBeChanged__ = true;
  private boolean __A_1_canBeChanged__ = true;
  private boolean __A_2_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __deltaI_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __epsilon_canBeChanged__ = true;
  private boolean __showUKF_canBeChanged__ = true;
  private boolean __showABL1_canBeChanged__ = true;
  private boolean __showABL2_canBeChanged__ = true;
  private boolean __showINT_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;
  private boolean __ymaxList_canBeChanged__ = true;
  private boolean __xmaxList_canBeChanged__ = true;
  private boolean __startwertList_canBeChanged__ = true;

  /**
   * The order matters here. The model must hold this view and be reset before initialize() and the
   * first update() use it. The controls are then built on the Swing event thread. Listeners are
   * attached only after the controls exist.
   */
  public f_x__PlotterView(f_x__PlotterSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not an f_x__Plotter.
    _model = (f_x__Plotter) _simulation.getModel();
    _model._view = this;
    // Registering the targets under these names lets the property strings in createControl, such
    // as "_model._onExit()" and "%_model._method_for_...()%", reach the simulation and the model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the controls are built and first filled.
    setUpdateSimulation(false);
    try {
      // Outside JNLP the property is null, so new URL(null) throws MalformedURLException; the
      // empty catch swallows it and the codebase stays unset.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // Only works if running as JNLP
    } catch (Exception exc) { /* Not running as JNLP */
    }
    // This first update() runs before createControl, while no element exists yet.
    update();
    // invokeAndWait throws an Error when called from the event thread itself, so that case calls
    // createControl directly; either way the controls exist before the next step.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // Blocks the calling thread until createControl has finished on the event thread.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // A failure is only printed; the constructor goes on to update() and to register the
        // listeners anyway.
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // The second update() fills the new controls with the model values.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Each variable is tied to apply() under its own name.
    addListener("n", "apply(\"n\")");
    addListener("max", "apply(\"max\")");
    addListener("step", "apply(\"step\")");
    addListener("ya0", "apply(\"ya0\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("c", "apply(\"c\")");
    addListener("p", "apply(\"p\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("y1", "apply(\"y1\")");
    addListener("y2", "apply(\"y2\")");
    addListener("y_1", "apply(\"y_1\")");
    addListener("y_2", "apply(\"y_2\")");
    addListener("y_halb", "apply(\"y_halb\")");
    addListener("y_ganz", "apply(\"y_ganz\")");
    addListener("A_1", "apply(\"A_1\")");
    addListener("A_2", "apply(\"A_2\")");
    addListener("I", "apply(\"I\")");
    addListener("deltaI", "apply(\"deltaI\")");
    addListener("m", "apply(\"m\")");
    addListener("epsilon", "apply(\"epsilon\")");
    addListener("showUKF", "apply(\"showUKF\")");
    addListener("showABL1", "apply(\"showABL1\")");
    addListener("showABL2", "apply(\"showABL2\")");
    addListener("showINT", "apply(\"showINT\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("functions", "apply(\"functions\")");
    addListener("description", "apply(\"description\")");
    addListener("functionList", "apply(\"functionList\")");
    addListener("descriptionList", "apply(\"descriptionList\")");
    addListener("ymaxList", "apply(\"ymaxList\")");
    addListener("xmaxList", "apply(\"xmaxList\")");
    // Each listener name must match exactly the string that read(String) and blockVariable test
    // for that variable.
    addListener("startwertList", "apply(\"startwertList\")");
  }

  /**
   * Empty: the no-argument read copies nothing, and values reach the model only through
   * read(String).
   */
  @Override
  public void read() {
  } // end of read()

  /**
   * Copies the named control value into the model and lifts that variable's block.
   */
  @Override
  public void read(String _name) {
    // The branches are separate ifs with no else; a given name matches at most one of them, and an
    // unknown name leaves the model unchanged.
    if ("n".equals(_name)) {
      // Each scalar is fetched with the getter for the model field's type: getInt for n, p and m,
      // getDouble for the doubles, getBoolean for the flags and getString for the texts.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("max".equals(_name)) {
      // max is the upper end of the x axis and of the three analytic curves, which bind "max"
      // directly.
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if ("step".equals(_name)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if ("ya0".equals(_name)) {
      _model.ya0 = getDouble("ya0");
      __ya0_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      // ymax is bound directly as maximumY of Koordinatensystem.
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      // The view only stores a, b and c; how they enter the computed curves is up to the model.
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("p".equals(_name)) {
      _model.p = getInt("p");
      __p_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // Copied into the model's own array, clipped to the shorter length.
      double[] _input = (double[]) getValue("x").getObject();
      int _length = _input.length;
      // Example: a 3-element input into a 5-element model array copies indexes 0 to 2 and leaves 3
      // and 4 as they were; a longer input is cut to the model length.
      if (_length > _model.x.length) _length = _model.x.length;
      for (int _i = 0; _i < _length; _i++) _model.x[_i] = _input[_i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      // Same copy as for x: the model keeps its own array object, so the view never changes its
      // length.
      double[] _input = (double[]) getValue("y").getObject();
      int _length = _input.length;
      if (_length > _model.y.length) _length = _model.y.length;
      for (int _i = 0; _i < _length; _i++) _model.y[_i] = _input[_i];
      __y_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      double[] _input = (double[]) getValue("y1").getObject();
      int _length = _input.length;
      if (_length > _model.y1.length) _length = _model.y1.length;
      for (int _i = 0; _i < _length; _i++) _model.y1[_i] = _input[_i];
      __y1_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      double[] _input = (double[]) getValue("y2").getObject();
      int _length = _input.length;
      if (_length > _model.y2.length) _length = _model.y2.length;
      for (int _i = 0; _i < _length; _i++) _model.y2[_i] = _input[_i];
      __y2_canBeChanged__ = true;
    }
    if ("y_1".equals(_name)) {
      double[] _input = (double[]) getValue("y_1").getObject();
      int _length = _input.length;
      if (_length > _model.y_1.length) _length = _model.y_1.length;
      for (int _i = 0; _i < _length; _i++) _model.y_1[_i] = _input[_i];
      __y_1_canBeChanged__ = true;
    }
    if ("y_2".equals(_name)) {
      double[] _input = (double[]) getValue("y_2").getObject();
      int _length = _input.length;
      if (_length > _model.y_2.length) _length = _model.y_2.length;
      for (int _i = 0; _i < _length; _i++) _model.y_2[_i] = _input[_i];
      __y_2_canBeChanged__ = true;
    }
    if ("y_halb".equals(_name)) {
      double[] _input = (double[]) getValue("y_halb").getObject();
      int _length = _input.length;
      if (_length > _model.y_halb.length) _length = _model.y_halb.length;
      for (int _i = 0; _i < _length; _i++) _model.y_halb[_i] = _input[_i];
      __y_halb_canBeChanged__ = true;
    }
    if ("y_ganz".equals(_name)) {
      double[] _input = (double[]) getValue("y_ganz").getObject();
      int _length = _input.length;
      if (_length > _model.y_ganz.length) _length = _model.y_ganz.length;
      for (int _i = 0; _i < _length; _i++) _model.y_ganz[_i] = _input[_i];
      __y_ganz_canBeChanged__ = true;
    }
    if ("A_1".equals(_name)) {
      double[] _input = (double[]) getValue("A_1").getObject();
      int _length = _input.length;
      if (_length > _model.A_1.length) _length = _model.A_1.length;
      for (int _i = 0; _i < _length; _i++) _model.A_1[_i] = _input[_i];
      __A_1_canBeChanged__ = true;
    }
    if ("A_2".equals(_name)) {
      double[] _input = (double[]) getValue("A_2").getObject();
      int _length = _input.length;
      if (_length > _model.A_2.length) _length = _model.A_2.length;
      for (int _i = 0; _i < _length; _i++) _model.A_2[_i] = _input[_i];
      __A_2_canBeChanged__ = true;
    }
    if ("I".equals(_name)) {
      double[] _input = (double[]) getValue("I").getObject();
      int _length = _input.length;
      if (_length > _model.I.length) _length = _model.I.length;
      for (int _i = 0; _i < _length; _i++) _model.I[_i] = _input[_i];
      __I_canBeChanged__ = true;
    }
    if ("deltaI".equals(_name)) {
      double[] _input = (double[]) getValue("deltaI").getObject();
      int _length = _input.length;
      if (_length > _model.deltaI.length) _length = _model.deltaI.length;
      for (int _i = 0; _i < _length; _i++) _model.deltaI[_i] = _input[_i];
      __deltaI_canBeChanged__ = true;
    }
    if ("m".equals(_name)) {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("epsilon".equals(_name)) {
      _model.epsilon = getDouble("epsilon");
      __epsilon_canBeChanged__ = true;
    }
    if ("showUKF".equals(_name)) {
      // The four show flags drive the visible property of the curves: showABL1 for ableitung1,
      // showABL2 for ableitung2, showINT for integral, and showUKF for both Umkehrfunktion and
      // Winkelhalbierende.
      _model.showUKF = getBoolean("showUKF");
      __showUKF_canBeChanged__ = true;
    }
    if ("showABL1".equals(_name)) {
      _model.showABL1 = getBoolean("showABL1");
      __showABL1_canBeChanged__ = true;
    }
    if ("showABL2".equals(_name)) {
      _model.showABL2 = getBoolean("showABL2");
      __showABL2_canBeChanged__ = true;
    }
    if ("showINT".equals(_name)) {
      _model.showINT = getBoolean("showINT");
      __showINT_canBeChanged__ = true;
    }
    if ("fTyp".equals(_name)) {
      // fTyp holds the selection of comboBoxFunktion, which names it as its variable.
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("functions".equals(_name)) {
      // functions is the formula text that x_function, Funktion3 and Umkehrfunktion all take, so a
      // new value here changes what those curves draw.
      _model.functions = getString("functions");
      __functions_canBeChanged__ = true;
    }
    if ("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("functionList".equals(_name)) {
      // Unlike the arrays, the lists are not copied element by element: the model field is set to
      // whatever getObject returns, through a raw cast.
      _model.functionList = (java.util.ArrayList) getObject("functionList");
      __functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_name)) {
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
    if ("ymaxList".equals(_name)) {
      _model.ymaxList = (java.util.ArrayList) getObject("ymaxList");
      __ymaxList_canBeChanged__ = true;
    }
    if ("xmaxList".equals(_name)) {
      _model.xmaxList = (java.util.ArrayList) getObject("xmaxList");
      __xmaxList_canBeChanged__ = true;
    }
    if ("startwertList".equals(_name)) {
      _model.startwertList = (java.util.ArrayList) getObject("startwertList");
      __startwertList_canBeChanged__ = true;
    }
  } // end of read(String)

  /**
   * Pushes the simulation's play and pause state, then each model value whose flag is still true;
   * a blocked variable keeps whatever its control currently shows.
   */
  @Override
  public void propagateValues() {
    // These two values are written on every call, with no flag.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if (__max_canBeChanged__) {
      setValue("max", _model.max);
    }
    if (__step_canBeChanged__) {
      setValue("step", _model.step);
    }
    if (__ya0_canBeChanged__) {
      setValue("ya0", _model.ya0);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if (__b_canBeChanged__) {
      setValue("b", _model.b);
    }
    if (__c_canBeChanged__) {
      setValue("c", _model.c);
    }
    if (__p_canBeChanged__) {
      setValue("p", _model.p);
    }
    if (__x_canBeChanged__) {
      // Arrays go out as the model's own array reference; no copy is made here.
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__y1_canBeChanged__) {
      setValue("y1", _model.y1);
    }
    if (__y2_canBeChanged__) {
      setValue("y2", _model.y2);
    }
    if (__y_1_canBeChanged__) {
      setValue("y_1", _model.y_1);
    }
    if (__y_2_canBeChanged__) {
      setValue("y_2", _model.y_2);
    }
    if (__y_halb_canBeChanged__) {
      setValue("y_halb", _model.y_halb);
    }
    if (__y_ganz_canBeChanged__) {
      setValue("y_ganz", _model.y_ganz);
    }
    if (__A_1_canBeChanged__) {
      setValue("A_1", _model.A_1);
    }
    if (__A_2_canBeChanged__) {
      setValue("A_2", _model.A_2);
    }
    if (__I_canBeChanged__) {
      // The whole array is written, but the polygons draw only the first n entries because
      // maxpoints is bound to n.
      setValue("I", _model.I);
    }
    if (__deltaI_canBeChanged__) {
      setValue("deltaI", _model.deltaI);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__epsilon_canBeChanged__) {
      setValue("epsilon", _model.epsilon);
    }
    if (__showUKF_canBeChanged__) {
      setValue("showUKF", _model.showUKF);
    }
    if (__showABL1_canBeChanged__) {
      setValue("showABL1", _model.showABL1);
    }
    if (__showABL2_canBeChanged__) {
      setValue("showABL2", _model.showABL2);
    }
    if (__showINT_canBeChanged__) {
      setValue("showINT", _model.showINT);
    }
    if (__fTyp_canBeChanged__) {
      setValue("fTyp", _model.fTyp);
    }
    if (__functions_canBeChanged__) {
      // functions goes out as text, and every element that takes it as %functions% picks up the
      // new formula.
      setValue("functions", _model.functions);
    }
    if (__description_canBeChanged__) {
      setValue("description", _model.description);
    }
    if (__functionList_canBeChanged__) {
      // Lists go out as the model's own list objects.
      setValue("functionList", _model.functionList);
    }
    if (__descriptionList_canBeChanged__) {
      setValue("descriptionList", _model.descriptionList);
    }
    if (__ymaxList_canBeChanged__) {
      setValue("ymaxList", _model.ymaxList);
    }
    if (__xmaxList_canBeChanged__) {
      setValue("xmaxList", _model.xmaxList);
    }
    if (__startwertList_canBeChanged__) {
      setValue("startwertList", _model.startwertList);
    }
  } // end of propagate()

  /**
   * Clears the flag of the named variable so that propagateValues stops writing it; the flag stays
   * false until read(String) for that name or reset(). An unknown name does nothing.
   */
  @Override
  public void blockVariable(String _name) {
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("max".equals(_name)) {
      __max_canBeChanged__ = false;
    }
    if ("step".equals(_name)) {
      __step_canBeChanged__ = false;
    }
    if ("ya0".equals(_name)) {
      __ya0_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_name)) {
      __b_canBeChanged__ = false;
    }
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if ("p".equals(_name)) {
      __p_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("y1".equals(_name)) {
      __y1_canBeChanged__ = false;
    }
    if ("y2".equals(_name)) {
      __y2_canBeChanged__ = false;
    }
    if ("y_1".equals(_name)) {
      __y_1_canBeChanged__ = false;
    }
    if ("y_2".equals(_name)) {
      __y_2_canBeChanged__ = false;
    }
    if ("y_halb".equals(_name)) {
      __y_halb_canBeChanged__ = false;
    }
    if ("y_ganz".equals(_name)) {
      __y_ganz_canBeChanged__ = false;
    }
    if ("A_1".equals(_name)) {
      __A_1_canBeChanged__ = false;
    }
    if ("A_2".equals(_name)) {
      __A_2_canBeChanged__ = false;
    }
    if ("I".equals(_name)) {
      __I_canBeChanged__ = false;
    }
    if ("deltaI".equals(_name)) {
      __deltaI_canBeChanged__ = false;
    }
    if ("m".equals(_name)) {
      __m_canBeChanged__ = false;
    }
    if ("epsilon".equals(_name)) {
      __epsilon_canBeChanged__ = false;
    }
    if ("showUKF".equals(_name)) {
      __showUKF_canBeChanged__ = false;
    }
    if ("showABL1".equals(_name)) {
      __showABL1_canBeChanged__ = false;
    }
    if ("showABL2".equals(_name)) {
      __showABL2_canBeChanged__ = false;
    }
    if ("showINT".equals(_name)) {
      __showINT_canBeChanged__ = false;
    }
    if ("fTyp".equals(_name)) {
      __fTyp_canBeChanged__ = false;
    }
    if ("functions".equals(_name)) {
      __functions_canBeChanged__ = false;
    }
    if ("description".equals(_name)) {
      __description_canBeChanged__ = false;
    }
    if ("functionList".equals(_name)) {
      __functionList_canBeChanged__ = false;
    }
    if ("descriptionList".equals(_name)) {
      __descriptionList_canBeChanged__ = false;
    }
    if ("ymaxList".equals(_name)) {
      __ymaxList_canBeChanged__ = false;
    }
    if ("xmaxList".equals(_name)) {
      __xmaxList_canBeChanged__ = false;
    }
    if ("startwertList".equals(_name)) {
      __startwertList_canBeChanged__ = false;
    }
  } // end of block()

  /**
   * Adds every element by name, and each element names its parent, which is always added before
   * its children. Property values are strings: a plain name binds a model variable, text in %...%
   * is evaluated through the _model target, and the action properties name model methods to run.
   */
  private void createControl() { // automatically generated
    // ---- Elements of View ----
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Closing this frame runs _model._onExit() and ends the program.
    plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Funktionenzeichner  y = f(x)\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "0,0")
      .setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"700,600\""))
      .getObject();
    // The axes run from -max to max and from -ymax to ymax; the ranges follow the fields and the
    // function list.
    Koordinatensystem = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "Koordinatensystem")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "plottingFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_Koordinatensystem_minimumX()%")
      .setProperty("maximumX", "max")
      .setProperty("minimumY", "%_model._method_for_Koordinatensystem_minimumY()%")
      .setProperty("maximumY", "ymax")
      .setProperty("title", _simulation.translateString("View.Koordinatensystem.title", "\"Funktion\""))
      .getObject();
    // The computed curves draw the first n points of x against A_1, A_2 and I. The arrays hold n+1
    // values, and the last x stays 0, so only n points are drawn. Each is shown while its check box
    // is ticked.
    ableitung1 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "ableitung1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("maxpoints", "n")
      .setProperty("x", "x")
      .setProperty("y", "A_1")
      .setProperty("visible", "showABL1")
      .setProperty("closed", "false")
      .setProperty("color", "GREEN")
      .getObject();
    // Same as ableitung1, but it draws A_2 in red while showABL2 is true.
    ableitung2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "ableitung2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("maxpoints", "n")
      .setProperty("x", "x")
      .setProperty("y", "A_2")
      .setProperty("visible", "showABL2")
      .setProperty("closed", "false")
      .setProperty("color", "RED")
      .getObject();
    integral = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "integral")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("maxpoints", "n")
      .setProperty("x", "x")
      .setProperty("y", "I")
      .setProperty("visible", "showINT")
      .setProperty("closed", "false")
      .setProperty("color", "MAGENTA")
      .getObject();
    // y = f(x) from the formula in functions; the curve variable x hides the model array x.
    Funktion3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "Funktion3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("points", "500")
      .setProperty("min", "%_model._method_for_Funktion3_min()%")
      .setProperty("max", "max")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "%functions%")
      .setProperty("javaSyntax", "false")
      .setProperty("color", "BLUE")
      .setProperty("enabled", "false")
      .getObject();
    // The inverse is the graph mirrored at the bisector: the points (f(x), x).
    Umkehrfunktion = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "Umkehrfunktion")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("points", "500")
      .setProperty("min", "%_model._method_for_Umkehrfunktion_min()%")
      .setProperty("max", "max")
      .setProperty("variable", "x")
      .setProperty("functionx", "%functions%")
      .setProperty("functiony", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("visible", "showUKF")
      .setProperty("color", "0,128,128")
      .setProperty("enabled", "false")
      .getObject();
    // The bisector y = x; two points are enough for a straight line from the model's minimum to
    // max. It shares showUKF with Umkehrfunktion, so the two appear and disappear together.
    Winkelhalbierende = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "Winkelhalbierende")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("points", "2")
      .setProperty("min", "%_model._method_for_Winkelhalbierende_min()%")
      .setProperty("max", "max")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("visible", "showUKF")
      .setProperty("color", "BLACK")
      .setProperty("enabled", "false")
      .getObject();
    // Axis labels; position and size scale with max and ymax.
    x = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "x")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("x", "%_model._method_for_x_x()%")
      .setProperty("y", "%_model._method_for_x_y()%")
      .setProperty("sizeX", "%_model._method_for_x_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_x_sizeY()%")
      .setProperty("text", _simulation.translateString("View.x.text", "\"x\""))
      .setProperty("lineColor", "BLACK")
      .getObject();
    // The y-axis label; as for the x label, its place and size come from model methods.
    y = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "y")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatensystem")
      .setProperty("x", "%_model._method_for_y_x()%")
      .setProperty("y", "%_model._method_for_y_y()%")
      .setProperty("sizeX", "%_model._method_for_y_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_y_sizeY()%")
      .setProperty("text", _simulation.translateString("View.y.text", "\"y = f(x)\""))
      .setProperty("lineColor", "BLACK")
      .getObject();
    // The area under the plot; VBOX stacks its three rows PanelFx, PanelParameters and
    // panelSelection in the order they are added.
    Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "plottingFrame")
      .setProperty("layout", "VBOX")
      .setProperty("borderType", "RAISED_BEVEL")
      .getObject();
    // First row: the label, the function choice, the formula label and the formula field.
    PanelFx = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "PanelFx")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.PanelFx.size", "\"800,30\""))
      .getObject();
    Funktion2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Funktion2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelFx")
      .setProperty("text", _simulation.translateString("View.Funktion2.text", "\"  Funktion  \""))
      .setProperty("foreground", "BLACK")
      .getObject();
    // The options are the descriptions joined with "; ", the choice goes to fTyp and changeFunction
    // loads the formula and ranges of that entry.
    comboBoxFunktion = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(), "comboBoxFunktion")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelFx")
      .setProperty("options", "%description%")
      .setProperty("variable", "%fTyp%")
      .setProperty("editable", "false")
      .setProperty("action", "_model._method_for_comboBoxFunktion_action()")
      .setProperty("size", _simulation.translateString("View.comboBoxFunktion.size", "\"350,0\""))
      .setProperty("background", "WHITE")
      .setProperty("foreground", "BLACK")
      .getObject();
    equ = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "equ")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelFx")
      .setProperty("text", _simulation.translateString("View.equ.text", "\"  Formel  \""))
      .setProperty("foreground", "BLACK")
      .getObject();
    // The formula in x. The model fetches its function with getFunction("x_function", "function")
    // and evaluates it for the derivatives and the integral.
    x_function = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(), "x_function")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelFx")
      .setProperty("variable", "%functions%")
      .setProperty("independent", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("action", "_model._method_for_x_function_action()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Second row: the four sliders and the read-only p display.
    PanelParameters = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "PanelParameters")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.PanelParameters.size", "\"800,60\""))
      .setProperty("borderType", "LOWERED_BEVEL")
      .getObject();
    // Pressing a parameter slider hides the computed curves (noOption), which would no longer
    // fit the changed parameter.
    SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelParameters")
      .setProperty("variable", "a")
      .setProperty("minimum", "-3")
      .setProperty("maximum", "3")
      .setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.00"))
      .setProperty("ticks", "13")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderA.ticksFormat", "0.##"))
      .setProperty("pressaction", "_model._method_for_SliderA_pressaction()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // b runs from 0 to 5, and 11 ticks put one tick every 0.5, since (5 - 0) / (11 - 1) = 0.5.
    SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelParameters")
      .setProperty("variable", "b")
      .setProperty("minimum", "0")
      .setProperty("maximum", "5")
      .setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.00"))
      .setProperty("ticks", "11")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderB.ticksFormat", "0.#"))
      .setProperty("pressaction", "_model._method_for_SliderB_pressaction()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Same range and ticks as SliderA: (3 - (-3)) / (13 - 1) = 0.5 per tick.
    SliderC = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderC")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelParameters")
      .setProperty("variable", "c")
      .setProperty("minimum", "-3")
      .setProperty("maximum", "3")
      .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.00"))
      .setProperty("ticks", "13")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderC.ticksFormat", "0.##"))
      .setProperty("pressaction", "_model._method_for_SliderC_pressaction()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // p is an int; the slider snaps to its 11 whole-number ticks.
    SliderP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelParameters")
      .setProperty("variable", "p")
      .setProperty("minimum", "0")
      .setProperty("maximum", "10")
      .setProperty("format", _simulation.translateString("View.SliderP.format", "p = 0"))
      .setProperty("ticks", "11")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderP.ticksFormat", "0"))
      .setProperty("closest", "true")
      .setProperty("pressaction", "_model._method_for_SliderP_pressaction()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Shows the exponent p.
    Potenz = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "Potenz")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelParameters")
      .setProperty("variable", "p")
      .setProperty("editable", "false")
      .setProperty("format", _simulation.translateString("View.Potenz.format", "\"p = \""))
      .setProperty("size", _simulation.translateString("View.Potenz.size", "\"60,0\""))
      .getObject();
    // Third row: the legend label, the four check boxes and the three range fields.
    panelSelection = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panelSelection")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.panelSelection.size", "\"0,30\""))
      .getObject();
    // Legend entry in the colour of the function curve; the check boxes use the colours of their
    // curves.
    Funktion = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Funktion")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("text", _simulation.translateString("View.Funktion.text", "\"Funktion\""))
      .setProperty("foreground", "BLUE")
      .getObject();
    // No action is set: the box only toggles showUKF, which shows or hides Umkehrfunktion and
    // Winkelhalbierende.
    checkBoxUmkehr = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxUmkehr")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "showUKF")
      .setProperty("text", _simulation.translateString("View.checkBoxUmkehr.text", "Umkehrfunktion"))
      .setProperty("foreground", "0,128,128")
      .getObject();
    // Ticking computes the curve for the current function and parameters.
    checkBoxAbleitung = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxAbleitung")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "showABL1")
      .setProperty("text", _simulation.translateString("View.checkBoxAbleitung.text", "\"1. Ableitung\""))
      .setProperty("actionon", "_model._method_for_checkBoxAbleitung_actionon()")
      .setProperty("foreground", "GREEN")
      .getObject();
    // Works like checkBoxAbleitung, for showABL2 and A_2; no action is set for unticking, which
    // only clears showABL2.
    checkBoxAbleitung2 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxAbleitung2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "showABL2")
      .setProperty("text", _simulation.translateString("View.checkBoxAbleitung2.text", "\"2. Ableitung\""))
      .setProperty("actionon", "_model._method_for_checkBoxAbleitung2_actionon()")
      .setProperty("foreground", "RED")
      .getObject();
    // Bound to showINT; ticking runs the model's integral action, and unticking only hides the
    // magenta curve.
    checkBoxIntegral = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxIntegral")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "showINT")
      .setProperty("text", _simulation.translateString("View.checkBoxIntegral.text", "Integral"))
      .setProperty("actionon", "_model._method_for_checkBoxIntegral_actionon()")
      .setProperty("foreground", "MAGENTA")
      .getObject();
    // xmax, ymax and the start value yo of the integral; a new value hides the computed curves.
    xmaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "xmaxField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "max")
      .setProperty("format", _simulation.translateString("View.xmaxField.format", "\"xmax = 0.0\""))
      .setProperty("action", "_model._method_for_xmaxField_action()")
      .getObject();
    // ymax is the top of the y axis directly; the bottom comes from a model method.
    ymaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "ymaxField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "ymax")
      .setProperty("format", _simulation.translateString("View.ymaxField.format", "\"ymax = 0.0\""))
      .setProperty("action", "_model._method_for_ymaxField_action()")
      .getObject();
    // Pressing Enter runs a model action method, as it does for the other two fields.
    y0Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "y0Field")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panelSelection")
      .setProperty("variable", "ya0")
      .setProperty("format", _simulation.translateString("View.y0Field.format", "\"yo = 0.0\""))
      .setProperty("action", "_model._method_for_y0Field_action()")
      .getObject();
  } // end of createControl()

  /**
   * Reapplies only the fixed properties set in createControl(); properties bound to variables or
   * model methods are left to the model. Then every block flag is cleared.
   */
  @Override
  public void reset() { // automatically generated code for reset
    // Reset elements (/TOP_SECRET_ will not reset)
    getElement("plottingFrame")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Funktionenzeichner  y = f(x)\""))
      .setProperty("visible", "true");
    // Only the fixed properties are restored here; minimumX, maximumX and the other bound ranges
    // follow the model on the next update.
    getElement("Koordinatensystem")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("title", _simulation.translateString("View.Koordinatensystem.title", "\"Funktion\""));
    // Only the drawing style is fixed; maxpoints, x, y and visible stay bound to n, x, A_1 and
    // showABL1.
    getElement("ableitung1")
      .setProperty("closed", "false")
      .setProperty("color", "GREEN");
    getElement("ableitung2")
      .setProperty("closed", "false")
      .setProperty("color", "RED");
    getElement("integral")
      .setProperty("closed", "false")
      .setProperty("color", "MAGENTA");
    // functiony, min and max are left out because they are bound to functions and to the model.
    getElement("Funktion3")
      .setProperty("points", "500")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("color", "BLUE")
      .setProperty("enabled", "false");
    // For the inverse, functionx is the bound formula and is left out, and showUKF still drives
    // visibility.
    getElement("Umkehrfunktion")
      .setProperty("points", "500")
      .setProperty("variable", "x")
      .setProperty("functiony", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("color", "0,128,128")
      .setProperty("enabled", "false");
    // All of the bisector's drawing properties are fixed except min, max and visible.
    getElement("Winkelhalbierende")
      .setProperty("points", "2")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("color", "BLACK")
      .setProperty("enabled", "false");
    getElement("x")
      .setProperty("text", _simulation.translateString("View.x.text", "\"x\""))
      .setProperty("lineColor", "BLACK");
    getElement("y")
      .setProperty("text", _simulation.translateString("View.y.text", "\"y = f(x)\""))
      .setProperty("lineColor", "BLACK");
    getElement("Panel")
      .setProperty("borderType", "RAISED_BEVEL");
    getElement("PanelFx")
      .setProperty("size", _simulation.translateString("View.PanelFx.size", "\"800,30\""));
    getElement("Funktion2")
      .setProperty("text", _simulation.translateString("View.Funktion2.text", "\"  Funktion  \""))
      .setProperty("foreground", "BLACK");
    // options, variable and action stay bound to description, fTyp and the model method, so they
    // are not reset.
    getElement("comboBoxFunktion")
      .setProperty("editable", "false")
      .setProperty("size", _simulation.translateString("View.comboBoxFunktion.size", "\"350,0\""))
      .setProperty("background", "WHITE")
      .setProperty("foreground", "BLACK");
    getElement("equ")
      .setProperty("text", _simulation.translateString("View.equ.text", "\"  Formel  \""))
      .setProperty("foreground", "BLACK");
    // variable and action stay bound to functions and to the model method.
    getElement("x_function")
      .setProperty("independent", "x")
      .setProperty("javaSyntax", "false")
      .setProperty("foreground", "BLACK");
    getElement("PanelParameters")
      .setProperty("size", _simulation.translateString("View.PanelParameters.size", "\"800,60\""))
      .setProperty("borderType", "LOWERED_BEVEL");
    // variable and pressaction are not reapplied; only the range, format, ticks and colour are.
    getElement("SliderA")
      .setProperty("minimum", "-3")
      .setProperty("maximum", "3")
      .setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.00"))
      .setProperty("ticks", "13")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderA.ticksFormat", "0.##"))
      .setProperty("foreground", "BLACK");
    getElement("SliderB")
      .setProperty("minimum", "0")
      .setProperty("maximum", "5")
      .setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.00"))
      .setProperty("ticks", "11")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderB.ticksFormat", "0.#"))
      .setProperty("foreground", "BLACK");
    getElement("SliderC")
      .setProperty("minimum", "-3")
      .setProperty("maximum", "3")
      .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.00"))
      .setProperty("ticks", "13")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderC.ticksFormat", "0.##"))
      .setProperty("foreground", "BLACK");
    // closest is restored along with the rest, so after a reset SliderP still snaps to whole
    // numbers.
    getElement("SliderP")
      .setProperty("minimum", "0")
      .setProperty("maximum", "10")
      .setProperty("format", _simulation.translateString("View.SliderP.format", "p = 0"))
      .setProperty("ticks", "11")
      .setProperty("ticksFormat", _simulation.translateString("View.SliderP.ticksFormat", "0"))
      .setProperty("closest", "true")
      .setProperty("foreground", "BLACK");
    getElement("Potenz")
      .setProperty("editable", "false")
      .setProperty("format", _simulation.translateString("View.Potenz.format", "\"p = \""))
      .setProperty("size", _simulation.translateString("View.Potenz.size", "\"60,0\""));
    getElement("panelSelection")
      .setProperty("size", _simulation.translateString("View.panelSelection.size", "\"0,30\""));
    getElement("Funktion")
      .setProperty("text", _simulation.translateString("View.Funktion.text", "\"Funktion\""))
      .setProperty("foreground", "BLUE");
    getElement("checkBoxUmkehr")
      .setProperty("text", _simulation.translateString("View.checkBoxUmkehr.text", "Umkehrfunktion"))
      .setProperty("foreground", "0,128,128");
    getElement("checkBoxAbleitung")
      .setProperty("text", _simulation.translateString("View.checkBoxAbleitung.text", "\"1. Ableitung\""))
      .setProperty("foreground", "GREEN");
    getElement("checkBoxAbleitung2")
      .setProperty("text", _simulation.translateString("View.checkBoxAbleitung2.text", "\"2. Ableitung\""))
      .setProperty("foreground", "RED");
    getElement("checkBoxIntegral")
      .setProperty("text", _simulation.translateString("View.checkBoxIntegral.text", "Integral"))
      .setProperty("foreground", "MAGENTA");
    // Only the formats of the three fields are fixed; their variables and actions stay bound.
    getElement("xmaxField")
      .setProperty("format", _simulation.translateString("View.xmaxField.format", "\"xmax = 0.0\""));
    getElement("ymaxField")
      .setProperty("format", _simulation.translateString("View.ymaxField.format", "\"ymax = 0.0\""));
    getElement("y0Field")
      .setProperty("format", _simulation.translateString("View.y0Field.format", "\"yo = 0.0\""));
    // Auxiliary variables
    __n_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __ya0_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __y_1_canBeChanged__ = true;
    __y_2_canBeChanged__ = true;
    __y_halb_canBeChanged__ = true;
    __y_ganz_canBeChanged__ = true;
    __A_1_canBeChanged__ = true;
    __A_2_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __deltaI_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __epsilon_canBeChanged__ = true;
    __showUKF_canBeChanged__ = true;
    __showABL1_canBeChanged__ = true;
    __showABL2_canBeChanged__ = true;
    __showINT_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __ymaxList_canBeChanged__ = true;
    __xmaxList_canBeChanged__ = true;
    __startwertList_canBeChanged__ = true;
    super.reset(); // Do not change.
  }

} // end of f_x__PlotterView class
