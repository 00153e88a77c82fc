/*
 * Checks that moving the Intervallzahl slider recomputes the solutions yE, yH and yRK and the
 * Runge-Kutta end-error text shown in the view.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_Verfahren_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class Diffgl_VerfahrenTest {
  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void sliderIntervallzahlRecomputesTheMethodsAndTheField() {
    Diffgl_Verfahren model = new Diffgl_Verfahren(new String[0]);
    model._view.Intervallzahl.setDoubleValue(10);
    assertEquals(10, model.n);
    // With n = 10 points the step is 2/(n-1) = 2/9.
    assertEquals(2.0 / 9, model.delta, 1e-12);
    double expected = Math.exp(model.xRK[9]);
    assertEquals(expected, model.yRK[9], 1e-3 * expected);
    // yRK[9] tracks exp(x), and yE stays below yH, which stays at or below yRK.
    assertTrue(model.yE[9] < model.yH[9] && model.yH[9] <= model.yRK[9]);
    assertEquals("relativer Endfehler Runge-Kutta = " + new java.text.DecimalFormat("0.000000").format(model.FRK[9]),
        model._view.field.getText());
  }
}
