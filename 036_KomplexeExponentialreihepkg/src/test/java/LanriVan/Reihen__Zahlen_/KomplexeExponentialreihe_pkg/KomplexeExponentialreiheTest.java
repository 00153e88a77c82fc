/*
 * Tests the complex exponential series through its view. Each test builds a new model from empty
 * arguments and takes the view that the model holds. It then drives controls, such as dragging
 * point z or clicking reset, and checks the model's term arrays, last partial sums and limit,
 * along with properties read back from view elements.
 */
package LanriVan.Reihen__Zahlen_.KomplexeExponentialreihe_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KomplexeExponentialreiheTest {
  private KomplexeExponentialreihe model;
  private KomplexeExponentialreiheView view;

  @Before
  public void build() {
    model = new KomplexeExponentialreihe(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    // Pausing and then disposing every window keeps one test's frames and running state from
    // reaching the next.
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private double number(String element, String property) {
    // The cast assumes the property holds a Number.
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  /** Dragging z to i: terms i^k/k!, sums and limit e^i = cos 1 + i sin 1; reset gives a = 1 back. */
  @Test
  public void draggingZToIThenReset() {
    // The last index holds the final partial sum; at start a = 1, so it equals e.
    int last = model.n - 1;
    assertEquals(Math.E, model.realR[last], 1e-12);
    assertEquals(0, model.imR[last], 0);
    assertEquals(Math.E, number("limes", "sizex"), 1e-12);
    assertEquals(0, number("limes", "sizey"), 0);

    view.z.drag(0, 1);
    assertEquals(0, model.reala, 0);
    assertEquals(1, model.ima, 0);
    assertEquals(0, model.realz[1], 1e-15);
    assertEquals(1, model.imz[1], 1e-15);
    // For a = i the k-th term is i^k/k!: k = 2 gives -1/2 = -0.5, k = 3 gives -i/6.
    assertEquals(-0.5, model.realz[2], 1e-15);
    assertEquals(0, model.imz[2], 1e-15);
    assertEquals(0, model.realz[3], 1e-15);
    assertEquals(-1.0 / 6, model.imz[3], 1e-15);
    assertEquals(Math.cos(1), model.realR[last], 1e-12);
    assertEquals(Math.sin(1), model.imR[last], 1e-12);
    assertEquals(model.realR[last], model.reallimes, 1e-12);
    assertEquals(model.imR[last], model.imlimes, 1e-12);
    assertEquals(Math.sin(1), number("limes", "sizey"), 1e-12);

    view.reset.doClick();
    assertEquals(1, model.reala, 0);
    assertEquals(0, model.ima, 0);
    assertEquals(Math.E, model.realR[last], 1e-12);
    assertEquals(1, number("z", "x"), 0);
  }

  /** A drag far out (a = -3 + 2i): the sums still reach e^a, every point of both sets is shown. */
  @Test
  public void sumsConvergeForLargeA() {
    view.z.drag(-3, 2);
    int last = model.n - 1;
    assertEquals(Math.exp(-3) * Math.cos(2), model.realR[last], 1e-12);
    assertEquals(Math.exp(-3) * Math.sin(2), model.imR[last], 1e-12);
    assertEquals(model.n, number("Teilsummen_und_limes", "elementnumber"), 0);
    assertEquals(model.imz, view.getElement("Folgeglieder").get("y"));
    // Point z0 stays at 1 + 0i after the drag.
    assertEquals(1, number("z0", "x"), 0);
    assertEquals(0, number("z0", "y"), 0);
  }
}
