/*
 * Connects the complex-division model to its window: each exchanged model field is tied to a named
 * view variable, and the plot elements, arrows, labels, button and slider are bound to those names
 * or to model methods. The constructor gives the model its view reference, resets the model,
 * creates every element on the Swing event thread, and only then registers a listener for each
 * variable. Values move in two directions. read(String) copies one named view value into the
 * model, and propagateValues() pushes every model value whose flag is still true back to the view.
 * blockVariable(String) clears a flag, and a later read of that name or reset() sets it again.
 * reset() restores only the fixed element properties and then sets every flag back to true.
 */
package LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view for the KomplexeDivision model. The left plotting panel shows the z-plane with the
 * coloured square grid, the corner z1 and the divisor z2; the right one shows the u-plane with the
 * quotients u = z/z2 of every grid point.
 */
class KomplexeDivisionView extends EjsControl implements View {
  /**
   * Set once in the constructor. Supplies the play and pause state pushed in propagateValues() and
   * the translated strings used for titles, labels and the slider format.
   */
  private KomplexeDivisionSimulation _simulation = null;
  /**
   * Obtained by casting the simulation's model. Every read(String) branch writes into this object,
   * and propagateValues() reads from it.
   */
  private KomplexeDivision _model = null;

  /**
   * These element fields stay null until createControl() assigns them from the objects the new
   * elements return. Code that runs before createControl() finishes must not use them.
   */
  public Component Fenster;
  public JPanel Koordinatenbereich;
  public PlottingPanel2D Koordinatenfeld1;
  public ElementSet Quadratarray1;
  public InteractiveArrow Eckpfeil1;
  public InteractiveArrow Vektor1;
  public InteractivePoligon Einheitskreis1;
  public InteractiveParticle Eckpunkt1;
  public InteractiveParticle Ursprung1;
  public ElementText z1;
  public ElementText z2;
  public PlottingPanel2D Koordinatenfeld2;
  public ElementSet Quadratarray2;
  public InteractiveArrow Eckpfeil2;
  public InteractiveArrow Vektor2;
  public InteractivePoligon Einheitskreis2;
  public InteractiveParticle Eckpunkt2;
  public InteractiveArrow Summenvektor;
  public InteractiveParticle Ursprung2;
  public ElementText u;
  public JPanel Bedienungsbereich;
  public JButton Initialisieren;
  public JSliderDouble Quadratbreite;

  /**
   * One flag per model variable that is exchanged with the view. While a flag is false,
   * propagateValues() does not push that model value, so the view keeps its own.
   */
  private boolean __m_canBeChanged__ = true, __n_canBeChanged__ = true, __step_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __x0_canBeChanged__ = true, __y0_canBeChanged__ = true, __xe_canBeChanged__ = true, __ye_canBeChanged__ = true, __pMax_canBeChanged__ = true, __xvektor_canBeChanged__ = true, __yvektor_canBeChanged__ = true, __ve_canBeChanged__ = true, __we_canBeChanged__ = true, __colors_canBeChanged__ = true, __r_canBeChanged__ = true, __winkel_canBeChanged__ = true, __f_canBeChanged__ = true, __R_canBeChanged__ = true, __F_canBeChanged__ = true, __v_canBeChanged__ = true, __w_canBeChanged__ = true, __Potenz_canBeChanged__ = true;

