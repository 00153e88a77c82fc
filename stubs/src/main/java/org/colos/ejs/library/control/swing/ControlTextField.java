// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlTextField: a JTextField bound to a String variable; Enter hands the text on and runs "action".
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlTextField extends ControlSwingElement {
  protected final JTextField field = createField();

  public ControlTextField() { field.addActionListener(event -> entered()); }

  protected JTextField createField() { return new JTextField(); }

  protected void entered() {
    userChange("variable", field.getText());
    userAction("action");
  }

  @Override protected Component component() { return field; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable") || property.equals("value")) {
      if (value != null) field.setText(value.toString());
    } else if (property.equals("editable")) field.setEditable(bool(property, true));
    else super.apply(property, value);
  }
}
