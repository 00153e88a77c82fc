/*
 * Drives the f(x) plotter through its Swing controls and checks the model arrays those controls
 * fill. Each test gets a fresh, paused model, clicks check boxes, moves a slider or picks a
 * function by its description, then compares derivative, integral and curve points with
 * hand-computed values. stop() disposes every window.
 */
package LanriVan.Plotter_f_x_.f_x__Plotter_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class f_x__PlotterTest {
  private f_x__Plotter model;
  private f_x__PlotterView view;

  @Before
  public void start() {
    model = new f_x__Plotter(new String[0]);
    model._pause();
    view = model._view;
  }

  @After
  public void stop() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void choose(String description) {
    // indexOf gives -1 for an unknown description, and setSelectedIndex(-1) clears the selection
    // instead of failing.
    view.comboBoxFunktion.setSelectedIndex(model.descriptionList.indexOf(description));
  }

  private List<double[]> points(String element) {
    return ((DrawableElement) view.getElement(element).getObject()).getPoints();
  }

  @Test
  public void derivativesAndIntegralOfThePolynomial() {
    // f = -x^5 - 0.2x^2 + x on [-1.5, 1.5]
    view.checkBoxAbleitung.doClick();
    // f'(-1.5) = -5(5.0625) + 0.6 + 1 = -23.7125.
    assertEquals(-23.7125, model.A_1[0], 1e-4);
    view.checkBoxAbleitung2.doClick();
    // f''(-1.5) = -20(-3.375) - 0.4 = 67.1.
    assertEquals(67.1, model.A_2[0], 1e-3);
    view.checkBoxIntegral.doClick();
    // On the symmetric interval the odd terms cancel, leaving -0.2 * 2 * 1.5^3 / 3 = -0.45 at the
    // last sample.
    assertEquals(-0.45, model.I[model.n - 1], 1e-6);
  }

  @Test
  public void sliderAHidesTheCurvesAndChangesTheDerivative() {
    view.checkBoxAbleitung.doClick();
    view.checkBoxIntegral.doClick();
    view.SliderA.setDoubleValue(2);
    assertEquals(2.0, model.a, 0.0);
    // Moving SliderA turns all four curves off, so the derivative box is clicked again before A_1
    // is read.
    assertFalse(model.showUKF || model.showABL1 || model.showABL2 || model.showINT);

    view.checkBoxAbleitung.doClick();
    // -49.025 = -10(5.0625) + 0.6 + 1, the x^4 term of f' doubled.
    assertEquals(-49.025, model.A_1[0], 1e-4);
  }

  @Test
  public void eachChosenFunctionIsIntegratedFromItsStartValue() {
    choose("Sinus");
    assertEquals(2 * Math.PI, model.max, 1e-12);
    assertEquals(Math.PI, model.ymax, 1e-12);
    // ya0 = -1 equals -cos(0), the value the integral starts from.
    assertEquals(-1.0, model.ya0, 0.0);
    view.checkBoxIntegral.doClick();
    for (int i = 0; i < model.n; i++) assertEquals(-Math.cos(model.x[i]), model.I[i], 1e-8);

    // a second choice works as well
    choose("Cosinus");
    view.checkBoxIntegral.doClick();
    for (int i = 0; i < model.n; i++) assertEquals(Math.sin(model.x[i]), model.I[i], 1e-8);
  }

  @Test
  public void theInverseIsTheGraphMirroredAtTheBisector() {
    view.checkBoxUmkehr.doClick();
    assertTrue(model.showUKF);
    assertEquals(Boolean.TRUE, view.getElement("Umkehrfunktion").get("visible"));
    double[] point = points("Funktion3").get(123), mirrored = points("Umkehrfunktion").get(123);
    assertEquals(point[0], mirrored[1], 1e-12);
    assertEquals(point[1], mirrored[0], 1e-12);
    double[] bisector = points("Winkelhalbierende").get(1);
    assertEquals(bisector[0], bisector[1], 0.0);
  }
}
