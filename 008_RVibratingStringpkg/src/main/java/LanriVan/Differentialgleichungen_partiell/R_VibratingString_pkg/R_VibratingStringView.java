/*
 * Links the vibrating-string model to a Swing window and keeps the two in step. The constructor
 * gives the view and the model references to each other, builds the widgets on the event dispatch
 * thread, and then registers a listener for each model variable by name. Values move from the
 * widgets into the model through read(String), which copies one named value into the model and
 * turns its propagation flag back on. Values move back through propagateValues, which always
 * pushes the simulation's play and pause state and pushes each model field whose flag is set.
 * blockVariable clears a flag so the model stops overwriting that widget, and reset restores the
 * fixed widget properties, sets every flag back to true and then calls the superclass reset.
 */
package LanriVan.Differentialgleichungen_partiell.R_VibratingString_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The model's fields are read and written directly by name, so any variable added to the model
 * that the window should show needs a flag field here plus matching entries in read,
 * propagateValues, blockVariable, reset and the listener list in the constructor.
 */
class R_VibratingStringView extends EjsControl implements View {

  /**
   * Used only to report isPlaying and isPaused to the view in propagateValues.
   */
  private R_VibratingStringSimulation _simulation;
  /**
   * Set once in the constructor from the simulation. Every widget binding and action string in
   * createControl works on this object's fields and methods.
   */
  private R_VibratingString _model;

  // --------------------------
  // Constructor
  // --------------------------

