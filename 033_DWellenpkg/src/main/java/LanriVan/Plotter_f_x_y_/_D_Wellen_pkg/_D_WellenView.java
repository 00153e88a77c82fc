/*
 * Links the _D_Wellen model to a window with a 3D box, a formula list, an editable formula field,
 * sliders for a, b, c and the speed p, a time field, play/pause and reset buttons, and a check box
 * for the plane z = 0. The constructor resets the model and builds every control on the Swing
 * event thread. Only after that does it tie each model variable name to apply(). blockVariable()
 * stops propagateValues() from writing one variable to its control. That block lasts until
 * read(String) takes a new value for the name or reset() clears all blocks.
 */
package LanriVan.Plotter_f_x_y_._D_Wellen_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Binds the fields of the _D_Wellen model to the controls built in createControl().
 * read(String) copies one edited control value into the model, propagateValues() copies model
 * values out to the controls. The chosen wave z = f(x, y, t) is drawn in a 3D box and
 * animated through t.
 */
class _D_WellenView extends EjsControl implements View {
  /**
   * Supplies the model in the constructor, and the playing and paused state that propagateValues()
   * publishes as _isPlaying and _isPaused.
   */
  private _D_WellenSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues() reads; the constructor
   * also stores this view in its _view field.
   */
  private _D_Wellen _model = null;

  // Variable declarations
  public java.awt.Component drawingFrame;
  /**
   * This and the other public control fields stay null until createControl() runs inside the
   * constructor, so code using them needs a fully built view.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D drawingPanel3D;
  public org.opensourcephysics.drawing3d.ElementShape particle3D, particle3D2;
  public org.opensourcephysics.drawing3d.ElementSurface xy_Ebene, Raumflaeche2;
  public javax.swing.JPanel Panel, Eingabebehaelter, Typ;
  public javax.swing.JLabel Funktionstyp;
  public javax.swing.JComboBox Auswahlliste;
  public javax.swing.JPanel Formel;
  public javax.swing.JLabel Auswahl;
  public javax.swing.JTextField function;
  public javax.swing.JPanel Schieberbehaelter;
  /**
   * Bound to a, b and c. SliderA has a fixed range, while SliderB and SliderC take their maximum
   * from model methods.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble SliderA, SliderB, SliderC;
  public javax.swing.JPanel PanelButtons;
  /**
   * twoStateButton follows _isPaused and calls the model's play or pause method; Reset calls the
   * model's reset action.
   */
  public javax.swing.JButton twoStateButton, Reset;
  public org.colos.ejs.library.control.swing.JSliderDouble SchieberP;
  /**
   * Zeit is a number field on t, and xy_ebene is the check box on xy.
   */
  public javax.swing.JTextField Zeit;
  public javax.swing.JCheckBox xy_ebene;

  // Variable initialization flags
  private boolean __x_canBeChanged__ = true;
  /**
   * Each of these flags, x's above included, gates one variable in propagateValues().
   * blockVariable() sets a flag to false, and the model value is then no longer written to the
   * control. read(String) for that name, or reset(), sets it back to true.
   */
  private boolean __y_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __xy_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;

