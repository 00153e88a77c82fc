package LanriVan.Funktionen.Iteration_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IterationTest {
  private Iteration model;
  private IterationView view;

  @Before
  public void build() {
    model = new Iteration(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void enter(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  /** Start, then steps on the event thread (as the timer's would) until the search pauses itself. */
  private void startAndStepUntilPaused() throws Exception {
    view.playPauseButton.doClick();
    assertTrue(model._simulation.isPlaying());
    SwingUtilities.invokeAndWait(() -> {
      for (int i = 0; i < 1000 && model._simulation.isPlaying(); i++) model._simulation.step();
    });
    assertTrue(model._simulation.isPaused());
  }

  /** f(x) = x^2 - 2 from x0 = -4.5: with Einzel on, the run stops at the zero -sqrt 2. */
  @Test
  public void findsTheFirstZeroOfTheTypedFunction() throws Exception {
    enter(view.Funktion, "x^2-2");
    assertEquals("x^2-2", model.fTyp);
    startAndStepUntilPaused();
    assertEquals(-Math.sqrt(2), model.x0, 1e-5);
    assertEquals(model.x0 * model.x0 - 2, model.y0, 1e-12);
  }

  /** Without a zero the run stops once x has passed xmax = 5 (the step that asks for the pause still runs). */
  @Test
  public void stopsBeyondXmaxWithoutZero() throws Exception {
    enter(view.Funktion, "x^2+1");
    startAndStepUntilPaused();
    assertEquals(5.2, model.x, 1e-6);
    assertEquals(1, model.n);
  }

  /** A new xmax re-initialises and rescales the full view. */
  @Test
  public void abszisseSetsXmax() {
    enter(view.Abszisse, "3");
    assertEquals(3.0, model.xmax, 0);
    assertEquals(-3.0, ((Number) view.getElement("plottingPanel2").get("minimumX")).doubleValue(), 0);
    assertEquals(3.0, ((Number) view.getElement("plottingPanel2").get("maximumX")).doubleValue(), 0);
  }

  /** Dragging the start value to x = 1 starts the search there; the magnifier follows. */
  @Test
  public void draggingStartwertSetsX0() {
    model.n = 100;
    view.Startwert.drag(1.0, 0.0);
    assertEquals(1.0, model.x0, 0);
    assertEquals(1.0, model.x, 0);
    assertEquals(1, model.n);
    assertEquals(view.Funktion.evaluate(1.0), model.y0, 0);
    // the magnifier's zero line runs under x = 1 too
    double from = ((Number) view.getElement("segment").get("x")).doubleValue();
    double size = ((Number) view.getElement("segment").get("sizeX")).doubleValue();
    assertTrue(from <= 1.0 && 1.0 <= from + size);
  }
}
