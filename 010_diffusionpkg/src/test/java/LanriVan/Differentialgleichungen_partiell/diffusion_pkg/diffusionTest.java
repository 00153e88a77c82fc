/*
 * JUnit tests for the diffusion model that drive the slider, the play/pause and reset buttons and
 * the simulation's step, and check t, dt, the arrows and the sampled curve. Each test builds a
 * fresh model. dispose pauses it and disposes every window.
 */
package LanriVan.Differentialgleichungen_partiell.diffusion_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class diffusionTest {
  private diffusion model;
  private diffusionView view;

  @Before
  public void build() {
    model = new diffusion(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * Reads a numeric property of a view element, such as an arrow's y.
   */
  private double number(String element, String property) {
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  /** a = 1 restarts the time; 100 steps later the pulse has spread to u(0,t) = 1/sqrt(4 pi t). */
  @Test
  public void sliderRestartsTimeAndStepsSpreadThePulse() {
    view.slider.setDoubleValue(1.0);
    assertEquals(1.0, model.a, 0);
    assertEquals(1e-5, model.t, 0);
    // 100 steps of dt = 0.01 from t = 1e-5 give t = 1.00001.
    for (int i = 0; i < 100; i++) model._simulation.step();
    assertEquals(1.00001, model.t, 1e-9);
    // The field shows 10*t = 10.0001 in the format "  0", hence "10".
    assertEquals("10", view.aField.getText().trim());
    assertEquals(0.1038, number("arrow", "y"), 1e-4);
    assertEquals(1.0, number("arrow", "sizeX"), 1e-4);
    assertEquals(-1.0, number("arrow2", "sizeX"), 1e-4);
    List<double[]> curve = view.analyticCurve.getPoints();
    assertEquals(0.0, curve.get(100)[0], 1e-12);
    assertEquals(0.2821, curve.get(100)[1], 1e-4);
    double area = 0;
    // Trapezoid rule over the 201 curve points; the area under the pulse stays 1.
    for (int i = 1; i < curve.size(); i++) area += (curve.get(i)[0] - curve.get(i - 1)[0]) * (curve.get(i)[1] + curve.get(i - 1)[1]) / 2;
    assertEquals(1.0, area, 1e-3);
  }

  /** Start runs the time, Stop halts it; Reset brings back the start time and step. */
  @Test
  public void playPauseAndReset() throws Exception {
    view.playPauseButton.doClick();
    assertTrue(model._simulation.isPlaying());
    // Lets the running simulation advance t before it is stopped.
    Thread.sleep(400);
    view.playPauseButton.doClick();
    assertTrue(model._simulation.isPaused());
    assertTrue(model.t > 1e-5);
    // A changed dt shows that reset restores 0.01.
    model.dt = 0.5;
    view.resetButton.doClick();
    assertEquals(1e-5, model.t, 0);
    assertEquals(0.01, model.dt, 0);
  }
}
