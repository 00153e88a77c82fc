/*
 * Drives the Taylor expansion model through its Swing view as a user would: buttons pick a
 * function, and typing into the x0 field recomputes. The tests then check the coefficients y0,
 * f1..f9, the printed labels and the plotted curves against values worked out by hand. Each test
 * builds a fresh model and ends by pausing it and disposing every window, so no state carries
 * over.
 */
package LanriVan.Reihenentwicklung.TaylorExpansion_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TaylorExpansionTest {
  private TaylorExpansion model;
  private TaylorExpansionView view;

  @Before
  public void build() {
    model = new TaylorExpansion(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    // Disposing all windows keeps frames from one test from lingering into the next.
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void typeX0(String text) {
    view.x0.setText(text);
    // setText alone fires no ActionEvent; posting one runs the field's listeners, which is what
    // makes the model take the new x0.
    view.x0.postActionEvent();
  }

  private double[] factors() {
    // Index k holds the factor of h^k, matching the loops and expected arrays below.
    return new double[] {model.y0, model.f1, model.f2, model.f3, model.f4, model.f5, model.f6, model.f7, model.f8, model.f9};
  }

  /** x^7 at xo = 1: the binomial coefficients, shown with four decimals. */
  @Test
  public void powerSevenAtOne() {
    view.D.doClick();
    typeX0("1");
    assertEquals(1, model.x0, 0);
    double[] expected = {1, 7, 21, 35, 35, 21, 7, 1, 0, 0};
    double[] actual = factors();
    // For x^7 about 1 the factor of h^k is C(7,k), e.g. k = 2 gives 7·6/2 = 21; orders 8 and 9
    // vanish.
    for (int k = 0; k < TaylorExpansion.GLIEDER; k++) assertEquals(expected[k], actual[k], 1e-12);
    assertEquals("yo = 1.0000", view.y0.getText().trim());
    assertEquals("f2 = 21.0000", view.field3.getText().trim());
    assertEquals(Math.pow(model.xWerte[0], 7), model.yWerte[0], 1e-9);
  }

  /** exp and sin(x)/x at the start point xo = 0, which Reset restores. */
  @Test
  public void expAndSincAtZero() {
    typeX0("2");
    view.Reset.doClick();
    assertEquals(0, model.x0, 0);
    view.I.doClick();
    assertEquals(1, model.y0, 1e-15);
    assertEquals("f2 = 0.5000", view.field3.getText().trim());
    assertEquals("f3 = 0.1667", view.field4.getText().trim());
    view.F.doClick();
    assertEquals(1, model.y0, 1e-15);
    assertEquals(0, model.f1, 1e-15);
    assertEquals("f2 = -0.1667", view.field3.getText().trim());
    // The middle sample of the curve must equal 1, the limit of sin(x)/x at 0.
    assertEquals(1, model.yWerte[model.punkte / 2], 1e-15);
  }

  /** sin(x)/x away from 0 (both ways of computing the series) against f' = (x cos x - sin x)/x^2. */
  @Test
  public void sincOffZero() {
    view.F.doClick();
    for (double x : new double[] {0.5, -0.999, 1, 2}) {
      typeX0(Double.toString(x));
      assertEquals(Math.sin(x) / x, model.y0, 1e-12);
      assertEquals((x * Math.cos(x) - Math.sin(x)) / (x * x), model.f1, 1e-12);
      assertEquals(-(x * x * Math.sin(x) + 2 * x * Math.cos(x) - 2 * Math.sin(x)) / (2 * x * x * x), model.f2, 1e-12);
    }
  }

  /** _3 shows _3_ alone, alle shows all ten; the curve of order 2 is y0 + f1 h + f2 h^2. */
  @Test
  public void choosingTheOrder() {
    view.B.doClick();
    typeX0("0.5");
    view._3.doClick();
    for (int k = 0; k < 10; k++) assertEquals(k == 3, view.getElement("_" + k + "_").get("visible"));
    view.all.doClick();
    for (int k = 0; k < 10; k++) assertEquals(true, view.getElement("_" + k + "_").get("visible"));
    List<double[]> points = view._2_.getPoints();
    for (double[] p : points) {
      double h = p[0] - 0.5;
      // The expected curve is that of sin: its second derivative is -sin, so f2 = -sin(0.5)/2.
      assertEquals(Math.sin(0.5) + Math.cos(0.5) * h - Math.sin(0.5) / 2 * h * h, p[1], 1e-9);
    }
    assertEquals(200, points.size());
  }
}
