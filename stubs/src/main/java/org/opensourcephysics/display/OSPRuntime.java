// Stand-in for the framework class org.opensourcephysics.display.OSPRuntime: holds the tool switches; sets the look and feel by name.
package org.opensourcephysics.display;

import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadVideoTool = true;

  public static boolean isLauncherMode() { return false; }

  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + lookAndFeel);
    }
  }
}
