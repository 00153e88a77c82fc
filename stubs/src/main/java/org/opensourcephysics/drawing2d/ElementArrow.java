// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementArrow: an arrow; draws nothing, keeps its values.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementArrow extends DrawableElement {
}
