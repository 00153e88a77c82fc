/*
 * Builds and binds the Swing interface for a simulation that searches for zeros of a typed
 * function f(x). The window holds a full view and a magnifier side by side above two rows of
 * controls and readouts. The constructor links model, simulation and view and runs createControl
 * on the event dispatch thread to build the elements. It then registers one listener per model
 * variable. Values flow both ways: propagateValues pushes model fields into the view, and
 * read(name) copies one view variable back into its model field. Per-variable flags, cleared by
 * blockVariable, stop a pushed model value from overwriting a value the view has not yet handed
 * back. reset restores the fixed element properties, clears every block and then delegates to the
 * superclass.
 */
package LanriVan.Funktionen.Iteration_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * IterationView is the view class for the model 'Iteration': the typed function f(x) in a full
 * view and in a magnifier (Lupe) that follows the search for its zeros, with the controls of the
 * search.
 */
class IterationView extends EjsControl implements View {
  /**
   * Supplies the play and pause state for propagateValues and the translated strings for titles,
   * formats and sizes. It is also the target registered as "_simulation".
   */
  private IterationSimulation _simulation = null;
  /**
   * Set once in the constructor from simulation.getModel(). read(name) writes straight into this
   * model's public fields, and propagateValues reads from them.
   */
  private Iteration _model = null;

