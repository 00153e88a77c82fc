// Stand-in for the framework class org.opensourcephysics.drawing3d.ElementShape: a 3D shape; draws nothing, keeps its values.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class ElementShape extends DrawableElement {
}