  /**
   * The order of steps matters: model link, targets, model reset, first update, creation of the
   * elements, menu entries, second update, and the listeners last. With this order no listener
   * fires while the elements are still being built.
   */
  public KomplexeDivisionView(final KomplexeDivisionSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // Throws ClassCastException if the simulation holds a model of another class, so this view can
    // serve only a KomplexeDivision model.
    _model = (KomplexeDivision) _simulation.getModel();
    // The model gets its view reference before initialize() and createControl(), so model code run
    // during setup can reach this view.
    _model._view = this;
    // These names are what the property strings refer to, such as
    // "_model._method_for_Eckpfeil1_pressaction()". Renaming a target breaks every element action
    // and every %…% binding that uses it.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset before the first update(), so the view starts from the model's start
    // values rather than from leftovers of an earlier run.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // avoids updating until afterwards
    // If the jnlp.codebase property is missing or is not a valid URL, the exception is swallowed
    // and the user codebase is left as it was. Running outside a JNLP launch therefore continues
    // normally.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }

    // This first update runs while simulation updating is switched off and before any element
    // exists.
    update();
    // Swing components must be created on the event dispatch thread.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl() has finished, so the lines below see every
      // element. If creation throws or the wait is interrupted, the stack trace is printed and
      // construction goes on, and some element fields may still be null.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch (InvocationTargetException e) { e.printStackTrace(); }
      catch (InterruptedException e) { e.printStackTrace(); }
    }
    // Runs only after createControl(), so that every element is already registered when the menu
    // entries are added.
    addElementsMenuEntries();
    // A second update now that the elements exist. Updating is switched back on only after it.
    update();
    setUpdateSimulation(true);
    // Each registered name here has a matching branch in read(String), in propagateValues() and in
    // blockVariable(String). A new exchanged variable needs all four, plus a flag.
    addListener("m","apply(\"m\")");
    addListener("n","apply(\"n\")");
    addListener("step","apply(\"step\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("xe","apply(\"xe\")");
    addListener("ye","apply(\"ye\")");
    addListener("pMax","apply(\"pMax\")");
    addListener("xvektor","apply(\"xvektor\")");
    addListener("yvektor","apply(\"yvektor\")");
    addListener("ve","apply(\"ve\")");
    addListener("we","apply(\"we\")");
    addListener("colors","apply(\"colors\")");
    addListener("r","apply(\"r\")");
    addListener("winkel","apply(\"winkel\")");
    addListener("f","apply(\"f\")");
    addListener("R","apply(\"R\")");
    addListener("F","apply(\"F\")");
    addListener("v","apply(\"v\")");
    addListener("w","apply(\"w\")");
    addListener("Potenz","apply(\"Potenz\")");
  }

  /** The full read is empty; view changes reach the model through read(String). */
  public void read() {
  }

  /** Applies an specific change in the view */
  public void read(final String _name) {
    // The branches use plain if, not else-if. The names are distinct, so at most one branch
    // matches, and an unknown name changes nothing.
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
      // Setting the flag back to true after the copy lets the next propagateValues() push this
      // variable from the model again, undoing any earlier blockVariable("m").
      __m_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      // n is read with getInt, because the model field is an integer. Every other scalar here is
      // read with getDouble.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("step".equals(_name)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // The copy never resizes the model array; the same holds for every array branch below.
      double[] object = (double[])getValue("x").getObject();
      int length = object.length;
      // Worked example: if the view supplies 30 values and _model.x holds 25, only the first 25
      // are copied. If the view supplies 10, only x[0..9] change and x[10..24] keep their old
      // values.
      if (length > _model.x.length) length = _model.x.length;
      for (int i=0; i<length; i++) _model.x[i] = object[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      double[] object = (double[])getValue("y").getObject();
      int length = object.length;
      if (length > _model.y.length) length = _model.y.length;
      for (int i=0; i<length; i++) _model.y[i] = object[i];
      __y_canBeChanged__ = true;
    }
    if ("x0".equals(_name)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_name)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("xe".equals(_name)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_name)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    if ("pMax".equals(_name)) {
      _model.pMax = getDouble("pMax");
      __pMax_canBeChanged__ = true;
    }
    if ("xvektor".equals(_name)) {
      _model.xvektor = getDouble("xvektor");
      __xvektor_canBeChanged__ = true;
    }
    if ("yvektor".equals(_name)) {
      _model.yvektor = getDouble("yvektor");
      __yvektor_canBeChanged__ = true;
    }
    if ("ve".equals(_name)) {
      _model.ve = getDouble("ve");
      __ve_canBeChanged__ = true;
    }
    if ("we".equals(_name)) {
      _model.we = getDouble("we");
      __we_canBeChanged__ = true;
    }
    if ("colors".equals(_name)) {
      // colors is the only Object[] variable. It is cast like the double arrays, so a view value
      // of another array type throws ClassCastException here.
      Object[] object = (Object[])getValue("colors").getObject();
      int length = object.length;
      if (length > _model.colors.length) length = _model.colors.length;
      for (int i=0; i<length; i++) _model.colors[i] = object[i];
      __colors_canBeChanged__ = true;
    }
    if ("r".equals(_name)) {
      double[] object = (double[])getValue("r").getObject();
      int length = object.length;
      if (length > _model.r.length) length = _model.r.length;
      for (int i=0; i<length; i++) _model.r[i] = object[i];
      __r_canBeChanged__ = true;
    }
    if ("winkel".equals(_name)) {
      double[] object = (double[])getValue("winkel").getObject();
      int length = object.length;
      if (length > _model.winkel.length) length = _model.winkel.length;
      for (int i=0; i<length; i++) _model.winkel[i] = object[i];
      __winkel_canBeChanged__ = true;
    }
    if ("f".equals(_name)) {
      double[] object = (double[])getValue("f").getObject();
      int length = object.length;
      if (length > _model.f.length) length = _model.f.length;
      for (int i=0; i<length; i++) _model.f[i] = object[i];
      __f_canBeChanged__ = true;
    }
    if ("R".equals(_name)) {
      double[] object = (double[])getValue("R").getObject();
      int length = object.length;
      if (length > _model.R.length) length = _model.R.length;
      for (int i=0; i<length; i++) _model.R[i] = object[i];
      __R_canBeChanged__ = true;
    }
    if ("F".equals(_name)) {
      double[] object = (double[])getValue("F").getObject();
      int length = object.length;
      if (length > _model.F.length) length = _model.F.length;
      for (int i=0; i<length; i++) _model.F[i] = object[i];
      __F_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
      double[] object = (double[])getValue("v").getObject();
      int length = object.length;
      if (length > _model.v.length) length = _model.v.length;
      for (int i=0; i<length; i++) _model.v[i] = object[i];
      __v_canBeChanged__ = true;
    }
    if ("w".equals(_name)) {
      double[] object = (double[])getValue("w").getObject();
      int length = object.length;
      if (length > _model.w.length) length = _model.w.length;
      for (int i=0; i<length; i++) _model.w[i] = object[i];
      __w_canBeChanged__ = true;
    }
    if ("Potenz".equals(_name)) {
      _model.Potenz = getDouble("Potenz");
      __Potenz_canBeChanged__ = true;
    }
  }

