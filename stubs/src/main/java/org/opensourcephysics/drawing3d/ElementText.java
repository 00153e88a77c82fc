// Stand-in for the framework class org.opensourcephysics.drawing3d.ElementText: a 3D text; draws nothing, keeps its values.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class ElementText extends DrawableElement {
}
