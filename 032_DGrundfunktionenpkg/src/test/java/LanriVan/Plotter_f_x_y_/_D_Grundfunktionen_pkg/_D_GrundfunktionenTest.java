/*
 * Drives the _D_Grundfunktionen model through its view's Swing controls, then checks the model
 * fields and the z values the surfaces compute. Each test builds a fresh paused model and acts on
 * one control. It then reads points off a named surface through z(). @After pauses again and
 * disposes every open window, so no frame carries over into the next test.
 */
package LanriVan.Plotter_f_x_y_._D_Grundfunktionen_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class _D_GrundfunktionenTest {
  private _D_Grundfunktionen model;
  private _D_GrundfunktionenView view;

  @Before
  public void start() {
    model = new _D_Grundfunktionen(new String[0]);
    // Pausing before any check keeps t fixed, so a running animation cannot move the expected z
    // values.
    model._pause();
    view = model._view;
  }

  @After
  public void stop() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /** z of the surface's grid point (x, y). */
  private double z(String surface, double x, double y) {
    // A tolerance is used instead of exact equality, because grid coordinates built from
    // floating-point steps need not hit 2 or 0.5 exactly.
    for (double[] p : ((DrawableElement) view.getElement(surface).getObject()).getPoints()) {
      if (Math.abs(p[0] - x) < 1e-9 && Math.abs(p[1] - y) < 1e-9) return p[2];
    }
    // fail throws, so the return 0 below is never reached.
    fail("no grid point (" + x + ", " + y + ")");
    return 0;
  }

  @Test
  public void thePlaneAtStart() {
    // cos(t)*((b*x) + (a*y)) - c at t = 0, a = b = c = 1
    assertEquals(1.0, z("Raumflaeche", 1, 1), 1e-12);
  }

  @Test
  public void choosingTheParaboloidAndSliderA() {
    view.Auswahlliste.setSelectedIndex(model.descriptionList.indexOf("Rotations- Paraboloid"));
    assertEquals("a*cos(t)*(x^2 + y^2) - c", model.functions);
    // At (1, 1) the paraboloid gives 1*1*(1 + 1) - 1 = 1. With a = 2 below it gives 2*2 - 1 = 3.
    assertEquals(1.0, z("Raumflaeche", 1, 1), 1e-12);

    view.SliderA.setDoubleValue(2);
    assertEquals(3.0, z("Raumflaeche", 1, 1), 1e-12);
  }

  @Test
  public void speedPlayPauseAndReset() throws Exception {
    view.SchieberP.setDoubleValue(2);
    view.SliderB.setDoubleValue(0.5);
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPaused());
    // Waits until the events already queued on the Swing thread have run, so any work posted by
    // the two clicks is done before t is read.
    SwingUtilities.invokeAndWait(() -> { });

    double t = model.t;
    model._step();
    // With p = 2 one step adds 0.2 to t.
    assertEquals(t + 0.2, model.t, 1e-12);

    view.Reset.doClick();
    // b was set to 0.5 and p to 2 above, so each of these values shows the reset.
    assertEquals(1.0, model.b, 0.0);
    assertEquals(1.0, model.p, 0.0);
    assertEquals(0.0, model.t, 0.0);
  }

  @Test
  public void aTypedFormulaIsDrawn() {
    view.function.setText("x*y");
    view.function.postActionEvent();
    assertEquals("x*y", model.functions);
    // x*y at (2, 0.5) is 1.
    assertEquals(1.0, z("Raumflaeche", 2, 0.5), 1e-12);
  }

  @Test
  public void timeFieldAndPlane() {
    view.Zeit.setText(Double.toString(Math.PI));
    view.Zeit.postActionEvent();
    assertEquals(Math.PI, model.t, 1e-12);
    // cos(pi) = -1 turns the start plane into -1*(1 + 1) - 1 = -3 at (1, 1).
    assertEquals(-3.0, z("Raumflaeche", 1, 1), 1e-12);

    view.xy_ebene.doClick();
    assertTrue(model.xy);
    assertEquals(Boolean.TRUE, view.getElement("xy_plane").get("visible"));
    assertEquals(0.0, z("xy_plane", 2.5, -2.5), 0.0);
  }
}
