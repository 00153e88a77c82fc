package LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg;

import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for the complex exponential series: builds the terms a^i/i! and their partial sums for a
 * complex a, and their limit e^a.
 */
public class KomplexeExponentialreihe extends Model
{
	/** Constructor KomplexeExponentialreihe */
	public KomplexeExponentialreihe(String[] args)
	{
		// Command-line entry: passes the arguments through; autoplay is switched off before the reset.
		this(null, null, null, null, args, true);
	}

	/** Constructor KomplexeExponentialreihe */
	public KomplexeExponentialreihe()
	{
		this(null, null, null, null, null, false);
	}

	/** Constructor KomplexeExponentialreihe */
	public KomplexeExponentialreihe(String _windowName, Frame _frame, java.net.URL _codeBase
																	, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset)
	{
		// Stored before the simulation is built, because the Simulation constructor calls back
		// into this model.
		__theArguments = _arguments;
		__theApplet = _applet;
		java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
		if (_numberFormat instanceof java.text.DecimalFormat)
			{
				((java.text.DecimalFormat) _numberFormat)
					.getDecimalFormatSymbols().setDecimalSeparator('.');
			}

		// The Simulation constructor already writes itself and the new view into this model's
		// _simulation and _view fields. Those fields are therefore set while it is still running.
		_simulation = new KomplexeExponentialreiheSimulation(this, _windowName, _frame,
																 _codeBase, _autoplayBeforeReset);
		_view							 = (KomplexeExponentialreiheView) (_simulation.getView());
		_simulation.processArguments(_arguments);
	}

	/** The simulation */
	public KomplexeExponentialreiheSimulation _simulation = null;

	/** The view */
	public KomplexeExponentialreiheView _view = null;

	/** Cache the top-level model */
	public KomplexeExponentialreihe _model = this;

	/** The html page map */
	private static java.util.Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();


	/** Add an Html file to the model */
	 public static void _addHtmlPageInfo(String name, String locale, String title, String fileName)
	{
		// A name's set is created even when the locale is later rejected, so a known name can map
		// to an empty set.
		Set<HtmlPageInfo> infos = __htmlPagesMap.get(name);

		if (infos==null)
			{
				infos = new HashSet<HtmlPageInfo>();
				__htmlPagesMap.put(name, infos);
			}

		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);

		// Unknown locales are dropped silently.
		if (localeItem!=null)
			infos.add(new HtmlPageInfo(localeItem, title, fileName));
	}

	/** Get the reference to an Html file */
	 public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale)
	{
		Set<HtmlPageInfo> infos = __htmlPagesMap.get(name);

		if (infos==null) return null;

		HtmlPageInfo theDefault = null;

		// An exact locale match returns at once. Otherwise the default-locale entry is returned,
		// or null if there is none. Which default is kept depends on the hash-set order if there
		// are several.
		for (HtmlPageInfo info : infos)
			{
				if (info.getLocaleItem().isDefaultItem()) theDefault = info;

				if (info.getLocaleItem().equals(locale)) return info;
			}

		return theDefault;
	}

	/** Get the reference to an Html file */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale)
	{
		return _getHtmlPageClassInfo(name, locale);
	}

	/** Gets the name of the EJS model (XML file) that generated the simulation.  Overwrites ejs.Model to return the right name */
	public static String _getEjsModel()
	{
		return "/LanriVan/Reihen_(Zahlen)/KomplexeExponentialreihe.xml";
	}

	/** Gets the directory where the model is located on the server, or from which it was loaded.  Overwrites ejs.Model to return the right name */
	public static String _getModelDirectory()
	{
		return "LanriVan/Reihen_(Zahlen)/";
	}

	/** Gets the dimensions of the applet. */
	public static java.awt.Dimension _getEjsAppletDimension()
	{
		return new java.awt.Dimension(776, 513);
	}

	/** Gets the set of resources dumped into the Jar file.  Overwrites ejs.Model to return the right set */
	public static java.util.Set<String> _getEjsResources()
	{
		return new HashSet<String>();
	}

	/** The common initialization steps to be performed before creating an instance */
	public static boolean _common_initialization(String[] args)
	{
		String _lookAndFeel = null;
		boolean _decorated	= true;
		if (args!=null)
			{
				for (int i=0; i<args.length; i++)
					{
						// "-_lookAndFeel" consumes the following argument as its value.
						if (args[i].equals("-_lookAndFeel") && i+1 < args.length)
							{
								_lookAndFeel = args[++i];
							}
						else if (args[i].equals("-_decorateWindows"))
							{
								_decorated = true;
							}
						else if (args[i].equals("-_doNotDecorateWindows"))
							{
								_decorated = false;
							}
					}
			}

		// The decoration flags only take effect together with a look-and-feel.
		if (_lookAndFeel!=null)
			{
				org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorated, _lookAndFeel);
			}

		ResourceLoader.addSearchPath(_getModelDirectory());

