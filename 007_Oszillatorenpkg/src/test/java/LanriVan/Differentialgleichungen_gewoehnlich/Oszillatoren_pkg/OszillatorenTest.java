/*
 * Runs the oscillator model through its view on the Swing event thread. One test plays until x
 * reaches 1 and compares y and y´ with sin x and cos x. The other picks an example and checks its
 * formula, its xmax and that x restarts at 0.
 */
package LanriVan.Differentialgleichungen_gewoehnlich.Oszillatoren_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class OszillatorenTest {
  private Oszillatoren model;

  @After
  public void closeWindows() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void playIntegratesTheFreeOscillatorAndTheTracesGrow() throws Exception {
    model = new Oszillatoren(new String[0]);
    SwingUtilities.invokeAndWait(() -> model._view.playPauseButton.doClick());
    // Waits at most 100 × 50 ms = 5 s for x to reach 1. The button is then pressed again to pause
    // the run before the fields are read.
    for (int i = 0; i < 100 && model.x < 1; i++) Thread.sleep(50);
    SwingUtilities.invokeAndWait(() -> model._view.playPauseButton.doClick());
    assertTrue(model.x >= 1);
    assertEquals(Math.sin(model.x), model.y, 1e-6);
    assertEquals(Math.cos(model.x), model.yStrich, 1e-6);
    assertTrue(model._view.plot.getPoints().size() > 5);
  }

  @Test
  public void choosingAnExampleSetsItsFunctionAndStartValues() throws Exception {
    model = new Oszillatoren(new String[0]);
    SwingUtilities.invokeAndWait(() -> model._view.Auswahlliste.setSelectedIndex(1));
    assertEquals("-y+step(x-20)*0.5*sin(1.1*x)", model.y_functions);
    assertEquals("-y+step(x-20)*0.5*sin(1.1*x)", model._view.dxdtFunction.getText());
    assertEquals(150, model.xmax, 0);
    assertEquals(0, model.x, 0);
  }
}
