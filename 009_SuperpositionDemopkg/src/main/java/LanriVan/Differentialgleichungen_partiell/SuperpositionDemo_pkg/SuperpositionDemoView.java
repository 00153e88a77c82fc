/*
 * Builds and drives the window of the superposition demo, binding named fields of the
 * SuperpositionDemo model to EJS view elements in both directions. The constructor resets the
 * model, creates the elements on the Swing event thread, and then registers one listener per bound
 * variable. read(name) copies one variable's view value into the model field, and propagateValues
 * writes model values back to the elements. A per-variable flag decides whether propagateValues
 * may overwrite an element: blockVariable clears it, and read and reset set it again. reset
 * restores the fixed element properties set in createControl and then hands on to
 * EjsControl.reset.
 */
package LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * View for the SuperpositionDemo model: |Psi| over the well as a set of bars coloured by the phase
 * when asked, the two walls of the square well, and the time, step, superposition and width
 * controls. Every public model variable is bound by name in the listeners, read, propagateValues,
 * blockVariable and reset.
 */
class SuperpositionDemoView extends EjsControl implements View {

  /**
   * The simulation that owns this view; propagateValues asks it whether it is playing or paused.
   */
  private SuperpositionDemoSimulation _simulation;
  /**
   * The model whose public fields the view reads and writes by name; it is taken from the
   * simulation in the constructor, so it is never a separate instance.
   */
  private SuperpositionDemo _model;

  // --------------------------
  // Constructor
  // --------------------------

  public SuperpositionDemoView(SuperpositionDemoSimulation _simulation,String _name,Frame _frame) {
    // The superclass receives the simulation, name and frame before any element or target is
    // added, since every later call here relies on it being set up.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a SuperpositionDemo; any other model type fails
    // here with a ClassCastException before the view is built.
    this._model = (SuperpositionDemo) _simulation.getModel();
    _model._view = this; // for direct access from the model
    // Add targets
    addTarget("_simulation",_simulation);
    // The names "_simulation" and "_model" are the prefixes used by the action strings in
    // createControl, for example "_model._onExit()" and "_model._method_for_stepButton_action()",
    // so these targets must be registered before those strings are used.
    addTarget("_model",_model);
    // Initialize the control
    _model._resetModel();
    // The model is reset before initialize, so the first update below already sees the model's
    // starting values rather than unset fields.
    initialize();
    // Simulation updates stay off while the elements are being created and filled, and are turned
    // back on only after the second update.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. Any exception while building
      // the URL, such as when the property is absent, is caught and ignored, and setUserCodebase
      // is then not called.
      setUserCodebase( new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // Update the control
    update();
    // Element creation runs on the Swing event thread. From any other thread, invokeAndWait blocks
    // until createControl has finished, so the code after it always sees the created elements. If
    // creation throws or the wait is interrupted, only a stack trace is printed and construction
    // goes on.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } }); }
      catch (InvocationTargetException  e) { e.printStackTrace(); }
      catch (InterruptedException  e) { e.printStackTrace(); }
    }
    // This is called after createControl, when the elements it acts on exist.
    addElementsMenuEntries();
    // Update the control
    update();
    // From here on, view changes may update the simulation, so it is enabled only after both
    // update calls have filled the elements from the model.
    setUpdateSimulation(true);
    // Each listener ties a variable name to the call apply(name). The fifteen names listed here
    // are exactly the ones handled in read, propagateValues, blockVariable and reset, so a new
    // bound variable needs an entry in all five places.
    addListener( "t", "apply(\"t\")");
    addListener( "dt", "apply(\"dt\")");
    addListener( "a", "apply(\"a\")");
    addListener( "nPoints", "apply(\"nPoints\")");
    addListener( "x", "apply(\"x\")");
    addListener( "re", "apply(\"re\")");
    addListener( "im", "apply(\"im\")");
    addListener( "psi", "apply(\"psi\")");
    addListener( "psiHalf", "apply(\"psiHalf\")");
    addListener( "colors", "apply(\"colors\")");
    addListener( "showPhase", "apply(\"showPhase\")");
    addListener( "superposition", "apply(\"superposition\")");
    addListener( "superpositions", "apply(\"superpositions\")");
    addListener( "isISW", "apply(\"isISW\")");
    addListener( "psiMax", "apply(\"psiMax\")");
  }

