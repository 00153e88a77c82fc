/*
 * Binds the logistic map model to a Swing view built with the EJS control library: one frame
 * holding a plotting panel with a data raster, above a row of controls. The constructor resets the
 * model, builds the elements on the event dispatch thread and registers a listener for each of the
 * nine model variables. Values flow both ways. read copies a named view value into the model, and
 * propagateValues copies model values out to the view. Per-variable flags let blockVariable stop
 * that outward copy until read or reset allows it again.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg;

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
import org.colos.ejs.library.control.drawables.ControlDataRaster;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.DataRaster;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A generated class that provides a view of LogisticMap_HiResolutionSimulation.
 */
class LogisticMap_HiResolutionView extends EjsControl implements View {
  /**
   * One window: the bifurcation plot of the narrow r window rmin..rmax above a control bar.
   */
  private LogisticMap_HiResolutionSimulation _simulation = null;
  /**
   * The typed model taken from the simulation; read and propagateValues read and write its public
   * fields directly.
   */
  private LogisticMap_HiResolution _model = null;
  /**
   * Public handles to the built Swing objects; only createControl assigns them, so they stay null
   * until it has run.
   */
  public Component Frame;
  public JPanel panel;
  public PlottingPanel2D eingeengte_Skala;
  public DataRaster Datenraster_2;
  public JPanel Bedienfeld;
  public JTextField points;
  public JButton startStopButton;
  public JSliderDouble slider;
  public JTextField rmin;
  public JSliderDouble slider2;
  public JTextField rmax;

