// Stand-in for the framework's drawable element of org.colos.ejs.library.control: keeps its property values in its
// object; a drag writes the bound x/y(/z) variables and runs the drag action.
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.DrawableElement;

public abstract class ControlDrawable extends ControlElement {
  private static final String[] COORDINATES = {"x", "y", "z"};
  protected final DrawableElement object = createObject();

  protected ControlDrawable() { object.setElement(this); }

  protected abstract DrawableElement createObject();

  @Override public Object getObject() { return object; }

  @Override protected void apply(String property, Object value) { object.put(property, value); }

  public void drag(double... coordinates) {
    userAction("pressaction", "pressAction");
    for (int i = 0; i < coordinates.length && i < COORDINATES.length; i++) moveTo(COORDINATES[i], coordinates[i]);
    userAction(raw("dragaction") != null ? "dragaction" : raw("dragAction") != null ? "dragAction" : "action");
  }

  /** Moves one coordinate: where the element's position is not bound but its size is (an arrow's head), the size follows. */
  private void moveTo(String coordinate, double value) {
    String size = "size" + coordinate;
    if (variableOf(coordinate) == null && variableOf(size) != null) {
      userChange(size, value - num(coordinate, 0));
      object.put(size, value(size));
    } else {
      userChange(coordinate, value);
      object.put(coordinate, value(coordinate));
    }
  }

  /** A number, or the numbers of an array, of a property. */
  protected double[] numbers(String property) {
    Object value = value(property);
    if (value instanceof double[]) return (double[]) value;
    if (value instanceof int[]) {
      int[] ints = (int[]) value;
      double[] result = new double[ints.length];
      for (int i = 0; i < ints.length; i++) result[i] = ints[i];
      return result;
    }
    if (value == null) return new double[0];
    return new double[] {num(property, 0)};
  }

  /** The expression a function property holds, or the text of the String variable it is bound to. */
  protected String function(String property) {
    String variable = variableOf(property);
    if (variable != null && control.getObject(variable) instanceof String) return (String) control.getObject(variable);
    return text(property);
  }

  /** Samples functions of the element's "variable" from "min" to "max" at "points" points (curves); none where a function can't be evaluated. */
  protected List<double[]> sample(String variable, double min, double max, int count, String... functions) {
    List<double[]> result = new ArrayList<double[]>();
    Expr[] expressions = new Expr[functions.length];
    try {
      for (int i = 0; i < functions.length; i++) expressions[i] = expression(functions[i], variable);
      for (int i = 0; i < count; i++) {
        double v = count == 1 ? min : min + i * (max - min) / (count - 1);
        double[] point = new double[functions.length];
        for (int k = 0; k < functions.length; k++) point[k] = expressions[k].eval(v);
        result.add(point);
      }
    } catch (RuntimeException exc) {
      result.clear();
    }
    return result;
  }
}
