/*
 * Shows a second-order equation y´´ = f(y, yStrich, x), typed as text, through three windows: the
 * curve y over x with its controls, the phase curves yStrich and yZweiStrich over y, and the 3D
 * curve of (y, yStrich, yZweiStrich). The constructor resets the model, builds the elements on the
 * Swing event thread, and then registers one listener per bound name. read(name) copies an edited
 * value into the model field of that name. propagateValues() pushes model fields back out,
 * skipping any name frozen by blockVariable(name) until read or reset frees it. reset() puts
 * constant properties back and clears every freeze.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_3D_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDialog;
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
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the Diffgl_2_Ordnung_3D model. It builds the Swing and drawing elements and ties each one to a
 * model field by its string name. The same name string has to match in the listener list, read,
 * propagateValues, blockVariable and reset, and the model needs a public field of that name. A
 * variable added or renamed in only some of these places stops syncing without any compile error.
 */
class Diffgl_2_Ordnung_3DView extends EjsControl implements View
{
  /**
   * The simulation that owns this view. It is asked for isPlaying and isPaused, and it supplies
   * every translated text through translateString.
   */
  private Diffgl_2_Ordnung_3DSimulation _simulation;
  /**
   * The model whose public fields are read and written by name. The constructor takes it from the
   * simulation and points the model's _view back at this object.
   */
  private Diffgl_2_Ordnung_3D _model;

  /**
   * Each element field holds the object that createControl gets from getObject() on the new
   * element, cast to the Swing or drawing type that element builds. These fields stay null until
   * createControl has run.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;
  public InteractiveTrace plot2;
  public InteractiveParticle particle;
  public ElementArrow Tangente;
  public JPanel controlPanel;
  public JPanel panel;
  /**
   * Drop-down whose entries come from the model's description value and whose choice is written to
   * fTyp.
   */
  public JComboBox Auswahlliste;
  public JLabel Funktionstyp;
  public JRadioButton Punktezeigen;
  public JRadioButton Liniezeigen;
  public JPanel Funktionen;
  public JLabel dxdtLabel;
  /**
   * Text field holding the right-hand side of y´´ = ... as the string y_functions.
   */
  public FunctionTextField dxdtFunction;
  public JTextField xmax;
  public JTextField xo;
  public JSliderDouble speed;
  public JPanel panel2;
  /**
   * Slider named Anfangswer_y but bound to the variable Anfangswert_y. The element name and the
   * variable name differ by one letter, so getElement must use the element name.
   */
  public JSliderDouble Anfangswer_y;
  public JTextField y_Anfang;
  /**
   * Here the element name is the same as the variable name Anfangswert_yStrich. The same string
   * therefore serves getElement and the listener, which mean two different things.
   */
  public JSliderDouble Anfangswert_yStrich;
  public JTextField yStrich_Anfang;
  public JPanel Kontrollen;
  public JButton playPauseButton;
  public JButton resetPunkt;
  public JButton erase;
  public JButton restart;
  public JLabel PD;
  public JCheckBox _D;
  public JCheckBox _D2;
  public Component plottingFrame2;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plot3;
  public InteractiveTrace plot22;
  public InteractiveParticle particle2;
  public InteractiveTrace plot32;
  public InteractiveTrace plot222;
  public InteractiveParticle particle22;
  public JDialog dialog3D;
  /**
   * 3D drawing panel inside dialog3D. Its rotation angle alpha follows the model variable drehen.
   */
  public DrawingPanel3D PhaseSpace;
  public InteractiveTrace Spur;
  public InteractiveParticle Kopf;

  /**
   * One freeze flag per bound model name, and every flag starts true. Example for xo:
   * blockVariable("xo") makes propagateValues skip xo, so a value being typed into its field is
   * not overwritten. read("xo") then stores that value in the model and frees xo again.
   */
  private boolean __max_canBeChanged__ = true,
            __xmax_canBeChanged__ = true,
            __Anfangswert_y_canBeChanged__ = true,
            __Anfangswert_yStrich_canBeChanged__ = true,
            __Linie_canBeChanged__ = true,
            __keineLinie_canBeChanged__ = true,
            __x_canBeChanged__ = true,
            __y_canBeChanged__ = true,
            __dx_canBeChanged__ = true,
            __xo_canBeChanged__ = true,
            __yStrich_canBeChanged__ = true,
            __yZweiStrich_canBeChanged__ = true,
            __drehen_canBeChanged__ = true,
            __ZweiD_canBeChanged__ = true,
            __DreiD_canBeChanged__ = true,
            __fTyp_canBeChanged__ = true,
            __y_functions_canBeChanged__ = true,
            __description_canBeChanged__ = true,
            __y_functionList_canBeChanged__ = true,
            __descriptionList_canBeChanged__ = true,
            __xmaxList_canBeChanged__ = true,
            __yAnfangList_canBeChanged__ = true,
            __yStrichAnfangList_canBeChanged__ = true;

