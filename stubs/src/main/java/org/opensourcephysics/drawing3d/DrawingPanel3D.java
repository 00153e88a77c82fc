// Stand-in for the framework class org.opensourcephysics.drawing3d.DrawingPanel3D: a plain JPanel that paints nothing.
package org.opensourcephysics.drawing3d;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
}
