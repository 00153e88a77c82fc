// Stand-in for the framework class org.opensourcephysics.displayejs.ElementSet: a set of drawables; draws nothing, keeps its values.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class ElementSet extends DrawableElement {
}
