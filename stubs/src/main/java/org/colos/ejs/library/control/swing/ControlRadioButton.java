// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlRadioButton: a JRadioButton bound to a boolean variable; the radio buttons of one parent exclude each other, and the one deselected sets its variable to false.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlRadioButton extends ControlSwingElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> {
      userChange("variable", button.isSelected());
      userAction(button.isSelected() ? "actionon" : "actionoff", button.isSelected() ? "actionOn" : "actionOff", "action");
    });
    button.addItemListener(event -> {
      if (event.getStateChange() == ItemEvent.DESELECTED && !updating) userChange("variable", false);
    });
  }

  @Override protected Component component() { return button; }

  /** The button shows its variable's value. */
  @Override
  protected void updateObject() {
    if (raw("variable") != null) button.setSelected(bool("variable", button.isSelected()));
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(text(property));
    else if (property.equals("variable") || property.equals("selected")) button.setSelected(bool(property, false));
    else {
      super.apply(property, value);
      if (property.equals("parent")) group(button.getParent());
    }
  }

  private void group(Container parent) {
    if (parent == null) return;
    ButtonGroup group = (ButtonGroup) ((javax.swing.JComponent) parent).getClientProperty(ButtonGroup.class);
    if (group == null) {
      group = new ButtonGroup();
      ((javax.swing.JComponent) parent).putClientProperty(ButtonGroup.class, group);
    }
    group.add(button);
  }
}
