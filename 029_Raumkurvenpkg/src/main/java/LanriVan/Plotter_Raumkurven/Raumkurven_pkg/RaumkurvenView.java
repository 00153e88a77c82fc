/*
 * Builds and drives the window for the Raumkurven model: a 3D panel with a shape and a trail that
 * both follow the model's u, v, w, a flat z = 0 plane, and a control area with a function-type
 * combo box, three formula fields in t, three integer sliders, buttons, a time field and an
 * animation slider. The constructor links view and model to each other, resets the model, builds
 * the elements on the Swing event thread and then registers one listener per model variable.
 * Values move by variable name in both directions: read(String) copies a changed view value into
 * the matching _model field, and propagateValues() pushes model fields back into the view. A
 * boolean flag per variable decides whether propagateValues() may overwrite it. blockVariable
 * clears the flag, and read(String) and reset() set it again. The same 24 variable names recur in
 * the listeners, the flags and every method that switches on a name, so a new variable has to be
 * added in each of those places.
 */
package LanriVan.Plotter_Raumkurven.Raumkurven_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * The class extends EjsControl, which keeps the element registry and the name-based value store,
 * and implements View through the read, propagateValues, blockVariable and reset overrides below.
 */
class RaumkurvenView extends EjsControl implements View {
  /**
   * The constructor's simulation argument is kept here so that createControl and reset can call
   * translateString and propagateValues can ask isPlaying and isPaused.
   */
  private RaumkurvenSimulation _simulation = null;
  /**
   * This field is set by casting _simulation.getModel(). The constructor also stores this view in
   * _model._view, so model and view point at each other. Every read and every propagation goes
   * through this field.
   */
  private Raumkurven _model = null;

  // Variable declarations
  public java.awt.Component drawingFrame;
  /**
   * The element fields stay null until createControl() runs. It assigns each one from getObject()
   * on its control, cast to the Swing or 3D type that control wraps. drawingFrame above follows
   * the same pattern.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D drawingPanel3D;
  /**
   * Kopf is drawn at the position given by u, v, w. zmax and zmin are fixed shapes at (-1, -1, 1)
   * and (-1, -1, -1), the two ends of the panel's z range in one corner.
   */
  public org.opensourcephysics.drawing3d.ElementShape Kopf, zmax, zmin;
  /**
   * This trail takes its input points from u, v, w, the same variables that place Kopf, so it
   * records the path Kopf takes.
   */
  public org.opensourcephysics.drawing3d.MultiTrail Bahn;
  /**
   * This analytic surface has z = 0 over x and y in [-1, 1]. Its visible property is bound to
   * zeigen.
   */
  public org.opensourcephysics.drawing3d.ElementSurface xy_Ebene;
  /**
   * Bedienfeld holds the whole control area south of the 3D panel. Eingabebehaelter and Namen nest
   * inside it, as the parent properties in createControl show.
   */
  public javax.swing.JPanel Bedienfeld, Eingabebehaelter, Namen;
  public javax.swing.JLabel Funktionstyp;
  /**
   * The combo box takes its options from description, and its selection is bound to fTyp.
   */
  public javax.swing.JComboBox Auswahlliste;
  public javax.swing.JPanel Funktionen;
  public javax.swing.JLabel x, y, z;
  /**
   * These formula fields are bound to x_functions, y_functions and z_functions, with t as the
   * independent variable.
   */
  public org.colos.ejs.library.control.swing.FunctionTextField xFunction, yFunction, zFunction;
  public javax.swing.JPanel Schieberbehaelter;
  /**
   * These sliders run from 0 to 100 and are bound to the int variables Ga, Gb and Gc.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble SliderA, SliderB, SliderC;
  public javax.swing.JPanel Buttons;
  /**
   * Start is enabled through the _isPaused value that propagateValues() sets.
   */
  public javax.swing.JButton Start;
  /**
   * PlayStop is a two-state button whose state follows _isPaused. clear has a single action.
   */
  public javax.swing.JButton PlayStop, clear;
  public javax.swing.JButton Reset;
  /**
   * This number field is bound to t.
   */
  public javax.swing.JTextField Zeit;
  /**
   * This slider is bound to p over the range 0.0 to 5.0.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble SchieberP;
  /**
   * This check box is bound to zeigen, the same variable as the plane's visible property, so
   * ticking it shows or hides xy_Ebene.
   */
  public javax.swing.JCheckBox xy_Ebene2;

  // Variable initialization flags
  private boolean __t_canBeChanged__ = true;
  /**
   * There is one flag per model variable, including the __t flag just above, and all of them start
   * true. blockVariable(name) sets a flag false so propagateValues() stops writing that model
   * value into the view. read(name) and reset() set it back to true.
   */
  private boolean __u_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __Ga_canBeChanged__ = true;
  private boolean __Gb_canBeChanged__ = true;
  private boolean __Gc_canBeChanged__ = true;
  private boolean __zeigen_canBeChanged__ = true;
  private boolean __data_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __x_functions_canBeChanged__ = true;
  private boolean __y_functions_canBeChanged__ = true;
  private boolean __z_functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __x_functionList_canBeChanged__ = true;
  private boolean __y_functionList_canBeChanged__ = true;
  private boolean __z_functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;

