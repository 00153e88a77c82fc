/*
 * Drives the Phasenraum model through its view's sliders and reset button and checks the model
 * fields and the drawn phase point. It then checks that both the model pane and an applet run by
 * AppletHost carry the view's content.
 */
package LanriVan.Funktionen.Phasenraum_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class PhasenraumTest {
  /**
   * Every window is disposed so that later tests and their Window.getWindows() scans start without
   * frames left open by earlier tests.
   */
  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void sliderAnfangswertMovesThePhasePoint() {
    Phasenraum model = new Phasenraum(new String[0]);
    model._view.Anfangswert.setDoubleValue(2);
    assertEquals(2, model.n, 0);
    // With n = 2 the expected angle is n*m*2π, and the shape is expected at x = sin(angle) and y =
    // n*cos(angle).
    double angle = 2 * model.m * 2 * Math.PI;
    assertEquals(Math.sin(angle), (Double) model._view.shape.get("x"), 1e-12);
    assertEquals(2 * Math.cos(angle), (Double) model._view.shape.get("y"), 1e-12);
  }

  @Test
  public void resetRestoresTheStartValues() {
    Phasenraum model = new Phasenraum(new String[0]);
    model._view.Anfangswert2.setDoubleValue(2);
    model._view.reset.doClick();
    assertEquals(0.75, model.m, 0);
    assertEquals(1.0, model.n, 0);
  }

  @Test
  public void modelPaneAndAppletShowTheMainWindowContent() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = Phasenraum.getModelPane(null, frame);
    assertTrue(pane.getComponentCount() > 0);

    applethost.AppletHost.main(new String[] {PhasenraumApplet.class.getName()});
    PhasenraumApplet applet = null;
    // AppletHost.main opens its own frame, so the applet is found as the first content component
    // of an open JFrame.
    for (Window window : Window.getWindows()) {
      if (window instanceof JFrame && ((JFrame) window).getContentPane().getComponentCount() > 0
          && ((JFrame) window).getContentPane().getComponent(0) instanceof PhasenraumApplet) {
        applet = (PhasenraumApplet) ((JFrame) window).getContentPane().getComponent(0);
      }
    }
    Phasenraum model = (Phasenraum) applet._model;
    assertTrue(model._view.reset.isShowing());
    model._view.Anfangswert.setDoubleValue(3);
    assertEquals(3 * Math.cos(3 * model.m * 2 * Math.PI), (Double) model._view.shape.get("y"), 1e-12);
  }
}
