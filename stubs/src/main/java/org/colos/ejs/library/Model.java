// Stand-in for the framework class org.colos.ejs.library.Model: the base of each simulation's model; hands play, pause, reset and exit on to its Simulation.
package org.colos.ejs.library;

import java.util.Collections;
import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  public boolean __shouldBreak = false;
  public LauncherApplet __theApplet = null;
  public String[] __theArguments = null;

  public abstract Simulation _getSimulation();
  public abstract View _getView();

  public int _getPreferredStepsPerDisplay() { return 1; }
  public String _getClassEjsModel() { return null; }
  public Set<String> _getClassEjsResources() { return Collections.emptySet(); }
  public String _getClassModelDirectory() { return null; }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) { return null; }
  public void _resetModel() { }
  public void _initializeModel() { }
  public void _automaticResetSolvers() { }
  public void _resetSolvers() { }
  public void _stepModel() { }
  public void _updateModel() { }
  public void _freeMemory() { }

  public LauncherApplet _getApplet() { return __theApplet; }
  public boolean _isApplet() { return __theApplet != null; }
  public Simulation getSimulation() { return _getSimulation(); }

  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _setFPS(int fps) { _getSimulation().setFPS(fps); }
  public void _setStepsPerDisplay(int steps) { _getSimulation().setStepsPerDisplay(steps); }
  public void _onExit() { _getSimulation().onExit(); }
}
