// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlShape3D: a 3D shape that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementShape(); }
}
