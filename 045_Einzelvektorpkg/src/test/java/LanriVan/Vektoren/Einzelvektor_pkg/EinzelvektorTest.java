/*
 * Tests the Einzelvektor model through its Swing view. Each test builds a fresh model with no
 * arguments, clicks controls, then checks the model's fields and the properties of named drawing
 * elements read through getElement. setUp takes the view from the model's _view field. tearDown
 * pauses the model and disposes every open AWT window, so frames do not carry over into the next
 * test.
 */
package LanriVan.Vektoren.Einzelvektor_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EinzelvektorTest {
  /**
   * Eight elements whose "visible" property the projection button must switch together.
   */
  private static final String[] PROJECTIONS = {"projx", "proj1", "projz", "projy", "proj2", "Proj5", "proj3", "proj4"};
  private Einzelvektor model;
  private EinzelvektorView view;

  @Before
  public void setUp() {
    model = new Einzelvektor(new String[0]);
    view = model._view;
  }

  @After
  public void tearDown() {
    model._pause();
    for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
  }

  /**
   * Widens any Number property to double, so int and double properties compare alike; a
   * non-numeric value fails with ClassCastException.
   */
  private double number(String element, String property) {
    return ((Number) view.getElement(element).get(property)).doubleValue();
  }

  @Test
  public void bprojSwitchesTheProjectionsOff() {
    // The projections start on, so the first click must turn them off and the second must restore
    // them, which proves the button toggles.
    assertTrue(model.projection);
    assertEquals("mit xyz Projektionen", view.bproj.getText());
    view.bproj.doClick();
    assertEquals(false, model.projection);
    assertEquals("ohne xyz Projektionen", view.bproj.getText());
    // The element name is the assertion message, so a failure names the element.
    for (String name : PROJECTIONS) assertEquals(name, Boolean.FALSE, view.getElement(name).get("visible"));
    view.bproj.doClick();
    for (String name : PROJECTIONS) assertEquals(name, Boolean.TRUE, view.getElement(name).get("visible"));
  }

  @Test
  public void newRandomVectorsAreWholeNumbersShownInFieldsAndProjections() {
    // Fifty draws make a fractional or out-of-range value likely to show; each field's text must
    // parse back to the exact value, e.g. 3.0.
    for (int n = 0; n < 50; n++) {
      view.BoutonNouveau.doClick();
      double[] v = {model.vecteurx, model.vecteury, model.vecteurz};
      javax.swing.JTextField[] fields = {view.NumberField, view.NumberField2, view.NumberField3};
      for (int k = 0; k < 3; k++) {
        assertEquals(Math.rint(v[k]), v[k], 0);
        assertTrue(v[k] >= -5 && v[k] <= 5);
        assertEquals(v[k], Double.parseDouble(fields[k].getText()), 0);
      }
      assertEquals(v[0], number("Arrow", "sizex"), 0);
      // Projections carry flipped signs: proj1's z size is -z, and proj2's x and y sizes are -x
      // and -y, while the arrow's x size equals x.
      assertEquals(-v[2], number("proj1", "sizez"), 0);
      assertEquals(-v[0], number("proj2", "sizex"), 0);
      assertEquals(-v[1], number("proj2", "sizey"), 0);
    }
  }

  @Test
  public void radioButtonsSetTheViewMode() {
    // RadioButton3 gives vue3d 0, RadioButton5 gives 1, and RadioButton gives 12; the panel's
    // displayMode follows vue3d.
    view.RadioButton3.doClick();
    assertEquals(0, model.vue3d);
    assertEquals(0, number("DrawingPanel3D", "displayMode"), 0);
    view.RadioButton5.doClick();
    assertEquals(1, model.vue3d);
    view.RadioButton.doClick();
    assertEquals(12, model.vue3d);
    assertEquals(12, number("DrawingPanel3D", "displayMode"), 0);
  }
}
