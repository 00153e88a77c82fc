/*
 * JUnit tests that build a SuperpositionDemo with no arguments, drive its view through text
 * fields, buttons, the width slider, the combo box and the colour check box, and check the model's
 * time, wave array, norm and element properties. Each test gets a fresh model and view from build.
 * dispose pauses the simulation and disposes every open window, so no frame outlives its test.
 */
package LanriVan.Differentialgleichungen_partiell.SuperpositionDemo_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SuperpositionDemoTest {
  private SuperpositionDemo model;
  private SuperpositionDemoView view;

  @Before
  public void build() {
    model = new SuperpositionDemo(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * setText alone fires no ActionEvent; posting one makes the field hand its text to the model, as
   * pressing Enter would.
   */
  private static void enter(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  /** The integral of |Psi|^2 over the grid (trapezoid rule). */
  private double norm() {
    double sum = 0;
    // Starts at 1 so each interval between neighbouring grid points is counted once; nPoints
    // points give nPoints - 1 intervals.
    for (int i = 1; i < model.nPoints; i++) {
      sum += (model.x[i] - model.x[i - 1]) * (model.psi[i] * model.psi[i] + model.psi[i - 1] * model.psi[i - 1]) / 2;
    }
    return sum;
  }

  /** dt = 0.01 and one step: t = 0.01, Psi stays normalised and vanishes at both walls. */
  @Test
  public void stepAdvancesTimeKeepingTheNorm() {
    enter(view.dtField, "0.01");
    assertEquals(0.01, model.dt, 0);
    view.stepButton.doClick();
    assertEquals(0.01, model.t, 1e-12);
    assertEquals(1.0, norm(), 1e-3);
    assertEquals(0, model.psi[0], 1e-12);
    assertEquals(0, model.psi[model.nPoints - 1], 1e-12);
    // The dataset must hold the model's own array, so the plot follows psi without a copy.
    assertSame(model.psi, view.getElement("psiDataset").get("sizeY"));
  }

  /** For n = 1, 2 |Psi| comes back after T = 2 pi/(E2 - E1); the width slider moves the right wall. */
  @Test
  public void revivalAfterOnePeriodAndWellWidth() {
    view.widthSlider.setDoubleValue(1.5);
    assertEquals(1.5, model.a, 0);
    assertEquals(1.5, ((Number) view.getElement("rightWall").get("x")).doubleValue(), 0);
    assertEquals(1.5, model.x[model.nPoints - 1], 1e-12);
    double[] start = model.psi.clone();
    // After this time the phase between the n = 1 and n = 2 terms has turned once, so the array
    // repeats.
    double period = 2 * Math.PI / (model.energy(2) - model.energy(1));
    enter(view.tField, Double.toString(period / 3));
    // At a third of the period the shape must differ, here checked at index 50.
    assertNotEquals(start[50], model.psi[50], 1e-3);
    assertEquals(1.0, norm(), 1e-3);
    enter(view.tField, Double.toString(period));
    assertArrayEquals(start, model.psi, 1e-9);
  }

  /** Reset time brings Psi back to its start; the oscillator choice keeps the norm and hides the walls. */
  @Test
  public void resetTimeAndOscillator() {
    double[] start = model.psi.clone();
    for (int i = 0; i < 7; i++) view.stepButton.doClick();
    view.resetTime.doClick();
    assertEquals(0, model.t, 0);
    // Tolerance 0: reset must restore the start values exactly.
    assertArrayEquals(start, model.psi, 0);
    // Index 4 is the oscillator entry; trim drops padding around the label text.
    view.comboBox.setSelectedIndex(4);
    assertEquals("SHO: n = 0, 1, 2", model.superposition.trim());
    assertFalse(model.isISW);
    assertEquals(Boolean.FALSE, view.getElement("rightWall").get("visible"));
    for (int i = 0; i < 5; i++) view.stepButton.doClick();
    assertEquals(1.0, norm(), 1e-3);
    view.colorCheckBox.doClick();
    assertNotEquals(model.colors[60], model.colors[140]);
    assertNotEquals(Color.BLUE, model.colors[100]);
  }
}
