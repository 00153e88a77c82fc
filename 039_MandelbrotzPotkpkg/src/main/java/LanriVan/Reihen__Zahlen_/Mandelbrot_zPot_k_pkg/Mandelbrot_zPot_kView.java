package LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlByteRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Binds the variables of the Mandelbrot_zPot_k model to the elements of its window. Values flow
 * into the model through read(String) and back out through propagateValues(). One flag per
 * variable controls the outgoing direction.
 */
class Mandelbrot_zPot_kView extends EjsControl implements View {
	private Mandelbrot_zPot_kSimulation _simulation;
	private Mandelbrot_zPot_k _model;

	// Variables declaration - do not modify
	public javax.swing.JButton resetButton;
	public javax.swing.JTextField field;
	public Component Frame;
	public PlottingPanel2D PlottingPanel;
	public org.opensourcephysics.display2d.ByteRaster ByteRaster;
	public org.opensourcephysics.displayejs.InteractiveParticle Rectangle;
	public javax.swing.JPanel Panel;
	public JSliderDouble slider;
	// End variables declaration

	public Mandelbrot_zPot_kView(Mandelbrot_zPot_kSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		this._model = (Mandelbrot_zPot_k) _simulation.getModel();
		// The model holds this view before _resetModel() runs below, and before initialize() and
		// createControl().
		this._model._view = this;

		// The action strings in createControl, such as "_model._onExit()", resolve against these
		// target names.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model._resetModel(); // set initial parameters

		initialize();

		// Turn off model updates until after all variables are created
		setUpdateSimulation(false);

		try { // Try to allow loading of additional files
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // no error if not webstart
		} catch (Exception exc) { /* ignore */ }
		// Create elements and update properties
		update();
		// createControl builds Swing components, so it must run on the event dispatch thread.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() { createControl(); }});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				exc.printStackTrace();
			} catch(InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Start updating the model

		addElementsMenuEntries();

		// This second update fills the new elements with the current model values.
		update();
		setUpdateSimulation(true);

		//  adds a variable listener
		addListener("n", "apply(\"n\")");
		//  adds a variable listener
		addListener("data", "apply(\"data\")");
		//  adds a variable listener
		addListener("reMin", "apply(\"reMin\")");
		//  adds a variable listener
		addListener("reMax", "apply(\"reMax\")");
		//  adds a variable listener
		addListener("imMin", "apply(\"imMin\")");
		//  adds a variable listener
		addListener("imMax", "apply(\"imMax\")");
		//  adds a variable listener
		addListener("k", "apply(\"k\")");
		//  adds a variable listener
		addListener("r", "apply(\"r\")");
		//  adds a variable listener
		addListener("r1", "apply(\"r1\")");
		//  adds a variable listener
		addListener("phi", "apply(\"phi\")");
		//  adds a variable listener
		addListener("chi", "apply(\"chi\")");
		//  adds a variable listener
		addListener("firstPointTaken", "apply(\"firstPointTaken\")");
		//  adds a variable listener
		addListener("x", "apply(\"x\")");
		//  adds a variable listener
		addListener("y", "apply(\"y\")");
		//  adds a variable listener
		addListener("re1", "apply(\"re1\")");
		//  adds a variable listener
		addListener("im1", "apply(\"im1\")");
		//  adds a variable listener
		addListener("dx", "apply(\"dx\")");
		//  adds a variable listener
		addListener("dy", "apply(\"dy\")");
	}

	/**
	 * Left empty on purpose. Values come into the model one variable at a time through
	 * read(String).
	 */
	public void read() {
		// Read values from the elements and put them in variables
	}

