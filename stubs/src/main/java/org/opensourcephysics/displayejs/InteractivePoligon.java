// Stand-in for the framework class org.opensourcephysics.displayejs.InteractivePoligon: a polygon or sampled curve; draws nothing, keeps its values and points.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class InteractivePoligon extends DrawableElement {
}
