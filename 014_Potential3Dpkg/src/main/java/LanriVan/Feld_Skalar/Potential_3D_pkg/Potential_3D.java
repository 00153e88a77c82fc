/*
 * Model for a 3D display of the potential of point sources, together with its start-up entry
 * points. The constructor builds a Potential_3DSimulation, which creates the view and links itself
 * back into this model. The view binds to the public numeric fields and calls the action methods.
 * Listen fills two parallel lists of formula strings and their labels. initFunctions and
 * changeFunction read those lists, so Listen must run first. The static part keeps a map of HTML
 * description pages per page name and locale, filled by _common_initialization or by the applet
 * before a model is built.
 */
package LanriVan.Feld_Skalar.Potential_3D_pkg;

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

public class Potential_3D extends Model {
  public Potential_3DSimulation _simulation = null;
  public Potential_3DView _view = null;
  public Potential_3D _model = this;

  public Potential_3D() {
    this(null, null, null, null, null, false);
  }

  public Potential_3D(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * The arguments and applet are stored before the simulation is built, because
   * Potential_3DSimulation reads _isApplet() and _getApplet() in its own constructor.
   */
  public Potential_3D(String _windowName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayBeforeReset) {
    __theArguments = _arguments;
    __theApplet = _applet;
    
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat) {
      ((DecimalFormat)_format).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new Potential_3DSimulation(this, _windowName, _frame, _codeBase, _autoplayBeforeReset);
    // The cast holds because Potential_3DSimulation always creates a Potential_3DView. Its
    // constructor has already set _view, so this assignment only repeats it.
    _view = (Potential_3DView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * Restores every field to its declared default and re-enables both initialization pages.
   * _initialization1 then overrides b, c, p and R; for example, c goes from 0.0 here to 1.0 there.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    b  = 1.0;
    c  = 0.0;
    p  = 1.4581;
    max  = 2.5;
    v  = 1.0;
    z  = 0.0;
    R  = 1.0;
    perspektive  = 8;
    fTyp  = "";
    functions  = "";
    description  = "";
  }

  public void _initializeSolvers() {
  }

  /**
   * Runs the enabled pages in order. A page that sets __shouldBreak stops the later page and also
   * skips _initializeSolvers.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
  }

  public void _freeMemory() {
    System.gc();
  }


  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

  /**
   * Both names are checked independently. An unknown name only prints a warning, and no flag
   * changes.
   */
  public void _setPageEnabled(String pageName, boolean state) {
    boolean _found = false;
    if("Initialisierung".equals(pageName)) {
      _found = true;
      _isEnabled_initialization1 = state;
    }
    if("html-start".equals(pageName)) {
      _found = true;
      _isEnabled_initialization2 = state;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }


  public double b = 1.0;
  public double c = 0.0;
  public double p = 1.4581;
  public double max = 2.5;
  public double v = 1.0;
  /**
   * x and y have no initializer, so they start at 0.0. They share names with the variables in the
   * formula strings.
   */
  public double x;
  public double y;
  public double z = 0.0;
  public double R = 1.0;
  /**
   * The projection code set by view(): 12 for perspective, 10 for none, 0 for XY, 1 for XZ and 2
   * for YZ.
   */
  public int perspektive = 8;
  public String fTyp = "";
  public String functions = "";
  public String description = "";

  /**
   * Both lists are null until Listen runs. Entry i of descriptionList is the label for formula i
   * of functionList.
   */
  public ArrayList<String> functionList;
  public ArrayList<String> descriptionList;

  /**
   * Listen must come before initFunctions, because initFunctions reads both lists.
   */
  public void _initialization1() {
    b  = 1.0;
    c  = 1.0;
    p  = -0.8;
    R  = 1.0;
    Listen();
    initFunctions();

  }

  public void _initialization2() {
    // The page returns at once. A background thread shows the description about half a second
    // later. An interrupted sleep is swallowed, and the description is still shown.
    new Thread(new Runnable() {
      public void run() {
        try {Thread.sleep(500); } catch( Exception ex) {};
        _view.showDescription(true);
      }
    }).start();
  }

  /**
   * Each call replaces both lists with new ones holding five pairs. R, b, c and v appear in the
   * formulas as parameters.
   */
  public void Listen() {
    functionList  = new ArrayList<String>();
    descriptionList = new ArrayList<String>();

   functionList.add("-1/sqrt(x^2+y^2+z^2)");
    descriptionList.add("1 Koerper");
    functionList.add("-1/sqrt(x^2+(y-R)^2+z^2)-b/sqrt(x^2+(y+R)^2+z^2)");
    descriptionList.add("2 Koerper");
    functionList.add("-1/sqrt((x-v*R)^2+(y-R)^2+z^2)-b/sqrt((x-v*R)^2+(y+R)^2+z^2)-c/sqrt((x+v*R)^2+y^2+z^2)");
    descriptionList.add("3 Koerper");
    functionList.add("1/sqrt((y-R)^2+x^2+z^2)-b/sqrt((y+R)^2+x^2+z^2)");
    descriptionList.add("Dipol");
    functionList.add("1/sqrt((x-R)^2+(y-R)^2+z^2)-1/sqrt((x-R)^2+(y+R)^2+z^2)-1/sqrt((x+R)^2+(y-R)^2+z^2)+1/sqrt((x+R)^2+(y+R)^2+z^2)");
    descriptionList.add("Quadrupol");
  }

  public void initFunctions() {
   // Joins all labels with "; ", for example "1 Koerper; 2 Koerper; 3 Koerper; Dipol; Quadrupol".
   // Only the labels after the first are trimmed.
   String desc = descriptionList.get(0);
    for (int i=1; i< descriptionList.size(); i++) {
      String aktDesc = descriptionList.get(i).trim();
      desc = desc + "; "+aktDesc;

    }
    description = desc;
   // The first formula, the single source, is selected initially, and z is set to 0.05.
   functions = functionList.get(0);
   z= 0.05;
  }
  /**
   * Resets the parameters, then selects the formula whose label equals the trimmed fTyp. A label
   * not in the list gives index -1, which get rejects with an IndexOutOfBoundsException. If the
   * lists are still null, functions stays unchanged.
   */
  public void  changeFunction() {
    b  = 1.0;
    c  = 1.0;
    p  = -0.8;
    R  = 1.0;
    // v = sqrt(3)/2 ≈ 0.866, so with R = 1 the three-source formula places its first two sources
    // at x ≈ 0.866, y = ±1, and the third at x ≈ -0.866, y = 0.
    v = Math.sqrt(3.0)/2.0;
    z = 0.05;

    if (descriptionList != null) {

      int indexFNeu = descriptionList.indexOf(fTyp.trim());
      functions = functionList.get(indexFNeu);
    }

  }
  public void view(int i) {
  perspektive = i;
  }
  /**
   * Unlike changeFunction, this sets z to 0.0 and leaves v and the selected formula unchanged.
   */
  public void zurueck() {
    b = 1.0;
    c = 1.0;
    p = -0.8;
    z = 0.0;
    R = 1.0;
  }


/**
 * Every lower bound returned below is -max. With max = 2.5, each range starts at -2.5.
 */
public double _method_for_drawingPanel3D_minimumX() {
  return  -max;
}


public double _method_for_drawingPanel3D_minimumY() {
  return  -max;
}


public double _method_for_drawingPanel3D_minimumZ() {
  return  -max;
}


public double _method_for_Raumflaeche1_min1() {
  return  -max;
}


public double _method_for_Raumflaeche1_min2() {
  return  -max;
}


public double _method_for_Schnittebene_min1() {
  return  -max;
}


public double _method_for_Schnittebene_min2() {
  return  -max;
}


public double _method_for_xy_Ebene_min1() {
  return  -max;
}


public double _method_for_xy_Ebene_min2() {
  return  -max;
}


/**
 * The axis labels sit just past the range: max + 0.2 = 2.7 for x and y, and max + 0.1 = 2.6 for z.
 */
public double _method_for_x_x() {
  return  max+0.2;
}


public double _method_for_y_y() {
  return  max+0.2;
}


public double _method_for_z_z() {
  return  max+0.1;
}


public void _method_for_Auswahlliste_action() {
  changeFunction();
}


public void _method_for_persp_actionon() {
  view(12);
}


public void _method_for_nopersp_actionon() {
  view(10);
}


public void _method_for_xy_actionon() {
  view(0);
}


public void _method_for_yz_actionon() {
  view(2);
}


public void _method_for_xz_actionon() {
  view(1);
}


public void _method_for_Initialisierung_action() {
  zurueck();
}


  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Feld_Skalar.Potential_3D_pkg.Potential_3D");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
    }

  /**
   * The set for a page name is created on first use. If the language yields no LocaleItem, the
   * entry is not added, but the empty set remains in the map.
   */
  public static void _addHtmlPageInfo(String pageName, String language, String title, String url) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if(pages==null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pages);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(language);
    if(locale!=null) pages.add(new HtmlPageInfo(locale, title, url));
  }

  /**
   * An exact locale match is returned at once. Otherwise the default-locale page is returned, and
   * null is returned when neither exists or the name is unknown. Because the set is unordered,
   * when several default pages exist the last one iterated wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if(pages==null) return null;
    HtmlPageInfo defaultPage = null;
    for(HtmlPageInfo page : pages) {
      if(page.getLocaleItem().isDefaultItem()) defaultPage = page;
      if(page.getLocaleItem().equals(locale)) return page;
    }
    return defaultPage;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName, locale);
  }

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  public static String _getEjsModel() {
    return "/LanriVan/Feld_Skalar/Potential_3D.XML";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Feld_Skalar/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(633,612);
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * This always returns true, so the failure branches in main and getModelPane are never taken.
   */
  public static boolean _common_initialization(String[] args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(args!=null) {
      for(int i=0; i<args.length; i++) {
        // "-_lookAndFeel" consumes the next argument; as the last argument it is ignored.
        if     (args[i].equals("-_lookAndFeel") && i+1 < args.length)             _lookAndFeel = args[++i];
        else if(args[i].equals("-_decorateWindows"))         _decorateWindows = true;
        else if(args[i].equals("-_doNotDecorateWindows"))    _decorateWindows = false;
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Feld_Skalar/");
    // Both branches below set the same library path. The only difference is whether the osp_ejs
    // property is present.
    boolean _libraryPathSet = false;
    try {
            _libraryPathSet = (System.getProperty("osp_ejs")!=null);
      if(_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    } catch(Exception exc) { _libraryPathSet = false; }
    // A missing or non-numeric screen property makes the lookup or parse throw, and the exception
    // is ignored, so the default screen stays.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    if (!_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // These are the same four pages that the applet registers, and that Potential_3DSimulation
    // adds as description pages.
    _addHtmlPageInfo("Beschreibung", "_default_", "Beschreibung", "./Potential_3D_Intro 1.html");
    _addHtmlPageInfo("Formeln", "_default_", "Formeln", "./Potential_3D_Intro 2.html");
    _addHtmlPageInfo("Experimente", "_default_", "Experimente", "./Potential_3D_Intro 3.html");
    _addHtmlPageInfo("Author", "_default_", "Author", "./Potential_3D_Intro 4.html");
    return true;
  }

  /**
   * The constructor with autoplay set to true builds the simulation and view, so no reference
   * needs to be kept.
   */
  public static void main(String[] _arguments) {
    if(!_common_initialization(_arguments)) {
      if(OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new Potential_3D(_arguments);
  }

  /**
   * Builds a model bound to the given frame and returns its "Fenster" element, cast to JComponent.
   */
  public static JComponent getModelPane(String[] _arguments, JFrame _frame) {
    if(!_common_initialization(_arguments)) return null;
    Potential_3D _model;
    _model = new Potential_3D("Fenster", _frame, null, null, _arguments, true);
    return  (JComponent)_model._getView().getComponent("Fenster");
  }

}
