package LanriVan.Reihenentwicklung.taylor_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class taylorTest {
  private taylor model;
  private taylorView view;

  @Before
  public void build() {
    model = new taylor(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Combo box entries: 1 a*sin(b*x), 3 a*(x^m). */
  private void choose(int index) {
    view.cBFunktion.setSelectedIndex(index);
  }

  /** The sine a*sin(b*x) at the start point 0.5: its values, the cubic (Ordnung 3) at -pi. */
  @Test
  public void choosingTheSine() {
    choose(1);
    assertEquals("Sinusfunktion", model.description);
    assertEquals("Sinusfunktion", view.beschreibung.getText());
    assertEquals(Math.sin(0.5), model.yAufpunkt, 1e-9);
    for (int i = 0; i < model.n; i++) {
      assertEquals(-Math.PI + i * 2 * Math.PI / model.n, model.x[i], 1e-12);
      assertEquals(Math.sin(model.x[i]), model.y[i], 1e-12);
    }
    assertEquals(" 3", view.Ordnung.getText());
    assertEquals(1.168, model.yNaeherung[0], 1e-3);
  }

  /** Going back to the prompt entry of the list gives its blank description. */
  @Test
  public void choosingThePromptAgain() {
    choose(1);
    choose(0);
    assertEquals(" ", model.description);
  }

  /** Dragging the point to 0 expands about 0 (x - x^3/6); the parabola a*x^m (m = 2) is matched exactly. */
  @Test
  public void draggingThePointAndThePower() {
    choose(1);
    view.Aufpunkt22.drag(0, 0.3);
    assertEquals(0, model.aufpunkt, 0);
    assertEquals(0, model.yAufpunkt, 1e-12);
    assertEquals(2.026, model.yNaeherung[0], 1e-3);
    choose(3);
    assertEquals("Potenzfunktion", model.description);
    for (int i = 0; i < model.n; i++) assertEquals(0, model.yFehler[i], 1e-6);
  }

  /** minus down to one term leaves the constant sin(0.5); minus at 1 and plus at 8 change nothing. */
  @Test
  public void minusAndPlusChangeTheOrder() {
    choose(1);
    for (int i = 0; i < 3; i++) view.minus.doClick();
    assertEquals(1, model.ordnung);
    for (int i = 0; i < model.n; i++) assertEquals(0.4794, model.yNaeherung[i], 1e-4);
    view.minus.doClick();
    assertEquals(1, model.ordnung);
    for (int i = 0; i < 10; i++) view.plus.doClick();
    assertEquals(8, model.ordnung);
    assertEquals(" 7", view.Ordnung.getText());
  }

  /** zuruecksetzen sets a = b = 1 and the curve is evaluated with them at once: sin x. */
  @Test
  public void resetDrawsWithTheResetParameters() {
    choose(1);
    view.SliderA.setDoubleValue(2);
    view.SliderB.setDoubleValue(0.5);
    view.buttonReset.doClick();
    assertEquals(Math.sin(0.5), model.yAufpunkt, 1e-12);
    for (int i = 0; i < model.n; i++) assertEquals(Math.sin(model.x[i]), model.y[i], 1e-12);
  }

  /** Sliders a, b, the field m and a typed expression recompute; the check boxes hide curves; reset. */
  @Test
  public void parametersCheckBoxesAndReset() {
    choose(1);
    view.SliderA.setDoubleValue(2);
    view.SliderB.setDoubleValue(0.5);
    assertEquals(2 * Math.sin(0.25), model.yAufpunkt, 1e-9);
    assertEquals(2 * Math.sin(0.5 * model.x[10]), model.y[10], 1e-12);
    choose(3);
    view.m.setText("3");
    view.m.postActionEvent();
    assertEquals(3, model.m);
    assertEquals(2 * Math.pow(model.x[0], 3), model.y[0], 1e-9);
    view.FieldFx2.setText("x^2+1");
    view.FieldFx2.postActionEvent();
    assertEquals(model.x[0] * model.x[0] + 1, model.y[0], 1e-9);
    view.Fehler.doClick();
    assertFalse(model.showERR);
    assertEquals(Boolean.FALSE, view.getElement("fehler22").get("visible"));
    assertEquals(Boolean.TRUE, view.getElement("naeherung22").get("visible"));
    view.buttonReset.doClick();
    assertEquals(1, model.a, 0);
    assertEquals(1, model.b, 0);
    assertEquals(2, model.m);
    assertEquals(0.5, model.aufpunkt, 0);
    assertEquals(4, model.ordnung);
    assertTrue(model.showNAE);
  }
}
