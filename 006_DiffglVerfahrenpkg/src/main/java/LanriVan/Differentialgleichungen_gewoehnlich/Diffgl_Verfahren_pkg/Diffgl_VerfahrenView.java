/*
 * Builds the two-window EJS view that plots three point sets, named Euler, Heun and Runge_Kutta,
 * against the curve Anfangswert*exp(x), and plots the matching arrays FE, FH and FRK in a second
 * window, then keeps those widgets and the model fields in sync. The constructor links view and
 * model, resets the model, and builds every element on the Swing event thread before it registers
 * one listener per model variable. Data flows both ways by variable name: read(String) copies one
 * view value into the model field, and propagateValues pushes model fields back to the view. Each
 * push is skipped for a variable whose flag blockVariable has cleared. reset restores the fixed
 * widget properties and turns every flag back on.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * View controller for one simulation. It extends EjsControl, so elements are created and looked up
 * by string name, and properties are set as strings that are either literals or names of model
 * variables.
 */
class Diffgl_VerfahrenView
  extends EjsControl implements View
{
  /**
   * Set once in the constructor. Used for the play and pause state in propagateValues and for
   * looking up display strings by key.
   */
  private Diffgl_VerfahrenSimulation _simulation;
  /**
   * Model whose public fields read and propagateValues copy, and whose _method_for_ methods are
   * called from property expressions and actions in createControl.
   */
  private Diffgl_Verfahren _model;
  /**
   * Widget handles filled by createControl from the objects that addElement returns. They stay
   * null until createControl has run on the event thread.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementPolygon Funktion;
  public Set Euler, Heun, Runge_Kutta;
  public ElementArrow arrow, arrow2, arrow3, arrow4;
  public JPanel panel;
  public JButton zurueck;
  public JSliderDouble Intervallzahl, Anfangswert2;
  public Component plottingFrame2;
  public JTextField field;
  public PlottingPanel2D plottingPanel2;
  public Set Euler2, Heun2, Runge_Kutta2;
  public ElementSegment Nullinie;
  /**
   * Push guards, one per model variable listed in the constructor, all true at start.
   * blockVariable sets one false so propagateValues stops overwriting that view value; read of the
   * same name and reset set it true again.
   */
  private boolean __Anfangswert_canBeChanged__ = true;
  private boolean __Bereich_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __AbleitungE_canBeChanged__ = true;
  private boolean __FE_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __xH_canBeChanged__ = true;
  private boolean __yH_canBeChanged__ = true;
  private boolean __yH_a_canBeChanged__ = true;
  private boolean __AbleitungH_a_canBeChanged__ = true;
  private boolean __AbleitungH_b_canBeChanged__ = true;
  private boolean __FH_canBeChanged__ = true;
  private boolean __xRK_canBeChanged__ = true;
  private boolean __yRK_canBeChanged__ = true;
  private boolean __AbleitungRK_canBeChanged__ = true;
  private boolean __y_a_canBeChanged__ = true;
  private boolean __y_b_canBeChanged__ = true;
  private boolean __y_c_canBeChanged__ = true;
  private boolean __Ableitung_a_canBeChanged__ = true;
  private boolean __Ableitung_b_canBeChanged__ = true;
  private boolean __Ableitung_c_canBeChanged__ = true;
  private boolean __FRK_canBeChanged__ = true;

  /**
   * Wiring order matters. The model gets its back-reference and is reset first, so its fields hold
   * start values before the first update. Elements are built next, and listeners come last, so
   * building elements cannot fire them.
   */
  public Diffgl_VerfahrenView(Diffgl_VerfahrenSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = ((Diffgl_Verfahren)_simulation.getModel());
    // Gives the model a back-reference to this view before anything else can use it.
    this._model._view = this;
    // Registers the simulation and model under these names so property strings such as
    // "_model._onExit()" or "%_model._method_for_field_variable()%" can reach them.
    addTarget("_simulation", _simulation);
    addTarget("_model", this._model);
    // Resetting the model here ensures xE, yE, FE and the other arrays exist before read or
    // propagateValues index into them.
    this._model._resetModel();
    initialize();
    
    // Simulation updates stay switched off while the view is being assembled; the matching call
    // further down turns them back on once the elements and the second update are in place.
    setUpdateSimulation(false);
    try
    {
      // Uses the launcher's codebase property when it is present. If the property is missing or is
      // not a valid URL, the constructor throws, the exception is swallowed, and setup continues
      // with no user codebase.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception e) {}
    // The first update runs before any element exists, so only the bookkeeping done by update
    // itself is affected here.
    update();
    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, createControl is called directly; a nested invokeAndWait from that thread would
    // fail.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so the widget fields are set by the
        // time the next line runs.
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run() {
            Diffgl_VerfahrenView.this.createControl();
          }
        });
      }
      catch (InvocationTargetException e) {
        // If createControl throws, or if waiting is interrupted, the trace is printed and
        // construction goes on, possibly with some widgets never created.
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Second update, now that elements exist, so the widgets show the model's start values before
    // simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // One listener per model variable. Each name here must match a branch in read(String) and
    // blockVariable and a flag field; a variable added in only some of these places would never
    // sync, or would never be blocked.
    addListener("Anfangswert", "apply(\"Anfangswert\")");
    addListener("Bereich", "apply(\"Bereich\")");
    addListener("n", "apply(\"n\")");
    addListener("delta", "apply(\"delta\")");
    addListener("xE", "apply(\"xE\")");
    addListener("yE", "apply(\"yE\")");
    addListener("AbleitungE", "apply(\"AbleitungE\")");
    addListener("FE", "apply(\"FE\")");
    addListener("a", "apply(\"a\")");
    addListener("xH", "apply(\"xH\")");
    addListener("yH", "apply(\"yH\")");
    addListener("yH_a", "apply(\"yH_a\")");
    addListener("AbleitungH_a", "apply(\"AbleitungH_a\")");
    addListener("AbleitungH_b", "apply(\"AbleitungH_b\")");
    addListener("FH", "apply(\"FH\")");
    addListener("xRK", "apply(\"xRK\")");
    addListener("yRK", "apply(\"yRK\")");
    addListener("AbleitungRK", "apply(\"AbleitungRK\")");
    addListener("y_a", "apply(\"y_a\")");
    addListener("y_b", "apply(\"y_b\")");
    addListener("y_c", "apply(\"y_c\")");
    addListener("Ableitung_a", "apply(\"Ableitung_a\")");
    addListener("Ableitung_b", "apply(\"Ableitung_b\")");
    addListener("Ableitung_c", "apply(\"Ableitung_c\")");
    addListener("FRK", "apply(\"FRK\")");
  }
  
  /**
   * The no-argument read does nothing; all copying from view to model happens per name in
   * read(String).
   */
  public void read() {}
  
  /**
   * Copies the view value with name _n into the matching model field. Any name outside the 25
   * listed here is silently ignored. Afterwards the variable's flag is set true again, so later
   * propagateValues calls may overwrite the view again.
   */
  public void read(String _n) {
    if ("Anfangswert".equals(_n)) {
      // Scalar variables are assigned directly; n is read with getInt because the model field is
      // an int.
      this._model.Anfangswert = getDouble("Anfangswert");
      this.__Anfangswert_canBeChanged__ = true;
    }
    if ("Bereich".equals(_n)) {
      this._model.Bereich = getDouble("Bereich");
      this.__Bereich_canBeChanged__ = true;
    }
    if ("n".equals(_n)) {
      this._model.n = getInt("n");
      this.__n_canBeChanged__ = true;
    }
    if ("delta".equals(_n)) {
      this._model.delta = getDouble("delta");
      this.__delta_canBeChanged__ = true;
    }
    if ("xE".equals(_n)) {
      // Array variables are copied element by element into the model's existing array, which keeps
      // its identity and length. The copy length is the smaller of the two lengths: with an input
      // of 7 and a model array of 5, only indices 0 to 4 are written; with an input of 3, indices
      // 3 and 4 keep their old values.
      double[] _input = (double[])getValue("xE").getObject();
      int _length = _input.length;
      if (_length > this._model.xE.length) _length = this._model.xE.length;
      for (int i = 0; i < _length; i++)
        this._model.xE[i] = _input[i];
      this.__xE_canBeChanged__ = true;
    }
    if ("yE".equals(_n)) {
      // Same truncating copy as for xE. The model array length limits how many points the view can
      // change, however large the slider makes n.
      double[] _input = (double[])getValue("yE").getObject();
      int _length = _input.length;
      if (_length > this._model.yE.length) _length = this._model.yE.length;
      for (int i = 0; i < _length; i++)
        this._model.yE[i] = _input[i];
      this.__yE_canBeChanged__ = true;
    }
    if ("AbleitungE".equals(_n)) {
      double[] _input = (double[])getValue("AbleitungE").getObject();
      int _length = _input.length;
      if (_length > this._model.AbleitungE.length) _length = this._model.AbleitungE.length;
      for (int i = 0; i < _length; i++)
        this._model.AbleitungE[i] = _input[i];
      this.__AbleitungE_canBeChanged__ = true;
    }
    if ("FE".equals(_n)) {
      // FE, FH and FRK supply the y values of the error plot in the second window, and they are
      // copied the same way.
      double[] _input = (double[])getValue("FE").getObject();
      int _length = _input.length;
      if (_length > this._model.FE.length) _length = this._model.FE.length;
      for (int i = 0; i < _length; i++)
        this._model.FE[i] = _input[i];
      this.__FE_canBeChanged__ = true;
    }
    if ("a".equals(_n)) {
      this._model.a = getDouble("a");
      this.__a_canBeChanged__ = true;
    }
    if ("xH".equals(_n)) {
      double[] _input = (double[])getValue("xH").getObject();
      int _length = _input.length;
      if (_length > this._model.xH.length) _length = this._model.xH.length;
      for (int i = 0; i < _length; i++)
        this._model.xH[i] = _input[i];
      this.__xH_canBeChanged__ = true;
    }
    if ("yH".equals(_n)) {
      double[] _input = (double[])getValue("yH").getObject();
      int _length = _input.length;
      if (_length > this._model.yH.length) _length = this._model.yH.length;
      for (int i = 0; i < _length; i++)
        this._model.yH[i] = _input[i];
      this.__yH_canBeChanged__ = true;
    }
    if ("yH_a".equals(_n)) {
      // The _a, _b and _c arrays are not bound to any element created in this view; they only take
      // part in the read and propagate exchange by name.
      double[] _input = (double[])getValue("yH_a").getObject();
      int _length = _input.length;
      if (_length > this._model.yH_a.length) _length = this._model.yH_a.length;
      for (int i = 0; i < _length; i++)
        this._model.yH_a[i] = _input[i];
      this.__yH_a_canBeChanged__ = true;
    }
    if ("AbleitungH_a".equals(_n)) {
      double[] _input = (double[])getValue("AbleitungH_a").getObject();
      int _length = _input.length;
      if (_length > this._model.AbleitungH_a.length) _length = this._model.AbleitungH_a.length;
      for (int i = 0; i < _length; i++)
        this._model.AbleitungH_a[i] = _input[i];
      this.__AbleitungH_a_canBeChanged__ = true;
    }
    if ("AbleitungH_b".equals(_n)) {
      double[] _input = (double[])getValue("AbleitungH_b").getObject();
      int _length = _input.length;
      if (_length > this._model.AbleitungH_b.length) _length = this._model.AbleitungH_b.length;
      for (int i = 0; i < _length; i++)
        this._model.AbleitungH_b[i] = _input[i];
      this.__AbleitungH_b_canBeChanged__ = true;
    }
    if ("FH".equals(_n)) {
      double[] _input = (double[])getValue("FH").getObject();
      int _length = _input.length;
      if (_length > this._model.FH.length) _length = this._model.FH.length;
      for (int i = 0; i < _length; i++)
        this._model.FH[i] = _input[i];
      this.__FH_canBeChanged__ = true;
    }
    if ("xRK".equals(_n)) {
      double[] _input = (double[])getValue("xRK").getObject();
      int _length = _input.length;
      if (_length > this._model.xRK.length) _length = this._model.xRK.length;
      for (int i = 0; i < _length; i++)
        this._model.xRK[i] = _input[i];
      this.__xRK_canBeChanged__ = true;
    }
    if ("yRK".equals(_n)) {
      double[] _input = (double[])getValue("yRK").getObject();
      int _length = _input.length;
      if (_length > this._model.yRK.length) _length = this._model.yRK.length;
      for (int i = 0; i < _length; i++)
        this._model.yRK[i] = _input[i];
      this.__yRK_canBeChanged__ = true;
    }
    if ("AbleitungRK".equals(_n)) {
      double[] _input = (double[])getValue("AbleitungRK").getObject();
      int _length = _input.length;
      if (_length > this._model.AbleitungRK.length) _length = this._model.AbleitungRK.length;
      for (int i = 0; i < _length; i++)
        this._model.AbleitungRK[i] = _input[i];
      this.__AbleitungRK_canBeChanged__ = true;
    }
    // Same bounded copy for y_a. Entries past the input length are left as they were.
    if ("y_a".equals(_n)) {
      double[] _input = (double[])getValue("y_a").getObject();
      int _length = _input.length;
      if (_length > this._model.y_a.length) _length = this._model.y_a.length;
      for (int i = 0; i < _length; i++)
        this._model.y_a[i] = _input[i];
      this.__y_a_canBeChanged__ = true;
    }
    if ("y_b".equals(_n)) {
      double[] _input = (double[])getValue("y_b").getObject();
      int _length = _input.length;
      if (_length > this._model.y_b.length) _length = this._model.y_b.length;
      for (int i = 0; i < _length; i++)
        this._model.y_b[i] = _input[i];
      this.__y_b_canBeChanged__ = true;
    }
    if ("y_c".equals(_n)) {
      double[] _input = (double[])getValue("y_c").getObject();
      int _length = _input.length;
      if (_length > this._model.y_c.length) _length = this._model.y_c.length;
      for (int i = 0; i < _length; i++)
        this._model.y_c[i] = _input[i];
      this.__y_c_canBeChanged__ = true;
    }
    if ("Ableitung_a".equals(_n)) {
      double[] _input = (double[])getValue("Ableitung_a").getObject();
      int _length = _input.length;
      if (_length > this._model.Ableitung_a.length) _length = this._model.Ableitung_a.length;
      for (int i = 0; i < _length; i++)
        this._model.Ableitung_a[i] = _input[i];
      this.__Ableitung_a_canBeChanged__ = true;
    }
    if ("Ableitung_b".equals(_n)) {
      double[] _input = (double[])getValue("Ableitung_b").getObject();
      int _length = _input.length;
      if (_length > this._model.Ableitung_b.length) _length = this._model.Ableitung_b.length;
      for (int i = 0; i < _length; i++)
        this._model.Ableitung_b[i] = _input[i];
      this.__Ableitung_b_canBeChanged__ = true;
    }
    if ("Ableitung_c".equals(_n)) {
      double[] _input = (double[])getValue("Ableitung_c").getObject();
      int _length = _input.length;
      if (_length > this._model.Ableitung_c.length) _length = this._model.Ableitung_c.length;
      for (int i = 0; i < _length; i++)
        this._model.Ableitung_c[i] = _input[i];
      this.__Ableitung_c_canBeChanged__ = true;
    }
    // Last branch; FRK feeds the y values of Runge_Kutta2. The branches are independent ifs, but
    // the names are distinct, so at most one can match.
    if ("FRK".equals(_n)) {
      double[] _input = (double[])getValue("FRK").getObject();
      int _length = _input.length;
      if (_length > this._model.FRK.length) _length = this._model.FRK.length;
      for (int i = 0; i < _length; i++)
        this._model.FRK[i] = _input[i];
      this.__FRK_canBeChanged__ = true;
    }
  }
  
  /**
   * Pushes model state into the view by variable name. Each variable is pushed only while its flag
   * is true, and arrays are handed over as the model's own arrays.
   */
  public void propagateValues()
  {
    // Play and pause state is pushed every time, with no flag check, so widgets that depend on it
    // stay current even while other variables are blocked.
    setValue("_isPlaying", this._simulation.isPlaying());
    setValue("_isPaused", this._simulation.isPaused());
    // A blocked Anfangswert keeps whatever value the slider holds until read("Anfangswert") or
    // reset makes it pushable again.
    if (this.__Anfangswert_canBeChanged__) { setValue("Anfangswert", this._model.Anfangswert);
    }
    if (this.__Bereich_canBeChanged__) { setValue("Bereich", this._model.Bereich);
    }
    // n sets numberOfElements for all six point sets, so pushing it changes how many markers each
    // set draws.
    if (this.__n_canBeChanged__) { setValue("n", this._model.n);
    }
    if (this.__delta_canBeChanged__) { setValue("delta", this._model.delta);
    }
    // xE is the x array for both Euler and Euler2, so one push moves the markers in both windows.
    if (this.__xE_canBeChanged__) { setValue("xE", this._model.xE);
    }
    if (this.__yE_canBeChanged__) { setValue("yE", this._model.yE);
    }
    if (this.__AbleitungE_canBeChanged__) { setValue("AbleitungE", this._model.AbleitungE);
    }
    if (this.__FE_canBeChanged__) { setValue("FE", this._model.FE);
    }
    if (this.__a_canBeChanged__) { setValue("a", this._model.a);
    }
    if (this.__xH_canBeChanged__) { setValue("xH", this._model.xH);
    }
    if (this.__yH_canBeChanged__) { setValue("yH", this._model.yH);
    }
    if (this.__yH_a_canBeChanged__) { setValue("yH_a", this._model.yH_a);
    }
    if (this.__AbleitungH_a_canBeChanged__) { setValue("AbleitungH_a", this._model.AbleitungH_a);
    }
    if (this.__AbleitungH_b_canBeChanged__) { setValue("AbleitungH_b", this._model.AbleitungH_b);
    }
    if (this.__FH_canBeChanged__) { setValue("FH", this._model.FH);
    }
    if (this.__xRK_canBeChanged__) { setValue("xRK", this._model.xRK);
    }
    if (this.__yRK_canBeChanged__) { setValue("yRK", this._model.yRK);
    }
    if (this.__AbleitungRK_canBeChanged__) { setValue("AbleitungRK", this._model.AbleitungRK);
    }
    if (this.__y_a_canBeChanged__) { setValue("y_a", this._model.y_a);
    }
    if (this.__y_b_canBeChanged__) { setValue("y_b", this._model.y_b);
    }
    if (this.__y_c_canBeChanged__) { setValue("y_c", this._model.y_c);
    }
    if (this.__Ableitung_a_canBeChanged__) { setValue("Ableitung_a", this._model.Ableitung_a);
    }
    if (this.__Ableitung_b_canBeChanged__) { setValue("Ableitung_b", this._model.Ableitung_b);
    }
    if (this.__Ableitung_c_canBeChanged__) { setValue("Ableitung_c", this._model.Ableitung_c);
    }
    // FRK is pushed last; the order of these pushes follows the declaration order of the flags and
    // does not depend on values.
    if (this.__FRK_canBeChanged__) { setValue("FRK", this._model.FRK);
    }
  }  public void blockVariable(String _n) { if ("Anfangswert".equals(_n)) {
      this.__Anfangswert_canBeChanged__ = false;
    }
    if ("Bereich".equals(_n)) {
      this.__Bereich_canBeChanged__ = false;
    }
    if ("n".equals(_n)) {
      this.__n_canBeChanged__ = false;
    }
    if ("delta".equals(_n)) {
      this.__delta_canBeChanged__ = false;
    }
    // Array variables are blocked as a whole; there is no per-element blocking.
    if ("xE".equals(_n)) {
      this.__xE_canBeChanged__ = false;
    }
    if ("yE".equals(_n)) {
      this.__yE_canBeChanged__ = false;
    }
    if ("AbleitungE".equals(_n)) {
      this.__AbleitungE_canBeChanged__ = false;
    }
    if ("FE".equals(_n)) {
      this.__FE_canBeChanged__ = false;
    }
    if ("a".equals(_n)) {
      this.__a_canBeChanged__ = false;
    }
    if ("xH".equals(_n)) {
      this.__xH_canBeChanged__ = false;
    }
    if ("yH".equals(_n)) {
      this.__yH_canBeChanged__ = false;
    }
    if ("yH_a".equals(_n)) {
      this.__yH_a_canBeChanged__ = false;
    }
    if ("AbleitungH_a".equals(_n)) {
      this.__AbleitungH_a_canBeChanged__ = false;
    }
    if ("AbleitungH_b".equals(_n)) {
      this.__AbleitungH_b_canBeChanged__ = false;
    }
    if ("FH".equals(_n)) {
      this.__FH_canBeChanged__ = false;
    }
    if ("xRK".equals(_n)) {
      this.__xRK_canBeChanged__ = false;
    }
    if ("yRK".equals(_n)) {
      this.__yRK_canBeChanged__ = false;
    }
    if ("AbleitungRK".equals(_n)) {
      this.__AbleitungRK_canBeChanged__ = false;
    }
    if ("y_a".equals(_n)) {
      this.__y_a_canBeChanged__ = false;
    }
    if ("y_b".equals(_n)) {
      this.__y_b_canBeChanged__ = false;
    }
    if ("y_c".equals(_n)) {
      this.__y_c_canBeChanged__ = false;
    }
    if ("Ableitung_a".equals(_n)) {
      this.__Ableitung_a_canBeChanged__ = false;
    }
    if ("Ableitung_b".equals(_n)) {
      this.__Ableitung_b_canBeChanged__ = false;
    }
    if ("Ableitung_c".equals(_n)) {
      this.__Ableitung_c_canBeChanged__ = false;
    }
    if ("FRK".equals(_n)) {
      this.__FRK_canBeChanged__ = false;
    }
  }
  
  /**
   * Builds every element and keeps typed handles to the ones used later. Each element passes its
   * parent by name, so parents must be added before their children: the frames before the panels,
   * and the panels before the curves, sets, arrows and controls. Each element also gets the second
   * action "updateAfterModelAction()".
   */
  private void createControl() {
    // A hidden 100 by 100 frame that nothing else in this method refers to; it is created with
    // visible set to false.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    
    // Main window at (-3,-3) with a border layout. Closing it calls _model._onExit(). Its title
    // and size go through translateString with a key and a quoted default, so both can be replaced
    // by the lookup.
    this.plottingFrame = ((Component)addElement(new ControlFrame(), "plottingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", this._simulation.translateString("View.plottingFrame.title", "\"Verfahrensvergleich zur numerischen Loesung von Differentialgleichungen \""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "-3,-3")
      .setProperty("size", this._simulation.translateString("View.plottingFrame.size", "\"615,497\""))
      .getObject());
    
    // Left plot with fixed scales: x runs from 0 to a model-computed maximum, y from 0 to 8.
    // Values beyond this box are not rescaled into view.
    this.plottingPanel = ((PlottingPanel2D)addElement(new ControlPlottingPanel(), "plottingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "plottingFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0.")
      .setProperty("maximumX", "%_model._method_for_plottingPanel_maximumX()%")
      .setProperty("minimumY", "0.")
      .setProperty("maximumY", "8.0")
      .setProperty("title", this._simulation.translateString("View.plottingPanel.title", "\"Exponentialfunktion: Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
      .setProperty("titleX", this._simulation.translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", this._simulation.translateString("View.plottingPanel.titleY", "\"y\""))
      .setProperty("interiorBackground", "255,255,255")
      .getObject());
    
    // Analytic curve sampled at 50 points over [0, Bereich] and evaluated with the parser syntax,
    // not Java syntax, because javaSyntax is false. With Anfangswert = 2 the curve reaches the
    // fixed y limit of 8 at x = ln 4, about 1.386, so with a wider range the rest of the curve
    // lies above the plot.
    this.Funktion = ((ElementPolygon)addElement(new ControlAnalyticCurve2D(), "Funktion")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("points", "50")
      .setProperty("min", "0")
      .setProperty("max", "Bereich")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "Anfangswert*exp(x)")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "BLUE")
      .getObject());
    
    // Draws n ellipse markers at (xE[i], yE[i]). A marker measures 0.03 by 0.2 in plot units,
    // which gives roughly round dots on an x range near 2 and a y range of 8.
    this.Euler = ((Set)addElement(new ControlShapeSet2D(), "Euler")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xE")
      .setProperty("y", "yE")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE")
      .getObject());
    
    // Same marker layout as Euler, but its points come from xH and yH.
    this.Heun = ((Set)addElement(new ControlShapeSet2D(), "Heun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xH")
      .setProperty("y", "yH")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "GREEN")
      .getObject());
    
    // Same marker layout again, with points from xRK and yRK.
    this.Runge_Kutta = ((Set)addElement(new ControlShapeSet2D(), "Runge_Kutta")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xRK")
      .setProperty("y", "yRK")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject());
    
    // First of four horizontal arrows, each 1 unit long with zero height, stacked at y = 5, 5.2,
    // 5.4 and 5.6. Their position and size are enabled for interaction, so a user can move them.
    this.arrow = ((ElementArrow)addElement(new ControlArrow2D(), "arrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "5")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
      .getObject());
    
    this.arrow2 = ((ElementArrow)addElement(new ControlArrow2D(), "arrow2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "5.2")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
      .getObject());
    
    this.arrow3 = ((ElementArrow)addElement(new ControlArrow2D(), "arrow3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "5.4")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
      .getObject());
    
    this.arrow4 = ((ElementArrow)addElement(new ControlArrow2D(), "arrow4")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "5.6")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
      .getObject());
    
    // Control strip along the bottom of the main window. With the HBOX layout its children sit
    // side by side in the order they are added.
    this.panel = ((JPanel)addElement(new ControlPanel(), "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "plottingFrame")
      .setProperty("layout", "HBOX")
      .getObject());
    
    // The button runs the model's action method for it; any effect comes from that method.
    this.zurueck = ((JButton)addElement(new ControlButton(), "zurueck")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("text", this._simulation.translateString("View.zurueck.text", "\"zurueck\""))
      .setProperty("action", "_model._method_for_zurueck_action()")
      .getObject());
    
    // Slider bound to n, from 2 to 25, starting at 5. Dragging it writes n and calls the model's
    // drag method. Because n sets numberOfElements for all six sets, the marker counts follow the
    // slider.
    this.Intervallzahl = ((JSliderDouble)addElement(new ControlSlider(), "Intervallzahl")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "panel")
      .setProperty("variable", "n")
      .setProperty("value", "5")
      .setProperty("minimum", "2")
      .setProperty("maximum", "25")
      .setProperty("format", this._simulation.translateString("View.Intervallzahl.format", "\"(Intervallzahl +1):  n = 0\""))
      .setProperty("dragaction", "_model._method_for_Intervallzahl_dragaction()")
      .getObject());
    
    // Slider bound to Anfangswert, from 0.5 to 2, starting at 1, with its own drag method.
    // Anfangswert also scales the curve Anfangswert*exp(x).
    this.Anfangswert2 = ((JSliderDouble)addElement(new ControlSlider(), "Anfangswert2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("variable", "Anfangswert")
      .setProperty("value", "1.")
      .setProperty("minimum", "0.5")
      .setProperty("maximum", "2")
      .setProperty("format", this._simulation.translateString("View.Anfangswert2.format", "\"Anfangswert = 0.00\""))
      .setProperty("dragaction", "_model._method_for_Anfangswert2_dragaction()")
      .getObject());
    
    // Second window at x = 624. The main window spans -3 + 615 = 612 pixels, so the two sit side
    // by side with a small gap.
    this.plottingFrame2 = ((Component)addElement(new ControlFrame(), "plottingFrame2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", this._simulation.translateString("View.plottingFrame2.title", "\" Vergleich Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "624,0")
      .setProperty("size", this._simulation.translateString("View.plottingFrame2.size", "\"462,456\""))
      .getObject());
    
    // Number field whose displayed value comes from a model method through a %...% expression
    // rather than from a plain variable name.
    this.field = ((JTextField)addElement(new ControlParsedNumberField(), "field")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "plottingFrame2")
      .setProperty("variable", "%_model._method_for_field_variable()%")
      .setProperty("format", this._simulation.translateString("View.field.format", "\"relativer Endfehler Runge-Kutta = 0.000000\""))
      .getObject());
    
    // Right plot: x scales automatically, y is fixed from -0.01 up to a model-computed maximum.
    // The small negative minimum keeps values at 0, including the line drawn below, slightly above
    // the bottom edge.
    this.plottingPanel2 = ((PlottingPanel2D)addElement(new ControlPlottingPanel(), "plottingPanel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "plottingFrame2")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumY", "-0.01")
      .setProperty("maximumY", "%_model._method_for_plottingPanel2_maximumY()%")
      .setProperty("title", this._simulation.translateString("View.plottingPanel2.title", "\"Relativer Fehler\""))
      .setProperty("yaxisType", "LINEAR")
      .getObject());
    
    // Plots the FE values at the same x positions as the Euler points, with the marker height
    // taken from a model method so it can follow the y scale.
    this.Euler2 = ((Set)addElement(new ControlShapeSet2D(), "Euler2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xE")
      .setProperty("y", "FE")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "%_model._method_for_Euler2_sizeY()%")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE")
      .getObject());
    
    // Plots FH at the xH positions, with its marker height from a model method.
    this.Heun2 = ((Set)addElement(new ControlShapeSet2D(), "Heun2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xH")
      .setProperty("y", "FH")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "%_model._method_for_Heun2_sizeY()%")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "GREEN")
      .getObject());
    
    // Plots FRK at the xRK positions, with its marker height from a model method.
    this.Runge_Kutta2 = ((Set)addElement(new ControlShapeSet2D(), "Runge_Kutta2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("numberOfElements", "n")
      .setProperty("x", "xRK")
      .setProperty("y", "FRK")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "%_model._method_for_Runge_Kutta2_sizeY()%")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .getObject());
    
    // Horizontal segment from (0,0) with length 2.1, drawn in the error plot.
    this.Nullinie = ((ElementSegment)addElement(new ControlSegment2D(), "Nullinie")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2.1")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .getObject());
  }
  
  /**
   * Restores the fixed, literal properties of every element. Properties bound to model variables
   * or expressions, such as max, numberOfElements, x, y, maximumX, maximumY and the sizeY of the
   * sets in the right plot, are not set again here. The frame location and size are not set again
   * either.
   */
  public void reset() {
    getElement("plottingFrame")
      .setProperty("title", this._simulation.translateString("View.plottingFrame.title", "\"Verfahrensvergleich zur numerischen Loesung von Differentialgleichungen \""))
      .setProperty("visible", "true");
    getElement("plottingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0.")
      .setProperty("minimumY", "0.")
      .setProperty("maximumY", "8.0")
      .setProperty("title", this._simulation.translateString("View.plottingPanel.title", "\"Exponentialfunktion: Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
      .setProperty("titleX", this._simulation.translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", this._simulation.translateString("View.plottingPanel.titleY", "\"y\""))
      .setProperty("interiorBackground", "255,255,255");
    // The curve's max stays bound to Bereich; only its fixed sampling and formula settings are
    // written again.
    getElement("Funktion")
      .setProperty("points", "50")
      .setProperty("min", "0")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "Anfangswert*exp(x)")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "BLUE");
    getElement("Euler")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE");
    getElement("Heun")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "GREEN");
    getElement("Runge_Kutta")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED");
    getElement("arrow")
      .setProperty("x", "0")
      .setProperty("y", "5")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2");
    getElement("arrow2")
      .setProperty("x", "0")
      .setProperty("y", "5.2")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2");
    getElement("arrow3")
      .setProperty("x", "0")
      .setProperty("y", "5.4")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2");
    getElement("arrow4")
      .setProperty("x", "0")
      .setProperty("y", "5.6")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2");
    getElement("panel");
    getElement("zurueck")
      .setProperty("text", this._simulation.translateString("View.zurueck.text", "\"zurueck\""));
    // Writing value, minimum and maximum again returns the slider settings to 5 within 2..25. The
    // n binding itself is not touched here.
    getElement("Intervallzahl")
      .setProperty("value", "5")
      .setProperty("minimum", "2")
      .setProperty("maximum", "25")
      .setProperty("format", this._simulation.translateString("View.Intervallzahl.format", "\"(Intervallzahl +1):  n = 0\""));
    getElement("Anfangswert2")
      .setProperty("value", "1.")
      .setProperty("minimum", "0.5")
      .setProperty("maximum", "2")
      .setProperty("format", this._simulation.translateString("View.Anfangswert2.format", "\"Anfangswert = 0.00\""));
    getElement("plottingFrame2")
      .setProperty("title", this._simulation.translateString("View.plottingFrame2.title", "\" Vergleich Euler (blau), Heun (gelb), Runge-Kutta (rot)\""))
      .setProperty("visible", "true");
    getElement("field")
      .setProperty("format", this._simulation.translateString("View.field.format", "\"relativer Endfehler Runge-Kutta = 0.000000\""));
    getElement("plottingPanel2")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumY", "-0.01")
      .setProperty("title", this._simulation.translateString("View.plottingPanel2.title", "\"Relativer Fehler\""))
      .setProperty("yaxisType", "LINEAR");
    getElement("Euler2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE");
    getElement("Heun2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "GREEN");
    getElement("Runge_Kutta2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED");
    getElement("Nullinie")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2.1")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE");
    
    // Every flag is set to true before super.reset(), so the next propagateValues pushes all model
    // variables again, including any that were blocked before the reset.
    this.__Anfangswert_canBeChanged__ = true;
    this.__Bereich_canBeChanged__ = true;
    this.__n_canBeChanged__ = true;
    this.__delta_canBeChanged__ = true;
    this.__xE_canBeChanged__ = true;
    this.__yE_canBeChanged__ = true;
    this.__AbleitungE_canBeChanged__ = true;
    this.__FE_canBeChanged__ = true;
    this.__a_canBeChanged__ = true;
    this.__xH_canBeChanged__ = true;
    this.__yH_canBeChanged__ = true;
    this.__yH_a_canBeChanged__ = true;
    this.__AbleitungH_a_canBeChanged__ = true;
    this.__AbleitungH_b_canBeChanged__ = true;
    this.__FH_canBeChanged__ = true;
    this.__xRK_canBeChanged__ = true;
    this.__yRK_canBeChanged__ = true;
    this.__AbleitungRK_canBeChanged__ = true;
    this.__y_a_canBeChanged__ = true;
    this.__y_b_canBeChanged__ = true;
    this.__y_c_canBeChanged__ = true;
    this.__Ableitung_a_canBeChanged__ = true;
    this.__Ableitung_b_canBeChanged__ = true;
    this.__Ableitung_c_canBeChanged__ = true;
    this.__FRK_canBeChanged__ = true;
    // The library reset runs last, after the element properties and flags are already back in
    // their start state.
    super.reset();
  }
}
