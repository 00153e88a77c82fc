/*
 * Checks the exponential-map simulation through its Swing view: each test builds a fresh model,
 * works its text fields, sliders, buttons and drag handles, then reads plotted element properties
 * or public model fields and compares them with e^(a*z). build and dispose run around every test,
 * so no test sees another's state or windows.
 */
package LanriVan.Konforme_Abbildungen.KomplexeExponentialfunktion_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KomplexeExponentialfunktionTest {
  private KomplexeExponentialfunktion model;
  private KomplexeExponentialfunktionView view;

  @Before
  public void build() {
    model = new KomplexeExponentialfunktion(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    // Pausing first stops a Play started by a test before all open windows are disposed.
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private double number(String element, String property) {
    // Going through Number lets int and double properties compare alike as doubles.
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  private void type(JTextField field, String text) {
    field.setText(text);
    // postActionEvent fires the field's action listeners as Enter would; setText alone leaves the
    // model unchanged.
    field.postActionEvent();
  }

  /** The corner typed in x_field and y_field maps to e^(a*z): z = 1 gives e, z = 0 gives 1, a = 2 and z = i*pi/4 give i. */
  @Test
  public void typedCornerMapsToExp() {
    type(view.x_field, "1");
    type(view.y_field, "0");
    // With the exponent at its start value 1, z = 1 maps to e^1 = e.
    assertEquals(Math.E, number("Eckpunkt2", "x"), 1e-12);
    type(view.x_field, "0");
    assertEquals(1, number("Eckpunkt2", "x"), 1e-12);
    assertEquals(0, number("Eckpunkt2", "y"), 1e-12);
    view.Potenz.setDoubleValue(2);
    // 0.7854 is pi/4 rounded, so a = 2 gives argument 1.5708 and image about (0, 1), within 1e-4
    // but not exactly.
    type(view.y_field, "0.7854");
    assertEquals(0, model.ve, 1e-4);
    assertEquals(1, model.we, 1e-4);
  }

  /** Every grid image is e^(a*z) of its point; corner 0, width 1, a = 1 put 1+i at e*(cos 1, sin 1). */
  @Test
  public void gridImagesAreExp() {
    view.Initialisieren.doClick();
    view.Quadratbreite.setDoubleValue(1);
    double[] x = (double[]) view.getElement("Quadratarray1").get("x");
    double[] y = (double[]) view.getElement("Quadratarray1").get("y");
    double[] u = (double[]) view.getElement("Quadratarray2").get("x");
    double[] v = (double[]) view.getElement("Quadratarray2").get("y");
    // The last element is the far grid corner, corner 0 plus width 1 in both axes, so z = 1+i.
    int last = model.n * model.n - 1;
    assertEquals(1, x[last], 1e-12);
    assertEquals(1, y[last], 1e-12);
    // e*cos 1 = 2.71828*0.5403 = 1.4687 and e*sin 1 = 2.71828*0.8415 = 2.2874.
    assertEquals(1.4687, u[last], 1e-4);
    assertEquals(2.2874, v[last], 1e-4);
    view.Potenz.setDoubleValue(0.5);
    // These arrays were fetched before the exponent changed, so the check passes only if they are
    // refilled in place.
    for (int k = 0; k <= last; k++) {
      assertEquals(Math.exp(0.5 * x[k]) * Math.cos(0.5 * y[k]), u[k], 1e-12);
      assertEquals(Math.exp(0.5 * x[k]) * Math.sin(0.5 * y[k]), v[k], 1e-12);
    }
    assertEquals(2 * Math.PI, number("segment2", "y"), 1e-12);
  }

  /** Radius 0.5: the circle lies 0.5 from its dragged centre and each image has |u| = e^(a*Re z). */
  @Test
  public void circleAndItsImage() {
    view.Kreisdurchmesser.setDoubleValue(0.5);
    view.mpKreis1.drag(0.5, -2);
    for (int k = 0; k < model.nk; k++) {
      assertEquals(0.5, Math.hypot(model.xk[k] - 0.5, model.yk[k] + 2), 1e-12);
      assertEquals(Math.exp(model.a * model.xk[k]), Math.hypot(model.uk[k], model.vk[k]), 1e-12);
    }
  }

  /** Play turns the first circle point round the centre, its image follows; Initialisieren restores the start. */
  @Test
  public void playThenInitialisieren() {
    double x1 = number("ersterKreispunkt1", "x"), y1 = number("ersterKreispunkt1", "y");
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPaused());
    double phi = model.phi;
    // Stepping while paused advances phi by exactly one dphi.
    model._simulation.step();
    assertEquals(phi + model.dphi, model.phi, 1e-12);
    double px = number("ersterKreispunkt1", "x"), py = number("ersterKreispunkt1", "y");
    assertEquals(model.xm + model.Kreisradius * Math.cos(model.phi), px, 1e-12);
    assertEquals(model.ym + model.Kreisradius * Math.sin(model.phi), py, 1e-12);
    // Uses e^z without a, so it relies on the exponent still being 1.
    assertEquals(Math.exp(px) * Math.cos(py), number("ersterKreispunkt2", "x"), 1e-12);
    assertEquals(Math.exp(px) * Math.sin(py), number("ersterKreispunkt2", "y"), 1e-12);
    assertEquals(2 * model.xm - px, number("Kreis_Spiegelpunkt1", "x"), 1e-12);

    // Exponent, width and corner are changed first so Initialisieren has something to restore.
    view.Potenz.setDoubleValue(2);
    view.Quadratbreite.setDoubleValue(0.5);
    type(view.x_field, "1.5");
    view.Initialisieren.doClick();
    assertEquals(1, model.a, 0);
    assertEquals(1, model.m, 0);
    assertEquals(0, model.xe, 0);
    assertEquals(0, model.phi, 0);
    assertEquals(x1, number("ersterKreispunkt1", "x"), 1e-12);
    assertEquals(y1, number("ersterKreispunkt1", "y"), 1e-12);
    assertEquals(1, model.ve, 1e-12);
  }
}
