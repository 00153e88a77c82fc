// Stand-in for the framework class org.opensourcephysics.display2d.DataRaster: draws nothing; keeps the points it
// collects and the colours of its data sets.
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.display.DrawableElement;

public class DataRaster extends DrawableElement {
  private final Map<Integer, Color> colors = new HashMap<Integer, Color>();

  public void setColor(int index, Color color) { colors.put(index, color); }
}
