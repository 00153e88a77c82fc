// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D: samples
// functionx, functiony, functionz of variable1 and variable2 into a grid of points; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.ElementSurface;

public class ControlAnalyticSurface3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementSurface(); }

  @Override
  protected boolean isLiteral(String property) { return property.startsWith("function") || property.startsWith("variable"); }

  @Override
  protected void updateObject() {
    String u = text("variable1") == null ? "u" : text("variable1");
    String v = text("variable2") == null ? "v" : text("variable2");
    List<double[]> points = new ArrayList<double[]>();
    try {
      Expr fx = expression(function("functionx") == null ? u : function("functionx"), u, v);
      Expr fy = expression(function("functiony") == null ? v : function("functiony"), u, v);
      Expr fz = expression(function("functionz") == null ? "0" : function("functionz"), u, v);
      int n1 = (int) num("points1", 20), n2 = (int) num("points2", 20);
      double min1 = num("min1", 0), max1 = num("max1", 1), min2 = num("min2", 0), max2 = num("max2", 1);
      for (int i = 0; i < n1; i++) {
        double a = n1 == 1 ? min1 : min1 + i * (max1 - min1) / (n1 - 1);
        for (int j = 0; j < n2; j++) {
          double b = n2 == 1 ? min2 : min2 + j * (max2 - min2) / (n2 - 1);
          points.add(new double[] {fx.eval(a, b), fy.eval(a, b), fz.eval(a, b)});
        }
      }
    } catch (RuntimeException exc) {
      points.clear();
    }
    object.setPoints(points);
  }
}
