// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlTrail3D: adds the point (inputX, inputY, inputZ) at each update; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlTraceElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlTraceElement {
  public ControlTrail3D() { super("inputX", "inputY", "inputZ"); }
  @Override protected DrawableElement createObject() { return new MultiTrail(); }
}