  public R_VibratingStringView(R_VibratingStringSimulation _simulation,String _name,Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is an R_VibratingString. Any other model makes
    // construction fail here with a ClassCastException.
    this._model = (R_VibratingString) _simulation.getModel();
    // The two objects now point at each other, so model code can reach this view through its _view
    // field.
    _model._view = this; // for direct access from the model
    // Add targets
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Initialize the control
    _model._resetModel();
    initialize();
    // Simulation updating is switched off for the rest of construction and switched back on only
    // after the widgets exist and have been updated.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is absent or malformed, the URL constructor throws and the
      // empty catch drops the error, so the user codebase stays unset and construction goes on.
      setUserCodebase( new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // Update the control
    update();
    // Swing components are built on the event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so the menu entries and the second update below always find the
    // widgets in place. If the call fails or is interrupted, the stack trace is printed and
    // construction goes on.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } }); }
      catch (InvocationTargetException  e) { e.printStackTrace(); }
      catch (InterruptedException  e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Update the control
    update();
    setUpdateSimulation(true);
    // Each listener is keyed by a model variable name, and its action string apply("name") carries
    // that same name. The names match the cases handled in read(String), so a change to one
    // variable only touches that variable.
    addListener("L","apply(\"L\")");
    addListener("c","apply(\"c\")");
    addListener("m","apply(\"m\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("dx","apply(\"dx\")");
    addListener("r","apply(\"r\")");
    addListener("x","apply(\"x\")");
    addListener("um1","apply(\"um1\")");
    addListener("u0","apply(\"u0\")");
    addListener("u1","apply(\"u1\")");
    addListener("fTyp","apply(\"fTyp\")");
    addListener("y_functions","apply(\"y_functions\")");
    addListener("description","apply(\"description\")");
    addListener("y_functionList","apply(\"y_functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
    addListener("a","apply(\"a\")");
    addListener("speed","apply(\"speed\")");
    addListener("b","apply(\"b\")");
    addListener("w","apply(\"w\")");
  }

  // --------------------------
  // Methods for reading view values into the model
  // --------------------------
  public void read() {
  }

  /**
   * Each block compares _name by equals, so an unknown name or null changes nothing. After
   * copying, the block sets that variable's flag back to true, which undoes an earlier
   * blockVariable call.
   */
  public void read(String _name) {
    if("L".equals(_name)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    } 
    if("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    } 
    if("m".equals(_name)) {
      // m and speed are the only numeric fields read with getInt. The speed slider is a double
      // slider, but its value reaches the model as an int.
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    } 
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    } 
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    } 
    if("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    } 
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    } 
    if("x".equals(_name)) {
      // The widget's array is copied element by element into the model's existing array instead of
      // replacing the model's array. For example, a 100-element widget array and an 80-element
      // model array copy the first 80 values. A 60-element widget array overwrites indices 0 to
      // 59, and indices 60 to 79 keep their old values.
      double[] _array = (double[]) ((Object)getValue("x").getObject());
      int _length = ((int) _array.length);
      if(_length>_model.x.length) _length = _model.x.length;
      for(int _index=0;_index<_length;_index++) _model.x[_index]=_array[_index];
      __x_canBeChanged__ = true;
    } 
    if("um1".equals(_name)) {
      // um1, u0 and u1 use the same bounded copy as x, so their array lengths are fixed by the
      // model.
      double[] _array = (double[]) ((Object)getValue("um1").getObject());
      int _length = ((int) _array.length);
      if(_length>_model.um1.length) _length = _model.um1.length;
      for(int _index=0;_index<_length;_index++) _model.um1[_index]=_array[_index];
      __um1_canBeChanged__ = true;
    } 
    if("u0".equals(_name)) {
      double[] _array = (double[]) ((Object)getValue("u0").getObject());
      int _length = ((int) _array.length);
      if(_length>_model.u0.length) _length = _model.u0.length;
      for(int _index=0;_index<_length;_index++) _model.u0[_index]=_array[_index];
      __u0_canBeChanged__ = true;
    } 
    if("u1".equals(_name)) {
      double[] _array = (double[]) ((Object)getValue("u1").getObject());
      int _length = ((int) _array.length);
      if(_length>_model.u1.length) _length = _model.u1.length;
      for(int _index=0;_index<_length;_index++) _model.u1[_index]=_array[_index];
      __u1_canBeChanged__ = true;
    } 
    if("fTyp".equals(_name)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    } 
    if("y_functions".equals(_name)) {
      _model.y_functions = getString("y_functions");
      __y_functions_canBeChanged__ = true;
    } 
    if("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    } 
    if("y_functionList".equals(_name)) {
      // These lists are assigned as the object returned by getObject, with a raw ArrayList cast,
      // rather than copied element by element like the double arrays.
      _model.y_functionList = (java.util.ArrayList) getObject("y_functionList");
      __y_functionList_canBeChanged__ = true;
    } 
    if("descriptionList".equals(_name)) {
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    } 
    if("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    } 
    if("speed".equals(_name)) {
      _model.speed = getInt("speed");
      __speed_canBeChanged__ = true;
    } 
    if("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    } 
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    } 
  }

  // --------------------------
  // Method for updating the view
  // --------------------------
  public void propagateValues()  {
    // The play and pause state is pushed on every call, with no flag. playPauseButton is bound to
    // _isPaused, so this value decides whether the button shows Play or Pause.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model field is pushed to its widget only while its flag is true. A blocked variable
    // keeps whatever the widget currently shows until read(String) or reset sets the flag again.
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__c_canBeChanged__) setValue("c",_model.c);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__r_canBeChanged__) setValue("r",_model.r);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__um1_canBeChanged__) setValue("um1",_model.um1);
    if(__u0_canBeChanged__) setValue("u0",_model.u0);
    if(__u1_canBeChanged__) setValue("u1",_model.u1);
    if(__fTyp_canBeChanged__) setValue("fTyp",_model.fTyp);
    if(__y_functions_canBeChanged__) setValue("y_functions",_model.y_functions);
    if(__description_canBeChanged__) setValue("description",_model.description);
    if(__y_functionList_canBeChanged__) setValue("y_functionList",_model.y_functionList);
    if(__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__speed_canBeChanged__) setValue("speed",_model.speed);
    if(__b_canBeChanged__) setValue("b",_model.b);
    if(__w_canBeChanged__) setValue("w",_model.w);
  }

  /**
   * Only clears flags; nothing here sets them back. Names not listed are ignored.
   */
  public void blockVariable(String _name) {
    if("L".equals(_name)) __L_canBeChanged__ = false;
    if("c".equals(_name)) __c_canBeChanged__ = false;
    if("m".equals(_name)) __m_canBeChanged__ = false;
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("dx".equals(_name)) __dx_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("um1".equals(_name)) __um1_canBeChanged__ = false;
    if("u0".equals(_name)) __u0_canBeChanged__ = false;
    if("u1".equals(_name)) __u1_canBeChanged__ = false;
    if("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
    if("y_functions".equals(_name)) __y_functions_canBeChanged__ = false;
    if("description".equals(_name)) __description_canBeChanged__ = false;
    if("y_functionList".equals(_name)) __y_functionList_canBeChanged__ = false;
    if("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
    if("a".equals(_name)) __a_canBeChanged__ = false;
    if("speed".equals(_name)) __speed_canBeChanged__ = false;
    if("b".equals(_name)) __b_canBeChanged__ = false;
    if("w".equals(_name)) __w_canBeChanged__ = false;
  }

  // --------------------------
  // Variables
  // --------------------------

  public javax.swing.JPanel bottomPanel;
  /**
   * These widget references stay null until createControl assigns them on the event dispatch
   * thread during construction.
   */
  public javax.swing.JPanel buttonsPanel;
  public java.awt.Component plottingFrame;
  public javax.swing.JTextField Sine_w;
  public org.colos.ejs.library.control.swing.FunctionTextField function;
  public javax.swing.JComboBox comboBox2;
  public javax.swing.JPanel functionPanel;
  public javax.swing.JPanel functionPanel2;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  public org.opensourcephysics.drawing2d.ElementTrail trail;
  public org.colos.ejs.library.control.swing.JSliderDouble speed;
  public org.colos.ejs.library.control.swing.JSliderDouble param_a;
  public javax.swing.JLabel labelFunction;
  /**
   * Every flag starts true, so by default each model field is pushed to the view.
   */
  private boolean __L_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __um1_canBeChanged__ = true;
  private boolean __u0_canBeChanged__ = true;
  private boolean __u1_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __y_functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __y_functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __speed_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;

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
    // Each element gets a name, a parent and properties. Property values such as "L", "x", "u0",
    // "speed" and "a" name model fields, so those widgets follow the model. Every element also
    // runs updateAfterModelAction() as its second action. Parents are added before their children
    // throughout. Closing this frame calls the model's _onExit method.
    plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title","Vibrating string")
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","-1,1")
            .setProperty("size","665,471")
            .getObject();
    // The x axis runs from 0 to the model's L. The y axis is fixed at -1.1 to 1.1, which gives
    // room for a displacement of amplitude 1.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","plottingFrame")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","0")
            .setProperty("maximumX","L")
            .setProperty("minimumY","-1.1")
            .setProperty("maximumY","1.1")
            .setProperty("title","Schwingende Saite")
            .getObject();
    // Draws the string as the points x[i] against u0[i]. Because of this, x and u0 must stay equal
    // in length for the curve to match.
    trail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(),"trail")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel")
            .setProperty("inputX","x")
            .setProperty("inputY","u0")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("lineWidth","2")
            .getObject();
    bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"bottomPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","plottingFrame")
            .setProperty("layout","border")
            .setProperty("borderType","LOWERED_ETCHED")
            .getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","bottomPanel")
            .setProperty("layout","HBOX")
            .getObject();
    // The button's state comes from _isPaused, which propagateValues sets. When paused it shows
    // Play and runs actionOn; otherwise it shows Pause and runs actionOff.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("variable","_isPaused")
            .setProperty("textOn","Play")
            .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
            .setProperty("textOff","Pause")
            .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
            .getObject();
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("text","step")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
            .setProperty("action","_model._method_for_stepButton_action()")
            .getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
            .setProperty("action","_model._method_for_resetButton_action()")
            .getObject();
    // Bound to the model's speed over 1 to 10. read(String) takes this value with getInt.
    speed = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"speed")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("variable","speed")
            .setProperty("value","1.0")
            .setProperty("minimum","1")
            .setProperty("maximum","10")
            .setProperty("format","speed = 0.0")
            .setProperty("ticks","10")
            .setProperty("dragaction","_model._method_for_speed_dragaction()")
            .setProperty("size","150,50")
            .getObject();
    // Bound to the model's a over 0 to 0.5, starting at 0.4. The drag action calls the model on
    // each drag.
    param_a = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"param_a")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("variable","a")
            .setProperty("value","0.4")
            .setProperty("minimum","0")
            .setProperty("maximum","0.5")
            .setProperty("format","Parameter a = 0.00")
            .setProperty("ticks","10")
            .setProperty("closest","false")
            .setProperty("dragaction","_model._method_for_param_a_dragaction()")
            .setProperty("size","150,50")
            .getObject();
    // Bound to the model's w, starting at 2.1. The default initial function below uses w, so a
    // change here changes the starting shape.
    Sine_w = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Sine_w")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","buttonsPanel")
            .setProperty("variable","w")
            .setProperty("value","2.1")
            .setProperty("format","Sinus param  w  =  0.0")
            .setProperty("editable","true")
            .setProperty("action","_model._method_for_Sine_w_action()")
            .setProperty("size","100,50")
            .getObject();
    functionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","bottomPanel")
            .setProperty("layout","HBOX")
            .getObject();
    labelFunction = (javax.swing.JLabel) addElement(new ControlLabel(),"labelFunction")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","functionPanel")
            .setProperty("text","   Anfangs-Funktion f(x,0)  =  ")
            .getObject();
    // The default entry depends on w. With w = 2.1 it becomes exp(-10.5*(x-1)^2): the value is 1
    // at x = 1 and about 0.35 at x = 1.1, which fits inside the fixed y range. The field's
    // variable and independent x tie the text to the model.
    function = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new ControlFunction(),"function")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","functionPanel")
            .setProperty("variable","%y_functions%")
            .setProperty("value","exp(-5*w*(x-1)*(x-1))")
            .setProperty("independent","x")
            .setProperty("javaSyntax","false")
            .setProperty("action","_model._method_for_function_action()")
            .getObject();
    functionPanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"functionPanel2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","bottomPanel")
            .setProperty("layout","HBOX")
            .getObject();
    // The options come from the model's description, and the selected entry is bound to fTyp.
    // Choosing an entry calls the model's comboBox2 action.
    comboBox2 = (javax.swing.JComboBox) addElement(new ControlComboBox(),"comboBox2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","functionPanel2")
            .setProperty("options","%description%")
            .setProperty("variable","%fTyp%")
            .setProperty("action","_model._method_for_comboBox2_action()")
            .setProperty("background","WHITE")
            .getObject();
  }

  // --------------------------
  // Reset of the view
  // --------------------------
  public void reset() {
    // Only the fixed properties are restored. Properties bound to model fields, parents and
    // actions are left as createControl set them, so the plot's maximum x still follows L.
    getElement("plottingFrame")
            .setProperty("title","Vibrating string")
            .setProperty("visible","true");
    getElement("plottingPanel")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","0")
            .setProperty("minimumY","-1.1")
            .setProperty("maximumY","1.1")
            .setProperty("title","Schwingende Saite");
    getElement("trail")
            .setProperty("clearAtInput","true")
            .setProperty("norepeat","true")
            .setProperty("lineWidth","2");
    getElement("bottomPanel")
            .setProperty("borderType","LOWERED_ETCHED");
    // buttonsPanel, functionPanel and functionPanel2 have no fixed properties to restore, so these
    // lookups set nothing.
    getElement("buttonsPanel")
;
    getElement("playPauseButton")
            .setProperty("textOn","Play")
            .setProperty("textOff","Pause");
    getElement("stepButton")
            .setProperty("text","step")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getElement("resetButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("speed")
            .setProperty("value","1.0")
            .setProperty("minimum","1")
            .setProperty("maximum","10")
            .setProperty("format","speed = 0.0")
            .setProperty("ticks","10")
            .setProperty("size","150,50");
    getElement("param_a")
            .setProperty("value","0.4")
            .setProperty("minimum","0")
            .setProperty("maximum","0.5")
            .setProperty("format","Parameter a = 0.00")
            .setProperty("ticks","10")
            .setProperty("closest","false")
            .setProperty("size","150,50");
    getElement("Sine_w")
            .setProperty("value","2.1")
            .setProperty("format","Sinus param  w  =  0.0")
            .setProperty("editable","true")
            .setProperty("size","100,50");
    getElement("functionPanel")
;
    getElement("labelFunction")
            .setProperty("text","   Anfangs-Funktion f(x,0)  =  ");
    getElement("function")
            .setProperty("value","exp(-5*w*(x-1)*(x-1))")
            .setProperty("independent","x")
            .setProperty("javaSyntax","false");
    getElement("functionPanel2")
;
    getElement("comboBox2")
            .setProperty("background","WHITE");
    // Every flag is set to true again, so the next propagateValues pushes all model fields,
    // including any that blockVariable had blocked.
    __L_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __um1_canBeChanged__ = true;
    __u0_canBeChanged__ = true;
    __u1_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    // The superclass reset runs last, after the widget properties and flags have already been
    // restored.
    super.reset();
  }

}
