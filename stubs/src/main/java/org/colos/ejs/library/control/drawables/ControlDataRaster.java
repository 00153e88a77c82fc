// Stand-in for the framework class org.colos.ejs.library.control.drawables.ControlDataRaster: adds the points (x, y) at each update; draws nothing.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlTraceElement;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.display2d.DataRaster;

public class ControlDataRaster extends ControlTraceElement {
  public ControlDataRaster() { super("x", "y"); }
  @Override protected DrawableElement createObject() { return new DataRaster(); }
}
