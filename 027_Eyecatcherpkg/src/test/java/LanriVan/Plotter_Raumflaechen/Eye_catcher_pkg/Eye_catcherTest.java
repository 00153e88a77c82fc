/*
 * Checks the Eye_catcher model through its view: slider a and a typed z formula reshape the
 * surface, the xy-plane check box sets zeigen, a dangling look-and-feel flag is accepted, and
 * stepping followed by Reset restores t and the z formula. Each test builds its own model, one of
 * them with arguments, and closeWindows() pauses it and disposes every window.
 */
package LanriVan.Plotter_Raumflaechen.Eye_catcher_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Eye_catcherTest {
  private Eye_catcher model;

  @After
  public void closeWindows() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void sliderAAndTypedFormulaReshapeTheBand() {
    model = new Eye_catcher(new String[0]);
    model._view.SliderA.setDoubleValue(2);
    assertEquals(2, model.a, 0);
    List<double[]> points = model._view.Raumflaeche.getPoints();
    // The surface holds 200·100 sampled points.
    assertEquals(200 * 100, points.size());
    double[] corner = points.get(points.size() - 1);
    // The x coordinate of the last grid point, computed from the model's current v and t.
    assertEquals(-(1 + 0.5 * Math.cos(Math.PI - model.v * model.t)), corner[0], 1e-9);
    model._view.zFunktion.setText("q*q");
    // Fires the field's action listeners, which commits the typed formula to z_functions.
    model._view.zFunktion.postActionEvent();
    assertEquals("q*q", model.z_functions);
    // With z = q*q, the last point's z is pi squared, so that point's q is ±pi.
    assertEquals(Math.PI * Math.PI, model._view.Raumflaeche.getPoints().get(points.size() - 1)[2], 1e-9);
  }

  /** The box shows zeigen (false at start), and one click shows the xy plane. */
  @Test
  public void xyPlaneBoxFollowsItsVariable() {
    model = new Eye_catcher(new String[0]);
    assertFalse(model._view.xy_ebene.isSelected());
    model._view.xy_ebene.doClick();
    assertTrue(model.zeigen);
    assertTrue(model._view.xy_ebene.isSelected());
  }

  /** A trailing "-_lookAndFeel" without a value is ignored and the start goes on. */
  @Test
  public void startWithALookAndFeelFlagButNoValue() {
    String[] arguments = {"-_lookAndFeel"};
    assertTrue(Eye_catcher._common_initialization(arguments));
    model = new Eye_catcher(arguments);
  }

  @Test
  public void playAdvancesTimeAndResetRestores() throws Exception {
    model = new Eye_catcher(new String[0]);
    // Two steps give t = 0.2, so each step adds 0.1.
    model._step();
    model._step();
    assertEquals(0.2, model.t, 1e-12);
    // Reset sets t back to 0 and restores the default z formula.
    model._view.Reset.doClick();
    assertEquals(0, model.t, 0);
    assertEquals("b*q/(2*pi)*sin(a/2*p-v*t)", model.z_functions);
  }
}
