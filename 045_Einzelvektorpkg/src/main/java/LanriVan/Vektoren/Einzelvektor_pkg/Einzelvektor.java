package LanriVan.Vektoren.Einzelvektor_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

/**
 * This class is generated automatically. It contains all variables that are used. 
 */
public class Einzelvektor extends Model {

	/** Field for easy access of the simulation */
	public EinzelvektorSimulation _simulation = null;
	/** Field for easy access of the view */
	public EinzelvektorView _view = null;
	/** Field for easy access to the model */
	public Einzelvektor _model = this;

	static {
		ToolForData.setTool(new ToolForDataFull());  // Guarantees that the tool is created before the model is constructed
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Vektoren.Einzelvektor_pkg.Einzelvektor"); 
    	__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	}
	
    private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

	/** Method to add information about an html page associated to a variable e.g. "NumberOfParticles" */
	public static void _addHtmlPageInfo(String variable, String locale, String description, String fileName) {
		Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(variable);
		if (htmlSet==null) {
			htmlSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(variable, htmlSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		// An unknown locale adds nothing, but the empty set for the variable has already been
		// created.
		if (localeItem!=null)
        	htmlSet.add(new HtmlPageInfo(localeItem,description,fileName));
	}

	/** Method to return the information about variable html pages */
	public static HtmlPageInfo _getHtmlPageClassInfo(String variable, LocaleItem localeItem) {
		Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(variable); 
		// A variable with no registered pages yields null, not an empty default.
		if (htmlSet==null) return null;
		HtmlPageInfo defaultInfo = null;
		Iterator<HtmlPageInfo> infoIterator = htmlSet.iterator();
		while (infoIterator.hasNext()) {
			HtmlPageInfo info = infoIterator.next();
			// A matching locale returns immediately. A default entry is only remembered as the
			// fallback. If several defaults exist, the set's iteration order decides which one is
			// used.
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return defaultInfo;
	}	

	@Override
    public HtmlPageInfo _getHtmlPageInfo(String variable, LocaleItem locale) {
    	return _getHtmlPageClassInfo(variable,locale);
	}

	public static String _getEjsModel() { return "/LanriVan/Vektoren/Einzelvektor.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Vektoren/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(500, 523); }

	public static Set<String> _getEjsResources() { // no included resources
		return new HashSet<String>();
	}

	// Step to process arguments (and run something before the view is created)
	public static boolean _common_initialization(String[] arguments) { 
		String laf = null;
		boolean decorateWindows = true;
		if (arguments != null) { // arguments can be null in an applet
			for (int i = 0; i < arguments.length; i++) {
				if (arguments[i].equals("-_lookAndFeel") && i+1 < arguments.length) {          // A look and feel was defined
					i = i + 1; laf = arguments[i];
				} else if (arguments[i].equals("-_decorateWindows"))
					decorateWindows = true;
				else if (arguments[i].equals("-_doNotDecorateWindows"))
					decorateWindows = false;
			}
		}
		if (laf != null) OSPRuntime.setLookAndFeel(decorateWindows,laf);
		ResourceLoader.addSearchPath("LanriVan/Vektoren/");
		boolean libraryPathSet = false;
		// libraryPathSet only avoids setting the library path a second time below. The path is set in
		// either case.
		try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); libraryPathSet = true; } } catch (Exception exc) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// stays in place.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exception) { }
		if (!libraryPathSet) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); }