  /**
   * The constructor's steps are ordered. Model links and reset come first, then a first update.
   * The elements are built on the event thread, then a second update fills them. The listeners
   * come last.
   */
  public RaumkurvenView(RaumkurvenSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // This cast requires the simulation's model to be a Raumkurven. Any other model type throws
    // ClassCastException here.
    _model = (Raumkurven) _simulation.getModel();
    // _view is set before _resetModel() and initialize() run below, so any code in them that
    // reaches the view through _view finds this instance.
    _model._view = this;
    // This registers the two objects under the names _simulation and _model. The action strings
    // set in createControl, such as "_model._method_for_Start_action()" and "_model._onExit()",
    // start with these names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before the first update(), so the first values placed in the view come
    // from a freshly reset model.
    _model._resetModel();
    initialize(); // Customized code for initialize
    // This setting stays off through the whole build-up. It is switched back on only after the
    // second update(), just before the listeners are added.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when jnlp.codebase is unset, and new URL(null) then
      // throws. The catch below swallows that exception and any other, leaving the codebase
      // unchanged.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // Only works if running as JNLP
    } catch (Exception exc) { /* Not running as JNLP */
    }
    update(); // updates in the main thread (not in the event
              // dispatching one)
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl() has returned, so every element field is
        // assigned before addElementsMenuEntries() and the second update() run.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // An exception thrown inside createControl arrives here wrapped. It is only printed, and
        // construction goes on.
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        // An interrupt while waiting is also only printed, and construction goes on.
        exc.printStackTrace();

      }
    }
    // This is called only once the elements exist, after createControl on whichever thread ran it.
    addElementsMenuEntries();
    // This second update sends the current model values into the newly created elements. The first
    // update ran before they existed.
    update();
    setUpdateSimulation(true);

    // Each model variable gets a listener whose script is apply("<name>"). The 24 names match the
    // flags and the cases in read(String), propagateValues() and blockVariable(). They are
    // registered after setUpdateSimulation(true).
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("u", "apply(\"u\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("v", "apply(\"v\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("w", "apply(\"w\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("a", "apply(\"a\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("b", "apply(\"b\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("c", "apply(\"c\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("p", "apply(\"p\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("Ga", "apply(\"Ga\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("Gb", "apply(\"Gb\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("Gc", "apply(\"Gc\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("zeigen", "apply(\"zeigen\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("data", "apply(\"data\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("n", "apply(\"n\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("m", "apply(\"m\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("fTyp", "apply(\"fTyp\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("x_functions", "apply(\"x_functions\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("y_functions", "apply(\"y_functions\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("z_functions", "apply(\"z_functions\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("description", "apply(\"description\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("x_functionList", "apply(\"x_functionList\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("y_functionList", "apply(\"y_functionList\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("z_functionList", "apply(\"z_functionList\")"); //$NON-NLS-1$ // $NON-NLS-2$
    addListener("descriptionList", "apply(\"descriptionList\")"); //$NON-NLS-1$ // $NON-NLS-2$
  }

  /**
   * This is empty on purpose. All reading happens per variable in read(String).
   */
  @Override
  public void read() {
  } // end of read()

  /**
   * Copies one named view value into its _model field and sets that variable's flag to true, so
   * propagation to the view resumes. The if blocks are independent, but the names differ, so at
   * most one matches. An unknown name changes nothing.
   */
  @Override
  public void read(String _name) {
    if ("t".equals(_name)) { //$NON-NLS-1$
      // t is read with getDouble, as are u, v, w, a, b, c and p. The Zeit field and the three
      // formula fields' independent variable both use t.
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if ("u".equals(_name)) { //$NON-NLS-1$
      _model.u = getDouble("u"); //$NON-NLS-1$
      __u_canBeChanged__ = true;
    }
    if ("v".equals(_name)) { //$NON-NLS-1$
      _model.v = getDouble("v"); //$NON-NLS-1$
      __v_canBeChanged__ = true;
    }
    if ("w".equals(_name)) { //$NON-NLS-1$
      _model.w = getDouble("w"); //$NON-NLS-1$
      __w_canBeChanged__ = true;
    }
    if ("a".equals(_name)) { //$NON-NLS-1$
      _model.a = getDouble("a"); //$NON-NLS-1$
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) { //$NON-NLS-1$
      _model.b = getDouble("b"); //$NON-NLS-1$
      __b_canBeChanged__ = true;
    }
    if ("c".equals(_name)) { //$NON-NLS-1$
      _model.c = getDouble("c"); //$NON-NLS-1$
      __c_canBeChanged__ = true;
    }
    if ("p".equals(_name)) { //$NON-NLS-1$
      _model.p = getDouble("p"); //$NON-NLS-1$
      __p_canBeChanged__ = true;
    }
    if ("Ga".equals(_name)) { //$NON-NLS-1$
      // Ga, Gb, Gc, n and m are read with getInt. The three sliders that feed Ga, Gb and Gc cover
      // 0 to 100.
      _model.Ga = getInt("Ga"); //$NON-NLS-1$
      __Ga_canBeChanged__ = true;
    }
    if ("Gb".equals(_name)) { //$NON-NLS-1$
      _model.Gb = getInt("Gb"); //$NON-NLS-1$
      __Gb_canBeChanged__ = true;
    }
    if ("Gc".equals(_name)) { //$NON-NLS-1$
      _model.Gc = getInt("Gc"); //$NON-NLS-1$
      __Gc_canBeChanged__ = true;
    }
    if ("zeigen".equals(_name)) { //$NON-NLS-1$
      // zeigen is shared by the check box and the plane's visibility, so reading it here updates
      // the model value behind both.
      _model.zeigen = getBoolean("zeigen"); //$NON-NLS-1$
      __zeigen_canBeChanged__ = true;
    }
    if ("data".equals(_name)) { //$NON-NLS-1$
      // The cast throws ClassCastException unless the stored value is a double[][][].
      double[][][] _input = ((double[][][]) getValue("data").getObject()); //$NON-NLS-1$
      int _length = _input.length;
      // At every depth only the overlap of the input and model lengths is copied. For example, a
      // 5×3×2 input into a 4×3×3 model array copies 4·3·2 = 24 numbers. The input's fifth row is
      // ignored, and index 2 of each innermost model array keeps its old value.
      if (_length > (_model.data).length) {
        _length = (_model.data).length;
      }
      // The model array is filled in place rather than replaced, so its reference and its
      // dimensions never change here. Every sub-array visited on both sides must already be
      // allocated.
      for (int _index0 = 0; _index0 < _length; _index0++) {
        int __length = _input[_index0].length;
        if (__length > (_model.data[_index0]).length) {
          __length = (_model.data[_index0]).length;
        }
        for (int _index1 = 0; _index1 < __length; _index1++) {
          int ___length = _input[_index0][_index1].length;
          if (___length > (_model.data[_index0][_index1]).length) {
            ___length = (_model.data[_index0][_index1]).length;
          }
          for (int _index2 = 0; _index2 < ___length; _index2++) {
            _model.data[_index0][_index1][_index2] = _input[_index0][_index1][_index2];
          }
        }
      }
      __data_canBeChanged__ = true;
    }
    // No element created in createControl binds n, m, a, b, c, data or the four lists. They still
    // take part in reading, blocking and propagation by name like the bound variables.
    if ("n".equals(_name)) { //$NON-NLS-1$
      _model.n = getInt("n"); //$NON-NLS-1$
      __n_canBeChanged__ = true;
    }
    if ("m".equals(_name)) { //$NON-NLS-1$
      _model.m = getInt("m"); //$NON-NLS-1$
      __m_canBeChanged__ = true;
    }
    if ("fTyp".equals(_name)) { //$NON-NLS-1$
      // fTyp is the combo box selection. It is read as a string, as are the three formula strings
      // and description.
      _model.fTyp = getString("fTyp"); //$NON-NLS-1$
      __fTyp_canBeChanged__ = true;
    }
    if ("x_functions".equals(_name)) { //$NON-NLS-1$
      _model.x_functions = getString("x_functions"); //$NON-NLS-1$
      __x_functions_canBeChanged__ = true;
    }
    if ("y_functions".equals(_name)) { //$NON-NLS-1$
      _model.y_functions = getString("y_functions"); //$NON-NLS-1$
      __y_functions_canBeChanged__ = true;
    }
    if ("z_functions".equals(_name)) { //$NON-NLS-1$
      _model.z_functions = getString("z_functions"); //$NON-NLS-1$
      __z_functions_canBeChanged__ = true;
    }
    if ("description".equals(_name)) { //$NON-NLS-1$
      _model.description = getString("description"); //$NON-NLS-1$
      __description_canBeChanged__ = true;
    }
    if ("x_functionList".equals(_name)) { //$NON-NLS-1$
      // This is a raw ArrayList cast. A stored object of any other type throws ClassCastException.
      // The model field takes the object that getObject returns.
      _model.x_functionList = (java.util.ArrayList) getObject("x_functionList"); //$NON-NLS-1$
      __x_functionList_canBeChanged__ = true;
    }
    if ("y_functionList".equals(_name)) { //$NON-NLS-1$
      _model.y_functionList = (java.util.ArrayList) getObject("y_functionList"); //$NON-NLS-1$
      __y_functionList_canBeChanged__ = true;
    }
    if ("z_functionList".equals(_name)) { //$NON-NLS-1$
      _model.z_functionList = (java.util.ArrayList) getObject("z_functionList"); //$NON-NLS-1$
      __z_functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_name)) { //$NON-NLS-1$
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); //$NON-NLS-1$
      __descriptionList_canBeChanged__ = true;
    }
  } // end of read(String)

  /**
   * Pushes model state into the view. _isPlaying and _isPaused are always sent, taken from the
   * simulation, followed by each model variable whose flag is still true. A blocked variable keeps
   * whatever the view shows until read(name) or reset() sets its flag again.
   */
  @Override
  public void propagateValues() {
    // These two values have no flag and no case in read(String). Start's enabled property and
    // PlayStop's state are bound to _isPaused, so both refresh on every propagation.
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    if (__t_canBeChanged__) {
      // Sending t also refreshes the Zeit field, which is bound to it.
      setValue("t", _model.t); //$NON-NLS-1$
    }
    if (__u_canBeChanged__) {
      // u, v and w position Kopf and feed Bahn, so these three calls are what move the shape and
      // extend the trail in the view.
      setValue("u", _model.u); //$NON-NLS-1$
    }
    if (__v_canBeChanged__) {
      setValue("v", _model.v); //$NON-NLS-1$
    }
    if (__w_canBeChanged__) {
      setValue("w", _model.w); //$NON-NLS-1$
    }
    if (__a_canBeChanged__) {
      setValue("a", _model.a); //$NON-NLS-1$
    }
    if (__b_canBeChanged__) {
      setValue("b", _model.b); //$NON-NLS-1$
    }
    if (__c_canBeChanged__) {
      setValue("c", _model.c); //$NON-NLS-1$
    }
    if (__p_canBeChanged__) {
      setValue("p", _model.p); //$NON-NLS-1$
    }
    if (__Ga_canBeChanged__) {
      setValue("Ga", _model.Ga); //$NON-NLS-1$
    }
    if (__Gb_canBeChanged__) {
      setValue("Gb", _model.Gb); //$NON-NLS-1$
    }
    if (__Gc_canBeChanged__) {
      setValue("Gc", _model.Gc); //$NON-NLS-1$
    }
    if (__zeigen_canBeChanged__) {
      setValue("zeigen", _model.zeigen); //$NON-NLS-1$
    }
    if (__data_canBeChanged__) {
      // The three-dimensional array goes out as one value, while read(String) copies incoming data
      // element by element into the existing model array.
      setValue("data", _model.data); //$NON-NLS-1$
    }
    if (__n_canBeChanged__) {
      setValue("n", _model.n); //$NON-NLS-1$
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m); //$NON-NLS-1$
    }
    if (__fTyp_canBeChanged__) {
      setValue("fTyp", _model.fTyp); //$NON-NLS-1$
    }
    if (__x_functions_canBeChanged__) {
      setValue("x_functions", _model.x_functions); //$NON-NLS-1$
    }
    if (__y_functions_canBeChanged__) {
      setValue("y_functions", _model.y_functions); //$NON-NLS-1$
    }
    if (__z_functions_canBeChanged__) {
      setValue("z_functions", _model.z_functions); //$NON-NLS-1$
    }
    if (__description_canBeChanged__) {
      setValue("description", _model.description); //$NON-NLS-1$
    }
    if (__x_functionList_canBeChanged__) {
      setValue("x_functionList", _model.x_functionList); //$NON-NLS-1$
    }
    if (__y_functionList_canBeChanged__) {
      setValue("y_functionList", _model.y_functionList); //$NON-NLS-1$
    }
    if (__z_functionList_canBeChanged__) {
      setValue("z_functionList", _model.z_functionList); //$NON-NLS-1$
    }
    if (__descriptionList_canBeChanged__) {
      setValue("descriptionList", _model.descriptionList); //$NON-NLS-1$
    }
  } // end of propagate()

  /**
   * Clears the flag for one named variable so that propagateValues() skips it. An unknown name is
   * ignored. Calling this twice has the same effect as calling it once, and only read(name) or
   * reset() lift the block.
   */
  @Override
  public void blockVariable(String _name) {
    if ("t".equals(_name)) { //$NON-NLS-1$
      __t_canBeChanged__ = false;
    }
    if ("u".equals(_name)) { //$NON-NLS-1$
      __u_canBeChanged__ = false;
    }
    if ("v".equals(_name)) { //$NON-NLS-1$
      __v_canBeChanged__ = false;
    }
    if ("w".equals(_name)) { //$NON-NLS-1$
      __w_canBeChanged__ = false;
    }
    if ("a".equals(_name)) { //$NON-NLS-1$
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_name)) { //$NON-NLS-1$
      __b_canBeChanged__ = false;
    }
    if ("c".equals(_name)) { //$NON-NLS-1$
      __c_canBeChanged__ = false;
    }
    if ("p".equals(_name)) { //$NON-NLS-1$
      __p_canBeChanged__ = false;
    }
    if ("Ga".equals(_name)) { //$NON-NLS-1$
      __Ga_canBeChanged__ = false;
    }
    if ("Gb".equals(_name)) { //$NON-NLS-1$
      __Gb_canBeChanged__ = false;
    }
    if ("Gc".equals(_name)) { //$NON-NLS-1$
      __Gc_canBeChanged__ = false;
    }
    if ("zeigen".equals(_name)) { //$NON-NLS-1$
      __zeigen_canBeChanged__ = false;
    }
    if ("data".equals(_name)) { //$NON-NLS-1$
      __data_canBeChanged__ = false;
    }
    if ("n".equals(_name)) { //$NON-NLS-1$
      __n_canBeChanged__ = false;
    }
    if ("m".equals(_name)) { //$NON-NLS-1$
      __m_canBeChanged__ = false;
    }
    if ("fTyp".equals(_name)) { //$NON-NLS-1$
      __fTyp_canBeChanged__ = false;
    }
    if ("x_functions".equals(_name)) { //$NON-NLS-1$
      __x_functions_canBeChanged__ = false;
    }
    if ("y_functions".equals(_name)) { //$NON-NLS-1$
      __y_functions_canBeChanged__ = false;
    }
    if ("z_functions".equals(_name)) { //$NON-NLS-1$
      __z_functions_canBeChanged__ = false;
    }
    if ("description".equals(_name)) { //$NON-NLS-1$
      __description_canBeChanged__ = false;
    }
    if ("x_functionList".equals(_name)) { //$NON-NLS-1$
      __x_functionList_canBeChanged__ = false;
    }
    if ("y_functionList".equals(_name)) { //$NON-NLS-1$
      __y_functionList_canBeChanged__ = false;
    }
    if ("z_functionList".equals(_name)) { //$NON-NLS-1$
      __z_functionList_canBeChanged__ = false;
    }
    if ("descriptionList".equals(_name)) { //$NON-NLS-1$
      __descriptionList_canBeChanged__ = false;
    }
  } // end of block()

  /**
   * Creates each element with addElement, sets its properties and stores the returned object in
   * the matching field. Containers are found by name: each element's parent property names an
   * element added before it, and position places it in a border layout. The tree is drawingFrame
   * holding drawingPanel3D (center) and Bedienfeld (south). Bedienfeld holds Eingabebehaelter
   * (north), Schieberbehaelter (center) and Buttons (south). Renaming an element means changing
   * every parent property that names it.
   */
  private void createControl() { // automatically generated
    // ---- Elements of View ----
    // SpecialElement: /TOP_SECRET_
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
      .setProperty("waitForReset", "true") //$NON-NLS-1$
      .setProperty("visible", "false") //$NON-NLS-1$
      .setProperty("background", "green") //$NON-NLS-1$
      .setProperty("size", "100,100"); //$NON-NLS-1$

    // exit is true, and onExit calls _model._onExit(). The title and size go through
    // translateString with a View.drawingFrame.* key and the quoted text as second argument. Every
    // visible text, size and format below uses the same pattern.
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),
        "drawingFrame") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("exit", "true") //$NON-NLS-1$
      .setProperty("onExit", "_model._onExit()") //$NON-NLS-1$
      .setProperty("waitForReset", "true") //$NON-NLS-1$
      .setProperty("title",_simulation.translateString("View.drawingFrame.title", "\"Raum_Bahnen\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("layout", "border") //$NON-NLS-1$
      .setProperty("visible", "true") //$NON-NLS-1$
      .setProperty("location", "0,0") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"605,677\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "CYAN") //$NON-NLS-1$
      .getObject();
    // All three axis ranges run from -1 to 1. These limits match the corners where zmax and zmin
    // sit and the x, y range of xy_Ebene. reset() sends the same range and camera values again.
    drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "drawingPanel3D") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "center") //$NON-NLS-1$
      .setProperty("parent", "drawingFrame") //$NON-NLS-1$
      .setProperty("minimumX", "-1") //$NON-NLS-1$
      .setProperty("maximumX", "1") //$NON-NLS-1$
      .setProperty("minimumY", "-1") //$NON-NLS-1$
      .setProperty("maximumY", "1") //$NON-NLS-1$
      .setProperty("minimumZ", "-1") //$NON-NLS-1$
      .setProperty("maximumZ", "1") //$NON-NLS-1$
      .setProperty("cameraAzimuth", "-1.4979242401696113") //$NON-NLS-1$
      .setProperty("cameraAltitude", "0.3009893629985698") //$NON-NLS-1$
      .setProperty("cameraFocusX", "0.0") //$NON-NLS-1$
      .setProperty("cameraFocusY", "-0.37999999999999995") //$NON-NLS-1$
      .setProperty("cameraFocusZ", "-0.1399999999999999") //$NON-NLS-1$
      .setProperty("cameraRotation", "0.0") //$NON-NLS-1$
      .setProperty("cameraDistanceToScreen", "5.0") //$NON-NLS-1$
      .setProperty("enabled", "true") //$NON-NLS-1$
      .setProperty("decorationType", "AXES") //$NON-NLS-1$
      .setProperty("showCoordinates", "BOTTOM_LEFT") //$NON-NLS-1$
      .getObject();
    // The position properties x, y, z name the model variables u, v, w instead of numbers, so the
    // shape moves whenever those values are propagated.
    Kopf = (org.opensourcephysics.drawing3d.ElementShape) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "Kopf") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "drawingPanel3D") //$NON-NLS-1$
      .setProperty("x", "u") //$NON-NLS-1$
      .setProperty("y", "v") //$NON-NLS-1$
      .setProperty("z", "w") //$NON-NLS-1$
      .setProperty("sizeX", "0.1") //$NON-NLS-1$
      .setProperty("sizeY", "0.1") //$NON-NLS-1$
      .setProperty("sizeZ", "0.1") //$NON-NLS-1$
      .setProperty("lineColor", "RED") //$NON-NLS-1$
      .setProperty("fillColor", "BLUE") //$NON-NLS-1$
      .setProperty("lineWidth", "2")
      .getObject();
    // This marker sits at the constant position (-1, -1, 1), the top of the panel's z range. zmin
    // below uses the same x and y with z = -1.
    zmax = (org.opensourcephysics.drawing3d.ElementShape) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "zmax") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "drawingPanel3D") //$NON-NLS-1$
      .setProperty("x", "-1") //$NON-NLS-1$
      .setProperty("y", "-1") //$NON-NLS-1$
      .setProperty("z", "1") //$NON-NLS-1$
      .setProperty("sizeX", "0.08") //$NON-NLS-1$
      .setProperty("sizeY", "0.08") //$NON-NLS-1$
      .setProperty("sizeZ", "0.08") //$NON-NLS-1$
      .setProperty("lineColor", "black") //$NON-NLS-1$
      .setProperty("fillColor", "RED") //$NON-NLS-1$
      .getObject();
    zmin = (org.opensourcephysics.drawing3d.ElementShape) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "zmin") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "drawingPanel3D") //$NON-NLS-1$
      .setProperty("x", "-1") //$NON-NLS-1$
      .setProperty("y", "-1") //$NON-NLS-1$
      .setProperty("z", "-1") //$NON-NLS-1$
      .setProperty("sizeX", "0.08") //$NON-NLS-1$
      .setProperty("sizeY", "0.08") //$NON-NLS-1$
      .setProperty("sizeZ", "0.08") //$NON-NLS-1$
      .setProperty("lineColor", "black") //$NON-NLS-1$
      .setProperty("fillColor", "GREEN") //$NON-NLS-1$
      .getObject();
    // inputX, inputY and inputZ use the same u, v, w as Kopf, so the trail holds the positions the
    // shape has passed through. connected true joins successive points into a line.
    Bahn = (org.opensourcephysics.drawing3d.MultiTrail) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "Bahn") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "drawingPanel3D") //$NON-NLS-1$
      .setProperty("inputX", "u") //$NON-NLS-1$
      .setProperty("inputY", "v") //$NON-NLS-1$
      .setProperty("inputZ", "w") //$NON-NLS-1$
      .setProperty("connected", "true") //$NON-NLS-1$
      .setProperty("lineColor", "BLUE") //$NON-NLS-1$
      .getObject();
    // With points1 and points2 at 3, the surface is sampled three times along each of x and y
    // between -1 and 1. Because functionz is 0, the surface is flat whatever the sample count.
    // visible names zeigen, so the check box controls it.
    xy_Ebene = (org.opensourcephysics.drawing3d.ElementSurface) addElement(
        new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "xy_Ebene") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "drawingPanel3D") //$NON-NLS-1$
      .setProperty("points1", "3") //$NON-NLS-1$
      .setProperty("min1", "-1") //$NON-NLS-1$
      .setProperty("max1", "1") //$NON-NLS-1$
      .setProperty("variable1", "x") //$NON-NLS-1$
      .setProperty("points2", "3") //$NON-NLS-1$
      .setProperty("min2", "-1") //$NON-NLS-1$
      .setProperty("max2", "1") //$NON-NLS-1$
      .setProperty("variable2", "y") //$NON-NLS-1$
      .setProperty("functionx", "x") //$NON-NLS-1$
      .setProperty("functiony", "y") //$NON-NLS-1$
      .setProperty("functionz", "0") //$NON-NLS-1$
      .setProperty("visible", "zeigen") //$NON-NLS-1$
      .setProperty("fillColor", "255,255,192,50")
      .getObject();
    // This container uses a border layout for the three panels added next.
    Bedienfeld = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),
        "Bedienfeld") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "south") //$NON-NLS-1$
      .setProperty("parent", "drawingFrame") //$NON-NLS-1$
      .setProperty("layout", "border") //$NON-NLS-1$
      .setProperty("borderType", "RAISED_BEVEL") //$NON-NLS-1$
      .getObject();
    // This container holds Namen and Funktionen and uses the GRID:2,2,0,0 layout instead of a
    // border layout.
    Eingabebehaelter = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),
        "Eingabebehaelter") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "north") //$NON-NLS-1$
      .setProperty("parent", "Bedienfeld") //$NON-NLS-1$
      .setProperty("layout", "GRID:2,2,0,0") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "\"400,100\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "cyan")
      .getObject();
    // Namen lays out the label and the combo box side by side (HBOX).
    Namen = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),
        "Namen") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "south") //$NON-NLS-1$
      .setProperty("parent", "Eingabebehaelter") //$NON-NLS-1$
      .setProperty("layout", "HBOX") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Namen.size", "\"40,30\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .getObject();
    Funktionstyp = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),
        "Funktionstyp") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Namen") //$NON-NLS-1$
      .setProperty("text",
        _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "black") //$NON-NLS-1$
      .getObject();
    // The options come from description and the selection is bound to fTyp, both written between
    // percent signs. After a choice, the model's _method_for_Auswahlliste_action() runs. Because
    // editable is false, the user cannot type a value of their own.
    Auswahlliste = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),
        "Auswahlliste") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Namen") //$NON-NLS-1$
      .setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("variable", "%fTyp%") //$NON-NLS-1$
      .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("editable", "false") //$NON-NLS-1$
      .setProperty("action", "_model._method_for_Auswahlliste_action()") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"400,30\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("background", "WHITE") //$NON-NLS-1$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    // The three labels are added before the three formula fields. The order of the addElement
    // calls decides the cell each child takes in this grid, so reordering them moves the fields.
    Funktionen = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),
        "Funktionen") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "east") //$NON-NLS-1$
      .setProperty("parent", "Eingabebehaelter") //$NON-NLS-1$
      .setProperty("layout", "GRID:2,3,30,0") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"40,60\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .getObject();
    x = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "x") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.x.text", "\"   x = \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    y = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "y") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.y.text", "\"   y =\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    z = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "z") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.z.text", "\"   z = \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    // The formula text is bound to x_functions. independent names t as the variable the formula is
    // written in, and javaSyntax false turns off Java expression syntax for it. yFunction and
    // zFunction below repeat this setup for y_functions and z_functions.
    xFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
        new org.colos.ejs.library.control.swing.ControlFunction(), "xFunction") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("variable", "%x_functions%") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    yFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
        new org.colos.ejs.library.control.swing.ControlFunction(), "yFunction") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("variable", "%y_functions%") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    zFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
        new org.colos.ejs.library.control.swing.ControlFunction(), "zFunction") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Funktionen") //$NON-NLS-1$
      .setProperty("variable", "%z_functions%") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK") //$NON-NLS-1$
      .getObject();
    // This container places the three sliders side by side (HBOX).
    Schieberbehaelter = (javax.swing.JPanel) addElement(
        new org.colos.ejs.library.control.swing.ControlPanel(), "Schieberbehaelter") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "center") //$NON-NLS-1$
      .setProperty("parent", "Bedienfeld") //$NON-NLS-1$
      .setProperty("layout", "HBOX") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,40\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("borderType", "LOWERED_BEVEL") //$NON-NLS-1$
      .getObject();
    // This slider is bound to the int Ga over 0 to 100. Only this slider has press, drag and
    // action handlers; SliderB and SliderC call into the model only while being dragged.
    SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
        new org.colos.ejs.library.control.swing.ControlSlider(), "SliderA") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Schieberbehaelter") //$NON-NLS-1$
      .setProperty("variable", "Ga") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format",
        _simulation.translateString("View.SliderA.format", "\"hundert * a = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("pressaction", "_model._method_for_SliderA_pressaction()") //$NON-NLS-1$
      .setProperty("dragaction", "_model._method_for_SliderA_dragaction()") //$NON-NLS-1$
      .setProperty("action", "_model._method_for_SliderA_action()") //$NON-NLS-1$
      .setProperty("foreground", "black")
      .getObject();
    // Same range as SliderA, bound to Gb. Only the drag action calls the model, through
    // _method_for_SliderB_dragaction().
    SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
        new org.colos.ejs.library.control.swing.ControlSlider(), "SliderB") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Schieberbehaelter") //$NON-NLS-1$
      .setProperty("variable", "Gb") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format",
        _simulation.translateString("View.SliderB.format", "\"hundert * b = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "10") //$NON-NLS-1$
      .setProperty("dragaction", "_model._method_for_SliderB_dragaction()") //$NON-NLS-1$
      .setProperty("foreground", "black")
      .getObject();
    // Same range as SliderA, bound to Gc, with a drag action only.
    SliderC = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
        new org.colos.ejs.library.control.swing.ControlSlider(), "SliderC") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Schieberbehaelter") //$NON-NLS-1$
      .setProperty("variable", "Gc") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format",
        _simulation.translateString("View.SliderC.format", "\"hundert * c = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("dragaction", "_model._method_for_SliderC_dragaction()") //$NON-NLS-1$
      .setProperty("foreground", "black")
      .getObject();
    // This container holds the four buttons, the time field, the animation slider and the check
    // box in one row (HBOX).
    Buttons = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),
        "Buttons") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("position", "south") //$NON-NLS-1$
      .setProperty("parent", "Bedienfeld") //$NON-NLS-1$
      .setProperty("layout", "HBOX") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Buttons.size", "\"600,50\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .getObject();
    // enabled is bound to _isPaused, which propagateValues() refreshes from the simulation, so
    // Start can be clicked only while the simulation is paused.
    Start = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),
        "Start") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.Start.text", "\"Start\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("enabled", "_isPaused") //$NON-NLS-1$
      .setProperty("action", "_model._method_for_Start_action()") //$NON-NLS-1$
      .setProperty("foreground", "192,0,128")
      .getObject();
    // The variable _isPaused selects which of the two texts, colours and actions the button shows.
    // Both actions are model methods, _method_for_PlayStop_actionOn() and
    // _method_for_PlayStop_actionOff().
    PlayStop = (javax.swing.JButton) addElement(
        new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "PlayStop") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("variable", "_isPaused") //$NON-NLS-1$
      .setProperty("textOn", _simulation.translateString("View.PlayStop.textOn", "\"Play\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("actionOn", "_model._method_for_PlayStop_actionOn()") //$NON-NLS-1$
      .setProperty("foreground", "RED") //$NON-NLS-1$
      .setProperty("textOff", _simulation.translateString("View.PlayStop.textOff", "\"Pause\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("actionOff", "_model._method_for_PlayStop_actionOff()") //$NON-NLS-1$
      .setProperty("foregroundOff", "BLUE")
      .getObject();
    // This button is always enabled. A click runs the model's _method_for_clear_action().
    clear = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),
        "clear") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.clear.text", "\"clear\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("enabled", "true") //$NON-NLS-1$
      .setProperty("action", "_model._method_for_clear_action()") //$NON-NLS-1$
      .setProperty("foreground", "GREEN")
      .getObject();
    // The label names a, b, c, but the click only runs the model's _method_for_Reset_action(),
    // which decides what is reset.
    Reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),
        "Reset") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.Reset.text", "\"Reset a b c\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("action", "_model._method_for_Reset_action()") //$NON-NLS-1$
      .setProperty("foreground", "BLACK")
      .getObject();
    // This field shows and edits t, using the format pattern "t = 0" after translation.
    Zeit = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),
        "Zeit") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("variable", "t") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.Zeit.format", "\"t = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK")
      .getObject();
    // This slider is bound to p between 0.0 and 5.0, and its value property starts it at 0.95745.
    // reset() sends the same value and range again.
    SchieberP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
        new org.colos.ejs.library.control.swing.ControlSlider(), "SchieberP") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("variable", "p") //$NON-NLS-1$
      .setProperty("value", "0.95745") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$
      .setProperty("maximum", "5.0") //$NON-NLS-1$
      .setProperty("format",
        _simulation.translateString("View.SchieberP.format", "\"Animation = 0.0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("foreground", "BLACK")
      .getObject();
    // This box is bound to zeigen and starts selected. xy_Ebene's visible property reads zeigen
    // too, so this box shows and hides the plane.
    xy_Ebene2 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),
        "xy_Ebene2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$
      .setProperty("parent", "Buttons") //$NON-NLS-1$
      .setProperty("variable", "zeigen") //$NON-NLS-1$
      .setProperty("selected", "true") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.xy_Ebene2.text", "\"xy_Ebene\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "MAGENTA")
      .getObject();
  } // end of createControl()

  /**
   * Restores the constant properties set in createControl: titles, ranges, camera, sizes, colours
   * and texts. It does not repeat the bindings to model variables (u, v, w, zeigen, t, p, Ga, Gb,
   * Gc, fTyp, the formula strings, _isPaused) or the action properties. Then it sets every flag
   * back to true and calls the superclass reset last.
   */
  @Override
  public void reset() { // automatically generated code for reset
    // Reset elements (/TOP_SECRET_ will not reset)
    getElement("drawingFrame") //$NON-NLS-1$
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Raum_Bahnen\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("visible", "true") //$NON-NLS-1$
      .setProperty("foreground", "CYAN"); //$NON-NLS-1$
    // The axis limits and camera values are the same as in createControl, so any rotation or zoom
    // is undone here.
    getElement("drawingPanel3D") //$NON-NLS-1$
      .setProperty("minimumX", "-1") //$NON-NLS-1$
      .setProperty("maximumX", "1") //$NON-NLS-1$
      .setProperty("minimumY", "-1") //$NON-NLS-1$
      .setProperty("maximumY", "1") //$NON-NLS-1$
      .setProperty("minimumZ", "-1") //$NON-NLS-1$
      .setProperty("maximumZ", "1") //$NON-NLS-1$
      .setProperty("cameraAzimuth", "-1.4979242401696113") //$NON-NLS-1$
      .setProperty("cameraAltitude", "0.3009893629985698") //$NON-NLS-1$
      .setProperty("cameraFocusX", "0.0") //$NON-NLS-1$
      .setProperty("cameraFocusY", "-0.37999999999999995") //$NON-NLS-1$
      .setProperty("cameraFocusZ", "-0.1399999999999999") //$NON-NLS-1$
      .setProperty("cameraRotation", "0.0") //$NON-NLS-1$
      .setProperty("cameraDistanceToScreen", "5.0") //$NON-NLS-1$
      .setProperty("enabled", "true") //$NON-NLS-1$
      .setProperty("decorationType", "AXES") //$NON-NLS-1$
      .setProperty("showCoordinates", "BOTTOM_LEFT"); //$NON-NLS-1$
    // Kopf's x, y and z bindings are left out, so its position keeps following u, v, w. Only its
    // size and colours are sent again.
    getElement("Kopf") //$NON-NLS-1$
      .setProperty("sizeX", "0.1") //$NON-NLS-1$
      .setProperty("sizeY", "0.1") //$NON-NLS-1$
      .setProperty("sizeZ", "0.1") //$NON-NLS-1$
      .setProperty("lineColor", "RED") //$NON-NLS-1$
      .setProperty("fillColor", "BLUE") //$NON-NLS-1$
      .setProperty("lineWidth", "2"); //$NON-NLS-1$
    // zmax's coordinates are constants rather than bindings, so unlike Kopf's they are sent again.
    getElement("zmax") //$NON-NLS-1$
      .setProperty("x", "-1") //$NON-NLS-1$
      .setProperty("y", "-1") //$NON-NLS-1$
      .setProperty("z", "1") //$NON-NLS-1$
      .setProperty("sizeX", "0.08") //$NON-NLS-1$
      .setProperty("sizeY", "0.08") //$NON-NLS-1$
      .setProperty("sizeZ", "0.08") //$NON-NLS-1$
      .setProperty("lineColor", "black") //$NON-NLS-1$
      .setProperty("fillColor", "RED"); //$NON-NLS-1$
    getElement("zmin") //$NON-NLS-1$
      .setProperty("x", "-1") //$NON-NLS-1$
      .setProperty("y", "-1") //$NON-NLS-1$
      .setProperty("z", "-1") //$NON-NLS-1$
      .setProperty("sizeX", "0.08") //$NON-NLS-1$
      .setProperty("sizeY", "0.08") //$NON-NLS-1$
      .setProperty("sizeZ", "0.08") //$NON-NLS-1$
      .setProperty("lineColor", "black") //$NON-NLS-1$
      .setProperty("fillColor", "GREEN"); //$NON-NLS-1$
    // Only the connected flag and the colour are sent again. The inputs stay bound to u, v, w.
    getElement("Bahn") //$NON-NLS-1$
      .setProperty("connected", "true") //$NON-NLS-1$
      .setProperty("lineColor", "BLUE"); //$NON-NLS-1$
    // All sampling and function properties are sent again. visible is left out, so the plane keeps
    // following zeigen.
    getElement("xy_Ebene") //$NON-NLS-1$
      .setProperty("points1", "3") //$NON-NLS-1$
      .setProperty("min1", "-1") //$NON-NLS-1$
      .setProperty("max1", "1") //$NON-NLS-1$
      .setProperty("variable1", "x") //$NON-NLS-1$
      .setProperty("points2", "3") //$NON-NLS-1$
      .setProperty("min2", "-1") //$NON-NLS-1$
      .setProperty("max2", "1") //$NON-NLS-1$
      .setProperty("variable2", "y") //$NON-NLS-1$
      .setProperty("functionx", "x") //$NON-NLS-1$
      .setProperty("functiony", "y") //$NON-NLS-1$
      .setProperty("functionz", "0") //$NON-NLS-1$
      .setProperty("fillColor", "255,255,192,50"); //$NON-NLS-1$
    getElement("Bedienfeld") //$NON-NLS-1$
      .setProperty("borderType", "RAISED_BEVEL"); //$NON-NLS-1$
    getElement("Eingabebehaelter") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "\"400,100\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "cyan");
    getElement("Namen") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Namen.size", "\"40,30\"")); //$NON-NLS-1$ // $NON-NLS-2$
    getElement("Funktionstyp") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "black");
    // value goes back to the same translated default as at creation. The options, the fTyp binding
    // and the action stay as createControl set them.
    getElement("Auswahlliste") //$NON-NLS-1$
      .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("editable", "false") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"400,30\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("background", "WHITE") //$NON-NLS-1$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("Funktionen") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"40,60\"")); //$NON-NLS-1$ // $NON-NLS-2$
    getElement("x") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.x.text", "\"   x = \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("y") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.y.text", "\"   y =\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("z") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.z.text", "\"   z = \"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    // independent and javaSyntax are sent again for each formula field. The bindings to the
    // formula strings are not.
    getElement("xFunction") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("yFunction") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("zFunction") //$NON-NLS-1$
      .setProperty("independent", "t") //$NON-NLS-1$
      .setProperty("javaSyntax", "false") //$NON-NLS-1$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("Schieberbehaelter") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,40\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("borderType", "LOWERED_BEVEL"); //$NON-NLS-1$
    // The range, tick count, format and colour are sent again. The Ga binding and the three
    // actions are not.
    getElement("SliderA") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.SliderA.format", "\"hundert * a = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("foreground", "black"); //$NON-NLS-1$
    getElement("SliderB") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.SliderB.format", "\"hundert * b = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "10") //$NON-NLS-1$
      .setProperty("foreground", "black"); //$NON-NLS-1$
    getElement("SliderC") //$NON-NLS-1$
      .setProperty("minimum", "0") //$NON-NLS-1$
      .setProperty("maximum", "100") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.SliderC.format", "\"hundert * c = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("foreground", "black"); //$NON-NLS-1$
    getElement("Buttons") //$NON-NLS-1$
      .setProperty("size", _simulation.translateString("View.Buttons.size", "\"600,50\"")); //$NON-NLS-1$ // $NON-NLS-2$
    // Only the text and colour are sent again. enabled stays bound to _isPaused.
    getElement("Start") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.Start.text", "\"Start\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "192,0,128");
    getElement("PlayStop") //$NON-NLS-1$
      .setProperty("textOn", _simulation.translateString("View.PlayStop.textOn", "\"Play\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "RED") //$NON-NLS-1$
      .setProperty("textOff", _simulation.translateString("View.PlayStop.textOff", "\"Pause\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foregroundOff", "BLUE"); //$NON-NLS-1$
    // enabled is a constant here and is sent again, unlike Start's enabled, which is bound to
    // _isPaused and left alone.
    getElement("clear") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.clear.text", "\"clear\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("enabled", "true") //$NON-NLS-1$
      .setProperty("foreground", "GREEN"); //$NON-NLS-1$
    getElement("Reset") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.Reset.text", "\"Reset a b c\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    getElement("Zeit") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.Zeit.format", "\"t = 0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    // The starting value 0.95745 is sent again together with the 0.0 to 5.0 range. The binding to
    // p is not repeated.
    getElement("SchieberP") //$NON-NLS-1$
      .setProperty("value", "0.95745") //$NON-NLS-1$
      .setProperty("minimum", "0.0") //$NON-NLS-1$
      .setProperty("maximum", "5.0") //$NON-NLS-1$
      .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"Animation = 0.0\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("ticks", "11") //$NON-NLS-1$
      .setProperty("foreground", "BLACK"); //$NON-NLS-1$
    // selected becomes true again. The zeigen binding itself is not repeated.
    getElement("xy_Ebene2") //$NON-NLS-1$
      .setProperty("selected", "true") //$NON-NLS-1$
      .setProperty("text", _simulation.translateString("View.xy_Ebene2.text", "\"xy_Ebene\"")) //$NON-NLS-1$ // $NON-NLS-2$
      .setProperty("foreground", "MAGENTA");
    // Auxiliary variables
    __t_canBeChanged__ = true;
    // All 24 flags, starting with __t on the line above, become true. This lifts every block set
    // through blockVariable, so the next propagateValues() sends all model values.
    __u_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __Ga_canBeChanged__ = true;
    __Gb_canBeChanged__ = true;
    __Gc_canBeChanged__ = true;
    __zeigen_canBeChanged__ = true;
    __data_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __x_functions_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __z_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __x_functionList_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __z_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    // This call comes after the flags are restored, so anything it starts finds every variable
    // unblocked.
    super.reset(); // Do not change.
  }

} // end of RaumkurvenView class
