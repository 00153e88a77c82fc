/*
 * Connects the FourierAnalysis_R model to its two windows in both directions. read(name) copies
 * one view value into the model, clipping arrays into the model's existing arrays, and clears that
 * variable's block; propagateValues sends model values back, skipping any variable whose flag
 * blockVariable has cleared. The constructor links model and view, registers the _model and
 * _simulation targets and resets the model before createControl builds the elements on the event
 * dispatch thread. Only after that does it add the per-variable listeners that call apply(name).
 * reset restores the constant element properties and reopens every flag.
 */
package LanriVan.Reihenentwicklung.FourierAnalysis_R_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * FourierAnalysis_RView is the view class for the model 'FourierAnalysis_R'. The window
 * plottingFrame shows the sampled f(x) over one period with its copies one period left and right,
 * and the synthesized series over three periods; the window coefFrame shows the coefficients.
 */
class FourierAnalysis_RView extends EjsControl implements View {
  /**
   * Set once in the constructor; propagateValues reads the play and pause state from it, and every
   * translated title, size and format string comes through its translateString.
   */
  private FourierAnalysis_RSimulation _simulation = null;
  /**
   * Obtained by casting simulation.getModel(); read(String) writes into its fields and
   * propagateValues reads them back out.
   */
  private FourierAnalysis_R _model = null;

  // Variable declarations
  public Component plottingFrame;
  /**
   * Each element field below is assigned only in createControl, from the object its control wraps,
   * so it is null until createControl has run on the event dispatch thread.
   */
  public PlottingPanel2D plottingPanel;
  /**
   * particles, leftParticleSet and rightParticleSet share the count n and the array y; only their
   * x arrays differ (x, leftX, rightX).
   */
  public ElementSet particles;
  public ElementSet leftParticleSet;
  public ElementSet rightParticleSet;
  /**
   * The three curves evaluate functionString at 500 points each, whatever n is, while the particle
   * sets show only the n samples.
   */
  public InteractivePoligon analyticCurve;
  public InteractivePoligon leftAnalyticCurve;
  public InteractivePoligon rightAnalyticCurve;
  /**
   * Visible only while the model's synthesize is true, drawn in synthesizeColor.
   */
  public InteractiveTrace synthesizeTrace;
  public JPanel controlPanel;
  public JLabel fxLabel;
  public FunctionTextField function;
  /**
   * Bound to the model variable c, range 0 to 10; the leading underscore belongs to the element
   * name only.
   */
  public JSliderDouble _c;
  public JLabel nLabel;
  public JTextField nField;
  /**
   * A slider over the same n that nField edits, with separate drag and release actions.
   */
  public JSliderDouble order_n;
  public JButton resetButton;
  /**
   * Unlike plottingFrame, this frame sets no exit or onExit property.
   */
  public Component coefFrame;
  public PlottingPanel2D coefPanel;
  /**
   * Its element count comes from a model method rather than from n.
   */
  public ElementSet zeroCoefficientsSet;
  public ElementSet coefArrowSet;
  public JPanel coefButtonPanel;
  /**
   * Each of the three radio buttons runs its own model method when switched on; powerRadioButton
   * starts selected.
   */
  public JRadioButton sinRadioButton;
  public JRadioButton cosRadioButton;
  public JRadioButton powerRadioButton;
  /**
   * One flag per model variable. blockVariable clears it, and read(name) or reset sets it again.
   * While a flag is false, propagateValues does not push that model value.
   */
  private boolean __n_canBeChanged__ = true, __x_canBeChanged__ = true, __leftX_canBeChanged__ = true,
                  __rightX_canBeChanged__ = true, __y_canBeChanged__ = true, __domain_canBeChanged__ = true,
                  __dx_canBeChanged__ = true, __c_canBeChanged__ = true, __oben_canBeChanged__ = true,
                  __df_canBeChanged__ = true, __a0_canBeChanged__ = true, __sinCoef_canBeChanged__ = true,
                  __cosCoef_canBeChanged__ = true, __powCoef_canBeChanged__ = true, __freqs_canBeChanged__ = true,
                  __coef_canBeChanged__ = true, __functionString_canBeChanged__ = true,
                  __analysisTitle_canBeChanged__ = true, __synthesize_canBeChanged__ = true,
                  __synthesizeColor_canBeChanged__ = true, __arrowDx_canBeChanged__ = true,
                  __arrowDrag_canBeChanged__ = true, __arrowColor_canBeChanged__ = true;

