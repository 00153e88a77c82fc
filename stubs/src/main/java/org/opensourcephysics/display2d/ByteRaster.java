// Stand-in for the framework class org.opensourcephysics.display2d.ByteRaster: a raster of bytes; draws nothing, keeps its data.
package org.opensourcephysics.display2d;

import org.opensourcephysics.display.DrawableElement;

public class ByteRaster extends DrawableElement {
}
