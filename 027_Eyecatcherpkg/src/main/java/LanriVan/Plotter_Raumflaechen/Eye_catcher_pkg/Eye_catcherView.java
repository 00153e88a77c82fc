/*
 * Builds and runs the window for an animated 3D parametric surface. The window holds a 3D panel
 * with a square plane at z = 0 and a surface whose x, y and z formulas in p, q and t come from
 * three text fields, plus sliders, a play/pause button, a reset button and a check box. The
 * constructor links the view to the simulation's model, builds the controls on the Swing event
 * thread, and then registers one listener per model variable. Values pass by name: read(String)
 * copies a control's value into the model field, and propagateValues() copies model fields back to
 * the controls. A flag per variable, cleared by blockVariable and set again by read or reset,
 * keeps propagateValues from overwriting that variable.
 */
package LanriVan.Plotter_Raumflaechen.Eye_catcher_pkg;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;

/**
 * Acts as the bridge between the named controls inherited from EjsControl and the public fields of
 * the Eye_catcher model, with every link made through the string names used in addListener, read,
 * propagateValues and blockVariable.
 */
class Eye_catcherView extends EjsControl implements View {
	/**
	 * Used by propagateValues to report the play and pause state to the controls.
	 */
	private Eye_catcherSimulation _simulation = null;
	/**
	 * Every read and propagate step reads or writes this model's fields directly, so it must be
	 * set before any listener can fire.
	 */
	private Eye_catcher _model = null;
	/**
	 * These public references are filled by createControl by casting each added element's
	 * getObject(). They stay null until createControl has run on the event thread.
	 */
	public Component drawingFrame;
	public DrawingPanel3D drawingPanel3D;
	public ElementSurface xyEbene,Raumflaeche;
	public JPanel buttonsPanel,Eingabebehaelter;
	public JLabel x,y,z; 
	public JTextField xFunktion,yFunktion,zFunktion;
	public JPanel Schieberbehaelter;
	public JSliderDouble SliderA,SliderB,SchieberP;
	public JPanel PanelButtons;
	public JTextField textField;
	public JButton twoStateButton,Reset;
	public JCheckBox xy_ebene;

  	/**
  	 * One flag for each of the fourteen variable names. While a flag is false, propagateValues
  	 * leaves that control's value alone. blockVariable sets a flag to false, and read(String) for
  	 * the same name or reset() sets it back to true.
  	 */
  	private boolean __n_canBeChanged__ = true,
		__m_canBeChanged__ = true,
		__t_canBeChanged__ = true,
		__p_canBeChanged__ = true,
		__q_canBeChanged__ = true,
		__max_canBeChanged__ = true,	
		__a_canBeChanged__ = true,
		__b_canBeChanged__ = true,		
		__v_canBeChanged__ = true,	
		__zeigen_canBeChanged__ = true,
		__x_functions_canBeChanged__ = true,
		__y_functions_canBeChanged__ = true,
		__z_functions_canBeChanged__ = true,
		__description_canBeChanged__ = true;
     
