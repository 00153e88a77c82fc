package LanriVan.Feld_Vektor.Vektorfeld_3D_pkg;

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
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlVectorField3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;
import org.opensourcephysics.drawing3d.Set;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * View of the Vektorfeld_3D model that builds the Swing and 3D elements and keeps 19 model
 * variables in step with them, with one flag per variable deciding whether the model's value may
 * be pushed into the view.
 */
class Vektorfeld_3DView extends EjsControl implements View {
    private Vektorfeld_3DSimulation _simulation;
    private Vektorfeld_3D _model;

    // ------------------------------
    // Variable declarations
    // ------------------------------

    public Component mainFrame;
    /**
     * Set by createControl() and null until the constructor has built the controls.
     */
    public DrawingPanel3D drawingPanel3D;
    public VectorField vectorField3D;
    public Set particleSet3D;
    public ElementSurface analyticSurface3D;
    public JPanel chargePanel;
    public JButton resetButton;
    public JLabel nLabel;
    public JTextField nChargeField;
    public JButton Polarity;
    public JPanel slider;
    public JSliderDouble arrowLength;
    public JSliderDouble supressedLevels;
    public JSliderDouble zLevel;
    public JPanel WahlAnblick;
    public JRadioButton persp;
    public JRadioButton nopersp;
    public JRadioButton xy;
    public JRadioButton yz;
    public JRadioButton xz;

    // ------------------------------
    // Internal variables
    // ------------------------------

    private boolean __o_canBeChanged__ = true,
                    __pol_canBeChanged__ = true,
                    __l_canBeChanged__ = true,
                    __perspektive_canBeChanged__ = true,
                    __m_canBeChanged__ = true,
                    __ey_canBeChanged__ = true,
                    __ex_canBeChanged__ = true,
                    __ez_canBeChanged__ = true,
                    __mag_canBeChanged__ = true,
                    __n_canBeChanged__ = true,
                    __x_canBeChanged__ = true,
                    __y_canBeChanged__ = true,
                    __z_canBeChanged__ = true,
                    __q_canBeChanged__ = true,
                    __colors_canBeChanged__ = true,
                    __x1_canBeChanged__ = true,
                    __y1_canBeChanged__ = true,
                    __z1_canBeChanged__ = true,
                    __h_canBeChanged__ = true;

    // ------------------------------
    // Constructor and initializers
    // ------------------------------

