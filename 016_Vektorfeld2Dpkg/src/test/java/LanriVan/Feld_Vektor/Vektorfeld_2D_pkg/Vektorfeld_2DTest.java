/*
 * Drives the 2D vector-field simulation through its Swing view and checks the model fields that
 * the controls change. Each test builds a fresh model and lets it run until time has advanced. It
 * then stops the model on the event thread before pressing buttons, choosing combo entries or
 * setting sliders and text fields. Expected strings and numbers come from the field formulas
 * worked by hand, and every test ends by pausing the model and disposing all windows.
 */
package LanriVan.Feld_Vektor.Vektorfeld_2D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Vektorfeld_2DTest {
  /**
   * A new model and its view are created for each test by setUp.
   */
  private Vektorfeld_2D model;
  private Vektorfeld_2DView view;

  @Before
  public void setUp() {
    // With an empty argument array the view already exists once the constructor returns, so it can
    // be read from the model.
    model = new Vektorfeld_2D(new String[0]);
    view = model._view;
  }

  @After
  public void tearDown() {
    // Pauses first so no further steps run against windows being disposed.
    model._pause();
    for (java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Polls at most 100 times, 50 ms apart, so it gives up after about 5 seconds without failing;
    // callers assert the condition themselves afterwards.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
  }

  /** The simulation starts running; once it has stepped, Stop is pressed on the event thread. */
  private void stop() throws Exception {
    waitFor(() -> model.t > 0);
    SwingUtilities.invokeAndWait(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPaused());
  }

  /** A user picks the entry of that name in the combo box. */
  private void choose(String name) {
    for (int i = 0; i < view.Auswahlliste.getItemCount(); i++) {
      // Labels are compared after trim, so padded entries still match; with no match nothing
      // changes, and with several matches the last one stays selected.
      if (view.Auswahlliste.getItemAt(i).toString().trim().equals(name)) view.Auswahlliste.setSelectedIndex(i);
    }
  }

  @Test
  public void startsWithDoppelwirbelAndListGivesLinkswirbelAndDoppelquelle() throws Exception {
    stop();
    // For (-y^2+y, x^2+x) the x-part has no x and the y-part no y, hence the divergence 0 + 0.
    assertEquals("-y^2+y", model.x_functions);
    assertEquals("x^2+x", model.y_functions);
    assertEquals("0 + 0 = 0 ", view.divergenzanzeige.getText());
    choose("Wirbel linksdrehend (-y , x)");
    assertEquals("-y", model.x_functions);
    assertEquals("x", model.y_functions);
    // Rotation of (-y, x) is d(x)/dx - d(-y)/dy = 1 + 1 = 2 about z.
    assertEquals("(0,0,1+1) = (0,0,2)", model.rotation);
    assertEquals("(0,0,1+1) = (0,0,2)", view.rotationsanzeige.getText());
    choose("Doppelquelle (x^2 + x , -y^2 + y)");
    // (x^2+x, -y^2+y) gives 2x+1 plus -2y+1, shown as 2x -2y +2.
    assertEquals("2x -2y +2", view.divergenzanzeige.getText());
  }

  @Test
  public void resetPunktAndOneStepFollowTheField() throws Exception {
    stop();
    view.resetPunkt.doClick();
    assertEquals(0.5, model.x, 0);
    assertEquals(0.0, model.y, 0);
    double t0 = model.t;
    view.stepButton.doClick();
    assertEquals(t0 + 0.05, model.t, 1e-12);
    // From (0.5, 0), dy/dt = x^2+x = 0.75, and times dt 0.05 this gives 0.0375.
    assertEquals(0.0375, model.y, 1e-12);
    // The expected x takes dx/dt = -y^2+y at y = 0.01875, half the new y, times dt.
    assertEquals(0.5 + 0.05 * (0.01875 - 0.01875 * 0.01875), model.x, 1e-12);
    // The reset point plus one stepped point.
    assertEquals(2, view.plot.getPoints().size());
  }

  @Test
  public void editedFunctionHidesDivergenceAndDrivesTheStep() throws Exception {
    stop();
    view.resetPunkt.doClick();
    view.dxdtFunction.setText("1");
    view.dxdtFunction.postActionEvent();
    assertEquals("1", model.x_functions);
    // A typed function has no worked divergence or rotation, so both show "? ?".
    assertEquals("? ?", model.divergenz);
    assertEquals("? ?", model.rotation);
    view.stepButton.doClick();
    // dx/dt = 1 over dt 0.05 moves x from 0.5 to 0.55.
    assertEquals(0.55, model.x, 1e-12);
  }

  @Test
  public void leavingThePlotStopsAndPutsTheParticleBack() throws Exception {
    stop();
    // Dragging to (3, 0) is expected to put the particle back at the reset point with a single
    // trace point.
    view.particle.drag(3.0, 0.0);
    assertEquals(0.5, model.x, 0);
    assertEquals(0.0, model.y, 0);
    assertEquals(1, view.plot.getPoints().size());
    // With range 0.6 and dy/dt = 0.75 at (0.5, 0), the particle soon leaves the plot, so the
    // running simulation must pause itself and put the particle back.
    view.Skalierung.setDoubleValue(0.6);
    SwingUtilities.invokeAndWait(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    waitFor(() -> model._simulation.isPaused());
    assertTrue(model._simulation.isPaused());
    assertEquals(0.5, model.x, 0);
    assertEquals(0.0, model.y, 0);
  }

  @Test
  public void arrowsFollowCheckBoxSlidersAndInit() throws Exception {
    stop();
    view.showFieldCheckBox.doClick();
    assertEquals(false, model.showFlow);
    assertEquals(Boolean.FALSE, view.getElement("analyticVectorField2D").get("visible"));
    view.Pfeil.setDoubleValue(0.3);
    assertEquals(0.3, ((Number) view.getElement("analyticVectorField2D").get("length")).doubleValue(), 1e-9);
    view.Skalierung.setDoubleValue(4.0);
    double[] corner = view.analyticVectorField2D.getPoints().get(0);
    assertEquals(-4.0, corner[0], 1e-9);
    assertEquals(-4.0, corner[1], 1e-9);
    // At the corner (-4, -4) the starting field gives -16-4 = -20 and 16-4 = 12.
    assertEquals(-20.0, corner[2], 1e-9);
    assertEquals(12.0, corner[3], 1e-9);
    choose("konstant nach links  (-1 , 0)");
    // init must restore max 2.0 and the starting field.
    view.init.doClick();
    assertEquals(2.0, model.max, 0);
    assertEquals("-y^2+y", model.x_functions);
  }
}
