// Stand-in for the framework class org.opensourcephysics.drawing3d.ElementSurface: a sampled 3D surface; draws nothing, keeps its grid of points.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class ElementSurface extends DrawableElement {
}
