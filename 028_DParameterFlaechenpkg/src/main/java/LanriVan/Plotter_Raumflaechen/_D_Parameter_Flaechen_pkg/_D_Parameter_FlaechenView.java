/*
 * Builds the window of the parametric surface plotter and keeps it in step with the model in both
 * directions. propagateValues() copies each model field into the element bound to its name, but
 * skips a field whose flag blockVariable() has cleared; read(name) copies one element value back
 * into that model field and sets its flag again. The constructor links the view and model, resets
 * the model, builds every element on the event dispatch thread through createControl(), updates
 * before and after that, and registers one listener per variable last. reset() restores the
 * literal element properties and sets every flag, so the next update pushes all model values.
 */
package LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg;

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
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;

/**
 * View of the _D_Parameter_Flaechen model: a 3D panel with the chosen parametric surface
 * x, y, z (p, q, t) and the xy plane, the combo box of the 13 surfaces, the three formula fields,
 * the sliders a, b, c and v, Play/Pause, Reset and the time t. One flag per model variable
 * decides whether the model's value may be pushed into the view.
 */
class _D_Parameter_FlaechenView extends EjsControl implements View {
    /**
     * Supplies isPlaying()/isPaused() for propagateValues() and translateString() for every text,
     * size and format property.
     */
    private _D_Parameter_FlaechenSimulation _simulation;
    /**
     * The model whose public fields read() writes and propagateValues() reads.
     */
    private _D_Parameter_Flaechen _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component drawingFrame;
    /**
     * Like the other public element fields, assigned only in createControl(); each stays null
     * until that has run.
     */
    public DrawingPanel3D drawingPanel3D;
    public ElementSurface xyEbene, Raumflaeche;
    public JPanel buttonsPanel, Eingabebehaelter;
    public JLabel Funktionstyp, x, y, z;
    /**
     * Bound to fTyp, with its options taken from description.
     */
    public JComboBox Auswahlliste;
    public JTextField xFunktion, yFunktion, zFunktion;
    public JPanel Schieberbehaelter;
    public JSliderDouble SliderA, SliderB, SliderC;
    public JPanel PanelButtons;
    public JButton twoStateButton, Reset;
    /**
     * Despite its name, this slider is bound to the speed v, not to p.
     */
    public JSliderDouble SchieberP;
    /**
     * Number field bound to t.
     */
    public JTextField Zeit;
    /**
     * Bound to zeigen, the same variable that sets the visibility of xyEbene.
     */
    public JCheckBox xy_ebene;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __n_canBeChanged__ = true,
                    __m_canBeChanged__ = true,
                    __t_canBeChanged__ = true,
                    __p_canBeChanged__ = true,
                    __q_canBeChanged__ = true,
                    __max_canBeChanged__ = true,
                    __c_canBeChanged__ = true,
                    __a_canBeChanged__ = true,
                    __b_canBeChanged__ = true,
                    __v_canBeChanged__ = true,
                    __zeigen_canBeChanged__ = true,
                    __fTyp_canBeChanged__ = true,
                    __x_functions_canBeChanged__ = true,
                    __y_functions_canBeChanged__ = true,
                    __z_functions_canBeChanged__ = true,
                    __description_canBeChanged__ = true,
                    __x_functionList_canBeChanged__ = true,
                    __y_functionList_canBeChanged__ = true,
                    __z_functionList_canBeChanged__ = true,
                    __descriptionList_canBeChanged__ = true,
                    __pos_canBeChanged__ = true,
                    __fx_canBeChanged__ = true,
                    __fy_canBeChanged__ = true,
                    __fz_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public _D_Parameter_FlaechenView(_D_Parameter_FlaechenSimulation simulation, String _name, Frame _frame) {
        // Hands the simulation, name and parent frame to EjsControl before any element is added.
        super(simulation, _name, _frame);
        _simulation = simulation;
        // Throws ClassCastException if the simulation's model is not a _D_Parameter_Flaechen.
        _model = (_D_Parameter_Flaechen) simulation.getModel();
        // The model holds this view before its reset, so code reached from there can use it.
        _model._view = this;
        // Action strings such as "_model._onExit()" find their objects under these names.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // The model's variables are reset before the first update(), so the first values pushed
        // are the reset ones.
        _model._resetModel();
        initialize();
        // No simulation updates while the elements are built; they are switched on again below.
        setUpdateSimulation(false);
        // If jnlp.codebase is unset or not a valid URL, the exception is swallowed and the
        // codebase stays unset.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        // This update runs before the elements exist; the second one below fills them once they
        // are built.
        update();
        // Swing elements are built on the event dispatch thread; invokeAndWait returns once they exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            // If createControl() throws, the error arrives wrapped in InvocationTargetException
            // and is only printed, and construction goes on without the elements it had not yet
            // built.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        addElementsMenuEntries();
        // Pushes the model values into the freshly built elements while simulation updates are
        // still off.
        update();
        // Simulation updates come back on only once every element exists and holds a model value.
        setUpdateSimulation(true);
        // Each name must match a branch in read(), propagateValues() and blockVariable().
        addListener("n", "apply(\"n\")");
        addListener("m", "apply(\"m\")");
        addListener("t", "apply(\"t\")");
        addListener("p", "apply(\"p\")");
        addListener("q", "apply(\"q\")");
        addListener("max", "apply(\"max\")");
        addListener("c", "apply(\"c\")");
        addListener("a", "apply(\"a\")");
        addListener("b", "apply(\"b\")");
        addListener("v", "apply(\"v\")");
        addListener("zeigen", "apply(\"zeigen\")");
        addListener("fTyp", "apply(\"fTyp\")");
        addListener("x_functions", "apply(\"x_functions\")");
        addListener("y_functions", "apply(\"y_functions\")");
        addListener("z_functions", "apply(\"z_functions\")");
        addListener("description", "apply(\"description\")");
        addListener("x_functionList", "apply(\"x_functionList\")");
        addListener("y_functionList", "apply(\"y_functionList\")");
        addListener("z_functionList", "apply(\"z_functionList\")");
        addListener("descriptionList", "apply(\"descriptionList\")");
        addListener("pos", "apply(\"pos\")");
        addListener("fx", "apply(\"fx\")");
        addListener("fy", "apply(\"fy\")");
        addListener("fz", "apply(\"fz\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time.
     */
    public void read() {}

    /**
     * getObject() returns Object, so the list casts are unchecked: a value that is not an
     * ArrayList fails here, and wrong element types fail only where the list is used.
     */
    @SuppressWarnings("unchecked")
    public void read(String _name) {
        // Every branch copies one element value into the model field of the same name and sets
        // that field's flag again. No other name matches, and an unknown name changes nothing. The
        // names are distinct, so at most one branch runs even without else.
        if("n".equals(_name)) {
            // n, m and pos are read as int; the numeric parameters are read as double.
            _model.n = getInt("n");
            __n_canBeChanged__ = true;
        }
        if("m".equals(_name)) {
            _model.m = getInt("m");
            __m_canBeChanged__ = true;
        }
        // t arrives from the Zeit field; setting its flag lets propagateValues() write t again
        // from then on.
        if("t".equals(_name)) {
            _model.t = getDouble("t");
            __t_canBeChanged__ = true;
        }
        if("p".equals(_name)) {
            _model.p = getDouble("p");
            __p_canBeChanged__ = true;
        }
        if("q".equals(_name)) {
            _model.q = getDouble("q");
            __q_canBeChanged__ = true;
        }
        if("max".equals(_name)) {
            _model.max = getDouble("max");
            __max_canBeChanged__ = true;
        }
        if("c".equals(_name)) {
            _model.c = getDouble("c");
            __c_canBeChanged__ = true;
        }
        // a, b and c arrive from SliderA, SliderB and SliderC, within their range of 0 to 2.
        if("a".equals(_name)) {
            _model.a = getDouble("a");
            __a_canBeChanged__ = true;
        }
        if("b".equals(_name)) {
            _model.b = getDouble("b");
            __b_canBeChanged__ = true;
        }
        // v arrives from the slider SchieberP, within its range of 0 to 3.
        if("v".equals(_name)) {
            _model.v = getDouble("v");
            __v_canBeChanged__ = true;
        }
        // zeigen arrives from the check box xy_ebene.
        if("zeigen".equals(_name)) {
            _model.zeigen = getBoolean("zeigen");
            __zeigen_canBeChanged__ = true;
        }
        // fTyp holds the description chosen in Auswahlliste.
        if("fTyp".equals(_name)) {
            _model.fTyp = getString("fTyp");
            __fTyp_canBeChanged__ = true;
        }
        // The three formula strings arrive from the text fields xFunktion, yFunktion and
        // zFunktion.
        if("x_functions".equals(_name)) {
            _model.x_functions = getString("x_functions");
            __x_functions_canBeChanged__ = true;
        }
        if("y_functions".equals(_name)) {
            _model.y_functions = getString("y_functions");
            __y_functions_canBeChanged__ = true;
        }
        if("z_functions".equals(_name)) {
            _model.z_functions = getString("z_functions");
            __z_functions_canBeChanged__ = true;
        }
        if("description".equals(_name)) {
            _model.description = getString("description");
            __description_canBeChanged__ = true;
        }
        // The four lists are taken over whole, as the objects the element holds.
        if("x_functionList".equals(_name)) {
            _model.x_functionList = (java.util.ArrayList<String>) getObject("x_functionList");
            __x_functionList_canBeChanged__ = true;
        }
        if("y_functionList".equals(_name)) {
            _model.y_functionList = (java.util.ArrayList<String>) getObject("y_functionList");
            __y_functionList_canBeChanged__ = true;
        }
        if("z_functionList".equals(_name)) {
            _model.z_functionList = (java.util.ArrayList<String>) getObject("z_functionList");
            __z_functionList_canBeChanged__ = true;
        }
        if("descriptionList".equals(_name)) {
            _model.descriptionList = (java.util.ArrayList<String>) getObject("descriptionList");
            __descriptionList_canBeChanged__ = true;
        }
        if("pos".equals(_name)) {
            _model.pos = getInt("pos");
            __pos_canBeChanged__ = true;
        }
        // fx, fy and fz are cast to the library's Function type; any other object throws
        // ClassCastException.
        if("fx".equals(_name)) {
            _model.fx = (org.colos.ejs.library.Function) getObject("fx");
            __fx_canBeChanged__ = true;
        }
        if("fy".equals(_name)) {
            _model.fy = (org.colos.ejs.library.Function) getObject("fy");
            __fy_canBeChanged__ = true;
        }
        if("fz".equals(_name)) {
            _model.fz = (org.colos.ejs.library.Function) getObject("fz");
            __fz_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // _isPlaying and _isPaused have no flag and are pushed on every call; twoStateButton reads
        // _isPaused to pick Play or Pause.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // Example: after blockVariable("t"), the t line below is skipped on every call until
        // read("t") or reset() sets its flag again, so the Zeit field keeps its own value
        // meanwhile.
        if(__n_canBeChanged__) setValue("n", _model.n);
        if(__m_canBeChanged__) setValue("m", _model.m);
        if(__t_canBeChanged__) setValue("t", _model.t);
        if(__p_canBeChanged__) setValue("p", _model.p);
        if(__q_canBeChanged__) setValue("q", _model.q);
        if(__max_canBeChanged__) setValue("max", _model.max);
        if(__c_canBeChanged__) setValue("c", _model.c);
        if(__a_canBeChanged__) setValue("a", _model.a);
        if(__b_canBeChanged__) setValue("b", _model.b);
        if(__v_canBeChanged__) setValue("v", _model.v);
        if(__zeigen_canBeChanged__) setValue("zeigen", _model.zeigen);
        if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
        if(__x_functions_canBeChanged__) setValue("x_functions", _model.x_functions);
        if(__y_functions_canBeChanged__) setValue("y_functions", _model.y_functions);
        if(__z_functions_canBeChanged__) setValue("z_functions", _model.z_functions);
        if(__description_canBeChanged__) setValue("description", _model.description);
        if(__x_functionList_canBeChanged__) setValue("x_functionList", _model.x_functionList);
        if(__y_functionList_canBeChanged__) setValue("y_functionList", _model.y_functionList);
        if(__z_functionList_canBeChanged__) setValue("z_functionList", _model.z_functionList);
        if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
        if(__pos_canBeChanged__) setValue("pos", _model.pos);
        // The Function objects are pushed as they are, like the lists above.
        if(__fx_canBeChanged__) setValue("fx", _model.fx);
        if(__fy_canBeChanged__) setValue("fy", _model.fy);
        if(__fz_canBeChanged__) setValue("fz", _model.fz);
    }

    /**
     * Clears the flag of the named variable, so propagateValues() leaves its element alone until
     * read() or reset() sets it again.
     */
    public void blockVariable(String _name) {
        // Only exact variable names match; an unknown name is ignored, and clearing a flag twice
        // has no further effect.
        if("n".equals(_name)) __n_canBeChanged__ = false;
        if("m".equals(_name)) __m_canBeChanged__ = false;
        if("t".equals(_name)) __t_canBeChanged__ = false;
        if("p".equals(_name)) __p_canBeChanged__ = false;
        if("q".equals(_name)) __q_canBeChanged__ = false;
        if("max".equals(_name)) __max_canBeChanged__ = false;
        if("c".equals(_name)) __c_canBeChanged__ = false;
        if("a".equals(_name)) __a_canBeChanged__ = false;
        if("b".equals(_name)) __b_canBeChanged__ = false;
        if("v".equals(_name)) __v_canBeChanged__ = false;
        if("zeigen".equals(_name)) __zeigen_canBeChanged__ = false;
        if("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
        if("x_functions".equals(_name)) __x_functions_canBeChanged__ = false;
        if("y_functions".equals(_name)) __y_functions_canBeChanged__ = false;
        if("z_functions".equals(_name)) __z_functions_canBeChanged__ = false;
        if("description".equals(_name)) __description_canBeChanged__ = false;
        if("x_functionList".equals(_name)) __x_functionList_canBeChanged__ = false;
        if("y_functionList".equals(_name)) __y_functionList_canBeChanged__ = false;
        if("z_functionList".equals(_name)) __z_functionList_canBeChanged__ = false;
        if("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
        if("pos".equals(_name)) __pos_canBeChanged__ = false;
        if("fx".equals(_name)) __fx_canBeChanged__ = false;
        if("fy".equals(_name)) __fy_canBeChanged__ = false;
        if("fz".equals(_name)) __fz_canBeChanged__ = false;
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
        drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"3D - Flaechen fx, fy, fz\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,0")
            .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"600,600\""))
            .getObject();
        // The box runs from -max (model methods) to max on every axis.
        drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "drawingFrame")
            .setProperty("minimumX", "%_model._method_for_drawingPanel3D_minimumX()%")
            .setProperty("maximumX", "max")
            .setProperty("minimumY", "%_model._method_for_drawingPanel3D_minimumY()%")
            .setProperty("maximumY", "max")
            .setProperty("minimumZ", "%_model._method_for_drawingPanel3D_minimumZ()%")
            .setProperty("maximumZ", "max")
            .setProperty("cameraAzimuth", "0.3")
            .setProperty("cameraAltitude", "0.3")
            .setProperty("cameraDistanceToScreen", "3.5")
            .setProperty("enabled", "true")
            .setProperty("decorationType", "AXES")
            .setProperty("axesLabels", _simulation.translateString("View.drawingPanel3D.axesLabels", "\"  x,  y,z\""))
            .setProperty("showCoordinates", "BOTTOM_LEFT")
            .setProperty("background", "WHITE")
            .getObject();
        // The plane z = 0 over [-1, 1] x [-1, 1], shown while zeigen is true (check box xy_ebene).
        xyEbene = (ElementSurface) addElement(new ControlAnalyticSurface3D(), "xyEbene")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("points1", "3")
            .setProperty("min1", "-1")
            .setProperty("max1", "1")
            .setProperty("variable1", "p")
            .setProperty("points2", "3")
            .setProperty("min2", "-1")
            .setProperty("max2", "1")
            .setProperty("variable2", "q")
            .setProperty("functionx", "p")
            .setProperty("functiony", "q")
            .setProperty("functionz", "0")
            .setProperty("visible", "zeigen")
            .setProperty("lineColor", "WHITE")
            .setProperty("fillColor", "5,255,192,100")
            .getObject();
        // The chosen surface: the three formulas in p, q (each from -pi to pi, model methods) and the
        // model variables a, b, c, v and t, sampled on an n x m grid.
        Raumflaeche = (ElementSurface) addElement(new ControlAnalyticSurface3D(), "Raumflaeche")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("points1", "n")
            .setProperty("min1", "%_model._method_for_Raumflaeche_min1()%")
            .setProperty("max1", "%_model._method_for_Raumflaeche_max1()%")
            .setProperty("variable1", "p")
            .setProperty("points2", "m")
            .setProperty("min2", "%_model._method_for_Raumflaeche_min2()%")
            .setProperty("max2", "%_model._method_for_Raumflaeche_max2()%")
            .setProperty("variable2", "q")
            .setProperty("functionx", "%x_functions%")
            .setProperty("functiony", "%y_functions%")
            .setProperty("functionz", "%z_functions%")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "192,192,128")
            .setProperty("fillColor", "0,255,128")
            .getObject();
        // Bottom area of the frame; its border layout puts Eingabebehaelter north,
        // Schieberbehaelter in the centre and PanelButtons south.
        buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "drawingFrame")
            .setProperty("layout", "BORDER:0,0")
            .setProperty("borderType", "RAISED_BEVEL")
            .getObject();
        // A 2 x 4 grid filled row by row: the four labels first, then the combo box and the three
        // formula fields, each under its label.
        Eingabebehaelter = (JPanel) addElement(new ControlPanel(), "Eingabebehaelter")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "buttonsPanel")
            .setProperty("layout", "GRID:2,4,0,0")
            .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"))
            .getObject();
        // The first label added, so it takes the top-left cell, above Auswahlliste.
        Funktionstyp = (JLabel) addElement(new ControlLabel(), "Funktionstyp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "Funktionstyp"))
            .setProperty("foreground", "BLACK")
            .getObject();
        // The second, third and fourth labels head the x, y and z formula fields in the row below.
        x = (JLabel) addElement(new ControlLabel(), "x")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("text", _simulation.translateString("View.x.text", "\"x = \""))
            .setProperty("foreground", "BLACK")
            .getObject();
        y = (JLabel) addElement(new ControlLabel(), "y")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("text", _simulation.translateString("View.y.text", "\"y =\""))
            .setProperty("foreground", "BLACK")
            .getObject();
        z = (JLabel) addElement(new ControlLabel(), "z")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("text", _simulation.translateString("View.z.text", "\"z = \""))
            .setProperty("foreground", "BLACK")
            .getObject();
        // The options come from description, the choice goes to fTyp; the action loads its formulas.
        Auswahlliste = (JComboBox) addElement(new ControlComboBox(), "Auswahlliste")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
            .setProperty("variable", "%fTyp%")
            .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\""))
            .setProperty("editable", "false")
            .setProperty("action", "_model._method_for_Auswahlliste_action()")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK")
            .getObject();
        // The three formula fields show and edit x_functions, y_functions and z_functions.
        xFunktion = (JTextField) addElement(new ControlTextField(), "xFunktion")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("variable", "%x_functions%")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK")
            .getObject();
        // Its cell sits under the label "y =" because the grid is filled in the order of addition.
        yFunktion = (JTextField) addElement(new ControlTextField(), "yFunktion")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("variable", "%y_functions%")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK")
            .getObject();
        // The last grid cell, under the label "z = ".
        zFunktion = (JTextField) addElement(new ControlTextField(), "zFunktion")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("variable", "%z_functions%")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK")
            .getObject();
        // The horizontal box lines up SliderA, SliderB and SliderC from left to right in the order
        // they are added.
        Schieberbehaelter = (JPanel) addElement(new ControlPanel(), "Schieberbehaelter")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "buttonsPanel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"0,40\""))
            .setProperty("borderType", "LOWERED_BEVEL")
            .getObject();
        // The shape parameters a, b and c, each from 0 to 2 in steps of 0.2 between ticks.
        SliderA = (JSliderDouble) addElement(new ControlSlider(), "SliderA")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "a")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderA.format", "\"a = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black")
            .getObject();
        // Same range and ticks as SliderA, bound to b.
        SliderB = (JSliderDouble) addElement(new ControlSlider(), "SliderB")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "b")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black")
            .getObject();
        // Same range and ticks as SliderA, bound to c.
        SliderC = (JSliderDouble) addElement(new ControlSlider(), "SliderC")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "c")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "\"c = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black")
            .getObject();
        // Horizontal row holding, left to right, the Play/Pause button, Reset, the speed slider,
        // the time field and the xy-plane check box.
        PanelButtons = (JPanel) addElement(new ControlPanel(), "PanelButtons")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "buttonsPanel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,30\""))
            .getObject();
        // Shows Play and runs actionOn while the simulation is paused, Pause and actionOff otherwise.
        twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PanelButtons")
            .setProperty("variable", "_isPaused")
            .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
            .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
            .setProperty("foreground", "RED")
            .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""))
            .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
            .setProperty("foregroundOff", "BLUE")
            .getObject();
        // Resets a, b, c, v and t; the chosen surface stays.
        Reset = (JButton) addElement(new ControlButton(), "Reset")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PanelButtons")
            .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"))
            .setProperty("action", "_model._method_for_Reset_action()")
            .getObject();
        // The speed v of the animation, from 0 to 3.
        SchieberP = (JSliderDouble) addElement(new ControlSlider(), "SchieberP")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PanelButtons")
            .setProperty("variable", "v")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "3.0")
            .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"Geschwindigkeit v = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("size", _simulation.translateString("View.SchieberP.size", "\"150,50\""))
            .getObject();
        // Shows the time t and takes an edited value of it.
        Zeit = (JTextField) addElement(new ControlNumberField(), "Zeit")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PanelButtons")
            .setProperty("variable", "t")
            .setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
            .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20"))
            .setProperty("foreground", "BLACK")
            .getObject();
        // Ticking it sets zeigen, the same variable that makes xyEbene visible.
        xy_ebene = (JCheckBox) addElement(new ControlCheckBox(), "xy_ebene")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "PanelButtons")
            .setProperty("variable", "zeigen")
            .setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"xy_Ebene zeigen\""))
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
        // Setting visible to true shows the frame again if it was hidden.
        getElement("drawingFrame")
            .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"3D - Flaechen fx, fy, fz\""))
            .setProperty("visible", "true");
        // Puts the camera back to the azimuth, altitude and distance set in createControl().
        getElement("drawingPanel3D")
            .setProperty("cameraAzimuth", "0.3")
            .setProperty("cameraAltitude", "0.3")
            .setProperty("cameraDistanceToScreen", "3.5")
            .setProperty("enabled", "true")
            .setProperty("decorationType", "AXES")
            .setProperty("axesLabels", _simulation.translateString("View.drawingPanel3D.axesLabels", "\"  x,  y,z\""))
            .setProperty("showCoordinates", "BOTTOM_LEFT")
            .setProperty("background", "WHITE");
        // The visible property is bound to zeigen and is not restored here.
        getElement("xyEbene")
            .setProperty("points1", "3")
            .setProperty("min1", "-1")
            .setProperty("max1", "1")
            .setProperty("points2", "3")
            .setProperty("min2", "-1")
            .setProperty("max2", "1")
            .setProperty("functionz", "0")
            .setProperty("lineColor", "WHITE")
            .setProperty("fillColor", "5,255,192,100");
        // Grid sizes n and m, the ranges from the model methods and the formulas are bound, so
        // only the colours and the syntax setting are restored.
        getElement("Raumflaeche")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "192,192,128")
            .setProperty("fillColor", "0,255,128");
        getElement("buttonsPanel")
            .setProperty("borderType", "RAISED_BEVEL");
        getElement("Eingabebehaelter")
            .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"));
        getElement("Funktionstyp")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "Funktionstyp"))
            .setProperty("foreground", "BLACK");
        getElement("x")
            .setProperty("text", _simulation.translateString("View.x.text", "\"x = \""))
            .setProperty("foreground", "BLACK");
        getElement("y")
            .setProperty("text", _simulation.translateString("View.y.text", "\"y =\""))
            .setProperty("foreground", "BLACK");
        getElement("z")
            .setProperty("text", _simulation.translateString("View.z.text", "\"z = \""))
            .setProperty("foreground", "BLACK");
        // Options, variable and action are bound to the model and are left alone.
        getElement("Auswahlliste")
            .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\""))
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK");
        getElement("xFunktion")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK");
        getElement("yFunktion")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK");
        getElement("zFunktion")
            .setProperty("editable", "true")
            .setProperty("foreground", "BLACK");
        getElement("Schieberbehaelter")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"0,40\""))
            .setProperty("borderType", "LOWERED_BEVEL");
        // The slider ranges and formats are restored; their values follow a, b and c.
        getElement("SliderA")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderA.format", "\"a = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black");
        getElement("SliderB")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black");
        getElement("SliderC")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "\"c = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("foreground", "black");
        getElement("PanelButtons")
            .setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,30\""));
        // Only the texts and colours are restored; the shown state follows _isPaused.
        getElement("twoStateButton")
            .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\""))
            .setProperty("foreground", "RED")
            .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\""))
            .setProperty("foregroundOff", "BLUE");
        getElement("Reset")
            .setProperty("text", _simulation.translateString("View.Reset.text", "Reset"));
        // The range of 0 to 3 is restored; the value follows v.
        getElement("SchieberP")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "3.0")
            .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"Geschwindigkeit v = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("size", _simulation.translateString("View.SchieberP.size", "\"150,50\""));
        // The format and size are restored; the shown value follows t.
        getElement("Zeit")
            .setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
            .setProperty("size", _simulation.translateString("View.Zeit.size", "60,20"))
            .setProperty("foreground", "BLACK");
        getElement("xy_ebene")
            .setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"xy_Ebene zeigen\""));
        // Every flag is set again, so even variables blocked by blockVariable() are pushed on the
        // next update.
        __n_canBeChanged__ = true;
        __m_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __p_canBeChanged__ = true;
        __q_canBeChanged__ = true;
        __max_canBeChanged__ = true;
        __c_canBeChanged__ = true;
        __a_canBeChanged__ = true;
        __b_canBeChanged__ = true;
        __v_canBeChanged__ = true;
        __zeigen_canBeChanged__ = true;
        __fTyp_canBeChanged__ = true;
        __x_functions_canBeChanged__ = true;
        __y_functions_canBeChanged__ = true;
        __z_functions_canBeChanged__ = true;
        __description_canBeChanged__ = true;
        __x_functionList_canBeChanged__ = true;
        __y_functionList_canBeChanged__ = true;
        __z_functionList_canBeChanged__ = true;
        __descriptionList_canBeChanged__ = true;
        __pos_canBeChanged__ = true;
        __fx_canBeChanged__ = true;
        __fy_canBeChanged__ = true;
        __fz_canBeChanged__ = true;
        // super.reset() runs last, so anything it triggers already finds every flag set.
        super.reset();
    }

}
