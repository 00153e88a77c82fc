// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlShape2D: a shape that keeps its values and can be dragged; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementShape(); }
}