  public LogisticMap_HiResolutionView(LogisticMap_HiResolutionSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (LogisticMap_HiResolution) _simulation.getModel();
    _model._view = this;
    // These two targets give meaning to the _simulation and _model names used in action strings
    // such as "_model._onExit()" below.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and before any element is built, so its fields hold
    // their start values when the controls first read them.
    _model._resetModel();
    initialize();
    // set the variable update possibility
    setUpdateSimulation(false);
    // set the user defined codebase if there is one
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { /* ignore errors */ }
    // update runs twice, once before the elements exist and once after createControl; simulation
    // updates stay switched off until after the second one.
    update();
    // Swing components must be built on the event dispatch thread.
    if (SwingUtilities.isEventDispatchThread())
        createControl();
    else {
        // If building fails on the event thread, the stack trace is printed and the constructor
        // goes on with whatever elements were added; an interrupt is handled the same way.
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    createControl();
                }
            });
        } catch (InvocationTargetException exc)  {
            exc.printStackTrace();
        } catch (InterruptedException exc)  {
            exc.printStackTrace();
        }
    }
    // Add all the elements in the side menus that need to be translated
    addElementsMenuEntries();
    // add the listener to the variables and end the initialization
    update();
    // set the variable update possibility
    setUpdateSimulation(true);
    // start checking for variable changes
    addListener("r", "apply(\"r\")");
    // Each listener names one model variable. The same nine names appear in read, propagateValues
    // and blockVariable, so a new variable needs an entry in all four places and a flag field.
    addListener("dr", "apply(\"dr\")");
    addListener("m", "apply(\"m\")");
    addListener("points", "apply(\"points\")");
    addListener("indexes", "apply(\"indexes\")");
    addListener("orbit", "apply(\"orbit\")");
    addListener("k", "apply(\"k\")");
    addListener("rmin", "apply(\"rmin\")");
    addListener("rmax", "apply(\"rmax\")");
  }

  /**
   * Does nothing; values reach the model only through read(String).
   */
  public void read() {
  }

  /**
   * Copies one view variable back into the model and makes it eligible for `propagateValues`
   * again. An unknown name matches no branch and changes nothing.
   */
  public void read(String _element) {
    // Setting the flag back to true after the copy lets the next propagateValues send this value
    // out again. For example, after blockVariable("r") and then read("r"), _model.r holds the
    // view's value and is written back to the view on the next propagateValues.
    if ("r".equals(_element)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("dr".equals(_element)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if ("m".equals(_element)) {
      // The view variable points is separate from the text field element named points, which is
      // bound to m.
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("points".equals(_element)) {
      _model.points = getInt("points");
      __points_canBeChanged__ = true;
    }
    if ("indexes".equals(_element)) {
      int[] auxIntArray_indexes = (int[]) getValue("indexes").getObject();
      int len_indexes = auxIntArray_indexes.length;
      // Only the overlapping part is copied into the model's existing array, which is never
      // replaced or resized.
      if (len_indexes > _model.indexes.length) { len_indexes = _model.indexes.length; }
      // Example: a view array of length 5 with a model array of length 3 copies elements 0 to 2
      // and drops 3 and 4; a view array of length 2 leaves model element 2 at its old value.
      for (int i_indexes = 0; i_indexes < len_indexes; i_indexes++) {
        _model.indexes[i_indexes] = auxIntArray_indexes[i_indexes];
      }
      __indexes_canBeChanged__ = true;
    }
    if ("orbit".equals(_element)) {
      double[] auxDoubleArray_orbit = (double[]) getValue("orbit").getObject();
      int len_orbit = auxDoubleArray_orbit.length;
      // Same rule as for `indexes`.
      if (len_orbit > _model.orbit.length) { len_orbit = _model.orbit.length; }
      for (int i_orbit = 0; i_orbit < len_orbit; i_orbit++) {
        _model.orbit[i_orbit] = auxDoubleArray_orbit[i_orbit];
      }
      __orbit_canBeChanged__ = true;
    }
    if ("k".equals(_element)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("rmin".equals(_element)) {
      _model.rmin = getDouble("rmin");
      __rmin_canBeChanged__ = true;
    }
    if ("rmax".equals(_element)) {
      _model.rmax = getDouble("rmax");
      __rmax_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // These two are sent on every call without a flag, so the start/stop button bound to _isPaused
    // always follows the simulation's state.
    setValue("_isPlaying",(_simulation.isPlaying())); 
    setValue("_isPaused",(_simulation.isPaused())); 
    // Each model variable goes out only while its flag is true. After blockVariable("r") the view
    // keeps its own r until read("r") or reset sets the flag again.
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if (__dr_canBeChanged__) {
      setValue("dr", _model.dr);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__points_canBeChanged__) {
      setValue("points", _model.points);
    }
    if (__indexes_canBeChanged__) {
      setValue("indexes", _model.indexes);
    }
    if (__orbit_canBeChanged__) {
      setValue("orbit", _model.orbit);
    }
    if (__k_canBeChanged__) {
      setValue("k", _model.k);
    }
    if (__rmin_canBeChanged__) {
      setValue("rmin", _model.rmin);
    }
    if (__rmax_canBeChanged__) {
      setValue("rmax", _model.rmax);
    }
  }

  /**
   * Clears the flag for one name so that propagateValues stops overwriting it; a name outside the
   * nine changes nothing.
   */
  public void blockVariable(String _element) {
    if ("r".equals(_element)) {
      __r_canBeChanged__ = false;
    }
    if ("dr".equals(_element)) {
      __dr_canBeChanged__ = false;
    }
    if ("m".equals(_element)) {
      __m_canBeChanged__ = false;
    }
    if ("points".equals(_element)) {
      __points_canBeChanged__ = false;
    }
    if ("indexes".equals(_element)) {
      __indexes_canBeChanged__ = false;
    }
    if ("orbit".equals(_element)) {
      __orbit_canBeChanged__ = false;
    }
    if ("k".equals(_element)) {
      __k_canBeChanged__ = false;
    }
    if ("rmin".equals(_element)) {
      __rmin_canBeChanged__ = false;
    }
    if ("rmax".equals(_element)) {
      __rmax_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element in order. A parent must be added before any child that names it in
   * `parent`.
   */
  private void createControl() {
    // An extra frame is added first and kept invisible at 100 by 100; no element in this method
    // names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
    	.setProperty("waitForReset","true")
    	.setProperty("visible","false")
    	.setProperty("background","green")
    	.setProperty("size","100,100");
    // Closing this frame exits and calls the model's _onExit through the _model target registered
    // in the constructor. The title and size defaults match those that reset and the locale step
    // give again.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("exit","true")
    	.setProperty("onExit","_model._onExit()")
    	.setProperty("waitForReset","true")
    	.setProperty("title",_simulation.translateString("View.Frame.title","Logistic Map"))
    	.setProperty("layout","border")
    	.setProperty("visible","true")
    	.setProperty("location","0,0")
    	.setProperty("size",_simulation.translateString("View.Frame.size","\"717,628\"")).getObject();
    // This panel fills the frame's center and holds the plot; Bedienfeld below takes the south
    // edge, both placed by the frame's border layout.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","center")
    	.setProperty("parent","Frame")
    	.setProperty("layout","border").getObject();
    // With both axes autoscaled, the shown range follows the raster's points rather than fixed
    // limits.
    eingeengte_Skala = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"eingeengte_Skala")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","center")
    	.setProperty("parent","panel")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
    	.setProperty("square","false")
    	.setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich\""))
    	.setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r"))
    	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x"))
    	.setProperty("visible","true").getObject();
    // Plots `orbit` against `r`. The x range follows rmin and rmax, so the whole sweep fills the
    // plot; the map keeps every orbit value in 0..1.
    Datenraster_2 = (DataRaster) addElement(new ControlDataRaster(),"Datenraster_2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","eingeengte_Skala")
    	.setProperty("x","r")
    	.setProperty("y","orbit")
    	.setProperty("index","%_model._method_for_Datenraster_2_index()%")
    	.setProperty("minimumX","rmin")
    	.setProperty("maximumX","rmax")
    	.setProperty("minimumY","0")
    	.setProperty("maximumY","1").getObject();
    // HBOX lays the row's controls left to right, in the order they are added below.
    Bedienfeld = (JPanel) addElement(new ControlPanel(),"Bedienfeld")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","south")
    	.setProperty("parent","Frame")
    	.setProperty("layout","HBOX").getObject();
    // The count of discarded (unterdrueckt) steps before the orbit is recorded. A new count
    // restarts the sweep from rmin.
    points = (JTextField) addElement(new ControlParsedNumberField(),"points")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","m")
    	.setProperty("format",_simulation.translateString("View.points.format","\"unterdrueckt =0000000\""))
    	.setProperty("editable","true")
    	.setProperty("action","_model._method_for_points_action()").getObject();
    // The button's state follows _isPaused, which propagateValues sends on every call; its two
    // states call separate model methods.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","_isPaused")
    	.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"Start\""))
    	.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
    	.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"))
    	.setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    // rmin and rmax take effect at the next Start, which sets r back to rmin.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","rmin")
    	.setProperty("value","0.887188")
    	.setProperty("minimum","0")
    	.setProperty("maximum","1")
    	.setProperty("format",_simulation.translateString("View.slider.format","rmin = 0.000"))
    	.setProperty("size",_simulation.translateString("View.slider.size","\"150,50\"")).getObject();
    // The slider above and this field share the variable rmin, so a change made in one reaches the
    // other through the model.
    rmin = (JTextField) addElement(new ControlParsedNumberField(),"rmin")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","rmin")
    	.setProperty("format",_simulation.translateString("View.rmin.format","\"rmin = 0.00000\""))
    	.setProperty("editable","true").getObject();
    // slider2 and the rmax field share rmax in the same way. With the value properties 0.887188
    // and 0.919835 the swept window is 0.919835 - 0.887188 = 0.032647 wide.
    slider2 = (JSliderDouble) addElement(new ControlSlider(),"slider2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","rmax")
    	.setProperty("value","0.91983500000000010")
    	.setProperty("minimum","0")
    	.setProperty("maximum","1")
    	.setProperty("format",_simulation.translateString("View.slider2.format","rmax = 0.000"))
    	.setProperty("size",_simulation.translateString("View.slider2.size","\"150,50\"")).getObject();
    rmax = (JTextField) addElement(new ControlParsedNumberField(),"rmax")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","rmax")
    	.setProperty("format",_simulation.translateString("View.rmax.format","\"rmax= 0.00000\""))
    	.setProperty("editable","true").getObject();
  }

  @Override
  public void reset() {
     // Reapplies the fixed properties set in createControl, with the same translated defaults,
     // before the flags are reset.
     getElement("Frame")
       	.setProperty("title",_simulation.translateString("View.Frame.title","Logistic Map"))
       	.setProperty("visible","true");
     getElement("panel");
     getElement("eingeengte_Skala")
       	.setProperty("autoscaleX","true")
       	.setProperty("autoscaleY","true")
       	.setProperty("square","false")
       	.setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich\""))
       	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x"))
       	.setProperty("visible","true");
     getElement("Datenraster_2")
       	.setProperty("minimumY","0")
       	.setProperty("maximumY","1");
     getElement("Bedienfeld");
     getElement("points")
       	.setProperty("format",_simulation.translateString("View.points.format","\"unterdrueckt =0000000\""))
       	.setProperty("editable","true");
     getElement("startStopButton")
       	.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"Start\""))
       	.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"));
     getElement("slider")
       	.setProperty("value","0.887188")
       	.setProperty("minimum","0")
       	.setProperty("maximum","1")
       	.setProperty("format",_simulation.translateString("View.slider.format","rmin = 0.000"))
       	.setProperty("size",_simulation.translateString("View.slider.size","\"150,50\""));
     getElement("rmin")
       	.setProperty("format",_simulation.translateString("View.rmin.format","\"rmin = 0.00000\""))
       	.setProperty("editable","true");
     getElement("slider2")
       	.setProperty("value","0.91983500000000010")
       	.setProperty("minimum","0")
       	.setProperty("maximum","1")
       	.setProperty("format",_simulation.translateString("View.slider2.format","rmax = 0.000"))
       	.setProperty("size",_simulation.translateString("View.slider2.size","\"150,50\""));
     getElement("rmax")
       	.setProperty("format",_simulation.translateString("View.rmax.format","\"rmax= 0.00000\""))
       	.setProperty("editable","true");
    // All nine flags are set before super.reset, so whatever the reset triggers sees every
    // variable unblocked and the next propagateValues sends each one.
    __r_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __points_canBeChanged__ = true;
    __indexes_canBeChanged__ = true;
    __orbit_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __rmin_canBeChanged__ = true;
    __rmax_canBeChanged__ = true;
    super.reset();
  }

  /**
   * Every flag starts true, so values flow to the view from the first propagateValues. Only
   * blockVariable clears a flag; only read for that name or reset sets it again.
   */
  private boolean __r_canBeChanged__ = true;
  private boolean __dr_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __points_canBeChanged__ = true;
  private boolean __indexes_canBeChanged__ = true;
  private boolean __orbit_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __rmin_canBeChanged__ = true;
  private boolean __rmax_canBeChanged__ = true;
}
