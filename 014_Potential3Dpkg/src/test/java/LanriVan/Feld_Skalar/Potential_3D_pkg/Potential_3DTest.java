/*
 * Drives the Potential_3D simulation only through its view's Swing elements, then checks the model
 * fields and the sampled surface. Each test gets a fresh model and its view, and tearDown pauses
 * the model and disposes the windows so no frame outlives its test.
 */
package LanriVan.Feld_Skalar.Potential_3D_pkg;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Potential_3DTest {
  private static final String DIPOL = "1/sqrt((y-R)^2+x^2+z^2)-b/sqrt((y+R)^2+x^2+z^2)";
  private Potential_3D model;
  private Potential_3DView view;

  @Before
  public void setUp() {
    model = new Potential_3D(new String[0]);
    view = model._view;
  }

  @After
  public void tearDown() {
    model._pause();
    // Window.getWindows() returns every window this application created, hidden ones included, so
    // frames left from earlier tests go too.
    for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
  }

  /** The surface's point at grid indices (i, j): 51 x 51 points, x = -2.5 + 0.1 i, y = -2.5 + 0.1 j. */
  private double[] point(int i, int j) {
    List<double[]> points = view.Raumflaeche1.getPoints();
    // Points are stored row by row with i as the row, so (25, 25) is index 25*51+25 = 1300, the
    // point x = y = 0.
    return points.get(i * 51 + j);
  }

  /** A user picks the entry of that name in the combo box. */
  private void choose(String name) {
    for (int i = 0; i < view.Auswahlliste.getItemCount(); i++) {
      // The loop does not stop at a match, so with duplicate names the last one stays selected;
      // trim() lets padded entries match.
      if (view.Auswahlliste.getItemAt(i).toString().trim().equals(name)) view.Auswahlliste.setSelectedIndex(i);
    }
  }

  @Test
  public void startShowsOneBodyPotential() {
    assertEquals("-1/sqrt(x^2+y^2+z^2)", model.functions);
    assertEquals(0.05, model.z, 0);
    assertEquals(model.functions, view.function.getText());
    // At x = y = 0 only z = 0.05 is left, so the value is -1/0.05 = -20.
    assertEquals(-20.0, point(25, 25)[2], 1e-9);
    double[] p = point(40, 10);
    assertEquals(-1 / Math.sqrt(p[0] * p[0] + p[1] * p[1] + 0.05 * 0.05), p[2], 1e-9);
  }

  @Test
  public void dipolFromComboBoxAndXzProjection() {
    choose("Dipol");
    assertEquals(DIPOL, model.functions);
    assertEquals(0.8660, model.v, 1e-4);
    assertEquals(DIPOL, view.function.getText());
    // With j = 25 every point lies on y = 0, where both sources are at distance sqrt(R^2 + x^2 +
    // z^2), so the value is zero only when b is 1.
    for (int i = 0; i < 51; i++) assertEquals(0.0, point(i, 25)[2], 1e-12);
    view.xz.doClick();
    assertEquals(1, model.perspektive);
    assertEquals(1.0, ((Number) view.getElement("drawingPanel3D").get("projectionMode")).doubleValue(), 0);
  }

  @Test
  public void slidersMoveTheSurfaceAndInitialisierungSetsThemBack() {
    choose("Dipol");
    view.SliderR.setDoubleValue(0.5);
    view.slider_z.setDoubleValue(0.5);
    view.SchieberP.setDoubleValue(1.0);
    view.SliderB.setDoubleValue(2.0);
    view.SliderC.setDoubleValue(-1.0);
    assertEquals(0.5, model.R, 1e-9);
    assertEquals(2.0, model.b, 1e-9);
    assertEquals(-1.0, model.c, 1e-9);
    // at x = y = 0 the dipole now gives (1 - b) / sqrt(R^2 + z^2)
    assertEquals(-1 / Math.sqrt(0.5), point(25, 25)[2], 1e-9);
    // Every point of Schnittebene lies at height 1.0, the value set on SchieberP.
    for (double[] p : view.Schnittebene.getPoints()) assertEquals(1.0, p[2], 1e-9);
    view.Initialisierung.doClick();
    assertEquals(1.0, model.b, 0);
    assertEquals(1.0, model.c, 0);
    assertEquals(1.0, model.R, 0);
    assertEquals(-0.8, model.p, 0);
    assertEquals(0.0, model.z, 0);
    assertEquals(DIPOL, model.functions);
  }

  @Test
  public void eachProjectionButtonSetsItsCode() {
    // nopersp is clicked before persp and again after it, so each assertion sees a change made by
    // that very click.
    view.nopersp.doClick();
    view.persp.doClick();
    assertEquals(12, model.perspektive);
    view.nopersp.doClick();
    assertEquals(10, model.perspektive);
    view.xy.doClick();
    assertEquals(0, model.perspektive);
    view.yz.doClick();
    assertEquals(2, model.perspektive);
  }
}
