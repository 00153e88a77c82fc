// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlPlottingPanel: a plain panel that paints
// nothing and keeps its values; it offers the entries a mouse press, drag and release use.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlPanelElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlPanelElement {
  @Override protected JPanel createPanel() { return new PlottingPanel2D(); }

  /** A mouse press at (x, y): writes the bound x and y and runs "pressaction". */
  public void press(double x, double y) { mouse(x, y, "pressaction"); }
  /** A mouse drag to (x, y): writes the bound x and y and runs "dragaction". */
  public void drag(double x, double y) { mouse(x, y, "dragaction"); }
  /** A mouse release at (x, y): writes the bound x and y and runs "action". */
  public void release(double x, double y) { mouse(x, y, "action"); }

  private void mouse(double x, double y, String action) {
    userChange("x", x);
    userChange("y", y);
    userAction(action);
  }
}
