/*
 * Connects the fields of a Potential_Kontur model to named EJS view elements and keeps both sides
 * in step. The constructor links model and view, resets the model and builds the Swing elements on
 * the event dispatch thread. Only after that does it register one listener per variable, each
 * calling apply with that variable's name. From then on read(name) copies one element value into
 * its model field, and propagateValues() copies model fields out to the elements unless
 * blockVariable() has cleared that variable's flag. reset() puts the fixed element properties back
 * and reopens every flag before the library's own reset runs.
 */
package LanriVan.Feld_Skalar.Potential_Kontur_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlAnalyticScalarField;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.ScalarField;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * View of the Potential_Kontur model: the potential of the chosen point sources as a scalar field
 * over the xy plane at height z, the combo box of the configurations with its formula, the
 * sliders R, z, b and c and zuruecksetzen. One flag per model variable decides whether the model's
 * value may be pushed into the view.
 */
class Potential_KonturView extends EjsControl implements View {
    /**
     * Both are set once in the constructor; _model is the simulation's own model, and every
     * variable read or written by this view goes through it.
     */
    private Potential_KonturSimulation _simulation;
    private Potential_Kontur _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component Fenster;
    /**
     * These public widget fields stay null until createControl() assigns them from each element's
     * getObject().
     */
    public JSliderDouble SliderR, sliderz;
    public DrawingPanel2D drawingPanel;
    public ScalarField analyticScalarField;
    public JPanel Panel, Eingabebehaelter, Namen;
    public JLabel Funktionstyp, Auswahl;
    public JPanel Funktionen;
    public JComboBox Auswahlliste;
    public JTextField function;
    public JPanel Schieberbehaelter;
    public JButton zurueck;
    public JSliderDouble SliderB, SliderC;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __b_canBeChanged__ = true,
                    __c_canBeChanged__ = true,
                    __max_canBeChanged__ = true,
                    __x_canBeChanged__ = true,
                    __y_canBeChanged__ = true,
                    __z_canBeChanged__ = true,
                    __R_canBeChanged__ = true,
                    __v_canBeChanged__ = true,
                    __fTyp_canBeChanged__ = true,
                    __functions_canBeChanged__ = true,
                    __description_canBeChanged__ = true,
                    __functionList_canBeChanged__ = true,
                    __descriptionList_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public Potential_KonturView(Potential_KonturSimulation simulation, String _name, Frame _frame) {
        super(simulation, _name, _frame);
        _simulation = simulation;
        // The cast throws a ClassCastException if the simulation's model is of another class.
        _model = (Potential_Kontur) simulation.getModel();
        // The model holds this view before its reset, so code reached from there can use it.
        _model._view = this;
        // Action strings such as "_model._onExit()" find their objects under these names.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        _model._resetModel();
        // initialize() runs once both targets are registered and the model has been reset.
        initialize();
        // No simulation updates while the elements are built; they are switched on again below.
        setUpdateSimulation(false);
        // When the jnlp.codebase property is not set, getProperty returns null, the URL
        // constructor throws and the empty catch swallows it, so no user codebase is set.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        // This first update runs before any element exists.
        update();
        // Swing elements are built on the event dispatch thread; invokeAndWait returns once they exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            // If building fails or the wait is interrupted, the stack trace is printed and
            // construction goes on with whatever elements were created.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        addElementsMenuEntries();
        // Now that the elements exist, this update gives them the values the model reset left.
        update();
        setUpdateSimulation(true);
        // Each name must match a branch in read(), propagateValues() and blockVariable().
        addListener("b", "apply(\"b\")");
        addListener("c", "apply(\"c\")");
        addListener("max", "apply(\"max\")");
        addListener("x", "apply(\"x\")");
        addListener("y", "apply(\"y\")");
        addListener("z", "apply(\"z\")");
        addListener("R", "apply(\"R\")");
        addListener("v", "apply(\"v\")");
        addListener("fTyp", "apply(\"fTyp\")");
        addListener("functions", "apply(\"functions\")");
        addListener("description", "apply(\"description\")");
        addListener("functionList", "apply(\"functionList\")");
        addListener("descriptionList", "apply(\"descriptionList\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time.
     */
    public void read() {}

    @SuppressWarnings("unchecked")
    public void read(String _name) {
        // Each name is tested in its own if, not else-if, so a name matching none of them changes
        // nothing. Reading a value sets its flag back to true: the model now holds what the
        // element shows, so pushing it out again is allowed.
        if("b".equals(_name)) {
            _model.b = getDouble("b");
            __b_canBeChanged__ = true;
        }
        if("c".equals(_name)) {
            _model.c = getDouble("c");
            __c_canBeChanged__ = true;
        }
        // None of the elements built in createControl() binds max, x, y or v as its variable
        // property.
        if("max".equals(_name)) {
            _model.max = getDouble("max");
            __max_canBeChanged__ = true;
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
            _model.R = getDouble("R");
            __R_canBeChanged__ = true;
        }
        if("v".equals(_name)) {
            _model.v = getDouble("v");
            __v_canBeChanged__ = true;
        }
        if("fTyp".equals(_name)) {
            // fTyp only receives the combo box choice; the matching formula is not loaded in this
            // branch.
            _model.fTyp = getString("fTyp");
            __fTyp_canBeChanged__ = true;
        }
        if("functions".equals(_name)) {
            // analyticScalarField's function property is bound to functions, so a new string here
            // changes what the field evaluates.
            _model.functions = getString("functions");
            __functions_canBeChanged__ = true;
        }
        if("description".equals(_name)) {
            _model.description = getString("description");
            __description_canBeChanged__ = true;
        }
        if("functionList".equals(_name)) {
            // At run time only the ArrayList part of this cast is checked, not the String element
            // type, so a list holding other objects passes here and fails only where an element is
            // used.
            _model.functionList = (java.util.ArrayList<String>) getObject("functionList");
            __functionList_canBeChanged__ = true;
        }
        if("descriptionList".equals(_name)) {
            _model.descriptionList = (java.util.ArrayList<String>) getObject("descriptionList");
            __descriptionList_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // The play and pause state are pushed on every call; they have no flags.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        if(__b_canBeChanged__) setValue("b", _model.b);
        if(__c_canBeChanged__) setValue("c", _model.c);
        if(__max_canBeChanged__) setValue("max", _model.max);
        if(__x_canBeChanged__) setValue("x", _model.x);
        if(__y_canBeChanged__) setValue("y", _model.y);
        if(__z_canBeChanged__) setValue("z", _model.z);
        if(__R_canBeChanged__) setValue("R", _model.R);
        if(__v_canBeChanged__) setValue("v", _model.v);
        if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
        if(__functions_canBeChanged__) setValue("functions", _model.functions);
        if(__description_canBeChanged__) setValue("description", _model.description);
        if(__functionList_canBeChanged__) setValue("functionList", _model.functionList);
        if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
    }

    /**
     * Clears the flag of the named variable, so propagateValues() leaves its element alone until
     * read() or reset() sets it again.
     */
    public void blockVariable(String _name) {
        // A name that matches no branch is ignored. Nothing is pushed here; the element keeps its
        // current value until read() or reset() sets the flag again.
        if("b".equals(_name)) __b_canBeChanged__ = false;
        if("c".equals(_name)) __c_canBeChanged__ = false;
        if("max".equals(_name)) __max_canBeChanged__ = false;
        if("x".equals(_name)) __x_canBeChanged__ = false;
        if("y".equals(_name)) __y_canBeChanged__ = false;
        if("z".equals(_name)) __z_canBeChanged__ = false;
        if("R".equals(_name)) __R_canBeChanged__ = false;
        if("v".equals(_name)) __v_canBeChanged__ = false;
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
            .setProperty("title", _simulation.translateString("View.Fenster.title", "\"Potentiale in xy- Ebene\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,0")
            .setProperty("size", _simulation.translateString("View.Fenster.size", "\"491,555\""))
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
        sliderz = (JSliderDouble) addElement(new ControlSlider(), "sliderz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "Fenster")
            .setProperty("variable", "z")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.sliderz.format", "\"z = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.sliderz.ticksFormat", "\"0.00\""))
            .setProperty("orientation", "VERTICAL")
            .getObject();
        // Both axes are fixed to [-2.5, 2.5], the range of the scalar field below, and square
        // gives one unit the same length on x and y. With 51 points over a span of 5, the grid
        // step is 5/50 = 0.1.
        drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Fenster")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumX", "-2.5")
            .setProperty("maximumX", "2.5")
            .setProperty("minimumY", "-2.5")
            .setProperty("maximumY", "2.5")
            .setProperty("square", "true")
            .getObject();
        // The potential of the formula in functions (which also reads z, R, b, c and v), sampled on a
        // 51 x 51 grid over [-2.5, 2.5] x [-2.5, 2.5], so x = 0 and y = 0 are grid lines. Colours
        // run from -2 to 2.
        analyticScalarField = (ScalarField) addElement(new ControlAnalyticScalarField(), "analyticScalarField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel")
            .setProperty("minimumX", "-2.5")
            .setProperty("maximumX", "2.5")
            .setProperty("minimumY", "-2.5")
            .setProperty("maximumY", "2.5")
            .setProperty("xpoints", "51")
            .setProperty("ypoints", "51")
            .setProperty("function", "%functions%")
            .setProperty("javaSyntax", "false")
            .setProperty("autoscaleZ", "false")
            .setProperty("minimumZ", "-2")
            .setProperty("maximumZ", "2")
            .getObject();
        // The south container: Eingabebehaelter takes its north part and Schieberbehaelter its
        // centre.
        Panel = (JPanel) addElement(new ControlPanel(), "Panel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "Fenster")
            .setProperty("layout", "border")
            .setProperty("borderType", "RAISED_BEVEL")
            .getObject();
        // Holds Namen on the west and Funktionen in the centre.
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
        Funktionstyp = (JLabel) addElement(new ControlLabel(), "Funktionstyp")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Namen")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"   Funktionstyp\""))
            .setProperty("size", _simulation.translateString("View.Funktionstyp.size", "\"100,30\""))
            .setProperty("foreground", "BLACK")
            .getObject();
        // Labels the formula field, which sits in the second row of Funktionen.
        Auswahl = (JLabel) addElement(new ControlLabel(), "Auswahl")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Namen")
            .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"   f(x,y) = \""))
            .setProperty("foreground", "BLACK")
            .getObject();
        // Two rows like Namen, and children fill rows in order of addition, so the combo box sits
        // beside Funktionstyp and the formula field beside f(x,y) =.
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
        // HBOX places its children left to right in the order they are added: zurueck, SliderB,
        // SliderC.
        Schieberbehaelter = (JPanel) addElement(new ControlPanel(), "Schieberbehaelter")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Panel")
            .setProperty("layout", "HBOX")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,50\""))
            .setProperty("borderType", "LOWERED_BEVEL")
            .getObject();
        // Sets b, c, R and z back; the chosen formula stays.
        zurueck = (JButton) addElement(new ControlButton(), "zurueck")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("text", _simulation.translateString("View.zurueck.text", "\"zuruecksetzen\""))
            .setProperty("action", "_model._method_for_zurueck_action()")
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
        // Same range and ticks as SliderB: 9 ticks over [-2, 2] put a mark every 0.5.
        SliderC = (JSliderDouble) addElement(new ControlSlider(), "SliderC")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Schieberbehaelter")
            .setProperty("variable", "c")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
            .setProperty("ticks", "9")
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
        // Only the title and visibility of Fenster are restored; its size, location and layout are
        // set only in createControl().
        getElement("Fenster")
            .setProperty("title", _simulation.translateString("View.Fenster.title", "\"Potentiale in xy- Ebene\""))
            .setProperty("visible", "true");
        // Same values as in createControl(). Eleven ticks over [0, 2] mark every 0.2, and
        // sliderz's eleven over [0, 1] mark every 0.1.
        getElement("SliderR")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderR.format", "\"R = 0.00\""))
            .setProperty("ticks", "11")
            .setProperty("size", _simulation.translateString("View.SliderR.size", "\"0,40\""));
        getElement("sliderz")
            .setProperty("minimum", "0.0")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.sliderz.format", "\"z = 0.0\""))
            .setProperty("ticks", "11")
            .setProperty("ticksFormat", _simulation.translateString("View.sliderz.ticksFormat", "\"0.00\""))
            .setProperty("orientation", "VERTICAL");
        getElement("drawingPanel")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumX", "-2.5")
            .setProperty("maximumX", "2.5")
            .setProperty("minimumY", "-2.5")
            .setProperty("maximumY", "2.5")
            .setProperty("square", "true");
        // The function property is not set here, so the field stays bound to functions.
        getElement("analyticScalarField")
            .setProperty("minimumX", "-2.5")
            .setProperty("maximumX", "2.5")
            .setProperty("minimumY", "-2.5")
            .setProperty("maximumY", "2.5")
            .setProperty("xpoints", "51")
            .setProperty("ypoints", "51")
            .setProperty("javaSyntax", "false")
            .setProperty("autoscaleZ", "false")
            .setProperty("minimumZ", "-2")
            .setProperty("maximumZ", "2");
        // Only the border is restored; layout and position stay as built.
        getElement("Panel")
            .setProperty("borderType", "RAISED_BEVEL");
        getElement("Eingabebehaelter")
            .setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "\"400,50\""));
        getElement("Funktionstyp")
            .setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"   Funktionstyp\""))
            .setProperty("size", _simulation.translateString("View.Funktionstyp.size", "\"100,30\""))
            .setProperty("foreground", "BLACK");
        getElement("Auswahl")
            .setProperty("text", _simulation.translateString("View.Auswahl.text", "\"   f(x,y) = \""))
            .setProperty("foreground", "BLACK");
        // options, variable and action are not touched, so the list stays tied to description and
        // fTyp and keeps its action.
        getElement("Auswahlliste")
            .setProperty("value", _simulation.translateString("View.Auswahlliste.value", "\"null\""))
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
            .setProperty("background", "WHITE")
            .setProperty("foreground", "BLACK");
        getElement("function")
            .setProperty("editable", "false")
            .setProperty("size", _simulation.translateString("View.function.size", "\"100,30\""))
            .setProperty("background", "255,255,192")
            .setProperty("foreground", "BLACK");
        getElement("Schieberbehaelter")
            .setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,50\""))
            .setProperty("borderType", "LOWERED_BEVEL");
        // Only the text; the action stays _model._method_for_zurueck_action().
        getElement("zurueck")
            .setProperty("text", _simulation.translateString("View.zurueck.text", "\"zuruecksetzen\""));
        getElement("SliderB")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderB.format", "\"b = 0.0\""))
            .setProperty("ticks", "9");
        getElement("SliderC")
            .setProperty("minimum", "-2.0")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
            .setProperty("ticks", "9");
        // The flags are reopened before super.reset() is called, so no variable stays blocked past
        // a reset.
        __b_canBeChanged__ = true;
        __c_canBeChanged__ = true;
        __max_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __z_canBeChanged__ = true;
        __R_canBeChanged__ = true;
        __v_canBeChanged__ = true;
        __fTyp_canBeChanged__ = true;
        __functions_canBeChanged__ = true;
        __description_canBeChanged__ = true;
        __functionList_canBeChanged__ = true;
        __descriptionList_canBeChanged__ = true;
        // Called last, once the properties and flags above are in place.
        super.reset();
    }

}
