package LanriVan.Funktionen.Linear_Log_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Linear_LogTest {
  private Linear_Log model;
  private Linear_LogView view;

  @Before
  public void build() {
    model = new Linear_Log(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Every sampled point of the curve satisfies y = a*sin(b*x). */
  private static void assertSine(List<double[]> points, double a, double b) {
    assertFalse(points.isEmpty());
    for (double[] p : points) assertEquals(a * Math.sin(b * p[0]), p[1], 1e-9);
  }

  /** Sinus from the list, then a = 2 on the slider and b = 3 in the field: all three curves follow. */
  @Test
  public void chooseSinusThenSetAAndB() {
    assertEquals("a*exp(b*x)", model.y_functions);
    for (double[] p : view.linlin.getPoints()) assertEquals(Math.exp(p[0]), p[1], 1e-9 * Math.exp(p[0]));
    view.Auswahlliste.setSelectedIndex(3);
    assertEquals("a*sin(b*x)", model.y_functions);
    assertEquals("a*sin(b*x)", view.Formel.getText());
    assertEquals(1, model.a, 0);
    assertEquals(1, model.b, 0);
    view.Parameter_a.setDoubleValue(2.0);
    assertEquals(2.0, model.a, 0);
    assertSine(view.linlin.getPoints(), 2, 1);
    assertSine(view.linlog.getPoints(), 2, 1);
    assertSine(view.loglog.getPoints(), 2, 1);
    view.b_Feld.setText("3");
    view.b_Feld.postActionEvent();
    assertEquals(3.0, model.b, 0);
    assertSine(view.linlin.getPoints(), 2, 3);
    assertSine(view.loglog.getPoints(), 2, 3);
  }

  /** A new choice starts again from a = b = 1, with the formula that matches the name. */
  @Test
  public void changeResetsTheParameters() {
    view.Parameter_a.setDoubleValue(3.0);
    view.Auswahlliste.setSelectedIndex(6);
    assertEquals("a*(exp(b*x)-exp(-b*x))/2", model.y_functions);
    assertEquals(1, model.a, 0);
    for (double[] p : view.linlin.getPoints()) assertEquals(Math.sinh(p[0]), p[1], 1e-9 * Math.cosh(p[0]));
  }
}
