/*
 * Builds the Swing window of the planar n-body orbit model and keeps it in step with the model's
 * public fields, matched by name. The constructor restores the model's defaults, creates the
 * controls on the event dispatch thread and then registers one listener per variable. Values flow
 * out through propagateValues, which pushes each model field unless blockVariable has blocked it.
 * They flow back through read(String), which writes one view value into the model and lifts that
 * block. reset re-applies the fixed and translated element properties and lifts every block.
 */
package LanriVan.Differentialgleichungen_Chaos.periodic_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveTraceSet;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the periodic model: the plane with the bodies (Particles) and their orbits (Orbits),
 * the fields for dt, tol and the points per orbit, the start, step and reset buttons, the orbit
 * list Type and the zoom. Every public model variable is bound by name in the listeners, read,
 * propagateValues, blockVariable and reset.
 */
class periodicView extends EjsControl implements View
{
  /**
   * Kept from the constructor: _model is the simulation's model cast to periodic, and the
   * constructor stores this view in the model's _view field.
   */
  private periodicSimulation _simulation;
  private periodic _model;

  /**
   * Public handles to the Swing objects; they are assigned in createControl and stay null until it
   * has run.
   */
  public Component Main;
  public JPanel Down;
  public JPanel Controls;
  public JTextField bdt;
  public JTextField btol;
  public JTextField bOrbits;
  public JButton startButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel Types;
  public JLabel NameLabel;
  public JComboBox Type;
  public PlottingPanel2D Graph;
  public InteractiveTraceSet Orbits;
  public ElementSet Particles;
  public JSliderDouble bZoom;

  /**
   * One flag per bound model variable. A flag is false from blockVariable until read(String) or
   * reset, and propagateValues pushes the model's value only while it is true.
   */
  private boolean __G_canBeChanged__ = true,
            __n_canBeChanged__ = true,
            __m_canBeChanged__ = true,
            __x_canBeChanged__ = true,
            __y_canBeChanged__ = true,
            __vx_canBeChanged__ = true,
            __vy_canBeChanged__ = true,
            __t_canBeChanged__ = true,
            __dt_canBeChanged__ = true,
            __tol_canBeChanged__ = true,
            __N_canBeChanged__ = true,
            __T_canBeChanged__ = true,
            __size_canBeChanged__ = true,
            __zoom_canBeChanged__ = true,
            __orbit_canBeChanged__ = true,
            __orbits_canBeChanged__ = true,
            __orbitList_canBeChanged__ = true;

  public periodicView(periodicSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (periodic) _simulation.getModel();
    // The model gets its view reference before anything else, because model actions such as
    // resetOrbit, changeOrbit and the graph press call _view.resetTraces.
    this._model._view = this;
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Restores G = 1, tol = 1e-8, N = 300 and zoom = 1 and empties orbit and orbits before any
    // control exists.
    _model._resetModel();
    initialize();
      // Simulation updates stay off while the controls are built. They are switched on again only
      // after the controls exist and a second update has run.
      setUpdateSimulation(false);
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    update();
    // createControl must run on the event dispatch thread. It runs directly when the constructor
    // is already on that thread; otherwise the constructor waits for it with invokeAndWait. An
    // interruption or an exception inside it is only printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per variable that read and propagateValues bind. They are registered last,
    // after every control exists.
    addListener( "G", "apply(\"G\")");
    addListener( "n", "apply(\"n\")");
    addListener( "m", "apply(\"m\")");
    addListener( "x", "apply(\"x\")");
    addListener( "y", "apply(\"y\")");
    addListener( "vx", "apply(\"vx\")");
    addListener( "vy", "apply(\"vy\")");
    addListener( "t", "apply(\"t\")");
    addListener( "dt", "apply(\"dt\")");
    addListener( "tol", "apply(\"tol\")");
    addListener( "N", "apply(\"N\")");
    addListener( "T", "apply(\"T\")");
    addListener( "size", "apply(\"size\")");
    addListener( "zoom", "apply(\"zoom\")");
    addListener( "orbit", "apply(\"orbit\")");
    addListener( "orbits", "apply(\"orbits\")");
    addListener( "orbitList", "apply(\"orbitList\")");
  }

