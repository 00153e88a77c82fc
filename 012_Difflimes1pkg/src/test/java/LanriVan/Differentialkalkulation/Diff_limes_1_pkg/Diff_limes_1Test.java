package LanriVan.Differentialkalkulation.Diff_limes_1_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Diff_limes_1Test {
  private Diff_limes_1 model;
  private Diff_limes_1View view;

  @Before
  public void build() {
    model = new Diff_limes_1(new String[0]);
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

  /** From x1 = 0.5, x2 = 2, dragging the red point to x2 = 0.51 brings m near cos 0.5. */
  @Test
  public void draggingX2TowardsX1GivesTheDerivative() {
    assertEquals(0.2866, model.m, 1e-4);
    assertEquals(1.433, number("Sekante", "sizey"), 1e-3);
    view.particle2.drag(0.51, 0.0);
    assertEquals(0.51, model.x2, 0);
    assertEquals(Math.sin(0.51), model.y2, 1e-12);
    assertEquals(0.8752, model.m, 1e-4);
    assertEquals(5 * model.m, number("Sekante", "sizey"), 1e-12);
  }

  /** The slider moves the Aufpunkt: chord and slope legs follow x1. */
  @Test
  public void sliderSetsX1() {
    view.slider.setDoubleValue(1.0);
    assertEquals(1.0, model.x1, 0);
    assertEquals(0.8415, model.y1, 1e-4);
    assertEquals(1.0, number("Sehne", "sizex"), 1e-12);
    assertEquals(0.0678, number("Sehne", "sizey"), 1e-4);
    assertEquals(1.0, number("x2_x1", "sizex"), 1e-12);
    assertEquals(0.0678, number("y2_y1", "sizey"), 1e-4);
  }

  /** The tangent is the line through (x1, sin x1) of slope cos x1, whatever x1 is. */
  @Test
  public void tangentFollowsX1() {
    view.slider.setDoubleValue(2.0);
    List<double[]> points = view.Tangens.getPoints();
    assertEquals(2, points.size());
    for (double[] p : points) assertEquals(Math.sin(2) + Math.cos(2) * (p[0] - 2), p[1], 1e-12);
  }
}
