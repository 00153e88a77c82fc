/*
 * Builds a window with two square plots and a reset button, and keeps the model's fields and the
 * view's variables in step. Element properties name model variables such as "n", "realz" or
 * "reallimes", so each update fills them from the model. propagateValues pushes model values into
 * the view and skips any variable whose flag blockVariable has cleared. read(String) copies one
 * changed variable back into the model and sets its flag again. The constructor fixes the order:
 * link and register the model, reset it, build the elements on the event thread, then attach
 * listeners. reset() restores the fixed element properties and unblocks every variable.
 */
package LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * KomplexeExponentialreiheView is the view class for the model 'KomplexeExponentialreihe'.
 * The left plot shows the terms z_i = a^i/i! and the draggable point a, the right one the partial
 * sums S_i and the limit e^a.
 */
class KomplexeExponentialreiheView extends EjsControl implements View
{
	/**
	 * Both references are set once in the constructor; propagateValues, read and the property
	 * strings "_simulation" and "_model" all go through them.
	 */
	private KomplexeExponentialreiheSimulation _simulation = null;
	private KomplexeExponentialreihe _model = null;

	// Variable declarations
	public Component Folge_und_Reihe;
	/**
	 * Each public field holds the object that getObject() returns for one element, so code outside
	 * the view can reach the frame, panels, plots, drawables and button directly; they stay null
	 * until createControl has run.
	 */
	public JPanel Koordinatenbereich;
	public PlottingPanel2D Koordinatenfeld1;
	public ElementSet Folgeglieder;
	public InteractivePoligon Einheitskreis_1;
	public InteractiveParticle z;
	public InteractiveParticle z0;
	public PlottingPanel2D Koordinatenfeld2;
	public ElementSet Teilsummen_und_limes;
	public InteractivePoligon Einheitskreis_2;
	public InteractiveParticle Eins;
	public InteractiveArrow limes;
	public InteractiveParticle Null;
	public JPanel Bedienbereich;
	public JButton reset;

	/**
	 * One flag per model variable. While a flag is false, propagateValues does not push that model
	 * value, so a value the user is still changing in the view is not overwritten.
	 */
	private boolean __n_canBeChanged__ = true, __reala_canBeChanged__ = true, __ima_canBeChanged__ = true,
									__realz_canBeChanged__ = true, __imz_canBeChanged__ = true, __realR_canBeChanged__ = true,
									__imR_canBeChanged__ = true, __reallimes_canBeChanged__ = true, __imlimes_canBeChanged__ = true;

	/** Constructor KomplexeExponentialreiheView */
	public KomplexeExponentialreiheView(KomplexeExponentialreiheSimulation _sim, String _replaceName, Frame _replaceOwnerFrame)
	{
		// The replace name and owner frame go to the base class unchanged; the model is then taken
		// from the simulation rather than passed in.
		super(_sim, _replaceName, _replaceOwnerFrame);
		_simulation = _sim;
		_model = (KomplexeExponentialreihe) _sim.getModel();
		// Linked and registered as targets before createControl, so action strings such as
		// "_model._onExit()" resolve.
		_model._view = this;
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model's reset runs before initialize and before the first update, so the values
		// those calls send to the view are the ones this reset leaves.
		_model._resetModel();
		initialize();
		// Kept false while the elements are created and filled for the first time, and switched to
		// true only after the second update.
		setUpdateSimulation(false);
		// If the property "jnlp.codebase" is unset or not a valid URL, the URL constructor throws
		// and the exception is ignored, so the user codebase is simply not set.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
		// This first update runs before any element exists; the second one below, after
		// createControl, is the one that gives the new elements their values.
		update();
		// The elements must be built on the event dispatch thread; invokeAndWait blocks until
		// createControl has finished, so the lines after it can rely on every element existing. If
		// it fails or is interrupted, the trace is printed and construction goes on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else
			{
				try
					{
						SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
					}
				catch (InvocationTargetException exc) { exc.printStackTrace(); }
				catch (InterruptedException exc) { exc.printStackTrace(); }
			}
		// Called only once the elements exist, so there is something to list.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// One listener per model variable, each calling apply with its own name. The names here
		// must match those in the flags, read, propagateValues and blockVariable; a new variable
		// needs an entry in all five places.
		addListener("n", "apply(\"n\")");  //$NON-NLS-1$
		addListener("reala", "apply(\"reala\")");  //$NON-NLS-1$
		addListener("ima", "apply(\"ima\")");  //$NON-NLS-1$
		addListener("realz", "apply(\"realz\")");  //$NON-NLS-1$
		addListener("imz", "apply(\"imz\")");  //$NON-NLS-1$
		addListener("realR", "apply(\"realR\")");  //$NON-NLS-1$
		addListener("imR", "apply(\"imR\")");  //$NON-NLS-1$
		addListener("reallimes", "apply(\"reallimes\")");  //$NON-NLS-1$
		addListener("imlimes", "apply(\"imlimes\")");  //$NON-NLS-1$
	} //end of constructor

