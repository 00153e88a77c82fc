/*
 * Builds and drives the Swing view of a geometric-series model with two windows. One plots the
 * curve 1/(1-a) with a marker at (a, limes); the other shows the sequence points (x, yF) and
 * partial sums (x, yS) side by side, with a red line at height limes, a reset button and a slider
 * for a. Values flow both ways: read(name) copies one view variable into the model, and
 * propagateValues() pushes every model variable to the view except those switched off by
 * blockVariable(name). A later read(name), or reset(), switches the variable back on. The
 * constructor fixes the start-up order: reset the model, run the first updates, build the elements
 * on the Swing event thread, then register listeners.
 */
package LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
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
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Geometrische_ReiheView is the view class for the Ejs model 'Geometrische_Reihe'.
 * It can <I>view</I> (visualize a model) and as well <I>control</I> (interact with a model).
 */
class Geometrische_ReiheView extends EjsControl implements View {
  /**
   * Set once in the constructor; propagateValues reads the playing and paused state from it, and
   * createControl and reset use it to translate titles and labels.
   */
  private Geometrische_ReiheSimulation _simulation = null;
  /**
   * The same simulation's model, cast to the concrete type so read and propagateValues can reach
   * its fields directly.
   */
  private Geometrische_Reihe _model = null;

  // Variable declarations
  public Component Grenzwertformel;
  public PlottingPanel2D Grenzwert;
  public InteractivePoligon Grenzwertkurve;
  public ElementShape a;
  public Component Folge_und_Reihe;
  public JPanel Koordinatenbereich;
  public PlottingPanel2D Koordinatenfeld1;
  public ElementSet Folgeglieder;
  public InteractiveParticle erstesGlied;
  public PlottingPanel2D Koordinatenfeld2;
  public ElementSet Teilsummen_und_limes;
  public InteractiveArrow limes;
  public JPanel Bedienbereich;
  public JButton reset;
  public JSliderDouble Parameter_a;
  /**
   * One flag per model variable; false means propagateValues leaves that view value alone. All
   * start true, blockVariable clears one, and read(name) or reset() sets it again.
   */
  private boolean __a_canBeChanged__ = true, __n_canBeChanged__ = true, __x_canBeChanged__ = true, 
                  __yF_canBeChanged__ = true, __yS_canBeChanged__ = true, __yF0_canBeChanged__ = true, 
                  __yS0_canBeChanged__ = true, __maxyS_canBeChanged__ = true, __limes_canBeChanged__ = true, 
                  __A_canBeChanged__ = true;
  
  // Method declarations

     public void read() {

     }

