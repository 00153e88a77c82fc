/*
 * Builds two windows of plots and input controls over one model and keeps the model's named
 * variables and the view's values in step. The constructor links view and model, resets the model,
 * builds every element on the Swing event thread, then registers a listener for each of fourteen
 * variable names. read(String) copies one view value into the model and re-arms its flag.
 * propagateValues pushes every armed variable back to the view. blockVariable disarms a flag, and
 * reset re-arms them all after restoring element properties. Both start/stop buttons share
 * _isPaused, and each window's two rasters plot r against one orbit array.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg;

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
 * A generated class that provides a view of LogisticMap_isolatedSimulation.
 */
class LogisticMap_isolatedView extends EjsControl implements View {
  /**
   * Kept separately from the superclass copy so that translateString and the isPlaying/isPaused
   * queries can be called on the typed simulation.
   */
  private LogisticMap_isolatedSimulation _simulation = null;
  /**
   * Typed model whose public fields read and propagateValues access directly; it is set from the
   * simulation in the constructor and never replaced.
   */
  private LogisticMap_isolated _model = null;
  /**
   * These component fields stay null until createControl runs, and then hold the Swing objects
   * behind the elements of the same names; reset looks the elements up by those names instead of
   * using these fields.
   */
  public Component Hauptfenster;
  public JPanel Bildschirme;
  public PlottingPanel2D volle_Skala;
  public DataRaster Datenraster_1;
  public PlottingPanel2D eingeengte_Skala;
  public DataRaster Datenraster_2;
  public JPanel Bedienfeld;
  public JButton startStopButton;
  public JSliderDouble Schieberegler;
  public JTextField Zahleneingabe_1;
  public JTextField Zahleneingabe_2;
  /**
   * Fields from here on mirror the first window's but belong to the second window, whose controls
   * bind the variables ending in _2.
   */
  public Component Hauptfenster2;
  public JPanel Bildschirme2;
  public PlottingPanel2D volle_Skala2;
  public DataRaster Datenraster_3;
  public PlottingPanel2D eingeengte_Skala2;
  public DataRaster Datenraster_4;
  public JPanel Bedienfeld2;
  public JButton startStopButton2;
  public JSliderDouble Schieberegler2;
  public JTextField Zahleneingabe_12;
  public JTextField Zahleneingabe_22;

