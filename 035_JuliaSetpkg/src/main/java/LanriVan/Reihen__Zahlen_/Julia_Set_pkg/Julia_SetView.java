/*
 * Connects the Julia_Set model to a two-window fractal display through the EJS control framework.
 * One frame plots the byte array data over the reMin..reMax by imMin..imMax plane, and the other
 * plots dataJulia over the reMinJ..reMaxJ by imMinJ..imMaxJ plane. The constructor resets the
 * model, builds the elements on the Swing event thread in createControl, then registers a listener
 * for each model variable. Values move both ways by name: read(String) copies an element's value
 * into the matching model field, and propagateValues pushes model fields back to the elements
 * unless blockVariable has cleared that variable's flag. reset restores fixed element properties
 * and reopens every flag before handing over to the superclass.
 */
package LanriVan.Reihen__Zahlen_.Julia_Set_pkg;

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

class Julia_SetView extends EjsControl implements View {
	/**
	 * Kept in its concrete type so the view can call isPlaying, isPaused and translateString on
	 * it.
	 */
	private Julia_SetSimulation _simulation;
	/**
	 * The model whose public fields read(String) and propagateValues access directly; the
	 * constructor casts the simulation's model to Julia_Set, so another model type fails there
	 * with a ClassCastException.
	 */
	private Julia_Set _model;

	// Variables declaration - do not modify
	public javax.swing.JButton resetButton;
	/**
	 * Number fields in the first frame's bottom panel, bound to k and m; field3 and field22 in the
	 * second frame are bound to the same two variables, so an edit in either frame changes the
	 * value shown in both.
	 */
	public javax.swing.JTextField field;
	public javax.swing.JTextField field2;
	public javax.swing.JButton resetButton2;
	public javax.swing.JTextField field3;
	public javax.swing.JTextField field22;
	/**
	 * Frame and Julia are typed only as Component, the type they are cast to when createControl
	 * stores the objects returned by getObject.
	 */
	public Component Frame;
	public PlottingPanel2D PlottingPanel;
	public org.opensourcephysics.display2d.ByteRaster ByteRaster;
	/**
	 * Rectangle and Rectangle2 are drawn from the same variables re1, im1, dx and dy, so each plot
	 * shows the same rectangle in its own coordinates.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle Rectangle;
	/**
	 * White marker at (k, m) on the first plot; it is the one drawable that createControl leaves
	 * enabled for dragging.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle c;
	public javax.swing.JPanel Panel;
	public Component Julia;
	public PlottingPanel2D PlottingPanel2;
	public org.opensourcephysics.display2d.ByteRaster ByteRaster2;
	public org.opensourcephysics.displayejs.InteractiveParticle Rectangle2;
	public javax.swing.JPanel Panel2;
	/**
	 * Slider in the second frame, bound to the model variable close.
	 */
	public JSliderDouble Abbruchkriterium__innen;
	// End variables declaration

