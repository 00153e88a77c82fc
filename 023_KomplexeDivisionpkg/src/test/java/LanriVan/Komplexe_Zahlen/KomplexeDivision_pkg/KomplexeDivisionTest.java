package LanriVan.Komplexe_Zahlen.KomplexeDivision_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KomplexeDivisionTest {
  private KomplexeDivision model;
  private KomplexeDivisionView view;

  @Before
  public void build() {
    model = new KomplexeDivision(new String[0]);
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

  /** At start, before any user action, z2 = i and the corner z = 1 + 2i: u = (1+2i)/i = 2 - i, and every image point is z/i. */
  @Test
  public void startShowsTheQuotients() {
    assertEquals(2, model.ve, 1e-12);
    assertEquals(-1, model.we, 1e-12);
    assertEquals(2, number("Eckpunkt2", "x"), 1e-12);
    assertEquals(-1, number("Eckpunkt2", "y"), 1e-12);
    for (int k = 0; k < model.n * model.n; k++) {
      assertEquals(model.y[k], model.v[k], 1e-12);
      assertEquals(-model.x[k], model.w[k], 1e-12);
    }
  }

  /** Initialisieren: z1 = 1, z2 = i, so u = z/i = y - ix; then z2 dragged to 2 gives u = 1/2. */
  @Test
  public void initialisierenThenDragDivisor() {
    view.Initialisieren.doClick();
    assertEquals(1, model.m, 0);
    assertEquals(1, model.xe, 0);
    assertEquals(0, model.ye, 0);
    assertEquals(0, model.xvektor, 0);
    assertEquals(1, model.yvektor, 0);
    assertEquals(0, model.ve, 1e-12);
    assertEquals(-1, model.we, 1e-12);
    for (int k = 0; k < model.n * model.n; k++) {
      assertEquals(model.y[k], model.v[k], 1e-12);
      assertEquals(-model.x[k], model.w[k], 1e-12);
    }
    view.Vektor1.drag(2, 0);
    assertEquals(2, model.xvektor, 0);
    assertEquals(0, model.yvektor, 0);
    assertEquals(0.5, model.ve, 1e-12);
    assertEquals(0, model.we, 1e-12);
    assertEquals(0.5, number("Eckpunkt2", "x"), 1e-12);
  }

  /** The width slider, on release, respaces the grid: step = m/9 and the square spans m. */
  @Test
  public void quadratbreiteSetsWidth() {
    view.Initialisieren.doClick();
    view.Quadratbreite.setDoubleValue(0.5);
    assertEquals(0.5, model.m, 0);
    assertEquals(0.5 / 9, model.step, 1e-12);
    int last = (model.n - 1) * model.n + model.n - 1;
    assertEquals(model.x0, model.x[0], 0);
    assertEquals(model.x0 + 0.5, model.x[last], 1e-12);
    assertEquals(model.y0 + 0.5, model.y[last], 1e-12);
  }

  /** Dragging the corner point or the corner arrow moves the square; the quotients follow. */
  @Test
  public void draggingCornerMovesSquare() {
    view.Eckpunkt1.drag(-1.5, 0.5);
    assertEquals(-1.5, model.x0, 0);
    assertEquals(0.5, model.y0, 0);
    assertEquals(-1.5, model.x[0], 0);
    // z2 = i from the start: (-1.5 + 0.5i)/i = 0.5 + 1.5i
    assertEquals(0.5, model.ve, 1e-12);
    assertEquals(1.5, model.we, 1e-12);
    view.Eckpfeil1.drag(1, 1);
    assertEquals(1, model.xe, 0);
    assertEquals(1, model.ye, 0);
    assertEquals(1, model.x[0], 0);
  }

  /** A divisor off the axes: 1/(1+i) = (1-i)/2; the z-plane range grows with the square. */
  @Test
  public void generalDivisorAndPlotRange() {
    view.Initialisieren.doClick();
    view.Vektor1.drag(1, 1);
    assertEquals(0.5, model.ve, 1e-12);
    assertEquals(-0.5, model.we, 1e-12);
    assertEquals(2.1, number("Koordinatenfeld1", "maximumX"), 1e-12);
    assertEquals(-2.1, number("Koordinatenfeld1", "minimumY"), 1e-12);
    view.Eckpunkt1.drag(3, 0);
    assertEquals(4, number("Koordinatenfeld1", "maximumX"), 1e-12);
  }
}
