// Stand-in for the framework class org.colos.ejs.library.Simulation: joins a model and its view and runs the
// simulation loop (reset, initialize, step, update, play and pause on a timer at the set frames per second).
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public class Simulation {
  public VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;

  private Model model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(100, event -> tick());

  public Simulation() { }

  public static void setPathToLibrary(String path) { }

  /** The texts of the library's messages, here only the key itself. */
  public static String getEjsString(String key) { return key; }

  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / Math.max(1, fps)); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void addDescriptionPage(String name, int width, int height, boolean isHtml) { }
  public void recreateDescriptionPanel() { }
  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean showDescription) {
    if (item != null) localeItem = item;
    setViewLocale();
  }
  protected void setViewLocale() { }
  /** No translations are loaded: the default is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }
  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }

  public void processArguments(String[] args) {
    if (autoplay) play();
  }
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.initialize();
    model._initializeModel();
    update();
  }

  public void initialize() {
    view.initialize();
    model._initializeModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void step() {
    model._stepModel();
    update();
  }

  private void tick() {
    for (int i = 0; i < stepsPerDisplay && timer.isRunning(); i++) model._stepModel();
    update();
  }

  public void play() {
    if (timer.isRunning()) return;
    timer.start();
  }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void onExit() { pause(); }
}