	/**
	 * Copies one element value into the matching model field and re-enables propagation for that
	 * variable.
	 */
	public void read(String _n) {
		// Read the value of the element whose name is the argument
		if("n".equals(_n)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("data".equals(_n)) {
			// Copied cell by cell into the existing model array, clipped to its size, so every
			// element bound to "data" keeps pointing at the same array.
			int[][] __array__data__ = (int [][]) getValue("data").getObject();
			int __xCount__data__ = __array__data__.length;
			if (__xCount__data__>_model.data.length) __xCount__data__ = _model.data.length;
			for (int __xIndex__data__=0; __xIndex__data__<__xCount__data__; __xIndex__data__++) {
				int __yCount__data__ = __array__data__[__xIndex__data__].length;
				if (__yCount__data__>_model.data[__xIndex__data__].length) __yCount__data__=_model.data[__xIndex__data__].length;
				for (int __yIndex__data__=0; __yIndex__data__<__yCount__data__; __yIndex__data__++) 
					_model.data[__xIndex__data__][__yIndex__data__] = __array__data__[__xIndex__data__][__yIndex__data__];
				}
			 __data_canBeChanged__ = true;
		}
		if("reMin".equals(_n)) {
			_model.reMin = getDouble("reMin");
			__reMin_canBeChanged__ = true;
		}
		if("reMax".equals(_n)) {
			_model.reMax = getDouble("reMax");
			__reMax_canBeChanged__ = true;
		}
		if("imMin".equals(_n)) {
			_model.imMin = getDouble("imMin");
			__imMin_canBeChanged__ = true;
		}
		if("imMax".equals(_n)) {
			_model.imMax = getDouble("imMax");
			__imMax_canBeChanged__ = true;
		}
		if("k".equals(_n)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if("r".equals(_n)) {
			_model.r = getDouble("r");
			__r_canBeChanged__ = true;
		}
		if("r1".equals(_n)) {
			_model.r1 = getDouble("r1");
			__r1_canBeChanged__ = true;
		}
		if("phi".equals(_n)) {
			_model.phi = getDouble("phi");
			__phi_canBeChanged__ = true;
		}
		if("chi".equals(_n)) {
			_model.chi = getDouble("chi");
			__chi_canBeChanged__ = true;
		}
		if("firstPointTaken".equals(_n)) {
			_model.firstPointTaken = getBoolean("firstPointTaken");
			__firstPointTaken_canBeChanged__ = true;
		}
		if("x".equals(_n)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if("y".equals(_n)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if("re1".equals(_n)) {
			_model.re1 = getDouble("re1");
			__re1_canBeChanged__ = true;
		}
		if("im1".equals(_n)) {
			_model.im1 = getDouble("im1");
			__im1_canBeChanged__ = true;
		}
		if("dx".equals(_n)) {
			_model.dx = getDouble("dx");
			__dx_canBeChanged__ = true;
		}
		if("dy".equals(_n)) {
			_model.dy = getDouble("dy");
			__dy_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values into the view elements. The play and pause state is always sent; each
	 * model variable only while its flag is true.
	 */
	public void propagateValues() {
		// Simulation variables
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());

		// Model variables
		if(__n_canBeChanged__) setValue("n", _model.n);
		if(__data_canBeChanged__) setValue("data", _model.data);
		if(__reMin_canBeChanged__) setValue("reMin", _model.reMin);
		if(__reMax_canBeChanged__) setValue("reMax", _model.reMax);
		if(__imMin_canBeChanged__) setValue("imMin", _model.imMin);
		if(__imMax_canBeChanged__) setValue("imMax", _model.imMax);
		if(__k_canBeChanged__) setValue("k", _model.k);
		if(__r_canBeChanged__) setValue("r", _model.r);
		if(__r1_canBeChanged__) setValue("r1", _model.r1);
		if(__phi_canBeChanged__) setValue("phi", _model.phi);
		if(__chi_canBeChanged__) setValue("chi", _model.chi);
		if(__firstPointTaken_canBeChanged__) setValue("firstPointTaken", _model.firstPointTaken);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__y_canBeChanged__) setValue("y", _model.y);
		if(__re1_canBeChanged__) setValue("re1", _model.re1);
		if(__im1_canBeChanged__) setValue("im1", _model.im1);
		if(__dx_canBeChanged__) setValue("dx", _model.dx);
		if(__dy_canBeChanged__) setValue("dy", _model.dy);
	}

	/**
	 * Turns off propagation for one variable. Names that match nothing are ignored.
	 */
	public void blockVariable(String _n) {
		if("n".equals(_n)) {
			__n_canBeChanged__ = false;
		}
		if("data".equals(_n)) {
			__data_canBeChanged__ = false;
		}
		if("reMin".equals(_n)) {
			__reMin_canBeChanged__ = false;
		}
		if("reMax".equals(_n)) {
			__reMax_canBeChanged__ = false;
		}
		if("imMin".equals(_n)) {
			__imMin_canBeChanged__ = false;
		}
		if("imMax".equals(_n)) {
			__imMax_canBeChanged__ = false;
		}
		if("k".equals(_n)) {
			__k_canBeChanged__ = false;
		}
		if("r".equals(_n)) {
			__r_canBeChanged__ = false;
		}
		if("r1".equals(_n)) {
			__r1_canBeChanged__ = false;
		}
		if("phi".equals(_n)) {
			__phi_canBeChanged__ = false;
		}
		if("chi".equals(_n)) {
			__chi_canBeChanged__ = false;
		}
		if("firstPointTaken".equals(_n)) {
			__firstPointTaken_canBeChanged__ = false;
		}
		if("x".equals(_n)) {
			__x_canBeChanged__ = false;
		}
		if("y".equals(_n)) {
			__y_canBeChanged__ = false;
		}
		if("re1".equals(_n)) {
			__re1_canBeChanged__ = false;
		}
		if("im1".equals(_n)) {
			__im1_canBeChanged__ = false;
		}
		if("dx".equals(_n)) {
			__dx_canBeChanged__ = false;
		}
		if("dy".equals(_n)) {
			__dy_canBeChanged__ = false;
		}
	}

	/**
	 * Elements are added parent first, because each "parent" property names an element that must
	 * already exist.
	 */
	private void createControl() {
// BEGIN_EJS5_CREATE_CONTROL

		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Closing this frame runs _model._onExit().
		Frame = (Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot-Set\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","-1,-4")
				.setProperty("size",_simulation.translateString("View.Frame.size","\"441,476\""))
				.getObject();
		// The axis bounds use the same four variables as ByteRaster, so the raster and the axes
		// move together when a zoom changes them. Press, drag and release write the mouse position
		// into x and y and run the model's zoom methods.
		PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Frame")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","reMin")
				.setProperty("maximumX","reMax")
				.setProperty("minimumY","imMin")
				.setProperty("maximumY","imMax")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("pressaction","_model._method_for_PlottingPanel_pressaction()")
				.setProperty("dragaction","_model._method_for_PlottingPanel_dragaction()")
				.setProperty("action","_model._method_for_PlottingPanel_action()")
				.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"modifizierbare Potenz z^k\""))
				.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
				.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
				.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Geduld nach einer Eingabe! Hier wird viel gerechnet!\""))
				.getObject();
		ByteRaster = (org.opensourcephysics.display2d.ByteRaster) addElement(new ControlByteRaster(),"ByteRaster")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("data","data")
				.setProperty("minimumX","reMin")
				.setProperty("maximumX","reMax")
				.setProperty("minimumY","imMin")
				.setProperty("maximumY","imMax")
				.getObject();
		// The zoom rectangle, anchored at its top-left corner (re1, im1) and shown only while a
		// drag is in progress. It is disabled, so it cannot be dragged itself.
		Rectangle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Rectangle")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","re1")
				.setProperty("y","im1")
				.setProperty("sizex","dx")
				.setProperty("sizey","dy")
				.setProperty("visible","firstPointTaken")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH_WEST")
				.setProperty("secondaryColor","white")
				.setProperty("color","200,220,208,128")
				.getObject();
		Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Frame")
				.setProperty("layout","flow:center,0,0")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("text",_simulation.translateString("View.resetButton.text","Reset"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.getObject();
		// Both slider and field edit k; each recomputes the set when the change is complete. The
		// range holds the reset value 10 at its upper end.
		slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","k")
				.setProperty("value","10")
				.setProperty("minimum","1")
				.setProperty("maximum","10")
				.setProperty("action","_model._method_for_slider_action()")
				.getObject();
		field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","k")
				.setProperty("value","10")
				.setProperty("format",_simulation.translateString("View.field.format","\"Potenz = 0.00\""))
				.setProperty("action","_model._method_for_field_action()")
				.getObject();

// END_EJS5_CREATE_CONTROL
	}

	/**
	 * Reapplies only the fixed properties. Properties bound to model variables follow the model
	 * once propagation resumes.
	 */
	public void reset() {
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot-Set\""))
			.setProperty("visible","true");
		getElement("PlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"modifizierbare Potenz z^k\""))
			.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
			.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
			.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Geduld nach einer Eingabe! Hier wird viel gerechnet!\""));
		getElement("ByteRaster");
		getElement("Rectangle")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH_WEST")
			.setProperty("secondaryColor","white")
			.setProperty("color","200,220,208,128");
		getElement("Panel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("resetButton")
			.setProperty("text",_simulation.translateString("View.resetButton.text","Reset"));
		getElement("slider")
			.setProperty("value","10")
			.setProperty("minimum","1")
			.setProperty("maximum","10");
		getElement("field")
			.setProperty("value","10")
			.setProperty("format",_simulation.translateString("View.field.format","\"Potenz = 0.00\""));
		// Every flag is re-enabled before super.reset(), so the next propagateValues() pushes
		// every model variable again.
		__n_canBeChanged__ = true;
		__data_canBeChanged__ = true;
		__reMin_canBeChanged__ = true;
		__reMax_canBeChanged__ = true;
		__imMin_canBeChanged__ = true;
		__imMax_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__r1_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__chi_canBeChanged__ = true;
		__firstPointTaken_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__re1_canBeChanged__ = true;
		__im1_canBeChanged__ = true;
		__dx_canBeChanged__ = true;
		__dy_canBeChanged__ = true;
		super.reset();
	}

	// Variables

	//  flag to tell if the variable n can be changed by this view 
	private boolean __n_canBeChanged__ = true;
	//  flag to tell if the variable data can be changed by this view 
	private boolean __data_canBeChanged__ = true;
	//  flag to tell if the variable reMin can be changed by this view 
	private boolean __reMin_canBeChanged__ = true;
	//  flag to tell if the variable reMax can be changed by this view 
	private boolean __reMax_canBeChanged__ = true;
	//  flag to tell if the variable imMin can be changed by this view 
	private boolean __imMin_canBeChanged__ = true;
	//  flag to tell if the variable imMax can be changed by this view 
	private boolean __imMax_canBeChanged__ = true;
	//  flag to tell if the variable k can be changed by this view 
	private boolean __k_canBeChanged__ = true;
	//  flag to tell if the variable r can be changed by this view 
	private boolean __r_canBeChanged__ = true;
	//  flag to tell if the variable r1 can be changed by this view 
	private boolean __r1_canBeChanged__ = true;
	//  flag to tell if the variable phi can be changed by this view 
	private boolean __phi_canBeChanged__ = true;
	//  flag to tell if the variable chi can be changed by this view 
	private boolean __chi_canBeChanged__ = true;
	//  flag to tell if the variable firstPointTaken can be changed by this view 
	private boolean __firstPointTaken_canBeChanged__ = true;
	//  flag to tell if the variable x can be changed by this view 
	private boolean __x_canBeChanged__ = true;
	//  flag to tell if the variable y can be changed by this view 
	private boolean __y_canBeChanged__ = true;
	//  flag to tell if the variable re1 can be changed by this view 
	private boolean __re1_canBeChanged__ = true;
	//  flag to tell if the variable im1 can be changed by this view 
	private boolean __im1_canBeChanged__ = true;
	//  flag to tell if the variable dx can be changed by this view 
	private boolean __dx_canBeChanged__ = true;
	//  flag to tell if the variable dy can be changed by this view 
	private boolean __dy_canBeChanged__ = true;

}