	    _addHtmlPageInfo("Beschreibung","_default_","Beschreibung","./Einzelvektor_Intro 1.html");
	    _addHtmlPageInfo("Authors","_default_","Authors","./Einzelvektor_Intro 2.html");

		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;  // to avoid a System.exit if in Launcher mode
			System.exit(-1);
		}
		new Einzelvektor(args);
	}

	public static JComponent getModelPane(String[] args, JFrame mainFrame) {
		if (!_common_initialization(args)) return null;
		Einzelvektor model = new Einzelvektor("Frame",mainFrame,null,null,args,true);
		// The cast relies on the window named "Frame" being a Swing component.
		return (JComponent) model._getView().getComponent("Frame");
	}

	public Einzelvektor() {
		this(null,null,null,null,null,false);
	}
	public Einzelvektor(String[] arguments) {
		this(null,null,null,null,arguments,true);
	}
	/**
	 * Arguments and applet are stored before the simulation is built, because the simulation
	 * constructor queries the model for its applet.
	 */
	public Einzelvektor(String _windowName, Frame _mainFrame, URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] arguments, boolean _autoplayBeforeReset) {
		__theArguments = arguments;
		__theApplet = _applet;
		NumberFormat f = NumberFormat.getInstance();
		if (f instanceof DecimalFormat) (((DecimalFormat)f).getDecimalFormatSymbols()).setDecimalSeparator('.');
		_simulation = new EinzelvektorSimulation(this,_windowName,_mainFrame,_codebase,_autoplayBeforeReset);
		// The simulation constructor has already set _view. This reassigns the same view from the
		// simulation.
		_view = (EinzelvektorView) _simulation.getView();
		// Arguments are applied only once the simulation and view exist.
		_simulation.processArguments(arguments); // process 
	}

	// ---------------------------
	// Interface methods
	// ---------------------------

	/** Method to determine the name of the file (XML) that describes the Ejs model and view */
	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	/** Method to determine the ejs resources (files) that are included in the jar file */
	@Override
	public Set<String> _getClassEjsResources() {
    	return _getEjsResources();
	}

	/** Method to determine the directory from which resources are loaded */
	@Override
	public String _getClassModelDirectory() {
    	return _getModelDirectory();
	}

	/** Method to return the view of this model (as defined in Ejs) */
	@Override
	public View _getView() { return _view; }

	/** Method to return the simulation of this model (a default Ejs simulation) */
	@Override
	public Simulation _getSimulation() { return _simulation; }

	/** Preferred number of integration steps per displayed step */
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

	/** Reset (in the model sense) */
	@Override
	public void _resetModel() {
		// Reset re-enables both initialization pages, undoing any earlier _setPageEnabled(…,
		// false).
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		taillegrille = 10;
		maxXYZ = 7;
		vecteurx = 0;
		vecteury = 0;
		vecteurz = 0;
		// Must follow the assignment to taillegrille so the array length matches the loop bound in
		// _initialization1.
		grille2 = new double[taillegrille];
		limitep = 5;
		limitem = -5;
		projection = false;
		vue3d = 12;
		txtproj = "ohne xyz Projektionen";
	}

	// ---------------------------------------
	// Initialize methods (run the enabled initialization pages)
	// ---------------------------------------

	/** Initialize the solvers */
	public void _initializeSolvers() {
	}

	/** Initialize the model */
	@Override
	public void _initializeModel() {
		// The flag is cleared first so that a break from an earlier run cannot skip these pages.
		// Each page is checked separately, so a break stops later pages and solver setup.
		__shouldBreak=false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	// --------------------------
	// Advance methods
	// --------------------------

	@Override
	public void _automaticResetSolvers() {
	}

	@Override
	public void _resetSolvers() {
	}

	/** Step the model: there is no evolution page, so this only clears __shouldBreak */
	@Override
	public void _stepModel() {
		__shouldBreak=false;
	}

	@Override
	/** Update the model (the one that has to be executed at least once) */
	public void _updateModel() {
		__shouldBreak=false;
	}
	
	/** Free the memory */
	@Override
	public void _freeMemory() {
		grille2 = null;
		System.gc();
	}

	// --------------------------
	// Variable declarations 
	// --------------------------

	// public field variables 
	public int taillegrille = 10;
	public double maxXYZ = 7;
	public double vecteurx = 0;
	public double vecteury = 0;
	public double vecteurz = 0;
	public double[] grille2;
	public double limitep = 5;
	public double limitem = -5;
	public boolean projection = false;
	public int vue3d = 12;
	public String txtproj = "ohne xyz Projektionen";

	// Invisible variables
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;

    public void _setPageEnabled(String page, boolean enable) {
		boolean _hasBeenFound = false;
		if ("Init Page".equals(page)) { _hasBeenFound = true; _isEnabled_initialization1 = enable; }
		if ("html-start".equals(page)) { _hasBeenFound = true; _isEnabled_initialization2 = enable; }
		// Unknown page names only print a warning and change nothing.
		if (!_hasBeenFound) System.out.println("_setPageEnabled() warning. Page not found: "+page);
	}

  // ------------------------
  // Initialize
  // ------------------------

  public void _initialization1() {
    for(int i=0;i<taillegrille;i=i+1){
     // Requires grille2 to hold at least taillegrille entries. _resetModel allocates it, but after
     // _freeMemory it is null. With taillegrille 10 the entries run from -5 to 4.
     grille2[i] = i - 5 ;         
      }
    genvecteur();
    // Toggles rather than sets. _resetModel leaves projection false, so after initialization it is
    // true and the text reads "mit xyz Projektionen".
    voirprojection();
  }

	public void _initialization2() {
    new Thread(new Runnable() {
        public void run() {
          // Runs on its own thread so initialization returns at once. An interrupted sleep still
          // shows the description.
          try { Thread.sleep(500); } catch(Exception exc) {}
            _view.showDescription(true);
        }
    } ).start();
	}

  // ------------------------
  // Custom code
  // ------------------------

  public void genvecteur() {
	// Each component becomes a whole number from -5 to 5. For example, a random value of 0.97
	// gives 9.7, which rounds to 10, giving 5. The ends -5 and 5 each come up half as often as the
	// inner values.
	vecteurx = Math.round(Math.random() * 10) - 5;
	vecteury = Math.round(Math.random() * 10) - 5;
	vecteurz = Math.round(Math.random() * 10) - 5;
  }

  public void voirprojection() {
   projection = !projection;
   if (projection == true){
      txtproj = "mit xyz Projektionen";
    }
   else {
      txtproj = "ohne xyz Projektionen";
    }
  }

  /**
   * The code is stored without any range check. The radio buttons pass 12, 10, 0, 2 or 1.
   */
  public void changeperspective(int perspective) {
    vue3d = perspective;
  }

  // ------------------------
  // Accessed methods
  // ------------------------
  
  public double _method_for_DrawingPanel3D_minimumX() {
    // The axes span -maxXYZ to maxXYZ in each direction, so with maxXYZ 7 the range is -7 to 7.
    return -maxXYZ;
  }

  public double _method_for_DrawingPanel3D_minimumY() {
    return -maxXYZ;
  }

  public double _method_for_DrawingPanel3D_minimumZ() {
    return -maxXYZ;
  }

  public double _method_for_Text_z() {
    // Places the axis label half a unit inside the edge, at 6.5 when maxXYZ is 7.
    return maxXYZ - 0.5;
  }

  public double _method_for_Text2_x() {
    return maxXYZ - 0.5;
  }

  public double _method_for_Text3_y() {
    return maxXYZ - 0.5;
  }

  public double _method_for_proj1_sizez() {
    // Sizes are negated, so a vecteurz of 3 gives a size of -3.
    return - vecteurz;
  }

  public double _method_for_proj2_sizex() {
    return -vecteurx;
  }

  public double _method_for_proj2_sizey() {
    return -vecteury;
  }

  public double _method_for_proj3_sizey() {
    return - vecteury;
  }

  public double _method_for_proj4_sizex() {
    return - vecteurx;
  }

  // ------------------------
  // Action methods
  // ------------------------
  public void _method_for_BoutonNouveau_action() {
    genvecteur();
  }

  public void _method_for_bproj_action() {
    voirprojection();
  }

  public void _method_for_RadioButton_actionon() {
    changeperspective(12);
  }

  public void _method_for_RadioButton2_actionon() {
    changeperspective(10);
  }

  public void _method_for_RadioButton3_actionon() {
    changeperspective(0);
  }

  public void _method_for_RadioButton4_actionon() {
    changeperspective(2);
  }

  public void _method_for_RadioButton5_actionon() {
    changeperspective(1);
  }

}
