/*
 * Binds the Fourier_2 model's fields to a Swing window made of EJS control elements, and keeps the
 * two in step. The constructor gives the model its back-reference, resets the model and builds the
 * element tree on the event thread. It then registers apply(name) as the listener for each
 * variable. propagateValues writes model values into the view unless blockVariable has cleared
 * that variable's flag; read(String) copies one value back and unblocks it, and reset restores the
 * constant properties and unblocks every variable. The plot draws x against y and x against dy,
 * while the combo box and the four sliders call model action methods.
 */
package LanriVan.Reihenentwicklung.Fourier_2_pkg;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the Fourier_2 model. The plotting panel shows the integrand f(x) (funktion) and its
 * running integral dy (integral), which grows by one point per step up to k. The combo box writes
 * the chosen expression into Fx; the hidden function field FieldFx2 is bound to the same Fx, so
 * the model's getFunction("FieldFx2","function") evaluates the chosen expression in x with the
 * current a, b, c and n.
 */
class Fourier_2View extends EjsControl implements View
{
  /**
   * Source of the run state: propagateValues sends isPlaying and isPaused from it on every call.
   */
  private Fourier_2Simulation _simulation;
  /**
   * The model whose public fields read and propagateValues copy. It is taken from
   * _simulation.getModel() and cast, so the constructor fails with a ClassCastException unless the
   * simulation holds a Fourier_2.
   */
  private Fourier_2 _model;

  /**
   * Each public element field holds the object that getObject() returns in createControl; all of
   * them are null until createControl has run.
   */
  public Component Frame;
  public PlottingPanel2D Koordinatensystem;
  /**
   * Red curve of the integrand, drawn from the arrays x and y.
   */
  public InteractivePoligon funktion;
  /**
   * Blue curve of the running integral, drawn from x and dy; it is hidden whenever showINT is
   * false.
   */
  public InteractivePoligon integral;
  /**
   * Green vertical line from y = -1 to y = 1 (start -1, sizeY 2, sizeX 0), at the x the model
   * method returns.
   */
  public ElementSegment Integrationsende;
  public JPanel Panel;
  public JPanel PanelFx;
  public JLabel Label;
  public JLabel labelDescription;
  /**
   * Non-editable chooser whose selection is written to Fx; picking an entry also calls the model's
   * combo box action.
   */
  public JComboBox comboBoxFunktion;
  public JTextField textFieldDescription;
  public JPanel PanelParameters;
  /**
   * The four sliders are bound to a, b, c and n, and each one calls its own model action method
   * when moved.
   */
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JSliderDouble SliderN;
  public JPanel panelSelection;
  public JLabel Funktion;
  /**
   * Bound to showINT, which is also the visible property of the integral curve, so unticking it
   * hides that curve.
   */
  public JCheckBox checkBoxIntegral;
  public JPanel HiddenPanel;
  /**
   * Hidden expression field in the independent variable x, bound to Fx; it sits in a panel of size
   * 0,0.
   */
  public FunctionTextField FieldFx2;

  /**
   * One flag per model variable. blockVariable clears a flag, and propagateValues then leaves the
   * view value alone until read() or reset() sets the flag again.
   */
  private boolean __q_canBeChanged__ = true,
            __min_canBeChanged__ = true,
            __max_canBeChanged__ = true,
            __step_canBeChanged__ = true,
            __ya0_canBeChanged__ = true,
            __yt_canBeChanged__ = true,
            __t_canBeChanged__ = true,
            __k_canBeChanged__ = true,
            __a_canBeChanged__ = true,
            __b_canBeChanged__ = true,
            __c_canBeChanged__ = true,
            __n_canBeChanged__ = true,
            __pi_canBeChanged__ = true,
            __x_canBeChanged__ = true,
            __y_canBeChanged__ = true,
            __ya_canBeChanged__ = true,
            __ya2_canBeChanged__ = true,
            __dy_canBeChanged__ = true,
            __showINT_canBeChanged__ = true,
            __function_canBeChanged__ = true,
            __Fx_canBeChanged__ = true,
            __functions_canBeChanged__ = true,
            __description_canBeChanged__ = true,
            __functionList_canBeChanged__ = true,
            __descriptionList_canBeChanged__ = true,
            __minList_canBeChanged__ = true,
            __maxList_canBeChanged__ = true,
            __startwertList_canBeChanged__ = true,
            __f_canBeChanged__ = true,
            __fa_canBeChanged__ = true,
            __fa2_canBeChanged__ = true;