  /**
   * Empty: values come back into the model one variable at a time, through read(String).
   */
  public void read() {}

  /**
   * Copies the view's current value of the named variable into the model field of the same name
   * and makes that variable pushable again. An unknown name changes nothing.
   */
  public void read(String _vName)
  {
    if ("G".equals(_vName)) {_model.G = getDouble("G"); __G_canBeChanged__ = true;}
    if ("n".equals(_vName)) {_model.n = getInt("n"); __n_canBeChanged__ = true;}
    // Arrays are copied element by element into the model's existing array, stopping at the
    // shorter length. A view array of 4 copied into a model array of 3 writes 3 values; a view
    // array of 2 leaves the model's third value as it was. This method never replaces the model
    // array, so its length stays the number of bodies that setOrbit gave it.
    if ("m".equals(_vName)) {
      double[] _data = (double[]) getValue("m").getObject();
      int _n = _data.length;
      if (_n>_model.m.length) _n = _model.m.length;
      for (int _i=0; _i<_n; _i++) _model.m[_i] = _data[_i];
      __m_canBeChanged__ = true;
    }
    if ("x".equals(_vName)) {
      double[] _data = (double[]) getValue("x").getObject();
      int _n = _data.length;
      if (_n>_model.x.length) _n = _model.x.length;
      for (int _i=0; _i<_n; _i++) _model.x[_i] = _data[_i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_vName)) {
      double[] _data = (double[]) getValue("y").getObject();
      int _n = _data.length;
      if (_n>_model.y.length) _n = _model.y.length;
      for (int _i=0; _i<_n; _i++) _model.y[_i] = _data[_i];
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_vName)) {
      double[] _data = (double[]) getValue("vx").getObject();
      int _n = _data.length;
      if (_n>_model.vx.length) _n = _model.vx.length;
      for (int _i=0; _i<_n; _i++) _model.vx[_i] = _data[_i];
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_vName)) {
      double[] _data = (double[]) getValue("vy").getObject();
      int _n = _data.length;
      if (_n>_model.vy.length) _n = _model.vy.length;
      for (int _i=0; _i<_n; _i++) _model.vy[_i] = _data[_i];
      __vy_canBeChanged__ = true;
    }
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("dt".equals(_vName)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true;}
    if ("tol".equals(_vName)) {_model.tol = getDouble("tol"); __tol_canBeChanged__ = true;}
    if ("N".equals(_vName)) {_model.N = getInt("N"); __N_canBeChanged__ = true;}
    if ("T".equals(_vName)) {_model.T = getDouble("T"); __T_canBeChanged__ = true;}
    if ("size".equals(_vName)) {_model.size = getDouble("size"); __size_canBeChanged__ = true;}
    if ("zoom".equals(_vName)) {_model.zoom = getDouble("zoom"); __zoom_canBeChanged__ = true;}
    if ("orbit".equals(_vName)) {_model.orbit = getString("orbit"); __orbit_canBeChanged__ = true;}
    if ("orbits".equals(_vName)) {_model.orbits = getString("orbits"); __orbits_canBeChanged__ = true;}
    // The list object obtained from the view is assigned to the model as it is, and changeOrbit
    // and resetOrbit look orbit names up in it.
    if ("orbitList".equals(_vName)) {_model.orbitList = (java.util.ArrayList) getObject("orbitList"); __orbitList_canBeChanged__ = true;}
  }

  /**
   * Pushes the model's values into the view. The play state is pushed every time, because
   * startButton's face follows _isPaused. Every other variable is skipped while it is blocked, so
   * the model does not overwrite a value that is being typed into a field.
   */
  public void propagateValues()
  {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__G_canBeChanged__) setValue("G",_model.G);
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__tol_canBeChanged__) setValue("tol",_model.tol);
    if (__N_canBeChanged__) setValue("N",_model.N);
    if (__T_canBeChanged__) setValue("T",_model.T);
    if (__size_canBeChanged__) setValue("size",_model.size);
    if (__zoom_canBeChanged__) setValue("zoom",_model.zoom);
    if (__orbit_canBeChanged__) setValue("orbit",_model.orbit);
    if (__orbits_canBeChanged__) setValue("orbits",_model.orbits);
    if (__orbitList_canBeChanged__) setValue("orbitList",_model.orbitList);
  }

  /**
   * Stops propagateValues from pushing the named variable until read(String) or reset lifts the
   * block. Names that are not in this list are ignored.
   */
  public void blockVariable(String _vName)
  {
    if ("G".equals(_vName)) __G_canBeChanged__ = false;
    if ("n".equals(_vName)) __n_canBeChanged__ = false;
    if ("m".equals(_vName)) __m_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("vx".equals(_vName)) __vx_canBeChanged__ = false;
    if ("vy".equals(_vName)) __vy_canBeChanged__ = false;
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if ("tol".equals(_vName)) __tol_canBeChanged__ = false;
    if ("N".equals(_vName)) __N_canBeChanged__ = false;
    if ("T".equals(_vName)) __T_canBeChanged__ = false;
    if ("size".equals(_vName)) __size_canBeChanged__ = false;
    if ("zoom".equals(_vName)) __zoom_canBeChanged__ = false;
    if ("orbit".equals(_vName)) __orbit_canBeChanged__ = false;
    if ("orbits".equals(_vName)) __orbits_canBeChanged__ = false;
    if ("orbitList".equals(_vName)) __orbitList_canBeChanged__ = false;
  }

  /**
   * Builds every element once, and the parent and position properties lay them out. Down sits
   * south in Main, with Controls across its top, Types in its centre and bZoom on its east side,
   * and Graph fills the centre of Main. Each visible text goes through translateString with a key
   * of the form View.<element>.<property>.
   */
  private void createControl()
  {
    // A frame that is kept invisible, at 100 by 100, with waitForReset set like Main.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    Main = (Component)addElement(new ControlFrame(),"Main")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Main.title","\"Ebene periodische Umlaufbahnen\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Main.size","\"600,394\""))
      .getObject();
    // Down carries every control below the plot.
    Down = (JPanel)addElement(new ControlPanel(),"Down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Main")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Controls holds the dt, tol and N fields and the three buttons side by side. dt starts at
    // T/500 of the chosen orbit. For the two-body circle, omega = 0.5, so T = 4π ≈ 12.566 and dt ≈
    // 0.0251, which the format 0.### shows as 0.025. A dt of 0 makes the model's step return at
    // once without moving.
    Controls = (JPanel)addElement(new ControlPanel(),"Controls")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Down")
      .setProperty("layout","HBOX")
      .getObject();
    // dt, the tolerance of the adaptive solver and the points kept per orbit.
    bdt = (JTextField)addElement(new ControlParsedNumberField(),"bdt")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","dt")
      .setProperty("format",_simulation.translateString("View.bdt.format","\"$\\Delta$t = 0.###\""))
      .setProperty("tooltip",_simulation.translateString("View.bdt.tooltip","Integration step length"))
      .getObject();
    // Before each step the solver receives tol as both its absolute and its relative tolerance;
    // the default is 1e-8.
    btol = (JTextField)addElement(new ControlParsedNumberField(),"btol")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","tol")
      .setProperty("format",_simulation.translateString("View.btol.format","tol = 0.0E0"))
      .setProperty("tooltip",_simulation.translateString("View.btol.tooltip","Maximum relative error"))
      .getObject();
    // N is the maxpoints of the Orbits trace set, 300 by default.
    bOrbits = (JTextField)addElement(new ControlParsedNumberField(),"bOrbits")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","N")
      .setProperty("format",_simulation.translateString("View.bOrbits.format","N = 0"))
      .setProperty("tooltip",_simulation.translateString("View.bOrbits.tooltip","Number of points in each orbit"))
      .getObject();
    // The play face (paused) runs actionOn, the pause face actionOff.
    startButton = (JButton)addElement(new ControlTwoStateButton(),"startButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("mnemonicOn",_simulation.translateString("View.startButton.mnemonicOn","\"g\""))
      .setProperty("actionOn","_model._method_for_startButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
      .setProperty("mnemonicOff",_simulation.translateString("View.startButton.mnemonicOff","\"s\""))
      .setProperty("actionOff","_model._method_for_startButton_actionOff()")
      .getObject();
    // Runs one model step through _step.
    stepButton = (JButton)addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single step the simulation\""))
      .setProperty("action","_model._method_for_stepButton_action()")
      .getObject();
    // resetOrbit pauses, puts the orbit named in the combo box back at t = 0 and clears the
    // traces. A name that is not found in orbitList falls back to the first orbit, because the
    // index -1 is raised to 0.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","r"))
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the initial conditions."))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Types holds the label and the orbit combo box. The box's options come from orbits, which is
    // the table's names joined by "; ", and its choice goes to orbit. changeOrbit ignores a name
    // that, once trimmed, is not in orbitList.
    Types = (JPanel)addElement(new ControlPanel(),"Types")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Down")
      .setProperty("layout","border")
      .getObject();
    // Label on the west side of Types, left of the orbit combo box.
    NameLabel = (JLabel)addElement(new ControlLabel(),"NameLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Types")
      .setProperty("text",_simulation.translateString("View.NameLabel.text","\"Configuration\""))
      .setProperty("tooltip",_simulation.translateString("View.NameLabel.tooltip","Orbit selected above"))
      .getObject();
    // The orbits of the model's table; a choice puts its bodies at their start.
    Type = (JComboBox)addElement(new ControlComboBox(),"Type")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Types")
      .setProperty("options","%orbits%")
      .setProperty("variable","%orbit%")
      .setProperty("editable","false")
      .setProperty("action","_model._method_for_Type_action()")
      .setProperty("tooltip",_simulation.translateString("View.Type.tooltip","Select here an orbit"))
      .getObject();
    // A square around the centre of mass; a press erases the orbits.
    Graph = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"Graph")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Main")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_Graph_minimumX()%")
      .setProperty("maximumX","%_model._method_for_Graph_maximumX()%")
      .setProperty("minimumY","%_model._method_for_Graph_minimumY()%")
      .setProperty("maximumY","%_model._method_for_Graph_maximumY()%")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.Graph.title","\"Umlaufbahnen\""))
      .setProperty("titleX",_simulation.translateString("View.Graph.titleX","X"))
      .setProperty("titleY",_simulation.translateString("View.Graph.titleY","Y"))
      .setProperty("tooltip",_simulation.translateString("View.Graph.tooltip","Click to erase"))
      .setProperty("pressaction","_model._method_for_Graph_pressaction()")
      .getObject();
    // One trace per body, each keeping its last N points.
    Orbits = (InteractiveTraceSet)addElement(new ControlTraceSet(),"Orbits")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Graph")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("maxpoints","N")
      .setProperty("norepeat","true")
      .setProperty("color","BLUE")
      .getObject();
    // Drawn on Graph like the Orbits traces: n red ellipses 0.1 wide, one at each (x[i], y[i]).
    // Graph takes its limits from the model. With size 1, as for the circle, triangle, collinear
    // and square orbits, and zoom 1, the square spans -1.5 to 1.5. The ellipse orbit starts at 0.8
    // and spans ±1.2. bZoom between 0.5 and 4 gives anything from ±3*size down to ±0.375*size.
    Particles = (ElementSet)addElement(new ControlParticleSet(),"Particles")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Graph")
      .setProperty("elementnumber","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("style","ELLIPSE")
      .setProperty("color","RED")
      .setProperty("enabled","false")
      .getObject();
    // The zoom factor: the square shown has half width 1.5*size/zoom.
    bZoom = (JSliderDouble)addElement(new ControlSlider(),"bZoom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Down")
      .setProperty("variable","zoom")
      .setProperty("value","1.0")
      .setProperty("minimum","0.5")
      .setProperty("maximum","4")
      .setProperty("format","Zoom = 0.0")
      .setProperty("tooltip",_simulation.translateString("View.bZoom.tooltip","Zoom"))
      .getObject();
  }

  /**
   * Re-applies the fixed and translated properties of the elements. The variable bindings,
   * options, limits and actions set in createControl are not repeated here and stay as they were.
   */
  public void reset()
  {
    getElement("Main")
      .setProperty("title",_simulation.translateString("View.Main.title","\"Ebene periodische Umlaufbahnen\""))
      .setProperty("visible","true");
    getElement("Down")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("Controls");
    getElement("bdt")
      .setProperty("format",_simulation.translateString("View.bdt.format","\"$\\Delta$t = 0.###\""))
      .setProperty("tooltip",_simulation.translateString("View.bdt.tooltip","Integration step length"));
    getElement("btol")
      .setProperty("format",_simulation.translateString("View.btol.format","tol = 0.0E0"))
      .setProperty("tooltip",_simulation.translateString("View.btol.tooltip","Maximum relative error"));
    getElement("bOrbits")
      .setProperty("format",_simulation.translateString("View.bOrbits.format","N = 0"))
      .setProperty("tooltip",_simulation.translateString("View.bOrbits.tooltip","Number of points in each orbit"));
    getElement("startButton")
      .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\""))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("mnemonicOn",_simulation.translateString("View.startButton.mnemonicOn","\"g\""))
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
      .setProperty("mnemonicOff",_simulation.translateString("View.startButton.mnemonicOff","\"s\""));
    getElement("stepButton")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single step the simulation\""));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","r"))
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the initial conditions."));
    getElement("Types");
    getElement("NameLabel")
      .setProperty("text",_simulation.translateString("View.NameLabel.text","\"Configuration\""))
      .setProperty("tooltip",_simulation.translateString("View.NameLabel.tooltip","Orbit selected above"));
    getElement("Type")
      .setProperty("editable","false")
      .setProperty("tooltip",_simulation.translateString("View.Type.tooltip","Select here an orbit"));
    getElement("Graph")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.Graph.title","\"Umlaufbahnen\""))
      .setProperty("titleX",_simulation.translateString("View.Graph.titleX","X"))
      .setProperty("titleY",_simulation.translateString("View.Graph.titleY","Y"))
      .setProperty("tooltip",_simulation.translateString("View.Graph.tooltip","Click to erase"));
    getElement("Orbits")
      .setProperty("norepeat","true")
      .setProperty("color","BLUE");
    getElement("Particles")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.1")
      .setProperty("style","ELLIPSE")
      .setProperty("color","RED")
      .setProperty("enabled","false");
    getElement("bZoom")
      .setProperty("value","1.0")
      .setProperty("minimum","0.5")
      .setProperty("maximum","4")
      .setProperty("format","Zoom = 0.0")
      .setProperty("tooltip",_simulation.translateString("View.bZoom.tooltip","Zoom"));
    // Lifts every block, so the next propagateValues pushes all model values again, including any
    // that a field was holding back.
    __G_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __tol_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __orbit_canBeChanged__ = true;
    __orbits_canBeChanged__ = true;
    __orbitList_canBeChanged__ = true;
    // The library's own reset runs only after the elements and flags above have been set back.
    super.reset();
  }
}