  /** Propagate all changes in variables */
  public void propagateValues() {
    // The play and pause states have no flag, so they are pushed on every call whatever has been
    // blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A false flag skips only that one variable. The view then keeps its own value until
    // read(name) or reset() sets the flag to true.
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__step_canBeChanged__) setValue("step",_model.step);
    // The array fields are handed to setValue as they are, with the same no-resize rule as
    // read(String): their length is set by the model, not by the view.
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__y0_canBeChanged__) setValue("y0",_model.y0);
    if(__xe_canBeChanged__) setValue("xe",_model.xe);
    if(__ye_canBeChanged__) setValue("ye",_model.ye);
    if(__pMax_canBeChanged__) setValue("pMax",_model.pMax);
    if(__xvektor_canBeChanged__) setValue("xvektor",_model.xvektor);
    if(__yvektor_canBeChanged__) setValue("yvektor",_model.yvektor);
    if(__ve_canBeChanged__) setValue("ve",_model.ve);
    if(__we_canBeChanged__) setValue("we",_model.we);
    if(__colors_canBeChanged__) setValue("colors",_model.colors);
    if(__r_canBeChanged__) setValue("r",_model.r);
    if(__winkel_canBeChanged__) setValue("winkel",_model.winkel);
    if(__f_canBeChanged__) setValue("f",_model.f);
    if(__R_canBeChanged__) setValue("R",_model.R);
    if(__F_canBeChanged__) setValue("F",_model.F);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__w_canBeChanged__) setValue("w",_model.w);
    if(__Potenz_canBeChanged__) setValue("Potenz",_model.Potenz);
  }

  /** Stops the propagation of a variable */
  public void blockVariable(final String _name) {
    // Only clears a flag and touches no value. Blocking one name never affects the others.
    if ("m".equals(_name))  __m_canBeChanged__ = false;
    if ("n".equals(_name))  __n_canBeChanged__ = false;
    if ("step".equals(_name))  __step_canBeChanged__ = false;
    if ("x".equals(_name))  __x_canBeChanged__ = false;
    if ("y".equals(_name))  __y_canBeChanged__ = false;
    if ("x0".equals(_name))  __x0_canBeChanged__ = false;
    if ("y0".equals(_name))  __y0_canBeChanged__ = false;
    if ("xe".equals(_name))  __xe_canBeChanged__ = false;
    if ("ye".equals(_name))  __ye_canBeChanged__ = false;
    if ("pMax".equals(_name))  __pMax_canBeChanged__ = false;
    if ("xvektor".equals(_name))  __xvektor_canBeChanged__ = false;
    if ("yvektor".equals(_name))  __yvektor_canBeChanged__ = false;
    if ("ve".equals(_name))  __ve_canBeChanged__ = false;
    if ("we".equals(_name))  __we_canBeChanged__ = false;
    if ("colors".equals(_name))  __colors_canBeChanged__ = false;
    if ("r".equals(_name))  __r_canBeChanged__ = false;
    if ("winkel".equals(_name))  __winkel_canBeChanged__ = false;
    if ("f".equals(_name))  __f_canBeChanged__ = false;
    if ("R".equals(_name))  __R_canBeChanged__ = false;
    if ("F".equals(_name))  __F_canBeChanged__ = false;
    if ("v".equals(_name))  __v_canBeChanged__ = false;
    if ("w".equals(_name))  __w_canBeChanged__ = false;
    if ("Potenz".equals(_name))  __Potenz_canBeChanged__ = false;
  }

  /** Creates the control */
  private void createControl() {
    // A hidden 100x100 frame named _TOP_SECRET_ with waitForReset set, created before the visible
    // window. No other element in this file names it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100");
    // The main window, which every panel below is placed in. Closing it calls _model._onExit().
    // The title and size come from translateString, with the quoted text as the fallback.
    Fenster = (Component) addElement(new ControlFrame(),"Fenster")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("exit","true")
         .setProperty("onExit","_model._onExit()")
         .setProperty("waitForReset","true")
         .setProperty("title",_simulation.translateString("View.Fenster.title","\"Komplexe Division\""))
         .setProperty("layout","border")
         .setProperty("visible","true")
         .setProperty("location","0,0")
         .setProperty("size",_simulation.translateString("View.Fenster.size","\"800,600\""))
         .getObject();
    // One row of two plots: the z-plane on the left, the u-plane on the right.
    Koordinatenbereich = (JPanel) addElement(new ControlPanel(),"Koordinatenbereich")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Fenster")
         .setProperty("layout","GRID:1,2,0,0")
         .setProperty("borderType","RAISED_BEVEL")
         .getObject();
    // Both axes run from -pMax to pMax, so the square and z1 stay in view wherever they are dragged.
    Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenbereich")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%")
         .setProperty("maximumX","pMax")
         .setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%")
         .setProperty("maximumY","pMax")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z- Ebene: z1, z2\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Real (z)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Imaginaer (z)\""))
         .getObject();
    // The n*n grid points, each in its own colour from colors.
    Quadratarray1 = (ElementSet) addElement(new ControlParticleSet(),"Quadratarray1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("elementnumber","%_model._method_for_Quadratarray1_elementnumber()%")
         .setProperty("x","x")
         .setProperty("y","y")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","colors")
         .getObject();
    // From the origin to z1; dragging its head moves the corner and with it the square.
    Eckpfeil1 = (InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","xe")
         .setProperty("sizey","ye")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","true")
         .setProperty("pressaction","_model._method_for_Eckpfeil1_pressaction()")
         .setProperty("dragaction","_model._method_for_Eckpfeil1_dragaction()")
         .setProperty("style","ARROW")
         .setProperty("color","RED")
         .getObject();
    // From the origin to the divisor z2; dragging its head changes z2.
    Vektor1 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","xvektor")
         .setProperty("sizey","yvektor")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","true")
         .setProperty("dragaction","_model._method_for_Vektor1_dragaction()")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE")
         .getObject();
    // The unit circle, drawn as a grey polygon from 100 samples of (cos t, sin t) over one full
    // turn. It is not interactive.
    Einheitskreis1 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Einheitskreis1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("variable","t")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128")
         .getObject();
    // The only element created with enabled true. It sits on (xe, ye), the same point as the head
    // of Eckpfeil1, and dragging it calls its own model method.
    Eckpunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","xe")
         .setProperty("y","ye")
         .setProperty("sizex","0.12")
         .setProperty("sizey","0.12")
         .setProperty("enabled","true")
         .setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED")
         .getObject();
    // A fixed black dot at the origin that cannot be dragged. It marks the common tail of both
    // arrows.
    Ursprung1 = (InteractiveParticle) addElement(new ControlParticle(),"Ursprung1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0.08")
         .setProperty("sizey","0.08")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLACK")
         .getObject();
    // Labels at 0.65 of the way along z1 and z2.
    z1 = (ElementText) addElement(new ControlText2D(),"z1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_z1_x()%")
         .setProperty("y","%_model._method_for_z1_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.z1.text","\"z 1\""))
         .setProperty("lineColor","RED")
         .getObject();
    // Like z1, its position is computed by model methods on each update rather than bound to a
    // field.
    z2 = (ElementText) addElement(new ControlText2D(),"z2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_z2_x()%")
         .setProperty("y","%_model._method_for_z2_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.z2.text","\"z 2\""))
         .setProperty("lineColor","BLUE")
         .getObject();
    // The u-plane has fixed limits of -3 to 3, apart from maximumX, which is computed by a model
    // method. Quotients outside that window are not shown.
    Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenbereich")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-3")
         .setProperty("maximumX","%_model._method_for_Koordinatenfeld2_maximumX()%")
         .setProperty("minimumY","-3")
         .setProperty("maximumY","3")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u- Ebene;  z1/z2\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Real (u)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Imaginaer (u)\""))
         .getObject();
    // The quotients of the grid points, in the same colours as their originals.
    Quadratarray2 = (ElementSet) addElement(new ControlParticleSet(),"Quadratarray2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("elementnumber","%_model._method_for_Quadratarray2_elementnumber()%")
         .setProperty("x","v")
         .setProperty("y","w")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","colors")
         .getObject();
    // The arrow to the quotient (ve, we). Both enabled flags are false, so it only follows the
    // model and cannot be dragged.
    Eckpfeil2 = (InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","ve")
         .setProperty("sizey","we")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","RED")
         .getObject();
    // Vektor2 and Summenvektor are bound to nothing and stay hidden.
    Vektor2 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("visible","false")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE")
         .getObject();
    // The same unit circle as in the z-plane, drawn as a reference for the quotient's magnitude.
    Einheitskreis2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Einheitskreis2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("variable","t")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128")
         .getObject();
    // A marker on the head of Eckpfeil2 at (ve, we). Unlike Eckpunkt1 it is disabled, so the
    // quotient can be changed only by moving z1 or z2.
    Eckpunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","ve")
         .setProperty("y","we")
         .setProperty("sizex","0.12")
         .setProperty("sizey","0.12")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED")
         .getObject();
    Summenvektor = (InteractiveArrow) addElement(new ControlArrow(),"Summenvektor")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("visible","false")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","MAGENTA")
         .getObject();
    // A fixed origin marker for the u-plane, matching Ursprung1.
    Ursprung2 = (InteractiveParticle) addElement(new ControlParticle(),"Ursprung2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0.08")
         .setProperty("sizey","0.08")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLACK")
         .getObject();
    // Label at half the length of the quotient u.
    u = (ElementText) addElement(new ControlText2D(),"u")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","%_model._method_for_u_x()%")
         .setProperty("y","%_model._method_for_u_y()%")
         .setProperty("sizeX","0.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.u.text","\"z1/z2\""))
         .setProperty("lineColor","RED")
         .getObject();
    // The control strip along the bottom of the window. Its children are centred in one flow row
    // with no gaps.
    Bedienungsbereich = (JPanel) addElement(new ControlPanel(),"Bedienungsbereich")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","south")
         .setProperty("parent","Fenster")
         .setProperty("layout","FLOW:center,0,0")
         .setProperty("borderType","LOWERED_BEVEL")
         .getObject();
    // Clicking the button runs the model's Initialisieren method. Each element here also carries
    // updateAfterModelAction() as a second action after its model call.
    Initialisieren = (JButton) addElement(new ControlButton(),"Initialisieren")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Bedienungsbereich")
         .setProperty("text",_simulation.translateString("View.Initialisieren.text","\"Initialisieren\""))
         .setProperty("action","_model._method_for_Initialisieren_action()")
         .getObject();
    // The slider value matches the model's start width m.
    Quadratbreite = (JSliderDouble) addElement(new ControlSlider(),"Quadratbreite")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Bedienungsbereich")
         .setProperty("variable","m")
         .setProperty("value","0.9999604")
         .setProperty("minimum","0.1")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"Arraybreite: 0.00\""))
         .setProperty("pressaction","_model._method_for_Quadratbreite_pressaction()")
         .setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()")
         .setProperty("action","_model._method_for_Quadratbreite_action()")
         .setProperty("size","300,40")
         .getObject();
  }

  /**
   * Restores only the fixed properties of each element. Properties bound to model variables or
   * model methods follow the model.
   */
  public void reset() {
    // Only the title and visibility are restored. The window's size, location, layout and exit
    // action are left as they are.
    getElement("Fenster")
         .setProperty("title",_simulation.translateString("View.Fenster.title","\"Komplexe Division\""))
         .setProperty("visible","true");
    getElement("Koordinatenbereich")
         .setProperty("borderType","RAISED_BEVEL");
    // The axis limits are skipped here, because they follow pMax and model methods.
    getElement("Koordinatenfeld1")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z- Ebene: z1, z2\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Real (z)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Imaginaer (z)\""));
    getElement("Quadratarray1")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE");
    getElement("Eckpfeil1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","true")
         .setProperty("style","ARROW")
         .setProperty("color","RED");
    getElement("Vektor1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","true")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE");
    getElement("Einheitskreis1")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("variable","t")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128");
    getElement("Eckpunkt1")
         .setProperty("sizex","0.12")
         .setProperty("sizey","0.12")
         .setProperty("enabled","true")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED");
    getElement("Ursprung1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0.08")
         .setProperty("sizey","0.08")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLACK");
    getElement("z1")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.z1.text","\"z 1\""))
         .setProperty("lineColor","RED");
    getElement("z2")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.z2.text","\"z 2\""))
         .setProperty("lineColor","BLUE");
    // Restores the fixed u-plane limits. maximumX is left out, because it comes from a model
    // method.
    getElement("Koordinatenfeld2")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-3")
         .setProperty("minimumY","-3")
         .setProperty("maximumY","3")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u- Ebene;  z1/z2\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Real (u)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Imaginaer (u)\""));
    getElement("Quadratarray2")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE");
    getElement("Eckpfeil2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","RED");
    getElement("Vektor2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("visible","false")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE");
    getElement("Einheitskreis2")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("variable","t")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128");
    getElement("Eckpunkt2")
         .setProperty("sizex","0.12")
         .setProperty("sizey","0.12")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED");
    getElement("Summenvektor")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("visible","false")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","MAGENTA");
    getElement("Ursprung2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","0.08")
         .setProperty("sizey","0.08")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLACK");
    getElement("u")
         .setProperty("sizeX","0.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.u.text","\"z1/z2\""))
         .setProperty("lineColor","RED");
    getElement("Bedienungsbereich")
         .setProperty("borderType","LOWERED_BEVEL");
    getElement("Initialisieren")
         .setProperty("text",_simulation.translateString("View.Initialisieren.text","\"Initialisieren\""));
    // Restores the slider to the same start value, range, format and size that createControl()
    // gave it.
    getElement("Quadratbreite")
         .setProperty("value","0.9999604")
         .setProperty("minimum","0.1")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"Arraybreite: 0.00\""))
         .setProperty("size","300,40");
    // All flags are set back to true before super.reset(), so the next propagation pushes every
    // model value again.
    __m_canBeChanged__ = true; __n_canBeChanged__ = true; __step_canBeChanged__ = true; __x_canBeChanged__ = true; __y_canBeChanged__ = true; __x0_canBeChanged__ = true; __y0_canBeChanged__ = true; __xe_canBeChanged__ = true; __ye_canBeChanged__ = true; __pMax_canBeChanged__ = true; __xvektor_canBeChanged__ = true; __yvektor_canBeChanged__ = true; __ve_canBeChanged__ = true; __we_canBeChanged__ = true; __colors_canBeChanged__ = true; __r_canBeChanged__ = true; __winkel_canBeChanged__ = true; __f_canBeChanged__ = true; __R_canBeChanged__ = true; __F_canBeChanged__ = true; __v_canBeChanged__ = true; __w_canBeChanged__ = true; __Potenz_canBeChanged__ = true;
    // Runs last, after the flags are all true, so whatever the superclass reset triggers can again
    // propagate every model value.
    super.reset();
  }
}
