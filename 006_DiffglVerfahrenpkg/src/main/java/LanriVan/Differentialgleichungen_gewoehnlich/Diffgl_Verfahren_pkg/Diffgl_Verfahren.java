/*
 * Computes three numeric solutions of y' = y on [0, Bereich] with n points, starting from
 * Anfangswert: Euler, Heun and classic fourth-order Runge-Kutta. For each method it also computes
 * the relative error at every point against the exact curve Anfangswert·e^x. All results come from
 * the initialization pages that _initializeModel runs after _resetModel has allocated the arrays,
 * so stepping adds nothing. Static helpers parse launch arguments, set resource and library paths,
 * and keep a shared registry of HTML description pages. The view callbacks at the end derive plot
 * bounds from Bereich and from the final Euler error a, and report the final Runge-Kutta error.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Diffgl_Verfahren extends Model {

	public Diffgl_VerfahrenSimulation _simulation = null;
	public Diffgl_VerfahrenView _view = null;
	public Diffgl_Verfahren _model = this;

//--------------------------- Model Information -----------------------------

	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * Registers an HTML description page under its public name, creating the set for that name on
	 * first use. The page is dropped without notice when localeName yields no LocaleItem. The map
	 * is static, so registrations from the applet and from _common_initialization go into one
	 * shared registry.
	 */
	public static void _addHtmlPageInfo(String publicName, String localeName, String name, String fileName) {
		Set<HtmlPageInfo> modelPages = __htmlPagesMap.get(publicName);
		if (modelPages == null) {
			modelPages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(publicName, modelPages);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		if (item != null)
			modelPages.add(new HtmlPageInfo(item, name, fileName));
	}

	/**
	 * Returns the first page whose locale equals item. Failing that, it returns the last
	 * default-locale page met during iteration, or null when the name was never registered or has
	 * neither a match nor a default. Because the sets are HashSets, which default wins among
	 * several depends on iteration order.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String publicName, LocaleItem item) {
		Set<HtmlPageInfo> modelPages = __htmlPagesMap.get(publicName);
		if (modelPages == null)
			return null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo pageInfo : modelPages) {
			if (pageInfo.getLocaleItem().isDefaultItem())
				defaultPage = pageInfo;
			if (pageInfo.getLocaleItem().equals(item))
				return pageInfo;
		}
		return defaultPage;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String publicName, LocaleItem item) {
		return _getHtmlPageClassInfo(publicName, item);
	}

	static public String _getEjsModel () {
		return "/LanriVan/Differentialgleichungen_gewoehnlich/Diffgl_Verfahren.xml";
	}
  
	static public String _getModelDirectory () {
		return "LanriVan/Differentialgleichungen_gewoehnlich/";
	}

	static public java.awt.Dimension _getEjsAppletDimension () {
		return new java.awt.Dimension(615,520);
	}

	static public Set<String> _getEjsResources () {
		// No resources
		java.util.Set<String> list = new HashSet<String>();
					return list;
	}
  
	public String _getClassEjsModel () {
		return _getEjsModel();
	}

	public Set<String> _getClassEjsResources () {
		return _getEjsResources();
	}

	public String _getClassModelDirectory () {
		return _getModelDirectory();
	}

	/**
	 * Prepares the runtime before any model is built. "-_lookAndFeel" takes the next argument as
	 * its value and is ignored when it is the last argument; the decoration flags matter only when
	 * a look and feel is given. It then adds the model directory as a search path, sets the
	 * library path, optionally picks a screen and registers the six description pages. It returns
	 * true in every case.
	 */
	static public boolean _common_initialization (String [] _theArguments) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (_theArguments != null) {
			for (int i=0; i < _theArguments.length; i++) {
				if (_theArguments[i].equals("-_lookAndFeel") && i+1 < _theArguments.length) {
					_lookAndFeel = _theArguments[++i];
				}
				else if ( _theArguments[i].equals("-_decorateWindows") ) {
					_decorateWindows = true;
				}
				else if ( _theArguments[i].equals("-_doNotDecorateWindows") ) {
					_decorateWindows = false;
				}
			}
		}
		if (_lookAndFeel  != null)
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		String _modelDirectory = "LanriVan/Differentialgleichungen_gewoehnlich/";
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_modelDirectory);
		String _pathToUse = "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/";
		boolean _libraryPathSet = false;
		// The library path is set here when the osp_ejs property exists; if that call throws, the
		// flag stays false and the check after the screen lookup sets the same path again.
		try {
			String _ejsProperty = System.getProperty("osp_ejs");
			if (_ejsProperty != null) {
				_pathToUse = "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/";
				Simulation.setPathToLibrary(_pathToUse);
				_libraryPathSet = true;
			}
		}
		catch (Exception _exc) { _libraryPathSet = false; }
		try { // to get the screen to show the main frame
			// With no "screen" property, parseInt(null) throws NumberFormatException, which the
			// empty catch swallows, leaving the default screen unchanged.
			String _var = System.getProperty("screen");
			int _num = Integer.parseInt(_var);
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(_num);
		}
		catch (Exception _exc) {}
		if (!_libraryPathSet) Simulation.setPathToLibrary(_pathToUse);
			// These are the same six public names the simulation passes to addDescriptionPage, all
			// under the default locale, so _getHtmlPageClassInfo falls back to them for any
			// requested locale.
			_addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Diffgl_Verfahren_Intro 1.html");
			_addHtmlPageInfo("Codebeschreibung", "_default_", "Codebeschreibung", "./Diffgl_Verfahren_Intro 2.html");
			_addHtmlPageInfo("Euler & Heun_Codebeschreibung", "_default_", "Euler & Heun_Codebeschreibung", "./Diffgl_Verfahren_Intro 3.html");
			_addHtmlPageInfo("Runge-Kutta_Codebeschreibung", "_default_", "Runge-Kutta_Codebeschreibung", "./Diffgl_Verfahren_Intro 4.html");
			_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Diffgl_Verfahren_Intro 5.html");
			_addHtmlPageInfo("Authors", "_default_", "Authors", "./Diffgl_Verfahren_Intro 6.html");

		return true;
	}
  
	/**
	 * On a failed initialization it exits with -1, except in launcher mode, where it only returns
	 * so the host keeps running.
	 */
	static public void main (String[] _theArguments) {
		if (!_common_initialization(_theArguments)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode())
				return;
			System.exit(-1);
		}
		new Diffgl_Verfahren(_theArguments);
	}

	/**
	 * Builds the model with its main window "plottingFrame" inside the given frame and returns
	 * that view component, or null when initialization fails.
	 */
	static public javax.swing.JComponent getModelPane (String[] _theArguments, javax.swing.JFrame frame) {
		if (!_common_initialization(_theArguments))
			return null;
		Diffgl_Verfahren _model = new Diffgl_Verfahren("plottingFrame", frame, null, null, _theArguments, true);
		javax.swing.JComponent pane = (javax.swing.JComponent) _model._getView().getComponent("plottingFrame");
		return pane;
	}

	public Diffgl_Verfahren () {
		this(null, null, null, null, null, false);
	}

	public Diffgl_Verfahren (String[] _theArguments) {
		this(null, null, null, null, _theArguments, true);
	}

	/**
	 * Stores the arguments and applet, then builds the simulation, which itself creates the view
	 * and sets _simulation and _view. Only then is the view read back and the arguments processed
	 * by the simulation.
	 */
	public Diffgl_Verfahren (String _windowName, java.awt.Frame _frame, java.net.URL _url, org.colos.ejs.library.LauncherApplet _applet, String [] _args, boolean _autoplayBeforeReset) {
		__theArguments = _args;
		__theApplet = _applet;
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		if (format instanceof java.text.DecimalFormat)
			((java.text.DecimalFormat) format).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new Diffgl_VerfahrenSimulation(this,_windowName, _frame, _url, _autoplayBeforeReset);
		_view = (Diffgl_VerfahrenView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public View _getView () {
		return _view;
	}

	public Simulation _getSimulation () {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay () {
		return 1;
	}

	/**
	 * Restores the defaults, re-enables all four pages and allocates every result array with
	 * length n, so the pages can index 0 to n-1. New arrays hold zeros, so index 0 of FE, FH and
	 * FRK stays 0, which is the error at x = 0.
	 */
	public void _resetModel () {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_initialization4 = true;
		Anfangswert = 1.0;
		Bereich = 2.0;
		n = 200;
		xE = new double[n];
		yE = new double[n];
		AbleitungE = new double[n];
		FE = new double[n];
		xH = new double[n];
		yH = new double[n];
		yH_a = new double[n];
		AbleitungH_a = new double[n];
		AbleitungH_b = new double[n];
		FH = new double[n];
		xRK = new double[n];
		yRK = new double[n];
		AbleitungRK = new double[n];
		y_a = new double[n];
		y_b = new double[n];
		y_c = new double[n];
		Ableitung_a = new double[n];
		Ableitung_b = new double[n];
		Ableitung_c = new double[n];
		FRK = new double[n];
	}

	public void _initializeSolvers() {
	} //end of _initializeSolvers method
  
	/**
	 * Runs the Euler, Heun, Runge-Kutta and description pages in that order, each only if enabled,
	 * and stops early once __shouldBreak is set.
	 */
	public void _initializeModel () {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		if (_isEnabled_initialization3) _initialization3();
		if (__shouldBreak) return;
		if (_isEnabled_initialization4) _initialization4();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	} //end of _automaticResetSolvers method
  
	public void _resetSolvers() {
	} //end of _resetSolvers method
  
	/**
	 * There is no time evolution, because every curve is computed during initialization, so a step
	 * only clears the break flag.
	 */
	public void _stepModel () {
		__shouldBreak = false;
	}

	public void _updateModel () {
		__shouldBreak = false;
	}
  
	/**
	 * Drops all twenty result arrays and requests garbage collection; _resetModel must allocate
	 * them again before any page runs.
	 */
	public void _freeMemory () {
		xE = null;
		yE = null;
		AbleitungE = null;
		FE = null;
		xH = null;
		yH = null;
		yH_a = null;
		AbleitungH_a = null;
		AbleitungH_b = null;
		FH = null;
		xRK = null;
		yRK = null;
		AbleitungRK = null;
		y_a = null;
		y_b = null;
		y_c = null;
		Ableitung_a = null;
		Ableitung_b = null;
		Ableitung_c = null;
		FRK = null;
		System.gc();
	}

//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
//------------------------- EJS added code -----------------------------------
//----------------------------------------------------------------------------
//----------------------------------------------------------------------------


//---------------------------- Static Code in the Program ----------------------------

	static {
		// Runs once at class load: installs the full data tool and the translation resources keyed
		// by this class's qualified name.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg.Diffgl_Verfahren");
	}

//--------------------------------- Variables ----------------------------------

	/** Variable "Anfangswert" of type double */
	public double Anfangswert = 1.0;
	/** Variable "Bereich" of type double */
	public double Bereich = 2.0;
	/** Variable "n" of type int */
	public int n = 200;
	/** Variable "delta" of type double */
	public double delta;
	/** Variable "xE" of type double[] */
	public double[] xE;
	/** Variable "yE" of type double[] */
	public double[] yE;
	/** Variable "AbleitungE" of type double[] */
	public double[] AbleitungE;
	/** Variable "FE" of type double[] */
	public double[] FE;
	/** Variable "a" of type double */
	public double a;
	/** Variable "xH" of type double[] */
	public double[] xH;
	/** Variable "yH" of type double[] */
	public double[] yH;
	/** Variable "yH_a" of type double[] */
	public double[] yH_a;
	/** Variable "AbleitungH_a" of type double[] */
	public double[] AbleitungH_a;
	/** Variable "AbleitungH_b" of type double[] */
	public double[] AbleitungH_b;
	/** Variable "FH" of type double[] */
	public double[] FH;
	/** Variable "xRK" of type double[] */
	public double[] xRK;
	/** Variable "yRK" of type double[] */
	public double[] yRK;
	/** Variable "AbleitungRK" of type double[] */
	public double[] AbleitungRK;
	/** Variable "y_a" of type double[] */
	public double[] y_a;
	/** Variable "y_b" of type double[] */
	public double[] y_b;
	/** Variable "y_c" of type double[] */
	public double[] y_c;
	/** Variable "Ableitung_a" of type double[] */
	public double[] Ableitung_a;
	/** Variable "Ableitung_b" of type double[] */
	public double[] Ableitung_b;
	/** Variable "Ableitung_c" of type double[] */
	public double[] Ableitung_c;
	/** Variable "FRK" of type double[] */
	public double[] FRK;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_initialization4 = true;
	/**
	 * Each name is checked on its own; an unknown name only prints a warning. A change takes
	 * effect on the next _initializeModel run, and _resetModel sets all four flags back to true.
	 */
	public void _setPageEnabled (String _name, boolean _value) {
		boolean _found = false;
		if ("Euler".equals(_name)) {
				_found = true;
				_isEnabled_initialization1 = _value;
		}
		if ("Heun".equals(_name)) {
				_found = true;
				_isEnabled_initialization2 = _value;
		}
		if ("Runge-Kutta".equals(_name)) {
				_found = true;
				_isEnabled_initialization3 = _value;
		}
		if ("html-start".equals(_name)) {
				_found = true;
				_isEnabled_initialization4 = _value;
		}
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
	}

	/**
	 * Euler step: add delta times the slope at the previous point, where the slope equals y. FE[i]
	 * is the relative error against Anfangswert·e^x. Example with n = 5 and Bereich = 2: delta =
	 * 0.5, yE[1] = 1 + 0.5·1 = 1.5, exact 1.6487, FE[1] ≈ 0.090. Needs n of at least 2 for a
	 * finite delta; with Anfangswert 0 the errors become 0/0, which is NaN.
	 */
	public void _initialization1 () {
		delta = Bereich/(n-1);    //schrittweite
		xE[0]=0;
		yE[0]=Anfangswert;
		AbleitungE[0]=yE[0];
		for (int i=1;i<n;i++)    //euler
	    {
	        xE[i]=xE[i-1]+delta;
	        yE[i]=yE[i-1]+delta*AbleitungE[i-1];
	         AbleitungE[i]=yE[i];
	        FE[i]=(Anfangswert*Math.exp(xE[i])-yE[i])/(Anfangswert*Math.exp(xE[i]));
           }
          // a is the final Euler error, and the error plot scales its y-axis and marker sizes from
          // it; only this page sets a, so with the page disabled a keeps its previous value.
          a=FE[n-1];
	}
	/**
	 * Heun: the predictor yH_a takes a full Euler step, then yH uses the mean of the slope at the
	 * start (AbleitungH_a) and at the predicted point (AbleitungH_b). With delta = 0.5 from 1:
	 * predictor 1.5, yH[1] = 1 + 0.25·(1 + 1.5) = 1.625, against the exact 1.6487.
	 */
	public void _initialization2 () {
		delta=Bereich/(n-1);    //schrittweite
		xH[0]=0;
		yH[0]=Anfangswert;
		AbleitungH_a[0]=yH[0];
		for (int i=1;i<n;i++)    //heun
	    {
	        xH[i]=xH[i-1]+delta;
	        yH_a[i]=yH[i-1]+delta*(AbleitungH_a[i-1]);
	        AbleitungH_b[i]=yH_a[i];
	        yH[i]=yH[i-1]+delta/2*(AbleitungH_a[i-1]+AbleitungH_b[i]);
	        AbleitungH_a[i]=yH[i];
	        FH[i]=(Anfangswert*Math.exp(xH[i])-yH[i])/(Anfangswert*Math.exp(xH[i]));
	       }
	}
	/**
	 * Fourth-order Runge-Kutta: two half-step estimates and one full-step estimate, each built on
	 * the previous estimate's slope, combined with weights 1, 2, 2, 1 over 6. With delta = 0.5
	 * from 1: y_a = 1.25, y_b = 1.3125, y_c = 1.65625, yRK[1] = 1 + (0.5/6)·7.78125 ≈ 1.64844,
	 * relative error ≈ 0.00017.
	 */
	public void _initialization3 () {
		delta=Bereich/(n-1);    //schrittweite
		xRK[0]=0;
		yRK[0]=Anfangswert;
		AbleitungRK[0]=yRK[0];
		for (int i=1;i<n;i++)    //Runge-Kutta
	    {
	        y_a[i]=yRK[i-1]+delta/2*(AbleitungRK[i-1]);
            Ableitung_a[i]=y_a[i];
            y_b[i]=yRK[i-1]+delta/2*(Ableitung_a[i]);
            Ableitung_b[i]=y_b[i];
            y_c[i]=yRK[i-1]+delta*(Ableitung_b[i]);
            Ableitung_c[i]=y_c[i];
            yRK[i]=yRK[i-1]+delta/6*(AbleitungRK[i-1]+2*Ableitung_a[i]+2*Ableitung_b[i]+Ableitung_c[i]);
            // x is advanced after yRK here, but the update does not read xRK[i], so the order does
            // not change the results.
            xRK[i]=xRK[i-1]+delta;
            AbleitungRK[i]=yRK[i];
            FRK[i]=(Anfangswert*Math.exp(xRK[i])-yRK[i])/(Anfangswert*Math.exp(xRK[i]));
	        }
	}
	/**
	 * Starts a thread that waits 500 ms and then shows the description window, so initialization
	 * does not wait for it; an interrupted sleep is swallowed and the window is still shown.
	 */
	public void _initialization4 () {
		  new Thread(
					new Runnable() { public void run() {
						try { Thread.sleep(500); } catch(Exception exc) {}
						_view.showDescription(true);
					}
				}).start();
	}
	/**
	 * Sets the interval count back to 5 and the initial value to 1.0, keeps Bereich, then
	 * reinitializes so every curve is recomputed.
	 */
	public void zurueck () {
			n=5;
			Anfangswert =1.0;
			_initialize();
	}
	/**
	 * Extends the x-axis 5% past Bereich, for example to 2.1 when Bereich is 2.
	 */
	public double _method_for_plottingPanel_maximumX () {
		return Bereich * 1.05;
	}
	public void _method_for_zurueck_action () {
			zurueck();
	}
	/**
	 * Both slider drags rerun the whole initialization, so the curves follow each drag.
	 */
	public void _method_for_Intervallzahl_dragaction () {
			_initialize();
	}
	public void _method_for_Anfangswert2_dragaction () {
			_initialize();
	}
	/**
	 * Final Runge-Kutta relative error, read at index n-1.
	 */
	public double _method_for_field_variable () {
		return FRK[n-1];
	}
	/**
	 * The top of the error axis is 10% above the final Euler error a; the three marker heights
	 * below are 2% of a, so they scale together with that axis.
	 */
	public double _method_for_plottingPanel2_maximumY () {
		return a*1.1;
	}
	public double _method_for_Euler2_sizeY () {
		return a*0.02;
	}
	public double _method_for_Heun2_sizeY () {
		return a*0.02;
	}
	public double _method_for_Runge_Kutta2_sizeY () {
		return a*0.02;
	}
} // end of class Diffgl_Verfahren