  /**
   * The order of steps matters. The model is reset before the first update, the elements are built
   * only after that update, and the listeners are registered only once the elements and menu
   * entries exist.
   */
  public Fourier_2View(Fourier_2Simulation _simulation, String _name, java.awt.Frame _frame)
  {
    // EjsControl receives the simulation, name and parent frame before any element is added.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (Fourier_2) _simulation.getModel();
    // The model gets its back-reference before _resetModel and initialize run.
    this._model._view = this;
    // The simulation and model are registered under the names used as prefixes in the property
    // strings below, such as "_model._onExit()" and "_model._method_for_SliderA_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and update, so the first values the view receives come
    // from the reset model and not from field defaults.
    _model._resetModel();
    initialize();
    // Turned off while the view is built and turned back on once every element and menu entry
    // exists.
    setUpdateSimulation(false);
    // The codebase URL comes from the jnlp.codebase system property. If that property is unset or
    // is not a valid URL, the exception is swallowed and no codebase is set.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // This first update runs before any element exists; the second one after createControl reaches
    // the new elements.
    update();
    // The elements are created on the Swing event thread; invokeAndWait blocks until they exist.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Menu entries are added only after createControl, so that every element they refer to already
    // exists.
    addElementsMenuEntries();
    update();
    // From here on, changes made in the view are applied back again; construction is complete.
    setUpdateSimulation(true);
    // Each variable gets apply with its own name. The names here must match those used in read,
    // propagateValues and blockVariable, or a change to that variable would not be carried over.
    addListener( "q", "apply(\"q\")");
    addListener( "min", "apply(\"min\")");
    addListener( "max", "apply(\"max\")");
    addListener( "step", "apply(\"step\")");
    addListener( "ya0", "apply(\"ya0\")");
    addListener( "yt", "apply(\"yt\")");
    addListener( "t", "apply(\"t\")");
    addListener( "k", "apply(\"k\")");
    addListener( "a", "apply(\"a\")");
    addListener( "b", "apply(\"b\")");
    addListener( "c", "apply(\"c\")");
    addListener( "n", "apply(\"n\")");
    addListener( "pi", "apply(\"pi\")");
    addListener( "x", "apply(\"x\")");
    addListener( "y", "apply(\"y\")");
    addListener( "ya", "apply(\"ya\")");
    addListener( "ya2", "apply(\"ya2\")");
    addListener( "dy", "apply(\"dy\")");
    addListener( "showINT", "apply(\"showINT\")");
    addListener( "function", "apply(\"function\")");
    addListener( "Fx", "apply(\"Fx\")");
    addListener( "functions", "apply(\"functions\")");
    addListener( "description", "apply(\"description\")");
    addListener( "functionList", "apply(\"functionList\")");
    addListener( "descriptionList", "apply(\"descriptionList\")");
    addListener( "minList", "apply(\"minList\")");
    addListener( "maxList", "apply(\"maxList\")");
    addListener( "startwertList", "apply(\"startwertList\")");
    addListener( "f", "apply(\"f\")");
    addListener( "fa", "apply(\"fa\")");
    addListener( "fa2", "apply(\"fa2\")");
  }

  /** The no-argument form does nothing; only read(String) copies a view value into the model. */
  public void read() {}

