/*
 * Builds the EJS elements of the x-ct diagram and its controls, and moves values between them and
 * the Weltereignis model by variable name. The constructor resets the model, builds the elements
 * on the Swing event thread, and only then adds one listener per model variable. propagateValues
 * writes model values into the view, and read(name) copies a changed view value back into the
 * model. blockVariable(name) stops the propagation of that name until read or reset sets its flag
 * again. reset re-applies only the constant element properties and unblocks every variable.
 */
package LanriVan.Funktionen.Weltereignis_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the Weltereignis model: the x-ct diagram with the classical world line (black), the
 * relativistic one (magenta) and the light lines (red), the three bodies at the current time, and
 * the Play/Pause, Reset and acceleration controls. Every public model variable is bound by name in
 * the listeners, read, propagateValues, blockVariable and reset.
 */
class WeltereignisView extends EjsControl implements View
{
  /**
   * Both are set once in the constructor; _model is the simulation's model cast to Weltereignis,
   * so any other model class fails there.
   */
  private WeltereignisSimulation _simulation;
  private Weltereignis _model;

  /**
   * These element references are null until createControl has run. Weltlinie is the main frame;
   * Weltereignis.getModelPane returns the component registered under this name.
   */
  public Component Weltlinie;
  public PlottingPanel2D plottingPanel;
  public InteractivePoligon classic;
  public InteractivePoligon classic2;
  public InteractivePoligon limit_c;
  public InteractivePoligon limit_c2;
  public InteractiveArrow arrow;
  public InteractiveArrow arrow2;
  public InteractiveTrace relativisticTrace;
  public InteractiveParticle relativistic_particle;
  public InteractiveArrow arrow5;
  public InteractiveArrow arrow3;
  public ElementShape Null;
  public ElementSegment xaxis;
  public ElementSegment yaxis;
  public InteractiveParticle photon;
  public InteractiveParticle classic_particle;
  public JPanel buttonsPanel;
  public JButton twoStateButton;
  public JButton resetButton;
  public JSliderDouble beschleunigung;

  /**
   * One flag per model variable, and true lets propagateValues write the model value into the
   * view. blockVariable clears a flag, and read(name) or reset sets it again, so a new model
   * variable needs its own flag plus an entry in each of these methods and the listeners.
   */
  private boolean __t_canBeChanged__ = true,
            __dt_canBeChanged__ = true,
            __c_canBeChanged__ = true,
            __b_canBeChanged__ = true,
            __ctmax_canBeChanged__ = true,
            __ct_canBeChanged__ = true,
            __x_klassisch_canBeChanged__ = true,
            __x_relativistisch_canBeChanged__ = true,
            __x_Licht_canBeChanged__ = true,
            __v_klassisch_canBeChanged__ = true,
            __v_relativistisch_canBeChanged__ = true;

  public WeltereignisView(WeltereignisSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // _simulation.getModel() must already return the Weltereignis whose constructor is building
    // this view. The back reference is set here, before that constructor assigns _view itself from
    // getView().
    this._model = (Weltereignis) _simulation.getModel();
    this._model._view = this;
    // Registered under the names that the action strings and the %...% property expressions in
    // createControl use.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Model defaults are set before any element exists, so the first update() sees t = 0, dt =
    // 0.02, c = 1 and ctmax = 4; b keeps whatever value the model holds.
    _model._resetModel();
    initialize();
      // Simulation updates stay off while the elements are built, and are switched on again only
      // after the second update().
      setUpdateSimulation(false);
    // Without a jnlp.codebase property the URL constructor throws, and the codebase is then simply
    // not set.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    update();
    // The Swing elements are built on the event dispatch thread. invokeAndWait blocks until
    // createControl returns, so the calls below see every element; an exception there is printed
    // and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    // This second update runs once the elements exist, so their bound properties receive the model
    // values.
    update();
    setUpdateSimulation(true);
    // Each listener applies its variable by name. The names match those in read, propagateValues
    // and blockVariable one to one.
    addListener( "t", "apply(\"t\")");
    addListener( "dt", "apply(\"dt\")");
    addListener( "c", "apply(\"c\")");
    addListener( "b", "apply(\"b\")");
    addListener( "ctmax", "apply(\"ctmax\")");
    addListener( "ct", "apply(\"ct\")");
    addListener( "x_klassisch", "apply(\"x_klassisch\")");
    addListener( "x_relativistisch", "apply(\"x_relativistisch\")");
    addListener( "x_Licht", "apply(\"x_Licht\")");
    addListener( "v_klassisch", "apply(\"v_klassisch\")");
    addListener( "v_relativistisch", "apply(\"v_relativistisch\")");
  }

