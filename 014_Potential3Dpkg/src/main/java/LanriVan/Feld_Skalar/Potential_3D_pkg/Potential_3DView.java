/*
 * Builds and keeps in step the window of the Potential_3D model: a 3D panel with the potential
 * surface, the level plane and the xy plane, and Swing controls for the configuration and the
 * parameters. The constructor links the view and the model, resets the model, builds every element
 * on the event dispatch thread, and then registers one listener per model variable. Values flow
 * both ways by variable name: read(name) copies an element's value into the model field, and
 * propagateValues() copies model fields back into the elements. Fifteen boolean flags, one per
 * variable, are the shared state between these paths; blockVariable(name) clears a flag, and
 * read(name) or reset() sets it again.
 */
package LanriVan.Feld_Skalar.Potential_3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementSurface;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * View of the Potential_3D model: the potential of the chosen point sources as a surface over the
 * xy plane, the level plane V and the xy plane in a 3D panel, the combo box of the configurations
 * with its formula, the sliders R, z, V, b and c, the projection buttons and zuruecksetzen. One
 * flag per model variable decides whether the model's value may be pushed into the view.
 */
class Potential_3DView extends EjsControl implements View {
    /**
     * The owning simulation; propagateValues() reads its playing and paused state, and every
     * translateString lookup in createControl() and reset() goes through it.
     */
    private Potential_3DSimulation _simulation;
    /**
     * The same object that simulation.getModel() returns, cast in the constructor; read(name)
     * writes its public fields and propagateValues() reads them.
     */
    private Potential_3D _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component Fenster;
    /**
     * Sliders bound to R, z and p. Like every element field below, each is assigned only in
     * createControl(), so it is null until that method has run.
     */
    public JSliderDouble SliderR, slider_z, SchieberP;
    /**
     * Holds the three surfaces, the three labels and the two arrows; its box bounds follow max,
     * and its projection follows perspektive.
     */
    public DrawingPanel3D drawingPanel3D;
    /**
     * Raumflaeche1 plots the formula in functions, Schnittebene the level plane at height p, and
     * xy_Ebene the plane z = 0, all over the same square that max sets.
     */
    public ElementSurface Raumflaeche1, Schnittebene, xy_Ebene;
    /**
     * These hold text elements for the axis labels, not the model's coordinates x, y and z, which
     * share their names.
     */
    public ElementText x, y, z;
    /**
     * Arrows from the origin along x and y, each of length max, so they end at the edge of the
     * box.
     */
    public ElementArrow xPfeil, yPfeil;
    /**
     * Panel is the lower part of the window, Eingabebehaelter holds the two input rows, and Namen
     * holds the labels of those rows.
     */
    public JPanel Panel, Eingabebehaelter, Namen;
    /**
     * Funktionstyp labels the combo box row and Auswahl labels the formula row; their GRID 2,1
     * parent keeps each label level with its entry.
     */
    public JLabel Funktionstyp, Auswahl;
    /**
     * The right-hand column of the input rows, a 2 by 1 grid that holds Auswahlliste above
     * function.
     */
    public JPanel Funktionen;
    /**
     * Raw JComboBox; its options are bound to description, and its selection to fTyp.
     */
    public JComboBox Auswahlliste;
    /**
     * Read-only text field bound to functions, so it shows the formula that Raumflaeche1 plots.
     */
    public JTextField function;
    /**
     * Horizontal box in the middle of Panel that holds SliderB and SliderC side by side.
     */
    public JPanel Schieberbehaelter;
    /**
     * Sliders for the strengths b and c, each ranging from -2 to 2.
     */
    public JSliderDouble SliderB, SliderC;
    /**
     * The bottom row of Panel, holding the projection label, the five projection buttons and the
     * reset button.
     */
    public JPanel WahlAnblick;
    /**
     * Label "Projektion" in front of the radio buttons.
     */
    public JLabel Anblick;
    /**
     * Each button runs its own model method when it is switched on; persp starts selected.
     */
    public JRadioButton persp, nopersp, xy, yz, xz;
    /**
     * Button whose action is _model._method_for_Initialisierung_action().
     */
    public JButton Initialisierung;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __b_canBeChanged__ = true,
                    __c_canBeChanged__ = true,
                    __p_canBeChanged__ = true,
                    __max_canBeChanged__ = true,
                    __v_canBeChanged__ = true,
                    __x_canBeChanged__ = true,
                    __y_canBeChanged__ = true,
                    __z_canBeChanged__ = true,
                    __R_canBeChanged__ = true,
                    __perspektive_canBeChanged__ = true,
                    __fTyp_canBeChanged__ = true,
                    __functions_canBeChanged__ = true,
                    __description_canBeChanged__ = true,
                    __functionList_canBeChanged__ = true,
                    __descriptionList_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public Potential_3DView(Potential_3DSimulation simulation, String _name, Frame _frame) {
        // Java requires the superclass constructor first; the fields below are set only after it
        // returns.
        super(simulation, _name, _frame);
        _simulation = simulation;
        // The cast assumes the simulation's model is a Potential_3D; any other model makes the
        // constructor fail with a ClassCastException.
        _model = (Potential_3D) simulation.getModel();
        // The model holds this view before its reset, so code reached from there can use it.
        _model._view = this;
        // Action strings such as "_model._onExit()" find their objects under these names.
        addTarget("_simulation", _simulation);
        // After both addTarget calls, action strings set in createControl() such as
        // "_model._method_for_persp_actionon()" can reach the model.
        addTarget("_model", _model);
        // At this point the element fields are still null, because createControl() runs further
        // down; code reached from the model reset must not touch them.
        _model._resetModel();
        initialize();
        // No simulation updates while the elements are built; they are switched on again below.
        setUpdateSimulation(false);
        // When the jnlp.codebase property is absent, System.getProperty returns null, new
        // URL(null) throws, and the empty catch leaves the user codebase unset.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        update();
        // Swing elements are built on the event dispatch thread; invokeAndWait returns once they exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            // Both exceptions are only printed, so construction goes on even if createControl()
            // threw; InvocationTargetException wraps whatever createControl() threw.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        // Menu entries are added only here, once createControl() has finished and every element
        // exists.
        addElementsMenuEntries();
        // This second update runs with the elements in place, so they now show the values left by
        // the model reset.
        update();
        // Simulation updates are switched back on only after the view has been built and filled.
        setUpdateSimulation(true);
        // Each name must match a branch in read(), propagateValues() and blockVariable().
        addListener("b", "apply(\"b\")");
        // The listeners follow the same list of names as the flags; a variable left out here would
        // never reach read(name) through a listener.
        addListener("c", "apply(\"c\")");
        addListener("p", "apply(\"p\")");
        addListener("max", "apply(\"max\")");
        addListener("v", "apply(\"v\")");
        addListener("x", "apply(\"x\")");
        addListener("y", "apply(\"y\")");
        addListener("z", "apply(\"z\")");
        addListener("R", "apply(\"R\")");
        addListener("perspektive", "apply(\"perspektive\")");
        addListener("fTyp", "apply(\"fTyp\")");
        addListener("functions", "apply(\"functions\")");
        addListener("description", "apply(\"description\")");
        addListener("functionList", "apply(\"functionList\")");
        // The two list variables are last; they are the ones read() handles with getObject and a
        // cast.
        addListener("descriptionList", "apply(\"descriptionList\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time.
     */
    public void read() {}

    /**
     * The annotation covers the casts of getObject to ArrayList<String> below; the element type is
     * erased, so the cast checks only that the object is an ArrayList.
     */
    @SuppressWarnings("unchecked")
    public void read(String _name) {
        // Each branch copies the element's current value into the model field and sets the flag
        // true again, undoing blockVariable(), so the next propagateValues() sends the field back.
        // The branches are independent ifs, so an unknown name changes nothing.
        if("b".equals(_name)) {
            // b, c, p, max, v, x, y, z and R are doubles and are read with getDouble; using
            // another getter for them would mismatch the model field type.
            _model.b = getDouble("b");
            __b_canBeChanged__ = true;
        }
        if("c".equals(_name)) {
            _model.c = getDouble("c");
            __c_canBeChanged__ = true;
        }
        if("p".equals(_name)) {
            _model.p = getDouble("p");
            __p_canBeChanged__ = true;
        }
        if("max".equals(_name)) {
            // max sets the bounds of the box, the surfaces and the arrows, so reading it here
            // moves all of them on the next update.
            _model.max = getDouble("max");
            __max_canBeChanged__ = true;
        }
        if("v".equals(_name)) {
            _model.v = getDouble("v");
            __v_canBeChanged__ = true;
        }
        if("x".equals(_name)) {
            _model.x = getDouble("x");
            __x_canBeChanged__ = true;
        }
        if("y".equals(_name)) {
            _model.y = getDouble("y");
            __y_canBeChanged__ = true;
        }
        if("z".equals(_name)) {
            _model.z = getDouble("z");
            __z_canBeChanged__ = true;
        }
        if("R".equals(_name)) {
            // R is the distance read from SliderR; like b, c, v and z, the formula in functions
            // uses it.
            _model.R = getDouble("R");
            __R_canBeChanged__ = true;
        }
        if("perspektive".equals(_name)) {
            // perspektive is an int and is read with getInt; the 3D panel's projectionMode is
            // bound to it.
            _model.perspektive = getInt("perspektive");
            __perspektive_canBeChanged__ = true;
        }
        if("fTyp".equals(_name)) {
            // fTyp, functions and description are Strings and are read with getString; fTyp is the
            // combo box selection.
            _model.fTyp = getString("fTyp");
            __fTyp_canBeChanged__ = true;
        }
        if("functions".equals(_name)) {
            _model.functions = getString("functions");
            __functions_canBeChanged__ = true;
        }
        if("description".equals(_name)) {
            _model.description = getString("description");
            __description_canBeChanged__ = true;
        }
        if("functionList".equals(_name)) {
            // Only the raw ArrayList type is checked here; a list holding non-String elements
            // would fail later, when an element is used as a String.
            _model.functionList = (java.util.ArrayList<String>) getObject("functionList");
            __functionList_canBeChanged__ = true;
        }
        if("descriptionList".equals(_name)) {
            // Same pattern as functionList: the object is cast to ArrayList<String> and the flag
            // is set again.
            _model.descriptionList = (java.util.ArrayList<String>) getObject("descriptionList");
            __descriptionList_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // The playing and paused states are sent on every call, since there is no flag for them.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // Each line below sends one model field to the elements bound to that variable name, but
        // only while its flag is set. For example, after blockVariable("b"), SliderB keeps its own
        // value until read("b") or reset() sets the flag again.
        if(__b_canBeChanged__) setValue("b", _model.b);
        if(__c_canBeChanged__) setValue("c", _model.c);
        if(__p_canBeChanged__) setValue("p", _model.p);
        if(__max_canBeChanged__) setValue("max", _model.max);
        if(__v_canBeChanged__) setValue("v", _model.v);
        if(__x_canBeChanged__) setValue("x", _model.x);
        if(__y_canBeChanged__) setValue("y", _model.y);
        if(__z_canBeChanged__) setValue("z", _model.z);
        if(__R_canBeChanged__) setValue("R", _model.R);
        // perspektive goes out as an int, and the panel's projectionMode follows it.
        if(__perspektive_canBeChanged__) setValue("perspektive", _model.perspektive);
        if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
        if(__functions_canBeChanged__) setValue("functions", _model.functions);
        if(__description_canBeChanged__) setValue("description", _model.description);
        // The lists go out as whole objects, with no copy made here.
        if(__functionList_canBeChanged__) setValue("functionList", _model.functionList);
        if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
    }

    /**
     * Clears the flag of the named variable, so propagateValues() leaves its element alone until
     * read() or reset() sets it again.
     */
    public void blockVariable(String _name) {
        // Only the named flag is cleared; an unknown name changes nothing, and blocking the same
        // name twice just leaves it blocked.
        if("b".equals(_name)) __b_canBeChanged__ = false;
        if("c".equals(_name)) __c_canBeChanged__ = false;
        if("p".equals(_name)) __p_canBeChanged__ = false;
        if("max".equals(_name)) __max_canBeChanged__ = false;
        if("v".equals(_name)) __v_canBeChanged__ = false;
        if("x".equals(_name)) __x_canBeChanged__ = false;
        if("y".equals(_name)) __y_canBeChanged__ = false;
        if("z".equals(_name)) __z_canBeChanged__ = false;
        // The names are case-sensitive, so "R" matches R and "r" matches no flag.
        if("R".equals(_name)) __R_canBeChanged__ = false;
        if("perspektive".equals(_name)) __perspektive_canBeChanged__ = false;
        if("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
        if("functions".equals(_name)) __functions_canBeChanged__ = false;
        if("description".equals(_name)) __description_canBeChanged__ = false;
        if("functionList".equals(_name)) __functionList_canBeChanged__ = false;
        if("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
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
        Fenster = (Component) addElement(new ControlFrame(), "Fenster")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.Fenster.title", "\"Potentiale von Punktquellen\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,0")
            .setProperty("size", _simulation.translateString("View.Fenster.size", "\"633,589\""))
            .getObject();
        // The distance R of the sources from the origin.
        SliderR = (JSliderDouble) addElement(new ControlSlider(), "SliderR")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "Fenster")
            .setProperty("variable", "R")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderR.format", "\"R = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("size", _simulation.translateString("View.SliderR.size", "\"0,40\""))
            .getObject();
        // The height z of the plane in which the potential is taken.
        slider_z = (JSliderDouble) addElement(new ControlSlider(), "slider_z")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "Fenster")
            .setProperty("variable", "z")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.slider_z.format", "\"z = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.slider_z.ticksFormat", "\"0.0\""))
            .setProperty("orientation", "VERTICAL")
            .getObject();
        // The level V (variable p) of the plane Schnittebene, over the range of the box.
        SchieberP = (JSliderDouble) addElement(new ControlSlider(), "SchieberP")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "Fenster")
            .setProperty("variable", "p")
            .setProperty("minimum", "-2.5")
            .setProperty("maximum", "2.5")
            .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"V = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.SchieberP.ticksFormat", "\"0.0\""))
            .setProperty("orientation", "VERTICAL")
            .getObject();
        // The box runs from -max (model methods) to max on every axis; perspektive picks the view.
        drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Fenster")
            .setProperty("minimumX", "%_model._method_for_drawingPanel3D_minimumX()%")
            .setProperty("maximumX", "max")
            .setProperty("minimumY", "%_model._method_for_drawingPanel3D_minimumY()%")
            .setProperty("maximumY", "max")
            .setProperty("minimumZ", "%_model._method_for_drawingPanel3D_minimumZ()%")
            .setProperty("maximumZ", "max")
            .setProperty("projectionMode", "perspektive")
            .setProperty("cameraAzimuth", "0.5")
            .setProperty("cameraAltitude", "0.4")
            .setProperty("cameraDistanceToScreen", "3.0")
            .setProperty("enabled", "true")
            .setProperty("decorationType", "NONE")
            .setProperty("background", "WHITE")
            .getObject();
        // The potential f(x, y) of the formula in functions (which also reads z, R, b, c and v) over
        // [-max, max] x [-max, max]. 51 points per side put a grid point on x = 0 and y = 0.
        Raumflaeche1 = (ElementSurface) addElement(new ControlAnalyticSurface3D(), "Raumflaeche1")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("points1", "51")
            .setProperty("min1", "%_model._method_for_Raumflaeche1_min1()%")
            .setProperty("max1", "max")
            .setProperty("variable1", "x")
            .setProperty("points2", "51")
            .setProperty("min2", "%_model._method_for_Raumflaeche1_min2()%")
            .setProperty("max2", "max")
            .setProperty("variable2", "y")
            .setProperty("functionx", "x")
            .setProperty("functiony", "y")
            .setProperty("functionz", "%functions%")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "0,128,0")
            .setProperty("fillColor", "0,255,128")
            .getObject();
        // The level plane z = V (variable p).
        Schnittebene = (ElementSurface) addElement(new ControlAnalyticSurface3D(), "Schnittebene")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("points1", "3")
            .setProperty("min1", "%_model._method_for_Schnittebene_min1()%")
            .setProperty("max1", "max")
            .setProperty("variable1", "x")
            .setProperty("points2", "3")
            .setProperty("min2", "%_model._method_for_Schnittebene_min2()%")
            .setProperty("max2", "max")
            .setProperty("variable2", "y")
            .setProperty("functionx", "x")
            .setProperty("functiony", "y")
            .setProperty("functionz", "0*x+p")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "BLUE")
            .setProperty("fillColor", "128,128,255,100")
            .getObject();
        // The xy plane z = 0.
        xy_Ebene = (ElementSurface) addElement(new ControlAnalyticSurface3D(), "xy_Ebene")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("points1", "3")
            .setProperty("min1", "%_model._method_for_xy_Ebene_min1()%")
            .setProperty("max1", "max")
            .setProperty("variable1", "x")
            .setProperty("points2", "3")
            .setProperty("min2", "%_model._method_for_xy_Ebene_min2()%")
            .setProperty("max2", "max")
            .setProperty("variable2", "y")
            .setProperty("functionx", "x")
            .setProperty("functiony", "y")
            .setProperty("functionz", "0")
            .setProperty("lineColor", "GRAY")
            .setProperty("fillColor", "255,255,192,50")
            .getObject();
        // Axis labels just past the ends of the axes (model methods: max + 0.2, max + 0.1).
        x = (ElementText) addElement(new ControlText3D(), "x")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "%_model._method_for_x_x()%")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.x.text", "\"x\""))
            .setProperty("lineColor", "BLACK")
            .getObject();
        // The label sits on the y axis at the position given by the model method, and at z = 0.
        y = (ElementText) addElement(new ControlText3D(), "y")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "%_model._method_for_y_y()%")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.y.text", "\"y\""))
            .setProperty("lineColor", "BLACK")
            .getObject();
        // The label sits on the z axis at the height given by the model method; its text names the
        // quantity plotted upward.
        z = (ElementText) addElement(new ControlText3D(), "z")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "%_model._method_for_z_z()%")
            .setProperty("text", _simulation.translateString("View.z.text", "\"f ( V ) in xy- Ebene\""))
            .setProperty("lineColor", "BLACK")
            .getObject();
        // The x and y axes, from the origin to max.
        xPfeil = (ElementArrow) addElement(new ControlArrow3D(), "xPfeil")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizeX", "max")
            .setProperty("sizeY", "0")
            .setProperty("sizeZ", "0")
            .setProperty("lineColor", "BLACK")
            .getObject();
        // Points along y from the origin; sizeY is max, and the other two components are 0.
        yPfeil = (ElementArrow) addElement(new ControlArrow3D(), "yPfeil")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizeX", "0")
            .setProperty("sizeY", "max")
            .setProperty("sizeZ", "0")
            .setProperty("lineColor", "BLACK")
            .getObject();
        // The lower part of the window, in border layout: Eingabebehaelter to the north,
        // Schieberbehaelter in the center, and WahlAnblick to the south.
        Panel = (JPanel) addElement(new ControlPanel(), "Panel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "Fenster")
            .setProperty("layout", "border")
            .setProperty("borderType", "RAISED_BEVEL")
            .getObject();
        // Border layout with Namen to the west and Funktionen in the center, so the labels keep
        // their width and the entries take the rest.
        Eingabebehaelter = (JPanel) addElement(new ControlPanel(), "Eingabebehaelter")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "Panel")
            .setProperty("layout", "border")
            .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "\"400,50\""))
            .getObject();
        // The two labels, each beside its entry in Funktionen.
        Namen = (JPanel) addElement(new ControlPanel(), "Namen")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("layout", "GRID:2,1,0,0")
            .getObject();
        // First cell of the Namen grid, level with Auswahlliste in the first cell of Funktionen.
        Funktionstyp = (JLabel) addElement(new ControlLabel(), "Funktionstyp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Namen")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"   Funktionstyp\""))
            .setProperty("size", _simulation.translateString("View.Funktionstyp.size", "\"100,30\""))
            .setProperty("foreground", "BLACK")
            .getObject();
        // Second cell of the Namen grid, level with the function text field.
        Auswahl = (JLabel) addElement(new ControlLabel(), "Auswahl")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Namen")
            .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"   f(x,y) = \""))
            .setProperty("foreground", "BLACK")
            .getObject();
        // Center of Eingabebehaelter; its two grid cells get Auswahlliste and function in the
        // order they are added.
        Funktionen = (JPanel) addElement(new ControlPanel(), "Funktionen")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Eingabebehaelter")
            .setProperty("layout", "GRID:2,1,0,0")
            .getObject();
        // The options come from description, the choice goes to fTyp; the action loads its formula.
        Auswahlliste = (JComboBox) addElement(new ControlComboBox(), "Auswahlliste")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
            .setProperty("variable", "%fTyp%")
            .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\""))
            .setProperty("editable", "false")
            .setProperty("action", "_model._method_for_Auswahlliste_action()")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK")
            .getObject();
        // Shows the formula of the chosen configuration.
        function = (JTextField) addElement(new ControlTextField(), "function")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Funktionen")
            .setProperty("variable", "%functions%")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.function.size", "\"100,30\""))
            .setProperty("background", "255,255,192")
            .setProperty("foreground", "BLACK")
            .getObject();
        // Center of Panel, with a lowered border; SliderB and SliderC are laid out left to right
        // in the order they are added.
        Schieberbehaelter = (JPanel) addElement(new ControlPanel(), "Schieberbehaelter")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Panel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,40\""))
            .setProperty("borderType", "LOWERED_BEVEL")
            .getObject();
        // The strengths b and c of the second and the third source.
        SliderB = (JSliderDouble) addElement(new ControlSlider(), "SliderB")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "b")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.0\""))
            .setProperty("ticks", "9")
            .getObject();
        // With 9 ticks over [-2, 2], there is a tick every 0.5, the same as SliderB.
        SliderC = (JSliderDouble) addElement(new ControlSlider(), "SliderC")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "c")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
            .setProperty("ticks", "9")
            .getObject();
        // Bottom row of Panel; the label, the five radio buttons and Initialisierung appear left
        // to right in the order they are added.
        WahlAnblick = (JPanel) addElement(new ControlPanel(), "WahlAnblick")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "Panel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.WahlAnblick.size", "\"150,30\""))
            .getObject();
        // Its size is set to "0,0" through translateString.
        Anblick = (JLabel) addElement(new ControlLabel(), "Anblick")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.Anblick.text", "\"Projektion\""))
            .setProperty("size", _simulation.translateString("View.Anblick.size", "0,0"))
            .getObject();
        // Each button, when turned on, sets perspektive through its own model method.
        persp = (JRadioButton) addElement(new ControlRadioButton(), "persp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("selected", "true")
            .setProperty("text", _simulation.translateString("View.persp.text", "\"Perspektive\""))
            .setProperty("actionon", "_model._method_for_persp_actionon()")
            .getObject();
        // Its action sets perspektive through _method_for_nopersp_actionon().
        nopersp = (JRadioButton) addElement(new ControlRadioButton(), "nopersp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.nopersp.text", "\"keine Perspektive\""))
            .setProperty("actionon", "_model._method_for_nopersp_actionon()")
            .getObject();
        // Its action sets perspektive through _method_for_xy_actionon().
        xy = (JRadioButton) addElement(new ControlRadioButton(), "xy")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.xy.text", "\"XY\""))
            .setProperty("actionon", "_model._method_for_xy_actionon()")
            .getObject();
        // Its action sets perspektive through _method_for_yz_actionon().
        yz = (JRadioButton) addElement(new ControlRadioButton(), "yz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.yz.text", "\"YZ\""))
            .setProperty("actionon", "_model._method_for_yz_actionon()")
            .getObject();
        // Its action sets perspektive through _method_for_xz_actionon().
        xz = (JRadioButton) addElement(new ControlRadioButton(), "xz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.xz.text", "\"XZ\""))
            .setProperty("actionon", "_model._method_for_xz_actionon()")
            .getObject();
        // Sets b, c, R, p and z back; the chosen formula stays.
        Initialisierung = (JButton) addElement(new ControlButton(), "Initialisierung")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "WahlAnblick")
            .setProperty("text", _simulation.translateString("View.Initialisierung.text", "\"zuruecksetzen\""))
            .setProperty("action", "_model._method_for_Initialisierung_action()")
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
        // Only literal properties are restored in this method; properties tied to variables or
        // model methods, such as the slider variables or the panel bounds, are left for the model
        // values to fill in.
        getElement("Fenster")
            .setProperty("title", _simulation.translateString("View.Fenster.title", "\"Potentiale von Punktquellen\""))
            .setProperty("visible", "true");
        // Same values as in createControl(); 11 ticks over [0, 2] put a tick every 0.2 in R.
        getElement("SliderR")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderR.format", "\"R = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("size", _simulation.translateString("View.SliderR.size", "\"0,40\""));
        // 11 ticks over [0, 1] put a tick every 0.1 in z.
        getElement("slider_z")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.slider_z.format", "\"z = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.slider_z.ticksFormat", "\"0.0\""))
            .setProperty("orientation", "VERTICAL");
        // 11 ticks over [-2.5, 2.5] put a tick every 0.5 in V.
        getElement("SchieberP")
            .setProperty("minimum", "-2.5")
            .setProperty("maximum", "2.5")
            .setProperty("format", _simulation.translateString("View.SchieberP.format", "\"V = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.SchieberP.ticksFormat", "\"0.0\""))
            .setProperty("orientation", "VERTICAL");
        // Camera angle and distance go back to their start values; projectionMode and the box
        // bounds are bound to perspektive and max, so they are not set here.
        getElement("drawingPanel3D")
            .setProperty("cameraAzimuth", "0.5")
            .setProperty("cameraAltitude", "0.4")
            .setProperty("cameraDistanceToScreen", "3.0")
            .setProperty("enabled", "true")
            .setProperty("decorationType", "NONE")
            .setProperty("background", "WHITE");
        // Only the grid size and colours are restored; the formula, the ranges and the variable
        // names stay bound to functions and max.
        getElement("Raumflaeche1")
            .setProperty("points1", "51")
            .setProperty("points2", "51")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "0,128,0")
            .setProperty("fillColor", "0,255,128");
        // The level-plane formula is a literal, so it is restored here along with its grid and
        // colours.
        getElement("Schnittebene")
            .setProperty("points1", "3")
            .setProperty("points2", "3")
            .setProperty("functionz", "0*x+p")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "BLUE")
            .setProperty("fillColor", "128,128,255,100");
        // The xy plane gets back its constant formula 0, its 3 by 3 grid and its colours.
        getElement("xy_Ebene")
            .setProperty("points1", "3")
            .setProperty("points2", "3")
            .setProperty("functionz", "0")
            .setProperty("lineColor", "GRAY")
            .setProperty("fillColor", "255,255,192,50");
        // The label's x position comes from a model method, so only y, z, text and colour are
        // reset.
        getElement("x")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.x.text", "\"x\""))
            .setProperty("lineColor", "BLACK");
        // The label's y position comes from a model method, so only x, z, text and colour are
        // reset.
        getElement("y")
            .setProperty("x", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.y.text", "\"y\""))
            .setProperty("lineColor", "BLACK");
        // The label's z position comes from a model method, so only x, y, text and colour are
        // reset.
        getElement("z")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("text", _simulation.translateString("View.z.text", "\"f ( V ) in xy- Ebene\""))
            .setProperty("lineColor", "BLACK");
        // sizeX is bound to max and is left out; the other size components stay 0.
        getElement("xPfeil")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizeY", "0")
            .setProperty("sizeZ", "0")
            .setProperty("lineColor", "BLACK");
        // sizeY is bound to max and is left out; the other size components stay 0.
        getElement("yPfeil")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizeX", "0")
            .setProperty("sizeZ", "0")
            .setProperty("lineColor", "BLACK");
        // Layout and parent are not set again here; only the border is restored.
        getElement("Panel")
            .setProperty("borderType", "RAISED_BEVEL");
        // Only the size is restored here, through translateString.
        getElement("Eingabebehaelter")
            .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "\"400,50\""));
        // Text, size and colour go back to their createControl() values.
        getElement("Funktionstyp")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"   Funktionstyp\""))
            .setProperty("size", _simulation.translateString("View.Funktionstyp.size", "\"100,30\""))
            .setProperty("foreground", "BLACK");
        // Text and colour go back to their createControl() values.
        getElement("Auswahl")
            .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"   f(x,y) = \""))
            .setProperty("foreground", "BLACK");
        // options and variable stay bound to description and fTyp; only value, editability, size
        // and colours are restored.
        getElement("Auswahlliste")
            .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\""))
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK");
        // The variable stays bound to functions; only editability, size and colours are restored.
        getElement("function")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.function.size", "\"100,30\""))
            .setProperty("background", "255,255,192")
            .setProperty("foreground", "BLACK");
        // Only the size and the lowered border are restored.
        getElement("Schieberbehaelter")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,40\""))
            .setProperty("borderType", "LOWERED_BEVEL");
        // 9 ticks over [-2, 2] give the same 0.5 spacing as before.
        getElement("SliderB")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.0\""))
            .setProperty("ticks", "9");
        // Same range and ticks as SliderB.
        getElement("SliderC")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
            .setProperty("ticks", "9");
        // Only the size is restored here.
        getElement("WahlAnblick")
            .setProperty("size", _simulation.translateString("View.WahlAnblick.size", "\"150,30\""));
        // Text and size go back to their createControl() values.
        getElement("Anblick")
            .setProperty("text", _simulation.translateString("View.Anblick.text", "\"Projektion\""))
            .setProperty("size", _simulation.translateString("View.Anblick.size", "0,0"));
        // persp is marked selected again, while the other buttons get back only their text.
        getElement("persp")
            .setProperty("selected", "true")
            .setProperty("text", _simulation.translateString("View.persp.text", "\"Perspektive\""));
        // Only the text is restored for this button.
        getElement("nopersp")
            .setProperty("text", _simulation.translateString("View.nopersp.text", "\"keine Perspektive\""));
        getElement("xy")
            .setProperty("text", _simulation.translateString("View.xy.text", "\"XY\""));
        getElement("yz")
            .setProperty("text", _simulation.translateString("View.yz.text", "\"YZ\""));
        getElement("xz")
            .setProperty("text", _simulation.translateString("View.xz.text", "\"XZ\""));
        // Only the text is restored; the action string is not set again here.
        getElement("Initialisierung")
            .setProperty("text", _simulation.translateString("View.Initialisierung.text", "\"zuruecksetzen\""));
        // All fifteen flags are set true, so the next propagateValues() sends every model value,
        // including variables that blockVariable() had held back.
        __b_canBeChanged__ = true;
        __c_canBeChanged__ = true;
        __p_canBeChanged__ = true;
        __max_canBeChanged__ = true;
        __v_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __z_canBeChanged__ = true;
        __R_canBeChanged__ = true;
        __perspektive_canBeChanged__ = true;
        __fTyp_canBeChanged__ = true;
        __functions_canBeChanged__ = true;
        __description_canBeChanged__ = true;
        __functionList_canBeChanged__ = true;
        __descriptionList_canBeChanged__ = true;
        // The superclass reset runs last, after the literal properties and the flags are back in
        // their start state.
        super.reset();
    }

}
