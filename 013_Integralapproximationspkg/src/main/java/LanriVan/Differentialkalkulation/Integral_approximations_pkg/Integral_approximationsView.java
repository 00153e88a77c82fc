/*
 * Builds the Swing view for a three-panel comparison of the integral of sin x over [x1, x3]
 * against a rectangle sum, a trapezoid sum and a parabola, and moves values between that view and
 * the Integral_approximations model. The constructor links model, simulation and view, resets the
 * model, builds every element in createControl on the Swing event thread, and finally registers
 * one listener per variable. Elements bind to model variables by name in their property strings.
 * propagateValues pushes model values out, read(name) pulls one value back in, and blockVariable
 * stops a variable from being pushed until read or reset clears its flag again. reset restores the
 * fixed element properties and unblocks every variable.
 */
package LanriVan.Differentialkalkulation.Integral_approximations_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Integral_approximationsView is the view class for the model 'Integral_approximations'. Three
 * plotting panels compare the integral of sin x over [x1, x3] with two left-point rectangles
 * (Rechteck), two trapezoids (Trapez) and the parabola through three points (Parabel).
 */
class Integral_approximationsView extends EjsControl implements View {
  /**
   * Used in propagateValues for the play and pause state, and through translateString for every
   * localizable title, size, text and format; each key comes with the quoted default that appears
   * beside it.
   */
  private Integral_approximationsSimulation _simulation = null;
  /**
   * The model whose public fields read writes into and propagateValues reads from. The constructor
   * fills it by casting simulation.getModel(), so that model must be an Integral_approximations.
   */
  private Integral_approximations _model = null;

