// Stand-in for the framework class org.opensourcephysics.drawing3d.ElementArrow: a 3D arrow; draws nothing, keeps its values.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class ElementArrow extends DrawableElement {
}