  /**
   * Order matters here: the model gets its view and is reset, the view is initialized and updated,
   * the elements are built, and only then are change listeners attached. So no listener fires
   * while elements are still missing.
   */
  public LogisticMap_isolatedView(LogisticMap_isolatedSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes getModel returns a LogisticMap_isolated; any other model type throws
    // ClassCastException before any view work starts.
    this._model = (LogisticMap_isolated) _simulation.getModel();
    // Gives the model a back-reference to this view, set before _resetModel so that model code
    // running during the reset can already reach it.
    _model._view = this;
    // Registers the simulation and model under the names that the action and index strings in
    // createControl start with, such as "_model._method_for_Schieberegler_action()".
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and the first update, so the view starts from the
    // model's reset values instead of whatever its fields held before.
    _model._resetModel();
    initialize();
    // set the variable update possibility
    setUpdateSimulation(false);
    // set the user defined codebase if there is one
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { /* ignore errors */ }
    // This first update runs while no element exists yet; the second update after createControl is
    // the one that reaches the controls.
    update();
    // invokeAndWait throws an Error when called from the event dispatch thread itself, so the
    // controls are built directly in that case and handed over otherwise.
    if (SwingUtilities.isEventDispatchThread())
        createControl();
    else {
        // invokeAndWait blocks the constructing thread until createControl finishes, so every
        // element exists before addElementsMenuEntries and the second update run.
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    createControl();
                }
            });
        } catch (InvocationTargetException exc)  {
            // An exception thrown inside createControl is printed here and the constructor goes
            // on, leaving any elements not yet added absent.
            exc.printStackTrace();
        } catch (InterruptedException exc)  {
            // An interrupt while waiting is printed and not re-raised, and the constructor
            // continues with the remaining steps.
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
    // Together with the call for "r" above, each of the fourteen names read(String) handles gets a
    // listener whose action is apply with its own name; adding a variable means adding it here, in
    // read, propagateValues, blockVariable, reset and the flag fields.
    addListener("dr", "apply(\"dr\")");
    addListener("points", "apply(\"points\")");
    addListener("indexes", "apply(\"indexes\")");
    addListener("orbit_1", "apply(\"orbit_1\")");
    addListener("xo_1", "apply(\"xo_1\")");
    addListener("n_max_1", "apply(\"n_max_1\")");
    addListener("y_1", "apply(\"y_1\")");
    addListener("a_1", "apply(\"a_1\")");
    addListener("orbit_2", "apply(\"orbit_2\")");
    addListener("xo_2", "apply(\"xo_2\")");
    addListener("n_max_2", "apply(\"n_max_2\")");
    addListener("y_2", "apply(\"y_2\")");
    addListener("a_2", "apply(\"a_2\")");
  }

  /**
   * Empty, because values are pulled one element at a time through read(String).
   */
  public void read() {
  }

  /**
   * The checks are separate ifs rather than else-ifs, but each compares against a distinct name,
   * so at most one branch runs. An unknown or null name changes nothing, since equals is called on
   * the literal. Each branch re-arms its flag, undoing an earlier blockVariable for that name.
   */
  public void read(String _element) {
    if ("r".equals(_element)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("dr".equals(_element)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if ("points".equals(_element)) {
      _model.points = getInt("points");
      __points_canBeChanged__ = true;
    }
    if ("indexes".equals(_element)) {
      // Arrays are copied element by element into the model's existing array, so the array object
      // itself stays the same for other code holding it.
      int[] auxIntArray_indexes = (int[]) getValue("indexes").getObject();
      int len_indexes = auxIntArray_indexes.length;
      // Copies at most the model array's length. A view array of 10 into a model array of 8 copies
      // indices 0 to 7 and drops the rest; a view array of 5 copies indices 0 to 4 and leaves the
      // model's indices 5 to 7 unchanged.
      if (len_indexes > _model.indexes.length) { len_indexes = _model.indexes.length; }
      for (int i_indexes = 0; i_indexes < len_indexes; i_indexes++) {
        _model.indexes[i_indexes] = auxIntArray_indexes[i_indexes];
      }
      __indexes_canBeChanged__ = true;
    }
    if ("orbit_1".equals(_element)) {
      // Same truncated element-wise copy as for indexes, into the model's orbit_1 array that
      // Datenraster_1 and Datenraster_2 plot as y.
      double[] auxDoubleArray_orbit_1 = (double[]) getValue("orbit_1").getObject();
      int len_orbit_1 = auxDoubleArray_orbit_1.length;
      if (len_orbit_1 > _model.orbit_1.length) { len_orbit_1 = _model.orbit_1.length; }
      for (int i_orbit_1 = 0; i_orbit_1 < len_orbit_1; i_orbit_1++) {
        _model.orbit_1[i_orbit_1] = auxDoubleArray_orbit_1[i_orbit_1];
      }
      __orbit_1_canBeChanged__ = true;
    }
    if ("xo_1".equals(_element)) {
      _model.xo_1 = getDouble("xo_1");
      __xo_1_canBeChanged__ = true;
    }
    if ("n_max_1".equals(_element)) {
      _model.n_max_1 = getInt("n_max_1");
      __n_max_1_canBeChanged__ = true;
    }
    if ("y_1".equals(_element)) {
      _model.y_1 = getDouble("y_1");
      __y_1_canBeChanged__ = true;
    }
    if ("a_1".equals(_element)) {
      // a_1 is read with getInt, like points and n_max_1, so the model field receives an int.
      _model.a_1 = getInt("a_1");
      __a_1_canBeChanged__ = true;
    }
    if ("orbit_2".equals(_element)) {
      // Same truncated copy as orbit_1, filling the array plotted by Datenraster_3 and
      // Datenraster_4.
      double[] auxDoubleArray_orbit_2 = (double[]) getValue("orbit_2").getObject();
      int len_orbit_2 = auxDoubleArray_orbit_2.length;
      if (len_orbit_2 > _model.orbit_2.length) { len_orbit_2 = _model.orbit_2.length; }
      for (int i_orbit_2 = 0; i_orbit_2 < len_orbit_2; i_orbit_2++) {
        _model.orbit_2[i_orbit_2] = auxDoubleArray_orbit_2[i_orbit_2];
      }
      __orbit_2_canBeChanged__ = true;
    }
    if ("xo_2".equals(_element)) {
      _model.xo_2 = getDouble("xo_2");
      __xo_2_canBeChanged__ = true;
    }
    if ("n_max_2".equals(_element)) {
      _model.n_max_2 = getInt("n_max_2");
      __n_max_2_canBeChanged__ = true;
    }
    if ("y_2".equals(_element)) {
      _model.y_2 = getDouble("y_2");
      __y_2_canBeChanged__ = true;
    }
    if ("a_2".equals(_element)) {
      _model.a_2 = getInt("a_2");
      __a_2_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused are sent on every call without any flag. Each model variable is sent
   * only while its flag is true, so a blocked variable keeps its view value until read or reset
   * re-arms it.
   */
  @Override
  public void propagateValues() {
    // Both start/stop buttons use _isPaused as their variable, so this one value keeps the two
    // windows' buttons showing the same state.
    setValue("_isPlaying",(_simulation.isPlaying())); 
    setValue("_isPaused",(_simulation.isPaused())); 
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if (__dr_canBeChanged__) {
      setValue("dr", _model.dr);
    }
    if (__points_canBeChanged__) {
      setValue("points", _model.points);
    }
    if (__indexes_canBeChanged__) {
      // Arrays are handed to setValue whole, with no length check against the view side; the
      // truncation lives only in read.
      setValue("indexes", _model.indexes);
    }
    if (__orbit_1_canBeChanged__) {
      setValue("orbit_1", _model.orbit_1);
    }
    if (__xo_1_canBeChanged__) {
      setValue("xo_1", _model.xo_1);
    }
    if (__n_max_1_canBeChanged__) {
      setValue("n_max_1", _model.n_max_1);
    }
    if (__y_1_canBeChanged__) {
      setValue("y_1", _model.y_1);
    }
    if (__a_1_canBeChanged__) {
      setValue("a_1", _model.a_1);
    }
    if (__orbit_2_canBeChanged__) {
      setValue("orbit_2", _model.orbit_2);
    }
    if (__xo_2_canBeChanged__) {
      setValue("xo_2", _model.xo_2);
    }
    if (__n_max_2_canBeChanged__) {
      setValue("n_max_2", _model.n_max_2);
    }
    if (__y_2_canBeChanged__) {
      setValue("y_2", _model.y_2);
    }
    if (__a_2_canBeChanged__) {
      setValue("a_2", _model.a_2);
    }
  }

  /**
   * Clears only the flag of the matching name; an unknown name leaves every flag as it was. The
   * flag stays false until read of the same name or reset sets it true.
   */
  public void blockVariable(String _element) {
    if ("r".equals(_element)) {
      __r_canBeChanged__ = false;
    }
    if ("dr".equals(_element)) {
      __dr_canBeChanged__ = false;
    }
    if ("points".equals(_element)) {
      __points_canBeChanged__ = false;
    }
    if ("indexes".equals(_element)) {
      __indexes_canBeChanged__ = false;
    }
    if ("orbit_1".equals(_element)) {
      __orbit_1_canBeChanged__ = false;
    }
    if ("xo_1".equals(_element)) {
      __xo_1_canBeChanged__ = false;
    }
    if ("n_max_1".equals(_element)) {
      __n_max_1_canBeChanged__ = false;
    }
    if ("y_1".equals(_element)) {
      __y_1_canBeChanged__ = false;
    }
    if ("a_1".equals(_element)) {
      __a_1_canBeChanged__ = false;
    }
    if ("orbit_2".equals(_element)) {
      __orbit_2_canBeChanged__ = false;
    }
    if ("xo_2".equals(_element)) {
      __xo_2_canBeChanged__ = false;
    }
    if ("n_max_2".equals(_element)) {
      __n_max_2_canBeChanged__ = false;
    }
    if ("y_2".equals(_element)) {
      __y_2_canBeChanged__ = false;
    }
    if ("a_2".equals(_element)) {
      __a_2_canBeChanged__ = false;
    }
  }

  /**
   * Each element names its parent through the name given to addElement, and every parent here is
   * added before its children. Every element also carries updateAfterModelAction() as a second
   * action, and the control strings refer to the targets registered in the constructor.
   */
  private void createControl() {
    // A frame that is never shown, 100 by 100, with no field and no children; elements can still
    // reach it by its name.
    addElement(new ControlFrame(),"_TOP_SECRET_")
    	.setProperty("waitForReset","true")
    	.setProperty("visible","false")
    	.setProperty("background","green")
    	.setProperty("size","100,100");
    // Only this window sets exit to true and onExit to _model._onExit(); the second window has
    // neither. Title and size come through translateString with the given defaults.
    Hauptfenster = (Component) addElement(new ControlFrame(),"Hauptfenster")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("exit","true")
    	.setProperty("onExit","_model._onExit()")
    	.setProperty("waitForReset","true")
    	.setProperty("title",_simulation.translateString("View.Hauptfenster.title","Logistic Map"))
    	.setProperty("layout","VBOX")
    	.setProperty("visible","true")
    	.setProperty("location","0,0")
    	.setProperty("size",_simulation.translateString("View.Hauptfenster.size","\"772,439\"")).getObject();
    // Horizontal box holding the two plotting panels of the first window side by side.
    Bildschirme = (JPanel) addElement(new ControlPanel(),"Bildschirme")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Hauptfenster")
    	.setProperty("layout","HBOX").getObject();
    // West panel of the first window, autoscaled on both axes, with r on the horizontal and x on
    // the vertical axis.
    volle_Skala = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"volle_Skala")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","west")
    	.setProperty("parent","Bildschirme")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
    	.setProperty("square","false")
    	.setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Voller Bereich I\""))
    	.setProperty("titleX",_simulation.translateString("View.volle_Skala.titleX","r"))
    	.setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x"))
    	.setProperty("visible","true").getObject();
    // Plots model variable r as x against orbit_1 as y over 0 to 1 on both axes. The index
    // expression between percent signs is evaluated through the model method, so the model decides
    // which raster index each point goes to.
    Datenraster_1 = (DataRaster) addElement(new ControlDataRaster(),"Datenraster_1")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","volle_Skala")
    	.setProperty("x","r")
    	.setProperty("y","orbit_1")
    	.setProperty("index","%_model._method_for_Datenraster_1_index()%")
    	.setProperty("minimumX","0")
    	.setProperty("maximumX","1")
    	.setProperty("minimumY","0")
    	.setProperty("maximumY","1").getObject();
    // East panel of the first window, set up like volle_Skala but fed by a raster with a narrower
    // x range.
    eingeengte_Skala = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"eingeengte_Skala")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","east")
    	.setProperty("parent","Bildschirme")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
    	.setProperty("square","false")
    	.setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich I\""))
    	.setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r"))
    	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x"))
    	.setProperty("visible","true").getObject();
    // Same r and orbit_1 data as Datenraster_1, but minimumX is 0.74, so this raster covers only x
    // from 0.74 to 1 instead of 0 to 1.
    Datenraster_2 = (DataRaster) addElement(new ControlDataRaster(),"Datenraster_2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","eingeengte_Skala")
    	.setProperty("x","r")
    	.setProperty("y","orbit_1")
    	.setProperty("index","%_model._method_for_Datenraster_2_index()%")
    	.setProperty("minimumX","0.74")
    	.setProperty("maximumX","1")
    	.setProperty("minimumY","0")
    	.setProperty("maximumY","1").getObject();
    // Flow layout centred with zero gaps; these control components sit next to each other under
    // the plots.
    Bedienfeld = (JPanel) addElement(new ControlPanel(),"Bedienfeld")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","south")
    	.setProperty("parent","Hauptfenster")
    	.setProperty("layout","FLOW:center,0,0").getObject();
    // Bound to _isPaused: textOn Play and actionOn belong to one state, textOff Pause and
    // actionOff to the other, and both actions are model methods.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","_isPaused")
    	.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play"))
    	.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
    	.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"))
    	.setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    // Writes xo_1 over 0.1 to 0.99 with 100 ticks; closest set to true snaps to the nearest tick.
    // The start value is restored by reset, and after a change the model's slider method runs.
    Schieberegler = (JSliderDouble) addElement(new ControlSlider(),"Schieberegler")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","xo_1")
    	.setProperty("value","0.49551600000000007")
    	.setProperty("minimum","0.1")
    	.setProperty("maximum",".99")
    	.setProperty("format",_simulation.translateString("View.Schieberegler.format","xo = 0.00"))
    	.setProperty("ticks","100")
    	.setProperty("closest","true")
    	.setProperty("action","_model._method_for_Schieberegler_action()").getObject();
    // Parses n_max_1 from text, starting at 50, and runs the model's action method after an edit.
    Zahleneingabe_1 = (JTextField) addElement(new ControlParsedNumberField(),"Zahleneingabe_1")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","n_max_1")
    	.setProperty("value","50")
    	.setProperty("format",_simulation.translateString("View.Zahleneingabe_1.format","\"unterdrueckt =\""))
    	.setProperty("editable","true")
    	.setProperty("action","_model._method_for_Zahleneingabe_1_action()")
    	.setProperty("size",_simulation.translateString("View.Zahleneingabe_1.size","\"120,30\"")).getObject();
    // Parses a_1 from text, starting at 1, with the same 120 by 30 size as the field for n_max_1.
    Zahleneingabe_2 = (JTextField) addElement(new ControlParsedNumberField(),"Zahleneingabe_2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld")
    	.setProperty("variable","a_1")
    	.setProperty("value","1")
    	.setProperty("format",_simulation.translateString("View.Zahleneingabe_2.format","\"sichtbar =\""))
    	.setProperty("editable","true")
    	.setProperty("action","_model._method_for_Zahleneingabe_2_action()")
    	.setProperty("size",_simulation.translateString("View.Zahleneingabe_2.size","\"120,30\"")).getObject();
    // Second window with the first window's size, placed at 1,485 so it sits below the first one.
    // It has no exit or onExit settings.
    Hauptfenster2 = (Component) addElement(new ControlFrame(),"Hauptfenster2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("waitForReset","true")
    	.setProperty("title",_simulation.translateString("View.Hauptfenster2.title","Logistic Map"))
    	.setProperty("layout","VBOX")
    	.setProperty("visible","true")
    	.setProperty("location","1,485")
    	.setProperty("size",_simulation.translateString("View.Hauptfenster2.size","\"772,439\"")).getObject();
    Bildschirme2 = (JPanel) addElement(new ControlPanel(),"Bildschirme2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Hauptfenster2")
    	.setProperty("layout","HBOX").getObject();
    volle_Skala2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"volle_Skala2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","west")
    	.setProperty("parent","Bildschirme2")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
    	.setProperty("square","false")
    	.setProperty("title",_simulation.translateString("View.volle_Skala2.title","\"Voller Bereich II\""))
    	.setProperty("titleX",_simulation.translateString("View.volle_Skala2.titleX","r"))
    	.setProperty("titleY",_simulation.translateString("View.volle_Skala2.titleY","x"))
    	.setProperty("visible","true").getObject();
    // Like Datenraster_1 but plots orbit_2 against r, with its index supplied by its own model
    // method.
    Datenraster_3 = (DataRaster) addElement(new ControlDataRaster(),"Datenraster_3")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","volle_Skala2")
    	.setProperty("x","r")
    	.setProperty("y","orbit_2")
    	.setProperty("index","%_model._method_for_Datenraster_3_index()%")
    	.setProperty("minimumX","0")
    	.setProperty("maximumX","1")
    	.setProperty("minimumY","0")
    	.setProperty("maximumY","1").getObject();
    eingeengte_Skala2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"eingeengte_Skala2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","east")
    	.setProperty("parent","Bildschirme2")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
    	.setProperty("square","false")
    	.setProperty("title",_simulation.translateString("View.eingeengte_Skala2.title","\"Bifurkationsbereich II\""))
    	.setProperty("titleX",_simulation.translateString("View.eingeengte_Skala2.titleX","r"))
    	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala2.titleY","x"))
    	.setProperty("visible","true").getObject();
    // Like Datenraster_2, from x 0.74 to 1, but fed by orbit_2.
    Datenraster_4 = (DataRaster) addElement(new ControlDataRaster(),"Datenraster_4")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","eingeengte_Skala2")
    	.setProperty("x","r")
    	.setProperty("y","orbit_2")
    	.setProperty("index","%_model._method_for_Datenraster_4_index()%")
    	.setProperty("minimumX","0.74")
    	.setProperty("maximumX","1")
    	.setProperty("minimumY","0")
    	.setProperty("maximumY","1").getObject();
    Bedienfeld2 = (JPanel) addElement(new ControlPanel(),"Bedienfeld2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","south")
    	.setProperty("parent","Hauptfenster2")
    	.setProperty("layout","FLOW:center,0,0").getObject();
    // Also bound to _isPaused, so pressing it changes the state the first window's button shows,
    // yet it calls its own pair of model methods.
    startStopButton2 = (JButton) addElement(new ControlTwoStateButton(),"startStopButton2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld2")
    	.setProperty("variable","_isPaused")
    	.setProperty("textOn",_simulation.translateString("View.startStopButton2.textOn","Play"))
    	.setProperty("actionOn","_model._method_for_startStopButton2_actionOn()")
    	.setProperty("textOff",_simulation.translateString("View.startStopButton2.textOff","Pause"))
    	.setProperty("actionOff","_model._method_for_startStopButton2_actionOff()").getObject();
    // Same range, ticks and start value as Schieberegler, but writes xo_2 and runs its own model
    // method.
    Schieberegler2 = (JSliderDouble) addElement(new ControlSlider(),"Schieberegler2")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld2")
    	.setProperty("variable","xo_2")
    	.setProperty("value","0.49551600000000007")
    	.setProperty("minimum","0.1")
    	.setProperty("maximum",".99")
    	.setProperty("format",_simulation.translateString("View.Schieberegler2.format","xo = 0.00"))
    	.setProperty("ticks","100")
    	.setProperty("closest","true")
    	.setProperty("action","_model._method_for_Schieberegler2_action()").getObject();
    // Second window's counterpart of Zahleneingabe_1, writing n_max_2 with the same start value of
    // 50.
    Zahleneingabe_12 = (JTextField) addElement(new ControlParsedNumberField(),"Zahleneingabe_12")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld2")
    	.setProperty("variable","n_max_2")
    	.setProperty("value","50")
    	.setProperty("format",_simulation.translateString("View.Zahleneingabe_12.format","\"unterdrueckt =\""))
    	.setProperty("editable","true")
    	.setProperty("action","_model._method_for_Zahleneingabe_12_action()")
    	.setProperty("size",_simulation.translateString("View.Zahleneingabe_12.size","\"120,30\"")).getObject();
    // Second window's counterpart of Zahleneingabe_2, writing a_2 with start value 1.
    Zahleneingabe_22 = (JTextField) addElement(new ControlParsedNumberField(),"Zahleneingabe_22")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","Bedienfeld2")
    	.setProperty("variable","a_2")
    	.setProperty("value","1")
    	.setProperty("format",_simulation.translateString("View.Zahleneingabe_22.format","\"sichtbar =\""))
    	.setProperty("editable","true")
    	.setProperty("action","_model._method_for_Zahleneingabe_22_action()")
    	.setProperty("size",_simulation.translateString("View.Zahleneingabe_22.size","\"120,30\"")).getObject();
  }

  /**
   * Puts the literal properties set in createControl back to their starting values, then re-arms
   * every flag before super.reset. Bindings such as parent, variable, action, x, y and index are
   * not touched here.
   */
  @Override
  public void reset() {
     getElement("Hauptfenster")
       	.setProperty("title",_simulation.translateString("View.Hauptfenster.title","Logistic Map"))
       	.setProperty("visible","true");
     // Bare lookups like this one set no property; the panel keeps its layout and parent from
     // createControl.
     getElement("Bildschirme");
     getElement("volle_Skala")
       	.setProperty("autoscaleX","true")
       	.setProperty("autoscaleY","true")
       	.setProperty("square","false")
       	.setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Voller Bereich I\""))
       	.setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x"))
       	.setProperty("visible","true");
     // Only the axis ranges are restored; the x, y and index bindings stay as createControl set
     // them.
     getElement("Datenraster_1")
       	.setProperty("minimumX","0")
       	.setProperty("maximumX","1")
       	.setProperty("minimumY","0")
       	.setProperty("maximumY","1");
     getElement("eingeengte_Skala")
       	.setProperty("autoscaleX","true")
       	.setProperty("autoscaleY","true")
       	.setProperty("square","false")
       	.setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurkationsbereich I\""))
       	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x"))
       	.setProperty("visible","true");
     // Restores the narrowed range starting at 0.74.
     getElement("Datenraster_2")
       	.setProperty("minimumX","0.74")
       	.setProperty("maximumX","1")
       	.setProperty("minimumY","0")
       	.setProperty("maximumY","1");
     getElement("Bedienfeld");
     getElement("startStopButton")
       	.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","Play"))
       	.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","Pause"));
     // The slider's start value and range go back to the createControl literals. The model's xo_1
     // is not written here; it comes back through the re-armed flags and propagateValues.
     getElement("Schieberegler")
       	.setProperty("value","0.49551600000000007")
       	.setProperty("minimum","0.1")
       	.setProperty("maximum",".99")
       	.setProperty("format",_simulation.translateString("View.Schieberegler.format","xo = 0.00"))
       	.setProperty("ticks","100")
       	.setProperty("closest","true");
     // Restores the literal start value 50, format and size; the n_max_1 binding is unchanged.
     getElement("Zahleneingabe_1")
       	.setProperty("value","50")
       	.setProperty("format",_simulation.translateString("View.Zahleneingabe_1.format","\"unterdrueckt =\""))
       	.setProperty("editable","true")
       	.setProperty("size",_simulation.translateString("View.Zahleneingabe_1.size","\"120,30\""));
     getElement("Zahleneingabe_2")
       	.setProperty("value","1")
       	.setProperty("format",_simulation.translateString("View.Zahleneingabe_2.format","\"sichtbar =\""))
       	.setProperty("editable","true")
       	.setProperty("size",_simulation.translateString("View.Zahleneingabe_2.size","\"120,30\""));
     // Restores only title and visibility; the second window's location and size stay as they are.
     getElement("Hauptfenster2")
       	.setProperty("title",_simulation.translateString("View.Hauptfenster2.title","Logistic Map"))
       	.setProperty("visible","true");
     getElement("Bildschirme2");
     getElement("volle_Skala2")
       	.setProperty("autoscaleX","true")
       	.setProperty("autoscaleY","true")
       	.setProperty("square","false")
       	.setProperty("title",_simulation.translateString("View.volle_Skala2.title","\"Voller Bereich II\""))
       	.setProperty("titleY",_simulation.translateString("View.volle_Skala2.titleY","x"))
       	.setProperty("visible","true");
     getElement("Datenraster_3")
       	.setProperty("minimumX","0")
       	.setProperty("maximumX","1")
       	.setProperty("minimumY","0")
       	.setProperty("maximumY","1");
     getElement("eingeengte_Skala2")
       	.setProperty("autoscaleX","true")
       	.setProperty("autoscaleY","true")
       	.setProperty("square","false")
       	.setProperty("title",_simulation.translateString("View.eingeengte_Skala2.title","\"Bifurkationsbereich II\""))
       	.setProperty("titleY",_simulation.translateString("View.eingeengte_Skala2.titleY","x"))
       	.setProperty("visible","true");
     // Restores the second window's narrowed range, x from 0.74 to 1.
     getElement("Datenraster_4")
       	.setProperty("minimumX","0.74")
       	.setProperty("maximumX","1")
       	.setProperty("minimumY","0")
       	.setProperty("maximumY","1");
     getElement("Bedienfeld2");
     getElement("startStopButton2")
       	.setProperty("textOn",_simulation.translateString("View.startStopButton2.textOn","Play"))
       	.setProperty("textOff",_simulation.translateString("View.startStopButton2.textOff","Pause"));
     // Same restore as Schieberegler, for the slider bound to xo_2.
     getElement("Schieberegler2")
       	.setProperty("value","0.49551600000000007")
       	.setProperty("minimum","0.1")
       	.setProperty("maximum",".99")
       	.setProperty("format",_simulation.translateString("View.Schieberegler2.format","xo = 0.00"))
       	.setProperty("ticks","100")
       	.setProperty("closest","true");
     getElement("Zahleneingabe_12")
       	.setProperty("value","50")
       	.setProperty("format",_simulation.translateString("View.Zahleneingabe_12.format","\"unterdrueckt =\""))
       	.setProperty("editable","true")
       	.setProperty("size",_simulation.translateString("View.Zahleneingabe_12.size","\"120,30\""));
     getElement("Zahleneingabe_22")
       	.setProperty("value","1")
       	.setProperty("format",_simulation.translateString("View.Zahleneingabe_22.format","\"sichtbar =\""))
       	.setProperty("editable","true")
       	.setProperty("size",_simulation.translateString("View.Zahleneingabe_22.size","\"120,30\""));
    // Every flag is set true again so that, after the reset, propagateValues pushes all fourteen
    // model values to the view, including any blocked before.
    __r_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __points_canBeChanged__ = true;
    __indexes_canBeChanged__ = true;
    __orbit_1_canBeChanged__ = true;
    __xo_1_canBeChanged__ = true;
    __n_max_1_canBeChanged__ = true;
    __y_1_canBeChanged__ = true;
    __a_1_canBeChanged__ = true;
    __orbit_2_canBeChanged__ = true;
    __xo_2_canBeChanged__ = true;
    __n_max_2_canBeChanged__ = true;
    __y_2_canBeChanged__ = true;
    __a_2_canBeChanged__ = true;
    // The superclass reset runs last, after the flags are re-armed.
    super.reset();
  }

  /**
   * One flag per variable, declared true; field initializers run before the constructor body, so
   * all are already true when the constructor calls update. read and reset set them true, and only
   * blockVariable sets them false.
   */
  private boolean __r_canBeChanged__ = true;
  private boolean __dr_canBeChanged__ = true;
  private boolean __points_canBeChanged__ = true;
  private boolean __indexes_canBeChanged__ = true;
  private boolean __orbit_1_canBeChanged__ = true;
  private boolean __xo_1_canBeChanged__ = true;
  private boolean __n_max_1_canBeChanged__ = true;
  private boolean __y_1_canBeChanged__ = true;
  private boolean __a_1_canBeChanged__ = true;
  private boolean __orbit_2_canBeChanged__ = true;
  private boolean __xo_2_canBeChanged__ = true;
  private boolean __n_max_2_canBeChanged__ = true;
  private boolean __y_2_canBeChanged__ = true;
  private boolean __a_2_canBeChanged__ = true;
}
