// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlSegment2D: a segment that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementSegment(); }
}