  /**
   * The order matters here. The model must hold this view and be reset before initialize() and the
   * first update() use it. The controls are then built on the Swing event thread. Listeners are
   * attached only after the controls exist.
   */
  public _D_WellenView(_D_WellenSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // getModel() must return a _D_Wellen, or this cast throws ClassCastException.
    _model = (_D_Wellen) _simulation.getModel();
    // With the view stored in the model, model code can reach this view and its controls.
    _model._view = this;
    // The property strings in createControl() call through these two registered names, for example
    // _model._onExit() and _model._method_for_Reset_action().
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the controls are built and first filled.
    setUpdateSimulation(false);
    try {
      // Without the jnlp.codebase property, System.getProperty returns null and new URL(null)
      // throws, so the catch leaves the codebase as it was.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // Only works if running as JNLP
    } catch (Exception exc) { /* Not running as JNLP */
    }
    update();
    // invokeAndWait must not be called from the event thread itself. The direct call covers that
    // case, and the else branch blocks until the controls exist.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // A failure here is only printed; the constructor still goes on to update() and the
        // listeners.
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    // The second update() fills the new controls with the model values.
    addElementsMenuEntries();
    update();
    // Simulation updates resume only once the controls are built and filled.
    setUpdateSimulation(true);

    // Each variable is tied to apply() under its own name.
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("t", "apply(\"t\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("c", "apply(\"c\")");
    addListener("p", "apply(\"p\")");
    addListener("max", "apply(\"max\")");
    addListener("xy", "apply(\"xy\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("functions", "apply(\"functions\")");
    addListener("description", "apply(\"description\")");
    addListener("functionList", "apply(\"functionList\")");
    // Only these fourteen model variables get a listener; _isPlaying and _isPaused get none.
    addListener("descriptionList", "apply(\"descriptionList\")");
  }

  /**
   * Nothing is read in bulk here; single names come in through read(String).
   */
  @Override
  public void read() {
  } // end of read()

  /**
   * Copies the named control value into the model and lifts that variable's block.
   */
  @Override
  public void read(String _name) {
    // The checks are separate ifs, not else-ifs. A name that matches none leaves the model and
    // every flag unchanged.
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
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
    if ("p".equals(_name)) {
      _model.p = getDouble("p");
      __p_canBeChanged__ = true;
    }
    if ("max".equals(_name)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if ("xy".equals(_name)) {
      _model.xy = getBoolean("xy");
      __xy_canBeChanged__ = true;
    }
    if ("fTyp".equals(_name)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("functions".equals(_name)) {
      _model.functions = getString("functions");
      __functions_canBeChanged__ = true;
    }
    if ("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("functionList".equals(_name)) {
      // The raw ArrayList cast throws ClassCastException if the stored object has another type;
      // the same holds for descriptionList below.
      _model.functionList = (java.util.ArrayList) getObject("functionList");
      __functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_name)) {
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
  } // end of read(String)

  /**
   * _isPlaying and _isPaused are sent on every call, because twoStateButton's state follows
   * _isPaused. Each model variable is sent only while its flag is true. For example, after
   * blockVariable("t") the model's t is no longer written to Zeit until read("t") or reset() runs.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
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
    if (__max_canBeChanged__) {
      setValue("max", _model.max);
    }
    if (__xy_canBeChanged__) {
      setValue("xy", _model.xy);
    }
    if (__fTyp_canBeChanged__) {
      setValue("fTyp", _model.fTyp);
    }
    if (__functions_canBeChanged__) {
      setValue("functions", _model.functions);
    }
    if (__description_canBeChanged__) {
      setValue("description", _model.description);
    }
    if (__functionList_canBeChanged__) {
      setValue("functionList", _model.functionList);
    }
    if (__descriptionList_canBeChanged__) {
      setValue("descriptionList", _model.descriptionList);
    }
  } // end of propagate()

  /**
   * Unknown names are ignored. Blocking a name twice has the same effect as once, and a single
   * read(String) of that name, or reset(), undoes it.
   */
  @Override
  public void blockVariable(String _name) {
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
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
    if ("max".equals(_name)) {
      __max_canBeChanged__ = false;
    }
    if ("xy".equals(_name)) {
      __xy_canBeChanged__ = false;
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
  } // end of block()

  /**
   * Runs only on the event thread, as the constructor arranges. Each element is added under a name
   * that reset() later looks up with getElement(), and its parent property nests it in the frame
   * or panel of that name. The hidden _TOP_SECRET_ frame is the one element that reset() does not
   * touch.
   */
  private void createControl() { // automatically generated
    // ---- Elements of View ----
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Closing this frame runs _model._onExit() and ends the program.
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"3D_Wellen\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "0,0")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"600,600\""))
      .getObject();
    // The model has no bound methods here: the box runs from -1 to max (1) on every axis.
    drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "drawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "drawingFrame")
      .setProperty("minimumX", "-1")
      .setProperty("maximumX", "max")
      .setProperty("minimumY", "-1")
      .setProperty("maximumY", "max")
      .setProperty("minimumZ", "-1")
      .setProperty("maximumZ", "max")
      .setProperty("enabled", "true")
      .setProperty("decorationType", "AXES")
      .setProperty("showCoordinates", "BOTTOM_LEFT")
      .getObject();
    // Fixed markers at the top and bottom corner (-1, -1, +-1) of the box.
    particle3D = (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "particle3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("x", "-1")
      .setProperty("y", "-1")
      .setProperty("z", "1")
      .setProperty("sizeX", "0.08")
      .setProperty("sizeY", "0.08")
      .setProperty("sizeZ", "0.08")
      .setProperty("lineColor", "BLACK")
      .setProperty("fillColor", "RED")
      .getObject();
    particle3D2 = (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "particle3D2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("x", "-1")
      .setProperty("y", "-1")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0.08")
      .setProperty("sizeY", "0.08")
      .setProperty("sizeZ", "0.08")
      .setProperty("lineColor", "BLACK")
      .setProperty("fillColor", "GREEN")
      .getObject();
    // The plane z = 0, shown while xy is true (check box xy_ebene; the names differ only in case).
    xy_Ebene = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "xy_Ebene")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("points1", "3")
      .setProperty("min1", "-1")
      .setProperty("max1", "max")
      .setProperty("variable1", "x")
      .setProperty("points2", "3")
      .setProperty("min2", "-1")
      .setProperty("max2", "max")
      .setProperty("variable2", "y")
      .setProperty("functionx", "x")
      .setProperty("functiony", "y")
      .setProperty("functionz", "0")
      .setProperty("visible", "xy")
      .setProperty("fillColor", "255,255,192,50")
      .getObject();
    // The wave z = f(x, y) at the current t, over a 41 x 41 grid (steps of 0.05 for max = 1). The
    // surface variables x and y hide the model variables of the same names.
    Raumflaeche2 = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "Raumflaeche2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "drawingPanel3D")
      .setProperty("points1", "41")
      .setProperty("min1", "-1")
      .setProperty("max1", "max")
      .setProperty("variable1", "x")
      .setProperty("points2", "41")
      .setProperty("min2", "-1")
      .setProperty("max2", "max")
      .setProperty("variable2", "y")
      .setProperty("functionx", "x")
      .setProperty("functiony", "y")
      .setProperty("functionz", "%functions%")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "192,192,128")
      .setProperty("fillColor", "0,128,255")
      .getObject();
    // Stacks four rows below the 3D panel: Eingabebehaelter, Formel, Schieberbehaelter and
    // PanelButtons.
    Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "drawingFrame")
      .setProperty("layout", "VBOX")
      .setProperty("borderType", "RAISED_BEVEL")
      .getObject();
    // Left-aligned flow row that holds Typ, Funktionstyp and Auswahlliste.
    Eingabebehaelter = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Eingabebehaelter")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "FLOW:left,0,0")
      .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"))
      .getObject();
    // A small spacer in front of the label and the list.
    Typ = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Typ")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Eingabebehaelter")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.Typ.size", "\"20,40\""))
      .getObject();
    Funktionstyp = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Funktionstyp")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Eingabebehaelter")
      .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""))
      .setProperty("foreground", "BLACK")
      .getObject();
    // The options are the descriptions joined with "; ", the choice goes to fTyp and changeFunction
    // loads the formula of that entry.
    Auswahlliste = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(), "Auswahlliste")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Eingabebehaelter")
      .setProperty("options", "%description%")
      .setProperty("variable", "%fTyp%")
      .setProperty("editable", "false")
      .setProperty("action", "_model._method_for_Auswahlliste_action()")
      .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
      .setProperty("background", "WHITE")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Row that pairs the f(x,y) = label with the formula field.
    Formel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Formel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .getObject();
    Auswahl = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Auswahl")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Formel")
      .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"f(x,y) = \""))
      .setProperty("size", _simulation.translateString("View.Auswahl.size", "\"84,30\""))
      .setProperty("foreground", "BLACK")
      .getObject();
    // Shows the formula of the surface; a typed formula replaces it.
    function = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "function")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Formel")
      .setProperty("variable", "%functions%")
      .setProperty("editable", "true")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Holds the three parameter sliders for a, b and c side by side.
    Schieberbehaelter = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Schieberbehaelter")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"600,50\""))
      .setProperty("borderType", "LOWERED_BEVEL")
      .getObject();
    // A range of 0 to 1 with 11 ticks puts a mark every 0.1, and the format shows two decimals.
    SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderA")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Schieberbehaelter")
      .setProperty("variable", "a")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("format", _simulation.translateString("View.SliderA.format", "\"a = 0.00\""))
      .setProperty("ticks", "11")
      .setProperty("foreground", "BLACK")
      .getObject();
    // b and c run up to 6 pi (the model's _method_for_SliderB_maximum/SliderC_maximum).
    SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderB")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Schieberbehaelter")
      .setProperty("variable", "b")
      .setProperty("minimum", "0")
      .setProperty("maximum", "%_model._method_for_SliderB_maximum()%")
      .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.00\""))
      .setProperty("ticks", "7")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Like SliderB, this runs from 0 to 6 pi; 7 ticks put a mark every pi, about 3.14.
    SliderC = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderC")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Schieberbehaelter")
      .setProperty("variable", "c")
      .setProperty("minimum", "0")
      .setProperty("maximum", "%_model._method_for_SliderC_maximum()%")
      .setProperty("format", _simulation.translateString("View.SliderC.format", "\"c = 0.00\""))
      .setProperty("ticks", "7")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Holds five controls: the play/pause button, the Reset button, the speed slider, the time
    // field and the plane check box. For speed, p runs from 0 to 5 with 11 ticks, so the marks are
    // 0.5 apart, and at p = 5 each step adds 0.5 to t.
    PanelButtons = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "PanelButtons")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Panel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,40\""))
      .getObject();
    // The run starts by itself, so the button first shows "Pause" (actionOff).
    twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "twoStateButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelButtons")
      .setProperty("variable", "_isPaused")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
      .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
      .setProperty("foreground", "RED")
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""))
      .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
      .setProperty("foregroundOff", "BLUE")
      .getObject();
    // ParamReset: parameters back to their start values and t = 0; the function is kept.
    Reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "Reset")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelButtons")
      .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"))
      .setProperty("action", "_model._method_for_Reset_action()")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Speed: each step advances t by p * 0.1.
    SchieberP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SchieberP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelButtons")
      .setProperty("variable", "p")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "5.0")
      .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"Geschwindigkeit p = 0.0\""))
      .setProperty("ticks", "11")
      .setProperty("foreground", "BLACK")
      .getObject();
    // Shows the model time t and takes edits of it.
    Zeit = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(), "Zeit")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelButtons")
      .setProperty("variable", "t")
      .setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
      .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20"))
      .setProperty("foreground", "BLACK")
      .getObject();
    // Toggling this writes xy, and the visible property of xy_Ebene reads xy, so the plane shows
    // or hides with the check box.
    xy_ebene = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "xy_ebene")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "PanelButtons")
      .setProperty("variable", "xy")
      .setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"xy_Ebene zeigen\""))
      .setProperty("foreground", "MAGENTA")
      .getObject();
  } // end of createControl()

  /**
   * Reapplies only the fixed properties set in createControl(); properties bound to variables or
   * model methods are left to the model. Then every block flag is cleared.
   */
  @Override
  public void reset() { // automatically generated code for reset
    // Reset elements (/TOP_SECRET_ will not reset)
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"3D_Wellen\""))
      .setProperty("visible", "true");
    // maximumX, maximumY and maximumZ follow max, so only the minima and the display options are
    // set back here.
    getElement("drawingPanel3D")
      .setProperty("minimumX", "-1")
      .setProperty("minimumY", "-1")
      .setProperty("minimumZ", "-1")
      .setProperty("enabled", "true")
      .setProperty("decorationType", "AXES")
      .setProperty("showCoordinates", "BOTTOM_LEFT");
    getElement("particle3D")
      .setProperty("x", "-1")
      .setProperty("y", "-1")
      .setProperty("z", "1")
      .setProperty("sizeX", "0.08")
      .setProperty("sizeY", "0.08")
      .setProperty("sizeZ", "0.08")
      .setProperty("lineColor", "BLACK")
      .setProperty("fillColor", "RED");
    getElement("particle3D2")
      .setProperty("x", "-1")
      .setProperty("y", "-1")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0.08")
      .setProperty("sizeY", "0.08")
      .setProperty("sizeZ", "0.08")
      .setProperty("lineColor", "BLACK")
      .setProperty("fillColor", "GREEN");
    // A 3 x 3 grid, with x and y at -1, 0 and 1 for max = 1, is enough because z is always 0.
    // max1, max2 and visible stay bound to max and xy.
    getElement("xy_Ebene")
      .setProperty("points1", "3")
      .setProperty("min1", "-1")
      .setProperty("variable1", "x")
      .setProperty("points2", "3")
      .setProperty("min2", "-1")
      .setProperty("variable2", "y")
      .setProperty("functionx", "x")
      .setProperty("functiony", "y")
      .setProperty("functionz", "0")
      .setProperty("fillColor", "255,255,192,50");
    // functionz is bound to functions and is not set here, so a typed or chosen formula survives a
    // reset; only the 41 x 41 grid and the colours return.
    getElement("Raumflaeche2")
      .setProperty("points1", "41")
      .setProperty("min1", "-1")
      .setProperty("variable1", "x")
      .setProperty("points2", "41")
      .setProperty("min2", "-1")
      .setProperty("variable2", "y")
      .setProperty("functionx", "x")
      .setProperty("functiony", "y")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "192,192,128")
      .setProperty("fillColor", "0,128,255");
    getElement("Panel")
      .setProperty("borderType", "RAISED_BEVEL");
    getElement("Eingabebehaelter")
      .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"));
    getElement("Typ")
      .setProperty("size", _simulation.translateString("View.Typ.size", "\"20,40\""));
    getElement("Funktionstyp")
      .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  Funktionstyp  \""))
      .setProperty("foreground", "BLACK");
    // options, variable and action stay bound to description, fTyp and the model method, so only
    // the look of the list returns.
    getElement("Auswahlliste")
      .setProperty("editable", "false")
      .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
      .setProperty("background", "WHITE")
      .setProperty("foreground", "BLACK");
    // Formel gets no property back. No element has its parent, layout or position reapplied here.
    getElement("Formel");
    getElement("Auswahl")
      .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"f(x,y) = \""))
      .setProperty("size", _simulation.translateString("View.Auswahl.size", "\"84,30\""))
      .setProperty("foreground", "BLACK");
    // editable returns to true, while the text shown stays bound to functions.
    getElement("function")
      .setProperty("editable", "true")
      .setProperty("foreground", "BLACK");
    getElement("Schieberbehaelter")
      .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"600,50\""))
      .setProperty("borderType", "LOWERED_BEVEL");
    // SliderA is the only parameter slider whose maximum is reapplied, since its maximum is a
    // fixed 1.
    getElement("SliderA")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("format", _simulation.translateString("View.SliderA.format", "\"a = 0.00\""))
      .setProperty("ticks", "11")
      .setProperty("foreground", "BLACK");
    // The maximum comes from _method_for_SliderB_maximum() and is left to the model, as is
    // SliderC's below.
    getElement("SliderB")
      .setProperty("minimum", "0")
      .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.00\""))
      .setProperty("ticks", "7")
      .setProperty("foreground", "BLACK");
    getElement("SliderC")
      .setProperty("minimum", "0")
      .setProperty("format", _simulation.translateString("View.SliderC.format", "\"c = 0.00\""))
      .setProperty("ticks", "7")
      .setProperty("foreground", "BLACK");
    getElement("PanelButtons")
      .setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,40\""));
    // The action properties stay bound to the model's play and pause methods; only the labels and
    // colours are set back.
    getElement("twoStateButton")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
      .setProperty("foreground", "RED")
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""))
      .setProperty("foregroundOff", "BLUE");
    getElement("Reset")
      .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"))
      .setProperty("foreground", "BLACK");
    // Unlike SliderB and SliderC, the speed slider has a fixed range of 0 to 5, so both ends are
    // reapplied.
    getElement("SchieberP")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "5.0")
      .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"Geschwindigkeit p = 0.0\""))
      .setProperty("ticks", "11")
      .setProperty("foreground", "BLACK");
    getElement("Zeit")
      .setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
      .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20"))
      .setProperty("foreground", "BLACK");
    getElement("xy_ebene")
      .setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"xy_Ebene zeigen\""))
      .setProperty("foreground", "MAGENTA");
    // Auxiliary variables
    __x_canBeChanged__ = true;
    // With every flag cleared, the next propagateValues() writes all model values to their
    // controls again, including any that were blocked before.
    __y_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __xy_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    super.reset(); // Do not change.
  }

} // end of _D_WellenView class
