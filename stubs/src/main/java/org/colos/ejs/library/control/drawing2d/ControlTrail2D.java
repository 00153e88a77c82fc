// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlTrail2D: adds the points (inputX, inputY) at each update; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlTraceElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlTraceElement {
  public ControlTrail2D() { super("inputX", "inputY"); }
  @Override protected DrawableElement createObject() { return new ElementTrail(); }
}
