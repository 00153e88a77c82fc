// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlTraceSet: "elementnumber" traces; trace i adds the point (x[i], y[i]) at each update, up to "maxpoints" each; draws nothing.
package org.colos.ejs.library.control.displayejs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractiveTraceSet;

public class ControlTraceSet extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new InteractiveTraceSet(); }

  @Override
  protected void updateObject() {
    if (raw("x") == null || raw("y") == null) return;
    double[] x = numbers("x");
    double[] y = numbers("y");
    int count = (int) num("elementnumber", Math.max(x.length, y.length));
    InteractiveTraceSet set = (InteractiveTraceSet) object;
    List<List<double[]>> traces = set.getTraces();
    while (traces.size() > count) traces.remove(traces.size() - 1);
    while (traces.size() < count) traces.add(new ArrayList<double[]>());
    int max = (int) num("maxpoints", 0);
    for (int i = 0; i < count; i++) {
      if (x.length == 0 || y.length == 0) break;
      double[] point = {x[Math.min(i, x.length - 1)], y[Math.min(i, y.length - 1)]};
      List<double[]> points = traces.get(i);
      if (bool("norepeat", false) && !points.isEmpty() && Arrays.equals(points.get(points.size() - 1), point)) continue;
      points.add(point);
      while (max > 0 && points.size() > max) points.remove(0);
    }
  }

  @Override
  protected void clear() { ((InteractiveTraceSet) object).getTraces().clear(); }
}
