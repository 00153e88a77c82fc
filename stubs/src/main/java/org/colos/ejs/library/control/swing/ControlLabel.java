// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlLabel: a JLabel.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override protected Component component() { return label; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) label.setText(text(property));
    else if (property.equals("alignment")) {
      String a = String.valueOf(value);
      label.setHorizontalAlignment(a.equals("RIGHT") ? SwingConstants.RIGHT : a.equals("LEFT") ? SwingConstants.LEFT : SwingConstants.CENTER);
    } else super.apply(property, value);
  }
}