  // Method declarations

  public void read() {

  }

  /**
   * Copies the named variable from the view into the model and unblocks it again. A name not
   * listed here changes nothing.
   */
  public void read(String _name) { // Copies a single variable from the view into the model
    // Each if is tested on its own, so the name is compared against every variable; since the
    // names differ, at most one branch runs.
    if ("n".equals(_name)) {
      // Only n changes here; the lengths of the model arrays are not touched by this method.
      _model.n = getInt("n");
      // Setting the flag again undoes an earlier blockVariable("n"), so the next propagateValues
      // sends n again.
      __n_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      // Arrays are copied element by element into the model's existing array, never replaced,
      // so the model array keeps its length. Only min(view length, model length) entries are
      // copied.
      double[] values = (double[]) getValue("x").getObject();
      // Example: a view array of 5 entries against a model array of 3 copies indices 0 to 2 and
      // drops the rest; a view array of 2 leaves model entries from index 2 on unchanged.
      int size = values.length;
      if (size > _model.x.length) size = _model.x.length;
      for (int i=0; i<size; i++) _model.x[i] = values[i];
      __x_canBeChanged__ = true;
    }
    // leftX, rightX and y follow the same clipped copy as x.
    if ("leftX".equals(_name)) {
      double[] values = (double[]) getValue("leftX").getObject();
      int size = values.length;
      if (size > _model.leftX.length) size = _model.leftX.length;
      for (int i=0; i<size; i++) _model.leftX[i] = values[i];
      __leftX_canBeChanged__ = true;
    }
    if ("rightX".equals(_name)) {
      double[] values = (double[]) getValue("rightX").getObject();
      int size = values.length;
      if (size > _model.rightX.length) size = _model.rightX.length;
      for (int i=0; i<size; i++) _model.rightX[i] = values[i];
      __rightX_canBeChanged__ = true;
    }
    // All three particle sets read y, so a change copied in here shows in all of them at the next
    // propagateValues.
    if ("y".equals(_name)) {
      double[] values = (double[]) getValue("y").getObject();
      int size = values.length;
      if (size > _model.y.length) size = _model.y.length;
      for (int i=0; i<size; i++) _model.y[i] = values[i];
      __y_canBeChanged__ = true;
    }
    // domain is also the upper bound of all three analytic curves and the shift of their left and
    // right copies.
    if ("domain".equals(_name)) {
      _model.domain = getDouble("domain");
      __domain_canBeChanged__ = true;
    }
    // dx, c, oben, df and a0 are plain doubles, assigned as they are.
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    // oben is also maximumX of coefPanel, so a new value changes how far along the frequency axis
    // the coefficient plot reaches.
    if ("oben".equals(_name)) {
      _model.oben = getDouble("oben");
      __oben_canBeChanged__ = true;
    }
    if ("df".equals(_name)) {
      _model.df = getDouble("df");
      __df_canBeChanged__ = true;
    }
    if ("a0".equals(_name)) {
      _model.a0 = getDouble("a0");
      __a0_canBeChanged__ = true;
    }
    // sinCoef, cosCoef, powCoef and freqs are copied with the same clipping as x.
    if ("sinCoef".equals(_name)) {
      double[] values = (double[]) getValue("sinCoef").getObject();
      int size = values.length;
      if (size > _model.sinCoef.length) size = _model.sinCoef.length;
      for (int i=0; i<size; i++) _model.sinCoef[i] = values[i];
      __sinCoef_canBeChanged__ = true;
    }
    if ("cosCoef".equals(_name)) {
      double[] values = (double[]) getValue("cosCoef").getObject();
      int size = values.length;
      if (size > _model.cosCoef.length) size = _model.cosCoef.length;
      for (int i=0; i<size; i++) _model.cosCoef[i] = values[i];
      __cosCoef_canBeChanged__ = true;
    }
    if ("powCoef".equals(_name)) {
      double[] values = (double[]) getValue("powCoef").getObject();
      int size = values.length;
      if (size > _model.powCoef.length) size = _model.powCoef.length;
      for (int i=0; i<size; i++) _model.powCoef[i] = values[i];
      __powCoef_canBeChanged__ = true;
    }
    if ("freqs".equals(_name)) {
      double[] values = (double[]) getValue("freqs").getObject();
      int size = values.length;
      if (size > _model.freqs.length) size = _model.freqs.length;
      for (int i=0; i<size; i++) _model.freqs[i] = values[i];
      __freqs_canBeChanged__ = true;
    }
    if ("coef".equals(_name)) {
      // coef shares its array with sinCoef, cosCoef or powCoef, so this writes into that one.
      double[] values = (double[]) getValue("coef").getObject();
      int size = values.length;
      if (size > _model.coef.length) size = _model.coef.length;
      for (int i=0; i<size; i++) _model.coef[i] = values[i];
      __coef_canBeChanged__ = true;
    }
    // Strings, the two color objects and the booleans are assigned as whole values, not element by
    // element.
    if ("functionString".equals(_name)) {
      _model.functionString = getString("functionString");
      __functionString_canBeChanged__ = true;
    }
    if ("analysisTitle".equals(_name)) {
      _model.analysisTitle = getString("analysisTitle");
      __analysisTitle_canBeChanged__ = true;
    }
    // synthesize drives the visible property of synthesizeTrace.
    if ("synthesize".equals(_name)) {
      _model.synthesize = getBoolean("synthesize");
      __synthesize_canBeChanged__ = true;
    }
    // getObject hands over whatever object the view holds for this name; no conversion is done
    // before it goes into the model field.
    if ("synthesizeColor".equals(_name)) {
      _model.synthesizeColor = getObject("synthesizeColor");
      __synthesizeColor_canBeChanged__ = true;
    }
    // arrowDx is the width (sizex) of every coefficient arrow.
    if ("arrowDx".equals(_name)) {
      _model.arrowDx = getDouble("arrowDx");
      __arrowDx_canBeChanged__ = true;
    }
    // arrowDrag is the enabled property of coefArrowSet, so it decides whether the arrows can be
    // dragged.
    if ("arrowDrag".equals(_name)) {
      _model.arrowDrag = getBoolean("arrowDrag");
      __arrowDrag_canBeChanged__ = true;
    }
    if ("arrowColor".equals(_name)) {
      _model.arrowColor = getObject("arrowColor");
      __arrowColor_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are always sent, and every other
   * variable is sent only while it is not blocked.
   */
  public void propagateValues() { // from Model to View
    // Sent before the model variables and never gated, so elements bound to _isPlaying or
    // _isPaused follow the simulation even when every model variable is blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());

    // Example: after blockVariable("n") and before read("n"), the view keeps its own n while every
    // other value still updates.
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__leftX_canBeChanged__) setValue("leftX", _model.leftX);
    if (__rightX_canBeChanged__) setValue("rightX", _model.rightX);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__domain_canBeChanged__) setValue("domain", _model.domain);
    if (__dx_canBeChanged__) setValue("dx", _model.dx);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__oben_canBeChanged__) setValue("oben", _model.oben);
    if (__df_canBeChanged__) setValue("df", _model.df);
    if (__a0_canBeChanged__) setValue("a0", _model.a0);
    if (__sinCoef_canBeChanged__) setValue("sinCoef", _model.sinCoef);
    if (__cosCoef_canBeChanged__) setValue("cosCoef", _model.cosCoef);
    if (__powCoef_canBeChanged__) setValue("powCoef", _model.powCoef);
    if (__freqs_canBeChanged__) setValue("freqs", _model.freqs);
    // coef has its own flag, so blocking sinCoef, cosCoef or powCoef does not stop it from being
    // sent.
    if (__coef_canBeChanged__) setValue("coef", _model.coef);
    if (__functionString_canBeChanged__) setValue("functionString", _model.functionString);
    if (__analysisTitle_canBeChanged__) setValue("analysisTitle", _model.analysisTitle);
    // The visibility of the synthesized series depends on this value reaching the view.
    if (__synthesize_canBeChanged__) setValue("synthesize", _model.synthesize);
    if (__synthesizeColor_canBeChanged__) setValue("synthesizeColor", _model.synthesizeColor);
    if (__arrowDx_canBeChanged__) setValue("arrowDx", _model.arrowDx);
    if (__arrowDrag_canBeChanged__) setValue("arrowDrag", _model.arrowDrag);
    if (__arrowColor_canBeChanged__) setValue("arrowColor", _model.arrowColor);
  }

  /**
   * A name not listed here is ignored.
   */
  public void blockVariable(final String _name) {
    // Stops the named variable from being propagated to the view until it is read again
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    // Each test only ever clears a flag, so blocking the same name twice has the same effect as
    // once; only read of that name or reset sets it back.
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("leftX".equals(_name)) __leftX_canBeChanged__ = false;
    if ("rightX".equals(_name)) __rightX_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("domain".equals(_name)) __domain_canBeChanged__ = false;
    if ("dx".equals(_name)) __dx_canBeChanged__ = false;
    if ("c".equals(_name)) __c_canBeChanged__ = false;
    if ("oben".equals(_name)) __oben_canBeChanged__ = false;
    if ("df".equals(_name)) __df_canBeChanged__ = false;
    if ("a0".equals(_name)) __a0_canBeChanged__ = false;
    if ("sinCoef".equals(_name)) __sinCoef_canBeChanged__ = false;
    if ("cosCoef".equals(_name)) __cosCoef_canBeChanged__ = false;
    if ("powCoef".equals(_name)) __powCoef_canBeChanged__ = false;
    if ("freqs".equals(_name)) __freqs_canBeChanged__ = false;
    // Blocking coef leaves sinCoef, cosCoef and powCoef unblocked, so their values still reach the
    // view under their own names.
    if ("coef".equals(_name)) __coef_canBeChanged__ = false;
    if ("functionString".equals(_name)) __functionString_canBeChanged__ = false;
    if ("analysisTitle".equals(_name)) __analysisTitle_canBeChanged__ = false;
    if ("synthesize".equals(_name)) __synthesize_canBeChanged__ = false;
    if ("synthesizeColor".equals(_name)) __synthesizeColor_canBeChanged__ = false;
    if ("arrowDx".equals(_name)) __arrowDx_canBeChanged__ = false;
    if ("arrowDrag".equals(_name)) __arrowDrag_canBeChanged__ = false;
    if ("arrowColor".equals(_name)) __arrowColor_canBeChanged__ = false;
  }

  /**
   * Creates a new FourierAnalysis_RView and associates it with a FourierAnalysis_RSimulation.
   */
  public FourierAnalysis_RView(FourierAnalysis_RSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // _simulation and _model stay null until the two assignments below, including throughout the
    // superclass constructor.
    super(simulation, _interfaceName, _mainFrame);

    _simulation = simulation;
    // The cast requires the simulation's model to be a FourierAnalysis_R; any other model throws
    // ClassCastException here.
    _model = (FourierAnalysis_R) simulation.getModel();
    // Model, simulation and view must be linked and registered as targets before createControl.
    _model._view = this;
    // These names are the prefixes used in createControl's action strings, such as
    // "_model._method_for_nField_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before initialize and the first update, so the view starts from the
    // model's initial values.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the elements are built.
    setUpdateSimulation(false);
    // When jnlp.codebase is unset, System.getProperty returns null, the URL constructor throws,
    // and the empty catch leaves the codebase as it was.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // Runs before createControl, so no element of this view exists during this update.
    update();

    // Creates all the elements
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event dispatch thread, so the
      // statements below run with the elements in place; exceptions are only printed, and the
      // constructor then goes on with whatever elements exist.
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    addElementsMenuEntries();

    // Second update, now with every element present, still with simulation updates switched off.
    update();
    setUpdateSimulation(true);
    // From here on, each change of a variable in the view calls apply with that variable's name.
    addListener("n","apply(\"n\")");
    // The listeners are added after both updates, so none of them fires during the initial pushes
    // into the view.
    addListener("x","apply(\"x\")");
    addListener("leftX","apply(\"leftX\")");
    addListener("rightX","apply(\"rightX\")");
    addListener("y","apply(\"y\")");
    addListener("domain","apply(\"domain\")");
    addListener("dx","apply(\"dx\")");
    addListener("c","apply(\"c\")");
    addListener("oben","apply(\"oben\")");
    addListener("df","apply(\"df\")");
    addListener("a0","apply(\"a0\")");
    addListener("sinCoef","apply(\"sinCoef\")");
    addListener("cosCoef","apply(\"cosCoef\")");
    addListener("powCoef","apply(\"powCoef\")");
    addListener("freqs","apply(\"freqs\")");
    addListener("coef","apply(\"coef\")");
    addListener("functionString","apply(\"functionString\")");
    addListener("analysisTitle","apply(\"analysisTitle\")");
    addListener("synthesize","apply(\"synthesize\")");
    addListener("synthesizeColor","apply(\"synthesizeColor\")");
    addListener("arrowDx","apply(\"arrowDx\")");
    addListener("arrowDrag","apply(\"arrowDrag\")");
    addListener("arrowColor","apply(\"arrowColor\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // Invisible 100x100 frame, registered before any other element.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window. Closing it runs _model._onExit().
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","Fourier Analysis"))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"680,350\""))
        .getObject();
    // The x range runs half a period either side of the sampled interval 0..domain.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
        .setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)"))
        .getObject();
    // The n samples (x, y) of f; they can be dragged.
    particles = (ElementSet) addElement(new ControlParticleSet(),"particles")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("elementnumber","n")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_particles_dragaction()")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED")
        .getObject();
    // The same samples shifted one period to the left and to the right.
    leftParticleSet = (ElementSet) addElement(new ControlParticleSet(),"leftParticleSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("elementnumber","n")
        .setProperty("x","leftX")
        .setProperty("y","y")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","MAGENTA")
        .getObject();
    // Uses rightX in place of leftX; both shifted copies are disabled, so only the red samples in
    // particles respond to drags.
    rightParticleSet = (ElementSet) addElement(new ControlParticleSet(),"rightParticleSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("elementnumber","n")
        .setProperty("x","rightX")
        .setProperty("y","y")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","MAGENTA")
        .getObject();
    // f(x) itself over one period 0..domain; its free variable x is not the model's array x.
    analyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("max","domain")
        .setProperty("variable","x")
        .setProperty("functionx","x")
        .setProperty("functiony","%functionString%")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","RED")
        .getObject();
    // The same f drawn one period further left and right: the periodic extension.
    leftAnalyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"leftAnalyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("max","domain")
        .setProperty("variable","x")
        .setProperty("functionx","x-domain")
        .setProperty("functiony","%functionString%")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","MAGENTA")
        .getObject();
    // With x running from 0 to domain, x+domain puts this copy one period to the right; for domain
    // = 6.28 it spans 6.28 to 12.56.
    rightAnalyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"rightAnalyticCurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("max","domain")
        .setProperty("variable","x")
        .setProperty("functionx","x+domain")
        .setProperty("functiony","%functionString%")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","MAGENTA")
        .getObject();
    // Filled by the model: cleared and given 1000 points of the Fourier series at each update.
    synthesizeTrace = (InteractiveTrace) addElement(new ControlTrace(),"synthesizeTrace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("maxpoints","1000")
        .setProperty("visible","synthesize")
        .setProperty("connected","true")
        .setProperty("color","synthesizeColor")
        .getObject();
    // HBOX lays the elements added to it left to right in the order they are added: fxLabel,
    // function, _c, nLabel, nField, order_n, resetButton.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","HBOX")
        .setProperty("size",_simulation.translateString("View.controlPanel.size","\"680,40\""))
        .getObject();
    fxLabel = (JLabel) addElement(new ControlLabel(),"fxLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("text",_simulation.translateString("View.fxLabel.text","f(x)="))
        .getObject();
    // The typed f(x), in the parser's own syntax with x as its only independent variable; the
    // model samples it through evaluate. Enter runs the action.
    function = (FunctionTextField) addElement(new ControlFunction(),"function")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("variable","%functionString%")
        .setProperty("value",_simulation.translateString("View.function.value","\"2*step(x-pi)-1\""))
        .setProperty("independent","x")
        .setProperty("javaSyntax","false")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_function_action()")
        .setProperty("size",_simulation.translateString("View.function.size","\"200,50\""))
        .getObject();
    // c is a parameter the typed f(x) may use.
    _c = (JSliderDouble) addElement(new ControlSlider(),"_c")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("variable","c")
        .setProperty("value","4")
        .setProperty("minimum","0")
        .setProperty("maximum","10")
        .setProperty("format",_simulation.translateString("View._c.format","Parameter c =0.0"))
        .setProperty("action","_model._method_for__c_action()")
        .setProperty("size",_simulation.translateString("View._c.size","\"120,50\""))
        .getObject();
    nLabel = (JLabel) addElement(new ControlLabel(),"nLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("text",_simulation.translateString("View.nLabel.text","\"  max_Ordnung =\""))
        .getObject();
    // Both nField and order_n set the sample count n; the model then rebuilds every array.
    nField = (JTextField) addElement(new ControlParsedNumberField(),"nField")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("variable","n")
        .setProperty("format",_simulation.translateString("View.nField.format","000"))
        .setProperty("action","_model._method_for_nField_action()")
        .getObject();
    // The start value 1000 equals the maximum, so the slider starts at its right end; the minimum
    // 2 holds only for values set through the slider.
    order_n = (JSliderDouble) addElement(new ControlSlider(),"order_n")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("variable","n")
        .setProperty("value","1000")
        .setProperty("minimum","2")
        .setProperty("maximum","1000")
        .setProperty("format",_simulation.translateString("View.order_n.format","\"Ordnung = 000\""))
        .setProperty("dragaction","_model._method_for_order_n_dragaction()")
        .setProperty("action","_model._method_for_order_n_action()")
        .setProperty("size",_simulation.translateString("View.order_n.size","\"120,50\""))
        .getObject();
    // Pressing it runs the named model method and then updateAfterModelAction(), the second action
    // every element here carries.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","controlPanel")
        .setProperty("text",_simulation.translateString("View.resetButton.text","Reset"))
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    // Second window, below the first one.
    coefFrame = (Component) addElement(new ControlFrame(),"coefFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.coefFrame.title","Fourier Coefficients"))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,350")
        .setProperty("size",_simulation.translateString("View.coefFrame.size","\"684,261\""))
        .getObject();
    // Its title names the coefficients shown; the x range shows the first oben harmonics.
    coefPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"coefPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","coefFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","0")
        .setProperty("maximumX","oben")
        .setProperty("title","analysisTitle")
        .setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
        .setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient"))
        .getObject();
    // Marks the foot (freqs[i], 0) of every coefficient arrow.
    zeroCoefficientsSet = (ElementSet) addElement(new ControlParticleSet(),"zeroCoefficientsSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","coefPanel")
        .setProperty("elementnumber","%_model._method_for_zeroCoefficientsSet_elementnumber()%")
        .setProperty("x","freqs")
        .setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.02")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLACK")
        .getObject();
    // One arrow per harmonic, from (freqs[i], 0) up to the coefficient coef[i]. Only the sine and
    // cosine coefficients can be dragged (arrowDrag), and then they are blue.
    coefArrowSet = (ElementSet) addElement(new ControlArrowSet(),"coefArrowSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","coefPanel")
        .setProperty("elementnumber","%_model._method_for_coefArrowSet_elementnumber()%")
        .setProperty("x","freqs")
        .setProperty("y","0")
        .setProperty("sizex","arrowDx")
        .setProperty("sizey","coef")
        .setProperty("color","arrowColor")
        .setProperty("enabled","arrowDrag")
        .setProperty("dragaction","_model._method_for_coefArrowSet_dragaction()")
        .getObject();
    // Lays the three radio buttons out in one centered row below coefPanel.
    coefButtonPanel = (JPanel) addElement(new ControlPanel(),"coefButtonPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","coefFrame")
        .setProperty("layout","FLOW:center,0,0")
        .getObject();
    // Only actionon is bound; no action is set for switching the button off.
    sinRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"sinRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","coefButtonPanel")
        .setProperty("text",_simulation.translateString("View.sinRadioButton.text","Sin"))
        .setProperty("actionon","_model._method_for_sinRadioButton_actionon()")
        .getObject();
    // Same pattern as sinRadioButton, with its own model method.
    cosRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"cosRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","coefButtonPanel")
        .setProperty("text",_simulation.translateString("View.cosRadioButton.text","Cos"))
        .setProperty("actionon","_model._method_for_cosRadioButton_actionon()")
        .getObject();
    // The power spectrum is shown at start, as _initialization1 sets it.
    powerRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"powerRadioButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","coefButtonPanel")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.powerRadioButton.text","Power"))
        .setProperty("actionon","_model._method_for_powerRadioButton_actionon()")
        .getObject();
  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // Only constant properties are set again; properties bound to a variable or computed by a
    // model method are left for propagateValues.
    getElement("plottingFrame")
        .setProperty("title",_simulation.translateString("View.plottingFrame.title","Fourier Analysis"))
        .setProperty("visible","true");
    // minimumX and maximumX are skipped because model methods compute them.
    getElement("plottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)"));
    // The bound properties elementnumber, x, y and dragaction are left out; only size, enabled,
    // style and color are restored.
    getElement("particles")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","true")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("leftParticleSet")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","MAGENTA");
    getElement("rightParticleSet")
        .setProperty("sizex","0.04")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","MAGENTA");
    // max, variable and functiony are skipped because they are bound to domain, the curve variable
    // and functionString; only the constant drawing properties return.
    getElement("analyticCurve")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("functionx","x")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","RED");
    getElement("leftAnalyticCurve")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("functionx","x-domain")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","MAGENTA");
    getElement("rightAnalyticCurve")
        .setProperty("points","500")
        .setProperty("min","0")
        .setProperty("functionx","x+domain")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .setProperty("color","MAGENTA");
    // visible and color are bound to synthesize and synthesizeColor, so only maxpoints and
    // connected are restored.
    getElement("synthesizeTrace")
        .setProperty("maxpoints","1000")
        .setProperty("connected","true");
    getElement("controlPanel")
        .setProperty("size",_simulation.translateString("View.controlPanel.size","\"680,40\""));
    getElement("fxLabel")
        .setProperty("text",_simulation.translateString("View.fxLabel.text","f(x)="));
    // Restores the default text 2*step(x-pi)-1 and keeps the field editable.
    getElement("function")
        .setProperty("value",_simulation.translateString("View.function.value","\"2*step(x-pi)-1\""))
        .setProperty("editable","true")
        .setProperty("size",_simulation.translateString("View.function.size","\"200,50\""));
    // _c goes back to 4, inside its 0 to 10 range.
    getElement("_c")
        .setProperty("value","4")
        .setProperty("minimum","0")
        .setProperty("maximum","10")
        .setProperty("format",_simulation.translateString("View._c.format","Parameter c =0.0"))
        .setProperty("size",_simulation.translateString("View._c.size","\"120,50\""));
    getElement("nLabel")
        .setProperty("text",_simulation.translateString("View.nLabel.text","\"  max_Ordnung =\""));
    // nField gets back only its format; its value follows n.
    getElement("nField")
        .setProperty("format",_simulation.translateString("View.nField.format","000"));
    // order_n goes back to 1000, which is also its maximum.
    getElement("order_n")
        .setProperty("value","1000")
        .setProperty("minimum","2")
        .setProperty("maximum","1000")
        .setProperty("format",_simulation.translateString("View.order_n.format","\"Ordnung = 000\""))
        .setProperty("size",_simulation.translateString("View.order_n.size","\"120,50\""));
    getElement("resetButton")
        .setProperty("text",_simulation.translateString("View.resetButton.text","Reset"));
    // Both frames are made visible again, this one as well as plottingFrame.
    getElement("coefFrame")
        .setProperty("title",_simulation.translateString("View.coefFrame.title","Fourier Coefficients"))
        .setProperty("visible","true");
    // maximumX and title are bound to oben and analysisTitle and are left to propagation.
    getElement("coefPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","0")
        .setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
        .setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient"));
    // elementnumber comes from a model method and x from freqs, so neither is set here.
    getElement("zeroCoefficientsSet")
        .setProperty("y","0")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.02")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLACK");
    // Only y is constant for the arrows; count, x, width, height, color and enabled all follow
    // model values.
    getElement("coefArrowSet")
        .setProperty("y","0");
    // Nothing is set here: coefButtonPanel's own properties are not restored by this method.
    getElement("coefButtonPanel");
    getElement("sinRadioButton")
        .setProperty("text",_simulation.translateString("View.sinRadioButton.text","Sin"));
    getElement("cosRadioButton")
        .setProperty("text",_simulation.translateString("View.cosRadioButton.text","Cos"));
    // powerRadioButton is selected again, as it was when createControl built it.
    getElement("powerRadioButton")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.powerRadioButton.text","Power"));
    // All variables are unblocked before super.reset, so the next propagation pushes every model
    // value again.
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __leftX_canBeChanged__ = true;
    __rightX_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __domain_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __oben_canBeChanged__ = true;
    __df_canBeChanged__ = true;
    __a0_canBeChanged__ = true;
    __sinCoef_canBeChanged__ = true;
    __cosCoef_canBeChanged__ = true;
    __powCoef_canBeChanged__ = true;
    __freqs_canBeChanged__ = true;
    __coef_canBeChanged__ = true;
    __functionString_canBeChanged__ = true;
    __analysisTitle_canBeChanged__ = true;
    __synthesize_canBeChanged__ = true;
    __synthesizeColor_canBeChanged__ = true;
    __arrowDx_canBeChanged__ = true;
    __arrowDrag_canBeChanged__ = true;
    __arrowColor_canBeChanged__ = true;
    super.reset();
  }

}
