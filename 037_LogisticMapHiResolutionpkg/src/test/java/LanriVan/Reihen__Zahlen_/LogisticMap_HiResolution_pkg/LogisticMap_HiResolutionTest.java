package LanriVan.Reihen__Zahlen_.LogisticMap_HiResolution_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class LogisticMap_HiResolutionTest {
  private LogisticMap_HiResolution model;
  private LogisticMap_HiResolutionView view;

  @Before
  public void build() {
    model = new LogisticMap_HiResolution(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() throws Exception {
    SwingUtilities.invokeAndWait(() -> model._pause());
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Runs on the event thread, so the play timer cannot step the model in between. */
  private static void onEdt(Runnable run) throws Exception { SwingUtilities.invokeAndWait(run); }

  private static void enter(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  /** Start sweeps r from rmin in steps of dr*(rmax-rmin) and pauses itself at rmax; each orbit obeys the map. */
  @Test
  public void startSweepsFromRminAndPausesAtRmax() throws Exception {
    onEdt(() -> {
      view.startStopButton.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals(0.887188, model.r, 0);
      double increment = model.dr * (model.rmax - model.rmin);
      assertEquals(1.632e-5, increment, 1e-8);
      model._step();
      assertEquals(0.887188 + increment, model.r, 1e-15);
      int steps = 1;
      while (model._simulation.isPlaying() && steps < 3000) {
        model._step();
        steps++;
      }
      assertTrue(model._simulation.isPaused());
      assertTrue(Math.abs(steps - 2000) <= 1);
      assertTrue(model.r >= model.rmax && model.r < model.rmax + increment);
      for (int i = 1; i < model.points; i++) {
        assertEquals(4 * model.r * model.orbit[i - 1] * (1 - model.orbit[i - 1]), model.orbit[i], 0);
        assertTrue(model.orbit[i] >= 0 && model.orbit[i] <= 1);
      }
      // The raster collects the orbit at x = r.
      List<double[]> points = ((DrawableElement) view.Datenraster_2).getPoints();
      assertEquals(model.r, points.get(points.size() - 1)[0], 0);
      assertEquals(model.orbit[model.points - 1], points.get(points.size() - 1)[1], 0);
    });
  }

  /** The field points sets the discarded count m and restarts the sweep from rmin. */
  @Test
  public void pointsFieldSetsDiscardedStepsAndRestarts() throws Exception {
    onEdt(() -> {
      for (int i = 0; i < 10; i++) model._step();
      assertTrue(model.r > model.rmin);
      enter(view.points, "100");
      assertEquals(100, model.m);
      assertEquals(model.rmin, model.r, 0);
      assertTrue(model._simulation.isPlaying());
    });
  }

  /** rmin (slider or field) and rmax set the window the next Start sweeps. */
  @Test
  public void rminRmaxSetTheNextSweep() throws Exception {
    onEdt(() -> {
      ((JSliderDouble) view.slider).setDoubleValue(0.8);
      assertEquals(0.8, model.rmin, 0);
      enter(view.rmin, "0.9");
      ((JSliderDouble) view.slider2).setDoubleValue(0.95);
      enter(view.rmax, "0.96");
      assertEquals(0.9, model.rmin, 0);
      assertEquals(0.96, model.rmax, 0);
      view.startStopButton.doClick();
      assertEquals(0.9, model.r, 0);
      model._step();
      assertEquals(0.9 + model.dr * 0.06, model.r, 1e-12);
      assertEquals(0.9, (Double) view.getElement("Datenraster_2").get("minimumX"), 0);
    });
  }

  /** Every control of the 717x50 row Bedienfeld lies inside it, the field rmax too, and 0.96 typed there sets rmax. */
  @Test
  public void rmaxFieldShowsInsideTheRow() throws Exception {
    onEdt(() -> {
      view.Bedienfeld.validate();
      for (Component control : view.Bedienfeld.getComponents()) {
        assertTrue(control.isShowing());
        assertTrue(new Rectangle(view.Bedienfeld.getSize()).contains(control.getBounds()));
      }
      enter(view.rmax, "0.96");
      assertEquals(0.96, model.rmax, 0);
    });
  }
}
