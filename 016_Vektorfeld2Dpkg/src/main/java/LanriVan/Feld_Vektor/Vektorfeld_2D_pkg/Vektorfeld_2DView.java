/*
 * Binds the Vektorfeld_2D model's public fields to Swing and drawing elements by variable name and
 * keeps both sides in step. The constructor links model and view, resets the model, builds the
 * elements on the event dispatch thread and calls update twice with simulation updates off; only
 * after that does it register one listener per variable. Each listener runs apply with its
 * variable's name, and read(name) copies that element value into the model field and sets its flag
 * again. propagateValues writes model fields into the view unless blockVariable has cleared their
 * flags, and reset restores the fixed element properties and sets all nineteen flags again.
 */
package LanriVan.Feld_Vektor.Vektorfeld_2D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticVectorField2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementVectorField;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View of the Vektorfeld_2D model: the velocity field (a_x, a_y) as arrows, the particle that follows
 * it with its trace, the buttons Start/Stop, reset_Punkt, Step and init, the arrow length and zoom
 * sliders, the field functions with divergence and rotation, and the list of fields. The model's
 * ODE evaluates the two public function fields dxdtFunction and dydtFunction. One flag per model
 * variable decides whether the model's value may be pushed into the view.
 */
class Vektorfeld_2DView extends EjsControl implements View {
    /**
     * Supplies the play and pause state sent on every propagateValues() call, and every translated
     * title, text, size and format used in createControl() and reset().
     */
    private Vektorfeld_2DSimulation _simulation;
    /**
     * The model whose public fields read() writes and propagateValues() reads; it is the
     * simulation's model cast to Vektorfeld_2D in the constructor.
     */
    private Vektorfeld_2D _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component plottingFrame;
    /**
     * These public element fields stay null until createControl() assigns each one from its
     * element's getObject(), so code that runs before that point cannot use them.
     */
    public PlottingPanel2D plottingPanel;
    public InteractiveTrace plot;
    /**
     * Arrows on a 21 by 21 grid, 441 in all; the formulas, arrow length and visibility are bound
     * to model variables, not fixed here.
     */
    public ElementVectorField analyticVectorField2D;
    public InteractiveParticle particle;
    /**
     * A vertical slider on the east side of the frame; for example, at 2.0 both axes span -2.0 to
     * 2.0.
     */
    public JSliderDouble Skalierung;
    /**
     * controlPanel holds the three rows under the plot; Kontrollen is the first of them.
     */
    public JPanel controlPanel, Kontrollen;
    public JButton playPauseButton, resetPunkt, stepButton, init;
    public JCheckBox showFieldCheckBox;
    /**
     * Sits in the button row and writes l, which is the length property of analyticVectorField2D.
     */
    public JSliderDouble Pfeil;
    public JPanel Funktionen;
    /**
     * A JLabel caption only; the model's string of the same name is _model.divergenz, which
     * divergenzanzeige displays.
     */
    public JLabel divergenz;
    /**
     * Not editable, so divergenz and rotation change only from the model side and never through
     * these fields.
     */
    public JTextField divergenzanzeige;
    public JLabel rotation;
    public JTextField rotationsanzeige;
    public JLabel dxdtLabel;
    /**
     * Editable. An edit writes x_functions and runs _model._method_for_dxdtFunction_action(), and
     * the same string is the arrow field's functionx, so the arrows change with it.
     */
    public FunctionTextField dxdtFunction;
    public JLabel dydtLabel;
    /**
     * The counterpart for a_y, bound to y_functions and to the arrow field's functiony.
     */
    public FunctionTextField dydtFunction;
    public JPanel panel;
    public JLabel Funktionstyp;
    /**
     * A raw JComboBox whose entries are the strings of description and whose selection is written
     * to fTyp.
     */
    public JComboBox Auswahlliste;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __r_canBeChanged__ = true,
                    __max_canBeChanged__ = true,
                    __showFlow_canBeChanged__ = true,
                    __l_canBeChanged__ = true,
                    __x_canBeChanged__ = true,
                    __y_canBeChanged__ = true,
                    __t_canBeChanged__ = true,
                    __dt_canBeChanged__ = true,
                    __fTyp_canBeChanged__ = true,
                    __x_functions_canBeChanged__ = true,
                    __y_functions_canBeChanged__ = true,
                    __description_canBeChanged__ = true,
                    __x_functionList_canBeChanged__ = true,
                    __y_functionList_canBeChanged__ = true,
                    __descriptionList_canBeChanged__ = true,
                    __divergenzList_canBeChanged__ = true,
                    __rotationList_canBeChanged__ = true,
                    __divergenz_canBeChanged__ = true,
                    __rotation_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public Vektorfeld_2DView(Vektorfeld_2DSimulation simulation, String _name, Frame _frame) {
        // Java runs super() first, so _simulation and _model are still null while EjsControl's
        // constructor runs.
        super(simulation, _name, _frame);
        _simulation = simulation;
        // getModel() must return a Vektorfeld_2D here; otherwise the cast throws
        // ClassCastException and the view is never built.
        _model = (Vektorfeld_2D) simulation.getModel();
        // The model holds this view before its reset, so code reached from there can use it.
        _model._view = this;
        // Action strings such as "_model._onExit()" find their objects under these names.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // The model is reset before any element exists, so its fields already hold their reset
        // values when createControl() creates and binds the elements.
        _model._resetModel();
        initialize();
        // No simulation updates while the elements are built; they are switched on again below.
        setUpdateSimulation(false);
        // new URL(null) throws when jnlp.codebase is not set. The empty catch ignores that and any
        // other failure, and the codebase is left unchanged.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        // This is the first of two update() calls, made before createControl() has created any
        // element.
        update();
        // Swing elements are built on the event dispatch thread; invokeAndWait returns once they exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            // If invokeAndWait throws, the stack trace is printed and construction goes on with
            // whatever elements were built up to that point.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        // Runs after createControl() on both paths, because invokeAndWait returns only after
        // createControl() has finished.
        addElementsMenuEntries();
        // The second update, now with the elements in place and simulation updates still off.
        update();
        setUpdateSimulation(true);
        // Each name must match a branch in read(), propagateValues() and blockVariable().
        addListener("r", "apply(\"r\")");
        addListener("max", "apply(\"max\")");
        addListener("showFlow", "apply(\"showFlow\")");
        addListener("l", "apply(\"l\")");
        addListener("x", "apply(\"x\")");
        addListener("y", "apply(\"y\")");
        addListener("t", "apply(\"t\")");
        addListener("dt", "apply(\"dt\")");
        addListener("fTyp", "apply(\"fTyp\")");
        addListener("x_functions", "apply(\"x_functions\")");
        addListener("y_functions", "apply(\"y_functions\")");
        addListener("description", "apply(\"description\")");
        addListener("x_functionList", "apply(\"x_functionList\")");
        addListener("y_functionList", "apply(\"y_functionList\")");
        addListener("descriptionList", "apply(\"descriptionList\")");
        addListener("divergenzList", "apply(\"divergenzList\")");
        addListener("rotationList", "apply(\"rotationList\")");
        addListener("divergenz", "apply(\"divergenz\")");
        // A new model variable also needs its own flag, set true in reset(), in addition to this
        // listener and its branches in read(), propagateValues() and blockVariable().
        addListener("rotation", "apply(\"rotation\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time.
     */
    public void read() {}

    /**
     * getObject returns Object; the casts to ArrayList<String> check only the ArrayList type at
     * run time and never the element type.
     */
    @SuppressWarnings("unchecked")
    public void read(String _name) {
        // Plain ifs, not else-if: every name is compared, at most one can match, and an unknown
        // name changes nothing. Reading a value also sets its flag true again, so a variable
        // blocked by blockVariable is pushed again by the next propagateValues().
        if("r".equals(_name)) {
            // getDouble fetches the value the view holds under the name r; no element in
            // createControl() binds r.
            _model.r = getDouble("r");
            __r_canBeChanged__ = true;
        }
        if("max".equals(_name)) {
            // max is the value Skalierung writes; the axis limits of plottingPanel follow it.
            _model.max = getDouble("max");
            __max_canBeChanged__ = true;
        }
        if("showFlow".equals(_name)) {
            // The check box writes showFlow, which is also the visible property of
            // analyticVectorField2D.
            _model.showFlow = getBoolean("showFlow");
            __showFlow_canBeChanged__ = true;
        }
        if("l".equals(_name)) {
            _model.l = getDouble("l");
            __l_canBeChanged__ = true;
        }
        if("x".equals(_name)) {
            // x and y are bound to both the particle and the trace, so a value the particle puts
            // into the view under x or y reaches the model here.
            _model.x = getDouble("x");
            __x_canBeChanged__ = true;
        }
        if("y".equals(_name)) {
            _model.y = getDouble("y");
            __y_canBeChanged__ = true;
        }
        if("t".equals(_name)) {
            // t and dt are read by name like the others; no element in createControl() binds them.
            _model.t = getDouble("t");
            __t_canBeChanged__ = true;
        }
        if("dt".equals(_name)) {
            _model.dt = getDouble("dt");
            __dt_canBeChanged__ = true;
        }
        if("fTyp".equals(_name)) {
            // fTyp receives the entry selected in Auswahlliste.
            _model.fTyp = getString("fTyp");
            __fTyp_canBeChanged__ = true;
        }
        if("x_functions".equals(_name)) {
            // x_functions is the a_x text of dxdtFunction and also the arrow field's functionx, so
            // one edit changes both.
            _model.x_functions = getString("x_functions");
            __x_functions_canBeChanged__ = true;
        }
        if("y_functions".equals(_name)) {
            _model.y_functions = getString("y_functions");
            __y_functions_canBeChanged__ = true;
        }
        if("description".equals(_name)) {
            _model.description = getString("description");
            __description_canBeChanged__ = true;
        }
        if("x_functionList".equals(_name)) {
            // If the object stored under this name is not an ArrayList, a ClassCastException is
            // thrown here. None of the five list variables is bound in createControl().
            _model.x_functionList = (java.util.ArrayList<String>) getObject("x_functionList");
            __x_functionList_canBeChanged__ = true;
        }
        if("y_functionList".equals(_name)) {
            _model.y_functionList = (java.util.ArrayList<String>) getObject("y_functionList");
            __y_functionList_canBeChanged__ = true;
        }
        if("descriptionList".equals(_name)) {
            _model.descriptionList = (java.util.ArrayList<String>) getObject("descriptionList");
            __descriptionList_canBeChanged__ = true;
        }
        if("divergenzList".equals(_name)) {
            _model.divergenzList = (java.util.ArrayList<String>) getObject("divergenzList");
            __divergenzList_canBeChanged__ = true;
        }
        if("rotationList".equals(_name)) {
            _model.rotationList = (java.util.ArrayList<String>) getObject("rotationList");
            __rotationList_canBeChanged__ = true;
        }
        if("divergenz".equals(_name)) {
            // divergenz and rotation come in as strings, the same type as the read-only text
            // fields that show them.
            _model.divergenz = getString("divergenz");
            __divergenz_canBeChanged__ = true;
        }
        if("rotation".equals(_name)) {
            _model.rotation = getString("rotation");
            __rotation_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // _isPlaying and _isPaused have no flag and no model field, so they are sent on every
        // call; playPauseButton reads _isPaused to choose its state.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // A cleared flag skips only that one setValue; the model field itself is left unchanged.
        if(__r_canBeChanged__) setValue("r", _model.r);
        if(__max_canBeChanged__) setValue("max", _model.max);
        if(__showFlow_canBeChanged__) setValue("showFlow", _model.showFlow);
        if(__l_canBeChanged__) setValue("l", _model.l);
        // Example: after blockVariable("x"), the particle and trace keep the view's own x until
        // read("x") or reset() sets the flag true again.
        if(__x_canBeChanged__) setValue("x", _model.x);
        if(__y_canBeChanged__) setValue("y", _model.y);
        if(__t_canBeChanged__) setValue("t", _model.t);
        if(__dt_canBeChanged__) setValue("dt", _model.dt);
        if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
        if(__x_functions_canBeChanged__) setValue("x_functions", _model.x_functions);
        if(__y_functions_canBeChanged__) setValue("y_functions", _model.y_functions);
        if(__description_canBeChanged__) setValue("description", _model.description);
        if(__x_functionList_canBeChanged__) setValue("x_functionList", _model.x_functionList);
        if(__y_functionList_canBeChanged__) setValue("y_functionList", _model.y_functionList);
        if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
        if(__divergenzList_canBeChanged__) setValue("divergenzList", _model.divergenzList);
        if(__rotationList_canBeChanged__) setValue("rotationList", _model.rotationList);
        if(__divergenz_canBeChanged__) setValue("divergenz", _model.divergenz);
        if(__rotation_canBeChanged__) setValue("rotation", _model.rotation);
    }

    /**
     * Clears the flag of the named variable, so propagateValues() leaves its element alone until
     * read() or reset() sets it again.
     */
    public void blockVariable(String _name) {
        // Unknown names are ignored, and blocking twice has the same effect as blocking once;
        // nothing in this method sets a flag back to true.
        if("r".equals(_name)) __r_canBeChanged__ = false;
        if("max".equals(_name)) __max_canBeChanged__ = false;
        if("showFlow".equals(_name)) __showFlow_canBeChanged__ = false;
        if("l".equals(_name)) __l_canBeChanged__ = false;
        if("x".equals(_name)) __x_canBeChanged__ = false;
        if("y".equals(_name)) __y_canBeChanged__ = false;
        if("t".equals(_name)) __t_canBeChanged__ = false;
        if("dt".equals(_name)) __dt_canBeChanged__ = false;
        if("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
        if("x_functions".equals(_name)) __x_functions_canBeChanged__ = false;
        if("y_functions".equals(_name)) __y_functions_canBeChanged__ = false;
        if("description".equals(_name)) __description_canBeChanged__ = false;
        if("x_functionList".equals(_name)) __x_functionList_canBeChanged__ = false;
        if("y_functionList".equals(_name)) __y_functionList_canBeChanged__ = false;
        if("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
        if("divergenzList".equals(_name)) __divergenzList_canBeChanged__ = false;
        if("rotationList".equals(_name)) __rotationList_canBeChanged__ = false;
        if("divergenz".equals(_name)) __divergenz_canBeChanged__ = false;
        if("rotation".equals(_name)) __rotation_canBeChanged__ = false;
    }

    // ------------------------------
    // Method for the creation of the control
    // ------------------------------

    private void createControl() {
        // Hidden frame, never shown.
        addElement(new ControlFrame(), "_TOP_SECRET_")
            .setProperty("waitForReset", "true")
            .setProperty("visible", "false")
            .setProperty("background", "green")
            .setProperty("size", "100,100");
        // Closing this frame ends the program after _model._onExit().
        plottingFrame = (Component) addElement(new ControlFrame(), "plottingFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Geschwindigkeitsfelder\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,0")
            .setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"548,588\""))
            .getObject();
        // Both axes run from -max (model methods) to max; the Skalierung slider sets max.
        plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "plottingFrame")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumX", "%_model._method_for_plottingPanel_minimumX()%")
            .setProperty("maximumX", "max")
            .setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%")
            .setProperty("maximumY", "max")
            .setProperty("square", "true")
            .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Vektorfeld und Bewegung\""))
            .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
            .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""))
            .getObject();
        // The path of the particle (x, y), one point per update.
        plot = (InteractiveTrace) addElement(new ControlTrace(), "plot")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "x")
            .setProperty("y", "y")
            .setProperty("norepeat", "true")
            .setProperty("connected", "true")
            .setProperty("color", "RED")
            .setProperty("stroke", "2")
            .getObject();
        // The arrows of the field (a_x, a_y) of x_functions and y_functions over the panel's range,
        // of length l, shown while showFlow is true.
        analyticVectorField2D = (ElementVectorField) addElement(new ControlAnalyticVectorField2D(), "analyticVectorField2D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("variable1", "x")
            .setProperty("variable2", "y")
            .setProperty("functionx", "%x_functions%")
            .setProperty("functiony", "%y_functions%")
            .setProperty("javaSyntax", "false")
            .setProperty("points1", "21")
            .setProperty("points2", "21")
            .setProperty("length", "l")
            .setProperty("visible", "showFlow")
            .setProperty("lineColor", "BLUE")
            .getObject();
        // The particle at (x, y). Dragging it moves it; on release its trace is cleared.
        particle = (InteractiveParticle) addElement(new ControlParticle(), "particle")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "x")
            .setProperty("y", "y")
            .setProperty("sizex", "10")
            .setProperty("sizey", "10")
            .setProperty("pixelSize", "true")
            .setProperty("enabled", "true")
            .setProperty("action", "_model._method_for_particle_action()")
            .setProperty("color", "RED")
            .setProperty("secondaryColor", "BLACK")
            .setProperty("stroke", "2")
            .getObject();
        // The zoom: the half width max of the panel, from 0.5 to 5.
        Skalierung = (JSliderDouble) addElement(new ControlSlider(), "Skalierung")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "plottingFrame")
            .setProperty("variable", "max")
            .setProperty("minimum", "0.5")
            .setProperty("maximum", "5.0")
            .setProperty("format", _simulation.translateString("View.Skalierung.format", "\"Zoom =  0.0\""))
            .setProperty("ticks", "10")
            .setProperty("orientation", "VERTICAL")
            .setProperty("size", _simulation.translateString("View.Skalierung.size", "\"70,0\""))
            .getObject();
        // Three rows: the buttons, the field functions with divergence and rotation, the field list.
        controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "plottingFrame")
            .setProperty("layout", "GRID:3,1,0,0")
            .setProperty("borderType", "LOWERED_ETCHED")
            .getObject();
        // First row of controlPanel. GridLayout fills the rows in the order the panels are added:
        // Kontrollen, then Funktionen, then panel.
        Kontrollen = (JPanel) addElement(new ControlPanel(), "Kontrollen")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""))
            .getObject();
        // Shows Start and runs actionOn while the simulation is paused, Stop and actionOff otherwise.
        playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("variable", "_isPaused")
            .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Start\""))
            .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
            .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Stop\""))
            .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
            .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
            .getObject();
        // Puts the particle back to (0.5, 0) and clears its trace.
        resetPunkt = (JButton) addElement(new ControlButton(), "resetPunkt")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"reset_Punkt\""))
            .setProperty("action", "_model._method_for_resetPunkt_action()")
            .getObject();
        // One step of the motion.
        stepButton = (JButton) addElement(new ControlButton(), "stepButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("text", _simulation.translateString("View.stepButton.text", "Step"))
            .setProperty("action", "_model._method_for_stepButton_action()")
            .getObject();
        // Runs the initialization pages again.
        init = (JButton) addElement(new ControlButton(), "init")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("text", _simulation.translateString("View.init.text", "\"init\""))
            .setProperty("action", "_model._method_for_init_action()")
            .getObject();
        // Bound to showFlow, the same variable as the arrow field's visible property, so ticking
        // and unticking it shows and hides the arrows.
        showFieldCheckBox = (JCheckBox) addElement(new ControlCheckBox(), "showFieldCheckBox")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("variable", "showFlow")
            .setProperty("text", _simulation.translateString("View.showFieldCheckBox.text", "\"Vektorpfeile\""))
            .getObject();
        // The arrow length l, from 0 to 0.5.
        Pfeil = (JSliderDouble) addElement(new ControlSlider(), "Pfeil")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Kontrollen")
            .setProperty("variable", "l")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "0.5")
            .setProperty("format", _simulation.translateString("View.Pfeil.format", "\"Pfeill\u00e4nge =  0.00\""))
            .setProperty("ticks", "11")
            .getObject();
        // Second row: the captions and text fields for divergence, rotation, a_x and a_y, side by
        // side.
        Funktionen = (JPanel) addElement(new ControlPanel(), "Funktionen")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,30\""))
            .getObject();
        // A fixed caption with no variable bound; divergenzanzeige next to it shows the model's
        // value.
        divergenz = (JLabel) addElement(new ControlLabel(), "divergenz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("text", _simulation.translateString("View.divergenz.text", "\" divergenz=\""))
            .getObject();
        // Shows the text of the model variable divergenz (the element has the same name).
        divergenzanzeige = (JTextField) addElement(new ControlTextField(), "divergenzanzeige")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("variable", "%divergenz%")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.divergenzanzeige.size", "\"70,20\""))
            .getObject();
        // A caption element named rotation like the model variable, but it binds no variable.
        rotation = (JLabel) addElement(new ControlLabel(), "rotation")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("text", _simulation.translateString("View.rotation.text", "\" rotation =\""))
            .getObject();
        // Read-only and bound to rotation through %rotation%; it is 80 wide where divergenzanzeige
        // is 70.
        rotationsanzeige = (JTextField) addElement(new ControlTextField(), "rotationsanzeige")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("variable", "%rotation%")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.rotationsanzeige.size", "\"80,20\""))
            .getObject();
        // Right-aligned caption in front of dxdtFunction.
        dxdtLabel = (JLabel) addElement(new ControlLabel(), "dxdtLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"a_x=\""))
            .setProperty("alignment", "RIGHT")
            .getObject();
        // a_x(x, y), stored in x_functions; the model's ODE evaluates it as evaluate(x, y).
        dxdtFunction = (FunctionTextField) addElement(new ControlFunction(), "dxdtFunction")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("variable", "%x_functions%")
            .setProperty("independent", "x,y")
            .setProperty("editable", "true")
            .setProperty("javaSyntax", "false")
            .setProperty("action", "_model._method_for_dxdtFunction_action()")
            .setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"100,20\""))
            .getObject();
        // The two leading spaces set a_y apart from the a_x field before it.
        dydtLabel = (JLabel) addElement(new ControlLabel(), "dydtLabel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("text", _simulation.translateString("View.dydtLabel.text", "\"  a_y=\""))
            .setProperty("alignment", "RIGHT")
            .getObject();
        // a_y(x, y), stored in y_functions.
        dydtFunction = (FunctionTextField) addElement(new ControlFunction(), "dydtFunction")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("variable", "%y_functions%")
            .setProperty("independent", "x,y")
            .setProperty("editable", "true")
            .setProperty("javaSyntax", "false")
            .setProperty("action", "_model._method_for_dydtFunction_action()")
            .setProperty("size", _simulation.translateString("View.dydtFunction.size", "\"100,20\""))
            .getObject();
        // Third row, holding the caption Funktionstyp and the list Auswahlliste.
        panel = (JPanel) addElement(new ControlPanel(), "panel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "controlPanel")
            .setProperty("layout", "HBOX")
            .getObject();
        Funktionstyp = (JLabel) addElement(new ControlLabel(), "Funktionstyp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "panel")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"Funktionstyp und Vektor (a_x, a_y)\""))
            .setProperty("foreground", "black")
            .getObject();
        // The options come from description, the choice goes to fTyp; the action loads the field.
        Auswahlliste = (JComboBox) addElement(new ControlComboBox(), "Auswahlliste")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "panel")
            .setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
            .setProperty("variable", "%fTyp%")
            .setProperty("editable", "false")
            .setProperty("action", "_model._method_for_Auswahlliste_action()")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK")
            .getObject();
    }

    // ------------------------------
    // Reset method
    // ------------------------------

    /**
     * Restores the literal properties set in createControl(); properties bound to variables are left
     * to the model. Then every flag is set again, so the next update pushes all model values.
     */
    public void reset() {
        // Only title and visible are restored here; location, size, exit and onExit are left as
        // they are.
        getElement("plottingFrame")
            .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Geschwindigkeitsfelder\""))
            .setProperty("visible", "true");
        // The axis limits are not set: minimumX and minimumY come from model methods, and maximumX
        // and maximumY come from max, so they follow the model after reset.
        getElement("plottingPanel")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("square", "true")
            .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Vektorfeld und Bewegung\""))
            .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
            .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""));
        // The trace's x and y stay bound to the model; only its look is restored.
        getElement("plot")
            .setProperty("norepeat", "true")
            .setProperty("connected", "true")
            .setProperty("color", "RED")
            .setProperty("stroke", "2");
        // functionx, functiony, length and visible follow x_functions, y_functions, l and
        // showFlow, so only the 21 by 21 grid and the colours are set here.
        getElement("analyticVectorField2D")
            .setProperty("javaSyntax", "false")
            .setProperty("points1", "21")
            .setProperty("points2", "21")
            .setProperty("lineColor", "BLUE");
        // enabled goes back to true, so the particle can be dragged again even if code had
        // disabled it.
        getElement("particle")
            .setProperty("sizex", "10")
            .setProperty("sizey", "10")
            .setProperty("pixelSize", "true")
            .setProperty("enabled", "true")
            .setProperty("color", "RED")
            .setProperty("secondaryColor", "BLACK")
            .setProperty("stroke", "2");
        // The range 0.5 to 5.0 is restored, not the slider's value; that value is max and comes
        // from the model.
        getElement("Skalierung")
            .setProperty("minimum", "0.5")
            .setProperty("maximum", "5.0")
            .setProperty("format", _simulation.translateString("View.Skalierung.format", "\"Zoom =  0.0\""))
            .setProperty("ticks", "10")
            .setProperty("orientation", "VERTICAL")
            .setProperty("size", _simulation.translateString("View.Skalierung.size", "\"70,0\""));
        getElement("controlPanel")
            .setProperty("borderType", "LOWERED_ETCHED");
        getElement("Kontrollen")
            .setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""));
        // Only texts and images are restored here; which of the two states shows follows
        // _isPaused, which propagateValues() sends.
        getElement("playPauseButton")
            .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Start\""))
            .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
            .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Stop\""))
            .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
        getElement("resetPunkt")
            .setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"reset_Punkt\""));
        getElement("stepButton")
            .setProperty("text", _simulation.translateString("View.stepButton.text", "Step"));
        getElement("init")
            .setProperty("text", _simulation.translateString("View.init.text", "\"init\""));
        getElement("showFieldCheckBox")
            .setProperty("text", _simulation.translateString("View.showFieldCheckBox.text", "\"Vektorpfeile\""));
        getElement("Pfeil")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "0.5")
            .setProperty("format", _simulation.translateString("View.Pfeil.format", "\"Pfeill\u00e4nge =  0.00\""))
            .setProperty("ticks", "11");
        getElement("Funktionen")
            .setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,30\""));
        getElement("divergenz")
            .setProperty("text", _simulation.translateString("View.divergenz.text", "\" divergenz=\""));
        // editable is set false again, keeping the model's divergenz string read-only in this
        // field.
        getElement("divergenzanzeige")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.divergenzanzeige.size", "\"70,20\""));
        getElement("rotation")
            .setProperty("text", _simulation.translateString("View.rotation.text", "\" rotation =\""));
        getElement("rotationsanzeige")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.rotationsanzeige.size", "\"80,20\""));
        getElement("dxdtLabel")
            .setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"a_x=\""))
            .setProperty("alignment", "RIGHT");
        // The function fields become editable again; their text follows x_functions and
        // y_functions rather than being set here.
        getElement("dxdtFunction")
            .setProperty("editable", "true")
            .setProperty("javaSyntax", "false")
            .setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"100,20\""));
        getElement("dydtLabel")
            .setProperty("text", _simulation.translateString("View.dydtLabel.text", "\"  a_y=\""))
            .setProperty("alignment", "RIGHT");
        getElement("dydtFunction")
            .setProperty("editable", "true")
            .setProperty("javaSyntax", "false")
            .setProperty("size", _simulation.translateString("View.dydtFunction.size", "\"100,20\""));
        getElement("Funktionstyp")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"Funktionstyp und Vektor (a_x, a_y)\""))
            .setProperty("foreground", "black");
        // The options and the selection follow description and fTyp, so only editability, size and
        // colours are restored.
        getElement("Auswahlliste")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK");
        // Without this, a variable blocked before reset would keep its old element value. For
        // example, a blocked x would leave the particle where the view had it instead of at the
        // model's reset x.
        __r_canBeChanged__ = true;
        __max_canBeChanged__ = true;
        __showFlow_canBeChanged__ = true;
        __l_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __fTyp_canBeChanged__ = true;
        __x_functions_canBeChanged__ = true;
        __y_functions_canBeChanged__ = true;
        __description_canBeChanged__ = true;
        __x_functionList_canBeChanged__ = true;
        __y_functionList_canBeChanged__ = true;
        __descriptionList_canBeChanged__ = true;
        __divergenzList_canBeChanged__ = true;
        __rotationList_canBeChanged__ = true;
        __divergenz_canBeChanged__ = true;
        __rotation_canBeChanged__ = true;
        // The inherited reset runs last, after every fixed property and every flag is back in
        // place.
        super.reset();
    }

}
