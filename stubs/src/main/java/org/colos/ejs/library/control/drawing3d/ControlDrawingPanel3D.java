// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D: a plain panel that paints nothing and keeps its values.
package org.colos.ejs.library.control.drawing3d;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlPanelElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlPanelElement {
  @Override protected JPanel createPanel() { return new DrawingPanel3D(); }
}