	public Julia_SetView(Julia_SetSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		this._model = (Julia_Set) _simulation.getModel();
		// Back reference from the model to this view.
		this._model._view = this;

		// Registers the simulation and model under these names, which the action strings in
		// createControl, such as "_model._onExit()", refer to.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Runs before the first update so the model fields already hold their starting values when
		// they are copied into the elements.
		_model._resetModel(); // set initial parameters

		initialize();

		// Turn off model updates until after all variables are created
		setUpdateSimulation(false);

		try { // Try to allow loading of additional files
			// When the property is absent, getProperty returns null and the URL constructor
			// throws; the catch ignores this, so the codebase is only set when the property
			// exists.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); // no error if not webstart
		} catch (Exception exc) { /* ignore */ }
		// Create elements and update properties
		update();
		// createControl creates Swing components, so it runs directly when already on the event
		// dispatch thread; otherwise invokeAndWait runs it there and blocks until it finishes, so
		// the elements exist before the next update.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() { createControl(); }});
			} catch(java.lang.reflect.InvocationTargetException exc) {
				// A failure inside createControl, or an interrupt while waiting, is only printed;
				// construction continues and the listeners below are still added for whatever
				// elements were created.
				exc.printStackTrace();
			} catch(InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Start updating the model

		addElementsMenuEntries();

		// This second update fills the newly created elements from the model; simulation updates
		// are switched back on only after it, so this initial fill is not treated as user input.
		update();
		setUpdateSimulation(true);

		//  adds a variable listener
		addListener("n", "apply(\"n\")");
		//  adds a variable listener
		addListener("data", "apply(\"data\")");
		//  adds a variable listener
		addListener("dataJulia", "apply(\"dataJulia\")");
		//  adds a variable listener
		addListener("reMin", "apply(\"reMin\")");
		//  adds a variable listener
		addListener("reMax", "apply(\"reMax\")");
		//  adds a variable listener
		addListener("imMin", "apply(\"imMin\")");
		//  adds a variable listener
		addListener("imMax", "apply(\"imMax\")");
		//  adds a variable listener
		addListener("reMinJ", "apply(\"reMinJ\")");
		//  adds a variable listener
		addListener("reMaxJ", "apply(\"reMaxJ\")");
		//  adds a variable listener
		addListener("imMinJ", "apply(\"imMinJ\")");
		//  adds a variable listener
		addListener("imMaxJ", "apply(\"imMaxJ\")");
		//  adds a variable listener
		addListener("k", "apply(\"k\")");
		//  adds a variable listener
		addListener("m", "apply(\"m\")");
		//  adds a variable listener
		addListener("close", "apply(\"close\")");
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
	 * Does nothing; element values reach the model one variable at a time through read(String).
	 */
	public void read() {
		// Read values from the elements and put them in variables
	}

	/**
	 * Copies the current value of the named element into the model field of the same name and
	 * reopens that variable's flag. Each name is tested separately, so a name that matches no
	 * branch changes nothing.
	 */
	public void read(String _n) {
		// Read the value of the element whose name is the argument
		if("n".equals(_n)) {
			// Setting the flag back to true undoes an earlier blockVariable call, so the next
			// propagateValues may write this variable to its element again.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("data".equals(_n)) {
			// The element's array is copied into the model's existing array cell by cell instead
			// of replacing the model's reference, so the model keeps its own array and its
			// dimensions.
			int[][] __array__data__ = (int [][]) getValue("data").getObject();
			int __xCount__data__ = __array__data__.length;
			// Only rows present in both arrays are copied. For example, a 300-row element array
			// and a 256-row model array copy rows 0 to 255, and the last 44 element rows are
			// ignored.
			if (__xCount__data__>_model.data.length) __xCount__data__ = _model.data.length;
			for (int __xIndex__data__=0; __xIndex__data__<__xCount__data__; __xIndex__data__++) {
				int __yCount__data__ = __array__data__[__xIndex__data__].length;
				// Columns are clamped the same way for each row: an element row of 200 cells into
				// a model row of 256 fills cells 0 to 199 and leaves cells 200 to 255 as they
				// were.
				if (__yCount__data__>_model.data[__xIndex__data__].length) __yCount__data__=_model.data[__xIndex__data__].length;
				for (int __yIndex__data__=0; __yIndex__data__<__yCount__data__; __yIndex__data__++) 
					_model.data[__xIndex__data__][__yIndex__data__] = __array__data__[__xIndex__data__][__yIndex__data__];
				}
			 // The flag is reopened even when the arrays differ in size and only part of the data
			 // was copied.
			 __data_canBeChanged__ = true;
		}
		if("dataJulia".equals(_n)) {
			// Same clamped copy as for data, applied to dataJulia, the array shown in the second
			// frame.
			int[][] __array__dataJulia__ = (int [][]) getValue("dataJulia").getObject();
			int __xCount__dataJulia__ = __array__dataJulia__.length;
			if (__xCount__dataJulia__>_model.dataJulia.length) __xCount__dataJulia__ = _model.dataJulia.length;
			for (int __xIndex__dataJulia__=0; __xIndex__dataJulia__<__xCount__dataJulia__; __xIndex__dataJulia__++) {
				int __yCount__dataJulia__ = __array__dataJulia__[__xIndex__dataJulia__].length;
				if (__yCount__dataJulia__>_model.dataJulia[__xIndex__dataJulia__].length) __yCount__dataJulia__=_model.dataJulia[__xIndex__dataJulia__].length;
				for (int __yIndex__dataJulia__=0; __yIndex__dataJulia__<__yCount__dataJulia__; __yIndex__dataJulia__++) 
					_model.dataJulia[__xIndex__dataJulia__][__yIndex__dataJulia__] = __array__dataJulia__[__xIndex__dataJulia__][__yIndex__dataJulia__];
				}
			 __dataJulia_canBeChanged__ = true;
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
		if("reMinJ".equals(_n)) {
			_model.reMinJ = getDouble("reMinJ");
			__reMinJ_canBeChanged__ = true;
		}
		if("reMaxJ".equals(_n)) {
			_model.reMaxJ = getDouble("reMaxJ");
			__reMaxJ_canBeChanged__ = true;
		}
		if("imMinJ".equals(_n)) {
			_model.imMinJ = getDouble("imMinJ");
			__imMinJ_canBeChanged__ = true;
		}
		if("imMaxJ".equals(_n)) {
			_model.imMaxJ = getDouble("imMaxJ");
			__imMaxJ_canBeChanged__ = true;
		}
		if("k".equals(_n)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if("m".equals(_n)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if("close".equals(_n)) {
			_model.close = getDouble("close");
			__close_canBeChanged__ = true;
		}
		if("firstPointTaken".equals(_n)) {
			// The only boolean variable; it controls whether Rectangle and Rectangle2 are visible.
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
	 * Pushes model values into the elements. The simulation state flags are always sent; each
	 * model variable is sent only while its canBeChanged flag is true, so a blocked variable keeps
	 * the value already in its element.
	 */
	public void propagateValues() {
		// Simulation variables
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());

		// Model variables
		if(__n_canBeChanged__) setValue("n", _model.n);
		// Passes the model's array reference for the raster elements to draw.
		if(__data_canBeChanged__) setValue("data", _model.data);
		if(__dataJulia_canBeChanged__) setValue("dataJulia", _model.dataJulia);
		if(__reMin_canBeChanged__) setValue("reMin", _model.reMin);
		if(__reMax_canBeChanged__) setValue("reMax", _model.reMax);
		if(__imMin_canBeChanged__) setValue("imMin", _model.imMin);
		if(__imMax_canBeChanged__) setValue("imMax", _model.imMax);
		if(__reMinJ_canBeChanged__) setValue("reMinJ", _model.reMinJ);
		if(__reMaxJ_canBeChanged__) setValue("reMaxJ", _model.reMaxJ);
		if(__imMinJ_canBeChanged__) setValue("imMinJ", _model.imMinJ);
		if(__imMaxJ_canBeChanged__) setValue("imMaxJ", _model.imMaxJ);
		if(__k_canBeChanged__) setValue("k", _model.k);
		if(__m_canBeChanged__) setValue("m", _model.m);
		if(__close_canBeChanged__) setValue("close", _model.close);
		if(__firstPointTaken_canBeChanged__) setValue("firstPointTaken", _model.firstPointTaken);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__y_canBeChanged__) setValue("y", _model.y);
		if(__re1_canBeChanged__) setValue("re1", _model.re1);
		if(__im1_canBeChanged__) setValue("im1", _model.im1);
		if(__dx_canBeChanged__) setValue("dx", _model.dx);
		if(__dy_canBeChanged__) setValue("dy", _model.dy);
	}

	/**
	 * Clears the flag of the named variable so that propagateValues stops overwriting its element.
	 * The flag stays false until read(String) for the same name or reset sets it to true again; an
	 * unknown name has no effect.
	 */
	public void blockVariable(String _n) {
		if("n".equals(_n)) {
			__n_canBeChanged__ = false;
		}
		if("data".equals(_n)) {
			__data_canBeChanged__ = false;
		}
		if("dataJulia".equals(_n)) {
			__dataJulia_canBeChanged__ = false;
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
		if("reMinJ".equals(_n)) {
			__reMinJ_canBeChanged__ = false;
		}
		if("reMaxJ".equals(_n)) {
			__reMaxJ_canBeChanged__ = false;
		}
		if("imMinJ".equals(_n)) {
			__imMinJ_canBeChanged__ = false;
		}
		if("imMaxJ".equals(_n)) {
			__imMaxJ_canBeChanged__ = false;
		}
		if("k".equals(_n)) {
			__k_canBeChanged__ = false;
		}
		if("m".equals(_n)) {
			__m_canBeChanged__ = false;
		}
		if("close".equals(_n)) {
			__close_canBeChanged__ = false;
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
	 * Builds every element in a fixed order, with each parent element added before its children. A
	 * property value that names a model variable, such as "reMin", binds the property to that
	 * variable, and the action strings call methods on the model registered as "_model".
	 */
	private void createControl() {
// BEGIN_EJS5_CREATE_CONTROL

		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main window. Closing it exits and first calls the model's _onExit. Its title and size
		// come from translateString with the given defaults.
		Frame = (Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title","Mandelbrot Set"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","-1,-4")
				.setProperty("size",_simulation.translateString("View.Frame.size","\"450,493\""))
				.getObject();
		// The first plot's axis bounds are bound to reMin, reMax, imMin and imMax, and the mouse
		// position is written to x and y. Pressing, dragging and releasing each call a different
		// model method, so the model sees the mouse coordinates at every stage of a gesture.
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
				.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot- Fraktal\""))
				.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
				.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
				.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Ziehen des weißen Punkt erzeugt die zugeordnete Juliamenge\""))
				.getObject();
		// The raster uses the same four bounds as its panel, so each cell of data is drawn at the
		// complex-plane position the axes show.
		ByteRaster = (org.opensourcephysics.display2d.ByteRaster) addElement(new ControlByteRaster(),"ByteRaster")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("data","data")
				.setProperty("minimumX","reMin")
				.setProperty("maximumX","reMax")
				.setProperty("minimumY","imMin")
				.setProperty("maximumY","imMax")
				.getObject();
		// The rectangle is anchored by its NORTH_WEST corner at (re1, im1) and sized by dx and dy.
		// It appears only while firstPointTaken is true and, being disabled, does not react to the
		// mouse.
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
		// The 0.03 by 0.03 marker sits at (k, m). Dragging it calls the model's drag method, and
		// because field and field2 are bound to the same k and m, they follow the marker.
		c = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"c")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","k")
				.setProperty("y","m")
				.setProperty("sizex","0.03")
				.setProperty("sizey","0.03")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_c_dragaction()")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","WHITE")
				.setProperty("color","WHITE")
				.getObject();
		// Bottom strip of the main window holding the reset button and the two number fields,
		// centred with no gaps.
		Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Frame")
				.setProperty("layout","flow:center,0,0")
				.setProperty("size",_simulation.translateString("View.Panel.size","\"0,50\""))
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Calls the model's reset method for the first plot; the second frame's resetButton2 calls
		// a separate model method.
		resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("text",_simulation.translateString("View.resetButton.text","Reset"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.getObject();
		// Shows and edits k with the translated format. Unlike field2, it has no action of its
		// own, so an edit only changes k.
		field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","k")
				.setProperty("value","0")
				.setProperty("format",_simulation.translateString("View.field.format","real(zo) = 0.00"))
				.getObject();
		// Edits m and also calls a model action when the value is entered.
		field2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","m")
				.setProperty("value","0")
				.setProperty("format",_simulation.translateString("View.field2.format","imag(zo) = 0.00"))
				.setProperty("action","_model._method_for_field2_action()")
				.getObject();
		// Second window. With location 444,-3 and the first frame's default width of 450, it opens
		// next to the main window.
		Julia = (Component) addElement(new ControlFrame(),"Julia")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Julia.title","\"Julia\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","444,-3")
				.setProperty("size",_simulation.translateString("View.Julia.size","\"458,492\""))
				.getObject();
		// The Julia plot has its own bounds, reMinJ to reMaxJ and imMinJ to imMaxJ, and is kept
		// square. It writes the mouse position to the same x and y as the first plot but calls its
		// own press, drag and release methods on the model.
		PlottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Julia")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("minimumX","reMinJ")
				.setProperty("maximumX","reMaxJ")
				.setProperty("minimumY","imMinJ")
				.setProperty("maximumY","imMaxJ")
				.setProperty("square","true")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("pressaction","_model._method_for_PlottingPanel2_pressaction()")
				.setProperty("dragaction","_model._method_for_PlottingPanel2_dragaction()")
				.setProperty("action","_model._method_for_PlottingPanel2_action()")
				.setProperty("title",_simulation.translateString("View.PlottingPanel2.title","\"Juliamenge zu Mandelbrot\""))
				.setProperty("titleX",_simulation.translateString("View.PlottingPanel2.titleX","real"))
				.setProperty("titleY",_simulation.translateString("View.PlottingPanel2.titleY","imaginary"))
				.getObject();
		// Draws dataJulia across the same bounds as PlottingPanel2.
		ByteRaster2 = (org.opensourcephysics.display2d.ByteRaster) addElement(new ControlByteRaster(),"ByteRaster2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel2")
				.setProperty("data","dataJulia")
				.setProperty("minimumX","reMinJ")
				.setProperty("maximumX","reMaxJ")
				.setProperty("minimumY","imMinJ")
				.setProperty("maximumY","imMaxJ")
				.getObject();
		// Uses the same variables and the same visibility condition as Rectangle, so both
		// rectangles show or hide together.
		Rectangle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Rectangle2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel2")
				.setProperty("x","re1")
				.setProperty("y","im1")
				.setProperty("sizex","dx")
				.setProperty("sizey","dy")
				.setProperty("visible","firstPointTaken")
				.setProperty("enabled","false")
				.setProperty("action","_model._method_for_Rectangle2_action()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH_WEST")
				.setProperty("secondaryColor","white")
				.setProperty("color","200,220,208,128")
				.getObject();
		Panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Julia")
				.setProperty("layout","flow:center,0,0")
				.setProperty("size",_simulation.translateString("View.Panel2.size","\"0,50\""))
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// Resets through its own model method, separate from the first frame's reset button.
		resetButton2 = (javax.swing.JButton) addElement(new ControlButton(),"resetButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("text",_simulation.translateString("View.resetButton2.text","Reset"))
				.setProperty("action","_model._method_for_resetButton2_action()")
				.getObject();
		// field3 and field22 edit k and m like field and field2; field22 also calls its own model
		// action on entry.
		field3 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("variable","k")
				.setProperty("value","0")
				.setProperty("format",_simulation.translateString("View.field3.format","real(zo) = 0.00"))
				.getObject();
		field22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field22")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("variable","m")
				.setProperty("value","0")
				.setProperty("format",_simulation.translateString("View.field22.format","imag(zo) = 0.00"))
				.setProperty("action","_model._method_for_field22_action()")
				.getObject();
		// The slider sets close between 0.001 and 0.1 and starts at 0.1. Dragging and releasing
		// each call a separate model method.
		Abbruchkriterium__innen = (JSliderDouble) addElement(new ControlSlider(),"Abbruchkriterium__innen")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("variable","close")
				.setProperty("value","0.1")
				.setProperty("minimum","0.001")
				.setProperty("maximum","0.1")
				.setProperty("format",_simulation.translateString("View.Abbruchkriterium__innen.format","Innenkonvergenzkriterium 0.00"))
				.setProperty("dragaction","_model._method_for_Abbruchkriterium__innen_dragaction()")
				.setProperty("action","_model._method_for_Abbruchkriterium__innen_action()")
				.getObject();

// END_EJS5_CREATE_CONTROL
	}

	/**
	 * Reapplies only the constant properties set in createControl. Properties bound to model
	 * variables are left alone, because they are refreshed from the model instead.
	 */
	public void reset() {
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","Mandelbrot Set"))
			.setProperty("visible","true");
		getElement("PlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot- Fraktal\""))
			.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
			.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
			.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Ziehen des weißen Punkt erzeugt die zugeordnete Juliamenge\""));
		getElement("ByteRaster");
		getElement("Rectangle")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH_WEST")
			.setProperty("secondaryColor","white")
			.setProperty("color","200,220,208,128");
		getElement("c")
			.setProperty("sizex","0.03")
			.setProperty("sizey","0.03")
			.setProperty("enabled","true")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","WHITE")
			.setProperty("color","WHITE");
		getElement("Panel")
			.setProperty("size",_simulation.translateString("View.Panel.size","\"0,50\""))
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("resetButton")
			.setProperty("text",_simulation.translateString("View.resetButton.text","Reset"));
		getElement("field")
			.setProperty("value","0")
			.setProperty("format",_simulation.translateString("View.field.format","real(zo) = 0.00"));
		getElement("field2")
			.setProperty("value","0")
			.setProperty("format",_simulation.translateString("View.field2.format","imag(zo) = 0.00"));
		getElement("Julia")
			.setProperty("title",_simulation.translateString("View.Julia.title","\"Julia\""))
			.setProperty("visible","true");
		getElement("PlottingPanel2")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.PlottingPanel2.title","\"Juliamenge zu Mandelbrot\""))
			.setProperty("titleX",_simulation.translateString("View.PlottingPanel2.titleX","real"))
			.setProperty("titleY",_simulation.translateString("View.PlottingPanel2.titleY","imaginary"));
		getElement("ByteRaster2");
		getElement("Rectangle2")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH_WEST")
			.setProperty("secondaryColor","white")
			.setProperty("color","200,220,208,128");
		getElement("Panel2")
			.setProperty("size",_simulation.translateString("View.Panel2.size","\"0,50\""))
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("resetButton2")
			.setProperty("text",_simulation.translateString("View.resetButton2.text","Reset"));
		getElement("field3")
			.setProperty("value","0")
			.setProperty("format",_simulation.translateString("View.field3.format","real(zo) = 0.00"));
		getElement("field22")
			.setProperty("value","0")
			.setProperty("format",_simulation.translateString("View.field22.format","imag(zo) = 0.00"));
		getElement("Abbruchkriterium__innen")
			.setProperty("value","0.1")
			.setProperty("minimum","0.001")
			.setProperty("maximum","0.1")
			.setProperty("format",_simulation.translateString("View.Abbruchkriterium__innen.format","Innenkonvergenzkriterium 0.00"));
		// Every flag is reopened so that the next propagateValues writes all model variables,
		// including any that blockVariable had cleared.
		__n_canBeChanged__ = true;
		__data_canBeChanged__ = true;
		__dataJulia_canBeChanged__ = true;
		__reMin_canBeChanged__ = true;
		__reMax_canBeChanged__ = true;
		__imMin_canBeChanged__ = true;
		__imMax_canBeChanged__ = true;
		__reMinJ_canBeChanged__ = true;
		__reMaxJ_canBeChanged__ = true;
		__imMinJ_canBeChanged__ = true;
		__imMaxJ_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__close_canBeChanged__ = true;
		__firstPointTaken_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__re1_canBeChanged__ = true;
		__im1_canBeChanged__ = true;
		__dx_canBeChanged__ = true;
		__dy_canBeChanged__ = true;
		// Called last, after the properties and flags have been restored.
		super.reset();
	}

	// Variables

	//  flag to tell if the variable n can be changed by this view 
	private boolean __n_canBeChanged__ = true;
	//  flag to tell if the variable data can be changed by this view 
	private boolean __data_canBeChanged__ = true;
	//  flag to tell if the variable dataJulia can be changed by this view 
	private boolean __dataJulia_canBeChanged__ = true;
	//  flag to tell if the variable reMin can be changed by this view 
	private boolean __reMin_canBeChanged__ = true;
	//  flag to tell if the variable reMax can be changed by this view 
	private boolean __reMax_canBeChanged__ = true;
	//  flag to tell if the variable imMin can be changed by this view 
	private boolean __imMin_canBeChanged__ = true;
	//  flag to tell if the variable imMax can be changed by this view 
	private boolean __imMax_canBeChanged__ = true;
	//  flag to tell if the variable reMinJ can be changed by this view 
	private boolean __reMinJ_canBeChanged__ = true;
	//  flag to tell if the variable reMaxJ can be changed by this view 
	private boolean __reMaxJ_canBeChanged__ = true;
	//  flag to tell if the variable imMinJ can be changed by this view 
	private boolean __imMinJ_canBeChanged__ = true;
	//  flag to tell if the variable imMaxJ can be changed by this view 
	private boolean __imMaxJ_canBeChanged__ = true;
	//  flag to tell if the variable k can be changed by this view 
	private boolean __k_canBeChanged__ = true;
	//  flag to tell if the variable m can be changed by this view 
	private boolean __m_canBeChanged__ = true;
	//  flag to tell if the variable close can be changed by this view 
	private boolean __close_canBeChanged__ = true;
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
