// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementShape: a shape; draws nothing, keeps its values.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementShape extends DrawableElement {
}
