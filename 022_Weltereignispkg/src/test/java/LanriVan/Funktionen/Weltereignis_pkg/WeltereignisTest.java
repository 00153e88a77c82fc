package LanriVan.Funktionen.Weltereignis_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WeltereignisTest {
  private Weltereignis model;
  private WeltereignisView view;

  @Before
  public void build() {
    model = new Weltereignis(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private double number(String element, String property) {
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  /** Play runs the time; at each step the three bodies sit on their world lines at ct. */
  @Test
  public void playMovesTheThreeBodies() throws Exception {
    assertTrue(model._simulation.isPaused());
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(200);
    view.twoStateButton.doClick();
    assertTrue(model.t > 0);
    double b = model.b, c = model.c;
    for (int i = 0; i < 200; i++) {
      model._simulation.step();
      double t = model.t;
      assertEquals(c * t, number("classic_particle", "y"), 1e-12);
      assertEquals(b * t * t / 2, number("classic_particle", "x"), 1e-12);
      assertEquals(c * c / b * (Math.sqrt(1 + (b * t / c) * (b * t / c)) - 1), number("relativistic_particle", "x"), 1e-12);
      assertEquals(c * t, number("photon", "x"), 1e-12);
      assertTrue(number("relativistic_particle", "x") < c * t);
      // The classical body overtakes the light signal at t = 2c/b.
      assertEquals(t > 2 * c / b, number("classic_particle", "x") > c * t);
    }
    assertTrue(model.t > 2 * c / b);
  }

  /** Doubling b before Play doubles the classical x at the same t. */
  @Test
  public void doubledAccelerationDoublesClassicalX() {
    for (int i = 0; i < 50; i++) model._simulation.step();
    double x1 = model.x_klassisch, t1 = model.t;
    view.resetButton.doClick();
    view.beschleunigung.setDoubleValue(2 * model.b);
    for (int i = 0; i < 50; i++) model._simulation.step();
    assertEquals(t1, model.t, 1e-12);
    assertEquals(2 * x1, model.x_klassisch, 1e-12);
  }

  /** Reset puts t back to 0 and leaves only the start event in the relativistic trace. */
  @Test
  public void resetEmptiesTheTrace() {
    for (int i = 0; i < 30; i++) model._simulation.step();
    assertEquals(31, view.relativisticTrace.getPoints().size());
    view.resetButton.doClick();
    assertEquals(0, model.t, 0);
    assertEquals(1, view.relativisticTrace.getPoints().size());
    assertEquals(0, view.relativisticTrace.getPoints().get(0)[0], 0);
  }
}
