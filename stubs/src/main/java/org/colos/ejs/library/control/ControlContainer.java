// Stand-in for the framework's container element of org.colos.ejs.library.control: a panel, frame or dialog
// whose "layout" places its children.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

public abstract class ControlContainer extends ControlSwingElement {
  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout") && value != null) {
      Container container = getContainer();
      container.setLayout(layout(value.toString(), container));
      container.revalidate();
    } else {
      super.apply(property, value);
    }
  }

  private static LayoutManager layout(String text, Container container) {
    String[] parts = text.split(":", 2);
    String kind = parts[0].trim().toUpperCase();
    int[] args = parts.length < 2 ? new int[0] : ints(kind.equals("FLOW") ? parts[1].substring(parts[1].indexOf(',') + 1) : parts[1]);
    switch (kind) {
      case "BORDER":
        return args.length == 2 ? new BorderLayout(args[0], args[1]) : new BorderLayout();
      case "HBOX":
        return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX":
        return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "GRID":
        int rows = args.length > 0 ? args[0] : 0;
        int columns = args.length > 1 ? args[1] : 1;
        return new GridLayout(rows, rows == 0 && columns == 0 ? 1 : columns, args.length > 2 ? args[2] : 0, args.length > 3 ? args[3] : 0);
      default:
        String align = parts.length > 1 ? parts[1].split(",")[0].trim().toLowerCase() : "center";
        int alignment = align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return args.length == 2 ? new FlowLayout(alignment, args[0], args[1]) : new FlowLayout(alignment);
    }
  }
}
