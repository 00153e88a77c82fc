// Stand-in for the framework's plotting and drawing panels of org.colos.ejs.library.control: a plain JPanel that
// paints nothing and keeps its property values.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

public abstract class ControlPanelElement extends ControlSwingElement {
  private final JPanel panel = createPanel();

  protected ControlPanelElement() { panel.setPreferredSize(new Dimension(300, 300)); }

  protected abstract JPanel createPanel();

  @Override protected Component component() { return panel; }
}
