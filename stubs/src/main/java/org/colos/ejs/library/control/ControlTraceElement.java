// Stand-in for the framework's traces and trails of org.colos.ejs.library.control: adds the point of its
// coordinate properties at each update (every pair where they are arrays), up to "maxpoints".
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.List;

public abstract class ControlTraceElement extends ControlDrawable {
  private final String[] coordinates;

  protected ControlTraceElement(String... coordinates) { this.coordinates = coordinates; }

  @Override
  protected void updateObject() {
    if (raw(coordinates[0]) == null || raw(coordinates[1]) == null) return;
    double[][] values = new double[coordinates.length][];
    int count = 0;
    for (int i = 0; i < coordinates.length; i++) {
      values[i] = raw(coordinates[i]) == null ? new double[] {0} : numbers(coordinates[i]);
      count = Math.max(count, values[i].length);
    }
    List<double[]> points = object.getPoints();
    if (bool("clearAtInput", false)) points = new ArrayList<double[]>();
    for (int n = 0; n < count; n++) {
      double[] point = new double[coordinates.length];
      for (int i = 0; i < coordinates.length; i++) point[i] = values[i].length == 0 ? 0 : values[i][Math.min(n, values[i].length - 1)];
      if (bool("norepeat", false) && !points.isEmpty() && java.util.Arrays.equals(points.get(points.size() - 1), point)) continue;
      points.add(point);
    }
    int max = (int) num("maxpoints", 0);
    while (max > 0 && points.size() > max) points.remove(0);
    object.setPoints(points);
  }

  @Override
  protected void clear() { object.setPoints(new ArrayList<double[]>()); }
}
