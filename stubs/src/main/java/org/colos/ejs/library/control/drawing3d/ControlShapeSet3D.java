// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlShapeSet3D: a set of 3D shapes that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new Set(); }
}
