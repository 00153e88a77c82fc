// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlPanel: a JPanel laid out by its "layout".
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlContainer;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new FlowLayout());

  @Override protected Component component() { return panel; }
}
