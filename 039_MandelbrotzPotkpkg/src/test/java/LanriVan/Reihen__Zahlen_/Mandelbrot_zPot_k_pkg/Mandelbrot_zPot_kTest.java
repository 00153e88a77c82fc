package LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Mandelbrot_zPot_kTest {
  private Mandelbrot_zPot_k model;
  private Mandelbrot_zPot_kView view;

  @Before
  public void build() {
    model = new Mandelbrot_zPot_k(new String[0]);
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

  /** A mouse gesture on PlottingPanel: press, drag through the points, release at the last one. */
  private void mouse(double... xy) {
    ControlPlottingPanel panel = (ControlPlottingPanel) view.getElement("PlottingPanel");
    panel.press(xy[0], xy[1]);
    for (int i = 0; i < xy.length; i += 2) panel.drag(xy[i], xy[i + 1]);
    panel.release(xy[xy.length - 2], xy[xy.length - 1]);
  }

  private void assertWindow(double reMin, double reMax, double imMin, double imMax) {
    assertEquals(reMin, model.reMin, 0);
    assertEquals(reMax, model.reMax, 0);
    assertEquals(imMin, model.imMin, 0);
    assertEquals(imMax, model.imMax, 0);
  }

  /** field and slider set the power k and recompute: c = -1.197 - 0.005i is bounded for k = 2 only. */
  @Test
  public void fieldAndSliderSetThePower() {
    assertEquals(-1398, model.data[0][0]);
    assertEquals(-1398, model.data[80][149]);
    enter(view.field, "2");
    assertEquals(2, model.k, 0);
    assertEquals(1142, model.data[80][149]);
    assertEquals(-1398, model.data[0][0]);
    ((JSliderDouble) view.slider).setDoubleValue(10);
    assertEquals(10, model.k, 0);
    assertEquals(-1398, model.data[80][149]);
  }

  /**
   * Dragging right-down from (-1, 1) to (0, 0) zooms into [-1, 0] x [0, 1]; Reset restores window
   * and k, and a click without a drag keeps them.
   */
  @Test
  public void dragZoomsAndResetRestores() {
    enter(view.field, "2");
    mouse(-1, 1, 0, 0);
    assertWindow(-1, 0, 0, 1);
    assertEquals(1142, model.data[0][0]);       // c = -1
    assertEquals(1142, model.data[299][0]);     // c = 0
    assertEquals(-1378, model.data[0][299]);    // c = -1 + i: -1 + i, -1 - i, -1 + 3i escapes
    view.resetButton.doClick();
    assertWindow(-2, 1, -1.5, 1.5);
    assertEquals(10, model.k, 0);
    assertEquals(-1398, model.data[80][149]);
    ControlPlottingPanel panel = (ControlPlottingPanel) view.getElement("PlottingPanel");
    panel.press(0.5, 0.5);
    panel.release(0.5, 0.5);
    assertWindow(-2, 1, -1.5, 1.5);
  }

  /** Only a rectangle dragged right and down zooms; up or left leaves the window as it was. */
  @Test
  public void rectangleUpOrLeftDoesNotZoom() {
    mouse(0, 0, -1, -1);   // left (and down)
    assertWindow(-2, 1, -1.5, 1.5);
    mouse(0, 0, 1, 1);     // right but up
    assertWindow(-2, 1, -1.5, 1.5);
    assertEquals(-1398, model.data[0][0]);
  }
}
