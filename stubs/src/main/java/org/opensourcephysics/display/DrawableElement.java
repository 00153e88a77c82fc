// Stand-in for the framework's drawable objects of org.opensourcephysics: draws nothing; keeps its element's
// property values and the points it has sampled or collected, and offers the entry a mouse drag uses.
package org.opensourcephysics.display;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.control.ControlDrawable;

public class DrawableElement {
  private final Map<String, Object> values = new HashMap<String, Object>();
  private List<double[]> points = new ArrayList<double[]>();
  private ControlDrawable element;

  public void setElement(ControlDrawable element) { this.element = element; }

  public void put(String property, Object value) { values.put(property, value); }
  public Object get(String property) { return values.get(property); }

  public List<double[]> getPoints() { return points; }
  public void setPoints(List<double[]> points) { this.points = points; }

  /** The one entry a mouse drag uses: moves the element to these coordinates. */
  public void drag(double... coordinates) { element.drag(coordinates); }
}
