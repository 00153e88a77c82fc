// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlSlider: a slider bound to a double variable; shows its value with "format" and runs pressaction, dragaction and action.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlSwingElement;

/**
 * Keeps a JSliderDouble and its titled-border label in step with the bound double; gesture plays
 * one whole user move, pressaction then dragaction and action, holding updating so its own knob
 * change runs no listener actions.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble(this);

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (updating) return;
      double value = slider.positionValue();
      change(value);
      if (slider.getValueIsAdjusting()) userAction("dragaction");
      else userAction("action");
    });
  }

  @Override protected Component component() { return slider; }

  void gesture(double value) {
    userAction("pressaction");
    updating = true;
    try {
      slider.show(value);
    } finally {
      updating = false;
    }
    change(value);
    userAction("dragaction");
    userAction("action");
  }

  private void change(double value) {
    slider.show(value);
    label(value);
    userChange("variable", value);
  }

  private void label(double value) {
    String format = text("format");
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format(format, value)));
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        slider.show(num(property, slider.getDoubleValue()));
        label(slider.getDoubleValue());
        break;
      case "value":
        slider.show(num(property, 0));
        label(slider.getDoubleValue());
        if (variableOf("variable") != null) userChange("variable", slider.getDoubleValue());
        break;
      case "minimum":
      case "maximum":
        slider.setRange(num("minimum", 0), num("maximum", 1));
        break;
      case "format":
        label(slider.getDoubleValue());
        break;
      case "orientation":
        slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default:
        super.apply(property, value);
    }
  }
}
