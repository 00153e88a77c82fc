/*
 * Checks that the complex sine model maps a typed corner, every grid point and every circle point
 * to sin z = sin x·cosh y + i·cos x·sinh y, and that Play and Initialisieren move the state and
 * restore it. build() runs before each test and gives it a new model and that model's view. The
 * tests drive Swing controls directly: text fields through type(), buttons through doClick() and
 * sliders through setDoubleValue(). Results are read from the model's public fields and arrays, or
 * from view element properties through number().
 */
package LanriVan.Konforme_Abbildungen.KomplexerSinus_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KomplexerSinusTest {
  private KomplexerSinus model;
  private KomplexerSinusView view;

  @Before
  public void build() {
    model = new KomplexerSinus(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    // The simulation is paused before the windows go, so no step runs against a disposed view.
    model._pause();
    // getWindows() also returns hidden windows, so every frame the model made is closed and none
    // carries over into the next test.
    for (Window window : Window.getWindows()) window.dispose();
  }

  private double number(String element, String property) {
    // The cast to Number accepts both Integer and Double values; a missing element or a
    // non-numeric property makes the test fail with an exception.
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  private void type(JTextField field, String text) {
    field.setText(text);
    // setText alone only changes the text; postActionEvent() fires the field's action listeners as
    // Enter would, and that is where the typed value is taken.
    field.postActionEvent();
  }

  /** The corner typed in x_field and y_field maps to sin z: sin(pi/2) = 1, sin i = i*sinh 1. */
  @Test
  public void typedCornerMapsToSine() {
    // 1.5708 is pi/2 rounded, so sin differs from 1 by about 7e-12, inside the 1e-8 tolerance;
    // with y = 0 the imaginary part cos x·sinh 0 is exactly 0.
    type(view.x_field, "1.5708");
    type(view.y_field, "0");
    assertEquals(1, number("Eckpunkt2", "x"), 1e-8);
    assertEquals(0, number("Eckpunkt2", "y"), 1e-12);
    type(view.x_field, "0");
    type(view.y_field, "1");
    // For z = i: sin 0·cosh 1 = 0 and cos 0·sinh 1 = sinh 1 ≈ 1.1752.
    assertEquals(0, model.ve, 1e-12);
    assertEquals(Math.sinh(1), model.we, 1e-12);
  }

  /** Every grid image is sin z of its point: corner 0, width 1 put 1+i at (sin 1 cosh 1, cos 1 sinh 1). */
  @Test
  public void gridImagesAreSines() {
    view.Initialisieren.doClick();
    view.Quadratbreite.setDoubleValue(1);
    // Index of the last point of the n·n grid; with corner 0 and width 1 this point is 1 + i.
    int last = model.n * model.n - 1;
    assertEquals(1, model.x[last], 1e-12);
    assertEquals(1, model.y[last], 1e-12);
    // sin 1·cosh 1 = 0.84147·1.54308 ≈ 1.29846 and cos 1·sinh 1 = 0.54030·1.17520 ≈ 0.63496.
    assertEquals(1.2985, ((double[]) view.getElement("Quadratarray2").get("x"))[last], 1e-4);
    assertEquals(0.6350, ((double[]) view.getElement("Quadratarray2").get("y"))[last], 1e-4);
    // Moving the corner to x = -2 changes the grid, and the loop checks every image against the
    // new points.
    type(view.x_field, "-2");
    for (int k = 0; k <= last; k++) {
      assertEquals(Math.sin(model.x[k]) * Math.cosh(model.y[k]), model.v[k], 1e-12);
      assertEquals(Math.cos(model.x[k]) * Math.sinh(model.y[k]), model.w[k], 1e-12);
    }
    assertEquals(Math.PI / 2, number("segment2", "x"), 1e-12);
    assertEquals(-Math.PI / 2, number("segment", "x"), 1e-12);
  }

  /** Radius 0.5: the circle lies 0.5 from its dragged centre and Kreisarray2 holds the sines of its points. */
  @Test
  public void circleAndItsImage() {
    view.Kreisdurchmesser.setDoubleValue(0.5);
    // Drags the centre handle to 1 - 0.5i; each of the nk circle points is then checked for
    // distance 0.5 from it and for its sine.
    view.mpKreis1.drag(1, -0.5);
    double[] u = (double[]) view.getElement("Kreisarray2").get("x");
    double[] v = (double[]) view.getElement("Kreisarray2").get("y");
    for (int k = 0; k < model.nk; k++) {
      assertEquals(0.5, Math.hypot(model.xk[k] - 1, model.yk[k] + 0.5), 1e-12);
      assertEquals(Math.sin(model.xk[k]) * Math.cosh(model.yk[k]), u[k], 1e-12);
      assertEquals(Math.cos(model.xk[k]) * Math.sinh(model.yk[k]), v[k], 1e-12);
    }
  }

  /** Play turns the first circle point round the centre, its image follows; Initialisieren restores the start. */
  @Test
  public void playThenInitialisieren() {
    double x1 = number("ersterKreispunkt1", "x"), y1 = number("ersterKreispunkt1", "y");
    // The first click starts playing; the second pauses again, so that step() below runs exactly
    // once.
    view.twoStateButton.doClick();
    assertTrue(model._simulation.isPlaying());
    view.twoStateButton.doClick();
    double phi = model.phi;
    // One manual step must advance phi by exactly dphi.
    model._simulation.step();
    assertEquals(phi + model.dphi, model.phi, 1e-12);
    double px = number("ersterKreispunkt1", "x"), py = number("ersterKreispunkt1", "y");
    assertEquals(model.xm + model.Kreisradius * Math.cos(model.phi), px, 1e-12);
    assertEquals(model.ym + model.Kreisradius * Math.sin(model.phi), py, 1e-12);
    assertEquals(Math.sin(px) * Math.cosh(py), number("ersterKreispunkt2", "x"), 1e-12);
    assertEquals(Math.cos(px) * Math.sinh(py), number("ersterKreispunkt2", "y"), 1e-12);

    // Width, diameter and corner are changed first, so the asserts below show that Initialisieren
    // undoes each of them.
    view.Quadratbreite.setDoubleValue(0.3);
    view.Kreisdurchmesser.setDoubleValue(1);
    type(view.x_field, "1");
    view.Initialisieren.doClick();
    assertEquals(1, model.m, 0);
    assertEquals(0.5, model.Kreisradius, 0);
    assertEquals(0, model.xe, 0);
    assertEquals(0, model.phi, 0);
    assertEquals(x1, number("ersterKreispunkt1", "x"), 1e-12);
    assertEquals(y1, number("ersterKreispunkt1", "y"), 1e-12);
  }
}
