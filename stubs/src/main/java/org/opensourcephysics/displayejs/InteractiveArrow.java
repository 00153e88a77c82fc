// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveArrow: an arrow; draws nothing, keeps its values.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class InteractiveArrow extends DrawableElement {
}
