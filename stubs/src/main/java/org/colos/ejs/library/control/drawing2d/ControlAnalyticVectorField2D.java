// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlAnalyticVectorField2D: samples functionx, functiony of variable1, variable2 on a grid over its parent panel's range into points {x, y, fx, fy}; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementVectorField;

public class ControlAnalyticVectorField2D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementVectorField(); }

  @Override
  protected boolean isLiteral(String property) { return property.startsWith("function") || property.startsWith("variable"); }

  @Override
  protected void updateObject() {
    List<double[]> points = new ArrayList<double[]>();
    String u = text("variable1") == null ? "x" : text("variable1");
    String v = text("variable2") == null ? "y" : text("variable2");
    String functionx = function("functionx"), functiony = function("functiony");
    try {
      if (functionx != null && functiony != null && !functionx.trim().isEmpty() && !functiony.trim().isEmpty()) {
        Expr fx = expression(functionx, u, v);
        Expr fy = expression(functiony, u, v);
        int n1 = (int) num("points1", 20), n2 = (int) num("points2", 20);
        double min1 = range("minimumX", -1), max1 = range("maximumX", 1), min2 = range("minimumY", -1), max2 = range("maximumY", 1);
        for (int i = 0; i < n1; i++) {
          double a = n1 == 1 ? min1 : min1 + i * (max1 - min1) / (n1 - 1);
          for (int j = 0; j < n2; j++) {
            double b = n2 == 1 ? min2 : min2 + j * (max2 - min2) / (n2 - 1);
            points.add(new double[] {a, b, fx.eval(a, b), fy.eval(a, b)});
          }
        }
      }
    } catch (RuntimeException exc) {
      points.clear();
    }
    object.setPoints(points);
  }

  /** The element's own bound, else the parent panel's. */
  private double range(String property, double defaultValue) {
    if (value(property) != null) return num(property, defaultValue);
    ControlElement parent = text("parent") == null ? null : control.getElement(text("parent"));
    Object bound = parent == null ? null : parent.get(property);
    return bound instanceof Number ? ((Number) bound).doubleValue() : defaultValue;
  }
}
