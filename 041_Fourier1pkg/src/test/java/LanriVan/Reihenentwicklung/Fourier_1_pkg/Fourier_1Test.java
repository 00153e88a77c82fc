package LanriVan.Reihenentwicklung.Fourier_1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Fourier_1Test {
  private Fourier_1 model;
  private Fourier_1View view;

  @Before
  public void build() {
    model = new Fourier_1(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * Runs a user's gesture on the event thread; it must start a new run from k = 0, which is then
   * stepped (on the same thread, so the timer cannot interleave) until the model pauses itself.
   */
  private void replay(Runnable gesture) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      gesture.run();
      assertTrue(model._simulation.isPlaying());
      assertEquals(0, model.k);
      for (int i = 0; i <= model.q && model._simulation.isPlaying(); i++) model._step();
    });
    assertTrue(model._simulation.isPaused());
    assertEquals(model.q, model.k);
  }

  /** Nothing runs before a type is chosen; sin*sin and power*sin (m = n = 1) end at pi and -2pi. */
  @Test
  public void choosingATypeRunsItsIntegral() throws Exception {
    assertTrue(model._simulation.isPaused());
    replay(() -> view.comboBoxFunktion.setSelectedIndex(2));
    assertEquals("Sinus (Ordnung m) mal Sinus (Ordnung n)", view.textFieldDescription.getText());
    assertEquals(Math.sin(model.x[30]) * Math.sin(model.x[30]), model.y[30], 1e-12);
    assertEquals(2 * Math.PI, model.x[model.q - 1], 1e-12);
    assertEquals(Math.PI, model.dy[199], 1e-3);
    replay(() -> view.comboBoxFunktion.setSelectedIndex(6));
    assertEquals("Potenz (Grad m) mal Sinus (Ordnung n)", model.description);
    assertEquals(-2 * Math.PI, model.dy[199], 1e-3);
  }

  /** Orthogonality: n = 2 gives 0, m = 2 then pi again; the shift b gives pi cos(m b), a scales. */
  @Test
  public void slidersReplayToTheNewValue() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(2));
    replay(() -> view.SliderN.setDoubleValue(2));
    assertEquals(2, model.n);
    assertEquals(0, model.dy[199], 1e-3);
    replay(() -> view.SliderM.setDoubleValue(2));
    assertEquals(2, model.m);
    assertEquals(Math.PI, model.dy[199], 1e-3);
    replay(() -> view.SliderB.setDoubleValue(0.5));
    assertEquals(Math.PI * Math.cos(1), model.dy[199], 1e-3);
    replay(() -> view.SliderA.setDoubleValue(2));
    assertEquals(2 * Math.PI * Math.cos(1), model.dy[199], 1e-3);
  }

  /** Parabola (m = 2) against cos(n x): 4pi/n^2; the rectangle has only odd multiples: 2, 0, 2/3. */
  @Test
  public void powerAndRectangle() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(5));
    replay(() -> view.SliderM.setDoubleValue(2));
    assertEquals(4 * Math.PI, model.dy[199], 1e-3);
    replay(() -> view.SliderN.setDoubleValue(3));
    assertEquals(4 * Math.PI / 9, model.dy[199], 1e-3);
    replay(() -> view.comboBoxFunktion.setSelectedIndex(8));
    assertEquals(2, model.dy[199], 1e-3);
    replay(() -> view.SliderN.setDoubleValue(2));
    assertEquals(0, model.dy[199], 1e-3);
    replay(() -> view.SliderN.setDoubleValue(3));
    assertEquals(2.0 / 3, model.dy[199], 1e-3);
  }
}
