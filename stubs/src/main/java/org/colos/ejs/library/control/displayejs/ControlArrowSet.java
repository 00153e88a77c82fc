// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlArrowSet: a set of "elementnumber" arrows or segments that keeps its values; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new ElementSet(); }
}