    public Vektorfeld_3DView(Vektorfeld_3DSimulation simulation, String _name, Frame _frame) {
        super(simulation,_name,_frame);
        _simulation = simulation;
        _model = (Vektorfeld_3D) simulation.getModel();
        // The model holds this view from here on, before its reset and before any control is
        // created.
        _model._view = this;
        // These names are how action strings such as "_model._onExit()" find their target objects.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // The model is reset before initialize() and the first update(), so the view starts from
        // the model's initial values.
        _model._resetModel();
        initialize();
        // Simulation updates stay off while the controls are built and the two update() calls run,
        // and are turned on again only afterwards.
        setUpdateSimulation(false);
        // Without a jnlp.codebase property, getProperty returns null and the URL constructor
        // throws. The exception is ignored, so the codebase is simply not set.
        try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _e) {};
        update();
        // Swing components are built on the event dispatch thread. invokeAndWait blocks until
        // createControl has returned, so the menu entries, the second update and the listeners
        // below run after the elements exist.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else {
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
        }
        addElementsMenuEntries();
        update();
        setUpdateSimulation(true);
        // Listeners are registered last, after all elements exist and simulation updates are on
        // again. Each name here must match a variable handled in read(), propagateValues() and
        // blockVariable().
        addListener("o", "apply(\"o\")");
        addListener("pol", "apply(\"pol\")");
        addListener("l", "apply(\"l\")");
        addListener("perspektive", "apply(\"perspektive\")");
        addListener("m", "apply(\"m\")");
        addListener("ey", "apply(\"ey\")");
        addListener("ex", "apply(\"ex\")");
        addListener("ez", "apply(\"ez\")");
        addListener("mag", "apply(\"mag\")");
        addListener("n", "apply(\"n\")");
        addListener("x", "apply(\"x\")");
        addListener("y", "apply(\"y\")");
        addListener("z", "apply(\"z\")");
        addListener("q", "apply(\"q\")");
        addListener("colors", "apply(\"colors\")");
        addListener("x1", "apply(\"x1\")");
        addListener("y1", "apply(\"y1\")");
        addListener("z1", "apply(\"z1\")");
        addListener("h", "apply(\"h\")");
    }

    /**
     * The no-argument form does nothing; values are read one variable at a time through
     * read(String).
     */
    public void read() {}

    public void read(String _name) {
        // Only the branch whose name equals _name runs. An unknown or null name changes nothing,
        // because the literal is the receiver of equals.
        if("o".equals(_name)) {
            _model.o = getInt("o");
            // If o is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // o = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __o_canBeChanged__ = true;
        }
        if("pol".equals(_name)) {
            _model.pol = getBoolean("pol");
            // If pol is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // pol = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __pol_canBeChanged__ = true;
        }
        if("l".equals(_name)) {
            _model.l = getDouble("l");
            // If l is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // l = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __l_canBeChanged__ = true;
        }
        if("perspektive".equals(_name)) {
            _model.perspektive = getInt("perspektive");
            // If perspektive is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // perspektive = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __perspektive_canBeChanged__ = true;
        }
        if("m".equals(_name)) {
            _model.m = getInt("m");
            // If m is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // m = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __m_canBeChanged__ = true;
        }
        if("ey".equals(_name)) {
                // The cast requires the view to hold a double[][][] under "ey"; any other type
                // throws ClassCastException before anything is copied.
                double[][][] _array = (double[][][]) getValue("ey").getObject();
                int _length = _array.length;
                // The values are copied into the model's existing array rather than replacing it,
                // clipped to the shorter length at each level. With a view array of length 5 and a
                // model array of length 3, only indices 0 to 2 are written. With the lengths
                // reversed, model indices 3 and 4 keep their old values.
                if(_length > _model.ey.length) _length = _model.ey.length;
                for(int _i = 0; _i < _length; _i++) {
                  int _length2 = _array[_i].length;
                  // Each row is clipped on its own, so jagged arrays are copied up to the shorter
                  // row at every level.
                  if(_length2 > _model.ey[_i].length) _length2 = _model.ey[_i].length;
                  for(int _j=0; _j < _length2; _j++) {
                     int _length3 = _array[_i][_j].length;
                     if(_length3 > _model.ey[_i][_j].length) _length3 = _model.ey[_i][_j].length;
                     for(int _k=0; _k < _length3; _k++) _model.ey[_i][_j][_k] = _array[_i][_j][_k];
                  }
               }
            // If ey is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // ey = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __ey_canBeChanged__ = true;
        }
        if("ex".equals(_name)) {
                double[][][] _array = (double[][][]) getValue("ex").getObject();
                int _length = _array.length;
                if(_length > _model.ex.length) _length = _model.ex.length;
                for(int _i = 0; _i < _length; _i++) {
                  int _length2 = _array[_i].length;
                  if(_length2 > _model.ex[_i].length) _length2 = _model.ex[_i].length;
                  for(int _j=0; _j < _length2; _j++) {
                     int _length3 = _array[_i][_j].length;
                     if(_length3 > _model.ex[_i][_j].length) _length3 = _model.ex[_i][_j].length;
                     for(int _k=0; _k < _length3; _k++) _model.ex[_i][_j][_k] = _array[_i][_j][_k];
                  }
               }
            // If ex is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // ex = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __ex_canBeChanged__ = true;
        }
        if("ez".equals(_name)) {
                double[][][] _array = (double[][][]) getValue("ez").getObject();
                int _length = _array.length;
                if(_length > _model.ez.length) _length = _model.ez.length;
                for(int _i = 0; _i < _length; _i++) {
                  int _length2 = _array[_i].length;
                  if(_length2 > _model.ez[_i].length) _length2 = _model.ez[_i].length;
                  for(int _j=0; _j < _length2; _j++) {
                     int _length3 = _array[_i][_j].length;
                     if(_length3 > _model.ez[_i][_j].length) _length3 = _model.ez[_i][_j].length;
                     for(int _k=0; _k < _length3; _k++) _model.ez[_i][_j][_k] = _array[_i][_j][_k];
                  }
               }
            // If ez is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // ez = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __ez_canBeChanged__ = true;
        }
        if("mag".equals(_name)) {
                double[][][] _array = (double[][][]) getValue("mag").getObject();
                int _length = _array.length;
                if(_length > _model.mag.length) _length = _model.mag.length;
                for(int _i = 0; _i < _length; _i++) {
                  int _length2 = _array[_i].length;
                  if(_length2 > _model.mag[_i].length) _length2 = _model.mag[_i].length;
                  for(int _j=0; _j < _length2; _j++) {
                     int _length3 = _array[_i][_j].length;
                     if(_length3 > _model.mag[_i][_j].length) _length3 = _model.mag[_i][_j].length;
                     for(int _k=0; _k < _length3; _k++) _model.mag[_i][_j][_k] = _array[_i][_j][_k];
                  }
               }
            // If mag is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // mag = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __mag_canBeChanged__ = true;
        }
        if("n".equals(_name)) {
            _model.n = getInt("n");
            // If n is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // n = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __n_canBeChanged__ = true;
        }
        if("x".equals(_name)) {
                // This uses the same clipped element-wise copy as the 3D arrays, so the model
                // keeps its own array object and its length.
                double[] _array = (double[]) getValue("x").getObject();
                int _length = _array.length;
                if(_length > _model.x.length) _length = _model.x.length;
                for(int _i = 0; _i < _length; _i++) {
                   _model.x[_i] = _array[_i];
                }
            // If x is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // x = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __x_canBeChanged__ = true;
        }
        if("y".equals(_name)) {
                double[] _array = (double[]) getValue("y").getObject();
                int _length = _array.length;
                if(_length > _model.y.length) _length = _model.y.length;
                for(int _i = 0; _i < _length; _i++) {
                   _model.y[_i] = _array[_i];
                }
            // If y is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // y = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __y_canBeChanged__ = true;
        }
        if("z".equals(_name)) {
                double[] _array = (double[]) getValue("z").getObject();
                int _length = _array.length;
                if(_length > _model.z.length) _length = _model.z.length;
                for(int _i = 0; _i < _length; _i++) {
                   _model.z[_i] = _array[_i];
                }
            // If z is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // z = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __z_canBeChanged__ = true;
        }
        if("q".equals(_name)) {
                double[] _array = (double[]) getValue("q").getObject();
                int _length = _array.length;
                if(_length > _model.q.length) _length = _model.q.length;
                for(int _i = 0; _i < _length; _i++) {
                   _model.q[_i] = _array[_i];
                }
            // If q is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // q = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __q_canBeChanged__ = true;
        }
        if("colors".equals(_name)) {
                // Entries are copied as plain Objects, so no type check on the colour values
                // happens here.
                Object[] _array = (Object[]) getValue("colors").getObject();
                int _length = _array.length;
                if(_length > _model.colors.length) _length = _model.colors.length;
                for(int _i = 0; _i < _length; _i++) {
                   _model.colors[_i] = _array[_i];
                }
            // If colors is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // colors = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __colors_canBeChanged__ = true;
        }
        if("x1".equals(_name)) {
            _model.x1 = getDouble("x1");
            // If x1 is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // x1 = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __x1_canBeChanged__ = true;
        }
        if("y1".equals(_name)) {
            _model.y1 = getDouble("y1");
            // If y1 is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // y1 = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __y1_canBeChanged__ = true;
        }
        if("z1".equals(_name)) {
            _model.z1 = getDouble("z1");
            // If z1 is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // z1 = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __z1_canBeChanged__ = true;
        }
        if("h".equals(_name)) {
            _model.h = getDouble("h");
            // If h is not used by the EJS simulation to update its state
            // then the next line should be commented so that assignements
            // h = ... from the Java code are not lost (otherwise
            // the value read from the view overwrites any change)
            __h_canBeChanged__ = true;
        }
    }

    /**
     * Pushes the model values to the view, skipping every variable whose flag is cleared.
     */
    public void propagateValues() {
        // These two are pushed on every call, with no flag, so the view always reflects whether
        // the simulation is playing or paused.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // A variable blocked through blockVariable is not pushed to the view. This keeps a value
        // just entered in the view from being overwritten by the model until read() or reset()
        // sets the flag again.
        if(__o_canBeChanged__) {
            setValue("o",	_model.o);
        }
        if(__pol_canBeChanged__) {
            setValue("pol",	_model.pol);
        }
        if(__l_canBeChanged__) {
            setValue("l",	_model.l);
        }
        if(__perspektive_canBeChanged__) {
            setValue("perspektive",	_model.perspektive);
        }
        if(__m_canBeChanged__) {
            setValue("m",	_model.m);
        }
        if(__ey_canBeChanged__) {
            setValue("ey",	_model.ey);
        }
        if(__ex_canBeChanged__) {
            setValue("ex",	_model.ex);
        }
        if(__ez_canBeChanged__) {
            setValue("ez",	_model.ez);
        }
        if(__mag_canBeChanged__) {
            setValue("mag",	_model.mag);
        }
        if(__n_canBeChanged__) {
            setValue("n",	_model.n);
        }
        if(__x_canBeChanged__) {
            setValue("x",	_model.x);
        }
        if(__y_canBeChanged__) {
            setValue("y",	_model.y);
        }
        if(__z_canBeChanged__) {
            setValue("z",	_model.z);
        }
        if(__q_canBeChanged__) {
            setValue("q",	_model.q);
        }
        if(__colors_canBeChanged__) {
            setValue("colors",	_model.colors);
        }
        if(__x1_canBeChanged__) {
            setValue("x1",	_model.x1);
        }
        if(__y1_canBeChanged__) {
            setValue("y1",	_model.y1);
        }
        if(__z1_canBeChanged__) {
            setValue("z1",	_model.z1);
        }
        if(__h_canBeChanged__) {
            setValue("h",	_model.h);
        }
    }

    /**
     * Clears only the flag of the named variable. Repeating a name does no harm, and an unknown
     * name has no effect.
     */
    public void blockVariable(String name) {
        if("o".equals(name)) {
            __o_canBeChanged__ = false;
        }
        if("pol".equals(name)) {
            __pol_canBeChanged__ = false;
        }
        if("l".equals(name)) {
            __l_canBeChanged__ = false;
        }
        if("perspektive".equals(name)) {
            __perspektive_canBeChanged__ = false;
        }
        if("m".equals(name)) {
            __m_canBeChanged__ = false;
        }
        if("ey".equals(name)) {
            __ey_canBeChanged__ = false;
        }
        if("ex".equals(name)) {
            __ex_canBeChanged__ = false;
        }
        if("ez".equals(name)) {
            __ez_canBeChanged__ = false;
        }
        if("mag".equals(name)) {
            __mag_canBeChanged__ = false;
        }
        if("n".equals(name)) {
            __n_canBeChanged__ = false;
        }
        if("x".equals(name)) {
            __x_canBeChanged__ = false;
        }
        if("y".equals(name)) {
            __y_canBeChanged__ = false;
        }
        if("z".equals(name)) {
            __z_canBeChanged__ = false;
        }
        if("q".equals(name)) {
            __q_canBeChanged__ = false;
        }
        if("colors".equals(name)) {
            __colors_canBeChanged__ = false;
        }
        if("x1".equals(name)) {
            __x1_canBeChanged__ = false;
        }
        if("y1".equals(name)) {
            __y1_canBeChanged__ = false;
        }
        if("z1".equals(name)) {
            __z1_canBeChanged__ = false;
        }
        if("h".equals(name)) {
            __h_canBeChanged__ = false;
        }
    }

    // ------------------------------ 
    // Method for the creation of the control
    // ------------------------------

    private void createControl() {
        // This is a hidden 100x100 frame with a green background; this class never makes it
        // visible.
        addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
        // Closing this frame exits and calls _model._onExit(). The title and size pass through
        // translateString with their default texts as fallback.
        mainFrame = (java.awt.Component) addElement(new ControlFrame(),"mainFrame")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.mainFrame.title","\"Vektorfeld geladener Partikel\""))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","0,0")
            .setProperty("size",_simulation.translateString("View.mainFrame.size","\"625,600\""))
            .getObject();
        // The panel spans -1 to 1 on every axis. The camera values are repeated in reset() and
        // must match there.
        drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","mainFrame")
            .setProperty("minimumX","-1.0")
            .setProperty("maximumX","1.0")
            .setProperty("minimumY","-1.0")
            .setProperty("maximumY","1.0")
            .setProperty("minimumZ","-1.0")
            .setProperty("maximumZ","1.0")
            .setProperty("projectionMode","perspektive")
            .setProperty("cameraAzimuth","-0.3391406723314366")
            .setProperty("cameraAltitude","0.15389208186926415")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.06000000000000001")
            .setProperty("cameraFocusZ","-0.02")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","2.6399999999999997")
            .setProperty("allowQuickRedraw","false")
            .setProperty("background","WHITE")
            .getObject();
        // Values naming a model variable ("ex", "ey", "ez", "l", "mag", "o") bind the field to
        // that variable. With autoscale off, the colour range is fixed to magnitudes 0 to 10
        // instead of following mag.
        vectorField3D = (VectorField) addElement(new ControlVectorField3D(),"vectorField3D")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","drawingPanel3D")
            .setProperty("xcomponent","ex")
            .setProperty("ycomponent","ey")
            .setProperty("zcomponent","ez")
            .setProperty("length","l")
            .setProperty("style","ARROW")
            .setProperty("mincolor","GREEN")
            .setProperty("maxcolor","BLUE")
            .setProperty("magnitude","mag")
            .setProperty("autoscale","false")
            .setProperty("minimum","0")
            .setProperty("maximum","10")
            .setProperty("invisibleLevel","o")
            .getObject();
        // numberOfElements is bound to n, so the set follows the particle count. x, y, z and
        // colors supply one entry per element.
        particleSet3D = (Set) addElement(new ControlShapeSet3D(),"particleSet3D")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","drawingPanel3D")
            .setProperty("numberOfElements","n")
            .setProperty("x","x")
            .setProperty("y","y")
            .setProperty("z","z")
            .setProperty("enabledPosition","true")
            .setProperty("fillColor","colors")
            .getObject();
        // This is a 3 by 3 grid over x1 and y1 in -1 to 1 with z equal to 0*x1+h, which gives a
        // flat plane at height h. The zLevel slider moves it through the panel's z range.
        analyticSurface3D = (ElementSurface) addElement(new ControlAnalyticSurface3D(),"analyticSurface3D")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","drawingPanel3D")
            .setProperty("points1","3")
            .setProperty("min1","-1")
            .setProperty("max1","1")
            .setProperty("variable1","x1")
            .setProperty("points2","3")
            .setProperty("min2","-1")
            .setProperty("max2","1")
            .setProperty("variable2","y1")
            .setProperty("functionx","x1")
            .setProperty("functiony","y1")
            .setProperty("functionz","0*x1+h")
            .setProperty("lineColor","BLUE")
            .setProperty("fillColor","YELLOW")
            .getObject();
        // This panel holds the reset button, the particle count, the polarity button and the
        // slider panel, centred with no gaps.
        chargePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"chargePanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","mainFrame")
            .setProperty("layout","FLOW:center,0,0")
            .setProperty("size",_simulation.translateString("View.chargePanel.size","\"80,80\""))
            .getObject();
        resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","chargePanel")
            .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
            .setProperty("action","_model._method_for_resetButton_action()")
            .getObject();
        nLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"nLabel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","chargePanel")
            .setProperty("text",_simulation.translateString("View.nLabel.text","\"  Partikelzahl = \""))
            .getObject();
        // This field edits n, starting at 2. The format "00" pads to two digits, so 5 is shown as
        // 05.
        nChargeField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"nChargeField")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","chargePanel")
            .setProperty("variable","n")
            .setProperty("value","2")
            .setProperty("format",_simulation.translateString("View.nChargeField.format","00"))
            .setProperty("editable","true")
            .setProperty("action","_model._method_for_nChargeField_action()")
            .setProperty("size",_simulation.translateString("View.nChargeField.size","40,24"))
            .getObject();
        // Toggles pol, with a separate model action for each state.
        Polarity = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"Polarity")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","chargePanel")
            .setProperty("variable","pol")
            .setProperty("textOn",_simulation.translateString("View.Polarity.textOn","\"   Polaritaet gleich  \""))
            .setProperty("actionOn","_model._method_for_Polarity_actionOn()")
            .setProperty("textOff",_simulation.translateString("View.Polarity.textOff","\"Polaritaet ungleich\""))
            .setProperty("actionOff","_model._method_for_Polarity_actionOff()")
            .getObject();
        slider = (javax.swing.JPanel) addElement(new ControlPanel(),"slider")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","chargePanel")
            .setProperty("layout","HBOX")
            .setProperty("size",_simulation.translateString("View.slider.size","\"600,50\""))
            .getObject();
        // Drives l, the arrow length of vectorField3D, between 0.01 and 0.2, starting at 0.07.
        arrowLength = (JSliderDouble) addElement(new ControlSlider(),"arrowLength")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","slider")
            .setProperty("variable","l")
            .setProperty("value","0.07")
            .setProperty("minimum","0.01")
            .setProperty("maximum","0.2")
            .setProperty("format",_simulation.translateString("View.arrowLength.format","\"Vektorlaenge = 0.00\""))
            .getObject();
        // Drives o, the invisible level of vectorField3D. The upper bound comes from a model
        // method rather than a constant, and reset() does not restore it.
        supressedLevels = (JSliderDouble) addElement(new ControlSlider(),"supressedLevels")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","slider")
            .setProperty("variable","o")
            .setProperty("minimum","0.0")
            .setProperty("maximum","%_model._method_for_supressedLevels_maximum()%")
            .setProperty("format",_simulation.translateString("View.supressedLevels.format","\"unterdrueckte Niveaus = 0\""))
            .getObject();
        // Drives h, the height of analyticSurface3D, over the same -1 to 1 range as the panel's z
        // axis, starting at the bottom.
        zLevel = (JSliderDouble) addElement(new ControlSlider(),"zLevel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","east")
            .setProperty("parent","slider")
            .setProperty("variable","h")
            .setProperty("value","-1.0")
            .setProperty("minimum","-1.0")
            .setProperty("maximum","1.0")
            .setProperty("format",_simulation.translateString("View.zLevel.format","\"Tastebene z = 0.0\""))
            .getObject();
        WahlAnblick = (javax.swing.JPanel) addElement(new ControlPanel(),"WahlAnblick")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","mainFrame")
            .setProperty("layout","HBOX")
            .setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"0,60\""))
            .setProperty("border","0,10,10,10")
            .getObject();
        // "variable" is the literal true here rather than a model variable, and only persp starts
        // selected. Each of these buttons calls its own model method when turned on.
        persp = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"persp")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","WahlAnblick")
            .setProperty("variable","true")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.persp.text","\"Perspektive\""))
            .setProperty("actionon","_model._method_for_persp_actionon()")
            .getObject();
        // This button's variable is the literal false, unlike the other four.
        nopersp = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"nopersp")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","WahlAnblick")
            .setProperty("variable","false")
            .setProperty("text",_simulation.translateString("View.nopersp.text","\"keine Perspektive\""))
            .setProperty("actionon","_model._method_for_nopersp_actionon()")
            .getObject();
        xy = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"xy")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","WahlAnblick")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.xy.text","\"XY Projektion\""))
            .setProperty("actionon","_model._method_for_xy_actionon()")
            .getObject();
        yz = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"yz")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","WahlAnblick")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.yz.text","\"YZ Projektion\""))
            .setProperty("actionon","_model._method_for_yz_actionon()")
            .getObject();
        xz = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"xz")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","WahlAnblick")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.xz.text","\"XZ Projektion\""))
            .setProperty("actionon","_model._method_for_xz_actionon()")
            .getObject();
    }

    // ------------------------------
    // Reset method
    // ------------------------------

    public void reset() {
        // Only properties with literal values are restored here. Properties bound to model
        // variables, such as "variable", "parent" or the maximum of supressedLevels, are not
        // repeated. These literals must stay identical to those in createControl, or a reset
        // changes the initial look.
        getElement("mainFrame")
            .setProperty("title",_simulation.translateString("View.mainFrame.title","\"Vektorfeld geladener Partikel\""))
            .setProperty("visible","true");
        getElement("drawingPanel3D")
            .setProperty("minimumX","-1.0")
            .setProperty("maximumX","1.0")
            .setProperty("minimumY","-1.0")
            .setProperty("maximumY","1.0")
            .setProperty("minimumZ","-1.0")
            .setProperty("maximumZ","1.0")
            .setProperty("cameraAzimuth","-0.3391406723314366")
            .setProperty("cameraAltitude","0.15389208186926415")
            .setProperty("cameraFocusX","0.0")
            .setProperty("cameraFocusY","0.06000000000000001")
            .setProperty("cameraFocusZ","-0.02")
            .setProperty("cameraRotation","0.0")
            .setProperty("cameraDistanceToScreen","2.6399999999999997")
            .setProperty("allowQuickRedraw","false")
            .setProperty("background","WHITE");
        getElement("vectorField3D")
            .setProperty("mincolor","GREEN")
            .setProperty("maxcolor","BLUE")
            .setProperty("autoscale","false")
            .setProperty("minimum","0")
            .setProperty("maximum","10");
        getElement("particleSet3D")
            .setProperty("enabledPosition","true");
        getElement("analyticSurface3D")
            .setProperty("points1","3")
            .setProperty("min1","-1")
            .setProperty("max1","1")
            .setProperty("variable1","x1")
            .setProperty("points2","3")
            .setProperty("min2","-1")
            .setProperty("max2","1")
            .setProperty("variable2","y1")
            .setProperty("functionx","x1")
            .setProperty("functiony","y1")
            .setProperty("functionz","0*x1+h")
            .setProperty("lineColor","BLUE")
            .setProperty("fillColor","YELLOW");
        getElement("chargePanel")
            .setProperty("size",_simulation.translateString("View.chargePanel.size","\"80,80\""));
        getElement("resetButton")
            .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
            .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
        getElement("nLabel")
            .setProperty("text",_simulation.translateString("View.nLabel.text","\"  Partikelzahl = \""));
        getElement("nChargeField")
            .setProperty("value","2")
            .setProperty("format",_simulation.translateString("View.nChargeField.format","00"))
            .setProperty("editable","true")
            .setProperty("size",_simulation.translateString("View.nChargeField.size","40,24"));
        getElement("Polarity")
            .setProperty("textOn",_simulation.translateString("View.Polarity.textOn","\"   Polaritaet gleich  \""))
            .setProperty("textOff",_simulation.translateString("View.Polarity.textOff","\"Polaritaet ungleich\""));
        getElement("slider")
            .setProperty("size",_simulation.translateString("View.slider.size","\"600,50\""));
        getElement("arrowLength")
            .setProperty("value","0.07")
            .setProperty("minimum","0.01")
            .setProperty("maximum","0.2")
            .setProperty("format",_simulation.translateString("View.arrowLength.format","\"Vektorlaenge = 0.00\""));
        getElement("supressedLevels")
            .setProperty("minimum","0.0")
            .setProperty("format",_simulation.translateString("View.supressedLevels.format","\"unterdrueckte Niveaus = 0\""));
        getElement("zLevel")
            .setProperty("value","-1.0")
            .setProperty("minimum","-1.0")
            .setProperty("maximum","1.0")
            .setProperty("format",_simulation.translateString("View.zLevel.format","\"Tastebene z = 0.0\""));
        getElement("WahlAnblick")
            .setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"0,60\""))
            .setProperty("border","0,10,10,10");
        getElement("persp")
            .setProperty("variable","true")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.persp.text","\"Perspektive\""));
        getElement("nopersp")
            .setProperty("variable","false")
            .setProperty("text",_simulation.translateString("View.nopersp.text","\"keine Perspektive\""));
        getElement("xy")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.xy.text","\"XY Projektion\""));
        getElement("yz")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.yz.text","\"YZ Projektion\""));
        getElement("xz")
            .setProperty("variable","true")
            .setProperty("text",_simulation.translateString("View.xz.text","\"XZ Projektion\""));
        // Every flag is set again before super.reset(), so after a reset all model values reach
        // the view again.
        __o_canBeChanged__ = true;
        __pol_canBeChanged__ = true;
        __l_canBeChanged__ = true;
        __perspektive_canBeChanged__ = true;
        __m_canBeChanged__ = true;
        __ey_canBeChanged__ = true;
        __ex_canBeChanged__ = true;
        __ez_canBeChanged__ = true;
        __mag_canBeChanged__ = true;
        __n_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __z_canBeChanged__ = true;
        __q_canBeChanged__ = true;
        __colors_canBeChanged__ = true;
        __x1_canBeChanged__ = true;
        __y1_canBeChanged__ = true;
        __z1_canBeChanged__ = true;
        __h_canBeChanged__ = true;
        super.reset();
    }

}