  // --------------------------
  // Methods for reading view values into the model
  // --------------------------
  public void read() {
  }

  /**
   * This copies one named view value into the model and re-enables propagation for that name.
   * Names that match no branch are ignored, and each comparison is written as "t".equals(_vName),
   * so a null name simply matches nothing.
   */
  public void read(String _vName) {
    // Scalar values replace the model field outright. Afterwards the flag is set to true, so the
    // next propagateValues pushes the model value back to the element again.
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("dt".equals(_vName)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true;}
    if ("a".equals(_vName)) {_model.a = getDouble("a"); __a_canBeChanged__ = true;}
    // nPoints is read as an int. It is also the numberOfElements of psiDataset, so it decides how
    // many bars are drawn.
    if ("nPoints".equals(_vName)) {_model.nPoints = getInt("nPoints"); __nPoints_canBeChanged__ = true;}
    // Array values are copied element by element into the model's existing array, never by
    // replacing its reference. The copy stops at the shorter length, so longer view data is cut
    // off and a shorter array leaves the model's tail untouched. For example, 120 view values and
    // a model x of length 100 copy 100 entries, while 80 view values change only x[0] to x[79].
    if ("x".equals(_vName)) {
      double[] _data = (double[]) getValue("x").getObject();
      int _n = _data.length;
      if (_n>_model.x.length) _n = _model.x.length;
      for (int _i=0; _i<_n; _i++) _model.x[_i] = _data[_i];
      __x_canBeChanged__ = true;
    }
    // This works like the x branch: only the first min(view length, model length) entries of re
    // are overwritten.
    if ("re".equals(_vName)) {
      double[] _data = (double[]) getValue("re").getObject();
      int _n = _data.length;
      if (_n>_model.re.length) _n = _model.re.length;
      for (int _i=0; _i<_n; _i++) _model.re[_i] = _data[_i];
      __re_canBeChanged__ = true;
    }
    // This works like the x branch for im.
    if ("im".equals(_vName)) {
      double[] _data = (double[]) getValue("im").getObject();
      int _n = _data.length;
      if (_n>_model.im.length) _n = _model.im.length;
      for (int _i=0; _i<_n; _i++) _model.im[_i] = _data[_i];
      __im_canBeChanged__ = true;
    }
    // This works like the x branch for psi, which supplies each bar's height in psiDataset.
    if ("psi".equals(_vName)) {
      double[] _data = (double[]) getValue("psi").getObject();
      int _n = _data.length;
      if (_n>_model.psi.length) _n = _model.psi.length;
      for (int _i=0; _i<_n; _i++) _model.psi[_i] = _data[_i];
      __psi_canBeChanged__ = true;
    }
    // This works like the x branch for psiHalf, which supplies each bar's y position in
    // psiDataset.
    if ("psiHalf".equals(_vName)) {
      double[] _data = (double[]) getValue("psiHalf").getObject();
      int _n = _data.length;
      if (_n>_model.psiHalf.length) _n = _model.psiHalf.length;
      for (int _i=0; _i<_n; _i++) _model.psiHalf[_i] = _data[_i];
      __psiHalf_canBeChanged__ = true;
    }
    // The same truncating copy applies to Color values; the array supplies both the line and the
    // fill colour of each bar.
    if ("colors".equals(_vName)) {
      java.awt.Color[] _data = (java.awt.Color[]) getValue("colors").getObject();
      int _n = _data.length;
      if (_n>_model.colors.length) _n = _model.colors.length;
      for (int _i=0; _i<_n; _i++) _model.colors[_i] = _data[_i];
      __colors_canBeChanged__ = true;
    }
    // showPhase is bound to colorCheckBox, so ticking the box lands here.
    if ("showPhase".equals(_vName)) {_model.showPhase = getBoolean("showPhase"); __showPhase_canBeChanged__ = true;}
    // superposition is the variable behind comboBox, and superpositions is its option string.
    if ("superposition".equals(_vName)) {_model.superposition = getString("superposition"); __superposition_canBeChanged__ = true;}
    if ("superpositions".equals(_vName)) {_model.superpositions = getString("superpositions"); __superpositions_canBeChanged__ = true;}
    // isISW drives the visible property of both walls.
    if ("isISW".equals(_vName)) {_model.isISW = getBoolean("isISW"); __isISW_canBeChanged__ = true;}
    if ("psiMax".equals(_vName)) {_model.psiMax = getDouble("psiMax"); __psiMax_canBeChanged__ = true;}
  }

