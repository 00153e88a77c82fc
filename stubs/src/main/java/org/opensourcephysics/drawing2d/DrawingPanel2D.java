// Stand-in for the framework class org.opensourcephysics.drawing2d.DrawingPanel2D: a plain JPanel that paints nothing.
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
}
