/*
 * Drives the second-order ODE model through its Swing view the way a user would, by typing into
 * fields, pressing buttons and choosing examples, and then checks the model's fields and the
 * points of its traces. Each test gets a fresh model from build. dispose pauses that model and
 * closes every window, so one test's run and frames do not carry into the next.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class Diffgl_2_OrdnungTest {
  private Diffgl_2_Ordnung model;
  private Diffgl_2_OrdnungView view;

  @Before
  public void build() {
    model = new Diffgl_2_Ordnung(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * setText alone does not reach the model; posting the action event runs the field's listeners as
   * pressing Enter would, so the value is parsed and applied.
   */
  private void enter(javax.swing.JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  private List<double[]> points(String trace) {
    return ((DrawableElement) view.getElement(trace).getObject()).getPoints();
  }

  /** y´´ = -y from y = 0, y´ = 1 at xo = 0 runs to the pause at x >= 3.14: y = sin x, y´ = cos x. */
  @Test
  public void functionFieldRunsToThePauseAtXmax() throws InterruptedException {
    view.Anfangswer_y.setDoubleValue(0.0);
    view.Anfangswert_yStrich.setDoubleValue(1.0);
    enter(view.xo, "0");
    enter(view.xmax, "3.14");
    enter(view.dxdtFunction, "-y");
    assertTrue(model._simulation.isPlaying());
    // Polls every 20 ms for at most 20 s, so a run that never pauses fails on the next assertion
    // instead of hanging.
    long end = System.currentTimeMillis() + 20000;
    while (model._simulation.isPlaying() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(model._simulation.isPaused());
    // The run pauses after the first step that reaches xmax, so x may pass 3.14 by less than one
    // dx.
    assertTrue(model.x >= 3.14 && model.x < 3.14 + model.dx + 1e-9);
    assertEquals(Math.sin(model.x), model.y, 1e-3);
    assertEquals(Math.cos(model.x), model.yStrich, 1e-3);
    assertEquals(-model.y, model.yZweiStrich, 1e-12);
  }

  /** zurueck starts again at the new xo; an example takes its formula, xmax, start values and step from the lists. */
  @Test
  public void zurueckAndExample() {
    enter(view.xo, "2");
    for (int i = 0; i < 5; i++) model._step();
    // Reset returns x to the entered xo of 2, not to 0.
    view.resetPunkt.doClick();
    assertEquals(2, model.x, 0);
    assertEquals(model.Anfangswert_y, model.y, 0);
    assertEquals(model.Anfangswert_yStrich, model.yStrich, 0);
    for (int i = 0; i < 5; i++) model._step();
    assertTrue(points("plot2").size() > 1);
    view.Auswahlliste.setSelectedIndex(6);
    assertEquals(model.y_functionList.get(6), model.y_functions);
    assertEquals(model.xmaxList.get(6), model.xmax, 0);
    assertEquals(model.yAnfangList.get(6), model.y, 0);
    assertEquals(model.yStrichAnfangList.get(6), model.yStrich, 0);
    assertEquals(0.005, model.dx, 0);
    assertEquals(1, points("plot2").size());
    assertEquals(1, points("plot222").size());
  }
}
