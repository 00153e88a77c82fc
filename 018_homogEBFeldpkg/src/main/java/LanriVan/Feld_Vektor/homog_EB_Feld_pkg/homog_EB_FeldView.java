/*
 * Builds a Swing window around a 3D drawing panel and keeps its controls in step with the model's
 * public fields. The constructor links this view and the model through _model._view, builds every
 * element on the Swing event thread in createControl, and then registers one listener per model
 * variable. Values move by name in both directions: propagateValues writes model fields into the
 * controls, and read(String) copies a control's value back into the matching field. blockVariable
 * stops one name from being overwritten until read or reset allows it again. reset restores the
 * fixed properties set in createControl and unblocks every name.
 */
package LanriVan.Feld_Vektor.homog_EB_Feld_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSurface;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * View for the homog_EB_Feld model: the 3D panel with the electron, its path Bahn, the xy plane,
 * the axes and the arrows of E, B, the velocity and the force, the sliders for the fields and the
 * start velocity, and the Start/Stop, Reset, ResetObjekt, Clear and speed controls. Every public
 * model variable is bound by name in the listeners, read, propagateValues, blockVariable and reset.
 */
class homog_EB_FeldView extends EjsControl implements View
{
  /**
   * Owner of this view; propagateValues asks it for the playing and paused state, and every
   * visible text passes through its translateString with a key and a default text.
   */
  private homog_EB_FeldSimulation _simulation;
  /**
   * Obtained by casting getModel() in the constructor; read and propagateValues work directly on
   * its public fields, and the constructor stores this view in its _view field.
   */
  private homog_EB_Feld _model;

  /**
   * Held only as a Component, cast from the object of the ControlFrame named "drawingFrame". This
   * field and the element fields below are null until createControl has run, which the constructor
   * does before it returns.
   */
  public Component drawingFrame;
  /**
   * Parent of every drawn element below. Its box and camera numbers appear twice, in createControl
   * and again in reset, so a change to one must be copied to the other.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementShape Electron;
  public MultiTrail Bahn;
  public ElementSurface xyPlane;
  public ElementShape zero;
  public ElementArrow xAxis;
  public ElementArrow yAxis;
  public ElementArrow zAxis;
  /**
   * These labels have the element names "x", "y" and "z", which are also the names of model
   * variables. getElement("x") in reset finds this label, while "x" in read, in propagateValues
   * and as a position property value means the model variable.
   */
  public ElementText x;
  public ElementText y;
  public ElementText z;
  /**
   * Both field arrows start at the fixed origin; their three sizes come from model methods that
   * are evaluated again on each update.
   */
  public ElementArrow B_Field;
  public ElementArrow E_Feld;
  /**
   * Anchored at the model's x, y, z, so these two arrows move with the shape Electron.
   */
  public ElementArrow arrow3D;
  public ElementArrow arrow3D2;
  /**
   * Side panel east of the drawing; the nine sliders added to it are stacked vertically in the
   * order createControl adds them.
   */
  public JPanel Schieber;
  public JSliderDouble sliderEx;
  public JSliderDouble sliderEy;
  public JSliderDouble sliderEz;
  public JSliderDouble sliderBx;
  public JSliderDouble sliderBy;
  public JSliderDouble sliderBz;
  /**
   * The element names vx, vy and _vz differ from the variables vx0, vy0 and vz0 that these sliders
   * set. Names in read, blockVariable and propagateValues always mean model variables, so the
   * sliders' own names are used only in createControl and reset.
   */
  public JSliderDouble vx;
  public JSliderDouble vy;
  public JSliderDouble _vz;
  /**
   * Bottom panel; StartStop, reset, resetObject, clear and speed are laid out left to right in the
   * order they are added.
   */
  public JPanel panel;
  public JButton StartStop;
  public JButton reset;
  public JButton resetObject;
  public JButton clear;
  public JSliderDouble speed;

