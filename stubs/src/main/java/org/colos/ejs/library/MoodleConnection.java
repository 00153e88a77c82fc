// Stand-in for the framework class org.colos.ejs.library.MoodleConnection: holds what it is given and connects nowhere.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
