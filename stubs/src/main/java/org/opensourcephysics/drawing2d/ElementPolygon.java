// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementPolygon: a sampled curve; draws nothing, keeps its points.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementPolygon extends DrawableElement {
}
