// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlComboBox: a JComboBox whose options come from a list, an array or a ";"-separated text, bound to the chosen option.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlSwingElement;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> box = new JComboBox<String>();

  public ControlComboBox() {
    box.addActionListener(event -> {
      if (updating || box.getSelectedItem() == null) return;
      userChange("variable", box.getSelectedItem().toString());
      userAction("action");
    });
  }

  @Override protected Component component() { return box; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "options":
        box.removeAllItems();
        for (String option : options(value)) box.addItem(option);
        select(value("variable"));
        break;
      case "variable":
      case "value":
        select(value);
        break;
      case "editable":
        box.setEditable(bool(property, false));
        break;
      default:
        super.apply(property, value);
    }
  }

  private void select(Object value) {
    if (value != null) box.setSelectedItem(value.toString());
  }

  private static List<String> options(Object value) {
    List<String> result = new ArrayList<String>();
    if (value instanceof Collection) for (Object o : (Collection<?>) value) result.add(String.valueOf(o).trim());
    else if (value instanceof Object[]) for (Object o : (Object[]) value) result.add(String.valueOf(o));
    else if (value != null) for (String o : value.toString().split(";")) result.add(o.trim());
    return result;
  }
}
