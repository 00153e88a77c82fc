/*
 * Builds the window of the diffusion model and keeps t, dt and a in step between the model and the
 * controls. The constructor links the view to the model, resets the model, creates every element
 * on the event dispatch thread and only then registers the listeners. propagateValues copies model
 * values into the view unless a variable is blocked. blockVariable blocks a variable while an
 * element is changing it, and read copies it into the model and unblocks it. reset reapplies the
 * fixed element properties and unblocks all three variables before the library reset.
 */
package LanriVan.Differentialgleichungen_partiell.diffusion_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the diffusion model: the delta-pulse solution u(x,t) of the 1D diffusion equation as an
 * analytic curve, two arrows marking its width, and the controls for time and diffusion constant.
 * The model variables t, dt and a are bound by name in the listeners, read, propagateValues,
 * blockVariable and reset.
 */
class diffusionView extends EjsControl implements View
{
  /**
   * Set in the constructor from the simulation that creates this view; the model is taken from it.
   */
  private diffusionSimulation _simulation;
  private diffusion _model;

  /**
   * These element fields are filled by createControl and stay null until it has run.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementPolygon analyticCurve;
  public ElementArrow arrow;
  public ElementArrow arrow2;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JLabel aFieldLabel;
  public JTextField aField;
  public JSliderDouble slider;

  /**
   * A flag is false from blockVariable until read of the same variable, so propagateValues does
   * not overwrite a value an element is still editing.
   */
  private boolean __t_canBeChanged__ = true,
            __dt_canBeChanged__ = true,
            __a_canBeChanged__ = true;

  public diffusionView(diffusionSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (diffusion) _simulation.getModel();
    // The model gets its view before anything else, so model code and the tests can reach the
    // controls through _model._view.
    this._model._view = this;
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model's variables are reset before any element is created or updated, so the first
    // update sees the declared start values.
    _model._resetModel();
    initialize();
      // Switched off while the elements are built and first updated, and switched on again once
      // construction is done.
      setUpdateSimulation(false);
    // Without a jnlp.codebase property the URL constructor throws, and the empty catch leaves the
    // codebase as it was.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl returns, so the element fields exist before the update below. An exception
    // there is only printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl(); } }); }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    // A second update now that the elements exist, so they show the model's current values.
    update();
    setUpdateSimulation(true);
    // Registered last, so element changes made during construction trigger no apply call.
    addListener( "t", "apply(\"t\")");
    addListener( "dt", "apply(\"dt\")");
    addListener( "a", "apply(\"a\")");
  }

  /**
   * The no-argument read does nothing; values reach the model only through read of a named
   * variable.
   */
  public void read() {}

  public void read(String _vName)
  {
    // Copies the element's value into the model and lets propagation resume for that variable.
    if ("t".equals(_vName)) {_model.t = getDouble("t"); __t_canBeChanged__ = true;}
    if ("dt".equals(_vName)) {_model.dt = getDouble("dt"); __dt_canBeChanged__ = true;}
    if ("a".equals(_vName)) {_model.a = getDouble("a"); __a_canBeChanged__ = true;}
  }

  public void propagateValues()
  {
    // The play state is sent every time; the play/pause button is bound to _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__a_canBeChanged__) setValue("a",_model.a);
  }

  /**
   * Unknown names are ignored; only t, dt and a can be blocked.
   */
  public void blockVariable(String _vName)
  {
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if ("a".equals(_vName)) __a_canBeChanged__ = false;
  }

