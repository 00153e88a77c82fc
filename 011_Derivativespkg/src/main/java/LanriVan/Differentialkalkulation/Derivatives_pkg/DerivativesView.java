/*
 * Connects the Derivatives model to an Ejs Swing view and keeps the two in step through variables
 * named by strings. The constructor links view, model and simulation, builds every element in
 * createControl on the Swing event dispatch thread, and then registers one listener per model
 * variable. Values travel both ways. propagateValues copies model fields into the view, and
 * read(name) copies one view variable back into the model field of the same name. A per-variable
 * flag shared by read, propagateValues, blockVariable and reset lets a single variable be held
 * back from propagation until it is read again or the view is reset.
 */
package LanriVan.Differentialkalkulation.Derivatives_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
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
 * DerivativesView is the view class for the model 'Derivatives': the base function and its
 * derivatives of order 1 to 9, the draggable Aufpunkt (xo, yo), the choice of the function and of
 * the orders drawn, and the derivative values at xo.
 */
class DerivativesView extends EjsControl implements View {
  /**
   * Set once in the constructor. propagateValues uses it for the play and pause state, and every
   * title, label, text and format below is passed through its translateString with a key and a
   * quoted default.
   */
  private DerivativesSimulation _simulation = null;
  /**
   * The model whose public fields read writes and propagateValues reads. The constructor obtains
   * it by casting simulation.getModel() to Derivatives, so a simulation holding a model of another
   * type throws a ClassCastException there.
   */
  private Derivatives _model = null;

