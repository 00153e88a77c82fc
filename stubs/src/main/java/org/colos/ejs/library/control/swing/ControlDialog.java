// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlDialog: a JDialog; its content pane is what callers embed.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlContainer;

public class ControlDialog extends ControlContainer {
  private final JDialog dialog = new JDialog();
  private final JPanel content = new JPanel(new BorderLayout());

  public ControlDialog() { dialog.setContentPane(content); }

  @Override protected Component component() { return dialog; }
  @Override public Container getContainer() { return content; }
  @Override public Component getComponent() { return content; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        dialog.setTitle(text(property));
        break;
      case "location":
        int[] xy = ints(value);
        if (xy.length == 2) dialog.setLocation(xy[0], xy[1]);
        break;
      default:
        super.apply(property, value);
    }
  }
}
