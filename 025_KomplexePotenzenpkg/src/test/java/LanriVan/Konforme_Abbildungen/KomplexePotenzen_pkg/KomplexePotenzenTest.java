/*
 * Tests drive a model and its Swing view together: each test builds a fresh model, takes its view,
 * and changes inputs by typing into text fields, setting double values or clicking buttons. It
 * then checks the model's fields and arrays, and the view's element properties, against complex
 * powers worked out by hand. After each test the simulation is paused and every window is
 * disposed.
 */
package LanriVan.Konforme_Abbildungen.KomplexePotenzen_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KomplexePotenzenTest {
  private KomplexePotenzen model;
  private KomplexePotenzenView view;

  @Before
  public void build() {
    model = new KomplexePotenzen(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    // Stops the simulation before disposing windows, so no step runs against a closed view.
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private double number(String element, String property) {
    // Widens any Number to double, so integer and double properties compare alike; a non-numeric
    // property throws ClassCastException.
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  private void type(JTextField field, String text) {
    field.setText(text);
    // setText alone fires no action event; postActionEvent runs the field's action listeners as if
    // Enter were pressed.
    field.postActionEvent();
  }

  /** The corner typed in x_field and y_field maps to z^n: (1+i)^2 = 2i, i^3 = -i. */
  @Test
  public void typedCornerMapsToPower() {
    type(view.x_field, "1");
    type(view.y_field, "1");
    // (1+i)^2 = 1 + 2i - 1 = 2i, so the image corner is (0, 2).
    assertEquals(0, number("Eckpunkt2", "x"), 1e-12);
    assertEquals(2, number("Eckpunkt2", "y"), 1e-12);
    view.Potenz.setDoubleValue(3);
    // y is still 1, so the corner becomes i, and i^3 = -i gives ve = 0, we = -1.
    type(view.x_field, "0");
    assertEquals(0, model.ve, 1e-12);
    assertEquals(-1, model.we, 1e-12);
  }

  /** Every grid image is z^n of its point: corner 1, width 1, n = 2 put 2+i at 3+4i. */
  @Test
  public void gridImagesArePowers() {
    type(view.x_field, "1");
    type(view.y_field, "0");
    view.Quadratbreite.setDoubleValue(1);
    int last = model.n * model.n - 1;
    // Corner (1, 0) plus width 1 puts the last grid point at 2+i; (2+i)^2 = 4 + 4i - 1 = 3+4i.
    assertEquals(2, model.x[last], 1e-12);
    assertEquals(1, model.y[last], 1e-12);
    assertEquals(3, ((double[]) view.getElement("Quadratarray2").get("x"))[last], 1e-12);
    assertEquals(4, model.w[last], 1e-12);
    for (int k = 0; k <= last; k++) {
      // Expands (x+iy)^2 = x^2 - y^2 + 2xy i, since the exponent is still at its default of 2.
      double re = model.x[k] * model.x[k] - model.y[k] * model.y[k], im = 2 * model.x[k] * model.y[k];
      assertEquals(re, model.v[k], 1e-12);
      assertEquals(im, model.w[k], 1e-12);
    }
  }

  /** Non-integer n takes the principal branch: (-4)^0.5 = 2i, not -2i; n = 0 maps all to 1. */
  @Test
  public void principalBranch() {
    view.Potenz.setDoubleValue(0.5);
    // -4 has principal argument pi, so (-4)^0.5 = 2e^(i pi/2) = 2i.
    type(view.x_field, "-4");
    type(view.y_field, "0");
    assertEquals(0, model.ve, 1e-12);
    assertEquals(2, model.we, 1e-12);
    view.Potenz.setDoubleValue(0);
    // An exponent of 0 yields exactly 1, so the tolerance is 0.
    assertEquals(1, model.ve, 0);
    assertEquals(1, model.v[model.n * model.n - 1], 0);
  }

  /** Circle about 0 with radius 0.5 and n = 2: every image has |u| = 0.25. */
  @Test
  public void circleAboutOrigin() {
    view.mpKreis1.drag(0, 0);
    view.Kreisdurchmesser.setDoubleValue(0.5);
    for (int k = 0; k < model.nk; k++) {
      assertEquals(0.5, Math.hypot(model.xk[k], model.yk[k]), 1e-12);
      // Squaring squares the modulus: 0.5^2 = 0.25.
      assertEquals(0.25, Math.hypot(model.uk[k], model.vk[k]), 1e-12);
    }
  }

  /** Play turns the first circle point round the centre, its image follows; Initialisieren restores the start. */
  @Test
  public void playThenInitialisieren() {
    double x1 = number("ersterKreispunkt1", "x"), y1 = number("ersterKreispunkt1", "y");
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    // The second click pauses, so step() advances exactly one step.
    view.twoStateButton.doClick();
    double phi = model.phi;
    model._simulation.step();
    assertEquals(phi + model.dphi, model.phi, 1e-12);
    double px = number("ersterKreispunkt1", "x"), py = number("ersterKreispunkt1", "y");
    assertEquals(model.xm + model.Kreisradius * Math.cos(model.phi), px, 1e-12);
    assertEquals(model.ym + model.Kreisradius * Math.sin(model.phi), py, 1e-12);
    assertEquals(px * px - py * py, number("ersterKreispunkt2", "x"), 1e-12);
    assertEquals(2 * px * py, number("ersterKreispunkt2", "y"), 1e-12);

    view.Potenz.setDoubleValue(3);
    view.Kreisdurchmesser.setDoubleValue(1);
    type(view.y_field, "-1");
    // Resets the exponent, radius, corner and angle changed above.
    view.Initialisieren.doClick();
    assertEquals(2, model.Potenz, 0);
    assertEquals(0.5, model.Kreisradius, 0);
    assertEquals(0.5, model.ye, 0);
    assertEquals(0, model.phi, 0);
    assertEquals(x1, number("ersterKreispunkt1", "x"), 1e-12);
    assertEquals(y1, number("ersterKreispunkt1", "y"), 1e-12);
  }
}
