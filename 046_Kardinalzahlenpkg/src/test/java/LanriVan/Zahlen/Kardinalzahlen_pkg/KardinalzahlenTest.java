/*
 * Tests Kardinalzahlen by changing n through the slider or the typed Maximal field and checking
 * that x and y match the layout rule. Each test creates its own model, and @After pauses it and
 * closes the windows.
 */
package LanriVan.Zahlen.Kardinalzahlen_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class KardinalzahlenTest {
  private Kardinalzahlen model;

  @After
  public void closeWindows() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Each point i sits at x from its index and at y from a whole number k in 1..n, both scaled by 3/sqrt(n). */
  private void assertPointsFor(int n) {
    // Example: n=10 gives scale ≈0.9487, so point 0 has x = 0.9487*(-1.5) ≈ -1.423.
    double scale = 3 / Math.sqrt(n);
    for (int i = 0; i < n; i++) {
      assertEquals(scale * (-0.15 * n + 0.35 * i), model.x[i], 1e-12);
      // Inverts y = scale*(-0.15n+0.35k) to recover k; for n=10 and k=4, y ≈ -0.0949.
      double k = (model.y[i] / scale + 0.15 * n) / 0.35;
      assertEquals(Math.rint(k), k, 1e-9);
      assertTrue(k >= 1 && k <= n);
    }
  }

  @Test
  public void sliderNumberDrawsANewRandomSet() {
    model = new Kardinalzahlen(new String[0]);
    assertEquals(5, model.n);
    model._view.number.setDoubleValue(10);
    assertEquals(10, model.n);
    assertPointsFor(10);
    // The Maximal field follows the slider.
    assertEquals("10", model._view.Maximal.getText());
  }

  @Test
  public void typedMaximumAndPlayStepping() {
    model = new Kardinalzahlen(new String[0]);
    model._view.Maximal.setText("12");
    model._view.Maximal.postActionEvent();
    assertEquals(12, model.n);
    assertPointsFor(12);
    double t = model.t;
    // Stepping adds 1 to t and must keep the layout valid for the same n.
    model._step();
    assertEquals(t + 1, model.t, 0);
    assertPointsFor(12);
  }
}
