// Stand-in for the framework class org.opensourcephysics.drawing2d.Set: a set of shapes; draws nothing, keeps its values.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class Set extends DrawableElement {
}
