// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlDrawingPanel: a plain panel that paints nothing and keeps its values.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlPanelElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlPanelElement {
  @Override protected JPanel createPanel() { return new DrawingPanel2D(); }
}
