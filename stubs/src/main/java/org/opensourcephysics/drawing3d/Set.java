// Stand-in for the framework class org.opensourcephysics.drawing3d.Set: a set of 3D shapes; draws nothing, keeps its values.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class Set extends DrawableElement {
}
