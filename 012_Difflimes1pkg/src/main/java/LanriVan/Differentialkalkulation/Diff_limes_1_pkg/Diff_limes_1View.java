/*
 * Builds and drives the EJS view for the sin x difference-quotient demo, which plots sin x, cos x,
 * a chord, a secant, the slope-triangle legs and the tangent at x1. The constructor first links
 * the model and simulation and registers them as targets. It then resets the model, builds every
 * element on the Swing event dispatch thread and finally adds one listener per model variable.
 * Data moves both ways: propagateValues pushes model fields into the view, and read(name) pulls
 * one value back into the model. Each of the eight variables has a flag that blockVariable clears
 * and read or reset sets again. Drawing elements bind their positions to x1, x2, y1 and y2, and
 * some sizes to model methods.
 */
package LanriVan.Differentialkalkulation.Diff_limes_1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Diff_limes_1View is the view class for the model 'Diff_limes_1': sin x with its derivative
 * cos x, the chord from (x1, y1) to (x2, y2), the secant of slope m and the tangent at x1. The slider
 * sets x1; dragging the red point sets x2.
 */
class Diff_limes_1View extends EjsControl implements View {
  /**
   * Set once in the constructor. propagateValues asks it whether the simulation is playing or
   * paused.
   */
  private Diff_limes_1Simulation _simulation = null;
  /**
   * The model whose public fields read and propagateValues copy. The cast in the constructor
   * throws ClassCastException if the simulation holds another model type.
   */
  private Diff_limes_1 _model = null;

