// Stand-in for the framework class org.opensourcephysics.drawing2d.PlottingPanel2D: a plain JPanel that paints nothing.
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
}