	/**
	 * The order of steps matters. The model is reset and the view initialized before any control
	 * exists, the controls are built with simulation updates switched off, and listeners are added
	 * last, after two update() passes.
	 */
	public Eye_catcherView(Eye_catcherSimulation _simulation, String _viewName, java.awt.Frame _mainFrame) { 
    	super(_simulation,_viewName,_mainFrame);
    	this._simulation = _simulation;
    	_model = (Eye_catcher) _simulation.getModel();
    	_model._view = this; // needed to set objects in model
    	// Registers the simulation and model under the names that the action strings in
    	// createControl use, such as "_model._onExit()".
    	addTarget("_simulation",_simulation);
    	addTarget("_model",_model);
    	_model._resetModel();  /** Good place to reset them values*/
    	initialize();
    	// Simulation updates stay off while the controls are created and first filled, and are
    	// switched back on only after the second update().
    	setUpdateSimulation(false);
    	// When the jnlp.codebase property is not set, System.getProperty returns null and the URL
    	// constructor throws. The exception is swallowed, so no user codebase is set and
    	// construction goes on.
    	try {
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
	   	} catch(Exception exc) {
         // No code yet.
      	} 
      	update();
    	// Swing components must be made on the event thread. On any other thread invokeAndWait
    	// blocks the constructor until createControl finishes, so the menu entries and the update
    	// below see finished controls.
    	if(SwingUtilities.isEventDispatchThread()) createControl();
    	else {
      		try {
        		// If createControl fails or the wait is interrupted, the stack trace is printed
        		// and construction continues, possibly with some controls missing.
        		SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      		} catch(InvocationTargetException exc) { exc.printStackTrace(); }
      		catch(InterruptedException exc) { exc.printStackTrace(); }
    	}
    	addElementsMenuEntries();
    	update();
    	// Each name below is tied to an apply call with the same name. The name strings must match
    	// those in read, propagateValues and blockVariable exactly, or a change would be dropped
    	// with no error.
    	setUpdateSimulation(true);
      	//-- Add listeners:
		addListener("n","apply(\"n\")");
		addListener("m","apply(\"m\")");
		addListener("t","apply(\"t\")");
		addListener("p","apply(\"p\")");
		addListener("q","apply(\"q\")");
		addListener("max","apply(\"max\")");
		addListener("a","apply(\"a\")");
		addListener("b","apply(\"b\")");
		addListener("v","apply(\"v\")");
		addListener("zeigen","apply(\"zeigen\")");
		addListener("x_functions","apply(\"x_functions\")");
		addListener("y_functions","apply(\"y_functions\")");
		addListener("z_functions","apply(\"z_functions\")");
		addListener("description","apply(\"description\")");
	}


	/**
	 * The version without arguments does nothing. Model fields are updated only one name at a time
	 * through read(String).
	 */
	public void read() { } 


