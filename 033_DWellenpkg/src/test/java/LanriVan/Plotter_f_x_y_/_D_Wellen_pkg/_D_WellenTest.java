/*
 * Drives the wave plotter model through its view widgets and checks the model fields and the
 * plotted surface points. Each test builds a fresh model, which starts playing. Tests pause it
 * before touching widgets, so timer ticks don't change t underneath them. Afterwards every window
 * is disposed. The z helper reads a surface's drawn points back, so heights can be compared with
 * values traced by hand.
 */
package LanriVan.Plotter_f_x_y_._D_Wellen_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class _D_WellenTest {
  private _D_Wellen model;
  private _D_WellenView view;

  @Before
  public void start() {
    model = new _D_Wellen(new String[0]);
    view = model._view;
  }

  @After
  public void stop() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** Pauses and lets a timer tick that is under way finish. */
  private void pause() throws Exception {
    model._pause();
    // An empty task run with invokeAndWait returns only after every Swing event queued before it
    // has run, including a tick already posted.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** z of the surface's grid point (x, y). */
  private double z(String surface, double x, double y) {
    // Points are {x, y, z} triples built from computed grid coordinates, so they are matched
    // within 1e-9 rather than exactly.
    for (double[] p : ((DrawableElement) view.getElement(surface).getObject()).getPoints()) {
      if (Math.abs(p[0] - x) < 1e-9 && Math.abs(p[1] - y) < 1e-9) return p[2];
    }
    // fail throws, so the return below only satisfies the compiler.
    fail("no grid point (" + x + ", " + y + ")");
    return 0;
  }

  @Test
  public void theWaveRunsByItselfAndTheButtonPausesAndPlaysIt() throws Exception {
    assertTrue(model._simulation.isPlaying());
    // Polls for up to three seconds until a timer tick has advanced t.
    long end = System.currentTimeMillis() + 3000;
    while (model.t == 0 && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(model.t > 0);
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals("Pause", view.twoStateButton.getText());

    view.twoStateButton.doClick();
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    Thread.sleep(300);
    // While paused no tick may run, so t must be exactly unchanged.
    assertEquals(t, model.t, 0.0);
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());

    pause();
    t = model.t;
    model._step();
    assertEquals(t + 0.1, model.t, 1e-12);
  }

  @Test
  public void choosingAWaveResetsTheParameters() throws Exception {
    pause();
    view.SliderA.setDoubleValue(0.5);
    // The step makes t nonzero, so the reset of t to 0 below is observable.
    model._step();
    view.Auswahlliste.setSelectedIndex(model.descriptionList.indexOf("ebene Welle y"));
    assertEquals("a*sin(b*y-t)", model.functions);
    assertEquals(0.3, model.a, 0.0);
    assertEquals(Math.PI, model.b, 0.0);
    assertEquals(Math.PI, model.c, 0.0);
    assertEquals(1.0, model.p, 0.0);
    assertEquals(0.0, model.t, 0.0);
    // With the reset parameters: 0.3 sin(pi * 0.5 - 0) = 0.3.
    assertEquals(0.3, z("Raumflaeche2", 0, 0.5), 1e-12);
  }

  @Test
  public void slidersBAndCReachSixPiAndResetRestoresAAndT() throws Exception {
    pause();
    assertEquals(6 * Math.PI, (Double) view.getElement("SliderB").get("maximum"), 1e-12);
    assertEquals(6 * Math.PI, (Double) view.getElement("SliderC").get("maximum"), 1e-12);

    view.SliderA.setDoubleValue(0.5);
    model._step();
    view.Reset.doClick();
    assertEquals(0.3, model.a, 0.0);
    assertEquals(0.0, model.t, 0.0);
  }

  @Test
  public void aTypedWaveAtATypedTimeAndThePlane() throws Exception {
    pause();
    view.function.setText("a*sin(b*x-t)*cos(c*y)");
    // postActionEvent fires the field's action listeners, as pressing Enter would.
    view.function.postActionEvent();
    view.Zeit.setText(Double.toString(Math.PI / 2));
    view.Zeit.postActionEvent();
    assertEquals(Math.PI / 2, model.t, 1e-12);
    // 0.3 sin(pi/2 - pi/2) cos(0) = 0 and 0.3 sin(pi - pi/2) cos(pi/4)
    assertEquals(0.0, z("Raumflaeche2", 0.5, 0), 1e-12);
    assertEquals(0.3 * Math.cos(Math.PI / 4), z("Raumflaeche2", 1, 0.25), 1e-12);

    view.xy_ebene.doClick();
    assertTrue(model.xy);
    assertEquals(Boolean.TRUE, view.getElement("xy_Ebene").get("visible"));
  }
}
