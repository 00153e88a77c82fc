/*
 * Builds and drives the window of a driven double-pendulum simulation: a swinging pendulum with
 * its trail, a phase-plane plot of the first angle, a control strip of sliders and buttons, and an
 * optional dialog with two 3D phase-space traces. The constructor wires this view to the
 * simulation and model, resets the model, builds every element once through createControl, and
 * then registers one listener for each of 25 model variables. Data moves in two directions:
 * read(String) copies a control's value into the matching public field of the model, and
 * propagateValues pushes model fields out to the controls. Each variable has a boolean flag that
 * blockVariable clears and read or reset sets again. While a flag is clear, propagateValues skips
 * that variable, so the control's value is not overwritten by the model.
 */
package LanriVan.Differentialgleichungen_Chaos.Doppelpendel_Antrieb_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Doppelpendel_AntriebView displays the output of the
 * Doppelpendel_Antrieb simulation
 */
class Doppelpendel_AntriebView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; it supplies translated texts, the play and pause state,
   * and the model.
   */
  private Doppelpendel_AntriebSimulation _simulation;
  /**
   * The model, taken from the simulation and cast. read writes its public fields directly and
   * propagateValues reads them, so the field names used here must match the model's.
   */
  private Doppelpendel_Antrieb           _model;

  // -----------------------------------------------------------------------
  // Declaraciones     Declarations
  // -----------------------------------------------------------------------

  public Component                   frameBasic;
  /**
   * Element fields below are null until createControl runs and are then set from getObject() of
   * each element, cast to the Swing or drawing type that element yields.
   */
  public JPanel                      panel;
  public DrawingPanel2D              drawingPanel;
  public InteractiveArrow            L1;
  public InteractiveArrow            L2;
  public InteractiveTrace            Pfad_P2;
  public ElementShape                Null;
  public ElementArrow                ANTRIEB;
  public ElementShape                P1;
  public ElementShape                P2;
  public PlottingPanel2D             Panel_y;
  public InteractiveTrace            y2_x1;
  public ElementShape                shape;
  public JPanel                      panel_P1_P2;
  public JSliderDouble               slider_vL;
  public JSliderDouble               mass;
  public JSliderDouble               sliderA;
  public JSliderDouble               sliderdelta;
  public JSliderDouble               speed;
  public JButton                     twoStateButton;
  public JButton                     reset;
  public JButton                     clear;
  public JCheckBox                   DreiD;
  public JDialog                     dialog3D;
  public DrawingPanel3D              PhaseDiagrams;
  public InteractiveTrace            Spur;
  public InteractiveParticle         Kopf;
  public DrawingPanel3D              PhaseDiagrams2;
  public InteractiveTrace            Spur2;
  public InteractiveParticle         Kopf2;

  /**
   * One flag per model variable, all starting true. While a flag is true, propagateValues sends
   * that model value to the view. blockVariable sets it false, and read or reset sets it true
   * again. A variable added to the model needs a flag, a branch in read, propagateValues,
   * blockVariable and reset, and an addListener call, or it will not sync.
   */
  private boolean __g_canBeChanged__ = true;
