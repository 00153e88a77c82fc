// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlParticle: a particle that keeps its values and can be dragged; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  @Override protected DrawableElement createObject() { return new InteractiveParticle(); }
}
