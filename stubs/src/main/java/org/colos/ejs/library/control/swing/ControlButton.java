// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlButton: a JButton that runs its "action"; images that are not found are left out.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlButton extends ControlSwingElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> pressed()); }

  protected void pressed() { userAction("action"); }

  @Override protected Component component() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(text(property));
    else if (property.equals("image")) button.setIcon(icon(text(property)));
    else super.apply(property, value);
  }

  static ImageIcon icon(String path) {
    URL url = path == null ? null : ControlButton.class.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }
}
