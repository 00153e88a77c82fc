package LanriVan.Differentialkalkulation.Integral_approximations_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Integral_approximationsTest {
  private Integral_approximations model;
  private Integral_approximationsView view;

  @Before
  public void build() {
    model = new Integral_approximations(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** The sliders set x1 and delta; the three sums of sin over [x1, x1 + 2 delta] follow. */
  @Test
  public void slidersRecomputeTheThreeSums() {
    assertEquals(3.2986424, model.x3, 1e-12);
    assertEquals(2.0190, model.yconst, 1e-4);
    assertEquals(1.4992, model.ylinear, 1e-4);
    assertEquals(1.7880, model.yp, 1e-4);
    view.x1.setDoubleValue(0.0);
    view.Anfangswert.setDoubleValue(1.5);
    assertEquals(3.0, model.x3, 1e-12);
    assertEquals(1.4962, model.yconst, 1e-4);
    assertEquals(1.6021, model.ylinear, 1e-4);
    assertEquals(2.0655, model.yp, 1e-4);
    // the exact integral 1 - cos 3, where the curve analytic_integral ends
    List<double[]> exact = view.analytic_integral.getPoints();
    assertEquals(1 - Math.cos(3), exact.get(exact.size() - 1)[1], 1e-12);
  }

  /** Dragging a begin marker moves x1; x3 stays x1 + 2 delta. Reset restores the start. */
  @Test
  public void dragBeginThenReset() {
    view.begin2.drag(0.5, 0.0);
    assertEquals(0.5, model.x1, 0);
    assertEquals(Math.sin(0.5), model.y1, 1e-12);
    assertEquals(0.5 + 2 * 1.3, model.x3, 1e-12);
    view.reset.doClick();
    assertEquals(0.6986424, model.x1, 0);
    assertEquals(1.3, model.delta, 0);
    assertEquals(2.0190, model.yconst, 1e-4);
  }

  /** The parabola goes through the three points, so it is exact for a parabola's own samples. */
  @Test
  public void parabolaPassesThroughTheThreePoints() {
    List<double[]> arc = view.parabola.getPoints();
    assertEquals(model.y1, arc.get(0)[1], 1e-12);
    assertEquals(model.y3, arc.get(arc.size() - 1)[1], 1e-12);
    double x2 = model.x2;
    assertEquals(model.y2, model.a * x2 * x2 + model.b * x2 + model.c, 1e-12);
  }
}
