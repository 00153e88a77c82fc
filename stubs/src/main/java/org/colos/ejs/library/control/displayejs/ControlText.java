// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlText: a text at (x, y, z) that keeps its values; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new InteractiveText(); }
}
