/*
 * Drives the physics plotter model through its own Swing controls and checks the model fields and
 * plot elements that result. Each test builds a fresh, paused model with no arguments and takes
 * its view. The choose and enter helpers and doClick act as a user would, so the controls' actions
 * update the model before the asserts read it. After each test every open window is disposed.
 */
package LanriVan.Plotter_f_x_.f_x_Physik_Plotter_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class f_x_Physik_PlotterTest {
  private f_x_Physik_Plotter model;
  private f_x_Physik_PlotterView view;

  @Before
  public void start() {
    model = new f_x_Physik_Plotter(new String[0]);
    // Paused before any control is used, so the asserts see only what the control actions
    // computed.
    model._pause();
    view = model._view;
  }

  @After
  public void stop() {
    model._pause();
    // Window.getWindows lists every window of the program, so the view's frames are closed as
    // well.
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void choose(String description) {
    // An unknown description gives index -1, which clears the selection instead of choosing a
    // function.
    view.comboBoxFunktion.setSelectedIndex(model.descriptionList.indexOf(description));
  }

  private static void enter(JTextField field, String text) {
    field.setText(text);
    // Fires the field's action listeners as pressing Enter would, so the field's model action
    // runs.
    field.postActionEvent();
  }

  @Test
  public void integralOfTheNormedGaussStartsAtY0() {
    view.checkBoxIntegral.doClick();
    assertEquals(0.0, model.I[0], 0.0);
    assertEquals(1.0, model.I[model.n - 1], 1e-4);

    // A new start value hides the integral, so it must be ticked again; the whole curve then sits
    // 0.5 higher.
    enter(view.y0Field, "0.5");
    assertFalse(model.showINT);
    view.checkBoxIntegral.doClick();
    assertTrue(model.showINT);
    assertEquals(0.5, model.I[0], 0.0);
    assertEquals(1.5, model.I[model.n - 1], 1e-4);
  }

  @Test
  public void derivativesOfTheAmplitudeModulation() {
    choose("Amplitudenmodulation");
    // Choosing the entry loads its range and parameters: here max = 4 pi and b = c = 1.
    assertEquals(4 * Math.PI, model.max, 1e-12);
    assertEquals(1.0, model.b, 0.0);
    assertEquals(1.0, model.c, 0.0);

    view.checkBoxAbleitung.doClick();
    // f = sin(x) cos(x/5): f'(-4 pi) = cos(4 pi/5), f''(-4 pi) = 0.4 sin(4 pi/5)
    assertEquals(Math.cos(4 * Math.PI / 5), model.A_1[0], 1e-4);
    view.checkBoxAbleitung2.doClick();
    assertEquals(0.4 * Math.sin(4 * Math.PI / 5), model.A_2[0], 1e-4);
    // the drawn curve is the function the model differentiates
    List<double[]> curve = ((DrawableElement) view.getElement("Funktion3").getObject()).getPoints();
    assertEquals(model.x[100], curve.get(100)[0], 1e-9);
    assertEquals(model.y[100], curve.get(100)[1], 1e-9);
  }

  @Test
  public void sliderPSetsThePowerOfThePoissonDistributionAndHidesTheCurves() {
    choose("Poisson- Verteilung");
    view.checkBoxUmkehr.doClick();
    view.checkBoxAbleitung.doClick();
    assertEquals(Boolean.TRUE, view.getElement("Winkelhalbierende").get("visible"));

    // Moving the slider to 4 sets p = 4 and p_Faculty = 4! = 24, and it clears all four show
    // flags, which hides the inverse.
    view.SliderP.setDoubleValue(4);
    assertEquals(4, model.p);
    assertEquals(24, model.p_Faculty);
    assertFalse(model.showUKF || model.showABL1 || model.showABL2 || model.showINT);
    assertEquals(Boolean.FALSE, view.getElement("Umkehrfunktion").get("visible"));

    // (x+10)^4 exp(-x-10) / 4! over [-10, 10] is the Gamma(5) probability of [0, 20]
    view.checkBoxIntegral.doClick();
    assertEquals(0.99998, model.I[model.n - 1], 1e-5);
  }

  /** A formula that can't be evaluated draws no curve and throws nothing; a good one draws again. */
  @Test
  public void aMistypedFormulaDrawsNoCurve() {
    DrawableElement curve = (DrawableElement) view.getElement("Funktion3").getObject();
    assertEquals(500, curve.getPoints().size());
    enter(view.x_function, "x^2 -* a");
    assertTrue(curve.getPoints().isEmpty());
    enter(view.x_function, "x^2 - a");
    double[] point = curve.getPoints().get(10);
    // Point 10 of the redrawn curve must satisfy y = x^2 - a for the current a.
    assertEquals(point[0] * point[0] - model.a, point[1], 1e-9);
  }

  @Test
  public void aTypedFormulaIsTheOneIntegrated() {
    view.checkBoxAbleitung.doClick();
    enter(view.x_function, "a*x^2");
    assertEquals("a*x^2", model.functions);
    // Entering a formula clears showABL1, so the derivative of the old formula is no longer shown.
    assertFalse(model.showABL1);

    view.checkBoxIntegral.doClick();
    assertEquals(128.0 / 3, model.I[model.n - 1], 1e-9);
  }

  @Test
  public void theRangeFieldsSetTheAxesAndTheGrid() {
    enter(view.xmaxField, "2");
    enter(view.ymaxField, "3");
    // The minima mirror the entered maxima: xmax 2 gives minimumX -2, and ymax 3 gives minimumY
    // -3.
    assertEquals(-2.0, (Double) view.getElement("Koordinatensystem").get("minimumX"), 0.0);
    assertEquals(-3.0, (Double) view.getElement("Koordinatensystem").get("minimumY"), 0.0);

    view.checkBoxIntegral.doClick();
    // After the integral is ticked, the model's x grid ends at the new max of 2.
    assertEquals(2.0, model.x[model.n - 1], 1e-12);
    // the Gauss centred at b = 1 over [-2, 2]: (erf(1) + erf(3)) / 2
    assertEquals((0.8427007929497149 + 0.9999779095030014) / 2, model.I[model.n - 1], 1e-6);
  }
}
