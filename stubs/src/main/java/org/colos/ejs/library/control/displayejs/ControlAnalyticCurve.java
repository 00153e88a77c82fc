// Stand-in for the framework class org.colos.ejs.library.control.displayejs.ControlAnalyticCurve: samples its functions of "variable" into points; draws nothing.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlCurve;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlCurve {
  @Override protected DrawableElement createObject() { return new InteractivePoligon(); }
}
