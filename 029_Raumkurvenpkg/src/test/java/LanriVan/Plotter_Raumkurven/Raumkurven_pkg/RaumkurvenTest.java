/*
 * Checks that a chosen space curve moves along time. On the Swing event thread it selects entry 1,
 * presses Start, takes ten steps and copies t, u, v, w and the playing state into an array. The
 * test thread then compares that array with the curve formulas.
 */
package LanriVan.Plotter_Raumkurven.Raumkurven_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class RaumkurvenTest {
  private Raumkurven model;

  @After
  public void closeWindows() throws Exception {
    SwingUtilities.invokeAndWait(() -> model._pause());
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void chosenCurveIsTracedAlongTime() throws Exception {
    model = new Raumkurven(new String[0]);
    double[] seen = new double[5];
    SwingUtilities.invokeAndWait(() -> {
      model._view.Auswahlliste.setSelectedIndex(1);
      model._view.Start.doClick();
      for (int i = 0; i < 10; i++) model._step();
      seen[0] = model.t;
      seen[1] = model.u;
      seen[2] = model.v;
      seen[3] = model.w;
      seen[4] = model._simulation.isPlaying() ? 1 : 0;
    });
    assertEquals(" -2+exp(c*t/20)", model.z_functions);
    double t = seen[0];
    assertEquals(1.0, t, 1e-9);
    // The formula's c is 0.5 here, so at t = 1 the factor is 0.5*1/20 = 0.025 and w = -2 +
    // exp(0.025).
    assertEquals(0.5 * t / 20 * Math.cos(t), seen[1], 1e-12);
    assertEquals(0.5 * t / 20 * Math.sin(t), seen[2], 1e-12);
    assertEquals(-2 + Math.exp(0.5 * t / 20), seen[3], 1e-12);
    assertTrue(seen[4] == 1);
  }
}
