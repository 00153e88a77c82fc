/*
 * Builds the two-panel window for the sin z model and keeps the model's fields and the view's
 * values in step. The constructor links this view to the model, resets the model so that its
 * arrays exist, creates every control on the Swing event thread and then registers one listener
 * per exchanged variable. Values pass from the view into the model one name at a time through
 * read(String). They pass back through propagateValues(), which pushes every model value except
 * those switched off by blockVariable(). Controls are bound to a model variable by name or to a
 * model method written between % signs, and their slider, field, drag and button actions call the
 * model's rebuilding methods.
 */
package LanriVan.Konforme_Abbildungen.KomplexerSinus_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view for the KomplexerSinus model. The left plotting panel shows the z-plane with the
 * coloured square grid and the circle, the right one their images u = sin z.
 */
class KomplexerSinusView extends EjsControl implements View {
  /**
   * Set once in the constructor from its argument; translateString and the play state read by
   * propagateValues go through it.
   */
  private KomplexerSinusSimulation _simulation = null;
  /**
   * The model that this view edits directly: read(String) writes its public fields and
   * propagateValues reads them.
   */
  private KomplexerSinus _model = null;

  /**
   * Each public element field holds the object that getObject() returns in createControl, so all
   * of them stay null until createControl has run on the event thread.
   */
  public Component Fenster;
  public JPanel Koordinatenbereich;
  public JSliderDouble y_slider;
  public PlottingPanel2D Koordinatenfeld1;
  public ElementSet Quadratarray1;
  public ElementSet Kreisarray1;
  public InteractiveArrow Eckpfeil1;
  public InteractiveArrow Vektor1;
  public InteractivePoligon Einheitskreis1;
  public InteractiveParticle Eckpunkt1;
  public InteractiveParticle mpKreis1;
  public InteractiveParticle ersterKreispunkt1;
  public InteractiveParticle Kreis_Spiegelpunkt1;
  public ElementSegment segment;
  public ElementSegment segment2;
  public PlottingPanel2D Koordinatenfeld2;
  public ElementSet Quadratarray2;
  public ElementSet Kreisarray2;
  public InteractiveArrow Eckpfeil2;
  public InteractiveArrow Vektor2;
  public InteractivePoligon Einheitskreis2;
  public InteractiveParticle Eckpunkt2;
  public InteractiveParticle ersterKreispunkt2;
  public InteractiveParticle Kreis_Spiegelpunkt2;
  public JPanel Bedienungsbereich;
  public JPanel x_;
  public JTextField y_field;
  public JTextField x_field;
  /**
   * Holds the slider widget, not the scale itself; the number it sets lives in _model.Skala_z and
   * is reached through the variable name "Skala_z".
   */
  public JSliderDouble Skala_z;
  public JSliderDouble x_slider;
  /**
   * The slider for the u-plane scale, as above; its number lives in _model.Skala_u.
   */
  public JSliderDouble Skala_u;
  public JPanel panel;
  public JButton Initialisieren;
  /**
   * The two-state button is kept under the JButton type; its Play and Pause actions are set in
   * createControl.
   */
  public JButton twoStateButton;
  public JSliderDouble Quadratbreite;
  public JSliderDouble Kreisdurchmesser;

  /**
   * One flag per model variable that is exchanged with the view. While a flag is false,
   * propagateValues() does not push that model value, so the view keeps its own.
   */
  private boolean __m_canBeChanged__ = true, __n_canBeChanged__ = true, __step_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __xe_canBeChanged__ = true, __ye_canBeChanged__ = true, __colors_canBeChanged__ = true, __v_canBeChanged__ = true, __w_canBeChanged__ = true, __ve_canBeChanged__ = true, __we_canBeChanged__ = true, __nk_canBeChanged__ = true, __xm_canBeChanged__ = true, __ym_canBeChanged__ = true, __Kreisradius_canBeChanged__ = true, __phi_canBeChanged__ = true, __dphi_canBeChanged__ = true, __xk_canBeChanged__ = true, __yk_canBeChanged__ = true, __uk_canBeChanged__ = true, __vk_canBeChanged__ = true, __Skala_z_canBeChanged__ = true, __Skala_u_canBeChanged__ = true;

