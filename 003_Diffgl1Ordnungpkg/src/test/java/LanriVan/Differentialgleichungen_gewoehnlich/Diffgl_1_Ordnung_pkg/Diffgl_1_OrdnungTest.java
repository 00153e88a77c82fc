package LanriVan.Differentialgleichungen_gewoehnlich.Diffgl_1_Ordnung_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.DrawableElement;

public class Diffgl_1_OrdnungTest {
  private Diffgl_1_Ordnung model;
  private Diffgl_1_OrdnungView view;

  @Before
  public void build() {
    model = new Diffgl_1_Ordnung(new String[0]);
    view = model._view;
  }

  @After
  public void dispose() {
    model._pause();
    for (Window window : Window.getWindows()) window.dispose();
  }

  private void enter(javax.swing.JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  private List<double[]> points(String trace) {
    return ((DrawableElement) view.getElement(trace).getObject()).getPoints();
  }

  /** The radio button that the group deselects sets its variable to false. */
  @Test
  public void dotsOrLine() {
    view.Liniezeigen.doClick();
    assertTrue(model.Linie);
    assertFalse(model.keineLinie);
    view.Punktezeigen.doClick();
    assertFalse(model.Linie);
    assertTrue(model.keineLinie);
  }

  /** Typing y´ = y and its action runs the solution from (0, 1) to the pause at x >= 1: y = e^x. */
  @Test
  public void functionFieldRunsToThePauseAtXmax() throws InterruptedException {
    view.Anfangswert.setDoubleValue(1.0);
    enter(view.xo, "0");
    enter(view.xmax, "1");
    enter(view.dxdtFunction, "y");
    assertTrue(model._simulation.isPlaying());
    long end = System.currentTimeMillis() + 20000;
    while (model._simulation.isPlaying() && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(model._simulation.isPaused());
    assertTrue(model.x >= 1 && model.x < 1 + model.dx + 1e-9);
    assertEquals(Math.exp(model.x), model.y, 1e-3);
    assertEquals(model.y, model.yStrich, 1e-12);
  }

  /** An example sets formula and xmax from the lists, puts the point to the start and empties the traces. */
  @Test
  public void exampleAndZurueck() {
    for (int i = 0; i < 5; i++) model._step();
    assertTrue(points("plot").size() > 1);
    view.Auswahlliste.setSelectedIndex(2);
    assertEquals(model.y_functionList.get(2), model.y_functions);
    assertEquals(model.xmaxList.get(2), model.xmax, 0);
    assertEquals(model.xo, model.x, 0);
    assertEquals(model.Anfangswert_y, model.y, 0);
    assertEquals(1, points("plot").size());
    assertEquals(1, points("plot22").size());
    // zurueck restores the point only: the formula stays and the traces keep their points.
    for (int i = 0; i < 5; i++) model._step();
    view.resetPunkt.doClick();
    assertEquals(model.xo, model.x, 0);
    assertEquals(model.Anfangswert_y, model.y, 0);
    assertEquals(model.y_functionList.get(2), model.y_functions);
    assertTrue(points("plot").size() > 1);
  }
}
