// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementSegment: a segment; draws nothing, keeps its values.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementSegment extends DrawableElement {
}
