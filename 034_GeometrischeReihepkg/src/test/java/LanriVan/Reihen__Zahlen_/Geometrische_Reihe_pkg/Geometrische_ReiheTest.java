/*
 * Checks that moving the a slider recomputes the terms, partial sums, limit and limit curve of the
 * geometric series, and that a divergent a pins the limit at 100.
 */
package LanriVan.Reihen__Zahlen_.Geometrische_Reihe_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class Geometrische_ReiheTest {
  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void sliderParameterARecomputesTheSequenceAndItsLimit() {
    Geometrische_Reihe model = new Geometrische_Reihe(new String[0]);
    model._view.Parameter_a.setDoubleValue(0.5);
    assertEquals(0.5, model.a, 0);
    // With a = 0.5, term 2 is 0.25, partial sum 1 + 0.5 + 0.25 = 1.75, and the limit is 1/(1 -
    // 0.5) = 2.
    assertEquals(0.25, model.yF[2], 1e-12);
    assertEquals(1.75, model.yS[2], 1e-12);
    assertEquals(2.0, model.limes, 1e-12);
    List<double[]> limit = ((DrawableElement) model._view.getElement("Grenzwertkurve").getObject()).getPoints();
    // The curve 1/(1 - a) starts at a = -0.98; its end height 50 is 1/0.02.
    assertEquals(-0.98, limit.get(0)[0], 1e-12);
    assertEquals(1 / 1.98, limit.get(0)[1], 1e-12);
    assertEquals(50, limit.get(limit.size() - 1)[1], 1e-9);
  }

  @Test
  public void divergentParameterFixesTheLimitAt100() {
    Geometrische_Reihe model = new Geometrische_Reihe(new String[0]);
    model._view.Parameter_a.setDoubleValue(-1.05);
    assertEquals(100, model.limes, 0);
    assertEquals(-1.05, model.yF[1], 1e-12);
  }
}