	/** Read all variables from the view: none, changes arrive one by one through read(String) */
	public void read()
	{
	}

	/** Copies the named variable from the view into the model and unblocks it again */
	public void read(String variable)
	{
		// The checks are independent ifs, not else-ifs; a name that matches none of them changes
		// nothing in the model and no flag.
		if ("n".equals(variable))
			{
				// The value is read back from the view's variable, so the model gets whatever the
				// view holds, then propagation for this variable is allowed again.
				_model.n = getInt("n");
				__n_canBeChanged__ = true;
			}
		if ("reala".equals(variable))
			{
				_model.reala = getDouble("reala");
				__reala_canBeChanged__ = true;
			}
		if ("ima".equals(variable))
			{
				_model.ima = getDouble("ima");
				__ima_canBeChanged__ = true;
			}
		if ("realz".equals(variable))
			{
				// Arrays are copied element by element into the model's array, which keeps its length.
				double[] values = (double[]) getValue("realz").getObject();
				// Only min(view length, model length) entries are copied. With 5 view values and a
				// model array of 10, entries 0 to 4 are overwritten and 5 to 9 keep their old
				// values; extra view values beyond the model's length are dropped.
				int size = values.length;
				if (size > _model.realz.length) size = _model.realz.length;
				for (int i=0; i<size; i++) _model.realz[i] = values[i];
				__realz_canBeChanged__ = true;
			}
		if ("imz".equals(variable))
			{
				// Same clipped copy as for realz, into the model's imz.
				double[] values = (double[]) getValue("imz").getObject();
				int size = values.length;
				if (size > _model.imz.length) size = _model.imz.length;
				for (int i=0; i<size; i++) _model.imz[i] = values[i];
				__imz_canBeChanged__ = true;
			}
		if ("realR".equals(variable))
			{
				// Same clipped copy, into the model's realR.
				double[] values = (double[]) getValue("realR").getObject();
				int size = values.length;
				if (size > _model.realR.length) size = _model.realR.length;
				for (int i=0; i<size; i++) _model.realR[i] = values[i];
				__realR_canBeChanged__ = true;
			}
		if ("imR".equals(variable))
			{
				// Same clipped copy, into the model's imR.
				double[] values = (double[]) getValue("imR").getObject();
				int size = values.length;
				if (size > _model.imR.length) size = _model.imR.length;
				for (int i=0; i<size; i++) _model.imR[i] = values[i];
				__imR_canBeChanged__ = true;
			}
		if ("reallimes".equals(variable))
			{
				_model.reallimes = getDouble("reallimes");
				__reallimes_canBeChanged__ = true;
			}
		if ("imlimes".equals(variable))
			{
				_model.imlimes = getDouble("imlimes");
				__imlimes_canBeChanged__ = true;
			}
	} //end of read

	/** Propagates the values of the model to the view; blocked variables are skipped */
	public void propagateValues()
	{
		// The play and pause states have no flag and are pushed on every call.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__n_canBeChanged__) setValue("n", _model.n);
		if (__reala_canBeChanged__) setValue("reala", _model.reala);
		if (__ima_canBeChanged__) setValue("ima", _model.ima);
		// The array itself is passed to the view under the variable name the particle sets use for
		// their positions.
		if (__realz_canBeChanged__) setValue("realz", _model.realz);
		if (__imz_canBeChanged__) setValue("imz", _model.imz);
		if (__realR_canBeChanged__) setValue("realR", _model.realR);
		if (__imR_canBeChanged__) setValue("imR", _model.imR);
		if (__reallimes_canBeChanged__) setValue("reallimes", _model.reallimes);
		if (__imlimes_canBeChanged__) setValue("imlimes", _model.imlimes);
	} //end of propagateValues