  /**
   * Elements are added parents first, because each child names its parent element through the
   * parent property. The panel's children appear left to right in the order they are added.
   */
  private void createControl()
  {
    // An invisible 100 by 100 frame, added before the visible one.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Closing this frame calls _model._onExit().
    plottingFrame = (Component)addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Partielle Differentialgleichungen: Diffusionsgleichung\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"502,535\""))
      .getObject();
    // Fixed ranges, so the spreading and sinking of the pulse is seen against the same axes.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5")
      .setProperty("maximumX","5")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"eindimensional, fuer delta- Impuls\""))
      .setProperty("titleX","\"x\"")
      .setProperty("titleY","\"u(x,t)\"")
      .getObject();
    // The solution of u_t = a*u_xx for a delta pulse at x = 0: u = exp(-x^2/(4at))/sqrt(4*pi*a*t).
    // It is evaluated over the view variables a and t at each update.
    analyticCurve = (ElementPolygon)addElement(new ControlAnalyticCurve2D(),"analyticCurve")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("points","201")
      .setProperty("min","-5")
      .setProperty("max","5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","exp(-x*x/(4*a*t))/sqrt(4*pi*a*t)")
      .setProperty("javaSyntax","false")
      .setProperty("lineColor","RED")
      .getObject();
    // arrow and arrow2 start at x = 0 at the height u(0,t)/e and reach to +sqrt(a*t) and
    // -sqrt(a*t), so they widen as the pulse spreads.
    arrow = (ElementArrow)addElement(new ControlArrow2D(),"arrow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_arrow_y()%")
      .setProperty("sizeX","%_model._method_for_arrow_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLUE")
      .getObject();
    // The mirror of arrow, with its own model methods for y and sizeX.
    arrow2 = (ElementArrow)addElement(new ControlArrow2D(),"arrow2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_arrow2_y()%")
      .setProperty("sizeX","%_model._method_for_arrow2_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLUE")
      .getObject();
    // Horizontal box under the plot; it holds play/pause, reset, the time label, the time field
    // and the slider, in that order.
    buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // The "On" state, which is paused, shows Start and calls actionOn.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Its action is the model's reset method; the tests expect t = 1e-5 and dt = 0.01 after a
    // click.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Labels the time field that follows it.
    aFieldLabel = (JLabel)addElement(new ControlLabel(),"aFieldLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.aFieldLabel.text","\"   t =  \""))
      .getObject();
    // Shows the value of the model method (10*t); there is no variable to write back.
    aField = (JTextField)addElement(new ControlParsedNumberField(),"aField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","%_model._method_for_aField_variable()%")
      .setProperty("editable","false")
      .setProperty("format",_simulation.translateString("View.aField.format","\"  0\""))
      .setProperty("size","50,25")
      .getObject();
    // The diffusion constant a, from 0.1 to 5, starting at 1. Its drag action restarts the time.
    slider = (JSliderDouble)addElement(new ControlSlider(),"slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","a")
      .setProperty("value","1.0")
      .setProperty("minimum","0.1")
      .setProperty("maximum","5")
      .setProperty("format",_simulation.translateString("View.slider.format","\"Diffusionskonstante a = 0.0\""))
      .setProperty("closest","false")
      .setProperty("dragaction","_model._method_for_slider_dragaction()")
      .getObject();
  }

  /**
   * Reapplies the fixed properties given in createControl; bound values such as the arrows' y and
   * sizeX, element variables and actions are not repeated here.
   */
  public void reset()
  {
    getElement("plottingFrame")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Partielle Differentialgleichungen: Diffusionsgleichung\""))
      .setProperty("visible","true");
    // With a = 1 the peak 1/sqrt(4*pi*t) stays above the fixed maximum 1 until t = 1/(4*pi), about
    // 0.08. At t = 1e-5 it is about 89, so the early pulse runs off the top.
    getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5")
      .setProperty("maximumX","5")
      .setProperty("minimumY","0")
      .setProperty("maximumY","1")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"eindimensional, fuer delta- Impuls\""))
      .setProperty("titleX","\"x\"")
      .setProperty("titleY","\"u(x,t)\"");
    // Example: a = 1, t = 1 gives u(0,1) = 1/sqrt(4*pi) = 0.2821, and the 201 points lie 0.05
    // apart from -5 to 5.
    getElement("analyticCurve")
      .setProperty("points","201")
      .setProperty("min","-5")
      .setProperty("max","5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","exp(-x*x/(4*a*t))/sqrt(4*pi*a*t)")
      .setProperty("javaSyntax","false")
      .setProperty("lineColor","RED");
    // At a = 1, t = 1 this arrow sits at height 0.2821/e = 0.1038 and reaches x = 1.
    getElement("arrow")
      .setProperty("x","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLUE");
    getElement("arrow2")
      .setProperty("x","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLUE");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"Start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"Stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("aFieldLabel")
      .setProperty("text",_simulation.translateString("View.aFieldLabel.text","\"   t =  \""));
    getElement("aField")
      .setProperty("editable","false")
      .setProperty("format",_simulation.translateString("View.aField.format","\"  0\""))
      .setProperty("size","50,25");
    getElement("slider")
      .setProperty("value","1.0")
      .setProperty("minimum","0.1")
      .setProperty("maximum","5")
      .setProperty("format",_simulation.translateString("View.slider.format","\"Diffusionskonstante a = 0.0\""))
      .setProperty("closest","false");
    // Cleared before super.reset, so a block left from an unfinished edit cannot keep the reset
    // values from reaching the elements.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    super.reset();
  }
}
