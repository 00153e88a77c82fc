/*
 * Builds and runs the Swing window of a simulation that draws a shape and two transformed copies
 * of it in two side-by-side plots, whose titles name the two orders of rotation and reflection,
 * and keeps eighteen named model variables in step with the view. The constructor links view and
 * model, builds the element tree through createControl on the event dispatch thread, and then
 * registers one listener per variable. Values flow from model to view in propagateValues and from
 * view to model in read(String). A per-variable flag decides whether propagateValues may overwrite
 * a variable: blockVariable clears it, and read and reset set it again. reset restores the literal
 * display properties and re-enables every flag before handing over to the superclass.
 */
package LanriVan.Zahlen.Rotation_Spiegelung_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class Rotation_SpiegelungView extends EjsControl implements View{
  /**
   * The simulation passed to the constructor. propagateValues asks it for the playing and paused
   * state, and every displayed text and size is fetched through its translateString with the
   * quoted text as the fallback.
   */
  private Rotation_SpiegelungSimulation _simulation = null;
  /**
   * The model, taken from the simulation by a cast. read(String) writes into its public fields and
   * propagateValues reads them. The constructor also stores this view in the model's _view field,
   * so each holds a reference to the other.
   */
  private Rotation_Spiegelung _model = null;

	/**
	 * Each public field from here down holds the object that getObject() returns for the element
	 * built under the same name in createControl. All of them stay null until createControl has
	 * run.
	 */
	public Component plottingFrame;
	public JPanel panel;
	/**
	 * Left plot. Its children are the polygons and labels whose parent is "Rot_Ref", and its title
	 * names rotation applied first, then reflection.
	 */
	public PlottingPanel2D Rot_Ref;
	public InteractivePoligon Triangle;
	public InteractivePoligon rotated_Triangle;
	public InteractivePoligon mirrorImage;
	public ElementShape Zero;
	public ElementSegment mirrorLine;
	public ElementText A;
	public ElementText B;
	public ElementText C;
	public ElementText text_1;
	public ElementText text_12;
	public ElementText text_13;
	/**
	 * Right plot, built with the same fixed x-range as Rot_Ref. Its title names reflection applied
	 * first, then rotation.
	 */
	public PlottingPanel2D Ref_Rot;
	public InteractivePoligon Triangle2;
	public InteractivePoligon mirrorImage2;
	public InteractivePoligon rotated_Triangle2;
	/**
	 * Draws the same x6/y6 points in the same color as rotated_Triangle2, but is shown by variable
	 * a instead of b. That outline therefore appears whenever either flag is true.
	 */
	public InteractivePoligon mirrorImage3;
	public ElementShape Zero2;
	public ElementSegment mirrorLine2;
	public ElementText A2;
	public ElementText B2;
	public ElementText C2;
	public ElementText text_14;
	public ElementText text_122;
	public ElementText text_132;
	/**
	 * Bottom control strip holding slider2, the reset button and slider.
	 */
	public JPanel operate_Panel;
	public JSliderDouble slider2;
	public JButton reset;
	public JSliderDouble slider;



  /**
   * One flag per model variable, all true at start. blockVariable clears a flag so propagateValues
   * stops pushing that model value into the view. read(String) sets it again once the view value
   * has been copied into the model, and reset sets all of them again. Adding a variable means
   * adding its flag here, a branch in read, propagateValues, blockVariable and reset, and a
   * listener in the constructor.
   */
  private boolean __n_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __x3_canBeChanged__ = true, __y3_canBeChanged__ = true, __basic_canBeChanged__ = true, __ori_canBeChanged__ = true, __angle_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __x4_canBeChanged__ = true, __y4_canBeChanged__ = true, __x5_canBeChanged__ = true, __y5_canBeChanged__ = true, __x6_canBeChanged__ = true, __y6_canBeChanged__ = true;

  /**
   * The steps run in a fixed order. The model is linked and reset before initialize and before any
   * element exists. Simulation updating is switched off while the elements are built. Only after
   * the second update() is updating switched back on and are the listeners added.
   */
  public Rotation_SpiegelungView(final Rotation_SpiegelungSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (Rotation_Spiegelung) _simulation.getModel();
    // Gives the model a reference back to this view, so code in the model can reach it.
    _model._view = this;                   
    // Registers the simulation and the model under the names "_simulation" and "_model". Property
    // strings in createControl such as "_model._onExit()" and "%_model._method_for_A_x()%" refer
    // to these names, so the registration must come before createControl.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset here, before initialize and before any element is created.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // avoids updating until afterwards
    // The codebase comes from the jnlp.codebase system property. When that property is unset, new
    // URL(null) throws MalformedURLException, and the empty catch leaves the codebase as it was,
    // so construction continues outside a JNLP launch too.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }

    update();
    // Swing components belong on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly, because invokeAndWait called from that thread throws an
    // Error. Otherwise invokeAndWait blocks until building is done, so the lines after it see
    // every element. A failure or an interruption is only printed, and construction goes on.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch (InvocationTargetException e) { e.printStackTrace(); }
      catch (InterruptedException e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Second update, now that all elements exist and while simulation updating is still off.
    update();
    setUpdateSimulation(true);
    // Each listener pairs a variable name with an apply call that carries the same name. Together
    // they cover the same eighteen names that read(String), propagateValues and blockVariable
    // handle. A variable without a line here is not tied to apply.
    addListener("n","apply(\"n\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("basic","apply(\"basic\")");
    addListener("ori","apply(\"ori\")");
    addListener("angle","apply(\"angle\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("x4","apply(\"x4\")");
    addListener("y4","apply(\"y4\")");
    addListener("x5","apply(\"x5\")");
    addListener("y5","apply(\"y5\")");
    addListener("x6","apply(\"x6\")");
    addListener("y6","apply(\"y6\")");
  }

  /**
   * The no-argument read does nothing. View changes reach the model only through read(String), one
   * variable per call.
   */
  @SuppressWarnings("deprecation")
public void read() {
  }

  /** Applies an specific change in the view */
  @SuppressWarnings("deprecation")
  public void read(final String _name) {
    // At most one branch matches, since each compares _name with a different literal, and an
    // unknown name changes nothing. Scalars come from getInt, getDouble or getBoolean. After each
    // copy the variable's flag is set true again, so propagateValues may push it once more.
    if ("n".equals(_name)) {
        _model.n = getInt("n");
	__n_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) {
	    // Arrays are copied element by element into the model's existing array, so the model array
	    // keeps its length and identity. The count is the smaller of the two lengths. For example,
	    // a view array of 5 values copied into a model array of 3 fills indices 0 to 2 and drops
	    // the rest, while a view array of 2 values overwrites indices 0 and 1 and leaves index 2
	    // unchanged. The value's object must be a double[] for the cast to succeed.
	    double[] object = (double[])getValue("x1").getObject();
        int length = object.length;
        if (length > _model.x1.length) length = _model.x1.length;
      for (int i=0; i<length; i++) _model.x1[i] = object[i];
	__x1_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
	    double[] object = (double[])getValue("y1").getObject();
        int length = object.length;
        if (length > _model.y1.length) length = _model.y1.length;
      for (int i=0; i<length; i++) _model.y1[i] = object[i];
	__y1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
	    double[] object = (double[])getValue("x2").getObject();
        int length = object.length;
        if (length > _model.x2.length) length = _model.x2.length;
      for (int i=0; i<length; i++) _model.x2[i] = object[i];
	__x2_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
	    double[] object = (double[])getValue("y2").getObject();
        int length = object.length;
        if (length > _model.y2.length) length = _model.y2.length;
      for (int i=0; i<length; i++) _model.y2[i] = object[i];
	__y2_canBeChanged__ = true;
    }
    if ("x3".equals(_name)) {
	    double[] object = (double[])getValue("x3").getObject();
        int length = object.length;
        if (length > _model.x3.length) length = _model.x3.length;
      for (int i=0; i<length; i++) _model.x3[i] = object[i];
	__x3_canBeChanged__ = true;
    }
    if ("y3".equals(_name)) {
	    double[] object = (double[])getValue("y3").getObject();
        int length = object.length;
        if (length > _model.y3.length) length = _model.y3.length;
      for (int i=0; i<length; i++) _model.y3[i] = object[i];
	__y3_canBeChanged__ = true;
    }
    if ("basic".equals(_name)) {
        // basic is the variable bound to slider, and ori (next branch) is the one bound to
        // slider2, so slider moves arrive here as doubles.
        _model.basic = getDouble("basic");
	__basic_canBeChanged__ = true;
    }
    if ("ori".equals(_name)) {
        _model.ori = getDouble("ori");
	__ori_canBeChanged__ = true;
    }
    // angle follows the same shorter-length copy rule as the coordinate arrays.
    if ("angle".equals(_name)) {
	    double[] object = (double[])getValue("angle").getObject();
        int length = object.length;
        if (length > _model.angle.length) length = _model.angle.length;
      for (int i=0; i<length; i++) _model.angle[i] = object[i];
	__angle_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
        // a and b are the booleans bound to the visible property of several polygons and labels,
        // so changing them shows or hides those elements.
        _model.a = getBoolean("a");
	__a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
        _model.b = getBoolean("b");
	__b_canBeChanged__ = true;
    }
    if ("x4".equals(_name)) {
	    double[] object = (double[])getValue("x4").getObject();
        int length = object.length;
        if (length > _model.x4.length) length = _model.x4.length;
      for (int i=0; i<length; i++) _model.x4[i] = object[i];
	__x4_canBeChanged__ = true;
    }
    if ("y4".equals(_name)) {
	    double[] object = (double[])getValue("y4").getObject();
        int length = object.length;
        if (length > _model.y4.length) length = _model.y4.length;
      for (int i=0; i<length; i++) _model.y4[i] = object[i];
	__y4_canBeChanged__ = true;
    }
    if ("x5".equals(_name)) {
	    double[] object = (double[])getValue("x5").getObject();
        int length = object.length;
        if (length > _model.x5.length) length = _model.x5.length;
      for (int i=0; i<length; i++) _model.x5[i] = object[i];
	__x5_canBeChanged__ = true;
    }
    if ("y5".equals(_name)) {
	    double[] object = (double[])getValue("y5").getObject();
        int length = object.length;
        if (length > _model.y5.length) length = _model.y5.length;
      for (int i=0; i<length; i++) _model.y5[i] = object[i];
	__y5_canBeChanged__ = true;
    }
    if ("x6".equals(_name)) {
	    double[] object = (double[])getValue("x6").getObject();
        int length = object.length;
        if (length > _model.x6.length) length = _model.x6.length;
      for (int i=0; i<length; i++) _model.x6[i] = object[i];
	__x6_canBeChanged__ = true;
    }
    if ("y6".equals(_name)) {
	    double[] object = (double[])getValue("y6").getObject();
        int length = object.length;
        if (length > _model.y6.length) length = _model.y6.length;
      for (int i=0; i<length; i++) _model.y6[i] = object[i];
	__y6_canBeChanged__ = true;
    }
  }

  /** Propagate all changes in variables */
  public void propagateValues() {
    // _isPlaying and _isPaused are pushed on every call, with no flag. Each model variable after
    // them is pushed only while its flag is true. A variable blocked through blockVariable
    // therefore keeps its view value until read(String) re-enables it or reset runs.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__x3_canBeChanged__) setValue("x3",_model.x3);
    if(__y3_canBeChanged__) setValue("y3",_model.y3);
    if(__basic_canBeChanged__) setValue("basic",_model.basic);
    if(__ori_canBeChanged__) setValue("ori",_model.ori);
    if(__angle_canBeChanged__) setValue("angle",_model.angle);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__b_canBeChanged__) setValue("b",_model.b);
    if(__x4_canBeChanged__) setValue("x4",_model.x4);
    if(__y4_canBeChanged__) setValue("y4",_model.y4);
    if(__x5_canBeChanged__) setValue("x5",_model.x5);
    if(__y5_canBeChanged__) setValue("y5",_model.y5);
    if(__x6_canBeChanged__) setValue("x6",_model.x6);
    if(__y6_canBeChanged__) setValue("y6",_model.y6);
  }

  /** Stops the propagation of a variable */
  public void blockVariable(final String _name) {
    // Clears only the flag whose variable matches _name. Unknown names are ignored, and clearing
    // an already cleared flag changes nothing. Nothing here sets a flag back to true; read(String)
    // and reset do that.
    if ("n".equals(_name))  __n_canBeChanged__ = false;
    if ("x1".equals(_name))  __x1_canBeChanged__ = false;
    if ("y1".equals(_name))  __y1_canBeChanged__ = false;
    if ("x2".equals(_name))  __x2_canBeChanged__ = false;
    if ("y2".equals(_name))  __y2_canBeChanged__ = false;
    if ("x3".equals(_name))  __x3_canBeChanged__ = false;
    if ("y3".equals(_name))  __y3_canBeChanged__ = false;
    if ("basic".equals(_name))  __basic_canBeChanged__ = false;
    if ("ori".equals(_name))  __ori_canBeChanged__ = false;
    if ("angle".equals(_name))  __angle_canBeChanged__ = false;
    if ("a".equals(_name))  __a_canBeChanged__ = false;
    if ("b".equals(_name))  __b_canBeChanged__ = false;
    if ("x4".equals(_name))  __x4_canBeChanged__ = false;
    if ("y4".equals(_name))  __y4_canBeChanged__ = false;
    if ("x5".equals(_name))  __x5_canBeChanged__ = false;
    if ("y5".equals(_name))  __y5_canBeChanged__ = false;
    if ("x6".equals(_name))  __x6_canBeChanged__ = false;
    if ("y6".equals(_name))  __y6_canBeChanged__ = false;
  }

  /** Creates the control */
  private void createControl() {
    // Elements are added with each parent before its children, and every child names its parent by
    // string. This first frame keeps no field and is created hidden at size 100,100. Elsewhere,
    // property values that are bare names such as "n", "x1" or "a" refer to model variables of
    // that name. Text between % signs calls a method on the "_model" target. Other strings are
    // literal values. Every element also gets _ejs_SecondAction_ set to updateAfterModelAction().
    addElement(new ControlFrame(),"_TOP_SECRET_")
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100");
    // Main window in border layout, with panel at north and operate_Panel at south. Closing it
    // runs _model._onExit() through the "_model" target, with exit set to true. Title and size
    // come from translateString with the quoted text as the default.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("exit","true")
         .setProperty("onExit","_model._onExit()")
         .setProperty("waitForReset","true")
         .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Symmetrieoperationen:  Drehung (D) und Spiegelung (S), angewandt auf A , \""))
         .setProperty("layout","border")
         .setProperty("visible","true")
         .setProperty("location","-2,1")
         .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"829,484\""))
         .getObject();
    // Holds the two plots in a left-aligned flow layout with no horizontal or vertical gap.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","north")
         .setProperty("parent","plottingFrame")
         .setProperty("layout","FLOW:left,0,0")
         .getObject();
    // Autoscaling is off in both directions, and x is fixed from -2.5 to 2.5. No y limits are set
    // here, and square is true. reset writes these same values again, so a change here must be
    // repeated there.
    Rot_Ref = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Rot_Ref")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","west")
         .setProperty("parent","panel")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-2.5")
         .setProperty("maximumX","2.5")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Rot_Ref.title","\"S(D(A)) (erst Drehung, dann Spiegelung)\""))
         .setProperty("size",_simulation.translateString("View.Rot_Ref.size","\"400,400\""))
         .getObject();
    // The starting shape: maxpoints is bound to n, coordinates come from x1 and y1, and the
    // outline is closed with a black secondary color. The fill 255,192,128,100 has alpha 100 out
    // of 255, so shapes behind it stay visible. Triangle2 on the right uses the same fill.
    Triangle = (InteractivePoligon) addElement(new ControlPoligon(),"Triangle")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("maxpoints","n")
         .setProperty("x","x1")
         .setProperty("y","y1")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","255,192,128,100")
         .getObject();
    // Drawn from x2/y2 and shown only while a is true.
    rotated_Triangle = (InteractivePoligon) addElement(new ControlPoligon(),"rotated_Triangle")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("maxpoints","n")
         .setProperty("x","x2")
         .setProperty("y","y2")
         .setProperty("visible","a")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","0,255,128,100")
         .getObject();
    // Drawn from x3/y3. No visible property is set, so it is not tied to a or b.
    mirrorImage = (InteractivePoligon) addElement(new ControlPoligon(),"mirrorImage")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("maxpoints","n")
         .setProperty("x","x3")
         .setProperty("y","y3")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100")
         .getObject();
    // An unfilled WHEEL marker at (-1, 0). Zero2 on the right plot sits at (1, 0) instead.
    Zero = (ElementShape) addElement(new ControlShape2D(),"Zero")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","-1.0")
         .setProperty("y","0")
         .setProperty("style","WHEEL")
         .setProperty("fillColor","None")
         .getObject();
    // Starts at (0, -2) and extends by sizeX 0 and sizeY 4, which gives a vertical segment on x =
    // 0 from y = -2 to y = 2. mirrorLine2 uses the same numbers on the right plot.
    mirrorLine = (ElementSegment) addElement(new ControlSegment2D(),"mirrorLine")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","0")
         .setProperty("sizeY","4")
         .setProperty("lineColor","BLUE")
         .setProperty("lineWidth","2")
         .getObject();
    // Label positions come from model methods evaluated as % expressions, so they follow model
    // values rather than fixed numbers. reset leaves x and y alone and restores only size and
    // text.
    A = (ElementText) addElement(new ControlText2D(),"A")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","%_model._method_for_A_x()%")
         .setProperty("y","%_model._method_for_A_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.A.text","\"A\""))
         .getObject();
    // Element B shows the text "D" and, like rotated_Triangle, is visible only while a is true.
    // Element C shows "S". The element names do not match the letters displayed.
    B = (ElementText) addElement(new ControlText2D(),"B")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","%_model._method_for_B_x()%")
         .setProperty("y","%_model._method_for_B_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("visible","a")
         .setProperty("text",_simulation.translateString("View.B.text","\"D\""))
         .getObject();
    C = (ElementText) addElement(new ControlText2D(),"C")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","%_model._method_for_C_x()%")
         .setProperty("y","%_model._method_for_C_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.C.text","\"S\""))
         .getObject();
    // Fixed headings at y = 2: text_1 in red at x = -1.5, and text_12 in red at x = 1.3. text_13
    // sits in blue at (0, -2), the lower end of the mirror line. The right plot repeats these as
    // text_14, text_122 and text_132 at the same coordinates.
    text_1 = (ElementText) addElement(new ControlText2D(),"text_1")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","-1.5")
         .setProperty("y","2")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_1.text","\"Ausgangsebene\""))
         .setProperty("lineColor","RED")
         .getObject();
    text_12 = (ElementText) addElement(new ControlText2D(),"text_12")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","1.3")
         .setProperty("y","2.0")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_12.text","\"Spiegelebene\""))
         .setProperty("lineColor","RED")
         .getObject();
    text_13 = (ElementText) addElement(new ControlText2D(),"text_13")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Rot_Ref")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","1")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_13.text","\"Spiegel\""))
         .setProperty("lineColor","BLUE")
         .getObject();
    // Same axis settings as Rot_Ref, so both plots show the same x-range side by side.
    Ref_Rot = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Ref_Rot")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","east")
         .setProperty("parent","panel")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-2.5")
         .setProperty("maximumX","2.5")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Ref_Rot.title","\"D(S(A)) (erst Spiegelung, dann Drehung)\""))
         .setProperty("size",_simulation.translateString("View.Ref_Rot.size","\"400,400\""))
         .getObject();
    // Triangle2 draws x4/y4 with no visible binding. mirrorImage2 below draws x5/y5 only while a
    // is true.
    Triangle2 = (InteractivePoligon) addElement(new ControlPoligon(),"Triangle2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("maxpoints","n")
         .setProperty("x","x4")
         .setProperty("y","y4")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","255,192,128,100")
         .getObject();
    mirrorImage2 = (InteractivePoligon) addElement(new ControlPoligon(),"mirrorImage2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("maxpoints","n")
         .setProperty("x","x5")
         .setProperty("y","y5")
         .setProperty("visible","a")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","0,255,128,100")
         .getObject();
    // rotated_Triangle2 and mirrorImage3 both draw x6/y6 in the same color. One is shown by b and
    // the other by a.
    rotated_Triangle2 = (InteractivePoligon) addElement(new ControlPoligon(),"rotated_Triangle2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("maxpoints","n")
         .setProperty("x","x6")
         .setProperty("y","y6")
         .setProperty("visible","b")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100")
         .getObject();
    mirrorImage3 = (InteractivePoligon) addElement(new ControlPoligon(),"mirrorImage3")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("maxpoints","n")
         .setProperty("x","x6")
         .setProperty("y","y6")
         .setProperty("visible","a")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100")
         .getObject();
    Zero2 = (ElementShape) addElement(new ControlShape2D(),"Zero2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","1")
         .setProperty("y","0")
         .setProperty("style","WHEEL")
         .setProperty("fillColor","None")
         .getObject();
    mirrorLine2 = (ElementSegment) addElement(new ControlSegment2D(),"mirrorLine2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","0")
         .setProperty("sizeY","4")
         .setProperty("lineColor","BLUE")
         .setProperty("lineWidth","2")
         .getObject();
    A2 = (ElementText) addElement(new ControlText2D(),"A2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","%_model._method_for_A2_x()%")
         .setProperty("y","%_model._method_for_A2_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.A2.text","\"A\""))
         .getObject();
    // On the right, B2 shows "S" and C2 shows "D", the reverse of B and C on the left. C2 is the
    // label bound to a.
    B2 = (ElementText) addElement(new ControlText2D(),"B2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","%_model._method_for_B2_x()%")
         .setProperty("y","%_model._method_for_B2_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.B2.text","\"S\""))
         .getObject();
    C2 = (ElementText) addElement(new ControlText2D(),"C2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","%_model._method_for_C2_x()%")
         .setProperty("y","%_model._method_for_C2_y()%")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("visible","a")
         .setProperty("text",_simulation.translateString("View.C2.text","\"D\""))
         .getObject();
    text_14 = (ElementText) addElement(new ControlText2D(),"text_14")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","-1.5")
         .setProperty("y","2")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_14.text","\"Ausgangsebene\""))
         .setProperty("lineColor","RED")
         .getObject();
    text_122 = (ElementText) addElement(new ControlText2D(),"text_122")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","1.3")
         .setProperty("y","2.0")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_122.text","\"Spiegelebene\""))
         .setProperty("lineColor","RED")
         .getObject();
    text_132 = (ElementText) addElement(new ControlText2D(),"text_132")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("parent","Ref_Rot")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","1")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_132.text","\"Spiegel\""))
         .setProperty("lineColor","BLUE")
         .getObject();
    // Centered flow layout with no gaps, placed at the south edge of plottingFrame.
    operate_Panel = (JPanel) addElement(new ControlPanel(),"operate_Panel")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","south")
         .setProperty("parent","plottingFrame")
         .setProperty("layout","FLOW:center,0,0")
         .getObject();
    // slider2 writes ori and slider writes basic. Their limits come from model methods, and each
    // has 37 ticks with closest set to true. The starting value and the format text are literals
    // that reset writes again.
    slider2 = (JSliderDouble) addElement(new ControlSlider(),"slider2")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","west")
         .setProperty("parent","operate_Panel")
         .setProperty("variable","ori")
         .setProperty("value","-0.3498477579037593")
         .setProperty("minimum","%_model._method_for_slider2_minimum()%")
         .setProperty("maximum","%_model._method_for_slider2_maximum()%")
         .setProperty("format",_simulation.translateString("View.slider2.format","\"Augangsorientierung  von A   0.0\""))
         .setProperty("ticks","37")
         .setProperty("closest","true")
         .getObject();
    // Pressing the button runs _model._method_for_reset_action() through the "_model" target.
    reset = (JButton) addElement(new ControlButton(),"reset")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","operate_Panel")
         .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
         .setProperty("action","_model._method_for_reset_action()")
         .getObject();
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
         .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
         .setProperty("position","east")
         .setProperty("parent","operate_Panel")
         .setProperty("variable","basic")
         .setProperty("value","-8.796459430051584E-4")
         .setProperty("minimum","%_model._method_for_slider_minimum()%")
         .setProperty("maximum","%_model._method_for_slider_maximum()%")
         .setProperty("format",_simulation.translateString("View.slider.format","\"Drehwinkel  0.0\""))
         .setProperty("ticks","37")
         .setProperty("closest","true")
         .getObject();
  }

  /**
   * Writes back the literal properties set in createControl. It does not touch parent, position,
   * variable bindings or % expressions, which keep what createControl gave them. plottingFrame
   * gets only its title and visibility again, not its location or size. The getElement calls for
   * panel and operate_Panel set nothing.
   */
  public void reset() {
    getElement("plottingFrame")
         .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Symmetrieoperationen:  Drehung (D) und Spiegelung (S), angewandt auf A , \""))
         .setProperty("visible","true");
    getElement("panel");
    getElement("Rot_Ref")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-2.5")
         .setProperty("maximumX","2.5")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Rot_Ref.title","\"S(D(A)) (erst Drehung, dann Spiegelung)\""))
         .setProperty("size",_simulation.translateString("View.Rot_Ref.size","\"400,400\""));
    getElement("Triangle")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","255,192,128,100");
    getElement("rotated_Triangle")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","0,255,128,100");
    getElement("mirrorImage")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100");
    getElement("Zero")
         .setProperty("x","-1.0")
         .setProperty("y","0")
         .setProperty("style","WHEEL")
         .setProperty("fillColor","None");
    getElement("mirrorLine")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","0")
         .setProperty("sizeY","4")
         .setProperty("lineColor","BLUE")
         .setProperty("lineWidth","2");
    getElement("A")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.A.text","\"A\""));
    getElement("B")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.B.text","\"D\""));
    getElement("C")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.C.text","\"S\""));
    getElement("text_1")
         .setProperty("x","-1.5")
         .setProperty("y","2")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_1.text","\"Ausgangsebene\""))
         .setProperty("lineColor","RED");
    getElement("text_12")
         .setProperty("x","1.3")
         .setProperty("y","2.0")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_12.text","\"Spiegelebene\""))
         .setProperty("lineColor","RED");
    getElement("text_13")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","1")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_13.text","\"Spiegel\""))
         .setProperty("lineColor","BLUE");
    getElement("Ref_Rot")
         .setProperty("autoscaleX","false")
         .setProperty("autoscaleY","false")
         .setProperty("minimumX","-2.5")
         .setProperty("maximumX","2.5")
         .setProperty("square","true")
         .setProperty("title",_simulation.translateString("View.Ref_Rot.title","\"D(S(A)) (erst Spiegelung, dann Drehung)\""))
         .setProperty("size",_simulation.translateString("View.Ref_Rot.size","\"400,400\""));
    getElement("Triangle2")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","255,192,128,100");
    getElement("mirrorImage2")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","0,255,128,100");
    getElement("rotated_Triangle2")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100");
    getElement("mirrorImage3")
         .setProperty("closed","true")
         .setProperty("secondaryColor","BLACK")
         .setProperty("color","128,255,255,100");
    getElement("Zero2")
         .setProperty("x","1")
         .setProperty("y","0")
         .setProperty("style","WHEEL")
         .setProperty("fillColor","None");
    getElement("mirrorLine2")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","0")
         .setProperty("sizeY","4")
         .setProperty("lineColor","BLUE")
         .setProperty("lineWidth","2");
    getElement("A2")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.A2.text","\"A\""));
    getElement("B2")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.B2.text","\"S\""));
    getElement("C2")
         .setProperty("sizeX","0.2")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.C2.text","\"D\""));
    getElement("text_14")
         .setProperty("x","-1.5")
         .setProperty("y","2")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_14.text","\"Ausgangsebene\""))
         .setProperty("lineColor","RED");
    getElement("text_122")
         .setProperty("x","1.3")
         .setProperty("y","2.0")
         .setProperty("sizeX","1.3")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_122.text","\"Spiegelebene\""))
         .setProperty("lineColor","RED");
    getElement("text_132")
         .setProperty("x","0")
         .setProperty("y","-2")
         .setProperty("sizeX","1")
         .setProperty("sizeY","0.2")
         .setProperty("text",_simulation.translateString("View.text_132.text","\"Spiegel\""))
         .setProperty("lineColor","BLUE");
    getElement("operate_Panel");
    getElement("slider2")
         .setProperty("value","-0.3498477579037593")
         .setProperty("format",_simulation.translateString("View.slider2.format","\"Augangsorientierung  von A   0.0\""))
         .setProperty("ticks","37")
         .setProperty("closest","true");
    getElement("reset")
         .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""));
    getElement("slider")
         .setProperty("value","-8.796459430051584E-4")
         .setProperty("format",_simulation.translateString("View.slider.format","\"Drehwinkel  0.0\""))
         .setProperty("ticks","37")
         .setProperty("closest","true");
    // Every flag is set true before super.reset(). A variable blocked before reset is therefore no
    // longer held back the next time propagateValues runs.
    __n_canBeChanged__ = true; __x1_canBeChanged__ = true; __y1_canBeChanged__ = true; __x2_canBeChanged__ = true; __y2_canBeChanged__ = true; __x3_canBeChanged__ = true; __y3_canBeChanged__ = true; __basic_canBeChanged__ = true; __ori_canBeChanged__ = true; __angle_canBeChanged__ = true; __a_canBeChanged__ = true; __b_canBeChanged__ = true; __x4_canBeChanged__ = true; __y4_canBeChanged__ = true; __x5_canBeChanged__ = true; __y5_canBeChanged__ = true; __x6_canBeChanged__ = true; __y6_canBeChanged__ = true; 
    super.reset();
  }
}