  /**
   * Values come in only by name through read(String); this form does nothing.
   */
  public void read() {}

  /**
   * Copies one view value into the model and unblocks that variable. For example, moving the
   * slider to 1.5 leads to read("b"), which sets model.b = 1.5 and __b_canBeChanged__ = true. An
   * unknown name changes nothing.
   */
  public void read(String _vName)
  {
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("dt".equals(_vName)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true;}
    if ("c".equals(_vName)) {_model.c = getDouble("c"); __c_canBeChanged__ = true;}
    if ("b".equals(_vName)) {_model.b = getDouble("b"); __b_canBeChanged__ = true;}
    if ("ctmax".equals(_vName)) {_model.ctmax = getDouble("ctmax"); __ctmax_canBeChanged__ = true;}
    if ("ct".equals(_vName)) {_model.ct = getDouble("ct"); __ct_canBeChanged__ = true;}
    if ("x_klassisch".equals(_vName)) {_model.x_klassisch = getDouble("x_klassisch"); __x_klassisch_canBeChanged__ = true;}
    if ("x_relativistisch".equals(_vName)) {_model.x_relativistisch = getDouble("x_relativistisch"); __x_relativistisch_canBeChanged__ = true;}
    if ("x_Licht".equals(_vName)) {_model.x_Licht = getDouble("x_Licht"); __x_Licht_canBeChanged__ = true;}
    if ("v_klassisch".equals(_vName)) {_model.v_klassisch = getDouble("v_klassisch"); __v_klassisch_canBeChanged__ = true;}
    if ("v_relativistisch".equals(_vName)) {_model.v_relativistisch = getDouble("v_relativistisch"); __v_relativistisch_canBeChanged__ = true;}
  }

  public void propagateValues()
  {
    // The play state is pushed on every call, with no block flag. twoStateButton is bound to
    // _isPaused, so its label follows the simulation even when play is started some other way.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Blocked variables are skipped, so a value the user is changing is not overwritten by the
    // model until read or reset unblocks it.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__c_canBeChanged__) setValue("c",_model.c);
    if (__b_canBeChanged__) setValue("b",_model.b);
    if (__ctmax_canBeChanged__) setValue("ctmax",_model.ctmax);
    if (__ct_canBeChanged__) setValue("ct",_model.ct);
    if (__x_klassisch_canBeChanged__) setValue("x_klassisch",_model.x_klassisch);
    if (__x_relativistisch_canBeChanged__) setValue("x_relativistisch",_model.x_relativistisch);
    if (__x_Licht_canBeChanged__) setValue("x_Licht",_model.x_Licht);
    if (__v_klassisch_canBeChanged__) setValue("v_klassisch",_model.v_klassisch);
    if (__v_relativistisch_canBeChanged__) setValue("v_relativistisch",_model.v_relativistisch);
  }

  public void blockVariable(String _vName)
  {
    // An unknown name is ignored without any warning.
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if ("c".equals(_vName)) __c_canBeChanged__ = false;
    if ("b".equals(_vName)) __b_canBeChanged__ = false;
    if ("ctmax".equals(_vName)) __ctmax_canBeChanged__ = false;
    if ("ct".equals(_vName)) __ct_canBeChanged__ = false;
    if ("x_klassisch".equals(_vName)) __x_klassisch_canBeChanged__ = false;
    if ("x_relativistisch".equals(_vName)) __x_relativistisch_canBeChanged__ = false;
    if ("x_Licht".equals(_vName)) __x_Licht_canBeChanged__ = false;
    if ("v_klassisch".equals(_vName)) __v_klassisch_canBeChanged__ = false;
    if ("v_relativistisch".equals(_vName)) __v_relativistisch_canBeChanged__ = false;
  }

