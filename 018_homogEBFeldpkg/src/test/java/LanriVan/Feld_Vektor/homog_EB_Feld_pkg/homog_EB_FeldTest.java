package LanriVan.Feld_Vektor.homog_EB_Feld_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class homog_EB_FeldTest {
  private homog_EB_Feld model;
  private homog_EB_FeldView view;

  @Before
  public void build() throws Exception {
    model = new homog_EB_Feld(new String[0]);
    view = model._view;
    // It opens running; once a frame has shown that, Stop halts it.
    assertTrue(model._simulation.isPlaying());
    Thread.sleep(200);
    view.StartStop.doClick();
    assertTrue(model._simulation.isPaused());
    SwingUtilities.invokeAndWait(() -> { });
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Only Bz, velocity in the xy-plane: the path Bahn is a circle of radius m|v|/(|q|Bz) at z = 0. */
  @Test
  public void magneticFieldAlongZGivesACircle() {
    view.sliderBz.setDoubleValue(1.5);
    view.vx.setDoubleValue(0.6);
    view.vy.setDoubleValue(0.2);
    view._vz.setDoubleValue(0.0);
    view.clear.doClick();
    double v = Math.hypot(0.6, 0.2);
    double radius = model.m * v / (Math.abs(model.q) * 1.5);
    // Centre r0 + m (v0 x B)/(q B^2) with r0 = 0, B = (0, 0, Bz).
    double cx = model.m * (0.2 * 1.5) / (model.q * 1.5 * 1.5);
    double cy = model.m * (-0.6 * 1.5) / (model.q * 1.5 * 1.5);
    for (int i = 0; i < 200; i++) {
      model._simulation.step();
      assertEquals(v, Math.sqrt(model.vx * model.vx + model.vy * model.vy + model.vz * model.vz), 1e-6);
    }
    assertTrue(model.t > 2 * Math.PI * model.m / (Math.abs(model.q) * 1.5));
    assertEquals(201, view.Bahn.getPoints().size());
    for (double[] p : view.Bahn.getPoints()) {
      assertEquals(radius, Math.hypot(p[0] - cx, p[1] - cy), 1e-6);
      assertEquals(0, p[2], 0);
    }
  }

  /** B = 0, E along x, start at rest: vx = q Ex t / m grows negative, linearly in t. */
  @Test
  public void electricFieldAcceleratesAgainstIt() {
    view.sliderBz.setDoubleValue(0.0);
    view.vx.setDoubleValue(0.0);
    view.sliderEx.setDoubleValue(0.5);
    for (int i = 0; i < 40; i++) {
      model._simulation.step();
      assertEquals(model.q * 0.5 * model.t / model.m, model.vx, 1e-12);
      assertEquals(model.q * 0.5 * model.t * model.t / (2 * model.m), model.x, 1e-12);
    }
    assertTrue(model.vx < -0.9);
  }

  /** Clear empties the path; ResetObjekt puts the electron back to its start. */
  @Test
  public void clearAndResetObject() {
    for (int i = 0; i < 10; i++) model._simulation.step();
    assertTrue(view.Bahn.getPoints().size() > 10);
    view.clear.doClick();
    assertEquals(1, view.Bahn.getPoints().size());
    view.resetObject.doClick();
    assertEquals(0, model.x, 0);
    assertEquals(0, model.y, 0);
    assertEquals(0, model.t, 0);
    assertEquals(model.vx0, model.vx, 0);
  }
}
