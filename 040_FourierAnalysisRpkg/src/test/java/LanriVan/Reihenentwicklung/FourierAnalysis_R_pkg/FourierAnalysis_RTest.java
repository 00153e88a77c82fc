package LanriVan.Reihenentwicklung.FourierAnalysis_R_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.List;

import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FourierAnalysis_RTest {
  private FourierAnalysis_R model;
  private FourierAnalysis_RView view;

  @Before
  public void build() {
    model = new FourierAnalysis_R(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private static void enter(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  /** At start f = -1 + 2 step(x - pi): b_k = -4/(k pi) for odd k, a0 = 0; the series is drawn from t = -2 pi. */
  @Test
  public void startAnalysesTheSquareWave() {
    assertEquals(1000, model.n);
    assertEquals(-4 / Math.PI, model.sinCoef[0], 1e-4);
    assertEquals(-4 / (3 * Math.PI), model.sinCoef[2], 1e-4);
    assertEquals(0, model.sinCoef[1], 1e-9);
    assertEquals(0, model.a0, 1e-12);
    List<double[]> points = view.synthesizeTrace.getPoints();
    assertEquals(1000, points.size());
    assertEquals(-2 * Math.PI, points.get(0)[0], 1e-12);
    assertEquals(1, points.get(250)[1], 0.05);    // t = -pi/2, one period left of 3 pi/2: f = 1
  }

  /** nField and order_n set the sample count n; n below 2 is clamped to 2. */
  @Test
  public void nFieldAndSliderSetTheOrder() {
    enter(view.nField, "20");
    assertEquals(20, model.n);
    assertEquals(20, model.y.length);
    assertEquals(10, model.sinCoef.length);
    assertEquals(-1.2785, model.sinCoef[0], 1e-4);
    ((JSliderDouble) view.order_n).setDoubleValue(40);
    assertEquals(40, model.n);
    assertEquals(20, model.sinCoef.length);
    enter(view.nField, "0");
    assertEquals(2, model.n);
    assertEquals(1, model.sinCoef.length);
  }

  /** A typed f(x) is analysed; c can be used in it; Reset restores n = 1000 and the square wave. */
  @Test
  public void functionFieldParameterCAndReset() {
    enter(view.function, "sin(x)");
    assertEquals("sin(x)", model.functionString);
    assertEquals(1, model.sinCoef[0], 1e-6);
    assertEquals(0, model.cosCoef[0], 1e-6);
    enter(view.function, "cos(c*x)");
    ((JSliderDouble) view._c).setDoubleValue(2);
    assertEquals(2, model.c, 0);
    assertEquals(1, model.cosCoef[1], 1e-6);
    assertEquals(0, model.cosCoef[0], 1e-6);
    enter(view.nField, "20");
    view.resetButton.doClick();
    assertEquals(1000, model.n);
    assertTrue(model.functionString.contains("2*step(x-pi)"));
    assertEquals(-4 / Math.PI, model.sinCoef[0], 1e-4);
  }

  /** Every control of the 680x40 row lies inside it; its Reset click restores c = 4, n = 1000 and the square wave. */
  @Test
  public void resetShowsInsideTheRowAndRestoresTheStart() {
    view.controlPanel.validate();
    for (Component control : view.controlPanel.getComponents()) {
      assertTrue(control.isShowing());
      assertTrue(new Rectangle(view.controlPanel.getSize()).contains(control.getBounds()));
    }
    ((JSliderDouble) view._c).setDoubleValue(2);
    ((JSliderDouble) view.order_n).setDoubleValue(40);
    assertEquals(40, model.n);
    view.resetButton.doClick();
    assertEquals(4, model.c, 0);
    assertEquals(1000, model.n);
    assertEquals(-4 / Math.PI, model.sinCoef[0], 1e-4);
  }

  /** The radio buttons choose the coefficients shown: only sine and cosine arrows are blue and draggable. */
  @Test
  public void radioButtonsChooseTheCoefficients() {
    view.sinRadioButton.doClick();
    assertEquals("Sine Coefficients", model.analysisTitle);
    assertSame(model.sinCoef, model.coef);
    assertEquals(Color.BLUE, model.arrowColor);
    assertTrue(model.arrowDrag);
    assertEquals("Sine Coefficients", view.getElement("coefPanel").get("title"));
    view.cosRadioButton.doClick();
    assertEquals("Cosine Coefficients", model.analysisTitle);
    assertSame(model.cosCoef, model.coef);
    view.powerRadioButton.doClick();
    assertEquals("Power Spectrum", model.analysisTitle);
    assertSame(model.powCoef, model.coef);
    assertEquals(Color.GRAY, model.arrowColor);
    assertFalse(model.arrowDrag);
  }
}
