// Stand-in for the framework class org.colos.ejs.library.control.drawing3d.ControlText3D: a text at (x,y,z) in a 3D panel that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementText(); }
}
