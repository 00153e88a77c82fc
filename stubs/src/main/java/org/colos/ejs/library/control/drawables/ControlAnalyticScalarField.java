// Stand-in for the framework class org.colos.ejs.library.control.drawables.ControlAnalyticScalarField: samples "function" of x and y on an xpoints x ypoints grid into points {x, y, value}; draws nothing.
package org.colos.ejs.library.control.drawables;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.display2d.ScalarField;

public class ControlAnalyticScalarField extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ScalarField(); }

  @Override
  protected boolean isLiteral(String property) { return property.equals("function"); }

  @Override
  protected void updateObject() {
    List<double[]> points = new ArrayList<double[]>();
    String function = function("function");
    try {
      if (function != null && !function.trim().isEmpty()) {
        Expr f = expression(function, "x", "y");
        int nx = (int) num("xpoints", 20), ny = (int) num("ypoints", 20);
        double minX = num("minimumX", -1), maxX = num("maximumX", 1), minY = num("minimumY", -1), maxY = num("maximumY", 1);
        for (int i = 0; i < nx; i++) {
          double x = nx == 1 ? minX : minX + i * (maxX - minX) / (nx - 1);
          for (int j = 0; j < ny; j++) {
            double y = ny == 1 ? minY : minY + j * (maxY - minY) / (ny - 1);
            points.add(new double[] {x, y, f.eval(x, y)});
          }
        }
      }
    } catch (RuntimeException exc) {
      points.clear();
    }
    object.setPoints(points);
  }
}
