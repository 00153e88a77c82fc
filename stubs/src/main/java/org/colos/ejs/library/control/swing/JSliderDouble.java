// Stand-in for the framework class org.colos.ejs.library.control.swing.JSliderDouble: a JSlider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int RESOLUTION = 1000;
  private final ControlSlider owner;
  private double minimum = 0, maximum = 1, value = 0;

  JSliderDouble(ControlSlider owner) {
    super(0, RESOLUTION, 0);
    this.owner = owner;
  }

  double getDoubleValue() { return value; }

  void setRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
    show(value);
  }

  /** Shows a value without a user's change. */
  void show(double value) {
    this.value = value;
    int position = maximum == minimum ? 0 : (int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION);
    setValue(Math.max(0, Math.min(RESOLUTION, position)));
  }

  double positionValue() { return minimum + getValue() * (maximum - minimum) / RESOLUTION; }

  /** A user's whole gesture: press the knob, drag it to the value, release it. */
  public void setDoubleValue(double value) { owner.gesture(value); }
}
