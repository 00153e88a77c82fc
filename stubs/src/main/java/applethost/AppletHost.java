// A short example that does a browser's part for the simulations' applets: it creates the applet class named on
// its command line, gives it a stub (code base: the working folder) and a frame, and calls init() and start().
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codeBase = new File(".").getAbsoluteFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return codeBase; }
      @Override public URL getCodeBase() { return codeBase; }
      @Override public String getParameter(String name) { return null; }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(applet);
    frame.setSize(800, 600);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
  }
}