private boolean __m1_canBeChanged__ = true;
private boolean __L1_canBeChanged__ = true;
private boolean __x1_canBeChanged__ = true;
private boolean __y1_canBeChanged__ = true;
private boolean __a1_canBeChanged__ = true;
private boolean __va1_canBeChanged__ = true;
private boolean __m2_canBeChanged__ = true;
private boolean __L2_canBeChanged__ = true;
private boolean __x2_canBeChanged__ = true;
private boolean __y2_canBeChanged__ = true;
private boolean __a2_canBeChanged__ = true;
private boolean __va2_canBeChanged__ = true;
private boolean __y1ZweiStrich_canBeChanged__ = true;
private boolean __y2ZweiStrich_canBeChanged__ = true;
private boolean __drehen_canBeChanged__ = true;
private boolean __DreiD_canBeChanged__ = true;
private boolean __delta_canBeChanged__ = true;
private boolean __A_canBeChanged__ = true;
private boolean __vL_canBeChanged__ = true;
private boolean __ymax_canBeChanged__ = true;
private boolean __t_canBeChanged__ = true;
private boolean __dt_canBeChanged__ = true;
private boolean __N_canBeChanged__ = true;
private boolean __speed_canBeChanged__ = true;


    
  /**
   * Construction order matters. The model gets its back-reference and reset before initialize, the
   * controls are built before the listeners are added, and update runs both before and after
   * createControl.
   */
  public Doppelpendel_AntriebView(Doppelpendel_AntriebSimulation simulation,String _string,
        Frame _frame)
  {
    super(simulation,_string,_frame);
    _simulation = simulation;
    // Cast to the concrete model class, so the simulation must have been created with a
    // Doppelpendel_Antrieb model or this throws ClassCastException.
    _model      = (Doppelpendel_Antrieb) simulation.getModel();
    // Gives the model a handle on this view before any element exists; the model can reach the
    // view from here on.
    _model._view= this;

    // Registers simulation and model under the names "_simulation" and "_model", the prefixes used
    // by the action strings and %…% property values in createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Resets the model before initialize and the first update, so the first values pushed out are
    // the model's reset values.
    _model._resetModel();
    initialize();
    // Simulation updating is switched off while the elements are built and the first updates run,
    // and is switched on again only after the menu entries and the second update are done.
    setUpdateSimulation(false);
    try {
      // Reads the jnlp.codebase system property. If it is unset or not a valid URL, the exception
      // is swallowed and setUserCodebase is never called, so construction carries on without a
      // codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    // First update, before any element exists; the second update after createControl sends the
    // same model state to the newly built controls.
    update();
    // Swing components must be built on the event dispatch thread. Code already on that thread
    // builds directly; any other thread hands the work over and waits.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl has finished, so the element fields are set
        // before addElementsMenuEntries and the second update run. If the build throws or the wait
        // is interrupted, the stack trace is printed and the constructor still continues.
        SwingUtilities.invokeAndWait( new Runnable() {
          public void run() { createControl(); }
        } );
      } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); 
      } catch(java.lang.InterruptedException exc) { exc.printStackTrace();    }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
        

    // One listener per model variable, 25 in all. Each one gets the action string apply("name")
    // for its own variable, and the names here are the same strings tested in read and
    // blockVariable.
    addListener("g" , "apply(\"g\")");
    addListener("m1" , "apply(\"m1\")");
    addListener("L1" , "apply(\"L1\")");
    addListener("x1" , "apply(\"x1\")");
    addListener("y1" , "apply(\"y1\")");
    addListener("a1" , "apply(\"a1\")");
    addListener("va1" , "apply(\"va1\")");
    addListener("m2" , "apply(\"m2\")");
    addListener("L2" , "apply(\"L2\")");
    addListener("x2" , "apply(\"x2\")");
    addListener("y2" , "apply(\"y2\")");
    addListener("a2" , "apply(\"a2\")");
    addListener("va2" , "apply(\"va2\")");
    addListener("y1ZweiStrich" , "apply(\"y1ZweiStrich\")");
    addListener("y2ZweiStrich" , "apply(\"y2ZweiStrich\")");
    addListener("drehen" , "apply(\"drehen\")");
    addListener("DreiD" , "apply(\"DreiD\")");
    addListener("delta" , "apply(\"delta\")");
    addListener("A" , "apply(\"A\")");
    addListener("vL" , "apply(\"vL\")");
    addListener("ymax" , "apply(\"ymax\")");
    addListener("t" , "apply(\"t\")");
    addListener("dt" , "apply(\"dt\")");
    addListener("N" , "apply(\"N\")");
    addListener("speed" , "apply(\"speed\")");

  }

  /**
   * The no-argument read does nothing; values come into the model only per variable through
   * read(String).
   */
  public void read() { }
  /**
   * Copies one named value from the view into the model field of the same name and sets that
   * variable's flag again. The tests are separate ifs that do not return early, so each call
   * checks all 25 names. A name that matches none changes nothing, and null is safe because the
   * call is made on the literal.
   */
  public void read(String _variable) {

   // Most variables are read as doubles with getDouble; DreiD is read with getBoolean, and N and
   // speed with getInt, matching the field types the model declares.
   if("g".equals(_variable)) {
     _model.g = getDouble("g");
     __g_canBeChanged__ = true;
   }
   if("m1".equals(_variable)) {
     _model.m1 = getDouble("m1");
     __m1_canBeChanged__ = true;
   }
   if("L1".equals(_variable)) {
     _model.L1 = getDouble("L1");
     __L1_canBeChanged__ = true;
   }
   if("x1".equals(_variable)) {
     _model.x1 = getDouble("x1");
     __x1_canBeChanged__ = true;
   }
   if("y1".equals(_variable)) {
     _model.y1 = getDouble("y1");
     __y1_canBeChanged__ = true;
   }
   if("a1".equals(_variable)) {
     _model.a1 = getDouble("a1");
     __a1_canBeChanged__ = true;
   }
   if("va1".equals(_variable)) {
     _model.va1 = getDouble("va1");
     __va1_canBeChanged__ = true;
   }
   if("m2".equals(_variable)) {
     _model.m2 = getDouble("m2");
     __m2_canBeChanged__ = true;
   }
   if("L2".equals(_variable)) {
     _model.L2 = getDouble("L2");
     __L2_canBeChanged__ = true;
   }
   if("x2".equals(_variable)) {
     _model.x2 = getDouble("x2");
     __x2_canBeChanged__ = true;
   }
   if("y2".equals(_variable)) {
     _model.y2 = getDouble("y2");
     __y2_canBeChanged__ = true;
   }
   if("a2".equals(_variable)) {
     _model.a2 = getDouble("a2");
     __a2_canBeChanged__ = true;
   }
   if("va2".equals(_variable)) {
     _model.va2 = getDouble("va2");
     __va2_canBeChanged__ = true;
   }
   if("y1ZweiStrich".equals(_variable)) {
     _model.y1ZweiStrich = getDouble("y1ZweiStrich");
     __y1ZweiStrich_canBeChanged__ = true;
   }
   if("y2ZweiStrich".equals(_variable)) {
     _model.y2ZweiStrich = getDouble("y2ZweiStrich");
     __y2ZweiStrich_canBeChanged__ = true;
   }
   if("drehen".equals(_variable)) {
     _model.drehen = getDouble("drehen");
     __drehen_canBeChanged__ = true;
   }
   if("DreiD".equals(_variable)) {
     // DreiD is the one boolean. It is bound both to the checkbox and to the visibility of
     // dialog3D, so a value read here decides whether the 3D dialog is shown.
     _model.DreiD = getBoolean("DreiD");
     __DreiD_canBeChanged__ = true;
   }
   if("delta".equals(_variable)) {
     _model.delta = getDouble("delta");
     __delta_canBeChanged__ = true;
   }
   if("A".equals(_variable)) {
     _model.A = getDouble("A");
     __A_canBeChanged__ = true;
   }
   if("vL".equals(_variable)) {
     _model.vL = getDouble("vL");
     __vL_canBeChanged__ = true;
   }
   if("ymax".equals(_variable)) {
     _model.ymax = getDouble("ymax");
     __ymax_canBeChanged__ = true;
   }
   if("t".equals(_variable)) {
     _model.t = getDouble("t");
     __t_canBeChanged__ = true;
   }
   if("dt".equals(_variable)) {
     _model.dt = getDouble("dt");
     __dt_canBeChanged__ = true;
   }
   if("N".equals(_variable)) {
     // N is read as an int. It also sets maxpoints on the Pfad_P2 and y2_x1 traces, so it caps how
     // many points those two trails keep.
     _model.N = getInt("N");
     __N_canBeChanged__ = true;
   }
   if("speed".equals(_variable)) {
     // speed is an int field even though its slider yields doubles, so the value goes through
     // getInt.
     _model.speed = getInt("speed");
     __speed_canBeChanged__ = true;
   }

  }

  /**
   * Pushes model state out to the view. Blocked variables keep their current control value; for
   * example, after blockVariable("A") a call here refreshes g, m1 and the rest but leaves A alone
   * until read("A") or reset sets its flag again.
   */
  public void propagateValues() {
    // Play and pause state is sent on every call with no flag; twoStateButton is bound to
    // _isPaused, so its label follows the simulation state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

   // Each variable is sent only while its flag is true, in the same order as the field
   // declarations.
   if(__g_canBeChanged__) {
     setValue("g",_model.g);
   }
   if(__m1_canBeChanged__) {
     setValue("m1",_model.m1);
   }
   if(__L1_canBeChanged__) {
     setValue("L1",_model.L1);
   }
   if(__x1_canBeChanged__) {
     setValue("x1",_model.x1);
   }
   if(__y1_canBeChanged__) {
     setValue("y1",_model.y1);
   }
   if(__a1_canBeChanged__) {
     setValue("a1",_model.a1);
   }
   if(__va1_canBeChanged__) {
     setValue("va1",_model.va1);
   }
   if(__m2_canBeChanged__) {
     setValue("m2",_model.m2);
   }
   if(__L2_canBeChanged__) {
     setValue("L2",_model.L2);
   }
   if(__x2_canBeChanged__) {
     setValue("x2",_model.x2);
   }
   if(__y2_canBeChanged__) {
     setValue("y2",_model.y2);
   }
   if(__a2_canBeChanged__) {
     setValue("a2",_model.a2);
   }
   if(__va2_canBeChanged__) {
     setValue("va2",_model.va2);
   }
   if(__y1ZweiStrich_canBeChanged__) {
     setValue("y1ZweiStrich",_model.y1ZweiStrich);
   }
   if(__y2ZweiStrich_canBeChanged__) {
     setValue("y2ZweiStrich",_model.y2ZweiStrich);
   }
   if(__drehen_canBeChanged__) {
     setValue("drehen",_model.drehen);
   }
   if(__DreiD_canBeChanged__) {
     setValue("DreiD",_model.DreiD);
   }
   if(__delta_canBeChanged__) {
     setValue("delta",_model.delta);
   }
   if(__A_canBeChanged__) {
     setValue("A",_model.A);
   }
   if(__vL_canBeChanged__) {
     setValue("vL",_model.vL);
   }
   if(__ymax_canBeChanged__) {
     setValue("ymax",_model.ymax);
   }
   if(__t_canBeChanged__) {
     setValue("t",_model.t);
   }
   if(__dt_canBeChanged__) {
     setValue("dt",_model.dt);
   }
   if(__N_canBeChanged__) {
     // N goes out as an int, matching the getInt used for it in read.
     setValue("N",_model.N);
   }
   if(__speed_canBeChanged__) {
     setValue("speed",_model.speed);
   }

  }

  /**
   * Clears the flag of the named variable so propagateValues stops overwriting it. Unknown names
   * and null change nothing, and calling it twice for the same name has the same effect as once.
   * Only read(String) for that name, or reset, undoes it.
   */
  public void blockVariable(String _variable) {

   if("g".equals(_variable)) {
     __g_canBeChanged__ = false;
   }
   if("m1".equals(_variable)) {
     __m1_canBeChanged__ = false;
   }
   if("L1".equals(_variable)) {
     __L1_canBeChanged__ = false;
   }
   if("x1".equals(_variable)) {
     __x1_canBeChanged__ = false;
   }
   if("y1".equals(_variable)) {
     __y1_canBeChanged__ = false;
   }
   if("a1".equals(_variable)) {
     __a1_canBeChanged__ = false;
   }
   if("va1".equals(_variable)) {
     __va1_canBeChanged__ = false;
   }
   if("m2".equals(_variable)) {
     __m2_canBeChanged__ = false;
   }
   if("L2".equals(_variable)) {
     __L2_canBeChanged__ = false;
   }
   if("x2".equals(_variable)) {
     __x2_canBeChanged__ = false;
   }
   if("y2".equals(_variable)) {
     __y2_canBeChanged__ = false;
   }
   if("a2".equals(_variable)) {
     __a2_canBeChanged__ = false;
   }
   if("va2".equals(_variable)) {
     __va2_canBeChanged__ = false;
   }
   if("y1ZweiStrich".equals(_variable)) {
     __y1ZweiStrich_canBeChanged__ = false;
   }
   if("y2ZweiStrich".equals(_variable)) {
     __y2ZweiStrich_canBeChanged__ = false;
   }
   if("drehen".equals(_variable)) {
     __drehen_canBeChanged__ = false;
   }
   if("DreiD".equals(_variable)) {
     __DreiD_canBeChanged__ = false;
   }
   if("delta".equals(_variable)) {
     __delta_canBeChanged__ = false;
   }
   if("A".equals(_variable)) {
     __A_canBeChanged__ = false;
   }
   if("vL".equals(_variable)) {
     __vL_canBeChanged__ = false;
   }
   if("ymax".equals(_variable)) {
     __ymax_canBeChanged__ = false;
   }
   if("t".equals(_variable)) {
     __t_canBeChanged__ = false;
   }
   if("dt".equals(_variable)) {
     __dt_canBeChanged__ = false;
   }
   if("N".equals(_variable)) {
     __N_canBeChanged__ = false;
   }
   if("speed".equals(_variable)) {
     __speed_canBeChanged__ = false;
   }

  }

  /**
   * Builds every element once, each under a string name that later code uses with getElement.
   * Parents are named by the "parent" property, so each parent must be added before its children,
   * as the order here does. Property values fall into three kinds: literals, bare variable names
   * such as x1 that bind to the model fields this view reads and sets, and %_model.…% values that
   * name a method on the registered "_model" target.
   */
  private void createControl() {
      // An extra frame kept hidden at 100 by 100 with waitForReset. It is not kept in a field, so
      // only its name reaches it.
      addElement(new ControlFrame(),"_TOP_SECRET_")
                .setProperty("waitForReset","true")
                .setProperty("visible","false")
                .setProperty("background","green")
                .setProperty("size","100,100");
      // Main window with a border layout. Closing it exits and first calls _model._onExit(). Its
      // title and size are fetched through translateString under View.frameBasic keys, with the
      // quoted literals as the default argument.
      frameBasic = (Component) addElement(new ControlFrame(),"frameBasic")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("exit","true")
                .setProperty("onExit","_model._onExit()")
                .setProperty("waitForReset","true")
                .setProperty("title",_simulation.translateString("View.frameBasic.title","\"Doppelpendel (mit periodischem Antrieb)\""))
                .setProperty("layout","BORDER:0,0")
                .setProperty("visible","true")
                .setProperty("location","-1,0")
                .setProperty("size",_simulation.translateString("View.frameBasic.size","\"700,400\""))
                .getObject();
      // Holds the pendulum drawing in its centre and the phase plot on its east side. Its size of
      // 700 by 380 matches the main window's 700 by 400 less most of the 35-pixel control strip.
      panel = (JPanel) addElement(new ControlPanel(),"panel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","frameBasic")
                .setProperty("layout","border")
                .setProperty("size",_simulation.translateString("View.panel.size","\"700,380\""))
                .getObject();
      // Pendulum drawing. Autoscale is off and the axis limits come from four model methods, so
      // the visible area is fixed by the model rather than by the elements inside. "square" keeps
      // one unit equal on both axes, so the pendulum is not distorted.
      drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","panel")
                .setProperty("autoscaleX","false")
                .setProperty("autoscaleY","false")
                .setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%")
                .setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%")
                .setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%")
                .setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%")
                .setProperty("square","true")
                .setProperty("x","4.217687074829932")
                .setProperty("y","-2.6283987915407856")
                .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,350\""))
                .setProperty("background","WHITE")
                .getObject();
      // First rod, drawn as a plain segment from the origin with size (x1, y1), so it ends at the
      // first bob (x1, y1). Both interaction flags are off, so it cannot be dragged.
      L1 = (InteractiveArrow) addElement(new ControlArrow(),"L1")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("sizex","x1")
                .setProperty("sizey","y1")
                .setProperty("enabledSecondary","false")
                .setProperty("enabled","false")
                .setProperty("style","SEGMENT")
                .setProperty("color","BLUE")
                .getObject();
      // Second rod, starting at the first bob (x1, y1) with size (x2, y2), so x2 and y2 are
      // offsets from the first bob. For example, x1=1, y1=-2, x2=0.5, y2=-1 gives a segment from
      // (1,-2) to (1.5,-3).
      L2 = (InteractiveArrow) addElement(new ControlArrow(),"L2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x1")
                .setProperty("y","y1")
                .setProperty("sizex","x2")
                .setProperty("sizey","y2")
                .setProperty("style","SEGMENT")
                .setProperty("color","BLACK")
                .getObject();
      // Red trail whose coordinates come from two model methods. It keeps at most N points and,
      // with norepeat, skips a point equal to the one before, so a pendulum at rest does not pile
      // up points.
      Pfad_P2 = (InteractiveTrace) addElement(new ControlTrace(),"Pfad_P2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","%_model._method_for_Pfad_P2_x()%")
                .setProperty("y","%_model._method_for_Pfad_P2_y()%")
                .setProperty("enabled","false")
                .setProperty("maxpoints","N")
                .setProperty("norepeat","true")
                .setProperty("connected","true")
                .setProperty("color","RED")
                .getObject();
      // Green pivot marker of size 0.6 fixed at the origin, where the first rod starts.
      Null = (ElementShape) addElement(new ControlShape2D(),"Null")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("sizeX","0.6")
                .setProperty("sizeY","0.6")
                .setProperty("style","WHEEL")
                .setProperty("lineColor","MAGENTA")
                .setProperty("fillColor","GREEN")
                .getObject();
      // Drive arrow starting at the first bob. Its length and direction come from model methods;
      // reset gives it no properties to restore.
      ANTRIEB = (ElementArrow) addElement(new ControlArrow2D(),"ANTRIEB")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x1")
                .setProperty("y","y1")
                .setProperty("sizeX","%_model._method_for_ANTRIEB_sizeX()%")
                .setProperty("sizeY","%_model._method_for_ANTRIEB_sizeY()%")
                .getObject();
      // First bob at (x1, y1). It can be moved with the mouse, and each drag calls the model's
      // drag action, which is where dragged positions are handled.
      P1 = (ElementShape) addElement(new ControlShape2D(),"P1")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x1")
                .setProperty("y","y1")
                .setProperty("sizeX","0.5")
                .setProperty("sizeY","0.5")
                .setProperty("enabledPosition","true")
                .setProperty("dragAction","_model._method_for_P1_dragAction()")
                .getObject();
      // Second bob, positioned by model methods rather than by x2 and y2, and not draggable. The
      // fill colour has 200 as a fourth value after its three colour values.
      P2 = (ElementShape) addElement(new ControlShape2D(),"P2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","%_model._method_for_P2_x()%")
                .setProperty("y","%_model._method_for_P2_y()%")
                .setProperty("sizeX","1.")
                .setProperty("sizeY","1.")
                .setProperty("enabledPosition","false")
                .setProperty("movesGroup","false")
                .setProperty("lineColor","RED")
                .setProperty("fillColor","255,255,0,200")
                .getObject();
      // Phase-plane plot on the east side of the panel. It autoscales on both axes, so its ranges
      // follow the data rather than fixed limits.
      Panel_y = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Panel_y")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","east")
                .setProperty("parent","panel")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("square","false")
                .setProperty("title",_simulation.translateString("View.Panel_y.title","\"Phasenraum- Projektion Primaerpendel\""))
                .setProperty("titleX",_simulation.translateString("View.Panel_y.titleX","\"Winkel _1\""))
                .setProperty("titleY",_simulation.translateString("View.Panel_y.titleY","\"Winkelgeschwindigkeit _1\""))
                .setProperty("size",_simulation.translateString("View.Panel_y.size","\"350,350\""))
                .setProperty("background","192,255,255")
                .getObject();
      // Plots a1 against va1 as a connected line of at most N points, the same cap as the pendulum
      // trail.
      y2_x1 = (InteractiveTrace) addElement(new ControlTrace(),"y2_x1")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","Panel_y")
                .setProperty("x","a1")
                .setProperty("y","va1")
                .setProperty("enabled","false")
                .setProperty("maxpoints","N")
                .setProperty("connected","true")
                .getObject();
      // Marker at the current (a1, va1) point of that plot. Its size comes from model methods, so
      // it can be sized to fit the autoscaled axes.
      shape = (ElementShape) addElement(new ControlShape2D(),"shape")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","Panel_y")
                .setProperty("x","a1")
                .setProperty("y","va1")
                .setProperty("sizeX","%_model._method_for_shape_sizeX()%")
                .setProperty("sizeY","%_model._method_for_shape_sizeY()%")
                .setProperty("lineColor","Red")
                .setProperty("fillColor","Blue")
                .getObject();
      // Control strip along the bottom of the main window, laid out in one horizontal row in the
      // order the children below are added.
      panel_P1_P2 = (JPanel) addElement(new ControlPanel(),"panel_P1_P2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","south")
                .setProperty("parent","frameBasic")
                .setProperty("layout","HBOX")
                .setProperty("size",_simulation.translateString("View.panel_P1_P2.size","\"700,35\""))
                .getObject();
      // Sets vL from 0.0 to 1.5 and calls the model's slider action after each change. The format
      // text shows it as L2/L1 with three decimals.
      slider_vL = (JSliderDouble) addElement(new ControlSlider(),"slider_vL")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","vL")
                .setProperty("value","0.5")
                .setProperty("minimum","0.0")
                .setProperty("maximum","1.5")
                .setProperty("format",_simulation.translateString("View.slider_vL.format","\"L2/L1=0.000\""))
                .setProperty("action","_model._method_for_slider_vL_action()")
                .getObject();
      // Slider named mass that drives m2 from 0 to 5 and starts at 1. It runs its own model
      // action, and its format labels the value as m2/m1.
      mass = (JSliderDouble) addElement(new ControlSlider(),"mass")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","m2")
                .setProperty("value","1")
                .setProperty("minimum","0.0")
                .setProperty("maximum","5")
                .setProperty("format",_simulation.translateString("View.mass.format","\"m2/m1 = 0.0\""))
                .setProperty("action","_model._method_for_mass_action()")
                .getObject();
      // Sets A from 0.0 to 1.0. It has no action and no set starting value, so its position comes
      // from the model value of A.
      sliderA = (JSliderDouble) addElement(new ControlSlider(),"sliderA")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","A")
                .setProperty("minimum","0.0")
                .setProperty("maximum","1.0")
                .setProperty("format",_simulation.translateString("View.sliderA.format","\"A=0.0\""))
                .getObject();
      // Sets delta with a fixed minimum of 1.0 and a maximum from a model method, so the upper end
      // can change with the model.
      sliderdelta = (JSliderDouble) addElement(new ControlSlider(),"sliderdelta")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","delta")
                .setProperty("value","1.0")
                .setProperty("minimum","1.0")
                .setProperty("maximum","%_model._method_for_sliderdelta_maximum()%")
                .setProperty("format",_simulation.translateString("View.sliderdelta.format","\"delta=0.00\""))
                .getObject();
      // Sets the integer speed from 1 to 20. The format text has no digit pattern, so it shows
      // only the label.
      speed = (JSliderDouble) addElement(new ControlSlider(),"speed")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","speed")
                .setProperty("minimum","1")
                .setProperty("maximum","20")
                .setProperty("format",_simulation.translateString("View.speed.format","\"Speed  \""))
                .getObject();
      // Play/Pause toggle bound to _isPaused, which propagateValues sets from the simulation on
      // every call. Each state runs its own model action, actionOn showing "Play" and actionOff
      // showing "Pause".
      twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","_isPaused")
                .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
                .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
                .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
                .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
                .getObject();
      // Runs the model's reset action. Its text default is passed as plain reset, without the
      // inner quotes the other defaults use.
      reset = (JButton) addElement(new ControlButton(),"reset")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("text",_simulation.translateString("View.reset.text","reset"))
                .setProperty("action","_model._method_for_reset_action()")
                .getObject();
      // Runs the model's clear action; the model method decides which trails or plots it empties.
      clear = (JButton) addElement(new ControlButton(),"clear")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("text",_simulation.translateString("View.clear.text","\"clear\""))
                .setProperty("action","_model._method_for_clear_action()")
                .getObject();
      // Checkbox bound to DreiD and starting unselected. Because dialog3D's visibility is bound to
      // the same variable, ticking it shows the 3D dialog.
      DreiD = (JCheckBox) addElement(new ControlCheckBox(),"DreiD")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel_P1_P2")
                .setProperty("variable","DreiD")
                .setProperty("selected","false")
                .setProperty("text",_simulation.translateString("View.DreiD.text","\"3D-Phasenraum\""))
                .getObject();
      // Separate dialog for the 3D phase spaces, shown only while DreiD is true. It holds two 3D
      // panels, one in its centre and one on its east side.
      dialog3D = (JDialog) addElement(new ControlDialog(),"dialog3D")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("waitForReset","true")
                .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D- Phasenraum  2;  rot 1,  blau 2\""))
                .setProperty("layout","BORDER:0,0")
                .setProperty("visible","DreiD")
                .setProperty("location","-2,451")
                .setProperty("size",_simulation.translateString("View.dialog3D.size","\"700,400\""))
                .setProperty("background","255,255,192")
                .getObject();
      // First 3D phase space, autoscaled on all three axes. Its azimuth (alpha) is bound to
      // drehen, so changing that model value turns the view, while beta is a fixed tilt. Its axes
      // are labelled y, y´ and y´´.
      PhaseDiagrams = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"PhaseDiagrams")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","dialog3D")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("autoscaleZ","true")
                .setProperty("alpha","drehen")
                .setProperty("beta","0.3290658503988659")
                .setProperty("zoom","1.0")
                .setProperty("pany","-25")
                .setProperty("decoration","AXES")
                .setProperty("axesLabels",_simulation.translateString("View.PhaseDiagrams.axesLabels","\"y, y´, y´´\""))
                .getObject();
      // Red trail of at most 600 points. x and y come from model methods and z is y1ZweiStrich,
      // matching "rot 1" in the dialog title.
      Spur = (InteractiveTrace) addElement(new ControlTrace(),"Spur")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","PhaseDiagrams")
                .setProperty("x","%_model._method_for_Spur_x()%")
                .setProperty("y","%_model._method_for_Spur_y()%")
                .setProperty("z","y1ZweiStrich")
                .setProperty("maxpoints","600")
                .setProperty("connected","true")
                .setProperty("color","RED")
                .setProperty("stroke","2")
                .getObject();
      // Head of the red trail, at the same coordinates as the trail's newest point, drawn in
      // semi-transparent blue with a blue secondary colour.
      Kopf = (InteractiveParticle) addElement(new ControlParticle(),"Kopf")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","PhaseDiagrams")
                .setProperty("x","%_model._method_for_Kopf_x()%")
                .setProperty("y","%_model._method_for_Kopf_y()%")
                .setProperty("z","y1ZweiStrich")
                .setProperty("sizex","1")
                .setProperty("sizey","1")
                .setProperty("sizez","1")
                .setProperty("enabled","true")
                .setProperty("secondaryColor","BLUE")
                .setProperty("color","0,64,255,150")
                .getObject();
      // Second 3D phase space, set up like the first with the same drehen-bound azimuth but a
      // slightly different fixed beta.
      PhaseDiagrams2 = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"PhaseDiagrams2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","east")
                .setProperty("parent","dialog3D")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("autoscaleZ","true")
                .setProperty("alpha","drehen")
                .setProperty("beta","0.30906585039886586")
                .setProperty("zoom","1.0")
                .setProperty("pany","-25")
                .setProperty("decoration","AXES")
                .setProperty("axesLabels",_simulation.translateString("View.PhaseDiagrams2.axesLabels","\"y, y´, y´´\""))
                .getObject();
      // Blue trail of at most 600 points with z from y2ZweiStrich, matching "blau 2" in the dialog
      // title.
      Spur2 = (InteractiveTrace) addElement(new ControlTrace(),"Spur2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","PhaseDiagrams2")
                .setProperty("x","%_model._method_for_Spur2_x()%")
                .setProperty("y","%_model._method_for_Spur2_y()%")
                .setProperty("z","y2ZweiStrich")
                .setProperty("maxpoints","600")
                .setProperty("connected","true")
                .setProperty("color","BLUE")
                .setProperty("stroke","2")
                .getObject();
      // Head of the blue trail, semi-transparent yellow with a red secondary colour.
      Kopf2 = (InteractiveParticle) addElement(new ControlParticle(),"Kopf2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","PhaseDiagrams2")
                .setProperty("x","%_model._method_for_Kopf2_x()%")
                .setProperty("y","%_model._method_for_Kopf2_y()%")
                .setProperty("z","y2ZweiStrich")
                .setProperty("sizex","1")
                .setProperty("sizey","1")
                .setProperty("sizez","1")
                .setProperty("enabled","true")
                .setProperty("secondaryColor","RED")
                .setProperty("color","255,255,64,150")
                .getObject();
  }

  /**
   * Re-applies the constant properties set in createControl and then sets every sync flag to true.
   * Bound properties such as x, y, sizes, variables and actions are not repeated, so they keep
   * following their variables and model methods.
   */
  public void reset() {
      // --------------------------------
      // Inicializaciones    Initializations
      // --------------------------------

      getElement("frameBasic")
                .setProperty("title",_simulation.translateString("View.frameBasic.title","\"Doppelpendel (mit periodischem Antrieb)\""))
                .setProperty("visible","true");
      getElement("panel")
                .setProperty("size",_simulation.translateString("View.panel.size","\"700,380\""));
      getElement("drawingPanel")
                .setProperty("autoscaleX","false")
                .setProperty("autoscaleY","false")
                .setProperty("square","true")
                .setProperty("x","4.217687074829932")
                .setProperty("y","-2.6283987915407856")
                .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,350\""))
                .setProperty("background","WHITE");
      getElement("L1")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("enabledSecondary","false")
                .setProperty("enabled","false")
                .setProperty("style","SEGMENT")
                .setProperty("color","BLUE");
      // Only style and colour are reset for the second rod, since its position and size stay bound
      // to x1, y1, x2 and y2.
      getElement("L2")
                .setProperty("style","SEGMENT")
                .setProperty("color","BLACK");
      getElement("Pfad_P2")
                .setProperty("enabled","false")
                .setProperty("norepeat","true")
                .setProperty("connected","true")
                .setProperty("color","RED");
      getElement("Null")
                .setProperty("x","0")
                .setProperty("y","0")
                .setProperty("sizeX","0.6")
                .setProperty("sizeY","0.6")
                .setProperty("style","WHEEL")
                .setProperty("lineColor","MAGENTA")
                .setProperty("fillColor","GREEN");
      // Looked up but given no properties, since every property of the drive arrow is bound to the
      // model.
      getElement("ANTRIEB");
      getElement("P1")
                .setProperty("sizeX","0.5")
                .setProperty("sizeY","0.5")
                .setProperty("enabledPosition","true");
      getElement("P2")
                .setProperty("sizeX","1.")
                .setProperty("sizeY","1.")
                .setProperty("enabledPosition","false")
                .setProperty("movesGroup","false")
                .setProperty("lineColor","RED")
                .setProperty("fillColor","255,255,0,200");
      getElement("Panel_y")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("square","false")
                .setProperty("title",_simulation.translateString("View.Panel_y.title","\"Phasenraum- Projektion Primaerpendel\""))
                .setProperty("titleX",_simulation.translateString("View.Panel_y.titleX","\"Winkel _1\""))
                .setProperty("titleY",_simulation.translateString("View.Panel_y.titleY","\"Winkelgeschwindigkeit _1\""))
                .setProperty("size",_simulation.translateString("View.Panel_y.size","\"350,350\""))
                .setProperty("background","192,255,255");
      getElement("y2_x1")
                .setProperty("enabled","false")
                .setProperty("connected","true");
      getElement("shape")
                .setProperty("lineColor","Red")
                .setProperty("fillColor","Blue");
      getElement("panel_P1_P2")
                .setProperty("size",_simulation.translateString("View.panel_P1_P2.size","\"700,35\""));
      // The starting values 0.5 and 1 for the vL and mass sliders are set again here, while
      // sliderA and speed get no value.
      getElement("slider_vL")
                .setProperty("value","0.5")
                .setProperty("minimum","0.0")
                .setProperty("maximum","1.5")
                .setProperty("format",_simulation.translateString("View.slider_vL.format","\"L2/L1=0.000\""));
      getElement("mass")
                .setProperty("value","1")
                .setProperty("minimum","0.0")
                .setProperty("maximum","5")
                .setProperty("format",_simulation.translateString("View.mass.format","\"m2/m1 = 0.0\""));
      getElement("sliderA")
                .setProperty("minimum","0.0")
                .setProperty("maximum","1.0")
                .setProperty("format",_simulation.translateString("View.sliderA.format","\"A=0.0\""));
      // Only the fixed minimum and starting value of delta are restored; the maximum stays bound
      // to its model method.
      getElement("sliderdelta")
                .setProperty("value","1.0")
                .setProperty("minimum","1.0")
                .setProperty("format",_simulation.translateString("View.sliderdelta.format","\"delta=0.00\""));
      getElement("speed")
                .setProperty("minimum","1")
                .setProperty("maximum","20")
                .setProperty("format",_simulation.translateString("View.speed.format","\"Speed  \""));
      getElement("twoStateButton")
                .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
                .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""));
      getElement("reset")
                .setProperty("text",_simulation.translateString("View.reset.text","reset"));
      getElement("clear")
                .setProperty("text",_simulation.translateString("View.clear.text","\"clear\""));
      getElement("DreiD")
                .setProperty("selected","false")
                .setProperty("text",_simulation.translateString("View.DreiD.text","\"3D-Phasenraum\""));
      getElement("dialog3D")
                .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D- Phasenraum  2;  rot 1,  blau 2\""))
                .setProperty("background","255,255,192");
      getElement("PhaseDiagrams")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("autoscaleZ","true")
                .setProperty("beta","0.3290658503988659")
                .setProperty("zoom","1.0")
                .setProperty("pany","-25")
                .setProperty("decoration","AXES")
                .setProperty("axesLabels",_simulation.translateString("View.PhaseDiagrams.axesLabels","\"y, y´, y´´\""));
      getElement("Spur")
                .setProperty("maxpoints","600")
                .setProperty("connected","true")
                .setProperty("color","RED")
                .setProperty("stroke","2");
      getElement("Kopf")
                .setProperty("sizex","1")
                .setProperty("sizey","1")
                .setProperty("sizez","1")
                .setProperty("enabled","true")
                .setProperty("secondaryColor","BLUE")
                .setProperty("color","0,64,255,150");
      getElement("PhaseDiagrams2")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("autoscaleZ","true")
                .setProperty("beta","0.30906585039886586")
                .setProperty("zoom","1.0")
                .setProperty("pany","-25")
                .setProperty("decoration","AXES")
                .setProperty("axesLabels",_simulation.translateString("View.PhaseDiagrams2.axesLabels","\"y, y´, y´´\""));
      getElement("Spur2")
                .setProperty("maxpoints","600")
                .setProperty("connected","true")
                .setProperty("color","BLUE")
                .setProperty("stroke","2");
      getElement("Kopf2")
                .setProperty("sizex","1")
                .setProperty("sizey","1")
                .setProperty("sizez","1")
                .setProperty("enabled","true")
                .setProperty("secondaryColor","RED")
                .setProperty("color","255,255,64,150");

   // Every flag is set to true so that the next propagateValues sends all 25 model variables,
   // whatever blockVariable had blocked before.
   __g_canBeChanged__ = true;
   __m1_canBeChanged__ = true;
   __L1_canBeChanged__ = true;
   __x1_canBeChanged__ = true;
   __y1_canBeChanged__ = true;
   __a1_canBeChanged__ = true;
   __va1_canBeChanged__ = true;
   __m2_canBeChanged__ = true;
   __L2_canBeChanged__ = true;
   __x2_canBeChanged__ = true;
   __y2_canBeChanged__ = true;
   __a2_canBeChanged__ = true;
   __va2_canBeChanged__ = true;
   __y1ZweiStrich_canBeChanged__ = true;
   __y2ZweiStrich_canBeChanged__ = true;
   __drehen_canBeChanged__ = true;
   __DreiD_canBeChanged__ = true;
   __delta_canBeChanged__ = true;
   __A_canBeChanged__ = true;
   __vL_canBeChanged__ = true;
   __ymax_canBeChanged__ = true;
   __t_canBeChanged__ = true;
   __dt_canBeChanged__ = true;
   __N_canBeChanged__ = true;
   __speed_canBeChanged__ = true;

    // The superclass reset runs last, after the properties and flags above have been set again.
    super.reset();
  }

}
