// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlFrame: a JFrame; its content pane is what callers embed, and closing it runs "onExit".
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlContainer;

public class ControlFrame extends ControlContainer {
  protected final JFrame frame = new JFrame();
  private final JPanel content = new JPanel(new BorderLayout());

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        userAction("onExit");
        if (bool("exit", false)) System.exit(0);
      }
    });
  }

  @Override protected Component component() { return frame; }
  @Override public Container getContainer() { return content; }
  @Override public Component getComponent() { return content; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(text(property));
        break;
      case "location":
        int[] xy = ints(value);
        if (xy.length == 2) frame.setLocation(xy[0], xy[1]);
        break;
      case "visible":
        frame.setVisible(bool(property, true) && !control.isCapturedWindow(getName()));
        break;
      default:
        super.apply(property, value);
    }
  }
}
