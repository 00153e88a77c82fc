// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlTrace: adds the point (x, y, z) at each update; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlTraceElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTraceElement {
  public ControlTrace() { super("x", "y", "z"); }
  @Override protected DrawableElement createObject() { return new InteractiveTrace(); }
}
