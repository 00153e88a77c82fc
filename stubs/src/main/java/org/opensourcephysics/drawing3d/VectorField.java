// Stand-in for the framework class org.opensourcephysics.drawing3d.VectorField: draws nothing; keeps its values and
// gives the grid coordinate of an index over its panel's box.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class VectorField extends DrawableElement {
  private final double[][] box = {{-1, 1, 2}, {-1, 1, 2}, {-1, 1, 2}};

  /** The minimum, maximum and number of grid points along axis 0 (x), 1 (y) or 2 (z). */
  public void setAxis(int axis, double minimum, double maximum, int count) {
    box[axis][0] = minimum;
    box[axis][1] = maximum;
    box[axis][2] = count;
  }

  public double indexToX(int i) { return indexTo(0, i); }
  public double indexToY(int j) { return indexTo(1, j); }
  public double indexToZ(int k) { return indexTo(2, k); }

  private double indexTo(int axis, int index) {
    double[] b = box[axis];
    return b[2] <= 1 ? (b[0] + b[1]) / 2 : b[0] + index * (b[1] - b[0]) / (b[2] - 1);
  }
}
