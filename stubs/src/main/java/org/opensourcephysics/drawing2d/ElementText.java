// Stand-in for the framework class org.opensourcephysics.drawing2d.ElementText: a text; draws nothing, keeps its values.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.DrawableElement;

public class ElementText extends DrawableElement {
}
