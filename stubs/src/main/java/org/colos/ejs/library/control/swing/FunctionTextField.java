// Stand-in for the framework class org.colos.ejs.library.control.swing.FunctionTextField: a JTextField holding an expression in the named independent variables.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

public class FunctionTextField extends JTextField {
  private final ControlFunction owner;

  FunctionTextField(ControlFunction owner) { this.owner = owner; }

  public double evaluate(double x) { return owner.evaluate(x); }
  public double evaluate(double x, double y) { return owner.evaluate(x, y); }
  public double evaluate(double x, double y, double z) { return owner.evaluate(x, y, z); }
}
