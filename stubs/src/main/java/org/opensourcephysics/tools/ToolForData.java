// Stand-in for the framework class org.opensourcephysics.tools.ToolForData: holds the data tool; opens none.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) { }
}
