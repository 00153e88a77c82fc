/*
 * Tests the vibrating-string model: a typed initial profile followed by steps, the text for w
 * under a comma locale, and choosing a profile from the list.
 */
package LanriVan.Differentialgleichungen_partiell.R_VibratingString_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class R_VibratingStringTest {
  private R_VibratingString model;

  @After
  public void closeWindows() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void typedProfileThenStepFollowsTheStandingWave() {
    model = new R_VibratingString(new String[0]);
    model._view.function.setText("sin(pi/2*x)");
    model._view.function.postActionEvent();
    assertEquals(0, model.t, 0);
    // Entering the profile leaves t at 0 and fills u0 from the formula; grid point 500 is the one
    // checked.
    assertEquals(Math.sin(Math.PI / 2 * model.x[500]), model.u0[500], 1e-12);
    for (int i = 0; i < 10; i++) model._view.stepButton.doClick();
    assertEquals(10 * model.dt, model.t, 1e-12);
    // The expected value is the standing wave sin(πx/2)·cos(cπt/2) at t = 10·dt.
    double expected = Math.sin(Math.PI / 2 * model.x[500]) * Math.cos(model.c * Math.PI / 2 * model.t);
    assertEquals(expected, model.u0[500], 1e-6);
  }

  /** Under a German default locale the field for w still shows a decimal point. */
  @Test
  public void aCommaLocaleShowsADecimalPoint() {
    Locale locale = Locale.getDefault();
    // The finally block restores the previous default locale, so later tests see it unchanged.
    Locale.setDefault(Locale.GERMANY);
    try {
      model = new R_VibratingString(new String[0]);
      assertEquals("Sinus param  w  =  1.0", model._view.Sine_w.getText());
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void choosingAProfileSetsItsFormula() {
    model = new R_VibratingString(new String[0]);
    model._view.comboBox2.setSelectedIndex(6);
    assertEquals("sin(w*pi/2*x)", model.y_functions);
    // Selecting option 6 also recomputes u0 from the new formula with the current w.
    assertEquals(Math.sin(model.w * Math.PI / 2 * model.x[300]), model.u0[300], 1e-12);
  }
}