  /**
   * One flag per bound model variable, 23 in all. True lets propagateValues write the model value
   * into the control. blockVariable clears a flag, while read and reset set it again. A new bound
   * variable needs a flag here, a listener in the constructor, and a line in read,
   * propagateValues, blockVariable and reset.
   */
  private boolean __t_canBeChanged__ = true,
            __dt_canBeChanged__ = true,
            __x_canBeChanged__ = true,
            __y_canBeChanged__ = true,
            __z_canBeChanged__ = true,
            __vx_canBeChanged__ = true,
            __vy_canBeChanged__ = true,
            __vz_canBeChanged__ = true,
            __vx0_canBeChanged__ = true,
            __vy0_canBeChanged__ = true,
            __vz0_canBeChanged__ = true,
            __Ex_canBeChanged__ = true,
            __Ey_canBeChanged__ = true,
            __Ez_canBeChanged__ = true,
            __Bx_canBeChanged__ = true,
            __By_canBeChanged__ = true,
            __Bz_canBeChanged__ = true,
            __q_canBeChanged__ = true,
            __m_canBeChanged__ = true,
            __Fx_canBeChanged__ = true,
            __Fy_canBeChanged__ = true,
            __Fz_canBeChanged__ = true,
            __speed_canBeChanged__ = true;

  /**
   * Steps run in a fixed order: the link to the model, then the targets, the model reset, building
   * the elements, and finally the listeners. Each later step uses names or objects that the
   * earlier steps provide.
   */
  public homog_EB_FeldView(homog_EB_FeldSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The simulation's model must be a homog_EB_Feld; any other type makes this cast throw and the
    // view is never built.
    this._model = (homog_EB_Feld) _simulation.getModel();
    // Gives the model a reference back to this view before any element exists.
    this._model._view = this;
    // Registers the two objects under the names that action strings such as "_model._onExit()" and
    // "_model._method_for_reset_action()" begin with.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Puts the model into its start state before initialize() and the first update() read from it.
    _model._resetModel();
    initialize();
      // Switched off while elements are built, and switched back on only after createControl and
      // the second update() have run.
      setUpdateSimulation(false);
    // Reads the codebase from the system property jnlp.codebase. If the property is absent or not
    // a valid URL, the exception is swallowed and construction goes on.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    update();
    // Elements are built on the event dispatch thread. From any other thread, invokeAndWait blocks
    // until createControl has finished, so the element fields are set before the next line runs.
    // Its two checked exceptions are only printed.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Needs the elements that createControl has just added; the following update() then shows them
    // with the model's current values.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener pairs a variable name with the action apply("name") for that same name. The 23
    // names match the flags and the branches of read, propagateValues and blockVariable one for
    // one.
    addListener( "t", "apply(\"t\")");
    addListener( "dt", "apply(\"dt\")");
    addListener( "x", "apply(\"x\")");
    addListener( "y", "apply(\"y\")");
    addListener( "z", "apply(\"z\")");
    addListener( "vx", "apply(\"vx\")");
    addListener( "vy", "apply(\"vy\")");
    addListener( "vz", "apply(\"vz\")");
    addListener( "vx0", "apply(\"vx0\")");
    addListener( "vy0", "apply(\"vy0\")");
    addListener( "vz0", "apply(\"vz0\")");
    addListener( "Ex", "apply(\"Ex\")");
    addListener( "Ey", "apply(\"Ey\")");
    addListener( "Ez", "apply(\"Ez\")");
    addListener( "Bx", "apply(\"Bx\")");
    addListener( "By", "apply(\"By\")");
    addListener( "Bz", "apply(\"Bz\")");
    addListener( "q", "apply(\"q\")");
    addListener( "m", "apply(\"m\")");
    addListener( "Fx", "apply(\"Fx\")");
    addListener( "Fy", "apply(\"Fy\")");
    addListener( "Fz", "apply(\"Fz\")");
    addListener( "speed", "apply(\"speed\")");
  }

  /**
   * Does nothing; values come back from the controls one name at a time through read(String).
   */
  public void read() {}

