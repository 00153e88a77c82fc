// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlFunction: a text field bound to a String variable that holds an expression in its "independent" variables.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

public class ControlFunction extends ControlTextField {
  @Override protected JTextField createField() { return new FunctionTextField(this); }

  @Override
  protected boolean isLiteral(String property) { return property.equals("value") || property.equals("independent"); }

  @Override
  protected void apply(String property, Object value) {
    super.apply(property, value);
    if (property.equals("value") && variableOf("variable") != null) userChange("variable", field.getText());
  }

  public double evaluate(double... values) {
    String independent = text("independent");
    String[] names = independent == null ? new String[] {"x"} : independent.split(",");
    try {
      return expression(field.getText(), names).evalNow(values);
    } catch (RuntimeException exc) {
      return Double.NaN;
    }
  }
}
