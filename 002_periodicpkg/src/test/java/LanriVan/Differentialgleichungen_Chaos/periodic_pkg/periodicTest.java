package LanriVan.Differentialgleichungen_Chaos.periodic_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class periodicTest {
  private periodic model;
  private periodicView view;

  @Before
  public void build() {
    model = new periodic(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private static void enter(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  /** The largest distance of a body from its start. */
  private double returnError(double[] x0, double[] y0) {
    double error = 0;
    for (int i = 0; i < model.n; i++) error = Math.max(error, Math.hypot(model.x[i] - x0[i], model.y[i] - y0[i]));
    return error;
  }

  /** A word that names no variable is refused: dt keeps its value and the field shows it again. */
  @Test
  public void unknownNameInTheStepFieldIsRefused() {
    double dt = model.dt;
    String shown = view.bdt.getText();
    enter(view.bdt, "abc");
    assertEquals(dt, model.dt, 0);
    assertEquals(shown, view.bdt.getText());
  }

  /** Every orbit of Type: after one period T all bodies are back, the centre of mass stays at rest in 0. */
  @Test
  public void everyOrbitReturnsAfterOnePeriod() {
    assertEquals(periodic.NAMES.length, view.Type.getItemCount());
    for (int k = 0; k < periodic.NAMES.length; k++) {
      view.Type.setSelectedIndex(k);
      assertEquals(periodic.NAMES[k], model.orbit.trim());
      assertEquals(0, model.t, 0);
      double[] x0 = model.x.clone(), y0 = model.y.clone();
      int steps = (int) Math.round(model.T / model.dt);
      for (int s = 0; s < steps; s++) {
        model._simulation.step();
        double cx = 0, cy = 0;
        for (int i = 0; i < model.n; i++) {
          cx += model.m[i] * model.x[i];
          cy += model.m[i] * model.y[i];
        }
        assertEquals(periodic.NAMES[k], 0, Math.hypot(cx, cy), 1e-9);
      }
      assertEquals(model.T, model.t, 1e-9);
      assertTrue(periodic.NAMES[k], returnError(x0, y0) < 1e-3 * model.size);
    }
  }

  /** N = 200 caps each trace; a press on Graph erases them; a step advances t by dt. */
  @Test
  public void orbitsTracesAndStep() {
    enter(view.bOrbits, "200");
    assertEquals(200, model.N);
    for (int s = 0; s < 250; s++) model._simulation.step();
    List<List<double[]>> traces = view.Orbits.getTraces();
    assertEquals(model.n, traces.size());
    for (List<double[]> trace : traces) assertEquals(200, trace.size());
    ((ControlPlottingPanel) view.getElement("Graph")).press(0, 0);
    for (List<double[]> trace : view.Orbits.getTraces()) assertTrue(trace.size() <= 1);
    double t = model.t;
    view.stepButton.doClick();
    assertEquals(t + model.dt, model.t, 1e-12);
  }

  /** The solver keeps to btol: a loose tolerance with long steps misses the start of the ellipse. */
  @Test
  public void toleranceControlsTheError() {
    view.Type.setSelectedIndex(1);
    double[] x0 = model.x.clone(), y0 = model.y.clone();
    enter(view.bdt, Double.toString(model.T / 25));
    enter(view.btol, "1e-1");
    for (int s = 0; s < 25; s++) model._simulation.step();
    double loose = returnError(x0, y0);
    view.resetButton.doClick();
    assertEquals(0, model.t, 0);
    assertEquals(0, returnError(x0, y0), 0);
    enter(view.bdt, Double.toString(model.T / 25));
    enter(view.btol, "1e-10");
    for (int s = 0; s < 25; s++) model._simulation.step();
    double tight = returnError(x0, y0);
    assertTrue(tight < 1e-6);
    assertTrue(loose > 100 * tight);
  }
}
