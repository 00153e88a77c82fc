// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlVectorField3D: keeps its values and
// lays its grid over the box of its parent panel; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new VectorField(); }

  @Override
  protected void apply(String property, Object value) {
    super.apply(property, value);
    if (property.equals("xcomponent") || property.equals("parent")) grid();
  }

  private void grid() {
    Object components = value("xcomponent");
    ControlElement panel = text("parent") == null ? null : control.getElement(text("parent"));
    if (!(components instanceof double[][][]) || panel == null) return;
    double[][][] c = (double[][][]) components;
    int[] counts = {c.length, c.length == 0 ? 0 : c[0].length, c.length == 0 || c[0].length == 0 ? 0 : c[0][0].length};
    String[] axes = {"X", "Y", "Z"};
    for (int axis = 0; axis < 3; axis++) {
      ((VectorField) object).setAxis(axis, number(panel.get("minimum" + axes[axis]), -1), number(panel.get("maximum" + axes[axis]), 1), counts[axis]);
    }
  }

  private static double number(Object value, double defaultValue) {
    return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
  }
}
