/*
 * Builds the Swing view for an EJS simulation with two plots. The left plot draws sin(n·x), its
 * derivative n·cos(n·x) and a zero line against x. The right plot draws the phase curve (sin(n·x),
 * n·cos(n·x)) with a movable shape. Below them are a reset button and sliders bound to n and m.
 * The view is wired to the model in a fixed order: it links to the model, resets the model,
 * creates the elements on the event dispatch thread, updates, and only then allows view changes to
 * flow back into the simulation. The model fields n, x, y and m are copied between model and view
 * by read and propagateValues, and the per-variable flags set in blockVariable gate that copying.
 */
package LanriVan.Funktionen.Phasenraum_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts as both the EJS control container and the View of PhasenraumSimulation, and registers
 * itself in the model's _view field so model code can reach it.
 */
class PhasenraumView extends EjsControl implements View
{
 /*-----------------------------------------------------------------------*
  *------------------------   Private variables   ------------------------*
  *-----------------------------------------------------------------------*/
 
  private PhasenraumSimulation _simulation= null;
  /**
   * Obtained in the constructor by casting the simulation's model, so a simulation whose model is
   * not a Phasenraum fails there with a ClassCastException.
   */
  private Phasenraum _model= null;
  
  /**
   * One flag per bound variable. While a flag is false, propagateValues skips writing that model
   * value into the view. A flag becomes true again when read receives that variable's name or when
   * reset runs.
   */
  private boolean __n_canBeChanged__= true;
  private boolean __x_canBeChanged__= true;
  private boolean __y_canBeChanged__= true;
  private boolean __m_canBeChanged__= true;
  
  
  /**
   * Element handles are assigned in createControl, so they stay null until the constructor has run
   * it.
   */
  public Component plottingFrame;
  public JPanel __windows;
  public PlottingPanel2D sinus;
  public InteractivePoligon Funktion3;
  public InteractivePoligon Nullinie3;
  public InteractivePoligon Ableitung2;
  public PlottingPanel2D exp_1;
  public InteractivePoligon Nullinie2;
  public InteractivePoligon Ableitung;
  public ElementShape shape;
  public JPanel buttonsPanel;
  public JButton reset;
  public JSliderDouble Anfangswert2;
  public JSliderDouble Anfangswert;
 
 /*-----------------------------------------------------------------------*
  *---------------------------   Constructor   ---------------------------*
  *-----------------------------------------------------------------------*/
  
  public PhasenraumView (PhasenraumSimulation _simulation,String name,Frame frame) {
   super(_simulation,name,frame);
   this._simulation= _simulation;
   this._model= (Phasenraum) _simulation.getModel();
   // Back-reference that lets the model call into this view.
   _model._view= this;
   // The names "_simulation" and "_model" are what the property strings below refer to, for
   // example "_model._onExit()" and the "%_model._method_for_...%" values, so they must be
   // registered before createControl runs.
   addTarget("_simulation", this._simulation);
   addTarget("_model", this._model);
  
  /*-----------------------------------------------------------------------*
   *----------------------------   Initialize   ---------------------------*
   *-----------------------------------------------------------------------*/
  
   _model._resetModel();
   initialize();
   setUpdateSimulation(false);  // Do not update simulation from view during construction
   try { 
   	   // If jnlp.codebase is not set, System.getProperty returns null and the URL constructor
   	   // throws. The empty catch then leaves the codebase unchanged.
   	   setUserCodebase(new URL(System.getProperty("jnlp.codebase")));  // Specific for jnlp files
   } catch (Exception exc) { }
   update();
   // The view elements are created on the event dispatch thread
   if(SwingUtilities.isEventDispatchThread()) {
    // Running createControl directly on the event dispatch thread is required, because
    // SwingUtilities.invokeAndWait throws an Error when called from that thread.
    createControl();
   } else {
   try { 
  	 // invokeAndWait blocks until createControl finishes, so the code after it sees the element
  	 // fields set. If either exception occurs, it is only printed and construction goes on.
  	 SwingUtilities.invokeAndWait (new Runnable() {
  	 public void run() { createControl();}});
  	} catch (InvocationTargetException exc) {exc.printStackTrace();}
   	  catch (InterruptedException exc) {exc.printStackTrace();}
   }
   addElementsMenuEntries();
   // Second update now that the elements exist, still with simulation updates switched off.
   update();
   setUpdateSimulation(true);  // OK to update simulation from view
   // Registers an apply expression for each of the four bound variables, run when the view reports
   // a change to that variable.
   addListener("n","apply(\"n\")");
   addListener("x","apply(\"x\")");
   addListener("y","apply(\"y\")");
   addListener("m","apply(\"m\")");
  }
  
