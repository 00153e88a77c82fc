// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlCheckBox: a JCheckBox bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> {
      userChange("variable", box.isSelected());
      userAction("action", box.isSelected() ? "actionon" : "actionoff", box.isSelected() ? "actionOn" : "actionOff");
    });
  }

  @Override protected Component component() { return box; }

  /** The box shows its variable's value. */
  @Override
  protected void updateObject() {
    if (raw("variable") != null) box.setSelected(bool("variable", box.isSelected()));
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) box.setText(text(property));
    else if (property.equals("variable") || property.equals("selected")) box.setSelected(bool(property, false));
    else super.apply(property, value);
  }
}
