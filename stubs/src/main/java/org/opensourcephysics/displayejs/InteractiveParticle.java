// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveParticle: a particle; draws nothing, keeps its values.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class InteractiveParticle extends DrawableElement {
}
