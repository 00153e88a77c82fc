/*
 * Tests Rotation_Spiegelung through its two sliders and its reset button, checking vertex
 * coordinates against closed-form cosine and sine. Only the windows are disposed afterwards; the
 * model is not paused.
 */
package LanriVan.Zahlen.Rotation_Spiegelung_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class Rotation_SpiegelungTest {
  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void sliderRotatesTheTriangleAndResetUndoesIt() {
    Rotation_Spiegelung model = new Rotation_Spiegelung(new String[0]);
    model._view.slider.setDoubleValue(0.5);
    assertEquals(0.5, model.basic, 0);
    // With ori 0 and basic 0.5, phi ≈ 2.071, so vertex 1 is at about (-1.479, 0.878) around centre
    // (-1, 0).
    double phi = model.ori + 0.5 + Math.PI / 2;
    assertEquals(-1 + Math.cos(phi), model.x2[1], 1e-12);
    assertEquals(Math.sin(phi), model.y2[1], 1e-12);
    // Vertex 1 of the x3 triangle is x2's reflected across x = 0.
    assertEquals(-model.x2[1], model.x3[1], 1e-12);
    // Moving the slider sets a and leaves b false; reset returns basic to 0 and clears a.
    assertTrue(model.a);
    assertFalse(model.b);
    model._view.reset.doClick();
    assertEquals(0, model.basic, 0);
    assertFalse(model.a);
  }

  @Test
  public void slider2TurnsTheStartingTriangle() {
    Rotation_Spiegelung model = new Rotation_Spiegelung(new String[0]);
    model._view.slider2.setDoubleValue(1);
    assertEquals(1, model.ori, 0);
    // ori 1 gives x1[1] = -1 - sin 1 ≈ -1.841.
    assertEquals(-1 + Math.cos(1 + Math.PI / 2), model.x1[1], 1e-12);
    assertEquals(-model.x4[1], model.x5[1], 1e-12);
  }
}