  // Variable declarations
  public Component plottingFrame;
  /**
   * HBOX layout places the three plotting panels in one row inside a strip 900 wide, so each panel
   * gets roughly a third of that width.
   */
  public JPanel __windows;
  /**
   * Left panel, titled Rechteck. Its elements end in 3 (Funktion3, begin3, y13 and so on) or are
   * the rectangle parts rectarea, y111, y222, finis1 and finis2.
   */
  public PlottingPanel2D constant;
  public InteractivePoligon Funktion3;
  public InteractivePoligon Nullinie3;
  public InteractiveParticle begin3;
  public InteractiveParticle end3;
  public InteractivePoligon analytic_integral3;
  public InteractivePoligon intervall3;
  public InteractiveArrow y13;
  public InteractiveArrow y23;
  public InteractiveArrow y33;
  public InteractiveParticle rectarea;
  public InteractiveArrow y111;
  public InteractiveArrow y222;
  public InteractiveArrow finis1;
  public InteractiveArrow finis2;
  /**
   * Middle panel, titled Trapez. Its elements end in 2, plus trapezarea and the two slanted tops
   * y1y2 and y2y3.
   */
  public PlottingPanel2D linear;
  public InteractivePoligon Funktion2;
  public InteractivePoligon Nullinie2;
  public InteractiveParticle begin2;
  public InteractiveParticle end2;
  public InteractivePoligon analytic_integral2;
  public InteractivePoligon intervall2;
  public InteractiveArrow y12;
  public InteractiveArrow y22;
  public InteractiveArrow y32;
  public InteractiveParticle trapezarea;
  public InteractiveArrow y1y2;
  public InteractiveArrow y2y3;
  /**
   * Right panel, titled Parabel. Its elements carry no suffix, so its ordinate arrows y1, y2 and
   * y3 share their names with model variables.
   */
  public PlottingPanel2D quadrat;
  public InteractivePoligon Funktion;
  public InteractivePoligon Nullinie;
  public InteractiveParticle begin;
  public InteractiveParticle end;
  public InteractivePoligon analytic_integral;
  public InteractivePoligon intervall;
  public InteractiveArrow y1;
  public InteractiveArrow y2;
  public InteractiveArrow y3;
  public InteractivePoligon parabola;
  public InteractiveParticle Parabelarea;
  /**
   * Bottom strip that holds the Reset button and the two sliders.
   */
  public JPanel buttonsPanel;
  public JButton reset;
  /**
   * Slider for the variable delta. The field name differs from the variable it drives, and reset
   * looks it up by the element name Anfangswert.
   */
  public JSliderDouble Anfangswert;
  /**
   * Slider element registered as x1 and bound to the variable x1. getElement("x1") in reset
   * returns this slider, while a property string "x1" on other elements refers to the variable.
   */
  public JSliderDouble x1;

  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __n_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true,
                  __x1_canBeChanged__ = true, __y1_canBeChanged__ = true,
                  __x2_canBeChanged__ = true, __y2_canBeChanged__ = true,
                  __x3_canBeChanged__ = true, __y3_canBeChanged__ = true,
                  __delta_canBeChanged__ = true, __I_canBeChanged__ = true,
                  __Summe_canBeChanged__ = true, __formal_canBeChanged__ = true,
                  __a_canBeChanged__ = true, __b_canBeChanged__ = true, __c_canBeChanged__ = true,
                  __yp_canBeChanged__ = true, __ylinear_canBeChanged__ = true,
                  __yconst_canBeChanged__ = true, __abs1_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  public void read(String _name) { // Copies a single variable from the view into the model
    // The tests are separate ifs rather than else-ifs, so every one is evaluated. Because the
    // names differ, at most one matches. A null name matches none, since the string literal is the
    // receiver of equals and returns false.
    if ("n".equals(_name)) {
      // n is the only variable fetched with getInt, which makes it the one integer field; every
      // other variable goes through getDouble.
      _model.n = getInt("n");
      // Once the flag is set again, the next propagateValues sends n back to the view, carrying
      // whatever value the model holds after this read.
      __n_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    // x1 is driven by the x1 slider and also by the begin, begin2 and begin3 particles, whose x
    // property is bound to it.
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    // x3 feeds the end particles, the right-hand ordinates, the upper limit of the green and red
    // interval curves and the position of all three area bars.
    if ("x3".equals(_name)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if ("y3".equals(_name)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    // delta comes from the Anfangswert slider and sets the width of the rectangle tops y111 and
    // y222.
    if ("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if ("I".equals(_name)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if ("Summe".equals(_name)) {
      _model.Summe = getDouble("Summe");
      __Summe_canBeChanged__ = true;
    }
    if ("formal".equals(_name)) {
      _model.formal = getDouble("formal");
      __formal_canBeChanged__ = true;
    }
    // a, b and c are the coefficients of the red parabola curve a*x^2+b*x+c in the Parabel panel.
    if ("a".equals(_name)) {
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
    // yp, ylinear and yconst set the heights of the Parabelarea, trapezarea and rectarea bars, in
    // that order.
    if ("yp".equals(_name)) {
      _model.yp = getDouble("yp");
      __yp_canBeChanged__ = true;
    }
    if ("ylinear".equals(_name)) {
      _model.ylinear = getDouble("ylinear");
      __ylinear_canBeChanged__ = true;
    }
    if ("yconst".equals(_name)) {
      _model.yconst = getDouble("yconst");
      __yconst_canBeChanged__ = true;
    }
    if ("abs1".equals(_name)) {
      _model.abs1 = getDouble("abs1");
      __abs1_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    // These two values come from the simulation object and not from model fields, so read and
    // blockVariable have no entries for them.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    // n is passed as an int and every other variable as a double, matching the getInt and
    // getDouble calls in read.
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    // One x1 value reaches the slider, the three begin particles, the x of the left ordinates and
    // rectangle tops, and the lower limit of the interval curves. Blocking x1 therefore freezes
    // all of them together.
    if (__x1_canBeChanged__) setValue("x1", _model.x1);
    if (__y1_canBeChanged__) setValue("y1", _model.y1);
    if (__x2_canBeChanged__) setValue("x2", _model.x2);
    if (__y2_canBeChanged__) setValue("y2", _model.y2);
    // x3 reaches the end particles, the right ordinates, finis2, the upper curve limits and the x
    // of the three area bars.
    if (__x3_canBeChanged__) setValue("x3", _model.x3);
    if (__y3_canBeChanged__) setValue("y3", _model.y3);
    if (__delta_canBeChanged__) setValue("delta", _model.delta);
    if (__I_canBeChanged__) setValue("I", _model.I);
    if (__Summe_canBeChanged__) setValue("Summe", _model.Summe);
    if (__formal_canBeChanged__) setValue("formal", _model.formal);
    // a, b and c have separate flags. If only one of them is blocked, the parabola is drawn with
    // the held value for that coefficient and the current model values for the other two.
    if (__a_canBeChanged__) setValue("a", _model.a);
    if (__b_canBeChanged__) setValue("b", _model.b);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__yp_canBeChanged__) setValue("yp", _model.yp);
    if (__ylinear_canBeChanged__) setValue("ylinear", _model.ylinear);
    if (__yconst_canBeChanged__) setValue("yconst", _model.yconst);
    if (__abs1_canBeChanged__) setValue("abs1", _model.abs1);
  }

  /**
   * Stops the named variable from being propagated to the view until it is read again.
   */
  public void blockVariable(final String _name) {
    // This method only ever clears flags. read for the same name or the view's reset is what sets
    // them again. A null or unlisted name leaves every flag unchanged.
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("x1".equals(_name)) __x1_canBeChanged__ = false;
    if ("y1".equals(_name)) __y1_canBeChanged__ = false;
    if ("x2".equals(_name)) __x2_canBeChanged__ = false;
    if ("y2".equals(_name)) __y2_canBeChanged__ = false;
    if ("x3".equals(_name)) __x3_canBeChanged__ = false;
    if ("y3".equals(_name)) __y3_canBeChanged__ = false;
    if ("delta".equals(_name)) __delta_canBeChanged__ = false;
    if ("I".equals(_name)) __I_canBeChanged__ = false;
    if ("Summe".equals(_name)) __Summe_canBeChanged__ = false;
    if ("formal".equals(_name)) __formal_canBeChanged__ = false;
    if ("a".equals(_name)) __a_canBeChanged__ = false;
    if ("b".equals(_name)) __b_canBeChanged__ = false;
    if ("c".equals(_name)) __c_canBeChanged__ = false;
    if ("yp".equals(_name)) __yp_canBeChanged__ = false;
    if ("ylinear".equals(_name)) __ylinear_canBeChanged__ = false;
    if ("yconst".equals(_name)) __yconst_canBeChanged__ = false;
    if ("abs1".equals(_name)) __abs1_canBeChanged__ = false;
  }

  /**
   * Creates a new Integral_approximationsView and associates it with a Integral_approximationsSimulation.
   */
  public Integral_approximationsView(Integral_approximationsSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // The superclass constructor runs before either field here is assigned, so _simulation and
    // _model are still null during that call.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is of any other type.
    _model = (Integral_approximations) simulation.getModel();
    // Model, simulation and view are linked and registered as targets before createControl, so
    // the action and binding strings used there resolve.
    _model._view = this;
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before initialize and before any element exists, so both updates below
    // start from the model's initial values.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    // jnlp.codebase is present only when a launcher defines it. When it is absent, getProperty
    // returns null, the URL constructor throws, and the empty catch leaves the codebase unset.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // This first update runs while no element exists yet. The second one, after createControl, is
    // the one that reaches the built elements.
    update();

    // Creates all the elements
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components must be created on the event dispatch thread. invokeAndWait blocks the
      // calling thread until createControl returns, so the menu entries and the second update come
      // after the build. Either exception is printed, and construction then carries on.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // This step reads the registered elements, so it must come after createControl.
    addElementsMenuEntries();

    // Simulation updates are switched back on only after this update has brought the new elements
    // into line with the model.
    update();
    setUpdateSimulation(true);
    // Twenty listeners follow, one for each flagged variable, and each one attaches the action
    // apply("name") for its own variable. They are added last, so neither building the elements
    // nor the two updates can trigger them.
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("delta","apply(\"delta\")");
    addListener("I","apply(\"I\")");
    addListener("Summe","apply(\"Summe\")");
    addListener("formal","apply(\"formal\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("c","apply(\"c\")");
    addListener("yp","apply(\"yp\")");
    addListener("ylinear","apply(\"ylinear\")");
    addListener("yconst","apply(\"yconst\")");
    addListener("abs1","apply(\"abs1\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // A frame registered as _TOP_SECRET_ is added first with visible false. It is the only element
    // that sets no _ejs_SecondAction_.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Every element from here on sets the same _ejs_SecondAction_, updateAfterModelAction(). With
    // exit true, the onExit action calls _model._onExit(). The frame's 900 width matches both
    // inner strips.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Integral-Naeherungen\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"900,381\""))
        .getObject();
    // The three plotting panels side by side.
    __windows = (JPanel) addElement(new ControlPanel(),"__windows")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","HBOX")
        .setProperty("size",_simulation.translateString("View.__windows.size","\"900,300\""))
        .getObject();
    // All three panels use the same fixed axes, with autoscale off: x from -0.5 to 7.5 and y from
    // -1.2 to 2.2. This keeps the approximations at one scale. Since sin stays within ±1, the room
    // up to 2.2 is left for integral values, for example cos 0 − cos π = 2 on the interval [0, π].
    constant = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"constant")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","__windows")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.constant.title","\"Rechteck\""))
        .setProperty("titleX",_simulation.translateString("View.constant.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.constant.titleY","\"y\""))
        .getObject();
    // The curve is sampled at 200 points across the full x range. Because javaSyntax is false, the
    // functiony text is parsed as a formula and not as a Java expression. Setting enabled to false
    // keeps the curve out of mouse interaction, which is reserved for the particles.
    Funktion3 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    // A straight line needs only two sample points, so the axis uses points = 2, and so do the
    // interval curves.
    Nullinie3 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false")
        .getObject();
    // (x1, y1) and (x3, y3); a drag re-runs the initialisation, which keeps x3 = x1 + 2*delta.
    begin3 = (InteractiveParticle) addElement(new ControlParticle(),"begin3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_begin3_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // Its position comes from the variables x3 and y3, and its drag calls a model method of its
    // own. In data units, 0.15 of the 8-unit x range and 0.07 of the 3.4-unit y range are close
    // fractions (about 0.019 and 0.021), so the ellipse looks nearly round on a panel of similar
    // width and height.
    end3 = (InteractiveParticle) addElement(new ControlParticle(),"end3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x3")
        .setProperty("y","y3")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_end3_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // The exact integral of sin from x1 up to x: at x3 its height is the value the sums
    // approximate.
    analytic_integral3 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analytic_integral3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("points","200")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false")
        .getObject();
    // The interval [x1, x3] on the x-axis.
    intervall3 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"intervall3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("points","2")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // Ordinates at x1, x2 and x3.
    y13 = (InteractiveArrow) addElement(new ControlArrow(),"y13")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x1")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y1")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // Each ordinate is a SEGMENT that starts at (x, 0) with sizex 0 and sizey equal to the
    // function value. It reaches from the axis up to the curve, or down to it when the value is
    // negative, as happens for x above π.
    y23 = (InteractiveArrow) addElement(new ControlArrow(),"y23")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x2")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y2")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // The ordinate at x3 marks the right end of the interval that the green curve ends on.
    y33 = (InteractiveArrow) addElement(new ControlArrow(),"y33")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y3")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // Bar of height yconst just right of x3, beside the end of analytic_integral3.
    rectarea = (InteractiveParticle) addElement(new ControlParticle(),"rectarea")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("sizey","yconst")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK")
        .getObject();
    // Tops of the two left-point rectangles, the step between them and the right edge.
    y111 = (InteractiveArrow) addElement(new ControlArrow(),"y111")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","delta")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    // It starts at (x2, y2) and runs delta to the right, the same width as y111. The two tops meet
    // the vertical edges only if the model keeps x2 − x1 and x3 − x2 both equal to delta, because
    // these widths come from delta and not from the x values.
    y222 = (InteractiveArrow) addElement(new ControlArrow(),"y222")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x2")
        .setProperty("y","y2")
        .setProperty("sizex","delta")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    // The vertical step at x2 starts at height y1. Its length is computed by a model method at
    // each evaluation: the percent signs mark the value as an expression called through the _model
    // target, not as a variable name.
    finis1 = (InteractiveArrow) addElement(new ControlArrow(),"finis1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x2")
        .setProperty("y","y1")
        .setProperty("sizex","0")
        .setProperty("sizey","%_model._method_for_finis1_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    // It rises from the axis at x3 to height y2, forming the right edge of the second rectangle,
    // whose height is the left value y2.
    finis2 = (InteractiveArrow) addElement(new ControlArrow(),"finis2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","constant")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y2")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    linear = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"linear")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","__windows")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.linear.title","\"Trapez\""))
        .setProperty("titleX",_simulation.translateString("View.linear.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.linear.titleY","\"y\""))
        .getObject();
    // The middle panel gets its own sine curve and axis. Each element names a single parent, so
    // every panel needs separate copies under distinct names.
    Funktion2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    Nullinie2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false")
        .getObject();
    // Each begin particle has its own dragaction method, but all three bind the same x1 and y1.
    // Once the model values are propagated, a drag in one panel moves the matching point in the
    // other two.
    begin2 = (InteractiveParticle) addElement(new ControlParticle(),"begin2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_begin2_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    end2 = (InteractiveParticle) addElement(new ControlParticle(),"end2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x3")
        .setProperty("y","y3")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_end2_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // The green curve runs only between x1 and x3, because its min and max are bound to those
    // variables. For that reason reset leaves both properties out.
    analytic_integral2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analytic_integral2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("points","200")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false")
        .getObject();
    intervall2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"intervall2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("points","2")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    y12 = (InteractiveArrow) addElement(new ControlArrow(),"y12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x1")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y1")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    y22 = (InteractiveArrow) addElement(new ControlArrow(),"y22")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x2")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y2")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    y32 = (InteractiveArrow) addElement(new ControlArrow(),"y32")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y3")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // The colour 255,0,0,128 is red with alpha 128 out of 255, so the bar is about half
    // transparent and the green curve behind it stays visible. BLACK is its secondary colour. Its
    // height is ylinear.
    trapezarea = (InteractiveParticle) addElement(new ControlParticle(),"trapezarea")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("sizey","ylinear")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK")
        .getObject();
    // Tops of the two trapezoids.
    y1y2 = (InteractiveArrow) addElement(new ControlArrow(),"y1y2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","%_model._method_for_y1y2_sizex()%")
        .setProperty("sizey","%_model._method_for_y1y2_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    // Both components of this segment come from model methods, so the model decides where its end
    // lies. Only the start (x2, y2) is bound directly.
    y2y3 = (InteractiveArrow) addElement(new ControlArrow(),"y2y3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","linear")
        .setProperty("x","x2")
        .setProperty("y","y2")
        .setProperty("sizex","%_model._method_for_y2y3_sizex()%")
        .setProperty("sizey","%_model._method_for_y2y3_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    quadrat = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"quadrat")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","__windows")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.quadrat.title","\"Parabel\""))
        .setProperty("titleX",_simulation.translateString("View.quadrat.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.quadrat.titleY","\"y\""))
        .getObject();
    // The Parabel panel repeats the same background, the sine curve and the axis, under unsuffixed
    // names.
    Funktion = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    Nullinie = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false")
        .getObject();
    // The action name follows the pattern _method_for_ + element name + _ + property. A renamed
    // element has to keep this string in step with the model method.
    begin = (InteractiveParticle) addElement(new ControlParticle(),"begin")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_begin_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    end = (InteractiveParticle) addElement(new ControlParticle(),"end")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x3")
        .setProperty("y","y3")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_end_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // As in the other panels, the green curve's height at x3 is cos(x1) − cos(x3), the exact value
    // to compare with the bar at x3.
    analytic_integral = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analytic_integral")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("points","200")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false")
        .getObject();
    intervall = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"intervall")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("points","2")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // This element's name equals the model variable y1 that sets its sizey. addElement registers
    // element names, while property strings such as "y1" bind variables, so the two names are
    // looked up in different places.
    y1 = (InteractiveArrow) addElement(new ControlArrow(),"y1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x1")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y1")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    y2 = (InteractiveArrow) addElement(new ControlArrow(),"y2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x2")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y2")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    y3 = (InteractiveArrow) addElement(new ControlArrow(),"y3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("sizey","y3")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // The parabola through the three points (Simpson's rule).
    parabola = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"parabola")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("points","100")
        .setProperty("min","x1")
        .setProperty("max","x3")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","a*x^2+b*x+c")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false")
        .getObject();
    // A bar of height yp at x3, the parabola counterpart of rectarea and trapezarea. All three use
    // the same width, colour and SOUTH_WEST anchoring.
    Parabelarea = (InteractiveParticle) addElement(new ControlParticle(),"Parabelarea")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","quadrat")
        .setProperty("x","x3")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("sizey","yp")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK")
        .getObject();
    // FLOW:center,0,0 places the button and the two sliders, each 250 wide, in a single centred
    // row with both gap values at zero. Together they take little more than 500 of the 900 pixels.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"900,50\""))
        .getObject();
    // The button's action calls the model's _method_for_reset_action, which follows the same
    // naming pattern as the dragaction strings.
    reset = (JButton) addElement(new ControlButton(),"reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
        .setProperty("action","_model._method_for_reset_action()")
        .getObject();
    // delta, the width of each of the two subintervals.
    Anfangswert = (JSliderDouble) addElement(new ControlSlider(),"Anfangswert")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","delta")
        .setProperty("value","1.3")
        .setProperty("minimum","0.1")
        .setProperty("maximum","2.0")
        .setProperty("format",_simulation.translateString("View.Anfangswert.format","delta = 0.0"))
        .setProperty("dragaction","_model._method_for_Anfangswert_dragaction()")
        .setProperty("size","250,40")
        .getObject();
    // The initial value 0.6986424 lies within the 0 to 3.14 range, and the format x1 = 0.00 shows
    // it as 0.70. If x3 = x1 + 2*delta holds, the largest settings, 3.14 and 2.0, give x3 = 7.14,
    // still inside the x maximum of 7.5.
    x1 = (JSliderDouble) addElement(new ControlSlider(),"x1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("variable","x1")
        .setProperty("value","0.6986424")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.14")
        .setProperty("format",_simulation.translateString("View.x1.format","x1 = 0.00"))
        .setProperty("dragaction","_model._method_for_x1_dragaction()")
        .setProperty("size","250,40")
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // Only the fixed properties from createControl are set again. Properties bound to variables or
    // expressions (positions, most sizes and the curve limits) are left out and take their values
    // from the model at the next propagation. Parent, layout, waitForReset and the actions are not
    // touched either.
    getElement("plottingFrame")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Integral-Naeherungen\""))
        .setProperty("visible","true");
    getElement("__windows")
        .setProperty("size",_simulation.translateString("View.__windows.size","\"900,300\""));
    // The axis literals here repeat those in createControl. Changing a limit means editing both
    // places, or reset will bring back the old box.
    getElement("constant")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.constant.title","\"Rechteck\""))
        .setProperty("titleX",_simulation.translateString("View.constant.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.constant.titleY","\"y\""));
    getElement("Funktion3")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("Nullinie3")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false");
    // x, y and dragaction are not set here, so the particle keeps following x1 and y1 and calling
    // its drag method.
    getElement("begin3")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("end3")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("analytic_integral3")
        .setProperty("points","200")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false");
    // min and max follow x1 and x3, so only the sampling, formula and appearance are restored.
    getElement("intervall3")
        .setProperty("points","2")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    // x and sizey stay bound to x1 and y1. Only the zero start height, the zero width, the style
    // and the colour are restored.
    getElement("y13")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y23")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y33")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    // x and sizey are bound to x3 and yconst and therefore absent. The width, anchoring and both
    // colours are restored.
    getElement("rectarea")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK");
    // x, y and sizex come from x1, y1 and delta, so only the zero height and the appearance are
    // restored.
    getElement("y111")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    getElement("y222")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    // sizey is a model expression, and x and y are bound, which leaves only the zero width and the
    // appearance to restore.
    getElement("finis1")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    // sizey stays bound to y2 and x to x3. Only the zero base, the zero width and the appearance
    // are restored.
    getElement("finis2")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    getElement("linear")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.linear.title","\"Trapez\""))
        .setProperty("titleX",_simulation.translateString("View.linear.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.linear.titleY","\"y\""));
    getElement("Funktion2")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("Nullinie2")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false");
    // Like begin3, the middle panel's particle keeps its bound position and drag action. Only its
    // size, style and colour are restored.
    getElement("begin2")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("end2")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("analytic_integral2")
        .setProperty("points","200")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false");
    getElement("intervall2")
        .setProperty("points","2")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    getElement("y12")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y22")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y32")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    // The trapezoid bar is restored like rectarea, with its height still bound to ylinear.
    getElement("trapezarea")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK");
    // Both sizes are model expressions and the start point is bound, so only enabled, style and
    // colour are left to restore.
    getElement("y1y2")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    getElement("y2y3")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    getElement("quadrat")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","7.5")
        .setProperty("minimumY","-1.2")
        .setProperty("maximumY","2.2")
        .setProperty("title",_simulation.translateString("View.quadrat.title","\"Parabel\""))
        .setProperty("titleX",_simulation.translateString("View.quadrat.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.quadrat.titleY","\"y\""));
    getElement("Funktion")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("Nullinie")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","7.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false");
    // The right-hand particles are restored the same way as in the other panels, keeping x1, y1
    // and x3, y3 as their positions.
    getElement("begin")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("end")
        .setProperty("sizex","0.15")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("analytic_integral")
        .setProperty("points","200")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x1)-cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false");
    getElement("intervall")
        .setProperty("points","2")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    getElement("y1")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y2")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("y3")
        .setProperty("y","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    // min and max follow x1 and x3. The coefficient formula is restored as text, and its values
    // still come from a, b and c.
    getElement("parabola")
        .setProperty("points","100")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","a*x^2+b*x+c")
        .setProperty("javaSyntax","false")
        .setProperty("color","RED")
        .setProperty("enabled","false");
    // The parabola bar keeps sizey bound to yp. The same width, anchoring and colours as the other
    // two bars are restored.
    getElement("Parabelarea")
        .setProperty("y","0")
        .setProperty("sizex","0.15")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("color","255,0,0,128")
        .setProperty("secondaryColor","BLACK");
    getElement("buttonsPanel")
        .setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"900,50\""));
    getElement("reset")
        .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""));
    // The slider's value, range, format and size are restored from the same literals as in
    // createControl, while its variable and dragaction stay as they were.
    getElement("Anfangswert")
        .setProperty("value","1.3")
        .setProperty("minimum","0.1")
        .setProperty("maximum","2.0")
        .setProperty("format",_simulation.translateString("View.Anfangswert.format","delta = 0.0"))
        .setProperty("size","250,40");
    // getElement("x1") returns the slider element, not the variable. Its value goes back to the
    // literal 0.6986424, and the 0.00 format shows it as 0.70.
    getElement("x1")
        .setProperty("value","0.6986424")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.14")
        .setProperty("format",_simulation.translateString("View.x1.format","x1 = 0.00"))
        .setProperty("size","250,40");
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __Summe_canBeChanged__ = true;
    __formal_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __ylinear_canBeChanged__ = true;
    __yconst_canBeChanged__ = true;
    __abs1_canBeChanged__ = true;
    // The superclass reset runs last, after the fixed properties have been restored and every flag
    // has been set again.
    super.reset();
  }

}