  private void createControl()
  {
    // A frame kept invisible at 100 by 100; nothing else in this view refers to it by name.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    Weltlinie = (Component)addElement(new ControlFrame(),"Weltlinie")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Weltlinie.title","\"Relativitaetstheorie\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Weltlinie.size","\"506,604\""))
      .getObject();
    // x horizontal, ct vertical, both in light seconds, so the light lines run at 45 degrees.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Weltlinie")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-4")
      .setProperty("maximumX","4")
      .setProperty("minimumY","0")
      .setProperty("maximumY","ctmax")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Weltlinie\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"ct\""))
      .setProperty("TLmessage",_simulation.translateString("View.plottingPanel.TLmessage","\"schwarz: klassisch; magenta: relativistisch; rot: Lichtsignal \""))
      .getObject();
    // The classical world line (s is the time): classic while v <= c, classic2 once v > c.
    classic = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"classic")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","100")
      .setProperty("min","0")
      .setProperty("max","%_model._method_for_classic_max()%")
      .setProperty("variable","s")
      .setProperty("functionx","b*s*s/2")
      .setProperty("functiony","c*s")
      .setProperty("javaSyntax","false")
      .setProperty("color","BLACK")
      .setProperty("enabled","false")
      .getObject();
    // Uses the same formulas as classic, but drawn in gray for s from c/b to ctmax/c. With b = c =
    // 1 and ctmax = 4, s runs from 1 to 4, and the curve goes from (0.5, 1) to (8, 4). It crosses
    // the light line x = ct at s = 2, at the point (2, 2).
    classic2 = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"classic2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","100")
      .setProperty("min","%_model._method_for_classic2_min()%")
      .setProperty("max","%_model._method_for_classic2_max()%")
      .setProperty("variable","s")
      .setProperty("functionx","b*s*s/2")
      .setProperty("functiony","c*s")
      .setProperty("javaSyntax","false")
      .setProperty("color","128,128,128")
      .setProperty("enabled","false")
      .getObject();
    // The light lines x = ct and x = -ct through the origin (s is ct).
    limit_c = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"limit_c")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","2")
      .setProperty("min","0")
      .setProperty("max","ctmax")
      .setProperty("variable","s")
      .setProperty("functionx","s")
      .setProperty("functiony","s")
      .setProperty("javaSyntax","false")
      .setProperty("color","RED")
      .setProperty("enabled","false")
      .getObject();
    // Mirror image of limit_c. Two points are enough for a straight line, here from (0, 0) to
    // (-ctmax, ctmax).
    limit_c2 = (InteractivePoligon)addElement(new ControlAnalyticCurve(),"limit_c2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","2")
      .setProperty("min","0")
      .setProperty("max","ctmax")
      .setProperty("variable","s")
      .setProperty("functionx","-s")
      .setProperty("functiony","s")
      .setProperty("javaSyntax","false")
      .setProperty("color","RED")
      .setProperty("enabled","false")
      .getObject();
    // From the ct axis to the classical body, and the tangent of its world line there.
    arrow = (InteractiveArrow)addElement(new ControlArrow(),"arrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","ct")
      .setProperty("sizex","x_klassisch")
      .setProperty("sizey","0")
      .setProperty("color","BLACK")
      .setProperty("enabled","false")
      .getObject();
    // Starts at the classical body. At t = 1 with b = c = 1, v_klassisch = 1, so the arrow goes
    // from (0.5, 1) by (0.5, 0.5), parallel to the light line.
    arrow2 = (InteractiveArrow)addElement(new ControlArrow(),"arrow2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_klassisch")
      .setProperty("y","ct")
      .setProperty("sizex","%_model._method_for_arrow2_sizex()%")
      .setProperty("sizey","0.5")
      .setProperty("color","BLACK")
      .setProperty("enabled","false")
      .getObject();
    // One point per update: the relativistic world line up to the current time.
    relativisticTrace = (InteractiveTrace)addElement(new ControlTrace(),"relativisticTrace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_relativistisch")
      .setProperty("y","ct")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","MAGENTA")
      .setProperty("stroke","2")
      .getObject();
    // Marks the head of the relativistic trace, at the same (x_relativistisch, ct).
    relativistic_particle = (InteractiveParticle)addElement(new ControlParticle(),"relativistic_particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_relativistisch")
      .setProperty("y","ct")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","MAGENTA")
      .getObject();
    // From the ct axis to the relativistic body, and the tangent of its world line there.
    arrow5 = (InteractiveArrow)addElement(new ControlArrow(),"arrow5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","ct")
      .setProperty("sizex","x_relativistisch")
      .setProperty("sizey","0")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false")
      .getObject();
    // At t = 1 with b = c = 1, v_relativistisch = 1/sqrt(2) ≈ 0.707 and x_relativistisch = sqrt(2)
    // - 1 ≈ 0.414. The arrow therefore goes from (0.414, 1) by (0.354, 0.5), steeper than the
    // 45-degree light line.
    arrow3 = (InteractiveArrow)addElement(new ControlArrow(),"arrow3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_relativistisch")
      .setProperty("y","ct")
      .setProperty("sizex","%_model._method_for_arrow3_sizex()%")
      .setProperty("sizey","0.5")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false")
      .getObject();
    // The start event at the origin, and the two axes.
    Null = (ElementShape)addElement(new ControlShape2D(),"Null")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("style","ELLIPSE")
      .setProperty("enabledPosition","false")
      .setProperty("fillColor","BLACK")
      .getObject();
    // Runs from x = -4 with length 8, matching the fixed x range of -4 to 4 on the plot.
    xaxis = (ElementSegment)addElement(new ControlSegment2D(),"xaxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","-4")
      .setProperty("y","0")
      .setProperty("sizeX","8")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLACK")
      .getObject();
    // Runs from ct = 0 up to ctmax, which is also the top of the plot's ct range.
    yaxis = (ElementSegment)addElement(new ControlSegment2D(),"yaxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","ctmax")
      .setProperty("lineColor","BLACK")
      .getObject();
    // The light signal sent off at the origin at t = 0.
    photon = (InteractiveParticle)addElement(new ControlParticle(),"photon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_Licht")
      .setProperty("y","ct")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","RED")
      .getObject();
    // At t = 2 with b = c = 1 it sits at (2, 2), on top of the photon, where the classical body
    // catches up with the light signal.
    classic_particle = (InteractiveParticle)addElement(new ControlParticle(),"classic_particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x_klassisch")
      .setProperty("y","ct")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","BLACK")
      .getObject();
    // Holds the play button, the reset button and the acceleration slider below the plot, centered
    // with zero gaps.
    buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Weltlinie")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // textOn ("Play") is shown while _isPaused is true, and textOff ("Pause") while it is false.
    twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
      .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
      .getObject();
    // Calls _reset() through the model. Because _resetModel does not touch b, the slider keeps its
    // value across a reset.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // The acceleration b from 0.1 to 2 Ls/s^2, starting at 1.
    beschleunigung = (JSliderDouble)addElement(new ControlSlider(),"beschleunigung")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","b")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.beschleunigung.format","Beschleunigung b = 0.00"))
      .setProperty("closest","false")
      .getObject();
  }

  /**
   * Restores the element properties that createControl sets as constants. Properties bound to
   * model variables or to %...% expressions are left out here, because the bindings set them.
   * Examples are maximumY = ctmax, the curve bounds, the arrow positions and the arrow sizes.
   */
  public void reset()
  {
    // The main frame is made visible again on every reset.
    getElement("Weltlinie")
      .setProperty("title",_simulation.translateString("View.Weltlinie.title","\"Relativitaetstheorie\""))
      .setProperty("visible","true");
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-4")
      .setProperty("maximumX","4")
      .setProperty("minimumY","0")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Weltlinie\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"ct\""))
      .setProperty("TLmessage",_simulation.translateString("View.plottingPanel.TLmessage","\"schwarz: klassisch; magenta: relativistisch; rot: Lichtsignal \""));
    getElement("classic")
      .setProperty("points","100")
      .setProperty("min","0")
      .setProperty("variable","s")
      .setProperty("functionx","b*s*s/2")
      .setProperty("functiony","c*s")
      .setProperty("javaSyntax","false")
      .setProperty("color","BLACK")
      .setProperty("enabled","false");
    // Only the formulas and the style are reset; min and max stay bound to c/b and ctmax/c.
    getElement("classic2")
      .setProperty("points","100")
      .setProperty("variable","s")
      .setProperty("functionx","b*s*s/2")
      .setProperty("functiony","c*s")
      .setProperty("javaSyntax","false")
      .setProperty("color","128,128,128")
      .setProperty("enabled","false");
    // max stays bound to ctmax, so the light lines keep reaching the top of the plot.
    getElement("limit_c")
      .setProperty("points","2")
      .setProperty("min","0")
      .setProperty("variable","s")
      .setProperty("functionx","s")
      .setProperty("functiony","s")
      .setProperty("javaSyntax","false")
      .setProperty("color","RED")
      .setProperty("enabled","false");
    getElement("limit_c2")
      .setProperty("points","2")
      .setProperty("min","0")
      .setProperty("variable","s")
      .setProperty("functionx","-s")
      .setProperty("functiony","s")
      .setProperty("javaSyntax","false")
      .setProperty("color","RED")
      .setProperty("enabled","false");
    // y is bound to ct and sizex to x_klassisch, so neither is reset here; the same holds for
    // arrow5 with x_relativistisch.
    getElement("arrow")
      .setProperty("x","0")
      .setProperty("sizey","0")
      .setProperty("color","BLACK")
      .setProperty("enabled","false");
    getElement("arrow2")
      .setProperty("sizey","0.5")
      .setProperty("color","BLACK")
      .setProperty("enabled","false");
    // Only the style is reset; x and y stay bound to x_relativistisch and ct.
    getElement("relativisticTrace")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","MAGENTA")
      .setProperty("stroke","2");
    getElement("relativistic_particle")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","MAGENTA");
    getElement("arrow5")
      .setProperty("x","0")
      .setProperty("sizey","0")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false");
    getElement("arrow3")
      .setProperty("sizey","0.5")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false");
    getElement("Null")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","0.1")
      .setProperty("style","ELLIPSE")
      .setProperty("enabledPosition","false")
      .setProperty("fillColor","BLACK");
    getElement("xaxis")
      .setProperty("x","-4")
      .setProperty("y","0")
      .setProperty("sizeX","8")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLACK");
    // sizeY is bound to ctmax and is left out.
    getElement("yaxis")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineColor","BLACK");
    getElement("photon")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","RED");
    getElement("classic_particle")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","false")
      .setProperty("color","BLACK");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    // Only the labels are reset; the actions and the _isPaused binding stay as createControl set
    // them.
    getElement("twoStateButton")
      .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""));
    getElement("resetButton")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"Reset\""));
    // The minimum stays above zero. At b = 0, c/b in the curve bounds and c*c/b in
    // x_relativistisch would divide by zero.
    getElement("beschleunigung")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.beschleunigung.format","Beschleunigung b = 0.00"))
      .setProperty("closest","false");
    // Every block flag is set to true, so the next propagateValues writes all model values again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __ctmax_canBeChanged__ = true;
    __ct_canBeChanged__ = true;
    __x_klassisch_canBeChanged__ = true;
    __x_relativistisch_canBeChanged__ = true;
    __x_Licht_canBeChanged__ = true;
    __v_klassisch_canBeChanged__ = true;
    __v_relativistisch_canBeChanged__ = true;
    // The library's own reset runs last, after the properties and flags above are restored.
    super.reset();
  }
}
