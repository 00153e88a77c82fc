// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveTrace: a trace; draws nothing, keeps the points it collects.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class InteractiveTrace extends DrawableElement {
  public void clear() { getPoints().clear(); }
  public void addPoint(double x, double y) { getPoints().add(new double[] {x, y}); }
}
