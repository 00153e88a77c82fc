// Stand-in for the framework class org.opensourcephysics.display2d.ScalarField: a scalar field sampled on a grid; draws nothing, keeps its points {x, y, value}.
package org.opensourcephysics.display2d;

import org.opensourcephysics.display.DrawableElement;

public class ScalarField extends DrawableElement {
}
