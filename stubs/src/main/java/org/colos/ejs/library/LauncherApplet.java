// Stand-in for the framework class org.colos.ejs.library.LauncherApplet: an applet that builds a model and shows its main window inside itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Moves the content of the model's window of that name into this applet. */
  public void captureWindow(Model model, String windowName) {
    Component content = model._getView().getComponent(windowName);
    if (content == null) return;
    Window window = SwingUtilities.getWindowAncestor(content);
    getContentPane().add(content, BorderLayout.CENTER);
    if (window != null && window != SwingUtilities.getWindowAncestor(this)) window.setVisible(false);
    validate();
  }

  public void _reset() { }
  public void _initialize() { }
}
