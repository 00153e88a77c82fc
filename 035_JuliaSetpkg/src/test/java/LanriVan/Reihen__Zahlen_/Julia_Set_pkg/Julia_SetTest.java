package LanriVan.Reihen__Zahlen_.Julia_Set_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class Julia_SetTest {
  private static final int INSIDE = 127;
  private Julia_Set model;
  private Julia_SetView view;

  @Before
  public void build() {
    model = new Julia_Set(new String[0]);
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

  /** A mouse gesture on a plotting panel: press, drag through the points, release at the last one. */
  private void mouse(String panelName, double... xy) {
    ControlPlottingPanel panel = (ControlPlottingPanel) view.getElement(panelName);
    panel.press(xy[0], xy[1]);
    for (int i = 0; i < xy.length; i += 2) panel.drag(xy[i], xy[i + 1]);
    panel.release(xy[xy.length - 2], xy[xy.length - 1]);
  }

  /** Index of the grid line nearest to v on an axis from min to max, endpoints included. */
  private int cell(double v, double min, double max) {
    return (int) Math.round((v - min) * (model.n - 1) / (max - min));
  }

  /** Checks the Julia raster of c = 0 against the unit disk, skipping cells within margin of the circle. */
  private void assertUnitDisk(double margin) {
    for (int xi = 0; xi < model.n; xi++) {
      for (int eta = 0; eta < model.n; eta++) {
        double re = model.reMinJ + (model.reMaxJ - model.reMinJ) * xi / (model.n - 1);
        double im = model.imMinJ + (model.imMaxJ - model.imMinJ) * eta / (model.n - 1);
        double r = Math.hypot(re, im);
        if (r < 1 - margin) assertEquals("z = " + re + " + " + im + "i", INSIDE, model.dataJulia[xi][eta]);
        if (r > 1 + margin) assertTrue("z = " + re + " + " + im + "i", model.dataJulia[xi][eta] < INSIDE);
      }
    }
  }

  /** The Mandelbrot raster: c = -1 and c = 0 inside, c = 1 escapes; a drag zooms, Reset gives the start window back. */
  @Test
  public void mandelbrotZoomAndReset() {
    int eta0 = cell(0, model.imMin, model.imMax);
    assertEquals(INSIDE, model.data[cell(-1, model.reMin, model.reMax)][eta0]);
    assertEquals(INSIDE, model.data[cell(0, model.reMin, model.reMax)][eta0]);
    assertTrue(model.data[model.n - 1][eta0] < INSIDE);
    mouse("PlottingPanel", -1, 1, 0, 0);
    assertEquals(-1, model.reMin, 0);
    assertEquals(0, model.reMax, 0);
    assertEquals(0, model.imMin, 0);
    assertEquals(1, model.imMax, 0);
    assertEquals(INSIDE, model.data[0][0]);            // c = -1: 0, -1, 0, -1, ...
    assertEquals(INSIDE, model.data[model.n - 1][0]);  // c = 0
    assertEquals(-126, model.data[0][model.n - 1]);    // c = -1 + i: -1 + i, -1 - i, -1 + 3i escapes
    view.resetButton.doClick();
    assertEquals(-2, model.reMin, 0);
    assertEquals(1, model.reMax, 0);
    assertEquals(-1.5, model.imMin, 0);
    assertEquals(1.5, model.imMax, 0);
    assertEquals(-128, model.data[0][0]);              // c = -2 - 1.5i escapes at once
  }

  /** Dragging c to 0 makes the Julia raster the unit disk. */
  @Test
  public void draggingCMakesTheJuliaSet() {
    DrawableElement c = view.c;
    int xi = cell(-1.15, model.reMinJ, model.reMaxJ), eta = cell(0, model.imMinJ, model.imMaxJ);
    c.drag(-1, 0);
    assertEquals(-1, model.k, 0);
    assertEquals(0, model.m, 0);
    assertEquals(INSIDE, model.dataJulia[xi][eta]);     // z = -1.15 lies in the filled Julia set of c = -1
    c.drag(0, 0);
    assertTrue(model.dataJulia[xi][eta] < INSIDE);
    assertUnitDisk(0.1);
  }

  /** The slider sets close and recomputes: at 0.1 an orbit from z = 1.01 counts as settled, at 0.001 it escapes. */
  @Test
  public void sliderSetsTheConvergenceCriterion() {
    int xi = cell(1.01, model.reMinJ, model.reMaxJ), eta = cell(0, model.imMinJ, model.imMaxJ);
    assertEquals(0.1, model.close, 0);
    assertEquals(INSIDE, model.dataJulia[xi][eta]);
    view.Abbruchkriterium__innen.setDoubleValue(0.001);
    assertEquals(0.001, model.close, 0);
    assertTrue(model.dataJulia[xi][eta] < INSIDE);
    assertUnitDisk(0);
  }

  /** field2 sets Im(c): for c = i the orbit of z = 0 stays bounded and that of z = 1 escapes; zoom and Reset of the Julia window. */
  @Test
  public void field2AndJuliaZoom() {
    mouse("PlottingPanel2", 0, 1, 1, 0);
    assertEquals(0, model.reMinJ, 0);
    assertEquals(1, model.reMaxJ, 0);
    assertEquals(0, model.imMinJ, 0);
    assertEquals(1, model.imMaxJ, 0);
    enter(view.field2, "1");
    assertEquals(1, model.m, 0);
    assertEquals(INSIDE, model.dataJulia[0][0]);             // z = 0: i, -1 + i, -i, -1 + i, ...
    assertEquals(-127, model.dataJulia[model.n - 1][0]);     // z = 1: 1 + i, 3i escapes
    view.resetButton2.doClick();
    assertEquals(-2, model.reMinJ, 0);
    assertEquals(2, model.reMaxJ, 0);
    assertEquals(-2, model.imMinJ, 0);
    assertEquals(2, model.imMaxJ, 0);
    assertEquals(1, model.m, 0);
  }
}