// determine the path to "config" folder
		int			libraryPathSet					= 0;

		try
			{
				if (System.getProperty("osp_ejs")!=null)
					{	// if this property exists, then obviously you are running EJS
						Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
						libraryPathSet = 1;
					}
			}
		catch(Exception exc) {
				libraryPathSet = 0;
		}

	// determine which screen device to use
		try
			{
				// A missing or non-numeric "screen" property makes parseInt throw. That is ignored
				// and the default screen is kept.
				EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
			}
		catch(Exception exc) {
		} //ignore

		if (libraryPathSet==0)
			{ // if still not set, then just use the hardcoded options
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			}

		// These page names must match the description pages added in the Simulation constructor.
		_addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./"+"KomplexeExponentialreihe_Intro 1.html");  //$NON-NLS-1$
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./"+"KomplexeExponentialreihe_Intro 2.html");  //$NON-NLS-1$
		_addHtmlPageInfo("Author", "_default_", "Author", "./"+"KomplexeExponentialreihe_Intro 3.html");  //$NON-NLS-1$

		return true;
	}

	/** The main entry point */
	public static void main(String[] args)
	{
		if (!_common_initialization(args))
			{
				if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
				else System.exit(-1);
			}

		new KomplexeExponentialreihe(args);
	}

	/** The entry point for model pane instances */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame _frame)
	{
		if (!_common_initialization(args)) return null;

		// The view is created with "Folge_und_Reihe" as its main window, and that same component
		// is returned for embedding.
		return (javax.swing.JComponent) (new KomplexeExponentialreihe("Folge_und_Reihe", _frame, null, null, args, true)._getView().getComponent("Folge_und_Reihe"));
	} //end-of-getModelPane

	/** Gets the name of the EJS model (XML file) that generated the simulation.  Overwrites ejs.Model to return the right name */
	public String _getClassEjsModel()
	{
		return _getEjsModel();
	}

	/** Gets the set of resources dumped into the Jar file.  Overwrites ejs.Model to return the right set */
	public java.util.Set<String> _getClassEjsResources()
	{
		return _getEjsResources();
	}

	/** Gets the directory where the model is located on the server, or from which it was loaded.  Overwrites ejs.Model to return the right name */
	public String _getClassModelDirectory()
	{
		return _getModelDirectory();
	}

	/** Get the _view associated with this model */
	public View _getView() { return _view; }

	/** Get the _simulation associated with this model */
	public Simulation _getSimulation() { return _simulation; }

	/** Returns the number of time steps executed per step in the simulation animation loop */
	public int _getPreferredStepsPerDisplay()
	{
		return 1;
	}

	/** Reset the model to its initial state */
	public void _resetModel()
	{
	_isEnabled_initialization1 = true ;
	_isEnabled_initialization2 = true ;
	_isEnabled_constraints1 = true ;
	// n must be set before the arrays below, which all get length n.
	n = 1000;
	reala = 1.;
	ima = 0.;
	realz = new double[n];
		// These fill values do not follow the series for reala = 1. They stand until makeArray
		// runs in _initialization1, and reallimes until _constraints1 runs.
		for (int i=0; i<n; i++) realz[i]=1.;
	imz = new double[n];
		for (int i=0; i<n; i++) imz[i]=0.;
	realR = new double[n];
		for (int i=0; i<n; i++) realR[i]=1.;
	imR = new double[n];
		for (int i=0; i<n; i++) imR[i]=0.;
	reallimes = 1.;
	} //end of _resetModel

	/** Reset the solver(s) as a consequence of setting a model variable */
	public void _automaticResetSolvers()
	{
	} //end of _automaticResetSolvers

	/** Reset the solver(s) to its (their) initial state(s)  (i.e., time, state and relaxation counters) */
	public void _resetSolvers()
	{
	} //end of _resetSolvers

	/** Initialize the solver(s) */
	public void _initializeSolvers()
	{
	} //end of _initializeSolvers

	/** Initialize the model to its a known initial state */
	public void _initializeModel()
	{
		__shouldBreak = false;
		// After each page, __shouldBreak lets a page stop the ones that follow.
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	} //end of _initializeModel

	/** Step the model relative to the last known time step */
	public void _stepModel()
	{
		__shouldBreak = false;
	} //end of _stepModel

	/** Update all the evaluated variables in the model */
	public void _updateModel()
	{
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	} //end of _updateModel

	/** Free al the resources and references used by this model */
	public void _freeMemory()
	{
		realz = null;
		imz = null;
		realR = null;
		imR = null;
		// After this, makeArray fails on the null arrays until _resetModel allocates them again.
		System.gc();
	}

	public int n = 1000;
	public double reala = 1.;
	public double ima = 0.;
	public double[] realz;
	public double[] imz;
	public double[] realR;
	public double[] imR;
	public double reallimes = 1.;
	public double imlimes;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_constraints1 = true;

	static
	{
		// Runs once at class load, before any instance or view exists.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg.KomplexeExponentialreihe"); //$NON-NLS-1$
	}

	/**
	 * Each name is checked on its own. An unknown name only prints a warning and changes no flag.
	 */
	public void _setPageEnabled(String pageName, boolean enabled)
	{
		boolean found = false;
		if ("Init Page".equals(pageName)) //$NON-NLS-1$
			{
				found = true;
				_isEnabled_initialization1 = enabled;
			}
		if ("html-start".equals(pageName)) //$NON-NLS-1$
			{
				found = true;
				_isEnabled_initialization2 = enabled;
			}
		if ("FesteBeziehungen".equals(pageName)) //$NON-NLS-1$
			{
				found = true;
				_isEnabled_constraints1 = enabled;
			}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName); //$NON-NLS-1$
	} //_setPageEnabled

	/** Initial computations */
	public void _initialization1()
	{
	makeArray();
	} //end of _initialization1

	/** Initial computations */
	public void _initialization2()
	{
		  // The description is shown from a separate thread after half a second, so
		  // _initialization2 returns at once. An interrupted sleep is ignored and the description
		  // still shows.
		  new Thread(new Runnable() { public void run() {
		    try {
		      Thread.sleep(500);
		    } catch(Exception ex) { }
		_view.showDescription(true ); // show the description
		  }}).start();
	} //end of _initialization2

	/** Fixed constraint evaluation */
	public void _constraints1()
	{
	// Closed-form limit e^a = e^reala (cos ima + i sin ima). For a = i this gives about (0.540,
	// 0.841).
	reallimes = Math.exp(reala)*Math.cos(ima);
	imlimes = Math.exp(reala)*Math.sin(ima);
	} //end of _constraints1

	  // terms a^i/i! of the complex series and their partial sums
	  public void makeArray(){
	    // Precondition: all four arrays exist with length n >= 1. Index 0 is the term a^0/0! = 1
	    // and the sum S0 = 1.
	    realz[0]=1.;
	    imz[0]=0.;
	    realR[0]=1.;
	    imR[0]=0.;
	    // z_i = z_(i-1) * a / i as a complex product, so z_i = a^i/i!, and R_i adds it to the sum.
	    // For a = i: z1 = (0,1), z2 = (-0.5,0), z3 = (0,-1/6).
	    for (int i=1; i<n; i++){
	      realz[i] = realz[i-1]*reala/i - imz[i-1]*ima/i;
	      imz[i] = realz[i-1]*ima/i + imz[i-1]*reala/i;
	      realR[i] = realR[i-1] + realz[i];
	      imR[i] = imR[i-1] + imz[i];
	    }
	  }

	public void _method_for_z_dragaction()
	{
	   // Recomputes all n terms on every drag, so the plotted points follow the new a.
	   makeArray(); // make sure that realZ and imZ get updated
	}

	public double _method_for_z0_x()
	{
	// After makeArray this is always 1, and the imaginary part below is 0.
	return realz[0];
	}

	public double _method_for_z0_y()
	{
	return imz[0];
	}

	public void _method_for_reset_action()
	{
	_reset();
	}

} //end of class KomplexeExponentialreihe