  /**
   * Copies the control's value for one name into the model and allows that name to be propagated
   * again. Names are distinct, so at most one branch runs, and an unknown name changes nothing.
   */
  public void read(String _vName)
  {
    // Example: read("Ex") sets _model.Ex = getDouble("Ex") and sets __Ex_canBeChanged__ to true,
    // so the next propagateValues writes Ex back out.
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("dt".equals(_vName)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true;}
    if ("x".equals(_vName)) {_model.x = getDouble("x"); __x_canBeChanged__ = true;}
    if ("y".equals(_vName)) {_model.y = getDouble("y"); __y_canBeChanged__ = true;}
    if ("z".equals(_vName)) {_model.z = getDouble("z"); __z_canBeChanged__ = true;}
    if ("vx".equals(_vName)) {_model.vx = getDouble("vx"); __vx_canBeChanged__ = true;}
    if ("vy".equals(_vName)) {_model.vy = getDouble("vy"); __vy_canBeChanged__ = true;}
    if ("vz".equals(_vName)) {_model.vz = getDouble("vz"); __vz_canBeChanged__ = true;}
    if ("vx0".equals(_vName)) {_model.vx0 = getDouble("vx0"); __vx0_canBeChanged__ = true;}
    if ("vy0".equals(_vName)) {_model.vy0 = getDouble("vy0"); __vy0_canBeChanged__ = true;}
    if ("vz0".equals(_vName)) {_model.vz0 = getDouble("vz0"); __vz0_canBeChanged__ = true;}
    if ("Ex".equals(_vName)) {_model.Ex = getDouble("Ex"); __Ex_canBeChanged__ = true;}
    if ("Ey".equals(_vName)) {_model.Ey = getDouble("Ey"); __Ey_canBeChanged__ = true;}
    if ("Ez".equals(_vName)) {_model.Ez = getDouble("Ez"); __Ez_canBeChanged__ = true;}
    if ("Bx".equals(_vName)) {_model.Bx = getDouble("Bx"); __Bx_canBeChanged__ = true;}
    if ("By".equals(_vName)) {_model.By = getDouble("By"); __By_canBeChanged__ = true;}
    if ("Bz".equals(_vName)) {_model.Bz = getDouble("Bz"); __Bz_canBeChanged__ = true;}
    if ("q".equals(_vName)) {_model.q = getDouble("q"); __q_canBeChanged__ = true;}
    if ("m".equals(_vName)) {_model.m = getDouble("m"); __m_canBeChanged__ = true;}
    if ("Fx".equals(_vName)) {_model.Fx = getDouble("Fx"); __Fx_canBeChanged__ = true;}
    if ("Fy".equals(_vName)) {_model.Fy = getDouble("Fy"); __Fy_canBeChanged__ = true;}
    if ("Fz".equals(_vName)) {_model.Fz = getDouble("Fz"); __Fz_canBeChanged__ = true;}
    if ("speed".equals(_vName)) {_model.speed = getDouble("speed"); __speed_canBeChanged__ = true;}
  }