	/**
	 * Copies one control value into the model field of the same name and sets that variable's flag
	 * again, so later propagateValues calls update its control once more. For example, read("a")
	 * stores getDouble("a") in _model.a. An unknown name matches no branch and changes nothing. At
	 * most one branch runs, because all the names differ.
	 */
	public void read(			String _n) {
	
		if ("n".equals(_n)) {
			// n and m are read as int and the flags and text as their own types, so the getter
			// must match the model field's type.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("m".equals(_n)) {
			_model.m = getInt("m");
			__m_canBeChanged__ = true;
		}
		if ("t".equals(_n)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("p".equals(_n)) {
			_model.p = getDouble("p");
			__p_canBeChanged__ = true;
		}
		if ("q".equals(_n)) {
			_model.q = getDouble("q");
			__q_canBeChanged__ = true;
		}
		if ("max".equals(_n)) {
			_model.max = getDouble("max");
			__max_canBeChanged__ = true;
		}
		if ("a".equals(_n)) {
			_model.a = getDouble("a");
			__a_canBeChanged__ = true;
		}
		if ("b".equals(_n)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		if ("v".equals(_n)) {
			_model.v = getDouble("v");
			__v_canBeChanged__ = true;
		}
		if ("zeigen".equals(_n)) {
			_model.zeigen = getBoolean("zeigen");
			__zeigen_canBeChanged__ = true;
		}
		if ("x_functions".equals(_n)) {
			_model.x_functions = getString("x_functions");
			__x_functions_canBeChanged__ = true;
		}
		if ("y_functions".equals(_n)) {
			_model.y_functions = getString("y_functions");
			__y_functions_canBeChanged__ = true;
		}
		if ("z_functions".equals(_n)) {
			_model.z_functions = getString("z_functions");
			__z_functions_canBeChanged__ = true;
		}
		if ("description".equals(_n)) {
			_model.description = getString("description");
			__description_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes the simulation's play and pause state and then each model variable to its controls. A
	 * variable whose flag is false is skipped, so a value the user is still editing is not
	 * replaced by the model's copy.
	 */
	@Override
	public void propagateValues() {
		// _isPaused drives the two-state button, which has its variable bound to "_isPaused" in
		// createControl.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__n_canBeChanged__) {
			setValue("n",_model.n);
		}
		if (__m_canBeChanged__) {
			setValue("m",_model.m);
		}
		if (__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if (__p_canBeChanged__) {
			setValue("p",_model.p);
		}
		if (__q_canBeChanged__) {
			setValue("q",_model.q);
		}
		if (__max_canBeChanged__) {
			setValue("max",_model.max);
		}
		if (__a_canBeChanged__) {
			setValue("a",_model.a);
		}
		if (__b_canBeChanged__) {
			setValue("b",_model.b);
		}
		if (__v_canBeChanged__) {
			setValue("v",_model.v);
		}
		if (__zeigen_canBeChanged__) {
			setValue("zeigen",_model.zeigen);
		}
		if (__x_functions_canBeChanged__) {
			setValue("x_functions",_model.x_functions);
		}
		if (__y_functions_canBeChanged__) {
			setValue("y_functions",_model.y_functions);
		}
		if (__z_functions_canBeChanged__) {
			setValue("z_functions",_model.z_functions);
		}
		if (__description_canBeChanged__) {
			setValue("description",_model.description);
		}
	}

	/**
	 * Clears the flag for the given name so that propagateValues stops writing that variable,
	 * until read of the same name or reset() sets the flag again. Unknown names are ignored. Each
	 * check runs even after a match, which does no harm because the names differ.
	 */
	public void blockVariable(String _vname) {
		if ("n".equals(_vname)) __n_canBeChanged__ = false;
		if ("m".equals(_vname)) __m_canBeChanged__ = false;
		if ("t".equals(_vname)) __t_canBeChanged__ = false;
		if ("p".equals(_vname)) __p_canBeChanged__ = false;
		if ("q".equals(_vname)) __q_canBeChanged__ = false;
		if ("max".equals(_vname)) __max_canBeChanged__ = false;
		if ("a".equals(_vname)) __a_canBeChanged__ = false;
		if ("b".equals(_vname)) __b_canBeChanged__ = false;
		if ("v".equals(_vname)) __v_canBeChanged__ = false;
		if ("zeigen".equals(_vname)) __zeigen_canBeChanged__ = false;
		if ("x_functions".equals(_vname)) __x_functions_canBeChanged__ = false;
		if ("y_functions".equals(_vname)) __y_functions_canBeChanged__ = false;
		if ("z_functions".equals(_vname)) __z_functions_canBeChanged__ = false;
		if ("description".equals(_vname)) __description_canBeChanged__ = false;
	}

	/**
	 * Builds the element tree. Each addElement names a control, and its "parent" property puts it
	 * inside an element added earlier, so the order of the calls is the order of nesting. Property
	 * values written as %...% or as a bare variable name such as "zeigen" or "a" link to model
	 * methods or variables, while the other values are fixed settings.
	 */
	private void createControl() {
		// A hidden helper frame that is never parented to anything. It is 100 by 100 in size and
		// not visible.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this frame ends the program ("exit" true) and first runs _model._onExit().
		drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Animierte Baender im Raum").setProperty("layout","border").setProperty("visible","true").setProperty("location","-32,-10").setProperty("size","600,600").getObject();
		// The lower bounds on each axis come from model methods, and every upper bound follows the
		// model variable max. The camera values here must match the ones in reset() so that a
		// reset brings the same view back.
		drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%").setProperty("maximumX","max").setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%").setProperty("maximumY","max").setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%").setProperty("maximumZ","max").setProperty("cameraX","2.6194282336694843").setProperty("cameraY","0.7644681847059338").setProperty("cameraZ","0.8586375561258475").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.22").setProperty("cameraFocusZ","0.04000000000000002").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","NONE").setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE").getObject();
		// A plane at z = 0 sampled on a 3 by 3 grid over p and q in [-1, 1], which gives grid
		// steps of 1. Its visibility follows zeigen, the variable that the xy_ebene check box also
		// sets.
		xyEbene = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(),"xyEbene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("visible","zeigen").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100").getObject();
		// The surface is sampled at 200 by 100 = 20000 (p, q) points, with ranges from model
		// methods. Its three formulas are the strings x_functions, y_functions and z_functions
		// that the text fields edit. With javaSyntax false, the formulas are not read as Java
		// syntax.
		Raumflaeche = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(),"Raumflaeche").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","200").setProperty("min1","%_model._method_for_Raumflaeche_min1()%").setProperty("max1","%_model._method_for_Raumflaeche_max1()%").setProperty("variable1","p").setProperty("points2","100").setProperty("min2","%_model._method_for_Raumflaeche_min2()%").setProperty("max2","%_model._method_for_Raumflaeche_max2()%").setProperty("variable2","q").setProperty("functionx","%x_functions%").setProperty("functiony","%y_functions%").setProperty("functionz","%z_functions%").setProperty("javaSyntax","false").setProperty("lineColor","192,192,128").setProperty("fillColor","0,255,128").getObject();
		// South area of the frame, 600 by 135. It holds the formula inputs to the north, the
		// sliders in the center and the buttons to the south.
		buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","BORDER:0,0").setProperty("size","600,135").setProperty("borderType","RAISED_BEVEL").getObject();
		// A grid panel for the three labels and the three formula fields, added label first and
		// then field.
		Eingabebehaelter = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Eingabebehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("layout","GRID:2,2,0,0").setProperty("size","400,50").setProperty("foreground","cyan").getObject();
		x = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"x").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text","   fx (p, q, t) = ").setProperty("foreground","BLACK").getObject();
		y = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text","                  fy (p, q, t) =").setProperty("foreground","BLACK").getObject();
		z = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"z").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text","                 fz (p, q, t) = ").setProperty("foreground","BLACK").getObject();
		// Typing here changes x_functions, which is also the functionx source of Raumflaeche, so
		// the surface formula follows the text.
		xFunktion = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"xFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%x_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
		yFunktion = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"yFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%y_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
		zFunktion = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"zFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%z_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
		// Lays the three sliders out side by side in a horizontal box.
		Schieberbehaelter = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Schieberbehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size","0,45").setProperty("borderType","LOWERED_BEVEL").getObject();
		// Bound to a over 0 to 10. With 51 ticks counting both ends, the tick spacing is (10 - 0)
		// / (51 - 1) = 0.2. Only this slider sets "closest".
		SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","a").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("maximum","10.0").setProperty("format","Windungszahl a = 0.00").setProperty("ticks","51").setProperty("closest","true").setProperty("foreground","black").getObject();
		// Bound to b over 0 to 3. With 21 ticks counting both ends, the spacing is 3 / 20 = 0.15.
		SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","b").setProperty("value","1.0").setProperty("minimum","0").setProperty("maximum","3.0").setProperty("format","Bandhoehe b = 0.00").setProperty("ticks","21").setProperty("foreground","black").getObject();
		// Bound to v over 0 to 3. With 11 ticks counting both ends, the spacing is 3 / 10 = 0.3.
		// No initial value is set here, so the start value comes from the model variable v.
		SchieberP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SchieberP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","v").setProperty("minimum","0.0").setProperty("maximum","3.0").setProperty("format","Geschwindigkeit v = 0.0").setProperty("ticks","11").setProperty("size","160,50").getObject();
		PanelButtons = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PanelButtons").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size","40,40").getObject();
		// Shows description but cannot be edited, so that variable changes only through the model.
		textField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"textField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","%description%").setProperty("editable","false").setProperty("size","70,0").setProperty("background","255,255,192").setProperty("foreground","RED").setProperty("font","Times New Roman,BOLD,16").getObject();
		// The button state follows _isPaused, which propagateValues sets from the simulation. In
		// the "on" state it shows Play and runs the model's actionOn method, and otherwise it
		// shows Pause and runs actionOff.
		twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","_isPaused").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("foreground","RED").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").setProperty("foregroundOff","BLUE").getObject();
		Reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("text","Reset").setProperty("action","_model._method_for_Reset_action()").getObject();
		// Sets zeigen, which turns the xyEbene plane on and off. It starts selected.
		xy_ebene = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"xy_ebene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","zeigen").setProperty("selected","true").setProperty("text","xy_Ebene zeigen").getObject();
	}

	/**
	 * Puts every fixed property back to the value given in createControl and sets all fourteen
	 * flags true, then lets the parent class reset. Properties bound to variables or %...%
	 * expressions, such as the surface formulas and axis ranges, are not reapplied here.
	 */
	@Override
	public void reset() { // Values must be the initial ones
		getElement("drawingFrame").setProperty("title","Animierte Baender im Raum").setProperty("visible","true");
		// These values must stay the same as in createControl. If they differ, reset shows a
		// different camera than the one at startup.
		getElement("drawingPanel3D").setProperty("cameraX","2.6194282336694843").setProperty("cameraY","0.7644681847059338").setProperty("cameraZ","0.8586375561258475").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.22").setProperty("cameraFocusZ","0.04000000000000002").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","NONE").setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE");
		getElement("xyEbene").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100");
		// Only the sampling counts, variable names, syntax mode and colors are restored. min1,
		// max1, min2, max2 and the three functions are left out because they are bound properties.
		getElement("Raumflaeche").setProperty("points1","200").setProperty("variable1","p").setProperty("points2","100").setProperty("variable2","q").setProperty("javaSyntax","false").setProperty("lineColor","192,192,128").setProperty("fillColor","0,255,128");
		getElement("buttonsPanel").setProperty("size","600,135").setProperty("borderType","RAISED_BEVEL");
		getElement("Eingabebehaelter").setProperty("size","400,50").setProperty("foreground","cyan");
		getElement("x").setProperty("text","   fx (p, q, t) = ").setProperty("foreground","BLACK");
		getElement("y").setProperty("text","                  fy (p, q, t) =").setProperty("foreground","BLACK");
		getElement("z").setProperty("text","                 fz (p, q, t) = ").setProperty("foreground","BLACK");
		getElement("xFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
		getElement("yFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
		getElement("zFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
		getElement("Schieberbehaelter").setProperty("size","0,45").setProperty("borderType","LOWERED_BEVEL");
		getElement("SliderA").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("maximum","10.0").setProperty("format","Windungszahl a = 0.00").setProperty("ticks","51").setProperty("closest","true").setProperty("foreground","black");
		getElement("SliderB").setProperty("value","1.0").setProperty("minimum","0").setProperty("maximum","3.0").setProperty("format","Bandhoehe b = 0.00").setProperty("ticks","21").setProperty("foreground","black");
		getElement("SchieberP").setProperty("minimum","0.0").setProperty("maximum","3.0").setProperty("format","Geschwindigkeit v = 0.0").setProperty("ticks","11").setProperty("size","160,50");
		getElement("PanelButtons").setProperty("size","40,40");
		getElement("textField").setProperty("editable","false").setProperty("size","70,0").setProperty("background","255,255,192").setProperty("foreground","RED").setProperty("font","Times New Roman,BOLD,16");
		getElement("twoStateButton").setProperty("textOn","Play").setProperty("foreground","RED").setProperty("textOff","Pause").setProperty("foregroundOff","BLUE");
		getElement("Reset").setProperty("text","Reset");
		getElement("xy_ebene").setProperty("selected","true").setProperty("text","xy_Ebene zeigen");
		// Setting every flag back to true ends any block from blockVariable, so the next
		// propagateValues writes every variable again.
		__n_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__q_canBeChanged__ = true;
		__max_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__zeigen_canBeChanged__ = true;
		__x_functions_canBeChanged__ = true;
		__y_functions_canBeChanged__ = true;
		__z_functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
		// The parent reset runs last, after the properties and flags above are restored.
		super.reset();
	}
}