  // Variable declarations
  public Component Frame;
  /**
   * Typed handles on the objects that createControl returns via getObject. They stay null until
   * createControl has run, and reset reaches the elements by name rather than through these
   * fields.
   */
  public PlottingPanel2D PlottingPanel;
  public InteractivePoligon Sinus;
  public InteractivePoligon ersteAbleitung;
  public InteractiveParticle particle;
  public InteractiveParticle particle2;
  public InteractivePoligon Nullinie;
  public InteractiveArrow Sehne;
  public InteractiveArrow Sekante;
  public InteractiveArrow y2_y1;
  public InteractiveArrow x2_x1;
  public InteractivePoligon Tangens;
  public JPanel Panel;
  public JLabel Label;
  public JTextField TextField;
  public JSliderDouble slider;

  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __x1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y1_canBeChanged__ = true,
                  __y2_canBeChanged__ = true, __xt_canBeChanged__ = true, __yt_canBeChanged__ = true,
                  __m_canBeChanged__ = true, __t_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  public void read(String _name) { // Copies a single variable from the view into the model
    // These are separate ifs rather than else-if, but the names are distinct, so at most one
    // branch runs. For example, read("m") copies getDouble("m") into _model.m and sets only the m
    // flag.
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("xt".equals(_name)) {
      _model.xt = getDouble("xt");
      __xt_canBeChanged__ = true;
    }
    if ("yt".equals(_name)) {
      _model.yt = getDouble("yt");
      __yt_canBeChanged__ = true;
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    // A blocked variable keeps whatever value the view holds, so a value set in the view is not
    // overwritten by the old model value before read copies it back.
    if (__x1_canBeChanged__) setValue("x1", _model.x1);
    if (__x2_canBeChanged__) setValue("x2", _model.x2);
    if (__y1_canBeChanged__) setValue("y1", _model.y1);
    if (__y2_canBeChanged__) setValue("y2", _model.y2);
    if (__xt_canBeChanged__) setValue("xt", _model.xt);
    if (__yt_canBeChanged__) setValue("yt", _model.yt);
    if (__m_canBeChanged__) setValue("m", _model.m);
    if (__t_canBeChanged__) setValue("t", _model.t);
  }

  /**
   * Stops the named variable from being propagated to the view until it is read again.
   */
  public void blockVariable(final String _name) {
    // Blocking a name twice changes nothing more, and a single read of that name unblocks it
    // again.
    if ("x1".equals(_name)) __x1_canBeChanged__ = false;
    if ("x2".equals(_name)) __x2_canBeChanged__ = false;
    if ("y1".equals(_name)) __y1_canBeChanged__ = false;
    if ("y2".equals(_name)) __y2_canBeChanged__ = false;
    if ("xt".equals(_name)) __xt_canBeChanged__ = false;
    if ("yt".equals(_name)) __yt_canBeChanged__ = false;
    if ("m".equals(_name)) __m_canBeChanged__ = false;
    if ("t".equals(_name)) __t_canBeChanged__ = false;
  }

  /**
   * Creates a new Diff_limes_1View and associates it with a Diff_limes_1Simulation.
   */
  public Diff_limes_1View(Diff_limes_1Simulation simulation, String _interfaceName, Frame _mainFrame) {
    // The superclass receives the simulation, interface name and main frame before any field of
    // this class is set.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    _model = (Diff_limes_1) simulation.getModel();
    // Model, simulation and view are linked and registered as targets before createControl, so
    // the action and binding strings used there resolve.
    _model._view = this;
    // These target names are the prefixes used in the strings below, such as "_model._onExit()"
    // and "%_model._method_for_Sehne_sizex()%".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before the first update and before any element exists, so the elements
    // are built against reset model values.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    try {
      // If jnlp.codebase is not set, getProperty returns null and new URL(null) throws
      // MalformedURLException. The empty catch then leaves the codebase unset and construction
      // continues.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // This update runs before any element is built. The second update, after createControl, runs
    // once the elements exist.
    update();

    // Creates all the elements
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks the calling thread until createControl has finished on the event
      // dispatch thread, so the lines after it run with the elements already added. Either
      // exception is only printed.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // Called only after createControl, once every element is registered.
    addElementsMenuEntries();

    update();
    // Simulation updates come back on only after the second update, so they stay off for the whole
    // build.
    setUpdateSimulation(true);
    // Ties each view variable to an action string calling apply with that variable's name,
    // resolved against the registered targets. There is one listener for each of the eight
    // blockable variables.
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y1","apply(\"y1\")");
    addListener("y2","apply(\"y2\")");
    addListener("xt","apply(\"xt\")");
    addListener("yt","apply(\"yt\")");
    addListener("m","apply(\"m\")");
    addListener("t","apply(\"t\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // A hidden extra frame added before all other elements. Only waitForReset, visibility,
    // background and size are set, and reset does not touch it.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main window. exit is true and onExit calls _model._onExit(). Title and size are passed
    // to translateString as a key plus a default text, as are all shown strings below.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.Frame.title","\"Differentialquotient\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.Frame.size","\"500,492\""))
        .getObject();
    // Fixed axes: x from -0.5 to 6.5 leaves room for the secant, which runs 5 units to the right
    // of x1.
    PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Frame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","6.5")
        .setProperty("minimumY","-1.5")
        .setProperty("maximumY","2")
        .setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Differenzen- und Differentialquotient\""))
        .setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y\""))
        .setProperty("BRmessage",_simulation.translateString("View.PlottingPanel.BRmessage","\"x2 durch Ziehen des roten Punktes einstellen\""))
        .getObject();
    // 200 samples over the full x range of 7 units give a step of 7/199 ≈ 0.035. With enabled
    // false, like the other fixed curves, the curve does not take mouse input.
    Sinus = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Sinus")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    // Same sampling as Sinus, with cos(x) drawn in green, the same colour as Tangens, whose slope
    // at x1 is cos(x1).
    ersteAbleitung = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"ersteAbleitung")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false")
        .getObject();
    // The Aufpunkt (x1, y1) follows the slider; it cannot be dragged.
    particle = (InteractiveParticle) addElement(new ControlParticle(),"particle")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","0.12")
        .setProperty("sizey","0.08")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE")
        .getObject();
    // Dragging writes x2 (and y2); the FixRel page then puts y2 back on the sine and recomputes m.
    particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x2")
        .setProperty("y","y2")
        .setProperty("sizex","0.12")
        .setProperty("sizey","0.08")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // A straight line needs only its two end points, here x = -0.5 and x = 6.5 at height 0.
    Nullinie = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false")
        .getObject();
    // The chord from (x1, y1) to (x2, y2).
    Sehne = (InteractiveArrow) addElement(new ControlArrow(),"Sehne")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","%_model._method_for_Sehne_sizex()%")
        .setProperty("sizey","%_model._method_for_Sehne_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .getObject();
    // The secant through both points, drawn over a run of 5 from x1.
    Sekante = (InteractiveArrow) addElement(new ControlArrow(),"Sekante")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","5")
        .setProperty("sizey","%_model._method_for_Sekante_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","MAGENTA")
        .getObject();
    // The legs of the slope triangle: Δy at x2, Δx at height y1.
    y2_y1 = (InteractiveArrow) addElement(new ControlArrow(),"y2_y1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x2")
        .setProperty("y","y1")
        .setProperty("sizex","0")
        .setProperty("sizey","%_model._method_for_y2_y1_sizey()%")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // With sizey 0 this leg stays horizontal and starts at (x1, y1), while its width comes from a
    // model method. y2_y1, with sizex 0, is the matching vertical leg.
    x2_x1 = (InteractiveArrow) addElement(new ControlArrow(),"x2_x1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("x","x1")
        .setProperty("y","y1")
        .setProperty("sizex","%_model._method_for_x2_x1_sizex()%")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
        .getObject();
    // The tangent at x1, the limit of the secant: slope cos(x1) through (x1, y1).
    Tangens = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Tangens")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","PlottingPanel")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","y1+cos(x1)*(x-x1)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false")
        .getObject();
    // The south strip holds the label, the read-only text field and the slider, centred in a flow
    // layout with zero gaps.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","Frame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","LOWERED_BEVEL")
        .getObject();
    Label = (JLabel) addElement(new ControlLabel(),"Label")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("text",_simulation.translateString("View.Label.text","\"Funktion f(x) = \""))
        .getObject();
    // Shows the function only; it cannot be edited.
    TextField = (JTextField) addElement(new ControlTextField(),"TextField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("value",_simulation.translateString("View.TextField.value","\"sin (x)\""))
        .setProperty("editable","false")
        .setProperty("size","70,24")
        .getObject();
    // Bound to x1, so moving the slider writes x1. The range 0 to 3 with 31 ticks puts a tick
    // every 3/30 = 0.1, and the starting value is 0.5.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("variable","x1")
        .setProperty("value","0.5")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.0")
        .setProperty("format",_simulation.translateString("View.slider.format","Aufpunkt x1 = 0.0"))
        .setProperty("ticks","31")
        .setProperty("size","200,40")
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // reset sets again only properties with fixed values. Bound ones such as x, y and the %...%
    // sizes are left to the model, and the frame's location and size are not restored.
    getElement("Frame")
        .setProperty("title",_simulation.translateString("View.Frame.title","\"Differentialquotient\""))
        .setProperty("visible","true");
    // Autoscaling is switched off again and the fixed ranges come back: x from -0.5 to 6.5, y from
    // -1.5 to 2.
    getElement("PlottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.5")
        .setProperty("maximumX","6.5")
        .setProperty("minimumY","-1.5")
        .setProperty("maximumY","2")
        .setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Differenzen- und Differentialquotient\""))
        .setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y\""))
        .setProperty("BRmessage",_simulation.translateString("View.PlottingPanel.BRmessage","\"x2 durch Ziehen des roten Punktes einstellen\""));
    // Every curve gets its formula, sampling and range back, so a formula changed at run time is
    // replaced.
    getElement("Sinus")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","sin(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("ersteAbleitung")
        .setProperty("points","200")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","cos(x)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false");
    // Both points take their positions from x1, y1 and x2, y2, so only size, style, colour and
    // enabled are restored. particle2 stays draggable and particle does not.
    getElement("particle")
        .setProperty("sizex","0.12")
        .setProperty("sizey","0.08")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE");
    getElement("particle2")
        .setProperty("sizex","0.12")
        .setProperty("sizey","0.08")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("Nullinie")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","0")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLACK")
        .setProperty("enabled","false");
    // Sehne keeps its bound start point and its sizes from model methods, so only enabled, style
    // and colour are restored.
    getElement("Sehne")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED");
    // The secant gets its fixed run of 5 back. The two legs below get their zero width or height
    // back, which keeps one vertical and one horizontal.
    getElement("Sekante")
        .setProperty("sizex","5")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","MAGENTA");
    getElement("y2_y1")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    getElement("x2_x1")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK");
    // The tangent formula reads x1 and y1 directly. At x1 = 0.5 its slope is cos(0.5) ≈ 0.878, so
    // at x = 6.5 the line lies about 0.878·6 ≈ 5.27 above y1.
    getElement("Tangens")
        .setProperty("points","2")
        .setProperty("min","-0.5")
        .setProperty("max","6.5")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","y1+cos(x1)*(x-x1)")
        .setProperty("javaSyntax","false")
        .setProperty("color","GREEN")
        .setProperty("enabled","false");
    getElement("Panel")
        .setProperty("borderType","LOWERED_BEVEL");
    getElement("Label")
        .setProperty("text",_simulation.translateString("View.Label.text","\"Funktion f(x) = \""));
    // The field shows the function text again and stays read-only.
    getElement("TextField")
        .setProperty("value",_simulation.translateString("View.TextField.value","\"sin (x)\""))
        .setProperty("editable","false");
    // The slider gets back its range, its 31 ticks, its format and the starting value 0.5.
    getElement("slider")
        .setProperty("value","0.5")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.0")
        .setProperty("format",_simulation.translateString("View.slider.format","Aufpunkt x1 = 0.0"))
        .setProperty("ticks","31");
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    // The superclass reset runs last, after all element properties and all eight flags have been
    // restored.
    super.reset();
  }

}
