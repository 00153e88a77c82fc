// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlArrow3D: a 3D arrow from (x,y,z) by (sizeX,sizeY,sizeZ) that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementArrow(); }
}
