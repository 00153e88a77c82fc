// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementTrail: a trail; draws nothing, keeps the points it collects.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementTrail extends DrawableElement {
}
