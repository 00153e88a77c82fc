// Stand-in for the framework class org.colos.ejs.library.control.drawables.ControlByteRaster: a raster that keeps its data; draws nothing.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.display2d.ByteRaster;

public class ControlByteRaster extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ByteRaster(); }
}
