/*
 * Builds the Swing window for a counting simulation and keeps it in step with the model's fields
 * n, x, y, k, sichtbar, t and s. The constructor links model and view, resets the model, builds
 * the widgets on the event dispatch thread and then registers one listener per variable.
 * read(String) copies a value changed in the view into the matching model field, and
 * propagateValues pushes model values back into the view. A private flag per variable, cleared by
 * blockVariable and set again by read(String) and reset(), decides which of them propagateValues
 * may overwrite.
 */
package LanriVan.Zahlen.Kardinalzahlen_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * View whose widgets are bound by variable name to the model fields; the names used in setProperty
 * calls must match the branches in read(String), propagateValues and blockVariable.
 */
class KardinalzahlenView extends EjsControl implements View {
  private KardinalzahlenSimulation _simulation;
  /**
   * Obtained by casting simulation.getModel(), so the constructor throws ClassCastException if the
   * simulation holds another model type.
   */
  private Kardinalzahlen _model;
  /**
   * Widget references filled in by createControl from each element's getObject(); they stay null
   * if createControl does not complete.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public Set Punktesatz;
  public JPanel buttonsPanel;
  public JSliderDouble Geschwindigkeit;
  public JSliderDouble number;
  public JTextField Maximal;
  public JCheckBox checkBox;
  public JButton twoStateButton;
  public JDialog Zahl;
  public JTextField aField;

  /**
   * Order matters: the model must be reset before initialize() reads its values, and updates stay
   * suppressed until all widgets exist.
   */
  public KardinalzahlenView(KardinalzahlenSimulation simulation, String _ref, Frame _frame) {
    super(simulation, _ref, _frame);
    _simulation = simulation;
    _model = (Kardinalzahlen) simulation.getModel(); // update the model reference
    // Gives the model a back-reference to this view so model code can reach the widgets.
    _model._view = this; // update the model view
    // Registers the simulation and model under the names used in action strings such as
    // "_model._onExit()", so those strings can reach these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel(); // calls the user code to set initial conditions
// Initialize all virtual variable values from the model (needed by translations)
    initialize();
    setUpdateSimulation(false); // Make sure the simulation is not updated while building the ui
    /** @j2sIgnore */{
      // If the jnlp.codebase property is absent, new URL(null) throws, the exception is swallowed
      // and no codebase is set.
      try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
    }
    // Runs while simulation updates are switched off, so model values reach the view without
    // feeding back into the simulation.
    update();
    // Swing components must be built on the event dispatch thread; invokeAndWait blocks until
    // createControl returns, so the widget fields are set before the menu entries are added.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else { try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      /** @j2sIgnore */catch (InvocationTargetException exc) { exc.printStackTrace(); }
      /** @j2sIgnore */catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    // A second update fills the widgets that now exist with the current model values.
    update();
    setUpdateSimulation(true); // Now the simulation can be updated
// Add listeners to synchronize with simulation
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("k","apply(\"k\")");
    addListener("sichtbar","apply(\"sichtbar\")");
    addListener("t","apply(\"t\")");
    addListener("s","apply(\"s\")");
  }

  /**
   * Left empty: values come back one variable at a time through read(String).
   */
  public void read() {
  }