  public KomplexerSinusView(final KomplexerSinusSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // KomplexerSinus passes itself to the KomplexerSinusSimulation it creates; the cast throws a
    // ClassCastException if getModel() returns any other model type.
    _model = (KomplexerSinus) _simulation.getModel();
    // The model gets its view reference before initialize() and createControl(), so model code run
    // during setup can reach this view.
    _model._view = this;
    // The names "_simulation" and "_model" registered here are the prefixes of the action strings
    // set in createControl, such as "_model._method_for_x_slider_action()", so both targets are
    // added before createControl runs.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // _resetModel allocates x, y, colors, v and w with n*n = 100 entries and xk, yk, uk and vk
    // with nk = 72 entries. The model methods that controls are bound to read these arrays, for
    // example xk[0] for Vektor1, and read(String) clips its copies to their lengths.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // avoids updating until afterwards
    // If the jnlp.codebase property is missing or is not a valid URL, the exception is swallowed
    // and construction goes on without setting a codebase here.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }

    // Called once here, before the controls exist, and again after createControl; simulation
    // updates stay switched off for both calls.
    update();
    // Swing components must be created on the event dispatch thread.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks this thread until createControl has finished, so the menu entries and
      // the second update see the built controls; an exception thrown inside createControl, or an
      // interrupt, is only printed and construction continues.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch (InvocationTargetException e) { e.printStackTrace(); }
      catch (InterruptedException e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    // Switched back on only after both setup updates have run.
    setUpdateSimulation(true);
    // One listener per exchanged variable, 24 in all, each with the action apply("name") for its
    // own name; the list matches the 24 names handled by read(String), propagateValues and
    // blockVariable.
    addListener("m","apply(\"m\")");
    addListener("n","apply(\"n\")");
    addListener("step","apply(\"step\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xe","apply(\"xe\")");
    addListener("ye","apply(\"ye\")");
    addListener("colors","apply(\"colors\")");
    addListener("v","apply(\"v\")");
    addListener("w","apply(\"w\")");
    addListener("ve","apply(\"ve\")");
    addListener("we","apply(\"we\")");
    addListener("nk","apply(\"nk\")");
    addListener("xm","apply(\"xm\")");
    addListener("ym","apply(\"ym\")");
    addListener("Kreisradius","apply(\"Kreisradius\")");
    addListener("phi","apply(\"phi\")");
    addListener("dphi","apply(\"dphi\")");
    addListener("xk","apply(\"xk\")");
    addListener("yk","apply(\"yk\")");
    addListener("uk","apply(\"uk\")");
    addListener("vk","apply(\"vk\")");
    addListener("Skala_z","apply(\"Skala_z\")");
    addListener("Skala_u","apply(\"Skala_u\")");
  }

  /** The full read is empty; view changes reach the model through read(String). */
  public void read() {
  }

  /** Applies an specific change in the view */
  public void read(final String _name) {
    // Every branch follows one pattern: copy the view's value into the model field and set that
    // variable's flag back to true, which undoes an earlier blockVariable call for it. The names
    // are distinct, so at most one branch matches; an unknown name matches none and changes
    // nothing.
    if ("m".equals(_name)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    // Only the count changes here; the grid arrays keep the length n*n that _resetModel gave them
    // and are not reallocated.
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    // The model derives step as m/(n-1) and sets it again on the next quadratmitfuehren call, so a
    // value written here lasts only until then.
    if ("step".equals(_name)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // The copy never resizes the model array; the same holds for every array branch below.
      double[] object = (double[])getValue("x").getObject();
      int length = object.length;
      // Worked example: if a view array of 120 values is copied into a model array of 100, the
      // copy stops after index 99. If the view array has 80 values, indices 0 to 79 are
      // overwritten and 80 to 99 keep their old values.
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
    if ("xe".equals(_name)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_name)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    // The entries are copied as references, so the model's colors array then holds the same Color
    // objects as the view's array.
    if ("colors".equals(_name)) {
      Object[] object = (Object[])getValue("colors").getObject();
      int length = object.length;
      if (length > _model.colors.length) length = _model.colors.length;
      for (int i=0; i<length; i++) _model.colors[i] = object[i];
      __colors_canBeChanged__ = true;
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
    // ve and we are overwritten on the next calcQuadrat with element 0 of v and w, the image of
    // the corner point.
    if ("ve".equals(_name)) {
      _model.ve = getDouble("ve");
      __ve_canBeChanged__ = true;
    }
    if ("we".equals(_name)) {
      _model.we = getDouble("we");
      __we_canBeChanged__ = true;
    }
    // As with n, a new nk does not resize xk, yk, uk or vk, which keep the length set by
    // _resetModel.
    if ("nk".equals(_name)) {
      _model.nk = getInt("nk");
      __nk_canBeChanged__ = true;
    }
    if ("xm".equals(_name)) {
      _model.xm = getDouble("xm");
      __xm_canBeChanged__ = true;
    }
    if ("ym".equals(_name)) {
      _model.ym = getDouble("ym");
      __ym_canBeChanged__ = true;
    }
    if ("Kreisradius".equals(_name)) {
      _model.Kreisradius = getDouble("Kreisradius");
      __Kreisradius_canBeChanged__ = true;
    }
    // No wrapping into the range 0 to 2π happens here; _evolution1 takes 2π off phi once, when a
    // step reaches or passes it.
    if ("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("dphi".equals(_name)) {
      _model.dphi = getDouble("dphi");
      __dphi_canBeChanged__ = true;
    }
    if ("xk".equals(_name)) {
      double[] object = (double[])getValue("xk").getObject();
      int length = object.length;
      if (length > _model.xk.length) length = _model.xk.length;
      for (int i=0; i<length; i++) _model.xk[i] = object[i];
      __xk_canBeChanged__ = true;
    }
    if ("yk".equals(_name)) {
      double[] object = (double[])getValue("yk").getObject();
      int length = object.length;
      if (length > _model.yk.length) length = _model.yk.length;
      for (int i=0; i<length; i++) _model.yk[i] = object[i];
      __yk_canBeChanged__ = true;
    }
    if ("uk".equals(_name)) {
      double[] object = (double[])getValue("uk").getObject();
      int length = object.length;
      if (length > _model.uk.length) length = _model.uk.length;
      for (int i=0; i<length; i++) _model.uk[i] = object[i];
      __uk_canBeChanged__ = true;
    }
    if ("vk".equals(_name)) {
      double[] object = (double[])getValue("vk").getObject();
      int length = object.length;
      if (length > _model.vk.length) length = _model.vk.length;
      for (int i=0; i<length; i++) _model.vk[i] = object[i];
      __vk_canBeChanged__ = true;
    }
    // Skala_z and Skala_u are int fields in the model, so they are read with getInt; the sliders
    // that set them run from 1 to 10.
    if ("Skala_z".equals(_name)) {
      _model.Skala_z = getInt("Skala_z");
      __Skala_z_canBeChanged__ = true;
    }
    if ("Skala_u".equals(_name)) {
      _model.Skala_u = getInt("Skala_u");
      __Skala_u_canBeChanged__ = true;
    }
  }

  /** Propagate all changes in variables */
  public void propagateValues() {
    // These two run-state values are pushed on every call, with no flag; twoStateButton is bound
    // to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("xe") this call skips xe, and the view keeps its own corner
    // value until read("xe") or reset() sets the flag to true again.
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__step_canBeChanged__) setValue("step",_model.step);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__xe_canBeChanged__) setValue("xe",_model.xe);
    if(__ye_canBeChanged__) setValue("ye",_model.ye);
    if(__colors_canBeChanged__) setValue("colors",_model.colors);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__w_canBeChanged__) setValue("w",_model.w);
    if(__ve_canBeChanged__) setValue("ve",_model.ve);
    if(__we_canBeChanged__) setValue("we",_model.we);
    if(__nk_canBeChanged__) setValue("nk",_model.nk);
    if(__xm_canBeChanged__) setValue("xm",_model.xm);
    if(__ym_canBeChanged__) setValue("ym",_model.ym);
    if(__Kreisradius_canBeChanged__) setValue("Kreisradius",_model.Kreisradius);
    if(__phi_canBeChanged__) setValue("phi",_model.phi);
    if(__dphi_canBeChanged__) setValue("dphi",_model.dphi);
    if(__xk_canBeChanged__) setValue("xk",_model.xk);
    if(__yk_canBeChanged__) setValue("yk",_model.yk);
    if(__uk_canBeChanged__) setValue("uk",_model.uk);
    if(__vk_canBeChanged__) setValue("vk",_model.vk);
    if(__Skala_z_canBeChanged__) setValue("Skala_z",_model.Skala_z);
    if(__Skala_u_canBeChanged__) setValue("Skala_u",_model.Skala_u);
  }

  /** Stops the propagation of a variable */
  public void blockVariable(final String _name) {
    // Each name switches off only its own flag. The checks are separate, and an unknown name
    // changes nothing and prints no warning.
    if ("m".equals(_name))  __m_canBeChanged__ = false;
    if ("n".equals(_name))  __n_canBeChanged__ = false;
    if ("step".equals(_name))  __step_canBeChanged__ = false;
    if ("x".equals(_name))  __x_canBeChanged__ = false;
    if ("y".equals(_name))  __y_canBeChanged__ = false;
    if ("xe".equals(_name))  __xe_canBeChanged__ = false;
    if ("ye".equals(_name))  __ye_canBeChanged__ = false;
    if ("colors".equals(_name))  __colors_canBeChanged__ = false;
    if ("v".equals(_name))  __v_canBeChanged__ = false;
    if ("w".equals(_name))  __w_canBeChanged__ = false;
    if ("ve".equals(_name))  __ve_canBeChanged__ = false;
    if ("we".equals(_name))  __we_canBeChanged__ = false;
    if ("nk".equals(_name))  __nk_canBeChanged__ = false;
    if ("xm".equals(_name))  __xm_canBeChanged__ = false;
    if ("ym".equals(_name))  __ym_canBeChanged__ = false;
    if ("Kreisradius".equals(_name))  __Kreisradius_canBeChanged__ = false;
    if ("phi".equals(_name))  __phi_canBeChanged__ = false;
    if ("dphi".equals(_name))  __dphi_canBeChanged__ = false;
    if ("xk".equals(_name))  __xk_canBeChanged__ = false;
    if ("yk".equals(_name))  __yk_canBeChanged__ = false;
    if ("uk".equals(_name))  __uk_canBeChanged__ = false;
    if ("vk".equals(_name))  __vk_canBeChanged__ = false;
    if ("Skala_z".equals(_name))  __Skala_z_canBeChanged__ = false;
    if ("Skala_u".equals(_name))  __Skala_u_canBeChanged__ = false;
  }

  /** Creates the control */
  private void createControl() {
    // An invisible 100 by 100 frame named _TOP_SECRET_ is added before the main window; no element
    // in this view names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100");
    // The window is 874 by 518 pixels. The model's _getEjsAppletDimension reports 874 by 541,
    // which is 23 pixels more in height. The exit property is true, and onExit calls
    // _model._onExit().
    Fenster = (Component) addElement(new ControlFrame(),"Fenster")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("exit","true")
         .setProperty("onExit","_model._onExit()")
         .setProperty("waitForReset","true")
         .setProperty("title",_simulation.translateString("View.Fenster.title","\"Konforme Abbildung:  Komplexer Sinus\""))
         .setProperty("layout","border")
         .setProperty("visible","true")
         .setProperty("location","0,0")
         .setProperty("size",_simulation.translateString("View.Fenster.size","\"874,518\""))
         .getObject();
    // The vertical y slider next to the z-plane, then the u-plane.
    Koordinatenbereich = (JPanel) addElement(new ControlPanel(),"Koordinatenbereich")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Fenster")
         .setProperty("layout","FLOW:center,0,0")
         .setProperty("borderType","RAISED_BEVEL")
         .getObject();
    // Sets the imaginary part ye of the corner z; its range follows the z-plane scale.
    y_slider = (JSliderDouble) addElement(new ControlSlider(),"y_slider")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenbereich")
         .setProperty("variable","ye")
         .setProperty("value","0.0")
         .setProperty("minimum","%_model._method_for_y_slider_minimum()%")
         .setProperty("maximum","%_model._method_for_y_slider_maximum()%")
         .setProperty("format",_simulation.translateString("View.y_slider.format","\"y=0.00\""))
         .setProperty("orientation","VERTICAL")
         .setProperty("dragaction","_model._method_for_y_slider_dragaction()")
         .setProperty("action","_model._method_for_y_slider_action()")
         .setProperty("size",_simulation.translateString("View.y_slider.size","\"50,300\""))
         .getObject();
    // Both axes run from -Skala_z to Skala_z.
    Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenbereich")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%")
         .setProperty("maximumX","Skala_z")
         .setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%")
         .setProperty("maximumY","Skala_z")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","z-Ebene"))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Realteil (z)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Imaginaerteil (z)\""))
         .setProperty("size",_simulation.translateString("View.Koordinatenfeld1.size","\"400,400\""))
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
    // The nk circle points round mpKreis1.
    Kreisarray1 = (ElementSet) addElement(new ControlParticleSet(),"Kreisarray1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("elementnumber","nk")
         .setProperty("x","xk")
         .setProperty("y","yk")
         .setProperty("sizex","0.04")
         .setProperty("sizey","0.04")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLUE")
         .getObject();
    // From the origin to the corner z; dragging its head moves the corner and with it the square.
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
    // From the origin to the first circle point.
    Vektor1 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","%_model._method_for_Vektor1_sizex()%")
         .setProperty("sizey","%_model._method_for_Vektor1_sizey()%")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE")
         .getObject();
    // The unit circle |z| = 1, drawn in grey as the curve (cos t, sin t) at 100 points for t from
    // 0 to 2π; it reads no model variable.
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
    // The corner z = xe + i*ye; dragging it moves the square.
    Eckpunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","xe")
         .setProperty("y","ye")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","true")
         .setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED")
         .getObject();
    // The centre of the circle; dragging it moves the circle.
    mpKreis1 = (InteractiveParticle) addElement(new ControlParticle(),"mpKreis1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","xm")
         .setProperty("y","ym")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","true")
         .setProperty("dragaction","_model._method_for_mpKreis1_dragaction()")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","CYAN")
         .getObject();
    // A yellow marker at xk[0], yk[0], the circle point at angle phi; it cannot be dragged. Each
    // Play step adds dphi = 2π/36, so this marker and Vektor1 go once round the circle in 36
    // steps, while the 72 circle points lie 2π/72 apart, two spacings per step.
    ersterKreispunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"ersterKreispunkt1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_ersterKreispunkt1_x()%")
         .setProperty("y","%_model._method_for_ersterKreispunkt1_y()%")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","YELLOW")
         .getObject();
    // The circle point opposite the first one.
    Kreis_Spiegelpunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"Kreis_Spiegelpunkt1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_Kreis_Spiegelpunkt1_x()%")
         .setProperty("y","%_model._method_for_Kreis_Spiegelpunkt1_y()%")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","GREEN")
         .getObject();
    // The lines Re z = -pi/2 (segment) and Re z = pi/2 (segment2) bound the strip mapped one to one.
    segment = (ElementSegment) addElement(new ControlSegment2D(),"segment")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_segment_x()%")
         .setProperty("y","%_model._method_for_segment_y()%")
         .setProperty("sizeX","0")
         .setProperty("sizeY","%_model._method_for_segment_sizeY()%")
         .setProperty("lineColor","MAGENTA")
         .setProperty("lineWidth","1")
         .getObject();
    // The second line, at Re z = π/2 ≈ 1.571. Both lines start at y = -Skala_z with width 0 and
    // sizeY 2·Skala_z, so each crosses the full plot height: for Skala_z = 2 they run from -2 to
    // 2. With Skala_z = 1 both lines at ±1.571 fall outside the x range of -1 to 1.
    segment2 = (ElementSegment) addElement(new ControlSegment2D(),"segment2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld1")
         .setProperty("x","%_model._method_for_segment2_x()%")
         .setProperty("y","%_model._method_for_segment2_y()%")
         .setProperty("sizeX","0")
         .setProperty("sizeY","%_model._method_for_segment2_sizeY()%")
         .setProperty("lineColor","MAGENTA")
         .setProperty("lineWidth","1")
         .getObject();
    // Both axes run from -Skala_u to Skala_u.
    Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenbereich")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","%_model._method_for_Koordinatenfeld2_minimumX()%")
         .setProperty("maximumX","Skala_u")
         .setProperty("minimumY","%_model._method_for_Koordinatenfeld2_minimumY()%")
         .setProperty("maximumY","Skala_u")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u-Ebene\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Realteil (u)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Imaginaerteil (u)\""))
         .setProperty("size",_simulation.translateString("View.Koordinatenfeld2.size","\"400,400\""))
         .getObject();
    // The images of the grid points, in the colours of their originals.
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
    // The nk images uk, vk computed by calcKreis, in the same blue as Kreisarray1; index k here is
    // the image of index k there.
    Kreisarray2 = (ElementSet) addElement(new ControlParticleSet(),"Kreisarray2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("elementnumber","nk")
         .setProperty("x","uk")
         .setProperty("y","vk")
         .setProperty("sizex","0.04")
         .setProperty("sizey","0.04")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLUE")
         .getObject();
    // An arrow from the origin to ve + i·we, which calcQuadrat takes from element 0 of v and w,
    // the image of the corner. For the default corner 0 it has zero length, since sin 0 = 0. It
    // has enabled and enabledSecondary false and no action, so it moves only when the corner in
    // the z-plane moves.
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
    // An arrow to uk[0], vk[0], the image of the first circle point; it has no action and follows
    // kreismitfuehren.
    Vektor2 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","0")
         .setProperty("y","0")
         .setProperty("sizex","%_model._method_for_Vektor2_sizex()%")
         .setProperty("sizey","%_model._method_for_Vektor2_sizey()%")
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE")
         .getObject();
    // The same grey unit circle, here |u| = 1 in the u-plane.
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
    // The image of the corner.
    Eckpunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","ve")
         .setProperty("y","we")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED")
         .getObject();
    // The yellow image of the first circle point. Worked example with xm = -1, ym = 1, Kreisradius
    // = 0.5 and phi = 0: the point is -0.5 + i, and sin(-0.5)·cosh 1 ≈ -0.479·1.543 ≈ -0.740 and
    // cos(-0.5)·sinh 1 ≈ 0.878·1.175 ≈ 1.031, so the marker sits near (-0.740, 1.031).
    ersterKreispunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"ersterKreispunkt2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","%_model._method_for_ersterKreispunkt2_x()%")
         .setProperty("y","%_model._method_for_ersterKreispunkt2_y()%")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","YELLOW")
         .getObject();
    // Computed from the mirror point 2·M − P rather than read from uk and vk. Because nk = 72 is
    // even, circle point 36 lies at phi + π, which is that mirror point, so this marker lands on
    // uk[36], vk[36] up to rounding. Defaults: the mirror of -0.5 + i is -1.5 + i, whose image is
    // about (-1.539, 0.083).
    Kreis_Spiegelpunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"Kreis_Spiegelpunkt2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Koordinatenfeld2")
         .setProperty("x","%_model._method_for_Kreis_Spiegelpunkt2_x()%")
         .setProperty("y","%_model._method_for_Kreis_Spiegelpunkt2_y()%")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","GREEN")
         .getObject();
    // Two rows: the corner, the scales and the parameter in x_; the buttons and the sizes in panel.
    Bedienungsbereich = (JPanel) addElement(new ControlPanel(),"Bedienungsbereich")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","south")
         .setProperty("parent","Fenster")
         .setProperty("layout","GRID:2,1,0,0")
         .setProperty("borderType","LOWERED_BEVEL")
         .setProperty("size",_simulation.translateString("View.Bedienungsbereich.size","\"700,80\""))
         .getObject();
    // The first grid row; the elements that name x_ as parent appear in a centred flow, in the
    // order y_field, x_field, Skala_z, x_slider, Skala_u.
    x_ = (JPanel) addElement(new ControlPanel(),"x_")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Bedienungsbereich")
         .setProperty("layout","FLOW:center,0,0")
         .getObject();
    // Shares the variable ye with y_slider, so a typed value moves the same corner; its action
    // rebuilds the square with quadratmitfuehren. The field shows three decimals, the slider two.
    y_field = (JTextField) addElement(new ControlParsedNumberField(),"y_field")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","x_")
         .setProperty("variable","ye")
         .setProperty("format",_simulation.translateString("View.y_field.format","\"y = 0.000\""))
         .setProperty("action","_model._method_for_y_field_action()")
         .setProperty("size",_simulation.translateString("View.y_field.size","\"70,30\""))
         .getObject();
    // The same for xe, which this field shares with x_slider.
    x_field = (JTextField) addElement(new ControlParsedNumberField(),"x_field")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","x_")
         .setProperty("variable","xe")
         .setProperty("format",_simulation.translateString("View.x_field.format","\"x = 0.000\""))
         .setProperty("action","_model._method_for_x_field_action()")
         .setProperty("size",_simulation.translateString("View.x_field.size","\"70,30\""))
         .getObject();
    // The z-plane scale, from 1 to 10 with 10 ticks and closest true. It has no action: the plot
    // limits, the ranges of x_slider and y_slider and the strip lines read Skala_z through their
    // bindings, and the grid does not depend on it. Example: Skala_z = 5 gives axes and corner
    // sliders from -5 to 5.
    Skala_z = (JSliderDouble) addElement(new ControlSlider(),"Skala_z")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","x_")
         .setProperty("variable","Skala_z")
         .setProperty("value","2")
         .setProperty("minimum","1")
         .setProperty("maximum","10")
         .setProperty("format",_simulation.translateString("View.Skala_z.format","\"Skala_z = 0\""))
         .setProperty("ticks","10")
         .setProperty("closest","true")
         .setProperty("size","70,40")
         .getObject();
    // Sets the real part xe of the corner z.
    x_slider = (JSliderDouble) addElement(new ControlSlider(),"x_slider")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","x_")
         .setProperty("variable","xe")
         .setProperty("value","0.0")
         .setProperty("minimum","%_model._method_for_x_slider_minimum()%")
         .setProperty("maximum","%_model._method_for_x_slider_maximum()%")
         .setProperty("format",_simulation.translateString("View.x_slider.format","\"x = 0.00\""))
         .setProperty("dragaction","_model._method_for_x_slider_dragaction()")
         .setProperty("action","_model._method_for_x_slider_action()")
         .setProperty("size",_simulation.translateString("View.x_slider.size","\"500,30\""))
         .getObject();
    // The u-plane scale, with the same range and a default of 3; only the limits of
    // Koordinatenfeld2 read it.
    Skala_u = (JSliderDouble) addElement(new ControlSlider(),"Skala_u")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","x_")
         .setProperty("variable","Skala_u")
         .setProperty("value","3")
         .setProperty("minimum","1")
         .setProperty("maximum","10")
         .setProperty("format",_simulation.translateString("View.Skala_u.format","\"Skala_u = 0\""))
         .setProperty("ticks","10")
         .setProperty("closest","true")
         .setProperty("size","70,40")
         .getObject();
    // The second grid row: Initialisieren, twoStateButton, Quadratbreite and Kreisdurchmesser, in
    // that order.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Bedienungsbereich")
         .setProperty("layout","FLOW:center,0,0")
         .getObject();
    // initialisieren restores m, the corner, the centre, the radius, phi and both scales, then
    // recomputes everything with abbilden. It leaves n, nk and dphi unchanged and does not pause a
    // running simulation.
    Initialisieren = (JButton) addElement(new ControlButton(),"Initialisieren")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel")
         .setProperty("text",_simulation.translateString("View.Initialisieren.text","Initialisieren"))
         .setProperty("action","_model._method_for_Initialisieren_action()")
         .getObject();
    // Play turns the first circle point round the circle; Pause stops it.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel")
         .setProperty("variable","_isPaused")
         .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
         .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
         .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
         .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
         .getObject();
    // The width m of the square, from 0.1 to 2.0. Dragging and releasing both call
    // quadratmitfuehren, which recomputes step = m/(n-1) before laying out the grid. With n = 10,
    // m = 1 gives step 1/9 ≈ 0.111 and m = 2 gives 2/9 ≈ 0.222; in both cases the last row and
    // column lie m away from the corner.
    Quadratbreite = (JSliderDouble) addElement(new ControlSlider(),"Quadratbreite")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel")
         .setProperty("variable","m")
         .setProperty("value","1.0")
         .setProperty("minimum","0.1")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Quadratbreite.format","Quadratbreite: 0.00"))
         .setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()")
         .setProperty("action","_model._method_for_Quadratbreite_action()")
         .setProperty("size",_simulation.translateString("View.Quadratbreite.size","\"300,30\""))
         .getObject();
    // Sets the radius of the circle, as its label says.
    Kreisdurchmesser = (JSliderDouble) addElement(new ControlSlider(),"Kreisdurchmesser")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","panel")
         .setProperty("variable","Kreisradius")
         .setProperty("value","0.5")
         .setProperty("minimum","0.05")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Kreisdurchmesser.format","\"Kreisradiusr: 0.00\""))
         .setProperty("dragaction","_model._method_for_Kreisdurchmesser_dragaction()")
         .setProperty("action","_model._method_for_Kreisdurchmesser_action()")
         .setProperty("size",_simulation.translateString("View.Kreisdurchmesser.size","\"300,30\""))
         .getObject();
  }

  /**
   * Restores only the fixed properties of each element. Properties bound to model variables or
   * model methods follow the model.
   */
  public void reset() {
    // Only the title and visibility come back; the location, size, layout and exit settings from
    // createControl are not reapplied.
    getElement("Fenster")
         .setProperty("title",_simulation.translateString("View.Fenster.title","\"Konforme Abbildung:  Komplexer Sinus\""))
         .setProperty("visible","true");
    getElement("Koordinatenbereich")
         .setProperty("borderType","RAISED_BEVEL");
    // The minimum, maximum, variable ye and both actions are not touched; only the value, format,
    // orientation and size are set again.
    getElement("y_slider")
         .setProperty("value","0.0")
         .setProperty("format",_simulation.translateString("View.y_slider.format","\"y=0.00\""))
         .setProperty("orientation","VERTICAL")
         .setProperty("size",_simulation.translateString("View.y_slider.size","\"50,300\""));
    // The axis limits are not set here: the minima come from
    // _method_for_Koordinatenfeld1_minimumX/Y and the maxima name Skala_z.
    getElement("Koordinatenfeld1")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","z-Ebene"))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Realteil (z)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Imaginaerteil (z)\""))
         .setProperty("size",_simulation.translateString("View.Koordinatenfeld1.size","\"400,400\""));
    // color stays bound to colors, elementnumber to n*n and the positions to x and y, so only the
    // marker size, enabled and style are restored.
    getElement("Quadratarray1")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE");
    // Unlike Quadratarray1, this set has a fixed BLUE colour, which is restored; elementnumber
    // stays bound to nk.
    getElement("Kreisarray1")
         .setProperty("sizex","0.04")
         .setProperty("sizey","0.04")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLUE");
    // sizex and sizey still name xe and ye, and the press and drag actions are set only once, in
    // createControl.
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
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE");
    // Every property of the curve is restored except its parent, its variable name t and the
    // second action.
    getElement("Einheitskreis1")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128");
    // The position follows xe and ye, so only the look is restored, with enabled true, and the
    // marker stays draggable after a reset.
    getElement("Eckpunkt1")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","true")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED");
    // The same as Eckpunkt1, with the position bound to xm and ym.
    getElement("mpKreis1")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","true")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","CYAN");
    // The position still comes from _method_for_ersterKreispunkt1_x/y, that is from xk[0] and
    // yk[0].
    getElement("ersterKreispunkt1")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","YELLOW");
    getElement("Kreis_Spiegelpunkt1")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","GREEN");
    // x, y and sizeY still come from model methods; only the zero width and the line style are
    // fixed values.
    getElement("segment")
         .setProperty("sizeX","0")
         .setProperty("lineColor","MAGENTA")
         .setProperty("lineWidth","1");
    // The same for the line at Re z = π/2.
    getElement("segment2")
         .setProperty("sizeX","0")
         .setProperty("lineColor","MAGENTA")
         .setProperty("lineWidth","1");
    // As for Koordinatenfeld1, with Skala_u in place of Skala_z for the limits.
    getElement("Koordinatenfeld2")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u-Ebene\""))
         .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Realteil (u)\""))
         .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Imaginaerteil (u)\""))
         .setProperty("size",_simulation.translateString("View.Koordinatenfeld2.size","\"400,400\""));
    getElement("Quadratarray2")
         .setProperty("sizex","0.06")
         .setProperty("sizey","0.06")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE");
    getElement("Kreisarray2")
         .setProperty("sizex","0.04")
         .setProperty("sizey","0.04")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("color","BLUE");
    // Unlike Eckpfeil1, this arrow is restored with enabledSecondary false and has no press or
    // drag action; sizex and sizey stay bound to ve and we.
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
         .setProperty("enabled","false")
         .setProperty("enabledSecondary","false")
         .setProperty("style","ARROW")
         .setProperty("color","BLUE");
    getElement("Einheitskreis2")
         .setProperty("points","100")
         .setProperty("min","0")
         .setProperty("max","6.283185307179586")
         .setProperty("functionx","cos(t)")
         .setProperty("functiony","sin(t)")
         .setProperty("javaSyntax","false")
         .setProperty("enabled","false")
         .setProperty("color","128,128,128");
    // enabled false here, against true for Eckpunkt1: this image moves only when the corner in the
    // z-plane moves.
    getElement("Eckpunkt2")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","RED");
    getElement("ersterKreispunkt2")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","YELLOW");
    getElement("Kreis_Spiegelpunkt2")
         .setProperty("sizex","10")
         .setProperty("sizey","10")
         .setProperty("pixelSize","true")
         .setProperty("enabled","false")
         .setProperty("style","ELLIPSE")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","GREEN");
    // The GRID layout of two rows and the parent stay as created.
    getElement("Bedienungsbereich")
         .setProperty("borderType","LOWERED_BEVEL")
         .setProperty("size",_simulation.translateString("View.Bedienungsbereich.size","\"700,80\""));
    // No property is set for x_; the call only looks the element up.
    getElement("x_");
    getElement("y_field")
         .setProperty("format",_simulation.translateString("View.y_field.format","\"y = 0.000\""))
         .setProperty("size",_simulation.translateString("View.y_field.size","\"70,30\""));
    getElement("x_field")
         .setProperty("format",_simulation.translateString("View.x_field.format","\"x = 0.000\""))
         .setProperty("size",_simulation.translateString("View.x_field.size","\"70,30\""));
    // The value 2 matches Skala_z = 2 in _resetModel and in initialisieren; the range and ticks
    // are restored as created.
    getElement("Skala_z")
         .setProperty("value","2")
         .setProperty("minimum","1")
         .setProperty("maximum","10")
         .setProperty("format",_simulation.translateString("View.Skala_z.format","\"Skala_z = 0\""))
         .setProperty("ticks","10")
         .setProperty("closest","true")
         .setProperty("size","70,40");
    // The value 0.0 matches xe = 0 in _resetModel; minimum and maximum stay bound to -Skala_z and
    // Skala_z.
    getElement("x_slider")
         .setProperty("value","0.0")
         .setProperty("format",_simulation.translateString("View.x_slider.format","\"x = 0.00\""))
         .setProperty("size",_simulation.translateString("View.x_slider.size","\"500,30\""));
    // The value 3 matches Skala_u = 3 in _resetModel and in initialisieren.
    getElement("Skala_u")
         .setProperty("value","3")
         .setProperty("minimum","1")
         .setProperty("maximum","10")
         .setProperty("format",_simulation.translateString("View.Skala_u.format","\"Skala_u = 0\""))
         .setProperty("ticks","10")
         .setProperty("closest","true")
         .setProperty("size","70,40");
    // As for x_, nothing is set for panel.
    getElement("panel");
    getElement("Initialisieren")
         .setProperty("text",_simulation.translateString("View.Initialisieren.text","Initialisieren"));
    // Only the two labels come back; the binding to _isPaused and the Play and Pause actions stay
    // in place.
    getElement("twoStateButton")
         .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
         .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""));
    // The value 1.0 matches m = 1 in _resetModel, within the range 0.1 to 2.0.
    getElement("Quadratbreite")
         .setProperty("value","1.0")
         .setProperty("minimum","0.1")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Quadratbreite.format","Quadratbreite: 0.00"))
         .setProperty("size",_simulation.translateString("View.Quadratbreite.size","\"300,30\""));
    // The value 0.5 matches Kreisradius = 0.5 in _resetModel, within the range 0.05 to 2.0.
    getElement("Kreisdurchmesser")
         .setProperty("value","0.5")
         .setProperty("minimum","0.05")
         .setProperty("maximum","2.0")
         .setProperty("format",_simulation.translateString("View.Kreisdurchmesser.format","\"Kreisradiusr: 0.00\""))
         .setProperty("size",_simulation.translateString("View.Kreisdurchmesser.size","\"300,30\""));
    // All flags are set back to true before super.reset(), so the next propagation pushes every
    // model value again.
    __m_canBeChanged__ = true; __n_canBeChanged__ = true; __step_canBeChanged__ = true; __x_canBeChanged__ = true; __y_canBeChanged__ = true; __xe_canBeChanged__ = true; __ye_canBeChanged__ = true; __colors_canBeChanged__ = true; __v_canBeChanged__ = true; __w_canBeChanged__ = true; __ve_canBeChanged__ = true; __we_canBeChanged__ = true; __nk_canBeChanged__ = true; __xm_canBeChanged__ = true; __ym_canBeChanged__ = true; __Kreisradius_canBeChanged__ = true; __phi_canBeChanged__ = true; __dphi_canBeChanged__ = true; __xk_canBeChanged__ = true; __yk_canBeChanged__ = true; __uk_canBeChanged__ = true; __vk_canBeChanged__ = true; __Skala_z_canBeChanged__ = true; __Skala_u_canBeChanged__ = true;
    super.reset();
  }
}