 /*-----------------------------------------------------------------------*
  *-------------------------   Variable binding   ------------------------*
  *-----------------------------------------------------------------------*/
 
  public void read() { } // Do nothing
  /**
   * Copies one view value into the matching model field and clears that variable's block. Unknown
   * names fall through all four tests and change nothing.
   */
  public void read(String _varname) { // read a variable
    if ("n".equals(_varname)) { // variable called n
    _model.n= getDouble("n");
    __n_canBeChanged__= true;
   }
   if ("x".equals(_varname)) { // variable called x
    _model.x= getDouble("x");
    __x_canBeChanged__= true;
   }
   if ("y".equals(_varname)) { // variable called y
    _model.y= getDouble("y");
    __y_canBeChanged__= true;
   }
   if ("m".equals(_varname)) { // variable called m
    _model.m= getDouble("m");
    __m_canBeChanged__= true;
   }
  }
  /**
   * The playing and paused states are always sent. The four model values are sent only if they are
   * not blocked.
   */
  public void propagateValues() { // send values
   setValue("_isPlaying", _simulation.isPlaying());
   setValue("_isPaused", _simulation.isPaused());
   if(__n_canBeChanged__) setValue("n", _model.n);
   if(__x_canBeChanged__) setValue("x", _model.x);
   if(__y_canBeChanged__) setValue("y", _model.y);
   if(__m_canBeChanged__) setValue("m", _model.m);
  }
  /**
   * Blocks propagation for one variable. Names other than n, x, y and m are ignored, and repeated
   * calls have no extra effect.
   */
  public void blockVariable(String _varname) {
   if ("n".equals(_varname)) {
    __n_canBeChanged__= false;
   }
   if ("x".equals(_varname)) {
    __x_canBeChanged__= false;
   }
   if ("y".equals(_varname)) {
    __y_canBeChanged__= false;
   }
   if ("m".equals(_varname)) {
    __m_canBeChanged__= false;
   }
  
  }
 
 /*-----------------------------------------------------------------------*
  *-------------------   Creation of the view elements   -----------------*
  *-----------------------------------------------------------------------*/
 
