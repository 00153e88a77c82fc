// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlPlottingPanel: a plain panel that paints nothing and keeps its values.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlPanelElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlPanelElement {
  @Override protected JPanel createPanel() { return new PlottingPanel2D(); }
}