  /**
   * The order matters. The model is wired and reset first, the elements are built while simulation
   * updates are off, and the listeners come last, once every element exists and has been filled
   * from the model.
   */
  public Diffgl_2_Ordnung_3DView(Diffgl_2_Ordnung_3DSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation must hold a Diffgl_2_Ordnung_3D model. Any other type makes this cast throw
    // ClassCastException, and the view is never built.
    this._model = (Diffgl_2_Ordnung_3D) _simulation.getModel();
    // This is set before _resetModel() is called, so the model already holds this view during that
    // call.
    this._model._view = this;
    // The property strings in createControl call methods through these two names, for example
    // _model._onExit(). The targets must therefore be registered before any element is built.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so the first update and createControl both see
    // the reset field values.
    _model._resetModel();
    initialize();
      // Updates to the simulation are off while the elements are built and filled in. They are
      // turned back on just before the listeners are added.
      setUpdateSimulation(false);
    // jnlp.codebase is read as a URL. When the property is unset, getProperty returns null and new
    // URL(null) throws MalformedURLException. The empty catch then leaves the codebase unset.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // This first update runs before any element exists.
    update();
    // Swing components must be built on the event dispatch thread. From any other thread,
    // invokeAndWait runs createControl there and blocks until it ends, so the lines after this
    // find every element. An exception from that call is printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // This needs the built elements, so it must come after createControl.
    addElementsMenuEntries();
    // The second update now reaches the new elements and fills them with the model values.
    update();
    setUpdateSimulation(true);
    // One listener for each of the 23 bound names, each tied to apply with the same name. A name
    // left out here gets no listener, even if read still handles it.
    addListener( "max", "apply(\"max\")");
    addListener( "xmax", "apply(\"xmax\")");
    addListener( "Anfangswert_y", "apply(\"Anfangswert_y\")");
    addListener( "Anfangswert_yStrich", "apply(\"Anfangswert_yStrich\")");
    addListener( "Linie", "apply(\"Linie\")");
    addListener( "keineLinie", "apply(\"keineLinie\")");
    addListener( "x", "apply(\"x\")");
    addListener( "y", "apply(\"y\")");
    addListener( "dx", "apply(\"dx\")");
    addListener( "xo", "apply(\"xo\")");
    addListener( "yStrich", "apply(\"yStrich\")");
    addListener( "yZweiStrich", "apply(\"yZweiStrich\")");
    addListener( "drehen", "apply(\"drehen\")");
    addListener( "ZweiD", "apply(\"ZweiD\")");
    addListener( "DreiD", "apply(\"DreiD\")");
    addListener( "fTyp", "apply(\"fTyp\")");
    addListener( "y_functions", "apply(\"y_functions\")");
    addListener( "description", "apply(\"description\")");
    addListener( "y_functionList", "apply(\"y_functionList\")");
    addListener( "descriptionList", "apply(\"descriptionList\")");
    addListener( "xmaxList", "apply(\"xmaxList\")");
    addListener( "yAnfangList", "apply(\"yAnfangList\")");
    addListener( "yStrichAnfangList", "apply(\"yStrichAnfangList\")");
  }
  /**
   * There is no bulk read. Values reach the model one name at a time through read(String).
   */
  public void read() {}
  /**
   * Copies the element value for one name into the model field of the same name, then frees that
   * name for propagateValues again. All names are distinct, so at most one branch matches, and an
   * unknown name changes nothing.
   */
  public void read(String _vName)
  {
    // Example: read("max") sets _model.max from getDouble("max") and sets __max_canBeChanged__
    // back to true. Every other branch is skipped.
    if ("max".equals(_vName)) {_model.max = getDouble("max"); __max_canBeChanged__ = true;}
    if ("xmax".equals(_vName)) {_model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true;}
    if ("Anfangswert_y".equals(_vName)) {_model.Anfangswert_y = getDouble("Anfangswert_y"); __Anfangswert_y_canBeChanged__ = true;}
    if ("Anfangswert_yStrich".equals(_vName)) {_model.Anfangswert_yStrich = getDouble("Anfangswert_yStrich"); __Anfangswert_yStrich_canBeChanged__ = true;}
    // Linie and keineLinie are read as booleans. They decide which trace of each dot/line pair is
    // visible.
    if ("Linie".equals(_vName)) {_model.Linie = getBoolean("Linie"); __Linie_canBeChanged__ = true;}
    if ("keineLinie".equals(_vName)) {_model.keineLinie = getBoolean("keineLinie"); __keineLinie_canBeChanged__ = true;}
    if ("x".equals(_vName)) {_model.x = getDouble("x"); __x_canBeChanged__ = true;}
    if ("y".equals(_vName)) {_model.y = getDouble("y"); __y_canBeChanged__ = true;}
    if ("dx".equals(_vName)) {_model.dx = getDouble("dx"); __dx_canBeChanged__ = true;}
    if ("xo".equals(_vName)) {_model.xo = getDouble("xo"); __xo_canBeChanged__ = true;}
    if ("yStrich".equals(_vName)) {_model.yStrich = getDouble("yStrich"); __yStrich_canBeChanged__ = true;}
    if ("yZweiStrich".equals(_vName)) {_model.yZweiStrich = getDouble("yZweiStrich"); __yZweiStrich_canBeChanged__ = true;}
    if ("drehen".equals(_vName)) {_model.drehen = getDouble("drehen"); __drehen_canBeChanged__ = true;}
    if ("ZweiD".equals(_vName)) {_model.ZweiD = getBoolean("ZweiD"); __ZweiD_canBeChanged__ = true;}
    if ("DreiD".equals(_vName)) {_model.DreiD = getBoolean("DreiD"); __DreiD_canBeChanged__ = true;}
    // fTyp, y_functions and description are read as strings. fTyp is the value chosen in the
    // drop-down, and y_functions is the text of the equation.
    if ("fTyp".equals(_vName)) {_model.fTyp = getString("fTyp"); __fTyp_canBeChanged__ = true;}
    if ("y_functions".equals(_vName)) {_model.y_functions = getString("y_functions"); __y_functions_canBeChanged__ = true;}
    if ("description".equals(_vName)) {_model.description = getString("description"); __description_canBeChanged__ = true;}
    // The five list names are read as objects and cast to a raw ArrayList. A value of any other
    // type throws ClassCastException at this point.
    if ("y_functionList".equals(_vName)) {_model.y_functionList = (java.util.ArrayList) getObject("y_functionList"); __y_functionList_canBeChanged__ = true;}
    if ("descriptionList".equals(_vName)) {_model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); __descriptionList_canBeChanged__ = true;}
    if ("xmaxList".equals(_vName)) {_model.xmaxList = (java.util.ArrayList) getObject("xmaxList"); __xmaxList_canBeChanged__ = true;}
    if ("yAnfangList".equals(_vName)) {_model.yAnfangList = (java.util.ArrayList) getObject("yAnfangList"); __yAnfangList_canBeChanged__ = true;}
    if ("yStrichAnfangList".equals(_vName)) {_model.yStrichAnfangList = (java.util.ArrayList) getObject("yStrichAnfangList"); __yStrichAnfangList_canBeChanged__ = true;}

  }

  /**
   * Pushes model values into the bound names, so the elements follow the model. A name whose flag
   * is false keeps whatever value its element already holds.
   */
  public void propagateValues()
  {
    // These two values come from the simulation, not the model, and have no freeze flag, so every
    // call pushes them. playPauseButton reads _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: with __max_canBeChanged__ true, a model max of 10.0 is written to max, and through
    // it to maximumX and maximumY of plottingPanel. After blockVariable("max") this step is
    // skipped.
    if (__max_canBeChanged__) setValue("max",_model.max);
    if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if (__Anfangswert_y_canBeChanged__) setValue("Anfangswert_y",_model.Anfangswert_y);
    if (__Anfangswert_yStrich_canBeChanged__) setValue("Anfangswert_yStrich",_model.Anfangswert_yStrich);
    if (__Linie_canBeChanged__) setValue("Linie",_model.Linie);
    if (__keineLinie_canBeChanged__) setValue("keineLinie",_model.keineLinie);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__dx_canBeChanged__) setValue("dx",_model.dx);
    if (__xo_canBeChanged__) setValue("xo",_model.xo);
    if (__yStrich_canBeChanged__) setValue("yStrich",_model.yStrich);
    if (__yZweiStrich_canBeChanged__) setValue("yZweiStrich",_model.yZweiStrich);
    if (__drehen_canBeChanged__) setValue("drehen",_model.drehen);
    if (__ZweiD_canBeChanged__) setValue("ZweiD",_model.ZweiD);
    if (__DreiD_canBeChanged__) setValue("DreiD",_model.DreiD);
    if (__fTyp_canBeChanged__) setValue("fTyp",_model.fTyp);
    if (__y_functions_canBeChanged__) setValue("y_functions",_model.y_functions);
    if (__description_canBeChanged__) setValue("description",_model.description);
    if (__y_functionList_canBeChanged__) setValue("y_functionList",_model.y_functionList);
    if (__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
    if (__xmaxList_canBeChanged__) setValue("xmaxList",_model.xmaxList);
    if (__yAnfangList_canBeChanged__) setValue("yAnfangList",_model.yAnfangList);
    if (__yStrichAnfangList_canBeChanged__) setValue("yStrichAnfangList",_model.yStrichAnfangList);

  }

  /**
   * Freezes one name so that propagateValues stops writing it; a read of that name, or reset,
   * frees it again. An unknown name changes nothing, and blocking a name twice has the same effect
   * as blocking it once.
   */
  public void blockVariable(String _vName)
  {
    if ("max".equals(_vName)) __max_canBeChanged__ = false;
    if ("xmax".equals(_vName)) __xmax_canBeChanged__ = false;
    if ("Anfangswert_y".equals(_vName)) __Anfangswert_y_canBeChanged__ = false;
    if ("Anfangswert_yStrich".equals(_vName)) __Anfangswert_yStrich_canBeChanged__ = false;
    if ("Linie".equals(_vName)) __Linie_canBeChanged__ = false;
    if ("keineLinie".equals(_vName)) __keineLinie_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("dx".equals(_vName)) __dx_canBeChanged__ = false;
    if ("xo".equals(_vName)) __xo_canBeChanged__ = false;
    if ("yStrich".equals(_vName)) __yStrich_canBeChanged__ = false;
    if ("yZweiStrich".equals(_vName)) __yZweiStrich_canBeChanged__ = false;
    if ("drehen".equals(_vName)) __drehen_canBeChanged__ = false;
    if ("ZweiD".equals(_vName)) __ZweiD_canBeChanged__ = false;
    if ("DreiD".equals(_vName)) __DreiD_canBeChanged__ = false;
    if ("fTyp".equals(_vName)) __fTyp_canBeChanged__ = false;
    if ("y_functions".equals(_vName)) __y_functions_canBeChanged__ = false;
    if ("description".equals(_vName)) __description_canBeChanged__ = false;
    if ("y_functionList".equals(_vName)) __y_functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_vName)) __descriptionList_canBeChanged__ = false;
    if ("xmaxList".equals(_vName)) __xmaxList_canBeChanged__ = false;
    if ("yAnfangList".equals(_vName)) __yAnfangList_canBeChanged__ = false;
    if ("yStrichAnfangList".equals(_vName)) __yStrichAnfangList_canBeChanged__ = false;

  }

  /**
   * Builds the elements in order and binds each one through property strings. A property value is
   * a literal, a model variable name such as max, or a %...% expression that calls a model method.
   * Each parent is created before its children, which name it by element name. Every element
   * except the hidden _TOP_SECRET_ frame runs updateAfterModelAction() as its second action.
   */
  private void createControl()
  {
    // A frame kept invisible at 100 by 100. It has no children, and reset() does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window, at 0,0. exit is true and onExit calls _model._onExit(), so closing this
    // window runs that model method.
    plottingFrame = (Component)addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Gewöhnliche Differentialgleichungen\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"481,586\""))
      .getObject();
    // Axes for y over x: x runs from 0 to max, and y runs from a model-method value to max, with
    // autoscale on for both axes. Both upper bounds read the same variable max, so one value sets
    // both.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","max")
      .setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%")
      .setProperty("maximumY","max")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"explizit, zweite Ordnung\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
      .getObject();
    // Red dots of (x, y), shown while keineLinie is true. plot2 draws the same points as a blue
    // line while Linie is true. If both flags are true, both traces show; if both are false,
    // neither does.
    plot = (InteractiveTrace)addElement(new ControlTrace(),"plot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED")
      .getObject();
    plot2 = (InteractiveTrace)addElement(new ControlTrace(),"plot2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .getObject();
    // Marker at the current (x, y), 8 by 8 pixels because pixelSize is true.
    particle = (InteractiveParticle)addElement(new ControlParticle(),"particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .getObject();
    // The arrow starts at the start point (xo, Anfangswert_y), and its width is fixed at 0.1. Its
    // slope is sizeY / 0.1, so a sizeY of 0.05 from the model method draws a slope of 0.5.
    Tangente = (ElementArrow)addElement(new ControlArrow2D(),"Tangente")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","xo")
      .setProperty("y","Anfangswert_y")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","%_model._method_for_Tangente_sizeY()%")
      .getObject();
    // A grid of four rows and one column. Its four children are panel, Funktionen, panel2 and
    // Kontrollen, added in that order.
    controlPanel = (JPanel)addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","GRID:4,1,0,0")
      .setProperty("size",_simulation.translateString("View.controlPanel.size","\"250,120\""))
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    panel = (JPanel)addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Entries come from description through %description%. The chosen entry is written to fTyp,
    // and the action then calls the model method. With editable false, the user can only pick
    // listed entries and cannot type one.
    Auswahlliste = (JComboBox)addElement(new ControlComboBox(),"Auswahlliste")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%"))
      .setProperty("variable","%fTyp%")
      .setProperty("editable","false")
      .setProperty("action","_model._method_for_Auswahlliste_action()")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"500,30\""))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK")
      .getObject();
    Funktionstyp = (JLabel)addElement(new ControlLabel(),"Funktionstyp")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  Funktionstyp  \""))
      .setProperty("foreground","black")
      .getObject();
    // Bound to keineLinie, which shows the dot traces plot, plot3 and plot32. Liniezeigen is bound
    // to Linie, which shows the line traces plot2, plot22 and plot222.
    Punktezeigen = (JRadioButton)addElement(new ControlRadioButton(),"Punktezeigen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","keineLinie")
      .setProperty("text",_simulation.translateString("View.Punktezeigen.text","\"Punkte\""))
      .getObject();
    // This button starts selected, and reset selects it again.
    Liniezeigen = (JRadioButton)addElement(new ControlRadioButton(),"Liniezeigen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","Linie")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Liniezeigen.text","\"Linie\""))
      .getObject();
    Funktionen = (JPanel)addElement(new ControlPanel(),"Funktionen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,30\""))
      .getObject();
    dxdtLabel = (JLabel)addElement(new ControlLabel(),"dxdtLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Funktionen")
      .setProperty("text",_simulation.translateString("View.dxdtLabel.text","\"y \u00b4\u00b4 =\""))
      .setProperty("alignment","RIGHT")
      .getObject();
    // Edits y_functions, the text of the right-hand side. The expression may use the independent
    // names y, yStrich and x. After an edit, the action calls the model method.
    dxdtFunction = (FunctionTextField)addElement(new ControlFunction(),"dxdtFunction")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Funktionen")
      .setProperty("variable","%y_functions%")
      .setProperty("independent","y,yStrich,x")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("action","_model._method_for_dxdtFunction_action()")
      .setProperty("size",_simulation.translateString("View.dxdtFunction.size","\"150,20\""))
      .getObject();
    // Number field for xmax, starting at 10.0. reset writes 10.0 back into this element.
    xmax = (JTextField)addElement(new ControlParsedNumberField(),"xmax")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","xmax")
      .setProperty("value","10.0")
      .setProperty("format",_simulation.translateString("View.xmax.format","\" xmax = \""))
      .setProperty("size",_simulation.translateString("View.xmax.size","\"30,20\""))
      .getObject();
    // The start x of the solution. Like xmax above, the element has the name of the variable it
    // edits. Its action puts the point back to the start (xo, Anfangswert_y).
    xo = (JTextField)addElement(new ControlParsedNumberField(),"xo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","xo")
      .setProperty("format",_simulation.translateString("View.xo.format","\" xo = 0.0\""))
      .setProperty("action","_model._method_for_xo_action()")
      .setProperty("size",_simulation.translateString("View.xo.size","\"30,20\""))
      .getObject();
    // Slider for the step dx, ranging from 0.005 to 0.5 and starting at 0.1. The format shows the
    // value with three decimals, and reset puts back the range and the start value.
    speed = (JSliderDouble)addElement(new ControlSlider(),"speed")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","dx")
      .setProperty("value","0.1")
      .setProperty("minimum","0.005")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.speed.format","\"Schritt 0.000\""))
      .setProperty("size",_simulation.translateString("View.speed.size","\"90,30\""))
      .getObject();
    panel2 = (JPanel)addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Slider for Anfangswert_y, from 0 up to a maximum supplied by a model method. Its drag action
    // calls the model while the knob moves. y_Anfang shows and edits the same variable as a
    // number.
    Anfangswer_y = (JSliderDouble)addElement(new ControlSlider(),"Anfangswer_y")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_y")
      .setProperty("minimum","0")
      .setProperty("maximum","%_model._method_for_Anfangswer_y_maximum()%")
      .setProperty("format",_simulation.translateString("View.Anfangswer_y.format","\"Anfangswert_ y = 0\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","false")
      .setProperty("dragaction","_model._method_for_Anfangswer_y_dragaction()")
      .setProperty("size",_simulation.translateString("View.Anfangswer_y.size","\"150,0\""))
      .getObject();
    y_Anfang = (JTextField)addElement(new ControlParsedNumberField(),"y_Anfang")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_y")
      .setProperty("size",_simulation.translateString("View.y_Anfang.size","\"50,30\""))
      .getObject();
    // The same pairing for Anfangswert_yStrich, but with a fixed range of 0 to 7.0 and its own
    // field, yStrich_Anfang.
    Anfangswert_yStrich = (JSliderDouble)addElement(new ControlSlider(),"Anfangswert_yStrich")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_yStrich")
      .setProperty("minimum","0.")
      .setProperty("maximum","7.0")
      .setProperty("format",_simulation.translateString("View.Anfangswert_yStrich.format","\"Anfangswert_ y\u00b4 = 0.\""))
      .setProperty("closest","false")
      .setProperty("dragaction","_model._method_for_Anfangswert_yStrich_dragaction()")
      .setProperty("size",_simulation.translateString("View.Anfangswert_yStrich.size","\"150,0\""))
      .getObject();
    yStrich_Anfang = (JTextField)addElement(new ControlParsedNumberField(),"yStrich_Anfang")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_yStrich")
      .setProperty("size",_simulation.translateString("View.yStrich_Anfang.size","\"50,30\""))
      .getObject();
    // Bottom row with the run buttons and the switches for the phase windows.
    Kontrollen = (JPanel)addElement(new ControlPanel(),"Kontrollen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Kontrollen.size","\"60,40\""))
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Two-state button bound to _isPaused, which propagateValues sets from the simulation. The
    // face shown and the action called follow that flag; actionOn and actionOff each call one
    // model method.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // This button and the next two each only call one model method when pressed.
    resetPunkt = (JButton)addElement(new ControlButton(),"resetPunkt")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.resetPunkt.text","\"zurück\""))
      .setProperty("action","_model._method_for_resetPunkt_action()")
      .getObject();
    erase = (JButton)addElement(new ControlButton(),"erase")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.erase.text","\"löschen\""))
      .setProperty("action","_model._method_for_erase_action()")
      .getObject();
    // A full reset of the simulation, back to the first example.
    restart = (JButton)addElement(new ControlButton(),"restart")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.restart.text","\"reset\""))
      .setProperty("action","_model._method_for_restart_action()")
      .getObject();
    PD = (JLabel)addElement(new ControlLabel(),"PD")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.PD.text","\"Phasendiagr.\""))
      .getObject();
    // The two check boxes set ZweiD and DreiD, which are the visibility of plottingFrame2 and
    // dialog3D. Ticking one shows its window, and unticking it hides the window.
    _D = (JCheckBox)addElement(new ControlCheckBox(),"_D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("variable","ZweiD")
      .setProperty("text",_simulation.translateString("View._D.text","\"2D\""))
      .getObject();
    _D2 = (JCheckBox)addElement(new ControlCheckBox(),"_D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("variable","DreiD")
      .setProperty("text",_simulation.translateString("View._D2.text","\"3D\""))
      .getObject();
    // Visibility is bound to ZweiD. This frame is placed at x = 486, just to the right of plottingFrame, which sits at 0,0 and
    // is 481 wide.
    plottingFrame2 = (Component)addElement(new ControlFrame(),"plottingFrame2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame2.title","\"2D- Phasenraumkurven\""))
      .setProperty("layout","border")
      .setProperty("visible","ZweiD")
      .setProperty("location","486,-1")
      .setProperty("size",_simulation.translateString("View.plottingFrame2.size","\"312,295\""))
      .getObject();
    // Phase plot with y on the horizontal axis; every trace and particle on it uses y as x. With
    // square set to false, the two axes scale independently.
    plottingPanel2 = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("square","false")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"blau y \u00b4 ( y ),   rot  y\u00b4\u00b4 ( y )\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"y\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y \u00b4 = dy / dx  &  y\u00b4\u00b4 = dy\u00b4 / dx\""))
      .getObject();
    // y against yStrich: blue dots while keineLinie is true, a blue line (plot22) while Linie is
    // true, and the green particle2 at the current point.
    plot3 = (InteractiveTrace)addElement(new ControlTrace(),"plot3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED")
      .getObject();
    plot22 = (InteractiveTrace)addElement(new ControlTrace(),"plot22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE")
      .getObject();
    particle2 = (InteractiveParticle)addElement(new ControlParticle(),"particle2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN")
      .setProperty("stroke","2")
      .getObject();
    // y against yZweiStrich in red, with the same dot/line pairing, and the yellow particle22 at
    // the current point.
    plot32 = (InteractiveTrace)addElement(new ControlTrace(),"plot32")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED")
      .getObject();
    plot222 = (InteractiveTrace)addElement(new ControlTrace(),"plot222")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .getObject();
    particle22 = (InteractiveParticle)addElement(new ControlParticle(),"particle22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","YELLOW")
      .setProperty("stroke","2")
      .getObject();
    // Placed below plottingFrame2. That frame starts at y = -1 and is 295 high, so it ends at 294,
    // and this dialog at 298 leaves a 4 pixel gap.
    dialog3D = (JDialog)addElement(new ControlDialog(),"dialog3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D- Phasenraum\""))
      .setProperty("layout","border")
      .setProperty("visible","DreiD")
      .setProperty("location","486,298")
      .setProperty("size",_simulation.translateString("View.dialog3D.size","\"312,295\""))
      .getObject();
    // Each axis runs from -1 to 1, with autoscale on. alpha is bound to drehen, so the model sets
    // the turn of the view, while beta, zoom and pany stay fixed.
    PhaseSpace = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(),"PhaseSpace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dialog3D")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("alpha","drehen")
      .setProperty("beta","0.31906585039886587")
      .setProperty("zoom","1.0")
      .setProperty("pany","-25")
      .setProperty("decoration","AXES")
      .setProperty("background","255,255,255")
      .getObject();
    // 3D trace of (y, yStrich, yZweiStrich) as unconnected red dots, held to at most 1200 points
    // by maxpoints.
    Spur = (InteractiveTrace)addElement(new ControlTrace(),"Spur")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PhaseSpace")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("z","yZweiStrich")
      .setProperty("maxpoints","1200")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED")
      .getObject();
    // Blue particle at the current 3D point, marking the head of the Spur trace.
    Kopf = (InteractiveParticle)addElement(new ControlParticle(),"Kopf")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PhaseSpace")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("z","yZweiStrich")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE")
      .getObject();
  }

  /**
   * Puts back, element by element, the constant properties that createControl set, and leaves
   * bound ones alone because they follow variables or model methods. It then frees every name and
   * calls super.reset() last.
   */
  public void reset()
  {
    // visible is set to true again for this window. plottingFrame2 and dialog3D get only their
    // titles back, and their visibility stays with ZweiD and DreiD.
    getElement("plottingFrame")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Gewöhnliche Differentialgleichungen\""))
      .setProperty("visible","true");
    // minimumX is the only constant range value here. maximumX, maximumY and minimumY stay tied to
    // max and to the model method.
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"explizit, zweite Ordnung\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""));
    getElement("plot")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot2")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    getElement("particle")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","RED")
      .setProperty("stroke","2");
    // Only the fixed width is reset. The start point and the height stay tied to the model.
    getElement("Tangente")
      .setProperty("sizeX","0.1");
    getElement("controlPanel")
      .setProperty("size",_simulation.translateString("View.controlPanel.size","\"250,120\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // Looked up with no property set. panel and panel2 have only position, parent and layout, and
    // reset sets none of those for any element.
    getElement("panel");
    getElement("Auswahlliste")
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"500,30\""))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK");
    getElement("Funktionstyp")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  Funktionstyp  \""))
      .setProperty("foreground","black");
    getElement("Punktezeigen")
      .setProperty("text",_simulation.translateString("View.Punktezeigen.text","\"Punkte\""));
    getElement("Liniezeigen")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Liniezeigen.text","\"Linie\""));
    getElement("Funktionen")
      .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,30\""));
    getElement("dxdtLabel")
      .setProperty("text",_simulation.translateString("View.dxdtLabel.text","\"y \u00b4\u00b4 =\""))
      .setProperty("alignment","RIGHT");
    getElement("dxdtFunction")
      .setProperty("independent","y,yStrich,x")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("size",_simulation.translateString("View.dxdtFunction.size","\"150,20\""));
    // The start value 10.0 is written back, the same as in createControl. speed gets its 0.1 back
    // in the same way.
    getElement("xmax")
      .setProperty("value","10.0")
      .setProperty("format",_simulation.translateString("View.xmax.format","\" xmax = \""))
      .setProperty("size",_simulation.translateString("View.xmax.size","\"30,20\""));
    getElement("xo")
      .setProperty("format",_simulation.translateString("View.xo.format","\" xo = 0.0\""))
      .setProperty("size",_simulation.translateString("View.xo.size","\"30,20\""));
    getElement("speed")
      .setProperty("value","0.1")
      .setProperty("minimum","0.005")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.speed.format","\"Schritt 0.000\""))
      .setProperty("size",_simulation.translateString("View.speed.size","\"90,30\""));
    getElement("panel2");
    // Looked up by the element name Anfangswer_y. The maximum is not reset because it comes from a
    // model method.
    getElement("Anfangswer_y")
      .setProperty("minimum","0")
      .setProperty("format",_simulation.translateString("View.Anfangswer_y.format","\"Anfangswert_ y = 0\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","false")
      .setProperty("size",_simulation.translateString("View.Anfangswer_y.size","\"150,0\""));
    getElement("y_Anfang")
      .setProperty("size",_simulation.translateString("View.y_Anfang.size","\"50,30\""));
    getElement("Anfangswert_yStrich")
      .setProperty("minimum","0.")
      .setProperty("maximum","7.0")
      .setProperty("format",_simulation.translateString("View.Anfangswert_yStrich.format","\"Anfangswert_ y\u00b4 = 0.\""))
      .setProperty("closest","false")
      .setProperty("size",_simulation.translateString("View.Anfangswert_yStrich.size","\"150,0\""));
    getElement("yStrich_Anfang")
      .setProperty("size",_simulation.translateString("View.yStrich_Anfang.size","\"50,30\""));
    getElement("Kontrollen")
      .setProperty("size",_simulation.translateString("View.Kontrollen.size","\"60,40\""))
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetPunkt")
      .setProperty("text",_simulation.translateString("View.resetPunkt.text","\"zurück\""));
    getElement("erase")
      .setProperty("text",_simulation.translateString("View.erase.text","\"löschen\""));
    getElement("restart")
      .setProperty("text",_simulation.translateString("View.restart.text","\"reset\""));
    getElement("PD")
      .setProperty("text",_simulation.translateString("View.PD.text","\"Phasendiagr.\""));
    getElement("_D")
      .setProperty("text",_simulation.translateString("View._D.text","\"2D\""));
    getElement("_D2")
      .setProperty("text",_simulation.translateString("View._D2.text","\"3D\""));
    getElement("plottingFrame2")
      .setProperty("title",_simulation.translateString("View.plottingFrame2.title","\"2D- Phasenraumkurven\""));
    getElement("plottingPanel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("square","false")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"blau y \u00b4 ( y ),   rot  y\u00b4\u00b4 ( y )\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"y\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y \u00b4 = dy / dx  &  y\u00b4\u00b4 = dy\u00b4 / dx\""));
    getElement("plot3")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot22")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    getElement("particle2")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN")
      .setProperty("stroke","2");
    getElement("plot32")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot222")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED");
    getElement("particle22")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","YELLOW")
      .setProperty("stroke","2");
    getElement("dialog3D")
      .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D- Phasenraum\""));
    // Every fixed view setting is put back. alpha is left out because it follows drehen.
    getElement("PhaseSpace")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("beta","0.31906585039886587")
      .setProperty("zoom","1.0")
      .setProperty("pany","-25")
      .setProperty("decoration","AXES")
      .setProperty("background","255,255,255");
    getElement("Spur")
      .setProperty("maxpoints","1200")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("Kopf")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE");
    // All 23 flags are set to true, so after a reset propagateValues writes every name again,
    // including any that was blocked.
    __max_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __Anfangswert_y_canBeChanged__ = true;
    __Anfangswert_yStrich_canBeChanged__ = true;
    __Linie_canBeChanged__ = true;
    __keineLinie_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xo_canBeChanged__ = true;
    __yStrich_canBeChanged__ = true;
    __yZweiStrich_canBeChanged__ = true;
    __drehen_canBeChanged__ = true;
    __ZweiD_canBeChanged__ = true;
    __DreiD_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __xmaxList_canBeChanged__ = true;
    __yAnfangList_canBeChanged__ = true;
    __yStrichAnfangList_canBeChanged__ = true;
    // Called last, once the element properties and flags are back in place.
    super.reset();
  }
}
