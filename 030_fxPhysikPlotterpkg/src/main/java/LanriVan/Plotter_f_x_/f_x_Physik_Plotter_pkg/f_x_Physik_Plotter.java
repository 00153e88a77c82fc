/*
 * Hosts an interactive function plotter: it keeps a table of preset formulas, and its evaluated
 * function `f` fills arrays with sample points, a first and second numerical derivative, and a
 * running Simpson integral over [-max, max]. Static setup (`_common_initialization`, HTML page
 * registration) runs before a model is built. The constructor creates the simulation and view. The
 * framework then calls `_resetModel` to reset fields and allocate arrays, `_initializeModel` to
 * load presets and fetch `f` from the view, and `_updateModel` to recompute `p_Faculty`. The
 * `_method_for_` methods back view bindings and actions, where parameter edits clear the `show`
 * flags and checkbox actions fill the derived arrays.
 */
package LanriVan.Plotter_f_x_.f_x_Physik_Plotter_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class f_x_Physik_Plotter extends Model {
	//===============================================================
	// References
	//===============================================================

	public f_x_Physik_PlotterSimulation _simulation = null;
	public f_x_Physik_PlotterView _view = null;
	public f_x_Physik_Plotter _model = this;

	/**
	 * Returns the entry whose locale equals `localeItem`; otherwise a default-locale entry (the
	 * last one met in set iteration order), or null when the key is unknown or has no default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(final String key, final LocaleItem localeItem) {
		final Set<HtmlPageInfo> set= __htmlPagesMap.get(key);
		if (set==null) return null;

		HtmlPageInfo info = null;
		final Iterator<HtmlPageInfo> it= set.iterator();
		while (it.hasNext()) {
			final HtmlPageInfo aux= it.next();
			if (aux.getLocaleItem().isDefaultItem()) info=aux;
			if (aux.getLocaleItem().equals(localeItem)) return aux;
		}
		return info;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(final String key, final LocaleItem localeItem) {
		return _getHtmlPageClassInfo(key, localeItem);
	}

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>> ();

	/**
	 * Creates the set for a key even when the locale code does not resolve, but adds an entry only
	 * when `LocaleItem.getLocaleItem` returns a non-null item.
	 */
	public static void _addHtmlPageInfo(final String key, final String localeCode, final String tabName, final String path) {
		Set<HtmlPageInfo> set= __htmlPagesMap.get(key);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(key, set);
		}
		final LocaleItem aux= LocaleItem.getLocaleItem(localeCode);
		if (aux!=null) set.add(new HtmlPageInfo(aux, tabName, path));
	}

	public static String _getEjsModel() {
		return "/LanriVan/Plotter_f(x)/f(x)Physik_Plotter.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Plotter_f(x)/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(698,822);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Always returns true. Callers still test the result, and `main` exits with -1 when it is
	 * false.
	 */
	public static boolean _common_initialization(final String[] args) {
		String lookAndFeelClassName= null;
		boolean decorateFrame= true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// `-_lookAndFeel` consumes the following argument as the class name and is ignored
				// when it is the last argument. When both decoration flags appear, the later one
				// wins.
				if (args[i].equals("-_lookAndFeel") && i+1 < args.length) {
					lookAndFeelClassName= args[++i];
				}
				else if (args[i].equals("-_decorateWindows")) {
					decorateFrame= true;
				}
				else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateFrame= false;
				}
			}
		}
		if (lookAndFeelClassName!=null)
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrame, lookAndFeelClassName);

		ResourceLoader.addSearchPath ("LanriVan/Plotter_f(x)/");
		boolean libraryPathSet = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary(
					"E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		}
		catch (final Exception exc) { libraryPathSet = false; }

		// A missing or non-numeric "screen" property makes `parseInt` throw, and the default
		// screen is then kept.
		try { EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty ("screen"))); }
		catch (final Exception exc) { /* Nothing to do */ }

		if (!libraryPathSet) Simulation.setPathToLibrary(
				"E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

        // Prepare the Html info
        _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./f_x_Physik_Plotter_Intro 1.html");
        _addHtmlPageInfo("Funktionen", "_default_", "Funktionen", "./f_x_Physik_Plotter_Intro 2.html");
        _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./f_x_Physik_Plotter_Intro 3.html");
        _addHtmlPageInfo("Autoren", "_default_", "Autoren", "./f_x_Physik_Plotter_Intro 4.html");
		return true;
	}

	public static void main(final String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}

        new f_x_Physik_Plotter(args);
	}

	public static JComponent getModelPane(final String[] args, final JFrame frame) {
		if (!_common_initialization(args)) return null;

	    // The "plottingFrame" window name makes the simulation build around that element, which is
	    // then returned as the embeddable component.
	    final f_x_Physik_Plotter model= new f_x_Physik_Plotter("plottingFrame", frame, null, null, args, true);
	    return (JComponent) model._getView().getComponent("plottingFrame");
	}

	public     f_x_Physik_Plotter() { this(null, null, null, null, null, false);}
	public     f_x_Physik_Plotter(final String[] args) { this(null, null, null, null, args, true); }

	/**
	 * Arguments and applet are stored before the simulation is created, because the simulation is
	 * built with `this` and may read them. `_view` is taken from the simulation, and
	 * `initFunctions` later depends on it being set.
	 */
	public     f_x_Physik_Plotter(final String _windowName, final Frame _parentFrame, final URL _codeBase, final LauncherApplet _applet, final String[] args, final boolean _autoplayBeforeReset) {

		__theArguments  = args;
		__theApplet     = _applet;

		final java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) {
			((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}

		_simulation = new f_x_Physik_PlotterSimulation(this, _windowName, _parentFrame, _codeBase, _autoplayBeforeReset);
		_view = (f_x_Physik_PlotterView)_simulation.getView();

	    _simulation.processArguments(args);
	}

	@Override
	public String _getClassEjsModel()  { return _getEjsModel(); }
	@Override
	public Set<String>  _getClassEjsResources() { return _getEjsResources(); }
	@Override
	public String _getClassModelDirectory()      { return _getModelDirectory(); }
	@Override
	public View _getView() { return _view; }
	@Override
	public Simulation _getSimulation() { return _simulation; }
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }


	/**
	 * Sample count: arrays hold n+1 entries, calculations fill indices 0..n-1, and only `I` uses
	 * index n.
	 */
	public int n = 500;
	public double max = 4.0;
	/**
	 * Spacing between samples, set by the calculate methods as 2*max/(n-1). n must exceed 1 to
	 * avoid dividing by zero.
	 */
	public double step;
	public double ya0 = 0.0;
	public double ymax = 4.0;
	public double a = 1.0;
	public double b = 1.0;
	public double c = 0;
	public int p = 1;
	public int p_Faculty;

	public double[] x;
	public double[] y;
	public double[] y1;
	public double[] y2;
	public double[] y_1;
	public double[] y_2;
	public double[] y_halb;
	public double[] y_ganz;
	public double[] A_1;
	public double[] A_2;
	public double[] I;
	public double[] deltaI;
	/**
	 * Divisor giving the derivative offset `epsilon` = step/m.
	 */
	public int m = 100;
	public double epsilon;
	public boolean showUKF=false;
	public boolean showABL1=false;
	public boolean showABL2=true;
	public boolean showINT=false;
	public String fTyp="";
	public String functions="";
	public String description="";

	/**
	 * These five lists run in parallel, and index i in each describes the same preset.
	 * `changeFunction` looks up all of them by the index found in `descriptionList`, so they must
	 * stay aligned.
	 */
	public ArrayList<String> functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> ymaxList;
	public ArrayList<Double> xmaxList;
	public ArrayList<Double> startwertList;
	public Function f;

	@Override
	public void _resetModel() {
	    _isEnabled_initialization1 = true;
	    _isEnabled_initialization2 = true;
	    _isEnabled_constraints1 = true;
		n = 500;
		max = 4.0;
		ya0 = 0.0;
		ymax = 4.0;
		a = 1.0;
		b = 1.0;
		c = 0;
		p = 1;
		// Size n+1 is needed because `calculate_I` writes `I[i+1]` for i up to n-1. The other
		// arrays share the size.
		x = new double[n+1];
		y = new double[n+1];
		y1 = new double[n+1];
		y2 = new double[n+1];
		y_1 = new double[n+1];
		y_2 = new double[n+1];
		y_halb = new double[n+1];
		y_ganz = new double[n+1];
		A_1 = new double[n+1];
		A_2 = new double[n+1];
		I = new double[n+1];
		deltaI = new double[n+1];
		m = 100;
		showUKF=false;
		showABL1=false;
		showABL2=true;
		showINT=false;
		fTyp="";
		functions="";
		description="";
	}

	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
	    __shouldBreak = false; // reset the break mechanism
	    if (_isEnabled_initialization1) _initialization1();
	    if (__shouldBreak) return;
	    if (_isEnabled_initialization2) _initialization2();
	    if (__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() { }

	@Override
	public void _resetSolvers() { }

	@Override
	public void _stepModel() {
	    __shouldBreak = false; // reset the break mechanism
	}

	@Override
	public void _updateModel() {
	    __shouldBreak = false; // reset the break mechanism
	    if (_isEnabled_constraints1) _constraints1();
	    if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		x = null;
		y = null;
		y1 = null;
		y2 = null;
		y_1 = null;
		y_2 = null;
		y_halb = null;
		y_ganz = null;
		A_1 = null;
		A_2 = null;
		I = null;
		deltaI = null;
		System.gc();
	}

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_.f_x_Physik_Plotter_pkg.f_x_Physik_Plotter");
	}

	private boolean   _isEnabled_initialization1   = true;
	private boolean   _isEnabled_initialization2   = true;
	private boolean   _isEnabled_constraints1 = true;

	/**
	 * Maps page names to enable flags. An unknown name only prints a warning and changes nothing.
	 */
	public void _setPageEnabled(final String pagePath, final boolean flag) {
		boolean found = false;
		if ("Init Page".equals (pagePath)) {
			found = true;
			_isEnabled_initialization1 = flag;
		}
		if ("html-start".equals (pagePath)) {
			found = true;
			_isEnabled_initialization2 = flag;
		}
		if ("Faculty".equals (pagePath)) {
			found = true;
			_isEnabled_constraints1 = flag;
		}
		if (!found) System.out.println ("_setPageEnabled() warning. Page not found: "+pagePath);
	}

	public void _initialization1() {
		a = 1;
		b = 1;
		c = 1;
		p = 1;
		Listen();
		initFunctions();
	}
	public void _initialization2() {
		// The description is shown from a separate thread after a 500 ms pause, so the
		// initializing thread is not held up.
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				try { Thread.sleep(500); } catch (Exception exc) {} ;
				_view.showDescription(true);
			}
		}).start();
	}
	/**
	 * Computes p! into an int. For example, p=4 gives 1*2*3*4 = 24, and p ≤ 1 leaves 1. Values of
	 * p above 12 exceed int range and wrap.
	 */
	public void _constraints1() {
		p_Faculty = 1;
		for (int i = 2; i < p+1; i++){
			p_Faculty = p_Faculty * i;
		}
	}
	public void Listen(){

		//Attribute
		functionList = new ArrayList<String>();
		descriptionList = new ArrayList<String>();
		ymaxList = new ArrayList<Double>();
		xmaxList = new ArrayList<Double>();
		startwertList = new ArrayList<Double>();

		//Listenelemente
		functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2)");
		descriptionList.add("normierte Gaussfunktion");
		ymaxList.add(1.2);
		xmaxList.add(4.0);
		startwertList.add(0.0);
		functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2) * (1 + random(c/5) - c/10)");
		descriptionList.add("Gauss + multipl. Stoerung");
		ymaxList.add(1.2);
		xmaxList.add(4.0);
		startwertList.add(0.0);
		functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2) + random(c/5) - c/10");
		descriptionList.add("Gauss + additive Stoerung");
		ymaxList.add(1.2);
		xmaxList.add(4.0);
		startwertList.add(0.0);
		// The Poisson entry divides by `p_Faculty`, which `_updateModel` keeps equal to p!.
		functionList.add("(x+10)^p * exp(-x-10) / p_Faculty");
		descriptionList.add("Poisson- Verteilung");
		ymaxList.add(1.1);
		xmaxList.add(10.0);
		startwertList.add(0.0);
		functionList.add("sin(b * x) * cos(c/5 * x)");
		descriptionList.add("Amplitudenmodulation");
		ymaxList.add(1.5);
		xmaxList.add(4*Math.PI);
		startwertList.add(0.0);
		functionList.add("sin(b * x + cos(c/5 * x))");
		descriptionList.add("Phasenmodulation");
		ymaxList.add(1.5);
		xmaxList.add(4*Math.PI);
		startwertList.add(0.0);
		functionList.add("sin(b * x * cos(c/5 * x))");
		descriptionList.add("Frequenzmodulation");
		ymaxList.add(1.5);
		xmaxList.add(4*Math.PI);
		startwertList.add(0.0);
		functionList.add("sqrt(1 - x^2)");
		descriptionList.add("Relativitaetstheorie (Laenge)");
		ymaxList.add(1.6);
		xmaxList.add(2.0);
		startwertList.add(0.0);
		functionList.add("1 / sqrt(1 - x^2)");
		descriptionList.add("Relativitaetstheorie (Masse)");
		ymaxList.add(4.0);
		xmaxList.add(2.0);
		startwertList.add(0.0);
		functionList.add("a * 23340 / (x+2)^5 / (exp(8.958 / ((x +2)* b)) - 1)");
		descriptionList.add("Plancksches Strahlungsgesetz");
		ymaxList.add(20.0);
		xmaxList.add(2.0);
		startwertList.add(0.0);
	}

	/**
	 * Builds the "; "-joined list of preset names (only entries after the first are trimmed) and
	 * selects preset 0. It then fetches `f` from the view's "x_function" element, so `_view` must
	 * already exist.
	 */
	public void initFunctions(){
		String s = descriptionList.get(0);
		for (int i = 1; i < descriptionList.size(); i++) {
			s = s + "; " + descriptionList.get(i).trim();
		}
		description = s;
		functions = functionList.get(0);
		max = xmaxList.get(0);
		ymax = ymaxList.get(0);
		ya0 = startwertList.get(0);
		f = _view.getFunction("x_function", "function");
		noOption();
	}

	/**
	 * Resets the parameters, then selects the preset whose description equals the trimmed `fTyp`.
	 * A name not in the list gives index -1, and `get` then throws. `functions` is updated before
	 * `f` is fetched again.
	 */
	public void changeFunction(){
		a = 1;
		b = 1;
		c = 1;
		p = 1;
		// n returns to 500 without reallocating arrays. They stay valid only while their length is
		// still n+1.
		n = 500;
		noOption();
		int index = descriptionList.indexOf(fTyp.trim());
		max = xmaxList.get(index);
		ymax = ymaxList.get(index);
		ya0 = startwertList.get(index);
		functions = functionList.get(index);
		f = _view.getFunction("x_function", "function");
	}
	/**
	 * Fills x over [-max, max] and takes central differences (f(x+ε) - f(x-ε)) / 2ε. With max=4,
	 * n=500 and m=100: step = 8/499 ≈ 0.01603, ε ≈ 0.0001603, x[0] = -4 and x[499] = 4.
	 */
	public void calculateA_1(){
		step = 2*max/(n-1);

		// central difference quotient
		epsilon = step/m;
		for (int i = 0; i < n; i++)
		{
			x[i] = -max + step * i;
			y[i] = f.eval(x[i]);
			y1[i] = f.eval(x[i] + epsilon);
			y_1[i] = f.eval(x[i] - epsilon);
			A_1[i] = (y1[i] - y_1[i])/ (2 * epsilon);
		}
	}
	/**
	 * Uses the second difference with spacing 2ε: (f(x+2ε) + f(x-2ε) - 2f(x)) / (2ε)², which
	 * matches the 4ε² denominator.
	 */
	public void calculateA_2(){
		step = 2*max/(n-1);
		epsilon = step/m;
		for (int i = 0; i < n; i++){
			x[i]= -max + step*i;
			y[i] = f.eval(x[i]);
			y1[i] = f.eval(x[i] + epsilon);
			y2[i] = f.eval(x[i] + 2 * epsilon);
			y_1[i] = f.eval(x[i] - epsilon);
			y_2[i] = f.eval(x[i] - 2 * epsilon);
			A_2[i] = (y2[i] + y_2[i] - 2 * y[i]) / (4 * epsilon * epsilon);
		}
	}
	/**
	 * Applies Simpson's rule on each interval [x, x+step] using its midpoint. `I[i+1]` then holds
	 * ya0 plus the integral from -max to x[i]+step. For n=500 the last value, `I[500]`, extends
	 * one step past max.
	 */
	public void calculate_I(){
		step = 2*max/(n-1);

		// Simpson's rule per interval, accumulated from the start value ya0
		for (int i = 0; i < n; i++){
			x[i]=-max + step * i;
			y[i] = f.eval(x[i]);
			y_halb[i] = f.eval(x[i] + step/2);
			y_ganz[i] = f.eval(x[i] + step);
			deltaI[i] = step/6 * (y[i] + 4 * y_halb[i] + y_ganz[i]);
			I[0] = ya0;
			I[i+1] = I[i] + deltaI[i];
		}
	}
	/**
	 * Clears all four display flags. Parameter and range actions call this, so derived curves stay
	 * hidden until a checkbox recomputes them with the current values.
	 */
	public void noOption(){
		showUKF=false;
		showABL1=false;
		showABL2=false;
		showINT=false;
	}
	public double _method_for_Koordinatensystem_minimumX() {
		return -max;
	}
	public double _method_for_Koordinatensystem_minimumY() {
		return -ymax;
	}
	public double _method_for_Funktion3_min() {
		return -max;
	}
	public double _method_for_Umkehrfunktion_min() {
		return -max;
	}
	public double _method_for_Winkelhalbierende_min() {
		return -max;
	}
	/**
	 * Places the x-axis label near the right end, for example max=4 gives 3.6.
	 */
	public double _method_for_x_x() {
		return max*0.9;
	}
	public double _method_for_x_y() {
		return ymax*0.05;
	}
	public double _method_for_x_sizeX() {
		return max/30;
	}
	public double _method_for_x_sizeY() {
		return ymax/30;
	}
	public double _method_for_y_x() {
		return max*0.11;
	}
	public double _method_for_y_y() {
		return ymax*0.9;
	}
	public double _method_for_y_sizeX() {
		return max/5;
	}
	public double _method_for_y_sizeY() {
		return ymax/20;
	}
	public void _method_for_comboBoxFunktion_action() {
		changeFunction();
	}
	public void _method_for_x_function_action() {
		noOption();
	}
	public void _method_for_SliderA_pressaction() {
		noOption();
	}
	public void _method_for_SliderB_pressaction() {
		noOption();
	}
	public void _method_for_SliderC_pressaction() {
		noOption();
	}
	public void _method_for_SliderP_pressaction() {
		noOption();
	}
	/**
	 * Derived arrays are computed only when their checkbox is switched on, using `f` and the
	 * current max, n and m.
	 */
	public void _method_for_checkBoxAbleitung_actionon() {
		calculateA_1();
	}
	public void _method_for_checkBoxAbleitung2_actionon() {
		calculateA_2();
	}
	public void _method_for_checkBoxIntegral_actionon() {
		calculate_I();
	}
	public void _method_for_xmaxField_action() {
		noOption();
	}
	public void _method_for_ymaxField_action() {
		noOption();
	}
	public void _method_for_y0Field_action() {
		noOption();
	}
}
