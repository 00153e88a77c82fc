// Stand-in for the framework class org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D: samples its functions of "variable" into points; draws nothing.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlCurve;
import org.opensourcephysics.display.DrawableElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlCurve {
  @Override protected DrawableElement createObject() { return new ElementPolygon(); }
}
