/*
 * Drives the LogisticMap_isolated model through its view and checks the parameter sweep. Typing an
 * orbit length into Zahleneingabe_2 sets a_1 and puts r back to 0, 500 calls of _step move r to
 * 0.5, and the sweep pauses once r reaches 1. The @After hook pauses and closes every window after
 * each test.
 */
package LanriVan.Reihen__Zahlen_.LogisticMap_isolated_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LogisticMap_isolatedTest {
  private LogisticMap_isolated model;

  @After
  public void closeWindows() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void typedOrbitLengthRestartsTheSweepAndTheRasterCollectsTheOrbit() {
    model = new LogisticMap_isolated(new String[0]);
    assertEquals(50, model.n_max_1);
    model._view.Zahleneingabe_2.setText("3");
    model._view.Zahleneingabe_2.postActionEvent();
    assertEquals(3, model.a_1);
    assertEquals(0, model.r, 0);
    for (int i = 0; i < 500; i++) model._step();
    assertEquals(0.5, model.r, 1e-9);
    // At r = 0.5 the first three orbit values all sit at 0.5, within 1e-6.
    for (int i = 0; i < 3; i++) assertEquals(0.5, model.orbit_1[i], 1e-6);
    List<double[]> points = model._view.Datenraster_1.getPoints();
    double[] last = points.get(points.size() - 1);
    assertEquals(model.r, last[0], 1e-12);
    assertTrue(points.size() >= 500);
  }

  @Test
  public void sweepPausesAtTheEnd() {
    model = new LogisticMap_isolated(new String[0]);
    // 0.9995 is just below 1, so a single _step must carry r to 1 or past it.
    model.r = 0.9995;
    model._play();
    model._step();
    assertTrue(model.r >= 1);
    assertTrue(model._simulation.isPaused());
  }
}
