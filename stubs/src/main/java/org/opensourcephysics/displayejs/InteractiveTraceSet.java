// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveTraceSet: a set of traces; draws nothing, keeps the points each trace collects.
package org.opensourcephysics.displayejs;

import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.DrawableElement;

public class InteractiveTraceSet extends DrawableElement {
  private final List<List<double[]>> traces = new ArrayList<List<double[]>>();

  /** The points of every trace, trace i at index i. */
  public List<List<double[]>> getTraces() { return traces; }
}