  /**
   * Compares the name against each bound variable in turn; an unknown name matches no branch and
   * changes nothing. Each match also sets that variable's flag back to true, so propagateValues
   * may write it again.
   */
  public void read(String _name) {
    if("n".equals(_name)) {
      _model.n = getInt("n"); __n_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      // Copies only as many entries as both arrays share; for example, a view array of length 10
      // and a model array of length 5 copy 5 values. A shorter view array leaves the model's tail
      // unchanged, and a value that is not a double[] throws ClassCastException.
      double[] _array = (double[]) getValue("x").getObject();
      int _length = _array.length;
      if(_length>_model.x.length)  _length = _model.x.length;
      for(int _i=0; _i<_length; _i++) _model.x[_i] = _array[_i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      double[] _array = (double[]) getValue("y").getObject();
      int _length = _array.length;
      if(_length>_model.y.length)  _length = _model.y.length;
      for(int _i=0; _i<_length; _i++) _model.y[_i] = _array[_i];
      __y_canBeChanged__ = true;
    }
    if("k".equals(_name)) {
      _model.k = getInt("k"); __k_canBeChanged__ = true;
    }
    if("sichtbar".equals(_name)) {
      _model.sichtbar = getBoolean("sichtbar"); __sichtbar_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t"); __t_canBeChanged__ = true;
    }
    if("s".equals(_name)) {
      _model.s = getInt("s"); __s_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused are written on every call because twoStateButton is bound to
   * _isPaused; the model variables are written only while their flags are true.
   */
  public void propagateValues() { // Sets the values of all fields
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__n_canBeChanged__) setValue("n", _model.n);
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__y_canBeChanged__) setValue("y", _model.y);
    if(__k_canBeChanged__) setValue("k", _model.k);
    if(__sichtbar_canBeChanged__) setValue("sichtbar", _model.sichtbar);
    if(__t_canBeChanged__) setValue("t", _model.t);
    if(__s_canBeChanged__) setValue("s", _model.s);
  }

  /**
   * Clearing a flag stops propagateValues from overwriting that view variable until read(String)
   * or reset() sets it again; unknown names are ignored.
   */
  public void blockVariable(String _name) { // avoid changes to that variable
      if("n".equals(_name)) __n_canBeChanged__ = false;
      if("x".equals(_name)) __x_canBeChanged__ = false;
      if("y".equals(_name)) __y_canBeChanged__ = false;
      if("k".equals(_name)) __k_canBeChanged__ = false;
      if("sichtbar".equals(_name)) __sichtbar_canBeChanged__ = false;
      if("t".equals(_name)) __t_canBeChanged__ = false;
      if("s".equals(_name)) __s_canBeChanged__ = false;
  }

  /**
   * All flags start true, so the first propagateValues writes every model variable.
   */
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __sichtbar_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __s_canBeChanged__ = true;

  /**
   * Each element names its parent by the string name of an element added earlier, so the frame,
   * panels and dialog come before their children.
   */
  private void createControl() {
    // Hidden 100 by 100 frame that is never shown.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame exits and first runs _model._onExit(); translateString returns the stored
    // text for a key or the quoted default given here.
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Erkennen von Kardinalzahlen\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","1,0")
      .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"357,429\""))
      .getObject();
    // Autoscaling is off, so the world stays fixed from -5 to 5 on both axes whatever the shape
    // positions are.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5")
      .setProperty("maximumX","5")
      .setProperty("minimumY","-5")
      .setProperty("maximumY","5")
      .getObject();
    // Draws k red squares of 0.3 by 0.3 world units at the paired entries of x and y; k sets how
    // many elements the set holds.
    Punktesatz = (Set) addElement(new ControlShapeSet2D(), "Punktesatz")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("numberOfElements","k")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","0.3")
      .setProperty("sizeY","0.3")
      .setProperty("fillColor","RED")
      .getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Bound to s, with a range from 1 to 10 and an initial value of 1; when its action fires it
    // runs _model._method_for_Geschwindigkeit_action().
    Geschwindigkeit = (JSliderDouble) addElement(new ControlSlider(), "Geschwindigkeit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","s")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format", _simulation.translateString("View.Geschwindigkeit.format", "\"Schritt / s  = 0 \""))
      .setProperty("closest","false")
      .setProperty("action","_model._method_for_Geschwindigkeit_action()")
      .getObject();
    // Shares variable n with the Maximal field, so both show the same value; the slider runs from
    // 1 to 15 and calls its model method while it is being dragged.
    number = (JSliderDouble) addElement(new ControlSlider(), "number")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","n")
      .setProperty("minimum","1.0")
      .setProperty("maximum","15.0")
      .setProperty("format", _simulation.translateString("View.number.format", "\"max = 0\""))
      .setProperty("dragaction","_model._method_for_number_dragaction()")
      .getObject();
    // Parsed text field for n, starting at 5; its action runs the model method when input is
    // accepted.
    Maximal = (JTextField) addElement(new ControlParsedNumberField(), "Maximal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","n")
      .setProperty("value","5")
      .setProperty("format", _simulation.translateString("View.Maximal.format", "\"0\""))
      .setProperty("action","_model._method_for_Maximal_action()")
      .setProperty("size", _simulation.translateString("View.Maximal.size", "\"40,0\""))
      .getObject();
    // Bound to sichtbar, which is also the visible property of dialog Zahl, so ticking the box
    // shows or hides that dialog.
    checkBox = (JCheckBox) addElement(new ControlCheckBox(), "checkBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","sichtbar")
      .setProperty("selected","true")
      .setProperty("text", _simulation.translateString("View.checkBox.text", "\"Zahl\""))
      .getObject();
    // The label and the action depend on _isPaused: "Play" with actionOn while it is true, "Pause"
    // with actionOff while it is false.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
      .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""))
      .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .getObject();
    // Placed at x 367, just right of the main frame, which starts at x 1 and is 357 wide and so
    // ends at 358.
    Zahl = (JDialog) addElement(new ControlDialog(), "Zahl")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title", _simulation.translateString("View.Zahl.title", "\"Zahl\""))
      .setProperty("layout","border")
      .setProperty("visible","sichtbar")
      .setProperty("location","367,-2")
      .setProperty("size", _simulation.translateString("View.Zahl.size", "\"60,431\""))
      .getObject();
    // Shows k, the number of drawn squares, in a large bold monospaced font filling the dialog's
    // west side.
    aField = (JTextField) addElement(new ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Zahl")
      .setProperty("variable","k")
      .setProperty("format", _simulation.translateString("View.aField.format", "\" 0\""))
      .setProperty("size", _simulation.translateString("View.aField.size", "\"60,431\""))
      .setProperty("font","Monospaced,BOLD,25")
      .getObject();
  }

  /**
   * Restores only the constant properties set in createControl; bound properties such as variable,
   * numberOfElements and visible="sichtbar" are not repeated here.
   */
  public void reset() {
    getElement("drawingFrame")
      .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Erkennen von Kardinalzahlen\""))
      .setProperty("visible","true");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5")
      .setProperty("maximumX","5")
      .setProperty("minimumY","-5")
      .setProperty("maximumY","5");
    getElement("Punktesatz")
      .setProperty("sizeX","0.3")
      .setProperty("sizeY","0.3")
      .setProperty("fillColor","RED");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("Geschwindigkeit")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format", _simulation.translateString("View.Geschwindigkeit.format", "\"Schritt / s  = 0 \""))
      .setProperty("closest","false");
    getElement("number")
      .setProperty("minimum","1.0")
      .setProperty("maximum","15.0")
      .setProperty("format", _simulation.translateString("View.number.format", "\"max = 0\""));
    getElement("Maximal")
      .setProperty("value","5")
      .setProperty("format", _simulation.translateString("View.Maximal.format", "\"0\""))
      .setProperty("size", _simulation.translateString("View.Maximal.size", "\"40,0\""));
    getElement("checkBox")
      .setProperty("selected","true")
      .setProperty("text", _simulation.translateString("View.checkBox.text", "\"Zahl\""));
    getElement("twoStateButton")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""));
    getElement("Zahl")
      .setProperty("title", _simulation.translateString("View.Zahl.title", "\"Zahl\""));
    getElement("aField")
      .setProperty("format", _simulation.translateString("View.aField.format", "\" 0\""))
      .setProperty("size", _simulation.translateString("View.aField.size", "\"60,431\""))
      .setProperty("font","Monospaced,BOLD,25");
		// Reopens every variable so the next propagateValues writes all model values, including
		// any blocked before the reset.
		__n_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__sichtbar_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__s_canBeChanged__ = true;
    // Called last, after the widgets and flags have been restored.
    super.reset();
  }

}
