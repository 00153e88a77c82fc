// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D: a plain panel that paints nothing and keeps its values.
package org.colos.ejs.library.control.displayejs;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlPanelElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlPanelElement {
  @Override protected JPanel createPanel() { return new DrawingPanel3D(); }
}