  /**
   * Writes model values into the controls. A name blocked by blockVariable keeps its control value
   * until read or reset clears the block.
   */
  public void propagateValues()
  {
    // These two are sent on every call and cannot be blocked; StartStop takes its state from
    // _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("t"), this line is skipped on every call until read("t") or
    // reset() sets the flag back to true.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__z_canBeChanged__) setValue("z",_model.z);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__vz_canBeChanged__) setValue("vz",_model.vz);
    if (__vx0_canBeChanged__) setValue("vx0",_model.vx0);
    if (__vy0_canBeChanged__) setValue("vy0",_model.vy0);
    if (__vz0_canBeChanged__) setValue("vz0",_model.vz0);
    if (__Ex_canBeChanged__) setValue("Ex",_model.Ex);
    if (__Ey_canBeChanged__) setValue("Ey",_model.Ey);
    if (__Ez_canBeChanged__) setValue("Ez",_model.Ez);
    if (__Bx_canBeChanged__) setValue("Bx",_model.Bx);
    if (__By_canBeChanged__) setValue("By",_model.By);
    if (__Bz_canBeChanged__) setValue("Bz",_model.Bz);
    if (__q_canBeChanged__) setValue("q",_model.q);
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__Fx_canBeChanged__) setValue("Fx",_model.Fx);
    if (__Fy_canBeChanged__) setValue("Fy",_model.Fy);
    if (__Fz_canBeChanged__) setValue("Fz",_model.Fz);
    if (__speed_canBeChanged__) setValue("speed",_model.speed);
  }

  /**
   * Marks one name so that propagateValues stops overwriting it. Unknown names are ignored, and
   * blocking the same name twice has the same effect as blocking it once.
   */
  public void blockVariable(String _vName)
  {
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("z".equals(_vName)) __z_canBeChanged__ = false;
    if ("vx".equals(_vName)) __vx_canBeChanged__ = false;
    if ("vy".equals(_vName)) __vy_canBeChanged__ = false;
    if ("vz".equals(_vName)) __vz_canBeChanged__ = false;
    if ("vx0".equals(_vName)) __vx0_canBeChanged__ = false;
    if ("vy0".equals(_vName)) __vy0_canBeChanged__ = false;
    if ("vz0".equals(_vName)) __vz0_canBeChanged__ = false;
    if ("Ex".equals(_vName)) __Ex_canBeChanged__ = false;
    if ("Ey".equals(_vName)) __Ey_canBeChanged__ = false;
    if ("Ez".equals(_vName)) __Ez_canBeChanged__ = false;
    if ("Bx".equals(_vName)) __Bx_canBeChanged__ = false;
    if ("By".equals(_vName)) __By_canBeChanged__ = false;
    if ("Bz".equals(_vName)) __Bz_canBeChanged__ = false;
    if ("q".equals(_vName)) __q_canBeChanged__ = false;
    if ("m".equals(_vName)) __m_canBeChanged__ = false;
    if ("Fx".equals(_vName)) __Fx_canBeChanged__ = false;
    if ("Fy".equals(_vName)) __Fy_canBeChanged__ = false;
    if ("Fz".equals(_vName)) __Fz_canBeChanged__ = false;
    if ("speed".equals(_vName)) __speed_canBeChanged__ = false;
  }

  /**
   * Each element gives its parent by name, and every parent is added before its children:
   * drawingFrame first, then drawingPanel3D and its shapes, then Schieber and its sliders, then
   * panel and its buttons. Every element after "_TOP_SECRET_" carries the same second action,
   * updateAfterModelAction().
   */
  private void createControl()
  {
    // An invisible 100 by 100 frame without a second action; reset leaves it untouched.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Elektron im homogenen elektromagnetischen Feld\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"563,561\""))
      .getObject();
    // The box -1..1 on every axis holds the circles of the default fields.
    drawingPanel3D = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("cameraAzimuth","-0.6")
      .setProperty("cameraAltitude","0.4")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("enabled","true")
      .setProperty("decorationType","NONE")
      .setProperty("axesLabels",_simulation.translateString("View.drawingPanel3D.axesLabels","\"x,y,z\""))
      .setProperty("size",_simulation.translateString("View.drawingPanel3D.size","\"400,400\""))
      .getObject();
    // The electron at (x, y, z) and the path it leaves.
    Electron = (ElementShape)addElement(new ControlShape3D(),"Electron")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","0.06")
      .setProperty("sizeY","0.06")
      .setProperty("sizeZ","0.06")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Takes its points from the model's x, y and z, and joins them with lines because connected is
    // true.
    Bahn = (MultiTrail)addElement(new ControlTrail3D(),"Bahn")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("inputX","x")
      .setProperty("inputY","y")
      .setProperty("inputZ","z")
      .setProperty("connected","true")
      .setProperty("lineColor","RED")
      .getObject();
    // The plane z = 0 over the box, from a 3 x 3 grid.
    xyPlane = (ElementSurface)addElement(new ControlAnalyticSurface3D(),"xyPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points1","3")
      .setProperty("min1","-1")
      .setProperty("max1","1")
      .setProperty("variable1","u")
      .setProperty("points2","3")
      .setProperty("min2","-1")
      .setProperty("max2","1")
      .setProperty("variable2","w")
      .setProperty("functionx","u")
      .setProperty("functiony","w")
      .setProperty("functionz","0")
      .setProperty("lineColor","192,192,192")
      .setProperty("fillColor","255,255,192,50")
      .getObject();
    // A fixed black marker at the origin, half the size of Electron (0.03 against 0.06 on each
    // axis).
    zero = (ElementShape)addElement(new ControlShape3D(),"zero")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.03")
      .setProperty("sizeY","0.03")
      .setProperty("sizeZ","0.03")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    // The axes from -1 to 1, labelled by the texts x, y, z just beyond their tips.
    xAxis = (ElementArrow)addElement(new ControlArrow3D(),"xAxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","-1")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK")
      .getObject();
    // Same pattern as xAxis: the start (0,-1,0) plus the size (0,2,0) puts the tip at (0,1,0).
    yAxis = (ElementArrow)addElement(new ControlArrow3D(),"yAxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","-1")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK")
      .getObject();
    // Start (0,0,-1) plus size (0,0,2) ends at (0,0,1), just below the label z at 1.1.
    zAxis = (ElementArrow)addElement(new ControlArrow3D(),"zAxis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("lineColor","BLACK")
      .getObject();
    // Placed at 1.1, so the label sits 0.1 past the tip of xAxis at x = 1.
    x = (ElementText)addElement(new ControlText3D(),"x")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","1.1")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text",_simulation.translateString("View.x.text","\"x\""))
      .setProperty("lineColor","BLACK")
      .getObject();
    y = (ElementText)addElement(new ControlText3D(),"y")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","1.1")
      .setProperty("z","0")
      .setProperty("text",_simulation.translateString("View.y.text","\"y\""))
      .setProperty("lineColor","BLACK")
      .getObject();
    z = (ElementText)addElement(new ControlText3D(),"z")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","1.1")
      .setProperty("text",_simulation.translateString("View.z.text","\"z\""))
      .setProperty("lineColor","BLACK")
      .getObject();
    // B and E from the origin, at half their value.
    B_Field = (ElementArrow)addElement(new ControlArrow3D(),"B_Field")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_B_Field_sizeX()%")
      .setProperty("sizeY","%_model._method_for_B_Field_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_B_Field_sizeZ()%")
      .setProperty("lineColor","BLUE")
      .setProperty("lineWidth","2")
      .getObject();
    // Built like B_Field but drawn in red; its sizes come from the three E_Feld model methods.
    E_Feld = (ElementArrow)addElement(new ControlArrow3D(),"E_Feld")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_E_Feld_sizeX()%")
      .setProperty("sizeY","%_model._method_for_E_Feld_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_E_Feld_sizeZ()%")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2")
      .getObject();
    // The velocity (arrow3D) and the force q(E + v x B) (arrow3D2) at the electron, at half their value.
    arrow3D = (ElementArrow)addElement(new ControlArrow3D(),"arrow3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_arrow3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3D_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrow3D_sizeZ()%")
      .setProperty("lineColor","GREEN")
      .getObject();
    // Second arrow at the moving point, in magenta; its sizes come from the three arrow3D2 model
    // methods.
    arrow3D2 = (ElementArrow)addElement(new ControlArrow3D(),"arrow3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_arrow3D2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3D2_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrow3D2_sizeZ()%")
      .setProperty("lineColor","MAGENTA")
      .getObject();
    // Its preferred size comes from a translatable default of "100,300", like the frame size and
    // the panel size above.
    Schieber = (JPanel)addElement(new ControlPanel(),"Schieber")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","VBOX")
      .setProperty("size",_simulation.translateString("View.Schieber.size","\"100,300\""))
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // The components of E from -1 to 1 and of B from -2 to 2; B starts along z.
    sliderEx = (JSliderDouble)addElement(new ControlSlider(),"sliderEx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","Ex")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEx.format","\"Ex=0.0;Ex=-0.0\""))
      .getObject();
    // Same range and start value as sliderEx; only the variable and the format key change.
    sliderEy = (JSliderDouble)addElement(new ControlSlider(),"sliderEy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","Ey")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEy.format","\"Ey=0.0;Ey=-0.0\""))
      .getObject();
    sliderEz = (JSliderDouble)addElement(new ControlSlider(),"sliderEz")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","Ez")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEz.format","Ez=0.0;Ez=-0.0"))
      .getObject();
    // The B sliders span -2 to 2, twice the range of the E sliders, which span -1 to 1.
    sliderBx = (JSliderDouble)addElement(new ControlSlider(),"sliderBx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","Bx")
      .setProperty("value","0.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBx.format","Bx=0.0;Bx=-0.0"))
      .getObject();
    sliderBy = (JSliderDouble)addElement(new ControlSlider(),"sliderBy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","By")
      .setProperty("value","0.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBy.format","By=0.0;By=-0.0"))
      .getObject();
    // The only field slider that starts away from zero, at 1.0 within -2 to 2.
    sliderBz = (JSliderDouble)addElement(new ControlSlider(),"sliderBz")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","Bz")
      .setProperty("value","1.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBz.format","Bz=0.0;Bz=-0.0"))
      .getObject();
    // The start velocity; a change puts the electron back to its start with it.
    vx = (JSliderDouble)addElement(new ControlSlider(),"vx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","vx0")
      .setProperty("value","0.5")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.vx.format","\"vx = 0.00\""))
      .setProperty("dragaction","_model._method_for_vx_dragaction()")
      .getObject();
    // Same range as vx. Each velocity slider has its own dragaction model method, which runs while
    // the slider is dragged.
    vy = (JSliderDouble)addElement(new ControlSlider(),"vy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","vy0")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.vy.format","\"vy = 0.00\""))
      .setProperty("dragaction","_model._method_for_vy_dragaction()")
      .getObject();
    // Sets vz0 although the element is named _vz; reset finds it under "_vz".
    _vz = (JSliderDouble)addElement(new ControlSlider(),"_vz")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieber")
      .setProperty("variable","vz0")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View._vz.format","\"vz = 0.00\""))
      .setProperty("dragaction","_model._method_for__vz_dragaction()")
      .getObject();
    // Unlike Schieber, it has no size property, so neither createControl nor reset sizes it.
    panel = (JPanel)addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Shows "Start" and runs actionOn while _isPaused is true, "Stop" and actionOff otherwise.
    StartStop = (JButton)addElement(new ControlTwoStateButton(),"StartStop")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.StartStop.textOn","\"Start\""))
      .setProperty("actionOn","_model._method_for_StartStop_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.StartStop.textOff","\"Stop\""))
      .setProperty("actionOff","_model._method_for_StartStop_actionOff()")
      .getObject();
    // Its action calls the model method _method_for_reset_action(). That call does not run this
    // view's reset(), which only restores element properties.
    reset = (JButton)addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();
    // Calls its own model method, separate from the reset button's.
    resetObject = (JButton)addElement(new ControlButton(),"resetObject")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("text",_simulation.translateString("View.resetObject.text","\"ResetObjekt\""))
      .setProperty("action","_model._method_for_resetObject_action()")
      .getObject();
    // Calls _method_for_clear_action() on the model. No other element uses that method.
    clear = (JButton)addElement(new ControlButton(),"clear")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("text",_simulation.translateString("View.clear.text","\"Clear\""))
      .setProperty("action","_model._method_for_clear_action()")
      .getObject();
    // The time step is 0.05*speed.
    speed = (JSliderDouble)addElement(new ControlSlider(),"speed")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","speed")
      .setProperty("value","1.0")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.speed.format","\"Berechnungsgeschwindigkeit = 0.00\""))
      .getObject();
  }

  /**
   * Sets again every constant property from createControl, but leaves out properties bound to
   * variables, model methods or actions, and the parent and position settings. Those bindings stay
   * in place.
   */
  public void reset()
  {
    // Restores only the title and visibility; size, location, layout and exit handling stay as
    // createControl set them.
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Elektron im homogenen elektromagnetischen Feld\""))
      .setProperty("visible","true");
    getElement("drawingPanel3D")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("cameraAzimuth","-0.6")
      .setProperty("cameraAltitude","0.4")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("enabled","true")
      .setProperty("decorationType","NONE")
      .setProperty("axesLabels",_simulation.translateString("View.drawingPanel3D.axesLabels","\"x,y,z\""));
    // x, y and z are not set here because they stay bound to the model variables.
    getElement("Electron")
      .setProperty("sizeX","0.06")
      .setProperty("sizeY","0.06")
      .setProperty("sizeZ","0.06")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    // Its inputs stay bound to x, y and z; only the line settings are restored.
    getElement("Bahn")
      .setProperty("connected","true")
      .setProperty("lineColor","RED");
    getElement("xyPlane")
      .setProperty("points1","3")
      .setProperty("min1","-1")
      .setProperty("max1","1")
      .setProperty("variable1","u")
      .setProperty("points2","3")
      .setProperty("min2","-1")
      .setProperty("max2","1")
      .setProperty("variable2","w")
      .setProperty("functionx","u")
      .setProperty("functiony","w")
      .setProperty("functionz","0")
      .setProperty("lineColor","192,192,192")
      .setProperty("fillColor","255,255,192,50");
    getElement("zero")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","0.03")
      .setProperty("sizeY","0.03")
      .setProperty("sizeZ","0.03")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("xAxis")
      .setProperty("x","-1")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK");
    getElement("yAxis")
      .setProperty("x","0")
      .setProperty("y","-1")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","2")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK");
    getElement("zAxis")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-1")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","2")
      .setProperty("lineColor","BLACK");
    getElement("x")
      .setProperty("x","1.1")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("text",_simulation.translateString("View.x.text","\"x\""))
      .setProperty("lineColor","BLACK");
    getElement("y")
      .setProperty("x","0")
      .setProperty("y","1.1")
      .setProperty("z","0")
      .setProperty("text",_simulation.translateString("View.y.text","\"y\""))
      .setProperty("lineColor","BLACK");
    getElement("z")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","1.1")
      .setProperty("text",_simulation.translateString("View.z.text","\"z\""))
      .setProperty("lineColor","BLACK");
    // Its sizes are not touched, so they still follow the model methods named in createControl.
    getElement("B_Field")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","BLUE")
      .setProperty("lineWidth","2");
    getElement("E_Feld")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2");
    // Only the colour is restored for the two arrows at the moving point; their positions and
    // sizes stay bound.
    getElement("arrow3D")
      .setProperty("lineColor","GREEN");
    getElement("arrow3D2")
      .setProperty("lineColor","MAGENTA");
    getElement("Schieber")
      .setProperty("size",_simulation.translateString("View.Schieber.size","\"100,300\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // Each slider gets back the start value, range and format it had in createControl. The
    // variable binding set at creation is not repeated.
    getElement("sliderEx")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEx.format","\"Ex=0.0;Ex=-0.0\""));
    getElement("sliderEy")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEy.format","\"Ey=0.0;Ey=-0.0\""));
    getElement("sliderEz")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.sliderEz.format","Ez=0.0;Ez=-0.0"));
    getElement("sliderBx")
      .setProperty("value","0.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBx.format","Bx=0.0;Bx=-0.0"));
    getElement("sliderBy")
      .setProperty("value","0.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBy.format","By=0.0;By=-0.0"));
    // Back to 1.0, matching its start value in createControl.
    getElement("sliderBz")
      .setProperty("value","1.0")
      .setProperty("minimum","-2")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.sliderBz.format","Bz=0.0;Bz=-0.0"));
    // Back to 0.5, the only velocity slider that does not return to 0.0.
    getElement("vx")
      .setProperty("value","0.5")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.vx.format","\"vx = 0.00\""));
    getElement("vy")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.vy.format","\"vy = 0.00\""));
    getElement("_vz")
      .setProperty("value","0.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View._vz.format","\"vz = 0.00\""));
    getElement("panel")
      .setProperty("borderType","LOWERED_ETCHED");
    // Only the two texts are restored; the _isPaused binding and the two actions stay as created.
    getElement("StartStop")
      .setProperty("textOn",_simulation.translateString("View.StartStop.textOn","\"Start\""))
      .setProperty("textOff",_simulation.translateString("View.StartStop.textOff","\"Stop\""));
    getElement("reset")
      .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""));
    getElement("resetObject")
      .setProperty("text",_simulation.translateString("View.resetObject.text","\"ResetObjekt\""));
    getElement("clear")
      .setProperty("text",_simulation.translateString("View.clear.text","\"Clear\""));
    // Back to 1.0 within the range 0.1 to 2, the same as in createControl.
    getElement("speed")
      .setProperty("value","1.0")
      .setProperty("minimum","0.1")
      .setProperty("maximum","2")
      .setProperty("format",_simulation.translateString("View.speed.format","\"Berechnungsgeschwindigkeit = 0.00\""));
    // Every name is unblocked, so the next propagateValues writes all 23 model values into the
    // controls again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __vx0_canBeChanged__ = true;
    __vy0_canBeChanged__ = true;
    __vz0_canBeChanged__ = true;
    __Ex_canBeChanged__ = true;
    __Ey_canBeChanged__ = true;
    __Ez_canBeChanged__ = true;
    __Bx_canBeChanged__ = true;
    __By_canBeChanged__ = true;
    __Bz_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __Fy_canBeChanged__ = true;
    __Fz_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    // Runs only after every property and flag above has been restored.
    super.reset();
  }
}