    /**
     * Each name is checked with its own if, so an unknown name changes nothing. A name in the list
     * copies its value and re-enables its propagation, undoing an earlier blockVariable.
     */
    public void read(String _name) { // Copies a single variable from the view into the model
	if ("a".equals(_name)) {   
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
	if ("n".equals(_name)) {   
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
	if ("x".equals(_name)) {   
      // Copies element by element into the model's existing array rather than replacing it. Only
      // min(view length, model length) entries are copied: with a view array of 12 and a model
      // array of 10, ten are written; with a view array of 5, the model's entries 5 to 9 keep
      // their old values. Anything other than a double[] fails the cast with a ClassCastException.
      double[] values = (double[]) getValue("x").getObject();
    	int size = values.length;
    	if (size > _model.x.length) size = _model.x.length;
    	for (int i=0; i<size; i++) _model.x[i] = values[i];
      __x_canBeChanged__ = true;
    }
	if ("yF".equals(_name)) {   
      // Same bounded element-wise copy as for x, here into the model's yF array.
      double[] values = (double[]) getValue("yF").getObject();
    	int size = values.length;
    	if (size > _model.yF.length) size = _model.yF.length;
    	for (int i=0; i<size; i++) _model.yF[i] = values[i];
      __yF_canBeChanged__ = true;
    }
	if ("yS".equals(_name)) {   
      // Same bounded element-wise copy, into the model's yS array.
      double[] values = (double[]) getValue("yS").getObject();
    	int size = values.length;
    	if (size > _model.yS.length) size = _model.yS.length;
    	for (int i=0; i<size; i++) _model.yS[i] = values[i];
      __yS_canBeChanged__ = true;
    }
	if ("yF0".equals(_name)) {   
      _model.yF0 = getDouble("yF0");
      __yF0_canBeChanged__ = true;
    }
	if ("yS0".equals(_name)) {   
      _model.yS0 = getDouble("yS0");
      __yS0_canBeChanged__ = true;
    }
	if ("maxyS".equals(_name)) {   
      _model.maxyS = getDouble("maxyS");
      __maxyS_canBeChanged__ = true;
    }
	if ("limes".equals(_name)) {   
      _model.limes = getDouble("limes");
      __limes_canBeChanged__ = true;
    }
	if ("A".equals(_name)) {   
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
  }


   public void propagateValues() { // from Model to View
    // The playing and paused states are sent on every call, with no blocking flag, before any
    // model variable.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
      
    if (__a_canBeChanged__) { // skipped while the variable is blocked
    	setValue("a", _model.a);
    }
    if (__n_canBeChanged__) { // skipped while the variable is blocked
    	setValue("n", _model.n);
    }
    if (__x_canBeChanged__) { // skipped while the variable is blocked
    	// The model's array object itself is handed to setValue, not a copy made here.
    	setValue("x", _model.x);
    }
    if (__yF_canBeChanged__) { // skipped while the variable is blocked
    	setValue("yF", _model.yF);
    }
    if (__yS_canBeChanged__) { // skipped while the variable is blocked
    	setValue("yS", _model.yS);
    }
    if (__yF0_canBeChanged__) { // skipped while the variable is blocked
    	setValue("yF0", _model.yF0);
    }
    if (__yS0_canBeChanged__) { // skipped while the variable is blocked
    	setValue("yS0", _model.yS0);
    }
    if (__maxyS_canBeChanged__) { // skipped while the variable is blocked
    	setValue("maxyS", _model.maxyS);
    }
    if (__limes_canBeChanged__) { // skipped while the variable is blocked
    	setValue("limes", _model.limes);
    }
    if (__A_canBeChanged__) { // skipped while the variable is blocked
    	setValue("A", _model.A);
    }
  }

  /**
   * Names not in the list are ignored. The flag stays false until read is called with the same
   * name or reset() runs.
   */
  public void blockVariable(final String _name) { 
	  // Stops the named variable from being propagated to the view until it is read again
    if ("a".equals(_name)) { 
      __a_canBeChanged__ = false;
    }
    if ("n".equals(_name)) { 
      __n_canBeChanged__ = false;
    }
    if ("x".equals(_name)) { 
      __x_canBeChanged__ = false;
    }
    if ("yF".equals(_name)) { 
      __yF_canBeChanged__ = false;
    }
    if ("yS".equals(_name)) { 
      __yS_canBeChanged__ = false;
    }
    if ("yF0".equals(_name)) { 
      __yF0_canBeChanged__ = false;
    }
    if ("yS0".equals(_name)) { 
      __yS0_canBeChanged__ = false;
    }
    if ("maxyS".equals(_name)) { 
      __maxyS_canBeChanged__ = false;
    }
    if ("limes".equals(_name)) { 
      __limes_canBeChanged__ = false;
    }
    if ("A".equals(_name)) { 
      __A_canBeChanged__ = false;
    }
    
  }
  
  
  
  /**
   * Creates a new Geometrische_ReiheView and associates it with a Geometrische_ReiheSimulation.
   *
   * @param simulation Geometrische_ReiheSimulation
   */
  public Geometrische_ReiheView(Geometrische_ReiheSimulation simulation, String _interfaceName, Frame _mainFrame) {
    // The superclass receives the simulation, interface name and main frame before any field here
    // is set.
    super(simulation, _interfaceName, _mainFrame);
    
    _simulation = simulation;
    // Fails with a ClassCastException if the simulation's model is not a Geometrische_Reihe.
    _model = (Geometrische_Reihe) simulation.getModel();
    // Stores this view in the model's _view field.
    _model._view = this;
    // Registers the simulation and model under these names. The action strings in createControl,
    // such as "_model._onExit()", address the model by the name "_model".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
     
    // The model is reset before initialize and the first update, so those steps start from the
    // model's reset values.
    _model._resetModel();

    initialize();
    
    // Turned off for the start-up updates and turned back on only after the elements exist.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase property is unset or not a valid URL, the exception is swallowed
      // and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}

    // Runs before any element has been created.
    update();

    // Creates all the elements
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // createControl must run on the Swing event thread. invokeAndWait blocks until it finishes,
      // so the menu entries and the second update see all the elements. Exceptions are only
      // printed, and construction continues.
      try {
        SwingUtilities.invokeAndWait(new Runnable() { 
        public void run() { createControl(); } });
      } catch (InvocationTargetException exc) {exc.printStackTrace();}
      catch (InterruptedException exc) {exc.printStackTrace();}
    }

    // Called only after createControl has returned on either path.
    addElementsMenuEntries();

    // Second update, now that the elements exist to receive the model's values.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, each with an action string naming that same variable. They
    // are added last, after both start-up updates.
    addListener("a","apply(\"a\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("yF","apply(\"yF\")");
    addListener("yS","apply(\"yS\")");
    addListener("yF0","apply(\"yF0\")");
    addListener("yS0","apply(\"yS0\")");
    addListener("maxyS","apply(\"maxyS\")");
    addListener("limes","apply(\"limes\")");
    addListener("A","apply(\"A\")");
  }

  /**
   * Builds all the view elements.
   */
  private void createControl() {
    // A hidden 100×100 frame created before the visible ones; its properties are never touched
    // again, including by reset().
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The limit window. Its exit property is true and its onExit property names the model's
    // _onExit method. It sits at x=598, just right of the other window, which starts at x=0 and is
    // 592 wide, leaving 6 pixels between them. Title and size come from translateString with the
    // quoted text as default.
    Grenzwertformel = (Component) addElement(new ControlFrame(),"Grenzwertformel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.Grenzwertformel.title","\"Grenzwertformel\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","598,-1")
        .setProperty("size",_simulation.translateString("View.Grenzwertformel.size","\"284,307\""))
        .getObject();
    // The axes are fixed, not autoscaled: a from -0.99 to 0.99 and the limit from 0 to 20. With
    // these bounds, 1/(1-a) reaches the top at a=0.95, since 1/(1-0.95)=20.
    Grenzwert = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Grenzwert")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Grenzwertformel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.99")
        .setProperty("maximumX","0.99")
        .setProperty("minimumY","0")
        .setProperty("maximumY","20")
        .setProperty("x","a")
        .setProperty("y","limes")
        .setProperty("title",_simulation.translateString("View.Grenzwert.title","\"Limes der geometrischen Reihe\""))
        .setProperty("titleX",_simulation.translateString("View.Grenzwert.titleX","\"Parameter a\""))
        .setProperty("titleY",_simulation.translateString("View.Grenzwert.titleY","\"Limes: 1/(1-a)\""))
        .getObject();
    // The curve plots x=a and y=1/(1-a) at 100 sample points for a from -0.98 to 0.98. At a=-0.98
    // it is 1/1.98≈0.51, near the bottom. At a=0.98 it is 1/0.02=50, so the upper part lies above
    // the fixed maximumY of 20. javaSyntax is false, so the function string is not read as Java
    // syntax.
    Grenzwertkurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Grenzwertkurve")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Grenzwert")
        .setProperty("points","100")
        .setProperty("min","-0.98")
        .setProperty("max","0.98")
        .setProperty("variable","a")
        .setProperty("functionx","a")
        .setProperty("functiony","1/(1-a)")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false")
        .getObject();
    // A small red box bound to (a, limes), 0.05 wide and 0.5 high in plot units, marking the
    // current point on the curve.
    a = (ElementShape) addElement(new ControlShape2D(),"a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Grenzwert")
        .setProperty("x","a")
        .setProperty("y","limes")
        .setProperty("sizeX","0.05")
        .setProperty("sizeY","0.5")
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","RED")
        .getObject();
    // The sequence-and-series window at the screen origin. Unlike Grenzwertformel, it sets no exit
    // or onExit property.
    Folge_und_Reihe = (Component) addElement(new ControlFrame(),"Folge_und_Reihe")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Geometrische Folge und Reihe\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","0,0")
        .setProperty("size",_simulation.translateString("View.Folge_und_Reihe.size","\"592,366\""))
        .getObject();
    // A 1×2 grid with no gaps; the two plotting panels fill its cells in the order they are added,
    // sequence left and series right.
    Koordinatenbereich = (JPanel) addElement(new ControlPanel(),"Koordinatenbereich")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Folge_und_Reihe")
        .setProperty("layout","GRID:1,2,0,0")
        .setProperty("borderType","RAISED_BEVEL")
        .getObject();
    // The x range is tied to the variable n, so the axis runs from 0 to the current n; y stays
    // fixed from -2 to 2.
    Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenbereich")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0")
        .setProperty("maximumX","n")
        .setProperty("minimumY","-2")
        .setProperty("maximumY","2")
        .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Folge\""))
        .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Index n\""))
        .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Folge Fn\""))
        .getObject();
    // Shows n points, the k-th at (x[k], yF[k]). Disabled, so its points are not interactive.
    Folgeglieder = (ElementSet) addElement(new ControlParticleSet(),"Folgeglieder")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenfeld1")
        .setProperty("elementnumber","n")
        .setProperty("x","x")
        .setProperty("y","yF")
        .setProperty("sizex","0.3")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE")
        .getObject();
    // Fixed at (0, 1) by literal values, not bound to any model variable, and drawn in a different
    // style from the other points.
    erstesGlied = (InteractiveParticle) addElement(new ControlParticle(),"erstesGlied")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenfeld1")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("sizex","0.5")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","WHEEL")
        .setProperty("secondaryColor","RED")
        .setProperty("color","BLUE")
        .getObject();
    // Same x binding to n as the sequence panel, but y from -2 to 10 to make room for growing
    // partial sums.
    Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenbereich")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0")
        .setProperty("maximumX","n")
        .setProperty("minimumY","-2")
        .setProperty("maximumY","10")
        .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Reihe\""))
        .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Index n\""))
        .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Teilsumme Sn\""))
        .getObject();
    // Draws the n partial sums at (x[k], yS[k]), with taller points than the sequence panel (0.1
    // instead of 0.04).
    Teilsummen_und_limes = (ElementSet) addElement(new ControlParticleSet(),"Teilsummen_und_limes")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenfeld2")
        .setProperty("elementnumber","n")
        .setProperty("x","x")
        .setProperty("y","yS")
        .setProperty("sizex","0.3")
        .setProperty("sizey","0.1")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE")
        .getObject();
    // An arrow starting at (0, limes) with size (n, 0), so it is a horizontal segment across the
    // whole x range at the height of limes.
    limes = (InteractiveArrow) addElement(new ControlArrow(),"limes")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Koordinatenfeld2")
        .setProperty("x","0")
        .setProperty("y","limes")
        .setProperty("sizex","n")
        .setProperty("sizey","0")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .setProperty("secondaryColor","BLUE")
        .getObject();
    // The control strip below the plots, centring the button and slider with no gaps.
    Bedienbereich = (JPanel) addElement(new ControlPanel(),"Bedienbereich")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","Folge_und_Reihe")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","LOWERED_BEVEL")
        .getObject();
    // Its action calls the model's _method_for_reset_action method.
    reset = (JButton) addElement(new ControlButton(),"reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Bedienbereich")
        .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
        .setProperty("action","_model._method_for_reset_action()")
        .setProperty("font","Dialog,BOLD,12")
        .getObject();
    // Bound to a, with range -1.05 to 1.05, wider than the Grenzwert x axis of -0.99 to 0.99, so
    // slider values at either end put the marker outside that axis. The model's
    // _method_for_Parameter_a_dragaction method is named as the drag action, and the format shows
    // a with three decimals.
    Parameter_a = (JSliderDouble) addElement(new ControlSlider(),"Parameter_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Bedienbereich")
        .setProperty("variable","a")
        .setProperty("value","0.36206099999999997")
        .setProperty("minimum","-1.05")
        .setProperty("maximum","1.05")
        .setProperty("format",_simulation.translateString("View.Parameter_a.format","a = 0.000"))
        .setProperty("enabled","true")
        .setProperty("dragaction","_model._method_for_Parameter_a_dragaction()")
        .setProperty("foreground","black")
        .setProperty("font","Dialog,BOLD,12")
        .getObject();

  }

  /**
   * Restores the initial properties of the elements and unblocks all variables.
   */
  public void reset() {
    // Only the literal properties from createControl are set again. Bindings to model variables,
    // parents, layouts, positions, sizes, locations and action strings are left as they are.
    getElement("Grenzwertformel")
        .setProperty("title",_simulation.translateString("View.Grenzwertformel.title","\"Grenzwertformel\""))
        .setProperty("visible","true"); 
    getElement("Grenzwert")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-0.99")
        .setProperty("maximumX","0.99")
        .setProperty("minimumY","0")
        .setProperty("maximumY","20")
        .setProperty("title",_simulation.translateString("View.Grenzwert.title","\"Limes der geometrischen Reihe\""))
        .setProperty("titleX",_simulation.translateString("View.Grenzwert.titleX","\"Parameter a\""))
        .setProperty("titleY",_simulation.translateString("View.Grenzwert.titleY","\"Limes: 1/(1-a)\"")); 
    // Re-applies the same 100-point curve over -0.98 to 0.98, including the function strings.
    getElement("Grenzwertkurve")
        .setProperty("points","100")
        .setProperty("min","-0.98")
        .setProperty("max","0.98")
        .setProperty("variable","a")
        .setProperty("functionx","a")
        .setProperty("functiony","1/(1-a)")
        .setProperty("javaSyntax","false")
        .setProperty("enabled","false"); 
    // The marker's x and y stay bound to a and limes; only its size and colours are restored.
    getElement("a")
        .setProperty("sizeX","0.05")
        .setProperty("sizeY","0.5")
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","RED"); 
    getElement("Folge_und_Reihe")
        .setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Geometrische Folge und Reihe\""))
        .setProperty("visible","true"); 
    getElement("Koordinatenbereich")
        .setProperty("borderType","RAISED_BEVEL"); 
    // maximumX is not reset here, so the x axis stays tied to n.
    getElement("Koordinatenfeld1")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0")
        .setProperty("minimumY","-2")
        .setProperty("maximumY","2")
        .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Folge\""))
        .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"Index n\""))
        .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"Folge Fn\"")); 
    getElement("Folgeglieder")
        .setProperty("sizex","0.3")
        .setProperty("sizey","0.04")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE"); 
    // Puts the first-term point back at its fixed position (0, 1).
    getElement("erstesGlied")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("sizex","0.5")
        .setProperty("sizey","0.07")
        .setProperty("enabled","true")
        .setProperty("style","WHEEL")
        .setProperty("secondaryColor","RED")
        .setProperty("color","BLUE"); 
    // As with the sequence panel, only the fixed axis bounds and titles are restored; maximumX
    // keeps its binding to n.
    getElement("Koordinatenfeld2")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","0")
        .setProperty("minimumY","-2")
        .setProperty("maximumY","10")
        .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Reihe\""))
        .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"Index n\""))
        .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"Teilsumme Sn\"")); 
    getElement("Teilsummen_und_limes")
        .setProperty("sizex","0.3")
        .setProperty("sizey","0.1")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","BLUE"); 
    // x, sizey and the style are restored; y and sizex stay bound to limes and n.
    getElement("limes")
        .setProperty("x","0")
        .setProperty("sizey","0")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","RED")
        .setProperty("secondaryColor","BLUE"); 
    getElement("Bedienbereich")
        .setProperty("borderType","LOWERED_BEVEL"); 
    getElement("reset")
        .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
        .setProperty("font","Dialog,BOLD,12"); 
    // Puts the slider back to its starting value and range. Its binding to a and its drag action
    // are not set again.
    getElement("Parameter_a")
        .setProperty("value","0.36206099999999997")
        .setProperty("minimum","-1.05")
        .setProperty("maximum","1.05")
        .setProperty("format",_simulation.translateString("View.Parameter_a.format","a = 0.000"))
        .setProperty("enabled","true")
        .setProperty("foreground","black")
        .setProperty("font","Dialog,BOLD,12"); 
	  // Clears every block so the next propagateValues sends all model variables to the view
	  // again.
	  __a_canBeChanged__ = true;
	  __n_canBeChanged__ = true;
	  __x_canBeChanged__ = true;
	  __yF_canBeChanged__ = true;
	  __yS_canBeChanged__ = true;
	  __yF0_canBeChanged__ = true;
	  __yS0_canBeChanged__ = true;
	  __maxyS_canBeChanged__ = true;
	  __limes_canBeChanged__ = true;
	  __A_canBeChanged__ = true;
    // The superclass reset runs after the elements and flags have been restored.
    super.reset();
  }

}