  private void createControl() {
   
   // Invisible 100×100 frame with waitForReset. It is never shown, because visible is false here
   // and reset does not change it.
   addElement(new ControlFrame(),"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");
   // Main window. Closing it exits and runs the model's _onExit. The title and size go through
   // translateString, with the quoted strings as defaults.
   plottingFrame= (Component) addElement(new ControlFrame(),"plottingFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Funktionen / Phasenraum- Projektionen\""))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","0,0")
    .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"684,385\""))
    .getObject();
   // Horizontal box in the north of the frame that holds the two plotting panels side by side.
   __windows= (JPanel) addElement(new ControlPanel(),"__windows")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","plottingFrame")
    .setProperty("layout","HBOX")
    .setProperty("size",_simulation.translateString("View.__windows.size","\"900,310\""))
    .getObject();
   // The x axis is fixed from 0 to a maximum computed by a model method. The y axis is autoscaled,
   // and the given -1.5 to 1.5 bounds go with that.
   sinus= (PlottingPanel2D) addElement(new ControlPlottingPanel(),"sinus")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","__windows")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","0")
    .setProperty("maximumX","%_model._method_for_sinus_maximumX()%")
    .setProperty("minimumY","-1.5")
    .setProperty("maximumY","1.5")
    .setProperty("title",_simulation.translateString("View.sinus.title","\"blau y = sin(nx),  gruen y \u00B4 = ncos(nx)\""))
    .setProperty("titleX",_simulation.translateString("View.sinus.titleX","\"x\""))
    .setProperty("majorTicksX","true")
    .setProperty("titleY",_simulation.translateString("View.sinus.titleY","\"y, y \u00B4\""))
    .setProperty("majorTicksY","true")
    .getObject();
   // Samples 50 points of sin(n*x) for x from 0 to a model-computed max. javaSyntax false means
   // the expression is parsed as a plain formula rather than as Java. enabled false makes the
   // curve non-interactive.
   Funktion3= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion3")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","sinus")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("max","%_model._method_for_Funktion3_max()%")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","sin(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","BLUE")
    .setProperty("enabled","false")
    .getObject();
   // Zero line over the same model-computed x range as the sine curve.
   Nullinie3= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie3")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","sinus")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("max","%_model._method_for_Nullinie3_max()%")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","MAGENTA")
    .setProperty("enabled","false")
    .getObject();
   // Derivative of the blue curve, n*cos(n*x), over the same range and with the same 50-point
   // sampling.
   Ableitung2= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Ableitung2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","sinus")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("max","%_model._method_for_Ableitung2_max()%")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","n*cos(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","GREEN")
    .setProperty("enabled","false")
    .getObject();
   // Phase plot with x fixed from -1.5 to 1.5, an autoscaled y axis and square scaling, so both
   // axes keep equal units.
   exp_1= (PlottingPanel2D) addElement(new ControlPlottingPanel(),"exp_1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","east")
    .setProperty("parent","__windows")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","-1.5")
    .setProperty("maximumX","1.5")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.exp_1.title","\"y\u00B4( y )\""))
    .setProperty("titleX",_simulation.translateString("View.exp_1.titleX","\"y\""))
    .setProperty("majorTicksX","true")
    .setProperty("titleY",_simulation.translateString("View.exp_1.titleY","\"y \u00B4\""))
    .setProperty("majorTicksY","true")
    .getObject();
   // Fixed-width zero line from -1.5 to 1.5, independent of n, matching this panel's x bounds.
   Nullinie2= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","exp_1")
    .setProperty("points","50")
    .setProperty("min","-1.5")
    .setProperty("max","1.5")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","MAGENTA")
    .setProperty("enabled","false")
    .getObject();
   // Parametric curve: the parameter x runs from 0 to a model-computed max, and each point is
   // (sin(n*x), n*cos(n*x)). For n=1, x=0 gives (0,1) and x=π/2 gives (1,0), so it traces the unit
   // circle clockwise. For n=2, x=0 gives (0,2), an ellipse twice as tall as wide. It uses 500
   // points instead of 50 so the closed curve stays smooth.
   Ableitung= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Ableitung")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","exp_1")
    .setProperty("points","500")
    .setProperty("min","0")
    .setProperty("max","%_model._method_for_Ableitung_max()%")
    .setProperty("variable","x")
    .setProperty("functionx","sin(n*x)")
    .setProperty("functiony","n*cos(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","RED")
    .setProperty("enabled","false")
    .getObject();
   // The shape's position comes from two model methods, evaluated on each update.
   shape= (ElementShape) addElement(new ControlShape2D(),"shape")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","exp_1")
    .setProperty("x","%_model._method_for_shape_x()%")
    .setProperty("y","%_model._method_for_shape_y()%")
    .getObject();
   // Bottom strip of the frame, laying out the button and sliders centered with no gaps.
   buttonsPanel= (JPanel) addElement(new ControlPanel(),"buttonsPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","plottingFrame")
    .setProperty("layout","FLOW:center,0,0")
    .getObject();
   // Clicking runs the model's reset action method.
   reset= (JButton) addElement(new ControlButton(),"reset")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""))
    .setProperty("action","_model._method_for_reset_action()")
    .getObject();
   // Slider bound to model variable m, from 0.1 to 3 and starting at 1.0. Its label is built from
   // the translated format string.
   Anfangswert2= (JSliderDouble) addElement(new ControlSlider(),"Anfangswert2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","m")
    .setProperty("value","1.0")
    .setProperty("minimum","0.1")
    .setProperty("maximum","3")
    .setProperty("format",_simulation.translateString("View.Anfangswert2.format","\"x range (* 2PI ) = 0.00\""))
    .getObject();
   // Slider bound to model variable n, from 0 to 4 and starting at 1.1724.
   Anfangswert= (JSliderDouble) addElement(new ControlSlider(),"Anfangswert")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","n")
    .setProperty("value","1.1724")
    .setProperty("minimum","0.0")
    .setProperty("maximum","4.0")
    .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"n = 0.00\""))
    .getObject();
  }
 
 /*-----------------------------------------------------------------------*
  *------------------------   Involved in reset   ------------------------*
  *-----------------------------------------------------------------------*/
 
  public void reset() {
   // Re-applies only the fixed literal properties set in createControl. Properties bound to model
   // methods, and parent and position, are not set again here.
   getElement("plottingFrame")
    .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Funktionen / Phasenraum- Projektionen\""))
    .setProperty("visible","true");
   getElement("__windows")
    .setProperty("size",_simulation.translateString("View.__windows.size","\"900,310\""));
   getElement("sinus")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","0")
    .setProperty("minimumY","-1.5")
    .setProperty("maximumY","1.5")
    .setProperty("title",_simulation.translateString("View.sinus.title","\"blau y = sin(nx),  gruen y \u00B4 = ncos(nx)\""))
    .setProperty("titleX",_simulation.translateString("View.sinus.titleX","\"x\""))
    .setProperty("majorTicksX","true")
    .setProperty("titleY",_simulation.translateString("View.sinus.titleY","\"y, y \u00B4\""))
    .setProperty("majorTicksY","true");
   getElement("Funktion3")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","sin(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","BLUE")
    .setProperty("enabled","false");
   getElement("Nullinie3")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","MAGENTA")
    .setProperty("enabled","false");
   getElement("Ableitung2")
    .setProperty("points","50")
    .setProperty("min","0")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","n*cos(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","GREEN")
    .setProperty("enabled","false");
   getElement("exp_1")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","-1.5")
    .setProperty("maximumX","1.5")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.exp_1.title","\"y\u00B4( y )\""))
    .setProperty("titleX",_simulation.translateString("View.exp_1.titleX","\"y\""))
    .setProperty("majorTicksX","true")
    .setProperty("titleY",_simulation.translateString("View.exp_1.titleY","\"y \u00B4\""))
    .setProperty("majorTicksY","true");
   getElement("Nullinie2")
    .setProperty("points","50")
    .setProperty("min","-1.5")
    .setProperty("max","1.5")
    .setProperty("variable","x")
    .setProperty("functionx","x")
    .setProperty("functiony","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","MAGENTA")
    .setProperty("enabled","false");
   getElement("Ableitung")
    .setProperty("points","500")
    .setProperty("min","0")
    .setProperty("variable","x")
    .setProperty("functionx","sin(n*x)")
    .setProperty("functiony","n*cos(n*x)")
    .setProperty("javaSyntax","false")
    .setProperty("color","RED")
    .setProperty("enabled","false");
   getElement("shape");
   getElement("buttonsPanel");
   getElement("reset")
    .setProperty("text",_simulation.translateString("View.reset.text","\"Reset\""));
   // The slider values, bounds and formats are restored to the same literals used at creation.
   getElement("Anfangswert2")
    .setProperty("value","1.0")
    .setProperty("minimum","0.1")
    .setProperty("maximum","3")
    .setProperty("format",_simulation.translateString("View.Anfangswert2.format","\"x range (* 2PI ) = 0.00\""));
   getElement("Anfangswert")
    .setProperty("value","1.1724")
    .setProperty("minimum","0.0")
    .setProperty("maximum","4.0")
    .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"n = 0.00\""));
   // Clears every block, so the next propagateValues writes all four model values into the view.
   __n_canBeChanged__= true;
   __x_canBeChanged__= true;
   __y_canBeChanged__= true;
   __m_canBeChanged__= true;
   // Runs the inherited reset after the element properties have been restored.
   super.reset();
  }
  
}
