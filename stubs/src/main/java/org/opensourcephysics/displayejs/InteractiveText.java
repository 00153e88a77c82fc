// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveText: a text placed in a panel; draws nothing, keeps its values.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.DrawableElement;

public class InteractiveText extends DrawableElement {
}
