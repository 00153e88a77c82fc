// Stand-in for the framework class org.opensourcephysics.drawing3d.MultiTrail: a 3D trail; draws nothing, keeps the points it collects.
package org.opensourcephysics.drawing3d;

import org.opensourcephysics.display.DrawableElement;

public class MultiTrail extends DrawableElement {
}