	/** Stops the named variable from being propagated until it is read again */
	public void blockVariable(String variable)
	{
		// Clearing a flag only stops propagateValues for that variable; the flag is set again by
		// read(String) or reset(). An unknown name has no effect.
		if ("n".equals(variable)) __n_canBeChanged__ = false;
		if ("reala".equals(variable)) __reala_canBeChanged__ = false;
		if ("ima".equals(variable)) __ima_canBeChanged__ = false;
		if ("realz".equals(variable)) __realz_canBeChanged__ = false;
		if ("imz".equals(variable)) __imz_canBeChanged__ = false;
		if ("realR".equals(variable)) __realR_canBeChanged__ = false;
		if ("imR".equals(variable)) __imR_canBeChanged__ = false;
		if ("reallimes".equals(variable)) __reallimes_canBeChanged__ = false;
		if ("imlimes".equals(variable)) __imlimes_canBeChanged__ = false;
	} //end of blockVariable

	/** Creates the view elements */
	private void createControl()
	{
		// An invisible 100 by 100 frame is registered under the name "_TOP_SECRET_", with
		// waitForReset set as on the main frame.
		addElement(new ControlFrame(), "_TOP_SECRET_")
			.setProperty("waitForReset", "true")
			.setProperty("visible", "false")
			.setProperty("background", "green")
			.setProperty("size", "100,100");
		// Main window: plots in the centre, the reset button along the south edge.
		Folge_und_Reihe = (Component) addElement(new ControlFrame(), "Folge_und_Reihe")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("exit", "true")
			.setProperty("onExit", "_model._onExit()")
			.setProperty("waitForReset", "true")
			.setProperty("title", _simulation.translateString("View.Folge_und_Reihe.title", "\"komplexe Exponentialreihe\""))
			.setProperty("layout", "border")
			.setProperty("visible", "true")
			.setProperty("location", "0,0")
			.setProperty("size", _simulation.translateString("View.Folge_und_Reihe.size", "\"776,490\""))
			.getObject();
		// One row of two plots: the terms on the left, the partial sums on the right.
		Koordinatenbereich = (JPanel) addElement(new ControlPanel(), "Koordinatenbereich")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "center")
			.setProperty("parent", "Folge_und_Reihe")
			.setProperty("layout", "GRID:1,2,0,0")
			.setProperty("borderType", "RAISED_BEVEL")
			.getObject();
		// Both axes are fixed from -3 to 3 with autoscale off and a square aspect, so the unit
		// circle is drawn round and the scale does not change as a is dragged.
		Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenbereich")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-3")
			.setProperty("maximumX", "3")
			.setProperty("minimumY", "-3")
			.setProperty("maximumY", "3")
			.setProperty("square", "true")
			.setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title", "\"komplexe Folge\""))
			.setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX", "\"Realteil zn\""))
			.setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY", "\"Imaginaerteil zn\""))
			.getObject();
		// The n terms z_i = a^i/i! at (realz[i], imz[i]).
		Folgeglieder = (ElementSet) addElement(new ControlParticleSet(), "Folgeglieder")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld1")
			.setProperty("elementnumber", "n")
			.setProperty("x", "realz")
			.setProperty("y", "imz")
			.setProperty("sizex", "0.08")
			.setProperty("sizey", "0.08")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLUE")
			.getObject();
		// The unit circle as a curve of 100 points over t from 0 to 2π; it is disabled, so it
		// cannot be picked or dragged.
		Einheitskreis_1 = (InteractivePoligon) addElement(new ControlAnalyticCurve(), "Einheitskreis_1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld1")
			.setProperty("points", "100")
			.setProperty("min", "0")
			.setProperty("max", "6.283185307179586")
			.setProperty("variable", "t")
			.setProperty("functionx", "cos(t)")
			.setProperty("functiony", "sin(t)")
			.setProperty("javaSyntax", "false")
			.setProperty("enabled", "false")
			.setProperty("color", "128,128,128")
			.getObject();
		// The complex number a; dragging it is the only way to change a, and recomputes the series.
		z = (InteractiveParticle) addElement(new ControlParticle(), "z")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld1")
			.setProperty("x", "reala")
			.setProperty("y", "ima")
			.setProperty("sizex", "0.2")
			.setProperty("sizey", "0.2")
			.setProperty("enabled", "true")
			.setProperty("dragaction", "_model._method_for_z_dragaction()")
			.setProperty("style", "ELLIPSE")
			.setProperty("secondaryColor", "BLACK")
			.setProperty("color", "RED")
			.getObject();
		// The first term z_0 = 1.
		z0 = (InteractiveParticle) addElement(new ControlParticle(), "z0")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld1")
			.setProperty("x", "%_model._method_for_z0_x()%")
			.setProperty("y", "%_model._method_for_z0_y()%")
			.setProperty("sizex", "0.15")
			.setProperty("sizey", "0.15")
			.setProperty("enabled", "false")
			.setProperty("style", "WHEEL")
			.setProperty("secondaryColor", "RED")
			.setProperty("color", "BLUE")
			.getObject();
		// The partial sums use a wider fixed window, -5 to 5 on both axes. A limit with a
		// coordinate beyond 5 lies outside it: for a = 2 the limit e^2 is about 7.39, so the arrow
		// head leaves the plot.
		Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenbereich")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-5")
			.setProperty("maximumX", "5")
			.setProperty("minimumY", "-5")
			.setProperty("maximumY", "5")
			.setProperty("square", "true")
			.setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title", "\"komplexe Reihe\""))
			.setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX", "\"Realteil Sn\""))
			.setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY", "\"Imaginaerteil Sn\""))
			.getObject();
		// The n partial sums S_i at (realR[i], imR[i]); they pile up at the limit e^a.
		Teilsummen_und_limes = (ElementSet) addElement(new ControlParticleSet(), "Teilsummen_und_limes")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld2")
			.setProperty("elementnumber", "n")
			.setProperty("x", "realR")
			.setProperty("y", "imR")
			.setProperty("sizex", "0.12")
			.setProperty("sizey", "0.12")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLUE")
			.getObject();
		// The same unit circle as in the left plot, for comparison with the partial sums.
		Einheitskreis_2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(), "Einheitskreis_2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld2")
			.setProperty("points", "100")
			.setProperty("min", "0")
			.setProperty("max", "6.283185307179586")
			.setProperty("variable", "t")
			.setProperty("functionx", "cos(t)")
			.setProperty("functiony", "sin(t)")
			.setProperty("javaSyntax", "false")
			.setProperty("enabled", "false")
			.setProperty("color", "128,128,128")
			.getObject();
		// The first partial sum S_0 = 1.
		Eins = (InteractiveParticle) addElement(new ControlParticle(), "Eins")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld2")
			.setProperty("x", "1")
			.setProperty("y", "0")
			.setProperty("sizex", "0.25")
			.setProperty("sizey", "0.25")
			.setProperty("enabled", "false")
			.setProperty("style", "WHEEL")
			.setProperty("secondaryColor", "RED")
			.setProperty("color", "BLUE")
			.getObject();
		// The limit e^a as an arrow from the origin, its head at (reallimes, imlimes).
		limes = (InteractiveArrow) addElement(new ControlArrow(), "limes")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld2")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("sizex", "reallimes")
			.setProperty("sizey", "imlimes")
			.setProperty("enabled", "false")
			.setProperty("enabledSecondary", "false")
			.setProperty("style", "ARROW")
			.setProperty("color", "RED")
			.setProperty("secondaryColor", "BLUE")
			.getObject();
		// A fixed black dot at the origin, where the limit arrow starts.
		Null = (InteractiveParticle) addElement(new ControlParticle(), "Null")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Koordinatenfeld2")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("sizex", "0.15")
			.setProperty("sizey", "0.15")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLACK")
			.getObject();
		// The south strip of the main frame; a centred flow layout holds the single reset button.
		Bedienbereich = (JPanel) addElement(new ControlPanel(), "Bedienbereich")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position", "south")
			.setProperty("parent", "Folge_und_Reihe")
			.setProperty("layout", "FLOW:center,0,0")
			.setProperty("borderType", "LOWERED_BEVEL")
			.getObject();
		// The button calls the model's reset action method; its label goes through translateString
		// like the titles.
		reset = (JButton) addElement(new ControlButton(), "reset")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent", "Bedienbereich")
			.setProperty("text", _simulation.translateString("View.reset.text", "\"reset\""))
			.setProperty("action", "_model._method_for_reset_action()")
			.setProperty("font", "Dialog,BOLD,12")
			.getObject();
	} //end of createControl

	/** Restores the fixed properties of the elements and unblocks all variables */
	public void reset()
	{
		// Only the constant properties set in createControl are restored here; parents, layouts,
		// actions and every property bound to a model variable are left alone, since the next
		// propagation sets those.
		getElement("Folge_und_Reihe")
			.setProperty("title", _simulation.translateString("View.Folge_und_Reihe.title", "\"komplexe Exponentialreihe\""))
			.setProperty("visible", "true");
		getElement("Koordinatenbereich")
			.setProperty("borderType", "RAISED_BEVEL");
		getElement("Koordinatenfeld1")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-3")
			.setProperty("maximumX", "3")
			.setProperty("minimumY", "-3")
			.setProperty("maximumY", "3")
			.setProperty("square", "true")
			.setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title", "\"komplexe Folge\""))
			.setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX", "\"Realteil zn\""))
			.setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY", "\"Imaginaerteil zn\""));
		getElement("Folgeglieder")
			.setProperty("sizex", "0.08")
			.setProperty("sizey", "0.08")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLUE");
		getElement("Einheitskreis_1")
			.setProperty("points", "100")
			.setProperty("min", "0")
			.setProperty("max", "6.283185307179586")
			.setProperty("variable", "t")
			.setProperty("functionx", "cos(t)")
			.setProperty("functiony", "sin(t)")
			.setProperty("javaSyntax", "false")
			.setProperty("enabled", "false")
			.setProperty("color", "128,128,128");
		// The position of z is not reset here because x and y are bound to reala and ima and
		// follow the model.
		getElement("z")
			.setProperty("sizex", "0.2")
			.setProperty("sizey", "0.2")
			.setProperty("enabled", "true")
			.setProperty("style", "ELLIPSE")
			.setProperty("secondaryColor", "BLACK")
			.setProperty("color", "RED");
		// The position of z0 comes from the model's methods through the %...% expressions, so only
		// its look is restored.
		getElement("z0")
			.setProperty("sizex", "0.15")
			.setProperty("sizey", "0.15")
			.setProperty("enabled", "false")
			.setProperty("style", "WHEEL")
			.setProperty("secondaryColor", "RED")
			.setProperty("color", "BLUE");
		getElement("Koordinatenfeld2")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "-5")
			.setProperty("maximumX", "5")
			.setProperty("minimumY", "-5")
			.setProperty("maximumY", "5")
			.setProperty("square", "true")
			.setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title", "\"komplexe Reihe\""))
			.setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX", "\"Realteil Sn\""))
			.setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY", "\"Imaginaerteil Sn\""));
		getElement("Teilsummen_und_limes")
			.setProperty("sizex", "0.12")
			.setProperty("sizey", "0.12")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLUE");
		getElement("Einheitskreis_2")
			.setProperty("points", "100")
			.setProperty("min", "0")
			.setProperty("max", "6.283185307179586")
			.setProperty("variable", "t")
			.setProperty("functionx", "cos(t)")
			.setProperty("functiony", "sin(t)")
			.setProperty("javaSyntax", "false")
			.setProperty("enabled", "false")
			.setProperty("color", "128,128,128");
		// For Eins the position is a constant, so it is restored along with size and style.
		getElement("Eins")
			.setProperty("x", "1")
			.setProperty("y", "0")
			.setProperty("sizex", "0.25")
			.setProperty("sizey", "0.25")
			.setProperty("enabled", "false")
			.setProperty("style", "WHEEL")
			.setProperty("secondaryColor", "RED")
			.setProperty("color", "BLUE");
		// sizex and sizey are left out because they are bound to reallimes and imlimes; only the
		// fixed origin and the style are restored.
		getElement("limes")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("enabled", "false")
			.setProperty("enabledSecondary", "false")
			.setProperty("style", "ARROW")
			.setProperty("color", "RED")
			.setProperty("secondaryColor", "BLUE");
		getElement("Null")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("sizex", "0.15")
			.setProperty("sizey", "0.15")
			.setProperty("enabled", "false")
			.setProperty("style", "ELLIPSE")
			.setProperty("color", "BLACK");
		getElement("Bedienbereich")
			.setProperty("borderType", "LOWERED_BEVEL");
		getElement("reset")
			.setProperty("text", _simulation.translateString("View.reset.text", "\"reset\""))
			.setProperty("font", "Dialog,BOLD,12");
		// All variables are unblocked before super.reset, so the next propagation pushes every
		// model value again.
		__n_canBeChanged__ = true;
		__reala_canBeChanged__ = true;
		__ima_canBeChanged__ = true;
		__realz_canBeChanged__ = true;
		__imz_canBeChanged__ = true;
		__realR_canBeChanged__ = true;
		__imR_canBeChanged__ = true;
		__reallimes_canBeChanged__ = true;
		__imlimes_canBeChanged__ = true;
		// Runs after all flags are true again, so whatever the base class triggers next can push
		// every model value, including ones that were blocked.
		super.reset();
	} //end of reset

} //end of class KomplexeExponentialreiheView
