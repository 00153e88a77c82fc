// Stand-in for the framework's analytic curves of org.colos.ejs.library.control: samples functionx, functiony
// (and functionz) of its "variable" from "min" to "max" at "points" points.
package org.colos.ejs.library.control;

public abstract class ControlCurve extends ControlDrawable {
  @Override
  protected boolean isLiteral(String property) { return property.startsWith("function") || property.equals("variable"); }

  @Override
  protected void updateObject() {
    String variable = text("variable") == null ? "x" : text("variable");
    String[] functions = text("functionz") == null
        ? new String[] {function("functionx"), function("functiony")}
        : new String[] {function("functionx"), function("functiony"), function("functionz")};
    if (functions[0] == null) functions[0] = variable;
    if (functions[1] == null) return;
    object.setPoints(sample(variable, num("min", 0), num("max", 1), (int) num("points", 20), functions));
  }
}
