// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementVectorField: a 2D vector field sampled on a grid; draws nothing, keeps its points {x, y, vx, vy}.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementVectorField extends DrawableElement {
}
