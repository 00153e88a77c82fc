/*
 * Builds the screen of a 3D vector demo and keeps it in step with the model: a drawing panel with
 * the red vector, axes, labels, six grid sets and eight projection segments, beside number fields,
 * two buttons and five view-mode radio buttons. Element properties bind to model fields by
 * variable name, and action strings call model methods through the registered targets. read(name)
 * copies one view value into the model and reopens its flag, propagateValues() pushes model fields
 * unless blockVariable() cleared the flag, and reset() restores literal properties and reopens all
 * flags. The constructor resets the model before building elements and attaches listeners last.
 */
package LanriVan.Vektoren.Einzelvektor_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * View of the Einzelvektor model: a red vector with whole-number components in a 3D frame of axes
 * and grids, with its projection lines, the fields of its components, the buttons for a new vector
 * and for the projections, and the five view modes. One flag per model variable decides whether
 * the model's value may be pushed into the view.
 */
class EinzelvektorView extends EjsControl implements View {
    /**
     * Gives the translated texts through translateString and the playing and paused states that
     * propagateValues() sends out.
     */
    private EinzelvektorSimulation _simulation;
    /**
     * The model whose fields read() writes and propagateValues() reads; the cast in the
     * constructor throws ClassCastException if the simulation holds a model of another class.
     */
    private Einzelvektor _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component Frame;
    /**
     * Each public field here holds the object built for the element of the same name; all of them
     * stay null until createControl() has run.
     */
    public DrawingPanel3D DrawingPanel3D;
    /**
     * The red vector and the three black axes; the capital A in Axey matches the element name
     * "Axey" that reset() looks up, so both must change together.
     */
    public InteractiveArrow Arrow, axez, axex, Axey;
    /**
     * Each set draws taillegrille segments; the first letter after grille gives the direction the
     * segments run, the second the axis along which grille2 spaces them.
     */
    public ElementSet grillexy, grilleyx, grilleyz, grillezy, grillezx, grillexz;
    /**
     * Text labels the z axis, Text2 the x axis and Text3 the y axis.
     */
    public InteractiveText Text, Text2, Text3;
    /**
     * The eight projection segments: projx, projy and projz in red, the other five in magenta, all
     * visible only while projection is true.
     */
    public InteractiveArrow projx, proj1, projz, projy, proj2, Proj5, proj3, proj4;
    /**
     * Panel2 is the east column of controls; Panel holds the heading labels at its top.
     */
    public JPanel Panel2, Panel;
    /**
     * Label has no text; Label2 and Label3 make the two-line heading.
     */
    public JLabel Label, Label2, Label3;
    /**
     * Panel3 pairs the column of axis names (Panneau) with the column of number fields.
     */
    public JPanel Panel3, Panneau;
    public JLabel coordx, coordy, coordz;
    public JPanel Panneau2;
    /**
     * Bound to vecteurx, vecteury and vecteurz, so a value entered in one is written to its
     * component.
     */
    public JTextField NumberField, NumberField2, NumberField3;
    public JPanel Panneau3;
    /**
     * BoutonNouveau asks for a random vector, bproj toggles the projection segments.
     */
    public JButton BoutonNouveau, bproj;
    public JPanel Panel4;
    public JLabel Label4;
    /**
     * Each radio button sets vue3d through its own model method; only RadioButton starts selected.
     */
    public JRadioButton RadioButton, RadioButton2, RadioButton3, RadioButton4, RadioButton5;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __taillegrille_canBeChanged__ = true,
                    __maxXYZ_canBeChanged__ = true,
                    __vecteurx_canBeChanged__ = true,
                    __vecteury_canBeChanged__ = true,
                    __vecteurz_canBeChanged__ = true,
                    __grille2_canBeChanged__ = true,
                    __limitep_canBeChanged__ = true,
                    __limitem_canBeChanged__ = true,
                    __projection_canBeChanged__ = true,
                    __vue3d_canBeChanged__ = true,
                    __txtproj_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public EinzelvektorView(EinzelvektorSimulation simulation, String _name, Frame _frame) {
        // Java requires this call first; the target, element and listener methods used below are
        // all inherited from EjsControl.
        super(simulation, _name, _frame);
        // Kept for translateString and for the play state read in propagateValues().
        _simulation = simulation;
        // simulation.getModel() must already return the model here, before this view exists.
        _model = (Einzelvektor) simulation.getModel();
        // The model holds this view before its reset, so code reached from there can use it.
        _model._view = this;
        // Action strings such as "_model._onExit()" find their objects under these names.
        addTarget("_simulation", _simulation);
        // Property strings such as "%_model._method_for_Text_z()%" also resolve _model through
        // this target.
        addTarget("_model", _model);
        // The model is reset while no element exists yet, so whatever it sets is in place before
        // the first update() and before createControl() binds elements to those fields.
        _model._resetModel();
        initialize();
        // No simulation updates while the elements are built; they are switched on again below.
        setUpdateSimulation(false);
        // If the jnlp.codebase property is unset or not a valid URL, the exception is swallowed
        // and no user codebase is set; the view is built either way.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        // This update runs before createControl(), so no element of this view exists yet when it
        // runs.
        update();
        // Swing elements are built on the event dispatch thread; invokeAndWait returns once they exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            // An exception thrown inside createControl() or an interrupt only prints a stack
            // trace; the constructor goes on with whatever elements were made.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        // Reached after createControl() on both paths, because invokeAndWait blocks until the run
        // method has finished.
        addElementsMenuEntries();
        // This second update now reaches the elements built above.
        update();
        // Simulation updates are switched back on only after the elements exist and have been
        // updated once.
        setUpdateSimulation(true);
        // Each name must match a branch in read(), propagateValues() and blockVariable().
        addListener("taillegrille", "apply(\"taillegrille\")");
        // maxXYZ is the upper bound of all three axes of DrawingPanel3D and, through model
        // methods, places the axis labels.
        addListener("maxXYZ", "apply(\"maxXYZ\")");
        // The three components size the red vector, fill the number fields and place the
        // projection segments.
        addListener("vecteurx", "apply(\"vecteurx\")");
        addListener("vecteury", "apply(\"vecteury\")");
        addListener("vecteurz", "apply(\"vecteurz\")");
        // grille2 spaces the segments of all six grid sets.
        addListener("grille2", "apply(\"grille2\")");
        addListener("limitep", "apply(\"limitep\")");
        // limitem is the start coordinate of every grid segment along its own direction.
        addListener("limitem", "apply(\"limitem\")");
        // projection is the visible property of all eight projection segments.
        addListener("projection", "apply(\"projection\")");
        // vue3d is the displayMode of DrawingPanel3D, set by the radio buttons.
        addListener("vue3d", "apply(\"vue3d\")");
        // txtproj is the text shown on bproj.
        addListener("txtproj", "apply(\"txtproj\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time.
     */
    public void read() {}

    /**
     * Copies the view's current value of one named variable into the matching model field and sets
     * that variable's flag again, undoing blockVariable(). Every branch is tested, but the names
     * differ, so at most one runs; an unknown name changes nothing.
     */
    public void read(String _name) {
        if("taillegrille".equals(_name)) {
            // Read as an int, since it is the element count of each grid set.
            _model.taillegrille = getInt("taillegrille");
            __taillegrille_canBeChanged__ = true;
        }
        if("maxXYZ".equals(_name)) {
            // A new maxXYZ moves the upper bound of all three axes on the next update.
            _model.maxXYZ = getDouble("maxXYZ");
            __maxXYZ_canBeChanged__ = true;
        }
        if("vecteurx".equals(_name)) {
            // The components are read as doubles; the number fields may hold values that are not
            // whole.
            _model.vecteurx = getDouble("vecteurx");
            __vecteurx_canBeChanged__ = true;
        }
        if("vecteury".equals(_name)) {
            _model.vecteury = getDouble("vecteury");
            __vecteury_canBeChanged__ = true;
        }
        if("vecteurz".equals(_name)) {
            _model.vecteurz = getDouble("vecteurz");
            __vecteurz_canBeChanged__ = true;
        }
        if("grille2".equals(_name)) {
            // The view's value is expected to be a double[]; anything else makes this cast throw
            // ClassCastException.
            double[] _array = (double[]) getValue("grille2").getObject();
            int _length = _array.length;
            // Copies at most as many entries as the model array holds: with a view array of 12 and
            // a model array of 10, entries 0 to 9 are copied; with a view array of 5, entries 5 to
            // 9 keep their old values.
            if(_length > _model.grille2.length) _length = _model.grille2.length;
            // The values go into the model's own array instead of replacing it, so the model keeps
            // its array object and its length.
            for(int _i = 0; _i < _length; _i++) _model.grille2[_i] = _array[_i];
            __grille2_canBeChanged__ = true;
        }
        if("limitep".equals(_name)) {
            _model.limitep = getDouble("limitep");
            __limitep_canBeChanged__ = true;
        }
        if("limitem".equals(_name)) {
            _model.limitem = getDouble("limitem");
            __limitem_canBeChanged__ = true;
        }
        if("projection".equals(_name)) {
            // Decides whether all eight projection segments are shown.
            _model.projection = getBoolean("projection");
            __projection_canBeChanged__ = true;
        }
        if("vue3d".equals(_name)) {
            // Read as an int; it is the display mode passed to the drawing panel.
            _model.vue3d = getInt("vue3d");
            __vue3d_canBeChanged__ = true;
        }
        if("txtproj".equals(_name)) {
            // The text of the projection button.
            _model.txtproj = getString("txtproj");
            __txtproj_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // These two state values are sent on every call; they have no flag, so blockVariable()
        // cannot hold them back.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // Each line below sends one model field only while its flag is true; a held variable keeps
        // whatever its element currently shows.
        if(__taillegrille_canBeChanged__) setValue("taillegrille", _model.taillegrille);
        if(__maxXYZ_canBeChanged__) setValue("maxXYZ", _model.maxXYZ);
        if(__vecteurx_canBeChanged__) setValue("vecteurx", _model.vecteurx);
        if(__vecteury_canBeChanged__) setValue("vecteury", _model.vecteury);
        if(__vecteurz_canBeChanged__) setValue("vecteurz", _model.vecteurz);
        // grille2 goes out as one array value, so all grid positions change together.
        if(__grille2_canBeChanged__) setValue("grille2", _model.grille2);
        if(__limitep_canBeChanged__) setValue("limitep", _model.limitep);
        if(__limitem_canBeChanged__) setValue("limitem", _model.limitem);
        if(__projection_canBeChanged__) setValue("projection", _model.projection);
        // A new vue3d switches the display mode of DrawingPanel3D.
        if(__vue3d_canBeChanged__) setValue("vue3d", _model.vue3d);
        if(__txtproj_canBeChanged__) setValue("txtproj", _model.txtproj);
    }

    /**
     * Clears the flag of the named variable, so propagateValues() leaves its element alone until
     * read() or reset() sets it again.
     */
    public void blockVariable(String _name) {
        // An unknown name clears no flag; clearing a flag that is already cleared changes nothing.
        if("taillegrille".equals(_name)) __taillegrille_canBeChanged__ = false;
        if("maxXYZ".equals(_name)) __maxXYZ_canBeChanged__ = false;
        if("vecteurx".equals(_name)) __vecteurx_canBeChanged__ = false;
        if("vecteury".equals(_name)) __vecteury_canBeChanged__ = false;
        if("vecteurz".equals(_name)) __vecteurz_canBeChanged__ = false;
        // Blocking grille2 holds back the whole array; single entries cannot be blocked.
        if("grille2".equals(_name)) __grille2_canBeChanged__ = false;
        if("limitep".equals(_name)) __limitep_canBeChanged__ = false;
        if("limitem".equals(_name)) __limitem_canBeChanged__ = false;
        if("projection".equals(_name)) __projection_canBeChanged__ = false;
        if("vue3d".equals(_name)) __vue3d_canBeChanged__ = false;
        if("txtproj".equals(_name)) __txtproj_canBeChanged__ = false;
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
        Frame = (Component) addElement(new ControlFrame(), "Frame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.Frame.title", "\"Vektoren und ihre Komponenten\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,0")
            .setProperty("size", _simulation.translateString("View.Frame.size", "\"500,500\""))
            .getObject();
        // The box runs from -maxXYZ (model methods) to maxXYZ on every axis; vue3d is the view mode the
        // radio buttons choose.
        DrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "DrawingPanel3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Frame")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("autoscaleZ", "false")
            .setProperty("minimumX", "%_model._method_for_DrawingPanel3D_minimumX()%")
            .setProperty("maximumX", "maxXYZ")
            .setProperty("minimumY", "%_model._method_for_DrawingPanel3D_minimumY()%")
            .setProperty("maximumY", "maxXYZ")
            .setProperty("minimumZ", "%_model._method_for_DrawingPanel3D_minimumZ()%")
            .setProperty("maximumZ", "maxXYZ")
            .setProperty("displayMode", "vue3d")
            .setProperty("alpha", "0.5")
            .setProperty("beta", "0.3")
            .setProperty("zoom", "1.0")
            .setProperty("decoration", "NONE")
            .setProperty("background", "WHITE")
            .getObject();
        // The red vector from the origin to (vecteurx, vecteury, vecteurz).
        Arrow = (InteractiveArrow) addElement(new ControlArrow(), "Arrow")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "vecteurx")
            .setProperty("sizey", "vecteury")
            .setProperty("sizez", "vecteurz")
            .setProperty("enabled", "false")
            .setProperty("color", "RED")
            .setProperty("stroke", "3")
            .getObject();
        // The three axes from the origin to 6, half a unit short of their labels.
        axez = (InteractiveArrow) addElement(new ControlArrow(), "axez")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "6")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK")
            .getObject();
        // The length 6 is fixed, unlike the label positions, which depend on maxXYZ through model
        // methods, so changing maxXYZ moves the labels but not the axis tips.
        axex = (InteractiveArrow) addElement(new ControlArrow(), "axex")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "6")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK")
            .getObject();
        // Named with a capital A; reset() looks it up as "Axey", so a rename must change both.
        Axey = (InteractiveArrow) addElement(new ControlArrow(), "Axey")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "6")
            .setProperty("sizez", "0")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK")
            .getObject();
        // The grid lines in the planes xy, yz and xz, at the positions of grille2 and from limitem
        // to limitem + taillegrille: grillexy runs in x at y = grille2[i], grilleyx in y at x = grille2[i],
        // and so on.
        grillexy = (ElementSet) addElement(new ControlArrowSet(), "grillexy")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "limitem")
            .setProperty("y", "grille2")
            .setProperty("z", "0")
            .setProperty("sizex", "taillegrille")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // Mirror of grillexy in the plane z = 0: segments run in y from limitem, one at each x in
        // grille2. With limitem -5 and taillegrille 10, each segment spans y from -5 to 5.
        grilleyx = (ElementSet) addElement(new ControlArrowSet(), "grilleyx")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "grille2")
            .setProperty("y", "limitem")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "taillegrille")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // The yz plane at x = 0: segments run in y from limitem, one at each z in grille2.
        grilleyz = (ElementSet) addElement(new ControlArrowSet(), "grilleyz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "0")
            .setProperty("y", "limitem")
            .setProperty("z", "grille2")
            .setProperty("sizex", "0")
            .setProperty("sizey", "taillegrille")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // The yz plane again: segments run in z from limitem, one at each y in grille2, crossing
        // those of grilleyz.
        grillezy = (ElementSet) addElement(new ControlArrowSet(), "grillezy")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "0")
            .setProperty("y", "grille2")
            .setProperty("z", "limitem")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "taillegrille")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // The xz plane at y = 0: segments run in z from limitem, one at each x in grille2.
        grillezx = (ElementSet) addElement(new ControlArrowSet(), "grillezx")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "grille2")
            .setProperty("y", "0")
            .setProperty("z", "limitem")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "taillegrille")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // The xz plane again: segments run in x from limitem, one at each z in grille2, crossing
        // those of grillezx.
        grillexz = (ElementSet) addElement(new ControlArrowSet(), "grillexz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("elementnumber", "taillegrille")
            .setProperty("x", "limitem")
            .setProperty("y", "0")
            .setProperty("z", "grille2")
            .setProperty("sizex", "taillegrille")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192")
            .getObject();
        // The axis labels z, x and y at maxXYZ - 0.5 (model methods).
        Text = (InteractiveText) addElement(new ControlText(), "Text")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "%_model._method_for_Text_z()%")
            .setProperty("text", _simulation.translateString("View.Text.text", "z"))
            .setProperty("color", "BLACK")
            .getObject();
        // The x label on the x axis, at the x value a model method returns.
        Text2 = (InteractiveText) addElement(new ControlText(), "Text2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "%_model._method_for_Text2_x()%")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.Text2.text", "x"))
            .setProperty("color", "BLACK")
            .getObject();
        // The y label on the y axis, at the y value a model method returns.
        Text3 = (InteractiveText) addElement(new ControlText(), "Text3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "%_model._method_for_Text3_y()%")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.Text3.text", "y"))
            .setProperty("color", "BLACK")
            .getObject();
        // The projection lines, shown while projection is true: the three components on the axes
        // (projx, projy, projz), the line from the tip down to the xy plane (proj1), from its foot back
        // to the origin (proj2), to the x and the y axis (proj3, proj4), and from the z axis to the tip
        // (Proj5).
        projx = (InteractiveArrow) addElement(new ControlArrow(), "projx")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "vecteurx")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED")
            .getObject();
        // Starts at the tip of the vector; only its z extent is computed, by a model method, and
        // its x and y extents are zero, so it stays vertical.
        proj1 = (InteractiveArrow) addElement(new ControlArrow(), "proj1")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "vecteurx")
            .setProperty("y", "vecteury")
            .setProperty("z", "vecteurz")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "%_model._method_for_proj1_sizez()%")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA")
            .getObject();
        // The z component on its axis: for a vector (2, 3, 4) it runs from the origin to (0, 0,
        // 4), as projx runs to (2, 0, 0).
        projz = (InteractiveArrow) addElement(new ControlArrow(), "projz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "vecteurz")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED")
            .getObject();
        // The y component on its axis, from the origin to (0, vecteury, 0).
        projy = (InteractiveArrow) addElement(new ControlArrow(), "projy")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "vecteury")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED")
            .getObject();
        // Starts at the foot of the vector in the xy plane, (vecteurx, vecteury, 0); its x and y
        // extents both come from model methods.
        proj2 = (InteractiveArrow) addElement(new ControlArrow(), "proj2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "vecteurx")
            .setProperty("y", "vecteury")
            .setProperty("z", "0")
            .setProperty("sizex", "%_model._method_for_proj2_sizex()%")
            .setProperty("sizey", "%_model._method_for_proj2_sizey()%")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA")
            .getObject();
        // For a vector (2, 3, 4) this segment runs from (0, 0, 4) to (2, 3, 4), parallel to the xy
        // plane at the height of the tip.
        Proj5 = (InteractiveArrow) addElement(new ControlArrow(), "Proj5")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "vecteurz")
            .setProperty("sizex", "vecteurx")
            .setProperty("sizey", "vecteury")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA")
            .getObject();
        // From the foot, a segment along y only, its length from a model method.
        proj3 = (InteractiveArrow) addElement(new ControlArrow(), "proj3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "vecteurx")
            .setProperty("y", "vecteury")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "%_model._method_for_proj3_sizey()%")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA")
            .getObject();
        // From the foot, a segment along x only, its length from a model method.
        proj4 = (InteractiveArrow) addElement(new ControlArrow(), "proj4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "DrawingPanel3D")
            .setProperty("x", "vecteurx")
            .setProperty("y", "vecteury")
            .setProperty("z", "0")
            .setProperty("sizex", "%_model._method_for_proj4_sizex()%")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("visible", "projection")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA")
            .getObject();
        // The column of controls: the components, the two buttons and the view modes.
        Panel2 = (JPanel) addElement(new ControlPanel(), "Panel2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "Frame")
            .setProperty("layout", "VBOX")
            .setProperty("size", _simulation.translateString("View.Panel2.size", "\"150,300\""))
            .setProperty("borderType", "RAISED_BEVEL")
            .getObject();
        // The heading block of the column: the empty Label, then the two heading lines.
        Panel = (JPanel) addElement(new ControlPanel(), "Panel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel2")
            .setProperty("layout", "VBOX")
            .setProperty("size", _simulation.translateString("View.Panel.size", "200,80"))
            .getObject();
        // No text property is set, so this label shows nothing and only takes up its size.
        Label = (JLabel) addElement(new ControlLabel(), "Label")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel")
            .setProperty("size", _simulation.translateString("View.Label.size", "100,30"))
            .getObject();
        // First line of the heading.
        Label2 = (JLabel) addElement(new ControlLabel(), "Label2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel")
            .setProperty("text", _simulation.translateString("View.Label2.text", "\"Komponenten\""))
            .setProperty("size", _simulation.translateString("View.Label2.size", "100,30"))
            .getObject();
        // Second line of the heading, in red like the vector it names.
        Label3 = (JLabel) addElement(new ControlLabel(), "Label3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel")
            .setProperty("text", _simulation.translateString("View.Label3.text", "\"des roten Vektors\""))
            .setProperty("size", _simulation.translateString("View.Label3.size", "100,30"))
            .setProperty("foreground", "RED")
            .getObject();
        // Each component label beside its field.
        Panel3 = (JPanel) addElement(new ControlPanel(), "Panel3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel2")
            .setProperty("layout", "border")
            .setProperty("size", _simulation.translateString("View.Panel3.size", "100,100"))
            .getObject();
        // Three rows, one axis name each, matching the three rows of Panneau2 so every name lines
        // up with its field.
        Panneau = (JPanel) addElement(new ControlPanel(), "Panneau")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "Panel3")
            .setProperty("layout", "GRID:3,1,0,0")
            .setProperty("size", _simulation.translateString("View.Panneau.size", "60,80"))
            .getObject();
        // Right-aligned so the name sits next to its field.
        coordx = (JLabel) addElement(new ControlLabel(), "coordx")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau")
            .setProperty("text", _simulation.translateString("View.coordx.text", "\"x\""))
            .setProperty("alignment", "RIGHT")
            .getObject();
        coordy = (JLabel) addElement(new ControlLabel(), "coordy")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau")
            .setProperty("text", _simulation.translateString("View.coordy.text", "\"y\""))
            .setProperty("alignment", "RIGHT")
            .getObject();
        coordz = (JLabel) addElement(new ControlLabel(), "coordz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau")
            .setProperty("text", _simulation.translateString("View.coordz.text", "\"z\""))
            .setProperty("alignment", "RIGHT")
            .getObject();
        // In the center of Panel3, so the fields take the width the names leave.
        Panneau2 = (JPanel) addElement(new ControlPanel(), "Panneau2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "Panel3")
            .setProperty("layout", "GRID:3,1,0,0")
            .setProperty("size", _simulation.translateString("View.Panneau2.size", "100,80"))
            .getObject();
        // The components vecteurx, vecteury and vecteurz.
        NumberField = (JTextField) addElement(new ControlNumberField(), "NumberField")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau2")
            .setProperty("variable", "vecteurx")
            .getObject();
        // Bound to vecteury: shows it after model changes and writes it when edited.
        NumberField2 = (JTextField) addElement(new ControlNumberField(), "NumberField2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau2")
            .setProperty("variable", "vecteury")
            .getObject();
        // Bound to vecteurz in the same way.
        NumberField3 = (JTextField) addElement(new ControlNumberField(), "NumberField3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau2")
            .setProperty("variable", "vecteurz")
            .getObject();
        // Holds the two buttons in a centered row without gaps.
        Panneau3 = (JPanel) addElement(new ControlPanel(), "Panneau3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel2")
            .setProperty("layout", "FLOW:center,0,0")
            .setProperty("size", _simulation.translateString("View.Panneau3.size", "200,90"))
            .getObject();
        // Draws new whole-number components from -5 to 5.
        BoutonNouveau = (JButton) addElement(new ControlButton(), "BoutonNouveau")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau3")
            .setProperty("text", _simulation.translateString("View.BoutonNouveau.text", "\"Zufalls- Vektor\""))
            .setProperty("action", "_model._method_for_BoutonNouveau_action()")
            .setProperty("size", _simulation.translateString("View.BoutonNouveau.size", "100,30"))
            .getObject();
        // Switches the projection lines on and off; its text (txtproj) tells the state.
        bproj = (JButton) addElement(new ControlButton(), "bproj")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panneau3")
            .setProperty("text", "txtproj")
            .setProperty("action", "_model._method_for_bproj_action()")
            .setProperty("size", _simulation.translateString("View.bproj.size", "100,30"))
            .getObject();
        // Six rows: Label4 and the five radio buttons.
        Panel4 = (JPanel) addElement(new ControlPanel(), "Panel4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel2")
            .setProperty("layout", "GRID:6,1,0,0")
            .setProperty("size", _simulation.translateString("View.Panel4.size", "200,120"))
            .getObject();
        // The caption above the view modes.
        Label4 = (JLabel) addElement(new ControlLabel(), "Label4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("text", _simulation.translateString("View.Label4.text", "\"Ansicht\""))
            .setProperty("size", _simulation.translateString("View.Label4.size", "0,0"))
            .getObject();
        // Each button, when turned on, sets vue3d through its own model method.
        RadioButton = (JRadioButton) addElement(new ControlRadioButton(), "RadioButton")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("selected", "true")
            .setProperty("text", _simulation.translateString("View.RadioButton.text", "\"Perspektivisch\""))
            .setProperty("actionon", "_model._method_for_RadioButton_actionon()")
            .getObject();
        // Not selected at start; only RadioButton has selected set to true.
        RadioButton2 = (JRadioButton) addElement(new ControlRadioButton(), "RadioButton2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("text", _simulation.translateString("View.RadioButton2.text", "\"Ohne Perspektive perspective\""))
            .setProperty("actionon", "_model._method_for_RadioButton2_actionon()")
            .getObject();
        // Switches to the xy projection through its model method.
        RadioButton3 = (JRadioButton) addElement(new ControlRadioButton(), "RadioButton3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("text", _simulation.translateString("View.RadioButton3.text", "\"xy Projektion\""))
            .setProperty("actionon", "_model._method_for_RadioButton3_actionon()")
            .getObject();
        // Switches to the yz projection through its model method.
        RadioButton4 = (JRadioButton) addElement(new ControlRadioButton(), "RadioButton4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("text", _simulation.translateString("View.RadioButton4.text", "\"yz Projektion\""))
            .setProperty("actionon", "_model._method_for_RadioButton4_actionon()")
            .getObject();
        // Switches to the xz projection through its model method.
        RadioButton5 = (JRadioButton) addElement(new ControlRadioButton(), "RadioButton5")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "Panel4")
            .setProperty("text", _simulation.translateString("View.RadioButton5.text", "\"xz Projektion\""))
            .setProperty("actionon", "_model._method_for_RadioButton5_actionon()")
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
        // Only title and visible are restored; location, size and layout are not set again here.
        getElement("Frame")
            .setProperty("title", _simulation.translateString("View.Frame.title", "\"Vektoren und ihre Komponenten\""))
            .setProperty("visible", "true");
        // The axis bounds and displayMode are bound to maxXYZ, model methods and vue3d, so they
        // are left out; alpha, beta and zoom go back to 0.5, 0.3 and 1.0, undoing any change made
        // since.
        getElement("DrawingPanel3D")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("autoscaleZ", "false")
            .setProperty("alpha", "0.5")
            .setProperty("beta", "0.3")
            .setProperty("zoom", "1.0")
            .setProperty("decoration", "NONE")
            .setProperty("background", "WHITE");
        // The sizes follow vecteurx, vecteury and vecteurz, so only the fixed start point and the
        // looks are restored.
        getElement("Arrow")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("enabled", "false")
            .setProperty("color", "RED")
            .setProperty("stroke", "3");
        // The axes have no bound properties, so everything set in createControl() except the
        // parent and the second action comes back.
        getElement("axez")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "6")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK");
        getElement("axex")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "6")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK");
        getElement("Axey")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "6")
            .setProperty("sizez", "0")
            .setProperty("enabled", "false")
            .setProperty("color", "BLACK");
        // Properties bound to limitem, grille2 and taillegrille (x, y, elementnumber, sizex) are
        // skipped; the same split holds for the five grid sets below.
        getElement("grillexy")
            .setProperty("z", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        getElement("grilleyx")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        getElement("grilleyz")
            .setProperty("x", "0")
            .setProperty("sizex", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        getElement("grillezy")
            .setProperty("x", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        getElement("grillezx")
            .setProperty("y", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        getElement("grillexz")
            .setProperty("y", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "192,192,192");
        // z comes from a model method, so only x, y, text and color are set.
        getElement("Text")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("text", _simulation.translateString("View.Text.text", "z"))
            .setProperty("color", "BLACK");
        getElement("Text2")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.Text2.text", "x"))
            .setProperty("color", "BLACK");
        getElement("Text3")
            .setProperty("x", "0")
            .setProperty("z", "0")
            .setProperty("text", _simulation.translateString("View.Text3.text", "y"))
            .setProperty("color", "BLACK");
        // sizex follows vecteurx and visible follows projection, so neither is set here.
        getElement("projx")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED");
        // Position, sizez and visible are all bound; only the zero x and y extents and the looks
        // are restored.
        getElement("proj1")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA");
        getElement("projz")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizey", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED");
        getElement("projy")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "RED");
        // x, y and the model-computed extents are left to the model.
        getElement("proj2")
            .setProperty("z", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA");
        // z, sizex and sizey follow the vector, so only the zero start in x and y and the zero z
        // extent are restored.
        getElement("Proj5")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA");
        getElement("proj3")
            .setProperty("z", "0")
            .setProperty("sizex", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA");
        getElement("proj4")
            .setProperty("z", "0")
            .setProperty("sizey", "0")
            .setProperty("sizez", "0")
            .setProperty("style", "SEGMENT")
            .setProperty("enabled", "false")
            .setProperty("color", "MAGENTA");
        // Position, parent and layout are not set again; only size and border.
        getElement("Panel2")
            .setProperty("size", _simulation.translateString("View.Panel2.size", "\"150,300\""))
            .setProperty("borderType", "RAISED_BEVEL");
        getElement("Panel")
            .setProperty("size", _simulation.translateString("View.Panel.size", "200,80"));
        getElement("Label")
            .setProperty("size", _simulation.translateString("View.Label.size", "100,30"));
        // Label2 and Label3 get their heading texts back through translateString, with the same
        // fallbacks as in createControl().
        getElement("Label2")
            .setProperty("text", _simulation.translateString("View.Label2.text", "\"Komponenten\""))
            .setProperty("size", _simulation.translateString("View.Label2.size", "100,30"));
        getElement("Label3")
            .setProperty("text", _simulation.translateString("View.Label3.text", "\"des roten Vektors\""))
            .setProperty("size", _simulation.translateString("View.Label3.size", "100,30"))
            .setProperty("foreground", "RED");
        getElement("Panel3")
            .setProperty("size", _simulation.translateString("View.Panel3.size", "100,100"));
        getElement("Panneau")
            .setProperty("size", _simulation.translateString("View.Panneau.size", "60,80"));
        getElement("coordx")
            .setProperty("text", _simulation.translateString("View.coordx.text", "\"x\""))
            .setProperty("alignment", "RIGHT");
        getElement("coordy")
            .setProperty("text", _simulation.translateString("View.coordy.text", "\"y\""))
            .setProperty("alignment", "RIGHT");
        getElement("coordz")
            .setProperty("text", _simulation.translateString("View.coordz.text", "\"z\""))
            .setProperty("alignment", "RIGHT");
        getElement("Panneau2")
            .setProperty("size", _simulation.translateString("View.Panneau2.size", "100,80"));
        getElement("Panneau3")
            .setProperty("size", _simulation.translateString("View.Panneau3.size", "200,90"));
        getElement("BoutonNouveau")
            .setProperty("text", _simulation.translateString("View.BoutonNouveau.text", "\"Zufalls- Vektor\""))
            .setProperty("size", _simulation.translateString("View.BoutonNouveau.size", "100,30"));
        // The text follows txtproj, so only the size is restored.
        getElement("bproj")
            .setProperty("size", _simulation.translateString("View.bproj.size", "100,30"));
        getElement("Panel4")
            .setProperty("size", _simulation.translateString("View.Panel4.size", "200,120"));
        getElement("Label4")
            .setProperty("text", _simulation.translateString("View.Label4.text", "\"Ansicht\""))
            .setProperty("size", _simulation.translateString("View.Label4.size", "0,0"));
        // RadioButton is selected again; the other four get only their texts back.
        getElement("RadioButton")
            .setProperty("selected", "true")
            .setProperty("text", _simulation.translateString("View.RadioButton.text", "\"Perspektivisch\""));
        getElement("RadioButton2")
            .setProperty("text", _simulation.translateString("View.RadioButton2.text", "\"Ohne Perspektive perspective\""));
        getElement("RadioButton3")
            .setProperty("text", _simulation.translateString("View.RadioButton3.text", "\"xy Projektion\""));
        getElement("RadioButton4")
            .setProperty("text", _simulation.translateString("View.RadioButton4.text", "\"yz Projektion\""));
        getElement("RadioButton5")
            .setProperty("text", _simulation.translateString("View.RadioButton5.text", "\"xz Projektion\""));
        // Every flag is reopened, so a variable blocked before the reset is sent again by the next
        // propagateValues().
        __taillegrille_canBeChanged__ = true;
        __maxXYZ_canBeChanged__ = true;
        __vecteurx_canBeChanged__ = true;
        __vecteury_canBeChanged__ = true;
        __vecteurz_canBeChanged__ = true;
        __grille2_canBeChanged__ = true;
        __limitep_canBeChanged__ = true;
        __limitem_canBeChanged__ = true;
        __projection_canBeChanged__ = true;
        __vue3d_canBeChanged__ = true;
        __txtproj_canBeChanged__ = true;
        // Called only after the properties and flags are restored, so whatever the superclass
        // reset sets off finds every flag true.
        super.reset();
    }

}