  // Variable declarations
  public Component plottingFrame;
  /**
   * Each public element field holds the object returned by getObject() for the element created in
   * createControl. They stay null until createControl has run. reset looks elements up by name
   * through getElement and does not use these fields.
   */
  public JPanel panel;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plot2;
  public InteractivePoligon analyticCurve2;
  public ElementSegment segment2;
  public ElementShape Startwert;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;
  public InteractiveTrace plot3;
  public InteractivePoligon analyticCurve;
  public ElementSegment segment;
  public JPanel buttonsPanel;
  public JPanel panel1;
  public JButton playPauseButton;
  public JButton resetButton;
  /**
   * Text field bound to the model's delta, the tolerance below which |y| counts as a zero.
   */
  public JTextField delta;
  /**
   * A double slider bound to the integer model field speed. read("speed") converts it with getInt.
   */
  public JSliderDouble Speed;
  public FunctionTextField Funktion;
  public JTextField Abszisse;
  public JPanel panel2;
  /**
   * Read-only readouts of the current point, bound to the model's x and y.
   */
  public JTextField x;
  public JTextField y;
  public JCheckBox Einzel;
  /**
   * Despite the names, x2 and y2 show the model's start values x0 and y0, not a second point.
   */
  public JTextField x2;
  public JTextField y2;

  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __x_canBeChanged__ = true, __x1_canBeChanged__ = true,
                  __xmax_canBeChanged__ = true, __y_canBeChanged__ = true,
                  __dx_canBeChanged__ = true, __n_canBeChanged__ = true,
                  __x0_canBeChanged__ = true, __y0_canBeChanged__ = true,
                  __ymax_canBeChanged__ = true, __speed_canBeChanged__ = true,
                  __delta_canBeChanged__ = true, __einzel_canBeChanged__ = true,
                  __fTyp_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  public void read(String _name) { // Copies a single variable from the view into the model
    // Each name is tested in its own if rather than an else-if chain. Because the names differ, at
    // most one branch runs. Each branch uses the getter that matches the model field's type:
    // getInt for n and speed, getBoolean for einzel, getString for fTyp, and getDouble for the
    // rest.
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      // The flag is set again only after the model holds the view's value. The next
      // propagateValues therefore pushes back the value the view just gave, not an older one.
      // Example: blockVariable("x0"), then propagateValues skips x0, then read("x0") copies it and
      // unblocks, and the following propagateValues sends x0 again.
      __x_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    // n is an integer in the model, so it is read with getInt rather than getDouble.
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("x0".equals(_name)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_name)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    // speed is read as an int, so a fractional slider position is converted by getInt before it
    // reaches the model.
    if ("speed".equals(_name)) {
      _model.speed = getInt("speed");
      __speed_canBeChanged__ = true;
    }
    if ("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    // einzel is the checkbox state that decides whether the search pauses at each zero it finds.
    if ("einzel".equals(_name)) {
      _model.einzel = getBoolean("einzel");
      __einzel_canBeChanged__ = true;
    }
    // fTyp is the function's expression as text. The curves draw it through their functiony
    // property "%fTyp%".
    if ("fTyp".equals(_name)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    // These two have no flag and are sent on every call because they come from the simulation, not
    // from model fields. playPauseButton is bound to _isPaused, so its Start or Stop face follows
    // the run state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    // A blocked variable is skipped, so the view keeps the value shown until read or reset
    // unblocks it.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__x1_canBeChanged__) setValue("x1", _model.x1);
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__dx_canBeChanged__) setValue("dx", _model.dx);
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__x0_canBeChanged__) setValue("x0", _model.x0);
    if (__y0_canBeChanged__) setValue("y0", _model.y0);
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if (__speed_canBeChanged__) setValue("speed", _model.speed);
    if (__delta_canBeChanged__) setValue("delta", _model.delta);
    if (__einzel_canBeChanged__) setValue("einzel", _model.einzel);
    if (__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
  }

  /**
   * Stops the named variable from being propagated to the view until it is read again.
   */
  public void blockVariable(final String _name) {
    // Names not listed here are ignored. Blocking the same name twice is harmless, because the
    // flag is only ever set to false here.
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("x1".equals(_name)) __x1_canBeChanged__ = false;
    if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("dx".equals(_name)) __dx_canBeChanged__ = false;
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("x0".equals(_name)) __x0_canBeChanged__ = false;
    if ("y0".equals(_name)) __y0_canBeChanged__ = false;
    if ("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if ("speed".equals(_name)) __speed_canBeChanged__ = false;
    if ("delta".equals(_name)) __delta_canBeChanged__ = false;
    if ("einzel".equals(_name)) __einzel_canBeChanged__ = false;
    if ("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
  }

  /**
   * Creates a new IterationView and associates it with a IterationSimulation.
   */
  public IterationView(IterationSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // The superclass receives the simulation, interface name and main frame before any field of
    // this class is set.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not an Iteration.
    _model = (Iteration) simulation.getModel();
    // Model, simulation and view are linked and registered as targets before createControl, so
    // the action and binding strings used there resolve.
    _model._view = this;
    // Registering both targets lets action strings such as
    // "_model._method_for_resetButton_action()" and the % bindings in createControl resolve by
    // name.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before any element exists, so the first update below already carries the
    // model's initial values.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, System.getProperty returns null and new URL(null) throws
    // MalformedURLException. The empty catch then leaves the codebase unset and construction goes
    // on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // This update runs before createControl, while no element has been built yet.
    update();

    // Creates all the elements
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Off the event dispatch thread, invokeAndWait blocks until createControl has finished. The
      // menu entries and listeners below are therefore only added once the elements exist. An
      // exception thrown inside createControl, or an interrupted wait, is printed and construction
      // continues.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // Runs after createControl, once every element has been added.
    addElementsMenuEntries();

    // A second update now reaches the finished elements. Simulation updates are switched back on
    // only after it.
    update();
    setUpdateSimulation(true);
    // Listeners come last. Each ties a view variable to the action string apply with that same
    // variable's name, one for each of the thirteen model variables that read(name) handles.
    addListener("x","apply(\"x\")");
    addListener("x1","apply(\"x1\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("y","apply(\"y\")");
    addListener("dx","apply(\"dx\")");
    addListener("n","apply(\"n\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("speed","apply(\"speed\")");
    addListener("delta","apply(\"delta\")");
    addListener("einzel","apply(\"einzel\")");
    addListener("fTyp","apply(\"fTyp\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // An invisible 100 by 100 frame is added first, before plottingFrame. Like the main frame, it
    // has waitForReset set.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits, and it runs _model._onExit() first. Its title and size pass
    // through translateString, which falls back to the quoted defaults. Properties written as %…%
    // take their value from the named model method, while bare names such as xmax bind directly to
    // a model variable.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Berechnung von Nullstellen durch Iteration\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"717,430\""))
        .getObject();
    // The full view (left) and the magnifier (right) side by side.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","GRID:1,2,0,0")
        .setProperty("size",_simulation.translateString("View.panel.size","\"600,330\""))
        .getObject();
    // Symmetric about the origin: x from -xmax to xmax, y from -ymax to ymax.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel2_minimumX()%")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","%_model._method_for_plottingPanel2_minimumY()%")
        .setProperty("maximumY","ymax")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Vollsicht\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
        .getObject();
    // Every point (x, y) the search visits.
    plot2 = (InteractiveTrace) addElement(new ControlTrace(),"plot2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","2")
        .setProperty("secondaryColor","RED")
        .getObject();
    // The typed function fTyp, in its own variable x.
    analyticCurve2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analyticCurve2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("points","300")
        .setProperty("min","%_model._method_for_analyticCurve2_min()%")
        .setProperty("max","xmax")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%fTyp%")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    // The x-axis.
    segment2 = (ElementSegment) addElement(new ControlSegment2D(),"segment2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","%_model._method_for_segment2_x()%")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_segment2_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK")
        .getObject();
    // The start value x0 on the x-axis; dragging it re-initialises the search from the new x0.
    Startwert = (ElementShape) addElement(new ControlShape2D(),"Startwert")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel2")
        .setProperty("x","x0")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_Startwert_sizeX()%")
        .setProperty("sizeY","0.7")
        .setProperty("enabledPosition","true")
        .setProperty("dragAction","_model._method_for_Startwert_dragAction()")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","GREEN")
        .getObject();
    // Ten steps dx on each side of x; the scales change with dx.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
        .setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%")
        .setProperty("maximumY","%_model._method_for_plottingPanel_maximumY()%")
        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Lupe\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
        .setProperty("BRmessage",_simulation.translateString("View.plottingPanel.BRmessage","\"beachten Sie die wechselnden Koordinatenma\u00DFstaebe!\""))
        .getObject();
    // Shows the same points (x, y) as plot2, but in the magnifier and with larger markers (3
    // against 2). norepeat keeps a point from being added twice in a row.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","3")
        .setProperty("secondaryColor","RED")
        .getObject();
    // The start values (x0, y0), among them the points just past each zero found.
    plot3 = (InteractiveTrace) addElement(new ControlTrace(),"plot3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","x0")
        .setProperty("y","y0")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","GREEN")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","5")
        .setProperty("secondaryColor","GREEN")
        .getObject();
    // The same fTyp expression as analyticCurve2. It is sampled at 100 points over the magnifier's
    // range from the model methods, against 300 points over the full view. javaSyntax false means
    // the text is parsed as a plain formula, not as Java.
    analyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","100")
        .setProperty("min","%_model._method_for_analyticCurve_min()%")
        .setProperty("max","%_model._method_for_analyticCurve_max()%")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%fTyp%")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false")
        .getObject();
    // The x-axis inside the magnifier. Its start and length come from model methods, so it tracks
    // the moving window.
    segment = (ElementSegment) addElement(new ControlSegment2D(),"segment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("x","%_model._method_for_segment_x()%")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_segment_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK")
        .getObject();
    // Sits south of the plots and stacks panel1 over panel2 in a 2 by 1 grid. Its 70-pixel height
    // matches the two 35-pixel rows (2 × 35 = 70).
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","GRID:2,1,0,0")
        .setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"717,70\""))
        .getObject();
    // First control row, laid out horizontally: play/pause, reset, delta, speed, function and
    // xmax.
    panel1 = (JPanel) addElement(new ControlPanel(),"panel1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","HBOX")
        .setProperty("size",_simulation.translateString("View.panel1.size","\"717,35\""))
        .getObject();
    // Shows Start while paused (runs _play()) and Stop while running (runs _pause()).
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("variable","_isPaused")
        .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
        .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
        .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
        .getObject();
    // Runs the model's reset handler. It is a plain button with no bound variable.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    // A point counts as a zero once |y| < delta.
    delta = (JTextField) addElement(new ControlParsedNumberField(),"delta")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("variable","delta")
        .setProperty("format",_simulation.translateString("View.delta.format","\" delta = 0.000000000000\""))
        .setProperty("size",_simulation.translateString("View.delta.size","\"160,90\""))
        .getObject();
    // Frames per second of the search.
    Speed = (JSliderDouble) addElement(new ControlSlider(),"Speed")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("variable","speed")
        .setProperty("value","2")
        .setProperty("minimum","1")
        .setProperty("maximum","20")
        .setProperty("format",_simulation.translateString("View.Speed.format","\"Geschwindigkeit = 0\""))
        .setProperty("ticks","20")
        .setProperty("closest","true")
        .setProperty("action","_model._method_for_Speed_action()")
        .setProperty("size",_simulation.translateString("View.Speed.size","\"150,50\""))
        .getObject();
    // The function f(x) whose zeros are searched; it is stored in fTyp, and the model evaluates
    // it through this field. Typing a new one pauses the search.
    Funktion = (FunctionTextField) addElement(new ControlFunction(),"Funktion")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("variable","%fTyp%")
        .setProperty("value",_simulation.translateString("View.Funktion.value","\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
        .setProperty("independent","x")
        .setProperty("editable","true")
        .setProperty("javaSyntax","false")
        .setProperty("action","_model._method_for_Funktion_action()")
        .setProperty("size",_simulation.translateString("View.Funktion.size","\"200,50\""))
        .getObject();
    // xmax bounds the full view and the search; a new value re-initialises.
    Abszisse = (JTextField) addElement(new ControlParsedNumberField(),"Abszisse")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("variable","xmax")
        .setProperty("format",_simulation.translateString("View.Abszisse.format","\" xmax = 0.0\""))
        .setProperty("action","_model._method_for_Abszisse_action()")
        .setProperty("size",_simulation.translateString("View.Abszisse.size","\"75,50\""))
        .getObject();
    // Second control row: the current point, the Einzelberechnung checkbox, and the start values.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","HBOX")
        .setProperty("size",_simulation.translateString("View.panel2.size","\"0,35\""))
        .getObject();
    // editable is false, so x can only change from the model side, never by typing into this
    // field.
    x = (JTextField) addElement(new ControlParsedNumberField(),"x")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","x")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x.format","\" x = 0.000000000\""))
        .getObject();
    // Read-only like x, showing the current y.
    y = (JTextField) addElement(new ControlParsedNumberField(),"y")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","y")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y.format","\" y = 0.000000000\""))
        .getObject();
    // When set, the search pauses at each zero it finds.
    Einzel = (JCheckBox) addElement(new ControlCheckBox(),"Einzel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","einzel")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.Einzel.text","\"Einzelberechnung\""))
        .getObject();
    // The start value x0 and y0 = f(x0).
    x2 = (JTextField) addElement(new ControlParsedNumberField(),"x2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","x0")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x2.format","\" xo = 0.000000000\""))
        .getObject();
    // Read-only readout of y0, the function value at the start point.
    y2 = (JTextField) addElement(new ControlParsedNumberField(),"y2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","y0")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y2.format","\" yo = 0.000000000\""))
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // reset re-applies only the fixed properties. Bindings, %…% expressions, parents and actions
    // are left as createControl set them. For example, plottingPanel2's minimumX and maximumX and
    // Startwert's x are not touched here.
    getElement("plottingFrame")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Berechnung von Nullstellen durch Iteration\""))
        .setProperty("visible","true");
    getElement("panel")
        .setProperty("size",_simulation.translateString("View.panel.size","\"600,330\""));
    getElement("plottingPanel2")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Vollsicht\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""));
    getElement("plot2")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","2")
        .setProperty("secondaryColor","RED");
    getElement("analyticCurve2")
        .setProperty("points","300")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("segment2")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK");
    // Dragging stays enabled after a reset, while the position keeps following the bound x0.
    getElement("Startwert")
        .setProperty("y","0")
        .setProperty("sizeY","0.7")
        .setProperty("enabledPosition","true")
        .setProperty("style","ELLIPSE")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","GREEN");
    getElement("plottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Lupe\""))
        .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
        .setProperty("BRmessage",_simulation.translateString("View.plottingPanel.BRmessage","\"beachten Sie die wechselnden Koordinatenma\u00DFstaebe!\""));
    getElement("plot")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","RED")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","3")
        .setProperty("secondaryColor","RED");
    getElement("plot3")
        .setProperty("norepeat","true")
        .setProperty("connected","false")
        .setProperty("color","GREEN")
        .setProperty("style","ELLIPSE")
        .setProperty("markersize","5")
        .setProperty("secondaryColor","GREEN");
    getElement("analyticCurve")
        .setProperty("points","100")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("color","BLUE")
        .setProperty("enabled","false");
    getElement("segment")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("lineColor","BLACK");
    getElement("buttonsPanel")
        .setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"717,70\""));
    getElement("panel1")
        .setProperty("size",_simulation.translateString("View.panel1.size","\"717,35\""));
    // Only the texts and images are restored. The bound variable _isPaused and both actions stay
    // as createControl set them.
    getElement("playPauseButton")
        .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
        .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("delta")
        .setProperty("format",_simulation.translateString("View.delta.format","\" delta = 0.000000000000\""))
        .setProperty("size",_simulation.translateString("View.delta.size","\"160,90\""));
    // Puts the slider back to 2 within the range 1 to 20, with 20 ticks and snapping to the
    // closest tick.
    getElement("Speed")
        .setProperty("value","2")
        .setProperty("minimum","1")
        .setProperty("maximum","20")
        .setProperty("format",_simulation.translateString("View.Speed.format","\"Geschwindigkeit = 0\""))
        .setProperty("ticks","20")
        .setProperty("closest","true")
        .setProperty("size",_simulation.translateString("View.Speed.size","\"150,50\""));
    // Restores the default expression text of the function field, alongside its parsing settings.
    getElement("Funktion")
        .setProperty("value",_simulation.translateString("View.Funktion.value","\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
        .setProperty("independent","x")
        .setProperty("editable","true")
        .setProperty("javaSyntax","false")
        .setProperty("size",_simulation.translateString("View.Funktion.size","\"200,50\""));
    getElement("Abszisse")
        .setProperty("format",_simulation.translateString("View.Abszisse.format","\" xmax = 0.0\""))
        .setProperty("size",_simulation.translateString("View.Abszisse.size","\"75,50\""));
    getElement("panel2")
        .setProperty("size",_simulation.translateString("View.panel2.size","\"0,35\""));
    getElement("x")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x.format","\" x = 0.000000000\""));
    getElement("y")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y.format","\" y = 0.000000000\""));
    // Single-zero mode is selected again on every reset.
    getElement("Einzel")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.Einzel.text","\"Einzelberechnung\""));
    getElement("x2")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.x2.format","\" xo = 0.000000000\""));
    getElement("y2")
        .setProperty("editable","false")
        .setProperty("format",_simulation.translateString("View.y2.format","\" yo = 0.000000000\""));
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __x_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __einzel_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    // Superclass reset runs only after every element property and flag has been restored here.
    super.reset();
  }

}

