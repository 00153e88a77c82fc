/*
 * Holds the state of an interactive display that plots one chosen formula y = f(x), with
 * parameters a and b, on three panels titled linear-linear, linear-logarithmic and
 * double-logarithmic. _common_initialization sets the look and feel, the library path and the
 * description pages before any model is built. Each constructor then creates a
 * Linear_LogSimulation, which builds the view and resets the model. _resetModel restores the field
 * defaults, and _initializeModel runs the enabled initialization pages, which fill two parallel
 * lists of formulas and descriptions. Choosing an entry in Auswahlliste calls changeFunction, and
 * the _method_for_ methods derive axis and panel bounds from max.
 */
package LanriVan.Funktionen.Linear_Log_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Linear_Log extends Model{

	public Linear_LogSimulation _simulation = null;
	public Linear_LogView _view = null;
	public Linear_Log _model = this;

	// HTML description pages, keyed by page name
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	public static void _addHtmlPageInfo(String pageName, String localeStr, String title, String link) {
		// Creates the set for a page name the first time that name is seen; a locale string that
		// LocaleItem does not recognize gives a null item, and the page is then dropped silently.
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
		if (pages==null) {
			pages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pages);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeStr);
		if (item!=null) pages.add(new HtmlPageInfo(item, title, link));
	}

	// Returns the page for the given locale, or the default one if there is no exact match
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
		// An unknown page name gives null; an exact locale match returns at once, otherwise the
		// default entry is returned, or null if there is none.
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
		if (pages==null) return null;
		HtmlPageInfo defaultInfo = null;
		for (HtmlPageInfo info : pages) {
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(item)) return info;
		}
		return defaultInfo;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
		return _getHtmlPageClassInfo(pageName, item);
	}

	public static String _getEjsModel() { return "/LanriVan/Funktionen/Linear_Log.xml"; }

	public static String _getModelDirectory() { return "LanriVan/Funktionen/"; }

	/**
	 * The applet area is 886 by 428 pixels.
	 */
	public static Dimension _getEjsAppletDimension() { return new Dimension(886, 428); }

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Always returns true. "-_lookAndFeel" uses up the next argument as its value. The
	 * decorate flags only matter when a look and feel is given.
	 */
	public static boolean _common_initialization(String[] _args) {
		String lookAndFeel = null;
		boolean decorated = true;
		if (_args!=null) for (int i=0; i<_args.length; i++) {
			// The i+1 bound means a trailing "-_lookAndFeel" with no value is ignored, so
			// {"-_lookAndFeel"} leaves lookAndFeel null.
			if (_args[i].equals("-_lookAndFeel") && i+1 < _args.length) lookAndFeel = _args[++i];
			else if (_args[i].equals("-_decorateWindows")) decorated = true;
			else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Funktionen/");
		boolean libraryPathSet = false;
		try {
			// Whether the property is set, missing or unreadable, the library path ends up set,
			// because the check of libraryPathSet below covers every case where this branch did not.
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
		} catch (Exception exc) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is then kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception exc) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// These three page names must match the ones the simulation passes to addDescriptionPage,
		// or the description panel finds no page for them.
		_addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Linear_Log_Intro 1.html");
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Linear_Log_Intro 2.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./Linear_Log_Intro 3.html");
		return true;
	}

	public static void main(String[] _args) {
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Linear_Log(_args);
	}

	public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
		if (!_common_initialization(_args)) return null;
		// Passing "plottingFrame" as the window name lets the frame's content be returned as an
		// embeddable component.
		Linear_Log __theModel = new Linear_Log("plottingFrame", _parentFrame, null, null, _args, true);
		// Only valid for the "plottingFrame" window name passed just above.
		return (JComponent) __theModel._getView().getComponent("plottingFrame");
	}

	/**
	 * Unlike the String[] constructor, this one passes false for autoplayBeforeReset, which
	 * changes only the order of setAutoplay and reset in the simulation.
	 */
	public Linear_Log() { this(null, null, null, null, null, false); }

	public Linear_Log(String[] _args) { this(null, null, null, null, _args, true); }

	public Linear_Log(String _windowName, Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplayBeforeReset) {
		__theArguments = _args;
		__theApplet = _anApplet;
		NumberFormat _format = NumberFormat.getInstance();
		if (_format instanceof DecimalFormat) {
			((DecimalFormat) _format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation constructor already stores itself and its view in this model and resets
		// it, so the two assignments here repeat that, and processArguments runs only once the
		// view exists.
		_simulation = new Linear_LogSimulation(this, _windowName, _frame, _codebase, _autoplayBeforeReset);
		_view = (Linear_LogView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }

	@Override
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	@Override
	public View _getView() { return _view; }

	@Override
	public Simulation _getSimulation() { return _simulation; }

	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	@Override
	public void _resetModel() {
		// Re-enables both initialization pages and restores the declared defaults; the two lists
		// and c keep their values.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		max=6.28;
		a=1.65585;
		b=0.45455;
		fTyp="";
		y_functions = "";
		description = "";
	}

	public void _initializeSolvers() { }

	@Override
	public void _initializeModel() {
		// The flag is cleared first and checked after each page, so a page that sets it skips the
		// later page and the solver setup.
		__shouldBreak = false;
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
		// The model has no time evolution; its state changes only through initialization and the
		// selection action.
		__shouldBreak = false;
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
	}

	@Override
	public void _freeMemory() {
		System.gc();
	}

	  //======================================
	  // Declarations
	  //======================================

	public double max=6.28;
	/**
	 * Parameters substituted for a and b in the formula strings; _initialization1 and
	 * changeFunction both set them back to 1.
	 */
	public double a=1.65585;
	public double b=0.45455;
	/**
	 * Declared but not read or written by any method in this class.
	 */
	public int c;
	/**
	 * Text of the selected description, compared against descriptionList to find the formula.
	 */
	public String fTyp="";
	/**
	 * Formula currently plotted, always one entry of y_functionList after initialization.
	 */
	public String y_functions = "";
	/**
	 * All descriptions joined with "; ", built by initFunctions.
	 */
	public String description = "";
	/**
	 * Kept parallel to descriptionList: the formula at index i belongs to the description at index
	 * i.
	 */
	public ArrayList <String> y_functionList;
	public ArrayList <String> descriptionList;

	/**
	 * Toggled through _setPageEnabled and set back to true by _resetModel.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	
	  //======================================
	  //Methods
	  //======================================

	static {
		// Runs at class load, so __htmlPagesMap exists before any static call to _addHtmlPageInfo.
		ToolForData.setTool (new ToolForDataFull());

		__translatorUtil = new TranslatorResourceUtil ("LanriVan.Funktionen.Linear_Log_pkg.Linear_Log");

		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
	public void _setPageEnabled(String pageName, boolean enabled){
		boolean found = false;
		// Each page name controls one flag; an unknown name changes nothing and prints a warning.
		if ("Init Page".equals(pageName)){ found = true; _isEnabled_initialization1 = enabled; }
		if ("html-start".equals(pageName)){ found = true; _isEnabled_initialization2 = enabled; }

		if (!found) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
	}
	 // Methods

	public void _initialization1() {

		// Overrides the reset values 1.65585 and 0.45455 with 1, and must build the lists before
		// initFunctions reads them, or that call finds null lists.
		a=1;
		b=1;
		Listen();
		initFunctions();

	}

	public void _initialization2() {




	}

	//Funktionen Listen
	public void Listen(){
		// New lists on every call keep repeated initialization from appending duplicate entries.
		descriptionList = new ArrayList <String>();
		y_functionList = new ArrayList <String>();
		//exponentielles Wachstum
		y_functionList.add("a*exp(b*x)");
		descriptionList.add("exponentielles Wachstum  e^x");

		//exponentielle Daempfung
		y_functionList.add("a*exp(-b*x)");
		descriptionList.add("exponentielle Daempfung  e^(-x)");

		//Potenz
		y_functionList.add("a*x^b");
		descriptionList.add("Potenzfunktion");

		//Sinus
		y_functionList.add("a*sin(b*x)");
		descriptionList.add("Sinus");

		//Sinuspotenz
		y_functionList.add("a*(sin(x))^b+2");
		descriptionList.add("Sinuspotenz");

		//Potenzsinus
		y_functionList.add("a*sin(x^b)+2");
		descriptionList.add("Potenzsinus");

		//Hyperbelsinus
		y_functionList.add("a*(exp(b*x)-exp(-b*x))/2");
		descriptionList.add("Hyperbelsinus");

		//Hyperbelcosinus
		y_functionList.add("a*(exp(b*x)+exp(-b*x))/2");
		descriptionList.add("Hyperbelcosinus");
	}

	//Fuellt Choice (Auswahlliste) mit null beginnend.
	public void initFunctions(){
		// The first entry is taken untrimmed and later ones are trimmed, giving e.g.
		// "exponentielles Wachstum  e^x; exponentielle Daempfung  e^(-x)"; an empty list would
		// make get(0) throw.
		String text = descriptionList.get(0);
		for (int j=1;j<descriptionList.size();j++){

			String item = descriptionList.get(j).trim();

			text = text +"; "+ item;

		}
		description= text;
		// Starts on the first formula, matching the first description in the list.
		y_functions=y_functionList.get(0);
	}


	public void changeFunction(){
		// Every new selection restarts both parameters at 1.
		this.a=1;
		this.b=1;

		    if (descriptionList!=null){
			    // trim only strips the ends of fTyp, so the inner double space in "exponentielles
			    // Wachstum  e^x" must still match; text not in the list gives -1, and get(-1) then
			    // throws IndexOutOfBoundsException.
			    int j = this.descriptionList.indexOf(this.fTyp.trim());
			    this.y_functions=y_functionList.get(j);
		    }


	}

    public double _method_for_plottingPanel1_minimumX() {
     	// With max = 6.28 the first panel starts at -6.28 on both axes.
     	return -max;
    }



    public double _method_for_plottingPanel1_minimumY() {

      return -max;
    }



    public double _method_for_y_achse_x() {

      return -max;
    }



    public double _method_for_y_achse_sizeX() {

      // Twice max, so the y axis element spans -max to max, 12.56 wide for max = 6.28.
      return 2*max;
    }



    public double _method_for_x_achse_y() {
    	
       	return -max;
      
    }



    public double _method_for_x_achse_sizeY() {
      	
        // max + 10, so for max = 6.28 the x axis element is 16.28 tall.
        return max+10;
    }



    public double _method_for_eins_x() {

      return -max;
    }



    public double _method_for_eins_sizeX() {

      return 2*max;
    }



    public double _method_for_plottingPanel2_minimumX() {

      return -max;
    }

    public void _method_for_Auswahlliste_action() {

      // Fired by the selection list after fTyp takes the new choice.
      changeFunction();
    }

}
