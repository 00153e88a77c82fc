/*
 * Drives the surface plotter through its Swing controls and checks the model fields and drawn grid
 * points that result. Each test builds a fresh model with an empty argument array and takes the
 * view from the model's _view field. It then acts on buttons, sliders, text fields or the
 * selection list, and reads back model fields or the points of view.Raumflaeche. tearDown pauses
 * the simulation and disposes every open window, so each test starts without frames left over from
 * the one before.
 */
package LanriVan.Plotter_Raumflaechen._D_Parameter_Flaechen_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class _D_Parameter_FlaechenTest {
  private _D_Parameter_Flaechen model;
  private _D_Parameter_FlaechenView view;

  @Before
  public void setUp() {
    model = new _D_Parameter_Flaechen(new String[0]);
    view = model._view;
  }

  @After
  public void tearDown() {
    model._pause();
    for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
  }

  /** The surface point at p = q = pi, the last point of the grid. */
  private double[] corner() {
    List<double[]> points = view.Raumflaeche.getPoints();
    // Relies on getPoints() ending with the grid corner; the z value sits at index 2 of each
    // point.
    return points.get(points.size() - 1);
  }

  private void chooseSattel() {
    view.Auswahlliste.setSelectedIndex(1);
  }

  @Test
  public void choosingSattelLoadsItsFormulasAndParameters() {
    // Before any choice the list holds 13 entries and z_functions holds the starting formula.
    assertEquals(13, view.Auswahlliste.getItemCount());
    assertEquals("cos(v*t)*(a/pi-0.6)*p", model.z_functions);
    chooseSattel();
    assertEquals(1, model.pos);
    assertEquals("cos(v*t)*p*q/pi^2", model.z_functions);
    assertEquals(0.5, model.a, 0);
    assertEquals(0.5, model.b, 0);
    assertEquals(0.5, model.c, 0);
    assertEquals(0.0, model.t, 0);
    // Worked check: at p = q = pi and t = 0 the formula gives cos(v*0)*pi*pi/pi^2 = 1*1 = 1,
    // whatever v is.
    assertEquals(1.0, corner()[2], 1e-9);
  }

  @Test
  public void playAndStepsAnimateTheSurface() {
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPaused());
    chooseSattel();
    // Ten steps take t from 0 to 1.0, so each _step adds 0.1 here.
    for (int i = 0; i < 10; i++) model._step();
    assertEquals(1.0, model.t, 1e-9);
    // With v at 1 the corner is cos(1*1)*pi*pi/pi^2 = cos(1).
    assertEquals(Math.cos(1.0), corner()[2], 1e-9);
  }

  @Test
  public void typingZeroIntoZFunktionFlattensTheSurface() {
    chooseSattel();
    view.zFunktion.setText("0");
    // postActionEvent fires the field's action, as pressing Enter would, so the model takes the
    // new formula.
    view.zFunktion.postActionEvent();
    assertEquals("0", model.z_functions);
    assertTrue(view.Raumflaeche.getPoints().size() > 0);
    // With z = 0 every grid point must have height exactly 0, so the delta is 0.
    for (double[] point : view.Raumflaeche.getPoints()) assertEquals(0.0, point[2], 0);
  }

  @Test
  public void zeitAndSpeedSliderSetTheTimeOfTheSurface() {
    chooseSattel();
    view.Zeit.setText("1");
    view.Zeit.postActionEvent();
    // SchieberP sets v, not t; with t = 1 the corner is cos(2*1)*pi^2/pi^2 = cos(2).
    view.SchieberP.setDoubleValue(2.0);
    assertEquals(1.0, model.t, 1e-9);
    assertEquals(2.0, model.v, 1e-9);
    assertEquals(Math.cos(2.0), corner()[2], 1e-9);
  }

  @Test
  public void resetAfterSliderRestoresParametersAndKeepsSurface() {
    chooseSattel();
    view.SliderA.setDoubleValue(2.0);
    view.SchieberP.setDoubleValue(3.0);
    model._step();
    assertEquals(2.0, model.a, 1e-9);
    // Reset returns a, b, c, v and t to their starting values but keeps the chosen surface and its
    // formula.
    view.Reset.doClick();
    assertEquals(0.5, model.a, 0);
    assertEquals(0.5, model.b, 0);
    assertEquals(0.5, model.c, 0);
    assertEquals(1.0, model.v, 0);
    assertEquals(0.0, model.t, 0);
    // fTyp is compared after trim(), so spaces around the stored name do not matter.
    assertEquals("Sattel", model.fTyp.trim());
    assertEquals("cos(v*t)*p*q/pi^2", model.z_functions);
  }

  @Test
  public void checkBoxShowsTheXyPlane() {
    assertEquals(Boolean.FALSE, view.getElement("xyEbene").get("visible"));
    view.xy_ebene.doClick();
    assertTrue(model.zeigen);
    assertEquals(Boolean.TRUE, view.getElement("xyEbene").get("visible"));
  }
}
