/*
 * Builds the Swing and 2D-plot view of a first-order differential-equation simulation and keeps it
 * in step with the model's fields. The constructor links view and model, resets the model, builds
 * every element on the event-dispatch thread through createControl, and then registers one
 * listener per model variable. Values move from model to view in propagateValues and from view to
 * model in read(String), matched by variable name. blockVariable clears a per-variable flag that
 * stops propagateValues from overwriting that variable until read(String) or reset() sets the flag
 * again. reset() reapplies the fixed display properties set in createControl and reopens every
 * flag.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends the control base class, whose registry (addElement, getElement, setValue, getDouble and
 * the rest) holds each widget under a name. It implements View so the simulation can call read,
 * propagateValues, blockVariable and reset on it.
 */
class Diffgl_1_OrdnungView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor. It supplies the play and pause state and string
   * translation, and it is the action target named _simulation.
   */
  private Diffgl_1_OrdnungSimulation  _simulation;
  /**
   * Model taken from the simulation and cast to Diffgl_1_Ordnung. Its fields are the variables
   * read and written by name below.
   */
  private Diffgl_1_Ordnung  _model;

  // Declare references
  
  public java.awt.Component plottingFrame, plottingFrame2;
  /**
   * These references are set in createControl from each element's getObject(), cast to the Swing
   * or display type it builds. They stay null until createControl has run, and the constructor
   * finishes that before it returns.
   */
  public PlottingPanel2D plottingPanel, plottingPanel2;
  public InteractiveTrace plot, plot2, plot3, plot22;
  public InteractiveParticle particle, particle2;
  public JPanel controlPanel, Kontrollen, Funktionen, panel;
  public JButton playPauseButton, resetPunkt, erase, restart;
  /**
   * Anfangswert edits the variable Anfangswert_y, while speed, despite its name, edits dx.
   */
  public JSliderDouble Anfangswert, speed;
  /**
   * Also bound to Anfangswert_y, so the slider and this field show and change the same model
   * value.
   */
  public JTextField y_Anfang;
  public FunctionTextField dxdtFunction;
  public JComboBox Auswahlliste;
  public JRadioButton Punktezeigen, Liniezeigen;
  public JLabel dxdtLabel, Funktionstyp;
  /**
   * These fields hold the text fields bound to the model variables named xo and xmax, not the
   * numbers themselves.
   */
  public JTextField xo, xmax;

  // Flags telling whether the model value of each variable may be pushed to the view
  
  private boolean __max_canBeChanged__ = true, 
      __xmax_canBeChanged__ = true, __Anfangswert_y_canBeChanged__ = true, 
      __Linie_canBeChanged__ = true, __keineLinie_canBeChanged__ = true, 
      __x_canBeChanged__ = true, __y_canBeChanged__ = true, __dx_canBeChanged__ = true, 
      __xo_canBeChanged__ = true, __yStrich_canBeChanged__ = true, 
      __fTyp_canBeChanged__ = true, __y_functions_canBeChanged__ = true, 
      __description_canBeChanged__ = true, __y_functionList_canBeChanged__ = true, 
      __descriptionList_canBeChanged__ = true, __xmaxList_canBeChanged__ = true;


  /**
   * The order of steps matters. The model is reset before initialize() and the first update(),
   * elements exist before the menu entries and the second update(), and the listeners are attached
   * last, after the view is fully built.
   */
  public Diffgl_1_OrdnungView(Diffgl_1_OrdnungSimulation simulation,String name,Frame frame) {
    super(simulation,name,frame); _simulation = simulation; 
    // The cast requires the simulation's model to be a Diffgl_1_Ordnung; any other model type
    // throws ClassCastException here.
    _model = (Diffgl_1_Ordnung) simulation.getModel();
    // Gives the model a back reference to this view before any element exists.
    _model._view = this;
    // Registers the simulation and the model under the names that the action strings in
    // createControl use, for example _model._onExit().
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model first so its fields hold starting values when initialize() and update()
    // copy them to the view.
    _model._resetModel();
    initialize();
    // Simulation updates are switched off while the view is built and switched back on after the
    // second update().
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is unset, getProperty returns null and the URL constructor throws. The
      // empty catch then leaves the codebase unset, and construction continues.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {};
    update();
    // Swing components must be built on the event-dispatch thread. When the constructor already
    // runs there, createControl is called directly.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl has finished, so the lines below see every
        // element. An exception or an interrupt is only printed, and the constructor goes on with
        // whatever was built.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
      } catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // Placed after createControl, once the elements exist.
    addElementsMenuEntries();
    // Second update(), now that the elements exist; simulation updates are still off at this
    // point.
    update();
    setUpdateSimulation(true);
    // Attach to each variable a listener that applies its changes
    addListener("max", "apply(\"max\")");
    // Each listener name is one of the 16 variable names handled in read(String), propagateValues
    // and blockVariable, and its action applies that same name. A new model variable needs an
    // entry in all four places plus its own flag field.
    addListener("xmax", "apply(\"xmax\")");
    addListener("Anfangswert_y", "apply(\"Anfangswert_y\")");
    addListener("Linie", "apply(\"Linie\")");
    addListener("keineLinie", "apply(\"keineLinie\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("dx", "apply(\"dx\")");
    addListener("xo", "apply(\"xo\")");
    addListener("yStrich", "apply(\"yStrich\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("y_functions", "apply(\"y_functions\")");
    addListener("description", "apply(\"description\")");
    addListener("y_functionList", "apply(\"y_functionList\")");
    addListener("descriptionList", "apply(\"descriptionList\")");
    addListener("xmaxList", "apply(\"xmaxList\")");
  }

  /**
   * This method moves the elements from the view to the model
   */
  public void read() {}

  /**
   * This method moves a particular element from the view to the model 
   */
  public void read(String _name) {
    // Copies one variable from its view element into the model field of the same name, then sets
    // that variable's flag back to true, which undoes blockVariable. An unknown name matches no
    // branch and changes nothing. For example, after the speed slider moves, read("dx") stores
    // getDouble("dx") in _model.dx, and propagateValues may push dx again.
    if("max".equals(_name)) {      _model.max = getDouble("max");
       __max_canBeChanged__ = true; 
    }
    if("xmax".equals(_name)) {      _model.xmax = getDouble("xmax");
       __xmax_canBeChanged__ = true; 
    }
    if("Anfangswert_y".equals(_name)) {      _model.Anfangswert_y = getDouble("Anfangswert_y");
       __Anfangswert_y_canBeChanged__ = true; 
    }
    if("Linie".equals(_name)) {      _model.Linie = getBoolean("Linie");
       __Linie_canBeChanged__ = true; 
    }
    if("keineLinie".equals(_name)) {      _model.keineLinie = getBoolean("keineLinie");
       __keineLinie_canBeChanged__ = true; 
    }
    if("x".equals(_name)) {      _model.x = getDouble("x");
       __x_canBeChanged__ = true; 
    }
    if("y".equals(_name)) {      _model.y = getDouble("y");
       __y_canBeChanged__ = true; 
    }
    if("dx".equals(_name)) {      _model.dx = getDouble("dx");
       __dx_canBeChanged__ = true; 
    }
    if("xo".equals(_name)) {      _model.xo = getDouble("xo");
       __xo_canBeChanged__ = true; 
    }
    if("yStrich".equals(_name)) {      _model.yStrich = getDouble("yStrich");
       __yStrich_canBeChanged__ = true; 
    }
    if("fTyp".equals(_name)) {      _model.fTyp = getString("fTyp");
       __fTyp_canBeChanged__ = true; 
    }
    if("y_functions".equals(_name)) {      _model.y_functions = getString("y_functions");
       __y_functions_canBeChanged__ = true; 
    }
    if("description".equals(_name)) {      _model.description = getString("description");
       __description_canBeChanged__ = true; 
    }
    // The three list variables come back as Object and are cast to raw ArrayList. A value of any
    // other type throws ClassCastException here.
    if("y_functionList".equals(_name)) {      _model.y_functionList = (ArrayList) getObject("y_functionList");
       __y_functionList_canBeChanged__ = true; 
    }
    if("descriptionList".equals(_name)) {      _model.descriptionList = (ArrayList) getObject("descriptionList");
       __descriptionList_canBeChanged__ = true; 
    }
    if("xmaxList".equals(_name)) {      _model.xmaxList = (ArrayList) getObject("xmaxList");
       __xmaxList_canBeChanged__ = true; 
    }
  }

  /**
   * This method moves the elements from the model to the view
   */
  public void propagateValues() {
    // transfer values from model and simulation to the view
    setValue("_isPlaying", _simulation.isPlaying());
    // _isPaused, like _isPlaying above it, is pushed on every call without a flag. playPauseButton
    // is bound to _isPaused and switches its on and off states from it.
    setValue("_isPaused", _simulation.isPaused());
    // Each of the remaining variables is pushed only while its flag is true. For example, after
    // blockVariable("xmax"), a changed _model.xmax is not written to the xmax field until
    // read("xmax") or reset() sets the flag again.
    if(__max_canBeChanged__) {
      setValue("max", _model.max);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if(__Anfangswert_y_canBeChanged__) {
      setValue("Anfangswert_y", _model.Anfangswert_y);
    }
    if(__Linie_canBeChanged__) {
      setValue("Linie", _model.Linie);
    }
    if(__keineLinie_canBeChanged__) {
      setValue("keineLinie", _model.keineLinie);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__dx_canBeChanged__) {
      setValue("dx", _model.dx);
    }
    if(__xo_canBeChanged__) {
      setValue("xo", _model.xo);
    }
    if(__yStrich_canBeChanged__) {
      setValue("yStrich", _model.yStrich);
    }
    if(__fTyp_canBeChanged__) {
      setValue("fTyp", _model.fTyp);
    }
    if(__y_functions_canBeChanged__) {
      setValue("y_functions", _model.y_functions);
    }
    if(__description_canBeChanged__) {
      setValue("description", _model.description);
    }
    if(__y_functionList_canBeChanged__) {
      // For the three list variables, setValue receives the model's ArrayList object itself.
      setValue("y_functionList", _model.y_functionList);
    }
    if(__descriptionList_canBeChanged__) {
      setValue("descriptionList", _model.descriptionList);
    }
    if(__xmaxList_canBeChanged__) {
      setValue("xmaxList", _model.xmaxList);
    }
  }

  /** 
   * Stops propagateValues from pushing the model value of the given variable
   * to the view until the variable is read back from the view.
   */
  public void blockVariable(String _name) {
    // Each name clears only its own flag. The ifs are independent, so an unknown name clears none,
    // and a repeated call has no further effect.
    if("max".equals(_name)) { __max_canBeChanged__ = false; }
    if("xmax".equals(_name)) { __xmax_canBeChanged__ = false; }
    if("Anfangswert_y".equals(_name)) { __Anfangswert_y_canBeChanged__ = false; }
    if("Linie".equals(_name)) { __Linie_canBeChanged__ = false; }
    if("keineLinie".equals(_name)) { __keineLinie_canBeChanged__ = false; }
    if("x".equals(_name)) { __x_canBeChanged__ = false; }
    if("y".equals(_name)) { __y_canBeChanged__ = false; }
    if("dx".equals(_name)) { __dx_canBeChanged__ = false; }
    if("xo".equals(_name)) { __xo_canBeChanged__ = false; }
    if("yStrich".equals(_name)) { __yStrich_canBeChanged__ = false; }
    if("fTyp".equals(_name)) { __fTyp_canBeChanged__ = false; }
    if("y_functions".equals(_name)) { __y_functions_canBeChanged__ = false; }
    if("description".equals(_name)) { __description_canBeChanged__ = false; }
    if("y_functionList".equals(_name)) { __y_functionList_canBeChanged__ = false; }
    if("descriptionList".equals(_name)) { __descriptionList_canBeChanged__ = false; }
    if("xmaxList".equals(_name)) { __xmaxList_canBeChanged__ = false; }
  }

  /**
   * This method creates all the elements in the view
   */
  private void createControl() { // This method is called from the constructor
     // An invisible 100 by 100 frame registered under the name _TOP_SECRET_ with waitForReset.
     // Unlike the elements below, its result is not cast or stored in a field.
     addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100")
;
     // Main window. Closing it runs _model._onExit(). Its border layout places plottingPanel in
     // the center and controlPanel in the south.
     plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Gewoehnliche Differentialgleichungen\""))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "1,-1")
        .setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"497,588\""))
        .getObject();
     // Plot of y against x. maximumX and maximumY are both bound to the model variable max,
     // minimumX is fixed at 0, and minimumY comes from a model method, with autoscaling on for
     // both axes.
     plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "plottingFrame")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumX", "0")
        .setProperty("maximumX", "max")
        .setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%")
        .setProperty("maximumY", "max")
        .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"explizit, erster Ordnung\""))
        .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""))
        .getObject();
     // plot and plot2 both record the model point (x, y), and norepeat is set on both. plot draws
     // unconnected red ellipses and is visible while keineLinie is true. plot2 draws a connected
     // blue line and is visible while Linie is true.
     plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("visible", "keineLinie")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("color", "RED")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "2")
        .setProperty("secondaryColor", "RED")
        .getObject();
     plot2 = (InteractiveTrace) addElement(new ControlTrace(),"plot2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("visible", "Linie")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .getObject();
     // Marker at the current (x, y), drawn 8 by 8 pixels because pixelSize is true.
     particle = (InteractiveParticle) addElement(new ControlParticle(),"particle")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizex", "8")
        .setProperty("sizey", "8")
        .setProperty("pixelSize", "true")
        .setProperty("enabled", "true")
        .setProperty("secondaryColor", "BLACK")
        .setProperty("color", "RED")
        .setProperty("stroke", "2")
        .getObject();
     // Control area in the south of the main window, using border layout. Kontrollen goes to its
     // south, Funktionen to its center and panel to its north.
     controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "plottingFrame")
        .setProperty("layout", "border:0,0")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();
     Kontrollen = (JPanel) addElement(new ControlPanel(),"Kontrollen")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "HBOX")
        .setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""))
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject();
     // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation.
     // Its on state shows Start with the play image and runs the actionOn method. Its off state
     // shows Stop with the pause image and runs the actionOff method.
     playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("variable", "_isPaused")
        .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Start\""))
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
        .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Stop\""))
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
        .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
        .getObject();
     // resetPunkt, erase and restart each call a single model method, and the model defines what
     // these do.
     resetPunkt = (JButton) addElement(new ControlButton(),"resetPunkt")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"zurueck\""))
        .setProperty("action", "_model._method_for_resetPunkt_action()")
        .getObject();
     erase = (JButton) addElement(new ControlButton(),"erase")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("text", _simulation.translateString("View.erase.text", "\"loeschen\""))
        .setProperty("action", "_model._method_for_erase_action()")
        .getObject();
     restart = (JButton) addElement(new ControlButton(),"restart")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("text", _simulation.translateString("View.restart.text", "\"reset\""))
        .setProperty("action", "_model._method_for_restart_action()")
        .getObject();
     // Slider from -5 to 5 bound to Anfangswert_y; dragging it runs
     // _method_for_Anfangswert_dragaction. reset() writes back its starting value and format
     // string unchanged.
     Anfangswert = (JSliderDouble) addElement(new ControlSlider(),"Anfangswert")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("variable", "Anfangswert_y")
        .setProperty("value", "-0.11359999999999992")
        .setProperty("minimum", "-5")
        .setProperty("maximum", "5")
        .setProperty("format", _simulation.translateString("View.Anfangswert.format", "\"Anfangswert = 0.0\""))
        .setProperty("orientation", "HORIZONTAL")
        .setProperty("ticks", "18")
        .setProperty("closest", "false")
        .setProperty("dragaction", "_model._method_for_Anfangswert_dragaction()")
        .setProperty("size", _simulation.translateString("View.Anfangswert.size", "\"120,0\""))
        .getObject();
     // Number field bound to the same Anfangswert_y as the slider, so typing here and dragging
     // there change one variable. Its action calls _method_for_y_Anfang_action.
     y_Anfang = (JTextField) addElement(new ControlParsedNumberField(),"y_Anfang")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Kontrollen")
        .setProperty("variable", "Anfangswert_y")
        .setProperty("action", "_model._method_for_y_Anfang_action()")
        .setProperty("size", _simulation.translateString("View.y_Anfang.size", "\"50,30\""))
        .getObject();
     // Funktionen holds the derivative label, the formula field, the xo and xmax fields and the
     // step slider in one horizontal row.
     Funktionen = (JPanel) addElement(new ControlPanel(),"Funktionen")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "HBOX")
        .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,40\""))
        .getObject();
     dxdtLabel = (JLabel) addElement(new ControlLabel(),"dxdtLabel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "Funktionen")
        .setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"  y \u00b4 =\""))
        .setProperty("alignment", "RIGHT")
        .getObject();
     // Editable formula field for y' in the independent variables y and x, bound to the model
     // string y_functions, with javaSyntax set to false. Its action runs
     // _method_for_dxdtFunction_action.
     dxdtFunction = (FunctionTextField) addElement(new ControlFunction(),"dxdtFunction")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Funktionen")
        .setProperty("variable", "%y_functions%")
        .setProperty("independent", "y,x")
        .setProperty("editable", "true")
        .setProperty("javaSyntax", "false")
        .setProperty("action", "_model._method_for_dxdtFunction_action()")
        .setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"150,20\""))
        .getObject();
     // xo has an action method; the xmax field below sets none.
     xo = (JTextField) addElement(new ControlParsedNumberField(),"xo")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Funktionen")
        .setProperty("variable", "xo")
        .setProperty("value", "0.1")
        .setProperty("format", _simulation.translateString("View.xo.format", "\"xo = 0.0\""))
        .setProperty("action", "_model._method_for_xo_action()")
        .setProperty("size", _simulation.translateString("View.xo.size", "\"40,20\""))
        .getObject();
     xmax = (JTextField) addElement(new ControlParsedNumberField(),"xmax")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Funktionen")
        .setProperty("variable", "xmax")
        .setProperty("value", "10.0")
        .setProperty("format", _simulation.translateString("View.xmax.format", "\"xmax = \""))
        .setProperty("size", _simulation.translateString("View.xmax.size", "\"40,30\""))
        .getObject();
     // Bound to dx between 0.005 and 0.5, so this slider sets dx, shown with the format Schritt.
     speed = (JSliderDouble) addElement(new ControlSlider(),"speed")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Funktionen")
        .setProperty("variable", "dx")
        .setProperty("value", "0.24681245")
        .setProperty("minimum", "0.005")
        .setProperty("maximum", "0.5")
        .setProperty("format", _simulation.translateString("View.speed.format", "\"Schritt 0.000\""))
        .setProperty("size", _simulation.translateString("View.speed.size", "\"100,30\""))
        .getObject();
     // panel, at the top of controlPanel, holds the function-type list, its label and the two
     // display radio buttons.
     panel = (JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "controlPanel")
        .setProperty("layout", "HBOX")
        .getObject();
     // Drop-down whose options come from the model's description and whose selection is bound to
     // fTyp. It is not editable, and choosing an entry runs _method_for_Auswahlliste_action.
     Auswahlliste = (JComboBox) addElement(new ControlComboBox(),"Auswahlliste")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "panel")
        .setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
        .setProperty("variable", "%fTyp%")
        .setProperty("editable", "false")
        .setProperty("action", "_model._method_for_Auswahlliste_action()")
        .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
        .setProperty("background", "WHITE")
        .setProperty("foreground", "BLACK")
        .getObject();
     Funktionstyp = (JLabel) addElement(new ControlLabel(),"Funktionstyp")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "panel")
        .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""))
        .setProperty("foreground", "black")
        .getObject();
     // Punktezeigen is bound to keineLinie and Liniezeigen to Linie. These are the same flags that
     // show plot and plot3, or plot2 and plot22. Punktezeigen starts selected.
     Punktezeigen = (JRadioButton) addElement(new ControlRadioButton(),"Punktezeigen")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "panel")
        .setProperty("variable", "keineLinie")
        .setProperty("selected", "true")
        .setProperty("text", _simulation.translateString("View.Punktezeigen.text", "\"Punkte\""))
        .getObject();
     Liniezeigen = (JRadioButton) addElement(new ControlRadioButton(),"Liniezeigen")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "panel")
        .setProperty("variable", "Linie")
        .setProperty("text", _simulation.translateString("View.Liniezeigen.text", "\"Linie\""))
        .getObject();
     // Second window, placed beside the main one at 506,0. Unlike plottingFrame, it has no exit or
     // onExit property.
     plottingFrame2 = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.plottingFrame2.title", "\"Phasenraum- Projektion\""))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "506,0")
        .setProperty("size", _simulation.translateString("View.plottingFrame2.size", "\"440,477\""))
        .getObject();
     // Phase-space panel. Both of its traces and particle2 use y as the horizontal coordinate and
     // yStrich as the vertical one, autoscaled on both axes.
     plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "plottingFrame2")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\" y \u00b4 ( y )\""))
        .setProperty("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"y\""))
        .setProperty("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"y \u00b4 = dy / dx\""))
        .getObject();
     // plot3 and plot22 mirror plot and plot2 for the pair (y, yStrich), shown under the same
     // keineLinie and Linie flags.
     plot3 = (InteractiveTrace) addElement(new ControlTrace(),"plot3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel2")
        .setProperty("x", "y")
        .setProperty("y", "yStrich")
        .setProperty("visible", "keineLinie")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("color", "BLUE")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "2")
        .setProperty("secondaryColor", "RED")
        .getObject();
     plot22 = (InteractiveTrace) addElement(new ControlTrace(),"plot22")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel2")
        .setProperty("x", "y")
        .setProperty("y", "yStrich")
        .setProperty("visible", "Linie")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .getObject();
     // Green marker at the current (y, yStrich), sized in pixels like particle.
     particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel2")
        .setProperty("x", "y")
        .setProperty("y", "yStrich")
        .setProperty("sizex", "8")
        .setProperty("sizey", "8")
        .setProperty("pixelSize", "true")
        .setProperty("enabled", "true")
        .setProperty("secondaryColor", "BLUE")
        .setProperty("color", "GREEN")
        .setProperty("stroke", "2")
        .getObject();
  }

  /**
   * This method causes elements to resume their default values
   */
  public void reset() {
    // Reapplies the literal properties from createControl to each element, looked up by name.
    // Properties bound to variables, parents and actions are not set again here.
    getElement("plottingFrame")
        .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Gewoehnliche Differentialgleichungen\""))
        .setProperty("visible", "true");
    getElement("plottingPanel")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumX", "0")
        .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"explizit, erster Ordnung\""))
        .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""));
    getElement("plot")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("color", "RED")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "2")
        .setProperty("secondaryColor", "RED");
    getElement("plot2")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE");
    getElement("particle")
        .setProperty("sizex", "8")
        .setProperty("sizey", "8")
        .setProperty("pixelSize", "true")
        .setProperty("enabled", "true")
        .setProperty("secondaryColor", "BLACK")
        .setProperty("color", "RED")
        .setProperty("stroke", "2");
    getElement("controlPanel")
        .setProperty("borderType", "LOWERED_ETCHED");
    getElement("Kontrollen")
        .setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""))
        .setProperty("borderType", "LOWERED_ETCHED");
    getElement("playPauseButton")
        .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Start\""))
        .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Stop\""))
        .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetPunkt")
        .setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"zurueck\""));
    getElement("erase")
        .setProperty("text", _simulation.translateString("View.erase.text", "\"loeschen\""));
    getElement("restart")
        .setProperty("text", _simulation.translateString("View.restart.text", "\"reset\""));
    // Literal values such as the slider's starting value, range and tick count are written back
    // exactly as createControl set them.
    getElement("Anfangswert")
        .setProperty("value", "-0.11359999999999992")
        .setProperty("minimum", "-5")
        .setProperty("maximum", "5")
        .setProperty("format", _simulation.translateString("View.Anfangswert.format", "\"Anfangswert = 0.0\""))
        .setProperty("orientation", "HORIZONTAL")
        .setProperty("ticks", "18")
        .setProperty("closest", "false")
        .setProperty("size", _simulation.translateString("View.Anfangswert.size", "\"120,0\""));
    getElement("y_Anfang")
        .setProperty("size", _simulation.translateString("View.y_Anfang.size", "\"50,30\""));
    getElement("Funktionen")
        .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,40\""));
    getElement("dxdtLabel")
        .setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"  y \u00b4 =\""))
        .setProperty("alignment", "RIGHT");
    getElement("dxdtFunction")
        .setProperty("independent", "y,x")
        .setProperty("editable", "true")
        .setProperty("javaSyntax", "false")
        .setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"150,20\""));
    getElement("xo")
        .setProperty("value", "0.1")
        .setProperty("format", _simulation.translateString("View.xo.format", "\"xo = 0.0\""))
        .setProperty("size", _simulation.translateString("View.xo.size", "\"40,20\""));
    getElement("xmax")
        .setProperty("value", "10.0")
        .setProperty("format", _simulation.translateString("View.xmax.format", "\"xmax = \""))
        .setProperty("size", _simulation.translateString("View.xmax.size", "\"40,30\""));
    getElement("speed")
        .setProperty("value", "0.24681245")
        .setProperty("minimum", "0.005")
        .setProperty("maximum", "0.5")
        .setProperty("format", _simulation.translateString("View.speed.format", "\"Schritt 0.000\""))
        .setProperty("size", _simulation.translateString("View.speed.size", "\"100,30\""));
    getElement("panel");
    getElement("Auswahlliste")
        .setProperty("editable", "false")
        .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
        .setProperty("background", "WHITE")
        .setProperty("foreground", "BLACK");
    getElement("Funktionstyp")
        .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""))
        .setProperty("foreground", "black");
    getElement("Punktezeigen")
        .setProperty("selected", "true")
        .setProperty("text", _simulation.translateString("View.Punktezeigen.text", "\"Punkte\""));
    getElement("Liniezeigen")
        .setProperty("text", _simulation.translateString("View.Liniezeigen.text", "\"Linie\""));
    getElement("plottingFrame2")
        .setProperty("title", _simulation.translateString("View.plottingFrame2.title", "\"Phasenraum- Projektion\""))
        .setProperty("visible", "true");
    getElement("plottingPanel2")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\" y \u00b4 ( y )\""))
        .setProperty("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"y\""))
        .setProperty("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"y \u00b4 = dy / dx\""));
    getElement("plot3")
        .setProperty("norepeat", "true")
        .setProperty("connected", "false")
        .setProperty("color", "BLUE")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "2")
        .setProperty("secondaryColor", "RED");
    getElement("plot22")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE");
    getElement("particle2")
        .setProperty("sizex", "8")
        .setProperty("sizey", "8")
        .setProperty("pixelSize", "true")
        .setProperty("enabled", "true")
        .setProperty("secondaryColor", "BLUE")
        .setProperty("color", "GREEN")
        .setProperty("stroke", "2");
    // Every flag is reopened, so a variable blocked before the reset is pushed from the model
    // again on the next propagateValues.
    __max_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __Anfangswert_y_canBeChanged__ = true;
    __Linie_canBeChanged__ = true;
    __keineLinie_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xo_canBeChanged__ = true;
    __yStrich_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __xmaxList_canBeChanged__ = true;
    // super.reset() runs last, after the view properties and all 16 flags are restored.
    super.reset();
  }

}
