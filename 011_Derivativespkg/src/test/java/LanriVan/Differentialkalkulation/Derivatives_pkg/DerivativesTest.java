package LanriVan.Differentialkalkulation.Derivatives_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DerivativesTest {
  private Derivatives model;
  private DerivativesView view;

  @Before
  public void build() {
    model = new Derivatives(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** sin(x) with the Aufpunkt dragged to 0: yo = 0 and the derivatives cycle 1, 0, -1; _1 shows cos x. */
  @Test
  public void sinusAtZero() {
    view.B.doClick();
    view.shape.drag(0.0, 0.7);
    assertEquals(0.0, model.xo, 0);
    assertEquals(0.0, model.yo, 1e-12);
    assertEquals(1.0, model.a1, 1e-3);
    assertEquals(0.0, model.a2, 1e-3);
    assertEquals(-1.0, model.a3, 1e-3);
    assertFalse((Boolean) view.getElement("_1_").get("visible"));
    view._1.doClick();
    assertTrue((Boolean) view.getElement("_1_").get("visible"));
    double[] x = (double[]) view.getElement("_1_").get("x");
    double[] y = (double[]) view.getElement("_1_").get("y");
    for (int i = 0; i < x.length; i++) assertEquals(Math.cos(x[i]), y[i], 1e-3);
  }

  /** exp(x) at xo = 1: value and first two derivatives are e; Reset puts the Aufpunkt back at 0.5. */
  @Test
  public void expAtOneThenReset() {
    view.I.doClick();
    view.shape.drag(1.0, 0.0);
    assertEquals(Math.E, model.yo, 1e-12);
    assertEquals(Math.E, model.a1, 1e-3);
    assertEquals(Math.E, model.a2, 1e-3);
    view.Reset.doClick();
    assertEquals(0.5, model.xo, 0);
    assertEquals(Math.exp(0.5), model.yo, 1e-12);
    assertEquals(Math.exp(0.5), model.a1, 1e-3);
  }

  /** sin(x)/x is taken as 1 at x = 0 (its limit), so the derivatives there are those of the limit. */
  @Test
  public void sinxOverXAtZero() {
    view.F.doClick();
    view.shape.drag(0.0, 0.0);
    assertEquals(1.0, model.yo, 0);
    assertEquals(0.0, model.a1, 1e-9);
    assertEquals(-1.0 / 3, model.a2, 1e-3);
  }

  /** The ninth difference quotient of x^9 is its ninth derivative 9! = 362880. */
  @Test
  public void ninthDerivativeOfPower() {
    view.D.doClick();
    assertEquals(Math.pow(0.5, 9), model.yo, 1e-15);
    assertEquals(9 * Math.pow(0.5, 8), model.a1, 1e-3);
    assertEquals(362880, model.a9, 1e-3 * 362880);
  }
}
