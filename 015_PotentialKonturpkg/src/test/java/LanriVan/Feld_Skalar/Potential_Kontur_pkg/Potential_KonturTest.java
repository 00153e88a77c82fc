/*
 * Runs the Potential_Kontur model through its view the way a user would: it chooses combo box
 * entries, moves sliders and clicks zurueck, then checks the model fields, the formula text and
 * sampled field values. Each test gets a fresh model, and tearDown pauses it and disposes every
 * open window.
 */
package LanriVan.Feld_Skalar.Potential_Kontur_pkg;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Potential_KonturTest {
  private static final String ZWEI = "1/sqrt(x^2+(y-R)^2+z^2)+b/sqrt(x^2+(y+R)^2+z^2)";
  private Potential_Kontur model;
  private Potential_KonturView view;

  @Before
  public void setUp() {
    model = new Potential_Kontur(new String[0]);
    view = model._view;
  }

  @After
  public void tearDown() {
    model._pause();
    for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
  }

  /** The field's value at grid indices (i, j): 51 x 51 points, x = -2.5 + 0.1 i, y = -2.5 + 0.1 j. */
  private double[] point(int i, int j) {
    List<double[]> points = view.analyticScalarField.getPoints();
    // Points are stored row by row, so (25, 25) is index 25 * 51 + 25 = 1300, the point x = y = 0.
    return points.get(i * 51 + j);
  }

  /** A user picks the entry of that name in the combo box. */
  private void choose(String name) {
    for (int i = 0; i < view.Auswahlliste.getItemCount(); i++) {
      if (view.Auswahlliste.getItemAt(i).toString().trim().equals(name)) view.Auswahlliste.setSelectedIndex(i);
    }
  }

  @Test
  public void zweiKoerperFromComboBoxFollowsSliderR() {
    choose("2 Koerper");
    assertEquals(ZWEI, model.functions);
    assertEquals(ZWEI, view.function.getText());
    // At the centre x = y = 0. With R = 1, b = 1 and z = 0.001, each of the two terms is 1/sqrt(1
    // + 0.001²), so the sum is 2/sqrt(1 + 0.001²).
    assertEquals(2 / Math.sqrt(1 + 0.001 * 0.001), point(25, 25)[2], 1e-9);
    view.SliderR.setDoubleValue(0.5);
    assertEquals(0.5, model.R, 1e-9);
    // With R = 0.5, each squared distance at the centre becomes 0.25 + z², so the value is
    // 2/sqrt(0.25 + 0.001²).
    assertEquals(2 / Math.sqrt(0.25 + 0.001 * 0.001), point(25, 25)[2], 1e-9);
    double[] p = point(7, 33);
    double x = p[0], y = p[1], z = 0.001;
    assertEquals(1 / Math.sqrt(x * x + (y - 0.5) * (y - 0.5) + z * z) + 1 / Math.sqrt(x * x + (y + 0.5) * (y + 0.5) + z * z), p[2], 1e-9);
  }

  @Test
  public void quadrupolIsZeroOnBothAxes() {
    // z is moved before the choice, so the assertion below shows that choosing Quadrupol puts z
    // back to 0.001.
    view.sliderz.setDoubleValue(0.5);
    choose("Quadrupol");
    assertEquals(0.001, model.z, 0);
    for (int k = 0; k < 51; k++) {
      assertEquals(0.0, point(25, k)[2], 1e-9);
      assertEquals(0.0, point(k, 25)[2], 1e-9);
    }
  }

  @Test
  public void zurueckSetsSlidersBackAndKeepsTheFormula() {
    choose("2 Koerper");
    view.SliderR.setDoubleValue(1.5);
    view.sliderz.setDoubleValue(0.3);
    view.SliderB.setDoubleValue(-1.0);
    view.SliderC.setDoubleValue(2.0);
    assertEquals(-1.0, model.b, 1e-9);
    assertEquals(2.0, model.c, 1e-9);
    assertEquals(0.3, model.z, 1e-9);
    // The click must reset b, c, R and z while the formula chosen earlier stays in place.
    view.zurueck.doClick();
    assertEquals(1.0, model.b, 0);
    assertEquals(1.0, model.c, 0);
    assertEquals(1.0, model.R, 0);
    assertEquals(0.001, model.z, 0);
    assertEquals(ZWEI, model.functions);
    assertEquals(2 / Math.sqrt(1 + 0.001 * 0.001), point(25, 25)[2], 1e-9);
  }
}
