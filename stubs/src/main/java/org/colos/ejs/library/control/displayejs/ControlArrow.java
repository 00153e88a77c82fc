// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlArrow: an arrow that keeps its values; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new InteractiveArrow(); }
}
