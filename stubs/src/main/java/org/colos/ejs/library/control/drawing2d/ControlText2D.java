// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlText2D: a text that keeps its values; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementText(); }
}
