/*
 * Tests drive the 3D second-order model through its view: they set start values and text fields,
 * fire field actions, step the model by hand and check the solution, the reset and the phase
 * windows. Each test builds a fresh model with empty start options and takes its view. After each
 * test the model is paused and every open window is disposed, so no window carries over into the
 * next test.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_2_Ordnung_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Diffgl_2_Ordnung_3DTest {
  private Diffgl_2_Ordnung_3D model;
  private Diffgl_2_Ordnung_3DView view;

  @Before
  public void build() {
    model = new Diffgl_2_Ordnung_3D(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void enter(javax.swing.JTextField field, String text) {
    field.setText(text);
    // Posting the action event runs the field's action listeners, as pressing Enter would.
    field.postActionEvent();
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
    long end = System.currentTimeMillis() + 20000;
    while (model._simulation.isPlaying() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(model._simulation.isPaused());
    // The run may overshoot 3.14 by at most one step dx; 1e-9 absorbs rounding.
    assertTrue(model.x >= 3.14 && model.x < 3.14 + model.dx + 1e-9);
    assertEquals(Math.sin(model.x), model.y, 1e-3);
    assertEquals(Math.cos(model.x), model.yStrich, 1e-3);
    assertEquals(-model.y, model.yZweiStrich, 1e-12);
  }

  /** zurueck starts again at the new xo with the start values. */
  @Test
  public void zurueckStartsAtXo() {
    enter(view.xo, "2");
    for (int i = 0; i < 5; i++) model._step();
    view.resetPunkt.doClick();
    assertEquals(2, model.x, 0);
    assertEquals(model.Anfangswert_y, model.y, 0);
    assertEquals(model.Anfangswert_yStrich, model.yStrich, 0);
  }

  /** The check boxes show and hide the two phase windows; the 3D phase space turns with every step. */
  @Test
  public void phaseWindowsAndTurning() {
    assertTrue(view.dialog3D.isVisible());
    view._D2.doClick();
    assertFalse(model.DreiD);
    assertFalse(view.dialog3D.isVisible());
    view._D.doClick();
    assertFalse(view.plottingFrame2.isVisible());
    // The first click hid plottingFrame2; this second click shows it again.
    view._D.doClick();
    assertTrue(model.ZweiD);
    assertTrue(view.plottingFrame2.isVisible());
    double drehen = model.drehen;
    for (int i = 0; i < 3; i++) model._step();
    // Three steps add 0.03 in total, so each step turns drehen by 0.01.
    assertEquals(drehen + 0.03, model.drehen, 1e-12);
    assertEquals(model.drehen, (Double) view.getElement("PhaseSpace").get("alpha"), 1e-12);
  }
}