  /**
   * Copies the view value of one named variable into the model field and unblocks it. Arrays are
   * copied element by element into the model's own array, never longer than it.
   */
  public void read(String _vName)
  {
    // Every test is a separate if and not an else-if, so all the names are checked. A name matches
    // at most one line, and a name that matches none changes nothing. Integers (q, k, n) are read
    // with getInt and text with getString.
    if ("q".equals(_vName)) {_model.q = getInt("q"); __q_canBeChanged__ = true;}
    if ("min".equals(_vName)) {_model.min = getDouble("min"); __min_canBeChanged__ = true;}
    if ("max".equals(_vName)) {_model.max = getDouble("max"); __max_canBeChanged__ = true;}
    if ("step".equals(_vName)) {_model.step = getDouble("step"); __step_canBeChanged__ = true;}
    if ("ya0".equals(_vName)) {_model.ya0 = getDouble("ya0"); __ya0_canBeChanged__ = true;}
    if ("yt".equals(_vName)) {_model.yt = getDouble("yt"); __yt_canBeChanged__ = true;}
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("k".equals(_vName)) {_model.k = getInt("k"); __k_canBeChanged__ = true;}
    if ("a".equals(_vName)) {_model.a = getDouble("a"); __a_canBeChanged__ = true;}
    if ("b".equals(_vName)) {_model.b = getDouble("b"); __b_canBeChanged__ = true;}
    if ("c".equals(_vName)) {_model.c = getDouble("c"); __c_canBeChanged__ = true;}
    if ("n".equals(_vName)) {_model.n = getInt("n"); __n_canBeChanged__ = true;}
    if ("pi".equals(_vName)) {_model.pi = getDouble("pi"); __pi_canBeChanged__ = true;}
    // Arrays are copied into the model's existing array object rather than replacing it, so any
    // code holding x, y, ya, ya2 or dy keeps seeing the same array.
    if ("x".equals(_vName)) {copy((double[]) getValue("x").getObject(), _model.x); __x_canBeChanged__ = true;}
    if ("y".equals(_vName)) {copy((double[]) getValue("y").getObject(), _model.y); __y_canBeChanged__ = true;}
    if ("ya".equals(_vName)) {copy((double[]) getValue("ya").getObject(), _model.ya); __ya_canBeChanged__ = true;}
    if ("ya2".equals(_vName)) {copy((double[]) getValue("ya2").getObject(), _model.ya2); __ya2_canBeChanged__ = true;}
    if ("dy".equals(_vName)) {copy((double[]) getValue("dy").getObject(), _model.dy); __dy_canBeChanged__ = true;}
    if ("showINT".equals(_vName)) {_model.showINT = getBoolean("showINT"); __showINT_canBeChanged__ = true;}
    if ("function".equals(_vName)) {_model.function = getString("function"); __function_canBeChanged__ = true;}
    if ("Fx".equals(_vName)) {_model.Fx = getString("Fx"); __Fx_canBeChanged__ = true;}
    if ("functions".equals(_vName)) {_model.functions = getString("functions"); __functions_canBeChanged__ = true;}
    if ("description".equals(_vName)) {_model.description = getString("description"); __description_canBeChanged__ = true;}
    // Lists and Function objects are assigned by reference, unlike the arrays, so the model then
    // holds the view's object itself; the raw ArrayList cast does not check element types.
    if ("functionList".equals(_vName)) {_model.functionList = (java.util.ArrayList) getObject("functionList"); __functionList_canBeChanged__ = true;}
    if ("descriptionList".equals(_vName)) {_model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); __descriptionList_canBeChanged__ = true;}
    if ("minList".equals(_vName)) {_model.minList = (java.util.ArrayList) getObject("minList"); __minList_canBeChanged__ = true;}
    if ("maxList".equals(_vName)) {_model.maxList = (java.util.ArrayList) getObject("maxList"); __maxList_canBeChanged__ = true;}
    if ("startwertList".equals(_vName)) {_model.startwertList = (java.util.ArrayList) getObject("startwertList"); __startwertList_canBeChanged__ = true;}
    // f, fa and fa2 are cast to the EJS Function type; a value of another type throws a
    // ClassCastException here.
    if ("f".equals(_vName)) {_model.f = (Function) getObject("f"); __f_canBeChanged__ = true;}
    if ("fa".equals(_vName)) {_model.fa = (Function) getObject("fa"); __fa_canBeChanged__ = true;}
    if ("fa2".equals(_vName)) {_model.fa2 = (Function) getObject("fa2"); __fa2_canBeChanged__ = true;}
  }

  /**
   * Copies the first min(_from.length, _to.length) elements and leaves the rest of _to untouched.
   * Example: a 150-element view array into a 200-element model array replaces indices 0 to 149 and
   * keeps 150 to 199. A 300-element source stops at 200.
   */
  private static void copy(double[] _from, double[] _to) {
    int length = _from.length;
    // Clamping to the target length prevents an ArrayIndexOutOfBoundsException when the view's
    // array is longer than the model's.
    if (length > _to.length) length = _to.length;
    for (int i=0; i<length; i++) _to[i] = _from[i];
  }

  /** Writes the model values into the view, skipping blocked variables. */
  public void propagateValues()
  {
    // The run state is sent on every call with no flag check, so controls bound to _isPlaying or
    // _isPaused always follow the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Scalars are sent by value. The arrays below are passed as the model's own arrays, which the
    // plot's x, y and dy bindings read.
    if (__q_canBeChanged__) setValue("q",_model.q);
    if (__min_canBeChanged__) setValue("min",_model.min);
    if (__max_canBeChanged__) setValue("max",_model.max);
    if (__step_canBeChanged__) setValue("step",_model.step);
    if (__ya0_canBeChanged__) setValue("ya0",_model.ya0);
    if (__yt_canBeChanged__) setValue("yt",_model.yt);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__k_canBeChanged__) setValue("k",_model.k);
    if (__a_canBeChanged__) setValue("a",_model.a);
    if (__b_canBeChanged__) setValue("b",_model.b);
    if (__c_canBeChanged__) setValue("c",_model.c);
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__pi_canBeChanged__) setValue("pi",_model.pi);
    // x is shared by both curves, so blocking it freezes the horizontal positions of both funktion
    // and integral in the view.
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__ya_canBeChanged__) setValue("ya",_model.ya);
    if (__ya2_canBeChanged__) setValue("ya2",_model.ya2);
    if (__dy_canBeChanged__) setValue("dy",_model.dy);
    if (__showINT_canBeChanged__) setValue("showINT",_model.showINT);
    if (__function_canBeChanged__) setValue("function",_model.function);
    if (__Fx_canBeChanged__) setValue("Fx",_model.Fx);
    if (__functions_canBeChanged__) setValue("functions",_model.functions);
    if (__description_canBeChanged__) setValue("description",_model.description);
    if (__functionList_canBeChanged__) setValue("functionList",_model.functionList);
    if (__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
    if (__minList_canBeChanged__) setValue("minList",_model.minList);
    if (__maxList_canBeChanged__) setValue("maxList",_model.maxList);
    if (__startwertList_canBeChanged__) setValue("startwertList",_model.startwertList);
    if (__f_canBeChanged__) setValue("f",_model.f);
    if (__fa_canBeChanged__) setValue("fa",_model.fa);
    if (__fa2_canBeChanged__) setValue("fa2",_model.fa2);
  }

  /** Blocks one variable until read() or reset() unblocks it. An unknown name is ignored. */
  public void blockVariable(String _vName)
  {
    // Clearing a flag twice has the same effect as clearing it once. The flag stays cleared across
    // any number of propagateValues calls until read of the same name or reset sets it again.
    if ("q".equals(_vName)) __q_canBeChanged__ = false;
    if ("min".equals(_vName)) __min_canBeChanged__ = false;
    if ("max".equals(_vName)) __max_canBeChanged__ = false;
    if ("step".equals(_vName)) __step_canBeChanged__ = false;
    if ("ya0".equals(_vName)) __ya0_canBeChanged__ = false;
    if ("yt".equals(_vName)) __yt_canBeChanged__ = false;
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("k".equals(_vName)) __k_canBeChanged__ = false;
    if ("a".equals(_vName)) __a_canBeChanged__ = false;
    if ("b".equals(_vName)) __b_canBeChanged__ = false;
    if ("c".equals(_vName)) __c_canBeChanged__ = false;
    if ("n".equals(_vName)) __n_canBeChanged__ = false;
    if ("pi".equals(_vName)) __pi_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("ya".equals(_vName)) __ya_canBeChanged__ = false;
    if ("ya2".equals(_vName)) __ya2_canBeChanged__ = false;
    if ("dy".equals(_vName)) __dy_canBeChanged__ = false;
    if ("showINT".equals(_vName)) __showINT_canBeChanged__ = false;
    if ("function".equals(_vName)) __function_canBeChanged__ = false;
    if ("Fx".equals(_vName)) __Fx_canBeChanged__ = false;
    if ("functions".equals(_vName)) __functions_canBeChanged__ = false;
    if ("description".equals(_vName)) __description_canBeChanged__ = false;
    if ("functionList".equals(_vName)) __functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_vName)) __descriptionList_canBeChanged__ = false;
    if ("minList".equals(_vName)) __minList_canBeChanged__ = false;
    if ("maxList".equals(_vName)) __maxList_canBeChanged__ = false;
    if ("startwertList".equals(_vName)) __startwertList_canBeChanged__ = false;
    if ("f".equals(_vName)) __f_canBeChanged__ = false;
    if ("fa".equals(_vName)) __fa_canBeChanged__ = false;
    if ("fa2".equals(_vName)) __fa2_canBeChanged__ = false;
  }

  /**
   * Creates the elements, each parent before its children. Unquoted values such as "x", "dy" or
   * "showINT" are model variables; quoted values are constants.
   */
  private void createControl()
  {
    // An invisible, green, 100 by 100 frame is added as the first element, before the visible
    // Frame; it waits for reset like Frame does.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    Frame = (Component)addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","\"Fourierreihe_2\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"640,600\""))
      .getObject();
    // The plot fills the centre of Frame's border layout. Both axes autoscale, so the shown range
    // follows whatever x, y and dy hold rather than fixed limits.
    Koordinatensystem = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"Koordinatensystem")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Berechnung der Koeffizienten (*PI)\""))
      .setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\""))
      .getObject();
    // calculate() fills the first q points of x and y, so only those are drawn.
    funktion = (InteractivePoligon)addElement(new ControlPoligon(),"funktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("maxpoints","q")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .getObject();
    // The running integral: dy[0..k] hold the integral up to x[0..k], so the curve grows with k.
    integral = (InteractivePoligon)addElement(new ControlPoligon(),"integral")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("maxpoints","k")
      .setProperty("x","x")
      .setProperty("y","dy")
      .setProperty("visible","showINT")
      .setProperty("closed","false")
      .setProperty("color","BLUE")
      .setProperty("secondaryColor","BLUE")
      .getObject();
    // A vertical mark at the end of the integration interval.
    Integrationsende = (ElementSegment)addElement(new ControlSegment2D(),"Integrationsende")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("x","%_model._method_for_Integrationsende_x()%")
      .setProperty("y","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("lineColor","GREEN")
      .setProperty("lineWidth","2")
      .getObject();
    // The south strip of the frame. It holds PanelFx in the north, PanelParameters in the centre
    // and panelSelection in the south.
    Panel = (JPanel)addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Labels in the first row, combo box and description below them.
    PanelFx = (JPanel)addElement(new ControlPanel(),"PanelFx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Panel")
      .setProperty("layout","GRID:2,2,0,0")
      .getObject();
    // The order of addElement calls fills the 2 by 2 grid row by row: Label and labelDescription
    // form the first row, comboBoxFunktion and textFieldDescription the second.
    Label = (JLabel)addElement(new ControlLabel(),"Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.Label.text","\"Funktion\""))
      .getObject();
    // Second cell of the first row, above textFieldDescription.
    labelDescription = (JLabel)addElement(new ControlLabel(),"labelDescription")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.labelDescription.text","\"Beschreibung\""))
      .getObject();
    // The options are the "; "-joined list functions; the chosen entry is stored in Fx.
    comboBoxFunktion = (JComboBox)addElement(new ControlComboBox(),"comboBoxFunktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("options",_simulation.translateString("View.comboBoxFunktion.options","%functions%"))
      .setProperty("variable","%Fx%")
      .setProperty("editable","false")
      .setProperty("action","_model._method_for_comboBoxFunktion_action()")
      .setProperty("background","WHITE")
      .getObject();
    // Shows description and cannot be edited, so its text changes only when the model's
    // description changes.
    textFieldDescription = (JTextField)addElement(new ControlTextField(),"textFieldDescription")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("variable","%description%")
      .setProperty("editable","false")
      .getObject();
    // A 2 by 2 grid filled in order: SliderA and SliderB in the first row, SliderC and SliderN in
    // the second, with the size hint setting a height of 60.
    PanelParameters = (JPanel)addElement(new ControlPanel(),"PanelParameters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel")
      .setProperty("layout","GRID:2,2,0,0")
      .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""))
      .getObject();
    // Amplitude a. changeFunction() sets a = 1, b = 0, c = 1, n = 10, all inside these ranges.
    SliderA = (JSliderDouble)addElement(new ControlSlider(),"SliderA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","a")
      .setProperty("minimum","0")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00"))
      .setProperty("ticks","5")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"))
      .setProperty("action","_model._method_for_SliderA_action()")
      .getObject();
    // Shift b of the jump or peak away from x = pi.
    SliderB = (JSliderDouble)addElement(new ControlSlider(),"SliderB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","b")
      .setProperty("minimum","-3")
      .setProperty("maximum","3")
      .setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00"))
      .setProperty("ticks","7")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##"))
      .setProperty("action","_model._method_for_SliderB_action()")
      .getObject();
    // Width c of the pulse and of the Gauss pulse, in whole steps.
    SliderC = (JSliderDouble)addElement(new ControlSlider(),"SliderC")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","c")
      .setProperty("minimum","0")
      .setProperty("maximum","10")
      .setProperty("format",_simulation.translateString("View.SliderC.format","c = 0"))
      .setProperty("ticks","11")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderC.ticksFormat","0"))
      .setProperty("closest","true")
      .setProperty("action","_model._method_for_SliderC_action()")
      .getObject();
    // Order n of cos(n*x) and sin(n*x); the ticks snap it to whole numbers.
    SliderN = (JSliderDouble)addElement(new ControlSlider(),"SliderN")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","n")
      .setProperty("minimum","0")
      .setProperty("maximum","20")
      .setProperty("format",_simulation.translateString("View.SliderN.format","Ordnung n = 0"))
      .setProperty("ticks","21")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0"))
      .setProperty("closest","true")
      .setProperty("action","_model._method_for_SliderN_action()")
      .getObject();
    // A centred flow row with zero gaps holding the red legend, the integral check box and the
    // zero-size HiddenPanel.
    panelSelection = (JPanel)addElement(new ControlPanel(),"panelSelection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Panel")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    // A legend in the colour of the funktion curve, which is always shown.
    Funktion = (JLabel)addElement(new ControlLabel(),"Funktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.Funktion.text","\"Funktion\""))
      .setProperty("foreground","RED")
      .getObject();
    // Starts selected; the variable binding ties the box state to showINT from then on.
    checkBoxIntegral = (JCheckBox)addElement(new ControlCheckBox(),"checkBoxIntegral")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("variable","showINT")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","Integral"))
      .setProperty("foreground","BLUE")
      .getObject();
    // Size 0,0 keeps the function field from taking visible room, while the field still exists as
    // an element bound to Fx.
    HiddenPanel = (JPanel)addElement(new ControlPanel(),"HiddenPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("layout","border")
      .setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"))
      .getObject();
    // Holds the chosen expression Fx as a function of x; the model evaluates it through
    // getFunction("FieldFx2","function"). Plain maths syntax: ^ for powers.
    FieldFx2 = (FunctionTextField)addElement(new ControlFunction(),"FieldFx2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","HiddenPanel")
      .setProperty("variable","%Fx%")
      .setProperty("independent","x")
      .setProperty("javaSyntax","false")
      .setProperty("editable","false")
      .getObject();
  }

  /**
   * Sets the constant properties back to their createControl values. Bound properties follow the
   * model on the next update.
   */
  public void reset()
  {
    // Only the title and visibility are restored here; exit, onExit, layout, location and size
    // keep the values from createControl.
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","\"Fourierreihe_2\""))
      .setProperty("visible","true");
    // Autoscaling and the translated titles are set back to the same values used at creation.
    getElement("Koordinatensystem")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Berechnung der Koeffizienten (*PI)\""))
      .setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\""));
    // The colours and the open shape of both curves are restored; the x, y, dy and maxpoints
    // bindings are left as they are.
    getElement("funktion")
      .setProperty("closed","false")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED");
    getElement("integral")
      .setProperty("closed","false")
      .setProperty("color","BLUE")
      .setProperty("secondaryColor","BLUE");
    // Only the segment's fixed geometry and style are reset; its x stays bound to the model
    // method.
    getElement("Integrationsende")
      .setProperty("y","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("lineColor","GREEN")
      .setProperty("lineWidth","2");
    getElement("Panel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("PanelFx");
    getElement("Label")
      .setProperty("text",_simulation.translateString("View.Label.text","\"Funktion\""));
    getElement("labelDescription")
      .setProperty("text",_simulation.translateString("View.labelDescription.text","\"Beschreibung\""));
    // The options and the Fx binding are not touched, so the list of functions still comes from
    // the model.
    getElement("comboBoxFunktion")
      .setProperty("editable","false")
      .setProperty("background","WHITE");
    getElement("textFieldDescription")
      .setProperty("editable","false");
    getElement("PanelParameters")
      .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""));
    // The slider ranges, formats and ticks are restored; the slider values themselves come from a,
    // b, c and n on the next update.
    getElement("SliderA")
      .setProperty("minimum","0")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00"))
      .setProperty("ticks","5")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"));
    getElement("SliderB")
      .setProperty("minimum","-3")
      .setProperty("maximum","3")
      .setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00"))
      .setProperty("ticks","7")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##"));
    // With closest true and 11 ticks over 0 to 10, the tick spacing is 1, so c snaps to whole
    // numbers.
    getElement("SliderC")
      .setProperty("minimum","0")
      .setProperty("maximum","10")
      .setProperty("format",_simulation.translateString("View.SliderC.format","c = 0"))
      .setProperty("ticks","11")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderC.ticksFormat","0"))
      .setProperty("closest","true");
    // With 21 ticks over 0 to 20, the tick spacing is 1, and closest snaps n to whole orders.
    getElement("SliderN")
      .setProperty("minimum","0")
      .setProperty("maximum","20")
      .setProperty("format",_simulation.translateString("View.SliderN.format","Ordnung n = 0"))
      .setProperty("ticks","21")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0"))
      .setProperty("closest","true");
    getElement("panelSelection");
    getElement("Funktion")
      .setProperty("text",_simulation.translateString("View.Funktion.text","\"Funktion\""))
      .setProperty("foreground","RED");
    // Setting selected to true here restores the box's own state, while the variable binding to
    // showINT stays in place.
    getElement("checkBoxIntegral")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","Integral"))
      .setProperty("foreground","BLUE");
    getElement("HiddenPanel")
      .setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"));
    // independent x and plain maths syntax are restored, so the expression text in Fx is parsed
    // the same way as before the reset.
    getElement("FieldFx2")
      .setProperty("independent","x")
      .setProperty("javaSyntax","false")
      .setProperty("editable","false");
    // Every variable is unblocked before the base reset, so the next propagateValues sends all.
    __q_canBeChanged__ = true;
    __min_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __ya0_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __ya2_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __showINT_canBeChanged__ = true;
    __function_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __minList_canBeChanged__ = true;
    __maxList_canBeChanged__ = true;
    __startwertList_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __fa_canBeChanged__ = true;
    __fa2_canBeChanged__ = true;
    // The base class reset runs last, after every constant property above has been restored and
    // every flag has been set to true.
    super.reset();
  }
}
