// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlParsedNumberField: a JTextField bound to a number variable, shown with "format"; Enter evaluates the typed expression.
package org.colos.ejs.library.control.swing;


public class ControlParsedNumberField extends ControlTextField {
  private double number;

  @Override
  protected void entered() {
    String text = stripFormat(text("format"), field.getText());
    double value;
    try {
      Expr expression = expression(text);
      if (!expression.namesOnlyVariables()) throw new IllegalArgumentException("Unknown name in: " + text);
      value = expression.eval();
    } catch (RuntimeException exc) {
      field.setText(format(text("format"), number));
      return;
    }
    number = value;
    Object old = value("variable");
    userChange("variable", old instanceof Integer ? (Object) (int) Math.round(value) : (Object) value);
    userAction("action");
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        if (value instanceof Number || value instanceof String) {
          number = value instanceof Number ? ((Number) value).doubleValue() : num(property, number);
          field.setText(format(text("format"), number));
          if (property.equals("value") && variableOf("variable") != null) userChange("variable", number);
        }
        break;
      case "format":
        field.setText(format(text("format"), number));
        break;
      default:
        super.apply(property, value);
    }
  }

}