  // Variable declarations
  public Component plottingFrame;
  /**
   * Each element field below stays null until createControl assigns it the object returned by
   * getObject. plottingPanel is the parent of the ten curves and of the two marker shapes Zero and
   * shape.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * _0_ to _9_, with a trailing underscore, are the curves of orders 0 to 9. They are separate
   * from the check boxes _0 to _9, without the underscore, which switch them on and off through
   * the shared zeige variables.
   */
  public InteractivePoligon _0_;
  public InteractivePoligon _1_;
  public InteractivePoligon _2_;
  public InteractivePoligon _3_;
  public InteractivePoligon _4_;
  public InteractivePoligon _5_;
  public InteractivePoligon _6_;
  public InteractivePoligon _7_;
  public InteractivePoligon _8_;
  public InteractivePoligon _9_;
  /**
   * Zero is a fixed marker at (0, 0). shape is the marker bound to xo and yo, the only element
   * here with enabledPosition set to true.
   */
  public ElementShape Zero;
  public ElementShape shape;
  /**
   * Selection is the strip at the south edge of plottingFrame that holds the label and the ten
   * order check boxes.
   */
  public JPanel Selection;
  public JLabel label;
  /**
   * The check box _K writes the boolean zeigeK, which is also the visible property of curve _K_.
   */
  public JCheckBox _0;
  public JCheckBox _1;
  public JCheckBox _2;
  public JCheckBox _3;
  public JCheckBox _4;
  public JCheckBox _5;
  public JCheckBox _6;
  public JCheckBox _7;
  public JCheckBox _8;
  public JCheckBox _9;
  /**
   * functionSelection is the column at the east edge holding the function choice, the Reset button
   * and the read-only number fields.
   */
  public JPanel functionSelection;
  public JLabel Name;
  /**
   * The radio buttons are built in the order E, B, H, C, F, G, D, I, which is the order they
   * appear in the column, not the order of these field declarations.
   */
  public JRadioButton E;
  public JRadioButton B;
  public JRadioButton H;
  public JRadioButton C;
  public JRadioButton F;
  public JRadioButton G;
  public JRadioButton D;
  public JRadioButton I;
  /**
   * Reset runs a model method as its action. Besides the element properties, its look is restored
   * by reset() only for its text.
   */
  public JButton Reset;
  /**
   * x0 and y0 are non-editable number fields bound to xo and yo, so they only display the position
   * of shape.
   */
  public JTextField x0;
  public JTextField y0;
  public JLabel factors;
  /**
   * The number in each field name is one higher than the coefficient it shows: field2 is bound to
   * a1, and so on up to field10, which is bound to a9.
   */
  public JTextField field2;
  public JTextField field3;
  public JTextField field4;
  public JTextField field5;
  public JTextField field6;
  public JTextField field7;
  public JTextField field8;
  public JTextField field9;
  public JTextField field10;

  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __typ_canBeChanged__ = true, __xo_canBeChanged__ = true,
                  __yo_canBeChanged__ = true, __a1_canBeChanged__ = true,
                  __a2_canBeChanged__ = true, __a3_canBeChanged__ = true,
                  __a4_canBeChanged__ = true, __a5_canBeChanged__ = true,
                  __a6_canBeChanged__ = true, __a7_canBeChanged__ = true,
                  __a8_canBeChanged__ = true, __a9_canBeChanged__ = true,
                  __h_canBeChanged__ = true, __punkte_canBeChanged__ = true,
                  __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true,
                  __x_canBeChanged__ = true, __abl0_canBeChanged__ = true,
                  __abl1_canBeChanged__ = true, __abl2_canBeChanged__ = true,
                  __abl3_canBeChanged__ = true, __abl4_canBeChanged__ = true,
                  __abl5_canBeChanged__ = true, __abl6_canBeChanged__ = true,
                  __abl7_canBeChanged__ = true, __abl8_canBeChanged__ = true,
                  __abl9_canBeChanged__ = true, __zeige0_canBeChanged__ = true,
                  __zeige1_canBeChanged__ = true, __zeige2_canBeChanged__ = true,
                  __zeige3_canBeChanged__ = true, __zeige4_canBeChanged__ = true,
                  __zeige5_canBeChanged__ = true, __zeige6_canBeChanged__ = true,
                  __zeige7_canBeChanged__ = true, __zeige8_canBeChanged__ = true,
                  __zeige9_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  public void read(String _name) { // Copies a single variable from the view into the model
    // The tests are separate ifs, not an else-if chain, so each call compares the name against
    // every variable. The names are distinct, so at most one branch runs. A null or unknown name
    // matches none, because equals(null) returns false.
    if ("typ".equals(_name)) {
      // typ is read through getInt, and so is punkte further down. The scalar doubles use
      // getDouble and the zeige flags use getBoolean.
      _model.typ = getInt("typ");
      __typ_canBeChanged__ = true;
    }
    if ("xo".equals(_name)) {
      // xo and yo are the variables bound to the draggable shape, so a drag reaches the model
      // through these two branches.
      _model.xo = getDouble("xo");
      __xo_canBeChanged__ = true;
    }
    if ("yo".equals(_name)) {
      _model.yo = getDouble("yo");
      __yo_canBeChanged__ = true;
    }
    if ("a1".equals(_name)) {
      // a1 to a9 are bound only to non-editable fields in this view, but read still accepts them
      // like any other variable.
      _model.a1 = getDouble("a1");
      __a1_canBeChanged__ = true;
    }
    if ("a2".equals(_name)) {
      _model.a2 = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    if ("a3".equals(_name)) {
      _model.a3 = getDouble("a3");
      __a3_canBeChanged__ = true;
    }
    if ("a4".equals(_name)) {
      _model.a4 = getDouble("a4");
      __a4_canBeChanged__ = true;
    }
    if ("a5".equals(_name)) {
      _model.a5 = getDouble("a5");
      __a5_canBeChanged__ = true;
    }
    if ("a6".equals(_name)) {
      _model.a6 = getDouble("a6");
      __a6_canBeChanged__ = true;
    }
    if ("a7".equals(_name)) {
      _model.a7 = getDouble("a7");
      __a7_canBeChanged__ = true;
    }
    if ("a8".equals(_name)) {
      _model.a8 = getDouble("a8");
      __a8_canBeChanged__ = true;
    }
    if ("a9".equals(_name)) {
      _model.a9 = getDouble("a9");
      __a9_canBeChanged__ = true;
    }
    if ("h".equals(_name)) {
      // h is not bound to any element built in createControl. It only passes through read and
      // propagateValues.
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if ("punkte".equals(_name)) {
      // punkte is the maxpoints property of every curve, so this integer sets how many points each
      // of _0_ to _9_ can hold.
      _model.punkte = getInt("punkte");
      __punkte_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      // xmin and xmax are bound to minimumX and maximumX of plottingPanel. With autoscaleX off,
      // they alone fix the horizontal range.
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // Array variables are copied element by element into the model's existing array. The array
      // object is never replaced, so the model keeps its own array and its own length.
      double[] values = (double[]) getValue("x").getObject();
      int size = values.length;
      // The copy length is the smaller of the two lengths. For example, with a view array of 7 and
      // a model array of 5, five values are copied and the last two are dropped. With a view array
      // of 3 and a model array of 5, model indices 3 and 4 keep their previous values.
      if (size > _model.x.length) size = _model.x.length;
      for (int i=0; i<size; i++) _model.x[i] = values[i];
      __x_canBeChanged__ = true;
    }
    if ("abl0".equals(_name)) {
      // abl0 to abl9 follow the same clamped copy. ablK is the y data of curve _K_, and each is
      // paired with the shared x array.
      double[] values = (double[]) getValue("abl0").getObject();
      int size = values.length;
      if (size > _model.abl0.length) size = _model.abl0.length;
      for (int i=0; i<size; i++) _model.abl0[i] = values[i];
      __abl0_canBeChanged__ = true;
    }
    if ("abl1".equals(_name)) {
      double[] values = (double[]) getValue("abl1").getObject();
      int size = values.length;
      if (size > _model.abl1.length) size = _model.abl1.length;
      for (int i=0; i<size; i++) _model.abl1[i] = values[i];
      __abl1_canBeChanged__ = true;
    }
    if ("abl2".equals(_name)) {
      double[] values = (double[]) getValue("abl2").getObject();
      int size = values.length;
      if (size > _model.abl2.length) size = _model.abl2.length;
      for (int i=0; i<size; i++) _model.abl2[i] = values[i];
      __abl2_canBeChanged__ = true;
    }
    if ("abl3".equals(_name)) {
      double[] values = (double[]) getValue("abl3").getObject();
      int size = values.length;
      if (size > _model.abl3.length) size = _model.abl3.length;
      for (int i=0; i<size; i++) _model.abl3[i] = values[i];
      __abl3_canBeChanged__ = true;
    }
    if ("abl4".equals(_name)) {
      double[] values = (double[]) getValue("abl4").getObject();
      int size = values.length;
      if (size > _model.abl4.length) size = _model.abl4.length;
      for (int i=0; i<size; i++) _model.abl4[i] = values[i];
      __abl4_canBeChanged__ = true;
    }
    if ("abl5".equals(_name)) {
      double[] values = (double[]) getValue("abl5").getObject();
      int size = values.length;
      if (size > _model.abl5.length) size = _model.abl5.length;
      for (int i=0; i<size; i++) _model.abl5[i] = values[i];
      __abl5_canBeChanged__ = true;
    }
    if ("abl6".equals(_name)) {
      double[] values = (double[]) getValue("abl6").getObject();
      int size = values.length;
      if (size > _model.abl6.length) size = _model.abl6.length;
      for (int i=0; i<size; i++) _model.abl6[i] = values[i];
      __abl6_canBeChanged__ = true;
    }
    if ("abl7".equals(_name)) {
      double[] values = (double[]) getValue("abl7").getObject();
      int size = values.length;
      if (size > _model.abl7.length) size = _model.abl7.length;
      for (int i=0; i<size; i++) _model.abl7[i] = values[i];
      __abl7_canBeChanged__ = true;
    }
    if ("abl8".equals(_name)) {
      double[] values = (double[]) getValue("abl8").getObject();
      int size = values.length;
      if (size > _model.abl8.length) size = _model.abl8.length;
      for (int i=0; i<size; i++) _model.abl8[i] = values[i];
      __abl8_canBeChanged__ = true;
    }
    // abl9 is the last array variable. Any new array variable needs the same clamp, because
    // copying past the model array's length would throw ArrayIndexOutOfBoundsException.
    if ("abl9".equals(_name)) {
      double[] values = (double[]) getValue("abl9").getObject();
      int size = values.length;
      if (size > _model.abl9.length) size = _model.abl9.length;
      for (int i=0; i<size; i++) _model.abl9[i] = values[i];
      __abl9_canBeChanged__ = true;
    }
    if ("zeige0".equals(_name)) {
      // zeige0 to zeige9 are each bound both to a check box and to the visible property of a
      // curve, so a tick that is read here reaches the model and is sent back to the curve on the
      // next propagation.
      _model.zeige0 = getBoolean("zeige0");
      __zeige0_canBeChanged__ = true;
    }
    if ("zeige1".equals(_name)) {
      _model.zeige1 = getBoolean("zeige1");
      __zeige1_canBeChanged__ = true;
    }
    if ("zeige2".equals(_name)) {
      _model.zeige2 = getBoolean("zeige2");
      __zeige2_canBeChanged__ = true;
    }
    if ("zeige3".equals(_name)) {
      _model.zeige3 = getBoolean("zeige3");
      __zeige3_canBeChanged__ = true;
    }
    if ("zeige4".equals(_name)) {
      _model.zeige4 = getBoolean("zeige4");
      __zeige4_canBeChanged__ = true;
    }
    if ("zeige5".equals(_name)) {
      _model.zeige5 = getBoolean("zeige5");
      __zeige5_canBeChanged__ = true;
    }
    if ("zeige6".equals(_name)) {
      _model.zeige6 = getBoolean("zeige6");
      __zeige6_canBeChanged__ = true;
    }
    if ("zeige7".equals(_name)) {
      _model.zeige7 = getBoolean("zeige7");
      __zeige7_canBeChanged__ = true;
    }
    if ("zeige8".equals(_name)) {
      _model.zeige8 = getBoolean("zeige8");
      __zeige8_canBeChanged__ = true;
    }
    if ("zeige9".equals(_name)) {
      _model.zeige9 = getBoolean("zeige9");
      __zeige9_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    // The play and pause state comes from the simulation rather than the model. It has no flag and
    // is sent on every call.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    // Each following line is guarded by its flag. For example, after blockVariable("xo"), changes
    // to the model's xo do not reach the view until read("xo") or reset() sets the flag to true
    // again. Meanwhile the view keeps whatever xo it last held.
    if (__typ_canBeChanged__) setValue("typ", _model.typ);
    if (__xo_canBeChanged__) setValue("xo", _model.xo);
    if (__yo_canBeChanged__) setValue("yo", _model.yo);
    if (__a1_canBeChanged__) setValue("a1", _model.a1);
    if (__a2_canBeChanged__) setValue("a2", _model.a2);
    if (__a3_canBeChanged__) setValue("a3", _model.a3);
    if (__a4_canBeChanged__) setValue("a4", _model.a4);
    if (__a5_canBeChanged__) setValue("a5", _model.a5);
    if (__a6_canBeChanged__) setValue("a6", _model.a6);
    if (__a7_canBeChanged__) setValue("a7", _model.a7);
    if (__a8_canBeChanged__) setValue("a8", _model.a8);
    if (__a9_canBeChanged__) setValue("a9", _model.a9);
    if (__h_canBeChanged__) setValue("h", _model.h);
    if (__punkte_canBeChanged__) setValue("punkte", _model.punkte);
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    // The x and abl arrays are handed to setValue as the model's array objects, in the same order
    // as the scalar variables before them.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__abl0_canBeChanged__) setValue("abl0", _model.abl0);
    if (__abl1_canBeChanged__) setValue("abl1", _model.abl1);
    if (__abl2_canBeChanged__) setValue("abl2", _model.abl2);
    if (__abl3_canBeChanged__) setValue("abl3", _model.abl3);
    if (__abl4_canBeChanged__) setValue("abl4", _model.abl4);
    if (__abl5_canBeChanged__) setValue("abl5", _model.abl5);
    if (__abl6_canBeChanged__) setValue("abl6", _model.abl6);
    if (__abl7_canBeChanged__) setValue("abl7", _model.abl7);
    if (__abl8_canBeChanged__) setValue("abl8", _model.abl8);
    if (__abl9_canBeChanged__) setValue("abl9", _model.abl9);
    // The zeige flags are sent last. They set both the check-box state and the curve visibility in
    // the same pass.
    if (__zeige0_canBeChanged__) setValue("zeige0", _model.zeige0);
    if (__zeige1_canBeChanged__) setValue("zeige1", _model.zeige1);
    if (__zeige2_canBeChanged__) setValue("zeige2", _model.zeige2);
    if (__zeige3_canBeChanged__) setValue("zeige3", _model.zeige3);
    if (__zeige4_canBeChanged__) setValue("zeige4", _model.zeige4);
    if (__zeige5_canBeChanged__) setValue("zeige5", _model.zeige5);
    if (__zeige6_canBeChanged__) setValue("zeige6", _model.zeige6);
    if (__zeige7_canBeChanged__) setValue("zeige7", _model.zeige7);
    if (__zeige8_canBeChanged__) setValue("zeige8", _model.zeige8);
    if (__zeige9_canBeChanged__) setValue("zeige9", _model.zeige9);
  }

  /**
   * Stops the named variable from being propagated to the view until it is read again.
   */
  public void blockVariable(final String _name) {
    // Each test is independent, so an unknown or null name leaves every flag unchanged. Blocking a
    // variable that is already blocked changes nothing.
    if ("typ".equals(_name)) __typ_canBeChanged__ = false;
    if ("xo".equals(_name)) __xo_canBeChanged__ = false;
    if ("yo".equals(_name)) __yo_canBeChanged__ = false;
    if ("a1".equals(_name)) __a1_canBeChanged__ = false;
    if ("a2".equals(_name)) __a2_canBeChanged__ = false;
    if ("a3".equals(_name)) __a3_canBeChanged__ = false;
    if ("a4".equals(_name)) __a4_canBeChanged__ = false;
    if ("a5".equals(_name)) __a5_canBeChanged__ = false;
    if ("a6".equals(_name)) __a6_canBeChanged__ = false;
    if ("a7".equals(_name)) __a7_canBeChanged__ = false;
    if ("a8".equals(_name)) __a8_canBeChanged__ = false;
    if ("a9".equals(_name)) __a9_canBeChanged__ = false;
    if ("h".equals(_name)) __h_canBeChanged__ = false;
    if ("punkte".equals(_name)) __punkte_canBeChanged__ = false;
    if ("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    // equals compares whole strings, so blocking "x" does not block "xo", "xmin" or "xmax", which
    // each have their own line.
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("abl0".equals(_name)) __abl0_canBeChanged__ = false;
    if ("abl1".equals(_name)) __abl1_canBeChanged__ = false;
    if ("abl2".equals(_name)) __abl2_canBeChanged__ = false;
    if ("abl3".equals(_name)) __abl3_canBeChanged__ = false;
    if ("abl4".equals(_name)) __abl4_canBeChanged__ = false;
    if ("abl5".equals(_name)) __abl5_canBeChanged__ = false;
    if ("abl6".equals(_name)) __abl6_canBeChanged__ = false;
    if ("abl7".equals(_name)) __abl7_canBeChanged__ = false;
    if ("abl8".equals(_name)) __abl8_canBeChanged__ = false;
    if ("abl9".equals(_name)) __abl9_canBeChanged__ = false;
    if ("zeige0".equals(_name)) __zeige0_canBeChanged__ = false;
    if ("zeige1".equals(_name)) __zeige1_canBeChanged__ = false;
    if ("zeige2".equals(_name)) __zeige2_canBeChanged__ = false;
    if ("zeige3".equals(_name)) __zeige3_canBeChanged__ = false;
    if ("zeige4".equals(_name)) __zeige4_canBeChanged__ = false;
    if ("zeige5".equals(_name)) __zeige5_canBeChanged__ = false;
    if ("zeige6".equals(_name)) __zeige6_canBeChanged__ = false;
    if ("zeige7".equals(_name)) __zeige7_canBeChanged__ = false;
    if ("zeige8".equals(_name)) __zeige8_canBeChanged__ = false;
    if ("zeige9".equals(_name)) __zeige9_canBeChanged__ = false;
  }

  /**
   * Creates a new DerivativesView and associates it with a DerivativesSimulation.
   */
  public DerivativesView(DerivativesSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // The superclass receives the simulation, the interface name and the main frame before any
    // field of this class is set.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    // The model's _view field is set right after the cast, so the model can reach this view from
    // then on.
    _model = (Derivatives) simulation.getModel();
    // Model, simulation and view are linked and registered as targets before createControl, so
    // the action and binding strings used there resolve.
    _model._view = this;
    // The target names "_simulation" and "_model" are the prefixes used in action strings such as
    // "_model._onExit()" and "_model._method_for_Reset_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before initialize and before the first update call, so its fields hold
    // their start values before any element is built.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When the property is unset or
      // not a valid URL, the URL constructor throws, the catch takes any exception, and
      // setUserCodebase is simply not called.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // This first update runs before any element exists. The second update, after createControl, is
    // the first one that can reach the built elements.
    update();

    // Creates all the elements
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks the constructor until createControl has finished on the event
      // dispatch thread, so the element fields are assigned before the menu entries and the second
      // update. If the call is interrupted or createControl throws, the stack trace is printed and
      // construction continues anyway.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // Menu entries are added only after every element exists.
    addElementsMenuEntries();

    // Simulation updates were turned off before the elements were built. They are turned back on
    // only after this update has filled the finished view.
    update();
    setUpdateSimulation(true);
    // The listeners are registered last, after both updates. Each of the 37 variables gets an
    // action string apply("name") naming itself. Adding a variable therefore needs a flag, a
    // branch in read, a line in propagateValues, a line in blockVariable, a reset of its flag and
    // a listener here.
    addListener("typ","apply(\"typ\")");
    addListener("xo","apply(\"xo\")");
    addListener("yo","apply(\"yo\")");
    addListener("a1","apply(\"a1\")");
    addListener("a2","apply(\"a2\")");
    addListener("a3","apply(\"a3\")");
    addListener("a4","apply(\"a4\")");
    addListener("a5","apply(\"a5\")");
    addListener("a6","apply(\"a6\")");
    addListener("a7","apply(\"a7\")");
    addListener("a8","apply(\"a8\")");
    addListener("a9","apply(\"a9\")");
    addListener("h","apply(\"h\")");
    addListener("punkte","apply(\"punkte\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    // The x listener watches the whole sample array, which all ten curves share as their x data.
    addListener("x","apply(\"x\")");
    addListener("abl0","apply(\"abl0\")");
    addListener("abl1","apply(\"abl1\")");
    addListener("abl2","apply(\"abl2\")");
    addListener("abl3","apply(\"abl3\")");
    addListener("abl4","apply(\"abl4\")");
    addListener("abl5","apply(\"abl5\")");
    addListener("abl6","apply(\"abl6\")");
    addListener("abl7","apply(\"abl7\")");
    addListener("abl8","apply(\"abl8\")");
    addListener("abl9","apply(\"abl9\")");
    addListener("zeige0","apply(\"zeige0\")");
    addListener("zeige1","apply(\"zeige1\")");
    addListener("zeige2","apply(\"zeige2\")");
    addListener("zeige3","apply(\"zeige3\")");
    addListener("zeige4","apply(\"zeige4\")");
    addListener("zeige5","apply(\"zeige5\")");
    addListener("zeige6","apply(\"zeige6\")");
    addListener("zeige7","apply(\"zeige7\")");
    addListener("zeige8","apply(\"zeige8\")");
    addListener("zeige9","apply(\"zeige9\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // The first frame is created hidden, green and 100 by 100, with waitForReset. No element names
    // it as a parent, so nothing is placed inside it.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The visible main window uses a border layout: plottingPanel in the centre, Selection to the
    // south and functionSelection to the east. Closing it exits and runs _model._onExit(). Its
    // size and title go through translateString, with a default size of 787 by 533.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Ableitungs-Maschine\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"787,533\""))
        .getObject();
    // x is fixed to the sampled range; y follows the curves shown, whose sizes grow fast with the
    // order.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Ableitungen ( n = 0 : Grundfunktion)\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""))
        .getObject();
    // The curve of order K, drawn while the selector _K is ticked.
    _0_ = (InteractivePoligon) addElement(new ControlPoligon(),"_0_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl0")
        .setProperty("visible","zeige0")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,0,0")
        .setProperty("color","0,0,0")
        .getObject();
    // Every curve shares the same template: maxpoints from punkte, x from the shared array, y from
    // its own abl array, visible from its zeige flag, and closed false so the last point is not
    // joined back to the first. Only the colour differs, and order 1 is red, 255,0,0.
    _1_ = (InteractivePoligon) addElement(new ControlPoligon(),"_1_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl1")
        .setProperty("visible","zeige1")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,0,0")
        .setProperty("color","255,0,0")
        .getObject();
    // Order 2 is blue, 0,0,255. Its colour and secondaryColor are given the same value, as for
    // every curve.
    _2_ = (InteractivePoligon) addElement(new ControlPoligon(),"_2_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl2")
        .setProperty("visible","zeige2")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,0,255")
        .setProperty("color","0,0,255")
        .getObject();
    // Order 3 is a darker green, 0,160,0, instead of full 255 green.
    _3_ = (InteractivePoligon) addElement(new ControlPoligon(),"_3_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl3")
        .setProperty("visible","zeige3")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,160,0")
        .setProperty("color","0,160,0")
        .getObject();
    // Order 4 is magenta, 255,0,255.
    _4_ = (InteractivePoligon) addElement(new ControlPoligon(),"_4_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl4")
        .setProperty("visible","zeige4")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,0,255")
        .setProperty("color","255,0,255")
        .getObject();
    // Order 5 is teal, 0,170,170.
    _5_ = (InteractivePoligon) addElement(new ControlPoligon(),"_5_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl5")
        .setProperty("visible","zeige5")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,170,170")
        .setProperty("color","0,170,170")
        .getObject();
    // Order 6 is orange, 255,128,0.
    _6_ = (InteractivePoligon) addElement(new ControlPoligon(),"_6_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl6")
        .setProperty("visible","zeige6")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,128,0")
        .setProperty("color","255,128,0")
        .getObject();
    // Order 7 is purple, 128,0,128.
    _7_ = (InteractivePoligon) addElement(new ControlPoligon(),"_7_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl7")
        .setProperty("visible","zeige7")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,0,128")
        .setProperty("color","128,0,128")
        .getObject();
    // Order 8 is olive, 128,128,0.
    _8_ = (InteractivePoligon) addElement(new ControlPoligon(),"_8_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl8")
        .setProperty("visible","zeige8")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,128,0")
        .setProperty("color","128,128,0")
        .getObject();
    // Order 9 is grey, 128,128,128. The colours set in reset() must match these ten values, or a
    // reset would recolour the curves.
    _9_ = (InteractivePoligon) addElement(new ControlPoligon(),"_9_")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","punkte")
        .setProperty("x","x")
        .setProperty("y","abl9")
        .setProperty("visible","zeige9")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,128,128")
        .setProperty("color","128,128,128")
        .getObject();
    // Marks the origin.
    Zero = (ElementShape) addElement(new ControlShape2D(),"Zero")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("style","WHEEL")
        .setProperty("fillColor","None")
        .getObject();
    // The Aufpunkt (xo, yo). A drag writes xo and yo; its action puts yo back on the base function
    // and computes a1..a9 at the new xo.
    shape = (ElementShape) addElement(new ControlShape2D(),"shape")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","xo")
        .setProperty("y","yo")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("enabledPosition","true")
        .setProperty("dragAction","_model._method_for_shape_dragAction()")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","RED")
        .getObject();
    // A centred flow layout with a lowered bevel border puts the label and the ten check boxes in
    // one row under the plot.
    Selection = (JPanel) addElement(new ControlPanel(),"Selection")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","LOWERED_BEVEL")
        .getObject();
    // The label sits first in the Selection row, before the ten check boxes.
    label = (JLabel) addElement(new ControlLabel(),"label")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("text",_simulation.translateString("View.label.text","\"Ordnung der Ableitung\""))
        .getObject();
    // _0 is the only check box created ticked. _1 to _9 start unticked, so at first only the base
    // function is shown by the check boxes' own state.
    _0 = (JCheckBox) addElement(new ControlCheckBox(),"_0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige0")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View._0.text","\"0\""))
        .getObject();
    // Each check box's text is its order as a translated string, here "1".
    _1 = (JCheckBox) addElement(new ControlCheckBox(),"_1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige1")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._1.text","\"1\""))
        .getObject();
    _2 = (JCheckBox) addElement(new ControlCheckBox(),"_2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige2")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._2.text","\"2\""))
        .getObject();
    _3 = (JCheckBox) addElement(new ControlCheckBox(),"_3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige3")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._3.text","\"3\""))
        .getObject();
    _4 = (JCheckBox) addElement(new ControlCheckBox(),"_4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige4")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._4.text","\"4\""))
        .getObject();
    _5 = (JCheckBox) addElement(new ControlCheckBox(),"_5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige5")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._5.text","\"5\""))
        .getObject();
    _6 = (JCheckBox) addElement(new ControlCheckBox(),"_6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige6")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._6.text","\"6\""))
        .getObject();
    _7 = (JCheckBox) addElement(new ControlCheckBox(),"_7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige7")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._7.text","\"7\""))
        .getObject();
    _8 = (JCheckBox) addElement(new ControlCheckBox(),"_8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige8")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._8.text","\"8\""))
        .getObject();
    _9 = (JCheckBox) addElement(new ControlCheckBox(),"_9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Selection")
        .setProperty("variable","zeige9")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._9.text","\"9\""))
        .getObject();
    // The base functions, the Aufpunkt and the derivative values at it.
    functionSelection = (JPanel) addElement(new ControlPanel(),"functionSelection")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","VBOX")
        .setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""))
        .getObject();
    // The Name label heads the column, above the radio buttons.
    Name = (JLabel) addElement(new ControlLabel(),"Name")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("text",_simulation.translateString("View.Name.text","\"Grundfunktion     \""))
        .getObject();
    // One group of radio buttons; selecting one makes its function the base function.
    E = (JRadioButton) addElement(new ControlRadioButton(),"E")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","true")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.E.text","\"Gaussfunktion\""))
        .setProperty("actionon","_model._method_for_E_actionon()")
        .getObject();
    // B, like H, C, F, G, D and I, has its variable set to the constant "false" and no selected
    // property. E alone has "true" and selected "true", so E is the one chosen at start.
    B = (JRadioButton) addElement(new ControlRadioButton(),"B")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""))
        .setProperty("actionon","_model._method_for_B_actionon()")
        .getObject();
    H = (JRadioButton) addElement(new ControlRadioButton(),"H")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""))
        .setProperty("actionon","_model._method_for_H_actionon()")
        .getObject();
    // C is the only radio button given a selectedimage property, passed through translateString
    // like its text.
    C = (JRadioButton) addElement(new ControlRadioButton(),"C")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""))
        .setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""))
        .setProperty("actionon","_model._method_for_C_actionon()")
        .getObject();
    F = (JRadioButton) addElement(new ControlRadioButton(),"F")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""))
        .setProperty("actionon","_model._method_for_F_actionon()")
        .getObject();
    G = (JRadioButton) addElement(new ControlRadioButton(),"G")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""))
        .setProperty("actionon","_model._method_for_G_actionon()")
        .getObject();
    // Each radio button calls its own model method through actionon, named after the button's
    // letter: D calls _model._method_for_D_actionon().
    D = (JRadioButton) addElement(new ControlRadioButton(),"D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.D.text","\"Potenz(x,9)\""))
        .setProperty("actionon","_model._method_for_D_actionon()")
        .getObject();
    I = (JRadioButton) addElement(new ControlRadioButton(),"I")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","false")
        .setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""))
        .setProperty("actionon","_model._method_for_I_actionon()")
        .getObject();
    // The Reset button uses an action property, not actionon like the radio buttons, and calls
    // _model._method_for_Reset_action().
    Reset = (JButton) addElement(new ControlButton(),"Reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("text",_simulation.translateString("View.Reset.text","\"Reset Aufpunkt (xo, yo)\""))
        .setProperty("action","_model._method_for_Reset_action()")
        .getObject();
    // The format pattern ends in 0.0000, four decimal places, so an xo of 1.5 shows as 1.5000
    // after the literal prefix. editable false keeps the field display-only.
    x0 = (JTextField) addElement(new ControlParsedNumberField(),"x0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","xo")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""))
        .getObject();
    // y0 mirrors x0 for yo, so dragging shape changes both fields.
    y0 = (JTextField) addElement(new ControlParsedNumberField(),"y0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","yo")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""))
        .getObject();
    // The factors label is the heading above the nine coefficient fields.
    factors = (JLabel) addElement(new ControlLabel(),"factors")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("text",_simulation.translateString("View.factors.text","\"    Wert der Ableitung bei  xo, yo \""))
        .getObject();
    // Because of the offset in naming, field2 shows a1, the first-order value. It uses the same
    // four-decimal pattern as x0.
    field2 = (JTextField) addElement(new ControlParsedNumberField(),"field2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a1")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field2.format","\"             a1 = 0.0000\""))
        .getObject();
    field3 = (JTextField) addElement(new ControlParsedNumberField(),"field3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a2")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field3.format","\"             a2 = 0.0000\""))
        .getObject();
    field4 = (JTextField) addElement(new ControlParsedNumberField(),"field4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a3")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field4.format","\"             a3 = 0.0000\""))
        .getObject();
    field5 = (JTextField) addElement(new ControlParsedNumberField(),"field5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a4")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field5.format","\"             a4 = 0.0000\""))
        .getObject();
    field6 = (JTextField) addElement(new ControlParsedNumberField(),"field6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a5")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field6.format","\"             a5 = 0.0000\""))
        .getObject();
    field7 = (JTextField) addElement(new ControlParsedNumberField(),"field7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a6")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field7.format","\"             a6 = 0.0000\""))
        .getObject();
    field8 = (JTextField) addElement(new ControlParsedNumberField(),"field8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a7")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field8.format","\"             a7 = 0.0000\""))
        .getObject();
    field9 = (JTextField) addElement(new ControlParsedNumberField(),"field9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a8")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field9.format","\"             a8 = 0.0000\""))
        .getObject();
    // field10 shows a9, the highest order listed. It is the last element built and the last one
    // placed in the column.
    field10 = (JTextField) addElement(new ControlParsedNumberField(),"field10")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","functionSelection")
        .setProperty("variable","a9")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field10.format","\"             a9 = 0.0000\""))
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // reset() restores only the constant properties. Bindings such as parent, variable, x, y,
    // visible, maxpoints, minimumX and maximumX are not touched and stay linked to the model
    // variables.
    getElement("plottingFrame")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Ableitungs-Maschine\""))
        .setProperty("visible","true");
    // minimumX and maximumX are left out here, so the horizontal range keeps following xmin and
    // xmax after a reset.
    getElement("plottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Ableitungen ( n = 0 : Grundfunktion)\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""));
    // Each curve gets back only closed and its two colours. Its data and visibility bindings stay
    // as built.
    getElement("_0_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,0,0")
        .setProperty("color","0,0,0");
    getElement("_1_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,0,0")
        .setProperty("color","255,0,0");
    getElement("_2_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,0,255")
        .setProperty("color","0,0,255");
    getElement("_3_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,160,0")
        .setProperty("color","0,160,0");
    getElement("_4_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,0,255")
        .setProperty("color","255,0,255");
    getElement("_5_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","0,170,170")
        .setProperty("color","0,170,170");
    getElement("_6_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","255,128,0")
        .setProperty("color","255,128,0");
    getElement("_7_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,0,128")
        .setProperty("color","128,0,128");
    getElement("_8_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,128,0")
        .setProperty("color","128,128,0");
    getElement("_9_")
        .setProperty("closed","false")
        .setProperty("secondaryColor","128,128,128")
        .setProperty("color","128,128,128");
    // Zero has only constant properties, so all of them, including its position at 0, 0, are
    // restored.
    getElement("Zero")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("style","WHEEL")
        .setProperty("fillColor","None");
    // shape gets back its size, style, colours and draggability, but not x and y, so its position
    // stays bound to xo and yo.
    getElement("shape")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("enabledPosition","true")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","RED");
    getElement("Selection")
        .setProperty("borderType","LOWERED_BEVEL");
    getElement("label")
        .setProperty("text",_simulation.translateString("View.label.text","\"Ordnung der Ableitung\""));
    // The ticks are restored as at creation: _0 selected and _1 to _9 cleared.
    getElement("_0")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View._0.text","\"0\""));
    getElement("_1")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._1.text","\"1\""));
    getElement("_2")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._2.text","\"2\""));
    getElement("_3")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._3.text","\"3\""));
    getElement("_4")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._4.text","\"4\""));
    getElement("_5")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._5.text","\"5\""));
    getElement("_6")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._6.text","\"6\""));
    getElement("_7")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._7.text","\"7\""));
    getElement("_8")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._8.text","\"8\""));
    getElement("_9")
        .setProperty("selected","false")
        .setProperty("text",_simulation.translateString("View._9.text","\"9\""));
    getElement("functionSelection")
        .setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""));
    getElement("Name")
        .setProperty("text",_simulation.translateString("View.Name.text","\"Grundfunktion     \""));
    // Only E gets selected back to true. The other radio buttons have no selected property to
    // restore.
    getElement("E")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.E.text","\"Gaussfunktion\""));
    getElement("B")
        .setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""));
    getElement("H")
        .setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""));
    getElement("C")
        .setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""))
        .setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""));
    getElement("F")
        .setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""));
    getElement("G")
        .setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
    getElement("D")
        .setProperty("text",_simulation.translateString("View.D.text","\"Potenz(x,9)\""));
    getElement("I")
        .setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""));
    getElement("Reset")
        .setProperty("text",_simulation.translateString("View.Reset.text","\"Reset Aufpunkt (xo, yo)\""));
    // editable false is set again on each number field together with its translated format.
    getElement("x0")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""));
    getElement("y0")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""));
    getElement("factors")
        .setProperty("text",_simulation.translateString("View.factors.text","\"    Wert der Ableitung bei  xo, yo \""));
    // field2 to field10 are restored one by one in the same order as in createControl.
    getElement("field2")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field2.format","\"             a1 = 0.0000\""));
    getElement("field3")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field3.format","\"             a2 = 0.0000\""));
    getElement("field4")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field4.format","\"             a3 = 0.0000\""));
    getElement("field5")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field5.format","\"             a4 = 0.0000\""));
    getElement("field6")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field6.format","\"             a5 = 0.0000\""));
    getElement("field7")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field7.format","\"             a6 = 0.0000\""));
    getElement("field8")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field8.format","\"             a7 = 0.0000\""));
    getElement("field9")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field9.format","\"             a8 = 0.0000\""));
    getElement("field10")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.field10.format","\"             a9 = 0.0000\""));
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __typ_canBeChanged__ = true;
    // Every flag listed in the field declaration must appear in this list. A flag left out would
    // stay blocked across a reset.
    __xo_canBeChanged__ = true;
    __yo_canBeChanged__ = true;
    __a1_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __a3_canBeChanged__ = true;
    __a4_canBeChanged__ = true;
    __a5_canBeChanged__ = true;
    __a6_canBeChanged__ = true;
    __a7_canBeChanged__ = true;
    __a8_canBeChanged__ = true;
    __a9_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __punkte_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    // The array flags x and abl0 to abl9 are unblocked like the scalars, so the whole sample
    // arrays are sent again.
    __x_canBeChanged__ = true;
    __abl0_canBeChanged__ = true;
    __abl1_canBeChanged__ = true;
    __abl2_canBeChanged__ = true;
    __abl3_canBeChanged__ = true;
    __abl4_canBeChanged__ = true;
    __abl5_canBeChanged__ = true;
    __abl6_canBeChanged__ = true;
    __abl7_canBeChanged__ = true;
    __abl8_canBeChanged__ = true;
    __abl9_canBeChanged__ = true;
    __zeige0_canBeChanged__ = true;
    __zeige1_canBeChanged__ = true;
    __zeige2_canBeChanged__ = true;
    __zeige3_canBeChanged__ = true;
    __zeige4_canBeChanged__ = true;
    __zeige5_canBeChanged__ = true;
    __zeige6_canBeChanged__ = true;
    __zeige7_canBeChanged__ = true;
    __zeige8_canBeChanged__ = true;
    __zeige9_canBeChanged__ = true;
    // super.reset() runs after every flag is true, so the propagation that follows it is not held
    // back by a block left over from before the reset.
    super.reset();
  }

}

