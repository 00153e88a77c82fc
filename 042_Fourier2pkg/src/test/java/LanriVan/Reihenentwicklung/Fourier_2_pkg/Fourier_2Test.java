package LanriVan.Reihenentwicklung.Fourier_2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Fourier_2Test {
  private Fourier_2 model;
  private Fourier_2View view;

  @Before
  public void build() {
    model = new Fourier_2(new String[0]);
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

  /** Sawtooth times sin(n x): -2pi/n, for n = 10 and after SliderN to 1; SliderA scales it. */
  @Test
  public void sawtoothSine() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(2));
    assertEquals("Saegezahn sin", view.textFieldDescription.getText());
    assertEquals(10, model.n);
    assertEquals((model.x[50] - Math.PI) * Math.sin(10 * model.x[50]), model.y[50], 1e-12);
    assertEquals(-0.6283, model.dy[199], 1e-4);
    replay(() -> view.SliderN.setDoubleValue(1));
    assertEquals(1, model.n);
    assertEquals(-6.2832, model.dy[199], 1e-4);
    replay(() -> view.SliderA.setDoubleValue(0.5));
    assertEquals(-Math.PI, model.dy[199], 1e-4);
    assertEquals(model.k, ((Number) view.getElement("integral").get("maxpoints")).intValue());
  }

  /** Rectangle times sin(x): the integral over [pi, 2pi] of sin x is -2. */
  @Test
  public void rectangleSine() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(4));
    replay(() -> view.SliderN.setDoubleValue(1));
    assertEquals(-2.000, model.dy[199], 1e-3);
  }

  /** Gauss pulse, width c = 3, shifted by b = 0.5: -(-1)^n sin(n b) sqrt(pi)/c exp(-n^2/(4c^2)) for n = 1. */
  @Test
  public void gaussPulseWithShiftAndWidth() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(8));
    replay(() -> view.SliderN.setDoubleValue(1));
    replay(() -> view.SliderC.setDoubleValue(3));
    replay(() -> view.SliderB.setDoubleValue(0.5));
    assertEquals(Math.sin(0.5) * Math.sqrt(Math.PI) / 3 * Math.exp(-1.0 / 36), model.dy[199], 1e-4);
  }

  /** The prompt entry changes neither description nor range; the check box hides the integral. */
  @Test
  public void promptEntryAndIntegralCheckBox() throws Exception {
    replay(() -> view.comboBoxFunktion.setSelectedIndex(1));
    SwingUtilities.invokeAndWait(() -> {
      view.comboBoxFunktion.setSelectedIndex(0);
      model._pause();
    });
    assertEquals("Saegezahn cos", model.description);
    assertEquals(0, model.min, 0);
    assertEquals(2 * Math.PI, model.max, 0);
    assertEquals(0, model.ya0, 0);
    SwingUtilities.invokeAndWait(() -> view.checkBoxIntegral.doClick());
    assertEquals(false, model.showINT);
    assertEquals(Boolean.FALSE, view.getElement("integral").get("visible"));
  }
}
