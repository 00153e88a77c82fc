/*
 * Checks the 3D charge-field model through its view controls: typing a charge count rebuilds the
 * charges and the grid field, radio buttons set the projection, and reset goes back to two
 * charges.
 */
package LanriVan.Feld_Vektor.Vektorfeld_3D_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class Vektorfeld_3DTest {
  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void typedChargeCountGivesTheCoulombFieldOfTheRing() {
    Vektorfeld_3D model = new Vektorfeld_3D(new String[0]);
    model._view.nChargeField.setText("4");
    model._view.nChargeField.postActionEvent();
    assertEquals(4, model.n);
    assertEquals(0, model.y[1] - 0.25, 1e-12);
    // An arbitrary grid cell; the expected x-component sums rx/|r|^3 over the four unit charges,
    // with no constant factor.
    int i = 3, j = 7, k = 11;
    double px = model._view.vectorField3D.indexToX(i);
    double py = model._view.vectorField3D.indexToY(j);
    double pz = model._view.vectorField3D.indexToZ(k);
    double ex = 0;
    for (int p = 0; p < 4; p++) {
      double rx = px - model.x[p], ry = py - model.y[p], rz = pz - model.z[p];
      // r holds the cube of the distance, not the distance.
      double r = Math.pow(rx * rx + ry * ry + rz * rz, 1.5);
      assertEquals(1, model.q[p], 0);
      ex += rx / r;
    }
    assertEquals(ex, model.ex[i][j][k], 1e-9);
  }

  @Test
  public void radioButtonsChooseTheProjectionAndResetRestoresTwoCharges() {
    Vektorfeld_3D model = new Vektorfeld_3D(new String[0]);
    model._view.xz.doClick();
    assertEquals(1, model.perspektive);
    model._view.yz.doClick();
    assertEquals(2, model.perspektive);
    model._view.nChargeField.setText("3");
    model._view.nChargeField.postActionEvent();
    // Reset must bring n back to 2 even after 3 was typed.
    model._view.resetButton.doClick();
    assertEquals(2, model.n);
  }
}