  // --------------------------
  // Method for updating the view
  // --------------------------
  public void propagateValues()  {
    // The play and pause states are always pushed, whatever the flags say; startStopButton is
    // bound to _isPaused, so its face follows the simulation state on every update.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model value is pushed only while its flag is true. A variable blocked by blockVariable
    // keeps its current view value until read or reset re-enables it.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__a_canBeChanged__) setValue("a",_model.a);
    if (__nPoints_canBeChanged__) setValue("nPoints",_model.nPoints);
    // Arrays are handed to setValue as the model's own array objects, in the same order as read
    // lists them.
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__re_canBeChanged__) setValue("re",_model.re);
    if (__im_canBeChanged__) setValue("im",_model.im);
    if (__psi_canBeChanged__) setValue("psi",_model.psi);
    if (__psiHalf_canBeChanged__) setValue("psiHalf",_model.psiHalf);
    if (__colors_canBeChanged__) setValue("colors",_model.colors);
    if (__showPhase_canBeChanged__) setValue("showPhase",_model.showPhase);
    if (__superposition_canBeChanged__) setValue("superposition",_model.superposition);
    if (__superpositions_canBeChanged__) setValue("superpositions",_model.superpositions);
    if (__isISW_canBeChanged__) setValue("isISW",_model.isISW);
    if (__psiMax_canBeChanged__) setValue("psiMax",_model.psiMax);
  }

  /**
   * This stops propagateValues from overwriting the named element with the model value. Unknown
   * names change nothing. The block lasts until read for the same name or reset sets the flag back
   * to true.
   */
  public void blockVariable(String _vName) {
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if ("a".equals(_vName)) __a_canBeChanged__ = false;
    if ("nPoints".equals(_vName)) __nPoints_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("re".equals(_vName)) __re_canBeChanged__ = false;
    if ("im".equals(_vName)) __im_canBeChanged__ = false;
    if ("psi".equals(_vName)) __psi_canBeChanged__ = false;
    if ("psiHalf".equals(_vName)) __psiHalf_canBeChanged__ = false;
    if ("colors".equals(_vName)) __colors_canBeChanged__ = false;
    if ("showPhase".equals(_vName)) __showPhase_canBeChanged__ = false;
    if ("superposition".equals(_vName)) __superposition_canBeChanged__ = false;
    if ("superpositions".equals(_vName)) __superpositions_canBeChanged__ = false;
    if ("isISW".equals(_vName)) __isISW_canBeChanged__ = false;
    if ("psiMax".equals(_vName)) __psiMax_canBeChanged__ = false;
  }

  // --------------------------
  // Variables
  // --------------------------

  public java.awt.Component wavefunctionFrame;
  /**
   * The element fields hold the objects returned by createControl. They are public and the model
   * holds this view in _view, so model code can reach the widgets directly. They stay null until
   * createControl has run on the event thread.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D wavefunctionPlottingPanel;
  /**
   * This is the shape set that draws one rectangle per grid point, with nPoints elements.
   */
  public org.opensourcephysics.drawing2d.Set psiDataset;
  /**
   * leftWall and rightWall are vertical segments of zero width whose height is supplied by model
   * methods.
   */
  public org.opensourcephysics.drawing2d.ElementSegment leftWall;
  public org.opensourcephysics.drawing2d.ElementSegment rightWall;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton startStopButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetTime;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel paramPanel;
  public javax.swing.JPanel tPanel;
  public javax.swing.JLabel tLabel;
  public javax.swing.JTextField tField;
  public javax.swing.JPanel dtPanel;
  public javax.swing.JLabel dtLabel;
  public javax.swing.JTextField dtField;
  public javax.swing.JCheckBox colorCheckBox;
  public javax.swing.JComboBox comboBox;
  public javax.swing.JPanel topPanel;
  /**
   * This is a double-valued slider bound to the well width a.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble widthSlider;
  /**
   * The propagation flags all start as true, so the first update writes every model value into the
   * view.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __nPoints_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __re_canBeChanged__ = true;
  private boolean __im_canBeChanged__ = true;
  private boolean __psi_canBeChanged__ = true;
  private boolean __psiHalf_canBeChanged__ = true;
  private boolean __colors_canBeChanged__ = true;
  private boolean __showPhase_canBeChanged__ = true;
  private boolean __superposition_canBeChanged__ = true;
  private boolean __superpositions_canBeChanged__ = true;
  private boolean __isISW_canBeChanged__ = true;
  private boolean __psiMax_canBeChanged__ = true;

  // --------------------------
  // Methods for creating the view elements
  // --------------------------
  private void createControl() {
    // Elements
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // Closing this frame exits the application after _model._onExit() runs.
    wavefunctionFrame = (java.awt.Component) addElement(new ControlFrame(),"wavefunctionFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.wavefunctionFrame.title","\"Eigenstate Superposition Demo\""))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","0,0")
            .setProperty("size",_simulation.translateString("View.wavefunctionFrame.size","\"676,427\""))
            .getObject();
    // The x range follows the well width a; the y range the largest |Psi| the superposition reaches.
    wavefunctionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"wavefunctionPlottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","wavefunctionFrame")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","%_model._method_for_wavefunctionPlottingPanel_minimumX()%")
            .setProperty("maximumX","%_model._method_for_wavefunctionPlottingPanel_maximumX()%")
            .setProperty("minimumY","0")
            .setProperty("maximumY","%_model._method_for_wavefunctionPlottingPanel_maximumY()%")
            .setProperty("title",_simulation.translateString("View.wavefunctionPlottingPanel.title","Position Space Wave Function"))
            .setProperty("titleX","\"x\"")
            .setProperty("titleY",_simulation.translateString("View.wavefunctionPlottingPanel.titleY","|$\\Psi$|"))
            .getObject();
    // One bar per grid point from 0 to |Psi(x)|, filled with the phase as hue or plain blue.
    psiDataset = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"psiDataset")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","wavefunctionPlottingPanel")
            .setProperty("numberOfElements","nPoints")
            .setProperty("x","x")
            .setProperty("y","psiHalf")
            .setProperty("sizeX","%_model._method_for_psiDataset_sizeX()%")
            .setProperty("sizeY","psi")
            .setProperty("style","RECTANGLE")
            .setProperty("lineColor","colors")
            .setProperty("fillColor","colors")
            .getObject();
    // The walls of the square well at x = 0 and x = a; hidden for the oscillator.
    leftWall = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"leftWall")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","wavefunctionPlottingPanel")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","%_model._method_for_leftWall_sizeY()%")
            .setProperty("visible","isISW")
            .setProperty("lineColor","BLACK")
            .setProperty("lineWidth","3")
            .getObject();
    // Its x is bound to the variable a, so the right wall moves with the width slider while the
    // left wall stays fixed at 0. reset does not set this x again, since it follows the model.
    rightWall = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"rightWall")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","wavefunctionPlottingPanel")
            .setProperty("x","a")
            .setProperty("y","0")
            .setProperty("sizeX","0")
            .setProperty("sizeY","%_model._method_for_rightWall_sizeY()%")
            .setProperty("visible","isISW")
            .setProperty("lineColor","BLACK")
            .setProperty("lineWidth","3")
            .getObject();
    // This holds the button group on the west side and the parameter fields in the centre, below
    // the plot.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","wavefunctionFrame")
            .setProperty("layout","border")
            .setProperty("borderType","LOWERED_ETCHED")
            .getObject();
    // The buttons are laid out left to right: start/stop, step, reset time and full reset.
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","controlPanel")
            .setProperty("layout","HBOX")
            .getObject();
    // Bound to _isPaused: the play face runs actionOn, the pause face actionOff.
    startStopButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startStopButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("variable","_isPaused")
            .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
            .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
            .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
            .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
            .getObject();
    // This runs one step through the model method, then updateAfterModelAction refreshes the view.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
            .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single steps the simulation.\""))
            .setProperty("action","_model._method_for_stepButton_action()")
            .getObject();
    // resetTime calls its own model method, apart from resetButton, which calls the model's full
    // reset method.
    resetTime = (javax.swing.JButton) addElement(new ControlButton(),"resetTime")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
            .setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","\"Reset time.\""))
            .setProperty("action","_model._method_for_resetTime_action()")
            .getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonPanel")
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""))
            .setProperty("action","_model._method_for_resetButton_action()")
            .getObject();
    // This holds, left to right, the t field, the dt field, the phase check box and the
    // superposition combo box.
    paramPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"paramPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","controlPanel")
            .setProperty("layout","HBOX")
            .getObject();
    tPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"tPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","paramPanel")
            .setProperty("layout","border")
            .getObject();
    tLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"tLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","tPanel")
            .setProperty("text",_simulation.translateString("View.tLabel.text","\"  t = \""))
            .getObject();
    // The field is bound to t and shows four decimals with the format 0.0000, so a time of 1.23456
    // appears as 1.2346.
    tField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"tField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","tPanel")
            .setProperty("variable","t")
            .setProperty("format",_simulation.translateString("View.tField.format","\"0.0000\""))
            .setProperty("size",_simulation.translateString("View.tField.size","\"50,25\""))
            .getObject();
    dtPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"dtPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","paramPanel")
            .setProperty("layout","border")
            .getObject();
    dtLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"dtLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","dtPanel")
            .setProperty("text",_simulation.translateString("View.dtLabel.text","\"  dt = \""))
            .getObject();
    // The field is bound to dt with the same four-decimal format, so a step below 0.00005 shows as
    // 0.0000.
    dtField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"dtField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","dtPanel")
            .setProperty("variable","dt")
            .setProperty("format",_simulation.translateString("View.dtField.format","\"0.0000\""))
            .setProperty("size",_simulation.translateString("View.dtField.size","\"50,25\""))
            .getObject();
    // Toggling the box writes showPhase, which decides how colors is filled for the bars.
    colorCheckBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"colorCheckBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","paramPanel")
            .setProperty("variable","showPhase")
            .setProperty("text",_simulation.translateString("View.colorCheckBox.text","\"phase as color\""))
            .getObject();
    // The superpositions offered by the model; the choice restarts the time.
    comboBox = (javax.swing.JComboBox) addElement(new ControlComboBox(),"comboBox")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","paramPanel")
            .setProperty("options","%superpositions%")
            .setProperty("variable","%superposition%")
            .setProperty("value",_simulation.translateString("View.comboBox.value","\"null\""))
            .setProperty("editable","false")
            .setProperty("action","_model._method_for_comboBox_action()")
            .setProperty("size",_simulation.translateString("View.comboBox.size","\"150,22\""))
            .getObject();
    // This sits above the plot and holds only the width slider.
    topPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"topPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","wavefunctionFrame")
            .setProperty("layout","border")
            .getObject();
    // The well width a, from 0.5 to 2.
    widthSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"widthSlider")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","topPanel")
            .setProperty("variable","a")
            .setProperty("value","1.0")
            .setProperty("minimum","0.5")
            .setProperty("maximum","2.0")
            .setProperty("format",_simulation.translateString("View.widthSlider.format","a=0.00"))
            .setProperty("tooltip",_simulation.translateString("View.widthSlider.tooltip","\"Width of potential energy well.\""))
            .getObject();
  }

  // --------------------------
  // Reset of the view
  // --------------------------
  public void reset() {
    // reset sets again only the fixed properties from createControl. Properties bound to model
    // variables or to %...% model methods, such as the plot limits, the wall heights and the combo
    // box options, are left to propagateValues.
    getElement("wavefunctionFrame")
            .setProperty("title",_simulation.translateString("View.wavefunctionFrame.title","\"Eigenstate Superposition Demo\""))
            .setProperty("visible","true");
    // The plot limits are not set here, because they come from model methods; only autoscale,
    // minimumY and the titles return to their creation values.
    getElement("wavefunctionPlottingPanel")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumY","0")
            .setProperty("title",_simulation.translateString("View.wavefunctionPlottingPanel.title","Position Space Wave Function"))
            .setProperty("titleX","\"x\"")
            .setProperty("titleY",_simulation.translateString("View.wavefunctionPlottingPanel.titleY","|$\\Psi$|"));
    // Only the drawing style is fixed; position, size, count and colours all come from model
    // arrays.
    getElement("psiDataset")
            .setProperty("style","RECTANGLE");
    // The left wall gets back every fixed property, including x = 0. Its height and visibility
    // come from the model.
    getElement("leftWall")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizeX","0")
            .setProperty("lineColor","BLACK")
            .setProperty("lineWidth","3");
    // The right wall has no x here, since that is bound to a.
    getElement("rightWall")
            .setProperty("y","0")
            .setProperty("sizeX","0")
            .setProperty("lineColor","BLACK")
            .setProperty("lineWidth","3");
    getElement("controlPanel")
            .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel")
;
    // Tooltip and images return to their creation values; the button's state stays bound to
    // _isPaused.
    getElement("startStopButton")
            .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Starts and stops the simulation.\""))
            .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    // Only the image and tooltip are fixed; the action string set in createControl is not set
    // again.
    getElement("stepButton")
            .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
            .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single steps the simulation.\""));
    getElement("resetTime")
            .setProperty("image",_simulation.translateString("View.resetTime.image","/org/opensourcephysics/resources/controls/images/reset1.gif"))
            .setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip","\"Reset time.\""));
    getElement("resetButton")
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Resets the simulation.\""));
    getElement("paramPanel")
;
    getElement("tPanel")
;
    // This text, and the other labels below, go back through translateString, so a translation
    // table gives the same result as at creation.
    getElement("tLabel")
            .setProperty("text",_simulation.translateString("View.tLabel.text","\"  t = \""));
    // The field's format and size are restored; its value stays bound to t.
    getElement("tField")
            .setProperty("format",_simulation.translateString("View.tField.format","\"0.0000\""))
            .setProperty("size",_simulation.translateString("View.tField.size","\"50,25\""));
    getElement("dtPanel")
;
    getElement("dtLabel")
            .setProperty("text",_simulation.translateString("View.dtLabel.text","\"  dt = \""));
    // The field's format and size are restored; its value stays bound to dt.
    getElement("dtField")
            .setProperty("format",_simulation.translateString("View.dtField.format","\"0.0000\""))
            .setProperty("size",_simulation.translateString("View.dtField.size","\"50,25\""));
    // Only the label is fixed; the checked state follows showPhase.
    getElement("colorCheckBox")
            .setProperty("text",_simulation.translateString("View.colorCheckBox.text","\"phase as color\""));
    // The shown value goes back to its creation setting, while the options and the selection stay
    // tied to superpositions and superposition.
    getElement("comboBox")
            .setProperty("value",_simulation.translateString("View.comboBox.value","\"null\""))
            .setProperty("editable","false")
            .setProperty("size",_simulation.translateString("View.comboBox.size","\"150,22\""));
    getElement("topPanel")
;
    // The slider's limits and starting value return to 0.5, 2.0 and 1.0. For example, a width
    // moved to 1.8 is shown as 1.0 again until the model's a is propagated.
    getElement("widthSlider")
            .setProperty("value","1.0")
            .setProperty("minimum","0.5")
            .setProperty("maximum","2.0")
            .setProperty("format",_simulation.translateString("View.widthSlider.format","a=0.00"))
            .setProperty("tooltip",_simulation.translateString("View.widthSlider.tooltip","\"Width of potential energy well.\""));
    // All fifteen flags are set back to true before super.reset(), so any values pushed from here
    // on come from the model for every bound variable, including those that blockVariable had
    // frozen.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __nPoints_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __re_canBeChanged__ = true;
    __im_canBeChanged__ = true;
    __psi_canBeChanged__ = true;
    __psiHalf_canBeChanged__ = true;
    __colors_canBeChanged__ = true;
    __showPhase_canBeChanged__ = true;
    __superposition_canBeChanged__ = true;
    __superpositions_canBeChanged__ = true;
    __isISW_canBeChanged__ = true;
    __psiMax_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and the flags have been
    // restored.
    super.reset();
  }

}
