/*
 * Drives the double-pendulum model through its view's controls and checks the model fields that
 * they set. Each test gets a fresh model built with no start options, together with that model's
 * view. Afterwards the simulation is paused and every open window is disposed, so no window or
 * running loop carries over into the next test.
 */
package LanriVan.Differentialgleichungen_Chaos.Doppelpendel_Antrieb_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Doppelpendel_AntriebTest {
  private Doppelpendel_Antrieb model;
  private Doppelpendel_AntriebView view;

  @Before
  public void build() {
    model = new Doppelpendel_Antrieb(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * Total mechanical energy, with angles measured from the downward vertical: the kinetic energy
   * of both bobs, including the coupling term in cos(a1 - a2), minus the potential terms (m1+m2) g
   * L1 cos a1 and m2 g L2 cos a2.
   */
  private double energy() {
    Doppelpendel_Antrieb m = model;
    double kinetic = 0.5*(m.m1+m.m2)*m.L1*m.L1*m.va1*m.va1 + 0.5*m.m2*m.L2*m.L2*m.va2*m.va2
        + m.m2*m.L1*m.L2*m.va1*m.va2*Math.cos(m.a1-m.a2);
    return kinetic - (m.m1+m.m2)*m.g*m.L1*Math.cos(m.a1) - m.m2*m.g*m.L2*Math.cos(m.a2);
  }

  /** Dragging P1 to (1, 0) puts pendulum 1 horizontal, at rest, back on its rod. */
  @Test
  public void dragP1SetsTheStartAngle() {
    model.va1 = 2;
    view.P1.drag(1.0, 0.0);
    assertEquals(Math.PI/2, model.a1, 1e-12);
    assertEquals(0, model.va1, 0);
    assertEquals(model.L1, Math.hypot(model.x1, model.y1), 1e-12);
    assertEquals(model.L1, model.x1, 1e-12);
  }

  /** slider_vL at 1.0 makes both rods equally long. */
  @Test
  public void sliderVLSetsL2() {
    view.slider_vL.setDoubleValue(1.0);
    assertEquals(model.L1, model.L2, 1e-12);
    assertEquals(model.L2, Math.hypot(model.x2, model.y2), 1e-12);
  }

  /** Without drive the total energy stays within 0.1 % over 1000 steps; clear empties the traces. */
  @Test
  public void playKeepsEnergyWithoutDriveAndClearEmptiesTraces() throws Exception {
    view.sliderA.setDoubleValue(0.0);
    view.P1.drag(1.0, -1.0);
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPaused());
    // Waits until the events that the button clicks queued on the dispatch thread have run, and
    // only then reads the start values.
    SwingUtilities.invokeAndWait(() -> { });
    double t0 = model.t, e0 = energy();
    for (int i = 0; i < 1000; i++) model._step();
    // 1000 steps must advance t by 10, so each step moves it by 0.01.
    assertEquals(t0 + 10.0, model.t, 1e-6);
    assertEquals(e0, energy(), 1e-3*Math.abs(e0));
    // After 1000 steps the P2 path holds exactly N points.
    assertEquals(model.N, view.Pfad_P2.getPoints().size());
    view.clear.doClick();
    assertEquals(1, view.Pfad_P2.getPoints().size());
    assertEquals(1, view.y2_x1.getPoints().size());
    assertEquals(1, view.Spur2.getPoints().size());
  }

  /** With m2 = 0, or with L2 = 0, pendulum 1 swings as a simple pendulum: a1´´ = -g/L1 sin a1. */
  @Test
  public void massOrLengthZeroGivesTheSimplePendulum() {
    view.sliderA.setDoubleValue(0.0);
    view.P1.drag(1.0, -1.0);
    view.mass.setDoubleValue(0.0);
    assertEquals(-model.g/model.L1*Math.sin(model.a1), model.y1ZweiStrich, 1e-12);
    view.mass.setDoubleValue(2.0);
    view.slider_vL.setDoubleValue(0.0);
    assertEquals(-model.g/model.L1*Math.sin(model.a1), model.y1ZweiStrich, 1e-12);
    model._step();
    assertTrue(!Double.isNaN(model.a1) && !Double.isNaN(model.a2));
  }
}
